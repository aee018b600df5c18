/*
 * Runs the bonus menu screen: a 4-by-3 grid of twelve treasure-chest slots, a status bar at the
 * top and four menu plates along the bottom. The constructor loads all sprite sheets, starts the
 * music and syncs which chests are enabled. Each frame, SubAction advances effects, player info
 * and treasure timers, and SubDraw paints the background, status bar, grid, help text and buttons,
 * with effects drawn last. OnRelease handles taps: the first plate leaves for MenuOther, and a tap
 * on an enabled chest that is ready opens it, grants the reward, spawns effects and saves.
 */
package jp.talvavio.SoftDevelopTeam.XCreature.GameMode;

import Effect.EffectManager;
import Effect.MoveEffect;
import Effect.XEffect;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import CyleNor.BackFrameParts;
import CyleNor.BaseMenuPlateParts;
import CyleNor.IconParts;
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
 * One game mode object holds the parts, effects and tap regions for the bonus screen. All
 * coordinates are game-space values, which OnRelease gets from raw touches through GetPosition.
 */
public class MenuBonus extends ModeBase {
	/**
	 * Frame counter that SubAction keeps in the range 0 to 99.
	 */
	int _gameFrm;

	//メンュー領域
	Rect[] _menus = new Rect[] {
			new Rect(0,336,80,400),
			new Rect(80,336,160,400),
			new Rect(160,336,240,400),
			new Rect(240,336,320,400)
	};
	
	//宝箱の位置
	Rect[] _treasureRegion = new Rect[] {
		new Rect(8,56,72,120),new Rect(88,56,152,120),new Rect(168,56,232,120),new Rect(248,56,312,120),
		new Rect(8,136,72,200),new Rect(88,136,152,200),new Rect(168,136,232,200),new Rect(248,136,312,200),
		new Rect(8,216,72,280),new Rect(88,216,152,280),new Rect(168,216,232,280),new Rect(248,216,312,280),
	};
		
	//背景画像
	StageBackGround _backPic;
	//タイトルメニュー
	BaseMenuPlateParts _baseMenu;

	BitmapNumber _bmpNum;
	
	BackFrameParts _frmParts;
	
	StatusParts _statusParts;

	
	OtherParts _otherParts;
	
	/**
	 * Eight icons; icon i is drawn in treasure slot i+4, so slots 0 to 3 show no icon.
	 */
	IconParts[] _appIcons;
	
	/**
	 * Holds live effects: OnRelease adds them, SubAction removes and advances them, and SubDraw
	 * paints them over everything else.
	 */
	EffectManager _manager;
	
	/**
	 * Every parts object must be built here because the draw methods use them without null checks.
	 * The chest flags are synced before the first frame is drawn.
	 */
	public MenuBonus(Gamemode mode,Resources resource,Generaldata data,GameSystemInfo sysinfo) {
		super(mode,resource,data,sysinfo);
		_BackColor = Color.BLACK;
		_backPic = PartsFactory.GetMenuBackGroundPicture(resource);
		_baseMenu = new BaseMenuPlateParts(resource);
		_bmpNum = new BitmapNumber(GameSystemInfo.DecordResource(resource, R.drawable.systemnumbers));
		_frmParts =  new BackFrameParts(resource);
		_statusParts = new StatusParts(resource);
		_otherParts = new OtherParts(resource);
		
		// Starts track 0, passing the player's stored BGM setting.
		_GaneralData._SoundBox.BgmPlay(0,_GaneralData._playerHoldData._isplayBGM);

		_appIcons = new IconParts[] {
			new IconParts(GameSystemInfo.DecordResource(resource, R.drawable.iconpower)),
			new IconParts(GameSystemInfo.DecordResource(resource, R.drawable.iconencounter)),
			new IconParts(GameSystemInfo.DecordResource(resource, R.drawable.iconheap)),
			new IconParts(GameSystemInfo.DecordResource(resource, R.drawable.iconvictory)),
			new IconParts(GameSystemInfo.DecordResource(resource, R.drawable.iconbrave)),
			new IconParts(GameSystemInfo.DecordResource(resource, R.drawable.icononeside)),
			new IconParts(GameSystemInfo.DecordResource(resource, R.drawable.iconkings)),
			new IconParts(GameSystemInfo.DecordResource(resource, R.drawable.iconunion))
		};
		_manager = new EffectManager();
		
		UpdateInstallData();
		//強制バナー表示
		if(_sysInfo._isShowInterstitial)
		{
			// The flag is handed to the base class and then cleared in the shared info, so only
			// one screen built while it is set requests the interstitial.
			SetShowInterstitial(_sysInfo._isShowInterstitial);
			_sysInfo._isShowInterstitial = false;
		}	
	}
	
	/**
	 * Sets the enabled flag of treasures 4 and up, one per entry of _AppInstalled. For example,
	 * entry 0 controls treasure 4. When IsPaied() is true, every one of these treasures is
	 * enabled; otherwise each follows its install flag. _treasures needs at least
	 * _AppInstalled.length + 4 entries.
	 */
	private void UpdateInstallData()
	{
		_GaneralData._playerHoldData.UpdateTreasure();

		for(int ichk=0;ichk<_sysInfo._AppInstalled.length;ichk++)
		{
			if(_sysInfo.IsPaied())
			{
				_GaneralData._playerHoldData._treasures[ichk+4]._isEnable = true;
			}else
			{
				_GaneralData._playerHoldData._treasures[ichk+4]._isEnable =  _sysInfo._AppInstalled[ichk];
			}
		}		
	}

	@Override
	public void SubAction(int freamCount) {
		// Finished effects are removed before the others are stepped, so only effects that are
		// still live advance this frame.
		_manager.RemoveEffects(_GaneralData);			
		_manager.StepupEffects();

		_GaneralData._playerHoldData._pinfo.MainUpdate(_GaneralData._playerHoldData._recData,_GaneralData._playerHoldData._stgData,_sysInfo);
		_GaneralData._playerHoldData.UpdateTreasure();
		
		
		_gameFrm++;
		// The counter goes 99, then 100, then is reset to 0, so it is never read above 99.
		if(99 < _gameFrm)_gameFrm = 0; 
	}

	@Override
	public void SubDraw(Canvas canvas) {
		// One Paint is created per frame and shared by every draw call below.
		Paint draw = new Paint();
		// The order sets the layering: background first, then the grid and status bar, then the
		// buttons, then the effects on top.
		DrawBackTitle(canvas,draw);
		DrawMenu(canvas,draw);
		DrawButton(canvas,draw);
		_manager.DrawEffects(_GaneralData._playerHoldData,_sysInfo,canvas,draw);
	}
	/**
	 * Draws the status bar: the name, gold, stars and a grow gauge with current/max grow points.
	 */
	private void DrawTopFrm(Canvas canvas,Paint draw)
	{
		FrameBase baseicon = new FrameBase(new Point(0,0),
				PartsBase.GetPartsSize(_frmParts.FRM_TOPTITLE),_frmParts.FRM_TOPTITLE);
		baseicon.draw(_frmParts._bmpUse,_sysInfo,canvas,draw);

		FrameBase nameTitle = new FrameBase(new Point(8,4),
				PartsBase.GetPartsSize(_statusParts.TEXT_NAME),_statusParts.TEXT_NAME);
		nameTitle.draw(_statusParts._bmpUse,_sysInfo,canvas,draw);

		final int namestartx = 48;
		// Name characters are spaced 16 px apart from x=48, so the third character lands at
		// 48+32=80.
		for(int ichk=0;ichk<_GaneralData._playerHoldData._userName.length;ichk++)
		{
			_bmpNum.DrawText(new Point(namestartx + (ichk * 16),4), _GaneralData._playerHoldData._userName[ichk], _sysInfo, canvas, draw);
		}
		FrameBase basegold = new FrameBase(new Point(216,4),
				PartsBase.GetPartsSize(_statusParts.ICON_GOLD),_statusParts.ICON_GOLD);
		basegold.draw(_statusParts._bmpUse,_sysInfo,canvas,draw);
		_bmpNum.DrawSmallNumber(new Point(304,4),_GaneralData._playerHoldData._pinfo._gold, 0, _sysInfo, canvas, draw,true);
		
		FrameBase basestar = new FrameBase(new Point(216,20),
				PartsBase.GetPartsSize(_statusParts.ICON_STAR),_statusParts.ICON_STAR);
		basestar.draw(_statusParts._bmpUse,_sysInfo,canvas,draw);
		_bmpNum.DrawSmallNumber(new Point(304,20),_GaneralData._playerHoldData._pinfo._star, 0, _sysInfo, canvas, draw,true);		
		
		FrameBase basegrow = new FrameBase(new Point(8,20),
				PartsBase.GetPartsSize(_statusParts.ICON_GROWPOINT),_statusParts.ICON_GROWPOINT);
		basegrow.draw(_statusParts._bmpUse,_sysInfo,canvas,draw);
		
		// The fill ratio is clamped to 0..1. For example, 30/60 gives 0.5, which is a 61 px bar.
		// If _maxspan is 0, a positive span gives Infinity, which clamps to 1.0 (full bar). A zero
		// span gives NaN, which passes both checks and casts to 0 px.
		double ratio = (double)_GaneralData._playerHoldData._pinfo._growTimer._lastspan / (double)_GaneralData._playerHoldData._pinfo._growTimer._maxspan;
		if(ratio < 0.0)
		{
			ratio = 0.0;
		}
		if(1.0 < ratio)
		{
			ratio = 1.0;
		}
		int gagewidth = (int)(122.0*ratio);
		// Once grow points reach their maximum, the bar is drawn full no matter what the timer
		// says.
		if(_GaneralData._playerHoldData._pinfo._growPoint_max <= _GaneralData._playerHoldData._pinfo._growPoint)
		{
			gagewidth = 122;
		}
		
		// The red fill is drawn at x=84 before the frame at x=80, so the frame overlays the fill's
		// edges.
		FrameBase basegage = new FrameBase(new Point(84,20),
				new Point(gagewidth,16),_statusParts.GAGE_RED);
		basegage.draw(_statusParts._bmpUse,_sysInfo,canvas,draw);
		
		FrameBase basegagefrm = new FrameBase(new Point(80,20),
				PartsBase.GetPartsSize(_statusParts.GAGE_MAIN_FRM),_statusParts.GAGE_MAIN_FRM);
		basegagefrm.draw(_statusParts._bmpUse,_sysInfo,canvas,draw);
		
		// The separator sits between the current value (x=168) and the maximum (x=208).
		FrameBase basebar = new FrameBase(new Point(176,20),
				PartsBase.GetPartsSize(_assistParts.TEXT_BAR),_assistParts.TEXT_BAR);
		basebar.draw(_assistParts._bmpUse,_sysInfo,canvas,draw);

		_bmpNum.DrawSmallNumber(new Point(208,20),_GaneralData._playerHoldData._pinfo._growPoint_max, 0, _sysInfo, canvas, draw,true);
		_bmpNum.DrawSmallNumber(new Point(168,20),_GaneralData._playerHoldData._pinfo._growPoint, 0, _sysInfo, canvas, draw,true);
	}
	/**
	 * Draws the status bar, then each of the twelve slots (back plate, optional app icon, optional
	 * chest with countdown), then the help panel.
	 */
	private void DrawMenu(Canvas canvas,Paint draw)
	{
		DrawTopFrm(canvas,draw);

		for(int ichk=0;ichk<_treasureRegion.length;ichk++)
		{
			Rect backRect = _frmParts.FRM_BONUS_BACK;
			FrameBase baseicon = new FrameBase(new Point(_treasureRegion[ichk].left,_treasureRegion[ichk].top),
					PartsBase.GetPartsSize(backRect),backRect);
			baseicon.draw(_frmParts._bmpUse,_sysInfo,canvas,draw);		
		
			// Slots 4 to 11 map to icons 0 to 7.
			if(4 <= ichk)
			{
				final int index = ichk-4;
				FrameBase baseapp= new FrameBase(new Point(_treasureRegion[ichk].left+8,_treasureRegion[ichk].top+8),
						PartsBase.GetPartsSize(_appIcons[index].ICON_SIZE),_appIcons[index].ICON_SIZE);
				baseapp.draw(_appIcons[index]._bmpUse,_sysInfo,canvas,draw);			
			}
			
			// A disabled slot shows only its back plate and icon.
			if(_GaneralData._playerHoldData._treasures[ichk]._isEnable)
			{
				boolean isOpen = _GaneralData._playerHoldData._treasures[ichk].IsOpen();
				
				Rect rect;
				// When IsOpen() is true, the slot shows the CHEST_CLOSE sprite and can be tapped
				// in OnRelease. Otherwise it shows CHEST_OPEN with the LastTime() countdown and a
				// seconds label.
				if(isOpen)
				{
					rect = _otherParts.CHEST_CLOSE;
				}else
				{
					rect = _otherParts.CHEST_OPEN;				
				}
				
				FrameBase basechest = new FrameBase(new Point(_treasureRegion[ichk].left+12,_treasureRegion[ichk].top+12),
						PartsBase.GetPartsSize(rect),rect);
				basechest.draw(_otherParts._bmpUse,_sysInfo,canvas,draw);			
	
				if(!isOpen)
				{
					_bmpNum.DrawSmallNumber(new Point(_treasureRegion[ichk].left+36,_treasureRegion[ichk].top+44),
												_GaneralData._playerHoldData._treasures[ichk].LastTime(), 0, _sysInfo, canvas, draw,true);
					FrameBase basesec = new FrameBase(new Point(_treasureRegion[ichk].left+44,_treasureRegion[ichk].top+52),
							PartsBase.GetPartsSize(_otherParts.TEXT_SEC),_otherParts.TEXT_SEC);
					basesec.draw(_otherParts._bmpUse,_sysInfo,canvas,draw);			
				}
				
				
			}
		
		}
		FrameBase basehelp = new FrameBase(new Point(0,296),
				PartsBase.GetPartsSize(_frmParts.FRM_HELP),_frmParts.FRM_HELP);
		basehelp.draw(_frmParts._bmpUse,_sysInfo,canvas,draw);

		DrawUtility.drawText(new Point(20,320), _baseText.HELP_BONUS, Color.BLACK, 12, _sysInfo, canvas);
	}
	/**
	 * Paints the full background picture at the origin, under everything else.
	 */
	private void DrawBackTitle(Canvas canvas,Paint draw)
	{
		FrameBase backGround = new FrameBase(new Point(0,0),
				PartsBase.GetPartsSize(_backPic.BACK_GROUND_PICTURESIZE),_backPic.BACK_GROUND_PICTURESIZE);
		
		backGround.draw(_backPic._bmpUse,_sysInfo,canvas,draw);		
	}
	@Override
	protected void OnRelease(MotionEvent event) {
		Point pt = _sysInfo.GetPosition(event.getX(), event.getY());
		// Holds the target of each plate; only the first plate has one.
		Gamemode[] modestep = new Gamemode[] {
				Gamemode.MenuOther
		};
		
		// Only the first plate responds to taps; the other three are drawn with empty text.
		if(	RegionUtility.IsPointInRect(pt, _menus[0]))
		{
			_GaneralData._playerHoldData._playsoundID = 0;
			SetNextMode(modestep[0]);
			SetChangeMode(true);	
			// Progress is saved before the mode change takes effect.
			_GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());

		}
		
		// The loop bound comes from _treasures but also indexes _treasureRegion, so _treasures
		// must hold at most twelve entries.
		for(int ichk=0;ichk<_GaneralData._playerHoldData._treasures.length;ichk++)
		{
			if(	RegionUtility.IsPointInRect(pt, _treasureRegion[ichk]) && _GaneralData._playerHoldData._treasures[ichk]._isEnable 
				&& _GaneralData._playerHoldData._treasures[ichk].IsOpen())
			{
				_GaneralData._playerHoldData._playsoundID = 3;
				// The item id returned by Open() selects both the reward in TreasureEffect and the
				// sprite shown by the effect.
				int openitem = _GaneralData._playerHoldData._treasures[ichk].Open();
				
				TreasureEffect(openitem);

				final Rect recteffect = _otherParts.GetTreasureItem(openitem);
				final Point size = PartsBase.GetPartsSize(recteffect);
				// Same multiplier as in TreasureEffect, recomputed for the effect display. For
				// example, a grade-up of 2 with double drop gives (1+2)*2=6.
				int ratio =(int)( 1 + _GaneralData._playerHoldData._recData._bonusgradeup._number);	
							 
				if(_sysInfo._isDropx2)
				{
					ratio*=2;
				}				
				
				// The item sprite rises 72 px, from 24 px below the slot top to 48 px above it.
				_manager.AddEffect(new MoveEffect(new Point(_treasureRegion[ichk].left + 8,_treasureRegion[ichk].top + 24),
													new Point(_treasureRegion[ichk].left + 8,_treasureRegion[ichk].top - 48),
													size, 10, recteffect,_otherParts._bmpUse));
				// The multiplier effect is added only when the reward is boosted, so a plain 1x
				// pickup shows just the item.
				if(1 < ratio)
				{
					_manager.AddEffect(new XEffect(new Point(_treasureRegion[ichk].left + 16,_treasureRegion[ichk].top + 40),
											new Point(_treasureRegion[ichk].left + 16,_treasureRegion[ichk].top - 32),
											size, 10, _otherParts,_bmpNum, ratio));				
				}
				// Saves once for each chest opened in this tap.
				_GaneralData._playerHoldData.SaveData(_sysInfo._AppEditor);
			}
		}		
	}
	/**
	 * Grants the reward for an item id scaled by the same multiplier. Ids 0 to 2 give 500, 1000 or
	 * 3000 gold; 3 to 5 give 1, 3 or 5 stars; 6 to 8 give 5, 10 or 30 grow points. Any other id
	 * grants nothing. For example, id 1 with multiplier 2 adds 2000 gold.
	 */
	public void TreasureEffect(int itemID)
	{		
		int ratio =(int)( 1 + _GaneralData._playerHoldData._recData._bonusgradeup._number);	

		if(_sysInfo._isDropx2)
		{
			ratio*=2;
		}
					
		switch(itemID)
		{
		case 0:
			_GaneralData._playerHoldData._pinfo.AddGold(ratio*500);
			break;
		case 1:
			_GaneralData._playerHoldData._pinfo.AddGold(ratio*1000);
			break;
		case 2:
			_GaneralData._playerHoldData._pinfo.AddGold(ratio*3000);
			break;
		case 3:
			_GaneralData._playerHoldData._pinfo.AddStar(ratio*1);
			break;
		case 4:
			_GaneralData._playerHoldData._pinfo.AddStar(ratio*3);
			break;
		case 5:
			_GaneralData._playerHoldData._pinfo.AddStar(ratio*5);
			break;
		case 6:
			_GaneralData._playerHoldData._pinfo.AddGrow(ratio*5);
			break;
		case 7:
			_GaneralData._playerHoldData._pinfo.AddGrow(ratio*10);
			break;
		case 8:
			_GaneralData._playerHoldData._pinfo.AddGrow(ratio*30);
			break;
		}	
	}
	/**
	 * Each plate is highlighted when _nowmode matches its mode: hero, farm, arena and other, from
	 * left to right.
	 */
	public void DrawButton(Canvas canvas,Paint draw)
	{
		DrawSingleMenu(new Point(_menus[0].left,_menus[0].top),_baseMenu.PLATE_TEXT_BACK,canvas,draw,_nowmode == Gamemode.MenuHero);
		DrawSingleMenu(new Point(_menus[1].left,_menus[1].top),_baseMenu.PLATE_TEXT_EMPTY,canvas,draw,_nowmode == Gamemode.MenuFarm);
		DrawSingleMenu(new Point(_menus[2].left,_menus[2].top),_baseMenu.PLATE_TEXT_EMPTY,canvas,draw,_nowmode == Gamemode.MenuArena);		
		DrawSingleMenu(new Point(_menus[3].left,_menus[3].top),_baseMenu.PLATE_TEXT_EMPTY,canvas,draw,_nowmode == Gamemode.MenuOther);		
	
		// The boost label and level appear over the fourth plate only while the grade-up count is
		// positive.
		if(0 < _GaneralData._playerHoldData._recData._bonusgradeup._number)
		{		
			FrameBase TitleTxt = new FrameBase(new Point(_menus[3].left-32,_menus[3].top+24),
					PartsBase.GetPartsSize(_otherParts.TEXT_BONUSBOOST),_otherParts.TEXT_BONUSBOOST);
			TitleTxt.draw(_otherParts._bmpUse,_sysInfo,canvas,draw);
			FrameBase txLv = new FrameBase(new Point(_menus[3].left,_menus[3].top+40),
					PartsBase.GetPartsSize(_statusParts.ICON_LEVEL),_statusParts.ICON_LEVEL);
			txLv.draw(_statusParts._bmpUse,_sysInfo,canvas,draw);
			_bmpNum.DrawSmallNumber(new Point(_menus[3].left+64,_menus[3].top+40), _GaneralData._playerHoldData._recData._bonusgradeup._number, 0, _sysInfo, canvas, draw,true);				
		}				
	}
	
	/**
	 * The selected state picks PLATE_BACK[1] and title[1] with a 16 px text offset, instead of
	 * index 0 with 24 px. Sizes always come from entry 0, so both entries must share a size, and
	 * title needs two entries whenever isSelect is true.
	 */
	public void DrawSingleMenu(Point posPoint,Rect[] title,Canvas canvas,Paint draw,boolean isSelect)
	{
		FrameBase backPic = new FrameBase(posPoint,PartsBase.GetPartsSize(_baseMenu.PLATE_BACK[0]),_baseMenu.PLATE_BACK[isSelect ? 1 : 0]);
		backPic.draw(_baseMenu._bmpUse,_sysInfo,canvas,draw);
		int offset = isSelect ? 16 : 24;
	
		FrameBase textPic = new FrameBase(new Point(posPoint.x,posPoint.y + offset),
										PartsBase.GetPartsSize(title[0]),title[!isSelect ? 0 : 1]);
		textPic.draw(_baseMenu._bmpUse,_sysInfo,canvas,draw);		
	}
}
