/*
 * Supplies the enemy characters for another group of stages, using the same id decoding and
 * scaling rules with a different boss, a different set of regular enemies and a different rare
 * list. GetNormalStage decodes an encoded stage id and routes index 0 of stages ending in zero to
 * the boss; all other requests go to a random regular enemy. GetRareChar rolls one of four rare
 * characters unless the caller's roll reaches 500. The unlock helpers translate between positions
 * in the rare list and character ids and test a RecordData, and GetCharNos maps a floor to a
 * count.
 */
package Stage;

import Data.RecordData;
import Data.SingleCharctorData;
import Data.SingleSkillData;

public class Stage_Secret_Hard_3 {
    public static  SingleCharctorData GetNormalStage(int sid,int index){
        // For sid 317 this gives lv 3, stg 17, sec 7 and stgl 1; sec is simply the last digit of
        // the id.
        int lv = sid/100;
        int stg = sid%100;
        int sec = sid%10;
        int stgl = stg/10;
        // sid 320 with index 0 returns the boss, and the same id with index 1 returns a random
        // regular enemy scaled by level 3 and section 0.
        if(stg%10==0 && index==0){
            return CreateStage_Boss(stgl,lv);
        }else return CreateStage_1st(sid,lv,sec);
    }
    public static SingleCharctorData GetRareChar(int floor,int rnd){
        // Only the hundreds digit of floor feeds the ratio, so floor 130 gives 1.1 and floor 99
        // gives 1.0.
        double ratio = GetLevelUpratio(0,floor/10/10);
        SingleCharctorData scd;
        // A caller's roll of 500 or more skips the random pick entirely and yields an empty
        // character.
        if(rnd>=500) {
            scd = SingleCharctorData.CreateEmptyData();
            return scd;
        }
        // The draw is 0..99 reduced with %4, so any of the four rare characters can appear; 0
        // selects the default entry.
        int rnum = ((int)(Math.random()*100))%4;
        switch (rnum){
            case 1:
                // Base stats of zero stay zero at any ratio, while 25000 at a ratio of 1.1 becomes
                // 27500.
                scd = new SingleCharctorData(1219
                , new int[]{(int)(25000*ratio),(int)(0*ratio), (int)(0*ratio),(int)(0*ratio),(int)(0*ratio), (int)(25000*ratio),(int)(25000*ratio)}
                ,new SingleSkillData[]{
                        new SingleSkillData(20,5,new int[]{7,7,7,7,50})
                        ,new SingleSkillData(209,5,new int[]{67,7,7,7,7})
                        ,new SingleSkillData(160,5,new int[]{43,7,7,7,7})
                        ,new SingleSkillData(190,5,new int[]{62,7,7,7,50})
                        ,new SingleSkillData()
                },0);
                break;
            case 2:
                scd = new SingleCharctorData(2219
                        , new int[]{(int)(0*ratio),(int)(35000*ratio), (int)(0*ratio),(int)(0*ratio),(int)(0*ratio), (int)(40000*ratio),(int)(0*ratio)}
                        ,new SingleSkillData[]{
                        new SingleSkillData(20,5,new int[]{7,7,7,7,50})
                        ,new SingleSkillData(149,5,new int[]{7,7,50,7,7})
                        ,new SingleSkillData(212,5,new int[]{39,64,27,7,7})
                        ,new SingleSkillData(140,5,new int[]{7,7,7,7,7})
                        ,new SingleSkillData()
                },0);
                break;
            case 3:
                // This entry has the same skill set as the one above and differs only in which
                // stat slots are nonzero.
                scd = new SingleCharctorData(3219
                        , new int[]{(int)(0*ratio),(int)(0*ratio), (int)(0*ratio),(int)(35000*ratio),(int)(40000*ratio), (int)(0*ratio),(int)(0*ratio)}
                        ,new SingleSkillData[]{
                        new SingleSkillData(20,5,new int[]{7,7,7,7,50})
                        ,new SingleSkillData(149,5,new int[]{7,7,50,7,7})
                        ,new SingleSkillData(212,5,new int[]{39,64,27,7,7})
                        ,new SingleSkillData(140,5,new int[]{7,7,7,7,7})
                        ,new SingleSkillData()
                },0);
                break;
            default:
                scd = new SingleCharctorData(219
                        , new int[]{(int)(3000*ratio),(int)(3000*ratio), (int)(30000*ratio),(int)(30000*ratio),(int)(3000*ratio), (int)(3000*ratio),(int)(3000*ratio)}
                        , new SingleSkillData[]{
                        new SingleSkillData(75,5,new int[]{7,7,7,7,7})
                        ,new SingleSkillData(206,5,new int[]{39,65,7,7,7})
                        ,new SingleSkillData(97,5,new int[]{46,7,7,7,50})
                        ,new SingleSkillData(191,5,new int[]{46,7,7,7,50})
                        ,new SingleSkillData()
                },0);
                break;
        }
        return scd;
    }
    private  static  int[] RareCharlist(){
        // The order here fixes the indices: 219 is 0 and 3219 is 3.
        return new int[]{219,1219, 2219, 3219};
    }
    public static boolean IsFullOpen(RecordData rd){
        int[] list = RareCharlist();
        for (int i = 0; i < list.length; i++) {
            // A single character with a grade of zero or less makes the result false, and true
            // requires every listed id to have a positive grade.
            if(rd.GetCharGrade(list[i])<=0)return false;
        }
        return true;
    }
    /**
     * Returns the list position of id, for example 2219 gives 2, or -1 when the id is not a rare
     * character of this stage group.
     */
    public static int GetRareCharIndex(int id){
        int[] list = RareCharlist();
        for (int i = 0; i < list.length; i++) {
            if(list[i]==id)return i;
        }
        return -1;
    }
    /**
     * id must be -1 or 0..3; -1 is returned as is, and a larger index throws from the array
     * access.
     */
    public static int GetUnlockIDs(int floor, int id) {
        return id==-1?-1:RareCharlist()[id];
    }
    /**
     * Stages 10, 20 and 30 return 1, 2 and 3. Otherwise the tens digit decides: 0 gives 2, 1 or 2
     * gives 3, and anything higher leaves 1.
     */
    public static int GetCharNos(int floor){
        int ret = 1;
        int stg = floor%100;
        int stgl = stg/10;
        if(stg==10)ret =1;
        else if(stg==20)ret =2;
        else if(stg==30)ret =3;
        else {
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
        // Level 3 with section 7 gives about 1 + 1.95 + 0.7 = 3.65, so a base of 5000 becomes
        // 18250 after truncation.
        return 1.0+level*0.65+0.1*sec;
    }
    private static  SingleCharctorData CreateStage_Boss(int stg,int level){
        // The boss ignores the section, so sid 320 gives a ratio of 2.95, and the base of 20000
        // becomes 59000.
        double ratio = GetLevelUpratio(level,0);
        return new SingleCharctorData(201
        , new int[]{(int)(0*ratio),(int)(0*ratio), (int)(20000*ratio),(int)(12500*ratio),(int)(0*ratio), (int)(0*ratio),(int)(0*ratio)}
        , new SingleSkillData[]{
                new SingleSkillData(75,5,new int[]{7,7,7,7,7})
                ,new SingleSkillData(160,5,new int[]{43,7,7,7,7})
                ,new SingleSkillData(29,5,new int[]{34,7,7,7,7})
                ,new SingleSkillData(89,5,new int[]{34,7,7,7,7})
                ,new SingleSkillData()
        },0);
    }
    private static SingleCharctorData CreateStage_1st(int stg,int level,int sec){
        int rndNum = ((int)(Math.random()*100));
        // The draw is 0..99 taken %4, so all four branches can be reached; 0 falls to the default
        // entry 2204.
        int val = rndNum%4;
        // Regular enemies scale by both level and section, so stages later in the same level are
        // stronger than earlier ones.
        double ratio = GetLevelUpratio(level,sec);
        SingleCharctorData scd;
        switch (val){
            case 1:
                scd = new SingleCharctorData(202
                , new int[]{(int)(3000*ratio),(int)(3000*ratio), (int)(5000*ratio),(int)(5000*ratio),(int)(3000*ratio), (int)(500*ratio),(int)(500*ratio)}
                        , new SingleSkillData[]{
                        new SingleSkillData(17,5,new int[]{0,1,2,3,7})
                        ,new SingleSkillData(160,5,new int[]{43,1,2,3,7})
                        ,new SingleSkillData(30,5,new int[]{0,1,2,3,7})
                        ,new SingleSkillData(90,5,new int[]{0,1,2,3,7})
                        ,new SingleSkillData()
                },0);
                break;
            case 2:
                // Zero base stats remain zero after scaling, so this enemy only ever has the four
                // nonzero stat slots.
                scd = new SingleCharctorData(3203
                        , new int[]{(int)(0*ratio),(int)(0*ratio), (int)(5000*ratio),(int)(5000*ratio),(int)(5000*ratio), (int)(0*ratio),(int)(5000*ratio)}
                        , new SingleSkillData[]{
                        new SingleSkillData(15,5,new int[]{2,2,3,3,7})
                        ,new SingleSkillData(160,5,new int[]{43,2,3,6,7})
                        ,new SingleSkillData(164,5,new int[]{27,7,2,3,50})
                        ,new SingleSkillData(115,5,new int[]{55,2,3,5,50})
                        ,new SingleSkillData()
                },0);
                break;
            case 3:
                scd = new SingleCharctorData(1207
                , new int[]{(int)(9000*ratio),(int)(0*ratio), (int)(1000*ratio),(int)(9000*ratio),(int)(0*ratio), (int)(0*ratio),(int)(1000*ratio)}
                , new SingleSkillData[]{
                    new SingleSkillData(26,5,new int[]{0,0,0,0,7})
                    ,new SingleSkillData(160,5,new int[]{43,3,3,3,7})
                    ,new SingleSkillData(163,5,new int[]{60,7,1,1,50})
                    ,new SingleSkillData(133,5,new int[]{1,1,50,7,7})
                    ,new SingleSkillData()
                },0);
                break;
            default:
                scd = new SingleCharctorData(2204
                , new int[]{(int)(200*ratio),(int)(200*ratio), (int)(11000*ratio),(int)(8000*ratio),(int)(200*ratio), (int)(200*ratio),(int)(200*ratio)}
                ,new SingleSkillData[]{
                        new SingleSkillData(24,5,new int[]{2,2,2,2,2})
                        ,new SingleSkillData(3,5,new int[]{2,2,2,2,2})
                        ,new SingleSkillData(136,5,new int[]{39,3,3,3,50})
                        ,new SingleSkillData(143,5,new int[]{3,3,3,3,50})
                        ,new SingleSkillData()
                },0);
                break;
        }
        return scd;
    }
}
