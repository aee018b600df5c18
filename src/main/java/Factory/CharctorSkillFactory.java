/*
 * Maps a character ID to a skill ID through one fixed switch table, and returns 0 for any ID
 * without a case. The IDs follow the layout that GetRebirthAbleCharctors decodes: the thousands
 * digit is the race, the hundreds digit is the rank and the last two digits are the sub-ID. The
 * table has cases for races 0 to 3. RebirthableCharctors passes the result to
 * SkillTypeFactory.GetSkillPos when it filters by skill position. The class holds no state, so its
 * method can be called at any time and in any order.
 */
package Factory;

public class CharctorSkillFactory {

	// キャラIDに対応するスキルIDを返す（未定義のIDは0）
	public static int CharctorSkill(int charid) {
		// skillId starts at 0 and the switch has no default, so every ID without a case comes back
		// as 0. Examples are 0, 11, 99, 115, 222, 313 and anything from 4000 up. ID 0 is one of
		// these even though GetRebirthAbleCharctors lists it among the basic IDs.
		int skillId = 0;
		switch (charid) {
		// The rank-0 block of race 0 covers IDs 1 to 10, and their skill IDs follow no arithmetic
		// pattern. Each character therefore needs its own case, not an offset rule.
		case 1:
			skillId = 5;
			break;
		case 2:
			skillId = 8;
			break;
		case 3:
			skillId = 1;
			break;
		case 4:
			skillId = 16;
			break;
		case 5:
			skillId = 17;
			break;
		case 6:
			skillId = 24;
			break;
		case 7:
			skillId = 52;
			break;
		case 8:
			skillId = 72;
			break;
		case 9:
			skillId = 73;
			break;
		case 10:
			skillId = 184;
			break;
		// Hundreds digit 1 of race 0 covers IDs 100 to 114, the same IDs as race 0's
		// rank2charGrade list in GetRebirthAbleCharctors. IDs 100 to 105 map in order to 28 to 33,
		// and then the values jump to 56.
		case 100:
			skillId = 28;
			break;
		case 101:
			skillId = 29;
			break;
		case 102:
			skillId = 30;
			break;
		case 103:
			skillId = 31;
			break;
		case 104:
			skillId = 32;
			break;
		case 105:
			skillId = 33;
			break;
		case 106:
			skillId = 56;
			break;
		case 107:
			skillId = 57;
			break;
		case 108:
			skillId = 58;
			break;
		case 109:
			skillId = 59;
			break;
		case 110:
			skillId = 80;
			break;
		case 111:
			skillId = 81;
			break;
		case 112:
			skillId = 144;
			break;
		case 113:
			skillId = 145;
			break;
		case 114:
			skillId = 152;
			break;
		// Hundreds digit 2 of race 0 covers 200 to 221, the 22 IDs of race 0's rank3charGrade
		// list. The 1200, 2200 and 3200 blocks, and the matching lists in GetRebirthAbleCharctors,
		// use the same sub-ID range 00 to 21.
		case 200:
			skillId = 88;
			break;
		case 201:
			skillId = 89;
			break;
		case 202:
			skillId = 90;
			break;
		case 203:
			skillId = 91;
			break;
		case 204:
			skillId = 92;
			break;
		case 205:
			skillId = 93;
			break;
		case 206:
			skillId = 94;
			break;
		case 207:
			skillId = 95;
			break;
		case 208:
			skillId = 132;
			break;
		case 209:
			skillId = 133;
			break;
		case 210:
			skillId = 134;
			break;
		case 211:
			skillId = 156;
			break;
		case 212:
			skillId = 157;
			break;
		case 213:
			skillId = 158;
			break;
		case 214:
			skillId = 176;
			break;
		case 215:
			skillId = 188;
			break;
		case 216:
			skillId = 189;
			break;
		case 217:
			skillId = 204;
			break;
		case 218:
			skillId = 205;
			break;
		case 219:
			skillId = 206;
			break;
		case 220:
			skillId = 236;
			break;
		case 221:
			skillId = 240;
			break;
		// Hundreds digit 3 covers 300 to 312. GetRebirthAbleCharctors offers these IDs only when
		// the current rank is at least 2 and _isUnlockRank4 is set.
		case 300:
			skillId = 120;
			break;
		case 301:
			skillId = 121;
			break;
		case 302:
			skillId = 122;
			break;
		case 303:
			skillId = 168;
			break;
		case 304:
			skillId = 169;
			break;
		case 305:
			skillId = 177;
			break;
		case 306:
			skillId = 196;
			break;
		case 307:
			skillId = 197;
			break;
		case 308:
			skillId = 215;
			break;
		case 309:
			skillId = 216;
			break;
		case 310:
			skillId = 217;
			break;
		case 311:
			skillId = 228;
			break;
		case 312:
			skillId = 229;
			break;
		// Race 1 starts here, and its rank-0 block begins at sub-ID 0 (1000), which race 0 lacks.
		// For example, 1205 decodes to race 1, rank 2, sub-ID 5 and returns 101, while 205 returns
		// 93.
		case 1000:
			skillId = 9;
			break;
		case 1001:
			skillId = 10;
			break;
		case 1002:
			skillId = 11;
			break;
		case 1003:
			skillId = 12;
			break;
		case 1004:
			skillId = 18;
			break;
		case 1005:
			skillId = 19;
			break;
		case 1006:
			skillId = 25;
			break;
		case 1007:
			skillId = 53;
			break;
		case 1008:
			skillId = 74;
			break;
		case 1009:
			skillId = 75;
			break;
		case 1010:
			skillId = 185;
			break;
		// IDs 1100 to 1114 line up with race 0's 100 to 114. Skill IDs 34 to 39 follow on from 28
		// to 33, and 60 to 63 follow on from 56 to 59.
		case 1100:
			skillId = 34;
			break;
		case 1101:
			skillId = 35;
			break;
		case 1102:
			skillId = 36;
			break;
		case 1103:
			skillId = 37;
			break;
		case 1104:
			skillId = 38;
			break;
		case 1105:
			skillId = 39;
			break;
		case 1106:
			skillId = 60;
			break;
		case 1107:
			skillId = 61;
			break;
		case 1108:
			skillId = 62;
			break;
		case 1109:
			skillId = 63;
			break;
		case 1110:
			skillId = 82;
			break;
		case 1111:
			skillId = 83;
			break;
		case 1112:
			skillId = 146;
			break;
		case 1113:
			skillId = 147;
			break;
		case 1114:
			skillId = 153;
			break;
		// IDs 1200 to 1221 are race 1's rank3charGrade list, and sub-IDs 00 to 07 map in order to
		// 96 to 103.
		case 1200:
			skillId = 96;
			break;
		case 1201:
			skillId = 97;
			break;
		case 1202:
			skillId = 98;
			break;
		case 1203:
			skillId = 99;
			break;
		case 1204:
			skillId = 100;
			break;
		case 1205:
			skillId = 101;
			break;
		case 1206:
			skillId = 102;
			break;
		case 1207:
			skillId = 103;
			break;
		case 1208:
			skillId = 135;
			break;
		case 1209:
			skillId = 136;
			break;
		case 1210:
			skillId = 137;
			break;
		case 1211:
			skillId = 159;
			break;
		case 1212:
			skillId = 160;
			break;
		case 1213:
			skillId = 161;
			break;
		case 1214:
			skillId = 178;
			break;
		case 1215:
			skillId = 190;
			break;
		case 1216:
			skillId = 191;
			break;
		case 1217:
			skillId = 207;
			break;
		case 1218:
			skillId = 208;
			break;
		case 1219:
			skillId = 209;
			break;
		case 1220:
			skillId = 237;
			break;
		case 1221:
			skillId = 241;
			break;
		// GetRebirthAbleCharctors reaches IDs 1300 to 1312 only under the same rank and unlock
		// condition as the 300 block.
		case 1300:
			skillId = 123;
			break;
		case 1301:
			skillId = 124;
			break;
		case 1302:
			skillId = 125;
			break;
		case 1303:
			skillId = 170;
			break;
		case 1304:
			skillId = 171;
			break;
		case 1305:
			skillId = 179;
			break;
		case 1306:
			skillId = 198;
			break;
		case 1307:
			skillId = 199;
			break;
		case 1308:
			skillId = 218;
			break;
		case 1309:
			skillId = 219;
			break;
		case 1310:
			skillId = 220;
			break;
		case 1311:
			skillId = 230;
			break;
		case 1312:
			skillId = 231;
			break;
		// In race 2's rank-0 block the first four skill IDs fall as 13, 6, 3, 2, so skill order
		// does not follow ID order. The 3000 block does the same with 14, 15, 7, 4.
		case 2000:
			skillId = 13;
			break;
		case 2001:
			skillId = 6;
			break;
		case 2002:
			skillId = 3;
			break;
		case 2003:
			skillId = 2;
			break;
		case 2004:
			skillId = 20;
			break;
		case 2005:
			skillId = 21;
			break;
		case 2006:
			skillId = 26;
			break;
		case 2007:
			skillId = 54;
			break;
		case 2008:
			skillId = 76;
			break;
		case 2009:
			skillId = 77;
			break;
		case 2010:
			skillId = 186;
			break;
		// Each race's hundreds-1 block takes the next six skill IDs after the previous race's
		// block: 28, 34, 40 and 46 for races 0 to 3.
		case 2100:
			skillId = 40;
			break;
		case 2101:
			skillId = 41;
			break;
		case 2102:
			skillId = 42;
			break;
		case 2103:
			skillId = 43;
			break;
		case 2104:
			skillId = 44;
			break;
		case 2105:
			skillId = 45;
			break;
		case 2106:
			skillId = 64;
			break;
		case 2107:
			skillId = 65;
			break;
		case 2108:
			skillId = 66;
			break;
		case 2109:
			skillId = 67;
			break;
		case 2110:
			skillId = 84;
			break;
		case 2111:
			skillId = 85;
			break;
		case 2112:
			skillId = 148;
			break;
		case 2113:
			skillId = 149;
			break;
		case 2114:
			skillId = 154;
			break;
		// IDs 2200 to 2221 are race 2's rank3charGrade list, and sub-IDs 00 to 07 map in order to
		// 104 to 111.
		case 2200:
			skillId = 104;
			break;
		case 2201:
			skillId = 105;
			break;
		case 2202:
			skillId = 106;
			break;
		case 2203:
			skillId = 107;
			break;
		case 2204:
			skillId = 108;
			break;
		case 2205:
			skillId = 109;
			break;
		case 2206:
			skillId = 110;
			break;
		case 2207:
			skillId = 111;
			break;
		case 2208:
			skillId = 138;
			break;
		case 2209:
			skillId = 139;
			break;
		case 2210:
			skillId = 140;
			break;
		case 2211:
			skillId = 162;
			break;
		case 2212:
			skillId = 163;
			break;
		case 2213:
			skillId = 164;
			break;
		case 2214:
			skillId = 180;
			break;
		case 2215:
			skillId = 192;
			break;
		case 2216:
			skillId = 193;
			break;
		case 2217:
			skillId = 210;
			break;
		case 2218:
			skillId = 211;
			break;
		case 2219:
			skillId = 212;
			break;
		case 2220:
			skillId = 238;
			break;
		case 2221:
			skillId = 242;
			break;
		// GetRebirthAbleCharctors shows IDs 2300 to 2312 only when the rank and unlock check
		// passes.
		case 2300:
			skillId = 126;
			break;
		case 2301:
			skillId = 127;
			break;
		case 2302:
			skillId = 128;
			break;
		case 2303:
			skillId = 172;
			break;
		case 2304:
			skillId = 173;
			break;
		case 2305:
			skillId = 181;
			break;
		case 2306:
			skillId = 200;
			break;
		case 2307:
			skillId = 201;
			break;
		case 2308:
			skillId = 221;
			break;
		case 2309:
			skillId = 222;
			break;
		case 2310:
			skillId = 223;
			break;
		case 2311:
			skillId = 232;
			break;
		case 2312:
			skillId = 233;
			break;
		// IDs 3000 to 3010 also appear in the basic list that GetRebirthAbleCharctors checks for
		// every character, whatever its race.
		case 3000:
			skillId = 14;
			break;
		case 3001:
			skillId = 15;
			break;
		case 3002:
			skillId = 7;
			break;
		case 3003:
			skillId = 4;
			break;
		case 3004:
			skillId = 22;
			break;
		case 3005:
			skillId = 23;
			break;
		case 3006:
			skillId = 27;
			break;
		case 3007:
			skillId = 55;
			break;
		case 3008:
			skillId = 78;
			break;
		case 3009:
			skillId = 79;
			break;
		case 3010:
			skillId = 187;
			break;
		case 3100:
			skillId = 46;
			break;
		case 3101:
			skillId = 47;
			break;
		case 3102:
			skillId = 48;
			break;
		case 3103:
			skillId = 49;
			break;
		case 3104:
			skillId = 50;
			break;
		case 3105:
			skillId = 51;
			break;
		case 3106:
			skillId = 68;
			break;
		case 3107:
			skillId = 69;
			break;
		case 3108:
			skillId = 70;
			break;
		case 3109:
			skillId = 71;
			break;
		case 3110:
			skillId = 86;
			break;
		case 3111:
			skillId = 87;
			break;
		case 3112:
			skillId = 150;
			break;
		case 3113:
			skillId = 151;
			break;
		case 3114:
			skillId = 155;
			break;
		case 3200:
			skillId = 112;
			break;
		case 3201:
			skillId = 113;
			break;
		case 3202:
			skillId = 114;
			break;
		case 3203:
			skillId = 115;
			break;
		case 3204:
			skillId = 116;
			break;
		case 3205:
			skillId = 117;
			break;
		case 3206:
			skillId = 118;
			break;
		case 3207:
			skillId = 119;
			break;
		case 3208:
			skillId = 141;
			break;
		case 3209:
			skillId = 142;
			break;
		case 3210:
			skillId = 143;
			break;
		case 3211:
			skillId = 165;
			break;
		case 3212:
			skillId = 166;
			break;
		case 3213:
			skillId = 167;
			break;
		case 3214:
			skillId = 182;
			break;
		case 3215:
			skillId = 194;
			break;
		case 3216:
			skillId = 195;
			break;
		case 3217:
			skillId = 213;
			break;
		case 3218:
			skillId = 214;
			break;
		case 3219:
			skillId = 227;
			break;
		case 3220:
			skillId = 239;
			break;
		case 3221:
			skillId = 243;
			break;
		case 3300:
			skillId = 129;
			break;
		case 3301:
			skillId = 130;
			break;
		case 3302:
			skillId = 131;
			break;
		case 3303:
			skillId = 174;
			break;
		case 3304:
			skillId = 175;
			break;
		case 3305:
			skillId = 183;
			break;
		case 3306:
			skillId = 202;
			break;
		case 3307:
			skillId = 203;
			break;
		case 3308:
			skillId = 224;
			break;
		case 3309:
			skillId = 225;
			break;
		case 3310:
			skillId = 226;
			break;
		case 3311:
			skillId = 234;
			break;
		case 3312:
			skillId = 235;
			break;
		}

		// No case assigns 0, so a result of 0 always means the charid had no case.
		return skillId;
	}
}
