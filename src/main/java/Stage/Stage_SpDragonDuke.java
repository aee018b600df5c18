/*
 * Builds the enemy and rare-character data for a staged battle sequence keyed by an encoded stage
 * number. GetNormalStage splits that number into a level (hundreds) and a stage within the level
 * (last two digits). When indexstage is 0, each multiple of ten gets a fixed boss; otherwise a
 * random one-of-three enemy comes from the pool for that tens band. Every enemy's base values are
 * scaled by GetLevelUpratio. Rare characters come from RareCharlist, whose positions serve as the
 * rareIndex used by GetRareCharIndex and GetUnlockIDs.
 */
package Stage;

import Data.RecordData;
import Data.SingleCharctorData;
import Data.SingleSkillData;

//スペシャルドラゴンとの戦い
public class Stage_SpDragonDuke {

    //不思議なレイドステージ
    public static SingleCharctorData GetNormalStage(int ichk, int indexstage) {

        // Worked split for ichk 1234: lv 12, stg 34, section 4 (last digit only), stgLevel 3.
        int lv = ichk / 100;
        int stg = ichk % 100;
        int section = ichk % 10;
        int stgLevel = stg / 10;

        SingleCharctorData data = null;

        //ボス固定１以外
        if ((stg % 10) != 0 || indexstage != 0) {

            //ステージレベルで編成
            switch (stgLevel) {
                // default catches stgLevel 0 and every value above 2, so stages 30 to 99 reuse the
                // first pool; stg 34 from the example above lands here.
                default: data = CreateStage_1st(ichk, lv, section); break;
                case 1: data = CreateStage_2nd(ichk, lv, section); break;
                case 2: data = CreateStage_3rd(ichk, lv, section); break;
            }
        } else {

            // Reached only when the last digit is 0 and indexstage is 0. The tens band, not the
            // full stage, picks the boss: ichk 120 gives stgLevel 2 and case 2, while ichk 100
            // gives stgLevel 0 and the default boss.
            data = CreateStage_Boss(stgLevel, lv);
        }

        return data;
    }

    //レア
    public static SingleCharctorData GetRareChar(int floor, int rnd) {
                
        // deep counts tens of floors, and deep / 10 becomes the section term, so floor 250 gives
        // deep 25, section 2 and ratio 1.2. Level is fixed at 0 here.
        int deep = floor / 10;
        double ratio = GetLevelUpratio(0, deep / 10);
        SingleCharctorData data;

        //Createスタンダード
        if (rnd < ((deep + 1) * 20)) {

            // Zero base values stay zero after scaling; only the third and sixth entries grow,
            // each truncated toward zero by the int cast.
            data = new SingleCharctorData(214, new int[]{(int)(0 * ratio), (int)(0 * ratio), (int)(150000 * ratio), (int)(0 * ratio), (int)(0 * ratio), (int)(150000 * ratio), (int)(0 * ratio)}, new SingleSkillData[]{new SingleSkillData(77, 5, new int[]{39, 30, 30, 30, 30}), new SingleSkillData(160, 5, new int[]{43, 30, 30, 30, 30}), new SingleSkillData(97, 5, new int[]{46, 30, 50, 30, 30}), new SingleSkillData(176, 5, new int[]{59, 30, 30, 30, 30}), new SingleSkillData(120, 5, new int[]{30, 30, 30, 30, 30})}, 0);
        } else {

            // A failed roll returns the empty placeholder, not null, so callers get a non-null
            // result either way.
            data = SingleCharctorData.CreateEmptyData();
        }

        return data;
    }

    //レアキャラリスト
    private static int[] RareCharlist(){

        // Order matters because indexes into this list are passed around as rareIndex and returned by
        // GetRareCharIndex.
        return new int[]{214};
    }

    //すべての解放されているレアキャラ
    public static boolean IsFullOpen(RecordData rec) {
        
        // The loop stops at the first listed id whose grade is 0 or below; every grade must be
        // positive for true.
        int[] list = RareCharlist();
        boolean ret = true;

        for (int ichk = 0; ichk < list.length; ichk++) {

            if(rec.GetCharGrade(list[ichk]) <= 0){

                ret = false;
                break;
            }
        }
    
        return ret;
    }

    /**
     * Returns the position of charid in RareCharlist, or -1 when it is absent; with the current
     * list, 214 maps to 0.
     */
    public static int GetRareCharIndex(int charid){

        int[] rareids = RareCharlist();
        int ret = -1;

        for(int ichk = 0; ichk < rareids.length; ichk++){

            if(rareids[ichk] == charid){

                ret = ichk;
                break;
            }
        }

        return ret;
    }

    //解放ID取得
    public static int GetUnlockIDs(int floor, int rareIndex) {

        int ret = -1;

        //レアｷｬﾗ
        if (rareIndex != -1) {

            // rareIndex must be -1 or a valid position in RareCharlist; any other value throws
            // ArrayIndexOutOfBoundsException.
            ret = RareCharlist()[rareIndex];
        } else {

            switch (floor) {

                // Only floor 30 yields an id here, 305, the same id as the stgLevel 3 boss; every
                // other floor returns -1.
                case 30: ret = 305; break;
            }
        }

        return ret;
    }

    //キャラ数の取得
    public static int GetCharNos(int floor) {

        int ret = 1;

        // Exact 10, 20 and 30 return 1, 2 and 3. Other stages go by tens band: band 0 (including
        // stg 0) gives 2, bands 1 and 2 give 3. Bands 3 and above keep the initial 1, e.g. floor
        // 145 gives stg 45 and band 4, so 1.
        int stg = floor % 100;
        int stgLevel = stg / 10;

        switch (stg) {

            case 10: ret = 1; break;
            case 20: ret = 2; break;
            case 30: ret = 3; break;
            default: {

                switch (stgLevel) {

            case 0: ret = 2; break;
            case 1: ret = 3; break;
            case 2: ret = 3; break;
                }

            }break;
        }

        return ret;
    }

    //1Fあたりのレベルアップ倍率
    private static double GetLevelUpratio(int level, int section) {

        // Each level adds 0.65 and each section adds 0.1: level 2, section 3 gives 1 + 1.3 + 0.3 =
        // 2.6.
        return 1 + (level * 0.65) + (section * 0.1);
    }

    //ボス固定
    private static SingleCharctorData CreateStage_Boss(int stg, int level) {

        SingleCharctorData data = null;
        // Bosses scale by level only, with section 0. The stg parameter receives the tens band
        // from GetNormalStage.
        double ratio = GetLevelUpratio(level, 0);

        switch (stg) {

            default:{//猫蜂ﾎﾞｽ

                // The default boss covers bands 0, 1 and any band above 3. At level 1 the ratio is
                // 1.65, so a 2000 base becomes 3300.
                data = new SingleCharctorData(207, new int[]{(int)(2000 * ratio), (int)(2000 * ratio), (int)(2000 * ratio), (int)(2000 * ratio), (int)(50000 * ratio), (int)(40000 * ratio), (int)(2000 * ratio)}, new SingleSkillData[]{new SingleSkillData(11, 5, new int[]{30, 30, 30, 30, 30}), new SingleSkillData(5, 5, new int[]{30, 30, 30, 30, 30}), new SingleSkillData(140, 5, new int[]{30, 30, 30, 30, 30}), new SingleSkillData(95, 5, new int[]{34, 30, 30, 30, 30}), new SingleSkillData(169, 5, new int[]{30, 30, 30, 30, 30})}, 0);
            }break;

            case 2:{//ランスロット

                data = new SingleCharctorData(302, new int[]{(int)(3000 * ratio), (int)(3000 * ratio), (int)(3000 * ratio), (int)(3000 * ratio), (int)(2000 * ratio), (int)(90000 * ratio), (int)(90000 * ratio)}, new SingleSkillData[]{new SingleSkillData(27, 5, new int[]{30, 30, 30, 30, 30}), new SingleSkillData(155, 5, new int[]{30, 30, 30, 30, 30}), new SingleSkillData(81, 5, new int[]{30, 30, 30, 30, 30}), new SingleSkillData(140, 5, new int[]{30, 30, 30, 30, 30}), new SingleSkillData(122, 5, new int[]{30, 30, 30, 30, 50})}, 0);
            }break;

            // Band 3 is reached from stages 30 to 39, but the boss branch runs only on stage 30.
            case 3:{//星光LGｚ

                data = new SingleCharctorData(305, new int[]{(int)(175000 * ratio), (int)(175000 * ratio), (int)(10000 * ratio), (int)(10000 * ratio), (int)(10000 * ratio), (int)(10000 * ratio), (int)(10000 * ratio)}, new SingleSkillData[]{new SingleSkillData(0, 5, new int[]{30, 30, 30, 30, 30}), new SingleSkillData(1, 5, new int[]{30, 30, 30, 30, 30}), new SingleSkillData(45, 5, new int[]{30, 30, 30, 30, 30}), new SingleSkillData(116, 5, new int[]{24, 30, 25, 30, 24}), new SingleSkillData(177, 5, new int[]{23, 30, 24, 30, 50})}, 0);
            }break;
        }

        return data;
    }

    //第三ステージ(強敵)
    private static SingleCharctorData CreateStage_3rd(int stg, int level, int section) {

        // rndNum runs 0 to 99, so % 3 gives case 0 for 34 values and cases 1 and 2 for 33 each.
        int rndNum = (int) (Math.random() * 100d);
        int val = rndNum % 3;
        SingleCharctorData data = null;
        double ratio = GetLevelUpratio(level, section);

        switch (val) {

            case 0:{
                //水虫
                data = new SingleCharctorData(304, new int[]{(int)(10000 * ratio), (int)(10000 * ratio), (int)(10000 * ratio), (int)(10000 * ratio), (int)(49000 * ratio), (int)(49000 * ratio), (int)(10000 * ratio)}, new SingleSkillData[]{new SingleSkillData(9, 5, new int[]{30, 30, 30, 30, 30}), new SingleSkillData(5, 5, new int[]{30, 30, 30, 30, 30}), new SingleSkillData(31, 5, new int[]{39, 30, 30, 30, 30}), new SingleSkillData(95, 5, new int[]{34, 30, 30, 30, 30}), new SingleSkillData(169, 5, new int[]{30, 30, 30, 30, 30})}, 0);
            }break;

            case 1:{
                //ルキッド-ヒポキンガスの弱虫

                data = new SingleCharctorData(301, new int[]{(int)(10000 * ratio), (int)(10000 * ratio), (int)(10000 * ratio), (int)(35000 * ratio), (int)(35000 * ratio), (int)(35000 * ratio), (int)(10000 * ratio)}, new SingleSkillData[]{new SingleSkillData(11, 5, new int[]{30, 30, 30, 30, 30}), new SingleSkillData(5, 5, new int[]{30, 30, 30, 30, 30}), new SingleSkillData(58, 5, new int[]{30, 30, 30, 30, 30}), new SingleSkillData(135, 5, new int[]{30, 30, 30, 30, 30}), new SingleSkillData(121, 5, new int[]{34, 30, 30, 30, 30})}, 0);
            }break;

            // Id 300 also appears in the second pool, with lower base values and a different set
            // of skills.
            case 2:{
                //ｱﾘｱﾆｽ-青パンツの誓い

                data = new SingleCharctorData(300, new int[]{(int)(10000 * ratio), (int)(10000 * ratio), (int)(10000 * ratio), (int)(10000 * ratio), (int)(10000 * ratio), (int)(80000 * ratio), (int)(10000 * ratio)}, new SingleSkillData[]{new SingleSkillData(20, 5, new int[]{30, 30, 30, 30, 50}), new SingleSkillData(8, 5, new int[]{39, 30, 50, 30, 30}), new SingleSkillData(93, 5, new int[]{30, 30, 50, 30, 30}), new SingleSkillData(101, 5, new int[]{39, 30, 50, 30, 30}), new SingleSkillData(122, 5, new int[]{30, 30, 30, 30, 50})}, 0);
            }break;
        }

        return data;
    }

    //第二ステージ(中敵)
    private static SingleCharctorData CreateStage_2nd(int stg, int level, int section) {

        // Same one-of-three draw as the third pool: case 0 wins 34 of 100 values, the others 33
        // each.
        int rndNum = (int) (Math.random() * 100d);
        int val = rndNum % 3;
        SingleCharctorData data = null;
        double ratio = GetLevelUpratio(level, section);

        switch (val) {

            // Shares its skill list with id 200 in the first pool, but its fifth base value is
            // much higher.
            case 0:{
                //セイバーの誓い

                data = new SingleCharctorData(206, new int[]{(int)(2500 * ratio), (int)(2500 * ratio), (int)(2500 * ratio), (int)(2500 * ratio), (int)(80000 * ratio), (int)(2500 * ratio), (int)(2500 * ratio)}, new SingleSkillData[]{new SingleSkillData(152, 5, new int[]{30, 30, 30, 30, 30}), new SingleSkillData(5, 5, new int[]{30, 30, 30, 30, 30}), new SingleSkillData(28, 5, new int[]{30, 30, 30, 30, 30}), new SingleSkillData(94, 5, new int[]{30, 30, 30, 30, 30}), new SingleSkillData(125, 5, new int[]{30, 30, 30, 30, 30})}, 0);
            }break;

            case 1:{
                //ｱﾘｱﾆｽ-青パンツの誓い

                data = new SingleCharctorData(300, new int[]{(int)(2500 * ratio), (int)(2500 * ratio), (int)(2500 * ratio), (int)(2500 * ratio), (int)(2500 * ratio), (int)(80000 * ratio), (int)(2500 * ratio)}, new SingleSkillData[]{new SingleSkillData(20, 5, new int[]{30, 30, 30, 30, 50}), new SingleSkillData(8, 5, new int[]{39, 30, 50, 30, 30}), new SingleSkillData(31, 5, new int[]{39, 30, 30, 30, 30}), new SingleSkillData(158, 5, new int[]{30, 22, 22, 30, 50}), new SingleSkillData(120, 5, new int[]{30, 30, 30, 30, 30})}, 0);
            }break;

            case 2:{
                //幼女

                data = new SingleCharctorData(201, new int[]{(int)(2500 * ratio), (int)(2500 * ratio), (int)(35000 * ratio), (int)(35000 * ratio), (int)(15000 * ratio), (int)(2500 * ratio), (int)(2500 * ratio)}, new SingleSkillData[]{new SingleSkillData(15, 5, new int[]{30, 30, 30, 30, 30}), new SingleSkillData(4, 5, new int[]{30, 30, 30, 30, 30}), new SingleSkillData(29, 5, new int[]{34, 30, 30, 30, 30}), new SingleSkillData(138, 5, new int[]{23, 30, 30, 30, 23}), new SingleSkillData(130, 5, new int[]{23, 30, 30, 30, 30})}, 0);
            }break;
        }

        return data;
    }

    //ステージ
    private static SingleCharctorData CreateStage_1st(int stg, int level, int section) {

        // The first pool also serves bands above 2, so its ratio still rises with level and
        // section for those stages.
        int rndNum = (int) (Math.random() * 100d);
        int val = rndNum % 3;
        SingleCharctorData data = null;
        double ratio = GetLevelUpratio(level, section);

        switch (val) {

            // Like every pool entry, the base values are multiplied by the shared ratio and
            // truncated to int.
            case 0:{
                //硬化

                data = new SingleCharctorData(205, new int[]{(int)(12000 * ratio), (int)(3000 * ratio), (int)(3000 * ratio), (int)(3000 * ratio), (int)(3000 * ratio), (int)(20000 * ratio), (int)(3000 * ratio)}, new SingleSkillData[]{new SingleSkillData(13, 5, new int[]{30, 30, 30, 30, 30}), new SingleSkillData(1, 5, new int[]{30, 30, 30, 30, 30}), new SingleSkillData(40, 5, new int[]{30, 30, 30, 30, 30}), new SingleSkillData(117, 5, new int[]{30, 30, 30, 30, 30}), new SingleSkillData(127, 5, new int[]{30, 30, 30, 30, 30})}, 0);
            }break;

            case 1:{
                //クソ雑魚

                data = new SingleCharctorData(203, new int[]{(int)(3000 * ratio), (int)(3000 * ratio), (int)(3000 * ratio), (int)(3000 * ratio), (int)(3000 * ratio), (int)(28000 * ratio), (int)(3000 * ratio)}, new SingleSkillData[]{new SingleSkillData(13, 5, new int[]{30, 30, 30, 30, 30}), new SingleSkillData(8, 5, new int[]{39, 30, 50, 30, 30}), new SingleSkillData(31, 5, new int[]{39, 30, 30, 30, 30}), new SingleSkillData(140, 5, new int[]{30, 30, 30, 30, 30}), new SingleSkillData(120, 5, new int[]{30, 30, 30, 30, 30})}, 0);
            }break;

            case 2:{
                //セイバーの誓い

                data = new SingleCharctorData(200, new int[]{(int)(5000 * ratio), (int)(5000 * ratio), (int)(5000 * ratio), (int)(5000 * ratio), (int)(15000 * ratio), (int)(5000 * ratio), (int)(5000 * ratio)}, new SingleSkillData[]{new SingleSkillData(152, 5, new int[]{30, 30, 30, 30, 30}), new SingleSkillData(5, 5, new int[]{30, 30, 30, 30, 30}), new SingleSkillData(28, 5, new int[]{30, 30, 30, 30, 30}), new SingleSkillData(94, 5, new int[]{30, 30, 30, 30, 30}), new SingleSkillData(125, 5, new int[]{30, 30, 30, 30, 30})}, 0);
            }break;
        }

        return data;
    }
}
