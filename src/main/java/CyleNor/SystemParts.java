/*
 * Names fixed pixel areas on a bitmap that the caller hands to PartsBase: a touch area, two logos,
 * two 96x40 buttons and a 16x16 damage effect cell.
 */
package CyleNor;

import android.graphics.Bitmap;
import android.graphics.Rect;

public class SystemParts extends PartsBase
{
	public SystemParts(Bitmap bmp) {
		super(bmp);
	}

	// 共通パーツ
	public Rect RECT_TOUCH =  new Rect(0, 0, 160,  32);
	public Rect AXES_LOGO =   new Rect(0, 72, 128,  96);
	public Rect VER_LOGO =    new Rect(128,72, 184,  96);
	
	// View呼び出しアイテム
	public Rect RATE_BUTTON = new Rect(0, 32, 96,  72);
	public Rect MORE_BUTTON = new Rect(96, 32,192,  72);
	
	// ダメージエフェクト
	public Rect DAMAGED_EFFECT = new Rect(224, 0,240,  16);

	
}
