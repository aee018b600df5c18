/*
 * Builds enemy character data for a stage-numbered cave mode and answers related lookups. A stage
 * number is split into a level (hundreds), a levelnum (tens digit of the last two digits) and a
 * chapter (units digit). GetNormalStage uses that split to choose either a boss or one of three
 * regular enemies in a tier, and GetLevelUpratio scales every stat. GetRareChar rolls against a
 * threshold to offer the single rare character, and IsFullOpen, GetRareCharIndex and GetUnlockIDs
 * look that character up through RareCharlist. Every method is static with no shared state, but
 * regular enemies are picked with Math.random, so equal arguments can give different results.
 */
package Stage;

import Data.RecordData;
import Data.SingleCharctorData;
import Data.SingleSkillData;

/**
 * Has only static methods and no fields, so callers use the class name directly.
 */
public class Stage_SpChaosCave {

    /**
     * Worked examples: stageno 230 with seed 0 gives level 2, stage 30, chapter 0 and levelnum 3,
     * so it returns the case 3 boss (2304) scaled by 1 + 2*0.65 = 2.3. Stageno 115 gives level 1,
     * chapter 5 and levelnum 1, so it returns a CreateStage_2nd enemy scaled by 1 + 0.65 + 0.5 =
     * 2.15.
     */
    public static SingleCharctorData GetNormalStage(int stageno , int seed)
    {
        int level = stageno / 100;
        boolean boss = false;

        int stage = stageno %100;
        int chapter = stage % 10;
        int levelnum = stage / 10;
        // A units digit of 0 is a boss only when seed is 0. With any other seed the same stage
        // falls through to the regular switch with chapter 0, so stage 30 with seed 1 gets a
        // CreateStage_1st enemy because levelnum 3 hits the default.
        if(  stage % 10 == 0 && seed ==0)
        {
            boss = true;
        }

        SingleCharctorData data;
        if(boss) {
            // The boss gets levelnum as its stagelevel, and chapter is not passed, so its scaling
            // ignores the units digit. A stageno that is a multiple of 100 has levelnum 0 and gets
            // the boss default case.
            data = CreateStage_Boss( levelnum ,level);
            return data;
        }

        switch(levelnum)
        {
            case 1: data = CreateStage_2nd(stageno , level,chapter); break;


            case 2: data = CreateStage_3rd(stageno , level,chapter); break;
            // Levelnum 0 and any levelnum of 3 or more both use the first-tier pool.
            default:
                data = CreateStage_1st(stageno , level,chapter); break;
        }
        return data;
    }

    /**
     * Here level is stageno/10, not stageno/100, so the threshold rises by 20 every ten stages.
     * Stageno 25 gives level 2 and threshold 60. Stageno 130 gives level 13, threshold 280 and
     * typelevel 1. If rnd runs from 0 to 99, any level of 4 or more always passes.
     */
    public static SingleCharctorData GetRareChar(int stageno , int rnd)
    {
        int level = stageno / 10;
        int typelevel = level/10;
        double rateup = 1;
        // Only the chapter slot of GetLevelUpratio is used, so stats grow by 10% per hundred
        // stages: typelevel 1 gives 1.1, turning the 50000 base into roughly 55000.
        rateup = GetLevelUpratio(0,typelevel);
        if( rnd < (level+1)*20 ) {
            return new SingleCharctorData(RareCharlist()[0],
                    new int[]{(int)(1000*rateup), (int)(1000*rateup), (int)(5000*rateup), (int)(50000*rateup), (int)(1000*rateup), (int)(1000*rateup), (int)(1000*rateup)}    ,
                    new SingleSkillData[]{
                            new SingleSkillData( 26,5,new int[]{ 3,3,3,3,3}),
                    new SingleSkillData( 43,5,new int[]{21,3,3,3,3}),
                    new SingleSkillData( 163,5,new int[]{ 60,3,3,3,50}),
                    new SingleSkillData( 143,5,new int[]{3,3, 50,3,3}),
                    new SingleSkillData()},0);
        }
        // A failed roll returns the placeholder from CreateEmptyData instead of null.
        return  SingleCharctorData.CreateEmptyData();
    }
    /**
     * Builds a new one-element array on every call. Its index 0 is the rare id that GetRareChar,
     * IsFullOpen, GetRareCharIndex and GetUnlockIDs all use.
     */
    private static int[] RareCharlist()
    {

        return new int[]{ 2212};
    }

    /**
     * Returns false as soon as any listed id has a grade of zero or less in rec. It returns true
     * only when every listed id has a positive grade.
     */
    public static boolean IsFullOpen(RecordData rec)
    {
        int[] list = RareCharlist();
        for(int i=0; i< list.length; i++)
        {
            if(rec.GetCharGrade(list[i]) <= 0)
                return false;
        }
        return true;
    }

    /**
     * A linear search that returns the position in RareCharlist, or -1 when the id is not listed;
     * GetUnlockIDs treats -1 as "no rare index".
     */
    public static int GetRareCharIndex(int id)
    {
        int[] rare = RareCharlist();
        for(int i=0; i < rare.length; i++)
        {
            if(rare[i] == id)
                return i ;
        }
        return -1;
    }

    /**
     * A rare index takes priority over the stage number. An index other than -1 that lies outside
     * RareCharlist throws ArrayIndexOutOfBoundsException.
     */
    public static int  GetUnlockIDs( int stageno , int rareIndex )
    {
        int unlockId = -1;
        if(rareIndex != -1)
        {
            unlockId = RareCharlist()[rareIndex];
        }
        else if(stageno == 30)
        {
            // Only a stageno of exactly 30 matches, and 2304 is the id of the levelnum-3 boss;
            // stageno 130 or 230 return -1.
            unlockId = 2304;
        }
        return unlockId;
    }

    /**
     * Stages 10, 20 and 30 (stageid % 100) return 1, 2 and 3 before the switch. Otherwise levelnum
     * 0 gives 2, levelnum 1 or 2 gives 3, and any other levelnum keeps 1. For example, stage 45
     * gives 1, stage 7 gives 2, and stageid 115 (stage 15) gives 3.
     */
    public static int GetCharNos(int stageid)
    {
        int num = 1;
        int stage = stageid % 100;
        int levelnum = stage / 10;
        if(stage == 10) {
            return 1;
        }
        if(stage == 20) {
           return 2;
        }
        if(stage == 30)
        {
            return 3;
        }
        switch(levelnum)
        {
            case 0: num=2;break;
            case 1: num=3;break;
            case 2: num=3;break;
        }

        return num;
    }

    //レベル上昇率計算 + 10%/ちぷたー
    private static double   GetLevelUpratio( int level , int chapter)
    {
        // The ratio is linear in both inputs: level 1 with chapter 3 gives 1 + 0.65 + 0.3 = 1.95.
        // Callers multiply base stats by it and cast to int, which drops the fraction.
        double base = 1;
        //level upが65%
        base += level * 0.65;
        base += chapter * 0.1;

        return base ;
    }

    /**
     * Stagelevel 2 and 3 pick fixed bosses, and 0, 1 or any other value gets 3206. The ratio
     * passes chapter 0, so only level scales the stats.
     */
    private static SingleCharctorData  CreateStage_Boss( int stagelevel , int level)
    {
        SingleCharctorData data;
        double levelup =1.0;
        levelup = GetLevelUpratio(level,0);
        switch (stagelevel)
        {
            // In this boss the second and seventh stat entries are large and the other five are
            // 100 before scaling.
            case 2:
                data = new SingleCharctorData(  2206,
                        new int[]{(int)(100*levelup),(int)(25000*levelup),(int)(100*levelup),(int)(100*levelup),(int)(100*levelup),(int)(100*levelup),(int)(24500*levelup)}    ,
                        new SingleSkillData[]{
                                new SingleSkillData(  21,5,new int[]{ 13,13,13,13,13}),
                                new SingleSkillData(   2,5,new int[]{ 13,13,13,13,13}),
                                new SingleSkillData( 48,5,new int[]{ 11,11,11,11,11}),
                                new SingleSkillData( 110,5,new int[]{ 11,11,11,11,11}),
                                new SingleSkillData()},0);
            break;
            case 3:
                // The only boss with all five skill slots filled, and the id that GetUnlockIDs
                // returns for stageno 30.
                data = new SingleCharctorData( 2304,
                        new int[]{(int)(100*levelup),(int)(20000*levelup),(int)(100*levelup),(int)(100*levelup),(int)(100*levelup), (int)(100*levelup), (int)(80000*levelup)}    ,
                        new SingleSkillData[]{
                                new SingleSkillData( 21,5,new int[]{ 13,13,13,13,13}),
                                new SingleSkillData( 51,5,new int[]{ 6,6,6,6,6}),
                                new SingleSkillData( 97,5,new int[]{ 46,11,11,11,50}),
                                new SingleSkillData( 110,5,new int[]{ 11,11,11,11,11}),
                                new SingleSkillData( 173,5,new int[]{ 42,6,6,6,6})},0);
                break;
            default:
                data = new SingleCharctorData(  3206,
                        new int[]{(int)(12500*levelup),(int)(100*levelup),(int)(100*levelup),(int)(100*levelup),(int)(100*levelup),(int)(100*levelup),(int)(12000*levelup)}    ,
                        new SingleSkillData[]{
                                new SingleSkillData( 22,5,new int[]{ 13,13,13,13,13}),
                                new SingleSkillData( 51,5,new int[]{ 49,13,13,13,13}),
                                new SingleSkillData( 68,5,new int[]{ 13,11,11,11,11}),
                                new SingleSkillData( 118,5,new int[]{ 11,11,50,11,11}),
                                new SingleSkillData()},0);
                break;
        }
        return data;
    }

    private static SingleCharctorData  CreateStage_3rd(int stageno ,  int level,int chapter)
    {

        int pick = (int)(Math.random()*100);
        // (int)(Math.random()*100) is 0 to 99. Mod 3 maps 34 of those values to 0 and 33 each to 1
        // and 2, so the default case is slightly more likely at 34 in 100.
        pick %= 3;
        SingleCharctorData data;
        double levelup =1.0;
        levelup = GetLevelUpratio(level,chapter);
        // Each case builds a seven-entry stat array scaled by levelup and five skill entries; all
        // five skill slots are filled in every case of this tier.
        switch (pick)
        {
            case 1:
                data = new SingleCharctorData(  3210,
                        new int[]{(int)(500*levelup),(int)(500*levelup),(int)( 18000*levelup),(int)(4000*levelup),(int)(4500*levelup),(int)(500*levelup),(int)(20000*levelup)}    ,
                        new SingleSkillData[]{
                                new SingleSkillData( 78,5,new int[]{ 13,13,13,13,13}),
                                new SingleSkillData( 43,5,new int[]{ 21,13,13,13,13}),
                                new SingleSkillData( 148,5,new int[]{ 20,11,11,11,11}),
                                new SingleSkillData( 143,5,new int[]{ 11,11,50,11,11}),
                                new SingleSkillData( 129,3,new int[]{ 58,58,58,11,11})},0);
                break;
            case 2:
                data = new SingleCharctorData(  2208,
                        new int[]{(int)(3000*levelup),(int)(3000*levelup),(int)(3000*levelup),(int)(30000*levelup),(int)(3000*levelup),(int)(3000*levelup),(int)(3000*levelup)}    ,
                        new SingleSkillData[]{
                                new SingleSkillData( 26,5,new int[]{ 13,13,13,13,13}),
                                new SingleSkillData(  4,5,new int[]{ 13,13,13,13,13}),
                                new SingleSkillData( 108,5,new int[]{ 41,11,11,11,50}),
                                new SingleSkillData( 103,5,new int[]{ 11,11,11,11,11}),
                                new SingleSkillData( 174,3,new int[]{ 3,3,3,3,3})},0);
                break;
            default:
                // Its stat spread is the most even of this tier, with five of the seven entries
                // between 9000 and 10000 before scaling.
                data = new SingleCharctorData(  3301,
                        new int[]{(int)(500*levelup),(int)(500*levelup),(int)( 9000*levelup),(int)(9000*levelup),(int)(9000*levelup),(int)(10000*levelup),(int)(10000*levelup)}    ,
                        new SingleSkillData[]{
                                new SingleSkillData( 27,5,new int[]{ 13,13,13,13,13}),
                                new SingleSkillData( 55,5,new int[]{ 13,13,13,13,50}),
                                new SingleSkillData( 136,5,new int[]{ 39,11,11,11,50}),
                                new SingleSkillData( 159,5,new int[]{ 23,34,11,11,11}),
                                new SingleSkillData( 130,5,new int[]{ 23,11,11,11,11})},0);
                break;
        }
        return data;
    }



    /**
     * Second-tier pool for levelnum 1. Every case leaves the fifth skill slot as an empty
     * SingleSkillData.
     */
    private static SingleCharctorData  CreateStage_2nd(int stageno , int level , int chapter)
    {

        int pick = (int)(Math.random()*100);
        // Uses the same 34/33/33 split as CreateStage_3rd, favouring the default case (3209).
        pick %= 3;
        SingleCharctorData data;
        double levelup =1.0;
        // Chapter adds 10% per units digit on top of level, so stage 115 scales a base of 10000 to
        // roughly 21500.
        levelup = GetLevelUpratio(level,chapter);
        switch (pick)
        {
            case 1:
                data = new SingleCharctorData(  2210,
                        new int[]{(int)(500*levelup),(int)(500*levelup),(int)( 10000*levelup),(int)(500*levelup),(int)(500*levelup),(int)(11500*levelup),(int)(500*levelup)}    ,
                        new SingleSkillData[]{
                                new SingleSkillData( 77,5,new int[]{ 39,13,13,13,13}),
                                new SingleSkillData( 6,5 ,new int[]{ 13,13,13,13,13}),
                                new SingleSkillData( 84,5,new int[]{ 13,11,11,11,11}),
                                new SingleSkillData( 162,5,new int[]{ 11,11,11,11,11}),
                                new SingleSkillData()},0);
                break;
            case 2:
                data = new SingleCharctorData(  2205,
                        new int[]{(int)(10000*levelup),(int)(500*levelup),(int)(500*levelup),(int)(500*levelup),(int)(500*levelup),(int)(11500*levelup),(int)(500*levelup)}    ,
                        new SingleSkillData[]{
                                new SingleSkillData( 13,5,new int[]{ 13,13,13,13,13}),
                                new SingleSkillData( 1,5,new int[]{ 13,13,13,13,13}),
                                new SingleSkillData( 33,5,new int[]{ 11,11,11,11,11}),
                                new SingleSkillData( 93,5,new int[]{ 11,11,50,11,11}),
                                new SingleSkillData()},0);
                break;
            default:
                data = new SingleCharctorData(  3209,
                        new int[]{(int)(500*levelup),(int)(500*levelup),(int)(500*levelup),(int)(10000*levelup),(int)(10000*levelup),(int)(500*levelup),(int)(2000*levelup)}    ,
                        new SingleSkillData[]{
                                new SingleSkillData( 11,5,new int[]{ 13,13,13,13,13}),
                                new SingleSkillData( 5,5,new int[]{ 13,13,13,13,13}),
                                new SingleSkillData( 38,5,new int[]{ 11,11,11,11,11}),
                                new SingleSkillData( 88,5,new int[]{ 22,22,11,11,11}),
                                new SingleSkillData()},0);
                break;
        }
        return data;
    }
    /**
     *   Stage低難易度
      * @param level
     * @param chapter
     * @return  enemy
     */
    private static SingleCharctorData  CreateStage_1st(int stageno , int level,int chapter)
    {
        int pick = (int)(Math.random()*100);
        // Uses the same 34/33/33 split as the other tiers, so 2112 is picked slightly more often
        // than 3112 or 2108.
        pick %= 3;
        SingleCharctorData data;
        double levelup =1.0;
        levelup = GetLevelUpratio(level,chapter);
        switch (pick)
        {
            case 1:
                // All seven base stats are 2000, so after scaling they stay equal to each other.
                data = new SingleCharctorData(  3112,
                        new int[]{(int)(2000*levelup),(int)(2000*levelup),(int)(2000*levelup),(int)(2000*levelup),(int)(2000*levelup),(int)(2000*levelup),(int)(2000*levelup)}    ,
                        new SingleSkillData[]{
                                new SingleSkillData( 20,5,new int[]{ 13,13,13,13,50}),
                                new SingleSkillData( 55,5,new int[]{ 13,13,13,13,50}),
                                new SingleSkillData( 64,5,new int[]{ 11,11,11,11,50}),
                                new SingleSkillData( 109,5,new int[]{ 11,11,11,11,50}),
                                new SingleSkillData()},0);
                break;
            case 2:
                data = new SingleCharctorData( 2108,
                        new int[]{(int)(500*levelup),(int)(4000*levelup),(int)(500*levelup),(int)(500*levelup),(int)(500*levelup),(int)(500*levelup),(int)(5000*levelup)}    ,
                        new SingleSkillData[]{
                                new SingleSkillData( 21,5,new int[]{ 13,13,13,13,13}),
                                new SingleSkillData( 2,5 ,new int[]{ 13,13,13,13,13}),
                                new SingleSkillData( 48,5,new int[]{ 11,11,11,11,11}),
                                new SingleSkillData( 114,5,new int[]{ 11,11,11,11,11}),
                                new SingleSkillData()},0);
                break;
            default:
                data = new SingleCharctorData( 2112,
                        new int[]{(int)(200*levelup),(int)(200*levelup),(int)(5500*levelup),(int)(5500*levelup),(int)(200*levelup),(int)(200*levelup),(int)(200*levelup)}    ,
                        new SingleSkillData[]{
                                new SingleSkillData( 10,5,new int[]{ 13,13,13,13,50}),
                                new SingleSkillData( 55,5,new int[]{ 13,13,13,13,50}),
                                new SingleSkillData( 148,5,new int[]{ 20,11,11,11,11}),
                                new SingleSkillData( 167,5,new int[]{ 11,11,11,11,11}),
                                new SingleSkillData()},0);
                break;
        }
        // The switch assigns data on every path, so the method never returns an unassigned or null
        // value.
        return data;
    }





}
