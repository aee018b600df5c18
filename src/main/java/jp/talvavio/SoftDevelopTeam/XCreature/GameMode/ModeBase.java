/*
 * Runs one screen mode's per-frame draw, action and touch cycle, with a help overlay that suspends
 * normal handling while _isHelpDispID is not -1. Draw calls SubDraw and then SubDrawHelp during
 * help. Action and TouchAction skip the subclass hooks during help, and a release only sets
 * _isHelpTaped, which the next Action uses to close help. Flags for mode change, next mode, rate,
 * extra, tweet, in-app code, shop, interstitial and ad stop are held here behind getter and setter
 * pairs. Shared helpers dim the screen and draw a message frame with text lines and buttons at
 * fixed coordinates.
 */
package jp.talvavio.SoftDevelopTeam.XCreature.GameMode;

import RenmeRix.DisplayTextBase;
import RenmeRix.DisplayTextFactory;

import GameObjects.FrameBase;

import CyleNor.AssistParts;
import CyleNor.PartsBase;

import Utility.DrawUtility;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.MotionEvent;

import jp.talvavio.SoftDevelopTeam.XCreature.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.Generaldata;

//画面／モードの基本となるクラス
public class ModeBase
{
	/**
	 * -1 means no help; any other value blocks SubAction and the touch hooks and makes Draw add
	 * SubDrawHelp.
	 */
	public int _isHelpDispID = -1;		//-1以外の時、ヘルプ中にする。
	/**
	 * TouchAction sets this on a release during help, and the next Action clears both this flag
	 * and _isHelpDispID, so help closes on the frame after the tap.
	 */
	public boolean _isHelpTaped = false;	//ヘルプがタッチされるとtrueになり、ヘルプ画面を消す。
	Generaldata _GaneralData;
	GameSystemInfo _sysInfo;
	AssistParts _assistParts;
	public Gamemode _nowmode;				//現在のモード
	/**
	 * Starts false in the constructor and is only stored and returned in this class.
	 */
	boolean _isChangeMode;			//モード変更を指示
	Gamemode _NextMode;				//次に変更するモードを指示する
	DisplayTextBase _baseText;		//テキスト読み込みなど
	
	
	/**レートの設定ウィンドウ表示管理*/
	boolean _isShowRate = false;
	
	/**続きを読む(オマケモード)*/
	boolean _isShowMore = false;

	/**ツイート表示中か*/
	boolean _showtweet = false;
	
	/**アプリインアイテムコード受付*/
	boolean _isShowAppc = false;
	
	/**ショップ品目選択*/
	boolean _isShowShop = false;
	/**
	 * Stays null until SetShowShop is called, which always writes it together with _isShowShop.
	 */
	String _shopProductID;

	/**ステータス振分中か*/
	boolean _isShowInterstitial = false;
	
	
	public int _BackColor;		//背景を塗りつぶす色
	
	/**
	 * Three 96 by 40 button areas left to right. DrawInfomationText uses index 0 for Back and
	 * index 2 for OK when both are shown, and index 1 for a lone Back button.
	 */
	protected Rect _infoRegion[] = {
			new Rect(8, 176, 104, 216),
			new Rect(112, 176, 208, 216),
			new Rect(216, 176, 312, 216)
	};		//OKかBackボタン領域

	
	//**********************************************
	//初期化処理
	public ModeBase(Gamemode newmode,Resources r, Generaldata data, GameSystemInfo sysinfo)
	{
		_GaneralData = data;
		_sysInfo = sysinfo;
		_assistParts = new AssistParts(r);
		_nowmode = newmode;
		_isChangeMode = false;
		// GetNextMode returns Logo until SetNextMode changes it.
		_NextMode = Gamemode.Logo;
		_baseText = DisplayTextFactory.CreateDisplayText();
		_BackColor = Color.WHITE;
	}

	//***********************************************
	//モードの描画処理
	public void Draw(Canvas canvas)
	{
		// The subclass content is drawn first so that the help overlay lands on top of it.
		SubDraw(canvas);
		if(_isHelpDispID != -1){
			SubDrawHelp(canvas);
		}
	}
	//サブクラスの実装
	public void SubDraw(Canvas canvas)
	{
		
	}
	//ヘルプを描画
	public void SubDrawHelp(Canvas canvas)
	{
		;
	}
	
	//***********************************************
	//アクション処理系
	//画面の物理的な面を処理する
	public void Action(int freamCount)
	{
		// During help the subclass action is skipped entirely; a pending tap clears help here, so
		// SubAction runs again from the next call.
		if(_isHelpDispID != -1){
			if(_isHelpTaped){
				_isHelpTaped = false;
				_isHelpDispID = -1;
			}
		}else{
			SubAction(freamCount);
		}
	}
	
	//ヘルプのアクション処理
	public void SubHelpAction(Canvas canvas)
	{
		
	}
	
	//サブクラス実装
	public void SubAction(int freamCount)
	{
		
	}
	
	
	//終了処理
	public void LeaveMode()
	{
			
	}

	
	//タッチ処理
	public void TouchAction(MotionEvent action)
	{
		// Only UP, MOVE and DOWN are dispatched, and any other action is ignored. During help,
		// DOWN and MOVE are dropped and UP only records the tap.
		if(action.getAction() == MotionEvent.ACTION_UP){
			if(_isHelpDispID != -1){
				_isHelpTaped = true;
			}else{
				OnRelease(action);
			}
		}else if(action.getAction() == MotionEvent.ACTION_MOVE){
			if(_isHelpDispID == -1){
				OnMove(action);					
			}
		}else if(action.getAction() == MotionEvent.ACTION_DOWN){
			if(_isHelpDispID == -1){
				OnPush(action);					
			}		
		}
	}
	
	protected void OnPush(MotionEvent action)
	{
		;
	}
	
	protected void OnMove(MotionEvent action)
	{
		;
	}
	
	protected void OnRelease(MotionEvent action)
	{
		;
	}
	
	//次のモードを取得する
	public Gamemode GetNextMode()
	{
		return _NextMode;
	}
	
	public void SetNextMode(Gamemode mode)
	{
		_NextMode = mode;
	}
	
	//モードが変更されたかどうかを取得する
	public boolean IsChangeMode()
	{
		return _isChangeMode;
	}
	
	public void SetChangeMode(boolean flag)
	{
		_isChangeMode = flag;
	}
	
	public GameSystemInfo GetGameInfomation()
	{
		return _sysInfo;
	}
	
	//レート画面を表示するか
	public boolean IsShowRate(){
		return _isShowRate;
	}
	public void SetRateMode(boolean flag){
		_isShowRate = flag;
	}
	
	//オマケ画面を表示するか
	public boolean IsShowMore(){
		return _isShowMore;
	}
	public void SetMoreMode(boolean flag){
		_isShowMore = flag;
	}
	

	//音を鳴らす処理
	public void PlaySound()
	{
		// Both null checks make this a no-op when the general data or its sound box is absent.
		if(_GaneralData != null){
			if(_GaneralData._SoundBox != null){
				_GaneralData._SoundBox.PlaySound(_GaneralData._playerHoldData);
			}
		}
	}
	
	//ヘルプ画面を表示するか
	public boolean IsShowHelp() {
		// This flag is separate from _isHelpDispID, and none of Draw, Action or TouchAction reads
		// it.
		return _isShowHelp;
	}
	
	/**
	 * Sets the help flag read by IsShowHelp.
	 */
	public void SetShowHelp(boolean flag) {
		_isShowHelp = flag;
	}
	//ツイート中か
	public boolean IsShowTweet(){
		return _showtweet;
	}
	
	public void SetShowTweet(boolean flag){
		_showtweet = flag;
	}
	public boolean IsShowAppc(){
		return _isShowAppc;
	}
	public void SetAppcMode(boolean flag){
		_isShowAppc = flag;
	}
	
	
	public boolean IsShowShop(){
		return _isShowShop;
	}
	public String GetShopID()
	{
		return _shopProductID;
	}
	
	/**
	 * The flag and the product id are always written together, so passing false still overwrites
	 * the stored id.
	 */
	public void SetShowShop(boolean flag, String strProductID){
		_isShowShop = flag;
		_shopProductID = strProductID;
	}
	public boolean IsShowInterstitial()
	{
		return _isShowInterstitial;
	}
	
	public void SetShowInterstitial(boolean flag)
	{
		_isShowInterstitial = flag;
	}
	//広告を停止するかどうか
	boolean _isStopAd;
	
	public boolean IsStopAd(){
		return _isStopAd;
	}
	public void SetStopAd(boolean flag){
		_isStopAd = flag;
	}
	
	
	//ヘルプ表示中か
	boolean _isShowHelp;
	//画面全体を半透明の黒で覆う
	public void DrawBlackOut(Canvas canvas)
	{
		Paint pt = new Paint();
		// An alpha of 180 out of 255 is about 70 percent opacity, so the screen stays faintly
		// visible under the overlay.
		pt.setAlpha(180);
		// The fill covers a fixed 320 by 400 area from the origin, and FrameBase.draw places it
		// with _sysInfo.
		FrameBase blackOut = new FrameBase(new Point(0,0),
				new Point(320,400), _assistParts.FILL_BLACK);
		blackOut.draw(_assistParts._bmpUse, _sysInfo, canvas, pt);
	}
	
	//接続している表示
	public void DrawConnecting(Canvas canvas)
	{
		// The screen is dimmed first so that the message frame and label are drawn over the
		// overlay.
		DrawBlackOut(canvas);
		//ここから部品書き込み
		Paint pt = new Paint();
		// The message frame is anchored at (16,96), so the connecting label 48 right and 8 down
		// lands at (64,104).
		Point ptDrawStart = new Point(16, 96);
		FrameBase baseDraw = new FrameBase(ptDrawStart, 
				PartsBase.GetPartsSize(_assistParts.MSG_BACK_FRM), _assistParts.MSG_BACK_FRM);
		baseDraw.draw(_assistParts._bmpUse, _sysInfo, canvas, pt);
		
		//接続中の文字列
		FrameBase txConnect = new FrameBase(new Point(ptDrawStart.x + 48, ptDrawStart.y + 8),
					PartsBase.GetPartsSize(_assistParts.TEXT_CONNECTING), _assistParts.TEXT_CONNECTING);
		txConnect.draw(_assistParts._bmpUse, _sysInfo, canvas, pt);
		
	}
	//テキストを表示する
	public void DrawInfomationTextNoButton(String[] texts, Canvas canvas)
	{
		DrawBlackOut(canvas);
		//ここから部品書き込み
		Paint paint = new Paint();
		Point ptDrawStart = new Point(16, 96);
		FrameBase baseDraw = new FrameBase(ptDrawStart, 
				PartsBase.GetPartsSize(_assistParts.MSG_BACK_FRM), _assistParts.MSG_BACK_FRM);
		baseDraw.draw(_assistParts._bmpUse, _sysInfo, canvas, paint);

		int xoffset = 16;
		int yoffset = 24;
		// Lines start 24 below the frame top and step down by 20; for example the third line sits
		// at y = 96+24+40 = 160. An empty array draws only the dimmed frame.
		for(int ichk = 0;ichk < texts.length;ichk++)
		{
			DrawUtility.drawText(new Point(ptDrawStart.x + xoffset, ptDrawStart.y + yoffset), 
				texts[ichk], Color.BLACK, 12, _sysInfo, canvas);
			yoffset += 20;
		}
		
	}
	
	
	//テキストを表示する
	public void DrawInfomationText(String texts[], boolean IsOkBack, Canvas canvas)
	{
		DrawBlackOut(canvas);
		//ここから部品書き込み
		Paint paint = new Paint();
		Point ptDrawStart = new Point(16, 96);
		FrameBase baseDraw = new FrameBase(ptDrawStart, 
				PartsBase.GetPartsSize(_assistParts.MSG_BACK_FRM), _assistParts.MSG_BACK_FRM);
		baseDraw.draw(_assistParts._bmpUse, _sysInfo, canvas, paint);

		int xoffset = 16;
		int yoffset = 24;
		for(int ichk = 0;ichk < texts.length;ichk++)
		{
			DrawUtility.drawText(new Point(ptDrawStart.x + xoffset, ptDrawStart.y + yoffset), 
				texts[ichk], Color.BLACK, 12, _sysInfo, canvas);
			yoffset += 20;
		}
		
		// When true, Back goes at region 0 (8,176) and OK at region 2 (216,176); when false, a
		// single Back goes at region 1 (112,176). Back labels are offset by (24,8) and the OK
		// label by (32,8).
		if(IsOkBack){
			//Backボタン
			Point ptDraw = new Point(_infoRegion[0].left, _infoRegion[0].top);
			FrameBase baseBack = new FrameBase(ptDraw, 
					PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK), _assistParts.BTN_TEXT_BACK);
			baseBack.draw(_assistParts._bmpUse, _sysInfo, canvas, paint);
			
			//文字列
			FrameBase basetx = new FrameBase(new Point(ptDraw.x + 24, ptDraw.y + 8), 
					PartsBase.GetPartsSize(_assistParts.TEXT_BACK), _assistParts.TEXT_BACK);
			basetx.draw(_assistParts._bmpUse, _sysInfo, canvas, paint);
			
			//OKボタン
			Point ptDraw1 = new Point(_infoRegion[2].left, _infoRegion[2].top);
			FrameBase baseBack1 = new FrameBase(ptDraw1, 
					PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK), _assistParts.BTN_TEXT_BACK);
			baseBack1.draw(_assistParts._bmpUse, _sysInfo, canvas, paint);
			
			//文字列
			FrameBase basetx1 = new FrameBase(new Point(ptDraw1.x + 32, ptDraw1.y + 8), 
					PartsBase.GetPartsSize(_assistParts.TEXT_OK), _assistParts.TEXT_OK);
			basetx1.draw(_assistParts._bmpUse, _sysInfo, canvas, paint);
			
		}else{
			//戻るボタン	//サイズ共通
			Point ptDraw = new Point(_infoRegion[1].left, _infoRegion[1].top);
			FrameBase baseBack = new FrameBase(ptDraw, 
					PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK), _assistParts.BTN_TEXT_BACK);
			baseBack.draw(_assistParts._bmpUse, _sysInfo, canvas, paint);
			
			//Backの文字列
			FrameBase basetx = new FrameBase(new Point(ptDraw.x + 24, ptDraw.y + 8), 
					PartsBase.GetPartsSize(_assistParts.TEXT_BACK), _assistParts.TEXT_BACK);
			basetx.draw(_assistParts._bmpUse, _sysInfo, canvas, paint);
		}
	}
	
}
