/*
 * main runs outside any test runner. It starts ArenaServer as a proxy, then gives this class to
 * JUnitCore, so run executes inside Robolectric's sandbox while System.in is still the process's
 * input. After the run it prints failure traces, stops the arena and exits 0 only on success.
 */
package jp.talvavio.SoftDevelopTeam.XCreature;

import arena.ArenaServer;

import com.android.vending.billing.IInAppBillingService;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: starts the arena stand-in, then runs GameMain under Robolectric through GameHost. Each line of
 * standard input is a touch "x y" at a pixel of the screen, or "wait N" to let N seconds of
 * frames pass; after each line the screen goes to target/screen-N.png and the Gamemode showing
 * is printed. At the end of input the activity is paused and destroyed, saving the player data.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameStart
{
	public static void main(String[] args) throws Exception
	{
		ArenaServer arena = ArenaServer.start();
		arena.useAsProxy();
		// Running through JUnitCore gives run the Robolectric environment its annotations ask for,
		// which a direct call would not.
		Result result = new JUnitCore().run(GameStart.class);
		for (Failure failure : result.getFailures())
		{
			System.err.println(failure.getTrace());
		}
		arena.stop();
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void run() throws Exception
	{
		GameHost host = new GameHost(new IInAppBillingService.Stub());
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		// Step 0 records the screen right after startup.
		report(host, 0, "start");
		String line;
		int step = 0;
		while ((line = in.readLine()) != null)
		{
			// Lines that are not exactly two words, blank ones included, are skipped with no step
			// or screenshot, so step numbers count only accepted lines; a pair that is not two
			// numbers throws NumberFormatException and fails the run.
			String[] words = line.trim().split("\\s+");
			if (words.length == 2 && words[0].equals("wait"))
			{
				// "wait 1.5" becomes pass(1500); a wait of 0.3 s or more also fails the run if no
				// frame is drawn.
				host.pass((long) (Double.parseDouble(words[1]) * 1000));
			}
			else if (words.length == 2)
			{
				host.touch(Float.parseFloat(words[0]), Float.parseFloat(words[1]));
			}
			else
			{
				continue;
			}
			report(host, ++step, line.trim());
		}
		host.finish();
		System.out.println("end: the activity is destroyed and the player data saved");
	}

	private static void report(GameHost host, int step, String line) throws Exception
	{
		// Each run overwrites screen-N.png from earlier runs; the target directory must exist, or
		// FileOutputStream throws.
		String png = "target/screen-" + step + ".png";
		host.writePng(png);
		System.out.println(line + " -> " + host.mode() + " (" + png + ")");
	}
}
