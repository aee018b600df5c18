/*
 * Turns a packed stage number into the enemy characters for each slot of that stage, and answers
 * which rare character this stage set holds and what a cleared floor unlocks. GetNormalStage picks
 * either the boss builder or one of three random pools by the stage's tens digit. Each builder
 * scales fixed base stats by GetLevelUpratio and wraps them with five skill slots in a
 * SingleCharctorData. GetCharNos tells a caller how many slot indexes to request for a stage, and
 * the rare-character helpers share the one-entry list from RareCharlist. All methods are static
 * and keep no state between calls.
 */
package Stage;

import Data.RecordData;
import Data.SingleCharctorData;
import Data.SingleSkillData;

public class Stage_SpHolyForest {
	
	/**
	 * Slot 0 of a stage whose last digit is 0 gets the boss, and every other slot gets a random
	 * pick. For example, ichk 215 gives level 2, stage 15, section 5 and tens digit 1, so
	 * CreateStage_2nd runs with ratio 1+1.3+0.5 = 2.8. With ichk 120 and index 0, stage 20 calls
	 * CreateStage_Boss(2,1), which builds 2112.
	 */
	public static SingleCharctorData GetNormalStage(int ichk , int index)
	{
		// ichk: hundreds give the level, the last two digits the stage
		int lv = ichk/100;
		int stg = ichk%100;
		// The section is the last digit alone, so on boss stages (last digit 0) the non-boss slots
		// scale with section 0.
		int sec = ichk%10;
		
		int stgLevel = (stg/10);
		SingleCharctorData data;
		// Only index 0 is tested, so slot 1 on stage 20 still falls through to the random pools.
		if(stg%10==0 && index==0)
		{
			data = CreateStage_Boss(stgLevel,lv);
		}
		else switch(stgLevel)
		{
			// The default covers tens digit 0 and also 3 to 9, so stage 35 draws from the first
			// pool, as do the extra slots on stage 30.
			default:	data = CreateStage_1st(ichk,lv,sec);	break;
			case 1:	data = CreateStage_2nd(ichk,lv,sec);	break;
			case 2:	data = CreateStage_3rd(ichk,lv,sec);	break;
		}
		return data;
	}
	

	/**
	 * A new array is built on each call, so changing the returned array does not affect later
	 * calls.
	 */
	private static int[] RareCharlist(){ return new int[]{1209};}
	/**
	 * Returns true only when the record grade of every id in RareCharlist is above zero; one grade
	 * of 0 or less ends the loop with false.
	 */
	public static boolean IsFullOpen(RecordData rec)
	{
		int[] list = RareCharlist();
		for(int i=0;i<list.length;i++)
			if(rec.GetCharGrade(list[i])<=0)return false;
		return true;
	}
	
	/**
	 * Returns the position of charid in RareCharlist, or -1 when it is absent; this is the
	 * rareIndex that GetUnlockIDs expects.
	 */
	public static int GetRareCharIndex(int charid)
	{
		int[] rareids = RareCharlist();
		for(int index=0;index<rareids.length;index++)if(rareids[index]==charid)return index;
		return -1;
	}
	
	
	/**
	 * A valid rareIndex takes priority over floor. Otherwise only floors 10, 20 and 30 match,
	 * yielding the ids of the bosses CreateStage_Boss builds there. Any other floor, including
	 * 110, returns -1.
	 */
	public static int GetUnlockIDs(int floor, int rareIndex)
	{
		int unlockId = -1;
		// rareIndex must be -1 or a valid index into RareCharlist, as GetRareCharIndex returns; any
		// other value throws.
		if(rareIndex!=-1)return RareCharlist()[rareIndex];
		else switch(floor)
		{
			case 10:	unlockId=1112;	break;
			case 20:	unlockId=2112;	break;
			case 30:	unlockId=1208;	break;
		}
		return unlockId;
	}
	
	/**
	 * Rolls for rare character 1209, which appears when rnd is below (floor/10+1)*20; otherwise an
	 * empty record comes back. Floor 25 gives deep 2, threshold 60 and ratio 1.0, while floor 150
	 * gives deep 15, threshold 320 and ratio 1.1.
	 */
	public static SingleCharctorData GetRareChar(int floor,int rnd)
	{
		int deep = floor/10;
		// Level is fixed at 0 and the section is floor/100, so scaling grows by only 0.1 per
		// hundred floors.
		double ratio = GetLevelUpratio(0,deep/10);
		// Stats with a base of 0 stay 0 whatever the ratio.
		return rnd<(deep+1)*20 ? new SingleCharctorData(1209,
				new int[]{(int)(  0*ratio),(int)(  0*ratio),(int)(6000*ratio),(int)(6000*ratio),(int)(0*ratio),(int)(6000*ratio),(int)(0*ratio)},
				new SingleSkillData[] {
					new SingleSkillData(18, 5, new int[]{39,5,5,5,5}),
					new SingleSkillData(61, 5, new int[]{27,5,5,5,5}),
					new SingleSkillData(136, 5, new int[]{39,5,50,5,5}),
					new SingleSkillData(138, 5, new int[]{23,5,5,5,23}),
					new SingleSkillData()
			},0) : SingleCharctorData.CreateEmptyData();
	}
	
	/**
	 * Uses the same stage split as GetNormalStage, with floor%100 choosing the count. Floor 115
	 * gives stage 15, tens digit 1 and a count of 3, while stages 31 to 99 keep the starting count
	 * of 1.
	 */
	public static int GetCharNos(int floor)
	{
		int count = 1;
		int stg = floor%100;
		int stgLevel = (stg/10);
		// The exact boss checks run first, so stages 10, 20 and 30 get 1, 2 and 3 instead of the
		// tens-digit counts.
		if(stg==10)count=1;
		else if(stg==20)count=2;
		else if(stg==30)count=3;
		else switch(stgLevel)
		{
		case 0:	count = 2;break;
		case 1:	count = 3;break;
		case 2:	count = 3;break;
		}
		return count;
	}
	
	
	/**
	 * Each level adds 0.65 and each section adds 0.1 to a base of 1: level 0, section 0 gives 1.0,
	 * and level 2, section 5 gives 2.8. Callers multiply base stats by this double and truncate
	 * the product with an (int) cast.
	 */
	private static double GetLevelUpratio( int level , int section)
	{
		return 1+ (    (level*0.65) + (section*0.1));
	}
	
	/**
	 * Here stg is the tens digit, not the packed stage. A value of 2 builds 2112, 3 builds 1208,
	 * and 1 or any other value builds 1112. Section is fixed at 0, so only the level scales
	 * bosses.
	 */
	private static SingleCharctorData CreateStage_Boss( int stg ,int level)
	{
		double ratio = GetLevelUpratio(level,0);
		SingleCharctorData data;
		switch(stg)
		{
			case 2:
				data = new SingleCharctorData(2112,	
						new int[]{(int)(1200*ratio),(int)(1200*ratio),(int)(3200*ratio),(int)(1200*ratio),(int)(1200*ratio),(int)(1200*ratio),(int)(1200*ratio)},
						new SingleSkillData[] {
							new SingleSkillData(55, 5, new int[]{31,31,31,31,50}),
							new SingleSkillData(43, 3, new int[]{21,31,31,30,50}),
							new SingleSkillData(148, 3, new int[]{20,31,31,9,50}),
							new SingleSkillData(),
							new SingleSkillData()
					},0);
			break;
			case 3:
				data = new SingleCharctorData(1208,
						new int[]{(int)(1200*ratio),(int)(1200*ratio),(int)(3700*ratio),(int)(1200*ratio),(int)(3500*ratio),(int)(9500*ratio),(int)(1200*ratio)},
						new SingleSkillData[] {
							new SingleSkillData(72, 5, new int[]{31,31,31,31,31}),
							new SingleSkillData(49, 3, new int[]{48,31,31,30,50}),
							new SingleSkillData(69, 3, new int[]{22,22,31,9,50}),
							new SingleSkillData(135, 3, new int[]{31,31,31,18,0}),
							new SingleSkillData()
					},0);
			break;
			// Reached for stage 10 and also for stage 0 at index 0, for example ichk 200, whose
			// tens digit is 0.
			default:
				data = new SingleCharctorData(1112,
						new int[]{(int)(100*ratio),(int)(300*ratio),(int)(1700*ratio),(int)(300*ratio),(int)(400*ratio),(int)(2200*ratio),(int)(0*ratio)},
						new SingleSkillData[] {
							new SingleSkillData(24, 2, new int[]{31,31,31,31,50}),
							new SingleSkillData(146, 3, new int[]{31,31,31,30,50}),
							new SingleSkillData(108, 3, new int[]{40,31,50,9,50}),
							new SingleSkillData(),
							new SingleSkillData()
					},0);
				break;
		}
		return data;
	}
	
	/**
	 * Random pool for tens digit 2, covering stages 21 to 29 and the extra slot of stage 20. The
	 * value of val picks one of three candidates, each with seven scaled stats and five skill
	 * slots whose last slot is empty.
	 */
	private static SingleCharctorData CreateStage_3rd( int stg , int level , int section)
	{
		// Math.random is below 1, so rndNum runs from 0 to 99.
		int rndNum  = (int)(Math.random()*100);
		// Of those 100 values, 34 give 0 and 33 each give 1 and 2, so the default candidate is
		// slightly more likely.
		int val = rndNum%3;
		
		// The (int) cast drops any fraction of each product; for example, base 200 at ratio 2.8
		// comes to about 560.
		double ratio = GetLevelUpratio(level,section);
		SingleCharctorData data;
		switch(val)
		{
			case 1:
				data = new SingleCharctorData(1201,
						new int[]{(int)(200*ratio),(int)(200*ratio),(int)(200*ratio),(int)(2000*ratio),(int)(2000*ratio),(int)(3300*ratio),(int)(200*ratio)},
						new SingleSkillData[] {
							new SingleSkillData(53, 2, new int[]{31,31,31,31,50}),
							new SingleSkillData(61, 3, new int[]{27,31,31,30,50}),
							new SingleSkillData(97, 3, new int[]{46,31,50,9,50}),
							new SingleSkillData(102, 3, new int[]{31,31,50,18,0}),
							new SingleSkillData()
					},0);
				break;
			case 2:
				data = new SingleCharctorData(1206,
						new int[]{(int)(500*ratio),(int)(500*ratio),(int)(500*ratio),(int)(1500*ratio),(int)(1500*ratio),(int)(3000*ratio),(int)(500*ratio)},
						new SingleSkillData[] {
							new SingleSkillData(53, 2, new int[]{31,31,31,31,50}),
							new SingleSkillData(49, 3, new int[]{48,31,31,30,50}),
							new SingleSkillData(97, 3, new int[]{46,31,50,9,50}),
							new SingleSkillData(102, 3, new int[]{31,31,50,18,0}),
							new SingleSkillData()
					},0);
				break;
			default:
				data = new SingleCharctorData(2204,
						new int[]{(int)(100*ratio),(int)(100*ratio),(int)(4000*ratio),(int)(4000*ratio),(int)(100*ratio),(int)(100*ratio),(int)(100*ratio)},
						new SingleSkillData[] {
							new SingleSkillData(55, 5, new int[]{31,31,31,31,50}),
							new SingleSkillData(61, 3, new int[]{27,31,31,30,50}),
							new SingleSkillData(67, 3, new int[]{39,31,50,9,50}),
							new SingleSkillData(107, 3, new int[]{31,31,31,18,0}),
							new SingleSkillData()
					},0);
				break;
		}
		return data;
	}

	/**
	 * Random pool for tens digit 1, covering stages 11 to 19, using the same 34/33/33 draw as
	 * CreateStage_3rd.
	 */
	private static SingleCharctorData CreateStage_2nd( int stg , int level , int section)
	{
		int rndNum  = (int)(Math.random()*100);
		int val = rndNum%3;
		
		double ratio = GetLevelUpratio(level,section);
		SingleCharctorData data;
		switch(val)
		{
			case 1:
				data = new SingleCharctorData(2107,
						new int[]{(int)(100*ratio),(int)(100*ratio),(int)(1500*ratio),(int)(100*ratio),(int)(100*ratio),(int)(2000*ratio),(int)(100*ratio)},
						new SingleSkillData[] {
							new SingleSkillData(77, 3, new int[]{39,31,31,30,30}),
							new SingleSkillData(61, 3, new int[]{27,31,31,30,50}),
							new SingleSkillData(44, 2, new int[]{31,31,30,9,50}),
							new SingleSkillData(),
							new SingleSkillData()
					},0);
				break;
			case 2:
				data = new SingleCharctorData(2101,
						new int[]{(int)(100*ratio),(int)(100*ratio),(int)(2000*ratio),(int)(100*ratio),(int)(100*ratio),(int)(1500*ratio),(int)(100*ratio)},
						new SingleSkillData[] {
							new SingleSkillData(77, 3, new int[]{31,31,31,30,30}),
							new SingleSkillData(61, 3, new int[]{27,31,31,30,50}),
							new SingleSkillData(42, 2, new int[]{31,31,30,9,50}),
							new SingleSkillData(),
							new SingleSkillData()
					},0);
				break;
			default:
				data = new SingleCharctorData(1107,
						new int[]{(int)(300*ratio),(int)(300*ratio),(int)(300*ratio),(int)(500*ratio),(int)(500*ratio),(int)(2000*ratio),(int)(300*ratio)},
						new SingleSkillData[] {
							new SingleSkillData(77, 3, new int[]{39,31,31,30,30}),
							new SingleSkillData(6, 3, new int[]{31,31,31,30,50}),
							new SingleSkillData(44, 2, new int[]{31,31,30,9,50}),
							new SingleSkillData(),
							new SingleSkillData()
					},0);
				break;
		}
		return data;
	}
	
	
	/**
	 * Default pool for tens digit 0 and for 3 to 9, which covers stages 1 to 9, the extra slots of
	 * stage 30 and every later stage. It uses the same 34/33/33 draw as the other pools.
	 */
	private static SingleCharctorData CreateStage_1st( int stg , int level , int section)
	{
		int rndNum  = (int)(Math.random()*100);
		int val = rndNum%3;
		
		double ratio = GetLevelUpratio(level,section);
		SingleCharctorData data;
		switch(val)
		{
			case 1:
				data = new SingleCharctorData(1105,
						new int[]{(int)( 50*ratio),(int)(50*ratio),(int)( 50*ratio),(int)(600*ratio),(int)(600*ratio),(int)(600*ratio),(int)( 50*ratio)},
						new SingleSkillData[] {
							new SingleSkillData( 53, 3 , new int[]{31,31,31,30,30}),
							new SingleSkillData( 39, 3 , new int[]{46,31,31,30,50}),
							new SingleSkillData( 58, 2 , new int[]{31,31,30,9,50}),
							new SingleSkillData(),
							new SingleSkillData()
					},0);
				break;
			case 2:
				data = new SingleCharctorData(1111,
						new int[]{(int)(50*ratio),(int)(50*ratio),(int)( 50*ratio),(int)( 1250*ratio),(int)(600*ratio),(int)(  50*ratio),(int)( 50*ratio)},
						new SingleSkillData[] {
							new SingleSkillData( 26, 3 , new int[]{31,31,31,30,30}),
							new SingleSkillData( 4,  3 , new int[]{31,31,31,30,50}),
							new SingleSkillData( 38, 2 , new int[]{31,31,30,9,50}),
							new SingleSkillData(),
							new SingleSkillData()
					},0);
				break;
			default:
				data = new SingleCharctorData(2102,
						new int[]{(int)(  50*ratio),(int)( 50*ratio),(int)(1000*ratio),(int)(1000*ratio),(int)(50*ratio),(int)(  50*ratio),(int)( 50*ratio)},
						new SingleSkillData[] {
							new SingleSkillData( 55, 3 , new int[]{31,31,31,30,30}),
							new SingleSkillData(  3, 2 , new int[]{31,31,50,30,50}),
							new SingleSkillData( 42, 2 , new int[]{31,31,30,9,50}),
							new SingleSkillData(),
							new SingleSkillData()
					},0);
				break;
		}
		return data;
	}
	
	
}
