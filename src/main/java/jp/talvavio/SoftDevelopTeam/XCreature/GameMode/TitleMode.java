/*
 * Title screen mode. It draws the title picture, logos and two link buttons, plus a touch prompt
 * that blinks in a 20-frame cycle. SubAction drives the cycle through _blinkFrame, and SubDraw
 * shows the prompt only in the first 10 frames. On release, a tap on More or Rate sets the
 * matching flag. Any other tap loads saved player data and requests a switch to MenuHero.
 */
package jp.talvavio.SoftDevelopTeam.XCreature.GameMode;

import GameObjects.FrameBase;

import CyleNor.SystemParts;

import android.content.res.Resources;
import android.graphics.Bitmap;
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
 * タイトルモード
 *
 */
public class TitleMode extends ModeBase{
	/**
	 * Runs from 0 to 19. The prompt is visible while the value is below 10.
	 */
	int _blinkFrame;
	Bitmap _titleBitmap;
	SystemParts _titleParts;
	FrameBase _pushText;
	FrameBase _frameTitle;
	FrameBase _AxesLogo;
	FrameBase _VerLogo;
	
	FrameBase _MorePage;
	FrameBase _RatePage;
	
	/**
	 * タイトルモード
	 * @param gamemode
	 */
	public TitleMode(Gamemode gamemode,Resources r,Generaldata data,GameSystemInfo sysinfo)
	{
		super(gamemode,r,data,sysinfo);
		_BackColor = Color.BLACK;
		
		// Starting at 100 hides the prompt until the first SubAction, which raises it to 101 and
		// resets it to 0 because 101 >= 20.
		_blinkFrame = 100;
		
		//タイトル画像とシステムパーツを読み込む
		_titleBitmap = GameSystemInfo.DecordResource(r, R.drawable.title);
		_titleParts = new SystemParts(GameSystemInfo.DecordResource(r, R.drawable.systemparts));
		_pushText = new FrameBase(new Point(88,260),new Point(144,32),_titleParts.RECT_TOUCH);
		// Uses the whole 320x400 title bitmap as the source and draws it over the full screen.
		_frameTitle = new FrameBase(new Point(0,0),new Point(320,400),new Rect(0,0,320,400));
		_AxesLogo = new FrameBase(new Point(8,368),new Point(128,24), _titleParts.AXES_LOGO);
		_VerLogo = new FrameBase(new Point(256,368),new Point(56,24), _titleParts.VER_LOGO);
		_MorePage = new FrameBase(new Point(216,328),new Point(96,40), _titleParts.MORE_BUTTON);
		_RatePage = new FrameBase(new Point(8,328),new Point(96,40), _titleParts.RATE_BUTTON);
		
	}

	/**
	 * 行動を規定
	 */
	@Override
	public void SubAction(int freamCount)
	{
		_blinkFrame++;
		// Resetting at 20 gives a 20-frame cycle: 19 goes to 20 and then to 0.
		if(_blinkFrame >= 20)
			_blinkFrame = 0;
	}
	
	
	/**
	 * 描画行動を規定
	 */
	@Override
	public void SubDraw(Canvas canvas)
	{
		// Drawing is skipped if either bitmap is missing.
		if(_titleBitmap == null || _titleParts == null)
			return;
		
		Paint draw = new Paint();
		//タイトル画像を貼り付ける。
		_frameTitle.draw(_titleBitmap,this._sysInfo, canvas, draw);
		//ボタンとして使われる画像を貼り付ける。
		if(_blinkFrame < 10)
			_pushText.draw(_titleParts._bmpUse,this.GetGameInfomation(), canvas, draw);
		_AxesLogo.draw(_titleParts._bmpUse,this._sysInfo, canvas, draw);
		_MorePage.draw(_titleParts._bmpUse,this._sysInfo, canvas, draw);
		_VerLogo.draw(_titleParts._bmpUse,this._sysInfo, canvas, draw);
		_RatePage.draw(_titleParts._bmpUse,this._sysInfo, canvas, draw);
	}
	/**
	 * 画面クリックを検知
	 */
	@Override
	protected void OnRelease(MotionEvent event)
	{
		Point pt = _sysInfo.GetPosition(event.getX(), event.getY());
		// More is checked before Rate, and the else-if chain means each tap triggers one action.
		if(_MorePage.IsInArea(pt))
		{
			this.SetMoreMode(true);
		}
		else if(_RatePage.IsInArea(pt))
		{
			this.SetRateMode(true);
		}
		else
		{
			// Saved data is loaded before entering MenuHero, so the menu starts from the stored
			// player state.
			this._GaneralData._playerHoldData.LoadData(this._sysInfo._AppPref);
			SetNextMode(Gamemode.MenuHero);
			SetChangeMode(true);			
		}
	}

}
