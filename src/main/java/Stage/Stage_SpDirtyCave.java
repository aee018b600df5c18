/*
 * Builds enemy character data for one special stage set, where a stage number packs a level in its
 * hundreds and a stage in its last two digits. GetNormalStage splits that number and routes it
 * either to the boss builder or to one of three tier builders. Each tier builder picks one of
 * three fixed templates at random. Every builder scales a seven-entry stat array by
 * GetLevelUpratio. The rare-character list feeds GetRareChar, IsFullOpen, GetRareCharIndex and
 * GetUnlockIDs, while GetCharNos gives a count per stage. All members are static and keep no
 * shared state, so results depend only on arguments and Math.random.
 */
package Stage;

import Data.RecordData;
import Data.SingleCharctorData;
import Data.SingleSkillData;

public class Stage_SpDirtyCave {
    // number: hundreds give the level, last two digits the stage; the first group of every tenth stage is a boss
    public static SingleCharctorData GetNormalStage(int number, int groupno){
        // For number 1215 these give lv 12, stg 15, minor 5 and stgLevel 1, so the stage goes to
        // CreateStage_2nd with rate 1 + 12*0.65 + 5*0.1 = 9.3.
        int lv = number/100;
        int stg = number%100;
        int minor = number%10;
        int stgLevel = stg/10;
        SingleCharctorData res;
        // A stage ending in zero is a boss only for group 0; other groups of number 1230 have
        // stgLevel 3 and reach the default tier instead. Number 1200 with group 0 passes tier 0 to
        // CreateStage_Boss, which builds the same default boss as tier 1.
        if ((stg%10)==0 && groupno == 0){
            res = CreateStage_Boss(stgLevel , lv);
        }
        else {
            // Tens digit 1 maps to the 2nd tier and 2 to the 3rd; 0 and every tens digit from 3
            // upward use the 1st tier.
            switch (stgLevel) {
                case 1:
                    res = CreateStage_2nd(number, lv , minor);
                    break;
                case 2:
                    res = CreateStage_3rd(number, lv , minor);
                    break;
                default:
                    res = CreateStage_1st(number, lv , minor);
                    break;
            }
        }
        return res;
    }
    public static SingleCharctorData GetRareChar(int number, int rnd){
        int niv = number/10;
        // The ratio is built with level 0, so only the hundreds of number raise it, by 0.1 each:
        // number 1234 gives niv 123, niv/10 = 12 and a ratio of about 2.2, so the second stat is
        // about 550000.
        double ratio = GetLevelUpratio( 0 ,niv/10);
        // The pool window grows by 20 for each step of ten in number. Number 1234 accepts
        // rnd 0..2479, and any rnd past that gets the empty data instead.
        if (rnd<((niv+1)*20)){
            return new SingleCharctorData(2214,
                    new int[]{0, (int)(250000*ratio), (int) (50000*ratio), (int) (0*ratio), (int) (0*ratio),
                            0, 0},
                    new SingleSkillData[] { new SingleSkillData(25,5,new int[]{32,32,32,32,32}),
                                            new SingleSkillData(2,5,new int[]{32,32,32,32,32}),
                                            new SingleSkillData(31,5,new int[]{39,32,32,32,32}),
                                            new SingleSkillData(180,5,new int[]{58,32,32,32,20}),
                                            new SingleSkillData(123,5,new int[]{32,32,50,32,32})},0
            );
        }
        // This is returned when rnd falls outside the window for this stage.
        return SingleCharctorData.CreateEmptyData();
    }

    /**
     * Every rare-character lookup below reads this list, and a new array is built on each call, so
     * a caller that changes the returned array does not affect the next call.
     */
    private static int[] RareCharlist(){
        return new int[]{2214};
    }

    /**
     * Returns true only when the record holds a grade above zero for each id in RareCharlist; with
     * the single id 2214 that is one lookup.
     */
    public static boolean IsFullOpen(RecordData _data){
        int[] _rare = RareCharlist();
        for (int ix = 0; ix < _rare.length;ix++){
            if (_data.GetCharGrade(_rare[ix])<=0){
                return false;
            }
        }
        return true;
    }

    /**
     * A linear search that gives the position of _charid in RareCharlist, or -1 when it is absent;
     * 2214 gives 0 and any other id gives -1.
     */
    public static int GetRareCharIndex(int _charid){
        int[] res = RareCharlist();
        for (int ix = 0 ; ix < res.length;ix++){
            if (res[ix]==_charid) return ix;
        }
        return -1;
    }


    public static int GetUnlockIDs(int floor,int rareIndex){
        int res = -1;
        // rareIndex must be a valid index into RareCharlist, because any other value except -1
        // throws ArrayIndexOutOfBoundsException.
        if (rareIndex!=-1){
            // Index 0, the only valid index for the current list, yields 2214.
            res = RareCharlist()[rareIndex];
        }
        else{
            // Only floor 30 maps to an id. That id matches the stage-30 boss, and every other value
            // returns -1.
            switch (floor){
                case 30:
                    res = 2305;break;
            }
        }
        return res;
    }

    public static int GetCharNos(int number){
        // A count of 1 is the default, and stage 10 keeps it because it skips every branch below.
        int cntres = 1;
        int stg = number%100;
        int stgLevel = stg/10;
        if (stg!=10){
            if (stg==20){
                cntres = 2;
            }
            else if (stg==30){
                cntres = 3;
            }
            else{
                // This switch covers stages other than 10, 20 and 30. Stages 0 to 9 give 2, stages
                // 11 to 29 give 3, and stage 31 or higher matches no case and keeps 1. For
                // example, number 1215 has stg 15 and tens digit 1, so it gives 3.
                switch (stgLevel){
                    case 0:cntres = 2;break;
                    case 1:cntres = 3;break;
                    case 2:cntres = 3;break;
                }
            }
        }
        return cntres;
    }

    /**
     * Each level adds 0.65 to the multiplier and each minor step adds 0.1, so lv 2 with minor 3
     * gives 1 + 1.3 + 0.3 = 2.6.
     */
    private static double GetLevelUpratio(int lv,int minor){
        return 1.0+((lv)*0.65)+(minor*0.1);
    }
    /**
     * Here stg is the tens digit of the stage, not the full stage. The rate ignores minor, so
     * every boss of one level shares a multiplier: at lv 1 it is 1.65, and a 100000 base becomes
     * 165000.
     */
    private static SingleCharctorData CreateStage_Boss(int stg , int lv) {
        SingleCharctorData res;
        double rate = GetLevelUpratio(lv,0);
        // Tier 2 builds character 2304, tier 3 builds 2305, and any other tier, including 0 and 1,
        // builds 2206.
        switch (stg){
            case 2:
                // Each of the seven stat entries is its base times rate, truncated toward zero by
                // the int cast.
                res = new SingleCharctorData(2304,
                        new int[]{(int) (1000*rate), (int) (100000*rate), (int) (1000*rate), (int) (1000*rate), (int) (1000*rate),
                                (int) (1000*rate), (int) (100000*rate)},
                        new SingleSkillData[] { new SingleSkillData(25,5,new int[]{32,32,32,32,32}),
                                new SingleSkillData(164,5,new int[]{27,32,50,32,32}),
                                new SingleSkillData(60,5,new int[]{20,32,32,32,32}),
                                new SingleSkillData(166,5,new int[]{32,32,50,32,32}),
                                new SingleSkillData(173,5,new int[]{42,32,32,32,32})},0
                );
                break;
            case 3:
                res = new SingleCharctorData(2305,
                        new int[]{(int) (1000*rate), (int) (1000*rate), (int) (150000*rate), (int) (150000*rate), (int) (100000*rate),
                                (int) (1000*rate), (int) (100*rate)},
                        new SingleSkillData[] { new SingleSkillData(10,5,new int[]{32,32,32,32,50}),
                                new SingleSkillData(164,5,new int[]{27,32,50,32,32}),
                                new SingleSkillData(97,5,new int[]{46,32,50,32,32}),
                                new SingleSkillData(139,5,new int[]{39,32,50,32,32}),
                                new SingleSkillData(181,5,new int[]{20,36,32,32,32})},0
                );
                break;

            default:
                res = new SingleCharctorData(2206,
                        new int[]{(int) (1000*rate), (int) (100000*rate), (int) (1000*rate), (int) (1000*rate), (int) (1000*rate),
                                (int) (1000*rate), (int) (1000*rate)},
                        new SingleSkillData[] { new SingleSkillData(25,5,new int[]{32,32,32,32,32}),
                                new SingleSkillData(2,5,new int[]{32,32,32,32,32}),
                                new SingleSkillData(60,5,new int[]{20,32,32,32,32}),
                                new SingleSkillData(91,5,new int[]{32,32,32,32,32}),
                                new SingleSkillData(173,5,new int[]{42,32,32,32,32})},0
                );
                break;
        }
        return res;
    }
    /**
     * Builds a 3rd-tier enemy. Each of its three templates carries a single 140000 base stat, in a
     * different position, with 1000 everywhere else, and all are scaled by the level and minor
     * rate.
     */
    private static SingleCharctorData CreateStage_3rd(int number,int lv , int minor){
        SingleCharctorData res;
        // rndnums runs from 0 to 99, so val 0 covers 34 of the 100 values while 1 and 2 cover 33
        // each, which gives the default branch a slight edge. The pick changes from call to call,
        // so the same number can yield different enemies.
        int rndnums = (int)(Math.random() * 100);
        int val = rndnums%3;
        double rate = GetLevelUpratio(lv,minor);
        switch (val){
            case 2:
                // This uses the same id as the tier 2 boss but with other stats and skills.
                res = new SingleCharctorData(2304,
                        new int[]{(int) (1000*rate), (int) (1000*rate), (int) (1000*rate), (int) (1000*rate), (int) (1000*rate),
                                (int) (1000*rate), (int) (140000*rate)},
                        new SingleSkillData[] { new SingleSkillData(153,5,new int[]{32,32,32,32,50}),
                                new SingleSkillData(51,5,new int[]{49,32,32,32,32}),
                                new SingleSkillData(48,5,new int[]{32,32,32,32,32}),
                                new SingleSkillData(141,5,new int[]{20,32,32,32,32}),
                                new SingleSkillData(173,5,new int[]{42,32,32,32,32})},0
                );
                break;
            case 1:
                res = new SingleCharctorData(2301,
                        new int[]{(int) (140000*rate), (int) (1000*rate), (int) (1000*rate), (int) (1000*rate), (int) (1000*rate),
                                (int) (1000*rate), (int) (1000*rate)},
                        new SingleSkillData[] { new SingleSkillData(13,5,new int[]{32,32,32,32,32}),
                                new SingleSkillData(51,5,new int[]{49,32,32,32,32}),
                                new SingleSkillData(40,5,new int[]{32,32,32,32,32}),
                                new SingleSkillData(117,5,new int[]{32,32,32,32,32}),
                                new SingleSkillData(127,5,new int[]{32,32,32,32,32})},0
                );
                break;

            default:
                res = new SingleCharctorData(2300,
                        new int[]{(int) (1000*rate), (int) (1000*rate), (int) (140000*rate), (int) (1000*rate), (int) (1000*rate),
                                (int) (1000*rate), (int) (1000*rate)},
                        new SingleSkillData[] { new SingleSkillData(24,5,new int[]{32,32,32,32,32}),
                                new SingleSkillData(43,5,new int[]{21,32,32,32,32}),
                                new SingleSkillData(148,5,new int[]{20,32,32,32,32}),
                                new SingleSkillData(107,5,new int[]{32,32,32,32,32}),
                                new SingleSkillData(126,5,new int[]{32,32,32,32,32})},0
                );
                break;
        }
        return res;
    }
    /**
     * Builds a 2nd-tier enemy with the same random three-way pick as CreateStage_3rd. Two
     * templates carry a 90000 main base, and 2212 instead spreads 40000, 40000 and 12000 over
     * three stats.
     */
    private static SingleCharctorData CreateStage_2nd(int number,int lv , int minor){
        SingleCharctorData res;
        int rndnums = (int)(Math.random() * 100);
        int val = rndnums%3;
        double rate = GetLevelUpratio(lv,minor);
        switch (val){
            case 2:
                res = new SingleCharctorData(2302,
                        new int[]{(int) (1000*rate), (int) (1000*rate), (int) (1000*rate), (int) (1000*rate), (int) (1000*rate),
                                (int) (90000*rate), (int) (1000*rate)},
                        new SingleSkillData[] { new SingleSkillData(20,5,new int[]{32,32,32,32,50}),
                                new SingleSkillData(164,5,new int[]{27,32,32,50,32}),
                                new SingleSkillData(97,5,new int[]{46,32,32,50,32}),
                                new SingleSkillData(109,5,new int[]{32,32,32,32,50}),
                                new SingleSkillData(128,5,new int[]{56,55,32,32,50})},0
                );
                break;
            case 1:
                res = new SingleCharctorData(2201,
                        new int[]{(int) (90000*rate), (int) (1000*rate), (int) (1000*rate), (int) (1000*rate), (int) (1000*rate),
                                (int) (1000*rate), (int) (1000*rate)},
                        new SingleSkillData[] { new SingleSkillData(13,5,new int[]{32,32,32,32,32}),
                                new SingleSkillData(1,5,new int[]{32,32,32,32,32}),
                                new SingleSkillData(40,5,new int[]{32,32,32,32,32}),
                                new SingleSkillData(117,5,new int[]{32,32,32,32,32}),
                                new SingleSkillData(127,5,new int[]{58,32,32,32,32})},0
                );
                break;
            default:
                res = new SingleCharctorData(2212,
                        new int[]{(int) (1000*rate), (int) (1000*rate), (int) (40000*rate), (int) (40000*rate), (int) (12000*rate),
                                (int) (1000*rate), (int) (1000*rate)},
                        new SingleSkillData[] { new SingleSkillData(15,5,new int[]{32,32,32,32,32}),
                                new SingleSkillData(55,5,new int[]{32,32,32,32,50}),
                                new SingleSkillData(163,5,new int[]{60,32,50,32,32}),
                                new SingleSkillData(143,5,new int[]{32,32,50,32,32}),
                                new SingleSkillData(168,5,new int[]{58,32,32,32,36})},0
                );
                break;
        }
        return res;
    }
    /**
     * Builds the 1st-tier enemy for tens digit 0 and for tens digits 3 and up, again by a random
     * three-way pick, with the smallest bases of the three tiers.
     */
    private static SingleCharctorData CreateStage_1st(int number,int lv , int minor){
        SingleCharctorData res;
        int rndnums = (int)(Math.random() * 100);
        int val = rndnums%3;
        // At lv 0 and minor 0 the rate is exactly 1.0, so a template keeps its bases unchanged;
        // 2200, for example, gets 500, 20000, 3000 and 20000 followed by three 500s.
        double rate = GetLevelUpratio(lv,minor);
        switch (val){
            case 2:
                res = new SingleCharctorData(2208,
                        new int[]{(int) (3000*rate), (int) (3000*rate), (int) (3000*rate), (int) (15000*rate), (int) (15000*rate),
                                (int) (3000*rate), (int) (3000*rate)},
                        new SingleSkillData[] { new SingleSkillData(11,5,new int[]{32,32,32,32,32}),
                                new SingleSkillData(51,5,new int[]{49,32,32,32,32}),
                                new SingleSkillData(64,5,new int[]{32,32,50,32,32}),
                                new SingleSkillData(113,5,new int[]{23,32,32,32,32}),
                                new SingleSkillData(173,5,new int[]{42,32,32,32,32})},0
                );
                break;
            case 1:
                res = new SingleCharctorData(2207,
                        new int[]{(int) (18000*rate), (int) (1000*rate), (int) (18000*rate), (int) (500*rate), (int) (500*rate),
                                (int) (500*rate), (int) (6500*rate)},
                        new SingleSkillData[] { new SingleSkillData(78,5,new int[]{32,32,32,32,32}),
                                new SingleSkillData(51,5,new int[]{49,32,32,32,32}),
                                new SingleSkillData(46,5,new int[]{23,32,32,32,32}),
                                new SingleSkillData(111,5,new int[]{32,32,32,32,32}),
                                new SingleSkillData(173,5,new int[]{42,32,32,32,32})},0
                );
                break;

            default:
                res = new SingleCharctorData(2200,
                        new int[]{(int) (500*rate), (int) (20000*rate), (int) (3000*rate), (int) (20000*rate), (int) (500*rate),
                                (int) (500*rate), (int) (500*rate)},
                        new SingleSkillData[] { new SingleSkillData(10,5,new int[]{32,32,32,32,50}),
                                new SingleSkillData(160,5,new int[]{43,32,32,32,32}),
                                new SingleSkillData(60,5,new int[]{20,32,32,32,32}),
                                new SingleSkillData(139,5,new int[]{39,32,50,32,32}),
                                new SingleSkillData(123,5,new int[]{32,32,32,32,50})},0
                );
                break;
        }
        return res;
    }
}
