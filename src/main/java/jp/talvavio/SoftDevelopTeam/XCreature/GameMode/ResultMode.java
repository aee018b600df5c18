/*
 * Result screen mode that sets a black background. It loads the main and menu background pictures
 * and builds two 320x400 frames at the origin from the main background's rect. Each touch handler
 * only converts the event position to game coordinates.
 */
package jp.talvavio.SoftDevelopTeam.XCreature.GameMode;

import GameObjects.FrameBase;

import CyleNor.PartsFactory;
import CyleNor.StageBackGround;
import CyleNor.SystemParts;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.view.MotionEvent;

import jp.talvavio.SoftDevelopTeam.XCreature.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.Generaldata;

/**
 * リザルト画面のモード
 *
 */
public class ResultMode extends ModeBase{

	int _GameFrame;
	SystemParts _SysParts;
	
	/**
	 * Starts false. No method here reads or changes it.
	 */
	boolean _IsNextMode = false;

	StageBackGround _GameBackGround;
	StageBackGround _GameMenuGround;
	
	FrameBase _BackGroundRegion;
	FrameBase _BackMenuRegion;
	
	/**
	 * リザルト画面のモード
	 * @param gamemode
	 */
	public ResultMode(Gamemode gamemode,Resources r,Generaldata data,GameSystemInfo sysinfo)
	{
		super(gamemode,r,data,sysinfo);
		_BackColor = Color.BLACK;
		
		_GameBackGround = PartsFactory.GetMainBackGroundPicture(r);
		_GameMenuGround = PartsFactory.GetMenuBackGroundPicture(r);
		// Both frames cover the whole 320x400 logical screen starting at (0,0).
		_BackGroundRegion = new FrameBase(new Point(0,0),new Point(320,400),_GameBackGround.BACK_GROUND_PICTURESIZE);
		_BackMenuRegion = new FrameBase(new Point(0,0),new Point(320,400),_GameBackGround.BACK_GROUND_PICTURESIZE);
	}

	/**
	 * 行動を規定
	 */
	@Override
	public void SubAction(int freamCount)
	{
	}

	
	/**
	 * 描画行動を規定
	 */
	@Override
	public void SubDraw(Canvas canvas)
	{
		Paint draw = new Paint();
		
	}
	
	/**
	 * 画面クリックを検知
	 */
	@Override
	protected void OnRelease(MotionEvent event){
		// Converts screen coordinates through the shared system info.
		Point pt = _sysInfo.GetPosition(event.getX(), event.getY());
	}
	/**
	 * 押された際に検知
	 */
	@Override
	protected void OnPush(MotionEvent event){
		Point pt = _sysInfo.GetPosition(event.getX(), event.getY());
	}
	/**
	 * 動いたイベント
	 */
	@Override
	protected void OnMove(MotionEvent event)
	{
		Point pt = _sysInfo.GetPosition(event.getX(), event.getY());
	}
}
