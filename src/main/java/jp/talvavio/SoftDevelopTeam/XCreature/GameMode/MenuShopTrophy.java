/*
 * Runs the trophy shop screen, which lists sixteen items bought with trophies, four to a page, and
 * turns a tap into a purchase. The constructor builds itemlist with getList, unsold items first,
 * and sizes the page range from it. OnRelease maps a tap to a list position and queues it in
 * _nowSelect only if that item is affordable and not sold out. SubAction then spends the trophies
 * through TrophyItemSpend, which grants the item, starts a floating effect and saves the player
 * data. SubDraw repaints the background, header, current page, bottom menu plates and effects each
 * frame from that same player data.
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

/**
 * Screen mode for the trophy shop, driven through the SubAction, SubDraw and OnRelease overrides.
 */
public class MenuShopTrophy extends ModeBase {

	/**
	 * Frame counter wrapped to 0-99 in SubAction; DrawMenu divides it by 5 to blink the page
	 * arrows.
	 */
	int _gameFrm;

	int PRESTAGE_CHEST_COST=3;
	int UNLOCK4_COST=50;
    int INDEX_MAX=16;

	/**
	 * Bottom strip of four 80-pixel-wide menu plates; DrawButton draws all four, but OnRelease
	 * tests only _menus[0] for navigation.
	 */
	Rect[] _menus={new Rect(0,336,80,400),
                   new Rect(80,336,160,400),
				   new Rect(160,336,240,400),
				   new Rect(240,336,320,400)};

	/**
	 * Tap and draw areas for the four item rows on a page, each 40 pixels tall and 48 apart; row k
	 * of page p shows itemlist[p*4+k].
	 */
	Rect[] _rgn={new Rect(20,64,300,104),
                 new Rect(20,112,300,152),
				 new Rect(20,160,300,200),
				 new Rect(20,208,300,248)};

	PageNumber _pageSelect=new PageNumber(0,1,0);
	/**
	 * Pending list position from a tap, -1 when none; SubAction consumes it and resets it to -1.
	 */
	SwitchNumber _nowSelect=new SwitchNumber(-1);
    /**
     * Maps a list position to an item index 0-15; this initial literal is replaced in the
     * constructor by getList.
     */
    int[] itemlist={0,1,2,3,4,5,6,7,8};
	/**
	 * Tap areas for page back and forward, also used as the anchors for drawing the arrow icons.
	 */
	Rect _prevRegion=new Rect(8,256,104,288);
	Rect _nextRegion=new Rect(224,256,312,288);

	StageBackGround _backPic;
	BaseMenuPlateParts _baseMenu;
	BitmapNumber _bmpNum;
	BackFrameParts _frmParts;
	StatusParts _statusParts;
	Battlemenuparts _battleParts;

	OtherParts _otherParts;
    EffectParts _effect;
    CharParts _charParts;
	EffectManager _manager;



	public MenuShopTrophy(Gamemode nowmode, Resources r, Generaldata data, GameSystemInfo sysInfo) {
		super(nowmode, r, data, sysInfo);
        _BackColor=Color.BLACK;
		_backPic=PartsFactory.GetMenuBackGroundPicture(r);
		_baseMenu=new BaseMenuPlateParts(r);
        _bmpNum=new BitmapNumber(GameSystemInfo.DecordResource(r, R.drawable.systemnumbers));
        _frmParts=new BackFrameParts(r);
        _statusParts=new StatusParts(r);
        _battleParts=new Battlemenuparts(r);

        _otherParts=new OtherParts(r);
        _effect=new EffectParts(r);
        _charParts=new CharParts(r);

        _GaneralData._SoundBox.BgmPlay(0,_GaneralData._playerHoldData._isplayBGM);
		_manager=new EffectManager();

        // The list and page range are rebuilt here, after the field initializers, because the page
        // count depends on how many items getList returned; (length-1)/4 gives 3 for sixteen items
        // (pages 0-3) and, by Java's truncating division, 0 for an empty list.
        itemlist=getList();
		_pageSelect=new PageNumber(0,(itemlist.length-1)/4,0);
		_nowSelect=new SwitchNumber(-1);
	}

    /**
     * Builds the display order in two passes over indices 0 to INDEX_MAX-1: items still for sale
     * first, then sold-out ones, each pass in index order, so every visible index appears once. If
     * items 1 and 8 are sold out the result is 0,2,3,4,5,6,7,9,...,15,1,8. Sold-out state is read
     * only when this runs, so an item bought out later keeps its slot.
     */
    public int[] getList(){

        List<Integer> rtnList=new ArrayList<Integer>();
        for(int ichk=0;ichk<INDEX_MAX;ichk++){
            if(!IsSoldOut(ichk) && IsVisible(ichk,_GaneralData._playerHoldData)){
                rtnList.add(ichk);
            }
        }

        for(int ichk=0;ichk<INDEX_MAX;ichk++) {
            if (IsSoldOut(ichk) && IsVisible(ichk, _GaneralData._playerHoldData)) {
                rtnList.add(ichk);
            }
        }


        // Copies the boxed list into an int array for the position lookups in drawing and tap
        // handling.
        int[] rtn=new int[rtnList.size()];
        for(int ichk=0;ichk<rtn.length;ichk++) {
            rtn[ichk] = rtnList.get(ichk);
        }

        return rtn;
    }


    @Override
    public void SubAction(int freamCount) {
        _manager.RemoveEffects(_GaneralData);
        _manager.StepupEffects();
		_GaneralData._playerHoldData._pinfo.MainUpdate(_GaneralData._playerHoldData._recData, _GaneralData._playerHoldData._stgData,_sysInfo);

		_pageSelect.UpdatePage();
		_nowSelect.CheckAction();

		// The queued value is a list position, not an item index, so it goes through itemlist;
		// position mod 4 picks the row on its page, e.g. position 6 is row 2, so the buy effect
		// starts from the top-left of _rgn[2].
		if(_nowSelect._nowNum!=-1) {
			int rgnpos = _nowSelect._nowNum % 4;
			TrophyItemSpend(new Point(_rgn[rgnpos].left, _rgn[rgnpos].top),itemlist[_nowSelect._nowNum]);
			// Clearing the queue makes each tap buy at most once; sound 2 is requested even when
			// TrophyItemSpend refuses the purchase.
			_nowSelect._nowNum=-1;
            _GaneralData._playerHoldData._playsoundID=2;
		}

        // Wraps from 99 back to 0; 100 is a multiple of 10, so the five-frame arrow blink keeps
        // its rhythm across the wrap.
        _gameFrm++;
        if(99<_gameFrm){_gameFrm=0;}
	}


	/**
	 * itemIndex is an item index 0-15. Every branch checks IsSpendable again before Spend, because the
	 * balance may have changed since the tap was accepted. Indices outside 0-15 do nothing.
	 */
	private void TrophyItemSpend(Point ptPos, int itemIndex) {

        // Cost is read before anything changes, so the price checked and spent is the one the
        // panel showed before this purchase.
        int cost=GetCost(itemIndex);
		switch(itemIndex){
		case 0:
			if(_GaneralData._playerHoldData._pinfo._trophy.IsSpendable(cost)){
                _GaneralData._playerHoldData._pinfo._trophy.Spend(cost);
				// Item 0 adds 10 through AddKey; IsSoldOut stops it being offered once _dkey
				// exceeds 990.
				_GaneralData._playerHoldData._pinfo.AddKey(10);
				AddBuyEffect(ptPos,itemIndex);
				_GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
			}
			break;
		case 1:
        case 2:
        case 3:
        case 4:
        case 5:
        case 6:
        case 7:
            if(_GaneralData._playerHoldData._pinfo._trophy.IsSpendable(cost)){

                // Items 1-7 map to _elementMastery slots 0-6; a sold-out mastery item never
                // arrives here from a tap, since OnRelease queues only IsPushable items.
                int element=itemIndex-1;
                _GaneralData._playerHoldData._pinfo._trophy.Spend(cost);
                _GaneralData._playerHoldData._recData._elementMastery[element].Add(1);
                AddBuyEffect(ptPos,itemIndex);
                _GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
            }



            break;

        case 8:
        case 9:
        case 10:
        case 11:
        case 12:
        case 13:
        case 14:
        case 15:
            // Items 8-15 set the matching _unlockTargets slot through GetUnlockTarget, which maps
            // each to itself; an already unlocked slot is left alone and no trophies are taken.
            int unlockTarget=GetUnlockTarget(itemIndex);
            if(!_GaneralData._playerHoldData._recData._unlockTargets[unlockTarget]){
                if(_GaneralData._playerHoldData._pinfo._trophy.IsSpendable(cost)){
                    _GaneralData._playerHoldData._pinfo._trophy.Spend(cost);
                    _GaneralData._playerHoldData._recData._unlockTargets[unlockTarget]=true;
                    AddBuyEffect(ptPos,itemIndex);
                    _GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());

                }
            }
            break;
		}
	}

	/**
	 * Starts a MoveEffect with the item's picture, beginning 92 pixels right of and 12 below the
	 * panel's top-left and ending 32 pixels higher; the 8 after the size is passed to MoveEffect
	 * as is.
	 */
	private void AddBuyEffect(Point ptPos, int itemIndex) {
		Rect partspic=_otherParts.GetTrophyMenuPic(itemIndex);
        Point ptStart=new Point(ptPos.x+92,ptPos.y+12);
		_manager.AddEffect(new MoveEffect(new Point(ptStart.x,ptStart.y),
                new Point(ptStart.x,ptStart.y-32),
				                    		  PartsBase.GetPartsSize(partspic),
				                   		  8,
                                          partspic,
                                          _otherParts._bmpUse));
	}


	@Override
	public void SubDraw(Canvas canvas) {
		// One Paint is shared by every draw call below; the order puts the background first, then
		// the page, then the menu plates, with effects on top.
		Paint draw = new Paint();

		DrawBackTitle(canvas, draw);
		DrawMenu(canvas,draw);
		DrawButton(canvas, draw);
		_manager.DrawEffects(_GaneralData._playerHoldData,_sysInfo,canvas,draw);
	}

	/**
	 * Header band: user name characters spaced 16 pixels apart from x 48, gold and star counts,
	 * and the grow-point gauge with current and maximum values.
	 */
	private void DrawTopFrm(Canvas canvas, Paint draw) {

		FrameBase baseicon=new FrameBase(new Point(0,0),PartsBase.GetPartsSize(_frmParts.FRM_TOPTITLE),_frmParts.FRM_TOPTITLE);
		baseicon.draw(_frmParts._bmpUse,_sysInfo,canvas,draw);
		FrameBase nameTitle=new FrameBase(new Point(8,4),PartsBase.GetPartsSize(_statusParts.TEXT_NAME),_statusParts.TEXT_NAME);
		nameTitle.draw(_statusParts._bmpUse,_sysInfo,canvas,draw);
		int namestartx=48;
		for(int ichk=0;ichk<_GaneralData._playerHoldData._userName.length;ichk++){
			_bmpNum.DrawText(new Point(namestartx+ichk*16,4),_GaneralData._playerHoldData._userName[ichk],_sysInfo,canvas,draw);
		}

		FrameBase basegold=new FrameBase(new Point(216,4),PartsBase.GetPartsSize(_statusParts.ICON_GOLD),_statusParts.ICON_GOLD);
		basegold.draw(_statusParts._bmpUse,_sysInfo,canvas,draw);
		_bmpNum.DrawSmallNumber(new Point(304,4), _GaneralData._playerHoldData._pinfo._gold, 0, _sysInfo, canvas, draw, true);

		FrameBase basestar=new FrameBase(new Point(216,20),PartsBase.GetPartsSize(_statusParts.ICON_STAR),_statusParts.ICON_STAR);
		basestar.draw(_statusParts._bmpUse,_sysInfo,canvas,draw);
		_bmpNum.DrawSmallNumber(new Point(304,20), _GaneralData._playerHoldData._pinfo._star, 0, _sysInfo, canvas, draw, true);


		FrameBase basegrow=new FrameBase(new Point(8,20),PartsBase.GetPartsSize(_statusParts.ICON_GROWPOINT),_statusParts.ICON_GROWPOINT);
		basegrow.draw(_statusParts._bmpUse,_sysInfo,canvas,draw);

		// Gauge fill is the timer span ratio clamped to 0-1 times 122 pixels, e.g. 30 of 60 gives
		// 61. A zero _maxspan gives infinity, clamped to full, or NaN when _lastspan is also zero,
		// which fails both tests and casts to 0.
		double ratio=(double)_GaneralData._playerHoldData._pinfo._growTimer._lastspan/(double)_GaneralData._playerHoldData._pinfo._growTimer._maxspan;
		if(ratio<0.0){ratio=0.0;}if(1.0<ratio){ratio=1.0;}
		int gagewidth=(int)(122.0*ratio);
		// At or above the grow-point cap the gauge is drawn full whatever the timer ratio is.
		if(_GaneralData._playerHoldData._pinfo._growPoint_max<=_GaneralData._playerHoldData._pinfo._growPoint){
			gagewidth=122;
		}
		FrameBase basegage=new FrameBase(new Point(84,20),new Point(gagewidth,16),_statusParts.GAGE_RED);
		basegage.draw(_statusParts._bmpUse,_sysInfo,canvas,draw);
		FrameBase basegagefrm=new FrameBase(new Point(80,20),PartsBase.GetPartsSize(_statusParts.GAGE_MAIN_FRM),_statusParts.GAGE_MAIN_FRM);
		basegagefrm.draw(_statusParts._bmpUse,_sysInfo,canvas,draw);
		FrameBase basebar=new FrameBase(new Point(176,20),PartsBase.GetPartsSize(_assistParts.TEXT_BAR),_assistParts.TEXT_BAR);
		basebar.draw(_assistParts._bmpUse,_sysInfo,canvas,draw);
		// Reads left to right as the current value at x 168, the bar at 176 and the maximum at
		// 208.
		_bmpNum.DrawSmallNumber(new Point(208,20),_GaneralData._playerHoldData._pinfo._growPoint_max,0,_sysInfo,canvas,draw,true);
		_bmpNum.DrawSmallNumber(new Point(168,20),_GaneralData._playerHoldData._pinfo._growPoint,0,_sysInfo,canvas,draw,true);

	}

	private void DrawMenu(Canvas canvas, Paint draw){

		DrawTopFrm(canvas,draw);
		// Page p shows list positions p*4 to p*4+3; positions past the end of itemlist leave their
		// rows empty, so the last page may be partly filled.
		int pgoffset=_pageSelect._now*4;
		for(int ichk=0;ichk<_rgn.length;ichk++){
			int pageindex=pgoffset+ichk;
			if(pageindex<itemlist.length){
			 DrawSinglePanel(new Point(_rgn[ichk].left,_rgn[ichk].top),itemlist[pageindex],canvas,draw);
            }
		}


        Point ptPut=new Point(0,40);
        FrameBase baseicon=new FrameBase(new Point(ptPut),PartsBase.GetPartsSize(_otherParts.MINITITLE_BACK),_otherParts.MINITITLE_BACK);
        baseicon.draw(_otherParts._bmpUse,_sysInfo,canvas,draw);
        FrameBase basetx=new FrameBase(new Point(ptPut.x,ptPut.y+4),PartsBase.GetPartsSize(_otherParts.TEXT_TROPY),_otherParts.TEXT_TROPY);
        basetx.draw(_otherParts._bmpUse,_sysInfo,canvas,draw);

        Point ptPut1=new Point(232,40);
        FrameBase baseicon1=new FrameBase(new Point(ptPut1),PartsBase.GetPartsSize(_otherParts.MINITITLE_BACK),_otherParts.MINITITLE_BACK);
        baseicon1.draw(_otherParts._bmpUse,_sysInfo,canvas,draw);
        FrameBase basetx1=new FrameBase(new Point(ptPut1.x+16,ptPut1.y+4),PartsBase.GetPartsSize(_otherParts.ICON_TROPHY),_otherParts.ICON_TROPHY);
        basetx1.draw(_otherParts._bmpUse,_sysInfo,canvas,draw);
        // Current trophy balance, drawn beside the trophy icon in the right-hand title strip.
        _bmpNum.DrawSmallNumber(new Point(ptPut1.x+72,ptPut1.y+4), _GaneralData._playerHoldData._pinfo._trophy._number, 0, _sysInfo, canvas, draw, true);


		FrameBase baseup=new FrameBase(new Point(0,296),PartsBase.GetPartsSize(_frmParts.FRM_HELP),_frmParts.FRM_HELP);
		baseup.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);


        DrawUtility.drawText(new Point(24,320),_baseText.HELP_TROPHY_SHOP,Color.BLACK,12,_sysInfo,canvas);



		// Page controls appear only when there are at least two pages.
		if(_pageSelect._max>0){


			// Alternates between 0 and 2 every five frames, e.g. frames 0-4 give 0 and 5-9 give 2;
			// the back arrow shifts right and the forward arrow left, so both nudge inward.
			int offset=((_gameFrm/5)%2)*2;

            FrameBase baseprev=new FrameBase(new Point(_prevRegion.left+offset,_prevRegion.top),PartsBase.GetPartsSize(_assistParts.ICON_PREV),_assistParts.ICON_PREV);
            baseprev.draw(_assistParts._bmpUse,_sysInfo,canvas,draw);
			FrameBase basenext=new FrameBase(new Point(_nextRegion.left-offset,_nextRegion.top),PartsBase.GetPartsSize(_assistParts.ICON_NEXT),_assistParts.ICON_NEXT);
			basenext.draw(_assistParts._bmpUse,_sysInfo,canvas,draw);

			Point pt=new Point(112,252);
			FrameBase basedrawpage=new FrameBase(new Point(pt.x,pt.y),PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK),_assistParts.BTN_TEXT_BACK);
			basedrawpage.draw(_assistParts._bmpUse,_sysInfo,canvas,draw);
			FrameBase basedrawtx=new FrameBase(new Point(pt.x+16,pt.y+4),PartsBase.GetPartsSize(_assistParts.TEXT_PAGE),_assistParts.TEXT_PAGE);
			basedrawtx.draw(_assistParts._bmpUse,_sysInfo,canvas,draw);
			FrameBase basedrawbar=new FrameBase(new Point(pt.x+48,pt.y+20),PartsBase.GetPartsSize(_assistParts.TEXT_BAR),_assistParts.TEXT_BAR);
			basedrawbar.draw(_assistParts._bmpUse,_sysInfo,canvas,draw);
			// Page numbers are shown 1-based as now+1 of max+1, e.g. page 0 of range 0-3 reads 1 /
			// 4.
			_bmpNum.DrawSmallNumber(new Point(pt.x+72,pt.y+20),_pageSelect._max+1,0,_sysInfo,canvas,draw,true);
			_bmpNum.DrawSmallNumber(new Point(pt.x+40,pt.y+20),_pageSelect._now+1,0,_sysInfo,canvas,draw,true);

		}

	}

	/**
	 * Draws one item panel at a row origin: an enabled or disabled background chosen by
	 * IsPushable, the item picture, the item's help text, and either a sold-out label or the
	 * trophy icon with the current cost.
	 */
	private void DrawSinglePanel(Point ptDraw,int index,Canvas canvas,Paint draw){

		Point ptPut= new Point(ptDraw);
		boolean ispushable=IsPushable(index);
		if(!ispushable) {
			Rect backpic=_frmParts.FRM_REBIRTH_BACK_DISABLE;
			FrameBase baseicon = new FrameBase(new Point(ptPut), PartsBase.GetPartsSize(backpic), backpic);
			baseicon.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
		}else{
			Rect backpic=_frmParts.FRM_REBIRTH_BACK;
			FrameBase baseicon = new FrameBase(new Point(ptPut), PartsBase.GetPartsSize(backpic), backpic);
			baseicon.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
		}

		Rect textpic=_otherParts.GetTrophyMenuPic(index);
		FrameBase basetx=new FrameBase(new Point(ptPut.x,ptPut.y),PartsBase.GetPartsSize(textpic),textpic);
		basetx.draw(_otherParts._bmpUse,_sysInfo,canvas,draw);


        // Help text is indexed by item index, not list position, so it follows the item wherever
        // it sits in itemlist.
        DrawUtility.drawText(new Point(ptPut.x+16,ptPut.y+30),_baseText.HELP_TROPHYSHOP[index],Color.BLACK,12,_sysInfo,canvas);


        if(IsSoldOut(index)){
            FrameBase basetico=new FrameBase(new Point(ptPut.x+160,ptPut.y),PartsBase.GetPartsSize(_otherParts.TEXT_SOLDOUT),_otherParts.TEXT_SOLDOUT);
            basetico.draw(_otherParts._bmpUse,_sysInfo,canvas,draw);
        }else{
            FrameBase basetico=new FrameBase(new Point(ptPut.x+160,ptPut.y),PartsBase.GetPartsSize(_otherParts.ICON_TROPHY),_otherParts.ICON_TROPHY);
            basetico.draw(_otherParts._bmpUse,_sysInfo,canvas,draw);
            _bmpNum.DrawSmallNumber(new Point(ptPut.x+200,ptPut.y), GetCost(index), 0, _sysInfo, canvas, draw, true);
        }

	}

	private void DrawBackTitle(Canvas canvas, Paint draw) {
		FrameBase backGround=new FrameBase(new Point(0,0),PartsBase.GetPartsSize(_backPic.BACK_GROUND_PICTURESIZE),_backPic.BACK_GROUND_PICTURESIZE);
		backGround.draw(_backPic._bmpUse, _sysInfo, canvas, draw);
	}


	/**
	 * Four bottom plates; only the first carries text, and each is highlighted when _nowmode
	 * equals its mode.
	 */
	public void DrawButton(Canvas canvas,Paint draw){
		DrawSingleMenu(new Point(_menus[0].left,_menus[0].top),_baseMenu.PLATE_TEXT_BACK,canvas,draw,_nowmode==Gamemode.MenuHero);
		DrawSingleMenu(new Point(_menus[1].left,_menus[1].top),_baseMenu.PLATE_TEXT_EMPTY,canvas,draw,_nowmode==Gamemode.MenuFarm);
		DrawSingleMenu(new Point(_menus[2].left,_menus[2].top),_baseMenu.PLATE_TEXT_EMPTY,canvas,draw,_nowmode==Gamemode.MenuArena);
		DrawSingleMenu(new Point(_menus[3].left,_menus[3].top),_baseMenu.PLATE_TEXT_EMPTY,canvas,draw,_nowmode==Gamemode.MenuOther);
	}

	/**
	 * isSelect picks frame 1 over frame 0 for both plate and text and raises the text to 16 pixels
	 * down instead of 24; sizes always come from frame 0.
	 */
	public void DrawSingleMenu(Point posPoint, Rect[] title, Canvas canvas, Paint draw, boolean isSelect) {

		FrameBase backPic=new FrameBase(posPoint,PartsBase.GetPartsSize(_baseMenu.PLATE_BACK[0]),_baseMenu.PLATE_BACK[isSelect?1:0]);
		backPic.draw(_baseMenu._bmpUse,_sysInfo, canvas, draw);

		int offset=isSelect?16:24;

		FrameBase textPic=new FrameBase(new Point(posPoint.x,posPoint.y+offset),PartsBase.GetPartsSize(title[0]),title[isSelect?1:0]);
		textPic.draw(_baseMenu._bmpUse,_sysInfo, canvas, draw);

	}




	@Override
	protected void OnRelease(MotionEvent action) {
		Point pt = _sysInfo.GetPosition(action.getX(), action.getY());
		// Only MenuShop is listed, so only _menus[0], the back plate, leads anywhere, and only
		// when this screen's mode is not already MenuShop; a switch saves player data before
		// leaving.
		Gamemode[] modestep={Gamemode.MenuShop};
		for(int ichk=0;ichk<modestep.length;ichk++){
			if(modestep[ichk]!=_nowmode){
				if(RegionUtility.IsPointInRect(pt,_menus[ichk])){
					_GaneralData._playerHoldData._playsoundID=0;
					SetNextMode(modestep[ichk]);
					this.SetChangeMode(true);
					_GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
				}
			}
		}

		// Item taps queue the list position, not the item index, and only for a filled row whose
		// item is pushable and affordable now; the purchase itself happens in SubAction.
		int offset=_pageSelect._now*4;
		for(int ichk=0;ichk<_rgn.length;ichk++){
			int pageindex=offset+ichk;
			if(pageindex<itemlist.length){
				if(RegionUtility.IsPointInRect(pt,_rgn[ichk])){
					if(IsPushable(itemlist[pageindex])){
                        if(_GaneralData._playerHoldData._pinfo._trophy.IsSpendable(GetCost(itemlist[pageindex]))){
                            _nowSelect.SetNext(pageindex);
                        }
					}
				}
			}
		}

		// Arrow taps count only when there is more than one page; range handling at either end is
		// left to PageNumber.
		if(_pageSelect._max>0){
			if(RegionUtility.IsPointInRect(pt, _nextRegion)){
				_GaneralData._playerHoldData._playsoundID=0;
				_pageSelect.Next();
			}
			if(RegionUtility.IsPointInRect(pt, _prevRegion)){
				_GaneralData._playerHoldData._playsoundID=0;
				_pageSelect.Prev();
			}
		}
	}


    /**
     * Item 0 is sold out once _dkey exceeds 990 (991 or more), items 1-7 when the matching mastery
     * slot 0-6 is at maximum, and items 8-15 when _unlockTargets at the same index is set; any
     * other index is never sold out.
     */
    public boolean IsSoldOut(int index){
        if(index==0) {
            return (990<_GaneralData._playerHoldData._pinfo._dkey);
        }else if(index==1){
            return _GaneralData._playerHoldData._recData._elementMastery[0].IsMax();
        }else if(index==2){
            return _GaneralData._playerHoldData._recData._elementMastery[1].IsMax();
        }else if(index==3){
            return _GaneralData._playerHoldData._recData._elementMastery[2].IsMax();
        }else if(index==4){
            return _GaneralData._playerHoldData._recData._elementMastery[3].IsMax();
        }else if(index==5){
            return _GaneralData._playerHoldData._recData._elementMastery[4].IsMax();
        }else if(index==6){
            return _GaneralData._playerHoldData._recData._elementMastery[5].IsMax();
        }else if(index==7){
            return _GaneralData._playerHoldData._recData._elementMastery[6].IsMax();
        }else if(index==8){
            return _GaneralData._playerHoldData._recData._unlockTargets[8];
        }else if(index==9){
            return _GaneralData._playerHoldData._recData._unlockTargets[9];
        }else if(index==10){
            return _GaneralData._playerHoldData._recData._unlockTargets[10];
        }else if(index==11){
            return _GaneralData._playerHoldData._recData._unlockTargets[11];
        }else if(index==12){
            return _GaneralData._playerHoldData._recData._unlockTargets[12];
        }else if(index==13){
            return _GaneralData._playerHoldData._recData._unlockTargets[13];
        }else if(index==14){
            return _GaneralData._playerHoldData._recData._unlockTargets[14];
        }else if(index==15){
            return _GaneralData._playerHoldData._recData._unlockTargets[15];
        }
        return false;
    }

    /**
     * Item 0 costs 1, items 1-7 the mastery cost for slot index-1, and items 8-15 a flat 5; any
     * other index costs 0.
     */
    public int GetCost(int index){
        if(index==0) {
            return 1;
        }else if(index==1){
            return _GaneralData._playerHoldData._recData.GetElementMasteryCost(0);
        }else if(index==2){
            return _GaneralData._playerHoldData._recData.GetElementMasteryCost(1);
        }else if(index==3){
            return _GaneralData._playerHoldData._recData.GetElementMasteryCost(2);
        }else if(index==4){
            return _GaneralData._playerHoldData._recData.GetElementMasteryCost(3);
        }else if(index==5){
            return _GaneralData._playerHoldData._recData.GetElementMasteryCost(4);
        }else if(index==6){
            return _GaneralData._playerHoldData._recData.GetElementMasteryCost(5);
        }else if(index==7){
           return _GaneralData._playerHoldData._recData.GetElementMasteryCost(6);
        }else if(index==8){
            return 5;
        }else if(index==9){
            return 5;
        }else if(index==10){
            return 5;
        }else if(index==11){
            return 5;
        }else if(index==12){
            return 5;
        }else if(index==13){
            return 5;
        }else if(index==14){
            return 5;
        }else if(index==15){
            return 5;
        }
        return 0;
    }

    public boolean IsVisible(int index,PlayerHoldData holdData){
        return true;
    }

    /**
     * Identity for 8-15 and -1 otherwise; TrophyItemSpend calls it only from cases 8-15, so -1
     * never indexes _unlockTargets.
     */
    public int GetUnlockTarget(int index){
        if(index==8){
            return 8;
        }else if(index==9){
            return 9;
        }else if(index==10){
            return 10;
        }else if(index==11){
            return 11;
        }else if(index==12){
            return 12;
        }else if(index==13){
            return 13;
        }else if(index==14){
            return 14;
        }else if(index==15){
            return 15;
        }
        return -1;
    }

    public int GetUnlockStage(int index){

        return -1;
    }

	/**
	 * Pushable means affordable at the current cost and not sold out; it decides both the panel
	 * background and whether a tap is queued.
	 */
	private boolean IsPushable(int index) {
		boolean ispushable=_GaneralData._playerHoldData._pinfo._trophy.IsSpendable(GetCost(index));
		if(IsSoldOut(index)){ispushable=false;}
		return ispushable;
	}

}
