/*
 * Runs the premium shop menu screen, where the player picks paid items from a paged list. Each
 * frame, SubAction advances effects, refreshes player info and turns a pending item choice into
 * the shop's purchase confirmation. SubDraw paints, in order, the background, the top status bar,
 * up to four item plates for the current page, the bottom buttons and the effects. OnRelease reads
 * touches and does one of three things: it switches mode through the first bottom button, queues
 * an unbought item in _nowSelect for the next SubAction, or turns the page. Whether an item counts
 * as bought comes only from flags on _sysInfo, through IsBoughtIndexItem.
 */
package jp.talvavio.SoftDevelopTeam.XCreature.GameMode;

import Effect.EffectManager;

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
import CyleNor.PremiumParts;
import CyleNor.StageBackGround;
import CyleNor.StatusParts;

import RalveTra.PageNumber;
import RalveTra.SwitchNumber;

import Utility.DrawUtility;
import Utility.RegionUtility;
import Utility.ShopItemUtlity;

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

public class MenuPremium extends ModeBase  {
	int					_gameFrm;
	int					PRESTAGE_CHEST_COST	=3;		//	マップ出撃時宝箱の値段
	int					UNLOCK4_COST		= 100;		//	４体目ユニットの解放コスト
	//	ボタンの位置
	Rect[]	_menus	= {new Rect(0, 336, 80, 400), new Rect(80, 336, 160, 400)
											, new Rect(160, 336, 240, 400), new Rect(240, 336, 320, 400)};
	/**
	 * Touch and draw areas for the four item slots on a page, each 40 px tall and 48 px apart;
	 * slot i on page p shows itemlist[p*4+i].
	 */
	Rect[]	_rgn	= {new Rect(20, 64, 300, 104), new Rect(20, 112, 300, 152)
										,new Rect(20, 160, 300, 200), new Rect(20, 208, 300, 248) };
	//	ページ選択
	PageNumber 		_pageSelect		= new PageNumber(0, 1, 0);
	/**
	 * A value of -1 means no item is waiting to be opened in the shop; OnRelease sets it and
	 * SubAction clears it back to -1.
	 */
	SwitchNumber 	_nowSelect		= new SwitchNumber(-1);
	/**
	 * The constructor replaces this initial list, so only the constructor's list is ever shown.
	 */
	int[]			itemlist	= { 6, 5, 1, 2, 3, 4 ,5, 0};
	/**
	 * Hit area of the previous-page arrow, also used as its drawing anchor; the next-page region
	 * below works the same way.
	 */
	Rect _prevRegion	= new Rect(8, 256, 104, 288);
	Rect _nextRegion	= new Rect(224, 256, 312, 288);
	//	パーツ
	StageBackGround 		_backPic	;
	BaseMenuPlateParts 		_baseMenu	;
	BitmapNumber 			_bmpNum		;
	BackFrameParts 			_frmParts	;
	StatusParts 			_statusParts;
	Battlemenuparts 		_battleParts;
	OtherParts				_otherParts ;
	EffectParts 			_effect 	;
	CharParts				_charParts	;
	PremiumParts  			_premium 	;
	EffectManager 			_manager	;

	//----------------------------------------------------
	// コンストラクタ
	//----------------------------------------------------
	public MenuPremium(Gamemode gamemode, Resources r, Generaldata data, GameSystemInfo sysinfo) {
		super(gamemode, r, data , sysinfo);
		_BackColor = Color.BLACK;
		//	背景パーツ類
		_backPic	= PartsFactory.GetMenuBackGroundPicture(r);
		_baseMenu	= new BaseMenuPlateParts(r);
		//	ナンバー
		_bmpNum 	= new BitmapNumber(GameSystemInfo.DecordResource(r, R.drawable.systemnumbers));
		//	フレーム
		_frmParts	= new BackFrameParts(r);
		_statusParts= new StatusParts(r);
		_battleParts= new Battlemenuparts(r);
		_otherParts	= new OtherParts(r);
		_effect		= new EffectParts(r);
		_charParts	= new CharParts(r);
		_premium	= new PremiumParts(r);
		//	サウンド
		_GaneralData._SoundBox.BgmPlay(0, _GaneralData._playerHoldData._isplayBGM);
		//	マネッジャ
		_manager	= new EffectManager();
		//	選択肢
		itemlist	=new int[]{0,1,2,3,4,5,6};
		//	ページ選択		アイテム数に応じて設定する
		_pageSelect		= new PageNumber(0, itemlist.length/4, 0);
		_nowSelect		= new SwitchNumber(-1);
	}

	@Override
	public void SubAction(int freamCount) {
		//	エフェクトを削除
		_manager.RemoveEffects(_GaneralData);
		//	エフェクトを更新
		_manager.StepupEffects();
		//	ユーザーの情報を更新
		_GaneralData._playerHoldData._pinfo.MainUpdate(_GaneralData._playerHoldData._recData, _GaneralData._playerHoldData._stgData, _sysInfo);
		//	選択中のやつ
		_nowSelect.CheckAction();
		// A pending choice is consumed only once: the shop opens with the PremiumItemList entry at
		// that list position, and the reset stops it from reopening on the next frame.
		if( _nowSelect._nowNum!=-1)
		{
			//	購入確認モードに移動
			SetShowShop(true, ShopItemUtlity.PremiumItemList()[_nowSelect._nowNum]);		
			//	選択を消去
			_nowSelect._nowNum	=-1;
		}
		//	ページ表示の更新
		_pageSelect.UpdatePage();
		//	フレーム更新
		_gameFrm++;
		// The counter wraps after 99, so it runs from 0 to 99 and drives the arrow wobble in
		// DrawMenu.
		if (99 < _gameFrm) {
			_gameFrm =0;
		}
	}

	@Override
	public void SubDraw(Canvas canvas) {
		// One Paint is shared by every draw call in the frame.
		Paint draw = new Paint();
		//　背景を表示
		DrawBackTitle(canvas, draw);
		//　ステータスバーとメニューを表示
		DrawMenu(canvas, draw);
		//　ボタンを表示
		DrawButton(canvas, draw);
		//	エフェクトを表示
		_manager.DrawEffects(_GaneralData._playerHoldData,_sysInfo,canvas,draw);
	}
	/*********************************************************************************
	 * topフレーム（上部　０，２０）の表示
	 **********************************************************************************/
	private void DrawTopFrm(Canvas canvas, Paint draw)
	{
		//	基本枠
		FrameBase baseicon = new FrameBase(new Point(0, 0), PartsBase.GetPartsSize(_frmParts.FRM_TOPTITLE) ,_frmParts.FRM_TOPTITLE);
		baseicon.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
		//	名前表示
		FrameBase nameTitle = new FrameBase(new Point(8, 4), PartsBase.GetPartsSize(_statusParts.TEXT_NAME) ,_statusParts.TEXT_NAME);
		nameTitle.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		//　名前を表示
		int namestartx = 48;
		for (int ichk = 0;ichk < _GaneralData._playerHoldData._userName.length;ichk++)	{
			_bmpNum.DrawText(new Point(ichk*16+namestartx ,4), _GaneralData._playerHoldData._userName[ichk], _sysInfo, canvas, draw);
		}
		//	所持金
		FrameBase basegold = new FrameBase(new Point(216, 4), PartsBase.GetPartsSize(_statusParts.ICON_GOLD) ,_statusParts.ICON_GOLD);
		basegold.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		//	所持金
		_bmpNum.DrawSmallNumber(new Point(304, 4), _GaneralData._playerHoldData._pinfo._gold, 0, _sysInfo, canvas, draw, true);
		//	所持スター
		FrameBase basestar = new FrameBase(new Point(216, 20), PartsBase.GetPartsSize(_statusParts.ICON_STAR) ,_statusParts.ICON_STAR);
		basestar.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		//	所持スター
		_bmpNum.DrawSmallNumber(new Point(304, 20), _GaneralData._playerHoldData._pinfo._star, 0, _sysInfo, canvas, draw, true);


		//	生育ポイントアイコン
		FrameBase basegrow = new FrameBase(new Point(8, 20), PartsBase.GetPartsSize(_statusParts.ICON_GROWPOINT) ,_statusParts.ICON_GROWPOINT);
		basegrow.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		//　生育ポイントゲージ
		double ratio	= ((double)_GaneralData._playerHoldData._pinfo._growTimer._lastspan/(double)_GaneralData._playerHoldData._pinfo._growTimer._maxspan);
		if (ratio < 0.0)	{	ratio =0.0;		}
		if (1.0 < ratio)	{	ratio =1.0;		}
		int gagewidth = (int) ((double)122 * ratio);
		// At or above the grow point cap the bar is drawn full, whatever the timer says.
		if (_GaneralData._playerHoldData._pinfo._growPoint_max <= _GaneralData._playerHoldData._pinfo._growPoint )		{	gagewidth = 122;	}
		//	ゲージと枠を表示
		FrameBase basegage = new FrameBase(new Point(96 - 12, 20), new Point(gagewidth, 16) ,_statusParts.GAGE_RED);
		basegage.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		FrameBase basegagefrm = new FrameBase(new Point(96 - 16, 20), PartsBase.GetPartsSize(_statusParts.GAGE_MAIN_FRM) ,_statusParts.GAGE_MAIN_FRM);
		basegagefrm.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);

		//	"/"を表示
		FrameBase basebar = new FrameBase(new Point(176, 20), PartsBase.GetPartsSize(_assistParts.TEXT_BAR) ,_assistParts.TEXT_BAR);
		basebar.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
		//	最大値を表示
		_bmpNum.DrawSmallNumber(new Point(208, 20), _GaneralData._playerHoldData._pinfo._growPoint_max, 0, _sysInfo, canvas, draw, true);
		//	現在値を表示
		_bmpNum.DrawSmallNumber(new Point(168, 20), _GaneralData._playerHoldData._pinfo._growPoint, 0, _sysInfo, canvas, draw, true);
	}

	/*********************************************************************************
	 * プレミアムメニューの表示
	 **********************************************************************************/
	private void DrawMenu(Canvas canvas, Paint draw)
	{
		//	上部フレームを表示
		DrawTopFrm(canvas, draw);
		// Index into itemlist of the first item on the current page.
		int pageindex =_pageSelect._now*4;
		//	選択肢を表示
		for(int ichk = 0; ichk < _rgn.length;ichk++)
		{
			int index = pageindex+ichk;
			// The last page can be partial: on page 1 of seven items, slot 3 would be index 7 and
			// is left blank.
			if(index < itemlist.length){
				DrawSingleItemMenu(new Point(_rgn[ichk].left, _rgn[ichk].top), itemlist[index],canvas, draw);
			}

		}
		//	タイトルをアイコン上部に表示
		//	タイトルの表示
		Point ptPut = new Point(0, 40);
		FrameBase baseicon = new FrameBase(new Point(ptPut), PartsBase.GetPartsSize(_premium.TEXT_PREMIUM_TITLE), _premium.TEXT_PREMIUM_TITLE);
		baseicon.draw(_premium._bmpUse, _sysInfo, canvas, draw);
		//	ヘルプの表示
		FrameBase baseup = new FrameBase(new Point(0, 296), PartsBase.GetPartsSize(_frmParts.FRM_HELP), _frmParts.FRM_HELP);
		baseup.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
		//	テキストの表示
		DrawUtility.drawText(new Point(24, 320),_baseText.HELP_PREMIUM_SHOP, Color.BLACK, 12, _sysInfo, canvas);
		//	選択肢に応じたテキストの表示　次へ前へ
		if ( 0 < _pageSelect._max )
		{
				// Offset alternates between 0 and 2 every five frames; for example, _gameFrm 7
				// gives 7/5 = 1, then 1 % 2 = 1, then 1 * 2 = 2. The previous arrow shifts right
				// and the next arrow shifts left, so both nudge toward the centre.
				int offset	=_gameFrm/5;
				offset %=2;
				offset *= 2;
				FrameBase baseprev = new FrameBase(new Point(_prevRegion.left +offset,_prevRegion.top), PartsBase.GetPartsSize(_assistParts.ICON_PREV), _assistParts.ICON_PREV);
				baseprev.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
				FrameBase basenext = new FrameBase(new Point(_nextRegion.left -offset,_nextRegion.top), PartsBase.GetPartsSize(_assistParts.ICON_NEXT), _assistParts.ICON_NEXT);
				basenext.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
				//	選択肢に応じたテキストの表示　ページ追加
				Point pt =new Point(112, 252);
				FrameBase basedrawpage = new FrameBase(new Point(pt.x,pt.y), PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK), _assistParts.BTN_TEXT_BACK);
				basedrawpage.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
				FrameBase basedrawtx = new FrameBase(new Point(pt.x+16,pt.y+4), PartsBase.GetPartsSize(_assistParts.TEXT_PAGE), _assistParts.TEXT_PAGE);
				basedrawtx.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
				FrameBase basedrawbar = new FrameBase(new Point(pt.x+48, pt.y+20), PartsBase.GetPartsSize(_assistParts.TEXT_BAR), _assistParts.TEXT_BAR);
				basedrawbar.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
				// Page numbers are shown 1-based, so internal page 0 of max 1 reads as 1/2.
				_bmpNum.DrawSmallNumber(new Point(pt.x+72, pt.y+20), _pageSelect._max+1, 0, _sysInfo, canvas, draw, true);
				_bmpNum.DrawSmallNumber(new Point(pt.x+40, pt.y+20), _pageSelect._now+1, 0, _sysInfo, canvas, draw, true);
		}
	}

	private void DrawSingleItemMenu(Point ptDraw, int index, Canvas canvas, Paint draw) {
		//	背景
		Rect rect;
		// A bought item gets the disabled plate, matching OnRelease, which ignores taps on bought
		// items.
		if (IsBoughtIndexItem(index)){ rect =_premium.PREMIUM_BACK_DISABLE; }else{ rect =_premium.PREMIUM_BACK;}
		FrameBase baseicon = new FrameBase(new Point(ptDraw), PartsBase.GetPartsSize(rect), rect);
		baseicon.draw(_premium._bmpUse, _sysInfo, canvas, draw);
		//	テキスト
		FrameBase basetx = new FrameBase(new Point(ptDraw.x,ptDraw.y), PartsBase.GetPartsSize(_premium.GetItemTitleRect(index)), _premium.GetItemTitleRect(index));
		basetx.draw(_premium._bmpUse, _sysInfo, canvas, draw);
		//	詳細
		DrawUtility.drawText(new Point(ptDraw.x + 16, ptDraw.y + 30),_baseText.HELP_PREMIUM[index], Color.BLACK, 12, _sysInfo, canvas);
	}
	// 背景
	private void DrawBackTitle(Canvas canvas, Paint draw) {
		//	背景の表示
		FrameBase backGround = new FrameBase( new Point(0, 0), PartsBase.GetPartsSize(_backPic.BACK_GROUND_PICTURESIZE), _backPic.BACK_GROUND_PICTURESIZE);
		backGround.draw(_backPic._bmpUse, _sysInfo, canvas, draw);
	}
	// 表示ボタンフレーム
	public void DrawButton(Canvas canvas, Paint draw)
	{
		//　ボタン
		DrawSingleMenu(new Point(_menus[0].left, _menus[0].top), _baseMenu.PLATE_TEXT_BACK, canvas, draw, _nowmode == Gamemode.MenuHero);
		// Only the first button carries a label; the other three show an empty plate, and each is
		// highlighted when _nowmode matches its mode.
		DrawSingleMenu(new Point(_menus[1].left, _menus[1].top), _baseMenu.PLATE_TEXT_EMPTY, canvas, draw, _nowmode == Gamemode.MenuFarm);
		DrawSingleMenu(new Point(_menus[2].left, _menus[2].top), _baseMenu.PLATE_TEXT_EMPTY, canvas, draw, _nowmode == Gamemode.MenuArena);
		DrawSingleMenu(new Point(_menus[3].left, _menus[3].top), _baseMenu.PLATE_TEXT_EMPTY, canvas, draw, _nowmode == Gamemode.MenuOther);

	}
	// 表示ボタンフレーム
	public void DrawSingleMenu(Point posPoint, Rect[] title, Canvas canvas, Paint draw, boolean isSelect)
	{
		//	背景
		FrameBase backPic = new FrameBase(posPoint, PartsBase.GetPartsSize(_baseMenu.PLATE_BACK[0]), _baseMenu.PLATE_BACK[isSelect ? 1 : 0]);
		backPic.draw(_baseMenu._bmpUse, _sysInfo, canvas, draw);
		int offset =0;
		// The label sits 16 px down on a selected plate and 24 px down otherwise.
		if(isSelect){		offset = 16;	}
		else{				offset = 24;	}
		//	フレーム
		FrameBase textPic = new FrameBase(new Point(posPoint.x, posPoint.y +offset), PartsBase.GetPartsSize(title[0]), title[!isSelect ? 0 : 1]);
		textPic.draw(_baseMenu._bmpUse, _sysInfo, canvas, draw);

	}
	//	リリースを入れる
	@Override
		protected void OnRelease(MotionEvent action) {
			//	画面の位置を得て処理
			Point pt = _sysInfo.GetPosition(action.getX(), action.getY());
			//	タッチ位置に応じて次のモードに設置
			Gamemode[] modestep = { Gamemode.MenuOther};
			// modestep has one entry, so only _menus[0] is tested, and a tap there leads to
			// MenuOther unless that is already the current mode. Player data is saved before the
			// mode changes.
			for(int ichk = 0; ichk < modestep.length;ichk++){
				if (modestep[ichk] != _nowmode) {
					if (RegionUtility.IsPointInRect(pt, _menus[ichk])) {
						_GaneralData._playerHoldData._playsoundID = 0;
						SetNextMode(modestep[ichk]);
						SetChangeMode(true);
						//	セーブする
						_GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
					}
				}
			}
			//	クリックされた位置に応じて処理
			int offset				= _pageSelect._now * 4;
			// A tap maps to a position in itemlist on the current page; empty slots past the end
			// of the list and items already bought are ignored.
			for(int ichk = 0; ichk < _rgn.length;ichk++){
				int pageindex =offset+ichk;
				if(pageindex < itemlist.length){
					if(RegionUtility.IsPointInRect(pt, _rgn[ichk])){
						 // The list position, not the item id, is queued. SubAction uses it to
						 // index PremiumItemList, and the two agree while itemlist is 0..6 in
						 // order.
						 if(!IsBoughtIndexItem(itemlist[pageindex]))	{
							//	指定アイテムをクリックされたら　購入に移動
							 _nowSelect.SetNext(pageindex);
						}
					}
	 			}
			}
			//	ページ移動をタッチしていれば処理
			if ( 0 < _pageSelect._max ){
				if (RegionUtility.IsPointInRect(pt, _nextRegion)) {
					_GaneralData._playerHoldData._playsoundID = 0;
					_pageSelect.Next();
				}
				if (RegionUtility.IsPointInRect(pt, _prevRegion)) {
					_GaneralData._playerHoldData._playsoundID = 0;
					_pageSelect.Prev();
				}
			}

		}
		/**********************************************************
		 * 指定要素のアイテムを取得してるかの取得
		 *
	 	 **********************************************************/
		private boolean IsBoughtIndexItem(int index){
			// Any index outside 0 to 6 falls through the switch and reports not bought.
			boolean is =false;
			switch(index)
			{
			case 0:	is =_sysInfo._isRemoveAd;					break;
			case 1:	is =_sysInfo._isDropx2;						break;
			case 2:	is =_sysInfo._isFastGrow;					break;
			case 3:	is =_sysInfo._isFarmingPlus;				break;
			case 4:	is =_sysInfo._isUnlockdaily;				break;
			// Item 5 counts as owned as soon as any one of the ad removal, double drop or fast
			// grow flags is set.
			case 5:	is=_sysInfo._isRemoveAd||_sysInfo._isDropx2||_sysInfo._isFastGrow;	break;
			// Item 6 depends on IsPaied rather than on a single flag.
			case 6:	is =_sysInfo.IsPaied();						break;
			}
			return is;
	}
}
