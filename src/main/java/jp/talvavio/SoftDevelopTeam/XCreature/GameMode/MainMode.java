/*
 * Runs one auto-battle floor of a stage. The constructor prepares both sides and may swap in a
 * rare enemy, SubAction advances the fight through the _modeFlow states, SubDraw renders it, and
 * OnRelease handles taps. Each SubAction call runs as many steps as the speed setting, and each
 * step retires and advances the effects in EffectManager before acting on the current state. Flow
 * goes from 0 (entry effect) to 1 (characters act until CheckBattleResult reports 10 or 11), then
 * 2 (wait for effects), 3 (result screen) and 4 (apply progress, then the next floor or the stage
 * menu). Character, stage and setting data live in the shared _GaneralData, so changes made here
 * are already in place when SaveData is called.
 */
package jp.talvavio.SoftDevelopTeam.XCreature.GameMode;

import Data.BattleLog;
import Data.SingleCharctorData;
import Data.SingleSkillData;
import Data.SingleStageData;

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

import Stage.MaxStageFactory;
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
 * Owns the battle's timing and screen state. The _modeFlow value decides which work each step
 * does. _battleresult, the drop fields and _IsStageClear carry the outcome from the step that ends
 * the fight to the result screen and the progress step.
 */
public class MainMode extends ModeBase{

	//戦闘エフェクト管理
	EffectManager _manager;
	
	//戦闘画面用バックグラウンド
	StageBackGround _backPic;
	//戦闘画面用背景
	StageBackGround _backPicBattle;
	
	//戦闘ログ
	BattleLog _log;
	
	//パーティ
	SingleCharctorData[] charHero;
	
	//敵側データ
	SingleCharctorData[] charEnemy;
	
	//説明画像
	Rect _bossinfo = new Rect(192,120,288,160);
	
	//実行時ゲーム内フレーム
	int _gameFrm;
	
	//戦闘結果の戻るボタン
	Rect _resultback = new Rect(112,304,208,344);
		
	//スピードアップ
	Rect _buttonSpeed = new Rect(0,360,96,400);
	//SEON/OFF
	Rect _buttonSe = new Rect(240,360,280,400);
	//BGMON/OFF
	Rect _buttonBgm = new Rect(280,360,320,400);
	//表示モード切替
	Rect _buttonDisp = new Rect(200,360,240,400);
	//スピード設定
	SwitchNumber _speedCtrl = new SwitchNumber(); 
	
	//パーティー座標と状態異常座標
	public Point[] _playerPos = new Point[]{
			new Point(64,152),
			new Point(8,120),
			new Point(8,184)
	};	
	/**
	 * Row origin of each status strip. Hero slot i's details are drawn from its left edge and
	 * enemy slot i's mirrored details from x+248 onward, so one row serves both sides.
	 */
	public Point[] _playerStatPos = new Point[]{
			new Point(0,240),
			new Point(0,280),
			new Point(0,320)			
	};	
	/**
	 * Enemy sprite origins mirror _playerPos, since each pair's x values sum to 280. During the
	 * entry slide enemies are pushed right by the same offset that pushes heroes left.
	 */
	public Point[] _enemyPos = new Point[]{
			new Point(216,152),
			new Point(272,120),
			new Point(272,184)			
	};	

	//ダメージを受けた時の振動値
	public Point[] _dmgedpos = new Point[]{
			new Point(-2,0),
			new Point(1,2),
			new Point(2,-2),
			new Point(0,2)
	};
	
	//ゲーム内フロー
	//0　登場モーション
	//1　戦闘突入
	//2　戦闘終了後モーション
	//3　結果表示
	//4　結果解析・リザルト処理
	SwitchNumber _modeFlow = new SwitchNumber(0);
	
	//戦闘結果
	//10 戦闘勝利
	//11 戦闘敗北
	int _battleresult = 0;
	
	//クリア時アイテムドロップ値　エフェクトから引き取る
	int _getGold;
	/**
	 * Drop values are set only on a win, copied from the DropItemEffect built at that moment, and
	 * read only by DrawResult.
	 */
	int _getStar;
	/**
	 * Key count; DrawResult prints a number beside the key icon only when it exceeds one.
	 */
	int _getKey;
	/**
	 * Taken from the effect's _getGrowMax; when positive, the result screen shows the growth-point
	 * icon without a number.
	 */
	int _getGrowPoint;
	/**
	 * Growth amount, shown on the result screen with a plus sign and a number.
	 */
	int _getGrow;
	
	//アンロックキャラクター
	int _unlockChar;
	
	//ギブアップボタン
	Rect _buttonGiveup = new Rect(96,360,192,400);

	//ギブアップメッセージ
	SwitchNumber _giveUpFlow = new SwitchNumber(0);

	//スペシャルステージのキャラ取得値
	int _rareId = -1;

	//次のステージに待機
	int _waitfrm = 30;
	
	//次のステージ可フラグ
	boolean _nextStage = false;
	
	//ステージクリア時のフラグ
	boolean _IsStageClear = false;
	
	//メニュープレート
	BaseMenuPlateParts _baseMenu;
	//画像数字
	BitmapNumber _bmpNum;
	//前面フレーム
	BackFrameParts _frmParts;
	//ステータス部品
	StatusParts _statusParts;	
	//その他部品
	OtherParts _otherParts;	
	//戦闘用部品
	Battlemenuparts _battleParts;
	//エフェクト用部品
	EffectParts _effectParts;
	//キャラ用部品
	CharParts _charParts;

	
	//説明文字
	String strTips;
	
	/**
	 * Builds the drawing parts, starts the stage's BGM, loads the saved speed, picks the
	 * background and readies both sides. charHero and charEnemy are the same arrays held in
	 * _gameParameter, not copies, so InitalizeBattle and the rare-enemy swap below change that
	 * shared data. It ends by queuing the start banner, and the banner's removal later moves flow
	 * from 0 to 1.
	 */
	public MainMode(Gamemode nowmode, Resources res, Generaldata dataBack,GameSystemInfo sysInfo) {
		super(nowmode, res, dataBack,sysInfo);

		//背景色設定
		_BackColor = Color.BLACK;
		//ベースメニュー用部品
		_baseMenu = new BaseMenuPlateParts(res);
		//画像数字部品
		_bmpNum = new BitmapNumber(GameSystemInfo.DecordResource(res, R.drawable.systemnumbers));
		//前面フレーム
		_frmParts = new BackFrameParts(res);
		//ステータス
		_statusParts = new StatusParts(res);
		//その他
		_otherParts = new OtherParts(res);
		//戦闘用
		_battleParts = new Battlemenuparts(res);
		//エフェクト用
		_effectParts = new EffectParts(res);
		//キャラ用
		_charParts = new CharParts(res);
		
		// Index of the stage being played, or -1 when none; several branches below check for -1.
		int stgrun = _GaneralData._playerHoldData._stgData.StagePlayingId();
		
		//説明文取得
		strTips = _baseText.GetTipText();
				
		//音楽設定
		_GaneralData._SoundBox.BgmPlay(StageFactory.GetStageSounds(stgrun), _GaneralData._playerHoldData._isplayBGM);
		
		//エフェクト管理
		_manager = new EffectManager();
		
		//スピード設定
		_speedCtrl._nowNum = _GaneralData._playerHoldData._speed;
		
		if(stgrun!=-1)
		{
			_backPic = PartsFactory.GetMenuStageBackGround(res, stgrun);
		}
		else
		{
			_backPic = PartsFactory.GetMenuStageBackGround(res, -1);
		}
		
		//戦闘ログ作成
		_log = new BattleLog(_baseText,_effectParts,_charParts);
		
		//味方側
		charHero = _GaneralData._gameParameter._playerData;
		// Only occupied hero slots get InitalizeBattle; empty slots are skipped here and by every
		// later loop that checks IsEmpty.
		for(int ichk=0;ichk<charHero.length;ichk++)
		{
			if(!charHero[ichk].IsEmpty())
			{
				charHero[ichk].InitalizeBattle();
			}
		}

		//敵側
		charEnemy = _GaneralData._gameParameter._enemyData;
		
		//ここで稀に遭遇処理
		//ボス戦ではない
		if(_GaneralData._gameParameter._stagebattleKind != 1)
		{
			// For any battle kind other than 1, the factory may return a rare character chosen
			// from the stage and its _maxStage; an empty result means no encounter this time.
			SingleCharctorData rarech = StageFactory.GetRareChar(stgrun, _GaneralData._playerHoldData._stgData._stgData[stgrun]._maxStage);
			if(!rarech.IsEmpty())
			{
				// The rare character takes enemy slot 0 and the battle kind becomes 2, which the
				// start banner below receives. _rareId records the character's index for the
				// unlock lookup after a win.
				charEnemy[0] = rarech;	
				_GaneralData._gameParameter._stagebattleKind = 2;
				_rareId = StageFactory.GetRareCharIndex(stgrun, rarech._charctorID);
			}			
		}
						
		// Enemies are initialised after the possible swap so the rare character is prepared too.
		for(int ichk=0;ichk<charEnemy.length;ichk++)
		{
			if(!charEnemy[ichk].IsEmpty())
			{
				charEnemy[ichk].InitalizeBattle();
			}
		}

		//戦闘中へ移行
		_GaneralData._gameParameter._isBattleing = true;
		
		//カットインアニメーションフレーム
		_cutinFrm = 10;
		//開始エフェクト
		_manager.AddEffect(new GameStartEffects(_effectParts, _bmpNum, _GaneralData._gameParameter._stagebattleKind));
	}

	/**
	 * Called once per frame. While the give-up question is up (_giveUpFlow above 0) no battle step
	 * runs. Otherwise the body loops _speedCtrl._nowNum times, so speed 3 runs three full steps
	 * per frame and a speed of 0 would run none. After the loop the speed value is copied back
	 * into the player data.
	 */
	@Override
	public void SubAction(int freamCount) {
		//ギブアップボタン上げとく
		_giveUpFlow.CheckAction();
		//ギブアップボタンが押された
		if(_giveUpFlow._nowNum>0)
		{
			//YESの時は結果処理へ
			if(_giveUpFlow._nowNum == 2)
			{			
				// Confirming the give-up closes the running stage with FinishStage, returns to
				// MenuFarm and saves; no reward or floor increase is applied.
				int stgrun = _GaneralData._playerHoldData._stgData.StagePlayingId();
				if(stgrun!=-1)
				{
					//ステージ保存
					SingleStageData stgdata = _GaneralData._playerHoldData._stgData._stgData[stgrun];
					stgdata.FinishStage();										
				}
				
				SetNextMode(Gamemode.MenuFarm);
				SetChangeMode(true);
				_GaneralData._playerHoldData.SaveData( _sysInfo.GetEditor());
			}
		}
		else
		{
			// Read once before the loop. A speed change requested during this frame is applied by
			// the CheckAction after the loop, so it affects the next call.
			int speed = _speedCtrl._nowNum;
			
			for(int ichk=0;ichk<speed;ichk++)
			{
				//ステージ上がっているときは早期終了
				if(_isChangeMode)
				{
					break;
				}
				
				//エフェクトの処理
				_manager.RemoveEffects(_GaneralData);
				_manager.StepupEffects();
						
				// The switch below reads _nowNum after CheckAction, which also covers the 4 set
				// through SetNext by the result screen's back button.
				_modeFlow.CheckAction();
				switch(_modeFlow._nowNum)
				{
					//登場モーション
					case 0:
					{
						//カットイン
						_cutinFrm--;
						// Counts the slide-in value down from 10 and holds it at 0; DrawMenu turns
						// the remaining count into a sprite shift.
						if(_cutinFrm<0)
						{
							_cutinFrm = 0;
						}
						// The entry phase ends once every effect has been removed, including the
						// start banner queued by the constructor.
						if(_manager.IsEmptyEffect())
						{
							_modeFlow._nowNum = 1;//戦闘へ移行
						}
					}
					break;							
					// Each step lets every occupied character update and possibly act, then checks
					// whether a side is wiped out; 0 means the fight continues.
					case 1://戦闘
					{	
						//ステータス更新と行動
						CharctorUpdate(true);
						
						//死体があるかどうか
						_battleresult = CheckBattleResult();
						
						//戦い終了
						if(_battleresult!=0)
						{
							// Rewards are rolled only on a win while a stage is running; a loss
							// goes straight to the end banner.
							if(_battleresult == 10)
							{
								int stgrun = _GaneralData._playerHoldData._stgData.StagePlayingId();
								if(stgrun!=-1)
								{
									//ステージ保存
									SingleStageData stgdata = _GaneralData._playerHoldData._stgData._stgData[stgrun];
									
									// Winning on the floor equal to the stage's maximum marks the
									// whole stage cleared, which later stops the automatic advance
									// to another floor.
									if(stgdata._nowStage == MaxStageFactory.GetMAXSTAGE(stgrun))
									{
										_IsStageClear = true;
									}
									
									//ゴールド・スター処理を行う
									SingleCharctorData[] heros = _GaneralData._gameParameter._playerData;
									
									// Gold and star bonus ratios are summed over every slot of the
									// party array, then passed to DropItemEffect with the current
									// floor, the stage id and the _isDropx2 flag.
									double ratio = 0;
									double ratiostar = 0;
									
									//ゴールド補正値
									for(int hcnt=0;hcnt<heros.length;hcnt++)
									{
										ratio += heros[hcnt].GetGoldBonusRatio();
										ratiostar += heros[hcnt].GetStarBonusRatio();
									}
									
									DropItemEffect effect = new DropItemEffect(_effectParts, _bmpNum, stgdata._nowStage,ratiostar,ratio,stgrun,_sysInfo._isDropx2);
									
									// The amounts are fixed when the effect is built; they are
									// copied so that DrawResult can show them after the effect
									// list empties.
									_getGold = effect._getGold;
									_getStar = effect._getStar;
									_getGrowPoint = effect._getGrowMax;
									_getGrow = effect._getGrow;
									_getKey = effect._getKey;
									
									// The drop effect joins the manager, so its animation must
									// finish before state 2 lets flow reach 3.
									_manager.AddEffect(effect);
								}
							}
							
							//終了エフェクト
							_manager.AddEffect(new GameStartEffects(_effectParts, _bmpNum, _battleresult));
							
							// The end banner is queued with the result code (10 or 11) as its
							// kind, and flow moves to 2.
							_modeFlow._nowNum = 2;
						}			
					}
					break;
					// After the fight, characters keep updating their status frames but take no
					// actions. Flow moves to the result screen once all effects, including drops
					// and the end banner, have gone.
					case 2://戦闘処理後
					{
						//ステータス更新のみ
						CharctorUpdate(false);
						
						if(_manager.IsEmptyEffect())
						{
							_modeFlow._nowNum = 3;//結果表示		
						}																
					}
					break;
					// Reached either by the timer after a win or by the back button on the result
					// screen; it waits for any remaining effects before applying the result.
					case 4://終了
					{
						//すべてのエフェクトが0になったら移行
						if(_manager .IsEmptyEffect())	
						{
							int stgrun = _GaneralData._playerHoldData._stgData.StagePlayingId();
							if(stgrun!=-1)
							{
								//ステージ保存
								SingleStageData stgdata = _GaneralData._playerHoldData._stgData._stgData[stgrun];

								//勝利
								if(_battleresult == 10)
								{
									//次のステージを出す
									AddUnlockChar();							
									// AddUnlockChar runs first because it looks up the unlock
									// using the floor just won; only then does the floor advance
									// by one.
									stgdata._nowStage++;
									
									//ステージクリア済み
									if(_IsStageClear)
									{
										// A cleared stage is both flagged and finished, and
										// because _IsStageClear is true the automatic advance
										// below is not taken.
										stgdata._isCleared = true;
										stgdata.FinishStage();																
									}									
								}
								else
								if(_battleresult == 11)
								{
									//敗北の場合はもう突入しなおし
									stgdata.FinishStage();
								}	
								
								//進行中クリック
								if(_nextStage && _battleresult == 10 && !_IsStageClear)
								{
									//次のステージへ向かう
									_GaneralData._gameParameter._playerData = CreatePlayerParty();
									// Automatic advance: a fresh party is built from the saved
									// party member list, and new enemies come from the
									// now-advanced floor. It happens only when the timer set
									// _nextStage, the fight was won and the stage is not cleared.
									_GaneralData._gameParameter._enemyData = CreateEnemyStage();
									
									//10階ごとにボス戦
									_GaneralData._gameParameter._stagebattleKind = (stgdata._nowStage % 10 ==0)?1 : 0;
									// The battle kind was set just above: a floor that is a
									// multiple of ten is a boss fight. For example, winning floor
									// 19 raises _nowStage to 20 and makes the next kind 1.
									// GameMain is then entered again with the new data, and the
									// game saves.
									SetNextMode(Gamemode.GameMain);
									SetChangeMode(true);
									_GaneralData._playerHoldData.SaveData( _sysInfo.GetEditor());									
									// This break leaves only the switch, skipping the
									// special-stage roll and the menu return for an automatic
									// advance.
									break;
								}
									
								//まれにスペシャルステージ出現
								if((int)(Math.random()*1000)%20==0)
								{
									// (int)(Math.random()*1000) gives 0 to 999, and 50 of those
									// values are multiples of 20. So the special stage flag is set
									// with a 5% chance whenever the battle returns to the stage
									// menu.
									_GaneralData._gameParameter._isApperSpStage = true;									
								}
								
								//他のモードへ移行、ステージ画面へ戻る
								SetNextMode(Gamemode.MenuFarm);
								// Losses, cleared stages and wins left through the back button all
								// end here, back at MenuFarm with a save.
								SetChangeMode(true);
								_GaneralData._playerHoldData.SaveData( _sysInfo.GetEditor());
							}
						}							
					}
					break;										
					default:break;
				}
				
				//勝利の場合、ちょっと待機して次のステージへ
				if(_modeFlow._nowNum == 3 )
				{
					// Only a win that has not cleared the stage counts down. Other results wait on
					// the result screen until the back button is tapped.
					if(_battleresult == 10 && !_IsStageClear)
					{
						// _waitfrm starts at 30 and must drop below zero, so the advance comes on
						// the 31st step in state 3; at speed 3 that is eleven frames.
						_waitfrm--;
						if(_waitfrm<0)
						{
							_waitfrm = 0;
							
							_modeFlow._nowNum = 4;
							// _nextStage records that state 4 was reached by the timer, the only
							// route that continues to the next floor.
							_nextStage = true;
						}						
					}					
				}
				
				// _gameFrm cycles 0 to 99, one count per step, and drives the blinking texts
				// through (_gameFrm / 5) % 2. That value flips every five steps, for example 0 for
				// 0 to 4 and 1 for 5 to 9, so faster speeds blink faster.
				_gameFrm++;
				if(99<_gameFrm)
				{
					_gameFrm = 0;
				}					
			}
			
			// Applies any speed requested through SetNext and stores it in the player data, which
			// DrawMenu and the next OnRelease read.
			_speedCtrl.CheckAction();
			if(_speedCtrl._nowNum!=_GaneralData._playerHoldData._speed)
			{
				_GaneralData._playerHoldData._speed = _speedCtrl._nowNum;
			}							
		}
	}

	//アンロック判定
	private void AddUnlockChar()
	{
		// Unlock check for the floor just won. GetUnlockIDs, given the stage, the floor and
		// _rareId, returns -1 when nobody is unlocked.
		int stgrun = _GaneralData._playerHoldData._stgData.StagePlayingId();
		
		if(stgrun!=-1)
		{
			//ステージ保存
			SingleStageData stgdata = _GaneralData._playerHoldData._stgData._stgData[stgrun];
			int unlockChar = StageFactory.GetUnlockIDs(stgrun, stgdata._nowStage,_rareId);

			if(unlockChar!=-1){
				//まだ保有していないので保有させる
				if(_GaneralData._playerHoldData._recData.GetCharGrade(unlockChar)<=0)
				{
					// The character gets its first grade only while its grade is 0 or less, so an
					// owned character is not raised again.
					_GaneralData._playerHoldData._recData.CharctorGradeUp(unlockChar);						
				}										
			}	
		}		
	}
	
	//プレイヤー側パーティ
	private SingleCharctorData[] CreatePlayerParty()
	{
		// Always returns three slots, one per _partyMembers entry looked up through GetChar, so
		// those three entries must exist.
		return new SingleCharctorData[]{
				_GaneralData._playerHoldData._pinfo.GetChar(_GaneralData._playerHoldData._pinfo._partyMembers[0]),
				_GaneralData._playerHoldData._pinfo.GetChar(_GaneralData._playerHoldData._pinfo._partyMembers[1]),
				_GaneralData._playerHoldData._pinfo.GetChar(_GaneralData._playerHoldData._pinfo._partyMembers[2]),
		};		
	}
	
	//敵側を生成
	private SingleCharctorData[] CreateEnemyStage()
	{
		// Returns null when no stage is running.
		int stgrun = _GaneralData._playerHoldData._stgData.StagePlayingId();
		
		if(stgrun==-1)
		{
			//ステージIDが異常値
			return null;
		}

		//ステージ保存
		SingleStageData stgdata = _GaneralData._playerHoldData._stgData._stgData[stgrun];
		
		//敵人数判定
		int enemycnt = StageFactory.GetCharNums(stgrun, stgdata._nowStage);
		
		// Slot 0 is always filled. Slots 1 and 2 get factory characters only when GetCharNums
		// exceeds their index, otherwise empty placeholders. For example, a count of 2 fills slots
		// 0 and 1 and leaves slot 2 empty, which keeps three entries for the fixed position
		// tables.
		return new SingleCharctorData[]{
			StageFactory.GetNormalStage(stgrun, stgdata._nowStage, 0),
			(1<enemycnt)?StageFactory.GetNormalStage(stgrun, stgdata._nowStage, 1):SingleCharctorData.CreateEmptyData(),
			(2<enemycnt)?StageFactory.GetNormalStage(stgrun, stgdata._nowStage, 2):SingleCharctorData.CreateEmptyData(),
		};
	}
	
	//死亡判定を行う
	public int CheckBattleResult()
	{
		// Returns 11 when no occupied hero is alive, 10 when a hero survives and no occupied enemy
		// is alive, and 0 otherwise.
		int result = 0;

		boolean playerAllDead = true;

		for(int ichk=0;ichk<charHero.length;ichk++)
		{
			//キャラクター判定
			if(!charHero[ichk].IsEmpty())
			{
				if(!charHero[ichk].IsDead())
				{
					playerAllDead = false;
				}
			}
		}
		
		// Heroes are checked first, so a step that fells both sides counts as a loss. A side whose
		// slots are all empty also counts as wiped out.
		if(playerAllDead)
		{
			//プレイヤー側全滅
			result = 11;
		}
		else
		{
			//エネミー側判定
			boolean enemyAllDead = true;

			for(int ichk=0;ichk<charEnemy.length;ichk++)
			{
				//キャラクター判定
				if(!charEnemy[ichk].IsEmpty())
				{
					if(!charEnemy[ichk].IsDead())
					{
						enemyAllDead = false;
					}
				}
			}

			if(enemyAllDead)
			{
				//エネミー側全滅
				result = 10;	
			}
		}
		
		return result;
	}
	
	
	//敵側、味方側のフレームを上げる
	//検出用
	public void CharctorUpdate(boolean isRunEffect)
	{
		// Heroes are processed before enemies, so within one step hero effects are queued first.
		// For each occupied slot the status frame advances. With isRunEffect, a living character
		// spends its turn on a poison tick, else a regeneration tick; if neither ticks, it tries a
		// ready skill.
		for(int ichk=0;ichk<charHero.length;ichk++)
		{
			//キャラクター判定
			if(!charHero[ichk].IsEmpty())
			{
				charHero[ichk].UpdateFrameForStatus();
				
				//行動処理を行う場合
				if(isRunEffect)
				{
					boolean _isActioned = false;

					//死者がないかを調べる
					if(!charHero[ichk].IsDead())
					{
						//毒等がないかを調べる
						if(charHero[ichk]._poisonCnt>0)
						{
							// Ticks only when the counter is a positive multiple of 10. A count of
							// 20 queues a poison effect and uses up the turn, while 15 queues
							// nothing and the character may still use a skill.
							if(charHero[ichk]._poisonCnt%10==0)
							{
								_manager.AddEffect(new EffectPoison(true,_GaneralData,ichk, _effectParts, _bmpNum));
								_isActioned = true;
							}
						}
						// Regeneration is considered only if poison did not tick, so the two never
						// fire in the same step for one character.
						if(!_isActioned)
						if(charHero[ichk]._regenerationCnt>0)
						{
							//再生を行う
							if(charHero[ichk]._regenerationCnt%10==0)
							{
								_manager.AddEffect(new EffectRegeneration(true,_GaneralData,ichk, _effectParts, _bmpNum));	
								_isActioned = true;
							}							
						}
					}
						
					//スキル発動
					if(!_isActioned)
					{
						// GetUseableSkill gives the index of a skill ready to fire, or -1. This
						// check sits outside the IsDead test, so it also runs for fallen
						// characters and depends on what that method returns for them.
						int skill = charHero[ichk].GetUseableSkill();
						if(skill != -1)
						{
							//スキル情報を取得して発動させる
							charHero[ichk]._skillData[skill].SkillActivate();
							
							//ログ追加
							_log.SetNewLog(charHero[ichk]._skillData[skill]._skillid, charHero[ichk]._charctorID,true);
							
							//エフェクトに追加
							_manager.AddEffect(new AttackEffect(true, _GaneralData, charHero[ichk]._skillData[skill],ichk, _effectParts, _bmpNum,_baseText));
						}							
					}
				}
			}
		}
		
		//敵側

		for(int ichk=0;ichk<charEnemy.length;ichk++)
		{
			//キャラクター判定
			if(!charEnemy[ichk].IsEmpty())
			{
				// The enemy loop mirrors the hero loop, passing false as the side flag to each
				// effect, so ichk there means enemy slot ichk.
				charEnemy[ichk].UpdateFrameForStatus();
				
				//行動処理を行う場合
				if(isRunEffect)
				{
					boolean _isActioned = false;

					//死者がないかを調べる
					if(!charEnemy[ichk].IsDead())
					{
						//毒等がないかを調べる
						if(charEnemy[ichk]._poisonCnt>0)
						{
							// Same multiple-of-10 tick rule as on the hero side.
							if(charEnemy[ichk]._poisonCnt%10==0)
							{
								_manager.AddEffect(new EffectPoison(false,_GaneralData,ichk, _effectParts, _bmpNum));
								_isActioned = true;
							}
						}
						if(!_isActioned)
						if(charEnemy[ichk]._regenerationCnt>0)
						{
							if(charEnemy[ichk]._regenerationCnt%10==0)
							{
								_manager.AddEffect(new EffectRegeneration(false,_GaneralData,ichk, _effectParts, _bmpNum));
								_isActioned = true;								
							}							
						}
					}

					//スキル発動
					if(!_isActioned)
					{
						// Enemy skills are logged with false so the log can tell the sides apart.
						int skill = charEnemy[ichk].GetUseableSkill();
						if(skill != -1)
						{
							//スキル情報を取得して発動させる
							charEnemy[ichk]._skillData[skill].SkillActivate();
							
							//ログ追加
							_log.SetNewLog(charEnemy[ichk]._skillData[skill]._skillid, charEnemy[ichk]._charctorID,false);
							
							//エフェクトに追加
							_manager.AddEffect(new AttackEffect(false, _GaneralData, charEnemy[ichk]._skillData[skill],ichk, _effectParts, _bmpNum,_baseText));
						}							
					}
				}
			}
		}
	}
	
	/**
	 * Draws back to front: the stage background, then the top bar, log, characters, status strips
	 * and buttons (plus the result panel in state 3), then effects, and finally the give-up
	 * question on top.
	 */
	@Override
	public void SubDraw(Canvas canvas) {
		// A new Paint is made for each draw call and passed to every part.
		Paint draw = new Paint();
		//背景描画
		DrawBackTitle(canvas, draw);
		//メニュー描画
		DrawMenu(canvas,draw);
		
		_manager.DrawEffects(_GaneralData._playerHoldData, _sysInfo, canvas, draw);
				
		//ギブアップ時のフレーム
		if(_giveUpFlow._nowNum>0)
		{
			//デシジョンフレーム
			DrawInfomationText(_baseText.HELP_ISGIVEUP_MAIN,true,canvas);		
		}
	}
	
	//カットインフレーム
	int _cutinFrm;

	//上フレーム描画
	private void DrawTopFrm(Canvas canvas,Paint draw)
	{		
		// Top bar: the title frame is always drawn; when a stage runs, its name and the current
		// floor number follow between the floor label and the F suffix.
		FrameBase baseicon =  new FrameBase(new Point(0,0), 
				PartsBase.GetPartsSize(_frmParts.FRM_TOPTITLE),
				_frmParts.FRM_TOPTITLE);
		baseicon.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
		
		//ステージ名
		//ステージ判定
		int stgrun = _GaneralData._playerHoldData._stgData.StagePlayingId();
		
		if(stgrun!=-1)
		{
			//ステージ名
			FrameBase bpTx =  new FrameBase(new Point(0,0), 
					PartsBase.GetPartsSize(_battleParts.TEXT_DUNGEON),
					_battleParts.TEXT_DUNGEON);
			bpTx.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);
			
			// The stage name comes from STAGE_NAMES indexed by the stage id and is drawn at
			// (24,28).
			DrawUtility.drawText(new Point(24,28), _baseText.STAGE_NAMES[stgrun], Color.BLACK, 12, _sysInfo, canvas);
			
			//現在の階層
			SingleStageData stgdata = _GaneralData._playerHoldData._stgData._stgData[stgrun];			
			
			FrameBase bpfr =  new FrameBase(new Point(208,12), 
					PartsBase.GetPartsSize(_battleParts.TEXT_FLOOR),
					_battleParts.TEXT_FLOOR);
			bpfr.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);
						
			// The floor shown is _nowStage, which state 4 increments only after the result screen.
			_bmpNum.DrawSmallNumber(new Point(288,12), stgdata._nowStage, 0, _sysInfo, canvas, draw,true);		
			
			FrameBase txf =  new FrameBase(new Point(296,12), 
					PartsBase.GetPartsSize(_battleParts.TEXT_F),
					_battleParts.TEXT_F);
			txf.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);					
		}
		
	}	
	
	private void DrawMenu(Canvas canvas,Paint draw)
	{
		DrawTopFrm(canvas, draw);
		
		//表示モード時は描画
		if(_GaneralData._playerHoldData._isdispMode)
		{
			//戦闘ログ
			_log.drawDisplay(new Point(0,40), _sysInfo, canvas);
		}

		//カットイン時のキャラ移動
		int xoffset = 0;
		// The slide shift applies only while the counter is between 1 and 9. The shift is
		// _cutinFrm/10*96, so 5 gives 48 pixels, moving heroes left and enemies right; at 0 and at
		// 10 the shift is 0.
		if(_cutinFrm>0)
		if(_cutinFrm<10)
		{
			xoffset = (int)(_cutinFrm/10.0*96.0);
		}
		
		for(int ichk=0;ichk<charHero.length;ichk++)
		{
			// Every slot is drawn, empty ones included. DrawCharctor receives false for heroes and
			// true for enemies.
			charHero[ichk].DrawCharctor(new Point(_playerPos[ichk].x - xoffset,_playerPos[ichk].y), false, canvas, _statusParts, _sysInfo, draw, _charParts);
		}
		for(int ichk=0;ichk<charEnemy.length;ichk++)
		{
			charEnemy[ichk].DrawCharctor(new Point(_enemyPos[ichk].x + xoffset,_enemyPos[ichk].y), true, canvas, _statusParts, _sysInfo, draw, _charParts);
		}
		// Loops over charEnemy.length but also indexes charHero and _playerStatPos, so both sides
		// and the position table must have the same length, three here. A strip is drawn when
		// either side's slot is occupied.
		for(int ichk=0;ichk<charEnemy.length;ichk++)
		{		
			//ステータス枠
			if(!charHero[ichk].IsEmpty() || !charEnemy[ichk].IsEmpty())
			{
				FrameBase baseup =  new FrameBase(new Point(_playerStatPos[ichk].x,_playerStatPos[ichk].y), 
						PartsBase.GetPartsSize(_frmParts.FRM_HELP),
						_frmParts.FRM_HELP);
				baseup.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
				
				SingleHeroStat(ichk,charHero[ichk], canvas, draw);
				SingleEnemyStat(ichk,charEnemy[ichk], canvas, draw);
			}		
		}
		
		//スピードアップボタン
		Point ptDraw = new Point(_buttonSpeed.left,_buttonSpeed.top);
		
		// Speed button: a back plate with the current speed text from GetSpeedText drawn 16 pixels
		// inside it.
		FrameBase baseBack =  new FrameBase(ptDraw, 
				PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK),
				_assistParts.BTN_TEXT_BACK);
		baseBack.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);			
		
		//現在のスピード
		Rect rectDraw = _statusParts.GetSpeedText(_GaneralData._playerHoldData._speed);
		
		FrameBase baseSpd =  new FrameBase(new Point(ptDraw.x+16,ptDraw.y+16), 
				PartsBase.GetPartsSize(rectDraw),
				rectDraw);
		baseSpd.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);					
		
		//ヘルプテキスト
		if((_gameFrm / 5)%2==0)
		{
			// The tap-to-speed-up hint shows during every other five-step period of _gameFrm.
			FrameBase basehelptx =  new FrameBase(new Point(ptDraw.x+12,ptDraw.y+8), 
					PartsBase.GetPartsSize(_statusParts.TEXT_TAPTOSPDUP),
					_statusParts.TEXT_TAPTOSPDUP);
			basehelptx.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);									
		}
		
		//ギブアップ
		ptDraw = new Point(_buttonGiveup.left,_buttonGiveup.top);
		
		baseBack =  new FrameBase(ptDraw, 
				PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK),
				_assistParts.BTN_TEXT_BACK);
		baseBack.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);					
		
		baseSpd =  new FrameBase(new Point(ptDraw.x+24,ptDraw.y+12), 
				PartsBase.GetPartsSize(_statusParts.TEXT_GIVEUP),
				_statusParts.TEXT_GIVEUP);
		baseSpd.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);					
		
		//モード切替ボタン
		ptDraw = new Point(_buttonDisp.left,_buttonDisp.top);
		
		baseBack =  new FrameBase(ptDraw, 
				PartsBase.GetPartsSize(_frmParts.FRM_LVUP_BTN_BACK),
				_frmParts.FRM_LVUP_BTN_BACK);
		baseBack.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);	
		
		FrameBase baseTextTitle =  new FrameBase(new Point(ptDraw.x+4,ptDraw.y+4), 
				PartsBase.GetPartsSize(_statusParts.TEXT_DISP),
				_statusParts.TEXT_DISP);
		baseTextTitle.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);					
		
		// The display toggle shows TEXT_B while the log view is on and TEXT_A while it is off.
		Rect drawsw = (_GaneralData._playerHoldData._isdispMode)?_statusParts.TEXT_B:_statusParts.TEXT_A;
		
		FrameBase baseTextSw =  new FrameBase(new Point(ptDraw.x+12,ptDraw.y+22), 
				PartsBase.GetPartsSize(drawsw),
				drawsw);
		baseTextSw.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);					
						
		//BGMのON/OFF
		ptDraw = new Point(_buttonBgm.left,_buttonBgm.top);
		
		baseBack =  new FrameBase(ptDraw, 
				PartsBase.GetPartsSize(_frmParts.FRM_LVUP_BTN_BACK),
				_frmParts.FRM_LVUP_BTN_BACK);
		baseBack.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);	
		
		baseTextTitle =  new FrameBase(new Point(ptDraw.x+4,ptDraw.y+4), 
				PartsBase.GetPartsSize(_statusParts.TEXT_BGM),
				_statusParts.TEXT_BGM);
		baseTextTitle.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);					
				
		// TEXT_ON and TEXT_OFF each hold two frames, picked by the same five-step blink.
		drawsw = (_GaneralData._playerHoldData._isplayBGM)?_statusParts.TEXT_ON[(_gameFrm / 5)%2]:_statusParts.TEXT_OFF[(_gameFrm / 5)%2];
				
		baseTextSw =  new FrameBase(new Point(ptDraw.x+4,ptDraw.y+22), 
				PartsBase.GetPartsSize(drawsw),
				drawsw);
		baseTextSw.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);	
		
		//SEのON/OFF		
		ptDraw = new Point(_buttonSe.left,_buttonSe.top);
				
		baseBack =  new FrameBase(ptDraw, 
				PartsBase.GetPartsSize(_frmParts.FRM_LVUP_BTN_BACK),
				_frmParts.FRM_LVUP_BTN_BACK);
		baseBack.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);	
			
		baseTextTitle =  new FrameBase(new Point(ptDraw.x+4,ptDraw.y+4), 
				PartsBase.GetPartsSize(_statusParts.TEXT_SE),
				_statusParts.TEXT_SE);
		baseTextTitle.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);					
					
		drawsw = (_GaneralData._playerHoldData._isplaySE)?_statusParts.TEXT_ON[(_gameFrm / 5)%2]:_statusParts.TEXT_OFF[(_gameFrm / 5)%2];
					
		baseTextSw =  new FrameBase(new Point(ptDraw.x+4,ptDraw.y+22), 
				PartsBase.GetPartsSize(drawsw),
				drawsw);
		baseTextSw.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);			
			
		
		//ステージ終了時に描画
		if(_modeFlow._nowNum == 3)
		{
			// In state 3 the battle screen is dimmed and the result panel drawn over it. The
			// buttons above are still drawn, but OnRelease handles them only in states 0 to 2.
			DrawBlackOut(canvas);
			DrawResult(canvas,draw);			
		}		
	}
	
	//結果描画
	private void DrawResult(Canvas canvas,Paint draw)
	{
		//中央フレーム
		Point ptDraw = new Point(16,96);
		
		// The panel sits at (16,96), and every row below is placed relative to it.
		FrameBase baseBack =  new FrameBase(new Point(ptDraw.x,ptDraw.y), 
				PartsBase.GetPartsSize(_assistParts.MSG_BACK_FRM),
				_assistParts.MSG_BACK_FRM);
		baseBack.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);	
		
		//WIN・LOSE
		//勝利タイトル
		Rect drawTitle;
		// Any result other than 10 shows the lose title.
		if(_battleresult == 10)
		{
			drawTitle = _effectParts.TEXT_WIN;
		}
		else
		{
			drawTitle = _effectParts.TEXT_LOSE;
		}
		
		FrameBase txTitle = new FrameBase(new Point(ptDraw.x+16,ptDraw.y-8),
				PartsBase.GetPartsSize(drawTitle),
				drawTitle);
		txTitle.draw(_effectParts._bmpUse, _sysInfo, canvas, draw);
		
		//ステージクリア文字
		if(_IsStageClear)
		{
			Rect textClear = _effectParts.TEXT_STAGECLEAR[(_gameFrm / 5)%2];
			
			FrameBase icotx = new FrameBase(new Point(ptDraw.x+104,ptDraw.y-16),
					PartsBase.GetPartsSize(textClear),
					textClear);
			icotx.draw(_effectParts._bmpUse, _sysInfo, canvas, draw);						
		}
						
		//中身
		int icooffsetx = 32;
		// Reward rows start 32 pixels into the panel and stack 24 pixels apart. cnt counts the
		// rows shown, and when it reaches 2 the next row moves 120 pixels right and back to the
		// top. For example, gold and star fill the first column, then growth starts the second
		// column at offset (152,32).
		int icooffsety = 32;
		
		int cnt = 0;
		//ゴールド獲得
		if(_getGold>0)
		{
			FrameBase icoGold = new FrameBase(new Point(ptDraw.x+icooffsetx,ptDraw.y+icooffsety),
					PartsBase.GetPartsSize(_otherParts.ICON_GOLD),
					_otherParts.ICON_GOLD);
			icoGold.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);
			
			FrameBase icoPlus = new FrameBase(new Point(ptDraw.x+icooffsetx+24,ptDraw.y+icooffsety),
					PartsBase.GetPartsSize(_assistParts.TEXT_PLUS),
					_assistParts.TEXT_PLUS);
			icoPlus.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
			
			// The amount is drawn 96 pixels right of the icon, after the plus sign at 24.
			_bmpNum.DrawSmallNumber(new Point(ptDraw.x+icooffsetx+96,ptDraw.y+icooffsety), _getGold,0, _sysInfo, canvas, draw,true);
			
			icooffsety += 24;
			cnt++;
		}
		
		if(_getStar>0)
		{
			//スター
			FrameBase icoStar = new FrameBase(new Point(ptDraw.x+icooffsetx,ptDraw.y+icooffsety),
					PartsBase.GetPartsSize(_otherParts.ICON_STAR),
					_otherParts.ICON_STAR);
			icoStar.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);					
			
			FrameBase icoPlus = new FrameBase(new Point(ptDraw.x+icooffsetx+24,ptDraw.y+icooffsety),
					PartsBase.GetPartsSize(_assistParts.TEXT_PLUS),
					_assistParts.TEXT_PLUS);
			icoPlus.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
			
			_bmpNum.DrawSmallNumber(new Point(ptDraw.x+icooffsetx+96,ptDraw.y+icooffsety), _getStar,0, _sysInfo, canvas, draw,true);					
		
			icooffsety += 24;
			cnt++;
			
			if(cnt == 2){
				icooffsetx += 120;
				icooffsety = 32;
			}
		}

		if(_getGrow>0)
		{
			//成長要素
			FrameBase icoGrow = new FrameBase(new Point(ptDraw.x+icooffsetx,ptDraw.y+icooffsety),
					PartsBase.GetPartsSize(_otherParts.ICON_GROW),
					_otherParts.ICON_GROW);
			icoGrow.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);					
			
			FrameBase icoPlus = new FrameBase(new Point(ptDraw.x+icooffsetx+24,ptDraw.y+icooffsety),
					PartsBase.GetPartsSize(_assistParts.TEXT_PLUS),
					_assistParts.TEXT_PLUS);
			icoPlus.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
			
			_bmpNum.DrawSmallNumber(new Point(ptDraw.x+icooffsetx+96,ptDraw.y+icooffsety), _getGrow,0, _sysInfo, canvas, draw,true);					
		
			icooffsety += 24;
			cnt++;
			
			if(cnt == 2){
				icooffsetx += 120;
				icooffsety = 32;
			}			
		}
		
		if(_getKey>0)
		{
			//鍵獲得
			FrameBase icoKey = new FrameBase(new Point(ptDraw.x+icooffsetx,ptDraw.y+icooffsety),
					PartsBase.GetPartsSize(_effectParts.KEY_PLUS),
					_effectParts.KEY_PLUS);
			icoKey.draw(_effectParts._bmpUse, _sysInfo, canvas, draw);
			
			// A single key shows only the icon; larger counts add the number 56 pixels to the
			// right.
			if(1<_getKey)
			{
				_bmpNum.DrawSmallNumber(new Point(ptDraw.x+icooffsetx+56,ptDraw.y+icooffsety), _getKey,0, _sysInfo, canvas, draw,true);				
			}
			
			cnt++;
			
			if(cnt == 2){
				icooffsetx += 120;
				icooffsety = 32;
			}			
		}
		
		if(_getGrowPoint>0)
		{
			//育成ポイントが最大になって表示
			FrameBase icoGrowPoint = new FrameBase(new Point(ptDraw.x+icooffsetx,ptDraw.y+icooffsety),
					PartsBase.GetPartsSize(_effectParts.GROWPOINT_PLUS),
					_effectParts.GROWPOINT_PLUS);
			icoGrowPoint.draw(_effectParts._bmpUse, _sysInfo, canvas, draw);
			
			cnt++;
			
			if(cnt == 2){
				icooffsetx += 120;
				icooffsety = 32;
			}			
		}
		//アンロックキャラクターのエリア
		//ステージ判定
		int stgrun = _GaneralData._playerHoldData._stgData.StagePlayingId();
				
		if(stgrun!=-1)
		{			
			//ステージ保存
			SingleStageData stgdata = _GaneralData._playerHoldData._stgData._stgData[stgrun];
			// Same lookup as AddUnlockChar, using the floor before it advances, so the preview
			// shows the character that state 4 will grant. It appears only on a win and while that
			// character's grade is still 0 or less.
			int unlockChar = StageFactory.GetUnlockIDs(stgrun, stgdata._nowStage,_rareId);
			
			//アンロックキャラがあり、勝利している場合は表示
			if(unlockChar!=-1 && _battleresult == 10)
			{
				//まだアンロックされていない
				if(_GaneralData._playerHoldData._recData.GetCharGrade(unlockChar)<=0)
				{
					// The preview sits at the panel's right: the portrait is inset 12 pixels into
					// the chest background, with blinking unlock text 48 pixels below.
					Point ptPut = new Point(ptDraw.x+160, ptDraw.y+4);
					
					Rect charRect = _charParts.GetCharPic(unlockChar);
					
					FrameBase chback =  new FrameBase(new Point(ptPut.x,ptPut.y),
							PartsBase.GetPartsSize(_otherParts.CHEST_BACK),
							_otherParts.CHEST_BACK);
					chback.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);
					
					//中央に描画
					FrameBase icoch =  new FrameBase(new Point(ptPut.x+12,ptPut.y+12),
							_charParts.GetCharDrawSize(),
							charRect);
					icoch.draw(_charParts._bmpUse, _sysInfo, canvas, draw);						
					
					//アンロック文字列を表示
					Rect unlockTx = _statusParts.TEXT_UNLOCK[(_gameFrm / 5)%2];
					
					FrameBase txUnlock = new FrameBase(new Point(ptPut.x,ptPut.y+48),
							PartsBase.GetPartsSize(unlockTx),
							unlockTx);
					txUnlock.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);													
				}				
			}			
		}
		
		//進行時は次のステージへのゲージ、未進行時はヘルプを出す
		if(_battleresult == 10 && !_IsStageClear)
		{
			//下フレーム
			Point ptDraw1 = new Point(20,192);		
			
			FrameBase baseBack1 =  new FrameBase(new Point(ptDraw1.x,ptDraw1.y), 
					PartsBase.GetPartsSize(_frmParts.FRM_REBIRTH_BACK),
					_frmParts.FRM_REBIRTH_BACK);
			baseBack1.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
			
			//TEXT
			FrameBase tx =  new FrameBase(new Point(ptDraw1.x,ptDraw1.y-8), 
					PartsBase.GetPartsSize(_statusParts.TEXT_NEXT_IDLETIME[(_gameFrm / 5)%2]),
					_statusParts.TEXT_NEXT_IDLETIME[(_gameFrm / 5)%2]);
			tx.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);										

			
			//ゲージ（処理実行まで）
			int gagewidth = (int)(254.0 * _waitfrm / 30.0);
			
			// The bar shrinks with the countdown: _waitfrm 30 gives 254 pixels and 15 gives 127,
			// and the clamp keeps the width within 0 to 254.
			if(254<gagewidth)
			{
				gagewidth = 254;
			}
			else
			if(gagewidth<0)
			{
				gagewidth = 0;
			}					
			
			// The blue fill is drawn before the gauge frame so the frame lies over it.
			FrameBase basegg =  new FrameBase(new Point(ptDraw1.x+16,ptDraw1.y+12), 
					new Point(gagewidth,8),
					_statusParts.GAGE_BLUE);
			basegg.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
			
			FrameBase baseup =  new FrameBase(new Point(ptDraw1.x+12,ptDraw1.y+8), 
					PartsBase.GetPartsSize(_statusParts.IDLE_GAGEBACK),
					_statusParts.IDLE_GAGEBACK);
			baseup.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);	
		}
		else
		{
			//下フレーム
			Point ptDraw1 = new Point(20,192);		
			
			// Losses and stage clears have no automatic advance, so this frame shows the tip text
			// fetched in the constructor instead.
			FrameBase baseBack1 =  new FrameBase(new Point(ptDraw1.x,ptDraw1.y), 
					PartsBase.GetPartsSize(_frmParts.FRM_REBIRTH_BACK),
					_frmParts.FRM_REBIRTH_BACK);
			baseBack1.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
			
			//TEXT
			FrameBase tx =  new FrameBase(new Point(ptDraw1.x,ptDraw1.y-8), 
					PartsBase.GetPartsSize(_statusParts.ICON_TIPS),
					_statusParts.ICON_TIPS);
			tx.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);										
			
			//テキスト描画
			DrawUtility.drawText(new Point(ptDraw1.x+16,ptDraw1.y+24),strTips, Color.BLACK, 10, _sysInfo, canvas);
		}			
		
		//戻るボタン
		Point ptDraw1 = new Point(_resultback.left,_resultback.top);
		
		// The back button is drawn for every outcome; tapping it in state 3 sends flow to 4.
		FrameBase baseBack1 =  new FrameBase(new Point(ptDraw1.x,ptDraw1.y), 
				PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK),
				_assistParts.BTN_TEXT_BACK);
		baseBack1.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
		
		FrameBase txBack =  new FrameBase(new Point(ptDraw1.x+20,ptDraw1.y+8), 
				PartsBase.GetPartsSize(_assistParts.TEXT_BACK),
				_assistParts.TEXT_BACK);
		txBack.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);				
	}
	
	//ステータス詳細を描画
	private void SingleHeroStat(int index, SingleCharctorData chardata,Canvas canvas, Paint draw)
	{
		// Empty slots draw nothing. A fallen hero shows the DEAD_CHAR picture from the status
		// sheet, at character size, in place of its portrait.
		if(!chardata.IsEmpty())
		{
			Point ptDraw = _playerStatPos[index];
			
			//生存判定
			if(chardata.IsDead())
			{
				//死体
				Rect rectDraw = _statusParts.DEAD_CHAR;
				
				FrameBase baseDraw =  new FrameBase(new Point(ptDraw.x+8,ptDraw.y), 
						_charParts.GetCharDrawSize(),
						rectDraw);
				baseDraw.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);				
			}
			else
			{
				//アイコン
				Rect rectDraw = _charParts.GetCharPic(chardata._charctorID);
				
				FrameBase baseDraw =  new FrameBase(new Point(ptDraw.x+8,ptDraw.y), 
						_charParts.GetCharDrawSize(),
						rectDraw);
				baseDraw.draw(_charParts._bmpUse, _sysInfo, canvas, draw);
			}
			
			//スキルをすべて表示
			for(int ichk=0;ichk<chardata._skillData.length;ichk++)
			{
				// Skill gauges start 56 pixels right of the strip's edge and step 16 pixels per
				// skill.
				DrawSingleSkill(new Point(ptDraw.x+56+ichk*16,ptDraw.y),ichk,chardata._skillData[ichk], canvas, draw);
			}

			// Each active status counter adds one 16-pixel icon, in a fixed order, starting from
			// the strip's left edge.
			int offsetx = 0;
			
			//バフ・デバフ関係
			//力タメ
			if(chardata._phy2xCnt>0)
			{
				FrameBase baseIco =  new FrameBase(new Point(ptDraw.x+offsetx,ptDraw.y), 
						PartsBase.GetPartsSize(_effectParts.EFFECT_CHARGE),
						_effectParts.EFFECT_CHARGE);
				baseIco.draw(_effectParts._bmpUse, _sysInfo, canvas, draw);
				
				offsetx += 16;
			}
			
			//魔力タメ
			if(chardata._mag2xCnt>0)
			{
				FrameBase baseIco =  new FrameBase(new Point(ptDraw.x+offsetx,ptDraw.y), 
						PartsBase.GetPartsSize(_effectParts.EFFECT_ARIA),
						_effectParts.EFFECT_ARIA);
				baseIco.draw(_effectParts._bmpUse, _sysInfo, canvas, draw);
				
				offsetx += 16;
			}

			//攻撃遮断
			if(chardata._blockCnt>0)
			{
				FrameBase baseIco =  new FrameBase(new Point(ptDraw.x+offsetx,ptDraw.y), 
						PartsBase.GetPartsSize(_effectParts.EFFECT_BLOCK),
						_effectParts.EFFECT_BLOCK);
				baseIco.draw(_effectParts._bmpUse, _sysInfo, canvas, draw);
				
				offsetx += 16;
			}
			
			//攻撃吸収
			if(chardata._absorbCnt>0)
			{
				FrameBase baseIco =  new FrameBase(new Point(ptDraw.x+offsetx,ptDraw.y), 
						PartsBase.GetPartsSize(_effectParts.EFFECT_ABSORB),
						_effectParts.EFFECT_ABSORB);
				baseIco.draw(_effectParts._bmpUse, _sysInfo, canvas, draw);
				
				offsetx += 16;				
			}
			
			
			//毒
			if(chardata._poisonCnt>0)
			{
				FrameBase baseIco =  new FrameBase(new Point(ptDraw.x+offsetx,ptDraw.y), 
						PartsBase.GetPartsSize(_effectParts.EFFECT_POISON),
						_effectParts.EFFECT_POISON);
				baseIco.draw(_effectParts._bmpUse, _sysInfo, canvas, draw);
				
				offsetx += 16;				
			}
			
			
			//再生
			if(chardata._regenerationCnt>0)
			{
				FrameBase baseIco =  new FrameBase(new Point(ptDraw.x+offsetx,ptDraw.y), 
						PartsBase.GetPartsSize(_effectParts.EFFECT_REGENE),
						_effectParts.EFFECT_REGENE);
				baseIco.draw(_effectParts._bmpUse, _sysInfo, canvas, draw);
				
				offsetx += 16;								
			}
			
			//物理ガード
			if(chardata._guardPhyCnt>0)
			{
				FrameBase baseIco =  new FrameBase(new Point(ptDraw.x+offsetx,ptDraw.y), 
						PartsBase.GetPartsSize(_effectParts.EFFECT_PHYGUARD),
						_effectParts.EFFECT_PHYGUARD);
				baseIco.draw(_effectParts._bmpUse, _sysInfo, canvas, draw);
				
				offsetx += 16;												
			}
			
			//魔力ガード
			if(chardata._guardMagCnt>0)
			{
				FrameBase baseIco =  new FrameBase(new Point(ptDraw.x+offsetx,ptDraw.y), 
						PartsBase.GetPartsSize(_effectParts.EFFECT_MAGGUARD),
						_effectParts.EFFECT_MAGGUARD);
				baseIco.draw(_effectParts._bmpUse, _sysInfo, canvas, draw);
				
				offsetx += 16;																
			}
			
			//人属性攻撃アップ
			if(chardata._atkHumanPlusCnt>0)
			{
				FrameBase baseIco =  new FrameBase(new Point(ptDraw.x+offsetx,ptDraw.y), 
						PartsBase.GetPartsSize(_effectParts.EFFECT_HUMAN_ATKUP),
						_effectParts.EFFECT_HUMAN_ATKUP);
				baseIco.draw(_effectParts._bmpUse, _sysInfo, canvas, draw);
				
				offsetx += 16;																
			}

			//獣属性攻撃アップ
			if(chardata._atkBeastPlusCnt>0)
			{
				FrameBase baseIco =  new FrameBase(new Point(ptDraw.x+offsetx,ptDraw.y), 
						PartsBase.GetPartsSize(_effectParts.EFFECT_BEAST_ATKUP),
						_effectParts.EFFECT_BEAST_ATKUP);
				baseIco.draw(_effectParts._bmpUse, _sysInfo, canvas, draw);
				
				offsetx += 16;																
			}

			//英魂属性攻撃アップ
			if(chardata._atkSpiritPlusCnt>0)
			{
				FrameBase baseIco =  new FrameBase(new Point(ptDraw.x+offsetx,ptDraw.y), 
						PartsBase.GetPartsSize(_effectParts.EFFECT_SPIRIT_ATKUP),
						_effectParts.EFFECT_SPIRIT_ATKUP);
				baseIco.draw(_effectParts._bmpUse, _sysInfo, canvas, draw);
				
				offsetx += 16;																
			}

			//怨霊属性攻撃アップ
			if(chardata._atkGhostPlusCnt>0)
			{
				FrameBase baseIco =  new FrameBase(new Point(ptDraw.x+offsetx,ptDraw.y), 
						PartsBase.GetPartsSize(_effectParts.EFFECT_GHOST_ATKUP),
						_effectParts.EFFECT_GHOST_ATKUP);
				baseIco.draw(_effectParts._bmpUse, _sysInfo, canvas, draw);
				
				offsetx += 16;																
			}

			//強靭
			if(chardata._toughCnt>0)
			{
				FrameBase baseIco =  new FrameBase(new Point(ptDraw.x+offsetx,ptDraw.y), 
						PartsBase.GetPartsSize(_effectParts.EFFECT_DEATH_REGIST),
						_effectParts.EFFECT_DEATH_REGIST);
				baseIco.draw(_effectParts._bmpUse, _sysInfo, canvas, draw);
				
				offsetx += 16;																
			}

			//物理攻撃アップ
			if(chardata._atkPhyPlusCnt>0)
			{
				FrameBase baseIco =  new FrameBase(new Point(ptDraw.x+offsetx,ptDraw.y), 
						PartsBase.GetPartsSize(_effectParts.EFFECT_PYH_ATKUP),
						_effectParts.EFFECT_PYH_ATKUP);
				baseIco.draw(_effectParts._bmpUse, _sysInfo, canvas, draw);
				
				offsetx += 16;																
			}
			
			//魔法攻撃アップ
			if(chardata._atkMagPlusCnt>0)
			{
				FrameBase baseIco =  new FrameBase(new Point(ptDraw.x+offsetx,ptDraw.y), 
						PartsBase.GetPartsSize(_effectParts.EFFECT_MAG_ATKUP),
						_effectParts.EFFECT_MAG_ATKUP);
				baseIco.draw(_effectParts._bmpUse, _sysInfo, canvas, draw);
				
				offsetx += 16;																
			}
			
			//回復不可
			if(chardata._NoHealCnt>0)
			{
				FrameBase baseIco =  new FrameBase(new Point(ptDraw.x+offsetx,ptDraw.y), 
						PartsBase.GetPartsSize(_effectParts.EFFECT_NO_HEAL),
						_effectParts.EFFECT_NO_HEAL);
				baseIco.draw(_effectParts._bmpUse, _sysInfo, canvas, draw);
				
				offsetx += 16;																
			}
		}			
	}
	
	/**
	 * Mirrors SingleHeroStat for the enemy in slot index on the same row. The portrait is at
	 * x+272, skill gauges start at x+248 and move left 16 pixels per skill, and status icons start
	 * at x+304 and move left in the hero side's order.
	 */
	private void SingleEnemyStat(int index, SingleCharctorData chardata,Canvas canvas, Paint draw)
	{
		if(!chardata.IsEmpty())
		{
			Point ptDraw = _playerStatPos[index];
			
			//生存判定
			if(chardata.IsDead())
			{
				//死体
				Rect rectDraw = _statusParts.DEAD_CHAR;
				
				FrameBase baseDraw =  new FrameBase(new Point(ptDraw.x+272,ptDraw.y), 
						_charParts.GetCharDrawSize(),
						rectDraw);
				baseDraw.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);				
			}
			else
			{
				//アイコン
				Rect rectDraw = _charParts.GetCharPic(chardata._charctorID);

				FrameBase baseDraw =  new FrameBase(new Point(ptDraw.x+272,ptDraw.y), 
						_charParts.GetCharDrawSize(),
						rectDraw);
				baseDraw.draw(_charParts._bmpUse, _sysInfo, canvas, draw);
			}
			
			//スキルをすべて表示
			for(int ichk=0;ichk<chardata._skillData.length;ichk++)
			{
				DrawSingleSkill(new Point(ptDraw.x+56 + 192 - ichk*16,ptDraw.y),ichk,chardata._skillData[ichk], canvas, draw);
			}
			

			int offsetx = 304;
				
			//バフ・デバフ関係
			//力タメ
			if(chardata._phy2xCnt>0)
			{
				FrameBase baseIco =  new FrameBase(new Point(ptDraw.x+offsetx,ptDraw.y), 
						PartsBase.GetPartsSize(_effectParts.EFFECT_CHARGE),
						_effectParts.EFFECT_CHARGE);
				baseIco.draw(_effectParts._bmpUse, _sysInfo, canvas, draw);
				
				offsetx -= 16;
			}
			
			//魔力タメ
			if(chardata._mag2xCnt>0)
			{
				FrameBase baseIco =  new FrameBase(new Point(ptDraw.x+offsetx,ptDraw.y), 
						PartsBase.GetPartsSize(_effectParts.EFFECT_ARIA),
						_effectParts.EFFECT_ARIA);
				baseIco.draw(_effectParts._bmpUse, _sysInfo, canvas, draw);
				
				offsetx -= 16;
			}

			//攻撃遮断
			if(chardata._blockCnt>0)
			{
				FrameBase baseIco =  new FrameBase(new Point(ptDraw.x+offsetx,ptDraw.y), 
						PartsBase.GetPartsSize(_effectParts.EFFECT_BLOCK),
						_effectParts.EFFECT_BLOCK);
				baseIco.draw(_effectParts._bmpUse, _sysInfo, canvas, draw);
				
				offsetx -= 16;
			}
			
			//攻撃吸収
			if(chardata._absorbCnt>0)
			{
				FrameBase baseIco =  new FrameBase(new Point(ptDraw.x+offsetx,ptDraw.y), 
						PartsBase.GetPartsSize(_effectParts.EFFECT_ABSORB),
						_effectParts.EFFECT_ABSORB);
				baseIco.draw(_effectParts._bmpUse, _sysInfo, canvas, draw);
				
				offsetx -= 16;				
			}
			
			
			//毒
			if(chardata._poisonCnt>0)
			{
				FrameBase baseIco =  new FrameBase(new Point(ptDraw.x+offsetx,ptDraw.y), 
						PartsBase.GetPartsSize(_effectParts.EFFECT_POISON),
						_effectParts.EFFECT_POISON);
				baseIco.draw(_effectParts._bmpUse, _sysInfo, canvas, draw);
				
				offsetx -= 16;				
			}
			
			
			//再生
			if(chardata._regenerationCnt>0)
			{
				FrameBase baseIco =  new FrameBase(new Point(ptDraw.x+offsetx,ptDraw.y), 
						PartsBase.GetPartsSize(_effectParts.EFFECT_REGENE),
						_effectParts.EFFECT_REGENE);
				baseIco.draw(_effectParts._bmpUse, _sysInfo, canvas, draw);
				
				offsetx -= 16;								
			}
			
			//物理ガード
			if(chardata._guardPhyCnt>0)
			{
				FrameBase baseIco =  new FrameBase(new Point(ptDraw.x+offsetx,ptDraw.y), 
						PartsBase.GetPartsSize(_effectParts.EFFECT_PHYGUARD),
						_effectParts.EFFECT_PHYGUARD);
				baseIco.draw(_effectParts._bmpUse, _sysInfo, canvas, draw);
				
				offsetx -= 16;												
			}
			
			//魔力ガード
			if(chardata._guardMagCnt>0)
			{
				FrameBase baseIco =  new FrameBase(new Point(ptDraw.x+offsetx,ptDraw.y), 
						PartsBase.GetPartsSize(_effectParts.EFFECT_MAGGUARD),
						_effectParts.EFFECT_MAGGUARD);
				baseIco.draw(_effectParts._bmpUse, _sysInfo, canvas, draw);
				
				offsetx -= 16;																
			}
			
			//人属性攻撃アップ
			if(chardata._atkHumanPlusCnt>0)
			{
				FrameBase baseIco =  new FrameBase(new Point(ptDraw.x+offsetx,ptDraw.y), 
						PartsBase.GetPartsSize(_effectParts.EFFECT_HUMAN_ATKUP),
						_effectParts.EFFECT_HUMAN_ATKUP);
				baseIco.draw(_effectParts._bmpUse, _sysInfo, canvas, draw);
				
				offsetx -= 16;																
			}

			//獣属性攻撃アップ
			if(chardata._atkBeastPlusCnt>0)
			{
				FrameBase baseIco =  new FrameBase(new Point(ptDraw.x+offsetx,ptDraw.y), 
						PartsBase.GetPartsSize(_effectParts.EFFECT_BEAST_ATKUP),
						_effectParts.EFFECT_BEAST_ATKUP);
				baseIco.draw(_effectParts._bmpUse, _sysInfo, canvas, draw);
				
				offsetx -= 16;																
			}

			//英魂属性攻撃アップ
			if(chardata._atkSpiritPlusCnt>0)
			{
				FrameBase baseIco =  new FrameBase(new Point(ptDraw.x+offsetx,ptDraw.y), 
						PartsBase.GetPartsSize(_effectParts.EFFECT_SPIRIT_ATKUP),
						_effectParts.EFFECT_SPIRIT_ATKUP);
				baseIco.draw(_effectParts._bmpUse, _sysInfo, canvas, draw);
				
				offsetx -= 16;																
			}

			//怨霊属性攻撃アップ
			if(chardata._atkGhostPlusCnt>0)
			{
				FrameBase baseIco =  new FrameBase(new Point(ptDraw.x+offsetx,ptDraw.y), 
						PartsBase.GetPartsSize(_effectParts.EFFECT_GHOST_ATKUP),
						_effectParts.EFFECT_GHOST_ATKUP);
				baseIco.draw(_effectParts._bmpUse, _sysInfo, canvas, draw);
				
				offsetx -= 16;																
			}

			//強靭
			if(chardata._toughCnt>0)
			{
				FrameBase baseIco =  new FrameBase(new Point(ptDraw.x+offsetx,ptDraw.y), 
						PartsBase.GetPartsSize(_effectParts.EFFECT_DEATH_REGIST),
						_effectParts.EFFECT_DEATH_REGIST);
				baseIco.draw(_effectParts._bmpUse, _sysInfo, canvas, draw);
				
				offsetx -= 16;																
			}

			//物理攻撃アップ
			if(chardata._atkPhyPlusCnt>0)
			{
				FrameBase baseIco =  new FrameBase(new Point(ptDraw.x+offsetx,ptDraw.y), 
						PartsBase.GetPartsSize(_effectParts.EFFECT_PYH_ATKUP),
						_effectParts.EFFECT_PYH_ATKUP);
				baseIco.draw(_effectParts._bmpUse, _sysInfo, canvas, draw);
				
				offsetx -= 16;																
			}
			
			//魔法攻撃アップ
			if(chardata._atkMagPlusCnt>0)
			{
				FrameBase baseIco =  new FrameBase(new Point(ptDraw.x+offsetx,ptDraw.y), 
						PartsBase.GetPartsSize(_effectParts.EFFECT_MAG_ATKUP),
						_effectParts.EFFECT_MAG_ATKUP);
				baseIco.draw(_effectParts._bmpUse, _sysInfo, canvas, draw);
				
				offsetx -= 16;																
			}
			
			//回復不可
			if(chardata._NoHealCnt>0)
			{
				FrameBase baseIco =  new FrameBase(new Point(ptDraw.x+offsetx,ptDraw.y), 
						PartsBase.GetPartsSize(_effectParts.EFFECT_NO_HEAL),
						_effectParts.EFFECT_NO_HEAL);
				baseIco.draw(_effectParts._bmpUse, _sysInfo, canvas, draw);
				
				offsetx += 16;																
			}
		}			
	}
		
	//スキルを描画
	private void DrawSingleSkill(Point ptDraw,int index,SingleSkillData skill,Canvas canvas, Paint draw)
	{
		// Empty skills draw nothing.
		if(!skill.isEmpty())
		{
			//ゲージを描画
			int maxskillspd = skill.GetSkillSpd();
			// Fill height is 34 times _skillCnt divided by the skill's speed value, computed in
			// double. A speed of 0 therefore gives infinity or NaN rather than an exception, and
			// the cast and clamp bound the result to 0 to 34. For example, a count of 17 out of 34
			// gives 17.
			int gageheight = (int)(34.0 * skill._skillCnt / maxskillspd);
			
			if(34<gageheight)
			{
				gageheight = 34;
			}
			else
			if(gageheight<0)
			{
				gageheight = 0;
			}

			//ダメージの種類判断
			Rect rect;
			// Skill type 0 uses the red gauge, and every other type uses blue.
			if(SkillTypeFactory.GetSkillType(skill._skillid)==0)
			{
				rect = _statusParts.GAGE_BATTLE_RED;
			}
			else
			{
				rect = _statusParts.GAGE_BATTLE_BLUE;
			}
			
			// The fill is pushed down by 34 minus its height so it grows upward from the bottom of
			// the 34-pixel area; a height of 17 starts at y+21.
			FrameBase basegg =  new FrameBase(new Point(ptDraw.x,ptDraw.y+4+(34-gageheight)), 
					new Point(16,gageheight),
					rect);
			basegg.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
			
			FrameBase baseup =  new FrameBase(new Point(ptDraw.x,ptDraw.y), 
					PartsBase.GetPartsSize(_statusParts.GAGE_FRM_SKILL),
					_statusParts.GAGE_FRM_SKILL);
			baseup.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);	
			
			//数字
			_bmpNum.DrawSmallNumber(new Point(ptDraw.x+8,ptDraw.y+24), index+1, 0, _sysInfo, canvas, draw, true);
		}						
	}
	
	//背景タイトルの描画
	private void DrawBackTitle(Canvas canvas,Paint draw)
	{		
		//背景
		FrameBase backGround = new FrameBase(new Point(0,0), 
				PartsBase.GetPartsSize(_backPic.BACK_GROUND_PICTURESIZE),
				_backPic.BACK_GROUND_PICTURESIZE);
		// Only _backPic is drawn; its BACK_GROUND_PICTURESIZE rect serves as both the draw size
		// and the source area.
		backGround.draw(_backPic._bmpUse, _sysInfo, canvas, draw);	
		
	}
	
	@Override
	protected void OnRelease(MotionEvent action) {
		// The touch is converted to game coordinates with GetPosition before any hit test against
		// the fixed button rects.
		Point pt = _sysInfo.GetPosition(action.getX(), action.getY());
		//戦闘中のボタン操作
		if(_modeFlow._nowNum==0||_modeFlow._nowNum==1||_modeFlow._nowNum==2)
		{			
			// Settings buttons respond only in states 0 to 2. SE and BGM are tested as
			// alternatives, while the display and speed tests below run on their own.
			if(RegionUtility.IsPointInRect(pt, _buttonSe))
			{
				_GaneralData._playerHoldData._isplaySE = !_GaneralData._playerHoldData._isplaySE;
			}
			else
			if(RegionUtility.IsPointInRect(pt, _buttonBgm))
			{
				_GaneralData._playerHoldData._isplayBGM = !_GaneralData._playerHoldData._isplayBGM;
				
				// Turning BGM off calls BgmPlay with track -1; turning it on restarts the stage's
				// track from StageFactory with the new setting.
				if(!_GaneralData._playerHoldData._isplayBGM)
				{
					//BGMを止める
					_GaneralData._SoundBox.BgmPlay(-1, !_GaneralData._playerHoldData._isplayBGM);
				}
				else
				{
					//ステージのBGMを再生
					int stgrun = _GaneralData._playerHoldData._stgData.StagePlayingId();
					_GaneralData._SoundBox.BgmPlay(StageFactory.GetStageSounds(stgrun), _GaneralData._playerHoldData._isplayBGM);
				}
				
			}					
			
			//モード切替
			if(RegionUtility.IsPointInRect(pt, _buttonDisp))
			{
				// Flips the log view; DrawMenu shows the log at (0,40) only while it is on.
				_GaneralData._playerHoldData._isdispMode = !_GaneralData._playerHoldData._isdispMode;
			}

			if(RegionUtility.IsPointInRect(pt, _buttonSpeed))
			{
				//スピード切替処理
				int getNum = _GaneralData._playerHoldData._speed;
				
				// The speed steps up and wraps to 1: up to 3 when IsPaied is true, up to 2
				// otherwise. For example, speed 2 without it becomes 3, exceeds 2 and wraps to 1.
				getNum++;				
				
				if(_sysInfo.IsPaied())
				{
					if(3<getNum)
					{
						getNum = 1;
					}					
				}	
				else
				{
					if(2<getNum)
					{
						getNum = 1;
					}					
				}
				// The new value goes through _speedCtrl, and SubAction copies it into the player
				// data after its step loop.
				_speedCtrl.SetNext(getNum);
			}	
		}
		
		//戦闘中のみギブアップ確認を表示
		if(_modeFlow._nowNum == 1 && RegionUtility.IsPointInRect(pt, _buttonGiveup))
		{
			// The give-up question can only be opened while the fight is running, in state 1.
			_giveUpFlow.SetNext(1);
		}		
		
		if(_giveUpFlow._nowNum>0)
		{
			// While the question is up, _infoRegion[0] cancels and _infoRegion[2] confirms.
			// SubAction acts on 2 and pauses the battle for any value above 0.
			if(RegionUtility.IsPointInRect(pt,_infoRegion[0]))
			{				
				//ステージを戻る
				_giveUpFlow.SetNext(0);
			}
			else
			if(RegionUtility.IsPointInRect(pt,_infoRegion[2]))
			{
				//ステージをあきらめる			
				_giveUpFlow.SetNext(2);
			}
		}
		
		if(_modeFlow._nowNum == 3)
		{
			if(RegionUtility.IsPointInRect(pt, _resultback))
			{
				//ゲームモード移行
				_GaneralData._playerHoldData._playsoundID = 0;
				// _playsoundID is reset to 0 before flow is sent to 4. Leaving this way keeps
				// _nextStage false, so even a win then returns to the stage menu.
				_modeFlow.SetNext(4);
			}	
		}	
	}

}
