/*
 * Builds the enemy for a stage slot from an encoded stage number by scaling hard-coded base stats
 * with a multiplier that grows with level. GetNormalStage splits the code into level, group and
 * section. It sends section 0 at index 0 to CreateStage_Boss, and every other slot to one of ten
 * group builders. Each builder uses a random draw to pick a template and scales its seven base
 * stats by GetLevelUpratio. GetUnlockIDs maps the floors 10 through 100 to the character number of
 * a boss template, and GetCharNos picks how many characters a floor gets. The class keeps no
 * fields, but the Math.random draws make repeated calls with the same input return different
 * results.
 */
package Stage;

import Data.SingleCharctorData;
import Data.SingleSkillData;

/**
 * All members are static and there are no fields, so every method works only from its arguments
 * and a fresh random draw.
 */
public class StageThursDay {

    /**
     * Does nothing; the class is only used through its static methods, so an instance carries
     * nothing.
     */
    public StageThursDay() {
    }

    // ichk: hundreds = level, tens = stage group, ones = section within the group
    public static SingleCharctorData GetNormalStage(int ichk, int index) {
        // One draw in 0..99, because Math.random lies in [0,1) and the product is truncated. The
        // group builders reduce it modulo 5, or modulo 7 for the first group, to pick a template;
        // the boss path ignores it.
        int i = (int) (Math.random() * 100.0D);
        // Everything above the last two digits becomes the level, so codes past 999 still decode:
        // 12345 gives lv 123, section 5 and group 4. The order matters: lv is taken before ichk is
        // cut to two digits, and section is taken before ichk is divided by ten. Negative codes
        // keep Java's sign of the remainder, so they give a negative section and a zero or
        // negative group.
        int lv = ichk / 100;
        ichk %= 100;
        int section = ichk % 10;
        ichk /= 10;

        // Worked example: 350 gives lv 3, section 0 and group 5. At index 0 this is the group 5
        // boss; at index 1 the same code falls through to CreateStage_6th.
        if (section == 0 && index == 0) {
            return CreateStage_Boss(ichk, lv);
        } else {
            // Group g is served by the builder for ordinal g+1. Group 0, and any negative group
            // from a negative code, fall to CreateStage_1St in the default branch.
            switch (ichk) {
                case 1:
                    return CreateStage_2nd(i, lv, section);
                case 2:
                    return CreateStage_3rd(i, lv, section);
                case 3:
                    return CreateStage_4th(i, lv, section);
                case 4:
                    return CreateStage_5th(i, lv, section);
                case 5:
                    return CreateStage_6th(i, lv, section);
                case 6:
                    return CreateStage_7th(i, lv, section);
                case 7:
                    return CreateStage_8th(i, lv, section);
                case 8:
                    return CreateStage_9th(i, lv, section);
                case 9:
                    return CreateStage_10th(i, lv, section);
                default:
                    return CreateStage_1St(i, lv, section);
            }
        }
    }

    /**
     * For floors 10 through 90 in steps of ten, the result equals the character number that
     * CreateStage_Boss uses for group floor/10; floor 100 gives that of group 0. The floor is
     * compared as given, not reduced modulo 100, so 110, 0 and every other unlisted value return
     * -1.
     */
    public static int GetUnlockIDs(int floor) {
        switch (floor) {
            case 10:
                return 2002;
            case 20:
                return 1002;
            case 30:
                return 1100;
            case 40:
                return 102;
            case 50:
                return 2102;
            case 60:
                return 2106;
            case 70:
                return 201;
            case 80:
                return 2204;
            case 90:
                return 2203;
            case 100:
                return 2300;
            default:
                return -1;
        }
    }

    /**
     * Always returns 1, 2 or 3. The choice depends on the tens digit of floor modulo 100, so floor
     * 145 is treated like 45, except that the check after the switch forces 1.
     */
    public static int GetCharNos(int floor) {
        // Both operators associate left to right, so this is (floor % 100) / 10: 257 gives 57,
        // then 5. Negative floors give 0 or a negative digit; for example, -25 gives -2, which
        // reaches the default branch.
        int chk = floor % 100 / 10;
        int ret;
        switch (chk) {
            case 0:
            case 1:
                ret = 1;
                break;
            case 2:
                // A draw in 0..99 modulo 2 gives 0 and 1 fifty times each, so 1 and 2 are equally
                // likely. Case 3 repeats this computation.
                ret = (int) (Math.random() * 100.0D) % 2 + 1;
                break;
            case 3:
                ret = (int) (Math.random() * 100.0D) % 2 + 1;
                break;
            case 4:
                ret = 2;
                break;
            case 5:
                // Over 0..99, residue 0 occurs 34 times and residues 1 and 2 occur 33 times each,
                // so a result of 1 is slightly more likely than 2 or 3.
                ret = (int) (Math.random() * 100.0D) % 3 + 1;
                break;
            case 6:
                ret = 3;
                break;
            case 7:
                ret = 3;
                break;
            case 8:
                ret = 3;
                break;
            // Tens digit 9, and any negative digit from a negative floor, land here and return 3.
            default:
                ret = 3;
                break;
        }

        // This runs after the switch, so it overrides the random cases too: floors whose last two
        // digits are exactly 30 or 60 (130, 260, ...) always get one character, while 35 still
        // uses the random digit-3 case.
        if(floor % 100 == 30 || floor % 100 == 60) ret = 1;
        return ret;
    }

    // level:0 => 1, level:5 => 4.25, level: 10 => 7.5, level:20 => 14, level:50 => 33.5, level:80 => 53
    private static double GetLevelUpratio(int level, int section) {
        // Callers multiply each base by this double and cast with (int), which truncates toward
        // zero, so fractional parts are always dropped rather than rounded.
        return 1 + 0.65 * (double) level + 0.1 * (double) section;
    }

    /**
     * Picks one fixed template per group with no random element, so the same group and level
     * always give identical stats. Group 1 has no case label; it takes the default template, as
     * does any value outside 0..9.
     */
    private static SingleCharctorData CreateStage_Boss(int group, int lv) {
        // Section is fixed at 0 here, so a boss's ratio depends on its level alone. At lv 0 the
        // stats equal the bases, e.g. 29000 in the group 0 template.
        double ratio = GetLevelUpratio(lv, 0);
        switch (group) {
            // This template holds the largest base in the class, 29000, and fills all five skill
            // slots. A double cast to int clamps at Integer.MAX_VALUE. With this base that happens
            // once the ratio passes about 74,000, a level near 114,000.
            case 0:
                return new SingleCharctorData(2300, new int[]{(int) (100 * ratio), (int) (100 * ratio), (int) (29000 * ratio), (int) (500 * ratio), (int) (100 * ratio), (int) (100 * ratio), (int) (100 * ratio)}, new SingleSkillData[]{new SingleSkillData(55, 5, new int[]{2, 2, 15, 2, 50}), new SingleSkillData(51, 3, new int[]{49, 2, 15, 1, 50}), new SingleSkillData(42, 3, new int[]{2, 15, 15, 3, 0}), new SingleSkillData(107, 2, new int[]{7, 7, 2, 0, 0}), new SingleSkillData(126, 1, new int[]{7, 0, 1, 0, 0})}, 0);
            case 2:
                return new SingleCharctorData(1002, new int[]{(int) (5 * ratio), (int) (80 * ratio), (int) (450 * ratio), (int) (450 * ratio), (int) (10 * ratio), (int) (30 * ratio), (int) (1 * ratio)}, new SingleSkillData[]{new SingleSkillData(10, 2, new int[]{15, 14, 0, 0, 0}), new SingleSkillData(55, 2, new int[]{15, 14, 0, 0, 0}), new SingleSkillData(), new SingleSkillData(), new SingleSkillData()}, 0);
            case 3:
                return new SingleCharctorData(1100, new int[]{(int) (160 * ratio), (int) (160 * ratio), (int) (160 * ratio), (int) (950 * ratio), (int) (220 * ratio), (int) (160 * ratio), (int) (160 * ratio)}, new SingleSkillData[]{new SingleSkillData(11, 2, new int[]{11, 11, 0, 0, 0}), new SingleSkillData(4, 2, new int[]{11, 11, 0, 0, 0}), new SingleSkillData(34, 1, new int[]{11, 0, 0, 0, 0}), new SingleSkillData(), new SingleSkillData()}, 0);
            case 4:
                return new SingleCharctorData(102, new int[]{(int) (450 * ratio), (int) (450 * ratio), (int) (450 * ratio), (int) (450 * ratio), (int) (450 * ratio), (int) (400 * ratio), (int) (400 * ratio)}, new SingleSkillData[]{new SingleSkillData(0, 3, new int[]{7, 7, 7, 0, 0}), new SingleSkillData(50, 2, new int[]{7, 7, 0, 0, 0}), new SingleSkillData(30, 1, new int[]{7, 0, 0, 0, 0}), new SingleSkillData(), new SingleSkillData()}, 0);
            case 5:
                return new SingleCharctorData(2102, new int[]{(int) (50 * ratio), (int) (50 * ratio), (int) (4000 * ratio), (int) (750 * ratio), (int) (100 * ratio), (int) (0 * ratio), (int) (20 * ratio)}, new SingleSkillData[]{new SingleSkillData(24, 3, new int[]{13, 13, 13, 0, 0}), new SingleSkillData(3, 2, new int[]{13, 13, 0, 0, 0}), new SingleSkillData(29, 2, new int[]{34, 13, 0, 0, 0}), new SingleSkillData(), new SingleSkillData()}, 0);
            case 6:
                return new SingleCharctorData(2106, new int[]{(int) (500 * ratio), (int) (500 * ratio), (int) (500 * ratio), (int) (2500 * ratio), (int) (2500 * ratio), (int) (500 * ratio), (int) (500 * ratio)}, new SingleSkillData[]{new SingleSkillData(11, 3, new int[]{4, 3, 4, 0, 0}), new SingleSkillData(4, 2, new int[]{0, 3, 1, 1, 50}), new SingleSkillData(69, 2, new int[]{22, 22, 50, 3, 0}), new SingleSkillData(), new SingleSkillData()}, 0);
            case 7:
                return new SingleCharctorData(201, new int[]{(int) (1000 * ratio), (int) (1000 * ratio), (int) (2000 * ratio), (int) (3000 * ratio), (int) (1000 * ratio), (int) (1000 * ratio), (int) (1000 * ratio)}, new SingleSkillData[]{new SingleSkillData(24, 2, new int[]{2, 7, 2, 0, 0}), new SingleSkillData(49, 2, new int[]{48, 3, 1, 1, 50}), new SingleSkillData(29, 3, new int[]{34, 3, 3, 3, 0}), new SingleSkillData(89, 2, new int[]{34, 3, 7, 0, 0}), new SingleSkillData()}, 0);
            case 8:
                return new SingleCharctorData(2204, new int[]{(int) (500 * ratio), (int) (500 * ratio), (int) (6100 * ratio), (int) (6400 * ratio), (int) (500 * ratio), (int) (500 * ratio), (int) (500 * ratio)}, new SingleSkillData[]{new SingleSkillData(18, 3, new int[]{2, 2, 4, 33, 0}), new SingleSkillData(61, 3, new int[]{27, 7, 7, 1, 50}), new SingleSkillData(29, 1, new int[]{34, 7, 5, 3, 0}), new SingleSkillData(42, 2, new int[]{7, 2, 2, 0, 0}), new SingleSkillData()}, 0);
            case 9:
                return new SingleCharctorData(2203, new int[]{(int) (400 * ratio), (int) (2000 * ratio), (int) (10000 * ratio), (int) (4500 * ratio), (int) (1750 * ratio), (int) (400 * ratio), (int) (1000 * ratio)}, new SingleSkillData[]{new SingleSkillData(55, 5, new int[]{16, 16, 16, 16, 50}), new SingleSkillData(43, 3, new int[]{21, 2, 2, 1, 50}), new SingleSkillData(106, 3, new int[]{45, 2, 50, 3, 0}), new SingleSkillData(107, 1, new int[]{16, 7, 2, 0, 0}), new SingleSkillData()}, 0);
            // Reached for group 1 and for out-of-range groups. Character number 2002 also appears
            // in CreateStage_3rd case 2 and CreateStage_1St case 2, each with different bases and
            // skills.
            default:
                return new SingleCharctorData(2002, new int[]{(int) (20 * ratio), (int) (20 * ratio), (int) (255 * ratio), (int) (160 * ratio), (int) (20 * ratio), (int) (20 * ratio), (int) (20 * ratio)}, new SingleSkillData[]{new SingleSkillData(24, 1, new int[]{15, 0, 0, 0, 0}), new SingleSkillData(3, 0, new int[]{0, 0, 0, 0, 0}), new SingleSkillData(), new SingleSkillData(), new SingleSkillData()}, 0);
        }

    }

    /**
     * Each case computes the same ratio from lv and section; only the template differs. The draw
     * with i % 5 equal to 0 goes to the default case.
     */
    private static SingleCharctorData CreateStage_10th(int i, int lv, int section) {
        // Since i runs over 0..99, every residue of 5 occurs exactly 20 times, so each of the five
        // templates has a 20 percent chance.
        switch (i % 5) {
            case 1:
                // The section (0..9 from GetNormalStage) adds up to 0.9 to the ratio.
                // Later sections of the same level therefore come out slightly stronger.
                double ratio = GetLevelUpratio(lv, section);
                return new SingleCharctorData(201, new int[]{(int) (1400 * ratio), (int) (500 * ratio), (int) (2400 * ratio), (int) (5500 * ratio), (int) (1200 * ratio), (int) (500 * ratio), (int) (500 * ratio)}, new SingleSkillData[]{new SingleSkillData(11, 4, new int[]{3, 3, 7, 3, 50}), new SingleSkillData(4, 2, new int[]{3, 32, 32, 1, 50}), new SingleSkillData(29, 3, new int[]{34, 3, 50, 3, 0}), new SingleSkillData(89, 2, new int[]{7, 32, 2, 0, 0}), new SingleSkillData()}, 0);
            case 2:
                // Each case names its ratio differently because all case labels of one switch
                // share a single block scope in Java; declaring "ratio" twice would not compile.
                double ratio1 = GetLevelUpratio(lv, section);
                return new SingleCharctorData(3203, new int[]{(int) (500 * ratio1), (int) (500 * ratio1), (int) (2800 * ratio1), (int) (2800 * ratio1), (int) (2800 * ratio1), (int) (500 * ratio1), (int) (1900 * ratio1)}, new SingleSkillData[]{new SingleSkillData(11, 4, new int[]{3, 3, 7, 3, 50}), new SingleSkillData(49, 1, new int[]{48, 32, 32, 1, 50}), new SingleSkillData(106, 3, new int[]{45, 3, 50, 3, 0}), new SingleSkillData(103, 1, new int[]{7, 32, 2, 0, 0}), new SingleSkillData()}, 0);
            case 3:
                double ratio2 = GetLevelUpratio(lv, section);
                // The seventh base is 0, and 0 times any ratio truncates to 0, so that stat stays
                // 0 at every level; case 4 does the same.
                return new SingleCharctorData(2202, new int[]{(int) (1120 * ratio2), (int) (100 * ratio2), (int) (4200 * ratio2), (int) (2300 * ratio2), (int) (100 * ratio2), (int) (4220 * ratio2), (int) (0 * ratio2)}, new SingleSkillData[]{new SingleSkillData(77, 4, new int[]{39, 5, 7, 7, 5}), new SingleSkillData(51, 2, new int[]{49, 2, 32, 1, 50}), new SingleSkillData(106, 3, new int[]{45, 2, 50, 3, 0}), new SingleSkillData(84, 3, new int[]{7, 7, 2, 0, 0}), new SingleSkillData()}, 0);
            case 4:
                double ratio3 = GetLevelUpratio(lv, section);
                return new SingleCharctorData(2207, new int[]{(int) (5500 * ratio3), (int) (100 * ratio3), (int) (4200 * ratio3), (int) (1800 * ratio3), (int) (100 * ratio3), (int) (100 * ratio3), (int) (0 * ratio3)}, new SingleSkillData[]{new SingleSkillData(24, 4, new int[]{2, 2, 7, 7, 5}), new SingleSkillData(43, 2, new int[]{21, 2, 32, 1, 50}), new SingleSkillData(66, 3, new int[]{0, 0, 0, 3, 0}), new SingleSkillData(96, 3, new int[]{0, 2, 2, 0, 0}), new SingleSkillData()}, 0);
            // This template uses character number 2204, the same number as the group 8 boss, but
            // with different bases and skills.
            default:
                double ratio4 = GetLevelUpratio(lv, section);
                return new SingleCharctorData(2204, new int[]{(int) (1400 * ratio4), (int) (500 * ratio4), (int) (3800 * ratio4), (int) (3600 * ratio4), (int) (1500 * ratio4), (int) (500 * ratio4), (int) (500 * ratio4)}, new SingleSkillData[]{new SingleSkillData(55, 5, new int[]{2, 2, 32, 2, 50}), new SingleSkillData(3, 2, new int[]{2, 32, 32, 1, 50}), new SingleSkillData(67, 3, new int[]{32, 32, 50, 3, 0}), new SingleSkillData(107, 2, new int[]{32, 32, 2, 0, 0}), new SingleSkillData()}, 0);
        }
    }

    /**
     * Selection works as in CreateStage_10th: one of five templates, each picked by 20 of the 100
     * possible draws, all scaled by the same ratio.
     */
    private static SingleCharctorData CreateStage_9th(int i, int lv, int section) {
        switch (i % 5) {
            case 1:
                double ratio = GetLevelUpratio(lv, section);
                return new SingleCharctorData(3203, new int[]{(int) (120 * ratio), (int) (50 * ratio), (int) (2200 * ratio), (int) (2200 * ratio), (int) (520 * ratio), (int) (200 * ratio), (int) (1100 * ratio)}, new SingleSkillData[]{new SingleSkillData(55, 5, new int[]{2, 2, 3, 3, 50}), new SingleSkillData(3, 1, new int[]{7, 2, 2, 1, 50}), new SingleSkillData(66, 3, new int[]{7, 31, 31, 3, 0}), new SingleSkillData(111, 1, new int[]{7, 7, 2, 0, 0}), new SingleSkillData()}, 0);
            case 2:
                double ratio1 = GetLevelUpratio(lv, section);

                return new SingleCharctorData(1204, new int[]{(int) (120 * ratio1), (int) (50 * ratio1), (int) (1000 * ratio1), (int) (1000 * ratio1), (int) (200 * ratio1), (int) (3400 * ratio1), (int) (3300 * ratio1)}, new SingleSkillData[]{new SingleSkillData(27, 4, new int[]{5, 6, 5, 6, 0}), new SingleSkillData(7, 1, new int[]{7, 2, 2, 1, 50}), new SingleSkillData(70, 3, new int[]{25, 24, 7, 3, 0}), new SingleSkillData(100, 1, new int[]{15, 7, 2, 0, 0}), new SingleSkillData()}, 0);
            case 3:
                double ratio2 = GetLevelUpratio(lv, section);
                // Cases 3 and 4 have identical base stats and differ only in character number and
                // skill entries, so a change to one stat row does not carry over to the other.
                return new SingleCharctorData(2204, new int[]{(int) (120 * ratio2), (int) (50 * ratio2), (int) (4000 * ratio2), (int) (4500 * ratio2), (int) (80 * ratio2), (int) (100 * ratio2), (int) (150 * ratio2)}, new SingleSkillData[]{new SingleSkillData(55, 5, new int[]{32, 32, 32, 32, 50}), new SingleSkillData(43, 2, new int[]{21, 32, 2, 1, 50}), new SingleSkillData(67, 3, new int[]{2, 3, 50, 3, 0}), new SingleSkillData(107, 0, new int[]{15, 7, 2, 0, 0}), new SingleSkillData()}, 0);
            case 4:
                double ratio3 = GetLevelUpratio(lv, section);
                return new SingleCharctorData(201, new int[]{(int) (120 * ratio3), (int) (50 * ratio3), (int) (4000 * ratio3), (int) (4500 * ratio3), (int) (80 * ratio3), (int) (100 * ratio3), (int) (150 * ratio3)}, new SingleSkillData[]{new SingleSkillData(24, 2, new int[]{16, 16, 32, 32, 50}), new SingleSkillData(49, 2, new int[]{48, 32, 2, 1, 50}), new SingleSkillData(29, 3, new int[]{34, 16, 16, 3, 0}), new SingleSkillData(89, 2, new int[]{34, 7, 2, 0, 0}), new SingleSkillData()}, 0);
            default:
                double ratio4 = GetLevelUpratio(lv, section);
                return new SingleCharctorData(2207, new int[]{(int) (400 * ratio4), (int) (2800 * ratio4), (int) (4000 * ratio4), (int) (1000 * ratio4), (int) (600 * ratio4), (int) (400 * ratio4), (int) (800 * ratio4)}, new SingleSkillData[]{new SingleSkillData(55, 5, new int[]{7, 7, 2, 3, 50}), new SingleSkillData(51, 1, new int[]{49, 2, 2, 1, 50}), new SingleSkillData(42, 1, new int[]{7, 2, 22, 3, 0}), new SingleSkillData(111, 1, new int[]{7, 7, 2, 0, 0}), new SingleSkillData()}, 0);
        }
    }

    /**
     * Case 1 and the default fill three skill slots and leave two as no-arg SingleSkillData; cases
     * 2, 3 and 4 fill four.
     */
    private static SingleCharctorData CreateStage_8th(int i, int lv, int section) {
        switch (i % 5) {
            case 1:
                double ratio = GetLevelUpratio(lv, section);
                return new SingleCharctorData(2110, new int[]{(int) (250 * ratio), (int) (250 * ratio), (int) (3400 * ratio), (int) (250 * ratio), (int) (250 * ratio), (int) (2000 * ratio), (int) (100 * ratio)}, new SingleSkillData[]{new SingleSkillData(77, 3, new int[]{39, 32, 32, 33, 0}), new SingleSkillData(43, 3, new int[]{21, 32, 32, 1, 50}), new SingleSkillData(84, 1, new int[]{32, 7, 5, 3, 0}), new SingleSkillData(), new SingleSkillData()}, 0);
            case 2:
                double ratio1 = GetLevelUpratio(lv, section);
                return new SingleCharctorData(2202, new int[]{(int) (250 * ratio1), (int) (250 * ratio1), (int) (3000 * ratio1), (int) (250 * ratio1), (int) (150 * ratio1), (int) (2500 * ratio1), (int) (100 * ratio1)}, new SingleSkillData[]{new SingleSkillData(55, 3, new int[]{5, 5, 5, 33, 0}), new SingleSkillData(61, 3, new int[]{27, 5, 5, 1, 50}), new SingleSkillData(67, 4, new int[]{5, 5, 50, 3, 0}), new SingleSkillData(107, 2, new int[]{7, 2, 2, 0, 0}), new SingleSkillData()}, 0);
            case 3:
                double ratio2 = GetLevelUpratio(lv, section);
                // The first five stats share the base 1000 and the last two share 750, so at lv 0
                // and section 0 the stats read 1000 five times and 750 twice.
                return new SingleCharctorData(202, new int[]{(int) (1000 * ratio2), (int) (1000 * ratio2), (int) (1000 * ratio2), (int) (1000 * ratio2), (int) (1000 * ratio2), (int) (750 * ratio2), (int) (750 * ratio2)}, new SingleSkillData[]{new SingleSkillData(0, 5, new int[]{0, 1, 2, 3, 4}), new SingleSkillData(49, 3, new int[]{48, 0, 2, 1, 50}), new SingleSkillData(30, 1, new int[]{3, 5, 50, 3, 0}), new SingleSkillData(90, 2, new int[]{7, 7, 2, 0, 0}), new SingleSkillData()}, 0);
            case 4:
                double ratio3 = GetLevelUpratio(lv, section);
                return new SingleCharctorData(3201, new int[]{(int) (400 * ratio3), (int) (400 * ratio3), (int) (1400 * ratio3), (int) (1750 * ratio3), (int) (1750 * ratio3), (int) (400 * ratio3), (int) (400 * ratio3)}, new SingleSkillData[]{new SingleSkillData(11, 2, new int[]{32, 32, 32, 3, 4}), new SingleSkillData(41, 3, new int[]{41, 3, 3, 1, 50}), new SingleSkillData(47, 1, new int[]{22, 5, 50, 3, 0}), new SingleSkillData(88, 2, new int[]{22, 7, 2, 0, 0}), new SingleSkillData()}, 0);
            default:
                double ratio4 = GetLevelUpratio(lv, section);
                return new SingleCharctorData(2102, new int[]{(int) (250 * ratio4), (int) (250 * ratio4), (int) (3400 * ratio4), (int) (2000 * ratio4), (int) (250 * ratio4), (int) (250 * ratio4), (int) (100 * ratio4)}, new SingleSkillData[]{new SingleSkillData(55, 2, new int[]{16, 16, 4, 33, 0}), new SingleSkillData(3, 3, new int[]{16, 16, 16, 1, 50}), new SingleSkillData(42, 1, new int[]{16, 7, 5, 3, 0}), new SingleSkillData(), new SingleSkillData()}, 0);
        }
    }

    /**
     * Only the default template fills a fourth skill slot; the four numbered cases fill three, and
     * the remaining slots are no-arg SingleSkillData.
     */
    private static SingleCharctorData CreateStage_7th(int i, int lv, int section) {
        switch (i % 5) {
            case 1:
                double ratio = GetLevelUpratio(lv, section);
                return new SingleCharctorData(2110, new int[]{(int) (200 * ratio), (int) (240 * ratio), (int) (1200 * ratio), (int) (110 * ratio), (int) (50 * ratio), (int) (1120 * ratio), (int) (50 * ratio)}, new SingleSkillData[]{new SingleSkillData(77, 3, new int[]{5, 5, 5, 0, 0}), new SingleSkillData(51, 1, new int[]{49, 3, 1, 1, 50}), new SingleSkillData(84, 3, new int[]{7, 5, 5, 3, 0}), new SingleSkillData(), new SingleSkillData()}, 0);
            case 2:
                double ratio1 = GetLevelUpratio(lv, section);
                return new SingleCharctorData(110, new int[]{(int) (400 * ratio1), (int) (400 * ratio1), (int) (1200 * ratio1), (int) (400 * ratio1), (int) (50 * ratio1), (int) (400 * ratio1), (int) (50 * ratio1)}, new SingleSkillData[]{new SingleSkillData(24, 3, new int[]{2, 2, 2, 0, 0}), new SingleSkillData(61, 1, new int[]{27, 3, 1, 1, 50}), new SingleSkillData(66, 1, new int[]{7, 5, 5, 3, 0}), new SingleSkillData(), new SingleSkillData()}, 0);
            case 3:
                double ratio2 = GetLevelUpratio(lv, section);
                return new SingleCharctorData(3110, new int[]{(int) (100 * ratio2), (int) (100 * ratio2), (int) (1200 * ratio2), (int) (100 * ratio2), (int) (50 * ratio2), (int) (1400 * ratio2), (int) (50 * ratio2)}, new SingleSkillData[]{new SingleSkillData(24, 3, new int[]{2, 2, 2, 0, 0}), new SingleSkillData(6, 1, new int[]{7, 3, 1, 1, 50}), new SingleSkillData(84, 1, new int[]{7, 5, 5, 3, 0}), new SingleSkillData(), new SingleSkillData()}, 0);
            case 4:
                double ratio3 = GetLevelUpratio(lv, section);
                return new SingleCharctorData(1107, new int[]{(int) (100 * ratio3), (int) (100 * ratio3), (int) (400 * ratio3), (int) (400 * ratio3), (int) (400 * ratio3), (int) (1400 * ratio3), (int) (200 * ratio3)}, new SingleSkillData[]{new SingleSkillData(20, 4, new int[]{33, 33, 33, 33, 0}), new SingleSkillData(61, 1, new int[]{27, 3, 1, 1, 50}), new SingleSkillData(44, 1, new int[]{7, 5, 5, 3, 0}), new SingleSkillData(), new SingleSkillData()}, 0);
            default:
                double ratio4 = GetLevelUpratio(lv, section);
                return new SingleCharctorData(202, new int[]{(int) (500 * ratio4), (int) (500 * ratio4), (int) (500 * ratio4), (int) (500 * ratio4), (int) (500 * ratio4), (int) (300 * ratio4), (int) (300 * ratio4)}, new SingleSkillData[]{new SingleSkillData(0, 3, new int[]{1, 2, 3, 0, 0}), new SingleSkillData(49, 2, new int[]{48, 3, 1, 1, 50}), new SingleSkillData(30, 3, new int[]{7, 1, 3, 3, 0}), new SingleSkillData(90, 2, new int[]{7, 0, 2, 0, 0}), new SingleSkillData()}, 0);
        }
    }

    /**
     * Each of the five templates fills three skill slots and pads the other two with no-arg
     * SingleSkillData; each is picked by 20 of the 100 draws.
     */
    private static SingleCharctorData CreateStage_6th(int i, int lv, int section) {
        switch (i % 5) {
            case 1:
                double ratio = GetLevelUpratio(lv, section);
                return new SingleCharctorData(1108, new int[]{(int) (300 * ratio), (int) (500 * ratio), (int) (550 * ratio), (int) (550 * ratio), (int) (500 * ratio), (int) (300 * ratio), (int) (300 * ratio)}, new SingleSkillData[]{new SingleSkillData(12, 3, new int[]{2, 16, 2, 0, 0}), new SingleSkillData(41, 2, new int[]{41, 16, 1, 1, 50}), new SingleSkillData(47, 2, new int[]{22, 16, 0, 3, 0}), new SingleSkillData(), new SingleSkillData()}, 0);
            case 2:
                double ratio1 = GetLevelUpratio(lv, section);
                return new SingleCharctorData(2103, new int[]{(int) (200 * ratio1), (int) (100 * ratio1), (int) (1600 * ratio1), (int) (550 * ratio1), (int) (200 * ratio1), (int) (100 * ratio1), (int) (100 * ratio1)}, new SingleSkillData[]{new SingleSkillData(55, 1, new int[]{7, 13, 2, 0, 0}), new SingleSkillData(43, 2, new int[]{21, 13, 1, 1, 50}), new SingleSkillData(67, 3, new int[]{39, 2, 50, 3, 0}), new SingleSkillData(), new SingleSkillData()}, 0);
            case 3:
                double ratio2 = GetLevelUpratio(lv, section);
                return new SingleCharctorData(106, new int[]{(int) (300 * ratio2), (int) (700 * ratio2), (int) (800 * ratio2), (int) (300 * ratio2), (int) (300 * ratio2), (int) (300 * ratio2), (int) (300 * ratio2)}, new SingleSkillData[]{new SingleSkillData(10, 1, new int[]{7, 13, 2, 0, 0}), new SingleSkillData(3, 2, new int[]{1, 2, 1, 1, 50}), new SingleSkillData(56, 3, new int[]{22, 2, 0, 3, 0}), new SingleSkillData(), new SingleSkillData()}, 0);
            case 4:
                double ratio3 = GetLevelUpratio(lv, section);
                return new SingleCharctorData(2107, new int[]{(int) (100 * ratio3), (int) (100 * ratio3), (int) (800 * ratio3), (int) (300 * ratio3), (int) (300 * ratio3), (int) (1200 * ratio3), (int) (200 * ratio3)}, new SingleSkillData[]{new SingleSkillData(77, 2, new int[]{39, 7, 2, 0, 0}), new SingleSkillData(3, 2, new int[]{5, 2, 1, 1, 50}), new SingleSkillData(44, 3, new int[]{13, 13, 13, 3, 0}), new SingleSkillData(), new SingleSkillData()}, 0);
            default:
                double ratio4 = GetLevelUpratio(lv, section);
                return new SingleCharctorData(101, new int[]{(int) (300 * ratio4), (int) (300 * ratio4), (int) (700 * ratio4), (int) (700 * ratio4), (int) (300 * ratio4), (int) (300 * ratio4), (int) (300 * ratio4)}, new SingleSkillData[]{new SingleSkillData(11, 3, new int[]{2, 3, 2, 0, 0}), new SingleSkillData(4, 2, new int[]{7, 2, 1, 1, 50}), new SingleSkillData(29, 2, new int[]{34, 2, 50, 3, 0}), new SingleSkillData(), new SingleSkillData()}, 0);
        }
    }

    /**
     * Each template here fills three skill slots. The ratio grows with section, so within one
     * level, section 9 ends up 0.9 above section 0.
     */
    private static SingleCharctorData CreateStage_5th(int i, int lv, int section) {
        switch (i % 5) {
            case 1:
                double ratio = GetLevelUpratio(lv, section);
                return new SingleCharctorData(1100, new int[]{(int) (100 * ratio), (int) (100 * ratio), (int) (880 * ratio), (int) (320 * ratio), (int) (720 * ratio), (int) (80 * ratio), (int) (100 * ratio)}, new SingleSkillData[]{new SingleSkillData(52, 3, new int[]{4, 4, 4, 0, 0}), new SingleSkillData(5, 2, new int[]{7, 7, 0, 0, 0}), new SingleSkillData(58, 1, new int[]{4, 0, 0, 0, 0}), new SingleSkillData(), new SingleSkillData()}, 0);
            case 2:
                double ratio1 = GetLevelUpratio(lv, section);
                return new SingleCharctorData(3103, new int[]{(int) (50 * ratio1), (int) (50 * ratio1), (int) (500 * ratio1), (int) (500 * ratio1), (int) (1040 * ratio1), (int) (80 * ratio1), (int) (20 * ratio1)}, new SingleSkillData[]{new SingleSkillData(24, 3, new int[]{7, 7, 3, 0, 0}), new SingleSkillData(5, 2, new int[]{7, 7, 0, 0, 0}), new SingleSkillData(29, 2, new int[]{34, 3, 0, 0, 0}), new SingleSkillData(), new SingleSkillData()}, 0);
            case 3:
                double ratio2 = GetLevelUpratio(lv, section);
                return new SingleCharctorData(2101, new int[]{(int) (30 * ratio2), (int) (30 * ratio2), (int) (200 * ratio2), (int) (620 * ratio2), (int) (70 * ratio2), (int) (1250 * ratio2), (int) (20 * ratio2)}, new SingleSkillData[]{new SingleSkillData(24, 3, new int[]{7, 7, 3, 0, 0}), new SingleSkillData(61, 2, new int[]{7, 7, 0, 0, 0}), new SingleSkillData(44, 2, new int[]{3, 3, 0, 0, 0}), new SingleSkillData(), new SingleSkillData()}, 0);
            case 4:
                double ratio3 = GetLevelUpratio(lv, section);
                return new SingleCharctorData(1107, new int[]{(int) (30 * ratio3), (int) (30 * ratio3), (int) (400 * ratio3), (int) (420 * ratio3), (int) (310 * ratio3), (int) (1250 * ratio3), (int) (20 * ratio3)}, new SingleSkillData[]{new SingleSkillData(13, 3, new int[]{5, 5, 5, 0, 0}), new SingleSkillData(61, 2, new int[]{5, 5, 0, 0, 0}), new SingleSkillData(44, 2, new int[]{5, 3, 0, 0, 0}), new SingleSkillData(), new SingleSkillData()}, 0);
            default:
                double ratio4 = GetLevelUpratio(lv, section);
                return new SingleCharctorData(106, new int[]{(int) (120 * ratio4), (int) (800 * ratio4), (int) (900 * ratio4), (int) (120 * ratio4), (int) (400 * ratio4), (int) (120 * ratio4), (int) (120 * ratio4)}, new SingleSkillData[]{new SingleSkillData(24, 3, new int[]{7, 1, 1, 0, 0}), new SingleSkillData(3, 2, new int[]{1, 1, 0, 0, 0}), new SingleSkillData(50, 1, new int[]{7, 0, 0, 0, 0}), new SingleSkillData(), new SingleSkillData()}, 0);
        }
    }

    /**
     * Cases 1 and default fill two skill slots; cases 2, 3 and 4 fill three.
     */
    private static SingleCharctorData CreateStage_4th(int i, int lv, int section) {
        switch (i % 5) {
            case 1:
                double ratio = GetLevelUpratio(lv, section);
                return new SingleCharctorData(4, new int[]{(int) (50 * ratio), (int) (40 * ratio), (int) (50 * ratio), (int) (450 * ratio), (int) (900 * ratio), (int) (60 * ratio), (int) (20 * ratio)}, new SingleSkillData[]{new SingleSkillData(11, 2, new int[]{4, 4, 0, 0, 0}), new SingleSkillData(5, 2, new int[]{4, 15, 0, 0, 0}), new SingleSkillData(), new SingleSkillData(), new SingleSkillData()}, 0);
            case 2:
                double ratio1 = GetLevelUpratio(lv, section);
                // Zero bases stay 0 at any level because 0 times the ratio truncates to 0, so the
                // first three stats of this template never grow.
                return new SingleCharctorData(3101, new int[]{(int) (0 * ratio1), (int) (0 * ratio1), (int) (0 * ratio1), (int) (200 * ratio1), (int) (1300 * ratio1), (int) (60 * ratio1), (int) (60 * ratio1)}, new SingleSkillData[]{new SingleSkillData(11, 1, new int[]{4, 4, 0, 0, 0}), new SingleSkillData(49, 1, new int[]{4, 4, 0, 0, 0}), new SingleSkillData(28, 2, new int[]{7, 4, 0, 0, 0}), new SingleSkillData(), new SingleSkillData()}, 0);
            case 3:
                double ratio2 = GetLevelUpratio(lv, section);
                return new SingleCharctorData(2103, new int[]{(int) (0 * ratio2), (int) (0 * ratio2), (int) (1300 * ratio2), (int) (200 * ratio2), (int) (200 * ratio2), (int) (0 * ratio2), (int) (0 * ratio2)}, new SingleSkillData[]{new SingleSkillData(24, 1, new int[]{3, 3, 0, 0, 0}), new SingleSkillData(41, 1, new int[]{3, 3, 0, 0, 0}), new SingleSkillData(43, 2, new int[]{7, 4, 0, 0, 0}), new SingleSkillData(), new SingleSkillData()}, 0);
            case 4:
                double ratio3 = GetLevelUpratio(lv, section);
                return new SingleCharctorData(1108, new int[]{(int) (50 * ratio3), (int) (50 * ratio3), (int) (80 * ratio3), (int) (1100 * ratio3), (int) (220 * ratio3), (int) (50 * ratio3), (int) (50 * ratio3)}, new SingleSkillData[]{new SingleSkillData(26, 1, new int[]{3, 3, 0, 0, 0}), new SingleSkillData(4, 1, new int[]{7, 3, 0, 0, 0}), new SingleSkillData(69, 1, new int[]{22, 4, 0, 0, 0}), new SingleSkillData(), new SingleSkillData()}, 0);
            default:
                double ratio4 = GetLevelUpratio(lv, section);
                return new SingleCharctorData(2006, new int[]{(int) (120 * ratio4), (int) (120 * ratio4), (int) (120 * ratio4), (int) (650 * ratio4), (int) (270 * ratio4), (int) (120 * ratio4), (int) (120 * ratio4)}, new SingleSkillData[]{new SingleSkillData(26, 2, new int[]{15, 15, 0, 0, 0}), new SingleSkillData(4, 2, new int[]{15, 15, 0, 0, 0}), new SingleSkillData(), new SingleSkillData(), new SingleSkillData()}, 0);
        }

    }

    /**
     * Each template in this table fills two skill slots and pads the other three with no-arg
     * SingleSkillData.
     */
    private static SingleCharctorData CreateStage_3rd(int i, int lv, int section) {
        switch (i % 5) {
            case 1:
                double ratio = GetLevelUpratio(lv, section);
                return new SingleCharctorData(1005, new int[]{(int) (50 * ratio), (int) (50 * ratio), (int) (300 * ratio), (int) (300 * ratio), (int) (50 * ratio), (int) (50 * ratio), (int) (100 * ratio)}, new SingleSkillData[]{new SingleSkillData(24, 2, new int[]{15, 15, 0, 0, 0}), new SingleSkillData(4, 1, new int[]{14, 14, 0, 0, 0}), new SingleSkillData(), new SingleSkillData(), new SingleSkillData()}, 0);
            case 2:
                double ratio1 = GetLevelUpratio(lv, section);
                // Only the third and fourth bases are non-zero, so only those two stats change
                // with level or section.
                return new SingleCharctorData(2002, new int[]{(int) (0 * ratio1), (int) (0 * ratio1), (int) (600 * ratio1), (int) (300 * ratio1), (int) (0 * ratio1), (int) (0 * ratio1), (int) (0 * ratio1)}, new SingleSkillData[]{new SingleSkillData(24, 2, new int[]{14, 2, 0, 0, 0}), new SingleSkillData(55, 1, new int[]{14, 14, 0, 0, 0}), new SingleSkillData(), new SingleSkillData(), new SingleSkillData()}, 0);
            case 3:
                double ratio2 = GetLevelUpratio(lv, section);
                return new SingleCharctorData(3007, new int[]{(int) (20 * ratio2), (int) (20 * ratio2), (int) (660 * ratio2), (int) (150 * ratio2), (int) (20 * ratio2), (int) (20 * ratio2), (int) (20 * ratio2)}, new SingleSkillData[]{new SingleSkillData(24, 2, new int[]{2, 2, 0, 0, 0}), new SingleSkillData(55, 1, new int[]{2, 2, 0, 0, 0}), new SingleSkillData(), new SingleSkillData(), new SingleSkillData()}, 0);
            case 4:
                double ratio3 = GetLevelUpratio(lv, section);
                // At lv 0 and section 5 the ratio is 1.5, which turns the bases 160 and 120 into
                // 240 and 180.
                return new SingleCharctorData(5, new int[]{(int) (160 * ratio3), (int) (160 * ratio3), (int) (160 * ratio3), (int) (120 * ratio3), (int) (120 * ratio3), (int) (120 * ratio3), (int) (120 * ratio3)}, new SingleSkillData[]{new SingleSkillData(0, 3, new int[]{0, 1, 2, 0, 0}), new SingleSkillData(17, 3, new int[]{0, 1, 2, 0, 0}), new SingleSkillData(), new SingleSkillData(), new SingleSkillData()}, 0);
            default:
                double ratio4 = GetLevelUpratio(lv, section);
                return new SingleCharctorData(6, new int[]{(int) (100 * ratio4), (int) (100 * ratio4), (int) (300 * ratio4), (int) (100 * ratio4), (int) (100 * ratio4), (int) (100 * ratio4), (int) (100 * ratio4)}, new SingleSkillData[]{new SingleSkillData(24, 2, new int[]{7, 2, 0, 0, 0}), new SingleSkillData(3, 1, new int[]{2, 2, 0, 0, 0}), new SingleSkillData(), new SingleSkillData(), new SingleSkillData()}, 0);
        }
    }

    /**
     * Each template fills two skill slots. Every case uses the same ratio, so the only random
     * effect here is which of the five templates is picked.
     */
    private static SingleCharctorData CreateStage_2nd(int i, int lv, int section) {
        switch (i % 5) {
            case 1:
                double ratio1 = GetLevelUpratio(lv, section);
                return new SingleCharctorData(6, new int[]{(int) (20 * ratio1), (int) (60 * ratio1), (int) (120 * ratio1), (int) (140 * ratio1), (int) (80 * ratio1), (int) (20 * ratio1), (int) (20 * ratio1)}, new SingleSkillData[]{new SingleSkillData(24, 1, new int[]{2, 0, 0, 0, 0}), new SingleSkillData(15, 1, new int[]{2, 0, 0, 0, 0}), new SingleSkillData(), new SingleSkillData(), new SingleSkillData()}, 0);
            case 2:
                double ratio2 = GetLevelUpratio(lv, section);
                // The second base is 0, so that stat stays 0 whatever the level.
                return new SingleCharctorData(2006, new int[]{(int) (5 * ratio2), (int) (0 * ratio2), (int) (20 * ratio2), (int) (400 * ratio2), (int) (10 * ratio2), (int) (5 * ratio2), (int) (20 * ratio2)}, new SingleSkillData[]{new SingleSkillData(26, 0, new int[]{0, 0, 0, 0, 0}), new SingleSkillData(4, 1, new int[]{12, 0, 0, 0, 0}), new SingleSkillData(), new SingleSkillData(), new SingleSkillData()}, 0);
            case 3:
                double ratio3 = GetLevelUpratio(lv, section);
                return new SingleCharctorData(3007, new int[]{(int) (5 * ratio3), (int) (1 * ratio3), (int) (220 * ratio3), (int) (14 * ratio3), (int) (10 * ratio3), (int) (205 * ratio3), (int) (20 * ratio3)}, new SingleSkillData[]{new SingleSkillData(24, 0, new int[]{0, 0, 0, 0, 0}), new SingleSkillData(6, 1, new int[]{5, 0, 0, 0, 0}), new SingleSkillData(), new SingleSkillData(), new SingleSkillData()}, 0);
            case 4:
                double ratio4 = GetLevelUpratio(lv, section);
                return new SingleCharctorData(3001, new int[]{(int) (5 * ratio4), (int) (1 * ratio4), (int) (80 * ratio4), (int) (256 * ratio4), (int) (10 * ratio4), (int) (30 * ratio4), (int) (80 * ratio4)}, new SingleSkillData[]{new SingleSkillData(15, 1, new int[]{15, 0, 0, 0, 0}), new SingleSkillData(23, 1, new int[]{15, 0, 0, 0, 0}), new SingleSkillData(), new SingleSkillData(), new SingleSkillData()}, 0);
            default:
                double ratio5 = GetLevelUpratio(lv, section);
                return new SingleCharctorData(7, new int[]{(int) (20 * ratio5), (int) (160 * ratio5), (int) (120 * ratio5), (int) (40 * ratio5), (int) (80 * ratio5), (int) (20 * ratio5), (int) (20 * ratio5)}, new SingleSkillData[]{new SingleSkillData(24, 1, new int[]{3, 0, 0, 0, 0}), new SingleSkillData(52, 1, new int[]{3, 0, 0, 0, 0}), new SingleSkillData(), new SingleSkillData(), new SingleSkillData()}, 0);
        }
    }


    /**
     * Handles group 0 and negative groups. It is the only builder keyed on i % 7, so its five
     * templates are not equally likely.
     */
    private static SingleCharctorData CreateStage_1St(int i, int lv, int section) {
        // Over 0..99, residues 0 and 1 occur 15 times and residues 2 through 6 occur 14 times
        // each. Case 1 therefore wins 15 percent of draws, cases 2, 3 and 4 win 14 percent each,
        // and the default takes residues 0, 5 and 6 for 43 percent.
        switch (i % 7) {
            case 1:
                double ratio1 = GetLevelUpratio(lv, section);
                // With such small bases, truncation shows at low ratios: at lv 0 and section 5
                // (ratio 1.5), base 5 becomes 7 and base 2 becomes 3.
                return new SingleCharctorData(1002, new int[]{(int) (5 * ratio1), (int) (5 * ratio1), (int) (13 * ratio1), (int) (12 * ratio1), (int) (10 * ratio1), (int) (6 * ratio1), (int) (2 * ratio1)}, new SingleSkillData[]{new SingleSkillData(11, 0, new int[]{0, 0, 0, 0, 0}), new SingleSkillData(0, 0, new int[]{0, 0, 0, 0, 0}), new SingleSkillData(), new SingleSkillData(), new SingleSkillData()}, 0);
            case 2:
                double ratio2 = GetLevelUpratio(lv, section);
                return new SingleCharctorData(2002, new int[]{(int) (0 * ratio2), (int) (0 * ratio2), (int) (22 * ratio2), (int) (10 * ratio2), (int) (2 * ratio2), (int) (6 * ratio2), (int) (2 * ratio2)}, new SingleSkillData[]{new SingleSkillData(10, 0, new int[]{0, 0, 0, 0, 0}), new SingleSkillData(), new SingleSkillData(), new SingleSkillData(), new SingleSkillData()}, 0);
            case 3:
                double ratio3 = GetLevelUpratio(lv, section);
                return new SingleCharctorData(3003, new int[]{(int) (0 * ratio3), (int) (0 * ratio3), (int) (5 * ratio3), (int) (10 * ratio3), (int) (25 * ratio3), (int) (6 * ratio3), (int) (2 * ratio3)}, new SingleSkillData[]{new SingleSkillData(9, 0, new int[]{0, 0, 0, 0, 0}), new SingleSkillData(), new SingleSkillData(), new SingleSkillData(), new SingleSkillData()}, 0);
            case 4:
                double ratio4 = GetLevelUpratio(lv, section);
                return new SingleCharctorData(2006, new int[]{(int) (3 * ratio4), (int) (3 * ratio4), (int) (5 * ratio4), (int) (22 * ratio4), (int) (8 * ratio4), (int) (6 * ratio4), (int) (3 * ratio4)}, new SingleSkillData[]{new SingleSkillData(11, 0, new int[]{0, 0, 0, 0, 0}), new SingleSkillData(4, 0, new int[]{0, 0, 0, 0, 0}), new SingleSkillData(), new SingleSkillData(), new SingleSkillData()}, 0);
            // 43 of the 100 possible draws land here, which makes this the most common template in
            // this table.
            default:
                double ratio5 = GetLevelUpratio(lv, section);
                return new SingleCharctorData(4, new int[]{(int) (10 * ratio5), (int) (10 * ratio5), (int) (15 * ratio5), (int) (10 * ratio5), (int) (10 * ratio5), (int) (10 * ratio5), (int) (10 * ratio5)}, new SingleSkillData[]{new SingleSkillData(0, 0, new int[]{0, 0, 0, 0, 0}), new SingleSkillData(16, 0, new int[]{0, 0, 0, 0, 0}), new SingleSkillData(), new SingleSkillData(), new SingleSkillData()}, 0);
        }

    }
}
