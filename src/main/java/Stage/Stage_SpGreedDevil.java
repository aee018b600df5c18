/*
 * Builds enemy character data for stages whose number packs a level in the hundreds and a stage
 * within that level in the last two digits. GetNormalStage splits that number. When index is 0, a
 * stage ending in 0 goes to the boss builder, and every other slot goes to one of three random
 * pools chosen by the tens digit. Every builder scales fixed base stats by GetLevelUpratio.
 * RareCharlist drives the rare spawn, unlock and completion checks, so its order defines the
 * indexes that GetRareCharIndex returns and GetUnlockIDs accepts.
 */
package Stage;

import Data.RecordData;
import Data.SingleCharctorData;
import Data.SingleSkillData;

public class Stage_SpGreedDevil {
	
	
	public static SingleCharctorData GetNormalStage(int ichk,int index)
	{
		// ichk is lv*100+stg, section is the last digit and stgLevel the tens digit, so 123 gives
		// lv 1, stg 23, section 3 and stgLevel 2.
		int lv=ichk / 100;
		int stg=ichk % 100;
		int section=ichk % 10;
		int stgLevel=stg/10;
		
		SingleCharctorData data=null;
		
		// Only index 0 on a stage ending in 0 gets the boss, and other indexes on that stage take
		// the random pools. The boss is picked by stgLevel, so stg 10 reaches the boss builder's
		// default while 20 and 30 hit its cases 2 and 3.
		if(stg%10==0&&index==0)
		{
			data = CreateStage_Boss(stgLevel,lv);
		}
		else
		{
			// A tens digit of 0, or any value above 2, uses the first pool.
			switch(stgLevel)
			{
			default:
			data = CreateStage_1st(ichk,lv,section);
				break;
			case 1:
				data = CreateStage_2nd(ichk,lv,section);
				break;
			case 2:
				
				data = CreateStage_3rd(ichk,lv,section);
				break;
			}	
		}
		
		return data;
	}
	
	public static SingleCharctorData GetRareChar(int floor,int rnd)
	{
		// The spawn threshold rises by 20 per ten floors, while stats rise only 0.1 per hundred
		// floors. Floor 25 gives deep 2 and accepts rnd below 60 at ratio 1.0. Floor 150 uses
		// ratio 1.1, so a base of 2000 becomes 2200. A failed roll returns the empty placeholder
		// rather than null.
		int deep=floor / 10;
		double ratio=GetLevelUpratio(0,deep/10);
		if(rnd<(deep+1)*20){
			return new SingleCharctorData(1213, 
			new int[]{(int)(2000*ratio),(int)(2000*ratio),(int)(2000*ratio),(int)(2000*ratio),(int)(2000*ratio),(int)(2000*ratio),(int)(50000*ratio)}, //HP MP MA AP ST DX LK 
		    new SingleSkillData[]{
					new SingleSkillData(22,5,new int[]{6,6,6,6,6}),
 					new SingleSkillData(7,5,new int[]{6,6,6,6,6}),
 					new SingleSkillData(160,5,new int[]{43,6,6,6,6}),
 					new SingleSkillData(161,5,new int[]{58,6,6,6,6}),
 					new SingleSkillData()
					,}
		    , 0);}
		return SingleCharctorData.CreateEmptyData();
	}
	/**
	 * Single source of the rare IDs, and a position in this array is the rare index used by the
	 * methods below.
	 */
	private static int[] RareCharlist()
	{
		return new int[]{1213};
	}

	
	public static boolean IsFullOpen(RecordData rec)
	{
		int []list=RareCharlist();
		for(int i=0;i<list.length;i++)
		{
			// Any listed character with a grade of 0 or below means the set is not fully open.
			if(rec.GetCharGrade(list[i])<=0)
			{
				return false;
			}
		}
		return true;
	}
	
	
	/**
	 * Returns the position of charid in RareCharlist, or -1 when it is not listed, the same -1
	 * that GetUnlockIDs treats as a normal unlock.
	 */
	public static int GetRareCharIndex(int charid)
	{
		int []rareids=RareCharlist();
		for(int i=0;i<rareids.length;i++){
			if(rareids[i]==charid)
			{
				return i;
			}
		}
		return -1;
	}
	/**
	 * rareIndex is -1 for a normal unlock. Any other value is a RareCharlist index, and an index
	 * outside the list throws.
	 */
	public static int GetUnlockIDs(int floor,int rareIndex)
	{
		int id=-1;
		if(rareIndex!=-1)
		{
			id=RareCharlist()[rareIndex];
		}
		else
		{
		// On the normal path only floor 30 unlocks a character, and its ID is the one
		// CreateStage_Boss builds for stgLevel 3. Every other floor yields -1.
		switch(floor)
		{
			case 30:
				id=1304;
				break;
		}
		}
		return id;
	}
	
	
 
	public static int GetCharNos(int floor)
	{
		int charNo = 1;
		// The hundreds are dropped, so floors 10, 110 and 210 all give one character, stages
		// ending 20 give 2 and stages ending 30 give 3.
		int stg=floor%100;
		int stgLevel=stg/10;
		if(stg==10)
		{
			charNo = 1;
		}
		else if(stg==20)
		{
			charNo = 2;
		}
		else if(stg==30)
		{
			charNo = 3;
		}
		else
		{
		// Other stages use the tens digit, so 0 to 9 give 2 and 11 to 29 give 3. Stages 40 to 99
		// match no case and keep the starting value of 1.
		switch(stgLevel)
		{
			case 0:
				charNo = 2;
			break;
		case 1:
			charNo = 3;
			break;
		case 2:
			charNo = 3;
			break;
		}
		}
		return charNo;
	}

	
	private static double GetLevelUpratio(int level,int section)
	{
		// level adds 0.65 per hundred stages and section adds 0.1 per last digit. Level 1 with
		// section 3 gives 1.95, so a base of 1000 becomes 1950 after the int cast truncates.
		return 1+0.65*level+0.1*section;
	}
	
	
	
	private static SingleCharctorData CreateStage_Boss(int stg,int level)
	{
		// Section is passed as 0, so boss stats depend only on the hundreds level. Level 2 gives
		// 2.3, and the 44000 HP of the stgLevel 3 boss becomes 101200.
		double ratio=GetLevelUpratio(level,0);
		SingleCharctorData data;
		// stgLevel 1 has no case, so that boss falls to default, which builds the same character
		// and stats as case 0.
		switch(stg)
		{
		case 0:			
			// Stat arrays follow the HP MP MA AP ST DX LK order in the trailing comment. Each
			// skill array has five slots, and a no-argument SingleSkillData fills any unused slot.
			data=new SingleCharctorData(3204, 
			new int[]{(int)(6000*ratio),(int)(6000*ratio),(int)(6000*ratio),(int)(6000*ratio),(int)(0*ratio),(int)(0*ratio),(int)(1000*ratio)}, //HP MP MA AP ST DX LK 
		    new SingleSkillData[]{new SingleSkillData(0,5,new int[]{8,8,8,8,8}),
 					new SingleSkillData(50,5,new int[]{25,16,16,16,25}),
 					new SingleSkillData(97,5,new int[]{46,16,16,16,50}), 					
 					new SingleSkillData(116,5,new int[]{24,8,25,8,24}), 			
 					new SingleSkillData(),}
		    , 0);
			break;
		case 2:	
				data=new SingleCharctorData(1213, 
				new int[]{(int)(0*ratio),(int)(0*ratio),(int)(5000*ratio),(int)(5000*ratio),(int)(20000*ratio),(int)(0*ratio),(int)(20000*ratio)}, //HP MP MA AP ST DX LK 
				new SingleSkillData[]{new SingleSkillData(152,5,new int[]{8,8,8,8,8}),
					 					new SingleSkillData(151,5,new int[]{16,16,16,16,16}),
					 					new SingleSkillData(36,5,new int[]{34,16,16,16,16}),
					 					new SingleSkillData(161,5,new int[]{58,8,8,8,8}),
					 					new SingleSkillData(),				
					}
			    , 0);
			break;
		case 3:
				data=new SingleCharctorData(1304, 
				new int[]{(int)(44000*ratio),(int)(44000*ratio),(int)(0*ratio),(int)(0*ratio),(int)(0*ratio),(int)(6000*ratio),(int)(6000*ratio)}, //HP MP MA AP ST DX LK 
				new SingleSkillData[]{new SingleSkillData(22,5,new int[]{8,8,8,8,8}),
					 					new SingleSkillData(1,5,new int[]{16,16,16,16,16}),
					 					new SingleSkillData(63,5,new int[]{16,16,16,16,50}),
					 					new SingleSkillData(109,5,new int[]{16,8,8,8,50}),
					 					new SingleSkillData(171,5,new int[]{8,8,50,8,8}),				
					}
			    , 0);
			break;
		default:
			data=new SingleCharctorData(3204, 
			new int[]{(int)(6000*ratio),(int)(6000*ratio),(int)(6000*ratio),(int)(6000*ratio),(int)(0*ratio),(int)(0*ratio),(int)(1000*ratio)}, //HP MP MA AP ST DX LK 
		    new SingleSkillData[]{new SingleSkillData(0,5,new int[]{8,8,8,8,8}),
 					new SingleSkillData(50,5,new int[]{25,16,16,16,25}),
 					new SingleSkillData(97,5,new int[]{46,16,16,16,50}), 					
 					new SingleSkillData(116,5,new int[]{24,8,25,8,24}), 			
 					new SingleSkillData(),}
		    , 0);
			break;
		}
	
		return data;
	}
	
	private static SingleCharctorData CreateStage_3rd(int stg,int level,int section)
	{
		// rndNum runs from 0 to 99, so val 0 comes up 34 times in 100 and val 1 and 2 come up 33
		// times each. Default takes val 2.
		int rndNum=(int)(Math.random()*100);
		int val=rndNum%3;
		double ratio=GetLevelUpratio(level,section);
		SingleCharctorData data;
		switch(val)
		{
		case 0:
				data=new SingleCharctorData(3302, 
				new int[]{(int)(500*ratio),(int)(13000*ratio),(int)(500*ratio),(int)(500*ratio),(int)(500*ratio),(int)(13000*ratio),(int)(20000*ratio)}, //HP MP MA AP ST DX LK
			    new SingleSkillData[]{new SingleSkillData(27,5,new int[]{5,5,5,6,6}),
				 					new SingleSkillData(8,5,new int[]{39,16,16,16,50}),
				 					new SingleSkillData(81,5,new int[]{16,16,16,16,16}),
				 					new SingleSkillData(100,5,new int[]{6,6,50,5,5}),
				 					new SingleSkillData(122,5,new int[]{6,6,5,5,50}),
				 					}
			    , 0);
			break;
		case 1:
			data=new SingleCharctorData(3201, 
				new int[]{(int)(2000*ratio),(int)(1500*ratio),(int)(1500*ratio),(int)(20000*ratio),(int)(20000*ratio),(int)(1500*ratio),(int)(1500*ratio)}, //HP MP MA AP ST DX LK				
			    new SingleSkillData[]{new SingleSkillData(11,5,new int[]{8,8,8,8,8}),
				 					new SingleSkillData(5,5,new int[]{16,16,16,16,16}),
				 					new SingleSkillData(38,5,new int[]{16,16,16,16,16}),
				 					new SingleSkillData(88,5,new int[]{22,22,8,8,8}),
				 					new SingleSkillData(130,5,new int[]{8,8,8,8,8}),				
				 					}
			    , 0);
			break;
		default:
			data=new SingleCharctorData(1202, 
				new int[]{(int)(1200*ratio),(int)(1200*ratio),(int)(1200*ratio),(int)(1200*ratio),(int)(1200*ratio),(int)(1200*ratio),(int)(40000*ratio)}, //HP MP MA AP ST DX LK 
			    new SingleSkillData[]{new SingleSkillData(21,5,new int[]{8,8,8,8,8}),
				 					new SingleSkillData(7,5,new int[]{16,16,16,16,16}),
				 					new SingleSkillData(48,5,new int[]{16,16,16,16,16}),
				 					new SingleSkillData(114,5,new int[]{8,8,8,8,8}),
				 					new SingleSkillData(124,5,new int[]{8,8,8,8,8}),				
				 					}
			    , 0);
			break;
		}
		return data;
	}
	private static SingleCharctorData CreateStage_2nd(int stg,int level,int section)
	{
		// Same roll as the third pool, so val 0 is slightly more likely and default covers val 2.
		int rndNum=(int)(Math.random()*100);
		int val=rndNum%3;
		double ratio=GetLevelUpratio(level,section);
		SingleCharctorData data;
		switch(val)
		{
		case 0:
				data=new SingleCharctorData(1200, 
				new int[]{(int)(6000*ratio),(int)(6000*ratio),(int)(6000*ratio),(int)(6000*ratio),(int)(0*ratio),(int)(0*ratio),(int)(0*ratio)}, //HP MP MA AP ST DX LK
			    new SingleSkillData[]{new SingleSkillData(0,5,new int[]{8,8,8,8,8}),
				 					new SingleSkillData(39,5,new int[]{46,16,16,16,16}),
				 					new SingleSkillData(90,5,new int[]{16,16,16,16,16}),
				 					new SingleSkillData(96,5,new int[]{16,16,16,16,16}),
				 					new SingleSkillData(),
				 					}
			    , 0);
			break;
		case 1:
			data=new SingleCharctorData(3202, 
				new int[]{(int)(10000*ratio),(int)(500*ratio),(int)(500*ratio),(int)(500*ratio),(int)(500*ratio),
				(int)(11500*ratio),(int)(500*ratio)
				}, //HP MP MA AP ST DX LK				
			    new SingleSkillData[]{new SingleSkillData(13,5,new int[]{5,5,5,0,0}),
				 					new SingleSkillData(51,5,new int[]{49,16,16,16,16}),
				 					new SingleSkillData(40,5,new int[]{16,16,16,16,16}),
				 					new SingleSkillData(93,5,new int[]{0,0,50,5,5}),
				 					new SingleSkillData(),				
				 					}
			    , 0);
			break;
		default:				
			data=new SingleCharctorData(1204, 
				new int[]{(int)(200*ratio),(int)(200*ratio),(int)(200*ratio),(int)(200*ratio),(int)(200*ratio),(int)(11000*ratio),(int)(12000*ratio)}, //HP MP MA AP ST DX LK
			    new SingleSkillData[]{new SingleSkillData(27,5,new int[]{5,5,5,6,6}),
				 					new SingleSkillData(51,5,new int[]{49,16,16,16,16}),
				 					new SingleSkillData(81,5,new int[]{16,16,16,16,16}),
				 					new SingleSkillData(100,5,new int[]{6,6,50,5,5}),
				 					new SingleSkillData(),				 					
				 					}
			    , 0);
			break;
		}
		return data;
	}
	private static SingleCharctorData CreateStage_1st(int stg,int level,int section)
	{
		int rndNum=(int)(Math.random()*100);
		// This pool lists cases 0 and 2, so default takes val 1 instead of val 2.
		int val=rndNum%3;
		double ratio=GetLevelUpratio(level,section);
		SingleCharctorData data;
		switch(val)
		{
		case 0:
			data=new SingleCharctorData(1102, 
			new int[]{(int)(1000*ratio),(int)(1000*ratio),(int)(1000*ratio),(int)(1000*ratio),(int)(3000*ratio),(int)(1000*ratio),(int)(4000*ratio)}, //HP MP MA AP ST DX LK
		    new SingleSkillData[]{new SingleSkillData(23,5,new int[]{8,8,8,8,8}),
				 					new SingleSkillData(7,5,new int[]{16,16,16,16,16}),
				 					new SingleSkillData(36,5,new int[]{34,16,16,16,16}),
				 					new SingleSkillData(142,5,new int[]{8,8,8,8,8}),
				 					new SingleSkillData()
				 					}
		    , 0);
			break;
		case 2:
			data=new SingleCharctorData(3108, 
				new int[]{(int)(3000*ratio),(int)(3000*ratio),(int)(3000*ratio),(int)(3000*ratio),(int)(0*ratio),(int)(0*ratio),(int)(0*ratio)}, //HP MP MA AP ST DX LK
			    new SingleSkillData[]{new SingleSkillData(0,5,new int[]{8,8,8,8,8}),
				 					new SingleSkillData(50,5,new int[]{25,16,16,16,25}),
				 					new SingleSkillData(139,5,new int[]{39,16,16,16,50}),
				 					new SingleSkillData(116,5,new int[]{24,16,25,16,24}),
				 					new SingleSkillData(),
				 					}
			    , 0);
			break;
		default:	
			data=new SingleCharctorData(3109, 
					new int[]{(int)(300*ratio),(int)(300*ratio),(int)(300*ratio),(int)(300*ratio),(int)(300*ratio),(int)(300*ratio),(int)(10500*ratio)}, //HP MP MA AP ST DX LK				
				    new SingleSkillData[]{new SingleSkillData(22,5,new int[]{8,8,8,8,8}),
					 					new SingleSkillData(7,5,new int[]{16,16,16,16,16}),
					 					new SingleSkillData(48,5,new int[]{16,16,16,16,16}),
					 					new SingleSkillData(114,5,new int[]{8,8,8,8,8}),
					 					new SingleSkillData(),				
					 					}
				    , 0);
			break;
		}
		return data;
	}


}
