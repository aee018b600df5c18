/*
 * Runs one grand-stage boss battle as a game mode. The constructor prepares the saved party and
 * the boss. SubAction moves a five-state flow through intro effect, automatic battle, wind-down,
 * result panel, and save and exit, one or more logic steps per frame. SubDraw renders the field,
 * gauges, buttons and result panel, and OnRelease turns taps into setting changes, give-up
 * requests and the return from the result panel. Every battle action is queued on one
 * EffectManager, and each phase change waits until that manager reports no effects left.
 */
package jp.talvavio.SoftDevelopTeam.XCreature.GameMode;

import Data.BattleLog;
import Data.GrandStageInfo;
import Data.SingleCharctorData;
import Data.SingleSkillData;

import Effect.AttackEffect;
import Effect.DropItemEffect;
import Effect.EffectManager;
import Effect.EffectPoison;
import Effect.EffectRegeneration;
import Effect.GameStartEffects;

import Factory.SkillTypeFactory;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import CyleNor.BackFrameParts;
import CyleNor.BaseMenuPlateParts;
import CyleNor.Battlemenuparts;
import CyleNor.CharParts;
import CyleNor.EffectParts;
import CyleNor.OtherParts;
import CyleNor.PartsBase;
import CyleNor.PartsFactory;
import CyleNor.StageBackGround;
import CyleNor.StatusParts;

import RalveTra.SwitchNumber;

import Stage.StageFactory;

import Utility.DrawUtility;
import Utility.RegionUtility;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.MotionEvent;

import jp.talvavio.SoftDevelopTeam.XCreature.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.XCreature.R;
import jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.Generaldata;

/**
 * SubAction, SubDraw and OnRelease override ModeBase hooks; _GaneralData, _sysInfo, _baseText,
 * _assistParts, _infoRegion and the SetNextMode/SetChangeMode calls are inherited from ModeBase.
 */
public class MainGrand extends ModeBase {
	Rect       _bossinfo=new Rect(192,120,288,160);
	/**
	 * Return button on the result panel: DrawResult draws at its top-left corner, and OnRelease
	 * tests it only while the flow is in state 3.
	 */
	Rect       _resultback=new Rect(112,304,208,344);
	/**
	 * The four setting buttons share the bottom row, y 360 to 400; each Rect is both the hit area
	 * OnRelease tests in the coordinates returned by _sysInfo.GetPosition and the draw origin used
	 * by DrawMenu.
	 */
	Rect       _buttonSpeed =new Rect(0, 360,96 ,400);
	Rect       _buttonSe=new Rect(240, 360,280 ,400);
	Rect       _buttonBgm=new Rect(280, 360,320 ,400);
	Rect       _buttonDisp=new Rect(200, 360,240 ,400);

	/**
	 * Steps-per-frame count; it starts from the saved _speed, and SubAction copies its value back
	 * into the player data after CheckAction.
	 */
	SwitchNumber _speedCtrl=new SwitchNumber();

	/**
	 * Hero draw positions, indexed like charHero; DrawMenu reads one entry per party slot, so the
	 * party array must not have more than five slots.
	 */
	public Point[] _playerPos=new Point[]{
			new Point(64, 152),
			new Point(8, 120),
			new Point(8, 184),
			new Point(120, 120),
			new Point(120, 184)
	};
	/**
	 * Top-left of each hero's status panel, also indexed by party slot; SingleHeroStat lays out
	 * the portrait, skill gauges and buff icons relative to it.
	 */
	public Point[] _playerStatPos=new Point[]{
			new Point(0, 240),
			new Point(0, 280),
			new Point(0, 320),
			new Point(160, 240),
			new Point(160, 280)
	};
	/**
	 * One enemy position, matching the single boss that DrawTopFrm and SingleEnemyStat read as
	 * charEnemy[0]; DrawMenu indexes this array by enemy slot, so the enemy array must have one
	 * slot.
	 */
	public Point[] _enemyPos=new Point[]{
			new Point(246, 152)
	};
	public Point[] _dmgedpos=new Point[]{
			new Point(-2,0),
			new Point(1,2),
			new Point(2,-2),
			new Point(0,2)
	};

	/**
	 * Flow states: 0 intro effect, 1 battle running, 2 battle decided and effects draining, 3
	 * result panel waiting for a tap, 4 commit the result and leave.
	 */
	SwitchNumber _modeFlow=new SwitchNumber(0);
	/**
	 * 0 while the battle runs, then the CheckBattleResult code: 10 all enemies dead, 11 all heroes
	 * dead, 12 time out.
	 */
	int          _battleresult=0;

	Rect       _buttonGiveup=new Rect(96, 360,192 ,400);

	/**
	 * 0 no prompt, 1 give-up confirmation shown (battle steps paused), 2 confirmed; only OnRelease
	 * requests new values.
	 */
	SwitchNumber _giveUpFlow=new SwitchNumber(0);
	/**
	 * Counts down once per battle step in CheckBattleResult; 1000 is also the full value of the
	 * time gauge in DrawTopFrm.
	 */
	int _lastTime=1000;
	int _rareId=-1;
	int _waitfrm=30;

	boolean _nextStage=false;
	boolean _IsStageClear=false;

	BaseMenuPlateParts   _baseMenu;
	BitmapNumber _bmpNum;
	BackFrameParts _frmParts;
	StatusParts   _statusParts;
	OtherParts    _otherParts;
	Battlemenuparts _battleParts;
	EffectParts   _effectParts;
	CharParts     _charParts;

	String strTips;
	/**
	 * Cycles 0 to 99, advancing once per logic step, and drives every blinking element through
	 * (_gameFrm/5)%2.
	 */
	int _gameFrm;
	EffectManager _manager;
	StageBackGround _backPic;
	StageBackGround _backPicBattle;
	BattleLog _log;

	SingleCharctorData[] charHero;
	SingleCharctorData[] charEnemy;

	/**
	 * Reward amounts copied from the DropItemEffect on a win and kept for DrawResult's listing.
	 */
	int _getGold;
	int _getStar;
	int _getGrow;
	int _getKey;
	int _getGrowPoint;
	int _unlockChar;
	/**
	 * Slide-in counter: it starts at 10, falls during state 0, and sets the horizontal offset
	 * DrawMenu applies to both sides.
	 */
	int _cutinFrm;

	/**
	 * Builds the sprite-sheet helpers, starts the stage-999 music and prepares both sides for
	 * battle; the opening effect queued at the end is what state 0 waits on.
	 */
	public MainGrand(Gamemode mode,Resources r,Generaldata data,GameSystemInfo sysinfo) {
		super(mode,r,data,sysinfo);
		_BackColor=Color.BLACK;
		_baseMenu=new BaseMenuPlateParts(r);
		_bmpNum=new BitmapNumber(GameSystemInfo.DecordResource(r, R.drawable.systemnumbers));
		_frmParts=new BackFrameParts(r);
		_statusParts=new StatusParts(r);
		_otherParts=new OtherParts(r);
		_battleParts=new Battlemenuparts(r);
		_effectParts=new EffectParts(r);
		_charParts=new CharParts(r);

		strTips=_baseText.GetTipText();
		_GaneralData._SoundBox.BgmPlay(StageFactory.GetStageSounds(999), _GaneralData._playerHoldData._isplayBGM);

		_manager=new EffectManager();
		_speedCtrl._nowNum=_GaneralData._playerHoldData._speed;
		_backPic=PartsFactory.GetMenuStageBackGround(r, 999);
		// Persistent grand-stage record; its _lastLife carries the boss's remaining life from one
		// attempt to the next.
		GrandStageInfo gdata=_GaneralData._playerHoldData._pinfo._grandDat;

		_log=new BattleLog(_baseText,_effectParts,_charParts);

		charHero=_GaneralData._gameParameter._playerData;
		// Only occupied party slots are reset for battle; empty slots are still iterated and drawn
		// later.
		for(int ichk=0;ichk<charHero.length;ichk++){
			if(!charHero[ichk].IsEmpty()){
				charHero[ichk].InitalizeBattle();
			}
		}

		charEnemy=_GaneralData._gameParameter._enemyData;
		for(int ichk=0;ichk<charEnemy.length;ichk++){
			if(!charEnemy[ichk].IsEmpty()){
				// The boss is initialised with gdata._lastLife, which state 4 of SubAction writes
				// after a loss or time out, so the life left by one attempt feeds the next.
				charEnemy[ichk].InitalizeBattle(true,gdata._lastLife);
			}
		}
		_GaneralData._gameParameter._isBattleing=true;

		// Ten steps of slide-in; DrawMenu offsets only while the counter is strictly between 0 and
		// 10.
		_cutinFrm=10;
		// State 0 waits for this opening effect, built from the stage battle kind, to finish
		// before the battle starts.
		_manager.AddEffect(new GameStartEffects(_effectParts,_bmpNum,_GaneralData._gameParameter._stagebattleKind));
	}

	/**
	 * The frame count argument is not read; the battle advances _speedCtrl._nowNum logic steps per
	 * call.
	 */
	@Override
	public void SubAction(int freamCount) {

		// While the give-up prompt is up (any value above 0), the whole step loop is skipped, so
		// the timer, effects, slide-in and _gameFrm all freeze.
		_giveUpFlow.CheckAction();
		if(_giveUpFlow._nowNum>0){
			// Confirmed give-up: leave to the grand menu and save player data, without writing any
			// battle result into gdata.
			if(_giveUpFlow._nowNum==2){
				SetNextMode(Gamemode.Menu_Grand);
				SetChangeMode(true);
				_GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
			}
		}
		else{
			// Speed is read once per call. Example: at speed 3, effects, the state switch and, in
			// state 1, CheckBattleResult run three times per frame, so the 1000-step timer empties
			// three times faster in real time.
			int speed=_speedCtrl._nowNum;
			for(int ichk=0;ichk<speed;ichk++) {
		
				// Once a mode change has been requested, the remaining iterations of this frame do
				// nothing, so the exit in state 4 or the give-up cannot be repeated within the
				// same call.
				if (!_isChangeMode) {
		
					// Effects are pruned and then stepped before the state logic, so the
					// IsEmptyEffect tests below see this step's list.
					_manager.RemoveEffects(_GaneralData);
					_manager.StepupEffects();
		
					// _modeFlow is refreshed with CheckAction before _nowNum is read; OnRelease
					// only ever calls SetNext on it.
					_modeFlow.CheckAction();
					switch (_modeFlow._nowNum) {
					case 0:
						_cutinFrm--;
						if(_cutinFrm<0){
							_cutinFrm=0;
						}
						// The battle starts as soon as the effect list is empty, independent of
						// where the slide-in counter is.
						if (_manager.IsEmptyEffect()) {
							_modeFlow._nowNum = 1;
						}
						break;
					case 1:
						// One battle step: advance statuses and let each side act, then test for
						// an end; effects queued by the deciding step still play out in state 2.
						CharctorUpdate(true);
						_battleresult = CheckBattleResult();
						if (_battleresult != 0) {
							// Only a win (10) produces rewards; 11 and 12 go straight to the end
							// banner.
							if(_battleresult==10){
								_IsStageClear=true;
								
								//キャラのボーナス倍率を獲得数用に計算.
								SingleCharctorData[] heros=_GaneralData._gameParameter._playerData;
								// Bonus ratios are summed over every slot of the party array,
								// without the IsEmpty filter used elsewhere, and the sum is passed
								// to the drop effect.
								double ratio=0;
								double ratiostar=0;
								for(int hcnt=0;hcnt<heros.length;hcnt++){
									ratio+=heros[hcnt].GetGoldBonusRatio();
									ratiostar+=heros[hcnt].GetStarBonusRatio();
								}
								
								GrandStageInfo gdata=_GaneralData._playerHoldData._pinfo._grandDat;
								// The stage's rare-kill record plus one, e.g. a stored 4 passes 5;
								// the record itself is not changed here but in state 4.
								int kcnt=_GaneralData._playerHoldData._recData._killRareEnemy[gdata._nowGrandStage]+1;
								// 999 is the same stage index the constructor used for the music
								// and background.
								DropItemEffect effect=new DropItemEffect(_effectParts,_bmpNum,kcnt,ratiostar,ratio,999,_sysInfo._isDropx2);
								// Amounts are read from the effect's fields right after
								// construction so DrawResult can list them; the effect itself is
								// queued next and plays during state 2.
								_getGold=effect._getGold;
								_getStar=effect._getStar;
								_getGrowPoint=effect._getGrowMax;
								_getGrow=effect._getGrow;
								_getKey=effect._getKey;

								_manager.AddEffect(effect);
							}
							// The end banner is built from the result code (10, 11 or 12) by the
							// same effect class that showed the opening.
							_manager.AddEffect(new GameStartEffects(_effectParts,_bmpNum,_battleresult));
							_modeFlow._nowNum = 2;
						}
						break;
					case 2:
						// Statuses keep animating, but false stops poison, regeneration and
						// skills, so no side acts once the result is decided.
						CharctorUpdate(false);
						// State 3 is entered only after every effect, including the drop effect
						// and the banner, has finished.
						if (_manager.IsEmptyEffect()) {
							_modeFlow._nowNum = 3;
						}
						break;
						
					case 3:
						// State 3 only waits; DrawMenu shows the result panel, and OnRelease moves
						// the flow to 4 when the return button is tapped.
						break;
						
					case 4:
						//結果を反映して保存し、メニューへ戻る.
						if(_manager.IsEmptyEffect()){
							GrandStageInfo gdata=_GaneralData._playerHoldData._pinfo._grandDat;
							if(_battleresult==10){
								// AddUnlockChar reads the rare-kill record before AddGrandKillCnt
								// is called, the same record DrawResult read for its unlock
								// preview, so what was shown and what is granted agree.
								AddUnlockChar();
								_GaneralData._playerHoldData._recData.AddGrandKillCnt(gdata._nowGrandStage);
								gdata.StageCleared(_GaneralData._playerHoldData._recData);
							}
							else{
								// A loss (11) and a time out (12) both store the boss's remaining
								// life, which the constructor hands to the next attempt.
								if(_battleresult==11){
									gdata._lastLife=charEnemy[0]._nowLife;
								}
								else if(_battleresult==12){
									gdata._lastLife=charEnemy[0]._nowLife;
								}
							}
							SetNextMode(Gamemode.Menu_Grand);
							SetChangeMode(true);
							_GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
						}
						break;
					}

					if (_modeFlow._nowNum == 3 && _battleresult == 10 && !_IsStageClear) {
						_waitfrm--;
						if (_waitfrm < 0) {
							_waitfrm = 0;
							_modeFlow._nowNum = 4;
							_nextStage = true;
						}
					}
					
					// Wraps after 99, giving 100 values; with the /5 %2 blink the phase flips
					// every 5 steps, e.g. 0-4 even and 5-9 odd.
					_gameFrm++;
					if (99 < _gameFrm) {
						_gameFrm = 0;
					}
				}
			}
			// Applied once per frame after the steps, so a speed tap never changes the loop count
			// in the middle of a frame; the new value goes into the saved player data so the next
			// battle starts at it.
			_speedCtrl.CheckAction();
			if(_speedCtrl._nowNum!=_GaneralData._playerHoldData._speed){
				_GaneralData._playerHoldData._speed=_speedCtrl._nowNum;
			}
		}
	}

	/**
	 * Grants the stage's unlock character when the stage's rare-kill record is at least 5, the
	 * stage has a character (-1 means none) and that character's grade is 0 or below; each call
	 * grades it up at most once. Called only from state 4 on a win.
	 */
	private void AddUnlockChar() {
		GrandStageInfo gdata=_GaneralData._playerHoldData._pinfo._grandDat;
		if(5<=_GaneralData._playerHoldData._recData._killRareEnemy[gdata._nowGrandStage]){
			int unlockChar=GrandStageInfo.GrandStageCharID(gdata._nowGrandStage);
			if(unlockChar!=-1){
				if(_GaneralData._playerHoldData._recData.GetCharGrade(unlockChar)<=0){
					_GaneralData._playerHoldData._recData.CharctorGradeUp(unlockChar);
				}
			}
		}
	}

	/**
	 * Returns 11 if no occupied hero is alive, else 10 if no occupied enemy is alive, else 12 when
	 * the timer runs out, else 0. Heroes are checked first, so if both sides fall in the same step
	 * it counts as a loss, and a party with only empty slots also counts as dead. Each call that
	 * reaches the timer branch spends one unit, e.g. _lastTime 1 becomes 0 and returns 12, so it
	 * must run only once per battle step.
	 */
	public int CheckBattleResult() {

		int ichk ;
		boolean playerAllDead=true;
		for(ichk=0;ichk<charHero.length;ichk++){
			if(!charHero[ichk].IsEmpty() && !charHero[ichk].IsDead()){
				playerAllDead=false;
			}
		}
		if(playerAllDead){
			return 11;
		}
		else{
			boolean enemyAllDead=true;
			for(ichk=0;ichk<charEnemy.length;ichk++){
				if(!charEnemy[ichk].IsEmpty() && !charEnemy[ichk].IsDead()){
					enemyAllDead=false;
				}
			}
			if(enemyAllDead){
				return 10;
			}
			else{
				_lastTime--;
				if(_lastTime<=0){
					return 12;				
				}
			}
		}
		return 0;
	}

	/**
	 * Advances every occupied character's status counters and, when isRunEffect is true, lets each
	 * take at most one action: a poison tick, else a regeneration tick, else a ready skill. Heroes
	 * go first and then enemies, so their effects are queued in that order; the first effect
	 * argument names the side and ichk is the actor's slot.
	 */
	public void CharctorUpdate(boolean isRunEffect){
		for(int ichk=0;ichk<charHero.length;ichk++){
			if(!charHero[ichk].IsEmpty()){
				charHero[ichk].UpdateFrameForStatus();
				if(isRunEffect){
					boolean isActioned=false;
					// Dead characters skip both ticks and go straight to the skill query, where
					// GetUseableSkill decides whether they may act.
					if(!charHero[ichk].IsDead()){
						// A tick fires only when the counter is a positive multiple of 10, e.g. 30
						// or 10 but not 25; if both counters qualify, poison wins because
						// isActioned blocks the regeneration check.
						if(charHero[ichk]._poisonCnt>0 && (charHero[ichk]._poisonCnt%10)==0){
							_manager.AddEffect(new EffectPoison(true,_GaneralData,ichk,_effectParts,_bmpNum));
							isActioned=true;
						}
						if(!isActioned && charHero[ichk]._regenerationCnt>0 && (charHero[ichk]._regenerationCnt%10)==0){
							_manager.AddEffect(new EffectRegeneration(true,_GaneralData,ichk,_effectParts,_bmpNum));
							isActioned=true;
						}
						
					}
					if(!isActioned){
						// -1 means no skill is ready; any other value indexes _skillData for the
						// skill to activate, log and animate.
						int skill=charHero[ichk].GetUseableSkill();
						if(skill!=-1){
							charHero[ichk]._skillData[skill].SkillActivate();
							// true marks a hero entry in the battle log; the enemy loop passes
							// false.
							_log.SetNewLog(charHero[ichk]._skillData[skill]._skillid,charHero[ichk]._charctorID,true);
							_manager.AddEffect(new AttackEffect(true,_GaneralData,charHero[ichk]._skillData[skill]
							                                           ,ichk,_effectParts,_bmpNum,_baseText));
						}
					}
				}
			}
		}
		// Same rules for the enemy side; only the side flag passed to the effects and the log
		// changes to false.
		for(int ichk=0;ichk<charEnemy.length;ichk++){
			if(!charEnemy[ichk].IsEmpty()){
				charEnemy[ichk].UpdateFrameForStatus();
				if(isRunEffect){
					boolean isActioned=false;
					if(!charEnemy[ichk].IsDead()){
						if(charEnemy[ichk]._poisonCnt>0 && (charEnemy[ichk]._poisonCnt%10)==0){
							_manager.AddEffect(new EffectPoison(false,_GaneralData,ichk,_effectParts,_bmpNum));
							isActioned=true;
						}
						if(!isActioned && charEnemy[ichk]._regenerationCnt>0 && (charEnemy[ichk]._regenerationCnt%10)==0){
							_manager.AddEffect(new EffectRegeneration(false,_GaneralData,ichk,_effectParts,_bmpNum));
							isActioned=true;
						}
					}
					if(!isActioned){
						int skill=charEnemy[ichk].GetUseableSkill();
						if(skill!=-1){
							charEnemy[ichk]._skillData[skill].SkillActivate();
							_log.SetNewLog(charEnemy[ichk]._skillData[skill]._skillid,charEnemy[ichk]._charctorID,false);
							_manager.AddEffect(new AttackEffect(false,_GaneralData,charEnemy[ichk]._skillData[skill]
							                                           ,ichk,_effectParts,_bmpNum,_baseText));
						}
					}
				}
			}
		}
	}

	/**
	 * Draw order sets the layering: background, then field and panels (including the result panel
	 * in state 3), then effects on top, then the give-up prompt above everything.
	 */
	@Override
	public void SubDraw(Canvas canvas) {
		Paint draw = new Paint();

		//背景とメニュー
		DrawBackTitle(canvas,draw);
		DrawMenu(canvas,draw);
		
		_manager.DrawEffects(_GaneralData._playerHoldData,_sysInfo,canvas,draw);

		//ギブアップ確認の表示
		if(_giveUpFlow._nowNum>0){
			// The prompt stays up for any non-zero give-up state; OnRelease tests _infoRegion[0]
			// and _infoRegion[2] for the answer.
			DrawInfomationText(_baseText.HELP_ISGIVEUP_MAIN,true,canvas);
		}
		
	}

	/**
	 * Draws the title strip, then two gauges: the boss's life and the remaining battle time.
	 */
	private void DrawTopFrm(Canvas canvas, Paint draw) {

		//バトルメニューのアイコン.テキスト等を表示.
		FrameBase baseicon=new FrameBase(new Point(0,0),
										 PartsBase.GetPartsSize(_frmParts.FRM_TOPTITLE),
				                         _frmParts.FRM_TOPTITLE);
		baseicon.draw(_frmParts._bmpUse,_sysInfo,canvas,draw);

		FrameBase bpTx=new FrameBase(new Point(0,0),
								 PartsBase.GetPartsSize(_battleParts.ICON_GRANDBATTLE),
								 _battleParts.ICON_GRANDBATTLE);
		bpTx.draw(_battleParts._bmpUse,_sysInfo,canvas,draw);

		//敵の体力をゲージで表示する.
		GrandStageInfo gdata=_GaneralData._playerHoldData._pinfo._grandDat;
		// Width comes from DrawUtility, using the boss's current life against gdata._maxLife with
		// 122 as the full-width argument; the same _nowLife is printed as a number beside the bar.
		int gageWidth=DrawUtility.GetWidthForGage(122,charEnemy[0]._nowLife,gdata._maxLife);
		FrameBase gage=new FrameBase(new Point(28,20),
				                     new Point(gageWidth,8),
				                     _statusParts.GAGE_BLUE);
		gage.draw(_statusParts._bmpUse,_sysInfo,canvas,draw);
		FrameBase gageFrm=new FrameBase(new Point(24,16),
	                 PartsBase.GetPartsSize(_statusParts.GAGE_MAIN_FRM),
	                 _statusParts.GAGE_MAIN_FRM);
		gageFrm.draw(_statusParts._bmpUse,_sysInfo,canvas,draw);
		_bmpNum.DrawSmallNumber(new Point(160, 24),charEnemy[0]._nowLife,0,_sysInfo,canvas,draw,true); 

		//残り時間のゲージ.
		gageWidth=DrawUtility.GetWidthForGage(254,_lastTime,1000);
		gage=new FrameBase(new Point(36,44),
                           new Point(gageWidth,8),
                           _statusParts.GAGE_RED);
		gage.draw(_statusParts._bmpUse,_sysInfo,canvas,draw);
		gageFrm=new FrameBase(new Point(32,40),
                              PartsBase.GetPartsSize(_statusParts.IDLE_GAGEBACK),
                              _statusParts.IDLE_GAGEBACK);
		gageFrm.draw(_statusParts._bmpUse,_sysInfo,canvas,draw);

		FrameBase txTime=new FrameBase(new Point(0,40),
				                    PartsBase.GetPartsSize(_statusParts.TEXT_TIME),
				                    _statusParts.TEXT_TIME);
		txTime.draw(_statusParts._bmpUse,_sysInfo,canvas,draw);
	}

	/**
	 * Draws everything except the background and the effects, back to front, ending with the
	 * dimmed result panel in state 3.
	 */
	private void DrawMenu(Canvas canvas, Paint draw) {
		//上部フレーム表示
		DrawTopFrm(canvas,draw);
		
		//表示モードの場合はログを表示
		if(_GaneralData._playerHoldData._isdispMode){
			_log.drawDisplay(new Point(0, 64), _sysInfo, canvas);
		}
		
		//カットイン処理
		int xoffset=0;
		// Offset is _cutinFrm/10 of 96 px, e.g. 5 gives 48, so heroes sit left of and the boss
		// right of their spots and slide in as the counter falls; at 10 (before the first step)
		// and at 0 there is no offset.
		if(_cutinFrm>0 && _cutinFrm<10){
			xoffset=(int)((_cutinFrm/(double)10)*96);
		}
		

		//キャラクタ情報を書き込み
		for(int ichk=0;ichk<charHero.length;ichk++){
			// Every party slot is drawn, empty or not; DrawCharctor gets false for heroes and true
			// for the enemy.
			charHero[ichk].DrawCharctor(new Point(_playerPos[ichk].x-xoffset,_playerPos[ichk].y), 
											false, canvas, _statusParts, _sysInfo, draw,_charParts);
		}
		//キャラクタ情報を書き込み
		for(int ichk=0;ichk<charEnemy.length;ichk++){
			charEnemy[ichk].DrawCharctor(new Point(_enemyPos[ichk].x+xoffset,_enemyPos[ichk].y), 
					                        true, canvas, _statusParts, _sysInfo, draw,_charParts);
		}

		//ステータス部用のパネルを表示する
		for(int ichk=0;ichk<charHero.length;ichk++){
			// Status panels are drawn only for occupied slots.
			if(!charHero[ichk].IsEmpty()){
				FrameBase baseup=new FrameBase(new Point(_playerStatPos[ichk].x,_playerStatPos[ichk].y),
				                               PartsBase.GetPartsSize(_frmParts.FRM_HELP),
				                               _frmParts.FRM_HELP);
				baseup.draw(_frmParts._bmpUse,_sysInfo,canvas,draw);
				SingleHeroStat(ichk,charHero[ichk],canvas,draw);
			}
		}

		//敵側のステータス表示を行う.
		SingleEnemyStat(new Point(0,0),charEnemy[0],canvas,draw);
		
		//速度ボタンの表示.
		Point ptDraw=new Point(_buttonSpeed.left,_buttonSpeed.top);
		FrameBase baseBack=new FrameBase(ptDraw,
										 PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK),
										 _assistParts.BTN_TEXT_BACK);
		baseBack.draw(_assistParts._bmpUse,_sysInfo,canvas,draw);
		// The speed label follows the saved _speed, which SubAction updates after each
		// CheckAction.
		Rect rectDraw=_statusParts.GetSpeedText(_GaneralData._playerHoldData._speed);
		FrameBase baseSpd=new FrameBase(new Point(ptDraw.x+16,ptDraw.y+16),
										PartsBase.GetPartsSize(rectDraw),
										rectDraw);
		baseSpd.draw(_statusParts._bmpUse,_sysInfo,canvas,draw);
		// The tap-to-speed-up hint blinks, shown only on the even blink phase.
		if(((_gameFrm/5)%2)==0){
			FrameBase basehelptx=new FrameBase(new Point(ptDraw.x+12,ptDraw.y+8),
					PartsBase.GetPartsSize(_statusParts.TEXT_TAPTOSPDUP),
					_statusParts.TEXT_TAPTOSPDUP);
			basehelptx.draw(_statusParts._bmpUse,_sysInfo,canvas,draw);
		}

		//ギブアップボタンの表示.
		Point ptDraw1=new Point(_buttonGiveup.left,_buttonGiveup.top);
		FrameBase baseBack1=new FrameBase(ptDraw1,
										 PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK),
										 _assistParts.BTN_TEXT_BACK);
		baseBack1.draw(_assistParts._bmpUse,_sysInfo,canvas,draw);
		FrameBase txGiveup=new FrameBase(new Point(ptDraw1.x+24,ptDraw1.y+12),
										PartsBase.GetPartsSize(_statusParts.TEXT_GIVEUP),
										_statusParts.TEXT_GIVEUP);
		txGiveup.draw(_statusParts._bmpUse,_sysInfo,canvas,draw);

		//表示切替ボタンの表示.
		Point ptDraw2=new Point(_buttonDisp.left,_buttonDisp.top);
		FrameBase baseBack2=new FrameBase(ptDraw2,
										 PartsBase.GetPartsSize(_frmParts.FRM_LVUP_BTN_BACK),
										 _frmParts.FRM_LVUP_BTN_BACK);
		baseBack2.draw(_frmParts._bmpUse,_sysInfo,canvas,draw);
		
		FrameBase baseTextTitle=new FrameBase(new Point(ptDraw2.x+4,ptDraw2.y+4),
										PartsBase.GetPartsSize(_statusParts.TEXT_DISP),
										_statusParts.TEXT_DISP);
		baseTextTitle.draw(_statusParts._bmpUse,_sysInfo,canvas,draw);
		
		//スイッチの結果を記載.
		if(_GaneralData._playerHoldData._isdispMode){
			// TEXT_B is shown while the log view is on and TEXT_A while it is off; the same flag
			// decides whether DrawMenu draws the log.
			rectDraw=_statusParts.TEXT_B;
		}
		else{
			rectDraw=_statusParts.TEXT_A;
		}
		FrameBase baseTextSw=new FrameBase(new Point(ptDraw2.x+12,ptDraw2.y+22),
										PartsBase.GetPartsSize(rectDraw),
										rectDraw);
		baseTextSw.draw(_statusParts._bmpUse,_sysInfo,canvas,draw);

		//BGMスイッチ.
		Point ptDraw3=new Point(_buttonBgm.left,_buttonBgm.top);
		FrameBase baseBack3=new FrameBase(ptDraw3,
										 PartsBase.GetPartsSize(_frmParts.FRM_LVUP_BTN_BACK),
										 _frmParts.FRM_LVUP_BTN_BACK);
		baseBack3.draw(_frmParts._bmpUse,_sysInfo,canvas,draw);
		
		FrameBase baseTextTitle1=new FrameBase(new Point(ptDraw3.x+4,ptDraw3.y+4),
										PartsBase.GetPartsSize(_statusParts.TEXT_BGM),
										_statusParts.TEXT_BGM);
		baseTextTitle1.draw(_statusParts._bmpUse,_sysInfo,canvas,draw);
		if(_GaneralData._playerHoldData._isplayBGM){
			// Each of the ON and OFF labels has two frames, picked by the blink phase, so the
			// state text flashes.
			rectDraw=_statusParts.TEXT_ON[(_gameFrm/5)%2];
		}
		else{
			rectDraw=_statusParts.TEXT_OFF[(_gameFrm/5)%2];
		}
		FrameBase baseTextSw1=new FrameBase(new Point(ptDraw3.x+4,ptDraw3.y+22),
										PartsBase.GetPartsSize(rectDraw),
										rectDraw);
		baseTextSw1.draw(_statusParts._bmpUse,_sysInfo,canvas,draw);
		
		//SEスイッチ.
		Point ptDraw4=new Point(_buttonSe.left,_buttonSe.top);
		FrameBase baseBack4=new FrameBase(ptDraw4,
				 						 PartsBase.GetPartsSize(_frmParts.FRM_LVUP_BTN_BACK),
				 						 _frmParts.FRM_LVUP_BTN_BACK);
		baseBack4.draw(_frmParts._bmpUse,_sysInfo,canvas,draw);

		FrameBase baseTextTitle2=new FrameBase(new Point(ptDraw4.x+4,ptDraw4.y+4),
		PartsBase.GetPartsSize(_statusParts.TEXT_SE),
		_statusParts.TEXT_SE);
		baseTextTitle2.draw(_statusParts._bmpUse,_sysInfo,canvas,draw);
		if(_GaneralData._playerHoldData._isplaySE){
			rectDraw=_statusParts.TEXT_ON[(_gameFrm/5)%2];
		}
		else{
			rectDraw=_statusParts.TEXT_OFF[(_gameFrm/5)%2];
		}
		FrameBase baseTextSw2=new FrameBase(new Point(ptDraw4.x+4,ptDraw4.y+22),
		PartsBase.GetPartsSize(rectDraw),
		rectDraw);
		baseTextSw2.draw(_statusParts._bmpUse,_sysInfo,canvas,draw);
		
		// The result panel is drawn only in state 3; in state 4 it is gone while the exit waits
		// for effects.
		if(_modeFlow._nowNum==3){
			//結果画面を表示する. 減光して表示.
			DrawBlackOut(canvas);
			DrawResult(canvas,draw);
		}

	}

	/**
	 * Fills the result panel: win or lose title, a blinking stage-clear mark on a win, a column of
	 * reward lines, an unlock preview, the tip text and the return button.
	 */
	private void DrawResult(Canvas canvas, Paint draw) {

		Point ptDraw=new Point(16,96);
		FrameBase baseBack=new FrameBase(new Point(ptDraw.x,ptDraw.y),
				                         PartsBase.GetPartsSize(_assistParts.MSG_BACK_FRM),
                                         _assistParts.MSG_BACK_FRM);
		baseBack.draw(_assistParts._bmpUse,_sysInfo,canvas,draw);

		Rect rect;
		// Any code other than 10, i.e. loss or time out, shows the lose title.
		if(_battleresult==10){
			rect=_effectParts.TEXT_WIN;
		}
		else{
			rect=_effectParts.TEXT_LOSE;
		}

		FrameBase txTitle=new FrameBase(new Point(ptDraw.x+16,ptDraw.y-8),
                                        PartsBase.GetPartsSize(rect),
                                        rect);
		txTitle.draw(_effectParts._bmpUse,_sysInfo,canvas,draw);

		if(_IsStageClear){
			rect=_effectParts.TEXT_STAGECLEAR[(_gameFrm/5)%2];
			FrameBase icotx=new FrameBase(new Point(ptDraw.x+104,ptDraw.y-16),
	                 PartsBase.GetPartsSize(rect),
	                 rect);
			icotx.draw(_effectParts._bmpUse,_sysInfo,canvas,draw);
		}
		// Reward lines stack downward 24 px each and only for non-zero amounts; e.g. gold and grow
		// without star puts grow at offset 56 instead of 80.
		int icooffsetx=32;
		int icooffsety=32;
		
		//入手品表示...
		if(0<_getGold){
			FrameBase icoGold=new FrameBase(new Point(ptDraw.x+icooffsetx,ptDraw.y+icooffsety),
                    PartsBase.GetPartsSize(_otherParts.ICON_GOLD),
                    _otherParts.ICON_GOLD);
			icoGold.draw(_otherParts._bmpUse,_sysInfo,canvas,draw);
			FrameBase icoPlus=new FrameBase(new Point(ptDraw.x+icooffsetx+24,ptDraw.y+icooffsety),
					PartsBase.GetPartsSize(_assistParts.TEXT_PLUS),
					_assistParts.TEXT_PLUS);
			icoPlus.draw(_assistParts._bmpUse,_sysInfo,canvas,draw);
			_bmpNum.DrawSmallNumber(new Point(ptDraw.x+icooffsetx+120,ptDraw.y+icooffsety),_getGold,0,_sysInfo,canvas,draw,true);			
			icooffsety+=24;
		}
		if(0<_getStar){
			FrameBase icoStar=new FrameBase(new Point(ptDraw.x+icooffsetx,ptDraw.y+icooffsety),
                    PartsBase.GetPartsSize(_otherParts.ICON_STAR),
                    _otherParts.ICON_STAR);
			icoStar.draw(_otherParts._bmpUse,_sysInfo,canvas,draw);
			FrameBase icoPlus=new FrameBase(new Point(ptDraw.x+icooffsetx+24,ptDraw.y+icooffsety),
					PartsBase.GetPartsSize(_assistParts.TEXT_PLUS),
					_assistParts.TEXT_PLUS);
			icoPlus.draw(_assistParts._bmpUse,_sysInfo,canvas,draw);
			_bmpNum.DrawSmallNumber(new Point(ptDraw.x+icooffsetx+120,ptDraw.y+icooffsety),_getStar,0,_sysInfo,canvas,draw,true);			
			icooffsety+=24;
		}
		if(0<_getGrow){
			FrameBase icoGrow=new FrameBase(new Point(ptDraw.x+icooffsetx,ptDraw.y+icooffsety),
                    PartsBase.GetPartsSize(_otherParts.ICON_GROW),
                    _otherParts.ICON_GROW);
			icoGrow.draw(_otherParts._bmpUse,_sysInfo,canvas,draw);
			FrameBase icoPlus=new FrameBase(new Point(ptDraw.x+icooffsetx+24,ptDraw.y+icooffsety),
					PartsBase.GetPartsSize(_assistParts.TEXT_PLUS),
					_assistParts.TEXT_PLUS);
			icoPlus.draw(_assistParts._bmpUse,_sysInfo,canvas,draw);
			_bmpNum.DrawSmallNumber(new Point(ptDraw.x+icooffsetx+120,ptDraw.y+icooffsety),_getGrow,0,_sysInfo,canvas,draw,true);			
			icooffsety+=24;
		}
		// Keys and grow points do not advance the offset, so they share the next free row; the key
		// count is printed only when it is more than one.
		if(0<_getKey){
			FrameBase icoKey=new FrameBase(new Point(ptDraw.x+icooffsetx,ptDraw.y+icooffsety),
                    PartsBase.GetPartsSize(_effectParts.KEY_PLUS),
                    _effectParts.KEY_PLUS);
			icoKey.draw(_effectParts._bmpUse,_sysInfo,canvas,draw);
			if(1<_getKey){
				_bmpNum.DrawSmallNumber(new Point(ptDraw.x+icooffsetx+56,ptDraw.y+icooffsety),_getKey,0,_sysInfo,canvas,draw,true);			
			}
		}
		if(0<_getGrowPoint){
			FrameBase icoGrowPoint=new FrameBase(new Point(ptDraw.x+icooffsetx,ptDraw.y+icooffsety),
					PartsBase.GetPartsSize(_effectParts.GROWPOINT_PLUS),
					_effectParts.GROWPOINT_PLUS);
			icoGrowPoint.draw(_effectParts._bmpUse,_sysInfo,canvas,draw);
		}
		
		
		GrandStageInfo gdata=_GaneralData._playerHoldData._pinfo._grandDat;
		// Repeats AddUnlockChar's test plus a win check, to preview the character that state 4
		// will grant; both read the record before state 4 calls AddGrandKillCnt.
		if(5<=_GaneralData._playerHoldData._recData._killRareEnemy[gdata._nowGrandStage]){
			int unlockChar=GrandStageInfo.GrandStageCharID(gdata._nowGrandStage);
			if(unlockChar!=-1){
				if(_GaneralData._playerHoldData._recData.GetCharGrade(unlockChar)<=0 && _battleresult==10){
					Point ptPut=new Point(ptDraw.x+160,ptDraw.y+4);

					rect=_charParts.GetCharPic(unlockChar);
					
					FrameBase chback=new FrameBase(new Point(ptPut.x,ptPut.y),
							                       PartsBase.GetPartsSize(_otherParts.CHEST_BACK),
							                       _otherParts.CHEST_BACK);
					chback.draw(_otherParts._bmpUse,_sysInfo,canvas,draw);
				
					FrameBase icoch=new FrameBase(new Point(ptPut.x+12,ptPut.y+12),
							                      _charParts.GetCharDrawSize(),
							                      rect);
					icoch.draw(_charParts._bmpUse,_sysInfo,canvas,draw);
					
					rect=_statusParts.TEXT_UNLOCK[(_gameFrm/5)%2];
					
					FrameBase txUnlock=new FrameBase(new Point(ptPut.x,ptPut.y+48),
							                         PartsBase.GetPartsSize(rect),
							                         rect);
					txUnlock.draw(_statusParts._bmpUse,_sysInfo,canvas,draw);
				
				}
			}
		}

		//Tips表示する. フレームの表示
		Point ptDraw1=new Point(20,192);
		// The tip text was picked once in the constructor, so it stays the same while the panel is
		// open.
		FrameBase baseBack1=new FrameBase(new Point(ptDraw1.x,ptDraw1.y),
                                          PartsBase.GetPartsSize(_frmParts.FRM_REBIRTH_BACK),
                                          _frmParts.FRM_REBIRTH_BACK);
		baseBack1.draw(_frmParts._bmpUse,_sysInfo,canvas,draw);

		//Tipsのバナーを表示.
		FrameBase tx=new FrameBase(new Point(ptDraw1.x,ptDraw1.y-8),
								   PartsBase.GetPartsSize(_statusParts.ICON_TIPS),
								   _statusParts.ICON_TIPS);
		tx.draw(_statusParts._bmpUse,_sysInfo,canvas,draw);
		DrawUtility.drawText(new Point(ptDraw1.x+16,ptDraw1.y+24), 
							strTips, Color.BLACK, 10, _sysInfo, canvas);
		
		//戻りボタン.
		Point ptDraw2=new Point(_resultback.left,_resultback.top);
		// Drawn at _resultback's top-left, the same Rect OnRelease tests in state 3.
		FrameBase baseBack2=new FrameBase(new Point(ptDraw2.x,ptDraw2.y),
										 PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK),
										 _assistParts.BTN_TEXT_BACK);
		baseBack2.draw(_assistParts._bmpUse,_sysInfo,canvas,draw);
		FrameBase txBack=new FrameBase(new Point(ptDraw2.x+20,ptDraw2.y+8),
				PartsBase.GetPartsSize(_assistParts.TEXT_BACK),
				_assistParts.TEXT_BACK);
		txBack.draw(_assistParts._bmpUse,_sysInfo,canvas,draw);
	}
	/**
	 * Draws one hero's status row: portrait or dead marker, one gauge per skill slot going right,
	 * then a row of icons for the active status counters.
	 */
	private void SingleHeroStat(int index,SingleCharctorData chardata, Canvas canvas,Paint draw) {
		if(!chardata.IsEmpty()){
			Point ptDraw=_playerStatPos[index];
			Rect rectDraw;
			FrameBase baseDraw;
			// The dead marker comes from the status sheet and a living portrait from the character
			// sheet; both use the character draw size.
			if(chardata.IsDead()){
				rectDraw=_statusParts.DEAD_CHAR;
				baseDraw=new FrameBase(new Point(ptDraw.x+8,ptDraw.y),
			                        _charParts.GetCharDrawSize(),
			                        rectDraw);
				baseDraw.draw(_statusParts._bmpUse,_sysInfo,canvas,draw);
			}
			else{
				rectDraw=_charParts.GetCharPic(chardata._charctorID);
				baseDraw=new FrameBase(new Point(ptDraw.x+8,ptDraw.y),
	                        _charParts.GetCharDrawSize(),
	                        rectDraw);
				baseDraw.draw(_charParts._bmpUse,_sysInfo,canvas,draw);
			}
	
			//スキルアイコン記述
			for(int ichk=0;ichk<chardata._skillData.length;ichk++){
				// Skill gauges step 16 px right per slot, starting 56 px in, e.g. slot 2 at x+88.
				DrawSingleSkill(new Point(ptDraw.x+56+ichk*16,ptDraw.y),ichk,chardata._skillData[ichk],canvas,draw);
			}

			// Each status with a counter above 0 gets a 16 px icon, packed left to right in a
			// fixed order from the panel's left edge with no gaps for inactive ones; e.g. with
			// only block and poison active, block is at x and poison at x+16.
			int offsetx=0;
			if(0<chardata._phy2xCnt){
				FrameBase baseIco=new FrameBase(new Point(ptDraw.x+offsetx,ptDraw.y),
						                        PartsBase.GetPartsSize(_effectParts.EFFECT_CHARGE),
						                        _effectParts.EFFECT_CHARGE);
				baseIco.draw(_effectParts._bmpUse,_sysInfo,canvas,draw);
				offsetx+=16;
			}
			if(0<chardata._mag2xCnt){
				FrameBase baseIco=new FrameBase(new Point(ptDraw.x+offsetx,ptDraw.y),
                        PartsBase.GetPartsSize(_effectParts.EFFECT_ARIA),
                        _effectParts.EFFECT_ARIA);
				baseIco.draw(_effectParts._bmpUse,_sysInfo,canvas,draw);
				offsetx+=16;
			}
			if(0<chardata._blockCnt){
				FrameBase baseIco=new FrameBase(new Point(ptDraw.x+offsetx,ptDraw.y),
                        PartsBase.GetPartsSize(_effectParts.EFFECT_BLOCK),
                        _effectParts.EFFECT_BLOCK);
				baseIco.draw(_effectParts._bmpUse,_sysInfo,canvas,draw);
				offsetx+=16;
			}
			if(0<chardata._absorbCnt){
				FrameBase baseIco=new FrameBase(new Point(ptDraw.x+offsetx,ptDraw.y),
                        PartsBase.GetPartsSize(_effectParts.EFFECT_ABSORB),
                        _effectParts.EFFECT_ABSORB);
				baseIco.draw(_effectParts._bmpUse,_sysInfo,canvas,draw);
				offsetx+=16;
			}
			if(0<chardata._poisonCnt){
				FrameBase baseIco=new FrameBase(new Point(ptDraw.x+offsetx,ptDraw.y),
                        PartsBase.GetPartsSize(_effectParts.EFFECT_POISON),
                        _effectParts.EFFECT_POISON);
				baseIco.draw(_effectParts._bmpUse,_sysInfo,canvas,draw);
				offsetx+=16;
			}
			if(0<chardata._regenerationCnt){
				FrameBase baseIco=new FrameBase(new Point(ptDraw.x+offsetx,ptDraw.y),
                        PartsBase.GetPartsSize(_effectParts.EFFECT_REGENE),
                        _effectParts.EFFECT_REGENE);
				baseIco.draw(_effectParts._bmpUse,_sysInfo,canvas,draw);
				offsetx+=16;
			}
			if(0<chardata._guardPhyCnt){
				FrameBase baseIco=new FrameBase(new Point(ptDraw.x+offsetx,ptDraw.y),
                        PartsBase.GetPartsSize(_effectParts.EFFECT_PHYGUARD),
                        _effectParts.EFFECT_PHYGUARD);
				baseIco.draw(_effectParts._bmpUse,_sysInfo,canvas,draw);
				offsetx+=16;
			}
			if(0<chardata._guardMagCnt){
				FrameBase baseIco=new FrameBase(new Point(ptDraw.x+offsetx,ptDraw.y),
                        PartsBase.GetPartsSize(_effectParts.EFFECT_MAGGUARD),
                        _effectParts.EFFECT_MAGGUARD);
				baseIco.draw(_effectParts._bmpUse,_sysInfo,canvas,draw);
				offsetx+=16;
			}
			if(0<chardata._atkHumanPlusCnt){
				FrameBase baseIco=new FrameBase(new Point(ptDraw.x+offsetx,ptDraw.y),
                        PartsBase.GetPartsSize(_effectParts.EFFECT_HUMAN_ATKUP),
                        _effectParts.EFFECT_HUMAN_ATKUP);
				baseIco.draw(_effectParts._bmpUse,_sysInfo,canvas,draw);
				offsetx+=16;
			}
			if(0<chardata._atkBeastPlusCnt){
				FrameBase baseIco=new FrameBase(new Point(ptDraw.x+offsetx,ptDraw.y),
                        PartsBase.GetPartsSize(_effectParts.EFFECT_BEAST_ATKUP),
                        _effectParts.EFFECT_BEAST_ATKUP);
				baseIco.draw(_effectParts._bmpUse,_sysInfo,canvas,draw);
				offsetx+=16;
			}
			if(0<chardata._atkSpiritPlusCnt){
				FrameBase baseIco=new FrameBase(new Point(ptDraw.x+offsetx,ptDraw.y),
                        PartsBase.GetPartsSize(_effectParts.EFFECT_SPIRIT_ATKUP),
                        _effectParts.EFFECT_SPIRIT_ATKUP);
				baseIco.draw(_effectParts._bmpUse,_sysInfo,canvas,draw);
				offsetx+=16;
			}
			if(0<chardata._atkGhostPlusCnt){
				FrameBase baseIco=new FrameBase(new Point(ptDraw.x+offsetx,ptDraw.y),
                        PartsBase.GetPartsSize(_effectParts.EFFECT_GHOST_ATKUP),
                        _effectParts.EFFECT_GHOST_ATKUP);
				baseIco.draw(_effectParts._bmpUse,_sysInfo,canvas,draw);
				offsetx+=16;
			}
			if(0<chardata._toughCnt){
				FrameBase baseIco=new FrameBase(new Point(ptDraw.x+offsetx,ptDraw.y),
                        PartsBase.GetPartsSize(_effectParts.EFFECT_DEATH_REGIST),
                        _effectParts.EFFECT_DEATH_REGIST);
				baseIco.draw(_effectParts._bmpUse,_sysInfo,canvas,draw);
				offsetx+=16;
			}
			if(0<chardata._atkPhyPlusCnt){
				FrameBase baseIco=new FrameBase(new Point(ptDraw.x+offsetx,ptDraw.y),
                        PartsBase.GetPartsSize(_effectParts.EFFECT_PYH_ATKUP),
                        _effectParts.EFFECT_PYH_ATKUP);
				baseIco.draw(_effectParts._bmpUse,_sysInfo,canvas,draw);
				offsetx+=16;
			}
			if(0<chardata._atkMagPlusCnt){
				FrameBase baseIco=new FrameBase(new Point(ptDraw.x+offsetx,ptDraw.y),
                        PartsBase.GetPartsSize(_effectParts.EFFECT_MAG_ATKUP),
                        _effectParts.EFFECT_MAG_ATKUP);
				baseIco.draw(_effectParts._bmpUse,_sysInfo,canvas,draw);
				offsetx+=16;
			}
			if(0<chardata._NoHealCnt){
				FrameBase baseIco=new FrameBase(new Point(ptDraw.x+offsetx,ptDraw.y),
                        PartsBase.GetPartsSize(_effectParts.EFFECT_NO_HEAL),
                        _effectParts.EFFECT_NO_HEAL);
				baseIco.draw(_effectParts._bmpUse,_sysInfo,canvas,draw);
				offsetx+=16;
			}
		}
	}

	/**
	 * Mirror of SingleHeroStat for the boss along the top edge: portrait at x+272, skill gauges
	 * going left from x+248, status icons packed leftward from x+304.
	 */
	private void SingleEnemyStat(Point ptDraw,SingleCharctorData chardata, Canvas canvas,Paint draw) {
		if(!chardata.IsEmpty()){
			Rect rectDraw;
			FrameBase baseDraw;
			if(chardata.IsDead()){
				rectDraw=_statusParts.DEAD_CHAR;
				baseDraw=new FrameBase(new Point(ptDraw.x+272,ptDraw.y),
                        _charParts.GetCharDrawSize(),
                        rectDraw);
				baseDraw.draw(_statusParts._bmpUse,_sysInfo,canvas,draw);
			}
			else{
				rectDraw=_charParts.GetCharPic(chardata._charctorID);
				baseDraw=new FrameBase(new Point(ptDraw.x+272,ptDraw.y),
	                        _charParts.GetCharDrawSize(),
	                        rectDraw);
				baseDraw.draw(_charParts._bmpUse,_sysInfo,canvas,draw);
			}
	
			//スキルアイコン記述
			for(int ichk=0;ichk<chardata._skillData.length;ichk++){
				// Slots step 16 px left, e.g. slot 1 at x+232.
				DrawSingleSkill(new Point(ptDraw.x+248-ichk*16,ptDraw.y),ichk,chardata._skillData[ichk],canvas,draw);
			}

			// Icons move left 16 px each in the same order as the hero row; e.g. with charge and
			// poison active, charge is at 304 and poison at 288.
			int offsetx=304;
			if(0<chardata._phy2xCnt){
				FrameBase baseIco=new FrameBase(new Point(ptDraw.x+offsetx,ptDraw.y),
						                        PartsBase.GetPartsSize(_effectParts.EFFECT_CHARGE),
						                        _effectParts.EFFECT_CHARGE);
				baseIco.draw(_effectParts._bmpUse,_sysInfo,canvas,draw);
				offsetx-=16;
			}
			if(0<chardata._mag2xCnt){
				FrameBase baseIco=new FrameBase(new Point(ptDraw.x+offsetx,ptDraw.y),
                        PartsBase.GetPartsSize(_effectParts.EFFECT_ARIA),
                        _effectParts.EFFECT_ARIA);
				baseIco.draw(_effectParts._bmpUse,_sysInfo,canvas,draw);
				offsetx-=16;
			}
			if(0<chardata._blockCnt){
				FrameBase baseIco=new FrameBase(new Point(ptDraw.x+offsetx,ptDraw.y),
                        PartsBase.GetPartsSize(_effectParts.EFFECT_BLOCK),
                        _effectParts.EFFECT_BLOCK);
				baseIco.draw(_effectParts._bmpUse,_sysInfo,canvas,draw);
				offsetx-=16;
			}
			if(0<chardata._absorbCnt){
				FrameBase baseIco=new FrameBase(new Point(ptDraw.x+offsetx,ptDraw.y),
                        PartsBase.GetPartsSize(_effectParts.EFFECT_ABSORB),
                        _effectParts.EFFECT_ABSORB);
				baseIco.draw(_effectParts._bmpUse,_sysInfo,canvas,draw);
				offsetx-=16;
			}
			if(0<chardata._poisonCnt){
				FrameBase baseIco=new FrameBase(new Point(ptDraw.x+offsetx,ptDraw.y),
                        PartsBase.GetPartsSize(_effectParts.EFFECT_POISON),
                        _effectParts.EFFECT_POISON);
				baseIco.draw(_effectParts._bmpUse,_sysInfo,canvas,draw);
				offsetx-=16;
			}
			if(0<chardata._regenerationCnt){
				FrameBase baseIco=new FrameBase(new Point(ptDraw.x+offsetx,ptDraw.y),
                        PartsBase.GetPartsSize(_effectParts.EFFECT_REGENE),
                        _effectParts.EFFECT_REGENE);
				baseIco.draw(_effectParts._bmpUse,_sysInfo,canvas,draw);
				offsetx-=16;
			}
			if(0<chardata._guardPhyCnt){
				FrameBase baseIco=new FrameBase(new Point(ptDraw.x+offsetx,ptDraw.y),
                        PartsBase.GetPartsSize(_effectParts.EFFECT_PHYGUARD),
                        _effectParts.EFFECT_PHYGUARD);
				baseIco.draw(_effectParts._bmpUse,_sysInfo,canvas,draw);
				offsetx-=16;
			}
			if(0<chardata._guardMagCnt){
				FrameBase baseIco=new FrameBase(new Point(ptDraw.x+offsetx,ptDraw.y),
                        PartsBase.GetPartsSize(_effectParts.EFFECT_MAGGUARD),
                        _effectParts.EFFECT_MAGGUARD);
				baseIco.draw(_effectParts._bmpUse,_sysInfo,canvas,draw);
				offsetx-=16;
			}
			if(0<chardata._atkHumanPlusCnt){
				FrameBase baseIco=new FrameBase(new Point(ptDraw.x+offsetx,ptDraw.y),
                        PartsBase.GetPartsSize(_effectParts.EFFECT_HUMAN_ATKUP),
                        _effectParts.EFFECT_HUMAN_ATKUP);
				baseIco.draw(_effectParts._bmpUse,_sysInfo,canvas,draw);
				offsetx-=16;
			}
			if(0<chardata._atkBeastPlusCnt){
				FrameBase baseIco=new FrameBase(new Point(ptDraw.x+offsetx,ptDraw.y),
                        PartsBase.GetPartsSize(_effectParts.EFFECT_BEAST_ATKUP),
                        _effectParts.EFFECT_BEAST_ATKUP);
				baseIco.draw(_effectParts._bmpUse,_sysInfo,canvas,draw);
				offsetx-=16;
			}
			if(0<chardata._atkSpiritPlusCnt){
				FrameBase baseIco=new FrameBase(new Point(ptDraw.x+offsetx,ptDraw.y),
                        PartsBase.GetPartsSize(_effectParts.EFFECT_SPIRIT_ATKUP),
                        _effectParts.EFFECT_SPIRIT_ATKUP);
				baseIco.draw(_effectParts._bmpUse,_sysInfo,canvas,draw);
				offsetx-=16;
			}
			if(0<chardata._atkGhostPlusCnt){
				FrameBase baseIco=new FrameBase(new Point(ptDraw.x+offsetx,ptDraw.y),
                        PartsBase.GetPartsSize(_effectParts.EFFECT_GHOST_ATKUP),
                        _effectParts.EFFECT_GHOST_ATKUP);
				baseIco.draw(_effectParts._bmpUse,_sysInfo,canvas,draw);
				offsetx-=16;
			}
			if(0<chardata._toughCnt){
				FrameBase baseIco=new FrameBase(new Point(ptDraw.x+offsetx,ptDraw.y),
                        PartsBase.GetPartsSize(_effectParts.EFFECT_DEATH_REGIST),
                        _effectParts.EFFECT_DEATH_REGIST);
				baseIco.draw(_effectParts._bmpUse,_sysInfo,canvas,draw);
				offsetx-=16;
			}
			if(0<chardata._atkPhyPlusCnt){
				FrameBase baseIco=new FrameBase(new Point(ptDraw.x+offsetx,ptDraw.y),
                        PartsBase.GetPartsSize(_effectParts.EFFECT_PYH_ATKUP),
                        _effectParts.EFFECT_PYH_ATKUP);
				baseIco.draw(_effectParts._bmpUse,_sysInfo,canvas,draw);
				offsetx-=16;
			}
			if(0<chardata._atkMagPlusCnt){
				FrameBase baseIco=new FrameBase(new Point(ptDraw.x+offsetx,ptDraw.y),
                        PartsBase.GetPartsSize(_effectParts.EFFECT_MAG_ATKUP),
                        _effectParts.EFFECT_MAG_ATKUP);
				baseIco.draw(_effectParts._bmpUse,_sysInfo,canvas,draw);
				offsetx-=16;
			}
			if(0<chardata._NoHealCnt){
				FrameBase baseIco=new FrameBase(new Point(ptDraw.x+offsetx,ptDraw.y),
                        PartsBase.GetPartsSize(_effectParts.EFFECT_NO_HEAL),
                        _effectParts.EFFECT_NO_HEAL);
				baseIco.draw(_effectParts._bmpUse,_sysInfo,canvas,draw);
				offsetx-=16;
			}
		}
	}

	/**
	 * Draws a skill's charge as a vertical bar that fills a 34 px slot from the bottom, framed and
	 * labelled with its 1-based slot number; an empty skill draws nothing.
	 */
	private void DrawSingleSkill(Point ptDraw,int index,SingleSkillData skill,Canvas canvas,Paint draw) {
		if(!skill.isEmpty()){
			int maxskillspd=skill.GetSkillSpd();
			// Height is 34 × _skillCnt / GetSkillSpd, clamped to 0..34, e.g. count 15 of speed 30
			// gives 17. The division is in double, so a zero speed does not throw: a positive
			// count clamps to 34 and a zero count gives 0.
			int gageheight=(int)(34.0*skill._skillCnt/maxskillspd);
			if(34<gageheight){
				gageheight=34;
			}
			else if(gageheight<0){
				gageheight=0;
			}
			
			Rect rect;
			
			// Skill type 0 uses the red bar; any other type uses the blue one.
			if(SkillTypeFactory.GetSkillType(skill._skillid)==0){
				rect=_statusParts.GAGE_BATTLE_RED;
			}
			else{
				rect=_statusParts.GAGE_BATTLE_BLUE;
			}
			// The top is pushed down by the unfilled part, 4 + (34 - height), so the bar grows
			// upward; at height 17 the top sits at y+21.
			FrameBase basegg=new FrameBase(new Point(ptDraw.x,ptDraw.y+4+(34-gageheight)),
					new Point(16,gageheight),
					rect);
			basegg.draw(_statusParts._bmpUse,_sysInfo,canvas,draw);
			
			FrameBase baseup=new FrameBase(new Point(ptDraw.x,ptDraw.y),
					                        PartsBase.GetPartsSize(_statusParts.GAGE_FRM_SKILL),
					                        _statusParts.GAGE_FRM_SKILL);
			baseup.draw(_statusParts._bmpUse,_sysInfo,canvas,draw);
			// index+1 so slot labels start at 1.
			_bmpNum.DrawSmallNumber(new Point(ptDraw.x+8,ptDraw.y+24),index+1,0,_sysInfo,canvas,draw,true);			
		}
	}


	/**
	 * Draws the whole background picture at the origin; SubDraw calls it first so everything else
	 * lands on top.
	 */
	private void DrawBackTitle(Canvas canvas,Paint draw) {
		//背景描画
		FrameBase backGround=new FrameBase(new Point(0, 0),
				 PartsBase.GetPartsSize(_backPic.BACK_GROUND_PICTURESIZE),
				 _backPic.BACK_GROUND_PICTURESIZE);
		backGround.draw(_backPic._bmpUse, _sysInfo, canvas, draw);
	}

	/**
	 * Setting buttons respond in states 0 to 2, the return button only in state 3, the give-up
	 * button only in state 1, and the give-up answers whenever the prompt is up, even while other
	 * buttons stay active.
	 */
	@Override
	protected void OnRelease(MotionEvent action) {
		// Maps the raw touch point into the coordinates that the button Rects use.
		Point pt=_sysInfo.GetPosition(action.getX(), action.getY());
		// Setting buttons respond only before the result panel.
		if(_modeFlow._nowNum==0 || _modeFlow._nowNum==1 || _modeFlow._nowNum==2 ){
			if(RegionUtility.IsPointInRect(pt, _buttonSe)){
				_GaneralData._playerHoldData._isplaySE=!_GaneralData._playerHoldData._isplaySE;
			}
			else if(RegionUtility.IsPointInRect(pt, _buttonBgm)){
				_GaneralData._playerHoldData._isplayBGM=!_GaneralData._playerHoldData._isplayBGM;
				// Switching music off calls BgmPlay with -1; switching it on restarts the
				// stage-999 track the constructor chose.
				if(!_GaneralData._playerHoldData._isplayBGM){
					_GaneralData._SoundBox.BgmPlay(-1, !_GaneralData._playerHoldData._isplayBGM);
				}
				else{
					_GaneralData._SoundBox.BgmPlay(StageFactory.GetStageSounds(999), _GaneralData._playerHoldData._isplayBGM);
				}
			}
			if(RegionUtility.IsPointInRect(pt, _buttonDisp)){
				_GaneralData._playerHoldData._isdispMode=!_GaneralData._playerHoldData._isdispMode;
			}
			if(RegionUtility.IsPointInRect(pt, _buttonSpeed)){
				// Speed cycles 1, 2, 3 when IsPaied is true and 1, 2 otherwise; e.g. unpaid at 2
				// gives 3, which is over 2, so it returns to 1. The count starts from the saved
				// _speed, and only SetNext is called here; SubAction copies the result back after
				// CheckAction.
				int getNum=_GaneralData._playerHoldData._speed;
				getNum++;
				if(_sysInfo.IsPaied()){
					if(3<getNum){
						getNum=1;
					}
				}
				else{
					if(2<getNum){
						getNum=1;
					}
				}
				_speedCtrl.SetNext(getNum);
			}
		}
		else if(_modeFlow._nowNum==3){
			// Moves the flow to 4, where SubAction waits for effects, records the result and
			// leaves.
			if(RegionUtility.IsPointInRect(pt, _resultback)){
				_GaneralData._playerHoldData._playsoundID=0;
				_modeFlow.SetNext(4);
			}
		}

		// Give-up is offered only while the battle is running.
		if(_modeFlow._nowNum==1){
			if(RegionUtility.IsPointInRect(pt, _buttonGiveup)){
				_giveUpFlow.SetNext(1);
			}
		}

		// Region 0 sets the flow back to 0 so the battle resumes; region 2 sets 2, which SubAction
		// turns into an exit that saves player data but records no result.
		if(_giveUpFlow._nowNum>0){
			if(RegionUtility.IsPointInRect(pt, _infoRegion[0])){
				_giveUpFlow.SetNext(0);
			}
			else if(RegionUtility.IsPointInRect(pt, _infoRegion[2])){
				_giveUpFlow.SetNext(2);
			}
		}
		

	}

}
