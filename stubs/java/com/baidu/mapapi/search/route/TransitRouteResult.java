// Stand-in for the Baidu map/location/route SDK (a renderer and a device; not served): the answer to a transit route search.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class TransitRouteResult extends SearchResult {
    private final List<TransitRouteLine> lines = new ArrayList<TransitRouteLine>();

    TransitRouteResult(TransitRouteLine line) {
        if (line == null) {
            error = ERRORNO.RESULT_NOT_FOUND;
        } else {
            lines.add(line);
        }
    }

    public List<TransitRouteLine> getRouteLines() {
        return lines;
    }
}
