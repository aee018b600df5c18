/*
 * Drives the grand battle from the farm tab. It sets a party member, checks the 10 grow point
 * start rule, starts a battle and gives it up, then forces a win by setting the boss's remaining
 * life to 1 and checks the rewards through a fresh host. FarmBattleTest's until and flow wait on
 * the battle mode's private _modeFlow, so battle taps happen only once that state is reached. The
 * last test checks GrandStageInfo.GetLife in long arithmetic.
 */
package jp.talvavio.SoftDevelopTeam.XCreature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.vending.billing.IInAppBillingService;

import Data.GrandStageInfo;
import Data.PlayerInfo;

import java.util.Arrays;

import jp.talvavio.SoftDevelopTeam.XCreature.Enums.Gamemode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GrandTest
{
	@Test
	public void grandPartyStartGiveUpAndAWinSaved()
	{
		GameHost h = new GameHost(new IInAppBillingService.Stub()).toHero();
		PlayerInfo p = h.data()._playerHoldData._pinfo;
		// Set directly before any tap: enough grow points to start twice, farming count 2, and
		// every element of character 0 at 99999.
		p._growPoint_max = 100;
		p._farmingcnt = 2;
		Arrays.fill(p._chardatas[0]._elements, 99999);
		h.tap(120, 368);
		h.tap(120, 368); // the farm tab again opens the grand screen
		assertEquals(Gamemode.Menu_Grand, h.mode());
		h.tap(116, 100); // party slot 1, character 1, Set
		h.tap(96, 112);
		h.tap(252, 316);
		assertEquals(Gamemode.Menu_Grand, h.mode());
		assertEquals(1, p._partyMembers[1]);
		p._growPoint_max = 9;
		h.tap(160, 268); // below 10: no start
		assertEquals(Gamemode.Menu_Grand, h.mode());
		assertEquals(9, p._growPoint_max);

		p._growPoint_max = 100;
		h.tap(160, 268);
		assertEquals(Gamemode.Battle_Grand, h.mode());
		// A start costs 10: 100 becomes 90, while at 9 the start is refused and nothing is spent.
		assertEquals(90, p._growPoint_max);
		FarmBattleTest.until(h, () -> FarmBattleTest.flow(h, "_modeFlow") == 1);
		h.tap(144, 380); // give up, Back, then give up and OK
		h.tap(56, 196);
		h.tap(264, 196);
		assertEquals(Gamemode.Battle_Grand, h.mode());
		h.tap(144, 380);
		h.tap(264, 196);
		// A short pass lets the change from battle back to the menu finish before the check.
		h.pass(300);
		assertEquals(Gamemode.Menu_Grand, h.mode());

		// The boss index and its kill count are read before the win, to check one more kill after
		// the reload.
		int boss = p._grandDat._nowGrandStage;
		int kills = h.data()._playerHoldData._recData._killRareEnemy[boss];
		// With life 1 the next battle ends in a win; the wait for _modeFlow 3 comes before the
		// result's Back tap.
		p._grandDat._lastLife = 1;
		h.tap(160, 268);
		FarmBattleTest.until(h, () -> FarmBattleTest.flow(h, "_modeFlow") == 3);
		h.tap(160, 324); // the result's Back
		h.pass(300);
		assertEquals(Gamemode.Menu_Grand, h.mode());
		h.finish();
		GameHost again = new GameHost(new IInAppBillingService.Stub());
		p = again.data()._playerHoldData._pinfo;
		assertTrue(p._star > 5);
		assertTrue(p._dkey > 0);
		assertEquals(-1, p._grandDat._nowGrandStage);
		assertEquals(kills + 1, again.data()._playerHoldData._recData._killRareEnemy[boss]);
		// 80 is 90 less the second start's 10, so the give-up refunded nothing.
		assertEquals(80, p._growPoint_max);
		again.finish();
	}

	@Test
	public void aBigBossLifeGrowsWithKillsPastTheIntRange()
	{
		// 50000000 * 51 = 2550000000, beyond Integer.MAX_VALUE (2147483647); the long literal
		// keeps the expected value exact.
		assertEquals(50000000L * 51, new GrandStageInfo().GetLife(9, 50));
	}
}
