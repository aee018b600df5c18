/*
 * Checks the game's start through GameHost: the logo's timed change to Title, the two Title
 * buttons that open outside pages, the tap into the hero menu, and that data changed in one
 * activity is read by the next one after finish. Each test builds and finishes its own host, so in
 * the second test the saved preferences are the only link between the two hosts.
 */
package jp.talvavio.SoftDevelopTeam.XCreature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import Data.PlayerInfo;

import com.android.vending.billing.IInAppBillingService;

import jp.talvavio.SoftDevelopTeam.XCreature.Enums.Gamemode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameStartTest
{
	@Test
	public void logoMovesToTitleAndATapOpensTheHeroMenu()
	{
		GameHost host = new GameHost(new IInAppBillingService.Stub());
		assertEquals(Gamemode.Logo, host.mode());
		host.pass(3000);
		assertEquals(Gamemode.Title, host.mode());
		host.tap(256, 348);
		// getNextStartedActivity pops the oldest started intent, so each check sees the intent its
		// own tap started; if the tap started nothing it returns null and this line throws.
		assertTrue(shadowOf(host.activity).getNextStartedActivity().getDataString().contains("works"));
		host.tap(48, 348);
		assertTrue(shadowOf(host.activity).getNextStartedActivity().getDataString().contains("details?id="));
		assertEquals(Gamemode.Title, host.mode());
		host.tap(160, 200);
		assertEquals(Gamemode.MenuHero, host.mode());
		host.finish();
	}

	@Test
	public void playerDataSavedOnFinishIsLoadedOnTheNextStart()
	{
		GameHost host = new GameHost(new IInAppBillingService.Stub()).toHero();
		PlayerInfo p = host.data()._playerHoldData._pinfo;
		host.tap(100, 260);
		// Copied after the level-up tap, so the reload must keep the raised value.
		int[] elements = p._chardatas[0]._elements.clone();
		// Neither the step button nor this direct change saves by itself: only finish() does.
		host.tap(20, 130);
		p._gold = 12345;
		host.finish();

		host = new GameHost(new IInAppBillingService.Stub()).toHero();
		p = host.data()._playerHoldData._pinfo;
		assertEquals(12345, p._gold);
		// 10 is one tap of the step cycle from 1, and 9 is one grow point below a new game's count
		// after the single level-up.
		assertEquals(10, p._levelUpVal);
		assertEquals(9, p._growPoint);
		assertEquals(2, p._chardatas[0]._level);
		assertEquals(elements[2], p._chardatas[0]._elements[2]);
		host.finish();
	}
}
