/*
 * Builds enemy and reward character data for one stage series from a packed stage number. Each
 * character has a fixed base template whose stats are multiplied by a ratio taken from level and
 * section. GetNormalStage decodes the number and sends every tenth stage to a boss template when
 * the item index is 0. Otherwise it picks at random from one of three pools, chosen by the floor
 * digit. The single-entry rare list underlies IsFullOpen, GetRareCharIndex and GetUnlockIDs, so
 * their indices agree. All methods are static, and no state is shared between calls.
 */
package Stage;

import Data.RecordData;
import Data.SingleCharctorData;
import Data.SingleSkillData;

public class Stage_SpHolyHill
	{
	
	/**
	 * A new character is built on every call, and the normal pools use Math.random, so the same
	 * ichk can yield different enemies.
	 */
	public static SingleCharctorData GetNormalStage(int ichk , int iitemindex)
		{
		SingleCharctorData stg;
		//백의 자리 이상은 레벨, 나머지 두 자리는 스테이지
		
		int ilevel = ichk / 100;
		// istage is 0..99 and ifloor its tens digit; ichk % 10 equals istage % 10, so
		// isection is the step within the floor, 0..9. Example: ichk 1327 gives level 13,
		// stage 27, floor 2, section 7.
		int istage = ichk % 100;
		int isection = ichk % 10;
		int ifloor = istage / 10;

		// Stages ending in 0 with iitemindex 0 get a boss. Stage 00 and stage 10 both reach the
		// default boss 207, stage 20 gives 1208 and stage 30 gives 304. A nonzero iitemindex sends
		// a tenth stage to the normal pools with section 0.
		if(istage % 10 == 0 && (iitemindex == 0))
			stg = CreateStage_Boss(ifloor , ilevel);
		else
			{
			// Floor 1 uses the second pool and floor 2 the third; floor 0 and floors 3 to 9 fall
			// to the first pool. For ichk 1327 this is the third pool with a ratio of 1 + 13*0.65
			// + 7*0.1, about 10.15.
			switch(ifloor)
				{
				case 1:
					stg = CreateStage_2nd(ichk , ilevel , isection);
					break;
				case 2:
					stg = CreateStage_3rd(ichk , ilevel , isection);
					break;
				default:
					stg = CreateStage_1st(ichk , ilevel , isection);
					break;
				}
			}

		return stg;
		}
	
	/**
	 * Offers rare character 213 while icount stays under a threshold that rises with ichk;
	 * otherwise it returns the empty character data.
	 */
	public static SingleCharctorData GetRareChar(int ichk , int icount)
		{
		SingleCharctorData rarechar;
		
		// Dropping the last digit leaves a value whose tens part feeds the map term, with level
		// fixed at 0. For ichk 520: 52, ratio 1 + 5*0.1 = 1.5, threshold 20*53 = 1060, stats 3000
		// and 37500.
		ichk = ichk / 10;
		
		double dratio = 1.0;
		dratio = GetLevelUpratio(0 , ichk / 10);
		
		// Each step of the reduced ichk raises the count limit by 20.
		if(icount < 20*(ichk+1))
			{
			rarechar = new SingleCharctorData(213 , new int [] {(int) (2000.0*dratio) ,(int) ( 25000.0*dratio) ,(int) (2000.0*dratio) ,(int) (2000.0*dratio) ,(int) (2000.0*dratio) ,(int) ( 25000.0*dratio) , (int) (2000.0*dratio)} , 
					new SingleSkillData []
					{
					new SingleSkillData(10 , 5 , new int [] {1 , 1 , 1 , 1 , 50 } ),
					new SingleSkillData(149, 5 , new int [] {1 , 1 , 1 , 1 , 50 } ),
					new SingleSkillData(97 , 5 , new int [] {46 , 3 , 3 , 3 , 50 } ),
					new SingleSkillData(158, 5 , new int [] {22 , 23, 1 , 1 , 50 } ),
					new SingleSkillData()
					} , 0);
			}
		else
			rarechar = SingleCharctorData.CreateEmptyData();
		
		return rarechar;
		}

	/**
	 * Position in this array is the rare index used by GetRareCharIndex and GetUnlockIDs, so
	 * reordering it changes both.
	 */
	private static int [] RareCharlist()
		{
		return new int[] {213};	
		}
	
	/**
	 * Returns true only when every listed id has a grade above 0 in rec, and stops at the first
	 * one that does not. rec must be non-null because it is dereferenced.
	 */
	public static boolean IsFullOpen(RecordData rec)
		{
		boolean bret = true;
		int [] ilist = RareCharlist();
		for(int i = 0 ;i< ilist.length; i++)
			{
			if(rec.GetCharGrade(ilist[i]) <= 0)
				{
				bret = false;
				break;
				}
			}
		return bret;
		}
	
	/**
	 * Linear search of the rare list: 213 gives 0, and any other id gives -1.
	 */
	public static int GetRareCharIndex(int icharid)
		{
		int iindex = -1;
		
		int [] ilist = RareCharlist();
		for(int i = 0 ;i< ilist.length; i++)
			{
			if(ilist[i] == icharid)
				{
				iindex = i;
				break;
				}
			}
		
		return iindex;
		}
	/**
	 * A non-negative irare is used as an index into the rare list, so only 0 (giving 213) is in
	 * range; other values throw ArrayIndexOutOfBoundsException. With irare -1, only ifloor 30 maps
	 * to an id, 304, the same id as the floor-3 boss. Every other floor returns -1.
	 */
	public static int GetUnlockIDs(int ifloor , int irare)
		{
		int ireturn = -1;
		if(irare != -1)
			{
			ireturn = RareCharlist()[irare];
			}
		else
			{
			switch(ifloor)
				{
				case 30:
					ireturn = 304;
					break;
	
				}
			}
		return ireturn;				
		}
	
	/**
	 * Only the last two digits matter. Exactly 10, 20 and 30 give 1, 2 and 3. Otherwise the tens
	 * digit 0 gives 2, 1 or 2 gives 3, and 3 or higher keeps 1. For example, 105 gives 2, 115
	 * gives 3, 140 gives 1.
	 */
	public static int GetCharNos(int ifloor)
		{
		int iretuns = 1;
		int ichk = ifloor % 100;
		int ilevel = ichk / 10;
		
		if(ichk == 10)
			iretuns = 1;
		else if(ichk == 20)
			iretuns = 2;
		else if(ichk == 30)
			iretuns = 3;
		else
			{
			switch(ilevel)
				{
				case 0 :
					iretuns = 2;
					break;
				case 1 :
					iretuns = 3;
					break;
				case 2 :
					iretuns = 3;
					break;
				default:
					break;
				}
			}
			
		return iretuns;
		}
	
	/**
	 * Each level adds 0.65 and each map or section step adds 0.1 to a base of 1. Level 2 with
	 * section 3 gives 1 + 1.3 + 0.3 = 2.6.
	 */
	private static double  GetLevelUpratio(int ilevel , int imaps)	//레벨이 올라가는 비율
		{
		return 1.0 + (ilevel*0.65) + imaps*0.1;
		}
	
	/**
	 * Boss stats scale with level alone, so every boss on one level shares a ratio; level 1 gives
	 * 1.65.
	 */
	private static SingleCharctorData CreateStage_Boss(int ifloor , int ilevel)
		{
		SingleCharctorData stg;
		
		double dratio = 1.0;
		
		dratio = GetLevelUpratio(ilevel , 0);
		
		// Each template has seven stat values, each cast with (int), which truncates toward zero
		// after scaling.
		switch(ifloor)
			{
			case 2:
				stg = new SingleCharctorData(1208 , new int [] {(int)(1200.0*dratio) ,(int) (1200.0*dratio) ,(int) (15000.0*dratio) ,(int) (1400*dratio) ,(int) (15000.0*dratio) ,(int) (15000.0*dratio) ,(int) (1200.0*dratio)} ,
						new SingleSkillData []
						{ 
						new SingleSkillData(24 , 5 , new int [] {10 , 10 , 10 , 10 , 10 } ) ,
						new SingleSkillData(6 , 5 , new int [] {17 , 17 , 17 , 17, 17 } ) ,
						new SingleSkillData(106, 5 , new int [] {45, 7 , 7 , 7 , 50 } ) ,
						new SingleSkillData(162, 5 , new int [] {10 , 17 , 17 , 17 , 10 } ) ,
						new SingleSkillData()
						} , 0);
				break;
			// Boss 304 is the only boss here with all five skill slots filled; 1208 and 207 end
			// with an empty SingleSkillData.
			case 3:
				stg = new SingleCharctorData(304 , new int [] {(int)(4000.0*dratio) ,(int) (4000.0*dratio) ,(int) (4000.0*dratio) ,(int) (4000*dratio) ,(int) (40000.0*dratio) ,(int) (40000.0*dratio) ,(int) (4000.0*dratio)} ,		
						new SingleSkillData []
						{ 
						new SingleSkillData(72 , 5 , new int [] {10 , 10 , 10 , 10 , 10 } ) ,
						new SingleSkillData(5, 5 , new int [] {17 , 17 , 17 , 17, 17 } ) ,
						new SingleSkillData(31, 5 , new int [] {39, 7 , 7 , 7 , 10 } ) ,
						new SingleSkillData(95, 5 , new int [] {34 , 17 , 17 , 17 , 10 } ) ,
						new SingleSkillData(169, 5 , new int [] {32 , 32, 32 , 32 , 32 } ) ,
						} , 0);
				break;
			default:
				stg = new SingleCharctorData(207 , new int [] {(int)(1000.0*dratio) ,(int) (1000.0*dratio) ,(int) (1000.0*dratio) ,(int) (1000*dratio) ,(int) (10000.0*dratio) ,(int) (10000.0*dratio) ,(int) (1000.0*dratio)} ,	
						new SingleSkillData []
						{ 
						new SingleSkillData(11, 5 , new int [] {10 , 10 , 10 , 10 , 10 } ) ,
						new SingleSkillData(49, 5 , new int [] {48 , 17 , 17 , 17 , 50 } ) ,
						new SingleSkillData(97, 5 , new int [] {46 , 17 , 17 , 17 , 50 } ) ,
						new SingleSkillData(95, 5 , new int [] {34 , 10 , 50 , 10 , 10 } ) ,
						new SingleSkillData()
						} , 0);
				break;
			}
		
		return stg;
		}
	
	/**
	 * Third-floor pool: each of its three templates fills all five skill slots.
	 */
	private static SingleCharctorData CreateStage_3rd(int ichk , int ilevel , int isections)
		{
		SingleCharctorData stg;
		
		double dratio = 1.0;
		int iran = (int)(Math.random() * 100);
		// Values 0 to 99 taken mod 3 give 0 for 34 of them and 1 or 2 for 33 each, so the default
		// template is picked slightly more often.
		iran = iran % 3 ;
		
		// Including the section makes later steps of a floor stronger: level 0, section 9 gives
		// 1.9.
		dratio = GetLevelUpratio(ilevel , isections);
		switch(iran)
			{
			case 1:
				stg = new SingleCharctorData(1201 , new int [] {(int)(1000.0*dratio) ,(int) (1000.0*dratio) ,(int) (1000.0*dratio) ,(int) (12000*dratio) ,(int) (12000.0*dratio) ,(int) (20000.0*dratio) , (int) (1000.0*dratio)} , 
						new SingleSkillData []
						{ 
						new SingleSkillData(11 , 5 , new int [] {10 , 10 , 10 , 10 , 10 } ) ,
						new SingleSkillData(8, 5 , new int [] {39 , 17 , 17 , 17 , 50 } ) ,
						new SingleSkillData(97, 5 , new int [] {46, 17 , 17 , 17 , 50 } ) ,
						new SingleSkillData(102, 5 , new int [] {10, 10 , 50 , 10 , 10 } ) ,
						new SingleSkillData(121, 5 , new int [] {34, 12 , 12 , 12 , 12 } ) ,
						} , 0);
				break;
			case 2:
				stg = new SingleCharctorData(207 , new int [] {(int)(1500.0*dratio) ,(int) (1500.0*dratio) ,(int) (1500.0*dratio) ,(int) (1500*dratio) ,(int) (20000.0*dratio) ,(int) (20000.0*dratio) ,(int) (2000.0*dratio)} , 
						new SingleSkillData []
						{ 
						new SingleSkillData(11, 5 , new int [] {10 , 10 , 10 , 10 , 10 } ) ,
						new SingleSkillData(49, 5 , new int [] {48 , 17 , 17 , 17 , 50 } ) ,
						new SingleSkillData(97, 5 , new int [] {46 , 17 , 17 , 17 , 50 } ) ,
						new SingleSkillData(95, 5 , new int [] {34 , 10 , 50 , 10 , 10 } ) ,
						new SingleSkillData(121, 5 , new int [] {34, 12 , 12 , 12 , 12 } ) ,
						} , 0);
				break;
			default:
				stg = new SingleCharctorData(1302 , new int [] {(int)(1000.0*dratio) ,(int) (1000.0*dratio) ,(int) (1000.0*dratio) ,(int) (1000*dratio) ,(int) (28000.0*dratio) ,(int) (15000.0*dratio) ,(int) (1000.0*dratio)} , 	
						new SingleSkillData []
						{ 
						new SingleSkillData(9, 5 , new int [] {10 , 10 , 10 , 10 , 10 } ) ,
						new SingleSkillData(5, 5 , new int [] {17 , 17 , 17 , 17 , 17 } ) ,
						new SingleSkillData(150, 5 , new int [] {59, 17 , 17 , 17 , 50 } ) ,
						new SingleSkillData(135, 5 , new int [] {10 , 10 , 10 , 10, 10 } ) ,
						new SingleSkillData(125, 5 , new int [] {12 , 12 , 12 , 12 , 12 } ) ,
						} , 0);
				break;
			}
		
		return stg;
		}	
	
	/**
	 * Second-floor pool: the same 34/33/33 random pick as the third pool, but every template
	 * leaves its fifth skill slot empty.
	 */
	private static SingleCharctorData CreateStage_2nd(int ichk , int ilevel , int isections)
		{
		SingleCharctorData stg;
		
		double dratio = 1.0;
		int iran = (int)(Math.random() * 100);
		iran = iran % 3 ;
		// Level 0, section 4 gives a ratio of 1.4.
		dratio = GetLevelUpratio(ilevel , isections);

		switch(iran)
			{
			case 1:
				stg = new SingleCharctorData(1206 , new int [] {(int)(1000.0*dratio) ,(int) (1000.0*dratio) ,(int) (1000.0*dratio) ,(int) (7000*dratio) ,(int) (6000.0*dratio) ,(int) (7000.0*dratio) ,(int) (1000.0*dratio)} ,
						new SingleSkillData []
						{ 
						new SingleSkillData(11 , 5 , new int [] {10 , 10 , 10 , 10 , 10 } ) ,
						new SingleSkillData(61, 5 , new int [] {27 , 17 , 17 , 17 , 17 } ) ,
						new SingleSkillData(58, 5 , new int [] {17, 17 , 17 , 17 , 17 } ) ,
						new SingleSkillData(115, 5 , new int [] {55, 10, 10 , 10 , 50 } ) ,
						new SingleSkillData() ,
						} , 0);
				break;
			case 2:
				stg = new SingleCharctorData(201 , new int [] {(int)(3000.0*dratio) ,(int) (3000.0*dratio) ,(int) (3000.0*dratio) ,(int) (6000*dratio) ,(int) (3000.0*dratio) ,(int) (3000.0*dratio) ,(int) (3000.0*dratio)} ,
						new SingleSkillData []
						{ 
						new SingleSkillData(26 , 5 , new int [] {10 , 10 , 10 , 10 , 10 } ) ,
						new SingleSkillData(49, 5 , new int [] {48, 17 , 17 , 17 , 17 } ) ,
						new SingleSkillData(29, 5 , new int [] {34, 17, 17 , 17 , 17 } ) ,
						new SingleSkillData(89, 5 , new int [] {34, 10, 10 , 10 , 10 } ) ,
						new SingleSkillData() ,
						} , 0);
				break;
			default:
				stg = new SingleCharctorData(206 , new int [] {(int)(2000.0*dratio) ,(int) (2000.0*dratio) ,(int) (2000.0*dratio) ,(int) (2000*dratio) ,(int) (12000.0*dratio) ,(int) (2000.0*dratio) ,(int) (2000.0*dratio)} ,		
						new SingleSkillData []
						{ 
						new SingleSkillData(11 , 5 , new int [] {10 , 10 , 10 , 10 , 10 } ) ,
						new SingleSkillData(49, 5 , new int [] {48, 17 , 17 , 17 , 17 } ) ,
						new SingleSkillData(28, 5 , new int [] {17, 17 , 17 , 17, 17 } ) ,
						new SingleSkillData(94, 5 , new int [] {10, 10 , 10 , 10 , 10 } ) ,
						new SingleSkillData() ,
						} , 0);
				break;
			}
		
		return stg;
		}	
	
	/**
	 * First-floor pool, also used for floors 0 and 3 to 9. The random pick matches the other
	 * pools, and each template leaves the fifth skill slot empty.
	 */
	private static SingleCharctorData CreateStage_1st(int ichk , int ilevel , int isections)
		{
		SingleCharctorData stg;
		
		double dratio = 1.0;
		int iran = (int)(Math.random() * 100);
		iran = iran % 3 ;
		// At level 0, section 0 the ratio is exactly 1, so the base values are used unchanged.
		dratio = GetLevelUpratio(ilevel , isections);

		switch(iran)
			{
			case 1:
				stg = new SingleCharctorData(108 , new int [] {(int)(1000.0*dratio) ,(int) (1000.0*dratio) ,(int) (1000.0*dratio) ,(int) (3500*dratio) ,(int) (1000.0*dratio) ,(int) (3500.0*dratio) ,(int) (1000.0*dratio)} , 
						new SingleSkillData []
						{ 
						new SingleSkillData(72, 5 , new int [] {10 , 10 , 10 , 10 , 10 } ) ,
						new SingleSkillData(4, 5 , new int [] {17, 17 , 17 , 17 , 17 } ) ,
						new SingleSkillData(38, 5 , new int [] {17, 17 , 17 , 17 , 17 } ) ,
						new SingleSkillData(102, 5 , new int [] {10, 10 , 50 , 10 , 10 } ) ,
						new SingleSkillData() ,
						} , 0);
				break;
			case 2:
				stg = new SingleCharctorData(1107 , new int [] {(int)(1000.0*dratio) ,(int) (1000.0*dratio) ,(int) (1000.0*dratio) ,(int) (1000*dratio) ,(int) (1000.0*dratio) ,(int) (6000.0*dratio) ,(int) (1000.0*dratio)} ,	
						new SingleSkillData []
						{ 
						new SingleSkillData(72, 5 , new int [] {10 , 10 , 10 , 10 , 10 } ) ,
						new SingleSkillData(61, 5 , new int [] {27 , 17 , 17 , 17 , 17 } ) ,
						new SingleSkillData(97, 5 , new int [] {46, 17 , 17 , 17 , 50 } ) ,
						new SingleSkillData(102, 5 , new int [] {10, 10 , 50 , 10 , 10 } ) ,
						new SingleSkillData() ,
						} , 0);
				break;
			default:
				stg = new SingleCharctorData(100 , new int [] {(int)(1000.0*dratio) ,(int) (1000.0*dratio) ,(int) (1000.0*dratio) ,(int) (1000*dratio) ,(int) (6000.0*dratio) ,(int) (1000.0*dratio) ,(int) (1000.0*dratio)} ,
						new SingleSkillData []
						{ 
						new SingleSkillData(11 , 5 , new int [] {10 , 10 , 10 , 10 , 10 } ) ,
						new SingleSkillData(5, 5 , new int [] {17 , 17 , 17 , 17 , 17 } ) ,
						new SingleSkillData(28, 5 , new int [] {17, 17 , 17 , 17, 17 } ) ,
						new SingleSkillData(94, 5 , new int [] {10, 10 , 10 , 10 , 10 } ) ,
						new SingleSkillData() ,
						} , 0);
				break;
			}
		
		return stg;
		}	
	}
