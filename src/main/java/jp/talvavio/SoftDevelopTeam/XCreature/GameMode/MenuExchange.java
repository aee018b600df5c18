/*
 * Runs the exchange screen, where the player trades gold, stars and grow points at a chosen batch
 * size of 1, 10, 100 or 1000. OnRelease only records touches: it queues a batch size in
 * _selectBuyRatio or a row index in _pushButton, or, through the first bottom plate, a mode change
 * with a save. SubAction reads both after their CheckAction calls, applies at most one trade per
 * frame, then clears the row index. SubDraw redraws the four rows each frame and greys any row the
 * player cannot afford. Trades and the greying both use the same cost rules, including the doubled
 * cost when IsPaied is false.
 */
package jp.talvavio.SoftDevelopTeam.XCreature.GameMode;

import Effect.EffectManager;
import Effect.MoveEffect;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import CyleNor.BackFrameParts;
import CyleNor.BaseMenuPlateParts;
import CyleNor.CharParts;
import CyleNor.CreateMenuParts;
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

/**
 * Holds the screen layout as fixed pixel rectangles. Touch tests and drawing both read these
 * rectangles, so moving a row means changing only its Rect.
 */
public class MenuExchange extends ModeBase {

	/**
	 * Frame counter that wraps from 99 back to 0 in SubAction; nothing else in this class reads
	 * it.
	 */
	int _gameFrm;
	/**
	 * Each frame, updates effects and player and shop state before handling input, so any trade
	 * works on values that are current for this frame.
	 */
	@Override public void SubAction(int freamCount) {
		_manager.RemoveEffects(_GaneralData);
		_manager.StepupEffects();

		_GaneralData._playerHoldData._pinfo.MainUpdate(_GaneralData._playerHoldData._recData,_GaneralData._playerHoldData._stgData, _sysInfo);
		_GaneralData._playerHoldData._shopData.CheckUpdate(_GaneralData._playerHoldData._recData);

		_gameFrm++;
		if (99 < _gameFrm) {
			_gameFrm = 0;
		}
		// Both switches are refreshed before _nowNum is read, because OnRelease writes them only
		// through SetNext.
		_selectBuyRatio.CheckAction();
		_pushButton.CheckAction();
		// -1 means no row was tapped. Any other value is a row index, 0 to 3, set in OnRelease.
		if (_pushButton._nowNum != -1) {

			switch (_pushButton._nowNum) {
				case 0:
				{
					// Gold to stars at 10000 gold per star. With a batch of 10, that costs 100000
					// gold for 10 stars; a batch of 1000 costs 10,000,000, which still fits in an
					// int.
					int moneyrate = _selectBuyRatio._nowNum * MONEY_TO_STAR_RATE;
					if (_GaneralData._playerHoldData._pinfo.IsSpendableGold(moneyrate)) {
						_GaneralData._playerHoldData._playsoundID = 2;
						_GaneralData._playerHoldData._pinfo.SpendGold(moneyrate);
						_GaneralData._playerHoldData._pinfo.AddStar(_selectBuyRatio._nowNum);
						// Each successful trade starts the TEXT_EXCHANGE effect 100 px right of
						// and 20 px below its row's top-left, moving 48 px up. The four cases
						// differ only in the row used.
						Point ptEffectput = new Point(_moneyToStarRegion.left + 100,_moneyToStarRegion.top + 20);
						_manager.AddEffect(new MoveEffect(ptEffectput
								,new Point(ptEffectput.x,ptEffectput.y - 48)
								,PartsBase.GetPartsSize(_otherParts.TEXT_EXCHANGE)
								,5
								,_otherParts.TEXT_EXCHANGE
								,_otherParts._bmpUse));
					}
					break;
				}
				case 1:
				{
					// Stars to gold: the batch count of stars pays out 1000 gold each, so a batch
					// of 100 stars gives 100000 gold. The spend check is on stars, not on the gold
					// amount.
					int moneyrate = _selectBuyRatio._nowNum * STAR_TO_MONEY_RATE;
					if (_GaneralData._playerHoldData._pinfo.IsSpendableStar(_selectBuyRatio._nowNum)) {
						_GaneralData._playerHoldData._playsoundID = 2;
						_GaneralData._playerHoldData._pinfo.SpendStar(_selectBuyRatio._nowNum);
						_GaneralData._playerHoldData._pinfo.AddGold(moneyrate);
						Point ptEffectput = new Point(_StarTomoneyRegion.left + 100,_StarTomoneyRegion.top + 20);
						_manager.AddEffect(new MoveEffect(ptEffectput
								,new Point(ptEffectput.x,ptEffectput.y - 48)
								,PartsBase.GetPartsSize(_otherParts.TEXT_EXCHANGE)
								,5
								,_otherParts.TEXT_EXCHANGE
								,_otherParts._bmpUse));
					}
					break;
				}
				case 2:
				{
					// unpaid version costs double
					int moneyrate;
					// Cost in stars for the batch of grow points. For a batch of 10: 50 stars if
					// IsPaied, otherwise 100.
					if (_sysInfo.IsPaied()) {
						moneyrate = _selectBuyRatio._nowNum * STAR_TO_GROW_RATE;
					}
					else {
						moneyrate = _selectBuyRatio._nowNum * (STAR_TO_GROW_RATE * 2);
					}
					if (_GaneralData._playerHoldData._pinfo.IsSpendableStar(moneyrate)) {
						_GaneralData._playerHoldData._playsoundID = 2;
						_GaneralData._playerHoldData._pinfo.SpendStar(moneyrate);
						_GaneralData._playerHoldData._pinfo.AddGrow(_selectBuyRatio._nowNum);
						Point ptEffectput = new Point(_StarToGrowRegion.left + 100,_StarToGrowRegion.top + 20);
						_manager.AddEffect(new MoveEffect(ptEffectput
								,new Point(ptEffectput.x,ptEffectput.y - 48)
								,PartsBase.GetPartsSize(_otherParts.TEXT_EXCHANGE)
								,5
								,_otherParts.TEXT_EXCHANGE
								,_otherParts._bmpUse));					}					break;
				}
				case 3:
				{
					// Grow points to stars. For a batch of 10: 1000 grow points if IsPaied,
					// otherwise 2000. This case does not check _isUnlockGrowtoStar itself, because
					// OnRelease queues 3 only when that flag is set.
					int i;
					if (_sysInfo.IsPaied()) {
						i = _selectBuyRatio._nowNum * GROW_TO_STAR_RATE;
					}
					else {
						i = _selectBuyRatio._nowNum * (GROW_TO_STAR_RATE * 2);
					}
					// When the player cannot afford the trade, it is skipped silently, with no
					// sound or effect. DrawMenu greys the row using the same test.
					if (_GaneralData._playerHoldData._pinfo.IsSpendableGrowPoint(i)) {
						_GaneralData._playerHoldData._playsoundID = 2;
						_GaneralData._playerHoldData._pinfo.SpendGrow(i);
						_GaneralData._playerHoldData._pinfo.AddStar(_selectBuyRatio._nowNum);
						Point ptEffectput = new Point(_GrowToStarRegion.left + 100,_GrowToStarRegion.top + 20);
						_manager.AddEffect(new MoveEffect(ptEffectput
								,new Point(ptEffectput.x,ptEffectput.y - 48)
								,PartsBase.GetPartsSize(_otherParts.TEXT_EXCHANGE)
								,5
								,_otherParts.TEXT_EXCHANGE
								,_otherParts._bmpUse));					}
					break;
				}
				default:
				break;
			}
			// Clearing the index here limits each tap to one trade. Without it, the same trade
			// would repeat every frame.
			_pushButton._nowNum = -1;
		}
	}
	BackFrameParts _frmParts;
	StatusParts _statusParts;
	/**
	 * Draws the status bar: name, gold, stars, grow points with their gauge, and the grow-point
	 * maximum. Items drawn later cover earlier ones where they overlap.
	 */
	private void DrawTopFrm(Canvas canvas, Paint draw) {

		FrameBase baseicon = new FrameBase(new Point(0, 0),
				PartsBase.GetPartsSize(_frmParts.FRM_TOPTITLE),
				_frmParts.FRM_TOPTITLE);
		baseicon.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);

		FrameBase nameTitle = new FrameBase(new Point(8, 4),
				PartsBase.GetPartsSize(_statusParts.TEXT_NAME),
				_statusParts.TEXT_NAME);
		nameTitle.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		int namestartx = 48;
		// Draws one user-name entry per 16 px slot, starting at x = 48, in the same row as the
		// name label.
		for(int ichk = 0;ichk < _GaneralData._playerHoldData._userName.length;ichk++){
			_bmpNum.DrawText(new Point(ichk * 16 + namestartx, 4),
					_GaneralData._playerHoldData._userName[ichk], _sysInfo, canvas, draw);
		}

		FrameBase basegold = new FrameBase(new Point(216, 4),
				PartsBase.GetPartsSize(_statusParts.ICON_GOLD),
				_statusParts.ICON_GOLD);
		basegold.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		_bmpNum.DrawSmallNumber(new	Point(304, 4), _GaneralData._playerHoldData._pinfo._gold, 0,		_sysInfo, canvas, draw, true);

		FrameBase basestar = new FrameBase(new Point(216, 20),
				PartsBase.GetPartsSize(_statusParts.ICON_STAR),
				_statusParts.ICON_STAR);
		basestar.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		_bmpNum.DrawSmallNumber(new	Point(304, 20), _GaneralData._playerHoldData._pinfo._star, 0,		_sysInfo, canvas, draw, true);

		FrameBase basegrow = new FrameBase(new Point(8, 20),
				PartsBase.GetPartsSize(_statusParts.ICON_GROWPOINT),
				_statusParts.ICON_GROWPOINT);
		basegrow.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);

		// Fill ratio of the grow timer, clamped to 0..1. For example, _lastspan 30 and _maxspan 60
		// give 0.5.
		double ratio = _GaneralData._playerHoldData._pinfo._growTimer._lastspan / (double)_GaneralData._playerHoldData._pinfo._growTimer._maxspan;
		if (ratio < 0.0) {
			ratio = 0.0;
		}
		if (1.0 < ratio) {
			ratio = 1.0;
		}
		// Scales the ratio to the 122 px gauge width, so 0.5 becomes 61 px.
		int gagewidth = (int)(122.0*ratio);

		// When growPoint is above growPoint_max, the gauge is drawn full, whatever the timer
		// ratio.
		if (_GaneralData._playerHoldData._pinfo._growPoint_max < _GaneralData._playerHoldData._pinfo._growPoint) {
			gagewidth = 122;
		}
		// The red fill is drawn before its frame, which starts 4 px further left, so the frame
		// outlines the fill.
		FrameBase basegage = new FrameBase(new Point(84, 20),
				new Point(gagewidth, 16),
				_statusParts.GAGE_RED);
		basegage.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);

		FrameBase basegagefrm = new FrameBase(new Point(80, 20),
				PartsBase.GetPartsSize(_statusParts.GAGE_MAIN_FRM),
				_statusParts.GAGE_MAIN_FRM);
		basegagefrm.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);

		FrameBase basebar = new FrameBase(new Point(176, 20),
				PartsBase.GetPartsSize(_assistParts.TEXT_BAR),
				_assistParts.TEXT_BAR);
		basebar.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
		// The maximum is drawn at x = 208 and the current value at x = 168, with TEXT_BAR between
		// them at x = 176.
		_bmpNum.DrawSmallNumber(new	Point(208, 20), _GaneralData._playerHoldData._pinfo._growPoint_max, 0,	_sysInfo, canvas, draw, true);
		_bmpNum.DrawSmallNumber(new	Point(168, 20), _GaneralData._playerHoldData._pinfo._growPoint, 0,	_sysInfo, canvas, draw, true);
	}


	/**
	 * Loads every parts sheet this screen draws from and starts the BGM with the player's music
	 * setting. It also creates a fresh EffectManager, so effects never carry over from an earlier
	 * screen.
	 */
	public MenuExchange(Gamemode nowmode, Resources res, Generaldata data, GameSystemInfo sysinfo) {
		super(nowmode, res, data, sysinfo);
		_BackColor =  Color.BLACK;

		_backPic = PartsFactory.GetMenuBackGroundPicture(res);
		_baseMenu = new BaseMenuPlateParts(res);
		_bmpNum = new BitmapNumber(GameSystemInfo.DecordResource(res, R.drawable.systemnumbers));
		_frmParts = new BackFrameParts(res);
		_statusParts = new StatusParts(res);
		_createParts = new CreateMenuParts(res);
		_otherParts = new OtherParts(res);
		_charParts = new CharParts(res);

		_GaneralData._SoundBox.BgmPlay(0, _GaneralData._playerHoldData._isplayBGM);
		_manager = new EffectManager();

		// Refreshes the shop data once on entry, so the first frame is current before SubAction
		// runs its per-frame check.
		_GaneralData._playerHoldData._shopData.CheckUpdate(_GaneralData._playerHoldData._recData);
	}

	/**
	 * The four trade rows, 44 px apart with 4 px gaps between them, so a tap falls in at most one
	 * row. Row four is drawn and tappable only when _isUnlockGrowtoStar is set.
	 */
	Rect _moneyToStarRegion = new Rect(20,112,300,152);
	Rect _StarTomoneyRegion = new Rect(20,156,300,196);
	Rect _StarToGrowRegion = new Rect(20,200,300,240);
	Rect _GrowToStarRegion = new Rect(20,244,300,288);

	/**
	 * Tap areas for the batch-size buttons, in the same order as ratios.
	 */
	Rect[] _ratio = new Rect[]{
			new Rect(20,80,60,104)
			,new Rect(68,80,108,104)
			,new Rect(116,80,156,104)
			,new Rect(164,80,204,104)
	};


	/**
	 * Bottom plates, each 80 px wide, laid side by side across y 336..400. OnRelease tests only
	 * the first one.
	 */
	Rect[] _menus = new Rect[]{
			new Rect(0, 336, 80, 400)
			, new Rect(80, 336, 160, 400)
			, new Rect(160, 336, 240, 400)
			, new Rect(240, 336, 320, 400)
	};

	/**
	 * Exchange rates per unit of the batch count. The two grow-point rates are doubled when
	 * IsPaied is false.
	 */
	int MONEY_TO_STAR_RATE = 10000;
	int STAR_TO_MONEY_RATE = 1000;
	int STAR_TO_GROW_RATE = 5;
	int GROW_TO_STAR_RATE = 100;

	/**
	 * Batch sizes shown on the buttons. Entry i belongs to _ratio[i].
	 */
	int[] ratios = new int[]{1,10,100,1000};
	/**
	 * Current batch size, starting at 1. It is always one of ratios, because only OnRelease
	 * changes it and it does so from that array.
	 */
	SwitchNumber _selectBuyRatio = new SwitchNumber(1);

	// button
	SwitchNumber _pushButton = new SwitchNumber(-1);


	StageBackGround _backPic;
	BaseMenuPlateParts _baseMenu;
	BitmapNumber _bmpNum;

	CreateMenuParts _createParts;
	OtherParts _otherParts;
	CharParts _charParts;
	EffectManager _manager;



	/**
	 * Drawing order sets the layering: background first, then rows and plates, with effects last
	 * so they appear on top.
	 */
	@Override public void SubDraw(Canvas canvas){
		Paint draw = new Paint();

		DrawBackTitle(canvas, draw);
		DrawMenu(canvas, draw);
		DrawButton(canvas, draw);

		_manager.DrawEffects(_GaneralData._playerHoldData,_sysInfo,canvas,draw);
	}
	/**
	 * Draws the shop title, the trade rows, the batch buttons and the help text. In each row the
	 * source icon sits at +20, the source amount at +100, the arrow at +116, the target icon at
	 * +156 and the target amount at +236.
	 */
	private void DrawMenu(Canvas canvas, Paint draw) {

		// top frm
		DrawTopFrm(canvas, draw);

		FrameBase baseTitle = new FrameBase(new Point(0, 40),
				PartsBase.GetPartsSize(_otherParts.MINITITLE_BACK),
				_otherParts.MINITITLE_BACK);
		baseTitle.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);

		FrameBase TitleTxt = new FrameBase(new Point(8, 44),
				PartsBase.GetPartsSize(_otherParts.TEXT_SHOP),
				_otherParts.TEXT_SHOP);
		TitleTxt.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);

		Point ptPut;
		int moneyrate = _selectBuyRatio._nowNum * MONEY_TO_STAR_RATE;
		Rect back;
		// The enabled background is chosen with the same spend test that SubAction applies, so a
		// greyed row is exactly one where a tap would do nothing.
		if (_GaneralData._playerHoldData._pinfo.IsSpendableGold(moneyrate)) {
			back = _frmParts.FRM_REBIRTH_BACK;
		}
		else {
			back = _frmParts.FRM_REBIRTH_BACK_DISABLE;
		}
		ptPut = new Point(_moneyToStarRegion.left,_moneyToStarRegion.top);

		FrameBase baseTitle1 = new FrameBase(new Point(ptPut.x, ptPut.y),
				PartsBase.GetPartsSize(back),
				back);
		baseTitle1.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);

		FrameBase basecoin = new FrameBase(new Point(ptPut.x + 20,ptPut.y + 12),
				PartsBase.GetPartsSize(_otherParts.ICON_GOLD),
				_otherParts.ICON_GOLD);
		basecoin.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);

		_bmpNum.DrawSmallNumber(new	Point(ptPut.x + 100, ptPut.y + 12), moneyrate, 0,	_sysInfo, canvas, draw, true);

		FrameBase basearrow = new FrameBase(new Point(ptPut.x + 116,ptPut.y + 12),
				PartsBase.GetPartsSize(_assistParts.WHITE_ARROW),
				_assistParts.WHITE_ARROW);
		basearrow.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);

		FrameBase basestar = new FrameBase(new Point(ptPut.x + 156,ptPut.y + 12),
				PartsBase.GetPartsSize(_otherParts.ICON_STAR),
				_otherParts.ICON_STAR);
		basestar.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);
		_bmpNum.DrawSmallNumber(new	Point(ptPut.x + 236, ptPut.y + 12), _selectBuyRatio._nowNum, 0,	_sysInfo, canvas, draw, true);

		// Row two shows the gold payout, while its background depends only on having enough stars
		// for the batch.
		moneyrate = _selectBuyRatio._nowNum * STAR_TO_MONEY_RATE;
		if (_GaneralData._playerHoldData._pinfo.IsSpendableStar(_selectBuyRatio._nowNum)) {
			back = _frmParts.FRM_REBIRTH_BACK;
		}
		else {
			back = _frmParts.FRM_REBIRTH_BACK_DISABLE;
		}
		ptPut = new Point(_StarTomoneyRegion.left,_StarTomoneyRegion.top);

		FrameBase baseTitle2 = new FrameBase(new Point(ptPut.x, ptPut.y),
				PartsBase.GetPartsSize(back),
				back);
		baseTitle2.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);

		FrameBase basecoin1 = new FrameBase(new Point(ptPut.x + 20,ptPut.y + 12),
				PartsBase.GetPartsSize(_otherParts.ICON_STAR),
				_otherParts.ICON_STAR);
		basecoin1.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);

		_bmpNum.DrawSmallNumber(new	Point(ptPut.x + 100, ptPut.y + 12), _selectBuyRatio._nowNum, 0,	_sysInfo, canvas, draw, true);

		FrameBase basearrow1 = new FrameBase(new Point(ptPut.x + 116,ptPut.y + 12),
				PartsBase.GetPartsSize(_assistParts.WHITE_ARROW),
				_assistParts.WHITE_ARROW);
		basearrow1.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);

		FrameBase basestar1 = new FrameBase(new Point(ptPut.x + 156,ptPut.y + 12),
				PartsBase.GetPartsSize(_otherParts.ICON_GOLD),
				_otherParts.ICON_GOLD);
		basestar1.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);
		_bmpNum.DrawSmallNumber(new	Point(ptPut.x + 236, ptPut.y + 12), moneyrate, 0,	_sysInfo, canvas, draw, true);

		// Uses the same doubled-when-unpaid rule as case 2 in SubAction, so the price shown
		// matches the price charged.
		int growrate;
		if (_sysInfo.IsPaied()) {
			growrate = _selectBuyRatio._nowNum * STAR_TO_GROW_RATE;
		}
		else {
			growrate = _selectBuyRatio._nowNum * (STAR_TO_GROW_RATE * 2);
		}
		if (_GaneralData._playerHoldData._pinfo.IsSpendableStar(growrate)) {
			back = _frmParts.FRM_REBIRTH_BACK;
		}
		else {
			back = _frmParts.FRM_REBIRTH_BACK_DISABLE;
		}
		ptPut = new Point(_StarToGrowRegion.left,_StarToGrowRegion.top);

		FrameBase baseTitle3 = new FrameBase(new Point(ptPut.x, ptPut.y),
				PartsBase.GetPartsSize(back),
				back);
		baseTitle3.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);

		FrameBase basecoin2 = new FrameBase(new Point(ptPut.x + 20,ptPut.y + 12),
				PartsBase.GetPartsSize(_otherParts.ICON_STAR),
				_otherParts.ICON_STAR);
		basecoin2.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);

		_bmpNum.DrawSmallNumber(new	Point(ptPut.x + 100, ptPut.y + 12), growrate, 0,	_sysInfo, canvas, draw, true);

		FrameBase basearrow2 = new FrameBase(new Point(ptPut.x + 116,ptPut.y + 12),
				PartsBase.GetPartsSize(_assistParts.WHITE_ARROW),
				_assistParts.WHITE_ARROW);
		basearrow2.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);

		FrameBase basestar2 = new FrameBase(new Point(ptPut.x + 156,ptPut.y + 12),
				PartsBase.GetPartsSize(_otherParts.ICON_GROW),
				_otherParts.ICON_GROW);
		basestar2.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);
		_bmpNum.DrawSmallNumber(new	Point(ptPut.x + 236, ptPut.y + 12), _selectBuyRatio._nowNum, 0,	_sysInfo, canvas, draw, true);

		// Row four is skipped entirely while it is locked, which matches the lock check in
		// OnRelease.
		if (_GaneralData._playerHoldData._recData._isUnlockGrowtoStar) {
			if (_sysInfo.IsPaied()) {
				growrate = _selectBuyRatio._nowNum * GROW_TO_STAR_RATE;
			}
			else {
				growrate = _selectBuyRatio._nowNum * (GROW_TO_STAR_RATE * 2);
			}
			if (_GaneralData._playerHoldData._pinfo.IsSpendableGrowPoint(growrate)) {
				back = _frmParts.FRM_REBIRTH_BACK;
			}
			else {
				back = _frmParts.FRM_REBIRTH_BACK_DISABLE;
			}
			ptPut = new Point(_GrowToStarRegion.left, _GrowToStarRegion.top);

			FrameBase baseTitle4 = new FrameBase(new Point(ptPut.x, ptPut.y),
					PartsBase.GetPartsSize(back),
					back);
			baseTitle4.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);

			FrameBase basecoin3 = new FrameBase(new Point(ptPut.x + 20, ptPut.y + 12),
					PartsBase.GetPartsSize(_otherParts.ICON_GROW),
					_otherParts.ICON_GROW);
			basecoin3.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);

			_bmpNum.DrawSmallNumber(new Point(ptPut.x + 100, ptPut.y + 12), growrate, 0, _sysInfo, canvas, draw, true);

			FrameBase basearrow3 = new FrameBase(new Point(ptPut.x + 116, ptPut.y + 12),
					PartsBase.GetPartsSize(_assistParts.WHITE_ARROW),
					_assistParts.WHITE_ARROW);
			basearrow3.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);

			FrameBase basestar3 = new FrameBase(new Point(ptPut.x + 156, ptPut.y + 12),
					PartsBase.GetPartsSize(_otherParts.ICON_STAR),
					_otherParts.ICON_STAR);
			basestar3.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);
			_bmpNum.DrawSmallNumber(new Point(ptPut.x + 236, ptPut.y + 12), _selectBuyRatio._nowNum, 0, _sysInfo, canvas, draw, true);
		}

		Rect rect;
		// Highlights the batch button whose value equals the current batch size. At most one can
		// match, because ratios has no duplicates.
		for(int ichk = 0;ichk < _ratio.length;ichk++){
			if (_selectBuyRatio._nowNum == ratios[ichk]) {
				rect = _frmParts.FRM_LV_PLUS_SELECTED;
			}
			else {
				rect = _frmParts.FRM_LV_PLUS;
			}
			ptPut = new Point(_ratio[ichk].left,_ratio[ichk].top);

			FrameBase baseratio = new FrameBase(new Point(ptPut.x, ptPut.y),
					PartsBase.GetPartsSize(rect),
					rect);
			baseratio.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
			_bmpNum.DrawSmallNumber(new	Point(ptPut.x + 28, ptPut.y + 4), ratios[ichk], 0,		_sysInfo, canvas, draw, true);
		}

		// The help frame and its text fill the band between the last row and the bottom plates.
		FrameBase basehelp = new FrameBase(new Point(0, 296),
				PartsBase.GetPartsSize(_frmParts.FRM_HELP),
				_frmParts.FRM_HELP);
		basehelp.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);

		DrawUtility.drawText(new Point(20, 320), _baseText.HELP_SHOP, Color.BLACK,12, _sysInfo, canvas);

	}


	private void DrawBackTitle(Canvas canvas, Paint draw) {
		FrameBase backGround = new FrameBase(new Point(0,0),
				PartsBase.GetPartsSize(_backPic.BACK_GROUND_PICTURESIZE),
				_backPic.BACK_GROUND_PICTURESIZE);
		backGround.draw(_backPic._bmpUse, _sysInfo, canvas, draw);
	}
	/**
	 * Only the first plate carries text, PLATE_TEXT_BACK. Each plate is highlighted when _nowmode
	 * equals its listed mode.
	 */
	public void DrawButton(Canvas canvas, Paint draw) {
		DrawSingleMenu(new Point(_menus[0].left,_menus[0].top), _baseMenu.PLATE_TEXT_BACK,canvas, draw,_nowmode == Gamemode.MenuHero);
		DrawSingleMenu(new Point(_menus[1].left,_menus[1].top), _baseMenu.PLATE_TEXT_EMPTY, canvas, draw,_nowmode == Gamemode.MenuFarm);
		DrawSingleMenu(new Point(_menus[2].left,_menus[2].top), _baseMenu.PLATE_TEXT_EMPTY, canvas, draw,_nowmode == Gamemode.MenuArena);
		DrawSingleMenu(new Point(_menus[3].left,_menus[3].top), _baseMenu.PLATE_TEXT_EMPTY, canvas, draw,_nowmode == Gamemode.MenuOther);
	}

	/**
	 * Both background variants are sized from PLATE_BACK[0], and titles from title[0], so the
	 * selected and unselected images must be the same size. A selected plate puts its text 8 px
	 * higher, 16 px down instead of 24.
	 */
	public void DrawSingleMenu(Point posPoint,Rect[] title, Canvas canvas, Paint draw,boolean isSelect){
		FrameBase backPic = new FrameBase(posPoint,
				PartsBase.GetPartsSize(_baseMenu.PLATE_BACK[0]),
				_baseMenu.PLATE_BACK[isSelect ? 1 : 0]);
		backPic.draw(_baseMenu._bmpUse, _sysInfo, canvas, draw);
		int offset;
		if (isSelect) {
			offset = 16;
		}
		else {
			offset = 24;
		}
		FrameBase textPic = new FrameBase(new Point(posPoint.x,posPoint.y + offset),
				PartsBase.GetPartsSize(title[0]),
				title[!isSelect ? 0 : 1]);
		textPic.draw(_baseMenu._bmpUse, _sysInfo, canvas, draw);
	}


	@Override protected void OnRelease(MotionEvent action) {
		// Converts the raw touch position into the screen coordinates that all the Rect fields
		// use.
		Point pt = _sysInfo.GetPosition(action.getX(), action.getY());

		// main menu----------------
		Gamemode[] modestep = new Gamemode[]{
				Gamemode.MenuShop
		};
		int ichk;
		// modestep has one entry, so only _menus[0] is tested. It changes mode only when the
		// current mode differs from MenuShop.
		for (ichk = 0; ichk < modestep.length; ichk++) {
			if (modestep[ichk] != _nowmode && RegionUtility.IsPointInRect(pt, _menus[ichk])) {
				_GaneralData._playerHoldData._playsoundID = 0;
				SetNextMode(modestep[ichk]);
				SetChangeMode(true);

				// Player data is saved before this screen is left.
				_GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
			}
		}
		// These checks only queue a row index, without checking affordability; SubAction applies
		// the trade and its affordability test on the next frame.
		if (RegionUtility.IsPointInRect(pt, _moneyToStarRegion)) {
			_pushButton.SetNext(0);
		}

		if (RegionUtility.IsPointInRect(pt, _StarTomoneyRegion)) {
			_pushButton.SetNext(1);
		}
		if (RegionUtility.IsPointInRect(pt, _StarToGrowRegion)) {
			_pushButton.SetNext(2);
		}
		// The fourth row ignores taps while grow-to-star trading is locked.
		if (_GaneralData._playerHoldData._recData._isUnlockGrowtoStar) {
			if (RegionUtility.IsPointInRect(pt, _GrowToStarRegion)) {
				_pushButton.SetNext(3);
			}
		}


		// A batch-size tap plays sound 0 and queues the new size. The displayed prices change once
		// SubAction calls CheckAction.
		for(ichk = 0;ichk < _ratio.length;ichk++){
			if(RegionUtility.IsPointInRect(pt, _ratio[ichk])){
				_GaneralData._playerHoldData._playsoundID = 0;
				_selectBuyRatio.SetNext(ratios[ichk]);
			}
		}

	}
}
