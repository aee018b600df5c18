/*
 * Builds the enemy for a grand stage: the stage id picks one fixed enemy template, and the kill
 * count scales that template's stat values by a single factor. The one static method keeps no
 * state between calls, so calls can come in any order and each returns a new SingleCharctorData.
 * Each template passes an id, seven stat values, five SingleSkillData entries (each built with 5
 * and a five-element int array) and a trailing 0. Only the seven stat values depend on the kill
 * count. The id and the skill list stay the same at every kill count.
 */
package Stage;

import Data.SingleCharctorData;
import Data.SingleSkillData;

public class GrandStageFactory {

    /**
     * Stage ids 1 through 23 each have their own template. Every other id, including 0 and
     * negatives, falls to the default. The result depends only on the two arguments, so equal
     * arguments give enemies with equal values.
     */
    public static SingleCharctorData CreateGrandStage(int stageid, int killcount) {
        SingleCharctorData enemy;
        // Adding one means the first call (killcount 0) is already scaled by one step: rate is
        // 0.25 there, 1.0 at killcount 3 and 2.0 at killcount 7. Killcount -1 gives rate 0 and
        // all-zero stats, and any killcount below -1 gives negative stats. Integer.MAX_VALUE wraps
        // count to Integer.MIN_VALUE.
        int count = killcount + 1;
        // stats grow by a quarter of the base values for every previous kill
        double rate = 0.25 * count;
        // Each case multiplies its base values by rate and casts to int. Every base is a multiple
        // of 5000 and 0.25 times an int is exact in double, so the products are whole numbers
        // until they pass Integer.MAX_VALUE, where the cast clamps to that maximum. With the
        // largest base, 580000 in case 7, clamping starts at killcount 14810 (count 14811, rate
        // 3702.75).
        switch (stageid) {
            case 1:
                // Killcount 0 gives rate 0.25, so the seven values are 10000, 10000, 100000,
                // 100000, 10000, 10000, 10000.
                enemy = new SingleCharctorData(1306, new int[]{(int) (40000 * rate), (int) (40000 * rate), (int) (400000 * rate), (int) (400000 * rate), (int) (40000 * rate), (int) (40000 * rate), (int) (40000 * rate)}, new SingleSkillData[]{new SingleSkillData(15, 5,new int[]{2, 2, 3, 3, 7}), new SingleSkillData(55, 5,new int[]{2, 2, 3, 3, 50}), new SingleSkillData(64, 5,new int[]{3, 2, 3, 3, 50}), new SingleSkillData(143, 5,new int[]{3, 3, 2, 2, 50}), new SingleSkillData(198, 5,new int[]{41, 45, 7, 7, 50})}, 0);
                break;
            case 2:
                // Uses the same seven base values as stage 1, so the stats match stage 1 at every
                // kill count. Only the id and the skill list differ, and skill 55 with its array
                // is shared between the two.
                enemy = new SingleCharctorData(2306, new int[]{(int) (40000 * rate), (int) (40000 * rate), (int) (400000 * rate), (int) (400000 * rate), (int) (40000 * rate), (int) (40000 * rate), (int) (40000 * rate)}, new SingleSkillData[]{new SingleSkillData(24, 5,new int[]{2, 2, 3, 3, 7}), new SingleSkillData(55, 5,new int[]{2, 2, 3, 3, 50}), new SingleSkillData(97, 5,new int[]{46, 7, 7, 2, 50}), new SingleSkillData(191, 5,new int[]{46, 2, 2, 2, 50}), new SingleSkillData(200, 5,new int[]{63, 7, 7, 7, 50})}, 0);
                break;
            case 3:
                // At killcount 3 the rate is 1.0 and the values equal the bases: 500000 first,
                // 300000 last and 40000 for the five between. Skill 97 uses the same array as in
                // stage 2.
                enemy = new SingleCharctorData(3306, new int[]{(int) (500000 * rate), (int) (40000 * rate), (int) (40000 * rate), (int) (40000 * rate), (int) (40000 * rate), (int) (40000 * rate), (int) (300000 * rate)}, new SingleSkillData[]{new SingleSkillData(22, 5,new int[]{0, 0, 0, 0, 7}), new SingleSkillData(160, 5,new int[]{43, 0, 0, 0, 0}), new SingleSkillData(97, 5,new int[]{46, 7, 7, 2, 50}), new SingleSkillData(182, 5,new int[]{59, 0, 0, 0, 50}), new SingleSkillData(202, 5,new int[]{24, 7, 7, 7, 50})}, 0);
                break;
            case 4:
                // Killcount 1 gives rate 0.5: the fifth value is 200000 and the other six are
                // 50000.
                enemy = new SingleCharctorData(307, new int[]{(int) (100000 * rate), (int) (100000 * rate), (int) (100000 * rate), (int) (100000 * rate), (int) (400000 * rate), (int) (100000 * rate), (int) (100000 * rate)}, new SingleSkillData[]{new SingleSkillData(11, 5,new int[]{4, 4, 4, 4, 7}), new SingleSkillData(160, 5,new int[]{43, 4, 4, 4, 4}), new SingleSkillData(58, 5,new int[]{4, 4, 4, 7, 7}), new SingleSkillData(176, 5,new int[]{59, 4, 4, 4, 4}), new SingleSkillData(197, 5,new int[]{48, 49, 43, 7, 7})}, 0);
                break;
            case 5:
                // Killcount 7 gives count 8 and rate 2.0, so the second value becomes 800000, the
                // sixth 700000 and the rest 100000.
                enemy = new SingleCharctorData(1307, new int[]{(int) (50000 * rate), (int) (400000 * rate), (int) (50000 * rate), (int) (50000 * rate), (int) (50000 * rate), (int) (350000 * rate), (int) (50000 * rate)}, new SingleSkillData[]{new SingleSkillData(184, 5,new int[]{23, 23, 23, 5, 5}), new SingleSkillData(149, 5,new int[]{1, 1, 1, 1, 50}), new SingleSkillData(97, 5,new int[]{46, 7, 1, 1, 50}), new SingleSkillData(109, 5,new int[]{1, 1, 1, 1, 50}), new SingleSkillData(199, 5,new int[]{46, 63, 7, 7, 50})}, 0);
                break;
            case 6:
                // At killcount 0 the five small values are only 2500 each, against 125000 and
                // 112500 for the last two.
                enemy = new SingleCharctorData(2307, new int[]{(int) (10000 * rate), (int) (10000 * rate), (int) (10000 * rate), (int) (10000 * rate), (int) (10000 * rate), (int) (500000 * rate), (int) (450000 * rate)}, new SingleSkillData[]{new SingleSkillData(153, 5,new int[]{5, 5, 5, 5, 50}), new SingleSkillData(8, 5,new int[]{39, 6, 6, 6, 50}), new SingleSkillData(81, 5,new int[]{5, 5, 6, 6, 5}), new SingleSkillData(188, 5,new int[]{35, 5, 6, 6, 50}), new SingleSkillData(201, 5,new int[]{42, 27, 7, 7, 50})}, 0);
                break;
            case 7:
                // Killcount 2 gives rate 0.75: six values of 52500 and a seventh of 435000. The
                // 580000 base is the largest in the switch, so it is the first to reach the int
                // limit.
                enemy = new SingleCharctorData(3307, new int[]{(int) (70000 * rate), (int) (70000 * rate), (int) (70000 * rate), (int) (70000 * rate), (int) (70000 * rate), (int) (70000 * rate), (int) (580000 * rate)}, new SingleSkillData[]{new SingleSkillData(153, 5,new int[]{1, 2, 3, 4, 50}), new SingleSkillData(7, 5,new int[]{1, 2, 3, 4, 5}), new SingleSkillData(97, 5,new int[]{46, 2, 3, 4, 50}), new SingleSkillData(119, 5,new int[]{57, 1, 2, 3, 4}), new SingleSkillData(203, 5,new int[]{57, 27, 1, 2, 50})}, 0);
                break;
            case 8:
                // Killcount 0 turns the two 450000 bases into 112500 each and the 200000 base into
                // 50000.
                enemy = new SingleCharctorData(308, new int[]{(int) (100000 * rate), (int) (100000 * rate), (int) (450000 * rate), (int) (200000 * rate), (int) (100000 * rate), (int) (450000 * rate), (int) (100000 * rate)}, new SingleSkillData[]{new SingleSkillData(20, 5,new int[]{50, 7, 7, 7, 7}), new SingleSkillData(149, 5,new int[]{50, 7, 7, 7, 7}), new SingleSkillData(163, 5,new int[]{60, 50, 7, 7, 7}), new SingleSkillData(193, 5,new int[]{62, 50, 7, 7, 7}), new SingleSkillData(215, 5,new int[]{62, 50, 66, 7, 7})}, 0);
        
                break;
            case 9:
                // Shares skill 216 with the same array {62, 50, 64, 7, 7} as stage 18. At
                // killcount 3 the second and third values are 450000 each.
                enemy = new SingleCharctorData(309, new int[]{(int) (100000 * rate), (int) (450000 * rate), (int) (450000 * rate), (int) (200000 * rate), (int) (100000 * rate), (int) (100000 * rate), (int) (100000 * rate)}, new SingleSkillData[]{new SingleSkillData(10, 5,new int[]{50, 30, 30, 30, 30}), new SingleSkillData(149, 5,new int[]{50, 30, 30, 30, 30}), new SingleSkillData(157, 5,new int[]{21, 50, 30, 7, 7}), new SingleSkillData(158, 5,new int[]{23, 22, 30, 30, 30}), new SingleSkillData(216, 5,new int[]{62, 50, 64, 7, 7})}, 0);
                break;
            case 10:
                // The sixth base is 0, so that value stays 0 at every kill count. Skill 218 and
                // its array also appear in stage 16, while skill 205 appears there with a
                // different array.
                enemy = new SingleCharctorData(1308, new int[]{(int) (450000 * rate), (int) (100000 * rate), (int) (200000 * rate), (int) (200000 * rate), (int) (450000 * rate), (int) (0 * rate), (int) (100000 * rate)}, new SingleSkillData[]{new SingleSkillData(79, 5,new int[]{22, 33, 33, 33, 33}), new SingleSkillData(39, 5,new int[]{50, 7, 7, 33, 33}), new SingleSkillData(97, 5,new int[]{46, 50, 33, 33, 33}), new SingleSkillData(205, 5,new int[]{58, 58, 58, 33, 33}), new SingleSkillData(218, 5,new int[]{58, 58, 58, 58, 67})}, 0);
           
                break;
            case 11:
                // The first, second and seventh values are 0 at every kill count. At killcount 1
                // the rest are 225000, 200000, 225000 and 100000.
                enemy = new SingleCharctorData(1309, new int[]{(int) (0 * rate), (int) (0 * rate), (int) (450000 * rate), (int) (400000 * rate), (int) (450000 * rate), (int) (200000 * rate), (int) (0 * rate)}, new SingleSkillData[]{new SingleSkillData(10, 5,new int[]{50, 37, 37, 37, 37}), new SingleSkillData(55, 5,new int[]{50, 37, 37, 37, 37}), new SingleSkillData(62, 5,new int[]{40, 37, 37, 37, 37}), new SingleSkillData(138, 5,new int[]{23, 23, 37, 37, 37}), new SingleSkillData(219, 5,new int[]{65, 66, 37, 37, 37})}, 0);
          
                break;
            case 12:
                // The first, fifth and seventh values stay 0. At killcount 0 the others are
                // 112500, 75000, 75000 and 112500.
                enemy = new SingleCharctorData(2308, new int[]{(int) (0 * rate), (int) (450000 * rate), (int) (300000 * rate), (int) (300000 * rate), (int) (0 * rate), (int) (450000 * rate), (int) (0 * rate)}, new SingleSkillData[]{new SingleSkillData(10, 5,new int[]{50, 38, 38, 38, 38}), new SingleSkillData(61, 5,new int[]{27, 38, 38, 38, 38}), new SingleSkillData(65, 5,new int[]{44, 38, 38, 38, 38}), new SingleSkillData(180, 5,new int[]{58, 20, 38, 38, 38}), new SingleSkillData(221, 5,new int[]{39, 67, 64, 65, 66})}, 0);
           
                break;
            case 13:
                // The first, fourth and fifth values stay 0. Killcount 5 gives count 6 and rate
                // 1.5, so the nonzero values are 675000, 450000, 450000 and 675000.
                enemy = new SingleCharctorData(2309, new int[]{(int) (0 * rate), (int) (450000 * rate), (int) (300000 * rate), (int) (0 * rate), (int) (0 * rate), (int) (300000 * rate), (int) (450000 * rate)}, new SingleSkillData[]{new SingleSkillData(25, 5,new int[]{33, 33, 33, 33, 33}), new SingleSkillData(149, 5,new int[]{50, 33, 33, 33, 33}), new SingleSkillData(212, 5,new int[]{39, 64, 27, 33, 33}), new SingleSkillData(192, 5,new int[]{62, 50, 33, 33, 33}), new SingleSkillData(222, 5,new int[]{21, 50, 65, 33, 33})}, 0);
        
                break;
            case 14:
                // The fourth and fifth values stay 0. Killcount 3 leaves the bases unchanged:
                // 500000 for the third value and 250000 for the other four.
                enemy = new SingleCharctorData(3308, new int[]{(int) (250000 * rate), (int) (250000 * rate), (int) (500000 * rate), (int) (0 * rate), (int) (0 * rate), (int) (250000 * rate), (int) (250000 * rate)}, new SingleSkillData[]{new SingleSkillData(186, 5,new int[]{32, 32, 32, 32, 32}), new SingleSkillData(55, 5,new int[]{50, 32, 32, 32, 32}), new SingleSkillData(157, 5,new int[]{21, 50, 32, 32, 32}), new SingleSkillData(210, 5,new int[]{65, 23, 23, 32, 32}), new SingleSkillData(224, 5,new int[]{54, 50, 42, 32, 32})}, 0);
           
                break;
            case 15:
                // Mirrors stage 14, with the 500000 base moved to the fifth value and the zeros
                // moved to the third and fourth.
                enemy = new SingleCharctorData(3309, new int[]{(int) (250000 * rate), (int) (250000 * rate), (int) (0 * rate), (int) (0 * rate), (int) (500000 * rate), (int) (250000 * rate), (int) (250000 * rate)}, new SingleSkillData[]{new SingleSkillData(152, 5,new int[]{38, 38, 38, 38, 38}), new SingleSkillData(151, 5,new int[]{38, 38, 38, 38, 38}), new SingleSkillData(36, 5,new int[]{34, 38, 38, 38, 38}), new SingleSkillData(134, 5,new int[]{38, 38, 38, 38, 38}), new SingleSkillData(225, 5,new int[]{66, 23, 38, 38, 38})}, 0);
        
                break;
            case 16:
                // The 340000 base sits on the first, fourth and seventh values and 55000 on the
                // rest, so killcount 0 gives 85000 and 13750. The last skill array closes on the
                // following line.
                enemy = new SingleCharctorData(311, new int[]{(int) (340000 * rate), (int) (55000 * rate), (int) (55000 * rate), (int) (340000 * rate), (int) (55000 * rate), (int) (55000 * rate), (int) (340000 * rate)}, new SingleSkillData[]{new SingleSkillData(153, 5,new int[]{6, 6, 6, 6, 50}), new SingleSkillData(228, 5,new int[]{58, 58, 58, 58, 58}), new SingleSkillData(195, 5,new int[]{6, 6, 6, 6, 50}), new SingleSkillData(205, 5,new int[]{58, 58, 58, 7, 7}), new SingleSkillData(218, 5,new int[]{58, 58, 58, 58, 67})
                }, 0);
          
                break;
            case 17:
                // Takes the opposite split to stage 16, with 340000 on the second, third and sixth
                // values. Killcount 1 gives 170000 there and 27500 elsewhere.
                enemy = new SingleCharctorData(312, new int[]{(int) (55000 * rate), (int) (340000 * rate), (int) (340000 * rate), (int) (55000 * rate), (int) (55000 * rate), (int) (340000 * rate), (int) (55000 * rate)}, new SingleSkillData[]{new SingleSkillData(77, 5,new int[]{39, 5, 5, 5, 5}), new SingleSkillData(229, 5,new int[]{67, 69, 5, 5, 5}), new SingleSkillData(31, 5,new int[]{39, 5, 5, 5, 5}), new SingleSkillData(91, 5,new int[]{39, 7, 7, 7, 7}), new SingleSkillData(179, 5,new int[]{58, 58, 58, 7, 61})}, 0);
        
                break;
            case 18:
                // Reuses skill 216 with the same array as stage 9, and skill 176 from stage 4 with
                // a different array. At killcount 0 the values are 92500, 12500, 92500, 12500,
                // 12500, 75000, 12500.
                enemy = new SingleCharctorData(1311, new int[]{(int) (370000 * rate), (int) (50000 * rate), (int) (370000 * rate), (int) (50000 * rate), (int) (50000 * rate), (int) (300000 * rate), (int) (50000 * rate)}, new SingleSkillData[]{new SingleSkillData(17, 5,new int[]{5, 7, 7, 2, 2}), new SingleSkillData(230, 5,new int[]{67, 70, 62, 7, 7}), new SingleSkillData(70, 5,new int[]{25, 25, 7, 7, 7}), new SingleSkillData(176, 5,new int[]{59, 7, 7, 5, 5}), new SingleSkillData(216, 5,new int[]{62, 50, 64, 7, 7})}, 0);
           
                break;
            case 19:
                // Uses the same three large bases as stage 18 (370000, 370000, 300000), but on the
                // second, third and seventh values.
                enemy = new SingleCharctorData(1312, new int[]{(int) (50000 * rate), (int) (370000 * rate), (int) (370000 * rate), (int) (50000 * rate), (int) (50000 * rate), (int) (50000 * rate), (int) (300000 * rate)}, new SingleSkillData[]{new SingleSkillData(153, 5,new int[]{6, 7, 7, 6, 50}), new SingleSkillData(39, 5,new int[]{46, 7, 7, 7, 7}), new SingleSkillData(231, 5,new int[]{68, 7, 7, 7, 50}), new SingleSkillData(192, 5,new int[]{50, 62, 1, 1, 1}), new SingleSkillData(123, 5,new int[]{50, 7, 7, 7, 7})}, 0);
          
                break;
            case 20:
                // The second, fourth and fifth values stay 0. At killcount 3 the others are
                // 400000, 400000, 220000 and 220000.
                enemy = new SingleCharctorData(2311, new int[]{(int) (400000 * rate), (int) (0 * rate), (int) (400000 * rate), (int) (0 * rate), (int) (0 * rate), (int) (220000 * rate), (int) (220000 * rate)}, new SingleSkillData[]{new SingleSkillData(186, 5,new int[]{7, 7, 7, 7, 7}), new SingleSkillData(39, 5,new int[]{46, 7, 7, 7, 7}), new SingleSkillData(232, 5,new int[]{68, 7, 7, 7, 50}), new SingleSkillData(116, 5,new int[]{24, 24, 24, 2, 0}), new SingleSkillData(126, 5,new int[]{7, 7, 7, 7, 7})}, 0);
            
                break;
            case 21:
                // The first, fourth and seventh values stay 0. The nonzero bases are those of
                // stage 20 reordered: 220000 twice, then 400000 twice.
                enemy = new SingleCharctorData(2312, new int[]{(int) (0 * rate), (int) (220000 * rate), (int) (220000 * rate), (int) (0 * rate), (int) (400000 * rate), (int) (400000 * rate), (int) (0 * rate)}, new SingleSkillData[]{new SingleSkillData(186, 5,new int[]{7, 7, 7, 7, 7}), new SingleSkillData(233, 5,new int[]{59, 64, 7, 7, 7}), new SingleSkillData(150, 5,new int[]{59, 5, 5, 5, 50}), new SingleSkillData(190, 5,new int[]{62, 50, 5, 5, 5}), new SingleSkillData(169, 5,new int[]{7, 7, 7, 7, 7})}, 0);
           
                break;
            case 22:
                // The first, third and sixth values stay 0. Killcount 0 gives 112500 for the
                // second and seventh and 42500 for the fourth and fifth.
                enemy = new SingleCharctorData(3311, new int[]{(int) (0 * rate), (int) (450000 * rate), (int) (0 * rate), (int) (170000 * rate), (int) (170000 * rate), (int) (0 * rate), (int) (450000 * rate)}, new SingleSkillData[]{new SingleSkillData(21, 5,new int[]{7, 7, 7, 7, 7}), new SingleSkillData(234, 5,new int[]{24, 24, 24, 24, 24}), new SingleSkillData(70, 5,new int[]{25, 25, 7, 7, 7}), new SingleSkillData(213, 5,new int[]{24, 24, 36, 7, 7}), new SingleSkillData(199, 5,new int[]{62, 60, 50, 7, 7})}, 0);
         
                break;
            case 23:
                // Has the same zero positions as stage 22, with the 170000 and 450000 bases
                // swapped between the two pairs. Killcount 0 therefore gives 42500 and 112500 the
                // other way round.
                enemy = new SingleCharctorData(3312, new int[]{(int) (0 * rate), (int) (170000 * rate), (int) (0 * rate), (int) (450000 * rate), (int) (450000 * rate), (int) (0 * rate), (int) (170000 * rate)}, new SingleSkillData[]{new SingleSkillData(79, 5,new int[]{22, 7, 7, 7, 7}), new SingleSkillData(235, 5,new int[]{21, 23, 23, 7, 50}), new SingleSkillData(163, 5,new int[]{60, 50, 7, 7, 7}), new SingleSkillData(175, 5,new int[]{23, 23, 7, 7, 7}), new SingleSkillData(181, 5,new int[]{36, 23, 50, 7, 7})}, 0);
            
                break;
            default:
                // Reached by any stage id outside 1 to 23. At killcount 0 its values are 10000,
                // except 100000 for the second and sixth.
                enemy = new SingleCharctorData(306, new int[]{(int) (40000 * rate), (int) (400000 * rate), (int) (40000 * rate), (int) (40000 * rate), (int) (40000 * rate), (int) (400000 * rate), (int) (40000 * rate)}, new SingleSkillData[]{new SingleSkillData(25, 5,new int[]{5, 5, 5, 5, 5}), new SingleSkillData(8, 5,new int[]{5, 5, 5, 5, 50}), new SingleSkillData(150, 5,new int[]{1, 1, 1, 1, 50}), new SingleSkillData(158, 5,new int[]{22, 22, 1, 1, 50}), new SingleSkillData(196, 5,new int[]{23, 1, 5, 5, 50})}, 0);
                break;
        }

        // enemy is always assigned, because every case and the default set it before the break.
        return enemy;
    }
}
