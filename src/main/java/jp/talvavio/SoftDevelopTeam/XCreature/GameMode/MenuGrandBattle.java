/*
 * Runs the grand-battle menu screen, drawing the player's status bar, five party slots, the
 * current grand opponent and the start button over a fixed background, and handling taps. Each
 * frame, SubAction advances the effects and the player data, then polls _swNext. A tap on the
 * start button only calls _swNext.SetNext(1). The battle begins in SubAction, when the switch
 * reads 1 and _growPoint_max covers MAX_GROW_COST: the cost is deducted, both parties are written
 * into _gameParameter and the mode moves to Battle_Grand. All shown state lives in
 * _GaneralData._playerHoldData, and _gameFrm drives every blinking sprite.
 */
package jp.talvavio.SoftDevelopTeam.XCreature.GameMode;

import Data.GrandStageInfo;
import Data.RecordData;
import Data.SingleCharctorData;

import Effect.EffectManager;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import CyleNor.BackFrameParts;
import CyleNor.BaseMenuPlateParts;
import CyleNor.Battlemenuparts;
import CyleNor.CharParts;
import CyleNor.IconParts;
import CyleNor.OtherParts;
import CyleNor.PartsBase;
import CyleNor.PartsFactory;
import CyleNor.StageBackGround;
import CyleNor.StatusParts;

import RalveTra.SwitchNumber;

import Stage.GrandStageFactory;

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
 * バトルに選択画面
 *
 */
public class MenuGrandBattle extends ModeBase{
	/**
	 * メニュー領域(真ん中のメインメニュー)
	 */
	Rect[]				_menus = new Rect[]{
			new Rect(  0, 336,  80, 400),
			new Rect( 80, 336, 160, 400),
			new Rect(160, 336, 240, 400),
			new Rect(240, 336, 320, 400),
			};
	/**
	 * 巨大パーティの選択範囲
	 */
	Rect[]				_grandpartyRegion = new Rect[]{
			new Rect( 48, 80,  88, 120),
			new Rect( 96, 80, 136, 120),
			new Rect(144, 80, 184, 120),
			new Rect(192, 80, 232, 120),
			new Rect(240, 80, 280, 120),
			};
	/**
	 * 戦闘開始ボタンのための矩形範囲
	 */
	Rect				_rectStart = new Rect( 20, 248, 300, 288);
	/**
	 * バトル開始に必要な成長点MAXのコスト
	 */
	int					MAX_GROW_COST = 10;
	/**
	 * バトル開始スイッチ
	 */
	SwitchNumber		_swNext = new SwitchNumber(0);

	/**
	 * 画面ゲームフレーム
	 */
	int					_gameFrm;
	/**
	 * 背景画像
	 */
	StageBackGround 	_backPic;
	/**
	 * メニュープレート
	 */
	BaseMenuPlateParts	_baseMenu;
	/**
	 * 数値表示用
	 */
	BitmapNumber		_bmpNum;
	/**
	 * 背景ウィンドウ
	 */
	BackFrameParts		_frmParts;
	/**
	 * ステータス表示パーツ群
	 */
	StatusParts			_statusParts;
	/**
	 * Supplies the grand-battle sprites read in this screen, such as ICON_GRANDBATTLE, TEXT_FIGHT,
	 * TEXT_LAST, TEXT_SEC and the three-frame TEXT_GRAND.
	 */
	Battlemenuparts		_battleParts;
	/**
	 * Maps a character ID to its picture through GetCharPic, with one draw size for party slots
	 * and a larger one for the opponent.
	 */
	CharParts			_charParts;
	OtherParts			_otherParts;
	IconParts[]			_appIcons;
	/**
	 * Holds the running effects. SubAction steps them and SubDraw draws them last, so they appear
	 * above every menu sprite.
	 */
	EffectManager		_manager;
	
	/**
	 * コンストラクタ
	 * @param newmode
	 * @param r
	 * @param holddata
	 * @param sysinfo
	 */
	public MenuGrandBattle(
			Gamemode newmode,
			Resources r,
			Generaldata holddata,
			GameSystemInfo sysinfo) {
		super(newmode, r, holddata, sysinfo);
		
		_BackColor = Color.BLACK;

		_backPic = PartsFactory.GetMenuStageBackGround(r, 999);
		_baseMenu = new BaseMenuPlateParts(r);
		_bmpNum = new BitmapNumber(GameSystemInfo.DecordResource(r, R.drawable.systemnumbers));
		_frmParts = new BackFrameParts(r);
		_statusParts = new StatusParts(r);
		_battleParts = new Battlemenuparts(r);
		_charParts = new CharParts(r);
		_otherParts = new OtherParts(r);
		
		// Starts BGM track 0 each time this screen is built, passing the player's _isplayBGM
		// setting.
		_GaneralData._SoundBox.BgmPlay(0, _GaneralData._playerHoldData._isplayBGM);
		
		_appIcons = new IconParts[]{
				new IconParts(GameSystemInfo.DecordResource(r, R.drawable.iconpower)),
				new IconParts(GameSystemInfo.DecordResource(r, R.drawable.iconencounter)),
				new IconParts(GameSystemInfo.DecordResource(r, R.drawable.iconheap)),
				new IconParts(GameSystemInfo.DecordResource(r, R.drawable.iconvictory)),
				new IconParts(GameSystemInfo.DecordResource(r, R.drawable.iconbrave)),
				new IconParts(GameSystemInfo.DecordResource(r, R.drawable.icononeside)),
				new IconParts(GameSystemInfo.DecordResource(r, R.drawable.iconkings)),
				new IconParts(GameSystemInfo.DecordResource(r, R.drawable.iconunion)),
				};
		
		_manager = new EffectManager();
	}
	
	/**
	 * サブループ
	 * @param freamCount
	 */
	public void SubAction(int freamCount){
		//エフェクトの開放と更新
		_manager.RemoveEffects(_GaneralData);
		// Finished effects are released before the remaining ones are advanced, so a removed
		// effect is never stepped or drawn again.
		_manager.StepupEffects();
		//プレイヤーの基本活動
		_GaneralData._playerHoldData._pinfo.MainUpdate(
				_GaneralData._playerHoldData._recData, 
				_GaneralData._playerHoldData._stgData,
				_sysInfo);
		//バトル開始スイッチの更新
		_swNext.CheckAction();
		// The growth cost is checked again here, not only at tap time, because _growPoint_max can
		// change between the tap and this frame. For example, a max of 12 leaves 2 after the
		// 10-point deduction, while a max of 9 starts nothing.
		if(_swNext._nowNum == 1 && (MAX_GROW_COST <= _GaneralData._playerHoldData._pinfo._growPoint_max)){
			//バトル開始処理
			_GaneralData._playerHoldData._pinfo._growPoint_max -= MAX_GROW_COST;
			//バトルパラメータの作成
			_GaneralData._gameParameter._playerData = CreatePlayerParty();
			// The enemy uses _nowGrandStage as an array index, so it must not be -1. The start tap
			// arms the switch only when a stage is active.
			_GaneralData._gameParameter._enemyData = CreatePlayerEnemy();
			_GaneralData._gameParameter._stagebattleKind = 1;
			SetNextMode(Gamemode.Battle_Grand);	//グランド戦闘
			SetChangeMode(true);
		}
		//ゲームフレームの更新
		_gameFrm++;
		// Wraps the frame counter so it cycles 0 to 99. A period of 100 is a multiple of 10, so
		// the (frame/5)%2 blink stays even across the wrap. The (frame/4)%3 text shows phase 0 for
		// frames 96 to 99 and again for 0 to 3, which makes that phase 8 frames long once per
		// cycle.
		if((100 -1) < _gameFrm)_gameFrm = 0;
	}

	/**
	 * パーティー選択部分
	 * @return
	 */
	private SingleCharctorData[] CreatePlayerParty(){
		// Builds five entries in slot order from _partyMembers, the same count as
		// _grandpartyRegion. Slot 0 is the slot the player cannot change.
		return new SingleCharctorData[]{
				_GaneralData._playerHoldData._pinfo.GetChar(_GaneralData._playerHoldData._pinfo._partyMembers[0]),
				_GaneralData._playerHoldData._pinfo.GetChar(_GaneralData._playerHoldData._pinfo._partyMembers[1]),
				_GaneralData._playerHoldData._pinfo.GetChar(_GaneralData._playerHoldData._pinfo._partyMembers[2]),
				_GaneralData._playerHoldData._pinfo.GetChar(_GaneralData._playerHoldData._pinfo._partyMembers[3]),
				_GaneralData._playerHoldData._pinfo.GetChar(_GaneralData._playerHoldData._pinfo._partyMembers[4]),
				};
	}
	
	/**
	 * 敵のパーティ部分
	 * @return
	 */
	private SingleCharctorData[] CreatePlayerEnemy(){
		// The current stage index picks both the stage and that stage's rare-enemy kill count,
		// which are passed together to the factory.
		GrandStageInfo gdata = _GaneralData._playerHoldData._pinfo._grandDat;
		RecordData recData = _GaneralData._playerHoldData._recData;
		// The array holds exactly one enemy, so every grand battle is against a single opponent.
		//敵の編成の作成
		return new SingleCharctorData[]{
				GrandStageFactory.CreateGrandStage(gdata._nowGrandStage, recData._killRareEnemy[gdata._nowGrandStage])
				};
	}
	
	/**
	 * サブドロー(画面)
	 * @param canvas
	 */
	public void SubDraw(Canvas canvas){
		// One Paint serves the whole pass. The order is background, menus and then buttons, so
		// each later layer covers the one before it.
		Paint draw = new Paint();
		
		//背景
		DrawBackTitle(canvas, draw);
		//メニュー
		DrawMenu(canvas, draw);
		//ボタン
		DrawButton(canvas, draw);
		//エフェクト
		_manager.DrawEffects(_GaneralData._playerHoldData, _sysInfo, canvas, draw);
	}

	/**
	 * 上部のウィンドウ描画
	 * @param canvas
	 * @param draw
	 */
	private void DrawTopFrm(Canvas canvas,Paint draw){
		//最上段
		FrameBase baseicon = new FrameBase(
				new Point(0,0),
				PartsBase.GetPartsSize(_frmParts.FRM_TOPTITLE),
				_frmParts.FRM_TOPTITLE);
		baseicon.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);

		//プレイヤ名の表示(名前テキスト)
		//名前テキスト
		FrameBase nameTitle = new FrameBase(
				new Point(8, 4),
				PartsBase.GetPartsSize(_statusParts.TEXT_NAME),
				_statusParts.TEXT_NAME);
		nameTitle.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		int namestartx = 48;
		// Each name character is drawn 16 pixels to the right of the one before, starting at x=48.
		// The third character (index 2) therefore lands at x=80.
		for(int ichk=0;ichk < _GaneralData._playerHoldData._userName.length;ichk++){
			_bmpNum.DrawText(new Point(ichk*16+namestartx,4), _GaneralData._playerHoldData._userName[ichk], _sysInfo, canvas, draw);
		}
		
		//お金のアイコン
		FrameBase basegold = new FrameBase(
				new Point(216, 4),
				PartsBase.GetPartsSize(_statusParts.ICON_GOLD),
				_statusParts.ICON_GOLD);
		basegold.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		//お金の表示
		_bmpNum.DrawSmallNumber(new Point(304, 4), _GaneralData._playerHoldData._pinfo._gold, 0, _sysInfo, canvas, draw, true);
		//スターのアイコン
		FrameBase basestar = new FrameBase(
				new Point(216, 20),
				PartsBase.GetPartsSize(_statusParts.ICON_STAR),
				_statusParts.ICON_STAR);
		basestar.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		//スターの表示
		_bmpNum.DrawSmallNumber(new Point(304, 20), _GaneralData._playerHoldData._pinfo._star, 0, _sysInfo, canvas, draw, true);
		
		//成長点
		//アイコン
		FrameBase basegrow = new FrameBase(
				new Point(8, 20),
				PartsBase.GetPartsSize(_statusParts.ICON_GROWPOINT),
				_statusParts.ICON_GROWPOINT);
		basegrow.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		//成長点ゲージ(カウント部分)
		double ratio = (double)_GaneralData._playerHoldData._pinfo._growTimer._lastspan / (double)_GaneralData._playerHoldData._pinfo._growTimer._maxspan;
		if (ratio < 0.0)ratio = 0.0;
		if(1.0 < ratio)ratio = 1.0;
		int gagewidth = (int)((double)122 * ratio);
		//成長点がMAXのときは、ゲージMAX
		if(_GaneralData._playerHoldData._pinfo._growPoint_max <= _GaneralData._playerHoldData._pinfo._growPoint)gagewidth = 122;
		// The red fill starts 4 pixels inside the frame at x=80 and is drawn before it, so the
		// frame's border covers the fill's edges.
		FrameBase basegage = new FrameBase(
				new Point(84, 20),
				new Point(gagewidth,16),
				_statusParts.GAGE_RED);
		basegage.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		//ゲージ枠
		FrameBase basegagefrm = new FrameBase(
				new Point(80, 20),
				PartsBase.GetPartsSize(_statusParts.GAGE_MAIN_FRM),
				_statusParts.GAGE_MAIN_FRM);
		basegagefrm.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		//バーのテキスト
		FrameBase basebar = new FrameBase(
				new Point(176, 20),
				PartsBase.GetPartsSize(_assistParts.TEXT_BAR),
				_assistParts.TEXT_BAR);
		basebar.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
		//数値
		_bmpNum.DrawSmallNumber(new Point(208, 20), _GaneralData._playerHoldData._pinfo._growPoint_max, 0, _sysInfo, canvas, draw, true);
		_bmpNum.DrawSmallNumber(new Point(168, 20), _GaneralData._playerHoldData._pinfo._growPoint, 0, _sysInfo, canvas, draw, true);
	}

	/**
	 * メイン描画
	 * @param canvas
	 * @param draw
	 */
	private void DrawMenu(Canvas canvas,Paint draw){
		
		//メインの上段ウィンドウ部分
		DrawTopFrm(canvas,draw);
		
		//真ん中のメインウィンドウ
		DrawMainMenu(canvas,draw);
		
		//ガイドウィンドウ
		GrandStageInfo gdata = _GaneralData._playerHoldData._pinfo._grandDat;
		String s = "";
		// A _nowGrandStage of -1 means no opponent is active, and this same test chooses the dead
		// help text, the dead layout and the disabled start button.
		if(gdata._nowGrandStage != -1){
			s = _baseText.HELP_GRAND_INFO;
		}else{
			s = _baseText.HELP_GRAND_INFO_DEAD;
		}
		FrameBase basehelp = new FrameBase(
				new Point(0, 296),
				PartsBase.GetPartsSize(_frmParts.FRM_HELP),
				_frmParts.FRM_HELP);
		basehelp.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
		
		// The help text is drawn at y=320, inside the help frame that starts at y=296.
		DrawUtility.drawText(new Point(20, 320), s, Color.BLACK, 12, _sysInfo, canvas);
		
	}
	
	private void DrawBackTitle(Canvas canvas,Paint draw){
		// The background sprite is drawn at the origin at its full part size, under everything
		// else.
		FrameBase backGround = new FrameBase(
				new Point(0, 0),
				PartsBase.GetPartsSize(_backPic.BACK_GROUND_PICTURESIZE),
				_backPic.BACK_GROUND_PICTURESIZE);
		backGround.draw(_backPic._bmpUse, _sysInfo, canvas, draw);
	}
	
	/**
	 * パーティのウィンドウ
	 * @param canvas
	 * @param draw
	 */
	private void DrawMainMenu(Canvas canvas,Paint draw){
		GrandStageInfo gdata = _GaneralData._playerHoldData._pinfo._grandDat;
		int ichk = 0;
		//グランドバトル選択中のウィンドウ
		Point ptparty = new Point(16,40);
		FrameBase backGround = new FrameBase(
				ptparty,
				PartsBase.GetPartsSize(_frmParts.FRM_STG_BACK),
				_frmParts.FRM_STG_BACK);
		backGround.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
		//グランドバトル
		FrameBase textGrand = new FrameBase(
				new Point(ptparty.x + 4, ptparty.y + 8),
				PartsBase.GetPartsSize(_battleParts.ICON_GRANDBATTLE),
				_battleParts.ICON_GRANDBATTLE);
		textGrand.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);
		//行動中のテキスト
		if(gdata._nowGrandStage != -1){
			DrawUtility.drawText(new Point(ptparty.x + 120, ptparty.y + 20),
					_baseText.GetCharctorText(GrandStageInfo.GrandStageCharID(gdata._nowGrandStage)),
					Color.BLACK, 12, _sysInfo, canvas);
		}
		
		//パーティ
		FrameBase textparty = new FrameBase(
				new Point(ptparty.x + 24, ptparty.y + 24),
				PartsBase.GetPartsSize(_battleParts.ICON_PARTY),
				_battleParts.ICON_PARTY);
		textparty.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);
		
		//パーティ選択用のウィンドウ群
		for(ichk=0;ichk < _grandpartyRegion.length;ichk++){
			
			Point ptichk = new Point(_grandpartyRegion[ichk].left , _grandpartyRegion[ichk].top);
			//ウィンドウ背景
			Rect rectBack;
			// Slot 0 always gets the disabled background, which matches OnRelease skipping slot 0.
			if(ichk != 0){
				rectBack = _frmParts.FRM_LVUP_BTN_BACK;}else{
				rectBack = _frmParts.FRM_LVUP_BTN_DISABLE;}
			FrameBase bacFrm = new FrameBase(
					new Point(ptichk),
					PartsBase.GetPartsSize(rectBack),
					rectBack);
			bacFrm.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
			//キャラ表示
			boolean isEmpty =_GaneralData._playerHoldData._pinfo._partyMembers[ichk] == -1;
			if(!isEmpty){
				SingleCharctorData charSelecting = _GaneralData._playerHoldData._pinfo.GetChar(_GaneralData._playerHoldData._pinfo._partyMembers[ichk]);
				if(!charSelecting.IsEmpty()){
					Rect charRect = _charParts.GetCharPic(charSelecting._charctorID);
					FrameBase charPt = new FrameBase(
							new Point(ptichk),
							_charParts.GetCharDrawSize(),
							charRect);
					charPt.draw(_charParts._bmpUse, _sysInfo, canvas, draw);
				}else{
					isEmpty = true;
				}
			}
			if(isEmpty){
				//タップして選択のテキスト
				FrameBase bactx = new FrameBase(
						new Point(ptichk.x, ptichk.y + 12),
						PartsBase.GetPartsSize(_battleParts.ICON_TAPTOSEL),
						_battleParts.ICON_TAPTOSEL);
				bactx.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);
			}
		}
		// With an active stage, this branch draws the opponent, its life, the remaining time, a
		// level and the speed bonus. The else branch draws only the dead text, the time and the
		// speed bonus.
		if(gdata._nowGrandStage != -1){
			Point ptDraw = new Point(120,136);
			Rect charPos = _charParts.GetCharPic(GrandStageInfo.GrandStageCharID(gdata._nowGrandStage));
			//キャラパーツの描画
			FrameBase bactx = new FrameBase(
					ptDraw,
					_charParts.GetStatusCharDrawSize(),
					charPos);
			bactx.draw(_charParts._bmpUse, _sysInfo, canvas, draw);
			
			//ライフゲージ
			int width = DrawUtility.GetWidthForGage(254, gdata._lastLife, gdata._maxLife);
			// The life fill at (33,228) is drawn before its frame at (30,224), so the frame
			// overlaps the fill.
			FrameBase gage = new FrameBase(
					new Point(33, 228),
					new Point(width,8),
					_statusParts.GAGE_BLUE);
			gage.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
			//ライフゲージのウィンドウ
			FrameBase gageFrm = new FrameBase(
					new Point(30, 224),
					PartsBase.GetPartsSize(_statusParts.IDLE_GAGEBACK),
					_statusParts.IDLE_GAGEBACK);
			gageFrm.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
			//残りライフ(数値)
			_bmpNum.DrawSmallNumber(new Point(296, 232), gdata._lastLife, 0, _sysInfo, canvas, draw, true);
			//ライフテキスト
			FrameBase textlife = new FrameBase(
					new Point(24, 216),
					PartsBase.GetPartsSize(_statusParts.ICON_LIFE),
					_statusParts.ICON_LIFE);
			textlife.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
			//残り時間ウィンドウ
			Point ptDrawLast = new Point(232,136);
			FrameBase textLastFrm = new FrameBase(
					ptDrawLast,
					PartsBase.GetPartsSize(_frmParts.FRM_MINIFRM),
					_frmParts.FRM_MINIFRM);
			textLastFrm.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
			//残りタイム
			FrameBase textLast = new FrameBase(
					new Point(ptDrawLast.x,ptDrawLast.y - 8),
					PartsBase.GetPartsSize(_battleParts.TEXT_LAST),
					_battleParts.TEXT_LAST);
			textLast.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);
			//残り時間(数値)
			_bmpNum.DrawSmallNumber(new Point(ptDrawLast.x + 56, ptDrawLast.y + 8), gdata._lastGrand / 1000L, 0, _sysInfo, canvas, draw, true);
			//残り時間SEC
			FrameBase textsec = new FrameBase(
					new Point(ptDrawLast.x + 64, ptDrawLast.y + 16),
					PartsBase.GetPartsSize(_battleParts.TEXT_SEC),
					_battleParts.TEXT_SEC);
			textsec.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);
			
			//現在倒した数
			int killcnt = _GaneralData._playerHoldData._recData._killRareEnemy[gdata._nowGrandStage] + 1;
			Point ptDrawlv = new Point(0,136);
			FrameBase lvFrm = new FrameBase(
					ptDrawlv,
					PartsBase.GetPartsSize(_frmParts.FRM_MINIFRM),
					_frmParts.FRM_MINIFRM);
			lvFrm.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
			//LVテキスト
			FrameBase lvtext = new FrameBase(
					new Point(ptDrawlv.x + 8, ptDrawlv.y + 4),
					PartsBase.GetPartsSize(_statusParts.ICON_LEVEL),
					_statusParts.ICON_LEVEL);
			lvtext.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
			//現在の殺した対象数
			_bmpNum.DrawSmallNumber(new Point(ptDrawlv.x + 64, ptDrawlv.y + 4), killcnt, 0, _sysInfo, canvas, draw, true);
			
			//グランドスピードの表示
			if(0 < _GaneralData._playerHoldData._recData._grandSpeed){
				FrameBase icoPlus = new FrameBase(
						new Point(ptDrawLast.x + 8, ptDrawLast.y + 24),
						PartsBase.GetPartsSize(_battleParts.ICON_GRAND_PLUS),
						_battleParts.ICON_GRAND_PLUS);
				icoPlus.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);
				_bmpNum.DrawSmallNumber(new Point(ptDrawLast.x + 40, ptDrawLast.y + 24), _GaneralData._playerHoldData._recData._grandSpeed, 0, _sysInfo, canvas, draw, true);
			}
			
		}else{
			Point ptDrawDead = new Point(120,160);
			FrameBase textDead = new FrameBase(
					ptDrawDead,
					PartsBase.GetPartsSize(_battleParts.TEXT_DEAD),
					_battleParts.TEXT_DEAD);
			textDead.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);
			//残り時間ウィンドウ
			Point ptDrawLast = new Point(232,136);
			FrameBase textLastFrm = new FrameBase(
					ptDrawLast,
					PartsBase.GetPartsSize(_frmParts.FRM_MINIFRM),
					_frmParts.FRM_MINIFRM);
			textLastFrm.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
			//残りタイム
			FrameBase textLast = new FrameBase(
					new Point(ptDrawLast.x,ptDrawLast.y - 8),
					PartsBase.GetPartsSize(_battleParts.TEXT_LAST),
					_battleParts.TEXT_LAST);
			textLast.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);
			//残り時間(数値)
			_bmpNum.DrawSmallNumber(new Point(ptDrawLast.x + 56, ptDrawLast.y + 8), gdata._lastGrand / 1000L, 0, _sysInfo, canvas, draw, true);
			//残り時間SEC
			FrameBase textsec = new FrameBase(
					new Point(ptDrawLast.x + 64, ptDrawLast.y + 16),
					PartsBase.GetPartsSize(_battleParts.TEXT_SEC),
					_battleParts.TEXT_SEC);
			textsec.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);
			//グランドスピードの表示
			if(0 < _GaneralData._playerHoldData._recData._grandSpeed){
				FrameBase icoPlus = new FrameBase(
						new Point(ptDrawLast.x + 8, ptDrawLast.y + 24),
						PartsBase.GetPartsSize(_battleParts.ICON_GRAND_PLUS),
						_battleParts.ICON_GRAND_PLUS);
				icoPlus.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);
				_bmpNum.DrawSmallNumber(new Point(ptDrawLast.x + 40, ptDrawLast.y + 24), _GaneralData._playerHoldData._recData._grandSpeed, 0, _sysInfo, canvas, draw, true);
			}
		}
		
		{
			boolean nobattle;
			Rect rect;
			//バトル開始ボタン1
			if(gdata._nowGrandStage == -1){
				nobattle = true;
			}else{
				nobattle = false;
			}
			// Without an active stage the button uses its disabled background, and the fight and
			// cost texts are not drawn at all.
			if(nobattle){rect = _frmParts.FRM_REBIRTH_BACK_DISABLE;}else{rect = _frmParts.FRM_REBIRTH_BACK;}
			Point ptparty1 = new Point(_rectStart.left, _rectStart.top);
			FrameBase backGround1 = new FrameBase(
					ptparty1,
					PartsBase.GetPartsSize(rect),
					rect);
			backGround1.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
			if(nobattle == false){
				//点滅表示
				Rect fightRect = _battleParts.TEXT_FIGHT[(_gameFrm/5)%2];
				//戦闘テキスト
				FrameBase backFight = new FrameBase(
						new Point(ptparty1.x + 36, ptparty1.y + 4),
						PartsBase.GetPartsSize(fightRect),
						fightRect);
				backFight.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);

				Rect costRect = _battleParts.MAXDOWNCOST_TEXT[(_gameFrm/5)%2];
				FrameBase backCost = new FrameBase(
						new Point(ptparty1.x + 200, ptparty1.y + 12),
						PartsBase.GetPartsSize(costRect),
						costRect);
				backCost.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);
			}
			
			
			if(MAX_GROW_COST <= _GaneralData._playerHoldData._pinfo._growPoint_max){
			}
		}
	}

	/**
	 * 下のボタン表示
	 * @param canvas
	 * @param draw
	 */
	public void DrawButton(Canvas canvas,Paint draw){
		
		//戦闘
		DrawSingleMenu(new Point(_menus[0].left,_menus[0].top), _baseMenu.PLATE_TEXT_BATTLE, canvas, draw, _nowmode == Gamemode.MenuHero);
		//育成
		DrawSingleMenu(new Point(_menus[1].left,_menus[1].top), _baseMenu.PLATE_TEXT_EMPTY, canvas, draw, _nowmode == Gamemode.MenuFarm);
		//商店
		DrawSingleMenu(new Point(_menus[2].left,_menus[2].top), _baseMenu.PLATE_TEXT_SHOP, canvas, draw, _nowmode == Gamemode.MenuArena);
		//その他
		DrawSingleMenu(new Point(_menus[3].left,_menus[3].top), _baseMenu.PLATE_TEXT_OTHER, canvas, draw, _nowmode == Gamemode.MenuOther);
		
		//グランドバトル
		Point ptDraw = new Point(_menus[1].left,_menus[1].top);
		// Draws over the second plate, which was just drawn with empty text, using the highlighted
		// background PLATE_BACK[1].
		FrameBase backPic = new FrameBase(
				ptDraw,
				PartsBase.GetPartsSize(_baseMenu.PLATE_BACK[1]),
				_baseMenu.PLATE_BACK[1]);
		backPic.draw(_baseMenu._bmpUse, _sysInfo, canvas, draw);
		// Cycles three text frames at 4 game frames each, so frame 9 gives (9/4)%3 = 2.
		Rect rectDraw = _battleParts.TEXT_GRAND[(_gameFrm/4)%3];
		FrameBase textPic = new FrameBase(
				new Point(ptDraw.x + 4, ptDraw.y + 16),
				PartsBase.GetPartsSize(rectDraw),
				rectDraw);
		textPic.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);
	}
	
	/**
	 * 下のメニューボタン(4つあるぜ)
	 */
	public void DrawSingleMenu(Point posPoint, Rect[] title , Canvas canvas, Paint draw, boolean isSelect){
		//顔つきの背景
		FrameBase backPic = new FrameBase(
				posPoint,
				PartsBase.GetPartsSize(_baseMenu.PLATE_BACK[0]),
				_baseMenu.PLATE_BACK[isSelect?1:0]);
		// The size always comes from PLATE_BACK[0] and title[0], while the source rect switches to
		// index 1 when selected, so both variants are drawn at the unselected size.
		backPic.draw(_baseMenu._bmpUse, _sysInfo, canvas, draw);
		//カーソル表示もしくはテキストだけのボタン
		int offset;
		// Selected plates draw their text at 16 pixels below the top instead of 24.
		if(isSelect){offset = 16;}else{offset = 24;}
		FrameBase textPic = new FrameBase(
				new Point(posPoint.x,posPoint.y + offset),
				PartsBase.GetPartsSize(title[0]),
				title[isSelect?1:0]);
		textPic.draw(_baseMenu._bmpUse, _sysInfo, canvas, draw);
	}
	
	/**
	 * Converts the raw touch point with GetPosition before any region test. The menu, party and
	 * start regions lie in separate vertical bands (y 336 to 400, 80 to 120 and 248 to 288).
	 */
	@Override
	protected void OnRelease(MotionEvent action){
		Point pt = _sysInfo.GetPosition(action.getX(), action.getY());
		final Gamemode[] modestep = 
			{
				Gamemode.MenuHero,
				Gamemode.MenuFarm,
				Gamemode.MenuArena,
				Gamemode.MenuOther,
			}
		;
		//メニュー切り替え
		for(int ichk=0;ichk < _menus.length;ichk++){
			// A menu hit maps its index to modestep, so the order of _menus must match the order
			// of modestep. The player data is saved before the mode changes.
			if(RegionUtility.IsPointInRect(pt, _menus[ichk])){
				_GaneralData._playerHoldData._playsoundID = 0;
				SetNextMode(modestep[ichk]);
				SetChangeMode(true);
				_GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
			}
		}
		//パーティ選択
		for(int ichk=0;ichk < _grandpartyRegion.length;ichk++){
			// Slot 0 is skipped, so only slots 1 to 4 open character selection.
			if(ichk == 0)continue;	//主人公の選択は出来ない
			if(RegionUtility.IsPointInRect(pt, _grandpartyRegion[ichk])){
				_GaneralData._playerHoldData._playsoundID = 0;
				// Stores the chosen slot and Menu_Grand as _lastMode in _gameParameter, where the
				// MenuSelectChar screen can read them.
				_GaneralData._gameParameter._selectPartySlot = ichk;
				_GaneralData._gameParameter._lastMode = Gamemode.Menu_Grand;
				SetNextMode(Gamemode.MenuSelectChar);
				SetChangeMode(true);
				_GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
			}
		}
		//バトルのスタートボタンを押した
		if(RegionUtility.IsPointInRect(pt, _rectStart)){
			// Both the cost and an active stage are required before the switch is armed. SubAction
			// checks the cost again before deducting it.
			boolean canPayCost = false;
			if(MAX_GROW_COST <= _GaneralData._playerHoldData._pinfo._growPoint_max)canPayCost = true;
			if(canPayCost){
				//ステージ情報を設定して次へ
				GrandStageInfo ginfo = _GaneralData._playerHoldData._pinfo._grandDat;
				if(ginfo._nowGrandStage != -1){
					_swNext.SetNext(1);
				}
			}
		}
	}
	
}
