/*
 * Builds enemy character data for a stage group and answers rare-character unlock questions.
 * GetNormalStage splits a stage id into group, stage within the group and map digit. It then hands
 * off to the boss builder or to one of three builders that pick at random, and each builder scales
 * a fixed table of seven base values by GetLevelUpratio. GetRareChar checks a result against a
 * threshold for one rare character. RareCharlist, IsFullOpen, GetRareCharIndex and GetUnlockIDs
 * share that one-entry list, and the class keeps no fields, so nothing persists between calls.
 */
package Stage;

import Data.RecordData;
import Data.SingleCharctorData;
import Data.SingleSkillData;

public class Stage_SpDeepSea
{

	/**
	 * nStageId packs the group as the hundreds and above and the stage as the last two digits. For
	 * example, 115 gives nTotalStage 1, nStage 15, nMapIndex 5 and nStageLevel 1, so it goes to
	 * CreateStage_2nd with ratio 1 + 0.65 + 0.5. nLoopIndex only decides whether a tenth stage
	 * gets its boss: with any nonzero loop, stage 120 falls through to CreateStage_3rd with map 0.
	 */
	public static SingleCharctorData GetNormalStage(int nStageId, int nLoopIndex)
	{
		SingleCharctorData data;

		int nTotalStage = nStageId/100;
		int nStage = nStageId%100;

		// Since nStage is nStageId mod 100, this equals nStage mod 10, so the boss check below is
		// the same as nMapIndex being 0.
		int nMapIndex = nStageId % 10;
		int nStageLevel = nStage / 10;

		// Every tenth stage opens with its boss
		if ((nStage) % 10 == 0 && nLoopIndex == 0) {
			data = CreateStage_Boss(nStageLevel, nTotalStage);
		} else {
			// Levels 0 and 3 to 9 all fall to the basic table, so stages 31 to 39 get the same
			// table and ratio as stages 1 to 9 of the same group.
			switch (nStageLevel) {
				case 1:
					data = CreateStage_2nd(nStageId, nTotalStage, nMapIndex);
					break; 
				case 2:
					data = CreateStage_3rd(nStageId, nTotalStage, nMapIndex);
					break;
				default: // Basic
					data = CreateStage_1st(nStageId, nTotalStage, nMapIndex);
					break;
			}
		}
	
		return data;
	}

	/**
	 * StageId / 10 drives both the threshold and the scaling. For StageId 130, nTotalStage is 13,
	 * the ratio is 1 + (13 / 10) * 0.1 = 1.1, and any nResult below 280 yields character 2213. The
	 * loop term is fixed at 0, so rare stats grow by only 0.1 per ten steps of nTotalStage.
	 */
	public static SingleCharctorData GetRareChar(int StageId, int nResult)
	{
		int nTotalStage = StageId / 10;

		double ratio_StatusUpAtEndStage = GetLevelUpratio(0, (nTotalStage / 10));
		SingleCharctorData data;
		// The threshold rises by 20 per step of nTotalStage; StageId 0 to 9 gives 20.
		if (nResult < (nTotalStage + 1) * 20) {
			data = new SingleCharctorData(
				2213,
				new int[] { (int)(1000 * ratio_StatusUpAtEndStage), (int)(1000 * ratio_StatusUpAtEndStage), (int)(35000 * ratio_StatusUpAtEndStage), (int)(1000 * ratio_StatusUpAtEndStage), (int)(20000 * ratio_StatusUpAtEndStage), (int)(1000 * ratio_StatusUpAtEndStage), (int)(1000 * ratio_StatusUpAtEndStage) },
				new SingleSkillData[] {
					new SingleSkillData(24, 5, new int[] { 4, 4, 4, 4, 4 }),
					new SingleSkillData(164, 5, new int[] { 27, 2, 2, 2, 50 }),
					new SingleSkillData(148, 5, new int[] { 20, 4, 4, 4, 4 }),
					new SingleSkillData(94, 5, new int[] { 2, 2, 2, 2, 2 }),
					new SingleSkillData()
				}, 0);
		} else {
			// A result at or above the threshold gets SingleCharctorData.CreateEmptyData instead
			// of the rare character.
			data = SingleCharctorData.CreateEmptyData();
		}

		return data;
	}

	/**
	 * Returns a new one-entry array on every call. Positions in it are what GetRareCharIndex
	 * reports and GetUnlockIDs reads back, so reordering it changes both.
	 */
	private static int[] RareCharlist() {
		return new int[] { 2213 };
	}
	/**
	 * Returns true only if rec reports a grade above 0 for every rare id; with the single entry,
	 * that is whether 2213 has a positive grade. An empty list would give true.
	 */
	public static boolean IsFullOpen(RecordData rec)
	{
		int[] rareIds = RareCharlist();

		for (int i = 0; i < rareIds.length; i++) {
			if (rec.GetCharGrade(rareIds[i]) <= 0) {
				return false;
			}
		}

		return true;
	}
	/**
	 * Linear search over RareCharlist, returning the first matching position.
	 */
	public static int GetRareCharIndex(int charId)
	{
		int[] rareIds = RareCharlist();

		for (int i = 0; i < rareIds.length; i++) {
			if (rareIds[i] == charId) {
				return i;
			}
		}
		// -1 means charId is not a rare character. GetUnlockIDs treats that value as "use the
		// stage table".
		return -1;
	}

	/**
	 * rareIndex must be -1 or a valid position from GetRareCharIndex; any other value throws
	 * ArrayIndexOutOfBoundsException at the lookup. With -1, the whole StageId is matched, not
	 * StageId mod 100, so only 30 yields 2303, the same id as the level-3 boss in
	 * CreateStage_Boss. Every other StageId returns -1.
	 */
	public static int GetUnlockIDs(int StageId, int rareIndex)
	{
		int ID = -1;

		if (rareIndex != -1) {
			ID = RareCharlist()[rareIndex];
		} else {
			switch (StageId) {
				case 30:
					ID = 2303;
					break;
			
			}
		}

		return ID;
	}
	/**
	 * The count depends only on StageId mod 100. 10 gives 1, 20 gives 2 and 30 gives 3. Other
	 * stages use their tens digit, so 5 gives 2, 15 and 25 give 3, and 45 keeps the default of 1.
	 * The group is ignored, so 215 also gives 3.
	 */
	public static int GetCharNos(int StageId)
	{
		int nStage = StageId % 100;

		int nCount = 1;
		int nStageLevel = nStage / 10;
		switch (nStage) {
			case 20:
				nCount = 2;
				break;
			case 30:
				nCount = 3;
				break;
			case 10:
				break;
			default:
				switch (nStageLevel) {
					case 0:
						nCount = 2;
						break;
					case 1:
						nCount = 3;
						break; 
					case 2:
						nCount = 3;
						break;
				}
				break;
		}
		return nCount;
	}

	/**
	 * Stats grow by 0.65 per loop step and 0.1 per map step, and every caller passes a group value
	 * as the loop term. For arguments (0, 5) the ratio is exactly 1.5.
	 */
	private static double GetLevelUpratio(int nLoopIndex, int nMapIndex)
	{
		return (1 + nLoopIndex * 0.65 + nMapIndex * 0.1);
	}

	/**
	 * Chooses the boss by nStageLevel: 2 gives 1203, 3 gives 2303, and every other level,
	 * including 0 and 1, gives 2200. The ratio has no map term, so a group-0 boss keeps its base
	 * stats unchanged.
	 */
	private static SingleCharctorData CreateStage_Boss(int nStageLevel, int nTotalStage)
	{
		SingleCharctorData data;
		double ratio = GetLevelUpratio(nTotalStage, 0);

		switch (nStageLevel) {
			case 2:
				// Each base value is multiplied by ratio and cast to int, which truncates toward
				// zero and drops any fraction.
				data = new SingleCharctorData(
					1203,
					new int[] { (int)(4000 * ratio), (int)(15000 * ratio), (int)(4000 * ratio), (int)(4000 * ratio), (int)(15000 * ratio), (int)(2000 * ratio), (int)(4000 * ratio) },
					new SingleSkillData[]
					{
						new SingleSkillData(23, 5, new int[]{8,8,8,8,8}),
						new SingleSkillData(54, 5, new int[]{8,8,8,8,8}),
						new SingleSkillData(35, 5, new int[]{22,18,18,18,18}),
						new SingleSkillData(99, 5, new int[]{22,18,22,18,22}),
						new SingleSkillData()
					},
					0
				);
				break;
			case 3:
				// This boss fills all five skill slots, while the other two bosses leave the last
				// slot as a default SingleSkillData.
				data = new SingleCharctorData(
					2303,
					new int[] { (int)(4000 * ratio), (int)(60000 * ratio), (int)(4000 * ratio), (int)(4000 * ratio), (int)(4000 * ratio), (int)(20000 * ratio), (int)(4000 * ratio) },
					new SingleSkillData[]
					{
						new SingleSkillData(25, 5, new int[] { 8, 8, 8, 8, 8 }),
						new SingleSkillData(8, 5, new int[] { 39, 8, 8, 8, 50 }),
						new SingleSkillData(60, 5, new int[] { 20, 18, 18, 18, 18 }),
						new SingleSkillData(91, 5, new int[] { 39, 18, 18, 18, 18 }),
						new SingleSkillData(172, 5, new int[] { 12, 12, 12, 12, 12 }),
					},
					0
				);
				break;
			default:
				data = new SingleCharctorData(
					2200,
					new int[] { (int)(2000 * ratio), (int)(10000 * ratio), (int)(2000 * ratio), (int)(4000 * ratio), (int)(2000 * ratio), (int)(2000 * ratio), (int)(3000 * ratio) },
					new SingleSkillData[]
					{
						new SingleSkillData(10, 5, new int[] { 8, 8, 8, 8, 8 }),
						new SingleSkillData(2, 5, new int[] { 8, 8, 8, 8, 8 }),
						new SingleSkillData(166, 5, new int[] { 18, 18, 18, 18, 50 }),
						new SingleSkillData(104, 5, new int[] { 7, 18, 18, 18, 50 }),
						new SingleSkillData(),
					},
					0
				);
				break;
		}
		return data;
	}

	/**
	 * Used for stages whose tens digit is 2, except stage 20 on loop 0. Character 2206 also
	 * appears in CreateStage_2nd, but with a different stat table and different skills.
	 */
	private static SingleCharctorData CreateStage_3rd(int nStageId, int nTotalStage, int nMapIndex)
	{
		SingleCharctorData data;
		// rndNum spans 0 to 99, so pick is 0 for 34 of those values and 1 or 2 for 33 each, which
		// makes the default branch slightly more likely.
		int rndNum = (int)(Math.random() * 100);
		int pick = rndNum % 3;

		double ratio = GetLevelUpratio(nTotalStage, nMapIndex);
		switch (pick) {
			case 1:
				data = new SingleCharctorData(
					2209,
					new int[] { (int)(1500 * ratio), (int)(14000 * ratio), (int)(14000 * ratio), (int)(14000 * ratio), (int)(1500 * ratio), (int)(1500 * ratio), (int)(1500 * ratio) },
					new SingleSkillData[]
					{
						new SingleSkillData(25, 5, new int[] { 8, 8, 8, 8, 8 }),
						new SingleSkillData(2, 5, new int[] { 8, 8, 8, 8, 8 }),
						new SingleSkillData(67, 5, new int[] { 39, 18, 18, 18, 50 }),
						new SingleSkillData(139, 5, new int[] { 39, 18, 18, 18, 50 }),
						new SingleSkillData(128, 5,  new int[] {56,55,8,8,50} )
					},
					0
				);
				break;
			case 2:  
				data = new SingleCharctorData(
					2206,
					new int[] { (int)(2000 * ratio), (int)(20000 * ratio), (int)(2000 * ratio), (int)(2000 * ratio), (int)(2000 * ratio), (int)(2000 * ratio), (int)(18000 * ratio) },
					new SingleSkillData[]
					{
						new SingleSkillData(21, 5, new int[] { 8, 8, 8, 8, 8 }),
						new SingleSkillData(2, 5, new int[] { 8, 8, 8, 8, 8 }),
						new SingleSkillData(106, 5, new int[] { 45, 18, 18, 18, 50 }),
						new SingleSkillData(166, 5, new int[] { 18, 18, 18, 18, 50 }),
						new SingleSkillData(172, 5, new int[] { 18, 18, 8, 8, 8 })
					},
					0
				);
				break;
			default:
				data = new SingleCharctorData(
					1300,
					new int[] { (int)(1000 * ratio), (int)(36000 * ratio), (int)(4000 * ratio), (int)(4000 * ratio), (int)(1000 * ratio), (int)(1000 * ratio), (int)(1000 * ratio) },
					new SingleSkillData[]
					{
						new SingleSkillData(25, 5, new int[] { 8, 8, 8, 8, 8 }),
						new SingleSkillData(2, 5, new int[] { 8, 8, 8, 8, 8 }),
						new SingleSkillData(67, 5, new int[] { 39, 18, 18, 18, 50 }),
						new SingleSkillData(139, 5, new int[] { 39, 18, 18, 18, 50 }),
						new SingleSkillData(123, 5, new int[] { 8, 8, 8, 8, 50 }),

					},
					0
				);
				break;
		}
		return data;
	}
	/**
	 * Used for stages whose tens digit is 1, except stage 10 on loop 0. With group 1 and map 5,
	 * each of the seven base values is scaled by 2.15.
	 */
	private static SingleCharctorData CreateStage_2nd(int nStageId, int nTotalStage, int nMapIndex)
	{
		SingleCharctorData data;
		// Same 34/33/33 split between branches as in CreateStage_3rd.
		int rndNum = (int)(Math.random() * 100);
		int pick = rndNum % 3;
		double ratio = GetLevelUpratio(nTotalStage, nMapIndex);
		switch (pick) {
			case 1:
				data = new SingleCharctorData(
					1210,
					new int[] { (int)(100 * ratio), (int)(13500 * ratio), (int)(5000 * ratio), (int)(5000 * ratio), (int)(400 * ratio), (int)(100 * ratio), (int)(1000 * ratio) },
					new SingleSkillData[]
					{
						new SingleSkillData(25, 5, new int[] { 8, 8, 8, 8, 8 }),
						new SingleSkillData(50, 5, new int[] { 25, 8, 8, 8,25 }),
						new SingleSkillData(66, 5, new int[] { 18, 18, 18, 18, 18 }),
						new SingleSkillData(137, 5, new int[] { 18,18,18,18, 50 }),
						new SingleSkillData()
					},
					0
					);
				break;
			case 2:
				data = new SingleCharctorData(
					3200,
					new int[] { (int)(100 * ratio), (int)(11000 * ratio), (int)(400 * ratio), (int)(400 * ratio), (int)(400 * ratio), (int)(100 * ratio), (int)(13000 * ratio) },
					new SingleSkillData[]
					{
						new SingleSkillData(21, 5, new int[] { 8, 8, 8, 8, 8 }),
						new SingleSkillData(50, 5, new int[] { 25, 8, 8, 8, 25 }),
						new SingleSkillData(70, 5,new int[] { 25, 18, 18, 18, 25}),
						new SingleSkillData(110, 5,new int[] { 18, 18, 18, 18,18}),
						new SingleSkillData()
					},
					0
				);
				break;
			default:
				data = new SingleCharctorData(
					2206,
					new int[] { (int)(100 * ratio), (int)(20000 * ratio), (int)(100 * ratio), (int)(100 * ratio), (int)(100 * ratio), (int)(100 * ratio), (int)(4500 * ratio) },
					new SingleSkillData[]
					{
						new SingleSkillData(25, 5, new int[] { 8, 8, 8, 8, 8 }),
						new SingleSkillData(2, 5, new int[] { 8, 8, 8, 8, 8 }),
						new SingleSkillData(45, 5, new int[] { 18, 18, 18, 18, 18 }),
						new SingleSkillData(110, 5, new int[] { 18, 18, 22, 18, 18 }),
						new SingleSkillData()
					},
					0
				);
				break;
		}
		return data;
	}

	/**
	 * Serves stage levels 0 and 3 and above. For nStageId 5 (group 0, map 5) the ratio is 1.5, so
	 * 2105's second value becomes 13500 and 1101's fifth becomes 7800.
	 */
	private static SingleCharctorData CreateStage_1st(int nStageId, int nTotalStage, int nMapIndex)
	{
		SingleCharctorData data;
		int rndNum = (int)(Math.random() * 100);
		// Same 34/33/33 split, so 2113 in the default branch is picked slightly more often than
		// the other two.
		int pick = rndNum % 3;

		double ratio = GetLevelUpratio(nTotalStage, nMapIndex);

		switch (pick) {
			case 1:
				data = new SingleCharctorData(
					2105,
					new int[] { (int)(200*ratio), (int)(9000 * ratio), (int)(200 * ratio), (int)(200 * ratio), (int)(200 * ratio), (int)(2000 * ratio), (int)(200 * ratio) },
					new SingleSkillData[]
					{
						new SingleSkillData(25, 5, new int[] { 8, 8, 8, 8, 8 }),
						new SingleSkillData(2, 5, new int[] { 8, 8, 8, 8, 8 }),
						new SingleSkillData(45, 5, new int[] { 18, 18, 18, 18, 18 }),
						new SingleSkillData(91, 5, new int[] { 39, 18, 18, 18, 18 }),
						new SingleSkillData()
					},
					0
					);
				break;
			case 2:    
				data = new SingleCharctorData(
					1101,
					new int[] { (int)(200 * ratio), (int)(6000 * ratio), (int)(200 * ratio), (int)(200 * ratio), (int)(5200 * ratio), (int)(200 * ratio), (int)(200 * ratio) },
					new SingleSkillData[]
					{
						new SingleSkillData(54, 5, new int[]{8,8,8,8,8}),
						new SingleSkillData(35, 5, new int[]{22,8,8,8,8}),
						new SingleSkillData(108, 5, new int[]{41,18,18,18,50}),
						new SingleSkillData(99, 5, new int[]{22,18,22,18,22}),
						new SingleSkillData()
					},
					0
				);
				break;
			default:
				data = new SingleCharctorData(
					2113,
					new int[] { (int)(20 * ratio), (int)(6000 * ratio), (int)(1000 * ratio), (int)(1000 * ratio), (int)(1000 * ratio), (int)(2000 * ratio), (int)(1000 * ratio) },
					new SingleSkillData[]
					{
						new SingleSkillData(25, 5, new int[] { 8, 8, 8, 8, 8 }),
						new SingleSkillData(8, 5, new int[] { 39, 8, 8, 8, 50 }),
						new SingleSkillData(45, 5, new int[] { 18, 18, 18, 18, 18 }),
						new SingleSkillData(91, 5, new int[] { 39, 18, 18, 18, 18 }),
						new SingleSkillData()
					},
					0
				);
				break;
		}
		return data;
	}
}
