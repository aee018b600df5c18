/*
 * Holds a string with its logical position, color and size, and draws it scaled by the system's
 * width and height factors.
 */
package GameObjects;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;

import jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.GameSystemInfo;

//文字オブジェクトクラス
public class TextBase {
	
	//オブジェクトの座標(左上のクリッピング)
	public Point _objectPosition;
	
	//テキスト 
	String _drawText;
	
	//色 
	public int _textColor;
	
	//大きさ 
	public int _textSize;
	
	//コンストラクタ：位置、テキスト、色、大きさの設定
	public TextBase( Point putposition,String drawText,int textColor,int textSize) {
		_objectPosition = putposition;
		_drawText = drawText;
		_textColor = textColor;
		_textSize = textSize;
	}
	
	//描画：テキストをキャンバスに描画
	public void draw(GameSystemInfo sysinfo,Canvas canvas)
	{
		// A new Paint is built on each draw, so changes to the public color and size fields take
		// effect on the next call.
		Paint paintdraw = new Paint();	
		paintdraw.setColor(_textColor);
		// Text size scales by the width factor alone, while the position uses both factors.
		paintdraw.setTextSize(_textSize * sysinfo.GetScaleW());
		PointF ptStart = new PointF(_objectPosition.x * sysinfo.GetScaleW(), 
									_objectPosition.y * sysinfo.GetScaleH());
		// Android's drawText takes y as the baseline, so the text sits above _objectPosition.y.
		canvas.drawText(_drawText, ptStart.x, ptStart.y, paintdraw);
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
}
