/*
 * Runs the character status menu. Each frame, SubAction steps the effects and the player data,
 * then runs the one branch of a state machine held in _gameflow. Its states are the main status
 * view (0), the skill list and skill detail (1, 2), picking and checking a rebirth form (3, 4),
 * choosing which skill survives the rebirth (5, 6) and confirming a prestage (7). OnRelease turns
 * a released touch into requests by calling SetNext on the SwitchNumber fields that belong to the
 * current state, using -1 for "no request" and -2 for "go back". SubAction calls CheckAction on
 * those fields and acts on _nowNum. Level-ups, skill unlocks, rebirths and prestages each save the
 * player data as part of the handler that changes it, and SubDraw paints the background, menu bar,
 * status screen, the current state's overlay and finally the effects.
 */
package jp.talvavio.SoftDevelopTeam.XCreature.GameMode;

import Data.SingleCharctorData;
import Data.SingleSkillData;

import Effect.EffectManager;
import Effect.GetMagEffect;
import Effect.LevelUpEffect;
import Effect.PrestageEffect;
import Effect.RebirthEffect;

import Factory.CharctorFactory;
import Factory.CharctorLifeRatio;
import Factory.CharctorMasterStatus;
import Factory.CharctorSkillFactory;
import Factory.RebirthableCharctors;
import Factory.SkillRatioFactory;
import Factory.SkillSpdFactory;
import Factory.SkillTypeFactory;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import CyleNor.BackFrameParts;
import CyleNor.BaseMenuPlateParts;
import CyleNor.Battlemenuparts;
import CyleNor.CharParts;
import CyleNor.CreateMenuParts;
import CyleNor.OtherParts;
import CyleNor.PartsBase;
import CyleNor.PartsFactory;
import CyleNor.StageBackGround;
import CyleNor.StatusParts;

import RalveTra.PageNumber;
import RalveTra.SwitchNumber;

import Utility.DrawUtility;
import Utility.RegionUtility;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import jp.talvavio.SoftDevelopTeam.XCreature.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.XCreature.R;
import jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.Generaldata;

/**
 * The selected character is always read again from _pinfo._chardatas at _pinfo._selectingSlot
 * instead of being held in a field, so a slot change is seen at once by every handler and draw
 * routine.
 */
public class MenuHeroMode extends ModeBase{
	
	/**
	 * Frame counter kept in 0..99 by SubAction. Blinking parts use (_gameFrm/5)%2, which flips
	 * every five frames, and GetFrmOffset shifts it within the same 100-frame cycle.
	 */
	int _gameFrm;

	//ゲームフロー
	
	SwitchNumber _gameflow = new SwitchNumber(0);		//メニューゲーム全体のフロー
	/**
	 * Set to 1 by a tap on the rebirth bar in state 0. SubAction clears it to -1, builds
	 * _rebirthCharLists and moves to state 3.
	 */
	SwitchNumber _isRebirthPush = new SwitchNumber(-1);		//転生ボタンを押したかどうか
	/**
	 * Rebuilt in the constructor from the saved slot and FarmingCnt-1. Whenever its _now differs
	 * from _selectingSlot, state 0 copies it back.
	 */
	PageNumber _selectSlot = new PageNumber(0,0,0);		//表示したいキャラクターを選ぶ
	/**
	 * Element index 0–6 of the tapped level-up button. It is queued only when grow points suffice,
	 * and it is cleared in the same pass that applies it, so one tap gives one level-up call.
	 */
	SwitchNumber _levelUpElement = new SwitchNumber(-1);	//上げたい属性を選ぶ
	/**
	 * Row of _skillData picked in the skill list. It stays set while state 2 shows that skill,
	 * which is why both the detail view and the unlock handler index with it; -2 from the back
	 * button returns to state 1.
	 */
	SwitchNumber _watchingSkill = new SwitchNumber(-1);		//スキル詳細の閲覧
	/**
	 * Queued as 1 only when the unlock button passes the fully-open and gold checks; state 2
	 * repeats both checks before spending.
	 */
	SwitchNumber _isGetMagic = new SwitchNumber(-1);		//魔法を獲得するかどうかの選択
	/**
	 * Cell 0–7 within the current page of _rebirthLineupRegions, not an index into
	 * _rebirthCharLists. The list entry is _rebirthSelPage._now*8 plus this value, and -2 means
	 * back from state 4 to state 3.
	 */
	SwitchNumber _RebirthCharIndex = new SwitchNumber(-1);	//転生後の姿を選ぶ
	/**
	 * 0 makes DrawRebirthCharInfo show the master bonus values, and 1 the life ratios. A tap on
	 * the character panel in state 4 flips it.
	 */
	SwitchNumber _RebirthBonusMode = new SwitchNumber(0);	//表示したいステータスを選ぶ（ボーナスか寿命か）
	/**
	 * Confirm request shared by state 4 (direct rebirth) and state 6 (rebirth after choosing the
	 * kept skill); both reset it to -1 before acting so it fires once.
	 */
	SwitchNumber _isRebirth = new SwitchNumber(-1);			//転生をするかどうかを選択
	/**
	 * 1 moves state 5 on to the confirm dialog of state 6; -2 from that dialog returns to state 5.
	 */
	SwitchNumber _isCheckSkillLearn = new SwitchNumber(-1);	//継承スキルの確認
	/**
	 * 0 means the new form's skill replaces the one in its slot, and 1 means the old skill is
	 * kept; -2 is the back request from state 5. It is set back to 0 when state 5 is left or a
	 * rebirth finishes, so each visit starts on the new skill.
	 */
	SwitchNumber _changeskillpage = new SwitchNumber(0);	//継承スキルか転生後のスキル
	/**
	 * Step picked with the plus button (1, 10, 100 or 1000); SubAction copies it into
	 * _pinfo._levelUpVal, which LevelUpMulti then receives.
	 */
	SwitchNumber _plusNum = new SwitchNumber(-1);			//加算Lv
	/**
	 * 1 opens the prestage dialog (state 7) and keeps it open, 2 confirms and -2 cancels. In state
	 * 7 any value other than 1 closes the dialog and resets this to -1.
	 */
	SwitchNumber _isPrestage = new SwitchNumber(-1);		//進化チェック
	
	/**
	 * Null until the rebirth bar is first used. RebirthableCharctors fills it for the selected
	 * character and current filter, and state 3 rebuilds it whenever the filter changes; pages
	 * hold eight entries.
	 */
	int[] _rebirthCharLists;							//転生可能キャラクター


	//タッチエリア
	Rect _menus[] = {										//メニューボタン
			new Rect(0,336,80,400),
			new Rect(80,336,160,400),
			new Rect(160,336,240,400),
			new Rect(240,336,320,400)
		};
		
		/**
		 * Seven 40 px buttons in one row. The index is both the element passed to LevelUpMulti and
		 * the GetStatusIcon index drawn on it. They share their strip with _rebirthRect, and
		 * OnRelease tests one or the other depending on whether the character is at max level.
		 */
		Rect _levelupRect[] = {								//レベルアップ画面
				new Rect(20,240,60,280),
				new Rect(60,240,100,280),
				new Rect(100,240,140,280),
				new Rect(140,240,180,280),
				new Rect(180,240,220,280),
				new Rect(220,240,260,280),
				new Rect(260,240,300,280)
		};
		/**
		 * Rebirth bar, live only at max level; it covers the same 20..300 by 240..280 strip as the
		 * level-up row.
		 */
		Rect _rebirthRect = new Rect(20,240,300,280);			//生まれ変わりボタンを押したかどうか判定する
		Rect _skillInfoBtn = new Rect(216,152,312,192);			//継承スキルボタン
		/**
		 * Back button shared by the skill list (state 1) and the rebirth list (state 3).
		 */
		Rect _skillBackBtn = new Rect(112,296,208,336);			//一覧やダイアログをもどる
		
		/**
		 * Filter button on the rebirth list; each tap moves _narrowKinds one step on.
		 */
		Rect _rebirthNarrowKinds = new Rect(8,296,104,336);		//ソートタイプを変更させる
		/**
		 * Rebirth-list filter, restored from _sortIndex in the constructor and written back there
		 * whenever state 3 sees it change. DrawRebirthList turns 0, 1–4, 5–11 and 12–17 into
		 * different labels.
		 */
		SwitchNumber _narrowKinds = new SwitchNumber(0);		//ソートが入っている
		/**
		 * Memo icon requested for the selected character; SubAction writes it to that character's
		 * _Memo and clears it.
		 */
		SwitchNumber _memoKinds = new SwitchNumber(-1);			//メモタイプを入れる
		
		/**
		 * Tested only while the character CanPrestage, the same condition under which
		 * DrawStatusParts draws the halo and tap text over this area.
		 */
		Rect _PrestageBtn = new Rect(120,56,200,136);				//進化ボタン
		
		/**
		 * Left button of the bottom row, used as "back" in states 2, 4 and 5.
		 */
		Rect _skillDetailBack = new Rect(16,296,112,336);		//スキルの詳細画面から戻る
		/**
		 * Right button of the bottom row, used as the action button: unlock magic in state 2,
		 * rebirth in state 4 and confirm the kept skill in state 5.
		 */
		Rect _skillDetailGetMagic = new Rect(208,296,304,336);	//魔法を獲得する
		/**
		 * In state 4 a tap here flips _RebirthBonusMode between bonus and life display.
		 */
		Rect _rebirthCharBackRegion = new Rect(16,40,304,112);	//生まれ変わり後のキャラクビュー
		Rect _newSkillRect = new Rect(20,72,300,104);			//新スキルの詳細を見せる
		
		/**
		 * Five rows, 36 px apart, whose index matches _skillData. DrawSkillList draws one skill
		 * per row, and in state 1 a tap picks the row unless the skill there is empty.
		 */
		Rect _skillRect[] = {									//キャラクター一覧とスキル
				new Rect(20,112,300,144),
				new Rect(20,148,300,180),
				new Rect(20,184,300,216),
				new Rect(20,220,300,252),
				new Rect(20,256,300,288)
		};
		/**
		 * One-element array holding the plus button that cycles the level-up step.
		 */
		Rect _rectPlus[] = {								//＋ボタン
				new Rect(0,120,40,144),
		};
		/**
		 * Eight cells in two rows of four. This grid size is the factor 8 used in every page and
		 * offset calculation on _rebirthCharLists.
		 */
		Rect _rebirthLineupRegions[] = {						//転生可能キャラクター一覧
				new Rect(8,72,72,136),
				new Rect(88,72,152,136),
				new Rect(168,72,232,136),
				new Rect(248,72,312,136),
				new Rect(8,144,72,208),
				new Rect(88,144,152,208),
				new Rect(168,144,232,208),
				new Rect(248,144,312,208)
		};
		/**
		 * In state 3 these page the rebirth list. In state 5 either one toggles _changeskillpage
		 * between the new and the old skill.
		 */
		Rect _rebirthSelPrev = new Rect(8,240,88,272);			//新スキルを前に送らせる
		Rect _rebirthSelNext = new Rect(232,240,312,272);		//新スキルを後に送らせる
	
		/**
		 * Live only when more than one slot exists, the same test DrawMenu uses before drawing the
		 * arrows.
		 */
		Rect _charChangePrev = new Rect(0,72,32,104);			//キャラクターを手前に送る
		Rect _charChangeNext = new Rect(288,72,320,104);		//キャラクターを奥に送る
		
		/**
		 * Rebuilt each time the list is made, with (length-1)/8 as the last page. For example, 17
		 * candidates give 16/8 = 2, so there are pages 0–2, while 1 to 8 candidates give 0 and the
		 * page arrows stay hidden.
		 */
		PageNumber _rebirthSelPage = new PageNumber(0,1,0);		//ページ切り替え
		
		/**
		 * Twenty-entry scale table for the halo behind a character that can prestage. Entries
		 * above 1.0 stretch the sprite past its max size. Because 100 frames is a multiple of 20,
		 * the pulse repeats exactly five times per _gameFrm cycle.
		 */
		double _backRatio[] = {0.5,0.6,0.7,0.8,0.9,1.0,1.1,1.2,1.3,1.4,
				   1.4,1.3,1.2,1.1,1.0,0.9,0.8,0.7,0.6,0.5,};
		/**
		 * Alpha table read with the same index rule as _backRatio, so the halo is most opaque when
		 * it is largest.
		 */
		double _backRatioAlpha[] = {0.3,0.3,0.4,0.4,0.5,0.5,0.6,0.6,0.7,0.8,
				0.8,0.7,0.6,0.6,0.5,0.5,0.4,0.4,0.3,0.3};
		/**
		 * Fifteen-entry alpha table for the star sparkles. Its zeros hide each star for part of
		 * its loop, and the different offsets given to GetFrmOffset make the stars light up at
		 * different moments.
		 */
		double _staralphaRatio[] = {
				0.0,0.0,0.0,0.0,0.2,0.4,0.6,0.8,
				1.0,0.8,0.6,0.4,0.2,0.0,0.0
		};
		/**
		 * Scale table used with _staralphaRatio. Its 1.0 entries fall where alpha is 0, so the
		 * largest size is never visible.
		 */
		double _starRatio[] = {
				1.0,1.0,1.0,1.0,0.5,0.6,0.7,0.8,
				0.9,0.8,0.7,0.6,0.5,1.0,1.0
		};
		
		/**
		 * Sprite animation mode: 0 none, 1 level-up hop, 2 rebirth or prestage (white flash, then
		 * hop). SubAction counts animecnt down and puts this back to 0 when it reaches 0.
		 */
		int charstate = 0;
		/**
		 * Vertical sprite offsets indexed by animecnt. Handlers always start animecnt at 5, so the
		 * six entries cover every value it can take.
		 */
		int ypos[] = {
				-2,-4,-8,-4,-2,0
		};
		/**
		 * Example after a handler sets 5 during SubAction: that frame draws ypos[5]=0, then the
		 * next passes draw 4→-2, 3→-4, 2→-8 and 1→-4, and at 0 charstate drops to 0. The sprite
		 * makes a short hop and lands.
		 */
		int animecnt = 0;
		
		/**
		 * Help icon hit box; a tap sets _isHelpDispID, which SubDrawHelp reads to pick its text.
		 */
		Rect _helprect = new Rect(264,304,312,328);
		/**
		 * Memo icon area, active and drawn only when more than one slot exists.
		 */
		Rect _memorect = new Rect(48,72,96,112);
		
		//画像系
		StageBackGround _backPic;
		BaseMenuPlateParts _baseMenu;
		BitmapNumber _bmpNum;
		BackFrameParts _frmParts;
		StatusParts _statusParts;
		CreateMenuParts _createParts;
		OtherParts _otherParts;	
		CharParts _charParts;
		Battlemenuparts _battleParts;
		
		/**
		 * Effects are added by the level-up, unlock, rebirth and prestage handlers. They are
		 * removed and stepped at the start of each SubAction and drawn last in SubDraw, so they
		 * cover the menu.
		 */
		EffectManager _manager;
	/**
	 * Loads each parts sheet once here, so the draw routines only cut rectangles out of them. The
	 * last selected slot and rebirth filter are restored from the hold data so the screen reopens
	 * as it was left.
	 */
	public MenuHeroMode(Gamemode gamemode, Resources r,Generaldata data , GameSystemInfo _info) {
		super(gamemode, r, data, _info);
		
		_BackColor = Color.BLACK;
		
		_backPic = PartsFactory.GetMenuBackGroundPicture(r);
		_baseMenu = new BaseMenuPlateParts(r);
		_bmpNum = new BitmapNumber(GameSystemInfo.DecordResource(r, R.drawable.systemnumbers));
		_frmParts = new BackFrameParts(r);
		_statusParts = new StatusParts(r);
		_createParts = new CreateMenuParts(r);
		_otherParts = new OtherParts(r);
		_charParts = new CharParts(r);
		_battleParts = new Battlemenuparts(r);
		
		// Starts BGM 0, passing along the player's _isplayBGM setting.
		_GaneralData._SoundBox.BgmPlay(0, _GaneralData._playerHoldData._isplayBGM);
		
		// FarmingCnt(_sysInfo)-1 is the upper bound, so the slot pager can only reach slots the
		// player has; the starting slot is the one saved last time.
		_selectSlot = new PageNumber(_GaneralData._playerHoldData._pinfo._selectingSlot,_GaneralData._playerHoldData._pinfo.FarmingCnt(_sysInfo)-1,0);
		_manager= new EffectManager();
		
		_narrowKinds._nowNum = _GaneralData._playerHoldData._sortIndex;
	}
	
	/**
	 * Per-frame update. It runs the effects and player state first, then the sprite animation
	 * countdown, then the branch for _gameflow's current state. Taps are only queued by OnRelease,
	 * and this method picks them up with CheckAction and does the actual changes.
	 */
	@Override
	public void SubAction(int freamCount) {
		
		_manager.RemoveEffects(_GaneralData);
		_manager.StepupEffects();
						
		// Runs every frame, whatever the state, before any request is handled, so the handlers
		// below work on the updated data.
		_GaneralData._playerHoldData._pinfo.MainUpdate(_GaneralData._playerHoldData._recData,
				_GaneralData._playerHoldData._stgData, _sysInfo);
		
		_gameFrm++;
		// Wraps after 99, giving the 100-frame cycle that GetFrmOffset also assumes.
		if(99<_gameFrm)_gameFrm=0;
		
		//アニメーションの更新
		if(charstate!=0){
			animecnt--;
			// Stops at 0 so that ypos[animecnt] in DrawStatusParts stays inside the array.
			if(animecnt<=0){
				animecnt=0;
				charstate=0;
			}
		}
		
		// Checked before the switch, so the branch taken reflects any state queued earlier with
		// SetNext.
		_gameflow.CheckAction();
		switch(_gameflow._nowNum)
		{
		// State 0, the main status screen. Each request below is checked on its own, so more than
		// one can be served in the same pass.
		case 0:
			_selectSlot.UpdatePage();
			// Comparing first means SetMembers runs only when the slot pager has actually moved,
			// not every frame.
			if(_GaneralData._playerHoldData._pinfo._selectingSlot!=_selectSlot._now){
				_GaneralData._playerHoldData._pinfo._selectingSlot=_selectSlot._now;
				
				
				
				_GaneralData._playerHoldData._pinfo.SetMembers(0,_GaneralData._playerHoldData._pinfo._selectingSlot);
			}
			
			_levelUpElement.CheckAction();
			if(_levelUpElement._nowNum!=-1){
				//レベルアップ処理
				SingleCharctorData selectChar = _GaneralData._playerHoldData._pinfo._chardatas[_GaneralData._playerHoldData._pinfo._selectingSlot];
				// LevelUpMulti gets the element index, the step held in _levelUpVal (1, 10, 100 or
				// 1000) and the hold data. The array it returns goes straight into LevelUpEffect
				// to be shown.
				int[] powupvalue = selectChar.LevelUpMulti(_levelUpElement._nowNum,_GaneralData._playerHoldData._pinfo._levelUpVal, _GaneralData._playerHoldData);
				//エフェクト用
				_manager.AddEffect(new LevelUpEffect(new Point(160,96), powupvalue, _bmpNum, _statusParts));
				
				// Cleared before saving so the same request is not applied again on the next pass.
				_levelUpElement._nowNum=-1;
				// Saved at once, so the level-up is kept even if the player leaves the mode right
				// away.
				_GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
				//アニメーションのスタート
				animecnt = 5;
				charstate=1;
			}
			
			_memoKinds.CheckAction();
			if(_memoKinds._nowNum!=-1){
				SingleCharctorData selectChar = _GaneralData._playerHoldData._pinfo._chardatas[_GaneralData._playerHoldData._pinfo._selectingSlot];
				// The memo is only changed in memory here; it reaches storage with the next
				// SaveData call, for example when another menu is opened.
				selectChar._Memo=_memoKinds._nowNum;
				 _memoKinds._nowNum=-1;
			}
			
			_isRebirthPush.CheckAction();
			if(_isRebirthPush._nowNum!=-1){
				SingleCharctorData selectChar = _GaneralData._playerHoldData._pinfo._chardatas[_GaneralData._playerHoldData._pinfo._selectingSlot];
				_isRebirthPush._nowNum=-1;
				
				//ここで生まれ変わり可能なキャラクター一覧を設定する（ソートを反映する）
				_rebirthCharLists = RebirthableCharctors.GetRebirthAbleCharctors(_GaneralData._playerHoldData,selectChar, _narrowKinds._nowNum);
				// The rebirth list always opens on page 0.
				_rebirthSelPage = new PageNumber(0,(_rebirthCharLists.length-1)/8,0);
				
				// State 3 shows the candidate list just built.
				_gameflow.SetNext(3);
			}
			
			_plusNum.CheckAction();
			if(_plusNum._nowNum!=-1){
				// The step lives in _pinfo, so DrawPlusButtons and the next LevelUpMulti call both
				// see it.
				_GaneralData._playerHoldData._pinfo._levelUpVal=_plusNum._nowNum;
				_plusNum._nowNum=-1;
			}
			
			_isPrestage.CheckAction();
			// Not cleared here, because state 7 reads the 1 to keep its dialog open.
			if(_isPrestage._nowNum!=-1){
				_gameflow.SetNext(7);
			}
			
			break;
		case 1:
			// A picked row moves to the detail view; _watchingSkill keeps the row for state 2.
			_watchingSkill.CheckAction();
			if(_watchingSkill._nowNum!=-1){
				_gameflow.SetNext(2);
			}
			break;
		case 2:
			_isGetMagic.CheckAction();
			if(_isGetMagic._nowNum!=-1){
				// _watchingSkill still holds the row picked in state 1, so this is the skill being
				// shown.
				SingleSkillData selecskill = _GaneralData._playerHoldData._pinfo._chardatas[_GaneralData._playerHoldData._pinfo._selectingSlot]._skillData[_watchingSkill._nowNum];
				long getmagiccost = selecskill.GetOpenCost();
				// Repeats the fully-open and gold checks from tap time. If either fails now,
				// nothing is spent and the request is just cleared.
				if(!selecskill.isFullopen()){
					if(_GaneralData._playerHoldData._pinfo.IsSpendableGold(getmagiccost)){
						//ゴールドを消費
						_GaneralData._playerHoldData._pinfo.SpendGold(getmagiccost);
						// Raising _opencnt unlocks one more extra effect. DrawSingleSkill and
						// DrawSingleSkillDetail show effects whose index is below _opencnt and a
						// lock icon for the rest.
						selecskill._opencnt++;
						//セーブを行う
						_GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
						//EffectManagerの更新
						_manager.AddEffect(new GetMagEffect(new Point(160,96),_bmpNum,_statusParts));
					}
				}
				// Cleared whether or not the unlock went through, so a failed tap is not retried.
				_isGetMagic._nowNum=-1;
			}
			// A second CheckAction on _watchingSkill picks up the -2 queued by the detail view's
			// back button.
			_watchingSkill.CheckAction();
			if(_watchingSkill._nowNum==-2){
				_watchingSkill._nowNum=-1;
				_gameflow.SetNext(1);
			}
			break;
		case 3:
			// The value before CheckAction is kept so a change can be noticed; only a change
			// rebuilds the list.
			int lastnarrow = _narrowKinds._nowNum;
			
			_narrowKinds.CheckAction();
			
			if(_narrowKinds._nowNum!=lastnarrow){
				SingleCharctorData selectChar = _GaneralData._playerHoldData._pinfo._chardatas[_GaneralData._playerHoldData._pinfo._selectingSlot];
				//ここで生まれ変わり可能なキャラクター一覧を設定する（ソートを反映する）
				_rebirthCharLists = RebirthableCharctors.GetRebirthAbleCharctors(_GaneralData._playerHoldData,selectChar, _narrowKinds._nowNum);
				// The page goes back to 0 because the old page number may lie past the end of the
				// new list.
				_rebirthSelPage = new PageNumber(0,(_rebirthCharLists.length-1)/8,0);
				
				//ソート内容をセーブ
				_GaneralData._playerHoldData._sortIndex=_narrowKinds._nowNum;
			}
			
			// Applies page moves queued by the arrow taps in OnRelease.
			_rebirthSelPage.UpdatePage();
			_RebirthCharIndex.CheckAction();
			
			if(_RebirthCharIndex._nowNum!=-1){
				_gameflow.SetNext(4);
			}
			break;
		case 4:
			// Both the bonus/life toggle and the confirm request are picked up in the same pass.
			_RebirthBonusMode.CheckAction();
			_isRebirth.CheckAction();
			if(_isRebirth._nowNum!=-1){
				_isRebirth._nowNum=-1;
				
				SingleCharctorData selectChar = _GaneralData._playerHoldData._pinfo._chardatas[_GaneralData._playerHoldData._pinfo._selectingSlot];
				//ここで選択したキャラクターを取得する
				int startoffset = _rebirthSelPage._now*8+_RebirthCharIndex._nowNum;
				int newcharid = _rebirthCharLists[startoffset];
				int newskillID = CharctorSkillFactory.CharctorSkill(newcharid);
				
				// If the new form's skill belongs to a slot where the character already has a
				// learned skill, the player must choose which to keep, so the flow goes to state 5
				// on the new-skill page. Otherwise the rebirth happens right here.
				if(selectChar.IsLearnedSkill(SkillTypeFactory.GetSkillPos(newskillID))){
					_changeskillpage.SetNext(0);
					_gameflow.SetNext(5);
				}else{
				
					// The cost depends on the current character, the target form and the hold
					// data, so it is worked out again at confirm time.
					long ribcost = RebirthableCharctors.GetRebirthCharCost(selectChar,newcharid, _GaneralData._playerHoldData);
					 
					// Star check repeated. If it fails, nothing changes, but the selection is
					// still cleared and the flow returns to state 0.
					if(_GaneralData._playerHoldData._pinfo.IsSpendableStar(ribcost)){
						//性格を消費
						_GaneralData._playerHoldData._pinfo.SpendStar(ribcost);
						// Rebirth runs first, then the new form's skill goes into the slot given
						// by GetSkillPos, which the check above found without a learned skill.
						selectChar.Rebirth(newcharid,_GaneralData._playerHoldData._recData);
						selectChar.SwapSkill(SingleSkillData.CreateSkill(newskillID)
								, SkillTypeFactory.GetSkillPos(newskillID));
						//エフェクトの追加
						_manager.AddEffect(new RebirthEffect(new Point(160,96),_bmpNum,_statusParts));
						_GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
						//アニメーションのスタート
						animecnt = 5;
						charstate=2;
					}
					// Cleared whether or not the rebirth was paid for, so the next rebirth starts
					// from a fresh selection.
					_RebirthCharIndex._nowNum=-1;
					_rebirthSelPage._nextpage=0;
					_gameflow.SetNext(0);
				}
			}
			
			// The -2 queued by state 4's back button returns to the list with the cell index
			// cleared.
			_RebirthCharIndex.CheckAction();
			if(_RebirthCharIndex._nowNum==-2){
				_RebirthCharIndex._nowNum=-1;
				_gameflow.SetNext(3);
			}
			
			break;
		case 5:
			// State 5: the player flips between the new and the old skill and either confirms (to
			// state 6) or goes back (to state 4).
			_changeskillpage.CheckAction();
			
			if(_changeskillpage._nowNum==-2){
				// Set back to 0 rather than -1, so 0 ("keep the new skill") stays the default for
				// the next visit.
				_changeskillpage._nowNum=0;
				_gameflow.SetNext(4);
			}else{
				_isCheckSkillLearn.CheckAction();
				if(_isCheckSkillLearn._nowNum!=-1){
					_gameflow.SetNext(6);
				}
			}
			
			break;
		case 6: 
			// State 6, the final confirmation; confirm pays and rebirths, back returns to state 5.
			_isRebirth.CheckAction();
			if(_isRebirth._nowNum!=-1){
				_isRebirth._nowNum=-1;
				
				SingleCharctorData selectChar = _GaneralData._playerHoldData._pinfo._chardatas[_GaneralData._playerHoldData._pinfo._selectingSlot];
				//ここで選択したキャラクターを取得する
				int startoffset = _rebirthSelPage._now*8+_RebirthCharIndex._nowNum;
				int newcharid = _rebirthCharLists[startoffset];
				int newskillID = CharctorSkillFactory.CharctorSkill(newcharid);
				
				long ribcost = RebirthableCharctors.GetRebirthCharCost(selectChar,newcharid, _GaneralData._playerHoldData);
				 
				if(_GaneralData._playerHoldData._pinfo.IsSpendableStar(ribcost)){
					//性格を消費
					_GaneralData._playerHoldData._pinfo.SpendStar(ribcost);
					selectChar.Rebirth(newcharid,_GaneralData._playerHoldData._recData);
					// The new skill is swapped in only when the player kept it (page 0); on page 1
					// the old skill stays in its slot.
					if(_changeskillpage._nowNum==0){
						selectChar.SwapSkill(SingleSkillData.CreateSkill(newskillID)
								, SkillTypeFactory.GetSkillPos(newskillID));
					}
					//エフェクトの追加
					_manager.AddEffect(new RebirthEffect(new Point(160,96),_bmpNum,_statusParts));
					_GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
					//アニメーションのスタート
					animecnt = 5;
					charstate=2;
				}
				// All selection state is cleared together, so the next rebirth starts from state 0
				// with the new-skill page.
				_RebirthCharIndex._nowNum=-1;
				_isCheckSkillLearn._nowNum=-1;
				
				_rebirthSelPage._nextpage=0;
				_changeskillpage._nowNum=0;
				_gameflow.SetNext(0);
			}else{
			
				// The -2 from the dialog's back spot returns to the skill choice without
				// rebirthing.
				_isCheckSkillLearn.CheckAction();
				if(_isCheckSkillLearn._nowNum==-2){
					_gameflow.SetNext(5);
					_isCheckSkillLearn._nowNum=-1;
				}
			}
			break;
		case 7:
			// Value 1 means the dialog is still waiting; nothing happens and the state stays 7.
			_isPrestage.CheckAction();
			if(_isPrestage._nowNum==1){
			}else if(_isPrestage._nowNum==2){
				SingleCharctorData selectChar = _GaneralData._playerHoldData._pinfo._chardatas[_GaneralData._playerHoldData._pinfo._selectingSlot];
				// The rebirth count is read before Prestage runs, and that number is what AddJewel
				// receives.
				int plus = selectChar._rebirth;
				selectChar.Prestage(CharctorFactory.GetRace(selectChar._charctorID),_GaneralData._playerHoldData._recData);
				_manager.AddEffect(new PrestageEffect(new Point(160,96),_bmpNum,_statusParts));
				_GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
				//1回転生では1つジェムが増える
				_GaneralData._playerHoldData._pinfo.AddJewel(plus);
				//アニメーションのスタート
				animecnt =5;
				charstate= 2;
			}
			
			// Both confirm (2) and cancel (-2) close the dialog and clear the request.
			if(_isPrestage._nowNum!=1){
				_gameflow.SetNext(0);
				_isPrestage._nowNum=-1;
			}
			
			
			break;
		}
		
	}
	
	/**
	 * Draw order sets the layering: background, menu bar, status screen with any state overlay,
	 * then effects on top. One Paint made per frame is shared by these calls.
	 */
	@Override
	public void SubDraw(Canvas canvas) {
		Paint draw = new Paint();
		
		DrawBackTitle(canvas,draw);
		DrawButton(canvas,draw);
		DrawMenu(canvas,draw);
		_manager.DrawEffects(_GaneralData._playerHoldData, _sysInfo, canvas, draw);
	}
	/**
	 * Header strip with the player name, gold, stars and the grow point gauge with its current and
	 * max values.
	 */
	private void DrawTopFrm(Canvas canvas, Paint draw) {
		//トップの飾り
		FrameBase baseicon = new FrameBase(new Point(0,0),PartsBase.GetPartsSize(_frmParts.FRM_TOPTITLE),_frmParts.FRM_TOPTITLE);
		baseicon.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
		//薄い文字でプレイヤーの名前を振る
		FrameBase nameTitle = new FrameBase(new Point(8,4),PartsBase.GetPartsSize(_statusParts.TEXT_NAME),_statusParts.TEXT_NAME);
		nameTitle.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		
		int namestartx = 48;
		// One name character every 16 px from x=48, so the name grows to the right with its
		// length.
		for(int ichk=0;ichk<_GaneralData._playerHoldData._userName.length;ichk++){
			_bmpNum.DrawText(new Point(namestartx+ichk*16,4),_GaneralData._playerHoldData._userName[ichk], _sysInfo, canvas, draw);
		}
		//ゴールドアイコン
		FrameBase basegold = new FrameBase(new Point(216,4),PartsBase.GetPartsSize(_statusParts.ICON_GOLD),_statusParts.ICON_GOLD);
		basegold.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		//ゴールドの数値
		_bmpNum.DrawSmallNumber(new Point(304,4), _GaneralData._playerHoldData._pinfo._gold, 0, _sysInfo, canvas, draw, true);
		//性格アイコン
		FrameBase basestar = new FrameBase(new Point(216,20),PartsBase.GetPartsSize(_statusParts.ICON_STAR),_statusParts.ICON_STAR);
		basestar.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		//性格の値
		_bmpNum.DrawSmallNumber(new Point(304,20), _GaneralData._playerHoldData._pinfo._star, 0, _sysInfo, canvas, draw, true);
		//成長ポイントアイコン
		FrameBase basegrow = new FrameBase(new Point(8,20),PartsBase.GetPartsSize(_statusParts.ICON_GROWPOINT),_statusParts.ICON_GROWPOINT);
		basegrow.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		//赤いゲージ
		//ゲージの割合を計算
		double ratio = (double)_GaneralData._playerHoldData._pinfo._growTimer._lastspan/(double)_GaneralData._playerHoldData._pinfo._growTimer._maxspan;
		if(ratio<0.0)ratio=0.0;
		if(1.0<ratio)ratio=1.0;
		int gagewidth = (int)(122*ratio);
		
		// At or above the grow point cap the gauge is drawn full, whatever the timer ratio is.
		if(_GaneralData._playerHoldData._pinfo._growPoint_max<=_GaneralData._playerHoldData._pinfo._growPoint){
			gagewidth = 122;
		}
		
		FrameBase basegage = new FrameBase(new Point(84,20),new Point(gagewidth,16),_statusParts.GAGE_RED);
		basegage.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		//デザイン上のゲージを構成するパーツを描画
		FrameBase basegagefrm = new FrameBase(new Point(80,20),PartsBase.GetPartsSize(_statusParts.GAGE_MAIN_FRM),_statusParts.GAGE_MAIN_FRM);
		basegagefrm.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		
		FrameBase basebar = new FrameBase(new Point(176,20),PartsBase.GetPartsSize(_assistParts.TEXT_BAR),_assistParts.TEXT_BAR);
		basebar.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
		//成長ポイントの値を記入
		_bmpNum.DrawSmallNumber(new Point(208,20), _GaneralData._playerHoldData._pinfo._growPoint_max, 0, _sysInfo, canvas, draw, true);
		_bmpNum.DrawSmallNumber(new Point(168,20), _GaneralData._playerHoldData._pinfo._growPoint, 0, _sysInfo, canvas, draw, true);
				
	}
	/**
	 * Draws the status screen. In states 1–7 it dims it with DrawBlackOut and adds that state's
	 * overlay, so what is drawn for each state must match the regions OnRelease tests in that
	 * state.
	 */
	private void DrawMenu(Canvas canvas, Paint draw){
		DrawTopFrm(canvas,draw);
		DrawPlusButtons(canvas,draw);
		
		SingleCharctorData selectChar = _GaneralData._playerHoldData._pinfo._chardatas[_GaneralData._playerHoldData._pinfo._selectingSlot];
		DrawStatusParts(selectChar,canvas,draw);
		
		{
			int cnt = _GaneralData._playerHoldData._pinfo.FarmingCnt(_sysInfo);
			// The slot counter and change arrows show only with two or more slots, the same test
			// OnRelease makes before acting on the arrows.
			if(1<cnt){
				//所持スロット数を表す
				Point ptTitle = new Point(0,40);
				
				FrameBase basetitle = new FrameBase(new Point(ptTitle.x,ptTitle.y),PartsBase.GetPartsSize(_otherParts.MINITITLE_BACK),_otherParts.MINITITLE_BACK);
				basetitle.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);
				//スロット
				FrameBase basetxslot = new FrameBase(new Point(ptTitle.x+8,ptTitle.y+4),PartsBase.GetPartsSize(_statusParts.ICON_TEXT_SLOT), _statusParts.ICON_TEXT_SLOT);
				basetxslot.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
				
				//スロットNo.を表す
				_bmpNum.DrawSmallNumber(new Point(ptTitle.x+40,ptTitle.y+4),_GaneralData._playerHoldData._pinfo._selectingSlot+1, 0, _sysInfo, canvas, draw, true);
				
				FrameBase basetxbar = new FrameBase(new Point(ptTitle.x+48,ptTitle.y+4),PartsBase.GetPartsSize(_assistParts.TEXT_BAR), _assistParts.TEXT_BAR);
				basetxbar.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
				
				//スロット最大数を示す
				_bmpNum.DrawSmallNumber(new Point(ptTitle.x+64,ptTitle.y+4),cnt, 0, _sysInfo, canvas, draw, true);
			
				//左右の矢印を書く
				//移動表現
				int posx = (_gameFrm/5)%2;
				// posx alternates 0 and 1 every five frames, nudging each arrow one pixel outward.
				FrameBase basePrev = new FrameBase(new Point(_charChangePrev.left-posx,_charChangePrev.top),PartsBase.GetPartsSize(_assistParts.ARROW_LEFT),_assistParts.ARROW_LEFT);
				basePrev.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
				FrameBase baseNext = new FrameBase(new Point(_charChangeNext.left+posx,_charChangeNext.top),PartsBase.GetPartsSize(_assistParts.ARROW_RIGHT),_assistParts.ARROW_RIGHT);
				baseNext.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
			}
		}
	
			//ヘルプ表示
			FrameBase basehelp = new FrameBase(new Point(0,296),PartsBase.GetPartsSize(_frmParts.FRM_HELP),_frmParts.FRM_HELP);
			basehelp.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
			// Later checks override earlier ones, so a character that can prestage shows the
			// prestage hint even when it is also at max level.
			String text = _baseText.HELP_CREATE;
			
			if(selectChar.IsMaxLevel(_GaneralData._playerHoldData._recData))
				text= _baseText.HELP_CREATE_RV;
			
			if(selectChar.CanPrestage())
				text= _baseText.HELP_CREATE_PS;
			
			DrawUtility.drawText(new Point(20,320),text, Color.BLACK, 12,_sysInfo, canvas);
			//ヘルプアイコンを表示
			Rect helppic = _statusParts.ICON_HELP[(_gameFrm/5)%2];
			// The help icon switches between two frames every five game frames.
			FrameBase baseHelp = new FrameBase(new Point(_helprect.left,_helprect.top),PartsBase.GetPartsSize(helppic),helppic);
			baseHelp.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
			
			// States are grouped in pairs that share a base overlay: 1 and 2 the skill list, 3 and
			// 4 the rebirth list, 5 and 6 the swap screen; the second state of each pair adds its
			// detail on top.
			if(_gameflow._nowNum==1||_gameflow._nowNum==2){
				DrawBlackOut(canvas);
				DrawSkillList(canvas,draw);
				if(_gameflow._nowNum==2){
					DrawSkillDetail(canvas,draw);
				}
			}else if(_gameflow._nowNum==3||_gameflow._nowNum==4){
				DrawBlackOut(canvas);
				DrawRebirthList(canvas,draw);
				if(_gameflow._nowNum==4){
					DrawRebirthDetail(canvas,draw);
				}
			}else if(_gameflow._nowNum==5||_gameflow._nowNum==6){
				DrawBlackOut(canvas);
				DrawSwapSkillSelect(canvas,draw);
				
				if(_gameflow._nowNum==6){
					DrawInfomationText(_baseText.HELP_SKILL_CHECK, true, canvas);
					// With no form picked, the swap dialog draws no skill preview.
					if(_RebirthCharIndex._nowNum!=-1){
						// The dialog shows whichever skill the player chose to keep: the new
						// form's skill on page 0, or the slot's current skill on page 1. The index
						// 0 passed to DrawSingleSkill is only used as the label when the skill is
						// empty.
						final int startoffset = _rebirthSelPage._now*8+_RebirthCharIndex._nowNum;
						final SingleSkillData newSkill = SingleSkillData.CreateSkill(CharctorSkillFactory.CharctorSkill(_rebirthCharLists[startoffset]));
						final int oldcharslot = SkillTypeFactory.GetSkillPos(newSkill._skillid);
						final SingleSkillData oldSkill = selectChar._skillData[oldcharslot];
						
						DrawSingleSkill(new Point(20,64),_changeskillpage._nowNum==0?newSkill:oldSkill, 0, canvas, draw);
					}
				}
					
			}else if(_gameflow._nowNum==7){
				//進化チェック
				DrawBlackOut(canvas);
				
				// The prestage dialog shows the character's current rebirth count next to the
				// prestage icon, the same number SubAction passes to AddJewel on confirm.
				DrawInfomationText(_baseText.HELP_PRESTAGE, true, canvas);
				final FrameBase ftmBack = new FrameBase(new Point(80,152),PartsBase.GetPartsSize(_frmParts.FRM_MINI_TITLE),_frmParts.FRM_MINI_TITLE);
				ftmBack.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
				
				final FrameBase iconJewel = new FrameBase(new Point(80+32,156),PartsBase.GetPartsSize(_otherParts.ICON_PRESTAGE),_otherParts.ICON_PRESTAGE);
				iconJewel.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);
				
				_bmpNum.DrawSmallNumber(new Point(80+104,156),selectChar._rebirth, 0, _sysInfo, canvas, draw, true);
				
				// The help icon is drawn again above the blackout, so it stays visible while the
				// dialog is open, where OnRelease still honours it.
				helppic = _statusParts.ICON_HELP[(_gameFrm/5)%2];
				FrameBase baseHelp1 = new FrameBase(new Point(_helprect.left,_helprect.top),PartsBase.GetPartsSize(helppic),helppic);
				baseHelp1.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
				
			}
	}
	/**
	 * Draws the detailed help panel while _isHelpDispID is not -1. OnRelease sets 0 from the main,
	 * rebirth list and prestage screens and 1 from the skill list. For 0 the text is chosen by the
	 * character's situation, with the same priority as DrawMenu: prestage, then rebirth, then
	 * level-up.
	 */
	@Override
	public void SubDrawHelp(Canvas canvas)
	{
		if(_isHelpDispID!=-1){
			DrawBlackOut(canvas);
			
			final Paint draw = new Paint();
			final Point ptDraw = new Point(16,48);
			{
				FrameBase baseprev = new FrameBase(ptDraw,PartsBase.GetPartsSize(_frmParts.FRM_STG_BACK),_frmParts.FRM_STG_BACK);
				baseprev.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
			}
			
			String[] helpText = _baseText.DETAIL_HELP_HERO_LEVELUP;
			//draw text
			switch(_isHelpDispID){
			case 0:
				SingleCharctorData selectChar = _GaneralData._playerHoldData._pinfo._chardatas[_GaneralData._playerHoldData._pinfo._selectingSlot];
				if(selectChar.IsMaxLevel(_GaneralData._playerHoldData._recData))
					helpText = _baseText.DETAIL_HELP_HERO_REBIRTH;
				
				if(selectChar.CanPrestage())
					helpText = _baseText.DETAIL_HELP_HERO_PRESTAGE;
			
				break;
			case 1:
				helpText = _baseText.DETAIL_HELP_HERO_SKILL;
				break;
			}

			// Lines are drawn 16 px apart, starting 16 px below the panel top.
			int pty = ptDraw.y+16;
			for(int ichk=0;ichk<helpText.length;ichk++){
				DrawUtility.drawText(new Point(ptDraw.x+16,pty),helpText[ichk], Color.BLACK, 12,_sysInfo, canvas);
				pty+=16;
			}
		}
	}
	private void DrawPlusButtons(Canvas canvas, Paint draw) {
		
		{
			Point ptDraw = new Point(_rectPlus[0].left,_rectPlus[0].top);
			Rect rectDraw = _frmParts.FRM_LV_PLUS_SELECTED;
			
			FrameBase baseprev = new FrameBase(new Point(ptDraw.x,ptDraw.y),PartsBase.GetPartsSize(rectDraw),rectDraw);
			baseprev.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
			
			//＋の表示を行うicon表示
			Rect statParts = _statusParts.GetMultipleUpIcon(_GaneralData._playerHoldData._pinfo._levelUpVal);
			// GetMultipleUpIcon turns the current _levelUpVal into the icon drawn on the plus
			// button.
			FrameBase basetx = new FrameBase(new Point(ptDraw.x+4,ptDraw.y+4),PartsBase.GetPartsSize(statParts),statParts);
			basetx.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);		
		}
	}

	/**
	 * Overlay for states 5 and 6. It previews either the new form's skill or the slot's current
	 * skill, depending on _changeskillpage. The arrows and the back/OK buttons are drawn only in
	 * state 5, because state 6 draws its own confirm dialog.
	 */
	private void DrawSwapSkillSelect(Canvas canvas, Paint draw){
		if(_RebirthCharIndex._nowNum>=0){
			Point pt ;
			//変更点を記入する
			int offset = (_gameFrm/5)%2;
			
			FrameBase baseprev = new FrameBase(new Point(0,40),PartsBase.GetPartsSize(_frmParts.FRM_MINI_TITLE),_frmParts.FRM_MINI_TITLE);
			baseprev.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
			
			FrameBase basetx = new FrameBase(new Point(8,44),PartsBase.GetPartsSize(_statusParts.TEXT_SELECT_LOSTSKILL[offset]),_statusParts.TEXT_SELECT_LOSTSKILL[offset]);
			basetx.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
			
			final SingleCharctorData selectChar = _GaneralData._playerHoldData._pinfo._chardatas[_GaneralData._playerHoldData._pinfo._selectingSlot];
			
			//ここで選択したキャラクターを取得する
			final int startoffset = _rebirthSelPage._now*8+_RebirthCharIndex._nowNum;
			// Same page*8+cell index as SubAction, so the preview matches the form that will be
			// applied.
			final int newcharid = _rebirthCharLists[startoffset];

			final SingleSkillData newSkill = SingleSkillData.CreateSkill(CharctorSkillFactory.CharctorSkill(newcharid));
			// The slot being replaced is the one GetSkillPos gives for the new skill, so the old
			// skill is whatever sits there now.
			final int oldcharslot = SkillTypeFactory.GetSkillPos(newSkill._skillid);
			final SingleSkillData oldSkill = selectChar._skillData[oldcharslot];
			
			//対象の詳細を表示する
			pt = new Point(0,96);
			DrawSingleSkillDetail(pt,_changeskillpage._nowNum==0?newSkill:oldSkill, canvas, draw);
			
			if(_gameflow._nowNum==5){
				// offset alternates 0 and 2 every five frames, sliding both arrows 2 px inward and
				// back.
				offset = (_gameFrm/5)%2*2;
				//新スキルの前後スキップアイコンを書く
				FrameBase baseprev1 = new FrameBase(new Point(_rebirthSelPrev.left+offset,_rebirthSelPrev.top),PartsBase.GetPartsSize(_assistParts.ICON_PREV),_assistParts.ICON_PREV);
				baseprev1.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
				FrameBase basenext = new FrameBase(new Point(_rebirthSelNext.left-offset,_rebirthSelNext.top),PartsBase.GetPartsSize(_assistParts.ICON_NEXT),_assistParts.ICON_NEXT);
				basenext.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
				
				//メニューに戻るボタンと決定ボタンを描画
				FrameBase baseBackBtn = new FrameBase(new Point(_skillDetailBack.left,_skillDetailBack.top),PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK),_assistParts.BTN_TEXT_BACK);
				baseBackBtn.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
				FrameBase textBack = new FrameBase(new Point(_skillDetailBack.left+20,_skillDetailBack.top+8),PartsBase.GetPartsSize(_assistParts.TEXT_BACK),_assistParts.TEXT_BACK);
				textBack.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
				
				FrameBase baseGetMagBack = new FrameBase(new Point(_skillDetailGetMagic.left,_skillDetailGetMagic.top),PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK),_assistParts.BTN_TEXT_BACK);
				baseGetMagBack.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
				FrameBase txOk = new FrameBase(new Point(_skillDetailGetMagic.left+40,_skillDetailGetMagic.top+8),PartsBase.GetPartsSize(_assistParts.TEXT_OK),_assistParts.TEXT_OK);
				txOk.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
				//ヘルプ
				Point pos = new Point(0,352);
				
				FrameBase baseHelpBk = new FrameBase(new Point(pos.x,pos.y),PartsBase.GetPartsSize(_frmParts.FRM_HELP),_frmParts.FRM_HELP);
				baseHelpBk.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
				
				DrawUtility.drawText(new Point(pos.x+16,pos.y+24),_baseText.HELP_GET_SKILL, Color.BLACK, 12,_sysInfo, canvas);
				
			}
			
			
		}else{
			//何も描画しない
		}
	}
	/**
	 * Preview for state 4 of the picked form at the next rebirth count, with its skill. The
	 * rebirth button is drawn disabled when stars are short, using the same IsSpendableStar test
	 * OnRelease applies before queuing the confirm.
	 */
	private void DrawRebirthDetail(Canvas canvas, Paint draw){
		//転生後のキャラクター
		if(_RebirthCharIndex._nowNum>=0){
			Point pt ;
			final SingleCharctorData selectChar = _GaneralData._playerHoldData._pinfo._chardatas[_GaneralData._playerHoldData._pinfo._selectingSlot];
			int startoffset = _rebirthSelPage._now*8+_RebirthCharIndex._nowNum;
			// The preview is drawn for _rebirth+1, so it shows the values the form will have after
			// this rebirth.
			int newcharid = _rebirthCharLists[startoffset];
			//キャラの詳細を表示
			DrawRebirthCharInfo(newcharid, selectChar._rebirth+1, canvas, draw);
			
			final SingleSkillData newSkill = SingleSkillData.CreateSkill(CharctorSkillFactory.CharctorSkill(newcharid));
			
			//スキルの詳細も表示する
			pt = new Point(0,120);
			DrawSingleSkillDetail(pt,newSkill, canvas, draw);
			
			if(_gameflow._nowNum==4){
				FrameBase baseBackBtn = new FrameBase(new Point(_skillDetailBack.left,_skillDetailBack.top),PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK),_assistParts.BTN_TEXT_BACK);
				baseBackBtn.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
				FrameBase textBack = new FrameBase(new Point(_skillDetailBack.left+20,_skillDetailBack.top+8),PartsBase.GetPartsSize(_assistParts.TEXT_BACK),_assistParts.TEXT_BACK);
				textBack.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
				
				// The cost is worked out again each frame, so the button image follows the star
				// count as it changes.
				final long rebirthCost = RebirthableCharctors.GetRebirthCharCost(selectChar, newcharid, _GaneralData._playerHoldData);
				Rect rect;
				
				if(_GaneralData._playerHoldData._pinfo.IsSpendableStar(rebirthCost)){
					rect = _assistParts.BTN_TEXT_BACK;
				}else{
					rect = _assistParts.BTN_TEXT_BACK_DISABLE;
				}
				
				FrameBase baseGetMagBack = new FrameBase(new Point(_skillDetailGetMagic.left,_skillDetailGetMagic.top),PartsBase.GetPartsSize(rect),rect);
				baseGetMagBack.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
				FrameBase txGetMagBack = new FrameBase(new Point(_skillDetailGetMagic.left+16,_skillDetailGetMagic.top+4),PartsBase.GetPartsSize(_statusParts.ICON_REBIRTH),_statusParts.ICON_REBIRTH);
				txGetMagBack.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
				
				FrameBase icoGetStar = new FrameBase(new Point(_skillDetailGetMagic.left+16,_skillDetailGetMagic.top+20),PartsBase.GetPartsSize(_otherParts.ICON_STAR),_otherParts.ICON_STAR);
				icoGetStar.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);
				_bmpNum.DrawSmallNumber(new Point(_skillDetailGetMagic.left+80-8,_skillDetailGetMagic.top+20),rebirthCost, 0, _sysInfo, canvas, draw, true);
				
				//ヘルプ
				Point pos = new Point(0,352);
				
				FrameBase baseHelpBk = new FrameBase(new Point(pos.x,pos.y),PartsBase.GetPartsSize(_frmParts.FRM_HELP),_frmParts.FRM_HELP);
				baseHelpBk.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
				DrawUtility.drawText(new Point(pos.x+16,pos.y+24),_baseText.HELP_REBIRTH_SELECT_2, Color.BLACK, 12,_sysInfo, canvas);
			}
		}else{
			//何も描画しない
		}
	}
	/**
	 * これはステータス画面に似せる
	 * @param charid
	 * @param nextrebirth
	 * @param canvas
	 * @param draw
	 */
	private void DrawRebirthCharInfo(int charid,int nextrebirth,Canvas canvas, Paint draw){
		//もしエクストラスキルを習得している場合は表示する
		
		final int charGrade = _GaneralData._playerHoldData._recData.GetCharGrade(charid);
		
		// A grade of 20 or more shows the extra skill summary; GetCharacterGradeSkill returning -1
		// falls back to the empty-skill text.
		if(20<=charGrade){
			Point ptstart = new Point(16,8);
			FrameBase baseBack = new FrameBase(new Point(ptstart.x,ptstart.y),PartsBase.GetPartsSize(_frmParts.FRM_SKILL_BACK),_frmParts.FRM_SKILL_BACK);
			baseBack.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
			Rect iconEx = _statusParts.ICON_EXSKILL[(_gameFrm/2)%3];
			FrameBase txEx = new FrameBase(new Point(ptstart.x,ptstart.y),PartsBase.GetPartsSize(iconEx),iconEx);
			txEx.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
			
			int id = CharctorFactory.GetCharacterGradeSkill(charid,charGrade);
			String s =id==-1?_baseText.SKILL_EMPTY:_baseText.EXTRASKILL_SUMMARY[id];
			
			DrawUtility.drawText(new Point(ptstart.x+8,ptstart.y+28),s, Color.BLACK, 12,_sysInfo, canvas);
		}
		
		//本文
		Point ptstart = new Point(16,40);
		FrameBase baseBack =new FrameBase(new Point(ptstart.x,ptstart.y),PartsBase.GetPartsSize(_assistParts.MSG_BACK_FRM),_assistParts.MSG_BACK_FRM);
		baseBack.draw(_assistParts._bmpUse, _sysInfo,canvas,draw);
		DrawSingleRebirthChar(new Point(ptstart.x,ptstart.y+4),charid, canvas, draw);
		
		//クラス属性
		FrameBase baseClass = new FrameBase(new Point(ptstart.x+64,ptstart.y+8+8),PartsBase.GetPartsSize(_statusParts.ICON_CLASS),_statusParts.ICON_CLASS);
		baseClass.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		DrawUtility.drawText(new Point(ptstart.x+120,ptstart.y+30),_baseText.GetCharctorText(charid), Color.BLACK, 12,_sysInfo, canvas);
		//レベル
		FrameBase baseLv = new FrameBase(new Point(ptstart.x+200,ptstart.y+8+8),PartsBase.GetPartsSize(_statusParts.ICON_LEVEL),_statusParts.ICON_LEVEL);
		baseLv.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		// The max level shown is for nextrebirth, the level cap the form will have after this
		// rebirth.
		_bmpNum.DrawSmallNumber(new Point(ptstart.x+272,ptstart.y+8+8),SingleCharctorData.GetMAXLevel(charid, nextrebirth,_GaneralData._playerHoldData._recData), 0, _sysInfo, canvas, draw, true);
		
		//さらに選択してあるものでステータスが代わる
		if(_RebirthBonusMode._nowNum==0){
			
			FrameBase bonus = new FrameBase(new Point(ptstart.x+64,ptstart.y+32+8),PartsBase.GetPartsSize(_statusParts.ICON_BONUS),_statusParts.ICON_BONUS);
			bonus.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
			
			int startx = ptstart.x+32+80;
			int starty = ptstart.y+32+8;
			
			// The values come from GetMasterBonus for the form, the next rebirth count and the
			// grade. Each entry takes 40 px (icon plus 32, number plus 8), and after the fourth
			// (ichk==3) the row wraps 16 px lower, so seven values lay out as 4 + 3.
			int charbonus[] = CharctorMasterStatus.GetMasterBonus(charid, nextrebirth, charGrade);
			for(int ichk=0;ichk<charbonus.length;ichk++){
				Rect drawico = _statusParts.GetStatusIcon(ichk);
				FrameBase baseico = new FrameBase(new Point(startx,starty),PartsBase.GetPartsSize(drawico),drawico);
				baseico.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
				startx+=32;
				_bmpNum.DrawSmallNumber(new Point(startx,starty), charbonus[ichk], 0, _sysInfo, canvas, draw, true);
				startx+=8;
				
				if(ichk==3){
					startx=ptstart.x+32+80;
					starty+=16;
				}
			}
		}else{
			//寿命ボーナスを確認する
			
			FrameBase bonus = new FrameBase(new Point(ptstart.x+64,ptstart.y+32+8),PartsBase.GetPartsSize(_statusParts.ICON_LIFE),_statusParts.ICON_LIFE);
			bonus.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
			
			FrameBase icoPer = new FrameBase(new Point(ptstart.x+32+48,ptstart.y+16+40),PartsBase.GetPartsSize(_assistParts.TEXT_PERCENT), _assistParts.TEXT_PERCENT);
			icoPer.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
			
			int startx = ptstart.x+32+80;
			int starty = ptstart.y+32+8;
			
			// Life ratios are multiplied by 100 and truncated for display, so 0.255 shows as 25.
			// The percent sign is drawn once beside the rows.
			double charbonus[] = CharctorLifeRatio.GetLifeRatio(charid);
			
			for(int ichk=0;ichk<charbonus.length;ichk++){
				Rect drawico = _statusParts.GetStatusIcon(ichk);
				FrameBase baseico = new FrameBase(new Point(startx,starty),PartsBase.GetPartsSize(drawico),drawico);
				baseico.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
				startx+=32;
				_bmpNum.DrawSmallNumber(new Point(startx,starty), (int)(charbonus[ichk]*100), 0, _sysInfo, canvas, draw, true);
				startx+=8;
				
				if(ichk==3){
					startx=ptstart.x+32+80;
					starty+=16;
				}
			}
		}
	}
	/**
	 * Draws up to eight candidates for the current page and skips cells past the end of the list.
	 * For example, on page 2 of a 17-entry list only cell 0 (entry 16) is drawn.
	 */
	private void DrawRebirthList(Canvas canvas, Paint draw){
		int offset = (_gameFrm/5)%2;
		FrameBase baseprev = new FrameBase(new Point(0,40),PartsBase.GetPartsSize(_frmParts.FRM_MINI_TITLE),_frmParts.FRM_MINI_TITLE);
		baseprev.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
		
		FrameBase basetx = new FrameBase(new Point(8,44),PartsBase.GetPartsSize(_statusParts.TEXT_SELECT_REBIRTHCLASS[offset]),_statusParts.TEXT_SELECT_REBIRTHCLASS[offset]);
		basetx.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		
		int startoffset = _rebirthSelPage._now*8;
		
		for(int ichk=0;ichk<_rebirthLineupRegions.length;ichk++){
			if(ichk+startoffset<_rebirthCharLists.length){
				DrawSingleRebirthChar(new Point(_rebirthLineupRegions[ichk].left,_rebirthLineupRegions[ichk].top),_rebirthCharLists[ichk+startoffset], canvas, draw);
			}
		}
		
		// The page arrows and the now/max counter appear only when there is more than one page;
		// both numbers are shown one-based.
		if(_rebirthSelPage._max>0){

			//矢印を書く
			offset = (_gameFrm/5)%2*2;
			
			FrameBase baseprev1 = new FrameBase(new Point(_rebirthSelPrev.left+offset,_rebirthSelPrev.top),PartsBase.GetPartsSize(_assistParts.ICON_PREV),_assistParts.ICON_PREV);
			baseprev1.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
			FrameBase basenext = new FrameBase(new Point(_rebirthSelNext.left-offset,_rebirthSelNext.top),PartsBase.GetPartsSize(_assistParts.ICON_NEXT),_assistParts.ICON_NEXT);
			basenext.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
			
			//現在のページを記入
			final Point pt = new Point(112,240);
			
			FrameBase basedrawpage = new FrameBase(new Point(pt.x,pt.y),PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK),_assistParts.BTN_TEXT_BACK);
			basedrawpage.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
			FrameBase basedrawtx = new FrameBase(new Point(pt.x+16,pt.y+4),PartsBase.GetPartsSize(_assistParts.TEXT_PAGE),_assistParts.TEXT_PAGE);
			basedrawtx.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
			FrameBase basedrawbar = new FrameBase(new Point(pt.x+48,pt.y+20),PartsBase.GetPartsSize(_assistParts.TEXT_BAR),_assistParts.TEXT_BAR);
			basedrawbar.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
			
			_bmpNum.DrawSmallNumber(new Point(pt.x+72,pt.y+20), _rebirthSelPage._max+1, 0, _sysInfo, canvas, draw, true);
			_bmpNum.DrawSmallNumber(new Point(pt.x+40,pt.y+20), _rebirthSelPage._now+1, 0, _sysInfo, canvas, draw, true);
			
		}
		// The back button, filter button and help are drawn only in state 3, not under the state 4
		// detail.
		if(_gameflow._nowNum==3){
			
			FrameBase baseBack = new FrameBase(new Point(_skillBackBtn.left,_skillBackBtn.top),PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK),_assistParts.BTN_TEXT_BACK);
			baseBack.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
			FrameBase textBack = new FrameBase(new Point(_skillBackBtn.left+20,_skillBackBtn.top+8),PartsBase.GetPartsSize(_assistParts.TEXT_BACK),_assistParts.TEXT_BACK);
			textBack.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
			
			//絞り込みボタン
			{
				Point pt = new Point(_rebirthNarrowKinds.left,_rebirthNarrowKinds.top);
				
				FrameBase baseBack1 = new FrameBase(new Point(pt),PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK),_assistParts.BTN_TEXT_BACK);
				baseBack1.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
				FrameBase textBack1 = new FrameBase(new Point(pt.x+20,pt.y),PartsBase.GetPartsSize(_statusParts.TEXT_NARROW),_statusParts.TEXT_NARROW);
				textBack1.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
				// 0 shows the "all" label. 1–4 use status icons 7–10, the same icons drawn
				// elsewhere as race+7, so they stand for races 0–3. 5–11 use status icons 0–6, and
				// 12–17 use skill icons 0–5; any other value shows no icon.
				if(_narrowKinds._nowNum==0){
					//すべてを指定する
					FrameBase texticon = new FrameBase(new Point(pt.x+28,pt.y+16),PartsBase.GetPartsSize(_statusParts.TEXT_NARROW_ALL),_statusParts.TEXT_NARROW_ALL);
					texticon.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
				}else 
					if(_narrowKinds._nowNum<5){
					//クラス属性を指定する
					Rect ico = _statusParts.GetStatusIcon(_narrowKinds._nowNum+6);
					FrameBase texticon = new FrameBase(new Point(pt.x+32,pt.y+16),PartsBase.GetPartsSize(ico),ico);
					texticon.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
				
				}else if(_narrowKinds._nowNum<12){
					//大きなくくりを指定する
					Rect ico = _statusParts.GetStatusIcon(_narrowKinds._nowNum-5);
					FrameBase texticon = new FrameBase(new Point(pt.x+32,pt.y+16),PartsBase.GetPartsSize(ico),ico);
					texticon.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
			
				}else if(_narrowKinds._nowNum<18){
					//スキルタイプを指定する
					Rect ico = _statusParts.GetSkillIcon(_narrowKinds._nowNum-12);
					FrameBase texticon = new FrameBase(new Point(pt.x+32,pt.y+16),PartsBase.GetPartsSize(ico),ico);
					texticon.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
				
				}
					
				//ヘルプ
				Point pos = new Point(0,352);
				
				FrameBase baseHelpBk = new FrameBase(new Point(pos.x,pos.y),PartsBase.GetPartsSize(_frmParts.FRM_HELP),_frmParts.FRM_HELP);
				baseHelpBk.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
				
				DrawUtility.drawText(new Point(pos.x+16,pos.y+24),_baseText.HELP_REBIRTH_SELECT_1, Color.BLACK, 12,_sysInfo, canvas);
				//ヘルプアイコンを表示
				Rect helppic = _statusParts.ICON_HELP[(_gameFrm/5)%2];
				FrameBase baseHelp = new FrameBase(new Point(_helprect.left,_helprect.top),PartsBase.GetPartsSize(helppic),helppic);
				baseHelp.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
				
			}
		}
	}
	
	/**
	 * Draws one candidate tile: chest background, character sprite inset 12 px, rank badge
	 * top-left, race icon top-right, grade number along the bottom, and the animated extra-skill
	 * icon at grade 20 or more. Both the list grid and DrawRebirthCharInfo use it.
	 */
	public void DrawSingleRebirthChar(Point pt,int id,Canvas canvas,Paint draw){
		FrameBase baseBack =new FrameBase(new Point(pt.x,pt.y),PartsBase.GetPartsSize(_otherParts.CHEST_BACK),_otherParts.CHEST_BACK);
		baseBack.draw(_otherParts._bmpUse, _sysInfo,canvas,draw);
		//キャラクターを描画する
		Rect rectChar = _charParts.GetCharPic(id);
		FrameBase baseChar = new FrameBase(new Point(pt.x+12,pt.y+12), _charParts.GetCharDrawSize(), rectChar);
		baseChar.draw(_charParts._bmpUse, _sysInfo, canvas, draw);
		//ここで階級を書く
		
		int getranl = CharctorFactory.GetRank(id);
		FrameBase baseRank = new FrameBase(new Point(pt.x,pt.y),PartsBase.GetPartsSize(_statusParts.ICON_RANK[getranl]),_statusParts.ICON_RANK[getranl]);
		baseRank.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		
		//属性を表す
		int getrace = CharctorFactory.GetRace(id);
		Rect raceIcon = _statusParts.GetStatusIcon(getrace+7);
		FrameBase baseRace = new FrameBase(new Point(pt.x+48,pt.y),PartsBase.GetPartsSize(raceIcon),raceIcon);
		baseRace.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		
		//さらにどれだけ段階が進んだかを表す文字を表記する
		final int charGrade = _GaneralData._playerHoldData._recData.GetCharGrade(id);
		
		FrameBase baseStart = new FrameBase(new Point(pt.x+32,pt.y+48),PartsBase.GetPartsSize(_statusParts.ICON_GRADE),_statusParts.ICON_GRADE);
		baseStart.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		
		_bmpNum.DrawSmallNumber(new Point(pt.x+56,pt.y+48),charGrade, 0, _sysInfo, canvas, draw, true);
		
		if(20<=charGrade){
			// ICON_EXSKILL_SMALL has three frames, changing every two game frames.
			Rect exIcon=_statusParts.ICON_EXSKILL_SMALL[(_gameFrm/2)%3];
			FrameBase baseex = new FrameBase(new Point(pt.x+32,pt.y),PartsBase.GetPartsSize(exIcon),exIcon);
			baseex.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		}
	}
	
	/**
	 * Detail overlay for state 2. The unlock button appears only while the skill is not fully
	 * open, and GetOpenCost is read every draw so the cost shown follows each unlock.
	 */
	private void DrawSkillDetail(Canvas canvas, Paint draw){
		if(_watchingSkill._nowNum>=0){
			Point pt ;
			
			final SingleCharctorData selectChar = _GaneralData._playerHoldData._pinfo._chardatas[_GaneralData._playerHoldData._pinfo._selectingSlot];
			final SingleSkillData selecskill = selectChar._skillData[_watchingSkill._nowNum];
			//対象の詳細を表示する
			pt = new Point(0,120);
			DrawSingleSkillDetail(pt,selecskill, canvas, draw);
			if(_gameflow._nowNum==2){
				
				FrameBase baseBackBtn = new FrameBase(new Point(_skillDetailBack.left,_skillDetailBack.top),PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK),_assistParts.BTN_TEXT_BACK);
				baseBackBtn.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
				FrameBase textBack = new FrameBase(new Point(_skillDetailBack.left+20,_skillDetailBack.top+8),PartsBase.GetPartsSize(_assistParts.TEXT_BACK),_assistParts.TEXT_BACK);
				textBack.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
				
				if(selecskill.isFullopen()==false)
				{
					final long getmagiccost = selecskill.GetOpenCost();
					Rect rect;
					
					// The disabled image uses the same IsSpendableGold test that OnRelease applies
					// before queuing the unlock.
					if(_GaneralData._playerHoldData._pinfo.IsSpendableGold(getmagiccost)){
						rect = _assistParts.BTN_TEXT_BACK;
					}else{
						rect = _assistParts.BTN_TEXT_BACK_DISABLE;
					}
					
					FrameBase baseGetMagBack = new FrameBase(new Point(_skillDetailGetMagic.left,_skillDetailGetMagic.top),PartsBase.GetPartsSize(rect),rect);
					baseGetMagBack.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
					FrameBase txGetMagBack = new FrameBase(new Point(_skillDetailGetMagic.left+16,_skillDetailGetMagic.top+4),PartsBase.GetPartsSize(_statusParts.EFFECT_TEXT_GETMAGIC),_statusParts.EFFECT_TEXT_GETMAGIC);
					txGetMagBack.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
					
					FrameBase icoGold = new FrameBase(new Point(_skillDetailGetMagic.left+16,_skillDetailGetMagic.top+20),PartsBase.GetPartsSize(_otherParts.ICON_GOLD),_otherParts.ICON_GOLD);
					icoGold.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);
					
					_bmpNum.DrawSmallNumber(new Point(_skillDetailGetMagic.left+80-8,_skillDetailGetMagic.top+20),getmagiccost, 0, _sysInfo, canvas, draw, true);
				}
				//ヘルプ
				Point pos = new Point(0,352);
			
				FrameBase baseHelpBk = new FrameBase(new Point(pos.x,pos.y),PartsBase.GetPartsSize(_frmParts.FRM_HELP),_frmParts.FRM_HELP);
				baseHelpBk.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
				
				DrawUtility.drawText(new Point(pos.x+16,pos.y+24),_baseText.HELP_SKILL_INFO_2, Color.BLACK, 12,_sysInfo, canvas);
			
			}
			
			
		}else{
			//何も描画しない
		}
		
	}
	
	/**
	 * Draws a full skill card: slot number (GetSkillPos + 1, shown one-based), type icon (TYPE_PYH
	 * for type 0, TYPE_MAG otherwise), name, speed, attack ratio per element, and one row per
	 * extra effect. It is shared by the skill detail, the rebirth detail and the swap screen.
	 */
	private void DrawSingleSkillDetail(Point pt,SingleSkillData skilldata,Canvas canvas, Paint draw)
	{
		final Point ptDraw = pt;
		
		FrameBase baseBack = new FrameBase(new Point(ptDraw.x,ptDraw.y),PartsBase.GetPartsSize(_frmParts.FRM_CHARPANEL),_frmParts.FRM_CHARPANEL);
		baseBack.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
		
		
		
		{	
			FrameBase baseSlotBack = new FrameBase(new Point(ptDraw.x,ptDraw.y-8),PartsBase.GetPartsSize(_frmParts.FRM_MINI_SKILLSLOT), _frmParts.FRM_MINI_SKILLSLOT);
			baseSlotBack.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
			FrameBase baseSlotTx = new FrameBase(new Point(ptDraw.x,ptDraw.y-8),PartsBase.GetPartsSize(_statusParts.ICON_TEXT_SLOT), _statusParts.ICON_TEXT_SLOT);
			baseSlotTx.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
			
			//スロット
			_bmpNum.DrawSmallNumber(new Point(ptDraw.x+40,ptDraw.y-8),SkillTypeFactory.GetSkillPos(skilldata._skillid)+1,0,_sysInfo,canvas,draw,true);
		}
		
		FrameBase baseSkill = new FrameBase(new Point(ptDraw.x+16,ptDraw.y+8),PartsBase.GetPartsSize(_statusParts.ICON_SKILL),_statusParts.ICON_SKILL);
		baseSkill.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		
		Rect rectType;
		//スキルタイプが入っている
		if(SkillTypeFactory.GetSkillType(skilldata._skillid)==0){
			rectType=_statusParts.TYPE_PYH;
		}else{
			rectType=_statusParts.TYPE_MAG;
		}
		
		FrameBase TypeIco = new FrameBase(new Point(ptDraw.x+64,ptDraw.y+8),PartsBase.GetPartsSize(rectType),rectType);
		TypeIco.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		//スキル名を記入
		DrawUtility.drawText(new Point(ptDraw.x+88,ptDraw.y+20),_baseText.SKILL_NAME[skilldata._skillid], Color.BLACK, 12,_sysInfo, canvas);
		
		
		FrameBase icoSpd = new FrameBase(new Point(ptDraw.x+208,ptDraw.y+8),PartsBase.GetPartsSize(_statusParts.ICON_SPD),_statusParts.ICON_SPD);
		icoSpd.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		
		_bmpNum.DrawSmallNumber(new Point(ptDraw.x+256,ptDraw.y+8), SkillSpdFactory.GetSkillSpd(skilldata._skillid), 0, _sysInfo, canvas, draw, true);
		
		FrameBase icoatk = new FrameBase(new Point(ptDraw.x+24,ptDraw.y+32),PartsBase.GetPartsSize(_statusParts.ICON_ATK),_statusParts.ICON_ATK);
		icoatk.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		
		final double[] values = SkillRatioFactory.SkillAtkRatio(skilldata._skillid);
		
		// The ratio row starts at x=56, and each element shown moves it 48 px (32 to the number,
		// 16 after it). Elements whose percentage truncates to 0 are skipped, so 0.004 is left out
		// while 1.5 shows as 150.
		int startposx = 32+16+8;
		for(int ichk=0;ichk<values.length;ichk++){
			int ratio = (int)(values[ichk]*100);
			if(ratio>0){
				Rect rectElm = _statusParts.GetStatusIcon(ichk);
				FrameBase icoelm = new FrameBase(new Point(startposx,ptDraw.y+32),PartsBase.GetPartsSize(rectElm),rectElm);
				icoelm.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
				
				startposx+=32;
				_bmpNum.DrawSmallNumber(new Point(startposx,ptDraw.y+32), ratio, 0, _sysInfo, canvas, draw, true);
			
				final FrameBase iconper = new FrameBase(new Point(startposx+8,ptDraw.y+32+8),new Point(8,8),_assistParts.TEXT_PERCENT);
				iconper.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
				
				startposx+=16;
			}
		}	
		
		
		FrameBase icomag = new FrameBase(new Point(ptDraw.x+24,ptDraw.y+48),PartsBase.GetPartsSize(_statusParts.ICON_MAG),_statusParts.ICON_MAG);
		icomag.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		
		//追加効果を書く、開放済みでないところはLockedを書く
		{
			int startposy = ptDraw.y+48+16;
			for(int ichk=0;ichk<skilldata._speffectid.length;ichk++){
	
				// Effects below _opencnt show their icon and name; the rest show the lock icon
				// with the empty text, one 16 px row each.
				if(ichk<skilldata._opencnt){
					Rect rectElm = _statusParts.GetSkilleffectIcon(skilldata._speffectid[ichk]);
					FrameBase icoelm = new FrameBase(new Point(ptDraw.x+24,startposy),PartsBase.GetPartsSize(rectElm),rectElm);
					icoelm.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
			
					DrawUtility.drawText(new Point(ptDraw.x+24+24,startposy+12),_baseText.SKILL_OPTION_NAME[skilldata._speffectid[ichk]], Color.BLACK, 12,_sysInfo, canvas);
					
				}else{
					Rect rectElm = _statusParts.ICON_LOCKED;
					FrameBase icoelm = new FrameBase(new Point(ptDraw.x+24,startposy),PartsBase.GetPartsSize(rectElm),rectElm);
					icoelm.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
					
					DrawUtility.drawText(new Point(ptDraw.x+24+24,startposy+12),_baseText.SKILL_EMPTY, Color.BLACK, 12,_sysInfo, canvas);
				}
				startposy += 16;
			}	
		}
		
		
		
	}
	//これでステータス画面に似せる
	private void DrawSkillList(Canvas canvas,Paint draw){
		Point pt ;
		
		// Skill list overlay for states 1 and 2: the extra skill summary at grade 20 or more, one
		// row per _skillRect showing the _skillData entry of the same index, and the nature
		// summary chosen by TrueNature.
		SingleCharctorData selectChar = _GaneralData._playerHoldData._pinfo._chardatas[_GaneralData._playerHoldData._pinfo._selectingSlot];
		//もしエクストラスキルを習得している場合は表示する
		
		if(20<=selectChar._chargrade){
			Point ptstart = new Point(20,16);
			FrameBase baseBack = new FrameBase(new Point(ptstart.x,ptstart.y),PartsBase.GetPartsSize(_frmParts.FRM_SKILL_BACK),_frmParts.FRM_SKILL_BACK);
			baseBack.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
			Rect iconEx = _statusParts.ICON_EXSKILL[(_gameFrm/2)%3];
			FrameBase txEx = new FrameBase(new Point(ptstart.x,ptstart.y),PartsBase.GetPartsSize(iconEx),iconEx);
			txEx.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
			
			int id = CharctorFactory.GetCharacterGradeSkill(selectChar._charctorID,selectChar._chargrade);
			String s =id==-1?_baseText.SKILL_EMPTY:_baseText.EXTRASKILL_SUMMARY[id];
			
			DrawUtility.drawText(new Point(ptstart.x+8,ptstart.y+28),s, Color.BLACK, 12,_sysInfo, canvas);
		}
		
		//スキルを一覧で表示する
		
		for(int ichk=0;ichk<_skillRect.length;ichk++){
			pt = new Point(_skillRect[ichk].left,_skillRect[ichk].top);
			// ichk+1 is used only as the label of an empty slot; filled skills show their own slot
			// from GetSkillPos.
			DrawSingleSkill(pt, selectChar._skillData[ichk],ichk+1, canvas, draw);
		}
		
		{
			Point ptput = new Point(20,64);
			FrameBase baseBack = new FrameBase(new Point(ptput.x,ptput.y),PartsBase.GetPartsSize(_frmParts.FRM_SKILL_BACK),_frmParts.FRM_SKILL_BACK);
			baseBack.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
			{
				FrameBase txp = new FrameBase(new Point(ptput.x,ptput.y-8),PartsBase.GetPartsSize(_statusParts.TEXT_PATTERN),_statusParts.TEXT_PATTERN);
				txp.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
				DrawUtility.drawText(new Point(ptput.x+8,ptput.y+20),_baseText.NATURE_SUMMARY[selectChar.TrueNature()], Color.BLACK, 12,_sysInfo, canvas);
			}
		}
		
		// The back button and help are drawn only in state 1, so the state 2 detail does not sit
		// under them.
		if(_gameflow._nowNum==1){
			//もどるだけ書く
			
			FrameBase baseBack = new FrameBase(new Point(_skillBackBtn.left,_skillBackBtn.top),PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK),_assistParts.BTN_TEXT_BACK);
			baseBack.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
			FrameBase textBack = new FrameBase(new Point(_skillBackBtn.left+20,_skillBackBtn.top+8),PartsBase.GetPartsSize(_assistParts.TEXT_BACK),_assistParts.TEXT_BACK);
			textBack.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
			
			//ヘルプ
			Point pos = new Point(0,352);
		
			FrameBase baseHelpBk = new FrameBase(new Point(pos.x,pos.y),PartsBase.GetPartsSize(_frmParts.FRM_HELP),_frmParts.FRM_HELP);
			baseHelpBk.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
			
			DrawUtility.drawText(new Point(pos.x+16,pos.y+24),_baseText.HELP_SKILL_INFO_1, Color.BLACK, 12,_sysInfo, canvas);
			
			//ヘルプアイコンを表示
			Rect helppic = _statusParts.ICON_HELP[(_gameFrm/5)%2];
			FrameBase baseHelp = new FrameBase(new Point(_helprect.left,_helprect.top),PartsBase.GetPartsSize(helppic),helppic);
			baseHelp.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
			
		}
	}
	/**
	 * Draws one list row. An empty skill shows the given index and the empty text. A filled skill
	 * shows its slot, type, name and five effect icons, unlocked below _opencnt and locked from
	 * there on, so _speffectid must hold at least _opencnt entries.
	 */
	private void DrawSingleSkill(Point ptDraw,SingleSkillData skillData,int index,Canvas canvas, Paint draw) {
		FrameBase baseBack = new FrameBase(ptDraw,PartsBase.GetPartsSize(_frmParts.FRM_SKILL_BACK),_frmParts.FRM_SKILL_BACK);
		baseBack.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
		
		if(skillData.isEmpty()){
			
			{
				FrameBase baseSlotBack = new FrameBase(new Point(ptDraw.x-12,ptDraw.y),PartsBase.GetPartsSize(_frmParts.FRM_MINI_SKILLSLOT), _frmParts.FRM_MINI_SKILLSLOT);
				baseSlotBack.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
				FrameBase baseSlotTx = new FrameBase(new Point(ptDraw.x-12,ptDraw.y),PartsBase.GetPartsSize(_statusParts.ICON_TEXT_SLOT), _statusParts.ICON_TEXT_SLOT);
				baseSlotTx.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
				
				//スロット
				_bmpNum.DrawSmallNumber(new Point(ptDraw.x+28,ptDraw.y),index,0,_sysInfo,canvas,draw,true);
			}
			
			
			//あきスロットを書く
			DrawUtility.drawText(new Point(ptDraw.x+48,ptDraw.y+20),_baseText.SKILL_EMPTY, Color.BLACK, 12,_sysInfo, canvas);
			
		}else{
			{
				FrameBase baseSlotBack = new FrameBase(new Point(ptDraw.x-12,ptDraw.y),PartsBase.GetPartsSize(_frmParts.FRM_MINI_SKILLSLOT), _frmParts.FRM_MINI_SKILLSLOT);
				baseSlotBack.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
				FrameBase baseSlotTx = new FrameBase(new Point(ptDraw.x-12,ptDraw.y),PartsBase.GetPartsSize(_statusParts.ICON_TEXT_SLOT), _statusParts.ICON_TEXT_SLOT);
				baseSlotTx.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
				
				//スロット
				_bmpNum.DrawSmallNumber(new Point(ptDraw.x+28,ptDraw.y),SkillTypeFactory.GetSkillPos(skillData._skillid)+1,0,_sysInfo,canvas,draw,true);
			}
						
			
			FrameBase baseTextSkill = new FrameBase(new Point(ptDraw.x+48,ptDraw.y),PartsBase.GetPartsSize(_statusParts.ICON_SKILL),_statusParts.ICON_SKILL);
			baseTextSkill.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
			
			Rect rectType;
			//スキルタイプが入っている
			if(SkillTypeFactory.GetSkillType(skillData._skillid)==0){
				rectType=_statusParts.TYPE_PYH;
			}else{
				rectType=_statusParts.TYPE_MAG;
			}
			
			FrameBase TypeIco = new FrameBase(new Point(ptDraw.x+8,ptDraw.y+16),PartsBase.GetPartsSize(rectType),rectType);
			TypeIco.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
			//スキル名を記入
			DrawUtility.drawText(new Point(ptDraw.x+48,ptDraw.y+28),_baseText.SKILL_NAME[skillData._skillid], Color.BLACK, 12,_sysInfo, canvas);
			
			
			//魔法の効果を描画する
			FrameBase baseTextMag = new FrameBase(new Point(ptDraw.x+160,ptDraw.y+0),PartsBase.GetPartsSize(_statusParts.ICON_MAG),_statusParts.ICON_MAG);
			baseTextMag.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
			
			int xpos = 160+8;
			for(int ichk=0;ichk<5;ichk++){
				Rect rect;
				// The loop always draws five icons whatever the length of _speffectid, and only
				// reads the array below _opencnt.
				if(ichk<skillData._opencnt){
					rect = _statusParts.GetSkilleffectIcon(skillData._speffectid[ichk]);
				}else{
					rect = _statusParts.ICON_LOCKED;	
				}		
				FrameBase basetip = new FrameBase(new Point(ptDraw.x+xpos,ptDraw.y+16),PartsBase.GetPartsSize(rect),rect);
				basetip.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
			
				xpos+=16;
			}
		}
	}
	/**
	 * Draws the main status screen for the given character, back to front: prestage halo, memo,
	 * the large sprite with its hop or flash, prestage sparkles, mastery, prestage count, the rank
	 * shown after the main stages are cleared, then the stats panel and the level-up or rebirth
	 * row.
	 */
	private void DrawStatusParts(SingleCharctorData chardata,Canvas canvas, Paint draw){
		
		if(chardata.CanPrestage()){
			// The halo is centred on (160,96) and sized from 60 to 96 px by _backRatio; at the 1.4
			// peak it reaches 60 + (int)(36*1.4) = 110 px.
			DrawParticleCyclic(GetFrmOffset(0),_backRatio,_backRatioAlpha,new Point(160,96),_sysInfo,canvas,_statusParts.LIGHT_BACK,new Point(60,60),new Point(96,96));
		}
		
		
		{//メモを書く
			
			if(1<_GaneralData._playerHoldData._pinfo.FarmingCnt(_sysInfo)){
				final Point ptDraw = new Point(_memorect.left,_memorect.top);
				final Rect rect = _statusParts.GetMemoIcon(chardata._Memo);
				
				//メモを表記する
				FrameBase basememo = new FrameBase(new Point(ptDraw.x+8,ptDraw.y+8),new Point(32,32),rect);
				basememo.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
				//下にメモと表記
				FrameBase baseChar = new FrameBase(new Point(ptDraw.x-8,ptDraw.y),PartsBase.GetPartsSize(_statusParts.TEXT_MEMO), _statusParts.TEXT_MEMO);
				baseChar.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
			}
		}
		
		//キャラクターを大きく描く準備を行う
		int animeoffset = 0;
		// animecnt is already in 0..5 here, so ypos needs no bounds check.
		if(charstate!=0){
			//アニメーションの処理を行う
			animeoffset = ypos[animecnt];
		}
		
		// For a rebirth or prestage (charstate 2), the white sprite replaces the character while
		// animecnt is 5, 4 or 3. From 2 down the new form is drawn, still mid-hop.
		if(charstate==2&&2<animecnt){
			//キャラクターを真っ白に光らせる
			FrameBase baseChar = new FrameBase(new Point(120,animeoffset+56), _charParts.GetStatusCharDrawSize(), _statusParts.REBIRTHING_CHAR);
			baseChar.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		
		}else{
			Rect charRect = _charParts.GetCharPic(chardata._charctorID);
			FrameBase baseChar = new FrameBase(new Point(120,animeoffset+56), _charParts.GetStatusCharDrawSize(), charRect);
			baseChar.draw(_charParts._bmpUse, _sysInfo, canvas, draw);
		}
		
		// Seven sparkles share one 15-frame table; the different GetFrmOffset shifts make each
		// light up at its own time.
		if(chardata.CanPrestage()){
			//周りを回る
			DrawParticleCyclic(GetFrmOffset(0),_starRatio,_staralphaRatio,new Point(132,64),_sysInfo,canvas,_statusParts.LIGHT_PART,new Point(16,16),new Point(32,32));
			DrawParticleCyclic(GetFrmOffset(5),_starRatio,_staralphaRatio,new Point(192,108),_sysInfo,canvas,_statusParts.LIGHT_PART,new Point(16,16),new Point(32,32));
			
			DrawParticleCyclic(GetFrmOffset(2),_starRatio,_staralphaRatio,new Point(136,112),_sysInfo,canvas,_statusParts.LIGHT_PART_SMALL,new Point(8,8),new Point(16,16));
			DrawParticleCyclic(GetFrmOffset(6),_starRatio,_staralphaRatio,new Point(192,88),_sysInfo,canvas,_statusParts.LIGHT_PART_SMALL,new Point(8,8),new Point(16,16));
			DrawParticleCyclic(GetFrmOffset(10),_starRatio,_staralphaRatio,new Point(128,96),_sysInfo,canvas,_statusParts.LIGHT_PART_SMALL,new Point(8,8),new Point(16,16));
			
			DrawParticleCyclic(GetFrmOffset(14),_starRatio,_staralphaRatio,new Point(160,56),_sysInfo,canvas,_statusParts.LIGHT_PART_SMALL,new Point(8,8),new Point(16,16));
			DrawParticleCyclic(GetFrmOffset(18),_starRatio,_staralphaRatio,new Point(192,120),_sysInfo,canvas,_statusParts.LIGHT_PART_SMALL,new Point(8,8),new Point(16,16));
			
			//押してくださいの文字
			Rect txPush = _statusParts.TAP_TO_PRES[(_gameFrm/5)%4];
			// TAP_TO_PRES steps through its four frames every five game frames, while the text
			// bobs by 2 px on a ten-frame rhythm.
			final int offset = (_gameFrm/5)%2*2;
			FrameBase basetxPush = new FrameBase(new Point(104,offset+48),PartsBase.GetPartsSize(txPush),txPush);
			basetxPush.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
			
		}
		
		
		// Mastery is looked up for the character's race, and the race icon is drawn with it only
		// when it is positive.
		int mastery = _GaneralData._playerHoldData._recData.GetNowMastery(CharctorFactory.GetRace(chardata._charctorID));
		if(mastery>0){
			//熟練度がある場合は表示を行う
			Point ptDraw = new Point(264,48);
			
			Rect elmpic = _statusParts.GetStatusIcon(CharctorFactory.GetRace(chardata._charctorID)+7);
			FrameBase iconpRace = new FrameBase(new Point(ptDraw.x,ptDraw.y),PartsBase.GetPartsSize(elmpic),elmpic);
			iconpRace.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
			
			FrameBase iconpl = new FrameBase(new Point(ptDraw.x+16,ptDraw.y),PartsBase.GetPartsSize(_assistParts.TEXT_PLUS),_assistParts.TEXT_PLUS);
			iconpl.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
			_bmpNum.DrawSmallNumber(new Point(ptDraw.x+40,ptDraw.y), mastery, 0, _sysInfo, canvas, draw, true);
		}
		
		if(chardata._prestage>0){
			//進化していれば表示を行う
			Point ptDraw = new Point(232,120);
			FrameBase baseChar = new FrameBase(new Point(ptDraw.x,ptDraw.y),PartsBase.GetPartsSize(_frmParts.FRM_MINI_TITLE), _frmParts.FRM_MINI_TITLE);
			baseChar.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
			
			FrameBase baseps = new FrameBase(new Point(ptDraw.x,ptDraw.y+4),PartsBase.GetPartsSize(_statusParts.ICON_PRESTAGE),_statusParts.ICON_PRESTAGE);
			baseps.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
			
			_bmpNum.DrawSmallNumber(new Point(ptDraw.x+72,ptDraw.y+4), chardata._prestage, 0, _sysInfo, canvas, draw, true);
		}
			
		if(_GaneralData._playerHoldData._stgData.IsMainStageAllClear()){
			//最終ステージをクリアした
			Point ptDraw = new Point(232,104);
			FrameBase txRec = new FrameBase(new Point(ptDraw.x,ptDraw.y),PartsBase.GetPartsSize(_battleParts.ICON_RANK),_battleParts.ICON_RANK);
			txRec.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);
			
			// The rank shown belongs to party member 0, which need not be the selected character.
			// Ranks above 5 get the animated star on top.
			SingleCharctorData growchar = _GaneralData._playerHoldData._pinfo.GetChar(_GaneralData._playerHoldData._pinfo._partyMembers[0]);
			final Rect picRank = _battleParts.GetRankIcon(growchar.GetNowRank());
			FrameBase txRnk = new FrameBase(new Point(ptDraw.x+64,ptDraw.y),new Point(16,16),picRank);
			txRnk.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);
			
			if(5<growchar.GetNowRank()){ //xぷらす以上だったら表示
				final Rect picfl = _battleParts.RANK_STAR_ANIME[(_gameFrm/2)%_battleParts.RANK_STAR_ANIME.length];
				FrameBase txfl = new FrameBase(new Point(ptDraw.x+64,ptDraw.y),new Point(16,16),picfl);
				txfl.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);
			}
		}
		
		// The stats panel starts at y=144, just below the large sprite.
		Point ptDraw = new Point(0,152-8);
		{
			FrameBase baseChar = new FrameBase(new Point(ptDraw.x,ptDraw.y),PartsBase.GetPartsSize(_frmParts.FRM_CHARPANEL), _frmParts.FRM_CHARPANEL);
			baseChar.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
			
			if(chardata._rebirth>0){
				//転生していれば表示する
				FrameBase iconplus = new FrameBase(new Point(ptDraw.x+160,ptDraw.y-24),PartsBase.GetPartsSize(_assistParts.TEXT_PLUS),_assistParts.TEXT_PLUS);
				iconplus.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
				
				_bmpNum.DrawSmallNumber(new Point(ptDraw.x+200,ptDraw.y-24), chardata._rebirth, 0, _sysInfo, canvas, draw, true);
			}
			
			FrameBase iconClass = new FrameBase(new Point(ptDraw.x+8,ptDraw.y+8),PartsBase.GetPartsSize(_statusParts.ICON_CLASS),_statusParts.ICON_CLASS);
			iconClass.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		
			DrawUtility.drawText(new Point(ptDraw.x+24,ptDraw.y+32+8),_baseText.GetFullName(chardata._charctorID,chardata._nature), Color.BLACK, 12,_sysInfo, canvas);
			
			FrameBase iconLevel = new FrameBase(new Point(ptDraw.x+80+24,ptDraw.y+8),PartsBase.GetPartsSize(_statusParts.ICON_LEVEL),_statusParts.ICON_LEVEL);
			iconLevel.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
			
			FrameBase textBar = new FrameBase(new Point(ptDraw.x+96+80,ptDraw.y+8),PartsBase.GetPartsSize(_assistParts.TEXT_BAR), _assistParts.TEXT_BAR);
			textBar.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
			
			_bmpNum.DrawSmallNumber(new Point(ptDraw.x+88+80,ptDraw.y+8), chardata._level, 0, _sysInfo, canvas, draw, true);
			// The right-hand number is the level cap GetMAXLevel returns for the current record
			// data, shown after the bar.
			_bmpNum.DrawSmallNumber(new Point(ptDraw.x+96+80+24,ptDraw.y+8), chardata.GetMAXLevel(_GaneralData._playerHoldData._recData), 0, _sysInfo, canvas, draw, true);
		
			Rect rankpic = _statusParts.ICON_RANK[CharctorFactory.GetRank(chardata._charctorID)];
			FrameBase iconpRank = new FrameBase(new Point(ptDraw.x+16*4,ptDraw.y+8),PartsBase.GetPartsSize(rankpic),rankpic);
			iconpRank.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		
			Rect elmpic = _statusParts.GetStatusIcon(CharctorFactory.GetRace(chardata._charctorID)+7);
			FrameBase iconpRace = new FrameBase(new Point(ptDraw.x+16*5,ptDraw.y+8),PartsBase.GetPartsSize(elmpic),elmpic);
			iconpRace.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		
			
			//ステータスを表記する
		
			FrameBase iconFire = new FrameBase(new Point(ptDraw.x+28,ptDraw.y+32+16),PartsBase.GetPartsSize(_statusParts.GetStatusIcon(0)),_statusParts.GetStatusIcon(0));
			iconFire.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
			_bmpNum.DrawSmallNumber(new Point(ptDraw.x+100,ptDraw.y+32+16), chardata.GetSinglePower(0), 0, _sysInfo, canvas, draw, true);
		
			FrameBase iconWater = new FrameBase(new Point(ptDraw.x+116,ptDraw.y+32+16),PartsBase.GetPartsSize(_statusParts.GetStatusIcon(1)),_statusParts.GetStatusIcon(1));
			iconWater.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
			_bmpNum.DrawSmallNumber(new Point(ptDraw.x+188,ptDraw.y+32+16), chardata.GetSinglePower(1), 0, _sysInfo, canvas, draw, true);
		
			FrameBase iconTree = new FrameBase(new Point(ptDraw.x+204,ptDraw.y+32+16),PartsBase.GetPartsSize(_statusParts.GetStatusIcon(2)),_statusParts.GetStatusIcon(2));
			iconTree.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
			_bmpNum.DrawSmallNumber(new Point(ptDraw.x+276,ptDraw.y+32+16), chardata.GetSinglePower(2), 0, _sysInfo, canvas, draw, true);
		
			FrameBase iconStone = new FrameBase(new Point(ptDraw.x+28,ptDraw.y+32+32),PartsBase.GetPartsSize(_statusParts.GetStatusIcon(3)),_statusParts.GetStatusIcon(3));
			iconStone.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
			_bmpNum.DrawSmallNumber(new Point(ptDraw.x+100,ptDraw.y+32+32), chardata.GetSinglePower(3), 0, _sysInfo, canvas, draw, true);
		
			FrameBase iconIron = new FrameBase(new Point(ptDraw.x+116,ptDraw.y+32+32),PartsBase.GetPartsSize(_statusParts.GetStatusIcon(4)),_statusParts.GetStatusIcon(4));
			iconIron.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
			_bmpNum.DrawSmallNumber(new Point(ptDraw.x+188,ptDraw.y+32+32), chardata.GetSinglePower(4), 0, _sysInfo, canvas, draw, true);

			FrameBase iconHoly = new FrameBase(new Point(ptDraw.x+204,ptDraw.y+32+32),PartsBase.GetPartsSize(_statusParts.GetStatusIcon(5)),_statusParts.GetStatusIcon(5));
			iconHoly.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
			_bmpNum.DrawSmallNumber(new Point(ptDraw.x+276,ptDraw.y+32+32), chardata.GetSinglePower(5), 0, _sysInfo, canvas, draw, true);
			
			FrameBase iconDark = new FrameBase(new Point(ptDraw.x+28,ptDraw.y+32+48),PartsBase.GetPartsSize(_statusParts.GetStatusIcon(6)),_statusParts.GetStatusIcon(6));
			iconDark.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
			_bmpNum.DrawSmallNumber(new Point(ptDraw.x+100,ptDraw.y+32+48), chardata.GetSinglePower(6), 0, _sysInfo, canvas, draw, true);
		
			FrameBase iconLife = new FrameBase(new Point(ptDraw.x+116,ptDraw.y+32+48),PartsBase.GetPartsSize(_statusParts.GetStatusIcon(11)),_statusParts.GetStatusIcon(11));
			iconLife.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
			_bmpNum.DrawSmallNumber(new Point(ptDraw.x+188,ptDraw.y+32+48), chardata.GetLife(), 0, _sysInfo, canvas, draw, true);
		
			// Below max level the seven element buttons are drawn; at max level the rebirth bar
			// takes their place, matching the branch OnRelease takes.
			if(chardata.IsMaxLevel(_GaneralData._playerHoldData._recData)==false){
				double[] lifeRatio = CharctorLifeRatio.GetLifeRatio(chardata._charctorID);
				// Sums, per element, the attack percentages of every non-empty skill. For example,
				// two skills with 0.6 and 0.5 in fire give 110, which picks the gold gauge (100 or
				// more) over the white one. SkillAtkRatio must return at least seven values.
				int skillval[] = new int[7];
			
				for(int ichk=0;ichk<chardata._skillData.length;ichk++){
					if(chardata._skillData[ichk].isEmpty()==false){
						double[] ratio = SkillRatioFactory.SkillAtkRatio(chardata._skillData[ichk]._skillid);
						for(int j=0;j<skillval.length;j++){
							skillval[j]+=(int)(ratio[j]*100);
						}
					}
				}
				
				// The cost passed is rank + 1, the same value OnRelease checks before queuing a
				// level-up, so the enabled image and the tap agree.
				int rank = CharctorFactory.GetRank(chardata._charctorID)+1;
				final Paint paintpt = new Paint();
				// Gauge alpha steps 0, 40, 80, 120, 160 over each five frames, so the gauge
				// pulses.
				paintpt.setAlpha((int)(200.0*(_gameFrm%5)/5.0));
				
				for(int ichk=0;ichk<_levelupRect.length;ichk++){
					
					//アイコン表示を行う
					Rect drawLvup;
					if(_GaneralData._playerHoldData._pinfo.IsSpendableGrowPoint(rank)){
						drawLvup=_frmParts.FRM_LVUP_BTN_BACK;
					}else{
						drawLvup=_frmParts.FRM_LVUP_BTN_DISABLE;
					}
					
					FrameBase iconBack = new FrameBase(new Point(_levelupRect[ichk].left,_levelupRect[ichk].top),PartsBase.GetPartsSize(drawLvup),drawLvup);
					iconBack.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
					
					FrameBase iconelm = new FrameBase(new Point(_levelupRect[ichk].left+4,_levelupRect[ichk].top+4),new Point(32,32),_statusParts.GetStatusIcon(ichk));
					iconelm.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
					
					// Element mastery is shown under a button only when it is positive.
					if(0<_GaneralData._playerHoldData._recData._elementMastery[ichk]._number){
						FrameBase iconpls = new FrameBase(new Point(_levelupRect[ichk].left+16,_levelupRect[ichk].top+24),PartsBase.GetPartsSize(_assistParts.TEXT_PLUS),_assistParts.TEXT_PLUS);
						iconpls.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
						
						_bmpNum.DrawSmallNumber(new Point(_levelupRect[ichk].left+32,_levelupRect[ichk].top+24),_GaneralData._playerHoldData._recData._elementMastery[ichk]._number, 0, _sysInfo, canvas, draw, false);
					}
										
					if(skillval[ichk]>0){
						//MAXチェック
						final Rect rect = skillval[ichk]<100?_statusParts.GAGE_WHITE:_statusParts.GAGE_GOLD;
						final FrameBase iconlv = new FrameBase(new Point(_levelupRect[ichk].left+2,_levelupRect[ichk].top+2),new Point(36,36),rect);
						iconlv.draw(_statusParts._bmpUse, _sysInfo, canvas, paintpt);
					}
					
					// Each button shows the character's life ratio for that element as a truncated
					// percentage.
					_bmpNum.DrawVerySmallNumber(new Point(_levelupRect[ichk].left+24,_levelupRect[ichk].top+44),(int)(lifeRatio[ichk]*100), 0, _sysInfo, canvas, draw, true);
					
					FrameBase iconper = new FrameBase(new Point(_levelupRect[ichk].left+30,_levelupRect[ichk].top+44),new Point(8,8),_assistParts.TEXT_PERCENT);
					iconper.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
				}
				
				FrameBase iconLico = new FrameBase(new Point(_levelupRect[0].left-16,_levelupRect[0].top+40),PartsBase.GetPartsSize(_statusParts.GetStatusIcon(11)),_statusParts.GetStatusIcon(11));
				iconLico.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
				
				FrameBase iconRico = new FrameBase(new Point(_levelupRect[6].left+40,_levelupRect[6].top+40),PartsBase.GetPartsSize(_statusParts.GetStatusIcon(11)),_statusParts.GetStatusIcon(11));
				iconRico.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
			}else{
				FrameBase iconBack = new FrameBase(new Point(_rebirthRect.left,_rebirthRect.top),PartsBase.GetPartsSize(_frmParts.FRM_REBIRTH_BACK),_frmParts.FRM_REBIRTH_BACK);
				iconBack.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
				
				Rect drawRect=	_statusParts.TEXT_REBIRTH[(_gameFrm/5)%2];
				
				FrameBase iconRev = new FrameBase(new Point(_rebirthRect.left+100+4,_rebirthRect.top+12),PartsBase.GetPartsSize(drawRect),drawRect);
				iconRev.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);	
			}
			
			FrameBase iconBack = new FrameBase(new Point(_skillInfoBtn.left,_skillInfoBtn.top),PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK),_assistParts.BTN_TEXT_BACK);
			iconBack.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
			
			FrameBase iconRev = new FrameBase(new Point(_skillInfoBtn.left+24,_skillInfoBtn.top+12),PartsBase.GetPartsSize(_statusParts.ICON_SKILL),_statusParts.ICON_SKILL);
			iconRev.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
				
			// At grade 20 or more the animated extra-skill icon marks the skill button.
			if(20<=chardata._chargrade){
				Rect exIcon=_statusParts.ICON_EXSKILL_SMALL[(_gameFrm/2)%3];
				FrameBase baseex = new FrameBase(new Point(_skillInfoBtn.left,_skillInfoBtn.top),PartsBase.GetPartsSize(exIcon),exIcon);
				baseex.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
			}
		}
	}
	
	private void DrawBackTitle(Canvas canvas,Paint draw){
		//下地
		FrameBase backGround = new FrameBase(new Point(0,0),
				 PartsBase.GetPartsSize(_backPic.BACK_GROUND_PICTURESIZE),_backPic.BACK_GROUND_PICTURESIZE);
		backGround.draw(_backPic._bmpUse,_sysInfo, canvas, draw);
		
	}
	/**
	 * Draws the four menu plates, with the current mode's plate selected. The order must match
	 * modestep in OnRelease: Hero, Farm, Arena, Other. The arena plate gets a blinking check mark
	 * while IsShowCheck is true.
	 */
	public void DrawButton(Canvas canvas,Paint draw)
	{
		DrawSingleMenu(new Point(_menus[0].left,_menus[0].top),_baseMenu.PLATE_TEXT_BATTLE,canvas,draw,(_nowmode==Gamemode.MenuHero));
		DrawSingleMenu(new Point(_menus[1].left,_menus[1].top),_baseMenu.PLATE_TEXT_BARRACK,canvas,draw,(_nowmode==Gamemode.MenuFarm));
		DrawSingleMenu(new Point(_menus[2].left,_menus[2].top),_baseMenu.PLATE_TEXT_SHOP,canvas,draw,(_nowmode==Gamemode.MenuArena));
		DrawSingleMenu(new Point(_menus[3].left,_menus[3].top),_baseMenu.PLATE_TEXT_OTHER,canvas,draw,(_nowmode==Gamemode.MenuOther));
		
	
		if(_GaneralData._playerHoldData._pinfo._arenaDat.IsShowCheck()){
			//チェックマークを表示
			final Rect drawico = _battleParts.ICON_CHECK[(_gameFrm/5)%2];
			final FrameBase baseic = new FrameBase(new Point(_menus[2].left,_menus[2].top),PartsBase.GetPartsSize(drawico),drawico);
			baseic.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);
		}
	}
	/**
	 * Element 1 of PLATE_BACK and of title is the selected look, and element 0 the normal one.
	 * Sizes always come from element 0, so both looks must be the same size; selected text sits 8
	 * px higher.
	 */
	public void DrawSingleMenu(Point posPoint,Rect[] title,Canvas canvas,Paint draw,boolean isSelect)
	{
				int offset;
				
				//背景枠の描写
				FrameBase backPic = new FrameBase(posPoint,
						 PartsBase.GetPartsSize(_baseMenu.PLATE_BACK[0]),_baseMenu.PLATE_BACK[isSelect?1:0]);

					backPic.draw(_baseMenu._bmpUse,_sysInfo, canvas, draw);
				//文字領域の表示
				if(isSelect){
					offset=16;
				}else{
					offset=24;
				}
				
				FrameBase textPic = new FrameBase(new Point(posPoint.x,posPoint.y+offset),
						PartsBase.GetPartsSize(title[0]),title[isSelect?1:0]);
			
				textPic.draw(_baseMenu._bmpUse,_sysInfo, canvas, draw);

	}
	/**
	 * Handles a finger release. The point is mapped by GetPosition into the coordinate space of
	 * the rects, then tested only against the current state's regions. Each region is tested on
	 * its own, and the handlers only queue requests or set help flags; SubAction does the real
	 * changes. _playsoundID is set to 0 for most taps, 1 for level-up and confirm taps, and 3 for
	 * slot changes.
	 */
	@Override
	protected void OnRelease(MotionEvent action){
		Point pt = _sysInfo.GetPosition(action.getX(),action.getY());
		if(_gameflow._nowNum==0){
			Gamemode[] modestep = {Gamemode.MenuHero,Gamemode.MenuFarm,Gamemode.MenuArena,Gamemode.MenuOther};

			for(int ichk=0;ichk<_menus.length;ichk++){
				// The current mode's plate is skipped, so tapping it does nothing.
				if(modestep[ichk]!=_nowmode){
					if(RegionUtility.IsPointInRect(pt, _menus[ichk])){
						_GaneralData._playerHoldData._playsoundID=0;
						this.SetNextMode(modestep[ichk]);
						SetChangeMode(true);
						
						// Data is saved before the mode switch is carried out.
						_GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
					}
				}
			}
			
			if(RegionUtility.IsPointInRect(pt,_rectPlus[0])){
				//レベルアップ数を変化させる
				_GaneralData._playerHoldData._playsoundID=0;
				// Steps cycle 1 → 10 → 100, then 1000 once _isUnlockLv1k is set, then back to 1.
				List<Integer> lvList = new ArrayList<Integer>();
				lvList.add(1);
				lvList.add(10);
				lvList.add(100);
				
				if(_GaneralData._playerHoldData._recData._isUnlockLv1k){
					//1,000段階上げを実装する
					lvList.add(1000);
				}
				
				int now = _GaneralData._playerHoldData._pinfo._levelUpVal;
				int nxt = 0;
				// Finds the index of the current step. If the step is not in the list, for example
				// 1000 after the unlock is gone, nxt stays 0 and the next step becomes 10.
				for(int ichk=0;ichk<lvList.size();ichk++){
					int num = lvList.get(ichk);
					if(num==now){
						nxt=ichk;
					}
				}
				
				nxt++;
				
				// Wraps after the last step. From 100 without the unlock, index 3 equals the size
				// 3, so it returns to 0 and gives 1.
				if(lvList.size()<=nxt)nxt=0;
				
				_plusNum.SetNext(lvList.get(nxt));
			}
			
			
			SingleCharctorData selectChar = _GaneralData._playerHoldData._pinfo._chardatas[_GaneralData._playerHoldData._pinfo._selectingSlot];
				
				
			// At max level only the rebirth bar answers; otherwise the level-up buttons do,
			// because both sit on the same strip.
			if(selectChar.IsMaxLevel(_GaneralData._playerHoldData._recData)){
				if(RegionUtility.IsPointInRect(pt, _rebirthRect)){
					//生まれ変わりボタンを押したことになる
					_GaneralData._playerHoldData._playsoundID=0;
					_isRebirthPush.SetNext(1);
				}
			}else{
				for(int ichk=0;ichk<_levelupRect.length;ichk++){
					if(RegionUtility.IsPointInRect(pt, _levelupRect[ichk])){
						int rank = CharctorFactory.GetRank(selectChar._charctorID)+1;
						// A level-up is queued only when grow points cover rank + 1; otherwise the
						// tap is ignored without a sound.
						if(_GaneralData._playerHoldData._pinfo.IsSpendableGrowPoint(rank)){
							_GaneralData._playerHoldData._playsoundID=1;
							_levelUpElement.SetNext(ichk);
						}
					}
				}
			}
			
			if(selectChar.CanPrestage()){
				if(RegionUtility.IsPointInRect(pt,_PrestageBtn)){
					_GaneralData._playerHoldData._playsoundID=0;
					_isPrestage.SetNext(1);
				}
			}
			
			if(RegionUtility.IsPointInRect(pt,_memorect)){
				_GaneralData._playerHoldData._playsoundID=0;
				if(1<_GaneralData._playerHoldData._pinfo.FarmingCnt(_sysInfo)){
					int next = selectChar._Memo;
					next++;
					// The memo cycles through 0 to MEMO_ICON-1 and wraps back to 0.
					if(StatusParts.MEMO_ICON<=next){
						next=0;
					}
					_memoKinds.SetNext(next);
				}
			}
			
			if(RegionUtility.IsPointInRect(pt, _skillInfoBtn)){
				_GaneralData._playerHoldData._playsoundID=0;
				_gameflow.SetNext(1);	
			}
			
			//「移動ボタン」を押すことでスロット移動が可能
			if(1<_GaneralData._playerHoldData._pinfo.FarmingCnt(_sysInfo)){
				// The slot arrows move the pager; state 0 writes the new slot to _selectingSlot on
				// its next pass.
				if(RegionUtility.IsPointInRect(pt, _charChangePrev)){
					_GaneralData._playerHoldData._playsoundID=3;
					
					_selectSlot.Prev();
				}
				if(RegionUtility.IsPointInRect(pt, _charChangeNext)){
					_GaneralData._playerHoldData._playsoundID=3;
					
					_selectSlot.Next();
				}
			}
			
			
			if(RegionUtility.IsPointInRect(pt, _helprect)){
				// Shows the context help (ID 0).
				_isHelpTaped=false;
				_isHelpDispID=0;
			}
		}else if(_gameflow._nowNum==1){
			//スキルの詳細閲覧を行うことができる
			SingleCharctorData selectChar = _GaneralData._playerHoldData._pinfo._chardatas[_GaneralData._playerHoldData._pinfo._selectingSlot];
				
			for(int ichk=0;ichk<_skillRect.length;ichk++){
				if(RegionUtility.IsPointInRect(pt, _skillRect[ichk])){
					// Empty rows cannot be opened in the detail view.
					if(selectChar._skillData[ichk].isEmpty()==false){
						_GaneralData._playerHoldData._playsoundID=0;
						_watchingSkill.SetNext(ichk);
					}
				}
			}
			if(RegionUtility.IsPointInRect(pt, _skillBackBtn)){
				_GaneralData._playerHoldData._playsoundID=0;
				_gameflow.SetNext(0);	
			}
			if(RegionUtility.IsPointInRect(pt, _helprect)){
				_isHelpTaped=false;
				_isHelpDispID=1;
			}
			
		}else if(_gameflow._nowNum==2){
			if(RegionUtility.IsPointInRect(pt, _skillDetailBack)){
				_GaneralData._playerHoldData._playsoundID=0;
				_watchingSkill.SetNext(-2);	
			}
			if(RegionUtility.IsPointInRect(pt, _skillDetailGetMagic)){
				//魔法を獲得ボタン
				final SingleCharctorData selectChar = _GaneralData._playerHoldData._pinfo._chardatas[_GaneralData._playerHoldData._pinfo._selectingSlot];
				// _watchingSkill._nowNum is still the row picked in state 1, so this indexes the
				// skill being shown.
				final SingleSkillData selecskill = selectChar._skillData[_watchingSkill._nowNum];
				final long getmagiccost = selecskill.GetOpenCost();
			
				if(selecskill.isFullopen()==false){
					if(_GaneralData._playerHoldData._pinfo.IsSpendableGold(getmagiccost)){
						_GaneralData._playerHoldData._playsoundID=1;
						_isGetMagic.SetNext(1);
					}
				}
			}
			
		}else if(_gameflow._nowNum==3){
			SingleCharctorData data = _GaneralData._playerHoldData._pinfo._chardatas[_GaneralData._playerHoldData._pinfo._selectingSlot];
			
			if(RegionUtility.IsPointInRect(pt, _rebirthNarrowKinds)){
				//絞り込みタイプを変える
				_GaneralData._playerHoldData._playsoundID=0;
				// Cycles the filter from 0 to 16 and back to 0.
				int nextnarrow = _narrowKinds._nowNum+1;
				if(17<=nextnarrow){
					nextnarrow=0;
				}
				_narrowKinds.SetNext(nextnarrow);
			}
			
			int startoffset = _rebirthSelPage._now*8;
			for(int ichk=0;ichk<_rebirthLineupRegions.length;ichk++){
				// Cells past the end of the list cannot be picked, so every queued index points at
				// a real entry on this page.
				if(ichk+startoffset<_rebirthCharLists.length){
					if(RegionUtility.IsPointInRect(pt, _rebirthLineupRegions[ichk])){
						_GaneralData._playerHoldData._playsoundID=0;
						_RebirthCharIndex.SetNext(ichk);
					}
				}
			}
			if(RegionUtility.IsPointInRect(pt, _rebirthSelNext)){
				_GaneralData._playerHoldData._playsoundID=0;
				_rebirthSelPage.Next();
			}
			if(RegionUtility.IsPointInRect(pt, _rebirthSelPrev)){
				_GaneralData._playerHoldData._playsoundID=0;
				_rebirthSelPage.Prev();
			}
			if(RegionUtility.IsPointInRect(pt, _skillBackBtn)){
				_GaneralData._playerHoldData._playsoundID=0;
				_gameflow.SetNext(0);	
			}
			if(RegionUtility.IsPointInRect(pt, _helprect)){
				_isHelpTaped=false;
				_isHelpDispID=0;
			}
		}else if(_gameflow._nowNum==4){
			SingleCharctorData selectChar = _GaneralData._playerHoldData._pinfo._chardatas[_GaneralData._playerHoldData._pinfo._selectingSlot];
			if(RegionUtility.IsPointInRect(pt, _skillDetailGetMagic)){
				// The same page*8+cell index that SubAction will use, so the cost checked here is
				// the cost paid there.
				final int startoffset = _rebirthSelPage._now*8+_RebirthCharIndex._nowNum;
				final int newcharid = _rebirthCharLists[startoffset];
				final long ribcost = RebirthableCharctors.GetRebirthCharCost(selectChar,newcharid, _GaneralData._playerHoldData);
				if(_GaneralData._playerHoldData._pinfo.IsSpendableStar(ribcost)){
					_GaneralData._playerHoldData._playsoundID=0;
					_isRebirth.SetNext(1);
				}
			}
			
			if(RegionUtility.IsPointInRect(pt, _rebirthCharBackRegion)){
				_GaneralData._playerHoldData._playsoundID=0;
				// Flips between the bonus view (0) and the life view (1).
				_RebirthBonusMode.SetNext(_RebirthBonusMode._nowNum==0?1:0);
			}
			
			if(RegionUtility.IsPointInRect(pt, _skillDetailBack)){
				_GaneralData._playerHoldData._playsoundID=0;
				_RebirthCharIndex.SetNext(-2);
			}
		}else if(_gameflow._nowNum==5){
			//どのスキルに交換するかの選択、魔法詳細とチェンジコメント表示
			if(RegionUtility.IsPointInRect(pt, _skillDetailGetMagic)){
				//決定して確認へ進む
				_GaneralData._playerHoldData._playsoundID=0;
				_isCheckSkillLearn.SetNext(1);
			}
			if(RegionUtility.IsPointInRect(pt, _rebirthSelPrev)){
				//表示するスキルを切り替える
				_GaneralData._playerHoldData._playsoundID=0;
				// Both arrows do the same toggle, since there are only two pages: the new skill
				// and the old skill.
				_changeskillpage.SetNext(_changeskillpage._nowNum==0?1:0);
			}
			if(RegionUtility.IsPointInRect(pt, _rebirthSelNext)){
				//表示するスキルを切り替える
				_GaneralData._playerHoldData._playsoundID=0;
				_changeskillpage.SetNext(_changeskillpage._nowNum==0?1:0);
			}
			if(RegionUtility.IsPointInRect(pt, _skillDetailBack)){
				//戻る
				_GaneralData._playerHoldData._playsoundID=0;
				_changeskillpage.SetNext(-2);
			}
		}else if(_gameflow._nowNum==6)
		{
			//説明文の終了処理を行う
			if(RegionUtility.IsPointInRect(pt, _infoRegion[2])){
				// _infoRegion[2] is the confirm spot of the info dialog and [0] its back spot, in
				// both state 6 and state 7.
				_GaneralData._playerHoldData._playsoundID=1;
				_isRebirth.SetNext(1);
			}
			
			if(RegionUtility.IsPointInRect(pt, _infoRegion[0])){
				//戻るかどうか
				_GaneralData._playerHoldData._playsoundID=0;
				_isCheckSkillLearn.SetNext(-2);
			}
			
		}else if(_gameflow._nowNum==7)
		{
			if(RegionUtility.IsPointInRect(pt, _infoRegion[2])){
				_GaneralData._playerHoldData._playsoundID=1;
				_isPrestage.SetNext(2);
			}
			
			if(RegionUtility.IsPointInRect(pt, _infoRegion[0])){
				//戻るかどうか
				_GaneralData._playerHoldData._playsoundID=0;
				_isPrestage.SetNext(-2);
			}
			if(RegionUtility.IsPointInRect(pt, _helprect)){
				_isHelpTaped=false;
				_isHelpDispID=0;
			}
		}
	}
	/**
	 * Adds offset to _gameFrm and wraps once into 0..99, so 97 with offset 5 gives 2. Only one
	 * correction is made, so the sum must lie in -100..199; the callers here pass 0 to 18.
	 */
	public int GetFrmOffset(int offset){
		int rtn = _gameFrm+offset;
		
		if( 100<=rtn) rtn-=100;
		if(rtn<0)rtn+=100;
		return rtn;
	}
	/**
	 * Draws drawPic centred on position. Its size lies between minsize and maxsize, set by
	 * scale[offset % length], and it is faded by alpha[offset % length]. For example, scale 0.8
	 * with sizes 16 and 32 gives 16 + (int)(16*0.8) = 28 px, and alpha 0.8 gives 204. It always
	 * draws from _statusParts' bitmap, so drawPic must be a rect in that sheet.
	 */
	public void DrawParticleCyclic(int offset,double[] scale,double alpha[],Point position,GameSystemInfo sysInfo,Canvas canvas,Rect drawPic
			,Point minsize,Point maxsize){
		// The two tables may differ in length, so each is indexed with its own modulo.
		int nowfrm = (offset)%scale.length;
		int alphafrm = (offset)%alpha.length;
		//大きさの変化を取得
		double ratio = scale[nowfrm];
		//表示幅の変化量
		int valsizex = maxsize.x-minsize.x;
		int valsizey = maxsize.y-minsize.y;
		
		int drwsizex = (int)(valsizex*ratio)+minsize.x;//段階を反映
		int drwsizey = (int)(valsizey*ratio)+minsize.y;
		//アルファ値の取得
		Paint draw = new Paint();
		
		draw.setAlpha((int)(255*alpha[alphafrm]));
		
		FrameBase basePic = new FrameBase(new Point(position.x-drwsizex/2,position.y-drwsizey/2),new Point(drwsizex,drwsizey) ,drawPic);
		basePic.draw(_statusParts._bmpUse, sysInfo, canvas, draw);
	}
}
