/*
 * Fixed lookups keyed by an eat kind: an effect array, a color kind and a level-up cost.
 */
package Factory;

public class EatCharFactory {

	public static int[] GetEatEffect(int eatkinds, int level) {
		int[] effect;
		switch (eatkinds) {
		case 0:
			// A new array is built on each call, so callers can change the returned copy without
			// affecting later calls.
			effect = new int[] { 0, 1, -1, 0, -1, 0, -1, 0 };
			break;
		default:
			effect = new int[] { 0, 1, -1, 0, -1, 0, -1, 0 };
			break;
		}
		return effect;
	}

	public static int GetColorKinds(int eatkinds) {
		int kind = 0;
		switch (eatkinds) {
		case 0:
			kind = 0;
			break;
		default:
			kind = 0;
			break;
		}
		return kind;
	}

	public static int GetLevelUpCost(int eatkinds, int level) {
		int cost = 100;
		switch (eatkinds) {
		case 0:
		case 1:
		case 2:
			// Kinds 0 to 2 cost (level + 1) * 100, so level 2 costs 300. Every other kind costs a
			// flat 100.
			cost = (level + 1) * 100;
			break;
		default:
			cost = 100;
			break;
		}
		return cost;
	}

}
