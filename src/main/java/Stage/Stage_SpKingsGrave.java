/*
 * Builds the SingleCharctorData for each slot of a stage from a packed stage number, plus the rare
 * character, unlock ids and per-floor counts that go with it. GetNormalStage splits the number
 * into difficulty, floor, tens digit and ones digit. It sends the boss slot of each tenth floor to
 * CreateStage_Boss and every other slot to one of three tier builders chosen by the tens digit.
 * Each builder rolls one of three fixed characters and multiplies its seven base stats by
 * GetLevelUpratio. GetRareChar, GetRareCharIndex, GetUnlockIDs and IsFullOpen all read the list
 * from RareCharlist, and the class keeps no state between calls.
 */
package Stage;

import Data.RecordData;
import Data.SingleCharctorData;
import Data.SingleSkillData;

/**
 * All members are static and there are no fields, so callers use the class without an instance.
 */
public class Stage_SpKingsGrave {
    /*
     * Main Entry
     * stageNo = level * 100 + stage; the first slot of every tenth stage is the boss
     */
    public static SingleCharctorData GetNormalStage(int stageNo, int slot) {

        SingleCharctorData result;
        int difficulty, index;
        // For stageNo 215 these give difficulty 2, floor 15, category 1 and index 5, and index
        // always equals the ones digit of floor.
        index = stageNo % 10;
        difficulty = stageNo / 100;
        int floor = stageNo % 100;
        int category = floor / 10;

        // Only slot 0 of a floor ending in 0 is a boss. Other slots on that floor fall through to
        // the tier switch with index 0, so floor 20 slot 1 goes to CreateStage_3rd. Floor 0 also
        // counts as a boss floor, with category 0.
        if (floor % 10 == 0 && slot == 0) {
            result = CreateStage_Boss(category, difficulty);
        } else {
            // Categories 1 and 2 choose the second and third tiers; every other tens digit,
            // including 0 and 3 to 9, falls to CreateStage_1st.
            switch (category) {
                case 1:
                    result = CreateStage_2nd(stageNo, difficulty, index);
                    break;
                case 2:
                    result = CreateStage_3rd(stageNo, difficulty, index);
                    break;
                default:
                    result = CreateStage_1st(stageNo, difficulty, index);
                    break;
            }
        }

        return result;

    }

    public static SingleCharctorData GetRareChar(int floor, int rnd) {
        // index is the tens count of floor, so index / 10 is floor / 100. The ratio is then 1.0
        // below floor 100 and rises by 0.1 for each further hundred. Floor 25 gives ratio 1.0 and
        // three stats of 20000.
        int index = floor / 10;
        double ratio = GetLevelUpratio(0, index / 10);
        // The rare character appears only while rnd is below (index + 1) * 20. For floor 25
        // that is 3 * 20 = 60. After that an empty character is returned.
        if (rnd < ((index + 1) * 20)) {
            return new SingleCharctorData(1211,
                    new int[]{0, 0, (int) (20000 * ratio), (int) (20000 * ratio), (int) (20000 * ratio), 0, 0},
                    new SingleSkillData[]{new SingleSkillData(15, 5, new int[]{3, 3, 2, 2, 4}), new SingleSkillData(49, 5, new int[]{48, 3, 4, 4, 2}),
                            new SingleSkillData(47, 5, new int[]{22, 3, 4, 4, 2}), new SingleSkillData(159, 5, new int[]{23, 34, 3, 3, 3}),
                            new SingleSkillData()}, 0);
        }

        return SingleCharctorData.CreateEmptyData();
    }

    /**
     * The position in this array is the rare index used by GetUnlockIDs and returned by
     * GetRareCharIndex. Appending keeps existing positions stable, but reordering changes them.
     */
    private static int[] RareCharlist() {
        return new int[]{1211};
    }

    /**
     * Returns true only when rec reports a grade above 0 for each listed id; one id at 0 or below
     * makes it false. rec is read for the listed id, so it must not be null.
     */
    public static boolean IsFullOpen(RecordData rec) {
        int[] rares = RareCharlist();
        for (int i = 0; i < rares.length; i++) {
            if (rec.GetCharGrade(rares[i]) <= 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * This is a linear search. Its -1 result for a non-rare id is the same value GetUnlockIDs
     * treats as its non-rare case, so the result can be passed straight through.
     */
    public static int GetRareCharIndex(int id) {
        int[] rares = RareCharlist();
        for (int i = 0; i < rares.length; i++) {
            if (rares[i] == id) return i;
        }
        return -1;
    }

    public static int GetUnlockIDs(int floor, int rareIndex) {
        int chars = -1;
        // Any rareIndex other than -1 indexes the rare list directly, so it must be between 0 and
        // length - 1. Otherwise the array access throws.
        if (rareIndex != -1) {
            int[] rares = RareCharlist();
            return rares[rareIndex];
        } else {
            // Without a rare index, only floor 30 unlocks anything, and 3304 is the same id that
            // CreateStage_Boss builds for category 3. floor is compared as given, with no % 100,
            // so 130 returns -1.
            switch (floor) {
                case 30:
                    chars = 3304;
                    break;
            }
        }
        return chars;
    }

    public static int GetCharNos(int floor) {
        int chars = 1;
        // floor is cut to its last two digits first, so 115 and 15 give the same count.
        int index = floor % 100;
        int category = index / 10;
        // Floors 10, 20 and 30 give 1, 2 and 3. Other floors go by tens digit: 0 to 9 give 2, 11
        // to 29 give 3, and 31 to 99 keep the starting 1. Floor 0 takes the default branch and
        // gives 2.
        switch (index) {
            case 10:
                break;
            case 20:
                chars = 2;
                break;
            case 30:
                chars = 3;
                break;
            default:
                switch (category) {
                    case 1:
                        chars = 3;
                        break;
                    case 2:
                        chars = 3;
                        break;
                    case 0:
                        chars = 2;
                        break;
                }
        }
        return chars;
    }

    private static double GetLevelUpratio(int level, int index) {
        // Each level adds 0.65 and each index step adds 0.1, so level 2 with index 5 gives 1 + 1.3
        // + 0.5, about 2.8. Callers truncate each product with (int), so a result just under a
        // whole number drops by one.
        return 1 + ((double) level) * 0.65 + ((double) index) * 0.1;
    }

    private static SingleCharctorData CreateStage_Boss(int category, int difficulty) {
        // Bosses pass 0 as index, so only difficulty scales them. At difficulty 0 the ratio is
        // exactly 1 and the stats equal the base numbers below.
        double ratio = GetLevelUpratio(difficulty, 0);
        // category is the tens digit of a boss floor: 2 is floor 20 and 3 is floor 30. Floors 0,
        // 10 and 40 to 90 all get the default boss 206.
        switch (category) {
            case 2:
                return new SingleCharctorData(3205,
                        new int[]{(int) (8000 * ratio), (int) (1000 * ratio), (int) (1000 * ratio), (int) (1000 * ratio), (int) (1000 * ratio), (int) (8000 * ratio), (int) (30000 * ratio)},
                        new SingleSkillData[]{new SingleSkillData(13, 5, new int[]{37, 37, 37, 37, 37}), new SingleSkillData(7, 5, new int[]{37, 37, 37, 37, 37}),
                                new SingleSkillData(68, 5, new int[]{37, 37, 37, 37, 37}), new SingleSkillData(118, 5, new int[]{37, 37, 37, 37, 37}),
                                new SingleSkillData()}, 0);
            case 3:
                // Of the three bosses, this one alone fills its fifth skill slot.
                return new SingleCharctorData(3304,
                        new int[]{(int) (10000 * ratio), (int) (5000 * ratio), (int) (6000 * ratio), (int) (45000 * ratio), (int) (25000 * ratio), (int) (5000 * ratio), (int) (5000 * ratio)},
                        new SingleSkillData[]{new SingleSkillData(79, 5, new int[]{22, 37, 37, 37, 37}), new SingleSkillData(4, 5, new int[]{37, 37, 37, 37, 37}),
                                new SingleSkillData(87, 5, new int[]{23, 37, 37, 37, 23}), new SingleSkillData(138, 5, new int[]{23, 37, 37, 37, 23}),
                                new SingleSkillData(175, 5, new int[]{23, 22, 3, 3, 50})}, 0);
            default:
                return new SingleCharctorData(206,
                        new int[]{(int) (1000 * ratio), (int) (1000 * ratio), (int) (1000 * ratio), (int) (1000 * ratio), (int) (19000 * ratio), (int) (1000 * ratio), (int) (1000 * ratio)},
                        new SingleSkillData[]{new SingleSkillData(11, 5, new int[]{37, 37, 37, 37, 37}), new SingleSkillData(5, 5, new int[]{37, 37, 37, 37, 37}),
                                new SingleSkillData(97, 5, new int[]{46, 37, 37, 37, 50}), new SingleSkillData(94, 5, new int[]{37, 37, 37, 37, 37}),
                                new SingleSkillData()}, 0);
        }
    }

    /**
     * Reached for category 2, which is every non-boss slot on floors 20 to 29. All three
     * characters here fill the fifth skill slot, unlike every character in the first and second
     * tiers.
     */
    private static SingleCharctorData CreateStage_3rd(int floor, int difficulty, int index) {
        int pick = -1;
        // rnd lies in [0, 100). The cast applies before %, so pick is the integer part mod 3, and
        // each of 0, 1 and 2 is picked 33 or 34 times out of 100.
        double rnd = Math.random();
        rnd = rnd * 100;
        pick = (int) rnd % 3;
        // At stageNo 324, difficulty 3 and index 4 give about 1 + 1.95 + 0.4 = 3.35. Every roll on
        // one floor therefore shares the same scale, and only the base stats differ.
        double ratio = GetLevelUpratio(difficulty, index);
        switch (pick) {
            // default holds pick 0, since pick can only be 0, 1 or 2 here.
            default:
                return new SingleCharctorData(3207,
                        new int[]{(int) (18000 * ratio), (int) (1000 * ratio), (int) (1000 * ratio), (int) (8000 * ratio), (int) (18000 * ratio), (int) (1000 * ratio), (int) (1000 * ratio)},
                        new SingleSkillData[]{new SingleSkillData(9, 5, new int[]{37, 37, 37, 37, 37}), new SingleSkillData(5, 5, new int[]{37, 37, 37, 37, 37}),
                                new SingleSkillData(40, 5, new int[]{37, 37, 37, 37, 37}), new SingleSkillData(119, 5, new int[]{57, 37, 37, 37, 37}),
                                new SingleSkillData(131, 5, new int[]{57, 4, 4, 4, 50})}, 0);
            case 1:
                return new SingleCharctorData(200,
                        new int[]{(int) (5000 * ratio), (int) (5000 * ratio), (int) (5000 * ratio), (int) (5000 * ratio), (int) (18000 * ratio), (int) (5000 * ratio), (int) (5000 * ratio)},
                        new SingleSkillData[]{new SingleSkillData(9, 5, new int[]{37, 37, 37, 37, 37}), new SingleSkillData(5, 5, new int[]{37, 37, 37, 37, 37}),
                                new SingleSkillData(108, 5, new int[]{41, 37, 37, 37, 50}), new SingleSkillData(115, 5, new int[]{55, 37, 37, 37, 50}),
                                new SingleSkillData(125, 5, new int[]{4, 4, 4, 4, 4})}, 0);
            case 2:
                return new SingleCharctorData(300,
                        new int[]{(int) (1000 * ratio), (int) (13000 * ratio), (int) (1000 * ratio), (int) (1000 * ratio), (int) (1000 * ratio), (int) (30000 * ratio), (int) (1000 * ratio)},
                        new SingleSkillData[]{new SingleSkillData(20, 5, new int[]{37, 37, 37, 37, 50}), new SingleSkillData(8, 5, new int[]{39, 37, 37, 37, 50}),
                                new SingleSkillData(97, 5, new int[]{46, 37, 37, 37, 50}), new SingleSkillData(91, 5, new int[]{39, 37, 37, 37, 37}),
                                new SingleSkillData(128, 5, new int[]{55, 56, 5, 5, 50})}, 0);
        }
    }

    /**
     * Used for every non-boss slot on floors 10 to 19; all three characters here leave the fifth
     * skill slot empty.
     */
    private static SingleCharctorData CreateStage_2nd(int floor, int difficulty, int index) {
        // pick is overwritten by the random roll below, so its initial -1 is never used by the
        // switch.
        int pick = -1;
        double rnd = Math.random();
        rnd = rnd * 100;
        pick = (int) rnd % 3;
        double ratio = GetLevelUpratio(difficulty, index);
        switch (pick) {
            // default holds pick 0. The ratio uses both difficulty and index, so enemies grow
            // stronger through each ten floors as well as with each level.
            default:
                return new SingleCharctorData(204,
                        new int[]{(int) (1000 * ratio), (int) (6000 * ratio), (int) (6000 * ratio), (int) (8000 * ratio), (int) (1000 * ratio), (int) (1000 * ratio), (int) (1000 * ratio)},
                        new SingleSkillData[]{new SingleSkillData(16, 5, new int[]{28, 37, 28, 37, 37}), new SingleSkillData(4, 5, new int[]{37, 37, 37, 37, 37}),
                                new SingleSkillData(32, 5, new int[]{28, 37, 28, 37, 28}), new SingleSkillData(92, 5, new int[]{28, 37, 28, 37, 28}),
                                new SingleSkillData()}, 0);
            case 1:
                return new SingleCharctorData(3206,
                        new int[]{(int) (9000 * ratio), (int) (1500 * ratio), (int) (1500 * ratio), (int) (1000 * ratio), (int) (1000 * ratio), (int) (1000 * ratio), (int) (9000 * ratio)},
                        new SingleSkillData[]{new SingleSkillData(153, 5, new int[]{37, 37, 37, 37, 50}), new SingleSkillData(1, 5, new int[]{37, 37, 37, 37, 37}),
                                new SingleSkillData(68, 5, new int[]{37, 37, 37, 37, 37}), new SingleSkillData(118, 5, new int[]{37, 37, 50, 37, 37}),
                                new SingleSkillData()}, 0);
            case 2:
                return new SingleCharctorData(208,
                        new int[]{(int) (2000 * ratio), (int) (7000 * ratio), (int) (7000 * ratio), (int) (2000 * ratio), (int) (2000 * ratio), (int) (2000 * ratio), (int) (2000 * ratio)},
                        new SingleSkillData[]{new SingleSkillData(25, 5, new int[]{37, 37, 37, 37, 37}), new SingleSkillData(149, 5, new int[]{37, 37, 50, 37, 37}),
                                new SingleSkillData(148, 5, new int[]{20, 37, 37, 37, 37}), new SingleSkillData(139, 5, new int[]{39, 37, 50, 37, 37}),
                                new SingleSkillData()}, 0);
        }
    }

    /**
     * This is the fallback tier for category 0 and every category from 3 up, so non-boss slots on
     * floors 0 to 9 and 30 to 99 land here.
     */
    private static SingleCharctorData CreateStage_1st(int floor, int difficulty, int index) {
        // Enemies here are picked the same way as in the other tiers: a roll of 0..2, with pick 0
        // handled by default.
        int pick = -1;
        double rnd = Math.random();
        rnd = rnd * 100;
        pick = (int) rnd % 3;
        // At difficulty 0 and index 1 the ratio is about 1.1, so the 1200 base becomes roughly
        // 1320 after truncation.
        double ratio = GetLevelUpratio(difficulty, index);
        switch (pick) {
            default:
                return new SingleCharctorData(104,
                        new int[]{(int) (1200 * ratio), (int) (1800 * ratio), (int) (1800 * ratio), (int) (3600 * ratio), (int) (1200 * ratio), (int) (1200 * ratio), (int) (1200 * ratio)},
                        new SingleSkillData[]{new SingleSkillData(16, 5, new int[]{28, 37, 28, 37, 37}), new SingleSkillData(49, 5, new int[]{48, 37, 37, 37, 37}),
                                new SingleSkillData(97, 5, new int[]{46, 37, 37, 37, 50}), new SingleSkillData(92, 5, new int[]{28, 37, 28, 37, 28}),
                                new SingleSkillData()}, 0);
            case 1:
                return new SingleCharctorData(3111,
                        new int[]{(int) (4000 * ratio), (int) (200 * ratio), (int) (200 * ratio), (int) (4000 * ratio), (int) (3200 * ratio), (int) (200 * ratio), (int) (200 * ratio)},
                        new SingleSkillData[]{new SingleSkillData(79, 5, new int[]{22, 37, 37, 37, 37}), new SingleSkillData(49, 5, new int[]{48, 37, 37, 37, 37}),
                                new SingleSkillData(87, 5, new int[]{23, 37, 37, 37, 23}), new SingleSkillData(138, 5, new int[]{23, 37, 37, 37, 23}),
                                new SingleSkillData()}, 0);
            case 2:
                return new SingleCharctorData(3100,
                        new int[]{(int) (100 * ratio), (int) (8300 * ratio), (int) (200 * ratio), (int) (1500 * ratio), (int) (1500 * ratio), (int) (200 * ratio), (int) (200 * ratio)},
                        new SingleSkillData[]{new SingleSkillData(25, 5, new int[]{37, 37, 37, 37, 37}), new SingleSkillData(2, 5, new int[]{37, 37, 37, 37, 37}),
                                new SingleSkillData(45, 5, new int[]{37, 37, 37, 37, 37}), new SingleSkillData(104, 5, new int[]{37, 37, 37, 37, 37}),
                                new SingleSkillData()}, 0);
        }
    }
}
