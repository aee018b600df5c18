/*
 * Covers the farm menu and a battle through taps, then calls AttackEffect directly on hand-built
 * characters to check targeting, drain and element weakness. until waits in 200 ms steps and fails
 * the test if the condition never holds. Screen state is read by reflection from the current mode.
 */
package jp.talvavio.SoftDevelopTeam.XCreature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.vending.billing.IInAppBillingService;

import Data.SingleCharctorData;
import Data.SingleSkillData;
import Data.StageData;
import Effect.AttackEffect;
import Factory.CharctorLifeRatio;
import RalveTra.SwitchNumber;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

import jp.talvavio.SoftDevelopTeam.XCreature.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.Generaldata;
import jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.PlayerHoldData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FarmBattleTest
{
	static int flow(GameHost h, String name)
	{
		return ((SwitchNumber) GameHost.field(h.body().GetNowMode(), name))._nowNum;
	}

	static void until(GameHost h, BooleanSupplier done)
	{
		// 150 steps of 200 ms give at most 30 s of game time.
		for (int i = 0; i < 150 && !done.getAsBoolean(); i++)
		{
			h.pass(200);
		}
		assertTrue(done.getAsBoolean());
	}

	@Test
	public void farmSpendsAKeyWarpsAndEscapeSavesTheRun()
	{
		GameHost h = new GameHost(new IInAppBillingService.Stub()).toHero();
		PlayerHoldData d = h.data()._playerHoldData;
		d._stgData.CreateSpStage(); // a key stage (cost 1) in the fourth row
		// Exactly one key, so the second start below finds none left.
		d._pinfo._dkey = 1;
		d._stgData._stgData[0]._maxStage = 30;
		h.tap(120, 368);
		assertEquals(Gamemode.MenuFarm, h.mode());
		h.tap(160, 228);
		assertEquals(d._stgData._SpStageID, d._stgData.StagePlayingId());
		assertEquals(0, d._pinfo._dkey);
		h.tap(56, 272); // Escape
		assertEquals(-1, d._stgData.StagePlayingId());
		h.tap(160, 228); // no key left: nothing starts
		assertEquals(-1, d._stgData.StagePlayingId());
		h.tap(160, 84);
		h.tap(264, 272); // Warp: 5 stars for floor 1 -> 11
		h.pass(1500);
		assertEquals(11, d._stgData._stgData[0]._nowStage);
		assertEquals(0, d._pinfo._star);
		h.tap(56, 272);
		h.finish();
		// Reloading shows that Escape saved the run: no stage is playing, and the max floor and
		// stars are kept.
		h = new GameHost(new IInAppBillingService.Stub());
		StageData saved = h.data()._playerHoldData._stgData;
		assertEquals(-1, saved.StagePlayingId());
		assertEquals(30, saved._stgData[0]._maxStage);
		assertEquals(0, h.data()._playerHoldData._pinfo._star);
		h.finish();
	}

	@Test
	public void battleRunsItsButtonsGivesUpLosesAndWins()
	{
		GameHost h = new GameHost(new IInAppBillingService.Stub()).toHero();
		PlayerHoldData d = h.data()._playerHoldData;
		// Much life, but nothing in the elements of its Punch: a fight that does not end.
		d._pinfo._chardatas[0]._elements = new int[] {0, 0, 0, 99999, 99999, 99999, 99999};
		h.tap(120, 368);
		h.tap(160, 84);
		h.tap(160, 228); // Fight
		assertEquals(Gamemode.GameMain, h.mode());
		h.tap(48, 380);
		h.tap(260, 380);
		// One tap on (48, 380), the speed button, sets speed 2.
		assertEquals(2, d._speed);
		assertTrue(d._isplaySE);
		assertFalse(d._isdispMode); // the SE button is not the display button
		h.tap(300, 380);
		assertTrue(d._isplayBGM);
		assertFalse(d._isdispMode);
		h.tap(220, 380);
		assertTrue(d._isdispMode);
		until(h, () -> flow(h, "_modeFlow") == 1);
		h.tap(144, 380); // give up, then Back closes the box
		h.tap(56, 196);
		h.tap(264, 196);
		assertEquals(Gamemode.GameMain, h.mode());
		h.tap(144, 380);
		h.tap(264, 196); // OK
		h.pass(300);
		assertEquals(Gamemode.MenuFarm, h.mode());
		// Giving up on floor 1 leaves the max floor at 1.
		assertEquals(1, d._stgData._stgData[0]._maxStage);

		h.tap(160, 84);
		// All-zero elements mean zero life, so the battle ends in a loss and flow reaches the
		// result state 3.
		Arrays.fill(d._pinfo._chardatas[0]._elements, 0); // no life: lost at once
		h.tap(160, 228);
		until(h, () -> flow(h, "_modeFlow") == 3);
		h.tap(160, 324); // the result's Back
		h.pass(300);
		assertEquals(Gamemode.MenuFarm, h.mode());

		h.tap(160, 84);
		Arrays.fill(d._pinfo._chardatas[0]._elements, 99999);
		d._stgData._stgData[0]._nowStage = 10; // the boss floor that opens character 1
		long star = d._pinfo._star;
		h.tap(160, 228);
		until(h, () -> d._stgData._stgData[0]._nowStage == 11);
		assertTrue(d._pinfo._star > star);
		assertTrue(d._recData.GetCharGrade(1) > 0);
		h.pass(300);
		assertEquals(Gamemode.GameMain, h.mode());
		h.finish();
	}

	private static SingleCharctorData fighter(int id, int nature, long life)
	{
		// Every fighter has 1000 Fire power and skill 1 (Fire) in its first slot, so only the
		// target's Fire ratio changes the damage.
		SingleCharctorData c = new SingleCharctorData(id, new int[] {1000, 0, 0, 0, 0, 0, 0},
				new SingleSkillData[] {new SingleSkillData(1, 0, new int[5]), SingleSkillData.CreateEnptySkill(),
						SingleSkillData.CreateEnptySkill(), SingleSkillData.CreateEnptySkill(),
						SingleSkillData.CreateEnptySkill()}, nature);
		c._nowLife = life;
		return c;
	}

	/** Fire skill (id 1) by a nature-10 attacker against the given enemies; returns the enemies. */
	private static SingleCharctorData[] attack(SingleCharctorData... enemies)
	{
		return attackBy(fighter(0, 10, 1), enemies);
	}

	private static SingleCharctorData[] attackBy(SingleCharctorData user, SingleCharctorData... enemies)
	{
		Generaldata g = new Generaldata();
		g._gameParameter._playerData = new SingleCharctorData[] {user};
		g._gameParameter._enemyData = enemies;
		// The effect is applied with no game running; only Generaldata's player and enemy arrays
		// are filled.
		new AttackEffect(true, g, g._gameParameter._playerData[0]._skillData[0], 0, null, null, null)
				.FinishEffect(g);
		return enemies;
	}

	@Test
	public void highLifeAimHitsTheEnemyWithMostLifeAndDrainsFromItAlone()
	{
		// Id 999 is not a character, so every enemy has ratio 1.0 and life alone picks the target:
		// the 90000 one.
		SingleCharctorData[] e = attack(fighter(999, 0, 50000), fighter(999, 0, 90000), fighter(999, 0, 70000));
		assertEquals(50000, e[0]._nowLife);
		assertTrue(e[1]._nowLife < 90000);
		assertEquals(70000, e[2]._nowLife);
		// Drain (option 25, 10%) heals by the damage of the one enemy hit, not of all three.
		SingleCharctorData user = fighter(0, 10, 1);
		user._skillData[0] = new SingleSkillData(1, 1, new int[] {25, 0, 0, 0, 0});
		e = attackBy(user, fighter(999, 0, 50000), fighter(999, 0, 90000), fighter(999, 0, 70000));
		// The delta of 1 allows for integer rounding of the tenth; the user started at 1 life.
		assertEquals((90000 - e[1]._nowLife) / 10, user._nowLife - 1, 1);
	}

	@Test
	public void aWeakElementHurtsMoreAndAStrongOneLess()
	{
		// Character 1 is weak in Fire and character 3 resists it. 999 has rank 9 under the id
		// layout, fails IsCharctorID and stays at 1.0.
		assertTrue(CharctorLifeRatio.GetLifeRatio(1)[0] < 1 && 1 < CharctorLifeRatio.GetLifeRatio(3)[0]);
		long weak = 90000 - attack(fighter(1, 0, 90000))[0]._nowLife;
		long plain = 90000 - attack(fighter(999, 0, 90000))[0]._nowLife; // no character: ratio 1
		long strong = 90000 - attack(fighter(3, 0, 90000))[0]._nowLife;
		// A weakness multiplies damage by 2 - r and a resistance divides it by r, so the three
		// results must fall strictly in order and stay positive.
		assertTrue(weak + " > " + plain + " > " + strong, weak > plain && plain > strong && strong > 0);
	}
}
