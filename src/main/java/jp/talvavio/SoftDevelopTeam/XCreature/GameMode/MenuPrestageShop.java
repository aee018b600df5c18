/*
 * Runs a shop screen where the player spends a jewel currency on upgrades, stage and target
 * unlocks and a character chest, each known by an item number from 0 to 46. On entry getList
 * filters those numbers with IsVisible and IsSoldOut into itemlist, and the screen shows that list
 * four panels to a page through PageNumber. A tap in OnRelease only stores the chosen list
 * position in _nowSelect. The next SubAction turns that position into an item number and calls
 * PrestageItemSpend, which charges GetCost, updates the player's records, queues an effect in
 * _manager and saves. The drawing methods ask IsSoldOut, GetCost and IsPushable again every frame,
 * so a panel's price and greyed state follow the records as they change.
 */
package jp.talvavio.SoftDevelopTeam.XCreature.GameMode;

import Effect.EffectManager;
import Effect.GetArenaChestEffect;
import Effect.MoveEffect;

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

import java.util.ArrayList;
import java.util.List;

import jp.talvavio.SoftDevelopTeam.XCreature.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.XCreature.R;
import jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.Generaldata;
import jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.PlayerHoldData;

//*****************************************************************************
//
// App名		:ショップメニュー
// ソースファイル名	:MenuPrestageShop.java
//
//*****************************************************************************
public class MenuPrestageShop extends ModeBase {

	//プレステージアイテムの料金
	int PRESTAGE_CHEST_COST = 3;
	/**
	 * Jewel price that GetCost returns for item 0; PRESTAGE_CHEST_COST above is the price for item
	 * 3. Neither is final, so each instance could change them.
	 */
	int UNLOCK4_COST = 50;
	
	//全商品数
	int INDEX_MAX = 47;
	
	//フレーム数
	int _gameFrm;
	
	//モード選択ボタンの配置
	Rect _menus[] = new Rect[4];
	
	//商品選択領域
	Rect _rgn[];
	
	//選択アイテム配列
	int[] itemlist;
	
	//ページ送り
	PageNumber _pageSelect;
	
	//前ページボタン
	Rect _prevRegion;
	
	//次ページボタン
	Rect _nextRegion;

	//選択中のアイテム                   
	SwitchNumber _nowSelect;
	
	//背景画像
	StageBackGround _backPic;
	
	//ベースメニューパーツ
	BaseMenuPlateParts _baseMenu;
	
	//数値パーツ
	BitmapNumber _bmpNum;
	
	//パーツ類
	BackFrameParts _frmParts;
	/**
	 * Part sheets used by the drawing methods: _statusParts supplies header icons, gauges and the
	 * completion mark, and _otherParts the panel titles, price icon, sold-out label and effect
	 * texts.
	 */
	StatusParts _statusParts;
	Battlemenuparts _battleParts;
	OtherParts _otherParts;
	/**
	 * _effect and _charParts are handed to GetArenaChestEffect when item 3 is bought.
	 */
	EffectParts _effect;
	CharParts _charParts;
	
	//エフェクトマネージャ
	EffectManager _manager;
	
	/**
	 * Lays out the fixed screen regions, loads the bitmap parts and starts background music with
	 * the player's BGM setting. Only then does it build the item list and page count from the
	 * current save data, so the list reflects the purchases and clears in effect when the mode is
	 * entered.
	 */
	public MenuPrestageShop(Gamemode nowmode, Resources res,Generaldata gameData,GameSystemInfo sysinfo) {
		super(nowmode,res,gameData,sysinfo);

		//モード選択ボタン配置
		_menus[0] = new Rect(0 * 80, 336, 1 * 80, 400);
		// Four 80-pixel-wide mode buttons side by side along the bottom strip, from y 336 to 400.
		// OnRelease pairs _menus[i] with entry i of its mode array.
		_menus[1] = new Rect(1 * 80, 336, 2 * 80, 400);
		_menus[2] = new Rect(2 * 80, 336, 3 * 80, 400);
		_menus[3] = new Rect(3 * 80, 336, 4 * 80, 400);
		
		//選択エリア
		_rgn = new Rect[4];
		// Four product panels, each 280 by 40 pixels, stepped 48 pixels apart with tops at 64,
		// 112, 160 and 208. Panel i on page p shows list position p * 4 + i, so this count of 4
		// must match the 4 used for paging in the constructor, DrawMenu, OnRelease and SubAction.
		_rgn[0] = new Rect(20, 64 + 48 * 0, 300, 104 + 48 * 0);
		_rgn[1] = new Rect(20, 64 + 48 * 1, 300, 104 + 48 * 1);
		_rgn[2] = new Rect(20, 64 + 48 * 2, 300, 104 + 48 * 2);
		_rgn[3] = new Rect(20, 64 + 48 * 3, 300, 104 + 48 * 3);
		
		//ページ送り
		_pageSelect = new PageNumber(0,1,0);
		// -1 means no purchase is pending; SubAction acts on any other value.
		_nowSelect = new SwitchNumber(-1);
		
		//リスト
		itemlist = new int[]{ 0, 1, 2,3,4,5,6,7,8};
		
		//前ページ
		_prevRegion = new Rect(8,256,8+96,288);
		//次ページ
		_nextRegion = new Rect(224, 256,224 + 88, 288);
		
		//画像
		_BackColor = Color.BLACK;
		// Full-screen background sheet drawn by DrawBackTitle.
		_backPic = PartsFactory.GetMenuBackGroundPicture(res);
		_baseMenu = new BaseMenuPlateParts(res);
		// _bmpNum renders every number on screen and the player name from the system digit sheet.
		_bmpNum = new BitmapNumber(GameSystemInfo.DecordResource(res, R.drawable.systemnumbers));
		_frmParts = new BackFrameParts(res);
		_statusParts = new StatusParts(res);
		_battleParts = new Battlemenuparts(res);
		_otherParts = new OtherParts(res);
		_effect = new EffectParts(res);
		_charParts = new CharParts(res);
		
		//音関係
		_GaneralData._SoundBox.BgmPlay(0,_GaneralData._playerHoldData._isplayBGM);
		
		//エフェクト
		_manager = new EffectManager();
		
		//リスト
		itemlist = getList();
		// The last page index is (count - 1) / 4 in integer division. Nine items give 8 / 4 = 2,
		// so pages 0 to 2; four items give 0, a single page. An empty list gives -1 / 4, which
		// Java truncates to 0, so there is still one empty page.
		_pageSelect = new PageNumber( 0, (itemlist.length - 1) / 4, 0);
		// Reset so that no purchase is pending when the mode starts.
		_nowSelect = new SwitchNumber(-1);
	}
	
	/**
	 * Builds the on-screen order of item numbers from the current save data. Items that IsVisible
	 * rejects are left out entirely, and within the kept items the ones still for sale come first.
	 */
	public int[] getList()
	{
		//リストアップ
		List<Integer> rtnList = new ArrayList<Integer>();
		
		// First pass: visible items that are not sold out, in ascending item number.
		for(int ichk = 0;ichk < INDEX_MAX;ichk++)
		{
			//表示可能なもの
			if(IsSoldOut(ichk) == false && IsVisible(ichk,_GaneralData._playerHoldData) == true)
			{
				rtnList.add(ichk);
			}
		}
		//売り切れもの
		for(int ichk = 0;ichk < INDEX_MAX;ichk++)
		{
			//表示可能なもの
			if(IsSoldOut(ichk) == true && IsVisible(ichk,_GaneralData._playerHoldData) == true)
			{
				// Second pass appends the visible sold-out items, so they sort to the end of the
				// list. The two passes test opposite IsSoldOut results.
				rtnList.add(ichk);
			}
		}
		
		// Copies into a plain int array, the form that DrawMenu, OnRelease and SubAction index
		// into.
		int[] rtn = new int[rtnList.size()];
		for(int ichk = 0;ichk < rtn.length;ichk++)
		{
			rtn[ichk] = rtnList.get(ichk);
		}
		return rtn;
	}
	
	/**
	 * Per-frame update. It removes finished effects and steps the others, updates the player info
	 * and the page state, then carries out any purchase that a tap left pending.
	 */
	@Override
	public void SubAction(int freamCount) {
		//削除
		_manager.RemoveEffects(_GaneralData);
		//エフェクトアクション
		_manager.StepupEffects();
		
		//メインアップデート
		_GaneralData._playerHoldData._pinfo.MainUpdate(_GaneralData._playerHoldData._recData,_GaneralData._playerHoldData._stgData,_sysInfo);
		
		//ページ送りなどの更新
		_pageSelect.UpdatePage();
		// CheckAction updates _nowNum from whatever OnRelease handed to SetNext. The purchase
		// itself runs here in the update step, not in the touch handler.
		_nowSelect.CheckAction();
		
		//選択中のアイテムが決定したなら
		if(_nowSelect._nowNum != -1)
		{
			// _nowNum is a list position, not an item number. Its place within the page picks the
			// panel used as the effect origin: position 6 gives 6 % 4 = 2, the panel whose top is
			// at 160.
			int rgnpos = (_nowSelect._nowNum) % 4;
			// itemlist maps the list position back to the item number that PrestageItemSpend
			// switches on.
			PrestageItemSpend(new Point(_rgn[rgnpos].left,_rgn[rgnpos].top),itemlist[_nowSelect._nowNum]);
			// Cleared at once so the same purchase does not run again on the next frame. Sound 2
			// is requested even when PrestageItemSpend's own checks refuse the purchase.
			_nowSelect._nowNum = -1;
			//効果音
			_GaneralData._playerHoldData._playsoundID = 2;
		}
		

		//フレーム数の更新
		_gameFrm++;
		//一定個数アニメーション
		if (99 < _gameFrm) {
			// _gameFrm cycles from 0 to 99 and drives the blinking page arrows in DrawMenu.
			_gameFrm = 0;
		}
	}	
	
	
	//*****************************************************************************
	// 機能			:プレステージアイテム購入
	// パラメータ		:選択アイテム
	// 戻り値			:無し
	//*****************************************************************************
	private void PrestageItemSpend(Point ptPos,int cnt)
	{
		//演出
		Point ptStart;
		//初回取得か
		boolean firstGet = true;
		
		//値段の取得
		int cost = GetCost(cnt);
		
		//実体
		switch(cnt)
		{
		// Each case keeps the same order: confirm the jewels cover cost, spend them, apply the
		// change to the records, queue an effect, then save. A refused purchase therefore changes
		// nothing and saves nothing. cost is read once before the switch, so the amount charged is
		// the price before the change. Numbers outside 0 to 46 match no case and do nothing. Case
		// 0 sets the rank 4 unlock flag.
		case 0:		//アリーナレベル4解放
			//支払い能力があるのか
			if(_GaneralData._playerHoldData._pinfo.IsSpendableRedJewel(cost) == true)
			{
				_GaneralData._playerHoldData._pinfo.SpendJewel(cost);
				//情報に変更を適用
				_GaneralData._playerHoldData._recData._isUnlockRank4 = true;
				//演出
				ptStart = new Point(ptPos.x + 92,ptPos.y + 12);
				// Each text effect starts 92 pixels right of and 12 pixels below the panel's
				// top-left corner and rises 32 pixels. For panel 0 at (20, 64) it runs from (112,
				// 76) to (112, 44).
				_manager.AddEffect(new MoveEffect(new Point(ptStart.x,ptStart.y),new Point(ptStart.x,ptStart.y - 32), PartsBase.GetPartsSize(_otherParts.TEXT_UNLOCK_LEVEL4),8,_otherParts.TEXT_UNLOCK_LEVEL4,_otherParts._bmpUse));
				//セーブ
				_GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
			}
			break;
		case 1:		//牧場スロット
			//支払い能力があるのか
			if(_GaneralData._playerHoldData._pinfo.IsSpendableRedJewel(cost) == true)
			{
				// Adds one farming slot. IsSoldOut stops offering this item once
				// IsMaxFarmingForBuy reports true.
				_GaneralData._playerHoldData._pinfo.SpendJewel(cost);
				//情報に変更を適用
				_GaneralData._playerHoldData._pinfo._farmingcnt++;
				//演出
				ptStart = new Point(ptPos.x + 92,ptPos.y + 12);
				_manager.AddEffect(new MoveEffect(new Point(ptStart.x,ptStart.y),new Point(ptStart.x,ptStart.y - 32), PartsBase.GetPartsSize(_otherParts.TEXT_FARM_PLUS),8,_otherParts.TEXT_FARM_PLUS,_otherParts._bmpUse));
				//セーブ
				_GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
			}
			break;
		// The scout maximum is checked again here, besides in IsSoldOut, so nothing is spent once
		// the count is full.
		case 2:		//ゲットスカウト数増
			//支払い能力があるのか
			if(_GaneralData._playerHoldData._pinfo._scoutDat.IsMaxScout() == false)
			{
				if(_GaneralData._playerHoldData._pinfo.IsSpendableRedJewel(cost) == true)
				{
					_GaneralData._playerHoldData._pinfo.SpendJewel(cost);
					//情報に変更を適用
					_GaneralData._playerHoldData._pinfo._scoutDat._scoutcount++;
					//演出
					ptStart = new Point(ptPos.x + 92,ptPos.y + 12);
					_manager.AddEffect(new MoveEffect(new Point(ptStart.x,ptStart.y),new Point(ptStart.x,ptStart.y - 32), PartsBase.GetPartsSize(_otherParts.TEXT_SCOUT_PLUS),8,_otherParts.TEXT_SCOUT_PLUS,_otherParts._bmpUse));
					//セーブ
					_GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
				}
			}
			break;
		case 3:		//キャラプレステージ宝箱
			//支払い能力があるのか
			if(_GaneralData._playerHoldData._pinfo.IsSpendableRedJewel(cost) == true)
			{
				// The character that comes out is chosen by GetPrestageChest after payment. The
				// first-get flag must be read before CharctorGradeUp: grade 0 before the upgrade
				// means a new character and any grade above 0 means a repeat. Reading it after the
				// upgrade would test the new grade instead.
				_GaneralData._playerHoldData._pinfo.SpendJewel(cost);
				//情報に変更を適用
				int getcharid = _GaneralData._playerHoldData._recData.GetPrestageChest();
				//一応初回取得かチェック
				firstGet = _GaneralData._playerHoldData._recData.GetCharGrade(getcharid) > 0 ? false : true;
				//新しい宝箱の演出
				_manager.AddEffect(new GetArenaChestEffect(_effect,_charParts,getcharid,firstGet));
				//取得
				_GaneralData._playerHoldData._recData.CharctorGradeUp(getcharid);
				//セーブ
				_GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
			}
			break;
		// Cases 4 to 7 raise one of four masteries, numbered 0 to 3 in the same order that
		// IsSoldOut and GetCost use.
		case 4:		//ヒューマンマスタリー強化
			//支払い能力があるのか
			if(_GaneralData._playerHoldData._pinfo.IsSpendableRedJewel(cost) == true)
			{
				_GaneralData._playerHoldData._pinfo.SpendJewel(cost);
				//情報に変更を適用
				_GaneralData._playerHoldData._recData.GetLevelUpMastery(0);
				//演出
				ptStart = new Point(ptPos.x + 92,ptPos.y + 12);
				_manager.AddEffect(new MoveEffect(new Point(ptStart.x,ptStart.y),new Point(ptStart.x,ptStart.y - 32), PartsBase.GetPartsSize(_otherParts.TEXT_HUMAN_MASTERY),8,_otherParts.TEXT_HUMAN_MASTERY,_otherParts._bmpUse));
				_GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
			}
			break;
		case 5:		//ビーストマスタリー強化
			//支払い能力があるのか
			if(_GaneralData._playerHoldData._pinfo.IsSpendableRedJewel(cost) == true)
			{
				_GaneralData._playerHoldData._pinfo.SpendJewel(cost);
				//情報に変更を適用
				_GaneralData._playerHoldData._recData.GetLevelUpMastery(1);
				//演出
				ptStart = new Point(ptPos.x + 92,ptPos.y + 12);
				_manager.AddEffect(new MoveEffect(new Point(ptStart.x,ptStart.y),new Point(ptStart.x,ptStart.y - 32), PartsBase.GetPartsSize(_otherParts.TEXT_BEAST_MASTERY),8,_otherParts.TEXT_BEAST_MASTERY,_otherParts._bmpUse));
				_GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
			}
			break;
		case 6:		//スピリットマスタリー強化
			//支払い能力があるのか
			if(_GaneralData._playerHoldData._pinfo.IsSpendableRedJewel(cost) == true)
			{
				_GaneralData._playerHoldData._pinfo.SpendJewel(cost);
				//情報に変更を適用
				_GaneralData._playerHoldData._recData.GetLevelUpMastery(2);
				//演出
				ptStart = new Point(ptPos.x + 92,ptPos.y + 12);
				_manager.AddEffect(new MoveEffect(new Point(ptStart.x,ptStart.y),new Point(ptStart.x,ptStart.y - 32), PartsBase.GetPartsSize(_otherParts.TEXT_SPIRIT_MASTERY),8,_otherParts.TEXT_SPIRIT_MASTERY,_otherParts._bmpUse));
				_GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
			}
			break;
		case 7:		//ゴーストマスタリー強化
			//支払い能力があるのか
			if(_GaneralData._playerHoldData._pinfo.IsSpendableRedJewel(cost) == true)
			{
				_GaneralData._playerHoldData._pinfo.SpendJewel(cost);
				//情報に変更を適用
				_GaneralData._playerHoldData._recData.GetLevelUpMastery(3);
				//演出
				ptStart = new Point(ptPos.x + 92,ptPos.y + 12);
				_manager.AddEffect(new MoveEffect(new Point(ptStart.x,ptStart.y),new Point(ptStart.x,ptStart.y - 32), PartsBase.GetPartsSize(_otherParts.TEXT_GHOST_MASTERY),8,_otherParts.TEXT_GHOST_MASTERY,_otherParts._bmpUse));
				_GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
			}
			break;
		// Cases 8 to 33 are stage unlocks that share one body. GetUnlockStage maps them to slots 0
		// to 25 of _unlockStages; for example, item 30 maps to slot 22.
		case 8:		//森
		case 9:		//雷原
		case 10:	//鉱山1
		case 11:	//鉱山2
		case 12:	//ミスト
		case 13:	//ミストダンジョン1
		case 14:	//ミストダンジョン2
		case 15:	//ミストダンジョン3
		case 16:	//ミストダンジョン4
		case 17:	//上部遺跡
		case 18:	//火山1
		case 19:	//火山2
		case 20:	//オブジェクト大
		case 21:	//オブジェクト中
		case 22:	//オブジェクト小
		case 23:	//下部遺跡
		case 24:	//天界1
		case 25:	//天界2
		case 26:	//天界3
		case 27:	//変異した王城1
		case 28:	//変異した王城2
		case 29:	//立入禁止区画
		case 30:	//黄旗
		case 31:	//死体安置所
		case 32:	//次元屋
		case 33:	//◆逆位置
			{
				//対応するステージ開放フラグ
				int stgflgsw = GetUnlockStage(cnt);
				
				//支払い能力があるのか
				if(_GaneralData._playerHoldData._recData._unlockStages[stgflgsw] == false)
				{
					// A stage that is already unlocked is refused before any jewels are checked.
					if(_GaneralData._playerHoldData._pinfo.IsSpendableRedJewel(cost) == true)
					{
						_GaneralData._playerHoldData._pinfo.SpendJewel(cost);
						//情報に変更を適用
						_GaneralData._playerHoldData._recData._unlockStages[stgflgsw] = true;
						//演出
						ptStart = new Point(ptPos.x + 92,ptPos.y + 12);
						_manager.AddEffect(new MoveEffect(new Point(ptStart.x,ptStart.y),new Point(ptStart.x,ptStart.y - 32), PartsBase.GetPartsSize(_otherParts.TEXT_UNLOCK_DUNGEON),8,_otherParts.TEXT_UNLOCK_DUNGEON,_otherParts._bmpUse));
						//セーブ
						_GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
					}
				}
			}
			break;
		// Raises the level that GetGrandSpeed prices. The item is sold out once IsGrandMastery
		// reports true.
		case 34:	//グランドの育成を向上使う
			//支払い能力があるのか
			if(_GaneralData._playerHoldData._pinfo.IsSpendableRedJewel(cost) == true)
			{
				_GaneralData._playerHoldData._pinfo.SpendJewel(cost);
				//情報に変更を適用
				_GaneralData._playerHoldData._recData.GetLevelUpGrandFast();
				//演出
				ptStart = new Point(ptPos.x + 92,ptPos.y + 12);
				_manager.AddEffect(new MoveEffect(new Point(ptStart.x,ptStart.y),new Point(ptStart.x,ptStart.y - 32), PartsBase.GetPartsSize(_otherParts.TEXT_GRAND_FAST),8,_otherParts.TEXT_GRAND_FAST,_otherParts._bmpUse));
				_GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
			}
			break;
		// Cases 35 to 42 unlock targets. GetUnlockTarget maps them to slots 0 to 7 of
		// _unlockTargets, for example item 38 to slot 3, the same slot that IsSoldOut reads.
		case 35:	//初級植物型アンロック
		case 36:	//中級植物型アンロック
		case 37:	//初級動物型アンロック
		case 38:	//中級動物型アンロック
		case 39:	//初級霊体型アンロック
		case 40:	//中級霊体型アンロック
		case 41:	//初級人型アンロック
		case 42:	//中級人型アンロック
			{
				//対応するターゲット開放フラグ
				int stgflgsw = GetUnlockTarget(cnt);
				
				//支払い能力があるのか
				if(_GaneralData._playerHoldData._recData._unlockTargets[stgflgsw] == false)
				{
					// A target flag that is already set is refused before any jewels are checked.
					if(_GaneralData._playerHoldData._pinfo.IsSpendableRedJewel(cost) == true)
					{
						_GaneralData._playerHoldData._pinfo.SpendJewel(cost);
						//情報に変更を適用
						_GaneralData._playerHoldData._recData._unlockTargets[stgflgsw] = true;
						//演出
						ptStart = new Point(ptPos.x + 92,ptPos.y + 12);
						_manager.AddEffect(new MoveEffect(new Point(ptStart.x,ptStart.y),new Point(ptStart.x,ptStart.y - 32), PartsBase.GetPartsSize(_otherParts.TEXT_UNLOCK_GRAND),8,_otherParts.TEXT_UNLOCK_GRAND,_otherParts._bmpUse));
						//セーブ
						_GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
					}
				}
			}
			break;
		// This item's sold-out state comes from _arenaMastery.IsMax, not from a value set in this
		// method.
		case 43:	//アリーナの速さ上げる
			//支払い能力があるのか
			if(_GaneralData._playerHoldData._pinfo.IsSpendableRedJewel(cost) == true)
			{
				_GaneralData._playerHoldData._pinfo.SpendJewel(cost);
				//情報に変更を適用
				_GaneralData._playerHoldData._recData.GetLvupArenaFast();
				//演出
				ptStart = new Point(ptPos.x + 92,ptPos.y + 12);
				_manager.AddEffect(new MoveEffect(new Point(ptStart.x,ptStart.y),new Point(ptStart.x,ptStart.y - 32), PartsBase.GetPartsSize(_otherParts.TEXT_ARENAFAST),8,_otherParts.TEXT_ARENAFAST,_otherParts._bmpUse));
				_GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
			}
			break;
		// Raises the bonus boost level. IsVisible lists it only after rank 4 has been unlocked by
		// item 0.
		case 44:	//アリーナボーナス強化
			
			//支払い能力があるのか
			if(_GaneralData._playerHoldData._pinfo.IsSpendableRedJewel(cost) == true)
			{
				_GaneralData._playerHoldData._pinfo.SpendJewel(cost);
				//情報に変更を適用
				_GaneralData._playerHoldData._recData.GetLvupBonusBoost();
				//演出
				ptStart = new Point(ptPos.x + 92,ptPos.y + 12);
				_manager.AddEffect(new MoveEffect(new Point(ptStart.x,ptStart.y),new Point(ptStart.x,ptStart.y - 32), PartsBase.GetPartsSize(_otherParts.TEXT_BONUSBOOST),8,_otherParts.TEXT_BONUSBOOST,_otherParts._bmpUse));
				_GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
			}
			
			break;
		// Items 45 and 46 set one-time flags. Once a flag is set, IsSoldOut returns it and the
		// panel shows sold out.
		case 45:	//Lv1K解放
			//支払い能力があるのか
			if(_GaneralData._playerHoldData._pinfo.IsSpendableRedJewel(cost) == true)
			{
				_GaneralData._playerHoldData._pinfo.SpendJewel(cost);
				//情報に変更を適用
				_GaneralData._playerHoldData._recData._isUnlockLv1k = true;
				//演出
				ptStart = new Point(ptPos.x + 92,ptPos.y + 12);
				_manager.AddEffect(new MoveEffect(new Point(ptStart.x,ptStart.y),new Point(ptStart.x,ptStart.y - 32), PartsBase.GetPartsSize(_otherParts.TEXT_LVBUTTON),8,_otherParts.TEXT_LVBUTTON,_otherParts._bmpUse));
				//セーブ
				_GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
			}
			break;
		case 46:	//星増やす解放
			//支払い能力があるのか
			if(_GaneralData._playerHoldData._pinfo.IsSpendableRedJewel(cost) == true)
			{
				_GaneralData._playerHoldData._pinfo.SpendJewel(cost);
				//情報に変更を適用
				_GaneralData._playerHoldData._recData._isUnlockGrowtoStar = true;
				//演出
				ptStart = new Point(ptPos.x + 92,ptPos.y + 12);
				_manager.AddEffect(new MoveEffect(new Point(ptStart.x,ptStart.y),new Point(ptStart.x,ptStart.y - 32), PartsBase.GetPartsSize(_otherParts.TEXT_GROWTOSTAR),8,_otherParts.TEXT_GROWTOSTAR,_otherParts._bmpUse));
				//セーブ
				_GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
			}
			break;
		}
	}
	
	
	
	/**
	 * Draws back to front: the background, then the header and product list, then the mode
	 * buttons. The effect layer comes last so purchase effects overlap everything else. One new
	 * Paint is created each frame and shared by all draw calls.
	 */
	@Override
	public void SubDraw(Canvas canvas) {
		Paint draw = new Paint();
		//背景とタイトル枠の描画
		DrawBackTitle(canvas,draw);
		//メニューの描画
		DrawMenu(canvas,draw);
		//モード変更ボタンの描画
		DrawButton(canvas,draw);
		//エフェクトの描画
		_manager.DrawEffects(_GaneralData._playerHoldData,_sysInfo, canvas, draw);
	}
	
	
	//*****************************************************************************
	// 機能				:トップフレームを描く
	// パラメータ		:Canvas,Paint
	// 戻り値			:無し
	//*****************************************************************************
	private void DrawTopFrm(Canvas canvas,Paint draw) {
		//基本画像
		FrameBase baseicon = new FrameBase(new Point(0,0 ),PartsBase.GetPartsSize(_frmParts.FRM_TOPTITLE),_frmParts.FRM_TOPTITLE);
		// Header strip with the name, gold, star count and growth gauge, all at fixed coordinates.
		baseicon.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
		
		//名前フレーム
		FrameBase nameTitle = new FrameBase(new Point(8,4),PartsBase.GetPartsSize(_statusParts.TEXT_NAME),_statusParts.TEXT_NAME);
		nameTitle.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		
		//プレイヤー名
		int namestartx = 48;
		// Each name element is drawn as one glyph 16 pixels to the right of the previous one,
		// starting at x 48; the fifth glyph starts at x 112.
		for(int ichk = 0;ichk < _GaneralData._playerHoldData._userName.length;ichk++){
			_bmpNum.DrawText(new Point(namestartx + 16 * ichk,4), _GaneralData._playerHoldData._userName[ichk], _sysInfo, canvas,draw);
		}
		
		//金
		FrameBase basegold = new FrameBase(new Point(216,4),PartsBase.GetPartsSize(_statusParts.ICON_GOLD),_statusParts.ICON_GOLD);
		basegold.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		_bmpNum.DrawSmallNumber(new Point(304,4), _GaneralData._playerHoldData._pinfo._gold, 0, _sysInfo, canvas, draw,true);
		
		//☆
		FrameBase basestar = new FrameBase(new Point(216,20),PartsBase.GetPartsSize(_statusParts.ICON_STAR),_statusParts.ICON_STAR);
		basestar.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		_bmpNum.DrawSmallNumber(new Point(304,20), _GaneralData._playerHoldData._pinfo._star, 0, _sysInfo, canvas, draw,true);
		
		//成長
		FrameBase basegrow = new FrameBase(new Point(8,20),PartsBase.GetPartsSize(_statusParts.ICON_GROWPOINT),_statusParts.ICON_GROWPOINT);
		basegrow.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		// The gauge fill is _lastspan / _maxspan, clamped to 0..1 and scaled to 122 pixels; 30 of
		// 60 gives 0.5 and 61 pixels. Both operands are cast to double, so a zero _maxspan gives
		// an infinity that the clamps catch, or NaN for 0 / 0. NaN passes both clamps and casts to
		// a width of 0.
		double ratio = (double)_GaneralData._playerHoldData._pinfo._growTimer._lastspan / (double)_GaneralData._playerHoldData._pinfo._growTimer._maxspan;
		if(ratio < 0)ratio = 0;
		if(1 < ratio)ratio = 1;
		int gagewidth = (int)(122 * ratio);
		// At or above the growth cap the bar is drawn full, whatever the timer holds.
		if(_GaneralData._playerHoldData._pinfo._growPoint_max <= _GaneralData._playerHoldData._pinfo._growPoint)
		{
			gagewidth = 122;
		}
		// The fill is drawn before the frame, 4 pixels inside its left edge, so the frame drawn
		// next overlays it.
		FrameBase basegage = new FrameBase(new Point(80 + 4 ,20),new Point(gagewidth,16),_statusParts.GAGE_RED);
		basegage.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		FrameBase basegagefrm = new FrameBase(new Point(80 + 0,20),PartsBase.GetPartsSize(_statusParts.GAGE_MAIN_FRM),_statusParts.GAGE_MAIN_FRM);
		basegagefrm.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
			
		//数値
		FrameBase basebar = new FrameBase(new Point(176,20),PartsBase.GetPartsSize(_assistParts.TEXT_BAR),_assistParts.TEXT_BAR);
		basebar.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
		// Reads as current / max: the current value at x 168, the bar at 176 and the maximum at
		// 208.
		_bmpNum.DrawSmallNumber(new Point(176 + 32,20), _GaneralData._playerHoldData._pinfo._growPoint_max, 0, _sysInfo, canvas, draw,true);
		_bmpNum.DrawSmallNumber(new Point(176 - 8,20), _GaneralData._playerHoldData._pinfo._growPoint, 0, _sysInfo, canvas, draw,true);
	}
	
	
	//*****************************************************************************
	// 機能				:商品リストを描く
	// パラメータ		:Canvas,Paint
	// 戻り値			:無し
	//*****************************************************************************
	private void DrawMenu(Canvas canvas,Paint draw) {
		
		//一番上のフレーム
		DrawTopFrm(canvas,draw);
		
		//アイテム枠
		int pgoffset = _pageSelect._now * 4;
		// Page p shows list positions p * 4 to p * 4 + 3, so page 1 shows itemlist[4] to
		// itemlist[7]. Panels past the end of the list stay empty, so the last page can show fewer
		// than four.
		for(int ichk = 0; ichk < _rgn.length;ichk++)
		{
			int pageindex = pgoffset + ichk;
			//アイテムが存在するところだけ
			if(pageindex < itemlist.length)
			{
				DrawSinglePanel(new Point(_rgn[ichk].left,_rgn[ichk].top), itemlist[pageindex],canvas,draw);
			}
		}
		
		//プレステージのタイトル
		Point ptPut = new Point(0,40);
		// Section title box at the top left, with its label drawn 4 pixels lower.
		FrameBase baseicon = new FrameBase(new Point(ptPut),PartsBase.GetPartsSize(_otherParts.MINITITLE_BACK),_otherParts.MINITITLE_BACK);
		baseicon.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);
		FrameBase basetx = new FrameBase(new Point(ptPut.x,ptPut.y + 4),PartsBase.GetPartsSize(_otherParts.TEXT_PRESTAGE),_otherParts.TEXT_PRESTAGE);
		basetx.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);
		
		//所持しているプレステージ用宝石
		Point ptPut1 = new Point(232,40);
		// Same box at x 232, holding the jewel icon and the player's _jewel count 72 pixels right
		// of the box edge.
		FrameBase baseicon1 = new FrameBase(new Point(ptPut1),PartsBase.GetPartsSize(_otherParts.MINITITLE_BACK),_otherParts.MINITITLE_BACK);
		baseicon1.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);
		
		FrameBase basetx1 = new FrameBase(new Point(ptPut1.x + 16,ptPut1.y + 4),PartsBase.GetPartsSize(_otherParts.ICON_PRESTAGE),_otherParts.ICON_PRESTAGE);
		basetx1.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);
		_bmpNum.DrawSmallNumber(new Point(ptPut1.x + 72,ptPut1.y + 4), _GaneralData._playerHoldData._pinfo._jewel, 0, _sysInfo, canvas, draw,true);
		

		//下のヘルプ
		FrameBase baseup = new FrameBase(new Point(0,296),PartsBase.GetPartsSize(_frmParts.FRM_HELP),_frmParts.FRM_HELP);
		// Help frame and the help text for the whole shop; per-item text comes from
		// HELP_PRESTAGE_ITEMS in DrawSinglePanel.
		baseup.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
		DrawUtility.drawText(new Point(24, 320), _baseText.HELP_PRESTAGE_SHOP,Color.BLACK, 12, _sysInfo, canvas);

		//複数ページある時のみページ送りの表示
		if(_pageSelect._max > 0)
		{
			// The arrows move 2 pixels toward the centre every 5 frames: _gameFrm 0 to 4 gives 0,
			// 5 to 9 gives 2, and so on across the 0 to 99 cycle.
			int offset = ((_gameFrm / 5) % 2) * 2;
			FrameBase baseprev = new FrameBase(new Point(_prevRegion.left + offset,_prevRegion.top),PartsBase.GetPartsSize(_assistParts.ICON_PREV),_assistParts.ICON_PREV);
			baseprev.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
			
			FrameBase basenext = new FrameBase(new Point(_nextRegion.left - offset,_nextRegion.top),PartsBase.GetPartsSize(_assistParts.ICON_NEXT),_assistParts.ICON_NEXT);
			basenext.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
			
			//画像の基準点
			Point pt = new Point(112,252);
			// Page indicator box between the arrows, anchored at (112, 252).
			FrameBase basedrawpage = new FrameBase(new Point(pt.x,pt.y),PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK),_assistParts.BTN_TEXT_BACK);
			basedrawpage.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
			FrameBase basedrawtx = new FrameBase(new Point(pt.x + 16,pt.y + 4),PartsBase.GetPartsSize(_assistParts.TEXT_PAGE),_assistParts.TEXT_PAGE);
			basedrawtx.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
			FrameBase basedrawbar = new FrameBase(new Point(pt.x + 16 * 3,pt.y + 20),PartsBase.GetPartsSize(_assistParts.TEXT_BAR),_assistParts.TEXT_BAR);
			basedrawbar.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
			// Pages are stored from 0 but shown from 1, so the second of three pages is shown as 2
			// / 3.
			_bmpNum.DrawSmallNumber(new Point(pt.x + 16 * 4 + 8,pt.y + 20), _pageSelect._max + 1, 0, _sysInfo, canvas, draw,true);
			_bmpNum.DrawSmallNumber(new Point(pt.x + 16 * 2 + 8,pt.y + 20), _pageSelect._now + 1, 0, _sysInfo, canvas, draw,true);
		}
	}
	
	//*****************************************************************************
	// 機能			:商品一個の枠描く
	// パラメータ		:ptDraw 位置のポイント
	//			index	描く位置のパネルの対応
	// 戻り値			:無し
	//*****************************************************************************
	private void DrawSinglePanel(Point ptDraw,int index,Canvas canvas,Paint draw)
	{
		// Draws one product panel for item number index, not for a list position. Copying ptDraw
		// leaves the caller's point unchanged.
		Point ptPut = new Point(ptDraw);
		
		//背景画像
		Rect backpic;
		//ボタンベース
		if(IsPushable(index) == false)
		{
			// Greyed background whenever IsPushable fails, that is, when the item is sold out or
			// the jewels do not cover its price.
			backpic = _frmParts.FRM_REBIRTH_BACK_DISABLE;
		}
		else
		{
			backpic = _frmParts.FRM_REBIRTH_BACK;
		}
		//基本画像1段目
		FrameBase baseicon = new FrameBase(new Point(ptPut),PartsBase.GetPartsSize(backpic),backpic);
		baseicon.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
		
		//テキスト画像
		Rect textpic = _otherParts.GetPrestageMenuPic(index);
		// Both the title image and HELP_PRESTAGE_ITEMS are looked up by item number, so each needs
		// an entry for every number from 0 to 46.
		FrameBase basetx = new FrameBase(new Point(ptPut.x,ptPut.y),PartsBase.GetPartsSize(textpic),textpic);
		basetx.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);
		
		//説明
		DrawUtility.drawText(new Point(ptPut.x + 16,ptPut.y + 30), _baseText.HELP_PRESTAGE_ITEMS[index],Color.BLACK, 12, _sysInfo, canvas);
		
		//特殊処理
		switch(index)
		{
		// Only the chest item gets an extra mark: a completion icon at x + 216 once
		// IsPrestageFullComp is true. The chest itself never shows as sold out.
		case 3:
			//プレステージが完了しているか
			if(_GaneralData._playerHoldData._recData.IsPrestageFullComp())
			{
				//完了アイコンの表示
				FrameBase icoComp = new FrameBase(new Point(ptPut.x + 216,ptPut.y),PartsBase.GetPartsSize(_statusParts.ICON_CHAR_COMP),_statusParts.ICON_CHAR_COMP);
				icoComp.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
			}
			break;
		}
		
		//金額
		if(IsSoldOut(index) == true)
		{
			//売り切れ
			FrameBase basetico = new FrameBase(new Point(ptPut.x + 160,ptPut.y),PartsBase.GetPartsSize(_otherParts.TEXT_SOLDOUT),_otherParts.TEXT_SOLDOUT);
			// The sold-out label takes the place of the price at the same x + 160.
			basetico.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);
		}		
		else
		{
			// An item still for sale shows the jewel icon at x + 160 and the current GetCost at x
			// + 200, so prices that grow with each level update as soon as the record changes.
			FrameBase basetico = new FrameBase(new Point(ptPut.x + 160,ptPut.y),PartsBase.GetPartsSize(_otherParts.ICON_PRESTAGE),_otherParts.ICON_PRESTAGE);
			basetico.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);
			_bmpNum.DrawSmallNumber(new Point(ptPut.x + 200,ptPut.y), GetCost(index), 0, _sysInfo, canvas, draw,true);
		}
	}
	
	
	//*****************************************************************************
	// 機能				:画面全体の背景を描く
	// パラメータ		:Canvas,Paint
	// 戻り値			:無し
	//*****************************************************************************
	private void DrawBackTitle(Canvas canvas,Paint draw) {
		// Full-screen background, drawn first each frame behind every other part.
		FrameBase backGround = new FrameBase(new Point(0,0 ),PartsBase.GetPartsSize(_backPic.BACK_GROUND_PICTURESIZE),_backPic.BACK_GROUND_PICTURESIZE);
		backGround.draw(_backPic._bmpUse, _sysInfo, canvas, draw);
	}	
	
	//*****************************************************************************
	// 機能			:下にある、ボタンを描画する 
	// パラメータ		:Canvas,Paint
	// 戻り値			:無し
	//*****************************************************************************
	public void DrawButton(Canvas canvas,Paint draw) {

		//ボタン描画
		//戻る
		DrawSingleMenu(new Point(_menus[0].left,_menus[0].top),_baseMenu.PLATE_TEXT_BACK,canvas,draw,_nowmode == Gamemode.MenuHero);
		//牧場
		DrawSingleMenu(new Point(_menus[1].left,_menus[1].top),_baseMenu.PLATE_TEXT_EMPTY,canvas,draw,_nowmode == Gamemode.MenuFarm);
		//アリーナ
		DrawSingleMenu(new Point(_menus[2].left,_menus[2].top),_baseMenu.PLATE_TEXT_EMPTY,canvas,draw,_nowmode == Gamemode.MenuArena);
		//他
		DrawSingleMenu(new Point(_menus[3].left,_menus[3].top),_baseMenu.PLATE_TEXT_EMPTY,canvas,draw,_nowmode == Gamemode.MenuOther);

	}
	
	//*****************************************************************************
	// 機能			:モード選択ボタンを1つ描画 
	// パラメータ		:Canvas,Paint
	// 戻り値			:無し
	//*****************************************************************************
	public void DrawSingleMenu(Point posPoint,Rect[] title,Canvas canvas,Paint draw,boolean isSelect)
	{
		// The plate and the text use entry 1 of their two-entry arrays when selected and entry 0
		// otherwise. The size always comes from entry 0, so both entries must be the same size.
		FrameBase backPic = new FrameBase(posPoint,PartsBase.GetPartsSize(_baseMenu.PLATE_BACK[0]),_baseMenu.PLATE_BACK[isSelect ? 1 : 0]);
		backPic.draw(_baseMenu._bmpUse, _sysInfo, canvas, draw);
		int offset;
		
		//選択しているモードは違う表示をする
		if(isSelect)
		{
			// Selected text sits 8 pixels higher, 16 instead of 24 below the button top.
			offset = 16;
		}
		else
		{
			offset = 24;
		}
		FrameBase textPic = new FrameBase(new Point(posPoint.x,posPoint.y + offset),PartsBase.GetPartsSize(title[0]),title[isSelect ? 1 : 0]);
		textPic.draw(_baseMenu._bmpUse, _sysInfo, canvas, draw);
	}
	
	/**
	 * Handles a finger lift with three independent checks: mode buttons, product panels, then page
	 * arrows. GetPosition first converts the touch into the layout coordinates that the Rects use.
	 */
	@Override
	protected void OnRelease(MotionEvent event) {
		//押された場所
		Point pt = _sysInfo.GetPosition(event.getX(), event.getY());
		
		//モード選択ボタン 現状ショップのみ
		Gamemode[] modestep = {
				Gamemode.MenuShop,
				};
		// modestep has one entry, so only _menus[0] is tested. A tap there switches to MenuShop
		// when the current mode differs, and the save data is written before leaving.
		for(int ichk = 0;ichk < modestep.length;ichk++)
		{
			//未選択モードを押した時
			if(modestep[ichk] != _nowmode)
			{
				if(RegionUtility.IsPointInRect(pt, _menus[ichk]))
				{
					//クリック音
					_GaneralData._playerHoldData._playsoundID = 0;
					//モード遷移
					SetNextMode(modestep[ichk]);
					SetChangeMode(true);
					//セーブ
					_GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
				}
			}
		}
		
		//アイテム選択
		int offset = _pageSelect._now * 4;
		for(int ichk = 0; ichk < _rgn.length;ichk++)
		{
			// pageindex is the list position, which is what SetNext receives; SubAction converts
			// it back to an item number through itemlist.
			int pageindex = offset + ichk;
			//ページ分のアイテムが存在する物のみ
			if(pageindex < itemlist.length)
			{
				if(RegionUtility.IsPointInRect(pt, _rgn[ichk]))
				{
					//クリック、選択可能
					if(IsPushable(itemlist[pageindex]) && _GaneralData._playerHoldData._pinfo.IsSpendableRedJewel(GetCost(itemlist[pageindex])))
					{
						// A tap is accepted only when the item is not sold out and the jewels
						// cover GetCost. PrestageItemSpend checks affordability again before
						// spending.
						_nowSelect.SetNext(pageindex);
					}
				}
			}
		}
		
		//ページ送り
		if(_pageSelect._max > 0)
		{
			//次ボタンが押されたか
			if(RegionUtility.IsPointInRect(pt, _nextRegion))
			{
				// Arrow taps register only when there is more than one page; what happens at the
				// first and last pages is up to PageNumber.
				_GaneralData._playerHoldData._playsoundID = 0;
				_pageSelect.Next();
			}
				
			//前ボタンが押されたか
			if(RegionUtility.IsPointInRect(pt, _prevRegion))
			{
				//クリック音
				_GaneralData._playerHoldData._playsoundID = 0;
				_pageSelect.Prev();
			}
		}
	}
	
	
	//*****************************************************************************
	// 機能			:売り切れかチェック
	// パラメータ		:買う商品のindex
	// 戻り値			:売り切れか否か
	//*****************************************************************************
	public boolean IsSoldOut(int index)
	{
		// Starts at false, so item 3, whose case sets nothing, is never sold out. Items 8 to 33
		// fall to default and read their stage flag through GetUnlockStage. Any index outside 0 to
		// 46 would also reach default, get -1 and throw ArrayIndexOutOfBoundsException, so callers
		// must stay within 0 to 46, as getList does.
		boolean result = false;
		
		switch(index)
		{
		case 0:		//アリーナレベル4解放
			result = _GaneralData._playerHoldData._recData._isUnlockRank4;
			break;
		case 1:		//牧場スロット
			// Farming and scout items sell out at their limits rather than after one purchase.
			result = _GaneralData._playerHoldData._pinfo.IsMaxFarmingForBuy();
			break;
		case 2:		//ゲットスカウト数増
			result = _GaneralData._playerHoldData._pinfo._scoutDat.IsMaxScout();
			break;
		case 3:		//キャラプレステージ宝箱
			break;
		case 4:		//ヒューマンマスタリー強化
			result = _GaneralData._playerHoldData._recData.IsMaxMastery(0);
			break;
		case 5:		//ビーストマスタリー強化
			result = _GaneralData._playerHoldData._recData.IsMaxMastery(1);
			break;
		case 6:		//スピリットマスタリー強化
			result = _GaneralData._playerHoldData._recData.IsMaxMastery(2);
			break;
		case 7:		//ゴーストマスタリー強化
			result = _GaneralData._playerHoldData._recData.IsMaxMastery(3);
			break;
		
		case 34:	//グランドの育成を向上使う
			result = _GaneralData._playerHoldData._recData.IsGrandMastery();
			break;
		case 35:	//初級植物型アンロック
			// Target items 35 to 42 read slots 0 to 7, matching GetUnlockTarget.
			result = _GaneralData._playerHoldData._recData._unlockTargets[0];
			break;
		case 36:	//中級植物型アンロック
			result = _GaneralData._playerHoldData._recData._unlockTargets[1];
			break;
		case 37:	//初級動物型アンロック
			result = _GaneralData._playerHoldData._recData._unlockTargets[2];
			break;
		case 38:	//中級動物型アンロック
			result = _GaneralData._playerHoldData._recData._unlockTargets[3];
			break;
		case 39:	//初級霊体型アンロック
			result = _GaneralData._playerHoldData._recData._unlockTargets[4];
			break;
		case 40:	//中級霊体型アンロック
			result = _GaneralData._playerHoldData._recData._unlockTargets[5];
			break;
		case 41:	//初級人型アンロック
			result = _GaneralData._playerHoldData._recData._unlockTargets[6];
			break;
		case 42:	//中級人型アンロック
			result = _GaneralData._playerHoldData._recData._unlockTargets[7];
			break;
		case 43:	//アリーナの速さ上げる
			//Fastがアリーナマスタリーと同期してる
			result = _GaneralData._playerHoldData._recData._arenaMastery.IsMax();
			break;
		case 44:	//アリーナボーナス強化
			// Level-based items 43 and 44 sell out when their counters report IsMax.
			result = _GaneralData._playerHoldData._recData._bonusgradeup.IsMax();
			break;
		case 45:	//Lv1K解放
			result = _GaneralData._playerHoldData._recData._isUnlockLv1k;
			break;
		case 46:	//星増やす解放
			result = _GaneralData._playerHoldData._recData._isUnlockGrowtoStar;
			break;
		default:
			//対応するステージ開放フラグ
			result = _GaneralData._playerHoldData._recData._unlockStages[GetUnlockStage(index)];
			break;
		}
		
		return result;
	}
	
	//*****************************************************************************
	// 機能			:各購入商品の値段取得 
	// パラメータ		:買う商品のindex
	// 戻り値			:料金
	//*****************************************************************************
	public int GetCost(int index)
	{
		// Starts at 20, which items 8, 9 and 29 keep because their cases only break. Fixed stage
		// prices run from 20 up to 400. Items 1, 2, 4 to 7, 34, 43 and 44 get their price from the
		// player records, so it can change after each purchase. default returns 0 for any other
		// number.
		int cost = 20;
		
		switch(index)
		{
		case 0:		//アリーナレベル4解放
			cost = UNLOCK4_COST;
			break;
		case 1:		//牧場スロット
			cost = _GaneralData._playerHoldData._pinfo.FarmingCost();
			break;
		case 2:		//ゲットスカウト数増
			cost = _GaneralData._playerHoldData._pinfo._scoutDat.GetScoutCost();
			break;
		case 3:		//キャラプレステージ宝箱
			cost = PRESTAGE_CHEST_COST;
			break;
		case 4:		//ヒューマンマスタリー強化
			cost = _GaneralData._playerHoldData._recData.GetMasteryCost(0);
			break;
		case 5:		//ビーストマスタリー強化
			cost = _GaneralData._playerHoldData._recData.GetMasteryCost(1);
			break;
		case 6:		//スピリットマスタリー強化
			cost = _GaneralData._playerHoldData._recData.GetMasteryCost(2);
			break;
		case 7:		//ゴーストマスタリー強化
			cost = _GaneralData._playerHoldData._recData.GetMasteryCost(3);
			break;
		case 30:	//黄旗
			cost = 100;
			break;
		case 31:	//死体安置所
			cost = 150;
			break;
		case 32:	//次元屋
			cost = 200;
			break;
		case 33:	//◆逆位置
			cost = 400;
			break;
		case 8:		//森
		case 9:		//雷原
		case 29:	//立入禁止区画
			break;
		case 10:	//鉱山1
		case 11:	//鉱山2
		case 12:	//ミスト
		case 13:	//ミストダンジョン1
			cost = 30;
			break;
		case 14:	//ミストダンジョン2
		case 15:	//ミストダンジョン3
		case 16:	//ミストダンジョン4
		case 17:	//上部遺跡
		case 18:	//火山1
		case 19:	//火山2
		case 20:	//オブジェクト大
		case 21:	//オブジェクト中
			cost = 50;
			break;
		case 22:	//オブジェクト小
		case 23:	//下部遺跡
		case 24:	//天界1
		case 25:	//天界2
			cost = 75;
			break;
		case 26:	//天界3
			cost = 40;
			break;
		case 27:	//変異した王城1
			cost = 40;
			break;
		case 28:	//変異した王城2
			cost = 40;
			break;
		case 34:	//グランドの育成を向上使う
			cost = _GaneralData._playerHoldData._recData.GetGrandSpeed();
			break;
		case 35:	//初級植物型アンロック
		case 36:	//中級植物型アンロック
		case 37:	//初級動物型アンロック
		case 38:	//中級動物型アンロック
		case 39:	//初級霊体型アンロック
		case 40:	//中級霊体型アンロック
		case 41:	//初級人型アンロック
		case 42:	//中級人型アンロック
			cost = 50;
			break;
		case 43:	//アリーナの速さ上げる
			cost = _GaneralData._playerHoldData._recData.GetArenaFast();
			break;
		case 44:	//アリーナボーナス強化
			cost = _GaneralData._playerHoldData._recData.GetBonusBoost();
			break;
		case 45:	//Lv1Kの追加
			cost = 10;
			break;
		case 46:	//星増やす解放
			cost = 100;
			break;
		default:	//未定ならなし
			cost = 0;
			break;
		}
		
		return cost;
	}
	
	//*****************************************************************************
	// 機能			:各購入商品が前提クリア後か 
	// パラメータ		:買う商品のindex 条件チェックための対応ステージ
	// 戻り値			:表示可能か
	//*****************************************************************************
	public boolean IsVisible(int index, PlayerHoldData holdData)
	{
		// Starts at true, so any item without a case, such as 0 to 13 or 26 to 29, is always
		// listed. Cases with a condition hide the item until that condition holds.
		boolean result = true;
		
		switch(index)
		{
		case 14:	//ミストダンジョン2
			// The clear requirements use stage record slots that do not follow item order: item 15
			// needs slot 2 and item 18 needs slot 7.
			result = holdData._stgData._stgData[0].IsClearStage();
			break;
		case 15:	//ミストダンジョン3
			result = holdData._stgData._stgData[2].IsClearStage();
			break;
		case 16:	//ミストダンジョン4
			result = holdData._stgData._stgData[3].IsClearStage();
			break;
		case 17:	//上部遺跡
			result = holdData._stgData._stgData[4].IsClearStage();
			break;
		case 18:	//火山1
			result = holdData._stgData._stgData[7].IsClearStage();
			break;
		case 19:	//火山2
			result = holdData._stgData._stgData[5].IsClearStage();
			break;
		case 20:	//オブジェクト大
			result = holdData._stgData._stgData[1].IsClearStage();
			break;
		case 21:	//オブジェクト中
			result = holdData._stgData._stgData[6].IsClearStage();
			break;
		case 22:	//オブジェクト小
			// Items 22 to 25 need the matching mastery at 5 or more: a value of 4 hides the item
			// and 5 shows it.
			if(5 > holdData._recData._humanmastery)result = false;
			break;
		case 23:	//下部遺跡
			if(5 > holdData._recData._beastmastery)result = false;
			break;
		case 24:	//天界1
			if(5 > holdData._recData._spiritmastery)result = false;
			break;
		case 25:	//天界2
			if(5 > holdData._recData._ghostmastery)result = false;
			break;
		case 34:	//グランドの育成を向上使う
			result = holdData._stgData.IsMainStageAllClear();
			break;
		case 30:	//黄旗
			result = holdData._stgData.IsMainStageAllClear();
			break;
		case 31:	//死体安置所
			result = holdData._stgData.IsMainStageAllClear();
			break;
		case 32:	//次元屋
			result = holdData._stgData.IsMainStageAllClear();
			break;
		case 33:	//◆逆位置
			result = holdData._stgData.IsMainStageAllClear();
			break;
		case 35:	//初級植物型アンロック
		case 36:	//中級植物型アンロック
			// Each pair of target unlocks shares one clear requirement, in slots 26 to 29.
			result = holdData._stgData._stgData[26].IsClearStage();
			break;
		case 37:	//初級動物型アンロック
		case 38:	//中級動物型アンロック
			result = holdData._stgData._stgData[27].IsClearStage();
			break;
		case 39:	//初級霊体型アンロック
		case 40:	//中級霊体型アンロック
			result = holdData._stgData._stgData[28].IsClearStage();
			break;
		case 41:	//初級人型アンロック
		case 42:	//中級人型アンロック
			result = holdData._stgData._stgData[29].IsClearStage();
			break;
		case 43:	//アリーナのスピードアップ
			result = holdData._stgData.IsMainStageAllClear();
			break;
		case 44:	//アリーナの報酬増やす
			// Items 44 and 45 appear only after rank 4 has been unlocked by item 0.
			result = holdData._recData._isUnlockRank4;
			break;
		case 45:	//Lv1Kの解放
			result = holdData._recData._isUnlockRank4;
			break;
		case 46:	//星を増やす解放
			result = holdData._stgData.IsMainStageAllClear();
			break;
		default:
			break;
		}
		return result;
	}
	
	//ターゲット開放に対応した番号を渡す
	public int GetUnlockTarget(int index)
	{
		// Maps items 35 to 42 to target slots 0 to 7, always index - 35. Any other number gives
		// -1, which must not be used as an array index.
		int target = -1;
		
		switch(index)
		{
		case 35:	//初級植物型アンロック
			target = 0;
			break;
		case 36:	//中級植物型アンロック
			target = 1;
			break;
		case 37:	//初級動物型アンロック
			target = 2;
			break;
		case 38:	//中級動物型アンロック
			target = 3;
			break;
		case 39:	//初級霊体型アンロック
			target = 4;
			break;
		case 40:	//中級霊体型アンロック
			target = 5;
			break;
		case 41:	//初級人型アンロック
			target = 6;
			break;
		case 42:	//中級人型アンロック
			target = 7;
			break;
		}
		return target;
	}
	
	//商品番号と開放番号の対応
	public int GetUnlockStage(int index)
	{
		// Maps items 8 to 33 to stage slots 0 to 25, always index - 8: item 8 gives 0 and item 33
		// gives 25. Any other number gives -1.
		int stage = -1;
		
		switch(index)
		{
		case 8:		//森
			stage = 0;
			break;
		case 9:		//雷原
			stage = 1;
			break;
		case 10:	//鉱山1
			stage = 2;
			break;
		case 11:	//鉱山2
			stage = 3;
			break;
		case 12:	//ミスト
			stage = 4;
			break;
		case 13:	//ミストダンジョン1
			stage = 5;
			break;
		case 14:	//ミストダンジョン2
			stage = 6;
			break;
		case 15:	//ミストダンジョン3
			stage = 7;
			break;
		case 16:	//ミストダンジョン4
			stage = 8;
			break;
		case 17:	//上部遺跡
			stage = 9;
			break;
		case 18:	//火山1
			stage = 10;
			break;
		case 19:	//火山2
			stage = 11;
			break;
		case 20:	//オブジェクト大
			stage = 12;
			break;
		case 21:	//オブジェクト中
			stage = 13;
			break;
		case 22:	//オブジェクト小
			stage = 14;
			break;
		case 23:	//下部遺跡
			stage = 15;
			break;
		case 24:	//天界1
			stage = 16;
			break;
		case 25:	//天界2
			stage = 17;
			break;
		case 26:	//天界3
			stage = 18;
			break;
		case 27:	//変異した王城1
			stage = 19;
			break;
		case 28:	//変異した王城2
			stage = 20;
			break;
		case 29:	//立入禁止区画
			stage = 21;
			break;
		case 30:	//黄旗
			stage = 22;
			break;
		case 31:	//死体安置所
			stage = 23;
			break;
		case 32:	//次元屋
			stage = 24;
			break;
		case 33:	//◆逆位置
			stage = 25;
			break;
		}
		return stage;
	}
	
	//押せるか総合チェック
	private boolean IsPushable(int index)
	{
		// An item is pushable when the jewels cover GetCost and it is not sold out.
		// DrawSinglePanel uses this to grey a panel and OnRelease uses it to accept a tap.
		boolean ispushable = _GaneralData._playerHoldData._pinfo.IsSpendableRedJewel(GetCost(index));
		
		//売り切れならNg
		if(IsSoldOut(index) == true)ispushable = false;
		return ispushable;
	}
}
