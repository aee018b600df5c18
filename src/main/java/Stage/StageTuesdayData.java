/*
 * Builds the enemy SingleCharctorData for a numbered floor. GetNormalStage splits the floor into a
 * hundreds level, a last-two-digit diffDegree, a tens stage and a units section. It then either
 * builds the fixed boss for that stage or picks one entry from that stage's pool of five or seven
 * templates, using a single random draw. Every template holds seven base stats, each multiplied by
 * GetLevelUpratio's ratio and truncated to int, plus five SingleSkillData slots; unused slots are
 * filled with no-argument instances. GetUnlockIDs returns the boss ids keyed by diffDegree, and
 * GetCharNos returns 1, 2 or 3 per floor, partly at random. Nothing is stored between calls, and
 * only Math.random makes results vary.
 */
package Stage;

import Data.SingleCharctorData;
import Data.SingleSkillData;

/**
 * Holds only static methods and no fields, so no state carries over from one floor to the next.
 * Each call constructs new SingleCharctorData and SingleSkillData objects.
 */
public class StageTuesdayData
{
	/**
	 * Floor 237 gives level 2, diffDegree 37, section 7 and stage 3, so the enemy comes from
	 * CreateStage_4th with a ratio of 1 + 2*0.65 + 7*0.1 = 3.0. Only the first slot (index == 0) of a
	 * floor whose units digit is 0 gets the boss; every other slot on that floor draws a normal
	 * enemy.
	 */
	public static SingleCharctorData GetNormalStage(int floor, int index)
	{
		// Drawn once per call as a value from 0 to 99 and handed to whichever pool method runs;
		// each pool reduces it with a modulo to pick an entry. The boss branch never reads it.
		int r = (int)(Math.random() * 100.0D);
		// Java's division and remainder keep the sign of floor, so a negative floor gives a
		// negative level, diffDegree and section. The normal switch then falls to its default
		// pool, and the ratio can drop below 1 or even below 0. Floor -10 still passes the boss
		// test, because -10 % 10 is 0.
		int level = floor / 100;
		int diffDegree = floor % 100;
		// For floor >= 0 this equals diffDegree % 10, because 100 is a multiple of 10. So every
		// non-negative floor that reaches the boss branch already has section 0.
		int section = floor % 10;
		// Tens digit of diffDegree, 0 to 9 for a non-negative floor: floors 300 to 309 give stage
		// 0 and floors 390 to 399 give stage 9.
		int stage = diffDegree / 10;
		SingleCharctorData ret;
		// Floor 240 with index == 0 gives the stage 4 boss (3102) at ratio 1 + 2*0.65 = 2.3, so its
		// first stat is (int)(2100 * 2.3) = 4830.
		if ((diffDegree % 10 == 0) && (index == 0)) {
			// CreateStage_Boss receives only stage and level, so the boss for a given floor is
			// identical on every call, whatever r was drawn.
			ret = CreateStage_Boss(stage, level);
		} else {
			// Pool names run one ahead of stage: stage 1 uses CreateStage_2nd and stage 9 uses
			// CreateStage_10th, while stage 0 has no case and reaches CreateStage_1St through
			// default. A boss floor's non-first slots share the stage's normal pool, so floor 240
			// with index 1 draws from CreateStage_5th at ratio 1 + 2*0.65 + 0.
			switch (stage)
			{
			case 1: 
				ret = CreateStage_2nd(r, level, section);
				break;
			case 2: 
				ret = CreateStage_3rd(r, level, section);
				break;
			case 3: 
				ret = CreateStage_4th(r, level, section);
				break;
			case 4: 
				ret = CreateStage_5th(r, level, section);
				break;
			case 5: 
				ret = CreateStage_6th(r, level, section);
				break;
			case 6: 
				ret = CreateStage_7th(r, level, section);
				break;
			case 7: 
				ret = CreateStage_8th(r, level, section);
				break;
			case 8: 
				ret = CreateStage_9th(r, level, section);
				break;
			case 9: 
				ret = CreateStage_10th(r, level, section);
				break;
			// Covers stage 0 (last two digits 00 to 09, apart from the first slot of a floor
			// ending in 00) and any negative stage from a negative floor.
			default: 
				ret = CreateStage_1St(r, level, section);
			}
		}
		// Never null: r is always 0 to 99, so r % 7 and r % 5 each land on a case the pool
		// defines, and CreateStage_Boss has a default.
		return ret;
	}
	
	/**
	 * Maps a boss floor's diffDegree to the character id of that floor's boss in CreateStage_Boss.
	 * For example, 40 maps to 3102, the stage 4 boss, and 100 maps to 2301, the stage 0 boss used
	 * when diffDegree is 0. Any floor that is not a multiple of ten from 10 to 100 returns -1. If
	 * you change a boss id in CreateStage_Boss, change the matching entry here too, or the two
	 * will no longer agree.
	 */
	public static int GetUnlockIDs(int floor)
	{
		// The argument is matched exactly as given and is not reduced with % 100. So 240 returns
		// -1, even though GetNormalStage builds 3102 for floor 240's first slot; a caller with a
		// full floor number must pass floor % 100 (or 100 for a zero remainder) to get a match.
		int ret = -1;
		switch (floor)
        {
            // Several of these ids also appear as normal pool entries: 3102 in CreateStage_6th and
            // CreateStage_7th, 2100 in CreateStage_5th and CreateStage_6th, and 5 in
            // CreateStage_1St. An id on its own therefore does not mark a boss.
            case 10: ret = 3001; break;
            case 20: ret = 5; break;
            case 30: ret = 2100; break;
            case 40: ret = 3102; break;
            case 50: ret = 105; break;
            case 60: ret = 1109; break;
            case 70: ret = 1205; break;
            case 80: ret = 3206; break;
            case 90: ret = 2201; break;
            case 100: ret = 2301; break;
        }
        return ret;
	}
	
	/**
	 * Returns 1, 2 or 3 based only on a floor's last two digits; the hundreds level plays no part.
	 * Stages 0 and 1 give 1, stages 2 and 3 give 1 or 2 at random, stage 4 gives 2, stages 5 and 6
	 * give 1 to 3 at random, and stages 7 to 9 give 3. Because of the random branches, repeated
	 * calls for the same floor can disagree, so a caller needing a stable value must keep its
	 * first result.
	 */
	public static int GetCharNos(int floor)
	{
		int ret = 1;
        
        // Uses the same split as GetNormalStage, so both methods see the same stage for a floor:
        // 1040 gives diffDegree 40 and stage 4, and so returns 2.
        int diffDegree = floor % 100;
        int stage = diffDegree / 10;
        // Only diffDegree exactly 30 or 60 skips the switch and keeps the initial 1. Every other
        // multiple of ten follows its stage, so 40 returns 2 and 90 returns 3, and floor 235 is
        // still stage 3 and draws 1 or 2.
        if ((diffDegree != 30) && (diffDegree != 60)) {
            switch (stage)
            {
            case 0: 
                ret = 1;
                break;
            case 1: 
                ret = 1;
                break;
            case 2: 
                // (int)(Math.random() * 100) is 0 to 99, fifty even values and fifty odd, so 1 and
                // 2 each come up half the time.
                ret = (int)(Math.random() * 100.0D) % 2 + 1;
                break;
            case 3: 
                ret = (int)(Math.random() * 100.0D) % 2 + 1;
                break;
            case 4: 
                ret = 2;
                break;
            case 5: 
                // Among the values 0 to 99, 34 leave remainder 0 and 33 each leave 1 or 2, so 1 is
                // returned slightly more often than 2 or 3.
                ret = (int)(Math.random() * 100.0D) % 3 + 1;
                break;
            case 6: 
                ret = (int)(Math.random() * 100.0D) % 3 + 1;
                break;
            case 7: 
                ret = 3;
                break;
            case 8: 
                ret = 3;
                break;
            // Reached for stage 9, and also for negative stages, since % keeps the sign: floor -15
            // gives stage -1 and returns 3.
            default: 
                ret = 3;
        }
        }
        return ret;
	}
	
	/**
	 * Every base stat is scaled by this ratio: each hundreds level adds 0.65 and each units
	 * section adds 0.1. Level 0 with section 0 gives exactly 1.0, so floor 0's enemies use their
	 * base numbers, and level 0 with section 5 gives 1.5. Callers truncate base * ratio toward
	 * zero, so a product that floating point leaves just under a whole number drops to the integer
	 * below.
	 */
	private static double GetLevelUpratio(int level, int section)
	{
		// No bound is applied. A large level pushes base * ratio past Integer.MAX_VALUE, where
		// Java's double-to-int cast saturates at that maximum rather than wrapping. A level of -2
		// with section 0 gives -0.3, which turns the stats negative.
		return 1.0D + level * 0.65D + section * 0.1D;
	}
	
	/**
	 * Builds the fixed boss for a stage, scaled only by level. Stages 0 and 2 to 9 each have their
	 * own case, while stage 1 and any value outside 0 to 9 fall to the default, 3001. For floor 10
	 * with index 0, that gives stage 1 at level 0 and a first stat of 60.
	 */
	private static SingleCharctorData CreateStage_Boss(int stage, int level)
	{
		SingleCharctorData ret = null;
		// For any non-negative boss floor the caller's section is already 0, so this matches the
		// ratio a normal enemy on the same floor would get. At level 0 it is exactly 1.0.
		double lvRatio = GetLevelUpratio(level,0);
		
		// There is no case 1, so stage 1 (diffDegree 10) goes to the default, as do negative
		// stages from floors such as -10.
		switch (stage)
		{
		// Reached on floors whose last two digits are 00, including floor 0 itself. There the
		// ratio is 1.0, so the first slot gets 18000 for the first stat and 2000 for the other
		// six. Its first four skills match those of the 2201 entry in CreateStage_10th, with a
		// fifth skill added.
		case 0: 
			// 18000 is the largest base value in this class, so at very high levels this stat is
			// the first to hit the int cast's saturation point, which needs a ratio above about
			// 119304.
			ret = new SingleCharctorData(2301, 
				new int[] { (int)(18000.0D * lvRatio), (int)(2000.0D * lvRatio), (int)(2000.0D * lvRatio), (int)(2000.0D * lvRatio), (int)(2000.0D * lvRatio), (int)(2000.0D * lvRatio), (int)(2000.0D * lvRatio) }, 
				new SingleSkillData[] { new SingleSkillData(20, 5, new int[] { 0, 0, 7, 0, 50 }), new SingleSkillData(1, 3, new int[] { 0, 0, 7, 0, 50 }), new SingleSkillData(40, 3, new int[] { 0, 0, 7, 3, 50 }), new SingleSkillData(117, 3, new int[] { 0, 0, 7, 0, 0 }), new SingleSkillData(127, 2, new int[] { 0, 0, 1, 0, 0 }) }, 0);
			break;
		// Uses id 5, the same id as entry 2 of CreateStage_1St, but with larger base stats and two
		// filled skill slots instead of one.
		case 2: 
			ret = new SingleCharctorData(5, 
				new int[] { (int)(300.0D * lvRatio), (int)(200.0D * lvRatio), (int)(100.0D * lvRatio), (int)(100.0D * lvRatio), (int)(150.0D * lvRatio), (int)(20.0D * lvRatio), (int)(20.0D * lvRatio) }, 
				new SingleSkillData[] { new SingleSkillData(17, 1, new int[] { 7, 0, 0, 0, 0 }), new SingleSkillData(0, 1, new int[] { 7, 0, 0, 0, 0 }), new SingleSkillData(), new SingleSkillData(), new SingleSkillData() }, 0);
			break;
		// A zero base stat, like the second one here, stays 0 for any ratio, so scaling never
		// lifts it.
		case 3: 
			ret = new SingleCharctorData(2100, 
				new int[] { (int)(800.0D * lvRatio), (int)(0.0D * lvRatio), (int)(160.0D * lvRatio), (int)(240.0D * lvRatio), (int)(180.0D * lvRatio), (int)(500.0D * lvRatio), (int)(80.0D * lvRatio) }, 
				new SingleSkillData[] { new SingleSkillData(13, 1, new int[] { 12, 0, 0, 0, 0 }), new SingleSkillData(1, 1, new int[] { 12, 0, 0, 0, 0 }), new SingleSkillData(40, 0, new int[] { 0, 0, 0, 0, 0 }), new SingleSkillData(), new SingleSkillData() }, 0);
			break;
		// At floor 40 (level 0, ratio 1.0) this boss gets 2100 for its first stat and 950 for its
		// last, with the three stats between them at 0.
		case 4: 
			ret = new SingleCharctorData(3102, 
				new int[] { (int)(2100.0D * lvRatio), (int)(0.0D * lvRatio), (int)(0.0D * lvRatio), (int)(0.0D * lvRatio), (int)(10.0D * lvRatio), (int)(10.0D * lvRatio), (int)(950.0D * lvRatio) }, 
				new SingleSkillData[] { new SingleSkillData(22, 3, new int[] { 15, 32, 32, 0, 0 }), new SingleSkillData(1, 3, new int[] { 32, 32, 32, 0, 0 }), new SingleSkillData(68, 2, new int[] { 32, 32, 0, 0, 0 }), new SingleSkillData(), new SingleSkillData() }, 0);
			break;
		case 5: 
			ret = new SingleCharctorData(105, 
				new int[] { (int)(2300.0D * lvRatio), (int)(40.0D * lvRatio), (int)(40.0D * lvRatio), (int)(500.0D * lvRatio), (int)(40.0D * lvRatio), (int)(2000.0D * lvRatio), (int)(60.0D * lvRatio) }, 
				new SingleSkillData[] { new SingleSkillData(13, 3, new int[] { 12, 12, 12, 0, 0 }), new SingleSkillData(1, 2, new int[] { 12, 12, 0, 0, 0 }), new SingleSkillData(33, 1, new int[] { 12, 0, 0, 0, 0 }), new SingleSkillData(), new SingleSkillData() }, 0);
			break;
		case 6: 
			ret = new SingleCharctorData(1109, 
				new int[] { (int)(4500.0D * lvRatio), (int)(120.0D * lvRatio), (int)(800.0D * lvRatio), (int)(800.0D * lvRatio), (int)(800.0D * lvRatio), (int)(440.0D * lvRatio), (int)(120.0D * lvRatio) }, 
				new SingleSkillData[] { new SingleSkillData(13, 1, new int[] { 0, 5, 5, 0, 0 }), new SingleSkillData(61, 1, new int[] { 27, 6, 6, 0, 0 }), new SingleSkillData(63, 5, new int[] { 0, 3, 4, 5, 50 }), new SingleSkillData(), new SingleSkillData() }, 0);
			break;
		// This case and the stage 8 and stage 9 bosses fill four skill slots; only the stage 0
		// boss fills all five.
		case 7: 
			ret = new SingleCharctorData(1205, 
				new int[] { (int)(4400.0D * lvRatio), (int)(500.0D * lvRatio), (int)(500.0D * lvRatio), (int)(500.0D * lvRatio), (int)(500.0D * lvRatio), (int)(3120.0D * lvRatio), (int)(500.0D * lvRatio) }, 
				new SingleSkillData[] { new SingleSkillData(13, 4, new int[] { 0, 14, 4, 14, 0 }), new SingleSkillData(1, 2, new int[] { 5, 15, 6, 0, 0 }), new SingleSkillData(33, 3, new int[] { 10, 10, 10, 5, 50 }), new SingleSkillData(101, 2, new int[] { 0, 5, 0, 0, 0 }), new SingleSkillData() }, 0);
			break;
		case 8: 
			ret = new SingleCharctorData(3206, 
				new int[] { (int)(4500.0D * lvRatio), (int)(1200.0D * lvRatio), (int)(1200.0D * lvRatio), (int)(1200.0D * lvRatio), (int)(1200.0D * lvRatio), (int)(1200.0D * lvRatio), (int)(4500.0D * lvRatio) }, 
				new SingleSkillData[] { new SingleSkillData(22, 2, new int[] { 7, 0, 7, 7, 0 }), new SingleSkillData(1, 3, new int[] { 7, 0, 6, 0, 0 }), new SingleSkillData(68, 2, new int[] { 0, 0, 6, 6, 6 }), new SingleSkillData(118, 3, new int[] { 0, 6, 50, 0, 0 }), new SingleSkillData() }, 0);
			break;
		// Its last base stat is 0, so that stat is 0 on every floor, while the first and sixth are
		// both 8000.
		case 9: 
			ret = new SingleCharctorData(2201, 
				new int[] { (int)(8000.0D * lvRatio), (int)(600.0D * lvRatio), (int)(600.0D * lvRatio), (int)(2850.0D * lvRatio), (int)(30.0D * lvRatio), (int)(8000.0D * lvRatio), (int)(0.0D * lvRatio) }, 
				new SingleSkillData[] { new SingleSkillData(13, 2, new int[] { 0, 0, 7, 7, 0 }), new SingleSkillData(1, 2, new int[] { 0, 0, 0, 0, 50 }), new SingleSkillData(40, 2, new int[] { 0, 0, 3, 3, 50 }), new SingleSkillData(105, 1, new int[] { 7, 6, 50, 0, 0 }), new SingleSkillData() }, 0);
			break;
		default: 
			ret = new SingleCharctorData(3001, 
				new int[] { (int)(60.0D * lvRatio), (int)(10.0D * lvRatio), (int)(105.0D * lvRatio), (int)(205.0D * lvRatio), (int)(100.0D * lvRatio), (int)(15.0D * lvRatio), (int)(60.0D * lvRatio) }, 
				new SingleSkillData[] { new SingleSkillData(15, 0, new int[] { 0, 0, 0, 0, 0 }), new SingleSkillData(), new SingleSkillData(), new SingleSkillData(), new SingleSkillData() }, 0);
			break;
		}
		return ret;
	}
	
	/**
	 * Pool for stage 0 and negative stages, and the only pool with seven entries, chosen by r % 7.
	 * All of its base stats are below 100, and every entry has a single skill except entry 6,
	 * which fills two.
	 */
	private static SingleCharctorData CreateStage_1St(int r, int level, int section)
	{
		// Starts as null, but every value of r % 7 for r in 0 to 99 has a case below, so it is
		// always replaced before the return.
		SingleCharctorData ret = null;
        // With r from 0 to 99, remainders 0 and 1 occur 15 times and remainders 2 to 6 occur 14
        // times each, because 100 = 14*7 + 2.
        int rnd = r % 7;
        double lvRatio = GetLevelUpratio(level,section);
        switch (rnd)
        {
            case 0: 
                // For floor 5 (level 0, section 5, ratio exactly 1.5) the stats become 18, 12, 9,
                // 4, 6, 7 and 1, because 4.5, 7.5 and 1.5 truncate down.
                ret = new SingleCharctorData(0, 
                    new int[] { (int)(12.0D * lvRatio), (int)(8.0D * lvRatio), (int)(6.0D * lvRatio), (int)(3.0D * lvRatio), (int)(4.0D * lvRatio), (int)(5.0D * lvRatio), (int)(1.0D * lvRatio) }, 
                    new SingleSkillData[] { new SingleSkillData(7, 0, new int[] { 0, 0, 0, 0, 0 }), new SingleSkillData(), new SingleSkillData(), new SingleSkillData(), new SingleSkillData() }, 0);
                break;
            case 1: 
                ret = new SingleCharctorData(1000, 
                    new int[] { (int)(20.0D * lvRatio), (int)(2.0D * lvRatio), (int)(15.0D * lvRatio), (int)(2.0D * lvRatio), (int)(7.0D * lvRatio), (int)(3.0D * lvRatio), (int)(20.0D * lvRatio) }, 
                    new SingleSkillData[] { new SingleSkillData(9, 0, new int[] { 0, 0, 0, 0, 0 }), new SingleSkillData(), new SingleSkillData(), new SingleSkillData(), new SingleSkillData() }, 0);
                break;
            case 2: 
                ret = new SingleCharctorData(5, 
                    new int[] { (int)(18.0D * lvRatio), (int)(6.0D * lvRatio), (int)(10.0D * lvRatio), (int)(12.0D * lvRatio), (int)(4.0D * lvRatio), (int)(4.0D * lvRatio), (int)(6.0D * lvRatio) }, 
                    new SingleSkillData[] { new SingleSkillData(0, 0, new int[] { 0, 0, 0, 0, 0 }), new SingleSkillData(), new SingleSkillData(), new SingleSkillData(), new SingleSkillData() }, 0);
                break;
            case 3: 
                ret = new SingleCharctorData(2000, 
                    new int[] { (int)(25.0D * lvRatio), (int)(1.0D * lvRatio), (int)(1.0D * lvRatio), (int)(1.0D * lvRatio), (int)(1.0D * lvRatio), (int)(11.0D * lvRatio), (int)(1.0D * lvRatio) }, 
                    new SingleSkillData[] { new SingleSkillData(1, 0, new int[] { 0, 0, 0, 0, 0 }), new SingleSkillData(), new SingleSkillData(), new SingleSkillData(), new SingleSkillData() }, 0);
                break;
            case 4: 
                ret = new SingleCharctorData(1001, 
                    new int[] { (int)(6.0D * lvRatio), (int)(10.0D * lvRatio), (int)(12.0D * lvRatio), (int)(16.0D * lvRatio), (int)(3.0D * lvRatio), (int)(1.0D * lvRatio), (int)(2.0D * lvRatio) }, 
                    new SingleSkillData[] { new SingleSkillData(10, 0, new int[] { 0, 0, 0, 0, 0 }), new SingleSkillData(), new SingleSkillData(), new SingleSkillData(), new SingleSkillData() }, 0);
                break;
            case 5: 
                ret = new SingleCharctorData(3003, 
                    new int[] { (int)(14.0D * lvRatio), (int)(8.0D * lvRatio), (int)(3.0D * lvRatio), (int)(2.0D * lvRatio), (int)(19.0D * lvRatio), (int)(0.0D * lvRatio), (int)(6.0D * lvRatio) }, 
                    new SingleSkillData[] { new SingleSkillData(9, 0, new int[] { 0, 0, 0, 0, 0 }), new SingleSkillData(), new SingleSkillData(), new SingleSkillData(), new SingleSkillData() }, 0);
                break;
            case 6: 
                ret = new SingleCharctorData(3002, 
                    new int[] { (int)(20.0D * lvRatio), (int)(5.0D * lvRatio), (int)(4.0D * lvRatio), (int)(8.0D * lvRatio), (int)(8.0D * lvRatio), (int)(0.0D * lvRatio), (int)(12.0D * lvRatio) }, 
                    new SingleSkillData[] { new SingleSkillData(1, 1, new int[] { 12, 0, 0, 0, 0 }), new SingleSkillData(7, 1, new int[] { 12, 0, 0, 0, 0 }), new SingleSkillData(), new SingleSkillData(), new SingleSkillData() }, 0);
                break;
        }
        return ret;
	}
	
	/**
	 * Pool for stage 1 (diffDegree 10 to 19, apart from the first slot of 10). Its five entries
	 * are chosen by r % 5, so each appears 20 times in 100. Base stats rise to tens and hundreds,
	 * and every entry fills two skill slots.
	 */
	private static SingleCharctorData CreateStage_2nd(int r, int level, int section)
	{
		SingleCharctorData ret = null;
		int rnd = r % 5;
		double lvRatio = GetLevelUpratio(level,section);
		switch (rnd)
		{
		case 0: 
			// On floor 15 (ratio 1.5) the first stat is 255 * 1.5 = 382.5, which truncates to 382.
			ret = new SingleCharctorData(2000, 
				new int[] { (int)(255.0D * lvRatio), (int)(10.0D * lvRatio), (int)(80.0D * lvRatio), (int)(10.0D * lvRatio), (int)(50.0D * lvRatio), (int)(15.0D * lvRatio), (int)(60.0D * lvRatio) }, 
				new SingleSkillData[] { new SingleSkillData(13, 0, new int[] { 0, 0, 0, 0, 0 }), new SingleSkillData(1, 0, new int[] { 0, 0, 0, 0, 0 }), new SingleSkillData(), new SingleSkillData(), new SingleSkillData() }, 0);
			break;
		case 1: 
			ret = new SingleCharctorData(1001, 
				new int[] { (int)(55.0D * lvRatio), (int)(150.0D * lvRatio), (int)(180.0D * lvRatio), (int)(10.0D * lvRatio), (int)(35.0D * lvRatio), (int)(15.0D * lvRatio), (int)(10.0D * lvRatio) }, 
				new SingleSkillData[] { new SingleSkillData(10, 1, new int[] { 2, 0, 0, 0, 0 }), new SingleSkillData(2, 0, new int[] { 0, 0, 0, 0, 0 }), new SingleSkillData(), new SingleSkillData(), new SingleSkillData() }, 0);
			break;
		case 2: 
			ret = new SingleCharctorData(3, 
				new int[] { (int)(120.0D * lvRatio), (int)(20.0D * lvRatio), (int)(160.0D * lvRatio), (int)(40.0D * lvRatio), (int)(0.0D * lvRatio), (int)(0.0D * lvRatio), (int)(40.0D * lvRatio) }, 
				new SingleSkillData[] { new SingleSkillData(10, 1, new int[] { 12, 0, 0, 0, 0 }), new SingleSkillData(1, 0, new int[] { 0, 0, 0, 0, 0 }), new SingleSkillData(), new SingleSkillData(), new SingleSkillData() }, 0);
			break;
		case 3: 
			ret = new SingleCharctorData(1000, 
				new int[] { (int)(120.0D * lvRatio), (int)(50.0D * lvRatio), (int)(130.0D * lvRatio), (int)(40.0D * lvRatio), (int)(0.0D * lvRatio), (int)(0.0D * lvRatio), (int)(40.0D * lvRatio) }, 
				new SingleSkillData[] { new SingleSkillData(9, 1, new int[] { 12, 0, 0, 0, 0 }), new SingleSkillData(12, 1, new int[] { 14, 0, 0, 0, 0 }), new SingleSkillData(), new SingleSkillData(), new SingleSkillData() }, 0);
			break;
		case 4: 
			// The first two base stats are 0, so they stay 0 at any level.
			ret = new SingleCharctorData(2002, 
				new int[] { (int)(0.0D * lvRatio), (int)(0.0D * lvRatio), (int)(220.0D * lvRatio), (int)(100.0D * lvRatio), (int)(0.0D * lvRatio), (int)(0.0D * lvRatio), (int)(40.0D * lvRatio) }, 
				new SingleSkillData[] { new SingleSkillData(24, 0, new int[] { 0, 0, 0, 0, 0 }), new SingleSkillData(3, 1, new int[] { 2, 0, 0, 0, 0 }), new SingleSkillData(), new SingleSkillData(), new SingleSkillData() }, 0);
			break;
		}
		return ret;
	}
	
	/**
	 * Pool for stage 2. Five entries are chosen by r % 5, each fills two skill slots, and base
	 * stats go up to 400.
	 */
	private static SingleCharctorData CreateStage_3rd(int r, int level, int section)
	{
		SingleCharctorData ret = null;
		
		int rnd = r % 5;
		double lvRatio = GetLevelUpratio(level,section);
		switch (rnd)
		{
		case 0: 
			ret = new SingleCharctorData(3, 
				new int[] { (int)(300.0D * lvRatio), (int)(20.0D * lvRatio), (int)(100.0D * lvRatio), (int)(80.0D * lvRatio), (int)(110.0D * lvRatio), (int)(20.0D * lvRatio), (int)(300.0D * lvRatio) }, 
				new SingleSkillData[] { new SingleSkillData(14, 1, new int[] { 18, 0, 0, 0, 0 }), new SingleSkillData(1, 1, new int[] { 12, 0, 0, 0, 0 }), new SingleSkillData(), new SingleSkillData(), new SingleSkillData() }, 0);
			break;
		case 1: 
			ret = new SingleCharctorData(2000, 
				new int[] { (int)(400.0D * lvRatio), (int)(20.0D * lvRatio), (int)(50.0D * lvRatio), (int)(80.0D * lvRatio), (int)(50.0D * lvRatio), (int)(300.0D * lvRatio), (int)(0.0D * lvRatio) }, 
				new SingleSkillData[] { new SingleSkillData(13, 0, new int[] { 0, 0, 0, 0, 0 }), new SingleSkillData(1, 0, new int[] { 0, 0, 0, 0, 0 }), new SingleSkillData(), new SingleSkillData(), new SingleSkillData() }, 0);
			break;
		case 2: 
			ret = new SingleCharctorData(3002, 
				new int[] { (int)(380.0D * lvRatio), (int)(20.0D * lvRatio), (int)(50.0D * lvRatio), (int)(80.0D * lvRatio), (int)(50.0D * lvRatio), (int)(250.0D * lvRatio), (int)(0.0D * lvRatio) }, 
				new SingleSkillData[] { new SingleSkillData(13, 2, new int[] { 5, 5, 0, 0, 0 }), new SingleSkillData(6, 2, new int[] { 5, 0, 0, 0, 0 }), new SingleSkillData(), new SingleSkillData(), new SingleSkillData() }, 0);
			break;
		case 3: 
			ret = new SingleCharctorData(3003, 
				new int[] { (int)(120.0D * lvRatio), (int)(20.0D * lvRatio), (int)(50.0D * lvRatio), (int)(80.0D * lvRatio), (int)(400.0D * lvRatio), (int)(80.0D * lvRatio), (int)(80.0D * lvRatio) }, 
				new SingleSkillData[] { new SingleSkillData(9, 1, new int[] { 16, 0, 0, 0, 0 }), new SingleSkillData(5, 1, new int[] { 12, 0, 0, 0, 0 }), new SingleSkillData(), new SingleSkillData(), new SingleSkillData() }, 0);
			break;
		case 4: 
			ret = new SingleCharctorData(2006, 
				new int[] { (int)(40.0D * lvRatio), (int)(70.0D * lvRatio), (int)(90.0D * lvRatio), (int)(350.0D * lvRatio), (int)(180.0D * lvRatio), (int)(80.0D * lvRatio), (int)(80.0D * lvRatio) }, 
				new SingleSkillData[] { new SingleSkillData(11, 1, new int[] { 16, 0, 0, 0, 0 }), new SingleSkillData(4, 1, new int[] { 15, 0, 0, 0, 0 }), new SingleSkillData(), new SingleSkillData(), new SingleSkillData() }, 0);
			break;
		}
		return ret;
	}
	
	/**
	 * Pool for stage 3. Entries 0 and 1 fill two skill slots and entries 2 to 4 fill three. On
	 * floor 30's non-first slots (ratio 1.0), entry 4's third stat is exactly 700.
	 */
	private static SingleCharctorData CreateStage_4th(int r, int level, int section)
	{
		SingleCharctorData ret = null;
		int rnd = r % 5;
		double lvRatio = GetLevelUpratio(level,section);
		switch (rnd)
		{
		case 0: 
			ret = new SingleCharctorData(1000, 
				new int[] { (int)(600.0D * lvRatio), (int)(200.0D * lvRatio), (int)(400.0D * lvRatio), (int)(20.0D * lvRatio), (int)(350.0D * lvRatio), (int)(20.0D * lvRatio), (int)(25.0D * lvRatio) }, 
				new SingleSkillData[] { new SingleSkillData(9, 3, new int[] { 0, 7, 0, 0, 0 }), new SingleSkillData(79, 2, new int[] { 22, 7, 0, 0, 0 }), new SingleSkillData(), new SingleSkillData(), new SingleSkillData() }, 0);
			break;
		case 1: 
			ret = new SingleCharctorData(1008, 
				new int[] { (int)(640.0D * lvRatio), (int)(120.0D * lvRatio), (int)(40.0D * lvRatio), (int)(20.0D * lvRatio), (int)(660.0D * lvRatio), (int)(20.0D * lvRatio), (int)(25.0D * lvRatio) }, 
				new SingleSkillData[] { new SingleSkillData(74, 3, new int[] { 0, 4, 0, 0, 0 }), new SingleSkillData(5, 3, new int[] { 4, 4, 4, 0, 0 }), new SingleSkillData(), new SingleSkillData(), new SingleSkillData() }, 0);
			break;
		case 2: 
			ret = new SingleCharctorData(101, 
				new int[] { (int)(150.0D * lvRatio), (int)(150.0D * lvRatio), (int)(150.0D * lvRatio), (int)(550.0D * lvRatio), (int)(250.0D * lvRatio), (int)(150.0D * lvRatio), (int)(150.0D * lvRatio) }, 
				new SingleSkillData[] { new SingleSkillData(26, 3, new int[] { 3, 3, 3, 0, 0 }), new SingleSkillData(4, 3, new int[] { 3, 3, 3, 0, 0 }), new SingleSkillData(29, 1, new int[] { 34, 0, 0, 0, 0 }), new SingleSkillData(), new SingleSkillData() }, 0);
			break;
		case 3: 
			ret = new SingleCharctorData(1105, 
				new int[] { (int)(10.0D * lvRatio), (int)(500.0D * lvRatio), (int)(500.0D * lvRatio), (int)(500.0D * lvRatio), (int)(10.0D * lvRatio), (int)(10.0D * lvRatio), (int)(10.0D * lvRatio) }, 
				new SingleSkillData[] { new SingleSkillData(10, 3, new int[] { 15, 12, 12, 0, 0 }), new SingleSkillData(39, 3, new int[] { 12, 12, 12, 0, 0 }), new SingleSkillData(29, 1, new int[] { 34, 0, 0, 0, 0 }), new SingleSkillData(), new SingleSkillData() }, 0);
			break;
		case 4: 
			ret = new SingleCharctorData(3103, 
				new int[] { (int)(40.0D * lvRatio), (int)(40.0D * lvRatio), (int)(700.0D * lvRatio), (int)(500.0D * lvRatio), (int)(180.0D * lvRatio), (int)(40.0D * lvRatio), (int)(120.0D * lvRatio) }, 
				new SingleSkillData[] { new SingleSkillData(55, 3, new int[] { 15, 32, 32, 0, 0 }), new SingleSkillData(49, 3, new int[] { 15, 32, 32, 0, 0 }), new SingleSkillData(34, 2, new int[] { 15, 32, 0, 0, 0 }), new SingleSkillData(), new SingleSkillData() }, 0);
			break;
		}
		return ret;
	}
	
	/**
	 * Pool for stage 4. Every entry fills three skill slots, and the largest base value is entry
	 * 0's first stat, 1200.
	 */
	private static SingleCharctorData CreateStage_5th(int r, int level, int section)
	{
		SingleCharctorData ret = null;
		int rnd = r % 5;
		double lvRatio = GetLevelUpratio(level,section);
		switch (rnd)
		{
		case 0: 
			ret = new SingleCharctorData(2100, 
				new int[] { (int)(1200.0D * lvRatio), (int)(40.0D * lvRatio), (int)(350.0D * lvRatio), (int)(150.0D * lvRatio), (int)(0.0D * lvRatio), (int)(200.0D * lvRatio), (int)(0.0D * lvRatio) }, 
				new SingleSkillData[] { new SingleSkillData(13, 3, new int[] { 0, 32, 32, 0, 0 }), new SingleSkillData(1, 3, new int[] { 0, 12, 12, 0, 0 }), new SingleSkillData(33, 2, new int[] { 12, 12, 0, 0, 0 }), new SingleSkillData(), new SingleSkillData() }, 0);
			break;
		case 1: 
			ret = new SingleCharctorData(1100, 
				new int[] { (int)(150.0D * lvRatio), (int)(150.0D * lvRatio), (int)(150.0D * lvRatio), (int)(350.0D * lvRatio), (int)(1000.0D * lvRatio), (int)(150.0D * lvRatio), (int)(150.0D * lvRatio) }, 
				new SingleSkillData[] { new SingleSkillData(11, 3, new int[] { 4, 31, 4, 0, 0 }), new SingleSkillData(5, 3, new int[] { 4, 31, 4, 0, 0 }), new SingleSkillData(59, 2, new int[] { 31, 31, 0, 0, 0 }), new SingleSkillData(), new SingleSkillData() }, 0);
			break;
		case 2: 
			ret = new SingleCharctorData(1103, 
				new int[] { (int)(610.0D * lvRatio), (int)(1040.0D * lvRatio), (int)(200.0D * lvRatio), (int)(50.0D * lvRatio), (int)(50.0D * lvRatio), (int)(50.0D * lvRatio), (int)(50.0D * lvRatio) }, 
				new SingleSkillData[] { new SingleSkillData(25, 3, new int[] { 1, 1, 0, 0, 0 }), new SingleSkillData(1, 2, new int[] { 1, 0, 0, 0, 0 }), new SingleSkillData(40, 1, new int[] { 0, 0, 0, 0, 0 }), new SingleSkillData(), new SingleSkillData() }, 0);
			break;
		case 3: 
			ret = new SingleCharctorData(102, 
				new int[] { (int)(370.0D * lvRatio), (int)(370.0D * lvRatio), (int)(380.0D * lvRatio), (int)(380.0D * lvRatio), (int)(380.0D * lvRatio), (int)(380.0D * lvRatio), (int)(380.0D * lvRatio) }, 
				new SingleSkillData[] { new SingleSkillData(0, 3, new int[] { 30, 30, 12, 0, 0 }), new SingleSkillData(17, 2, new int[] { 12, 12, 0, 0, 0 }), new SingleSkillData(30, 1, new int[] { 30, 0, 0, 0, 0 }), new SingleSkillData(), new SingleSkillData() }, 0);
			break;
		case 4: 
			ret = new SingleCharctorData(3106, 
				new int[] { (int)(1000.0D * lvRatio), (int)(0.0D * lvRatio), (int)(0.0D * lvRatio), (int)(500.0D * lvRatio), (int)(0.0D * lvRatio), (int)(0.0D * lvRatio), (int)(500.0D * lvRatio) }, 
				new SingleSkillData[] { new SingleSkillData(22, 3, new int[] { 18, 18, 12, 0, 0 }), new SingleSkillData(1, 2, new int[] { 12, 12, 0, 0, 0 }), new SingleSkillData(83, 1, new int[] { 7, 0, 0, 0, 0 }), new SingleSkillData(), new SingleSkillData() }, 0);
			break;
		}
		return ret;
	}
	
	/**
	 * Pool for stage 5, where all five entries fill three skill slots. Entries 1 and 2 (ids 3102
	 * and 3106) have the same base stats except that the sixth and seventh are swapped.
	 */
	private static SingleCharctorData CreateStage_6th(int r, int level, int section)
	{
		SingleCharctorData ret = null;
		int rnd = r % 5;
		double lvRatio = GetLevelUpratio(level,section);
		switch (rnd)
		{
		case 0: 
			ret = new SingleCharctorData(2100, 
				new int[] { (int)(1500.0D * lvRatio), (int)(0.0D * lvRatio), (int)(400.0D * lvRatio), (int)(400.0D * lvRatio), (int)(0.0D * lvRatio), (int)(700.0D * lvRatio), (int)(0.0D * lvRatio) }, 
				new SingleSkillData[] { new SingleSkillData(13, 1, new int[] { 0, 5, 5, 0, 0 }), new SingleSkillData(1, 1, new int[] { 0, 6, 6, 0, 0 }), new SingleSkillData(33, 1, new int[] { 0, 3, 4, 5, 50 }), new SingleSkillData(), new SingleSkillData() }, 0);
			break;
		case 1: 
			ret = new SingleCharctorData(3102, 
				new int[] { (int)(1100.0D * lvRatio), (int)(0.0D * lvRatio), (int)(400.0D * lvRatio), (int)(0.0D * lvRatio), (int)(200.0D * lvRatio), (int)(1100.0D * lvRatio), (int)(200.0D * lvRatio) }, 
				new SingleSkillData[] { new SingleSkillData(13, 1, new int[] { 5, 5, 5, 0, 0 }), new SingleSkillData(1, 1, new int[] { 5, 6, 6, 0, 0 }), new SingleSkillData(33, 1, new int[] { 5, 3, 4, 5, 50 }), new SingleSkillData(), new SingleSkillData() }, 0);
			break;
		case 2: 
			ret = new SingleCharctorData(3106, 
				new int[] { (int)(1100.0D * lvRatio), (int)(0.0D * lvRatio), (int)(400.0D * lvRatio), (int)(0.0D * lvRatio), (int)(200.0D * lvRatio), (int)(200.0D * lvRatio), (int)(1100.0D * lvRatio) }, 
				new SingleSkillData[] { new SingleSkillData(22, 4, new int[] { 7, 7, 6, 0, 0 }), new SingleSkillData(1, 2, new int[] { 7, 7, 6, 0, 0 }), new SingleSkillData(68, 1, new int[] { 5, 3, 4, 5, 50 }), new SingleSkillData(), new SingleSkillData() }, 0);
			break;
		case 3: 
			ret = new SingleCharctorData(1110, 
				new int[] { (int)(1100.0D * lvRatio), (int)(0.0D * lvRatio), (int)(400.0D * lvRatio), (int)(400.0D * lvRatio), (int)(800.0D * lvRatio), (int)(200.0D * lvRatio), (int)(0.0D * lvRatio) }, 
				new SingleSkillData[] { new SingleSkillData(9, 4, new int[] { 0, 0, 4, 4, 0 }), new SingleSkillData(49, 2, new int[] { 48, 7, 6, 0, 0 }), new SingleSkillData(82, 1, new int[] { 14, 3, 4, 5, 50 }), new SingleSkillData(), new SingleSkillData() }, 0);
			break;
		case 4: 
			ret = new SingleCharctorData(101, 
				new int[] { (int)(400.0D * lvRatio), (int)(0.0D * lvRatio), (int)(600.0D * lvRatio), (int)(800.0D * lvRatio), (int)(950.0D * lvRatio), (int)(250.0D * lvRatio), (int)(0.0D * lvRatio) }, 
				new SingleSkillData[] { new SingleSkillData(11, 4, new int[] { 0, 0, 4, 4, 0 }), new SingleSkillData(49, 2, new int[] { 48, 7, 6, 0, 0 }), new SingleSkillData(29, 1, new int[] { 34, 3, 4, 5, 50 }), new SingleSkillData(), new SingleSkillData() }, 0);
			break;
		}
		return ret;
	}
	
	/**
	 * Pool for stage 6. Entries 3 and 4 share their first two skills and differ in the third, and
	 * their base stats differ only by swapping the fourth and sixth values.
	 */
	private static SingleCharctorData CreateStage_7th(int r, int level, int section)
	{
		SingleCharctorData ret = null;
		int rnd = r % 5;
		double lvRatio = GetLevelUpratio(level,section);
		switch (rnd)
		{
		case 0: 
			ret = new SingleCharctorData(109, 
				new int[] { (int)(400.0D * lvRatio), (int)(400.0D * lvRatio), (int)(400.0D * lvRatio), (int)(400.0D * lvRatio), (int)(1600.0D * lvRatio), (int)(400.0D * lvRatio), (int)(900.0D * lvRatio) }, 
				new SingleSkillData[] { new SingleSkillData(15, 4, new int[] { 6, 6, 6, 6, 0 }), new SingleSkillData(5, 2, new int[] { 6, 6, 6, 0, 0 }), new SingleSkillData(36, 3, new int[] { 34, 6, 6, 5, 50 }), new SingleSkillData(), new SingleSkillData() }, 0);
			break;
		case 1: 
			ret = new SingleCharctorData(2106, 
				new int[] { (int)(500.0D * lvRatio), (int)(500.0D * lvRatio), (int)(500.0D * lvRatio), (int)(800.0D * lvRatio), (int)(1200.0D * lvRatio), (int)(500.0D * lvRatio), (int)(500.0D * lvRatio) }, 
				new SingleSkillData[] { new SingleSkillData(26, 4, new int[] { 14, 14, 13, 13, 0 }), new SingleSkillData(4, 2, new int[] { 14, 14, 6, 0, 0 }), new SingleSkillData(38, 3, new int[] { 13, 14, 14, 5, 50 }), new SingleSkillData(), new SingleSkillData() }, 0);
			break;
		case 2: 
			ret = new SingleCharctorData(3102, 
				new int[] { (int)(1100.0D * lvRatio), (int)(200.0D * lvRatio), (int)(100.0D * lvRatio), (int)(300.0D * lvRatio), (int)(100.0D * lvRatio), (int)(2200.0D * lvRatio), (int)(500.0D * lvRatio) }, 
				new SingleSkillData[] { new SingleSkillData(13, 4, new int[] { 14, 14, 16, 16, 0 }), new SingleSkillData(1, 2, new int[] { 14, 14, 6, 0, 0 }), new SingleSkillData(33, 3, new int[] { 13, 16, 16, 5, 50 }), new SingleSkillData(), new SingleSkillData() }, 0);
			break;
		case 3: 
			ret = new SingleCharctorData(3104, 
				new int[] { (int)(800.0D * lvRatio), (int)(800.0D * lvRatio), (int)(800.0D * lvRatio), (int)(400.0D * lvRatio), (int)(100.0D * lvRatio), (int)(800.0D * lvRatio), (int)(800.0D * lvRatio) }, 
				new SingleSkillData[] { new SingleSkillData(0, 2, new int[] { 14, 14, 7, 7, 0 }), new SingleSkillData(50, 3, new int[] { 24, 25, 7, 0, 0 }), new SingleSkillData(108, 5, new int[] { 41, 7, 7, 0, 50 }), new SingleSkillData(), new SingleSkillData() }, 0);
			break;
		case 4: 
			ret = new SingleCharctorData(3108, 
				new int[] { (int)(800.0D * lvRatio), (int)(800.0D * lvRatio), (int)(800.0D * lvRatio), (int)(800.0D * lvRatio), (int)(100.0D * lvRatio), (int)(400.0D * lvRatio), (int)(800.0D * lvRatio) }, 
				new SingleSkillData[] { new SingleSkillData(0, 2, new int[] { 14, 14, 7, 7, 0 }), new SingleSkillData(50, 3, new int[] { 24, 25, 7, 0, 0 }), new SingleSkillData(106, 5, new int[] { 45, 7, 7, 0, 50 }), new SingleSkillData(), new SingleSkillData() }, 0);
			break;
		}
		return ret;
	}
	
	/**
	 * Pool for stage 7. Entries 1 and 2 have the same base stats except that the sixth and seventh
	 * (2700 and 100) are swapped. Only entry 4 fills a fourth skill slot.
	 */
	private static SingleCharctorData CreateStage_8th(int r, int level, int section)
	{
		SingleCharctorData ret = null;
		int rnd = r % 5;
		double lvRatio = GetLevelUpratio(level,section);
		switch (rnd)
		{
		case 0: 
			ret = new SingleCharctorData(105, 
				new int[] { (int)(2550.0D * lvRatio), (int)(550.0D * lvRatio), (int)(550.0D * lvRatio), (int)(450.0D * lvRatio), (int)(250.0D * lvRatio), (int)(2100.0D * lvRatio), (int)(100.0D * lvRatio) }, 
				new SingleSkillData[] { new SingleSkillData(13, 2, new int[] { 7, 0, 7, 7, 0 }), new SingleSkillData(51, 3, new int[] { 7, 9, 9, 0, 0 }), new SingleSkillData(40, 2, new int[] { 0, 7, 6, 6, 6 }), new SingleSkillData(), new SingleSkillData() }, 0);
			break;
		case 1: 
			ret = new SingleCharctorData(1109, 
				new int[] { (int)(2550.0D * lvRatio), (int)(100.0D * lvRatio), (int)(200.0D * lvRatio), (int)(650.0D * lvRatio), (int)(250.0D * lvRatio), (int)(2700.0D * lvRatio), (int)(100.0D * lvRatio) }, 
				new SingleSkillData[] { new SingleSkillData(9, 2, new int[] { 7, 7, 7, 7, 0 }), new SingleSkillData(51, 3, new int[] { 7, 9, 9, 0, 0 }), new SingleSkillData(63, 5, new int[] { 3, 3, 3, 0, 50 }), new SingleSkillData(), new SingleSkillData() }, 0);
			break;
		case 2: 
			ret = new SingleCharctorData(3106, 
				new int[] { (int)(2550.0D * lvRatio), (int)(100.0D * lvRatio), (int)(200.0D * lvRatio), (int)(650.0D * lvRatio), (int)(250.0D * lvRatio), (int)(100.0D * lvRatio), (int)(2700.0D * lvRatio) }, 
				new SingleSkillData[] { new SingleSkillData(22, 2, new int[] { 7, 0, 7, 7, 0 }), new SingleSkillData(85, 5, new int[] { 56, 7, 0, 0, 50 }), new SingleSkillData(68, 1, new int[] { 6, 3, 3, 0, 50 }), new SingleSkillData(), new SingleSkillData() }, 0);
			break;
		case 3: 
			ret = new SingleCharctorData(1201, 
				new int[] { (int)(500.0D * lvRatio), (int)(100.0D * lvRatio), (int)(200.0D * lvRatio), (int)(2100.0D * lvRatio), (int)(2000.0D * lvRatio), (int)(100.0D * lvRatio), (int)(1500.0D * lvRatio) }, 
				new SingleSkillData[] { new SingleSkillData(53, 2, new int[] { 7, 0, 7, 7, 0 }), new SingleSkillData(61, 2, new int[] { 27, 7, 0, 0, 50 }), new SingleSkillData(97, 5, new int[] { 46, 3, 3, 0, 50 }), new SingleSkillData(), new SingleSkillData() }, 0);
			break;
		case 4: 
			ret = new SingleCharctorData(1200, 
				new int[] { (int)(1650.0D * lvRatio), (int)(1300.0D * lvRatio), (int)(1370.0D * lvRatio), (int)(2100.0D * lvRatio), (int)(30.0D * lvRatio), (int)(50.0D * lvRatio), (int)(0.0D * lvRatio) }, 
				new SingleSkillData[] { new SingleSkillData(74, 2, new int[] { 0, 0, 7, 7, 0 }), new SingleSkillData(50, 2, new int[] { 25, 25, 0, 0, 50 }), new SingleSkillData(63, 5, new int[] { 0, 0, 3, 3, 50 }), new SingleSkillData(96, 1, new int[] { 0, 6, 50, 0, 0 }), new SingleSkillData() }, 0);
			break;
		}
		return ret;
	}
	
	/**
	 * Pool for stage 8, where every entry fills four skill slots and first stats run from 2020 to
	 * 4600. At floor 481 (level 4, section 1, stage 8) each is multiplied by about 1 + 2.6 + 0.1 =
	 * 3.7.
	 */
	private static SingleCharctorData CreateStage_9th(int r, int level, int section)
	{
		SingleCharctorData ret = null;
		int rnd = r % 5;
		double lvRatio = GetLevelUpratio(level,section);
		switch (rnd)
		{
		case 0: 
			ret = new SingleCharctorData(3202, 
				new int[] { (int)(3000.0D * lvRatio), (int)(300.0D * lvRatio), (int)(300.0D * lvRatio), (int)(400.0D * lvRatio), (int)(1000.0D * lvRatio), (int)(3000.0D * lvRatio), (int)(1000.0D * lvRatio) }, 
				new SingleSkillData[] { new SingleSkillData(13, 2, new int[] { 33, 33, 7, 7, 0 }), new SingleSkillData(1, 2, new int[] { 33, 33, 33, 0, 50 }), new SingleSkillData(40, 3, new int[] { 33, 33, 33, 3, 50 }), new SingleSkillData(117, 1, new int[] { 33, 2, 50, 0, 0 }), new SingleSkillData() }, 0);
			break;
		case 1: 
			ret = new SingleCharctorData(2202, 
				new int[] { (int)(2020.0D * lvRatio), (int)(200.0D * lvRatio), (int)(3200.0D * lvRatio), (int)(300.0D * lvRatio), (int)(100.0D * lvRatio), (int)(3000.0D * lvRatio), (int)(250.0D * lvRatio) }, 
				new SingleSkillData[] { new SingleSkillData(77, 2, new int[] { 39, 33, 7, 7, 0 }), new SingleSkillData(61, 3, new int[] { 27, 16, 16, 0, 50 }), new SingleSkillData(33, 3, new int[] { 15, 15, 16, 3, 50 }), new SingleSkillData(101, 1, new int[] { 0, 2, 50, 0, 0 }), new SingleSkillData() }, 0);
			break;
		case 2: 
			ret = new SingleCharctorData(1207, 
				new int[] { (int)(2840.0D * lvRatio), (int)(200.0D * lvRatio), (int)(1800.0D * lvRatio), (int)(3800.0D * lvRatio), (int)(100.0D * lvRatio), (int)(100.0D * lvRatio), (int)(250.0D * lvRatio) }, 
				new SingleSkillData[] { new SingleSkillData(20, 5, new int[] { 0, 3, 3, 3, 50 }), new SingleSkillData(61, 1, new int[] { 27, 16, 16, 0, 50 }), new SingleSkillData(87, 3, new int[] { 23, 23, 16, 3, 50 }), new SingleSkillData(96, 1, new int[] { 0, 2, 50, 0, 0 }), new SingleSkillData() }, 0);
			break;
		case 3: 
			ret = new SingleCharctorData(2207, 
				new int[] { (int)(4600.0D * lvRatio), (int)(200.0D * lvRatio), (int)(3000.0D * lvRatio), (int)(800.0D * lvRatio), (int)(100.0D * lvRatio), (int)(100.0D * lvRatio), (int)(250.0D * lvRatio) }, 
				new SingleSkillData[] { new SingleSkillData(55, 5, new int[] { 0, 0, 0, 0, 50 }), new SingleSkillData(1, 1, new int[] { 0, 0, 16, 0, 50 }), new SingleSkillData(106, 5, new int[] { 45, 23, 16, 3, 50 }), new SingleSkillData(111, 1, new int[] { 0, 2, 50, 0, 0 }), new SingleSkillData() }, 0);
			break;
		case 4: 
			ret = new SingleCharctorData(1205, 
				new int[] { (int)(4600.0D * lvRatio), (int)(200.0D * lvRatio), (int)(300.0D * lvRatio), (int)(300.0D * lvRatio), (int)(300.0D * lvRatio), (int)(3000.0D * lvRatio), (int)(250.0D * lvRatio) }, 
				new SingleSkillData[] { new SingleSkillData(20, 5, new int[] { 0, 0, 0, 0, 50 }), new SingleSkillData(1, 1, new int[] { 0, 0, 16, 0, 50 }), new SingleSkillData(85, 1, new int[] { 56, 23, 16, 3, 50 }), new SingleSkillData(101, 3, new int[] { 39, 2, 50, 0, 0 }), new SingleSkillData() }, 0);
			break;
		}
		return ret;
	}
	
	/**
	 * Pool for stage 9, reached on diffDegree 90 to 99 except the first slot of 90, which gets the
	 * 2201 boss. Entry 0 reuses that id with lower base stats (6000 against 8000 for the first
	 * stat), and its skills differ from the boss's.
	 */
	private static SingleCharctorData CreateStage_10th(int r, int level, int section)
	{
		SingleCharctorData ret = null;
		int rnd = r % 5;
		double lvRatio = GetLevelUpratio(level,section);
		switch (rnd)
		{
		case 0: 
			ret = new SingleCharctorData(2201, 
				new int[] { (int)(6000.0D * lvRatio), (int)(1000.0D * lvRatio), (int)(1000.0D * lvRatio), (int)(1000.0D * lvRatio), (int)(1000.0D * lvRatio), (int)(1000.0D * lvRatio), (int)(1000.0D * lvRatio) }, 
				new SingleSkillData[] { new SingleSkillData(20, 5, new int[] { 0, 0, 7, 0, 50 }), new SingleSkillData(1, 3, new int[] { 0, 0, 7, 0, 50 }), new SingleSkillData(40, 3, new int[] { 0, 0, 7, 3, 50 }), new SingleSkillData(117, 3, new int[] { 0, 0, 7, 0, 0 }), new SingleSkillData() }, 0);
			break;
		case 1: 
			ret = new SingleCharctorData(2202, 
				new int[] { (int)(2000.0D * lvRatio), (int)(800.0D * lvRatio), (int)(2800.0D * lvRatio), (int)(800.0D * lvRatio), (int)(800.0D * lvRatio), (int)(4000.0D * lvRatio), (int)(800.0D * lvRatio) }, 
				new SingleSkillData[] { new SingleSkillData(13, 4, new int[] { 0, 0, 7, 0, 0 }), new SingleSkillData(39, 3, new int[] { 7, 7, 7, 0, 50 }), new SingleSkillData(106, 5, new int[] { 45, 0, 7, 3, 50 }), new SingleSkillData(105, 3, new int[] { 0, 0, 7, 0, 0 }), new SingleSkillData() }, 0);
			break;
		case 2: 
			ret = new SingleCharctorData(2207, 
				new int[] { (int)(4200.0D * lvRatio), (int)(800.0D * lvRatio), (int)(3400.0D * lvRatio), (int)(800.0D * lvRatio), (int)(800.0D * lvRatio), (int)(1200.0D * lvRatio), (int)(800.0D * lvRatio) }, 
				new SingleSkillData[] { new SingleSkillData(78, 4, new int[] { 0, 0, 0, 0, 0 }), new SingleSkillData(1, 3, new int[] { 0, 7, 7, 0, 50 }), new SingleSkillData(108, 5, new int[] { 41, 7, 7, 3, 50 }), new SingleSkillData(105, 3, new int[] { 0, 0, 0, 0, 0 }), new SingleSkillData() }, 0);
			break;
		case 3: 
			ret = new SingleCharctorData(1205, 
				new int[] { (int)(4400.0D * lvRatio), (int)(800.0D * lvRatio), (int)(800.0D * lvRatio), (int)(800.0D * lvRatio), (int)(400.0D * lvRatio), (int)(3800.0D * lvRatio), (int)(800.0D * lvRatio) }, 
				new SingleSkillData[] { new SingleSkillData(78, 4, new int[] { 0, 0, 0, 0, 0 }), new SingleSkillData(1, 3, new int[] { 0, 5, 5, 0, 50 }), new SingleSkillData(40, 2, new int[] { 0, 0, 5, 3, 50 }), new SingleSkillData(101, 3, new int[] { 0, 0, 50, 0, 0 }), new SingleSkillData() }, 0);
			break;
		case 4: 
			// Has exactly the same base stats as entry 3 and differs from it only in id and
			// skills.
			ret = new SingleCharctorData(205, 
				new int[] { (int)(4400.0D * lvRatio), (int)(800.0D * lvRatio), (int)(800.0D * lvRatio), (int)(800.0D * lvRatio), (int)(400.0D * lvRatio), (int)(3800.0D * lvRatio), (int)(800.0D * lvRatio) }, 
				new SingleSkillData[] { new SingleSkillData(13, 4, new int[] { 0, 0, 0, 0, 0 }), new SingleSkillData(39, 3, new int[] { 46, 7, 5, 0, 50 }), new SingleSkillData(33, 2, new int[] { 5, 5, 5, 3, 50 }), new SingleSkillData(93, 3, new int[] { 0, 0, 50, 0, 0 }), new SingleSkillData() }, 0);
			break;
		}
		return ret;
	}
}
