/*
 * Runs a menu screen where the player picks the playing stage's first character or one of the
 * scouted characters, looks at its stats and skills, and can sell it for arena points. OnRelease
 * only records touches into the SwitchNumber fields and the sell flags. SubAction calls
 * CheckAction on them each tick and moves _modefrm between 0 (character list), 1 (character
 * panel), 2 (sell confirmation) and 3 (skill detail). SubDraw paints the background, the top
 * status bar, the character grid and the overlay for the current state, then the effect manager on
 * top. Selection codes share one space: 0 is the stage character and 10 plus a slot number is a
 * scout, and SingleCharctorDataForIndex resolves these codes for drawing, touch handling and the
 * sale.
 */
package jp.talvavio.SoftDevelopTeam.XCreature.GameMode;

import Data.SingleCharctorData;
import Data.SingleSkillData;

import Effect.EffectManager;

import Factory.CharctorFactory;
import Factory.SkillRatioFactory;
import Factory.SkillSpdFactory;
import Factory.SkillTypeFactory;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import CyleNor.BackFrameParts;
import CyleNor.BaseMenuPlateParts;
import CyleNor.Battlemenuparts;
import CyleNor.CharParts;
import CyleNor.OtherParts;
import CyleNor.PartsBase;
import CyleNor.PartsFactory;
import CyleNor.StageBackGround;
import CyleNor.StatusParts;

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

import jp.talvavio.SoftDevelopTeam.XCreature.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.XCreature.R;
import jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.Generaldata;

public class MenuScoutDelete extends ModeBase {

	/**
	 * Animation tick counter, raised at the end of each SubAction and wrapped to 0 after 99, so it
	 * stays in 0–99; the drawing code reads (_gameFrm/5)%2 to flip two frames every 5 ticks and
	 * (_gameFrm/2)%3 to cycle three frames every 2 ticks.
	 */
	int _gameFrm;
	
	/**
	 * Four bottom tab plates, each 80 wide and 64 tall, in the same 320-wide layout coordinates
	 * that OnRelease gets from GetPosition; DrawButton places each plate at its rect's top-left
	 * corner.
	 */
	Rect[] _menus = {
			new Rect(0,336,80,400),
			new Rect(80,336,160,400),
			new Rect(160,336,240,400),
			new Rect(240,336,320,400),
	};
	
	/**
	 * Single player slot; tapping it in mode 0 passes its loop index 0 to SetNext, which is the
	 * code for the stage's first character.
	 */
	Rect[] _rgnPlayers = {
			new Rect(0,80,64, 144),
	};

	/**
	 * Scout grid of two rows of five 64-px cells (y 168–232 and 232–296); cell k shows and selects
	 * the scout with code k+10, and only cells below _scoutcount are drawn or react to taps.
	 */
	Rect[] _rgnScouts = {
			new Rect(0,168+0,64,232+0) ,
			new Rect(64,168+0,128,232+0), 
			new Rect(128,168+0,192,232+0),
			new Rect(192,168+0,256,232+0) ,
			new Rect(256,168+0,320,232+0),
			new Rect(0,168+64,64,232+64) ,
			new Rect(64,168+64,128,232+64), 
			new Rect(128,168+64,192,232+64),
			new Rect(192,168+64,256,232+64) ,
			new Rect(256,168+64,320,232+64),

	};
	
	/**
	 * Skill rows indexed in step with a character's _skillData: DrawParam draws skill i at row i's
	 * top-left and a mode 1 tap on row i opens skill i. The last row is 28 px tall, the others 32,
	 * so the rows end at y 292.
	 */
	Rect [] _rgnSkills = {
			new Rect(20,136+0,300,136+32),
			new Rect(20,136+32,300,136+64),
			new Rect(20,136+64,300,136+96),
			new Rect(20,136+96,300,136+128),
			new Rect(20,136+128,300,136+156),
	};
	
	/**
	 * Screen state 0–3 as handled in SubAction's switch; it is changed only through SetNext, and
	 * SubAction calls CheckAction before reading _nowNum.
	 */
	SwitchNumber _modefrm = new SwitchNumber(0);
	
	/**
	 * Selected character code: -1 none, -2 a close request from the Back button, 0 the stage
	 * character, 10 plus a slot index for a scout.
	 */
	SwitchNumber _selectingIndex = new SwitchNumber(-1);
	
	/**
	 * Selected skill row 0–4 on the character panel, -1 for none, -2 for the close request that
	 * any tap raises in mode 3.
	 */
	SwitchNumber _selectingSkillIndex = new SwitchNumber(-1);
	
	
	/**
	 * When true in mode 1, SubAction puts the selected code into the party slot from
	 * _selectPartySlot, saves, and returns to the mode stored in _lastMode.
	 */
	boolean _isSetChar = false;
	/**
	 * Set by the Sell button; while true, mode 1 moves to mode 2, and clearing it through the
	 * cancel region sends mode 2 back to mode 1.
	 */
	boolean _isSellChar = false;
	/**
	 * Set by the confirm region in mode 2; the next SubAction performs the sale and clears this
	 * flag and _isSellChar.
	 */
	boolean _isSellOk = false;
	
	/**
	 * Back and Sell buttons drawn by DrawSingleStat and hit-tested in mode 1; they start at y 296,
	 * below the last skill row (ends at 292), and do not overlap each other in x, so one tap hits
	 * at most one of them.
	 */
	Rect _rectBack = new Rect(20,296,116,336);
	Rect _rectSell = new Rect(204,296,300,336);
	
	StageBackGround _backPic;
	BaseMenuPlateParts _baseMenu;
	BitmapNumber _bmpNum;
	BackFrameParts _frmParts;
	StatusParts _statusParts;
	Battlemenuparts _battleParts;
	OtherParts _otherParts;
	CharParts _charParts;
	EffectManager _manager;
	/**
	 * Loads each parts sheet once here so every frame's draw calls reuse the same objects, and
	 * starts the background track with the player's BGM on/off setting.
	 */
	public MenuScoutDelete(Gamemode type, Resources r, Generaldata data,
			GameSystemInfo sysinfo) {
		super(type, r, data, sysinfo);
		_BackColor = Color.BLACK;
		
		_backPic = PartsFactory.GetMenuBackGroundPicture(r);
		_baseMenu = new BaseMenuPlateParts(r);
		_bmpNum = new BitmapNumber(GameSystemInfo.DecordResource(r,R.drawable.systemnumbers));
		_frmParts = new BackFrameParts(r);
		_statusParts = new StatusParts(r);
		_battleParts = new Battlemenuparts(r);
		_otherParts = new OtherParts(r);
		_charParts =new CharParts(r);
		_GaneralData._SoundBox.BgmPlay(0,_GaneralData._playerHoldData._isplayBGM);
		_manager = new EffectManager();
	}

	@Override
	public void SubAction(int freamCount) {
		// Effect bookkeeping runs before the state logic so expired effects are dropped and the
		// rest advance once per tick.
		_manager.RemoveEffects(_GaneralData);
		_manager.StepupEffects();
		// Runs the player info's per-tick update with the record data, stage data and system info,
		// so it keeps advancing while this menu is open.
		_GaneralData._playerHoldData._pinfo.MainUpdate(_GaneralData._playerHoldData._recData,_GaneralData._playerHoldData._stgData,_sysInfo);
		// Each SwitchNumber here gets CheckAction before its _nowNum is read; OnRelease only calls
		// SetNext on them.
		_modefrm.CheckAction();
		switch(_modefrm._nowNum){
		case 0:	//通常
			// In the list state, any value other than -1 means a tap picked a character, so the
			// panel opens.
			_selectingIndex.CheckAction();
			if(_selectingIndex._nowNum != -1){
				//選択された
				_modefrm.SetNext(1);
			}
			break;
		case 1: //選択済み

			_selectingIndex.CheckAction();
			// -2 comes from the Back button. Writing -1 directly matters because case 0 treats
			// every value other than -1 as a new pick, so a leftover -2 would reopen the panel
			// right away.
			if(_selectingIndex._nowNum == -2){
				//閉じる
				_modefrm.SetNext(0);
				_selectingIndex._nowNum = -1;
				
			}
			// Assigns the selected character code to the party slot, then leaves for the previous
			// mode and saves.
			if(_isSetChar){
				//選択された。
				
				_GaneralData._playerHoldData._pinfo.SetMembers(
						_GaneralData._gameParameter._selectPartySlot
						, _selectingIndex._nowNum);
				SetNextMode( _GaneralData._gameParameter._lastMode);

				SetChangeMode(true);
				_GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
			}
			// _isSellChar stays true until cancel or sale, so this keeps requesting mode 2 on each
			// tick in mode 1.
			if(_isSellChar){
				_modefrm.SetNext(2);
			}
			
			
			// A skill tap sets a row index; any value other than -1 opens the skill detail.
			_selectingSkillIndex.CheckAction();
			if(_selectingSkillIndex._nowNum != -1){
				_modefrm.SetNext(3);
			}
			
			break;
		case 2:
			
			if(_isSellOk){		
				
				// Arena points for a sale: 5 normally, 10 when _isDropx2 is set; DrawSingleStat
				// shows the same amount on the Sell button, so both must change together.
				int cost = 0;
				if(_sysInfo._isDropx2 )
					cost = 10;
				else
					cost = 5;
					
				_GaneralData._playerHoldData._pinfo._arenaDat.AddArenaPoint(cost);
				
				// Scout codes start at 10, so subtracting 10 gives the slot; code 13 deletes slot
				// 3. The code 0 then resolves to the playing stage's first character, whose data
				// is added to the scout list.
				if(10 <= _selectingIndex._nowNum){
					//スカウトキャラクタなので、削除
					_GaneralData._playerHoldData._pinfo._scoutDat.DelCharctor(_selectingIndex._nowNum-10);
					//先頭キャラクタのデータを追加
					_GaneralData._playerHoldData._pinfo._scoutDat.AddCharctor(
							SingleCharctorDataForIndex(0));

					// Clearing _isSellOk before the mode switch keeps a later tick in case 2 from
					// running the sale a second time.
					_isSellChar = false;
					_isSellOk = false;
					_selectingIndex._nowNum = -1;

					
					_GaneralData._playerHoldData._playsoundID = 0;
					SetNextMode(Gamemode.MenuArena);
					SetChangeMode(true);
					
					_GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
				}
				else{
					// For the stage character (code below 10) the arena points above are still
					// added, but no scout is deleted or added; the screen resets, saves and goes
					// to the arena menu.
					_isSellChar = false;
					_isSellOk = false;
					_selectingIndex._nowNum = -1;
					
					_GaneralData._playerHoldData._playsoundID = 0;

					SetNextMode(Gamemode.MenuArena);
					SetChangeMode(true);
					
					_GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
				}
				
			}
			else if(_isSellChar == false)
			{
				// The cancel tap cleared _isSellChar without confirming, so the confirmation
				// closes and the panel returns.
				_modefrm.SetNext(1);
			}
			break;
		case 3://スキル詳細
			_selectingSkillIndex.CheckAction();
			// Any tap in mode 3 sets -2. Writing -1 directly matters because case 1 treats every
			// value other than -1 as a skill pick, so a leftover -2 would send it straight back to
			// mode 3.
			if(_selectingSkillIndex._nowNum < 0 ){
				_modefrm.SetNext(1);
				_selectingSkillIndex._nowNum = -1; 
			}
			
			
			break;
		}
		
		
		_gameFrm++;
		// Wrap keeps the counter in 0–99 for the frame-selection divisions.
		if(99 < _gameFrm ){
			_gameFrm = 0;
		}
	}

	
	@Override
	public void SubDraw(Canvas canvas) {
		// One Paint is made per frame and shared by every draw call below.
		Paint draw = new Paint();
		
		// Painted back to front: background, menus and overlays, tab plates, then effects last so
		// they sit above everything.
		DrawBackTitle(canvas, draw);
		DrawMenu(canvas, draw);
		DrawButton(canvas, draw);
		
		_manager.DrawEffects(_GaneralData._playerHoldData,_sysInfo,canvas,draw);
	}
	
	/**
	 * Draws the top status bar: name, gold, stars and the grow-point gauge with its current/max
	 * numbers.
	 */
	private void DrawTopFrm(Canvas canvas, Paint draw){
		
		FrameBase baseicon = new FrameBase(new Point(0,0),
				PartsBase.GetPartsSize(_frmParts.FRM_TOPTITLE)
				,_frmParts.FRM_TOPTITLE);
		baseicon.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
	
		FrameBase nameTitle = new FrameBase(new Point(8,4),
				PartsBase.GetPartsSize(_statusParts.TEXT_NAME)
				,_statusParts.TEXT_NAME);
		nameTitle.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		int namestartx = 48;
		// The name is drawn one element of _userName at a time, 16 px apart from x 48.
		for(int ichk=0;ichk<_GaneralData._playerHoldData._userName.length;ichk++){
			_bmpNum.DrawText(new Point(namestartx+ichk*16,4),
					_GaneralData._playerHoldData._userName[ichk],
					_sysInfo, canvas, draw);
		}
		
		FrameBase basegold = new FrameBase(new Point(216,4),
				PartsBase.GetPartsSize(_statusParts.ICON_GOLD)
				,_statusParts.ICON_GOLD);
		basegold.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		_bmpNum.DrawSmallNumber(new Point(304,4),_GaneralData._playerHoldData._pinfo._gold,0,_sysInfo, canvas, draw,true);

		FrameBase basestar = new FrameBase(new Point(216,20),
				PartsBase.GetPartsSize(_statusParts.ICON_STAR)
				,_statusParts.ICON_STAR);
		basestar.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		_bmpNum.DrawSmallNumber(new Point(304,20),_GaneralData._playerHoldData._pinfo._star,0, _sysInfo, canvas, draw,true);

		
		//グロウポイント表示
		FrameBase basegrow = new FrameBase(new Point(8,20),
				PartsBase.GetPartsSize(_statusParts.ICON_GROWPOINT)
				,_statusParts.ICON_GROWPOINT);
		basegrow.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		//ポイント回復ゲージ作成
		
		double ratio =  (double)_GaneralData._playerHoldData._pinfo._growTimer._lastspan / _GaneralData._playerHoldData._pinfo._growTimer._maxspan ;
		if(ratio < 0) ratio = 0;
		if(1.0 < ratio){
			ratio = 1.0;
		}
		// Example: _lastspan 30 and _maxspan 120 give 0.25, so the red fill is 30 of 122 px wide.
		int gagewidth = (int) ( 122 * ratio );
		// At or above the grow-point maximum the bar is shown full whatever the timer says.
		if( _GaneralData._playerHoldData._pinfo._growPoint_max <= _GaneralData._playerHoldData._pinfo._growPoint ){
			gagewidth =  122;
		}
		// The red fill is drawn first at x 84, 4 px inside the frame drawn next at x 80, so the
		// frame overlays the fill's edges.
		FrameBase basegage = new FrameBase(new Point(84,20),
				new Point(gagewidth,16)
				,_statusParts.GAGE_RED);
		basegage.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		
		FrameBase basegagefrm = new FrameBase(new Point(80,20),
				PartsBase.GetPartsSize(_statusParts.GAGE_MAIN_FRM)
				,_statusParts.GAGE_MAIN_FRM);
		basegagefrm.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		
		FrameBase basebar = new FrameBase(new Point(176,20),
				PartsBase.GetPartsSize(_assistParts.TEXT_BAR)
				,_assistParts.TEXT_BAR);
		basebar.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
		
		
		// Shows current points at x 168, the separator at 176 and the maximum at 208.
		_bmpNum.DrawSmallNumber(new Point(208,20), _GaneralData._playerHoldData._pinfo._growPoint_max ,0,_sysInfo, canvas, draw,true);
		_bmpNum.DrawSmallNumber(new Point(168,20),_GaneralData._playerHoldData._pinfo._growPoint,0,_sysInfo, canvas, draw,true);

		
	}
	
	private void DrawMenu(Canvas canvas, Paint draw){
		DrawTopFrm(canvas,draw);
		
		DrawPartyMenu(canvas,draw);
		
		// Modes 1–3 all dim the list and show the selected character's panel; mode 2 adds the sell
		// prompt and mode 3 the skill detail on top.
		if(_modefrm._nowNum == 1 
				|| _modefrm._nowNum == 2
				|| _modefrm._nowNum == 3){
			
			DrawBlackOut( canvas );
			DrawSingleStat(_selectingIndex._nowNum, canvas, draw);
			
			if(_modefrm._nowNum == 2){
				DrawInfomationText(_baseText.HELP_SELL_CHECK, true, canvas);
			}
			else if(_modefrm._nowNum == 3){
				DrawSkillDetail(_selectingIndex._nowNum, canvas, draw);
			}
				
		}
	}

	private void DrawSkillDetail(int index, Canvas canvas, Paint draw) {
		// Case 3 of SubAction resets this index to -1 when it calls SetNext(1), so the guard keeps
		// -1 from indexing _skillData.
		if(_selectingSkillIndex._nowNum <0){
			return ;
		}
		
		SingleCharctorData data = SingleCharctorDataForIndex(index);
		
		// The index comes only from mode 1 taps on rows whose skill is not empty, so it lies
		// within the rows of _rgnSkills.
		SingleSkillData selecskill = data._skillData[_selectingSkillIndex._nowNum] ;
		
		DrawSingleSkillDetail(new Point(0,120),selecskill,canvas,draw);
		
	}

	/**
	 * Draws the larger skill panel at pt: slot header 8 px above it, type icon, name, speed,
	 * attack ratios per element and the list of effect slots.
	 */
	private void DrawSingleSkillDetail(Point pt, SingleSkillData skilldata,
			Canvas canvas, Paint draw) {

		Point ptDraw = pt;
		FrameBase baseBack = new FrameBase(new Point(ptDraw.x,ptDraw.y),
				PartsBase.GetPartsSize(_frmParts.FRM_CHARPANEL)
				,_frmParts.FRM_CHARPANEL);
		baseBack.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);

		
		//表題
		FrameBase baseSlotBack = new FrameBase(new Point(ptDraw.x,ptDraw.y-8),
				PartsBase.GetPartsSize(_frmParts.FRM_MINI_SKILLSLOT)
				,_frmParts.FRM_MINI_SKILLSLOT);
		baseSlotBack.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
		
		FrameBase baseSlotTx = new FrameBase(new Point(ptDraw.x,ptDraw.y-8),
				PartsBase.GetPartsSize(_statusParts.ICON_TEXT_SLOT)
				,_statusParts.ICON_TEXT_SLOT);
		baseSlotTx.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		// Skill position is shown 1-based: GetSkillPos 0 prints 1.
		_bmpNum.DrawSmallNumber(new Point(ptDraw.x+40,ptDraw.y-8),SkillTypeFactory.GetSkillPos(skilldata._skillid)+1,0,_sysInfo, canvas, draw,true);

		FrameBase baseSkill = new FrameBase(new Point(ptDraw.x+16 ,ptDraw.y+8),
				PartsBase.GetPartsSize(_statusParts.ICON_SKILL)
				,_statusParts.ICON_SKILL);
		baseSkill.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		
		{
			Rect rectType;
			// Skill type 0 picks TYPE_PYH; any other value picks TYPE_MAG.
			if(SkillTypeFactory.GetSkillType(skilldata._skillid) == 0){
				rectType = _statusParts.TYPE_PYH;
			}
			else{
				rectType = _statusParts.TYPE_MAG;
			}
			FrameBase TypeIco = new FrameBase(new Point(ptDraw.x+64 ,ptDraw.y+8),
					PartsBase.GetPartsSize(rectType)
					,rectType);
			TypeIco.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		}
		
		{
			DrawUtility.drawText(new Point(ptDraw.x+88,ptDraw.y+12+8),
					_baseText.SKILL_NAME[skilldata._skillid], Color.BLACK, 
			    	12, _sysInfo, canvas);
		}
		
		
		//スピード
		{
			FrameBase icoSpd  = new FrameBase(new Point(ptDraw.x+208 ,ptDraw.y+8),
					PartsBase.GetPartsSize(_statusParts.ICON_SPD)
					,_statusParts.ICON_SPD);
			icoSpd.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
			
			_bmpNum.DrawSmallNumber(new Point(ptDraw.x+256,ptDraw.y+8),SkillSpdFactory.GetSkillSpd(skilldata._skillid),0,_sysInfo, canvas, draw,true);
		}
		
		//攻撃の強さ
		{
			FrameBase icoatk  = new FrameBase(new Point(ptDraw.x+24 ,ptDraw.y+32),
					PartsBase.GetPartsSize(_statusParts.ICON_ATK)
					,_statusParts.ICON_ATK);
			icoatk.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		
			double [] values = SkillRatioFactory.SkillAtkRatio(skilldata._skillid);
		
			int startposx = 56;
			for(int ichk=0;ichk<values.length;ichk++){
				// Ratios are fractions turned into whole percents by truncation; 0.5 prints 50,
				// and any entry below 0.01 becomes 0 and is skipped with no space kept for it.
				int ratio = (int)(values[ichk] * 100);
				if( ratio > 0 ){
					Rect rectElm = _statusParts.GetStatusIcon(ichk);
					FrameBase icoelm  = new FrameBase(new Point(startposx ,ptDraw.y+32),
							PartsBase.GetPartsSize(rectElm)
							,rectElm);
					icoelm.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
					
					// Each shown element takes 48 px: icon at startposx, number 32 px later,
					// percent sign 8 px after that. Example: values {0.5, 0, 1.2} put icon 0 at 56
					// with 50 at 88, skip entry 1, then icon 2 at 104 with 120 at 136.
					startposx += 32;
					_bmpNum.DrawSmallNumber(new Point(startposx,ptDraw.y+32),ratio,0,_sysInfo, canvas, draw,true);
					
					FrameBase iconper = new FrameBase(new Point(startposx + 8 ,ptDraw.y + 20 + 20),
							new Point(8,8)
							,_assistParts.TEXT_PERCENT);
					iconper.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
					
					
					startposx += 16;
				}
			}
			
		}
		
		
		//エフェクト
		{
			FrameBase icomag  = new FrameBase(new Point(ptDraw.x+24 ,ptDraw.y+48),
					PartsBase.GetPartsSize(_statusParts.ICON_MAG)
					,_statusParts.ICON_MAG);
			icomag.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
			
			int startposy = ptDraw.y+64;
			// One 16-px row per effect slot from ptDraw.y+64; the first _opencnt slots show their
			// icon and option name, the rest the locked icon and the empty-skill text.
			for(int ichk=0;ichk<skilldata._speffectid.length;ichk++){
				
				if(ichk < skilldata._opencnt){
					Rect rectElm = _statusParts.GetSkilleffectIcon(skilldata._speffectid[ichk]);
					FrameBase icoelm  = new FrameBase(new Point(ptDraw.x + 24,startposy),
							PartsBase.GetPartsSize(rectElm)
							,rectElm);
					icoelm.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
					DrawUtility.drawText(new Point(ptDraw.x+48,startposy+12),
							_baseText.SKILL_OPTION_NAME[skilldata._speffectid[ichk]], Color.BLACK, 
					    	12, _sysInfo, canvas);
				}
				else{
					Rect rectElm = _statusParts.ICON_LOCKED;
					FrameBase icoelm  = new FrameBase(new Point(ptDraw.x + 24,startposy),
							PartsBase.GetPartsSize(rectElm)
							,rectElm);
					icoelm.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
					
					
					DrawUtility.drawText(new Point(ptDraw.x+48,startposy+12),
							_baseText.SKILL_EMPTY, Color.BLACK, 
					    	12, _sysInfo, canvas);
				}
			
				startposy +=16;
			}
			
		}
			
	}

	/**
	 * Resolves a selection code to character data: codes 10 and up go to GetChar, everything else,
	 * including -1 and -2, to the playing stage's first character, so a reset selection drawn
	 * during a mode change still yields data.
	 */
	private SingleCharctorData SingleCharctorDataForIndex(int index){
		SingleCharctorData data;
		
		if(10 <=index){
			data = _GaneralData._playerHoldData._pinfo.GetChar(index);
			
		}
		else{
			data = _GaneralData._gameParameter._playingStage._chardata[0];
		}
		
		return data;
	}
	
	/**
	 * Draws the full character panel for a selection code: parameters, nature text, extra-skill
	 * panel, and the Back and Sell buttons.
	 */
	private void DrawSingleStat(int index, Canvas canvas, Paint draw) {

		SingleCharctorData data = SingleCharctorDataForIndex(index);
		
		
		// An empty character skips the parameter block, but the nature text and both buttons are
		// still drawn.
		if(data.IsEmpty() == false){
			DrawParam(data,canvas,draw);
		}

		//性格の表示
		Point ptput = new Point(20,8);
		FrameBase baseBack = new FrameBase(new Point(ptput.x,ptput.y),
				PartsBase.GetPartsSize(_frmParts.FRM_SKILL_BACK)
				,_frmParts.FRM_SKILL_BACK);
		baseBack.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);

		FrameBase txp = new FrameBase(new Point(ptput.x,ptput.y-8),
				PartsBase.GetPartsSize(_statusParts.TEXT_PATTERN)
				,_statusParts.TEXT_PATTERN);
		txp.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		
	
		
		DrawUtility.drawText(new Point(ptput.x+8,ptput.y+12+8),
				_baseText.NATURE_SUMMARY[data.TrueNature()], Color.BLACK, 
		    	12, _sysInfo, canvas);
		
		//エクストラスキルの表示
		if(20<=data._chargrade){
			
			Point ptstart = new Point(20,344);
			FrameBase baseBack1 = new FrameBase(new Point(ptstart.x,ptstart.y),
					PartsBase.GetPartsSize(_frmParts.FRM_SKILL_BACK)
					,_frmParts.FRM_SKILL_BACK);
			baseBack1.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);

			Rect iconEx = _statusParts.ICON_EXSKILL[(_gameFrm/2)%3];
			FrameBase txEx = new FrameBase(new Point(ptstart.x,ptstart.y),
					PartsBase.GetPartsSize(iconEx)
					,iconEx);
			txEx.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);

			//テキスト作る
			int id = CharctorFactory.GetCharacterGradeSkill(data._charctorID,data._chargrade);
			// GetCharacterGradeSkill returns -1 when there is no skill for this character and
			// grade, shown as the empty-skill text.
			String s = 
					(id == -1 )?(_baseText.SKILL_EMPTY):(_baseText.EXTRASKILL_SUMMARY[id]);
			DrawUtility.drawText(new Point(ptstart.x+8,ptstart.y+12+16),s, Color.BLACK, 
			    	12, _sysInfo, canvas);
		}
		
		
		Point ptput1 = new Point(_rectBack.left,_rectBack.top);
		FrameBase baseBack1 = new FrameBase(ptput1,
				PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK)
				,_assistParts.BTN_TEXT_BACK);
		baseBack1.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);

		FrameBase basetx = new FrameBase(new Point(ptput1.x+8,ptput1.y+8),
				PartsBase.GetPartsSize(_assistParts.TEXT_BACK)
				,_assistParts.TEXT_BACK);
		basetx.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);

		
		Point ptput2 = new Point(_rectSell.left,_rectSell.top);
		FrameBase baseBack2 = new FrameBase(ptput2,
				PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK)
				,_assistParts.BTN_TEXT_BACK);
		baseBack2.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);

		FrameBase basetx1 = new FrameBase(new Point(ptput2.x+20,ptput2.y),
				PartsBase.GetPartsSize(_statusParts.TEXT_SELL)
				,_statusParts.TEXT_SELL);
		basetx1.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		
		FrameBase baseico = new FrameBase(new Point(ptput2.x+8,ptput2.y+16),
				PartsBase.GetPartsSize(_battleParts.ICON_ARENA_PT)
				,_battleParts.ICON_ARENA_PT);
		baseico.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);
		
		
		// Must match the arena points granted in SubAction case 2: 5 normally, 10 with _isDropx2.
		int i = 5;
		if(_sysInfo._isDropx2 ){
			i = 10;
		}
		
		_bmpNum.DrawSmallNumber(new Point(ptput2.x+56,ptput2.y+16),i,0,_sysInfo, canvas, draw,true);
	}

	/**
	 * Lays out portrait, rebirth count, full name, rank, race, level, the seven power values plus
	 * life, and all skill rows from a y origin of 40.
	 */
	private void DrawParam(SingleCharctorData chardata, Canvas canvas, Paint draw) {

		Point ptDraw = new Point(0,32+8);
		
		
		FrameBase baseChar = new FrameBase(new Point(ptDraw.x+16,ptDraw.y),
				PartsBase.GetPartsSize(_frmParts.FRM_STG_BACK)
				,_frmParts.FRM_STG_BACK);
		baseChar.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);

		
		
		Rect charRect = _charParts.GetCharPic(chardata._charctorID);
		
		
		FrameBase baseico = new FrameBase(
				new Point(ptDraw.x+24,ptDraw.y),
				_charParts.GetCharDrawSize()
				,charRect);
		baseico.draw(_charParts._bmpUse, _sysInfo, canvas, draw);
		
		// The rebirth counter is drawn only when it is above 0.
		if(chardata._rebirth > 0){
			//進化ポイント
			FrameBase iconplus = new FrameBase(
					new Point(ptDraw.x+224,ptDraw.y+16),
					PartsBase.GetPartsSize(_assistParts.TEXT_PLUS)
					,_assistParts.TEXT_PLUS);
			iconplus.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
			
			
			_bmpNum.DrawSmallNumber(new Point(ptDraw.x+264,ptDraw.y+16),chardata._rebirth,0,_sysInfo, canvas, draw,true);
		}
		
		
		
		//クラス
		{
			FrameBase iconClass = new FrameBase(
					new Point(ptDraw.x+64,ptDraw.y),
					PartsBase.GetPartsSize(_statusParts.ICON_CLASS)
					,_statusParts.ICON_CLASS);
			iconClass.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
			
			DrawUtility.drawText(new Point(ptDraw.x+120,ptDraw.y+12),
					_baseText.GetFullName(chardata._charctorID , chardata._nature), Color.BLACK, 
			    	12, _sysInfo, canvas);
		}
		
		//ランク表示
		{
			Rect rankpic = _statusParts.ICON_RANK[CharctorFactory.GetRank(chardata._charctorID)];
			FrameBase iconpRank = new FrameBase(
					new Point(ptDraw.x+64,ptDraw.y + 16),
					PartsBase.GetPartsSize(rankpic)
					,rankpic);
			iconpRank.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		}
		
		//種族
		{
			// Race is mapped into GetStatusIcon's numbering by adding 7; indexes 0–6 are used
			// below for the power values and 11 for life.
			Rect elmpic = _statusParts.GetStatusIcon( CharctorFactory.GetRace(chardata._charctorID) + 7 );
			FrameBase iconpRace = new FrameBase(
					new Point(ptDraw.x+80,ptDraw.y + 16),
					PartsBase.GetPartsSize(elmpic)
					,elmpic);
			iconpRace.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		}
		
		//レベル表示
		{
			FrameBase iconLevel = new FrameBase(
					new Point(ptDraw.x+104,ptDraw.y + 16),
					PartsBase.GetPartsSize(_statusParts.ICON_LEVEL)
					,_statusParts.ICON_LEVEL);
			iconLevel.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);

			_bmpNum.DrawSmallNumber(new Point(ptDraw.x+168,ptDraw.y+16),chardata._level,0,_sysInfo, canvas, draw,true);
		}
		
		
		//ステータス表示
		{
			// Powers sit in a three-column grid: icons at x 28, 116 and 204 with values 72 px to
			// their right, on rows y+40, y+56 and y+72; the third row pairs power 6 with life.
			FrameBase iconFire = new FrameBase(
					new Point(ptDraw.x + 28,ptDraw.y + 40),
					PartsBase.GetPartsSize(_statusParts.GetStatusIcon(0) )
					,_statusParts.GetStatusIcon(0));
			iconFire.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
			
			_bmpNum.DrawSmallNumber(new Point(ptDraw.x + 100,ptDraw.y+40),
					chardata.GetSinglePower(0),0,_sysInfo, canvas, draw,true);
			
			//
			FrameBase iconWater = new FrameBase(
					new Point(ptDraw.x + 116,ptDraw.y + 40),
					PartsBase.GetPartsSize(_statusParts.GetStatusIcon(1) )
					,_statusParts.GetStatusIcon(1));
			iconWater.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
			
			_bmpNum.DrawSmallNumber(new Point(ptDraw.x + 188,ptDraw.y+40),
					chardata.GetSinglePower(1),0,_sysInfo, canvas, draw,true);
			
			//
			FrameBase iconTree = new FrameBase(
					new Point(ptDraw.x + 204,ptDraw.y + 40),
					PartsBase.GetPartsSize(_statusParts.GetStatusIcon(2) )
					,_statusParts.GetStatusIcon(2));
			iconTree.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
			
			_bmpNum.DrawSmallNumber(new Point(ptDraw.x + 276,ptDraw.y+40),
					chardata.GetSinglePower(2),0,_sysInfo, canvas, draw,true);
			
			
			//ステータス
			{
				//
				FrameBase iconStone = new FrameBase(
						new Point(ptDraw.x + 28,ptDraw.y + 56),
						PartsBase.GetPartsSize(_statusParts.GetStatusIcon(3)  )
						,_statusParts.GetStatusIcon(3) );
				iconStone.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
				
				_bmpNum.DrawSmallNumber(new Point(ptDraw.x + 100,ptDraw.y+56),
						chardata.GetSinglePower(3),0,_sysInfo, canvas, draw,true);
					
				
				
				//
				FrameBase iconIron = new FrameBase(
						new Point(ptDraw.x + 116,ptDraw.y + 56),
						PartsBase.GetPartsSize(_statusParts.GetStatusIcon(4) )
						,_statusParts.GetStatusIcon(4));
				iconIron.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
				
				_bmpNum.DrawSmallNumber(new Point(ptDraw.x + 188,ptDraw.y+56),
						chardata.GetSinglePower(4),0,_sysInfo, canvas, draw,true);		
						
				
				
				//
				FrameBase iconHoly = new FrameBase(
						new Point(ptDraw.x + 204,ptDraw.y + 56),
						PartsBase.GetPartsSize(_statusParts.GetStatusIcon(5) )
						,_statusParts.GetStatusIcon(5) );
				iconHoly.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
				
				_bmpNum.DrawSmallNumber(new Point(ptDraw.x + 276,ptDraw.y+56),
						chardata.GetSinglePower(5),0,_sysInfo, canvas, draw,true);		
				
				
				//
				FrameBase iconDark = new FrameBase(
						new Point(ptDraw.x + 28,ptDraw.y + 72),
						PartsBase.GetPartsSize(_statusParts.GetStatusIcon(6) )
						,_statusParts.GetStatusIcon(6) );
				iconDark.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
				
				_bmpNum.DrawSmallNumber(new Point(ptDraw.x + 100,ptDraw.y+72),
						chardata.GetSinglePower(6),0,_sysInfo, canvas, draw,true);		
				
			
				//寿命
				FrameBase iconLife = new FrameBase(
						new Point(ptDraw.x + 116,ptDraw.y + 72),
						PartsBase.GetPartsSize(_statusParts.GetStatusIcon(11) )
						,_statusParts.GetStatusIcon(11) );
				iconLife.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
				
				_bmpNum.DrawSmallNumber(new Point(ptDraw.x + 188,ptDraw.y+72),
						chardata.GetLife(),0,_sysInfo, canvas, draw,true);		
			
				}
			
			}
		
		
		//スキル表示
		for(int ichk=0;ichk<chardata._skillData.length;ichk++){
			DrawSingleSkill(new Point(_rgnSkills[ichk].left , _rgnSkills[ichk].top),
					chardata._skillData[ichk],canvas,draw);
			
		}
		
	}

	/**
	 * Draws one compact skill row; an empty skill shows only its background and the empty-skill
	 * text.
	 */
	private void DrawSingleSkill(Point ptDraw, SingleSkillData skillData,
			Canvas canvas, Paint draw) {
		
		FrameBase baseBack = new FrameBase(ptDraw,
				PartsBase.GetPartsSize(_frmParts.FRM_SKILL_BACK)
				,_frmParts.FRM_SKILL_BACK);
		baseBack.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
		
		if( skillData.isEmpty() == true ){
			DrawUtility.drawText(new Point(ptDraw.x+24,ptDraw.y+20),
					_baseText.SKILL_EMPTY, Color.BLACK, 
			    	12, _sysInfo, canvas);
			return;
		}
		
		//表題
	
		FrameBase baseSlotBack = new FrameBase(new Point(ptDraw.x-12,ptDraw.y),
				PartsBase.GetPartsSize(_frmParts.FRM_MINI_SKILLSLOT)
				,_frmParts.FRM_MINI_SKILLSLOT);
		baseSlotBack.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
		
		FrameBase baseSlotTx = new FrameBase(new Point(ptDraw.x-12,ptDraw.y),
				PartsBase.GetPartsSize(_statusParts.ICON_TEXT_SLOT)
				,_statusParts.ICON_TEXT_SLOT);
		baseSlotTx.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		// Slot number is printed 1-based, like in the detail panel.
		_bmpNum.DrawSmallNumber(new Point(ptDraw.x+28,ptDraw.y),SkillTypeFactory.GetSkillPos(skillData._skillid)+1,0,_sysInfo, canvas, draw,true);

		FrameBase baseTextSkill = new FrameBase(new Point(ptDraw.x+48,ptDraw.y),
				PartsBase.GetPartsSize(_statusParts.ICON_SKILL)
				,_statusParts.ICON_SKILL);
		baseTextSkill.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		


		{
			Rect rectType;
			// Type 0 picks TYPE_PYH; any other value picks TYPE_MAG.
			if(SkillTypeFactory.GetSkillType(skillData._skillid) == 0){
				rectType = _statusParts.TYPE_PYH;
			}
			else{
				rectType = _statusParts.TYPE_MAG;
			}
			FrameBase TypeIco = new FrameBase(new Point(ptDraw.x + 8,ptDraw.y+16),
					PartsBase.GetPartsSize(rectType)
					,rectType);
			TypeIco.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		}

		DrawUtility.drawText(new Point(ptDraw.x+48,ptDraw.y+14+14),
				_baseText.SKILL_NAME[skillData._skillid], Color.BLACK, 
		    	12, _sysInfo, canvas);
		
		
		//魔法効果表示
		{
			FrameBase baseTextMag = new FrameBase(new Point(ptDraw.x+160,ptDraw.y+0),
					PartsBase.GetPartsSize(_statusParts.ICON_MAG)
					,_statusParts.ICON_MAG);
			baseTextMag.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		
			int xpos = 168;
			// Always draws five effect tips, 16 px apart from x 168 to 232; tips at or beyond
			// _opencnt show the locked icon, so _speffectid needs at least _opencnt entries.
			for(int ichk=0;ichk<5;ichk++){
				Rect rect;
				
				if(ichk < skillData._opencnt ){
					rect = _statusParts.GetSkilleffectIcon(skillData._speffectid[ichk]);
				}
				else{
					rect = _statusParts.ICON_LOCKED;
				}
				
				FrameBase basetip = new FrameBase(new Point(ptDraw.x+xpos,ptDraw.y+16),
						PartsBase.GetPartsSize(rect)
						,rect);
				basetip.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
				xpos+=16;
			}
		}
		
		
	}
	


	/**
	 * Draws the list screen: blinking title, the stage character slot, the scout grid and the help
	 * strip.
	 */
	private void DrawPartyMenu(Canvas canvas, Paint draw) {
		Point ptPut = new Point(0,56);
		//背景表示
		FrameBase baseicon = new FrameBase(new Point(ptPut),
				PartsBase.GetPartsSize(_frmParts.FRM_MINI_TITLE)
				,_frmParts.FRM_MINI_TITLE);
		baseicon.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
	
		//本体表示
		Rect titletx = _statusParts.TEXT_SELLCHARSELECT[(_gameFrm/5)%2];
		FrameBase basetx = new FrameBase(new Point(ptPut.x,ptPut.y+4),
				PartsBase.GetPartsSize(titletx)
				,titletx);
		basetx.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		
		//プレイヤーキャラクタの表示
		for(int ichk=0;ichk<_rgnPlayers.length;ichk++){
			
			// The player slot always shows the stage's first character, as mode 0 taps select code
			// 0 for it.
			SingleCharctorData data = _GaneralData._gameParameter._playingStage._chardata[0];
			
			Point ptDraw = new Point(_rgnPlayers[ichk].left,_rgnPlayers[ichk].top);
			
			
			Rect backF = _otherParts.CHEST_BACK ;
			FrameBase baseicon1 = new FrameBase(new Point(ptDraw),
					PartsBase.GetPartsSize(backF)
					,backF);
			baseicon1.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);
		
			Rect recChar = _charParts.GetCharPic(data._charctorID);
			
			
			if(20<=data._chargrade){
				// Here the extra-skill icon is drawn before the portrait, so the portrait covers
				// it; in the scout grid it is drawn after.
				Rect exIcon = _statusParts.ICON_EXSKILL_SMALL[(_gameFrm/2)%3];
				FrameBase baseex = new FrameBase(new Point(ptDraw.x,ptDraw.y),
						PartsBase.GetPartsSize(exIcon)
						,exIcon);
				baseex.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
							
			}
			
			
			
			FrameBase charIco = new FrameBase(new Point(ptDraw.x+12,ptDraw.y+12),
					_charParts.GetCharDrawSize()
					,recChar);
			charIco.draw(_charParts._bmpUse, _sysInfo, canvas, draw);
					

			
			// Party membership is checked with the same code space as selections: the loop index
			// for the player slot, ichk+10 for scouts.
			if( _GaneralData._playerHoldData._pinfo.IsSelectParty(ichk) ){
				
				Rect selTx = _assistParts.TEXT_SELECT[(_gameFrm/5)%2];
				FrameBase selTxFm = new FrameBase(new Point(ptDraw.x+8,ptDraw.y+24),
						PartsBase.GetPartsSize(selTx)
						,selTx);
				selTxFm.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);

			}
			
		}
		
		
		//スカウトメニューの表示
		{
			Point ptPut1 = new Point(0,144);
			FrameBase baseicon1 = new FrameBase(new Point(ptPut1),
					PartsBase.GetPartsSize(_otherParts.MINITITLE_BACK)
					,_otherParts.MINITITLE_BACK);
			baseicon1.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);
		
			//本体表示
			FrameBase basetx1 = new FrameBase(new Point(ptPut1.x,ptPut1.y+4),
					PartsBase.GetPartsSize(_statusParts.TEXT_SCOUT)
					,_statusParts.TEXT_SCOUT);
			basetx1.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		
		}
		
		
		for(int ichk=0;ichk<_rgnScouts.length;ichk++){
			
			// Cells at or beyond _scoutcount stay blank, matching the tap check in OnRelease.
			if(ichk < _GaneralData._playerHoldData._pinfo._scoutDat._scoutcount ){
			
				Point ptDraw = new Point(_rgnScouts[ichk].left,_rgnScouts[ichk].top);
				
				SingleCharctorData data = _GaneralData._playerHoldData._pinfo.GetChar(ichk+10);
				
				FrameBase baseicon2 = new FrameBase(new Point(ptDraw),
						PartsBase.GetPartsSize(_otherParts.CHEST_BACK)
						,_otherParts.CHEST_BACK);
				baseicon2.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);
				
				// A character ID of -1 leaves only the empty chest background.
				if(data._charctorID != -1){
					
					Rect recChar = _charParts.GetCharPic(data._charctorID);
					
					FrameBase charIco = new FrameBase(new Point(ptDraw.x+12,ptDraw.y+12),
							_charParts.GetCharDrawSize()
							,recChar);
					charIco.draw(_charParts._bmpUse, _sysInfo, canvas, draw);
							
					if(20<=data._chargrade){
						Rect exIcon = _statusParts.ICON_EXSKILL_SMALL[(_gameFrm/2)%3];
						FrameBase baseex = new FrameBase(new Point(ptDraw.x,ptDraw.y),
								PartsBase.GetPartsSize(exIcon)
								,exIcon);
						baseex.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
									
					}
					
					if( _GaneralData._playerHoldData._pinfo.IsSelectParty(ichk + 10) ){
						
						Rect selTx = _assistParts.TEXT_SELECT[(_gameFrm/5)%2];
						FrameBase selTxFm = new FrameBase(new Point(ptDraw.x+4,ptDraw.y+24),
								PartsBase.GetPartsSize(selTx)
								,selTx);
						selTxFm.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);

					}
					
				}
				
			}
			
			
		}
		// The help strip uses y 296, the same band as the Back and Sell buttons, which
		// DrawSingleStat draws over it in modes 1–3.
		FrameBase baseup = new FrameBase(new Point(0,296),
				PartsBase.GetPartsSize(_frmParts.FRM_HELP)
				,_frmParts.FRM_HELP);
		baseup.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
		DrawUtility.drawText(new Point(24,320),
				_baseText.HELP_PARTY, Color.BLACK, 
		    	12, _sysInfo, canvas);

	}

	private void DrawBackTitle(Canvas canvas , Paint draw){
		FrameBase backGround = new FrameBase(new Point(0,0),
				PartsBase.GetPartsSize(_backPic.BACK_GROUND_PICTURESIZE)
				,_backPic.BACK_GROUND_PICTURESIZE);
		backGround.draw(_backPic._bmpUse, _sysInfo, canvas, draw);
	
	}
	
	/**
	 * Highlights the tab whose mode equals _nowmode; every tab uses the PLATE_TEXT_EMPTY title
	 * frames.
	 */
	public void DrawButton(Canvas canvas, Paint draw) {

		DrawSingleMenu(new Point(_menus[0].left,_menus[0].top),
				_baseMenu.PLATE_TEXT_EMPTY,canvas,draw,
				(_nowmode == Gamemode.MenuHero) 
				);	
		
		DrawSingleMenu(new Point(_menus[1].left,_menus[1].top),
				_baseMenu.PLATE_TEXT_EMPTY,canvas,draw,
				(_nowmode == Gamemode.MenuFarm) 
				);	
		
		DrawSingleMenu(new Point(_menus[2].left,_menus[2].top),
				_baseMenu.PLATE_TEXT_EMPTY,canvas,draw,
				(_nowmode == Gamemode.MenuArena) 
				);	
		
		DrawSingleMenu(new Point(_menus[3].left,_menus[3].top),
				_baseMenu.PLATE_TEXT_EMPTY,canvas,draw,
				(_nowmode == Gamemode.MenuOther) 
				);	
	}

	
	/**
	 * Background frame 1 when selected, 0 otherwise; the size for both comes from frame 0, so the
	 * two frames need the same size.
	 */
	public void DrawSingleMenu(Point posPoint , Rect[] title, Canvas canvas , Paint draw , boolean isSelect ){
		
		FrameBase backPic = new FrameBase(posPoint,
				PartsBase.GetPartsSize(_baseMenu.PLATE_BACK[0])
				,_baseMenu.PLATE_BACK[ (isSelect )?1:0 ]);
		backPic.draw(_baseMenu._bmpUse, _sysInfo, canvas, draw);

		int offset = 0;
		// Selected text sits 16 px down, unselected 24 px, so the selected plate's text shows 8 px
		// higher.
		if(isSelect){
			offset = 16;
		}
		else{
			offset = 24;
		}
		
		FrameBase  textPic = new FrameBase(
				new Point(posPoint.x,posPoint.y + offset),
				PartsBase.GetPartsSize(title[0]),
				title[(isSelect==false)?0:1]);
		
		textPic.draw(_baseMenu._bmpUse, _sysInfo, canvas, draw);
	}


	@Override
	protected void OnRelease(MotionEvent action){
		// Converts raw touch coordinates into the layout space that all region rects use.
		Point pt = _sysInfo.GetPosition(action.getX(), action.getY());
		
		if(_modefrm._nowNum == 0){
			//選択
			for(int ichk=0;ichk<_rgnPlayers.length;ichk++){
				if(RegionUtility.IsPointInRect(pt, _rgnPlayers[ichk]) == true){
					//範囲内のため、これを設定する。
					SingleCharctorData data = _GaneralData._gameParameter._playingStage._chardata[0];
		
					// An empty stage character cannot be selected.
					if(data.IsEmpty() == false){
					
						_GaneralData._playerHoldData._playsoundID = 0;
	
						_selectingIndex.SetNext(ichk);
					}
				}
			}		
			
			int scoutmax = _GaneralData._playerHoldData._pinfo._scoutDat._scoutcount;
			
			for(int ichk=0;ichk<_rgnScouts.length;ichk++){
				if(RegionUtility.IsPointInRect(pt, _rgnScouts[ichk]) == true){
					//範囲内のため、これを設定する。
					SingleCharctorData data = 
							_GaneralData._playerHoldData._pinfo.GetChar(ichk+10);
					// Taps on cells at or beyond _scoutcount are ignored, and an empty character
					// in a counted cell is ignored too.
					if(ichk < scoutmax){
						if(data.IsEmpty() == false){
							_GaneralData._playerHoldData._playsoundID = 0;
						
							_selectingIndex.SetNext(ichk+10);
						}
					}
				}
			}
			
			
		}
		else if(_modefrm._nowNum == 1){
			// Back queues -2, which case 1 of SubAction turns into a return to the list.
			if(RegionUtility.IsPointInRect(pt, _rectBack) == true){
				_GaneralData._playerHoldData._playsoundID = 0;

				_selectingIndex.SetNext(-2);//戻る

			}

			if(RegionUtility.IsPointInRect(pt, _rectSell) == true){
				_GaneralData._playerHoldData._playsoundID = 0;

				_isSellChar = true;
			}
			

			//キャラクタ獲得スキル
			for(int ichk=0;ichk<_rgnSkills.length;ichk++){
				
				if(RegionUtility.IsPointInRect(pt, _rgnSkills[ichk]) == true){
					
					// Uses the currently selected character so the tapped row maps to that
					// character's own skill; empty skills do not open the detail.
					SingleCharctorData data = SingleCharctorDataForIndex(_selectingIndex._nowNum);
					
					SingleSkillData selecskill = data._skillData[ichk] ;
		
					//範囲内のため、これを設定する。
					if(selecskill.isEmpty() == false){
						_GaneralData._playerHoldData._playsoundID = 0;
						
						_selectingSkillIndex.SetNext( ichk );
					}
				}
			}
			
		}
		else if(_modefrm._nowNum == 2){
			// Region 0 cancels by clearing _isSellChar, so SubAction returns to mode 1; region 2
			// confirms the sale with sound id 2.
			if(RegionUtility.IsPointInRect(pt, _infoRegion[0]) == true){
				_GaneralData._playerHoldData._playsoundID = 0;

				_isSellChar = false;
			}
			if(RegionUtility.IsPointInRect(pt, _infoRegion[2]) == true){
				_GaneralData._playerHoldData._playsoundID = 2;
				_isSellOk = true;
			}
		}else if(_modefrm._nowNum == 3){
			// Any tap in skill detail raises -2, which SubAction case 3 handles by returning to
			// the panel.
			_GaneralData._playerHoldData._playsoundID = 0;
			_selectingSkillIndex.SetNext(-2);
			
		}
	}
	

}
