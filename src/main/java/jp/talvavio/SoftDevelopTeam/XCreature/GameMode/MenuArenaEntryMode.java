/*
 * Runs the arena entry screen, where the player enters a party into two stages: a three-member
 * multi stage and a scout stage that sends only the party leader. SubAction advances a per-frame
 * flow held in _modeFlow: step 0 asks the server for the state of both registered entries, step 1
 * waits for that reply, step 2 is the idle status view where rewards are claimed, step 3
 * serializes and sends a party, step 4 waits for that reply and stores the new entry id and
 * cooldown, and step 5 shows a success message. At most one request lives in the shared
 * _sysInfo._httpResult slot; steps 1 and 4 poll its _readed flag and clear the slot once they have
 * read the reply. SubDraw picks a connecting view, the status panels or the message from the same
 * step number. OnRelease turns taps into step changes, a send choice in _sendMode or a reward
 * claim in _resetMode. An entry id of -1 in the player's arena data means nothing is registered
 * for that stage.
 */
package jp.talvavio.SoftDevelopTeam.XCreature.GameMode;

import NorraFen.CreateStageRequest;
import NorraFen.UserStageInfo;
import NorraFen.WatchStageRefRequest;

import Data.ArenaData;
import Data.SingleCharctorData;

import Effect.EffectManager;
import Effect.GetFinishEffect;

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
 * Per-screen state lives in the fields here, while entry ids, cooldowns and arena points sit in
 * the player's arena data and so outlive this screen.
 */
public class MenuArenaEntryMode extends ModeBase
{
	/*
	對戰武鬥會。
	登入「聯賽場」或「殲滅場」的隊伍。
	**/
	/**
	遊戲時間
	 */
	int _gameFrm;
	
	//使用者姓名
	char[] inputlist = 
	{
		'a','b','c','d','e',
		'f','g','h','i','j',
		'k','l','m','n','o',
		'p','q','r','s','t',
		'u','v','w','x','y',
		'z'
	};
    //背景
    StageBackGround _backPic;
    //選單背景
    BaseMenuPlateParts _baseMenu;
    //數字
	BitmapNumber _bmpNum;

	/**
	背景框邊
	*/
	BackFrameParts _frmParts;
	/**
	選單部件
	 */
	StatusParts _statusParts;
	/**
	戰鬥系部件
	 */
	Battlemenuparts _battleParts;
	/**
	其他固定部件
	 */
	OtherParts _otherParts;
	/**
	角色
	 */
	CharParts _charParts;
	/**
	效果
	 */
	EffectParts _effectParts;
    /**
	選單
	*/
	public MenuArenaEntryMode(Gamemode gamemode, Resources r, Generaldata data,GameSystemInfo sysinfo)
    {
        // Fields such as _GaneralData, _sysInfo, _BackColor, _assistParts and _baseText are not
        // declared here, so they come from the base class set up by this call.
        super(gamemode,r,data,sysinfo);
    	 //背景色設定
        _BackColor = Color.BLACK;
        //圖片部件資料生成
        _backPic = PartsFactory.GetMenuBackGroundPicture(r);        
        //選單部件設定
        _baseMenu = new BaseMenuPlateParts(r);
        // One bitmap-number object draws every digit on the screen and also the four name letters
        // in DrawTopFrm.
        _bmpNum = new BitmapNumber(GameSystemInfo.DecordResource(r, R.drawable.systemnumbers));
        //各種部件
        _frmParts = new BackFrameParts(r);
        // Each parts object is built from the resources and carries its own _bmpUse bitmap; a draw
        // call must pair a source rect with the bitmap of the same parts object.
        _statusParts = new StatusParts(r);
        _battleParts = new Battlemenuparts(r);
        _otherParts = new OtherParts(r);
        _charParts = new CharParts(r);
        _effectParts = new EffectParts(r);
        
        //BGM播放
        _GaneralData._SoundBox.BgmPlay(0, _GaneralData._playerHoldData._isplayBGM);
        //效果管理 生成
        _manager = new EffectManager();
        // With neither stage registered there is nothing to ask the server about, so the flow
        // skips the query and opens straight on the status view.
        if(_GaneralData._playerHoldData._pinfo._arenaDat._idMultisend == -1
        		&& _GaneralData._playerHoldData._pinfo._arenaDat._idScoutsend == -1)
        {
        	// When at least one id is set, the flow is left as constructed so that the query in
        	// step 0 can run.
        	_modeFlow.SetNext(2);
        }
    }
    /**
	選單選項
	*/
	Rect[] _menus = {
			//英雄
			new Rect(0,336,80,400),
			//田地
			new Rect(80,336,160,400),
			//武鬥會
			new Rect(160, 336, 240,400),
			//其他
			new Rect(240,336,320,400)
	};
    /**
	聯賽隊伍選單
	**/
	Rect[] _rectPt_multi =
	{
		new Rect(56,104,96,144),
		new Rect(104,104,144,144),
		new Rect(152,104,192,144)
	};
	/**
	統治會登入btn
	**/
	Rect _rectMulti_Send = new Rect(200,104,296,144);
	/**
	殲滅戰隊伍選單
	**/
	Rect[] _rectPt_scout =
	{
		new Rect(56,208,96,248),
		new Rect(104,208,144,248),
		new Rect(152,208,192,248)
	};
	/**
	殲滅戰登入btn
	**/
	Rect _rectScout_Send = new Rect(200,208,296,248);

    //效果管理
    EffectManager _manager;
    
    /**
	統治會資料
	**/
	UserStageInfo _stageInfoMulti = null;
	/**
	殲滅戰資料
	**/
	UserStageInfo _stageInfoScout = null;
	
    /**
	模式處理流程
	*/
	SwitchNumber _modeFlow = new SwitchNumber();
	
	/**
	 * Guards steps 1 and 4 so a finished reply is consumed only once; each step that starts a
	 * request sets it back to false.
	 */
	boolean _isReadedHttp = false;
	/**
	 * Success flag of the last reply; step 4 uses it to choose step 5 on success or step 2 on
	 * failure.
	 */
	boolean _isSuccessCmd = false;
	
	/**
	 * Which stage a send is for: -1 none, 0 multi, 1 scout. OnRelease chooses it, steps 3 and 4
	 * read it, and every path out of step 4 resets it to -1.
	 */
	SwitchNumber _sendMode = new SwitchNumber(-1);
	
	/**
	 * Pending reward claim: -1 none, 0 multi, 1 scout. It is checked only inside step 2, so a
	 * claim requested in any other step waits until the flow is back at step 2.
	 */
	SwitchNumber _resetMode = new SwitchNumber(-1);
	
	/**
	 * Called once per frame. Effects are updated, then player data, then the flow switch, and the
	 * blink counter last.
	 */
	public void SubAction(int freamCount)
	{
		// Effects are pruned and stepped before the flow runs, so a reward effect added in step 2
		// is first stepped on the next frame.
		_manager.RemoveEffects(_GaneralData);
		//效果步進處理
		_manager.StepupEffects();
		//玩家資料更新
		_GaneralData._playerHoldData._pinfo.MainUpdate(_GaneralData._playerHoldData._recData,_GaneralData._playerHoldData._stgData,_sysInfo);		
		
		// Both switch numbers are checked before the switch reads _modeFlow._nowNum, so whatever
		// CheckAction does to them is in force for this frame's step.
		_sendMode.CheckAction();
		_modeFlow.CheckAction();
		//流程
		switch(_modeFlow._nowNum)
		{
		//-使用者の象限（武鬥會）要求-------------------------------------------------------
		case 0:
			// The flag is cleared before the request starts so that step 1 accepts the reply this
			// request will produce.
			_isReadedHttp = false;
			//請求生成
			WatchStageRefRequest wrequest = new WatchStageRefRequest("http://game-server.example/app/vb/stagewatchref_ex.php");
			// Both entry ids go out as they are, so either one may be -1 when only one stage is
			// registered.
			wrequest.SetData(
				_GaneralData._playerHoldData._pinfo._arenaDat._idMultisend,
				_GaneralData._playerHoldData._pinfo._arenaDat._idScoutsend);
			//執行
			_sysInfo._httpResult = wrequest;
			// Once started, the request is left running in the shared slot, and step 1 checks its
			// _readed flag every frame rather than waiting for it.
			_sysInfo._httpResult.start();
			//在處理下一個（等待反應）
			_modeFlow._nowNum = 1;
			break;
		//-使用者の象限（武鬥會）要求-------------------------------------------------------
		case 1:
			//對要求的回應（進入階段需要做處理）
			if(!_isReadedHttp 
					&& _sysInfo._httpResult != null 
					&& _sysInfo._httpResult._readed)
			{
				//轉換為回應要求
				WatchStageRefRequest response = (WatchStageRefRequest)_sysInfo._httpResult; 
				//取的資料
				_isReadedHttp = true;
				// The success flag is stored but step 1 moves on to step 2 either way, so a failed
				// query still reaches the status view.
				_isSuccessCmd = response._isSuccess;
				//抽出資料
				_stageInfoMulti = response.GetMultiStage();
				// Whatever comes back is stored unchecked; the _Send panels later read _chardata,
				// power and the counts from these objects.
				_stageInfoScout = response.GetScoutStage();
				
				//abort
				_sysInfo._httpResult.Cancel();
				//清空
				_sysInfo._httpResult = null;
				//下一步驟時ステージ情報収得			
				_modeFlow._nowNum = 2;
			}
			// Until the reply is read, each frame leaves step 1 unchanged and the connecting view
			// stays on screen.
			break;
		//-顯示使用者的象限（武鬥會）要求-------------------------------------------------------
		case 2:
			// Claims are processed only here, so a claim made by a tap in step 2 takes effect on a
			// later frame while the flow is still at step 2.
			_resetMode.CheckAction();
			
			//報酬処理
			if(_resetMode._nowNum == 0)
			{
				//送信しているので、報酬を用意する				
				
				_GaneralData._playerHoldData._pinfo._arenaDat._idMultisend = -1;
				
				// Clearing the id before reading the bonus makes the next draw show the standby
				// panel. The GetBonusPoint(true, 0) value goes into the arena points, and an
				// effect at (216,120) shows it next to the multi send button at (200,104). Setting
				// _resetMode back to -1 makes one tap pay out only once.
				int pt = _stageInfoMulti.GetBonusPoint(true, 0);
				_GaneralData._playerHoldData._pinfo._arenaDat.AddArenaPoint(pt);
				
				//報酬告知エフェクト
				_manager.AddEffect(
						new GetFinishEffect(
								new Point(216,120),_effectParts,_bmpNum,pt));
				
				//清空
				_resetMode._nowNum = -1;
				
			}
			// Same as the multi claim but for the scout stage: bonus kind 1, id _idScoutsend, and
			// the effect at (216,224), which is 16 px right of and below the scout button at
			// (200,208).
			if(_resetMode._nowNum == 1)
			{
				//送信しているので、報酬を用意する				
				
				_GaneralData._playerHoldData._pinfo._arenaDat._idScoutsend = -1;
				
				int pt = _stageInfoScout.GetBonusPoint(true, 1);
				_GaneralData._playerHoldData._pinfo._arenaDat.AddArenaPoint(pt);
				
				//報酬告知エフェクト
				_manager.AddEffect(
						new GetFinishEffect(
								new Point(216,224),_effectParts,_bmpNum,pt));
				//清空
				_resetMode._nowNum = -1;
				
			}
			
			// While no claim is pending, step 2 does nothing each frame; leaving it depends on
			// OnRelease.
			break;
			
		//--送信---------------------------------------------------------
		case 3:
		{
			// The flag is reset so that step 4 accepts the reply to the request about to be sent.
			_isReadedHttp = false;
			//請求生成
			CreateStageRequest crequest = new CreateStageRequest("http://game-server.example/app/vb/addstage_t.php");
			//名字
			String name = String.copyValueOf(
			new char[]{
				inputlist[_GaneralData._playerHoldData._userName[0]],
				inputlist[_GaneralData._playerHoldData._userName[1]],
				inputlist[_GaneralData._playerHoldData._userName[2]],
				inputlist[_GaneralData._playerHoldData._userName[3]]});
			//隊伍生成
			SingleCharctorData[] pt = CreatePlayerParty(_sendMode._nowNum);
			// pow is the sum of GetPower over all three entries, empty ones included. It is sent
			// with the request and rebuilt in the same way in step 4.
			int pow=0;
			//bytedata化
			byte[] byteData = 
				new byte[SingleCharctorData.HERO_DATASIZE*3];
			// Each member's binary is copied back to back into a buffer of 3 × HERO_DATASIZE
			// bytes, so every ChangeBinary result must be at most HERO_DATASIZE bytes for the
			// write index to stay in range.
			int addbyteindex=0;
			// CreatePlayerParty always returns three entries, so for the scout stage the two empty
			// placeholders are serialized as well.
			for(int ichk=0;ichk < pt.length;ichk++)
			{
				pow += pt[ichk].GetPower();		
				//bitconvert
				byte[] singleCharbytedata = pt[ichk].ChangeBinary();
				
				// For example, with a data size of N the second member's bytes start at index N,
				// because addbyteindex carries on from where the first copy ended.
				for(int bcnt=0;bcnt < singleCharbytedata.length;bcnt++)
				{
					byteData[addbyteindex] = singleCharbytedata[bcnt];
					addbyteindex++;
				}				
			}
			
			//設定資料
			crequest.SetData(name,pow,_sendMode._nowNum,byteData);
			//執行
			_sysInfo._httpResult = crequest;
			// From here step 4 polls the shared slot; step 3 runs only once because the next line
			// replaces it with step 4.
			_sysInfo._httpResult.start();
			//在處理下一個（等待反應）
			_modeFlow._nowNum = 4;
			break;
		}
			
		//--REPORT---------------------------------------------------------
		case 4:
			if(_modeFlow._nowNum==2)
			{
				//已辨識
				_isReadedHttp = true;
				//設定為沒有送信設定
				_sendMode._nowNum = -1;				
				break;
			}
			//對要求的回應（進入階段需要做處理）
			if(!_isReadedHttp 
					&& _sysInfo._httpResult != null 
					&& _sysInfo._httpResult._readed)
			{
				
				//轉換為回應要求
				CreateStageRequest response = (CreateStageRequest)_sysInfo._httpResult; 
				//取的資料
				_isReadedHttp = true;
				// Success decides everything below. Failure leaves both entry ids untouched and
				// only clears the send choice.
				_isSuccessCmd = response._isSuccess;
				
				// On failure no stage info or cooldown is written, and the flow falls back to step
				// 2 with the earlier panels.
				if(!_isSuccessCmd)
				{
				//設定為沒有送信設定
				_sendMode._nowNum = -1;
				}
				else if(_sendMode._nowNum == 1)
				{
				//創建的隊伍資料
				_stageInfoScout = new UserStageInfo();
				// The panel data for the new scout entry is rebuilt from the current party instead
				// of being read from the reply, so it holds the leader and two empty slots.
				SingleCharctorData[] pt = CreatePlayerParty(_sendMode._nowNum);
				int pow=0;
				for(int ichk=0;ichk < pt.length;ichk++)
				{
					pow += pt[ichk].GetPower();
				}
				_stageInfoScout._chardata = pt;
				// The returned id marks the scout stage as registered, so DrawStatus switches to
				// the _Send panel and the cooldown begins. The scout stage uses the same
				// MULTISTAGE_SENDSPAN constant as the multi stage.
				_stageInfoScout.power = pow;
				
				//抽出登入的隊伍id
				_GaneralData._playerHoldData._pinfo._arenaDat._idScoutsend = response.GetSendedId();
				//設定冷卻
				_GaneralData._playerHoldData._pinfo._arenaDat._scoutSendSpan = ArenaData.MULTISTAGE_SENDSPAN;
				//設定為沒有送信設定
				_sendMode._nowNum = -1;
				}
				else
				{
				//創建的隊伍資料
				_stageInfoMulti = new UserStageInfo();
				// Any send mode other than 1 lands here, and the panel data for the multi stage is
				// rebuilt from the full three-member party.
				SingleCharctorData[] pt = CreatePlayerParty(_sendMode._nowNum);
				int pow=0;
				for(int ichk=0;ichk < pt.length;ichk++)
				{
					pow += pt[ichk].GetPower();
				}
				_stageInfoMulti._chardata = pt;
				// Storing the id and the cooldown puts the multi panel into the sent view, which
				// shows the remaining time until the cooldown reaches zero.
				_stageInfoMulti.power = pow;
				
				//抽出登入的隊伍id
				_GaneralData._playerHoldData._pinfo._arenaDat._idMultisend = response.GetSendedId();
				//設定冷卻
				_GaneralData._playerHoldData._pinfo._arenaDat._multiSendSpan = ArenaData.MULTISTAGE_SENDSPAN;
				//設定為沒有送信設定
				_sendMode._nowNum = -1;
				}

				//abort
				_sysInfo._httpResult.Cancel();
				//清空
				_sysInfo._httpResult = null;
				//設定下一組為完成
				_modeFlow._nowNum = _isSuccessCmd ? 5 : 2;
			}
			
			// On success the flow moves to step 5 and waits for a tap in OnRelease; on failure it
			// returns straight to step 2.
			break;
		
		// Step 5 and any other value have no per-frame work here.
		default:
			break;
		}		
		
			//遊戲幀遞增
        _gameFrm++;
        // The counter runs 0 to 99. Since 100 is a multiple of 10, the 5-frame blink index
        // (_gameFrm/5)%2 keeps its rhythm across the wrap: frames 95 to 99 give 1, then 0 to 4
        // give 0.
        if(99 < _gameFrm)
        {
        	_gameFrm = 0;
        }
	}
	/**
	*生成玩家隊伍
	*@param sendmode 1:殲滅戰 其他:聯賽
	@return 隊伍資料
	*/
	private SingleCharctorData[] CreatePlayerParty(int sendmode)
	{
		// Always returns three entries, which matches the three rects in _rectPt_multi and
		// _rectPt_scout that the draw loops index. Mode 1 gives the leader plus two empty entries;
		// any other value, including 0, gives party members 0 to 2.
		if(sendmode == 1)
		{
			//殲滅戰
			return new SingleCharctorData[]
			{
				_GaneralData._playerHoldData._pinfo.GetChar(
					_GaneralData._playerHoldData._pinfo._partyMembers[0]),
					SingleCharctorData.CreateEmptyData(),
					SingleCharctorData.CreateEmptyData()
			};
		}
		else
		{
			//通常
			return new SingleCharctorData[]
			{
				_GaneralData._playerHoldData._pinfo.GetChar(
					_GaneralData._playerHoldData._pinfo._partyMembers[0]),
				_GaneralData._playerHoldData._pinfo.GetChar(
						_GaneralData._playerHoldData._pinfo._partyMembers[1]),
				_GaneralData._playerHoldData._pinfo.GetChar(
						_GaneralData._playerHoldData._pinfo._partyMembers[2])
			};
		}		
	}

	/**
	 * A new Paint is made each frame. Effects are drawn after the background, the menu and the
	 * buttons, so they appear on top.
	 */
	public void SubDraw(Canvas canvas) {
		Paint draw = new Paint();
		
		// 背景タイトル処理
        DrawBackTitle(canvas,draw);
        // メニュー処理
        DrawMenu(canvas,draw);
        //メインボタン
        DrawButton(canvas,draw);

		// エフェクト表示
		_manager.DrawEffects(_GaneralData._playerHoldData,_sysInfo, canvas, draw);
	}
	/**
	 * 上框輪廓
	 */
	private void DrawTopFrm(Canvas canvas,Paint draw){
		// Title bar across the top, with name, gold, stars and growth gauge drawn over it.
		FrameBase baseicon = new FrameBase(
				new Point(0,0),
				PartsBase.GetPartsSize(_frmParts.FRM_TOPTITLE),
				_frmParts.FRM_TOPTITLE);
		baseicon.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);

		//玩家名稱
		FrameBase nameTitle = new FrameBase(
				new Point(8,4),
				PartsBase.GetPartsSize(_statusParts.TEXT_NAME),
				_statusParts.TEXT_NAME);
		nameTitle.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		
		// Name letters start at x = 48 and step 16 px: a four-letter name sits at 48, 64, 80 and
		// 96.
		int namestartx = 8+40;
		for(int ichk=0;ichk < _GaneralData._playerHoldData._userName.length;ichk++)
		{
			_bmpNum.DrawText(
				new Point(ichk*16 + namestartx,4),
				_GaneralData._playerHoldData._userName[ichk], 
				_sysInfo, canvas, draw);			
		}
		
		//金錢
		FrameBase basegold = new FrameBase(
				new Point(216,4),
				PartsBase.GetPartsSize(_statusParts.ICON_GOLD),
				_statusParts.ICON_GOLD);
		basegold.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		// The gold and star values are both drawn with their numbers placed at x = 304.
		_bmpNum.DrawSmallNumber(
				new Point(304, 4),_GaneralData._playerHoldData._pinfo._gold,
				0, _sysInfo, canvas, draw,true);
		//星星
		FrameBase basestar = new FrameBase(
				new Point(216,20),
				PartsBase.GetPartsSize(_statusParts.ICON_STAR),
				_statusParts.ICON_STAR);
		basestar.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		_bmpNum.DrawSmallNumber(
				new Point(304, 20),_GaneralData._playerHoldData._pinfo._star,
				0, _sysInfo, canvas, draw,true);
		//成長點數
		FrameBase basegrow = new FrameBase(
				new Point(8,20),
				PartsBase.GetPartsSize(_statusParts.ICON_GROWPOINT),
				_statusParts.ICON_GROWPOINT);
		basegrow.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		
		// Gauge fill is lastspan/maxspan clamped to 0..1, so 30/60 gives 0.5 and a width of 61 px
		// out of 122. A maxspan of 0 gives Infinity, which clamps to 1.0, or for 0/0 gives NaN,
		// which passes both checks and casts to a width of 0.
		double ratio =  (double)_GaneralData._playerHoldData._pinfo._growTimer._lastspan/
				(double)_GaneralData._playerHoldData._pinfo._growTimer._maxspan;
		
		if(ratio < 0)
		{
			ratio = 0;
		}
		if(1.0 < ratio)
		{
			ratio = 1.0;
		}
		
		int gagewidth = (int)(122*ratio); 
		// At or above the growth cap the gauge is drawn full, whatever the timer says.
		if(_GaneralData._playerHoldData._pinfo._growPoint_max <=
				_GaneralData._playerHoldData._pinfo._growPoint)
		{
			gagewidth = 122;				
		}
		
		// The red fill starts at x = 84 and its outline at x = 80. The outline is drawn after the
		// fill so it lies over the fill's edges.
		FrameBase basegage = new FrameBase(
				new Point(8+76,20),new Point(gagewidth,16),_statusParts.GAGE_RED);
		basegage.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		
		
		FrameBase basegagefrm = new FrameBase(
				new Point(8+72,20),
				PartsBase.GetPartsSize(_statusParts.GAGE_MAIN_FRM),
				_statusParts.GAGE_MAIN_FRM);
		basegagefrm.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		
		// Current growth points go at x = 168, the separator at 176 and the maximum at 208.
		FrameBase basebar = new FrameBase(
				new Point(8+168,20),
				PartsBase.GetPartsSize(_assistParts.TEXT_BAR),
				_assistParts.TEXT_BAR);
		basebar.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
		
		_bmpNum.DrawSmallNumber(
				new Point(8+168+32,20),
				_GaneralData._playerHoldData._pinfo._growPoint_max,
				0, _sysInfo, canvas, draw,true);
		_bmpNum.DrawSmallNumber(
				new Point(8+160,20),
				_GaneralData._playerHoldData._pinfo._growPoint,
				0, _sysInfo, canvas, draw,true);
	}
	/**
	選單処理
	@param canvas
	@param draw
	*/
	private void DrawMenu(Canvas canvas,Paint draw)
	{
		//上枠表示
		DrawTopFrm(canvas,draw);
		
		//入場
		Point ptPut;
		// The entry title sits at (0,40) and the arena point box at (232,40), both on the same
		// background part.
		ptPut = new Point(0,40);
		
		FrameBase baseicon = new FrameBase(
				new Point(ptPut),
				PartsBase.GetPartsSize(_otherParts.MINITITLE_BACK),
				_otherParts.MINITITLE_BACK);
		baseicon.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);
		
		FrameBase basetx = new FrameBase(
				new Point(ptPut.x,ptPut.y + 4),
				PartsBase.GetPartsSize(_battleParts.ICON_ENTRY),
				_battleParts.ICON_ENTRY);
		basetx.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);
		
		
		//武鬥會點數
		ptPut = new Point(232,40);
		
		 baseicon = new FrameBase(
				new Point(ptPut),
				PartsBase.GetPartsSize(_otherParts.MINITITLE_BACK),
				_otherParts.MINITITLE_BACK);
		baseicon.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);
		
		FrameBase basetx1 = new FrameBase(
				new Point(ptPut.x + 16,ptPut.y + 4),
				PartsBase.GetPartsSize(_battleParts.ICON_ARENA_PT),
				_battleParts.ICON_ARENA_PT);
		basetx1.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);
		
		// Arena points are drawn at x = 232 + 16 + 56 = 304, the same column as gold and stars.
		_bmpNum.DrawSmallNumber(
				new Point(ptPut.x + 16 + 56,ptPut.y + 4),
				_GaneralData._playerHoldData._pinfo._arenaDat._arenaPoint,
				0, _sysInfo, canvas, draw,true);


		// Steps 0, 1, 3 and 4 are network waits and show the connecting view. Step 2 shows the two
		// stage panels and step 5 the success message.
		switch(_modeFlow._nowNum)
		{
		case 0:
		case 1:
		case 3:
		case 4:
			DrawConnecting( canvas);
			break;
		case 2:
			//顯示統治會狀態
			DrawStatus( canvas,draw);
			break;
		case 5:
			DrawInfomationText(
					new String[]{_baseText.HELP_CONNECTION_SUCCESS},
					false, canvas);
			break;
		default:
			break;
		}
		
		
		// The help frame and its text are drawn whatever the step.
		FrameBase baseup = new FrameBase(
				new Point(0,296),
				PartsBase.GetPartsSize(_frmParts.FRM_HELP),
				_frmParts.FRM_HELP);
		baseup.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
		
		DrawUtility.drawText(
				new Point(24,320),
				_baseText.HELP_ARENA_ENTRY_INFO,
				Color.BLACK, 
				12, _sysInfo,canvas);

	}
	/**
	統治會狀態
	@param canvas
	@param draw
	*/
	private void DrawStatus( Canvas canvas,Paint draw)
	{
		//---------------------------------------------------------------------------------------------------
		if(_GaneralData._playerHoldData._pinfo._arenaDat._idMultisend == -1)
		{
			//統治會待機
			DrawMultiStagePlate_Standby( canvas,draw);
		}
		else
		{
			//統治會送信中
			DrawMultiStagePlate_Send( canvas,draw);
		}
		//---------------------------------------------------------------------------------------------------
		//---------------------------------------------------------------------------------------------------
		if(_GaneralData._playerHoldData._pinfo._arenaDat._idScoutsend == -1)
		{
			//殲滅戰待機
			DrawScoutStagePlate_Standby( canvas,draw);
		}
		else
		{
			//殲滅戰送信中
			DrawScoutStagePlate_Send( canvas,draw);
		}
		//---------------------------------------------------------------------------------------------------
	}
	/**
	統治會選單面板
	@param canvas
	@param draw
	*/
	private void DrawMultiStagePlate_Standby(Canvas canvas,Paint draw)
	{
		//面板位置
		Point ptDraw = new Point(16,72);
		
		//背框
		FrameBase frmBack = new FrameBase(
				new Point(ptDraw.x,ptDraw.y),
				PartsBase.GetPartsSize(_frmParts.FRM_STG_BACK),
				_frmParts.FRM_STG_BACK);
		frmBack.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
		
		//"多人遊戲"
		FrameBase txtMulti = new FrameBase(
				new Point(ptDraw.x,ptDraw.y),
				PartsBase.GetPartsSize(_battleParts.ICON_MULTI),
				_battleParts.ICON_MULTI);
		txtMulti.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);
		//"隊伍"
		FrameBase txtParty = new FrameBase(
				new Point(ptDraw.x + 24,ptDraw.y + 16),
				PartsBase.GetPartsSize(_battleParts.ICON_PARTY),
				_battleParts.ICON_PARTY);
		txtParty.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);
        
		// The power total adds every slot, empty ones included, in the same way as the sum sent in
		// step 3.
		int pownum = 0;
		// Mode 0 builds the full three-member party from the current selection, so the panel shows
		// what a send would submit.
		SingleCharctorData[] datas = CreatePlayerParty(0);
		for(int ichk=0;ichk < datas.length;ichk++)
		{			
			Point ptichk = new Point(_rectPt_multi[ichk].left,_rectPt_multi[ichk].top);
			// Slot 0 gets the disabled frame because OnRelease ignores taps on it; slots 1 and 2
			// get the frame that invites a tap.
			Rect rectBack = _frmParts.FRM_LVUP_BTN_DISABLE;
			if(ichk != 0)
			{
				rectBack = _frmParts.FRM_LVUP_BTN_BACK;	
			}
			FrameBase bacFrm = new FrameBase(
					new Point(ptichk),
					PartsBase.GetPartsSize(rectBack),
					rectBack);
			bacFrm.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);			
			
			//未裝備?
			boolean isEmpty = datas[ichk].IsEmpty();

			pownum += datas[ichk].GetPower();			
			
			if(!isEmpty)
			{
				//角色選取-----------------------------------------
				SingleCharctorData charSelecting = datas[ichk];
				//取得是空白的數據
				if(charSelecting.IsEmpty() == false)
				{
				Rect charRect = _charParts.GetCharPic(charSelecting._charctorID);
					
				FrameBase charPt = new FrameBase(
						new Point(ptichk),
						_charParts.GetCharDrawSize(),
						charRect);
				charPt.draw(_charParts._bmpUse, _sysInfo, canvas, draw);
				}
				else
				{
					isEmpty = true;
				}
			}
			// For an empty slot, the tap-to-select icon is drawn 12 px below the slot top instead
			// of a portrait.
			if(isEmpty)
			{
				//角色沒有選擇
				FrameBase bactx = new FrameBase(
						new Point(ptichk.x,ptichk.y + 12),
						PartsBase.GetPartsSize(_battleParts.ICON_TAPTOSEL),
						_battleParts.ICON_TAPTOSEL);
				bactx.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);				
			}
		}
		

		//"勝利回數"
		FrameBase txtWin = new FrameBase(
				new Point(ptDraw.x + 96,ptDraw.y + 16),
				PartsBase.GetPartsSize(_battleParts.TEXT_WINCOUNT),
				_battleParts.TEXT_WINCOUNT);
		txtWin.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);	
		// An entry that has not been sent has no record, so wins and losses are drawn as 0.
		_bmpNum.DrawSmallNumber(
				new Point(ptDraw.x + 48+96,ptDraw.y + 16), 0,
				0, _sysInfo, canvas, draw,true);

		//"敗北回數"
		FrameBase txtLose = new FrameBase(
				new Point(ptDraw.x + 64+96,ptDraw.y + 16),
				PartsBase.GetPartsSize(_battleParts.TEXT_LOSECOUNT),
				_battleParts.TEXT_LOSECOUNT);
		txtLose.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);	
		_bmpNum.DrawSmallNumber(
				new Point(ptDraw.x + 72+144,ptDraw.y + 16), 0,
				0, _sysInfo, canvas, draw,true);
		
		//"戰鬥力"
		FrameBase txtPow = new FrameBase(
				new Point(ptDraw.x + 192,ptDraw.y ),
				PartsBase.GetPartsSize(_battleParts.TEXT_POW),
				_battleParts.TEXT_POW);
		txtPow.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);	
		_bmpNum.DrawSmallNumber(
				new Point(ptDraw.x + 192 + 64,ptDraw.y), pownum,
				0, _sysInfo, canvas, draw,true);
		
		//送信
		FrameBase FrmBackbtn = new FrameBase(
				new Point(_rectMulti_Send.left,_rectMulti_Send.top),
				PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK),
				_assistParts.BTN_TEXT_BACK);
		// The send button is drawn at _rectMulti_Send, the same rect OnRelease tests.
		FrmBackbtn.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
		//"送信"
		FrameBase FrmtxEntry = new FrameBase(
				new Point(_rectMulti_Send.left + 24,_rectMulti_Send.top + 12),
				PartsBase.GetPartsSize(_battleParts.TEXT_ENTRY),
				_battleParts.TEXT_ENTRY);
		FrmtxEntry.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);

	
	}
	/**
	統治會選單面板
	@param canvas
	@param draw
	*/
	private void DrawMultiStagePlate_Send(Canvas canvas,Paint draw)
	{
		//tag
		UserStageInfo tag = _stageInfoMulti;		
		//面板位置
		Point ptDraw = new Point(16,72);
		
		//背框
		FrameBase frmBack = new FrameBase(
				new Point(ptDraw.x,ptDraw.y),
				PartsBase.GetPartsSize(_frmParts.FRM_STG_BACK),
				_frmParts.FRM_STG_BACK);
		frmBack.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
		
		//"多人遊戲"
		FrameBase txtMulti = new FrameBase(
				new Point(ptDraw.x,ptDraw.y),
				PartsBase.GetPartsSize(_battleParts.ICON_MULTI),
				_battleParts.ICON_MULTI);
		txtMulti.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);
		//"隊伍"
		FrameBase txtParty = new FrameBase(
				new Point(ptDraw.x + 24,ptDraw.y + 16),
				PartsBase.GetPartsSize(_battleParts.ICON_PARTY),
				_battleParts.ICON_PARTY);
		txtParty.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);
		
		// Uses the stage data from the query reply or from the step 4 rebuild. The loop indexes
		// the three rects in _rectPt_multi, so it expects at most three entries.
		SingleCharctorData[] datas = tag._chardata;
		for(int ichk=0;ichk < datas.length;ichk++)
		{			
			Point ptichk = new Point(_rectPt_multi[ichk].left,_rectPt_multi[ichk].top);

			// Every slot gets the disabled frame here, because the party can't be edited once it
			// has been sent.
			Rect rectBack = _frmParts.FRM_LVUP_BTN_DISABLE;
			
			FrameBase bacFrm = new FrameBase(
					new Point(ptichk),
					PartsBase.GetPartsSize(rectBack),
					rectBack);
			bacFrm.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);			
			
			//未裝備?
			boolean isEmpty = datas[ichk].IsEmpty();
			
			if(!isEmpty)
			{
				//角色選取-----------------------------------------
				SingleCharctorData charSelecting = datas[ichk];
				//取得是空白的數據
				if(charSelecting.IsEmpty() == false)
				{
				Rect charRect = _charParts.GetCharPic(charSelecting._charctorID);
					
				FrameBase charPt = new FrameBase(
						new Point(ptichk),
						_charParts.GetCharDrawSize(),
						charRect);
				charPt.draw(_charParts._bmpUse, _sysInfo, canvas, draw);
				}
				else
				{
					isEmpty = true;
				}
			}
			if(isEmpty)
			{
				//角色沒有選擇
				FrameBase bactx = new FrameBase(
						new Point(ptichk.x,ptichk.y + 12),
						PartsBase.GetPartsSize(_battleParts.ICON_TAPTOSEL),
						_battleParts.ICON_TAPTOSEL);
				bactx.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);				
			}
		}


		//"勝利回數"
		FrameBase txtWin = new FrameBase(
				new Point(ptDraw.x + 96,ptDraw.y + 16),
				PartsBase.GetPartsSize(_battleParts.TEXT_WINCOUNT),
				_battleParts.TEXT_WINCOUNT);
		txtWin.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);	
		_bmpNum.DrawSmallNumber(
				new Point(ptDraw.x + 48 + 96,ptDraw.y + 16),tag.winCount, 
				0, _sysInfo, canvas, draw,true);

		//"敗北回數"
		FrameBase txtLose = new FrameBase(
				new Point(ptDraw.x + 64 + 96,ptDraw.y + 16),
				PartsBase.GetPartsSize(_battleParts.TEXT_LOSECOUNT),
				_battleParts.TEXT_LOSECOUNT);
		txtLose.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);	
		_bmpNum.DrawSmallNumber(
				new Point(ptDraw.x + 72 + 144,ptDraw.y + 16), tag.loseCount,
				0, _sysInfo, canvas, draw,true);
		
		//"戰鬥力"
		FrameBase txtPow = new FrameBase(
				new Point(ptDraw.x + 192,ptDraw.y),
				PartsBase.GetPartsSize(_battleParts.TEXT_POW),
				_battleParts.TEXT_POW);
		txtPow.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);	
		_bmpNum.DrawSmallNumber(
				new Point(ptDraw.x + 192 + 64,ptDraw.y), tag.power,
				0, _sysInfo, canvas, draw,true);
		
		//送信
			if(0 < _GaneralData._playerHoldData._pinfo._arenaDat._multiSendSpan)
			{
				//剩餘時間
				FrameBase FrmBackbtn = new FrameBase(
						new Point(_rectMulti_Send.left,_rectMulti_Send.top),
						PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK_DISABLE),
						_assistParts.BTN_TEXT_BACK_DISABLE);
				// While the cooldown is positive the button is drawn disabled and shows the time
				// left; once it reaches 0 or less, the same button claims the reward in OnRelease.
				FrmBackbtn.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
				FrameBase FrmtxEntry = new FrameBase(
						new Point(_rectMulti_Send.left,_rectMulti_Send.top + 4),
						PartsBase.GetPartsSize(_battleParts.TEXT_LAST),
						_battleParts.TEXT_LAST);
				FrmtxEntry.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);

				FrameBase Frmtxsec = new FrameBase(
						new Point(_rectMulti_Send.left + 64,_rectMulti_Send.top + 28),
						PartsBase.GetPartsSize(_battleParts.TEXT_SEC),
						_battleParts.TEXT_SEC);
				Frmtxsec.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);
				
				// Shows the span divided by 1000 with integer division, so 45999 is drawn as 45.
				_bmpNum.DrawSmallNumber(
						new Point(_rectMulti_Send.left + 56,_rectMulti_Send.top + 20),
						_GaneralData._playerHoldData._pinfo._arenaDat
							._multiSendSpan / 1000,
						0, _sysInfo, canvas, draw,true);
				
			}
			else
			{
				// Every 5 frames the finish label swaps between TEXT_FINISH[0] and [1], so it
				// blinks.
				Rect txFin = _battleParts.TEXT_FINISH[(_gameFrm/5)%2];
				//"報酬取得"
				FrameBase FrmBackbtn = new FrameBase(
						new Point(_rectMulti_Send.left,_rectMulti_Send.top),
						PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK),
						_assistParts.BTN_TEXT_BACK);
			FrmBackbtn.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
			
				FrameBase FrmtxEntry = new FrameBase(
						new Point(_rectMulti_Send.left,_rectMulti_Send.top + 4),
						PartsBase.GetPartsSize(txFin),
						txFin);
				FrmtxEntry.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);

				FrameBase Frmtxico = new FrameBase(
						new Point(_rectMulti_Send.left,_rectMulti_Send.top + 20),
						PartsBase.GetPartsSize(_battleParts.ICON_ARENA_PT),
						_battleParts.ICON_ARENA_PT);
				Frmtxico.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);
				
				// This is the same GetBonusPoint(true, 0) call that step 2 uses when the multi
				// reward is claimed.
				_bmpNum.DrawSmallNumber(new Point(_rectMulti_Send.left + 56,_rectMulti_Send.top + 20),
						tag.GetBonusPoint(true,0),
						0, _sysInfo, canvas, draw,true);
			}
	
	}
	/**
	殲滅戰選單面板
	@param canvas
	@param draw
	*/
	private void DrawScoutStagePlate_Standby(Canvas canvas,Paint draw)
	{
		//面板位置
		Point ptDraw = new Point(16,176);
		
		//背框
		FrameBase frmBack = new FrameBase(
				new Point(ptDraw.x,ptDraw.y),
				PartsBase.GetPartsSize(_frmParts.FRM_STG_BACK),
				_frmParts.FRM_STG_BACK);
		frmBack.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
		
		//"殲滅戰"
		FrameBase txtScout = new FrameBase(
				new Point(ptDraw.x,ptDraw.y),
				PartsBase.GetPartsSize(_battleParts.ICON_SCOUT),
				_battleParts.ICON_SCOUT);
		txtScout.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);
        
		//"隊伍"
		FrameBase txtParty = new FrameBase(
				new Point(ptDraw.x + 24,ptDraw.y + 16),
				PartsBase.GetPartsSize(_battleParts.ICON_PARTY),
				_battleParts.ICON_PARTY);
		txtParty.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);
		
		int pownum = 0;
		
		// Mode 1 builds the leader plus two empty entries.
		SingleCharctorData[] datas = CreatePlayerParty(1);
		for(int ichk=0;ichk < datas.length;ichk++)
		{			
			Point ptichk = new Point(_rectPt_scout[ichk].left,_rectPt_scout[ichk].top);
			
			//未裝備?
			boolean isEmpty = datas[ichk].IsEmpty();

			pownum += datas[ichk].GetPower();			
			
			// Only filled slots get a frame and a portrait; the empty scout slots draw nothing and
			// no tap icon.
			if(!isEmpty)
			{
				Rect rectBack = _frmParts.FRM_LVUP_BTN_DISABLE;
				if(ichk != 0)
				{
					rectBack = _frmParts.FRM_LVUP_BTN_BACK;	
				}
				FrameBase bacFrm = new FrameBase(
						new Point(ptichk),
						PartsBase.GetPartsSize(rectBack),
						rectBack);
				bacFrm.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);			

				//角色選取-----------------------------------------
				Rect charRect = 
						_charParts.GetCharPic(datas[ichk]._charctorID);
					
				FrameBase charPt = new FrameBase(
						new Point(ptichk),
						_charParts.GetCharDrawSize(),
						charRect);
				charPt.draw(_charParts._bmpUse, _sysInfo, canvas, draw);

			}

			//"勝利回數"
			FrameBase txtWin = new FrameBase(
					new Point(ptDraw.x + 96,ptDraw.y + 16),
					PartsBase.GetPartsSize(_battleParts.TEXT_WINCOUNT),
					_battleParts.TEXT_WINCOUNT);
			txtWin.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);	
			// These labels are inside the slot loop, so they are drawn once per slot at the same
			// spot; the last pass shows pownum after all three slots have been added.
			_bmpNum.DrawSmallNumber(
					new Point(ptDraw.x + 48 + 96,ptDraw.y + 16),
					0,
					0, _sysInfo, canvas, draw,true);

			//"敗北回數"
			FrameBase txtLose = new FrameBase(
					new Point(ptDraw.x + 64 + 96,ptDraw.y + 16),
					PartsBase.GetPartsSize(_battleParts.TEXT_LOSECOUNT),
					_battleParts.TEXT_LOSECOUNT);
			txtLose.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);	
			_bmpNum.DrawSmallNumber(
					new Point(ptDraw.x + 72 + 144,ptDraw.y + 16), 0,
					0, _sysInfo, canvas, draw,true);
			
			//"戰鬥力"
			FrameBase txtPow = new FrameBase(
					new Point(ptDraw.x + 192,ptDraw.y),
					PartsBase.GetPartsSize(_battleParts.TEXT_POW),
					_battleParts.TEXT_POW);
			txtPow.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);	
			_bmpNum.DrawSmallNumber(
					new Point(ptDraw.x + 192 + 64,ptDraw.y), pownum,
					0, _sysInfo, canvas, draw,true);			
		}

		//送信
		FrameBase FrmBackbtn = new FrameBase(
				new Point(_rectScout_Send.left,_rectScout_Send.top),
				PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK),
				_assistParts.BTN_TEXT_BACK);
		// The scout send button is drawn at _rectScout_Send, the rect OnRelease tests for scout
		// sends and claims.
		FrmBackbtn.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
		//"送信"
		FrameBase FrmtxEntry = new FrameBase(
				new Point(_rectScout_Send.left + 24,_rectScout_Send.top + 12),
				PartsBase.GetPartsSize(_battleParts.TEXT_ENTRY),
				_battleParts.TEXT_ENTRY);
		FrmtxEntry.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);


	}
	/**
	殲滅戰選單面板
	@param canvas
	@param draw
	*/
	private void DrawScoutStagePlate_Send(Canvas canvas,Paint draw)
	{
		//tag
		UserStageInfo tag = _stageInfoScout;		
		//面板位置
		Point ptDraw = new Point(16,176);
		
		//背框
		FrameBase frmBack = new FrameBase(
				new Point(ptDraw.x,ptDraw.y),
				PartsBase.GetPartsSize(_frmParts.FRM_STG_BACK),
				_frmParts.FRM_STG_BACK);
		frmBack.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
		
		//"殲滅戰"
		FrameBase txtScout = new FrameBase(
				new Point(ptDraw.x,ptDraw.y),
				PartsBase.GetPartsSize(_battleParts.ICON_SCOUT),
				_battleParts.ICON_SCOUT);
		txtScout.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);
		//"隊伍"
		FrameBase txtParty = new FrameBase(
				new Point(ptDraw.x + 24,ptDraw.y + 16),
				PartsBase.GetPartsSize(_battleParts.ICON_PARTY),
				_battleParts.ICON_PARTY);
		txtParty.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);
		
		// Comes from the query reply or the step 4 rebuild, and is indexed against the three rects
		// in _rectPt_scout.
		SingleCharctorData[] datas = tag._chardata;
		for(int ichk=0;ichk < datas.length;ichk++)
		{			
			Point ptichk = new Point(_rectPt_scout[ichk].left,_rectPt_scout[ichk].top);
			
			// Unlike the multi panel, empty scout slots are skipped completely.
			if(!datas[ichk].IsEmpty())
			{
			
				Rect rectBack = _frmParts.FRM_LVUP_BTN_DISABLE;
				if(ichk != 0)
				{
					rectBack = _frmParts.FRM_LVUP_BTN_BACK;	
				}
			
				FrameBase bacFrm = new FrameBase(
					new Point(ptichk),
					PartsBase.GetPartsSize(rectBack),
					rectBack);
				bacFrm.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
							
			
				//角色選取-----------------------------------------	
				Rect charRect = 
					_charParts.GetCharPic(datas[ichk]._charctorID);
				
				FrameBase charPt = new FrameBase(
					new Point(ptichk),
					_charParts.GetCharDrawSize(),
					charRect);
				charPt.draw(_charParts._bmpUse, _sysInfo, canvas, draw);
			}
		}

		//"勝利回數"
		FrameBase txtWin = new FrameBase(
				new Point(ptDraw.x + 96,ptDraw.y + 16),
				PartsBase.GetPartsSize(_battleParts.TEXT_WINCOUNT),
				_battleParts.TEXT_WINCOUNT);
		txtWin.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);	
		// Scout wins and losses are drawn as constant 0 even while an entry is registered.
		_bmpNum.DrawSmallNumber(
				new Point(ptDraw.x + 48 + 96,ptDraw.y + 16),0, 
				0, _sysInfo, canvas, draw,true);

		//"敗北回數"
		FrameBase txtLose = new FrameBase(
				new Point(ptDraw.x + 64 + 96,ptDraw.y + 16),
				PartsBase.GetPartsSize(_battleParts.TEXT_LOSECOUNT),
				_battleParts.TEXT_LOSECOUNT);
		txtLose.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);	
		_bmpNum.DrawSmallNumber(
				new Point(ptDraw.x + 72 + 144,ptDraw.y + 16), 0,
				0, _sysInfo, canvas, draw,true);
		
		//"戰鬥力"
		FrameBase txtPow = new FrameBase(
				new Point(ptDraw.x + 192,ptDraw.y),
				PartsBase.GetPartsSize(_battleParts.TEXT_POW),
				_battleParts.TEXT_POW);
		txtPow.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);	
		_bmpNum.DrawSmallNumber(
				new Point(ptDraw.x + 192 + 64,ptDraw.y), tag.power,
				0, _sysInfo, canvas, draw,true);
		
		//送信
			if(0 < _GaneralData._playerHoldData._pinfo._arenaDat._scoutSendSpan)
			{
				Point pt = 
				new Point(_rectScout_Send.left,
						_rectScout_Send.top);
				//剩餘時間
				FrameBase FrmBackbtn = new FrameBase(
						new Point(pt.x,pt.y),
						PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK_DISABLE),
						_assistParts.BTN_TEXT_BACK_DISABLE);
				FrmBackbtn.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
				
				FrameBase FrmtxEntry = new FrameBase(
						new Point(pt.x,pt.y + 4),
						PartsBase.GetPartsSize(_battleParts.TEXT_LAST),
						_battleParts.TEXT_LAST);
				FrmtxEntry.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);

				FrameBase Frmtxsec = new FrameBase(
						new Point(pt.x + 64,pt.y + 28),
						PartsBase.GetPartsSize(_battleParts.TEXT_SEC),
						_battleParts.TEXT_SEC);
				Frmtxsec.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);
				
				// Same seconds display as the multi panel: the span divided by 1000, with the
				// remainder dropped.
				_bmpNum.DrawSmallNumber(
						new Point(pt.x + 56,pt.y + 20),
						_GaneralData._playerHoldData._pinfo._arenaDat
							._scoutSendSpan / 1000,
						0, _sysInfo, canvas, draw,true);
			}
			else
			{
				Point pt = new Point(_rectScout_Send.left,_rectScout_Send.top);
				// Same blink rhythm as the multi panel, from the shared _gameFrm counter.
				Rect txFin = _battleParts.TEXT_FINISH[(_gameFrm/5)%2];
				//"報酬取得"
				FrameBase FrmBackbtn = new FrameBase(
						new Point(pt.x,pt.y),
						PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK),
						_assistParts.BTN_TEXT_BACK);
		
				FrmBackbtn.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
			
				FrameBase FrmtxEntry = new FrameBase(
						new Point(pt.x,pt.y + 4),
						PartsBase.GetPartsSize(txFin),
						txFin);
				FrmtxEntry.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);

				FrameBase Frmtxico = new FrameBase(
						new Point(pt.x,pt.y + 20),
						PartsBase.GetPartsSize(_battleParts.ICON_ARENA_PT),
						_battleParts.ICON_ARENA_PT);
				Frmtxico.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);
				
				// Bonus kind 1 matches the scout reward claim in step 2.
				_bmpNum.DrawSmallNumber(
						new Point(pt.x + 56,pt.y + 20),
						tag.GetBonusPoint(true,1),
						0, _sysInfo, canvas, draw,true);
			}
	}
	/**
	* 背面描繪
	* @param canvas
	* @param draw
	*/
	private void DrawBackTitle(Canvas canvas,Paint draw)
	{
		
		// One full-screen background picture drawn at the origin with its own rect size.
		FrameBase backGround = new FrameBase(
				new Point(0,0),
				PartsBase.GetPartsSize(_backPic.BACK_GROUND_PICTURESIZE),
				_backPic.BACK_GROUND_PICTURESIZE);
		backGround.draw(_backPic._bmpUse, _sysInfo, canvas, draw);
	}
    
	/**
	選單描繪
	@param canvas
	@param draw
	**/
	public void DrawButton(Canvas canvas,Paint draw)
	{		
		//返回
		DrawSingleMenu(new Point(_menus[0].left,_menus[0].top),
				_baseMenu.PLATE_TEXT_BACK,canvas,draw,_nowmode == Gamemode.MenuHero);
		//空白
		DrawSingleMenu(new Point(_menus[1].left,_menus[1].top),
				_baseMenu.PLATE_TEXT_EMPTY,canvas,draw,_nowmode == Gamemode.MenuFarm);
		//空白
		DrawSingleMenu(new Point(_menus[2].left,_menus[2].top),
				_baseMenu.PLATE_TEXT_EMPTY,canvas,draw,_nowmode == Gamemode.MenuArena);
		//空白
		DrawSingleMenu(new Point(_menus[3].left,_menus[3].top),
				_baseMenu.PLATE_TEXT_EMPTY,canvas,draw,_nowmode == Gamemode.MenuOther);
	}
	/**
	 * 選單置入描繪
	 * @param posPoint
	 * @param title
	 * @param canvas
	 * @param draw
	 * @param isSelect
	 */
	public void DrawSingleMenu(Point posPoint,Rect[] title,Canvas canvas,Paint draw,boolean isSelect)
	{
		//跨背框描繪
		FrameBase backPic = new FrameBase(
				posPoint,
				PartsBase.GetPartsSize(_baseMenu.PLATE_BACK[0]),
				_baseMenu.PLATE_BACK[(isSelect)?1:0]);
		// Size comes from PLATE_BACK[0] while the source is index 1 when the tile is selected, so
		// both states must be the same size.
		backPic.draw(_baseMenu._bmpUse, _sysInfo, canvas, draw);
		
		//文字寫入處理
		int offset = (isSelect)? 16:24;			
			
		//文字框
		FrameBase textPic = new FrameBase(
				new Point(posPoint.x,posPoint.y + offset),
				PartsBase.GetPartsSize(title[0]),
				title[(isSelect)?1:0]);
			// Selected tiles draw their title 16 px below the tile top and unselected ones 24 px
			// below, using title[1] or title[0]; the size always comes from title[0].
			textPic.draw(_baseMenu._bmpUse, _sysInfo, canvas, draw);
	}
    /**
    * 點選時處理
    * @param action
    */
    protected void OnRelease(MotionEvent action)
    {
        // Raw touch coordinates are mapped into the fixed layout's coordinates before any rect
        // test.
        Point pt = _sysInfo.GetPosition(action.getX(), action.getY());
        
        // A step with no case here, such as step 3, ignores taps.
        switch(_modeFlow._nowNum)
        {
        //通信中・狀態顯示
        case 0:
        case 1:
        case 2:
        	// Only one entry exists, so only _menus[0] is tested, and only when this screen's mode
        	// is not MenuArena.
        	Gamemode[] modestep = 
            {
        		Gamemode.MenuArena
            };
            //選單處理            
            for(int ichk=0;ichk < modestep.length;ichk++)
            {
                //選單和選單不同，如果點選話
                if(modestep[ichk] != _nowmode)
                {
                    if(RegionUtility.IsPointInRect(pt, _menus[ichk]))
                    {
                    	_GaneralData._playerHoldData._playsoundID = 0;
                        SetNextMode(modestep[ichk]);
                        // Player data is saved right after the mode change is requested, so
                        // leaving the screen keeps the current arena state.
                        SetChangeMode(true);
        			  	//資料保存
        			  	_GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
                    }
                }
            }
            // Party editing, sending and claiming are accepted only on the status view; during
            // steps 0 and 1 only the menu tile responds.
            if(_modeFlow._nowNum == 2)
            {
            for(int ichk=0;ichk < _rectPt_multi.length;ichk++)
            {
            	// Slot 0 is skipped, which matches its disabled frame. Editing is allowed only
            	// while no multi entry is registered, and it records the slot and the mode to
            	// return to before switching to character selection.
            	if(ichk != 0 && RegionUtility.IsPointInRect(pt, _rectPt_multi[ichk]))
            	{
            		//角色編成處理
            		if(_GaneralData._playerHoldData._pinfo._arenaDat._idMultisend == -1)
            		{
            			_GaneralData._playerHoldData._playsoundID = 0;
            			_GaneralData._gameParameter._selectPartySlot = ichk;
            			_GaneralData._gameParameter._lastMode = Gamemode.Arena_StageSendmenu;
            			SetNextMode(Gamemode.MenuSelectChar);
            			SetChangeMode(true);
            			//資料保存
            			_GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
            		}
            	}
            }
            // One button does two jobs: it sends when no multi entry exists, and it claims the
            // reward once the cooldown has reached 0 or below. While the cooldown is running it
            // does nothing.
            if(RegionUtility.IsPointInRect(pt, _rectMulti_Send))
            {
            	//統治會送信
            	if(_GaneralData._playerHoldData._pinfo._arenaDat._idMultisend == -1)
            	{
            		_GaneralData._playerHoldData._playsoundID = 0;
                    
                    //送信模式設定
                    _sendMode.SetNext(0);
                    //在處理下一個（等待反應）
                    _modeFlow.SetNext(3);
            	}
            	else if(_GaneralData._playerHoldData._pinfo._arenaDat._multiSendSpan <= 0)
            	{
            		_GaneralData._playerHoldData._playsoundID = 2;
            		//報酬受取処理
            		_resetMode.SetNext(0);
            	}
            }
            // The scout button follows the same send-or-claim rule, using the scout id and the
            // scout cooldown.
            if(RegionUtility.IsPointInRect(pt, _rectScout_Send))
            {
            	
            	//殲滅戰送信
            	if(_GaneralData._playerHoldData._pinfo._arenaDat._idScoutsend == -1)
            	{
            		_GaneralData._playerHoldData._playsoundID = 0;

            		//送信模式設定
                    _sendMode.SetNext(1);
                    //在處理下一個（等待反應）
                    _modeFlow.SetNext(3);
            	}
            	else if(_GaneralData._playerHoldData._pinfo._arenaDat._scoutSendSpan <= 0)
            	{
            		//報酬受取処理
            		_GaneralData._playerHoldData._playsoundID = 2;
            		_resetMode.SetNext(1);
            	}
            	
            }
            }
            break;
        // While waiting for a send reply, a tap on the first menu tile sends the flow back to the
        // status view.
        case 4:
        	// The loop runs only for index 0, so only the first menu tile is tested.
        	for(int ichk=0;ichk < 1;ichk++)
            {
                    if(RegionUtility.IsPointInRect(pt, _menus[ichk]))
                    {
                    	_GaneralData._playerHoldData._playsoundID = 0;

                    	_modeFlow.SetNext(2);
                    }
            }
        	break;
            
        case 5:
        	// On the success message, a tap inside _infoRegion[1] goes back to the status view.
        	if(RegionUtility.IsPointInRect(pt,_infoRegion[1]))
        	{
        		_GaneralData._playerHoldData._playsoundID = 0;
        		//返回狀態顯示
                _modeFlow.SetNext(2);
        	}
        	
        // The step 5 case has no break and falls into default, which only breaks.
        default:
            break;
        }

    }    
}
