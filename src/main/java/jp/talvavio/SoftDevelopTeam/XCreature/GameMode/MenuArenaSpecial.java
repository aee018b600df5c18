/*
 * Drives an arena scouting screen: each frame SubAction advances a small state machine held in
 * _modeFlow, and SubDraw renders whatever that state allows. State 0 starts a ReadStageRequest in
 * the shared _sysInfo._httpResult slot, and state 1 waits for it to finish. State 1 then stores
 * the returned stages and picks one at random into _watchStageIndex. State 2 waits for player
 * input, and OnRelease either opens character selection for party slots 1 and 2 or moves the
 * machine to state 3. States 3 to 5 then hand the chosen stage and the player's party to the
 * battle mode. The drawing methods read the same fields, namely _modeFlow._nowNum,
 * _watchStageIndex, _changeingcount and _gameFrm, so the picture always follows the current state.
 */
package jp.talvavio.SoftDevelopTeam.XCreature.GameMode;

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

/**
 * Mode screen built on ModeBase; it relies on the inherited fields _GaneralData, _sysInfo,
 * _nowmode, _baseText and _assistParts, and on the SetNextMode/SetChangeMode pair to leave the
 * screen.
 */
public class MenuArenaSpecial extends ModeBase
{
    /**
     * コンストラクタ
     *
     * @param mode 次のモード
     * @param resources 画像を解釈するためのリソース
     * @param data 保持している変数の参照
     */
    public MenuArenaSpecial(Gamemode mode,
                       Resources resources,
                       Generaldata data,
                       GameSystemInfo sysinfo)
    {
        // The base constructor runs first so that _GaneralData and _sysInfo are set before the
        // sound and part loaders below use them.
        super(mode, resources, data, sysinfo);
        _BackColor = Color.BLACK;
        //画像の準備
        _backPic = PartsFactory.GetMenuStageBackGround(
                resources,998);
        // Each parts object decodes its own sprite sheet from resources, and the draw methods
        // later cut rectangles out of it through _bmpUse.
        _baseMenu = new BaseMenuPlateParts(resources);
        _bmpNum = new BitmapNumber(GameSystemInfo.DecordResource(resources, R.drawable.systemnumbers));
        _frmParts = new BackFrameParts(resources);
        _statusParts = new StatusParts(resources);
        _battleParts= new Battlemenuparts(resources);
        _otherParts = new OtherParts(resources);
        _charParts = new CharParts(resources);
        // Starts background track 0, passing the player's saved music flag so the sound box can
        // decide whether it is actually heard.
        _GaneralData._SoundBox.BgmPlay(0,_GaneralData._playerHoldData._isplayBGM);

        // The effect manager starts empty; SubAction steps it and SubDraw draws it on top of
        // everything else.
        _manager = new EffectManager();
    }
    /**
     * Digit and character renderer used for names, gold, star, grow points, power and timers.
     */
    BitmapNumber _bmpNum;
    BackFrameParts _frmParts;
    StatusParts _statusParts;
    Battlemenuparts _battleParts;
    OtherParts _otherParts;
    CharParts _charParts;
    EffectManager _manager;
    /**
     * フレーム間の動作
     *
     * @param freamCount 経過フレーム時間
     */
    @Override
    public void SubAction(int freamCount)
    {
        //effect 用の更新
        _manager.RemoveEffects(_GaneralData);
        // Finished effects are removed before the survivors are stepped, so an effect that has
        // ended is not advanced again in this frame.
        _manager.StepupEffects();
        // Player data is updated every frame, whatever the current state, so timers such as the
        // grow timer and the ticket recovery keep running while this screen is open.
        _GaneralData._playerHoldData._pinfo.MainUpdate(_GaneralData._playerHoldData._recData,
                _GaneralData._playerHoldData._stgData, _sysInfo);
        // CheckAction is called before _nowNum is read, so any value requested through _modeFlow
        // (for example SetNext(3) from OnRelease) is applied before the switch below runs.
        _modeFlow.CheckAction();
        switch (_modeFlow._nowNum) {
            case 0:
                // Clears the guard so the result of the request started here is processed exactly
                // once in state 1.
                _isReadedHttp = false;
                CreatePlayerParty();
                ReadStageRequest request = new ReadStageRequest(
                        "http://game-server.example/vb/readstage.php");
                SingleCharctorData growchar = _GaneralData._playerHoldData._pinfo.
                        GetChar(_GaneralData._playerHoldData._pinfo._partyMembers[0]);
                // The lookup window sent to the server depends on the rank of the first party
                // member; for example, rank 2 gives {28000, 24000}.
                int[] rankedrange = rankedMaxMin(growchar.GetNowRank());
                // The first array element (the larger value) is passed before the second (the
                // smaller value).
                request.SetData(0, rankedrange[0], rankedrange[1]);
                // The request is parked in the shared _sysInfo slot, and state 1 polls the same
                // slot for its _readed flag.
                _sysInfo._httpResult = request;
                _sysInfo._httpResult.start();
                // Moving straight to state 1 means a request is started only once per visit to
                // state 0.
                _modeFlow._nowNum = 1;
                break;
            case 1://通信結果
                // All three checks are needed: the guard stops a second read, the null check
                // covers a slot already cleared, and _readed waits until the request thread has
                // finished.
                if (_isReadedHttp == false && _sysInfo._httpResult != null
                        && _sysInfo._httpResult._readed) {
                    // The cast relies on state 0 having placed a ReadStageRequest in the slot.
                    request = (ReadStageRequest) _sysInfo._httpResult;
                    _isReadedHttp = true;
                    _isSuccessCmd = request._isSuccess;
                    _stageInfo = request.GetStages();
                    // When no stages come back, _watchStageIndex keeps its initial -1, and
                    // DrawMenu then shows the no-stage caution message instead of the plates.
                    if(_stageInfo.size() > 0) {
                        // Picks a pseudo-random index; for example, with 3 stages and
                        // Math.random() returning 0.4567, the index is (int)456.7 = 456, and 456 %
                        // 3 = 0.
                        _watchStageIndex = (int) (Math.random() * 1000.0) % _stageInfo.size();
                    }
                    // Cancelling and then clearing the shared slot leaves no pending request
                    // behind, so a later state 1 check sees null and does nothing.
                    _sysInfo._httpResult.Cancel();
                    _sysInfo._httpResult = null;
                    // The machine moves to state 2 whether or not the command succeeded; success
                    // is only recorded in _isSuccessCmd.
                    _modeFlow._nowNum = 2;
                }
                break;
            case 2://入れ替え待ち
                // Counts the plate slide-in animation down by one per frame and clamps it at 0.
                // OnRelease accepts taps only when the count is 0.
                _changeingcount--;
                if (_changeingcount < 0) {
                    _changeingcount = 0;
                }
                break;
            case 3://発射準備
                // States 3 and 4 each last a single frame before state 5 starts the battle.
                _modeFlow._nowNum = 4;
                break;
            case 4://発射待ち
                _modeFlow._nowNum = 5;
                break;
            case 5:
                // This state is reached only through the fight button, which requires at least one
                // stage, so _watchStageIndex points into the list here.
                UserStageInfo selectStage = _stageInfo.get(_watchStageIndex);
                //プレイヤーデータの登録
                _GaneralData._gameParameter._playerData = CreatePlayerParty();
                _GaneralData._gameParameter._enemyData = selectStage._chardata;
                _GaneralData._gameParameter._playingStage = selectStage;
                _GaneralData._gameParameter._stagebattleKind = 0;
                // One battle ticket is spent for each battle started; the fight button is accepted
                // only while the count is above 0.
                _GaneralData._playerHoldData._pinfo._arenaDat._battleTicket--;
                // The next mode is set before the change flag is raised, so the switch goes to the
                // rank battle mode.
                SetNextMode(Gamemode.Arena_RankBattle);
                SetChangeMode(true);
                break;
        }
        // Frame counter for the animations, wrapping from 99 back to 0, so it cycles through 100
        // values.
        _gameFrm++;
        if (99 < _gameFrm) {
            _gameFrm = 0;
        }
    }
    /**
     * Returns a two-element array for a rank, always with the larger value first; any rank other
     * than 0 through 6, negatives included, falls to the default pair.
     */
    private int[] rankedMaxMin(int rank) {
        int[] range;
        switch (rank) {
            case 0:
                range = new int[]{6000, 4000};
                break;
            case 1:
                range = new int[]{12500, 9500};
                break;
            case 2:
                range = new int[]{28000, 24000};
                break;
            case 3:
                range = new int[]{55000, 45000};
                break;
            case 4:
                range = new int[]{120000, 90000};
                break;
            case 5:
                range = new int[]{300000, 200000};
                break;
            case 6:
                range = new int[]{850000, 400000};
                break;
            // Covers every rank above 6 and every unexpected value.
            default:
                range = new int[]{1200000, 1000000};
                break;
        }
        return range;
    }
    /**
     * 現在のパーティメンバーの取得
     */
    private SingleCharctorData[] CreatePlayerParty() {
        // Builds the party from the three _partyMembers entries, in slot order. Each entry is
        // resolved through GetChar, so empty slots are returned as whatever GetChar gives for
        // them.
        return new SingleCharctorData[]{
                _GaneralData._playerHoldData._pinfo.GetChar(
                        _GaneralData._playerHoldData._pinfo._partyMembers[0]),
                _GaneralData._playerHoldData._pinfo.GetChar(
                        _GaneralData._playerHoldData._pinfo._partyMembers[1]),
                _GaneralData._playerHoldData._pinfo.GetChar(
                        _GaneralData._playerHoldData._pinfo._partyMembers[2]),
        };
    }

    /**
     * 描画関連
     *
     * @param canvas 描画領域
     */
    @Override
    public void SubDraw(Canvas canvas)
    {
        // A new Paint is created each frame and shared by every draw call below.
        Paint draw = new Paint();
        //背景の描画
        DrawBackTitle(canvas, draw);
        //メニューの描画
        DrawMenu(canvas, draw);
        //ボタンの描画
        DrawButton(canvas, draw);
        //エフェクト用
        _manager.DrawEffects(_GaneralData._playerHoldData,
                _sysInfo,canvas,draw);
    }
    /**
     * Draws the top status bar: the frame, the user name, gold, star, the grow gauge and the grow
     * point counts.
     */
    private void DrawTopFrm(Canvas canvas,Paint draw)
    {
        // The frame is placed at the origin and sized to its sprite rectangle, so the layout below
        // uses fixed pixel offsets inside it.
        Rect pic = _frmParts.FRM_TOPTITLE;
        FrameBase baseicon = new FrameBase(
                new Point(0,0),
                PartsBase.GetPartsSize(pic),
                pic);
        baseicon.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
        //-----------------------------------------------------------
        pic = _statusParts.TEXT_NAME;
        FrameBase nameTitle = new FrameBase(
                new Point(8,4),
                PartsBase.GetPartsSize(pic),
                pic);
        nameTitle.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
        // Each name element is drawn 16 pixels after the previous one, starting at x = 48; for
        // example, element 2 lands at x = 80.
        int namestartx = 48;
        for(int ichk = 0;ichk <  _GaneralData._playerHoldData._userName.length;ichk++) {
            _bmpNum.DrawText(
                    new Point((ichk * 16) + namestartx, 4),
                    _GaneralData._playerHoldData._userName[ichk],
                    _sysInfo,
                    canvas,
                    draw);
        }
        //おかね
        pic = _statusParts.ICON_GOLD;
        FrameBase basegold = new FrameBase(
                new Point(216,4),
                PartsBase.GetPartsSize(pic),
                pic);
        basegold.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
        _bmpNum.DrawSmallNumber(new Point(304,4),
                _GaneralData._playerHoldData._pinfo._gold,
                0, _sysInfo, canvas, draw, true);

        //生命力
        pic = _statusParts.ICON_STAR;
        FrameBase basestar = new FrameBase(
                new Point(216,20),
                PartsBase.GetPartsSize(pic),
                pic);
        basestar.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
        _bmpNum.DrawSmallNumber(new Point(304,20),
                _GaneralData._playerHoldData._pinfo._star,
                0, _sysInfo, canvas, draw, true);

        //成長ポイント
        pic = _statusParts.ICON_GROWPOINT;
        FrameBase basegrow = new FrameBase(
                new Point(8,20),
                PartsBase.GetPartsSize(pic),
                pic);
        basegrow.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
        //成長タイマーの経過に応じたゲージを表示
        double ratio = (double)
                (_GaneralData._playerHoldData._pinfo._growTimer._lastspan)/
                (double)(_GaneralData._playerHoldData._pinfo._growTimer._maxspan);
        // Both operands are cast to double so the division does not truncate to 0 the way integer
        // division would; the clamps then keep the ratio within 0.0 to 1.0.
        if(ratio < 0.0) {ratio = 0.0;}
        if(1.0 < ratio) {ratio = 1.0;}
        //ゲージのサイズ
        int gagewidth = (int)(122.0 * ratio);
        // When grow points have reached the maximum, the gauge is drawn full, whatever the timer
        // says.
        if(_GaneralData._playerHoldData._pinfo._growPoint_max <=
                _GaneralData._playerHoldData._pinfo._growPoint) {
            gagewidth = 122;
        }
        pic = _statusParts.GAGE_RED;
        // The red fill is drawn before the frame, so the frame overlays its edges; the fill sits 4
        // pixels to the right of the frame origin.
        FrameBase basegage = new FrameBase(
                new Point(
                        80 + 4,
                        20),
                new Point(gagewidth,16),
                pic);
        basegage.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
        //ゲージフォーム
        pic = _statusParts.GAGE_MAIN_FRM;
        FrameBase basegagefrm = new FrameBase(
                new Point(
                        80,
                        20),
                PartsBase.GetPartsSize(pic),
                pic);
        basegagefrm.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
        //バー
        pic = _assistParts.TEXT_BAR;
        FrameBase basebar = new FrameBase(
                new Point(176,20),
                PartsBase.GetPartsSize(pic),
                pic);
        basebar.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
        //数値
        _bmpNum.DrawSmallNumber(new Point(176 + 32,20),
                _GaneralData._playerHoldData._pinfo._growPoint_max, 0,
                _sysInfo, canvas, draw, true);
        // The current grow point count is drawn at x = 168, just left of the separator at x = 176,
        // and the maximum at x = 208, to its right.
        _bmpNum.DrawSmallNumber(new Point(176 - 8,20),
                _GaneralData._playerHoldData._pinfo._growPoint, 0,
                _sysInfo, canvas, draw, true);
    }
    /**
     * このクラス内での描画処理
     *
     * @param canvas 描画領域
     * @param draw 描画設定
     */
    private void DrawMenu(Canvas canvas,Paint draw)
    {
        // The status bar is drawn in every state, including while the request is in progress.
        DrawTopFrm(canvas, draw);
        // While the request is being sent or read, only a connecting indicator is drawn in place
        // of the plates.
        if(_modeFlow._nowNum == 0 || _modeFlow._nowNum == 1) {
            DrawConnecting(canvas);
        } else if(_watchStageIndex == -1) {
            //ステージが読み取れなかった場合フォローメッセージ
            DrawInfomationTextNoButton(new String[]{
                    _baseText.HELP_CAUTION_NONSTAGE
            }, canvas);
        } else {
            //敵陣のプレート
            DrawEnemyStagePlate_Send(canvas, draw);
            //プレイヤーの陣営の描画
            DrawScoutStagePlayer_Standby(canvas, draw);
            //vs
            Rect pic = _battleParts.TEXT_VS;
            FrameBase basevs = new FrameBase(
                    new Point(140, 150),
                    PartsBase.GetPartsSize(pic),
                    pic);
            basevs.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);

            // The rank panel is drawn at the top-left of _refreshRgn, with icons offset from that
            // corner.
            Point ptput = new Point(_refreshRgn.left,_refreshRgn.top);
            Rect backPic = _assistParts.BTN_TEXT_BACK;
            FrameBase backRec = new FrameBase(
                    new Point(ptput.x, ptput.y),
                    PartsBase.GetPartsSize(backPic),
                    backPic);
            backRec.draw(_assistParts._bmpUse,_sysInfo,canvas,draw);
            FrameBase txRec = new FrameBase(
                    new Point(ptput.x + 8, ptput.y + 8),
                    PartsBase.GetPartsSize(_battleParts.ICON_RANK),
                    _battleParts.ICON_RANK);
            txRec.draw(_battleParts._bmpUse,_sysInfo,canvas,draw);
            SingleCharctorData growchar = _GaneralData._playerHoldData._pinfo.
                    GetChar(_GaneralData._playerHoldData._pinfo._partyMembers[0]);
            // The rank icon follows the same first party member used for the server lookup in
            // state 0.
            Rect picRank =_battleParts.GetRankIcon(growchar.GetNowRank());
            FrameBase txRnk = new FrameBase(
                    new Point(ptput.x + 32 + 32, ptput.y + 4),
                    new Point(32,32),
                    picRank);
            txRnk.draw(_battleParts._bmpUse,_sysInfo,canvas,draw);
            // Ranks above 5 get an animated star overlay.
            if(5 < growchar.GetNowRank()) {
                // The star frame changes every 2 frames; for example, with _gameFrm at 7 and 4
                // animation frames, the index is 3 % 4 = 3.
                Rect picfl = _battleParts.RANK_STAR_ANIME[(_gameFrm / 2) % _battleParts.RANK_STAR_ANIME.length];
                FrameBase txfl = new FrameBase(new Point(ptput.x + 64, ptput.y + 4),
                        new Point(32, 32),
                        picfl);
                txfl.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);
            }
            // The battle rank number is drawn inside the panel, with the points label after it.
            _bmpNum.DrawSmallNumber(new Point(ptput.x + 48, ptput.y + 24),
                    growchar._battleRank, 0, _sysInfo, canvas, draw, true);
            FrameBase txpts = new FrameBase(
                    new Point(ptput.x + 56, ptput.y + 32),
                    PartsBase.GetPartsSize(_battleParts.TEXT_PTS),
                    _battleParts.TEXT_PTS);
            txpts.draw(_battleParts._bmpUse,_sysInfo,canvas,draw);

            //発射ボタンの表示
            ptput = new Point(_fightRgn.left,_fightRgn.top);
            // With no tickets left, the fight button uses the disabled background, matching the
            // ticket check in OnRelease.
            if(_GaneralData._playerHoldData._pinfo._arenaDat._battleTicket <= 0) {
                backPic = _assistParts.BTN_TEXT_BACK_DISABLE;
            } else {
                backPic = _assistParts.BTN_TEXT_BACK;
            }
            FrameBase backRec1 = new FrameBase(
                    new Point(ptput.x, ptput.y),
                    PartsBase.GetPartsSize(backPic),
                    backPic);
            backRec1.draw(_assistParts._bmpUse,_sysInfo,canvas,draw);

            // The fight label alternates between two frames every 5 frames; for example, _gameFrm
            // 12 gives 2 % 2 = 0, and 17 gives 3 % 2 = 1.
            Rect tx = _battleParts.TEXT_FIGHT_MINI[(_gameFrm / 5) % 2];
            FrameBase txRec1 = new FrameBase(
                    new Point(ptput.x + 8, ptput.y + 12),
                    PartsBase.GetPartsSize(tx),
                    tx);
            txRec1.draw(_battleParts._bmpUse,_sysInfo,canvas,draw);
        }
        // Everything from here down is drawn in every state: the rank mini title, the ticket box
        // and the help box.
        Point ptPut = new Point(0,40);
        Rect pic = _otherParts.MINITITLE_BACK;
        FrameBase baseicon = new FrameBase(
                new Point(ptPut),
                PartsBase.GetPartsSize(pic),
                pic);
        baseicon.draw(_otherParts._bmpUse,_sysInfo,canvas,draw);
        pic = _battleParts.ICON_RANK;
        FrameBase basetx = new FrameBase(
                new Point(ptPut.x,ptPut.y + 4),
                PartsBase.GetPartsSize(pic),
                pic);
        basetx.draw(_battleParts._bmpUse,_sysInfo,canvas,draw);
        //----------------------------------------------------------------------------------
        ptPut = new Point(160,40);
        pic = _frmParts.FRM_MINI_TITLE;
        FrameBase baseicon1 = new FrameBase(
                new Point(ptPut),
                PartsBase.GetPartsSize(pic),
                pic);
        baseicon1.draw(_frmParts._bmpUse,_sysInfo,canvas,draw);
        pic = _battleParts.TEXT_TICKET;
        FrameBase basetxico = new FrameBase(
                new Point(ptPut),
                PartsBase.GetPartsSize(pic),
                pic);
        basetxico.draw(_battleParts._bmpUse,_sysInfo,canvas,draw);
        // With no tickets, the ticket box shows the recovery span divided by 1000, for example
        // 45000 shown as 45; otherwise it shows the ready text.
        if(_GaneralData._playerHoldData._pinfo._arenaDat._battleTicket <= 0) {
            pic = _battleParts.TEXT_SEC;
            FrameBase basetx1 = new FrameBase(
                    new Point(ptPut.x + 64 + 80, ptPut.y + 12),
                    PartsBase.GetPartsSize(pic),
                    pic);
            basetx1.draw(_battleParts._bmpUse,_sysInfo,canvas,draw);
            _bmpNum.DrawSmallNumber(new Point(ptPut.x + 64 + 80 - 8,ptPut.y + 4),
                    _GaneralData._playerHoldData._pinfo._arenaDat._recoverSpan / 1000L,
                    0,
                    _sysInfo, canvas, draw, true);
        } else {
            pic = _battleParts.TEXT_READY;
            FrameBase basetx1 = new FrameBase(
                    new Point(ptPut.x + 64, ptPut.y + 4),
                    PartsBase.GetPartsSize(pic),
                    pic);
            basetx1.draw(_battleParts._bmpUse,_sysInfo,canvas,draw);
        }
        //インフォメーション欄
        pic = _frmParts.FRM_HELP;
        // The help box sits at y = 296, between the plates and the menu strip that starts at y =
        // 336.
        FrameBase baseup = new FrameBase(
                new Point(0,296),
                PartsBase.GetPartsSize(pic),
                pic);
        baseup.draw(_frmParts._bmpUse,_sysInfo,canvas,draw);
        DrawUtility.drawText(
                new Point(24,
                        320),
                _baseText.HELP_ARENA_SCOUT_INFO,
                Color.BLACK,
                12,
                _sysInfo, canvas);
    }
    /**
     * Set once the result of the current request has been taken in state 1, and cleared again in
     * state 0.
     */
    boolean _isReadedHttp = false;
    /**
     * Copy of the request's _isSuccess flag from the last completed read.
     */
    boolean _isSuccessCmd = false;
    /**
     * Draws the player's plate at y = 168 with the three party slots and their summed power.
     */
    private void DrawScoutStagePlayer_Standby(Canvas canvas,Paint draw) {
        Point ptDraw = new Point(16,168);
        Rect pic = _frmParts.FRM_STG_BACK;
        FrameBase frmBack = new FrameBase(
                new Point(ptDraw.x,ptDraw.y),
                PartsBase.GetPartsSize(pic),
                pic);
        frmBack.draw(_frmParts._bmpUse,_sysInfo,canvas,draw);
        //タイトル:プレイヤー
        pic = _battleParts.TEXT_PLAYER;
        FrameBase txtMulti = new FrameBase(
                new Point(ptDraw.x,ptDraw.y),
                PartsBase.GetPartsSize(pic),
                pic);
        txtMulti.draw(_battleParts._bmpUse,_sysInfo,canvas,draw);

        //パーティミニマーク
        pic = _battleParts.ICON_PARTY;
        FrameBase txtParty = new FrameBase(
                new Point(ptDraw.x + 24,ptDraw.y + 16),
                PartsBase.GetPartsSize(pic),
                pic);
        txtParty.draw(_battleParts._bmpUse,_sysInfo,canvas,draw);

        //キャラ選択部分
        int pownum = 0;
        // Slot 0 uses the disabled background because OnRelease never lets it be reselected; slots
        // 1 and 2 use the tappable background.
        Rect rectBack;
        // The party is rebuilt every frame, so changes to _partyMembers show up on the next draw.
        SingleCharctorData data[] = CreatePlayerParty();
        // Each party entry is drawn in the matching _rectPt_player rectangle, so the loop relies
        // on the party having three entries.
        for(int ichk = 0;ichk < data.length;ichk++) {
            Point ptichk = new Point(_rectPt_player[ichk].left, _rectPt_player[ichk].top);
            if (ichk != 0) {
                rectBack = _frmParts.FRM_LVUP_BTN_BACK;
            } else {
                rectBack = _frmParts.FRM_LVUP_BTN_DISABLE;
            }
            FrameBase bacFrm = new FrameBase(
                    new Point(ptichk),
                    PartsBase.GetPartsSize(rectBack),
                    rectBack);
            bacFrm.draw(_frmParts._bmpUse,_sysInfo,canvas,draw);
            // Power is added for every slot, including empty ones, so the total is whatever
            // GetPower returns for each of the three entries.
            boolean isEmpty = data[ichk].IsEmpty();
            pownum += data[ichk].GetPower();
            if(isEmpty == false) {
                SingleCharctorData charSelecting = data[ichk];
                if (charSelecting.IsEmpty() == false) {
                    Rect charRect = _charParts.GetCharPic(charSelecting._charctorID);
                    FrameBase charPt = new FrameBase(new Point(ptichk),
                            _charParts.GetCharDrawSize(),
                            charRect);
                    charPt.draw(_charParts._bmpUse, _sysInfo, canvas, draw);
                } else {
                    isEmpty = true;
                }
            }
            // An empty slot shows the tap-to-select icon 12 pixels below the slot's top edge.
            if(isEmpty == true) {
                FrameBase bactx = new FrameBase(
                        new Point(ptichk.x, ptichk.y + 12),
                        PartsBase.GetPartsSize(_battleParts.ICON_TAPTOSEL),
                        _battleParts.ICON_TAPTOSEL);
                bactx.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);
            }
        }
        //パワー
        pic = _battleParts.TEXT_POW;
        // The power label sits 192 pixels right of the plate origin, and the total is drawn 64
        // pixels further right.
        FrameBase txtPow = new FrameBase(
                new Point(ptDraw.x + 192,ptDraw.y),
                PartsBase.GetPartsSize(pic),
                pic);
        txtPow.draw(_battleParts._bmpUse,_sysInfo,canvas,draw);
        _bmpNum.DrawSmallNumber(new Point(ptDraw.x + 256,ptDraw.y),pownum,
                0, _sysInfo, canvas,draw,true);
    }
    /**
     * Three 40 by 40 party slots at y = 200, starting at x = 56 and spaced 48 pixels apart (x =
     * 56, 104, 152); OnRelease uses the same rectangles for hit testing.
     */
    Rect[] _rectPt_player = new Rect[]{
            new Rect(
                    56,
                    200,
                    56 + 40,
                    200 + 40
            ),
            new Rect(
                    56 + 48,
                    200,
                    56 + 48 + 40,
                    200 + 40
            ),
            new Rect(
                    56 + 48 + 48,
                    200,
                    56 + 48 + 48 + 40,
                    200 + 40
            ),

    };
    /**
     * Holds the screen state that SubAction switches on, starting at 0 so the request is sent on
     * the first frame.
     */
    SwitchNumber _modeFlow = new SwitchNumber(0);
    /**
     * Frames left in the enemy plate animation; 0 means the plate is at rest and taps are
     * accepted.
     */
    int _changeingcount = 0;
    /**
     * Draws the enemy plate for the selected stage, sliding it horizontally according to
     * _changeingcount; the caller ensures _watchStageIndex is not -1.
     */
    private void DrawEnemyStagePlate_Send(Canvas canvas,Paint draw) {
        //ステージプレート
        int offset;
        Rect pic;
        // For counts above 3, offset = -320 * (1 - (count - 3) / 3); a count of 6 gives 0, 5 gives
        // -106, and 4 gives -213, so the plate moves left off screen.
        if(3 < _changeingcount) {
            int FRM_NUM = 3;
            int frm = _changeingcount - 3;
            double ratio = (double) frm / FRM_NUM;
            if (ratio < 0.0) {
                ratio = 0.0;
            } else if (1.0 < ratio) {
                ratio = 1.0;
            }
            offset = (int)(-320.0 * (1.0 - ratio));
        } else {
            // For counts from 0 to 3, offset = 320 * count / 3; a count of 3 gives 320 (off to the
            // right), 2 gives 213, 1 gives 106, and 0 gives 0, so the plate comes in from the
            // right as the count falls.
            int FRM_NUM = 3;
            int frm = _changeingcount;
            double ratio = (double) frm / FRM_NUM;
            if (ratio < 0.0) {
                ratio = 0.0;
            } else if (1.0 < ratio) {
                ratio = 1.0;
            }
            offset = (int)(320.0 * ratio);
        }
        // The stage is looked up on every draw, so a new _watchStageIndex shows immediately.
        UserStageInfo tag = _stageInfo.get(_watchStageIndex);
        // Only the plate background uses the slide offset; the contents below use fixed rectangles
        // and are drawn only when the offset is 0.
        Point ptDraw = new Point(offset + 16,72 + 0);
        pic = _frmParts.FRM_STG_BACK;
        FrameBase frmBack = new FrameBase(
                new Point(ptDraw.x,ptDraw.y),
                PartsBase.GetPartsSize(pic),
                pic);
        frmBack.draw(_frmParts._bmpUse,_sysInfo,canvas,draw);

        // The title, name, characters and power are drawn only once the animation has finished.
        if(_changeingcount == 0) {

            //タイトル:敵
            pic = _battleParts.TEXT_AR_ENEMY;
            FrameBase txtMulti = new FrameBase(
                    new Point(ptDraw.x, ptDraw.y),
                    PartsBase.GetPartsSize(pic),
                    pic);
            txtMulti.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);

            //パーティミニマーク
            pic = _battleParts.ICON_PARTY;
            FrameBase txtParty = new FrameBase(
                    new Point(ptDraw.x + 24, ptDraw.y + 16),
                    PartsBase.GetPartsSize(pic),
                    pic);
            txtParty.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);

            //相手プレイヤーの名前

            int namestartx = 72;
            // The opponent's name is drawn element by element, 16 pixels apart, starting 72 pixels
            // right of the plate origin.
            int name[] = tag.GetplayerName();
            for (int ichk = 0; ichk < name.length; ichk++) {
                _bmpNum.DrawText(new Point(ptDraw.x + namestartx + (ichk * 16), ptDraw.y),
                        name[ichk],
                        _sysInfo, canvas, draw);
            }

            // Each enemy character is drawn in the matching _rectPt_enemy rectangle, so the loop
            // relies on the stage holding at most three entries.
            SingleCharctorData data[] = tag._chardata;
            for (int ichk = 0; ichk < data.length; ichk++) {
                // Enemy slots always use the disabled background, since they cannot be selected.
                Point ptichk = new Point(_rectPt_enemy[ichk].left, _rectPt_enemy[ichk].top);
                Rect rectBack = _frmParts.FRM_LVUP_BTN_DISABLE;

                FrameBase bacFrm = new FrameBase(
                        new Point(ptichk),
                        PartsBase.GetPartsSize(rectBack),
                        rectBack);
                bacFrm.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
                boolean isEmpty = data[ichk].IsEmpty();
                if (isEmpty == false) {
                    SingleCharctorData charSelecting = data[ichk];
                    if (charSelecting.IsEmpty() == false) {
                        Rect charRect = _charParts.GetCharPic(charSelecting._charctorID);
                        FrameBase charPt = new FrameBase(new Point(ptichk),
                                _charParts.GetCharDrawSize(),
                                charRect);
                        charPt.draw(_charParts._bmpUse, _sysInfo, canvas, draw);
                    } else {
                        isEmpty = true;
                    }
                }
                // As on the player plate, an empty enemy slot shows the tap-to-select icon.
                if (isEmpty == true) {
                    FrameBase bactx = new FrameBase(
                            new Point(ptichk.x, ptichk.y + 12),
                            PartsBase.GetPartsSize(_battleParts.ICON_TAPTOSEL),
                            _battleParts.ICON_TAPTOSEL);
                    bactx.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);
                }
            }
            //パワー
            pic = _battleParts.TEXT_POW;
            FrameBase txtPow = new FrameBase(
                    new Point(ptDraw.x + 192, ptDraw.y),
                    PartsBase.GetPartsSize(pic),
                    pic);
            txtPow.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);
            // The enemy's power is the value stored on the stage, not a sum computed here.
            _bmpNum.DrawSmallNumber(new Point(ptDraw.x + 256, ptDraw.y), tag.power,
                    0, _sysInfo, canvas, draw, true);
        }
    }
    /**
     * Three enemy slots with the same x positions as the player slots, but at y = 104, inside the
     * enemy plate drawn at y = 72.
     */
    Rect[] _rectPt_enemy = new Rect[]{
            new Rect(
                    56,
                    104,
                    56 + 40,
                    104 + 40
            ),
            new Rect(
                    56 + 48,
                    104,
                    56 + 48 + 40,
                    104 + 40
            ),
            new Rect(
                    56 + 48 + 48,
                    104,
                    56 + 48 + 48 + 40,
                    104 + 40
            ),

    };
    Rect _rectMulti_hero = new Rect(
            56 + 48 + 48 + 48,
            104,
            56 + 48 + 48 + 48 + 48 * 2,
            104 + 40
    );
    /**
     * 画面の背景
     *
     * @param canvas 描画領域
     * @param draw 描画設定
     */
    private void DrawBackTitle(Canvas canvas,Paint draw)
    {
        // Draws the full background picture at the origin; SubDraw calls this first so that
        // everything else appears over it.
        FrameBase backGround = new FrameBase(
                new Point(0,0),
                PartsBase.GetPartsSize(_backPic.BACK_GROUND_PICTURESIZE),
                _backPic.BACK_GROUND_PICTURESIZE);
        backGround.draw(_backPic._bmpUse,_sysInfo,canvas,draw);
    }

    /**
     * Four 80 by 64 menu buttons across the bottom strip at y = 336 to 400; OnRelease hit-tests
     * only the first one.
     */
    Rect[] _menus = new Rect[]{
            new Rect(
                    0,
                    336,
                    80,
                    336 + 64
            ),new Rect(
            80,
            336,
            160,
            336 + 64
    ),new Rect(
            160,
            336,
            80 + 160,
            336 + 64
    ),new Rect(
            240,
            336,
            80 + 240,
            336 + 64
    ),
    };
    /**
     * A 96 by 40 region at (8, 256), used as the anchor for the rank panel.
     */
    Rect _refreshRgn = new Rect(
            8,
            256,
            8 + 96,
            256 + 40
    );
    /**
     * A 96 by 40 fight button at (216, 256), shared by the drawing code and the tap test in
     * OnRelease.
     */
    Rect _fightRgn = new Rect(
            8 + 208,
            256,
            8 + 208 + 96,
            256 + 40
    );
    /**
     * Each button is drawn highlighted when _nowmode equals the mode paired with it; only the
     * first button shows the back label, and the others show the empty plate.
     */
    public void DrawButton(Canvas canvas,Paint draw)
    {
        //メニューボタン:戻る
        DrawSingleMenu(new Point(
                _menus[0].left,
                _menus[0].top),
                _baseMenu.PLATE_TEXT_BACK,
                canvas,draw,_nowmode == Gamemode.MenuHero);
        //メニューボタン:空き
        DrawSingleMenu(new Point(
                        _menus[1].left,
                        _menus[1].top),
                _baseMenu.PLATE_TEXT_EMPTY,
                canvas,draw,_nowmode == Gamemode.MenuFarm);
        //メニューボタン:空き
        DrawSingleMenu(new Point(
                        _menus[2].left,
                        _menus[2].top),
                _baseMenu.PLATE_TEXT_EMPTY,
                canvas,draw,_nowmode == Gamemode.MenuArena);
        //メニューボタン:空き
        DrawSingleMenu(new Point(
                        _menus[3].left,
                        _menus[3].top),
                _baseMenu.PLATE_TEXT_EMPTY,
                canvas,draw,_nowmode == Gamemode.MenuOther);
    }
    /**
     * Draws one menu plate: the title array must hold an unselected frame at index 0 and a
     * selected frame at index 1.
     */
    public void DrawSingleMenu(Point posPoint,
                               Rect[] title,
                               Canvas canvas,
                               Paint draw,
                               boolean isSelect)
    {
        // The size always comes from the unselected background frame, so both background frames
        // are drawn at that size.
        Rect pic = _baseMenu.PLATE_BACK[0];
        FrameBase backPic = new FrameBase(posPoint,
                PartsBase.GetPartsSize(pic),
                _baseMenu.PLATE_BACK[(isSelect ? 1:0)]);
        backPic.draw(_baseMenu._bmpUse,_sysInfo,canvas,draw);
        int offset;
        // A selected plate moves its label up by 8 pixels (offset 16 instead of 24).
        if(isSelect == true) {
            offset = 16;
        } else {
            offset = 24;
        }
        // The label size is likewise taken from title[0], even when title[1] is drawn.
        FrameBase textPic = new FrameBase(
                new Point(posPoint.x,posPoint.y + offset),
                PartsBase.GetPartsSize(title[0]),
                title[isSelect ?  1 : 0]);
        textPic.draw(_baseMenu._bmpUse,_sysInfo,canvas,draw);
    }
    /**
     * プレイヤーのアクション
     *
     * @param action プレイヤーの行動状態
     */
    @Override
    protected void OnRelease(MotionEvent action) {
        //レリースを計測
        Point pt = _sysInfo.GetPosition(action.getX(), action.getY());
        //メインメニューの選択
        Gamemode modestep[] = new Gamemode[]{
                Gamemode.MenuArena,
        };
        // With a single entry in modestep, only _menus[0] is tested, and it switches to MenuArena
        // unless that is already the current mode.
        for (int ichk = 0; ichk < modestep.length; ichk++) {
            if (modestep[ichk] != _nowmode) {
                if (RegionUtility.IsPointInRect(pt, _menus[ichk])) {
                    _GaneralData._playerHoldData._playsoundID = 0;
                    SetNextMode(modestep[ichk]);
                    SetChangeMode(true);
                    // Player data is saved before the screen changes, whenever a menu tap is
                    // accepted.
                    _GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
                }
            }
        }
        // Party slots and the fight button accept taps only in state 2 and only after the plate
        // animation has finished.
        if(_modeFlow._nowNum == 2 && _changeingcount == 0) {
            for (int ichk = 0; ichk < _rectPt_player.length; ichk++) {
                // Slot 0 is skipped, so the first party member (the one that sets the rank) cannot
                // be changed from this screen.
                if(ichk != 0) {//0番はロックしてある
                    if (RegionUtility.IsPointInRect(pt, _rectPt_player[ichk])) {
                        _GaneralData._playerHoldData._playsoundID = 0;
                        //キャラ選択画面へ飛ぶ
                        _GaneralData._gameParameter._selectPartySlot = ichk;
                        // Records the slot and the mode to return to before jumping to character
                        // selection, so that screen knows which slot to fill and where to go back.
                        _GaneralData._gameParameter._lastMode = Gamemode.Arena_RankBattleSelect;
                        SetNextMode(Gamemode.MenuSelectChar);
                        SetChangeMode(true);
                        _GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
                    }
                }
            }
            // The fight tap needs a ticket and at least one stage; these checks also guarantee
            // that state 5 has a valid stage to read.
            if(RegionUtility.IsPointInRect(pt,_fightRgn) &&
                    0 < _GaneralData._playerHoldData._pinfo._arenaDat._battleTicket
                    && 0 < _stageInfo.size()) {
                _GaneralData._playerHoldData._playsoundID = 0;
                // The new state is requested through _modeFlow rather than written directly to
                // _nowNum; SubAction then handles it after CheckAction.
                _modeFlow.SetNext(3);
            }
        }
    }
    /**
     * Cycles from 0 to 99 in SubAction and drives the fight label and star animations.
     */
    int _gameFrm;
    /**
     * Starts as an empty list so the size checks work before any result arrives; state 1 replaces
     * it with the server's list.
     */
    List<UserStageInfo> _stageInfo = new ArrayList<>();
    /**
     * -1 means no stage is selected; DrawMenu checks for this value before drawing the enemy
     * plate.
     */
    int _watchStageIndex = -1;
    StageBackGround _backPic;
    BaseMenuPlateParts _baseMenu;
}
