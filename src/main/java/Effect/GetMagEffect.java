/*
 * Plays a short burst when a magic is obtained. Four particles fly diagonally away from the start
 * point while a text image rises above it. Both movements are scaled by _NowFrame/_AllFrame over a
 * 10-frame life. DrawParticle centres one particle image on the point and pushes it out by up to
 * 64 px per axis in the given signs. Sprites come from the StatusParts bitmap.
 */
package Effect;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import CyleNor.PartsBase;
import CyleNor.StatusParts;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.XCreature.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.GameSystemInfo;

//魔法取得時のエフェクト
public class GetMagEffect extends EffectsBase {
	
	Point _startPos =new Point(0,0);
	StatusParts _statParts ;
	BitmapNumber _bmpNum;

	/**
	 * コンストラクタ
	 * @param StartPosition
	 * @param bmpNum
	 * @param statparts
	 */
	public GetMagEffect(Point StartPosition, BitmapNumber bmpNum,StatusParts statparts) {
		// The start point goes to the base class and is also kept in _startPos, which Draw and
		// DrawParticle read.
		super(EffectKind.Effect_Elase, StartPosition, new Point(0, 0), null);
		_AllFrame = 10;
		_startPos =StartPosition;
		_statParts =statparts;
		_bmpNum =bmpNum;
	}

	/* (非 Javadoc)
	 * @see Effect.EffectsBase#Draw(jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.GameSystemInfo, android.graphics.Canvas, android.graphics.Paint)
	 */
	@Override
	public void Draw(GameSystemInfo sysinfo, Canvas canvas, Paint paint) {
		//パーティクルを表示する
		DrawParticle(_startPos,-1,-1,sysinfo, canvas,paint);
		DrawParticle(_startPos,1,-1,sysinfo, canvas,paint);
		DrawParticle(_startPos,-1,1,sysinfo, canvas,paint);
		DrawParticle(_startPos,1,1,sysinfo, canvas,paint);

		//文字列も上に浮揚させる
		double offset =(double)_NowFrame /  (double)_AllFrame;
		Rect rectTx = this._statParts.EFFECT_TEXT_GETMAGIC;
		Point sizeTx=PartsBase.GetPartsSize(rectTx);
		// Subtracting half the width centres the text on start.x. The y value rises 24*frame/10,
		// so frame 5 lifts it 12 px.
		Point nowPosition =new Point((int)((double)_startPos.x  - (sizeTx.x / 2) ),(int)(_startPos.y - 24.0 * offset ));
		FrameBase frmDraw = new FrameBase(nowPosition,sizeTx,rectTx);
		frmDraw.draw(this._statParts._bmpUse, sysinfo, canvas,paint);

	}
	/**
	 * 
	 * @param centerPoint 中心点
	 * @param xdir　Rect移動方向
	 * @param ydir
	 */
	private void DrawParticle(Point centerPoint ,int xdir,int ydir,GameSystemInfo sysinfo, Canvas canvas, Paint paint){
		// This fraction runs from 0 at frame 0 and reaches 1 when _NowFrame equals _AllFrame.
		double offset =(double)_NowFrame /  (double)_AllFrame;
		Rect perTx = this._statParts.EFFECT_PARTICLE_GETMAGIC;
		Point sizeTx=PartsBase.GetPartsSize(perTx);
		// xdir and ydir are ±1 and pick the diagonal. At frame 5 the offset is 32, so xdir -1
		// moves the particle 32 px left.
		int xoffset=(int)(64.0 * offset * xdir);
		int yoffset=(int)(64.0 * offset * ydir);
		// Subtracting half the size centres the particle on the point before the offset is added.
		int drawX=centerPoint.x  - (sizeTx.x / 2) + xoffset;
		int drawY=centerPoint.y  - (sizeTx.y / 2) + yoffset;
		Point nowPosition = new Point(drawX,drawY );
		FrameBase frmDraw = new FrameBase(nowPosition,sizeTx,perTx);
		frmDraw.draw(this._statParts._bmpUse, sysinfo, canvas,paint);
	}

}
