/*
 * Base for sprite-sheet holders. It keeps the constructor's bitmap in public _bmpUse, and
 * GetPartsSize turns any Rect into a Point of its width and height.
 */
package CyleNor;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;

public class PartsBase {

    public Bitmap _bmpUse;

    public static Point GetPartsSize(Rect tagrect)
    {
    	return new Point(tagrect.width(), tagrect.height());
    }

    public PartsBase(Bitmap use)
    {
        this._bmpUse = use;
    }



}
