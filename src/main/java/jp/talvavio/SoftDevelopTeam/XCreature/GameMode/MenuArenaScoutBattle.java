package jp.talvavio.SoftDevelopTeam.XCreature.GameMode;

import NorraFen.DataAccessRequest;
import NorraFen.ReadStageRequest;
import NorraFen.UserStageInfo;

import Data.SingleCharctorData;

import Effect.EffectManager;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import CyleNor.BackFrameParts;
import CyleNor.BaseMenuPlateParts;
import CyleNor.Battlemenuparts;
import CyleNor.CharParts;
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

import java.util.ArrayList;
import java.util.List;

import jp.talvavio.SoftDevelopTeam.XCreature.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.XCreature.R;
import jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.Generaldata;

public class MenuArenaScoutBattle extends ModeBase
{
	StageBackGround _backPic;
	BaseMenuPlateParts _baseMenu;
	BitmapNumber _bmpNum;
	BackFrameParts _frmParts;
	StatusParts _statusParts;
	Battlemenuparts _battleParts;
	OtherParts _otherParts;
	CharParts _charParts;
	EffectManager _manager;
	
	public MenuArenaScoutBattle(Gamemode nowMode,Resources res,Generaldata dat,GameSystemInfo sysinfo)
	{
		super(nowMode, res,dat,sysinfo);
		_BackColor = Color.BLACK;
		_backPic = PartsFactory.GetMenuBackGroundPicture(res);
		_baseMenu = new BaseMenuPlateParts(res);
		_bmpNum = new BitmapNumber(GameSystemInfo.DecordResource(res, R.drawable.systemnumbers));
		_frmParts = new BackFrameParts(res);
		_statusParts = new StatusParts(res);
		_battleParts = new Battlemenuparts(res);
		_otherParts = new OtherParts(res);
		_charParts = new CharParts(res);
		_GaneralData._SoundBox.BgmPlay(0,_GaneralData._playerHoldData._isplayBGM);
		_manager = new EffectManager();
	}
	
	
	int _gameFrm;
	
	Rect[] _menus = 
		{
			new Rect(0,336,80, 400),
			new Rect(80,336,160,400),
			new Rect(160,336,240,400),
			new Rect(240,336,320,400)
		};
	Rect[] _rectPt_enemy =
		{
			new Rect(56,104,96,144),
			new Rect(104,104,144,144),
			new Rect(152,104,192,144)
		};
	Rect _rectMulti_hero = new Rect(200,104,296,144);
	
	Rect[] _rectPt_player =
		{
			new Rect(56,200,96,240),
			new Rect(104,200,144,240),
			new Rect(152,200,192,240)
		};
	
	List<UserStageInfo> _stageInfo = new ArrayList<UserStageInfo>();
	
	Rect _refreshRgn = new Rect(8,256,104,296);
	Rect _fightRgn = new Rect(216,256,312,296);
	
	SwitchNumber _modeFlow = new SwitchNumber(0); 
	SwitchNumber _isreflesh = new SwitchNumber(-1);
	
	boolean _isReadedHttp = false;
	boolean _isSuccessCmd = false;
	int _watchStageIndex = -1;
	int _changeingcount = 0;
	@Override
	public void SubAction(int freamCount) 
	{
		_manager.RemoveEffects(_GaneralData);
		_manager.StepupEffects();
		//好感度のアップデートは共通で行う
		_GaneralData._playerHoldData._pinfo.MainUpdate(_GaneralData._playerHoldData._recData,_GaneralData._playerHoldData._stgData , _sysInfo);
		_modeFlow.CheckAction();
		// The flow is: 0 sends the stage request, 1 waits for it, 2 browses opponents, 3 sends the
		// battle start request, 4 waits for it, 5 hands over to the battle.
		switch(_modeFlow._nowNum)
		{
			case 0:
				// Cleared so that state 1 accepts only this new request's result.
				_isReadedHttp = false;
				SingleCharctorData[] data = CreatePlayerParty();
				int partyPower = 0;
				for(int ichk = 0;ichk < data.length;ichk++)
				{
					partyPower += data[ichk].GetPower();
				}
				// Asks the server for stages based on the party's total power: SetData gets 150%
				// and 50% of that total, so a power of 200 sends 300 and 100.
				ReadStageRequest request = new ReadStageRequest("http://game-server.example/api/readstage.php");
				request.SetData(1,(int)(partyPower*(1.50)),(int)(partyPower*(0.50)));
				_sysInfo._httpResult = request;
				_sysInfo._httpResult.start();
				_modeFlow._nowNum = 1;
				break;
			case 1:
				// _readed is polled once per frame; _isReadedHttp keeps the result from being
				// taken twice before the state moves on.
				if(!_isReadedHttp && _sysInfo._httpResult != null && _sysInfo._httpResult._readed)
				{
					ReadStageRequest stageReply = (ReadStageRequest)_sysInfo._httpResult;
					_isReadedHttp = true;
					_isSuccessCmd = stageReply._isSuccess;
					_stageInfo = stageReply.GetStages();
					if(_stageInfo.size()  > 0)
					{
						// Picks a random opponent: the 0 to 999 value is taken modulo the list
						// size. With no stages the index stays -1, and DrawMenu then shows the
						// no-stage caution.
						_watchStageIndex = ((int)(Math.random()*1000))%_stageInfo.size();
					}
					// The finished request is cancelled and released so _httpResult is null while
					// browsing, ready for the battle request in state 3.
					_sysInfo._httpResult.Cancel();
					_sysInfo._httpResult = null;
					_modeFlow._nowNum = 2;
				}
				break;
			case 2:
				// Counts down once per frame to 0. While it is above 0 the plate is sliding and
				// both buttons are drawn disabled.
				_changeingcount--;
				if(_changeingcount < 0)
				{
					_changeingcount = 0;
				}
				_isreflesh.CheckAction();
				// -1 means no refresh is pending. OnRelease sets 1 only in state 2 and only when
				// stages exist.
				if(_isreflesh._nowNum != -1)
				{
					if(_stageInfo.size()  > 0)
					{
						_watchStageIndex = ((int)(Math.random()*1000))%_stageInfo.size();
					}
					_isreflesh._nowNum = -1;
					// Six frames of slide animation. DrawEnemyStagePlate_Send turns the counts 6
					// through 0 into offsets 0, -106, -213, 320, 213, 106, 0.
					_changeingcount = 6;
				}
				break;
			case 3:
			{
				_isReadedHttp = false;
				// State 3 is reached only from the fight button, which requires a non-empty list.
				// So _watchStageIndex is a valid index here.
				UserStageInfo selectStage = _stageInfo.get(_watchStageIndex);
				DataAccessRequest battleStartRequest = new DataAccessRequest("http://game-server.example/api/stagebattle_start.php");
				battleStartRequest.SetData(selectStage);
				_sysInfo._httpResult = battleStartRequest;
				_sysInfo._httpResult.start();
				_modeFlow._nowNum = 4;
				break;
			}
			case 4:
			{
				if(!_isReadedHttp && _sysInfo._httpResult != null && _sysInfo._httpResult._readed)
				{
					// A failed request goes back to state 2, with the ticket kept; a completed
					// one lets state 5 start the battle.
					DataAccessRequest battleStartReply = (DataAccessRequest)_sysInfo._httpResult;
					_isReadedHttp = true;
					_sysInfo._httpResult.Cancel();
					_sysInfo._httpResult = null;
					_modeFlow._nowNum = battleStartReply._isSuccess ? 5 : 2;
				}
				break;
			}
			case 5:
			{
				UserStageInfo selectStage = _stageInfo.get(_watchStageIndex);
				// The player party is rebuilt at this point rather than reused from state 0.
				_GaneralData._gameParameter._playerData = CreatePlayerParty();
				_GaneralData._gameParameter._enemyData = selectStage._chardata;
				_GaneralData._gameParameter._playingStage = selectStage;
				//対戦モードであることを伝える、対人戦
				_GaneralData._gameParameter._stagebattleKind = 0;
				//アリーナチケットを消費する
				_GaneralData._playerHoldData._pinfo._arenaDat._battleTicket--;
				SetNextMode(Gamemode.Arena_ScoutBattle);
				SetChangeMode(true);
				break;
			}
			default:
				break;
		}
		// Wraps within 0 to 99. DrawMenu divides it by 5 to blink the fight text.
		_gameFrm++;
		if(99 < _gameFrm)
		{
			_gameFrm = 0;
		}
	}

	/**
	 * 自分のメンバーを取得する
	 * @return
	 */
	private SingleCharctorData[] CreatePlayerParty()
	{
		// Only the first party member is used; the other two slots are always empty data, so power
		// and drawing count just one character.
		return new SingleCharctorData[] 
			{
				_GaneralData._playerHoldData._pinfo.GetChar(_GaneralData._playerHoldData._pinfo._partyMembers[0]),
				SingleCharctorData.CreateEmptyData(),
				SingleCharctorData.CreateEmptyData()
			};
	}
	
	@Override
	public void SubDraw(Canvas canvas) 
	{
		Paint draw = new Paint();
		DrawBackTitle(canvas, draw);
		DrawMenu(canvas,draw);
		DrawButton(canvas,draw);
		//エフェクトの描画
		_manager.DrawEffects(_GaneralData._playerHoldData,_sysInfo,canvas, draw);
	}
	/**
	 * タイトル部分の描画
	 * @param canvas
	 * @param draw
	 */
	private void DrawTopFrm(Canvas canvas,Paint draw)
	{
		
    	FrameBase baseicon = new FrameBase(
    			new Point(0,0), 
    			PartsBase.GetPartsSize(_frmParts.FRM_TOPTITLE), 
    			_frmParts.FRM_TOPTITLE);
    	baseicon.draw(_frmParts._bmpUse,_sysInfo,canvas, draw);
    	
    	FrameBase nameTitle = new FrameBase(
    			new Point(8,4),
    			PartsBase.GetPartsSize(_statusParts.TEXT_NAME),
    			_statusParts.TEXT_NAME
    			);
    	nameTitle.draw(_statusParts._bmpUse,_sysInfo,canvas, draw);
    	
    	int namestartx = 48;
    	for(int ichk = 0;ichk < _GaneralData._playerHoldData._userName.length;ichk++)
    	{
    		_bmpNum.DrawText(new Point(ichk*16+namestartx,4),_GaneralData._playerHoldData._userName[ichk],_sysInfo,canvas, draw);
    	}
    	
    	FrameBase basegold = new FrameBase(
    			new Point(216,4), 
    			PartsBase.GetPartsSize(_statusParts.ICON_GOLD),
    			_statusParts.ICON_GOLD);
    	basegold.draw(
    			_statusParts._bmpUse,
    			_sysInfo,
    			canvas, draw);
    	
    	_bmpNum.DrawSmallNumber(
    			new Point(320-16,4),
    			_GaneralData._playerHoldData._pinfo._gold,
    			0,
    			_sysInfo,canvas,draw,true);
    	
    	
    	FrameBase basestar = new FrameBase(
    			new Point(216,20), 
    			PartsBase.GetPartsSize(_statusParts.ICON_STAR),
    			_statusParts.ICON_STAR);
    	basestar.draw(
    			_statusParts._bmpUse,
    			_sysInfo,
    			canvas, draw);
    	
    	_bmpNum.DrawSmallNumber(
    			new Point(320-16,20),
    			_GaneralData._playerHoldData._pinfo._star,
    			0,
    			_sysInfo,canvas,draw,true);
    	
    	//左下のゲージ描画
    	FrameBase basegrow = new FrameBase(
    				new Point(8,20), 
    				PartsBase.GetPartsSize(_statusParts.ICON_GROWPOINT),
    				_statusParts.ICON_GROWPOINT);
    	basegrow.draw(_statusParts._bmpUse,_sysInfo,canvas, draw);
    	
    	// Fraction of the grow timer's span, clamped to 0..1 and scaled to a 122 pixel gauge. For
    	// example, a ratio of 0.5 draws 61 pixels.
    	double ratio = (double)_GaneralData._playerHoldData._pinfo._growTimer._lastspan/
    					_GaneralData._playerHoldData._pinfo._growTimer._maxspan;
    	if(ratio < 0.0)
    	{
    		ratio = 0.0;
    	}
    	if(1.0 < ratio)
    	{
    		ratio = 1.0;
    	}
    	
    	int gagewidth = (int)(122.0*ratio);
    	// When grow points are at their maximum, the gauge is drawn full whatever the timer says.
    	if(_GaneralData._playerHoldData._pinfo._growPoint_max <= _GaneralData._playerHoldData._pinfo._growPoint)
    	{
    		gagewidth = 122;
    	}
    	
    	FrameBase basegage = new FrameBase(
    			new Point(84,20), 
				new Point(gagewidth,16),
    			_statusParts.GAGE_RED);
    	basegage.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
    	
    	//ゲージの枠を描画する
    	FrameBase basegagefrm = new FrameBase(
    			new Point(80,20), 
				PartsBase.GetPartsSize(_statusParts.GAGE_MAIN_FRM),
    			_statusParts.GAGE_MAIN_FRM);
    	basegagefrm.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
    	
    	//両端の左右バー
    	FrameBase basebar = new FrameBase(
    			new Point(176,20), 
				PartsBase.GetPartsSize(_assistParts.TEXT_BAR),
    			_assistParts.TEXT_BAR);
    	basebar.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
    	
    	//最大数
    	_bmpNum.DrawSmallNumber(
    			new Point(176+32,20),
    			_GaneralData._playerHoldData._pinfo._growPoint_max,
    			0,
    			_sysInfo,canvas,draw,true);
    	
    	//通常カウント
    	_bmpNum.DrawSmallNumber(
    			new Point(176-8,20),
    			_GaneralData._playerHoldData._pinfo._growPoint,
    			0,
    			_sysInfo,canvas,draw,true);
	}
	
	/**
	 * 上にフレームメニューを描画する
	 * @param canvas
	 * @param draw
	 */
	private void DrawMenu(Canvas canvas,Paint draw)
	{
		DrawTopFrm(canvas, draw);
		// States 0 and 1 are still waiting on the stage request, so only the connecting display is
		// shown.
		if(_modeFlow._nowNum == 0 || _modeFlow._nowNum == 1)
		{
			DrawConnecting(canvas);
		}
		else
		{
			if(_watchStageIndex == -1)
			{
				DrawInfomationTextNoButton(new String[] {_baseText.HELP_CAUTION_NONSTAGE}, canvas);
			}
			else
			{

				DrawEnemyStagePlate_Send(canvas, draw);
				//プレイヤーのパーティを描画する
				DrawScoutStagePlayer_Standby(canvas,draw);
				//スタンバイ状態のVSタイトル画面
				{
					FrameBase basevs = new FrameBase(
							new Point(140,150), 
							PartsBase.GetPartsSize(_battleParts.TEXT_VS),
							_battleParts.TEXT_VS);
					basevs.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);
				}
				//対戦相手更新フレーム
				{
					//更新フレーム描画
					Point ptput = new Point(_refreshRgn.left,_refreshRgn.top);
					// Both buttons look disabled while the plate animation runs, matching the
					// countdown in SubAction.
					Rect backpic = _changeingcount == 0 ? _assistParts.BTN_TEXT_BACK : _assistParts.BTN_TEXT_BACK_DISABLE;
					FrameBase backRec = new FrameBase(
							new Point(
									ptput.x,
									ptput.y
									), 
							PartsBase.GetPartsSize(backpic),
							backpic);
					backRec.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
					//テキストフレーム
					FrameBase txRec = new FrameBase(
							new Point(
									ptput.x + 8,
									ptput.y + 12
									), 
							PartsBase.GetPartsSize(_otherParts.TEXT_REFLESH),
							_otherParts.TEXT_REFLESH);
					txRec.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);
				}
				//戦闘開始
				{
					Point ptput = new Point(_fightRgn.left,_fightRgn.top);
					Rect backpic = _changeingcount == 0 ? _assistParts.BTN_TEXT_BACK : _assistParts.BTN_TEXT_BACK_DISABLE;
					FrameBase backRec = new FrameBase(
							new Point(
									ptput.x,
									ptput.y
									), 
							PartsBase.GetPartsSize(backpic),
							backpic);
					backRec.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
					//テキストフレーム
					Rect tx = _battleParts.TEXT_FIGHT_MINI[(_gameFrm/5)%2];
					FrameBase txRec = new FrameBase(
							new Point(
									ptput.x + 8,
									ptput.y + 12
									), 
							PartsBase.GetPartsSize(tx),
							tx);
					txRec.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);
				}
			}
		}
    	//上のヘルプ
    	{
    		//ヘルプフレーム描画
    		Point ptPut = new Point(0,40);
        	FrameBase baseicon = new FrameBase(
        			new Point(ptPut), 
        			PartsBase.GetPartsSize(_otherParts.MINITITLE_BACK), 
        			_otherParts.MINITITLE_BACK);
        	baseicon.draw(_otherParts._bmpUse,_sysInfo,canvas, draw);
        	//上の説明テキスト
        	FrameBase basetx = new FrameBase(
        			new Point(ptPut.x,ptPut.y+4),
        			PartsBase.GetPartsSize(_battleParts.ICON_SCOUT),
        			_battleParts.ICON_SCOUT);
        	basetx.draw(_battleParts._bmpUse,_sysInfo,canvas, draw);
    	}
    	
    	//右上のチケット表示
    	{
    		Point ptPut = new Point(160,40);
        	FrameBase baseicon = new FrameBase(
        			new Point(ptPut), 
        			PartsBase.GetPartsSize(_frmParts.FRM_MINI_TITLE), 
        			_frmParts.FRM_MINI_TITLE);
        	baseicon.draw(_frmParts._bmpUse,_sysInfo,canvas, draw);
    		
    		FrameBase basetxico = new FrameBase(
        			new Point(ptPut),
        			PartsBase.GetPartsSize(_battleParts.TEXT_TICKET),
        			_battleParts.TEXT_TICKET);
        	basetxico.draw(_battleParts._bmpUse,_sysInfo,canvas, draw);
        	
        	// With no tickets left, the recovery span divided by 1000 is shown next to the seconds
        	// text instead of the ready text.
        	if(_GaneralData._playerHoldData._pinfo._arenaDat._battleTicket <= 0)
        	{
        		//テキストの描画
            	FrameBase basetx = new FrameBase(
            			new Point(ptPut.x+64+80,ptPut.y+12),
            			PartsBase.GetPartsSize(_battleParts.TEXT_SEC),
            			_battleParts.TEXT_SEC);
            	basetx.draw(_battleParts._bmpUse,_sysInfo,canvas, draw);
            	
            	_bmpNum.DrawSmallNumber(
            			new Point(ptPut.x+64+72,ptPut.y+4),
            			_GaneralData._playerHoldData._pinfo._arenaDat._recoverSpan/1000,
            			0,
            			_sysInfo,
            			canvas,
            			draw,
            			true);
        	}
        	else
        	{
        		//テキストの描画
            	FrameBase basetx = new FrameBase(
            			new Point(ptPut.x+64,ptPut.y+4),
            			PartsBase.GetPartsSize(_battleParts.TEXT_READY),
            			_battleParts.TEXT_READY);
            	basetx.draw(_battleParts._bmpUse,_sysInfo,canvas, draw);
        	}
    		
    	}
    	
    	//ヘルプフレーム描画
    	{
	    	FrameBase baseup = new FrameBase(
	    			new Point(0,296),
	    			PartsBase.GetPartsSize(_frmParts.FRM_HELP),
	    			_frmParts.FRM_HELP);
	    	baseup.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
	    	
	    	DrawUtility.drawText(
	    			new Point(24,320), 
	    			_baseText.HELP_ARENA_SCOUT_INFO, 
	    			Color.BLACK, 
	    			12, 
	    			_sysInfo, 
	    			canvas);
    	}
	}
	
	/**
	 * プレイヤーのパーティ状況を映し出す
	 * @param canvas
	 * @param draw
	 */
	private void DrawScoutStagePlayer_Standby(Canvas canvas,Paint draw)
	{
		Point ptDraw = new Point(16,168);
		//フレーム
		{
			FrameBase frmBack = new FrameBase(
					new Point(ptDraw.x,ptDraw.y),
					PartsBase.GetPartsSize(_frmParts.FRM_STG_BACK),
					_frmParts.FRM_STG_BACK);
			frmBack.draw(
					_frmParts._bmpUse, 
					_sysInfo,
					canvas,
					draw);
		}
		//画面上部のテキスト
		{
			FrameBase txtScout = new FrameBase(
					new Point(ptDraw.x,ptDraw.y),
					PartsBase.GetPartsSize(_battleParts.TEXT_PLAYER),
					_battleParts.TEXT_PLAYER);
			txtScout.draw(
					_battleParts._bmpUse,
					_sysInfo, 
					canvas,
					draw);
			//パーティ文字
			FrameBase txtParty = new FrameBase(
					new Point(ptDraw.x+24,ptDraw.y+16),
					PartsBase.GetPartsSize(_battleParts.ICON_PARTY),
					_battleParts.ICON_PARTY);
			txtParty.draw(
					_battleParts._bmpUse,
					_sysInfo, 
					canvas,
					draw);
		}
		//メイン画面の描画
		int pownum = 0;
		{
			SingleCharctorData[] data = CreatePlayerParty();
			for(int ichk = 0;ichk < data.length;ichk++)
			{
				Point ptichk = new Point(
						_rectPt_player[ichk].left,
						_rectPt_player[ichk].top);
				// Power is summed over every slot, including empty ones, before the empty check.
				boolean isEmpty = data[ichk].IsEmpty();
				pownum+= data[ichk].GetPower();
				if(!isEmpty)
				{
					//外枠
					Rect rect = ichk == 0 ?  _frmParts.FRM_LVUP_BTN_DISABLE : _frmParts.FRM_LVUP_BTN_BACK;
					FrameBase bacFrm = new FrameBase(
							new Point(ptichk),
							PartsBase.GetPartsSize(rect),
							rect);
					bacFrm.draw(
							_frmParts._bmpUse, 
							_sysInfo,
							canvas,
							draw);
					//キャラクターの描画
					Rect charRect = _charParts.GetCharPic(data[ichk]._charctorID);
					FrameBase charPt = new FrameBase(
							new Point(ptichk),
							_charParts.GetCharDrawSize() ,
							charRect);
					charPt.draw(_charParts._bmpUse, _sysInfo, canvas, draw);
				}
			}
			
			//パワーレベルの描画
			FrameBase txtPow = new FrameBase(
					new Point(ptDraw.x+192,ptDraw.y),
					PartsBase.GetPartsSize(_battleParts.TEXT_POW),
					_battleParts.TEXT_POW);
			txtPow.draw(
					_battleParts._bmpUse,
					_sysInfo, 
					canvas,
					draw);
			
		}
		{
			_bmpNum.DrawSmallNumber(
					new Point(ptDraw.x+256,ptDraw.y),
					pownum,
					0,
					_sysInfo,
					canvas,
					draw,
					true);
		}
	}
	
	/**
	 * エネミーのステージ情報を描画する。
	 * @param canvas
	 * @param draw
	 */
	private void DrawEnemyStagePlate_Send(Canvas canvas,Paint draw)
	{
		int offset = 0;
		// Counts 4 to 6 move the plate left from 0 toward -320. Counts 1 to 3 bring it back from
		// +320 toward 0. For example, count 5 gives ratio 2/3 and an offset of -106, and count 2
		// gives 213.
		if(3 < _changeingcount)
		{
			int FRM_NUM = 3;
			int frm = _changeingcount-3;
			double ratio = (double)frm/FRM_NUM ;
			if(ratio < 0.0)
	    	{
	    		ratio = 0.0;
	    	}
	    	else if(1.0 < ratio)
	    	{
	    		ratio = 1.0;
	    	}
	    	offset = -(int)(320*(1-ratio));
		}
		else
		{
			int FRM_NUM = 3;
			int frm = _changeingcount;
			double ratio = (double)frm/FRM_NUM ;
			if(ratio < 0.0)
	    	{
	    		ratio = 0.0;
	    	}
	    	else if(1.0 < ratio)
	    	{
	    		ratio = 1.0;
	    	}
	    	offset = (int)(320*ratio);
		}
		
		// Only reached when _watchStageIndex is not -1, as DrawMenu checks before calling.
		UserStageInfo tag = _stageInfo.get(_watchStageIndex);
		Point ptDraw = new Point(16+offset,72);
		//フレーム
		{
			FrameBase frmBack = new FrameBase(
					new Point(ptDraw.x,ptDraw.y),
					PartsBase.GetPartsSize(_frmParts.FRM_STG_BACK),
					_frmParts.FRM_STG_BACK);
			frmBack.draw(
					_frmParts._bmpUse, 
					_sysInfo,
					canvas,
					draw);
		}
		// Only the frame slides. The text, characters and numbers are drawn only once the
		// animation has finished.
		if(_changeingcount == 0)
		{
			//画面上部のテキスト
			{
				FrameBase txtScout = new FrameBase(
						new Point(ptDraw.x,ptDraw.y),
						PartsBase.GetPartsSize(_battleParts.TEXT_AR_ENEMY),
						_battleParts.TEXT_AR_ENEMY);
				txtScout.draw(
						_battleParts._bmpUse,
						_sysInfo, 
						canvas,
						draw);
				//パーティ文字
				FrameBase txtParty = new FrameBase(
						new Point(ptDraw.x+24,ptDraw.y+16),
						PartsBase.GetPartsSize(_battleParts.ICON_PARTY),
						_battleParts.ICON_PARTY);
				txtParty.draw(
						_battleParts._bmpUse,
						_sysInfo, 
						canvas,
						draw);
				
				
				//プレイヤー名の描画
				int namestartx = 72;
				int[] name = tag.GetplayerName();
		    	for(int ichk = 0;ichk < name.length;ichk++)
		    	{
		    		_bmpNum.DrawText(
		    				new Point(ptDraw.x+namestartx+ichk*16,ptDraw.y),
		    				name[ichk],
		    				_sysInfo,
		    				canvas, 
		    				draw);
		    	}
				
			}
			//メイン画面の描画
			{
				SingleCharctorData[] data = tag._chardata;
				// The enemy party length must not exceed the three positions in _rectPt_enemy.
				for(int ichk = 0;ichk < data.length;ichk++)
				{
					Point ptichk = new Point(
							_rectPt_enemy[ichk].left,
							_rectPt_enemy[ichk].top);
					boolean isEmpty = data[ichk].IsEmpty();
					if(!isEmpty)
					{
						//外枠
						Rect rect = ichk == 0 ?  _frmParts.FRM_LVUP_BTN_DISABLE : _frmParts.FRM_LVUP_BTN_BACK;
						FrameBase bacFrm = new FrameBase(
								new Point(ptichk),
								PartsBase.GetPartsSize(rect),
								rect);
						bacFrm.draw(
								_frmParts._bmpUse, 
								_sysInfo,
								canvas,
								draw);
						//キャラクターの描画
						Rect charRect = _charParts.GetCharPic(data[ichk]._charctorID);
						FrameBase charPt = new FrameBase(
								new Point(ptichk),
								_charParts.GetCharDrawSize() ,
								charRect);
						charPt.draw(_charParts._bmpUse, _sysInfo, canvas, draw);
					}
				}
			}
			
			
			
			//スキル表示
			{
				//アイコン
				FrameBase txtSkill = new FrameBase(
						new Point(ptDraw.x+48*3,ptDraw.y+34),
						PartsBase.GetPartsSize(_statusParts.ICON_SKILL),
						_statusParts.ICON_SKILL);
				txtSkill.draw(
						_statusParts._bmpUse, 
						_sysInfo,
						canvas,
						draw);
				//数字部分
				_bmpNum.DrawSmallNumber(
						new Point(ptDraw.x+208,ptDraw.y+34),
						tag._chardata[0].GetSkillCnt(),
						0,
						_sysInfo,
						canvas,
						draw,
						true);
			}
			
			//勝利数敗北数
			{
				FrameBase txtWin = new FrameBase(
						new Point(ptDraw.x+48*2,ptDraw.y+16),
						PartsBase.GetPartsSize(_battleParts.TEXT_WINCOUNT),
						_battleParts.TEXT_WINCOUNT);
				txtWin.draw(
						_battleParts._bmpUse, 
						_sysInfo,
						canvas,
						draw);
				
				//数字部分
				_bmpNum.DrawSmallNumber(
						new Point(ptDraw.x+48*3,ptDraw.y+16),
						0,
						0,
						_sysInfo,
						canvas,
						draw,
						true);
				
				FrameBase txtLose = new FrameBase(
						new Point(ptDraw.x+48*3+16,ptDraw.y+16),
						PartsBase.GetPartsSize(_battleParts.TEXT_LOSECOUNT),
						_battleParts.TEXT_LOSECOUNT);
				txtLose.draw(
						_battleParts._bmpUse, 
						_sysInfo,
						canvas,
						draw);
				
				//数字部分
				_bmpNum.DrawSmallNumber(
						new Point(ptDraw.x+216,ptDraw.y+16),
						0,
						0,
						_sysInfo,
						canvas,
						draw,
						true);
				
				
			}
			
			//パワーレベルの描画
			{
				FrameBase txtPow = new FrameBase(
						new Point(ptDraw.x+192,ptDraw.y),
						PartsBase.GetPartsSize(_battleParts.TEXT_POW),
						_battleParts.TEXT_POW);
				txtPow.draw(
						_battleParts._bmpUse,
						_sysInfo, 
						canvas,
						draw);
				//数字部分
				_bmpNum.DrawSmallNumber(
						new Point(ptDraw.x+256,ptDraw.y),
						tag.power,
						0,
						_sysInfo,
						canvas,
						draw,
						true);
			}
		}
	}
	
	private void DrawBackTitle(Canvas canvas,Paint draw)
	{
		//背景を描画
		FrameBase backGround = new FrameBase(
				new Point(0,0),
				PartsBase.GetPartsSize(_backPic.BACK_GROUND_PICTURESIZE),
				_backPic.BACK_GROUND_PICTURESIZE);
		backGround.draw(_backPic._bmpUse,_sysInfo,canvas,draw);
	}
	
	public void DrawButton(Canvas canvas,Paint draw)
	{
		DrawSingleMenu(
				new Point(_menus[0].left,_menus[0].top),
				_baseMenu.PLATE_TEXT_BACK,
				canvas,
				draw,
				_nowmode == Gamemode.MenuHero);
		
		DrawSingleMenu(
				new Point(_menus[1].left,_menus[1].top),
				_baseMenu.PLATE_TEXT_EMPTY,
				canvas,
				draw,
				_nowmode == Gamemode.MenuFarm);
		
		DrawSingleMenu(
				new Point(_menus[2].left,_menus[2].top),
				_baseMenu.PLATE_TEXT_EMPTY,
				canvas,
				draw,
				_nowmode == Gamemode.MenuArena);
		
		DrawSingleMenu(
				new Point(_menus[3].left,_menus[3].top),
				_baseMenu.PLATE_TEXT_EMPTY,
				canvas,
				draw,
				_nowmode == Gamemode.MenuOther);
	}
	
	
	public void DrawSingleMenu(Point posPoint,Rect[] title,Canvas canvas,Paint draw,boolean isSelect)
	{
		FrameBase backPic = new FrameBase(
				posPoint,
				PartsBase.GetPartsSize(_baseMenu.PLATE_BACK[0]),
				_baseMenu.PLATE_BACK[isSelect ? 1 : 0]);
		backPic.draw(_baseMenu._bmpUse,_sysInfo, canvas, draw);
		
		//選択状態ならずらす
		int offset = isSelect ? 16 : 24;
		
		FrameBase textPic = new FrameBase(
				new Point(posPoint.x,posPoint.y+offset),
				PartsBase.GetPartsSize(title[0]),
				title[isSelect ? 1 : 0]);
		textPic.draw(_baseMenu._bmpUse, _sysInfo, canvas, draw);
	}
	
	
	@Override
	protected void OnRelease(MotionEvent event) 
	{
		Point pt = _sysInfo.GetPosition(event.getX(), event.getY());
		// Each entry is checked against _menus at the same index, so only the first tab area leads
		// back to the arena menu.
		Gamemode[] modestep = 
			{
				Gamemode.MenuArena
			};
		//各モードへのボタン
		for(int ichk = 0;ichk < modestep.length;ichk++)
		{
			if(modestep[ichk] != _nowmode && 
					RegionUtility.IsPointInRect(pt, _menus[ichk]))
			{
				_GaneralData._playerHoldData._playsoundID = 0;
				SetNextMode(modestep[ichk]);
				SetChangeMode(true);
				// Player data is saved before leaving for the other mode.
				_GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
			}
		}
		
		//タブ以外の部分
		if(_modeFlow._nowNum == 2)
		{
			//リフレッシュ
			if(RegionUtility.IsPointInRect(pt, _refreshRgn) && 
					_stageInfo.size() > 0)
			{
				_GaneralData._playerHoldData._playsoundID = 0;
				_isreflesh.SetNext(1);
			}
			
			//戦闘開始
			if(RegionUtility.IsPointInRect(pt, _fightRgn) && 
					_stageInfo.size() > 0 &&
					_GaneralData._playerHoldData._pinfo._arenaDat._battleTicket > 0)
			{
				_GaneralData._playerHoldData._playsoundID = 0;
				// The state change takes effect through CheckAction at the start of the next
				// SubAction.
				_modeFlow.SetNext(3);
			}
		}
		
	}
}
