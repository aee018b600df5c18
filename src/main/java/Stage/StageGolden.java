/*
 * Builds the enemy character for a numbered stage. GetNormalStage splits chk into a tens level and
 * a units position. A multiple of ten with index 0 goes to the boss builder and every other case
 * to the regular builder. Both builders scale fixed base stats by the same level ratio.
 */
package Stage;

import Data.SingleCharctorData;
import Data.SingleSkillData;

public class StageGolden
{
	public static SingleCharctorData GetNormalStage(int chk , int index)
	{
		int number = (int)(100 * Math.random());

		// chk=37 gives level 3 and position 7, so the regular builder runs; chk=30 with index 0
		// gives the boss at level 3.
		int level = chk / 10;
		int position = chk % 10;
		
		if (position % 10 == 0 && index == 0) return CreateStage_Boss(0, level);
		return CreateStage_1st(chk, level);
	}

	public static int GetUnlockIDs(int floor)
	{
		return -1;
	}

	public static int GetCharNos(int floor)
	{
		return 1;
	}
	
	private static double GetLevelUpratio(int level , int section)
	{
		// Adds ten per level; both callers pass section 0, so level 3 gives 31.
		return (level * 10 + 1 + section * 5 ); 
	}
		
	private static SingleCharctorData CreateStage_Boss(int stageNo , int level)
	{
		double ratio = GetLevelUpratio(level , 0);
		// At level 3 the ratio is 31, so the first stat is 155 and the other six are 1550; only
		// the first skill slot is filled.
		return new SingleCharctorData(2008, new int[]{
												(int)(5 * ratio), 
												(int)(50 * ratio), 
												(int)(50 * ratio), 
												(int)(50 * ratio), 
												(int)(50 * ratio),
												(int)(50 * ratio),
												(int)(50 * ratio) },								   
												new SingleSkillData[]{
													new SingleSkillData(76 , 3 , new int[]{7  , 7  ,  7  , 6  , 50}),	
													new SingleSkillData(),
													new SingleSkillData(),
													new SingleSkillData(),
													new SingleSkillData()},0 ); 
	}
 
	private static SingleCharctorData CreateStage_1st(int stageNo , int level)
	{
		double ratio = GetLevelUpratio(level , 0);						
		return 
					  new SingleCharctorData(2008,
					  new int[]{(int)(5 * ratio),
									  	(int)(5 * ratio),
									  	(int)(5 * ratio),
									  	(int)(5 * ratio),
									  	(int)(5 * ratio),
									  	(int)(5 * ratio),
									  	(int)(5 * ratio)								  	 
									  },
									  new SingleSkillData[]{
									  new SingleSkillData(76 , 3 , new int[]{7,  7 , 7 , 6 , 50}),
										  										  	
									  new SingleSkillData(),
									  new SingleSkillData(),
									  new SingleSkillData(),								
									  new SingleSkillData()},0
								);		
								
	}	
}
