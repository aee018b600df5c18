/*
 * Applies and animates a single poison tick on one combatant of either side. The constructor reads
 * the target from the shared game parameters and fixes the damage amount once, at 5% of its life.
 * Draw uses the inherited frame counter to show per-element numbers, four growing icons and a
 * rising damage label at that combatant's screen slot. FinishEffect subtracts the amount from the
 * target's current life and then reapplies the grand-stage life cap to enemy slot 0.
 */
package Effect;

import Data.DamageInfo;
import Data.GrandStageInfo;
import Data.SingleCharctorData;
import Data.SingleSkillData;

import Factory.CharctorFactory;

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
import jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.Generaldata;
import jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.PlayerHoldData;

public class EffectPoison extends EffectsBase {
	SingleSkillData _data;
	Rect enemyPic;
	Point ptAtk;
	int targetEnemyindex;
	int targetHeroindex;
	boolean isAllEnemyAttack = false;
	boolean isAllHeroAttack = false;
	boolean _isPlayerSide = false;
	/**
	 * Screen anchors for the five player-side slots, indexed by targetattackindex; an index
	 * outside 0..4 makes Draw throw ArrayIndexOutOfBoundsException.
	 */
	public Point[] _playerPos = new Point[]{
			new Point(84, 172),
			new Point(28, 140),
			new Point(28, 204),

			new Point(140, 140),
			new Point(140, 204) };
	/**
	 * Anchors for the five enemy-side slots, used the same way as _playerPos.
	 */
	public Point[] _enemyPos = new Point[]{
			new Point(236, 172),
			new Point(292, 140),
			new Point(292, 204),

			new Point(188, 140),
			new Point(188, 204) };

	// ダメージ数字の位置
	double[] drawPosLen = new double[] { 0.2, 0.5, 0.2 };

	EffectParts _effectParts;
	BitmapNumber _bmpNum;
	DamageInfo _poisonDamage;
	int targetattackindex;

	public EffectPoison(boolean isPlayer, Generaldata gdata, int attackCharindex, EffectParts src, BitmapNumber bmpNum) {
		super(EffectKind.Effect_Change, new Point(0,0), new Point(0, 0), null);
		this._effectParts = src;
		this._bmpNum = bmpNum;
		// With the base class stepping, _NowFrame runs from 0 to 10 and IsFinished becomes true at
		// frame 10.
		_AllFrame = 10;
		this._isPlayerSide = isPlayer;
		_poisonDamage = new DamageInfo();
		this.targetattackindex = attackCharindex;
		int[] drndmg;
		// Only the last of the seven per-element slots carries damage: 5% of the target's
		// GetLife(), truncated. For example, 250 life gives 12 (12.5 cut down), and any life under
		// 20 gives 0. The value is fixed here, so later changes to life do not change it.
		drndmg = new int[] {0,0,0,0,0,0,(int)((_isPlayerSide?gdata._gameParameter._playerData[this.targetattackindex]:gdata._gameParameter._enemyData[this.targetattackindex]).GetLife() * 0.05)};
		_poisonDamage.SetDamage(drndmg);
	}

	private void SpecialOptionAdd(SingleCharctorData useChar, SingleCharctorData[] tagChar, boolean isPhy, int ichk, int[] rtnDmg, int dmkin) {
		if (isPhy) {
			if (useChar._phy2xCnt > 0) {
				rtnDmg[dmkin] *= 2;
			}
			if (useChar._atkPhyPlusCnt > 0) {
				rtnDmg[dmkin] = (int)((double)rtnDmg[dmkin] * 1.5);
			}
			if (tagChar[ichk]._guardPhyCnt > 0) {
				rtnDmg[dmkin] = (int)((double)rtnDmg[dmkin] / 0.5);
			}
		} else {
			if (useChar._mag2xCnt > 0) {
				rtnDmg[dmkin] *= 2;
			}
			if (useChar._atkMagPlusCnt > 0) {
				rtnDmg[dmkin] = (int)((double)rtnDmg[dmkin] * 1.5);
			}
			if (tagChar[ichk]._guardMagCnt > 0) {
				rtnDmg[dmkin] = (int)((double)rtnDmg[dmkin] / 0.5);
			}
			
		}
		switch (CharctorFactory.GetRace(useChar._charctorID)) {
		case 0:
			if (useChar._atkHumanPlusCnt > 0) {
				rtnDmg[dmkin] = (int)((double)rtnDmg[dmkin] * 1.5);
			}
			break;
		case 1:
			if (useChar._atkBeastPlusCnt > 0) {
				rtnDmg[dmkin] = (int)((double)rtnDmg[dmkin] * 1.5);
			}
			break;
		case 2:
			if (useChar._atkSpiritPlusCnt > 0) {
				rtnDmg[dmkin] = (int)((double)rtnDmg[dmkin] * 1.5);
			}
			break;
		case 3:
			if (useChar._atkGhostPlusCnt > 0) {
				rtnDmg[dmkin] = (int)((double)rtnDmg[dmkin] * 1.5);
			}
		case 4:
		case 5:
		case 6:
			break;
		}
	}

	@Override
	public void FinishEffect(Generaldata data) {

		// The target is looked up again from the data passed in rather than from the object seen
		// at construction.
		SingleCharctorData target = this._isPlayerSide?data._gameParameter._playerData[this.targetattackindex]:data._gameParameter._enemyData[this.targetattackindex];
		GrandStageInfo gdata = data._playerHoldData._pinfo._grandDat;
		if (!this._poisonDamage.IsEmpty()) {
			this.Damage(target ,targetattackindex, _poisonDamage, false);
		}
		// Only enemy slot 0 is checked. When it is grand, its current life is capped at the grand
		// stage's max life, whichever side was poisoned.
		if (data._gameParameter._enemyData[0]._isGrand && gdata._maxLife < data._gameParameter._enemyData[0]._nowLife) {
			data._gameParameter._enemyData[0]._nowLife = gdata._maxLife;
		}

	}

	/**
	 * On damage, AddAll() is subtracted; a positive _toughCnt keeps the target at 1, otherwise
	 * reaching 0 or below pins life at 0, sets _state to 3 and _animecount._number to 10. On heal,
	 * the total is added and clamped to GetLife() unless the target is grand, whose cap
	 * FinishEffect applies.
	 */
	private void Damage(SingleCharctorData tagChar, int ichk,DamageInfo daminfo, boolean isHeal) {
		if (!isHeal) {
			tagChar._nowLife -= daminfo.AddAll();
			if (tagChar._toughCnt > 0) {
				if (tagChar._nowLife <= 0) {
					tagChar._nowLife = 1;
				}
			}
			if (tagChar._nowLife <= 0) {
				tagChar._nowLife = 0;
				tagChar._state = 3;
				tagChar._animecount._number = 10;
			}
		} else {
			tagChar._nowLife += daminfo.AddAll();
			if (!tagChar._isGrand && tagChar.GetLife() < tagChar._nowLife) {
				tagChar._nowLife = tagChar.GetLife();
			}
		}
	}



	@Override
	public void Draw(GameSystemInfo sysinfo, Canvas canvas, Paint paint) {
		if (!this._poisonDamage.IsEmpty()) {
			Point ptDraw;
			if (this._isPlayerSide) {
				ptDraw = _playerPos[targetattackindex];
			} else {
				ptDraw = _enemyPos[targetattackindex];
			}
			
			// 最大7つダメージ数字を表示
			for (int jelm = 0; jelm < 7; jelm++) {
				// DamageInfo draws each of its seven element slots from start frame 0, at the
				// target's anchor.
				this._poisonDamage.DrawSmallDamage(0, _NowFrame, jelm, ptDraw, _effectParts, _bmpNum, sysinfo, canvas);
			}
			
			Rect _EffectIcon;
			// The icon comes from the strongest element unless the amount is flagged _isReverse,
			// in which case the heal icon is used.
			if (!this._poisonDamage._isReverse) {
				_EffectIcon = _effectParts.getAttackEffect(this._poisonDamage.GetMoreStrongElement());
			} else {
				_EffectIcon = _effectParts.EFFECT_HEAL;
			}
			
			
			// Four icons surround the anchor. Two start at frame 0 and two at frame 2, so with 10
			// frames the later pair animates over frames 2 to 7.
			this.DrawParticleEffect(0, new Point(ptDraw.x - 20, ptDraw.y - 10), sysinfo, canvas, _EffectIcon);
			this.DrawParticleEffect(0, new Point(ptDraw.x + 10, ptDraw.y + 20), sysinfo, canvas, _EffectIcon);
			this.DrawParticleEffect(2, new Point(ptDraw.x + 20, ptDraw.y - 20), sysinfo, canvas, _EffectIcon);
			this.DrawParticleEffect(2, new Point(ptDraw.x - 20, ptDraw.y + 10), sysinfo, canvas, _EffectIcon);
			// The label sits 12 px right of and 32 px below the anchor, and _isReverse selects the
			// heal text instead of the damage text.
			this.DrawDamage(0,this. _poisonDamage.AddAll(), this._poisonDamage._isReverse, new Point(ptDraw.x + 12,ptDraw.y + 32),paint,sysinfo, canvas);
			
		}
	}

	/**
	 * Draws rectDraw from the shared parts bitmap at ptDraw, at its own size. It then draws the
	 * TEXT_ADD part 8 px right and 8 px down on top of it.
	 */
	public void DrawSkillEffect(Point ptDraw,Rect rectDraw,GameSystemInfo sysinfo, Canvas canvas, Paint paint) {

		FrameBase baseBack = new FrameBase(new Point(ptDraw.x, ptDraw.y),
				PartsBase.GetPartsSize(rectDraw), rectDraw);
		baseBack.draw(_effectParts._bmpUse, sysinfo, canvas, paint);

		FrameBase baseadd = new FrameBase(new Point(ptDraw.x + 8, ptDraw.y + 8), 
				PartsBase.GetPartsSize(_effectParts.TEXT_ADD), 
				_effectParts.TEXT_ADD);
		baseadd.draw(_effectParts._bmpUse, sysinfo, canvas, paint);

	}

	/// <summary>
	/// ダメージを描画する
	/// </summary>
	/// <param name="damage">ダメージ数値</param>
	/// <param name="isHeal">回復か？</param>
	/// <param name="position">表示座標</param>
	/// <param name="startFrm">開始フレーム数指定</param>
	public void DrawDamage(int startFrm,int damage, boolean isHeal, Point position,Paint paint, GameSystemInfo sysInfo,
			Canvas canvas) {
		// Nothing is drawn before startFrm, or for a value of zero or less.
		int nowFrm = _NowFrame - startFrm;
		if (nowFrm < 0 || damage <= 0) {
			return;
		}
		
		
		int nowfrm = this._NowFrame - startFrm;
		Rect drawTxt;
		
		if (isHeal) {
			// 回復
			drawTxt = _effectParts.TEXT_HEAL;
		} else {
			// ダメージ
			drawTxt = _effectParts.TEXT_DMG;
		}
		// For the first three frames (the length of drawPosLen), the number fades in and lifts.
		// Alpha is 255*frame/2, giving 0, 127 and 255, and the lift is 32*drawPosLen, giving 6, 16
		// and 6 px. From frame 3 on, it sits at position with the caller's paint.
		if (nowfrm < this.drawPosLen.length) {
			Paint drawDmg = new Paint();
			drawDmg.setAlpha((int)(255.0 * (double)nowfrm / (double)(this.drawPosLen.length - 1)));
			
			int drawy = (int)(32.0 * this.drawPosLen[nowfrm]);

			this._bmpNum.DrawSmallNumber(new Point(position.x, position.y - drawy), damage, 0, sysInfo, canvas, drawDmg, true);

			// The text part is drawn 8 px below the number and moves up with it.
			FrameBase baseTitle = new FrameBase(
					new Point(position.x, position.y + 8 - drawy),
					PartsBase.GetPartsSize(drawTxt),
					drawTxt);
			baseTitle.draw(_effectParts._bmpUse, sysInfo, canvas, drawDmg);
		} else {
			this._bmpNum.DrawSmallNumber(new Point(position.x, position.y), damage, 0, sysInfo, canvas, paint, true);

			FrameBase baseTitle = new FrameBase(
					new Point(position.x, position.y + 8),
					PartsBase.GetPartsSize(drawTxt),
					drawTxt);
			baseTitle.draw(_effectParts._bmpUse, sysInfo, canvas, paint);
		}
	}

	
	
	/**
	 * Lifetime of one particle icon, in frames counted from its start frame, inclusive of both
	 * ends.
	 */
	final int EFFECT_TIME = 5;


	/// <summary>
	/// エフェクトを描画する
	/// </summary>
	/// <param name="position">表示座標</param>
	/// <param name="startFrm">開始フレーム数指定</param>
	public void DrawParticleEffect(int startFrm, Point position, GameSystemInfo sysInfo, Canvas canvas, Rect drawPic) {
		// Draws only while 0 <= _NowFrame - startFrm <= 5.
		int nowFrm = _NowFrame - startFrm;
		if (nowFrm < 0 || EFFECT_TIME < nowFrm) {
			return;
		}


		double ratio = (double)nowFrm / (double)EFFECT_TIME;

		// Size grows from 8 px at the start frame to 32 px at frame 5, and alpha from 0 to 255.
		// For example, relative frame 2 gives ratio 0.4, size 17 and alpha 102.
		int drwsize = (int)(24.0 * ratio) + 8;

		Paint draw = new Paint();
		draw.setAlpha((int)(ratio * 255.0));

		// The top-left corner is pulled back by half the size, so the icon stays centred on
		// position while it grows.
		FrameBase basePic = new FrameBase(
				new Point(position.x - drwsize/2, position.y - drwsize/2), 
				new Point(drwsize, drwsize), 
				drawPic);
		basePic.draw(_effectParts._bmpUse, sysInfo, canvas, draw);
	}



	@Override
	public void AddSound(PlayerHoldData data) {
		if (_NowFrame == 4) {
		}
	}

}
