/*
 * Announces a character taken from a chest, using the same 30-frame sliding banner as the
 * battle-start effect. Each Draw lays out, relative to one moving point, the back panel, a chest
 * backing, the character picture inset on it, a blinking label and a row of stars. The label reads
 * NEW when the constructor flag is set and GRADEUP otherwise. The number of stars comes from
 * CharctorFactory.GetRank for the character kind. The character picture is drawn from the
 * _charParts bitmap, and everything else from the _effectParts bitmap.
 */
package Effect;

import Factory.CharctorFactory;

import GameObjects.FrameBase;

import CyleNor.CharParts;
import CyleNor.EffectParts;
import CyleNor.PartsBase;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.XCreature.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.GameSystemInfo;

//宝箱から獲得したキャラクターを表示するエフェクト
public class GetArenaChestEffect extends EffectsBase {
	Rect enemyPic;
	int _getCharKinds =0; //GetしたCharの種類
	boolean _isNew =false; //ＧＥＴしたキャラクターが新規なら
	// リソース類へのリファレンス
	EffectParts _effectParts;
	CharParts _charParts;
	

	/**
	 * @param src エフェクト用フレームワーク
	 */
	public GetArenaChestEffect(EffectParts src,CharParts chars, int kind,boolean isNew) {
		super(EffectKind.Effect_Change, new Point(0, 0), new Point(0, 0), null);
		_effectParts = src;
		_charParts =chars;
		// Thirty frames fits the slide arithmetic in Draw, which slides in below frame 5 and out
		// from frame 25 on.
		_AllFrame = 30;
		_getCharKinds =kind;
		_isNew =isNew;
	}

	/*
	 * (non-Javadoc)
	 * @see Effect.EffectsBase#Draw(jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.GameSystemInfo, android.graphics.Canvas, android.graphics.Paint)
	 */
	@Override
	public void Draw(GameSystemInfo sysinfo, Canvas canvas, Paint paint) {
		// まずは出現時のフレームを求めて
		// 中央の位置の計算を行う
		int posx = 60;
		// This uses the same slide as the battle banner. Frame 0 gives x=380, frames 5 to 24 give
		// 60, and frame 27 gives -68.
		if (_NowFrame < 5) posx += (int) (320f * (5 - _NowFrame) / 5f);
		else if (25 <= _NowFrame) posx -=(int) (320f * (_NowFrame -25) / 5f);
		// Every element below is placed by offsets from this point, so the whole group slides
		// together.
		Point ptDraw = new Point(posx, 96); 
		FrameBase baseBack = new FrameBase(
				new Point(ptDraw.x, ptDraw.y),
				PartsBase.GetPartsSize(_effectParts.TEXT_EFFECT_BACK),
				_effectParts.TEXT_EFFECT_BACK);
		baseBack.draw(_effectParts._bmpUse, sysinfo, canvas, paint);
		//箱のアイコンを表示して
		FrameBase basecharBac = new FrameBase(
				new Point(ptDraw.x + 32, ptDraw.y),
				PartsBase.GetPartsSize(_effectParts.CHEST_BACK),
				_effectParts.CHEST_BACK);
		basecharBac.draw(_effectParts._bmpUse, sysinfo, canvas, paint);
		//キャラクター画像を
		Rect charIco = _charParts.GetCharPic(_getCharKinds);
		// The picture sits 12 px right of and below the chest backing's corner at x+32. Its size
		// comes from _charParts, not from the Rect.
		FrameBase basecharico = new FrameBase(
				new Point(ptDraw.x + 32 + 12, ptDraw.y + 12),
				_charParts.GetCharDrawSize(),
				charIco);
		basecharico.draw(_charParts._bmpUse, sysinfo, canvas, paint);
		//ＮＥＷｏｒＧｒａｄｅｕｐを
		Rect text;
		if(_isNew){
			// (_NowFrame/2)%2 switches between index 0 and index 1 every two frames. Frames 0 and
			// 1 use 0, and frames 2 and 3 use 1. Both label arrays need at least two entries.
			text =_effectParts.CHEST_NEW[(_NowFrame /2 ) % 2];
		}else{
			text =_effectParts.CHEST_GRADEUP[(_NowFrame /2 ) % 2];
		}
		FrameBase baseText = new FrameBase(
				new Point(ptDraw.x + 104, ptDraw.y + 8),
				PartsBase.GetPartsSize(text), text);
		baseText.draw(_effectParts._bmpUse, sysinfo, canvas, paint);
		//最後にレーティング★表示
		int rank = CharctorFactory.GetRank(_getCharKinds);
		 int txstart=104;
		// The loop draws rank+1 stars, so rank 0 shows one star and rank -1 shows none.
		for(int ichk =0;ichk < rank +1;ichk++){
		    FrameBase basestar = new FrameBase(
					new Point(ptDraw.x +txstart, ptDraw.y  + 32),
					PartsBase.GetPartsSize(_effectParts.ICON_STAR),
					_effectParts.ICON_STAR);
		    basestar.draw(_effectParts._bmpUse, sysinfo, canvas, paint);
		    // Stars step 16 px to the right from x+104. For rank 2 they sit at 104, 120 and 136.
		    txstart +=16;
		}
	
	}

}
