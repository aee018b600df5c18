/*
 * Builds SingleCharctorData records for a numbered stage sequence and answers two lookups keyed by
 * floor number. GetNormalStage splits the code ichk into a level (ichk/100), a tier (the tens
 * digit) and a section (the ones digit). It then either builds a fixed boss or passes a random
 * roll from 0 to 99 to one of ten tier builders, and each builder picks one of five hard-coded
 * templates. In every template, each of the seven base numbers is multiplied by the ratio from
 * GetLevelUpratio and truncated to int, while the skill data is passed through unscaled.
 * GetUnlockIDs and GetCharNos share no state with GetNormalStage, so the static methods may be
 * called in any order.
 */
package Stage;

import Data.SingleCharctorData;
import Data.SingleSkillData;

/**
 * Holds only static methods and no fields, so calls never affect one another; each call to
 * GetNormalStage constructs a new SingleCharctorData.
 */
public class StageSunday
{
	/**
	 * Decodes ichk into level, tier and section, and returns the boss for a tier when ichk ends in
	 * 0 and index is 0. Every other call gets a random template from the tier's builder. For
	 * example, ichk 1235 gives lv 12, stg 35, section 5 and stgLevel 3, so CreateStage_4th is used
	 * with a ratio built from level 12 and section 5.
	 */
	public static SingleCharctorData GetNormalStage(int ichk , int index )
	{
		// Math.random() lies in [0,1), so after the cast rndNum is an integer from 0 to 99. The
		// builders take rndNum % 5, and each remainder comes from exactly 20 of these 100 values,
		// so each of the five templates is equally likely.
		int rndNum =  (int) (0 +Math.random() * 100);
		// Everything from the hundreds digit upward becomes the level, so ichk 1235 gives 12 and
		// ichk 99 gives 0.
		int lv = ( (ichk)/100);
		int stg = ( (ichk)%100);
		SingleCharctorData retData;
		
		// Equals stg % 10, because 100 is a multiple of 10; on a boss floor it is therefore always
		// 0.
		int section = ((ichk)%10);
		// The tens digit, from 0 to 9 for non-negative ichk. It selects both the tier builder and
		// the boss case.
		int stgLevel = stg/10;
		// A boss is built only when the ones digit is 0 and the caller passes index 0. Other index
		// values on the same floor fall through to the tier switch. For example, ichk 130 with
		// index 1 goes to CreateStage_4th with section 0.
		if( (stg %10 == 0 ) && index == 0 )
		{
			// The boss gets stgLevel as its case selector and lv as its level; the section is not
			// passed, since it is 0 here anyway.
			retData = CreateStage_Boss( stgLevel ,lv );
			
		}
		else
		{
			// Tier n is built by the builder for the (n+1)th group, so stgLevel 0 uses
			// CreateStage_1St and stgLevel 9 uses CreateStage_10th.
			switch( stgLevel )
			{
			case 1 :
				retData = CreateStage_2nd( rndNum, lv,section );
				break;
			case 2 : 
				retData =CreateStage_3rd( rndNum ,lv  , section );
				break;
			case 3:
				retData =CreateStage_4th(rndNum ,lv, section );
				break;
			case 4:
				retData =CreateStage_5th( rndNum , lv ,section );
				break;
			case 5:
				retData = CreateStage_6th(rndNum,lv,section );
				break;		
			case 6:
				retData = CreateStage_7th(rndNum,lv,section );
				break;	
			case 7:
				retData = CreateStage_8th(rndNum,lv,section );
				break;
			case 8:
				retData = CreateStage_9th(rndNum,lv,section );
				break;					
			case 9:
				retData = CreateStage_10th(rndNum,lv,section );
				break;
			// stgLevel 0 means stg is 0 to 9. A negative ichk gives negative remainders in Java,
			// so its stgLevel also lands here.
			case 0:
			default:
				retData =CreateStage_1St(rndNum,lv,section );
				break;
			}
		}
		
		// Every branch above assigns retData, and every builder assigns a new object in each of
		// its cases, so the result is not null.
		return retData;
	}
	//キャラ解放ID
	public static int GetUnlockIDs(int floor)
	{
		// -1 is returned for any floor not listed. The match is on the exact value, not floor %
		// 100, so floor 110 or 5 yields -1.
		int ret = -1;
		switch (floor)
		{
		// Each ID listed matches the first constructor argument of the boss built for the same
		// floor in CreateStage_Boss. For example, floor 10 gives 2 and floor 100 gives 300, which
		// is boss case 0, reached when ichk % 100 is 0.
		case 10:
			ret = 2;
			break;
		case 90:
			ret = 3206;
			break;
		case 80:
			ret = 1201;
			break;
		case 70:
			ret = 203;
			break;
		case 60:
			ret = 1107;
			break;
		case 50:
			ret = 3105;
			break;
		case 40:
			ret = 2104;
			break;
		case 30:
			ret = 2101;
			break;
		case 20:
			ret = 2004;
			break;
		case 100:
			ret = 300;
			break;
		default:
			break;
		}
		return ret;
	}
	//キャラ人数設定
	public static int GetCharNos(int floor)
	{
		// Stays at 1 for tiers 0 and 1 and for the fixed single-member floors below.
		int ret = 1;
		// Only the last two digits matter, so floor 235 is treated like floor 35 and gives stage
		// 3.
		int floors = floor % 100;
		int stage = floors / 10;
		switch( stage )
		{
		case 2:
			// floors here is always between 20 and 29, so the else branch decides the result.
			if (floors == 30 || floors == 60)
			{
				ret = 1;
			}
			else
			{
				// A 0–99 roll taken modulo 2 gives 0 or 1 from 50 values each, so the result is 1
				// or 2 with equal chance.
				ret = ((int) (0 + Math.random() * 100) % 2) + 1;
			}
			break;
		case 3:
			// Floor 30 (and 130, 230 and so on) always gets exactly one; floors 31 to 39 roll 1 or
			// 2.
			if (floors == 30)
			{
				ret = 1;
			}
			else
			{	
				ret = ((int) (0 + Math.random() * 100) % 2) + 1;
			}
			break;	
		// Floors 40 to 49 always get two.
		case 4:	ret = 2;break;
		case 5:
			// Of the 100 possible rolls, 34 leave remainder 0 and 33 each leave 1 or 2. The count
			// is therefore 1 with probability 0.34 and 2 or 3 with 0.33 each.
			ret = ((int) (0 + Math.random() * 100) % 3) + 1;
			break;
		case 6:
			// Floor 60 is fixed at one; floors 61 to 69 are fixed at three, with no random roll in
			// this tier.
			if (floors == 60)
			{
				ret = 1;
			}
			else
			{
				ret = 3;
			}
			break;
		// Floors 0 to 19 keep the initial value of 1.
		case 1:
		case 0:
			break;
		case 7:
		case 8:
		case 9:
		// Floors 70 to 99 always get three. A negative floor gives a negative stage in Java and
		// also lands here.
		default:
			ret = 3;
			break;

		}
		
		return ret;
	}

	/**
	 * Gives the multiplier applied to every base number: 1, plus 0.65 per level, plus 0.10 per
	 * section. Level 0 with section 0 returns 1, so the templates' bases are used unchanged.
	 */
	private static double GetLevelUpratio(int level , int section)
	{
		// The float literal 1F is widened to double, so the whole sum is computed in double. For
		// example, level 2 with section 3 gives about 1 + 1.3 + 0.3 = 2.6, so a base of 500
		// becomes roughly 1300 before the caller's int cast drops any fraction.
		return ( 1F +( (double)level )*0.65+ ((double)section)*0.10);
	}
	
	/**
	 * Builds the fixed boss for a tier; unlike the tier builders, it uses no random roll. stg is
	 * the tens digit and level is ichk/100, and the result depends only on these two values.
	 */
	private static SingleCharctorData CreateStage_Boss( int stg, int level )
	{
		SingleCharctorData retData;
		// The section is fixed at 0, so boss scaling grows only with level. For example, lv 2
		// gives about 2.3, so a base of 12000 becomes roughly 27600.
		double levelUpRation = GetLevelUpratio(level , 0);
		// Each case value equals the tens digit of the boss floor, and its ID matches what
		// GetUnlockIDs returns for that floor.
		switch( stg )
		{
		case 0:
			// Reached only when ichk % 100 is 0. This boss is the only one whose array fills all
			// five skill slots with argument-built entries.
			retData =  new SingleCharctorData(300, new int[]{(int) (( 3000 )*levelUpRation), (int) (( 3000 )*levelUpRation), (int) (( 3000 )*levelUpRation), (int) (( 3000 )*levelUpRation), (int) (( 3000 )*levelUpRation), (int) (( 12000 )*levelUpRation) , (int) (( 3000 )*levelUpRation)},
									new SingleSkillData[]{ new SingleSkillData(27,4,new int[]{33,33,33,5,0}),
											new SingleSkillData(6,4,new int[]{33,33,33,5,0}),
											new SingleSkillData(81,2,new int[]{33,33,1,1,50}),
											new SingleSkillData(100,2,new int[]{33,33,0,0,0}),
											new SingleSkillData(120,2,new int[]{33,33,1,0,0})} ,0);
			break;
		case 2:	
			// Besides the two skills given, the remaining three of the five skill slots hold
			// no-argument SingleSkillData objects; the same padding to five slots is used in every
			// template in this class.
			retData =  new SingleCharctorData(2004, new int[]{(int) (( 333 )*levelUpRation), (int) (( 2 )*levelUpRation), (int) (( 5 )*levelUpRation), (int) (( 85 )*levelUpRation), (int) (( 22 )*levelUpRation), (int) (( 555 )*levelUpRation) , (int) (( 2 )*levelUpRation)},
									new SingleSkillData[]{ new SingleSkillData(13,2,new int[]{0,7,0,0,0}),new SingleSkillData(6,2,new int[]{5,7,0,0,0}), new SingleSkillData(),new SingleSkillData(),new SingleSkillData()} ,0);
			break;
		case 3:	
			// A base of 0 stays 0 at any level, since 0 times any ratio is 0.
			retData =  new SingleCharctorData(2101, new int[]{(int) (( 40 )*levelUpRation), (int) (( 40 )*levelUpRation), (int) (( 180 )*levelUpRation), (int) (( 500 )*levelUpRation), (int) (( 0 )*levelUpRation), (int) (( 1200 )*levelUpRation) , (int) (( 40 )*levelUpRation)},
									new SingleSkillData[]{ new SingleSkillData(8,3,new int[]{39,17,17,0,0}),new SingleSkillData(6,2,new int[]{17,17,0,0,0}), new SingleSkillData(44,1,new int[]{5,0,0,0,0}),new SingleSkillData(),new SingleSkillData()} ,0);
			break;
		case 4:	
			retData =  new SingleCharctorData(2104, new int[]{(int) (( 1420 )*levelUpRation), (int) (( 5 )*levelUpRation), (int) (( 20 )*levelUpRation), (int) (( 110 )*levelUpRation), (int) (( 2 )*levelUpRation), (int) (( 1505 )*levelUpRation) , (int) (( 4 )*levelUpRation)},
									new SingleSkillData[]{ new SingleSkillData(13,3,new int[]{5,0,5,0,0}),new SingleSkillData(51,2,new int[]{45,7,0,0,0}), new SingleSkillData(33,1,new int[]{7,0,0,0,0}),new SingleSkillData(),new SingleSkillData()} ,0);
			break;
		case 5:	
			retData =  new SingleCharctorData(3105, new int[]{(int) (( 1550 )*levelUpRation), (int) (( 500 )*levelUpRation), (int) (( 500 )*levelUpRation), (int) (( 300 )*levelUpRation), (int) (( 300 )*levelUpRation), (int) (( 1550 )*levelUpRation) , (int) (( 300 )*levelUpRation)},
									new SingleSkillData[]{ new SingleSkillData(22,3,new int[]{0,0,7,6,6}),new SingleSkillData(51,3,new int[]{49,0,0,0,0}), new SingleSkillData(68,4,new int[]{6,6,0,0,0}),new SingleSkillData(),new SingleSkillData()} ,0);
			break;
		case 6:	
			retData =  new SingleCharctorData(1107, new int[]{(int) (( 350 )*levelUpRation), (int) (( 350 )*levelUpRation), (int) (( 350 )*levelUpRation), (int) (( 350 )*levelUpRation), (int) (( 350 )*levelUpRation), (int) (( 5400 )*levelUpRation) , (int) (( 350 )*levelUpRation)},
									new SingleSkillData[]{ new SingleSkillData(20,3,new int[]{0,5,5,6,6}),new SingleSkillData(61,3,new int[]{7,5,5,0,0}), new SingleSkillData(44,1,new int[]{5,0,0,0,0}),new SingleSkillData(),new SingleSkillData()} ,0);
			break;
		case 7:	
			retData =  new SingleCharctorData(203, new int[]{(int) (( 700 )*levelUpRation), (int) (( 1900 )*levelUpRation), (int) (( 700 )*levelUpRation), (int) (( 700 )*levelUpRation), (int) (( 700 )*levelUpRation), (int) (( 4800 )*levelUpRation) , (int) (( 700 )*levelUpRation)},
									new SingleSkillData[]{ new SingleSkillData(8,5,new int[]{33,33,33,33,50}),
											new SingleSkillData(6,3,new int[]{5,5,5,0,0}), 
											new SingleSkillData(44,3,new int[]{5,5,1,0,0}),
											new SingleSkillData(91,1,new int[]{39,0,0,0,0}),
											new SingleSkillData()} ,0);
			break;
		case 8:	
			retData =  new SingleCharctorData(1201, new int[]{(int) (( 800 )*levelUpRation), (int) (( 800 )*levelUpRation), (int) (( 500 )*levelUpRation), (int) (( 3000  )*levelUpRation), (int) (( 3200  )*levelUpRation), (int) (( 6500 )*levelUpRation) , (int) (( 200 )*levelUpRation)},
									new SingleSkillData[]{ new SingleSkillData(53,3,new int[]{5,5,5,0,0}),
											new SingleSkillData(6,3,new int[]{7,18,18,0,0}), 
											new SingleSkillData(97,5,new int[]{46,5,5,5,50}),
											new SingleSkillData(102,1,new int[]{5,0,0,0,0}),
											new SingleSkillData()} ,0);
			break;
		case 9:	
			retData =  new SingleCharctorData(3206, new int[]{(int) (( 7500 )*levelUpRation), (int) (( 1000 )*levelUpRation), (int) (( 1000 )*levelUpRation), (int) (( 1000  )*levelUpRation), (int) (( 1000  )*levelUpRation), (int) (( 1000 )*levelUpRation) , (int) (( 8000 )*levelUpRation)},
									new SingleSkillData[]{ new SingleSkillData(22,4,new int[]{7,7,30,30,1}),
											new SingleSkillData(7,4,new int[]{0,0,6,6,0}), 
											new SingleSkillData(97,5,new int[]{46,6,6,0,50}),
											new SingleSkillData(118,3,new int[]{0,6,50,0,0}),
											new SingleSkillData()} ,0);
			break;
			
		// Tier 1 (floor x10) and any tier outside 0 to 9 produce this template, with ID 2.
		case 1:	
		default:
			retData =new SingleCharctorData(2, new int[]{ (int) (( 10  )*levelUpRation) , (int)(( 185 )*levelUpRation), (int)(( 5 )*levelUpRation), (int)(( 2 )*levelUpRation), (int)(( 3 )*levelUpRation), (int)(( 300 )*levelUpRation) , (int)(( 2 )*levelUpRation) },
								new SingleSkillData[]{ new SingleSkillData(8,1,new int[]{39,0,0,0,0}),new SingleSkillData(6,0,new int[]{0,0,0,0,0}), new SingleSkillData(),new SingleSkillData(),new SingleSkillData()} ,0);
			break;
		}
		
		// Each case and the default assign retData before this return.
		return retData;
	}	
	//---------------
	//	10
	//-----------------
	private static SingleCharctorData CreateStage_10th( int rnd , int level,int section  )
	{
		// Builds one of five tier-10 templates, used for floors whose last two digits are 90 to 99
		// apart from the boss call. The level-and-section ratio scales all seven numbers.
		SingleCharctorData retData = null;
		// The roll from 0 to 99 is reduced to 0 to 4, each reached by 20 rolls, so the five cases
		// are equally likely.
		int val = (rnd %5 );
		// Unlike the boss, this ratio includes the section, so floor 95 scales higher than floor
		// 91 at the same level, by 0.4 in the ratio.
		double levelUpRation = GetLevelUpratio(  level ,  section);
		switch( val )
		{
		case 1:
			// ID 2202 also appears as tier 9 case 2, with different numbers and skills.
			retData =  new SingleCharctorData(2202, new int[]{(int) (( 500 )*levelUpRation), (int) (( 500 )*levelUpRation), (int) (( 3300 )*levelUpRation), (int) (( 2300 )*levelUpRation), (int) (( 600 )*levelUpRation), (int) (( 4000 )*levelUpRation) , (int) (( 600 )*levelUpRation)},
									new SingleSkillData[]{ new SingleSkillData(77,4,new int[]{0,1,2	,3,0}),
											new SingleSkillData(6,4,new int[]{5,5,5,5,0}), 
											new SingleSkillData(84,5,new int[]{2,5,5,2,2}),
											new SingleSkillData(107,2,new int[]{2,5,0,0,0}),
											new SingleSkillData()} ,0);
			break;
		case 2:
			retData =  new SingleCharctorData(2205, new int[]{(int) (( 300 )*levelUpRation), (int) (( 3000 )*levelUpRation), (int) (( 300 )*levelUpRation), (int) (( 300 )*levelUpRation), (int) (( 300 )*levelUpRation), (int) (( 7000 )*levelUpRation) , (int) (( 500 )*levelUpRation)},
									new SingleSkillData[]{ new SingleSkillData(20,5,new int[]{1,1,1,1,50}), 
											new SingleSkillData(61,3,new int[]{27,5,5,1,50}),
											new SingleSkillData(57,1,new int[]{1,3,3,3,50}),
											new SingleSkillData(109,3,new int[]{1,1,50,18,0}),
											new SingleSkillData()} ,0);
			break;
		case  3:
			// Cases 3 and 4 use the same seven base numbers and differ only in ID and skills.
			retData =  new SingleCharctorData(1206, new int[]{(int) (( 300 )*levelUpRation),  (int) (( 200 )*levelUpRation), (int) (( 300 )*levelUpRation),(int) (( 3000 )*levelUpRation),  (int) (( 3000 )*levelUpRation),  (int) (( 4000 )*levelUpRation) , (int) (( 500 )*levelUpRation)},
									new SingleSkillData[]{ new SingleSkillData(11,2,new int[]{5,3,1,1,50}), 
											new SingleSkillData(39,2,new int[]{46,5,5,1,50}),
											new SingleSkillData(69,1,new int[]{22,3,3,3,50}),
											new SingleSkillData(102,3,new int[]{3,4,50,18,0}),
											new SingleSkillData()} ,0);
			break;
		case  4:
			// ID 1201 is shared with the tier-8 boss and tier 9 case 1, but each has its own base
			// numbers.
			retData =  new SingleCharctorData(1201, new int[]{(int) (( 300 )*levelUpRation),  (int) (( 200 )*levelUpRation), (int) (( 300 )*levelUpRation),(int) (( 3000 )*levelUpRation),  (int) (( 3000 )*levelUpRation),  (int) (( 4000 )*levelUpRation) , (int) (( 500 )*levelUpRation)},
									new SingleSkillData[]{ new SingleSkillData(11,2,new int[]{7,7,1,1,50}), 
											new SingleSkillData(6,1,new int[]{7,5,5,1,50}),
											new SingleSkillData(97,5,new int[]{46,5,5,5,50}),
											new SingleSkillData(102,3,new int[]{3,4,50,18,0}),
											new SingleSkillData()} ,0);
			break;
		// rnd % 5 is 0 to 4 for the 0–99 roll, so the default label is reached only through case
		// 0.
		case  0:
		default:
			retData =  new SingleCharctorData(203, new int[]{(int) (( 2000 )*levelUpRation),(int) (( 1500 )*levelUpRation),(int) (( 1500 )*levelUpRation),(int) (( 1500 )*levelUpRation),(int) (( 1500 )*levelUpRation),(int) (( 2500 )*levelUpRation) , (int) (( 1500 )*levelUpRation)},
									new SingleSkillData[]{ new SingleSkillData(13,4,new int[]{0,1,2,3,0}), 
											new SingleSkillData(6,4,new int[]{11,11,11,5,0}),
											new SingleSkillData(106,5,new int[]{45,5,5,5,50}),
											new SingleSkillData(105,2,new int[]{11,11,0,0,0}),
											new SingleSkillData()} ,0);
			break;
		}
		return retData;
	}
	//---------------
	//	9
	//-----------------
	private static SingleCharctorData CreateStage_9th( int rnd , int level,int section  )
	{
		// Builds one of five tier-9 templates for floors whose last two digits are 80 to 89, other
		// than the boss call.
		SingleCharctorData retData = null;
		// The same 20-rolls-per-case split as the other tier builders gives a 1-in-5 chance for
		// each template.
		int val = (rnd %5 );
		double levelUpRation = GetLevelUpratio(  level ,  section);
		switch( val )
		{
		case 1:
			// This ID matches the tier-8 boss, so a tier-9 floor can produce the same ID as that
			// boss, with different numbers.
			retData =  new SingleCharctorData(1201, new int[]{(int) (( 200 )*levelUpRation), (int) (( 400 )*levelUpRation), (int) (( 400 )*levelUpRation), (int) (( 2100 )*levelUpRation), (int) (( 1500 )*levelUpRation), (int) (( 4000 )*levelUpRation) , (int) (( 400 )*levelUpRation)},
									new SingleSkillData[]{ new SingleSkillData(8,5,new int[]{1,1,1,1,50}),
											new SingleSkillData(39,2,new int[]{46,7,5,7,0}),
											new SingleSkillData(97,5,new int[]{46,1,1,1,50}),
											new SingleSkillData(109,1,new int[]{0,5,50,0,0}),
											new SingleSkillData()} ,0);
			break;
		case 2:
			retData =  new SingleCharctorData(3202, new int[]{(int) (( 3000 )*levelUpRation), (int) (( 800 )*levelUpRation), (int) (( 500 )*levelUpRation), (int) (( 100 )*levelUpRation), (int) (( 200 )*levelUpRation), (int) (( 4000 )*levelUpRation) , (int) (( 400 )*levelUpRation)},
									new SingleSkillData[]{ new SingleSkillData(13,3,new int[]{1,1,1,1,0}), 
											new SingleSkillData(37,2,new int[]{45,7,5,7,0}),
											new SingleSkillData(40,2,new int[]{7,1,1,1,50}),
											new SingleSkillData(105,2,new int[]{0,5,0,0,0}),
											new SingleSkillData()} ,0);
			break;
		case  3:
			// Most of this template's weight is in the second and seventh base numbers (4500 and
			// 3200), while the sixth is only 100 before scaling.
			retData =  new SingleCharctorData(3200, new int[]{(int) (( 400 )*levelUpRation),  (int) (( 4500 )*levelUpRation), (int) (( 500 )*levelUpRation),(int) (( 100 )*levelUpRation),  (int) (( 200 )*levelUpRation),  (int) (( 100 )*levelUpRation) , (int) (( 3200 )*levelUpRation)},
									new SingleSkillData[]{ new SingleSkillData(21,3,new int[]{1,30,30,30,0}), 
											new SingleSkillData(2,2,new int[]{31,31,5,7,0}),
											new SingleSkillData(91,2,new int[]{39,7,1,1,50}),
											new SingleSkillData(110,2,new int[]{0,0,0,0,0}),
											new SingleSkillData()} ,0);
			break;
		case  4:
			retData =  new SingleCharctorData(1204, new int[]{(int) (( 300 )*levelUpRation),  (int) (( 300 )*levelUpRation), (int) (( 600 )*levelUpRation),(int) (( 600 )*levelUpRation),  (int) (( 200 )*levelUpRation),  (int) (( 3500 )*levelUpRation) , (int) (( 3500 )*levelUpRation)},
									new SingleSkillData[]{ new SingleSkillData(27,3,new int[]{31,31,30,30,0}), 
											new SingleSkillData(6,2,new int[]{11,11,12,7,0}),
											new SingleSkillData(81,2,new int[]{11,11,1,1,50}),
											new SingleSkillData(100,2,new int[]{10,10,0,0,0}),
											new SingleSkillData()} ,0);
			break;
		case  0:
		default:
			// Reached for rolls whose remainder is 0 (0, 5, …, 95).
			retData =  new SingleCharctorData(205, new int[]{(int) (( 3300 )*levelUpRation),(int) (( 600 )*levelUpRation),(int) (( 600 )*levelUpRation),(int) (( 600 )*levelUpRation),(int) (( 600 )*levelUpRation),(int) (( 2800 )*levelUpRation) , (int) (( 600 )*levelUpRation)},
									new SingleSkillData[]{ new SingleSkillData(13,4,new int[]{31,31,30,30,1}), 
											new SingleSkillData(1,4,new int[]{0,0,5,7,0}),
											new SingleSkillData(33,2,new int[]{32,32,6,0,50}),
											new SingleSkillData(93,3,new int[]{0,5,50,0,0}),
											new SingleSkillData()} ,0);
			break;
		}
		return retData;
	}
	//---------------
	//	8
	//-----------------
	private static SingleCharctorData CreateStage_8th( int rnd , int level,int section  )
	{
		// Builds one of five tier-8 templates for floors whose last two digits are 70 to 79, other
		// than the boss call.
		SingleCharctorData retData = null;
		int val = (rnd %5 );
		// With level 0 and section 9 the ratio is about 1.9, so a base of 800 gives roughly 1520.
		double levelUpRation = GetLevelUpratio( level,  section );
		switch( val )
		{
		case 1:
			// ID 1206 recurs in tier 10 case 3, with larger base numbers there.
			retData =  new SingleCharctorData(1206, new int[]{(int) (( 500 )*levelUpRation), (int) (( 500 )*levelUpRation), (int) (( 500 )*levelUpRation), (int) (( 1400 )*levelUpRation), (int) (( 1400 )*levelUpRation), (int) (( 1700 )*levelUpRation) , (int) (( 500 )*levelUpRation)},
									new SingleSkillData[]{ new SingleSkillData(53,4,new int[]{7,5,4,5,0}),
											new SingleSkillData(6,3,new int[]{5,30,31,0,0}),
											new SingleSkillData(43,1,new int[]{21,7,5,5,0}),
											new SingleSkillData(102,3,new int[]{7,4,50,0,0}),
											new SingleSkillData()} ,0);
			break;
		case 2:
			retData =  new SingleCharctorData(2202, new int[]{(int) (( 200 )*levelUpRation), (int) (( 200 )*levelUpRation), (int) (( 2100 )*levelUpRation), (int) (( 200 )*levelUpRation), (int) (( 200 )*levelUpRation), (int) (( 3400 )*levelUpRation) , (int) (( 200 )*levelUpRation)},
									new SingleSkillData[]{ new SingleSkillData(77,4,new int[]{7,5,5,5,0}),
											new SingleSkillData(6,3,new int[]{5,30,31,0,0}),
											new SingleSkillData(108,5,new int[]{41,5,5,5,50}),
											new SingleSkillData(107,1,new int[]{7,4,50,0,0}),
											new SingleSkillData()} ,0);
			break;
		case  3:
			// Nearly all of this template's scale sits in the sixth base number, 5500; the others
			// are 100 or 200.
			retData =  new SingleCharctorData(2205, new int[]{(int) (( 200 )*levelUpRation),  (int) (( 100 )*levelUpRation), (int) (( 100 )*levelUpRation), (int) (( 200 )*levelUpRation),  (int) (( 200 )*levelUpRation),  (int) (( 5500 )*levelUpRation) , (int) (( 200 )*levelUpRation)},
									new SingleSkillData[]{ new SingleSkillData(13,4,new int[]{31,32,30,33,0}),
											new SingleSkillData(6,3,new int[]{31,10,10,0,0}),
											new SingleSkillData(57,4,new int[]{5,5,5,5,0}),
											new SingleSkillData(105,1,new int[]{7,4,1,0,0}),
											new SingleSkillData()} ,0);
			break;
		case  4:
			// This is the only tier-8 template whose largest base is the fifth number (1750).
			retData =  new SingleCharctorData(200, new int[]{(int) (( 800 )*levelUpRation), (int) (( 800 )*levelUpRation), (int) (( 800 )*levelUpRation), (int) (( 800 )*levelUpRation), (int) (( 1750 )*levelUpRation), (int) (( 800 )*levelUpRation) , (int) (( 800 )*levelUpRation)},
									new SingleSkillData[]{ new SingleSkillData(11,4,new int[]{7,7,4,5,1}),
											new SingleSkillData(5,4,new int[]{0,1,2,3,0}),
											new SingleSkillData(69,3,new int[]{22,5,6,5,0}),
											new SingleSkillData(88,1,new int[]{22,4,1,0,0}),
											new SingleSkillData()} ,0);
			break;
		case  0:
		default:
			// Default and case 0 give ID 202; the last two base numbers are 700, lower than the
			// other five.
			retData =  new SingleCharctorData(202, new int[]{(int) (( 1000 )*levelUpRation), (int) (( 1000 )*levelUpRation), (int) (( 1000 )*levelUpRation), (int) (( 1000 )*levelUpRation), (int) (( 1000 )*levelUpRation), (int) (( 700 )*levelUpRation) , (int) (( 700 )*levelUpRation)},
									new SingleSkillData[]{ new SingleSkillData(0,3,new int[]{7,7,0,0,0}),
											new SingleSkillData(39,3,new int[]{46,2,3,0,0}),
											new SingleSkillData(30,2,new int[]{7,7,5,5,0}),
											new SingleSkillData(90,1,new int[]{7,0,0,0,0}),
											new SingleSkillData()} ,0);
			break;
		}
		return retData;
	}
	//---------------
	//7
	//-----------------
	private static SingleCharctorData CreateStage_7th( int rnd, int level, int section)
	{
		// Builds one of five tier-7 templates for floors whose last two digits are 60 to 69, other
		// than the boss call. Every template here fills only three skill slots.
		SingleCharctorData retData = null;
		// Each remainder from 0 to 4 comes from 20 of the 100 rolls.
		int val = (rnd %5 );
		//レベチェック
		double levelUpRation = GetLevelUpratio( level,  section);
		switch( val )
		{
		case 1:
			// ID 105 is also tier 4 case 2, where the base numbers are much smaller.
			retData =  new SingleCharctorData(105, new int[]{(int) (( 1430 )*levelUpRation), (int) (( 300 )*levelUpRation), (int) (( 300 )*levelUpRation), (int) (( 300 )*levelUpRation), (int) (( 300 )*levelUpRation), (int) (( 1520 )*levelUpRation) , (int) (( 350 )*levelUpRation)},
									new SingleSkillData[]{ new SingleSkillData(13,4,new int[]{5,5,5,0,0}),
											new SingleSkillData(1,3,new int[]{0,0,33,0,0}),
											new SingleSkillData(33,3,new int[]{32,31,30,0,0}),
											new SingleSkillData(),
											new SingleSkillData()} ,0);
			break;
		case 2:
			// The first base is 0, so that value is 0 at every level.
			retData =  new SingleCharctorData(2104, new int[]{(int) (( 0 )*levelUpRation), (int) (( 1500 )*levelUpRation), (int) (( 400 )*levelUpRation), (int) (( 300 )*levelUpRation), (int) (( 300 )*levelUpRation), (int) (( 1520 )*levelUpRation) , (int) (( 550 )*levelUpRation)},
									new SingleSkillData[]{ new SingleSkillData(8,4,new int[]{5,5,1,1,0}),
											new SingleSkillData(6,3,new int[]{31,30,30,0,0}),
											new SingleSkillData(57,3,new int[]{32,31,31,0,0}),
											new SingleSkillData(),
											new SingleSkillData()} ,0);
			break;
		case  3:
			retData =  new SingleCharctorData(107, new int[]{(int) (( 300 )*levelUpRation),  (int) (( 1200 )*levelUpRation), (int) (( 400 )*levelUpRation), (int) (( 300 )*levelUpRation), (int) (( 300 )*levelUpRation),  (int) (( 1350 )*levelUpRation) , (int) (( 550 )*levelUpRation)},
									new SingleSkillData[]{ new SingleSkillData(8,5,new int[]{5,5,1,1,50}),
											new SingleSkillData(2,3,new int[]{10,10,11,0,0}),
											new SingleSkillData(57,3,new int[]{11,11,10,0,0}),
											new SingleSkillData(),
											new SingleSkillData()} ,0);
			break;
		case  4:
			// The seventh base (2000) is the largest here, while the sixth is only 100.
			retData =  new SingleCharctorData(2111, new int[]{(int) (( 300 )*levelUpRation),(int) (( 1700 )*levelUpRation), (int) (( 200 )*levelUpRation), (int) (( 150 )*levelUpRation), (int) (( 50 )*levelUpRation),  (int) (( 100 )*levelUpRation) , (int) (( 2000 )*levelUpRation)},
									new SingleSkillData[]{ new SingleSkillData(21,5,new int[]{6,6,1,1,7}),
											new SingleSkillData(2,3,new int[]{7,10,11,0,0}),
											new SingleSkillData(70,3,new int[]{24,6,6,6,0}),
											new SingleSkillData(),
											new SingleSkillData()} ,0);
			break;
		case  0:
		default:
			// ID 1107 matches the tier-6 boss, built with different base numbers.
			retData =  new SingleCharctorData(1107, new int[]{(int) (( 240 )*levelUpRation), (int) (( 240 )*levelUpRation), (int) (( 650 )*levelUpRation), (int) (( 700 )*levelUpRation),(int) (( 700 )*levelUpRation),(int) (( 1250 )*levelUpRation),(int) (( 240 )*levelUpRation)},
									new SingleSkillData[]{ new SingleSkillData(11,4,new int[]{14,14,15,15,0}),
											new SingleSkillData(61,3,new int[]{5,5,5,0,0}),
											new SingleSkillData(44,3,new int[]{5,5,1,0,0}),
											new SingleSkillData(),
											new SingleSkillData()} ,0);
			break;
		}
		return retData;
	}
	//---------------
	//6
	//-----------------
	private static SingleCharctorData CreateStage_6th( int rnd ,int level,int section)
	{
		// Builds one of five tier-6 templates for floors whose last two digits are 50 to 59, other
		// than the boss call.
		SingleCharctorData retData = null;
		int val = (rnd %5 );
		//レベチェック
		double levelUpRation = GetLevelUpratio( level ,  section );
		switch( val )
		{
		case 1:
			// The fifth and sixth bases are only 50 each, so they stay small relative to the first
			// three.
			retData =  new SingleCharctorData(3108, new int[]{(int) (( 650 )*levelUpRation), (int) (( 650 )*levelUpRation), (int) (( 650 )*levelUpRation), (int) (( 400 )*levelUpRation), (int) (( 50 )*levelUpRation), (int) (( 50 )*levelUpRation) , (int) (( 550 )*levelUpRation)},
									new SingleSkillData[]{ new SingleSkillData(0,5,new int[]{32,30,30,31,31}),
											new SingleSkillData(50,2,new int[]{24,32,5,0,0}),
											new SingleSkillData(70,1,new int[]{24,0,0,0,0}),
											new SingleSkillData(),
											new SingleSkillData()} ,0);
			break;
		case 2:
			// ID 2101 is also the tier-3 boss.
			retData =  new SingleCharctorData(2101, new int[]{(int) (( 20 )*levelUpRation), (int) (( 60 )*levelUpRation), (int) (( 1250 )*levelUpRation), (int) (( 400 )*levelUpRation), (int) (( 50 )*levelUpRation), (int) (( 1250 )*levelUpRation) , (int) (( 20 )*levelUpRation)},
									new SingleSkillData[]{ new SingleSkillData(55,5,new int[]{32,30,30,31,50}),
											new SingleSkillData(3,3,new int[]{2,2,5,0,0}),
											new SingleSkillData(31,1,new int[]{39,0,0,0,0}),
											new SingleSkillData(),
											new SingleSkillData()} ,0);
			break;
		case  3:
			// The fourth base is 0, so it stays 0 at every level.
			retData =  new SingleCharctorData(3102, new int[]{(int) (( 1200 )*levelUpRation),  (int) (( 60 )*levelUpRation), (int) (( 500 )*levelUpRation), (int) (( 0 )*levelUpRation), (int) (( 50 )*levelUpRation),  (int) (( 1250 )*levelUpRation) , (int) (( 20 )*levelUpRation)},
									new SingleSkillData[]{ new SingleSkillData(13,5,new int[]{0,0,5,5,5}),
											new SingleSkillData(51,3,new int[]{49,0,5,0,0}),
											new SingleSkillData(33,1,new int[]{14,0,0,0,0}),
											new SingleSkillData(),
											new SingleSkillData()} ,0);
			break;
		case  4:
			retData =  new SingleCharctorData(110, new int[]{(int) (( 100 )*levelUpRation), (int) (( 700 )*levelUpRation), (int) (( 700 )*levelUpRation), (int) (( 550 )*levelUpRation), (int) (( 100 )*levelUpRation), (int) (( 800 )*levelUpRation), (int) (( 100 )*levelUpRation)},
									new SingleSkillData[]{ new SingleSkillData(8,5,new int[]{30,30,30,30,50}),
											new SingleSkillData(41,3,new int[]{41,30,30,0,0}),
											new SingleSkillData(66,3,new int[]{30,30,30,0,0}),
											new SingleSkillData(),
											new SingleSkillData()} ,0);
			break;
		case  0:
		default:
			// ID 1105 also appears as tier 4 case 3, with similar proportions but smaller numbers.
			retData =  new SingleCharctorData(1105, new int[]{(int) (( 125 )*levelUpRation), (int) (( 125 )*levelUpRation), (int) (( 120 )*levelUpRation), (int) (( 845 )*levelUpRation), (int) (( 860 )*levelUpRation), (int) (( 815 )*levelUpRation) , (int) (( 160 )*levelUpRation)},
									new SingleSkillData[]{ new SingleSkillData(20,5,new int[]{0,2,1,6,50}),
											new SingleSkillData(39,2,new int[]{46,5,5,0,0}),
											new SingleSkillData(69,1,new int[]{22,0,0,0,0}),
											new SingleSkillData(),
											new SingleSkillData()} ,0);
			break;
		}
		return retData;
	}
		
	//---------------
	//5
	//-----------------
	private static SingleCharctorData CreateStage_5th( int rnd ,int level,int section )
	{
		// Builds one of five tier-5 templates for floors whose last two digits are 40 to 49, other
		// than the boss call.
		SingleCharctorData retData = null;
		int val = (rnd %5 );
		//レベチェック
		double levelUpRation = GetLevelUpratio( level ,  section );
		switch( val )
		{
		case 1:
			// ID 2107 also appears as tier 4 case 4.
			retData =  new SingleCharctorData(2107, new int[]{(int) (( 60 )*levelUpRation), (int) (( 60 )*levelUpRation), (int) (( 600 )*levelUpRation), (int) (( 150 )*levelUpRation), (int) (( 120)*levelUpRation), (int) (( 960 )*levelUpRation) , (int) (( 60 )*levelUpRation)},
									new SingleSkillData[]{ new SingleSkillData(77,3,new int[]{39,5,5,6,6}),
											new SingleSkillData(6,3,new int[]{7,5,5,0,0}),
											new SingleSkillData(44,1,new int[]{5,0,0,0,0}),
											new SingleSkillData(),
											new SingleSkillData()} ,0);
			break;
		case 2:
			// In this template, the first two bases (550 each) are the largest, unlike the other
			// tier-5 templates, where the largest is the third or the sixth.
			retData =  new SingleCharctorData(1103, new int[]{(int) (( 550 )*levelUpRation), (int) (( 550 )*levelUpRation), (int) (( 175 )*levelUpRation), (int) (( 150 )*levelUpRation), (int) (( 120 )*levelUpRation), (int) (( 160 )*levelUpRation) , (int) (( 175 )*levelUpRation)},
									new SingleSkillData[]{ new SingleSkillData(25,3,new int[]{14,14,30,6,6}),
											new SingleSkillData(1,3,new int[]{10,10,30,0,0}),
											new SingleSkillData(60,1,new int[]{21,0,0,0,0}),
											new SingleSkillData(),
											new SingleSkillData()} ,0);
			break;
		case  3:
			retData =  new SingleCharctorData(2110, new int[]{(int) (( 20 )*levelUpRation),  (int) (( 125 )*levelUpRation), (int) (( 750 )*levelUpRation), (int) (( 40 )*levelUpRation), (int) (( 20 )*levelUpRation),  (int) (( 1015 )*levelUpRation) , (int) (( 80 )*levelUpRation)},
									new SingleSkillData[]{ new SingleSkillData(77,3,new int[]{39,5,5,6,6}),
											new SingleSkillData(6,3,new int[]{11,11,30,0,0}),
											new SingleSkillData(84,1,new int[]{11,0,0,0,0}),
											new SingleSkillData(),
											new SingleSkillData()} ,0);
			break;
		case  4:
			// Six of the seven bases are 200; only the sixth (715) differs.
			retData =  new SingleCharctorData(103, new int[]{(int) (( 200 )*levelUpRation), (int) (( 200 )*levelUpRation), (int) (( 200 )*levelUpRation), (int) (( 200 )*levelUpRation), (int) (( 200 )*levelUpRation), (int) (( 715 )*levelUpRation) , (int) (( 200 )*levelUpRation)},
									new SingleSkillData[]{ new SingleSkillData(20,3,new int[]{0,5,5,6,6}),
											new SingleSkillData(61,3,new int[]{7,5,5,0,0}),
											new SingleSkillData(57,1,new int[]{5,0,0,0,0}),
											new SingleSkillData(),
											new SingleSkillData()} ,0);
			break;
		case  0:
		default:
			// This template is reached for rolls with remainder 0.
			retData =  new SingleCharctorData(2100, new int[]{(int) (( 60 )*levelUpRation), (int) (( 60 )*levelUpRation), (int) (( 50 )*levelUpRation), (int) (( 500 )*levelUpRation), (int) (( 500 )*levelUpRation), (int) (( 750 )*levelUpRation) , (int) (( 60 )*levelUpRation)},
									new SingleSkillData[]{ new SingleSkillData(8,3,new int[]{39,5,5,6,6}),
											new SingleSkillData(6,3,new int[]{7,5,5,0,0}),
											new SingleSkillData(58,1,new int[]{5,0,0,0,0}),
											new SingleSkillData(),
											new SingleSkillData()} ,0);
			break;
		}
		return retData;
	}
	//--------------
	//4
	//--------------
	private static SingleCharctorData CreateStage_4th( int rnd ,int level,int section  )
	{
		// Builds one of five tier-4 templates for floors whose last two digits are 30 to 39, other
		// than the boss call. Cases 1 and 0 fill only two skill slots.
		SingleCharctorData retData = null;
		int val = (rnd %5 );
		//レベチェック
		double levelUpRation = GetLevelUpratio(  level ,  section);
		switch( val )
		{
		case 1:
			// The fifth base is 0. The seventh (670) is the largest apart from the sixth, unlike
			// most templates in this tier.
			retData =  new SingleCharctorData(3006, new int[]{(int) (( 40 )*levelUpRation), (int) (( 40 )*levelUpRation), (int) (( 20 )*levelUpRation), (int) (( 10 )*levelUpRation), (int) (( 0)*levelUpRation), (int) (( 800 )*levelUpRation) , (int) (( 670 )*levelUpRation)},
									new SingleSkillData[]{ new SingleSkillData(27,3,new int[]{5,7,6,0,0}),
											new SingleSkillData(6,2,new int[]{18,18,0,0,0}),
											new SingleSkillData(),
											new SingleSkillData(),
											new SingleSkillData()} ,0);
			break;
		case 2:
			retData =  new SingleCharctorData(105, new int[]{(int) (( 570 )*levelUpRation), (int) (( 60 )*levelUpRation), (int) (( 60 )*levelUpRation), (int) (( 60 )*levelUpRation), (int) (( 60 )*levelUpRation), (int) (( 650 )*levelUpRation) , (int) (( 60 )*levelUpRation)},
									new SingleSkillData[]{ new SingleSkillData(13,2,new int[]{5,7,0,0,0}),
											new SingleSkillData(6,2,new int[]{12,12,0,0,0}),
											new SingleSkillData(40,1,new int[]{5,0,0,0,0}),
											new SingleSkillData(),
											new SingleSkillData()} ,0);
			break;
		case  3:
			// The bases range from 4 to 500, so at ratio 1 the scaled values keep that spread.
			retData =  new SingleCharctorData(1105, new int[]{(int) (( 20 )*levelUpRation),  (int) (( 5 )*levelUpRation), (int) (( 10 )*levelUpRation), (int) (( 500 )*levelUpRation), (int) (( 500)*levelUpRation),  (int) (( 500 )*levelUpRation) , (int) (( 4 )*levelUpRation)},
									new SingleSkillData[]{ new SingleSkillData(53,3,new int[]{3,7,13,0,0}),
											new SingleSkillData(39,2,new int[]{3,13,0,0,0}),
											new SingleSkillData(69,1,new int[]{5,0,0,0,0}),
											new SingleSkillData(),
											new SingleSkillData()} ,0);
			break;
		case  4:
			// The sixth base (1500) dominates; after scaling and truncation the other bases stay
			// in single or low double digits at low ratios.
			retData =  new SingleCharctorData(2107, new int[]{(int) (( 20 )*levelUpRation), (int) (( 5 )*levelUpRation), (int) (( 10 )*levelUpRation), (int) (( 3 )*levelUpRation), (int) (( 2)*levelUpRation), (int) (( 1500 )*levelUpRation) , (int) (( 4 )*levelUpRation)},
									new SingleSkillData[]{ new SingleSkillData(20,3,new int[]{3,7,13,0,0}),
											new SingleSkillData(33,2,new int[]{3,13,0,0,0}),
											new SingleSkillData(44,1,new int[]{5,0,0,0,0}),
											new SingleSkillData(),
											new SingleSkillData()} ,0);
			break;
		case  0:
		default:
			// IDs 3006 (case 1) and 3007 (default) also appear in tiers 1 and 2.
			retData =  new SingleCharctorData(3007, new int[]{(int) (( 40 )*levelUpRation), (int) (( 40 )*levelUpRation), (int) (( 480 )*levelUpRation), (int) (( 140 )*levelUpRation), (int) (( 0 )*levelUpRation), (int) (( 800)*levelUpRation) , (int) (( 40 )*levelUpRation)},
									new SingleSkillData[]{ new SingleSkillData(55,3,new int[]{5,5,5,0,0}),
											new SingleSkillData(6,2,new int[]{14,14,0,0,0}),
											new SingleSkillData(),
											new SingleSkillData(),
											new SingleSkillData()} ,0);
			break;
		}
		return retData;
	}
	//------------------
	//3
	//---------------
	private static SingleCharctorData CreateStage_3rd( int rnd,  int level ,int section   )
	{
		// Builds one of five tier-3 templates for floors whose last two digits are 20 to 29, other
		// than the boss call. Every template here fills exactly two skill slots.
		SingleCharctorData retData = null;
		int val = (rnd %5 );
		//レベチェック
		double levelUpRation = GetLevelUpratio( level ,  section );
		switch( val )
		{
		case 1:
			// ID 1004 also appears as tier 2 case 2.
			retData =  new SingleCharctorData(1004, new int[]{(int) (( 5 )*levelUpRation), (int) (( 5 )*levelUpRation), (int) (( 100 )*levelUpRation), (int) (( 110 )*levelUpRation), (int) (( 22 )*levelUpRation), (int) (( 670 )*levelUpRation) , (int) (( 3 )*levelUpRation)},
									new SingleSkillData[]{ new SingleSkillData(75,2,new int[]{5,5,0,0,0}),
											new SingleSkillData(6,2,new int[]{5,5,0,0,0}),
											new SingleSkillData(),
											new SingleSkillData(),
											new SingleSkillData()} ,0);
			break;
		case 2:
			// ID 2 is the same ID as the tier-1 boss and GetUnlockIDs(10).
			retData =  new SingleCharctorData(2, new int[]{(int) (( 40 )*levelUpRation), (int) (( 40 )*levelUpRation), (int) (( 40 )*levelUpRation), (int) (( 40 )*levelUpRation), (int) (( 40 )*levelUpRation), (int) (( 670)*levelUpRation) , (int) (( 40 )*levelUpRation)},
									new SingleSkillData[]{ new SingleSkillData(13,2,new int[]{16,16,0,0,0}),
											new SingleSkillData(6,2,new int[]{5,16,0,0,0}),
											new SingleSkillData(),
											new SingleSkillData(),
											new SingleSkillData()} ,0);
			break;
		case  3:
			// ID 2009 also appears as tier 2 case 1.
			retData =  new SingleCharctorData(2009, new int[]{(int) (( 40 )*levelUpRation),  (int) (( 40 )*levelUpRation), (int) (( 325 )*levelUpRation), (int) (( 40 )*levelUpRation), (int) (( 40 )*levelUpRation),  (int) (( 400 )*levelUpRation) , (int) (( 40 )*levelUpRation)},
									new SingleSkillData[]{ new SingleSkillData(76,2,new int[]{17,17,0,0,0}),
											new SingleSkillData(6,2,new int[]{5,7,0,0,0}),
											new SingleSkillData(),
											new SingleSkillData(),
											new SingleSkillData()} ,0);
			break;
		case  4:
			// Here the fourth and fifth bases (300 each) are the largest, while in the other
			// tier-3 templates the sixth base is largest.
			retData =  new SingleCharctorData(1, new int[]{(int) (( 40 )*levelUpRation), (int) (( 40 )*levelUpRation), (int) (( 100 )*levelUpRation), (int) (( 300 )*levelUpRation), (int) (( 300 )*levelUpRation), (int) (( 100)*levelUpRation) , (int) (( 40 )*levelUpRation)},
									new SingleSkillData[]{ new SingleSkillData(11,2,new int[]{3,4,0,0,0}),
											new SingleSkillData(5,2,new int[]{3,4,0,0,0}),
											new SingleSkillData(),
											new SingleSkillData(),
											new SingleSkillData()} ,0);
			break;
		case  0:
		default:
			// ID 2004 matches the tier-2 boss and GetUnlockIDs(20).
			retData =  new SingleCharctorData(2004, new int[]{(int) (( 40 )*levelUpRation), (int) (( 40 )*levelUpRation), (int) (( 40 )*levelUpRation), (int) (( 40 )*levelUpRation), (int) (( 40 )*levelUpRation), (int) (( 670 )*levelUpRation) , (int) (( 40 )*levelUpRation)},
									new SingleSkillData[]{ new SingleSkillData(8,2,new int[]{39,7,0,0,0}),
											new SingleSkillData(6,2,new int[]{37,37,0,0,0}),
											new SingleSkillData(),
											new SingleSkillData(),
											new SingleSkillData()} ,0);
			break;
		}
		return retData;
	}
	//----------
	// 2
	//----------
	private static SingleCharctorData CreateStage_2nd( int rnd, int level ,int section   )
	{
		// Builds one of five tier-2 templates for floors whose last two digits are 10 to 19, other
		// than the boss call.
		SingleCharctorData retData = null;
		int val = (rnd %5 );
		//レベチェック
		double levelUpRation = GetLevelUpratio(  level ,  section);
		switch( val )
		{
		case 1:
			// The sixth base is 212 in four of the five templates here and 205 in the default.
			retData =  new SingleCharctorData(2009, new int[]{(int) (( 22 )*levelUpRation), (int) (( 2 )*levelUpRation), (int) (( 100 )*levelUpRation), (int) (( 4 )*levelUpRation), (int) (( 2 )*levelUpRation), (int) (( 212)*levelUpRation) , (int) (( 2 )*levelUpRation)},
									new SingleSkillData[]{ new SingleSkillData(24,1,new int[]{2,0,0,0,0}),
											new SingleSkillData(6,2,new int[]{2,14,0,0,0}),
											new SingleSkillData(),
											new SingleSkillData(),
											new SingleSkillData()} ,0);
			break;
		case 2:
			retData =  new SingleCharctorData(1004, new int[]{(int) (( 22 )*levelUpRation), (int) (( 2 )*levelUpRation), (int) (( 50 )*levelUpRation), (int) (( 50 )*levelUpRation), (int) (( 2 )*levelUpRation), (int) (( 212)*levelUpRation) , (int) (( 2 )*levelUpRation)},
									new SingleSkillData[]{ new SingleSkillData(55,2,new int[]{5,5,0,0,0}),
											new SingleSkillData(6,2,new int[]{5,5,0,0,0}),
											new SingleSkillData(),
											new SingleSkillData(),
											new SingleSkillData()} ,0);
			break;
		case  3:
			// The seventh base (120) is raised for this template only; its other small bases are 2
			// or 3.
			retData =  new SingleCharctorData(3006, new int[]{(int) (( 2 )*levelUpRation),  (int) (( 2 )*levelUpRation), (int) (( 3 )*levelUpRation), (int) (( 3 )*levelUpRation), (int) (( 2 )*levelUpRation),  (int) (( 212 )*levelUpRation) , (int) (( 120 )*levelUpRation)},
									new SingleSkillData[]{ new SingleSkillData(22,2,new int[]{6,5,0,0,0}),
											new SingleSkillData(6,2,new int[]{5,6,0,0,0}),
											new SingleSkillData(),
											new SingleSkillData(),
											new SingleSkillData()} ,0);
			break;
		case  4:
			retData =  new SingleCharctorData(3007, new int[]{(int) (( 2 )*levelUpRation), (int) (( 2 )*levelUpRation), (int) (( 133 )*levelUpRation), (int) (( 3 )*levelUpRation), (int) (( 2 )*levelUpRation), (int) (( 212)*levelUpRation) , (int) (( 2 )*levelUpRation)},
									new SingleSkillData[]{ new SingleSkillData(24,2,new int[]{14,5,0,0,0}),
											new SingleSkillData(6,2,new int[]{5,14,0,0,0}),
											new SingleSkillData(),
											new SingleSkillData(),
											new SingleSkillData()} ,0);
			break;
		case  0:
		default:
			// Default and remainder 0 both produce ID 2001, which also appears as tier 1 case 4.
			retData =  new SingleCharctorData(2001, new int[]{(int) (( 22 )*levelUpRation), (int) (( 2 )*levelUpRation), (int) (( 5 )*levelUpRation), (int) (( 98 )*levelUpRation), (int) (( 22 )*levelUpRation), (int) (( 205)*levelUpRation) , (int) (( 2 )*levelUpRation)},
											new SingleSkillData[]{ new SingleSkillData(53,1,new int[]{15,0,0,0,0}),
													new SingleSkillData(6,2,new int[]{5,3,0,0,0}),
													new SingleSkillData(),
													new SingleSkillData(),
													new SingleSkillData()} ,0);
			break;
		}
		return retData;
	}
	//-------------
	//  1
	//-------------
	private static SingleCharctorData CreateStage_1St(int rnd , int level,int section)
	{
		// Builds one of five tier-1 templates for floors whose last two digits are 1 to 9, and it
		// also handles the fall-through for negative or out-of-range tiers. Every argument-built
		// skill here passes 0 as its second argument.
		SingleCharctorData retData = null;
		int val = (rnd %5 );
		//レベチェック
		double levelUpRation = GetLevelUpratio( level ,  section );
		switch( val )
		{
		case 1:
			// Only one skill slot is argument-built here; the other four are no-argument
			// SingleSkillData objects.
			retData =  new SingleCharctorData(1002, new int[]{(int) (( 3 )*levelUpRation), (int) (( 3 )*levelUpRation), (int) (( 5 )*levelUpRation), (int) (( 22 )*levelUpRation), (int) (( 3 )*levelUpRation), (int) (( 1 )*levelUpRation) , (int) (( 3 )*levelUpRation)},
									new SingleSkillData[]{ new SingleSkillData(11,0,new int[]{0,0,0,0,0}),
											new SingleSkillData(),
											new SingleSkillData(),
											new SingleSkillData(),
											new SingleSkillData()} ,0);
			break;
		case 2:
			retData =  new SingleCharctorData(3, new int[]{(int) (( 14)*levelUpRation), (int) (( 3 )*levelUpRation), (int) (( 5 )*levelUpRation), (int) (( 2 )*levelUpRation), (int) (( 3 )*levelUpRation), (int) (( 11 )*levelUpRation) , (int) (( 3 )*levelUpRation)},
									new SingleSkillData[]{ new SingleSkillData(13,0,new int[]{0,0,0,0,0}),
											new SingleSkillData(),
											new SingleSkillData(),
											new SingleSkillData(),
											new SingleSkillData()} ,0);
			break;
		case  3:
			// The seventh base (14) is the largest apart from the sixth, unlike the neighbouring
			// templates, whose seventh base is 2 or 3.
			retData =  new SingleCharctorData(3006, new int[]{(int) (( 1 )*levelUpRation),  (int) (( 3 )*levelUpRation), (int) (( 5 )*levelUpRation), (int) (( 2 )*levelUpRation), (int) (( 3 )*levelUpRation),  (int) (( 12 )*levelUpRation) , (int) (( 14 )*levelUpRation)},
									new SingleSkillData[]{ new SingleSkillData(27,0,new int[]{0,0,0,0,0}),
											new SingleSkillData(),
											new SingleSkillData(),
											new SingleSkillData(),
											new SingleSkillData()} ,0);
			break;
		case  4:
			// This is the only tier-1 template that fills two skill slots.
			retData =  new SingleCharctorData(2001, new int[]{(int) (( 1 )*levelUpRation), (int) (( 3 )*levelUpRation), (int) (( 5 )*levelUpRation), (int) (( 2 )*levelUpRation), (int) (( 3 )*levelUpRation), (int) (( 25)*levelUpRation) , (int) (( 2 )*levelUpRation)},
									new SingleSkillData[]{ new SingleSkillData(20,0,new int[]{0,0,0,0,0}),
											new SingleSkillData(6,0,new int[]{0,0,0,0,0}),
											new SingleSkillData(),
											new SingleSkillData(),
											new SingleSkillData()} ,0);
			break;
		case  0:
		default:
			// Reached for rolls whose remainder is 0; the same ID, 3007, is also used by tier 2
			// case 4 and tier 4's default.
			retData =  new SingleCharctorData(3007, new int[]{(int) (( 3 )*levelUpRation), (int) (( 3 )*levelUpRation), (int) (( 5 )*levelUpRation), (int) (( 5 )*levelUpRation), (int) (( 3 )*levelUpRation), (int) (( 22)*levelUpRation) , (int) (( 3 )*levelUpRation)},
											new SingleSkillData[]{ new SingleSkillData(13,0,new int[]{0,0,0,0,0}),
													new SingleSkillData(),
													new SingleSkillData(),
													new SingleSkillData(),
													new SingleSkillData()} ,0);
			break;
		}
		return retData;
	}
}
