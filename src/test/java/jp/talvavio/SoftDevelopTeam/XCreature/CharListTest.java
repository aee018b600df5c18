/*
 * Opens the character list from the other menu and pages it. It then cycles the filter to fire and
 * checks every listed id against CharctorLifeRatio, and finally walks the detail view and Back.
 * Screen state is read from the current mode's private fields.
 */
package jp.talvavio.SoftDevelopTeam.XCreature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import Factory.CharctorLifeRatio;

import RalveTra.PageNumber;
import RalveTra.SwitchNumber;

import com.android.vending.billing.IInAppBillingService;

import java.util.Arrays;

import jp.talvavio.SoftDevelopTeam.XCreature.Enums.Gamemode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CharListTest
{
	@Test
	public void pagesFilterDetailAndBackToOther()
	{
		GameHost host = new GameHost(new IInAppBillingService.Stub()).toHero();
		// 11 more characters owned: 15 in all, two pages of eight.
		Arrays.fill(host.data()._playerHoldData._recData._humanRebirthLevel_Rank1, 1);
		host.tap(280, 368);
		host.tap(88, 220);
		assertEquals(Gamemode.MenuCharList, host.mode());
		host.tap(268, 252);
		assertEquals(1, ((PageNumber) GameHost.field(host.body().GetNowMode(), "_nowpage"))._now);
		// The last cell of the second page is empty: the tap opens nothing.
		host.tap(280, 176);
		assertEquals(0, state(host, "_modeFlow"));
		// Filter 5 (fire): only characters whose fire life ratio is above 1.2.
		for (int tap = 0; tap < 5; tap++)
		{
			// From a fresh host, five taps of the sort button bring the index to 5.
			host.tap(280, 368);
		}
		assertEquals(5, host.data()._playerHoldData._sortIndexforlist);
		int[] list = (int[]) GameHost.field(host.body().GetNowMode(), "_pageList");
		assertTrue(list.length > 0);
		for (int id : list)
		{
			// Uses the same 1.2 threshold as the list's filter, read from slot 0 (Fire) of
			// GetLifeRatio.
			assertTrue(1.2 < CharctorLifeRatio.GetLifeRatio(id)[0]);
		}
		host.tap(40, 104);
		// Flow 1 is the detail view opened by the first cell; the next taps switch its info view
		// and close it.
		assertEquals(1, state(host, "_modeFlow"));
		host.tap(160, 60);
		assertEquals(1, state(host, "_viewInfoMode"));
		host.tap(160, 260);
		assertEquals(0, state(host, "_modeFlow"));
		host.tap(40, 368);
		assertEquals(Gamemode.MenuOther, host.mode());
		host.finish();
	}

	private static int state(GameHost host, String name)
	{
		return ((SwitchNumber) GameHost.field(host.body().GetNowMode(), name))._nowNum;
	}
}
