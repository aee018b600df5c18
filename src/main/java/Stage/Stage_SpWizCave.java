/*
 * Builds enemy character definitions for the stages of one area from a numeric stage id.
 * GetNormalStage splits the id into digits and picks either a fixed boss or one of three regular
 * enemies. The enemy is chosen at random for each call, and each one's base stats are multiplied
 * by a ratio that grows with the hundreds digit and the units digit. Other methods roll a single
 * rare character drop, look up that character's index and unlock status, map boss stages to unlock
 * ids, and give a character count per stage id. No state is kept between calls, and every call
 * builds new data objects.
 */
package Stage;

import Data.RecordData;
import Data.SingleCharctorData;
import Data.SingleSkillData;

public class Stage_SpWizCave {
	public static SingleCharctorData GetNormalStage(int stageid,int stageindex) {
		// The hundreds digit is the floor, the last two digits are the step, and the units digit
		// is the section. For example, stageid 215 gives bigstep 2, step 15 and substep 5.
		int bigstep = stageid/100,step=stageid%100,substep=stageid%10;
		// The tens digit of the step picks the enemy tier, so step 15 gives stgLevel 1.
		int stgLevel = step/10;
		SingleCharctorData data = null;
		// Steps ending in 0 (10, 20, 30, and also 00) give a boss, but only for the first slot.
		// Any other stageindex on the same stage gets a regular enemy.
		if(step%10==0 && stageindex==0) {
			data = CreateStage_Boss(stgLevel,bigstep);
		}else {
			// Tier 1 uses the second table and tier 2 the third. Tiers 0, 3 and higher fall to the
			// first table. For example, 215 leads to CreateStage_2nd(215, 2, 5).
			switch (stgLevel) {
			case 1:
				data = CreateStage_2nd(stageid,bigstep,substep);
				break;
			case 2:
				data = CreateStage_3rd(stageid,bigstep,substep);
				break;
			default:
				data = CreateStage_1st(stageid,bigstep,substep);
				break;
			}	
		}
		return data;
	}
	public static SingleCharctorData GetRareChar(int id,int rnd) {
		// For example, id 250 gives stagenum 25. The ratio is then 1 + (25/10)*0.1 = 1.2, so 8000
		// becomes 9600 and 10000 becomes 12000.
		int stagenum = id/10;
		double Ratio_Level = GetLevelUpratio(0,stagenum/10);
		// The drop happens only when rnd is below 20*(stagenum+1), which is 520 for id 250.
		// Otherwise an empty character is returned.
		return rnd<20*(stagenum+1)?new SingleCharctorData(3210,new int[] {(int)(0*Ratio_Level),(int)(0*Ratio_Level),(int)(8000*Ratio_Level),
				(int)(0*Ratio_Level),(int)(0*Ratio_Level),(int)(0*Ratio_Level),(int)(10000*Ratio_Level)},
				new SingleSkillData[] {new SingleSkillData(24,5,new int[] {6,6,6,6,6}),
		new SingleSkillData(7,5,new int[] {2,2,2,2,2}),
		new SingleSkillData(148,5,new int[] {20,2,2,2,2}),
		new SingleSkillData(111,5,new int[] {6,6,6,6,6}),
		new SingleSkillData()},0):SingleCharctorData.CreateEmptyData();
	}
	/**
	 * A new one-entry array is built on every call, so callers cannot change the list.
	 */
	private static int[] RareCharlist() {
		return new int[] {3210};
	}
	public static boolean IsFullOpen(RecordData data) {
		int[] list = RareCharlist();
		for(int i=0;i<list.length;i++) {
			// The area counts as fully open only when every rare id has a recorded grade above 0.
			// A grade of 0 or below ends the check with false.
			if(data.GetCharGrade(list[i])<=0)return false;
		}
		return true;
	}
	public static int GetRareCharIndex(int id) {
		int[] list = RareCharlist();
		for(int i=0;i<list.length;i++) {
			if(list[i]==id)return i;
		}
		// An id that is not in the rare list gives -1.
		return -1;
	}
	/**
	 * rareIndex must be -1 or a valid rare-list index; any other value throws from the array access.
	 * With -1, only ids 10, 20 and 30 map to a character and every other id yields -1.
	 */
	public static int GetUnlockIDs(int id,int rareIndex) {
		int rankID = -1;
		if(rareIndex!=-1)rankID = RareCharlist()[rareIndex];
		else switch (id) {
		case 10:
			rankID = 1113;
			break;
		case 20:
			rankID = 112;
			break;
		case 30:
			rankID = 210;
			break;
		}
		return rankID;
	}
	public static int GetCharNos(int id) {
		int step = id%100;
		int nums = 1;
		int stgLevel = step/10;
		// Steps 10, 20 and 30 give 1, 2 and 3. These are the same steps that produce bosses.
		if(step==10)nums=1;
		else if(step==20)nums=2;
		else if(step==30)nums=3;
		else switch (stgLevel) {
		case 0:
			nums=2;
			break;
		case 1:
			nums=3;
			break;
		case 2:
			nums=3;
			break;
		}
		return nums;
	}
	private static double GetLevelUpratio(int beforefloor,int section) {
		// Each floor adds 0.65 and each section adds 0.1. Floor 3 with section 4 gives 1 + 1.95 +
		// 0.4 = 3.35.
		return 1+beforefloor*0.65+section*0.1;
	}
	/**
	 * stgLevel is the tens digit of the stage. Levels 2 and 3 have their own boss and every
	 * other level, including 0 and 1, gets the default boss. Stats scale by floor only, not
	 * section.
	 */
	private static SingleCharctorData CreateStage_Boss(int stgLevel,int beforefloor) {
		double Ratio_Level = GetLevelUpratio(beforefloor,0);
		SingleCharctorData data = null;
		switch (stgLevel) {
		// Putting default first does not change how the switch matches. Levels 2 and 3 still go to
		// their own cases, and the break here stops execution from falling into case 2.
		default:
			data = new SingleCharctorData(1113,new int[] {(int)(2200*Ratio_Level),(int)(100*Ratio_Level)
					,(int)(100*Ratio_Level),(int)(100*Ratio_Level),(int)(100*Ratio_Level),(int)(100*Ratio_Level),(int)(2500*Ratio_Level)},
					new SingleSkillData[] {new SingleSkillData(22, 3,new int[] {30,30,30,30,30}),
			new SingleSkillData(147,3,new int[] {30,30,50,30,50}),
			new SingleSkillData(46,3,new int[] {22,30,30,9,50}),
			new SingleSkillData(),
			new SingleSkillData(),},0);
			break;
		case 2:
			data = new SingleCharctorData(112,new int[] {(int)(1000*Ratio_Level),(int)(1000*Ratio_Level)
					,(int)(1000*Ratio_Level),(int)(1000*Ratio_Level),(int)(1000*Ratio_Level),(int)(1000*Ratio_Level),(int)(4250*Ratio_Level)},
					new SingleSkillData[] {new SingleSkillData(22, 3,new int[] {30,30,30,30,30}),
					new SingleSkillData(144,1,new int[] {35,30,50,30,50}),
					new SingleSkillData(48,5,new int[] {30,30,30,9,50}),
					new SingleSkillData(),
					new SingleSkillData(),},0);
			break;
		case 3:
			data = new SingleCharctorData(210,new int[] {(int)(6000*Ratio_Level),(int)(1000*Ratio_Level)
					,(int)(1000*Ratio_Level),(int)(1000*Ratio_Level),(int)(6000*Ratio_Level),(int)(6000*Ratio_Level),(int)(1000*Ratio_Level)},
					new SingleSkillData[] {new SingleSkillData(13,3,new int[] {30,30,30,30,30}),
			new SingleSkillData(1,3,new int[] {30,30,50,30,50}),
			new SingleSkillData(33,3,new int[] {30,30,30,9,50}),
			new SingleSkillData(134,3,new int[] {30,30,30,18,0}),
			new SingleSkillData()},0);
			break;
		}
		return data;
	}
	private static SingleCharctorData CreateStage_3rd(int id,int beforefloor,int section) {
		// A value from 0 to 99 taken mod 3 gives type 0 for 34 values and types 1 and 2 for 33
		// values each. Type 0 is therefore very slightly more likely.
		int type = (int)(Math.random()*100)%3;
		SingleCharctorData data = null;
		// The ratio uses both floor and section. Each stat is cast to int, which drops the
		// fraction: 3800 at ratio 2.8 becomes 10640.
		double Ratio_Level = GetLevelUpratio(beforefloor,section);
		switch (type) {
		case 1:
			data = new SingleCharctorData(2202,new int[] {(int)(200*Ratio_Level),(int)(100*Ratio_Level)
					,(int)(3800*Ratio_Level),(int)(100*Ratio_Level),(int)(100*Ratio_Level),(int)(3500*Ratio_Level),(int)(200*Ratio_Level)}
					,new SingleSkillData[] {new SingleSkillData(77,4,new int[] {30,30,30,30,50}),
					new SingleSkillData(6,3,new int[] {30,30,30,30,30}),
					new SingleSkillData(84,3,new int[] {30,30,30,9,50}),
					new SingleSkillData(107,3,new int[] {30,30,30,18,0}),
					new SingleSkillData()},0);
			break;
		case 2:
			data = new SingleCharctorData(2205,new int[] {(int)(2000*Ratio_Level),(int)(2000*Ratio_Level)
					,(int)(2000*Ratio_Level),(int)(100*Ratio_Level),(int)(100*Ratio_Level),(int)(2000*Ratio_Level),(int)(200*Ratio_Level)}
					,new SingleSkillData[] {new SingleSkillData(20,5,new int[] {30,30,30,30,50}),
		new SingleSkillData(8,5,new int[] {30,30,30,30,50}),
		new SingleSkillData(40,3,new int[] {30,30,30,9,50}),
		new SingleSkillData(140,3,new int[] {30,30,30,18,0}),
		new SingleSkillData()},0);
			break;
		case 0:
			data = new SingleCharctorData(205,new int[] {(int)(3500*Ratio_Level),(int)(200*Ratio_Level)
					,(int)(200*Ratio_Level),(int)(200*Ratio_Level),(int)(200*Ratio_Level),(int)(3500*Ratio_Level),(int)(200*Ratio_Level)}
					,new SingleSkillData[] {new SingleSkillData(13, 3,new int[] {30,30,30,6,50}),
					new SingleSkillData(1,5,new int[] {30,30,30,30,30}),
					new SingleSkillData(33,3,new int[] {30,30,30,9,50}),
					new SingleSkillData(93,3,new int[] {30,30,50,18,0}),
					new SingleSkillData()},0);
			break;
		}
		return data;
	}
	private static SingleCharctorData CreateStage_2nd(int id,int beforefloor,int section) {
		// This uses the same three-way roll and floor-and-section scaling as the third tier, but
		// with lower base stats.
		int type = (int)(Math.random()*100)%3;
		SingleCharctorData data = null;
		double Ratio_Level = GetLevelUpratio(beforefloor,section);
		switch (type) {
		case 1:
			data = new SingleCharctorData(3110,new int[] {(int)(120*Ratio_Level),(int)(120*Ratio_Level)
					,(int)(1600*Ratio_Level),(int)(120*Ratio_Level),(int)(120*Ratio_Level),(int)(1800*Ratio_Level),(int)(120*Ratio_Level)}
					,new SingleSkillData[] {new SingleSkillData(77,3,new int[] {30,30,30,6,50}),
		new SingleSkillData(43,3,new int[] {21,30,30,19,0}),
		new SingleSkillData(148,3,new int[] {20,30,30,9,50}),
		new SingleSkillData(),
		new SingleSkillData()},0);
			break;
		case 2:
			data = new SingleCharctorData(107,new int[] {(int)(300*Ratio_Level),(int)(1200*Ratio_Level)
					,(int)(300*Ratio_Level),(int)(300*Ratio_Level),(int)(300*Ratio_Level),(int)(1200*Ratio_Level),(int)(300*Ratio_Level)}
					,new SingleSkillData[] {new SingleSkillData(25, 3,new int[] {30,30,30,6,50}),
		new SingleSkillData(8,5,new int[] {30,30,30,30,50}),
		new SingleSkillData(57,3,new int[] {30,30,30,9,50}),
		new SingleSkillData(),
		new SingleSkillData()},0);
			break;
		case 0:
			data = new SingleCharctorData(3105,new int[] {(int)(850*Ratio_Level),(int)(80*Ratio_Level)
					,(int)(960*Ratio_Level),(int)(80*Ratio_Level),(int)(80*Ratio_Level),(int)(850*Ratio_Level),(int)(1200*Ratio_Level)}
					,new SingleSkillData[] {new SingleSkillData(27, 3,new int[] {30,30,7,6,50}),
		new SingleSkillData(7,3,new int[] {30,30,6,19,0}),
		new SingleSkillData(83,3,new int[] {30,30,6,9,50}),
		new SingleSkillData(),
		new SingleSkillData()},0);
			break;
		}
		return data;
	}
	private static SingleCharctorData CreateStage_1st(int id,int beforefloor,int section) {
		// The first tier is also the fallback for tiers 0 and 3 and higher, and it uses the same
		// roll and scaling.
		int type = (int)(Math.random()*100)%3;
		SingleCharctorData data = null;
		double Ratio_Level = GetLevelUpratio(beforefloor,section);
		switch (type) {
		case 1:
			data = new SingleCharctorData(1103,new int[] {(int)(900*Ratio_Level),(int)(900*Ratio_Level)
					,(int)(60*Ratio_Level),(int)(20*Ratio_Level),(int)(40*Ratio_Level),(int)(40*Ratio_Level),(int)(80*Ratio_Level)}
					,new SingleSkillData[] {new SingleSkillData(25,1,new int[] {30,7,7,6,50}),
		new SingleSkillData(2,2,new int[] {30,30,19,19,0}),
		new SingleSkillData(45,2,new int[] {30,30,11,9,50}),
		new SingleSkillData(),
		new SingleSkillData()},0);
			break;
		case 2:
			data = new SingleCharctorData(2110, new int[] {(int)(10*Ratio_Level),(int)(10*Ratio_Level)
					,(int)(960*Ratio_Level),(int)(20*Ratio_Level),(int)(40*Ratio_Level),(int)(940*Ratio_Level),(int)(80*Ratio_Level)}
					,new SingleSkillData[] {new SingleSkillData(77, 2,new int[] {30,30,7,6,50}),
		new SingleSkillData(6,2,new int[] {30,30,19,19,0}),
		new SingleSkillData(42,2,new int[] {30,30,11,9,50}),
		new SingleSkillData(),
		new SingleSkillData()},0);
			break;
		case 0:
			data = new SingleCharctorData(105,new int[] {(int)(600*Ratio_Level),(int)(200*Ratio_Level)
					,(int)(200*Ratio_Level),(int)(200*Ratio_Level),(int)(200*Ratio_Level),(int)(600*Ratio_Level),(int)(200*Ratio_Level)}
					,new SingleSkillData[] {new SingleSkillData(13, 1,new int[] {7,7,7,6,50}),
					new SingleSkillData(1,2,new int[] {30,30,19,19,0}),
					new SingleSkillData(33,2,new int[] {30,30,11,9,50}),
					new SingleSkillData(),
					new SingleSkillData()},0);
			break;
		}
		return data;
	}

}
