/*
 * Runs the "other" menu screen: it draws a player status header, six option tiles, BGM/SE toggle
 * plates, a tweet plate and a row of four mode tabs, and it turns touch releases on those areas
 * into mode changes, sound toggles, help or tweet requests. The constructor starts the BGM and
 * builds the tweet text for the selected character. SubAction advances effects and player info
 * each frame and steps the shared counter _gameFrm, which the draw methods use to alternate
 * blinking images. SubDraw layers the background first, then the header and tiles, then the tabs,
 * and effects last. OnRelease tests the converted touch point against the same Rect fields that
 * place the images.
 */
package jp.talvavio.SoftDevelopTeam.XCreature.GameMode;

import Effect.EffectManager;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import CyleNor.BackFrameParts;
import CyleNor.BaseMenuPlateParts;
import CyleNor.Battlemenuparts;
import CyleNor.OtherParts;
import CyleNor.PartsBase;
import CyleNor.PartsFactory;
import CyleNor.StageBackGround;
import CyleNor.StatusParts;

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
 * The Rect fields are in the same coordinate space as the point returned by _sysInfo.GetPosition,
 * because OnRelease tests that point against them directly and the draw methods use their corners
 * as image positions.
 */
public class MenuOtherMode extends ModeBase
{
	// 画像フレーム
	int _gameFrm;
	
	// 位置設定
	       Rect _menus[] = new Rect[]
	{
			new Rect( 0,336,80,400),
			new Rect( 80,336,160,400),
			new Rect(160,336,240,400),
			new Rect(240,336,320,400),
	};
	
	/**
	 * The six option tiles form a two-column grid: columns span x 24-152 and 168-296, and the rows
	 * are 56 px tall at y 64, 128 and 192, with 8 px gaps between them.
	 */
	Rect _howtoregion       = new Rect(24 ,64 ,152,120);
	Rect _changenameregion  = new Rect(168,64, 296,120);
	
	Rect _shopregion  = new Rect(24 ,128,152,184);
	Rect _bonusregion = new Rect(168,128,296,184);

	Rect _datalistregion  = new Rect(24 ,192,152,248);
	Rect _premiumregion = new Rect(168,192,296,248);

	/**
	 * The BGM, SE and tweet plates share the strip at y 304-336, which sits directly above the tab
	 * row that starts at y 336.
	 */
	Rect _twitterregion   = new Rect(232, 304,312, 336);
	Rect _bgmRegion  		= new Rect(8 , 304,88, 336);
	Rect _seRegion          = new Rect(96, 304,176, 336);
	
	
	// 背景
	StageBackGround _backPic;
	
	// 選択プレート
	BaseMenuPlateParts _baseMenu;
	
	// 符号番号
	BitmapNumber _bmpNum;
	
	// フレーム類
	BackFrameParts _frmParts;
	
	// ステータス部品
	StatusParts _statusParts;

	/**
	 * This is used only for the blinking arena check icon in DrawButton.
	 */
	Battlemenuparts _battleParts;
	
	// その他画像
	OtherParts _otherParts;
	
	/**
	 * Finished effects are removed and the rest are stepped in SubAction. They are drawn last in
	 * SubDraw, so they appear over every other image.
	 */
	EffectManager _manager;
	
	//ツイートテキスト
	String _tweetText;
	
	public MenuOtherMode(Gamemode gamemode, Resources r, Generaldata data, GameSystemInfo sysinfo)
	{
		super(gamemode, r, data, sysinfo);
		_BackColor = Color.BLACK;
		
		// 背景のセットアップ
		_backPic = PartsFactory.GetMenuBackGroundPicture(r);
		
		_baseMenu = new BaseMenuPlateParts(r);
		_bmpNum = new BitmapNumber(GameSystemInfo.DecordResource(r, R.drawable.systemnumbers));
		_frmParts = new BackFrameParts(r);
		_statusParts = new StatusParts(r);
		_battleParts = new Battlemenuparts(r);
		_otherParts = new OtherParts(r);
		
		// Plays BGM track 0 with the stored preference flag. OnRelease makes the same call when
		// the player turns BGM back on.
		_GaneralData._SoundBox.BgmPlay(0, _GaneralData._playerHoldData._isplayBGM);

		_manager = new EffectManager();
		
		//ツイートテキスト取得
		_tweetText = _baseText.GetTweetText(_GaneralData._playerHoldData._pinfo._chardatas[_GaneralData._playerHoldData._pinfo._selectingSlot]);
		// The text is built from the character in the currently selected slot and is also copied
		// into the shared game parameters.
		_GaneralData._gameParameter._tweettext = _tweetText;
	}

	
	@Override
	public void SubAction(int freamCount) 
	{
		_manager.RemoveEffects(_GaneralData);
		_manager.StepupEffects();
		
		// Player info keeps updating every frame while this menu is shown, using the record data,
		// stage data and system info.
		_GaneralData._playerHoldData._pinfo.MainUpdate(_GaneralData._playerHoldData._recData, _GaneralData._playerHoldData._stgData, _sysInfo);
		
		++_gameFrm;
		// The counter runs 0-99 and then wraps. Because 100 is a multiple of 10, the (_gameFrm /
		// 5) % 2 blink stays regular across the wrap: frames 95-99 give 19 % 2 = 1, and frame 0
		// gives 0 again.
		if( 99 < _gameFrm)_gameFrm = 0;
	}

	@Override
	public void SubDraw(Canvas canvas) 
	{
		// One Paint is created per frame and shared by every draw call in it.
		Paint draw = new Paint();
		
		DrawBackTitle(canvas,draw);
		DrawMenu(canvas, draw);
		DrawButton(canvas, draw);
		_manager.DrawEffects(_GaneralData._playerHoldData, _sysInfo, canvas, draw);
	}

	/* ***************************************************************************** */
	/* フレーム関連描画																*/
	/* ***************************************************************************** */
	private void DrawTopFrm(Canvas canvas, Paint draw)
	{
		// タイトルの描画
		FrameBase baseicon = new FrameBase(new Point(0,0), PartsBase.GetPartsSize(_frmParts.FRM_TOPTITLE),_frmParts.FRM_TOPTITLE);
		// The title frame is drawn at the origin first, so the name, icons and gauge drawn
		// afterwards sit on top of it.
		baseicon.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
		
		// 「なまえ」の文字画像
		FrameBase nameTitle = new FrameBase( new Point( 8, 4), PartsBase.GetPartsSize(_statusParts.TEXT_NAME),_statusParts.TEXT_NAME);
		nameTitle.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		
		// プレイヤーの名前
		int namestartx = 48;
		// Each _userName entry is drawn 16 px to the right of the previous one, starting at x 48;
		// for example, entry 2 lands at x 80.
		for(int ichk = 0;ichk < _GaneralData._playerHoldData._userName.length;++ichk)
		{
			_bmpNum.DrawText(new Point( ( 16*ichk + namestartx), 4), _GaneralData._playerHoldData._userName[ichk], _sysInfo, canvas, draw);
		}
				
		// ゴールドの表示
		FrameBase basegold = new FrameBase(new Point(216,4), PartsBase.GetPartsSize(_statusParts.ICON_GOLD),_statusParts.ICON_GOLD);
		basegold.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		// Gold and star values are drawn at x 304, on the same rows as their icons at x 216.
		_bmpNum.DrawSmallNumber(new Point(304,4), _GaneralData._playerHoldData._pinfo._gold,0, _sysInfo, canvas, draw,true);
		
		// スペシャルポイントの表示
		FrameBase basestar = new FrameBase(new Point(216,20), PartsBase.GetPartsSize(_statusParts.ICON_STAR),_statusParts.ICON_STAR);
		basestar.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		_bmpNum.DrawSmallNumber(new Point(304,20), _GaneralData._playerHoldData._pinfo._star,0, _sysInfo, canvas, draw,true);
		
		// 成長ポイントの表示
		FrameBase basegrow = new FrameBase(new Point(8,20), PartsBase.GetPartsSize(_statusParts.ICON_GROWPOINT),_statusParts.ICON_GROWPOINT);
		basegrow.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		
		// 成長ゲージの計算
		double ratio = (double)_GaneralData._playerHoldData._pinfo._growTimer._lastspan / (double)_GaneralData._playerHoldData._pinfo._growTimer._maxspan;
		
		if( ratio< 0) ratio = 0;
		// The ratio is clamped to 0.0-1.0 so the gauge never exceeds its 122 px track.
		if( 1.0 < ratio) ratio = 1.0;
		
		// 画像として利用するゲージ幅の計算
		int gagewidth = (int)(122.0*ratio);
		// The gauge is forced to full once _growPoint reaches _growPoint_max, whatever the timer
		// shows. Otherwise a ratio of 0.5 gives (int)(122 * 0.5) = 61 px.
		if( _GaneralData._playerHoldData._pinfo._growPoint_max <= _GaneralData._playerHoldData._pinfo._growPoint)gagewidth = 122;
		
		// ゲージの長さ
		FrameBase basegage = new FrameBase(new Point(84,20), new Point(gagewidth,16),_statusParts.GAGE_RED);
		// The red fill starts at x 84 and is drawn before the frame at x 80, so the frame overlays
		// it with a 4 px inset.
		basegage.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		
		// ゲージのフレーム
		FrameBase basegagefrm = new FrameBase(new Point(80,20), PartsBase.GetPartsSize(_statusParts.GAGE_MAIN_FRM),_statusParts.GAGE_MAIN_FRM);
		basegagefrm.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		
		// ゲージの文字
		FrameBase basebar = new FrameBase(new Point(176,20), PartsBase.GetPartsSize(_assistParts.TEXT_BAR),_assistParts.TEXT_BAR);
		basebar.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
		
		// ゲージの数値
		_bmpNum.DrawSmallNumber(new Point(208,20), _GaneralData._playerHoldData._pinfo._growPoint_max,0, _sysInfo, canvas, draw,true);
		// The current points at x 168 and the maximum at x 208 flank the bar text at x 176.
		_bmpNum.DrawSmallNumber(new Point(168,20), _GaneralData._playerHoldData._pinfo._growPoint,0, _sysInfo, canvas, draw,true);
	}
	
	/* ***************************************************************************** */
	/* メニュー関連描画																*/
	/* ***************************************************************************** */
	private void DrawMenu(Canvas canvas, Paint draw)
	{
		// 上部フレームの描画
		DrawTopFrm(canvas,draw);
		
		// フレームの描画
		// 左上部(ヘルプ)
		FrameBase baseicon = new FrameBase(new Point(_howtoregion.left,_howtoregion.top), PartsBase.GetPartsSize(_frmParts.FRM_OPTION),_frmParts.FRM_OPTION);
		// Each tile draws the option frame at its region's top-left corner and then its label
		// image offset by 24, 32 or 40 px across and 24 px down.
		baseicon.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
		
		FrameBase basetx = new FrameBase(new Point(_howtoregion.left + 32,_howtoregion.top + 24), PartsBase.GetPartsSize(_otherParts.TEXT_HOWTO),_otherParts.TEXT_HOWTO);
		basetx.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);

		// ボーナス画面
		FrameBase baseicon1 = new FrameBase(new Point(_bonusregion.left,_bonusregion.top), PartsBase.GetPartsSize(_frmParts.FRM_OPTION),_frmParts.FRM_OPTION);
		baseicon1.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
		
		FrameBase basetx1 = new FrameBase(new Point(_bonusregion.left + 40,_bonusregion.top + 24), PartsBase.GetPartsSize(_otherParts.TEXT_BONUS),_otherParts.TEXT_BONUS);
		basetx1.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);
		
		// The ad label sits on the bonus tile's top edge, 64 px in, and is drawn only while ads
		// have not been removed.
		if(_sysInfo._isRemoveAd == false)
		{
			// 広告が削除されていない場合のみ広告表示の文字を描画
			FrameBase baseshowad = new FrameBase(new Point(_bonusregion.left + 64,_bonusregion.top), PartsBase.GetPartsSize(_otherParts.TEXT_SHOWAD),_otherParts.TEXT_SHOWAD);
			baseshowad.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);
		}
		
		// データリスト画面
		FrameBase baseicon2 = new FrameBase(new Point(_datalistregion.left,_datalistregion.top), PartsBase.GetPartsSize(_frmParts.FRM_OPTION),_frmParts.FRM_OPTION);
		baseicon2.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
		
		FrameBase basetx2 = new FrameBase(new Point(_datalistregion.left + 24,_datalistregion.top + 24), PartsBase.GetPartsSize(_otherParts.TEXT_DATALIST),_otherParts.TEXT_DATALIST);
		basetx2.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);

		// 名前変更画面
		FrameBase baseicon3 = new FrameBase(new Point(_changenameregion.left,_changenameregion.top), PartsBase.GetPartsSize(_frmParts.FRM_OPTION),_frmParts.FRM_OPTION);
		baseicon3.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
		
		FrameBase basetx3 = new FrameBase(new Point(_changenameregion.left + 24,_changenameregion.top + 24), PartsBase.GetPartsSize(_otherParts.TEXT_NAMECHANGE),_otherParts.TEXT_NAMECHANGE);
		basetx3.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);

		// プレミアム画面
		FrameBase baseicon4 = new FrameBase(new Point(_premiumregion.left,_premiumregion.top), PartsBase.GetPartsSize(_frmParts.FRM_OPTION),_frmParts.FRM_OPTION);
		baseicon4.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
				
		FrameBase basetx4 = new FrameBase(new Point(_premiumregion.left + 24,_premiumregion.top + 24), PartsBase.GetPartsSize(_otherParts.TEXT_PREMIUM),_otherParts.TEXT_PREMIUM);
		basetx4.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);
				
		// ショップ画面
		FrameBase baseicon5 = new FrameBase(new Point(_shopregion.left,_shopregion.top), PartsBase.GetPartsSize(_frmParts.FRM_OPTION),_frmParts.FRM_OPTION);
		baseicon5.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
						
		FrameBase basetx5 = new FrameBase(new Point(_shopregion.left + 40,_shopregion.top + 24), PartsBase.GetPartsSize(_otherParts.TEXT_SHOP),_otherParts.TEXT_SHOP);
		basetx5.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);
		
		// BGM画像の描画
		{
			Rect drawRect; 
			// The index switches every five frames: frames 0-4 give 0 and frames 5-9 give 1.
			int pos = (_gameFrm / 5) % 2;
			// The plate is chosen from the current preference on every draw, so a toggle in
			// OnRelease shows on the next frame.
			if( _GaneralData._playerHoldData._isplayBGM == true) drawRect = _baseMenu.BGM_PLATE_ON[pos]; 
			else    drawRect = _baseMenu.BGM_PLATE_OFF[pos]; 
			FrameBase baseicon6 = new FrameBase(new Point(_bgmRegion.left, _bgmRegion.top), PartsBase.GetPartsSize(drawRect), drawRect);
			baseicon6.draw(_baseMenu._bmpUse, _sysInfo, canvas, draw);
		}
		{
			// SE画像
			Rect drawRect; 
			int pos = (_gameFrm / 5) % 2;
			// The SE plate uses the same blink index and the same ON/OFF choice, driven by the SE
			// flag.
			if( _GaneralData._playerHoldData._isplaySE   == true) drawRect = _baseMenu.SE_PLATE_ON[pos];
			else drawRect = _baseMenu.SE_PLATE_OFF[pos];
			FrameBase baseicon7 = new FrameBase(new Point(_seRegion.left, _seRegion.top), PartsBase.GetPartsSize(drawRect), drawRect); 
			baseicon7.draw(_baseMenu._bmpUse, _sysInfo, canvas, draw);
		}
		{
			// ツイート画像
			Rect drawRect = _baseMenu.TWEET_PLATE; 
			// The tweet plate is a single static image with no blink.
			FrameBase baseicon8 = new FrameBase(new Point(_twitterregion.left,_twitterregion.top), PartsBase.GetPartsSize(drawRect), drawRect); 
			baseicon8.draw(_baseMenu._bmpUse, _sysInfo, canvas, draw);
		}
	}

	/* ***************************************************************************** */
	/* 背景の描画																	 */
	/* ***************************************************************************** */
	private void DrawBackTitle(Canvas canvas,Paint draw)
	{
		// The background is drawn at the origin at the full size of its picture rect.
		FrameBase backGround = new FrameBase( new Point( 0, 0), PartsBase.GetPartsSize(_backPic.BACK_GROUND_PICTURESIZE),_backPic.BACK_GROUND_PICTURESIZE);
		backGround.draw(_backPic._bmpUse, _sysInfo, canvas, draw);
	}
	
	/* ************************************************************************ */
	/* ボタン描画																*/
	/* ************************************************************************ */
	public void DrawButton(Canvas canvas, Paint draw)
	{
		
		// 個別ボタンの描画
		DrawSingleMenu(new Point( _menus[0].left, _menus[0].top), _baseMenu.PLATE_TEXT_BATTLE,  canvas, draw,_nowmode == Gamemode.MenuHero);
		// The tab order here must match the modestep array in OnRelease. Each tab is highlighted
		// when _nowmode equals its mode.
		DrawSingleMenu(new Point( _menus[1].left, _menus[1].top), _baseMenu.PLATE_TEXT_BARRACK,   canvas, draw,_nowmode == Gamemode.MenuFarm);
		DrawSingleMenu(new Point( _menus[2].left, _menus[2].top), _baseMenu.PLATE_TEXT_SHOP,     canvas, draw,_nowmode == Gamemode.MenuArena);
		DrawSingleMenu(new Point( _menus[3].left, _menus[3].top), _baseMenu.PLATE_TEXT_OTHER,  canvas, draw,_nowmode == Gamemode.MenuOther);
		
		// アリーナのチェック表示が必要な場合
		if( true == _GaneralData._playerHoldData._pinfo._arenaDat.IsShowCheck())
		{
			// チェックアイコンの描画
			Rect drawico = _battleParts.ICON_CHECK[(_gameFrm / 5) % 2];
			// The check icon overlays the third tab, which is the arena tab, and blinks with the
			// shared counter.
			FrameBase baseic = new FrameBase(new Point( _menus[2].left, _menus[2].top), PartsBase.GetPartsSize(drawico), drawico);
			baseic.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);
		}
		
	}
	
	/* *********************************************************************************** */
	/* 単一メニューの描画																   */
	/* *********************************************************************************** */
	public void DrawSingleMenu(Point posPoint,Rect[] title, Canvas canvas, Paint draw,boolean isSelect)
	{
		// 背景画像の描画
		FrameBase backPic = new FrameBase(posPoint, PartsBase.GetPartsSize(_baseMenu.PLATE_BACK[0]),_baseMenu.PLATE_BACK[isSelect == true? 1 : 0]);
		backPic.draw(_baseMenu._bmpUse, _sysInfo, canvas, draw);
		
		// 文字画像の描画
		int offset = isSelect == true ? 16 : 24;
		FrameBase textPic = new FrameBase(new Point(posPoint.x,posPoint.y + offset), PartsBase.GetPartsSize(title[0]),title[isSelect == true ? 1 : 0]);
		textPic.draw(_baseMenu._bmpUse, _sysInfo, canvas, draw);
	}
	
	@Override
	protected void OnRelease(MotionEvent action) 
	{
		// The raw touch coordinates are converted into the layout space of the Rect fields.
		Point pt = _sysInfo.GetPosition(action.getX(), action.getY());
		// Index i of this array is the mode for _menus[i], in the same order DrawButton uses.
		Gamemode[] modestep = {Gamemode.MenuHero,Gamemode.MenuFarm,Gamemode.MenuArena,Gamemode.MenuOther};
		
		// リージョン判定
		for(int ichk = 0;ichk < _menus.length;++ichk)
		{
			// The tab for the current mode is skipped, so tapping the active tab does nothing.
			if( modestep[ichk] != _nowmode)
			{
				if( true == RegionUtility.IsPointInRect(pt, _menus[ichk]))
				{
					_GaneralData._playerHoldData._playsoundID = 0;
					SetNextMode(modestep[ichk]);
					SetChangeMode(true);
					// Switching tabs or opening bonus saves player data. The name change, shop,
					// data list and premium branches do not save here.
					_GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
				}
			}
		}

		// Each region check below is an independent if rather than an else-if, so one release is
		// tested against every area.
		if( true == RegionUtility.IsPointInRect(pt, _bonusregion))
		{
			_GaneralData._playerHoldData._playsoundID = 0;
			// The interstitial flag is raised only on the way to the bonus screen.
			_sysInfo._isShowInterstitial = true;
			SetNextMode(Gamemode.MenuBonus);
			SetChangeMode(true);
			_GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
		}
		
		// ヘルプの表示
		if( true == RegionUtility.IsPointInRect(pt, _howtoregion))
		{
			_GaneralData._playerHoldData._playsoundID = 0;
			// Help is shown over this screen without changing modes.
			SetShowHelp(true);
		}
	
		if( true == RegionUtility.IsPointInRect(pt, _bgmRegion))
		{
			// The flag is flipped first, and the branch then starts or stops the music to match
			// its new value.
			_GaneralData._playerHoldData._isplayBGM = !_GaneralData._playerHoldData._isplayBGM;
			
			if(_GaneralData._playerHoldData._isplayBGM == true)
			{
				_GaneralData._SoundBox.BgmPlay(0, _GaneralData._playerHoldData._isplayBGM);
			}
			else
			{
				_GaneralData._SoundBox.StopSound();
			}
		}
		
		if( true == RegionUtility.IsPointInRect(pt, _seRegion))
		{
			// Only the SE flag is flipped; no sound call is made here, and the plate image follows
			// on the next draw.
			_GaneralData._playerHoldData._isplaySE = !_GaneralData._playerHoldData._isplaySE;
		}
		
		if( true == RegionUtility.IsPointInRect(pt, _twitterregion))
		{
			// Requests the tweet view; the text was prepared in the constructor.
			SetShowTweet(true);
		}
		
		//　名前更新
		if( true == RegionUtility.IsPointInRect(pt, _changenameregion))
		{
			_GaneralData._playerHoldData._playsoundID = 0;
			SetNextMode(Gamemode.MenuNameChange);
			// The name change, shop, data list and premium tiles each clear _playsoundID and
			// request a mode change to their screen.
			SetChangeMode(true);
		}
		
		// ショップ画面へ
		if( true == RegionUtility.IsPointInRect(pt, _shopregion))
		{
			_GaneralData._playerHoldData._playsoundID = 0;
			SetNextMode(Gamemode.MenuShop);
			SetChangeMode(true);
		}
		
		// データリスト画面へ
		if( true == RegionUtility.IsPointInRect(pt, _datalistregion))
		{
			_GaneralData._playerHoldData._playsoundID = 0;
			SetNextMode(Gamemode.MenuCharList);
			SetChangeMode(true);
		}
		
		// プレミアム物品購入
		if( true == RegionUtility.IsPointInRect(pt, _premiumregion))
		{
			_GaneralData._playerHoldData._playsoundID = 0;
			SetNextMode(Gamemode.MenuPremium);
			SetChangeMode(true);
		}
	}

	
}
