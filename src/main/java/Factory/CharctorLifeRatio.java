/*
 * Turns a character's grade-1 CharctorMasterStatus row into seven life ratios for the life,
 * level-up and damage code. IsCharctorID screens the id before the row is read, and every early
 * exit returns the neutral all-1.0 array, so callers need no fallback of their own.
 */
package Factory;

/**
 * キャラクター別の属性ライフ倍率
 *
 * GetLifeRatio returns seven slots in element order: 0 Fire, 1 Water, 2 Tree, 3 Stone, 4 Iron,
 * 5 Light, 6 Dark. SingleCharctorData.GetLife adds ratio x rank factor x power for each element,
 * level-up adds element mastery x ratio x rank, and AttackEffect reads a ratio under 1 as a
 * weakness (damage x (2 - r)) and one over 1 as a resistance (damage / r).
 *
 * What the numbers rest on: the character's own row in CharctorMasterStatus (grade 1, no
 * rebirth), which already says which elements the character is built on ("Strong elements give
 * more life"). Each slot is 0.5 + 0.5 x (slot / row average), so an average slot gives 1.0, an
 * empty slot 0.5, and the seven slots average about 1.0. The result is rounded to quarters for
 * the percent display and held at 2.0 or below (damage at most halved).
 */
public class CharctorLifeRatio
{
	// ランクごとの最後のサブID(ランク0〜3)
	private static final int[] LAST_SUB_ID = { 10, 14, 21, 12 };

	// 倍率の上限
	private static final double RATIO_MAX = 2.0;

	/**
	 * 属性別ライフ倍率の取得
	 *
	 * Returns a new array every call, each value between 0.5 and 2.0. Any id that is not one of the
	 * 244 characters, -1 (empty slot) included, gets 1.0 in every slot: no weakness and no
	 * resistance.
	 */
	public static double[] GetLifeRatio(int charctorID)
	{
		double[] ratio = { 1.0, 1.0, 1.0, 1.0, 1.0, 1.0, 1.0 };
		if (!IsCharctorID(charctorID))
		{
			return ratio;
		}
		// Grade 1 gives the table row itself; the grade skill that doubles slots needs grade 20.
		int[] row = CharctorMasterStatus.GetMasterBonus(charctorID, 0, 1);
		int total = 0;
		for (int ichk = 0; ichk < row.length; ichk++)
		{
			total += row[ichk];
		}
		// An all-zero row would divide by zero below, so it keeps the neutral ratios instead.
		if (total <= 0)
		{
			return ratio;
		}
		for (int ichk = 0; ichk < ratio.length; ichk++)
		{
			// 0.5 * row[ichk] is already a double before the division, so there is no integer
			// division. Example: a row summing to 70 over seven slots, with 20 in this slot, gives
			// 0.5 + 0.5 * 20 * 7 / 70 = 1.5.
			double value = 0.5 + 0.5 * row[ichk] * row.length / total;
			// Quarter rounding: 1.6 becomes 6.4, rounds to 6 and gives 1.5.
			value = Math.round(value * 4.0) / 4.0;
			ratio[ichk] = Math.min(value, RATIO_MAX);
		}
		return ratio;
	}

	/**
	 * race*1000 + rank*100 + sub with race 0-3, rank 0-3 and sub within LAST_SUB_ID. Checked here
	 * because GetMasterBonus lets an unknown sub fall through to the next rank's row.
	 */
	private static boolean IsCharctorID(int charctorID)
	{
		// Java's remainder keeps the sign, so a negative id would give a negative sub that passes
		// the sub bound.
		if (charctorID < 0)
		{
			return false;
		}
		int race = CharctorFactory.GetRace(charctorID);
		int rank = CharctorFactory.GetRank(charctorID);
		int sub = charctorID % 100;
		// The rank test runs first, so LAST_SUB_ID is indexed only with rank at most 3. Example:
		// 1205 gives race 1, rank 2 and sub 5, and 5 <= 21 passes.
		return race <= 3 && rank <= 3 && sub <= LAST_SUB_ID[rank];
	}
}
