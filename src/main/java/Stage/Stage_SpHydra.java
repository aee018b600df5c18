/*
 * Builds enemy and rare-character data for a tiered stage series from a packed stage code whose
 * hundreds give a level and whose last two digits give a stage. GetNormalStage splits that code
 * and sends slot 0 of every stage ending in zero to a fixed boss; every other call goes to one of
 * three tier builders, and each picks one of three templates at random. All builders scale base
 * stats by GetLevelUpratio and truncate them to int. RareCharlist's order fixes the indices that
 * GetRareCharIndex returns and GetUnlockIDs reads, and the class holds no state.
 */
package Stage;

import Data.RecordData;
import Data.SingleCharctorData;
import Data.SingleSkillData;

public class Stage_SpHydra {
	public Stage_SpHydra(){
		
	}
	
	// ichk: hundreds = level, last two digits = stage number on that level
	public static  SingleCharctorData  GetNormalStage(int ichk , int index ){
		
		SingleCharctorData data;
		// Worked split for ichk=215: lv=2, stg=15, section=5, stgLevel=1, so a non-boss call goes
		// to CreateStage_2nd with ratio 1+2*0.65+5*0.1=2.8.
		int lv  =  ichk /100;
		int stg = ichk% 100;
		// section is the last digit only, so it grows the ratio by up to 0.9 within each band of
		// ten and resets at the next band.
		int section = ichk % 10;
		int stgLevel = stg/10;
		
		
		// Only index 0 of a stage ending in zero is the boss; other indices of that stage still
		// get normal enemies from the tier builder. Stage 00 also lands here, with stgLevel 0.
		if ( stg % 10 ==0 && index == 0)
		{//BOSS
			data = CreateStage_Boss( stgLevel, lv);
			
		}else{
				switch ( stgLevel){
				case 1:
		
					data = CreateStage_2nd( ichk , lv, section);
					break;
					
				case 2:
					
					data = CreateStage_3rd( ichk , lv, section);
					break;
				// stgLevel 0 and anything from 3 to 9 fall back to the first tier, so stages 31 to
				// 99 reuse the easiest templates.
				default:
					
					data = CreateStage_1st( ichk , lv , section);
					break;
				
				}
			}
		
		
		return data;
	}
	
	
	
	
	
	
	public static  SingleCharctorData GetRareChar(int floor , int rnd){
		
		SingleCharctorData data = null;
		int deep = floor/10;
		// deep/10 equals floor/100, so the ratio only rises by 0.1 per hundred floors and the
		// level term stays zero; for floor=130 the ratio is 1.1.
		double ratio = GetLevelUpratio(0 , deep/10);
		
		// The chance rises with depth: floor=25 gives deep=2 and a threshold of 60, and from floor
		// 40 the threshold of 100 or more passes any rnd in 0 to 99.
		if ( rnd < (deep+1)*20 ){
			data = new SingleCharctorData(3212 , new int []{ (int) (0*ratio) , (int)(9000*ratio) ,(int)( 0*ratio)  ,(int) (0*ratio)  , (int) (0*ratio ), (int) (0*ratio ) , (int) (9000*ratio) } ,
				new SingleSkillData[]{ new SingleSkillData( 21 ,5, new int[]{1,1,1, 6,6}) ,new SingleSkillData( 2,5,new int[]{1,1,1, 6,6}),
									   new SingleSkillData(48 ,5,new int[]{1,1,1, 6,6}),   new SingleSkillData( 166,5
											   ,new int[]{1,1,1,1,50}), new SingleSkillData( ) } ,0);
		}else{
			// A miss still returns an object, not null, so callers get a value either way.
			data = SingleCharctorData.CreateEmptyData();
		}
		
		return data;
	}
	
	/**
	 * Index positions here are what GetRareCharIndex returns and what GetUnlockIDs expects in
	 * rareIndex.
	 */
	private static int [] RareCharlist(){
		return new int[]{3212};
	}
	
	public static boolean IsFullOpen(RecordData rec){
		boolean result = true;
		int [] list=RareCharlist();
		for (int i =0 ;i< list.length;++i)
		{
			// A single rare id with grade zero or below makes the result false; with an empty list
			// the loop is skipped and the result stays true.
			if (rec.GetCharGrade(list[i]  ) <=0 )
			{
				result = false;
				break;
			}
		}
		return result;
		
	}
	
	
	
	public static int GetRareCharIndex(int charid){
		int [] rareids=RareCharlist();
		for (int i =0 ;i< rareids.length;++i)
		{
			if (rareids[i]==charid)
			{
				return i;
			}
		}
		
		// -1 is the same marker GetUnlockIDs treats as "not a rare character".
		return -1;
	}	
	
	
	/**
	 * rareIndex must be -1 or a valid index into RareCharlist, otherwise the array access throws.
	 */
	public static int GetUnlockIDs(int floor , int rareIndex ){
		int id =-1;
			// A rare index takes priority over the floor, so the floor is ignored whenever a rare
			// id is given.
			if ( rareIndex != -1)
			{
				id = RareCharlist()[rareIndex];
			}else
			{
				// These ids match the bosses CreateStage_Boss builds for stages 10, 20 and 30. The
				// floor is compared whole, so 110 or any other value leaves id at -1.
				switch (floor){
				case 10:
					id = 2113;
					break;
				case 20:
					id = 2209;
					break;
				case 30:
					id = 1210;
					break;
				}
				
			}
			
		return id;
	}
	
	public static int GetCharNos(int floor){
		
		int count = 1;
		int stg = floor% 100;
		int stgLevel = stg/10;
		
		// Stages 10, 20 and 30 have fixed counts; stage 0 and other multiples of ten fall through
		// to the band switch.
		switch (stg){
		case 10: count = 1; break;
		case 20: count = 2; break;
		case 30: count = 3; break;
		// Bands 3 and up match no case and keep the initial count of 1; for example, floor 45
		// gives stgLevel 4 and count 1.
		default:
			switch( stgLevel)
			{
			case 0: count =2 ; break;
			case 1: count =3; break;
			case 2: count =3; break;
			}
		}
		
		return count;
		
	}
	
	private static double GetLevelUpratio(int level, int section){
		
		// Example: level 3 and section 0 give 1+1.95=2.95, so a base of 9000 becomes 26550 after
		// the int cast.
		return 1 + level*0.65 +section*0.1; 
		
	}
	
	private static SingleCharctorData CreateStage_Boss(int stg , int level){
		
		SingleCharctorData data;
		// Bosses pass section 0, so their ratio depends on the level alone.
		double ratio = GetLevelUpratio(level , 0);
		
		// stg here is the tens digit from GetNormalStage: 2 and 3 get their own bosses, while 1, 0
		// and 4 to 9 all get the default boss.
		switch ( stg)
		{
		case 2:	data = new SingleCharctorData(2209 , new int[]{ (int) (0*ratio) , (int)(9000*ratio) ,(int)( 3000*ratio)  ,(int) (3000*ratio)  ,
				(int) (0*ratio ), (int) (0*ratio )  , (int) (0*ratio) } ,
			new SingleSkillData[]{ new SingleSkillData( 25 ,3, new int[]{32,32,32, 31,31}) ,new SingleSkillData( 2,4,new int[]{32,32,32, 50,50}),
								   new SingleSkillData(67 ,3,new int[]{39,32,50, 32,32}),   new SingleSkillData( 139,4
										   ,new int[]{39,32,50,32,0}), new SingleSkillData( ) } ,0);
			break;
		case 3:
			data = new SingleCharctorData(1210 , new int[]{ (int) (0*ratio) , (int)(14000*ratio) ,(int)( 3500*ratio)  ,(int) (3500*ratio),
					(int) (2000*ratio ), (int) (1500*ratio )  , (int) (1500*ratio) } ,
				new SingleSkillData[]{ new SingleSkillData( 25 ,3, new int[]{32,32,32,31,31}) ,new SingleSkillData( 2,4,new int[]{32,32,32, 50,50}),
									   new SingleSkillData(66 ,3,new int[]{32,32,50, 32,32}),   new SingleSkillData( 137,4
											   ,new int[]{32,32,50,32,0}), new SingleSkillData( ) } ,0);
				break;
		default:
			data = new SingleCharctorData(2113 , new int[]{ (int) (0*ratio) , (int)(4000*ratio) ,(int)( 0*ratio)  ,(int) (0*ratio)  ,
					(int) (0*ratio ), (int) (4000*ratio )  , (int) (0*ratio) } ,
				new SingleSkillData[]{ new SingleSkillData( 25 ,3, new int[]{32,32,32, 31,31}) ,new SingleSkillData( 149,4,new int[]{32,32,32, 50,50}),
									   new SingleSkillData(31 ,3,new int[]{39,32,32, 32,32}),   new SingleSkillData( ),
									   new SingleSkillData( ) } ,0);	
		}
		 return data;
	}
	
	
	private static SingleCharctorData CreateStage_3rd( int stg , int level , int section){
		
		SingleCharctorData data;
		// Math.random()*100.0 truncates to 0 to 99, and mod 3 then gives 34 zeros against 33 ones
		// and 33 twos, so the default template is slightly more likely.
		int rndNum  = (int) (Math.random()*100.0);
		int val= rndNum %3;
		double ratio = GetLevelUpratio(level ,section);
		
		switch ( val)
		{
		case 1:
			
			data = new SingleCharctorData(2206 , new int[]{ (int) (0*ratio) , (int)(8000*ratio) , (int)(200*ratio)  , (int) (200*ratio)  ,
					(int) (0*ratio ), (int) (0*ratio )  , (int) (1800*ratio) } ,
				new SingleSkillData[]{ new SingleSkillData( 25 ,3, new int[]{32,32,32, 31,31}) ,new SingleSkillData( 2,3,new int[]{32,32,32, 30,50}),
									   new SingleSkillData(45 ,3,new int[]{32,32,32, 32,32}),   new SingleSkillData( 104,3
										   ,new int[]{32,32,32,18,0}), new SingleSkillData( ) } ,0);
			
			break;
			
		case 2:
			
			data = new SingleCharctorData(1204 , new int[]{ (int) (0*ratio) , (int)(200*ratio)  , (int)(200*ratio)  ,(int) (200*ratio)  ,
					(int) (0*ratio ), (int) (4800*ratio )  , (int) (4800*ratio) } ,
				new SingleSkillData[]{ new SingleSkillData( 27 ,3, new int[]{32,32,32,31,31}) ,new SingleSkillData( 51,3,new int[]{49,32,32, 30,50}),
									   new SingleSkillData(81 ,3,new int[]{32,32,32, 32,32}),   new SingleSkillData( 100,3
											   ,new int[]{32,32,32, 18,0}), new SingleSkillData( ) } ,0);
			break;
			
		default:
			// Base stats that are 0 stay 0 after scaling, so only the non-zero slots grow with
			// level and section.
			data = new SingleCharctorData(2200 , new int[]{ (int) (0*ratio) , (int)(4500*ratio)  , (int)(1200*ratio)  , (int) (3300*ratio)  ,
					(int) (0*ratio ), (int) (0*ratio )  , (int) (1000*ratio) } ,
				new SingleSkillData[]{ new SingleSkillData( 25 ,3, new int[]{32,32,32,31,31}) ,new SingleSkillData( 2,3,new int[]{32,32,32, 30,50}),
									   new SingleSkillData(66 ,3,new int[]{32,32,32,32,32}),   new SingleSkillData( 104,3
										   ,new int[]{32,32,32,18,0}), new SingleSkillData( ) } ,0);
			break;
		}
		
		return data;
	}
	
	
	
	private static  SingleCharctorData  CreateStage_2nd(int stg , int level , int section){
		
		SingleCharctorData data;
		// Same 0 to 99 draw as the other tiers, so the default template again has 34 of the 100
		// outcomes.
		int rndNum  = (int) (Math.random()*100.0);
		int val= rndNum %3;
		double ratio = GetLevelUpratio( level ,section);
		
		switch ( val)
		{
		case 1:
			
			// Unlike the third tier, the last two skill slots here are left empty, so second-tier
			// enemies carry three real skills.
			data = new SingleCharctorData(2111 , new int[]{ (int) (0*ratio) , (int)(3500*ratio) , (int)(500*ratio)  , (int) (500*ratio)  ,
					(int) (0*ratio ), (int) (0*ratio )  , (int) (2500*ratio) } ,
				new SingleSkillData[]{ new SingleSkillData( 21 ,3, new int[]{32,32,32, 31,31}) ,new SingleSkillData( 7,3,new int[]{27,32,32, 30,50}),
									   new SingleSkillData(67 ,5,new int[]{39,32,32, 32,50}),
									   new SingleSkillData( ), new SingleSkillData( ) } ,0);
			
			break;
			
		case 2:
			
			data = new SingleCharctorData(2113 , new int[]{ (int) (0*ratio) , (int)(3500*ratio)  , (int)(500*ratio)  ,(int) (500*ratio)  ,
					(int) (0*ratio ), (int) (2500*ratio )  , (int) (0*ratio) } ,
				new SingleSkillData[]{ new SingleSkillData( 25 ,3, new int[]{32,32,32, 31,31}) ,new SingleSkillData( 2,3,new int[]{27,32,32, 30,50}),
									   new SingleSkillData(31 ,5,new int[]{32,32,32, 32,32}),
									   new SingleSkillData( ), new SingleSkillData( ) } ,0);
			break;
			
		default:
			// This default template is also the default boss id's neighbour in range, but it is
			// picked only by the random draw, never by stage number.
			data = new SingleCharctorData(2109 , new int[]{ (int) (0*ratio) , (int)(3500*ratio)  , (int)(1800*ratio)  , (int) (1800*ratio)  ,
					(int) (0*ratio ), (int) (0*ratio )  , (int) (0*ratio) } ,
				new SingleSkillData[]{ new SingleSkillData( 25 ,3, new int[]{32,32,32, 31,31}) ,new SingleSkillData( 61,3,new int[]{27,32,32, 30,50}),
									   new SingleSkillData(67 ,5,new int[]{39,32,32, 32,50}),
									   new SingleSkillData( ), new SingleSkillData( ) } ,0);
			break;
		}
		return data;
	}
	

	private static SingleCharctorData CreateStage_1st( int stg , int level , int section)
	{
		SingleCharctorData data;
		int rndNum  = (int) (Math.random()*100.0);
		// The random draw ignores stg, so two calls for the same stage code can return different
		// templates.
		int val= rndNum %3;
		double ratio = GetLevelUpratio(level , section);
		
		
		switch ( val)
		{
		case 1:
			
			data = new SingleCharctorData(2108 , new int[]{ (int) (0*ratio) , (int)(1500*ratio) ,(int)( 100*ratio)  ,(int) (100*ratio)  ,
					(int) (0*ratio ), (int) (0*ratio ) , (int) (1500*ratio) } ,
				new SingleSkillData[]{ new SingleSkillData( 21 ,3, new int[]{32,32,32, 31,31} ) ,new SingleSkillData( 39,3,new int[]{46,32,32, 30,50}),
									   new SingleSkillData( 45 ,3,new int[]{20,32,32, 9,50}),
									   new SingleSkillData( ), new SingleSkillData( ) } ,0);
			break;
			
		case 2:
			
			data = new SingleCharctorData(3100 , new int[]{ (int) (0*ratio) , (int)(1500*ratio)  , (int)(100*ratio)  , (int) (100*ratio)  ,
					(int) (0*ratio ), (int) (0*ratio ) , (int) (1500*ratio) } ,
				new SingleSkillData[]{ new SingleSkillData( 21 ,3, new int[]{32,32,32, 31,31}) ,new SingleSkillData( 51,3,new int[]{49,32,32, 30,50}),
									   new SingleSkillData( 45 ,3,new int[]{20,32,32, 9,50}),
									   new SingleSkillData( ), new SingleSkillData( ) } ,0);
			break;
		
		default:
			// The default template trades a higher second base stat (2700 against 1500) for a
			// lower last one (100 against 1500).
			data = new SingleCharctorData(2105 , new int[]{ (int) (0*ratio) , (int)(2700*ratio)  , (int)(100*ratio)  , (int) (100*ratio)  ,
					(int) (0*ratio ), (int) (0*ratio ) , (int) (100*ratio) } ,
				new SingleSkillData[]{ new SingleSkillData( 25 ,3, new int[]{32,32,32, 31,31}) ,new SingleSkillData( 51,3,new int[]{49,32,32, 30,50}),
									   new SingleSkillData( 60,3,new int[]{20,32,32, 9,50}),
									   new SingleSkillData( ), new SingleSkillData( ) } ,0);
			break;
		}
		
		return data;
		
		
		
	}
	
	
	
}
