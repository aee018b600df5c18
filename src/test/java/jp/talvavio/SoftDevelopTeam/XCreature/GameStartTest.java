package jp.talvavio.SoftDevelopTeam.XCreature;

import static org.junit.Assert.assertEquals;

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
		host.tap(160, 200);
		assertEquals(Gamemode.MenuHero, host.mode());
		host.finish();
	}
}
