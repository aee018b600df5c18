/*
 * Maps a stage ID to character data. GetNormalStage returns a fixed boss build or one of several
 * regular builds, and GetRareChar returns one of four rare builds. Every build multiplies its base
 * stats by a digit-driven ratio and has four filled skill slots plus a trailing empty one. The
 * rare ID list fixes the index order shared by GetRareChar, IsFullOpen, GetRareCharIndex and
 * GetUnlockIDs. Calls keep no state.
 */
package Stage;

import Data.RecordData;
import Data.SingleCharctorData;
import Data.SingleSkillData;

public class Stage_Secret_Hard_1 {
	/**
	 * stageID 140 has level 1, stg 40 and section 0, so with num 0 it yields the boss. Stage 141,
	 * or any num other than 0, yields a regular build.
	 */
	public static SingleCharctorData GetNormalStage(int stageID, int num) {
		int level = stageID / 100;
		int stg = stageID % 100;
		int section = stageID % 10;
		int stgLevel = stg / 10;
		if (stg % 10 == 0 && num == 0)
			return CreateStage_Boss(stgLevel, level);
		return CreateStage_1st(stageID, level, section);
	}

	/**
	 * Only rnd below 500 produces a build, and any other roll returns CreateEmptyData(). The ratio
	 * uses level 0 and stageID / 100 as the section, so stageID 740 gives 1.7, and a base of 40000
	 * becomes about 68000.
	 */
	public static SingleCharctorData GetRareChar(int stageID, int rnd) {
		double rat_l = GetLevelUpratio(0, stageID / 10 / 10);
		if (rnd < 500) {
			// Each of the four remainders covers 25 of the values 0 to 99. Remainder 0 takes the
			// default case, ID 1215, which is first in RareCharlist.
			int rnum = (int) (Math.random() * 100) % 4;
			switch (rnum) {
			case 1:
				return new SingleCharctorData(1216, new int[] { (int) (1000 * rat_l), (int) (1000 * rat_l),(int) (40000 * rat_l), (int) (30000 * rat_l),(int) (1000 * rat_l), (int) (1000 * rat_l), (int) (1000 * rat_l) },
						new SingleSkillData[] { new SingleSkillData(15, 5, new int[] { 3, 3, 3, 3, 3 }),new SingleSkillData(55, 5, new int[] { 2, 2, 2, 2, 50 }),
								new SingleSkillData(97, 5, new int[] { 46, 3, 3,50,3 }),new SingleSkillData(191, 5, new int[] { 46, 2, 2,50,2 }),new SingleSkillData()}, 0);
			case 2:
				return new SingleCharctorData(2216, new int[] { (int) (68000 * rat_l), (int) (1000 * rat_l), (int) (1000 * rat_l),
						(int) (1000 * rat_l), (int) (1000 * rat_l), (int) (1000 * rat_l), (int) (1000 * rat_l) }, new SingleSkillData[] {
								new SingleSkillData(13, 5, new int[] { 0, 0, 0, 0, 0 }),new SingleSkillData(1, 5, new int[] { 0, 0, 0, 0, 0 }),
								new SingleSkillData(63, 5, new int[] { 0, 0, 0,50, 0 }),new SingleSkillData(193, 5, new int[] { 62,0, 0,50, 0 }),new SingleSkillData() }, 0);
			case 3:
				return new SingleCharctorData(215, new int[] { (int) (2000* rat_l), (int) (2000 * rat_l), (int) (2000 * rat_l), (int) (2000 * rat_l), (int) (2000 * rat_l), (int) (63000 * rat_l), (int) (2000 * rat_l) }, new SingleSkillData[] {
								new SingleSkillData(187, 5, new int[] { 35, 5, 5, 5, 5 }),new SingleSkillData(164, 5, new int[] { 27, 5, 5, 5 ,50}),
							new SingleSkillData(97, 5, new int[] { 46, 5, 5, 50, 5 }),new SingleSkillData(188, 5, new int[] { 35, 5, 5,50, 5 }),new SingleSkillData() }, 0);
			default:
				return new SingleCharctorData(1215,new int[] { (int) (30000 * rat_l), (int) (1000 * rat_l), (int) (2000 * rat_l),
						(int) (20000 * rat_l), (int) (1000 * rat_l), (int) (20000 * rat_l), (int) (1000 * rat_l) },
								 new SingleSkillData[] {
								new SingleSkillData(13, 5, new int[] { 0, 0, 0, 5, 5 }),new SingleSkillData(1, 5, new int[] {0,0,0,0, 0 }),
						new SingleSkillData(97, 5, new int[] { 46, 5, 5, 50,5 }),new SingleSkillData(190, 5, new int[] { 62, 0, 5,50,0 }),new SingleSkillData()}, 0);
			}

		}
		return SingleCharctorData.CreateEmptyData();
	}

	/**
	 * Order matters here. Position i is the build that rnum i produces in GetRareChar, and
	 * GetUnlockIDs reads IDs back by position.
	 */
	private static int[] RareCharlist() {
		return new int[] { 1215, 1216, 2216, 215 };
	}

	/**
	 * Checks each rare ID's grade in rec and stops with false at the first grade of 0 or below.
	 * The result is true only once all four have a positive grade.
	 */
	public static boolean IsFullOpen(RecordData rec) {
		int[] list = RareCharlist();
		for (int i = 0; i < list.length; i++)
			if (rec.GetCharGrade(list[i]) <= 0)
				return false;
		return true;
	}

	/**
	 * Returns the position in RareCharlist, or -1 when charID is not one of these rare IDs.
	 */
	public static int GetRareCharIndex(int charID) {
		int[] rareids = RareCharlist();
		for (int i = 0; i < rareids.length; i++)
			if (rareids[i] == charID)
				return i;
		return -1;
	}

	/**
	 * An input of -1 returns -1, and indexes 0 to 3 give the listed ID. Any other value throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static int GetUnlockIDs(int floor, int rareIndex) {
		if (rareIndex == -1)
			return -1;
		else
			return RareCharlist()[rareIndex];
	}

	/**
	 * Works on floor modulo 100. Exactly 10, 20 or 30 give 1, 2 or 3, and other values go by the
	 * tens digit: 7 gives 2, 25 gives 3, and 50 or 99 keep the default 1.
	 */
	public static int GetCharNos(int floor) {
		int val = 1;
		floor %= 100;
		int no=floor/10;
		if (floor == 10) {
			val = 1;
		} else if (floor == 20) {
			val = 2;
		} else if (floor == 30) {
			val = 3;
		} else {
			switch (no) {
			case 0:
				val = 2;
				break;
			case 1:
				val = 3;
				break;
			case 2:
				val = 3;
				break;
			}
		}
		return val;
	}

	/**
	 * The ratio is linear in both inputs. Level 2 with section 5 gives 1 + 1.3 + 0.5 = 2.8.
	 */
	private static double GetLevelUpratio(int level, int section) {
		return 1 + 0.65 * level + 0.10 * section;
	}

	/**
	 * Only level feeds the ratio, with section fixed at 0. Stage 140's boss therefore uses 1.65,
	 * and each base stat is multiplied by it and then truncated by the int cast.
	 */
	private static SingleCharctorData CreateStage_Boss(int stgLevel, int level) {
		double rat_l = GetLevelUpratio(level, 0);
		return new SingleCharctorData(207, new int[] { (int)  (3000* rat_l), (int) (3000 * rat_l), (int) (3000 * rat_l), (int) (3000 * rat_l), (int) (9000 * rat_l), (int) (9000 * rat_l), (int) (3000 * rat_l) }, 
				new SingleSkillData[] {
						  new SingleSkillData(11, 5, new int[] { 5, 5, 5, 5, 5 }),new SingleSkillData(5, 5, new int[] { 4, 4, 4,4, 4 }),
				new SingleSkillData(58, 3, new int[] { 7, 4, 5, 4,4 }),new SingleSkillData(95, 3, new int[] { 34, 4, 5, 3,4 }),new SingleSkillData()}, 0);
	}

	/**
	 * Both level and section scale these builds, so a higher units digit within a stage gives
	 * higher stats. The remainder by 3 is 0 for 34 of the 100 values, and 0 selects the default
	 * build, ID 1201.
	 */
	private static SingleCharctorData CreateStage_1st(int stageID, int level, int section) {
		int rndNum = (int) (Math.random() * 100);
		int val = rndNum % 3;
		double rat_l = GetLevelUpratio(level, section);
		switch (val) {
		case 1:
			return new SingleCharctorData(208, new int[] { (int) (1000 * rat_l), (int) (7500 * rat_l), (int) (7500 * rat_l), (int) (1000 * rat_l), (int) (1000 * rat_l), (int) (1000 * rat_l), (int) (1000 * rat_l) },
					new SingleSkillData[] { new SingleSkillData(25, 5, new int[] { 1, 1, 1, 1, 50 }), new SingleSkillData(3, 3, new int[] { 46, 2, 2, 4,5 }),
						new SingleSkillData(97, 3, new int[] { 46, 2, 50, 4,4 }), new SingleSkillData(132, 3, new int[] { 1, 1, 2, 3,4 }), new SingleSkillData() }, 0);
		case 2:
			return new SingleCharctorData(2207, new int[] { (int) (7500 * rat_l), (int) (200 * rat_l), (int) (7500 * rat_l), (int) (3400 * rat_l), (int) (200 * rat_l), (int) (200 * rat_l), (int) (1000 * rat_l) },
					new SingleSkillData[] { new SingleSkillData(26, 5, new int[] { 0, 0, 0, 0, 0 }), new SingleSkillData(55, 5, new int[] { 2, 2, 2 ,2,50}),
							new SingleSkillData(106, 3, new int[] { 45, 2, 50, 4,4 }), new SingleSkillData(111, 3, new int[] { 2, 2, 2, 3,4 }), new SingleSkillData() }, 0);
		case 3:
			return new SingleCharctorData(3206, new int[] { (int) (9000 * rat_l), (int) (200 * rat_l), (int) (200 * rat_l), (int) (200 * rat_l), (int) (200 * rat_l), (int) (200 * rat_l), (int) (10000 * rat_l) },
					new SingleSkillData[] { new SingleSkillData(22, 5, new int[] { 0, 0, 6, 6, 6 }), new SingleSkillData(1, 5, new int[] { 0, 0, 0, 6,6 }),
							new SingleSkillData(83, 3, new int[] { 0, 0, 6, 4, 4 }), new SingleSkillData(141, 3, new int[] { 20, 0, 6, 3,4 }),new SingleSkillData() }, 0);
		default:
			return new SingleCharctorData(1201, new int[] { (int) (1000 * rat_l), (int) (1000 * rat_l), (int) (3000 * rat_l), (int) (3000* rat_l), (int) (3000 * rat_l), (int) (9000 * rat_l), (int) (0 * rat_l) },
					new SingleSkillData[] { new SingleSkillData(20, 5, new int[] { 5, 5, 5, 5,50 }), new SingleSkillData(39, 3, new int[] { 46, 5,5, 4, 5 }),
							new SingleSkillData(150, 3, new int[] { 59, 5,5, 4, 4 }),new SingleSkillData(102, 3, new int[] { 5, 5, 50, 3, 4 }),new SingleSkillData() }, 0);
		}

	}

}
