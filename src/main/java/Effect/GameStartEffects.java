/*
 * Shows a full-screen battle banner that slides in from the right, holds, and then slides out to
 * the left, and it also picks a one-shot sound. Both Draw and AddSound branch on the scene kind
 * given to the constructor. Kinds 0, 1 and 2 show battle-start text, with a pulsing red overlay
 * for kind 1 and a yellow one for kind 2. Kinds 10, 11 and 12 show a single result text instead.
 * Every sprite comes from the _effectParts bitmap, and Draw builds fresh FrameBase objects on each
 * call.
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
import jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.PlayerHoldData;

//ゲームの開始、終了を表すエフェクト
public class GameStartEffects extends EffectsBase {
	Rect enemyPic;
	int _battleSceneKind =0; //戦闘シーンの種類

	// リソース類へのリファレンス
	EffectParts _effectParts;
	BitmapNumber _bmpNum;
	
	/**
	 * 
	 * @param src エフェクト用フレームワーク
	 * @param bmpNum　数字表示用
	 * @param battleseane 戦闘シーンフラグ 0,1,2=戦闘開始(1=ボス面,2=レア面)
	 * 10=Win,11=Lose,12=Finish
	 */
	public GameStartEffects(EffectParts src, BitmapNumber bmpNum,int battleseane) {
		// The base class gets zero points and a null bitmap. Drawing reads from
		// _effectParts._bmpUse instead.
		super(EffectKind.Effect_Change, new Point(0, 0), new Point(0, 0), null);
		_effectParts = src;
		_bmpNum =bmpNum;
		// Thirty frames matches the slide math in Draw, which moves the banner during frames below
		// 5 and from 25 onward.
		_AllFrame = 30;
		_battleSceneKind = battleseane;
	}

	/*
	 * (non-Javadoc)
	 * @see Effect.EffectsBase#AddSound(jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.PlayerHoldData)
	 */
	@Override
	public void AddSound(PlayerHoldData data) {
		// The sound is chosen only when _NowFrame equals 2, so it is set on one frame. Kind 0
		// falls through to the kind 1 sound. Kind 12 and any other value leave _playsoundID
		// unchanged.
		if (2 == _NowFrame) {
			switch(_battleSceneKind){
			case 1: //ボス面SE
			case 0: //0もボス面と同じSEで
				data._playsoundID = 6;
				break;
			case 2: //レア面SE
				data._playsoundID = 10;
				break;
			case 10://Win用SE
				data._playsoundID = 8;
				break;
			case 11: //Lose用SE
				data._playsoundID = 7;
				break;

			}
		}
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
		// The banner x is 60 while the frame is between 5 and 24. At frame 0 it is 60+320=380, and
		// at frame 3 it is 60+128=188. On the way out, frame 27 gives 60-128=-68.
		if (_NowFrame < 5) posx += (int) (320f * (5 - _NowFrame) / 5f);
		else if (25 <= _NowFrame) posx -=(int) (320f * (_NowFrame -25) / 5f);
		// The back panel is drawn first, so everything drawn after it sits on top.
		FrameBase baseBack = new FrameBase(
				new Point(posx, 96),
				PartsBase.GetPartsSize(_effectParts.TEXT_EFFECT_BACK),
				_effectParts.TEXT_EFFECT_BACK);
		baseBack.draw(_effectParts._bmpUse, sysinfo, canvas, paint);
		
 		//戦闘シーンフラグ1=ボス面,２＝レア面
		if(this._battleSceneKind <10 ){//戦闘シーン（Win,Lose）以外なら
			// The overlay uses its own Paint so that its alpha does not change the shared paint
			// used for the text.
			Paint backRed = new Paint();
			// The alpha is 160*(frame%10)/10, so it climbs from 0 to 144 and restarts every ten
			// frames. For example, frame 13 gives 48, which makes the overlay pulse.
			backRed.setAlpha((int) (160.0 * (_NowFrame %10)/ 10.0));
			if(this._battleSceneKind ==1)
			{
				//ボス面なので血のような赤背景に
			    FrameBase bossback = new FrameBase(new Point(0,0),
                        new Point(320, 400),_effectParts.TEXT_BACK_RED );
			    bossback.draw(_effectParts._bmpUse, sysinfo, canvas,	backRed);
			}else	if(this._battleSceneKind ==2)
			{
				//レア面なので黄色背景に
		    FrameBase bossback = new FrameBase(new Point(0,0),
		    		new Point(320, 400), _effectParts.TEXT_BACK_YELLOW );
		     bossback.draw(_effectParts._bmpUse, sysinfo, canvas,	backRed);
			}
		// This text is drawn for every kind below 10, including 0 and any other unlisted value. It
		// comes after the overlay so the overlay does not tint it.
		FrameBase baseText = new FrameBase(new Point(posx+24, 112),
				PartsBase.GetPartsSize(_effectParts.TEXT_BATTLE),
				_effectParts.TEXT_BATTLE);
		baseText.draw(_effectParts._bmpUse, sysinfo, canvas, paint);
		if(this._battleSceneKind == 1 )
			{
	        // The prefix and the stage text share row 96, above the battle text at 112. The prefix
	        // starts at posx+16 and the stage text at posx+64.
	        FrameBase bossText = new FrameBase(new Point(posx+16, 96),
	    		PartsBase.GetPartsSize(_effectParts.TEXT_BOSS), _effectParts.TEXT_BOSS);
	        bossText.draw(_effectParts._bmpUse, sysinfo, canvas, paint);
	         FrameBase StageText = new FrameBase(new Point(posx+64, 96),
	    		PartsBase.GetPartsSize(_effectParts.TEXT_STAGE), _effectParts.TEXT_STAGE);
	         StageText.draw(_effectParts._bmpUse, sysinfo, canvas, paint);
			}else if(this._battleSceneKind == 2){
		        FrameBase bossText = new FrameBase(new Point(posx+16, 96),
			    		PartsBase.GetPartsSize(_effectParts.TEXT_RARE), _effectParts.TEXT_RARE);
			     bossText.draw(_effectParts._bmpUse, sysinfo, canvas, paint);
			    FrameBase StageText = new FrameBase(new Point(posx+64, 96),
			    		PartsBase.GetPartsSize(_effectParts.TEXT_STAGE), _effectParts.TEXT_STAGE);
	          StageText.draw(_effectParts._bmpUse, sysinfo, canvas, paint);
			}
		}else if(this._battleSceneKind == 10 ){ //TextWin
            // Each result text has its own x offset: 64 for Win, 60 for Lose, 24 for Finish. Kinds
            // of 10 or more other than 10, 11 and 12 draw only the back panel.
            FrameBase baseText = new FrameBase(new Point(posx+64, 112),
            		PartsBase.GetPartsSize(_effectParts.TEXT_WIN),
    				_effectParts.TEXT_WIN);
    		baseText.draw(_effectParts._bmpUse, sysinfo, canvas, paint);

		}else if(this._battleSceneKind == 11 ){ //TextLose
			 FrameBase baseText = new FrameBase(new Point(posx+60, 112),
					 PartsBase.GetPartsSize(_effectParts.TEXT_LOSE),
					 _effectParts.TEXT_LOSE);
				baseText.draw(_effectParts._bmpUse, sysinfo, canvas, paint);

		}else if(this._battleSceneKind == 12 ){ //TextFinish
			 FrameBase baseText = new FrameBase(new Point(posx+24, 112),
					 PartsBase.GetPartsSize(_effectParts.TEXT_FINISH),
					 _effectParts.TEXT_FINISH);
				baseText.draw(_effectParts._bmpUse, sysinfo, canvas, paint);

		}
	}

}
