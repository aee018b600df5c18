/*
 * Builds enemy character data for one stage-based mode, with all methods static and no state kept
 * between calls. GetNormalStage unpacks a level/stage number, then either returns a fixed boss for
 * the first slot of every tenth stage or picks a random regular enemy from one of three pools
 * chosen by the stage's tens digit. Every enemy's stats are scaled through GetLevelUpratio.
 * GetCharNos gives how many enemies a floor holds. GetRareChar, IsFullOpen, GetRareCharIndex and
 * GetUnlockIDs work with the id list from RareCharlist: they roll a rare character, check a
 * RecordData for grades, and map a rare index or a floor to an unlock id.
 */
package Stage;

import Data.RecordData;
import Data.SingleCharctorData;
import Data.SingleSkillData;

public class Stage_SpCentaurPlane 
{
	public static SingleCharctorData GetNormalStage(int ichk,int index)
	{
		SingleCharctorData dt;
		
		// ichk packs level and stage as level*100 + stage, so 312 gives lv 3, stg 12, section 2 and
		// stgLevel 1. section is the last digit and feeds the stat ratio.
		int lv = ichk / 100;
		int stg = ichk % 100;
		int section = ichk % 10;
		int stgLevel = stg / 10;
		
		// every tenth stage puts its boss in the first slot
		if (stg % 10 == 0 && index == 0)
		{
			// Here stgLevel is the stage's tens digit, so stage 10 passes 1 and gets
			// CreateStage_Boss's default boss (301), while stages 20 and 30 get 1302 and 1310.
			// Stage 0 also takes the default. Bosses scale by lv only, because CreateStage_Boss
			// passes section 0.
			dt = CreateStage_Boss(stgLevel,lv);
		}
		else
		{
			// stgLevel 0 and every value above 2 (stages 30-99) fall to the first pool. For
			// example, stage 45 gives stgLevel 4, which builds a CreateStage_1st enemy.
			switch (stgLevel)
			{
			default:
				dt = CreateStage_1st(ichk,lv,section);
				break;
			
			case 1: //2-?
				dt = CreateStage_2nd(ichk,lv,section);
				break;
			
			case 2: //3-?
				dt = CreateStage_3rd(ichk,lv,section);
				break;
			}
		}
		
		return dt;
	}

	public static SingleCharctorData GetRareChar(int floor,int rnd)
	{
		SingleCharctorData dt;
		
		// The ratio grows one section per hundred floors at level 0. Floor 250 gives deep 25,
		// section 2 and a ratio of 1.2.
		int deep = floor / 10;
		double ratio = GetLevelUpratio(0, deep / 10);
	
		// The threshold rises by 20 for each ten floors. Floor 25 gives deep 2 and threshold 60,
		// and from floor 40 up it is at least 100.
		if (rnd < (deep + 1) * 20)
		{
			dt = new SingleCharctorData(1217,new int[] { (int)(0 * ratio),(int)(300000 * ratio),(int)(300000 * ratio),(int)(300000 * ratio),(int)(0 * ratio),(int)(50000 * ratio),(int)(50000 * ratio)},
					new SingleSkillData[] { 
					new SingleSkillData(184,5,new int[]{23,23,23,12,12}),
					new SingleSkillData(149,5,new int[]{50,16,16,16,16}),
					new SingleSkillData(56,5,new int[]{23,12,16,16,16}),
					new SingleSkillData(207,5,new int[]{66,12,12,12,12}),
					new SingleSkillData(196,5,new int[]{23,50,12,12,12})
					},0);
		}
		else
		{
			
			// A failed roll still returns an object, the empty data from CreateEmptyData, rather
			// than null.
			dt = SingleCharctorData.CreateEmptyData();
		}
		
		return dt;
	}

	/**
	 * IsFullOpen, GetRareCharIndex and GetUnlockIDs all read this list, so adding an id changes
	 * all three. GetRareChar builds only 1217 regardless of what the list holds.
	 */
	private static int[] RareCharlist()
	{
		return new int[]{1217};
	}

	public static boolean IsFullOpen(RecordData rec)
	{
		// Starts true, so an empty list would count as fully open. The loop stops at the first
		// listed id whose grade in rec is zero or less.
		boolean bl = true;
		
		int[] tmparr = RareCharlist();
		
		for (int ichk = 0; ichk < tmparr.length; ichk++)
		{
			if (rec.GetCharGrade(tmparr[ichk]) <= 0)
			{
				bl = false;
				break;
			}
		}
		
		return bl;
	}

	public static int GetRareCharIndex(int charid)
	{
		// cnt always equals ichk here, so the result is the id's position in RareCharlist, or -1
		// when the id is not listed.
		int index = -1;
		
		int[] tmpid = RareCharlist();
		
		int cnt = 0;
		
		for (int ichk = 0; ichk < tmpid.length; ichk++)
		{
			if (tmpid[ichk] == charid)
			{
				index = cnt;
				break;
			}
			
			cnt++;
		}
		
		return index;
	}

	/**
	 * rareIndex is either -1 or an index from GetRareCharIndex. Any other value throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static int GetUnlockIDs(int floor,int rareIndex)
	{
		int charid = -1;
		
		// A rare index takes precedence, and floor is ignored whenever rareIndex is not -1.
		if(rareIndex != -1)
		{
			int[] tm = RareCharlist();
			
			charid = tm[rareIndex];
		}
		else
		{
			// Only floor 30 maps to an id here (1310, the same id CreateStage_Boss uses for stage
			// 30's boss). Every other floor returns -1.
			switch (floor)
			{
			case 30:
				charid = 1310;
				break;
			}
		}
		
		return charid;
	}
	
	public static int GetCharNos(int floor)
	{
		// This starting value is what stages 31-39 and 40-99 keep, because the switch below has no
		// case for stgLevel 3 or above.
		int charcnt = 1;
		
		int stg = floor % 100;
		int stgLevel = stg / 10;
		
		// The exact tens stages 10, 20 and 30 are checked first, before the decade switch would
		// give them 3. For example, stage 20 returns 2, while stage 25 returns 3.
		if (stg == 10)
		{
			charcnt = 1;
		}
		else if (stg == 20)
		{
			charcnt = 2;
		}
		else if (stg == 30)
		{
			charcnt = 3;
		}
		else
		{
			switch (stgLevel)
			{
			// Stages 0-9 (stgLevel 0, including stage 0) hold two enemies.
			case 0:
				charcnt = 2;
				break;
			
			case 1:
				charcnt = 3;
				break;
			
			case 2:
				charcnt = 3;
				break;
			}
		}
		
		return charcnt;
	}
	
	private static double GetLevelUpratio(int level,int section)
	{
		// Each level adds 0.65 and each section adds 0.1. Level 3 with section 2 gives 1 + 1.95 +
		// 0.2 = 3.15, so a base stat of 100000 becomes 315000 after the int cast.
		return 1.0 + level * 0.65 + section * 0.1;
	}
	

	//////////////////////////////
	//
	//■ ボスStage
	//
	/////////////////////////////
	private static SingleCharctorData CreateStage_Boss(int stg,int level)
	{
		SingleCharctorData dt;
		
		// The section is fixed at 0, so two bosses on the same level get identical stats whatever
		// the stage's last digit.
		double ratio = GetLevelUpratio(level, 0);
	
		// stg here is the stgLevel from GetNormalStage, not the raw stage number. Values other
		// than 2 and 3 take the default.
		switch (stg)
		{
		case 2:
			// Zero base entries stay zero at any ratio, and non-zero entries are truncated toward
			// zero by the int cast.
			dt = new SingleCharctorData(1302,new int[] { (int)(0 * ratio),(int)(0 * ratio),(int)(0 * ratio),(int)(100000 * ratio),(int)(500000 * ratio),(int)(100000 * ratio),(int)(0 * ratio)},
					new SingleSkillData[] {
					new SingleSkillData(11,5,new int[]{13,13,13,13,13}),
					new SingleSkillData(5,5,new int[]{14,14,14,14,14}),
					new SingleSkillData(97,5,new int[]{46,50,14,14,14}),
					new SingleSkillData(191,5,new int[]{46,50,14,14,14}),
					new SingleSkillData(125,5,new int[]{13,13,13,13,13})
					},0);
			break;
		
		case 3:
			dt = new SingleCharctorData(1310,new int[] { (int)(0 * ratio),(int)(0 * ratio),(int)(700000 * ratio),(int)(400000 * ratio),(int)(400000 * ratio),(int)(0 * ratio),(int)(0 * ratio)},
					new SingleSkillData[] {
					new SingleSkillData(24,5,new int[]{18,18,18,18,18}),
					new SingleSkillData(3,5,new int[]{13,13,13,13,13}),
					new SingleSkillData(34,5,new int[]{13,13,13,13,13}),
					new SingleSkillData(191,5,new int[]{46,50,18,18,13}),
					new SingleSkillData(220,5,new int[]{63,34,18,18,18})
					},0);
			break;
			
		default:
			dt = new SingleCharctorData(301,new int[] { (int)(0 * ratio),(int)(0 * ratio),(int)(0 * ratio),(int)(100000 * ratio),(int)(100000 * ratio),(int)(100000 * ratio),(int)(0 * ratio)},
					new SingleSkillData[] {
					new SingleSkillData(11,5,new int[]{17,17,17,17,17}),
					new SingleSkillData(5,5,new int[]{18,18,18,18,18}),
					new SingleSkillData(58,5,new int[]{17,17,17,17,17}),
					new SingleSkillData(135,5,new int[]{18,18,18,18,18}),
					new SingleSkillData(129,5,new int[]{58,58,58,58,58})
					},0);
			break;
		}
		
		return dt;
	}
	
	//////////////////////////////
	//
	//■ ３－?以降
	//
	/////////////////////////////
	private static SingleCharctorData CreateStage_3rd(int stg,int level,int section)
	{
		SingleCharctorData ret;
		
		// Math.random() returns a value in [0, 1), so rndNum lies in 0-99.
		int rndNum = (int)(Math.random() * 100.0);
		
		// Of 0-99, 34 values leave remainder 0 and 33 each leave 1 or 2. The default enemy is
		// therefore picked a little more often (34 in 100) than each of the other two.
		int val = (rndNum % 3);
		
		// The stage's last digit adds 0.1 per step. Stage 23 on level 1 gives 1 + 0.65 + 0.3 =
		// 1.95, so 300000 becomes 585000.
		double ratio = GetLevelUpratio(level, section);
		
		switch (val)
		{
		case 1:
			ret = new SingleCharctorData(1212,new int[] { (int)(30000 * ratio),(int)(30000 * ratio),(int)(300000 * ratio),(int)(300000 * ratio),(int)(30000 * ratio),(int)(30000 * ratio),(int)(30000 * ratio)},
				new SingleSkillData[] {
				new SingleSkillData(24,5,new int[]{17,17,17,17,17}),
				new SingleSkillData(160,5,new int[]{43,18,18,18,18}),
				new SingleSkillData(64,5,new int[]{50,17,17,17,17}),
				new SingleSkillData(227,5,new int[]{23,66,18,18,18}),
				new SingleSkillData(200,5,new int[]{62,50,18,18,17})
				},0);
			break;
			
		case 2:
			ret = new SingleCharctorData(3209,new int[] { (int)(10000 * ratio),(int)(10000 * ratio),(int)(30000 * ratio),(int)(320000 * ratio),(int)(320000 * ratio),(int)(30000 * ratio),(int)(30000 * ratio)},
					new SingleSkillData[] {
					new SingleSkillData(11,5,new int[]{17,17,17,17,17}),
					new SingleSkillData(5,5,new int[]{18,18,18,18,18}),
					new SingleSkillData(64,5,new int[]{50,17,17,17,17}),
					new SingleSkillData(102,5,new int[]{50,18,18,18,18}),
					new SingleSkillData(131,5,new int[]{57,50,18,18,17})
					},0);
			break;

		default:
			ret = new SingleCharctorData(214,new int[] { (int)(40000 * ratio),(int)(40000 * ratio),(int)(275000 * ratio),(int)(40000 * ratio),(int)(40000 * ratio),(int)(275000 * ratio),(int)(40000 * ratio)},
					new SingleSkillData[] {
					new SingleSkillData(17,5,new int[]{17,17,17,17,17}),
					new SingleSkillData(164,5,new int[]{27,50,18,18,18}),
					new SingleSkillData(163,5,new int[]{60,50,17,17,17}),
					new SingleSkillData(176,5,new int[]{59,18,18,18,18}),
					new SingleSkillData(173,5,new int[]{42,18,18,18,17})
					},0);
			
			break;
		}
		
		return ret;
	}
	
	//////////////////////////////
	//
	//■ ２－?以降
	//
	/////////////////////////////
	private static SingleCharctorData CreateStage_2nd(int stg,int level,int section)
	{
		SingleCharctorData ret;
		
		// This pool uses the same 0-99 roll and remainder-by-3 choice as the other pools, so the
		// default enemy (3200) again gets 34 of 100 outcomes.
		int rndNum = (int)(Math.random() * 100.0);
		
		int val = (rndNum % 3);
		
		double ratio = GetLevelUpratio(level, section);
		
		switch (val)
		{
		case 1:
			ret = new SingleCharctorData(2202,new int[] { (int)(100000 * ratio),(int)(0 * ratio),(int)(100000 * ratio),(int)(50000 * ratio),(int)(0 * ratio),(int)(100000 * ratio),(int)(0 * ratio)},
					new SingleSkillData[] {
					new SingleSkillData(24,5,new int[]{15,15,15,15,15}),
					new SingleSkillData(3,5,new int[]{15,15,15,15,15}),
					new SingleSkillData(84,5,new int[]{16,16,16,16,16}),
					new SingleSkillData(162,5,new int[]{16,16,16,16,16}),
					new SingleSkillData(199,5,new int[]{46,50,62,7,7})
					},0);
			break;
			
		case 2:
			ret = new SingleCharctorData(207,new int[] { (int)(50000 * ratio),(int)(25000 * ratio),(int)(25000 * ratio),(int)(25000 * ratio),(int)(75000 * ratio),(int)(125000 * ratio),(int)(0 * ratio)},
					new SingleSkillData[] {
					new SingleSkillData(11,5,new int[]{15,15,15,15,15}),
					new SingleSkillData(5,5,new int[]{15,15,15,15,15}),
					new SingleSkillData(87,5,new int[]{23,23,16,16,16}),
					new SingleSkillData(190,5,new int[]{62,50,16,16,16}),
					new SingleSkillData(121,5,new int[]{34,16,16,16,16})
					},0);
			break;

		default:
			// Only two of the seven base stats are non-zero here, and both remain the only
			// non-zero ones after scaling.
			ret = new SingleCharctorData(3200,
					new int[] { (int)(0 * ratio),(int)(150000 * ratio),(int)(0 * ratio),(int)(0 * ratio),(int)(0 * ratio),(int)(0 * ratio),(int)(150000 * ratio)},
					new SingleSkillData[] {
					new SingleSkillData(25,5,new int[]{15,15,15,15,15}),
					new SingleSkillData(7,5,new int[]{15,15,15,15,15}),
					new SingleSkillData(144,5,new int[]{35,16,16,16,16}),
					new SingleSkillData(98,5,new int[]{36,16,16,16,16}),
					new SingleSkillData(168,5,new int[]{36,58,16,16,7})
					},0);
			break;
		}
		
		return ret;
	}
	
	//////////////////////////////
	//
	//■ １－?以降
	//
	/////////////////////////////
	private static SingleCharctorData CreateStage_1st(int stg,int level,int section)
	{
		SingleCharctorData ret;
		
		// The roll and the remainder-by-3 choice match the other pools, giving the default enemy
		// (200) 34 of 100 outcomes.
		int rndNum = (int)(Math.random() * 100.0);
		
		// Stage 5 on level 0 gives a ratio of 1 + 0 + 0.5 = 1.5. A base of 25000 becomes 37500 and
		// 32500 becomes 48750.
		double ratio = GetLevelUpratio(level, section);
		
		int val = (rndNum % 3);
		
		switch (val)
		{
		case 1:
			ret = new SingleCharctorData(1201,new int[] { (int)(0 * ratio),(int)(0 * ratio),(int)(0 * ratio),(int)(32500 * ratio),(int)(32500 * ratio),(int)(750000 * ratio),(int)(0 * ratio)},
					new SingleSkillData[] {
					new SingleSkillData(11,5,new int[]{13,13,13,13,13}),
					new SingleSkillData(164,5,new int[]{27,50,13,13,13}),
					new SingleSkillData(97,5,new int[]{46,50,13,13,12}),
					new SingleSkillData(135,5,new int[]{12,12,12,12,12}),
					new SingleSkillData(130,5,new int[]{23,12,12,12,12})
					},0);
			break;
			
		case 2:
			
			// On level 0 with section 0 the ratio is exactly 1, so this enemy's two non-zero stats
			// stay at 75000.
			ret = new SingleCharctorData(2213,new int[] { (int)(0 * ratio),(int)(0 * ratio),(int)(75000 * ratio),(int)(0 * ratio),(int)(75000 * ratio),(int)(0 * ratio),(int)(0 * ratio)},
					new SingleSkillData[] {
					new SingleSkillData(24,5,new int[]{13,13,13,13,13}),
					new SingleSkillData(164,5,new int[]{27,50,13,13,13}),
					new SingleSkillData(106,5,new int[]{45,50,13,13,12}),
					new SingleSkillData(191,5,new int[]{46,50,12,12,12}),
					new SingleSkillData(120,5,new int[]{12,12,12,12,12})
					},0);
			break;

		default:
			ret = new SingleCharctorData(200,new int[] { (int)(0 * ratio),(int)(0 * ratio),(int)(25000 * ratio),(int)(50000 * ratio),(int)(50000 * ratio),(int)(25000 * ratio),(int)(0 * ratio)},
					new SingleSkillData[] {
					new SingleSkillData(11,5,new int[]{13,13,13,13,13}),
					new SingleSkillData(5,5,new int[]{13,13,13,13,13}),
					new SingleSkillData(87,5,new int[]{23,23,12,12,12}),
					new SingleSkillData(113,5,new int[]{23,12,12,12,12}),
					new SingleSkillData(125,5,new int[]{12,12,12,19,19})
					},0);
			break;
		}
		
		return ret;
	}
}
