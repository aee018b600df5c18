/*
 * Builds enemy characters for one group of stages. Each stage gets either a fixed boss or one of
 * several randomly picked regular enemies, and a rare character may be picked at random from a
 * four-entry list. GetNormalStage splits an encoded stage id into level and section digits, and
 * GetLevelUpratio turns these into a multiplier applied to every hard-coded stat. The rare list
 * backs IsFullOpen, GetRareCharIndex and GetUnlockIDs, which map between list positions and
 * character ids and check a RecordData. GetCharNos derives a count from the last two digits of a
 * floor number, and nothing is kept between calls.
 */
package Stage;

import Data.RecordData;
import Data.SingleCharctorData;
import Data.SingleSkillData;

public class Stage_Secret_Hard_2 {
    public static  SingleCharctorData GetNormalStage(int sid,int index){
        // The id holds the level in the hundreds and above and the stage in its last two digits,
        // so sid 1230 gives lv 12, stg 30, sec 0 and stgl 3.
        int lv = sid/100;
        int stg = sid%100;
        int sec = sid%10;
        int stgl = stg/10;
        // Only index 0 of a stage whose number ends in zero gets the boss; every other index, and
        // every other stage, gets a random regular enemy. Boss stats scale by level only, so sid
        // 1230 gives a ratio of 1 + 12*0.65 = 8.8.
        if(stg%10==0 && index==0){
            return CreateStage_Boss(stgl,lv);
        }else return CreateStage_1st(sid,lv,sec);
    }
    /**
     * rnd is a roll supplied by the caller; a value of 500 or more means no rare character, and an
     * empty data object is returned before any random pick is made.
     */
    public static SingleCharctorData GetRareChar(int floor,int rnd){
        // The level is fixed at zero and the hundreds digit of floor becomes the section, so floor
        // 250 gives 250/10/10 = 2 and a ratio of 1.2.
        double ratio = GetLevelUpratio(0,floor/10/10);
        SingleCharctorData scd;
        if(rnd>=500) {
            scd = SingleCharctorData.CreateEmptyData();
            return scd;
        }
        // Math.random()*100 truncates to 0..99, and %4 maps that to 0..3, so each of the four
        // characters is about equally likely; a result of 0 goes to the default branch.
        int rnum = ((int)(Math.random()*100))%4;
        switch (rnum){
            case 1:
                // Each base stat is multiplied by the ratio and then truncated by the int cast, so
                // with a ratio of 1.2 the base 69000 becomes 82800 and 1000 becomes 1200.
                scd = new SingleCharctorData(2215
                        ,new int[]{(int)(1000*ratio),(int)(69000*ratio),(int)(1000*ratio), (int)(1000*ratio),(int)(1000*ratio),(int)(1000*ratio),(int)(1000*ratio)}
                        ,new SingleSkillData[]{
                                new SingleSkillData(184,5,new int[]{22,22,22,1,1})
                                ,new SingleSkillData(149,5,new int[]{1,1,1,1,50})
                                ,new SingleSkillData(97,5,new int[]{46,1,1,1,50})
                                ,new SingleSkillData(192,5,new int[]{62,1,50,1,1})
                                ,new SingleSkillData()
                        },0);
                break;
            case 2:
                scd = new SingleCharctorData(3215
                        ,new int[]{(int)(35000*ratio),(int)(1000*ratio),(int)(1000*ratio), (int)(1000*ratio),(int)(1000*ratio),(int)(1000*ratio),(int)(35000*ratio)}
                        ,new SingleSkillData[]{
                        new SingleSkillData(22,5,new int[]{6,6,0,0,0})
                        ,new SingleSkillData(1,5,new int[]{0,0,0,0,0})
                        ,new SingleSkillData(68,5,new int[]{0,0,0,0,0})
                        ,new SingleSkillData(194,5,new int[]{23,60,50,0,0})
                        ,new SingleSkillData()
                },0);
                break;
            case 3:
                scd = new SingleCharctorData(3216
                        ,new int[]{(int)(1000*ratio),(int)(1000*ratio),(int)(10000*ratio), (int)(1000*ratio),(int)(1000*ratio),(int)(1000*ratio),(int)(60000*ratio)}
                        ,new SingleSkillData[]{
                        new SingleSkillData(153,5,new int[]{6,6,6,6,50})
                        ,new SingleSkillData(55,5,new int[]{6,6,6,6,50})
                        ,new SingleSkillData(195,5,new int[]{6,6,6,6,50})
                        ,new SingleSkillData(118,5,new int[]{6,6,6,6,50})
                        ,new SingleSkillData()
                },0);
                break;
            default:
                scd = new SingleCharctorData(216
                        ,new int[]{(int)(1000*ratio),(int)(1000*ratio),(int)(1000*ratio), (int)(5000*ratio),(int)(1000*ratio),(int)(1000*ratio),(int)(65000*ratio)}
                        ,new SingleSkillData[]{
                        new SingleSkillData(153,5,new int[]{6,6,6,6,50})
                        ,new SingleSkillData(160,5,new int[]{43,6,6,6,6})
                        ,new SingleSkillData(189,5,new int[]{25,23,6,6,24})
                        ,new SingleSkillData(165,5,new int[]{34,6,6,6,25})
                        ,new SingleSkillData()
                },0);
                break;
        }
        return scd;
    }
    /**
     * A new array is built on every call. The position of each id here is the index that
     * GetRareCharIndex returns and that GetUnlockIDs accepts.
     */
    private  static  int[] RareCharlist(){
        return new int[]{216,2215, 3215, 3216};
    }
    public static boolean IsFullOpen(RecordData rd){
        int[] list = RareCharlist();
        for (int i = 0; i < list.length; i++) {
            // Returns false as soon as any rare character has a grade of zero or less in the
            // record, so true means all four have a positive grade.
            if(rd.GetCharGrade(list[i])<=0)return false;
        }
        return true;
    }
    /**
     * Reverse of GetUnlockIDs: 3215 maps to 2, and an id not in the list maps to -1.
     */
    public static int GetRareCharIndex(int id){
        int[] list = RareCharlist();
        for (int i = 0; i < list.length; i++) {
            if(list[i]==id)return i;
        }
        return -1;
    }
    /**
     * -1 passes through unchanged. Any other value must be 0..3, or the array access throws
     * ArrayIndexOutOfBoundsException, and floor does not affect the result.
     */
    public static int GetUnlockIDs(int floor, int id) {
            return id==-1?-1:RareCharlist()[id];
    }
    /**
     * Only the last two digits of floor matter: 110 gives 1, 120 gives 2, 105 gives 2 and 115
     * gives 3.
     */
    public static int GetCharNos(int floor){
        int ret = 1;
        int stg = floor%100;
        int stgl = stg/10;
        if(stg==10)ret =1;
        else if(stg==20)ret =2;
        else if(stg==30)ret =3;
        else {
            // A tens digit above 2 matches no case, so stages such as 35 or 40 keep the starting
            // value of 1.
            switch (stgl){
                case 0: ret =2;break;
                case 1: ret =3;break;
                case 2: ret =3;break;
            }
        }
        return ret;
    }
    // stat multiplier: +0.65 per level, +0.1 per section
    private static double GetLevelUpratio(int level,int sec){
        // Level 2 with section 5 gives 1 + 1.3 + 0.5 = 2.8, and level 0 with section 0 leaves
        // stats at their base values.
        return 1.0+level*0.65+0.1*sec;
    }
    private static  SingleCharctorData CreateStage_Boss(int stg,int level){
        double ratio = GetLevelUpratio(level,0);
        return new SingleCharctorData(3202,new int[]{(int)(19500*ratio),(int)(1000*ratio),(int)(1000*ratio),(int)(1000*ratio), (int)(1000*ratio),(int)(19500*ratio),(int)(1000*ratio)}
                ,new SingleSkillData[]{
                new SingleSkillData(13,5,new int[]{0,0,5,5,5})
                ,new SingleSkillData(1,5,new int[]{0,0,5,5,5})
                ,new SingleSkillData(101,5,new int[]{39,0,0,50,5})
                ,new SingleSkillData(105,5,new int[]{0,0,5,5,5})
                ,new SingleSkillData()
        },0);
    }
    private static SingleCharctorData CreateStage_1st(int stg,int level,int sec){
        // The pick uses a fresh random draw on each call, so repeated calls for the same stage id
        // can return different enemies.
        int rndNum = ((int)(Math.random()*100));
        int val = rndNum%3;
        // Unlike the boss, regular enemies also scale by the last digit of the id, so sid 215
        // gives a ratio of 2.8 and a base stat of 500 becomes 1400.
        double ratio = GetLevelUpratio(level,sec);
        SingleCharctorData scd;
        switch (val){
            case 1:
                scd = new SingleCharctorData(1202,new int[]{(int)(500*ratio),(int)(100*ratio),(int)(200*ratio),(int)(200*ratio),(int)(500*ratio),(int)(500*ratio),(int)(18000*ratio)}
                        ,new SingleSkillData[]{new SingleSkillData(153,5,new int[]{6,6,6,6,50}),new SingleSkillData(160,5,new int[]{43,6,6,6,6}),new SingleSkillData(144,3,new int[]{35,6,6,50,5}),new SingleSkillData(98,3,new int[]{36,6,6,50,5}),new SingleSkillData()},0);
                break;
            case 2:
                scd = new SingleCharctorData(2205,new int[]{(int)(6700*ratio),(int)(100*ratio),(int)(200*ratio),(int)(200*ratio),(int)(200*ratio),(int)(12500*ratio),(int)(100*ratio)}
                        ,new SingleSkillData[]{new SingleSkillData(20,5,new int[]{5,5,5,5,50}),new SingleSkillData(160,5,new int[]{43,5,5,5,5}),new SingleSkillData(33,3,new int[]{0,0,0,50,5}),new SingleSkillData(101,3,new int[]{39,0,50,50,5}),new SingleSkillData()},0);
                break;
            case 3:
                scd = new SingleCharctorData(3200,new int[]{(int)(200*ratio),(int)(9500*ratio),(int)(200*ratio),(int)(200*ratio),(int)(200*ratio),(int)(200*ratio),(int)(9500*ratio)}
                        ,new SingleSkillData[]{new SingleSkillData(21,5,new int[]{6,6,6,1,1}),new SingleSkillData(2,5,new int[]{6,6,1,1,1}),new SingleSkillData(163,3,new int[]{60,6,6,50,5}),new SingleSkillData(110,3,new int[]{1,1,1,50,5}),new SingleSkillData()},0);
                break;
            default:
                scd = new SingleCharctorData(204,new int[]{(int)(500*ratio),(int)(4500*ratio),(int)(4500*ratio),(int)(9000*ratio),(int)(500*ratio),(int)(500*ratio),(int)(500*ratio)}
                        ,new SingleSkillData[]{new SingleSkillData(11,5,new int[]{3,3,3,3,3}),new SingleSkillData(160,5,new int[]{43,3,3,3,3}),new SingleSkillData(108,3,new int[]{41,3,50,50,5}),new SingleSkillData(92,3,new int[]{29,3,29,50,5}),new SingleSkillData()},0);
                break;
        }
        return scd;
    }
}
