/*
 * Builds enemy character data for a tiered mountain stage mode. A stage number splits into a level
 * (hundreds) and a two-digit stage; its tens digit picks one of three enemy pools, and its
 * multiples of ten hold a boss. GetNormalStage sends each slot either to the boss builder or to a
 * pool builder, and every builder scales fixed base stats by GetLevelUpratio before truncating
 * them to int. A separate rare path uses a roll passed in by the caller to decide whether one rare
 * enemy appears, and the rare id list also drives unlock lookups and the all-unlocked check
 * against a player record. No state is kept between calls, and pool picks use Math.random.
 */
package Stage;

import Data.RecordData;
import Data.SingleCharctorData;
import Data.SingleSkillData;

public class Stage_SpClonomountain {

	/**
	 * Example: stageid 120 gives lv 1, stg 20, stglv 2, so slot 0 is the tier-2 boss at ratio 1.65
	 * while later slots come from the third pool. stg 0 (for example stageid 100) also counts as a
	 * boss stage, with stglv 0, which lands on the boss builder's default case.
	 */
	public static SingleCharctorData GetNormalStage(int stageid, int idx){
		SingleCharctorData ret;
		// stage id: hundreds = level, last two digits = stage, last digit = section
		int lv = stageid / 100;
		int stg = stageid % 100;
		int sec = stageid % 10;
		int stglv = stg / 10;
		
		// Only slot 0 holds the boss. Any other slot whose tens digit is 3 or more falls back to
		// the first pool through the default case.
		if( (stg %10 == 0) && (idx==0)) ret = CreateStage_Boss(stglv, lv);
		else
		{
			switch(stglv){
			case 0:
				ret = CreateStage_1st(stageid, lv, sec);
				break;
			case 1:
				ret = CreateStage_2nd(stageid, lv, sec);
				break;
			case 2:
				ret = CreateStage_3rd(stageid, lv, sec);
				break;
			default:
				ret = CreateStage_1st(stageid, lv, sec);
				break;
			}
		}
		return ret;
	}
	
	/**
	 * Returns true only when the record has a positive grade for every rare id; with the current
	 * one-entry list it checks only 3213.
	 */
	public static boolean IsFullOpen(RecordData rec)
	{
		int[] list = RareCharlist();
		for(int i=0;i<list.length;i++)
			if(rec.GetCharGrade(list[i]) <= 0) return false;
		return true;
	}
	
	/**
	 * floor/10 sets the appearance threshold and floor/100 the stat bonus. Floor 25 gives lv 2,
	 * threshold 60 and ratio 1.0; floor 130 gives lv 13, threshold 280 and ratio 1.1. When rnd is
	 * not below the threshold an empty character is returned, so callers must handle that case.
	 */
	public static SingleCharctorData GetRareChar(int floor, int rnd){
		SingleCharctorData ret;
		int lv = floor/10;
		double ratio =  GetLevelUpratio(0, lv/10); 
		if(rnd < 20 * (lv + 1))
			ret = new SingleCharctorData(
					3213,
					new int[]{(int)(1000*ratio), (int)(1000*ratio), (int)(35000*ratio), (int)(20000*ratio), (int)(1000*ratio), (int)(1000*ratio), (int)(1000*ratio)}, 
					new SingleSkillData[]{ 
							new SingleSkillData(24, 5, new int[]{3,3,3,3,3}),
							new SingleSkillData(55, 5, new int[]{2,2,2,2,50}),
							new SingleSkillData(29, 5, new int[]{34,3,3,3,3}),
							new SingleSkillData(167, 5, new int[]{7,7,2,2,2}),
							new SingleSkillData(),
					}, 0);
		else ret = SingleCharctorData.CreateEmptyData();
		return ret;
	}
	
	/**
	 * A new array is built on each call, so changes to it are not kept. Its order defines the
	 * indexes that GetRareCharIndex returns and GetUnlockIDs reads.
	 */
	private static int[] RareCharlist()
	{
		return new int[]{
				3213
		};
	}
	/**
	 * Linear search; -1 means the id is not in the rare list.
	 */
	public static int GetRareCharIndex(int charid)
	{
		int i;
		int[] rareids = RareCharlist();
		for(i=0;i<rareids.length;i++)
			if(rareids[i]==charid) return i;
		return -1;
	}

	/**
	 * rareIndex must be -1 or a valid index into the rare list, otherwise the array access throws.
	 * Without a rare index, only floor 30 unlocks anything: 1303, the same id as the tier-3 boss.
	 * Every other floor gives -1.
	 */
	public static int GetUnlockIDs(int floor, int rareIndex)
	{
		int unlockid = -1;
		if(rareIndex!=-1)
			unlockid = RareCharlist()[rareIndex];
		else switch(floor) {
		case 30:
			unlockid = 1303;
			break;
		}
		return unlockid;
	}
	
	/**
	 * Boss stages 10, 20 and 30 field 1, 2 and 3 enemies. Other stages go by the tens digit: 0
	 * gives 2, 1 and 2 give 3, and 40 and up keep the initial 1. Only floor%100 matters, so floor
	 * 215 gives 3.
	 */
	public static int GetCharNos(int floor) 
	{
		int ret = 1;
		int stg = floor % 100;
		int stglv = stg / 10;
		
		if(stg == 10) ret = 1;
		else if(stg == 20) ret = 2;
		else if(stg == 30) ret = 3;
		else switch(stglv){
		case 0:
			ret = 2;
			break;
		case 1:
			ret = 3;
			break;
		case 2:
			ret = 3;
			break;
		}
		return ret;
	}
	
	/**
	 * Each level step adds 0.65 and each section step 0.1. Level 2, section 3 gives 1.0+1.3+0.3 =
	 * 2.6, so a base of 1800 becomes 4680 after the int cast.
	 */
	private static double GetLevelUpratio(int level, int section)
	{
		double ret = 1.0;
		ret += level * 0.65 + section * 0.1;
		return ret;

	}

	/**
	 * Bosses ignore the section, since the ratio is taken with section 0. Tier 0 and tiers above 3
	 * reuse the tier-1 boss through the default case.
	 */
	private static SingleCharctorData CreateStage_Boss(int stg, int level){
		SingleCharctorData ret;
		double ratio =  GetLevelUpratio(level, 0); 
		switch(stg){
		case 1:
			ret = new SingleCharctorData(
					2207,
					new int[]{(int)(10000*ratio), (int)(1000*ratio), (int)(10000*ratio), (int)(1000*ratio), (int)(1000*ratio), (int)(1000*ratio), (int)(1000*ratio)}, 
					new SingleSkillData[]{ 
							new SingleSkillData(11, 5, new int[]{13,13,13,13,13}),
							new SingleSkillData(43, 5, new int[]{21,13,13,13,13}),
							new SingleSkillData(148, 5, new int[]{20,32,32,32,50}),
							new SingleSkillData(111, 5, new int[]{32,32,32,32,32}),
							new SingleSkillData(),
					}, 0);
			break;
		case 2:
			ret = new SingleCharctorData(
					1211,
					new int[]{(int)(1200*ratio), (int)(1200*ratio), (int)(15500*ratio), (int)(15500*ratio), (int)(15500*ratio), (int)(1200*ratio), (int)(1200*ratio)}, 
					new SingleSkillData[]{ 
							new SingleSkillData(11, 5, new int[]{13,13,13,13,13}),
							new SingleSkillData(5, 5, new int[]{13,13,13,13,13}),
							new SingleSkillData(69, 5, new int[]{22,22,32,32,32}),
							new SingleSkillData(138, 5, new int[]{23,32,32,32,23}),
							new SingleSkillData(125, 5, new int[]{32,32,32,32,32}),
					}, 0);
			break;
		case 3:
			ret = new SingleCharctorData(
					1303,
					new int[]{(int)(3600*ratio), (int)(2400*ratio), (int)(800*ratio), (int)(800*ratio), (int)(1200*ratio), (int)(46000*ratio), (int)(46000*ratio)}, 
					new SingleSkillData[]{ 
							new SingleSkillData(27, 5, new int[]{13,13,13,13,13}),
							new SingleSkillData(155, 5, new int[]{13,13,13,13,13}),
							new SingleSkillData(81, 5, new int[]{12,12,12,12,12}),
							new SingleSkillData(100, 5, new int[]{12,12,12,12,12}),
							new SingleSkillData(170, 5, new int[]{60,32,32,32,50}),
					}, 0);
			break;
		default:
			ret = new SingleCharctorData(
					2207,
					new int[]{(int)(10000*ratio), (int)(1000*ratio), (int)(10000*ratio), (int)(1000*ratio), (int)(1000*ratio), (int)(1000*ratio), (int)(1000*ratio)}, 
					new SingleSkillData[]{ 
							new SingleSkillData(11, 5, new int[]{13,13,13,13,13}),
							new SingleSkillData(43, 5, new int[]{21,13,13,13,13}),
							new SingleSkillData(148, 5, new int[]{20,32,32,32,50}),
							new SingleSkillData(111, 5, new int[]{32,32,32,32,32}),
							new SingleSkillData(),
					}, 0);
			break;
		}
		return ret;
	}

	private static SingleCharctorData CreateStage_3rd(int stg, int level, int section){
		SingleCharctorData ret;
		// rand runs over 0..99, and rand%3 is 0 for 34 of those values but 1 or 2 for only 33
		// each, so the default entry is slightly more likely.
		int rand = (int)(Math.random() *100);
		int val = rand % 3;
		// Each of the seven stats is scaled and truncated on its own, for example 6000*1.65 =
		// 9900.
		double ratio =  GetLevelUpratio(level, section); 
		switch(val){
		case 1:
			ret = new SingleCharctorData(
					2208,
					new int[]{(int)(6000*ratio), (int)(6000*ratio), (int)(6000*ratio), (int)(12000*ratio), (int)(6000*ratio), (int)(6000*ratio), (int)(6000*ratio)}, 
					new SingleSkillData[]{ 
							new SingleSkillData(11, 5, new int[]{13,13,13,13,13}),
							new SingleSkillData(4, 5, new int[]{13,13,13,13,13}),
							new SingleSkillData(108, 5, new int[]{41,32,32,32,50}),
							new SingleSkillData(133, 5, new int[]{32,32,50,32,32}),
							new SingleSkillData(174, 5, new int[]{32,32,32,32,32}),
					}, 0);
			break;
		case 2:
			ret = new SingleCharctorData(
					1201,
					new int[]{(int)(1000*ratio), (int)(1000*ratio), (int)(1000*ratio), (int)(14000*ratio), (int)(15000*ratio), (int)(15000*ratio), (int)(1000*ratio)}, 
					new SingleSkillData[]{ 
							new SingleSkillData(11, 5, new int[]{13,13,13,13,13}),
							new SingleSkillData(39, 5, new int[]{46,13,13,13,13}),
							new SingleSkillData(97, 5, new int[]{46,32,32,32,50}),
							new SingleSkillData(102, 5, new int[]{32,32,50,32,32}),
							new SingleSkillData(128, 5, new int[]{56,55,32,32,50}),
					}, 0);
			break;
		default:
			ret = new SingleCharctorData(
					301,
					new int[]{(int)(2000*ratio), (int)(2000*ratio), (int)(2000*ratio), (int)(14000*ratio), (int)(13000*ratio), (int)(13000*ratio), (int)(2000*ratio)}, 
					new SingleSkillData[]{ 
							new SingleSkillData(11, 5, new int[]{13,13,13,13,13}),
							new SingleSkillData(53, 5, new int[]{13,13,13,13,13}),
							new SingleSkillData(108, 5, new int[]{41,12,12,12,50}),
							new SingleSkillData(135, 5, new int[]{12,12,12,12,12}),
							new SingleSkillData(121, 5, new int[]{34,7,7,5,5}),
					}, 0);
			break;
		}
		return ret;
	}
	/**
	 * Second pool, chosen when the stage's tens digit is 1; it uses the same roll and scaling as
	 * the third pool.
	 */
	private static SingleCharctorData CreateStage_2nd(int stg, int level, int section){
		SingleCharctorData ret;
		// The same 34/33/33 split applies here, favouring the default entry 2213.
		int rand = (int)(Math.random() *100);
		int val = rand % 3;
		double ratio =  GetLevelUpratio(level, section); 
		switch(val){
		case 1:
			ret = new SingleCharctorData(
					209,
					new int[]{(int)(11000*ratio), (int)(1000*ratio), (int)(1000*ratio), (int)(8000*ratio), (int)(1000*ratio), (int)(1000*ratio), (int)(1000*ratio)}, 
					new SingleSkillData[]{ 
							new SingleSkillData(20, 5, new int[]{13,13,13,13,50}),
							new SingleSkillData(4, 5, new int[]{8,8,8,8,8}),
							new SingleSkillData(133, 5, new int[]{13,13,50,13,13}),
							new SingleSkillData(138, 5, new int[]{23,8,8,8,23}),
							new SingleSkillData(),
					}, 0);
			break;
		case 2:
			ret = new SingleCharctorData(
					2207,
					new int[]{(int)(7000*ratio), (int)(500*ratio), (int)(7000*ratio), (int)(7000*ratio), (int)(500*ratio), (int)(1000*ratio), (int)(1000*ratio)}, 
					new SingleSkillData[]{ 
							new SingleSkillData(55, 5, new int[]{13,13,13,13,50}),
							new SingleSkillData(4, 5, new int[]{8,8,8,8,8}),
							new SingleSkillData(133, 5, new int[]{13,13,50,13,13}),
							new SingleSkillData(111, 5, new int[]{8,8,8,8,8}),
							new SingleSkillData(),
					}, 0);
			break;
		default:
			ret = new SingleCharctorData(
					2213,
					new int[]{(int)(1000*ratio), (int)(1000*ratio), (int)(9500*ratio), (int)(1000*ratio), (int)(9500*ratio), (int)(1000*ratio), (int)(1000*ratio)}, 
					new SingleSkillData[]{ 
							new SingleSkillData(15, 5, new int[]{13,13,13,13,13}),
							new SingleSkillData(39, 5, new int[]{46,7,7,13,13}),
							new SingleSkillData(97, 5, new int[]{46,13,13,13,50}),
							new SingleSkillData(139, 5, new int[]{39,8,8,8,50}),
							new SingleSkillData(),
					}, 0);
			break;
		}
		return ret;
	}
	
	/**
	 * First pool, used for tens digit 0 and as the fallback for higher tiers outside boss slots.
	 */
	private static SingleCharctorData CreateStage_1st(int stg, int level, int section)
	{
		SingleCharctorData ret;
		// The same 34/33/33 split applies, favouring entry 109. At lv 0 and section 0 the ratio is
		// 1.0, so the base stats pass through unchanged.
		int rand = (int)(Math.random() *100);
		int val = rand % 3;
		double ratio =  GetLevelUpratio(level, section); 
		switch(val){
		case 1:
			ret = new SingleCharctorData(
					102,
					new int[]{(int)(1800*ratio), (int)(1800*ratio), (int)(1800*ratio), (int)(1800*ratio), (int)(1600*ratio), (int)(1600*ratio), (int)(1600*ratio)}, 
					new SingleSkillData[]{ 
							new SingleSkillData(17, 5, new int[]{13,13,13,13,13}),
							new SingleSkillData(49, 5, new int[]{48,7,7,13,13}),
							new SingleSkillData(30, 5, new int[]{8,8,13,13,13}),
							new SingleSkillData(90, 5, new int[]{8,8,8,8,8}),
							new SingleSkillData(),
					}, 0);
			break;
		case 2:
			ret = new SingleCharctorData(
					1105,
					new int[]{(int)(500*ratio), (int)(500*ratio), (int)(500*ratio), (int)(3500*ratio), (int)(3500*ratio), (int)(3500*ratio), (int)(500*ratio)}, 
					new SingleSkillData[]{ 
							new SingleSkillData(17, 5, new int[]{13,13,13,13,13}),
							new SingleSkillData(39, 5, new int[]{46,7,7,13,13}),
							new SingleSkillData(97, 5, new int[]{46,13,13,13,50}),
							new SingleSkillData(102, 5, new int[]{8,8,8,8,50}),
							new SingleSkillData(),
					}, 0);
			break;
		default:
			ret = new SingleCharctorData(
					109,
					new int[]{(int)(800*ratio), (int)(800*ratio), (int)(800*ratio), (int)(800*ratio), (int)(7200*ratio), (int)(800*ratio), (int)(800*ratio)}, 
					new SingleSkillData[]{ 
							new SingleSkillData(9, 5, new int[]{13,13,13,13,13}),
							new SingleSkillData(5, 5, new int[]{13,13,13,13,13}),
							new SingleSkillData(28, 5, new int[]{8,8,8,8,8}),
							new SingleSkillData(94, 5, new int[]{8,8,8,8,8}),
							new SingleSkillData(),
					}, 0);
			break;
		}
		return ret;
	}
}
