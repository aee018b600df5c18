/*
 * Builds the list of character IDs a character may be reborn into and prices that rebirth.
 * GetRebirthAbleCharctors splits the current ID into race and rank, then gathers candidates from
 * fixed per-rank lists of the same race, followed by the basic IDs of every race. It keeps a
 * candidate only if IsSortTarget accepts it under the chosen sort code and the player's
 * RecordData. IsSortTarget drops IDs whose grade is 0 or less and then applies one filter on race,
 * life ratio or skill position. GetRebirthCharCost derives the cost from the rebirth count,
 * whether the two IDs share a race, and the target rank.
 */
package Factory;

import Data.RecordData;
import Data.SingleCharctorData;

import java.util.ArrayList;
import java.util.List;

import jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.PlayerHoldData;

public class RebirthableCharctors {

	// ソート対象か
	public static boolean IsSortTarget(int sort, int id, RecordData recDat) {
		// The result starts as accepted, and each branch can only clear it. A sort code of 0, of
		// 17 or more, or a negative code therefore accepts any graded ID.
		boolean result = true;
		// グレード0以下は対象外
		if (recDat.GetCharGrade(id) <= 0) {
			result = false;
		} else {
			switch (sort) {
			case 0:
				break;
			case 1:
				// Sort codes 1 to 4 keep IDs whose GetRace equals sort - 1; for example, sort 3
				// keeps race 2.
				if (CharctorFactory.GetRace(id) != 0) {
					result = false;
				}
				break;
			case 2:
				if (CharctorFactory.GetRace(id) != 1) {
					result = false;
				}
				break;
			case 3:
				if (CharctorFactory.GetRace(id) != 2) {
					result = false;
				}
				break;
			case 4:
				if (CharctorFactory.GetRace(id) != 3) {
					result = false;
				}
				break;
			case 5:
				// Sort codes 5 to 11 read element sort - 5 of GetLifeRatio and keep the ID only if
				// that element is strictly above 1.2. A ratio of exactly 1.2 is dropped, and sort
				// 9 reads element 4.
				if (!(1.2 < CharctorLifeRatio.GetLifeRatio(id)[0])) {
					result = false;
				}
				break;
			case 6:
				if (!(1.2 < CharctorLifeRatio.GetLifeRatio(id)[1])) {
					result = false;
				}
				break;
			case 7:
				if (!(1.2 < CharctorLifeRatio.GetLifeRatio(id)[2])) {
					result = false;
				}
				break;
			case 8:
				if (!(1.2 < CharctorLifeRatio.GetLifeRatio(id)[3])) {
					result = false;
				}
				break;
			case 9:
				if (!(1.2 < CharctorLifeRatio.GetLifeRatio(id)[4])) {
					result = false;
				}
				break;
			case 10:
				if (!(1.2 < CharctorLifeRatio.GetLifeRatio(id)[5])) {
					result = false;
				}
				break;
			case 11:
				if (!(1.2 < CharctorLifeRatio.GetLifeRatio(id)[6])) {
					result = false;
				}
				break;
			case 12:
				// Sort codes 12 to 16 find the character's skill through CharctorSkillFactory and
				// keep the ID when GetSkillPos returns sort - 12. An ID without a skill case is
				// checked with skill ID 0.
				if (SkillTypeFactory.GetSkillPos(CharctorSkillFactory
						.CharctorSkill(id)) != 0) {
					result = false;
				}
				break;
			case 13:
				if (SkillTypeFactory.GetSkillPos(CharctorSkillFactory
						.CharctorSkill(id)) != 1) {
					result = false;
				}
				break;
			case 14:
				if (SkillTypeFactory.GetSkillPos(CharctorSkillFactory
						.CharctorSkill(id)) != 2) {
					result = false;
				}
				break;
			case 15:
				if (SkillTypeFactory.GetSkillPos(CharctorSkillFactory
						.CharctorSkill(id)) != 3) {
					result = false;
				}
				break;
			case 16:
				if (SkillTypeFactory.GetSkillPos(CharctorSkillFactory
						.CharctorSkill(id)) != 4) {
					result = false;
				}
				break;
			default:
				break;
			}
		}

		return result;
	}

	// 転生可能キャラの取得
	public static int[] GetRebirthAbleCharctors(PlayerHoldData holdData,
			SingleCharctorData chardata, int sort) {

		// IDs decode as race = thousands digit, rank = hundreds digit and sub-ID = last two
		// digits. For example, 2215 gives race 2, rank 2, sub-ID 15; GetRebirthCharCost uses the
		// same split.
		int race = chardata._charctorID / 1000;
		int rank = (chardata._charctorID - race * 1000) / 100;
		int subId = chardata._charctorID % 100;
		int index;
		List<Integer> list = new ArrayList<Integer>();
		int[] rtn;
		// Only the current race's lists are scanned, and higher lists are appended first, so the
		// result runs through the 300, 200 and 100 series and then the basic IDs. A race outside 0
		// to 3 falls to default and gets only basic IDs.
		switch (race) {
		case 0:
			// The 300 series needs a current rank of at least 2 and the unlock flag, so a rank-1
			// character never sees it, even after unlocking.
			if (2 <= rank && holdData._recData._isUnlockRank4) {
				int[] rank4charGrade = { 300, 301, 302, 303, 304, 305, 306,
						307, 308, 309, 310, 311, 312 };
				for (int k = 0; k < rank4charGrade.length; k++) {
					if (IsSortTarget(sort, rank4charGrade[k], holdData._recData)) {
						list.add(rank4charGrade[k]);
					}
				}
			}
			// The 200 series needs rank 1 or higher. The 100-series check below is true for every
			// non-negative ID.
			if (1 <= rank) {
				int[] rank3charGrade = { 200, 201, 202, 203, 204, 205, 206,
						207, 208, 209, 210, 211, 212, 213, 214, 215, 216, 217,
						218, 219, 220, 221 };
				for (int k = 0; k < rank3charGrade.length; k++) {
					if (IsSortTarget(sort, rank3charGrade[k], holdData._recData)) {
						list.add(rank3charGrade[k]);
					}
				}
			}
			if (0 <= rank) {
				int[] rank2charGrade = { 100, 101, 102, 103, 104, 105, 106,
						107, 108, 109, 110, 111, 112, 113, 114 };
				for (int k = 0; k < rank2charGrade.length; k++) {
					if (IsSortTarget(sort, rank2charGrade[k], holdData._recData)) {
						list.add(rank2charGrade[k]);
					}
				}
			}

			break;
		case 1:
			if (2 <= rank && holdData._recData._isUnlockRank4) {
				int[] rank4charGrade = { 1300, 1301, 1302, 1303, 1304, 1305,
						1306, 1307, 1308, 1309, 1310, 1311, 1312 };
				for (int k = 0; k < rank4charGrade.length; k++) {
					if (IsSortTarget(sort, rank4charGrade[k], holdData._recData)) {
						list.add(rank4charGrade[k]);
					}
				}
			}
			if (1 <= rank) {
				int[] rank3charGrade = { 1200, 1201, 1202, 1203, 1204, 1205,
						1206, 1207, 1208, 1209, 1210, 1211, 1212, 1213, 1214,
						1215, 1216, 1217, 1218, 1219, 1220, 1221 };
				for (int k = 0; k < rank3charGrade.length; k++) {
					if (IsSortTarget(sort, rank3charGrade[k], holdData._recData)) {
						list.add(rank3charGrade[k]);
					}
				}
			}
			if (0 <= rank) {
				int[] rank2charGrade = { 1100, 1101, 1102, 1103, 1104, 1105,
						1106, 1107, 1108, 1109, 1110, 1111, 1112, 1113, 1114 };
				for (int k = 0; k < rank2charGrade.length; k++) {
					if (IsSortTarget(sort, rank2charGrade[k], holdData._recData)) {
						list.add(rank2charGrade[k]);
					}
				}
			}

			break;
		case 2:
			if (2 <= rank && holdData._recData._isUnlockRank4) {
				int[] rank4charGrade = { 2300, 2301, 2302, 2303, 2304, 2305,
						2306, 2307, 2308, 2309, 2310, 2311, 2312 };
				for (int k = 0; k < rank4charGrade.length; k++) {
					if (IsSortTarget(sort, rank4charGrade[k], holdData._recData)) {
						list.add(rank4charGrade[k]);
					}
				}
			}
			if (1 <= rank) {
				int[] rank3charGrade = { 2200, 2201, 2202, 2203, 2204, 2205,
						2206, 2207, 2208, 2209, 2210, 2211, 2212, 2213, 2214,
						2215, 2216, 2217, 2218, 2219, 2220, 2221 };

				for (int k = 0; k < rank3charGrade.length; k++) {
					if (IsSortTarget(sort, rank3charGrade[k], holdData._recData)) {
						list.add(rank3charGrade[k]);
					}
				}
			}
			if (0 <= rank) {
				int[] rank2charGrade = { 2100, 2101, 2102, 2103, 2104, 2105,
						2106, 2107, 2108, 2109, 2110, 2111, 2112, 2113, 2114 };
				for (int k = 0; k < rank2charGrade.length; k++) {
					if (IsSortTarget(sort, rank2charGrade[k], holdData._recData)) {
						list.add(rank2charGrade[k]);
					}
				}
			}

			break;
		case 3:
			if (2 <= rank && holdData._recData._isUnlockRank4) {
				int[] rank4charGrade = { 3300, 3301, 3302, 3303, 3304, 3305,
						3306, 3307, 3308, 3309, 3310, 3311, 3312 };
				for (int k = 0; k < rank4charGrade.length; k++) {
					if (IsSortTarget(sort, rank4charGrade[k], holdData._recData)) {
						list.add(rank4charGrade[k]);
					}
				}
			}

			if (1 <= rank) {
				int[] rank3charGrade = { 3200, 3201, 3202, 3203, 3204, 3205,
						3206, 3207, 3208, 3209, 3210, 3211, 3212, 3213, 3214,
						3215, 3216, 3217, 3218, 3219, 3220, 3221 };
				for (int k = 0; k < rank3charGrade.length; k++) {
					if (IsSortTarget(sort, rank3charGrade[k], holdData._recData)) {
						list.add(rank3charGrade[k]);
					}
				}
			}
			if (0 <= rank) {
				int[] rank2charGrade = { 3100, 3101, 3102, 3103, 3104, 3105,
						3106, 3107, 3108, 3109, 3110, 3111, 3112, 3113, 3114 };
				for (int k = 0; k < rank2charGrade.length; k++) {
					if (IsSortTarget(sort, rank2charGrade[k], holdData._recData)) {
						list.add(rank2charGrade[k]);
					}
				}
			}

			break;
		default:
			break;
		}

		// The basic IDs of all four races are appended for every caller, so a race 3 character is
		// also offered 0 to 10, 1000 to 1010 and 2000 to 2010. The character's own ID is not
		// excluded.
		int[] basiccharGrade = {

				0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10,

				1000, 1001, 1002, 1003, 1004, 1005, 1006, 1007, 1008, 1009,
				1010,

				2000, 2001, 2002, 2003, 2004, 2005, 2006, 2007, 2008, 2009,
				2010,

				3000, 3001, 3002, 3003, 3004, 3005, 3006, 3007, 3008, 3009,
				3010, };
		for (int k = 0; k < basiccharGrade.length; k++) {
			if (IsSortTarget(sort, basiccharGrade[k], holdData._recData)) {
				list.add(basiccharGrade[k]);
			}
		}

		// 配列に変換
		rtn = new int[list.size()];
		for (index = 0; index < rtn.length; index++) {
			rtn[index] = list.get(index);
		}
		return rtn;
	}

	// 転生に必要なコスト
	public static long GetRebirthCharCost(SingleCharctorData chardata,
			int nextchar, PlayerHoldData holdData) {
		long cost;
		int race = chardata._charctorID / 1000;
		int rank = (chardata._charctorID - race * 1000) / 100;
		int subId = chardata._charctorID % 100;
		int nextrace = nextchar / 1000;
		int nextrank = (nextchar - nextrace * 1000) / 100;
		int nextSubId = nextchar % 100;

		// A rebirth into another race costs _rebirth + 1 whatever the target rank, so 5 earlier
		// rebirths give a cost of 6.
		if (race != nextrace) {
			// 異種族転生
			cost = chardata._rebirth + 1;
		} else {
			// 通常転生
			if (nextrank == 0) {
				// Within a race the cost depends only on the target rank, not the current one.
				// With _rebirth 4, rank 0 costs 14, rank 1 costs 42 and rank 2 costs 70.
				cost = chardata._rebirth + 10;
			} else if (nextrank == 1) {
				cost = chardata._rebirth * 3 + 30;
			} else if (nextrank == 2) {
				cost = chardata._rebirth * 5 + 50;
			} else {
				// Any other target rank, including 3 for the 300 series, costs _rebirth * 10 +
				// 150, which is 190 when _rebirth is 4.
				cost = chardata._rebirth * 10 + 150;
			}
		}

		return cost;
	}

}
