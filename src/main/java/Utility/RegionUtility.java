/*
 * Hit-testing and distance helpers over Android Point and Rect.
 */
package Utility;

import android.graphics.Point;
import android.graphics.Rect;

public class RegionUtility {

    public static boolean IsPointInRect(Point point, Rect rect){
        boolean rtnflg = false;
        // Edges count as inside, so a point on the right or bottom edge passes, unlike with
        // Rect.contains.
        if(
            rect.left <= point.x &&
            rect.top <= point.y &&
            point.x <= rect.right &&
            point.y <= rect.bottom
        ) rtnflg = true;
        return rtnflg;
    }

    public static boolean IsRectInRect(Rect rectBase, Rect rectTarget){
        boolean rtnflg = false;
        // True only on overlap with positive area; rectangles that merely touch give false.
        if(Rect.intersects(rectBase, rectTarget)) rtnflg = true;
        return rtnflg;
    }

    public static int GetDistanceSquared(Point ptStart, Point ptEnd){
        Point pt = new Point(ptEnd.x - ptStart.x, ptEnd.y - ptStart.y);
        // Squared distance avoids a square root; (0,0) to (3,4) gives 25.
        return pt.x * pt.x + pt.y * pt.y;
    }

}
