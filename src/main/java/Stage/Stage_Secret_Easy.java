/*
 * Turns a numeric stage ID into character data whose stats are base numbers times a ratio that
 * grows with the ID's digits. GetNormalStage splits the ID and returns either the boss build or a
 * random regular build, while GetRareChar may return one of four rare builds. The order of
 * RareCharlist links GetRareChar, IsFullOpen, GetRareCharIndex and GetUnlockIDs. Nothing is stored
 * between calls, and each call builds a new result.
 */
package Stage;

import Data.RecordData;
import Data.SingleCharctorData;
import Data.SingleSkillData;

public class Stage_Secret_Easy {
	/**
	 * For 320, level is 3, stg is 20, section is 0 and stgLevel is 2. The boss comes back only
	 * when the ID ends in 0 and num is 0; every other case gets a regular build.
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
	 * A roll of 500 or more yields empty data. The ratio uses level 0 and stageID / 100 as the
	 * section, so 312 gives 1 + 0.10 * 3 = 1.3.
	 */
	public static SingleCharctorData GetRareChar(int stageID, int rnd) {
		double rat_l = GetLevelUpratio(0, stageID / 10 / 10);
		if (rnd < 500) {
			// The value runs from 0 to 99, so each remainder by 4 covers 25 values and the four
			// builds are equally likely. A remainder of 0 takes the default case.
			int rnum = (int) (Math.random() * 100) % 4;
			switch (rnum) {
			case 1:
				return new SingleCharctorData(1010, new int[] { (int) (100 * rat_l), (int) (1700 * rat_l), (int) (100 * rat_l),
						(int) (800 * rat_l), (int) (600 * rat_l), (int) (100 * rat_l), (int) (100 * rat_l) },
						new SingleSkillData[] { new SingleSkillData(185, 5, new int[] { 1, 3, 3, 3, 1 }),
								new SingleSkillData(2, 3, new int[] { 1, 1, 1, 4, 5 }), new SingleSkillData(),
								new SingleSkillData(), new SingleSkillData() }, 0);
			case 2:
				return new SingleCharctorData(2010, new int[] { (int) (100 * rat_l), (int) (100 * rat_l),
						(int) (2000 * rat_l), (int) (100 * rat_l), (int) (100 * rat_l), (int) (100 * rat_l),
						(int) (1100 * rat_l) }, new SingleSkillData[] {
								new SingleSkillData(186, 5, new int[] { 6, 6, 6, 2, 2 }),
								new SingleSkillData(3, 3, new int[] { 2, 2, 2, 4, 5 }), new SingleSkillData(),
								new SingleSkillData(), new SingleSkillData() }, 0);
			case 3:
				return new SingleCharctorData(3010, new int[] { (int) (100 * rat_l), (int) (100 * rat_l),
						(int) (100 * rat_l), (int) (100 * rat_l), (int) (100 * rat_l), (int) (100 * rat_l),
						(int) (3000 * rat_l) }, new SingleSkillData[] {
								new SingleSkillData(187, 5, new int[] { 35, 6, 6, 6, 6 }),
								new SingleSkillData(7, 3, new int[] { 6, 6, 6, 4, 5 }), new SingleSkillData(),
								new SingleSkillData(), new SingleSkillData() }, 0);
			default:
				return new SingleCharctorData(10, new int[] { (int) (300 * rat_l), (int) (1700 * rat_l),
						(int) (300 * rat_l), (int) (300 * rat_l), (int) (300 * rat_l), (int) (300 * rat_l),
						(int) (300 * rat_l) }, new SingleSkillData[] {
								new SingleSkillData(184, 5, new int[] { 22, 22, 22, 1, 1 }),
								new SingleSkillData(2, 2, new int[] { 1, 1, 3, 4, 5 }), new SingleSkillData(),
								new SingleSkillData(), new SingleSkillData() }, 0);
			}

		}
		return SingleCharctorData.CreateEmptyData();
	}

	/**
	 * Builds a fresh array on each call. Index i holds the ID that rnum i produces in GetRareChar,
	 * with index 0 matching the default case.
	 */
	private static int[] RareCharlist() {
		return new int[] { 10, 1010, 2010, 3010 };
	}

	/**
	 * Returns true only when rec.GetCharGrade is above 0 for every rare ID. The first grade of 0
	 * or less returns false.
	 */
	public static boolean IsFullOpen(RecordData rec) {
		int[] list = RareCharlist();
		for (int i = 0; i < list.length; i++)
			if (rec.GetCharGrade(list[i]) <= 0)
				return false;
		return true;
	}

	public static int GetRareCharIndex(int charID) {
		int[] rareids = RareCharlist();
		for (int i = 0; i < rareids.length; i++)
			if (rareids[i] == charID)
				return i;
		return -1;
	}

	/**
	 * Reverses GetRareCharIndex. An input of -1 passes through, and any other index outside 0 to 3
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public static int GetUnlockIDs(int floor, int rareIndex) {
		if (rareIndex == -1)
			return -1;
		else
			return RareCharlist()[rareIndex];
	}

	/**
	 * Only the last two digits count. Exactly 10, 20 and 30 give 1, 2 and 3. Otherwise a tens
	 * digit of 0 gives 2, 1 or 2 gives 3, and 3 or more keeps 1, so 15 gives 3 and 45 gives 1.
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

	private static double GetLevelUpratio(int level, int section) {
		return 1 + 0.65 * level + 0.10 * section;
	}

	/**
	 * The ratio depends on level alone, so 310 and 320 share the same stats at a ratio of 2.95.
	 */
	private static SingleCharctorData CreateStage_Boss(int stgLevel, int level) {
		double rat_l = GetLevelUpratio(level, 0);
		return new SingleCharctorData(1006, new int[] { (int) (100 * rat_l), (int) (200 * rat_l), (int) (100 * rat_l),
				(int) (100 * rat_l), (int) (100 * rat_l), (int) (100 * rat_l), (int) (100 * rat_l) },
				new SingleSkillData[] { new SingleSkillData(25, 2, new int[] { 1, 1, 3, 4, 50 }),
						new SingleSkillData(2, 2, new int[] { 1, 1, 3, 4, 5 }), new SingleSkillData(),
						new SingleSkillData(), new SingleSkillData() }, 0);
	}

	/**
	 * Taking 0 to 99 modulo 3 gives 0 for 34 values and 1 or 2 for 33 each, and 0 takes the
	 * default build. For ID 312 the ratio is 1 + 1.95 + 0.2 = 3.15.
	 */
	private static SingleCharctorData CreateStage_1st(int stageID, int level, int section) {
		int rndNum = (int) (Math.random() * 100);
		int val = rndNum % 3;
		double rat_l = GetLevelUpratio(level, section);
		switch (val) {
		case 1:
			return new SingleCharctorData(1009, new int[] { (int) (10 * rat_l), (int) (10 * rat_l), (int) (30 * rat_l),
					(int) (30 * rat_l), (int) (10 * rat_l), (int) (10 * rat_l), (int) (15 * rat_l) },
					new SingleSkillData[] { new SingleSkillData(75, 1, new int[] { 2, 2, 3, 4, 50 }),
							new SingleSkillData(55, 1, new int[] { 3, 2, 3, 4, 5 }), new SingleSkillData(),
							new SingleSkillData(), new SingleSkillData() }, 0);
		case 2:
			return new SingleCharctorData(2002, new int[] { (int) (5 * rat_l), (int) (5 * rat_l), (int) (35 * rat_l),
					(int) (35 * rat_l), (int) (5 * rat_l), (int) (5 * rat_l), (int) (15 * rat_l) },
					new SingleSkillData[] { new SingleSkillData(24, 1, new int[] { 2, 2, 3, 4, 50 }),
							new SingleSkillData(55, 1, new int[] { 3, 2, 3, 4, 5 }), new SingleSkillData(),
							new SingleSkillData(), new SingleSkillData() }, 0);
		case 3:
			return new SingleCharctorData(3007, new int[] { (int) (5 * rat_l), (int) (5 * rat_l), (int) (40 * rat_l),
					(int) (35 * rat_l), (int) (5 * rat_l), (int) (15 * rat_l), (int) (2 * rat_l) },
					new SingleSkillData[] { new SingleSkillData(24, 1, new int[] { 2, 2, 3, 4, 50 }),
							new SingleSkillData(3, 1, new int[] { 2, 2, 3, 4, 5 }), new SingleSkillData(),
							new SingleSkillData(), new SingleSkillData() }, 0);
		default:
			return new SingleCharctorData(1, new int[] { (int) (15 * rat_l), (int) (15 * rat_l), (int) (15 * rat_l),
					(int) (15 * rat_l), (int) (15 * rat_l), (int) (15 * rat_l), (int) (15 * rat_l) },
					new SingleSkillData[] { new SingleSkillData(0, 1, new int[] { 4, 2, 3, 4, 50 }),
							new SingleSkillData(5, 1, new int[] { 4, 2, 3, 4, 5 }), new SingleSkillData(),
							new SingleSkillData(), new SingleSkillData() }, 0);
		}

	}

}
