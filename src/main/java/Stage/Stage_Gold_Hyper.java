/*
 * Builds enemies for this stage set and rolls a rare character. GetNormalStage picks a boss or
 * regular enemy from chk as the other stage classes do, using base stats of 1000 and 500.
 * GetRareChar grants id 2218 when rnd falls under a threshold that rises with depth. RareCharlist
 * is the single list behind IsFullOpen, GetRareCharIndex and GetUnlockIDs, so changing it affects
 * all three.
 */
package Stage;

import Data.RecordData;
import Data.SingleCharctorData;
import Data.SingleSkillData;

public class Stage_Gold_Hyper
{
	public static SingleCharctorData GetNormalStage(int chk , int index)
	{
		int number = (int)(100 * Math.random());

		int level = chk / 10;
		int position = chk % 10;
		
		if (position % 10 == 0 && index == 0) return CreateStage_Boss(0, level);
		return CreateStage_1st(chk, level);
	}

	public static SingleCharctorData GetRareChar(int floor , int rnd)
	{
		// Floor 250 gives deep 25 and section 2, so the ratio is 1 + 2*5 = 11 and the roll
		// succeeds for rnd below 26 * 500 = 13000.
		int deep = floor / 10;
		double ratio = GetLevelUpratio(0,(deep / 10));		
									  			
		if (rnd < (deep + 1) * 500)
		{
			// Only the fifth stat is non-zero, at 70000 times the ratio (770000 at ratio 11); zero
			// stats stay 0 at any depth.
			return new SingleCharctorData( 2218,
				new int[]{
					(int)(0  * ratio),
					(int)(0 * ratio),
					(int)(0 * ratio),
					(int)(0 * ratio),
					(int)(70000 * ratio),
					(int)(0 * ratio),
					(int)(0 * ratio),					
				},
				new SingleSkillData[]{
							new SingleSkillData(76, 5, new int[]{28 , 28 , 28 , 28 , 28}),
							new SingleSkillData(),
							new SingleSkillData(211, 5, new int[]{29 , 29 , 29 , 29 , 29}),
							new SingleSkillData(),													
							new SingleSkillData()},0
					);	
		}
		
		// A missed roll returns CreateEmptyData rather than null.
		return SingleCharctorData.CreateEmptyData();
	}
	
	private static int[] RareCharlist()
	{
		return new int[]{2218};
	}

	public static boolean IsFullOpen(RecordData rec)
	{
		int[] list = RareCharlist();
		for(int ii=0;ii<list.length;ii++)
		{
			// One listed id with a grade of zero or less is enough to return false.
			if (rec.GetCharGrade(list[ii]) <= 0) {
				return false;
			}
		}
		return true;
	}
	public static int GetRareCharIndex(int id)
	{
		int[] list = RareCharlist();
		for(int ii=0;ii<list.length;ii++)
		{
			if (list[ii] == id) {
				return ii;
			}
		}
		return -1;
	}
	
	public static int GetUnlockIDs(int floor , int rnum)
	{
		// -1 passes through unchanged; any other value must be a valid index into RareCharlist
		// (only 0 here), or the array access throws.
		if (rnum == -1)return -1;		
		return RareCharlist()[rnum];		
	}

	public static int GetCharNos(int floor)
	{
		return 1;
	}
	
	private static double GetLevelUpratio(int level , int section)
	{
		return (level * 10 + 1 + section * 5 ); 
	}
		
	private static SingleCharctorData CreateStage_Boss(int stageNo , int level)
	{
		double ratio = GetLevelUpratio(level , 0);
		return new SingleCharctorData(2008, new int[]{(int)(5 * ratio), 
												(int)(1000 * ratio), 
												(int)(1000 * ratio), 
												(int)(1000 * ratio), 
												(int)(1000 * ratio),
												(int)(1000 * ratio),
												(int)(1000 * ratio) },								   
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
					  new int[]{(int)(500 * ratio),
									  	(int)(500 * ratio),
									  	(int)(500 * ratio),
									  	(int)(500 * ratio),
									  	(int)(500 * ratio),
									  	(int)(500 * ratio),
									  	(int)(500 * ratio)								  	 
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
