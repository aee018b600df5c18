/*
 * Slides one bitmap region in a straight line from the inherited _Position to an end point over a
 * caller-given number of frames. Each Draw interpolates the position linearly by
 * _NowFrame/_AllFrame and draws _RectDraw of the source bitmap at the inherited _Size.
 */
package Effect;

import GameObjects.FrameBase;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.XCreature.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.GameSystemInfo;

//始点から終点へ画像を移動させるエフェクト
public class MoveEffect extends EffectsBase {

	Rect _RectDraw;
	Point _EndPoint;

	/**
	 * @param StartPosition
	 * @param EffectSize
	 * @param src
	 */
	public MoveEffect(Point StartPosition,Point EndPosition,Point EffectSize, int MoveFrame,Rect srcRect ,Bitmap src) {
		super(EffectKind.Effect_Elase, StartPosition,  EffectSize, src);
		// 稼働フレーム設定
		_AllFrame = MoveFrame;
		_RectDraw = srcRect;
		_EndPoint = EndPosition;
	}

	/* (非 Javadoc)
	 * @see Effect.EffectsBase#Draw(jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.GameSystemInfo, android.graphics.Canvas, android.graphics.Paint)
	 */
	@Override
	public void Draw(GameSystemInfo sysinfo, Canvas canvas, Paint paint) {
		// The deltas are taken as integers before scaling, so only the final position is
		// truncated.
		int moveX =_EndPoint.x - _Position.x;
		int moveY =_EndPoint.y - _Position.y;
		// Starting at (0,0) with an end of (100,40) and 4 frames, frame 1 gives (25,10) and frame
		// 4 lands on the end point.
		Point nowPosition =new Point((int)(_Position.x + (double)moveX * (double)_NowFrame /  (double)_AllFrame),
				(int)(_Position.y + (double)moveY * (double)_NowFrame /  (double)_AllFrame));
		FrameBase frmDraw = new FrameBase(nowPosition,_Size,_RectDraw);
		frmDraw.draw(this._bmpSrc, sysinfo, canvas,paint);
	}

}
