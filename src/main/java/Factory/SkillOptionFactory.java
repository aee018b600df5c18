/*
 * Builds a five-slot array of integer option codes for a skill ID, with some slots fixed per ID
 * and the rest filled at random. CreateSkillOption drives this: it gets the fixed values from
 * GetDefaultSkillOption, where -1 marks a free slot, then fills each free slot from the list that
 * CreateAddOptionList builds. CreateDefaultOpen is a separate per-ID lookup that returns 0 to 3
 * and never reads or writes the slot arrays. Each method builds a new array or list on every call,
 * so the methods can be called in any order.
 */
package Factory;

import java.util.ArrayList;
import java.util.List;

/**
 * All members are static, so the methods are called on the class itself.
 */
public class SkillOptionFactory
{

	/**
	 * Package-visible and not final, so other classes in the Factory package can read or reassign
	 * it.
	 */
	static int SKILLOP_ALLKINDS = 60;

	/**
	 * Returns a new five-element array for skillID with no -1 left in it. Each free slot is drawn
	 * independently, so two slots can get the same value, and a drawn value can equal a fixed one:
	 * the list contains 7, which case 37 fixes in slots 2 and 4. A skillID with no case gets all
	 * five slots drawn at random.
	 */
	public static int[] CreateSkillOption(int skillID) {

		// GetDefaultSkillOption allocates this array on every call, so filling it in place below
		// cannot change later defaults.
		int[] skillNum = GetDefaultSkillOption(skillID);

		// Rebuilt on every call. The order of its 26 entries matters because the draw picks an
		// entry by position, not by value.
		List<Integer> skillList = CreateAddOptionList();

		// slots without a fixed default (-1) get a random option from the add-option list
		for (int ichk = 0; ichk < skillNum.length; ichk++) {
			// Only the -1 sentinel triggers a draw. Every fixed default in the table is
			// non-negative, so none of them is overwritten.
			if (skillNum[ichk] == -1)
				skillNum[ichk] = skillList.get((int)((Math.random() *
						1000) % skillList.size()));
		}

		// Every slot now holds a non-negative value, either fixed or drawn.
		return skillNum;
	}

	/**
	 * Looks up the fixed option codes for skillID. A slot is set only where a case assigns it; all
	 * other slots stay -1, which means free. For example, skillID 8 returns {39, -1, 50, -1, -1},
	 * so CreateSkillOption draws values only for slots 1, 3 and 4.
	 */
	public static int[] GetDefaultSkillOption(int skillID) {
		// A new array on every call, because CreateSkillOption overwrites its -1 entries in place.
		int skillNum[] = {-1, -1, -1, -1, -1};

		// Any skillID without a case, negative ones included, keeps all five slots at -1. Each
		// case writes only the indices it names; for example, 10 fixes only slot 4, to 50.
		switch (skillID) {
		case 8:
			skillNum[0] = 39;
			skillNum[2] = 50;
			break;
		case 10:
			skillNum[4] = 50;
			break;
		case 14:
			skillNum[4] = 50;
			break;
		case 16:
			skillNum[0] = 28;
			skillNum[2] = 28;
			break;
		case 18:
			skillNum[0] = 39;
			break;
		case 20:
			skillNum[4] = 50;
			break;
		case 29:
			skillNum[0] = 34;
			break;
		case 31:
			skillNum[0] = 39;
			break;
		case 32:
			skillNum[0] = 29;
			skillNum[2] = 29;
			skillNum[4] = 29;
			break;
		case 35:
			skillNum[0] = 22;
			break;
		case 36:
			skillNum[0] = 34;
			break;
		case 37:
			skillNum[0] = 45;
			skillNum[2] = 7;
			skillNum[4] = 7;
			break;
		case 39:
			skillNum[0] = 46;
			skillNum[2] = 7;
			skillNum[4] = 7;
			break;
		case 41:
			skillNum[0] = 41;
			skillNum[2] = 7;
			skillNum[4] = 7;
			break;
		case 43:
			skillNum[0] = 20;
			break;
		case 46:
			skillNum[0] = 22;
			break;
		case 47:
			skillNum[0] = 22;
			break;
		case 49:
			skillNum[0] = 48;
			break;
		case 50:
			skillNum[0] = 25;
			skillNum[4] = 25;
			break;
		case 51:
			skillNum[0] = 49;
			break;
		case 55:
			skillNum[4] = 50;
			break;
		case 56:
			skillNum[0] = 22;
			break;
		case 59:
			skillNum[0] = 22;
			break;
		case 60:
			skillNum[0] = 20;
			break;
		case 61:
			skillNum[0] = 27;
			break;
		case 62:
			skillNum[0] = 40;
			break;
		case 63:
			skillNum[4] = 50;
			break;
		case 64:
			skillNum[4] = 50;
			break;
		case 65:
			skillNum[0] = 44;
			break;
		case 67:
			skillNum[0] = 39;
			skillNum[4] = 50;
			break;
		case 69:
			skillNum[0] = 22;
			break;
		case 70:
			skillNum[0] = 25;
			skillNum[4] = 25;
			break;
		case 71:
			skillNum[4] = 50;
			break;
		// Fixes all five slots, so CreateSkillOption draws nothing for this ID. The same holds for
		// 129, 211, 218, 221, 228 and 234.
		case 76:
			skillNum[0] = 28;
			skillNum[1] = 28;
			skillNum[2] = 28;
			skillNum[3] = 28;
			skillNum[4] = 28;
			break;
		case 77:
			skillNum[0] = 39;
			break;
		case 79:
			skillNum[0] = 22;
			break;
		case 80:
			skillNum[0] = 51;
			skillNum[4] = 50;
			break;
		case 85:
			skillNum[0] = 56;
			skillNum[4] = 50;
			break;
		case 86:
			skillNum[0] = 54;
			skillNum[4] = 50;
			break;
		case 87:
			skillNum[0] = 23;
			skillNum[4] = 23;
			break;
		case 88:
			skillNum[0] = 22;
			skillNum[1] = 22;
			break;
		case 89:
			skillNum[0] = 34;
			break;
		case 91:
			skillNum[0] = 39;
			break;
		case 92:
			skillNum[0] = 29;
			skillNum[2] = 29;
			skillNum[4] = 29;
			break;
		case 93:
			skillNum[2] = 50;
			break;
		case 95:
			skillNum[0] = 34;
			break;
		case 97:
			skillNum[0] = 46;
			skillNum[4] = 50;
			break;
		case 98:
			skillNum[0] = 36;
			break;
		case 99:
			skillNum[0] = 22;
			skillNum[2] = 22;
			skillNum[4] = 22;
			break;
		case 101:
			skillNum[0] = 39;
			skillNum[2] = 50;
			break;
		case 102:
			skillNum[2] = 50;
			break;
		case 106:
			skillNum[0] = 45;
			skillNum[4] = 50;
			break;
		case 108:
			skillNum[0] = 41;
			skillNum[4] = 50;
			break;
		case 109:
			skillNum[2] = 50;
			break;
		case 113:
			skillNum[0] = 23;
			break;
		case 115:
			skillNum[0] = 55;
			skillNum[4] = 50;
			break;
		case 116:
			skillNum[0] = 24;
			skillNum[2] = 25;
			skillNum[4] = 24;
			break;
		case 118:
			skillNum[2] = 50;
			break;
		case 119:
			skillNum[0] = 57;
			break;
		case 121:
			skillNum[0] = 34;
			break;
		case 122:
			skillNum[4] = 50;
			break;
		case 123:
			skillNum[4] = 50;
			break;
		case 128:
			skillNum[0] = 55;
			skillNum[1] = 56;
			skillNum[4] = 50;
			break;
		case 129:
			skillNum[0] = 58;
			skillNum[1] = 58;
			skillNum[2] = 58;
			skillNum[3] = 58;
			skillNum[4] = 58;
			break;
		case 130:
			skillNum[0] = 23;
			break;
		case 131:
			skillNum[0] = 57;
			skillNum[4] = 50;
			break;
		case 133:
			skillNum[2] = 50;
			break;
		case 136:
			skillNum[0] = 39;
			skillNum[4] = 50;
			break;
		case 137:
			skillNum[2] = 50;
			break;
		case 138:
			skillNum[0] = 23;
			skillNum[4] = 23;
			break;
		case 139:
			skillNum[0] = 39;
			skillNum[2] = 50;
			break;
		case 141:
			skillNum[0] = 20;
			break;
		case 143:
			skillNum[2] = 50;
			break;
		case 144:
			skillNum[0] = 35;
			break;
		case 147:
			skillNum[0] = 52;
			skillNum[4] = 50;
			break;
		case 148:
			skillNum[0] = 20;
			break;
		case 149:
			skillNum[3] = 50;
			break;
		case 150:
			skillNum[0] = 59;
			skillNum[4] = 50;
			break;
		case 153:
			skillNum[4] = 50;
			break;
		case 154:
			skillNum[0] = 53;
			skillNum[4] = 50;
			break;
		case 156:
			skillNum[0] = 23;
			skillNum[4] = 25;
			break;
		case 157:
			skillNum[0] = 21;
			skillNum[4] = 50;
			break;
		case 158:
			skillNum[0] = 22;
			skillNum[1] = 22;
			skillNum[4] = 50;
			break;
		case 159:
			skillNum[0] = 23;
			skillNum[1] = 34;
			break;
		case 160:
			skillNum[0] = 43;
			break;
		case 161:
			skillNum[0] = 58;
			break;
		case 163:
			skillNum[0] = 60;
			skillNum[4] = 50;
			break;
		case 164:
			skillNum[0] = 27;
			skillNum[4] = 50;
			break;
		case 165:
			skillNum[0] = 34;
			skillNum[4] = 25;
			break;
		case 166:
			skillNum[2] = 50;
			break;
		case 167:
			skillNum[0] = 7;
			skillNum[1] = 7;
			break;
		case 168:
			skillNum[0] = 58;
			skillNum[4] = 36;
			break;
		case 170:
			skillNum[0] = 60;
			skillNum[4] = 50;
			break;
		case 171:
			skillNum[2] = 50;
			break;
		case 173:
			skillNum[0] = 42;
			break;
		case 175:
			skillNum[0] = 23;
			skillNum[1] = 23;
			skillNum[4] = 50;
			break;
		case 176:
			skillNum[0] = 59;
			break;
		case 177:
			skillNum[0] = 23;
			skillNum[2] = 24;
			break;
		case 178:
			skillNum[0] = 34;
			skillNum[1] = 22;
			skillNum[2] = 22;
			skillNum[3] = 23;
			break;
		case 179:
			skillNum[0] = 58;
			skillNum[1] = 58;
			skillNum[2] = 58;
			skillNum[4] = 61;
			break;
		case 180:
			skillNum[0] = 58;
			skillNum[4] = 20;
			break;
		case 181:
			skillNum[0] = 21;
			skillNum[1] = 35;
			skillNum[4] = 50;
			break;
		case 182:
			skillNum[0] = 59;
			skillNum[4] = 50;
			break;
		case 183:
			skillNum[0] = 60;
			skillNum[1] = 21;
			skillNum[4] = 50;
			break;
		case 184:
			skillNum[0] = 22;
			skillNum[1] = 22;
			skillNum[2] = 22;
			break;
		case 187:
			skillNum[0] = 35;
			break;
		case 188:
			skillNum[0] = 35;
			skillNum[4] = 50;
			break;
		case 189:
			skillNum[0] = 25;
			skillNum[1] = 22;
			skillNum[4] = 24;
			break;
		case 190:
			skillNum[0] = 62;
			skillNum[2] = 50;
			break;
		case 191:
			skillNum[0] = 46;
			skillNum[2] = 50;
			break;
		case 192:
			skillNum[0] = 62;
			skillNum[2] = 50;
			break;
		case 193:
			skillNum[0] = 62;
			skillNum[4] = 50;
			break;
		case 194:
			skillNum[0] = 60;
			skillNum[1] = 22;
			skillNum[4] = 50;
			break;
		case 195:
			skillNum[4] = 50;
			break;
		case 196:
			skillNum[0] = 23;
			skillNum[3] = 50;
			break;
		case 197:
			skillNum[0] = 48;
			skillNum[1] = 49;
			skillNum[2] = 43;
			break;
		case 198:
			skillNum[0] = 45;
			skillNum[1] = 41;
			skillNum[4] = 50;
			break;
		case 199:
			skillNum[0] = 60;
			skillNum[1] = 63;
			skillNum[4] = 50;
			break;
		case 200:
			skillNum[0] = 62;
			skillNum[3] = 50;
			break;
		case 201:
			skillNum[0] = 43;
			skillNum[1] = 27;
			skillNum[4] = 50;
			break;
		case 202:
			skillNum[0] = 24;
			skillNum[4] = 50;
			break;
		case 203:
			skillNum[0] = 57;
			skillNum[1] = 27;
			skillNum[4] = 50;
			break;
		case 204:
			skillNum[0] = 48;
			skillNum[4] = 50;
			break;
		case 205:
			skillNum[0] = 58;
			skillNum[1] = 58;
			skillNum[2] = 58;
			break;
		case 206:
			skillNum[0] = 39;
			skillNum[1] = 65;
			break;
		case 207:
			skillNum[0] = 66;
			break;
		case 208:
			skillNum[0] = 67;
			skillNum[1] = 23;
			skillNum[4] = 23;
			break;
		case 209:
			skillNum[0] = 67;
			break;
		case 210:
			skillNum[0] = 65;
			skillNum[2] = 23;
			skillNum[4] = 23;
			break;
		case 211:
			skillNum[0] = 29;
			skillNum[1] = 29;
			skillNum[2] = 29;
			skillNum[3] = 29;
			skillNum[4] = 29;
			break;
		case 212:
			skillNum[0] = 39;
			skillNum[1] = 64;
			skillNum[2] = 27;
			break;
		case 213:
			skillNum[0] = 36;
			skillNum[1] = 24;
			skillNum[4] = 24;
			break;
		case 214:
			skillNum[0] = 62;
			skillNum[2] = 50;
			break;
		case 215:
			skillNum[0] = 62;
			skillNum[2] = 50;
			skillNum[4] = 66;
			break;
		case 216:
			skillNum[0] = 62;
			skillNum[2] = 50;
			skillNum[4] = 64;
			break;
		case 217:
			skillNum[0] = 36;
			skillNum[4] = 62;
			break;
		case 218:
			skillNum[0] = 58;
			skillNum[1] = 58;
			skillNum[2] = 58;
			skillNum[3] = 58;
			skillNum[4] = 67;
			break;
		case 219:
			skillNum[3] = 66;
			skillNum[4] = 65;
			break;
		case 220:
			skillNum[0] = 63;
			skillNum[1] = 34;
			break;
		case 221:
			skillNum[0] = 39;
			skillNum[1] = 64;
			skillNum[2] = 66;
			skillNum[3] = 65;
			skillNum[4] = 50;
			break;
		case 222:
			skillNum[0] = 20;
			skillNum[2] = 50;
			skillNum[4] = 65;
			break;
		case 224:
			skillNum[0] = 54;
			skillNum[1] = 42;
			skillNum[4] = 50;
			break;
		case 225:
			skillNum[0] = 58;
			skillNum[2] = 66;
			break;
		case 226:
			skillNum[2] = 67;
			skillNum[3] = 64;
			break;
		case 227:
			skillNum[0] = 66;
			skillNum[2] = 23;
			break;
		case 228:
			skillNum[0] = 58;
			skillNum[1] = 58;
			skillNum[2] = 58;
			skillNum[3] = 58;
			skillNum[4] = 58;
			break;
		case 229:
			skillNum[0] = 67;
			skillNum[1] = 69;
			break;
		case 230:
			skillNum[0] = 50;
			skillNum[2] = 70;
			skillNum[4] = 62;
			break;
		case 231:
			skillNum[0] = 68;
			skillNum[4] = 50;
			break;
		case 232:
			skillNum[0] = 68;
			skillNum[4] = 50;
			break;
		case 233:
			skillNum[0] = 59;
			skillNum[4] = 64;
			break;
		case 234:
			skillNum[0] = 24;
			skillNum[1] = 24;
			skillNum[2] = 24;
			skillNum[3] = 24;
			skillNum[4] = 24;
			break;
		case 235:
			skillNum[0] = 20;
			skillNum[1] = 23;
			skillNum[2] = 23;
			skillNum[4] = 50;
			break;
		case 236:
			skillNum[0] = 48;
			skillNum[4] = 50;
			break;
		case 237:
			skillNum[0] = 23;
			skillNum[2] = 23;
			skillNum[4] = 23;
			break;
		case 238:
			skillNum[0] = 70;
			skillNum[4] = 50;
			break;
		case 239:
			skillNum[0] = 68;
			skillNum[4] = 50;
			break;
		case 240:
			skillNum[0] = 68;
			break;
		case 241:
			skillNum[0] = 58;
			break;
		case 242:
			skillNum[0] = 49;
			skillNum[4] = 50;
			break;
		case 243:
			skillNum[0] = 68;
			skillNum[1] = 23;
			skillNum[2] = 23;
			break;
		}

		// Returned directly, so each caller owns its own array.
		return skillNum;
	}

	/**
	 * Maps skillID to a small code: 1 for the long first group of IDs, 2 for 128, 198, 199, 201
	 * and 203, 3 for 197, and 0 for every other ID, negative ones included. The groups do not
	 * follow the slot count in GetDefaultSkillOption. For example, 88 fixes slots 0 and 1 there
	 * yet maps to 1, and 10, which fixes slot 4, maps to 0.
	 */
	public static int CreateDefaultOpen(int skillID) {
		// Stays 0 when no case below matches.
		int defopen = 0;
		switch (skillID) {
		case 8:
		case 16:
		case 18:
		case 29:
		case 31:
		case 32:
		case 35:
		case 36:
		case 37:
		case 39:
		case 41:
		case 43:
		case 46:
		case 47:
		case 49:
		case 50:
		case 51:
		case 56:
		case 59:
		case 60:
		case 61:
		case 62:
		case 65:
		case 67:
		case 69:
		case 70:
		case 76:
		case 77:
		case 79:
		case 80:
		case 85:
		case 86:
		case 87:
		case 88:
		case 89:
		case 91:
		case 92:
		case 95:
		case 97:
		case 98:
		case 99:
		case 106:
		case 108:
		case 113:
		case 115:
		case 116:
		case 119:
		case 121:
		case 129:
		case 130:
		case 131:
		case 136:
		case 138:
		case 141:
		case 144:
		case 147:
		case 148:
		case 150:
		case 154:
		case 156:
		case 157:
		case 158:
		case 159:
		case 160:
		case 161:
		case 163:
		case 164:
		case 165:
		case 168:
		case 170:
		case 173:
		case 175:
		case 188:
		case 189:
		case 190:
		case 191:
		case 192:
		case 193:
		case 194:
		case 196:
		case 204:
		case 205:
		case 206:
		case 207:
		case 208:
		case 209:
		case 210:
		case 211:
		case 212:
		case 213:
		case 214:
		case 215:
		case 216:
		case 217:
		case 218:
		case 220:
		case 221:
		case 222:
		case 224:
		case 225:
		case 227:
		case 229:
		case 230:
		case 231:
		case 232:
		case 233:
		case 234:
		case 235:
		case 236:
		case 237:
		case 238:
		case 239:
		case 240:
		case 241:
		case 242:
		case 243:
			// All of the stacked labels above share this body. The break keeps them from falling
			// through into the later groups.
			defopen = 1;
			break;
		case 128:
		case 198:
		case 199:
		case 201:
		case 203:
			// In GetDefaultSkillOption, each of these five IDs fixes slots 0, 1 and 4.
			defopen = 2;
			break;
		case 197:
			// 197 is the only ID mapped to 3. In GetDefaultSkillOption it fixes slots 0, 1 and 2.
			defopen = 3;
			break;
		}

		return defopen;
	}

	/**
	 * Builds a new list of the 26 option codes that CreateSkillOption draws from: 0 through 19,
	 * then 30 to 33, then 37 and 38. The suppression covers the autoboxing of each int literal to
	 * Integer in the add calls.
	 */
	@SuppressWarnings("boxing")
	private static List<Integer> CreateAddOptionList() {
		// ArrayList keeps insertion order, so index i holds the i-th value added. For example,
		// index 20 holds 30 and index 25 holds 38.
		List<Integer> rtnData = new ArrayList<Integer>();

		rtnData.add(0);
		rtnData.add(1);
		rtnData.add(2);
		rtnData.add(3);
		rtnData.add(4);
		rtnData.add(5);
		rtnData.add(6);
		rtnData.add(7);
		rtnData.add(8);
		rtnData.add(9);
		rtnData.add(10);
		rtnData.add(11);
		rtnData.add(12);
		rtnData.add(13);
		rtnData.add(14);
		rtnData.add(15);
		rtnData.add(16);
		rtnData.add(17);
		rtnData.add(18);
		rtnData.add(19);
		// The run jumps from 19 to 30 here, so indices 20 to 23 hold 30 to 33.
		rtnData.add(30);
		rtnData.add(31);
		rtnData.add(32);
		rtnData.add(33);
		// 34 to 36 are left out. 37 and 38 sit at indices 24 and 25, the last positions the draw
		// can reach.
		rtnData.add(37);
		rtnData.add(38);

		// The caller takes the modulus from size(), so adding or removing entries here changes the
		// reachable index range with no other edits.
		return rtnData;
	}

}
