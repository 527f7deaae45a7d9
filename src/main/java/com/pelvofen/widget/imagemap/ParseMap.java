package com.pelvofen.widget.imagemap;

import android.content.Context;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;

/**
 * Reads the tap areas of an image map from an XML resource (res/xml). Format:
 *
 * <pre>
 * &lt;areas&gt;
 *     &lt;area id="1" name="头部" coords="x1,y1,x2,y2,x3,y3,..."/&gt;
 *     ...
 * &lt;/areas&gt;
 * </pre>
 *
 * id: a whole number; name: the area's name; coords: the polygon's corners as comma-separated
 * x,y pairs (at least three), in the coordinates that the caller tests with PolyArea.contains.
 * Areas are returned in file order; an area with fewer than three corners is skipped.
 */
public class ParseMap {

    /** The areas of xml resource resId; empty for 0 or a resource that can't be read. */
    public static ArrayList<PolyArea> parse(Context context, int resId) {
        ArrayList<PolyArea> areas = new ArrayList<PolyArea>();
        if (resId == 0) {
            return areas;
        }
        XmlResourceParser parser = context.getResources().getXml(resId);
        try {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "area".equals(parser.getName())) {
                    PolyArea area = area(parser.getAttributeValue(null, "id"),
                            parser.getAttributeValue(null, "name"), parser.getAttributeValue(null, "coords"));
                    if (area != null) {
                        areas.add(area);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            parser.close();
        }
        return areas;
    }

    private static PolyArea area(String id, String name, String coords) {
        if (coords == null) {
            return null;
        }
        String[] parts = coords.split(",");
        int n = parts.length / 2;
        if (n < 3) {
            return null;
        }
        float[] xs = new float[n];
        float[] ys = new float[n];
        try {
            for (int i = 0; i < n; i++) {
                xs[i] = Float.parseFloat(parts[2 * i].trim());
                ys[i] = Float.parseFloat(parts[2 * i + 1].trim());
            }
            return new PolyArea(id == null ? 0 : Long.parseLong(id.trim()), name, xs, ys);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
