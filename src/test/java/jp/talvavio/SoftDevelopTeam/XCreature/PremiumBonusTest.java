package jp.talvavio.SoftDevelopTeam.XCreature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;

import com.android.vending.billing.IInAppBillingService;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

import jp.talvavio.SoftDevelopTeam.XCreature.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.PlayerHoldData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PremiumBonusTest
{
	/**
	 * JUnit creates a new instance for each test, so these never carry over between tests.
	 */
	private final List<String> asked = new ArrayList<String>();
	private int adsAsked;

	/** The billing stand-in, noting which products the game asks to buy; it still answers unpaid. */
	private IInAppBillingService.Stub billing()
	{
		return new IInAppBillingService.Stub()
		{
			@Override
			public Bundle getBuyIntent(int api, String pkg, String sku, String type, String payload)
			{
				asked.add(sku);
				// Calling super keeps the stub's own unpaid answer, so recording changes nothing
				// the game sees.
				return super.getBuyIntent(api, pkg, sku, type, payload);
			}
		};
	}

	/** From the start to the Other menu, the interstitial stand-in noting each time it is asked. */
	private GameHost toOther(IInAppBillingService.Stub stub)
	{
		GameHost host = new GameHost(stub).toHero();
		// Replaced after toHero, so only asks made after that count.
		host.activity.interstitial = new InterstitialAd(host.activity)
		{
			@Override
			public boolean isLoaded()
			{
				adsAsked++;
				return false;
			}
		};
		host.tap(280, 368);
		assertEquals(Gamemode.MenuOther, host.mode());
		return host;
	}

	private static long wealth(GameHost host)
	{
		// Gold, stars and grow points summed, used only to see whether a chest gave anything, not
		// which.
		return host.data()._playerHoldData._pinfo._gold + host.data()._playerHoldData._pinfo._star
				+ host.data()._playerHoldData._pinfo._growPoint;
	}

	@Test
	public void unpaidItemAsksTheStoreAndAPaidResultUnlocksIt()
	{
		GameHost host = toOther(billing());
		host.tap(232, 220);
		assertEquals(Gamemode.MenuPremium, host.mode());
		host.tap(160, 84);
		assertEquals(Gamemode.MenuPremium, host.mode());
		// Exactly one request, for one product, from the one tap.
		assertEquals("[xc_removead]", asked.toString());
		assertFalse(host.body()._sysInfo._isRemoveAd);
		assertEquals(View.VISIBLE, host.activity.adView.getVisibility());

		// Three results for request code 1001: null data, a paid intent with RESULT_CANCELED, and
		// only then RESULT_OK; only the last unlocks, so neither the code nor the data alone is
		// enough.
		host.activity.onActivityResult(1001, Activity.RESULT_CANCELED, null);
		Intent paid = new Intent().putExtra("RESPONSE_CODE", 0)
				.putExtra("INAPP_PURCHASE_DATA", "{\"productId\":\"xc_removead\",\"purchaseState\":0}");
		host.activity.onActivityResult(1001, Activity.RESULT_CANCELED, paid);
		host.pass(100);
		assertFalse(host.body()._sysInfo._isRemoveAd);
		host.activity.onActivityResult(1001, Activity.RESULT_OK, paid);
		host.pass(100);
		assertTrue(host.body()._sysInfo._isRemoveAd);
		assertEquals(View.INVISIBLE, host.activity.adView.getVisibility());
		host.finish();
	}

	@Test
	public void ownedItemAppliesOnConnectAndOpensTheLinkedChests()
	{
		IInAppBillingService.Stub stub = billing();
		// The stub reports the item as already bought, so it is applied before any tap.
		stub.setOwned("xc_removead");
		GameHost host = toOther(stub);
		assertTrue(host.body()._sysInfo._isRemoveAd);
		assertEquals(View.INVISIBLE, host.activity.adView.getVisibility());
		host.tap(232, 220);
		host.tap(160, 84);
		// An owned item makes the buy tap ask nothing of the store.
		assertTrue(asked.isEmpty());
		host.tap(40, 368);
		host.tap(232, 156);
		assertEquals(Gamemode.MenuBonus, host.mode());
		// With ads removed, the bonus screen never asks the interstitial; in the next test it asks
		// once.
		assertEquals(0, adsAsked);
		long before = wealth(host);
		host.tap(280, 248);
		assertTrue(wealth(host) > before);
		assertTrue(host.data()._playerHoldData._treasures[11]._lastTime > 0);
		host.finish();
	}

	@Test
	public void readyChestGivesAndWaitsSavedAndLinkedChestNeedsItsApp()
	{
		// Installed through the shadow package manager before the host is built.
		PackageInfo app = new PackageInfo();
		app.packageName = "jp.talvavio.SoftDevelopTeam.Power100k";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
		GameHost host = toOther(billing());
		host.tap(232, 156);
		assertEquals(Gamemode.MenuBonus, host.mode());
		host.pass(200);
		assertEquals(1, adsAsked);

		PlayerHoldData hold = host.data()._playerHoldData;
		long before = wealth(host);
		host.tap(40, 88);
		long after = wealth(host);
		assertTrue(after > before);
		SharedPreferences saved = RuntimeEnvironment.getApplication().getSharedPreferences("DataScores", Context.MODE_PRIVATE);
		// tgr0ltm is written at once by the claim, before any finish.
		assertTrue(saved.getLong("tgr0ltm", 0) > 0);
		// A second tap on the same chest, then the chest at (120, 168), whose index 5 time stays 0
		// below, give nothing: wealth stays at its value after the first claim.
		host.tap(40, 88);
		host.tap(120, 168);
		assertEquals(after, wealth(host));

		host.tap(40, 168);
		assertTrue(wealth(host) > after);
		assertTrue(hold._treasures[4]._lastTime > 0);
		assertEquals(0, hold._treasures[5]._lastTime);
		host.finish();
	}
}
