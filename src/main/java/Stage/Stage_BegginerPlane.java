/*
 * Supplies enemy characters for these stages, splitting chk into level and position like the other
 * stage classes. Its ratio ignores level, so every stat stays at 5 at every depth. Boss stages
 * (chk a multiple of ten, index 0) always get id 0 with skill 0. Regular stages draw one of four
 * ids, each paired with its own first skill. GetUnlockIDs and GetCharNos return the same fixed
 * values for every floor.
 */
package Stage;

import Data.SingleCharctorData;
import Data.SingleSkillData;

public class Stage_BegginerPlane
{
	public static SingleCharctorData GetNormalStage(int chk , int index)
	{
		int number = (int)(100 * Math.random());

		int level = chk / 10;
		int position = chk % 10;		
		
		// position is chk % 10, so this matches whenever chk is a multiple of ten, for example 0,
		// 10 or 20, and only when index is 0.
		if (position % 10 == 0 && index == 0) return CreateStage_Boss(0, level);
		return CreateStage_1st(chk, level);
	}

	public static int GetUnlockIDs(int floor , int rnum)
	{
		return -1;
	}

	public static int GetCharNos(int floor)
	{
		return 1;
	}
	private static double GetLevelUpratio(int level , int section)
	{		
		// level is not used, and both callers pass section 0, so the ratio is always 1 and every
		// stat works out to 5.
		return (section * 2 + 1); 
	}
		
	private static SingleCharctorData CreateStage_Boss(int stageNo , int level)
	{
		double ratio = GetLevelUpratio(level , 0);
		return new SingleCharctorData(0, new int[]{(int)(5 * ratio), 
												(int)(5 * ratio), 
												(int)(5 * ratio), 
												(int)(5 * ratio), 
												(int)(5 * ratio), 
												(int)(5 * ratio), 
												(int)(5 * ratio) },								   
												new SingleSkillData[]{
													new SingleSkillData( 0 , 3 , new int[]{7  , 7  ,  7  , 6  , 50}),	
													new SingleSkillData(),
													new SingleSkillData(),
													new SingleSkillData(),
													new SingleSkillData() },0 ); 
	}
 
	private static SingleCharctorData CreateStage_1st(int stageNo , int level)
	{
		// A draw of 0 to 99 reduced mod 4 leaves 25 values per case, so ids 1000, 2000, 3000 and 0
		// each come up a quarter of the time.
		int rnum = (int)(100 * Math.random()) % 4;
		double ratio = GetLevelUpratio(level , 0);		

		SingleCharctorData data ;
		switch(rnum)
		{
		case 1:
			 // Each case differs only by its id and first skill (1000 with 9 here); the stats and
			 // the four empty slots are the same in all four branches.
			 data = new SingleCharctorData(1000,
					  new int[]{(int)(5 * ratio),
									  	(int)(5 * ratio),
									  	(int)(5 * ratio),
									  	(int)(5 * ratio),
									  	(int)(5 * ratio),
									  	(int)(5 * ratio),
									  	(int)(5 * ratio)								  	 
									  },
									  new SingleSkillData[]{
											  new SingleSkillData( 9 , 3 , new int[]{7,  7 , 7 , 6 , 50}),
										  										  	
									  new SingleSkillData(),
									  new SingleSkillData(),
									  new SingleSkillData(),								
									  new SingleSkillData()},0
								);		
			break;
		case 2:
			 data = new SingleCharctorData(2000,
					  new int[]{(int)(5 * ratio),
									  	(int)(5 * ratio),
									  	(int)(5 * ratio),
									  	(int)(5 * ratio),
									  	(int)(5 * ratio),
									  	(int)(5 * ratio),
									  	(int)(5 * ratio)								  	 
									  },
									  new SingleSkillData[]{
											  new SingleSkillData( 13 , 3 , new int[]{7,  7 , 7 , 6 , 50}),
										  										  	
									  new SingleSkillData(),
									  new SingleSkillData(),
									  new SingleSkillData(),								
									  new SingleSkillData()},0
								);		
			break;
		case 3:
			 data = new SingleCharctorData(3000,
					  new int[]{(int)(5 * ratio),
									  	(int)(5 * ratio),
									  	(int)(5 * ratio),
									  	(int)(5 * ratio),
									  	(int)(5 * ratio),
									  	(int)(5 * ratio),
									  	(int)(5 * ratio)								  	 
									  },
									  new SingleSkillData[]{
											  new SingleSkillData( 14 , 3 , new int[]{7,  7 , 7 , 6 , 50}),
										  										  	
									  new SingleSkillData(),
									  new SingleSkillData(),
									  new SingleSkillData(),								
									  new SingleSkillData()},0
								);		
			break;
		// Folding default into case 0 leaves data assigned on every path, which Java requires
		// before the return below; rnum itself never falls outside 0 to 3.
		default:
		case 0:
			 data = new SingleCharctorData(0,
					  new int[]{(int)(5 * ratio),
									  	(int)(5 * ratio),
									  	(int)(5 * ratio),
									  	(int)(5 * ratio),
									  	(int)(5 * ratio),
									  	(int)(5 * ratio),
									  	(int)(5 * ratio)								  	 
									  },
									  new SingleSkillData[]{
											  new SingleSkillData(0 , 3 , new int[]{7,  7 , 7 , 6 , 50}),
										  										  	
									  new SingleSkillData(),
									  new SingleSkillData(),
									  new SingleSkillData(),								
									  new SingleSkillData()},0
								);		
			break;		
		}
		return data;
	}
	
}
