/*
 * Runs the arena menu screen as one game mode. Each frame, SubAction advances effects, updates the
 * player's timers and carries out a pending arena-chest purchase. SubDraw then paints the
 * background, the status header, four arena panels, the bottom tab bar and the effects. OnRelease
 * maps a touch to a tab, to one of the first three panels, or to the chest panel. A tab or panel
 * choice calls SetNextMode, then SetChangeMode(true), then saves. A chest tap only raises
 * _isGetChest, so the purchase happens on the next SubAction. _gameFrm, counted in SubAction,
 * drives the blinking icons in the draw methods.
 */
package jp.talvavio.SoftDevelopTeam.XCreature.GameMode;

import Effect.EffectManager;
import Effect.GetArenaChestEffect;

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
 * 闘技場（総合）
 */
public class MenuArena extends ModeBase {

	/**
	 * Price of one chest in arena points. The same value gates the chest panel's enabled look, the
	 * tap in OnRelease and the spend in SubAction, and it is also drawn as the price on the panel.
	 */
	int ARENA_CHEST_COST = 20;

	/**
	 * Panel rectangles in the converted screen coordinates returned by _sysInfo.GetPosition. Each
	 * is 280 by 40 and they sit 48 pixels apart. Indices 0 to 2 line up with armodestep in
	 * OnRelease, and index 3 is the chest panel. DrawMenu uses only their top-left corners.
	 */
	Rect[] _rgn = {
			//バトルチケット使用系
			new Rect(20,96,300,136),
			new Rect(20,144,300,184),
			new Rect(20,192,300,232),
			//ポイント宝箱
			new Rect(20,240,300,280)
	};

	//メニューボタンリスト
	Rect[] _menus = {
			new Rect(0,336,80,400),
			new Rect(80,336,160,400),
			new Rect(160,336,240,400),
			new Rect(240,336,320,400)
	};

	//以下画像パーツ
	StageBackGround _backPic;
	BaseMenuPlateParts _baseMenu;
	BitmapNumber _bmpNum;
	BackFrameParts _frmParts;
	StatusParts _statusParts;
	Battlemenuparts _battleParts;
	OtherParts _otherParts;
	EffectParts _effect;
	CharParts _charParts;

	/**
	 * Holds the active effects, such as the chest reward animation added in SubAction. Each frame
	 * they are removed when finished, stepped, and drawn last in SubDraw.
	 */
	EffectManager _manager;

	/**
	 * Frame counter that wraps from 99 back to 0. (_gameFrm / 5) % 2 flips every 5 frames: frame
	 * 12 gives 0 and frame 17 gives 1. Because 100 is a multiple of 10, the blink stays even
	 * across the wrap.
	 */
	int _gameFrm;
	/**
	 * Set in OnRelease when the chest panel is tapped while affordable. Consumed and cleared by
	 * the next SubAction.
	 */
	boolean _isGetChest;

	/**
	 * Loads every image part this screen draws from the resources. It starts background music
	 * track 0 with the player's music setting and creates an empty effect manager.
	 */
	public MenuArena(Gamemode now, Resources res, Generaldata gdata, GameSystemInfo sysinfo) {
		super(now, res, gdata,sysinfo);
		_isGetChest = false;
		_BackColor = Color.BLACK;

		//画像のロード
		_backPic = PartsFactory.GetMenuBackGroundPicture(res);
		_baseMenu = new BaseMenuPlateParts(res);
		_bmpNum = new BitmapNumber(GameSystemInfo.DecordResource(res, R.drawable.systemnumbers));
		_frmParts = new BackFrameParts(res);
		_statusParts = new StatusParts(res);
		_battleParts = new Battlemenuparts(res);
		_otherParts = new OtherParts(res);
		_effect = new EffectParts(res);
		_charParts = new CharParts(res);

		_GaneralData._SoundBox.BgmPlay(0, _GaneralData._playerHoldData._isplayBGM);
		_manager = new EffectManager();

	}

	/**
	 * Per-frame update. Finished effects are removed before the remaining ones are stepped, so a
	 * removed effect is never advanced again.
	 */
	@Override
	public void SubAction(int fream) {
		//エフェクト更新
		_manager.RemoveEffects(_GaneralData);
		_manager.StepupEffects();
		//タイマーのアプデ

		_GaneralData._playerHoldData._pinfo.MainUpdate(_GaneralData._playerHoldData._recData,_GaneralData._playerHoldData._stgData, _sysInfo);

		//アリーナポイント宝箱の処理
		if(_isGetChest){
			// The point balance is checked again here because it may have changed between the tap
			// and this frame.
			if(_GaneralData._playerHoldData._pinfo._arenaDat.IsSpendableArenaPoint(ARENA_CHEST_COST)){
				_GaneralData._playerHoldData._playsoundID = 2;
				_GaneralData._playerHoldData._pinfo._arenaDat.SpendArenaPoint(ARENA_CHEST_COST);
				// Spending happens before the character is drawn, and the save below runs only
				// after the grade change, so the spend and the reward are stored together.
				int getcharid =  _GaneralData._playerHoldData._recData.GetArenaChest();
				// The character counts as new when its grade is zero or less. This must be read
				// before CharctorGradeUp two lines below, or every reward would show as already
				// owned.
				boolean isNewChar = _GaneralData._playerHoldData._recData.GetCharGrade(getcharid) <= 0;
				_manager.AddEffect(new GetArenaChestEffect(_effect, _charParts, getcharid, isNewChar));
				_GaneralData._playerHoldData._recData.CharctorGradeUp(getcharid);
				_GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
			}
			// The flag is cleared whether or not the purchase succeeded, so each tap yields at
			// most one chest.
			_isGetChest = false;
		}

		// Wraps after 99, so the counter always stays in 0 to 99.
		_gameFrm ++;
		if(99 < _gameFrm)
			_gameFrm = 0;
	}

	/**
	 * Draws in painter's order: background, menu and header, tab bar, then effects, so effects
	 * appear on top. One Paint is created per frame and shared by every helper.
	 */
	@Override
	public void SubDraw(Canvas canvas) {
		Paint draw = new Paint();
		//背景タイトル
		DrawBackTitle(canvas,draw);

		//メニュー
		DrawMenu(canvas, draw);

		//メニューボタン
		DrawButton(canvas, draw);

		//エフェクト描画
		_manager.DrawEffects(_GaneralData._playerHoldData, _sysInfo, canvas, draw);
	}

	/**
	 * Header bar showing the user name glyphs, gold, stars and the growth-point gauge with its
	 * current and maximum values.
	 */
	private void DrawTopFrm(Canvas canvas, Paint draw){
		FrameBase baseicon = new FrameBase(new Point(0, 0),PartsBase.GetPartsSize(_frmParts.FRM_TOPTITLE), _frmParts.FRM_TOPTITLE);
		baseicon.draw(_frmParts._bmpUse,_sysInfo, canvas, draw);

		//所持金・名前などのタイトル
		FrameBase nameTitle = new FrameBase(new Point(8, 4),PartsBase.GetPartsSize(_statusParts.TEXT_NAME), _statusParts.TEXT_NAME);
		nameTitle.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);

		int namestartx = 48;

		// One glyph per element of _userName, placed 16 pixels apart starting at x = 48.
		for(int ichk = 0; ichk < _GaneralData._playerHoldData._userName.length;ichk++){
			_bmpNum.DrawText(new Point(namestartx + ichk * 16,4),_GaneralData._playerHoldData._userName[ichk],_sysInfo, canvas, draw);
		}

		//所持金
		FrameBase basegold = new FrameBase(new Point(216, 4),PartsBase.GetPartsSize(_statusParts.ICON_GOLD), _statusParts.ICON_GOLD);
		basegold.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		_bmpNum.DrawSmallNumber(new Point(304,4),_GaneralData._playerHoldData._pinfo._gold, 0,_sysInfo, canvas, draw, true);

		//所持スター
		FrameBase basestar = new FrameBase(new Point(216, 20),PartsBase.GetPartsSize(_statusParts.ICON_STAR), _statusParts.ICON_STAR);
		basestar.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		_bmpNum.DrawSmallNumber(new Point(304,20),_GaneralData._playerHoldData._pinfo._star, 0,_sysInfo, canvas, draw, true);


		//成長ポイント
		//1.アイコン点を表示
		FrameBase basegrow = new FrameBase(new Point(8, 20),PartsBase.GetPartsSize(_statusParts.ICON_GROWPOINT), _statusParts.ICON_GROWPOINT);
		basegrow.draw(_statusParts._bmpUse,_sysInfo, canvas, draw);
		//1.5タイマーの現在値を取得//
		double ratio = ((double)_GaneralData._playerHoldData._pinfo._growTimer._lastspan) / _GaneralData._playerHoldData._pinfo._growTimer._maxspan;

		// Clamps the ratio to the range 0.0 to 1.0 so the fill never goes negative or wider than
		// its frame.
		if(ratio < 0.0)
			ratio = 0.0;
		if(1.0 < ratio)
			ratio = 1.0;

		// 122 pixels is a full fill. A ratio of 0.25 gives 30.5, which truncates to 30.
		int gagewidth = (int)(122.0 * ratio);

		// At or above the point cap, the gauge is drawn full no matter what the timer says.
		if(_GaneralData._playerHoldData._pinfo._growPoint_max <= _GaneralData._playerHoldData._pinfo._growPoint){
			gagewidth = 122;
		}

		//2.ゲージを表示
		FrameBase basegage = new FrameBase(new Point(84, 20),new Point(gagewidth, 16),_statusParts.GAGE_RED);
		// The fill is drawn before its frame so the frame on the following lines overlays it. The
		// fill starts at x = 84, 4 pixels inside the frame at x = 80.
		basegage.draw(_statusParts._bmpUse,_sysInfo, canvas, draw);

		//3.ゲージの枠を表示
		FrameBase basegagefrm = new FrameBase(new Point(80, 20),PartsBase.GetPartsSize(_statusParts.GAGE_MAIN_FRM), _statusParts.GAGE_MAIN_FRM);
		basegagefrm.draw(_statusParts._bmpUse,_sysInfo,canvas, draw);

		//4.成長ポイントのバーを表示
		//5.数値を表示
		FrameBase basebar = new FrameBase(new Point(176, 20),PartsBase.GetPartsSize(_assistParts.TEXT_BAR), _assistParts.TEXT_BAR);
		basebar.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);

		// The maximum is drawn at x = 208, right of the bar at 176, and the current value at x =
		// 168, left of it, to read as current over maximum.
		_bmpNum.DrawSmallNumber(new Point(208,20),_GaneralData._playerHoldData._pinfo._growPoint_max, 0,_sysInfo, canvas, draw, true);
		_bmpNum.DrawSmallNumber(new Point(168,20),_GaneralData._playerHoldData._pinfo._growPoint, 0,_sysInfo, canvas, draw, true);

	}

	private void DrawMenu(Canvas canvas, Paint draw){
		//一番上のフレーム
		DrawTopFrm(canvas, draw);

		//四角いボタン

		Point ptPut = new Point(_rgn[0].left,_rgn[0].top);

		Rect backpic;
		// With no tickets, panels 0 and 1 use the disabled plate, matching OnRelease, which
		// ignores taps on them in that state.
		if(_GaneralData._playerHoldData._pinfo._arenaDat._battleTicket <= 0)
			backpic = _frmParts.FRM_REBIRTH_BACK_DISABLE;
		else
			backpic = _frmParts.FRM_REBIRTH_BACK;

		FrameBase baseicon = new FrameBase(new Point(ptPut),PartsBase.GetPartsSize(backpic), backpic);
		baseicon.draw(_frmParts._bmpUse,_sysInfo, canvas, draw);

		FrameBase basetx = new FrameBase(new Point(ptPut.x,ptPut.y),PartsBase.GetPartsSize(_battleParts.ICON_MULTI), _battleParts.ICON_MULTI);
		basetx.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);

		DrawUtility.drawText(new Point(ptPut.x + 16,ptPut.y + 30), _baseText.HELP_ARENA_MULTI, Color.BLACK, 12, _sysInfo, canvas);

		//二つ目のボタン
		ptPut = new Point(_rgn[1].left,_rgn[1].top);

		if(_GaneralData._playerHoldData._pinfo._arenaDat._battleTicket <= 0)
			backpic = _frmParts.FRM_REBIRTH_BACK_DISABLE;
		else
			backpic = _frmParts.FRM_REBIRTH_BACK;

		baseicon = new FrameBase(new Point(ptPut),PartsBase.GetPartsSize(backpic), backpic);
		baseicon.draw(_frmParts._bmpUse,_sysInfo, canvas, draw);

		basetx = new FrameBase(new Point(ptPut.x,ptPut.y),PartsBase.GetPartsSize(_battleParts.ICON_SCOUT), _battleParts.ICON_SCOUT);
		basetx.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);

		DrawUtility.drawText(new Point(ptPut.x + 16,ptPut.y + 30), _baseText.HELP_ARENA_SCOUT, Color.BLACK, 12, _sysInfo, canvas);

		//三つ目のボタン（エントリー）
		ptPut = new Point(_rgn[2].left,_rgn[2].top);

		// The entry panel has no ticket condition and is always drawn enabled.
		baseicon = new FrameBase(new Point(ptPut),PartsBase.GetPartsSize(_frmParts.FRM_REBIRTH_BACK), _frmParts.FRM_REBIRTH_BACK);
		baseicon.draw(_frmParts._bmpUse,_sysInfo, canvas, draw);

		basetx = new FrameBase(new Point(ptPut.x,ptPut.y),PartsBase.GetPartsSize(_battleParts.ICON_ENTRY), _battleParts.ICON_ENTRY);
		basetx.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);

		DrawUtility.drawText(new Point(ptPut.x + 16,ptPut.y + 30), _baseText.HELP_ARENA_ENTRY, Color.BLACK, 12, _sysInfo, canvas);

		//チェックアイコンを点滅表示
		if(_GaneralData._playerHoldData._pinfo._arenaDat.IsShowCheck()){
			// Picks one of the two check frames using the 5-frame blink from _gameFrm.
			Rect drawico = _battleParts.ICON_CHECK[(_gameFrm / 5) % 2];
			FrameBase baseic = new FrameBase(new Point(ptPut.x,ptPut.y), PartsBase.GetPartsSize(drawico), drawico);
			baseic.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);
		}

		//アリーナポイント宝箱

		ptPut = new Point(_rgn[3].left,_rgn[3].top);

		// Uses the same affordability test as OnRelease, so the enabled look matches whether a tap
		// will be accepted.
		if(_GaneralData._playerHoldData._pinfo._arenaDat.IsSpendableArenaPoint(ARENA_CHEST_COST))
			backpic = _frmParts.FRM_REBIRTH_BACK;
		else
			backpic = _frmParts.FRM_REBIRTH_BACK_DISABLE;

		baseicon = new FrameBase(new Point(ptPut),PartsBase.GetPartsSize(backpic), backpic);
		baseicon.draw(_frmParts._bmpUse,_sysInfo, canvas, draw);

		basetx = new FrameBase(new Point(ptPut.x,ptPut.y),PartsBase.GetPartsSize(_battleParts.ICON_ARENA_CHEST), _battleParts.ICON_ARENA_CHEST);
		basetx.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);

		DrawUtility.drawText(new Point(ptPut.x + 16,ptPut.y + 30), _baseText.HELP_ARENA_CHEST, Color.BLACK, 12, _sysInfo, canvas);

		FrameBase basetico = new FrameBase(new Point(ptPut.x + 160, ptPut.y),PartsBase.GetPartsSize(_battleParts.ICON_ARENA_PT), _battleParts.ICON_ARENA_PT);
		basetico.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);

		// Shows the chest price next to the point icon, which sits 160 pixels into the panel.
		_bmpNum.DrawSmallNumber(new Point(ptPut.x + 200,ptPut.y), ARENA_CHEST_COST, 0,_sysInfo, canvas, draw, true);

		// Adds a completion icon once IsArenaCharFullComp reports true.
		if(_GaneralData._playerHoldData._recData.IsArenaCharFullComp()){
			FrameBase icoComp = new FrameBase(new Point(ptPut.x + 216, ptPut.y),PartsBase.GetPartsSize(_statusParts.ICON_CHAR_COMP), _statusParts.ICON_CHAR_COMP);
			icoComp.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		}

		//ミニタイトル
		ptPut = new Point(0,40);

		FrameBase baseicon4 = new FrameBase(new Point(ptPut),PartsBase.GetPartsSize(_otherParts.MINITITLE_BACK), _otherParts.MINITITLE_BACK);
		baseicon4.draw(_otherParts._bmpUse,_sysInfo, canvas, draw);

		FrameBase basetx4 = new FrameBase(new Point(ptPut.x,ptPut.y + 4),PartsBase.GetPartsSize(_battleParts.ICON_ARENA), _battleParts.ICON_ARENA);
		basetx4.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);

		//ミニタイトル・バトルチケット関係の数字を切り替え//
		ptPut = new Point(160,40);

		//バトルチケット
		FrameBase baseicon5 = new FrameBase(new Point(ptPut),PartsBase.GetPartsSize(_frmParts.FRM_MINI_TITLE), _frmParts.FRM_MINI_TITLE);
		baseicon5.draw(_frmParts._bmpUse,_sysInfo, canvas, draw);

		FrameBase basetxico = new FrameBase(new Point(ptPut),PartsBase.GetPartsSize(_battleParts.TEXT_TICKET), _battleParts.TEXT_TICKET);
		basetxico.draw(_battleParts._bmpUse,_sysInfo, canvas, draw);

		// With no tickets, shows the wait instead of the ready text. It is _recoverSpan divided by
		// 1000 with truncation, so 45999 shows 45, next to the seconds label.
		if(_GaneralData._playerHoldData._pinfo._arenaDat._battleTicket <= 0){
			FrameBase basetx5 = new FrameBase(new Point(ptPut.x + 144,ptPut.y + 12),PartsBase.GetPartsSize(_battleParts.TEXT_SEC), _battleParts.TEXT_SEC);
			basetx5.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);

			_bmpNum.DrawSmallNumber(new Point(ptPut.x + 136,ptPut.y + 4), _GaneralData._playerHoldData._pinfo._arenaDat._recoverSpan / 1000, 0,_sysInfo, canvas, draw, true);

		}else{
			FrameBase basetx5 = new FrameBase(new Point(ptPut.x + 64,ptPut.y + 4),PartsBase.GetPartsSize(_battleParts.TEXT_READY), _battleParts.TEXT_READY);
			basetx5.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);
		}

		//アリーナポイント
		ptPut = new Point(232,64);

		FrameBase baseicon6 = new FrameBase(new Point(ptPut),PartsBase.GetPartsSize(_otherParts.MINITITLE_BACK), _otherParts.MINITITLE_BACK);
		baseicon6.draw(_otherParts._bmpUse,_sysInfo, canvas, draw);

		FrameBase basetx5 = new FrameBase(new Point(ptPut.x + 16,ptPut.y + 4),PartsBase.GetPartsSize(_battleParts.ICON_ARENA_PT), _battleParts.ICON_ARENA_PT);
		basetx5.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);

		// Current arena point balance, the value the chest price is spent from.
		_bmpNum.DrawSmallNumber(new Point(ptPut.x + 72,ptPut.y + 4), _GaneralData._playerHoldData._pinfo._arenaDat._arenaPoint, 0,_sysInfo, canvas, draw, true);


		//ヘルプ部分
		FrameBase baseup = new FrameBase(new Point(0, 296),PartsBase.GetPartsSize(_frmParts.FRM_HELP), _frmParts.FRM_HELP);
		baseup.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);

		//ヘルプ文字
		DrawUtility.drawText(new Point(24,320), _baseText.HELP_ARENA, Color.BLACK, 12, _sysInfo, canvas);
	}

	/**
	 * Fills the screen with the background picture, starting from the top-left corner.
	 */
	private void DrawBackTitle(Canvas canvas, Paint draw){
		FrameBase backGround = new FrameBase(new Point(0, 0),PartsBase.GetPartsSize(_backPic.BACK_GROUND_PICTURESIZE), _backPic.BACK_GROUND_PICTURESIZE);
		backGround.draw(_backPic._bmpUse, _sysInfo, canvas, draw);

	}

	// メニューボタン
	public void DrawButton(Canvas canvas, Paint draw) {

		// Four tabs, each highlighted when its mode equals _nowmode. The arena screen's mode is
		// compared on the third tab, which uses the shop text plate.
		DrawSingleMenu(new Point(_menus[0].left,_menus[0].top),_baseMenu.PLATE_TEXT_BATTLE,canvas, draw,_nowmode == Gamemode.MenuHero);
		DrawSingleMenu(new Point(_menus[1].left,_menus[1].top),_baseMenu.PLATE_TEXT_BARRACK,canvas, draw,_nowmode == Gamemode.MenuFarm);
		DrawSingleMenu(new Point(_menus[2].left,_menus[2].top),_baseMenu.PLATE_TEXT_SHOP,canvas, draw,_nowmode == Gamemode.MenuArena);
		DrawSingleMenu(new Point(_menus[3].left,_menus[3].top),_baseMenu.PLATE_TEXT_OTHER,canvas, draw,_nowmode == Gamemode.MenuOther);

		//スペシャルテキストを乗せる
		if(_GaneralData._playerHoldData._stgData.IsMainStageAllClear()){
			// Once all main stages are cleared, a blinking label sits over the third tab. It
			// shifts down 3 pixels on alternate blink frames, so the offset is 0 or 3.
			Rect drawico = _battleParts.TEXT_SPECIAL[(_gameFrm / 5) % 2];
			int offset = ((_gameFrm / 5) % 2) * 3;
			FrameBase baseic = new FrameBase(new Point(_menus[2].left,_menus[2].top + offset), PartsBase.GetPartsSize(drawico), drawico);
			baseic.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);
		}
	}

	//単体のボタン描画
	public void DrawSingleMenu(Point posPoint,Rect[] title,Canvas canvas, Paint draw,boolean isSelect){
		// Element 1 of each two-element image array is the selected variant and element 0 the
		// normal one, and the size is always taken from element 0. Text sits 16 pixels down when
		// selected and 24 when not.
		int offset;

		FrameBase backPic = new FrameBase(posPoint,PartsBase.GetPartsSize(_baseMenu.PLATE_BACK[0]),_baseMenu.PLATE_BACK[isSelect ? 1 : 0]);
		backPic.draw(_baseMenu._bmpUse, _sysInfo, canvas, draw);

		if(isSelect)
			offset = 16;
		else
			offset = 24;

		FrameBase textPic = new FrameBase(new Point(posPoint.x,posPoint.y + offset),PartsBase.GetPartsSize(title[0]),title[isSelect ? 1 : 0]);
		textPic.draw(_baseMenu._bmpUse, _sysInfo, canvas, draw);
	}


	/**
	 * Converts the raw touch position to game coordinates before any hit test.
	 */
	@Override
	protected void OnRelease(MotionEvent action) {
		//座標を変換する
		Point pt = _sysInfo.GetPosition(action.getX(), action.getY());

		// The third tab leads to rank battle selection once all main stages are cleared. Otherwise
		// it names MenuArena, which equals the current mode, so the check below ignores it.
		Gamemode[] modestep = {
				Gamemode.MenuHero,
				Gamemode.MenuFarm,
				_GaneralData._playerHoldData._stgData.IsMainStageAllClear() ? Gamemode.Arena_RankBattleSelect : Gamemode.MenuArena,
				Gamemode.MenuOther};

		for(int ichk = 0; ichk < _menus.length; ichk++){
			// The current mode's own tab is skipped, so tapping the active tab does nothing.
			if(modestep[ichk] != _nowmode && RegionUtility.IsPointInRect(pt, _menus[ichk])){
				_GaneralData._playerHoldData._playsoundID = 0;
				SetNextMode(modestep[ichk]);
				SetChangeMode(true);
				_GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
			}
		}

		//アリーナモードへ移行する場合
		Gamemode[] armodestep = {
				Gamemode.Arena_MultiStageSelect,
				Gamemode.Arena_ScoutStageSelect,
				Gamemode.Arena_StageSendmenu
		};

		// Only _rgn indices 0 to 2 lead to other modes. The chest panel at index 3 is handled
		// separately below.
		for(int ichk = 0; ichk < armodestep.length;ichk++){
			if(RegionUtility.IsPointInRect(pt, _rgn[ichk])){
				// Without tickets, the first two panels are refused, while the entry panel at
				// index 2 stays available.
				boolean cansend = true;
				//チケットが無い場合、最初の二つは選べない
				if(_GaneralData._playerHoldData._pinfo._arenaDat._battleTicket <= 0)
					if(ichk == 0 || ichk == 1)
						cansend = false;

				if(cansend){
					_GaneralData._playerHoldData._playsoundID = 0;
					SetNextMode(armodestep[ichk]);
					SetChangeMode(true);
					_GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
				}
			}
		}

		//アリーナポイント宝箱
		if(RegionUtility.IsPointInRect(pt, _rgn[3])){
			// Only raises the flag, and only when affordable. The points are spent and the reward
			// granted in the next SubAction.
			if(_GaneralData._playerHoldData._pinfo._arenaDat.IsSpendableArenaPoint(ARENA_CHEST_COST))
				_isGetChest = true;
		}
	}

}
