/*
 * Holds a player's saved progress and reads or writes it through Android SharedPreferences. It
 * covers per-character grade counters split by four races and four ranks, kill counters, stage and
 * target unlock flags, mastery levels, and a short list of recently obtained characters. Most
 * lookups take a character code of the form race*1000 + rank*100 + index, which GetCharGrade and
 * CharctorGradeUp split back into one of sixteen arrays. The list builders scan those arrays in a
 * fixed order, and the chest methods draw random picks from those lists. LoadData must run before
 * anything touches _elementMastery, because only LoadData fills that array.
 */
package Data;

import Factory.RebirthableCharctors;

import RalveTra.CostNumber;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

public class RecordData
{
    /**
     * These statics are read when an instance's array fields are initialized, so reassigning one
     * only affects instances created afterwards. MAX_TARGET sizes _killRareEnemy, STAGE_CNT sizes
     * _unlockStages and LOCKED_GRAND sizes _unlockTargets.
     */
    public static int MAX_TARGET = 24 ;
    /**
     * AddGrandKillCnt stops each kill counter at this value, while LoadData only clamps stored
     * kill counters to GRADE_MAX.
     */
    public static int MAX_KILLCOUNT = 9 ;
    public static int STAGE_CNT = 26;
    public static int LOCKED_GRAND = 16 ;
    /**
     * Shared cap for the four race mastery levels and for _grandSpeed; the level-up methods clamp
     * to it and the IsMax checks compare against it with <=.
     */
    public static int MAX_MASTERY = 10 ;

    /**
     * Sizes of the four rank arrays of each race. 0xB is 11, so every race holds 11 + 15 + 22 + 13
     * = 61 slots and the four races together hold 244, the total CharCompleteRatio counts. The
     * index part of a character code must stay below the matching size or the array access throws.
     */
    int HUMAN_RANK_1 = 0xB ;
    int HUMAN_RANK_2 = 15 ;
    int HUMAN_RANK_3 = 22 ;
    int HUMAN_RANK_4 = 13 ;
    int HUMAN_ID_START = 0 ;

    int BEAST_RANK_1 = 0xB ;
    int BEAST_RANK_2 = 15 ;
    int BEAST_RANK_3 = 22 ;
    int BEAST_RANK_4 = 13 ;
    int BEAST_ID_START = 1000 ;

    int SPIRIT_RANK_1 = 0xB ;
    int SPIRIT_RANK_2 = 15 ;
    int SPIRIT_RANK_3 = 22 ;
    int SPIRIT_RANK_4 = 13 ;
    int SPIRIT_ID_START = 2000 ;

    int GHOST_RANK_1 = 0xB ;
    int GHOST_RANK_2 = 15 ;
    int GHOST_RANK_3 = 22 ;
    int GHOST_RANK_4 = 13 ;
    int GHOST_ID_START = 3000 ;
    /**
     * Upper bound that AdjustMax applies to every grade counter and to kill counters on load;
     * UnlockCharList treats a grade at or above it as finished and leaves that character out.
     */
    int GRADE_MAX = 99 ;

    /**
     * Every preference key is RECODE_PREFIX followed by one of these tags and often a number, so
     * renaming any of these strings makes earlier saved values unreachable and LoadData falls back
     * to its defaults. Grade keys reuse the character code as the number: human rank 2 index 3 is
     * saved as "rcdchm103" and beast rank 1 index 0 as "rcdbst1000".
     */
    public String RECODE_PREFIX="rcd" ;
    public String TARGET_PREFIX="tsw" ;
    public String JOBCOUNT_PREFIX="jsw" ;
    public String HUMAN_CHANGECNT_PREFIX="chm" ;
    public String BEAST_CHANGECNT_PREFIX="bst" ;
    public String SPIRIT_CHANGECNT_PREFIX="spt" ;
    public String GHOST_CHANGECNT_PREFIX="gst" ;
    public String RANK4_PREFIX="ulf" ;
    public String UNLOCKSTAGE_PREFIX = "upx" ;
    public String UNLOCKTAG_PREFIX ="ugdx" ;
    public String BONUS_GRADEUP_PREFIX ="bgup";
    public String ELEMENT_MASTERY_PREFIX = "emmt";
    public String ARENA_MASTERY_PREFIX = "amx";
    public String BONUS_BOOST_PREFIX = "bbst";
    public String HUMANMASTER_PREFIX = "hmx";
    public String BEASTMASTER_PREFIX = "bmx";
    public String SPIRITMASTER_PREFIX = "smx";
    public String GHOSTMASTER_PREFIX = "gmx";
    public String GRANDSPEED_PREFIX = "gps";
    public String UNLOCK_LV1K = "l1k";
    public String UNLOCK_GTS = "gtsr";
    public String LASTWATCH = "lw";
    /**
     * Flag arrays indexed from 0; SaveData and LoadData walk their full length, so changing a size
     * changes which keys are written and read.
     */
    public boolean[] _unlockTargets = new boolean[LOCKED_GRAND] ;
    public boolean[] _unlockStages = new boolean[STAGE_CNT] ;
    public int[] _killRareEnemy = new int[MAX_TARGET];
    /**
     * Codes of the three most recently obtained characters, newest at index 0; LoadData and
     * ResetGetList fill empty slots with -1.
     */
    public int[] _lastgetchar = new int[3] ;

    public boolean _isUnlockRank4 = false ;

    /**
     * Race mastery levels, selected by the kinds value 0 to 3 in the mastery methods and raised
     * only up to MAX_MASTERY by GetLevelUpMastery.
     */
    public int _humanmastery =0;
    public int _beastmastery = 0;
    public int _spiritmastery = 0;
    public int _ghostmastery = 0;
    /**
     * Grand level; GetGrandSpeed turns it into 20 per level, starting at 20.
     */
    public int _grandSpeed = 0;
    /**
     * Read as an int through _number by GetBonusBoost and GetArenaFast, and raised one step at a
     * time by the GetLvup methods.
     */
    public CostNumber _bonusgradeup = new CostNumber(0,10) ;
    public CostNumber _arenaMastery = new CostNumber(0,10);
    public boolean _isUnlockLv1k = false;
    public boolean _isUnlockGrowtoStar = false;

    /**
     * Seven slots that stay null until LoadData creates a CostNumber for each, so SaveData,
     * GetElementMasteryCost and GetNowElementMastery depend on LoadData having run first.
     */
    public CostNumber[] _elementMastery = new CostNumber[7];

    /**
     * Grade counter per character; a value above 0 is the test for an owned character used by
     * every list builder and by CharCompleteRatio.
     */
    public int[] _humanRebirthLevel_Rank1 = new int[HUMAN_RANK_1] ;
    public int[] _humanRebirthLevel_Rank2 = new int[HUMAN_RANK_2] ;
    public int[] _humanRebirthLevel_Rank3 = new int[HUMAN_RANK_3] ;
    public int[] _humanRebirthLevel_Rank4 = new int[HUMAN_RANK_4] ;

    public int[] _beastRebirthLevel_Rank1 = new int[BEAST_RANK_1] ;
    public int[] _beastRebirthLevel_Rank2 = new int[BEAST_RANK_2] ;
    public int[] _beastRebirthLevel_Rank3 = new int[BEAST_RANK_3] ;
    public int[] _beastRebirthLevel_Rank4 = new int[BEAST_RANK_4] ;

    public int[] _spiritRebirthLevel_Rank1 = new int[SPIRIT_RANK_1] ;
    public int[] _spiritRebirthLevel_Rank2 = new int[SPIRIT_RANK_2] ;
    public int[] _spiritRebirthLevel_Rank3 = new int[SPIRIT_RANK_3] ;
    public int[] _spiritRebirthLevel_Rank4 = new int[SPIRIT_RANK_4] ;

    public int[] _ghostRebirthLevel_Rank1 = new int[GHOST_RANK_1] ;
    public int[] _ghostRebirthLevel_Rank2 = new int[GHOST_RANK_2] ;
    public int[] _ghostRebirthLevel_Rank3 = new int[GHOST_RANK_3] ;
    public int[] _ghostRebirthLevel_Rank4 = new int[GHOST_RANK_4] ;

    /**
     * True once _grandSpeed has reached MAX_MASTERY; since GetLevelUpGrandFast clamps there,
     * equality is the usual case.
     */
    public boolean IsGrandMastery()
    {
        return MAX_MASTERY <= _grandSpeed ;
    }

    /**
     * kinds picks the field as 0 human, 1 beast, 2 spirit, 3 ghost; any other value returns false
     * rather than falling back to a race.
     */
    public boolean IsMaxMastery(int kinds){
        switch(kinds)
        {
            case 0:
                return MAX_MASTERY <= _humanmastery ;
            case 1:
                return MAX_MASTERY <=_beastmastery ;
            case 2:
                return MAX_MASTERY <= _spiritmastery ;
            case 3:
                return MAX_MASTERY <=  _ghostmastery ;
            default:
                break;
        }
        return false ;
    }

    /**
     * Grows by 20 per grand level: level 0 gives 20 and the capped level 10 gives (10 + 1) * 20 =
     * 220.
     */
    public int  GetGrandSpeed(){
        return (_grandSpeed +1) * 20 ;
    }
    /**
     * Truncates the CostNumber value to int before scaling, so a value of 3 gives (3 + 1) * 10 =
     * 40.
     */
    public int  GetArenaFast(){

        return ((int)_arenaMastery._number +1) * 10 ;
    }
    /**
     * Derived from _bonusgradeup; a value of 2 gives (2 + 1) * 5 = 15.
     */
    public int  GetBonusBoost(){
        return ((int)_bonusgradeup._number +1) * 5 ;
    }
    /**
     * Cost is ten times the next level, so beast mastery at 3 costs (3 + 1) * 10 = 40; a kinds
     * outside 0..3 prices the human level.
     */
    public int  GetMasteryCost(int kinds){

        switch(kinds)
        {
            case 0:
                return  (_humanmastery+1) * 10 ;
            case 1:
                return  (_beastmastery+1) * 10 ;
            case 2:
                return  (_spiritmastery+1) * 10 ;
            case 3:
                return  (_ghostmastery+1) * 10 ;
        }
        return  (_humanmastery+1) * 10 ;
    }
    /**
     * Cost is twice the current level plus one, so an element at level 4 costs 4 * 2 + 1 = 9;
     * kinds must be 0 to 6 and its slot must already have been filled by LoadData.
     */
    public int  GetElementMasteryCost(int kinds){

        return (int)(_elementMastery[kinds]._number * 2 +1);
    }
    /**
     * Uses the same mapping as GetMasteryCost, including the human fallback for an unknown kinds.
     */
    public int GetNowMastery(int kinds)
    {
        switch(kinds)
        {
            case 0:
                return  _humanmastery;
            case 1:
                return  _beastmastery;
            case 2:
                return  _spiritmastery;
            case 3:
                return  _ghostmastery ;
        }
        return _humanmastery ;
    }
    /**
     * elementKind must be 0 to 6; the stored value is truncated to int.
     */
    public int  GetNowElementMastery(int elementKind){
        return (int)_elementMastery[elementKind]._number;
    }



    /**
     * Advances the CostNumber by one; this method applies no MAX_MASTERY check itself.
     */
    public void GetLvupArenaFast(){
        _arenaMastery.Add(1);
    }
    public void GetLvupBonusBoost(){
        _bonusgradeup.Add(1);
    }

    /**
     * Increments, then clamps, so a call at level 10 leaves the level at 10.
     */
    public void GetLevelUpGrandFast(){

        _grandSpeed++;
        if(MAX_MASTERY < _grandSpeed )
        {
            _grandSpeed = MAX_MASTERY;
        }
    }

    /**
     * Each branch increments and then clamps to MAX_MASTERY; a kinds outside 0..3 raises human
     * mastery, matching the human fallback in GetMasteryCost and GetNowMastery.
     */
    public void GetLevelUpMastery(int kinds)
    {
        switch(kinds)
        {
            case 0:
                _humanmastery++;
                if(MAX_MASTERY < _humanmastery )
                {
                    _humanmastery =MAX_MASTERY;
                }
                break;
            case 1:
                _beastmastery++;
                if(MAX_MASTERY < _beastmastery )
                {
                    _beastmastery = MAX_MASTERY;
                }
                break;
            case 2:
                _spiritmastery++;
                if(MAX_MASTERY < _spiritmastery )
                {
                    _spiritmastery = MAX_MASTERY;
                }
                break;
            case 3:
                _ghostmastery++;
                if(MAX_MASTERY < _ghostmastery )
                {
                    _ghostmastery = MAX_MASTERY;
                }
                break;
            default:
                _humanmastery++;
                if(MAX_MASTERY < _humanmastery )
                {
                    _humanmastery = MAX_MASTERY;
                }
                break;
        }

    }
    /**
     * Clamps only from above: 150 becomes 99, while 0 and negative values pass through unchanged.
     */
    private int AdjustMax(int value)
    {
        return  GRADE_MAX <  value?  GRADE_MAX : value ;
    }
    /**
     * Used by UnlockCharList to drop characters whose grade already sits at the cap.
     */
    private boolean IsMaxGrade(int value)
    {
        return  GRADE_MAX <=  value ;

    }
    /**
     * Writes every field through the caller's editor without committing it, so the caller must
     * apply or commit the editor afterwards. Each value is read back by LoadData under the same
     * key string, so key changes here must be made there too.
     */
    public void SaveData(SharedPreferences.Editor pref)
    {
        String prefix = RECODE_PREFIX ;
        int ichk ;

        for(ichk = 0 ; ichk< _killRareEnemy.length ; ichk++)
        {
           // Key is "rcdtsw" plus the stage index, for example "rcdtsw5".
           pref.putInt(prefix+TARGET_PREFIX + String.valueOf(ichk), _killRareEnemy[ichk]);

        }
        for(ichk = 0 ; ichk< _humanRebirthLevel_Rank1.length ; ichk++)
        {
            // Rank 1 uses the bare index, and ranks 2 to 4 add 100, 200 and 300, so the key number
            // equals the character code. Every rank array is shorter than 100, so the number
            // ranges of different ranks never overlap.
            pref.putInt(prefix+HUMAN_CHANGECNT_PREFIX+String.valueOf(ichk),_humanRebirthLevel_Rank1[ichk]);
        }
        for(ichk = 0 ; ichk< _humanRebirthLevel_Rank2.length ; ichk++)
        {
            pref.putInt(prefix+HUMAN_CHANGECNT_PREFIX+String.valueOf(ichk+100),_humanRebirthLevel_Rank2[ichk]);
        }
        for(ichk = 0 ; ichk< _humanRebirthLevel_Rank3.length ; ichk++)
        {
            pref.putInt(prefix+HUMAN_CHANGECNT_PREFIX+String.valueOf(ichk+200),_humanRebirthLevel_Rank3[ichk]);
        }
        for(ichk = 0 ; ichk< _humanRebirthLevel_Rank4.length ; ichk++)
        {
            pref.putInt(prefix+HUMAN_CHANGECNT_PREFIX+String.valueOf(ichk+300),_humanRebirthLevel_Rank4[ichk]);
        }


        for(ichk = 0 ; ichk< _beastRebirthLevel_Rank1.length ; ichk++)
        {
            // Beast, spirit and ghost keys also add the race's thousand, so their numbers match
            // codes from 1000, 2000 and 3000 upward even though each race has its own tag as well.
            pref.putInt(prefix+BEAST_CHANGECNT_PREFIX+String.valueOf(ichk+1000),_beastRebirthLevel_Rank1[ichk]);
        }
        for(ichk = 0 ; ichk< _beastRebirthLevel_Rank2.length ; ichk++)
        {
            pref.putInt(prefix+BEAST_CHANGECNT_PREFIX+String.valueOf(ichk+1100),_beastRebirthLevel_Rank2[ichk]);
        }
        for(ichk = 0 ; ichk< _beastRebirthLevel_Rank3.length ; ichk++)
        {
            pref.putInt(prefix+BEAST_CHANGECNT_PREFIX+String.valueOf(ichk+1200),_beastRebirthLevel_Rank3[ichk]);
        }
        for(ichk = 0 ; ichk< _beastRebirthLevel_Rank4.length ; ichk++)
        {
            pref.putInt(prefix+BEAST_CHANGECNT_PREFIX+String.valueOf(ichk+1300),_beastRebirthLevel_Rank4[ichk]);
        }

        for(ichk = 0 ; ichk< _spiritRebirthLevel_Rank1.length ; ichk++)
        {
            pref.putInt(prefix+SPIRIT_CHANGECNT_PREFIX+String.valueOf(ichk+2000),_spiritRebirthLevel_Rank1[ichk]);
        }
        for(ichk = 0 ; ichk< _spiritRebirthLevel_Rank2.length ; ichk++)
        {
            pref.putInt(prefix+SPIRIT_CHANGECNT_PREFIX+String.valueOf(ichk+2100),_spiritRebirthLevel_Rank2[ichk]);
        }
        for(ichk = 0 ; ichk< _spiritRebirthLevel_Rank3.length ; ichk++)
        {
            pref.putInt(prefix+SPIRIT_CHANGECNT_PREFIX+String.valueOf(ichk+2200),_spiritRebirthLevel_Rank3[ichk]);
        }
        for(ichk = 0 ; ichk< _spiritRebirthLevel_Rank4.length ; ichk++)
        {
            pref.putInt(prefix+SPIRIT_CHANGECNT_PREFIX+String.valueOf(ichk+2300),_spiritRebirthLevel_Rank4[ichk]);
        }


        for(ichk = 0 ; ichk< _ghostRebirthLevel_Rank1.length ; ichk++)
        {
            pref.putInt(prefix+GHOST_CHANGECNT_PREFIX+String.valueOf(ichk+3000),_ghostRebirthLevel_Rank1[ichk]);
        }
        for(ichk = 0 ; ichk< _ghostRebirthLevel_Rank2.length ; ichk++)
        {
            pref.putInt(prefix+GHOST_CHANGECNT_PREFIX+String.valueOf(ichk+3100),_ghostRebirthLevel_Rank2[ichk]);
        }
        for(ichk = 0 ; ichk< _ghostRebirthLevel_Rank3.length ; ichk++)
        {
            pref.putInt(prefix+GHOST_CHANGECNT_PREFIX+String.valueOf(ichk+3200),_ghostRebirthLevel_Rank3[ichk]);
        }
        for(ichk = 0 ; ichk< _ghostRebirthLevel_Rank4.length ; ichk++)
        {
            pref.putInt(prefix+GHOST_CHANGECNT_PREFIX+String.valueOf(ichk+3300),_ghostRebirthLevel_Rank4[ichk]);
        }

        // Flags are saved under their tag plus the plain index with no offset, for example stage 3
        // as "rcdupx3".
        pref.putBoolean(prefix+RANK4_PREFIX, _isUnlockRank4);
        for(ichk = 0 ; ichk < _unlockStages.length ; ichk++)
        {
            pref.putBoolean(prefix+UNLOCKSTAGE_PREFIX + String.valueOf(ichk),_unlockStages[ichk] );
        }
        for(ichk = 0 ; ichk < _unlockTargets.length ; ichk++)
        {
            pref.putBoolean(prefix+UNLOCKTAG_PREFIX + String.valueOf(ichk),_unlockTargets[ichk] );
        }

        pref.putInt(prefix+HUMANMASTER_PREFIX , _humanmastery ) ;
        pref.putInt(prefix+BEASTMASTER_PREFIX , _beastmastery ) ;
        pref.putInt(prefix+SPIRITMASTER_PREFIX , _spiritmastery ) ;
        pref.putInt(prefix+GHOSTMASTER_PREFIX , _ghostmastery );
        pref.putInt(prefix+GRANDSPEED_PREFIX , _grandSpeed );
        // CostNumber writes its own entries under the given prefix, and the same prefix strings
        // are passed to its LoadData.
        _bonusgradeup.SaveData(pref , prefix+BONUS_GRADEUP_PREFIX);
        _arenaMastery.SaveData(pref , prefix+ARENA_MASTERY_PREFIX);
        pref.putBoolean(prefix + UNLOCK_LV1K , _isUnlockLv1k);
        pref.putBoolean(prefix + UNLOCK_GTS , _isUnlockGrowtoStar);

        // Throws if LoadData has not yet created these entries.
        for(ichk =0 ; ichk< _elementMastery.length ; ichk++)
        {
            _elementMastery[ichk].SaveData(pref,prefix+ELEMENT_MASTERY_PREFIX+ String.valueOf(ichk) );
        }

        for(ichk =0 ; ichk< _lastgetchar.length ; ichk++)
        {
            pref.putInt(prefix+LASTWATCH+ String.valueOf(ichk)  , _lastgetchar[ichk] );
        }

    }
    /**
     * Overwrites every field from preferences, using defaults where a key is missing. Index 0 of
     * the kill array and of each rank-1 array defaults to 1 and all other slots to 0, so a fresh
     * save starts with the first rank-1 slot of each race at grade 1, which the list builders
     * count as owned. Loaded grades and kill counts pass through AdjustMax; mastery levels are
     * taken as stored.
     */
    public void LoadData(SharedPreferences pref)
    {
        String prefix = RECODE_PREFIX ;
        int ichk ;

        for(ichk = 0 ; ichk< _killRareEnemy.length ; ichk++)
        {
            // A stored 120 comes back as 99; a missing key gives 1 for stage 0 and 0 for every
            // other stage.
            _killRareEnemy[ichk] =  pref.getInt(prefix+TARGET_PREFIX + String.valueOf(ichk) , (ichk==0)? 1:0);
            _killRareEnemy[ichk]=AdjustMax(_killRareEnemy[ichk]);
        }
        for(ichk = 0 ; ichk< _humanRebirthLevel_Rank1.length ; ichk++)
        {
            _humanRebirthLevel_Rank1[ichk] =  pref.getInt(prefix+HUMAN_CHANGECNT_PREFIX+String.valueOf(ichk) , (ichk==0)? 1:0);
            _humanRebirthLevel_Rank1[ichk]=AdjustMax(_humanRebirthLevel_Rank1[ichk]);

        }
        for(ichk = 0 ; ichk< _humanRebirthLevel_Rank2.length ; ichk++)
        {
            _humanRebirthLevel_Rank2[ichk] =  pref.getInt(prefix+HUMAN_CHANGECNT_PREFIX+String.valueOf(ichk+100) , 0);
            _humanRebirthLevel_Rank2[ichk]=AdjustMax(_humanRebirthLevel_Rank2[ichk]);

        }
        for(ichk = 0 ; ichk< _humanRebirthLevel_Rank3.length ; ichk++)
        {
            _humanRebirthLevel_Rank3[ichk] =  pref.getInt(prefix+HUMAN_CHANGECNT_PREFIX+String.valueOf(ichk+200) , 0);
            _humanRebirthLevel_Rank3[ichk]=AdjustMax(_humanRebirthLevel_Rank3[ichk]);

        }
        for(ichk = 0 ; ichk< _humanRebirthLevel_Rank4.length ; ichk++)
        {
            _humanRebirthLevel_Rank4[ichk] =  pref.getInt(prefix+HUMAN_CHANGECNT_PREFIX+String.valueOf(ichk+300) , 0);
            _humanRebirthLevel_Rank4[ichk]=AdjustMax(_humanRebirthLevel_Rank4[ichk]);

        }

        for(ichk = 0 ; ichk< _beastRebirthLevel_Rank1.length ; ichk++)
        {
            _beastRebirthLevel_Rank1[ichk] =  pref.getInt(prefix+BEAST_CHANGECNT_PREFIX+String.valueOf(ichk+1000) , (ichk==0)? 1:0);
            _beastRebirthLevel_Rank1[ichk]=AdjustMax(_beastRebirthLevel_Rank1[ichk]);
        }
        for(ichk = 0 ; ichk< _beastRebirthLevel_Rank2.length ; ichk++)
        {
            _beastRebirthLevel_Rank2[ichk] =  pref.getInt(prefix+BEAST_CHANGECNT_PREFIX+String.valueOf(ichk+1100) , 0);
            _beastRebirthLevel_Rank2[ichk]=AdjustMax(_beastRebirthLevel_Rank2[ichk]);

        }
        for(ichk = 0 ; ichk< _beastRebirthLevel_Rank3.length ; ichk++)
        {
            _beastRebirthLevel_Rank3[ichk] =  pref.getInt(prefix+BEAST_CHANGECNT_PREFIX+String.valueOf(ichk+1200) , 0);
            _beastRebirthLevel_Rank3[ichk]=AdjustMax(_beastRebirthLevel_Rank3[ichk]);

        }
        for(ichk = 0 ; ichk< _beastRebirthLevel_Rank4.length ; ichk++)
        {
            _beastRebirthLevel_Rank4[ichk] =  pref.getInt(prefix+BEAST_CHANGECNT_PREFIX+String.valueOf(ichk+1300) , 0);
            _beastRebirthLevel_Rank4[ichk]=AdjustMax(_beastRebirthLevel_Rank4[ichk]);

        }

        for(ichk = 0 ; ichk< _spiritRebirthLevel_Rank1.length ; ichk++)
        {
            _spiritRebirthLevel_Rank1[ichk] =  pref.getInt(prefix+SPIRIT_CHANGECNT_PREFIX+String.valueOf(ichk+2000) , (ichk==0)? 1:0);
            _spiritRebirthLevel_Rank1[ichk]=AdjustMax(_spiritRebirthLevel_Rank1[ichk]);
        }
        for(ichk = 0 ; ichk< _spiritRebirthLevel_Rank2.length ; ichk++)
        {
            _spiritRebirthLevel_Rank2[ichk] =  pref.getInt(prefix+SPIRIT_CHANGECNT_PREFIX+String.valueOf(ichk+2100) , 0);
            _spiritRebirthLevel_Rank2[ichk]=AdjustMax(_spiritRebirthLevel_Rank2[ichk]);

        }
        for(ichk = 0 ; ichk< _spiritRebirthLevel_Rank3.length ; ichk++)
        {
            _spiritRebirthLevel_Rank3[ichk] =  pref.getInt(prefix+SPIRIT_CHANGECNT_PREFIX+String.valueOf(ichk+2200) , 0);
            _spiritRebirthLevel_Rank3[ichk]=AdjustMax(_spiritRebirthLevel_Rank3[ichk]);

        }
        for(ichk = 0 ; ichk< _spiritRebirthLevel_Rank4.length ; ichk++)
        {
            _spiritRebirthLevel_Rank4[ichk] =  pref.getInt(prefix+SPIRIT_CHANGECNT_PREFIX+String.valueOf(ichk+2300) , 0);
            _spiritRebirthLevel_Rank4[ichk]=AdjustMax(_spiritRebirthLevel_Rank4[ichk]);

        }


        for(ichk = 0 ; ichk< _ghostRebirthLevel_Rank1.length ; ichk++)
        {
            _ghostRebirthLevel_Rank1[ichk] =  pref.getInt(prefix+GHOST_CHANGECNT_PREFIX+String.valueOf(ichk+3000) , (ichk==0)? 1:0);
            _ghostRebirthLevel_Rank1[ichk]=AdjustMax(_ghostRebirthLevel_Rank1[ichk]);
        }
        for(ichk = 0 ; ichk< _ghostRebirthLevel_Rank2.length ; ichk++)
        {
            _ghostRebirthLevel_Rank2[ichk] =  pref.getInt(prefix+GHOST_CHANGECNT_PREFIX+String.valueOf(ichk+3100) , 0);
            _ghostRebirthLevel_Rank2[ichk]=AdjustMax(_ghostRebirthLevel_Rank2[ichk]);

        }
        for(ichk = 0 ; ichk< _ghostRebirthLevel_Rank3.length ; ichk++)
        {
            _ghostRebirthLevel_Rank3[ichk] =  pref.getInt(prefix+GHOST_CHANGECNT_PREFIX+String.valueOf(ichk+3200) , 0);
            _ghostRebirthLevel_Rank3[ichk]=AdjustMax(_ghostRebirthLevel_Rank3[ichk]);

        }
        for(ichk = 0 ; ichk< _ghostRebirthLevel_Rank4.length ; ichk++)
        {
            _ghostRebirthLevel_Rank4[ichk] =  pref.getInt(prefix+GHOST_CHANGECNT_PREFIX+String.valueOf(ichk+3300) , 0);
            _ghostRebirthLevel_Rank4[ichk]=AdjustMax(_ghostRebirthLevel_Rank4[ichk]);

        }


        // Missing flags default to false, so a fresh save has no stage, target or rank-4 unlock
        // set.
        _isUnlockRank4 = pref.getBoolean(prefix + RANK4_PREFIX, false) ;
        for(ichk = 0 ; ichk < _unlockStages.length ; ichk++)
        {
            _unlockStages[ichk] = pref.getBoolean(prefix+UNLOCKSTAGE_PREFIX + String.valueOf(ichk),false);
        }
        for(ichk = 0 ; ichk <  _unlockTargets.length ; ichk++)
        {
            _unlockTargets[ichk] = pref.getBoolean(prefix+UNLOCKTAG_PREFIX + String.valueOf(ichk),false);
        }
        for(ichk = 0 ; ichk <  _lastgetchar.length ; ichk++)
        {
            // -1 marks an empty slot; character codes are never negative, so a missing key never
            // matches a real code in IsNew.
            _lastgetchar[ichk] = pref.getInt(prefix+LASTWATCH+ String.valueOf(ichk)  ,-1) ;
        }

        // Unlike grades, these levels are not clamped, so a stored value above MAX_MASTERY is kept
        // as is.
        _humanmastery = pref.getInt(prefix+HUMANMASTER_PREFIX,0) ;
        _beastmastery = pref.getInt(prefix+BEASTMASTER_PREFIX,0) ;
        _spiritmastery = pref.getInt(prefix+SPIRITMASTER_PREFIX,0);
        _ghostmastery = pref.getInt(prefix+GHOSTMASTER_PREFIX,0);
        _grandSpeed = pref.getInt(prefix+GRANDSPEED_PREFIX,0);
        // Arena mastery loads before bonus grade-up while SaveData writes them the other way
        // round; each uses its own key, so the order has no effect.
        _arenaMastery.LoadData(pref , prefix+ARENA_MASTERY_PREFIX , 0);
        _isUnlockLv1k =  pref.getBoolean(prefix + UNLOCK_LV1K , false);
        _isUnlockGrowtoStar =  pref.getBoolean(prefix + UNLOCK_GTS , false);
        _bonusgradeup.LoadData(pref , prefix+BONUS_GRADEUP_PREFIX ,0);

        for(ichk =0 ; ichk< _elementMastery.length ; ichk++)
        {
            // Creates a new CostNumber for each element before loading into it, replacing any
            // earlier object; this loop is where the array first gets its entries.
            _elementMastery[ichk] = new CostNumber(0,10);
            _elementMastery[ichk].LoadData(pref,prefix+ELEMENT_MASTERY_PREFIX+ String.valueOf(ichk), 0 );
        }
    }

    /**
     * Splits the code as race = kinds / 1000, rank = remainder / 100, index = kinds % 100; for
     * 1206 that is race 1, rank 2, index 6, which is _beastRebirthLevel_Rank3[6]. A character
     * still at grade 0 is first pushed onto the recent list, then its grade goes up by one and is
     * clamped to GRADE_MAX.
     */
    public void CharctorGradeUp(int kinds)
    {
        int race = (kinds/1000)  ;
        int rank = (kinds - race*1000) /100 ;
        int id = kinds % 100 ;
        // This check has to come before the increment below; afterwards the grade would already be
        // 1 and the character would never enter the recent list.
        if(GetCharGrade(kinds)==0)
        {
            AddNewList(kinds);
        }

        switch(race)
        {
            case 0:{IncreaseForHuman(rank , id); break; }
            case 1:{IncreaseForBeast(rank , id); break; }
            case 2:{IncreaseForSpirit(rank , id); break; }
            case 3:{IncreaseForGhost(rank , id); break; }
        }
    }
    /**
     * Decodes the code the same way as CharctorGradeUp. A race or rank outside 0..3 returns 0,
     * which callers treat as not owned, while an index beyond the rank's array size throws
     * instead.
     */
    public int GetCharGrade(int kinds)
    {
        int race = (kinds/1000)  ;
        int rank = (kinds - race*1000) /100 ;
        int id = kinds % 100 ;

        switch(race)
        {
            case 0:
            {

                switch(rank)
                {
                    case 0:return _humanRebirthLevel_Rank1[id];
                    case 1:return _humanRebirthLevel_Rank2[id];
                    case 2:return _humanRebirthLevel_Rank3[id];
                    case 3:return _humanRebirthLevel_Rank4[id];
                }
                break;
            }
            case 1:
            {

                switch(rank)
                {
                    case 0:return _beastRebirthLevel_Rank1[id];
                    case 1:return _beastRebirthLevel_Rank2[id];
                    case 2:return _beastRebirthLevel_Rank3[id];
                    case 3:return _beastRebirthLevel_Rank4[id];
                }
                break;
            }
            case 2:
            {

                switch(rank)
                {
                    case 0:return _spiritRebirthLevel_Rank1[id];
                    case 1:return _spiritRebirthLevel_Rank2[id];
                    case 2:return _spiritRebirthLevel_Rank3[id];
                    case 3:return _spiritRebirthLevel_Rank4[id];
                }
                break;
            }
            case 3:
            {
                switch(rank)
                {
                    case 0:return _ghostRebirthLevel_Rank1[id];
                    case 1:return _ghostRebirthLevel_Rank2[id];
                    case 2:return _ghostRebirthLevel_Rank3[id];
                    case 3:return _ghostRebirthLevel_Rank4[id];
                }
                break;
            }
        }
        return 0 ;
    }


    /**
     * Increments, then clamps, so a grade of 99 stays at 99; a rank outside 0..3 changes nothing.
     * The beast, spirit and ghost methods below follow the same pattern.
     */
    private void IncreaseForHuman(int rank , int id)
    {
        switch(rank)
        {
            case 0:
                _humanRebirthLevel_Rank1[id]++;
                _humanRebirthLevel_Rank1[id]=AdjustMax(_humanRebirthLevel_Rank1[id]);
                break;
            case 1:
                _humanRebirthLevel_Rank2[id]++;
                _humanRebirthLevel_Rank2[id]=AdjustMax(_humanRebirthLevel_Rank2[id]);
                break;
            case 2:
                _humanRebirthLevel_Rank3[id]++;
                _humanRebirthLevel_Rank3[id]=AdjustMax(_humanRebirthLevel_Rank3[id]);
                break;
            case 3:
                _humanRebirthLevel_Rank4[id]++;
                _humanRebirthLevel_Rank4[id]=AdjustMax(_humanRebirthLevel_Rank4[id]);
                break;
        }

    }

    /**
     * Reached for codes 1000 to 1399 through CharctorGradeUp.
     */
    private void IncreaseForBeast(int rank , int id)
    {
        switch(rank)
        {
            case 0:
                _beastRebirthLevel_Rank1[id]++;
                _beastRebirthLevel_Rank1[id]=AdjustMax(_beastRebirthLevel_Rank1[id]);
                break;
            case 1:
                _beastRebirthLevel_Rank2[id]++;
                _beastRebirthLevel_Rank2[id]=AdjustMax(_beastRebirthLevel_Rank2[id]);
                break;
            case 2:
                _beastRebirthLevel_Rank3[id]++;
                _beastRebirthLevel_Rank3[id]=AdjustMax(_beastRebirthLevel_Rank3[id]);
                break;
            case 3:
                _beastRebirthLevel_Rank4[id]++;
                _beastRebirthLevel_Rank4[id]=AdjustMax(_beastRebirthLevel_Rank4[id]);
                break;
        }
    }

    /**
     * Reached for codes 2000 to 2399 through CharctorGradeUp.
     */
    private void IncreaseForSpirit(int rank , int id)
    {
        switch(rank)
        {
            case 0:
                _spiritRebirthLevel_Rank1[id]++;
                _spiritRebirthLevel_Rank1[id]=AdjustMax(_spiritRebirthLevel_Rank1[id]);
                break;
            case 1:
                _spiritRebirthLevel_Rank2[id]++;
                _spiritRebirthLevel_Rank2[id]=AdjustMax(_spiritRebirthLevel_Rank2[id]);
                break;
            case 2:
                _spiritRebirthLevel_Rank3[id]++;
                _spiritRebirthLevel_Rank3[id]=AdjustMax(_spiritRebirthLevel_Rank3[id]);
                break;
            case 3:
                _spiritRebirthLevel_Rank4[id]++;
                _spiritRebirthLevel_Rank4[id]=AdjustMax(_spiritRebirthLevel_Rank4[id]);
                break;
        }
    }

    /**
     * Reached for codes 3000 to 3399 through CharctorGradeUp.
     */
    private void IncreaseForGhost(int rank , int id)
    {
        switch(rank)
        {
            case 0:
                _ghostRebirthLevel_Rank1[id]++;
                _ghostRebirthLevel_Rank1[id]=AdjustMax(_ghostRebirthLevel_Rank1[id]);
                break;
            case 1:
                _ghostRebirthLevel_Rank2[id]++;
                _ghostRebirthLevel_Rank2[id]=AdjustMax(_ghostRebirthLevel_Rank2[id]);
                break;
            case 2:
                _ghostRebirthLevel_Rank3[id]++;
                _ghostRebirthLevel_Rank3[id]=AdjustMax(_ghostRebirthLevel_Rank3[id]);
                break;
            case 3:
                _ghostRebirthLevel_Rank4[id]++;
                _ghostRebirthLevel_Rank4[id]=AdjustMax(_ghostRebirthLevel_Rank4[id]);
                break;
        }
    }

    /**
     * Returns owned codes (grade above 0) as race*1000 + rank*100 + index. Races come in the order
     * human, beast, spirit, ghost, with ranks ascending within each race. Only codes that
     * RebirthableCharctors.IsSortTarget accepts for sortval are kept, and this object is passed
     * along to that check.
     */
    public List<Integer>  GetAllCharList(int sortval)
    {

        int ichk = 0 ;
        List<Integer> rtn = new ArrayList<Integer>() ;
        for(ichk = 0 ; ichk< _humanRebirthLevel_Rank1.length ; ichk++)
        {
            if(0  <  _humanRebirthLevel_Rank1[ichk]  )
            {
                if(RebirthableCharctors.IsSortTarget(sortval,ichk, this))
                {
                    // Human rank-1 codes are the bare index, 0 to 10.
                    rtn.add(ichk);
                }
            }
        }
        for(ichk = 0 ; ichk< _humanRebirthLevel_Rank2.length ; ichk++)
        {
            if(0 < _humanRebirthLevel_Rank2[ichk])
            {
                if(RebirthableCharctors.IsSortTarget(sortval,ichk+100, this))
                {
                    rtn.add((ichk+100));
                }
            }
        }
        for(ichk = 0 ; ichk< _humanRebirthLevel_Rank3.length ; ichk++)
        {
            if( 0 <  _humanRebirthLevel_Rank3[ichk] )
            {
                if(RebirthableCharctors.IsSortTarget(sortval,ichk+200, this))
                {
                    rtn.add((ichk+200));
                }
            }
        }
        for(ichk = 0 ; ichk< _humanRebirthLevel_Rank4.length ; ichk++)
        {
            if( 0 <  _humanRebirthLevel_Rank4[ichk]  )
            {
                if(RebirthableCharctors.IsSortTarget(sortval,ichk+300, this))
                {
                    rtn.add((ichk+300));
                }
            }
        }

        for(ichk = 0 ; ichk< _beastRebirthLevel_Rank1.length ; ichk++)
        {
            if( 0 <  _beastRebirthLevel_Rank1[ichk] )
            {
                if(RebirthableCharctors.IsSortTarget(sortval,ichk+1000, this))
                {
                    rtn.add((ichk+1000));
                }
            }
        }
        for(ichk = 0 ; ichk< _beastRebirthLevel_Rank2.length ; ichk++)
        {
            if( 0 <  _beastRebirthLevel_Rank2[ichk] )
            {
                if(RebirthableCharctors.IsSortTarget(sortval,ichk+1100, this))
                {
                    rtn.add(ichk+1100);
                }
            }
        }
        for(ichk = 0 ; ichk< _beastRebirthLevel_Rank3.length ; ichk++)
        {
            if( 0 <  _beastRebirthLevel_Rank3[ichk] )
            {
                if(RebirthableCharctors.IsSortTarget(sortval,ichk+1200, this))
                {
                    rtn.add(ichk+1200);
                }
            }
        }
        for(ichk = 0 ; ichk< _beastRebirthLevel_Rank4.length ; ichk++)
        {
            if( 0 <  _beastRebirthLevel_Rank4[ichk] )
            {
                if(RebirthableCharctors.IsSortTarget(sortval,ichk+1300, this))
                {
                    rtn.add(ichk+1300);
                }
            }
        }

        for(ichk = 0 ; ichk< _spiritRebirthLevel_Rank1.length ; ichk++)
        {
            if( 0 <  _spiritRebirthLevel_Rank1[ichk] )
            {
                if(RebirthableCharctors.IsSortTarget(sortval,ichk+2000, this))
                {
                    rtn.add(ichk+2000);
                }
            }
        }
        for(ichk = 0 ; ichk< _spiritRebirthLevel_Rank2.length ; ichk++)
        {
            if( 0 <  _spiritRebirthLevel_Rank2[ichk] )
            {
                if(RebirthableCharctors.IsSortTarget(sortval,ichk+2100, this))
                {
                    rtn.add(ichk+2100);
                }
            }
        }
        for(ichk = 0 ; ichk< _spiritRebirthLevel_Rank3.length ; ichk++)
        {
            if( 0 <  _spiritRebirthLevel_Rank3[ichk] )
            {
                if(RebirthableCharctors.IsSortTarget(sortval,ichk+2200, this))
                {
                    rtn.add(ichk+2200);
                }
            }
        }
        for(ichk = 0 ; ichk< _spiritRebirthLevel_Rank4.length ; ichk++)
        {
            if( 0 <  _spiritRebirthLevel_Rank4[ichk] )
            {
                if(RebirthableCharctors.IsSortTarget(sortval,ichk+2300, this))
                {
                    rtn.add(ichk+2300);
                }
            }
        }

        for(ichk = 0 ; ichk< _ghostRebirthLevel_Rank1.length ; ichk++)
        {
            if( 0 <  _ghostRebirthLevel_Rank1[ichk] )
            {
                if(RebirthableCharctors.IsSortTarget(sortval,ichk+3000, this))
                {
                    rtn.add(ichk+3000);
                }
            }
        }
        for(ichk = 0 ; ichk< _ghostRebirthLevel_Rank2.length ; ichk++)
        {
            if( 0 <  _ghostRebirthLevel_Rank2[ichk] )
            {
                if(RebirthableCharctors.IsSortTarget(sortval,ichk+3100, this))
                {
                    rtn.add(ichk+3100);
                }
            }
        }
        for(ichk = 0 ; ichk< _ghostRebirthLevel_Rank3.length ; ichk++)
        {
            if( 0 <  _ghostRebirthLevel_Rank3[ichk] )
            {
                if(RebirthableCharctors.IsSortTarget(sortval,ichk+3200, this))
                {
                    rtn.add(ichk+3200);
                }
            }
        }
        for(ichk = 0 ; ichk< _ghostRebirthLevel_Rank4.length ; ichk++)
        {
            if( 0 <  _ghostRebirthLevel_Rank4 [ichk] )
            {
                if(RebirthableCharctors.IsSortTarget(sortval,ichk+3300, this))
                {
                    rtn.add(ichk+3300);
                }
            }
        }


        return rtn ;
    }


    /**
     * Collects owned characters whose grade is still below GRADE_MAX, putting ranks 2 to 4 of
     * every race first. Rank-1 characters are appended afterwards unless isArenaChest is true and
     * at least one higher-rank character was found; with isArenaChest false they are always
     * included.
     */
    public List<Integer>  UnlockCharList(boolean isArenaChest)
    {
        int ichk = 0 ;
        List<Integer> rtn = new ArrayList<Integer>() ;
        for(ichk = 0 ; ichk< _humanRebirthLevel_Rank2.length ; ichk++)
        {
            if( 0 <  _humanRebirthLevel_Rank2[ichk]&& IsMaxGrade(_humanRebirthLevel_Rank2[ichk])==false )
            {
                rtn.add(ichk+100);
            }
        }
        for(ichk = 0 ; ichk< _humanRebirthLevel_Rank3.length ; ichk++)
        {
            if( 0 <  _humanRebirthLevel_Rank3[ichk]&& IsMaxGrade(_humanRebirthLevel_Rank3[ichk])==false)
            {
                rtn.add(ichk+200);
            }
        }
        for(ichk = 0 ; ichk< _humanRebirthLevel_Rank4.length ; ichk++)
        {
            if( 0 <  _humanRebirthLevel_Rank4[ichk]&& IsMaxGrade(_humanRebirthLevel_Rank4[ichk])==false )
            {
                rtn.add(ichk+300);
            }
        }


        for(ichk = 0 ; ichk< _beastRebirthLevel_Rank2.length ; ichk++)
        {
            if( 0 <  _beastRebirthLevel_Rank2[ichk] && IsMaxGrade(_beastRebirthLevel_Rank2[ichk])==false )
            {
                rtn.add(ichk+1100);
            }
        }
        for(ichk = 0 ; ichk< _beastRebirthLevel_Rank3.length ; ichk++)
        {
            if( 0 <  _beastRebirthLevel_Rank3[ichk]&& IsMaxGrade(_beastRebirthLevel_Rank3[ichk])==false )
            {
                rtn.add(ichk+1200);
            }
        }
        for(ichk = 0 ; ichk< _beastRebirthLevel_Rank4.length ; ichk++)
        {
            if( 0 <  _beastRebirthLevel_Rank4[ichk]&& IsMaxGrade(_beastRebirthLevel_Rank4[ichk])==false )
            {
                rtn.add(ichk+1300);
            }
        }

        for(ichk = 0 ; ichk< _spiritRebirthLevel_Rank2.length ; ichk++)
        {
            if( 0 <  _spiritRebirthLevel_Rank2[ichk]&& IsMaxGrade(_spiritRebirthLevel_Rank2[ichk])==false )
            {
                rtn.add(ichk+2100);
            }
        }
        for(ichk = 0 ; ichk< _spiritRebirthLevel_Rank3.length ; ichk++)
        {
            if( 0 <  _spiritRebirthLevel_Rank3[ichk]&& IsMaxGrade(_spiritRebirthLevel_Rank3[ichk])==false )
            {
                rtn.add(ichk+2200);
            }
        }
        for(ichk = 0 ; ichk< _spiritRebirthLevel_Rank4.length ; ichk++)
        {
            if( 0 <  _spiritRebirthLevel_Rank4[ichk]&& IsMaxGrade(_spiritRebirthLevel_Rank4[ichk])==false )
            {
                rtn.add(ichk+2300);
            }
        }

        for(ichk = 0 ; ichk< _ghostRebirthLevel_Rank2.length ; ichk++)
        {
            if( 0 <  _ghostRebirthLevel_Rank2[ichk]&& IsMaxGrade(_ghostRebirthLevel_Rank2[ichk])==false )
            {
                rtn.add(ichk+3100);
            }
        }
        for(ichk = 0 ; ichk< _ghostRebirthLevel_Rank3.length ; ichk++)
        {
            if( 0 <  _ghostRebirthLevel_Rank3[ichk]&& IsMaxGrade(_ghostRebirthLevel_Rank3[ichk])==false )
            {
                rtn.add(ichk+3200);
            }
        }
        for(ichk = 0 ; ichk< _ghostRebirthLevel_Rank4.length ; ichk++)
        {
            if( 0 <  _ghostRebirthLevel_Rank4[ichk]&& IsMaxGrade(_ghostRebirthLevel_Rank4[ichk])==false )
            {
                rtn.add(ichk+3300);
            }
        }

        // Reads as: add rank 1 when the list is still empty or when isArenaChest is false. Rank 1
        // is appended in spirit, ghost, human, beast order, unlike the race order used above.
        if(rtn.size() <=0 ? true : !isArenaChest)
        {
            for(ichk = 0 ; ichk< _spiritRebirthLevel_Rank1.length ; ichk++)
            {
                if( 0 <  _spiritRebirthLevel_Rank1[ichk] && IsMaxGrade(_spiritRebirthLevel_Rank1[ichk])==false )
                {
                    rtn.add(ichk+2000);
                }
            }

            for(ichk = 0 ; ichk< _ghostRebirthLevel_Rank1.length ; ichk++)
            {
                if( 0 <  _ghostRebirthLevel_Rank1[ichk] && IsMaxGrade(_ghostRebirthLevel_Rank1[ichk])==false)
                {
                    rtn.add(ichk+3000);
                }
            }

            for(ichk = 0 ; ichk< _humanRebirthLevel_Rank1.length ; ichk++)
            {
                if( 0 <  _humanRebirthLevel_Rank1[ichk]&& IsMaxGrade(_humanRebirthLevel_Rank1[ichk])==false )
                {
                    rtn.add(ichk);
                }
            }

            for(ichk = 0 ; ichk< _beastRebirthLevel_Rank1.length ; ichk++)
            {
                if( 0 <  _beastRebirthLevel_Rank1[ichk] && IsMaxGrade(_beastRebirthLevel_Rank1[ichk])==false )
                {
                    rtn.add(ichk+1000);
                }
            }

        }


        return rtn ;
    }

    /**
     * Starts from the same pool as UnlockCharList(false) and appends 5000 four times and 5001
     * twice; these codes decode to race 5, for which GetCharGrade returns 0.
     */
    public List<Integer>  ShopList()
    {
        List<Integer> rtn =new ArrayList<>() ;
        rtn =UnlockCharList(false) ;
        rtn.add(5000);
        rtn.add(5000);
        rtn.add(5000);
        rtn.add(5000);
        rtn.add(5001);
        rtn.add(5001);

        return rtn ;
    }

    /**
     * Returns the codes from this fixed pool whose grade is still 0 or less, in the pool's order.
     * An empty result means the whole pool is owned, which is what IsArenaCharFullComp checks.
     * Each code decodes like any other; for example, 3205 is ghost rank 3 index 5.
     */
    public List<Integer>  ArenaChestNewChars()
    {
        final int[] checkLists = new int[]{4,6,7,8,9,1004,1006,1007,1008,1009
                                            ,2001 ,2006,2007 ,2008,2009 ,3005 ,3006 , 3007 ,3008 , 3009
                                            , 107  ,103 ,1106 ,1108,2107 ,2109
                                            ,3107 ,3109 ,3204 ,3205
                                            ,1206 ,202 , 2202 } ;

        List<Integer> rtn = new ArrayList<Integer> ();
        for(int ichk  = 0 ;ichk < checkLists.length; ichk++)
        {
            if(GetCharGrade(checkLists[ichk])<=0)
            {
                rtn.add(checkLists[ichk]);
            }

        }

        return rtn ;
    }

    /**
     * Works like ArenaChestNewChars over a different fixed pool; for example, 1302 is beast rank 4
     * index 2.
     */
    public List<Integer>  PrestageChestNewChars()
    {
        final int[] checkLists = new int[]{110,111,114,1110,1111,1114,2110,2111,2114,3110,3111,3114
                                                ,3207 ,2207,1204 , 205 ,1302 ,3302 , 2302 } ;

        List<Integer> rtn = new ArrayList<Integer> ();
        for(int ichk  = 0 ;ichk < checkLists.length; ichk++)
        {
            if(GetCharGrade(checkLists[ichk])<=0)
            {
                rtn.add(checkLists[ichk]);
            }

        }

        return rtn ;
    }


    /**
     * Builds the whole list just to test it for emptiness, at the cost of one GetCharGrade call
     * per pool entry.
     */
    public boolean IsPrestageFullComp()
    {
        return PrestageChestNewChars().size() <= 0;
    }
    public boolean IsArenaCharFullComp()
    {
        return ArenaChestNewChars().size() <= 0;
    }
    /**
     * (int)(random * 1000) is 0 to 999, and 1000 is a multiple of 8, so rand is 1 or 5 for 250 of
     * the 1000 values, a quarter of calls. In that case an unowned character from the arena pool
     * is picked. If none remain, or in the other three quarters, the pick comes from
     * UnlockCharList(false). The index is subrand modulo the list size, so subrand 737 over 5
     * entries gives index 2.
     */
    public int GetArenaChest()
    {
        int rand  = (int)(Math.random() * 1000 ) %8 ;

        if(rand == 5 || rand == 1)
        {
            int subrand = (int)(Math.random() * 1000);
            List<Integer> newlist = ArenaChestNewChars() ;
            if(newlist.size() > 0)
            {
                return  newlist.get(subrand %  newlist.size()) ;
            }
        }


        int subrand = (int)(Math.random() * 1000);
        List<Integer> newlist = UnlockCharList(false) ;
        return  newlist.get(subrand %  newlist.size()) ;

    }
    /**
     * Has the same quarter chance as GetArenaChest but uses the prestage pool. The fallback uses
     * UnlockCharList(true), so rank-1 characters appear only when no higher-rank candidate exists,
     * and -1 is returned when even that list is empty.
     */
    public int GetPrestageChest()
    {
        int rand  = (int)(Math.random() * 1000 ) %8 ;

        if(rand == 5 || rand == 1)
        {
            int subrand = (int)(Math.random() * 1000);
            List<Integer> newlist = PrestageChestNewChars() ;
            if(newlist.size() > 0)
            {
                return  newlist.get(subrand %  newlist.size()) ;
            }
        }


        int subrand = (int)(Math.random() * 1000);
        List<Integer> newlist = UnlockCharList(true) ;

        return  newlist.size() <= 0?  -1:newlist.get(subrand %  newlist.size()) ;

    }

    /**
     * allcnt ends at 244, the sum of all sixteen array lengths. Integer truncation means the
     * explicit equality check is what yields 100: 243 owned gives 99.59, which truncates to 99,
     * and 122 owned gives 50.
     */
    public int CharCompleteRatio()
    {
        int allcnt = 0 ;
        int getcnt = 0 ;
        int ichk = 0 ;
        for(ichk = 0 ; ichk< _humanRebirthLevel_Rank1.length ; ichk++)
        {
            allcnt++;
            if( 0 <  _humanRebirthLevel_Rank1[ichk]  )
            {
                getcnt++ ;
            }
        }
        for(ichk = 0 ; ichk< _humanRebirthLevel_Rank2.length ; ichk++)
        {
            allcnt++;
            if( 0 <  _humanRebirthLevel_Rank2[ichk]  )
            {
                getcnt++ ;
            }
        }
        for(ichk = 0 ; ichk< _humanRebirthLevel_Rank3.length ; ichk++)
        {
            allcnt++;
            if( 0 <  _humanRebirthLevel_Rank3[ichk]  )
            {
                getcnt++ ;
            }
        }
        for(ichk = 0 ; ichk< _humanRebirthLevel_Rank4.length ; ichk++)
        {
            allcnt++;
            if( 0 <  _humanRebirthLevel_Rank4[ichk]  )
            {
                getcnt++ ;
            }
        }

        for(ichk = 0 ; ichk< _beastRebirthLevel_Rank1.length ; ichk++)
        {
            allcnt++;
            if( 0 <  _beastRebirthLevel_Rank1[ichk]  )
            {
                getcnt++ ;
            }
        }
        for(ichk = 0 ; ichk< _beastRebirthLevel_Rank2.length ; ichk++)
        {
            allcnt++;
            if( 0 <  _beastRebirthLevel_Rank2[ichk]  )
            {
                getcnt++ ;
            }
        }
        for(ichk = 0 ; ichk< _beastRebirthLevel_Rank3.length ; ichk++)
        {
            allcnt++;
            if( 0 <  _beastRebirthLevel_Rank3[ichk]  )
            {
                getcnt++ ;
            }
        }
        for(ichk = 0 ; ichk< _beastRebirthLevel_Rank4.length ; ichk++)
        {
            allcnt++;
            if( 0 <  _beastRebirthLevel_Rank4[ichk]  )
            {
                getcnt++ ;
            }
        }

        for(ichk = 0 ; ichk< _spiritRebirthLevel_Rank1.length ; ichk++)
        {
            allcnt++;
            if( 0 <  _spiritRebirthLevel_Rank1[ichk]  )
            {
                getcnt++ ;
            }
        }
        for(ichk = 0 ; ichk< _spiritRebirthLevel_Rank2.length ; ichk++)
        {
            allcnt++;
            if( 0 <  _spiritRebirthLevel_Rank2[ichk]  )
            {
                getcnt++ ;
            }
        }
        for(ichk = 0 ; ichk< _spiritRebirthLevel_Rank3.length ; ichk++)
        {
            allcnt++;
            if( 0 <  _spiritRebirthLevel_Rank3[ichk]  )
            {
                getcnt++ ;
            }
        }
        for(ichk = 0 ; ichk< _spiritRebirthLevel_Rank4.length ; ichk++)
        {
            allcnt++;
            if( 0 <  _spiritRebirthLevel_Rank4[ichk]  )
            {
                getcnt++ ;
            }
        }


        for(ichk = 0 ; ichk< _ghostRebirthLevel_Rank1.length ; ichk++)
        {
            allcnt++;
            if( 0 <  _ghostRebirthLevel_Rank1[ichk]  )
            {
                getcnt++ ;
            }
        }
        for(ichk = 0 ; ichk< _ghostRebirthLevel_Rank2.length ; ichk++)
        {
            allcnt++;
            if( 0 <  _ghostRebirthLevel_Rank2[ichk]  )
            {
                getcnt++ ;
            }
        }
        for(ichk = 0 ; ichk< _ghostRebirthLevel_Rank3.length ; ichk++)
        {
            allcnt++;
            if( 0 <  _ghostRebirthLevel_Rank3[ichk]  )
            {
                getcnt++ ;
            }
        }
        for(ichk = 0 ; ichk< _ghostRebirthLevel_Rank4.length ; ichk++)
        {
            allcnt++;
            if( 0 <  _ghostRebirthLevel_Rank4 [ichk] )
            {
                getcnt++ ;

            }
        }

        return getcnt == allcnt? 100 : (int)(((double)getcnt/(double)allcnt)*100.0);
    }

    /**
     * stageid indexes _killRareEnemy, so it must be below MAX_TARGET. The counter stops at
     * MAX_KILLCOUNT: 8 becomes 9, and later calls keep it at 9.
     */
    public void AddGrandKillCnt(int stageid)
    {
        _killRareEnemy[stageid]++;
        if(MAX_KILLCOUNT <= _killRareEnemy[stageid])
        {
            _killRareEnemy[stageid] = MAX_KILLCOUNT ;
        }
    }

    /**
     * Replaces the array object rather than clearing it, so any outside reference to the old array
     * keeps its old contents.
     */
    public void ResetGetList()
    {
        _lastgetchar = new int[]{-1,-1,-1 } ;
    }

    /**
     * Pushes id in at index 0 and drops the oldest entry, so [a, b, c] becomes [id, a, b]. There
     * is no duplicate check; CharctorGradeUp calls it only for a character still at grade 0.
     */
    public void AddNewList(int id)
    {

        int ichk = 0 ;
        // shift from the end so older entries are kept
        for(ichk = _lastgetchar.length - 1 ; ichk > 0 ; ichk--)
        {
            _lastgetchar[ichk] = _lastgetchar[ichk-1] ;
        }
        _lastgetchar[0] = id ;
    }
    /**
     * True when the code is among the three most recent acquisitions; empty slots hold -1 after
     * LoadData or ResetGetList, so they match no character code.
     */
    public boolean IsNew(int chatid)
    {
        int ichk =0 ;
        for(ichk = 0 ; ichk < _lastgetchar.length ; ichk++)
        {
            if(_lastgetchar[ichk] == chatid)
            {
              return true ;
            }
        }
        return false ;
    }



}
