/*
 * Floats an ARENA_PLUS icon and a small number upward from a fixed start point. Over its 10-frame
 * life it rises 64 px, and the number is drawn 64 px to the right of the icon. The icon comes from
 * the _effectParts bitmap and the digits come from BitmapNumber.
 */
package Effect;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import CyleNor.EffectParts;
import CyleNor.PartsBase;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.XCreature.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.GameSystemInfo;

//獲得枚数を上に浮揚させて表示するエフェクト
public class GetFinishEffect extends EffectsBase {
	Rect enemyPic;
	int _getMedal =0; //GetしたＣＯＩＮの枚数
	EffectParts _effectParts;
	Point _start ;
	BitmapNumber _bmpnum;

	public GetFinishEffect(Point start,EffectParts src, BitmapNumber bmpNum, int gold) {
		super(EffectKind.Effect_Change, new Point(0, 0), new Point(0, 0), null);
		_effectParts = src;
		// This ten-frame life is the divisor in the rise formula in Draw.
		_AllFrame = 10;
		_getMedal =gold;
		_start =start;
		_bmpnum =bmpNum;
	}

	@Override
	public void Draw(GameSystemInfo sysinfo, Canvas canvas, Paint paint) {
	// The lift grows linearly, 64*frame/10. Frame 5 gives 32, and frame 10 would give the full 64.
	int offset =(int)( 64.0 * (double)_NowFrame / (double)_AllFrame);
	 FrameBase itemFrame = new FrameBase(new Point(_start.x,_start.y -offset),
     		 PartsBase.GetPartsSize(_effectParts.ARENA_PLUS), 
     		 _effectParts.ARENA_PLUS);
 itemFrame.draw(_effectParts._bmpUse, sysinfo, canvas,	paint);
	// The number gets the same lift as the icon, so the two move as one line.
	_bmpnum.DrawSmallNumber(new Point(_start.x + 64,_start.y  - offset),
			_getMedal, 0, sysinfo, canvas, paint,false);
	}

}
