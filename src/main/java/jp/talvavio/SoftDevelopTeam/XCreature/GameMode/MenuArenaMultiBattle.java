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

public class MenuArenaMultiBattle extends ModeBase {
	int _gameFrm;
	Rect _menus[] = {
			new Rect(0,336,80,400),
			new Rect(80,336,160,400),
			new Rect(160,336,240,400),
			new Rect(240,336,320,400)
	};
    Rect _rectPt_enemy[] = {   // PTメンバーの詳細ボタン
    		new Rect(56,104,96,144),
    	    new Rect(104,104,144,144),
    	    new Rect(152,104,192,144)
    };
    Rect _rectMulti_hero = new Rect(200,104,296,144);
    Rect _rectPt_player[] = {   // PTメンバーの詳細ボタン
    		new Rect(56,200,96,240),
    	    new Rect(104,200,144,240),
    	    new Rect(152,200,192,240)
    };
	List<UserStageInfo> _stageInfo = new ArrayList<UserStageInfo>();	// ステージデータ
    Rect _refreshRgn = new Rect(8,
    		256,
    		104,
    		296);
    Rect _fightRgn = new Rect(216,
    		256,
    		312,
    		296);

    // 0:更新開始 1:更新終了待ち 2:ｽﾃｰｼﾞ選択待ち 3:バトル準備開始 4:バトル準備待ち 5:バトルへ
    SwitchNumber _modeFlow = new SwitchNumber(0);
    SwitchNumber _isreflesh = new SwitchNumber(-1);
    boolean _isReadedHttp = false;	//　レス読み込み済み
    boolean _isSuccessCmd = false;	//　通信成功フラグ
    int _watchStageIndex = -1;	 // ｽﾃｰｼﾞ選択状態（表示）
    int _changeingcount  = 0;        // リフレッシュの演出カウント

    StageBackGround _backPic;	//　背景画像パーツ
    BaseMenuPlateParts _baseMenu;
    BitmapNumber _bmpNum;
    BackFrameParts _frmParts;
    StatusParts _statusParts;
    Battlemenuparts _battleParts;
    OtherParts _otherParts;
    CharParts _charParts;
    EffectManager _manager;

	public MenuArenaMultiBattle(Gamemode mode,
			Resources r,
			Generaldata data,
			GameSystemInfo info) {
		super(mode, r,data,info);
		
		_BackColor = Color.BLACK;
        _backPic = PartsFactory.GetMenuBackGroundPicture(r);
        _baseMenu = new BaseMenuPlateParts(r);
        _bmpNum = new BitmapNumber(GameSystemInfo.DecordResource(r, R.drawable.systemnumbers));
        _frmParts = new BackFrameParts(r);
        _statusParts = new StatusParts(r);
        _battleParts = new Battlemenuparts(r);
        _otherParts = new OtherParts(r);
        _charParts = new CharParts(r);
        _GaneralData._SoundBox.BgmPlay(0, _GaneralData._playerHoldData._isplayBGM);
        _manager = new EffectManager();
 	}

	//--------------------------------------------------------------------------
	//処理概要	:	時間による処理など[サブクラスで変更]
	//引き数		:	経過フレーム数
	//戻り値		:	なし
	//--------------------------------------------------------------------------
	@Override
	public void SubAction(int freamCount){
		_manager.RemoveEffects(_GaneralData);
		_manager.StepupEffects();
		_GaneralData._playerHoldData._pinfo.MainUpdate( _GaneralData._playerHoldData._recData, _GaneralData._playerHoldData._stgData, _sysInfo );
		// CheckAction runs before _nowNum is read, so the switch below works on the checked state.
		_modeFlow.CheckAction();
		// Flow states: 0 sends the stage request, 1 waits for its reply, 2 waits for refresh or
		// fight, 3 sends the battle-start request, 4 waits for that reply, and 5 hands over to the
		// battle.
		switch (_modeFlow._nowNum){
        case 0:

            // 更新開始
            _isReadedHttp = false;
            	
            // マルチマップを読む
            SingleCharctorData data[] = CreatePlayerParty();
            // Total power of the three party slots. It is used to build the server's search range.
            int partyPower = 0;
            for (int ichk = 0; ichk < data.length; ichk++){
            	partyPower += data[ichk].GetPower();
            }

            ReadStageRequest request = new ReadStageRequest("http://game-server.example/app/vb/readstage.php");

            // Asks the server for stages whose power lies between 60% and 120% of the party's
            // total power. For example, a party power of 500 sends 600 as the upper bound and 300
            // as the lower one; both are cut down to int.
            request.SetData( 0, (int)(partyPower * 1.2),(int)( partyPower * 0.6));
            // 要求送信
            _sysInfo._httpResult = request;
            _sysInfo._httpResult.start();

            _modeFlow._nowNum = 1;
            break;
        // 更新終了
        case 1:
                // Once the reply has been read, this state does nothing more. The transition to 2
                // has already been set below.
                if (_isReadedHttp){ // memo:ここは処理なし

                }
            else
                if (_sysInfo._httpResult != null &&_sysInfo._httpResult._readed == true){
                    request = (ReadStageRequest) _sysInfo._httpResult;
                    _isReadedHttp = true;
                    _isSuccessCmd = request._isSuccess;
                    _stageInfo = request.GetStages();
                    if (_stageInfo.size() > 0){
                        // Math.random() * 1000 gives 0 to 999, and the modulo turns it into an
                        // index that is always inside the list. With 3 stages, a draw of 742 picks
                        // index 742 % 3 = 1. It is guarded by size() > 0, so with no stages
                        // _watchStageIndex stays at -1.
                        _watchStageIndex = (int)(Math.random() * 1000.0f) % _stageInfo.size();
                    }
                    // The finished request is cancelled and cleared, so later states and other
                    // screens do not see this reply as a new one.
                    _sysInfo._httpResult.Cancel();
                    _sysInfo._httpResult = null;

                    _modeFlow._nowNum = 2;
                }
             break;
        // ｽﾃｰｼﾞ選択または更新ﾝﾎﾞﾀﾝ待ち
        case 2:
        	// Counts down one step per frame and never goes below 0. Zero means no refresh
        	// animation is running.
        	_changeingcount--;
        	if (_changeingcount < 0){
        		_changeingcount = 0;
        	}
            _isreflesh.CheckAction();
            if (_isreflesh._nowNum != -1){
                    
                if (_stageInfo.size() > 0){
                    _watchStageIndex = (int)(Math.random() * 1000.0f) % _stageInfo.size();
                    // Six frames of slide animation. DrawEnemyStagePlate_Send splits them into
                    // three frames out and three frames in.
                    _changeingcount = 6;
                }
                _isreflesh._nowNum = -1;
            }
            break;
        // バトル準備ＨＴＴＰスタート
        case 3:
            // 更新開始
            _isReadedHttp = false;

            // バトル準備
            UserStageInfo selectStage = _stageInfo.get( _watchStageIndex );
            DataAccessRequest request_b = new DataAccessRequest("http://game-server.example/app/vb/stagebattle_start.php");
            request_b.SetData( selectStage );
            // 要求送信
            _sysInfo._httpResult = request_b;
            _sysInfo._httpResult.start();

            _modeFlow._nowNum = 4;
            break;
        // バトル準備
        case 4:
                if (_isReadedHttp){
                    // memo:ここは処理なし
                }
            else
                if (_sysInfo._httpResult != null &&_sysInfo._httpResult._readed == true){
                    // A failed request goes back to state 2, with the ticket kept; a completed
                    // one goes on to state 5.
                    request_b = (DataAccessRequest) _sysInfo._httpResult;
                    _isReadedHttp = true;
                    _sysInfo._httpResult.Cancel();
                    _sysInfo._httpResult = null;

                    _modeFlow._nowNum = request_b._isSuccess ? 5 : 2;
                }
            break;
        // バトル準備(成功)->バトルへ
        case 5:
            // バトルモードへ移行
            selectStage = _stageInfo.get( _watchStageIndex );
            // The player party is read again here, so slot changes made after the request was sent
            // are included.
            _GaneralData._gameParameter._playerData = CreatePlayerParty();
            _GaneralData._gameParameter._enemyData = selectStage._chardata;
            _GaneralData._gameParameter._playingStage = selectStage;
            _GaneralData._gameParameter._stagebattleKind = 0;
            // 残り挑戦回数を減らす
            _GaneralData._playerHoldData._pinfo._arenaDat._battleTicket--;
            
            SetNextMode(Gamemode.Arena_MultiBattle);
            SetChangeMode(true);
            break;
		}
		// _gameFrm wraps from 0 to 99. Because 100 is a multiple of 10, the blink at
		// TEXT_FIGHT_MINI keeps its rhythm across the wrap.
		_gameFrm++;
		if ( 99 < _gameFrm){
			_gameFrm = 0;
		}
	}
    /**
     * パーティ取得
     * @return
     */
    private SingleCharctorData[] CreatePlayerParty(){
        // The party always has exactly three entries, one per _partyMembers slot. Empty slots come
        // back as data whose IsEmpty() is true, not as missing entries.
        return new SingleCharctorData[]{_GaneralData._playerHoldData._pinfo.GetChar(_GaneralData._playerHoldData._pinfo._partyMembers[0]),
                _GaneralData._playerHoldData._pinfo.GetChar(_GaneralData._playerHoldData._pinfo._partyMembers[1]),
                _GaneralData._playerHoldData._pinfo.GetChar(_GaneralData._playerHoldData._pinfo._partyMembers[2])};
    }
	//--------------------------------------------------------------------------
	//処理概要	:	描画[サブクラスで変更]
	//引き数		:	キャンバス
	//				:	オプション
	//戻り値		:	なし
	//--------------------------------------------------------------------------
	@Override
	public void SubDraw(Canvas canvas){
		Paint mPaint = new Paint();     // 汎用ﾍﾟｲﾝﾄ
		
		DrawBackTitle(canvas,mPaint);
		DrawMenu(canvas,mPaint);
		DrawButton(canvas,mPaint);
        _manager.DrawEffects(_GaneralData._playerHoldData, _sysInfo, canvas, mPaint);
	}

    /**
     * トップのフレーム描画
     * @param canvas
     * @param mPaint
     */
    private void DrawTopFrm(Canvas canvas,Paint mPaint){
    		FrameBase baseicon;
        	baseicon = new FrameBase(new Point(0,0),PartsBase.GetPartsSize(_frmParts.FRM_TOPTITLE),_frmParts.FRM_TOPTITLE);
            baseicon.draw(_frmParts._bmpUse, _sysInfo, canvas, mPaint );

        	// アイコン
            baseicon = new FrameBase(new Point(8,4),PartsBase.GetPartsSize(_statusParts.TEXT_NAME),_statusParts.TEXT_NAME);
            baseicon.draw(_statusParts._bmpUse, _sysInfo, canvas, mPaint );
            // ユーザー名
            int namestartx = 48;
            for(int ichk = 0;ichk < _GaneralData._playerHoldData._userName.length;ichk++){
                _bmpNum.DrawText(new Point(ichk * 16 + namestartx,4), _GaneralData._playerHoldData._userName[ichk], _sysInfo, canvas, mPaint);
            }
            // ゴールド
            baseicon = new FrameBase(new Point(216,4),PartsBase.GetPartsSize(_statusParts.ICON_GOLD),_statusParts.ICON_GOLD);
            baseicon.draw(_statusParts._bmpUse, _sysInfo, canvas, mPaint );

            _bmpNum.DrawSmallNumber(new Point(304,4),
            	_GaneralData._playerHoldData._pinfo._gold,0, _sysInfo, canvas, mPaint,true);

            // 星
            baseicon = new FrameBase(new Point(216,20),
            		PartsBase.GetPartsSize(_statusParts.ICON_STAR),_statusParts.ICON_STAR);
            baseicon.draw(_statusParts._bmpUse, _sysInfo, canvas, mPaint );

            _bmpNum.DrawSmallNumber(new Point(304,20),
            	_GaneralData._playerHoldData._pinfo._star, 0, _sysInfo, canvas, mPaint,true);


        	// アイコン
            baseicon = new FrameBase(new Point(8,20),
            		PartsBase.GetPartsSize(_statusParts.ICON_GROWPOINT),_statusParts.ICON_GROWPOINT);
            baseicon.draw(_statusParts._bmpUse, _sysInfo, canvas, mPaint );

            // ゲージ
            double ratio = (double)_GaneralData._playerHoldData._pinfo._growTimer._lastspan / _GaneralData._playerHoldData._pinfo._growTimer._maxspan;
            if ( ratio < 0){
            	ratio = 0;
            }
            if ( 1.0 < ratio){
            	ratio = 1;
            }
            // 最大になってるかどうか
            int gagewidth = (int)(122.0 * ratio);
            // Once the points are at their maximum, the gauge is drawn full whatever the timer
            // shows.
            if ( _GaneralData._playerHoldData._pinfo._growPoint >= _GaneralData._playerHoldData._pinfo._growPoint_max ){
            	gagewidth = 122;
            }
            baseicon = new FrameBase(new Point(
            		84,
            		20),
            		new Point(gagewidth,
            		16),_statusParts.GAGE_RED);
           baseicon.draw(_statusParts._bmpUse, _sysInfo, canvas, mPaint );
            // ゲージ飾り
            baseicon = new FrameBase(new Point(80,20),
            		PartsBase.GetPartsSize(_statusParts.GAGE_MAIN_FRM),_statusParts.GAGE_MAIN_FRM);
           baseicon.draw(_statusParts._bmpUse, _sysInfo, canvas, mPaint );

           // 最大値バー
           baseicon = new FrameBase(new Point(
        		   176,
        		   20),
        		   PartsBase.GetPartsSize(_assistParts.TEXT_BAR),_assistParts.TEXT_BAR);
          baseicon.draw(_assistParts._bmpUse, _sysInfo, canvas, mPaint );

          _bmpNum.DrawSmallNumber(new Point(208,20),
             	_GaneralData._playerHoldData._pinfo._growPoint_max, 0, _sysInfo, canvas, mPaint,true);

          _bmpNum.DrawSmallNumber(new Point(168,20),
             	_GaneralData._playerHoldData._pinfo._growPoint, 0, _sysInfo, canvas, mPaint,true);
    }

	//--------------------------------------------------------------------------
	//処理概要	:	メニューの背景描画
	//戻り値		:	なし
	//--------------------------------------------------------------------------
	private void DrawMenu(Canvas canvas,Paint mPaint){
		// トップメニュー
		DrawTopFrm(canvas,mPaint);
		// States 0 and 1 show only the connecting screen, because no stage data is present yet.
		if ( _modeFlow._nowNum == 0 || _modeFlow._nowNum == 1){
			DrawConnecting(canvas);		// 接続中画面
		}else{
            // -1 means the reply held no stages, so a notice is drawn instead of the plates and
            // buttons.
            if (_watchStageIndex == -1){
            	// ｽﾃｰｼﾞ未選択時
            	DrawInfomationTextNoButton(new String[] { _baseText.HELP_CAUTION_NONSTAGE },canvas);
            }else{
            	DrawEnemyStagePlate_Send(canvas,mPaint);	// 敵データ
            	DrawScoutStagePlayer_Standby(canvas,mPaint);	// プレイヤーデータ
            	FrameBase basevs = new FrameBase(new Point(140,150),
            			PartsBase.GetPartsSize(_battleParts.TEXT_VS),_battleParts.TEXT_VS);
            	basevs.draw(_battleParts._bmpUse, _sysInfo, canvas, mPaint );

            	
            	// リフレッシュボタン描画
            	Rect backPic;
            	Point ptput = new Point(_refreshRgn.left,_refreshRgn.top);
                // Both buttons show the disabled back while the slide is running, matching the
                // rule in OnRelease that ignores taps then.
                if( _changeingcount == 0 ){
                	backPic = _assistParts.BTN_TEXT_BACK;
                }else{
                	backPic = _assistParts.BTN_TEXT_BACK_DISABLE;
                }
            	// 選択背景描画
            	FrameBase backRec = new FrameBase(new Point(ptput.x,ptput.y),PartsBase.GetPartsSize(backPic), backPic);
            	backRec.draw(_assistParts._bmpUse, _sysInfo, canvas, mPaint );
            	// テキスト描画
            	FrameBase txRec = new FrameBase(new Point(ptput.x + 8,ptput.y + 12),PartsBase.GetPartsSize(_otherParts.TEXT_REFLESH), _otherParts.TEXT_REFLESH);
            	txRec.draw(_otherParts._bmpUse, _sysInfo, canvas, mPaint );
            	
            	// 挑戦ボタン描画
            	ptput = new Point(_fightRgn.left,_fightRgn.top);
                if( _changeingcount == 0 ){
                	backPic = _assistParts.BTN_TEXT_BACK;
                }else{
                	backPic = _assistParts.BTN_TEXT_BACK_DISABLE;
                }
            	// 選択背景描画
            	FrameBase backRec2 = new FrameBase(new Point(ptput.x,ptput.y),PartsBase.GetPartsSize(backPic), backPic);
            	backRec2.draw(_assistParts._bmpUse, _sysInfo, canvas, mPaint );
            	// テキスト描画
            	Rect tx = _battleParts.TEXT_FIGHT_MINI[(_gameFrm / 5) % 2];
            	FrameBase txRec2 = new FrameBase(new Point(ptput.x + 8,ptput.y + 12),PartsBase.GetPartsSize(tx), tx);
            	txRec2.draw(_battleParts._bmpUse, _sysInfo, canvas, mPaint );
            }

		}

		// ミニタイトル描画
    	FrameBase baseicon;
    	Point ptPut = new Point(0,40);
    	// 底のみ
        baseicon = new FrameBase(new Point(ptPut),PartsBase.GetPartsSize(_otherParts.MINITITLE_BACK),_otherParts.MINITITLE_BACK);
        baseicon.draw(_otherParts._bmpUse, _sysInfo, canvas, mPaint );
        FrameBase basetx = new FrameBase(new Point(ptPut.x,ptPut.y + 4),PartsBase.GetPartsSize(_battleParts.ICON_MULTI), _battleParts.ICON_MULTI);
        basetx.draw(_battleParts._bmpUse, _sysInfo, canvas, mPaint );

        // 枠描画
        Point ptPut2 = new Point(160,40);
        baseicon = new FrameBase(new Point(ptPut2),PartsBase.GetPartsSize(_frmParts.FRM_MINI_TITLE),_frmParts.FRM_MINI_TITLE);
        baseicon.draw(_frmParts._bmpUse, _sysInfo, canvas, mPaint );

        // テキスト描画
        baseicon = new FrameBase(new Point(ptPut2),PartsBase.GetPartsSize(_battleParts.TEXT_TICKET),_battleParts.TEXT_TICKET);
        baseicon.draw(_battleParts._bmpUse, _sysInfo, canvas, mPaint );
        // With no tickets left, the time until recovery is shown instead of the ready text, as
        // _recoverSpan divided by 1000.
        if ( _GaneralData._playerHoldData._pinfo._arenaDat._battleTicket <= 0 ){
        		basetx = new FrameBase(new Point(ptPut2.x + 144,ptPut2.y + 12),PartsBase.GetPartsSize(_battleParts.TEXT_SEC), _battleParts.TEXT_SEC);
        		basetx.draw(_battleParts._bmpUse, _sysInfo, canvas, mPaint );
        		_bmpNum.DrawSmallNumber(new Point(ptPut2.x + 136,ptPut2.y + 4),
        				_GaneralData._playerHoldData._pinfo._arenaDat._recoverSpan / 1000L, 0, _sysInfo, canvas, mPaint,true);
        }else{
            basetx = new FrameBase(new Point(ptPut2.x + 64,ptPut2.y + 4),PartsBase.GetPartsSize(_battleParts.TEXT_READY), _battleParts.TEXT_READY);
            basetx.draw(_battleParts._bmpUse, _sysInfo, canvas, mPaint );

        }


        // ヘルプフレームの描画
        baseicon = new FrameBase(new Point(0,296),PartsBase.GetPartsSize(_frmParts.FRM_HELP),_frmParts.FRM_HELP);
        baseicon.draw(_frmParts._bmpUse, _sysInfo, canvas, mPaint );

   		DrawUtility.drawText(new Point(24,320)
				 ,_baseText.HELP_ARENA_SCOUT_INFO, Color.BLACK, 12, _sysInfo, canvas);

	}
	//--------------------------------------------------------------------------
	//処理概要	:	マルチバトル用プレイヤーステージ
	//戻り値		:	なし
	//--------------------------------------------------------------------------
    private void DrawScoutStagePlayer_Standby(Canvas canvas,Paint mPaint){
    		
    		FrameBase frmBack,txtParty,txtMulti,txtPow,bactx;
        	Rect rectBack;
    		// 描画開始座標
        	Point ptDraw = new Point(16,168);
        	// 枠の背景描画
        	frmBack = new FrameBase(new Point(ptDraw.x,ptDraw.y),PartsBase.GetPartsSize(_frmParts.FRM_STG_BACK),_frmParts.FRM_STG_BACK);
        	frmBack.draw(_frmParts._bmpUse, _sysInfo, canvas, mPaint );
        	// 「PLAYER」描画
        	txtMulti = new FrameBase(new Point(ptDraw.x,ptDraw.y),PartsBase.GetPartsSize(_battleParts.TEXT_PLAYER),_battleParts.TEXT_PLAYER);
        	txtMulti.draw(_battleParts._bmpUse, _sysInfo, canvas, mPaint );
    		// 「PARTY」描画
        	txtParty = new FrameBase(
                    new Point(ptDraw.x + 24,ptDraw.y + 16),
                    PartsBase.GetPartsSize(_battleParts.ICON_PARTY),_battleParts.ICON_PARTY);
        	txtParty.draw(_battleParts._bmpUse, _sysInfo, canvas, mPaint );

            int pownum = 0;
    		
    		// パーティ描画(アイコン下部に書く)
    	    SingleCharctorData data[] = CreatePlayerParty();

    		SingleCharctorData charSelecting;
    		// Empty slots still add GetPower() to the total. The displayed POW is the same sum
    		// that was sent as the search base.
    		for(int ichk = 0;ichk < data.length;ichk++){
    			// ﾀﾞﾐｰｸﾞﾗﾌｨｯｸ
                Point ptichk = new Point(_rectPt_player[ichk].left, _rectPt_player[ichk].top );
    			// Only slot 0 uses the disabled back, matching OnRelease, where slot 0 does not
    			// open character selection.
    			if ( ichk != 0 ){
    				rectBack = _frmParts.FRM_LVUP_BTN_BACK;
    			}else{
    				rectBack = _frmParts.FRM_LVUP_BTN_DISABLE;
    			}
    			FrameBase bacFrm = new FrameBase(new Point(ptichk),PartsBase.GetPartsSize(rectBack),rectBack);
    			bacFrm.draw(_frmParts._bmpUse, _sysInfo, canvas, mPaint );

    			// ｷｬﾗｸﾀｰがいるかどうか
        		boolean isEmpty = data[ichk].IsEmpty();
        		pownum += data[ichk].GetPower();
        		if  ( isEmpty == false ){
        			// ﾏｽﾀﾞｰ(計算式用)
        			charSelecting = data[ichk];
        			// This repeats the IsEmpty check made above on the same object, so the else
        			// branch is reached only if the second call disagrees with the first.
        			if ( charSelecting.IsEmpty() == false ){
                	Rect charRect = _charParts.GetCharPic(charSelecting._charctorID);
                	FrameBase charPt = new FrameBase(new Point(ptichk),_charParts.GetCharDrawSize(), charRect);
                	charPt.draw(_charParts._bmpUse, _sysInfo, canvas, mPaint );
        			}else{
        				isEmpty = true;
        			}
        		}
        		if ( isEmpty ){
           			 bactx = new FrameBase(new Point(ptichk.x,ptichk.y + 12),
           		  			PartsBase.GetPartsSize(_battleParts.ICON_TAPTOSEL), _battleParts.ICON_TAPTOSEL);
           			 bactx.draw(_battleParts._bmpUse, _sysInfo, canvas, mPaint );
        		}

    		}
    		
    		// 「POW」描画
        	txtPow = new FrameBase(
                    new Point(ptDraw.x + 192,ptDraw.y),
                    PartsBase.GetPartsSize(_battleParts.TEXT_POW),_battleParts.TEXT_POW);
            txtPow.draw(_battleParts._bmpUse, _sysInfo, canvas, mPaint );

            _bmpNum.DrawSmallNumber(new Point(ptDraw.x + 256,ptDraw.y),
            	pownum,0, _sysInfo, canvas, mPaint,true);
    		
    }
	//--------------------------------------------------------------------------
	//処理概要	:	敵ステージプレート描画(スクロールで描画)
	//戻り値		:	なし
	//--------------------------------------------------------------------------
    private void DrawEnemyStagePlate_Send(Canvas canvas,Paint mPaint){
    		
    		FrameBase frmBack,txtParty,txtMulti,txtPow,txtprize,txtprizeico,bactx,txtWin,txtLose;
        	Rect rectBack;
        	int offset = 0;
            // The refresh animation runs over _changeingcount from 6 down to 0. From 6 to 4 the
            // old plate slides out to the left: 6 gives offset 0, 5 gives -106 and 4 gives -213.
            // From 3 to 0 the new plate slides in from the right: 3 gives 320, 2 gives 213, 1
            // gives 106 and 0 gives 0.
            if (_changeingcount > 3){
            	final int FRM_NUM = 3;
            	int frm = _changeingcount - 3;
                double ratio = (double)frm / FRM_NUM;
                if (ratio < 0.0){
                    ratio = 0.0;
                }else if (1.0 < ratio){
                    ratio = 1.0;
                }
                // The value is negative, so the plate moves left. Each step is 320 / 3 pixels,
                // with the fraction cut off.
                offset = -(int)(320.0 * (1.0 - ratio));
            }else{
                final int FRM_NUM = 3;
                int frm = _changeingcount;
                double ratio = (double)frm / FRM_NUM;
                if (ratio < 0.0){
                    ratio = 0.0;
                }else if (1.0 < ratio){
                    ratio = 1.0;
                }
                offset = (int)(320.0 * ratio);
            }
    		// 選ばれているデータ
    		UserStageInfo tag = _stageInfo.get( _watchStageIndex );
    		// 描画開始座標
        	Point ptDraw = new Point(16 + offset,72);
        	// 枠の背景描画
        	frmBack = new FrameBase(new Point(ptDraw.x,ptDraw.y),PartsBase.GetPartsSize(_frmParts.FRM_STG_BACK),_frmParts.FRM_STG_BACK);
        	frmBack.draw(_frmParts._bmpUse, _sysInfo, canvas, mPaint );
        	
            // The plate's contents are drawn only once the slide has stopped. While it is moving,
            // only the empty frame is drawn.
            if (_changeingcount == 0){

        	// 対戦相手テキスト描画
        	txtMulti = new FrameBase(new Point(ptDraw.x,ptDraw.y),PartsBase.GetPartsSize(_battleParts.TEXT_AR_ENEMY),_battleParts.TEXT_AR_ENEMY);
        	txtMulti.draw(_battleParts._bmpUse, _sysInfo, canvas, mPaint );
    		// 「PARTY」描画
        	txtParty = new FrameBase(
                    new Point(ptDraw.x + 24,ptDraw.y + 16),
                    PartsBase.GetPartsSize(_battleParts.ICON_PARTY),_battleParts.ICON_PARTY);
        	txtParty.draw(_battleParts._bmpUse, _sysInfo, canvas, mPaint );

    		// ユーザー名
            int namestartx = 72;
            int name[] =  tag.GetplayerName();
            for(int ichk = 0;ichk < name.length;ichk++){
                _bmpNum.DrawText(new Point(ptDraw.x + namestartx + ichk * 16,ptDraw.y), name[ichk], _sysInfo, canvas, mPaint);
            }

    		// パーティ描画(アイコン下部に書く)
    	    SingleCharctorData data[] = tag._chardata;
    		SingleCharctorData charSelecting;
    		for(int ichk = 0;ichk < data.length;ichk++){
    			// ﾀﾞﾐｰｸﾞﾗﾌｨｯｸ
    			Point ptichk = new Point(_rectPt_enemy[ichk].left, _rectPt_enemy[ichk].top );
    			// Enemy slots always use the disabled back because they cannot be tapped.
    			rectBack = _frmParts.FRM_LVUP_BTN_DISABLE;
    			FrameBase bacFrm = new FrameBase(new Point(ptichk),PartsBase.GetPartsSize(rectBack),rectBack);
    			bacFrm.draw(_frmParts._bmpUse, _sysInfo, canvas, mPaint );

    			// ｷｬﾗｸﾀｰがいるかどうか
        		boolean isEmpty = data[ichk].IsEmpty();
        		if  ( isEmpty == false ){
        			// ﾏｽﾀﾞｰ(計算式用)
        			charSelecting = data[ichk];
        			if ( charSelecting.IsEmpty() == false ){
                	Rect charRect = _charParts.GetCharPic(charSelecting._charctorID);
                	FrameBase charPt = new FrameBase(new Point(ptichk),_charParts.GetCharDrawSize(), charRect);
                	charPt.draw(_charParts._bmpUse, _sysInfo, canvas, mPaint );
        			}else{
        				isEmpty = true;
        			}
        		}
        		if ( isEmpty ){
           			 bactx = new FrameBase(new Point(ptichk.x,ptichk.y + 12),
           		  			PartsBase.GetPartsSize(_battleParts.ICON_TAPTOSEL), _battleParts.ICON_TAPTOSEL);
           			 bactx.draw(_battleParts._bmpUse, _sysInfo, canvas, mPaint );
        		}

    		}
    		
    		// 「WIN」描画
        	txtWin = new FrameBase(
                    new Point(ptDraw.x + 96,ptDraw.y + 16),
                    PartsBase.GetPartsSize(_battleParts.TEXT_WINCOUNT),_battleParts.TEXT_WINCOUNT);
        	txtWin.draw(_battleParts._bmpUse, _sysInfo, canvas, mPaint );
            _bmpNum.DrawSmallNumber(new Point(ptDraw.x + 144,ptDraw.y + 16),
            			tag.winCount,0, _sysInfo, canvas, mPaint,true);
    		// 「LOSE」描画
        	txtLose = new FrameBase(
                    new Point(ptDraw.x + 160,ptDraw.y + 16),
                    PartsBase.GetPartsSize(_battleParts.TEXT_LOSECOUNT),_battleParts.TEXT_LOSECOUNT);
        	txtLose.draw(_battleParts._bmpUse, _sysInfo, canvas, mPaint );
            _bmpNum.DrawSmallNumber(new Point(ptDraw.x + 216,ptDraw.y + 16),
            			tag.loseCount,0, _sysInfo, canvas, mPaint,true);

    		// 「POW」描画
        	txtPow = new FrameBase(
                    new Point(ptDraw.x + 192,ptDraw.y),
                    PartsBase.GetPartsSize(_battleParts.TEXT_POW),_battleParts.TEXT_POW);
            txtPow.draw(_battleParts._bmpUse, _sysInfo, canvas, mPaint );
            _bmpNum.DrawSmallNumber(new Point(ptDraw.x + 256,ptDraw.y),
            			tag.power,0, _sysInfo, canvas, mPaint,true);
    		
    		// 「PRIZE」描画
        	txtprize = new FrameBase(
                    new Point(ptDraw.x + 186,ptDraw.y + 32),
                    PartsBase.GetPartsSize(_battleParts.TEXT_PRIZE),_battleParts.TEXT_PRIZE);
            txtprize.draw(_battleParts._bmpUse, _sysInfo, canvas, mPaint );
			txtprizeico = new FrameBase(
                    new Point(ptDraw.x + 186,ptDraw.y + 48),
                    PartsBase.GetPartsSize(_battleParts.ICON_ARENA_PT),_battleParts.ICON_ARENA_PT);
			txtprizeico.draw(_battleParts._bmpUse, _sysInfo, canvas, mPaint );
            _bmpNum.DrawSmallNumber(new Point(
            			ptDraw.x + 224,
            			ptDraw.y + 48),
            			tag.GetBonusPoint(false,0),0, _sysInfo, canvas, mPaint,true);


            }
    }
    /**
     * 背景描画
     * @param canvas
     * @param mPaint
     */
	private void DrawBackTitle(Canvas canvas,Paint mPaint){
    	FrameBase backGround;
		//背景
		backGround = new FrameBase(new Point(0,0),PartsBase.GetPartsSize(_backPic.BACK_GROUND_PICTURESIZE), _backPic.BACK_GROUND_PICTURESIZE);
        backGround.draw(_backPic._bmpUse, _sysInfo, canvas, mPaint );
        
	}
	//--------------------------------------------------------------------------
	//処理概要	:	ボタン描画
	//引き数		:	キャンバス
	//				:	描画オプション
	//戻り値		:	なし
	//--------------------------------------------------------------------------
	public void DrawButton(Canvas canvas,Paint mPaint){
		// 背景
		DrawSingleMenu(new Point(_menus[0].left,_menus[0].top),_baseMenu.PLATE_TEXT_BACK, canvas, mPaint,_nowmode == Gamemode.MenuHero );
		DrawSingleMenu(new Point(_menus[1].left,_menus[1].top),_baseMenu.PLATE_TEXT_EMPTY, canvas, mPaint,_nowmode == Gamemode.MenuFarm );
		DrawSingleMenu(new Point(_menus[2].left,_menus[2].top),_baseMenu.PLATE_TEXT_EMPTY, canvas, mPaint,_nowmode == Gamemode.MenuArena );
		DrawSingleMenu(new Point(_menus[3].left,_menus[3].top),_baseMenu.PLATE_TEXT_EMPTY, canvas, mPaint,_nowmode == Gamemode.MenuOther );
	}
	//--------------------------------------------------------------------------
	//処理概要	:	一個のボタンの描画
	//引き数		:	画像
	//				:	描画オプション
	//				:	今、選択しているか
	//戻り値		:	なし
	//--------------------------------------------------------------------------
	public void DrawSingleMenu(Point posPoint,Rect title[],Canvas canvas,Paint mPaint,boolean isSelect){
		int offset;
		// 選択状況により整形
		FrameBase backPic = new FrameBase(posPoint,PartsBase.GetPartsSize(_baseMenu.PLATE_BACK[0]), _baseMenu.PLATE_BACK[isSelect ? 1 : 0]);
			backPic.draw(_baseMenu._bmpUse, _sysInfo, canvas, mPaint );
		// 文字部分
		if (isSelect){
			// The selected plate draws its text 8 pixels higher than the unselected one.
			offset = 16;
		}else{
			offset = 24;
		}
		FrameBase textPic = new FrameBase(new Point(posPoint.x,posPoint.y + offset),
				PartsBase.GetPartsSize(title[0]), title[ isSelect ? 1 : 0 ]);
			textPic.draw(_baseMenu._bmpUse, _sysInfo, canvas, mPaint );
	}
	//--------------------------------------------------------------------------
	//処理概要	:	ボタンリリース
	//引き数		:	イベント情報（座標が入ってる）
	//戻り値		:	なし
	//--------------------------------------------------------------------------
	@Override
	protected void OnRelease(MotionEvent action) {
		Point pt = _sysInfo.GetPosition(action.getX(), action.getY());
		// Only the first menu rectangle is tested, because modestep has one entry. The other three
		// plates are drawn but do nothing when tapped.
		Gamemode modestep[] = new Gamemode[]{Gamemode.MenuArena};
        for(int ichk = 0;ichk < modestep.length;ichk++){
            if (modestep[ichk] != _nowmode){
                if ( RegionUtility.IsPointInRect(pt, _menus[ichk]) ){
                	_GaneralData._playerHoldData._playsoundID = 0;
                	SetNextMode(modestep[ichk]);
				    SetChangeMode( true );
				    // 変更を保存
				    _GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
                }
            }
        }
        
        // 押すボタン選択
        if (_modeFlow._nowNum == 2){

            // Taps are ignored while the plate is sliding, so a party slot, a refresh or a fight
            // can never act on a stage other than the one being shown.
            if (_changeingcount == 0){
            	// ステージ降り替え非対応の場合だけ(そうでないと降り替えてるのに違うものが選択される)
                for(int ichk = 0;ichk < _rectPt_player.length;ichk++){
                    // Slot 0 cannot be changed from here. It is always drawn with the disabled
                    // back in DrawScoutStagePlayer_Standby.
                    if (ichk != 0){
                        if ( RegionUtility.IsPointInRect(pt, _rectPt_player[ichk]) ){
                        	_GaneralData._playerHoldData._playsoundID = 0;
                        	// Remembers which slot is being edited and which screen to return to
                        	// after character selection.
                        	_GaneralData._gameParameter._selectPartySlot = ichk;
                            _GaneralData._gameParameter._lastMode = Gamemode.Arena_MultiStageSelect;
                            SetNextMode( Gamemode.MenuSelectChar );
                            SetChangeMode(true);
                            // 変更を保存
                            _GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
                        }
                    }
                }
                // リフレッシュボタン判定
                if ( RegionUtility.IsPointInRect(pt, _refreshRgn) ){
                    // Refresh only reshuffles among stages already loaded; it does not send a new
                    // request. With an empty list the tap does nothing.
                    if (_stageInfo.size() > 0 ){
                    	_GaneralData._playerHoldData._playsoundID = 0;
                        _isreflesh.SetNext(1);
                    }
                }
                // 挑戦ボタン
                if ( RegionUtility.IsPointInRect(pt, _fightRgn) ){
                    // Requiring a non-empty list keeps state 3 from calling get() while
                    // _watchStageIndex is -1.
                    if (_stageInfo.size() > 0 && _GaneralData._playerHoldData._pinfo._arenaDat._battleTicket > 0 ){
                    	_GaneralData._playerHoldData._playsoundID = 0;
                    	// Moves the flow to state 3, which starts the battle-start request.
                    	_modeFlow.SetNext(3);
                    }
                }
            }
        }
	}
}
