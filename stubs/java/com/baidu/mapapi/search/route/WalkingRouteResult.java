// Stand-in for the Baidu map/location/route SDK (a renderer and a device; not served): the answer to a walking route search.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class WalkingRouteResult extends SearchResult {
    private final List<WalkingRouteLine> lines = new ArrayList<WalkingRouteLine>();

    WalkingRouteResult(WalkingRouteLine line) {
        if (line == null) {
            error = ERRORNO.RESULT_NOT_FOUND;
        } else {
            lines.add(line);
        }
    }

    public List<WalkingRouteLine> getRouteLines() {
        return lines;
    }
}
