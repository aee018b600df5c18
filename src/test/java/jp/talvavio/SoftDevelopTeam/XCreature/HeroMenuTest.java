/*
 * Covers the hero menu: the seven level-up buttons along y 260, the step button's cycle, the
 * bottom tabs, rebirth at max level followed by prestage, skill unlocking, and two checks without
 * a host on the life formula and the rebirth list's element filters. The host tests write player
 * fields directly and then tap, so each tap is measured against known amounts. state reads a
 * SwitchNumber field of the current mode by reflection.
 */
package jp.talvavio.SoftDevelopTeam.XCreature;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import Data.PlayerInfo;
import Data.SingleCharctorData;

import Factory.CharctorFactory;
import Factory.CharctorLifeRatio;
import Factory.RebirthableCharctors;

import RalveTra.SwitchNumber;

import android.content.Context;

import com.android.vending.billing.IInAppBillingService;

import java.util.Arrays;

import jp.talvavio.SoftDevelopTeam.XCreature.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.PlayerHoldData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HeroMenuTest
{
	@Test
	public void levelUpButtonsSpendGrowPointsThenStepAndTabs()
	{
		GameHost host = new GameHost(new IInAppBillingService.Stub()).toHero();
		PlayerInfo p = host.data()._playerHoldData._pinfo;
		// hero is the live object in the player's data, so changes made by taps show here without
		// reloading.
		SingleCharctorData hero = p._chardatas[p._selectingSlot];
		p._growPoint = 50;
		for (int e = 0; e < 7; e++)
		{
			int[] before = hero._elements.clone();
			// Button e is at x 40 + 40e (40 to 280); each tap adds a level and spends a point, so
			// after tap e the level is e + 2 and the points 49 - e from 50.
			host.tap(40 + 40 * e, 260);
			assertEquals(e + 2, hero._level);
			assertEquals(49 - e, p._growPoint);
			assertTrue("element " + e, before[e] < hero._elements[e]);
		}
		// Too few grow points: the tap changes nothing.
		p._growPoint = 0;
		int[] before = hero._elements.clone();
		host.tap(40, 260);
		// 8 is 1 plus the seven level-ups above.
		assertEquals(8, hero._level);
		assertArrayEquals(before, hero._elements);
		// The step cycles 1, 10, 100, back to 1, so the three taps read 10, 100, 1.
		for (int step : new int[] {10, 100, 1})
		{
			host.tap(20, 130);
			assertEquals(step, p._levelUpVal);
		}
		for (int tab : new int[] {1, 2, 3})
		{
			// Tabs at x 40 + 80t are 120, 200, 280 for Farm, Arena and Other; the hero tab is at
			// 40.
			host.tap(40 + 80 * tab, 368);
			assertEquals(new Gamemode[] {Gamemode.MenuFarm, Gamemode.MenuArena, Gamemode.MenuOther}[tab - 1], host.mode());
			if (tab < 3)
			{
				host.tap(40, 368);
				assertEquals(Gamemode.MenuHero, host.mode());
			}
		}
		host.finish();
	}

	@Test
	public void rebirthAtMaxLevelThenPrestage()
	{
		GameHost host = new GameHost(new IInAppBillingService.Stub()).toHero();
		PlayerInfo p = host.data()._playerHoldData._pinfo;
		// With every rank-1 human grade at 1, the rebirth list has candidates.
		Arrays.fill(host.data()._playerHoldData._recData._humanRebirthLevel_Rank1, 1);
		SingleCharctorData hero = p._chardatas[p._selectingSlot];
		p._growPoint = 1000;
		p._star = 100;
		// Two step taps set the step to 100, so a single level-up tap with 1000 points reaches the
		// max level.
		host.tap(20, 130);
		host.tap(20, 130);
		host.tap(40, 260);
		assertTrue(hero.IsMaxLevel(host.data()._playerHoldData._recData));
		host.tap(160, 260);
		host.tap(56, 316);
		assertEquals(1, host.data()._playerHoldData._sortIndex);
		host.tap(120, 104);
		host.tap(160, 60);
		assertEquals(1, state(host, "_RebirthBonusMode"));
		host.tap(256, 316);
		assertEquals(1, hero._charctorID);
		// Rebirth costs 10 stars: 100 becomes 90.
		assertEquals(90, p._star);
		assertEquals(1, hero._rebirth);
		assertEquals(1, hero._level);
		assertEquals(5, hero._skillData[1]._skillid);

		// Ten rebirths set directly; the prestage after it turns them into 10 jewels and one
		// prestage, resetting the count to 0.
		hero._rebirth = 10;
		host.tap(160, 96);
		host.tap(264, 196);
		assertEquals(10, p._jewel);
		assertEquals(1, hero._prestage);
		assertEquals(0, hero._rebirth);
		host.finish();
	}

	@Test
	public void skillUnlockSpendsGoldAndOpensAnEffectSlot()
	{
		GameHost host = new GameHost(new IInAppBillingService.Stub()).toHero();
		PlayerInfo p = host.data()._playerHoldData._pinfo;
		SingleCharctorData hero = p._chardatas[p._selectingSlot];
		int open = hero._skillData[0]._opencnt;
		// Read before the taps, while _opencnt still holds its old value.
		long cost = hero._skillData[0].GetOpenCost();
		host.tap(264, 172);
		host.tap(160, 128);
		host.tap(256, 316);
		// Assumes a new game's 25000 gold.
		assertEquals(25000 - cost, p._gold);
		assertEquals(open + 1, hero._skillData[0]._opencnt);
		host.finish();
	}

	/** Issue 3: life adds each element's power times that element's ratio and the rank factor. */
	@Test
	public void lifeFollowsTheElementRatios()
	{
		for (int id : new int[] {1, 1107, 2205, 3312})
		{
			double[] ratio = CharctorLifeRatio.GetLifeRatio(id);
			// Rank 0 gives a factor of 1.0 and rank 2 gives 2.0; with only element e at 1000, life
			// is the int part of ratio[e] * rank * 1000, e.g. ratio 1.3 at rank 2 gives 2600.
			double rank = 1.0 + CharctorFactory.GetRank(id) * 0.5;
			for (int e = 0; e < 7; e++)
			{
				// A new empty character for each element, so only element e is nonzero.
				SingleCharctorData c = SingleCharctorData.CreateEmptyData();
				c._charctorID = id;
				c._elements[e] = 1000;
				assertEquals(id + "/" + e, (int) (ratio[e] * rank * 1000), c.GetLife());
			}
		}
	}

	/** Issue 3: every element filter (sorts 5-11) of the rebirth list finds a character. */
	@Test
	public void everyElementFilterFindsACandidate()
	{
		PlayerHoldData hold = new PlayerHoldData();
		// Loads from a preferences file named t that this test never writes.
		hold.LoadData(RuntimeEnvironment.getApplication().getSharedPreferences("t", Context.MODE_PRIVATE));
		for (int[] grades : new int[][] {hold._recData._humanRebirthLevel_Rank1, hold._recData._humanRebirthLevel_Rank2,
				hold._recData._beastRebirthLevel_Rank1, hold._recData._spiritRebirthLevel_Rank1, hold._recData._ghostRebirthLevel_Rank1})
		{
			// With every grade at 1, the list depends on the sort alone.
			Arrays.fill(grades, 1);
		}
		SingleCharctorData hero = hold._pinfo._chardatas[0];
		// Sorts 5 to 11 map to elements 0 to 6 by sort - 5; each list must be non-empty and hold
		// only ids whose ratio for that element is above 1.2.
		for (int sort = 5; sort <= 11; sort++)
		{
			int[] list = RebirthableCharctors.GetRebirthAbleCharctors(hold, hero, sort);
			assertTrue("sort " + sort, list.length > 0);
			for (int id : list)
			{
				assertTrue(id + " in sort " + sort, 1.2 < CharctorLifeRatio.GetLifeRatio(id)[sort - 5]);
			}
		}
	}

	private static int state(GameHost host, String name)
	{
		// Throws ClassCastException if the field is not a SwitchNumber, and IllegalStateException
		// if the current mode's class does not declare it.
		return ((SwitchNumber) GameHost.field(host.body().GetNowMode(), name))._nowNum;
	}
}
