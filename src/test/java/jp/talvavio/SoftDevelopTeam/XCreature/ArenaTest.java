package jp.talvavio.SoftDevelopTeam.XCreature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import Data.ArenaData;
import Data.PlayerInfo;
import Data.RecordData;
import Data.SingleCharctorData;
import NorraFen.CreateStageRequest;
import NorraFen.ReadStageRequest;
import RalveTra.SwitchNumber;
import arena.ArenaServer;

import com.android.vending.billing.IInAppBillingService;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import jp.talvavio.SoftDevelopTeam.XCreature.Enums.Gamemode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The arena from the hero menu's arena tab, with the stand-in server as the game's server (the
 * JVM's http.proxyHost/http.proxyPort point at it). Opponents are uploaded as the game uploads
 * them: the game's own Entry, or a CreateStageRequest posted from here.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ArenaTest
{
	private static final String URL = "http://game-server.example/app/vb/";

	private ArenaServer arena;
	private GameHost host;

	@Before
	public void startServer() throws Exception
	{
		arena = ArenaServer.start();
		arena.useAsProxy();
	}

	@After
	public void stopServer()
	{
		arena.stop();
	}

	@Test
	public void arenaMenuOpensItsJobsAndTheChestGradesUpACharacter() throws Exception
	{
		host = new GameHost(new IInAppBillingService.Stub()).toHero();
		host.tap(200, 368);
		assertEquals(Gamemode.MenuArena, host.mode());
		open(160, 116, Gamemode.Arena_MultiStageSelect);
		open(160, 164, Gamemode.Arena_ScoutStageSelect);
		open(160, 212, Gamemode.Arena_StageSendmenu);
		// Multi and Scout need a ticket; the rank tab needs all main stages cleared.
		ad()._battleTicket = 0;
		host.tap(160, 116);
		host.tap(160, 164);
		host.tap(200, 368);
		assertEquals(Gamemode.MenuArena, host.mode());

		int grades = grades(host.data()._playerHoldData._recData);
		host.tap(160, 260);
		assertEquals(30, ad()._arenaPoint);
		assertEquals(grades + 1, grades(host.data()._playerHoldData._recData));
		host.finish();
		host = new GameHost(new IInAppBillingService.Stub());
		assertEquals(30, ad()._arenaPoint);
		assertEquals(grades + 1, grades(host.data()._playerHoldData._recData));
		host.finish();
	}

	@Test
	public void entryUploadsThePartyKeepsItsIdAndClaimsPointsAfterTheTimer() throws Exception
	{
		host = new GameHost(new IInAppBillingService.Stub()).toHero();
		host.tap(200, 368);
		host.tap(160, 212);
		host.tap(248, 124);
		await(() -> ad()._idMultisend != -1);
		int id = ad()._idMultisend;
		assertEquals(ArenaData.MULTISTAGE_SENDSPAN, ad()._multiSendSpan, 60000);
		// The upload reads back as a valid multi stage.
		ReadStageRequest read = new ReadStageRequest(URL + "readstage.php");
		read.SetData(0, 1000, 0);
		read.run();
		assertEquals(1, read.GetStages().size());
		assertEquals(id, read.GetStages().get(0).stageId);
		host.finish();

		host = new GameHost(new IInAppBillingService.Stub()).toHero();
		assertEquals(id, ad()._idMultisend);
		host.tap(200, 368);
		host.tap(160, 212);
		await(() -> flow() == 2);
		// While the timer runs the button does nothing; once it has run out the tap claims.
		host.tap(248, 124);
		assertEquals(50, ad()._arenaPoint);
		ad()._multiSendSpan = 1000;
		host.pass(1500);
		host.tap(248, 124);
		await(() -> ad()._arenaPoint != 50);
		assertEquals(75, ad()._arenaPoint);
		assertEquals(-1, ad()._idMultisend);
		host.finish();
	}

	@Test
	public void multiFightSpendsATicketAndAWinReportsAndAddsPoints()
	{
		host = strongHero();
		int id = upload(0, 100000);
		host.tap(200, 368);
		host.tap(160, 116);
		await(() -> flow() == 2);
		assertEquals(0, field("_watchStageIndex"));
		host.tap(264, 276);
		await(() -> host.mode() == Gamemode.Arena_MultiBattle);
		assertEquals(4, ad()._battleTicket);
		fight();
		assertEquals(1, arena.getLosses(id));
		assertEquals(60, ad()._arenaPoint);
		host.tap(160, 324);
		await(() -> host.mode() == Gamemode.MenuArena);
		assertEquals(Gamemode.MenuArena, host.mode());
		host.finish();
	}

	@Test
	public void scoutWinStoresTheEnemyOrOpensTheSellScreenWhenTheStoreIsFull()
	{
		host = strongHero();
		PlayerInfo pi = host.data()._playerHoldData._pinfo;
		for (int i = 0; i < 3; i++)
		{
			pi._scoutDat.AddCharctor(enemy(10));
		}
		upload(1, 100000);
		host.tap(200, 368);
		scoutFight();
		assertEquals(Gamemode.MenuArena, host.mode());
		assertEquals(100000, pi.GetChar(13)._elements[6]);

		scoutFight();
		assertEquals(Gamemode.MenuSellChar, host.mode());
		// A cell past the store's size does nothing.
		host.tap(32, 264);
		assertEquals(0, ((SwitchNumber) field("_modefrm"))._nowNum);
		host.tap(32, 200);
		host.tap(252, 316);
		host.tap(264, 196);
		await(() -> host.mode() == Gamemode.MenuArena);
		assertEquals(Gamemode.MenuArena, host.mode());
		assertEquals(100000, pi.GetChar(10)._elements[6]);
		assertEquals(55, ad()._arenaPoint);
		assertEquals(3, ad()._battleTicket);
		host.finish();
	}

	@Test
	public void rankSelectPartySlotReturnsThereAndTheRankBattleChangesRankPoints()
	{
		host = strongHero();
		clearMainStages();
		upload(0, 50000);
		host.tap(200, 368);
		host.tap(200, 368);
		assertEquals(Gamemode.Arena_RankBattleSelect, host.mode());
		await(() -> flow() == 2);
		// The lead's slot is locked; the second opens the character list, whose Back returns here.
		host.tap(76, 220);
		assertEquals(Gamemode.Arena_RankBattleSelect, host.mode());
		host.tap(124, 220);
		assertEquals(Gamemode.MenuSelectChar, host.mode());
		host.tap(40, 368);
		assertEquals(Gamemode.Arena_RankBattleSelect, host.mode());
		await(() -> flow() == 2);
		host.tap(264, 276);
		await(() -> host.mode() == Gamemode.Arena_RankBattle);
		fight();
		assertEquals(3, host.data()._playerHoldData._pinfo.GetChar(0)._battleRank);
		assertEquals(4, ad()._battleTicket);
		host.tap(160, 324);
		await(() -> host.mode() == Gamemode.MenuArena);
		assertEquals(Gamemode.MenuArena, host.mode());
		host.finish();
	}

	@Test
	public void withTheServerDownTheListsShowNoStageBackStillWorksAndASendFails() throws Exception
	{
		arena.stop();
		// Requests now go to a closed port.
		arena.useAsProxy();
		host = new GameHost(new IInAppBillingService.Stub()).toHero();
		clearMainStages();
		host.tap(200, 368);
		noStage(160, 116);
		noStage(160, 164);
		noStage(200, 368);
		assertEquals(5, ad()._battleTicket);
		// A send that fails returns to the panels: no success text, no timer.
		host.tap(160, 212);
		await(() -> flow() == 2);
		host.tap(248, 124);
		await(() -> flow() != 3 && flow() != 4);
		assertEquals(2, flow());
		assertEquals(0, ad()._multiSendSpan);
		host.finish();
	}

	@Test
	public void aBattleStartThatFailsStaysOnTheListAndKeepsTheTicket() throws Exception
	{
		host = strongHero();
		upload(0, 100000);
		host.tap(200, 368);
		failedStart(160, 116);
		arena = ArenaServer.start();
		arena.useAsProxy();
		upload(1, 100000);
		host.tap(40, 368);
		failedStart(160, 164);
		host.finish();
	}

	/** Opens a list while the server is up, then taps Fight with it down. */
	private void failedStart(int x, int y)
	{
		host.tap(x, y);
		Gamemode list = host.mode();
		await(() -> flow() == 2);
		assertEquals(0, field("_watchStageIndex"));
		arena.stop();
		arena.useAsProxy();
		host.tap(264, 276);
		await(() -> flow() != 3 && flow() != 4);
		assertEquals(2, flow());
		assertEquals(list, host.mode());
		assertEquals(5, ad()._battleTicket);
	}

	private void open(int x, int y, Gamemode mode)
	{
		host.tap(x, y);
		assertEquals(mode, host.mode());
		host.tap(40, 368);
		assertEquals(Gamemode.MenuArena, host.mode());
	}

	private void noStage(int x, int y)
	{
		host.tap(x, y);
		Gamemode list = host.mode();
		assertNotEquals(Gamemode.MenuArena, list);
		await(() -> flow() == 2);
		assertEquals(-1, field("_watchStageIndex"));
		host.tap(264, 276);
		assertEquals(list, host.mode());
		host.tap(40, 368);
		assertEquals(Gamemode.MenuArena, host.mode());
	}

	private void scoutFight()
	{
		host.tap(160, 164);
		await(() -> flow() == 2);
		host.tap(264, 276);
		await(() -> host.mode() == Gamemode.Arena_ScoutBattle);
		fight();
		host.tap(160, 324);
		await(() -> host.mode() != Gamemode.Arena_ScoutBattle);
	}

	/** Waits for the battle's result panel, at double speed. */
	private void fight()
	{
		host.tap(48, 380);
		await(() -> flow() == 5);
		assertEquals(5, flow());
	}

	/** Lets frames pass until done, at most 30 s (network replies and battles take their time). */
	private void await(BooleanSupplier done)
	{
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++)
		{
			host.pass(300);
		}
	}

	private int flow()
	{
		return ((SwitchNumber) field("_modeFlow"))._nowNum;
	}

	/** A lead strong in the punch's elements, so it beats the opponents below quickly. */
	private GameHost strongHero()
	{
		GameHost started = new GameHost(new IInAppBillingService.Stub()).toHero();
		started.data()._playerHoldData._pinfo.GetChar(0)._elements = new int[] { 50000, 50000, 50000, 0, 0, 0, 0 };
		return started;
	}

	private void clearMainStages()
	{
		for (int i = 0; i < 8; i++)
		{
			host.data()._playerHoldData._stgData._stgData[i]._isCleared = true;
		}
	}

	/** Beast 1004 has half life in Dark and is weak to Fire and Water; with no skill it never attacks. */
	private static SingleCharctorData enemy(int dark)
	{
		SingleCharctorData chr = SingleCharctorData.CreateEmptyData();
		chr._charctorID = 1004;
		chr._elements[6] = dark;
		return chr;
	}

	/** Posts a one-character party as CreateStageRequest does; returns its stage id. */
	private static int upload(int mode, int dark)
	{
		SingleCharctorData[] party = { enemy(dark), SingleCharctorData.CreateEmptyData(), SingleCharctorData.CreateEmptyData() };
		int size = SingleCharctorData.HERO_DATASIZE;
		byte[] bytes = new byte[size * 3];
		for (int i = 0; i < 3; i++)
		{
			System.arraycopy(party[i].ChangeBinary(), 0, bytes, i * size, size);
		}
		CreateStageRequest req = new CreateStageRequest(URL + "addstage_t.php");
		req.SetData("enmy", party[0].GetPower(), mode, bytes);
		req.run();
		return req.GetSendedId();
	}

	private ArenaData ad()
	{
		return host.data()._playerHoldData._pinfo._arenaDat;
	}

	private Object field(String name)
	{
		return GameHost.field(host.body().GetNowMode(), name);
	}

	private static int grades(RecordData rec) throws Exception
	{
		int sum = 0;
		for (Field f : RecordData.class.getFields())
		{
			if (f.getName().contains("RebirthLevel_Rank"))
			{
				for (int grade : (int[]) f.get(rec))
				{
					sum += grade;
				}
			}
		}
		return sum;
	}
}
