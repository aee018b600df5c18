/*
 * Maps a skill id to seven per-element attack or heal multipliers. SkillAtkRatio first asks
 * GetElements for the elements and returns zeros when there are none. Otherwise it takes the
 * charge from SkillSpdFactory, caps it through HasLifeEffect and SkillTypeFactory.GetSkillPos for
 * poison and regeneration skills, and spreads charge / 45 evenly over the listed elements. No
 * state is kept between calls.
 */
package Factory;

/**
 * スキル別の属性攻撃倍率
 *
 * SkillAtkRatio returns seven slots in element order: 0 Fire, 1 Water, 2 Tree, 3 Stone, 4 Iron,
 * 5 Light, 6 Dark. AttackEffect multiplies the user's power in each element by its slot plus the
 * option bonus, as damage, or as healing when the skill targets its own side.
 *
 * What the numbers rest on:
 * - Size: the skill's charge from SkillSpdFactory. The basic skills 1-7 charge 45 and give 1.0
 *   (100%), and every skill gives the same per charge frame, so a charge of 90 gives 2.0. A skill
 *   whose fixed options (SkillOptionFactory) poison or regenerate spends its long charge on that
 *   effect (5% of life per tick), so it counts at most the charge of the plain attack of its slot
 *   (SkillTypeFactory.GetSkillPos): Fire 45, High fire 67, Super fire 108, Inferno 180.
 * - Elements: the table in GetElements, split evenly over the listed elements. The skill name
 *   gives the element where it names one (Fire, Water, Leaf = Tree, Stone, Slash = Iron, Light,
 *   Dark and their High/Mega forms; wind and thunder Tree, ice and tide Water, blades Iron,
 *   holy and healing Light, curse, death and hell Dark). The element profile of the stage enemies
 *   that use the skill gives the rest, and where one stage or none uses it, the
 *   CharctorMasterStatus row of the character whose own skill it is (CharctorSkillFactory).
 * - Support skills (a fixed own-side option without heal or regeneration) deal no damage and heal
 *   nothing, so they are all zeros, as is any id outside 0 to 243.
 */
public class SkillRatioFactory
{
	// 属性(GetStatusIconと同じ並び)
	private static final int FIRE = 0;
	private static final int WATER = 1;
	private static final int TREE = 2;
	private static final int STONE = 3;
	private static final int IRON = 4;
	private static final int LIGHT = 5;
	private static final int DARK = 6;

	// 基本スキル(ID 1〜7)の速度。この速度で倍率1.0
	private static final double BASE_SPD = 45.0;

	// スキル位置ごとの通常攻撃の速度(ファイア, モアフレイム, メガファイア, インフェルノ)
	private static final int[] PLAIN_SPD = { 45, 45, 67, 108, 180 };

	/**
	 * 属性別攻撃倍率の取得
	 *
	 * Returns a new array every call. Values are 0 or above, at most five of them non-zero, and
	 * every heal or regeneration skill has at least one positive slot.
	 */
	public static double[] SkillAtkRatio(int skillID)
	{
		// Stays all zero for support skills and unknown ids.
		double[] ratio = { 0, 0, 0, 0, 0, 0, 0 };
		int[] elements = GetElements(skillID);
		// Returning here means GetSkillSpd and the option lookup are never reached for ids without
		// elements.
		if (elements.length == 0)
		{
			return ratio;
		}
		int spd = SkillSpdFactory.GetSkillSpd(skillID);
		// Only poison and regeneration skills are capped. The cap is the plain attack charge of
		// the skill's slot, read from PLAIN_SPD by GetSkillPos, so that result must lie in 0 to 4.
		// Example: a poison skill charging 120 in the slot whose plain charge is 67 counts as 67,
		// and one charging 40 keeps 40.
		if (HasLifeEffect(skillID))
		{
			spd = Math.min(spd, PLAIN_SPD[SkillTypeFactory.GetSkillPos(skillID)]);
		}
		// spd is an int but BASE_SPD is a double, so the share keeps its fraction. Examples: Fire
		// with charge 45 and one element gives 45 / 45 / 1 = 1.0 in slot 0. A two-element skill
		// charging 90 gives 90 / 45 / 2 = 1.0 in each of its slots. A five-element skill charging
		// 45 gets 0.2 in each.
		double share = spd / BASE_SPD / elements.length;
		for (int ichk = 0; ichk < elements.length; ichk++)
		{
			// Each list names an element only once, so += here gives the same result as plain
			// assignment.
			ratio[elements[ichk]] += share;
		}
		return ratio;
	}

	/**
	 * 毒・リジェネを固定オプションに持つか
	 */
	private static boolean HasLifeEffect(int skillID)
	{
		int[] options = SkillOptionFactory.GetDefaultSkillOption(skillID);
		// Returns at the first poison or regeneration id, and an empty option array gives false.
		for (int ichk = 0; ichk < options.length; ichk++)
		{
			// Only these four timed poison and regeneration ids cap the charge; any other option
			// id leaves it uncapped.
			switch (options[ichk])
			{
			case 20: // Poison Attack(time 100)
			case 21: // Poison Attack(time50)
			case 26: // Regeneration(time100)
			case 27: // Regeneration(time50)
				return true;
			default:
				break;
			}
		}
		return false;
	}

	/**
	 * スキルが攻撃・回復する属性
	 *
	 * Empty for support skills and unknown ids.
	 */
	private static int[] GetElements(int skillID)
	{
		// Support ids and unknown ids keep this empty array, and SkillAtkRatio reads length 0 as
		// no damage and no healing.
		int[] elements = {};
		// Java rejects duplicate case labels, so each id sits in exactly one group. The order of
		// elements inside a group's array does not matter, because every listed element gets the
		// same share.
		switch (skillID)
		{
		// 火
		case 1:	// Fire
		case 13:	// Heat
		case 33:	// Blaze
		case 40:	// High fire
		case 63:	// Fire Bless
		case 93:	// Burn
		case 105:	// Volcano
		case 117:	// Super fire
		case 127:	// Inferno
		case 190:	// Magma Breath
		case 209:	// Heat ball
			// One-element skills put their whole share into a single slot. High fire, the plain
			// attack of its slot at charge 67, gives 67 / 45, about 1.49, in Fire.
			elements = new int[] { FIRE };
			break;

		// 水
		case 2:	// Water
		case 25:	// Spit
		case 45:	// High Water
		case 57:	// Freeze
		case 60:	// Venom spit
		case 104:	// Super water
		case 123:	// Maelstrom
		case 137:	// Aqua bless
		case 149:	// Splash
		case 158:	// Snow magic
		case 172:	// Deep blue
		case 184:	// Anchor
		case 192:	// Tide
		case 196:	// Absolute zero
		case 207:	// Ice Punch
		case 231:	// Flood mist
			elements = new int[] { WATER };
			break;

		// 木
		case 3:	// Leaf
		case 10:	// Wind
		case 17:	// Jab
		case 24:	// Hit
		case 42:	// High leaf
		case 43:	// Poison
		case 55:	// Seed
		case 84:	// Hurricane
		case 107:	// Super leaf
		case 126:	// Deep green
		case 148:	// Poison spore
		case 162:	// Tempest
		case 210:	// Leaf bind
		case 238:	// Tornado
			elements = new int[] { TREE };
			break;

		// 石
		case 4:	// Stone
		case 15:	// Bone
		case 16:	// Snatch
		case 19:	// Shell
		case 26:	// Press
		case 29:	// Spear
		case 32:	// Bandit
		case 38:	// Strike
		case 64:	// Sand wave
		case 89:	// High Spear
		case 92:	// Jack
		case 103:	// Crack
		case 138:	// Shake
		case 185:	// Fang
		case 205:	// Deadly fist
		case 219:	// Earth Quake
		case 227:	// Mad Press
		case 237:	// Mountain
			elements = new int[] { STONE };
			break;

		// 鉄
		case 5:	// Slash
		case 28:	// High slash
		case 52:	// Arrow
		case 59:	// Smash
		case 72:	// Foil
		case 76:	// Treasure
		case 88:	// Claymore
		case 94:	// Super Slash
		case 125:	// Sword dance
		case 152:	// Flail
		case 159:	// Iron blow
		case 211:	// Gold Mine
		case 225:	// Punishment
			elements = new int[] { IRON };
			break;

		// 聖
		case 6:	// Light
		case 8:	// Heal
		case 18:	// Cure
		case 20:	// Shine
		case 31:	// High heal
		case 44:	// High light
		case 61:	// Recovery
		case 91:	// Super Heal
		case 109:	// Prism
		case 120:	// Holy
		case 136:	// Super cure
		case 140:	// Super light
		case 150:	// Clear
		case 164:	// Blessing
		case 188:	// Lovely dance
		case 201:	// Fairy Breath
		case 212:	// Lucky song
		case 233:	// Divine Light
			// Heal, Cure, Recovery and the other heal skills sit here so that their healing lands
			// in Light. A heal skill left out of every group would return all zeros and heal
			// nothing.
			elements = new int[] { LIGHT };
			break;

		// 闇
		case 7:	// Dark
		case 14:	// Phycho
		case 46:	// Phycho wave
		case 48:	// High Dark
		case 50:	// Drain
		case 70:	// Kiss
		case 71:	// Dark mist
		case 98:	// Hell Charm
		case 112:	// Phycho blast
		case 114:	// Super dark
		case 116:	// Super drain
		case 124:	// Hell
		case 141:	// Dark venom
		case 144:	// Entice
		case 153:	// Nightmare
		case 187:	// Sexy
		case 195:	// Curse Breath
		case 203:	// Ceremony
		case 226:	// The end
		case 239:	// Carse
			elements = new int[] { DARK };
			break;

		// 火・水
		case 171:	// Heat shock
		case 177:	// Twin bless
			// Two-element skills split the share in half: a charge of 45 gives 0.5 in Fire and 0.5
			// in Water.
			elements = new int[] { FIRE, WATER };
			break;

		// 火・木
		case 111:	// Terror whip
		case 193:	// Heat Wind
		case 230:	// God Wind
		case 232:	// Anti-heal
			elements = new int[] { FIRE, TREE };
			break;

		// 火・石
		case 79:	// Bind
		case 87:	// High Bind
		case 133:	// Bomb
		case 145:	// Gunpowder
		case 175:	// Super Bind
			elements = new int[] { FIRE, STONE };
			break;

		// 火・鉄
		case 9:	// Claw
		case 74:	// Front Leg
		case 82:	// Heat axe
		case 134:	// Flametongue
			elements = new int[] { FIRE, IRON };
			break;

		// 火・聖
		case 101:	// Fire heal
			elements = new int[] { FIRE, LIGHT };
			break;

		// 火・闇
		case 22:	// Blind
		case 68:	// Curse Fire
		case 83:	// Dark Blaze
		case 118:	// Hell fire
		case 168:	// Fumble
		case 182:	// Night fire
		case 194:	// Scream
		case 202:	// Black flare
			elements = new int[] { FIRE, DARK };
			break;

		// 水・木
		case 12:	// Tail
		case 56:	// Stun arrow
		case 66:	// Storm
		case 132:	// Snipe
		case 216:	// Stardust
			elements = new int[] { WATER, TREE };
			break;

		// 水・鉄
		case 35:	// Cleave
		case 54:	// Fin
		case 99:	// High Cleave
			elements = new int[] { WATER, IRON };
			break;

		// 水・聖
		case 67:	// Heal voice
		case 139:	// Heal song
		case 199:	// High speed
		case 221:	// Sanctuary
			// Heal voice and Heal song heal through Water and Light, half the share in each.
			elements = new int[] { WATER, LIGHT };
			break;

		// 水・闇
		case 21:	// Mist
		case 110:	// Abyss
		case 166:	// Black mist
		case 180:	// Death mist
		case 213:	// Lovely Kiss
		case 222:	// Venom Wave
		case 234:	// Soul Eat
			elements = new int[] { WATER, DARK };
			break;

		// 木・石
		case 75:	// Front Tooth
		case 163:	// Gaze
		case 167:	// Twin attack
		case 181:	// Dirty wave
		case 200:	// Lightning
		case 206:	// Vaccine
		case 220:	// Sonic Spear
			elements = new int[] { TREE, STONE };
			break;

		// 木・鉄
		case 73:	// Francesca
		case 146:	// Nature Sword
		case 243:	// Jammer
			elements = new int[] { TREE, IRON };
			break;

		// 木・聖
		case 77:	// Heal wind
		case 176:	// Supersonic
		case 215:	// Thunderstorm
			elements = new int[] { TREE, LIGHT };
			break;

		// 木・闇
		case 78:	// Evil whip
		case 143:	// Dark seed
		case 157:	// Bio
		case 186:	// Shout
			elements = new int[] { TREE, DARK };
			break;

		// 石・鉄
		case 11:	// Tackle
		case 34:	// Sword tackle
		case 47:	// Stun blow
		case 53:	// Wing
		case 58:	// Speed star
		case 69:	// Bash
		case 113:	// Super bash
		case 174:	// Chain saw
		case 178:	// Sling
			elements = new int[] { STONE, IRON };
			break;

		// 石・闇
		case 165:	// Black spear
		case 179:	// Death gaze
			elements = new int[] { STONE, DARK };
			break;

		// 鉄・聖
		case 95:	// Holy Spear
		case 135:	// White rush
		case 156:	// Light sword
		case 169:	// Divine sword
			elements = new int[] { IRON, LIGHT };
			break;

		// 鉄・闇
		case 23:	// Bite
		case 36:	// Pierce
		case 129:	// Death
		case 142:	// Dark slash
		case 151:	// Axel
		case 161:	// Death fork
		case 189:	// Bloody Sword
		case 218:	// Death Cut
		case 241:	// Death bytes
			elements = new int[] { IRON, DARK };
			break;

		// 聖・闇
		case 27:	// Voice
		case 81:	// Majestic
		case 122:	// Influence
		case 155:	// Loud voice
		case 170:	// O'clock
		case 223:	// Armageddon
		case 240:	// Anti-health
			elements = new int[] { LIGHT, DARK };
			break;

		// 火・水・木
		case 0:	// Punch
		case 96:	// Triple
			// Punch, id 0, spreads over Fire, Water and Tree, a third each, so a charge of 45
			// gives about 0.33 per slot.
			elements = new int[] { FIRE, WATER, TREE };
			break;

		// 火・木・鉄
		case 208:	// Power Crash
			elements = new int[] { FIRE, TREE, IRON };
			break;

		// 火・木・闇
		case 183:	// Million fly
			elements = new int[] { FIRE, TREE, DARK };
			break;

		// 火・石・闇
		case 228:	// Death Attack
			elements = new int[] { FIRE, STONE, DARK };
			break;

		// 水・木・聖
		case 229:	// Judge
			elements = new int[] { WATER, TREE, LIGHT };
			break;

		// 水・木・闇
		case 214:	// Psycho Storm
			elements = new int[] { WATER, TREE, DARK };
			break;

		// 木・石・鉄
		case 217:	// Train
			elements = new int[] { TREE, STONE, IRON };
			break;

		// 木・石・闇
		case 130:	// Hell rush
			elements = new int[] { TREE, STONE, DARK };
			break;

		// 木・聖・闇
		case 100:	// Chaos wind
			elements = new int[] { TREE, LIGHT, DARK };
			break;

		// 石・鉄・聖
		case 102:	// Ramble feather
		case 121:	// Dragon spear
			elements = new int[] { STONE, IRON, LIGHT };
			break;

		// 石・鉄・闇
		case 235:	// Evil Breath
			elements = new int[] { STONE, IRON, DARK };
			break;

		// 火・水・木・石・鉄
		case 30:	// Combo
		case 90:	// Rush
			// These are the widest lists. Each of the five elements takes a fifth, so no skill has
			// more than five non-zero slots, and Light and Dark stay zero for these two skills.
			elements = new int[] { FIRE, WATER, TREE, STONE, IRON };
			break;
		// 補助(ダメージ・回復なし)
		case 37:	// Magic guard
		case 39:	// Haste
		case 41:	// Guard
		case 49:	// Charge
		case 51:	// Aria
		case 62:	// Hard guard
		case 65:	// Gloria
		case 80:	// Human song
		case 85:	// Magic song
		case 86:	// Ghost song
		case 97:	// Speed
		case 106:	// Fairy light
		case 108:	// Super guard
		case 115:	// Enhancement
		case 119:	// Necromance
		case 128:	// God bless
		case 131:	// No life
		case 147:	// Beast song
		case 154:	// Spirit song
		case 160:	// Block
		case 173:	// Chaos field
		case 191:	// Kamikaze
		case 197:	// Perfect form
		case 198:	// Teragado
		case 204:	// Wild Power
		case 224:	// Deadly March
		case 236:	// Brave Song
		case 242:	// Energy
			// Support skills break with the array still empty, so SkillAtkRatio returns all zeros
			// for them without reading their charge.
			break;

		// Ids without a case, negative ids and ids above 243 included, also end here and return
		// the empty array.
		default:
			break;
		}
		return elements;
	}
}
