// Stand-in for the ML Kit vision geometry helper (corner points and bounding box).
package geometry;

import android.graphics.Point;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

import vision.BlockParcel;

public final class PointUtils {
    private PointUtils() {
    }

    /**
     * Always an empty list here, not the box's corners.
     */
    public static List<Point> cornerPoints(BlockParcel.Box box) {
        return new ArrayList<>();
    }

    public static Rect boundingBox(List<Point> points) {
        Rect rect = new Rect();
        for (Point p : points) {
            rect.union(p.x, p.y);
        }
        return rect;
    }
}
