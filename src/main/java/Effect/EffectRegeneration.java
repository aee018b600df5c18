/*
 * Applies and animates a single regeneration tick on one combatant of either side. The constructor
 * computes a heal of 5% of the target's life, or 0 when healing is blocked, and fixes it. Draw
 * uses the inherited frame counter for element numbers, four growing icons and a rising label at
 * the target's slot. FinishEffect adds the amount to current life, clamps it to max life unless
 * the target is grand, then caps grand enemy slot 0 at the grand stage's max life.
 */
package Effect;

import Data.DamageInfo;
import Data.GrandStageInfo;
import Data.SingleCharctorData;
import Data.SingleSkillData;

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

public class EffectRegeneration extends EffectsBase {
  SingleSkillData _data;
  Rect enemyPic;
  Point ptAtk;
  int targetEnemyindex;
  int targetHeroindex;
  boolean isAllEnemyAttack = false;
  boolean isAllHeroAttack = false;
  boolean _isPlayerSide = false;
  /**
   * Screen anchors for the five player-side slots; targetattackindex must lie in 0..4 or Draw
   * throws.
   */
  public Point[] _playerPos = new Point[]{
    new Point(84, 172),
    new Point(28, 140),
    new Point(28, 204),

    new Point(140, 140),
    new Point(140, 204) };
  /**
   * Anchors for the five enemy-side slots, indexed the same way.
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
  DamageInfo _healAmount;
  int targetattackindex;

  public EffectRegeneration(boolean isPlayer, Generaldata gdata, int attackCharindex, EffectParts src, BitmapNumber bmpNum) {
    super(EffectKind.Effect_Change, new Point(0,0), new Point(0, 0), null);
    this._effectParts = src;
    this._bmpNum = bmpNum;
    // _NowFrame steps from 0 to 10; IsFinished becomes true at 10.
    _AllFrame = 10;
    this._isPlayerSide = isPlayer;
    _healAmount = new DamageInfo();
    this.targetattackindex = attackCharindex;
    
    int[] drndmg;
    
    SingleCharctorData data;
    if(this._isPlayerSide) {
    	data = gdata._gameParameter._playerData[this.targetattackindex];
    } else {
    	data = gdata._gameParameter._enemyData[this.targetattackindex];
    }
    
    // The amount is 5% of GetLife(), truncated. For example, 250 life gives 12, and any life under
    // 20 gives 0.
    int addheal = (int)((data.GetLife() * 0.05));
    
    // A positive _NoHealCnt on the target zeroes the heal when the effect is created, not when it
    // is applied.
    if (data._NoHealCnt > 0) {
    	addheal = 0;
    }
    
    // The heal occupies the sixth of the seven element slots.
    drndmg = new int[] {0,0,0,0,0,addheal,0};
    _healAmount.SetDamage(drndmg);
  }

  @Override
  public void FinishEffect(Generaldata data) {

    // The target is re-read from the data passed to FinishEffect.
    SingleCharctorData target = this._isPlayerSide?data._gameParameter._playerData[this.targetattackindex]:data._gameParameter._enemyData[this.targetattackindex];
    GrandStageInfo gdata = data._playerHoldData._pinfo._grandDat;
    if (!this._healAmount.IsEmpty()) {
      // isHeal is true, so Damage adds the total and caps it at GetLife() for targets that are not
      // grand.
      this.Damage(target ,targetattackindex, _healAmount, true);
    }
    // This cap is applied to grand enemy slot 0 even after healing a player-side target.
    if (data._gameParameter._enemyData[0]._isGrand && gdata._maxLife < data._gameParameter._enemyData[0]._nowLife) {
      data._gameParameter._enemyData[0]._nowLife = gdata._maxLife;
    }

  }

  /**
   * Damage branch: a positive _toughCnt leaves 1 life; otherwise life at or below 0 becomes 0,
   * with _state set to 3 and _animecount._number to 10. Heal branch: adds and clamps as described
   * at the call.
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
    if (!this._healAmount.IsEmpty()) {
      Point ptDraw;
      if (this._isPlayerSide) {
        ptDraw = _playerPos[targetattackindex];
      } else {
        ptDraw = _enemyPos[targetattackindex];
      }
      
      // 最大7つダメージ数字を表示
      for (int jelm = 0; jelm < 7; jelm++) {
        this._healAmount.DrawSmallDamage(0, _NowFrame, jelm, ptDraw, _effectParts, _bmpNum, sysinfo, canvas);
      }
      
      Rect _EffectIcon;
      // When _isReverse is set, the strongest element's attack icon is used; otherwise the heal
      // icon is used.
      if (this._healAmount._isReverse) {
        _EffectIcon = _effectParts.getAttackEffect(this._healAmount.GetMoreStrongElement());
      } else {
        _EffectIcon = _effectParts.EFFECT_HEAL;
      }
      
      
      // Two icons start at frame 0 and two at frame 2; each grows over five frames.
      this.DrawParticleEffect(0, new Point(ptDraw.x - 20, ptDraw.y - 10), sysinfo, canvas, _EffectIcon);
      this.DrawParticleEffect(0, new Point(ptDraw.x + 10, ptDraw.y + 20), sysinfo, canvas, _EffectIcon);
      this.DrawParticleEffect(2, new Point(ptDraw.x + 20, ptDraw.y - 20), sysinfo, canvas, _EffectIcon);
      this.DrawParticleEffect(2, new Point(ptDraw.x - 20, ptDraw.y + 10), sysinfo, canvas, _EffectIcon);
      // The heal text is shown when _isReverse is clear, and the damage text when it is set.
      this.DrawDamage(0,this. _healAmount.AddAll(), !this._healAmount._isReverse, new Point(ptDraw.x + 12,ptDraw.y + 32),paint,sysinfo, canvas);
      
    }
  }

  /**
   * Draws rectDraw at ptDraw, then overlays TEXT_ADD offset by 8 px in each direction.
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
    int nowFrm = _NowFrame - startFrm;
    // No output before startFrm or for a total of zero or less, which covers a heal blocked by
    // _NoHealCnt.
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
    // Frames 0 to 2 fade in with alpha 0, 127 and 255 and lift 6, 16 and 6 px. Later frames are
    // drawn unshifted with the caller's paint.
    if (nowfrm < this.drawPosLen.length) {
      Paint drawDmg = new Paint();
      drawDmg.setAlpha((int)(255.0 * (double)nowfrm / (double)(this.drawPosLen.length - 1)));
      
      int drawy = (int)(32.0 * this.drawPosLen[nowfrm]);

      this._bmpNum.DrawSmallNumber(new Point(position.x, position.y - drawy), damage, 0, sysInfo, canvas, drawDmg, true);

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
   * Particle lifetime in frames after its start frame, with both ends included.
   */
  final int EFFECT_TIME = 5;


  /// <summary>
  /// エフェクトを描画する
  /// </summary>
  /// <param name="position">表示座標</param>
  /// <param name="startFrm">開始フレーム数指定</param>
  public void DrawParticleEffect(int startFrm, Point position, GameSystemInfo sysInfo, Canvas canvas, Rect drawPic) {
    int nowFrm = _NowFrame - startFrm;
    if (nowFrm < 0 || EFFECT_TIME < nowFrm) {
      return;
    }


    // Frame 5 gives ratio 1, size 32 px and full alpha; frame 0 gives 8 px and alpha 0.
    double ratio = (double)nowFrm / (double)EFFECT_TIME;

    int drwsize = (int)(24.0 * ratio) + 8;

    Paint draw = new Paint();
    draw.setAlpha((int)(ratio * 255.0));

    // Offsetting by half the size keeps the icon centred while it grows.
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
