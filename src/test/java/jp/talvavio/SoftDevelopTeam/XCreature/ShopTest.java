/*
 * Tests the shop and its three sub screens. toShop builds a host, sets the eight main stage clear
 * flags and the first character's prestage, which the trophy and prestage tabs depend on, and taps
 * to the shop. Each test then writes gold, stars, jewels or trophies directly and taps, checking
 * both the live data and saved(), which loads a new PlayerHoldData from DataScores to show what a
 * restart would see. Trophy and prestage buys are saved at once; the slot buys and the exchange
 * show as saved after Back.
 */
package jp.talvavio.SoftDevelopTeam.XCreature;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.vending.billing.IInAppBillingService;

import jp.talvavio.SoftDevelopTeam.XCreature.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.PlayerHoldData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The shop and its exchange, prestage and trophy screens, from the game's start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShopTest
{
	private GameHost host;
	private PlayerHoldData data;

	/** From the start to the shop: hero menu, tab Other, button Shop. */
	private void toShop(boolean allMainStagesCleared, boolean prestaged)
	{
		host = new GameHost(new IInAppBillingService.Stub()).toHero();
		data = host.data()._playerHoldData;
		for (int i = 0; i < 8; i++)
		{
			data._stgData._stgData[i]._isCleared = allMainStagesCleared;
		}
		data._pinfo._chardatas[0]._prestage = prestaged ? 1 : 0;
		host.tap(280, 368);
		host.tap(40, 144);
		assertEquals(Gamemode.MenuShop, host.mode());
	}

	/** What a new start would load now. */
	private PlayerHoldData saved()
	{
		PlayerHoldData loaded = new PlayerHoldData();
		// Mode 0 is MODE_PRIVATE; a new object each call, so every check reads the file as it is
		// now.
		loaded.LoadData(host.activity.getSharedPreferences("DataScores", 0));
		return loaded;
	}

	@Test
	public void buyingSlotsSpendsGoldSellsThemOutAndBackReturnsToOther()
	{
		toShop(false, false);
		// Raises character 101's grade once, so buying it in slot 1 makes the grade 2.
		data._recData.CharctorGradeUp(101);
		data._shopData._shopId[0] = 5000;
		data._shopData._shopId[1] = 101;
		data._shopData._shopId[2] = 5001;
		data._pinfo._gold = 20000;
		data._pinfo._growPoint = 10;
		// Slot 0 holds 5000: it costs 5000 gold and gives 10 grow points, so 20000 becomes 15000
		// and 10 becomes 20.
		host.tap(40, 104);
		assertEquals(15000, data._pinfo._gold);
		assertEquals(20, data._pinfo._growPoint);
		// Slot 1 holds 101: it costs 12000 gold, 15000 becomes 3000, and its grade goes from 1 to
		// 2.
		host.tap(120, 104);
		assertEquals(3000, data._pinfo._gold);
		assertEquals(2, data._recData.GetCharGrade(101));
		// Too little gold for 5001 (15000), and slot 0 is sold out: nothing changes.
		host.tap(200, 104);
		host.tap(40, 104);
		assertEquals(3000, data._pinfo._gold);
		// Bought slots read -1; slot 2 still holds 5001.
		assertArrayEquals(new int[] {-1, -1, 5001}, java.util.Arrays.copyOf(data._shopData._shopId, 3));
		// The help overlay opens; a tap closes it and buys nothing.
		host.tap(288, 312);
		// _isHelpDispID is 0 while the help shows and -1 once closed.
		assertEquals(0, host.body().GetNowMode()._isHelpDispID);
		host.tap(200, 104);
		assertEquals(-1, host.body().GetNowMode()._isHelpDispID);
		assertEquals(5001, data._shopData._shopId[2]);
		// The trophy and prestage tabs stay shut until earned.
		host.tap(200, 368);
		host.tap(280, 368);
		assertEquals(Gamemode.MenuShop, host.mode());
		host.tap(40, 368);
		assertEquals(Gamemode.MenuOther, host.mode());
		// After Back the reload shows 3000 gold, slot 1 sold and grade 2.
		assertEquals(3000, saved()._pinfo._gold);
		assertEquals(-1, saved()._shopData._shopId[1]);
		assertEquals(2, saved()._recData.GetCharGrade(101));
		host.finish();
	}

	@Test
	public void exchangeTradesAtTheChosenMultiplierAndSavesOnBack()
	{
		toShop(false, false);
		data._pinfo._gold = 25000;
		data._pinfo._star = 2000;
		data._pinfo._growPoint = 10;
		host.tap(260, 252);
		assertEquals(Gamemode.MenuShop_Exchange, host.mode());
		// x10 gold to stars costs 100000 gold: beyond what the player has, nothing changes.
		host.tap(88, 92);
		host.tap(160, 132);
		assertEquals(25000, data._pinfo._gold);
		assertEquals(2000, data._pinfo._star);
		// x1 gold to stars: 10000 gold for 1 star, so 25000 becomes 15000 and 2000 stars become
		// 2001.
		host.tap(40, 92);
		host.tap(160, 132);
		assertEquals(15000, data._pinfo._gold);
		assertEquals(2001, data._pinfo._star);
		// Stars to gold at x1: 1 star gives 1000 gold, so 15000 becomes 16000 and the star count
		// returns to 2000.
		host.tap(160, 176);
		assertEquals(16000, data._pinfo._gold);
		assertEquals(2000, data._pinfo._star);
		// x100 stars to grow points, unpaid: 10 stars a point.
		host.tap(136, 92);
		host.tap(160, 220);
		// 1000 stars for 100 points: 2000 becomes 1000 and 10 becomes 110.
		assertEquals(1000, data._pinfo._star);
		assertEquals(110, data._pinfo._growPoint);
		// Grow points to stars stays locked before prestage item 46.
		host.tap(160, 266);
		assertEquals(110, data._pinfo._growPoint);
		host.tap(40, 368);
		assertEquals(Gamemode.MenuShop, host.mode());
		// The exchange's results are saved by the time Back returns to the shop.
		assertEquals(16000, saved()._pinfo._gold);
		assertEquals(1000, saved()._pinfo._star);
		assertEquals(110, saved()._pinfo._growPoint);
		host.finish();
	}

	@Test
	public void prestageShopBuysWithJewelsSavedAtOnceAndUnlocksGrowToStar()
	{
		toShop(true, true);
		data._pinfo._jewel = 150;
		data._pinfo._growPoint = 500;
		host.tap(280, 368);
		assertEquals(Gamemode.MenuShop_Prestage, host.mode());
		// Page 1, row 1: Rank 4 for 50 jewels.
		host.tap(100, 84);
		// 50 jewels: 150 becomes 100, and both the unlock and the jewel count are already in the
		// file.
		assertEquals(100, data._pinfo._jewel);
		assertTrue(saved()._recData._isUnlockRank4);
		assertEquals(100, saved()._pinfo._jewel);
		// Back from page 1 to the last page: item 46, grow points to stars, 100 jewels.
		host.tap(56, 272);
		host.tap(100, 84);
		// 100 jewels: 100 becomes 0.
		assertEquals(0, data._pinfo._jewel);
		assertTrue(saved()._recData._isUnlockGrowtoStar);
		// No jewels left: the chest (3 jewels) on page 1 is not bought.
		host.tap(268, 272);
		host.tap(100, 228);
		assertEquals(0, data._pinfo._jewel);
		host.tap(40, 368);
		// Back to the shop, the exchange, and the grow to stars row now unlocked: 200 grow points
		// for 6 stars, 500 becoming 300.
		host.tap(260, 252);
		host.tap(160, 266);
		assertEquals(300, data._pinfo._growPoint);
		assertEquals(6, data._pinfo._star);
		host.finish();
	}

	@Test
	public void trophyShopPagesAndBuysWithTrophiesSavedAtOnce()
	{
		toShop(true, false);
		data._pinfo._trophy._number = 2;
		host.tap(200, 368);
		assertEquals(Gamemode.MenuShop_Trophy, host.mode());
		host.tap(100, 84);
		// One trophy: 2 becomes 1, and _dkey 10 is already in the saved file.
		assertEquals(1, data._pinfo._trophy._number);
		assertEquals(10, saved()._pinfo._dkey);
		// Page 2, row 1: Stone+1 per level up, 1 trophy.
		host.tap(268, 272);
		host.tap(100, 84);
		assertEquals(0, data._pinfo._trophy._number);
		// The last trophy buys element mastery 3, saved at once with 0 trophies left.
		assertEquals(1, saved()._recData._elementMastery[3]._number);
		assertEquals(0, saved()._pinfo._trophy._number);
		// Page 3, row 1: a grand boss for 5 trophies, and none are left.
		host.tap(268, 272);
		host.tap(100, 84);
		// Five trophies are needed and none are left, so target 8 stays locked.
		assertFalse(data._recData._unlockTargets[8]);
		host.tap(40, 368);
		assertEquals(Gamemode.MenuShop, host.mode());
		host.finish();
	}
}
