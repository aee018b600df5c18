/*
 * Builds enemy character data for a staged zone from a numeric stage id, and answers related
 * lookups about rare characters, unlocks and enemy counts. GetNormalStage splits the id into a
 * level (hundreds) and a floor (last two digits). It then sends the call either to the boss
 * builder or to one of three per-part builders, and each of those picks one of three fixed
 * characters at random. Every builder multiplies fixed base stat arrays by GetLevelUpratio and
 * returns a new SingleCharctorData. No state is kept between calls, and randomness comes from
 * Math.random.
 */
package Stage;

import Data.RecordData;
import Data.SingleCharctorData;
import Data.SingleSkillData;

public class Stage_SpFinalZone {

	/**
	 * Chooses the builder from the id alone, plus enemyno for the boss check, and returns whatever
	 * that builder creates. Example: inid 215 gives level 2, floor 15, part 1 and block 5, so it
	 * calls CreateStage_2nd(215, 2, 5).
	 */
	public static SingleCharctorData GetNormalStage(int inid,int enemyno) {
		
		// inid = level * 100 + floor; the tens digit of floor selects the part
		int level = inid / 100;
		int floor = inid % 100;
		
		// Because inid % 100 keeps the last digit, linds always equals block. It is the stage term
		// passed to GetLevelUpratio, so later blocks within a part get stronger stats.
		int linds = inid % 10;
		int partid = floor/10;
		int block = floor %10;
		
		
		
		SingleCharctorData d = null;
		// A boss appears only in the first enemy slot of a floor ending in 0. Example: inid 130
		// with enemyno 0 gives part 3, which builds character 3310 at ratio 1 + 0.65 = 1.65. With
		// enemyno 1, the same id falls to the default below and uses the first-part set with linds
		// 0.
		if(block == 0 && enemyno == 0) {
			d = CreateStage_Boss(partid,level);
		} else {
			switch(partid) {
			case 1: d = CreateStage_2nd(inid,level,linds);break;
			case 2: d = CreateStage_3rd(inid,level,linds);break;
			// Takes part 0 and also any part of 3 or more, so floors 30 to 99 use the first-part
			// characters.
			default: d = CreateStage_1st(inid,level,linds);break;
			}
		}
		
		
		return d;
		
	}
	
	
	/**
	 * Rolls for a rare character. rnd is compared against a threshold that grows with the stage
	 * id. On success, one of three fixed characters is built; otherwise an empty record is
	 * returned.
	 */
	public static SingleCharctorData GetRareChar(int stageid,int rnd) {
		SingleCharctorData d;
		
		
		int linds = stageid / 10;
		
		// The level term is 0, so the ratio is 1 + (stageid / 100) * 0.10. Example: stageid 215
		// gives linds 21 and ratio 1 + 2 * 0.10 = 1.2.
		double uppratio = GetLevelUpratio(0, linds/10);
		
		// The threshold is (stageid / 10 + 1) * 35. Example: stageid 5 gives 35, so only rnd below
		// 35 succeeds; stageid 215 gives 770.
		if(rnd < (linds + 1)*35) {
			
			// A random integer in 0 to 99, taken modulo 3, gives 0, 1 or 2. Index 0 comes up 34
			// times in 100, and 1 and 2 come up 33 times each.
			int index = (int)(Math.random() * 100) % RareCharlist().length;
			
			switch(index) {
			case 1:
				d = new SingleCharctorData(1221,
						new int[]{(int)(1400000 * uppratio),(int)(0 * uppratio),(int)(0 * uppratio),(int)(1200000 * uppratio),(int)(1200000 * uppratio),(int)(100000 * uppratio),(int)(100000 * uppratio)}, 
						new SingleSkillData[]{
								new SingleSkillData(152, 5, new int[]{31,31,31,31,31}),
								new SingleSkillData(241, 5, new int[]{58,31,31,31,31}),
								new SingleSkillData(163, 5, new int[]{60,50,31,31,31}),
								new SingleSkillData(135, 5, new int[]{31,31,31,31,31}),
								new SingleSkillData(218, 5, new int[]{58,58,58,58,67})}
							, 0);
				break;
			case 2:
				d = new SingleCharctorData(221,
						new int[]{(int)(100000 * uppratio),(int)(100000 * uppratio),(int)(100000 * uppratio),(int)(100000 * uppratio),(int)(100000 * uppratio),(int)(1750000 * uppratio),(int)(1750000 * uppratio)}, 
						new SingleSkillData[]{
								new SingleSkillData(153, 5, new int[]{50,30,30,30,30}),
								new SingleSkillData(7, 5, new int[]{30,30,30,30,30}),
								new SingleSkillData(240, 5, new int[]{68,30,30,30,30}),
								new SingleSkillData(188, 5, new int[]{35,50,30,30,30}),
								new SingleSkillData(217, 5, new int[]{36,62,7,7,7})}
							, 0);
				break;
			default:
				d = new SingleCharctorData(3217,
						new int[]{(int)(250001 * uppratio),(int)(999999 * uppratio),(int)(999999 * uppratio),(int)(250002 * uppratio),(int)(0 * uppratio),(int)(0 * uppratio),(int)(999999 * uppratio)}, 
						new SingleSkillData[]{
								new SingleSkillData(187, 5, new int[]{35,32,32,32,32}),
								new SingleSkillData(50, 5, new int[]{24,24,32,32,32}),
								new SingleSkillData(67, 5, new int[]{39,50,33,33,33}),
								new SingleSkillData(213, 5, new int[]{24,24,36,32,32}),
								new SingleSkillData(221, 5, new int[]{39,64,65,66,67})}
							, 0);
				
				break;
			}
			
			
		} else {
			// A failed roll still returns an object, from CreateEmptyData, so callers get a
			// non-null result on this path.
			d = SingleCharctorData.CreateEmptyData();
		}
		
		return d;
	}
	/**
	 * The order of this list sets the indexes used by GetRareCharIndex and by the rareIndex argument
	 * of GetUnlockIDs, so reordering it changes what both return.
	 */
	private static int[] RareCharlist() {
		return new int[] {3217,221,1221};
	}
	/**
	 * Returns true only when the record reports a grade above zero for each of the three rare
	 * characters. A single grade of zero or below stops the loop and returns false.
	 */
	public static boolean IsFullOpen(RecordData rec) {
		
		int[] uselist = RareCharlist();
		
		for (int i = 0; i < uselist.length; i++) {
			if(rec.GetCharGrade(uselist[i]) <=0) return false;
		}
		
		return true;
	}
	/**
	 * Returns the position of the first matching entry in RareCharlist, or -1 when charno is not
	 * one of the three rare characters.
	 */
	public static int GetRareCharIndex(int charno) {
		
		int[] list = RareCharlist();
		
		for (int i = 0; i < list.length; i++) {
			if(list[i] == charno) return i;
		}
		
		return -1;
	}
	/**
	 * When rareIndex is not -1 it is used directly as an index into RareCharlist, so it must be 0 to 2
	 * or the array access throws. When rareIndex is -1, only inno 30 maps to a character; every other
	 * value returns -1.
	 */
	public static int GetUnlockIDs(int inno,int rareIndex) {
		
		int outid = -1;
		
		if(rareIndex != -1) {
			outid = RareCharlist()[rareIndex];
		} else {
			switch(inno) {
			// 3310 is the same id that CreateStage_Boss builds for part 3.
			case 30: outid = 3310;break;
			}
		}
		
		return outid;
	}
	
/**
 * Returns how many enemies a floor has, using only inno % 100. Examples: floor 10 gives 1, floor
 * 20 gives 2 and floor 30 gives 3. Floor 15 is part 1 and gives 3, and floor 0 is part 0 and gives
 * 2.
 */
public static int GetCharNos(int inno) {
		
		int count = 1;
		
		int floor = inno % 100;
		
		int partid = floor/10;
		
		if(floor == 10) {
			count = 1;
		} else if(floor == 20) {
			count = 2;
		} else if(floor == 30) {
			count = 3;
		} else {
			// Parts 3 to 9 match no case, so a floor such as 35 keeps the starting count of 1.
			switch(partid) {
			case 0:
				count = 2;break;
			case 1:
				count = 3;break;
			case 2:
				count = 3;break;
			}
		}
		
		
		return count;
	}
	

/**
 * Grows linearly, by 0.65 per level and 0.10 per stage. Example: level 0 with stage 5 gives
 * exactly 1.5, so a base stat of 400000 becomes 600000. Level 2 with stage 5 gives about 2.8. The
 * int casts at the call sites truncate the fractional part, and any product beyond int range
 * clamps to Integer.MAX_VALUE.
 */
private static double GetLevelUpratio(int level,int stage) {
	return (1 + (level * 0.65) + (stage * 0.10));
}
	
/**
 * Builds the boss for a part, scaled by level only; the stage term is 0. Part 3 and part 2 each
 * get their own character, and any other part gets character 1301.
 */
private static SingleCharctorData CreateStage_Boss(int partid,int level) {
	
	double uppratio = GetLevelUpratio(level, 0);
	
	SingleCharctorData d = null;
	
	switch (partid) {
	case 3:
		d = new SingleCharctorData(3310,
				new int[]{(int)(999999 * uppratio),(int)(999999 * uppratio),(int)(999999 * uppratio),(int)(0 * uppratio),(int)(0 * uppratio),(int)(4 * uppratio),(int)(999999 * uppratio)}, 
				new SingleSkillData[]{
						new SingleSkillData(17, 5, new int[]{33,33,33,33,33}),
						new SingleSkillData(50, 5, new int[]{24,24,33,33,33}),
						new SingleSkillData(163, 5, new int[]{60,50,33,33,33}),
						new SingleSkillData(205, 5, new int[]{58,58,58,33,33}),
						new SingleSkillData(226, 5, new int[]{67,64,33,33,33})}
					, 0);
		
		break;
	case 2:
		d = new SingleCharctorData(2305,
				new int[]{(int)(0 * uppratio),(int)(0 * uppratio),(int)(900000 * uppratio),(int)(900000 * uppratio),(int)(200000 * uppratio),(int)(0 * uppratio),(int)(0 * uppratio)}, 
				new SingleSkillData[]{
						new SingleSkillData(10, 5, new int[]{50,30,30,30,30}),
						new SingleSkillData(164, 5, new int[]{27,50,30,30,30}),
						new SingleSkillData(163, 5, new int[]{60,50,30,30,30}),
						new SingleSkillData(191, 5, new int[]{46,50,30,30,30}),
						new SingleSkillData(181, 5, new int[]{21,35,50,30,30})}
					, 0);
		
		break;
	default:
		d = new SingleCharctorData(1301,
				new int[]{(int)(20000 * uppratio),(int)(0 * uppratio),(int)(0 * uppratio),(int)(0 * uppratio),(int)(0 * uppratio),(int)(0 * uppratio),(int)(980000 * uppratio)}, 
				new SingleSkillData[]{
						new SingleSkillData(153, 5, new int[]{50,32,32,32,32}),
						new SingleSkillData(7, 5, new int[]{32,32,32,32,32}),
						new SingleSkillData(118, 5, new int[]{50,32,32,32,32}),
						new SingleSkillData(157, 5, new int[]{21,50,32,32,32}),
						new SingleSkillData(124, 5, new int[]{32,32,32,32,32}),}
					, 0);
		break;
	}
	
	return d;
	
}



private static SingleCharctorData CreateStage_3rd(int inid,int level,int linds) {
	
	
	// A random integer in 0 to 99, taken modulo 3, gives 0, 1 or 2. The default branch handles 0,
	// so exactly one of the three characters is always built and d is never null at return.
	int branch =(int)(Math.random() * 100);
	int pick = branch % 3; 
	

	SingleCharctorData d = null;
	
	// linds is the last digit of the stage id, so stats rise by 10% of the base for each block
	// within the level.
	double uppratio = GetLevelUpratio(level, linds);
	
	switch (pick) {
	default:
		d = new SingleCharctorData(305,
				new int[]{(int)(450000 * uppratio),(int)(450000 * uppratio),(int)(240000 * uppratio),(int)(240000 * uppratio),(int)(220000 * uppratio),(int)(200000 * uppratio),(int)(200000 * uppratio)}, 
				new SingleSkillData[]{new SingleSkillData(0, 5, new int[]{32,32,32,32,32}),
							new SingleSkillData(39, 5, new int[]{46,32,32,32,32}),
							new SingleSkillData(97, 5, new int[]{46,50,32,32,32}),
							new SingleSkillData(96, 5, new int[]{32,32,32,32,32}),
							new SingleSkillData(171, 5, new int[]{50,32,32,32,32})}
						, 0);
		break;
	case 2:
		d = new SingleCharctorData(2304,
				new int[]{(int)(150000 * uppratio),(int)(480000 * uppratio),(int)(150000 * uppratio),(int)(150000 * uppratio),(int)(200000 * uppratio),(int)(390000 * uppratio),(int)(480000 * uppratio)}, 
				new SingleSkillData[]{new SingleSkillData(153, 5, new int[]{50,30,30,30,30}),
										new SingleSkillData(150, 5, new int[]{59,50,30,30,30}),
										new SingleSkillData(46, 5, new int[]{22,30,30,30,30}),
										new SingleSkillData(110, 5, new int[]{30,30,30,30,30}),
										new SingleSkillData(170, 5, new int[]{60,50,30,30,30})}
						, 0);
		
		break;
	case 1:
		d = new SingleCharctorData(3304,
				new int[]{(int)(450000 * uppratio),(int)(150000 * uppratio),(int)(150000 * uppratio),(int)(450000 * uppratio),(int)(200000 * uppratio),(int)(200000 * uppratio),(int)(400000 * uppratio)}, 
				new SingleSkillData[]{new SingleSkillData(13, 5, new int[]{31,31,31,31,31}),
										new SingleSkillData(49, 5, new int[]{48,31,31,31,31}),
										new SingleSkillData(87, 5, new int[]{23,23,31,31,31}),
										new SingleSkillData(138, 5, new int[]{23,23,31,31,31}),
										new SingleSkillData(175, 5, new int[]{23,23,50,31,31})}
						, 0);
		break;
		}
	
	return d;
	
}


private static SingleCharctorData CreateStage_2nd(int inid,int level,int linds) {
	
	
	// This uses the same random three-way pick as the third-part builder; pick 0 reaches the
	// default branch.
	int branch =(int)(Math.random() * 100);
	int pick = branch % 3; 
	

	SingleCharctorData d = null;
	
	double uppratio = GetLevelUpratio(level, linds);
	
	switch (pick) {
	default:
		d = new SingleCharctorData(2303,
				new int[]{(int)(0 * uppratio),(int)(400000 * uppratio),(int)(200000 * uppratio),(int)(100000 * uppratio),(int)(0 * uppratio),(int)(300000 * uppratio),(int)(0 * uppratio)}, 
				new SingleSkillData[]{new SingleSkillData(184, 5, new int[]{22,22,22,31,31}),
										new SingleSkillData(149, 5, new int[]{31,50,31,31,31}),
										new SingleSkillData(212, 5, new int[]{39,64,27,31,31}),
										new SingleSkillData(109, 5, new int[]{50,31,31,31,31}),
										new SingleSkillData(131, 5, new int[]{57,50,31,31,31})}
						, 0);
		break;
	case 2:
		d = new SingleCharctorData(3302,
				new int[]{(int)(0 * uppratio),(int)(300000 * uppratio),(int)(100000 * uppratio),(int)(100000 * uppratio),(int)(0 * uppratio),(int)(200000 * uppratio),(int)(300000 * uppratio)}, 
				new SingleSkillData[]{new SingleSkillData(153, 5, new int[]{50,33,33,33,33}),
										new SingleSkillData(155, 5, new int[]{33,33,33,33,33}),
										new SingleSkillData(81, 5, new int[]{33,33,33,33,33}),
										new SingleSkillData(119, 5, new int[]{57,33,33,33,33}),
										new SingleSkillData(131, 5, new int[]{50,57,33,33,33})}
						, 0);
		
		break;
	case 1:
		d = new SingleCharctorData(1304,
				new int[]{(int)(400000 * uppratio),(int)(400000 * uppratio),(int)(0 * uppratio),(int)(0 * uppratio),(int)(200000 * uppratio),(int)(0 * uppratio),(int)(0 * uppratio)}, 
				new SingleSkillData[]{new SingleSkillData(184, 5, new int[]{22,22,22,32,32}),
										new SingleSkillData(149, 5, new int[]{31,50,32,32,32}),
										new SingleSkillData(46, 5, new int[]{32,32,32,32,22}),
										new SingleSkillData(96, 5, new int[]{32,32,32,32,32}),
										new SingleSkillData(171, 5, new int[]{50,32,32,32,32})}
						, 0);
		break;
		}
	
	return d;
	
}

private static SingleCharctorData CreateStage_1st(int inid,int level,int linds) {
	
	
	// This uses the same random three-way pick; pick 0 reaches the default branch, which builds
	// character 300.
	int branch =(int)(Math.random() * 100);
	int pick = branch % 3; 
	

	SingleCharctorData d = null;
	
	double uppratio = GetLevelUpratio(level, linds);
	
	switch(pick) {
	default:
		d = new SingleCharctorData(300,
				new int[]{(int)(40000 * uppratio),(int)(40000 * uppratio),(int)(40000 * uppratio),(int)(40000 * uppratio),(int)(40000 * uppratio),(int)(300000 * uppratio),(int)(0 * uppratio)}, 
				new SingleSkillData[]{new SingleSkillData(20, 5, new int[]{50,33,33,33,33}),
							new SingleSkillData(150, 5, new int[]{59,50,33,33,33}),
							new SingleSkillData(212, 5, new int[]{39,64,27,33,33}),
							new SingleSkillData(140, 5, new int[]{33,33,33,33,33}),
							new SingleSkillData(120, 5, new int[]{33,33,33,33,33})}
						, 0);
		
		break;
	case 2:
		d = new SingleCharctorData(3303,
				new int[]{(int)(0 * uppratio),(int)(0 * uppratio),(int)(0 * uppratio),(int)(250000 * uppratio),(int)(250000 * uppratio),(int)(0 * uppratio),(int)(0 * uppratio)}, 
				new SingleSkillData[]{new SingleSkillData(185, 5, new int[]{31,31,31,31,31}),
										new SingleSkillData(5, 5, new int[]{31,31,31,31,31}),
										new SingleSkillData(97, 5, new int[]{46,50,31,31,31}),
										new SingleSkillData(161, 5, new int[]{58,31,31,31,31}),
										new SingleSkillData(131, 5, new int[]{57,50,31,31,31})}
						, 0);
		
		break;
	case 1:
		d = new SingleCharctorData(1305,
				new int[]{(int)(0 * uppratio),(int)(0 * uppratio),(int)(0 * uppratio),(int)(250000 * uppratio),(int)(0 * uppratio),(int)(0 * uppratio),(int)(250000 * uppratio)}, 
				new SingleSkillData[]{new SingleSkillData(153, 5, new int[]{50,30,30,30,30}),
										new SingleSkillData(150, 5, new int[]{59,50,30,30,30}),
										new SingleSkillData(144, 5, new int[]{35,30,30,30,30}),
										new SingleSkillData(98, 5, new int[]{36,30,30,30,30}),
										new SingleSkillData(179, 5, new int[]{58,58,58,61,30})}
						, 0);
		break;
		}
	
	return d;
	
}



}
