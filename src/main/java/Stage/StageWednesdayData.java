package Stage;

import Data.SingleCharctorData;
import Data.SingleSkillData;

public class StageWednesdayData {
	/**
	 * Splits a stage index into its parts. For example, 215 gives stageLevel 2, stageNo 15,
	 * subindex 5 and baseindex 1. Because Java's % keeps the sign of the dividend, a negative
	 * index gives negative parts, and those fall to the default branch.
	 */
	public static SingleCharctorData GetNormalStage(int index,int indexNo){
		// Math.random()*100 cast to int gives 0..99. The stage builders reduce it with % 5 or % 7
		// to pick a variant.
		int rndNumber = (int)(Math.random()*100);
		int stageLevel = index/100;
		int stageNo = index%100;
		// For a non-negative index this always equals stageNo%10, so it is the position within a
		// block of ten. It feeds GetLevelUpratio as the per-stage step.
		int subindex = index%10;
		int baseindex = stageNo/10;
		SingleCharctorData soData;
		// Only slot 0 of a stage whose number ends in 0 gets a boss. Every other slot of that
		// stage, and every slot of other stages, gets a random enemy from the table for its tens
		// digit. stageNo 0 (index 100, 200 and so on) has baseindex 0 and gets boss case 0.
		if ((stageNo%10 == 0 )&&(indexNo==0)){
			soData = CreateStage_Boss(baseindex,stageLevel);
		}else{
			// Tens digit 1..9 selects tables 2nd..10th. Digit 0 and negative values fall to the
			// 1st table.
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
					default:
						soData = CreateStage_1St(rndNumber,stageLevel,subindex);				
			}
		}
		return soData;
		
	}
	/**
	 * Maps a stage number ending in 0 to the character id of the boss built for that tens digit in
	 * CreateStage_Boss. For example, 10 gives 2003 (the boss default, baseindex 1) and 100 gives
	 * 1300 (boss case 0). Editing a boss id there without changing it here breaks that pairing.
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
		default:
			// -1 is returned for every index not listed, including every stage number that does
			// not end in 0.
			result = -1;
				break;
			}
		return result;
	}
	/**
	 * Returns how many characters a stage fields, always 1..3, chosen by the tens digit of
	 * index%100. Stages 30 and 60 are fixed at 1, which overrides the random counts of digits 3
	 * and 6.
	 */
	public static int GetCharNos(int index){
		int result = 1 ;
		int stageNo = index%100;
		int baseindex = stageNo/10;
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
					// %2+1 gives 1 or 2. The 100 values 0..99 split evenly, 50 each.
					result=(int)(Math.random()*100)%2+1;
					break;
				case 4:
					result =2;
					break;
				case 5:
					// %3+1 gives 1..3. Of the values 0..99, 34 give 1 and 33 each give 2 and 3.
					result =(int)(Math.random()*100)%3+1;
					break;
				case 6:
				// Digits 6, 7 and 8 have no body, so they fall through to default and give 3, as
				// do digit 9 and any negative tens digit.
				case 7:
				case 8:
					
				default:
					result=3;
				
			}
		}
		return result;
	}
	/**
	 * Stat multiplier: 1 + 0.65 per stage level + 0.1 per step. For example, level 2 and step 5
	 * give 1 + 1.3 + 0.5 = 2.8. Bosses pass step 0, so their multiplier depends only on the level.
	 */
	private static double GetLevelUpratio(int stageLevel,int times){
		double upratio = 1 ;
		upratio +=0.65*stageLevel;
		upratio +=0.1*times;
		return upratio;
	
}
	/**
	 * Builds the boss for a tens digit. baseindex 1 and any digit not listed use the default
	 * branch (id 2003). The ids used here are the ones GetUnlockIDs returns for the matching stage
	 * number.
	 */
	private static SingleCharctorData CreateStage_Boss(int baseindex,int stageLevel) {
		SingleCharctorData soData;
		// Step 0 is passed, so a boss at level 0 gets exactly its base stats. For example, case 0
		// hp is 2000.
		double upratio = GetLevelUpratio(stageLevel,0);
			switch(baseindex){
			case 0:
				// Each stat is base times multiplier, truncated toward zero by the int cast. For
				// example, 2000 at level 1 (1.65) gives 3300.
				int hp = (int)(2000*upratio);
				int attack = (int)(10000*upratio);
				int power = (int)(6000*upratio);
				int speed = (int)(6000*upratio);
				int defence = (int)(2000*upratio);
				int magic = (int)(2000*upratio);
				int resistance = (int)(2000*upratio);
				// The stats are passed as seven ints in a fixed order: hp, attack, power, speed,
				// defence, magic, resistance. Every character built in this class fills exactly
				// five skill slots, padding with no-argument SingleSkillData.
				soData = new SingleCharctorData(1300,
						new int[]{hp,attack,power,speed,defence,magic,resistance},
						new SingleSkillData[]{new SingleSkillData(10,3,new int[]{7,7,7,0,0}),
								new SingleSkillData(2,1,new int[]{1,5,4,1,1}),
								new SingleSkillData(67,5,new int[]{1,1,2,3,50}),
								new SingleSkillData(116,3,new int[]{24,25,1,0,0}),
								new SingleSkillData(123,0,new int[]{0,0,1,0,0})},0);		

				break;
			case 2:
				// A base of 0 stays 0 at every level, because 0 times any multiplier is 0.
				hp = (int)(0*upratio);
				attack = (int)(350*upratio);
				power = (int)(350*upratio);
				speed = (int)(110*upratio);
				defence = (int)(0*upratio);
				magic = (int)(80*upratio);
				resistance = (int)(150*upratio);
				soData = new SingleCharctorData(1005,
						new int[]{hp,attack,power,speed,defence,magic,resistance},
						new SingleSkillData[]{new SingleSkillData(25,2,new int[]{15,15,0,0,0}),
								new SingleSkillData(2,2,new int[]{13,13,0,0,0}),
								new SingleSkillData(),
								new SingleSkillData(),
								new SingleSkillData()},0);		
				break;
			case 3:
				hp = (int)(25*upratio);
				attack = (int)(890*upratio);
				power = (int)(25*upratio);
				speed = (int)(450*upratio);
				defence = (int)(550*upratio);
				magic = (int)(30*upratio);
				resistance = (int)(40*upratio);
				soData = new SingleCharctorData(1101,
						new int[]{hp,attack,power,speed,defence,magic,resistance},
						new SingleSkillData[]{new SingleSkillData(54,2,new int[]{1,1,0,0,0}),
								new SingleSkillData(2,2,new int[]{13,13,0,0,0}),
								new SingleSkillData(35,1,new int[]{34,0,0,0,0}),
								new SingleSkillData(),
								new SingleSkillData()},0);		
				break;
			case 4:
				hp = (int)(20*upratio);
				attack = (int)(2500*upratio);
				power = (int)(20*upratio);
				speed = (int)(444*upratio);
				defence = (int)(20*upratio);
				magic = (int)(6*upratio);
				resistance = (int)(9*upratio);
				soData = new SingleCharctorData(2105,
						new int[]{hp,attack,power,speed,defence,magic,resistance},
						new SingleSkillData[]{new SingleSkillData(21,2,new int[]{13,13,0,0,0}),
								new SingleSkillData(2,2,new int[]{13,7,0,0,0}),
								new SingleSkillData(45,1,new int[]{13,0,0,0,0}),
								new SingleSkillData(),
								new SingleSkillData()},0);		
				break;
			case 5:
				hp = (int)(400*upratio);
				attack = (int)(1200*upratio);
				power = (int)(1000*upratio);
				speed = (int)(1200*upratio);
				defence = (int)(400*upratio);
				magic = (int)(400*upratio);
				resistance = (int)(400*upratio);
				soData = new SingleCharctorData(104,
				new int[]{hp,attack,power,speed,defence,magic,resistance},
				new SingleSkillData[]{new SingleSkillData(16,3,new int[]{1,29,7,0,0}),
						new SingleSkillData(39,3,new int[]{46,7,7,0,50}),
						new SingleSkillData(32,2,new int[]{29,29,1,3,50}),
						new SingleSkillData(),
						new SingleSkillData()},0);		
				break;
			case 6:
				hp = (int)(300*upratio);
				attack = (int)(3500*upratio);
				power = (int)(1300*upratio);
				speed = (int)(300*upratio);
				defence = (int)(300*upratio);
				magic = (int)(300*upratio);
				resistance = (int)(1500*upratio);
				soData = new SingleCharctorData(2108,
						new int[]{hp,attack,power,speed,defence,magic,resistance},
						new SingleSkillData[]{new SingleSkillData(21,3,new int[]{17,17,1,0,0}),
								new SingleSkillData(2,2,new int[]{17,16,7,0,50}),
								new SingleSkillData(66,3,new int[]{16,16,1,3,50}),
								new SingleSkillData(),
								new SingleSkillData()},0);		
				break;
			case 7:
				hp = (int)(200*upratio);
				attack = (int)(6520*upratio);
				power = (int)(200*upratio);
				speed = (int)(2400*upratio);
				defence = (int)(200*upratio);
				magic = (int)(200*upratio);
				resistance = (int)(215*upratio);
				soData = new SingleCharctorData(2200,
				new int[]{hp,attack,power,speed,defence,magic,resistance},
				new SingleSkillData[]{new SingleSkillData(25,3,new int[]{1,3,7,0,0}),
						new SingleSkillData(2,3,new int[]{1,7,1,3,0}),
						new SingleSkillData(67,5,new int[]{3,7,50,3,7}),
						new SingleSkillData(104,0,new int[]{0,0,50,0,0}),
						new SingleSkillData()}
				,0);
				break;
			case 8:
				hp = (int)(500*upratio);
				attack = (int)(6500*upratio);
				power = (int)(1600*upratio);
				speed = (int)(500*upratio);
				defence = (int)(4900*upratio);
				magic = (int)(500*upratio);
				resistance = (int)(500*upratio);
				soData = new SingleCharctorData(1203, 
				new int[]{hp,attack,power,speed,defence,magic,resistance},
				new SingleSkillData[]{new SingleSkillData(9,3,new int[]{7,1,1,0,0}),
				new SingleSkillData(49,1,new int[]{48,7,1,3,0}),
				new SingleSkillData(35,2,new int[]{22,1,50,3,7}),
				new SingleSkillData(99,3,new int[]{22,22,7,0,0}),
				new SingleSkillData()}
				,0);

				break;
			case 9:
				hp = (int)(800*upratio);
				attack = (int)(10000*upratio);
				power = (int)(600*upratio);
				speed = (int)(600*upratio);
				defence = (int)(600*upratio);
				magic = (int)(1400*upratio);
				resistance = (int)(6000*upratio);
				soData = new SingleCharctorData(2206, 
				new int[]{hp,attack,power,speed,defence,magic,resistance},
				new SingleSkillData[]{new SingleSkillData(21,3,new int[]{3,12,12,0,0}),
				new SingleSkillData(8,5,new int[]{1,1,6,6,50}),
				new SingleSkillData(45,2,new int[]{12,12,12,12,0}),
				new SingleSkillData(110,2,new int[]{12,12,7,0,0}),
				new SingleSkillData()}
				,0);

				break;
				default:
					hp = (int)(0*upratio);
					attack = (int)(250*upratio);
					power = (int)(70*upratio);
					speed = (int)(180*upratio);
					defence = (int)(0*upratio);
					magic = (int)(0*upratio);
					resistance = (int)(0*upratio);
					soData = new SingleCharctorData(2003,
							new int[]{hp,attack,power,speed,defence,magic,resistance},
							new SingleSkillData[]{new SingleSkillData(0,1,new int[]{0,0,0,0,0}),
									new SingleSkillData(2,1,new int[]{12,0,0,0,0}),
									new SingleSkillData(),
									new SingleSkillData(),
									new SingleSkillData()},0);		
		}
			return soData;
}
	/**
	 * Random enemy for tens digit 9. rndNumber%5 picks one of five variants, each taken by exactly
	 * 20 of the 100 possible values; remainder 0 uses the default branch.
	 */
	private static SingleCharctorData CreateStage_10th(int rndNumber,
			int stageLevel, int subindex) {
		SingleCharctorData soData ;
		int rnd = rndNumber%5;
		// Unlike bosses, normal enemies also grow with the stage's last digit. For example, level
		// 0, step 3 gives 1.3, so a base attack of 5000 becomes 6500.
		double upratio = GetLevelUpratio(stageLevel,subindex);
			switch(rnd){
			case 1:
				int hp = (int)(500*upratio);
				int attack = (int)(5000*upratio);
				int power = (int)(500*upratio);
				int speed = (int)(500*upratio);
				int defence = (int)(500*upratio);
				int magic = (int)(500*upratio);
				int resistance = (int)(4500*upratio);
				soData = new SingleCharctorData(3200,
			new int[]{hp,attack,power,speed,defence,magic,resistance},
			new SingleSkillData[]{new SingleSkillData(21,3,new int[]{1,1,6,0,0}),
					new SingleSkillData(51,1,new int[]{49,5,4,1,1}),
					new SingleSkillData(70,3,new int[]{25,24,1,3,0}),
					new SingleSkillData(110,3,new int[]{1,6,6,0,0}),
					new SingleSkillData()},0);
				break;
			case 2:
				hp = (int)(800*upratio);
				attack = (int)(800*upratio);
				power = (int)(800*upratio);
				speed = (int)(800*upratio);
				defence = (int)(800*upratio);
				magic = (int)(2500*upratio);
				resistance = (int)(2500*upratio);
				soData = new SingleCharctorData(1204,
				new int[]{hp,attack,power,speed,defence,magic,resistance},
				new SingleSkillData[]{new SingleSkillData(27,3,new int[]{6,6,5,0,0}),
						new SingleSkillData(43,1,new int[]{21,5,4,1,1}),
						new SingleSkillData(97,3,new int[]{6,7,50,3,0}),
						new SingleSkillData(81,1,new int[]{7,6,6,0,0}),
						new SingleSkillData()},0);
				break;
			case 3:
				hp = (int)(200*upratio);
				attack = (int)(3400*upratio);
				power = (int)(200*upratio);
				speed = (int)(200*upratio);
				defence = (int)(200*upratio);
				magic = (int)(4600*upratio);
				resistance = (int)(200*upratio);
				soData = new SingleCharctorData(2205,
						new int[]{hp,attack,power,speed,defence,magic,resistance},
						new SingleSkillData[]{new SingleSkillData(10,3,new int[]{1,1,1,0,0}),
								new SingleSkillData(8,5,new int[]{39,1,1,1,50}),
								new SingleSkillData(44,1,new int[]{1,7,50,3,0}),
								new SingleSkillData(45,2,new int[]{7,1,6,0,0}),
								new SingleSkillData()},0);
				break;
			case 4:
				hp = (int)(200*upratio);
				attack = (int)(3400*upratio);
				power = (int)(2200*upratio);
				speed = (int)(200*upratio);
				defence = (int)(200*upratio);
				magic = (int)(100*upratio);
				resistance = (int)(2700*upratio);
				soData = new SingleCharctorData(2206,
						new int[]{hp,attack,power,speed,defence,magic,resistance},
						new SingleSkillData[]{new SingleSkillData(25,3,new int[]{1,1,1,0,0}),
								new SingleSkillData(43,2,new int[]{21,6,1,1,50}),
								new SingleSkillData(60,2,new int[]{20,7,50,3,0}),
								new SingleSkillData(116,3,new int[]{25,24,7,0,0}),
								new SingleSkillData()},0);
				break;
			default:
				hp = (int)(1000*upratio);
				attack = (int)(4000*upratio);
				power = (int)(1000*upratio);
				speed = (int)(1000*upratio);
				defence = (int)(3000*upratio);
				magic = (int)(1000*upratio);
				resistance = (int)(1000*upratio);
				soData = new SingleCharctorData(1203,
			new int[]{hp,attack,power,speed,defence,magic,resistance},
			new SingleSkillData[]{new SingleSkillData(54,3,new int[]{1,1,4,0,0}),
					new SingleSkillData(49,1,new int[]{48,5,4,1,1}),
					new SingleSkillData(108,5,new int[]{1,1,2,3,50}),
					new SingleSkillData(99,3,new int[]{22,22,7,0,0}),
					new SingleSkillData()},0);
		}
			return soData;
	}
	/**
	 * Random enemy for tens digit 8. It uses the same five-way pick as the other tables, with
	 * remainder 0 on default.
	 */
	private static SingleCharctorData CreateStage_9th(int rndNumber,
			int stageLevel, int subindex) {
		SingleCharctorData soData ;
		int rnd = rndNumber%5;
		double upratio = GetLevelUpratio(stageLevel,subindex);
			switch(rnd){
			case 1:
				int hp = (int)(100*upratio);
				int attack = (int)(3000*upratio);
				int power = (int)(2500*upratio);
				int speed = (int)(3000*upratio);
				int defence = (int)(200*upratio);
				int magic = (int)(200*upratio);
				int resistance = (int)(200*upratio);
				soData = new SingleCharctorData(2200,
						new int[]{hp,attack,power,speed,defence,magic,resistance},
						new SingleSkillData[]{new SingleSkillData(10,3,new int[]{1,2,3,0,0}),
								new SingleSkillData(2,3,new int[]{1,2,3,1,1}),
								new SingleSkillData(67,3,new int[]{39,7,50,12,0}),
								new SingleSkillData(116,2,new int[]{25,24,7,0,0}),
								new SingleSkillData()},0);
				break;
			case 2:
				hp = (int)(800*upratio);
				attack = (int)(2400*upratio);
				power = (int)(800*upratio);
				speed = (int)(800*upratio);
				defence = (int)(2400*upratio);
				magic = (int)(800*upratio);
				resistance = (int)(800*upratio);
				soData = new SingleCharctorData(1203,
				new int[]{hp,attack,power,speed,defence,magic,resistance},
				new SingleSkillData[]{new SingleSkillData(54,3,new int[]{1,2,3,0,0}),
						new SingleSkillData(49,1,new int[]{48,2,3,1,1}),
						new SingleSkillData(108,3,new int[]{41,7,50,12,0}),
						new SingleSkillData(99,2,new int[]{22,22,7,0,0}),
						new SingleSkillData()},0);
				break;
			case 3:
				hp = (int)(800*upratio);
				attack = (int)(2400*upratio);
				power = (int)(1600*upratio);
				speed = (int)(1600*upratio);
				defence = (int)(1000*upratio);
				magic = (int)(800*upratio);
				resistance = (int)(800*upratio);
				soData = new SingleCharctorData(204,
						new int[]{hp,attack,power,speed,defence,magic,resistance},
						new SingleSkillData[]{new SingleSkillData(16,3,new int[]{29,2,3,0,0}),
								new SingleSkillData(49,1,new int[]{48,2,3,1,1}),
								new SingleSkillData(32,3,new int[]{29,7,29,12,0}),
								new SingleSkillData(92,2,new int[]{29,29,7,0,0}),
								new SingleSkillData()},0);
				break;
			case 4:
				hp = (int)(300*upratio);
				attack = (int)(300*upratio);
				power = (int)(300*upratio);
				speed = (int)(2600*upratio);
				defence = (int)(2600*upratio);
				magic = (int)(2600*upratio);
				resistance = (int)(300*upratio);
				soData = new SingleCharctorData(1206,
						new int[]{hp,attack,power,speed,defence,magic,resistance},
						new SingleSkillData[]{new SingleSkillData(11,3,new int[]{7,2,3,0,0}),
								new SingleSkillData(6,1,new int[]{4,5,4,1,1}),
								new SingleSkillData(97,3,new int[]{5,7,50,12,0}),
								new SingleSkillData(102,3,new int[]{5,4,50,0,0}),
								new SingleSkillData()},0);
				break;
			default:
				hp = (int)(3500*upratio);
				attack = (int)(3500*upratio);
				power = (int)(1100*upratio);
				speed = (int)(200*upratio);
				defence = (int)(200*upratio);
				magic = (int)(200*upratio);
				resistance = (int)(200*upratio);
				soData = new SingleCharctorData(1200,
			new int[]{hp,attack,power,speed,defence,magic,resistance},
			new SingleSkillData[]{new SingleSkillData(14,3,new int[]{7,7,1,0,0}),
					new SingleSkillData(2,3,new int[]{1,1,1,1,1}),
					new SingleSkillData(97,3,new int[]{46,7,50,12,0}),
					new SingleSkillData(96,2,new int[]{7,1,7,0,0}),
					new SingleSkillData()},0);
		}
			return soData;
	}
	/**
	 * Random enemy for tens digit 7. It uses the same five-way pick, with remainder 0 on default.
	 */
	private static SingleCharctorData CreateStage_8th(int rndNumber,
			int stageLevel, int subindex) {
		SingleCharctorData soData ;
		int rnd = rndNumber%5;
		double upratio = GetLevelUpratio(stageLevel,subindex);
			switch(rnd){
			case 1:
				int hp = (int)(500*upratio);
				int attack = (int)(2700*upratio);
				int power = (int)(100*upratio);
				int speed = (int)(350*upratio);
				int defence = (int)(200*upratio);
				int magic = (int)(200*upratio);
				int resistance = (int)(2450*upratio);
				soData = new SingleCharctorData(2108,
						new int[]{hp,attack,power,speed,defence,magic,resistance},
						new SingleSkillData[]{new SingleSkillData(21,3,new int[]{7,6,17,0,0}),
								new SingleSkillData(51,1,new int[]{49,6,18,3,0}),
								new SingleSkillData(45,3,new int[]{6,6,17,3,7}),
								new SingleSkillData(),
								new SingleSkillData()},0);
				break;
			case 2:
				hp = (int)(400*upratio);
				attack = (int)(2700*upratio);
				power = (int)(100*upratio);
				speed = (int)(2800*upratio);
				defence = (int)(200*upratio);
				magic = (int)(200*upratio);
				resistance = (int)(100*upratio);
				soData = new SingleCharctorData(2200,
				new int[]{hp,attack,power,speed,defence,magic,resistance},
				new SingleSkillData[]{new SingleSkillData(21,3,new int[]{7,3,17,0,0}),
						new SingleSkillData(4,3,new int[]{1,1,17,3,0}),
						new SingleSkillData(45,3,new int[]{3,3,17,3,7}),
						new SingleSkillData(104,0,new int[]{22,22,7,0,0}),
						new SingleSkillData()},0);
				break;
			case 3:
				hp = (int)(0*upratio);
				attack = (int)(3000*upratio);
				power = (int)(600*upratio);
				speed = (int)(0*upratio);
				defence = (int)(200*upratio);
				magic = (int)(2600*upratio);
				resistance = (int)(100*upratio);
				soData = new SingleCharctorData(2205,
						new int[]{hp,attack,power,speed,defence,magic,resistance},
						new SingleSkillData[]{new SingleSkillData(25,3,new int[]{5,5,5,0,0}),
								new SingleSkillData(8,5,new int[]{1,1,5,5,50}),
								new SingleSkillData(57,3,new int[]{12,12,12,3,7}),
								new SingleSkillData(109,0,new int[]{22,22,7,0,0}),
								new SingleSkillData()},0);
				break;
			case 4:
				hp = (int)(0*upratio);
				attack = (int)(3000*upratio);
				power = (int)(0*upratio);
				speed = (int)(1200*upratio);
				defence = (int)(200*upratio);
				magic = (int)(0*upratio);
				resistance = (int)(2000*upratio);
				soData = new SingleCharctorData(3200,
						new int[]{hp,attack,power,speed,defence,magic,resistance},
						new SingleSkillData[]{new SingleSkillData(21,3,new int[]{3,12,12,0,0}),
								new SingleSkillData(8,5,new int[]{1,1,5,5,50}),
								new SingleSkillData(106,5,new int[]{12,12,12,12,50}),
								new SingleSkillData(104,0,new int[]{0,0,7,0,0}),
								new SingleSkillData()},0);
				break;
			default:
				hp = (int)(500*upratio);
				attack = (int)(2500*upratio);
				power = (int)(550*upratio);
				speed = (int)(350*upratio);
				defence = (int)(200*upratio);
				magic = (int)(200*upratio);
				resistance = (int)(2200*upratio);
				soData = new SingleCharctorData(2111,
			new int[]{hp,attack,power,speed,defence,magic,resistance},
			new SingleSkillData[]{new SingleSkillData(21,3,new int[]{7,6,6,0,0}),
					new SingleSkillData(51,1,new int[]{49,6,6,3,0}),
					new SingleSkillData(67,3,new int[]{39,6,50,3,7}),
					new SingleSkillData(),
					new SingleSkillData()},0);
		}
			return soData;
	}
	/**
	 * Random enemy for tens digit 6. It uses the same five-way pick, with remainder 0 on default.
	 */
	private static SingleCharctorData CreateStage_7th(int rndNumber,
			int stageLevel, int subindex) {
		SingleCharctorData soData ;
		int rnd = rndNumber%5;
		double upratio = GetLevelUpratio(stageLevel,subindex);
		
			switch(rnd){
			case 1:
				int hp = (int)(200*upratio);
				int attack = (int)(3600*upratio);
				int power = (int)(80*upratio);
				int speed = (int)(120*upratio);
				int defence = (int)(80*upratio);
				int magic = (int)(200*upratio);
				int resistance = (int)(120*upratio);
				soData = new SingleCharctorData(1106,
						new int[]{hp,attack,power,speed,defence,magic,resistance},
						new SingleSkillData[]{new SingleSkillData(25,3,new int[]{1,1,1,0,0}),
								new SingleSkillData(43,3,new int[]{21,14,1,3,0}),
								new SingleSkillData(60,2,new int[]{20,14,50,3,7}),
								new SingleSkillData(),
								new SingleSkillData()},0);
				break;
			case 2:
				hp = (int)(500*upratio);
				attack = (int)(800*upratio);
				power = (int)(800*upratio);
				speed = (int)(800*upratio);
				defence = (int)(800*upratio);
				magic = (int)(500*upratio);
				resistance = (int)(500*upratio);
				soData = new SingleCharctorData(1108,
				new int[]{hp,attack,power,speed,defence,magic,resistance},
				new SingleSkillData[]{new SingleSkillData(11,3,new int[]{1,1,1,0,0}),
						new SingleSkillData(50,3,new int[]{25,25,1,3,0}),
						new SingleSkillData(47,2,new int[]{22,22,0,3,7}),
						new SingleSkillData(),
						new SingleSkillData()},0);
				break;
			case 3:
				hp = (int)(100*upratio);
				attack = (int)(1800*upratio);
				power = (int)(800*upratio);
				speed = (int)(1500*upratio);
				defence = (int)(100*upratio);
				magic = (int)(100*upratio);
				resistance = (int)(100*upratio);
				soData = new SingleCharctorData(2105,
						new int[]{hp,attack,power,speed,defence,magic,resistance},
						new SingleSkillData[]{new SingleSkillData(10,3,new int[]{7,7,1,0,0}),
								new SingleSkillData(2,1,new int[]{1,25,1,3,0}),
								new SingleSkillData(67,3,new int[]{39,7,50,3,7}),
								new SingleSkillData(),
								new SingleSkillData()},0);
				break;
			case 4:
				hp = (int)(100*upratio);
				attack = (int)(2100*upratio);
				power = (int)(100*upratio);
				speed = (int)(100*upratio);
				defence = (int)(100*upratio);
				magic = (int)(100*upratio);
				resistance = (int)(1800*upratio);
				soData = new SingleCharctorData(3109,
						new int[]{hp,attack,power,speed,defence,magic,resistance},
						new SingleSkillData[]{new SingleSkillData(21,3,new int[]{7,6,6,0,0}),
								new SingleSkillData(39,2,new int[]{46,7,1,3,0}),
								new SingleSkillData(45,2,new int[]{6,6,50,3,7}),
								new SingleSkillData(),
								new SingleSkillData()},0);
				break;
			default:
				hp = (int)(200*upratio);
				attack = (int)(2000*upratio);
				power = (int)(80*upratio);
				speed = (int)(120*upratio);
				defence = (int)(80*upratio);
				magic = (int)(200*upratio);
				resistance = (int)(1800*upratio);
				soData = new SingleCharctorData(3100,
			new int[]{hp,attack,power,speed,defence,magic,resistance},
			new SingleSkillData[]{new SingleSkillData(21,3,new int[]{1,6,32,0,0}),
					new SingleSkillData(2,3,new int[]{32,32,1,3,0}),
					new SingleSkillData(46,2,new int[]{22,22,50,3,7}),
					new SingleSkillData(),
					new SingleSkillData()},0);
		}
			return soData;
	}
	/**
	 * Random enemy for tens digit 5. It uses the same five-way pick, with remainder 0 on default.
	 */
	private static SingleCharctorData CreateStage_6th(int rndNumber,
			int stageLevel, int subindex) {
		SingleCharctorData soData ;
		int rnd = rndNumber%5;
		double upratio = GetLevelUpratio(stageLevel,subindex);
		
			switch(rnd){
			case 1:
				int hp = (int)(200*upratio);
				int attack = (int)(1200*upratio);
				int power = (int)(200*upratio);
				int speed = (int)(200*upratio);
				int defence = (int)(200*upratio);
				int magic = (int)(800*upratio);
				int resistance = (int)(200*upratio);
				soData = new SingleCharctorData(107,
						new int[]{hp,attack,power,speed,defence,magic,resistance},
						new SingleSkillData[]{new SingleSkillData(10,3,new int[]{1,5,1,0,0}),
								new SingleSkillData(2,3,new int[]{1,5,5,3,0}),
								new SingleSkillData(57,1,new int[]{7,16,1,3,50}),
								new SingleSkillData(),
								new SingleSkillData()},0);
				break;
			case 2:
				hp = (int)(100*upratio);
				attack = (int)(1200*upratio);
				power = (int)(200*upratio);
				speed = (int)(200*upratio);
				defence = (int)(200*upratio);
				magic = (int)(100*upratio);
				resistance = (int)(1000*upratio);
				soData = new SingleCharctorData(3100,
				new int[]{hp,attack,power,speed,defence,magic,resistance},
				new SingleSkillData[]{new SingleSkillData(21,3,new int[]{1,8,8,0,0}),
						new SingleSkillData(2,3,new int[]{8,8,1,3,0}),
						new SingleSkillData(60,1,new int[]{20,16,1,3,50}),
						new SingleSkillData(),
						new SingleSkillData()},0);
				break;
			case 3:
				hp = (int)(15*upratio);
				attack = (int)(1200*upratio);
				power = (int)(800*upratio);
				speed = (int)(800*upratio);
				defence = (int)(15*upratio);
				magic = (int)(15*upratio);
				resistance = (int)(15*upratio);
				soData = new SingleCharctorData(2109,
						new int[]{hp,attack,power,speed,defence,magic,resistance},
						new SingleSkillData[]{new SingleSkillData(10,3,new int[]{1,12,12,0,0}),
								new SingleSkillData(2,3,new int[]{12,12,1,3,0}),
								new SingleSkillData(67,3,new int[]{12,1,50,3,50}),
								new SingleSkillData(),
								new SingleSkillData()},0);
				break;
			case 4:
				hp = (int)(1350*upratio);
				attack = (int)(1350*upratio);
				power = (int)(10*upratio);
				speed = (int)(10*upratio);
				defence = (int)(15*upratio);
				magic = (int)(15*upratio);
				resistance = (int)(215*upratio);
				soData = new SingleCharctorData(1103,
						new int[]{hp,attack,power,speed,defence,magic,resistance},
						new SingleSkillData[]{new SingleSkillData(25,3,new int[]{1,0,7,0,0}),
								new SingleSkillData(1,3,new int[]{1,7,1,3,0}),
								new SingleSkillData(46,2,new int[]{0,1,50,3,50}),
								new SingleSkillData(),
								new SingleSkillData()},0);
				break;
			default:
				hp = (int)(200*upratio);
				attack = (int)(1000*upratio);
				power = (int)(200*upratio);
				speed = (int)(1000*upratio);
				defence = (int)(200*upratio);
				magic = (int)(200*upratio);
				resistance = (int)(200*upratio);
				soData = new SingleCharctorData(2105,
			new int[]{hp,attack,power,speed,defence,magic,resistance},
			new SingleSkillData[]{new SingleSkillData(10,3,new int[]{1,3,1,0,0}),
					new SingleSkillData(8,5,new int[]{1,1,3,3,50}),
					new SingleSkillData(66,1,new int[]{7,16,1,3,50}),
					new SingleSkillData(),
					new SingleSkillData()},0);
		}
			return soData;
	}
	/**
	 * Random enemy for tens digit 4. It uses the same five-way pick, with remainder 0 on default.
	 */
	private static SingleCharctorData CreateStage_5th(int rndNumber,
			int stageLevel, int subindex) {
		SingleCharctorData soData ;
		int rnd = rndNumber%5;
		double upratio = GetLevelUpratio(stageLevel,subindex);
		
			switch(rnd){
			case 1:
				int hp = (int)(70*upratio);
				int attack = (int)(1200*upratio);
				int power = (int)(80*upratio);
				int speed = (int)(80*upratio);
				int defence = (int)(70*upratio);
				int magic = (int)(80*upratio);
				int resistance = (int)(420*upratio);
				soData = new SingleCharctorData(2111,
						new int[]{hp,attack,power,speed,defence,magic,resistance},
						new SingleSkillData[]{new SingleSkillData(25,3,new int[]{1,1,1,0,0}),
								new SingleSkillData(7,2,new int[]{1,1,7,0,50}),
								new SingleSkillData(60,2,new int[]{20,7,1,3,50}),
								new SingleSkillData(),
								new SingleSkillData()},0);
				break;
			case 2:
				hp = (int)(70*upratio);
				attack = (int)(1200*upratio);
				power = (int)(20*upratio);
				speed = (int)(80*upratio);
				defence = (int)(520*upratio);
				magic = (int)(80*upratio);
				resistance = (int)(20*upratio);
				soData = new SingleCharctorData(1101,
				new int[]{hp,attack,power,speed,defence,magic,resistance},
				new SingleSkillData[]{new SingleSkillData(25,3,new int[]{1,5,1,0,0}),
						new SingleSkillData(41,2,new int[]{41,1,7,0,50}),
						new SingleSkillData(35,2,new int[]{22,22,1,3,50}),
						new SingleSkillData(),
						new SingleSkillData()},0);
				break;
			case 3:
				hp = (int)(70*upratio);
				attack = (int)(1600*upratio);
				power = (int)(20*upratio);
				speed = (int)(80*upratio);
				defence = (int)(100*upratio);
				magic = (int)(80*upratio);
				resistance = (int)(20*upratio);
				soData = new SingleCharctorData(1106,
						new int[]{hp,attack,power,speed,defence,magic,resistance},
						new SingleSkillData[]{new SingleSkillData(25,3,new int[]{12,12,1,0,0}),
								new SingleSkillData(2,2,new int[]{12,12,7,0,50}),
								new SingleSkillData(60,2,new int[]{20,12,1,3,50}),
								new SingleSkillData(),
								new SingleSkillData()},0);
				break;
			case 4:
				hp = (int)(70*upratio);
				attack = (int)(450*upratio);
				power = (int)(450*upratio);
				speed = (int)(450*upratio);
				defence = (int)(450*upratio);
				magic = (int)(80*upratio);
				resistance = (int)(20*upratio);
				soData = new SingleCharctorData(1108,
						new int[]{hp,attack,power,speed,defence,magic,resistance},
						new SingleSkillData[]{new SingleSkillData(12,3,new int[]{17,17,1,0,0}),
								new SingleSkillData(2,2,new int[]{17,17,7,0,50}),
								new SingleSkillData(32,2,new int[]{29,18,1,3,50}),
								new SingleSkillData(),
								new SingleSkillData()},0);
				break;
			default:
				hp = (int)(70*upratio);
				attack = (int)(1200*upratio);
				power = (int)(320*upratio);
				speed = (int)(80*upratio);
				defence = (int)(70*upratio);
				magic = (int)(80*upratio);
				resistance = (int)(160*upratio);
				soData = new SingleCharctorData(2109,
			new int[]{hp,attack,power,speed,defence,magic,resistance},
			new SingleSkillData[]{new SingleSkillData(25,3,new int[]{1,1,1,0,0}),
					new SingleSkillData(8,3,new int[]{39,7,7,0,50}),
					new SingleSkillData(31,2,new int[]{39,7,1,3,50}),
					new SingleSkillData(),
					new SingleSkillData()},0);
		}
			return soData;
	}
	/**
	 * Random enemy for tens digit 3. It uses the same five-way pick, with remainder 0 on default.
	 */
	private static SingleCharctorData CreateStage_4th(int rndNumber,
			int stageLevel, int subindex) {
		SingleCharctorData soData ;
		int rnd = rndNumber%5;
		double upratio = GetLevelUpratio(stageLevel,subindex);
		
			switch(rnd){
			case 1:
				int hp = (int)(120*upratio);
				int attack = (int)(90*upratio);
				int power = (int)(25*upratio);
				int speed = (int)(0*upratio);
				int defence = (int)(0*upratio);
				int magic = (int)(600*upratio);
				int resistance = (int)(660*upratio);
				soData = new SingleCharctorData(3006,
						new int[]{hp,attack,power,speed,defence,magic,resistance},
						new SingleSkillData[]{new SingleSkillData(22,2,new int[]{18,7,0,0,0}),
								new SingleSkillData(6,3,new int[]{17,7,18,0,0}),
								new SingleSkillData(),
								new SingleSkillData(),
								new SingleSkillData()},0);
				break;
			case 2:
				hp = (int)(100*upratio);
				attack = (int)(450*upratio);
				power = (int)(100*upratio);
				speed = (int)(770*upratio);
				defence = (int)(100*upratio);
				magic = (int)(100*upratio);
				resistance = (int)(100*upratio);
				soData = new SingleCharctorData(104,
				new int[]{hp,attack,power,speed,defence,magic,resistance},
				new SingleSkillData[]{new SingleSkillData(15,2,new int[]{7,7,0,0,0}),
						new SingleSkillData(4,2,new int[]{7,7,0,0,0}),
						new SingleSkillData(32,1,new int[]{7,0,0,0,0}),
						new SingleSkillData(),
						new SingleSkillData()},0);
				break;
			case 3:
				hp = (int)(20*upratio);
				attack = (int)(450*upratio);
				power = (int)(20*upratio);
				speed = (int)(20*upratio);
				defence = (int)(20*upratio);
				magic = (int)(0*upratio);
				resistance = (int)(950*upratio);
				soData = new SingleCharctorData(3100,
						new int[]{hp,attack,power,speed,defence,magic,resistance},
						new SingleSkillData[]{new SingleSkillData(21,2,new int[]{6,1,0,0,0}),
								new SingleSkillData(2,2,new int[]{7,7,0,0,0}),
								new SingleSkillData(46,1,new int[]{7,0,0,0,0}),
								new SingleSkillData(),
								new SingleSkillData()},0);
				break;
			case 4:
				hp = (int)(56*upratio);
				attack = (int)(55*upratio);
				power = (int)(58*upratio);
				speed = (int)(500*upratio);
				defence = (int)(66*upratio);
				magic = (int)(650*upratio);
				resistance = (int)(33*upratio);
				soData = new SingleCharctorData(2101,
						new int[]{hp,attack,power,speed,defence,magic,resistance},
						new SingleSkillData[]{new SingleSkillData(20,2,new int[]{13,13,0,0,0}),
								new SingleSkillData(4,2,new int[]{13,7,0,0,0}),
								new SingleSkillData(44,1,new int[]{13,0,0,0,0}),
								new SingleSkillData(),
								new SingleSkillData()},0);
				break;
			default:
				hp = (int)(25*upratio);
				attack = (int)(1050*upratio);
				power = (int)(25*upratio);
				speed = (int)(200*upratio);
				defence = (int)(0*upratio);
				magic = (int)(30*upratio);
				resistance = (int)(250*upratio);
				soData = new SingleCharctorData(1006,
			new int[]{hp,attack,power,speed,defence,magic,resistance},
			new SingleSkillData[]{new SingleSkillData(25,2,new int[]{1,1,0,0,0}),
					new SingleSkillData(2,3,new int[]{13,13,15,0,0}),
					new SingleSkillData(),
					new SingleSkillData(),
					new SingleSkillData()},0);
		}
			return soData;
	}
	/**
	 * Random enemy for tens digit 2. It uses the same five-way pick, with remainder 0 on default.
	 */
	private static SingleCharctorData CreateStage_3rd(int rndNumber,
			int stageLevel, int subindex) {
		SingleCharctorData soData ;
		int rnd = rndNumber%5;
		double upratio = GetLevelUpratio(stageLevel,subindex);
		
			switch(rnd){
			case 1:
				int hp = (int)(20*upratio);
				int attack = (int)(420*upratio);
				int power = (int)(40*upratio);
				int speed = (int)(110*upratio);
				int defence = (int)(50*upratio);
				int magic = (int)(80*upratio);
				int resistance = (int)(210*upratio);
				soData = new SingleCharctorData(1006,
						new int[]{hp,attack,power,speed,defence,magic,resistance},
						new SingleSkillData[]{new SingleSkillData(25,2,new int[]{6,6,0,0,0}),
								new SingleSkillData(7,2,new int[]{6,6,0,0,0}),
								new SingleSkillData(),
								new SingleSkillData(),
								new SingleSkillData()},0);
				break;
			case 2:
				hp = (int)(20*upratio);
				attack = (int)(300*upratio);
				power = (int)(40*upratio);
				speed = (int)(50*upratio);
				defence = (int)(50*upratio);
				magic = (int)(80*upratio);
				resistance = (int)(400*upratio);
				soData = new SingleCharctorData(2005,
				new int[]{hp,attack,power,speed,defence,magic,resistance},
				new SingleSkillData[]{new SingleSkillData(21,2,new int[]{1,6,0,0,0}),
						new SingleSkillData(7,2,new int[]{1,6,0,0,0}),
						new SingleSkillData(),
						new SingleSkillData(),
						new SingleSkillData()},0);
				break;
			case 3:
				hp = (int)(20*upratio);
				attack = (int)(150*upratio);
				power = (int)(40*upratio);
				speed = (int)(50*upratio);
				defence = (int)(50*upratio);
				magic = (int)(80*upratio);
				resistance = (int)(550*upratio);
				soData = new SingleCharctorData(3000,
						new int[]{hp,attack,power,speed,defence,magic,resistance},
						new SingleSkillData[]{new SingleSkillData(14,2,new int[]{18,6,0,0,0}),
								new SingleSkillData(7,2,new int[]{18,6,0,0,0}),
								new SingleSkillData(),
								new SingleSkillData(),
								new SingleSkillData()},0);
				break;
			case 4:
				hp = (int)(120*upratio);
				attack = (int)(160*upratio);
				power = (int)(180*upratio);
				speed = (int)(120*upratio);
				defence = (int)(120*upratio);
				magic = (int)(120*upratio);
				resistance = (int)(120*upratio);
				soData = new SingleCharctorData(4,
						new int[]{hp,attack,power,speed,defence,magic,resistance},
						new SingleSkillData[]{new SingleSkillData(0,2,new int[]{2,1,0,0,0}),
								new SingleSkillData(16,2,new int[]{2,1,0,0,0}),
								new SingleSkillData(),
								new SingleSkillData(),
								new SingleSkillData()},0);
				break;
			default:
				hp = (int)(20*upratio);
				attack = (int)(350*upratio);
				power = (int)(40*upratio);
				speed = (int)(110*upratio);
				defence = (int)(200*upratio);
				magic = (int)(80*upratio);
				resistance = (int)(150*upratio);
				soData = new SingleCharctorData(2007,
			new int[]{hp,attack,power,speed,defence,magic,resistance},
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
	 * For example, index 215 gives multiplier 2.8, so case 1 attack is 160*2.8 = 448.
	 */
	private static SingleCharctorData CreateStage_2nd(int rndNumber,
			int stageLevel, int subindex) {
		SingleCharctorData soData ;
		int rnd = rndNumber%5;
		double upratio = GetLevelUpratio(stageLevel,subindex);
		
			switch(rnd){
			case 1:
				int hp = (int)(0*upratio);
				int attack = (int)(160*upratio);
				int power = (int)(80*upratio);
				int speed = (int)(80*upratio);
				int defence = (int)(0*upratio);
				int magic = (int)(0*upratio);
				int resistance = (int)(25*upratio);
				soData = new SingleCharctorData(1005,
						new int[]{hp,attack,power,speed,defence,magic,resistance},
						new SingleSkillData[]{new SingleSkillData(19,1,new int[]{13,0,0,0,0}),
								new SingleSkillData(25,1,new int[]{13,0,0,0,0}),
								new SingleSkillData(),
								new SingleSkillData(),
								new SingleSkillData()},0);
				break;
			case 2:
				hp = (int)(0*upratio);
				attack = (int)(210*upratio);
				power = (int)(80*upratio);
				speed = (int)(80*upratio);
				defence = (int)(0*upratio);
				magic = (int)(0*upratio);
				resistance = (int)(25*upratio);
				soData = new SingleCharctorData(2005,
				new int[]{hp,attack,power,speed,defence,magic,resistance},
				new SingleSkillData[]{new SingleSkillData(21,1,new int[]{15,0,0,0,0}),
						new SingleSkillData(2,1,new int[]{15,0,0,0,0}),
						new SingleSkillData(),
						new SingleSkillData(),
						new SingleSkillData()},0);
				break;
			case 3:
				hp = (int)(0*upratio);
				attack = (int)(140*upratio);
				power = (int)(30*upratio);
				speed = (int)(30*upratio);
				defence = (int)(0*upratio);
				magic = (int)(0*upratio);
				resistance = (int)(150*upratio);
				soData = new SingleCharctorData(3000,
						new int[]{hp,attack,power,speed,defence,magic,resistance},
						new SingleSkillData[]{new SingleSkillData(21,1,new int[]{12,12,0,0,0}),
								new SingleSkillData(10,1,new int[]{12,0,0,0,0}),
								new SingleSkillData(),
								new SingleSkillData(),
								new SingleSkillData()},0);
				break;
			case 4:
				hp = (int)(0*upratio);
				attack = (int)(80*upratio);
				power = (int)(30*upratio);
				speed = (int)(30*upratio);
				defence = (int)(0*upratio);
				magic = (int)(125*upratio);
				resistance = (int)(150*upratio);
				soData = new SingleCharctorData(3006,
						new int[]{hp,attack,power,speed,defence,magic,resistance},
						new SingleSkillData[]{new SingleSkillData(27,2,new int[]{6,6,0,0,0}),
								new SingleSkillData(7,1,new int[]{5,0,0,0,0}),
								new SingleSkillData(),
								new SingleSkillData(),
								new SingleSkillData()},0);
				break;
			default:
				hp = (int)(0*upratio);
				attack = (int)(210*upratio);
				power = (int)(30*upratio);
				speed = (int)(120*upratio);
				defence = (int)(0*upratio);
				magic = (int)(0*upratio);
				resistance = (int)(20*upratio);
				soData = new SingleCharctorData(1006,
			new int[]{hp,attack,power,speed,defence,magic,resistance},
			new SingleSkillData[]{new SingleSkillData(25,0,new int[]{0,0,0,0,0}),
					new SingleSkillData(2,1,new int[]{13,0,0,0,0}),
					new SingleSkillData(),
					new SingleSkillData(),
					new SingleSkillData()},0);
		}
			return soData;
	}
	/**
	 * Random enemy for tens digit 0 and for any value the dispatcher does not list. It picks from
	 * seven variants.
	 */
	private static SingleCharctorData CreateStage_1St(int rndNumber,int stageLevel,int subindex) {
		SingleCharctorData soData;
		// % 7 over 0..99 is uneven: remainders 0 and 1 come up 15 times each, and 2..6 come up 14
		// times each. Remainder 0 uses the default branch.
		int rnd = rndNumber%7;
		double upratio = GetLevelUpratio(stageLevel,subindex);
		switch(rnd){
		case 1:
			// The bases are small, so truncation matters here. For example, attack 2 at multiplier
			// 1.3 gives (int)2.6 = 2.
			int hp = (int)(20*upratio);
			int attack = (int)(2*upratio);
			int power = (int)(15*upratio);
			int speed = (int)(2*upratio);
			int defence = (int)(7*upratio);
			int magic = (int)(3*upratio);
			int resistance = (int)(20*upratio);
			soData = new SingleCharctorData(1000,
					new int[]{hp,attack,power,speed,defence,magic,resistance},
					new SingleSkillData[]{new SingleSkillData(9,0,new int[]{0,0,0,0,0}),
							new SingleSkillData(),
							new SingleSkillData(),
							new SingleSkillData(),
							new SingleSkillData()},0);		
			break;
		case 2:
			hp = (int)(18*upratio);
			attack = (int)(6*upratio);
			power = (int)(10*upratio);
			speed = (int)(12*upratio);
			defence = (int)(4*upratio);
			magic = (int)(4*upratio);
			resistance = (int)(6*upratio);
			soData = new SingleCharctorData(5,
			new int[]{hp,attack,power,speed,defence,magic,resistance},
			new SingleSkillData[]{new SingleSkillData(0,0,new int[]{0,0,0,0,0}),
					new SingleSkillData(),
					new SingleSkillData(),
					new SingleSkillData(),
					new SingleSkillData()},0);
			break;
		case 3:
			hp = (int)(2*upratio);
			attack = (int)(25*upratio);
			// A base of 1 stays 1 until the multiplier reaches 2, for example at level 2 with step
			// 0 (2.3).
			power = (int)(1*upratio);
			speed = (int)(1*upratio);
			defence = (int)(1*upratio);
			magic = (int)(11*upratio);
			resistance = (int)(1*upratio);
			soData = new SingleCharctorData(2003,
					new int[]{hp,attack,power,speed,defence,magic,resistance},
					new SingleSkillData[]{new SingleSkillData(25,0,new int[]{0,0,0,0,0}),
							new SingleSkillData(),
							new SingleSkillData(),
							new SingleSkillData(),
							new SingleSkillData()},0);
			break;
		case 4:
			hp = (int)(6*upratio);
			attack = (int)(10*upratio);
			power = (int)(12*upratio);
			speed = (int)(16*upratio);
			defence = (int)(3*upratio);
			magic = (int)(1*upratio);
			resistance = (int)(2*upratio);
			soData = new SingleCharctorData(1001,
			new int[]{hp,attack,power,speed,defence,magic,resistance},
			new SingleSkillData[]{new SingleSkillData(10,0,new int[]{0,0,0,0,0}),
					new SingleSkillData(),
					new SingleSkillData(),
					new SingleSkillData(),
					new SingleSkillData()},0);
			break;
		case 5:
			hp = (int)(14*upratio);
			attack = (int)(8*upratio);
			power = (int)(3*upratio);
			speed = (int)(2*upratio);
			defence = (int)(19*upratio);
			magic = (int)(0*upratio);
			resistance = (int)(6*upratio);
			soData = new SingleCharctorData(3003,
					new int[]{hp,attack,power,speed,defence,magic,resistance},
					new SingleSkillData[]{new SingleSkillData(9,0,new int[]{0,0,0,0,0}),
							new SingleSkillData(),
							new SingleSkillData(),
							new SingleSkillData(),
							new SingleSkillData()},0);
			break;
		case 6:
			hp = (int)(20*upratio);
			attack = (int)(5*upratio);
			power = (int)(4*upratio);
			speed = (int)(8*upratio);
			defence = (int)(8*upratio);
			magic = (int)(0*upratio);
			resistance = (int)(12*upratio);
			soData = new SingleCharctorData(3002,
					new int[]{hp,attack,power,speed,defence,magic,resistance},
					new SingleSkillData[]{new SingleSkillData(1,1,new int[]{12,0,0,0,0}),
							new SingleSkillData(7,1,new int[]{12,0,0,0,0}),
							new SingleSkillData(),
							new SingleSkillData(),
							new SingleSkillData()},0);
			break;
		default:
			hp = (int)(12*upratio);
			attack = (int)(8*upratio);
			power = (int)(6*upratio);
			speed = (int)(3*upratio);
			defence = (int)(4*upratio);
			magic = (int)(5*upratio);
			resistance = (int)(1*upratio);
			soData = new SingleCharctorData(0,
			new int[]{hp,attack,power,speed,defence,magic,resistance},
			new SingleSkillData[]{new SingleSkillData(7,0,new int[]{0,0,0,0,0}),
					new SingleSkillData(),
					new SingleSkillData(),
					new SingleSkillData(),
					new SingleSkillData()},0);
			break;
	}
		return soData;
	}

}
