/*
 * Runs GameMain under Robolectric the way a device would. The constructor registers a billing stub
 * for the store's bind intent, sets up the activity, reads its private gameView by reflection,
 * gives it the shadow's bitmap holder as its surface and lets 200 ms of frames run. The other
 * methods act on that one activity and view: pass runs wall time and the main looper, touch and
 * tap send motion events, body, data and mode read game state. finish tears everything down, so it
 * goes last.
 */
package jp.talvavio.SoftDevelopTeam.XCreature;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.android.vending.billing.IInAppBillingService;

import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;

import jp.talvavio.SoftDevelopTeam.XCreature.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.Generaldata;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The host's part, as a device does it: starts GameMain with the Play Store's billing service
 * bound, gives the GameView its surface, passes touches and time, and pauses and destroys the
 * activity at the end. The start command and the tests share it.
 */
public class GameHost
{
	/**
	 * Paired with the package set in the constructor, a bind intent with this action is answered
	 * by the given stub.
	 */
	public static final String BILLING_BIND = "com.android.vending.billing.InAppBillingService.BIND";

	public final ActivityController<GameMain> controller;
	public final GameMain activity;
	public final GameView view;
	public final ShadowBitmapSurfaceView.BitmapHolder holder;

	public GameHost(IInAppBillingService.Stub billing)
	{
		Intent bind = new Intent(BILLING_BIND).setPackage("com.android.vending");
		// Registered before the activity is built, so any bind it makes while starting reaches the
		// stub.
		shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
				bind, new ComponentName("com.android.vending", "InAppBillingService"), billing);
		// A device decodes the raw sounds; Robolectric's MediaPlayer needs to be told of them.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100000000, 0));
		// setup() runs create, start, resume and visible, so gameView exists before it is read
		// below.
		controller = Robolectric.buildActivity(GameMain.class).setup();
		activity = controller.get();
		view = (GameView) field(activity, "gameView");
		// The cast holds only while ShadowBitmapSurfaceView is the active shadow of SurfaceView;
		// otherwise this throws ClassCastException.
		holder = (ShadowBitmapSurfaceView.BitmapHolder) view.getHolder();
		// The surface callback is called by hand with the bitmap holder; the 200 ms pass after it
		// lets the first frames draw.
		view.surfaceCreated(holder);
		pass(200);
	}

	public GameBody body()
	{
		// Read by reflection on every call, so it returns the body the view holds now, not one
		// cached at construction.
		return (GameBody) field(view, "_gamebody");
	}

	public Generaldata data()
	{
		return body()._GeneralData;
	}

	public Gamemode mode()
	{
		return body().GetNowMode()._nowmode;
	}

	/** From the start: the logo passes by itself, then a tap on Title opens the hero menu. */
	public GameHost toHero()
	{
		// 3000 ms first, then up to 50 more polls of 200 ms (10 s in all) for Title; if Title
		// never shows, the tap still happens in whatever mode is current.
		pass(3000);
		for (int ichk = 0; ichk < 50 && mode() != Gamemode.Title; ichk++)
		{
			pass(200);
		}
		// (160, 200) in the base layout is the Title tap that opens the hero menu.
		tap(160, 200);
		return this;
	}

	/** Lets the frame loop run for the given time, running what it posts to the main thread. */
	public void pass(long millis)
	{
		// The frame count before the wait, to tell afterwards whether any frame was drawn.
		int frames = holder.getFrames();
		long end = System.currentTimeMillis() + millis;
		do
		{
			// The do-while always runs at least once, so even pass(0) idles the looper twice.
			shadowOf(Looper.getMainLooper()).idle();
			SystemClock.sleep(20);
		}
		while (System.currentTimeMillis() < end);
		shadowOf(Looper.getMainLooper()).idle();
		// A loaded machine may be slow to draw: give the loop time before calling it stopped.
		for (int ichk = 0; millis >= 300 && ichk < 150 && holder.getFrames() == frames; ichk++)
		{
			SystemClock.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// A wait under 300 ms is never treated as a stopped loop.
		if (millis >= 300 && holder.getFrames() == frames)
		{
			// The loop has stopped: one more frame here shows why.
			body().GetNowMode().Action(0);
			view.doDraw();
			throw new IllegalStateException("the frame loop stopped in " + mode());
		}
	}

	/** A touch, down then up, at a pixel of the screen. */
	public void touch(float x, float y)
	{
		// Both events share the down time; the up's event time is 100 ms later, matching the 100
		// ms pass between them.
		long now = SystemClock.uptimeMillis();
		MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
		view.dispatchTouchEvent(down);
		down.recycle();
		pass(100);
		MotionEvent up = MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x, y, 0);
		view.dispatchTouchEvent(up);
		up.recycle();
		// Counted after the up, so the loop below needs three frames drawn after it; each
		// pass(300) throws if no frame comes, so the loop cannot spin on a stopped frame loop.
		int frames = holder.getFrames();
		pass(400);
		// A slow machine: the frames after the touch, and any change of screen, are done.
		while (holder.getFrames() < frames + 3)
		{
			pass(300);
		}
	}

	/** A touch at a point of the game's 320x480 base layout. */
	public void tap(int baseX, int baseY)
	{
		// Scales the 320x480 layout to the display and adds one pixel; on a 640x960 display,
		// tap(160, 200) becomes touch(321, 401).
		touch(baseX * view.getResources().getDisplayMetrics().widthPixels / 320f + 1,
				baseY * view.getResources().getDisplayMetrics().heightPixels / 480f + 1);
	}

	public void writePng(String path) throws IOException
	{
		// getFrame is null until the first unlockCanvasAndPost; then nothing is written and no
		// file is created.
		Bitmap frame = holder.getFrame();
		if (frame != null)
		{
			try (FileOutputStream out = new FileOutputStream(path))
			{
				frame.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
		}
	}

	/** Pauses and destroys the activity, its surface going away as on a device. */
	public void finish()
	{
		// Pause, then surfaceDestroyed, as on a device, before stop and destroy; the last idle
		// runs main-thread work the teardown posted.
		controller.pause();
		view.surfaceDestroyed(holder);
		controller.stop().destroy();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Looks only at fields declared on the object's own class, not its superclasses; a missing or
	 * inaccessible field becomes an IllegalStateException, so callers need no checked handling.
	 */
	static Object field(Object owner, String name)
	{
		try
		{
			Field field = owner.getClass().getDeclaredField(name);
			field.setAccessible(true);
			return field.get(owner);
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
	}
}
