/*
 * Runs one arena battle screen from setup to leaving it. The constructor loads the sprite sheets,
 * prepares both parties from the shared game parameters and queues a start effect. SubAction
 * advances the state in _modeFlow once or more per frame, by the speed multiplier: start cut-in
 * (0), combat ticks (1), end effects (2), result upload (3 and 4), result screen (5) and exit once
 * effects drain (6). CharctorUpdate is the combat step, and CheckBattleResult decides the outcome.
 * SubDraw renders the current state. OnRelease turns taps into setting toggles, the give-up dialog
 * and leaving the result screen.
 */
package jp.talvavio.SoftDevelopTeam.XCreature.GameMode;

import NorraFen.ResultUpdateRequest;
import NorraFen.UserStageInfo;

import Data.BattleLog;
import Data.SingleCharctorData;
import Data.SingleSkillData;
import Data.SingleStageData;

import Effect.AttackEffect;
import Effect.DropItemArena;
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
 * Serves ordinary arena stages and, when _nowmode is Arena_RankBattle, rank battles. Rank battles
 * change the first party member's rank points and skip the network upload.
 */
public class MainModeArena extends ModeBase{

	StageBackGround _backPicBattle ;
	/**
	 * Animation counter advanced once per simulated tick and wrapped to 0..99. Blink and animation
	 * frames are taken from it, for example (_gameFrm / 5) % 2.
	 */
	int _gameFrm ;
	/**
	 * Arena points awarded on a win. It is set once in state 1, and the result screen shows its
	 * row only when it is above zero.
	 */
	int _getArenaPt ;

	/**
	 * Needs _gameParameter to already hold both party arrays and the playing stage, because they
	 * are read here and again throughout the battle.
	 */
	public MainModeArena(Gamemode mode, Resources res, Generaldata generalData ,GameSystemInfo sI){
		super(mode,res,generalData,sI );

		_BackColor = Color.BLACK ;

		_baseMenu = new BaseMenuPlateParts(res);
		_bmpNum = new BitmapNumber(GameSystemInfo.DecordResource(res, R.drawable.systemnumbers));
		_frmParts = new BackFrameParts(res);
		_statusParts = new StatusParts(res);
		_otherParts = new OtherParts(res);
		_battleParts = new Battlemenuparts(res);
		_effectParts = new EffectParts(res);
		_charParts = new CharParts(res);

		// Starts the battle BGM, passing the saved BGM flag so a muted player stays muted.
		_GaneralData._SoundBox.BgmPlay(StageFactory.GetStageSounds(99), _GaneralData._playerHoldData._isplayBGM );

		_manager = new EffectManager();
		// Seeds the speed multiplier from the saved speed, so the last chosen speed carries over
		// into this battle.
		_speedCtrl._nowNum = _GaneralData._playerHoldData._speed;

	 	// Rank battles use a different background id than other arena battles.
	 	_backPic =  PartsFactory.GetMenuStageBackGround(res,this._nowmode == Gamemode.Arena_RankBattle ? 998 : 0);

	 	// The battle log draws with the same text and part sheets as the rest of the screen.
	 	_log = new BattleLog(_baseText, _effectParts, _charParts);

	 	//読み込み
	 	//自分のキャラを準備
		charHero = _GaneralData._gameParameter._playerData;
		//ステータスを更新(初期化)
		partyPow = 0;
		// Calls InitalizeBattle only on non-empty slots and sums their power into partyPow.
		// partyPow is later compared with the stage's power to double arena points and show the
		// giant-kill row.
		for( int ichk=0 ; ichk < charHero.length ; ichk++ ){
			if( !charHero[ichk].IsEmpty() ){
				charHero[ichk].InitalizeBattle();
				partyPow += charHero[ichk].GetPower();
			}
		}
	 	//敵キャラを準備
		charEnemy = _GaneralData._gameParameter._enemyData;
		// Enemy slots are initialised the same way, but their power is not summed.
		for( int ichk=0 ; ichk < charEnemy.length ; ichk++ ){
			if( !charEnemy[ichk].IsEmpty() ){
				charEnemy[ichk].InitalizeBattle();
			}
		}
		// Flags the shared game parameters as mid-battle.
		_GaneralData._gameParameter._isBattleing = true;
		// Starts the slide-in counter at 10. State 0 counts it down to 0, and DrawMenu offsets
		// both parties while it is between 1 and 9.
		_cutinFrm = 10 ;

		// Queues the start effect with result 0. State 0 stays put until the effect manager is
		// empty again.
		_manager.AddEffect(new GameStartEffects(this._effectParts,this._bmpNum,0));
	}

	//サブウィンドウ
	@Override
	public void SubAction(int freamCount) {

		//メッセージを確認
		_giveUpFlow.CheckAction();
		// A nonzero give-up state means the confirmation dialog is open. While it is open, the
		// whole battle simulation, including effects, is paused.
		if (_giveUpFlow._nowNum > 0) {
			// State 2 is the confirmed choice, set in OnRelease. It closes any stage marked as
			// playing (-1 means none), returns to MenuArena and saves the player data.
			if (_giveUpFlow._nowNum == 2) {
				int stgPlaying = _GaneralData._playerHoldData._stgData.StagePlayingId();
				if (stgPlaying != -1) {
					SingleStageData stgdata = _GaneralData._playerHoldData._stgData._stgData[stgPlaying];
					stgdata.FinishStage();
				}

				this.SetNextMode(Gamemode.MenuArena);
				this.SetChangeMode(true);
				_GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
			}
		}else {

			// Runs one full tick per speed step, so at speed 2 every drawn frame simulates two
			// ticks and advances _gameFrm twice.
			int speed = _speedCtrl._nowNum;
			for (int ichk = 0; ichk < speed; ichk++) {
				// Once SetChangeMode(true) has been called, the remaining iterations of this frame
				// do nothing.
				if (!_isChangeMode) {
					// Finished effects are removed before the others are stepped, so IsEmptyEffect
					// below sees the state after this tick's cleanup.
					_manager.RemoveEffects(_GaneralData);
					_manager.StepupEffects();

					// OnRelease can request a new state with SetNext, for example 6. CheckAction
					// is called before _nowNum is read on each tick.
					_modeFlow.CheckAction();
					switch (_modeFlow._nowNum) {
					case 0://バトル開始
						// The cut-in counter is clamped at 0, so DrawMenu stops offsetting the
						// parties.
						_cutinFrm--;
						if (_cutinFrm < 0)
							_cutinFrm = 0;

						// The battle begins only after the start effect has finished.
						if (_manager.IsEmptyEffect()) {
							_modeFlow._nowNum = 1;
						}
						break;
					case 1://バトル中
						CharctorUpdate(true);

						//切り替わりを確認
						_battleresult = CheckBattleResult();
						if (_battleresult != 0) {
							if (_battleresult == 10) {
								//ドロップアイテム
								UserStageInfo  uinfo = _GaneralData._gameParameter._playingStage;
								// Stagemode 1 awards no points. Otherwise the stage bonus is
								// doubled for the drop-x2 flag and again when the party is weaker
								// than the stage. For example, a bonus of 5 with both conditions
								// gives 5, then 10, then 20.
								if( uinfo.stagemode == 1 )
									_getArenaPt = 0;
								else
									_getArenaPt = uinfo.GetBonusPoint(false,uinfo.stagemode);
								if( _sysInfo._isDropx2 ) _getArenaPt *= 2 ;
								if( uinfo.stagemode != 1 && this.partyPow < uinfo.power )
									_getArenaPt *= 2 ;


								// Rank battles ignore that calculation and always give 10 points
								// and +3 rate points on a win.
								if( this._nowmode == Gamemode.Arena_RankBattle ){
									this._ratepoint = 3 ;
									_getArenaPt = 10 ;
								}

								// The drop effect shows the points just computed, so _getArenaPt
								// must be final before this line.
								DropItemArena effect = new DropItemArena(this._effectParts, this._bmpNum,uinfo.stagemode,_getArenaPt);
								_manager.AddEffect(effect);
							}else{
								// A rank battle loss costs one rate point. In other modes
								// _ratepoint stays 0, so the result screen leaves out the rate
								// row.
								if( this._nowmode == Gamemode.Arena_RankBattle ){
									this._ratepoint = -1 ;
								}
							}

							// Only the first party member's rank changes. _beforerate is captured
							// before AddRankPt, so the result screen can show the value before and
							// after. A rank-up also adds a trophy for the new rank.
							if( this._nowmode == Gamemode.Arena_RankBattle ){
								//成長データ
								SingleCharctorData growchar = _GaneralData._playerHoldData._pinfo.GetChar(_GaneralData._playerHoldData._pinfo._partyMembers[0]);
								this._beforerate = growchar._battleRank ;
								this._isRankUp = growchar.AddRankPt(this._ratepoint);
								if( this._isRankUp )
									_GaneralData._playerHoldData._pinfo._trophy.Add(growchar.GetNowRank());
							}

							// Shows the win or loss effect for 10 or 11. State 2 then waits for it
							// and any effects still running.
							_manager.AddEffect(new GameStartEffects(this._effectParts,this._bmpNum,_battleresult));
							_modeFlow._nowNum = 2;
						}
						break;
					case 2://バトル終了待ち
						// Status timers keep advancing, but with false no new poison, regeneration
						// or skill effects are created.
						CharctorUpdate(false);

						// Rank battles go straight to the result screen. Other arena battles first
						// upload the result in state 3.
						if (_manager.IsEmptyEffect())
							if (  this._nowmode == Gamemode.Arena_RankBattle ){
								_modeFlow._nowNum = 5;
							}else{
								_modeFlow._nowNum = 3;
							}
						break;
					case 3://通信
					{
						// Starts the upload once and keeps the request on _sysInfo so state 4 can
						// poll it. A win is sent as 1 and anything else as 0.
						_isReadedHttp = false ;
						UserStageInfo selectStage = _GaneralData._gameParameter._playingStage ;
						ResultUpdateRequest httprequest = new ResultUpdateRequest("http://game-server.example/api/stagebattle_finish.php"); //コンストラクタでAPIを指定
						httprequest.SetData(selectStage,_battleresult == 10 ? 1 :0);
						_sysInfo._httpResult = httprequest ;
						_sysInfo._httpResult.start();
						_modeFlow._nowNum = 4 ;
					}
						break;
					case 4:
					{
						// Polls the request every tick until _readed is set. It then cancels the
						// request, clears the shared slot and opens the result screen. Until a
						// reply arrives the screen stays in this state.
						if( !_isReadedHttp && _sysInfo._httpResult != null ){
							if( _sysInfo._httpResult._readed ){
								ResultUpdateRequest httpResult = (ResultUpdateRequest)_sysInfo._httpResult;
								_isReadedHttp = true ;
								_isSuccessCmd = true ;
								_sysInfo._httpResult.Cancel();
								_sysInfo._httpResult = null ;
								_modeFlow._nowNum = 5 ;
							}

						}
					}
					break;
					// Reached only from the result screen's back button. It waits for effects to
					// drain before leaving.
					case 6:
						//選択を守る
						if (_manager.IsEmptyEffect()) {
							// Winning a stagemode 1 stage adds the stage's first character to the
							// scout data. If that data is full, nothing is added and the game goes
							// to MenuSellChar instead.
							if( _GaneralData._gameParameter._playingStage.stagemode == 1 && _battleresult == 10 ){
								if( _GaneralData._playerHoldData._pinfo._scoutDat.IsFull() ){
									this.SetNextMode(Gamemode.MenuSellChar);
								}else{
									_GaneralData._playerHoldData._pinfo._scoutDat.AddCharctor(_GaneralData._gameParameter._playingStage._chardata[0]);
									this.SetNextMode(Gamemode.MenuArena);
								}
							}else{
								this.SetNextMode(Gamemode.MenuArena);
							}

							// The mode change is flagged before saving, and the rest of this
							// frame's speed loop is skipped.
							this.SetChangeMode(true);
							_GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
						}
						break;
					}

					// Wraps after 99, giving 100 values, so frame expressions such as (_gameFrm /
					// 2) % 2 stay cyclic.
					_gameFrm++;
					if (99 < _gameFrm)
						_gameFrm = 0;
				}
			}

			// A speed change is applied after the tick loop, so a new multiplier takes effect from
			// the next frame. It is written back to player data so it persists.
			_speedCtrl.CheckAction();
			if( _speedCtrl._nowNum != _GaneralData._playerHoldData._speed )
				_GaneralData._playerHoldData._speed = _speedCtrl._nowNum ;
		}
	}

	/**
	 * Losing is checked first, so if both sides are wiped out at once the result is a loss (11). A
	 * side whose slots are all empty counts as all dead, so an empty hero party returns 11 right
	 * away.
	 */
	public	int	CheckBattleResult(){
		boolean playerAllDead = true ;
		for( int ichk=0;ichk<charHero.length ; ichk++ )
			if( !charHero[ichk].IsEmpty() && !charHero[ichk].IsDead() ) playerAllDead = false ;

		if( playerAllDead )
			return 11 ;

		boolean enemyAllDead = true ;
		for( int ichk=0;ichk<charEnemy.length ; ichk++ )
			if( !charEnemy[ichk].IsEmpty() && !charEnemy[ichk].IsDead() ) enemyAllDead = false ;

		return enemyAllDead ? 10 : 0 ;
	}

	/**
	 * Every non-empty character's status timers advance on every call. With isRunEffect, a living
	 * character first tries poison, then regeneration, and each fires only when its counter is a
	 * positive multiple of 10: 20 fires, 15 does not. A character that triggered one of them takes
	 * no action this tick. Otherwise the first skill from GetUseableSkill, -1 meaning none, is
	 * activated. Heroes are processed before enemies, so heroes act first within a tick.
	 */
	public void CharctorUpdate( boolean isRunEffect ){

		for( int ichk=0;ichk<charHero.length ; ichk++ ){
			if( !charHero[ichk].IsEmpty()  ){
				charHero[ichk].UpdateFrameForStatus();
				if( isRunEffect ){
					boolean isActioned = false ;
					//動けない
					if( !charHero[ichk].IsDead() && !isActioned ){
						//状態異常
						if( charHero[ichk]._poisonCnt > 0 && charHero[ichk]._poisonCnt % 10 == 0 ){
							//毒
							_manager.AddEffect(new EffectPoison(true, this._GaneralData, ichk,this._effectParts,this._bmpNum));
							isActioned = true ;
						}
						if( !isActioned && charHero[ichk]._regenerationCnt > 0 && charHero[ichk]._regenerationCnt % 10 == 0 ){
							//再生
							_manager.AddEffect(new EffectRegeneration(true, this._GaneralData, ichk,this._effectParts,this._bmpNum));
							isActioned = true ;
						}
					}

					//行動済みか？
					if( !isActioned ){
						//更新
						int skill = charHero[ichk].GetUseableSkill() ;
						if( skill != -1 ){
							//スキルを打てる場合
							charHero[ichk]._skillData[skill].SkillActivate();
							_log.SetNewLog(charHero[ichk]._skillData[skill]._skillid,charHero[ichk]._charctorID,true);

							//スキルデータを渡してエフェクトを生成
							_manager.AddEffect(new AttackEffect(true, this._GaneralData, charHero[ichk]._skillData[skill], ichk,this._effectParts,this._bmpNum,this._baseText));
						}
					}
				}
			}
		}
		// Mirrors the hero loop with false as the side flag, so enemy effects target the opposite
		// side.
		for( int ichk=0;ichk<charEnemy.length ; ichk++ ){
			if( !charEnemy[ichk].IsEmpty()  ){
				charEnemy[ichk].UpdateFrameForStatus();

				if( isRunEffect ){
					boolean isActioned = false ;
					//動けない
					if( !charEnemy[ichk].IsDead() && !isActioned ){
						//状態異常
						if( charEnemy[ichk]._poisonCnt > 0 && charEnemy[ichk]._poisonCnt % 10 == 0 ){
							//毒
							_manager.AddEffect(new EffectPoison(false, this._GaneralData, ichk,this._effectParts,this._bmpNum));
							isActioned = true ;
						}
						if( !isActioned && charEnemy[ichk]._regenerationCnt > 0 && charEnemy[ichk]._regenerationCnt % 10 == 0 ){
							//再生
							_manager.AddEffect(new EffectRegeneration(false, this._GaneralData, ichk,this._effectParts,this._bmpNum));
							isActioned = true ;
						}
					}

					//行動済みか？
					if( !isActioned ){
						//更新
						int skill = charEnemy[ichk].GetUseableSkill() ;
						if( skill != -1 ){
							//スキルを打てる場合
							charEnemy[ichk]._skillData[skill].SkillActivate();
							_log.SetNewLog(charEnemy[ichk]._skillData[skill]._skillid,charEnemy[ichk]._charctorID,false);
							//スキルデータを渡してエフェクトを生成
							_manager.AddEffect(new AttackEffect(false, this._GaneralData, charEnemy[ichk]._skillData[skill], ichk,this._effectParts,this._bmpNum,this._baseText));
						}
					}
				}
			}
		}
	}

	//メニュー
	@Override
	public void SubDraw(Canvas canvas) {
		// The draw order sets the layers: background, then parties and panels, then effects, then
		// the give-up prompt on top while the dialog is open.
		Paint draw = new Paint();
		DrawBackTitle(canvas, draw);
		DrawMenu(canvas, draw);
		_manager.DrawEffects(_GaneralData._playerHoldData, _sysInfo, canvas, draw);

		if( _giveUpFlow._nowNum > 0 )
			this.DrawInfomationText(_baseText.HELP_ISGIVEUP_NET, true, canvas);
	}

	/**
	 * The top icon is chosen by stagemode, 0 for the multi icon and anything else for the scout
	 * icon. Rank battles replace it with the rank icon. In rank battles the player's rank emblem
	 * is drawn at (76,4), and the header icon is drawn last so it overlays them.
	 */
	private	void DrawTopFrm(Canvas canvas, Paint draw){
		//バトル報酬タイプ
		FrameBase baseicon1 = new FrameBase(new Point(0,0),PartsBase.GetPartsSize(_frmParts.FRM_TOPTITLE),_frmParts.FRM_TOPTITLE);
		baseicon1.draw( _frmParts._bmpUse,_sysInfo, canvas, draw);
		Rect rectDraw ;
		if( _GaneralData._gameParameter._playingStage.stagemode == 0 )
			rectDraw = _battleParts.ICON_MULTI;
		else
			rectDraw = _battleParts.ICON_SCOUT;


		if( this._nowmode == Gamemode.Arena_RankBattle )
			rectDraw = _battleParts.ICON_RANK;

		//成長データ
		SingleCharctorData growchar = _GaneralData._playerHoldData._pinfo.GetChar(_GaneralData._playerHoldData._pinfo._partyMembers[0]);

		if( this._nowmode == Gamemode.Arena_RankBattle ){

			Rect picRank = this._battleParts.GetRankIcon(growchar.GetNowRank());

			FrameBase txRnk = new FrameBase(new Point(76,4), new Point(32,32),picRank);
			txRnk.draw( _battleParts._bmpUse, _sysInfo,canvas, draw);

			// Ranks above 5 add an animated star over the emblem. The frame changes every 2 ticks:
			// at _gameFrm 9 the index is 4 modulo the array length.
			if( 5 < growchar.GetNowRank() ){
				Rect picfl = this._battleParts.RANK_STAR_ANIME[(_gameFrm/2) % this._battleParts.RANK_STAR_ANIME.length] ;

				FrameBase txfl = new FrameBase(new Point(76,4), new Point(32,32),picfl);
				txfl.draw( _battleParts._bmpUse, _sysInfo,canvas, draw);
			}

		}
		{
			FrameBase bpTx = new FrameBase(new Point(0,0),PartsBase.GetPartsSize(rectDraw),rectDraw);
			bpTx.draw( _battleParts._bmpUse,_sysInfo, canvas, draw);
		}
	}

	/**
	 * Stacks the battle screen: header, optional log, both parties, per-slot status rows, the four
	 * bottom buttons and, in state 5, the result panel.
	 */
	private void DrawMenu(Canvas canvas, Paint draw) {


		this.DrawTopFrm(canvas, draw);

		//バトルログ
		if( this._GaneralData._playerHoldData._isdispMode )
			_log.drawDisplay(new Point(0,40), _sysInfo, canvas);

		//自分と相手のパーティーを出す
		int xoffset = 0 ;
		// Slides heroes left and enemies right by the same amount. At _cutinFrm 5 the offset is 5
		// / 10 * 96 = 48, and it shrinks to 0 as the counter runs down.
		if( this._cutinFrm > 0 && this._cutinFrm < 10 ){
			xoffset = (int) ((double)this._cutinFrm / (double)10 * 96);
		}
		// Every slot is passed to DrawCharctor, including empty ones.
		for( int ichk=0;ichk<charHero.length ; ichk++ ){
			charHero[ichk].DrawCharctor(new Point(this._playerPos[ichk].x - xoffset,this._playerPos[ichk].y), false, canvas,this._statusParts,_sysInfo, draw,this._charParts);
		}
		for( int ichk=0;ichk<charEnemy.length ; ichk++ ){
			charEnemy[ichk].DrawCharctor(new Point(this._enemyPos[ichk].x + xoffset,this._enemyPos[ichk].y), true, canvas,this._statusParts,_sysInfo, draw,this._charParts);
		}


		//ステータス欄を表示

		for( int ichk=0;ichk<charEnemy.length ; ichk++ ){
			// A status row is drawn when either side has a character in that slot. Each
			// Single*Stat skips its own empty side.
			if( !charHero[ichk].IsEmpty() || !charEnemy[ichk].IsEmpty() ){
				//枠
				FrameBase baseup = new FrameBase(new Point(_playerStatPos[ichk].x,_playerStatPos[ichk].y), PartsBase.GetPartsSize(_frmParts.FRM_HELP), _frmParts.FRM_HELP);
				baseup.draw( _frmParts._bmpUse,_sysInfo, canvas, draw);

				SingleHeroStat(ichk, charHero[ichk], canvas, draw);
				SingleEnemyStat(ichk, charEnemy[ichk], canvas, draw);
			}
		}

		//-------------------------
		//倍速アップ

		{
			//枠
			Point ptDraw = new Point(this._buttonSpeed.left,this._buttonSpeed.top);
			// The speed button shows the current multiplier, with the tap hint blinking every 5
			// ticks.
			FrameBase baseBack = new FrameBase(ptDraw, PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK), _assistParts.BTN_TEXT_BACK);
			baseBack.draw( _assistParts._bmpUse,_sysInfo, canvas, draw);

			Rect rectDraw ;
			//現在の速度を出す
			rectDraw = _statusParts.GetSpeedText(_GaneralData._playerHoldData._speed) ;
			FrameBase baseSpd = new FrameBase(new Point(ptDraw.x + 16,ptDraw.y + 16), PartsBase.GetPartsSize(rectDraw), rectDraw);
			baseSpd.draw( _statusParts._bmpUse,_sysInfo, canvas, draw);

			if( (this._gameFrm / 5) % 2 == 0 ){
				FrameBase basehelptx = new FrameBase(new Point(ptDraw.x + 12,ptDraw.y + 8), PartsBase.GetPartsSize(_statusParts.TEXT_TAPTOSPDUP), _statusParts.TEXT_TAPTOSPDUP);
				basehelptx.draw( _statusParts._bmpUse,_sysInfo, canvas, draw);
			}
		}

		//-------------------------
		//みんなを逃がす
		{
			//枠
			Point ptDraw = new Point(this._buttonGiveup.left,this._buttonGiveup.top);
			// The give-up button is drawn in every state, but OnRelease responds to it only in
			// state 1.
			FrameBase baseBack = new FrameBase(ptDraw, PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK), _assistParts.BTN_TEXT_BACK);
			baseBack.draw( _assistParts._bmpUse,_sysInfo, canvas, draw);

			//テキスト
			FrameBase txGiveup = new FrameBase(new Point(ptDraw.x + 24,ptDraw.y + 12), PartsBase.GetPartsSize(_statusParts.TEXT_GIVEUP), _statusParts.TEXT_GIVEUP);
			txGiveup.draw( _statusParts._bmpUse,_sysInfo, canvas, draw);
		}

		//-------------------------
		//バック画面
		{
			// Shows TEXT_B while the battle log is displayed and TEXT_A otherwise.
			Point ptDraw = new Point(this._buttonDisp.left,this._buttonDisp.top);
			//枠
			FrameBase baseBack = new FrameBase(ptDraw, PartsBase.GetPartsSize(_frmParts.FRM_LVUP_BTN_BACK), _frmParts.FRM_LVUP_BTN_BACK);
			baseBack.draw( _frmParts._bmpUse,_sysInfo, canvas, draw);
			//タイトル
			FrameBase baseTextTitle = new FrameBase(new Point(ptDraw.x + 4,ptDraw.y + 4), PartsBase.GetPartsSize(_statusParts.TEXT_DISP), _statusParts.TEXT_DISP);
			baseTextTitle.draw( _statusParts._bmpUse,_sysInfo, canvas, draw);

			Rect drawsw ;
			if( this._GaneralData._playerHoldData._isdispMode ) drawsw = _statusParts.TEXT_B ;
			else drawsw = _statusParts.TEXT_A ;

			FrameBase baseTextSw = new FrameBase(new Point(ptDraw.x + 12,ptDraw.y + 22), PartsBase.GetPartsSize(drawsw), drawsw);
			baseTextSw.draw( _statusParts._bmpUse,_sysInfo, canvas, draw);
		}
		//-------------------------
		//BGM
		{
			Point ptDraw = new Point(this._buttonBgm.left,this._buttonBgm.top);
			//枠
			FrameBase baseBack = new FrameBase(ptDraw, PartsBase.GetPartsSize(_frmParts.FRM_LVUP_BTN_BACK), _frmParts.FRM_LVUP_BTN_BACK);
			baseBack.draw( _frmParts._bmpUse,_sysInfo, canvas, draw);
			//タイトル
			FrameBase baseTextTitle = new FrameBase(new Point(ptDraw.x + 4,ptDraw.y + 4), PartsBase.GetPartsSize(_statusParts.TEXT_BGM), _statusParts.TEXT_BGM);
			baseTextTitle.draw( _statusParts._bmpUse,_sysInfo, canvas, draw);

			Rect drawsw ;
			// The ON and OFF labels each alternate between two frames every 5 ticks.
			if( this._GaneralData._playerHoldData._isplayBGM ) drawsw = _statusParts.TEXT_ON[(_gameFrm / 5) % 2];
			else drawsw = _statusParts.TEXT_OFF[(_gameFrm / 5) % 2];

			FrameBase baseTextSw = new FrameBase(new Point(ptDraw.x + 4,ptDraw.y + 22), PartsBase.GetPartsSize(drawsw), drawsw);
			baseTextSw.draw( _statusParts._bmpUse,_sysInfo, canvas, draw);
		}
		//-------------------------
		//SE
		{
			Point ptDraw = new Point(this._buttonSe.left,this._buttonSe.top);
			//枠
			FrameBase baseBack = new FrameBase(ptDraw, PartsBase.GetPartsSize(_frmParts.FRM_LVUP_BTN_BACK), _frmParts.FRM_LVUP_BTN_BACK);
			baseBack.draw( _frmParts._bmpUse,_sysInfo, canvas, draw);
			//タイトル
			FrameBase baseTextTitle = new FrameBase(new Point(ptDraw.x + 4,ptDraw.y + 4), PartsBase.GetPartsSize(_statusParts.TEXT_SE), _statusParts.TEXT_SE);
			baseTextTitle.draw( _statusParts._bmpUse,_sysInfo, canvas, draw);

			Rect drawsw ;
			if( this._GaneralData._playerHoldData._isplaySE ) drawsw = _statusParts.TEXT_ON[(_gameFrm / 5) % 2];
			else drawsw = _statusParts.TEXT_OFF[(_gameFrm / 5) % 2];

			FrameBase baseTextSw = new FrameBase(new Point(ptDraw.x + 4,ptDraw.y + 22), PartsBase.GetPartsSize(drawsw), drawsw);
			baseTextSw.draw( _statusParts._bmpUse,_sysInfo, canvas, draw);
		}

		//-------------------------
		if( _modeFlow._nowNum == 5 ){
			this.DrawBlackOut(canvas);

			this.DrawResult(canvas,draw);
		}
	}

	/**
	 * Rows are stacked 16 pixels apart starting at y + 16 and appear only when their condition
	 * holds. A rank battle win with a rank-up puts the trophy at y + 16, the rate row at y + 32
	 * and the points row at y + 48.
	 */
	private	void	DrawResult(Canvas canvas,Paint draw){
		//枠
		Point ptDraw = new Point(16, 96);
		FrameBase baseBack = new FrameBase(new Point(ptDraw.x, ptDraw.y),
				PartsBase.GetPartsSize(_assistParts.MSG_BACK_FRM), _assistParts.MSG_BACK_FRM);
		baseBack.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);

		//勝ち負け
		Rect rect;
		if (_battleresult == 10)
			rect = _effectParts.TEXT_WIN;
		else
			rect = _effectParts.TEXT_LOSE;
		//勝利
		FrameBase txTitle = new FrameBase(new Point(ptDraw.x + 16, ptDraw.y - 24), PartsBase.GetPartsSize(rect), rect);
		txTitle.draw(_effectParts._bmpUse, _sysInfo, canvas, draw);

		if( this._nowmode == Gamemode.Arena_RankBattle && this._isRankUp ){
			Rect drawrup  = this._effectParts.RANK_RANKUP[(this._gameFrm / 2) % 2] ;

			//RankUp!
			FrameBase rupTitle = new FrameBase(new Point(ptDraw.x + 120, ptDraw.y), PartsBase.GetPartsSize(drawrup), drawrup);
			rupTitle.draw(_effectParts._bmpUse, _sysInfo, canvas, draw);

		}
		//pt
		UserStageInfo uinfo = _GaneralData._gameParameter._playingStage;

		int icooffsetx = 32 ;
		int icooffsety = 16 ;

		//パワー差ボーナス
		if( this._nowmode == Gamemode.Arena_MultiBattle && this._battleresult == 10 ){
			if( partyPow < uinfo.power ){
				if( this._gameFrm / 5 %2 == 0 ){
					FrameBase txGiantKill = new FrameBase(new Point(ptDraw.x + icooffsetx, ptDraw.y + icooffsety), PartsBase.GetPartsSize(this._statusParts.TEXT_GIANTKILL), this._statusParts.TEXT_GIANTKILL);
					txGiantKill.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
				}
			}
			icooffsety += 16 ;
		}
		//成長データ
		SingleCharctorData growchar = _GaneralData._playerHoldData._pinfo.GetChar(_GaneralData._playerHoldData._pinfo._partyMembers[0]);

		// _isRankUp is set only in rank battles, so this row never appears elsewhere.
		if( this._isRankUp ){
			//rank
			{
				FrameBase icorate = new FrameBase(new Point(ptDraw.x+ icooffsetx, ptDraw.y + icooffsety), PartsBase.GetPartsSize(_effectParts.RANK_TROPHY), _effectParts.RANK_TROPHY);
				icorate.draw(_effectParts._bmpUse, _sysInfo, canvas, draw);
			}
			{
				FrameBase icoPlus = new FrameBase(new Point(ptDraw.x + icooffsetx + 24, ptDraw.y  + icooffsety),PartsBase.GetPartsSize(_assistParts.TEXT_PLUS), _assistParts.TEXT_PLUS);
				icoPlus.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
			}
			_bmpNum.DrawSmallNumber(new Point(ptDraw.x + icooffsetx + 120, ptDraw.y + icooffsety), growchar.GetNowRank(), 0, _sysInfo, canvas, draw, true);
			icooffsety += 16 ;
		}
		// The old rate value is drawn at +48 and the new one at +120, with the arrow between them.
		if( this._ratepoint != 0 ){
			{
				FrameBase icorate = new FrameBase(new Point(ptDraw.x+ icooffsetx, ptDraw.y + icooffsety), PartsBase.GetPartsSize(_effectParts.RANK_PTS), _effectParts.RANK_PTS);
				icorate.draw(_effectParts._bmpUse, _sysInfo, canvas, draw);
			}
			{
				FrameBase icoarrow = new FrameBase(new Point(ptDraw.x + icooffsetx + 64, ptDraw.y  + icooffsety),PartsBase.GetPartsSize(_effectParts.RANK_ARROW), _effectParts.RANK_ARROW);
				icoarrow.draw(_effectParts._bmpUse, _sysInfo, canvas, draw);
			}
			_bmpNum.DrawSmallNumber(new Point(ptDraw.x + icooffsetx + 120, ptDraw.y + icooffsety), growchar._battleRank, 0, _sysInfo, canvas, draw, true);
			_bmpNum.DrawSmallNumber(new Point(ptDraw.x + icooffsetx + 48, ptDraw.y + icooffsety), this._beforerate, 0, _sysInfo, canvas, draw, true);
			icooffsety += 16 ;
		}
		//アリーナポイント
		if( this._getArenaPt > 0 ){
			{
				FrameBase icoArenaPt = new FrameBase(new Point(ptDraw.x + icooffsetx, ptDraw.y + icooffsety),PartsBase.GetPartsSize(_battleParts.ICON_ARENA_PT), _battleParts.ICON_ARENA_PT);
				icoArenaPt.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);
			}
			{
				FrameBase icoPlus = new FrameBase(new Point(ptDraw.x + icooffsetx + 24, ptDraw.y  + icooffsety),PartsBase.GetPartsSize(_assistParts.TEXT_PLUS), _assistParts.TEXT_PLUS);
				icoPlus.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
			}
			_bmpNum.DrawSmallNumber(new Point(ptDraw.x + icooffsetx + 120, ptDraw.y + icooffsety), this._getArenaPt, 0, _sysInfo, canvas, draw, true);
			icooffsety += 16 ;
		}


		//----------------------------
		//通信終了、戻る
		{
			// The back button is drawn at _resultback, the same rectangle OnRelease tests.
			Point ptDraw1 = new Point(this._resultback.left,this._resultback.top);
			//枠
			FrameBase baseBack1 = new FrameBase(new Point(ptDraw1.x,ptDraw1.y),PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK),_assistParts.BTN_TEXT_BACK);
			baseBack1.draw( _assistParts._bmpUse,_sysInfo, canvas, draw);

			//戻る
			FrameBase txBack = new FrameBase(new Point(ptDraw1.x + 20,ptDraw1.y + 8), PartsBase.GetPartsSize(_assistParts.TEXT_BACK),_assistParts.TEXT_BACK);
			txBack.draw( _assistParts._bmpUse,_sysInfo, canvas, draw);

		}
	}

	/**
	 * The hero's icon goes at x + 8, replaced by the dead icon when dead. Skill gauges start at x
	 * + 56 and step 16 to the right. Buff and status icons are packed from x + 0, moving 16 right
	 * for each active counter, in a fixed order.
	 */
	private	void	SingleHeroStat(int index,SingleCharctorData chardata,Canvas canvas,Paint draw){
		if( !chardata.IsEmpty() ){
			Rect rectDraw;
			FrameBase baseDraw ;

			Point ptDraw = this._playerStatPos[index];

			//キャラアイコン
			if( chardata.IsDead() ){
				rectDraw = _statusParts.DEAD_CHAR ;
				baseDraw = new FrameBase(new Point(ptDraw.x + 8,ptDraw.y),_charParts.GetCharDrawSize(),rectDraw);
				baseDraw.draw( _statusParts._bmpUse,_sysInfo, canvas, draw);
			}else{
				rectDraw = _charParts.GetCharPic(chardata._charctorID);
				baseDraw = new FrameBase(new Point(ptDraw.x + 8,ptDraw.y),_charParts.GetCharDrawSize(),rectDraw);
				baseDraw.draw( _charParts._bmpUse,_sysInfo, canvas, draw);
			}

			for( int ichk=0;ichk<chardata._skillData.length ; ichk++ )
				DrawSingleSkill(new Point(ptDraw.x + 56 + ichk * 16,ptDraw.y) , ichk, chardata._skillData[ichk],canvas,draw);

			//攻撃バフ
			int offsetx = 0 ;
			if( chardata._phy2xCnt > 0 ){
				{
					FrameBase baseIco = new FrameBase(new Point(ptDraw.x + offsetx,ptDraw.y), PartsBase.GetPartsSize(_effectParts.EFFECT_CHARGE), _effectParts.EFFECT_CHARGE);
					baseIco.draw(_effectParts._bmpUse, _sysInfo, canvas, draw);
				}
				offsetx += 16 ;
			}
			if( chardata._mag2xCnt > 0 ){
				{
					FrameBase baseIco = new FrameBase(new Point(ptDraw.x + offsetx,ptDraw.y), PartsBase.GetPartsSize(_effectParts.EFFECT_ARIA), _effectParts.EFFECT_ARIA);
					baseIco.draw(_effectParts._bmpUse, _sysInfo, canvas, draw);
				}
				offsetx += 16 ;
			}
			if( chardata._blockCnt > 0 ){
				{
					FrameBase baseIco = new FrameBase(new Point(ptDraw.x + offsetx,ptDraw.y), PartsBase.GetPartsSize(_effectParts.EFFECT_BLOCK), _effectParts.EFFECT_BLOCK);
					baseIco.draw(_effectParts._bmpUse, _sysInfo, canvas, draw);
				}
				offsetx += 16 ;
			}
			if( chardata._absorbCnt > 0 ){
				{
					FrameBase baseIco = new FrameBase(new Point(ptDraw.x + offsetx,ptDraw.y), PartsBase.GetPartsSize(_effectParts.EFFECT_ABSORB), _effectParts.EFFECT_ABSORB);
					baseIco.draw(_effectParts._bmpUse, _sysInfo, canvas,draw);
				}
				offsetx += 16 ;
			}
			if( chardata._poisonCnt > 0 ){
				{
					FrameBase baseIco = new FrameBase(new Point(ptDraw.x + offsetx,ptDraw.y), PartsBase.GetPartsSize(_effectParts.EFFECT_POISON), _effectParts.EFFECT_POISON);
					baseIco.draw(_effectParts._bmpUse, _sysInfo, canvas,draw);
				}
				offsetx += 16 ;
			}
			if( chardata._regenerationCnt > 0 ){
				{
					FrameBase baseIco = new FrameBase(new Point(ptDraw.x + offsetx,ptDraw.y), PartsBase.GetPartsSize(_effectParts.EFFECT_REGENE), _effectParts.EFFECT_REGENE);
					baseIco.draw(_effectParts._bmpUse, _sysInfo, canvas, draw);
				}
				offsetx += 16 ;
			}
			if( chardata._guardPhyCnt > 0 ){
				{
					FrameBase baseIco = new FrameBase(new Point(ptDraw.x + offsetx,ptDraw.y), PartsBase.GetPartsSize(_effectParts.EFFECT_PHYGUARD), _effectParts.EFFECT_PHYGUARD);
					baseIco.draw(_effectParts._bmpUse, _sysInfo, canvas,draw);
				}
				offsetx += 16 ;
			}
			if( chardata._guardMagCnt > 0 ){
				{
					FrameBase baseIco = new FrameBase(new Point(ptDraw.x + offsetx,ptDraw.y), PartsBase.GetPartsSize(_effectParts.EFFECT_MAGGUARD), _effectParts.EFFECT_MAGGUARD);
					baseIco.draw(_effectParts._bmpUse, _sysInfo, canvas,draw);
				}
				offsetx += 16 ;
			}
			//種族別
			if( chardata._atkHumanPlusCnt > 0 ){
				{
					FrameBase baseIco = new FrameBase(new Point(ptDraw.x + offsetx,ptDraw.y), PartsBase.GetPartsSize(_effectParts.EFFECT_HUMAN_ATKUP), _effectParts.EFFECT_HUMAN_ATKUP);
					baseIco.draw(_effectParts._bmpUse, _sysInfo, canvas,draw);
				}
				offsetx += 16 ;
			}
			if( chardata._atkBeastPlusCnt > 0 ){
				{
					FrameBase baseIco = new FrameBase(new Point(ptDraw.x + offsetx,ptDraw.y), PartsBase.GetPartsSize(_effectParts.EFFECT_BEAST_ATKUP), _effectParts.EFFECT_BEAST_ATKUP);
					baseIco.draw(_effectParts._bmpUse, _sysInfo, canvas,draw);
				}
				offsetx += 16 ;
			}
			if( chardata._atkSpiritPlusCnt > 0 ){
				{
					FrameBase baseIco = new FrameBase(new Point(ptDraw.x + offsetx,ptDraw.y), PartsBase.GetPartsSize(_effectParts.EFFECT_SPIRIT_ATKUP), _effectParts.EFFECT_SPIRIT_ATKUP);
					baseIco.draw(_effectParts._bmpUse, _sysInfo, canvas,draw);
				}
				offsetx += 16 ;
			}
			if( chardata._atkGhostPlusCnt > 0 ){
				{
					FrameBase baseIco = new FrameBase(new Point(ptDraw.x + offsetx,ptDraw.y), PartsBase.GetPartsSize(_effectParts.EFFECT_GHOST_ATKUP), _effectParts.EFFECT_GHOST_ATKUP);
					baseIco.draw(_effectParts._bmpUse, _sysInfo, canvas,draw);
				}
				offsetx += 16 ;
			}

			//特殊効果
			if( chardata._toughCnt > 0 ){
				{
					FrameBase baseIco = new FrameBase(new Point(ptDraw.x + offsetx,ptDraw.y), PartsBase.GetPartsSize(_effectParts.EFFECT_DEATH_REGIST), _effectParts.EFFECT_DEATH_REGIST);
					baseIco.draw(_effectParts._bmpUse, _sysInfo, canvas,draw);
				}
				offsetx += 16 ;
			}
			if( chardata._atkPhyPlusCnt > 0 ){
				{
					FrameBase baseIco = new FrameBase(new Point(ptDraw.x + offsetx,ptDraw.y), PartsBase.GetPartsSize(_effectParts.EFFECT_PYH_ATKUP), _effectParts.EFFECT_PYH_ATKUP);
					baseIco.draw(_effectParts._bmpUse, _sysInfo, canvas,draw);
				}
				offsetx += 16 ;
			}
			if( chardata._atkMagPlusCnt > 0 ){
				{
					FrameBase baseIco = new FrameBase(new Point(ptDraw.x + offsetx,ptDraw.y), PartsBase.GetPartsSize(_effectParts.EFFECT_MAG_ATKUP), _effectParts.EFFECT_MAG_ATKUP);
					baseIco.draw(_effectParts._bmpUse, _sysInfo, canvas,draw);
				}
				offsetx += 16 ;
			}
			if( chardata._NoHealCnt > 0 ){
				{
					FrameBase baseIco = new FrameBase(new Point(ptDraw.x + offsetx,ptDraw.y), PartsBase.GetPartsSize(_effectParts.EFFECT_NO_HEAL), _effectParts.EFFECT_NO_HEAL);
					baseIco.draw(_effectParts._bmpUse, _sysInfo, canvas,draw);
				}
				offsetx += 16 ;
			}

		}
	}

	/**
	 * Mirror of the hero row on the same _playerStatPos line. The icon goes at x + 272, skill
	 * gauges run leftward from x + 248, and status icons start at x + 304 and move left.
	 */
	private	void	SingleEnemyStat(int index,SingleCharctorData chardata,Canvas canvas,Paint draw){
		if( !chardata.IsEmpty() ){
			Rect rectDraw;
			FrameBase baseDraw ;

			Point ptDraw = this._playerStatPos[index];

			//キャラアイコン
			if( chardata.IsDead() ){
				rectDraw = _statusParts.DEAD_CHAR ;
				baseDraw = new FrameBase(new Point(ptDraw.x + 272,ptDraw.y),_charParts.GetCharDrawSize(),rectDraw);
				baseDraw.draw( _statusParts._bmpUse,_sysInfo, canvas, draw);
			}else {
				rectDraw = _charParts.GetCharPic(chardata._charctorID);
				baseDraw = new FrameBase(new Point(ptDraw.x + 272, ptDraw.y), _charParts.GetCharDrawSize(), rectDraw);
				baseDraw.draw(_charParts._bmpUse, _sysInfo, canvas, draw);
			}

			for( int ichk=0;ichk<chardata._skillData.length ; ichk++ )
				DrawSingleSkill(new Point(ptDraw.x + 248 - ichk * 16,ptDraw.y) , ichk, chardata._skillData[ichk],canvas,draw);

			//状態異常
			int offsetx = 304 ;
			if( chardata._phy2xCnt > 0 ){
				{
					FrameBase baseIco = new FrameBase(new Point(ptDraw.x + offsetx,ptDraw.y), PartsBase.GetPartsSize(_effectParts.EFFECT_CHARGE), _effectParts.EFFECT_CHARGE);
					baseIco.draw(_effectParts._bmpUse, _sysInfo, canvas, draw);
				}
				offsetx -= 16 ;
			}
			if( chardata._mag2xCnt > 0 ){
				{
					FrameBase baseIco = new FrameBase(new Point(ptDraw.x + offsetx,ptDraw.y), PartsBase.GetPartsSize(_effectParts.EFFECT_ARIA), _effectParts.EFFECT_ARIA);
					baseIco.draw(_effectParts._bmpUse, _sysInfo, canvas, draw);
				}
				offsetx -= 16 ;
			}
			if( chardata._blockCnt > 0 ){
				{
					FrameBase baseIco = new FrameBase(new Point(ptDraw.x + offsetx,ptDraw.y), PartsBase.GetPartsSize(_effectParts.EFFECT_BLOCK), _effectParts.EFFECT_BLOCK);
					baseIco.draw(_effectParts._bmpUse, _sysInfo, canvas, draw);
				}
				offsetx -= 16 ;
			}
			if( chardata._absorbCnt > 0 ){
				{
					FrameBase baseIco = new FrameBase(new Point(ptDraw.x + offsetx,ptDraw.y), PartsBase.GetPartsSize(_effectParts.EFFECT_ABSORB), _effectParts.EFFECT_ABSORB);
					baseIco.draw(_effectParts._bmpUse, _sysInfo, canvas,draw);
				}
				offsetx -= 16 ;
			}
			if( chardata._poisonCnt > 0 ){
				{
					FrameBase baseIco = new FrameBase(new Point(ptDraw.x + offsetx,ptDraw.y), PartsBase.GetPartsSize(_effectParts.EFFECT_POISON), _effectParts.EFFECT_POISON);
					baseIco.draw(_effectParts._bmpUse, _sysInfo, canvas,draw);
				}
				offsetx -= 16 ;
			}
			if( chardata._regenerationCnt > 0 ){
				{
					FrameBase baseIco = new FrameBase(new Point(ptDraw.x + offsetx,ptDraw.y), PartsBase.GetPartsSize(_effectParts.EFFECT_REGENE), _effectParts.EFFECT_REGENE);
					baseIco.draw(_effectParts._bmpUse, _sysInfo, canvas, draw);
				}
				offsetx -= 16 ;
			}
			if( chardata._guardPhyCnt > 0 ){
				{
					FrameBase baseIco = new FrameBase(new Point(ptDraw.x + offsetx,ptDraw.y), PartsBase.GetPartsSize(_effectParts.EFFECT_PHYGUARD), _effectParts.EFFECT_PHYGUARD);
					baseIco.draw(_effectParts._bmpUse, _sysInfo, canvas,draw);
				}
				offsetx -= 16 ;
			}
			if( chardata._guardMagCnt > 0 ){
				{
					FrameBase baseIco = new FrameBase(new Point(ptDraw.x + offsetx,ptDraw.y), PartsBase.GetPartsSize(_effectParts.EFFECT_MAGGUARD), _effectParts.EFFECT_MAGGUARD);
					baseIco.draw(_effectParts._bmpUse, _sysInfo, canvas,draw);
				}
				offsetx -= 16 ;
			}
			//種族別
			if( chardata._atkHumanPlusCnt > 0 ){
				{
					FrameBase baseIco = new FrameBase(new Point(ptDraw.x + offsetx,ptDraw.y), PartsBase.GetPartsSize(_effectParts.EFFECT_HUMAN_ATKUP), _effectParts.EFFECT_HUMAN_ATKUP);
					baseIco.draw(_effectParts._bmpUse, _sysInfo, canvas,draw);
				}
				offsetx -= 16 ;
			}
			if( chardata._atkBeastPlusCnt > 0 ){
				{
					FrameBase baseIco = new FrameBase(new Point(ptDraw.x + offsetx,ptDraw.y), PartsBase.GetPartsSize(_effectParts.EFFECT_BEAST_ATKUP), _effectParts.EFFECT_BEAST_ATKUP);
					baseIco.draw(_effectParts._bmpUse, _sysInfo, canvas,draw);
				}
				offsetx -= 16 ;
			}
			if( chardata._atkSpiritPlusCnt > 0 ){
				{
					FrameBase baseIco = new FrameBase(new Point(ptDraw.x + offsetx,ptDraw.y), PartsBase.GetPartsSize(_effectParts.EFFECT_SPIRIT_ATKUP), _effectParts.EFFECT_SPIRIT_ATKUP);
					baseIco.draw(_effectParts._bmpUse, _sysInfo, canvas,draw);
				}
				offsetx -= 16 ;
			}
			if( chardata._atkGhostPlusCnt > 0 ){
				{
					FrameBase baseIco = new FrameBase(new Point(ptDraw.x + offsetx,ptDraw.y), PartsBase.GetPartsSize(_effectParts.EFFECT_GHOST_ATKUP), _effectParts.EFFECT_GHOST_ATKUP);
					baseIco.draw(_effectParts._bmpUse, _sysInfo, canvas,draw);
				}
				offsetx -= 16 ;
			}

			//特殊効果
			if( chardata._toughCnt > 0 ){
				{
					FrameBase baseIco = new FrameBase(new Point(ptDraw.x + offsetx,ptDraw.y), PartsBase.GetPartsSize(_effectParts.EFFECT_DEATH_REGIST), _effectParts.EFFECT_DEATH_REGIST);
					baseIco.draw(_effectParts._bmpUse, _sysInfo, canvas,draw);
				}
				offsetx -= 16 ;
			}
			if( chardata._atkPhyPlusCnt > 0 ){
				{
					FrameBase baseIco = new FrameBase(new Point(ptDraw.x + offsetx,ptDraw.y), PartsBase.GetPartsSize(_effectParts.EFFECT_PYH_ATKUP), _effectParts.EFFECT_PYH_ATKUP);
					baseIco.draw(_effectParts._bmpUse, _sysInfo, canvas,draw);
				}
				offsetx -= 16 ;
			}
			if( chardata._atkMagPlusCnt > 0 ){
				{
					FrameBase baseIco = new FrameBase(new Point(ptDraw.x + offsetx,ptDraw.y), PartsBase.GetPartsSize(_effectParts.EFFECT_MAG_ATKUP), _effectParts.EFFECT_MAG_ATKUP);
					baseIco.draw(_effectParts._bmpUse, _sysInfo, canvas,draw);
				}
				offsetx -= 16 ;
			}
			if( chardata._NoHealCnt > 0 ){
				{
					FrameBase baseIco = new FrameBase(new Point(ptDraw.x + offsetx,ptDraw.y), PartsBase.GetPartsSize(_effectParts.EFFECT_NO_HEAL), _effectParts.EFFECT_NO_HEAL);
					baseIco.draw(_effectParts._bmpUse, _sysInfo, canvas,draw);
				}
				offsetx += 16 ;
			}
		}
	}

	/**
	 * Gauge height is 34 * _skillCnt / GetSkillSpd, clamped to 0..34 and drawn bottom-aligned. A
	 * count of 17 with speed 34 gives height 17, starting at y + 21. With a speed of 0 the double
	 * division gives Infinity, cast and clamped to 34, or NaN for 0/0, which casts to 0. Type 0
	 * skills are red and others blue. The frame and the 1-based slot number are drawn over the
	 * gauge.
	 */
	private void DrawSingleSkill(Point ptDraw, int index, SingleSkillData skill, Canvas canvas,
			Paint draw) {
		if( !skill.isEmpty() ){
			//バー
			int maxskillspd = skill.GetSkillSpd();

			int gageheight = (int)((double)34*skill._skillCnt/maxskillspd) ;

			if( 34 < gageheight )
				gageheight = 34 ;
			else if( gageheight < 0 )
				gageheight = 0 ;

			Rect rect ;
			if( SkillTypeFactory.GetSkillType(skill._skillid) == 0 )
				rect = _statusParts.GAGE_BATTLE_RED ;
			else
				rect = _statusParts.GAGE_BATTLE_BLUE ;
			FrameBase basegg = new FrameBase(new Point(ptDraw.x,ptDraw.y + 4 + (34 - gageheight)), new Point(16,gageheight), rect);
			basegg.draw(_statusParts._bmpUse,_sysInfo, canvas, draw);

			//枠
			FrameBase baseup = new FrameBase(new Point(ptDraw.x,ptDraw.y), PartsBase.GetPartsSize(_statusParts.GAGE_FRM_SKILL), _statusParts.GAGE_FRM_SKILL);
			baseup.draw( _statusParts._bmpUse,_sysInfo, canvas, draw);

			_bmpNum.DrawSmallNumber(new Point(ptDraw.x + 8,ptDraw.y + 24), index + 1, 0, _sysInfo, canvas, draw, true);
		}
	}

	/**
	 * Fills the screen with the background chosen in the constructor.
	 */
	private	void	DrawBackTitle(Canvas canvas,Paint draw){
		FrameBase backGround = new FrameBase(new Point(0,0),PartsBase.GetPartsSize(_backPic.BACK_GROUND_PICTURESIZE),_backPic.BACK_GROUND_PICTURESIZE);
		backGround.draw( _backPic._bmpUse,_sysInfo, canvas, draw);
	}
	//タッチ時
	@Override
	protected void OnRelease(MotionEvent action) {
		// The touch is first converted to game coordinates. During states 0 to 2, SE and BGM are
		// exclusive per tap (else-if), while display and speed are tested separately. Turning BGM
		// off calls BgmPlay with -1, and turning it on restarts the battle track.
		Point pt = _sysInfo.GetPosition(action.getX(), action.getY());
		if( _modeFlow._nowNum == 0 || _modeFlow._nowNum == 1 || _modeFlow._nowNum == 2 ){
			//すべて動き停止
			if( RegionUtility.IsPointInRect(pt, _buttonSe) ){
				_GaneralData._playerHoldData._isplaySE = !_GaneralData._playerHoldData._isplaySE ;
			}else if( RegionUtility.IsPointInRect(pt, _buttonBgm) ){
				_GaneralData._playerHoldData._isplayBGM = !_GaneralData._playerHoldData._isplayBGM ;

				if( !_GaneralData._playerHoldData._isplayBGM )
					_GaneralData._SoundBox.BgmPlay(-1,!_GaneralData._playerHoldData._isplayBGM);
				else
					_GaneralData._SoundBox.BgmPlay(StageFactory.GetStageSounds(99),_GaneralData._playerHoldData._isplayBGM );

			}

			if( RegionUtility.IsPointInRect(pt, _buttonDisp) ){
				_GaneralData._playerHoldData._isdispMode = !_GaneralData._playerHoldData._isdispMode ;
			}

			if( RegionUtility.IsPointInRect(pt, _buttonSpeed) ){
				// Speed cycles 1, 2, and also 3 when paid, then back to 1. Unpaid at speed 2: 3 >
				// 2 gives 1. The change is only queued here and is applied in SubAction.
				int getNum = _GaneralData._playerHoldData._speed ;

				getNum++ ;
				if( _sysInfo.IsPaied() ){
					if( 3 < getNum )
						getNum = 1 ;
				}else{
					if( 2 < getNum )
						getNum = 1 ;
				}

				_speedCtrl.SetNext(getNum);
			}
		}

		//みんな逃がす
		if( _modeFlow._nowNum == 1 ){
			if( RegionUtility.IsPointInRect(pt, _buttonGiveup) )
				_giveUpFlow.SetNext(1);
		}

		// While the dialog is open, a tap in _infoRegion[0] cancels it and a tap in _infoRegion[2]
		// confirms it, which SubAction handles as state 2.
		if( _giveUpFlow._nowNum > 0 ){
			//メッセージフレーム出現
			if (RegionUtility.IsPointInRect(pt, _infoRegion[0]))
				_giveUpFlow.SetNext(0);
			else if (RegionUtility.IsPointInRect(pt, _infoRegion[2]))
				_giveUpFlow.SetNext(2);

		}

		// Leaving the result screen resets _playsoundID to 0 and queues state 6, which exits once
		// effects have drained.
		if( _modeFlow._nowNum == 5	){
			//メニューへ戻る
			if( RegionUtility.IsPointInRect(pt, this._resultback) ){
				_GaneralData._playerHoldData._playsoundID = 0;
				this._modeFlow.SetNext(6);
			}
		}
	}

	//それぞれ使うボタン枠
	//スピードアップボタンの枠
	Rect _buttonSpeed = new Rect(0,360,96,400) ;
	//Seボタン
	Rect _buttonSe = new Rect(240,360,280,400) ;
	//Bgmボタン
	Rect _buttonBgm = new Rect(280,360,320,400) ;
	//ディスプレイ切替
	Rect _buttonDisp = new Rect(200,360,240,400) ;
	//倍速スイッチ
	SwitchNumber _speedCtrl = new SwitchNumber() ;

	/**
	 * Battle phase: 0 start, 1 combat, 2 end effects, 3 and 4 upload, 5 result screen, 6 exit.
	 */
	SwitchNumber _modeFlow = new SwitchNumber(0);

	/**
	 * Holds the nonzero outcome from CheckBattleResult, 10 for a win and 11 for a loss. The
	 * upload, the result text and the exit branch all read it.
	 */
	int _battleresult = 0 ;

	//リザルトの戻るボタン
	Rect _resultback =  new Rect(112,304,208,344) ;

	/**
	 * Sprite sheets and the number renderer are all loaded once in the constructor.
	 */
	BaseMenuPlateParts _baseMenu ;
	BitmapNumber _bmpNum ;
	BackFrameParts _frmParts ;
	StatusParts _statusParts;
	OtherParts _otherParts ;
	Battlemenuparts _battleParts ;
	EffectParts _effectParts;
	CharParts _charParts ;

	//ボスのデータ
	Rect _bossinfo = new Rect(192,120,288,160) ;

	//プレイヤーキャラの画像の位置
	public	Point[]	_playerPos = new Point[]{new Point(64,152),new Point(8,120),new Point(8,184)} ;
	//プレイヤーのステータス
	public	Point[]	_playerStatPos = new Point[]{new Point(0,240),new Point(0,280),new Point(0,320)} ;

	/**
	 * Enemy sprite positions mirror the player ones across the screen, one entry per party slot.
	 */
	public	Point[]	_enemyPos = new Point[]{new Point(216,152),new Point(272,120),new Point(272,184)} ;

	//ダメージを受けた時の揺れパラメーター
	public	Point[]	_dmgedpos = new Point[]{new Point(-2,0),new Point(1,2),new Point(2,-2),new Point(0,2) } ;

	/**
	 * +3 for a win and -1 for a loss in rank battles, otherwise 0. It decides whether the rate row
	 * is shown.
	 */
	int _ratepoint = 0 ;
	/**
	 * The first party member's rank points before AddRankPt, shown as the old value.
	 */
	int _beforerate = 0 ;
	/**
	 * Result of AddRankPt, which drives the trophy and the RankUp animation.
	 */
	boolean _isRankUp = false ;


	/**
	 * Keeps state 4 from handling the same reply twice.
	 */
	boolean	_isReadedHttp = false ;
	/**
	 * Set when the reply has been read.
	 */
	boolean _isSuccessCmd = false ;

	//みんなにげる
	Rect _buttonGiveup = new Rect(96,360,192,400) ;
	/**
	 * 0 means no dialog, 1 dialog shown, 2 give-up confirmed.
	 */
	SwitchNumber _giveUpFlow = new SwitchNumber(0);

	//エフェクト
	EffectManager _manager ;
	/**
	 * Chosen in the constructor by mode.
	 */
	StageBackGround _backPic ;

	/**
	 * Receives one entry per skill used and is drawn only while _isdispMode is on.
	 */
	BattleLog _log ;

	//キャラデータ
	SingleCharctorData[] charHero ;
	/**
	 * Both arrays are assigned directly from _gameParameter, so battle changes act on the shared
	 * party data itself.
	 */
	SingleCharctorData[] charEnemy ;

	/**
	 * Sum of the non-empty heroes' power at battle start.
	 */
	int	partyPow = 0 ;

	/**
	 * Slide-in counter, counting down from 10 to 0 during state 0.
	 */
	int _cutinFrm = 0 ;
}
