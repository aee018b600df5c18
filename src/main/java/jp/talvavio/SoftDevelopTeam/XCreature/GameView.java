/*
 * A SurfaceView that drives the game loop on one scheduled thread. On each tick the current mode
 * acts, the view draws it and plays its sounds, the mode is swapped if it asks, and then one-shot
 * request flags on that mode are cleared and relayed to GameMain. Player data is loaded at
 * construction and saved when the surface is destroyed. Sound is rebuilt in OnResume and released
 * in OnPause. Touches go straight to the current mode on the UI thread.
 */
package jp.talvavio.SoftDevelopTeam.XCreature;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import jp.talvavio.SoftDevelopTeam.XCreature.GameMode.ModeBase;
import jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.GameSystemInfo;

public class GameView extends SurfaceView
		implements SurfaceHolder.Callback {
    private ScheduledExecutorService executor;
	private GameBody _gamebody;
	private int framecount;
	private GameMain _parentActivity;

	public GameView(GameMain parent,Context ctx,GameSystemInfo sysinfo) {
		super(ctx);
		this._parentActivity=parent;
		Resources r = ctx.getResources();
		this._gamebody=new GameBody(r,sysinfo);
		// Depends on GameBody having created its general data; loads the saved player data from
		// the shared preferences.
		this._gamebody._GeneralData._playerHoldData.LoadData(sysinfo._AppPref);
		getHolder().addCallback(this);
		setFocusable(true);
		requestFocus();
	}

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

		// Executorを作成
		executor = Executors.newSingleThreadScheduledExecutor();
		// Executorに登録した処理にするRunnableを作成
		Runnable task = new Runnable() {
            @Override
            public void run() {
				if (_gamebody != null)
				{
					// The mode is read once per tick, so after ModeChange the request flags below
					// are still read from the mode that was current when the tick began.
					ModeBase nowmode = _gamebody.GetNowMode();
					nowmode.Action(framecount);
					doDraw();
					nowmode.PlaySound();
					if (nowmode.IsChangeMode())
					{
						_gamebody.ModeChange();
					}
					if (nowmode.IsShowRate())
					{
						// Each flag is cleared before its action runs, so one request fires only
						// once.
						nowmode.SetRateMode(false);
						Showrate();
					}
					if (nowmode.IsShowMore())
					{
						nowmode.SetMoreMode(false);
						Showmore();
					}

					if (nowmode.IsShowHelp())
					{
						nowmode.SetShowHelp(false);
						ShowHelp();
					}

					if (nowmode.IsShowTweet())
					{
						nowmode.SetShowTweet(false);
						ShowTweet();
					}

					if (nowmode.IsShowAppc())
					{
						nowmode.SetAppcMode(false);
						ShowAppc();
					}
					if (nowmode.IsShowShop())
					{
						// The ID is read before SetShowShop resets it to an empty string.
						final String strId = nowmode.GetShopID();
						nowmode.SetShowShop(false, "");
						ShowShop(strId);
					}



					if(nowmode.IsShowInterstitial())
					{
						nowmode.SetShowInterstitial(false);
						ShowDispAd();
					}

				}
            }
        };
		// Taskをスレッドプールのキューに入れる
       executor.scheduleAtFixedRate(task, 50, 80, TimeUnit.MILLISECONDS);

    }

	protected void doDraw(){
		Canvas camvas = getHolder().lockCanvas();
		camvas.save();
		// The background colour of the mode fills the whole frame before the mode draws over it.
		camvas.drawColor(this._gamebody.GetNowMode()._BackColor);
		this._gamebody.GetNowMode().Draw(camvas);
		camvas.restore();
		getHolder().unlockCanvasAndPost(camvas);
	}
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        //surface表示が変更された時の処理
        Log.d(getClass().getName(), "surfaceChanged");
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Executorを終了させる
        executor.shutdown();
        try {
            // Waits with no time limit so that no tick draws to the surface or touches the data
            // while it is saved and released below.
            executor.awaitTermination(Long.MAX_VALUE, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
		// プレイヤーデータ保存
		this._gamebody._GeneralData._playerHoldData.SaveData(this._gamebody._sysInfo._AppEditor);
		// メモリ解放
		this._gamebody._GeneralData.DestoryData();
        //Surface 廃棄時の処理
        Log.d(getClass().getName(), "surfaceDestroyed");
    }

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		_gamebody.GetNowMode().TouchAction(event);
		// Returning true consumes every event, so the later move and up events keep coming to this
		// view.
		return true;
	}

	public void OnResume(Context ctx)
	{
		if (this._gamebody._GeneralData!= null && this._gamebody._GeneralData._SoundBox != null)
		{
			this._gamebody._GeneralData._SoundBox.CreateSoundBox(ctx);
			// Resumes the BGM that OnPause saved into _lastBgm.
			this._gamebody._GeneralData._SoundBox.SetPlayMusic(this._gamebody._GeneralData._gameParameter._lastBgm);
			this._gamebody._GeneralData._SoundBox.ResumeBgm();
		}
	}

	public void OnPause()
	{
		if (this._gamebody._GeneralData!= null && this._gamebody._GeneralData._SoundBox != null)
		{
			// The playing BGM is saved before the sound box is stopped and disposed, so OnResume
			// can bring it back.
			this._gamebody._GeneralData._gameParameter._lastBgm = this._gamebody._GeneralData._SoundBox.GetNowPlayingBGM();
			this._gamebody._GeneralData._SoundBox.StopSound();
			this._gamebody._GeneralData._SoundBox.Dispose();
		}
	}

	public void Showrate()
	{
		if (this._parentActivity != null)
		{
			this._parentActivity.ShowRate();
		}
	}

	public void Showmore()
	{
		if (this._parentActivity != null)
		{
			this._parentActivity.ShowMore();
		}
	}

	public void ShowHelp()
	{
		if (this._parentActivity != null)
		{
			this._parentActivity.ShowHelp();
		}
	}

	public void ShowAppc()
	{
		if (this._parentActivity != null)
		{
		}
	}

	public void ShowTweet()
	{
		if (this._parentActivity != null)
		{
			// Tweets the text that the game last stored in _tweettext.
			this._parentActivity.ShowTweet(this._gamebody._GeneralData._gameParameter._tweettext);
		}
	}

	public void ShowShop(String pid)
	{
		if (this._parentActivity != null)
		{
			this._parentActivity.WatchPayOption(pid);
		}
	}

	public void ShowDispAd()
	{
		if (this._parentActivity != null)
		{
			this._parentActivity.displayInterstitial();
		}
	}

}
