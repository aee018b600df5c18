/*
 * Shows a celebratory burst around a start point. Eight particles fly out, four diagonally and
 * four along the axes, each drawn with one of three particle images in a fixed rotation. Above
 * them, a text image rises 24 px and switches to the next image of TEXT_PRESTAGE on every frame.
 * Motion is scaled by _NowFrame/_AllFrame over ten frames, and all sprites come from the
 * StatusParts bitmap. Unlike the other particle effects, DrawParticle here takes the image to draw
 * as a parameter.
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

//パーティクルとPRESTAGE文字列を表示するエフェクト
public class PrestageEffect extends EffectsBase {
	Point _startPos =new Point(0,0);
	StatusParts _statParts ;
	BitmapNumber _bmpNum;

	public PrestageEffect(Point StartPosition, BitmapNumber bmpNum,StatusParts statparts) {
		super(EffectKind.Effect_Elase, StartPosition, new Point(0, 0), null);
		// Ten frames is the divisor for both the particle spread and the text lift.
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
		DrawParticle(_startPos,-1,-1,sysinfo, canvas,paint,this._statParts.EFFECT_PARTICLE_GETMAGIC);
		// The three particle images rotate across the eight calls, so neighbouring particles
		// differ.
		DrawParticle(_startPos,1,-1,sysinfo, canvas,paint,this._statParts.EFFECT_PARTICLE_GROW);
		DrawParticle(_startPos,-1,1,sysinfo, canvas,paint,this._statParts.EFFECT_PARTICLE_REBIRTH);
		DrawParticle(_startPos,1,1,sysinfo, canvas,paint,this._statParts.EFFECT_PARTICLE_GETMAGIC);

		// A direction of 0 keeps that axis offset at 0, so these four move straight along one
		// axis. The diagonal ones cover 64 px on both axes and so travel farther.
		DrawParticle(_startPos,-1,0,sysinfo, canvas,paint,this._statParts.EFFECT_PARTICLE_GROW);
		DrawParticle(_startPos,1,0,sysinfo, canvas,paint,this._statParts.EFFECT_PARTICLE_REBIRTH);
		DrawParticle(_startPos,0,-1,sysinfo, canvas,paint,this._statParts.EFFECT_PARTICLE_GETMAGIC);
		DrawParticle(_startPos,0,1,sysinfo, canvas,paint,this._statParts.EFFECT_PARTICLE_GROW);


		//文字列も上に浮揚させる
		double offset =(double)_NowFrame /  (double)_AllFrame;
		// frame % length chooses the text image. With three entries, frame 4 picks index 1. The
		// array must not be empty, or the modulo throws an ArithmeticException.
		Rect rectTx = this._statParts.TEXT_PRESTAGE[_NowFrame % this._statParts.TEXT_PRESTAGE.length];
		Point sizeTx=PartsBase.GetPartsSize(rectTx);
		// The text is centred on start.x and rises 24*frame/10 px, so frame 5 lifts it 12 px.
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
	private void DrawParticle(Point centerPoint ,int xdir,int ydir,GameSystemInfo sysinfo, Canvas canvas, Paint paint,Rect drawIcon){
		// At frame 5 the offset fraction is 0.5, which moves a particle with direction ±1 by 32 px
		// on that axis.
		double offset =(double)_NowFrame /  (double)_AllFrame;
		Rect perTx = drawIcon;
		Point sizeTx=PartsBase.GetPartsSize(perTx);
		int xoffset=(int)(64.0 * offset * xdir);
		int yoffset=(int)(64.0 * offset * ydir);
		// Subtracting half the size centres each particle on the start point before the offset is
		// added.
		int drawX=centerPoint.x  - (sizeTx.x / 2) + xoffset;
		int drawY=centerPoint.y  - (sizeTx.y / 2) + yoffset;
		Point nowPosition = new Point(drawX,drawY );
		FrameBase frmDraw = new FrameBase(nowPosition,sizeTx,perTx);
		frmDraw.draw(this._statParts._bmpUse, sysinfo, canvas,paint);
	}

}
