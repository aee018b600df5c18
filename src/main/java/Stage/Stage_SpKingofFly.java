/*
 * Builds enemy character data for this stage mode from a packed area number: the hundreds and
 * above give the cycle count, the last two digits give the stage, their tens digit the mode and
 * their units digit the start layer. GetNormalStage sends stages ending in 0 at slot n 0 to a
 * mode-specific boss and every other case to one of three random normal enemies for the mode. All
 * stat values are fixed bases multiplied by GetLevelUpratio. The class also handles a roll-gated
 * rare character drop, the rare list used for unlock and index lookups, and how many enemies fight
 * per stage.
 */
package Stage;

import Data.RecordData;
import Data.SingleCharctorData;
import Data.SingleSkillData;

public class Stage_SpKingofFly {

	/**
	 * Example: area 1234 gives eps 12, stage 34, start 4 and mode 3. Because start is taken from
	 * area % 10, it always equals stage % 10. Area 120 with n 0 gives stage 20, so it passes the
	 * boss test and builds the mode 2 boss.
	 */
	public static SingleCharctorData GetNormalStage(int area, int n) {
		int eps = area / 100;
		int stage = area % 100;
		int start = area % 10;
		int mode = stage / 10;
		SingleCharctorData data = null;
		// BOSS=======
		if (stage % 10 == 0 && n == 0)
			data = CreateStage_Boss(mode,  eps);
		else
			switch (mode) {
			// The default branch covers mode 0 and any mode above 2, so stage 35 (mode 3) also
			// gets the first enemy set. A boss stage at slot n other than 0 also lands in this
			// switch: stage 20 at n 1 gives mode 2 and builds a CreateStage_3rd enemy.
			default:
				data = CreateStage_1st(area, eps, start);
				break;
			case 1:
				data = CreateStage_2nd(area, eps, start);
				break;
			case 2:
				data = CreateStage_3rd(area, eps, start);
				break;
			}
		return data;

	};

	/***
	 * 稀有角色掉落
	 * 
	 * @param eps
	 * @param rnd
	 * @return
	 */
	public static SingleCharctorData GetRareChar(int eps, int rnd) {
		// The boss-style scaling here uses stage / 10 as the start layer with cycle 0. Example:
		// eps 25 gives stage 2, up = 1.0 and lmt 60, so the drop happens only when rnd is below
		// 60; each further ten of eps raises the threshold by 20.
		int stage = eps / 10;
		double up = GetLevelUpratio(0, stage / 10);
		int y1 = (int) (100000 * up);
		int y2 = (int) (50000 * up);
		int y3 = (int) (50000 * up);
		// Multiplying 0 by the ratio keeps z at 0 for every cycle.
		int z = (int) (0 * up);
		int lmt = (stage + 1) * 20;
		// When the roll fails, the empty placeholder from CreateEmptyData is returned rather than
		// null.
		SingleCharctorData data = SingleCharctorData.CreateEmptyData();
		if (rnd < lmt)
			data = new SingleCharctorData(3214, new int[] { y1, z, y1, y2, z,
					z, y3 }, new SingleSkillData[] {
					new SingleSkillData(14, 5, new int[] { 33, 33, 33, 33, 50 }),
					new SingleSkillData(55, 5, new int[] { 33, 33, 33, 33, 50 }),
					new SingleSkillData(71, 5, new int[] { 33, 33, 33, 33, 50 }),
					new SingleSkillData(182, 5,
							new int[] { 59, 33, 33, 33, 50 }),
					new SingleSkillData(181, 5,
							new int[] { 21, 35, 33, 33, 50 }) }, 0);
		return data;

	}

	/**
	 * Holds the one rare id, 3214, which is the same character GetRareChar creates.
	 */
	private static int[] RareCharlist() {
		return new int[] { 3214 };
	}

	/**
	 * Returns true only when every listed rare character has a grade above 0 in the record; a
	 * non-positive grade for any entry stops the scan early.
	 */
	public static boolean IsFullOpen(RecordData rec) {
		int[] list = RareCharlist();
		for (int i = 0; i < list.length; i++)
			if (rec.GetCharGrade(list[i]) <= 0)
				return false;
		return true;
	}

	/***
	 * 取得稀有角色在清單中的索引，找不到時回傳 -1
	 * 
	 * @param charid
	 * @return
	 */
	public static int GetRareCharIndex(int charid) {
		// The returned position is the index that GetUnlockIDs expects, so the two stay consistent
		// only while both read RareCharlist.
		int[] charids = RareCharlist();
		for (int i = 0; i < charids.length; i++)
			if (charids[i] == charid)
				return i;
		return -1;
	}

	/***
	 * 取得解鎖角色編號
	 * 
	 * @param area
	 * @param index
	 * @return
	 */
	public static int GetUnlockIDs(int area, int index) {
		// A non-negative index is looked up in the rare list directly, and an index past its end
		// throws ArrayIndexOutOfBoundsException. With index -1 only area 30 maps to 3305, which is
		// the mode 3 boss built at stage 30; every other area returns -1.
		int charid = -1;
		if (index != -1) {
			int[] ids = RareCharlist();
			charid = ids[index];
		} else
			switch (area) {
			case 30:
				charid = 3305;
				break;
			}
		return charid;
	}

	/***
	 * 取得戰鬥角色數量
	 * 
	 * @param area
	 * @return
	 */
	public static int GetCharNos(int area) {
		// Boss stages 10, 20 and 30 get 1, 2 and 3 fighters. Other stages use the mode: mode 0
		// gives 2, modes 1 and 2 give 3, and mode 3 or higher (stages 31 to 99) keeps the initial
		// 1. Example: area 215 has stage 15 and mode 1, so it gets 3.
		int cnt = 1;
		int stage = area % 100;
		int mode = stage / 10;
		if (stage == 10)
			cnt = 1;
		else if (stage == 20)
			cnt = 2;
		else if (stage == 30)
			cnt = 3;
		else
			switch (mode) {
			case 0:
				cnt = 2;
				break;
			case 1:
				cnt = 3;
				break;
			case 2:
				cnt = 3;
				break;
			}
		return cnt;
	}

	/***
	 * 算出增益比例
	 * 
	 * @param eps
	 *            地圖刷圖循環次數
	 * @param start
	 *            該地圖起始層數
	 * @return
	 */
	private static double GetLevelUpratio(int eps, int start) {

		// Example: eps 2 and start 3 give 1 + 1.3 + 0.3 = 2.6. Callers cast the scaled stats to
		// int, which truncates, so 20000 * 2.6 becomes 52000.
		return 1 + eps * 0.65 + start * 0.1;
	}

	private static SingleCharctorData CreateStage_Boss(int mode,  int eps) {
		SingleCharctorData data = null;
		// Bosses pass start 0, so only the cycle count raises their stats.
		double up = GetLevelUpratio(eps,  0);
		int x2 = (int) (20000 * up);
		int x1 = (int) (100000 * up);
		int x3 = (int) (200000 * up);
		int z = (int) (0 * up);
		// Mode 1 and any mode other than 2 or 3 produce the 3204 boss. Since the caller reaches
		// here only for stages ending in 0, modes 1, 2 and 3 correspond to stages 10, 20 and 30.
		switch (mode) {

		default:

			data = new SingleCharctorData(
					3204,
					new int[] { x2, x2, x2, x2, z, z, x2 },
					new SingleSkillData[] {
							new SingleSkillData(10, 5, new int[] { 33, 33, 33,
									33, 33 }),
							new SingleSkillData(50, 5, new int[] { 25, 33, 33,
									33, 25 }),
							new SingleSkillData(97, 5, new int[] { 46, 33, 50,
									33, 33 }),
							new SingleSkillData(116, 5, new int[] { 24, 24, 25,
									33, 33 }),
							new SingleSkillData(131, 5, new int[] { 57, 23, 33,
									33, 50 }), }, 0);

			break;
		case 2:
			data = new SingleCharctorData(
					3302,
					new int[] { z, x1, z, z, z, z, x1 },
					new SingleSkillData[] {
							new SingleSkillData(153, 5, new int[] { 33, 33, 33,
									33, 50 }),
							new SingleSkillData(160, 5, new int[] { 43, 33, 33,
									33, 33 }),
							new SingleSkillData(97, 5, new int[] { 46, 33, 50,
									33, 33 }),
							new SingleSkillData(166, 5, new int[] { 33, 33, 50,
									33, 33 }),
							new SingleSkillData(131, 5, new int[] { 57, 33, 33,
									33, 50 }), }, 0);
			break;
		case 3:
			data = new SingleCharctorData(
					3305,
					new int[] { x1, z, x1, z, z, z, x3 },
					new SingleSkillData[] {
							new SingleSkillData(153, 5, new int[] { 33, 33, 33,
									33, 50 }),
							new SingleSkillData(160, 5, new int[] { 43, 33, 33,
									33, 33 }),
							new SingleSkillData(97, 5, new int[] { 46, 33, 50,
									33, 33 }),
							new SingleSkillData(111, 5, new int[] { 33, 33, 33,
									33, 33 }),
							new SingleSkillData(183, 5, new int[] { 60, 21, 33,
									33, 50 }), }, 0);
			break;
		}
		return data;
	}

	private static SingleCharctorData CreateStage_3rd(int area, int eps,
			int start) {
		SingleCharctorData data = null;
		// Math.random() * 100 truncates to 0..99, and taking that mod 3 gives value 0 for 34 cases
		// and values 1 and 2 for 33 cases each. The default branch is therefore slightly more
		// likely. The 2nd and 1st factories use the same roll.
		int n = (int) (Math.random() * 100);
		n = n % 3;
		// The third set has the largest bases, scaled by both cycle and start layer. For example,
		// y3 = 140000 becomes 364000 at a ratio of 2.6.
		double up = GetLevelUpratio(eps, start);

		int x3 = (int) (40000 * up);
		int x1 = (int) (50000 * up);
		int y3 = (int) (140000 * up);
		int y1 = (int) (70000 * up);
		int z = (int) (0 * up);
		// Case 1 places all of its stat weight in the last of the seven slots, while the default
		// case spreads it over three slots.
		switch (n) {
		case 1:
			data = new SingleCharctorData(
					3300,
					new int[] { z, z, z, z, z, z, y3 },
					new SingleSkillData[] {
							new SingleSkillData(153, 5, new int[] { 33, 33, 33,
									33, 50 }),
							new SingleSkillData(160, 5, new int[] { 43, 33, 33,
									33, 33 }),
							new SingleSkillData(97, 5, new int[] { 46, 33, 50,
									33, 33 }),
							new SingleSkillData(161, 5, new int[] { 58, 22, 33,
									33, 25 }),
							new SingleSkillData(129, 5, new int[] { 58, 58, 58,
									58, 58 }), }, 0);
			break;
		case 2:
			data = new SingleCharctorData(
					3304,
					new int[] { y1, z, z, y1, z, z, z },
					new SingleSkillData[] {
							new SingleSkillData(26, 5, new int[] { 33, 33, 33,
									33, 33 }),
							new SingleSkillData(160, 5, new int[] { 43, 33, 33,
									33, 33 }),
							new SingleSkillData(97, 5, new int[] { 46, 33, 50,
									33, 33 }),
							new SingleSkillData(133, 5, new int[] { 33, 33, 50,
									33, 25 }),
							new SingleSkillData(175, 5, new int[] { 23, 23, 33,
									33, 50 }), }, 0);
			break;
		default:
			data = new SingleCharctorData(
					3303,
					new int[] { z, z, z, x1, x1, z, x3 },
					new SingleSkillData[] {
							new SingleSkillData(11, 5, new int[] { 33, 33, 33,
									33, 33 }),
							new SingleSkillData(151, 5, new int[] { 33, 33, 33,
									33, 33 }),
							new SingleSkillData(69, 5, new int[] { 22, 33, 33,
									33, 33 }),
							new SingleSkillData(89, 5, new int[] { 22, 22, 33,
									33, 25 }),
							new SingleSkillData(174, 5, new int[] { 33, 33, 33,
									33, 33 }), }, 0);
			break;
		}
		return data;
	}

	private static SingleCharctorData CreateStage_2nd(int area, int eps,
			int start) {
		SingleCharctorData data = null;
		int n = (int) (Math.random() * 100);
		n = n % 3;
		// Here w2 = 31000 concentrates one slot of the default enemy, while w1 fills the rest at a
		// much lower 1000 base.
		double up = GetLevelUpratio(eps, start);
		int x1 = (int) (5000 * up);
		int x3 = (int) (50000 * up);
		int y3 = (int) (40000 * up);
		int y1 = (int) (30000 * up);
		int w1 = (int) (1000 * up);
		int w2 = (int) (31000 * up);
		int z = (int) (0 * up);
		// Each case builds its own new SingleCharctorData and skill arrays, so no instances are
		// shared between calls.
		switch (n) {
		case 1:
			data = new SingleCharctorData(
					3211,
					new int[] { x1, x1, x1, y3, x1, x1, y1 },
					new SingleSkillData[] {
							new SingleSkillData(11, 5, new int[] { 33, 33, 33,
									33, 33 }),
							new SingleSkillData(160, 5, new int[] { 43, 33, 33,
									33, 33 }),
							new SingleSkillData(36, 5, new int[] { 34, 33, 33,
									33, 33 }),
							new SingleSkillData(165, 5, new int[] { 34, 33, 33,
									33, 25 }),
							new SingleSkillData(130, 5, new int[] { 23, 33, 33,
									33, 33 }), }, 0);
			break;
		case 2:
			data = new SingleCharctorData(
					3301,
					new int[] { z, z, x3, y3, z, z, x1 },
					new SingleSkillData[] {
							new SingleSkillData(24, 5, new int[] { 33, 33, 33,
									33, 33 }),
							new SingleSkillData(55, 5, new int[] { 33, 33, 33,
									33, 50 }),
							new SingleSkillData(136, 5, new int[] { 39, 33, 33,
									50, 33 }),
							new SingleSkillData(143, 5, new int[] { 33, 33, 50,
									33, 25 }),
							new SingleSkillData(130, 5, new int[] { 23, 33, 33,
									33, 33 }), }, 0);
			break;
		default:
			data = new SingleCharctorData(
					3209,
					new int[] { w1, w1, w1, y1, w2, w1, y1 },
					new SingleSkillData[] {
							new SingleSkillData(11, 5, new int[] { 33, 33, 33,
									33, 33 }),
							new SingleSkillData(151, 5, new int[] { 33, 33, 33,
									33, 33 }),
							new SingleSkillData(36, 5, new int[] { 34, 33, 33,
									33, 33 }),
							new SingleSkillData(142, 5, new int[] { 33, 33, 33,
									33, 33 }),
							new SingleSkillData(130, 5, new int[] { 23, 33, 33,
									33, 33 }), }, 0);
			break;
		}
		return data;
	}

	private static SingleCharctorData CreateStage_1st(int area, int eps,
			int start) {
		SingleCharctorData data = null;
		int n = (int) (Math.random() * 100);
		n = n % 3;
		// The first set has the smallest bases. For example, h = 500 at ratio 1.0 gives 500 in
		// five of the seven slots for enemy 3206.
		double up = GetLevelUpratio(eps, start);
		int x1 = (int) (1000 * up);
		int x3 = (int) (20000 * up);
		int y3 = (int) (21000 * up);
		int y1 = (int) (22000 * up);
		int h = (int) (500 * up);
		// Every branch assigns data, so the method never returns the initial null.
		switch (n) {
		case 1:
			data = new SingleCharctorData(3213, new int[] { x1, x1, x3, x3, x1,
					x1, x1 }, new SingleSkillData[] {
					new SingleSkillData(15, 5, new int[] { 33, 33, 33, 33, 33 }),
					new SingleSkillData(49, 5, new int[] { 48, 33, 33, 33, 33 }),
					new SingleSkillData(34, 5, new int[] { 33, 33, 33, 33, 33 }),
					new SingleSkillData(167, 5,
							new int[] { 33, 33, 33, 33, 33 }),
					new SingleSkillData(174, 5,
							new int[] { 33, 33, 33, 33, 33 }), }, 0);
			break;
		case 2:
			data = new SingleCharctorData(3206, new int[] { y1, h, h, h, h,
					h, y3 }, new SingleSkillData[] {
					new SingleSkillData(22, 5, new int[] { 33, 33, 33, 33, 33 }),
					new SingleSkillData(51, 5, new int[] { 49, 33, 33, 33, 33 }),
					new SingleSkillData(68, 5, new int[] { 33, 33, 33, 33, 33 }),
					new SingleSkillData(118, 5,
							new int[] { 33, 33, 50, 33, 33 }),
					new SingleSkillData(127, 5,
							new int[] { 33, 33, 33, 33, 33 }), }, 0);
			break;
		default:
			data = new SingleCharctorData(3210, new int[] { x1, x1, x3, x1, x1,
					x1, x3 }, new SingleSkillData[] {
					new SingleSkillData(153, 5, new int[] { 33, 33, 33, 33, 50 }),
					new SingleSkillData(3, 5, new int[] { 33, 33, 33, 33, 33 }),
					new SingleSkillData(97, 5, new int[] { 46, 33, 50, 33, 33 }),
					new SingleSkillData(111, 5, new int[] { 33, 33, 33, 33, 33 }),
					new SingleSkillData(126, 5,
							new int[] { 33, 33, 33, 33, 33 }), }, 0);
			break;
		}
		return data;
	}
}
