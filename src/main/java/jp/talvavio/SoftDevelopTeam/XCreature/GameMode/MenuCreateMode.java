/*
 * Runs the creation menu screen. The constructor loads the sprite sheets, starts background music
 * and creates an effect manager. Action advances the effects and a frame counter. Draw paints, in
 * order, the background, the status header, the help bar, the four mode buttons and then the
 * effects. The button rectangles in _menus are shared by DrawButton and OnRelease, and both must
 * keep the same index-to-mode order. A release inside any button except the one for the current
 * mode records the next mode, flags the change and saves player data.
 */
package jp.talvavio.SoftDevelopTeam.XCreature.GameMode;

import Effect.EffectManager;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import CyleNor.BackFrameParts;
import CyleNor.BaseMenuPlateParts;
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

public class MenuCreateMode extends ModeBase {

	// メンバ変数
	int _gameFrm;

	/**
	 * Draw and hit areas of the four bottom mode buttons, each 80 by 64, placed side by side from
	 * x 0 to 320 at y 336 to 400; index i pairs with modestep[i] in OnRelease and with the i-th
	 * DrawSingleMenu call in DrawButton.
	 */
	Rect _menus[] =
	{ new Rect( 0,336, 80,400), new Rect( 80,336,160,400), new Rect(160,336,240,400),
	  new Rect(240,336,320,400) };
	Rect _createBtn = new Rect(80,168,240,232);

	Rect _nextTag = new Rect(272, 88, 304, 120);
	Rect _prevTag = new Rect( 16, 88,  48, 120);

	//部品群
	StageBackGround _backPic;
	BaseMenuPlateParts _baseMenu;
	BitmapNumber _bmpNum;
	BackFrameParts _frmParts;
	StatusParts _statusParts;
	CreateMenuParts _createParts;
	OtherParts _otherParts;
	EffectManager _manager;

	public MenuCreateMode(Gamemode gamemode, Resources r, Generaldata GaneralData,GameSystemInfo sysinfo) {
		super(gamemode, r, GaneralData, sysinfo);
		_BackColor=Color.BLACK;

		//各グラフィックスの生成
		_backPic = PartsFactory.GetMenuBackGroundPicture( r	);
		//基本メニュー
		_baseMenu = new BaseMenuPlateParts( r );
		//数字関連
		_bmpNum = new BitmapNumber(GameSystemInfo.DecordResource(r, R.drawable.systemnumbers));
		//主フレーム系
		_frmParts = new BackFrameParts(r);
		_statusParts = new StatusParts(r);
		_createParts = new CreateMenuParts( r );
		_otherParts = new OtherParts( r );

		// Starts track 0, passing the player's saved BGM flag as the second argument.
		_GaneralData._SoundBox.BgmPlay(0,
		_GaneralData._playerHoldData._isplayBGM);

		//エフェクト
		_manager = new EffectManager();

	}

	// 毎フレームの動作
	public void Action(int freamCount) {

		// Removal runs before stepping on every frame, so only the effects still held after
		// RemoveEffects are advanced.
		_manager.RemoveEffects(_GaneralData);
		_manager.StepupEffects();

		_gameFrm++;
		// Keeps _gameFrm within 0..99: the increment after 99 gives 100, which is reset to 0.
		if( 99 < _gameFrm ) _gameFrm=0;


	}

	// 画面の描画
	public void Draw(Canvas canvas) {
		Paint pt = new Paint();

		//背景の表示
		DrawBackTitle( canvas , pt );
		// Painter's order matters here: the menu goes over the background, the buttons over the
		// menu, and the effects are drawn last so they lie on top of everything.
		DrawMenu( canvas , pt );
		DrawButton( canvas , pt );

		//エフェクトの描画
		_manager.DrawEffects( _GaneralData._playerHoldData , _sysInfo ,
							  canvas , pt );

	}

	private void DrawTopFrm( Canvas canvas , Paint pt ) {

		// The top title frame is drawn at the origin, with its size taken from the same part
		// rectangle it draws.
		FrameBase baseicon = new FrameBase( new Point(0, 0) ,
				PartsBase.GetPartsSize( _frmParts.FRM_TOPTITLE ),
				_frmParts.FRM_TOPTITLE );
		baseicon.draw( _frmParts._bmpUse,_sysInfo, canvas, pt );

		//名前
		FrameBase nameTitle = new FrameBase( new Point(8, 0) ,
				PartsBase.GetPartsSize( _statusParts.TEXT_NAME ),
				_statusParts.TEXT_NAME );
		nameTitle.draw( _statusParts._bmpUse,_sysInfo, canvas, pt );

		int namestartx=8;
		// Draws one glyph per entry of _userName, 16 pixels apart from x 8 on row y 16; a name of
		// 5 entries puts its last glyph at x 72.
		for( int ichk=0 ; ichk < _GaneralData._playerHoldData._userName.length ; ichk++ ) {

			_bmpNum.DrawText( new Point( (ichk*16) +namestartx, 16) ,
					_GaneralData._playerHoldData._userName[ichk] ,
					_sysInfo,canvas,pt);
		}
	//お金など一式
		FrameBase basegold = new FrameBase( new Point(168, 0) ,
				PartsBase.GetPartsSize( _statusParts.ICON_GOLD ),
				_statusParts.ICON_GOLD );
		// Gold, star and jewel share one layout: the icon at x 168 and the number anchored at x
		// 304, on rows y 0, 16 and 32.
		basegold.draw( _statusParts._bmpUse,_sysInfo, canvas, pt );

		//数値表記
		_bmpNum.DrawSmallNumber(new Point(304, 0), _GaneralData
				._playerHoldData._pinfo._gold, 0, _sysInfo, canvas, pt, true);


		FrameBase basestar = new FrameBase( new Point(168, 16) ,
				PartsBase.GetPartsSize( _statusParts.ICON_STAR ),
				_statusParts.ICON_STAR );
		basestar.draw( _statusParts._bmpUse,_sysInfo, canvas, pt );

		//数値表記
		_bmpNum.DrawSmallNumber(new Point(304, 16), _GaneralData
				._playerHoldData._pinfo._star, 0, _sysInfo, canvas, pt, true);

		FrameBase basejewel = new FrameBase( new Point(168, 32) ,
				PartsBase.GetPartsSize( _statusParts.ICON_JEWEL ),
				_statusParts.ICON_JEWEL );
		basejewel.draw( _statusParts._bmpUse,_sysInfo, canvas, pt );

		//数値表記
		_bmpNum.DrawSmallNumber(new Point(304, 32), _GaneralData
				._playerHoldData._pinfo._jewel, 0, _sysInfo, canvas, pt, true);


	}

	private void DrawTargetFrm( int num , Canvas canvas , Paint pt ) {

	}

	private void DrawMenu( Canvas canvas , Paint pt  ) {

		DrawTopFrm( canvas , pt );


		FrameBase basehelp = new FrameBase( new Point(0, 296) ,
				PartsBase.GetPartsSize( _frmParts.FRM_HELP ),
				_frmParts.FRM_HELP );
		basehelp.draw( _frmParts._bmpUse,_sysInfo, canvas, pt );

		// The help text sits 16 pixels below the help frame's top at 296, giving y 312, in black
		// at size 12.
		DrawUtility.drawText(new Point(20, 296+16), _baseText.HELP_CREATE,
				Color.BLACK, 12, _sysInfo, canvas);

	}

	private void DrawBackTitle(Canvas canvas, Paint pt) {

		FrameBase backGround = new FrameBase( new Point(0, 0) ,
				PartsBase.GetPartsSize( _backPic.BACK_GROUND_PICTURESIZE ),
				_backPic.BACK_GROUND_PICTURESIZE );
		backGround.draw( _backPic._bmpUse,_sysInfo, canvas, pt );

	}

	/**
	 * Each plate is highlighted when _nowmode equals the mode its OnRelease entry selects: BATTLE
	 * for MenuHero, BARRACK for MenuFarm, SHOP for MenuArena and OTHER for MenuOther.
	 */
	public void DrawButton(Canvas canvas, Paint pt) {

		//各ボタンの表示

		DrawSingleMenu( new Point(_menus[0].left , _menus[0].top ) ,
				_baseMenu.PLATE_TEXT_BATTLE , canvas, pt , _nowmode == Gamemode.MenuHero );

		DrawSingleMenu( new Point(_menus[1].left , _menus[1].top ) ,
				_baseMenu.PLATE_TEXT_BARRACK , canvas, pt , _nowmode == Gamemode.MenuFarm );

		DrawSingleMenu( new Point(_menus[2].left , _menus[2].top ) ,
				_baseMenu.PLATE_TEXT_SHOP , canvas, pt , _nowmode == Gamemode.MenuArena );

		DrawSingleMenu( new Point(_menus[3].left , _menus[3].top ) ,
				_baseMenu.PLATE_TEXT_OTHER , canvas, pt , _nowmode == Gamemode.MenuOther );

	}

	//ボタン単位
	public void DrawSingleMenu(Point posPoint , Rect[] title , Canvas canvas,
							   Paint pt, boolean isSelect) {

		//枠
		FrameBase backPic = new FrameBase( posPoint,
				PartsBase.GetPartsSize( _baseMenu.PLATE_BACK[0] ),
				_baseMenu.PLATE_BACK[(isSelect ? 1 : 0)] );
		// The plate is always sized from PLATE_BACK[0], while the image comes from index 1 when
		// selected and index 0 otherwise.
		backPic.draw( _baseMenu._bmpUse,_sysInfo, canvas, pt );

		//メニュー文字
		FrameBase textPic = new FrameBase( new Point(posPoint.x , posPoint.y + (isSelect ? 16 : 24) ),
				PartsBase.GetPartsSize( title[0] ),
				title[(isSelect ? 1 : 0)] );
		// Selected text uses title[1] and sits 16 below the plate top; unselected text uses
		// title[0] at 24 below. For _menus[2] selected, this gives (160, 352).
		textPic.draw( _baseMenu._bmpUse,_sysInfo, canvas, pt );

	}

	// タッチイベント処理
	protected void OnRelease(MotionEvent event) {

		// The result of passing the touch through _sysInfo.GetPosition is what gets tested against
		// _menus.
		Point pt = _sysInfo.GetPosition(event.getX(),event.getY());

		int ichk = 0;
		// Same order as _menus and the DrawButton calls; changing one without the others sends a
		// button to the wrong mode.
		Gamemode[] modestep = { Gamemode.MenuHero , Gamemode.MenuFarm , Gamemode.MenuArena , Gamemode.MenuOther };

		//Rectの範囲内にPointがあるか

		for(ichk=0; ichk < _menus.length; ichk++) {

			// The button for the mode already shown is skipped, so tapping it does nothing.
			if( modestep[ichk] != _nowmode ) {
				if(RegionUtility.IsPointInRect(pt,_menus[ichk])){
					// Sets sound ID 0, records the target mode and raises the change flag, then
					// saves player data through the editor from _sysInfo.
					_GaneralData._playerHoldData._playsoundID = 0;
					SetNextMode( modestep[ichk] );
					SetChangeMode(true);
					_GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
				}

			}
		}


	}

};
