/*
 * Wraps a given bitmap; LOGO marks its 288x240 logo region.
 */
package CyleNor;

import android.graphics.Bitmap;
import android.graphics.Rect;

public class AppLogoParts  extends PartsBase{

	public Rect LOGO =new Rect(0,0,288,240);  

	public AppLogoParts(Bitmap img) 
	{
		super(img);
	}
}
