/*
 * Lets the player edit their name, stored as character indices, through a column of up and down
 * arrows for each character, with a status header, help text, a credit button and a row of four
 * menu plates. OnRelease only records which arrow was tapped in _pushSlot and _pushKind. The next
 * SubAction call applies that change through PrevText or NextText and then clears it. SubDraw
 * redraws everything from the saved player data on every frame. Tapping the first plate or the
 * credit button saves the player data and requests a mode change.
 */
package jp.talvavio.SoftDevelopTeam.XCreature.GameMode;

import Effect.EffectManager;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import CyleNor.BackFrameParts;
import CyleNor.BaseMenuPlateParts;
import CyleNor.CreditParts;
import CyleNor.OtherParts;
import CyleNor.PartsBase;
import CyleNor.PartsFactory;
import CyleNor.StageBackGround;
import CyleNor.StatusParts;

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

/*
 * 名前変更のためのモード
 */
public class NameChangeMode extends ModeBase {
	/**
	 * Counts from 0 to 99 in SubAction and then starts again at 0.
	 */
	int _gameFrm;	//フレームカウンタ
	StageBackGround _backPic;
	BaseMenuPlateParts _baseMenu;
	BitmapNumber _bmpNum;
	BackFrameParts _frmParts;
	StatusParts _statusParts;
	OtherParts _otherParts;
	CreditParts _creditParts;
	/**
	 * In SubAction, finished effects are removed and the rest are advanced. SubDraw draws them
	 * last, so they appear above all other parts.
	 */
	EffectManager _manager;
	//メニュー定義テーブル
	Rect _menus[] = new Rect[]{
			new Rect(0*80,336,1*80,400),
			new Rect(1*80,336,2*80,400),
			new Rect(2*80,336,3*80,400),
			new Rect(3*80,336,4*80,400)};
	
	/**
	 * Tap areas of the up arrows, each 32x32. Entry i lines up with _downbtn[i] and _ptText[i].
	 * DrawMenu also uses each top-left corner as the draw position, so moving a rect moves both
	 * the image and its tap area.
	 */
	Rect _upbtn[] = new Rect[]{
			new Rect(72,80,72+32,112),
			new Rect(120,80,120+32,112),
			new Rect(168,80,168+32,112),
			new Rect(216,80,216+32,112)};

	Rect _downbtn[] = new Rect[]{
			new Rect(72,168,72+32,200),
			new Rect(120,168,120+32,200),
			new Rect(168,168,168+32,200),
			new Rect(216,168,216+32,200)};

	/**
	 * Top-left corner of each large character. y=124 places it between the bottom of the up arrows
	 * (112) and the top of the down arrows (168).
	 */
	Point _ptText[] = new Point[]{
			new Point(72,124),
			new Point(120,124),
			new Point(168,124),
			new Point(216,124)};
	
	/**
	 * The same rect sets where the credit button is drawn and where a tap on it is detected.
	 */
	Rect _creditRegion = new Rect(8,232,8+96,232+40);
	
	/**
	 * -1 means no press is waiting. A value of 0 to 3 is the column that OnRelease recorded and
	 * the next SubAction will apply.
	 */
	int _pushSlot = -1;
	/**
	 * 1 marks an up arrow and -1 a down arrow. It is only read while _pushSlot is not -1.
	 */
	int _pushKind = 0;
	public NameChangeMode(Gamemode gamemode, Resources r, Generaldata data,
			GameSystemInfo sysinfo) {
		super(gamemode, r, data, sysinfo);
		_BackColor = Color.BLACK;
		//バックの絵を読み込む
		_backPic = PartsFactory.GetMenuBackGroundPicture(r);
		_baseMenu = new BaseMenuPlateParts(r);
		// Besides drawing digits and text, this object gives GetMaxCharNo, the highest character
		// index that PrevText and NextText allow.
		_bmpNum = new BitmapNumber(GameSystemInfo.DecordResource(r, R.drawable.systemnumbers));
		_frmParts = new BackFrameParts(r);
		_statusParts = new StatusParts(r);
		_otherParts = new OtherParts(r);
		_creditParts = new CreditParts(r);
		// Starts background track 0, passing the player's BGM on/off setting.
		_GaneralData._SoundBox.BgmPlay(0,_GaneralData._playerHoldData._isplayBGM);
		_manager = new EffectManager();
	}

	@Override
	public void SubAction(int freamCount) {
		// Spent effects are removed before the rest are advanced, so a removed effect is never
		// stepped again.
		_manager.RemoveEffects(this._GaneralData);
		_manager.StepupEffects();

		// The waiting press is applied once and then cleared, so each tap moves a character by
		// exactly one step.
		if(_pushSlot != -1)
		{//増減のボタンがあったら動かす。
			// Kind 1 (up arrow) calls PrevText. Any other kind calls NextText.
			if(_pushKind == 1)
				PrevText(_pushSlot);
			else
				NextText(_pushSlot);
			_pushSlot = -1;
			_pushKind = -1;
		}
		_gameFrm++;
		// Wraps after 99, so the counter takes 100 values.
		if(99 < _gameFrm)
		{
			_gameFrm = 0;
		}
	}
	
	
	/**
	 * Moves a slot to the next character index and wraps past the top. For example, if
	 * GetMaxCharNo() returns M, then M becomes 0. The new value is written straight into the
	 * player data.
	 */
	public void NextText(int slot)
	{
		int next = _GaneralData._playerHoldData._userName[slot];
		next++;
		if(_bmpNum.GetMaxCharNo() < next)
			next = 0;
		_GaneralData._playerHoldData._userName[slot] = next;
	}

	/**
	 * Moves a slot to the previous character index and wraps below zero. For example, 0 becomes
	 * GetMaxCharNo().
	 */
	public void PrevText(int slot)
	{
		int next = _GaneralData._playerHoldData._userName[slot];
		next--;
		if(next < 0)
			next = _bmpNum.GetMaxCharNo();
		_GaneralData._playerHoldData._userName[slot] = next;
	}
	
	@Override
	public void SubDraw(Canvas canvas) {
		// A single Paint is created each frame and passed to every drawing helper.
		Paint draw = new Paint();
		// The call order sets the layering: background, then the header and editor, then the menu
		// plates, then effects on top.
		DrawBackTitle(canvas,draw);
		DrawMenu(canvas,draw);
		DrawButton(canvas,draw);
		_manager.DrawEffects(_GaneralData._playerHoldData, _sysInfo, canvas, draw);
	}

	/**
	 * Draws the header: the name in small characters, gold and star counts, and a growth gauge
	 * with current and maximum points.
	 */
	private void DrawTopFrm(Canvas canvas,Paint draw)
	{
		//バックの絵を貼り付け
		FrameBase baseicon = new FrameBase(new Point(0,0),PartsBase.GetPartsSize(_frmParts.FRM_TOPTITLE),_frmParts.FRM_TOPTITLE);
		baseicon.draw(_frmParts._bmpUse,_sysInfo,canvas, draw);

		FrameBase nameTitle = new FrameBase(new Point(8,4),PartsBase.GetPartsSize(_statusParts.TEXT_NAME),_statusParts.TEXT_NAME);
		nameTitle.draw(_statusParts._bmpUse,_sysInfo,canvas, draw);
		int namestartx = 48;
		// Characters sit 16 px apart from x=48, so slot 2 is drawn at x=80.
		for(int ichk=0; ichk<_GaneralData._playerHoldData._userName.length; ichk++)
		{
			_bmpNum.DrawText(new Point(namestartx + ichk * 16,4),_GaneralData._playerHoldData._userName[ichk],_sysInfo, canvas, draw);
		}
		//お金アイコンと書き込み、
		FrameBase basegold = new FrameBase(new Point(216,4),PartsBase.GetPartsSize(_statusParts.ICON_GOLD),_statusParts.ICON_GOLD);
		basegold.draw(_statusParts._bmpUse,_sysInfo,canvas, draw);
		_bmpNum.DrawSmallNumber(new Point(304, 4),_GaneralData._playerHoldData._pinfo._gold,0,_sysInfo, canvas, draw,true);
		//星アイコンと書き込み
		FrameBase basestar = new FrameBase(new Point(216,20),PartsBase.GetPartsSize(_statusParts.ICON_STAR),_statusParts.ICON_STAR);
		basestar.draw(_statusParts._bmpUse,_sysInfo,canvas, draw);
		_bmpNum.DrawSmallNumber(new Point(304, 20),_GaneralData._playerHoldData._pinfo._star,0,_sysInfo, canvas, draw,true);
		
		//成長の書き込み
		FrameBase basegrow = new FrameBase(new Point(8,20),PartsBase.GetPartsSize(_statusParts.ICON_GROWPOINT),_statusParts.ICON_GROWPOINT);
		basegrow.draw(_statusParts._bmpUse,_sysInfo,canvas, draw);
		// Timer progress as a fraction. A negative result clamps to 0 and a result over 1 clamps
		// to 1. If _maxspan is 0, a positive numerator gives Infinity, which clamps to 1. A zero
		// numerator gives NaN, which passes both checks and becomes width 0 when cast.
		double ratio = (double)_GaneralData._playerHoldData._pinfo._growTimer._lastspan / (double)_GaneralData._playerHoldData._pinfo._growTimer._maxspan;
		if(ratio < 0.0) ratio = 0.0;
		if(1.0 < ratio) ratio = 1.0;
		//何倍の画像サイズか
		int gagewidth = (int)(122 * ratio);
		// Once growth points reach their maximum, the gauge is drawn full whatever the timer
		// shows.
		if(_GaneralData._playerHoldData._pinfo._growPoint_max <= _GaneralData._playerHoldData._pinfo._growPoint)
			gagewidth = 122;
		// The red fill at x=84 is drawn before its frame at x=80, so the frame is painted over the
		// fill.
		FrameBase basegage = new FrameBase(new Point(84,20),new Point(gagewidth,16),_statusParts.GAGE_RED);
		basegage.draw(_statusParts._bmpUse,_sysInfo,canvas, draw);
		FrameBase basegagefrm = new FrameBase(new Point(80,20),PartsBase.GetPartsSize(_statusParts.GAGE_MAIN_FRM),_statusParts.GAGE_MAIN_FRM);
		basegagefrm.draw(_statusParts._bmpUse,_sysInfo,canvas, draw);
		// Separator between the current points (x=168) and the maximum points (x=208).
		FrameBase basebar = new FrameBase(new Point(176,20),PartsBase.GetPartsSize(_assistParts.TEXT_BAR),_assistParts.TEXT_BAR);
		basebar.draw(_assistParts._bmpUse,_sysInfo,canvas, draw);
		_bmpNum.DrawSmallNumber(new Point(208, 20),_GaneralData._playerHoldData._pinfo._growPoint_max,0,_sysInfo, canvas, draw,true);
		_bmpNum.DrawSmallNumber(new Point(168, 20),_GaneralData._playerHoldData._pinfo._growPoint,0,_sysInfo, canvas, draw,true);
		
	}
	
	
	/**
	 * Draws the header, the name editor, the mode title, the help text and the credit button.
	 */
	private void DrawMenu(Canvas canvas,Paint draw)
	{
		DrawTopFrm(canvas, draw);
		FrameBase baseBack = new FrameBase(new Point(16,104),PartsBase.GetPartsSize(_assistParts.MSG_BACK_FRM),_assistParts.MSG_BACK_FRM);
		baseBack.draw(_assistParts._bmpUse,_sysInfo,canvas, draw);
		// The loop runs over the name length but indexes the four-entry arrow and text tables, so
		// the name must have at most four entries.
		for(int ichk=0; ichk<_GaneralData._playerHoldData._userName.length; ichk++)
		{
			FrameBase baseup = new FrameBase(new Point(_upbtn[ichk].left,_upbtn[ichk].top),PartsBase.GetPartsSize(_assistParts.ARROW_UP),_assistParts.ARROW_UP);
			baseup.draw(_assistParts._bmpUse,_sysInfo,canvas, draw);
			FrameBase basedown = new FrameBase(new Point(_downbtn[ichk].left,_downbtn[ichk].top),PartsBase.GetPartsSize(_assistParts.ARROW_DOWN),_assistParts.ARROW_DOWN);
			basedown.draw(_assistParts._bmpUse,_sysInfo,canvas, draw);
			_bmpNum.DrawBigText(new Point(_ptText[ichk].x,_ptText[ichk].y), _GaneralData._playerHoldData._userName[ichk],_sysInfo, canvas, draw);
		}
		
		FrameBase baseTitle = new FrameBase(new Point(0,40),PartsBase.GetPartsSize(_otherParts.MINITITLE_BACK),_otherParts.MINITITLE_BACK);
		baseTitle.draw(_otherParts._bmpUse,_sysInfo,canvas, draw);
		FrameBase TitleTxt = new FrameBase(new Point(8,44),PartsBase.GetPartsSize(_otherParts.TEXT_NAMECHANGE),_otherParts.TEXT_NAMECHANGE);
		TitleTxt.draw(_otherParts._bmpUse,_sysInfo,canvas, draw);
		
		FrameBase baseup = new FrameBase(new Point(0,296),PartsBase.GetPartsSize(_frmParts.FRM_HELP),_frmParts.FRM_HELP);
		baseup.draw(_frmParts._bmpUse,_sysInfo,canvas, draw);
		
		// Help text for this screen, in black at size 12.
		DrawUtility.drawText(new Point(24,320), _baseText.HELP_CHANGENAME, Color.BLACK,12, _sysInfo, canvas);
		
		//クレジット画面へのボタン
		Point ptdraw = new Point(_creditRegion.left,_creditRegion.top);
		FrameBase baseup1 = new FrameBase(ptdraw,PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK),_assistParts.BTN_TEXT_BACK);
		baseup1.draw(_assistParts._bmpUse,_sysInfo,canvas, draw);
		FrameBase basetx = new FrameBase(new Point(ptdraw.x+12,ptdraw.y+12),PartsBase.GetPartsSize(_creditParts.TEXT_POW),_creditParts.TEXT_POW);
		basetx.draw(_creditParts._bmpUse,_sysInfo,canvas, draw);
	}
	
	
	/**
	 * 背景を描画
	 * @param canvas
	 * @param draw
	 */
	private void DrawBackTitle(Canvas canvas,Paint draw)
	{
		//バックの絵を貼り付け
		FrameBase backGround = new FrameBase(new Point(0,0),PartsBase.GetPartsSize(_backPic.BACK_GROUND_PICTURESIZE),_backPic.BACK_GROUND_PICTURESIZE);
		backGround.draw(_backPic._bmpUse,_sysInfo,canvas, draw);
	}
	
	
	/**
	 * ボタンの描画を行う
	 * @param canvas
	 * @param draw
	 */
	public void DrawButton(Canvas canvas,Paint draw)
	{
		// Only the first plate has a label, which takes the player back when tapped. A plate is
		// drawn selected when _nowmode equals the mode next to it.
		DrawSingleMenu(new Point(_menus[0].left, _menus[0].top),_baseMenu.PLATE_TEXT_BACK,canvas,draw,_nowmode == Gamemode.MenuHero);
		DrawSingleMenu(new Point(_menus[1].left, _menus[1].top),_baseMenu.PLATE_TEXT_EMPTY,canvas,draw,_nowmode == Gamemode.MenuFarm);
		DrawSingleMenu(new Point(_menus[2].left, _menus[2].top),_baseMenu.PLATE_TEXT_EMPTY,canvas,draw,_nowmode == Gamemode.MenuArena);
		DrawSingleMenu(new Point(_menus[3].left, _menus[3].top),_baseMenu.PLATE_TEXT_EMPTY,canvas,draw,_nowmode == Gamemode.MenuOther);
	}

	/**
	 * In title, index 0 is the unselected image and index 1 the selected one; the size is always
	 * taken from index 0. A selected label sits 16 px down instead of 24.
	 */
	public void DrawSingleMenu(Point posPoint,Rect [] title,Canvas canvas,Paint draw,boolean isSelect)
	{
		FrameBase backPic = new FrameBase(posPoint,PartsBase.GetPartsSize(_baseMenu.PLATE_BACK[0]),_baseMenu.PLATE_BACK[isSelect ? 1:0]);
		backPic.draw(_baseMenu._bmpUse, _sysInfo, canvas, draw);
		int offset = isSelect ? 16:24;
		FrameBase textPic = new FrameBase(new Point(posPoint.x,posPoint.y + offset),PartsBase.GetPartsSize(title[0]), title[isSelect ?1:0]);
		textPic.draw(_baseMenu._bmpUse, _sysInfo, canvas, draw);
	}
	
	
	/**
	 * 指を離した際のイベント
	 */
	@Override
	protected void OnRelease(MotionEvent action){
		// Turns raw touch coordinates into game-screen coordinates before any hit test.
		Point pt = _sysInfo.GetPosition(action.getX(), action.getY());
		
		// Saves the edited name with the other player data before leaving for MenuOther.
		if(RegionUtility.IsPointInRect(pt, _menus[0]))
		{
			this._GaneralData._playerHoldData._playsoundID = 0;
			this.SetNextMode(Gamemode.MenuOther);
			this.SetChangeMode(true);
			_GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
		}
		if(RegionUtility.IsPointInRect(pt, _creditRegion))
		{
			this._GaneralData._playerHoldData._playsoundID = 0;
			this.SetNextMode(Gamemode.Menu_Credit);
			this.SetChangeMode(true);
			_GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
		}

		// These checks run even after a plate or credit hit. The loops do not stop at a match, so
		// if tap areas overlapped, the last match would win.
		for(int ichk = 0; ichk<_upbtn.length;ichk++)
		{
			if(RegionUtility.IsPointInRect(pt, _upbtn[ichk]))
			{
				_GaneralData._playerHoldData._playsoundID = 3;
				_pushSlot = ichk;
				_pushKind = 1;
			}
		}
		for(int ichk = 0; ichk<_downbtn.length;ichk++)
		{
			if(RegionUtility.IsPointInRect(pt, _downbtn[ichk]))
			{
				_GaneralData._playerHoldData._playsoundID = 3;
				_pushSlot = ichk;
				_pushKind = -1;
			}
		}
		
	}

}
