/*
 * Wraps a caller-supplied icon bitmap, and ICON_SIZE is a 48x48 source rect at its origin.
 */
package CyleNor;

import android.graphics.Bitmap;
import android.graphics.Rect;

public class IconParts extends PartsBase {


    //キャラアイコンの画像サイズ
    public Rect ICON_SIZE = new Rect(0,0,48,48);

    public IconParts(Bitmap image) {
        super(image);
    }
    
}
