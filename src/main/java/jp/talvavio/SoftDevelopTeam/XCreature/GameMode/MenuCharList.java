/*
 * Runs a character catalog screen: a paged grid of character ids from the record data, four across
 * and two down, filtered by a narrowing index, with a detail overlay for one chosen character.
 * Touch handling in OnRelease mostly records values with SetNext on SwitchNumber fields, and
 * SubAction calls CheckAction on those fields each frame and acts on their _nowNum. When the
 * narrowing changes, SubAction rebuilds _pageList, and it moves _modeFlow between the list (0) and
 * the detail view (1). SubDraw paints the background, list, overlay and help in that order, then
 * the bottom plates, the narrowing label and the completion percentage. _gameFrm, advanced in
 * SubAction, paces every blinking or cycling icon.
 */
package jp.talvavio.SoftDevelopTeam.XCreature.GameMode;

import Data.SingleCharctorData;
import Data.SingleSkillData;

import Effect.EffectManager;

import Factory.CharctorFactory;
import Factory.CharctorLifeRatio;
import Factory.CharctorMasterStatus;
import Factory.CharctorSkillFactory;
import Factory.SkillOptionFactory;
import Factory.SkillRatioFactory;
import Factory.SkillSpdFactory;
import Factory.SkillTypeFactory;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import CyleNor.BackFrameParts;
import CyleNor.BaseMenuPlateParts;
import CyleNor.CharParts;
import CyleNor.CreateMenuParts;
import CyleNor.EffectParts;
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

import java.util.List;

import jp.talvavio.SoftDevelopTeam.XCreature.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.XCreature.R;
import jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.Generaldata;

/**
 * _GaneralData, _sysInfo, _baseText, _assistParts, _nowmode and the mode-switch calls are not
 * declared here and are inherited.
 */
public class MenuCharList  extends ModeBase
{
	/**
	 * Frame counter that SubAction keeps within 0..99; the draw code divides it to pace
	 * animations, e.g. (_gameFrm / 5) % 2 flips every 5 frames.
	 */
	int _gameFrm;

	//ここのリージョンも書き直し
	Rect _rebirthCharBackRegion = new Rect(16,40 ,304,112);
	

	/**
	 * Tap area for cycling the narrowing kind; it is the same rectangle as the rightmost plate in
	 * _menus, and SubDraw draws the narrowing label there.
	 */
	Rect _rebirthNarrowKinds = new Rect(240,336,320,400);
	/**
	 * Current narrowing index; taps cycle it through 0..16, and SubDraw chooses its label icon by
	 * range.
	 */
	SwitchNumber _narrowKinds = new SwitchNumber(0);
	
	//各キャラ
	Rect[] _charListRegion = new Rect[]
			{
			new Rect(8,72,72,136),
			new Rect(88,72,152,136),
			new Rect(168,72,232,136),
			new Rect(248,72,312,136),
			new Rect(8,144,72,208),
			new Rect(88,144,152,208),
			new Rect(168,144,232,208),
			new Rect(248,144,312,208),
			};

	/**
	 * Page arrows; they react to taps and are drawn only when there is more than one page.
	 */
	Rect _prevRegion = new Rect(8, 232, 104, 272);
	Rect _nextRegion = new Rect(224,232,312,272);
	
	//メニューリージョン
	Rect[] _menus = new Rect[]
			{
			new Rect(0,336,80,400),
			new Rect(80,336,160,400),
			new Rect(160,336,240,400),
			new Rect(240,336,320,400),	
			};
	

	/**
	 * -1 means no cell is chosen, 0..7 is a grid cell on the current page, and -2 is the close
	 * request OnRelease sends from the detail view.
	 */
	SwitchNumber _selectCell = new SwitchNumber(-1);

	/**
	 * 0 shows the list; 1 shows the detail overlay for the chosen cell.
	 */
	SwitchNumber _modeFlow = new SwitchNumber(0);
	/**
	 * 0 selects the master bonus row and 1 the life ratio row in DrawRebirthCharInfo; a tap inside
	 * _rebirthCharBackRegion flips it.
	 */
	SwitchNumber _viewInfoMode = new SwitchNumber(0);//ボーナス　寿命を見るか
	StageBackGround _backPic;
	BaseMenuPlateParts _baseMenu;
	BitmapNumber _bmpNum;
	BackFrameParts _frmParts;
	StatusParts _statusParts;
	CreateMenuParts _createParts;
	OtherParts _otherParts;//蘇生系のも
	CharParts _charParts;
	EffectParts _effectParts;
	
	/**
	 * Effects are removed and stepped in SubAction and drawn last in SubDraw, so they lie above
	 * every other layer.
	 */
	EffectManager _manager;
	
	
	/**
	 * Character ids for the current narrowing, in the order GetAllCharList returns them; grid cell
	 * i on page p shows _pageList[p * 8 + i].
	 */
	int[] _pageList;
	/**
	 * Page range is 0.._max, built as (length - 1) / 8. For example, 20 ids give max 2, or three
	 * pages. An empty list gives -1 / 8 = 0 under Java's truncating division, which is one empty
	 * page.
	 */
	PageNumber _nowpage;
	
	/**
	 * Loads every parts bitmap up front and starts BGM 0. It builds the first page list from the
	 * saved _sortIndexforlist, so the screen reopens on the last narrowing.
	 */
	public MenuCharList(Gamemode myMode, Resources res,
			Generaldata data, GameSystemInfo sysinfo) {
		super(myMode, res, data, sysinfo);
		_BackColor = Color.BLACK;
		_backPic = PartsFactory.GetMenuBackGroundPicture(res);
		_baseMenu = new BaseMenuPlateParts(res);		
		_bmpNum = new BitmapNumber(GameSystemInfo.DecordResource(res, R.drawable.systemnumbers));
		_frmParts = new BackFrameParts(res);
		_statusParts = new StatusParts(res);
		_createParts = new CreateMenuParts(res);
		_otherParts = new OtherParts(res);
		_charParts = new CharParts(res);
		_effectParts = new EffectParts(res);
		_GaneralData._SoundBox.BgmPlay(0, _GaneralData._playerHoldData._isplayBGM);
		_manager = new EffectManager();
		//クリア率更新
		_GaneralData._playerHoldData._shopData.CheckUpdate(_GaneralData._playerHoldData._recData);
		
		// Seeded from the same saved index as the list built just below, so the label SubDraw
		// shows and the ids in _pageList describe the same narrowing.
		_narrowKinds._nowNum = _GaneralData._playerHoldData._sortIndexforlist;
		List<Integer> pageList = _GaneralData._playerHoldData._recData.GetAllCharList(_GaneralData._playerHoldData._sortIndexforlist);
		// Copied into a plain array; SubAction repeats this copy whenever the narrowing changes.
		_pageList = new int[pageList.size()];
		for(int ichk =0;ichk<pageList.size();ichk++)
		{
			_pageList[ichk] = pageList.get(ichk);
		}	
		_nowpage = new PageNumber(0,(_pageList.length - 1) / 8, 0);
	}

	/**
	 * Per-frame logic. It steps effects, updates growth and shop data, advances the frame counter,
	 * and then runs the mode state machine on the values OnRelease recorded.
	 */
	@Override
	public void SubAction(int freamCount) 
	{

		_manager.RemoveEffects(_GaneralData);
		_manager.StepupEffects();
		
		_GaneralData._playerHoldData._pinfo.MainUpdate(_GaneralData._playerHoldData._recData,_GaneralData._playerHoldData._stgData,_sysInfo);//ゲーム停止中も成長させる
		//クリア率更新
		_GaneralData._playerHoldData._shopData.CheckUpdate(_GaneralData._playerHoldData._recData);
		
		_gameFrm++;
		// Wraps after 99, so the animations derived from _gameFrm restart every 100 frames.
		if(99 < _gameFrm)
		{
			_gameFrm =0;
		}
		// The switch below is evaluated after this call, so when case 0 calls
		// _modeFlow.SetNext(1), the detail case runs on a later frame, not on the frame that saw
		// the selection.
		_modeFlow.CheckAction();
		
		switch(_modeFlow._nowNum)
		{
		//説明付リスト
		case 0:
		//リストのを変えてみる
			int lastnarrow =  _narrowKinds._nowNum;
			// The value is captured before CheckAction so that a tap-driven change is detected and
			// the list is rebuilt once, not on every frame.
			_narrowKinds.CheckAction();
			if(_narrowKinds._nowNum != lastnarrow)
			{
				// On a change it fetches the ids for the new narrowing and returns to page 0,
				// because the old page may exceed the new count. It also stores the index in the
				// player data for the constructor to restore.
				List<Integer> pageList = _GaneralData._playerHoldData._recData.GetAllCharList(_narrowKinds._nowNum);
				_pageList = new int[pageList.size()];
				for(int ichk =0;ichk<pageList.size();ichk++)
				{
					_pageList[ichk] = pageList.get(ichk);
				}			
				_nowpage = new PageNumber(0,(_pageList.length - 1) / 8, 0);
				_GaneralData._playerHoldData._sortIndexforlist = _narrowKinds._nowNum;
			}
			
			_selectCell.CheckAction();
			// Any value other than -1 opens the detail view; OnRelease only stores cells that hold
			// an id, per its check against _pageList.length.
			if(_selectCell._nowNum != -1)
			{
				_modeFlow.SetNext(1);
			}
			_nowpage.UpdatePage();
			break;
		//ステ見る
		case 1:
			// In detail mode only the view toggle and the close request are processed. The page
			// and the narrowing stay as they are, so _selectCell keeps indexing the same _pageList
			// entry that DrawDetail reads.
			_viewInfoMode.CheckAction();
				
			_selectCell.CheckAction();
			// -2 is the close request; both fields are written directly, so the list returns with
			// no cell chosen.
			if(_selectCell._nowNum == -2)
			{
				_selectCell._nowNum = -1;
				_modeFlow._nowNum = 0;
			}
			break;
		}
	}

	/**
	 * Layers from back to front are: background, list and overlay (DrawMenu), bottom plates,
	 * narrowing label, completion percentage, effects. The plates and labels come after DrawMenu's
	 * overlay, so they are painted over it.
	 */
	@Override
	public void SubDraw(Canvas canvas) 
	{
		// One Paint per frame, shared by every FrameBase draw in this pass.
		Paint draw = new Paint();
		DrawBackTitle(canvas,draw);
		DrawMenu(canvas,draw);
		DrawButton(canvas,draw);
		
	
		// The label anchors on the narrowing tap area, 24 px down: the text frame sits at +20 x,
		// and the icon at +28 or +32 x and +16 y.
		Point pt = new Point(_rebirthNarrowKinds.left,_rebirthNarrowKinds.top + 24);
		FrameBase textBack = new FrameBase(new Point(pt.x + 20,pt.y)
				, PartsBase.GetPartsSize(_statusParts.TEXT_NARROW), _statusParts.TEXT_NARROW);
		textBack.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		
		// 0 draws the "all" text. 1-4 map to status icons 7-10, the same icons
		// DrawSingleRebirthChar uses for races 0-3. 5-11 map to status icons 0-6 and 12-17 to
		// skill icons 0-5. For example, 8 gives GetStatusIcon(3).
		if(_narrowKinds._nowNum == 0)
		{
			FrameBase texticon = new FrameBase(new Point(pt.x + 28,pt.y + 16)
					, PartsBase.GetPartsSize(_statusParts.TEXT_NARROW_ALL), _statusParts.TEXT_NARROW_ALL);
			texticon.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		}
		else if(_narrowKinds._nowNum < 5)
		{
			Rect ico = _statusParts.GetStatusIcon(_narrowKinds._nowNum + 6);
			FrameBase texticon = new FrameBase(new Point(pt.x + 32,pt.y + 16)
					, PartsBase.GetPartsSize(ico), ico);
			texticon.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		}
		else if(_narrowKinds._nowNum < 12)
		{
			Rect ico = _statusParts.GetStatusIcon(_narrowKinds._nowNum - 5);
			FrameBase texticon = new FrameBase(new Point(pt.x + 32,pt.y + 16)
					, PartsBase.GetPartsSize(ico), ico);
			texticon.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		}

		else if(_narrowKinds._nowNum < 18)
		{
			Rect ico = _statusParts.GetSkillIcon(_narrowKinds._nowNum - 12);
			FrameBase texticon = new FrameBase(new Point(pt.x + 32,pt.y + 16)
					, PartsBase.GetPartsSize(ico), ico);
			texticon.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		}
		
		// Completion block on the third bottom plate: title at x 160, the ratio number at x 216
		// and the percent sign at 224.
		FrameBase baseTitle = new FrameBase(new Point(160,360)
				, PartsBase.GetPartsSize(_otherParts.TEXT_COMPLETE), _otherParts.TEXT_COMPLETE);
		baseTitle.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);
	
		FrameBase TitleTxt = new FrameBase(new Point(224,376)
				, PartsBase.GetPartsSize(_assistParts.TEXT_PERCENT), _assistParts.TEXT_PERCENT);
		TitleTxt.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
		
		_bmpNum.DrawSmallNumber(new Point(216,376),
				_GaneralData._playerHoldData._recData.CharCompleteRatio(),
				0, _sysInfo, canvas, draw, true);

		_manager.DrawEffects(_GaneralData._playerHoldData, _sysInfo, canvas, draw);//エフェクト描画
	}

	/**
	 * Header strip: player name drawn one character per 16 px from x 48, gold and star counts at x
	 * 216-304, and the growth gauge with current and maximum grow points.
	 */
	private void DrawTopFrm(Canvas canvas,Paint draw)
	{
		FrameBase baseicon = new FrameBase(new Point(0,0)
				, PartsBase.GetPartsSize(_frmParts.FRM_TOPTITLE), _frmParts.FRM_TOPTITLE);
		baseicon.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
				
		FrameBase nameTitle = new FrameBase(new Point(8,4)
				, PartsBase.GetPartsSize(_statusParts.TEXT_NAME), _statusParts.TEXT_NAME);
		nameTitle.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		
		int namestartx = 48;
		for(int ichk = 0;ichk < _GaneralData._playerHoldData._userName.length;ichk++)
		{		
			_bmpNum.DrawText(new Point(ichk * 16 + namestartx,4),
					_GaneralData._playerHoldData._userName[ichk],_sysInfo, canvas,draw);
		}

		FrameBase basegold = new FrameBase(new Point(216,4)
				, PartsBase.GetPartsSize(_statusParts.ICON_GOLD), _statusParts.ICON_GOLD);
		basegold.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		
		_bmpNum.DrawSmallNumber(new Point(304,4),
				_GaneralData._playerHoldData._pinfo._gold, 0, _sysInfo, canvas, draw, true);
		
		FrameBase basestar = new FrameBase(new Point(216,20)
				, PartsBase.GetPartsSize(_statusParts.ICON_STAR), _statusParts.ICON_STAR);
		basestar.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		
		_bmpNum.DrawSmallNumber(new Point(304,20),
				_GaneralData._playerHoldData._pinfo._star, 0, _sysInfo, canvas, draw, true);

		FrameBase basegrow = new FrameBase(new Point(8,20)
				, PartsBase.GetPartsSize(_statusParts.ICON_GROWPOINT), _statusParts.ICON_GROWPOINT);
		basegrow.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		
		// Fraction of the grow timer span, clamped to 0..1 and scaled to the 122 px gauge; e.g.
		// lastspan 30 of maxspan 120 gives 0.25, or 30 px.
		double ratio = (double)_GaneralData._playerHoldData._pinfo._growTimer._lastspan /
				_GaneralData._playerHoldData._pinfo._growTimer._maxspan;
		if(ratio < 0.0)
		{
			ratio = 0.0;
		}
		if( 1.0 < ratio)
		{
			ratio = 1.0;
		}
		int gagewidth = (int)(122 * ratio);
		
		// Once grow points are at or over the cap, the gauge is drawn full whatever the timer
		// says.
		if( _GaneralData._playerHoldData._pinfo._growPoint_max <= _GaneralData._playerHoldData._pinfo._growPoint)
		{
			gagewidth = 122;
		}
		
		
		// The fill is drawn first at x 84, and the frame at x 80 is drawn after it so it lies on
		// top.
		FrameBase basegage = new FrameBase(new Point(84,20)
				,new Point( gagewidth,16), _statusParts.GAGE_RED);
		basegage.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		
		FrameBase basegagefrm = new FrameBase(new Point(80,20)
				, PartsBase.GetPartsSize(_statusParts.GAGE_MAIN_FRM), _statusParts.GAGE_MAIN_FRM);
		basegagefrm.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		
		FrameBase basebar = new FrameBase(new Point(176,20)
				, PartsBase.GetPartsSize(_assistParts.TEXT_BAR), _assistParts.TEXT_BAR);
		basebar.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
		
		_bmpNum.DrawSmallNumber(new Point(208,20),
				_GaneralData._playerHoldData._pinfo._growPoint_max, 0, _sysInfo, canvas, draw, true);
		
		// Current points at x 168, the bar at 176 and the cap at 208 make a "current / max"
		// readout.
		_bmpNum.DrawSmallNumber(new Point(168,20),
				_GaneralData._playerHoldData._pinfo._growPoint, 0, _sysInfo, canvas, draw, true);	
		
	}
	
	/**
	 * List screen body: header, title, grid and page controls, then the detail overlay and the
	 * help frame on top.
	 */
	private void DrawMenu(Canvas canvas,Paint draw)
	{
		DrawTopFrm(canvas,draw);

		FrameBase baseTitle = new FrameBase(new Point(0,40)
			, PartsBase.GetPartsSize(_otherParts.MINITITLE_BACK), _otherParts.MINITITLE_BACK);
	baseTitle.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);

		FrameBase TitleTxt = new FrameBase(new Point(8,44)
				, PartsBase.GetPartsSize(_otherParts.TEXT_DATALIST), _otherParts.TEXT_DATALIST);
		TitleTxt.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);
		
		for(int ichk = 0;ichk < _charListRegion.length;ichk++)
		{
			// Maps a grid slot to a list index: page 2, slot 3 gives 2 * 8 + 3 = 19. Slots past
			// the end on the last page are left blank.
			int offset = _nowpage._now * 8 + ichk;
			if(offset < _pageList.length)
			{
				DrawSingleRebirthChar(new Point(_charListRegion[ichk].left,_charListRegion[ichk].top)
					,_pageList[offset],canvas,draw);
			}
		} 
		if(_nowpage._max > 0)
		{
			// The arrows bob by 0 or 2 px, toggling every 5 frames, in opposite directions: prev
			// moves right while next moves left.
			int offset = (_gameFrm / 5) % 2 * 2;//Prevボタン
			FrameBase baseprev = new FrameBase(new Point(_prevRegion.left + offset,_prevRegion.top)
				, PartsBase.GetPartsSize(_assistParts.ICON_PREV), _assistParts.ICON_PREV);
			baseprev.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
			//Nextボタン
			FrameBase basenext = new FrameBase(new Point(_nextRegion.left - offset,_nextRegion.top)
				, PartsBase.GetPartsSize(_assistParts.ICON_NEXT), _assistParts.ICON_NEXT);
			basenext.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
			//文字描画
			Point pt = new Point(112,240);
	
			FrameBase basedrawpage = new FrameBase(new Point(pt.x,pt.y)
				, PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK), _assistParts.BTN_TEXT_BACK);
			basedrawpage.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);

			FrameBase basedrawtx = new FrameBase(new Point(pt.x + 16,pt.y + 4)
				, PartsBase.GetPartsSize(_assistParts.TEXT_PAGE), _assistParts.TEXT_PAGE);
			basedrawtx.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
			
			FrameBase basedrawbar = new FrameBase(new Point(pt.x + 48,pt.y + 20)
				, PartsBase.GetPartsSize(_assistParts.TEXT_BAR), _assistParts.TEXT_BAR);
			basedrawbar.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
					
			
			// Shown 1-based: _now 0 with _max 2 reads "1 / 3".
			_bmpNum.DrawSmallNumber(new Point(pt.x + 72,pt.y + 20),
					_nowpage._max + 1, 0, _sysInfo, canvas, draw, true);
			_bmpNum.DrawSmallNumber(new Point(pt.x + 40,pt.y + 20),
					_nowpage._now + 1, 0, _sysInfo, canvas, draw, true);	
		}
		
		
		// The overlay appears only in detail mode and is drawn after the grid so it covers it.
		if(_modeFlow._nowNum == 1)
		{
			DrawBlackOut(canvas);
			DrawDetail(canvas,draw);
		}
		//ヘルプ
		String s = (_modeFlow._nowNum == 0) ? _baseText.HELP_CHARLIST_1 : _baseText.HELP_CHARLIST_2;
		
		// The help frame is drawn after the overlay, so it also shows in detail mode, where it
		// carries HELP_CHARLIST_2 instead of HELP_CHARLIST_1.
		FrameBase basehelp = new FrameBase(new Point(0,296)
			, PartsBase.GetPartsSize(_frmParts.FRM_HELP), _frmParts.FRM_HELP);
		basehelp.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
		DrawUtility.drawText(new Point(20,320), s,Color.BLACK, 12, _sysInfo, canvas);
	}
	
	/**
	 * Draws nothing unless a cell is chosen. It looks up the id at the chosen slot of the current
	 * page and passes selectChar._rebirth + 1 as the rebirth count for the level and bonus
	 * figures. selectChar is the character in the player's selecting slot.
	 */
	public void DrawDetail(Canvas canvas,Paint draw)
	{
		if(_selectCell._nowNum >= 0)
		{
			//キャラ選択画面+スキル開放

			SingleCharctorData selectChar = _GaneralData._playerHoldData._pinfo._chardatas[_GaneralData._playerHoldData._pinfo._selectingSlot];
			//ページ
			int startoffset = _nowpage._now * 8 + _selectCell._nowNum;
			// In range because OnRelease stores only cells below _pageList.length, and neither the
			// page nor the list changes while the detail view is open.
			int newcharid = _pageList[startoffset];
			//前キャラが知らない情報
			DrawRebirthCharInfo(newcharid,selectChar._rebirth + 1,canvas,draw);
			// A skill built from the character's default skill id, used here only for display.
			SingleSkillData newSkill = SingleSkillData.CreateSkill(CharctorSkillFactory.CharctorSkill(newcharid));//仮スキルの作成
			DrawSingleSkillDetail(new Point(0,120), newcharid, newSkill, canvas, draw);
			{
				// A second help frame at y 352, below DrawMenu's frame at 296.
				Point pos = new Point(0,352);

	
				FrameBase baseHelpBk = new FrameBase(new Point(pos.x,pos.y)
					, PartsBase.GetPartsSize(_frmParts.FRM_HELP), _frmParts.FRM_HELP);
				baseHelpBk.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
				
			
				DrawUtility.drawText(new Point(pos.x + 16,pos.y + 24),
						_baseText.HELP_REBIRTH_SELECT_2,Color.BLACK, 12,_sysInfo,canvas);
			}
	
		}
	}
	
	
	/**
	 * Info panel at (16,40). An extra skill strip sits above it when the grade is 20 or more. The
	 * panel then shows the character cell, class text, max level, and a row of master bonuses or
	 * life ratios chosen by _viewInfoMode.
	 */
	private void DrawRebirthCharInfo(int charid,int nextrebirth,Canvas canvas,Paint draw)
	{
		int grade = _GaneralData._playerHoldData._recData.GetCharGrade(charid);
		if(20 <= grade)//エキスパートスキル
		{
			Point ptstart = new Point(16,8);

			FrameBase baseBack = new FrameBase(new Point(ptstart.x,ptstart.y)
				, PartsBase.GetPartsSize(_frmParts.FRM_SKILL_BACK), _frmParts.FRM_SKILL_BACK);
			baseBack.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
					
	
			// Cycles through icons 0, 1 and 2, advancing every 2 frames.
			Rect iconEx = _statusParts.ICON_EXSKILL[(_gameFrm / 2) % 3];
			FrameBase txEx = new FrameBase(new Point(ptstart.x,ptstart.y)
				, PartsBase.GetPartsSize(iconEx), iconEx);
			txEx.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);

	
			// -1 means there is no skill for this grade and shows SKILL_EMPTY; any other value
			// indexes EXTRASKILL_SUMMARY.
			int id = CharctorFactory.GetCharacterGradeSkill(charid, grade);
			String s = (id == -1) ? _baseText.SKILL_EMPTY : _baseText.EXTRASKILL_SUMMARY[id];
			DrawUtility.drawText(new Point(ptstart.x + 8,ptstart.y + 28), s, 
					Color.BLACK, 12, _sysInfo, canvas);
		}
		Point ptstart = new Point(16,40);

		FrameBase baseBack = new FrameBase(new Point(ptstart.x,ptstart.y)
			, PartsBase.GetPartsSize(_assistParts.MSG_BACK_FRM), _assistParts.MSG_BACK_FRM);
		baseBack.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
				
		
		DrawSingleRebirthChar(new Point(ptstart.x,ptstart.y + 4),charid,canvas,draw);

		FrameBase baseClass = new FrameBase(new Point(ptstart.x + 64,ptstart.y + 16)
			, PartsBase.GetPartsSize(_statusParts.ICON_CLASS), _statusParts.ICON_CLASS);
		baseClass.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
				
		DrawUtility.drawText(new Point(ptstart.x + 120,ptstart.y + 30),
				_baseText.GetCharctorText(charid),
				Color.BLACK, 12, _sysInfo, canvas);
		
		FrameBase baseLv = new FrameBase(new Point(ptstart.x + 200,ptstart.y + 16)
			, PartsBase.GetPartsSize(_statusParts.ICON_LEVEL), _statusParts.ICON_LEVEL);
		baseLv.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
				
		_bmpNum.DrawSmallNumber(new Point(ptstart.x + 272,ptstart.y + 16),
				SingleCharctorData.GetMAXLevel(charid,nextrebirth,_GaneralData._playerHoldData._recData),
					0, _sysInfo, canvas, draw, true);
	
		if(_viewInfoMode._nowNum == 0)
		{
			FrameBase bonus = new FrameBase(new Point(ptstart.x + 64,ptstart.y + 40)
					,PartsBase.GetPartsSize(_statusParts.ICON_BONUS), _statusParts.ICON_BONUS);
			bonus.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
			
			int startx = ptstart.x + 112;
			int starty = ptstart.y + 40;
			// The grade is read again from the record data; values are laid out four to a line.
			int[] charbonus = CharctorMasterStatus.GetMasterBonus(charid,nextrebirth,_GaneralData._playerHoldData._recData.GetCharGrade(charid));
			// Each entry takes 40 px: 32 for the icon and 8 after the number. After index 3 the
			// cursor returns to x 128 and drops 16 px, so index 4 starts at (128, 96).
			for(int ichk = 0;ichk < charbonus.length;ichk++)
			{
				Rect drawico = _statusParts.GetStatusIcon(ichk);
				
				FrameBase baseico = new FrameBase(new Point(startx,starty)
					,PartsBase.GetPartsSize(drawico), drawico);
				baseico.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);

				
				startx += 32;
				_bmpNum.DrawSmallNumber(new Point(startx,starty),
						charbonus[ichk], 0, _sysInfo, canvas, draw, true);
				startx += 8;
				if(ichk == 3)
				{
					startx = ptstart.x + 112;
					starty += 16;
				}
			}
		}
		
		else
		{
			FrameBase bonus = new FrameBase(new Point(ptstart.x + 64,ptstart.y + 40)
			,PartsBase.GetPartsSize(_statusParts.ICON_LIFE), _statusParts.ICON_LIFE);
			bonus.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		
			FrameBase icoPer = new FrameBase(new Point(ptstart.x + 80,ptstart.y + 56)
					,PartsBase.GetPartsSize(_assistParts.TEXT_PERCENT), _assistParts.TEXT_PERCENT);
			icoPer.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
			
			int startx = ptstart.x + 112;
			int starty = ptstart.y + 40;
			// Life ratios are fractions shown as whole percentages, truncated: 0.755 shows as 75.
			double[] charbonus = CharctorLifeRatio.GetLifeRatio(charid);
			for(int ichk = 0;ichk < charbonus.length;ichk++)
			{
				Rect drawico = _statusParts.GetStatusIcon(ichk);				
				FrameBase baseico = new FrameBase(new Point(startx,starty)
				,PartsBase.GetPartsSize(drawico), drawico);
				baseico.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
	
				startx += 32;
				_bmpNum.DrawSmallNumber(new Point(startx,starty),
						(int)(charbonus[ichk] * 100.0), 0, _sysInfo, canvas, draw, true);
				startx += 8;
				if(ichk == 3)
				{
					startx = ptstart.x + 112;
					starty += 16;
				}
			}
		}
	}
	
	/**
	 * Skill panel: slot number, type icon, name and speed, attack ratios per element, then one 16
	 * px line per option, each shown as named, gold-locked or locked.
	 */
	private void DrawSingleSkillDetail(Point pt,int charid,SingleSkillData skilldata,Canvas canvas,Paint draw)
	{
		Point ptDraw = pt;
		FrameBase baseBack = new FrameBase(new Point(ptDraw.x,ptDraw.y)
			, PartsBase.GetPartsSize(_frmParts.FRM_CHARPANEL), _frmParts.FRM_CHARPANEL);
		baseBack.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
				
		
		FrameBase baseSlotBack = new FrameBase(new Point(ptDraw.x,ptDraw.y - 8)
			, PartsBase.GetPartsSize(_frmParts.FRM_MINI_SKILLSLOT), _frmParts.FRM_MINI_SKILLSLOT);
		baseSlotBack.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
				
		
		FrameBase baseSlotTx = new FrameBase(new Point(ptDraw.x,ptDraw.y - 8)
			, PartsBase.GetPartsSize(_statusParts.ICON_TEXT_SLOT), _statusParts.ICON_TEXT_SLOT);
		baseSlotTx.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		
		// Slot position shown 1-based.
		_bmpNum.DrawSmallNumber(new Point(ptDraw.x + 40,ptDraw.y - 8),
				SkillTypeFactory.GetSkillPos(skilldata._skillid) + 1, 0, _sysInfo, canvas, draw, true);
		
		FrameBase baseSkill = new FrameBase(new Point(ptDraw.x + 16,ptDraw.y + 8)
			, PartsBase.GetPartsSize(_statusParts.ICON_SKILL), _statusParts.ICON_SKILL);
		baseSkill.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		
		Rect rectType;
		// Type 0 uses TYPE_PYH; every other type uses TYPE_MAG.
		if(SkillTypeFactory.GetSkillType(skilldata._skillid) == 0)
		{
			rectType = _statusParts.TYPE_PYH;
		}
		else
		{
			rectType = _statusParts.TYPE_MAG;
		}

		FrameBase TypeIco = new FrameBase(new Point(ptDraw.x + 64,ptDraw.y + 8)
			, PartsBase.GetPartsSize(rectType), rectType);
		TypeIco.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		
		DrawUtility.drawText(new Point(ptDraw.x + 88,ptDraw.y + 20), _baseText.SKILL_NAME[skilldata._skillid], 
				Color.BLACK, 12, _sysInfo, canvas);
			
		FrameBase icoSpd = new FrameBase(new Point(ptDraw.x + 208,ptDraw.y + 8)
			, PartsBase.GetPartsSize(_statusParts.ICON_SPD), _statusParts.ICON_SPD);
		icoSpd.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		
		_bmpNum.DrawSmallNumber(new Point(ptDraw.x + 256,ptDraw.y + 8),
				SkillSpdFactory.GetSkillSpd(skilldata._skillid), 0, _sysInfo, canvas, draw, true);
		
		//攻撃力
		FrameBase icoatk = new FrameBase(new Point(ptDraw.x + 24,ptDraw.y + 32)
			, PartsBase.GetPartsSize(_statusParts.ICON_ATK), _statusParts.ICON_ATK);
		icoatk.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		
		double[] values = SkillRatioFactory.SkillAtkRatio(skilldata._skillid);
		
		
		// Starts at absolute x 56; each drawn entry advances 48 px, 32 for the icon and 16 for the
		// number and percent sign.
		int startposx = 56;
		for(int ichk = 0;ichk < values.length;ichk++)
		{
			// Truncated to a whole percentage, and zero entries are skipped so only nonzero ratios
			// take space: 0.5 gives 50 and is drawn, 0.004 gives 0 and is skipped.
			int ratio = (int)(values[ichk] * 100.0);
			if(ratio > 0)
			{
				Rect rectElm = _statusParts.GetStatusIcon(ichk);
			
				FrameBase icoelm = new FrameBase(new Point(startposx,ptDraw.y + 32)
					, PartsBase.GetPartsSize(rectElm), rectElm);
				icoelm.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
				
				startposx += 32;
				_bmpNum.DrawSmallNumber(new Point(startposx,ptDraw.y + 32),
						ratio, 0, _sysInfo, canvas, draw, true);
				
				FrameBase iconper = new FrameBase(new Point(startposx + 8,ptDraw.y + 40)
					, new Point(8,8), _assistParts.TEXT_PERCENT);
				iconper.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
				
				startposx += 16;
			}
		}


		FrameBase icomag = new FrameBase(new Point(ptDraw.x + 24,ptDraw.y + 48)
			, PartsBase.GetPartsSize(_statusParts.ICON_MAG), _statusParts.ICON_MAG);
		icomag.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
				
		//スキルエフェクト
		
		int startposy = ptDraw.y + 64;
		// An entry of -1 marks a slot with no option, drawn with the plain lock icon.
		int[] skillInfo = SkillOptionFactory.GetDefaultSkillOption(skilldata._skillid);
		for(int ichk = 0;ichk < skillInfo.length;ichk++)
		{
			if(skillInfo[ichk] != -1)
			{
				// An option is shown when the grade is 10 or more, or when its index is below
				// _opencnt. For example, _opencnt 2 at grade 5 shows options 0 and 1 and
				// gold-locks the rest.
				if((10 <= _GaneralData._playerHoldData._recData.GetCharGrade(charid)) ||
						(ichk < skilldata._opencnt))
				{
					Rect rectElm = _statusParts.GetSkilleffectIcon(skillInfo[ichk]);				
					FrameBase icoelm = new FrameBase(new Point(ptDraw.x + 24,startposy)
						, PartsBase.GetPartsSize(rectElm), rectElm);
					icoelm.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
					
					DrawUtility.drawText(new Point(ptDraw.x + 48,startposy + 12),
							_baseText.SKILL_OPTION_NAME[skillInfo[ichk]],
							Color.BLACK, 12, _sysInfo, canvas);
				}
				else
				{
					Rect rectElm = _statusParts.ICON_LOCKED_GOLD;
					FrameBase icoelm = new FrameBase(new Point(ptDraw.x + 24,startposy)
						, PartsBase.GetPartsSize(rectElm), rectElm);
					icoelm.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
					
					DrawUtility.drawText(new Point(ptDraw.x + 48,startposy + 12),
							_baseText.SKILL_EMPTY,Color.BLACK, 12, _sysInfo, canvas);
				}
			}
			else
			{
				Rect rectElm = _statusParts.ICON_LOCKED;
				FrameBase icoelm = new FrameBase(new Point(ptDraw.x + 24,startposy)
					, PartsBase.GetPartsSize(rectElm), rectElm);
				icoelm.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
				
				DrawUtility.drawText(new Point(ptDraw.x + 48,startposy + 12),
						_baseText.SKILL_EMPTY,Color.BLACK, 12, _sysInfo, canvas);
			}
			// Lines step 16 px down from pt.y + 64.
			startposy += 16;
		}
	}
	
	/**
	 * One character cell at pt. It draws a back plate, the picture inset 12 px, the rank icon at
	 * top left and the race icon at +48. The grade appears along the bottom, a cycling mark is
	 * added at grade 20 and up, and a blinking NEW tag sits 16 px above.
	 */
	public void DrawSingleRebirthChar(Point pt,int id,Canvas canvas,Paint draw)
	{
		FrameBase baseBack = new FrameBase(new Point(pt.x,pt.y)
			, PartsBase.GetPartsSize(_otherParts.CHEST_BACK), _otherParts.CHEST_BACK);
		baseBack.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);
		
		Rect rectChar = _charParts.GetCharPic(id);
		
		FrameBase baseChar = new FrameBase(new Point(pt.x + 12,pt.y + 12),
				_charParts.GetCharDrawSize(), rectChar);
		baseChar.draw(_charParts._bmpUse, _sysInfo, canvas, draw);
			
		int getranl = CharctorFactory.GetRank(id);
		
		FrameBase baseRank = new FrameBase(new Point(pt.x ,pt.y)
			,PartsBase.GetPartsSize(_statusParts.ICON_RANK[getranl]), _statusParts.ICON_RANK[getranl]);
		baseRank.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
				

		int getrace = CharctorFactory.GetRace(id);
		// Race icons start at status icon 7, so race 0 uses GetStatusIcon(7).
		Rect raceIcon = _statusParts.GetStatusIcon(getrace + 7);
		
		FrameBase baseRace = new FrameBase(new Point(pt.x + 48 ,pt.y)
			,PartsBase.GetPartsSize(raceIcon), raceIcon);
		baseRace.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);

				
		int charGrade = _GaneralData._playerHoldData._recData.GetCharGrade(id);

		FrameBase baseStart = new FrameBase(new Point(pt.x + 32,pt.y + 48)
			,PartsBase.GetPartsSize(_statusParts.ICON_GRADE), _statusParts.ICON_GRADE);
		baseStart.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
				
		_bmpNum.DrawSmallNumber(new Point(pt.x + 56,pt.y + 48),
				charGrade, 0, _sysInfo, canvas, draw, true);
		
		if(20 <= charGrade)//エキスパートスキル持ち
		{
			Rect exIcon = _statusParts.ICON_EXSKILL_SMALL[(_gameFrm / 2) % 3];
			FrameBase baseex = new FrameBase(new Point(pt.x + 32,pt.y)
				,PartsBase.GetPartsSize(exIcon), exIcon);
			baseex.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		}
		
		// The NEW tag alternates between two pictures every 5 frames.
		if(_GaneralData._playerHoldData._recData.IsNew(id))
		{
			Rect drawnew = _effectParts.CHEST_NEW[(_gameFrm / 5) % 2];
			FrameBase basetxnew = new FrameBase(new Point(pt.x,pt.y - 16)
				,PartsBase.GetPartsSize(drawnew), drawnew);
			basetxnew.draw(_effectParts._bmpUse, _sysInfo, canvas, draw);
		}
			
	}

	private void DrawBackTitle(Canvas canvas,Paint draw)
	{
		FrameBase backGround = new FrameBase(new Point(0,0)
					,PartsBase.GetPartsSize(_backPic.BACK_GROUND_PICTURESIZE),
					_backPic.BACK_GROUND_PICTURESIZE);
		backGround.draw(_backPic._bmpUse, _sysInfo, canvas, draw);
		
	}
	
	/**
	 * Four bottom plates, each highlighted when _nowmode equals its mode; only the first carries
	 * text (PLATE_TEXT_BACK), and the rest use PLATE_TEXT_EMPTY.
	 */
	public void DrawButton(Canvas canvas,Paint draw)
	{
		DrawSingleMenu(new Point(_menus[0].left,_menus[0].top),_baseMenu.PLATE_TEXT_BACK,canvas,draw,
				_nowmode == Gamemode.MenuHero);
		DrawSingleMenu(new Point(_menus[1].left,_menus[1].top),_baseMenu.PLATE_TEXT_EMPTY,canvas,draw,
				_nowmode == Gamemode.MenuFarm);
		DrawSingleMenu(new Point(_menus[2].left,_menus[2].top),_baseMenu.PLATE_TEXT_EMPTY,canvas,draw,
				_nowmode == Gamemode.MenuArena);
		DrawSingleMenu(new Point(_menus[3].left,_menus[3].top),_baseMenu.PLATE_TEXT_EMPTY,canvas,draw,
				_nowmode == Gamemode.MenuOther);

	}
	
	/**
	 * Sizes come from element 0 of each array, while the picture comes from element 1 when
	 * selected, so both states are drawn at the element-0 size. Selected text sits 16 px down
	 * instead of 24.
	 */
	public void DrawSingleMenu(Point posPoint,Rect[] title,Canvas canvas,Paint draw,boolean isSelect)
	{
	
		FrameBase backPic = new FrameBase(posPoint
			, PartsBase.GetPartsSize(_baseMenu.PLATE_BACK[0]), _baseMenu.PLATE_BACK[(isSelect ? 1 : 0)]);
		backPic.draw(_baseMenu._bmpUse, _sysInfo, canvas, draw);
			
		
		int offset = (isSelect) ? 16 : 24;
		
		FrameBase textPic = new FrameBase(new Point(posPoint.x,posPoint.y + offset)
			, PartsBase.GetPartsSize(title[0]), title[(isSelect ? 1 : 0)]);
		textPic.draw(_baseMenu._bmpUse,_sysInfo, canvas, draw);
	}

	/**
	 * Handles a finger release, mapped by _sysInfo.GetPosition into the coordinates the Rect
	 * fields use; what it does depends on _modeFlow, and each handled tap sets _playsoundID to 0.
	 */
	@Override
	protected void OnRelease(MotionEvent action) {
		Point pt = _sysInfo.GetPosition(action.getX(), action.getY());
		switch(_modeFlow._nowNum)
		{
		//一覧
		case 0:
			// modestep[i] pairs with _menus[i]; with one entry, only the leftmost plate is
			// checked, and it leads to MenuOther unless that is already the current mode.
			Gamemode[] modestep = new Gamemode[]{
					Gamemode.MenuOther,
			};
			
			for(int ichk = 0;ichk < modestep.length;ichk++)
			{
				if((modestep[ichk] != _nowmode) && RegionUtility.IsPointInRect(pt, _menus[ichk]))
				{	
					// Sets the sound id, queues the next mode, flags the change, then saves the
					// player data through the system editor.
					_GaneralData._playerHoldData._playsoundID = 0;
					SetNextMode(modestep[ichk]);
					SetChangeMode(true);
					_GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
				}	
			}
			
			// Shares its rectangle with _menus[3], which has no entry in modestep, so taps there
			// only change the narrowing.
			if(RegionUtility.IsPointInRect(pt, _rebirthNarrowKinds))
			{
				_GaneralData._playerHoldData._playsoundID = 0;
				//表示種類変更
				int nextnarrow = _narrowKinds._nowNum;
				// Pre-increment then wrap: 16 becomes 17 and then 0, so taps cycle through 0..16.
				if(17 <= ++nextnarrow)
				{
					nextnarrow = 0;
				}
				_narrowKinds.SetNext(nextnarrow);
		
			}
			//キャラ選択
			for(int ichk = 0;ichk < _charListRegion.length;ichk++)
			{
				if(RegionUtility.IsPointInRect(pt, _charListRegion[ichk]))
				{
					// Taps on empty cells of a partly filled last page are ignored, so _selectCell only
					// ever holds a cell that DrawDetail can index.
					int offset = _nowpage._now * 8 + ichk; 
					if(offset < _pageList.length)
					{
						_GaneralData._playerHoldData._playsoundID = 0;
						_selectCell.SetNext(ichk);//1行目2行目
					}
				}
			}	
			// Next and Prev are handled only when there are several pages; any wrapping or
			// clamping is left to PageNumber.
			if(_nowpage._max > 0)
			{
				if(RegionUtility.IsPointInRect(pt, _nextRegion))
				{
					_GaneralData._playerHoldData._playsoundID = 0;
					_nowpage.Next();
				}
				if(RegionUtility.IsPointInRect(pt, _prevRegion))
				{
					_GaneralData._playerHoldData._playsoundID = 0;
					_nowpage.Prev();
				}
			}
			break;
		//詳細表示（ボーナス／寿命の切替）
		case 1:
			// In detail mode, a tap inside the info area flips the bonus/life view, and a tap
			// anywhere else sends -2 to close it.
			if(RegionUtility.IsPointInRect(pt,_rebirthCharBackRegion))
			{
				_GaneralData._playerHoldData._playsoundID = 0;
				_viewInfoMode.SetNext((_viewInfoMode._nowNum == 0) ? 1 : 0);
			}
			else
			{
				_GaneralData._playerHoldData._playsoundID = 0;
				_selectCell.SetNext(-2);	
			}
			break;
		}
		

	}



}
