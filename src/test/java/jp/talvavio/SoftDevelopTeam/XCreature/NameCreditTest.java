/*
 * Goes from the hero menu through Other to the name change screen and changes three of the four
 * name characters with the arrows. It then visits the credit screen, returns, and leaves to Other,
 * checking that the four characters were written to the DataScores preferences as phdnm0 to
 * phdnm3. The expected name is built by applying the same wrap-around rules to a copy taken before
 * the arrow taps.
 */
package jp.talvavio.SoftDevelopTeam.XCreature;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.vending.billing.IInAppBillingService;

import jp.talvavio.SoftDevelopTeam.XCreature.Enums.Gamemode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NameCreditTest
{
	@Test
	public void arrowsChangeTheNameSavedOnLeavingAndCreditReturns()
	{
		GameHost host = new GameHost(new IInAppBillingService.Stub()).toHero();
		host.tap(280, 368);
		host.tap(232, 92);
		assertEquals(Gamemode.MenuNameChange, host.mode());
		int[] name = host.data()._playerHoldData._userName.clone();
		host.tap(88, 96);
		host.tap(136, 184);
		host.tap(232, 184);
		// The largest character number comes from the screen's own BitmapNumber, so the wrap
		// bounds follow it.
		int max = ((GameObjects.BitmapNumber) GameHost.field(host.body().GetNowMode(), "_bmpNum")).GetMaxCharNo();
		// Character 0 goes down and wraps from 0 to max; characters 1 and 3 go up and wrap from
		// max to 0; character 2 is unchanged. If max were 40, a 0 would become 40 going down and
		// 40 would become 0 going up.
		name[0] = name[0] == 0 ? max : name[0] - 1;
		name[1] = name[1] == max ? 0 : name[1] + 1;
		name[3] = name[3] == max ? 0 : name[3] + 1;
		assertArrayEquals(name, host.data()._playerHoldData._userName);

		host.tap(56, 252);
		assertEquals(Gamemode.Menu_Credit, host.mode());
		host.tap(300, 40);
		assertEquals(Gamemode.MenuNameChange, host.mode());
		host.tap(40, 368);
		assertEquals(Gamemode.MenuOther, host.mode());
		// Read from the preferences file rather than the game's objects, so only a save on leaving
		// passes; -1 marks a missing key.
		SharedPreferences saved = RuntimeEnvironment.getApplication().getSharedPreferences("DataScores", Context.MODE_PRIVATE);
		for (int i = 0; i < 4; i++)
		{
			assertEquals(name[i], saved.getInt("phdnm" + i, -1));
		}
		host.finish();
	}
}
