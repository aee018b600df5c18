/*
 * Builds enemies for this stage set and rolls a rare character. GetNormalStage picks a boss or
 * regular enemy from chk as the other stage classes do, using base stats of 1000 and 500.
 * GetRareChar grants id 218 once rnd falls under a threshold that grows with depth. RareCharlist
 * feeds IsFullOpen, GetRareCharIndex and GetUnlockIDs, so an id added there is checked, indexed
 * and unlockable together.
 */
package Stage;

import Data.RecordData;
import Data.SingleCharctorData;
import Data.SingleSkillData;

public class Stage_Grow_Hyper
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
		int deep = floor / 10;
		// Floor 120 gives deep 12 and section 1, so the ratio is 6 and the roll succeeds for rnd
		// below 13 * 500 = 6500.
		double ratio = GetLevelUpratio(0,(deep / 10));										
		
		if (rnd < (deep + 1) * 500)
		{
			// Only the fourth stat is set, at 75000 times the ratio (450000 at ratio 6), and the
			// first four skill slots are filled, unlike the regular enemies.
			return new SingleCharctorData( 218,
				new int[]{
					(int)(0  * ratio),
					(int)(0 * ratio),
					(int)(0 * ratio),
					(int)(75000 * ratio),
					(int)(0 * ratio),
					(int)(0 * ratio),
					(int)(0 * ratio),					
				},
				new SingleSkillData[]{
							new SingleSkillData(185, 5, new int[]{7 , 7 , 7 , 7 , 7}),
							new SingleSkillData(160, 5, new int[]{43 , 7 , 7 , 7 , 7}),
							new SingleSkillData(97, 5, new int[]{46 , 7 , 7 , 7 , 50}),
							new SingleSkillData(205, 5, new int[]{58 , 58 , 58 , 7 , 7}),																	
							new SingleSkillData()},0
					);	
		}  
		
		return SingleCharctorData.CreateEmptyData();
	}
	private static int[] RareCharlist()
	{
		return new int[]{218};
	}

	public static boolean IsFullOpen(RecordData rec)
	{
		int[] list = RareCharlist();
		for(int ii=0;ii<list.length;ii++)
		{
			// The check stops at the first listed id whose grade is zero or less.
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
		if (rnum == -1)return -1;		
		// Any rnum other than -1 must index RareCharlist, whose only valid index is 0, or the
		// access throws.
		return RareCharlist()[rnum];		
	}

	public static int GetCharNos(int floor)
	{
		return 1;
	}
	
	private static double GetLevelUpratio(int level , int section)
	{
		// GetNormalStage's level, taken from chk/10, adds ten per step. GetRareChar passes level
		// 0, so only section moves the ratio, by five every hundred floors.
		return (level * 10 + 1 + section * 5 ); 
	}
		
	private static SingleCharctorData CreateStage_Boss(int stageNo , int level)
	{
		double ratio = GetLevelUpratio(level , 0);
		// chk 20 gives level 2 and ratio 21, so the boss has 105 for the first stat and 21000 for
		// the rest.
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
		// chk 23 also gives level 2 and ratio 21, so every one of the seven stats is 10500.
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
