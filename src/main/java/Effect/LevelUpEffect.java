/*
 * After a level-up, shows which stats rose and by how much. Four GROW particles fly out
 * diagonally, and a header image rises above a column of rows. Each row pairs a stat icon with its
 * gain, one row for each positive entry of the value array. GetAddElems counts those entries, and
 * Draw lifts the whole block by 16 px for every two of them so that longer lists start higher.
 * Everything rises 24 px over the 10-frame life.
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

//レベルアップ時に上昇したパラメータを表示するエフェクト
public class LevelUpEffect extends EffectsBase {
	
	Point _startPos =new Point(0,0);
	StatusParts _statParts ;
	int[] _lvupvalue ;
	BitmapNumber _bmpNum;

	/**
	 * The value array is stored by reference, so later changes by the caller show up in the frames
	 * still to be drawn.
	 */
	public LevelUpEffect(Point StartPosition,int[] value, BitmapNumber bmpNum,StatusParts statparts) {
		super(EffectKind.Effect_Elase, StartPosition, new Point(0, 0), null);
		_AllFrame = 10;
		_statParts =statparts;
		_lvupvalue =value;
		_bmpNum =bmpNum;
		_startPos =StartPosition;
	}

	/**
	 * 上昇したパラメータの個数を返す
	 * 上昇値を持っているか見るだけ
	 * @return 上昇値が0より大きいパラメータの個数
	 */
	private int GetAddElems(){
		// Zero and negative entries are not counted, and an empty array yields 0.
		int cnt =0;
		for(int ichk = 0 ;ichk < _lvupvalue.length ; ichk++){
			if (_lvupvalue[ichk] > 0){
				cnt++;
			}
		}
		return cnt;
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
		int cnt = this.GetAddElems();
		// Integer division is used here. Five rising stats lift the block 2*16=32 px, while a
		// single stat lifts it 0.
		int textDispOffset = (cnt / 2) * 16;
		double offset =(double)_NowFrame /  (double)_AllFrame;
		Rect rectTx = this._statParts.EFFECT_TEXT_GROW;
		Point sizeTx=PartsBase.GetPartsSize(rectTx);
		// The header is centred on start.x and rises 24*frame/10 px on top of the block lift.
		Point nowPosition =new Point((int)((double)_startPos.x  - (sizeTx.x / 2) ),(int)(_startPos.y - 24.0 * offset - textDispOffset ));
		FrameBase frmDraw = new FrameBase(nowPosition,sizeTx,rectTx);
		frmDraw.draw(this._statParts._bmpUse, sysinfo, canvas,paint);
		//パラメータを表示する
		int numposoffset = 0;
		// The row offset grows only for drawn entries, so skipped stats leave no gap. The first
		// row sits 16 px below the header. For values {3,0,2} at frame 0, the header is at y-16
		// and the rows are at y+0 and y+16.
		for(int ichk = 0 ;ichk < _lvupvalue.length ; ichk++){
			if (_lvupvalue[ichk] > 0){
				Point nowelmPosition =new Point((int)((double)_startPos.x  - (sizeTx.x / 2)) ,
						(int)(_startPos.y  + 0 + numposoffset + 16.0 - 24.0 * offset - textDispOffset ) );
				// The icon is chosen by array index, not by row number, so a stat keeps its icon
				// when others are skipped.
				Rect rectIcon= _statParts.GetStatusIcon(ichk);
				FrameBase frmelm = new FrameBase(nowelmPosition,PartsBase.GetPartsSize(rectIcon),rectIcon);
				frmelm.draw(this._statParts._bmpUse, sysinfo, canvas,paint);				
				// The value is placed 8 px left of the header's right edge, on the same row as its
				// icon.
				Point nowvalPosition =new Point((int)((double)_startPos.x  + (sizeTx.x / 2) - 8.0) ,
						(int)(_startPos.y  + 0 + numposoffset + 16.0 - 24.0 * offset - textDispOffset ) );
				_bmpNum.DrawSmallNumber(nowvalPosition, _lvupvalue[ichk], 0, sysinfo, canvas, paint,true);
				numposoffset += 16;
			}
		}
	}
	/**
	 * 
	 * @param centerPoint 中心点
	 * @param xdir　Rect移動方向
	 * @param ydir
	 */
	private void DrawParticle(Point centerPoint ,int xdir,int ydir,GameSystemInfo sysinfo, Canvas canvas, Paint paint){
		// Each particle moves up to 64 px per axis in the directions given by xdir and ydir,
		// centred on the point.
		double offset =(double)_NowFrame /  (double)_AllFrame;
		Rect perTx = this._statParts.EFFECT_PARTICLE_GROW;
		Point sizeTx=PartsBase.GetPartsSize(perTx);
		int xoffset=(int)(64.0 * offset * xdir);
		int yoffset=(int)(64.0 * offset * ydir);
		int drawX=centerPoint.x  - (sizeTx.x / 2) + xoffset;
		int drawY=centerPoint.y  - (sizeTx.y / 2) + yoffset;
		Point nowPosition = new Point(drawX,drawY );
		FrameBase frmDraw = new FrameBase(nowPosition,sizeTx,perTx);
		frmDraw.draw(this._statParts._bmpUse, sysinfo, canvas,paint);
	}

}
