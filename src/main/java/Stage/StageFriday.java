/*
 * Builds enemy character data for a stage from a numeric stage code. GetNormalStage splits the
 * code into a level (the hundreds and above), a stage number (the last two digits), a tens band
 * and a last digit. It then hands the band either to CreateStage_Boss or to one of ten band
 * factories, each of which picks one of five fixed templates from a single Math.random draw. Every
 * template value is multiplied by GetLevelUpratio, so the same template grows with the level and,
 * for normal enemies, with the last digit. GetCharNos splits a floor the same way, while
 * GetUnlockIDs maps exact floor values.
 */
package Stage;

import Data.SingleCharctorData;
import Data.SingleSkillData;

/**
 * Has only static methods and no fields, so every result depends only on the arguments and on
 * Math.random.
 */
public class StageFriday
{
	/**
	 * Returns one enemy for position index of stage stageCode. A boss is produced only when the
	 * last digit of stageCode is 0 and index is 0. Every other index on that floor, and every
	 * index on other floors, gets a random normal enemy from the band factory. The result is never
	 * null, because each switch reached from here has a default branch that assigns charData.
	 */
	static public SingleCharctorData GetNormalStage(int stageCode, int index)
	{
		SingleCharctorData charData;
		// A single draw in 0..99 that is shared by whichever factory is chosen. The factories
		// reduce it with % 5, so each of their five templates owns exactly 20 of the 100 values.
		// The boss path ignores it.
		int rndNum = (int)(Math.random() * 100);
		// Example: stageCode 347 gives levelNum 3, stageNum 47, section 7 and stgLevel 4. levelNum
		// keeps growing past 9 (1234 gives 12 with stageNum 34). For non-negative codes, stageNum
		// stays in 0..99 and stgLevel stays in 0..9.
		int levelNum = stageCode/100; 
		int stageNum = (stageCode % 100);
		// Equals stageNum % 10 for non-negative codes. It adds 0.1 per digit to the ratio of
		// normal enemies only.
		int section = (stageCode%10);
		int stgLevel = stageNum/10;
		
		// Boss floors are stage numbers 0, 10, ..., 90. For example, 350 with index 0 calls
		// CreateStage_Boss(5, 3), while 350 with index 1 goes to CreateStage_6th. Codes such as
		// 100 or 300 have stgLevel 0 and get the band-0 boss.
		if((stageNum%10 == 0) && (index == 0)) //보스
		{
			charData = CreateStage_Boss(stgLevel, levelNum);
		}
		else
		{
			// Band n selects the (n+1)th factory, so stage 47 (band 4) uses CreateStage_5th. Band
			// 0, and the negative band that a code such as -15 produces, fall to default and use
			// CreateStage_1St.
			switch(stgLevel)
			{
			case 1:
				charData = CreateStage_2nd(rndNum, levelNum, section);
				break;
			case 2:
				charData = CreateStage_3rd(rndNum, levelNum, section);
				break;
			case 3:
				charData = CreateStage_4th(rndNum, levelNum, section);
				break;
			case 4:
				charData = CreateStage_5th(rndNum, levelNum, section);
				break;
			case  5:
				charData = CreateStage_6th(rndNum, levelNum, section);
				break;
			case 6:
				charData = CreateStage_7th(rndNum, levelNum, section);
				break;
			case 7:
				charData = CreateStage_8th(rndNum, levelNum, section);
				break;
			case 8:
				charData = CreateStage_9th(rndNum, levelNum, section);
				break;
			case 9:
				charData = CreateStage_10th(rndNum, levelNum, section);
				break;
			default:
				charData = CreateStage_1St(rndNum, levelNum, section);
				break;
			}
		}
		
		return charData;
	}
	
	/**
	 * Maps a floor to an id. Only the exact values 10, 20, ..., 100 have entries; every other
	 * floor, including 5 or 110, returns -1, because here the floor is not reduced modulo 100. For
	 * example, floor 40 returns 3103, the same first argument CreateStage_Boss passes for band 4.
	 * Floor 100 returns 301, which matches the boss of band 0.
	 */
	static public int GetUnlockIDs(int floor)
	{
		// Kept for any floor without a case, since the switch below has no default.
		int unlockId = -1;
		switch(floor)
		{
		case 10:
			unlockId = 1001;
			break;
		case 20:
			unlockId = 1002;
			break;
		case 30:
			unlockId = 100;
			break;
		case 40:
			unlockId = 3103;
			break;
		case 50:
			unlockId = 1105;
			break;
		case 60:
			unlockId = 108;
			break;
		case 70:
			unlockId = 207;
			break;
		case 80:
			unlockId = 3201;
			break;
		case 90:
			unlockId = 206;
			break;
		case 100:
			unlockId = 301;
			break;
		}
		
		return unlockId;
	}
	
	/**
	 * Returns a count from 1 to 3 for a floor, using only floor % 100, so floors 47 and 147 follow
	 * the same rule. The count rises with the tens band. Bands 2, 3 and 5 draw a new random number
	 * on each call, so repeated calls for the same floor can return different counts.
	 */
	static public int GetCharNos(int floor)
	{
		int charNum = 1;
		int stageNum = (floor % 100);
		int stgLevel = stageNum/10;
		
		// Forces 1 only at the exact values 30 and 60. Floor 31 still goes through case 3 and may
		// return 2, and floor 40 returns 2 from case 4.
		if((stageNum==30)|| (stageNum==60))
		{
			charNum = 1;
		}
		else
		{
			switch(stgLevel)
			{
			case 0: //1
				charNum = 1;
				break;
			case 1: //2
				charNum = 1;
				break;
			case 2: //3
				// (int)(Math.random()*100) is 0..99, which holds 50 even and 50 odd values, so 1
				// and 2 are equally likely.
				charNum = (int)(Math.random()*100)%2 + 1;
				break;
			case 3: //4
				// Same 50/50 split between 1 and 2 as band 2.
				charNum = (int)(Math.random()*100)%2 + 1;
				break;
			case 4: //5
				charNum = 2;
				break;
			case  5: //6
				// 0..99 holds 34 multiples of 3 and 33 values of each other remainder. So 1 comes
				// up 34% of the time, and 2 and 3 come up 33% each.
				charNum = (int)(Math.random()*100)%3 + 1;
				break;
			case 6: //7
				charNum = 3;
				break;
			case 7: //8
				charNum = 3;
				break;
			case 8: //9
				charNum = 3;
				break;
			// Covers band 9, and also negative bands such as -1 from floor -15 (remainder -15). A
			// floor like -5 instead has band 0 by integer division toward zero and returns 1.
			default: //10
				charNum = 3;
				break;
			}
		}
		
		return charNum;
	}
	
	/**
	 * Multiplier applied to every template value: 1.0, plus 0.65 per level, plus 0.1 per section
	 * digit. Level 0 with section 5 gives exactly 1.5, so 220 becomes 330; level 3 with section 7
	 * gives about 3.65. The callers' (int) casts truncate toward zero, so 25 at 1.5 (37.5) becomes
	 * 37. A negative level from a negative code lowers the ratio, e.g. level -2 gives about -0.3.
	 */
	static private double GetLevelUpratio(int level, int section)
	{
		return (1.0 + level*0.65 + section*0.1);
	}
	
	/**
	 * Builds the boss for a tens band, scaled by level only. Each band has one fixed template,
	 * with no random choice. The default label sits between cases 0 and 2 and handles band 1, plus
	 * any band outside 0..9. A switch matches by label value, so that position does not change the
	 * result.
	 */
	static private SingleCharctorData CreateStage_Boss(int stgLevel, int level)
	{
		SingleCharctorData charData = null;
		// Section is passed as 0, which is also the last digit of every boss floor. A level-3 boss
		// therefore uses a ratio of about 1 + 3*0.65 = 2.95.
		double ratio = GetLevelUpratio(level, 0);
		
		switch(stgLevel)
		{
		// Reached by stage numbers ending in 00, such as codes 100 or 200 with index 0. Code 100
		// scales these values by about 1.65.
		case 0: //1
			charData = new SingleCharctorData(301,
					new int[] {(int)(3000*ratio),(int)(3000*ratio), (int)(3000*ratio),  (int)(4000*ratio), (int)(7000*ratio), (int)(7000*ratio), (int)(3000*ratio)},
					new SingleSkillData[] {new SingleSkillData(53, 4, new int[] { 18, 18, 18, 18, 5}), new SingleSkillData(5, 4, new int[] { 18, 18, 18, 18, 50}), 
					new SingleSkillData(31, 4, new int[] { 39, 18, 7, 7, 0}), new SingleSkillData(95, 4, new int[] { 34, 7, 7, 18, 0}),
					new SingleSkillData(121, 4, new int[] { 34, 7, 7, 18, 0})},
					0);
			break;
		// Band 1 (stage number 10) reaches this template through default, since there is no case
		// 1.
		default: //2
			charData = new SingleCharctorData(1001,
					new int[] {(int)(10*ratio),(int)(220*ratio),(int)(220*ratio),(int)(12*ratio),(int)(10*ratio),(int)(15*ratio),(int)(15*ratio)},
					new SingleSkillData[] {new SingleSkillData(10, 1, new int[] {3, 0, 0, 0, 0}), new SingleSkillData(3, 1, new int[] {3, 0, 0, 0, 0}),
					new SingleSkillData(), new SingleSkillData(),new SingleSkillData()},
					0);
			break;
		// Band 2 (stage number 20). One entry is 0 times the ratio, so it stays 0 at every level.
		case 2: //3
			charData = new SingleCharctorData(3003,
					new int[] {(int)(22*ratio),(int)(0*ratio),(int)(150*ratio),(int)(33*ratio),(int)(555*ratio),(int)(33*ratio),(int)(220*ratio)},
					new SingleSkillData[] {new SingleSkillData(11, 2, new int[] {12, 4, 0, 0, 0}), new SingleSkillData(5, 2, new int[] {4, 12, 0, 0, 0}),
					new SingleSkillData(), new SingleSkillData(),new SingleSkillData()},
					0);
			break;
		case 3: //4
			charData = new SingleCharctorData(100,
					new int[] {(int)(100*ratio),(int)(100*ratio),(int)(100*ratio),(int)(100*ratio),(int)(1420*ratio),(int)(100*ratio),(int)(100*ratio)},
					new SingleSkillData[] {new SingleSkillData(11, 2, new int[] {15, 15, 0, 0, 0}), new SingleSkillData(5, 2, new int[] {15, 15, 0, 0, 0}),
					new SingleSkillData(28, 2, new int[] {15, 7, 0, 0, 0}),new SingleSkillData(),new SingleSkillData()},
					0);
			break;
		case 4: //5
			charData = new SingleCharctorData(3103,
					new int[] {(int)(0*ratio),(int)(0*ratio),(int)(122*ratio),(int)(1050*ratio),(int)(1700*ratio),(int)(0*ratio),(int)(168*ratio)},
					new SingleSkillData[] {new SingleSkillData(11, 3, new int[] {12, 12, 12, 0, 0}), new SingleSkillData(49, 2, new int[] {7, 7, 0, 0, 0}),
					new SingleSkillData(28, 1, new int[] {14, 0, 0, 0, 0}),new SingleSkillData(),new SingleSkillData()},
					0);
			break;
		case  5: //6
			charData = new SingleCharctorData(1105,
					new int[] {(int)(80*ratio),(int)(80*ratio),(int)(80*ratio),(int)(2200*ratio),(int)(1800*ratio),(int)(680*ratio),(int)(80*ratio)},
					new SingleSkillData[] {new SingleSkillData(53, 3, new int[] {10, 10, 10, 0, 0}), new SingleSkillData(39, 2, new int[] {10, 10, 0, 0, 0}),
					new SingleSkillData(69,2, new int[] {22, 10, 0, 0, 0}),new SingleSkillData(),new SingleSkillData()},
					0);
			break;
		case 6: //7
			charData = new SingleCharctorData(108,
					new int[] {(int)(300*ratio),(int)(300*ratio),(int)(300*ratio),(int)(3000*ratio),(int)(3000*ratio),(int)(300*ratio),(int)(300*ratio)},
					new SingleSkillData[] {new SingleSkillData(11, 3, new int[] {3, 4, 7, 7, 5}), new SingleSkillData(49, 2, new int[] {48, 4, 32, 1, 50}),
					new SingleSkillData(58, 1, new int[] {3, 0, 0, 3, 0}),new SingleSkillData(),new SingleSkillData()},
					0);
			break;
		case 7: //8
			charData = new SingleCharctorData(207,
					new int[] {(int)(500*ratio),(int)(500*ratio),(int)(500*ratio),(int)(2000*ratio),(int)(4000*ratio),(int)(2000*ratio),(int)(500*ratio)},
					new SingleSkillData[] {new SingleSkillData(11, 3, new int[] {3, 4, 5, 7, 5}), new SingleSkillData(5, 2, new int[] {7, 7, 32, 1, 50}),
					new SingleSkillData(28, 1, new int[] {3, 7, 0, 3, 0}), new SingleSkillData(95, 3, new int[] {34, 4, 4, 0, 0}),new SingleSkillData()},
					0);
			break;
		case 8: //9
			charData = new SingleCharctorData(3201,
					new int[] {(int)(1000*ratio),(int)(1000*ratio),(int)(1000*ratio),(int)(5000*ratio),(int)(5000*ratio),(int)(1000*ratio),(int)(1000*ratio)},
					new SingleSkillData[] {new SingleSkillData(11, 2, new int[] {5, 5, 4, 7, 5}), new SingleSkillData(49, 5, new int[] {48, 0, 5, 5, 50}),
					new SingleSkillData(108, 3, new int[] {16, 7, 50, 3, 0}), new SingleSkillData(94, 3, new int[] {4, 4, 4, 0, 0}),new SingleSkillData()},
					0);
			break;
		// Band 9 (stage number 90) is the last band a non-negative code can produce, because
		// stgLevel never exceeds 9 there.
		case 9: //10
			charData = new SingleCharctorData(206,
					new int[] {(int)(1000*ratio),(int)(1000*ratio),(int)(1000*ratio),(int)(1000*ratio),(int)(14000*ratio),(int)(1000*ratio),(int)(1000*ratio)},
					new SingleSkillData[] {new SingleSkillData(54, 2, new int[] {4, 4, 4, 7, 5}), new SingleSkillData(49, 3, new int[] {48, 4, 4, 30, 50}),
					new SingleSkillData(28, 3, new int[] {4, 4, 4, 3, 0}), new SingleSkillData(94, 3, new int[] {4, 4, 4, 0, 0}),new SingleSkillData()},
					0);
			break;
		}
		
		// Never null: the default branch assigns charData for any band that has no case of its
		// own.
		return charData;
	}
	
	/**
	 * Normal enemies for stage numbers 90 to 99 (band 9), excluding index 0 of stage 90, which
	 * gets the boss. A template is chosen by rnd % 5 and scaled by GetLevelUpratio(level,
	 * section). All five templates fill four of the five skill slots and leave the last as an
	 * empty SingleSkillData.
	 */
	static private SingleCharctorData CreateStage_10th(int rnd, int level, int section)
	{
		SingleCharctorData charData = null;
		// rnd is 0..99, so each remainder 0..4 has exactly 20 values. Remainder 0 has no case and
		// takes the default template.
		int val = rnd%5;
		double ratio = GetLevelUpratio(level, section);
		
		switch(val)
		{
		case 1:
			charData = new SingleCharctorData(200,
					new int[] {(int)(1400*ratio),(int)(1400*ratio),(int)(1400*ratio),(int)(1800*ratio),(int)(3200*ratio),(int)(1400*ratio),(int)(1400*ratio)},
					new SingleSkillData[] {new SingleSkillData(11, 4, new int[] {4, 4, 11, 11, 5}), new SingleSkillData(49, 1, new int[] {48, 11, 11, 11, 50}), 
					new SingleSkillData(69, 2, new int[] {22, 11, 7, 7, 0}), new SingleSkillData(94, 3, new int[] {11, 11, 11, 18, 0}), new SingleSkillData()},
					0);
			break;
		case 2:
			charData = new SingleCharctorData(1206,
					new int[] {(int)(500*ratio),(int)(500*ratio),(int)(500*ratio),(int)(3000*ratio),(int)(3400*ratio),(int)(3600*ratio),(int)(500*ratio)},
					new SingleSkillData[] {new SingleSkillData(53, 2, new int[] {7, 7, 11, 11, 5}), new SingleSkillData(5, 1, new int[] {7, 11, 11, 11, 50}), 
					new SingleSkillData(97, 3, new int[] {46, 7, 50, 7, 0}), new SingleSkillData(102, 3, new int[] {7, 7, 50, 18, 0}), new SingleSkillData()},
					0);
			break;
		case 3:
			charData = new SingleCharctorData(207,
					new int[] {(int)(800*ratio),(int)(800*ratio),(int)(800*ratio),(int)(800*ratio),(int)(3400*ratio),(int)(4600*ratio),(int)(800*ratio)},
					new SingleSkillData[] {new SingleSkillData(52, 2, new int[] {11, 5, 11, 11, 5}), new SingleSkillData(5, 3, new int[] {11, 11, 11, 11, 50}), 
					new SingleSkillData(108, 3, new int[] {41, 11, 50, 7, 0}), new SingleSkillData(95, 3, new int[] {34, 7, 7, 18, 0}), new SingleSkillData()},
					0);
			break;
		case 4:
			charData = new SingleCharctorData(206,
					new int[] {(int)(100*ratio),(int)(100*ratio),(int)(100*ratio),(int)(100*ratio),(int)(10000*ratio),(int)(100*ratio),(int)(100*ratio)},
					new SingleSkillData[] {new SingleSkillData(11, 2, new int[] {4, 4, 11, 11, 5}), new SingleSkillData(5, 1, new int[] {4, 11, 11, 11, 50}), 
					new SingleSkillData(59, 1, new int[] {22, 11, 50, 7, 0}), new SingleSkillData(94, 1, new int[] {4, 7, 7, 18, 0}), new SingleSkillData()},
					0);
			break;
		// Handles remainder 0, e.g. rnd 35 (35 % 5 = 0), with 20% probability.
		default:
			charData = new SingleCharctorData(3201,
					new int[] {(int)(1400*ratio),(int)(1400*ratio),(int)(1400*ratio),(int)(1800*ratio),(int)(3200*ratio),(int)(1400*ratio),(int)(1400*ratio)},
					new SingleSkillData[] {new SingleSkillData(11, 4, new int[] {4, 4, 11, 11, 5}), new SingleSkillData(5, 3, new int[] {11, 11, 11, 11, 50}), 
					new SingleSkillData(59, 2, new int[] {22, 22, 7, 7, 0}), new SingleSkillData(113, 1, new int[] {23, 7, 7, 18, 0}), new SingleSkillData()},
					0);
			break;
		}
		
		return charData;
	}
	
	/**
	 * Normal enemies for stage numbers 80 to 89 (band 8). Selection and scaling work the same way
	 * as in the band-9 factory, and each of the five templates fills four skill slots and leaves
	 * one empty.
	 */
	static private SingleCharctorData CreateStage_9th(int rnd, int level, int section)
	{
		SingleCharctorData charData = null;
		int val =rnd%5;
		// Stage code 285 (level 2, section 5, band 8) gives a ratio of about 2.8, so the 6000
		// entry of case 1 becomes roughly 16800 after truncation.
		double ratio = GetLevelUpratio(level, section);
		
		switch(val)
		{
		case 1:
			charData = new SingleCharctorData(200,
					new int[] {(int)(400*ratio),(int)(400*ratio),(int)(400*ratio),(int)(1000*ratio),(int)(6000*ratio),(int)(400*ratio),(int)(400*ratio)},
					new SingleSkillData[] {new SingleSkillData(11, 2, new int[] {18, 18, 4, 7, 5}), new SingleSkillData(5, 3, new int[] {18, 18, 4, 30, 50}), 
					new SingleSkillData(28, 3, new int[] {18, 7, 7, 3, 0}), new SingleSkillData(88, 3, new int[] {22, 22, 18, 0, 0}), new SingleSkillData()},
					0);
			break;
		case 2:
			charData = new SingleCharctorData(203,
					new int[] {(int)(400*ratio),(int)(1500*ratio),(int)(400*ratio),(int)(400*ratio),(int)(400*ratio),(int)(5500*ratio),(int)(400*ratio)},
					new SingleSkillData[] {new SingleSkillData(77, 3, new int[] {39, 18, 18, 7, 5}), new SingleSkillData(8, 5, new int[] {39, 5, 5, 5, 50}), 
					new SingleSkillData(106, 3, new int[] {18, 18, 50, 3, 0}), new SingleSkillData(91, 0, new int[] {22, 22, 18, 0, 0}), new SingleSkillData()},
					0);
			break;
		case 3:
			charData = new SingleCharctorData(202,
					new int[] {(int)(1500*ratio),(int)(1500*ratio),(int)(1500*ratio),(int)(1500*ratio),(int)(1000*ratio),(int)(1000*ratio),(int)(1000*ratio)},
					new SingleSkillData[] {new SingleSkillData(0, 3, new int[] {18, 7, 7, 7, 5}), new SingleSkillData(49, 1, new int[] {48, 5, 5, 5, 50}), 
					new SingleSkillData(30, 2, new int[] {18, 18, 50, 3, 0}), new SingleSkillData(90, 2, new int[] {18, 18, 18, 0, 0}), new SingleSkillData()},
					0);
			break;
		case 4:
			charData = new SingleCharctorData(205,
					new int[] {(int)(3500*ratio),(int)(400*ratio),(int)(400*ratio),(int)(400*ratio),(int)(400*ratio),(int)(3500*ratio),(int)(400*ratio)},
					new SingleSkillData[] {new SingleSkillData(13, 2, new int[] {18, 7, 7, 7, 5}), new SingleSkillData(80, 3, new int[] {51, 5, 50, 5, 50}), 
					new SingleSkillData(33, 2, new int[] {18, 18, 50, 3, 0}), new SingleSkillData(105, 2, new int[] {18, 18, 18, 0, 0}), new SingleSkillData()},
					0);
			break;
		// Remainder 0 of rnd, and only that, lands here.
		default:
			charData = new SingleCharctorData(207,
					new int[] {(int)(500*ratio),(int)(500*ratio),(int)(500*ratio),(int)(2400*ratio),(int)(2500*ratio),(int)(2100*ratio),(int)(500*ratio)},
					new SingleSkillData[] {new SingleSkillData(11, 2, new int[] {4, 4, 4, 7, 5}), new SingleSkillData(5, 3, new int[] {4, 4, 4, 30, 50}), 
					new SingleSkillData(108, 3, new int[] {41, 7, 7, 3, 0}), new SingleSkillData(95, 3, new int[] {34, 4, 4, 0, 0}), new SingleSkillData()},
					0);
			break;
		}
		
		return charData;
	}
	
	/**
	 * Normal enemies for stage numbers 70 to 79 (band 7). Three templates (remainders 1, 2 and 0)
	 * fill three skill slots, and two (remainders 3 and 4) fill four. The trailing unused slots
	 * hold empty SingleSkillData.
	 */
	static private SingleCharctorData CreateStage_8th(int rnd, int level, int section)
	{
		SingleCharctorData charData = null;
		// Any rnd that is a multiple of 5 yields the default template with first argument 3101.
		int val = rnd%5;
		double ratio = GetLevelUpratio(level, section);
		
		switch(val)
		{
		case 1:
			charData = new SingleCharctorData(3103,
					new int[] {(int)(200*ratio),(int)(200*ratio),(int)(2000*ratio),(int)(1700*ratio),(int)(2000*ratio),(int)(200*ratio),(int)(200*ratio)},
					new SingleSkillData[] {new SingleSkillData(15, 2, new int[] {30, 30, 30, 7, 5}), new SingleSkillData(5, 2, new int[] {30, 30, 7, 5, 50}), 
					new SingleSkillData(47, 2, new int[] {22, 30, 50, 3, 0}), new SingleSkillData(), new SingleSkillData()},
					0);
			break;
		case 2:
			charData = new SingleCharctorData(3105,
					new int[] {(int)(900*ratio),(int)(900*ratio),(int)(900*ratio),(int)(850*ratio),(int)(800*ratio),(int)(900*ratio),(int)(800*ratio)},
					new SingleSkillData[] {new SingleSkillData(27, 1, new int[] {30, 30, 30, 7, 5}), new SingleSkillData(86, 5, new int[] {30, 30, 30, 30, 50}), 
					new SingleSkillData(46, 2, new int[] {22, 30, 50, 3, 0}), new SingleSkillData(), new SingleSkillData()},
					0);
			break;
		case 3:
			// Two entries are 0 times the ratio, so they stay 0 however high the level goes.
			charData = new SingleCharctorData(3207,
					new int[] {(int)(1600*ratio),(int)(0*ratio),(int)(700*ratio),(int)(600*ratio),(int)(3400*ratio),(int)(0*ratio),(int)(200*ratio)},
					new SingleSkillData[] {new SingleSkillData(9, 1, new int[] {30, 30, 30, 7, 5}), new SingleSkillData(5, 5, new int[] {7, 30, 30, 30, 50}), 
					new SingleSkillData(28, 2, new int[] {30, 30, 50, 3, 0}), new SingleSkillData(94, 1, new int[] {4, 4, 4, 0, 0}), new SingleSkillData()},
					0);
			break;
		case 4:
			charData = new SingleCharctorData(3202,
					new int[] {(int)(1600*ratio),(int)(0*ratio),(int)(700*ratio),(int)(600*ratio),(int)(0*ratio),(int)(2000*ratio),(int)(1500*ratio)},
					new SingleSkillData[] {new SingleSkillData(27, 2, new int[] {7, 30, 30, 7, 5}), new SingleSkillData(37, 3, new int[] {7, 30, 50, 30, 50}), 
					new SingleSkillData(81, 2, new int[] {30, 30, 50, 3, 0}), new SingleSkillData(100, 1, new int[] {4, 4, 4, 0, 0}), new SingleSkillData()},
					0);
			break;
		default:
			charData = new SingleCharctorData(3101,
					new int[] {(int)(500*ratio),(int)(500*ratio),(int)(500*ratio),(int)(2000*ratio),(int)(2000*ratio),(int)(500*ratio),(int)(500*ratio)},
					new SingleSkillData[] {new SingleSkillData(11, 2, new int[] {4, 4, 4, 7, 5}), new SingleSkillData(41, 3, new int[] {41, 7, 7, 5, 50}), 
					new SingleSkillData(69, 3, new int[] {22, 4, 50, 3, 0}), new SingleSkillData(), new SingleSkillData()},
					0);
			break;
		}
		
		return charData;
	}
	
	/**
	 * Normal enemies for stage numbers 60 to 69 (band 6), excluding index 0 of stage 60, which
	 * gets the boss. Every template here fills exactly three skill slots.
	 */
	static private SingleCharctorData CreateStage_7th(int rnd, int level, int section)
	{
		SingleCharctorData charData = null;
		// Same 20% split over remainders 0..4 as the other factories, with remainder 0 going to
		// default.
		int val = rnd%5;
		double ratio = GetLevelUpratio(level, section);
		
		switch(val)
		{
		case 1:
			charData = new SingleCharctorData(3101,
					new int[] {(int)(300*ratio),(int)(300*ratio),(int)(300*ratio),(int)(1200*ratio),(int)(1800*ratio),(int)(300*ratio),(int)(300*ratio)},
					new SingleSkillData[] {new SingleSkillData(15, 3, new int[] {4, 4, 4, 7, 5}), new SingleSkillData(41, 2, new int[] {41, 7, 32, 1, 50}), 
					new SingleSkillData(28, 1, new int[] {4, 7, 0, 3, 0}), new SingleSkillData(), new SingleSkillData()},
					0);
			break;
		case 2:
			charData = new SingleCharctorData(3107,
					new int[] {(int)(350*ratio),(int)(350*ratio),(int)(350*ratio),(int)(1200*ratio),(int)(1500*ratio),(int)(350*ratio),(int)(350*ratio)},
					new SingleSkillData[] {new SingleSkillData(9, 1, new int[] {4, 4, 4, 7, 5}), new SingleSkillData(5, 2, new int[] {4, 7, 32, 1, 50}), 
					new SingleSkillData(69, 1, new int[] {22, 7, 0, 3, 0}), new SingleSkillData(), new SingleSkillData()},
					0);
			break;
		case 3:
			charData = new SingleCharctorData(1107,
					new int[] {(int)(50*ratio),(int)(60*ratio),(int)(40*ratio),(int)(1600*ratio),(int)(200*ratio),(int)(2500*ratio),(int)(60*ratio)},
					new SingleSkillData[] {new SingleSkillData(20, 2, new int[] {5, 5, 4, 7, 5}), new SingleSkillData(61, 2, new int[] {27, 5, 32, 1, 50}), 
					new SingleSkillData(44, 1, new int[] {16, 7, 0, 3, 0}), new SingleSkillData(), new SingleSkillData()},
					0);
			break;
		case 4:
			charData = new SingleCharctorData(203,
					new int[] {(int)(1100*ratio),(int)(400*ratio),(int)(400*ratio),(int)(400*ratio),(int)(400*ratio),(int)(1300*ratio),(int)(400*ratio)},
					new SingleSkillData[] {new SingleSkillData(13, 2, new int[] {5, 5, 4, 7, 5}), new SingleSkillData(8, 5, new int[] {39, 0, 5, 5, 50}), 
					new SingleSkillData(33, 1, new int[] {16, 7, 0, 3, 0}), new SingleSkillData(), new SingleSkillData()},
					0);
			break;
		default:
			charData = new SingleCharctorData(109,
					new int[] {(int)(200*ratio),(int)(200*ratio),(int)(200*ratio),(int)(1200*ratio),(int)(2100*ratio),(int)(400*ratio),(int)(200*ratio)},
					new SingleSkillData[] {new SingleSkillData(11, 3, new int[] {4, 4, 4, 7, 5}), new SingleSkillData(41, 2, new int[] {41, 7, 32, 1, 50}), 
					new SingleSkillData(28, 1, new int[] {4, 7, 0, 3, 0}), new SingleSkillData(), new SingleSkillData()},
					0);
			break;
		}
		
		return charData;
	}
	
	/**
	 * Normal enemies for stage numbers 50 to 59 (band 5), excluding index 0 of stage 50. All five
	 * templates fill three skill slots.
	 */
	static private SingleCharctorData CreateStage_6th(int rnd, int level, int section)
	{
		SingleCharctorData charData = null;
		int val = rnd%5;
		// Stage code 55 (level 0, section 5) gives exactly 1.5, so case 1's 750 and 1800 become
		// 1125 and 2700, while its 20 becomes 30.
		double ratio = GetLevelUpratio(level, section);
		
		switch(val)
		{
		case 1:
			charData = new SingleCharctorData(1110,
					new int[] {(int)(750*ratio),(int)(20*ratio),(int)(100*ratio),(int)(100*ratio),(int)(1800*ratio),(int)(100*ratio),(int)(100*ratio)},
					new SingleSkillData[] {new SingleSkillData(74, 3, new int[] {0, 4, 0, 7, 5}), new SingleSkillData(5, 2, new int[] {33, 33, 32, 1, 50}), 
					new SingleSkillData(82, 2, new int[] {0, 0, 0, 3, 0}), new SingleSkillData(), new SingleSkillData()},
					0);
			break;
		case 2:
			charData = new SingleCharctorData(2106,
					new int[] {(int)(40*ratio),(int)(20*ratio),(int)(60*ratio),(int)(1050*ratio),(int)(1800*ratio),(int)(40*ratio),(int)(50*ratio)},
					new SingleSkillData[] {new SingleSkillData(26, 2, new int[] {4, 4, 0, 7, 5}), new SingleSkillData(4, 2, new int[] {4, 4, 32, 1, 50}), 
					new SingleSkillData(62, 1, new int[] {40, 0, 0, 3, 0}), new SingleSkillData(), new SingleSkillData()},
					0);
			break;
		case 3:
			charData = new SingleCharctorData(3103,
					new int[] {(int)(40*ratio),(int)(20*ratio),(int)(860*ratio),(int)(1050*ratio),(int)(1000*ratio),(int)(40*ratio),(int)(50*ratio)},
					new SingleSkillData[] {new SingleSkillData(11, 2, new int[] {4, 4, 0, 7, 5}), new SingleSkillData(5, 2, new int[] {4, 4, 32, 1, 50}), 
					new SingleSkillData(47, 2, new int[] {22, 7, 0, 3, 0}), new SingleSkillData(), new SingleSkillData()},
					0);
			break;
		case 4:
			charData = new SingleCharctorData(1105,
					new int[] {(int)(40*ratio),(int)(20*ratio),(int)(20*ratio),(int)(1050*ratio),(int)(1000*ratio),(int)(880*ratio),(int)(50*ratio)},
					new SingleSkillData[] {new SingleSkillData(53, 3, new int[] {3, 4, 5, 7, 5}), new SingleSkillData(39, 2, new int[] {46, 7, 32, 1, 50}), 
					new SingleSkillData(69, 2, new int[] {22, 7, 0, 3, 0}), new SingleSkillData(), new SingleSkillData()},
					0);
			break;
		default:
			charData = new SingleCharctorData(100,
					new int[] {(int)(400*ratio),(int)(400*ratio),(int)(400*ratio),(int)(500*ratio),(int)(500*ratio),(int)(400*ratio),(int)(400*ratio)},
					new SingleSkillData[] {new SingleSkillData(11, 3, new int[] {3, 4, 7, 7, 5}), new SingleSkillData(5, 2, new int[] {2, 3, 32, 1, 50}), 
					new SingleSkillData(69, 1, new int[] {22, 0, 0, 3, 0}), new SingleSkillData(), new SingleSkillData()},
					0);
			break;
		}
		
		return charData;
	}
	
	/**
	 * Normal enemies for stage numbers 40 to 49 (band 4), excluding index 0 of stage 40. All five
	 * templates fill three skill slots.
	 */
	static private SingleCharctorData CreateStage_5th(int rnd, int level, int section)
	{
		SingleCharctorData charData = null;
		int val = rnd%5;
		// Stage code 347 reaches here with level 3 and section 7, giving a ratio of about 3.65.
		// Case 2's 1180 therefore becomes about 4307.
		double ratio = GetLevelUpratio(level, section);
		
		switch(val)
		{
		case 1:
			charData = new SingleCharctorData(1101,
					new int[] {(int)(20*ratio),(int)(1060*ratio),(int)(20*ratio),(int)(30*ratio),(int)(1100*ratio),(int)(40*ratio),(int)(60*ratio)},
					new SingleSkillData[] {new SingleSkillData(60, 3, new int[] {21, 13, 13, 0, 0}), new SingleSkillData(5, 2, new int[] {13, 7, 0, 0, 0}), 
					new SingleSkillData(35, 1, new int[] {22, 0, 0, 0, 0}), new SingleSkillData(), new SingleSkillData()},
					0);
			break;
		case 2:
			charData = new SingleCharctorData(3101,
					new int[] {(int)(20*ratio),(int)(22*ratio),(int)(20*ratio),(int)(500*ratio),(int)(1180*ratio),(int)(80*ratio),(int)(550*ratio)},
					new SingleSkillData[] {new SingleSkillData(23, 2, new int[] {10, 10, 0, 0, 0}), new SingleSkillData(5, 2, new int[] {10, 10, 0, 0, 0}), 
					new SingleSkillData(36, 2, new int[] {34, 10, 0, 0, 0}), new SingleSkillData(), new SingleSkillData()},
					0);
			break;
		case 3:
			charData = new SingleCharctorData(1103,
					new int[] {(int)(580*ratio),(int)(1180*ratio),(int)(40*ratio),(int)(60*ratio),(int)(25*ratio),(int)(80*ratio),(int)(550*ratio)},
					new SingleSkillData[] {new SingleSkillData(2, 2, new int[] {11, 11, 0, 0, 0}), new SingleSkillData(37, 2, new int[] {11, 11, 0, 0, 0}), 
					new SingleSkillData(60, 2, new int[] {21,11, 0, 0, 0}), new SingleSkillData(), new SingleSkillData()},
					0);
			break;
		case 4:
			charData = new SingleCharctorData(3107,
					new int[] {(int)(150*ratio),(int)(150*ratio),(int)(200*ratio),(int)(800*ratio),(int)(900*ratio),(int)(200*ratio),(int)(150*ratio)},
					new SingleSkillData[] {new SingleSkillData(11, 2, new int[] {9, 9, 0, 0, 0}), new SingleSkillData(41, 2, new int[] {9, 9, 0, 0, 0}), 
					new SingleSkillData(69, 2, new int[] {22, 9, 0, 0, 0}), new SingleSkillData(), new SingleSkillData()},
					0);
			break;
		default:
			charData = new SingleCharctorData(100,
					new int[] {(int)(120*ratio),(int)(120*ratio),(int)(120*ratio),(int)(750*ratio),(int)(1030*ratio),(int)(120*ratio),(int)(120*ratio)},
					new SingleSkillData[] {new SingleSkillData(11, 3, new int[] {14, 7, 14, 0, 0}), new SingleSkillData(49, 2, new int[] {14, 7, 0, 0, 0}), 
					new SingleSkillData(28, 1, new int[] {14, 0, 0, 0, 0}), new SingleSkillData(), new SingleSkillData()},
					0);
			break;
		}
		
		return charData;
	}
	
	/**
	 * Normal enemies for stage numbers 30 to 39 (band 3), excluding index 0 of stage 30. The
	 * templates for remainders 1 and 0 fill two skill slots; remainders 2, 3 and 4 fill three.
	 */
	static private SingleCharctorData CreateStage_4th(int rnd, int level, int section)
	{
		SingleCharctorData charData = null;
		int val = rnd%5;
		double ratio = GetLevelUpratio(level, section);
		
		switch(val)
		{
		case 1:
			charData = new SingleCharctorData(1007,
					new int[] {(int)(40*ratio),(int)(30*ratio),(int)(20*ratio),(int)(530*ratio),(int)(850*ratio),(int)(20*ratio),(int)(20*ratio)},
					new SingleSkillData[] {new SingleSkillData(53, 2, new int[] {15, 15, 0, 0, 0}), new SingleSkillData(5, 2, new int[] {15, 15, 0, 0, 0}), 
					new SingleSkillData(), new SingleSkillData(), new SingleSkillData()},
					0);
			break;
		case 2:
			charData = new SingleCharctorData(1100,
					new int[] {(int)(40*ratio),(int)(30*ratio),(int)(20*ratio),(int)(730*ratio),(int)(670*ratio),(int)(20*ratio),(int)(20*ratio)},
					new SingleSkillData[] {new SingleSkillData(53, 2, new int[] {14, 14, 0, 0, 0}), new SingleSkillData(5, 2, new int[] {7, 14, 0, 0, 0}), 
					new SingleSkillData(34, 1, new int[] {7, 0, 0, 0, 0}), new SingleSkillData(), new SingleSkillData()},
					0);
			break;
		case 3:
			// One entry is 0 times the ratio, so this template keeps a 0 in that position at every
			// level.
			charData = new SingleCharctorData(2101,
					new int[] {(int)(40*ratio),(int)(30*ratio),(int)(0*ratio),(int)(560*ratio),(int)(22*ratio),(int)(900*ratio),(int)(20*ratio)},
					new SingleSkillData[] {new SingleSkillData(8, 3, new int[] {7, 7, 7, 0, 0}), new SingleSkillData(6, 2, new int[] {14, 14, 0, 0, 0}), 
					new SingleSkillData(44, 1, new int[] {14, 0, 0, 0, 0}), new SingleSkillData(), new SingleSkillData()},
					0);
			break;
		case 4:
			charData = new SingleCharctorData(101,
					new int[] {(int)(60*ratio),(int)(60*ratio),(int)(60*ratio),(int)(680*ratio),(int)(440*ratio),(int)(60*ratio),(int)(60*ratio)},
					new SingleSkillData[] {new SingleSkillData(11, 3, new int[] {12, 3, 3, 0, 0}), new SingleSkillData(53, 2, new int[] {3, 3, 0, 0, 0}), 
					new SingleSkillData(38, 1, new int[] {12, 0, 0, 0, 0}), new SingleSkillData(), new SingleSkillData()},
					0);
			break;
		default:
			charData = new SingleCharctorData(1,
					new int[] {(int)(80*ratio),(int)(80*ratio),(int)(80*ratio),(int)(80*ratio),(int)(1030*ratio),(int)(80*ratio),(int)(80*ratio)},
					new SingleSkillData[] {new SingleSkillData(11, 2, new int[] {15, 4, 0, 0, 0}), new SingleSkillData(5, 2, new int[] {4, 4, 0, 0, 0}), 
					new SingleSkillData(), new SingleSkillData(), new SingleSkillData()},
					0);
			break;
		}
		
		return charData;
	}
	
	/**
	 * Normal enemies for stage numbers 20 to 29 (band 2), excluding index 0 of stage 20. Every
	 * template fills two skill slots.
	 */
	static private SingleCharctorData CreateStage_3rd(int rnd, int level, int section)
	{
		SingleCharctorData charData = null;
		int val = rnd%5;
		// Stage code 25 gives exactly 1.5, so case 2's 570 becomes 855 and its 23 becomes 34 (34.5
		// truncated).
		double ratio = GetLevelUpratio(level, section);
		
		switch(val)
		{
		case 1:
			charData = new SingleCharctorData(1004,
					new int[] {(int)(22*ratio),(int)(23*ratio),(int)(220*ratio),(int)(120*ratio),(int)(40*ratio),(int)(440*ratio),(int)(20*ratio)},
					new SingleSkillData[] {new SingleSkillData(18, 2, new int[] {39, 5, 0, 0, 0}), new SingleSkillData(6, 2, new int[] {7, 5, 0, 0, 0}), 
					new SingleSkillData(), new SingleSkillData(), new SingleSkillData()},
					0);
			break;
		case 2:
			charData = new SingleCharctorData(4,
					new int[] {(int)(22*ratio),(int)(23*ratio),(int)(200*ratio),(int)(20*ratio),(int)(570*ratio),(int)(60*ratio),(int)(20*ratio)},
					new SingleSkillData[] {new SingleSkillData(52, 2, new int[] {4, 4, 0, 0, 0}), new SingleSkillData(5, 2, new int[] {7, 4, 0, 0, 0}), 
					new SingleSkillData(), new SingleSkillData(), new SingleSkillData()},
					0);
			break;
		case 3:
			charData = new SingleCharctorData(3005,
					new int[] {(int)(25*ratio),(int)(25*ratio),(int)(25*ratio),(int)(25*ratio),(int)(635*ratio),(int)(60*ratio),(int)(110*ratio)},
					new SingleSkillData[] {new SingleSkillData(23, 2, new int[] {7, 7, 0, 0, 0}), new SingleSkillData(5, 2, new int[] {4, 4, 0, 0, 0}), 
					new SingleSkillData(), new SingleSkillData(), new SingleSkillData()},
					0);
			break;
		case 4:
			charData = new SingleCharctorData(2006,
					new int[] {(int)(25*ratio),(int)(25*ratio),(int)(25*ratio),(int)(650*ratio),(int)(125*ratio),(int)(60*ratio),(int)(44*ratio)},
					new SingleSkillData[] {new SingleSkillData(26, 2, new int[] {15, 15, 0, 0, 0}), new SingleSkillData(4, 2, new int[] {15, 15, 0, 0, 0}), 
					new SingleSkillData(), new SingleSkillData(), new SingleSkillData()},
					0);
			break;
		default:
			charData = new SingleCharctorData(1002,
					new int[] {(int)(22*ratio),(int)(23*ratio),(int)(600*ratio),(int)(122*ratio),(int)(118*ratio),(int)(10*ratio),(int)(20*ratio)},
					new SingleSkillData[] {new SingleSkillData(18, 2, new int[] {39, 7, 0, 0, 0}), new SingleSkillData(3, 2, new int[] {7, 3, 0, 0, 0}), 
					new SingleSkillData(), new SingleSkillData(), new SingleSkillData()},
					0);
			break;
		}
		
		return charData;
	}
	
	/**
	 * Normal enemies for stage numbers 10 to 19 (band 1), including the non-zero indices of stage
	 * 10, whose index 0 gets the boss. Every template fills two skill slots.
	 */
	static private SingleCharctorData CreateStage_2nd(int rnd, int level, int section)
	{
		SingleCharctorData charData = null;
		int val = rnd%5;
		// Stage code 15 (level 0, section 5) gives exactly 1.5, so case 2's 115 becomes 172 (172.5
		// truncated).
		double ratio = GetLevelUpratio(level, section);
		
		switch(val)
		{
		case 1:
			// Two entries are multiplied by 2, so at ratio 1.5 they become 3, and they only grow
			// in steps as the ratio rises.
			charData = new SingleCharctorData(1004,
					new int[] {(int)(22*ratio),(int)(0*ratio),(int)(150*ratio),(int)(72*ratio),(int)(2*ratio),(int)(100*ratio),(int)(2*ratio)},
					new SingleSkillData[] {new SingleSkillData(24, 2, new int[] {5, 5, 0, 0, 0}), new SingleSkillData(18, 1, new int[] {39, 0, 0, 0, 0}), 
					new SingleSkillData(), new SingleSkillData(), new SingleSkillData()},
					0);
			break;
		case 2:
			charData = new SingleCharctorData(1000,
					new int[] {(int)(115*ratio),(int)(23*ratio),(int)(20*ratio),(int)(11*ratio),(int)(180*ratio),(int)(10*ratio),(int)(2*ratio)},
					new SingleSkillData[] {new SingleSkillData(9, 2, new int[] {0, 4, 0, 0, 0}), new SingleSkillData(5, 1, new int[] {0, 0, 0, 0, 0}), 
					new SingleSkillData(), new SingleSkillData(), new SingleSkillData()},
					0);
			break;
		case 3:
			charData = new SingleCharctorData(6,
					new int[] {(int)(22*ratio),(int)(23*ratio),(int)(180*ratio),(int)(150*ratio),(int)(0*ratio),(int)(10*ratio),(int)(0*ratio)},
					new SingleSkillData[] {new SingleSkillData(24, 2, new int[] {2, 3, 0, 0, 0}), new SingleSkillData(4, 1, new int[] {2, 0, 0, 0, 0}), 
					new SingleSkillData(), new SingleSkillData(), new SingleSkillData()},
					0);
			break;
		case 4:
			charData = new SingleCharctorData(4,
					new int[] {(int)(22*ratio),(int)(23*ratio),(int)(20*ratio),(int)(20*ratio),(int)(246*ratio),(int)(10*ratio),(int)(20*ratio)},
					new SingleSkillData[] {new SingleSkillData(9, 2, new int[] {7, 4, 0, 0, 0}), new SingleSkillData(5, 1, new int[] {7, 0, 0, 0, 0}), 
					new SingleSkillData(), new SingleSkillData(), new SingleSkillData()},
					0);
			break;
		default:
			charData = new SingleCharctorData(3005,
					new int[] {(int)(11*ratio),(int)(10*ratio),(int)(12*ratio),(int)(10*ratio),(int)(220*ratio),(int)(12*ratio),(int)(80*ratio)},
					new SingleSkillData[] {new SingleSkillData(23, 1, new int[] {16, 0, 0, 0, 0}), new SingleSkillData(5, 1, new int[] {16, 0, 0, 0, 0}), 
					new SingleSkillData(), new SingleSkillData(), new SingleSkillData()},
					0);
			break;
		}
		
		return charData;
	}
	
	/**
	 * Normal enemies for stage numbers 0 to 9 (band 0), and for any negative band from a negative
	 * code. Index 0 of stage number 0 gets the boss instead. The templates for remainders 1, 2, 3
	 * and 0 fill one skill slot; remainder 4 fills two.
	 */
	static private SingleCharctorData CreateStage_1St(int rnd, int level, int section)
	{
		SingleCharctorData charData = null;
		int val = rnd%5;
		// Stage code 7 (level 0, section 7) gives a ratio of about 1.7, so an entry of 3 becomes 5
		// (5.1 truncated) and an entry of 2 becomes 3 (3.4 truncated).
		double ratio = GetLevelUpratio(level, section);
		
		switch(val)
		{
		case 1:
			charData = new SingleCharctorData(1001,
					new int[] {(int)(3*ratio),(int)(11*ratio),(int)(11*ratio),(int)(8*ratio),(int)(3*ratio),(int)(4*ratio),(int)(6*ratio)},
					new SingleSkillData[] {new SingleSkillData(10, 0, new int[] {0, 0, 0, 0, 0}), new SingleSkillData(), 
					new SingleSkillData(), new SingleSkillData(), new SingleSkillData()},
					0);
			break;
		case 2:
			charData = new SingleCharctorData(2002,
					new int[] {(int)(3*ratio),(int)(2*ratio),(int)(18*ratio),(int)(11*ratio),(int)(3*ratio),(int)(4*ratio),(int)(6*ratio)},
					new SingleSkillData[] {new SingleSkillData(24, 0, new int[] {0, 0, 0, 0, 0}), new SingleSkillData(), 
					new SingleSkillData(), new SingleSkillData(), new SingleSkillData()},
					0);
			break;
		case 3:
			charData = new SingleCharctorData(1002,
					new int[] {(int)(3*ratio),(int)(2*ratio),(int)(11*ratio),(int)(18*ratio),(int)(3*ratio),(int)(8*ratio),(int)(2*ratio)},
					new SingleSkillData[] {new SingleSkillData(24, 0, new int[] {0, 0, 0, 0, 0}), new SingleSkillData(), 
					new SingleSkillData(), new SingleSkillData(), new SingleSkillData()},
					0);
			break;
		case 4:
			charData = new SingleCharctorData(5,
					new int[] {(int)(10*ratio),(int)(10*ratio),(int)(11*ratio),(int)(12*ratio),(int)(10*ratio),(int)(2*ratio),(int)(2*ratio)},
					new SingleSkillData[] {new SingleSkillData(0, 0, new int[] {0, 0, 0, 0, 0}), new SingleSkillData(17, 0, new int[] {0, 0, 0, 0, 0}), 
					new SingleSkillData(), new SingleSkillData(), new SingleSkillData()},
					0);
			break;
		// Remainder 0 of rnd falls here, as it does in every band factory.
		default:
			charData = new SingleCharctorData(1,
					new int[] {(int)(10*ratio),(int)(10*ratio),(int)(7*ratio),(int)(8*ratio),(int)(13*ratio),(int)(2*ratio),(int)(6*ratio)},
					new SingleSkillData[] {new SingleSkillData(5, 0, new int[] {0, 0, 0, 0, 0}), new SingleSkillData(), 
					new SingleSkillData(), new SingleSkillData(), new SingleSkillData()},
					0);
			break;
		}
		
		// Returns a newly constructed object on every call, so no two callers share the same enemy
		// instance.
		return charData;
	}
}
