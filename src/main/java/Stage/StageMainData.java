/*
 * Builds SingleCharctorData records from a packed integer code. GetNormalStage splits the code
 * into a level, a two-digit floor and that floor's last digit. It then either calls
 * CreateStage_Boss, or draws a random number from 0 to 99 and hands it to one of ten CreateStage_
 * generators chosen by the floor's tens digit. Each generator picks a fixed template by taking
 * that number modulo 5, 6 or 7 and scales every base stat by GetLevelUpratio. GetUnlockIDs and
 * GetCharNos are separate lookups keyed by floor number. The class keeps no state, so its methods
 * can be called in any order.
 */
package Stage;

import Data.SingleCharctorData;
import Data.SingleSkillData;

/**
 * Only static methods and no fields. Every call builds new SingleCharctorData and SingleSkillData
 * objects, so nothing returned is shared or cached between calls.
 */
public class StageMainData {
    /**
     * Decodes ichk as level*100 + stg. For example, ichk 347 gives level 3, stg 47, section 7 and
     * stgLevel 4, so the call reaches CreateStage_5th with ratio 1 + 3*0.65 + 7*0.1 = 3.65. index
     * only decides whether CreateStage_Boss is used. Because of the random draw, two calls with
     * the same arguments can return different templates.
     */
    public static SingleCharctorData GetNormalStage(int ichk, int index) {
        // Math.random returns a value in [0,1), so rndNum is an integer from 0 to 99. It is drawn
        // once per call, and the chosen generator reduces it further with its own modulus.
        final int rndNum = (int)(Math.random()*100);
        // Java's / and % keep the sign of ichk, so a negative code yields zero or negative stg,
        // section and stgLevel. No numbered case matches those, so they go to the default
        // branches, and a negative section lowers the ratio.
        final int level = ichk/100;
        // stg keeps the last two digits of ichk, from 0 to 99 for a non-negative code. The
        // hundreds and above go into level.
        final int stg = ichk%100;
        // section is the last digit of stg, so it runs from 0 to 9 and adds 0.1 to the ratio per
        // step within each group of ten floors. On floors ending in 0 it is 0, so those floors get
        // no section bonus.
        final int section = ichk%10;
        // stgLevel is the tens digit of stg, from 0 to 9. It selects both the CreateStage_Boss
        // template and the regular generator.
        final int stgLevel = stg/10;
        SingleCharctorData data;
        // Only index 0 on a floor whose last digit is 0 takes the CreateStage_Boss path. Any other
        // index on that floor falls into the switch with section 0. For example, ichk 130 with
        // index 0 returns the template whose first argument is 101, while index 1 returns a random
        // CreateStage_4th template.
        if(stg%10 == 0 && index == 0)
            data = CreateStage_Boss(stgLevel,level);
        else {
            // Generator names run one ahead of the tens digit: stgLevel 1 uses CreateStage_2nd and
            // stgLevel 9 uses CreateStage_10th.
            switch (stgLevel) {
                case 9:
                    data = CreateStage_10th(rndNum, level, section);
                    break;
                case 8:
                    data = CreateStage_9th(rndNum, level, section);
                    break;
                case 7:
                    data = CreateStage_8th(rndNum, level, section);
                    break;
                case 6:
                    data = CreateStage_7th(rndNum, level, section);
                    break;
                case 5:
                    data = CreateStage_6th(rndNum, level, section);
                    break;
                case 4:
                    data = CreateStage_5th(rndNum, level, section);
                    break;
                case 3:
                    data = CreateStage_4th(rndNum, level, section);
                    break;
                case 2:
                    data = CreateStage_3rd(rndNum, level, section);
                    break;
                case 1:
                    data = CreateStage_2nd(rndNum, level, section);
                    break;
                // Reached by tens digit 0 and by any negative tens digit from a negative ichk.
                default:
                    data = CreateStage_1St(rndNum, level, section);
                    break;
            }
        }
        return data;
    }

    /**
     * Returns a value only for exact multiples of ten from 10 to 100; any other floor, such as 0,
     * 15 or 110, returns -1. Each returned value equals the first constructor argument of the
     * template CreateStage_Boss builds for that floor through GetNormalStage. Floor 30 has tens
     * digit 3 and gives 101; floor 100 has stg 0 and gives 1301; floor 10 has tens digit 1, which
     * has no boss case, and gives 1 from the boss default.
     */
    public static int GetUnlockIDs(int floor) {
        // The case labels are exact floors: unlike GetCharNos, floor is not reduced modulo 100, so
        // 130 gets no match here.
        switch (floor) {
            case 10: return 1;
            case 20: return 3004;
            case 30: return 101;
            case 40: return 2103;
            case 50: return 106;
            case 60: return 3108;
            case 70: return 2205;
            case 80: return 200;
            case 90: return 1200;
            case 100: return 1301;
            // -1 cannot be confused with a listed result, since every listed value is positive.
            default: return -1;
        }
    }

    /**
     * Returns a count from 1 to 3 based on floor%100. Some tens digits draw a fresh random number,
     * so repeated calls with the same floor may differ. For instance, floor 145 has stg 45 and
     * tens digit 4 and always gives 2, while floor 252 has tens digit 5 and gives 1, 2 or 3.
     */
    public static int GetCharNos(int floor) {
        // Starts at 1, which is the result for stg 30 and 70 and for tens digits 0 and 1, because
        // those paths never assign ret.
        int ret = 1;
        // Reducing floor to its last two digits makes floors 45, 145 and 245 behave alike.
        final int stg = floor%100;
        final int stgLevel = stg/10;
        // stg 30 and 70 skip the switch and stay at 1. Their tens digits, 3 and 7, would otherwise
        // give a random 1 or 2 and a fixed 3.
        if(stg != 30 && stg != 70) {
            // A floor of -10 or lower has a negative tens digit here, matches no case label and
            // yields 3 through default.
            switch (stgLevel) {
                // Tens digits 6, 7 and 8 all give 3. stg 70 never reaches this point because of
                // the guard above.
                case 7:
                case 8:
                case 6:
                    ret = 3;
                    break;
                case 5:
                    // (int)(Math.random()*100) is 0 to 99. Modulo 3 gives residue 0 for 34 of
                    // those values and residues 1 and 2 for 33 each. After +1, the count is 1 with
                    // 34% chance and 2 or 3 with 33% each.
                    ret = ((int)(Math.random() * 100)%3)+1;
                    break;
                case 4:
                    // Tens digit 4 is fixed at 2, so floors 40 to 49 never draw a random count.
                    ret = 2;
                    break;
                case 3:
                    // 100 values split evenly by 2, so 1 and 2 each come up 50% of the time. stg
                    // 30 is excluded by the guard above, so only stg 31 to 39 reach this case.
                    ret = ((int)(Math.random() * 100)%2)+1;
                    break;
                case 2:
                    // Same even 1-or-2 draw as tens digit 3, with no excluded floor in this group.
                    ret = ((int)(Math.random() * 100)%2)+1;
                    break;
                // Tens digits 0 and 1 leave ret at its starting value of 1.
                case 1:
                case 0:
                    break;
                // Reached by tens digit 9 and by negative tens digits, giving 3.
                default:
                    ret = 3;
                    break;
            }
        }
        return ret;
    }

    /**
     * Linear multiplier: 1 plus 0.65 per level plus 0.1 per section. With level 0 and section 5 it
     * is 1.5, so a base stat of 25 becomes (int)(25*1.5) = 37, the cast dropping the .5.
     * CreateStage_Boss always passes section 0, so its ratio depends on level alone.
     */
    private static double GetLevelUpratio(int level,int section) {
        // Nothing is clamped, so the result is exactly this sum for any inputs, including negative
        // ones.
        return 1.00 +  level*0.65 + section * 0.1;
    }

    /**
     * The template depends only on stg, the tens digit passed from GetNormalStage, with no random
     * draw; stats scale by level only. There is no case 1, so tens digit 1 and any negative digit
     * get the default template, whose first argument is 1.
     */
    private static SingleCharctorData CreateStage_Boss(int stg,int level) {
        SingleCharctorData data;
        // Section 0 means every CreateStage_Boss floor within one hundred uses ratio 1 +
        // 0.65*level. For example, level 1 gives 1.65, so a base of 25 would become (int)41.25 =
        // 41.
        final double ratio = GetLevelUpratio(level,0);
        // stg here is GetNormalStage's tens digit, not its two-digit stg, so tens digit 3 selects
        // case 3.
        switch (stg) {
            // Tens digit 0 with last digit 0 means ichk is a multiple of 100. ichk 100 reaches
            // this case at level 1, and ichk 0 reaches it at level 0.
            case 0:
                // 21000 is the largest base in the class. At very large levels 21000*ratio can
                // exceed Integer.MAX_VALUE, and Java's double-to-int cast then yields
                // Integer.MAX_VALUE rather than wrapping.
                data = new SingleCharctorData(1301, new int[]{(int)(1500*ratio),(int)(1500*ratio),(int)(1500*ratio),(int)(1500*ratio),(int)(1500*ratio),(int)(1500*ratio),(int)(21000*ratio)},
                        new SingleSkillData[] {
                                new SingleSkillData(22,5,new int[]{8,8,8,8,0}),
                                new SingleSkillData(85,5,new int[]{56,8,8,8,50}),
                                new SingleSkillData(71,3,new int[]{8,8,8,0,0}),
                                new SingleSkillData(114,3,new int[]{8,8,8,0,0}),
                                new SingleSkillData(124,3,new int[]{8,8,8,0,0})
                        },0);
                break;
            // Three empty SingleSkillData() slots pad the array to five entries; every skill array
            // in the class has exactly five.
            case 2:
                // The first argument 3004 also appears in CreateStage_4th case 4 with different
                // bases and skills, so the first argument alone does not determine the stats.
                data = new SingleCharctorData(3004, new int[]{(int)(150*ratio),(int)(60*ratio),(int)(125*ratio),(int)(120*ratio),(int)(100*ratio),(int)(40*ratio),(int)(450*ratio)},
                        new SingleSkillData[] {
                                new SingleSkillData(14,2,new int[]{0,6,0,0,0}),
                                new SingleSkillData(7,2,new int[]{0,6,0,0,0}),
                                new SingleSkillData(),
                                new SingleSkillData(),
                                new SingleSkillData()
                        },0);
                break;
            case 3:
                data = new SingleCharctorData(101, new int[]{(int)(25*ratio),(int)(200*ratio),(int)(600*ratio),(int)(750*ratio),(int)(300*ratio),(int)(30*ratio),(int)(250*ratio)},
                        new SingleSkillData[] {
                                new SingleSkillData(19,2,new int[]{3,12,0,0,0}),
                                new SingleSkillData(4,2,new int[]{15,12,0,0,0}),
                                new SingleSkillData(29,2,new int[]{34,7,0,0,0}),
                                new SingleSkillData(),
                                new SingleSkillData()
                        },0);
                break;
            case 4:
                // A base of 0 stays 0 at every level, because 0*ratio is 0 before the cast.
                data = new SingleCharctorData(2103, new int[]{(int)(350*ratio),(int)(90*ratio),(int)(2100*ratio),(int)(350*ratio),(int)(120*ratio),(int)(100*ratio),(int)(0*ratio)},
                        new SingleSkillData[] {
                                new SingleSkillData(24,2,new int[]{8,8,0,0,0}),
                                new SingleSkillData(3,2,new int[]{8,8,0,0,0}),
                                new SingleSkillData(43,2,new int[]{8,8,0,0,0}),
                                new SingleSkillData(),
                                new SingleSkillData()
                        },0);
                break;
            case 5:
                data = new SingleCharctorData(106, new int[]{(int)(400*ratio),(int)(2000*ratio),(int)(2000*ratio),(int)(400*ratio),(int)(400*ratio),(int)(400*ratio),(int)(400*ratio)},
                        new SingleSkillData[] {
                                new SingleSkillData(24,3,new int[]{7,7,2,0,0}),
                                new SingleSkillData(39,3,new int[]{7,1,1,0,0}),
                                new SingleSkillData(56,2,new int[]{7,7,0,0,0}),
                                new SingleSkillData(),
                                new SingleSkillData()
                        },0);
                break;
            case 6:
                data = new SingleCharctorData(3108, new int[]{(int)(1000*ratio),(int)(1500*ratio),(int)(1000*ratio),(int)(1000*ratio),(int)(1000*ratio),(int)(1000*ratio),(int)(1000*ratio)},
                        new SingleSkillData[] {
                                new SingleSkillData(10,4,new int[]{1,7,3,4,0}),
                                new SingleSkillData(50,4,new int[]{0,3,7,0,0}),
                                new SingleSkillData(70,3,new int[]{1,7,7,0,0}),
                                new SingleSkillData(),
                                new SingleSkillData()
                        },0);
                break;
            // Cases 7, 8 and 9 fill four skill slots. Cases 2 to 6 fill two or three, case 0 fills
            // all five, and the default fills two.
            case 7:
                data = new SingleCharctorData(2205, new int[]{(int)(800*ratio),(int)(3330*ratio),(int)(500*ratio),(int)(750*ratio),(int)(500*ratio),(int)(3600*ratio),(int)(600*ratio)},
                        new SingleSkillData[] {
                                new SingleSkillData(8,5,new int[]{39,7,5,3,3}),
                                new SingleSkillData(39,2,new int[]{46,3,0,0,0}),
                                new SingleSkillData(44,2,new int[]{7,6,0,0,0}),
                                new SingleSkillData(109,2,new int[]{0,2,0,0,0}),
                                new SingleSkillData()
                        },0);
                break;
            case 8:
                data = new SingleCharctorData(200, new int[]{(int)(1000*ratio),(int)(1000*ratio),(int)(1000*ratio),(int)(4050*ratio),(int)(6000*ratio),(int)(1000*ratio),(int)(1000*ratio)},
                        new SingleSkillData[] {
                                new SingleSkillData(11,5,new int[]{4,7,2,3,4}),
                                new SingleSkillData(5,2,new int[]{12,12,13,0,0}),
                                new SingleSkillData(58,3,new int[]{15,15,13,0,0}),
                                new SingleSkillData(88,1,new int[]{22,2,0,0,0}),
                                new SingleSkillData()
                        },0);
                break;
            case 9:
                data = new SingleCharctorData(1200, new int[]{(int)(6000*ratio),(int)(6000*ratio),(int)(6000*ratio),(int)(500*ratio),(int)(500*ratio),(int)(500*ratio),(int)(500*ratio)},
                        new SingleSkillData[] {
                                new SingleSkillData(10,5,new int[]{10,10,9,9,50}),
                                new SingleSkillData(61,3,new int[]{27,7,7,0,0}),
                                new SingleSkillData(46,3,new int[]{0,1,2,0,0}),
                                new SingleSkillData(96,1,new int[]{8,2,0,0,0}),
                                new SingleSkillData()
                        },0);
                break;
            default :
                data = new SingleCharctorData(1, new int[]{(int)(100*ratio),(int)(50*ratio),(int)(25*ratio),(int)(25*ratio),(int)(250*ratio),(int)(25*ratio),(int)(25*ratio)},
                        new SingleSkillData[] {
                                new SingleSkillData(1,0,new int[]{0,0,0,0,0}),
                                new SingleSkillData(5,0,new int[]{0,0,0,0,0}),
                                new SingleSkillData(),
                                new SingleSkillData(),
                                new SingleSkillData()
                        },0);
                break;
        }
        return data;
    }

    /**
     * Used for tens digit 9, except index 0 on a floor ending in 90, which goes to
     * CreateStage_Boss. rnd%5 splits the 100 possible rnd values evenly, so each of the five
     * templates comes up 20% of the time.
     */
    private static SingleCharctorData CreateStage_10th(int rnd,int level,int section) {
        final int val = rnd % 5;
        SingleCharctorData data;
        // section is the floor's last digit, so at level 0 floors 91 to 99 use ratios 1.1 to 1.9,
        // and a non-zero index on floor 90 uses 1.0.
        final double ratio = GetLevelUpratio(level,section);
        // Each case builds a new SingleCharctorData from a first argument, seven truncated scaled
        // bases, five skill slots and a trailing 0. Every template in the class has this same
        // shape.
        switch (val) {
            case 1:
                // All five templates in this generator fill four skill slots and leave only the
                // fifth empty.
                data = new SingleCharctorData(206, new int[]{(int)(1000*ratio),(int)(1000*ratio),(int)(1000*ratio),(int)(1700*ratio),(int)(5300*ratio),(int)(1000*ratio),(int)(1000*ratio)},
                        new SingleSkillData[] {
                                new SingleSkillData(11,5,new int[]{31,31,32,32,7}),
                                new SingleSkillData(5,3,new int[]{30,30,33,10,0}),
                                new SingleSkillData(59,2,new int[]{22,33,17,0,0}),
                                new SingleSkillData(88,2,new int[]{22,19,17,0,0}),
                                new SingleSkillData()
                        },0);
                break;
            case 2:
                data = new SingleCharctorData(2204, new int[]{(int)(800*ratio),(int)(700*ratio),(int)(4400*ratio),(int)(3800*ratio),(int)(500*ratio),(int)(700*ratio),(int)(1000*ratio)},
                        new SingleSkillData[] {
                                new SingleSkillData(55,5,new int[]{12,14,13,14,50}),
                                new SingleSkillData(4,1,new int[]{3,30,33,10,0}),
                                new SingleSkillData(67,5,new int[]{39,32,31,30,50}),
                                new SingleSkillData(107,0,new int[]{0,0,0,0,0}),
                                new SingleSkillData()
                        },0);
                break;
            case 3:
                data = new SingleCharctorData(3202, new int[]{(int)(2500*ratio),(int)(1000*ratio),(int)(2200*ratio),(int)(1000*ratio),(int)(1000*ratio),(int)(3300*ratio),(int)(1000*ratio)},
                        new SingleSkillData[] {
                                new SingleSkillData(13,5,new int[]{32,32,33,32,30}),
                                new SingleSkillData(85,1,new int[]{56,5,5,10,0}),
                                new SingleSkillData(33,4,new int[]{0,2,0,2,0}),
                                new SingleSkillData(93,3,new int[]{0,0,50,0,0}),
                                new SingleSkillData()
                        },0);
                break;
            case 4:
                data = new SingleCharctorData(3204, new int[]{(int)(2000*ratio),(int)(2000*ratio),(int)(2000*ratio),(int)(2000*ratio),(int)(1200*ratio),(int)(2300*ratio),(int)(700*ratio)},
                        new SingleSkillData[] {
                                new SingleSkillData(0,5,new int[]{16,16,16,15,15}),
                                new SingleSkillData(50,3,new int[]{25,0,1,0,0}),
                                new SingleSkillData(66,4,new int[]{2,3,4,2,0}),
                                new SingleSkillData(116,1,new int[]{24,0,0,0,0}),
                                new SingleSkillData()
                        },0);
                break;
            // default catches val 0, so the numbered cases start at 1 rather than 0.
            default :
                data = new SingleCharctorData(1202, new int[]{(int)(800*ratio),(int)(800*ratio),(int)(800*ratio),(int)(800*ratio),(int)(800*ratio),(int)(0*ratio),(int)(8000*ratio)},
                        new SingleSkillData[] {
                                new SingleSkillData(22,5,new int[]{11,12,13,14,7}),
                                new SingleSkillData(7,3,new int[]{6,6,9,10,0}),
                                new SingleSkillData(71,3,new int[]{15,16,17,0,0}),
                                new SingleSkillData(114,3,new int[]{15,16,17,0,0}),
                                new SingleSkillData()
                        },0);
                break;
        }
        return data;
    }

    /**
     * Tens digit 8 path, built the same way as CreateStage_10th: five templates at 20% each, val 0
     * in default, and stats scaled by level and the floor's last digit.
     */
    private static SingleCharctorData CreateStage_9th(int rnd,int level,int section) {
        final int val = rnd % 5;
        double ratio = GetLevelUpratio(level,section);
        SingleCharctorData data;
        switch (val) {
            case 1:
                // As in CreateStage_10th, each template here fills four skill slots.
                data = new SingleCharctorData(3206, new int[]{(int)(3600*ratio),(int)(200*ratio),(int)(800*ratio),(int)(200*ratio),(int)(400*ratio),(int)(300*ratio),(int)(4000*ratio)},
                        new SingleSkillData[] {
                                new SingleSkillData(22,5,new int[]{38,38,38,38,38}),
                                new SingleSkillData(1,2,new int[]{38,38,38,0,0}),
                                new SingleSkillData(83,2,new int[]{0,12,12,0,0}),
                                new SingleSkillData(111,1,new int[]{0,2,0,0,0}),
                                new SingleSkillData()
                        },0);
                break;
            case 2:
                // The first and fifth bases are 0, so those two stats stay 0 at any level while
                // the rest grow.
                data = new SingleCharctorData(2200, new int[]{(int)(0*ratio),(int)(6500*ratio),(int)(400*ratio),(int)(800*ratio),(int)(0*ratio),(int)(300*ratio),(int)(1000*ratio)},
                        new SingleSkillData[] {
                                new SingleSkillData(10,5,new int[]{1,1,1,1,50}),
                                new SingleSkillData(2,3,new int[]{37,37,38,0,0}),
                                new SingleSkillData(45,2,new int[]{37,37,37,0,0}),
                                new SingleSkillData(110,1,new int[]{0,2,0,0,0}),
                                new SingleSkillData()
                        },0);
                break;
            case 3:
                data = new SingleCharctorData(1206, new int[]{(int)(100*ratio),(int)(200*ratio),(int)(600*ratio),(int)(2500*ratio),(int)(2600*ratio),(int)(2550*ratio),(int)(500*ratio)},
                        new SingleSkillData[] {
                                new SingleSkillData(15,3,new int[]{11,11,11,0,0}),
                                new SingleSkillData(37,3,new int[]{45,11,2,0,0}),
                                new SingleSkillData(64,5,new int[]{37,37,37,7,50}),
                                new SingleSkillData(102,1,new int[]{2,2,0,0,0}),
                                new SingleSkillData()
                        },0);
                break;
            case 4:
                data = new SingleCharctorData(201, new int[]{(int)(500*ratio),(int)(500*ratio),(int)(1550*ratio),(int)(4000*ratio),(int)(1200*ratio),(int)(800*ratio),(int)(500*ratio)},
                        new SingleSkillData[] {
                                new SingleSkillData(15,3,new int[]{10,10,10,0,0}),
                                new SingleSkillData(4,3,new int[]{3,7,2,0,0}),
                                new SingleSkillData(29,3,new int[]{34,10,7,0,0}),
                                new SingleSkillData(89,1,new int[]{34,2,0,0,0}),
                                new SingleSkillData()
                        },0);
                break;
            default :
                data = new SingleCharctorData(1203, new int[]{(int)(800*ratio),(int)(4400*ratio),(int)(800*ratio),(int)(800*ratio),(int)(800*ratio),(int)(800*ratio),(int)(800*ratio)},
                        new SingleSkillData[] {
                                new SingleSkillData(25,5,new int[]{1,14,14,14,14}),
                                new SingleSkillData(2,2,new int[]{12,16,16,0,0}),
                                new SingleSkillData(35,2,new int[]{22,12,12,0,0}),
                                new SingleSkillData(91,1,new int[]{39,2,0,0,0}),
                                new SingleSkillData()
                        },0);
                break;
        }
        return data;
    }

    /**
     * Tens digit 7 path with five templates at 20% each via rnd%5. Templates 3200 and 202 fill
     * four skill slots and the other three fill three.
     */
    private static SingleCharctorData CreateStage_8th(int rnd,int level,int section) {
        final int val = rnd % 5;
        SingleCharctorData data;
        final double ratio = GetLevelUpratio(level,section);
        switch (val) {
            case 1:
                // The first argument 1100 is also used by CreateStage_5th's default template, with
                // smaller bases and different skills.
                data = new SingleCharctorData(1100, new int[]{(int)(200*ratio),(int)(250*ratio),(int)(2200*ratio),(int)(2500*ratio),(int)(700*ratio),(int)(350*ratio),(int)(350*ratio)},
                        new SingleSkillData[] {
                                new SingleSkillData(24,5,new int[]{14,7,14,14,14}),
                                new SingleSkillData(4,3,new int[]{3,3,0,0,0}),
                                new SingleSkillData(34,2,new int[]{7,3,0,0,0}),
                                new SingleSkillData(),
                                new SingleSkillData()
                        },0);
                break;
            case 2:
                data = new SingleCharctorData(2101, new int[]{(int)(1000*ratio),(int)(20*ratio),(int)(1800*ratio),(int)(200*ratio),(int)(40*ratio),(int)(3300*ratio),(int)(80*ratio)},
                        new SingleSkillData[] {
                                new SingleSkillData(13,5,new int[]{13,7,13,13,13}),
                                new SingleSkillData(6,2,new int[]{7,33,0,0,0}),
                                new SingleSkillData(44,3,new int[]{3,3,3,0,0}),
                                new SingleSkillData(),
                                new SingleSkillData()
                        },0);
                break;
            case 3:
                data = new SingleCharctorData(3200, new int[]{(int)(400*ratio),(int)(3000*ratio),(int)(300*ratio),(int)(200*ratio),(int)(300*ratio),(int)(200*ratio),(int)(2000*ratio)},
                        new SingleSkillData[] {
                                new SingleSkillData(21,5,new int[]{30,30,30,30,30}),
                                new SingleSkillData(7,2,new int[]{7,30,0,0,0}),
                                new SingleSkillData(45,3,new int[]{1,1,6,0,0}),
                                new SingleSkillData(46,0,new int[]{0,2,0,0,0}),
                                new SingleSkillData()
                        },0);
                break;
            case 4:
                data = new SingleCharctorData(202, new int[]{(int)(950*ratio),(int)(950*ratio),(int)(950*ratio),(int)(950*ratio),(int)(950*ratio),(int)(850*ratio),(int)(850*ratio)},
                        new SingleSkillData[] {
                                new SingleSkillData(0,5,new int[]{0,1,2,3,4}),
                                new SingleSkillData(50,2,new int[]{33,33,0,0,0}),
                                new SingleSkillData(30,3,new int[]{33,33,33,0,0}),
                                new SingleSkillData(90,0,new int[]{0,2,0,0,0}),
                                new SingleSkillData()
                        },0);
                break;
            default :
                data = new SingleCharctorData(108, new int[]{(int)(700*ratio),(int)(700*ratio),(int)(700*ratio),(int)(1800*ratio),(int)(1300*ratio),(int)(700*ratio),(int)(700*ratio)},
                        new SingleSkillData[] {
                                new SingleSkillData(11,5,new int[]{4,4,3,3,3}),
                                new SingleSkillData(50,3,new int[]{3,3,0,0,0}),
                                new SingleSkillData(58,2,new int[]{7,3,0,0,0}),
                                new SingleSkillData(),
                                new SingleSkillData()
                        },0);
                break;
        }
        return data;
    }

    /**
     * Tens digit 6 path with the same 20%-per-template split from rnd%5. Every template here fills
     * exactly three skill slots.
     */
    private static SingleCharctorData CreateStage_7th(int rnd,int level,int section) {
        final int val = rnd % 5;
        double ratio = GetLevelUpratio(level,section);
        SingleCharctorData data;
        switch (val) {
            case 1:
                data = new SingleCharctorData(3101, new int[]{(int)(120*ratio),(int)(22*ratio),(int)(400*ratio),(int)(2000*ratio),(int)(1800*ratio),(int)(60*ratio),(int)(60*ratio)},
                        new SingleSkillData[] {
                                new SingleSkillData(11,4,new int[]{3,15,3,4,0}),
                                new SingleSkillData(39,2,new int[]{46,15,7,0,0}),
                                new SingleSkillData(69,2,new int[]{22,5,0,0,0}),
                                new SingleSkillData(),
                                new SingleSkillData()
                        },0);
                break;
            case 2:
                // The first argument 2100 also appears in CreateStage_5th case 2, with different
                // bases and skills.
                data = new SingleCharctorData(2100, new int[]{(int)(1200*ratio),(int)(400*ratio),(int)(400*ratio),(int)(400*ratio),(int)(400*ratio),(int)(1250*ratio),(int)(400*ratio)},
                        new SingleSkillData[] {
                                new SingleSkillData(20,5,new int[]{5,5,0,0,50}),
                                new SingleSkillData(37,2,new int[]{45,7,0,0,0}),
                                new SingleSkillData(33,2,new int[]{22,5,0,0,0}),
                                new SingleSkillData(),
                                new SingleSkillData()
                        },0);
                break;
            case 3:
                data = new SingleCharctorData(1102, new int[]{(int)(300*ratio),(int)(300*ratio),(int)(600*ratio),(int)(500*ratio),(int)(950*ratio),(int)(300*ratio),(int)(1500*ratio)},
                        new SingleSkillData[] {
                                new SingleSkillData(23,5,new int[]{6,7,6,6,6}),
                                new SingleSkillData(5,2,new int[]{6,7,0,0,0}),
                                new SingleSkillData(36,2,new int[]{34,6,0,0,0}),
                                new SingleSkillData(),
                                new SingleSkillData()
                        },0);
                break;
            case 4:
                data = new SingleCharctorData(1105, new int[]{(int)(60*ratio),(int)(40*ratio),(int)(800*ratio),(int)(1250*ratio),(int)(800*ratio),(int)(1600*ratio),(int)(50*ratio)},
                        new SingleSkillData[] {
                                new SingleSkillData(53,5,new int[]{5,7,5,3,3}),
                                new SingleSkillData(39,2,new int[]{46,3,0,0,0}),
                                new SingleSkillData(44,2,new int[]{34,6,0,0,0}),
                                new SingleSkillData(),
                                new SingleSkillData()
                        },0);
                break;
            default :
                // The first argument 2105 also appears in CreateStage_5th case 4, with different
                // bases and skills.
                data = new SingleCharctorData(2105, new int[]{(int)(120*ratio),(int)(2500*ratio),(int)(200*ratio),(int)(1250*ratio),(int)(100*ratio),(int)(60*ratio),(int)(300*ratio)},
                        new SingleSkillData[] {
                                new SingleSkillData(21,4,new int[]{1,13,3,4,0}),
                                new SingleSkillData(2,4,new int[]{0,13,7,0,0}),
                                new SingleSkillData(45,3,new int[]{1,13,7,0,0}),
                                new SingleSkillData(),
                                new SingleSkillData()
                        },0);
                break;
        }
        return data;
    }

    /**
     * Tens digit 5 path with five templates at 20% each. Like CreateStage_7th, each template fills
     * three skill slots and leaves two empty.
     */
    private static SingleCharctorData CreateStage_6th(int rnd,int level,int section) {
        final int val = rnd % 5;
        double ratio = GetLevelUpratio(level,section);
        SingleCharctorData data;
        switch (val) {
            case 1:
                // The first argument 105 also appears in CreateStage_4th's default template, with
                // different bases.
                data = new SingleCharctorData(105, new int[]{(int)(1000*ratio),(int)(200*ratio),(int)(200*ratio),(int)(200*ratio),(int)(200*ratio),(int)(1000*ratio),(int)(200*ratio)},
                        new SingleSkillData[] {
                                new SingleSkillData(13,3,new int[]{0,0,0,0,0}),
                                new SingleSkillData(1,3,new int[]{14,14,12,0,0}),
                                new SingleSkillData(33,2,new int[]{17,17,0,0,0}),
                                new SingleSkillData(),
                                new SingleSkillData()
                        },0);
                break;
            case 2:
                data = new SingleCharctorData(2107, new int[]{(int)(50*ratio),(int)(80*ratio),(int)(1200*ratio),(int)(200*ratio),(int)(40*ratio),(int)(1400*ratio),(int)(50*ratio)},
                        new SingleSkillData[] {
                                new SingleSkillData(77,3,new int[]{18,18,30,0,0}),
                                new SingleSkillData(6,3,new int[]{30,30,30,0,0}),
                                new SingleSkillData(84,2,new int[]{2,2,0,0,0}),
                                new SingleSkillData(),
                                new SingleSkillData()
                        },0);
                break;
            case 3:
                // The fifth and sixth bases are 0, so those stats stay 0 at every level.
                data = new SingleCharctorData(3104, new int[]{(int)(700*ratio),(int)(700*ratio),(int)(700*ratio),(int)(700*ratio),(int)(0*ratio),(int)(0*ratio),(int)(180*ratio)},
                        new SingleSkillData[] {
                                new SingleSkillData(10,3,new int[]{1,2,3,0,0}),
                                new SingleSkillData(50,3,new int[]{2,3,0,0,0}),
                                new SingleSkillData(65,2,new int[]{44,2,0,0,0}),
                                new SingleSkillData(),
                                new SingleSkillData()
                        },0);
                break;
            case 4:
                // The first argument 2104 also appears in CreateStage_4th case 2, with different
                // bases and skills.
                data = new SingleCharctorData(2104, new int[]{(int)(0*ratio),(int)(1200*ratio),(int)(180*ratio),(int)(210*ratio),(int)(0*ratio),(int)(1200*ratio),(int)(180*ratio)},
                        new SingleSkillData[] {
                                new SingleSkillData(10,3,new int[]{1,17,3,0,0}),
                                new SingleSkillData(51,3,new int[]{49,17,0,0,0}),
                                new SingleSkillData(57,2,new int[]{1,1,0,0,0}),
                                new SingleSkillData(),
                                new SingleSkillData()
                        },0);
                break;
            default :
                data = new SingleCharctorData(1101, new int[]{(int)(200*ratio),(int)(1800*ratio),(int)(220*ratio),(int)(110*ratio),(int)(480*ratio),(int)(100*ratio),(int)(80*ratio)},
                        new SingleSkillData[] {
                                new SingleSkillData(25,3,new int[]{1,7,1,0,0}),
                                new SingleSkillData(41,2,new int[]{41,13,0,0,0}),
                                new SingleSkillData(35,2,new int[]{34,13,0,0,0}),
                                new SingleSkillData(),
                                new SingleSkillData()
                        },0);
                break;
        }
        return data;
    }

    /**
     * Tens digit 4 path with five templates at 20% each via rnd%5, each filling three skill slots.
     */
    private static SingleCharctorData CreateStage_5th(int rnd,int level,int section) {
        final int val = rnd % 5;
        // At level 0, floors 41 to 49 give ratios 1.1 to 1.9, and a non-zero index on floor 40
        // gives 1.0.
        final double ratio = GetLevelUpratio(level,section);
        SingleCharctorData data;
        switch (val) {
            case 1:
                data = new SingleCharctorData(100, new int[]{(int)(300*ratio),(int)(300*ratio),(int)(300*ratio),(int)(300*ratio),(int)(700*ratio),(int)(300*ratio),(int)(300*ratio)},
                        new SingleSkillData[] {
                                new SingleSkillData(9,2,new int[]{12,12,0,0,0}),
                                new SingleSkillData(5,3,new int[]{7,12,12,0,0}),
                                new SingleSkillData(28,2,new int[]{7,7,0,0,0}),
                                new SingleSkillData(),
                                new SingleSkillData()
                        },0);
                break;
            case 2:
                // Its third base is 0, and CreateStage_5th cases 3 and 4 likewise zero one or more
                // bases, which stay 0 at any level.
                data = new SingleCharctorData(2100, new int[]{(int)(1400*ratio),(int)(50*ratio),(int)(0*ratio),(int)(200*ratio),(int)(120*ratio),(int)(350*ratio),(int)(200*ratio)},
                        new SingleSkillData[] {
                                new SingleSkillData(9,3,new int[]{0,0,0,0,0}),
                                new SingleSkillData(37,3,new int[]{7,12,12,0,0}),
                                new SingleSkillData(40,2,new int[]{12,12,0,0,0}),
                                new SingleSkillData(),
                                new SingleSkillData()
                        },0);
                break;
            case 3:
                data = new SingleCharctorData(3106, new int[]{(int)(700*ratio),(int)(50*ratio),(int)(0*ratio),(int)(700*ratio),(int)(120*ratio),(int)(125*ratio),(int)(500*ratio)},
                        new SingleSkillData[] {
                                new SingleSkillData(22,3,new int[]{0,0,0,0,0}),
                                new SingleSkillData(51,3,new int[]{7,12,12,0,0}),
                                new SingleSkillData(71,2,new int[]{12,12,0,0,0}),
                                new SingleSkillData(),
                                new SingleSkillData()
                        },0);
                break;
            case 4:
                data = new SingleCharctorData(2105, new int[]{(int)(200*ratio),(int)(1800*ratio),(int)(0*ratio),(int)(200*ratio),(int)(0*ratio),(int)(80*ratio),(int)(150*ratio)},
                        new SingleSkillData[] {
                                new SingleSkillData(25,3,new int[]{7,1,1,0,0}),
                                new SingleSkillData(2,3,new int[]{7,13,13,0,0}),
                                new SingleSkillData(60,2,new int[]{7,13,0,0,0}),
                                new SingleSkillData(),
                                new SingleSkillData()
                        },0);
                break;
            default :
                data = new SingleCharctorData(1100, new int[]{(int)(200*ratio),(int)(200*ratio),(int)(300*ratio),(int)(540*ratio),(int)(950*ratio),(int)(200*ratio),(int)(200*ratio)},
                        new SingleSkillData[] {
                                new SingleSkillData(9,2,new int[]{15,15,0,0,0}),
                                new SingleSkillData(5,3,new int[]{7,15,15,0,0}),
                                new SingleSkillData(36,2,new int[]{15,15,0,0,0}),
                                new SingleSkillData(),
                                new SingleSkillData()
                        },0);
                break;
        }
        return data;
    }

    /**
     * Tens digit 3 path with six templates. Because 100 is not a multiple of 6, rnd%6 gives
     * residues 0 to 3 for 17 values each and 4 and 5 for 16 each. So the default and cases 1 to 3
     * each have a 17% chance and cases 4 and 5 have 16%.
     */
    private static SingleCharctorData CreateStage_4th(int rnd,int level,int section) {
        final int val = rnd % 6;
        SingleCharctorData data;
        final double ratio = GetLevelUpratio(level,section);
        // Skill counts vary here: cases 3 and 4 fill two slots, and the other four templates fill
        // three.
        switch (val) {
            case 1:
                data = new SingleCharctorData(1103, new int[]{(int)(580*ratio),(int)(600*ratio),(int)(40*ratio),(int)(80*ratio),(int)(100*ratio),(int)(100*ratio),(int)(140*ratio)},
                        new SingleSkillData[] {
                                new SingleSkillData(13,2,new int[]{13,12,0,0,0}),
                                new SingleSkillData(2,2,new int[]{13,12,0,0,0}),
                                new SingleSkillData(40,2,new int[]{13,13,0,0,0}),
                                new SingleSkillData(),
                                new SingleSkillData()
                        },0);
                break;
            case 2:
                data = new SingleCharctorData(2104, new int[]{(int)(550*ratio),(int)(40*ratio),(int)(80*ratio),(int)(70*ratio),(int)(60*ratio),(int)(700*ratio),(int)(120*ratio)},
                        new SingleSkillData[] {
                                new SingleSkillData(13,2,new int[]{17,17,0,0,0}),
                                new SingleSkillData(49,2,new int[]{5,5,0,0,0}),
                                new SingleSkillData(44,2,new int[]{7,7,0,0,0}),
                                new SingleSkillData(),
                                new SingleSkillData()
                        },0);
                break;
            case 3:
                // The first argument 2 also appears in CreateStage_2nd's default template, with
                // smaller bases.
                data = new SingleCharctorData(2, new int[]{(int)(270*ratio),(int)(90*ratio),(int)(115*ratio),(int)(115*ratio),(int)(220*ratio),(int)(670*ratio),(int)(105*ratio)},
                        new SingleSkillData[] {
                                new SingleSkillData(8,2,new int[]{39,17,0,0,0}),
                                new SingleSkillData(6,2,new int[]{5,5,0,0,0}),
                                new SingleSkillData(),
                                new SingleSkillData(),
                                new SingleSkillData()
                        },0);
                break;
            case 4:
                // The first argument 3004 is also the CreateStage_Boss template for tens digit 2,
                // which uses different bases and scales with level only.
                data = new SingleCharctorData(3004, new int[]{(int)(320*ratio),(int)(90*ratio),(int)(150*ratio),(int)(150*ratio),(int)(200*ratio),(int)(0*ratio),(int)(700*ratio)},
                        new SingleSkillData[] {
                                new SingleSkillData(22,2,new int[]{8,8,0,0,0}),
                                new SingleSkillData(7,2,new int[]{8,8,0,0,0}),
                                new SingleSkillData(),
                                new SingleSkillData(),
                                new SingleSkillData()
                        },0);
                break;
            case 5:
                data = new SingleCharctorData(3102, new int[]{(int)(400*ratio),(int)(90*ratio),(int)(125*ratio),(int)(125*ratio),(int)(100*ratio),(int)(150*ratio),(int)(500*ratio)},
                        new SingleSkillData[] {
                                new SingleSkillData(22,2,new int[]{8,8,0,0,0}),
                                new SingleSkillData(6,2,new int[]{9,8,0,0,0}),
                                new SingleSkillData(33,0,new int[]{9,9,0,0,0}),
                                new SingleSkillData(),
                                new SingleSkillData()
                        },0);
                break;
            default :
                data = new SingleCharctorData(105, new int[]{(int)(550*ratio),(int)(75*ratio),(int)(75*ratio),(int)(75*ratio),(int)(250*ratio),(int)(450*ratio),(int)(200*ratio)},
                        new SingleSkillData[] {
                                new SingleSkillData(13,2,new int[]{0,12,0,0,0}),
                                new SingleSkillData(1,2,new int[]{0,12,0,0,0}),
                                new SingleSkillData(33,2,new int[]{5,12,0,0,0}),
                                new SingleSkillData(),
                                new SingleSkillData()
                        },0);
                break;
        }
        return data;
    }

    /**
     * Tens digit 2 path with the same 17%/16% split from rnd%6 as CreateStage_4th. Each of the six
     * templates fills two skill slots.
     */
    private static SingleCharctorData CreateStage_3rd(int rnd,int level,int section) {
        final int val = rnd % 6;
        // At level 0 this gives ratios from 1.0 on floor 20 (non-zero index) up to 1.9 on floor
        // 29.
        final double ratio = GetLevelUpratio(level,section);
        SingleCharctorData data;
        switch (val) {
            case 1:
                // The first argument 2003 also appears in CreateStage_1St case 6, with different
                // bases and a single skill.
                data = new SingleCharctorData(2003, new int[]{(int)(5*ratio),(int)(550*ratio),(int)(50*ratio),(int)(100*ratio),(int)(75*ratio),(int)(50*ratio),(int)(0*ratio)},
                        new SingleSkillData[] {
                                new SingleSkillData(25,1,new int[]{1,0,0,0,0}),
                                new SingleSkillData(2,2,new int[]{13,12,0,0,0}),
                                new SingleSkillData(),
                                new SingleSkillData(),
                                new SingleSkillData()
                        },0);
                break;
            case 2:
                data = new SingleCharctorData(1002, new int[]{(int)(25*ratio),(int)(25*ratio),(int)(300*ratio),(int)(300*ratio),(int)(125*ratio),(int)(140*ratio),(int)(25*ratio)},
                        new SingleSkillData[] {
                                new SingleSkillData(11,2,new int[]{15,16,0,0,0}),
                                new SingleSkillData(2,2,new int[]{14,15,0,0,0}),
                                new SingleSkillData(),
                                new SingleSkillData(),
                                new SingleSkillData()
                        },0);
                break;
            case 3:
                data = new SingleCharctorData(3, new int[]{(int)(255*ratio),(int)(25*ratio),(int)(100*ratio),(int)(60*ratio),(int)(125*ratio),(int)(80*ratio),(int)(255*ratio)},
                        new SingleSkillData[] {
                                new SingleSkillData(1,2,new int[]{6,6,0,0,0}),
                                new SingleSkillData(7,2,new int[]{0,0,0,0,0}),
                                new SingleSkillData(),
                                new SingleSkillData(),
                                new SingleSkillData()
                        },0);
                break;
            case 4:
                data = new SingleCharctorData(3003, new int[]{(int)(80*ratio),(int)(25*ratio),(int)(120*ratio),(int)(60*ratio),(int)(450*ratio),(int)(80*ratio),(int)(120*ratio)},
                        new SingleSkillData[] {
                                new SingleSkillData(26,2,new int[]{4,4,0,0,0}),
                                new SingleSkillData(15,2,new int[]{15,16,0,0,0}),
                                new SingleSkillData(),
                                new SingleSkillData(),
                                new SingleSkillData()
                        },0);
                break;
            case 5:
                data = new SingleCharctorData(1005, new int[]{(int)(25*ratio),(int)(250*ratio),(int)(230*ratio),(int)(225*ratio),(int)(50*ratio),(int)(30*ratio),(int)(120*ratio)},
                        new SingleSkillData[] {
                                new SingleSkillData(10,2,new int[]{13,13,0,0,0}),
                                new SingleSkillData(2,2,new int[]{15,16,0,0,0}),
                                new SingleSkillData(),
                                new SingleSkillData(),
                                new SingleSkillData()
                        },0);
                break;
            default :
                data = new SingleCharctorData(3002, new int[]{(int)(90*ratio),(int)(60*ratio),(int)(120*ratio),(int)(120*ratio),(int)(100*ratio),(int)(40*ratio),(int)(360*ratio)},
                        new SingleSkillData[] {
                                new SingleSkillData(21,1,new int[]{8,0,0,0,0}),
                                new SingleSkillData(7,2,new int[]{8,0,0,0,0}),
                                new SingleSkillData(),
                                new SingleSkillData(),
                                new SingleSkillData()
                        },0);
                break;
        }
        return data;
    }

    /**
     * Tens digit 1 path with six templates chosen by rnd%6 on the same 17%/16% split, each filling
     * two skill slots. Section still applies, so floor 19 at level 0 scales by 1.9.
     */
    private static SingleCharctorData CreateStage_2nd(int rnd,int level,int section) {
        final int val = rnd % 6;
        final double ratio = GetLevelUpratio(level,section);
        SingleCharctorData data;
        switch (val) {
            case 1:
                data = new SingleCharctorData(1003, new int[]{(int)(15*ratio),(int)(30*ratio),(int)(75*ratio),(int)(60*ratio),(int)(45*ratio),(int)(20*ratio),(int)(125*ratio)},
                        new SingleSkillData[] {
                                new SingleSkillData(23,0,new int[]{0,0,0,0,0}),
                                new SingleSkillData(22,0,new int[]{0,0,0,0,0}),
                                new SingleSkillData(),
                                new SingleSkillData(),
                                new SingleSkillData()
                        },0);
                break;
            case 2:
                // The first argument 2001 also appears in CreateStage_1St case 3. The second and
                // fifth bases are 0 and stay 0 at any level.
                data = new SingleCharctorData(2001, new int[]{(int)(40*ratio),(int)(0*ratio),(int)(33*ratio),(int)(65*ratio),(int)(0*ratio),(int)(222*ratio),(int)(10*ratio)},
                        new SingleSkillData[] {
                                new SingleSkillData(20,0,new int[]{0,0,0,0,0}),
                                new SingleSkillData(13,1,new int[]{3,0,0,0,0}),
                                new SingleSkillData(),
                                new SingleSkillData(),
                                new SingleSkillData()
                        },0);
                break;
            case 3:
                data = new SingleCharctorData(5, new int[]{(int)(40*ratio),(int)(40*ratio),(int)(95*ratio),(int)(120*ratio),(int)(40*ratio),(int)(20*ratio),(int)(20*ratio)},
                        new SingleSkillData[] {
                                new SingleSkillData(16,1,new int[]{0,0,0,0,0}),
                                new SingleSkillData(11,1,new int[]{3,0,0,0,0}),
                                new SingleSkillData(),
                                new SingleSkillData(),
                                new SingleSkillData()
                        },0);
                break;
            case 4:
                data = new SingleCharctorData(1006, new int[]{(int)(30*ratio),(int)(225*ratio),(int)(125*ratio),(int)(45*ratio),(int)(10*ratio),(int)(10*ratio),(int)(10*ratio)},
                        new SingleSkillData[] {
                                new SingleSkillData(25,1,new int[]{1,0,0,0,0}),
                                new SingleSkillData(12,1,new int[]{1,0,0,0,0}),
                                new SingleSkillData(),
                                new SingleSkillData(),
                                new SingleSkillData()
                        },0);
                break;
            case 5:
                // Three of the seven bases are 0, so only four stats ever grow with level.
                data = new SingleCharctorData(2000, new int[]{(int)(250*ratio),(int)(0*ratio),(int)(0*ratio),(int)(5*ratio),(int)(5*ratio),(int)(85*ratio),(int)(0*ratio)},
                        new SingleSkillData[] {
                                new SingleSkillData(13,1,new int[]{0,0,0,0,0}),
                                new SingleSkillData(1,1,new int[]{0,0,0,0,0}),
                                new SingleSkillData(),
                                new SingleSkillData(),
                                new SingleSkillData()
                        },0);
                break;
            default :
                data = new SingleCharctorData(2, new int[]{(int)(30*ratio),(int)(45*ratio),(int)(40*ratio),(int)(25*ratio),(int)(60*ratio),(int)(125*ratio),(int)(25*ratio)},
                        new SingleSkillData[] {
                                new SingleSkillData(8,1,new int[]{39,0,0,0,0}),
                                new SingleSkillData(20,0,new int[]{0,0,0,0,0}),
                                new SingleSkillData(),
                                new SingleSkillData(),
                                new SingleSkillData()
                        },0);
                break;
        }
        return data;
    }

    /**
     * Used for tens digit 0 and any negative tens digit from GetNormalStage. rnd%7 over 0 to 99
     * gives residues 0 and 1 for 15 values each and 2 to 6 for 14 each. So the default and case 1
     * each have a 15% chance and the other five cases 14%.
     */
    private static SingleCharctorData CreateStage_1St(int rnd,int level,int section) {
        final int val = rnd % 7;
        // With bases this small, truncation matters a lot: at ratio 1.5 (level 0, section 5), a
        // base of 3 becomes (int)4.5 = 4 and a base of 2 becomes 3.
        final double ratio = GetLevelUpratio(level,section);
        SingleCharctorData data;
        // Every template in this generator fills one or two skill slots; the rest are empty
        // SingleSkillData() entries.
        switch (val) {
            case 1:
                data = new SingleCharctorData(1000, new int[]{(int)(30*ratio),(int)(2*ratio),(int)(10*ratio),(int)(2*ratio),(int)(7*ratio),(int)(3*ratio),(int)(3*ratio)},
                        new SingleSkillData[] {
                                new SingleSkillData(9,0,new int[]{0,0,0,0,0}),
                                new SingleSkillData(),
                                new SingleSkillData(),
                                new SingleSkillData(),
                                new SingleSkillData()
                        },0);
                break;
            case 2:
                data = new SingleCharctorData(1001, new int[]{(int)(5*ratio),(int)(10*ratio),(int)(15*ratio),(int)(16*ratio),(int)(4*ratio),(int)(4*ratio),(int)(3*ratio)},
                        new SingleSkillData[] {
                                new SingleSkillData(10,0,new int[]{0,0,0,0,0}),
                                new SingleSkillData(),
                                new SingleSkillData(),
                                new SingleSkillData(),
                                new SingleSkillData()
                        },0);
                break;
            case 3:
                data = new SingleCharctorData(2001, new int[]{(int)(20*ratio),(int)(5*ratio),(int)(3*ratio),(int)(8*ratio),(int)(4*ratio),(int)(31*ratio),(int)(3*ratio)},
                        new SingleSkillData[] {
                                new SingleSkillData(13,0,new int[]{0,0,0,0,0}),
                                new SingleSkillData(6,0,new int[]{0,0,0,0,0}),
                                new SingleSkillData(),
                                new SingleSkillData(),
                                new SingleSkillData()
                        },0);
                break;
            case 4:
                // A single zero base, the sixth, stays 0 while the other six stats scale.
                data = new SingleCharctorData(3000, new int[]{(int)(12*ratio),(int)(30*ratio),(int)(2*ratio),(int)(5*ratio),(int)(3*ratio),(int)(0*ratio),(int)(40*ratio)},
                        new SingleSkillData[] {
                                new SingleSkillData(14,0,new int[]{0,0,0,0,0}),
                                new SingleSkillData(),
                                new SingleSkillData(),
                                new SingleSkillData(),
                                new SingleSkillData()
                        },0);
                break;
            case 5:
                data = new SingleCharctorData(3001, new int[]{(int)(4*ratio),(int)(10*ratio),(int)(3*ratio),(int)(20*ratio),(int)(9*ratio),(int)(0*ratio),(int)(6*ratio)},
                        new SingleSkillData[] {
                                new SingleSkillData(15,0,new int[]{0,0,0,0,0}),
                                new SingleSkillData(),
                                new SingleSkillData(),
                                new SingleSkillData(),
                                new SingleSkillData()
                        },0);
                break;
            case 6:
                // Here 2003 has three zero bases and one skill, unlike the CreateStage_3rd
                // template with the same first argument.
                data = new SingleCharctorData(2003, new int[]{(int)(0*ratio),(int)(32*ratio),(int)(4*ratio),(int)(0*ratio),(int)(5*ratio),(int)(0*ratio),(int)(5*ratio)},
                        new SingleSkillData[] {
                                new SingleSkillData(2,1,new int[]{12,0,0,0,0}),
                                new SingleSkillData(),
                                new SingleSkillData(),
                                new SingleSkillData(),
                                new SingleSkillData()
                        },0);
                break;
            default :
                // All seven bases are 10, so every stat comes out equal, for example 15 each at
                // ratio 1.5.
                data = new SingleCharctorData(0, new int[]{(int)(10*ratio),(int)(10*ratio),(int)(10*ratio),(int)(10*ratio),(int)(10*ratio),(int)(10*ratio),(int)(10*ratio)},
                        new SingleSkillData[] {
                                new SingleSkillData(0,0,new int[]{0,0,0,0,0}),
                                new SingleSkillData(),
                                new SingleSkillData(),
                                new SingleSkillData(),
                                new SingleSkillData()
                        },0);
                break;
        }
        return data;
    }
}
