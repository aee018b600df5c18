/*
 * Holds one placed cell: a logical position and size plus a source region of a bitmap, drawn
 * scaled to the screen and hit-tested in logical coordinates. BitmapNumber builds one per glyph
 * and draws it at once.
 */
package GameObjects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;

import jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.GameSystemInfo;

public class FrameBase {

	/**
	 * オブジェクトの座標(左上のクリッピング)
	 */
	public Point _objectPosition;

	/**
	 * オブジェクトの描画サイズ
	 */
	Point _objectSize;
	
	/**
	 * 他のリソースから取り出す範囲
	 */	
	Rect _drawRegionSrc; 

	
	//コンストラクタ：オブジェクトの大きさ初期化
	public FrameBase(Point putposition, Point objectsize,Rect partRegion) {
		// Stores the given Point and Rect themselves, so a caller that later mutates them changes
		// this frame.
		_objectPosition = putposition;
		_objectSize = objectsize;
		_drawRegionSrc = partRegion;
	}
	
	//描画：転送元ビットマップ、転送先キャンバス
	public void draw(Bitmap srcBitmap,GameSystemInfo sysinfo,Canvas canvas, Paint paint)
	{
		if(srcBitmap != null){
			// Logical coordinates are multiplied by the screen scale: position (10,20) and size
			// (8,16) at scale 2 give RectF(20,40,36,72).
			RectF drawRect = new RectF(_objectPosition.x * sysinfo.GetScaleW(), _objectPosition.y * sysinfo.GetScaleH(), 
					(_objectPosition.x + _objectSize.x) * sysinfo.GetScaleW(), (_objectPosition.y + _objectSize.y)  * sysinfo.GetScaleH());
			canvas.drawBitmap(srcBitmap, _drawRegionSrc,drawRect,paint);
		}
	}
	
	//位置の設定
	public void SetPosition(Point newPosition)
	{
		_objectPosition = newPosition;
	}
	
	//位置の取得
	public Point GetPosition()
	{
		return _objectPosition;
	}
	
	// 座標が周囲の矩形エリアに存在しているか？
	public boolean IsInArea(Point ptCheck)
	{
		boolean isResult = false;
		// Bounds are inclusive on all four sides and unscaled, so with position (10,20) and size
		// (8,16) the point (18,36) counts as inside.
		if( ( this._objectPosition.x <= ptCheck.x) &&
				( this._objectPosition.y <= ptCheck.y) &&
						( ptCheck.x <= this._objectPosition.x + this._objectSize.x) &&
								( ptCheck.y <= this._objectPosition.y + this._objectSize.y)
								){
			isResult = true;								
		}
		
		return isResult;
	}
}
