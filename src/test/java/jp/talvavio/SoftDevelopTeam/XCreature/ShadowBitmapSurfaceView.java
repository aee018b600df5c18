/*
 * Replaces SurfaceView's holder under Robolectric with one BitmapHolder per view. The game's
 * drawing locks a Canvas over a single back Bitmap, and each post copies it to a front Bitmap that
 * another thread can read. The frame counter is how GameHost tells that the loop is still drawing.
 */
package jp.talvavio.SoftDevelopTeam.XCreature;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * The host's surface: a SurfaceView whose holder locks a Canvas over a Bitmap, as a device's
 * surface would, so that the game's frames are drawn and can be written out.
 */
@Implements(SurfaceView.class)
public class ShadowBitmapSurfaceView extends ShadowSurfaceView
{
	/**
	 * Created with the shadow, so every getHolder call returns the same holder and the same
	 * bitmaps.
	 */
	private final BitmapHolder holder = new BitmapHolder();

	@Implementation
	@Override
	protected SurfaceHolder getHolder()
	{
		return holder;
	}

	public class BitmapHolder extends FakeSurfaceHolder
	{
		private Bitmap back;
		private Bitmap front;
		private volatile int frames;

		@Override
		public Canvas lockCanvas()
		{
			if (back == null)
			{
				// The view's size once laid out, 320 x 394 before that; the bitmap is made once
				// and never resized.
				int width = realView.getWidth() > 0 ? realView.getWidth() : 320;
				int height = realView.getHeight() > 0 ? realView.getHeight() : 394;
				back = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			}
			// A new Canvas over the same back bitmap each time, so a frame draws over the last
			// one's pixels.
			return new Canvas(back);
		}

		@Override
		public synchronized void unlockCanvasAndPost(Canvas canvas)
		{
			// Copied, not swapped, so the front bitmap is never drawn into again; synchronized,
			// like getFrame, so a reader on another thread sees the finished copy.
			front = back.copy(Bitmap.Config.ARGB_8888, false);
			// The increment runs under the lock; volatile lets getFrames read it without the lock.
			frames++;
		}

		/** The frames shown so far. */
		public int getFrames()
		{
			return frames;
		}

		/** The last frame shown. */
		public synchronized Bitmap getFrame()
		{
			return front;
		}
	}
}
