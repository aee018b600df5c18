/*
 * Decodes an integer stage code into a floor, a two-digit stage number (stg), its tens digit
 * (level) and its last digit (chapter), and builds the enemy SingleCharctorData for one slot of
 * that stage. Slot 0 on a stg that is a multiple of 10 gets a fixed boss chosen by the tens digit.
 * Every other slot gets one of three randomly picked templates from the set for that tens digit.
 * All stats are base numbers multiplied by GetLevelUpratio, and its growth comes mostly from the
 * floor. GetCharNos gives the slot count for a stage, GetRareChar rolls for the single rare
 * character that RareCharlist holds, and GetRareCharIndex, IsFullOpen and GetUnlockIDs look up
 * that id or the boss ids.
 */
package Stage;

import Data.RecordData;
import Data.SingleCharctorData;
import Data.SingleSkillData;

/**
 * Every member is static and the class has no fields, so calls share no state and need no order;
 * only the random template pick differs from call to call.
 */
public class Stage_SpDarkKnight
{
    /**
     * For 1525 the parts are floor 15, stg 25, chapter 5 and level 2. charNo selects the enemy
     * slot, and only slot 0 can become a boss. Each call builds a new object.
     */
    public static SingleCharctorData GetNormalStage( int stage_code, int charNo)
    {
        // floor takes every digit above the last two, so 12345 gives floor 123.
        int floor = stage_code / 100;
        int stg = stage_code % 100;
        // chapter is the last digit of stage_code, which is also the last digit of stg, so the
        // boss test below is the same as chapter being 0.
        int chapter = stage_code % 10;
        int level = stg / 10;

        // Every stg that is a multiple of 10, from 0 to 90, passes. stg 10, 20 and 30 give boss
        // levels 1, 2 and 3, and the rest fall to the default boss in CreateStage_Boss. Any charNo
        // other than 0 falls through, so stage 1520 slot 1 goes to CreateStage_3rd with chapter 0.
        if( stg % 10 == 0    
            && charNo == 0 )
        {// 입장최고존엄
            // The boss is scaled by floor alone, so the chapter has no effect on it.
            return CreateStage_Boss( level,floor);
        }
        
        // The floor is passed into each builder's level parameter, where GetLevelUpratio weights
        // it by 0.65 per floor.
        switch( level)
        {
            // Non-boss slots on levels 3 to 9 (stg 30 to 99) also land here through default and
            // use the first template set.
            case 0:
            default:
                return CreateStage_1st( stage_code, floor,chapter);
            case 1:
                return CreateStage_2nd(stage_code,floor,chapter);
            case 2:
                return CreateStage_3rd(stage_code,floor,chapter);
        }
    }
    
    /**
     * Returns rare character 3211 when rndGacha is below (floor/10 + 1) * 20, otherwise the object
     * from CreateEmptyData. From floor 40 on the threshold is at least 100. Only the two 9000
     * stats grow, because the zero stats stay 0 under any multiplier.
     */
    public static SingleCharctorData GetRareChar( int floor, int rndGacha)
    {
        // deep counts whole tens of floors. Floor 25 gives 2, so the threshold is (2+1)*20 =
        // 60. A roll from 0 to 59 wins.
        int deep = floor / 10;
        // deep/10 is floor/100 and goes into the chapter slot, so the multiplier is exactly 1
        // below floor 100. At floor 150 it is 1.1, which makes each 9000 stat 9900, and the roll
        // threshold is 320.
        double mapDifficulty = GetLevelUpratio(0, deep/10);

        // 5성 입수 결정
        return rndGacha < (deep + 1) * 20
                ? new SingleCharctorData(3211
                    , new int[]{
                        (int)(0 * mapDifficulty), 
                        (int)(0 * mapDifficulty), 
                        (int)(0 * mapDifficulty), 

                        (int)(9000 * mapDifficulty), 
                        (int)(0 * mapDifficulty), 
                        (int)(0 * mapDifficulty), 
                        
                        (int)(9000 * mapDifficulty) 
                        }
                    , new SingleSkillData[]{
                        new SingleSkillData(21,5, new int[]{3,3,3,6,6})
                        ,new SingleSkillData(151,5, new int[]{3,3,3,6,6})
                        ,new SingleSkillData(108,5, new int[]{41,3,3,6,50})
                        ,new SingleSkillData(165,5, new int[]{34,3,3,3,25})
                        ,new SingleSkillData()
                    }
                    , 0)
                : SingleCharctorData.CreateEmptyData();
        

    }
    
    /**
     * Builds a new array on each call, so a caller that changes it affects no later call. Its one
     * entry, 3211, is the id that GetRareChar builds.
     */
    private static int[] RareCharlist()
    {
        int[] result = new int[1];
        result[0] = 3211;
        return result;
    }
    /**
     * Linear search that returns charNo's position in RareCharlist, which is 0 for 3211, or -1
     * when charNo is absent. GetUnlockIDs reads -1 as "not a rare character".
     */
    public static int GetRareCharIndex( int charNo)
    {
        int[] rareid = RareCharlist();
        for( int i=0; i<rareid.length; ++i)
        {
            if( rareid[i] == charNo)
            {
                return i;
            }
        }
        return -1;
    }
    /**
     * True only when the record has a grade above 0 for every rare id, and it stops at the first
     * id graded 0 or below. rec must not be null, because GetCharGrade is called on it.
     */
    public static boolean IsFullOpen( RecordData rec)
    {
        // Rare 오픈했니?
        int[] charList = RareCharlist();
        for( int i=0; i<charList.length; ++i)
        {
            if( rec.GetCharGrade( charList[i]) <=0)
            {
                return false;
            }
        }
        return true;
    }
    /**
     * rareIndex must be -1 or a valid index into RareCharlist, such as a value returned by
     * GetRareCharIndex. Any other value makes the array read throw ArrayIndexOutOfBoundsException.
     * A valid index takes precedence over floor.
     */
    public static int GetUnlockIDs( int floor, int rareIndex)
    {
        if( rareIndex != -1)
        {
            return RareCharlist()[rareIndex];
        }

        // The ids for 10, 20 and 30 are the ones CreateStage_Boss builds for boss levels 1, 2 and
        // 3. Any other value returns -1.
        switch( floor)
        {
            case 10:
                return 3113;
            case 20:
                return 209;
            case 30:
                return 3209;
        }
        return -1;
    }
    
    /**
     * Counts slots from stg alone and ignores the floor. stg 15 gives 3, stg 5 and stg 0 give 2,
     * and stg 40 to 99 keep the starting value of 1.
     */
    public static int GetCharNos( int stage_code)
    {
        int count = 1;
        int stg = stage_code % 100;
        int level = stg / 10;

        switch( level)
        {
            case 0:
                count = 2;
                break;
            case 1:
                count = 3;
                break;
            case 2:
                count = 3;
                break;
        }
        
        // boss stages override the per-level count
        switch( stg)
        {
            // At stg 20 and 30 the count is above one, while GetNormalStage makes only charNo 0
            // the boss, so the other slots there come from the normal builders.
            case 10:
                count = 1;
                break;
            case 20:
                count = 2;
                break;
            case 30:
                count = 3;
                break;
        }
        
        return count;
    }

    /**
     * This is a linear stat multiplier: each level adds 0.65 and each chapter adds 0.1. For level 2
     * and chapter 3, 1 + 1.3 + 0.3 = 2.6.
     */
    private static double GetLevelUpratio(int level, int chapter)
    {
        // Nothing caps the result. The floor enters as level for the boss and for every builder,
        // so floor 30 alone gives 20.5. Callers cast each scaled stat to int, which drops the
        // fraction.
        return 1 + level * 0.65 + chapter * 0.1;
    }
    
    /**
     * level is the tens digit of stg. 2 gives character 209, 3 gives 3209, and any other level (0,
     * 1 or 4 to 9) gives 3113. correction is 1 + floor*0.65, so at floor 20 the multiplier is 14
     * and 209's 5000 stats become 70000.
     */
    private static SingleCharctorData CreateStage_Boss(int level, int floor)
    {
        double correction = GetLevelUpratio(floor, 0);
        switch( level )
        {
            case 2:
                // Like every template in this class, it has seven scaled stats, five skill entries
                // with the remaining slots filled by no-arg SingleSkillData, and a trailing 0.
                return new SingleCharctorData(209
                                , new int[]{
                                    (int)(5000 * correction),
                                    (int)(1000 * correction),
                                    (int)(1000 * correction),

                                    (int)(5000 * correction),
                                    (int)(1000 * correction),
                                    (int)(1000 *correction),
                                    (int)(1000 * correction)
                                }
                                , new SingleSkillData[]{
                                    new SingleSkillData(79,4, new int[]{22,33,33,33,31})
                                    ,new SingleSkillData(49,3, new int[]{48,33,33,33,50})
                                    ,new SingleSkillData(38,3, new int[]{34,33,33,32,32})
                                    ,new SingleSkillData(133,3, new int[]{22,33,50,32,0})
                                    ,new SingleSkillData()
                                }
                                , 0);
            // At floor 30 the correction is 20.5, so 3209's 9000 stat becomes 184500.
            case 3:
               return new SingleCharctorData(3209
                                , new int[]{
                                    (int)(2000 * correction),
                                    (int)(2000 * correction),
                                    (int)(2000 * correction),

                                    (int)(9000 * correction),
                                    (int)(2500 * correction),
                                    (int)(2000 *correction),
                                    (int)(6000 * correction)
                                }
                                , new SingleSkillData[]{
                                    new SingleSkillData(15,4, new int[]{22,33,33,33,31})
                                    ,new SingleSkillData(49,3, new int[]{48,33,33,33,50})
                                    ,new SingleSkillData(36,4, new int[]{34,33,33,33,32})
                                    ,new SingleSkillData(142,4, new int[]{33,33,33,33,0})
                                    ,new SingleSkillData()
                                }
                                , 0);
            // At floor 10 the correction is 7.5, which turns 3113's 4000 and 3400 stats into 30000
            // and 25500.
            default:
               return new SingleCharctorData(3113
                                , new int[]{
                                    (int)(100 * correction),
                                    (int)(100 * correction),
                                    (int)(100 * correction),

                                    (int)(100 * correction),
                                    (int)(3400 * correction),
                                    (int)(100 *correction),
                                    (int)(4000 * correction)
                                }
                                , new SingleSkillData[]{
                                    new SingleSkillData(23,4, new int[]{33,33,33,33,31})
                                    ,new SingleSkillData(151,3, new int[]{33,33,33,33,50})
                                    ,new SingleSkillData(36,3, new int[]{34,33,33,32,32})
                                    ,new SingleSkillData()
                                    ,new SingleSkillData()
                                }
                                , 0);
        }
    }   
    /**
     * Third-tier template set for stg 20 to 29; the level parameter receives the floor. For stage
     * 1525 the correction is 1 + 9.75 + 0.5 = 11.25, so 206's 10000 stat becomes 112500.
     */
    private static SingleCharctorData CreateStage_3rd(int stage_code, int level, int chapter)
    {
        // seed runs from 0 to 99 and pick is its remainder by 3. pick 0, the default case,
        // therefore comes up 34 times in 100, and picks 1 and 2 come up 33 times each.
        int seed = (int)(Math.random() * 100);
        int pick = seed % 3;
        double correction = GetLevelUpratio(level, chapter);
        switch( pick )
        {
            case 1:
                return new SingleCharctorData(206
                                , new int[]{(int)(400 * correction), (int)(400 * correction), (int)(400 * correction)
                                    , (int)(400 * correction), (int)(10000 * correction), (int)(400 * correction)
                                    , (int)(400 * correction)}
                                , new SingleSkillData[]{
                                    new SingleSkillData(9, 4, new int[]{33,33,33, 33,31}),
                                    new SingleSkillData(5, 4, new int[]{33,33,33,33,50}),
                                    new SingleSkillData(59, 3, new int[]{22,33,33,32,32}),
                                    new SingleSkillData(94, 3, new int[]{33,33,33,32, 0}),
                                    new SingleSkillData(),
                                }
                                , 0);
            case 2:
                return new SingleCharctorData(1203
                                , new int[]{(int)(1000 * correction), (int)(5000 * correction), (int)(1000 * correction)
                                    , (int)(1000 * correction), (int)(2000 * correction), (int)(1000 * correction)
                                    , (int)(1000 * correction)}
                                , new SingleSkillData[]{
                                    new SingleSkillData(54, 4, new int[]{33,33,33, 33,31}),
                                    new SingleSkillData(49, 4, new int[]{48,33,33,33,50}),
                                    new SingleSkillData(35, 3, new int[]{22,33,33,32,32}),
                                    new SingleSkillData(99, 3, new int[]{22,33,33,32, 0}),
                                    new SingleSkillData(),
                                }
                                , 0);
            default:
                return new SingleCharctorData(3201
                                , new int[]{(int)(400 * correction), (int)(400 * correction), (int)(400 * correction)
                                    , (int)(5000 * correction), (int)(5000 * correction), (int)(400 * correction)
                                    , (int)(400 * correction)}
                                , new SingleSkillData[]{
                                    new SingleSkillData(11, 4, new int[]{33,33,33, 33,31}),
                                    new SingleSkillData(4, 4, new int[]{33,33,33, 33,50}),
                                    new SingleSkillData(58, 3, new int[]{33,33,33,32,32}),
                                    new SingleSkillData(113, 3, new int[]{22,22,33,32, 0}),
                                    new SingleSkillData(),
                                }
                                , 0);
        }
    }
    /**
     * Second-tier set for stg 10 to 19. For stage 1015 the floor 10 and chapter 5 give 1 + 6.5 +
     * 0.5 = 8, so 201's 4000 stat becomes 32000.
     */
    private static SingleCharctorData CreateStage_2nd(int stage_code, int level, int chapter)
    {
        // Same 34/33/33 split as in CreateStage_3rd, with 1102 as the more likely default.
        int seed = (int)(Math.random() * 100);
        int pick = seed % 3;
        double correction = GetLevelUpratio(level, chapter);
        switch( pick )
        {
            case 1:
                return new SingleCharctorData(3101
                                , new int[]{(int)(100 * correction), (int)(100 * correction), (int)(1000 * correction)
                                    , (int)(2400 * correction), (int)(2300 * correction), (int)(100 * correction)
                                    , (int)(1000 * correction)}
                                , new SingleSkillData[]{
                                    new SingleSkillData(11, 4, new int[]{33,33,33, 33,31}),
                                    new SingleSkillData(4, 4, new int[]{33,33,33,33,50}),
                                    new SingleSkillData(69, 3, new int[]{22,22,33,32,32}),
                                    new SingleSkillData(),
                                    new SingleSkillData(),
                                }
                                , 0);
            case 2:
                return new SingleCharctorData(201
                                , new int[]{(int)(500 * correction), (int)(500 * correction), (int)(500 * correction)
                                    , (int)(4000 * correction), (int)(500 * correction), (int)(500 * correction)
                                    , (int)(500 * correction)}
                                , new SingleSkillData[]{
                                    new SingleSkillData(11, 4, new int[]{33,33,33, 33,31}),
                                    new SingleSkillData(4, 4, new int[]{33,33,33,33,50}),
                                    new SingleSkillData(38, 3, new int[]{33,33,33,32,32}),
                                    new SingleSkillData(89, 2, new int[]{33,33,33, 32,32}),
                                    new SingleSkillData(),
                                }
                                , 0);
            default:
                return new SingleCharctorData(1102
                                , new int[]{(int)(100 * correction), (int)(100 * correction), (int)(100 * correction)
                                    , (int)(100 * correction), (int)(2500 * correction), (int)(100 * correction)
                                    , (int)(4000 * correction)}
                                , new SingleSkillData[]{
                                    new SingleSkillData(23, 4, new int[]{33,33,33,33,31}),
                                    new SingleSkillData(151, 4, new int[]{33,33,33,33,50}),
                                    new SingleSkillData(36, 3, new int[]{34,33,33,32,32}),
                                    new SingleSkillData(),
                                    new SingleSkillData(),
                                }
                                , 0);
        }
    }
    /**
     * First-tier set, used for stg 0 to 9 and for non-boss slots of stg 30 to 99. For stage 2005
     * the correction is 1 + 13 + 0.5 = 14.5, so 1100's 1200 stat becomes 17400.
     */
    private static SingleCharctorData CreateStage_1st(int stage_code, int level, int chapter)
    {
        // Same 34/33/33 split as the other builders, with character 100 as the more likely
        // default.
        int seed = (int)(Math.random() * 100);
        int pick = seed % 3;
        double correction = GetLevelUpratio(level, chapter);
        switch( pick )
        {
            case 1:
                return new SingleCharctorData(3103
                                , new int[]{(int)(100 * correction), (int)(100 * correction), (int)(600 * correction)
                                    , (int)(1200 * correction), (int)(600 * correction), (int)(100 * correction)
                                    , (int)(300 * correction)}
                                , new SingleSkillData[]{
                                    new SingleSkillData(15, 3, new int[]{33,33,33,31,31}),
                                    new SingleSkillData(5, 2, new int[]{33,33,32,50,50}),
                                    new SingleSkillData(47, 3, new int[]{22,33,33,32,32}),
                                    new SingleSkillData(),
                                    new SingleSkillData(),
                                }
                                , 0);
            case 2:
                return new SingleCharctorData(1100
                                , new int[]{(int)(100 * correction), (int)(100 * correction), (int)(1200 * correction)
                                    , (int)(1300 * correction), (int)(100 * correction), (int)(100 * correction)
                                    , (int)(100 * correction)}
                                , new SingleSkillData[]{
                                    new SingleSkillData(16, 4, new int[]{29,33,33,33,31}),
                                    new SingleSkillData(4, 2, new int[]{33,33,32,50,50}),
                                    new SingleSkillData(34, 3, new int[]{33,33,33,32,32}),
                                    new SingleSkillData(),
                                    new SingleSkillData(),
                                }
                                , 0);
            default:
                return new SingleCharctorData(100
                                , new int[]{(int)(300 * correction), (int)(300 * correction), (int)(300 * correction)
                                    , (int)(300 * correction), (int)(1200 * correction), (int)(300 * correction)
                                    , (int)(300 * correction)}
                                , new SingleSkillData[]{
                                    new SingleSkillData(9, 3, new int[]{33,33,33,31,31}),
                                    new SingleSkillData(5, 2, new int[]{33,33,32,50,50}),
                                    new SingleSkillData(28, 2, new int[]{33,33,50,32,32}),
                                    new SingleSkillData(),
                                    new SingleSkillData(),
                                }
                                , 0);
        }
    }

}
