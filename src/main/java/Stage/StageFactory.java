/*
 * Answers per-stage questions for an integer stage id through static switch statements, and keeps
 * no state between calls. Sound number, star multiplier and gold multiplier are written inline as
 * numbers. Every other lookup is forwarded to a stage data class, usually with the caller's
 * arguments unchanged. GetUnlockStageIndextostgId turns a position in the unlock list into a stage
 * id that the other methods accept. Each method ends in a fallback for ids it does not list, so an
 * unknown id gets a default value or the main-stage class instead of an error.
 */
package Stage;

import Data.RecordData;
import Data.SingleCharctorData;

/**
 * Static dispatch from a stage id to that stage's data class. Ids 12 to 41 map to special stages
 * and must stay in step across IsComplete, GetRareChar, GetRareCharIndex, GetNormalStage, GetCharNums
 * and GetUnlockIDs, or a stage will silently fall through to a default.
 */
public class StageFactory {
	
	/**
	 * Stage ids that share a sound number are stacked as case labels that fall through to one
	 * return. For example, 1, 15, 24 and 28 all reach return 2. Ids 99 and 999 are listed even
	 * though the other methods stop at 41. Id 18 has no label here and so gets the fallback below.
	 */
	public static int GetStageSounds(int stgid){
		switch(stgid){
			case 1:
			case 15:
			case 24:
			case 28:
				return 2; 
			case 2:
			case 17:
			case 19:
			case 27:
			case 31:
				return 3; 
			case 3:
			case 14:
			case 20:
				return 4; 
			case 4:
			case 13:
			case 21:
			case 33:
			case 38:
				return 5; 
			case 5:
			case 22:
			case 39:
				return 6; 
			case 6:
			case 12:
			case 23:
			case 32:
				return 7; 
			case 7:
			case 16:
				return 8; 
			case 26:
			case 29:
			case 40:
				return 11;
			case 11:
			case 30:
			case 99:
				return 9;
			case 41:
			case 999:
				return 13;
				
			// This group mixes the weekday-free ids 8 to 10, which share StageGolden elsewhere,
			// with 34 to 37. All of them get sound 10.
			case 8:
			case 9:
			case 10:
			case 25:
			case 34:
			case 35:
			case 36:
			case 37:
				return 10;			
		}
		
		
		// Reached by every id without a label, such as 0, 18 or a negative id, so those ids all
		// share sound 1.
		return 1;
	}
	
	//星星奖励倍数
	public static int GetStarratio(int stgid){
		// Ids 1 to 11 and 34 to 37 are not listed and fall to the default multiplier of 1. The
		// listed values climb steeply near the end: 38 gives 50, 39 gives 100, 40 gives 600 and 41
		// gives 1200. Id 30 sits with 12 and 13 at 3, while 31 to 33 sit with 18 to 25 at 10.
		switch(stgid){
			case 12:
			case 13:
			case 30:
				return 3;
			case 14:
			case 15:
			case 16:
			case 17:
				return 5;
				
			case 18:
			case 19:
			case 20:
			case 21:
			case 22:
			case 23:
			case 24:
			case 25:
			case 31:
			case 32:
			case 33:
				return 10;
				
			case 26:
			case 27:
			case 28:
			case 29:
				return 12;	
			case 38:
				return 50;	
			case 39:
				return 100;	
			case 40:
				return 600;	
			case 41:
				return 1200;						
			default:
				return 1;
		}

	}
	
	/**
	 * Each special stage answers from its own class's IsFullOpen, given the caller's RecordData.
	 * Ids 1 to 11 are not consulted at all. Any id outside 12 to 41 returns true without reading
	 * rec.
	 */
	public static boolean IsComplete(int stgid,RecordData rec){
		
		switch(stgid){
		
		case 12:
			return Stage_SpWizCave.IsFullOpen(rec);
		case 13:
			return Stage_SpHolyForest.IsFullOpen(rec);
		case 14:
			return Stage_SpHydra.IsFullOpen(rec);
		case 15:
			return Stage_SpDarkKnight.IsFullOpen(rec);
		case 16:
			return Stage_SpHeavensGate.IsFullOpen(rec);
		case 17:
			return Stage_SpMountainRoad.IsFullOpen(rec);
		case 18:
			return Stage_SpJoker.IsFullOpen(rec);
		case 19:
			return Stage_SpClonomountain.IsFullOpen(rec);
		case 20:
			return Stage_SpDeepSea.IsFullOpen(rec);
		case 21:
			return Stage_SpMarder.IsFullOpen(rec);
		case 22:
			return Stage_SpHolyHill.IsFullOpen(rec);
		case 23:
			return Stage_SpGreedDevil.IsFullOpen(rec);
		case 24:
			return Stage_SpChaosCave.IsFullOpen(rec);
		case 25:
			return Stage_SpKingsGrave.IsFullOpen(rec);
		case 26:
			return Stage_SpDragonDuke.IsFullOpen(rec);
		case 27:
			return Stage_SpEvilBird.IsFullOpen(rec);
		case 28:
			return Stage_SpDirtyCave.IsFullOpen(rec);
		case 29:
			return Stage_SpKingofFly.IsFullOpen(rec);
			
		//秘密金币
		
		case 30:
			return Stage_Secret_Easy.IsFullOpen(rec);
		case 31:
			return Stage_Secret_Hard_1.IsFullOpen(rec);	
		case 32:
			return Stage_Secret_Hard_2.IsFullOpen(rec);	
		case 33:
			return Stage_Secret_Hard_3.IsFullOpen(rec);
			
		//黄金宝藏
		case 34:
			return Stage_Gold_Hyper.IsFullOpen(rec);
			
		//耀光秘宝
		case 35:
			return Stage_Star_Hyper.IsFullOpen(rec);
			
		//神圣血脉
		case 36:
			return Stage_Grow_Hyper.IsFullOpen(rec);
		//最高血脉
		case 37:
			return Stage_Grow_Max.IsFullOpen(rec);
		//兽魔王之城	
		case 38:
			return Stage_SpBeastMaster.IsFullOpen(rec);	
			
		//橡树战争
		case 39:
			return Stage_SpCentaurPlane.IsFullOpen(rec);	
			
		case 40:
			return Stage_SpLciferCatlse.IsFullOpen(rec);	
			
		case 41:
			return Stage_SpFinalZone.IsFullOpen(rec);	
		default:
			// Because the fallback is true, an id with no case here is reported as complete rather
			// than locked.
			return true;
		}	
		
	}
	
	/**
	 * A floor is reduced to a band of ten by integer division before it is passed on. Floors 0 to
	 * 9 give band 0, and floor 25 gives band 2. Java truncates toward zero, so floor -5 also gives
	 * band 0.
	 */
	public static SingleCharctorData GetRareChar(int id,int floor){
		
		// One roll is drawn per call, before the switch. Math.random is in [0,1), so the product
		// is in [0,10000) and the cast truncates it to an int from 0 to 9999. For example, 0.12345
		// becomes 1234. The roll is drawn even when the default case then ignores it.
		int rndvalue = (int)(Math.random()*10000);
		switch(id){
		
		case 12:
			// Every special-stage case passes the same band and roll pair. A new case should keep
			// both arguments in this order.
			return Stage_SpWizCave.GetRareChar(floor/10,rndvalue);
		case 13:
			return Stage_SpHolyForest.GetRareChar(floor/10,rndvalue);
		case 14:
			return Stage_SpHydra.GetRareChar(floor/10,rndvalue);
		case 15:
			return Stage_SpDarkKnight.GetRareChar(floor/10,rndvalue);
		case 16:
			return Stage_SpHeavensGate.GetRareChar(floor/10,rndvalue);
		case 17:
			return Stage_SpMountainRoad.GetRareChar(floor/10,rndvalue);
		case 18:
			return Stage_SpJoker.GetRareChar(floor/10,rndvalue);
		case 19:
			return Stage_SpClonomountain.GetRareChar(floor/10,rndvalue);
		case 20:
			return Stage_SpDeepSea.GetRareChar(floor/10,rndvalue);
		case 21:
			return Stage_SpMarder.GetRareChar(floor/10,rndvalue);
		case 22:
			return Stage_SpHolyHill.GetRareChar(floor/10,rndvalue);
		case 23:
			return Stage_SpGreedDevil.GetRareChar(floor/10,rndvalue);
		case 24:
			return Stage_SpChaosCave.GetRareChar(floor/10,rndvalue);
		case 25:
			return Stage_SpKingsGrave.GetRareChar(floor/10,rndvalue);
		case 26:
			return Stage_SpDragonDuke.GetRareChar(floor/10,rndvalue);
		case 27:
			return Stage_SpEvilBird.GetRareChar(floor/10,rndvalue);
		case 28:
			return Stage_SpDirtyCave.GetRareChar(floor/10,rndvalue);
		case 29:
			return Stage_SpKingofFly.GetRareChar(floor/10,rndvalue);
			
		//秘密金币
		
		case 30:
			return Stage_Secret_Easy.GetRareChar(floor/10,rndvalue);
		case 31:
			return Stage_Secret_Hard_1.GetRareChar(floor/10,rndvalue);	
		case 32:
			return Stage_Secret_Hard_2.GetRareChar(floor/10,rndvalue);	
		case 33:
			return Stage_Secret_Hard_3.GetRareChar(floor/10,rndvalue);
			
		//黄金宝藏
		case 34:
			return Stage_Gold_Hyper.GetRareChar(floor/10,rndvalue);
			
		//耀光秘宝
		case 35:
			return Stage_Star_Hyper.GetRareChar(floor/10,rndvalue);
			
		//神圣血脉
		case 36:
			return Stage_Grow_Hyper.GetRareChar(floor/10,rndvalue);
		//最高血脉
		case 37:
			return Stage_Grow_Max.GetRareChar(floor/10,rndvalue);
		//兽魔王之城	
		case 38:
			return Stage_SpBeastMaster.GetRareChar(floor/10,rndvalue);	
		//橡树战争
		case 39:
			return Stage_SpCentaurPlane.GetRareChar(floor/10,rndvalue);	
			
		case 40:
			return Stage_SpLciferCatlse.GetRareChar(floor/10,rndvalue);	
			
		case 41:
			return Stage_SpFinalZone.GetRareChar(floor/10,rndvalue);	
		default:
			// Ids outside 12 to 41, including the weekday and golden stages, get an empty
			// character object rather than null.
			return SingleCharctorData.CreateEmptyData();
		}	
		
	}
	
	//获取当前点名的稀有怪在整个稀有怪列表的index
	public static int GetRareCharIndex(int stgid,int id){
		
		// Forwards the character id unchanged to the class for stgid. The same id can therefore
		// give a different index under a different stage.
		switch(stgid){
		
		case 12:
			return Stage_SpWizCave.GetRareCharIndex(id);
		case 13:
			return Stage_SpHolyForest.GetRareCharIndex(id);
		case 14:
			return Stage_SpHydra.GetRareCharIndex(id);
		case 15:
			return Stage_SpDarkKnight.GetRareCharIndex(id);
		case 16:
			return Stage_SpHeavensGate.GetRareCharIndex(id);
		case 17:
			return Stage_SpMountainRoad.GetRareCharIndex(id);
		case 18:
			return Stage_SpJoker.GetRareCharIndex(id);
		case 19:
			return Stage_SpClonomountain.GetRareCharIndex(id);
		case 20:
			return Stage_SpDeepSea.GetRareCharIndex(id);
		case 21:
			return Stage_SpMarder.GetRareCharIndex(id);
		case 22:
			return Stage_SpHolyHill.GetRareCharIndex(id);
		case 23:
			return Stage_SpGreedDevil.GetRareCharIndex(id);
		case 24:
			return Stage_SpChaosCave.GetRareCharIndex(id);
		case 25:
			return Stage_SpKingsGrave.GetRareCharIndex(id);
		case 26:
			return Stage_SpDragonDuke.GetRareCharIndex(id);
		case 27:
			return Stage_SpEvilBird.GetRareCharIndex(id);
		case 28:
			return Stage_SpDirtyCave.GetRareCharIndex(id);
		case 29:
			return Stage_SpKingofFly.GetRareCharIndex(id);
			
		//秘密金币
		
		case 30:
			return Stage_Secret_Easy.GetRareCharIndex(id);
		case 31:
			return Stage_Secret_Hard_1.GetRareCharIndex(id);	
		case 32:
			return Stage_Secret_Hard_2.GetRareCharIndex(id);	
		case 33:
			return Stage_Secret_Hard_3.GetRareCharIndex(id);
			
		//黄金宝藏
		case 34:
			return Stage_Gold_Hyper.GetRareCharIndex(id);
			
		//耀光秘宝
		case 35:
			return Stage_Star_Hyper.GetRareCharIndex(id);
			
		//神圣血脉
		case 36:
			return Stage_Grow_Hyper.GetRareCharIndex(id);
		//最高血脉
		case 37:
			return Stage_Grow_Max.GetRareCharIndex(id);
		//兽魔王之城	
		case 38:
			return Stage_SpBeastMaster.GetRareCharIndex(id);	
			
		//橡树战争
		case 39:
			return Stage_SpCentaurPlane.GetRareCharIndex(id);	
			
		case 40:
			return Stage_SpLciferCatlse.GetRareCharIndex(id);	
			
		case 41:
			return Stage_SpFinalZone.GetRareCharIndex(id);	
		default:
			// The fallback of -1 can never be a real array position. A caller that indexes a list
			// with it for an id outside 12 to 41 must check for it first.
			return -1;
		}	
		
	}
	
	public static int GetGoldratio(int stgid){
		
		// The starting value of 100 survives only for ids 35 and 36, whose case breaks without
		// assigning. Every other id either sets its own value or takes the default of 40.
		int goldratio = 100;
		
		switch(stgid){
		case 8:
			goldratio = 5000;
			break;
		case 9:
			
			// Ids 9 and 10 give 10 while id 8 gives 5000, even though all three share StageGolden
			// for their floor data.
			goldratio = 10;		
			break;
		case 10:
			goldratio = 10;;		
			break;
		case 11:
			goldratio = 50;
			break;
		// Id 30 gets 1000. Ids 31 and 32 get 3000 further down. Id 33 has no case and drops to the
		// default of 40.
		case 30:
			goldratio = 1000;
			break;
		case 12:
		case 13:
			goldratio = 300;
			break;
			
		case 14:
		case 15:
		case 16:
		case 17:
			goldratio = 500;
			break;
			
		case 18:
		case 19:
		case 20:
		case 21:
		case 22:
		case 23:
		case 24:
		case 25:
			goldratio = 2000;
			break;
			
		case 26:
		case 27:
		case 28:
		case 29:
			goldratio = 2500;
			break;
			
		case 31:
		case 32:
			//secret
			goldratio = 3000;
			break;
			
		case 34:
			goldratio = 50000;
			break;
		// The empty break keeps the initial 100 for these two ids. Id 37 is not listed and
		// therefore gets 40 from the default.
		case 35:
		case 36:
			break;
		case 38:
			goldratio = 5000;
			break;
		case 39:
			goldratio = 10000;
			break;
		case 40:
			goldratio = 50000;
			break;
		case 41:
			goldratio = 100000;
			break;
		// Covers the weekday ids 1 to 7, ids 33 and 37, and any id outside the table. All of them
		// get 40.
		default:
			goldratio = 40;
			break;
		}
		return goldratio;
	}
	/**
	 * Converts a zero-based unlock index into a stage id. Indexes 0 to 17 map to 12 to 29, which
	 * is index plus 12. Indexes 18 to 25 map to 34 to 41. Index 20, for example, gives 36. Ids 30
	 * to 33 have no unlock index.
	 */
	public static int GetUnlockStageIndextostgId(int id){
		switch(id){

		case 0:
			return 12;
		case 1:
			return 13;
		case 2:
			return 14;
		case 3:
			return 15;
		case 4:
			return 16;
		case 5:
			return 17;
		case 6:
			return 18;
		case 7:
			return 19;
		case 8:
			return 20;
		case 9:
			return 21;
		case 10:
			return 22;
		case 11:
			return 23;
		case 12:
			return 24;
		case 13:
			return 25;	
		case 14:
			return 26;	
		case 15:
			return 27;	
		case 16:
			return 28;	
		case 17:
			return 29;
			
		// The mapping skips from 29 to 34 here. Adding 12 no longer gives the right id from this
		// index on, so each case must stay explicit.
		case 18:
			return 34;
		case 19:
			return 35;
		case 20:
			return 36;
		case 21:
			return 37;
			
		case 22:
			return 38;
		case 23:
			return 39;
			
		case 24:
			return 40;
			
		case 25:
			return 41;
		}
		
		
		// An index outside 0 to 25 returns 0. Given 0, the other methods take their fallback
		// paths: IsComplete returns true and GetNormalStage reads StageMainData.
		return 0;
	}
	
	/**
	 * Forwards floor and index unchanged to the class for stgid. Ids 8, 9 and 10 share
	 * StageGolden, so those three differ only through the inline tables above.
	 */
	public static SingleCharctorData GetNormalStage(int stgid,int floor,int index){
		switch(stgid){
		case 1:
			return StageMondayData.GetNormalStage(floor, index);
		case 2:
			return StageTuesdayData.GetNormalStage(floor, index);
		case 3:
			return StageWednesdayData.GetNormalStage(floor, index);
		case 4:
			return StageThursDay.GetNormalStage(floor, index);
		case 5:
			return StageFriday.GetNormalStage(floor, index);
		case 6:
			return StageSaturday.GetNormalStage(floor, index);
		case 7:
			return StageSunday.GetNormalStage(floor, index);

		case 8:
		case 9:
		case 10:
			return StageGolden.GetNormalStage(floor, index);
			
		case 11:
			return Stage_BegginerPlane.GetNormalStage(floor, index);
			
		case 12:
			return Stage_SpWizCave.GetNormalStage(floor, index);
		case 13:
			return Stage_SpHolyForest.GetNormalStage(floor, index);
		case 14:
			return Stage_SpHydra.GetNormalStage(floor, index);
		case 15:
			return Stage_SpDarkKnight.GetNormalStage(floor, index);
		case 16:
			return Stage_SpHeavensGate.GetNormalStage(floor, index);
		case 17:
			return Stage_SpMountainRoad.GetNormalStage(floor, index);
		case 18:
			return Stage_SpJoker.GetNormalStage(floor, index);
		case 19:
			return Stage_SpClonomountain.GetNormalStage(floor, index);
		case 20:
			return Stage_SpDeepSea.GetNormalStage(floor, index);
		case 21:
			return Stage_SpMarder.GetNormalStage(floor, index);
		case 22:
			return Stage_SpHolyHill.GetNormalStage(floor, index);
		case 23:
			return Stage_SpGreedDevil.GetNormalStage(floor, index);
		case 24:
			return Stage_SpChaosCave.GetNormalStage(floor, index);
		case 25:
			return Stage_SpKingsGrave.GetNormalStage(floor, index);
		case 26:
			return Stage_SpDragonDuke.GetNormalStage(floor, index);
		case 27:
			return Stage_SpEvilBird.GetNormalStage(floor, index);
		case 28:
			return Stage_SpDirtyCave.GetNormalStage(floor, index);
		case 29:
			return Stage_SpKingofFly.GetNormalStage(floor, index);
			
		//秘密金币
		
		case 30:
			return Stage_Secret_Easy.GetNormalStage(floor, index);
		case 31:
			return Stage_Secret_Hard_1.GetNormalStage(floor, index);	
		case 32:
			return Stage_Secret_Hard_2.GetNormalStage(floor, index);	
		case 33:
			return Stage_Secret_Hard_3.GetNormalStage(floor, index);
			
		//黄金宝藏
		case 34:
			return Stage_Gold_Hyper.GetNormalStage(floor, index);
			
		//耀光秘宝
		case 35:
			return Stage_Star_Hyper.GetNormalStage(floor, index);
			
		//神圣血脉
		case 36:
			return Stage_Grow_Hyper.GetNormalStage(floor, index);
		//最高血脉
		case 37:
			return Stage_Grow_Max.GetNormalStage(floor, index);
		//兽魔王之城	
		case 38:
			return Stage_SpBeastMaster.GetNormalStage(floor, index);	
			

		//橡树战争
		case 39:
			return Stage_SpCentaurPlane.GetNormalStage(floor, index);	
		case 40:
			return Stage_SpLciferCatlse.GetNormalStage(floor, index);	
			
		case 41:
			return Stage_SpFinalZone.GetNormalStage(floor, index);
		default:
			// The fallback covers 0, negative ids and anything above 41. All of them read from
			// StageMainData.
			return StageMainData.GetNormalStage(floor, index);
		}

	}
	
	/**
	 * Uses exactly the same id-to-class mapping as GetNormalStage, including the shared
	 * StageGolden for 8 to 10 and the StageMainData fallback. If a case changes in one method and
	 * not the other, the character count and the character entries would come from different
	 * classes.
	 */
	public static int GetCharNums(int stgid,int floor){
		switch(stgid){
		case 1:
			return StageMondayData.GetCharNos(floor);
		case 2:
			return StageTuesdayData.GetCharNos(floor);
		case 3:
			return StageWednesdayData.GetCharNos(floor);
		case 4:
			return StageThursDay.GetCharNos(floor);
		case 5:
			return StageFriday.GetCharNos(floor);
		case 6:
			return StageSaturday.GetCharNos(floor);
		case 7:
			return StageSunday.GetCharNos(floor);
		case 8:
		case 9:
		case 10:
			// Ids 8 to 10 share one count source, matching the shared StageGolden case in
			// GetNormalStage.
			return StageGolden.GetCharNos(floor);
			
		case 11:
			return Stage_BegginerPlane.GetCharNos(floor);
		case 12:
			return Stage_SpWizCave.GetCharNos(floor);
		case 13:
			return Stage_SpHolyForest.GetCharNos(floor);
		case 14:
			return Stage_SpHydra.GetCharNos(floor);
		case 15:
			return Stage_SpDarkKnight.GetCharNos(floor);
		case 16:
			return Stage_SpHeavensGate.GetCharNos(floor);
		case 17:
			return Stage_SpMountainRoad.GetCharNos(floor);
		case 18:
			return Stage_SpJoker.GetCharNos(floor);
		case 19:
			return Stage_SpClonomountain.GetCharNos(floor);
		case 20:
			return Stage_SpDeepSea.GetCharNos(floor);
		case 21:
			return Stage_SpMarder.GetCharNos(floor);
		case 22:
			return Stage_SpHolyHill.GetCharNos(floor);
		case 23:
			return Stage_SpGreedDevil.GetCharNos(floor);
		case 24:
			return Stage_SpChaosCave.GetCharNos(floor);
		case 25:
			return Stage_SpKingsGrave.GetCharNos(floor);
		case 26:
			return Stage_SpDragonDuke.GetCharNos(floor);
		case 27:
			return Stage_SpEvilBird.GetCharNos(floor);
		case 28:
			return Stage_SpDirtyCave.GetCharNos(floor);
		case 29:
			return Stage_SpKingofFly.GetCharNos(floor);
			
		//秘密金币
		
		case 30:
			return Stage_Secret_Easy.GetCharNos(floor);
		case 31:
			return Stage_Secret_Hard_1.GetCharNos(floor);	
		case 32:
			return Stage_Secret_Hard_2.GetCharNos(floor);	
		case 33:
			return Stage_Secret_Hard_3.GetCharNos(floor);
			
		//黄金宝藏
		case 34:
			return Stage_Gold_Hyper.GetCharNos(floor);
			
		//耀光秘宝
		case 35:
			return Stage_Star_Hyper.GetCharNos(floor);
			
		//神圣血脉
		case 36:
			return Stage_Grow_Hyper.GetCharNos(floor);
		//最高血脉
		case 37:
			return Stage_Grow_Max.GetCharNos(floor);
		//兽魔王之城	
		case 38:
			return Stage_SpBeastMaster.GetCharNos(floor);	
			
	
		//橡树战争
		case 39:
			return Stage_SpCentaurPlane.GetCharNos(floor);	
		case 40:
			return Stage_SpLciferCatlse.GetCharNos(floor);	
		case 41:
			return Stage_SpFinalZone.GetCharNos(floor);
		default:
			return StageMainData.GetCharNos(floor);
		}
	}
	
	/**
	 * Ids 1 to 10 and the default path ignore rareIndex and pass only the floor. From id 11 on, the
	 * unlock result can also depend on rareIndex.
	 */
	public static int GetUnlockIDs(int stgid,int floor,int rareIndex){
		// Follows the same id-to-class mapping as GetNormalStage and GetCharNums. A stage added to
		// those switches needs a matching case here, or its unlocks fall back to StageMainData.
		switch(stgid){
		case 1:
			return StageMondayData.GetUnlockIDs(floor);
		case 2:
			return StageTuesdayData.GetUnlockIDs(floor);
		case 3:
			return StageWednesdayData.GetUnlockIDs(floor);
		case 4:
			return StageThursDay.GetUnlockIDs(floor);
		case 5:
			return StageFriday.GetUnlockIDs(floor);
		case 6:
			return StageSaturday.GetUnlockIDs(floor);
		case 7:
			return StageSunday.GetUnlockIDs(floor);

		case 8:
		case 9:
		case 10:
			// The three golden ids share one unlock table, so a floor gives the same result for
			// all of them.
			return StageGolden.GetUnlockIDs(floor);
			
		case 11:
			// The beginner stage is the only id below 12 whose class receives rareIndex.
			return Stage_BegginerPlane.GetUnlockIDs(floor,rareIndex);
		case 12:
			return Stage_SpWizCave.GetUnlockIDs(floor,rareIndex);
		case 13:
			return Stage_SpHolyForest.GetUnlockIDs(floor,rareIndex);
		case 14:
			return Stage_SpHydra.GetUnlockIDs(floor,rareIndex);
		case 15:
			return Stage_SpDarkKnight.GetUnlockIDs(floor,rareIndex);
		case 16:
			return Stage_SpHeavensGate.GetUnlockIDs(floor,rareIndex);
		case 17:
			return Stage_SpMountainRoad.GetUnlockIDs(floor,rareIndex);
		case 18:
			return Stage_SpJoker.GetUnlockIDs(floor,rareIndex);
		case 19:
			return Stage_SpClonomountain.GetUnlockIDs(floor,rareIndex);
		case 20:
			return Stage_SpDeepSea.GetUnlockIDs(floor,rareIndex);
		case 21:
			return Stage_SpMarder.GetUnlockIDs(floor,rareIndex);
		case 22:
			return Stage_SpHolyHill.GetUnlockIDs(floor,rareIndex);
		case 23:
			return Stage_SpGreedDevil.GetUnlockIDs(floor,rareIndex);
		case 24:
			return Stage_SpChaosCave.GetUnlockIDs(floor,rareIndex);
		case 25:
			return Stage_SpKingsGrave.GetUnlockIDs(floor,rareIndex);
		case 26:
			return Stage_SpDragonDuke.GetUnlockIDs(floor,rareIndex);
		case 27:
			return Stage_SpEvilBird.GetUnlockIDs(floor,rareIndex);
		case 28:
			return Stage_SpDirtyCave.GetUnlockIDs(floor,rareIndex);
		case 29:
			return Stage_SpKingofFly.GetUnlockIDs(floor,rareIndex);
			
		//秘密金币
		
		case 30:
			return Stage_Secret_Easy.GetUnlockIDs(floor,rareIndex);
		case 31:
			return Stage_Secret_Hard_1.GetUnlockIDs(floor,rareIndex);	
		case 32:
			return Stage_Secret_Hard_2.GetUnlockIDs(floor,rareIndex);	
		case 33:
			return Stage_Secret_Hard_3.GetUnlockIDs(floor,rareIndex);
			
		//黄金宝藏
		case 34:
			return Stage_Gold_Hyper.GetUnlockIDs(floor,rareIndex);
			
		//耀光秘宝
		case 35:
			return Stage_Star_Hyper.GetUnlockIDs(floor,rareIndex);
			
		//神圣血脉
		case 36:
			return Stage_Grow_Hyper.GetUnlockIDs(floor,rareIndex);
		//最高血脉
		case 37:
			return Stage_Grow_Max.GetUnlockIDs(floor,rareIndex);
		//兽魔王之城	
		case 38:
			return Stage_SpBeastMaster.GetUnlockIDs(floor,rareIndex);	
			

		//橡树战争
		case 39:
			return Stage_SpCentaurPlane.GetUnlockIDs(floor,rareIndex);	
		case 40:
			return Stage_SpLciferCatlse.GetUnlockIDs(floor,rareIndex);		
			
		case 41:
			return Stage_SpFinalZone.GetUnlockIDs(floor,rareIndex);
		default:
			// The fallback uses the same StageMainData class as the other two floor-based lookups.
			return StageMainData.GetUnlockIDs(floor);
		}
	}
	

}
