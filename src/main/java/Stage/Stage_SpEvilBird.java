/*
 * Builds enemy data for a stage series from an encoded stage number, and gates one rare character
 * and the unlock ids tied to it. GetNormalStage splits the stage number into its hundreds, tens
 * and ones digits. On a boss battle it calls CreateStage_Boss; otherwise it calls one of three
 * tier builders, each of which picks one of three fixed enemies at random. All of them scale stats
 * through GetLevelUpratio, and GetCharNos gives the enemy count from the same digits. The
 * rare-character helpers all read the list from RareCharlist, so an index from GetRareCharIndex
 * feeds straight into GetUnlockIDs. Nothing is stored between calls, and the only randomness comes
 * from Math.random.
 */
package Stage;

import Data.RecordData;
import Data.SingleCharctorData;
import Data.SingleSkillData;

/**
 * Holds no fields and every member is static, so callers need no instance and may call the methods
 * in any order.
 */
public class Stage_SpEvilBird{
    
    /**
     * Reads stg as digits: for 215, deep=2, sub_deep=15, level=1 and subsub_deep=5. That calls
     * CreateStage_2nd with a ratio of roughly 1+2*0.65+5*0.1=2.8. battleno matters only for the
     * boss check.
     */
    public static SingleCharctorData GetNormalStage(int stg,int battleno){
                
        int deep = (stg/100);
        int sub_deep = (stg%100);
        int subsub_deep = (stg%10);
        int level = (sub_deep / 10);
        
        SingleCharctorData sdata = null;
        // A boss appears only when the ones digit is 0 and battleno is 0. For stg 120 that is
        // CreateStage_Boss(2,1), which builds char 1302 with a ratio of 1.65. The arguments change
        // roles here: level becomes the boss tier and deep becomes the scaling level. With any
        // other battleno the same stage goes to the normal tiers with subsub_deep 0.
        if (sub_deep % 10 == 0 && battleno == 0) {
            //ボス
            sdata = CreateStage_Boss(level, deep);
        } else {
                                    
            // Tens digits 0, 1 and 2 select the three enemy tiers. Any tens digit from 3 to 9
            // reuses the first tier, while deep and the ones digit still raise its ratio.
            switch(level){
                case 0:
                    //1-9:最弱敵1
                    sdata = CreateStage_1st(stg,deep,subsub_deep);
                    break;
                case 1:
                    sdata = CreateStage_2nd(stg,deep,subsub_deep);
                    break;
                case 2:
                    sdata = CreateStage_3rd(stg,deep,subsub_deep);
                    break;
                default:
                    sdata = CreateStage_1st(stg,deep,subsub_deep);
                    break;
            }
        }
        return sdata;
    }




    /**
     * Offers char 1214 only when rnd is below 20*(deep+1), where deep is floor/10; floor 25 gives
     * deep 2 and a threshold of 60. The ratio uses deep/10 as its subdeep term, so it stays 1.0
     * below floor 100 and becomes 1.1 from floor 100 to 199. A miss returns CreateEmptyData rather
     * than null.
     */
    public static SingleCharctorData GetRareChar(int floor,int rnd){
        int deep = floor / 10;
        double ratio = GetLevelUpratio(0,deep/10);
        // Stat slots 0, 5 and 6 are 0 whatever the ratio, because 0*ratio casts to 0.
        return  (rnd < 20 * (deep+1)) ?
                new SingleCharctorData(1214,
                    new int[]{(int)(0*ratio), (int)(50000*ratio), (int)(50000*ratio), (int)(100000*ratio), (int)(100000*ratio), (int)(0*ratio), (int)(0*ratio)},
                    new SingleSkillData[]{
                        new SingleSkillData(11,5,new int[]{31,31,31,31,31}), //スナイプ
                        new SingleSkillData(4,5,new int[]{31,31,31,31,31}),//ショットガン
                        new SingleSkillData(69,5,new int[]{22,31,31,31,31}),//すべての灯
                        new SingleSkillData(178,5,new int[]{34,22,22,22,31}),//アルティメットマルチ
                        new SingleSkillData(130,5,new int[]{23,31,31,31,31})//ドッペル
                    },0) : SingleCharctorData.CreateEmptyData();
    
    
    }

    /**
     * Single source of the rare character ids. IsFullOpen, GetRareCharIndex and GetUnlockIDs all
     * read this array, so an id's position here is its index in all of them. A new array is built
     * on each call.
     */
    private static int[] RareCharlist(){
        return new int[]{1214};
    }   
    
    /**
     * Returns true only when every listed id has a grade above 0 in rec, and stops at the first id
     * that does not. With the one-id list this is a check on 1214 alone. rec is dereferenced, so
     * it must be non-null.
     */
    public static boolean IsFullOpen(RecordData rec){
        boolean ret = true;
        int[] lst = RareCharlist();
        for(int i=0; i<lst.length; i++){
            if (rec.GetCharGrade(lst[i]) <= 0){
                ret = false;
                break;
            }
        }
        
        return ret;
    }

    /**
     * Linear search of RareCharlist that returns the position of charid, or -1 when it is absent.
     * GetUnlockIDs treats -1 as meaning no rare character.
     */
    public static int GetRareCharIndex(int charid){
        int[] ids = RareCharlist();

        int index = -1;
        for(int i=0; i < ids.length; i++){
            if (ids[i] == charid){
                index = i;
                break;
            }
        }


        return index;
    }
    /**
     * With an index other than -1, this returns the rare id at that position and ignores floor. An
     * index outside the list length throws ArrayIndexOutOfBoundsException. With -1, only floor 30
     * maps to an id; every other floor gives -1.
     */
    public static int GetUnlockIDs(int floor,int index){
        int id = -1;
        if (index != -1){
            id = RareCharlist()[index];
        }else{
            switch(floor)
            {
                case 30:
                    // 1305 is the same char id that CreateStage_Boss builds for tier 3.
                    id = 1305;
                    break;
            }
        }



        return id;    
    
    }

    
    /**
     * Uses only the last two digits of stg. Exactly 10, 20 and 30 give 1, 2 and 3 enemies.
     * Otherwise tens digit 0 gives 2, and tens digit 1 or 2 gives 3: 215 gives 3, and 200
     * (sub_deep 0) gives 2.
     */
    public static int GetCharNos(int stg){
    
        int charnum = 1;
        int sub_deep = (stg%100);
        int level = (sub_deep / 10);

        if (sub_deep == 10) {
            charnum = 1;
            //ボス
            //敵1体
        } else if (sub_deep == 20){
            charnum = 2;
        } else if (sub_deep == 30){
            charnum = 3;
        }else{
            switch(level){
                case 0:
                    //敵1ー2
                    charnum = 2;
                    break;
                case 1:
                    //2ー3
                    charnum = 3;
                    break;
                case 2:
                    //3ー3
                    charnum = 3;
                    break;
                // Any sub_deep from 40 to 99 keeps the initial count of 1.
                default:
                    break;
            }
            
        }

        return charnum;
    }




    /**
     * Linear scale from a base of 1.0: each level adds 0.65 and each subdeep adds 0.1, so level 0
     * with subdeep 5 gives exactly 1.5. Callers cast each scaled stat to int, which drops any
     * fraction.
     */
    private static double GetLevelUpratio(int level,int subdeep){
        return (1.0 + (double)level*0.65 + (double)subdeep*0.1);
    }



    /**
     * strong picks the boss, and level only scales it, with subdeep fixed at 0; level 1 gives
     * ratio 1.65. Only strong 2 and 3 have their own bosses. Every other value, including the 0
     * and 1 that come from sub_deep 0 and 10, takes the default char 1211.
     */
    private static SingleCharctorData CreateStage_Boss(int strong,int level){
        SingleCharctorData sdata = null;
        double ratio = GetLevelUpratio(level,0);
        switch(strong){
            // default is written first but still matches only values not listed as cases. Its
            // break stops it from falling into case 2.
            default:
                //Lv1　ざぶとん・はきゅん波獣砲
                sdata = new SingleCharctorData(1211,
                                    new int[]{
                                        (int)(100*ratio), (int)(100*ratio), (int)(30000*ratio), (int)(35000*ratio), (int)(35000*ratio), (int)(100*ratio), (int)(100*ratio)
                                    },
                                    new SingleSkillData[]{
                                        new SingleSkillData(11,5,new int[]{31,31,31,31,31}), //勘弁してグレネード
                                        new SingleSkillData(160,5,new int[]{43,31,31,31,31}),//ホーミング
                                        new SingleSkillData(59,5,new int[]{22,31,31,31,31}),//raven
                                        new SingleSkillData(159,5,new int[]{23,34,31,31,31}),//マルチホーミング
                                        new SingleSkillData(130,5,new int[]{23,31,31,31,31})//うなり
                                    },
                                    0);
                    break;
            case 2:
                //Lv2　E＆P ドッペルハイパーサーヴィス号
                sdata = new SingleCharctorData(1302,
                                    new int[]{
                                        (int)(3000*ratio), (int)(3000*ratio), (int)(3000*ratio), (int)(3000*ratio), (int)(185000*ratio), (int)(3000*ratio), (int)(3000*ratio)
                                    },
                                    new SingleSkillData[]{
                                        new SingleSkillData(11,5,new int[]{31,31,31,31,31}), //勘弁してグレネード
                                        new SingleSkillData(160,5,new int[]{43,31,31,31,31}),//ホーミング
                                        new SingleSkillData(97,5,new int[]{46,31,50,31,31}),//RG
                                        new SingleSkillData(94,5,new int[]{7,7,31,31,31}),//スケーター
                                        new SingleSkillData(125,5,new int[]{7,7,31,31,31})//L＆R
                                    },
                                    0);
                    break;
            // Reached from sub_deep 30 with battleno 0. Its two heavy stats sit in slots 3 and 6,
            // at 200000 before scaling.
            case 3:
                //Lv3　E＆P 最終兵器レイジングアームズ
                sdata = new SingleCharctorData(1305,
                                    new int[]{
                                        (int)(500*ratio), (int)(500*ratio), (int)(500*ratio), (int)(200000*ratio), (int)(500*ratio), (int)(500*ratio), (int)(200000*ratio)
                                    },
                                    new SingleSkillData[]{
                                        new SingleSkillData(153,5,new int[]{31,31,31,31,50}), //ぎ
                                        new SingleSkillData(160,5,new int[]{43,31,31,31,31}),//ホーミング
                                        new SingleSkillData(163,5,new int[]{60,31,50,31,31}),//マルチホーミング2
                                        new SingleSkillData(141,5,new int[]{20,31,31,31,31}),//NR
                                        new SingleSkillData(179,5,new int[]{58,58,58,31,61})//理緒奥の手
                                    },
                                    0);
                    break;
        }
        return sdata;

    }


    /**
     * Picks one of three fixed enemies at random. Each has seven stats scaled by the ratio and
     * five skills. level and subdeep arrive from GetNormalStage as deep and the ones digit.
     */
    private static SingleCharctorData CreateStage_3rd(int stg,int level,int subdeep){
        SingleCharctorData ret=null;

        // Math.random()*100 cast to int lies in 0..99. Modulo 3 sends 34 of those values to 0 and
        // 33 each to 1 and 2, so case 0 is slightly more likely. Every residue has a case, so ret
        // is never left null.
        int roundvalue1 = (int)(Math.random()*100);
        int roundvalue = roundvalue1%3;

        double ratio = GetLevelUpratio(level,subdeep);
        
        switch(roundvalue){
            case 0:
                ret = new SingleCharctorData(1300,
                                    new int[]{
                                        (int)(1000*ratio), (int)(110000*ratio), (int)(15000*ratio), (int)(15000*ratio), (int)(1000*ratio), (int)(1000*ratio), (int)(1000*ratio)
                                    },
                                    new SingleSkillData[]{
                                        new SingleSkillData(10,5,new int[]{31,31,31,31,50}), //カタパルト
                                        new SingleSkillData(2,5,new int[]{31,31,31,31,31}),//ブライ
                                        new SingleSkillData(66,5,new int[]{31,31,31,31,31}),//ファント
                                        new SingleSkillData(137,5,new int[]{31,31,31,31,50}),//ムーン
                                        new SingleSkillData(123,5,new int[]{31,31,31,31,50})//アタックなり
                                    },
                                    0);
                break;
            case 1:
                // Uses the same char id 1303 as CreateStage_2nd, but its last two stats are 70000
                // here rather than 45000 before scaling.
                ret = new SingleCharctorData(1303,
                                    new int[]{
                                        (int)(1000*ratio), (int)(1000*ratio), (int)(1000*ratio), (int)(1000*ratio), (int)(1000*ratio), (int)(70000*ratio), (int)(70000*ratio)
                                    },
                                    new SingleSkillData[]{
                                        new SingleSkillData(27,5,new int[]{31,31,31,31,31}), //すみっち
                                        new SingleSkillData(6,5,new int[]{31,31,31,31,31}),//V2
                                        new SingleSkillData(81,5,new int[]{31,31,31,31,31}),//ショットガン
                                        new SingleSkillData(141,5,new int[]{20,31,31,31,31}),//ノーマルリロード
                                        new SingleSkillData(170,5,new int[]{60,31,31,31,50})//エアッタック
                                    },
                                    0);
                    break;
            case 2:
                ret = new SingleCharctorData(1304,
                                    new int[]{
                                        (int)(70000*ratio), (int)(70000*ratio), (int)(1000*ratio), (int)(1000*ratio), (int)(1000*ratio), (int)(1000*ratio), (int)(1000*ratio)
                                    },
                                    new SingleSkillData[]{
                                        new SingleSkillData(14,5,new int[]{31,31,31,31,50}), //追尾
                                        new SingleSkillData(1,5,new int[]{31,31,31,31,31}),//ハンドアタック
                                        new SingleSkillData(97,5,new int[]{46,31,50,31,31}),//RG
                                        new SingleSkillData(96,5,new int[]{31,31,31,31,31}),//WR
                                        new SingleSkillData(171,5,new int[]{31,31,31,31,50})//ドライブ
                                              
                                    },
                                    0);
                    break;
        }
        return ret;
    }
    
    /**
     * Makes the same random three-way pick as CreateStage_3rd. The cases are listed 0, 2, 1, which
     * changes nothing because each ends in break.
     */
    private static SingleCharctorData CreateStage_2nd(int stg,int level,int subdeep){
        SingleCharctorData ret=null;

        int roundvalue1 = (int)(Math.random()*100);
        int roundvalue = roundvalue1%3;
        double ratio = GetLevelUpratio(level,subdeep);
        

        switch(roundvalue){
            case 0:
                // At stage 15 (deep 0, ones digit 5) the ratio is exactly 1.5, so the sixth stat
                // here becomes 90000.
                ret = new SingleCharctorData(1201,
                                    new int[]{
                                        (int)(1000*ratio), (int)(1000*ratio), (int)(1000*ratio), (int)(15000*ratio), (int)(15000*ratio), (int)(60000*ratio), (int)(1000*ratio)
                                    },
                                    new SingleSkillData[]{
                                        new SingleSkillData(20,5,new int[]{31,31,31,31,50}), //しぇんでぃこ
                                        new SingleSkillData(6,5,new int[]{31,31,31,31,31}),//V2
                                        new SingleSkillData(97,5,new int[]{46,31,31,31,50}),//rg
                                        new SingleSkillData(102,5,new int[]{31,31,31,31,50}),//ＨＳ
                                        new SingleSkillData(121,5,new int[]{34,31,31,31,31}),//なり
                                    },
                                    0);
                break;
            case 2:
                ret = new SingleCharctorData(1202,
                                    new int[]{
                                        (int)(1000*ratio), (int)(1000*ratio), (int)(1000*ratio), (int)(1000*ratio), (int)(1000*ratio), (int)(1000*ratio), (int)(90000*ratio)
                                    },
                                    new SingleSkillData[]{
                                        new SingleSkillData(153,5,new int[]{31,31,31,31,50}), //ぎ
                                        new SingleSkillData(144,5,new int[]{35,31,31,31,31}),//てん
                                        new SingleSkillData(48,5,new int[]{31,31,31,31,31}),//プラズマ
                                        new SingleSkillData(98,5,new int[]{36,31,31,31,31}),//サイクロン
                                        new SingleSkillData(168,5,new int[]{58,31,31,31,36})//銀河
                                              
                                    },
                                    0);
                    break;
            case 1:
                ret = new SingleCharctorData(1303,
                                    new int[]{
                                        (int)(1000*ratio), (int)(1000*ratio), (int)(1000*ratio), (int)(1000*ratio), (int)(1000*ratio), (int)(45000*ratio), (int)(45000*ratio)
                                    },
                                    new SingleSkillData[]{
                                        new SingleSkillData(27,5,new int[]{31,31,31,31,31}), //すみっち
                                        new SingleSkillData(155,5,new int[]{31,31,31,31,31}),//けん
                                        new SingleSkillData(70,5,new int[]{25,31,31,31,25}),//フォーカスレーザー
                                        new SingleSkillData(100,5,new int[]{31,31,31,31,31}),//ミスト１
                                        new SingleSkillData(170,5,new int[]{60,31,31,31,50})//エアッタック
                                    },
                                    0);
                    break;
        }
        return ret;
    }

    /**
     * Used for tens digit 0, and also for tens digits 3 to 9 through the default branch of
     * GetNormalStage. The random pick and the scaling work as in CreateStage_3rd.
     */
    private static SingleCharctorData CreateStage_1st(int stg,int level,int subdeep){
        SingleCharctorData ret=null;

        int roundvalue1 = (int)(Math.random()*100);
        int roundvalue = roundvalue1%3;

        double ratio = GetLevelUpratio(level,subdeep);
        
        switch(roundvalue){
            case 0:
                // At stage 5 the ratio is 1.5, so the first stat becomes 30000 and the sixth
                // 22500.
                ret = new SingleCharctorData(1205,
                                    new int[]{
                                        (int)(20000*ratio), (int)(2000*ratio), (int)(2000*ratio), (int)(2000*ratio), (int)(2000*ratio), (int)(15000*ratio), (int)(2000*ratio)
                                    },
                                    new SingleSkillData[]{
                                        new SingleSkillData(13,5,new int[]{31,31,31,31,31}), //かーにばる
                                        new SingleSkillData(1,5,new int[]{31,31,31,31,31}),//大砲
                                        new SingleSkillData(63,5,new int[]{31,31,31,31,50}),//ミサイル
                                        new SingleSkillData(101,5,new int[]{39,31,50,31,31}),//TA
                                        new SingleSkillData(131,5,new int[]{57,31,31,31,50})//ダヴィ

                                    },
                                    0);
                break;
            case 1:
                ret = new SingleCharctorData(1206,
                                    new int[]{
                                        (int)(2000*ratio), (int)(2000*ratio), (int)(2000*ratio), (int)(15000*ratio), (int)(7000*ratio), (int)(15000*ratio), (int)(2000*ratio)
                                    },
                                    new SingleSkillData[]{
                                        new SingleSkillData(11,5,new int[]{31,31,31,31,31}), //勘弁してグレネード
                                        new SingleSkillData(53,5,new int[]{31,31,31,31,31}),//フラッシュ
                                        new SingleSkillData(58,5,new int[]{31,31,31,31,31}),//マルチポジション
                                        new SingleSkillData(102,5,new int[]{31,31,31,31,50}),//HS
                                        new SingleSkillData(175,5,new int[]{23,23,31,31,50})
                                              
                                    },
                                    0);
                    break;
            case 2:
                // This pick puts most of its weight in the seventh stat, 27000 before scaling, and
                // gives 3000 to each of the other six.
                ret = new SingleCharctorData(1213,
                                    new int[]{
                                        (int)(3000*ratio), (int)(3000*ratio), (int)(3000*ratio), (int)(3000*ratio), (int)(3000*ratio), (int)(3000*ratio), (int)(27000*ratio)
                                    },
                                    new SingleSkillData[]{
                                        new SingleSkillData(153,5,new int[]{31,31,31,31,50}), //ぎとん
                                        new SingleSkillData(7,5,new int[]{31,31,31,31,31}),//スケーター
                                        new SingleSkillData(48,5,new int[]{31,31,31,31,31}),//プラズマ
                                        new SingleSkillData(161,5,new int[]{58,31,31,31,31}),//スマッシャー
                                        new SingleSkillData(124,5,new int[]{31,31,31,31,31}),//マルチプ
                                    },
                                    0);
                    break;
        }
        return ret;
    }    
	
}
