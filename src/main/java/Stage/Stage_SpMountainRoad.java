/*
 * Builds enemy and rare-character data for a stage series keyed by an integer id, and answers
 * unlock and lineup-size queries for it. GetNormalStage splits the id into w (the hundreds), a
 * two-digit stage, its tens digit and its units digit. It then hands off to a boss builder or one
 * of three tier builders, each scaling fixed base stats by GetLevelUpratio. The rare-character
 * methods all read the one-entry list from RareCharlist. No state is kept between calls, and the
 * tier builders draw a fresh Math.random value each time.
 */
package Stage;

import Data.RecordData;
import Data.SingleCharctorData;
import Data.SingleSkillData;

public class Stage_SpMountainRoad {
    /**
     * Picks the character for one lineup slot of a stage. Only slot 0 of a stage whose last two
     * digits end in 0 gets a boss. Every other slot gets a randomly chosen enemy from the tier
     * named by the tens digit.
     */
    public static SingleCharctorData GetNormalStage( int stageId, int index) {
        // Example: stageId 215 gives w 2, stg 15, seciton 5 and level 1, so CreateStage_2nd runs
        // with ratio 1 + 1.3 + 0.5, about 2.8.
        int w = stageId/100;
        int stg = stageId%100;
        // This equals stg%10 too, since 100 is a multiple of 10, so it is the units digit of the
        // id.
        int seciton = stageId%10;
        // Example: for stageId 230, stg is 30 and level is 3. Index 0 gets boss 2208, while any
        // other index falls to the default branch below and gets a CreateStage_1st enemy.
        int level = stg/10;
        SingleCharctorData chr;
        // every tenth stage puts a boss in the first slot
        if( stg%10 == 0 && index == 0 ){
            // The tens digit becomes the boss builder's first parameter. stg 10, 20 and 30
            // therefore give ids 113, 3208 and 2208, the same ids GetUnlockIDs returns for floors
            // 10, 20 and 30. stg 00, as in stageId 100, has level 0 and gives 113.
            chr = CreateStage_Boss(level, w);
        }
        else{
            // Levels other than 1 and 2, including 0 and 3 through 9, use CreateStage_1st. stg 20
            // at a non-zero index lands here with level 2 and gets a third-tier enemy.
            switch (level){
                case 2:
                    chr = CreateStage_3rd(stageId, w, seciton);
                    break;
                case 1:
                    chr = CreateStage_2nd(stageId, w, seciton);
                    break;
                default:
                    chr = CreateStage_1st(stageId, w, seciton);
                    break;
            }
        }

        return chr;
    }

    /**
     * Returns character 1212 when rnd falls below a threshold that grows with floor. Otherwise it
     * returns the placeholder from CreateEmptyData, so callers never receive null from this
     * method.
     */
    public static SingleCharctorData GetRareChar(int floor, int rnd){
        // Integer division makes real equal floor/100. Because GetLevelUpratio gets level 0 here,
        // each step of real adds only 0.1: floor 150 gives ratio 1.1, so a base of 1000 becomes
        // 1100 after truncation.
        int real = (floor/10)/10;
        double ratio = GetLevelUpratio(0,real);
        int chance = (floor/10) + 1;
        // The threshold is 20 for every ten floors, plus 20. Floor 25 gives chance 3 and passes
        // when rnd is below 60. Floor 150 gives chance 16 and a threshold of 320.
        if( rnd < chance*20){
            // Each character here gets seven stat values and exactly five skill entries, with the
            // unused tail filled by no-argument SingleSkillData.
            return new SingleCharctorData(1212,new int[]{
                    (int)(1000.0*ratio),
                    (int)(1000.0*ratio),
                    (int)(7700.0*ratio),
                    (int)(7700.0*ratio),
                    (int)(1000.0*ratio),
                    (int)(1000.0*ratio),
                    (int)(1000.0*ratio)},
                    new SingleSkillData[] {
                            new SingleSkillData(24,5, new int[]{2,2,2,2,2}),
                            new SingleSkillData(49,5, new int[]{48,2,2,2,2}),
                            new SingleSkillData(160,5, new int[]{43,2,5,5,5}),
                            new SingleSkillData(138,5, new int[]{23,2,5,5,23}),
                            new SingleSkillData(),
                    }, 0);
        }

        return SingleCharctorData.CreateEmptyData();
    }

    /**
     * Single list of rare ids. IsFullOpen, GetRareCharIndex and GetUnlockIDs all read it, so its
     * order defines the indices callers pass around. A new array is built on each call, so no
     * caller can change the list.
     */
    private static int[] RareCharlist(){
        return new int[]{1212};
    }

    /**
     * Returns true only when the record reports a grade above zero for every rare id. The first id
     * graded zero or below returns false at once. A null rec throws NullPointerException, since
     * the list is never empty.
     */
    public static boolean IsFullOpen(RecordData  rec){
        int[] rare = RareCharlist();
        for(int i=0;i<rare.length;i++){
            if( rec.GetCharGrade(rare[i]) <= 0 ){
                return false;
            }
        }
        return true;
    }
    /**
     * Linear search. It returns -1 when charid is not in the list, which is the value GetUnlockIDs
     * treats as no rare character.
     */
    public  static int GetRareCharIndex(int charid){
        int[] list = RareCharlist();
        for(int i=0;i<list.length;i++){
            if( list[i] == charid ){
                return i;
            }
        }
        return -1;
    }

    /**
     * A rare index takes precedence over the floor. Any rareindex other than -1 that lies outside
     * the list throws ArrayIndexOutOfBoundsException.
     */
    public static int GetUnlockIDs(int floor, int rareindex){
        int id = -1;
        if( rareindex != -1 ){
            id = RareCharlist()[rareindex];
        }
        else{
            // Only the exact floors 10, 20 and 30 match, because floor is not reduced modulo 100.
            // Floor 110 and every other floor return -1.
            switch (floor){
                case 10: id = 113; break;
                case 20: id = 3208; break;
                case 30: id = 2208; break;
            }
        }
        return id;
    }

    /**
     * Lineup size by the last two digits of floor. Floor 110 gives 1, floor 115 (level 1) gives 3,
     * floors 100 and 105 (level 0) give 2, and floor 45 matches no case and keeps 1.
     */
    public static int GetCharNos(int floor){
        int nos = 1;
        int stg = floor%100;
        int level = stg/10;

        if( stg == 10 ){
            nos = 1;
        }
        else if( stg == 20 ){
            nos = 2;
        }
        else if( stg == 30 ){
            nos = 3;
        }
        else{
            switch (level){
                case 2: nos = 3; break;
                case 1: nos = 3; break;
                case 0: nos = 2; break;
            }
        }

        return nos;
    }

    /**
     * Linear multiplier: base 1.0, plus 0.65 per level, plus 0.1 per section. (0,0) gives 1.0 and
     * (1,5) gives about 2.15. Callers multiply base stats by it and cast to int, which truncates
     * toward zero.
     */
    private static double GetLevelUpratio(int level, int section){
        return 1.0 + 0.65 * level + section*0.1;
    }

    /**
     * The parameter named stg receives the tens digit from GetNormalStage. The ratio depends only
     * on w, so stageId 320 gives w 3 and a ratio of about 2.95 for all seven stats.
     */
    private static SingleCharctorData  CreateStage_Boss( int stg, int w){
        double ratio = GetLevelUpratio(w,0);
        // Value 2 gives 3208, value 3 gives 2208, and any other value gives 113. Placing default
        // first does not change that, since Java uses it only when no case matches.
        switch (stg){
            default:
                return new SingleCharctorData(113,new int[]{
                        (int)(1000.0*ratio),
                        (int)(1000.0*ratio),
                        (int)(1000.0*ratio),
                        (int)(2000.0*ratio),
                        (int)(1000.0*ratio),
                        (int)(1000.0*ratio),
                        (int)(1000.0*ratio)},
                        new SingleSkillData[] {
                        new SingleSkillData(26,4, new int[]{13,13,14,14,50}),
                        new SingleSkillData(145,4, new int[]{13,13,14,14,16}),
                        new SingleSkillData(46,4, new int[]{13,13,14,14,50}),
                        new SingleSkillData(),
                        new SingleSkillData(),
                }, 0);
            case 2:
                return new SingleCharctorData(3208,new int[]{
                        (int)(6600.0*ratio),
                        (int)(150.0*ratio),
                        (int)(150.0*ratio),
                        (int)(500.0*ratio),
                        (int)(500.0*ratio),
                        (int)(500.0*ratio),
                        (int)(6600.0*ratio)},
                        new SingleSkillData[] {
                        new SingleSkillData(22,4, new int[]{13,13,14,14,50}),
                        new SingleSkillData(7,4, new int[]{13,13,14,14,16}),
                        new SingleSkillData(83,4, new int[]{13,13,14,14,50}),
                        new SingleSkillData(115,5, new int[]{55,13,14,14,50}),
                        new SingleSkillData(),
                }, 0);
            case 3:
                return new SingleCharctorData(2208,new int[]{
                        (int)(1000.0*ratio),
                        (int)(1000.0*ratio),
                        (int)(1000.0*ratio),
                        (int)(10500.0*ratio),
                        (int)(10500.0*ratio),
                        (int)(1000.0*ratio),
                        (int)(1000.0*ratio)},
                        new SingleSkillData[] {
                        new SingleSkillData(11,5, new int[]{13,13,14,14,13}),
                        new SingleSkillData(5,5, new int[]{13,13,14,14,13}),
                        new SingleSkillData(69,5, new int[]{22,22,14,14,14}),
                        new SingleSkillData(113,5, new int[]{23,13,14,14,14}),
                        new SingleSkillData(),
                }, 0);
        }
    }

    private static SingleCharctorData CreateStage_3rd(int stg, int w, int seciton){
        // Math.random is below 1.0, so r starts in 0..99. After %3, 34 of those 100 values give 0,
        // 33 give 1 and 33 give 2.
        int r = (int)(Math.random()*100.0);
        r = r%3;
        // Unlike the boss, the units digit adds 0.1 per step here. stageId 125 (w 1, seciton 5)
        // gives about 2.15.
        double ratio = GetLevelUpratio(w,seciton);

        // Case 2 shares its body with default.
        switch (r){
            case 0:
                return new SingleCharctorData(1207,new int[]{
                        (int)(2000.0*ratio),
                        (int)(300.0*ratio),
                        (int)(300.0*ratio),
                        (int)(8500.0*ratio),
                        (int)(300.0*ratio),
                        (int)(300.0*ratio),
                        (int)(300.0*ratio)},
                        new SingleSkillData[] {
                        new SingleSkillData(26,4, new int[]{13,13,14,14,14}),
                        new SingleSkillData(4,4, new int[]{13,13,14,14,14}),
                        new SingleSkillData(38,4, new int[]{13,13,14,14,13}),
                        new SingleSkillData(103,4, new int[]{13,13,14,14,32}),
                        new SingleSkillData(),
                }, 0);
            case 1:
                return new SingleCharctorData(3201,new int[]{
                        (int)(500.0*ratio),
                        (int)(500.0*ratio),
                        (int)(500.0*ratio),
                        (int)(6000.0*ratio),
                        (int)(3500.0*ratio),
                        (int)(500.0*ratio),
                        (int)(500.0*ratio)},
                        new SingleSkillData[] {
                        new SingleSkillData(11,5, new int[]{13,13,14,14,14}),
                        new SingleSkillData(4,5, new int[]{13,13,14,14,14}),
                        new SingleSkillData(69,5, new int[]{22,13,14,14,13}),
                        new SingleSkillData(88,4, new int[]{22,22,14,14,32}),
                        new SingleSkillData(),
                }, 0);
            case 2:
            default:
                return new SingleCharctorData(2203,new int[]{
                        (int)(100.0*ratio),
                        (int)(100.0*ratio),
                        (int)(6000.0*ratio),
                        (int)(6000.0*ratio),
                        (int)(100.0*ratio),
                        (int)(100.0*ratio),
                        (int)(100.0*ratio)},
                        new SingleSkillData[] {
                        new SingleSkillData(55,5, new int[]{13,13,16,16,50}),
                        new SingleSkillData(4,5, new int[]{13,13,16,16,16}),
                        new SingleSkillData(136,5, new int[]{39,13,16,16,50}),
                        new SingleSkillData(89,5, new int[]{34,13,16,16,16}),
                        new SingleSkillData(),
                }, 0);
        }
    }

    /**
     * Second-tier enemies, used for tens digit 1. They follow the same random pick and ratio rule
     * as CreateStage_3rd.
     */
    private static SingleCharctorData CreateStage_2nd(int stg, int w, int seciton){
        int r = (int)(Math.random()*100.0);
        r = r%3;
        double ratio = GetLevelUpratio(w,seciton);

        // Labels are matched by value, not position, so the listed order 0, 2, 1 still maps r to
        // ids 1108, 2207 and 1100.
        switch (r){
            case 0:
                return new SingleCharctorData(1108,new int[]{
                        (int)(200.0*ratio),
                        (int)(1600.0*ratio),
                        (int)(1600.0*ratio),
                        (int)(1600.0*ratio),
                        (int)(1600.0*ratio),
                        (int)(200.0*ratio),
                        (int)(200.0*ratio)},
                        new SingleSkillData[] {
                        new SingleSkillData(12,4, new int[]{14,14,13,13,14}),
                        new SingleSkillData(5,4, new int[]{14,14,13,13,14}),
                        new SingleSkillData(47,5, new int[]{22,14,14,13,13}),
                        new SingleSkillData(),
                        new SingleSkillData(),
                }, 0);

            case 2:
                return new SingleCharctorData(2207,new int[]{
                        (int)(2500.0*ratio),
                        (int)(150.0*ratio),
                        (int)(4150.0*ratio),
                        (int)(100.0*ratio),
                        (int)(0.0*ratio),
                        (int)(0.0*ratio),
                        (int)(150.0*ratio)},
                        new SingleSkillData[] {
                        new SingleSkillData(24,4, new int[]{13,13,16,16,14}),
                        new SingleSkillData(1,4, new int[]{13,13,13,13,14}),
                        new SingleSkillData(42,4, new int[]{13,16,16,16,13}),
                        new SingleSkillData(112,4, new int[]{7,7,16,16,32}),
                        new SingleSkillData(),
                }, 0);
            case 1:
            default:
                return new SingleCharctorData(1100,new int[]{
                        (int)(150.0*ratio),
                        (int)(150.0*ratio),
                        (int)(3100.0*ratio),
                        (int)(3200.0*ratio),
                        (int)(150.0*ratio),
                        (int)(150.0*ratio),
                        (int)(150.0*ratio)},
                        new SingleSkillData[] {
                        new SingleSkillData(12,4, new int[]{14,14,16,16,14}),
                        new SingleSkillData(4,4, new int[]{14,14,16,16,14}),
                        new SingleSkillData(47,4, new int[]{22,14,16,16,13}),
                        new SingleSkillData(),
                        new SingleSkillData(),
                }, 0);
        }
    }
    /**
     * First-tier enemies, used for tens digit 0 and for any digit above 2 at a non-boss slot.
     * stageId 305 gives w 3 and seciton 5, a ratio of about 3.45.
     */
    private static SingleCharctorData CreateStage_1st(int stg, int w, int seciton){
        int r = (int)(Math.random()*100.0);
        r = r%3;
        double ratio = GetLevelUpratio(w,seciton);

        // r values 2, 1 and 0 give ids 104, 102 and 109 respectively.
        switch (r){
            case 2:
                return new SingleCharctorData(104,new int[]{
                        (int)(300.0*ratio),
                        (int)(500.0*ratio),
                        (int)(500.0*ratio),
                        (int)(900.0*ratio),
                        (int)(300.0*ratio),
                        (int)(300.0*ratio),
                        (int)(300.0*ratio)},
                        new SingleSkillData[] {
                        new SingleSkillData(16,5, new int[]{28,14,28,13,14}),
                        new SingleSkillData(50,5, new int[]{25,14,13,13,14}),
                        new SingleSkillData(32,4, new int[]{28,14,28,13,28}),
                        new SingleSkillData(),
                        new SingleSkillData(),
                }, 0);

            case 1:
                return new SingleCharctorData(102,new int[]{
                        (int)(450.0*ratio),
                        (int)(450.0*ratio),
                        (int)(450.0*ratio),
                        (int)(450.0*ratio),
                        (int)(450.0*ratio),
                        (int)(450.0*ratio),
                        (int)(450.0*ratio)},
                        new SingleSkillData[] {
                        new SingleSkillData(0,4, new int[]{14,14,13,13,50}),
                        new SingleSkillData(50,5, new int[]{25,14,13,13,14}),
                        new SingleSkillData(30,4, new int[]{14,13,14,13,32}),
                        new SingleSkillData(),
                        new SingleSkillData(),
                }, 0);

            // Default sits just before case 0 and falls into the same body, so any other r would
            // also produce 109.
            default:
            case 0:
                return new SingleCharctorData(109,new int[]{
                        (int)(400.0*ratio),
                        (int)(400.0*ratio),
                        (int)(400.0*ratio),
                        (int)(400.0*ratio),
                        (int)(600.0*ratio),
                        (int)(400.0*ratio),
                        (int)(400.0*ratio)},
                        new SingleSkillData[] {
                        new SingleSkillData(11,4, new int[]{14,14,13,13,50}),
                        new SingleSkillData(5,4, new int[]{14,14,13,13,24}),
                        new SingleSkillData(69,4, new int[]{22,22,14,13,32}),
                        new SingleSkillData(),
                        new SingleSkillData(),
                }, 0);

        }
    }

}
