/*
 * Reads race and rank from a character id by its decimal digits, and maps particular character ids
 * to a skill number that applies only at grade 20 or above. Race is the id divided by 1000 and
 * rank is the hundreds digit, so ids form blocks such as 1100 to 1114. GetCharacterGradeSkill does
 * not call these helpers; it switches on the whole id, and its listed cases fall inside those same
 * blocks. Every method is static and stateless, so call order does not matter.
 */
package Factory;

/**
 * IDテーブル特殊系ファクトリ
 */
public class CharctorFactory {

    //Natureの種類数
    public static int NATURE_KINDS = 60;


    /**
     * キャラクターIDから種族を取得（千の位）
     */
    public static int GetRace(int charid){
        // Integer division truncates toward zero: 2305 gives 2, 999 gives 0, and -1500 gives -1.
        return charid/1000;
    }

    /**
     * キャラクターIDからランクを取得（百の位）
     */
    public static int GetRank(int charid){
        // Drops the thousands and above, then takes the hundreds: 2305 gives 305 / 100 = 3. For
        // negative ids Java's remainder keeps the sign, so -1500 gives -500 / 100 = -5.
        return (charid % 1000) / 100;
    }

    /**
     * グレード20以上のキャラが持つスキルを返す。該当なしは-1
     */
    public static int GetCharacterGradeSkill(int charid, int charGrade) {

        // -1 is the "no skill" result. It is returned when the grade is below 20 or the id matches
        // no case. Callers must tell it apart from skill 0, which is a real result for ids such as
        // 1110 and 2100.
        int skill = -1;

        // The threshold is inclusive: grade 20 qualifies and grade 19 returns -1 for every id,
        // listed or not.
        if (charGrade >= 20) {
            // Matching is on the exact id, so ids outside the listed blocks, such as 0, 115, 222,
            // 313 or 1000, fall through with -1. The listed blocks cover races 0 to 3, each with
            // ranks 1 to 3. Within a race, rank 1 runs from x100 to x114, rank 2 from x200 to
            // x221, and rank 3 from x300 to x312, with no gaps.
            switch (charid) {
                // Race 0, rank 1 block (ids 100 to 114). Its first six entries give the same
                // skills as ids 200 to 205: for example, 100 and 200 both give 4, and 105 and 205
                // both give 7. The two blocks first differ at 106 (21) and 206 (23).
                case 100:
                    skill = 4;
                    break;
                case 101:
                    skill = 3;
                    break;
                case 102:
                    skill = 26;
                    break;
                case 103:
                    skill = 12;
                    break;
                case 104:
                    skill = 8;
                    break;
                case 105:
                    skill = 7;
                    break;
                case 106:
                    skill = 21;
                    break;
                case 107:
                    skill = 1;
                    break;
                case 108:
                    skill = 11;
                    break;
                case 109:
                    skill = 10;
                    break;
                // Stacked case labels fall through to one assignment, so 212 and 213 both give 1.
                // Adding a label above an existing assignment joins it to that group.
                case 110:
                    skill = 24;
                    break;
                case 111:
                    skill = 25;
                    break;
                case 112:
                    skill = 13;
                    break;
                case 113:
                    skill = 16;
                    break;
                case 114:
                    skill = 17;
                    break;
                // Race 0, rank 2 block (ids 200 to 221), the longest block shape, with 22 ids.
                case 200:
                    skill = 4;
                    break;
                case 201:
                    skill = 3;
                    break;
                case 202:
                    skill = 26;
                    break;
                case 203:
                    skill = 12;
                    break;
                case 204:
                    skill = 8;
                    break;
                case 205:
                    skill = 7;
                    break;
                case 206:
                    skill = 23;
                    break;
                case 207:
                    skill = 22;
                    break;
                case 208:
                    skill = 9;
                    break;
                case 209:
                    skill = 17;
                    break;
                case 210:
                    skill = 19;
                    break;
                case 211:
                    skill = 18;
                    break;
                case 212:
                case 213:
                    skill = 1;
                    break;
                case 214:
                    skill = 21;
                    break;
                case 215:
                case 216:
                    skill = 6;
                    break;
                case 217:
                    skill = 9;
                    break;
                case 218:
                    skill = 14;
                    break;
                case 219:
                    skill = 15;
                    break;
                case 220:
                    skill = 36;
                    break;
                case 221:
                    skill = 41;
                    break;
                // Race 0, rank 3 block (ids 300 to 312). Pairs such as 304 and 305 share one
                // result through fall-through.
                case 300:
                    skill = 12;
                    break;
                case 301:
                    skill = 11;
                    break;
                case 302:
                    skill = 28;
                    break;
                case 303:
                    skill = 26;
                    break;
                case 304:
                case 305:
                    skill = 27;
                    break;
                case 306:
                case 307:
                    skill = 11;
                    break;
                case 308:
                case 309:
                    skill = 39;
                    break;
                case 310:
                    skill = 18;
                    break;
                case 311:
                    skill = 6;
                    break;
                case 312:
                    skill = 40;
                    break;
                // Race 1 begins (GetRace gives 1): the rank 1 block runs from 1100 to 1114. The
                // values are not copies of the race 0 block; for example, 1100 gives 3 while 100
                // gives 4.
                case 1100:
                    skill = 3;
                    break;
                case 1101:
                    skill = 1;
                    break;
                case 1102:
                    skill = 13;
                    break;
                case 1103:
                    skill = 7;
                    break;
                case 1104:
                    skill = 10;
                    break;
                case 1105:
                    skill = 4;
                    break;
                case 1106:
                    skill = 2;
                    break;
                case 1107:
                    skill = 24;
                    break;
                case 1108:
                    skill = 17;
                    break;
                case 1109:
                    skill = 19;
                    break;
                case 1110:
                    // A valid skill value of 0, distinct from the -1 default.
                    skill = 0;
                    break;
                case 1111:
                    skill = 22;
                    break;
                case 1112:
                    skill = 11;
                    break;
                case 1113:
                    skill = 16;
                    break;
                // This label group crosses a block boundary: 1114 (rank 1) and 1200 (rank 2) share
                // the same assignment of 0. Splitting them requires giving each its own assignment
                // and break.
                case 1114:
                case 1200:
                    skill = 0;
                    break;
                case 1201:
                    skill = 5;
                    break;
                case 1202:
                    skill = 6;
                    break;
                case 1203:
                    skill = 1;
                    break;
                case 1204:
                    skill = 25;
                    break;
                case 1205:
                    skill = 19;
                    break;
                case 1206:
                case 1207:
                    skill = 10;
                    break;
                case 1208:
                    skill = 26;
                    break;
                case 1209:
                    skill = 18;
                    break;
                case 1210:
                case 1211:
                    skill = 14;
                    break;
                case 1212:
                case 1213:
                    skill = 13;
                    break;
                case 1214:
                    skill = 10;
                    break;
                case 1215:
                case 1216:
                    skill = 16;
                    break;
                case 1217:
                    skill = 20;
                    break;
                case 1218:
                    skill = 23;
                    break;
                case 1219:
                    skill = 26;
                    break;
                case 1220:
                    skill = 28;
                    break;
                // The largest skill value in the table, 42, is given only by 1221 and 3221, the
                // last ids of their rank 2 blocks.
                case 1221:
                    skill = 42;
                    break;
                // Race 1, rank 3 block (1300 to 1312). Three ids, 1305 to 1307, share skill 16.
                case 1300:
                case 1301:
                    skill = 6;
                    break;
                case 1302:
                    skill = 10;
                    break;
                case 1303:
                    skill = 26;
                    break;
                case 1304:
                    skill = 27;
                    break;
                case 1305:
                case 1306:
                case 1307:
                    skill = 16;
                    break;
                case 1308:
                    skill = 4;
                    break;
                case 1309:
                case 1310:
                    skill = 14;
                    break;
                case 1311:
                    skill = 0;
                    break;
                case 1312:
                    skill = 37;
                    break;
                // Race 2 begins: the rank 1 block runs from 2100 to 2114, starting with skill 0.
                case 2100:
                    skill = 0;
                    break;
                case 2101:
                    skill = 5;
                    break;
                case 2102:
                    skill = 9;
                    break;
                case 2103:
                    skill = 2;
                    break;
                case 2104:
                    skill = 12;
                    break;
                case 2105:
                    skill = 1;
                    break;
                case 2106:
                    skill = 17;
                    break;
                case 2107:
                    skill = 18;
                    break;
                case 2108:
                    skill = 27;
                    break;
                case 2109:
                    skill = 20;
                    break;
                case 2110:
                    skill = 21;
                    break;
                case 2111:
                    skill = 25;
                    break;
                case 2112:
                    skill = 37;
                    break;
                case 2113:
                    skill = 8;
                    break;
                case 2114:
                    skill = 23;
                    break;
                // Race 2, rank 2 block (2200 to 2221). Ids 2204 to 2206 all give 20 through a
                // three-label fall-through.
                case 2200:
                    skill = 8;
                    break;
                case 2201:
                    skill = 19;
                    break;
                case 2202:
                    skill = 9;
                    break;
                case 2203:
                    skill = 21;
                    break;
                case 2204:
                case 2205:
                case 2206:
                    skill = 20;
                    break;
                case 2207:
                    skill = 21;
                    break;
                case 2208:
                    skill = 38;
                    break;
                case 2209:
                    skill = 36;
                    break;
                case 2210:
                case 2211:
                    skill = 26;
                    break;
                case 2212:
                    skill = 39;
                    break;
                case 2213:
                    skill = 14;
                    break;
                case 2214:
                    skill = 27;
                    break;
                case 2215:
                    skill = 1;
                    break;
                case 2216:
                    skill = 7;
                    break;
                case 2217:
                    skill = 2;
                    break;
                case 2218:
                    skill = 15;
                    break;
                case 2219:
                    skill = 36;
                    break;
                case 2220:
                    skill = 14;
                    break;
                case 2221:
                    skill = 38;
                    break;
                // Race 2, rank 3 block (2300 to 2312).
                case 2300:
                    skill = 37;
                    break;
                case 2301:
                    skill = 16;
                    break;
                case 2302:
                    skill = 26;
                    break;
                case 2303:
                    skill = 36;
                    break;
                case 2304:
                case 2305:
                    skill = 40;
                    break;
                case 2306:
                    skill = 2;
                    break;
                case 2307:
                    skill = 16;
                    break;
                case 2308:
                    skill = 41;
                    break;
                case 2309:
                    skill = 39;
                    break;
                case 2310:
                    skill = 27;
                    break;
                case 2311:
                    skill = 2;
                    break;
                case 2312:
                    skill = 5;
                    break;
                // Race 3 begins: the rank 1 block runs from 3100 to 3114. Example: GetRace(3100)
                // is 3 and GetRank(3100) is 1, and here it gives skill 8 at grade 20 or more.
                case 3100:
                    skill = 8;
                    break;
                case 3101:
                    skill = 3;
                    break;
                case 3102:
                    skill = 7;
                    break;
                case 3103:
                    skill = 27;
                    break;
                case 3104:
                    skill = 13;
                    break;
                case 3105:
                    skill = 6;
                    break;
                case 3106:
                    skill = 0;
                    break;
                case 3107:
                    skill = 11;
                    break;
                case 3108:
                    skill = 14;
                    break;
                case 3109:
                    skill = 25;
                    break;
                case 3110:
                    skill = 2;
                    break;
                case 3111:
                    skill = 22;
                    break;
                case 3112:
                    skill = 12;
                    break;
                case 3113:
                    skill = 16;
                    break;
                case 3114:
                    skill = 39;
                    break;
                // Race 3, rank 2 block (3200 to 3221). Ids 3210 to 3212 share skill 27.
                case 3200:
                    skill = 1;
                    break;
                case 3201:
                    skill = 11;
                    break;
                case 3202:
                    skill = 0;
                    break;
                case 3203:
                    skill = 18;
                    break;
                case 3204:
                case 3205:
                    skill = 25;
                    break;
                case 3206:
                    skill = 19;
                    break;
                case 3207:
                    skill = 13;
                    break;
                case 3208:
                    skill = 36;
                    break;
                case 3209:
                    skill = 17;
                    break;
                case 3210:
                case 3211:
                case 3212:
                    skill = 27;
                    break;
                case 3213:
                    skill = 22;
                    break;
                case 3214:
                    skill = 37;
                    break;
                case 3215:
                    skill = 14;
                    break;
                case 3216:
                    skill = 4;
                    break;
                case 3217:
                    skill = 18;
                    break;
                case 3218:
                    skill = 40;
                    break;
                case 3219:
                    skill = 38;
                    break;
                case 3220:
                    skill = 18;
                    break;
                case 3221:
                    skill = 42;
                    break;
                // Race 3, rank 3 block (3300 to 3312), the last block. Any id above 3312 returns
                // -1.
                case 3300:
                    skill = 40;
                    break;
                case 3301:
                    skill = 12;
                    break;
                case 3302:
                case 3303:
                case 3304:
                    skill = 26;
                    break;
                case 3305:
                    skill = 14;
                    break;
                case 3306:
                case 3307:
                    skill = 36;
                    break;
                case 3308:
                case 3309:
                    skill = 4;
                    break;
                case 3310:
                    skill = 26;
                    break;
                case 3311:
                    skill = 16;
                    break;
                case 3312:
                    skill = 7;
                    break;
            }
        }
        // A single return after the switch: every break leaves skill at its mapped value, and an
        // unmatched id or a low grade leaves it at -1.
        return skill;
    }
}
