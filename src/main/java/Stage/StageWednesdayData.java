/*
 * Turns an integer stage index into enemy character data: the hundreds digit is a difficulty
 * level, the tens digit picks a roster and the units digit is a step within it. GetNormalStage
 * splits the index. It sends units digit 0 with indexNo 0 to the boss builder and everything else
 * to one of ten roster builders. Each roster builder draws one enemy at random and scales fixed
 * base stats by the multiplier from GetLevelUpratio. GetCharNos uses the same split to decide how
 * many enemies a stage fields, and GetUnlockIDs returns, for stage numbers 10 to 100, the
 * character number the boss builder uses for that stage. Nothing is kept between calls, and
 * Math.random is the only varying input.
 */
package Stage;

import Data.SingleCharctorData;
import Data.SingleSkillData;

/**
 * Every method is static and there are no fields, so callers need no instance and no call leaves
 * state behind for the next.
 */
public class StageWednesdayData {
	/**
	 * Returns one enemy for the given index. For example, index 215 gives level 2, stageNo 15,
	 * step 5 and tens digit 1, so it goes to CreateStage_2nd. Index 130 with indexNo 0 gives the
	 * boss for tens digit 3, while the same index with indexNo 1 gives a random CreateStage_4th
	 * enemy at step 0.
	 */
	public static SingleCharctorData GetNormalStage(int index,int indexNo){
		// A value from 0 to 99, drawn fresh on each call. The roster builders reduce it with % 5
		// or % 7 to pick an enemy, and the boss path draws it but never reads it.
		int rndNumber = (int)(Math.random()*100);
		// Everything from the hundreds digit up counts as the level, so 1250 gives level 12;
		// nothing caps it, and the multiplier keeps growing with it.
		int stageLevel = index/100;
		// Only the last two digits survive, so index 100 yields level 1 and stageNo 0, not stageNo
		// 100.
		int stageNo = index%100;
		// For a non-negative index this equals stageNo % 10. It is the growth step passed to every
		// roster builder, adding 0.1 to the multiplier per unit.
		int subindex = index%10;
		// Tens digit, 0 to 9 for a non-negative index; it selects both the boss and the roster.
		int baseindex = stageNo/10;
		SingleCharctorData soData;
		// Only the first slot (indexNo 0) of a stage whose units digit is 0 becomes the boss.
		// Other slots on that stage still get roster enemies, at step 0 since subindex is 0 there.
		if ((stageNo%10 == 0 )&&(indexNo==0)){
			soData = CreateStage_Boss(baseindex,stageLevel);
		}else{
			// The builder names run one ahead of the tens digit: digit 1 uses CreateStage_2nd,
			// digit 9 uses CreateStage_10th, and digit 0 falls to the default.
			switch(baseindex){
				case 1:
					soData = CreateStage_2nd(rndNumber,stageLevel,subindex);
					break;
				case 2:
					soData = CreateStage_3rd(rndNumber,stageLevel,subindex);
					break;
				case 3:
					soData = CreateStage_4th(rndNumber,stageLevel,subindex);
					break;
				case 4:
					soData = CreateStage_5th(rndNumber,stageLevel,subindex);
					break;
				case 5:
					soData = CreateStage_6th(rndNumber,stageLevel,subindex);
					break;
				case 6:
					soData = CreateStage_7th(rndNumber,stageLevel,subindex);
					break;
				case 7:
					soData = CreateStage_8th(rndNumber,stageLevel,subindex);
					break;
				case 8:
					soData = CreateStage_9th(rndNumber,stageLevel,subindex);
					break;
				case 9:
					soData = CreateStage_10th(rndNumber,stageLevel,subindex);
					break;
					// Reached for tens digit 0 and, because Java's % keeps the sign, for any
					// negative index, whose baseindex is then 0 or below.
					default:
						soData = CreateStage_1St(rndNumber,stageLevel,subindex);				
			}
		}
		// Every branch above assigns soData, which is what lets the compiler accept this return; a
		// new case without an assignment would not compile.
		return soData;
		
	}
	/**
	 * Maps a raw index to the character number the boss builder uses for it. 10 gives 2003 like
	 * the boss default for tens digit 1, 20 to 90 match boss cases 2 to 9, and 100 gives 1300 like
	 * boss case 0, which GetNormalStage(100, 0) builds. The index is not reduced mod 100, so 110
	 * or 130 falls to -1.
	 */
	public static int GetUnlockIDs(int index){
		int result ;
		switch(index){
		
		case 10:
			result = 2003;
			break;
		case 20:
			result = 1005;
			break;
		case 30:
			result = 1101;
			break;
		case 40:
			result = 2105;
			break;
		case 50:
			result = 104;
			break;
		case 60:
			result = 2108;
			break;
		case 70:
			result = 2200;
			break;
		case 80:
			result = 1203;
			break;
		case 90:
			result = 2206;
			break;
		case 100:
			result = 1300;
			break;
		// Any value not listed above, including 0, 15, 110 and negatives, yields -1 instead of a
		// character number.
		default:
			result = -1;
				break;
			}
		return result;
	}
	/**
	 * Returns how many enemies, from 1 to 3, a stage fields, using the same stageNo and tens-digit
	 * split as GetNormalStage. The result is random for tens digits 2, 3 and 5 and fixed
	 * otherwise.
	 */
	public static int GetCharNos(int index){
		int result = 1 ;
		int stageNo = index%100;
		int baseindex = stageNo/10;
		// Stage numbers 30 and 60 are pinned to one enemy, overriding the tens-digit rule that
		// would give 1 or 2 for 30 and 3 for 60.
		if ((stageNo == 30 )||(stageNo == 60 )){
			result = 1;
		}else{
			switch(baseindex){
				case 0:
				case 1:
					result =1;
					break;
				case 2:
				case 3:
					// (int)(Math.random()*100) spans 0 to 99, half even and half odd, so 1 and 2
					// each come up with a 50 percent chance.
					result=(int)(Math.random()*100)%2+1;
					break;
				case 4:
					result =2;
					break;
				case 5:
					// Of the 100 values 0 to 99, 34 leave remainder 0 and 33 each leave 1 and 2.
					// One enemy is therefore slightly more likely (34 percent) than two or three
					// (33 percent each).
					result =(int)(Math.random()*100)%3+1;
					break;
				// These labels have no body and no break, so tens digits 6, 7 and 8 fall through
				// to the default and get three enemies.
				case 6:
				case 7:
				case 8:
					
				// Also covers tens digit 9 and any negative baseindex, such as the -1 from index
				// -15.
				default:
					result=3;
				
			}
		}
		return result;
	}
	/**
	 * Growth multiplier: 1, plus 0.65 per level, plus 0.1 per step. For example, level 0 step 5
	 * gives exactly 1.5, and level 1 step 5 gives about 2.15. Callers cast each product to int,
	 * truncating toward zero.
	 */
	private static double GetLevelUpratio(int stageLevel,int times){
		double upratio = 1 ;
		upratio +=0.65*stageLevel;
		upratio +=0.1*times;
		return upratio;
	
}
	/**
	 * Builds the boss for a tens digit. It scales only by level, so every boss within one level
	 * has fixed stats and the random draw plays no part.
	 */
	private static SingleCharctorData CreateStage_Boss(int baseindex,int stageLevel) {
		SingleCharctorData soData;
		// Step 0 is passed, so a boss at level 0 gets exactly its base stats. For example, case 0
		// fire is 2000.
		double upratio = GetLevelUpratio(stageLevel,0);
			// Cases 0 and 2 to 9 follow the tens digit passed in from GetNormalStage. Case 1 is
			// absent, so stage numbers 10, 110 and so on get the default boss.
			switch(baseindex){
			case 0:
				// The seven stat locals are declared in this first case and only assigned in the
				// later ones. Java scopes them over the whole switch block, so this case must stay
				// first and each later case must assign all seven before building.
				int fire = (int)(2000*upratio);
				int water = (int)(10000*upratio);
				int tree = (int)(6000*upratio);
				int stone = (int)(6000*upratio);
				int iron = (int)(2000*upratio);
				int light = (int)(2000*upratio);
				int dark = (int)(2000*upratio);
				// The stats are passed as seven ints in a fixed order: fire, water, tree, stone,
				// iron, light, dark. Every character built in this class fills exactly
				// five skill slots, padding with no-argument SingleSkillData.
				soData = new SingleCharctorData(1300,
						new int[]{fire,water,tree,stone,iron,light,dark},
						new SingleSkillData[]{new SingleSkillData(10,3,new int[]{7,7,7,0,0}),
								new SingleSkillData(2,1,new int[]{1,5,4,1,1}),
								new SingleSkillData(67,5,new int[]{1,1,2,3,50}),
								new SingleSkillData(116,3,new int[]{24,25,1,0,0}),
								new SingleSkillData(123,0,new int[]{0,0,1,0,0})},0);		

				break;
			// A base of 0 stays 0 at every level, since the multiplier only scales, so this boss
			// never gains fire or iron.
			case 2:
				fire = (int)(0*upratio);
				water = (int)(350*upratio);
				tree = (int)(350*upratio);
				stone = (int)(110*upratio);
				iron = (int)(0*upratio);
				light = (int)(80*upratio);
				dark = (int)(150*upratio);
				soData = new SingleCharctorData(1005,
						new int[]{fire,water,tree,stone,iron,light,dark},
						new SingleSkillData[]{new SingleSkillData(25,2,new int[]{15,15,0,0,0}),
								new SingleSkillData(2,2,new int[]{13,13,0,0,0}),
								new SingleSkillData(),
								new SingleSkillData(),
								new SingleSkillData()},0);		
				break;
			// At level 1 the multiplier is about 1.65, so water here is about 890*1.65 = 1468.5,
			// truncated to 1468.
			case 3:
				fire = (int)(25*upratio);
				water = (int)(890*upratio);
				tree = (int)(25*upratio);
				stone = (int)(450*upratio);
				iron = (int)(550*upratio);
				light = (int)(30*upratio);
				dark = (int)(40*upratio);
				soData = new SingleCharctorData(1101,
						new int[]{fire,water,tree,stone,iron,light,dark},
						new SingleSkillData[]{new SingleSkillData(54,2,new int[]{1,1,0,0,0}),
								new SingleSkillData(2,2,new int[]{13,13,0,0,0}),
								new SingleSkillData(35,1,new int[]{34,0,0,0,0}),
								new SingleSkillData(),
								new SingleSkillData()},0);		
				break;
			case 4:
				fire = (int)(20*upratio);
				water = (int)(2500*upratio);
				tree = (int)(20*upratio);
				stone = (int)(444*upratio);
				iron = (int)(20*upratio);
				light = (int)(6*upratio);
				dark = (int)(9*upratio);
				soData = new SingleCharctorData(2105,
						new int[]{fire,water,tree,stone,iron,light,dark},
						new SingleSkillData[]{new SingleSkillData(21,2,new int[]{13,13,0,0,0}),
								new SingleSkillData(2,2,new int[]{13,7,0,0,0}),
								new SingleSkillData(45,1,new int[]{13,0,0,0,0}),
								new SingleSkillData(),
								new SingleSkillData()},0);		
				break;
			// This boss's character number, 104, is the one GetUnlockIDs returns for 50.
			case 5:
				fire = (int)(400*upratio);
				water = (int)(1200*upratio);
				tree = (int)(1000*upratio);
				stone = (int)(1200*upratio);
				iron = (int)(400*upratio);
				light = (int)(400*upratio);
				dark = (int)(400*upratio);
				soData = new SingleCharctorData(104,
				new int[]{fire,water,tree,stone,iron,light,dark},
				new SingleSkillData[]{new SingleSkillData(16,3,new int[]{1,29,7,0,0}),
						new SingleSkillData(39,3,new int[]{46,7,7,0,50}),
						new SingleSkillData(32,2,new int[]{29,29,1,3,50}),
						new SingleSkillData(),
						new SingleSkillData()},0);		
				break;
			case 6:
				fire = (int)(300*upratio);
				water = (int)(3500*upratio);
				tree = (int)(1300*upratio);
				stone = (int)(300*upratio);
				iron = (int)(300*upratio);
				light = (int)(300*upratio);
				dark = (int)(1500*upratio);
				soData = new SingleCharctorData(2108,
						new int[]{fire,water,tree,stone,iron,light,dark},
						new SingleSkillData[]{new SingleSkillData(21,3,new int[]{17,17,1,0,0}),
								new SingleSkillData(2,2,new int[]{17,16,7,0,50}),
								new SingleSkillData(66,3,new int[]{16,16,1,3,50}),
								new SingleSkillData(),
								new SingleSkillData()},0);		
				break;
			// Case 0 fills all five skill slots, while cases 7, 8 and 9 fill four and leave only
			// the last as a no-argument SingleSkillData.
			case 7:
				fire = (int)(200*upratio);
				water = (int)(6520*upratio);
				tree = (int)(200*upratio);
				stone = (int)(2400*upratio);
				iron = (int)(200*upratio);
				light = (int)(200*upratio);
				dark = (int)(215*upratio);
				soData = new SingleCharctorData(2200,
				new int[]{fire,water,tree,stone,iron,light,dark},
				new SingleSkillData[]{new SingleSkillData(25,3,new int[]{1,3,7,0,0}),
						new SingleSkillData(2,3,new int[]{1,7,1,3,0}),
						new SingleSkillData(67,5,new int[]{3,7,50,3,7}),
						new SingleSkillData(104,0,new int[]{0,0,50,0,0}),
						new SingleSkillData()}
				,0);
				break;
			case 8:
				fire = (int)(500*upratio);
				water = (int)(6500*upratio);
				tree = (int)(1600*upratio);
				stone = (int)(500*upratio);
				iron = (int)(4900*upratio);
				light = (int)(500*upratio);
				dark = (int)(500*upratio);
				soData = new SingleCharctorData(1203, 
				new int[]{fire,water,tree,stone,iron,light,dark},
				new SingleSkillData[]{new SingleSkillData(9,3,new int[]{7,1,1,0,0}),
				new SingleSkillData(49,1,new int[]{48,7,1,3,0}),
				new SingleSkillData(35,2,new int[]{22,1,50,3,7}),
				new SingleSkillData(99,3,new int[]{22,22,7,0,0}),
				new SingleSkillData()}
				,0);

				break;
			case 9:
				fire = (int)(800*upratio);
				water = (int)(10000*upratio);
				tree = (int)(600*upratio);
				stone = (int)(600*upratio);
				iron = (int)(600*upratio);
				light = (int)(1400*upratio);
				dark = (int)(6000*upratio);
				soData = new SingleCharctorData(2206, 
				new int[]{fire,water,tree,stone,iron,light,dark},
				new SingleSkillData[]{new SingleSkillData(21,3,new int[]{3,12,12,0,0}),
				new SingleSkillData(8,5,new int[]{1,1,6,6,50}),
				new SingleSkillData(45,2,new int[]{12,12,12,12,0}),
				new SingleSkillData(110,2,new int[]{12,12,7,0,0}),
				new SingleSkillData()}
				,0);

				break;
				// Catches tens digit 1, which has no case above, and any negative baseindex such
				// as the -1 from index -10. Its character number 2003 is the one GetUnlockIDs
				// returns for 10.
				default:
					fire = (int)(0*upratio);
					water = (int)(250*upratio);
					tree = (int)(70*upratio);
					stone = (int)(180*upratio);
					iron = (int)(0*upratio);
					light = (int)(0*upratio);
					dark = (int)(0*upratio);
					soData = new SingleCharctorData(2003,
							new int[]{fire,water,tree,stone,iron,light,dark},
							new SingleSkillData[]{new SingleSkillData(0,1,new int[]{0,0,0,0,0}),
									new SingleSkillData(2,1,new int[]{12,0,0,0,0}),
									new SingleSkillData(),
									new SingleSkillData(),
									new SingleSkillData()},0);		
		}
			// As in GetNormalStage, the compiler accepts this return only because the default and
			// every case assign soData.
			return soData;
}
	/**
	 * Roster for tens digit 9, covering stage numbers 90 to 99 apart from the boss slot on 90. For
	 * example, index 95 gives multiplier 1.5, so case 1 dark is 4500*1.5 = 6750.
	 */
	private static SingleCharctorData CreateStage_10th(int rndNumber,
			int stageLevel, int subindex) {
		SingleCharctorData soData ;
		// rndNumber runs 0 to 99, so each remainder 0 to 4 comes from exactly 20 values and each
		// enemy here has a 20 percent chance; remainder 0 goes to the default.
		int rnd = rndNumber%5;
		// Unlike bosses, normal enemies also grow with the stage's last digit. For example, level
		// 0, step 3 gives 1.3, so a base water of 5000 becomes 6500.
		double upratio = GetLevelUpratio(stageLevel,subindex);
			// Same scoping as the boss builder: the locals declared in case 1 are only assigned in
			// later cases, so case 1 must stay first in the block.
			switch(rnd){
			case 1:
				int fire = (int)(500*upratio);
				int water = (int)(5000*upratio);
				int tree = (int)(500*upratio);
				int stone = (int)(500*upratio);
				int iron = (int)(500*upratio);
				int light = (int)(500*upratio);
				int dark = (int)(4500*upratio);
				soData = new SingleCharctorData(3200,
			new int[]{fire,water,tree,stone,iron,light,dark},
			new SingleSkillData[]{new SingleSkillData(21,3,new int[]{1,1,6,0,0}),
					new SingleSkillData(51,1,new int[]{49,5,4,1,1}),
					new SingleSkillData(70,3,new int[]{25,24,1,3,0}),
					new SingleSkillData(110,3,new int[]{1,6,6,0,0}),
					new SingleSkillData()},0);
				break;
			case 2:
				fire = (int)(800*upratio);
				water = (int)(800*upratio);
				tree = (int)(800*upratio);
				stone = (int)(800*upratio);
				iron = (int)(800*upratio);
				light = (int)(2500*upratio);
				dark = (int)(2500*upratio);
				soData = new SingleCharctorData(1204,
				new int[]{fire,water,tree,stone,iron,light,dark},
				new SingleSkillData[]{new SingleSkillData(27,3,new int[]{6,6,5,0,0}),
						new SingleSkillData(43,1,new int[]{21,5,4,1,1}),
						new SingleSkillData(97,3,new int[]{6,7,50,3,0}),
						new SingleSkillData(81,1,new int[]{7,6,6,0,0}),
						new SingleSkillData()},0);
				break;
			case 3:
				fire = (int)(200*upratio);
				water = (int)(3400*upratio);
				tree = (int)(200*upratio);
				stone = (int)(200*upratio);
				iron = (int)(200*upratio);
				light = (int)(4600*upratio);
				dark = (int)(200*upratio);
				soData = new SingleCharctorData(2205,
						new int[]{fire,water,tree,stone,iron,light,dark},
						new SingleSkillData[]{new SingleSkillData(10,3,new int[]{1,1,1,0,0}),
								new SingleSkillData(8,5,new int[]{39,1,1,1,50}),
								new SingleSkillData(44,1,new int[]{1,7,50,3,0}),
								new SingleSkillData(45,2,new int[]{7,1,6,0,0}),
								new SingleSkillData()},0);
				break;
			case 4:
				fire = (int)(200*upratio);
				water = (int)(3400*upratio);
				tree = (int)(2200*upratio);
				stone = (int)(200*upratio);
				iron = (int)(200*upratio);
				light = (int)(100*upratio);
				dark = (int)(2700*upratio);
				soData = new SingleCharctorData(2206,
						new int[]{fire,water,tree,stone,iron,light,dark},
						new SingleSkillData[]{new SingleSkillData(25,3,new int[]{1,1,1,0,0}),
								new SingleSkillData(43,2,new int[]{21,6,1,1,50}),
								new SingleSkillData(60,2,new int[]{20,7,50,3,0}),
								new SingleSkillData(116,3,new int[]{25,24,7,0,0}),
								new SingleSkillData()},0);
				break;
			// Remainder 0 picks this enemy. It shares character number 1203 with the tens-8 boss,
			// but its base stats and skills differ.
			default:
				fire = (int)(1000*upratio);
				water = (int)(4000*upratio);
				tree = (int)(1000*upratio);
				stone = (int)(1000*upratio);
				iron = (int)(3000*upratio);
				light = (int)(1000*upratio);
				dark = (int)(1000*upratio);
				soData = new SingleCharctorData(1203,
			new int[]{fire,water,tree,stone,iron,light,dark},
			new SingleSkillData[]{new SingleSkillData(54,3,new int[]{1,1,4,0,0}),
					new SingleSkillData(49,1,new int[]{48,5,4,1,1}),
					new SingleSkillData(108,5,new int[]{1,1,2,3,50}),
					new SingleSkillData(99,3,new int[]{22,22,7,0,0}),
					new SingleSkillData()},0);
		}
			return soData;
	}
	/**
	 * Roster for tens digit 8. For example, index 85 gives multiplier 1.5, so case 1 water becomes
	 * 3000*1.5 = 4500.
	 */
	private static SingleCharctorData CreateStage_9th(int rndNumber,
			int stageLevel, int subindex) {
		SingleCharctorData soData ;
		int rnd = rndNumber%5;
		double upratio = GetLevelUpratio(stageLevel,subindex);
			switch(rnd){
			case 1:
				int fire = (int)(100*upratio);
				int water = (int)(3000*upratio);
				int tree = (int)(2500*upratio);
				int stone = (int)(3000*upratio);
				int iron = (int)(200*upratio);
				int light = (int)(200*upratio);
				int dark = (int)(200*upratio);
				soData = new SingleCharctorData(2200,
						new int[]{fire,water,tree,stone,iron,light,dark},
						new SingleSkillData[]{new SingleSkillData(10,3,new int[]{1,2,3,0,0}),
								new SingleSkillData(2,3,new int[]{1,2,3,1,1}),
								new SingleSkillData(67,3,new int[]{39,7,50,12,0}),
								new SingleSkillData(116,2,new int[]{25,24,7,0,0}),
								new SingleSkillData()},0);
				break;
			case 2:
				fire = (int)(800*upratio);
				water = (int)(2400*upratio);
				tree = (int)(800*upratio);
				stone = (int)(800*upratio);
				iron = (int)(2400*upratio);
				light = (int)(800*upratio);
				dark = (int)(800*upratio);
				soData = new SingleCharctorData(1203,
				new int[]{fire,water,tree,stone,iron,light,dark},
				new SingleSkillData[]{new SingleSkillData(54,3,new int[]{1,2,3,0,0}),
						new SingleSkillData(49,1,new int[]{48,2,3,1,1}),
						new SingleSkillData(108,3,new int[]{41,7,50,12,0}),
						new SingleSkillData(99,2,new int[]{22,22,7,0,0}),
						new SingleSkillData()},0);
				break;
			case 3:
				fire = (int)(800*upratio);
				water = (int)(2400*upratio);
				tree = (int)(1600*upratio);
				stone = (int)(1600*upratio);
				iron = (int)(1000*upratio);
				light = (int)(800*upratio);
				dark = (int)(800*upratio);
				soData = new SingleCharctorData(204,
						new int[]{fire,water,tree,stone,iron,light,dark},
						new SingleSkillData[]{new SingleSkillData(16,3,new int[]{29,2,3,0,0}),
								new SingleSkillData(49,1,new int[]{48,2,3,1,1}),
								new SingleSkillData(32,3,new int[]{29,7,29,12,0}),
								new SingleSkillData(92,2,new int[]{29,29,7,0,0}),
								new SingleSkillData()},0);
				break;
			// Stone, iron and light share a base of 2600 here, so they come out equal at every
			// multiplier.
			case 4:
				fire = (int)(300*upratio);
				water = (int)(300*upratio);
				tree = (int)(300*upratio);
				stone = (int)(2600*upratio);
				iron = (int)(2600*upratio);
				light = (int)(2600*upratio);
				dark = (int)(300*upratio);
				soData = new SingleCharctorData(1206,
						new int[]{fire,water,tree,stone,iron,light,dark},
						new SingleSkillData[]{new SingleSkillData(11,3,new int[]{7,2,3,0,0}),
								new SingleSkillData(6,1,new int[]{4,5,4,1,1}),
								new SingleSkillData(97,3,new int[]{5,7,50,12,0}),
								new SingleSkillData(102,3,new int[]{5,4,50,0,0}),
								new SingleSkillData()},0);
				break;
			default:
				fire = (int)(3500*upratio);
				water = (int)(3500*upratio);
				tree = (int)(1100*upratio);
				stone = (int)(200*upratio);
				iron = (int)(200*upratio);
				light = (int)(200*upratio);
				dark = (int)(200*upratio);
				soData = new SingleCharctorData(1200,
			new int[]{fire,water,tree,stone,iron,light,dark},
			new SingleSkillData[]{new SingleSkillData(14,3,new int[]{7,7,1,0,0}),
					new SingleSkillData(2,3,new int[]{1,1,1,1,1}),
					new SingleSkillData(97,3,new int[]{46,7,50,12,0}),
					new SingleSkillData(96,2,new int[]{7,1,7,0,0}),
					new SingleSkillData()},0);
		}
			return soData;
	}
	/**
	 * Roster for tens digit 7. At level 1 step 5 (index 175) the multiplier is about 2.15, so case
	 * 1 stone becomes about 350*2.15 = 752.5, truncated to 752.
	 */
	private static SingleCharctorData CreateStage_8th(int rndNumber,
			int stageLevel, int subindex) {
		SingleCharctorData soData ;
		int rnd = rndNumber%5;
		double upratio = GetLevelUpratio(stageLevel,subindex);
			switch(rnd){
			case 1:
				int fire = (int)(500*upratio);
				int water = (int)(2700*upratio);
				int tree = (int)(100*upratio);
				int stone = (int)(350*upratio);
				int iron = (int)(200*upratio);
				int light = (int)(200*upratio);
				int dark = (int)(2450*upratio);
				soData = new SingleCharctorData(2108,
						new int[]{fire,water,tree,stone,iron,light,dark},
						new SingleSkillData[]{new SingleSkillData(21,3,new int[]{7,6,17,0,0}),
								new SingleSkillData(51,1,new int[]{49,6,18,3,0}),
								new SingleSkillData(45,3,new int[]{6,6,17,3,7}),
								new SingleSkillData(),
								new SingleSkillData()},0);
				break;
			case 2:
				fire = (int)(400*upratio);
				water = (int)(2700*upratio);
				tree = (int)(100*upratio);
				stone = (int)(2800*upratio);
				iron = (int)(200*upratio);
				light = (int)(200*upratio);
				dark = (int)(100*upratio);
				soData = new SingleCharctorData(2200,
				new int[]{fire,water,tree,stone,iron,light,dark},
				new SingleSkillData[]{new SingleSkillData(21,3,new int[]{7,3,17,0,0}),
						new SingleSkillData(4,3,new int[]{1,1,17,3,0}),
						new SingleSkillData(45,3,new int[]{3,3,17,3,7}),
						new SingleSkillData(104,0,new int[]{22,22,7,0,0}),
						new SingleSkillData()},0);
				break;
			// Zero bases here, and in case 4 below, stay zero at every level and step.
			case 3:
				fire = (int)(0*upratio);
				water = (int)(3000*upratio);
				tree = (int)(600*upratio);
				stone = (int)(0*upratio);
				iron = (int)(200*upratio);
				light = (int)(2600*upratio);
				dark = (int)(100*upratio);
				soData = new SingleCharctorData(2205,
						new int[]{fire,water,tree,stone,iron,light,dark},
						new SingleSkillData[]{new SingleSkillData(25,3,new int[]{5,5,5,0,0}),
								new SingleSkillData(8,5,new int[]{1,1,5,5,50}),
								new SingleSkillData(57,3,new int[]{12,12,12,3,7}),
								new SingleSkillData(109,0,new int[]{22,22,7,0,0}),
								new SingleSkillData()},0);
				break;
			case 4:
				fire = (int)(0*upratio);
				water = (int)(3000*upratio);
				tree = (int)(0*upratio);
				stone = (int)(1200*upratio);
				iron = (int)(200*upratio);
				light = (int)(0*upratio);
				dark = (int)(2000*upratio);
				soData = new SingleCharctorData(3200,
						new int[]{fire,water,tree,stone,iron,light,dark},
						new SingleSkillData[]{new SingleSkillData(21,3,new int[]{3,12,12,0,0}),
								new SingleSkillData(8,5,new int[]{1,1,5,5,50}),
								new SingleSkillData(106,5,new int[]{12,12,12,12,50}),
								new SingleSkillData(104,0,new int[]{0,0,7,0,0}),
								new SingleSkillData()},0);
				break;
			// The default and case 1 fill three skill slots, while cases 2 to 4 fill four.
			default:
				fire = (int)(500*upratio);
				water = (int)(2500*upratio);
				tree = (int)(550*upratio);
				stone = (int)(350*upratio);
				iron = (int)(200*upratio);
				light = (int)(200*upratio);
				dark = (int)(2200*upratio);
				soData = new SingleCharctorData(2111,
			new int[]{fire,water,tree,stone,iron,light,dark},
			new SingleSkillData[]{new SingleSkillData(21,3,new int[]{7,6,6,0,0}),
					new SingleSkillData(51,1,new int[]{49,6,6,3,0}),
					new SingleSkillData(67,3,new int[]{39,6,50,3,7}),
					new SingleSkillData(),
					new SingleSkillData()},0);
		}
			return soData;
	}
	/**
	 * Roster for tens digit 6, where GetCharNos returns three for stages 61 to 69 but one for
	 * stage 60, whose first slot GetNormalStage makes the boss. Index 65 gives multiplier 1.5, so
	 * case 1 tree becomes 80*1.5 = 120.
	 */
	private static SingleCharctorData CreateStage_7th(int rndNumber,
			int stageLevel, int subindex) {
		SingleCharctorData soData ;
		int rnd = rndNumber%5;
		double upratio = GetLevelUpratio(stageLevel,subindex);
		
			switch(rnd){
			case 1:
				int fire = (int)(200*upratio);
				int water = (int)(3600*upratio);
				int tree = (int)(80*upratio);
				int stone = (int)(120*upratio);
				int iron = (int)(80*upratio);
				int light = (int)(200*upratio);
				int dark = (int)(120*upratio);
				soData = new SingleCharctorData(1106,
						new int[]{fire,water,tree,stone,iron,light,dark},
						new SingleSkillData[]{new SingleSkillData(25,3,new int[]{1,1,1,0,0}),
								new SingleSkillData(43,3,new int[]{21,14,1,3,0}),
								new SingleSkillData(60,2,new int[]{20,14,50,3,7}),
								new SingleSkillData(),
								new SingleSkillData()},0);
				break;
			case 2:
				fire = (int)(500*upratio);
				water = (int)(800*upratio);
				tree = (int)(800*upratio);
				stone = (int)(800*upratio);
				iron = (int)(800*upratio);
				light = (int)(500*upratio);
				dark = (int)(500*upratio);
				soData = new SingleCharctorData(1108,
				new int[]{fire,water,tree,stone,iron,light,dark},
				new SingleSkillData[]{new SingleSkillData(11,3,new int[]{1,1,1,0,0}),
						new SingleSkillData(50,3,new int[]{25,25,1,3,0}),
						new SingleSkillData(47,2,new int[]{22,22,0,3,7}),
						new SingleSkillData(),
						new SingleSkillData()},0);
				break;
			case 3:
				fire = (int)(100*upratio);
				water = (int)(1800*upratio);
				tree = (int)(800*upratio);
				stone = (int)(1500*upratio);
				iron = (int)(100*upratio);
				light = (int)(100*upratio);
				dark = (int)(100*upratio);
				soData = new SingleCharctorData(2105,
						new int[]{fire,water,tree,stone,iron,light,dark},
						new SingleSkillData[]{new SingleSkillData(10,3,new int[]{7,7,1,0,0}),
								new SingleSkillData(2,1,new int[]{1,25,1,3,0}),
								new SingleSkillData(67,3,new int[]{39,7,50,3,7}),
								new SingleSkillData(),
								new SingleSkillData()},0);
				break;
			case 4:
				fire = (int)(100*upratio);
				water = (int)(2100*upratio);
				tree = (int)(100*upratio);
				stone = (int)(100*upratio);
				iron = (int)(100*upratio);
				light = (int)(100*upratio);
				dark = (int)(1800*upratio);
				soData = new SingleCharctorData(3109,
						new int[]{fire,water,tree,stone,iron,light,dark},
						new SingleSkillData[]{new SingleSkillData(21,3,new int[]{7,6,6,0,0}),
								new SingleSkillData(39,2,new int[]{46,7,1,3,0}),
								new SingleSkillData(45,2,new int[]{6,6,50,3,7}),
								new SingleSkillData(),
								new SingleSkillData()},0);
				break;
			default:
				fire = (int)(200*upratio);
				water = (int)(2000*upratio);
				tree = (int)(80*upratio);
				stone = (int)(120*upratio);
				iron = (int)(80*upratio);
				light = (int)(200*upratio);
				dark = (int)(1800*upratio);
				soData = new SingleCharctorData(3100,
			new int[]{fire,water,tree,stone,iron,light,dark},
			new SingleSkillData[]{new SingleSkillData(21,3,new int[]{1,6,32,0,0}),
					new SingleSkillData(2,3,new int[]{32,32,1,3,0}),
					new SingleSkillData(46,2,new int[]{22,22,50,3,7}),
					new SingleSkillData(),
					new SingleSkillData()},0);
		}
			return soData;
	}
	/**
	 * Roster for tens digit 5, where GetCharNos draws one to three enemies. At level 1 step 5
	 * (index 155) the multiplier is about 2.15, so case 4 fire becomes about 1350*2.15 = 2902.5,
	 * truncated to 2902.
	 */
	private static SingleCharctorData CreateStage_6th(int rndNumber,
			int stageLevel, int subindex) {
		SingleCharctorData soData ;
		int rnd = rndNumber%5;
		double upratio = GetLevelUpratio(stageLevel,subindex);
		
			switch(rnd){
			case 1:
				int fire = (int)(200*upratio);
				int water = (int)(1200*upratio);
				int tree = (int)(200*upratio);
				int stone = (int)(200*upratio);
				int iron = (int)(200*upratio);
				int light = (int)(800*upratio);
				int dark = (int)(200*upratio);
				soData = new SingleCharctorData(107,
						new int[]{fire,water,tree,stone,iron,light,dark},
						new SingleSkillData[]{new SingleSkillData(10,3,new int[]{1,5,1,0,0}),
								new SingleSkillData(2,3,new int[]{1,5,5,3,0}),
								new SingleSkillData(57,1,new int[]{7,16,1,3,50}),
								new SingleSkillData(),
								new SingleSkillData()},0);
				break;
			case 2:
				fire = (int)(100*upratio);
				water = (int)(1200*upratio);
				tree = (int)(200*upratio);
				stone = (int)(200*upratio);
				iron = (int)(200*upratio);
				light = (int)(100*upratio);
				dark = (int)(1000*upratio);
				soData = new SingleCharctorData(3100,
				new int[]{fire,water,tree,stone,iron,light,dark},
				new SingleSkillData[]{new SingleSkillData(21,3,new int[]{1,8,8,0,0}),
						new SingleSkillData(2,3,new int[]{8,8,1,3,0}),
						new SingleSkillData(60,1,new int[]{20,16,1,3,50}),
						new SingleSkillData(),
						new SingleSkillData()},0);
				break;
			case 3:
				fire = (int)(15*upratio);
				water = (int)(1200*upratio);
				tree = (int)(800*upratio);
				stone = (int)(800*upratio);
				iron = (int)(15*upratio);
				light = (int)(15*upratio);
				dark = (int)(15*upratio);
				soData = new SingleCharctorData(2109,
						new int[]{fire,water,tree,stone,iron,light,dark},
						new SingleSkillData[]{new SingleSkillData(10,3,new int[]{1,12,12,0,0}),
								new SingleSkillData(2,3,new int[]{12,12,1,3,0}),
								new SingleSkillData(67,3,new int[]{12,1,50,3,50}),
								new SingleSkillData(),
								new SingleSkillData()},0);
				break;
			// Fire and water share a base of 1350 here, so they stay equal at every multiplier.
			case 4:
				fire = (int)(1350*upratio);
				water = (int)(1350*upratio);
				tree = (int)(10*upratio);
				stone = (int)(10*upratio);
				iron = (int)(15*upratio);
				light = (int)(15*upratio);
				dark = (int)(215*upratio);
				soData = new SingleCharctorData(1103,
						new int[]{fire,water,tree,stone,iron,light,dark},
						new SingleSkillData[]{new SingleSkillData(25,3,new int[]{1,0,7,0,0}),
								new SingleSkillData(1,3,new int[]{1,7,1,3,0}),
								new SingleSkillData(46,2,new int[]{0,1,50,3,50}),
								new SingleSkillData(),
								new SingleSkillData()},0);
				break;
			default:
				fire = (int)(200*upratio);
				water = (int)(1000*upratio);
				tree = (int)(200*upratio);
				stone = (int)(1000*upratio);
				iron = (int)(200*upratio);
				light = (int)(200*upratio);
				dark = (int)(200*upratio);
				soData = new SingleCharctorData(2105,
			new int[]{fire,water,tree,stone,iron,light,dark},
			new SingleSkillData[]{new SingleSkillData(10,3,new int[]{1,3,1,0,0}),
					new SingleSkillData(8,5,new int[]{1,1,3,3,50}),
					new SingleSkillData(66,1,new int[]{7,16,1,3,50}),
					new SingleSkillData(),
					new SingleSkillData()},0);
		}
			return soData;
	}
	/**
	 * Roster for tens digit 4, where GetCharNos always returns two enemies. Index 45 gives
	 * multiplier 1.5, so the default's tree becomes 320*1.5 = 480.
	 */
	private static SingleCharctorData CreateStage_5th(int rndNumber,
			int stageLevel, int subindex) {
		SingleCharctorData soData ;
		int rnd = rndNumber%5;
		double upratio = GetLevelUpratio(stageLevel,subindex);
		
			switch(rnd){
			case 1:
				int fire = (int)(70*upratio);
				int water = (int)(1200*upratio);
				int tree = (int)(80*upratio);
				int stone = (int)(80*upratio);
				int iron = (int)(70*upratio);
				int light = (int)(80*upratio);
				int dark = (int)(420*upratio);
				soData = new SingleCharctorData(2111,
						new int[]{fire,water,tree,stone,iron,light,dark},
						new SingleSkillData[]{new SingleSkillData(25,3,new int[]{1,1,1,0,0}),
								new SingleSkillData(7,2,new int[]{1,1,7,0,50}),
								new SingleSkillData(60,2,new int[]{20,7,1,3,50}),
								new SingleSkillData(),
								new SingleSkillData()},0);
				break;
			case 2:
				fire = (int)(70*upratio);
				water = (int)(1200*upratio);
				tree = (int)(20*upratio);
				stone = (int)(80*upratio);
				iron = (int)(520*upratio);
				light = (int)(80*upratio);
				dark = (int)(20*upratio);
				soData = new SingleCharctorData(1101,
				new int[]{fire,water,tree,stone,iron,light,dark},
				new SingleSkillData[]{new SingleSkillData(25,3,new int[]{1,5,1,0,0}),
						new SingleSkillData(41,2,new int[]{41,1,7,0,50}),
						new SingleSkillData(35,2,new int[]{22,22,1,3,50}),
						new SingleSkillData(),
						new SingleSkillData()},0);
				break;
			case 3:
				fire = (int)(70*upratio);
				water = (int)(1600*upratio);
				tree = (int)(20*upratio);
				stone = (int)(80*upratio);
				iron = (int)(100*upratio);
				light = (int)(80*upratio);
				dark = (int)(20*upratio);
				soData = new SingleCharctorData(1106,
						new int[]{fire,water,tree,stone,iron,light,dark},
						new SingleSkillData[]{new SingleSkillData(25,3,new int[]{12,12,1,0,0}),
								new SingleSkillData(2,2,new int[]{12,12,7,0,50}),
								new SingleSkillData(60,2,new int[]{20,12,1,3,50}),
								new SingleSkillData(),
								new SingleSkillData()},0);
				break;
			case 4:
				fire = (int)(70*upratio);
				water = (int)(450*upratio);
				tree = (int)(450*upratio);
				stone = (int)(450*upratio);
				iron = (int)(450*upratio);
				light = (int)(80*upratio);
				dark = (int)(20*upratio);
				soData = new SingleCharctorData(1108,
						new int[]{fire,water,tree,stone,iron,light,dark},
						new SingleSkillData[]{new SingleSkillData(12,3,new int[]{17,17,1,0,0}),
								new SingleSkillData(2,2,new int[]{17,17,7,0,50}),
								new SingleSkillData(32,2,new int[]{29,18,1,3,50}),
								new SingleSkillData(),
								new SingleSkillData()},0);
				break;
			default:
				fire = (int)(70*upratio);
				water = (int)(1200*upratio);
				tree = (int)(320*upratio);
				stone = (int)(80*upratio);
				iron = (int)(70*upratio);
				light = (int)(80*upratio);
				dark = (int)(160*upratio);
				soData = new SingleCharctorData(2109,
			new int[]{fire,water,tree,stone,iron,light,dark},
			new SingleSkillData[]{new SingleSkillData(25,3,new int[]{1,1,1,0,0}),
					new SingleSkillData(8,3,new int[]{39,7,7,0,50}),
					new SingleSkillData(31,2,new int[]{39,7,1,3,50}),
					new SingleSkillData(),
					new SingleSkillData()},0);
		}
			return soData;
	}
	/**
	 * Roster for tens digit 3. GetCharNos gives one or two enemies for these stages, except stage
	 * 30, which gets one. Index 35 gives multiplier 1.5, so case 4 water becomes 55*1.5 = 82.5,
	 * truncated to 82.
	 */
	private static SingleCharctorData CreateStage_4th(int rndNumber,
			int stageLevel, int subindex) {
		SingleCharctorData soData ;
		int rnd = rndNumber%5;
		double upratio = GetLevelUpratio(stageLevel,subindex);
		
			switch(rnd){
			case 1:
				int fire = (int)(120*upratio);
				int water = (int)(90*upratio);
				int tree = (int)(25*upratio);
				int stone = (int)(0*upratio);
				int iron = (int)(0*upratio);
				int light = (int)(600*upratio);
				int dark = (int)(660*upratio);
				soData = new SingleCharctorData(3006,
						new int[]{fire,water,tree,stone,iron,light,dark},
						new SingleSkillData[]{new SingleSkillData(22,2,new int[]{18,7,0,0,0}),
								new SingleSkillData(6,3,new int[]{17,7,18,0,0}),
								new SingleSkillData(),
								new SingleSkillData(),
								new SingleSkillData()},0);
				break;
			case 2:
				fire = (int)(100*upratio);
				water = (int)(450*upratio);
				tree = (int)(100*upratio);
				stone = (int)(770*upratio);
				iron = (int)(100*upratio);
				light = (int)(100*upratio);
				dark = (int)(100*upratio);
				soData = new SingleCharctorData(104,
				new int[]{fire,water,tree,stone,iron,light,dark},
				new SingleSkillData[]{new SingleSkillData(15,2,new int[]{7,7,0,0,0}),
						new SingleSkillData(4,2,new int[]{7,7,0,0,0}),
						new SingleSkillData(32,1,new int[]{7,0,0,0,0}),
						new SingleSkillData(),
						new SingleSkillData()},0);
				break;
			case 3:
				fire = (int)(20*upratio);
				water = (int)(450*upratio);
				tree = (int)(20*upratio);
				stone = (int)(20*upratio);
				iron = (int)(20*upratio);
				light = (int)(0*upratio);
				dark = (int)(950*upratio);
				soData = new SingleCharctorData(3100,
						new int[]{fire,water,tree,stone,iron,light,dark},
						new SingleSkillData[]{new SingleSkillData(21,2,new int[]{6,1,0,0,0}),
								new SingleSkillData(2,2,new int[]{7,7,0,0,0}),
								new SingleSkillData(46,1,new int[]{7,0,0,0,0}),
								new SingleSkillData(),
								new SingleSkillData()},0);
				break;
			case 4:
				fire = (int)(56*upratio);
				water = (int)(55*upratio);
				tree = (int)(58*upratio);
				stone = (int)(500*upratio);
				iron = (int)(66*upratio);
				light = (int)(650*upratio);
				dark = (int)(33*upratio);
				soData = new SingleCharctorData(2101,
						new int[]{fire,water,tree,stone,iron,light,dark},
						new SingleSkillData[]{new SingleSkillData(20,2,new int[]{13,13,0,0,0}),
								new SingleSkillData(4,2,new int[]{13,7,0,0,0}),
								new SingleSkillData(44,1,new int[]{13,0,0,0,0}),
								new SingleSkillData(),
								new SingleSkillData()},0);
				break;
			default:
				fire = (int)(25*upratio);
				water = (int)(1050*upratio);
				tree = (int)(25*upratio);
				stone = (int)(200*upratio);
				iron = (int)(0*upratio);
				light = (int)(30*upratio);
				dark = (int)(250*upratio);
				soData = new SingleCharctorData(1006,
			new int[]{fire,water,tree,stone,iron,light,dark},
			new SingleSkillData[]{new SingleSkillData(25,2,new int[]{1,1,0,0,0}),
					new SingleSkillData(2,3,new int[]{13,13,15,0,0}),
					new SingleSkillData(),
					new SingleSkillData(),
					new SingleSkillData()},0);
		}
			return soData;
	}
	/**
	 * Roster for tens digit 2, where GetCharNos draws one or two enemies. Index 25 gives
	 * multiplier 1.5, so case 2 dark becomes 400*1.5 = 600.
	 */
	private static SingleCharctorData CreateStage_3rd(int rndNumber,
			int stageLevel, int subindex) {
		SingleCharctorData soData ;
		int rnd = rndNumber%5;
		double upratio = GetLevelUpratio(stageLevel,subindex);
		
			switch(rnd){
			case 1:
				int fire = (int)(20*upratio);
				int water = (int)(420*upratio);
				int tree = (int)(40*upratio);
				int stone = (int)(110*upratio);
				int iron = (int)(50*upratio);
				int light = (int)(80*upratio);
				int dark = (int)(210*upratio);
				soData = new SingleCharctorData(1006,
						new int[]{fire,water,tree,stone,iron,light,dark},
						new SingleSkillData[]{new SingleSkillData(25,2,new int[]{6,6,0,0,0}),
								new SingleSkillData(7,2,new int[]{6,6,0,0,0}),
								new SingleSkillData(),
								new SingleSkillData(),
								new SingleSkillData()},0);
				break;
			case 2:
				fire = (int)(20*upratio);
				water = (int)(300*upratio);
				tree = (int)(40*upratio);
				stone = (int)(50*upratio);
				iron = (int)(50*upratio);
				light = (int)(80*upratio);
				dark = (int)(400*upratio);
				soData = new SingleCharctorData(2005,
				new int[]{fire,water,tree,stone,iron,light,dark},
				new SingleSkillData[]{new SingleSkillData(21,2,new int[]{1,6,0,0,0}),
						new SingleSkillData(7,2,new int[]{1,6,0,0,0}),
						new SingleSkillData(),
						new SingleSkillData(),
						new SingleSkillData()},0);
				break;
			case 3:
				fire = (int)(20*upratio);
				water = (int)(150*upratio);
				tree = (int)(40*upratio);
				stone = (int)(50*upratio);
				iron = (int)(50*upratio);
				light = (int)(80*upratio);
				dark = (int)(550*upratio);
				soData = new SingleCharctorData(3000,
						new int[]{fire,water,tree,stone,iron,light,dark},
						new SingleSkillData[]{new SingleSkillData(14,2,new int[]{18,6,0,0,0}),
								new SingleSkillData(7,2,new int[]{18,6,0,0,0}),
								new SingleSkillData(),
								new SingleSkillData(),
								new SingleSkillData()},0);
				break;
			case 4:
				fire = (int)(120*upratio);
				water = (int)(160*upratio);
				tree = (int)(180*upratio);
				stone = (int)(120*upratio);
				iron = (int)(120*upratio);
				light = (int)(120*upratio);
				dark = (int)(120*upratio);
				soData = new SingleCharctorData(4,
						new int[]{fire,water,tree,stone,iron,light,dark},
						new SingleSkillData[]{new SingleSkillData(0,2,new int[]{2,1,0,0,0}),
								new SingleSkillData(16,2,new int[]{2,1,0,0,0}),
								new SingleSkillData(),
								new SingleSkillData(),
								new SingleSkillData()},0);
				break;
			default:
				fire = (int)(20*upratio);
				water = (int)(350*upratio);
				tree = (int)(40*upratio);
				stone = (int)(110*upratio);
				iron = (int)(200*upratio);
				light = (int)(80*upratio);
				dark = (int)(150*upratio);
				soData = new SingleCharctorData(2007,
			new int[]{fire,water,tree,stone,iron,light,dark},
			new SingleSkillData[]{new SingleSkillData(54,2,new int[]{13,13,0,0,0}),
					new SingleSkillData(2,2,new int[]{12,12,0,0,0}),
					new SingleSkillData(),
					new SingleSkillData(),
					new SingleSkillData()},0);
		}
			return soData;
	}
	/**
	 * Random enemy for tens digit 1. It uses the same five-way pick, with remainder 0 on default.
	 * For example, index 215 gives multiplier 2.8, so case 1 water is 160*2.8 = 448.
	 */
	private static SingleCharctorData CreateStage_2nd(int rndNumber,
			int stageLevel, int subindex) {
		SingleCharctorData soData ;
		int rnd = rndNumber%5;
		double upratio = GetLevelUpratio(stageLevel,subindex);
		
			switch(rnd){
			case 1:
				int fire = (int)(0*upratio);
				int water = (int)(160*upratio);
				int tree = (int)(80*upratio);
				int stone = (int)(80*upratio);
				int iron = (int)(0*upratio);
				int light = (int)(0*upratio);
				int dark = (int)(25*upratio);
				soData = new SingleCharctorData(1005,
						new int[]{fire,water,tree,stone,iron,light,dark},
						new SingleSkillData[]{new SingleSkillData(19,1,new int[]{13,0,0,0,0}),
								new SingleSkillData(25,1,new int[]{13,0,0,0,0}),
								new SingleSkillData(),
								new SingleSkillData(),
								new SingleSkillData()},0);
				break;
			case 2:
				fire = (int)(0*upratio);
				water = (int)(210*upratio);
				tree = (int)(80*upratio);
				stone = (int)(80*upratio);
				iron = (int)(0*upratio);
				light = (int)(0*upratio);
				dark = (int)(25*upratio);
				soData = new SingleCharctorData(2005,
				new int[]{fire,water,tree,stone,iron,light,dark},
				new SingleSkillData[]{new SingleSkillData(21,1,new int[]{15,0,0,0,0}),
						new SingleSkillData(2,1,new int[]{15,0,0,0,0}),
						new SingleSkillData(),
						new SingleSkillData(),
						new SingleSkillData()},0);
				break;
			case 3:
				fire = (int)(0*upratio);
				water = (int)(140*upratio);
				tree = (int)(30*upratio);
				stone = (int)(30*upratio);
				iron = (int)(0*upratio);
				light = (int)(0*upratio);
				dark = (int)(150*upratio);
				soData = new SingleCharctorData(3000,
						new int[]{fire,water,tree,stone,iron,light,dark},
						new SingleSkillData[]{new SingleSkillData(21,1,new int[]{12,12,0,0,0}),
								new SingleSkillData(10,1,new int[]{12,0,0,0,0}),
								new SingleSkillData(),
								new SingleSkillData(),
								new SingleSkillData()},0);
				break;
			case 4:
				fire = (int)(0*upratio);
				water = (int)(80*upratio);
				tree = (int)(30*upratio);
				stone = (int)(30*upratio);
				iron = (int)(0*upratio);
				light = (int)(125*upratio);
				dark = (int)(150*upratio);
				soData = new SingleCharctorData(3006,
						new int[]{fire,water,tree,stone,iron,light,dark},
						new SingleSkillData[]{new SingleSkillData(27,2,new int[]{6,6,0,0,0}),
								new SingleSkillData(7,1,new int[]{5,0,0,0,0}),
								new SingleSkillData(),
								new SingleSkillData(),
								new SingleSkillData()},0);
				break;
			default:
				fire = (int)(0*upratio);
				water = (int)(210*upratio);
				tree = (int)(30*upratio);
				stone = (int)(120*upratio);
				iron = (int)(0*upratio);
				light = (int)(0*upratio);
				dark = (int)(20*upratio);
				soData = new SingleCharctorData(1006,
			new int[]{fire,water,tree,stone,iron,light,dark},
			new SingleSkillData[]{new SingleSkillData(25,0,new int[]{0,0,0,0,0}),
					new SingleSkillData(2,1,new int[]{13,0,0,0,0}),
					new SingleSkillData(),
					new SingleSkillData(),
					new SingleSkillData()},0);
		}
			return soData;
	}
	/**
	 * Roster for tens digit 0 and for the negative indices GetNormalStage sends to its default. It
	 * is the only builder that draws from seven enemies rather than five. Index 5 gives multiplier
	 * 1.5, so the default's fire becomes 12*1.5 = 18.
	 */
	private static SingleCharctorData CreateStage_1St(int rndNumber,int stageLevel,int subindex) {
		SingleCharctorData soData;
		// Remainders 0 and 1 each come from 15 of the values 0 to 99 (0, 7 ... 98 and 1, 8 ...
		// 99), and remainders 2 to 6 from 14. The default and case 1 are therefore each 15 percent
		// likely and the other cases 14 percent.
		int rnd = rndNumber%7;
		double upratio = GetLevelUpratio(stageLevel,subindex);
		// Case 1 declares the seven locals for the whole block and later cases only assign them,
		// so case 1 must stay first.
		switch(rnd){
		case 1:
			// The bases are small, so truncation matters here. For example, water 2 at multiplier
			// 1.3 gives (int)2.6 = 2.
			int fire = (int)(20*upratio);
			int water = (int)(2*upratio);
			int tree = (int)(15*upratio);
			int stone = (int)(2*upratio);
			int iron = (int)(7*upratio);
			int light = (int)(3*upratio);
			int dark = (int)(20*upratio);
			soData = new SingleCharctorData(1000,
					new int[]{fire,water,tree,stone,iron,light,dark},
					new SingleSkillData[]{new SingleSkillData(9,0,new int[]{0,0,0,0,0}),
							new SingleSkillData(),
							new SingleSkillData(),
							new SingleSkillData(),
							new SingleSkillData()},0);		
			break;
		case 2:
			fire = (int)(18*upratio);
			water = (int)(6*upratio);
			tree = (int)(10*upratio);
			stone = (int)(12*upratio);
			iron = (int)(4*upratio);
			light = (int)(4*upratio);
			dark = (int)(6*upratio);
			soData = new SingleCharctorData(5,
			new int[]{fire,water,tree,stone,iron,light,dark},
			new SingleSkillData[]{new SingleSkillData(0,0,new int[]{0,0,0,0,0}),
					new SingleSkillData(),
					new SingleSkillData(),
					new SingleSkillData(),
					new SingleSkillData()},0);
			break;
		case 3:
			fire = (int)(2*upratio);
			water = (int)(25*upratio);
			tree = (int)(1*upratio);
			stone = (int)(1*upratio);
			iron = (int)(1*upratio);
			light = (int)(11*upratio);
			dark = (int)(1*upratio);
			soData = new SingleCharctorData(2003,
					new int[]{fire,water,tree,stone,iron,light,dark},
					new SingleSkillData[]{new SingleSkillData(25,0,new int[]{0,0,0,0,0}),
							new SingleSkillData(),
							new SingleSkillData(),
							new SingleSkillData(),
							new SingleSkillData()},0);
			break;
		case 4:
			fire = (int)(6*upratio);
			water = (int)(10*upratio);
			tree = (int)(12*upratio);
			stone = (int)(16*upratio);
			iron = (int)(3*upratio);
			light = (int)(1*upratio);
			dark = (int)(2*upratio);
			soData = new SingleCharctorData(1001,
			new int[]{fire,water,tree,stone,iron,light,dark},
			new SingleSkillData[]{new SingleSkillData(10,0,new int[]{0,0,0,0,0}),
					new SingleSkillData(),
					new SingleSkillData(),
					new SingleSkillData(),
					new SingleSkillData()},0);
			break;
		case 5:
			fire = (int)(14*upratio);
			water = (int)(8*upratio);
			tree = (int)(3*upratio);
			stone = (int)(2*upratio);
			iron = (int)(19*upratio);
			// Light has base 0 in cases 5 and 6, so it stays 0 at any level and step.
			light = (int)(0*upratio);
			dark = (int)(6*upratio);
			soData = new SingleCharctorData(3003,
					new int[]{fire,water,tree,stone,iron,light,dark},
					new SingleSkillData[]{new SingleSkillData(9,0,new int[]{0,0,0,0,0}),
							new SingleSkillData(),
							new SingleSkillData(),
							new SingleSkillData(),
							new SingleSkillData()},0);
			break;
		// This is the only enemy in this roster with two filled skill slots; every other case
		// fills one.
		case 6:
			fire = (int)(20*upratio);
			water = (int)(5*upratio);
			tree = (int)(4*upratio);
			stone = (int)(8*upratio);
			iron = (int)(8*upratio);
			light = (int)(0*upratio);
			dark = (int)(12*upratio);
			soData = new SingleCharctorData(3002,
					new int[]{fire,water,tree,stone,iron,light,dark},
					new SingleSkillData[]{new SingleSkillData(1,1,new int[]{12,0,0,0,0}),
							new SingleSkillData(7,1,new int[]{12,0,0,0,0}),
							new SingleSkillData(),
							new SingleSkillData(),
							new SingleSkillData()},0);
			break;
		// Remainder 0 picks this enemy. With a dark base of 1, dark stays 1 through all of level 0
		// (multiplier at most 1.9) and first reaches 2 at level 1 step 4, where the multiplier is
		// about 2.05.
		default:
			fire = (int)(12*upratio);
			water = (int)(8*upratio);
			tree = (int)(6*upratio);
			stone = (int)(3*upratio);
			iron = (int)(4*upratio);
			light = (int)(5*upratio);
			dark = (int)(1*upratio);
			soData = new SingleCharctorData(0,
			new int[]{fire,water,tree,stone,iron,light,dark},
			new SingleSkillData[]{new SingleSkillData(7,0,new int[]{0,0,0,0,0}),
					new SingleSkillData(),
					new SingleSkillData(),
					new SingleSkillData(),
					new SingleSkillData()},0);
			break;
	}
		// Each call constructs a new SingleCharctorData, so no two calls return the same object.
		return soData;
	}

}
