/*
 * Runs the game under Robolectric through GameHost taps and checks that sound effects and
 * background music follow the player's switches. The first tap reaches MenuOther with no decide
 * effect played and no music player; after two further taps both _isplaySE and _isplayBGM are
 * true, xc_field is playing, and entering MenuPremium plays decide. Pausing the controller leaves
 * no player, resuming and passing time brings xc_field back, and two taps that clear _isplayBGM
 * leave no player again. The helpers fetch SoundBox's _soundPool and _bgmPlayer by name through
 * GameHost.field and read them through Robolectric shadows.
 */
package jp.talvavio.SoftDevelopTeam.XCreature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.media.SoundPool;

import com.android.vending.billing.IInAppBillingService;

import jp.talvavio.SoftDevelopTeam.XCreature.Enums.Gamemode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SoundTest
{
	private static boolean played(GameHost host, int res)
	{
		return shadowOf((SoundPool) GameHost.field(host.data()._SoundBox, "_soundPool")).wasResourcePlayed(res);
	}

	private static MediaPlayer music(GameHost host)
	{
		return (MediaPlayer) GameHost.field(host.data()._SoundBox, "_bgmPlayer");
	}

	@Test
	public void effectsAndMusicPlayOnlyWhenSwitchedOnAndMusicFollowsPauseAndResume()
	{
		GameHost host = new GameHost(new IInAppBillingService.Stub()).toHero();
		host.tap(280, 368);
		assertEquals(Gamemode.MenuOther, host.mode());
		assertFalse(played(host, R.raw.decide));
		assertNull(music(host));

		host.tap(136, 320);
		host.tap(48, 320);
		assertTrue(host.data()._playerHoldData._isplaySE);
		assertTrue(host.data()._playerHoldData._isplayBGM);
		assertEquals(R.raw.xc_field, shadowOf(music(host)).getSourceResId());
		assertTrue(shadowOf(music(host)).isReallyPlaying());
		host.tap(232, 220);
		assertEquals(Gamemode.MenuPremium, host.mode());
		assertTrue(played(host, R.raw.decide));

		host.controller.pause();
		assertNull(music(host));
		host.controller.resume();
		host.pass(100);
		assertEquals(R.raw.xc_field, shadowOf(music(host)).getSourceResId());
		assertTrue(shadowOf(music(host)).isReallyPlaying());
		host.tap(40, 368);
		host.tap(48, 320);
		assertFalse(host.data()._playerHoldData._isplayBGM);
		assertNull(music(host));
		host.finish();
	}
}
