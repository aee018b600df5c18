/*
 * Builds on the battlepmenuarts drawable and names battle-menu text and icon regions of it as
 * Rects. Single Rects hold fixed images, and arrays hold images with variants or animation frames.
 * GetRankIcon and GetStageIcon turn a numeric rank or stage id into one of these fields. They
 * return the field object itself, so a caller that edits the returned Rect changes it for later
 * lookups on the same instance.
 */
package CyleNor;

import android.content.res.Resources;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.XCreature.R;
import jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.GameSystemInfo;

public class Battlemenuparts extends PartsBase{

	public Battlemenuparts(Resources rec)
	{
		super(GameSystemInfo.DecordResource(rec, R.drawable.battlepmenuarts));
	}

	public Rect TEXT_BATTLE=new Rect(0,0,56,16);
	public Rect TEXT_DUNGEON=new Rect(0,16,80,32);
	public Rect TEXT_FLOOR=new Rect(80,16,136,32);
	public Rect TEXT_F=new Rect(136,16,152,32);
	public Rect TEXT_MAX=new Rect(56,0,88,16);
	public Rect TEXT_ESCAPE=new Rect(216,16,280,32);
	public Rect TEXT_CLEAR=new Rect(0,32,48,48);
	public Rect TEXT_BOSS=new Rect(48,32,88,48);
	public Rect TEXT_SKIP_10=new Rect(88,32,136,48);
	public Rect TEXT_SKIP=new Rect(136,32,168,48);
	public Rect TEXT_PRIZE=new Rect(168,32,224,48);
	public Rect TEXT_ENEMY=new Rect(224,32,312,48);
	public Rect ICON_MAIN=new Rect(0,48,32,64);
	public Rect ICON_TOWER=new Rect(32,48,64,64);
	public Rect ICON_CAVE=new Rect(64,48,96,64);
	public Rect ICON_ZONE=new Rect(96,48,128,64);
	public Rect ICON_ROAD=new Rect(128,48,160,64);
	public Rect ICON_WARP=new Rect(152,0,240,16);
	public Rect ICON_TREASURE=new Rect(208,96,224,112);
	public Rect ICON_STAR=new Rect(208,112,224,128);
	public Rect ICON_PARTY=new Rect(168,48,232,64);
	public Rect ICON_ARENA=new Rect(0,128,64,144);
	public Rect ICON_MULTI=new Rect(0,144,64,160);
	public Rect ICON_SCOUT=new Rect(0,160,64,176);
	public Rect ICON_ENTRY=new Rect(0,176,64,192);
	public Rect ICON_ARENA_CHEST=new Rect(0,192,104,208);

	public Rect ICON_ARENA_TICKET=new Rect(232,48,248,64);
	public Rect ICON_ARENA_PT=new Rect(248,48,264,64);
	public Rect ICON_TAPTOSEL=new Rect(208,64,248,88);
	public Rect ICON_GRANDBATTLE=new Rect(0,224,104,240);
	public Rect TEXT_WINCOUNT=new Rect(64,128,104,144);
	public Rect TEXT_LOSECOUNT=new Rect(64,144,104,160);
	public Rect TEXT_ENTRY=new Rect(104,128,152,144);
	public Rect TEXT_LAST=new Rect(104,144,152,160);
	public Rect TEXT_POW=new Rect(64,168,96,184);
	public Rect TEXT_SEC=new Rect(64,160,80,168);
	public Rect TEXT_VS=new Rect(152,96,208,128);
	public Rect TEXT_PLAYER=new Rect(152,128,208,144);
	public Rect TEXT_AR_ENEMY=new Rect(152,144,208,160);
	public Rect TEXT_WINS=new Rect(208,128,248,144);
	public Rect TEXT_EMPTY=new Rect(248,64,288,80);
	public Rect TEXT_TICKET=new Rect(264,48,320,64);
	public Rect TEXT_READY=new Rect(248,80,296,96);
	public Rect TEXT_DEAD=new Rect(232,240,312,272);
	public Rect ICON_GRAND_PLUS=new Rect(0,256,32,272);
	public Rect ICON_RANK=new Rect(80,272,136,288);
	/**
	 * Rank icons E through SS are 16x16 cells laid left to right along y 272 to 288.
	 * ICON_RANK_MASTER sits apart at (224,112).
	 */
	public Rect ICON_RANK_E=new Rect(136,272,152,288);
	public Rect ICON_RANK_D=new Rect(152,272,168,288);
	public Rect ICON_RANK_C=new Rect(168,272,184,288);
	public Rect ICON_RANK_B=new Rect(184,272,200,288);
	public Rect ICON_RANK_A=new Rect(200,272,216,288);
	public Rect ICON_RANK_S=new Rect(216,272,232,288);
	public Rect ICON_RANK_SS=new Rect(232,272,248,288);
	public Rect ICON_RANK_MASTER=new Rect(224,112,240,128);
	/**
	 * Four 16x16 animation frames that continue the same row right after ICON_RANK_SS.
	 */
	public Rect RANK_STAR_ANIME[]=new Rect[]
			{
			new Rect(248,272,264,288),
			new Rect(264,272,280,288),
			new Rect(280,272,296,288),
			new Rect(296,272,312,288),
			};
	/**
	 * Here, as in TEXT_FIGHT_MINI, TEXT_SPECIAL, TEXT_FIGHT and MAXDOWNCOST_TEXT, entry 1 lies
	 * directly below entry 0 with the same size.
	 */
	public Rect TEXT_FINISH[]=new Rect[]
		{
		new Rect(104,160,160,176),
		new Rect(104,176,160,192),
		};
	public Rect TEXT_FIGHT_MINI[]=new Rect[]
		{
		new Rect(160,160,240,176),
		new Rect(160,176,240,192),
		};
	/**
	 * The two check frames sit side by side, 32 pixels apart horizontally.
	 */
	public Rect ICON_CHECK[]=new Rect[]
		{
		new Rect(256,0,288,16),
		new Rect(288,0,320,16),
		};
	/**
	 * Three 72x24 variants stacked vertically.
	 */
	public Rect TEXT_GRAND[]=new Rect[]
		{
		new Rect(104,192,176,216),
		new Rect(104,216,176,240),
		new Rect(104,240,176,264),		
		};
	public Rect TEXT_CAUTION[]=new Rect[]
		{
		new Rect(176,192,256,208),
		new Rect(176,208,256,224),
		new Rect(176,224,256,240),
		};
	public Rect TEXT_SPECIAL[]=new Rect[]
		{
		new Rect(240,160,320,176),
		new Rect(240,176,320,192),
		};
	public Rect TEXT_SPECIALMODE=new Rect(0,272,80,296);
	public Rect TEXT_RANKMULTI=new Rect(0,296,96,312);
	public Rect TEXT_PTS=new Rect(80,288,96,296);
	public Rect TEXT_FIGHT[]=new Rect[]{new Rect(0,64,152,96),new Rect(0,96,152,128)};

	public Rect MAXDOWNCOST_TEXT[]=new Rect[]
			{
			new Rect(176,240,232,256),
			new Rect(176,256,232,272),
			};


	/**
	 * Maps rank ids 0 to 6 to E, D, C, B, A, S and SS. Any other value, including negatives and
	 * values of 7 or more, yields ICON_RANK_MASTER. For example, rankid 3 returns ICON_RANK_B and
	 * rankid 9 returns ICON_RANK_MASTER.
	 */
	public Rect GetRankIcon(int rankid)
	{
		Rect rect;
		switch(rankid)
		{
		case 0:
			rect=ICON_RANK_E;
			break;
		case 1:
			rect=ICON_RANK_D;
			break;
		case 2:
			rect=ICON_RANK_C;
			break;
		case 3:
			rect=ICON_RANK_B;
			break;
		case 4:
			rect=ICON_RANK_A;
			break;
		case 5:
			rect=ICON_RANK_S;
			break;
		case 6:
			rect=ICON_RANK_SS;
			break;
		default:
			rect=ICON_RANK_MASTER;
			break;
		}



		return rect;
	}

	/**
	 * Maps a stage id to one of five icons through fixed case lists. Ids not listed, such as 21 or
	 * any value above 41, fall to the default ICON_ROAD. For example, stageID 26 returns
	 * ICON_TOWER and 33 returns ICON_TREASURE.
	 */
	public Rect GetStageIcon(int stageID)
	{
		Rect rect;
		switch(stageID)
		{
		case 0:
			rect=ICON_MAIN;
			break;
		case 1:
		case 15:
		case 16:
		case 18:
		case 26:
		case 29:
		case 40:
			rect=ICON_TOWER;
			break;
		case 2:
		case 17:
		case 19:
		case 27:
		case 38:
		case 39:
			rect=ICON_ROAD;
			break;
		case 3:
		case 12:
		case 13:
		case 20:
		case 25:
		case 28:
			rect=ICON_CAVE;
			break;
		case 4:
		case 14:
		case 24:
		case 41:
			rect=ICON_ZONE;
			break;
		// A second group that also yields ICON_ROAD, like the ids at case 2.
		case 5:
		case 11:
		case 22:
		case 23:
			rect=ICON_ROAD;
			break;
		case 6:
			rect=ICON_CAVE;
			break;
		case 7:
			rect=ICON_ZONE;
			break;
		// Ids 8 to 10 and 30 to 37 all fall through to ICON_TREASURE; the blank lines between them
		// do not end the fall-through.
		case 8:
		case 9:
		case 10:

		case 30:
		case 31:
		case 32:
		case 33:
		case 34:
		case 35:
		case 36:
		case 37:

			rect=ICON_TREASURE;
			break;
		default:
			rect=ICON_ROAD;
			break;
		}
		return rect;
	}




}
