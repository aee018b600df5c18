/*
 * Checks the Other menu, reached from a new game by the rightmost bottom tab: its two outside
 * pages, the BGM and SE switches kept across finish and a new start, and every button and tab
 * reaching its screen and returning. toOther builds and brings a host to Other, and nextPage pops
 * the oldest intent the activity started.
 */
package jp.talvavio.SoftDevelopTeam.XCreature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.android.vending.billing.IInAppBillingService;

import jp.talvavio.SoftDevelopTeam.XCreature.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.PlayerHoldData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The Other menu, from the game's start: hero menu, bottom tab Other. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OtherMenuTest
{
	private static GameHost toOther()
	{
		GameHost host = new GameHost(new IInAppBillingService.Stub()).toHero();
		host.tap(280, 368);
		assertEquals(Gamemode.MenuOther, host.mode());
		return host;
	}

	private static String nextPage(GameHost host)
	{
		return shadowOf(host.activity).getNextStartedActivity().getDataString();
	}

	@Test
	public void howToOpensTheHelpPageAndTweetTheGamesText()
	{
		GameHost host = toOther();
		// The help address is compared whole, so any change to it must be made here too.
		host.tap(40, 80);
		assertEquals("http://developer.example/help/index.html", nextPage(host));
		host.tap(250, 312);
		String text = host.data()._gameParameter._tweettext;
		assertTrue(text, text.startsWith("XCreature"));
		// The assertion expects the tweet text appended to the address as it is, without encoding.
		assertEquals("https://twitter.com/intent/tweet?text=" + text, nextPage(host));
		host.finish();
	}

	@Test
	public void bgmAndSeSwitchesToggleAndAreSaved()
	{
		GameHost host = toOther();
		PlayerHoldData data = host.data()._playerHoldData;
		// Each switch is tapped once and both are expected on, so a new game starts with both off.
		host.tap(24, 312);
		host.tap(112, 312);
		assertTrue(data._isplayBGM && data._isplaySE);
		host.finish();
		// Built without toHero: the player data is already loaded at startup, so it can be read
		// while the logo shows.
		GameHost again = new GameHost(new IInAppBillingService.Stub());
		data = again.data()._playerHoldData;
		assertTrue(data._isplayBGM && data._isplaySE);
		again.finish();
	}

	@Test
	public void buttonsAndTabsReachTheirScreens()
	{
		GameHost host = toOther();
		// Each button, the screen it opens, and where that screen's way back to Other lies.
		int[][] taps = {{200, 80, 40}, {40, 144, 40}, {200, 144, 40}, {40, 208, 40}, {200, 208, 40},
				{40, 368, 280}, {120, 368, 280}, {200, 368, 280}};
		Gamemode[] next = {Gamemode.MenuNameChange, Gamemode.MenuShop, Gamemode.MenuBonus,
				Gamemode.MenuCharList, Gamemode.MenuPremium, Gamemode.MenuHero, Gamemode.MenuFarm,
				Gamemode.MenuArena};
		for (int i = 0; i < taps.length; i++)
		{
			host.tap(taps[i][0], taps[i][1]);
			assertEquals(next[i], host.mode());
			host.tap(taps[i][2], 368);
			assertEquals(Gamemode.MenuOther, host.mode());
		}
		host.finish();
	}
}
