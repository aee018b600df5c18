/*
 * Runs the shop menu screen: each frame it refreshes player and shop data, draws a status bar,
 * eight item slots, refresh and exchange buttons, a help strip and the bottom menu plates, and it
 * turns taps into purchases or mode switches. A purchase is split across two calls: OnRelease only
 * records the tapped slot in _buyItemIndex after a gold check, and the next SubAction checks the
 * cost again, spends gold, applies the item, marks the slot sold out and starts a floating effect.
 * A frame counter cycling 0 to 99 drives every blinking icon. The help overlay is drawn by
 * SubDrawHelp whenever _isHelpDispID is not -1.
 */
package jp.talvavio.SoftDevelopTeam.XCreature.GameMode;

import Effect.EffectManager;
import Effect.MoveEffect;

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

public class MenuShopMode   extends ModeBase{

	//共通ボタンの位置・状態
	Rect[] _shopLineupRegions ={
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
	 * Anchor for the refresh button drawn by DrawMenu; its label, countdown seconds and seconds
	 * text are placed at offsets from this rectangle's left and top.
	 */
	Rect _refreshRegion = new Rect(8,232,104,272);
	/**
	 * Both the drawing anchor of the exchange button and its hit area; a tap inside it switches to
	 * the exchange mode.
	 */
	Rect _exchangeRegion = new Rect(216,232,312,272);
	/**
	 * Four 80-pixel-wide plates along the bottom row (y 336 to 400); index 2 is the arena plate
	 * and index 3 the prestige plate, and both are drawn and hit-tested from this array.
	 */
	Rect[] _menus ={
			new Rect(0,336,80,400),
			new Rect(80,336,160,400),
			new Rect(160,336,240,400),
			new Rect(240,336,320,400),
	};
	Rect _createBtn = new Rect(80,168,240,232);
	Rect _nextTag = new Rect(272,88,304,120);
	Rect _prevTag = new Rect(16,88,48,120);
	/**
	 * Slot index (0 to 7) waiting to be bought, or -1 when there is none; OnRelease writes it, and
	 * SubAction consumes it and always resets it to -1.
	 */
	int _buyItemIndex =-1;
	/**
	 * The help icon is drawn at this rectangle's top-left and a tap inside it opens the help
	 * overlay.
	 */
	Rect _helprect  = new Rect(264,304,312,328);
	
	
	//ゲーム進行フレームカウント
	int _gameFrm;
 
	//バトルパーツ
	Battlemenuparts _battleParts ;
	
	//背景ゲームパーツ
	StageBackGround _backPic;

	//ベースメニューパーツ
	BaseMenuPlateParts _baseMenu;

	//数字画像
	BitmapNumber _bmpNum;

	//フレーム背景
	BackFrameParts _frmParts;
	
	
	//ステータスパーツ
	StatusParts  _statusParts;

	//クリエイトメニューパーツ
	CreateMenuParts _createParts;
	
	//その他パーツ
	OtherParts _otherParts;
	
	//キャラクタのパーツ
	CharParts _charParts;
	
	/**
	 * Holds the floating "buy" text effects; SubAction removes and steps them, and SubDraw draws
	 * them last.
	 */
	EffectManager _manager;
	
	//コンストラクタ
	public MenuShopMode(Gamemode gametype,Resources resources, Generaldata GaneralData,GameSystemInfo sysinfo){
		// The base class supplies the shared members used below, such as _GaneralData, _sysInfo,
		// _baseText, _assistParts and _nowmode.
		super(gametype,resources,GaneralData,sysinfo);	
		//背景の色
		_BackColor = Color.BLACK;

		//戦闘コマンドパーツのロード
		_battleParts = new Battlemenuparts(resources);
		
		//背景ゲームパーツ
		_backPic = PartsFactory.GetMenuBackGroundPicture(resources);

		//ベースメニューパーツのロード
		_baseMenu = new BaseMenuPlateParts(resources);

		// One number bitmap serves two uses: the player-name glyphs and every small number on this
		// screen.
		_bmpNum = new BitmapNumber(GameSystemInfo.DecordResource(resources, R.drawable.systemnumbers));

		//フレーム関係のロード
		_frmParts = new BackFrameParts(resources);

		//ステータスパーツロード
		_statusParts  = new StatusParts(resources);
		
		//クリエイトメニューパーツ
		_createParts = new CreateMenuParts(resources);
		
		_otherParts  = new OtherParts(resources);

		_charParts = new CharParts(resources);
		
		// Starts BGM track 0 with the player's stored on/off setting.
		_GaneralData._SoundBox.BgmPlay(0,_GaneralData._playerHoldData._isplayBGM);
	
		// CheckUpdate runs right after, in the constructor, so the lineup is already current when
		// the first frame is drawn.
		_manager = new EffectManager();
	
		//データを本日のメニューアップデート
		_GaneralData._playerHoldData._shopData.CheckUpdate( _GaneralData._playerHoldData._recData);

	}

	/**
	 * Per-frame update: first effects, then player info and the shop lineup, then the frame
	 * counter, and last any pending purchase, which therefore sees the lineup that was just
	 * updated.
	 */
	@Override
	public void SubAction(int freamCount) {
		//エフェクトマネージャー更新
		_manager.RemoveEffects(_GaneralData);
		// Effects are removed first and then stepped, so a removed effect is not advanced again.
		_manager.StepupEffects();

		_GaneralData._playerHoldData._pinfo.MainUpdate( _GaneralData._playerHoldData._recData, _GaneralData._playerHoldData._stgData, _sysInfo);
		//データを本日のメニューアップデート
		_GaneralData._playerHoldData._shopData.CheckUpdate( _GaneralData._playerHoldData._recData);
		// The counter wraps to 0 after 99; because 100 is a multiple of 10, the blink phase
		// (_gameFrm/5)%2 stays in step across the wrap: frame 99 gives 19%2 = 1, then frame 0
		// gives 0.
		_gameFrm++;
		if(99 < _gameFrm){
			_gameFrm = 0;
		}

		// The item id and cost are looked up again here rather than taken from the tap, so the
		// gold check below uses values from this frame.
		if(_buyItemIndex != -1){
			//アイテムを項目から取得する
			int buyitem = _GaneralData._playerHoldData._shopData._shopId[_buyItemIndex];
			//コストの取得
			int cost = _GaneralData._playerHoldData._shopData.GetShopCost( _GaneralData._playerHoldData._recData, buyitem);
			//購入可能な場合のみ購入
			if(buyitem != -1 &&  
					_GaneralData._playerHoldData._pinfo.IsSpendableGold(cost)){
				// Gold is spent before the item is applied, and only when IsSpendableGold accepted
				// the cost.
				_GaneralData._playerHoldData._pinfo.SpendGold(cost);
				//IDで強化選定
				if(buyitem == 5000){
					// Id 5000 adds 10 growth points and 5001 adds 30, matching the GROW_10 and
					// GROW_30 icons in DrawSingleShopInfo; any other id is passed to
					// CharctorGradeUp as a character id.
					_GaneralData._playerHoldData._pinfo._growPoint += 10;
				}else if(buyitem == 5001){
					_GaneralData._playerHoldData._pinfo._growPoint += 30;
				}else{
					//キャラ強化
					_GaneralData._playerHoldData._recData.CharctorGradeUp(buyitem);
				}
				//エフェクトを追加する
				Point ptEffectStart = new Point(_shopLineupRegions[_buyItemIndex].left+12
						,_shopLineupRegions[_buyItemIndex].top+24);
				// The "buy" text rises 40 pixels from the slot's left+12, top+24; for slot 5 at
				// (88,144) it moves from (100,168) to (100,128).
				_manager.AddEffect(
						new MoveEffect(
								ptEffectStart,
								new Point(ptEffectStart.x,ptEffectStart.y-40),
										  PartsBase.GetPartsSize(_otherParts.TEXT_BUY),
										  10,_otherParts.TEXT_BUY,_otherParts._bmpUse));
				
				// Setting the slot to -1 makes it draw as sold out and makes later taps on it do
				// nothing.
				_GaneralData._playerHoldData._shopData._shopId[_buyItemIndex] = -1;
			}
			//購入要求は一度だけ処理する
			_buyItemIndex = -1;
		}
	}

	@Override
	public void SubDraw(Canvas canvas) {
		// One Paint object is created each frame and passed to every draw helper.
		Paint draw = new Paint();

		//背景のタイトル描写
		DrawBackTitle(canvas,draw);

		//メニューの描写
		DrawMenu(canvas,draw);

		//現在のメニューに合わせたボタンの描写
		DrawButton(canvas,draw);
		
		// Effects are drawn after the buttons so the floating text appears over the shop.
		_manager.DrawEffects(_GaneralData._playerHoldData,_sysInfo, canvas, draw);
	}
	
	/**
	 * Help overlay, drawn only while _isHelpDispID is not -1; OnRelease sets it to 0 when the help
	 * icon is tapped.
	 */
	@Override
	public void SubDrawHelp(Canvas canvas){
		//ヘルプが出ている場合
		if(_isHelpDispID != -1){
			// Darkens the screen behind the help frame.
			DrawBlackOut(canvas);
			
			Paint draw = new Paint();
			
			// The top-left of the help frame; the text lines are placed relative to it.
			Point ptDraw = new Point(16,48);
			
			//ヘルプ画面を出す
			FrameBase baseHelpFrm = new FrameBase(ptDraw,
					PartsBase.GetPartsSize(_frmParts.FRM_STG_BACK),_frmParts.FRM_STG_BACK);
			baseHelpFrm.draw(_frmParts._bmpUse,_sysInfo, canvas, draw);
			
			//ヘルプテキスト
			String[] helpText = _baseText.DETAIL_HELP_HERO_SHOP;
			
			int pty = ptDraw.y+16;
			for(int ichk=0;ichk < helpText.length;ichk++){
				DrawUtility.drawText(new Point(ptDraw.x+16,pty),helpText[ichk], Color.BLACK, 12, _sysInfo, canvas);
				pty += 16;
			}
			
		}					

	}
	//データバー表示
	private void DrawTopFrm(Canvas canvas,Paint draw){
		//ベースバー
		FrameBase baseicon = new FrameBase(new Point(0,0), PartsBase.GetPartsSize(_frmParts.FRM_TOPTITLE),_frmParts.FRM_TOPTITLE);
		// The bar background is drawn first so the name, gold, star and gauge drawn after it
		// appear on top.
		baseicon.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
		
		//名前タイトル
		FrameBase nameTitle = new FrameBase(new Point(8,4), PartsBase.GetPartsSize(_statusParts.TEXT_NAME),_statusParts.TEXT_NAME);
		nameTitle.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		//プレイヤ名 ユーザネーム
		int namestartx = 48;
		// Each name glyph sits 16 pixels to the right of the previous one, starting at x=48; glyph
		// 3 lands at x=96.
		for(int ichk=0;ichk < _GaneralData._playerHoldData._userName.length;ichk++){
			_bmpNum.DrawText(new Point(ichk*16+namestartx,4), 
					_GaneralData._playerHoldData._userName[ichk],_sysInfo, canvas, draw);
		}
		
		//所有ゴールド
		FrameBase basegold = new FrameBase(new Point(216,4), PartsBase.GetPartsSize(_statusParts.ICON_GOLD),_statusParts.ICON_GOLD);
		basegold.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		// The gold amount is drawn at x=304 on the same row as the gold icon at x=216, and the
		// star count is drawn one row lower.
		_bmpNum.DrawSmallNumber(new Point(304,4), _GaneralData._playerHoldData._pinfo._gold,0, _sysInfo, canvas, draw,true);
		
		//スター
		FrameBase basestar = new FrameBase(new Point(216,20), PartsBase.GetPartsSize(_statusParts.ICON_STAR),_statusParts.ICON_STAR);
		basestar.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		_bmpNum.DrawSmallNumber(new Point(304,20), _GaneralData._playerHoldData._pinfo._star,0, _sysInfo, canvas, draw,true);
		
		
		//成長ポイント　＋＋ｇａｇｅ
		FrameBase basegrow = new FrameBase(new Point(8,20), PartsBase.GetPartsSize(_statusParts.ICON_GROWPOINT),_statusParts.ICON_GROWPOINT);
		basegrow.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);

		//ゲージの長さ
		double  ratio = (double)_GaneralData._playerHoldData._pinfo._growTimer._lastspan / _GaneralData._playerHoldData._pinfo._growTimer._maxspan;
		if(ratio < 0){
			ratio = 0;
		}
		if(1.0 < ratio){
			ratio = 1.0;
		}
		int gagewidth = (int)(122*ratio);
		// Once growth points reach their maximum, the gauge is drawn full whatever the timer says.
		if(_GaneralData._playerHoldData._pinfo._growPoint_max <= _GaneralData._playerHoldData._pinfo._growPoint){
			gagewidth = 122;
		}
		// The red fill at x=84 is drawn before the frame at x=80, so the frame overlays the fill's
		// edges.
		FrameBase basegage = new FrameBase(new Point(84,20),new Point(gagewidth,16),_statusParts.GAGE_RED);
		basegage.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		//フレーム
		FrameBase basegagefrm = new FrameBase(new Point(80,20), PartsBase.GetPartsSize(_statusParts.GAGE_MAIN_FRM),_statusParts.GAGE_MAIN_FRM);
		basegagefrm.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		
		//長さのバー /
		FrameBase basebar = new FrameBase(new Point(176,20), PartsBase.GetPartsSize(_assistParts.TEXT_BAR),_assistParts.TEXT_BAR);
		basebar.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
		
		// Reads as "current / max": the current value at x=168, the slash at 176, the maximum at
		// 208.
		_bmpNum.DrawSmallNumber(new Point(208,20), _GaneralData._playerHoldData._pinfo._growPoint_max, 0, _sysInfo, canvas, draw,true);
		_bmpNum.DrawSmallNumber(new Point(168,20), _GaneralData._playerHoldData._pinfo._growPoint,0, _sysInfo, canvas, draw,true);
	}
	
	/**
	 * Drawing order: status bar, title, the eight slots, refresh, exchange, help strip and
	 * blinking help icon; later items cover earlier ones.
	 */
	private void DrawMenu(Canvas canvas, Paint draw) {
		//データ表示用
		DrawTopFrm(canvas,draw);
		
		//ショップ画面のタイトル
		FrameBase baseTitle = new FrameBase(new Point(0,40), PartsBase.GetPartsSize(_otherParts.MINITITLE_BACK),_otherParts.MINITITLE_BACK);
		baseTitle.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);
		//ショップ文言
		FrameBase TitleTxt = new FrameBase(new Point(8,44), PartsBase.GetPartsSize(_otherParts.TEXT_SHOP),_otherParts.TEXT_SHOP);
		TitleTxt.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);

		//商品陳列
		for(int ichk=0;ichk < _shopLineupRegions.length;ichk++){
			// Slot i takes _shopId[i], so the shop id array must hold at least eight entries.
			DrawSingleShopInfo(
					new Point(_shopLineupRegions[ichk].left,
							_shopLineupRegions[ichk].top),
							_GaneralData._playerHoldData._shopData._shopId[ichk],canvas,draw);
		}
		
		//リフレッシュ
		FrameBase baseTitle1 = new FrameBase(new Point(_refreshRegion.left,_refreshRegion.top), PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK),_assistParts.BTN_TEXT_BACK);
		baseTitle1.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
		//リフレッシュ
		FrameBase TitleTxt1 = new FrameBase(new Point(_refreshRegion.left+8,_refreshRegion.top), PartsBase.GetPartsSize(_otherParts.TEXT_REFLESH),_otherParts.TEXT_REFLESH);
		// The countdown from GetRefleshSec is drawn 56 pixels into the button and 16 down, with
		// the seconds text just after it.
		TitleTxt1.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);
		//数字
		_bmpNum.DrawSmallNumber(new Point(_refreshRegion.left+56,_refreshRegion.top+16),
				_GaneralData._playerHoldData._shopData.GetRefleshSec(), 0, _sysInfo, canvas, draw,true);
		//秒
		FrameBase SecTxt = new FrameBase(
				new Point(_refreshRegion.left+64,_refreshRegion.top+24),
				PartsBase.GetPartsSize(_otherParts.TEXT_SEC),_otherParts.TEXT_SEC);
		SecTxt.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);
		
		
		//交換ボタン
		FrameBase baseTitle2 = new FrameBase(new Point(_exchangeRegion.left,_exchangeRegion.top), PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK),_assistParts.BTN_TEXT_BACK);
		baseTitle2.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
		//交換位置
		FrameBase TitleTxt2 = new FrameBase(new Point(_exchangeRegion.left+8,_exchangeRegion.top+12), PartsBase.GetPartsSize(_otherParts.TEXT_EXCHANGE),_otherParts.TEXT_EXCHANGE);
		TitleTxt2.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);
		
		//ヘルプ
		FrameBase basehelp = new FrameBase(new Point(0,296), PartsBase.GetPartsSize(_frmParts.FRM_HELP),_frmParts.FRM_HELP);
		basehelp.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
		DrawUtility.drawText(new Point(20,320), _baseText.HELP_SHOP, Color.BLACK, 12, _sysInfo, canvas);
	
		//ヘルプ本体
		Rect helppic  = _statusParts.ICON_HELP[(_gameFrm/5)%2];
		// The help icon switches between its two frames every 5 game frames, using (_gameFrm/5)%2.
		FrameBase baseHelp = new FrameBase(new Point(_helprect.left,_helprect.top), 
				PartsBase.GetPartsSize(helppic),helppic);
		baseHelp.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
	}

	/**
	 * itemId is the shop item id, not a slot number. -1 draws the sold-out chest,
	 * 5000 and 5001 draw grow-point icons, and any other value draws a character picture. The
	 * chest and gold icon are greyed out when the player's gold cannot cover the cost.
	 */
	private void DrawSingleShopInfo(Point startPt, int itemId, Canvas canvas,
			Paint paint) {
		//空の場合は売り切れ表示
		if(itemId == -1){
			// A sold-out slot shows the disabled chest with "sold out" text and no cost.
			FrameBase baseDraw = new FrameBase(startPt, PartsBase.GetPartsSize(_otherParts.CHEST_BACK_DISABLE),_otherParts.CHEST_BACK_DISABLE);
			baseDraw.draw(_otherParts._bmpUse, _sysInfo, canvas, paint);
			//売り切れ
			FrameBase baseSold = new FrameBase(new Point(startPt.x+8,startPt.y+24), PartsBase.GetPartsSize(_otherParts.TEXT_SOLDOUT),_otherParts.TEXT_SOLDOUT);
			baseSold.draw(_otherParts._bmpUse, _sysInfo, canvas, paint);
			
		}else if(itemId == 5000 || itemId == 5001){
			//コストの更新
			int cost = _GaneralData._playerHoldData._shopData.GetShopCost( _GaneralData._playerHoldData._recData, itemId);
			boolean buyable = _GaneralData._playerHoldData._pinfo.IsSpendableGold(cost);
			
			Rect drawBack;
			if(buyable){
				drawBack = _otherParts.CHEST_BACK;
			}else{
				drawBack = _otherParts.CHEST_BACK_DISABLE;
			}
			FrameBase baseDraw = new FrameBase(startPt, PartsBase.GetPartsSize(drawBack),drawBack);
			baseDraw.draw(_otherParts._bmpUse, _sysInfo, canvas, paint);
			//実際のアイコン
			Rect drawIco;
			// 5000 selects the 10-point icon and 5001 the 30-point icon.
			if(itemId == 5000){
				drawIco = _otherParts.GROW_10;
			}else{
				drawIco = _otherParts.GROW_30;
			}
			FrameBase baseIco = new FrameBase(new Point(startPt.x+16,startPt.y+24), PartsBase.GetPartsSize(drawIco),drawIco);
			baseIco.draw(_otherParts._bmpUse, _sysInfo, canvas, paint);
			//ゴールド
			Rect drawicon;
			if(buyable){
				drawicon = _otherParts.ICON_GOLD;
			}else{
				drawicon = _otherParts.ICON_GOLD_FAIL;
			}
			FrameBase basegold = new FrameBase(new Point(startPt.x,startPt.y+48), PartsBase.GetPartsSize(drawicon),drawicon);
			basegold.draw(_otherParts._bmpUse, _sysInfo, canvas, paint);
			// The cost is drawn on the same row as the gold icon, 56 pixels to the right of the
			// slot's left edge.
			_bmpNum.DrawSmallNumber(new Point(startPt.x+56,startPt.y+48), cost,0, _sysInfo, canvas, paint,true);
			
		}else{
			//コストの更新
			int cost = _GaneralData._playerHoldData._shopData.GetShopCost( _GaneralData._playerHoldData._recData, itemId);
			boolean buyable = _GaneralData._playerHoldData._pinfo.IsSpendableGold(cost);
			
			Rect drawBack;
			if(buyable){
				drawBack = _otherParts.CHEST_BACK;
			}else{
				drawBack = _otherParts.CHEST_BACK_DISABLE;
			}
			FrameBase baseDraw = new FrameBase(startPt, PartsBase.GetPartsSize(drawBack),drawBack);
			baseDraw.draw(_otherParts._bmpUse, _sysInfo, canvas, paint);
			//実際のアイコン
			Rect drawIco = _charParts.GetCharPic(itemId);
			// A character picture is offset 12 pixels into the chest and sized by GetCharDrawSize
			// instead of its source rectangle.
			FrameBase baseIco = new FrameBase(new Point(startPt.x+12,startPt.y+12), _charParts.GetCharDrawSize(),drawIco);
			baseIco.draw(_charParts._bmpUse, _sysInfo, canvas, paint);
			//ゴールド
			Rect drawicon;
			if(buyable){
				drawicon = _otherParts.ICON_GOLD;
			}else{
				drawicon = _otherParts.ICON_GOLD_FAIL;
			}
			FrameBase basegold = new FrameBase(new Point(startPt.x,startPt.y+48), PartsBase.GetPartsSize(drawicon),drawicon);
			basegold.draw(_otherParts._bmpUse, _sysInfo, canvas, paint);
			_bmpNum.DrawSmallNumber(new Point(startPt.x+56,startPt.y+48), cost,0, _sysInfo, canvas, paint,true);
		}
	}
	//背景のタイトル描写
	private void DrawBackTitle(Canvas canvas,Paint draw){
		
		//背景の絵
		FrameBase backGround = new FrameBase(new Point(0,0),PartsBase.GetPartsSize(_backPic.BACK_GROUND_PICTURESIZE),
				_backPic.BACK_GROUND_PICTURESIZE);
		// The full-screen background is drawn first, under everything else.
		backGround.draw(_backPic._bmpUse, _sysInfo, canvas, draw);
	
	}
	
	//ボタンの描写
	public void DrawButton(Canvas canvas,Paint draw){		

		//普通に書く
		DrawSingleMenu(
				new Point(
					_menus[0].left,
					_menus[0].top),
				_baseMenu.PLATE_TEXT_BACK,
				canvas,
				draw,
				_nowmode == Gamemode.MenuHero);
		//農場
		DrawSingleMenu(
				new Point(
					_menus[1].left,
					_menus[1].top),
				_baseMenu.PLATE_TEXT_EMPTY,
				canvas,
				draw,
				_nowmode == Gamemode.MenuFarm);
		//アリーナ
		DrawSingleMenu(
				new Point(
					_menus[2].left,
					_menus[2].top),
				_baseMenu.PLATE_TEXT_EMPTY,
				canvas,
				draw,
					_nowmode == Gamemode.MenuArena);
		
		//プレステージ
		DrawSingleMenu(
				new Point(
					_menus[3].left,
					_menus[3].top),
				_baseMenu.PLATE_TEXT_EMPTY,
				canvas,
				draw,
					_nowmode == Gamemode.MenuOther);
		
		//プレステージ
		if(_GaneralData._playerHoldData._pinfo.IsPrastiged()){
			// While the player has jewels, a check icon blinks on the prestige plate; the plate's
			// label appears only after prestige.
			if(0 < _GaneralData._playerHoldData._pinfo._jewel){
				Rect drawico = _battleParts.ICON_CHECK[(_gameFrm/5)%2];
				FrameBase baseic = new FrameBase(new Point(_menus[3].left,_menus[3].top),
						PartsBase.GetPartsSize(drawico),drawico);
				baseic.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);
			}
			FrameBase TitleTxt = new FrameBase(new Point(_menus[3].left+4,_menus[3].top+32), PartsBase.GetPartsSize(_otherParts.TEXT_PRESTAGE),_otherParts.TEXT_PRESTAGE);
			TitleTxt.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);
		}
		
		//アリーナ
		if(_GaneralData._playerHoldData._stgData.IsMainStageAllClear()){
			// The arena plate gets its trophy label only after every main stage is cleared, with a
			// blinking check while the trophy count is above 0; OnRelease uses the same clear
			// condition.
			if(0 < _GaneralData._playerHoldData._pinfo._trophy._number){
				Rect drawico = _battleParts.ICON_CHECK[(_gameFrm/5)%2];
				FrameBase baseic = new FrameBase(new Point(_menus[2].left,_menus[2].top),
						PartsBase.GetPartsSize(drawico),drawico);
				baseic.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);
			}
			FrameBase TitleTxt = new FrameBase(new Point(_menus[2].left+8,_menus[2].top+32), PartsBase.GetPartsSize(_otherParts.TEXT_TROPY),_otherParts.TEXT_TROPY);
			TitleTxt.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);
		}
				
	}
	
	
	//シングルコマンド一つを描写
	public void DrawSingleMenu(Point posPoint, Rect[] title,Canvas canvas,Paint draw,
			boolean isSelect){
		// The backdrop size always comes from PLATE_BACK[0], even when the selected image at index
		// 1 is drawn.
		FrameBase backPic = new FrameBase(posPoint, 
				PartsBase.GetPartsSize(_baseMenu.PLATE_BACK[0]),
				_baseMenu.PLATE_BACK[isSelect ? 1:0]);
		backPic.draw(_baseMenu._bmpUse, _sysInfo, canvas, draw);
		
		//テキスト表示
		int offset;
		// Selected text sits 16 pixels down and unselected text 24 pixels down.
		if(isSelect){
			offset = 16;
		}else{
			offset = 24;
		}
		// title[1] is the selected image and title[0] the normal one, both sized from title[0].
		FrameBase textPic = new FrameBase(new Point(posPoint.x,posPoint.y+offset), 
				PartsBase.GetPartsSize(title[0]),
				title[ isSelect ? 1:0]);
		textPic.draw(_baseMenu._bmpUse, _sysInfo, canvas, draw);
	}
	
	//ボタンを離した時の処理
	@Override
	protected void OnRelease(MotionEvent action) {
		//取得した位置からタップ場所を取得
		Point pt = _sysInfo.GetPosition(action.getX(),action.getY());

		//基準位置の移動
		if(RegionUtility.IsPointInRect(pt, _menus[0])){
			//ゲームモードを決定する
			_GaneralData._playerHoldData._playsoundID = 0;
			// The first plate switches to Gamemode.MenuOther; each mode switch here sets sound 0,
			// marks the change and saves player data before leaving.
			SetNextMode(Gamemode.MenuOther);		
			
			//モードの変更フラグを立てる
			SetChangeMode(true);	
			_GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
		}		
		
		//アリーナボタン
		if(_GaneralData._playerHoldData._stgData.IsMainStageAllClear() &&
			RegionUtility.IsPointInRect(pt, _menus[2])){
			//ゲームモードを決定する
			_GaneralData._playerHoldData._playsoundID = 0;
			// The arena switch works only after every main stage is cleared, the same condition
			// that draws the arena label.
			SetNextMode(Gamemode.MenuShop_Trophy);		
			
			//モードの変更フラグを立てる
			SetChangeMode(true);	
			_GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
		}		
		//ぷれすてーじ
		if(_GaneralData._playerHoldData._pinfo.IsPrastiged() && 
		RegionUtility.IsPointInRect(pt, _menus[3])){
			//ゲームモードを決定する
			_GaneralData._playerHoldData._playsoundID = 0;
			// The prestige switch works only after prestige, the same condition that draws the
			// prestige label.
			SetNextMode(Gamemode.MenuShop_Prestage);		
			
			//モードの変更フラグを立てる
			SetChangeMode(true);	
			_GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
		}		
		//アイテムの選択
		for(int ichk=0;ichk <_shopLineupRegions.length;ichk++){
			// The slots, menu plates, exchange button and help icon do not overlap, so a tap
			// matches at most one of them; a sold-out or unaffordable slot does nothing.
			if(RegionUtility.IsPointInRect(pt, _shopLineupRegions[ichk])){
				//購入時の音を入れる
				//購入可能時
				if( _GaneralData._playerHoldData._shopData._shopId[ichk] !=-1){
					int cost = _GaneralData._playerHoldData._shopData.GetShopCost( _GaneralData._playerHoldData._recData, 
									_GaneralData._playerHoldData._shopData._shopId[ichk]);
					boolean buyable = _GaneralData._playerHoldData._pinfo.IsSpendableGold(cost);
					if(buyable){
						_GaneralData._playerHoldData._playsoundID = 2;
						// Only the slot index is stored here, and the purchase happens in the next
						// SubAction; if two slots are tapped before that frame, the later tap
						// wins.
						_buyItemIndex = ichk;
					}
				
				}
			}
		}
		//交換を押した時
		if(RegionUtility.IsPointInRect(pt,_exchangeRegion)){
			//ゲームモードを決定する
			_GaneralData._playerHoldData._playsoundID = 0;
			// The exchange button works without any unlock condition.
			SetNextMode(Gamemode.MenuShop_Exchange);		
			
			//モードの変更フラグを立てる
			SetChangeMode(true);	
			_GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
		}	
		
		//ヘルプの処理
		if(RegionUtility.IsPointInRect(pt,_helprect)){
			//ヘルプが選択されたら
			_isHelpTaped = false;
			//ヘルプ表示部フラグをOnにする
			_isHelpDispID = 0;
		}
	}

}
