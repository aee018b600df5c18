/*
 * Builds randomized enemy entries for numbered stages and answers two lookups on the same stage
 * numbering. GetNormalStage splits a stage number into level (hundreds), phase (tens within the
 * hundred) and section (units). It then either builds a boss through CreateStage_Boss or passes
 * one 0..99 random draw to one of ten per-phase builders, each of which picks one of five fixed
 * entries. Every builder multiplies its seven base values by GetLevelUpratio and constructs a new
 * SingleCharctorData with five SingleSkillData slots, so results grow with level and, outside
 * bosses, with section. GetUnlockIDs returns, for stages 10 through 100, the same first
 * constructor argument that stage's boss uses. GetCharNos derives a value from 1 to 3 from the
 * phase.
 */
package Stage;

import Data.SingleCharctorData;
import Data.SingleSkillData;

/**
 * This class has only static methods and no fields, so it keeps nothing between calls apart from
 * the draws it takes from Math.random. Each builder call allocates new arrays for its result.
 */
public class StageMondayData {

    /**
     * Returns one generated entry for stageNo; index matters only on a stage whose last digit is
     * 0. Example: 235 gives level 2, stage 35, section 5 and phase 3, so CreateStage_4th builds
     * with a ratio of about 2.8. Stage 250 with index 0 builds the phase 5 boss at level 2, and
     * 250 with index 1 goes to CreateStage_6th with section 0.
     */
    public static SingleCharctorData GetNormalStage(int stageNo, int index) {
        // Math.random lies in [0,1) and the cast truncates, so this is 0..99. Builders take it
        // modulo 5, and each residue is hit by exactly 20 of the 100 values, so the five entries
        // of a table are equally likely. The boss path does not use it.
        int nRndNum = (int) (Math.random() * 100);

        SingleCharctorData data = null;
        // Hundreds digit. Each level adds 0.65 to the stat ratio: stage 99 is level 0 and stage
        // 100 is level 1.
        int nLevel = stageNo / 100;
        // Position within the current hundred, 0..99 for non-negative input. Java's remainder
        // keeps the sign of the dividend, so a negative stageNo gives a negative value here and a
        // zero or negative phase below.
        int nStage = stageNo % 100;
        // Units digit, worth 0.1 each in the ratio; stage 235 gives 5. It comes from stageNo
        // directly, but for non-negative input it equals nStage % 10.
        int nSection = stageNo % 10;
        // Tens digit within the hundred, 0..9 for non-negative input, and the only key the builder
        // switches use. Stage 235 gives 3.
        int nPhase = nStage / 10;

        // Stages whose last digit is 0 (x00, x10 ... x90) are boss candidates. A boss is built
        // only when index is 0. Any other index makes such a stage build an ordinary enemy
        // exactly as the else branch would, with section 0 in the ratio.
        if (nStage % 10 == 0)
            if (index == 0)
                data = CreateStage_Boss(nPhase, nLevel);
            else
                switch (nPhase) {
                    // Builder names run one ahead of the phase: phase 1 uses CreateStage_2nd,
                    // phase 2 uses CreateStage_3rd, and so on up to phase 9 with CreateStage_10th.
                    case 1:
                        data = CreateStage_2nd(nRndNum, nLevel, nSection);
                        break;

                    case 2:
                        data = CreateStage_3rd(nRndNum, nLevel, nSection);
                        break;

                    case 3:
                        data = CreateStage_4th(nRndNum, nLevel, nSection);
                        break;

                    case 4:
                        data = CreateStage_5th(nRndNum, nLevel, nSection);
                        break;

                    case 5:
                        data = CreateStage_6th(nRndNum, nLevel, nSection);
                        break;

                    case 6:
                        data = CreateStage_7th(nRndNum, nLevel, nSection);
                        break;

                    case 7:
                        data = CreateStage_8th(nRndNum, nLevel, nSection);
                        break;

                    case 8:
                        data = CreateStage_9th(nRndNum, nLevel, nSection);
                        break;

                    case 9:
                        data = CreateStage_10th(nRndNum, nLevel, nSection);
                        break;

                    // Reached for phase 0, which on this path means stage x00 with a non-zero
                    // index, and for negative phases.
                    default:
                        data = CreateStage_1St(nRndNum, nLevel, nSection);
                        break;
                }
        else
            switch (nPhase) {
                // This switch holds the same phase-to-builder mapping as the one above. A change
                // to one has to be made in the other, or a last-digit-0 stage built with a
                // non-zero index would draw from a different table than the other stages of its
                // phase.
                case 1:
                    data = CreateStage_2nd(nRndNum, nLevel, nSection);
                    break;

                case 2:
                    data = CreateStage_3rd(nRndNum, nLevel, nSection);
                    break;

                case 3:
                    data = CreateStage_4th(nRndNum, nLevel, nSection);
                    break;

                case 4:
                    data = CreateStage_5th(nRndNum, nLevel, nSection);
                    break;

                case 5:
                    data = CreateStage_6th(nRndNum, nLevel, nSection);
                    break;

                case 6:
                    data = CreateStage_7th(nRndNum, nLevel, nSection);
                    break;

                case 7:
                    data = CreateStage_8th(nRndNum, nLevel, nSection);
                    break;

                case 8:
                    data = CreateStage_9th(nRndNum, nLevel, nSection);
                    break;

                case 9:
                    data = CreateStage_10th(nRndNum, nLevel, nSection);
                    break;

                // Here phase 0 means stages x01 to x09, because x00 always takes the boss-digit
                // branch. Negative phases from negative stage numbers also land here.
                default:
                    data = CreateStage_1St(nRndNum, nLevel, nSection);
                    break;
            }

        // Never null. Both switches here have a default, and so does the switch in
        // CreateStage_Boss and in every builder, so every path assigns a newly constructed object.
        return data;
    }

    /**
     * Matches the complete stage number with no modulo, so only 10, 20, ..., 100 are recognised,
     * and 110 or 250 return -1. Each returned value equals the first constructor argument of the
     * boss CreateStage_Boss builds for that stage: stage 10 is phase 1 and reaches the boss
     * default branch (3002), stage 50 is phase 5 (3104), and stage 100 is phase 0 (3300).
     */
    public static int GetUnlockIDs(int nStageNo) {
        // Returned for every stage number not listed, including 0, negative numbers and any stage
        // above 100.
        int nUnlockID = -1;

        switch (nStageNo) {
            // Equals the first argument of the CreateStage_Boss default branch, which is the
            // branch phase 1 reaches.
            case 10:
                nUnlockID = 3002;
                break;

            // Equals the first argument of boss case 2, the boss of stage 20.
            case 20:
                nUnlockID = 3;
                break;

            case 30:
                nUnlockID = 3100;
                break;

            // Equals the first argument of boss case 4, the boss of stage 40.
            case 40:
                nUnlockID = 1102;
                break;

            case 50:
                nUnlockID = 3104;
                break;

            case 60:
                nUnlockID = 3106;
                break;

            case 70:
                nUnlockID = 3200;
                break;

            case 80:
                nUnlockID = 1202;
                break;

            case 90:
                nUnlockID = 3202;
                break;

            // Stage 100 has nStage 0 and phase 0, so its boss is case 0 of CreateStage_Boss, whose
            // first argument is this value.
            case 100:
                nUnlockID = 3300;
                break;
        }

        return nUnlockID;
    }


    /**
     * Returns 1 to 3, chosen by the phase within the hundred, using a Math.random draw of its own
     * that is independent of GetNormalStage's. Stages 30 and 60 of any hundred always give 1.
     * Phases 0 and 1 give 1, phases 2 and 3 give 1 or 2, phase 4 gives 2, phase 5 gives 1 to 3,
     * and higher phases give 3. Example: 245 is phase 4, so the result is 2.
     */
    public static int GetCharNos(int nStageNo) {
        // Starting value, returned as is for phases 0 and 1 and by the early return.
        int nCharNo = 1;
        // Reducing to the hundred makes 130 and 230 behave exactly like 30.
        int nStage = nStageNo % 100;
        int nPhase = nStage / 10;

        // Checked before the switch, so it overrides it. Otherwise 30 would be phase 3 and give 1
        // or 2, and 60 would be phase 6 and give 3. A negative stage such as -30 does not match.
        if (nStage == 30 || nStage == 60)
            return nCharNo;
        switch (nPhase) {
            case 1:
            case 0:
                break;

            case 2:
                // Of the draws 0..99, exactly 50 are even, so 1 and 2 each come out half the time.
                nCharNo = (int) (Math.random() * 100) % 2 + 1;
                break;

            case 3:
                nCharNo = (int) (Math.random() * 100) % 2 + 1;
                break;

            case 4:
                nCharNo = 2;
                break;

            case 5:
                // Taken modulo 3, the draws 0..99 give 0 for 34 values and 1 or 2 for 33 values
                // each. The result is therefore 1 with probability 0.34 and 2 or 3 with 0.33 each.
                nCharNo = (int) (Math.random() * 100) % 3 + 1;
                break;

            case 6:
                nCharNo = 3;
                break;

            case 7:
                nCharNo = 3;
                break;

            case 8:
                nCharNo = 3;
                break;

            // Reached by phase 9 and by the negative phases that negative stage numbers produce.
            default:
                nCharNo = 3;
                break;
        }

        return nCharNo;
    }

    /**
     * Multiplier for every base value: 1, plus 0.65 per level, plus 0.1 per section. Level 0
     * section 0 gives 1.0, level 0 section 5 gives 1.5, and level 2 section 5 gives about 2.8.
     * Because section is the units digit, its share climbs to 0.9 across x1 to x9 and returns to 0
     * at each multiple of ten: stage 109 gives about 2.55, while 110 gives 1.65.
     */
    private static double GetLevelUpratio(int level, int section) {
        // Callers multiply by this double and cast the product to int, which truncates toward
        // zero: 15 × 1.5 = 22.5 becomes 22. A product above the int range is clamped to
        // Integer.MAX_VALUE by the cast rather than wrapping.
        return 1 + level * 0.65 + section * 0.1;
    }

    /**
     * Builds the boss for a last-digit-0 stage whose index is 0. Section is fixed at 0, so a boss
     * scales only with level: stage 250 uses 1 + 2 × 0.65, about 2.3. The switch is on phase, and
     * case 0 serves stage x00.
     */
    private static SingleCharctorData CreateStage_Boss(int nPhase, int level) {
        // At level 0 this is exactly 1, so stage 10 through stage 90 bosses use their base values
        // unchanged.
        double Lvupratio = GetLevelUpratio(level, 0);
        SingleCharctorData data = null;
        switch (nPhase) {
            // Stage x00, such as 100 or 200. Unlike the other bosses, all five skill slots carry
            // arguments. Like every construction in this file, it passes 0 as the last argument.
            case 0:
                data = new SingleCharctorData(3300
                        , new int[]{(int) (2000 * Lvupratio), (int) (2000 * Lvupratio), (int) (2000 * Lvupratio), (int) (2000 * Lvupratio), (int) (10000 * Lvupratio), (int) (2000 * Lvupratio), (int) (10000 * Lvupratio)}
                        , new SingleSkillData[]{new SingleSkillData(23, 3, new int[]{7, 7, 6, 0, 50}), new SingleSkillData(39, 1, new int[]{46, 31, 19, 19, 0}), new SingleSkillData(106, 3, new int[]{45, 7, 50, 9, 50}), new SingleSkillData(94, 3, new int[]{6, 6, 6, 18, 0}), new SingleSkillData(129, 5, new int[]{58, 58, 58, 58, 58})}
                        , 0);
                break;

            // This label is written before case 2, but a Java switch jumps to the matching label
            // wherever it appears. So this branch serves only phase 1 (stage x10) and negative
            // phases, and its break keeps it from running on into case 2.
            default:
                // At stage 10, level 0, the ratio is 1, so the seven values are exactly 150, 10,
                // 15, 15, 20, 15 and 300. The three no-argument SingleSkillData fill the array out
                // to five entries.
                data = new SingleCharctorData(3002
                        , new int[]{(int) (150 * Lvupratio), (int) (10 * Lvupratio), (int) (15 * Lvupratio), (int) (15 * Lvupratio), (int) (20 * Lvupratio), (int) (15 * Lvupratio), (int) (300 * Lvupratio)}
                        , new SingleSkillData[]{new SingleSkillData(14, 0, new int[]{0, 0, 0, 0, 0}), new SingleSkillData(7, 0, new int[]{0, 0, 0, 0, 0}), new SingleSkillData(), new SingleSkillData(), new SingleSkillData()}
                        , 0);
                break;

            // Two base values are 0, so those stats stay 0 at every level.
            case 2:
                data = new SingleCharctorData(3
                        , new int[]{(int) (400 * Lvupratio), (int) (0 * Lvupratio), (int) (75 * Lvupratio), (int) (75 * Lvupratio), (int) (75 * Lvupratio), (int) (0 * Lvupratio), (int) (450 * Lvupratio)}
                        , new SingleSkillData[]{new SingleSkillData(1, 2, new int[]{12, 12, 0, 0, 0}), new SingleSkillData(7, 1, new int[]{12, 0, 0, 0, 0}), new SingleSkillData(), new SingleSkillData(), new SingleSkillData()}
                        , 0);
                break;

            case 3:
                data = new SingleCharctorData(3100
                        , new int[]{(int) (270 * Lvupratio), (int) (450 * Lvupratio), (int) (100 * Lvupratio), (int) (300 * Lvupratio), (int) (20 * Lvupratio), (int) (20 * Lvupratio), (int) (880 * Lvupratio)}
                        , new SingleSkillData[]{new SingleSkillData(21, 2, new int[]{13, 13, 0, 0, 0}), new SingleSkillData(2, 1, new int[]{18, 0, 0, 0, 0}), new SingleSkillData(46, 1, new int[]{22, 0, 0, 0, 0}), new SingleSkillData(), new SingleSkillData()}
                        , 0);
                break;

            case 4:
                // Boss of stage x40; GetUnlockIDs(40) returns this same first argument.
                data = new SingleCharctorData(1102
                        , new int[]{(int) (100 * Lvupratio), (int) (100 * Lvupratio), (int) (150 * Lvupratio), (int) (200 * Lvupratio), (int) (600 * Lvupratio), (int) (50 * Lvupratio), (int) (1800 * Lvupratio)}
                        , new SingleSkillData[]{new SingleSkillData(23, 3, new int[]{10, 10, 10, 3, 0}), new SingleSkillData(7, 2, new int[]{10, 10, 5, 5, 0}), new SingleSkillData(36, 2, new int[]{34, 6, 5, 2, 2}), new SingleSkillData(), new SingleSkillData()}
                        , 0);
                break;

            case 5:
                // Boss of stage x50, the phase in which GetCharNos returns anywhere from 1 to 3.
                data = new SingleCharctorData(3104
                        , new int[]{(int) (1000 * Lvupratio), (int) (1000 * Lvupratio), (int) (1000 * Lvupratio), (int) (400 * Lvupratio), (int) (200 * Lvupratio), (int) (400 * Lvupratio), (int) (1000 * Lvupratio)}
                        , new SingleSkillData[]{new SingleSkillData(22, 3, new int[]{1, 1, 6, 3, 0}), new SingleSkillData(50, 3, new int[]{24, 24, 6, 5, 0}), new SingleSkillData(112, 1, new int[]{6, 0, 5, 2, 2}), new SingleSkillData(), new SingleSkillData()}
                        , 0);
                break;

            case 6:
                data = new SingleCharctorData(3106
                        , new int[]{(int) (3500 * Lvupratio), (int) (150 * Lvupratio), (int) (150 * Lvupratio), (int) (400 * Lvupratio), (int) (400 * Lvupratio), (int) (400 * Lvupratio), (int) (2500 * Lvupratio)}
                        , new SingleSkillData[]{new SingleSkillData(22, 4, new int[]{7, 7, 8, 8, 0}), new SingleSkillData(86, 5, new int[]{54, 8, 8, 8, 50}), new SingleSkillData(68, 2, new int[]{0, 6, 5, 2, 2}), new SingleSkillData(), new SingleSkillData()}
                        , 0);
                break;

            case 7:
                // Boss of stage x70. Four of its five skill slots carry arguments; the fifth is
                // the no-argument form.
                data = new SingleCharctorData(3200
                        , new int[]{(int) (300 * Lvupratio), (int) (3200 * Lvupratio), (int) (300 * Lvupratio), (int) (100 * Lvupratio), (int) (100 * Lvupratio), (int) (100 * Lvupratio), (int) (5500 * Lvupratio)}
                        , new SingleSkillData[]{new SingleSkillData(21, 1, new int[]{7, 7, 1, 1, 50}), new SingleSkillData(7, 1, new int[]{1, 5, 5, 1, 50}), new SingleSkillData(70, 2, new int[]{24, 25, 5, 5, 50}), new SingleSkillData(46, 3, new int[]{22, 6, 6, 18, 0}), new SingleSkillData()}
                        , 0);
                break;

            case 8:
                data = new SingleCharctorData(1202
                        , new int[]{(int) (1500 * Lvupratio), (int) (1500 * Lvupratio), (int) (1000 * Lvupratio), (int) (1000 * Lvupratio), (int) (1000 * Lvupratio), (int) (1000 * Lvupratio), (int) (8000 * Lvupratio)}
                        , new SingleSkillData[]{new SingleSkillData(14, 5, new int[]{1, 0, 1, 0, 50}), new SingleSkillData(7, 2, new int[]{6, 6, 5, 1, 50}), new SingleSkillData(46, 1, new int[]{22, 25, 5, 5, 50}), new SingleSkillData(98, 3, new int[]{36, 6, 6, 18, 0}), new SingleSkillData()}
                        , 0);
                break;

            case 9:
                // Boss of stage x90. Its last base value, 12000, is the largest base value in this
                // file; at level 2 it becomes about 27600.
                data = new SingleCharctorData(3202
                        , new int[]{(int) (500 * Lvupratio), (int) (500 * Lvupratio), (int) (500 * Lvupratio), (int) (500 * Lvupratio), (int) (500 * Lvupratio), (int) (500 * Lvupratio), (int) (12000 * Lvupratio)}
                        , new SingleSkillData[]{new SingleSkillData(22, 3, new int[]{6, 19, 19, 0, 50}), new SingleSkillData(7, 4, new int[]{19, 19, 19, 19, 0}), new SingleSkillData(48, 3, new int[]{19, 19, 19, 9, 50}), new SingleSkillData(114, 3, new int[]{19, 19, 19, 18, 0}), new SingleSkillData()}
                        , 0);
                break;
        }

        return data;
    }


    /**
     * Table for phase 9: stages x91 to x99, plus x90 built with a non-zero index. One of five
     * fixed entries is picked by Rndnum % 5, and all seven base values are scaled by the
     * level-and-section ratio. Within one hundred, the ratio across this phase varies by up to 0.9
     * depending on the units digit.
     */
    private static SingleCharctorData CreateStage_10th(int Rndnum, int level, int section) {
        // Rndnum is 0..99, so pttr is 0..4. The default label, written first, is what pattern 0
        // reaches, and cases 1 to 4 take the rest.
        int pttr = Rndnum % 5;

        double Lvupratio = GetLevelUpratio(level, section);

        SingleCharctorData data = null;
        switch (pttr) {
            default:
                // At level 0, section 5, the ratio is 1.5, so each 500 base becomes 750 and the
                // 9000 base becomes 13500.
                data = new SingleCharctorData(1202
                        , new int[]{(int) (500 * Lvupratio), (int) (500 * Lvupratio), (int) (500 * Lvupratio), (int) (500 * Lvupratio), (int) (500 * Lvupratio), (int) (500 * Lvupratio), (int) (9000 * Lvupratio)}
                        , new SingleSkillData[]{new SingleSkillData(22, 2, new int[]{6, 6, 6, 0, 50}), new SingleSkillData(7, 1, new int[]{7, 31, 19, 19, 0}), new SingleSkillData(48, 1, new int[]{6, 7, 50, 9, 50}), new SingleSkillData(98, 1, new int[]{36, 6, 6, 18, 0}), new SingleSkillData()}
                        , 0);
                break;

            case 1:
                data = new SingleCharctorData(3206
                        , new int[]{(int) (5000 * Lvupratio), (int) (300 * Lvupratio), (int) (300 * Lvupratio), (int) (300 * Lvupratio), (int) (300 * Lvupratio), (int) (300 * Lvupratio), (int) (5500 * Lvupratio)}
                        , new SingleSkillData[]{new SingleSkillData(22, 2, new int[]{6, 6, 6, 0, 50}), new SingleSkillData(1, 2, new int[]{7, 7, 19, 19, 0}), new SingleSkillData(48, 1, new int[]{7, 7, 50, 9, 50}), new SingleSkillData(118, 3, new int[]{7, 6, 50, 18, 0}), new SingleSkillData()}
                        , 0);
                break;

            case 2:
                data = new SingleCharctorData(3203
                        , new int[]{(int) (1000 * Lvupratio), (int) (1000 * Lvupratio), (int) (2000 * Lvupratio), (int) (2000 * Lvupratio), (int) (2000 * Lvupratio), (int) (1000 * Lvupratio), (int) (3000 * Lvupratio)}
                        , new SingleSkillData[]{new SingleSkillData(55, 5, new int[]{6, 6, 6, 6, 50}), new SingleSkillData(39, 2, new int[]{46, 7, 19, 19, 0}), new SingleSkillData(108, 3, new int[]{41, 7, 50, 9, 50}), new SingleSkillData(113, 2, new int[]{22, 6, 50, 18, 0}), new SingleSkillData()}
                        , 0);
                break;

            case 3:
                data = new SingleCharctorData(2206
                        , new int[]{(int) (1000 * Lvupratio), (int) (4000 * Lvupratio), (int) (200 * Lvupratio), (int) (200 * Lvupratio), (int) (200 * Lvupratio), (int) (1000 * Lvupratio), (int) (5500 * Lvupratio)}
                        , new SingleSkillData[]{new SingleSkillData(21, 2, new int[]{9, 9, 6, 6, 50}), new SingleSkillData(2, 2, new int[]{7, 31, 19, 19, 0}), new SingleSkillData(106, 3, new int[]{45, 7, 50, 9, 50}), new SingleSkillData(110, 2, new int[]{1, 1, 50, 18, 0}), new SingleSkillData()}
                        , 0);
                break;

            case 4:
                data = new SingleCharctorData(3201
                        , new int[]{(int) (1000 * Lvupratio), (int) (1000 * Lvupratio), (int) (1000 * Lvupratio), (int) (3500 * Lvupratio), (int) (3500 * Lvupratio), (int) (1000 * Lvupratio), (int) (1000 * Lvupratio)}
                        , new SingleSkillData[]{new SingleSkillData(11, 2, new int[]{11, 11, 6, 6, 50}), new SingleSkillData(5, 2, new int[]{11, 11, 19, 19, 0}), new SingleSkillData(69, 3, new int[]{22, 22, 11, 9, 50}), new SingleSkillData(113, 2, new int[]{22, 22, 50, 18, 0}), new SingleSkillData()}
                        , 0);
                break;
        }

        return data;
    }


    /**
     * Table for phase 8, stages x81 to x89 plus x80 at a non-zero index, selected and scaled the
     * same way as the phase 9 table.
     */
    private static SingleCharctorData CreateStage_9th(int Rndnum, int level, int section) {
        int pttr = Rndnum % 5;

        double Lvupratio = GetLevelUpratio(level, section);

        SingleCharctorData data = null;
        switch (pttr) {
            default:
                // At level 1, section 4, the ratio is about 2.05, so the 6000 base becomes about
                // 12300 and each 500 about 1025.
                data = new SingleCharctorData(1202
                        , new int[]{(int) (500 * Lvupratio), (int) (500 * Lvupratio), (int) (500 * Lvupratio), (int) (500 * Lvupratio), (int) (500 * Lvupratio), (int) (500 * Lvupratio), (int) (6000 * Lvupratio)}
                        , new SingleSkillData[]{new SingleSkillData(22, 3, new int[]{6, 19, 19, 0, 50}), new SingleSkillData(7, 4, new int[]{6, 6, 19, 19, 0}), new SingleSkillData(48, 3, new int[]{6, 9, 9, 9, 50}), new SingleSkillData(98, 3, new int[]{36, 9, 8, 18, 0}), new SingleSkillData()}
                        , 0);
                break;

            case 1:
                // The fifth and sixth base values are 0, so those stats stay 0 regardless of level
                // or section.
                data = new SingleCharctorData(3204
                        , new int[]{(int) (2000 * Lvupratio), (int) (2000 * Lvupratio), (int) (2000 * Lvupratio), (int) (2000 * Lvupratio), (int) (0 * Lvupratio), (int) (0 * Lvupratio), (int) (1000 * Lvupratio)}
                        , new SingleSkillData[]{new SingleSkillData(14, 3, new int[]{6, 0, 1, 0, 50}), new SingleSkillData(50, 2, new int[]{25, 2, 19, 19, 0}), new SingleSkillData(46, 3, new int[]{0, 1, 2, 9, 50}), new SingleSkillData(116, 3, new int[]{24, 25, 6, 18, 0}), new SingleSkillData()}
                        , 0);
                break;

            case 2:
                data = new SingleCharctorData(3200
                        , new int[]{(int) (2000 * Lvupratio), (int) (2000 * Lvupratio), (int) (2000 * Lvupratio), (int) (0 * Lvupratio), (int) (0 * Lvupratio), (int) (0 * Lvupratio), (int) (3000 * Lvupratio)}
                        , new SingleSkillData[]{new SingleSkillData(14, 3, new int[]{6, 6, 6, 0, 50}), new SingleSkillData(50, 2, new int[]{25, 6, 19, 19, 0}), new SingleSkillData(46, 3, new int[]{6, 6, 6, 9, 50}), new SingleSkillData(116, 1, new int[]{24, 25, 6, 18, 0}), new SingleSkillData()}
                        , 0);
                break;

            case 3:
                data = new SingleCharctorData(1204
                        , new int[]{(int) (200 * Lvupratio), (int) (200 * Lvupratio), (int) (200 * Lvupratio), (int) (200 * Lvupratio), (int) (200 * Lvupratio), (int) (4000 * Lvupratio), (int) (4000 * Lvupratio)}
                        , new SingleSkillData[]{new SingleSkillData(27, 3, new int[]{7, 5, 6, 0, 50}), new SingleSkillData(6, 2, new int[]{6, 6, 19, 19, 0}), new SingleSkillData(48, 2, new int[]{5, 5, 6, 9, 50}), new SingleSkillData(100, 2, new int[]{5, 6, 6, 18, 0}), new SingleSkillData()}
                        , 0);
                break;

            case 4:
                data = new SingleCharctorData(3206
                        , new int[]{(int) (4000 * Lvupratio), (int) (200 * Lvupratio), (int) (200 * Lvupratio), (int) (200 * Lvupratio), (int) (200 * Lvupratio), (int) (200 * Lvupratio), (int) (4000 * Lvupratio)}
                        , new SingleSkillData[]{new SingleSkillData(22, 3, new int[]{9, 9, 31, 0, 50}), new SingleSkillData(1, 2, new int[]{31, 31, 19, 19, 0}), new SingleSkillData(48, 2, new int[]{31, 9, 6, 9, 50}), new SingleSkillData(118, 3, new int[]{31, 9, 50, 18, 0}), new SingleSkillData()}
                        , 0);
                break;
        }

        return data;
    }


    /**
     * Table for phase 7, stages x71 to x79 plus x70 at a non-zero index. Pattern 0 comes from the
     * default label at the top.
     */
    private static SingleCharctorData CreateStage_8th(int Rndnum, int level, int section) {
        int pttr = Rndnum % 5;

        double Lvupratio = GetLevelUpratio(level, section);

        SingleCharctorData data = null;
        switch (pttr) {
            default:
                data = new SingleCharctorData(1102
                        , new int[]{(int) (700 * Lvupratio), (int) (700 * Lvupratio), (int) (700 * Lvupratio), (int) (700 * Lvupratio), (int) (700 * Lvupratio), (int) (700 * Lvupratio), (int) (2000 * Lvupratio)}
                        , new SingleSkillData[]{new SingleSkillData(23, 2, new int[]{1, 0, 1, 0, 50}), new SingleSkillData(49, 2, new int[]{48, 6, 5, 1, 50}), new SingleSkillData(36, 1, new int[]{34, 25, 5, 5, 50}), new SingleSkillData(), new SingleSkillData()}
                        , 0);
                break;

            case 1:
                data = new SingleCharctorData(3109
                        , new int[]{(int) (1400 * Lvupratio), (int) (1400 * Lvupratio), (int) (300 * Lvupratio), (int) (300 * Lvupratio), (int) (300 * Lvupratio), (int) (300 * Lvupratio), (int) (2000 * Lvupratio)}
                        , new SingleSkillData[]{new SingleSkillData(14, 2, new int[]{1, 0, 1, 0, 50}), new SingleSkillData(51, 2, new int[]{49, 6, 5, 1, 50}), new SingleSkillData(46, 1, new int[]{22, 25, 5, 5, 50}), new SingleSkillData(), new SingleSkillData()}
                        , 0);
                break;

            case 2:
                data = new SingleCharctorData(3200
                        , new int[]{(int) (1000 * Lvupratio), (int) (1000 * Lvupratio), (int) (1000 * Lvupratio), (int) (300 * Lvupratio), (int) (300 * Lvupratio), (int) (300 * Lvupratio), (int) (2000 * Lvupratio)}
                        , new SingleSkillData[]{new SingleSkillData(14, 2, new int[]{1, 0, 1, 0, 50}), new SingleSkillData(51, 2, new int[]{49, 6, 5, 1, 50}), new SingleSkillData(46, 1, new int[]{22, 25, 5, 5, 50}), new SingleSkillData(112, 1, new int[]{6, 6, 6, 18, 0}), new SingleSkillData()}
                        , 0);
                break;

            case 3:
                // The sixth and seventh base values, 2250 each, dominate this entry; at ratio 1.5
                // each becomes 3375, while the 300 bases become 450.
                data = new SingleCharctorData(1204
                        , new int[]{(int) (300 * Lvupratio), (int) (300 * Lvupratio), (int) (300 * Lvupratio), (int) (300 * Lvupratio), (int) (300 * Lvupratio), (int) (2250 * Lvupratio), (int) (2250 * Lvupratio)}
                        , new SingleSkillData[]{new SingleSkillData(27, 3, new int[]{31, 31, 31, 0, 50}), new SingleSkillData(7, 2, new int[]{31, 31, 5, 1, 50}), new SingleSkillData(81, 2, new int[]{31, 31, 5, 5, 50}), new SingleSkillData(100, 1, new int[]{6, 6, 6, 18, 0}), new SingleSkillData()}
                        , 0);
                break;

            case 4:
                // The sixth base value is 0 and stays 0 at any level.
                data = new SingleCharctorData(3203
                        , new int[]{(int) (300 * Lvupratio), (int) (700 * Lvupratio), (int) (1200 * Lvupratio), (int) (1200 * Lvupratio), (int) (1200 * Lvupratio), (int) (0 * Lvupratio), (int) (1200 * Lvupratio)}
                        , new SingleSkillData[]{new SingleSkillData(14, 3, new int[]{31, 9, 31, 0, 50}), new SingleSkillData(85, 4, new int[]{31, 9, 50, 31, 0}), new SingleSkillData(64, 5, new int[]{31, 31, 9, 9, 50}), new SingleSkillData(112, 1, new int[]{9, 6, 6, 18, 0}), new SingleSkillData()}
                        , 0);
                break;
        }

        return data;
    }


    /**
     * Table for phase 6, stages x61 to x69 plus x60 at a non-zero index. GetCharNos returns 3 for
     * these stages, except that stage 60 of each hundred gives 1.
     */
    private static SingleCharctorData CreateStage_7th(int Rndnum, int level, int section) {
        int pttr = Rndnum % 5;

        double Lvupratio = GetLevelUpratio(level, section);

        SingleCharctorData data = null;
        switch (pttr) {
            default:
                data = new SingleCharctorData(1102
                        , new int[]{(int) (300 * Lvupratio), (int) (200 * Lvupratio), (int) (200 * Lvupratio), (int) (100 * Lvupratio), (int) (1300 * Lvupratio), (int) (100 * Lvupratio), (int) (2300 * Lvupratio)}
                        , new SingleSkillData[]{new SingleSkillData(23, 1, new int[]{6, 7, 1, 1, 50}), new SingleSkillData(49, 1, new int[]{48, 5, 5, 1, 50}), new SingleSkillData(36, 1, new int[]{34, 25, 5, 5, 50}), new SingleSkillData(), new SingleSkillData()}
                        , 0);
                break;

            case 1:
                // The fifth base value is 0, so that stat is 0 at every level.
                data = new SingleCharctorData(2108
                        , new int[]{(int) (300 * Lvupratio), (int) (1000 * Lvupratio), (int) (200 * Lvupratio), (int) (100 * Lvupratio), (int) (0 * Lvupratio), (int) (100 * Lvupratio), (int) (2300 * Lvupratio)}
                        , new SingleSkillData[]{new SingleSkillData(25, 3, new int[]{6, 6, 9, 1, 50}), new SingleSkillData(7, 2, new int[]{9, 9, 5, 1, 50}), new SingleSkillData(46, 1, new int[]{22, 25, 5, 5, 50}), new SingleSkillData(), new SingleSkillData()}
                        , 0);
                break;

            case 2:
                data = new SingleCharctorData(3100
                        , new int[]{(int) (300 * Lvupratio), (int) (1500 * Lvupratio), (int) (200 * Lvupratio), (int) (100 * Lvupratio), (int) (0 * Lvupratio), (int) (100 * Lvupratio), (int) (2000 * Lvupratio)}
                        , new SingleSkillData[]{new SingleSkillData(21, 3, new int[]{6, 6, 9, 1, 50}), new SingleSkillData(7, 2, new int[]{9, 9, 5, 1, 50}), new SingleSkillData(46, 1, new int[]{22, 25, 5, 5, 50}), new SingleSkillData(), new SingleSkillData()}
                        , 0);
                break;

            case 3:
                data = new SingleCharctorData(3105
                        , new int[]{(int) (100 * Lvupratio), (int) (100 * Lvupratio), (int) (100 * Lvupratio), (int) (100 * Lvupratio), (int) (100 * Lvupratio), (int) (100 * Lvupratio), (int) (3500 * Lvupratio)}
                        , new SingleSkillData[]{new SingleSkillData(22, 3, new int[]{6, 6, 6, 1, 50}), new SingleSkillData(7, 2, new int[]{6, 6, 5, 1, 50}), new SingleSkillData(48, 1, new int[]{22, 25, 5, 5, 50}), new SingleSkillData(), new SingleSkillData()}
                        , 0);
                break;

            case 4:
                data = new SingleCharctorData(3109
                        , new int[]{(int) (800 * Lvupratio), (int) (800 * Lvupratio), (int) (100 * Lvupratio), (int) (100 * Lvupratio), (int) (100 * Lvupratio), (int) (100 * Lvupratio), (int) (2200 * Lvupratio)}
                        , new SingleSkillData[]{new SingleSkillData(14, 3, new int[]{6, 6, 6, 1, 50}), new SingleSkillData(7, 2, new int[]{6, 6, 5, 1, 50}), new SingleSkillData(46, 1, new int[]{22, 25, 5, 5, 50}), new SingleSkillData(), new SingleSkillData()}
                        , 0);
                break;

        }

        return data;
    }


    /**
     * Table for phase 5, stages x51 to x59 plus x50 at a non-zero index. The entry is chosen by
     * Rndnum % 5, independently of the draw GetCharNos takes for the same phase.
     */
    private static SingleCharctorData CreateStage_6th(int Rndnum, int level, int section) {
        int pttr = Rndnum % 5;

        double Lvupratio = GetLevelUpratio(level, section);

        SingleCharctorData data = null;
        switch (pttr) {
            default:
                data = new SingleCharctorData(3100
                        , new int[]{(int) (100 * Lvupratio), (int) (1050 * Lvupratio), (int) (100 * Lvupratio), (int) (250 * Lvupratio), (int) (250 * Lvupratio), (int) (200 * Lvupratio), (int) (1050 * Lvupratio)}
                        , new SingleSkillData[]{new SingleSkillData(21, 4, new int[]{3, 3, 2, 2, 0}), new SingleSkillData(2, 3, new int[]{8, 9, 10, 0, 0}), new SingleSkillData(48, 3, new int[]{3, 3, 3, 2, 2}), new SingleSkillData(), new SingleSkillData()}
                        , 0);
                break;

            case 1:
                // At level 0, section 3, the ratio is about 1.3, so the 800 base becomes about
                // 1040 and each 300 about 390.
                data = new SingleCharctorData(3101
                        , new int[]{(int) (300 * Lvupratio), (int) (300 * Lvupratio), (int) (300 * Lvupratio), (int) (800 * Lvupratio), (int) (750 * Lvupratio), (int) (300 * Lvupratio), (int) (300 * Lvupratio)}
                        , new SingleSkillData[]{new SingleSkillData(11, 4, new int[]{7, 3, 4, 4, 0}), new SingleSkillData(49, 3, new int[]{48, 3, 3, 0, 0}), new SingleSkillData(38, 2, new int[]{3, 3, 3, 2, 2}), new SingleSkillData(), new SingleSkillData()}
                        , 0);
                break;

            case 2:
                data = new SingleCharctorData(3105
                        , new int[]{(int) (800 * Lvupratio), (int) (100 * Lvupratio), (int) (100 * Lvupratio), (int) (100 * Lvupratio), (int) (100 * Lvupratio), (int) (750 * Lvupratio), (int) (1050 * Lvupratio)}
                        , new SingleSkillData[]{new SingleSkillData(13, 4, new int[]{7, 0, 8, 8, 0}), new SingleSkillData(7, 2, new int[]{0, 6, 3, 0, 0}), new SingleSkillData(33, 2, new int[]{6, 6, 3, 2, 2}), new SingleSkillData(), new SingleSkillData()}
                        , 0);
                break;

            case 3:
                data = new SingleCharctorData(3110
                        , new int[]{(int) (150 * Lvupratio), (int) (150 * Lvupratio), (int) (800 * Lvupratio), (int) (150 * Lvupratio), (int) (150 * Lvupratio), (int) (800 * Lvupratio), (int) (800 * Lvupratio)}
                        , new SingleSkillData[]{new SingleSkillData(77, 4, new int[]{39, 7, 7, 6, 0}), new SingleSkillData(6, 2, new int[]{6, 6, 3, 0, 0}), new SingleSkillData(84, 2, new int[]{6, 6, 3, 2, 2}), new SingleSkillData(), new SingleSkillData()}
                        , 0);
                break;

            case 4:
                data = new SingleCharctorData(3109
                        , new int[]{(int) (880 * Lvupratio), (int) (880 * Lvupratio), (int) (80 * Lvupratio), (int) (80 * Lvupratio), (int) (80 * Lvupratio), (int) (80 * Lvupratio), (int) (940 * Lvupratio)}
                        , new SingleSkillData[]{new SingleSkillData(21, 4, new int[]{1, 1, 0, 0, 0}), new SingleSkillData(61, 3, new int[]{27, 6, 6, 0, 0}), new SingleSkillData(48, 4, new int[]{16, 16, 16, 16, 2}), new SingleSkillData(), new SingleSkillData()}
                        , 0);
                break;
        }

        return data;
    }

    /**
     * Table for phase 4, stages x41 to x49 plus x40 at a non-zero index.
     */
    private static SingleCharctorData CreateStage_5th(int Rndnum, int level, int section) {
        int pttr = Rndnum % 5;

        double Lvupratio = GetLevelUpratio(level, section);

        SingleCharctorData data = null;

        switch (pttr) {
            default:
                data = new SingleCharctorData(3100
                        , new int[]{(int) (100 * Lvupratio), (int) (700 * Lvupratio), (int) (100 * Lvupratio), (int) (180 * Lvupratio), (int) (120 * Lvupratio), (int) (100 * Lvupratio), (int) (700 * Lvupratio)}
                        , new SingleSkillData[]{new SingleSkillData(21, 3, new int[]{9, 8, 9, 3, 0}), new SingleSkillData(7, 3, new int[]{9, 8, 6, 5, 0}), new SingleSkillData(112, 1, new int[]{6, 0, 5, 2, 2}), new SingleSkillData(), new SingleSkillData()}
                        , 0);
                break;

            case 1:
                data = new SingleCharctorData(1103
                        , new int[]{(int) (800 * Lvupratio), (int) (650 * Lvupratio), (int) (100 * Lvupratio), (int) (100 * Lvupratio), (int) (100 * Lvupratio), (int) (100 * Lvupratio), (int) (100 * Lvupratio)}
                        , new SingleSkillData[]{new SingleSkillData(21, 4, new int[]{0, 1, 0, 0, 0}), new SingleSkillData(1, 2, new int[]{1, 1, 6, 5, 0}), new SingleSkillData(31, 1, new int[]{39, 0, 5, 2, 2}), new SingleSkillData(), new SingleSkillData()}
                        , 0);
                break;

            case 2:
                // The second base value is 0, so that stat stays 0 whatever the ratio.
                data = new SingleCharctorData(3102
                        , new int[]{(int) (800 * Lvupratio), (int) (0 * Lvupratio), (int) (100 * Lvupratio), (int) (100 * Lvupratio), (int) (100 * Lvupratio), (int) (600 * Lvupratio), (int) (300 * Lvupratio)}
                        , new SingleSkillData[]{new SingleSkillData(27, 4, new int[]{0, 0, 0, 0, 0}), new SingleSkillData(51, 2, new int[]{49, 1, 6, 5, 0}), new SingleSkillData(40, 1, new int[]{7, 0, 5, 2, 2}), new SingleSkillData(), new SingleSkillData()}
                        , 0);
                break;

            case 3:
                // Three of the seven base values are 0 and remain 0 after scaling.
                data = new SingleCharctorData(3103
                        , new int[]{(int) (0 * Lvupratio), (int) (0 * Lvupratio), (int) (150 * Lvupratio), (int) (600 * Lvupratio), (int) (600 * Lvupratio), (int) (0 * Lvupratio), (int) (650 * Lvupratio)}
                        , new SingleSkillData[]{new SingleSkillData(11, 4, new int[]{6, 6, 6, 9, 0}), new SingleSkillData(49, 2, new int[]{48, 9, 6, 5, 0}), new SingleSkillData(69, 1, new int[]{22, 0, 5, 2, 2}), new SingleSkillData(), new SingleSkillData()}
                        , 0);
                break;

            case 4:
                data = new SingleCharctorData(3107
                        , new int[]{(int) (100 * Lvupratio), (int) (100 * Lvupratio), (int) (150 * Lvupratio), (int) (600 * Lvupratio), (int) (600 * Lvupratio), (int) (100 * Lvupratio), (int) (400 * Lvupratio)}
                        , new SingleSkillData[]{new SingleSkillData(11, 4, new int[]{6, 6, 6, 9, 0}), new SingleSkillData(5, 2, new int[]{6, 6, 6, 5, 0}), new SingleSkillData(69, 1, new int[]{22, 0, 5, 2, 2}), new SingleSkillData(), new SingleSkillData()}
                        , 0);
                break;

        }

        return data;
    }


    /**
     * Table for phase 3, stages x31 to x39 plus x30 at a non-zero index.
     */
    private static SingleCharctorData CreateStage_4th(int Rndnum, int level, int section) {
        int pttr = Rndnum % 5;

        double Lvupratio = GetLevelUpratio(level, section);

        SingleCharctorData data = null;

        switch (pttr) {
            default:
                // Two skill slots carry arguments; the other three are no-argument entries that
                // keep the array at five.
                data = new SingleCharctorData(3000
                        , new int[]{(int) (100 * Lvupratio), (int) (408 * Lvupratio), (int) (22 * Lvupratio), (int) (160 * Lvupratio), (int) (100 * Lvupratio), (int) (50 * Lvupratio), (int) (650 * Lvupratio)}
                        , new SingleSkillData[]{new SingleSkillData(21, 3, new int[]{10, 6, 1, 3, 0}), new SingleSkillData(7, 2, new int[]{7, 1, 5, 5, 0}), new SingleSkillData(), new SingleSkillData(), new SingleSkillData()}
                        , 0);
                break;

            case 1:
                data = new SingleCharctorData(3004
                        , new int[]{(int) (400 * Lvupratio), (int) (408 * Lvupratio), (int) (22 * Lvupratio), (int) (20 * Lvupratio), (int) (20 * Lvupratio), (int) (0 * Lvupratio), (int) (650 * Lvupratio)}
                        , new SingleSkillData[]{new SingleSkillData(22, 3, new int[]{12, 13, 12, 3, 0}), new SingleSkillData(7, 2, new int[]{12, 13, 5, 5, 0}), new SingleSkillData(), new SingleSkillData(), new SingleSkillData()}
                        , 0);
                break;

            case 2:
                data = new SingleCharctorData(3101
                        , new int[]{(int) (220 * Lvupratio), (int) (160 * Lvupratio), (int) (22 * Lvupratio), (int) (500 * Lvupratio), (int) (500 * Lvupratio), (int) (0 * Lvupratio), (int) (100 * Lvupratio)}
                        , new SingleSkillData[]{new SingleSkillData(11, 3, new int[]{9, 9, 9, 3, 0}), new SingleSkillData(5, 2, new int[]{9, 8, 5, 5, 0}), new SingleSkillData(69, 1, new int[]{22, 0, 5, 2, 2}), new SingleSkillData(), new SingleSkillData()}
                        , 0);
                break;

            case 3:
                data = new SingleCharctorData(1106
                        , new int[]{(int) (100 * Lvupratio), (int) (700 * Lvupratio), (int) (22 * Lvupratio), (int) (80 * Lvupratio), (int) (80 * Lvupratio), (int) (0 * Lvupratio), (int) (550 * Lvupratio)}
                        , new SingleSkillData[]{new SingleSkillData(25, 3, new int[]{1, 1, 6, 3, 0}), new SingleSkillData(51, 2, new int[]{49, 6, 5, 5, 0}), new SingleSkillData(60, 1, new int[]{21, 0, 5, 2, 2}), new SingleSkillData(), new SingleSkillData()}
                        , 0);
                break;

            case 4:
                data = new SingleCharctorData(2111
                        , new int[]{(int) (100 * Lvupratio), (int) (400 * Lvupratio), (int) (22 * Lvupratio), (int) (80 * Lvupratio), (int) (80 * Lvupratio), (int) (0 * Lvupratio), (int) (850 * Lvupratio)}
                        , new SingleSkillData[]{new SingleSkillData(21, 3, new int[]{1, 1, 6, 3, 0}), new SingleSkillData(41, 2, new int[]{41, 6, 5, 5, 0}), new SingleSkillData(48, 1, new int[]{6, 0, 5, 2, 2}), new SingleSkillData(), new SingleSkillData()}
                        , 0);
                break;
        }

        return data;
    }


    /**
     * Table for phase 2, stages x21 to x29 plus x20 at a non-zero index. Case 3 is written before
     * case 2, which does not change which entry each pattern gets.
     */
    private static SingleCharctorData CreateStage_3rd(int Rndnum, int level, int section) {
        int pttr = Rndnum % 5;

        double Lvupratio = GetLevelUpratio(level, section);

        SingleCharctorData data = null;

        switch (pttr) {
            default:
                // Pattern 0 entry. Its first and sixth base values are 0 and stay 0 after scaling.
                data = new SingleCharctorData(3000
                        , new int[]{(int) (0 * Lvupratio), (int) (125 * Lvupratio), (int) (50 * Lvupratio), (int) (125 * Lvupratio), (int) (75 * Lvupratio), (int) (0 * Lvupratio), (int) (550 * Lvupratio)}
                        , new SingleSkillData[]{new SingleSkillData(23, 2, new int[]{13, 13, 0, 0, 0}), new SingleSkillData(7, 1, new int[]{6, 0, 0, 0, 0}), new SingleSkillData(), new SingleSkillData(), new SingleSkillData()}
                        , 0);
                break;

            case 1:
                data = new SingleCharctorData(3001
                        , new int[]{(int) (0 * Lvupratio), (int) (0 * Lvupratio), (int) (50 * Lvupratio), (int) (300 * Lvupratio), (int) (30 * Lvupratio), (int) (0 * Lvupratio), (int) (550 * Lvupratio)}
                        , new SingleSkillData[]{new SingleSkillData(22, 2, new int[]{16, 16, 0, 0, 0}), new SingleSkillData(4, 1, new int[]{7, 0, 0, 0, 0}), new SingleSkillData(), new SingleSkillData(), new SingleSkillData()}
                        , 0);
                break;

            case 3:
                data = new SingleCharctorData(3005
                        , new int[]{(int) (0 * Lvupratio), (int) (0 * Lvupratio), (int) (220 * Lvupratio), (int) (75 * Lvupratio), (int) (450 * Lvupratio), (int) (0 * Lvupratio), (int) (180 * Lvupratio)}
                        , new SingleSkillData[]{new SingleSkillData(11, 1, new int[]{4, 4, 0, 0, 0}), new SingleSkillData(5, 2, new int[]{4, 4, 0, 0, 0}), new SingleSkillData(), new SingleSkillData(), new SingleSkillData()}
                        , 0);
                break;

            case 2:
                data = new SingleCharctorData(3003
                        , new int[]{(int) (0 * Lvupratio), (int) (0 * Lvupratio), (int) (200 * Lvupratio), (int) (75 * Lvupratio), (int) (400 * Lvupratio), (int) (0 * Lvupratio), (int) (250 * Lvupratio)}
                        , new SingleSkillData[]{new SingleSkillData(23, 1, new int[]{4, 4, 0, 0, 0}), new SingleSkillData(5, 2, new int[]{4, 4, 0, 0, 0}), new SingleSkillData(), new SingleSkillData(), new SingleSkillData()}
                        , 0);
                break;

            case 4:
                data = new SingleCharctorData(2004
                        , new int[]{(int) (440 * Lvupratio), (int) (0 * Lvupratio), (int) (25 * Lvupratio), (int) (75 * Lvupratio), (int) (45 * Lvupratio), (int) (300 * Lvupratio), (int) (45 * Lvupratio)}
                        , new SingleSkillData[]{new SingleSkillData(13, 1, new int[]{5, 5, 0, 0, 0}), new SingleSkillData(6, 2, new int[]{5, 5, 0, 0, 0}), new SingleSkillData(), new SingleSkillData(), new SingleSkillData()}
                        , 0);
                break;
        }

        return data;
    }

    /**
     * Table for phase 1, stages x11 to x19 plus x10 at a non-zero index, which uses section 0 and
     * so the plain level ratio.
     */
    private static SingleCharctorData CreateStage_2nd(int Rndnum, int level, int section) {
        int pttr = Rndnum % 5;

        double Lvupratio = GetLevelUpratio(level, section);

        SingleCharctorData data = null;

        switch (pttr) {
            default:
                // At stage 11, level 0, the ratio is about 1.1, so the 210 base becomes 231 and
                // each 22 becomes 24 after truncation.
                data = new SingleCharctorData(3000
                        , new int[]{(int) (22 * Lvupratio), (int) (30 * Lvupratio), (int) (12 * Lvupratio), (int) (60 * Lvupratio), (int) (22 * Lvupratio), (int) (10 * Lvupratio), (int) (210 * Lvupratio)}
                        , new SingleSkillData[]{new SingleSkillData(14, 0, new int[]{0, 0, 0, 0, 0}), new SingleSkillData(7, 1, new int[]{6, 0, 0, 0, 0}), new SingleSkillData(), new SingleSkillData(), new SingleSkillData()}
                        , 0);
                break;

            case 1:
                data = new SingleCharctorData(3002
                        , new int[]{(int) (100 * Lvupratio), (int) (2 * Lvupratio), (int) (12 * Lvupratio), (int) (6 * Lvupratio), (int) (22 * Lvupratio), (int) (40 * Lvupratio), (int) (185 * Lvupratio)}
                        , new SingleSkillData[]{new SingleSkillData(13, 1, new int[]{6, 0, 0, 0, 0}), new SingleSkillData(22, 1, new int[]{6, 0, 0, 0, 0}), new SingleSkillData(), new SingleSkillData(), new SingleSkillData()}
                        , 0);
                break;

            case 2:
                data = new SingleCharctorData(3003
                        , new int[]{(int) (22 * Lvupratio), (int) (30 * Lvupratio), (int) (12 * Lvupratio), (int) (16 * Lvupratio), (int) (140 * Lvupratio), (int) (10 * Lvupratio), (int) (155 * Lvupratio)}
                        , new SingleSkillData[]{new SingleSkillData(23, 0, new int[]{0, 0, 0, 0, 0}), new SingleSkillData(5, 1, new int[]{4, 0, 0, 0, 0}), new SingleSkillData(), new SingleSkillData(), new SingleSkillData()}
                        , 0);
                break;

            case 3:
                data = new SingleCharctorData(2001
                        , new int[]{(int) (40 * Lvupratio), (int) (0 * Lvupratio), (int) (33 * Lvupratio), (int) (65 * Lvupratio), (int) (0 * Lvupratio), (int) (222 * Lvupratio), (int) (10 * Lvupratio)}
                        , new SingleSkillData[]{new SingleSkillData(20, 0, new int[]{0, 0, 0, 0, 0}), new SingleSkillData(13, 1, new int[]{3, 0, 0, 0, 0}), new SingleSkillData(), new SingleSkillData(), new SingleSkillData()}
                        , 0);
                break;

            case 4:
                data = new SingleCharctorData(3006
                        , new int[]{(int) (25 * Lvupratio), (int) (45 * Lvupratio), (int) (0 * Lvupratio), (int) (0 * Lvupratio), (int) (15 * Lvupratio), (int) (125 * Lvupratio), (int) (125 * Lvupratio)}
                        , new SingleSkillData[]{new SingleSkillData(27, 1, new int[]{6, 0, 0, 0, 0}), new SingleSkillData(7, 0, new int[]{0, 0, 0, 0, 0}), new SingleSkillData(), new SingleSkillData(), new SingleSkillData()}
                        , 0);
                break;
        }

        return data;
    }

    /**
     * Enemy table for phase 0 (stages x01..x09), and also for a boss-digit stage x00 built with a
     * non-zero index. Here default is written last and serves pattern 0, while cases 1..4 cover
     * the rest.
     */
    private static SingleCharctorData CreateStage_1St(int Rndnum, int level, int section) {
        // Rndnum is at most 99, so pttr never exceeds 4 and each of the five branches below is
        // reachable.
        int pttr = Rndnum % 5;

        // At level 0 this ranges from about 1.1 at stage 1 to about 1.9 at stage 9. A stage 100
        // built with a non-zero index lands here with section 0, giving 1.65.
        double Lvupratio = GetLevelUpratio(level, section);
        SingleCharctorData data = null;

        switch (pttr) {
            case 1:
                // Only the first skill slot carries arguments; four no-argument entries keep the
                // array at five.
                data = new SingleCharctorData(3000
                        , new int[]{(int) (20 * Lvupratio), (int) (2 * Lvupratio), (int) (15 * Lvupratio), (int) (2 * Lvupratio), (int) (7 * Lvupratio), (int) (3 * Lvupratio), (int) (20 * Lvupratio)}
                        , new SingleSkillData[]{new SingleSkillData(14, 0, new int[]{0, 0, 0, 0, 0}), new SingleSkillData(), new SingleSkillData(), new SingleSkillData(), new SingleSkillData()}
                        , 0);
                break;

            case 2:
                data = new SingleCharctorData(3001
                        , new int[]{(int) (5 * Lvupratio), (int) (6 * Lvupratio), (int) (15 * Lvupratio), (int) (16 * Lvupratio), (int) (4 * Lvupratio), (int) (4 * Lvupratio), (int) (22 * Lvupratio)}
                        , new SingleSkillData[]{new SingleSkillData(15, 0, new int[]{0, 0, 0, 0, 0}), new SingleSkillData(), new SingleSkillData(), new SingleSkillData(), new SingleSkillData()}
                        , 0);
                break;

            case 3:
                data = new SingleCharctorData(2004
                        , new int[]{(int) (20 * Lvupratio), (int) (5 * Lvupratio), (int) (3 * Lvupratio), (int) (8 * Lvupratio), (int) (4 * Lvupratio), (int) (31 * Lvupratio), (int) (3 * Lvupratio)}
                        , new SingleSkillData[]{new SingleSkillData(20, 0, new int[]{0, 0, 0, 0, 0}), new SingleSkillData(6, 0, new int[]{0, 0, 0, 0, 0}), new SingleSkillData(), new SingleSkillData(), new SingleSkillData()}
                        , 0);
                break;

            case 4:
                data = new SingleCharctorData(1003
                        , new int[]{(int) (4 * Lvupratio), (int) (5 * Lvupratio), (int) (8 * Lvupratio), (int) (12 * Lvupratio), (int) (10 * Lvupratio), (int) (3 * Lvupratio), (int) (15 * Lvupratio)}
                        , new SingleSkillData[]{new SingleSkillData(23, 0, new int[]{0, 0, 0, 0, 0}), new SingleSkillData(), new SingleSkillData(), new SingleSkillData(), new SingleSkillData()}
                        , 0);
                break;

            default:
                // At ratio 1.5 the bases 4, 10, 3, 20, 9, 0, 6 become 6, 15, 4, 30, 13, 0, 9.
                // Truncation drops the halves from 4.5 and 13.5.
                data = new SingleCharctorData(3001
                        , new int[]{(int) (4 * Lvupratio), (int) (10 * Lvupratio), (int) (3 * Lvupratio), (int) (20 * Lvupratio), (int) (9 * Lvupratio), (int) (0 * Lvupratio), (int) (6 * Lvupratio)}
                        , new SingleSkillData[]{new SingleSkillData(15, 0, new int[]{0, 0, 0, 0, 0}), new SingleSkillData(), new SingleSkillData(), new SingleSkillData(), new SingleSkillData()}
                        , 0);
                break;
        }

        // Always a newly constructed object, because the switch above has a default branch.
        return data;
    }
}
