/*
 * Builds enemies for this stage set as the other stage classes do. GetRareChar draws one of five
 * rare characters with equal odds once rnd clears a depth-based threshold. Each rare character has
 * its own stat spread, four filled skill slots, and a ratio that rises every hundred floors.
 * RareCharlist holds the five ids used by IsFullOpen, GetRareCharIndex and GetUnlockIDs. The
 * switch picks by draw number, not by position in that list: list index 1 is 220, while case 1
 * builds 3218.
 */
package Stage;

import Data.RecordData;
import Data.SingleCharctorData;
import Data.SingleSkillData;

public class Stage_Grow_Max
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
		double ratio = GetLevelUpratio(0,(deep / 10));										
		// data starts null, but every path below assigns it, either to a rare character or to
		// empty data.
		SingleCharctorData data = null;
		// Floor 350 gives deep 35, so any rnd under 36 * 500 = 18000 succeeds, with ratio 1 + 3*5
		// = 16.
		if (rnd < (deep + 1) * 500)
		{
			// A draw of 0 to 99 reduced mod 5 leaves 20 values per case, so each of the five
			// builders is picked a fifth of the time; the choice does not depend on rnd.
			int rnum = (int)(100 * Math.random()) % RareCharlist().length;
						switch(rnum)
						{
						case 1:
							 // At ratio 16 the first three stats are 400000 each, and the zero
							 // entries stay 0.
							 data = new SingleCharctorData(3218,
								new int[]{
									(int)(25000 * ratio),
									(int)(25000 * ratio),
									(int)(25000 * ratio),
									(int)(0 * ratio),
									(int)(0 * ratio),
									(int)(0 * ratio),
									(int)(0 * ratio),					
								},
								new SingleSkillData[]{
											new SingleSkillData(10, 5, new int[]{7 , 7 , 7 , 7 , 50}),
											new SingleSkillData(50, 5, new int[]{25 , 7 , 7 , 7 , 25}),
											new SingleSkillData(97, 5, new int[]{46 , 7 , 7 , 7 , 50}),
											new SingleSkillData(214, 5, new int[]{62 , 7 , 7 , 7 , 50}),								
											new SingleSkillData()},0
								);	
							 break;
						case 2:
							 data = new SingleCharctorData( 2220,
								new int[]{
									(int)(5000 * ratio),
									(int)(5000 * ratio),
									(int)(40000 * ratio),
									(int)(0 * ratio),
									(int)(0 * ratio),
									(int)(40000 * ratio),
									(int)(0 * ratio),						
								},
								new SingleSkillData[]{
											new SingleSkillData(77, 5, new int[]{39 , 7 , 7 , 7 , 7}),
											new SingleSkillData(149, 5, new int[]{50 , 31 , 31 , 31 , 31}),
											new SingleSkillData(238, 5, new int[]{70 , 50 , 31 , 31 , 31}),
											new SingleSkillData(191, 5, new int[]{46 , 31 , 31 , 31 , 50}),								
											new SingleSkillData()},0
								);	
							 break;
						case 3:
							 data = new SingleCharctorData( 3220,
								new int[]{
									(int)(20000 * ratio),
									(int)(20000 * ratio),
									(int)(20000 * ratio),
									(int)(20000 * ratio),
									(int)(0 * ratio),
									(int)(0 * ratio),
									(int)(20000 * ratio),							
								},
								new SingleSkillData[]{
											new SingleSkillData(153, 5, new int[]{50 , 30 , 30 , 30 , 30}),
											new SingleSkillData(149, 5, new int[]{50 , 30 , 30 , 30 , 30}),
											new SingleSkillData(239, 5, new int[]{68 , 50 , 30 , 30 , 30}),
											new SingleSkillData(188, 5, new int[]{35 , 50 , 30 , 30 , 30}),								
											new SingleSkillData()},0
								  );	
							 break;
						case 4:
							 data = new SingleCharctorData( 1220,
								new int[]{
									(int)(16000 * ratio),
									(int)(16000 * ratio),
									(int)(16000 * ratio),
									(int)(16000 * ratio),
									(int)(16000 * ratio),
									(int)(16000 * ratio),
									(int)(0 * ratio),						
								},
								new SingleSkillData[]{
											new SingleSkillData(0, 5, new int[]{7 , 7 , 7 , 7 , 7}),
											new SingleSkillData(149, 5, new int[]{50 , 33 , 33 , 33 , 33}),
											new SingleSkillData(237, 5, new int[]{23 , 23 , 23 , 33 , 33}),
											new SingleSkillData(90, 5, new int[]{7 , 7 , 7 , 7 , 7}),								
											new SingleSkillData()},0
								);	
							 break;				
						// default shares case 0, so data is assigned for every rnum; with a
						// five-element list, rnum never leaves 0 to 4.
						default:
						case 0:
							 data = new SingleCharctorData( 220,
								new int[]{
									(int)(35000 * ratio),
									(int)(10000 * ratio),
									(int)(10000 * ratio),
									(int)(35000 * ratio),
									(int)(0 * ratio),
									(int)(0 * ratio),
									(int)(0 * ratio),					
								},
								new SingleSkillData[]{
											new SingleSkillData(79, 5, new int[]{22 , 32 , 32 , 32 , 32}),
											new SingleSkillData(236, 5, new int[]{48 , 50 , 32 , 32 , 32}),
											new SingleSkillData(87, 5, new int[]{23 , 23 , 32 , 32 , 32}),
											new SingleSkillData(133, 5, new int[]{50 , 32 , 32 , 32 , 32}),								
											new SingleSkillData()},0
								);	
							 break;
						}
		}else
			data = SingleCharctorData.CreateEmptyData();
		return data;
	}

	private static int[] RareCharlist()
	{
		// This order decides what GetRareCharIndex and GetUnlockIDs return: index 0 is 3218 and
		// index 4 is 3220.
		return new int[]{3218 , 220 , 1220 , 2220 , 3220};
	}

	public static boolean IsFullOpen(RecordData rec)
	{
		int[] list = RareCharlist();
		for(int ii=0;ii<list.length;ii++)
		{
			// A single listed id with a grade of zero or less makes the answer false, so all five
			// must be above zero for true.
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
		// Any rnum other than -1 must be 0 to 4, or the array access throws.
		if (rnum == -1)return -1;		
		return RareCharlist()[rnum];		
	}

	public static int GetCharNos(int floor)
	{
		return 1;
	}
	
	private static double GetLevelUpratio(int level , int section)
	{
		// With level 0, as GetRareChar passes it, this is 1 + 5 * section; GetNormalStage's
		// builders pass section 0 and get 10 * level + 1.
		return (level * 10 + 1 + section * 5 ); 
	}
		
	private static SingleCharctorData CreateStage_Boss(int stageNo , int level)
	{
		double ratio = GetLevelUpratio(level , 0);
		// chk 50 with index 0 gives level 5 and ratio 51, so the first stat is 255 and the other
		// six are 51000.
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
		// chk 57 gives level 5 and ratio 51, so every stat is 25500, with only the first skill
		// slot filled.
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
