/*
 * Builds the opponent for a stage from a packed stage code, and answers two questions about a
 * floor: which character ID it unlocks and how many opponents it fields. GetNormalStage splits the
 * code into a level, a stage number and its last digit. On a multiple-of-ten stage with index 0 it
 * asks CreateStage_Boss for a fixed boss; otherwise it calls one of ten tier tables, and each
 * table picks one of five fixed builds with a random draw. Every build scales seven base status
 * values by GetLevelUpratio and pairs them with a five-slot skill array. All members are static
 * and keep no state between calls; Math.random is the only hidden input.
 */
package Stage;

import Data.SingleCharctorData;
import Data.SingleSkillData;

public class StageSaturday {
	
	/* 輸入: 
	 1. ichk:  關卡碼 = 等級 * 100 + 關卡
	 2. index: 序號
	 輸出: 對戰角色
	 註: 關卡為10的倍數且 index 為 0 時，出現頭目
	*/
	public static SingleCharctorData GetNormalStage(int ichk, int index) {
		// RndNum is drawn once, in the range 0..99, and passed to whichever tier table runs. Each
		// table reduces it with % 5, and because 100 is a multiple of 5, each of the five builds
		// gets exactly 20 of the 100 possible values, so each has an equal 20% chance. The boss
		// path ignores the draw.
		int RndNum	= (int) ((Math.random() * 100));
		// Worked split: ichk 237 gives ilv 2, iStg 37 and iSec 7, so iLevel is 3 and
		// CreateStage_4th runs with a rate of 1 + 2*0.65 + 7*0.1, about 3.0. For a negative ichk,
		// Java's remainder keeps the sign, so iLevel comes out negative and reaches the default
		// branch.
		int ilv		= ichk / 100;
		int iStg	= ichk	% 100;
		// iSec is the same value as iStg % 10. It is only the last digit, so stages 37 and 137 get
		// the same section bonus. On a normal stage it is 1..9, and it is 0 when a multiple-of-ten
		// stage is asked for an index other than 0.
		int iSec	= ichk	% 10;
		
		SingleCharctorData	CH_Data;
		// iLevel is the band of ten stages: 0 for stages 0–9 up to 9 for stages 90–99. It selects
		// both the tier table and, on the boss path, which boss is built.
		int iLevel  = iStg	/ 10;
		// The boss is chosen only when the stage number is a multiple of ten and index is 0 at the
		// same time. Other indices on the same stage still get a normal tier opponent, with iSec
		// 0. For example, ichk 140 with index 1 has ilv 1 and iLevel 4, so CreateStage_5th runs at
		// a rate of 1.65. Stage codes that are multiples of 100, such as 300, have iStg 0, so
		// index 0 there builds the band-0 boss.
		if( iStg%10 != 0 || index != 0 ) {
			// Case n serves band n, so the table named 1St handles stages 0–9, 2nd handles 10–19,
			// and so on, with 10th handling 90–99.
			switch( iLevel ){
			case 0:
				CH_Data = CreateStage_1St(RndNum, ilv, iSec);
				break;
			case 1:
				CH_Data = CreateStage_2nd(RndNum, ilv, iSec);
				break;
			case 2:
				CH_Data	= CreateStage_3rd(RndNum, ilv, iSec);
				break;
			case 3:
				CH_Data	= CreateStage_4th(RndNum, ilv, iSec);
				break;
			case 4:
				CH_Data	= CreateStage_5th(RndNum, ilv, iSec);
				break;
			case 5:
				CH_Data	= CreateStage_6th(RndNum, ilv, iSec);
				break;
			case 6:
				CH_Data	= CreateStage_7th(RndNum, ilv, iSec);
				break;
			case 7:
				CH_Data	= CreateStage_8th(RndNum, ilv, iSec);
				break;
			case 8:
				CH_Data	= CreateStage_9th(RndNum, ilv, iSec);
				break;
			case 9:
				CH_Data	= CreateStage_10th(RndNum, ilv, iSec);
				break;
			// For non-negative ichk, iLevel is at most 9, so only a negative stage code reaches
			// this branch. It then gets the easiest table.
			default:
				CH_Data = CreateStage_1St(RndNum, ilv, iSec);
				break;
			}
		} else {
			// The boss depends only on the band and the level. Neither the section nor RndNum is
			// used, so the same ichk always yields the same boss with the same status values.
			CH_Data = CreateStage_Boss(iLevel, ilv);
		}
		return CH_Data;				
	}
	
	/* 輸入: 
	 1. floor: 樓層
	 輸出: 解鎖的角色ID，沒有則為 -1
	 */
	public static int GetUnlockIDs(int floor){
		// Only exact multiples of ten from 10 to 100 map to an ID; everything else gives -1. The
		// floor is not reduced with % 100, so 110 or 130 also return -1. Each ID equals the one
		// CreateStage_Boss builds for the matching band, with floor 100 matching band 0. For
		// example, floor 30 gives 3101, which is the band-3 boss ID.
		int unlockID = -1;
		switch (floor) {
		case 10:
			unlockID = 1003;
			break;
		case 20:
			unlockID = 2005;
			break;
		case 30:
			unlockID = 3101;
			break;
		case 40:
			unlockID = 1103;
			break;
		case 50:
			unlockID = 1104;
			break;
		case 60:
			unlockID = 109;
			break;
		case 70:
			unlockID = 204;
			break;
		case 80:
			unlockID = 3203;
			break;
		case 90:
			unlockID = 1207;
			break;
		case 100:
			unlockID = 3301;
			break;
		default:
			// unlockID already starts at -1, so this assignment only restates the default result
			// for floors outside the list.
			unlockID = -1;
		}
		return unlockID;
	}
	
	/* 輸入: 
	 1. floor: 樓層
	 輸出: 1~3
	 */
	public static int GetCharNos( int floor ) {	
		
		// The start value of 1 is also the result for bands 0 and 1 (stages 0–19), because those
		// cases break without changing it.
		int  iNums = 1;
		// The floor is taken modulo 100, so each hundred repeats the same pattern. Floor 130
		// becomes 30 and gives 1, and floor 100 becomes 0 and falls into band 0, which also gives
		// 1.
		int  iStg = floor%100;
		int iLevel = iStg/10;
		// Stages 30 and 60 are multiples of ten where GetNormalStage returns a boss for index 0.
		// Fixing the count at 1 here overrides the random count band 3 would otherwise roll, and
		// the three that band 6 would otherwise give.
		if( iStg == 30 || iStg == 60 ) { // 30、60 關固定一位
			iNums = 1;
		} else {
			switch(iLevel)  {
			case 0:
			case 1:		 
				break;
			case 2:	
				// (int)(Math.random()*100) is 0..99. Taking % 2 splits those values 50/50, so the
				// result is 1 or 2 with equal odds.
				iNums = (int) ((Math.random() * 100)) %2 + 1;
				break;
			case 3:
				// Band 3 (stages 31–39) uses the same 50/50 draw as band 2; stage 30 itself was
				// already fixed to 1 above.
				iNums = (int) ((Math.random() * 100)) %2 + 1;
				break;
			case 4:
					// Stages 40–49 always have two opponents, including stage 40, which is not one
					// of the special cases.
					iNums = 2;				 
				break;
			case 5:
				// Taking % 3 over 0..99 gives 0 for 34 values and 1 or 2 for 33 values each. One
				// opponent therefore comes up 34% of the time, and two or three come up 33% each.
				iNums = (int) ((Math.random() * 100)) %3 + 1;
				break;
			case 6:
				// Bands 6 to 8 always field three opponents; stage 60 never gets here because it
				// was caught by the first test.
				iNums = 3;
				break;
			case 7:
				iNums = 3;
				break;
			case 8:
				iNums = 3;
				break;
			// Covers only negative values in practice, since iLevel is at most 9 for non-negative
			// floors; band 9 (floors 90–99) also gets 3.
			default:
				iNums = 3;
				break;
			}
		}
		return iNums;
	}
	
	// 每級 +0.65，每段 +0.1
	private static double GetLevelUpratio(int ilv, int isec) {
		
		// The rate has no upper or lower bound. At ilv 0 and isec 0 it is exactly 1.0, so a build
		// gets its base values unchanged. At ilv 3 and isec 5 it is about 1 + 1.95 + 0.5 = 3.45,
		// so a base of 200 becomes about 690. A negative ilv such as -2 gives a rate of about
		// -0.3. The callers' (int) casts truncate the scaled values toward zero, so any fraction
		// is dropped.
		double Rate 	= 0;
		double dBase	= 1.0;
		double dGrow	= 0.65;
		double diff 	= 0.10;
		Rate = dBase + ilv * dGrow;
		return Rate + isec * diff;
	}
	
	/**
	 * iArea is the band 0..9 and ilv is the level. There is no case 1, so band 1 (stage 10 of each
	 * level) falls into default, as do negative or larger values. In every case the ID passed to
	 * SingleCharctorData is the one GetUnlockIDs returns for that band's floor. Each boss fills
	 * all seven status slots and all five skill slots; unused skill slots hold no-argument
	 * SingleSkillData objects.
	 */
	private static SingleCharctorData CreateStage_Boss(int iArea, int ilv) {
		SingleCharctorData CH_Data;
		int[] n_Status;
		SingleSkillData Skill[];
		
		// Section 0 is passed because GetNormalStage only takes the boss path when the stage's
		// last digit is 0, so it would be 0 anyway. As a result, the boss rate grows only with the
		// level: about 1.65 at level 1 and about 2.3 at level 2.
		double Rate = GetLevelUpratio(ilv, 0);
		switch(iArea) {
		// Case 0 is reached for stage numbers that are multiples of 100, such as ichk 300. It uses
		// ID 3301, the same ID GetUnlockIDs reports for floor 100.
		case 0:
			n_Status	= new int[]{ (int)(4000*Rate), (int)(4000*Rate), (int)(5000*Rate), (int)(5000*Rate), (int)(4000*Rate), (int)(4000*Rate), (int)(4000*Rate) };
		
			// This boss is the only one shown with all five skill slots filled. The other bosses
			// fill two to four slots and pad the rest with empty SingleSkillData objects.
			Skill		= new SingleSkillData[]{
					new SingleSkillData(55,  5, new int[]{3,  2,  3,  2, 50}),
					new SingleSkillData(61,  1, new int[]{27, 1,  3,  1, 50}),
					new SingleSkillData(106, 5, new int[]{45, 7, 7, 7, 50}),
					new SingleSkillData(102, 3, new int[]{7, 7, 50, 18, 0 }),
					new SingleSkillData(130, 3, new int[]{23, 23, 18, 18, 0 }),
			};
			
			CH_Data = new SingleCharctorData(3301, n_Status, Skill, 0);
			break;
		case 2:
			// The first base value is 0, and 0*Rate stays 0 at every level, so this slot never
			// grows.
			n_Status	= new int[]{(int)(0*Rate), (int)(600*Rate), (int)(80*Rate), (int)(20*Rate), (int)(30*Rate), (int)(30*Rate), (int)(300*Rate)};
			
			Skill		= new SingleSkillData[]{
					new SingleSkillData(21, 2,  new int[]{9, 9,     0,  0,    0 }),
					new SingleSkillData(8,  2,  new int[]{7, 7,     0,  0,    0 }),
					new SingleSkillData() ,
					new SingleSkillData() ,
					new SingleSkillData() 
			};
			
			CH_Data = new SingleCharctorData(2005, n_Status, Skill, 0);
			break;
		// Band 3 serves stage 30, where GetCharNos fixes the count at one, so this boss is the
		// only opponent on that stage.
		case 3:
	        n_Status	= new int[]{(int)(120*Rate), (int)(100*Rate), (int)(180*Rate), (int)(800*Rate), (int)(600*Rate), (int)(100*Rate), (int)(100*Rate) };
			
			Skill		= new SingleSkillData[]{ 
					new SingleSkillData(11,2, new int[]{37,37,0,0,0}),
					new SingleSkillData(4,2, new int[]{7,37,0,0,0}),
					new SingleSkillData(69,1, new int[]{22,0,0,0,0}),
					new SingleSkillData() ,
					new SingleSkillData() 
			};
			
			CH_Data = new SingleCharctorData(3101, n_Status, Skill, 0);
			break;
		case 4:
			n_Status	= new int[]{(int)(1700*Rate), (int)(1080*Rate), (int)(60*Rate), (int)(22*Rate), (int)(55*Rate), (int)(55*Rate), (int)(55*Rate) };
			
			Skill		= new SingleSkillData[]{ 
					new SingleSkillData(13, 2, new int[]{10,  10, 0, 0, 0 }),
					new SingleSkillData(2,  2, new int[]{10,  7,  0, 0, 0 }),
					new SingleSkillData(40, 1, new int[]{7,   0,  0, 0, 0 }),
					new SingleSkillData() ,
					new SingleSkillData() 
			};
			
			CH_Data = new SingleCharctorData(1103, n_Status, Skill, 0);
			break;
		case 5:
			n_Status	= new int[]{(int)(200*Rate), (int)(200*Rate), (int)(200*Rate), (int)(3800*Rate), (int)(200*Rate), (int)(200*Rate), (int)(200*Rate) };
			
			Skill		= new SingleSkillData[]{ 
					new SingleSkillData(11, 2, new int[]{3,  4,  11, 11, 5 }),
					new SingleSkillData(4,  1, new int[]{3,  11, 11, 11, 50}),
					new SingleSkillData(38, 1, new int[]{3,  11, 50, 7 , 0 }),
					new SingleSkillData() ,
					new SingleSkillData() 
			};
			
			CH_Data = new SingleCharctorData(1104, n_Status, Skill, 0);
			break;
		// Band 6 serves stage 60, the other stage GetCharNos limits to a single opponent. The ID
		// 109 matches GetUnlockIDs(60).
		case 6:
			n_Status	= new int[]{(int)(500*Rate), (int)(750*Rate), (int)(1000*Rate), (int)(50*Rate), (int)(3000*Rate), (int)(200*Rate), (int)(2000*Rate) };
			
			Skill		= new SingleSkillData[]{ 
					new SingleSkillData(79, 1, new int[]{22,  17, 11, 11, 5 }),
					new SingleSkillData(5,	1, new int[]{7,   13, 11, 11, 50}),
					new SingleSkillData(59, 2, new int[]{22,  7,  50, 7,  0 }),
					new SingleSkillData() ,
					new SingleSkillData() 
			};
			
			CH_Data = new SingleCharctorData(109, n_Status, Skill, 0);
			break;
		case 7:
			n_Status	= new int[]{(int)(800*Rate), (int)(1800*Rate), (int)(1800*Rate), (int)(3200*Rate), (int)(800*Rate), (int)(800*Rate), (int)(800*Rate) };
			
			Skill		= new SingleSkillData[]{ 
					new SingleSkillData(16, 3, new int[]{1,  2,  29, 11, 5 }),
					new SingleSkillData(49, 3, new int[]{48, 1,  2,  11, 50}),
					new SingleSkillData(32, 3, new int[]{29, 1,  2,  7,  0 }),
					new SingleSkillData(92, 2, new int[]{29, 7,  7,  18, 0 }),
					new SingleSkillData() 
			};
			
			CH_Data = new SingleCharctorData(204, n_Status, Skill, 0);
			break;
		case 8:
		    n_Status	= new int[]{(int)(800*Rate), (int)(800*Rate), (int)(800*Rate), (int)(5500*Rate), (int)(5500*Rate), (int)(800*Rate), (int)(800*Rate) };
			
			Skill		= new SingleSkillData[]{ 
					new SingleSkillData(11, 3, new int[]{3, 3, 3, 11, 5 }),
					new SingleSkillData(4,  2, new int[]{3, 3, 3, 1, 50 }),
					new SingleSkillData(108,3, new int[]{41, 4, 50, 7, 0 }),
					new SingleSkillData(103,2, new int[]{7, 7, 7, 18, 0 }),
					new SingleSkillData() 
			};
			
			CH_Data = new SingleCharctorData(3203, n_Status, Skill, 0);
			break;
		// The largest single base value among the bosses shown here is 9000. At level 2, with a
		// rate of about 2.3, it scales to about 20700.
		case 9:
			n_Status	= new int[]{(int)(1000*Rate), (int)(1000*Rate), (int)(1000*Rate), (int)(9000*Rate), (int)(1000*Rate), (int)(1000*Rate), (int)(1000*Rate) };
			
			Skill		= new SingleSkillData[]{ 
					new SingleSkillData(26, 3, new int[]{3,  3,  3,  4, 5 }),
					new SingleSkillData(51, 1, new int[]{49, 1,  3,  1, 50}),
					new SingleSkillData(64, 5, new int[]{3, 3, 3, 3, 50 }),
					new SingleSkillData(103,0, new int[]{1, 0, 7, 18, 0 }),
					new SingleSkillData() 
			};
			
			CH_Data = new SingleCharctorData(1207, n_Status, Skill, 0);
			break;
		// This default serves band 1 (stage 10 of each level), because no case 1 label exists, and
		// it also serves any out-of-range area. The ID 1003 matches GetUnlockIDs(10), and the band
		// 3 table also uses this ID in its default build.
		default:
			n_Status	= new int[]{(int)(10*Rate), (int)(10*Rate), (int)(88*Rate), (int)(160*Rate), (int)(10*Rate), (int)(11*Rate), (int)(220*Rate) };
			
			Skill		= new SingleSkillData[]{ 
					new SingleSkillData(75, 1, new int[]{7, 0, 0, 0, 0}),
					new SingleSkillData(7,  1, new int[]{6, 0, 0, 0, 0}),
					new SingleSkillData() ,
					new SingleSkillData() ,
					new SingleSkillData() 
			};
			
			CH_Data = new SingleCharctorData(1003, n_Status, Skill, 0);
		}
		
		return CH_Data;
	}
	/**
	 * Handles band 9, stages 90–99, plus any non-zero index on stage 90, for which iSec is 0. Five
	 * builds are chosen with Rnd % 5, and every one fills four skill slots and leaves the fifth
	 * empty. Two of these builds reuse the IDs of the band-8 and band-9 bosses, 3203 and 1207,
	 * with different status values.
	 */
	private static SingleCharctorData CreateStage_10th(int Rnd, int ilv, int iSec) {
		
		// These nulls are always overwritten before the return, because the switch below has a
		// default branch that assigns every variable.
		SingleCharctorData CH_Data = null; 
		int[] n_Status= null;
		SingleSkillData[] Skill = null;
		
		// There is no case 0 label, so a remainder of 0 goes to default. Each of the five branches
		// therefore gets the same 20% share of the 0..99 draw.
		int iRandom = Rnd % 5;
		// Unlike the boss, regular builds add the section bonus. At ilv 1 and iSec 9 the rate is
		// about 1 + 0.65 + 0.9 = 2.55, so the 7000 base in case 1 becomes about 17850.
		double Rate = GetLevelUpratio(ilv, iSec);
		switch(iRandom) {
		case 1:
			n_Status	= new int[]{ (int)(500*Rate), (int)(500*Rate), (int)(2500*Rate), (int)(7000*Rate), (int)(500*Rate), (int)(500*Rate), (int)(500*Rate) };
			Skill		= new SingleSkillData[] {
					new SingleSkillData(26,  3, new int[]{0,  7,  7, 2, 50 }),
					new SingleSkillData(49,  2, new int[]{48, 3,  3, 1, 50 }),
					new SingleSkillData(29,  1, new int[]{34, 2, 50, 7, 50 }),
					new SingleSkillData(89,  1, new int[]{34, 25,  3,18,  0 }),
					new SingleSkillData() 
			};
			
			CH_Data = new SingleCharctorData(201, n_Status, Skill, 0);
			break;
		case 2:
			n_Status	= new int[]{ (int)(400*Rate), (int)(400*Rate), (int)(3500*Rate),	(int)(3500*Rate), (int)(3500*Rate), (int)(400*Rate), (int)(400*Rate) };
			Skill		= new SingleSkillData[] {
					new SingleSkillData(55, 5, new int[]{2,   3,   4,  2, 50 }),
					new SingleSkillData(61, 1, new int[]{27, 3,  3,  1, 50 }),
					new SingleSkillData(64, 3, new int[]{4,   2, 50, 7, 50 }),
					new SingleSkillData(102,3, new int[]{3,   4, 50, 18, 0 }),
					new SingleSkillData() 
			};
			
			CH_Data = new SingleCharctorData(3203, n_Status, Skill, 0);
			break;
		case 3:
			n_Status	= new int[]{ (int)(1000*Rate), (int)(1000*Rate), (int)(1000*Rate), (int)(1000*Rate), (int)(6000*Rate), (int)(1000*Rate), (int)(1000*Rate) };
			Skill		= new SingleSkillData[] {
					new SingleSkillData(11,  2, new int[]{4,  11, 4,  2, 50 }),
					new SingleSkillData(5,   1, new int[]{4,  3,  3,  1, 50 }),
					new SingleSkillData(69,  1, new int[]{22, 10, 11, 7, 50 }),
					new SingleSkillData(113, 1, new int[]{23, 4, 50, 18, 0  }),
					new SingleSkillData() 
			};
			
			CH_Data = new SingleCharctorData(3201, n_Status, Skill, 0);
			break;
		case 4:
			n_Status	= new int[]{ (int)(300*Rate), (int)(3000*Rate), (int)(2600*Rate), (int)(5000*Rate), (int)(300*Rate), (int)(300*Rate), (int)(500*Rate) };
			Skill		= new SingleSkillData[] {
					new SingleSkillData(10, 3, new int[]{9,  9,  9, 2, 50 }),
					new SingleSkillData(8,  3, new int[]{39, 3, 50, 1, 50 }), 
					new SingleSkillData(67, 5, new int[]{39, 3,  3, 3, 50 }),
					new SingleSkillData(116,2, new int[]{24,25, 50,18,  0 }),
					new SingleSkillData() 
			};
			
			CH_Data = new SingleCharctorData(2200, n_Status, Skill, 0);
			break;
		default:
			n_Status	= new int[]{ (int)(4000*Rate), (int)(500*Rate), (int)(500*Rate), (int)(4000*Rate), (int)(1000*Rate), (int)(1000*Rate), (int)(1000*Rate) };
			Skill		= new SingleSkillData[] {
					new SingleSkillData(26, 3, new int[]{0,  30,  30, 2, 50 }),
					new SingleSkillData(4,  2, new int[]{46,  3,  3,  1, 50 }),
					new SingleSkillData(87, 1, new int[]{23,  2, 50,  7, 50 }),
					new SingleSkillData(103,1, new int[]{3,  25,  3, 18,  0 }),
					new SingleSkillData() 
			};
			
			CH_Data = new SingleCharctorData(1207, n_Status, Skill, 0);
			break;
		}
		return CH_Data;
	}
	
	/**
	 * Handles band 8, stages 80–89, using the same pattern: five builds chosen with Rnd % 5, every
	 * build with four skills and one empty slot, and all values scaled by the level-and-section
	 * rate.
	 */
	private static SingleCharctorData CreateStage_9th(int Rnd, int ilv, int iSec) {

		SingleCharctorData CH_Data = null; 
		int[] n_Status= null;
		SingleSkillData[] Skill = null;
		
		// A remainder of 0 goes to the default branch, which builds ID 3201; that ID also appears
		// in the band-9 table with different numbers.
		int iRandom = Rnd % 5;
		double Rate = GetLevelUpratio(ilv, iSec);
		switch(iRandom) {
		case 1:
			// Four of the seven base values here are 0 and stay 0 at any rate. Only the second and
			// third values, and the 4000 in the fourth slot, grow with level.
			n_Status	= new int[]{ (int)(0*Rate), (int)(4000*Rate), (int)(1000*Rate), (int)(4000*Rate), (int)(0*Rate), (int)(0*Rate), (int)(0*Rate) };
			Skill		= new SingleSkillData[] {
					new SingleSkillData(26, 2, new int[]{3,  3,  3,  2, 50 }),
					new SingleSkillData(4,  2, new int[]{3,  3,  3,  1, 50 }), 
					new SingleSkillData(67, 3, new int[]{1,  3, 50,  7, 50 }),
					new SingleSkillData(116,2, new int[]{24,25,  3, 18,  0 }),
					new SingleSkillData() 
			};
			
			CH_Data = new SingleCharctorData(2200, n_Status, Skill, 0);
			break;
		case 2:
			n_Status	= new int[]{ (int)(2000*Rate), (int)(2000*Rate), (int)(2000*Rate),	(int)(2000*Rate), (int)(330*Rate), (int)(330*Rate), (int)(340*Rate) };
			Skill		= new SingleSkillData[] {
					new SingleSkillData(26, 2, new int[]{3,   3,   3,  2, 50 }),
					new SingleSkillData(4, 2, new int[]{3,   3,   3,  1,50 }),
					new SingleSkillData(66, 2, new int[]{1,   3, 50, 7, 50 }),
					new SingleSkillData(96, 1, new int[]{7,  25,  3, 18, 0 }),
					new SingleSkillData() 
			};
			
			CH_Data = new SingleCharctorData(1200, n_Status, Skill, 0);
			break;
		case 3:
			n_Status	= new int[]{ (int)(100*Rate), (int)(100*Rate), (int)(4000*Rate), (int)(3800*Rate), (int)(330*Rate), (int)(330*Rate), (int)(340*Rate) };
			Skill		= new SingleSkillData[] {
					new SingleSkillData(55,  5, new int[]{3,   3,   3,  2, 50 }),
					new SingleSkillData(3,   2, new int[]{3,  3,  3,  1, 50 }), 
					new SingleSkillData(106,  3, new int[]{45,  2, 50, 7, 50 }),
					new SingleSkillData(98, 1, new int[]{36, 25, 3, 18, 0 }),
					new SingleSkillData() 
			};
			
			CH_Data = new SingleCharctorData(2204, n_Status, Skill, 0);
			break;
		case 4:
			n_Status	= new int[]{ (int)(1000*Rate), (int)(1500*Rate), (int)(1500*Rate), (int)(2000*Rate), (int)(1000*Rate), (int)(1000*Rate), (int)(1000*Rate) };
			Skill		= new SingleSkillData[] {
					new SingleSkillData(16, 2, new int[]{29,  3,  3,  2, 50 }),
					new SingleSkillData(39, 2, new int[]{46,  3,  3,  1, 50 }), 
					new SingleSkillData(32, 1, new int[]{29,  2, 50,  7, 50 }),
					new SingleSkillData(92, 1, new int[]{29, 25,  3, 18,  0 }),
					new SingleSkillData() 
			};
			
			CH_Data = new SingleCharctorData(204, n_Status, Skill, 0);
			break;
		default:
			n_Status	= new int[]{ (int)(1000*Rate), (int)(1000*Rate), (int)(1000*Rate), (int)(3000*Rate), (int)(1000*Rate), (int)(1000*Rate), (int)(1000*Rate) };
			Skill		= new SingleSkillData[] {
					new SingleSkillData(26,  2, new int[]{3,  3,  3,  2, 50 }),
					new SingleSkillData(41,  3, new int[]{41, 3, 3, 1, 50 }),
					new SingleSkillData(38,  1, new int[]{2,  7, 7, 7, 50 }),
					new SingleSkillData(113, 3, new int[]{22, 3, 3, 18, 0 }),
					new SingleSkillData() 
			};
			
			CH_Data = new SingleCharctorData(3201, n_Status, Skill, 0);
			break;
		}
		return CH_Data;
	}

	/**
	 * Handles band 7, stages 70–79. Cases 3 and 4 fill four skill slots; the other three builds
	 * fill three and leave two empty.
	 */
	private static SingleCharctorData CreateStage_8th(int Rnd, int ilv, int iSec) {

		SingleCharctorData CH_Data = null; 
		int[] n_Status= null;
		SingleSkillData[] Skill = null;
		
		// Rnd % 5 of 0 falls to the default build, ID 1104. That is the same ID as the band-5
		// boss, here with its own status values and skills.
		int iRandom = Rnd % 5;
		double Rate = GetLevelUpratio(ilv, iSec);
		switch(iRandom) {
		case 1:
			n_Status	= new int[]{ (int)(500*Rate), (int)(500*Rate), (int)(500*Rate), (int)(2000*Rate), (int)(2000*Rate), (int)(500*Rate), (int)(500*Rate) };
			Skill		= new SingleSkillData[] {
					new SingleSkillData(26, 2, new int[]{4,  4,   4, 11,  5 }),
					new SingleSkillData(4,  1, new int[]{4,  4,  3,  1, 50 }), 
					new SingleSkillData(62,  2, new int[]{40,  4,  50,  7,  0 }),
					new SingleSkillData() ,
					new SingleSkillData() 
			};
			
			CH_Data = new SingleCharctorData(2106, n_Status, Skill, 0);
			break;
		case 2:
			n_Status	= new int[]{ (int)(2000*Rate), (int)(200*Rate), (int)(200*Rate),	(int)(2700*Rate), (int)(1000*Rate), (int)(200*Rate), (int)(200*Rate) };
			Skill		= new SingleSkillData[] {
					new SingleSkillData(79, 2, new int[]{22,   22,   4, 11, 5 }),
					new SingleSkillData(50, 1, new int[]{4,   4,  3,  1, 50 }),
					new SingleSkillData(87, 2, new int[]{23, 23, 50,  7,  0 }),
					new SingleSkillData() ,
					new SingleSkillData() 
			};
			
			CH_Data = new SingleCharctorData(3111, n_Status, Skill, 0);
			break;
		case 3:
			n_Status	= new int[]{ (int)(200*Rate), (int)(200*Rate), (int)(1100*Rate), (int)(4400*Rate), (int)(200*Rate), (int)(200*Rate), (int)(200*Rate) };
			Skill		= new SingleSkillData[] {
					new SingleSkillData(26,  3, new int[]{30,  30, 30, 11,  5 }),
					new SingleSkillData(4,   1, new int[]{30, 4, 3, 1, 50 }), 
					new SingleSkillData(29, 2, new int[]{34, 30,  50,  7,  0 }),
					new SingleSkillData(89,2, new int[]{34, 30, 7, 18, 0 }),
					new SingleSkillData() 
			};
			
			CH_Data = new SingleCharctorData(201, n_Status, Skill, 0);
			break;
		case 4:
			// With ilv 0 and iSec 0 (a non-zero index on a stage that is a multiple of 100's 70
			// band, i.e. stage 70), the rate is exactly 1.0 and these values are used as written,
			// for example 1500 and 80.
			n_Status	= new int[]{ (int)(1500*Rate), (int)(1500*Rate), (int)(1500*Rate), (int)(1500*Rate), (int)(80*Rate), (int)(200*Rate), (int)(200*Rate) };
			Skill		= new SingleSkillData[] {
					new SingleSkillData(10, 3, new int[]{1,  2,   0,  11,  5 }),
					new SingleSkillData(51, 1, new int[]{49, 1,  3, 1, 50 }), 
					new SingleSkillData(63, 2, new int[]{2,   1, 50, 7, 0 }),
					new SingleSkillData(96, 2, new int[]{1, 0, 7, 18, 0 }),
					new SingleSkillData() 
			};
			
			CH_Data = new SingleCharctorData(1200, n_Status, Skill, 0);
			break;
		default:
			n_Status	= new int[]{ (int)(500*Rate), (int)(500*Rate), (int)(500*Rate), (int)(3500*Rate), (int)(500*Rate), (int)(500*Rate), (int)(500*Rate) };
			Skill		= new SingleSkillData[] {
					new SingleSkillData(11,  2, new int[]{3,  3, 3, 11,  5 }),
					new SingleSkillData(4,   1, new int[]{3,  3,  3,  1, 50 }),
					new SingleSkillData(38,  2, new int[]{3, 4, 50, 7, 0 }),
					new SingleSkillData() ,
					new SingleSkillData() 
			};
			
			CH_Data = new SingleCharctorData(1104, n_Status, Skill, 0);
			break;
		}
		return CH_Data;
	}
	
	/**
	 * Handles band 6, stages 60–69. Stage 60 itself is limited to one opponent by GetCharNos, so
	 * these builds appear mainly on 61–69. Each build fills three skill slots and leaves two
	 * empty.
	 */
	private static SingleCharctorData CreateStage_7th(int Rnd, int ilv, int iSec) {

		SingleCharctorData CH_Data = null; 
		int[] n_Status= null;
		SingleSkillData[] Skill = null;
		
		// As in the other tables, a remainder of 0 takes the default branch, so the five builds
		// are equally likely.
		int iRandom = Rnd % 5;
		double Rate = GetLevelUpratio(ilv, iSec);
		switch(iRandom) {
		case 1:
			n_Status	= new int[]{ (int)(500*Rate), (int)(500*Rate), (int)(500*Rate), (int)(1200*Rate), (int)(800*Rate), (int)(500*Rate), (int)(500*Rate) };
			Skill		= new SingleSkillData[] {
					new SingleSkillData(11,  3, new int[]{30,  30, 30, 11,  5 }),
					new SingleSkillData(4,   3, new int[]{31, 30,  30, 11, 50 }),
					new SingleSkillData(108, 3, new int[]{30, 30,  50,  7,  0 }),
					new SingleSkillData() ,
					new SingleSkillData() 
			};
			
			CH_Data = new SingleCharctorData(2106, n_Status, Skill, 0);
			break;
		case 2:
			n_Status	= new int[]{ (int)(50*Rate), (int)(2100*Rate), (int)(50*Rate),	(int)(2000*Rate), (int)(200*Rate), (int)(100*Rate), (int)(50*Rate) };
			Skill		= new SingleSkillData[] {
					new SingleSkillData(25, 3, new int[]{1,   1,  1, 11, 5 }),
					new SingleSkillData(8, 2, new int[]{39,  1,  1,  1, 50 }),
					new SingleSkillData(45, 1, new int[]{1, 30, 50,  7,  0 }),
					new SingleSkillData() ,
					new SingleSkillData() 
			};
			
			CH_Data = new SingleCharctorData(2105, n_Status, Skill, 0);
			break;
		case 3:
			n_Status	= new int[]{ (int)(400*Rate), (int)(400*Rate), (int)(400*Rate), (int)(2000*Rate), (int)(400*Rate), (int)(400*Rate), (int)(400*Rate) };
			Skill		= new SingleSkillData[] {
					new SingleSkillData(11,  3, new int[]{3, 3, 3, 11,  5 }),
					new SingleSkillData(4,   2, new int[]{3, 3, 3,  1, 50 }),
					new SingleSkillData(69,  1, new int[]{22, 30,50, 7,  0 }),
					new SingleSkillData() ,
					new SingleSkillData() 
			};
			
			CH_Data = new SingleCharctorData(201, n_Status, Skill, 0);
			break;
		case 4:
			// This build and case 3 share the same skill list and differ only in status values and
			// ID, so changing one skill list does not change the other.
			n_Status	= new int[]{ (int)(400*Rate), (int)(400*Rate), (int)(400*Rate), (int)(1200*Rate), (int)(1200*Rate), (int)(400*Rate), (int)(400*Rate) };
			Skill		= new SingleSkillData[] {
					new SingleSkillData(11,  3, new int[]{3,  3,  3, 11,  5 }),
					new SingleSkillData(4,   2, new int[]{3,  3,  3,  1, 50 }),
					new SingleSkillData(69, 1, new int[]{22,  30, 50, 7, 0 }),
					new SingleSkillData() ,
					new SingleSkillData() 
			};
			
			CH_Data = new SingleCharctorData(3107, n_Status, Skill, 0);
			break;
		default:
			n_Status	= new int[]{ (int)(400*Rate), (int)(400*Rate), (int)(400*Rate), (int)(1500*Rate), (int)(1000*Rate), (int)(400*Rate), (int)(400*Rate) };
			Skill		= new SingleSkillData[] {
					new SingleSkillData(11,  3, new int[]{30,  30, 30, 11,  5 }),
					new SingleSkillData(49,  3, new int[]{48, 30, 30, 11, 50 }),
					new SingleSkillData(69,  3, new int[]{22, 30, 31, 7, 0 }),
					new SingleSkillData() ,
					new SingleSkillData() 
			};
			
			CH_Data = new SingleCharctorData(3101, n_Status, Skill, 0);
			break;
		}
		return CH_Data;
	}
		
	/**
	 * Handles band 5, stages 50–59, with five builds chosen with Rnd % 5; every build fills three
	 * skill slots. ID 1104 in case 3 and 3101 in case 4 also appear as bosses of other bands.
	 */
	private static SingleCharctorData CreateStage_6th(int Rnd, int ilv, int iSec) {

		SingleCharctorData CH_Data = null; 
		int[] n_Status= null;
		SingleSkillData[] Skill = null;
		
		// A remainder of 0 goes to default, which builds ID 3111; case 2 of the band-7 table uses
		// that same ID.
		int iRandom = Rnd % 5;
		double Rate = GetLevelUpratio(ilv, iSec);
		switch(iRandom) {
		case 1:
			n_Status	= new int[]{ (int)(1000*Rate), (int)(50*Rate), (int)(300*Rate), (int)(1000*Rate), (int)(100*Rate), (int)(250*Rate), (int)(300*Rate) };
			Skill		= new SingleSkillData[] {
					new SingleSkillData(26, 2, new int[]{8,  8,  11, 11, 5 }),
					new SingleSkillData(49, 1, new int[]{48, 13, 11, 11, 50 }), 
					new SingleSkillData(58, 2, new int[]{8,  8,  50,  7, 0 }),
					new SingleSkillData() ,
					new SingleSkillData() 
			};
			
			CH_Data = new SingleCharctorData(1111, n_Status, Skill, 0);
			break;
		case 2:
			n_Status	= new int[]{ (int)(50*Rate), (int)(100*Rate), (int)(300*Rate),	(int)(1000*Rate), (int)(1000*Rate), (int)(250*Rate), (int)(300*Rate) };
			Skill		= new SingleSkillData[] {
					new SingleSkillData(11,  2, new int[]{8,  8, 11, 11, 5 }),
					new SingleSkillData(5,   1, new int[]{8, 13, 11, 11, 50 }),
					new SingleSkillData(47,  2, new int[]{22, 8, 50, 7, 0 }),
					new SingleSkillData() ,
					new SingleSkillData() 
			};
			
			CH_Data = new SingleCharctorData(3107, n_Status, Skill, 0);
			break;
		case 3:
			n_Status	= new int[]{ (int)(50*Rate), (int)(100*Rate), (int)(300*Rate), (int)(1800*Rate), (int)(200*Rate), (int)(250*Rate), (int)(300*Rate) };
			Skill		= new SingleSkillData[] {
					new SingleSkillData(11,  2, new int[]{8,  8, 11, 11, 5 }),
					new SingleSkillData(4,   2, new int[]{8,  7, 11, 11, 50 }),
					new SingleSkillData(47,  2, new int[]{22, 8, 50,  7, 0 }),
					new SingleSkillData() ,
					new SingleSkillData() 
			};
			
			CH_Data = new SingleCharctorData(1104, n_Status, Skill, 0);
			break;
		case 4:
			n_Status	= new int[]{ (int)(300*Rate), (int)(300*Rate), (int)(300*Rate), (int)(750*Rate), (int)(750*Rate), (int)(300*Rate), (int)(300*Rate) };
			Skill		= new SingleSkillData[] {
					new SingleSkillData(11,  2, new int[]{4,  4, 11, 11, 5 }),
					new SingleSkillData(5,   2, new int[]{4,  4, 11, 11, 50 }),
					new SingleSkillData(69,  2, new int[]{22, 8, 50,  7, 0 }),
					new SingleSkillData() ,
					new SingleSkillData() 
			};
			
			CH_Data = new SingleCharctorData(3101, n_Status, Skill, 0);
			break;
		default:
			// Worked rate: ilv 2 and iSec 4 give about 1 + 1.3 + 0.4 = 2.7, so the 1400 base
			// becomes about 3780 and the 150 bases become about 405.
			n_Status	= new int[]{ (int)(500*Rate), (int)(150*Rate), (int)(150*Rate), (int)(1400*Rate), (int)(300*Rate), (int)(200*Rate), (int)(300*Rate) };
			Skill		= new SingleSkillData[] {
					new SingleSkillData(79,  1, new int[]{22,  17, 11, 11, 5 }),
					new SingleSkillData(4,   1, new int[]{7, 13, 11, 11, 50 }),
					new SingleSkillData(87,  2, new int[]{23, 7, 50, 7, 0 }),
					new SingleSkillData() ,
					new SingleSkillData() 
			};
			
			CH_Data = new SingleCharctorData(3111, n_Status, Skill, 0);
			break;
		}
		return CH_Data;
	}

	
	/**
	 * Handles band 4, stages 40–49, where GetCharNos always reports two opponents. Each of the
	 * five builds fills three skill slots and leaves two empty.
	 */
	private static SingleCharctorData CreateStage_5th(int Rnd, int ilv, int iSec) {

		SingleCharctorData CH_Data = null; 
		int[] n_Status= null;
		SingleSkillData[] Skill = null;
		
		// Rnd % 5 gives 0..4; 0 goes to default, which builds ID 2108.
		int iRandom = Rnd % 5;
		double Rate = GetLevelUpratio(ilv, iSec);
		switch(iRandom) {
		case 1:
			n_Status	= new int[]{ (int)(200*Rate), (int)(200*Rate), (int)(400*Rate), (int)(400*Rate), (int)(400*Rate), (int)(200*Rate), (int)(200*Rate) };
			Skill		= new SingleSkillData[] {
					new SingleSkillData(55, 2, new int[]{17,  17, 11, 11, 5 }),
					new SingleSkillData(41, 2, new int[]{41, 7, 11, 11, 50 }), 
					new SingleSkillData(47, 2, new int[]{22, 22, 50, 7, 0 }),
					new SingleSkillData() ,
					new SingleSkillData() 
			};
			
			CH_Data = new SingleCharctorData(1108, n_Status, Skill, 0);
			break;
		case 2:
			n_Status	= new int[]{ (int)(200*Rate), (int)(200*Rate), (int)(500*Rate),	(int)(500*Rate), (int)(200*Rate), (int)(200*Rate), (int)(200*Rate) };
			Skill		= new SingleSkillData[] {
					new SingleSkillData(11,  2, new int[]{13,  13, 11, 11, 5 }),
					new SingleSkillData(4,   2, new int[]{13, 13, 11, 11, 50 }),
					new SingleSkillData(34,  2, new int[]{13, 13, 50, 7, 0 }),
					new SingleSkillData() ,
					new SingleSkillData() 
			};
			
			CH_Data = new SingleCharctorData(1100, n_Status, Skill, 0);
			break;
		case 3:
			n_Status	= new int[]{ (int)(100*Rate), (int)(100*Rate), (int)(100*Rate), (int)(800*Rate), (int)(700*Rate), (int)(100*Rate), (int)(100*Rate) };
			Skill		= new SingleSkillData[] {
					new SingleSkillData(11,  2, new int[]{13,  17,  11, 11, 5 }),
					new SingleSkillData(4,   2, new int[]{13, 17,  11, 11, 50 }),
					new SingleSkillData(69,  2, new int[]{22, 13, 50,  7, 0 }),
					new SingleSkillData() ,
					new SingleSkillData() 
			};
			
			CH_Data = new SingleCharctorData(2106, n_Status, Skill, 0);
			break;
		case 4:
			n_Status	= new int[]{ (int)(100*Rate), (int)(400*Rate), (int)(400*Rate), (int)(800*Rate), (int)(100*Rate), (int)(100*Rate), (int)(100*Rate) };
			Skill		= new SingleSkillData[] {
					new SingleSkillData(16,  1, new int[]{ 29,  17,  11,  11,  5 }),
					new SingleSkillData(4,   2, new int[]{ 13,  13,  11,  11, 50 }),
					new SingleSkillData(32,  2, new int[]{ 29, 13,  50,  7,   0 }),
					new SingleSkillData() ,
					new SingleSkillData() 
			};
			
			CH_Data = new SingleCharctorData(104, n_Status, Skill, 0);
			break;
		default:
			// Unlike the other builds in this table, this one puts its largest base value, 800, in
			// the last status slot instead of the fourth.
			n_Status	= new int[]{ (int)(140*Rate), (int)(420*Rate), (int)(120*Rate),  (int)(120*Rate), (int)(200*Rate), (int)(200*Rate), (int)(800*Rate) };
			Skill		= new SingleSkillData[] {
					new SingleSkillData(21, 2, new int[]{17, 17, 11, 11,  5 }),
					new SingleSkillData(7, 2, new int[]{17, 17, 11, 11, 50 }),
					new SingleSkillData(46, 1, new int[]{22, 11, 50,  7,  0 }),
					new SingleSkillData() ,
					new SingleSkillData() 
			};
			
			CH_Data = new SingleCharctorData(2108, n_Status, Skill, 0);
			break;
		}
		return CH_Data;
	}
	
	/**
	 * Handles band 3, stages 30–39. Stage 30's index 0 goes to the boss instead, and GetCharNos
	 * reports one opponent there. Cases 2 and 3 fill three skill slots; the other builds fill two.
	 */
	private static SingleCharctorData CreateStage_4th(int Rnd, int ilv, int iSec) {

		SingleCharctorData CH_Data = null; 
		int[] n_Status= null;
		SingleSkillData[] Skill = null;
		
		// A remainder of 0 takes default, ID 2005, which is also the band-2 boss ID, here with its
		// own values.
		int iRandom = Rnd % 5;
		double Rate = GetLevelUpratio(ilv, iSec);
		switch(iRandom) {
		case 1:
			// At ilv 1 and iSec 1 the rate is about 1.75, so the 1115 base becomes about 1951 and
			// the 20 base becomes 35.
			n_Status	= new int[]{ (int)(22*Rate), (int)(24*Rate), (int)(340*Rate), (int)(1115*Rate), (int)(20*Rate), (int)(55*Rate), (int)(44*Rate) };
			Skill		= new SingleSkillData[] {
					new SingleSkillData(55, 2, new int[]{3,  3, 0, 0, 0 }),
					new SingleSkillData(4, 2, new int[]{7,  3, 0, 0, 0 }), 
					new SingleSkillData(),
					new SingleSkillData(),
					new SingleSkillData() 
			};
			
			CH_Data = new SingleCharctorData(3001, n_Status, Skill, 0);
			break;
		case 2:
			n_Status	= new int[]{ (int)(80*Rate), (int)(80*Rate), (int)(80*Rate),	(int)(1215*Rate), (int)(80*Rate), (int)(80*Rate), (int)(80*Rate) };
			Skill		= new SingleSkillData[] {
					new SingleSkillData(53, 2, new int[]{7,  3, 0, 0, 0 }),
					new SingleSkillData(4, 2, new int[]{7,  3, 0, 0, 0 }), 
					new SingleSkillData(29, 1, new int[]{34,  0, 0,  0, 0 }),
					new SingleSkillData(),
					new SingleSkillData() 
			};
			
			CH_Data = new SingleCharctorData(101, n_Status, Skill, 0);
			break;
		case 3:
			n_Status	= new int[]{ (int)(55*Rate), (int)(55*Rate), (int)(55*Rate), (int)(1320*Rate), (int)(55*Rate), (int)(55*Rate), (int)(55*Rate) };
			Skill		= new SingleSkillData[] {
					new SingleSkillData(26,  2, new int[]{7, 3, 0, 0, 0 }),
					new SingleSkillData(41, 2, new int[]{41, 7, 0, 0, 0 }), 
					new SingleSkillData(38, 1, new int[]{3,  0, 0,  0,   0 }),
					new SingleSkillData(),
					new SingleSkillData() 
			};
			
			CH_Data = new SingleCharctorData(1108, n_Status, Skill, 0);
			break;
		case 4:
			n_Status	= new int[]{ (int)(225*Rate), (int)(55*Rate), (int)(122*Rate), (int)(1000*Rate), (int)(55*Rate), (int)(55*Rate), (int)(55*Rate) };
			Skill		= new SingleSkillData[] {
					new SingleSkillData(79,  2, new int[]{14,   14, 0, 0, 0 }),
					new SingleSkillData(4, 2, new int[]{3, 7,  0,  0,  0 }), 
					new SingleSkillData(),
					new SingleSkillData(),
					new SingleSkillData() 
			};
			
			CH_Data = new SingleCharctorData(3009, n_Status, Skill, 0);
			break;
		default:
			n_Status	= new int[]{ (int)(22*Rate), (int)(900*Rate), (int)(20*Rate), (int)(100*Rate), (int)(20*Rate), (int)(55*Rate), (int)(525*Rate) };
			Skill		= new SingleSkillData[] {
					new SingleSkillData(21, 2, new int[]{12, 12, 0, 0, 0 }),
					new SingleSkillData(2, 2, new int[]{12, 12, 0, 0, 0 }), 
					new SingleSkillData(),
					new SingleSkillData(),
					new SingleSkillData() 
			};
			
			CH_Data = new SingleCharctorData(2005, n_Status, Skill, 0);
			break;
		}
		return CH_Data;
	}
	
	/**
	 * Handles band 2, stages 20–29. Every build fills exactly two skill slots, and each skill's
	 * int array has zeros in its last three positions.
	 */
	private static SingleCharctorData CreateStage_3rd(int Rnd, int ilv, int iSec) {
		
		SingleCharctorData CH_Data = null; 
		int[] n_Status= null;
		SingleSkillData[] Skill = null;
		
		// Remainder 0 goes to default, ID 1003, the same ID as the band-1 boss.
		int iRandom = Rnd % 5;
		double Rate = GetLevelUpratio(ilv, iSec);
		
		switch(iRandom) {
		case 1:
			n_Status	= new int[]{ (int)(2*Rate), (int)(80*Rate), (int)(2*Rate),  (int)(700*Rate), (int)(30*Rate), (int)(30*Rate), (int)(80*Rate) };
			Skill		= new SingleSkillData[] {
					new SingleSkillData(15, 2, new int[]{3, 3, 0,0,0 }),
					new SingleSkillData(7,  2, new int[]{3, 3, 0,0,0 }),
					new SingleSkillData(),
					new SingleSkillData(),
					new SingleSkillData() 
			};
			CH_Data = new SingleCharctorData(3001, n_Status, Skill, 0);
			break;
		case 2:
			n_Status	= new int[]{ (int)(200*Rate), (int)(4*Rate), (int)(2*Rate), 		(int)(4*Rate), (int)(30*Rate), (int)(30*Rate), (int)(650*Rate) };
			Skill		= new SingleSkillData[] {
					new SingleSkillData(78,2, new int[]{6, 6,0,0,0 }),
					new SingleSkillData(7, 2, new int[]{18,18,0,0,0 }),
					new SingleSkillData(),
					new SingleSkillData(),
					new SingleSkillData() 
			};
			CH_Data = new SingleCharctorData(3004, n_Status, Skill, 0);
			break;
		case 3:
			// The first base value is 0, so it stays 0 at any level; the small bases of 2 and 4
			// grow only a few units per level.
			n_Status	= new int[]{ (int)(0*Rate), (int)(4*Rate), (int)(2*Rate),  (int)(600*Rate), (int)(200*Rate), (int)(30*Rate), (int)(70*Rate) };
			Skill		= new SingleSkillData[] {
					new SingleSkillData(11 ,2, new int[]{18, 18 ,0,0,0}),
					new SingleSkillData(4 ,2,  new int[]{18 ,18 ,0,0,0}),
					new SingleSkillData(),
					new SingleSkillData(),
					new SingleSkillData() 
			};
			CH_Data = new SingleCharctorData(1007, n_Status, Skill, 0);
			break;
		case 4: 
			n_Status	= new int[]{ (int)(120*Rate), (int)(100*Rate), (int)(180*Rate),  (int)((224)*Rate), (int)(100*Rate), (int)(100*Rate), (int)(100*Rate) };
			Skill		= new SingleSkillData[] {
					new SingleSkillData(10, 2, new int[]{38, 38, 0, 0, 0}),
					new SingleSkillData(4,  2, new int[]{38, 38, 0, 0, 0}),
					new SingleSkillData(),
					new SingleSkillData(),
					new SingleSkillData() 
			};
			CH_Data = new SingleCharctorData(6, n_Status, Skill, 0);
			break;
		default:
			// 400. is a double literal. Since Rate is already a double, the product and its
			// truncation come out the same as with 400.
			n_Status	= new int[]{ (int)(2*Rate), (int)(40*Rate), (int)(2*Rate),  (int)((400.)*Rate), (int)(30*Rate), (int)(30*Rate), (int)(440*Rate) };
			Skill		= new SingleSkillData[] {
					new SingleSkillData(15, 2, new int[]{9, 9,0,0,0}),
					new SingleSkillData(7,  2, new int[]{7, 9,0,0,0}),
					new SingleSkillData(),
					new SingleSkillData(),
					new SingleSkillData() 
			};
			CH_Data = new SingleCharctorData(1003, n_Status, Skill, 0);
			break;
		}
		return CH_Data;
	}
	
	/**
	 * Handles band 1, stages 10–19. Every build fills two skill slots. ID 3001 in case 1 also
	 * appears in the band 0, 2 and 3 tables with different numbers, so the table, not the ID,
	 * decides an opponent's values.
	 */
	private static SingleCharctorData CreateStage_2nd(int Rnd, int ilv, int iSec) {
		
		SingleCharctorData CH_Data = null; 
		int[] n_Status= null;
		SingleSkillData[] Skill = null;
		
		// A remainder of 0 falls to default, ID 3005; the five builds are equally likely.
		int iRandom = Rnd % 5;
		double Rate = GetLevelUpratio(ilv, iSec);
		switch(iRandom) {
		case 1:
			n_Status	= new int[]{ (int)(20*Rate), (int)(30*Rate), (int)(20 *Rate),  (int)(200*Rate), (int)(20*Rate), (int)(30*Rate), (int)(20*Rate) };
			Skill		= new SingleSkillData[] {
					new SingleSkillData(15,1, new int[]{3, 0,0,0,0 }),
					new SingleSkillData(4, 1, new int[]{3, 0,0,0,0 }),
					new SingleSkillData(),
					new SingleSkillData(),
					new SingleSkillData() 
			};
			CH_Data = new SingleCharctorData(3001, n_Status, Skill, 0);
			break;
		case 2:
			n_Status	= new int[]{ (int)(20*Rate), (int)(30*Rate), (int)(20 *Rate), (int)(120*Rate), (int)(120*Rate), (int)(30*Rate), (int)(20*Rate) };
			Skill		= new SingleSkillData[] {
					new SingleSkillData(72, 2, new int[]{3, 10,0,0,0 }),
					new SingleSkillData(4, 1, new int[]{3, 0,0,0,0 }),
					new SingleSkillData(),
					new SingleSkillData(),
					new SingleSkillData() 
			};
			CH_Data = new SingleCharctorData(8, n_Status, Skill, 0);
			break;
		case 3:
			n_Status	= new int[]{ (int)(20*Rate), (int)(30*Rate), (int)(20 *Rate),  (int)(220*Rate), (int)(30*Rate), (int)(30*Rate), (int)(20*Rate) };
			Skill		= new SingleSkillData[] {
					new SingleSkillData(11 ,2, new int[]{9, 9 ,0,0,0}),
					new SingleSkillData(4 ,1,  new int[]{9 ,0 ,0,0,0}),
					new SingleSkillData(),
					new SingleSkillData(),
					new SingleSkillData() 
			};
			CH_Data = new SingleCharctorData(2006, n_Status, Skill, 0);
			break;
		case 4:
			// The (100) in parentheses multiplies the same way as a bare 100; the base is scaled
			// by Rate like the others.
			n_Status	= new int[]{ (int)(20*Rate), (int)(30*Rate), (int)(20 *Rate),  (int)((100)*Rate), (int)(30*Rate), (int)(30*Rate), (int)(160*Rate) };
			Skill		= new SingleSkillData[] {
					new SingleSkillData(27, 2, new int[]{9, 9, 0, 0, 0}),
					new SingleSkillData(7,1, new int[]{9, 0, 0, 0, 0}),
					new SingleSkillData(),
					new SingleSkillData(),
					new SingleSkillData() 
			};
			CH_Data = new SingleCharctorData(1007, n_Status, Skill, 0);			
			break;
		default:
			n_Status	= new int[]{ (int)(20*Rate), (int)(30*Rate), (int)(88*Rate),  (int)((20)*Rate), (int)(160*Rate), (int)(30*Rate), (int)(20*Rate) };
			Skill		= new SingleSkillData[] {
					new SingleSkillData(54, 1, new int[]{7, 0,0,0,0 }),
					new SingleSkillData(5,  0, new int[]{6, 0,0,0,0 }),
					new SingleSkillData(),
					new SingleSkillData(),
					new SingleSkillData() 
			};
			CH_Data = new SingleCharctorData(3005, n_Status, Skill, 0);
			break;
		}
		return CH_Data;
	}
	
	/**
	 * Handles band 0, stages 0–9 of each level, and also any negative stage code through
	 * GetNormalStage's default branch. Every build has exactly one real skill, whose second
	 * argument is 0 and whose int array is all zeros; the other four slots are empty.
	 */
	private static SingleCharctorData CreateStage_1St(int Rnd, int ilv, int iSec) {
		
		SingleCharctorData CH_Data = null; 
		int[] n_Status= null;
		SingleSkillData[] Skill = null;
		
		// Rnd is 0..99, so Rnd % 5 is 0..4, and 0 goes to default, ID 1007.
		int iRandom = Rnd % 5;
		double Rate = GetLevelUpratio(ilv,iSec);
		switch(iRandom) {
		case 1:
			n_Status	= new int[]{ (int)(5*Rate), (int)(2*Rate), (int)(16*Rate),  (int)((18)*Rate), (int)(5*Rate), (int)(5*Rate), (int)(5*Rate) };
			Skill		= new SingleSkillData[] {
						new SingleSkillData(75, 0, new int[]{0,0,0,0,0}),
						new SingleSkillData(),
						new SingleSkillData(),
						new SingleSkillData(),
						new SingleSkillData() 
			};
			CH_Data = new SingleCharctorData(1009, n_Status, Skill, 0);
			break;
		case 2:
			// Four of these base values are 0 and stay 0 at any level. Only the 30 and the two 5s
			// scale; at a rate of 1.0 they stay as written.
			n_Status	= new int[]{ (int)(0*Rate), (int)(0*Rate), (int)(0*Rate),  (int)((30)*Rate), (int)(5*Rate), (int)(0*Rate), (int)(5*Rate) };
			Skill		= new SingleSkillData[] {
						new SingleSkillData(26, 0, new int[]{0,0,0,0,0}),
						new SingleSkillData(),
						new SingleSkillData(),
						new SingleSkillData(),
						new SingleSkillData() 
			};
			CH_Data = new SingleCharctorData(2006,n_Status, Skill, 0);
			break;
		case 3:
			n_Status	= new int[]{ (int)(3*Rate), (int)(3*Rate), (int)(3*Rate),  (int)((25)*Rate), (int)(5*Rate), (int)(3*Rate), (int)(3*Rate) };
			Skill		= new SingleSkillData[] {
					new SingleSkillData(15, 0, new int[]{0,0,0,0,0}),
					new SingleSkillData(),
					new SingleSkillData(),
					new SingleSkillData(),
					new SingleSkillData() 
			};
			CH_Data = new SingleCharctorData(3001, n_Status, Skill, 0);
			break;
		case 4:
			n_Status	= new int[]{ (int)(3*Rate), (int)(3*Rate), (int)(3*Rate),  (int)((6)*Rate), (int)(5*Rate), (int)(11*Rate),(int)(11*Rate) };
			Skill		= new SingleSkillData[] {
						new SingleSkillData(27, 0, new int[]{0, 0, 0, 0, 0}),
						new SingleSkillData(),
						new SingleSkillData(),
						new SingleSkillData(),
						new SingleSkillData() 
			};
			CH_Data = new SingleCharctorData(3006, n_Status, Skill, 0);
			break;
		default:
			// At ilv 0 and iSec 9 the rate is about 1.9, so the 16 base becomes about 30 and the 5
			// bases become 9 after truncation.
			n_Status	= new int[]{ (int)(5*Rate), (int)(10*Rate), (int)(15*Rate),  (int)((5)*Rate), (int)(5*Rate), (int)(5*Rate), (int)(16*Rate) };
			Skill		= new SingleSkillData[] {
						new SingleSkillData(23, 0, new int[]{0,0,0,0,0}),
						new SingleSkillData(),
						new SingleSkillData(),
						new SingleSkillData(),
						new SingleSkillData() 
			};
			CH_Data = new SingleCharctorData(1007, n_Status, Skill, 0);
			break;
		}
		return CH_Data;
	}
}
