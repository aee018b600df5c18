/*
 * Builds the opponent characters for a leveled stage sequence, where a stage code packs a level in
 * the hundreds and a stage number 0–99 below it. GetNormalStage decodes that code and either
 * returns a fixed boss or draws at random from one of three three-character pools, with stats
 * scaled by GetLevelUpratio. GetCharNos gives a count per floor, GetRareChar rolls an optional
 * extra character, and the rare-list helpers map that character to an index and check it against a
 * RecordData. All methods are static and share no state.
 */
package Stage;

import Data.RecordData;
import Data.SingleCharctorData;
import Data.SingleSkillData;

public class Stage_SpBeastMaster {
	/**
	 * Decodes ichk as level*100 + stage: 215 gives lv 2, stg 15, section 5 (last digit) and
	 * stgLevel 1 (tens digit), so the second pool is used with ratio 1 + 2*0.65 + 5*0.1 = 2.8.
	 */
	public static SingleCharctorData GetNormalStage(int ichk,int index){
		int lv = ichk / 100;
		int stg = ichk % 100;
		int section = ichk % 10;
		int stgLevel = stg / 10;
		SingleCharctorData data;
		// Only index 0 of a stage ending in 0 (stage 0, 10, 20 or 30) gets the boss; other indexes
		// on that stage still draw from a pool by stgLevel, so stage 30 at index 1 has stgLevel 3
		// and falls to the default, first pool.
		if(stg % 10 == 0 && index == 0){
			data = CreateStage_Boss(stgLevel,lv);
		}else{
			// Stage levels 0 and 3 or more take the default first pool.
			switch(stgLevel){
			default:
				data = CreateStage_1st(ichk,lv,section);
				break;
			case 1:
				data = CreateStage_2nd(ichk,lv,section);
				break;
			case 2:
				data = CreateStage_3rd(ichk,lv,section);
				break;
			}
		}
		return data;
	}
	
	/**
	 * deep is floor/10, and the ratio grows by 0.1 per hundred floors through deep/10. The
	 * character is built when rnd < (deep+1)*20: floor 35 gives deep 3 and threshold 80, and from
	 * floor 40 on the threshold is 100 or more. Otherwise CreateEmptyData supplies the result.
	 * Stat index 2 is ten times each other stat.
	 */
	public static SingleCharctorData GetRareChar(int floor,int rnd){
		int deep = floor / 10;
		double ratio = GetLevelUpratio(0, deep / 10);
		return rnd < (deep+1) * 20 
				? new SingleCharctorData(217,
				new int[]{(int) (5e4 * ratio),(int) (5e4 * ratio),(int) (5e5 * ratio),(int) (5e4 * ratio),(int) (5e4 * ratio),(int) (5e4 * ratio),(int) (5e4 * ratio)},
				new SingleSkillData[]{
					new SingleSkillData(24,5,new int[]{14,14,14,14,14}),
					new SingleSkillData(50,5,new int[]{24,24,14,14,14}),
					new SingleSkillData(163,5,new int[]{60,50,14,16,16}),
					new SingleSkillData(204,5,new int[]{48,50,16,16,16}),
					new SingleSkillData(199,5,new int[]{46,50,16,16,16})},0)
				:SingleCharctorData.CreateEmptyData();
	}
	
	/**
	 * Positions in this array are the rare indexes used by GetRareCharIndex and GetUnlockIDs; its
	 * single id 217 is the one GetRareChar builds.
	 */
	private static int[] RareCharlist(){
		return new int[]{
			217
		};
	}
	
	/**
	 * Returns true only when every rare id has a grade above 0 in rec; the first ungraded id ends
	 * the scan with false.
	 */
	public static boolean IsFullOpen(RecordData rec){
		int []list = RareCharlist();
		for(int ichk = 0;ichk < list.length;++ ichk){
			if(rec.GetCharGrade(list[ichk]) <= 0){
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Linear search returning the position in RareCharlist, or -1 when charid is not rare, which
	 * GetUnlockIDs takes as the non-rare case.
	 */
	public static int GetRareCharIndex(int charid){
		int []rareids = RareCharlist();
		for(int ichk = 0;ichk < rareids.length;++ ichk){
			if(rareids[ichk] == charid){return ichk;}
		}
		return -1;
	}
	
	/**
	 * rareIndex must be -1 or a valid rare index, or the array access throws. Non-rare unlocks exist
	 * only for floor 30; every other floor returns -1.
	 */
	public static int GetUnlockIDs(int floor,int rareIndex){
		int unlockId = -1;
		if(rareIndex != -1){
			unlockId = RareCharlist()[rareIndex];
		}else{
			switch(floor){
			case 30:
				// 310 is also the id of the stage-level-3 boss in CreateStage_Boss.
				unlockId = 310;
				break;
			}
		}
		return unlockId;
	}
	
	/**
	 * Counts by stage number floor%100: 1 at stage 10, 2 at 20, 3 at 30; any other stage uses its
	 * tens digit, giving 2 for 0–9, 3 for 11–29 and 1 for 31–99. For example floor 115 has stg 15
	 * and returns 3.
	 */
	public static int GetCharNos(int floor){
		int count = 1;
		int stg = floor % 100;
		int stgLevel = stg / 10;
		if(stg != 10){
			if(stg == 20){
				count = 2;
			}else if(stg == 30){
				count = 3;
			}else{
				switch(stgLevel){
				default:
					break;
				case 0:
					count = 2;
					break;
				case 1:
					count = 3;
					break;
				case 2:
					count = 3;
					break;
				}
			}
		}
		return count;
	}
	
	/**
	 * Linear multiplier where each level adds 0.65 and each section step 0.1: level 1 section 0
	 * gives 1.65, level 2 section 9 gives 3.2.
	 */
	private static double GetLevelUpratio(int level,int section){
		return 1.0 + level * 0.65 + section * 0.1;
	}
	
	/**
	 * stg here is the stage level (tens digit), and section is passed as 0 so boss stats scale
	 * with level only. Case 2 gives 2302, case 3 gives 310 and every other value 2300. The int
	 * cast truncates, e.g. 3e5 * 1.65 = 495000.
	 */
	private static SingleCharctorData CreateStage_Boss(int stg,int level){
		double ratio = GetLevelUpratio(level,0);
		SingleCharctorData data;
		switch(stg){
		default:
			data = new SingleCharctorData(2300,
					new int[]{(int) (0e0 * ratio),(int) (0e0 * ratio),(int) (3e5 * ratio),(int) (0e0 * ratio),(int) (0e0 * ratio),(int) (0e0 * ratio),(int) (0e0 * ratio)},
					new SingleSkillData[]{
						new SingleSkillData(24,5,new int[]{12,12,12,12,12}),
						new SingleSkillData(3,5,new int[]{12,12,12,12,12}),
						new SingleSkillData(163,5,new int[]{60,50,16,16,16}),
						new SingleSkillData(210,5,new int[]{65,23,23,16,16}),
						new SingleSkillData(126,5,new int[]{16,16,16,16,16})},0);
			break;
		case 2:
			data = new SingleCharctorData(2302,
					new int[]{(int) (0e0 * ratio),(int) (0e0 * ratio),(int) (3e5 * ratio),(int) (0e0 * ratio),(int) (0e0 * ratio),(int) (3e5 * ratio),(int) (0e0 * ratio)},
					new SingleSkillData[]{
						new SingleSkillData(24,5,new int[]{18,18,18,18,18}),
						new SingleSkillData(6,5,new int[]{18,18,18,18,18}),
						new SingleSkillData(163,5,new int[]{60,50,16,16,16}),
						new SingleSkillData(191,5,new int[]{46,50,16,16,16}),
						new SingleSkillData(199,5,new int[]{46,50,62,16,16})},0);
			break;
		case 3:
			data = new SingleCharctorData(310,
					new int[]{(int) (0e0 * ratio),(int) (0e0 * ratio),(int) (4e5 * ratio),(int) (4e5 * ratio),(int) (4e5 * ratio),(int) (0e0 * ratio),(int) (0e0 * ratio)},
					new SingleSkillData[]{
						new SingleSkillData(15,5,new int[]{18,18,18,18,18}),
						new SingleSkillData(39,5,new int[]{46,18,18,18,18}),
						new SingleSkillData(212,5,new int[]{39,64,27,18,16}),
						new SingleSkillData(176,5,new int[]{59,16,16,16,16}),
						new SingleSkillData(200,5,new int[]{63,50,16,16,16})},0);
			break;
		}

		return data;
	}
	
	private static SingleCharctorData CreateStage_3rd(int stg,int level,int section){
		// rndNum lies in 0–99, so val 0 comes up 34 times in 100 and 1 and 2 each 33; val never
		// leaves 0–2, so the default branch acts as the val 0 case.
		int rndNum = (int)(Math.random() * 100);
		int val = (rndNum % 3);
		double ratio = GetLevelUpratio(level,section);
		SingleCharctorData data;
		switch(val){
		default:
			// Entries written as 0e0 stay 0 under any ratio, so only nonzero slots grow; here only
			// index 4 does.
			data = new SingleCharctorData(206,
					new int[]{(int) (0e0 * ratio),(int) (0e0 * ratio),(int) (0e0 * ratio),(int) (0e0 * ratio),(int) (60000 * ratio),(int) (0e0 * ratio),(int) (0e0 * ratio)},
					new SingleSkillData[]{
						new SingleSkillData(152,5,new int[]{17,17,17,17,17}),
						new SingleSkillData(5,5,new int[]{17,17,17,17,17}),
						new SingleSkillData(97,5,new int[]{46,50,18,18,18}),
						new SingleSkillData(191,5,new int[]{46,50,18,18,18}),
						new SingleSkillData(125,5,new int[]{18,19,18,18,18})},0);
			break;
		case 1:
			data = new SingleCharctorData(3211,
					new int[]{(int) (0e0 * ratio),(int) (0e0 * ratio),(int) (0e0 * ratio),(int) (4e5 * ratio),(int) (0e0 * ratio),(int) (0e0 * ratio),(int) (2e5 * ratio)},
					new SingleSkillData[]{
						new SingleSkillData(153,5,new int[]{50,17,17,17,17}),
						new SingleSkillData(4,5,new int[]{17,17,17,17,17}),
						new SingleSkillData(195,5,new int[]{50,17,18,18,18}),
						new SingleSkillData(194,5,new int[]{60,50,23,18,18}),
						new SingleSkillData(124,5,new int[]{18,18,18,18,18})},0);
			break;
		case 2:
			data = new SingleCharctorData(2210,
					new int[]{(int) (0e0 * ratio),(int) (0e0 * ratio),(int) (3e5 * ratio),(int) (0e0 * ratio),(int) (0e0 * ratio),(int) (3e5 * ratio),(int) (0e0 * ratio)},
					new SingleSkillData[]{
						new SingleSkillData(186,5,new int[]{17,17,17,17,17}),
						new SingleSkillData(150,5,new int[]{59,50,17,17,17}),
						new SingleSkillData(160,5,new int[]{43,17,18,18,18}),
						new SingleSkillData(162,5,new int[]{18,18,18,18,18}),
						new SingleSkillData(201,5,new int[]{42,27,50,18,18})},0);
			break;
		}
		return data;
	}
	
	/**
	 * Same 34/33/33 draw as CreateStage_3rd, over the second pool used for stage level 1.
	 */
	private static SingleCharctorData CreateStage_2nd(int stg,int level,int section){
		int rndNum = (int)(Math.random() * 100);
		int val = (rndNum % 3);
		double ratio = GetLevelUpratio(level,section);
		SingleCharctorData data;
		switch(val){
		default:
			data = new SingleCharctorData(1209,
					new int[]{(int) (0e0 * ratio),(int) (0e0 * ratio),(int) (1.4e5 * ratio),(int) (2e4 * ratio),(int) (0e0 * ratio),(int) (1.4e5 * ratio),(int) (0e0 * ratio)},
					new SingleSkillData[]{
						new SingleSkillData(77,5,new int[]{39,13,13,13,13}),
						new SingleSkillData(3,5,new int[]{13,13,13,13,13}),
						new SingleSkillData(136,5,new int[]{39,50,13,15,15}),
						new SingleSkillData(107,5,new int[]{15,15,15,15,15}),
						new SingleSkillData(120,5,new int[]{15,15,15,15,13})},0);
			break;
		case 1:
			data = new SingleCharctorData(2211,
					new int[]{(int) (0e0 * ratio),(int) (2e4 * ratio),(int) (1.4e5 * ratio),(int) (0e0 * ratio),(int) (0e0 * ratio),(int) (1.4e5 * ratio),(int) (0e0 * ratio)},
					new SingleSkillData[]{
						new SingleSkillData(77,5,new int[]{39,13,13,13,13}),
						new SingleSkillData(6,5,new int[]{13,13,13,13,13}),
						new SingleSkillData(136,5,new int[]{39,50,13,15,15}),
						new SingleSkillData(191,5,new int[]{46,50,15,15,15}),
						new SingleSkillData(126,5,new int[]{15,15,15,15,13})},0);
			break;
		case 2:
			// At ratio 2.8 this character's stats are 280000 at index 0 and 560000 at index 6, the
			// rest 0.
			data = new SingleCharctorData(3208,
					new int[]{(int) (1e5 * ratio),(int) (0e0 * ratio),(int) (0e0 * ratio),(int) (0e0 * ratio),(int) (0e0 * ratio),(int) (0e0 * ratio),(int) (2e5 * ratio)},
					new SingleSkillData[]{
						new SingleSkillData(153,5,new int[]{50,13,13,13,13}),
						new SingleSkillData(7,5,new int[]{13,13,13,13,13}),
						new SingleSkillData(68,5,new int[]{13,13,15,15,15}),
						new SingleSkillData(118,5,new int[]{50,15,15,15,15}),
						new SingleSkillData(168,5,new int[]{36,58,15,15,13})},0);
			break;
		}
		return data;
	}
	
	/**
	 * First pool, reached for stage levels 0 and 3 or more; uses the same random three-way pick as
	 * the other pools.
	 */
	private static SingleCharctorData CreateStage_1st(int stg,int level,int section){
		int rndNum = (int)(Math.random() * 100);
		int val = (rndNum % 3);
		double ratio = GetLevelUpratio(level,section);
		SingleCharctorData data;
		switch(val){
		default:
			data = new SingleCharctorData(202,
					new int[]{(int) (2e4 * ratio),(int) (2e4 * ratio),(int) (2e4 * ratio),(int) (2e4 * ratio),(int) (2e4 * ratio),(int) (0e0 * ratio),(int) (0e0 * ratio)},
					new SingleSkillData[]{
						new SingleSkillData(0,5,new int[]{14,14,14,14,14}),
						new SingleSkillData(30,5,new int[]{12,12,12,12,12}),
						new SingleSkillData(90,5,new int[]{12,12,12,12,12}),
						new SingleSkillData(191,5,new int[]{46,14,14,14,50}),
						new SingleSkillData(130,5,new int[]{23,14,14,14,14})},0);
			break;
		case 1:
			// At ratio 1.0 (level 0, section 0) stats are 30000, 10000, 30000 and 30000 at indexes
			// 2 to 5.
			data = new SingleCharctorData(1208,
					new int[]{(int) (0e0 * ratio),(int) (0e0 * ratio),(int) (3e4 * ratio),(int) (1e4 * ratio),(int) (3e4 * ratio),(int) (3e4 * ratio),(int) (0e0 * ratio)},
					new SingleSkillData[]{
						new SingleSkillData(17,5,new int[]{14,14,14,14,14}),
						new SingleSkillData(61,5,new int[]{27,12,12,12,12}),
						new SingleSkillData(84,5,new int[]{12,12,12,12,12}),
						new SingleSkillData(135,5,new int[]{12,14,14,14,12}),
						new SingleSkillData(130,5,new int[]{23,14,14,14,14})},0);
			break;
		case 2:
			data = new SingleCharctorData(3216,
					new int[]{(int) (0e0 * ratio),(int) (0e0 * ratio),(int) (4.5e4 * ratio),(int) (1e4 * ratio),(int) (0e0 * ratio),(int) (0e0 * ratio),(int) (4.5e4 * ratio)},
					new SingleSkillData[]{
						new SingleSkillData(78,5,new int[]{14,14,14,14,14}),
						new SingleSkillData(3,5,new int[]{12,12,12,12,12}),
						new SingleSkillData(157,5,new int[]{21,12,12,12,50}),
						new SingleSkillData(194,5,new int[]{60,23,12,12,50}),
						new SingleSkillData(126,5,new int[]{14,14,14,14,14})},0);
			break;
		}
		return data;
	}
}
