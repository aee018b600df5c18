/*
 * Walks the farm party's slot 1 through the character select screen: an empty scout slot that Set
 * ignores, setting farm character 1, selling a scout added by hand for arena points, and the tab
 * that empties the slot. p is the live player info, so party, scout and arena fields are checked
 * right after each tap.
 */
package jp.talvavio.SoftDevelopTeam.XCreature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.vending.billing.IInAppBillingService;

import Data.PlayerInfo;
import Data.SingleCharctorData;
import Data.SingleSkillData;

import jp.talvavio.SoftDevelopTeam.XCreature.Enums.Gamemode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PartySelectTest
{
	@Test
	public void setSellAndEmptyFromTheFarmParty()
	{
		GameHost h = new GameHost(new IInAppBillingService.Stub()).toHero();
		PlayerInfo p = h.data()._playerHoldData._pinfo;
		assertFalse(p._scoutDat.IsFull()); // a new game has no scouts
		p._farmingcnt = 2;
		h.tap(120, 368);
		h.tap(160, 84);
		h.tap(180, 144); // party slot 1
		assertEquals(Gamemode.MenuSelectChar, h.mode());
		h.tap(32, 200); // the empty scout slot opens nothing, so Set does nothing
		h.tap(252, 316);
		assertEquals(Gamemode.MenuSelectChar, h.mode());
		h.tap(96, 112); // farm character 1, then Set
		h.tap(252, 316);
		assertEquals(Gamemode.MenuFarm, h.mode());
		assertEquals(1, p._partyMembers[1]);

		// A scout with id 1000, all seven elements at 5, and skill 9 in the first of five skill
		// slots; its sale below is expected to give exactly 5 arena points.
		p._scoutDat.AddCharctor(new SingleCharctorData(1000, new int[] {5, 5, 5, 5, 5, 5, 5},
				new SingleSkillData[] {SingleSkillData.CreateSkill(9), SingleSkillData.CreateEnptySkill(),
						SingleSkillData.CreateEnptySkill(), SingleSkillData.CreateEnptySkill(),
						SingleSkillData.CreateEnptySkill()}, 0));
		int points = p._arenaDat._arenaPoint;
		h.tap(180, 144);
		h.tap(32, 200); // the scout, then Sell and OK
		h.tap(272, 20);
		h.tap(264, 196);
		assertEquals(points + 5, p._arenaDat._arenaPoint);
		// Index 10 is the slot the added scout took, empty after the sale.
		assertTrue(p.GetChar(10).IsEmpty());
		h.tap(280, 368); // the empty tab clears the slot
		assertEquals(Gamemode.MenuFarm, h.mode());
		// -1 marks an empty party slot.
		assertEquals(-1, p._partyMembers[1]);
		h.finish();
	}
}
