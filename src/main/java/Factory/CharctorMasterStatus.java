/*
 * Computes a seven-entry integer bonus array for a character from a packed character id, a grade
 * and a skill code. GetMasterBonus splits the id into a race digit (thousands), a rank digit
 * (hundreds) and a two-digit index, then passes rank, index and grade to one of four per-race
 * table methods. Each table method picks a row by rank and then index, where each entry is a fixed
 * coefficient times the grade, and an index missing from its rank's table drops into the next
 * rank's table. GetMasterBonus then doubles one entry or all entries when
 * CharctorFactory.GetCharacterGradeSkill reports a code from 28 to 35.
 */
package Factory;

/**
 * All members are static and no fields are shared, so a result depends only on the arguments and
 * on what GetCharacterGradeSkill returns for them, and calls can happen in any order.
 */
public class CharctorMasterStatus {

	/**
	 * Expects charid packed as race*1000 + rank*100 + index, and passes rebirthcnt to the table
	 * method unchanged. Trace: charid 105 with grade 3 gives race 0, rank 1, index 5, so the human
	 * rank-1 row {4,3,2,2,2,4,3} scaled by 3 becomes {12,9,6,6,6,12,9} before any skill doubling.
	 * Trace: charid 2317 gives race 2, rank 3, index 17, and the spirit rank-3 table has no index
	 * 17, so the result is all zeros.
	 */
	public static int[] GetMasterBonus( int charid, int rebirthcnt, int chargrade ) {
		// This zero array is what comes back when race is outside 0..3, because the default branch
		// leaves it in place, and doubling zeros keeps them zero.
		int[] rtn = {0,0,0,0,0,0,0};
		// Integer division truncates toward zero, so 3999 gives race 3 (ghost) and 4000 gives race
		// 4, which takes the default branch. A charid of -1500 gives race -1 and also takes the
		// default branch.
		int race = charid/1000;
		// Subtracting race*1000 leaves the low three digits, and dividing by 100 keeps their
		// hundreds digit: 1205 becomes 205, then rank 2. A charid such as 1999 gives rank 9, which
		// every table method turns into all zeros.
		int rank = (charid-(race*1000))/100;
		// The index is taken from the whole charid with %100, so it is the last two digits, 0..99,
		// for a non-negative charid: 1205 gives 5. For a charid from -999 to -1, race is 0 and the
		// index is negative, so no human row matches and the result is zeros.
		int id   = charid%100;
		// Each matching branch replaces rtn with the array its table method builds with new, so
		// the in-place doubling below changes only this call's result.
		switch( race ) {
			case 0:rtn = GetMasterBonusForHuman(id,rank,rebirthcnt,chargrade);break;
			case 1:rtn = GetMasterBonusForBeast(id,rank,rebirthcnt,chargrade);break;
			case 2:rtn = GetMasterBonusForSpirit(id,rank,rebirthcnt,chargrade);break;
			case 3:rtn = GetMasterBonusForGhost(id,rank,rebirthcnt,chargrade);break;
			default:break;
		}
		// The full charid and grade go to GetCharacterGradeSkill; only the codes 28 to 35 are
		// acted on below, and any other code leaves the table values as they are.
		int exskill = CharctorFactory.GetCharacterGradeSkill(charid, chargrade);
		// The loop bound is rtn.length, so a single-entry code changes nothing if its target index
		// is past the end of the array.
		for( int ichk = 0 ; ichk < rtn.length ; ichk++ ) {
			// The switch is evaluated again for each index. Code 28 doubles every entry, while
			// codes 29 to 35 double only the entry at index code minus 29, so 29 maps to index 0
			// and 35 to index 6.
			switch( exskill ) {
				// Doubling can push a large product past Integer.MAX_VALUE and wrap to a negative
				// value. For example, coefficient 100 at grade 11,000,000 gives 1,100,000,000, and
				// doubling that to 2,200,000,000 overflows.
				case 28:rtn[ichk] *= 2;break;
				// Example: with code 29 and {12,9,6,6,6,12,9}, only index 0 changes, giving
				// {24,9,6,6,6,12,9}.
				case 29:if( ichk == 0 ) { rtn[ichk] *= 2; };break;
				case 30:if( ichk == 1 ) { rtn[ichk] *= 2; };break;
				case 31:if( ichk == 2 ) { rtn[ichk] *= 2; };break;
				case 32:if( ichk == 3 ) { rtn[ichk] *= 2; };break;
				case 33:if( ichk == 4 ) { rtn[ichk] *= 2; };break;
				case 34:if( ichk == 5 ) { rtn[ichk] *= 2; };break;
				case 35:if( ichk == 6 ) { rtn[ichk] *= 2; };break;
			}
		}
		// This returns either the array created by the table method or the initial zeros, possibly
		// doubled in place; each call returns its own new array.
		return rtn;
	}
	/**
	 * The outer switch picks the rank and each inner switch picks the index, and a matching row
	 * returns at once. Because the inner switches have no default, an unmatched index falls into
	 * the next rank's rows: at rank 0, index 12 returns rank-1 row 12, which is {3,2,4,2,2,1,6}
	 * times grade. Indices above 21 at ranks 0 to 2, indices above 12 at rank 3, and any rank
	 * outside 0..3 reach the default zeros.
	 */
	private static int[] GetMasterBonusForHuman( int id, int rank, int rebirthcnt, int chargrade ) {
		// Only ranks 0 to 3 have rows; a rank such as 5 or -1 goes straight to the default zeros
		// without passing through any table.
		switch( rank ) {
			case 0:
				// Rank-0 rows cover indices 0 to 10. A grade of 0 makes every entry zero, and a
				// negative grade flips the sign of every nonzero entry.
				switch( id ) {
					// Example: grade 2 gives {4,4,4,2,2,2,2}.
					case  0:return new int[]{2*chargrade,2*chargrade,2*chargrade,1*chargrade,1*chargrade,1*chargrade,1*chargrade};
					case  1:return new int[]{1*chargrade,1*chargrade,1*chargrade,2*chargrade,3*chargrade,1*chargrade,1*chargrade};
					case  2:return new int[]{2*chargrade,1*chargrade,1*chargrade,1*chargrade,1*chargrade,3*chargrade,1*chargrade};
					case  3:return new int[]{3*chargrade,1*chargrade,1*chargrade,1*chargrade,1*chargrade,1*chargrade,2*chargrade};
					case  4:return new int[]{1*chargrade,1*chargrade,1*chargrade,2*chargrade,2*chargrade,1*chargrade,2*chargrade};
					case  5:return new int[]{2*chargrade,2*chargrade,2*chargrade,2*chargrade,2*chargrade,0*chargrade,0*chargrade};
					case  6:return new int[]{1*chargrade,1*chargrade,3*chargrade,3*chargrade,1*chargrade,0*chargrade,1*chargrade};
					case  7:return new int[]{1*chargrade,3*chargrade,3*chargrade,1*chargrade,1*chargrade,1*chargrade,0*chargrade};
					case  8:return new int[]{0*chargrade,1*chargrade,1*chargrade,3*chargrade,3*chargrade,1*chargrade,1*chargrade};
					case  9:return new int[]{1*chargrade,1*chargrade,4*chargrade,1*chargrade,1*chargrade,1*chargrade,1*chargrade};
					case 10:return new int[]{1*chargrade,4*chargrade,1*chargrade,1*chargrade,1*chargrade,1*chargrade,1*chargrade};
				}
				// fall through
			case 1: // レベル2固定ボーナス
				// Rank-1 rows cover indices 0 to 14. They are reached directly at rank 1, or from
				// rank 0 for indices 11 to 14: rank 0, index 14, grade 1 returns {3,1,3,3,6,1,3}.
				switch( id ) {
					case  0:return new int[]{2*chargrade,3*chargrade,3*chargrade,3*chargrade,3*chargrade,3*chargrade,3*chargrade};
					case  1:return new int[]{2*chargrade,2*chargrade,4*chargrade,4*chargrade,4*chargrade,2*chargrade,2*chargrade};
					case  2:return new int[]{4*chargrade,4*chargrade,4*chargrade,4*chargrade,4*chargrade,0*chargrade,0*chargrade};
					case  3:return new int[]{3*chargrade,3*chargrade,3*chargrade,3*chargrade,3*chargrade,4*chargrade,1*chargrade};
					case  4:return new int[]{2*chargrade,3*chargrade,4*chargrade,4*chargrade,3*chargrade,2*chargrade,2*chargrade};
					case  5:return new int[]{4*chargrade,3*chargrade,2*chargrade,2*chargrade,2*chargrade,4*chargrade,3*chargrade};
					case  6:return new int[]{2*chargrade,5*chargrade,5*chargrade,2*chargrade,2*chargrade,2*chargrade,2*chargrade};
					case  7:return new int[]{2*chargrade,6*chargrade,3*chargrade,3*chargrade,2*chargrade,2*chargrade,2*chargrade};
					case  8:return new int[]{2*chargrade,2*chargrade,2*chargrade,5*chargrade,5*chargrade,2*chargrade,2*chargrade};
					case  9:return new int[]{2*chargrade,2*chargrade,3*chargrade,3*chargrade,6*chargrade,2*chargrade,2*chargrade};
					case 10:return new int[]{1*chargrade,2*chargrade,6*chargrade,3*chargrade,4*chargrade,2*chargrade,2*chargrade};
					case 11:return new int[]{2*chargrade,2*chargrade,2*chargrade,2*chargrade,2*chargrade,5*chargrade,5*chargrade};
					case 12:return new int[]{3*chargrade,2*chargrade,4*chargrade,2*chargrade,2*chargrade,1*chargrade,6*chargrade};
					case 13:return new int[]{5*chargrade,2*chargrade,2*chargrade,5*chargrade,2*chargrade,2*chargrade,2*chargrade};
					case 14:return new int[]{3*chargrade,1*chargrade,3*chargrade,3*chargrade,6*chargrade,1*chargrade,3*chargrade};
				}
				// fall through
			case 2: // レベル3固定ボーナス
				// Rank-2 rows cover indices 0 to 21. They are reached directly at rank 2, or from
				// ranks 0 and 1 for indices 15 to 21. For example, rank 0, index 20, grade 1
				// returns {15,2,2,15,2,2,2}.
				switch( id ) {
					case  0:return new int[]{5*chargrade,5*chargrade,5*chargrade,5*chargrade,10*chargrade,5*chargrade,5*chargrade};
					case  1:return new int[]{5*chargrade,5*chargrade,5*chargrade,10*chargrade,5*chargrade,5*chargrade,5*chargrade};
					case  2:return new int[]{7*chargrade,7*chargrade,7*chargrade,7*chargrade,7*chargrade,3*chargrade,2*chargrade};
					case  3:return new int[]{5*chargrade,5*chargrade,5*chargrade,5*chargrade,5*chargrade,10*chargrade,5*chargrade};
					case  4:return new int[]{4*chargrade,8*chargrade,8*chargrade,8*chargrade,4*chargrade,4*chargrade,4*chargrade};
					case  5:return new int[]{9*chargrade,2*chargrade,6*chargrade,6*chargrade,6*chargrade,9*chargrade,2*chargrade};
					case  6:return new int[]{4*chargrade,4*chargrade,4*chargrade,6*chargrade,14*chargrade,4*chargrade,4*chargrade};
					case  7:return new int[]{4*chargrade,4*chargrade,4*chargrade,4*chargrade,10*chargrade,10*chargrade,4*chargrade};
					case  8:return new int[]{3*chargrade,8*chargrade,8*chargrade,6*chargrade,6*chargrade,6*chargrade,3*chargrade};
					case  9:return new int[]{8*chargrade,4*chargrade,4*chargrade,8*chargrade,8*chargrade,4*chargrade,4*chargrade};
					case 10:return new int[]{10*chargrade,4*chargrade,4*chargrade,4*chargrade,10*chargrade,4*chargrade,4*chargrade};
					case 11:return new int[]{15*chargrade,2*chargrade,2*chargrade,2*chargrade,15*chargrade,2*chargrade,2*chargrade};
					case 12:return new int[]{4*chargrade,4*chargrade,8*chargrade,8*chargrade,4*chargrade,4*chargrade,8*chargrade};
					case 13:return new int[]{2*chargrade,15*chargrade,2*chargrade,2*chargrade,2*chargrade,15*chargrade,2*chargrade};
					case 14:return new int[]{2*chargrade,2*chargrade,15*chargrade,2*chargrade,2*chargrade,15*chargrade,2*chargrade};
					case 15:return new int[]{4*chargrade,4*chargrade,4*chargrade,4*chargrade,4*chargrade,16*chargrade,4*chargrade};
					case 16:return new int[]{4*chargrade,4*chargrade,4*chargrade,4*chargrade,4*chargrade,4*chargrade,16*chargrade};
					case 17:return new int[]{4*chargrade,4*chargrade,16*chargrade,4*chargrade,4*chargrade,4*chargrade,4*chargrade};
					case 18:return new int[]{4*chargrade,4*chargrade,4*chargrade,16*chargrade,4*chargrade,4*chargrade,4*chargrade};
					case 19:return new int[]{2*chargrade,2*chargrade,15*chargrade,15*chargrade,2*chargrade,2*chargrade,2*chargrade};
					case 20:return new int[]{15*chargrade,2*chargrade,2*chargrade,15*chargrade,2*chargrade,2*chargrade,2*chargrade};
					case 21:return new int[]{2*chargrade,2*chargrade,2*chargrade,2*chargrade,2*chargrade,15*chargrade,15*chargrade};
				}
				// fall through
			case 3: // 商人固定ボーナス
				// Rank-3 rows cover only indices 0 to 12. Anything falling in from ranks 0 to 2
				// has an index of 22 or more, because rank 2 already caught 0 to 21, so in
				// practice only rank 3 itself gets a row here.
				switch( id ) {
					case  0:return new int[]{15*chargrade,15*chargrade,15*chargrade,15*chargrade,30*chargrade,15*chargrade,15*chargrade};
					case  1:return new int[]{11*chargrade,11*chargrade,11*chargrade,25*chargrade,25*chargrade,25*chargrade,12*chargrade};
					case  2:return new int[]{10*chargrade,10*chargrade,10*chargrade,10*chargrade,10*chargrade,35*chargrade,35*chargrade};
					case  3:return new int[]{35*chargrade,10*chargrade,10*chargrade,10*chargrade,10*chargrade,10*chargrade,35*chargrade};
					case  4:return new int[]{10*chargrade,10*chargrade,10*chargrade,10*chargrade,35*chargrade,35*chargrade,10*chargrade};
					case  5:return new int[]{35*chargrade,35*chargrade,10*chargrade,10*chargrade,10*chargrade,10*chargrade,10*chargrade};
					case  6:return new int[]{ 6*chargrade,45*chargrade, 6*chargrade, 6*chargrade, 6*chargrade,45*chargrade, 6*chargrade};
					case  7:return new int[]{ 6*chargrade, 6*chargrade, 6*chargrade,45*chargrade,45*chargrade, 6*chargrade, 6*chargrade};
					case  8:return new int[]{ 6*chargrade, 6*chargrade,45*chargrade, 6*chargrade, 6*chargrade,45*chargrade, 6*chargrade};
					case  9:return new int[]{ 6*chargrade,45*chargrade,45*chargrade, 6*chargrade, 6*chargrade, 6*chargrade, 6*chargrade};
					case 10:return new int[]{ 6*chargrade, 6*chargrade,32*chargrade,32*chargrade,32*chargrade, 6*chargrade, 6*chargrade};
					case 11:return new int[]{32*chargrade, 6*chargrade, 6*chargrade,32*chargrade, 6*chargrade, 6*chargrade,32*chargrade};
					case 12:return new int[]{ 6*chargrade,32*chargrade,32*chargrade, 6*chargrade, 6*chargrade,32*chargrade, 6*chargrade};
				}
				// fall through
			default:return new int[]{0,0,0,0,0,0,0};
		}
	}
	/**
	 * Uses the same rank layout, index ranges and fall-through as the human table, with its own
	 * coefficients. Trace: charid 1108 with grade 2 gives race 1, rank 1, index 8, which is row
	 * {1,1,4,8,4,1,1} scaled to {2,2,8,16,8,2,2}.
	 */
	private static int[] GetMasterBonusForBeast( int id, int rank, int rebirthcnt, int chargrade ) {
		switch( rank ) {
			case 0:
				// Many beast rows contain zero coefficients; those entries stay zero for any grade
				// and even after skill doubling. For example, index 0 at grade 4 gives
				// {12,8,8,0,8,4,0}.
				switch( id ) {
					case  0:return new int[]{3*chargrade,2*chargrade,2*chargrade,0*chargrade,2*chargrade,1*chargrade,0*chargrade};
					case  1:return new int[]{0*chargrade,2*chargrade,3*chargrade,2*chargrade,0*chargrade,1*chargrade,2*chargrade};
					case  2:return new int[]{0*chargrade,1*chargrade,3*chargrade,3*chargrade,1*chargrade,2*chargrade,0*chargrade};
					case  3:return new int[]{1*chargrade,2*chargrade,2*chargrade,1*chargrade,0*chargrade,0*chargrade,4*chargrade};
					case  4:return new int[]{0*chargrade,0*chargrade,3*chargrade,3*chargrade,1*chargrade,3*chargrade,0*chargrade};
					case  5:return new int[]{0*chargrade,3*chargrade,3*chargrade,3*chargrade,0*chargrade,0*chargrade,1*chargrade};
					case  6:return new int[]{1*chargrade,3*chargrade,3*chargrade,0*chargrade,0*chargrade,0*chargrade,3*chargrade};
					case  7:return new int[]{0*chargrade,0*chargrade,1*chargrade,3*chargrade,3*chargrade,0*chargrade,3*chargrade};
					case  8:return new int[]{4*chargrade,0*chargrade,1*chargrade,1*chargrade,3*chargrade,0*chargrade,1*chargrade};
					case  9:return new int[]{0*chargrade,0*chargrade,3*chargrade,3*chargrade,0*chargrade,3*chargrade,1*chargrade};
					case 10:return new int[]{0*chargrade,3*chargrade,3*chargrade,1*chargrade,1*chargrade,1*chargrade,1*chargrade};
				}
				// fall through
			case 1: // レベル2固定ボーナス
				// Also reached from rank 0 for indices 11 to 14: charid 1013 is rank 0, index 13,
				// so it returns this table's row 13, {6,2,2,0,2,2,6} times grade.
				switch( id ) {
					case  0:return new int[]{ 1*chargrade, 2*chargrade, 3*chargrade, 4*chargrade, 6*chargrade, 2*chargrade, 2*chargrade};
					case  1:return new int[]{ 1*chargrade, 6*chargrade, 3*chargrade, 3*chargrade, 4*chargrade, 1*chargrade, 2*chargrade};
					case  2:return new int[]{ 2*chargrade, 2*chargrade, 2*chargrade, 2*chargrade, 6*chargrade, 0*chargrade, 6*chargrade};
					case  3:return new int[]{ 5*chargrade, 5*chargrade, 2*chargrade, 3*chargrade, 3*chargrade, 1*chargrade, 1*chargrade};
					case  4:return new int[]{ 1*chargrade, 1*chargrade, 6*chargrade, 5*chargrade, 5*chargrade, 1*chargrade, 1*chargrade};
					case  5:return new int[]{ 1*chargrade, 1*chargrade, 2*chargrade, 5*chargrade, 5*chargrade, 5*chargrade, 1*chargrade};
					case  6:return new int[]{ 1*chargrade, 7*chargrade, 5*chargrade, 1*chargrade, 1*chargrade, 1*chargrade, 4*chargrade};
					case  7:return new int[]{ 1*chargrade, 1*chargrade, 3*chargrade, 4*chargrade, 3*chargrade, 7*chargrade, 1*chargrade};
					case  8:return new int[]{ 1*chargrade, 1*chargrade, 4*chargrade, 8*chargrade, 4*chargrade, 1*chargrade, 1*chargrade};
					case  9:return new int[]{ 8*chargrade, 1*chargrade, 2*chargrade, 4*chargrade, 1*chargrade, 3*chargrade, 1*chargrade};
					case 10:return new int[]{ 7*chargrade, 1*chargrade, 2*chargrade, 2*chargrade, 5*chargrade, 1*chargrade, 2*chargrade};
					case 11:return new int[]{ 6*chargrade, 1*chargrade, 1*chargrade, 1*chargrade, 1*chargrade, 4*chargrade, 6*chargrade};
					case 12:return new int[]{ 1*chargrade, 2*chargrade, 5*chargrade, 2*chargrade, 5*chargrade, 5*chargrade, 0*chargrade};
					case 13:return new int[]{ 6*chargrade, 2*chargrade, 2*chargrade, 0*chargrade, 2*chargrade, 2*chargrade, 6*chargrade};
					case 14:return new int[]{ 2*chargrade, 2*chargrade, 2*chargrade, 0*chargrade, 2*chargrade, 2*chargrade,10*chargrade};
				}
				// fall through
			case 2: // レベル3固定ボーナス
				// Example: index 15 at grade 3 gives {51,0,9,21,9,21,9}.
				switch( id ) {
					case  0:return new int[]{ 8*chargrade, 8*chargrade, 8*chargrade, 8*chargrade, 0*chargrade, 4*chargrade, 4*chargrade};
					case  1:return new int[]{ 3*chargrade, 3*chargrade, 6*chargrade, 8*chargrade, 8*chargrade,12*chargrade, 0*chargrade};
					case  2:return new int[]{ 5*chargrade, 5*chargrade, 5*chargrade, 5*chargrade, 5*chargrade, 0*chargrade,15*chargrade};
					case  3:return new int[]{ 5*chargrade,15*chargrade, 5*chargrade, 0*chargrade, 7*chargrade, 3*chargrade, 5*chargrade};
					case  4:return new int[]{ 2*chargrade, 2*chargrade, 6*chargrade, 6*chargrade, 0*chargrade,12*chargrade,12*chargrade};
					case  5:return new int[]{12*chargrade, 0*chargrade, 2*chargrade, 2*chargrade, 6*chargrade,12*chargrade, 6*chargrade};
					case  6:return new int[]{ 4*chargrade, 2*chargrade, 4*chargrade,10*chargrade,10*chargrade,10*chargrade, 0*chargrade};
					case  7:return new int[]{10*chargrade, 0*chargrade, 5*chargrade,10*chargrade, 5*chargrade, 5*chargrade, 5*chargrade};
					case  8:return new int[]{ 3*chargrade, 5*chargrade, 9*chargrade, 5*chargrade, 9*chargrade, 9*chargrade, 0*chargrade};
					case  9:return new int[]{ 5*chargrade, 5*chargrade, 5*chargrade, 5*chargrade, 5*chargrade,15*chargrade, 0*chargrade};
					case 10:return new int[]{ 0*chargrade,12*chargrade, 8*chargrade, 8*chargrade, 6*chargrade, 3*chargrade, 3*chargrade};
					case 11:return new int[]{ 3*chargrade, 3*chargrade,11*chargrade,11*chargrade,11*chargrade, 1*chargrade, 0*chargrade};
					case 12:return new int[]{ 0*chargrade, 4*chargrade,12*chargrade,12*chargrade, 4*chargrade, 4*chargrade, 4*chargrade};
					case 13:return new int[]{ 5*chargrade, 2*chargrade, 5*chargrade, 5*chargrade, 8*chargrade, 0*chargrade,15*chargrade};
					case 14:return new int[]{ 0*chargrade, 6*chargrade, 6*chargrade,12*chargrade,12*chargrade, 2*chargrade, 2*chargrade};
					case 15:return new int[]{17*chargrade, 0*chargrade, 3*chargrade, 7*chargrade, 3*chargrade, 7*chargrade, 3*chargrade};
					case 16:return new int[]{ 3*chargrade, 3*chargrade,17*chargrade, 7*chargrade, 3*chargrade, 7*chargrade, 0*chargrade};
					case 17:return new int[]{ 0*chargrade,11*chargrade,11*chargrade,11*chargrade, 1*chargrade, 3*chargrade, 3*chargrade};
					case 18:return new int[]{11*chargrade, 0*chargrade,11*chargrade, 1*chargrade,11*chargrade, 3*chargrade, 3*chargrade};
					case 19:return new int[]{11*chargrade, 1*chargrade, 0*chargrade, 3*chargrade, 3*chargrade,11*chargrade,11*chargrade};
					case 20:return new int[]{ 6*chargrade, 7*chargrade, 7*chargrade, 7*chargrade, 7*chargrade, 6*chargrade, 0*chargrade};
					case 21:return new int[]{11*chargrade, 0*chargrade, 1*chargrade,11*chargrade,11*chargrade, 3*chargrade, 3*chargrade};
				}
				// fall through
			case 3: // 商人固定ボーナス
				// Coefficients here go up to 50. For example, index 0 at grade 2 gives
				// {0,100,40,40,20,20,20}, and skill code 30 would then double index 1 to 200.
				switch( id ) {
					case  0:return new int[]{ 0*chargrade,50*chargrade,20*chargrade,20*chargrade,10*chargrade,10*chargrade,10*chargrade};
					case  1:return new int[]{20*chargrade,20*chargrade,10*chargrade,10*chargrade,10*chargrade, 0*chargrade,50*chargrade};
					case  2:return new int[]{10*chargrade,10*chargrade, 0*chargrade,10*chargrade,50*chargrade,30*chargrade,10*chargrade};
					case  3:return new int[]{12*chargrade,12*chargrade, 3*chargrade, 0*chargrade, 3*chargrade,45*chargrade,45*chargrade};
					case  4:return new int[]{45*chargrade,45*chargrade, 0*chargrade, 2*chargrade,16*chargrade, 6*chargrade, 6*chargrade};
					case  5:return new int[]{ 2*chargrade, 0*chargrade,16*chargrade,45*chargrade, 6*chargrade, 6*chargrade,45*chargrade};
					case  6:return new int[]{ 0*chargrade, 5*chargrade,50*chargrade,50*chargrade, 5*chargrade, 5*chargrade, 5*chargrade};
					case  7:return new int[]{ 5*chargrade,50*chargrade, 5*chargrade, 5*chargrade, 0*chargrade,50*chargrade, 5*chargrade};
					case  8:return new int[]{50*chargrade, 5*chargrade, 5*chargrade, 5*chargrade,50*chargrade, 0*chargrade, 5*chargrade};
					case  9:return new int[]{ 5*chargrade, 0*chargrade,50*chargrade, 5*chargrade,50*chargrade, 5*chargrade, 5*chargrade};
					case 10:return new int[]{ 5*chargrade, 0*chargrade,40*chargrade,40*chargrade,25*chargrade, 5*chargrade, 5*chargrade};
					case 11:return new int[]{40*chargrade, 5*chargrade,40*chargrade, 5*chargrade, 5*chargrade,25*chargrade, 0*chargrade};
					case 12:return new int[]{ 0*chargrade,40*chargrade,40*chargrade, 5*chargrade, 5*chargrade, 5*chargrade,25*chargrade};
				}
				// fall through
			default:return new int[]{0,0,0,0,0,0,0};
		}
	}
	/**
	 * Uses the same rank and index layout and fall-through as the other races. Trace: charid 2000
	 * with grade 1 gives race 2, rank 0, index 0, which returns {5,0,1,1,0,3,0}.
	 */
	private static int[] GetMasterBonusForSpirit( int id, int rank, int rebirthcnt, int chargrade ) {
		switch( rank ) {
			case 0:
				// Indices 6 and 7 have identical coefficients, so those two characters get the
				// same array for any grade.
				switch( id ) {
					case  0:return new int[]{5*chargrade,0*chargrade,1*chargrade,1*chargrade,0*chargrade,3*chargrade,0*chargrade};
					case  1:return new int[]{1*chargrade,0*chargrade,1*chargrade,3*chargrade,0*chargrade,5*chargrade,0*chargrade};
					case  2:return new int[]{0*chargrade,1*chargrade,4*chargrade,3*chargrade,0*chargrade,0*chargrade,2*chargrade};
					case  3:return new int[]{0*chargrade,5*chargrade,2*chargrade,3*chargrade,0*chargrade,0*chargrade,0*chargrade};
					case  4:return new int[]{4*chargrade,0*chargrade,0*chargrade,1*chargrade,1*chargrade,4*chargrade,0*chargrade};
					case  5:return new int[]{0*chargrade,2*chargrade,1*chargrade,1*chargrade,1*chargrade,0*chargrade,5*chargrade};
					case  6:return new int[]{0*chargrade,1*chargrade,1*chargrade,5*chargrade,3*chargrade,0*chargrade,0*chargrade};
					case  7:return new int[]{0*chargrade,1*chargrade,1*chargrade,5*chargrade,3*chargrade,0*chargrade,0*chargrade};
					case  8:return new int[]{0*chargrade,0*chargrade,3*chargrade,0*chargrade,6*chargrade,1*chargrade,0*chargrade};
					case  9:return new int[]{0*chargrade,0*chargrade,4*chargrade,0*chargrade,0*chargrade,4*chargrade,2*chargrade};
					case 10:return new int[]{0*chargrade,0*chargrade,4*chargrade,1*chargrade,1*chargrade,0*chargrade,4*chargrade};
				}
				// fall through
			case 1: // レベル2固定ボーナス
				// A spirit at rank 0 with index 11 lands here: at grade 2, row 11 gives
				// {0,12,0,8,0,0,20}.
				switch( id ) {
					case  0:return new int[]{10*chargrade, 0*chargrade, 2*chargrade, 2*chargrade, 0*chargrade, 6*chargrade, 0*chargrade};
					case  1:return new int[]{ 2*chargrade, 0*chargrade, 3*chargrade, 6*chargrade, 0*chargrade, 9*chargrade, 0*chargrade};
					case  2:return new int[]{ 0*chargrade, 0*chargrade,12*chargrade, 6*chargrade, 0*chargrade, 0*chargrade, 2*chargrade};
					case  3:return new int[]{ 6*chargrade, 0*chargrade, 8*chargrade, 3*chargrade, 3*chargrade, 0*chargrade, 0*chargrade};
					case  4:return new int[]{ 6*chargrade, 0*chargrade, 0*chargrade, 2*chargrade, 2*chargrade,10*chargrade, 0*chargrade};
					case  5:return new int[]{ 0*chargrade,12*chargrade, 2*chargrade, 6*chargrade, 0*chargrade, 0*chargrade, 0*chargrade};
					case  6:return new int[]{ 0*chargrade, 2*chargrade, 2*chargrade,12*chargrade, 4*chargrade, 0*chargrade, 0*chargrade};
					case  7:return new int[]{ 4*chargrade, 2*chargrade, 2*chargrade, 0*chargrade, 0*chargrade,12*chargrade, 0*chargrade};
					case  8:return new int[]{ 0*chargrade, 8*chargrade, 2*chargrade, 1*chargrade, 1*chargrade, 0*chargrade, 8*chargrade};
					case  9:return new int[]{ 0*chargrade,10*chargrade, 4*chargrade, 3*chargrade, 0*chargrade, 3*chargrade, 0*chargrade};
					case 10:return new int[]{ 0*chargrade, 0*chargrade, 9*chargrade, 0*chargrade, 0*chargrade, 9*chargrade, 2*chargrade};
					case 11:return new int[]{ 0*chargrade, 6*chargrade, 0*chargrade, 4*chargrade, 0*chargrade, 0*chargrade,10*chargrade};
					case 12:return new int[]{ 0*chargrade, 0*chargrade, 8*chargrade, 8*chargrade, 2*chargrade, 0*chargrade, 2*chargrade};
					case 13:return new int[]{ 0*chargrade,10*chargrade, 1*chargrade, 0*chargrade, 0*chargrade, 8*chargrade, 1*chargrade};
					case 14:return new int[]{ 0*chargrade, 0*chargrade, 8*chargrade, 2*chargrade, 8*chargrade, 2*chargrade, 0*chargrade};
				}
				// fall through
			case 2: // レベル3固定ボーナス
				// Example: index 21 at grade 1 gives {12,0,12,4,0,12,0}.
				switch( id ) {
					case  0:return new int[]{ 0*chargrade,15*chargrade, 5*chargrade,15*chargrade, 0*chargrade, 0*chargrade, 5*chargrade};
					case  1:return new int[]{15*chargrade, 0*chargrade, 5*chargrade, 5*chargrade, 0*chargrade,15*chargrade, 0*chargrade};
					case  2:return new int[]{ 5*chargrade, 0*chargrade,15*chargrade, 5*chargrade, 0*chargrade,15*chargrade, 0*chargrade};
					case  3:return new int[]{ 0*chargrade, 5*chargrade,15*chargrade,15*chargrade, 0*chargrade, 0*chargrade, 5*chargrade};
					case  4:return new int[]{ 5*chargrade, 0*chargrade,15*chargrade,15*chargrade, 5*chargrade, 0*chargrade, 0*chargrade};
					case  5:return new int[]{ 0*chargrade,15*chargrade, 5*chargrade,15*chargrade, 0*chargrade, 0*chargrade, 5*chargrade};
					case  6:return new int[]{ 0*chargrade,15*chargrade, 0*chargrade, 5*chargrade, 0*chargrade, 5*chargrade,15*chargrade};
					case  7:return new int[]{15*chargrade, 0*chargrade,15*chargrade, 5*chargrade, 0*chargrade, 0*chargrade, 5*chargrade};
					case  8:return new int[]{ 0*chargrade, 5*chargrade, 5*chargrade,15*chargrade,15*chargrade, 0*chargrade, 0*chargrade};
					case  9:return new int[]{ 0*chargrade,15*chargrade,15*chargrade, 5*chargrade, 0*chargrade, 5*chargrade, 0*chargrade};
					case 10:return new int[]{ 0*chargrade, 5*chargrade,15*chargrade, 5*chargrade, 0*chargrade,15*chargrade, 0*chargrade};
					case 11:return new int[]{ 0*chargrade, 5*chargrade,15*chargrade, 0*chargrade, 0*chargrade,15*chargrade, 5*chargrade};
					case 12:return new int[]{ 0*chargrade, 0*chargrade,15*chargrade,15*chargrade, 5*chargrade, 0*chargrade, 5*chargrade};
					case 13:return new int[]{ 0*chargrade, 0*chargrade,15*chargrade, 5*chargrade,15*chargrade, 5*chargrade, 0*chargrade};
					case 14:return new int[]{ 0*chargrade,15*chargrade, 5*chargrade, 5*chargrade, 0*chargrade,15*chargrade, 0*chargrade};
					case 15:return new int[]{ 0*chargrade,20*chargrade,10*chargrade, 0*chargrade, 0*chargrade, 5*chargrade, 5*chargrade};
					case 16:return new int[]{20*chargrade, 0*chargrade,10*chargrade, 0*chargrade, 0*chargrade, 5*chargrade, 5*chargrade};
					case 17:return new int[]{ 5*chargrade, 5*chargrade,20*chargrade,10*chargrade, 0*chargrade, 0*chargrade, 0*chargrade};
					case 18:return new int[]{ 0*chargrade, 0*chargrade, 5*chargrade,10*chargrade,20*chargrade, 5*chargrade, 0*chargrade};
					case 19:return new int[]{ 0*chargrade,10*chargrade, 5*chargrade, 5*chargrade, 0*chargrade,20*chargrade, 0*chargrade};
					case 20:return new int[]{ 5*chargrade, 5*chargrade,15*chargrade, 0*chargrade, 0*chargrade,15*chargrade, 0*chargrade};
					case 21:return new int[]{12*chargrade, 0*chargrade,12*chargrade, 4*chargrade, 0*chargrade,12*chargrade, 0*chargrade};
				}
				// fall through
			case 3: // 商人固定ボーナス
				// Example: index 0 at grade 3 gives {0,30,180,90,0,0,60}. Skill code 28 would
				// double it to {0,60,360,180,0,0,120}, and the zero entries stay zero.
				switch( id ) {
					case  0:return new int[]{ 0*chargrade,10*chargrade,60*chargrade,30*chargrade, 0*chargrade, 0*chargrade,20*chargrade};
					case  1:return new int[]{60*chargrade, 0*chargrade,10*chargrade,20*chargrade, 0*chargrade,30*chargrade, 0*chargrade};
					case  2:return new int[]{ 0*chargrade,20*chargrade,30*chargrade,10*chargrade, 0*chargrade,60*chargrade, 0*chargrade};
					case  3:return new int[]{ 0*chargrade,60*chargrade,20*chargrade,10*chargrade, 0*chargrade,30*chargrade, 0*chargrade};
					case  4:return new int[]{10*chargrade,30*chargrade, 0*chargrade, 0*chargrade, 0*chargrade,20*chargrade,60*chargrade};
					case  5:return new int[]{ 0*chargrade, 0*chargrade,45*chargrade,45*chargrade,30*chargrade, 0*chargrade, 0*chargrade};
					case  6:return new int[]{ 0*chargrade, 5*chargrade,55*chargrade,55*chargrade, 0*chargrade, 5*chargrade, 0*chargrade};
					case  7:return new int[]{ 0*chargrade, 0*chargrade, 5*chargrade, 5*chargrade, 0*chargrade,55*chargrade,55*chargrade};
					case  8:return new int[]{ 0*chargrade,55*chargrade, 5*chargrade, 5*chargrade, 0*chargrade,55*chargrade, 0*chargrade};
					case  9:return new int[]{ 0*chargrade,55*chargrade, 5*chargrade, 0*chargrade, 0*chargrade, 5*chargrade,55*chargrade};
					case 10:return new int[]{ 5*chargrade, 5*chargrade, 0*chargrade, 0*chargrade, 0*chargrade,55*chargrade,55*chargrade};
					case 11:return new int[]{50*chargrade, 0*chargrade,50*chargrade, 0*chargrade, 0*chargrade,10*chargrade,10*chargrade};
					case 12:return new int[]{ 0*chargrade,10*chargrade,10*chargrade, 0*chargrade,50*chargrade,50*chargrade, 0*chargrade};
				}
				// fall through
			default:return new int[]{0,0,0,0,0,0,0};
		}
	}
	/**
	 * Uses the same rank and index layout and fall-through as the other races, covering charids
	 * from 3000 to 3999.
	 */
	private static int[] GetMasterBonusForGhost( int id, int rank, int rebirthcnt, int chargrade ) {
		switch( rank ) {
			case 0:
				switch( id ) {
					case  0:return new int[]{ 2*chargrade, 4*chargrade, 0*chargrade, 1*chargrade, 0*chargrade, 0*chargrade, 3*chargrade};
					case  1:return new int[]{ 1*chargrade, 1*chargrade, 0*chargrade, 4*chargrade, 0*chargrade, 0*chargrade, 4*chargrade};
					case  2:return new int[]{ 4*chargrade, 0*chargrade, 0*chargrade, 1*chargrade, 1*chargrade, 2*chargrade, 2*chargrade};
					case  3:return new int[]{ 1*chargrade, 1*chargrade, 2*chargrade, 0*chargrade, 4*chargrade, 0*chargrade, 2*chargrade};
					case  4:return new int[]{ 3*chargrade, 1*chargrade, 0*chargrade, 0*chargrade, 0*chargrade, 0*chargrade, 6*chargrade};
					// The plain 0 entries equal 0*chargrade for any grade, so this row scales the
					// same way as the others.
					case  5:return new int[]{ 1*chargrade, 1*chargrade, 1*chargrade,    0, 6*chargrade,    0, 1*chargrade};
					case  6:return new int[]{ 2*chargrade, 2*chargrade, 0*chargrade, 0*chargrade, 0*chargrade, 3*chargrade, 3*chargrade};
					case  7:return new int[]{ 0*chargrade, 1*chargrade, 4*chargrade, 1*chargrade, 0*chargrade, 4*chargrade, 0*chargrade};
					case  8:return new int[]{ 2*chargrade, 0*chargrade, 3*chargrade, 2*chargrade, 0*chargrade, 0*chargrade, 3*chargrade};
					case  9:return new int[]{ 3*chargrade, 0*chargrade, 2*chargrade, 3*chargrade, 0*chargrade, 0*chargrade, 2*chargrade};
					case 10:return new int[]{ 0*chargrade, 0*chargrade, 3*chargrade, 1*chargrade, 1*chargrade, 1*chargrade, 4*chargrade};
				}
				// fall through
			case 1: // レベル2固定ボーナス
				// Also reached from rank 0 for indices 11 to 14: charid 3014 is rank 0, index 14,
				// and returns row 14, {0,0,2,2,2,7,7} times grade.
				switch( id ) {
					case  0:return new int[]{ 4*chargrade, 8*chargrade, 0*chargrade, 2*chargrade, 0*chargrade, 0*chargrade, 6*chargrade};
					case  1:return new int[]{ 0*chargrade, 0*chargrade, 2*chargrade, 8*chargrade, 8*chargrade, 0*chargrade, 2*chargrade};
					case  2:return new int[]{ 7*chargrade, 2*chargrade, 0*chargrade, 0*chargrade, 0*chargrade, 4*chargrade, 7*chargrade};
					case  3:return new int[]{ 0*chargrade, 0*chargrade, 5*chargrade, 5*chargrade, 8*chargrade, 0*chargrade, 2*chargrade};
					case  4:return new int[]{ 5*chargrade, 5*chargrade, 5*chargrade, 0*chargrade, 0*chargrade, 0*chargrade, 5*chargrade};
					case  5:return new int[]{ 0*chargrade, 0*chargrade, 8*chargrade, 0*chargrade, 0*chargrade, 4*chargrade, 8*chargrade};
					case  6:return new int[]{ 6*chargrade, 0*chargrade, 0*chargrade, 6*chargrade, 0*chargrade, 2*chargrade, 6*chargrade};
					case  7:return new int[]{ 0*chargrade, 0*chargrade, 0*chargrade, 8*chargrade, 8*chargrade, 0*chargrade, 4*chargrade};
					case  8:return new int[]{ 0*chargrade, 6*chargrade, 6*chargrade, 1*chargrade, 0*chargrade, 1*chargrade, 6*chargrade};
					case  9:return new int[]{ 0*chargrade, 4*chargrade, 0*chargrade, 6*chargrade, 0*chargrade, 0*chargrade,10*chargrade};
					case 10:return new int[]{ 1*chargrade, 2*chargrade,10*chargrade, 1*chargrade, 0*chargrade, 6*chargrade, 0*chargrade};
					case 11:return new int[]{ 7*chargrade, 0*chargrade, 4*chargrade, 6*chargrade, 0*chargrade, 0*chargrade, 3*chargrade};
					case 12:return new int[]{ 2*chargrade, 0*chargrade, 2*chargrade, 0*chargrade, 6*chargrade, 6*chargrade, 4*chargrade};
					case 13:return new int[]{ 2*chargrade, 2*chargrade, 2*chargrade, 0*chargrade, 7*chargrade, 0*chargrade, 7*chargrade};
					case 14:return new int[]{ 0*chargrade, 0*chargrade, 2*chargrade, 2*chargrade, 2*chargrade, 7*chargrade, 7*chargrade};
				}
				// fall through
			case 2: // レベル3固定ボーナス
				// Example: index 20 at grade 5 gives {40,40,40,40,0,0,40}.
				switch( id ) {
					case  0:return new int[]{ 6*chargrade, 11*chargrade, 0*chargrade,  6*chargrade,  6*chargrade, 0*chargrade, 11*chargrade};
					case  1:return new int[]{ 6*chargrade, 0*chargrade,  6*chargrade, 11*chargrade, 11*chargrade, 0*chargrade,  6*chargrade};
					case  2:return new int[]{ 11*chargrade,0*chargrade,  6*chargrade, 0*chargrade,  6*chargrade, 11*chargrade,6*chargrade};
					case  3:return new int[]{ 0*chargrade, 4*chargrade,  9*chargrade, 9*chargrade,  9*chargrade, 0*chargrade,  9*chargrade};
					case  4:return new int[]{ 9*chargrade, 9*chargrade,  9*chargrade, 0*chargrade,  0*chargrade, 4*chargrade,  9*chargrade};
					case  5:return new int[]{ 8*chargrade, 5*chargrade,  5*chargrade, 0*chargrade,  0*chargrade, 8*chargrade, 14*chargrade};
					case  6:return new int[]{11*chargrade, 6*chargrade,  6*chargrade, 6*chargrade,  0*chargrade, 0*chargrade, 11*chargrade};
					case  7:return new int[]{11*chargrade, 0*chargrade,  6*chargrade, 6*chargrade, 11*chargrade, 0*chargrade, 6*chargrade};
					case  8:return new int[]{11*chargrade, 0*chargrade,  0*chargrade, 6*chargrade,  6*chargrade, 6*chargrade,11*chargrade};
					case  9:return new int[]{ 0*chargrade, 0*chargrade,  6*chargrade,11*chargrade, 11*chargrade, 6*chargrade, 6*chargrade};
					case 10:return new int[]{ 6*chargrade, 0*chargrade, 11*chargrade, 6*chargrade,  6*chargrade, 0*chargrade, 11*chargrade};
					case 11:return new int[]{ 6*chargrade, 0*chargrade,  6*chargrade,11*chargrade,  6*chargrade, 0*chargrade, 11*chargrade};
					case 12:return new int[]{ 6*chargrade,11*chargrade,  0*chargrade, 6*chargrade,  0*chargrade, 6*chargrade, 11*chargrade};
					case 13:return new int[]{ 6*chargrade, 6*chargrade, 11*chargrade,11*chargrade,  6*chargrade, 0*chargrade,  0*chargrade};
					case 14:return new int[]{11*chargrade, 0*chargrade, 11*chargrade, 6*chargrade,  0*chargrade, 6*chargrade,  6*chargrade};
					case 15:return new int[]{ 12*chargrade,8*chargrade,  4*chargrade, 4*chargrade,  0*chargrade, 0*chargrade, 12*chargrade};
					case 16:return new int[]{  4*chargrade,4*chargrade, 12*chargrade, 8*chargrade,  0*chargrade, 0*chargrade, 12*chargrade};
					case 17:return new int[]{  5*chargrade,10*chargrade,10*chargrade, 5*chargrade,  0*chargrade, 0*chargrade, 10*chargrade};
					case 18:return new int[]{ 10*chargrade,10*chargrade,10*chargrade, 0*chargrade,  0*chargrade, 5*chargrade,   5*chargrade};
					case 19:return new int[]{  5*chargrade, 5*chargrade, 0*chargrade,10*chargrade, 10*chargrade, 0*chargrade,  10*chargrade};
					case 20:return new int[]{  8*chargrade, 8*chargrade, 8*chargrade, 8*chargrade,  0*chargrade, 0*chargrade,   8*chargrade};
					case 21:return new int[]{  6*chargrade, 0*chargrade,11*chargrade, 6*chargrade, 11*chargrade, 0*chargrade,   6*chargrade};
				}
				// fall through
			case 3: // 商人固定ボーナス
				// Rank-3 ghost rows carry the largest coefficients in these tables, so they come
				// closest to int overflow as grade grows.
				switch( id ) {
					case  0:return new int[]{10*chargrade,10*chargrade, 0*chargrade,20*chargrade, 40*chargrade,	0*chargrade, 40*chargrade};
					case  1:return new int[]{10*chargrade, 0*chargrade,40*chargrade,40*chargrade, 10*chargrade,	0*chargrade, 20*chargrade};
					case  2:return new int[]{ 0*chargrade,40*chargrade,10*chargrade,10*chargrade,  0*chargrade,	20*chargrade,40*chargrade};
					case  3:return new int[]{ 5*chargrade, 5*chargrade, 0*chargrade,50*chargrade, 50*chargrade,	0*chargrade, 10*chargrade};
					case  4:return new int[]{50*chargrade, 0*chargrade, 0*chargrade,50*chargrade,  5*chargrade,	5*chargrade, 10*chargrade};
					case  5:return new int[]{36*chargrade, 0*chargrade,36*chargrade, 6*chargrade,  6*chargrade, 	0*chargrade, 36*chargrade};
					case  6:return new int[]{50*chargrade, 0*chargrade,10*chargrade,10*chargrade, 10*chargrade, 	0*chargrade, 40*chargrade};
					case  7:return new int[]{14*chargrade, 0*chargrade,14*chargrade,14*chargrade, 14*chargrade, 	0*chargrade, 64*chargrade};
					case  8:return new int[]{14*chargrade,14*chargrade,64*chargrade, 0*chargrade,  0*chargrade, 	14*chargrade,14*chargrade};
					case  9:return new int[]{14*chargrade, 0*chargrade, 0*chargrade,14*chargrade, 64*chargrade, 	14*chargrade,14*chargrade};
					// With a coefficient of 100, index 6 reaches 100 times grade, for example 500
					// at grade 5. A grade above 21,474,836 makes this product wrap past
					// Integer.MAX_VALUE even before any skill doubling.
					case 10:return new int[]{ 5*chargrade, 0*chargrade, 0*chargrade, 5*chargrade,  5*chargrade,    5*chargrade,100*chargrade};
					case 11:return new int[]{36*chargrade,36*chargrade, 0*chargrade, 6*chargrade,  6*chargrade,   0*chargrade,36*chargrade};
					case 12:return new int[]{ 0*chargrade, 6*chargrade,36*chargrade,36*chargrade, 36*chargrade,   0*chargrade, 6*chargrade};
				}
				// fall through
			default:return new int[]{0,0,0,0,0,0,0};
		}
	}
}
