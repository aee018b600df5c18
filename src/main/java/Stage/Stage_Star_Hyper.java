/*
 * Builds the enemy and rare-drop definitions for a single-character area. Stage ids use the last
 * digit as the position within a floor and the rest as the floor number. Regular enemies and the
 * boss are the same character id and differ only in their base stats. Those stats scale linearly
 * with the floor through a ratio that grows much faster than in the other stage tables. No state
 * is kept between calls.
 */
package Stage;

import Data.RecordData;
import Data.SingleCharctorData;
import Data.SingleSkillData;

public class Stage_Star_Hyper {
	public static SingleCharctorData GetNormalStage(int id,int stageindex) {
		int type = (int)(Math.random()*100);
		// For example, id 34 gives bigstep 3 and step 4. Because step is already one digit, the
		// check step%10==0 is the same as step==0.
		int bigstep = id/10,step=id%10;
		// Ids ending in 0 give the boss in slot 0 only. Every other id or slot gets a regular
		// enemy.
		if(step%10==0&&stageindex==0)return CreateStage_Boss(0,bigstep);
		else return CreateStage_1st(id, bigstep);
	}
	public static SingleCharctorData GetRareChar(int id,int rnd) {
		int stagenum = id/10;
		// For example, id 125 gives stagenum 12. The ratio is then 1 + (12/10)*5 = 6, so each
		// 25000 stat becomes 150000.
		double Ratio_Level = GetLevelUpratio(0,stagenum/10);
		// The drop happens when rnd is below 500*(stagenum+1), which is 6500 for id 125.
		return rnd<500*(stagenum+1)?new SingleCharctorData(1218,new int[] {(int)(25000*Ratio_Level),(int)(0*Ratio_Level),(int)(25000*Ratio_Level),
				(int)(0*Ratio_Level),(int)(25000*Ratio_Level),(int)(0*Ratio_Level),(int)(0*Ratio_Level)},
				new SingleSkillData[] {new SingleSkillData(79, 5,new int[] {22,7,7,7,7}),
		new SingleSkillData(160,5,new int[] {43,7,7,7,7}),
		new SingleSkillData(87,5,new int[] {23,7,7,7,23}),
		new SingleSkillData(208,5,new int[] {67,23,7,7,23}),
		new SingleSkillData()},0):SingleCharctorData.CreateEmptyData();
	}
	private static int[] RareCharlist() {
		return new int[] {1218};
	}
	public static boolean IsFullOpen(RecordData data) {
		int[] list = RareCharlist();
		for(int i=0;i<list.length;i++) {
			if(data.GetCharGrade(list[i])<=0)return false;
		}
		return true;
	}
	public static int GetRareCharIndex(int id) {
		int[] list = RareCharlist();
		for(int i=0;i<list.length;i++) {
			if(list[i]==id)return i;
		}
		return -1;
	}
	public static int GetCharNos(int id) {
		// Every stage reports one character, whatever the id.
		return 1;
	}
	/**
	 * With rareIndex -1 there is no fixed unlock here, so the result is -1. Any other value must be a
	 * valid index into the one-entry list.
	 */
	public static int GetUnlockIDs(int id,int rareIndex) {
		int rankID = -1;
		if(rareIndex!=-1)rankID = RareCharlist()[rareIndex];
		return rankID;
	}
	private static double GetLevelUpratio(int beforefloor,int section) {
		// Each floor adds 10 and each section adds 5. Floor 3 with section 0 gives 31.
		return 10*beforefloor+1+section*5;
	}
	private static SingleCharctorData CreateStage_Boss(int type,int beforefloor) {
		double Ratio_Level = GetLevelUpratio(beforefloor,0);
		// The boss has a first stat of 5 times the ratio and 1000 times the ratio for the rest. At
		// floor 3 that is 155 and 31000.
		return new SingleCharctorData(2008,new int[] {(int)(5*Ratio_Level),(int)(1000*Ratio_Level),(int)(1000*Ratio_Level),(int)(1000*Ratio_Level),
				(int)(1000*Ratio_Level),(int)(1000*Ratio_Level),(int)(1000*Ratio_Level)},
				new SingleSkillData[] {new SingleSkillData(76,3,new int[] {7,7,7,6,50}),
		new SingleSkillData(),
		new SingleSkillData(),
		new SingleSkillData(),
		new SingleSkillData()},0);
	}
	private static SingleCharctorData CreateStage_1st(int type,int beforefloor) {
		// Regular enemies also use section 0, so only the floor matters: floor 3 gives 500*31 =
		// 15500 for each stat.
		double Ratio_Level = GetLevelUpratio(beforefloor,0);
		return new SingleCharctorData(2008,new int[] {(int)(500*Ratio_Level),(int)(500*Ratio_Level),(int)(500*Ratio_Level),(int)(500*Ratio_Level),
				(int)(500*Ratio_Level),(int)(500*Ratio_Level),(int)(500*Ratio_Level)},
				new SingleSkillData[] {new SingleSkillData(76,3,new int[] {7,7,7,6,50}),
		new SingleSkillData(),
		new SingleSkillData(),
		new SingleSkillData(),
		new SingleSkillData()},0);
	}
}
