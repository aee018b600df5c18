/*
 * Holds one character's saved stats (elements, bonus points, level, rebirth and prestage counts,
 * nature, grade, battle rank, memo, five skill slots) together with its battle-only state (current
 * life, animation state, status-effect counters). Saved data can go to SharedPreferences under
 * per-index keys, or to a fixed binary image of an 88-byte parameter head followed by the skills,
 * which SetDataForBinary reads back only when it is exactly HERO_DATASIZE bytes. LevelUpMulti,
 * Rebirth and Prestage change elements and bonus points and clamp them at POWER_MAX, and
 * GetSinglePower, GetLife and GetPower derive combat values from them. A battle calls
 * InitalizeBattle first to set life, state, counters and skill start positions; after that
 * UpdateFrameForStatus runs each frame, GetUseableSkill picks a ready slot and DrawCharctor
 * renders by state. The damage, resistance and block queries scan the open effect ids of every
 * skill and add the grade skill from GetExSkill.
 */
package Data;

import Factory.CharctorFactory;
import Factory.CharctorLifeRatio;
import Factory.CharctorMasterStatus;
import Factory.CharctorSkillFactory;

import GameObjects.FrameBase;

import CyleNor.CharParts;
import CyleNor.PartsBase;
import CyleNor.StatusParts;

import RalveTra.CountDownNumber;

import Utility.ByteUtility;

import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.PlayerHoldData;

/** 1キャラクター個別のキャラクター情報格納クラス */
public class SingleCharctorData {

    /** ヒーローデータのバッファサイズ */
    public static int HERO_DATASIZE = 248;

    /** 最大パワー */
    public int POWER_MAX = 999999;

    /** 最大ライフ */
    public int LIFE_MAX = 9999999;

    /** 個別保存キーとする文字列  */
    public String SINGLECHAR_PREFIX = "chd";

    /** キャラクターコードとする文字列  */
    public String CID_PREFIX = "cd";

    /** エレメント情報 */
    public String ELEMENTS_PREFIX = "e";

    /** ボーナスポイント情報 */
    public String BONUS_PREFIX = "b";

    /** レベル */
    public String LEVEL_PREFIX = "l";

    /** 転生回数 */
    public String REBIRTH_PREFIX = "r";

    /** 開眼回数 */
    public String PRESTAGE_PREFIX = "p";

    /** 性格 */
    public String NATURE_PREFIX = "nt";

    /** Memo */
    public String MEMO_PREFIX = "mp";

    /** バトルポイント保存 */
    public String BATTLE_PREFIX = "blk";

    /** バトルポイント保存 */
    public String BATTLEPT_PREFIX = "bpt";

    /** キャラグレード保存 */
    public String CGRADE_PREFIX = "cgd";

    /** キャラクターコード */
    public int _charctorID = 0;

    /** エレメントポイント */
    public int _elements[] = new int[7];

    /** ボーナスポイント */
    public int _bonuspoint[] = new int[7];

    /** レベル */
    public int _level = 1;

    /** 転生回数 */
    public int _rebirth = 0;

    /** 開眼回数 */
    public int _prestage = 0;

    /** 性格 */
    public int _nature = 0;

    /** キャラグレード */
    public int _chargrade = 0;

    /** 予備領域 */
    public int _reserve2 = 0;

    /** 予備領域 */
    public int _reserve3 = 0;

    /** Memo */
    public int _Memo = 0;

    /** バトルポイント */
    public int _battleRank = 0;

    /** 覚えたスキル群の情報 */
    public SingleSkillData _skillData[] = new SingleSkillData[5];

    /** ライフ（生成後に変化し続けるので保存しない) */
    public long _nowLife = 0;

    /** グランドキャラFLG */
    public boolean _isGrand = false;

    /** 現在の状態(0:通常 1:被弾 2:攻撃 3:死亡) */
    public int _state = 0;

    /** キャラクター状態変化カウンタ */
    public CountDownNumber _animecount = new CountDownNumber();

    /** 攻撃時のオフセット表現 */
    public Point ptoffset[] = {new Point(-2, 0), new Point(1, 2), new Point(2, -2), new Point(0, 2)};

    /** 攻撃時の表現 */
    public double atkact[] = {0.25, 0.75, 0.25};

    /** SP毒 */
    public int _poisonCnt = 0;

    /** SP再生 */
    public int _regenerationCnt = 0;

    /** SP魅了 */
    public int _charmCnt = 0;

    /** SP物理防御 */
    public int _guardPhyCnt = 0;

    /** SP魔法防御 */
    public int _guardMagCnt = 0;

    /** SP防御 */
    public int _toughCnt = 0;

    /** SP回復ダウン */
    public int _NoHealCnt = 0;

    /** SP攻撃 */
    public int _atkPhyPlusCnt = 0;

    /** SP攻撃 */
    public int _atkMagPlusCnt = 0;

    /** SP攻撃 */
    public int _atkBeastPlusCnt = 0;

    /** SP攻撃 */
    public int _atkHumanPlusCnt = 0;

    /** SP攻撃 */
    public int _atkSpiritPlusCnt = 0;

    /** SP攻撃 */
    public int _atkGhostPlusCnt = 0;

    /** HP吸収カウント */
    public int _absorbCnt = 0;

    /** 被攻撃ブロック */
    public int _blockCnt = 0;

    /** 物理パワー2倍状態 */
    public int _phy2xCnt = 0;

    /** 魔法パワー2倍表現 */
    public int _mag2xCnt = 0;

    /**
     * コンストラクタ
     * 
     */
    public SingleCharctorData() {
    }

    /**
     * コンストラクタ2
     * 
     */
    public SingleCharctorData(int charctorID, int[] elements, SingleSkillData[] skills, int nature) {
        // The caller's arrays are kept by reference, not copied, so later changes to them show up
        // here; _bonuspoint keeps its fresh zeroed array.
        _charctorID = charctorID;
        _elements = elements;
        _skillData = skills;
        _nature = nature;
    }

    /**
     * 空データ作成
     * 
     */
    public static SingleCharctorData CreateEmptyData() {
        // An ID of -1 is what IsEmpty tests. The no-arg constructor leaves the five skill slots
        // null, so they are filled with empty skills here; the loops that call isEmpty on every
        // slot then work on an empty character.
        SingleCharctorData crtn = new SingleCharctorData();
        crtn._charctorID = -1;
        crtn._skillData = new SingleSkillData[] {SingleSkillData.CreateEnptySkill(), SingleSkillData.CreateEnptySkill(),
                SingleSkillData.CreateEnptySkill(), SingleSkillData.CreateEnptySkill(), SingleSkillData.CreateEnptySkill()};
        crtn._elements = new int[] {0, 0, 0, 0, 0, 0, 0};
        crtn._bonuspoint = new int[] {0, 0, 0, 0, 0, 0, 0};
        return crtn;
    }

    /**
     * モンスター空判定
     * 
     */
    public boolean IsEmpty() {
        return _charctorID == -1;
    }

    /**
     * モンスター死亡判定
     * 
     */
    public boolean IsDead() {
        // Dead either by state 3 or by life at or below zero, so a character whose life hit 0
        // during its hit animation already reports dead before ChangeState moves it to state 3.
        return _state == 3 || _nowLife <= 0;
    }

    /**
     * キャラクターの戦闘パワー計算
     * 
     * @return バトルポイント合計値
     */
    public int GetPower() {
        // Each element power is divided by 10 separately with integer division, so a power under
        // 10 adds nothing: powers 95 and 5 give 9 + 0. Each non-empty skill then adds GetSkillPow
        // for its slot index.
        int pow = 0;
        for (int ichk = 0; ichk < 7; ichk++) {
            pow += GetSinglePower(ichk) / 10;
        }

        for (int ichk = 0; ichk < _skillData.length; ichk++) {
            if (!_skillData[ichk].isEmpty()) {
                pow += _skillData[ichk].GetSkillPow(ichk);
            }
        }
        return pow;
    }

    /**
     * キャラクターの防御力計算
     * 
     * @return 最小ステータスの1/7
     */
    public int GetDef() {
        // Takes the smallest of the seven element powers and divides it by 7 with integer
        // division; a minimum of 20 gives a defence of 2.
        int def = GetSinglePower(0);
        for (int ichk = 1; ichk < 7; ichk++) {
            int checkNum = GetSinglePower(ichk);
            if (checkNum < def) {
                def = checkNum;
            }
        }
        return def / 7;
    }

    /**
     * 特殊スキル部分
     * 
     */
    public int GetExSkill() {
        // The grade skill code comes from the character ID and stored grade. The bonus, resistance
        // and block methods below compare it with fixed codes to add their special effect.
        return CharctorFactory.GetCharacterGradeSkill(_charctorID, _chargrade);
    }

    /**
     * キャラクターの本当の性格
     * 
     */
    public int TrueNature() {
        // The stored nature holds five values for each true nature; integer division folds them,
        // so 13 gives 2.
        return _nature / 5;
    }

    /**
     * キャラクター読み込み
     * 
     * @param pref モンスター読み込み
     */
    public void LoadData(SharedPreferences pref, int index) {
        // Every key is "chd" + index + a field suffix, so index 3 stores its level under "chd3l"
        // and its elements under "chd3e0" to "chd3e6". SaveData must build exactly the same keys.
        String sidPrefix = SINGLECHAR_PREFIX + String.valueOf(index);
        // Missing element keys fall back to the master bonus for character 0, rebirth 0, grade 1;
        // that array must have at least seven entries.
        int[] _default = CharctorMasterStatus.GetMasterBonus(0, 0, 1);

        // The element array is replaced with a new one, while _bonuspoint below is overwritten in
        // place.
        _elements = new int[7];
        for (int ichk = 0; ichk < _elements.length; ichk++) {
            _elements[ichk] = pref.getInt(sidPrefix + ELEMENTS_PREFIX + String.valueOf(ichk), _default[ichk]);
        }
        for (int ichk = 0; ichk < _bonuspoint.length; ichk++) {
            _bonuspoint[ichk] = pref.getInt(sidPrefix + BONUS_PREFIX + String.valueOf(ichk), 0);
        }

        // A missing ID key keeps whatever ID the object already had instead of a fixed default.
        _charctorID = pref.getInt(sidPrefix + CID_PREFIX, _charctorID);
        _level = pref.getInt(sidPrefix + LEVEL_PREFIX, 1);
        _rebirth = pref.getInt(sidPrefix + REBIRTH_PREFIX, 0);
        _prestage = pref.getInt(sidPrefix + PRESTAGE_PREFIX, 0);
        _battleRank = pref.getInt(sidPrefix + BATTLE_PREFIX, 0);
        _chargrade = pref.getInt(sidPrefix + (CGRADE_PREFIX), 0);
        // With no saved nature a random one is drawn: Math.random() * 1000 truncates to 0–999,
        // then modulo NATURE_KINDS. It only becomes stable once SaveData writes it.
        _nature =
                pref.getInt(sidPrefix + NATURE_PREFIX, (int) (Math.random() * 1000.0)
                        % CharctorFactory.NATURE_KINDS);
        // Slot 0 starts from the default skill and the others from a blank skill before loading,
        // so a slot with no saved keys keeps that starting value. The character's key prefix and
        // slot index scope each skill's keys.
        for (int ichk = 0; ichk < _skillData.length; ichk++) {
            _skillData[ichk] = (ichk == 0) ? SingleSkillData.DefaultSkill() : new SingleSkillData();
            _skillData[ichk].LoadData(pref, sidPrefix, ichk, _skillData[ichk]);
        }

        _Memo = pref.getInt(sidPrefix + MEMO_PREFIX, 0);
    }

    /**
     * キャラクター保存
     * 
     * @param pref 保存先
     */
    public void SaveData(SharedPreferences.Editor pref, int index) {
        // Writes only to the Editor; nothing is stored until the caller applies or commits it. The
        // key layout must match LoadData field for field.
        String sidPrefix = SINGLECHAR_PREFIX + String.valueOf(index);
        for (int ichk = 0; ichk < _elements.length; ichk++) {
            pref.putInt(sidPrefix + ELEMENTS_PREFIX + String.valueOf(ichk), _elements[ichk]);
        }
        for (int ichk = 0; ichk < _bonuspoint.length; ichk++) {
            pref.putInt(sidPrefix + BONUS_PREFIX + String.valueOf(ichk), _bonuspoint[ichk]);
        }

        pref.putInt(sidPrefix + CID_PREFIX, _charctorID);
        pref.putInt(sidPrefix + LEVEL_PREFIX, _level);
        pref.putInt(sidPrefix + REBIRTH_PREFIX, _rebirth);
        pref.putInt(sidPrefix + PRESTAGE_PREFIX, _prestage);
        pref.putInt(sidPrefix + NATURE_PREFIX, _nature);
        pref.putInt(sidPrefix + BATTLE_PREFIX, _battleRank);
        pref.putInt(sidPrefix + (CGRADE_PREFIX), _chargrade);
        for (int ichk = 0; ichk < _skillData.length; ichk++) {
            _skillData[ichk].SaveData(pref, sidPrefix, ichk);
        }

        pref.putInt(sidPrefix + MEMO_PREFIX, _Memo);
    }

    /**
     * 上限チェック
     * 
     * @return 最大かどうか
     */
    public boolean IsMaxLevel(RecordData recData) {
        // At maximum once the level reaches rebirth count + 20 + grade.
        return GetMAXLevel(recData) <= _level;
    }

    /**
     * 成長値表示用(複数以上)
     * 
     * @param elementkind    選択エレメント
     * @param levelUpValue   レベルアップ数
     * @param data           記録情報
     * @return レベルアップ
     */
    public int[] LevelUpMulti(int elementkind, int levelUpValue, PlayerHoldData data) {
        // Each level costs the character's rank + 1 grow points. An iteration that lacks points or
        // hits the level cap does nothing, so fewer levels than requested may be gained: rank 2,
        // 10 points and 5 requested gives 3 levels for 9 points. The returned array sums the gains
        // actually applied.
        int growcost = CharctorFactory.GetRank(_charctorID) + 1;
        int[] totalrtnVal = new int[] {0, 0, 0, 0, 0, 0, 0};
        for (int ichk = 0; ichk < levelUpValue; ichk++) {
            if (data._pinfo.IsSpendableGrowPoint(growcost) && !IsMaxLevel(data._recData)) {
                int[] rtnVal = Levelup(elementkind, data._recData);
                for (int jchk = 0; jchk < totalrtnVal.length; jchk++) {
                    totalrtnVal[jchk] += rtnVal[jchk];
                }
                data._pinfo.SpendGrowPoint(growcost);
            }
        }
        return totalrtnVal;
    }

    /**
     * レベルアップ処理
     * 
     * @param elementkinds 選択エレメント
     * @param recData 記録情報
     * @return 成長値
     */
    private int[] Levelup(int elementkinds, RecordData recData) {
        // The chosen element gets level × (1 + prestage × 0.2) + rank × 0.5, truncated, then
        // scaled by 1 + race mastery × 0.5. At level 10, prestage 0 and rank 3 that is 11.5,
        // truncated to 11; with zero mastery it stays 11. elementkinds must be 0–6.
        int[] rtnValue = new int[] {0, 0, 0, 0, 0, 0, 0};
        double ratio[] = CharctorLifeRatio.GetLifeRatio(_charctorID);

        int rank = CharctorFactory.GetRank(_charctorID);
        int lvupvalue = (int) ((_level) * (1 + (_prestage * 0.2)) + (rank * 0.5));

        int race = CharctorFactory.GetRace(_charctorID);
        double mastery = 1 + (recData.GetNowMastery(race) * 0.5);
        rtnValue[elementkinds] = (int) (lvupvalue * mastery);

        // Every element, the chosen one included, also gets element mastery × its life ratio ×
        // rank (truncated) plus the grade grow bonus, so elements grow even when not selected.
        for (int ichk = 0; ichk < rtnValue.length; ichk++) {
            int addmastery = (int) (recData.GetNowElementMastery(ichk) * ratio[ichk] * rank);
            rtnValue[ichk] += addmastery;
            rtnValue[ichk] += GetExGrowBonus(ichk);
        }
        // The gains are computed even at the cap but applied only below it. Each element is
        // clamped at POWER_MAX and the level rises by one.
        if (!IsMaxLevel(recData)) {
            for (int ichk = 0; ichk < rtnValue.length; ichk++) {
                _elements[ichk] += rtnValue[ichk];
                if (POWER_MAX < _elements[ichk]) {
                    _elements[ichk] = POWER_MAX;
                }
            }
            _level++;
        }
        return rtnValue;
    }

    /**
     * 転生処理
     * 
     * @param newkinds 転生先キャラクター
     */
    public void Rebirth(int newkinds, RecordData recdata) {
        // The old character's master bonus is added to the bonus points, so bonus points pile up
        // over rebirths and are capped at POWER_MAX. It is looked up with the rebirth count before
        // this rebirth increments it.
        int[] bonus = CharctorMasterStatus.GetMasterBonus(_charctorID, _rebirth, recdata.GetCharGrade(_charctorID));
        for (int ichk = 0; ichk < _bonuspoint.length; ichk++) {
            _bonuspoint[ichk] += bonus[ichk];
            if (POWER_MAX < _bonuspoint[ichk]) {
                _bonuspoint[ichk] = POWER_MAX;
            }
        }
        // The new character's grade is stored. Its master bonus, scaled by 1 + rebirth × 0.2,
        // replaces the elements rather than adding to them: at rebirth count 5 a base of 100
        // becomes 200. Skills are left unchanged.
        int grade = recdata.GetCharGrade(newkinds);
        _chargrade = grade;
        int[] newbonus = CharctorMasterStatus.GetMasterBonus(newkinds, _rebirth, grade);
        for (int ichk = 0; ichk < _elements.length; ichk++) {
            _elements[ichk] = (int) (newbonus[ichk] * (1 + (_rebirth * 0.2)));
            if (POWER_MAX < _elements[ichk]) {
                _elements[ichk] = POWER_MAX;
            }
        }
        // The ID changes only after both bonus lookups, which need the old and new IDs in that
        // order. The character then restarts at level 1 with a new random nature.
        _charctorID = newkinds;
        _nature = (int) (Math.random() * 1000.0) % CharctorFactory.NATURE_KINDS;
        _level = 1;
        _rebirth++;
    }

    /**
     * 開眼処理
     * 
     * @param race 開眼後種族
     */
    public void Prestage(int race, RecordData recdata) {

        // The new ID is race × 1000. Its master bonus replaces the bonus points outright, using
        // the rebirth count before it is reset below.
        int newkinds = race * 1000;// 素材 + 0
        int[] bonus = CharctorMasterStatus.GetMasterBonus(newkinds, _rebirth, recdata.GetCharGrade(newkinds));
        for (int ichk = 0; ichk < _bonuspoint.length; ichk++) {
            _bonuspoint[ichk] = bonus[ichk];
            if (POWER_MAX < _bonuspoint[ichk]) {
                _bonuspoint[ichk] = POWER_MAX;
            }
        }
        // Prestage wipes all growth: elements go to zero, slot 0 gets the new character's own
        // skill and slots 1–4 are emptied.
        for (int ichk = 0; ichk < _elements.length; ichk++) {
            _elements[ichk] = 0;
        }
        _skillData[0] = SingleSkillData.CreateSkill(CharctorSkillFactory.CharctorSkill(newkinds));
        _skillData[1] = SingleSkillData.CreateEnptySkill();
        _skillData[2] = SingleSkillData.CreateEnptySkill();
        _skillData[3] = SingleSkillData.CreateEnptySkill();
        _skillData[4] = SingleSkillData.CreateEnptySkill();

        _charctorID = newkinds;
        _level = 1;
        _rebirth = 0;
        _battleRank = 0;
        // Rebirth count and battle rank restart at zero. The nature draw here truncates
        // Math.random() * 100 to 0–99 before the modulo, and prestage goes up by one.
        _nature = (int) (Math.random() * 100) % CharctorFactory.NATURE_KINDS;
        _prestage++;
    }

    /**
     * 個別パワーの取得
     * 
     * @param elementkind 対象のエレメント種別
     * @return ボーナスと補正を考慮したパワー
     */
    public int GetSinglePower(int elementkind) {
        // Each part is kept at or below POWER_MAX, so their sum stays far below the int range
        // before the clamp brings it back to POWER_MAX.
        int rtn = _elements[elementkind] + _bonuspoint[elementkind];
        if (POWER_MAX < rtn) {
            rtn = POWER_MAX;
        }
        return rtn;
    }

    /**
     * ライフ取得
     * 
     * @return 最大ライフ
     */
    public int GetLife() {
        // Life sums, for each element, life ratio × (1 + rank × 0.5) × element power, truncated
        // per element. The total is capped at LIFE_MAX.
        int rtn = 0;
        double[] lifeRatio = CharctorLifeRatio.GetLifeRatio(_charctorID);
        double rankRatio = (1.0 + (CharctorFactory.GetRank(_charctorID) * 0.5));
        for (int ichk = 0; ichk < _elements.length; ichk++) {
            double addlife = lifeRatio[ichk] * rankRatio * GetSinglePower(ichk);
            // Ratio 0.1, rank 0 and power 5 give 0.5, which would truncate to 0; it is raised to
            // 1, so any element with positive power adds at least 1 life.
            if (addlife < 1 && 0 < addlife) {// 0より大きく1未満の場合は1にする
                addlife = 1;
            }
            rtn += (int) addlife;
        }
        if (LIFE_MAX < rtn) {
            rtn = LIFE_MAX;
        }
        return rtn;
    }

    /**
     * レベルカット取得
     * 
     * @return 転生回数とグレードに応じたレベルカット
     */
    public int GetMAXLevel(RecordData recData) {
        // Cap = rebirth count + 20 + grade for this character ID; 3 rebirths and grade 2 give
        // level 25.
        return _rebirth + 20 + recData.GetCharGrade(_charctorID);
    }

    /**
     * レベルカット取得
     * 
     * @return 転生回数とグレードに応じたレベルカット
     */
    public static int GetMAXLevel(int charid, int rebirthcnt, RecordData recData) {
        // Same cap for any character ID and rebirth count without needing an instance.
        return rebirthcnt + 20 + recData.GetCharGrade(charid);
    }

    /**
     * スキル学習チェック
     * 
     * @return スキルを覚えているかの可否
     */
    public boolean IsLearnedSkill(int index) {
        // index must be 0–4, the size of the skill array.
        return (!_skillData[index].isEmpty());
    }

    /**
     * スキルの入れ替え
     * 
     * @param newSkill スキル入れ替え
     */
    public void SwapSkill(SingleSkillData newSkill, int index) {
        // Stores the given object itself in the slot; the skill it replaces is dropped.
        _skillData[index] = newSkill;
    }

    /**
     * バイナリーデータ作成
     * 
     * @return 保存バイナリ
     */
    public byte[] ChangeBinary() {
        // The image is the 88-byte parameter head followed by the five skills' bytes in slot
        // order. SetDataForBinary accepts it only when the total equals HERO_DATASIZE, which
        // leaves 32 bytes for each skill.
        byte[] chars = ChangeBinaryForParam();
        byte[] skill1 = _skillData[0].ChangeBinary();
        byte[] skill2 = _skillData[1].ChangeBinary();
        byte[] skill3 = _skillData[2].ChangeBinary();
        byte[] skill4 = _skillData[3].ChangeBinary();
        byte[] skill5 = _skillData[4].ChangeBinary();
        byte[] rtnByte = new byte[chars.length + skill1.length + skill2.length + skill3.length + skill4.length + skill5.length];
        int index = 0;
        for (int ichk = 0; ichk < chars.length; ichk++) {
            rtnByte[index] = chars[ichk];
            index++;
        }
        for (int ichk = 0; ichk < skill1.length; ichk++) {
            rtnByte[index] = skill1[ichk];
            index++;
        }
        for (int ichk = 0; ichk < skill2.length; ichk++) {
            rtnByte[index] = skill2[ichk];
            index++;
        }
        for (int ichk = 0; ichk < skill3.length; ichk++) {
            rtnByte[index] = skill3[ichk];
            index++;
        }
        for (int ichk = 0; ichk < skill4.length; ichk++) {
            rtnByte[index] = skill4[ichk];
            index++;
        }
        for (int ichk = 0; ichk < skill5.length; ichk++) {
            rtnByte[index] = skill5[ichk];
            index++;
        }
        return rtnByte;
    }

    /**
     * バイナリーデータ構築
     * 
     * @param data 保存バイナリ
     */
    public void SetDataForBinary(byte[] data) {
        // Any other length is ignored silently and leaves every field as it was. Skills are
        // decoded into the existing slot objects, so all five must be non-null.
        if (data.length == HERO_DATASIZE) {// ヘッダーデータと認識
            int index = 0;
            _charctorID = ByteUtility.Bytes2Int(new byte[] {data[0], data[1], data[2], data[3]});
            index += 4;
            _level = ByteUtility.Bytes2Int(new byte[] {data[4], data[5], data[6], data[7]});
            index += 4;
            _nature = ByteUtility.Bytes2Int(new byte[] {data[8], data[9], data[10], data[11]});
            index += 4;
            _prestage = ByteUtility.Bytes2Int(new byte[] {data[12], data[13], data[14], data[15]});
            index += 4;
            // index is still 16 here. Each loop below adds 4 before reading, so bonus points come
            // from offsets 20–44 and elements from 48–72, matching the order ChangeBinaryForParam
            // writes them.
            _rebirth = ByteUtility.Bytes2Int(new byte[] {data[16], data[17], data[18], data[19]});
            for (int ichk = 0; ichk < _bonuspoint.length; ichk++) {
                index += 4;
                _bonuspoint[ichk] = ByteUtility.Bytes2Int(new byte[] {data[index + 0], data[index + 1], data[index + 2], data[index + 3]});
            }
            for (int ichk = 0; ichk < _elements.length; ichk++) {
                index += 4;
                _elements[ichk] = ByteUtility.Bytes2Int(new byte[] {data[index + 0], data[index + 1], data[index + 2], data[index + 3]});
            }
            // Grade, then the two reserve ints, are read at 76, 80 and 84.
            index += 4;
            _chargrade = ByteUtility.Bytes2Int(new byte[] {data[index + 0], data[index + 1], data[index + 2], data[index + 3]});
            index += 4;
            _reserve2 = ByteUtility.Bytes2Int(new byte[] {data[index + 0], data[index + 1], data[index + 2], data[index + 3]});
            index += 4;
            _reserve3 = ByteUtility.Bytes2Int(new byte[] {data[index + 0], data[index + 1], data[index + 2], data[index + 3]});
            // index is now 88, so the five 32-byte skill blocks start at 88, 120, 152, 184 and
            // 216; the last ends at 248.
            index += 4;

            for (int ichk = 0; ichk < _skillData.length; ichk++) {
                _skillData[ichk].SetDataForBinary(new byte[] {data[index + 0], data[index + 1], data[index + 2], data[index + 3],
                        data[index + 4], data[index + 5], data[index + 6], data[index + 7], data[index + 8], data[index + 9],
                        data[index + 10], data[index + 11], data[index + 12], data[index + 13], data[index + 14], data[index + 15],
                        data[index + 16], data[index + 17], data[index + 18], data[index + 19], data[index + 20], data[index + 21],
                        data[index + 22], data[index + 23], data[index + 24], data[index + 25], data[index + 26], data[index + 27],
                        data[index + 28], data[index + 29], data[index + 30], data[index + 31]});
                index += 32;
            }
        }
    }

    /**
     * バイナリーデータ作成(パラメータ)
     * 
     * @return 保存バイナリ
     */
    private byte[] ChangeBinaryForParam() {
        // 22 ints of 4 bytes each make 88 bytes, which is the initial capacity. DataOutputStream
        // writes each int big-endian. The memo and battle rank are not part of this head.
        ByteArrayOutputStream outstrm = new ByteArrayOutputStream(88);
        DataOutputStream dstrm = new DataOutputStream(outstrm);
        try {
            dstrm.writeInt(_charctorID);// 0
            dstrm.writeInt(_level);// 4
            dstrm.writeInt(_nature);// 8
            dstrm.writeInt(_prestage);// 12
            dstrm.writeInt(_rebirth);// 16
            dstrm.writeInt(_bonuspoint[0]);// 20
            dstrm.writeInt(_bonuspoint[1]);// 24
            dstrm.writeInt(_bonuspoint[2]);// 28
            dstrm.writeInt(_bonuspoint[3]);// 32
            dstrm.writeInt(_bonuspoint[4]);// 36
            dstrm.writeInt(_bonuspoint[5]);// 40
            dstrm.writeInt(_bonuspoint[6]);// 44
            dstrm.writeInt(_elements[0]);// 48
            dstrm.writeInt(_elements[1]);// 52
            dstrm.writeInt(_elements[2]);// 56
            dstrm.writeInt(_elements[3]);// 60
            dstrm.writeInt(_elements[4]);// 64
            dstrm.writeInt(_elements[5]);// 68
            dstrm.writeInt(_elements[6]);// 72
            dstrm.writeInt(_chargrade);// 76
            dstrm.writeInt(_reserve2);// 80
            dstrm.writeInt(_reserve3);// 84
            dstrm.close();
        } catch (IOException e) {
        }
        // Writes go to an in-memory stream, so the empty catch is not reached in practice and the
        // bytes are always returned.
        return outstrm.toByteArray();
    }

    /**
     * 毎フレーム動作用ロジック
     * 
     */

    public void UpdateFrameForStatus() {
        // Order matters: ChangeState may end a hit or attack animation first, and the counters
        // then tick according to the new state. Skills charge only in the normal state, and empty
        // slots are skipped.
        if (!IsEmpty()) {
            ChangeState();
            DownStatusCnt(_state);

            if (_state == 0) {
                for (int ichk = 0; ichk < _skillData.length; ichk++) {
                    if (!_skillData[ichk].isEmpty()) {
                        _skillData[ichk].StepUpSkill();
                    }
                }
            }
        }
    }

    /**
     * 状態カウント低下ロジック
     */
    private void DownStatusCnt(int state) {
        // Reads the _state field rather than the argument, though callers pass the same value.
        // Counters tick only in state 0 or 2; in hit state 1 and dead state 3 they freeze.
        boolean nocount = true;
        if (_state == 0 || _state == 2) {
            nocount = false;
        }
        if (!nocount) {
            // During an attack only charm and toughness tick down. In normal state every counter
            // listed below drops by one per frame, floored at 0, so a poison count of 3 lasts
            // three normal frames. Absorb, block and the two double-power counters are never
            // decreased here.
            if (_state == 2) {
                _charmCnt--;
                if (_charmCnt <= 0) {
                    _charmCnt = 0;
                }

                _toughCnt--;
                if (_toughCnt <= 0) {
                    _toughCnt = 0;
                }

            } else {

                _poisonCnt--;
                if (_poisonCnt <= 0) {
                    _poisonCnt = 0;
                }

                _NoHealCnt--;
                if (_NoHealCnt <= 0) {
                    _NoHealCnt = 0;
                }

                _regenerationCnt--;
                if (_regenerationCnt <= 0) {
                    _regenerationCnt = 0;
                }

                _guardMagCnt--;
                if (_guardMagCnt <= 0) {
                    _guardMagCnt = 0;
                }
                _guardPhyCnt--;
                if (_guardPhyCnt <= 0) {
                    _guardPhyCnt = 0;
                }

                _atkPhyPlusCnt--;
                if (_atkPhyPlusCnt <= 0) {
                    _atkPhyPlusCnt = 0;
                }
                _atkMagPlusCnt--;
                if (_atkMagPlusCnt <= 0) {
                    _atkMagPlusCnt = 0;
                }

                _atkHumanPlusCnt--;
                if (_atkHumanPlusCnt <= 0) {
                    _atkHumanPlusCnt = 0;
                }
                _atkBeastPlusCnt--;
                if (_atkBeastPlusCnt <= 0) {
                    _atkBeastPlusCnt = 0;
                }
                _atkSpiritPlusCnt--;
                if (_atkSpiritPlusCnt <= 0) {
                    _atkSpiritPlusCnt = 0;
                }
                _atkGhostPlusCnt--;
                if (_atkGhostPlusCnt <= 0) {
                    _atkGhostPlusCnt = 0;
                }

                _charmCnt--;
                if (_charmCnt <= 0) {
                    _charmCnt = 0;
                }
                _toughCnt--;
                if (_toughCnt <= 0) {
                    _toughCnt = 0;
                }
            }
        }
    }

    /**
     * 状態推移ロジック
     * 
     */
    private void ChangeState() {
        // The animation counter runs down every frame in every state. Only hit (1) and attack (2)
        // end on their own, once the counter is no longer enabled: to dead (3) if IsDead,
        // otherwise back to normal (0). State 3 stays until InitalizeBattle.
        _animecount.Countdown();
        if (_state == 2 || _state == 1) {
            if (!_animecount.IsEnable()) {
                if (IsDead()) {
                    _state = 3;
                } else {
                    _state = 0;
                }
            }
        }
    }

    /**
     * 発動スキルの取得
     * 
     * @return 発動スキルのID。発動スキルなしは-1
     */
    public int GetUseableSkill() {
        // Returns the lowest slot index (0–4) whose skill is non-empty and ready. Empty, dead, hit
        // or attacking characters never act and get -1.
        if (IsEmpty()) {
            return -1;
        }
        if (IsDead()) {
            return -1;
        }
        if (_state == 0) {
            for (int ichk = 0; ichk < _skillData.length; ichk++) {
                if (!_skillData[ichk].isEmpty() && _skillData[ichk].IsSkillStandbyOK()) {
                    return ichk;
                }
            }
        }
        return -1;
    }

    /**
     * キャラクター描画ロジック
     *
     * @param ptDraw 描画位置
     * @param canvas 描画環境
     */
    public void DrawCharctor(Point ptDraw, boolean isEnemy, Canvas canvas, StatusParts stat, GameSystemInfo sysInfo, Paint draw,
                             CharParts parts) {
        // A grand character is drawn 20 pixels up and left at the larger status size. The source
        // rectangle on the shared bitmap is picked by character ID.
        if (!IsEmpty()) {
            Point picSize = parts.GetCharDrawSize();
            if (_isGrand) {
                ptDraw = new Point(ptDraw.x - 20, ptDraw.y - 20);
                picSize = parts.GetStatusCharDrawSize();
            }
            Rect drawRect = parts.GetCharPic(_charctorID);
            if (_state == 0) {
                FrameBase baseDraw = new FrameBase(ptDraw, picSize, drawRect);
                baseDraw.draw(parts._bmpUse, sysInfo, canvas, draw);

            } else if (_state == 1) {
                // Hit shake: the animation counter modulo 4 picks a jitter offset, so a counter of
                // 5 uses ptoffset[1], shifting by (1, 2).
                Point offset = ptoffset[_animecount._number % ptoffset.length];
                FrameBase baseDraw = new FrameBase(new Point(ptDraw.x + offset.x, ptDraw.y + offset.y), picSize, drawRect);
                baseDraw.draw(parts._bmpUse, sysInfo, canvas, draw);
            } else if (_state == 2) {

                // Attack lunge: the counter modulo 3 picks 0.25, 0.75 or 0.25 of 20 pixels,
                // truncated to 5, 15 or 5. Enemies lunge the other way.
                int offsetx = (int) (atkact[_animecount._number % atkact.length] * 20);
                if (isEnemy) {
                    offsetx *= -1;
                }
                FrameBase baseDraw = new FrameBase(new Point(ptDraw.x + offsetx, ptDraw.y), picSize, drawRect);
                baseDraw.draw(parts._bmpUse, sysInfo, canvas, draw);
            } else if (_state == 3) {

                // Death effect while the counter is 6 or less: ratio = counter / 6, so 3 gives
                // alpha 127 and two copies each 20 pixels off centre. At 0 the copies are fully
                // transparent and 40 pixels apart. Above 6 the character is drawn normally.
                if (_animecount._number <= 6) {
                    double ratio = _animecount._number / 6.0;
                    if (ratio < 0.0) {
                        ratio = 0.0;
                    }
                    if (1.0 < ratio) {
                        ratio = 1.0;
                    }

                    Paint drawpt = new Paint();
                    drawpt.setAlpha((int) (255 * ratio));

                    int xoffset = (int) (40.0 * (1.0 - ratio));

                    FrameBase baseDrawl = new FrameBase(new Point(ptDraw.x + xoffset, ptDraw.y), picSize, drawRect);
                    baseDrawl.draw(parts._bmpUse, sysInfo, canvas, drawpt);
                    FrameBase baseDrawr = new FrameBase(new Point(ptDraw.x - xoffset, ptDraw.y), picSize, drawRect);
                    baseDrawr.draw(parts._bmpUse, sysInfo, canvas, drawpt);
                } else {
                    FrameBase baseDraw = new FrameBase(new Point(ptDraw.x, ptDraw.y), picSize, drawRect);
                    baseDraw.draw(parts._bmpUse, sysInfo, canvas, draw);
                }
            }
            // The life gauge is skipped for dead and grand characters. Current life over max life
            // is clamped to 0–1 and scaled to 36 pixels: 250 of 1000 gives 0.25, a 9-pixel red
            // bar, since red is used below 0.3. The frame is drawn after the bar so it sits on
            // top.
            if (_state != 3 && !_isGrand) {

                int maxlife = GetLife();
                double ratio = ((double) _nowLife) / ((double) maxlife);
                if (ratio < 0.0) {
                    ratio = 0;
                }
                if (1.0 < ratio) {
                    ratio = 1.0;
                }

                int gagewidth = (int) (36.0 * ratio);
                Rect rect = (ratio < 0.3) ? stat.GAGE_RED : stat.GAGE_BLUE;
                FrameBase basegage = new FrameBase(new Point(ptDraw.x + 2, ptDraw.y + 40), new Point(gagewidth, 8), rect);
                basegage.draw(stat._bmpUse, sysInfo, canvas, draw);
                FrameBase basegagefrm =
                        new FrameBase(new Point(ptDraw.x, ptDraw.y + 40), PartsBase.GetPartsSize(stat.GAGE_FRM_LIFE), stat.GAGE_FRM_LIFE);
                basegagefrm.draw(stat._bmpUse, sysInfo, canvas, draw);
            }
        }
    }

    /**
     * エレメントダメージ増加獲得
     * 
     * @param elm  対象のエレメント
     * @return ダメージ増加率
     */
    public double GetAddDamageElm(int elm) {
        // Each open option (the first _opencnt effect ids) equal to elm adds 0.05, and a grade
        // skill equal to elm adds 0.15. Two matching options plus the grade skill give about 0.25.
        // elm must be 0–6 or the lookup arrays overflow.
        int registidforelm[] = {0, 1, 2, 3, 4, 5, 6};
        double ratio = 0;

        for (int ichk = 0; ichk < _skillData.length; ichk++) {
            for (int optchk = 0; optchk < _skillData[ichk]._opencnt; optchk++) {
                if (ichk < _skillData[ichk]._speffectid.length && _skillData[ichk]._speffectid[optchk] == registidforelm[elm]) {
                    ratio += 0.05;
                }
            }
        }

        // 特殊スキル部分
        int exSkill = GetExSkill();
        int exTarget[] = {0, 1, 2, 3, 4, 5, 6};
        if (exSkill == exTarget[elm]) {
            ratio += 0.15;
        }

        return ratio;
    }

    /**
     * 種族ダメージ増加
     * 
     * @param race  対象種族
     * @return  ダメージ増加率
     */
    public double GetAddDamageRace(int race) {
        // Open options with ids 0–3 add 0.05 each for races 0–3. race must be 0–3.
        int registidforrace[] = {0, 1, 2, 3};
        double ratio = 0;

        for (int ichk = 0; ichk < _skillData.length; ichk++) {
            for (int optchk = 0; optchk < _skillData[ichk]._opencnt; optchk++) {
                if (ichk < _skillData[ichk]._speffectid.length && _skillData[ichk]._speffectid[optchk] == registidforrace[race]) {
                    ratio += 0.05;
                }
            }
        }

        return ratio;
    }

    /**
     * バトル開始位置取得
     * 
     * @return  差分値
     */
    public int GetStartPos() {
        // Each open option 62 adds 10 and each open option 63 adds 30; grade skill 27 adds 10
        // more. One 63 plus grade skill 27 gives 40. InitalizeBattle passes the total to every
        // skill.
        int rtnpos = 0;

        int codeLeft = 62;
        int codeRight = 63;

        for (int ichk = 0; ichk < _skillData.length; ichk++) {
            for (int optchk = 0; optchk < _skillData[ichk]._opencnt; optchk++) {
                if (ichk < _skillData[ichk]._speffectid.length) {
                    if (_skillData[ichk]._speffectid[optchk] == codeLeft) {
                        rtnpos += 10;
                    }
                    if (_skillData[ichk]._speffectid[optchk] == codeRight) {
                        rtnpos += 30;
                    }
                }
            }
        }

        // 特殊スキル部分
        if (GetExSkill() == 27) {
            rtnpos += 10;
        }
        return rtnpos;
    }

    /**
     * 特殊スキル部分(成長時ボーナス)
     * 
     * @param elementkind  成長対象要素
     * @return  成長ボーナス
     */
    public int GetExGrowBonus(int elementkind) {
        // The grow bonus is 5 by default. Grade skill 26 lowers it to 1 for every element.
        // Otherwise element k gets 5 only when the grade skill is 19 + k, so grade skill 21 gives
        // element 2 a bonus of 5 and element 3 none. Kinds outside 0–6 give 0.
        int rtnpos = 5;

        if (GetExSkill() == 26) {
            rtnpos = 1;
        } else {
            int target = 0;
            switch (elementkind) {
                case 0:
                    target = 19;
                    break;
                case 1:
                    target = 20;
                    break;
                case 2:
                    target = 21;
                    break;
                case 3:
                    target = 22;
                    break;
                case 4:
                    target = 23;
                    break;
                case 5:
                    target = 24;
                    break;
                case 6:
                    target = 25;
                    break;
                default:
                    return 0;
            }
            if (GetExSkill() != target) {
                rtnpos = 0;
            }
        }
        return rtnpos;
    }

    /**
     * 金増加ボーナス
     * 
     * @return  ボーナス値
     */
    public double GetGoldBonusRatio() {
        // Sums GetMoneyRatio over all five slots, empty ones included, then adds 0.5 for grade
        // skill 15.
        double ratio = 0;

        for (int ichk = 0; ichk < _skillData.length; ichk++) {
            ratio += _skillData[ichk].GetMoneyRatio();
        }

        // 特殊スキル部分
        if (GetExSkill() == 15) {
            ratio += 0.5;
        }

        return ratio;
    }

    /**
     * 宝石増加差分ボーナス
     * 
     * @return  ボーナス差分
     */
    public double GetStarBonusRatio() {
        // Only grade skill 18 adds anything here: 0.5.
        double ratio = 0;

        // 特殊スキル部分
        if (GetExSkill() == 18) {
            ratio += 0.5;
        }

        return ratio;
    }

    /**
     * 耐性離散値獲得
     * 
     * @param elmkind  対象のエレメント
     * @return  ダメージ低減離散値
     */
    public double GetRegistKinds(int elmkind) {
        // An open option equal to 11 + elmkind adds 0.1. Any other open option 17 adds 0.01, so
        // for elmkind 6, where 17 is the matching id, it adds 0.1 instead. Options 13 and 17
        // against elmkind 2 give 0.11. Grade skill 7 + elmkind adds 0.5. Every slot's _opencnt
        // must not exceed its effect-id array.
        int registidforelm[] = {11, 12, 13, 14, 15, 16, 17};
        double ratio = 0;

        // ノーマル耐性
        for (int ichk = 0; ichk < _skillData.length; ichk++) {
            for (int optchk = 0; optchk < _skillData[ichk]._opencnt; optchk++) {
                if (_skillData[ichk]._speffectid[optchk] == registidforelm[elmkind]) {
                    ratio += 0.1;
                } else if (_skillData[ichk]._speffectid[optchk] == 17) {
                    ratio += 0.01;
                }
            }
        }

        // 特殊スキル部分
        int exSkill = GetExSkill();
        int exTarget[] = {7, 8, 9, 10, 11, 12, 13};
        if (exSkill == exTarget[elmkind]) {
            ratio += 0.5;
        }

        return ratio;
    }

    /**
     * 種族耐性獲得
     * 
     * @param racekind  対象種族
     * @return  ダメージ低減率
     */
    public double GetRegistRace(int racekind) {
        // Races 0–3 map to option ids 30–33, and each matching open option adds 0.05. There is no
        // grade-skill term.
        int registidforrace[] = {30, 31, 32, 33};
        double ratio = 0;

        for (int ichk = 0; ichk < _skillData.length; ichk++) {
            for (int optchk = 0; optchk < _skillData[ichk]._opencnt; optchk++) {
                if (_skillData[ichk]._speffectid[optchk] == registidforrace[racekind]) {
                    ratio += 0.05;
                }
            }
        }

        return ratio;
    }

    /**
     * スキル種類耐性獲得
     * 
     * @param type  スキル種類
     * @return  ダメージ低減率
     */
    public double GetRegistSKillType(int type) {
        // Type 0 or 1 maps to option 36 or 37, each matching open option adding 0.02; grade skill
        // 16 or 17 adds 0.2 more.
        int registidfortype[] = {36, 37};
        double ratio = 0;

        for (int ichk = 0; ichk < _skillData.length; ichk++) {
            for (int optchk = 0; optchk < _skillData[ichk]._opencnt; optchk++) {
                if (_skillData[ichk]._speffectid[optchk] == registidfortype[type]) {
                    ratio += 0.02;
                }
            }
        }

        // 特殊スキル部分
        int exSkill = GetExSkill();
        int exTarget[] = {16, 17};
        if (exSkill == exTarget[type]) {
            ratio += 0.2;
        }
        return ratio;
    }

    /**
     * 解眼可能かどうか
     * 
     * @return 可否
     */
    public boolean CanPrestage() {
        // Needs at least 10 + 5 × prestage rebirths, so a character with one prestage needs 15.
        return (10 + (_prestage * 5) <= _rebirth);
    }

    /**
     * キャラクター状態初期化
     * 
     */
    public void InitalizeBattle() {
        InitalizeBattle(false, 0);
    }

    /**
     * キャラクター状態初期化
     * 
     */
    public void InitalizeBattle(boolean isGrand, long grandlife) {
        // Resets the animation and normal state, then sets life to full (GetLife) or, for a grand
        // character, to the given value. The start position is read from the skills before each
        // skill is initialized with it.
        _animecount._number = 0;
        _state = 0;
        _isGrand = isGrand;
        if (!isGrand) {
            _nowLife = GetLife();
        } else {
            _nowLife = grandlife;
        }
        int startPos = GetStartPos();
        ClearSpStat();
        for (int ichk = 0; ichk < _skillData.length; ichk++) {
            _skillData[ichk].InitalizeBattle(startPos);
        }
    }

    /**
     * SP攻撃初期化
     * 
     */
    public void ClearSpStat() {
        // Clears every status counter, including the four that DownStatusCnt never decreases.
        _poisonCnt = 0;
        _regenerationCnt = 0;
        _charmCnt = 0;
        _guardPhyCnt = 0;
        _guardMagCnt = 0;
        _toughCnt = 0;

        _atkPhyPlusCnt = 0;
        _atkMagPlusCnt = 0;

        _atkBeastPlusCnt = 0;
        _atkHumanPlusCnt = 0;
        _atkSpiritPlusCnt = 0;
        _atkGhostPlusCnt = 0;

        _absorbCnt = 0;

        _blockCnt = 0;

        _phy2xCnt = 0;
        _mag2xCnt = 0;
    }

    /**
     * スキル数取得
     * 
     * @return 覚えている数
     */
    public int GetSkillCnt() {
        // Counts non-empty slots, 0–5.
        int rtncnt = 0;
        for (int ichk = 0; ichk < _skillData.length; ichk++) {
            if (!_skillData[ichk].isEmpty()) {
                rtncnt++;
            }
        }
        return rtncnt;
    }

    /**
     * スキル待機値カウントダウン
     * 
     * @param value 値
     */
    public void DownSkill(int value) {
        // Advances every non-empty skill by value through StepUpSkill in any state, unlike the
        // per-frame step, which runs only in normal state.
        for (int ichk = 0; ichk < _skillData.length; ichk++) {
            if (!_skillData[ichk].isEmpty()) {
                _skillData[ichk].StepUpSkill(value);
            }
        }
    }

    /**
     * 魅了ブロック
     * 
     * @return ブロック可否
     */
    public boolean IsBlockCharm() {
        // Blocked if the grade skill is 39 or any slot contains option 64; the other block checks
        // below follow the same pattern.
        boolean blocked = true;
        if (GetExSkill() != 39) {
            int optchk = 64;
            for (int ichk = 0; ichk < _skillData.length; ichk++) {
                if (_skillData[ichk].IsContainOption(optchk)) {
                    return blocked;
                }
            }
            blocked = false;
        }
        return blocked;
    }

    /**
     * スタンブロック
     * 
     * @return ブロック可否
     */
    public boolean IsBlockStun() {
        // Stun is blocked by grade skill 38 or option 66 in any slot.
        boolean blocked = true;
        if (GetExSkill() != 38) {
            int optchk = 66;
            for (int ichk = 0; ichk < _skillData.length; ichk++) {
                if (_skillData[ichk].IsContainOption(optchk)) {
                    return blocked;
                }
            }
            blocked = false;
        }
        return blocked;
    }

    /**
     * 毒ブロック
     * 
     * @return ブロック可否
     */
    public boolean IsBlockPoison() {
        // Poison is blocked by grade skill 37 or option 65 in any slot.
        boolean blocked = true;
        if (GetExSkill() != 37) {
            int optchk = 65;
            for (int ichk = 0; ichk < _skillData.length; ichk++) {
                if (_skillData[ichk].IsContainOption(optchk)) {
                    return blocked;
                }
            }
            blocked = false;
        }
        return blocked;
    }

    /**
     * 即死ブロック
     * 
     * @return 抵抗可否
     */
    public boolean IsBlockDeath() {
        // Instant death is blocked by grade skill 40 or option 67 in any slot.
        boolean blocked = true;
        if (GetExSkill() != 40) {
            int optchk = 67;
            for (int ichk = 0; ichk < _skillData.length; ichk++) {
                if (_skillData[ichk].IsContainOption(optchk)) {
                    return blocked;
                }
            }
            blocked = false;
        }
        return blocked;
    }

    /**
     * 回復不能ブロック
     * 
     * @return 抵抗可否
     */
    public boolean IsBlockNoHeal() {
        // Heal-block is resisted by grade skill 41 or option 69 in any slot.
        boolean blocked = true;
        if (GetExSkill() != 41) {
            int optchk = 69;
            for (int ichk = 0; ichk < _skillData.length; ichk++) {
                if (_skillData[ichk].IsContainOption(optchk)) {
                    return blocked;
                }
            }
            blocked = false;
        }
        return blocked;
    }

    /**
     * 速度低下ブロック
     * 
     * @return ブロック可否
     */
    public boolean IsBlockSpeed() {
        // Slowdown is blocked by grade skill 42 or option 70 in any slot.
        boolean blocked = true;
        if (GetExSkill() != 42) {
            int optchk = 70;
            for (int ichk = 0; ichk < _skillData.length; ichk++) {
                if (_skillData[ichk].IsContainOption(optchk)) {
                    return blocked;
                }
            }
            blocked = false;
        }
        return blocked;
    }

    /**
     * ランクポイント加算
     *
     * @param add   加算するランクポイント
     * @return ランク変化通知
     */
    public boolean AddRankPt(int add) {
        // Points may rise freely but never fall below one above the previous rank's threshold, so
        // rank never drops. At rank 2 with 30 points, adding -50 clamps to 21 and returns false;
        // adding 15 makes 45, which is rank 3, and returns true. Rank 0 floors at 1.
        int lastrank = GetNowRank();
        int minrankPt = GetRankPt(lastrank);
        _battleRank += add;

        if (_battleRank < minrankPt + 1) {
            _battleRank = minrankPt + 1;
        }
        return lastrank != GetNowRank();
    }

    /**
     * ランクの獲得
     *
     * @param rank ランク
     * @return ランクポイント
     */
    public int GetRankPt(int rank) {
        // Returns the upper point bound of ranks 1–7; any other value gives 0.
        switch (rank) {
            case 1:
                return 10;
            case 2:
                return 20;
            case 3:
                return 40;
            case 4:
                return 60;
            case 5:
                return 100;
            case 6:
                return 140;
            case 7:
                return 200;
            default:
                return 0;
        }
    }

    /**
     * 現在のランクを獲得
     * 
     * @return ランク
     */
    public int GetNowRank() {
        // The rank is the first index whose next bound is not below the points: 10 or fewer points
        // is rank 0, 45 points is rank 3 (bound 60), and anything above 200 is rank 7.
        for (int ichk = 0; ichk < 7; ichk++) {
            if (_battleRank <= GetRankPt(ichk + 1)) {
                return ichk;
            }
        }
        return 7;
    }
}
