package jp.talvavio.SoftDevelopTeam.XCreature.GameMode;

import Data.SingleCharctorData;
import Data.SingleStageData;

import Effect.EffectManager;
import Effect.EffectNewDungeon;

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

import Stage.MaxStageFactory;
import Stage.StageFactory;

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
import java.util.Calendar;
import java.util.List;

import jp.talvavio.SoftDevelopTeam.XCreature.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.XCreature.Enums.TextType;
import jp.talvavio.SoftDevelopTeam.XCreature.R;
import jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.Generaldata;

public class MenuBattleMode extends ModeBase 
{
	StageBackGround _backPicBattle;
	int _cutinFrm;
	int _gameFrm;
	//下部メニューボタン
	Rect[] _menus = {new Rect(0,336,80,400),new Rect(80,336,160,400),new Rect(160,336,240,400),
			new Rect(240,336,320,400)};
	//ステージ選択枠
	Rect[] _selStageRegion = {new Rect(20,64,300,104),new Rect(20,112,300,152),new Rect(20,160,300,200),
			new Rect(20,208,300,248)};
	//パーティ枠
	Rect[] _rectPt = {new Rect(112,124,152,164),new Rect(160,124,200,164),new Rect(208,124,248,164)};
	Rect[] _freeBtn = {new Rect(8,252,104,292),new Rect(112,252,208,292),new Rect(216,252,312,292)};
	Rect _prevRegion = new Rect(8,256,104,288);
	Rect _nextRegion = new Rect(224,256,312,288);
	Rect _bossinfo = new Rect(192,120,288,160);
	int _pushSlot = -1;
	int _pushKind = 0;
	SwitchNumber _modeFlow = new SwitchNumber(0);
	SwitchNumber _selectingStage = new SwitchNumber(-1);
	boolean _isWarp = false;
	Rect _helprect = new Rect(264,304,312,328);
	BaseMenuPlateParts _baseMenu;
	BitmapNumber _bmpNum;
	BackFrameParts _frmParts;
	StatusParts _statusParts;
	OtherParts _otherParts;
	Battlemenuparts _battleParts;
	CharParts _charParts;
	EffectParts _effectParts;
	EffectManager _manager;
	StageBackGround _backPic;
	int[] stageLineup;
	PageNumber _pageAllStages;
	
	public MenuBattleMode(Gamemode mode,
			Resources res,Generaldata data, GameSystemInfo info)
	{
		super(mode, res,data,info);
		_BackColor =	Color.BLACK;
		_baseMenu = new BaseMenuPlateParts(res);
		_bmpNum =	new BitmapNumber
				(GameSystemInfo.DecordResource(res, R.drawable.systemnumbers));
		_frmParts = new BackFrameParts(res);
		_statusParts = new StatusParts(res);
		_otherParts = new OtherParts(res);
		_battleParts = new Battlemenuparts(res);
		_charParts = new CharParts(res);
		_effectParts =  new EffectParts(res);
		_GaneralData._SoundBox.BgmPlay(0, _GaneralData._playerHoldData._isplayBGM);
		_manager = new EffectManager();
		
		int stgPlaying = _GaneralData._playerHoldData._stgData.StagePlayingId();
		// A stage already in progress skips the stage list. The screen opens in standby flow 1
		// with that stage selected and its background loaded.
		if(stgPlaying !=-1)
		{
			_backPic =  PartsFactory.GetMenuStageBackGround(res, stgPlaying);
			_selectingStage._nowNum = stgPlaying;
			_modeFlow._nowNum = 1;
		}else
		{
			_backPic = PartsFactory.GetMenuStageBackGround(res, -1);
			if(_GaneralData._gameParameter._isApperSpStage == true)
			{
					_manager.AddEffect(new EffectNewDungeon(_effectParts, _bmpNum));
					_GaneralData._playerHoldData._stgData.CreateSpStage();
					_GaneralData._gameParameter._isApperSpStage = false;
			}
		}
		stageLineup = GetStageLineup();
		// One page shows four stage slots, so the last page index is (entries - 1) / 4. For
		// example, 9 entries give pages 0 to 2, and 4 entries give only page 0, which hides the
		// page arrows.
		_pageAllStages = new PageNumber(0,(stageLineup.length-1)/4, 0);

	}
	
	public int[] GetStageLineup()
	{
		List<Integer> rtnList = new ArrayList<Integer>();
		
		// The lineup may list the same stage id twice, for example when the secret or daily id
		// also appears among the unlocked stages. Each copy gets its own slot.
		rtnList.add(0);
		
		rtnList.add(11);
		
		//隠されたダンジョン
		rtnList.add(_GaneralData._playerHoldData._stgData._secretStageID);
		
		//聖なるダンジョンはいってれば
		if(_GaneralData._playerHoldData._stgData.IsEnterSpStg())
		{
			rtnList.add(_GaneralData._playerHoldData._stgData._SpStageID);
		}
		
		
		int day = 0;
		// When daily stages are locked, only today's stage, with an id from 1 to 7, is added. Once
		// unlocked, all seven are listed.
		if(_sysInfo._isUnlockdaily ==  false)
		{
			//本日限定開放
			day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
			// Calendar.DAY_OF_WEEK runs from SUNDAY=1 to SATURDAY=7. Monday to Saturday map to 1
			// to 6, and Sunday falls to 7 by default.
			rtnList.add(GetDailyStageIndex(day));
		}else
		{
			//コンプリート
			for(int i = 1;i <8;i++)
			{
				rtnList.add(i);
			}
		}
		
		//世界開放済
		for(int s = 0; s < _GaneralData._playerHoldData._recData._unlockStages.length;s++)
		{
			// Unlock indexes 18 to 21 stay out of the list even when unlocked.
			if(_GaneralData._playerHoldData._recData._unlockStages[s] && this.IsVisibleStage(s))
			{
				rtnList.add(StageFactory.GetUnlockStageIndextostgId(s));
			}
		}
		
		// The list is copied into an int[] so that paging and tap handling can index it by slot.
		int[] rtn = new int[rtnList.size()];
		for(int i = 0; i < rtn.length; i++)
		{
			rtn[i] = rtnList.get(i);
		}
		return rtn;
	}
	private boolean IsVisibleStage(int checkNo)
	{
		boolean visible;
		// Only unlock indexes 18, 19, 20 and 21 are hidden. Every other index is visible.
		switch(checkNo)
		{
		case 18:
		case 19:
		case 20:
		case 21:
		visible =  false;
		break;
		default:
		visible = true;	
		break;
		}
		return visible;
	}
	private int GetDailyStageIndex(int dayofweek)
	{
		int index;
		switch(dayofweek)
		{
		case Calendar.MONDAY:
		index = 1;	
		break;
		case Calendar.TUESDAY:
		index = 2;	
		break;
		case Calendar.WEDNESDAY:
		index = 3;	
		break;
		case Calendar.THURSDAY:
		index = 4;	
		break;
		case Calendar.FRIDAY:
		index = 5;
		break;
		case Calendar.SATURDAY:
		index = 6;
		break;
		default:
		index = 7;
		break;
		}
		return index;
	}
	@Override
	public void SubAction(int frameCount) 
	{
		// Finished effects are removed before the remaining ones advance, so a removed effect
		// never steps once more.
		_manager.RemoveEffects(this._GaneralData);
		_manager.StepupEffects();
		//ステータスを更新しておく
		_GaneralData._playerHoldData._pinfo.MainUpdate(_GaneralData._playerHoldData._recData,
			    _GaneralData._playerHoldData._stgData,_sysInfo);
		//メインユーザー名を編集できる
		if(_pushSlot != -1)
		{
			// _pushKind 1 steps the name character back. Any other value steps it forward. Both
			// are reset, so each push edits one character once.
			if(_pushKind == 1){PrevText(_pushSlot);}
			else{NextText(_pushSlot);}
			_pushSlot = -1;
			_pushKind = -1;
		}
		
		// CheckAction applies any pending SetNext. A flow change requested in OnRelease therefore
		// takes effect on the next SubAction.
		this._modeFlow.CheckAction();

		switch(_modeFlow._nowNum)
		{
		case 0:
		this._selectingStage.CheckAction();
		this._pageAllStages.UpdatePage();
		//ステージ進行
		if(this._selectingStage._nowNum != -1)
		{
			//入れるかダメか
			int stageKind = MaxStageFactory.StageKind(_selectingStage._nowNum);
			// The entry check runs again at commit time, because keys or entry state may have
			// changed since the tap.
			if(IsPushableStage(_selectingStage._nowNum, stageKind))
			{
				//秘密のステージ自動Enter
				if(stageKind == 1){ 
					_GaneralData._playerHoldData._stgData.EnterSecret();
				}
				if(stageKind == 2){_GaneralData._playerHoldData._stgData.EnterBigginer();}
				if(stageKind == 3)
				{
					//カギがいるならかけとく
					int cost = MaxStageFactory.GetStageKeyCost(_selectingStage._nowNum);
					this._GaneralData._playerHoldData._pinfo.SpendKey(cost);
				}
				_GaneralData._playerHoldData._stgData._stgData[_selectingStage._nowNum].StartStage();
				this.SetNextMode(Gamemode.MenuFarm);
				this.SetChangeMode(true);
				// Saving after the mode change is requested keeps the started stage on disk even
				// if the app stops during the transition.
				_GaneralData._playerHoldData.SaveData(this._sysInfo.GetEditor());
			}
		}
		break;
		
		case 1:
		{
			// The warp is requested by a tap and carried out here. Stars are checked again before
			// they are spent, so a failed check just drops the request.
			if(this._isWarp)
			{
				if(this._selectingStage._nowNum != -1)
				{
					SingleStageData stg =
							this._GaneralData._playerHoldData._stgData._stgData[_selectingStage._nowNum];
					int nextboss = MaxStageFactory.GetNextBoss(stg._nowStage);
					// The warp cost is half the next boss floor, using integer division. For
					// example, a next boss of 30 costs 15 stars and a next boss of 25 costs 12.
					int cost = (nextboss/2);
					if(this._GaneralData._playerHoldData._pinfo.IsSpendableStar(cost))
					{
						this._GaneralData._playerHoldData._pinfo.SpendStar(cost);
						this._GaneralData._playerHoldData._playsoundID = 9;
						// A warp moves the player up exactly ten floors. The cut-in starts at 16
						// so that the slide-in branch of DrawBackTitle (values above 10) runs for
						// several frames.
						stg._nowStage += 10; 
						this._cutinFrm = 15 + 1;
					}
					
				}
				this._isWarp = false;
			}
			// The cut-in counts down once per SubAction and stops at 0. The background is drawn
			// normally again only at 0, and warping stays blocked until then.
			if(this._cutinFrm > 0)
			{
				this._cutinFrm--;
				if(_cutinFrm < 0){_cutinFrm = 0;}
			}
		}
		break;
		
		case 2:
		{
			int stgPlaying = _GaneralData._playerHoldData._stgData.StagePlayingId();
			if(stgPlaying != -1)
			{
				SingleStageData stgdata = _GaneralData._playerHoldData._stgData._stgData[stgPlaying];
				_GaneralData._gameParameter._playerData = CreatePlayerParty();
				_GaneralData._gameParameter._enemyData = CreateEnemyStage();
				// Every tenth floor is a boss floor, with battle kind 1. For example, floor 20
				// gives kind 1 and floor 21 gives kind 0.
				_GaneralData._gameParameter._stagebattleKind = (stgdata._nowStage % 10 == 0)?1:0;
				//敵をセットする
				
				this.SetNextMode(Gamemode.GameMain);
				this.SetChangeMode(true);
			}	
		}
		break;
		case 3:
		{
			int stgPlaying = _GaneralData._playerHoldData._stgData.StagePlayingId();
			if(stgPlaying != -1)
			{
				SingleStageData stgdata = 
						this._GaneralData._playerHoldData._stgData._stgData[stgPlaying];
				//撤退時にも最大のセーブを行う
				stgdata.FinishStage();
				
				this.SetNextMode(Gamemode.MenuFarm);
				this.SetChangeMode(true);
				
				_GaneralData._playerHoldData.SaveData(this._sysInfo.GetEditor());
			}
		}
		break;
		
		default:
		break;
		}
		
		
		// _gameFrm cycles through 0 to 99. (_gameFrm/5)%2 flips every 5 frames for the blinking
		// icons. 100 is a multiple of both 10 and 15, so the %2 and %3 cycles wrap without a jump.
		_gameFrm++;
		if(99 < _gameFrm)
		{
			_gameFrm = 0;
		}
	
	}
	//依存:パーティメンバー
	private SingleCharctorData[] CreatePlayerParty()
	{
		return  new SingleCharctorData[]{
		_GaneralData._playerHoldData._pinfo.GetChar(this._GaneralData._playerHoldData._pinfo._partyMembers[0]),
		_GaneralData._playerHoldData._pinfo.GetChar(this._GaneralData._playerHoldData._pinfo._partyMembers[1]),
		_GaneralData._playerHoldData._pinfo.GetChar(this._GaneralData._playerHoldData._pinfo._partyMembers[2]),
		};
	}
	//依存:今のステージのID
	private SingleCharctorData[] CreateEnemyStage()
	{
		SingleStageData stgdata = 
				this._GaneralData._playerHoldData._stgData._stgData[_selectingStage._nowNum];
		// Slot 0 always holds an enemy. Slots 1 and 2 are filled only when the stage reports more
		// than one or more than two enemies; otherwise they get empty data.
		int enemycnt = StageFactory.GetCharNums(_selectingStage._nowNum, stgdata._nowStage);
		return new SingleCharctorData[]{
				StageFactory.GetNormalStage(_selectingStage._nowNum, stgdata._nowStage, 0),
				(1 < enemycnt)?StageFactory.GetNormalStage(_selectingStage._nowNum, stgdata._nowStage, 1):SingleCharctorData.CreateEmptyData(),
				(2 < enemycnt)?StageFactory.GetNormalStage(_selectingStage._nowNum, stgdata._nowStage, 2):SingleCharctorData.CreateEmptyData(),
		};
	}
	//次のテキストに進む
	public void NextText(int push)
	{
		int next = 
		_GaneralData._playerHoldData._userName[push];
		next++;
		// The character code wraps past GetMaxCharNo back to 0, so repeated pushes cycle through
		// the whole character set.
		if(_bmpNum.GetMaxCharNo() < next)
		{
			next = 0;
		}
		_GaneralData._playerHoldData._userName[push] = next;
	}
	//前のテキスト
	public void PrevText(int push)
	{
		int prev = 
		_GaneralData._playerHoldData._userName[push];
		//前
		prev--;
		// Stepping back from 0 wraps to GetMaxCharNo, mirroring NextText.
		if(prev < 0)
		{
			prev = _bmpNum.GetMaxCharNo();
		}
		_GaneralData._playerHoldData._userName[push] = prev;
	}
	
	@Override
	public void SubDraw(Canvas canvas) 
	{
		Paint draw = new Paint();
		// Draw order sets the layering: background first, then menus and buttons, and effects on
		// top.
		this.DrawBackTitle(canvas, draw);
		this.DrawMenu(canvas,draw);
		this.DrawButton(canvas, draw);
		this._manager.DrawEffects(_GaneralData._playerHoldData, _sysInfo, canvas, draw);
	}
	private void DrawTopFrm(Canvas canvas,Paint draw)
	{
		FrameBase 
		baseicon = new FrameBase(new Point(0,0),
				PartsBase.GetPartsSize(_frmParts.FRM_TOPTITLE), _frmParts.FRM_TOPTITLE);
		baseicon.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
		//名前
		FrameBase 
		nameTitle = new FrameBase(new Point(8,4),
				PartsBase.GetPartsSize(_statusParts.TEXT_NAME),
				_statusParts.TEXT_NAME);
		nameTitle.draw(_statusParts._bmpUse,_sysInfo,canvas,draw);
		int namestartx = 48;
		for(int idx = 0;idx < this._GaneralData._playerHoldData._userName.length ;idx++)
		{
			this._bmpNum.DrawText(new Point(namestartx + idx*16,4),
					_GaneralData._playerHoldData._userName[idx],_sysInfo,canvas,draw);
		}
		//ゴールドマーク
		FrameBase basegold = new FrameBase(new Point(216,4),
				PartsBase.GetPartsSize(_statusParts.ICON_GOLD),_statusParts.ICON_GOLD);
		basegold.draw(_statusParts._bmpUse,_sysInfo,canvas,draw);
		//ゴールドの値
		this._bmpNum.DrawSmallNumber(new Point(304,4),
				_GaneralData._playerHoldData._pinfo._gold, 0, this._sysInfo, canvas, draw, true);
		//スターのマーク
		FrameBase basestar = new FrameBase(new Point(216,20),
				PartsBase.GetPartsSize(_statusParts.ICON_STAR),_statusParts.ICON_STAR);
		basestar.draw(_statusParts._bmpUse,_sysInfo,canvas,draw);
		//スターの値
		this._bmpNum.DrawSmallNumber(new Point(304,20),
				_GaneralData._playerHoldData._pinfo._star, 0, this._sysInfo, canvas, draw, true);
		//のびしろアイコン
		FrameBase basegrow = new FrameBase(new Point(8,20),
				PartsBase.GetPartsSize(_statusParts.ICON_GROWPOINT),_statusParts.ICON_GROWPOINT);
		basegrow.draw(_statusParts._bmpUse,_sysInfo,canvas,draw);
		//のびしろゲージの
		double ratio = _GaneralData._playerHoldData._pinfo._growTimer._lastspan / 
				(double)_GaneralData._playerHoldData._pinfo._growTimer._maxspan;
		if(ratio < 0.0d){ratio = 0.0d;}
		if(1.0d < ratio){ratio = 1.0d;}
		int gagewidth = (int)(122*ratio);
		if(_GaneralData._playerHoldData._pinfo._growPoint_max <= _GaneralData._playerHoldData._pinfo._growPoint)
		{
			gagewidth = 122;
		}
		FrameBase basegage = new FrameBase(new Point(84,20),new Point(gagewidth,16),
				_statusParts.GAGE_RED);
		basegage.draw(_statusParts._bmpUse,_sysInfo,canvas,draw);
		FrameBase basegagefrm = new FrameBase(new Point(80,20),
				PartsBase.GetPartsSize(_statusParts.GAGE_MAIN_FRM),_statusParts.GAGE_MAIN_FRM);
		basegagefrm.draw(_statusParts._bmpUse,_sysInfo,canvas,draw);
		FrameBase basebar = new FrameBase(new Point(176,20),
				PartsBase.GetPartsSize(_assistParts.TEXT_BAR),_assistParts.TEXT_BAR);
		basebar.draw(_assistParts._bmpUse,_sysInfo,canvas,draw);
		
		_bmpNum.DrawSmallNumber(new Point(208,20), this._GaneralData._playerHoldData._pinfo._growPoint_max, 
				0, this._sysInfo, canvas, draw, true);
		_bmpNum.DrawSmallNumber(new Point(168,20), this._GaneralData._playerHoldData._pinfo._growPoint, 
				0, this._sysInfo, canvas, draw, true);
	}
	/* ヘルプメニュー各モードによって開きかえる */
	private String GetTextMode(int mode)
	{
		// Flow 0 shows the stage-select help. Flows 1 and 2 show the standby help, and any other
		// flow falls back to the stage-select text.
		String s;
		switch(mode)
		{
		case 0:
		s = _baseText.HELP_BATTLE_1;	
		break;
		case 1:
		case 2:
		s = _baseText.HELP_BATTLE_2;	
		break;
		default:
		s = _baseText.HELP_BATTLE_1;	
		break;
		}
		return s;
	}
	
	private void DrawMenu(Canvas canvas,Paint draw)
	{
		//ゴールドなど表示するとこ
		DrawTopFrm(canvas, draw);
		
		//ヘルプ文章
		String strText = GetTextMode(this._modeFlow._nowNum);
		FrameBase 
		baseup = new FrameBase(new Point(0, 296),
				PartsBase.GetPartsSize(_frmParts.FRM_HELP), _frmParts.FRM_HELP);
		baseup.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
		DrawUtility.drawText(new Point(24,320),strText,Color.BLACK,12,_sysInfo,canvas);
		
		
		//鍵とその値
		Point ptPut = new Point(232,40);
		
		FrameBase
		baseicon = new FrameBase(new Point(ptPut),
				PartsBase.GetPartsSize(_otherParts.MINITITLE_BACK), _otherParts.MINITITLE_BACK);
		baseicon.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);
		
		FrameBase
		basetx = new FrameBase(new Point(ptPut.x+16,ptPut.y + 4),
				PartsBase.GetPartsSize(_statusParts.TEXT_KEY), _statusParts.TEXT_KEY);
		basetx.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		this._bmpNum.DrawSmallNumber(new Point(ptPut.x + 72,ptPut.y + 4),
				this._GaneralData._playerHoldData._pinfo._dkey, 
				0, this._sysInfo, canvas, draw, true);
		
		//ヘルプ画像を点滅させる
		Rect helppic = _statusParts.ICON_HELP[(_gameFrm/5)%2];
		FrameBase 
		baseHelp = new FrameBase(new Point(_helprect.left,_helprect.top),
				PartsBase.GetPartsSize(helppic), helppic);
		baseHelp.draw(_statusParts._bmpUse,_sysInfo,canvas,draw);
		

		// Flow 3 draws neither the stage list nor the standby panel, because it only exists until
		// the mode change is applied.
		if(_modeFlow._nowNum == 0)
		{//ステージを選ぶ
			DrawStageSelect(canvas,draw);
		}else if(_modeFlow._nowNum == 1 ||_modeFlow._nowNum == 2)
		{//ステージ出発準備
			StageStandby(canvas,draw);
		}
	}
	@Override
	public void SubDrawHelp(Canvas canvas) 
	{
		if(_isHelpDispID != -1)
		{
			this.DrawBlackOut(canvas);
			Paint draw = new Paint();
			Point ptDraw = new Point(16,48);
			FrameBase 
			baseprev = new FrameBase(ptDraw,
					PartsBase.GetPartsSize(_frmParts.FRM_STG_BACK),
					_frmParts.FRM_STG_BACK);
			baseprev.draw(_frmParts._bmpUse,this._sysInfo,canvas,draw);
			String[] helpText = this._baseText.DETAIL_HELP_HERO_BATTLE;
			// Help id 1, set from standby, shows the stage help text. Every other id shows the
			// general battle help.
			switch(_isHelpDispID)
			{
			case 1:
			helpText = _baseText.DETAIL_HELP_HERO_BATTLE_ST;
			break;	
			default:
			break;	
			}
				// Help lines are stacked 16 pixels apart, starting 16 pixels below the frame top.
				int pty = ptDraw.y + 16;
			for(int idx = 0 ;idx < helpText.length;idx++)
			{
				DrawUtility.drawText(new Point(ptDraw.x+16,pty),helpText[idx],
						Color.BLACK,12,this._sysInfo,canvas);
				pty+=16;
			}
		}
	}
	

	public void DrawButton(Canvas canvas, Paint draw)
	{
		DrawSingleMenu(new Point(_menus[0].left, _menus[0].top), _baseMenu.PLATE_TEXT_BATTLE, canvas, draw, (_nowmode == Gamemode.MenuHero));
		DrawSingleMenu(new Point(_menus[1].left, _menus[1].top), _baseMenu.PLATE_TEXT_BARRACK, canvas, draw, (_nowmode == Gamemode.MenuFarm));
		DrawSingleMenu(new Point(_menus[2].left, _menus[2].top), _baseMenu.PLATE_TEXT_SHOP, canvas, draw, (_nowmode == Gamemode.MenuArena));
		DrawSingleMenu(new Point(_menus[3].left, _menus[3].top), _baseMenu.PLATE_TEXT_OTHER, canvas, draw, (_nowmode == Gamemode.MenuOther));
	
		//ランクインしているかどうか
		if(_GaneralData._playerHoldData._pinfo._arenaDat.IsShowCheck())
		{
			Rect drawico = _battleParts.ICON_CHECK[(_gameFrm/5)%2];
			FrameBase 
			baseic = new FrameBase(new Point(_menus[2].left, _menus[2].top),
				PartsBase.GetPartsSize(drawico),drawico);
			baseic.draw(_battleParts._bmpUse,_sysInfo,canvas,draw);
		}
		// A growPoint_max of 100 or more shows a caution on the barrack button. OnRelease uses the
		// same threshold to send that button to Menu_Grand.
		if(100 <= _GaneralData._playerHoldData._pinfo._growPoint_max)
		{
			Rect drawico = _battleParts.TEXT_CAUTION[(_gameFrm/5)%3];
			int offset = ((_gameFrm/5)%2)*3;
			FrameBase 
			baseic = new FrameBase(new Point(_menus[1].left, _menus[1].top +offset),
				PartsBase.GetPartsSize(drawico),drawico);
			baseic.draw(_battleParts._bmpUse,_sysInfo,canvas,draw);
		}
	}
	
	public void DrawSingleMenu
		(Point posPoint,Rect[] title,Canvas canvas,Paint draw,boolean isSelect)
	{
		// Index 1 of each plate array is the pressed image and index 0 the normal one. The size
		// always comes from index 0, so both images must be the same size.
		final int Pushed = 1;
		final int NotPushed = 0;
		
		FrameBase backPic = new FrameBase(posPoint,
				PartsBase.GetPartsSize(this._baseMenu.PLATE_BACK[NotPushed]),
				_baseMenu.PLATE_BACK[(isSelect == true)?Pushed:NotPushed]);
		backPic.draw(this._baseMenu._bmpUse,
				this._sysInfo, canvas, draw);
		
		// The selected label is drawn 8 pixels higher (16 instead of 24) so that it sits on the
		// pressed plate.
		int offset = (isSelect == true)?16:24;
		FrameBase textPic = new FrameBase(new Point(posPoint.x,posPoint.y + offset),
				PartsBase.GetPartsSize(title[NotPushed]),
				title[(isSelect == true)?Pushed:NotPushed]);
		textPic.draw(this._baseMenu._bmpUse,
				this._sysInfo, canvas, draw);
	}
	private void DrawStageSelect(Canvas canvas, Paint draw)
	{
		// The page number picks the lineup slice. For example, page 2 covers lineup indexes 8 to
		// 11. Indexes past the end of the lineup leave their slots blank.
		int stageIndexOffset = this._pageAllStages._now * 4;
		
		for(int idx = 0; idx < 4;idx++)
		{
			int index = stageIndexOffset + idx;
			if(index < stageLineup.length && stageLineup[index] != -1)
			{
				DrawSingleStageSelect
				(new Point(this._selStageRegion[idx].left,this._selStageRegion[idx].top),
				stageLineup[index],
				this._GaneralData._playerHoldData._stgData._stgData[stageLineup[index]],
				MaxStageFactory.StageKind(stageLineup[index]),
				canvas, draw);
			}
		}
		
		if(0 < this._pageAllStages._max)
		{
			int offset = (((this._gameFrm/5)%2) * 2);
			//前のページへ移動
			FrameBase 
			baseprev = new FrameBase(new Point(this._prevRegion.left + offset,
					this._prevRegion.top),
					PartsBase.GetPartsSize(this._assistParts.ICON_PREV),
					this._assistParts.ICON_PREV);
			baseprev.draw(this._assistParts._bmpUse,this._sysInfo,canvas,draw);
			//次のページへ移動
			FrameBase 
			basenext = new FrameBase(new Point(this._nextRegion.left - offset,this._nextRegion.top),
					PartsBase.GetPartsSize(this._assistParts.ICON_NEXT),this._assistParts.ICON_NEXT);
			basenext.draw(this._assistParts._bmpUse,this._sysInfo,canvas,draw);
			
			Point pt = new Point(112,252);
			FrameBase 
			basedrawpage = new FrameBase(new Point(pt.x,pt.y),
					PartsBase.GetPartsSize(this._assistParts.BTN_TEXT_BACK),
					this._assistParts.BTN_TEXT_BACK);
			basedrawpage.draw(this._assistParts._bmpUse,this._sysInfo,canvas,draw);
			FrameBase 
			basedrawtx = new FrameBase(new Point(pt.x+16,pt.y + 4),
					PartsBase.GetPartsSize(this._assistParts.TEXT_PAGE),this._assistParts.TEXT_PAGE);
			basedrawtx.draw(this._assistParts._bmpUse,this._sysInfo,canvas,draw);
			
			FrameBase 
			basedrawbar = new FrameBase(new Point(pt.x+48,pt.y + 20),
					PartsBase.GetPartsSize(this._assistParts.TEXT_BAR),this._assistParts.TEXT_BAR);
			basedrawbar.draw(this._assistParts._bmpUse,this._sysInfo,canvas,draw);
			
			this._bmpNum.DrawSmallNumber(new Point(pt.x + 72,pt.y + 20),
					this._pageAllStages._max+1,
					0, this._sysInfo, canvas, draw, true );
			this._bmpNum.DrawSmallNumber(new Point(pt.x + 40,pt.y + 20),
					this._pageAllStages._now + 1,
					0, this._sysInfo, canvas, draw, true);
		}
	}
	
	private void DrawSingleStageSelect(Point pt,int stageNo,SingleStageData stgData,int stageKind
			,Canvas canvas,Paint draw)
	{
		// A stage id of -1 means the slot is empty, so nothing is drawn.
		if(stageNo == -1){return;}
		// Kind 0 stages can always be entered. Kinds 1 and 2 show a waiting timer until they are
		// entered. Other kinds are greyed out when the key cost cannot be paid.
		if(stageKind == 0)
		{
			FrameBase 
			baseBack = new FrameBase(pt,PartsBase.GetPartsSize(_frmParts.FRM_REBIRTH_BACK),
					_frmParts.FRM_REBIRTH_BACK);
			baseBack.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
			if(stgData._isCleared)
			{
				FrameBase 
				stgico = new FrameBase(new Point(pt.x,pt.y - 8),
					PartsBase.GetPartsSize(_battleParts.TEXT_CLEAR),
					_battleParts.TEXT_CLEAR);
				stgico.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);
				/* もしコンプリートしてるならステージアイコンを表示 */
				if(StageFactory.IsComplete(stageNo, _GaneralData._playerHoldData._recData))
				{
					FrameBase 
					icost = new FrameBase(new Point(pt.x + 56,pt.y - 8),
							PartsBase.GetPartsSize(_battleParts.ICON_STAR),
							_battleParts.ICON_STAR);
					icost.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);
				}
			}
			//選択したステージを表示
			Rect drawIco = _battleParts.GetStageIcon(stageNo);
			FrameBase 
			stgico = new FrameBase(new Point(pt.x + 12,pt.y + 12),
					PartsBase.GetPartsSize(drawIco),
					drawIco);
			stgico.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);
			DrawUtility.drawText(new Point(pt.x + 56,pt.y + 28), _baseText.STAGE_NAMES[stageNo],
				Color.BLACK,12,this._sysInfo,canvas);
			if(0 < stgData._maxStage ) 
			{
				FrameBase 
				txMax = new FrameBase(new Point(pt.x + 172,pt.y + 4),
						PartsBase.GetPartsSize(_battleParts.TEXT_MAX),
						_battleParts.TEXT_MAX);
				txMax.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);
				
				FrameBase 
				icoFloor = new FrameBase(new Point(pt.x + 172,pt.y + 20),
						PartsBase.GetPartsSize(_battleParts.TEXT_FLOOR),
						_battleParts.TEXT_FLOOR);
				icoFloor.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);
				
				_bmpNum.DrawSmallNumber(new Point(pt.x + 252,pt.y + 12), 
						stgData._maxStage, 0, this._sysInfo, canvas, draw, true);
			}
		}else if(stageKind == 1)
		{
			Rect rectBack = (this._GaneralData._playerHoldData._stgData.IsEnterSecret() == true)?
					_frmParts.FRM_REBIRTH_BACK:_frmParts.FRM_REBIRTH_BACK_DISABLE;
			FrameBase 
			baseBack = new FrameBase(pt,PartsBase.GetPartsSize(rectBack),
					rectBack);
			baseBack.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
			if(this._GaneralData._playerHoldData._stgData.IsEnterSecret() == true)
			{
				if(stgData._isCleared)
				{
					FrameBase 
					stgico = new FrameBase(new Point(pt.x,pt.y - 8),
						PartsBase.GetPartsSize(_battleParts.TEXT_CLEAR),
						_battleParts.TEXT_CLEAR);
					stgico.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);
					/* もしコンプリートしてるならステージアイコンを表示 */
					if(StageFactory.IsComplete(stageNo, _GaneralData._playerHoldData._recData))
					{
						FrameBase 
						icost = new FrameBase(new Point(pt.x + 56,pt.y - 8),
								PartsBase.GetPartsSize(_battleParts.ICON_STAR),
								_battleParts.ICON_STAR);
						icost.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);
					}
				}
				//選択したステージを表示
				Rect drawIco = _battleParts.GetStageIcon(stageNo);
				FrameBase 
				stgico = new FrameBase(new Point(pt.x + 12,pt.y + 12),
						PartsBase.GetPartsSize(drawIco),
						drawIco);
				stgico.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);
				DrawUtility.drawText(new Point(pt.x + 56,pt.y + 28), _baseText.STAGE_NAMES[stageNo],
					Color.BLACK,12,this._sysInfo,canvas);
				if(0 < stgData._maxStage ) 
				{
					FrameBase 
					txMax = new FrameBase(new Point(pt.x + 172,pt.y + 4),
							PartsBase.GetPartsSize(_battleParts.TEXT_MAX),
							_battleParts.TEXT_MAX);
					txMax.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);
					
					FrameBase 
					icoFloor = new FrameBase(new Point(pt.x + 172,pt.y + 20),
							PartsBase.GetPartsSize(_battleParts.TEXT_FLOOR),
							_battleParts.TEXT_FLOOR);
					icoFloor.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);
					
					_bmpNum.DrawSmallNumber(new Point(pt.x + 252,pt.y + 12), 
							stgData._maxStage, 0, this._sysInfo, canvas, draw, true);
				}	
			}else
			{
				FrameBase 
				txSec = new FrameBase(new Point(pt.x + 252,pt.y + 28),
						PartsBase.GetPartsSize(_otherParts.TEXT_SEC),
						_otherParts.TEXT_SEC);
				txSec.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);
				DrawUtility.drawText(new Point(pt.x + 56,pt.y + 28), _baseText.STAGE_WAIT,
						Color.BLACK,12,this._sysInfo,canvas);
				_bmpNum.DrawSmallNumber(new Point(pt.x + 252,pt.y + 12), 
						this._GaneralData._playerHoldData._stgData.LastEnterTime(), 
						0, this._sysInfo, canvas, draw, true);
			}
		}else if(stageKind == 2)
		{
			Rect rectBack = (this._GaneralData._playerHoldData._stgData.IsEnterBigginer() == true)?
					_frmParts.FRM_REBIRTH_BACK:_frmParts.FRM_REBIRTH_BACK_DISABLE;
			FrameBase 
			baseBack = new FrameBase(pt,PartsBase.GetPartsSize(rectBack),
					rectBack);
			baseBack.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
			if(this._GaneralData._playerHoldData._stgData.IsEnterBigginer() == true)
			{
				if(stgData._isCleared)
				{
					FrameBase 
					stgico = new FrameBase(new Point(pt.x,pt.y - 8),
						PartsBase.GetPartsSize(_battleParts.TEXT_CLEAR),
						_battleParts.TEXT_CLEAR);
					stgico.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);
					/* もしコンプリートしてるならステージアイコンを表示 */
					if(StageFactory.IsComplete(stageNo, _GaneralData._playerHoldData._recData))
					{
						FrameBase 
						icost = new FrameBase(new Point(pt.x + 56,pt.y - 8),
								PartsBase.GetPartsSize(_battleParts.ICON_STAR),
								_battleParts.ICON_STAR);
						icost.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);
					}
				}
				//選択したステージを表示
				Rect drawIco = _battleParts.GetStageIcon(stageNo);
				FrameBase 
				stgico = new FrameBase(new Point(pt.x + 12,pt.y + 12),
						PartsBase.GetPartsSize(drawIco),
						drawIco);
				stgico.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);
				DrawUtility.drawText(new Point(pt.x + 56,pt.y + 28), _baseText.STAGE_NAMES[stageNo],
					Color.BLACK,12,this._sysInfo,canvas);
				if(0 < stgData._maxStage ) 
				{
					FrameBase 
					txMax = new FrameBase(new Point(pt.x + 172,pt.y + 4),
							PartsBase.GetPartsSize(_battleParts.TEXT_MAX),
							_battleParts.TEXT_MAX);
					txMax.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);
					
					FrameBase 
					icoFloor = new FrameBase(new Point(pt.x + 172,pt.y + 20),
							PartsBase.GetPartsSize(_battleParts.TEXT_FLOOR),
							_battleParts.TEXT_FLOOR);
					icoFloor.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);
					
					_bmpNum.DrawSmallNumber(new Point(pt.x + 252,pt.y + 12), 
							stgData._maxStage, 0, this._sysInfo, canvas, draw, true);
				}	
			}else
			{
				FrameBase 
				txSec = new FrameBase(new Point(pt.x + 252,pt.y + 28),
						PartsBase.GetPartsSize(_otherParts.TEXT_SEC),
						_otherParts.TEXT_SEC);
				txSec.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);
				DrawUtility.drawText(new Point(pt.x + 56,pt.y + 28), _baseText.STAGE_WAIT,
						Color.BLACK,12,this._sysInfo,canvas);
				_bmpNum.DrawSmallNumber(new Point(pt.x + 252,pt.y + 12), 
						this._GaneralData._playerHoldData._stgData.BigginerTime(), 
						0, this._sysInfo, canvas, draw, true);
			}
		}else
		{
			Rect rectBack = (this.IsPushableStage(stageNo, stageKind) == true)?
					_frmParts.FRM_REBIRTH_BACK:_frmParts.FRM_REBIRTH_BACK_DISABLE;
			FrameBase 
			baseBack = new FrameBase(pt,PartsBase.GetPartsSize(rectBack),
					rectBack);
			baseBack.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
		
			if(stgData._isCleared)
			{
				FrameBase 
				stgico = new FrameBase(new Point(pt.x,pt.y - 8),
					PartsBase.GetPartsSize(_battleParts.TEXT_CLEAR),
					_battleParts.TEXT_CLEAR);
				stgico.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);
				/* もしコンプリートしてるならステージアイコンを表示 */
				if(StageFactory.IsComplete(stageNo, _GaneralData._playerHoldData._recData))
				{
					FrameBase 
					icost = new FrameBase(new Point(pt.x + 56,pt.y - 8),
							PartsBase.GetPartsSize(_battleParts.ICON_STAR),
							_battleParts.ICON_STAR);
					icost.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);
				}
			}
			//カギが必要な場合は表示
			int cost = MaxStageFactory.GetStageKeyCost(stageNo);
			if(0 < cost)
			{
				FrameBase 
				stgico = new FrameBase(new Point(pt.x + 124,pt.y),
						PartsBase.GetPartsSize(this._statusParts.ICON_KEY),
						this._statusParts.ICON_KEY);
				stgico.draw(_statusParts._bmpUse,this._sysInfo,canvas,draw);
				_bmpNum.DrawSmallNumber(new Point(pt.x + 160,pt.y), 
					cost, 0, this._sysInfo, canvas, draw, true);
			}
			//選択したステージを表示
			Rect drawIco = _battleParts.GetStageIcon(stageNo);
			FrameBase 
			stgico = new FrameBase(new Point(pt.x + 12,pt.y + 12),
					PartsBase.GetPartsSize(drawIco),
					drawIco);
			stgico.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);
			DrawUtility.drawText(new Point(pt.x + 56,pt.y + 28), _baseText.STAGE_NAMES[stageNo],
				Color.BLACK,12,this._sysInfo,canvas);
			// Secret stages show the special span time in place of the best floor.
			if(MaxStageFactory.IsSecretStage(stageNo))
			{
				FrameBase 
				txSec = new FrameBase(new Point(pt.x + 252,pt.y + 28),
						PartsBase.GetPartsSize(_otherParts.TEXT_SEC),
						_otherParts.TEXT_SEC);
				txSec.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);
				_bmpNum.DrawSmallNumber(new Point(pt.x + 252,pt.y + 12), 
						this._GaneralData._playerHoldData._stgData.SpSpanTime(), 
						0, this._sysInfo, canvas, draw, true);
			}else if(0 < stgData._maxStage ) 
			{
				FrameBase 
				txMax = new FrameBase(new Point(pt.x + 172,pt.y + 4),
						PartsBase.GetPartsSize(_battleParts.TEXT_MAX),
						_battleParts.TEXT_MAX);
				txMax.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);
				
				FrameBase 
				icoFloor = new FrameBase(new Point(pt.x + 172,pt.y + 20),
						PartsBase.GetPartsSize(_battleParts.TEXT_FLOOR),
						_battleParts.TEXT_FLOOR);
				icoFloor.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);
				
				_bmpNum.DrawSmallNumber(new Point(pt.x + 252,pt.y + 12), 
						stgData._maxStage, 0, this._sysInfo, canvas, draw, true);
			}
		}
	}
	private boolean IsPushableStage(int stgid,int kind)
	{
		boolean rtn = true;
		// Kind 0 can always be entered. Kind 1 needs IsEnterSecret and kind 2 IsEnterBigginer, as
		// their plates are drawn. Every other kind is gated by whether the player can afford its
		// key cost.
		switch(kind)
		{
		case 0:
		break;
		
		case 1:
		rtn = this._GaneralData._playerHoldData._stgData.IsEnterSecret();
		break;
		
		case 2:
		rtn = this._GaneralData._playerHoldData._stgData.IsEnterBigginer();
		break;
		
		default:
		int keyCost = MaxStageFactory.GetStageKeyCost(stgid);
		rtn = this._GaneralData._playerHoldData._pinfo.IsSpendableKey(keyCost);
		break;
		}
		return rtn;
	}
	private void StageStandby(Canvas canvas, Paint draw)
	{
		// This assumes a stage has been selected. Standby is reached only with _selectingStage set
		// to a stage id.
		SingleStageData stg = this._GaneralData._playerHoldData._stgData._stgData[_selectingStage._nowNum];
		
		Point pt = new Point(16,80);
		FrameBase 
		baseBack = new FrameBase(pt,
				PartsBase.GetPartsSize(_frmParts.FRM_STG_BACK),
				_frmParts.FRM_STG_BACK);
		baseBack.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
		
		
		
		FrameBase 
		baseTx = new FrameBase(new Point(pt.x,pt.y - 8),
			PartsBase.GetPartsSize(_battleParts.TEXT_DUNGEON),
			_battleParts.TEXT_DUNGEON);
		baseTx.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);
		Rect drawIco = _battleParts.GetStageIcon(_selectingStage._nowNum);
		FrameBase 
		stgico = new FrameBase(new Point(pt.x + 12,pt.y + 12),
				PartsBase.GetPartsSize(drawIco),
				drawIco);
		stgico.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);
		
		DrawUtility.drawText(new Point(pt.x + 56,pt.y + 28), _baseText.STAGE_NAMES[_selectingStage._nowNum],
				Color.BLACK,12,this._sysInfo,canvas);
		FrameBase 
		baseFloor = new FrameBase(new Point(pt.x + 136,pt.y + 8),
			PartsBase.GetPartsSize(_battleParts.TEXT_FLOOR),
			_battleParts.TEXT_FLOOR);
		baseFloor.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);
		_bmpNum.DrawSmallNumber(new Point(pt.x + 248,pt.y + 8), 
		stg._nowStage, 0, this._sysInfo, canvas, draw, true);
		
		FrameBase 
		baseF = new FrameBase(new Point(pt.x + 256,pt.y + 8),
				PartsBase.GetPartsSize(_battleParts.TEXT_F),
				_battleParts.TEXT_F);
		baseF.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);
		//次のボス
		int nextboss = MaxStageFactory.GetNextBoss(stg._nowStage);
		FrameBase 
		baseNext = new FrameBase(new Point(pt.x + 136,pt.y + 24),
			PartsBase.GetPartsSize(_battleParts.TEXT_ENEMY),
			_battleParts.TEXT_ENEMY);
		baseNext.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);
		_bmpNum.DrawSmallNumber(new Point(pt.x + 248,pt.y + 24), 
		nextboss, 0, this._sysInfo, canvas, draw, true);
		FrameBase 
		baseFnx = new FrameBase(new Point(pt.x + 256,pt.y + 24),
				PartsBase.GetPartsSize(_battleParts.TEXT_F),
				_battleParts.TEXT_F);
		baseFnx.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);
	
		
		//パーティパネル
		for(int idx = 0; idx < _rectPt.length;idx++)
		{
			Point ptichk = new Point(_rectPt[idx].left,_rectPt[idx].top);
			// Party slot 0 is drawn disabled and OnRelease ignores taps on it. Only slots 1 and 2
			// can be reassigned here.
			Rect rectBack = (idx != 0)?this._frmParts.FRM_LVUP_BTN_BACK:this._frmParts.FRM_LVUP_BTN_DISABLE;
			FrameBase bacFrm = new FrameBase(new Point(ptichk),PartsBase.GetPartsSize(rectBack),rectBack);
			bacFrm.draw(this._frmParts._bmpUse,_sysInfo,canvas,draw);
			
			boolean isEmpty;
			// A member id of -1 marks an empty slot. A member whose data is empty is treated the
			// same way and shows the tap-to-select icon.
			isEmpty = (_GaneralData._playerHoldData._pinfo._partyMembers[idx] == -1)?true:false;
			if(!isEmpty)
			{
				//charにCharを入れる
				SingleCharctorData charSelecting = 
				_GaneralData._playerHoldData._pinfo.GetChar(_GaneralData._playerHoldData._pinfo._partyMembers[idx]);
				if(!charSelecting.IsEmpty())
				{
					Rect charRect = this._charParts.GetCharPic(charSelecting._charctorID);
					FrameBase charPt = new FrameBase(new Point(ptichk),
							this._charParts.GetCharDrawSize(),charRect);
					charPt.draw(this._charParts._bmpUse, _sysInfo, canvas, draw);
				}else
				{
					isEmpty = true;
				}
			}
			if(isEmpty)
			{
				Rect bacRect = this._battleParts.ICON_TAPTOSEL;
				FrameBase bactx = new FrameBase(new Point(ptichk.x,ptichk.y + 12),
					PartsBase.GetPartsSize(bacRect),
					bacRect);
				bactx.draw(this._battleParts._bmpUse, _sysInfo, canvas, draw);
			}
		}
		
		//戦う
		int offset = ((this._gameFrm/5)%2);
		Point pt1 = new Point(_selStageRegion[3].left,_selStageRegion[3].top);
		FrameBase 
		baseBack1 = new FrameBase(pt1,
				PartsBase.GetPartsSize(_frmParts.FRM_REBIRTH_BACK),
				_frmParts.FRM_REBIRTH_BACK);
		baseBack1.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
		
		FrameBase 
		baseTx1 = new FrameBase(new Point(pt1.x + 64,pt1.y + 4),
				PartsBase.GetPartsSize(_battleParts.TEXT_FIGHT[offset]),
				_battleParts.TEXT_FIGHT[offset]);
		baseTx1.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);
		
		Point pt2 = new Point(_freeBtn[0].left,_freeBtn[0].top);
		FrameBase 
		baseBack2 = new FrameBase(pt2,PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK),
				_assistParts.BTN_TEXT_BACK);
		baseBack2.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
		//退却
		FrameBase 
		baseTx2 = new FrameBase(new Point(pt2.x + 8,pt2.y + 12),
				PartsBase.GetPartsSize(this._battleParts.TEXT_ESCAPE),
				_battleParts.TEXT_ESCAPE);
		baseTx2.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);
		
		//ワープ
		Point pt3 = new Point(_freeBtn[2].left,_freeBtn[2].top);
		int cost = (MaxStageFactory.GetNextBoss(stg._nowStage)/2);
		// Warping is offered only when ten more floors stay below the best floor. For example,
		// current floor 5 with a best of 16 can warp, but a best of 15 cannot. It also needs
		// enough stars and a finished cut-in. OnRelease repeats these checks.
		boolean isWarpable = ((stg._nowStage + 10) < stg._maxStage)?true:false;
		isWarpable = (isWarpable)?this._GaneralData._playerHoldData._pinfo.
				IsSpendableStar(cost):false;
		isWarpable = (_cutinFrm > 0)?false:isWarpable;
		
		Rect rect = isWarpable?_assistParts.BTN_TEXT_BACK:_assistParts.BTN_TEXT_BACK_DISABLE;
		FrameBase 
		baseBack3 = new FrameBase(pt3,
				PartsBase.GetPartsSize(rect),
				rect);
		baseBack3.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
		
		
		//ワープ
		FrameBase 
		baseTx3 = new FrameBase(new Point(pt3.x,pt3.y + 4),
				PartsBase.GetPartsSize(this._battleParts.ICON_WARP),
				_battleParts.ICON_WARP);
		baseTx3.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);
		//スターのマーク
		FrameBase 
		baseico = new FrameBase(new Point(pt3.x + 8,pt3.y + 20),
				PartsBase.GetPartsSize(_otherParts.ICON_STAR),_otherParts.ICON_STAR);
		baseico.draw(_otherParts._bmpUse,_sysInfo,canvas,draw);
		//スターの値
		_bmpNum.DrawNumber(new Point(pt3.x + 72,pt3.y + 20), 
				cost, 0, TextType.small, this._sysInfo, canvas, draw, true);
	}
	
	private void DrawBackTitle(Canvas canvas, Paint draw)
	{
		// While the cut-in runs, the background slides in from the left and fades in for values 16
		// to 11. Nothing is drawn for 10 to 5, and it slides out to the right and fades out for 4
		// to 1.
		if(_cutinFrm == 0)
		{
			FrameBase 
			backGround = new FrameBase(new Point(0,0),
					PartsBase.GetPartsSize(_backPic.BACK_GROUND_PICTURESIZE), 
					_backPic.BACK_GROUND_PICTURESIZE);
			backGround.draw(_backPic._bmpUse,this._sysInfo,canvas,draw);
		}else if(10 < _cutinFrm)
		{
			final int FRM_NUM = 5;
			int frm = (this._cutinFrm - 10);
			double ratio = frm/(double)FRM_NUM;
			if(ratio < 0.0d){ratio = 0.0d;}
			else if(1.0 < ratio){ratio = 1.0;}
			// For example, a cut-in of 13 gives frm 3 and a ratio of 0.6. The background is then
			// offset -128 pixels with an alpha of 153.
			int offset = (int)(320 * (1.0 - ratio));
			Paint pdraw = new Paint();
			pdraw.setAlpha((int)(255*ratio));
			FrameBase 
			backGround = new FrameBase(new Point(-offset,0),
					PartsBase.GetPartsSize(_backPic.BACK_GROUND_PICTURESIZE), 
					_backPic.BACK_GROUND_PICTURESIZE);
			backGround.draw(_backPic._bmpUse,this._sysInfo,canvas,pdraw);
		}else if(_cutinFrm < 5)
		{
			final int FRM_NUM = 5;
			int frm = this._cutinFrm;
			double ratio = frm/(double)FRM_NUM;
			if(ratio < 0.0d){ratio = 0.0d;}
			else if(1.0 < ratio){ratio = 1.0;}
			// For example, a cut-in of 2 gives a ratio of 0.4. The background is then offset +128
			// pixels with an alpha of 153.
			int offset = (int)(320 * ratio);
			Paint pdraw = new Paint();
			pdraw.setAlpha((int)(255*(1.0 - ratio)));
			FrameBase 
			backGround = new FrameBase(new Point(offset,0),
					PartsBase.GetPartsSize(_backPic.BACK_GROUND_PICTURESIZE), 
					_backPic.BACK_GROUND_PICTURESIZE);
			backGround.draw(_backPic._bmpUse,this._sysInfo,canvas,pdraw);
		}
	}
	
	@Override
	protected void OnRelease(MotionEvent event)
	{
		Point pt = this._sysInfo.GetPosition(event.getX(), event.getY());
		//状況に応じたモードの振り分け
		Gamemode[] modestep = new Gamemode[] {Gamemode.MenuHero,
		(100 <= this._GaneralData._playerHoldData._pinfo._growPoint_max)?
				Gamemode.Menu_Grand:Gamemode.MenuFarm,Gamemode.MenuArena,Gamemode.MenuOther};
		for(int idx = 0; idx < _menus.length;idx++)
		{if(modestep[idx] != this._nowmode &&
				RegionUtility.IsPointInRect(pt,this._menus[idx]))
			{
				this._GaneralData._playerHoldData._playsoundID =0;
				SetNextMode(modestep[idx]);
				SetChangeMode(true);
				_GaneralData._playerHoldData.SaveData(this._sysInfo.GetEditor());
			}
		}
		
		if(_modeFlow._nowNum == 0)
		{
			
			int stageIndexOffset = this._pageAllStages._now * 4;
			for(int idx = 0; idx < 4;idx++)
			{
				int index = stageIndexOffset + idx;
				// Taps use the same page slice and bounds check as DrawStageSelect, so only
				// visible slots respond.
				if(index < stageLineup.length && stageLineup[index] != -1)
				{
					if(RegionUtility.IsPointInRect(pt,this._selStageRegion[idx]))
					{
						//クリックしたステージ
						int stageKind = MaxStageFactory.StageKind(stageLineup[index]);
						// A stage that cannot be entered ignores the tap. SubAction checks again
						// before it commits.
						if(this.IsPushableStage(stageLineup[index], stageKind))
						{
							this._GaneralData._playerHoldData._playsoundID= 0;
							this._selectingStage.SetNext(stageLineup[index]);
						}
					}
				}
			}
			
			if(0 < this._pageAllStages._max)
			{
				// PageSet
				if(RegionUtility.IsPointInRect(pt,this._nextRegion))
				{
					this._GaneralData._playerHoldData._playsoundID=0;
					this._pageAllStages.Next();
				}
				if(RegionUtility.IsPointInRect(pt,this._prevRegion))
				{
					this._GaneralData._playerHoldData._playsoundID=0;
					this._pageAllStages.Prev();
				}
			}
			//ヘルプ表示
			if(RegionUtility.IsPointInRect(pt,this._helprect))
			{
				// Help id 0 selects the general battle help text.
				this._isHelpTaped = false;
				this._isHelpDispID = 0;
			}
			
		}else if(_modeFlow._nowNum == 1)
		{
		
			
			//パーティ枠
			for(int idx = 0; idx < this._rectPt.length;idx++)
			{
				// Slot 0 is skipped, which matches its disabled drawing.
				if(idx != 0 && RegionUtility.IsPointInRect(pt,this._rectPt[idx]))
				{
					//パーティメンバーを選択
					this._GaneralData._playerHoldData._playsoundID=0;;
					_GaneralData._gameParameter._selectPartySlot = idx;
					_GaneralData._gameParameter._lastMode = Gamemode.MenuFarm;
					SetNextMode(Gamemode.MenuSelectChar);
					SetChangeMode(true);
					_GaneralData._playerHoldData.SaveData(this._sysInfo.GetEditor());
				}
			}
			if(RegionUtility.IsPointInRect(pt,this._selStageRegion[3]))
			{
				//出陣！
				this._GaneralData._playerHoldData._playsoundID=0;
				// Only the flow is set here. SubAction flow 2 builds the party and enemy data and
				// starts the battle.
				_modeFlow.SetNext(2);
			}
			if(RegionUtility.IsPointInRect(pt,this._freeBtn[0]))
			{
				//退却
				this._GaneralData._playerHoldData._playsoundID=0;
				_modeFlow.SetNext(3);
			}
			if(RegionUtility.IsPointInRect(pt,this._freeBtn[2]))
			{
				if(this._selectingStage._nowNum != -1)
				{
					//ワープ
					SingleStageData stg = 
							this._GaneralData._playerHoldData._stgData._stgData[_selectingStage._nowNum];
					int nextboss = MaxStageFactory.GetNextBoss(stg._nowStage);
					int cost = (nextboss/2);
					boolean isWarpable = ((stg._nowStage + 10) < stg._maxStage)?true:false;
					// The warp is only flagged here. SubAction performs it after checking the
					// stars again.
					isWarpable = (isWarpable)?((_cutinFrm <= 0)?true:false):false;
					
					if(isWarpable)
					{
						if(this._GaneralData._playerHoldData._pinfo.IsSpendableStar(cost) == true)
						{
							this._isWarp = true;
						}
					}
				}
			}
			if(RegionUtility.IsPointInRect(pt,this._helprect))
			{
				this._isHelpTaped = false;
				this._isHelpDispID = 1;
			}
		}
	}
}
