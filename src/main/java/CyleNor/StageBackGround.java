/*
 * Background holder whose bitmap goes to _bmpUse, and BACK_GROUND_PICTURESIZE gives a 320x420
 * source rect at the origin.
 */
package CyleNor;

import android.graphics.Bitmap;
import android.graphics.Rect;

public class StageBackGround extends PartsBase {

    public StageBackGround(Bitmap image) {
        super(image);
    }

    public Rect BACK_GROUND_PICTURESIZE =  new Rect(0,0,320,420);
}
