/*
 * Builds SingleCharctorData records for stages named by an integer code, where the value divided
 * by 100 is a level and the value mod 100 is a stage within that level. GetNormalStage decodes the
 * code and hands off either to the boss builder or to one of three tier builders. Each builder
 * picks one of three fixed templates, usually by a Math.random roll, and multiplies seven base
 * stats by a factor from GetLevelUpratio. RareCharlist gives the fixed order of rare ids that
 * GetRareChar, IsFullOpen, GetRareCharIndex and GetUnlockIDs all rely on. All methods are static,
 * no state is shared between calls, and each call builds fresh arrays.
 */
package Stage;

import Data.RecordData;
import Data.SingleCharctorData;
import Data.SingleSkillData;

public class Stage_SpLciferCatlse {
	
	/**
	 * Splits ichk into lv = ichk/100, stg = ichk%100, section = ichk%10 and stgLevel = stg/10. For
	 * example, ichk=125 gives lv 1, stg 25, section 5 and stgLevel 2, which goes to
	 * CreateStage_3rd with a ratio of 1+0.65+0.5 = 2.15.
	 */
	public static SingleCharctorData GetNormalStage(int ichk,int index){
		int lv = ichk/100;
		int stg = ichk % 100;
		int section = ichk % 10;
		int stgLevel = stg/10;
		// A boss comes back only at index 0 on a stage that is a multiple of ten. At ichk=130,
		// index 0 gives the boss for stgLevel 3 (id 2310), while index 1 falls through the switch
		// to the default first-tier builder.
		if( ( (stg % 10) == 0)&&(index==0) )
			return CreateStage_Boss(stgLevel,lv);
		
		// Tens digit 1 goes to the second tier and 2 to the third; 0 and any value of 3 or more
		// use the first tier.
		switch(stgLevel){
			case 1 :
				return CreateStage_2nd(ichk, lv,section);
					
			case 2 :
				return CreateStage_3rd(ichk, lv,section);
					
			default:
				return CreateStage_1st(ichk, lv,section);
		}
			
	}
	
	/**
	 * Returns how many characters a floor holds, using only floor%100. For example, floor 115
	 * gives stg 15 and stgLevel 1, so the count is 3.
	 */
	public static int GetCharNos(int floor) {
		int count=1;
		int stg = floor % 100;
		int stgLevel = stg/10;
		// Stages 10, 20 and 30 are fixed at 1, 2 and 3. These checks must come before the switch,
		// because stage 10 would otherwise count as tier 1 and give 3.
		if (stg == 10)
			count=1;
		else if (stg == 20)
			count=2;
		else if (stg == 30)
			count=3;
		else {
			// Stage 0, and any other stage below 10, gives 2. Tens digits of 3 or more that are
			// not exactly 30 keep the starting count of 1.
			switch(stgLevel){
				case 0 :
					count=2;
					break;
					
				case 1 :
					count=3;
					break;
					
				case 2 :
					count=3;
					break;
					
				default:
					break;
			}
		}
		return count;
	}
	
	/**
	 * Rolls for a rare character. The stat factor is 1 plus 0.1 for each full hundred floors, with
	 * no level term; for example, floor 250 gives deep 25 and a ratio of 1.2, so 600000 becomes
	 * 720000.
	 */
	public static SingleCharctorData GetRareChar(int floor, int rnd ){
		int deep = floor/10;
		SingleCharctorData result;
		double ratio = GetLevelUpratio(0, deep/10);
		// The pass threshold rises by 35 for every ten floors. On floor 25, deep is 2 and any rnd
		// below 105 passes, so the chance depends on the range the caller passes in.
		if( rnd < (deep+1)*35 ){
			SingleSkillData[] sg=null;
			int[] status=null;
			// The roll is 0..99 taken mod 3, so index 0 comes up 34 times in 100 and indexes 1 and
			// 2 come up 33 times each. Case 1 builds 2221, case 2 builds 3221 and the default
			// builds 2217, which matches the order of RareCharlist.
			int rnum = (int)(Math.random()*100)%RareCharlist().length;
			switch(rnum){
				
			
			case 1 :
				sg = new SingleSkillData[]{
						 new SingleSkillData( 13, 5,new int[]{32,32,32,32,32})
						,new SingleSkillData(242, 5,new int[]{49,50,32,32,32})
						,new SingleSkillData(163, 5,new int[]{60,50,32,32,32})
						,new SingleSkillData(182, 5,new int[]{59,50,32,32,32})
						,new SingleSkillData(191, 5,new int[]{46,50,32,32,32})
				};
				status = new int[] {(int) (600000.0*ratio)
						, (int) (0.0*ratio)
						, (int) (600000.0*ratio)
						, (int) (200000.0*ratio)
						, (int) (0.0*ratio)
						, (int) (600000.0*ratio)
						, (int) (0.0*ratio)};
				result = new SingleCharctorData(2221, status, sg, 0);
				break;
				
				
				
			case 2 :
				sg = new SingleSkillData[]{
						 new SingleSkillData(186,5,new int[]{33,33,33,33,33})
						,new SingleSkillData(146,5,new int[]{33,33,33,33,33})
						,new SingleSkillData(160,5,new int[]{43,33,33,33,33})
						,new SingleSkillData(243,5,new int[]{68,23,23,33,33})
						,new SingleSkillData(216,5,new int[]{62,50,64,33,33})
				};
				status = new int[] {(int) (100000.0*ratio)
						, (int) (0.0*ratio)
						, (int) (850000.0*ratio)
						, (int) (100000.0*ratio)
						, (int) (850000.0*ratio)
						, (int) (0.0*ratio)
						, (int) (100000.0*ratio)};
				result = new SingleCharctorData(3221,status,sg,0);
				break;
				
				
			default:
				sg = new SingleSkillData[]{
						 new SingleSkillData( 24,5,new int[]{33,33,33,33,33})
						,new SingleSkillData( 55,5,new int[]{50,33,33,33,33})
						,new SingleSkillData( 67,5,new int[]{39,50,33,33,33})
						,new SingleSkillData(210,5,new int[]{65,23,23,33,33})
						,new SingleSkillData(200,5,new int[]{62,50,33,33,33})
				};
				status = new int[] {(int)( 10000.0*ratio)
						, (int) (10000.0*ratio)
						, (int) (980000.0*ratio)
						, (int) (600000.0*ratio)
						, (int) (0.0*ratio)
						, (int) (0.0*ratio)
						, (int) (0.0*ratio)};
				result = new SingleCharctorData(2217,status,sg,0);
				break;
			}
			
		}
		else{
			// A failed roll returns the empty record from CreateEmptyData rather than null.
			result = SingleCharctorData.CreateEmptyData();
		}
		return result;
	}
	
	/**
	 * The position of each id here is its rare index. GetRareChar's switch cases and GetUnlockIDs
	 * both depend on this order, so reordering the list changes which id each index means.
	 */
	private static int[] RareCharlist(){
		return new int[] {2217,2221,3221};
	}
	
	/**
	 * Returns true only if GetCharGrade is greater than zero for all three rare ids. A single id
	 * at grade 0 or below makes the result false.
	 */
	public static boolean IsFullOpen(RecordData rec){
		int[] list = RareCharlist();
		boolean re = true;
		for(int ichk=0;ichk<list.length;++ichk)
			if(rec.GetCharGrade(list[ichk])<=0)
				re = false;
		return re;
	}
	
	/**
	 * Does a linear search that returns the position of charid in RareCharlist, or -1 when it is
	 * absent. The ids are distinct, so there is at most one match.
	 */
	public static int GetRareCharIndex(int charid){
		int re=-1;
		int[] rareids = RareCharlist();
		for(int ichk=0;ichk<rareids.length;ichk++){
			if(rareids[ichk]==charid)
				re = ichk;
		}
		return re;
	}
	
	/**
	 * rareIndex is -1 or a rare index 0..2. Any other value throws ArrayIndexOutOfBoundsException.
	 */
	public static int GetUnlockIDs( int floor ,int rareIndex ){
		int id = -1;
		if(rareIndex!=-1){
			id = RareCharlist()[rareIndex];
		}
		else{
			// Only an exact floor of 30 unlocks 2310, the id built by the stage-3 boss. Any other
			// floor with rareIndex -1, such as 130, gives -1.
			switch( floor ){
				case 30 :
					id = 2310;
					break;
			}
		}
		return id;
	}
	
	
	/**
	 * Level adds 0.65 per step and section adds 0.1. For example, level 2 and section 3 give
	 * 1+1.3+0.3 = 2.6, and level 0 with section 0 gives exactly 1.0.
	 */
	private static double GetLevelUpratio(int level,int section){
		return 1.0+level*0.65+section*0.1;
	}
	
	/**
	 * Here stg is the tens digit of the stage, and the ratio uses the level only, so bosses ignore
	 * section.
	 */
	private static SingleCharctorData CreateStage_Boss(int stg,int level){
		SingleSkillData[] sg;
		SingleCharctorData result;
		int[] status;
		double ratio = GetLevelUpratio(level,0);
		// Tens digit 2 gives 1304 and 3 gives 2310; every other value, including 0 and 1, gives
		// 303.
		switch( stg ){
		case 2 :		//lvl2
			
			
			sg = new SingleSkillData[]{
					new SingleSkillData(  0, 5,new int[]{33,33,33,33,33})
					,new SingleSkillData(160, 5,new int[]{43,33,33,33,33})
					,new SingleSkillData(212, 5,new int[]{39,64,27,33,33})
					,new SingleSkillData(207, 5,new int[]{66,33,33,33,33})
					,new SingleSkillData(177, 5,new int[]{24,23,33,33,33})
			};
			// The int cast drops the fraction; at level 1 the ratio is 1.65, so 30000 becomes
			// 49500.
			status = new int[] {(int) (400000.0*ratio)
					, (int) (400000.0*ratio)
					, (int) (10000.0*ratio)
					, (int) (30000.0*ratio)
					, (int) (100000.0*ratio)
					, (int) (30000.0*ratio)
					, (int) (30000.0*ratio)};
			result = new SingleCharctorData(1304, status, sg, 0);
			
			break;
			
		case 3 :		//lvl3
			sg = new SingleSkillData[]{
					new SingleSkillData(153, 5,new int[]{50,33,33,33,33})
					,new SingleSkillData(150, 5,new int[]{59,50,33,33,33})
					,new SingleSkillData(212, 5,new int[]{39,64,27,33,33})
					,new SingleSkillData(122, 5,new int[]{50,33,33,33,33})
					,new SingleSkillData(223, 5,new int[]{33,33,33,33,33})
			};
			// These base values are 1.0 and 0.0, so the first two stats stay tiny: at level 0 they
			// truncate to 1, and they only reach 2 at level 2, where the ratio is 2.3.
			status = new int[] {(int) (1.0*ratio)
					, (int) (1.0*ratio)
					, (int) (0.0*ratio)
					, (int) (0.0*ratio)
					, (int) (0.0*ratio)
					, (int) (999999.0*ratio)
					, (int) (999999.0*ratio)};
			result = new SingleCharctorData(2310, status, sg, 0);
			break;
			
			
			
		default:		//lvl1
			sg = new SingleSkillData[]{
					new SingleSkillData(153, 5,new int[]{50,33,33,33,33})
					,new SingleSkillData(160, 5,new int[]{43,33,33,33,33})
					,new SingleSkillData(144, 5,new int[]{35,33,33,33,33})
					,new SingleSkillData( 98, 5,new int[]{36,33,33,33,33})
					,new SingleSkillData(168, 5,new int[]{58,36,33,33,33})
			};
			status = new int[] {(int) (250000.0*ratio)
					, (int) (0.0*ratio)
					, (int) (0.0*ratio)
					, (int) (0.0*ratio)
					, (int) (0.0*ratio)
					, (int) (0.0*ratio)
					, (int) (250000.0*ratio)};
			result = new SingleCharctorData(303, status, sg, 0);
			
			break;
		}
		return result;
		
	}
	
	/**
	 * Third-tier builder. Its ratio takes both level and section, so stats grow within a level as
	 * the last digit rises.
	 */
	private static SingleCharctorData CreateStage_3rd(int stg,int level,int section){
		SingleCharctorData result;
		SingleSkillData[] sg;
		int[] status;
		
		// The roll of 0..99 mod 3 slightly favours the default template: 34 chances in 100 against
		// 33 for each of the others.
		int rndNum = (int)(Math.random()*100); 
		int val = rndNum%3;
		double ratio = GetLevelUpratio(level,section);
		// Case 1 gives 2210 and case 2 gives 216; the default covers 0 and gives 3212.
		switch(val){
		case 1:
			
			sg = new SingleSkillData[]{
					new SingleSkillData( 75, 5,new int[]{32,32,32,32,32})
					,new SingleSkillData(  8, 5,new int[]{39,50,32,32,32})
					,new SingleSkillData( 84, 5,new int[]{32,32,32,32,32})
					,new SingleSkillData(192, 5,new int[]{50,62,32,32,32})
					,new SingleSkillData(199, 5,new int[]{46,50,62,32,32})
			};
			status = new int[] {(int)(  0.0*ratio)
					, (int)(100000.0*ratio)
					, (int)(400000.0*ratio)
					, (int)(100000.0*ratio)
					, (int)(0.0*ratio)
					, (int)(400000.0*ratio)
					, (int)(0.0*ratio)};
			result = new SingleCharctorData(2210, status, sg, 0);
			break;
			
		case 2:
			sg = new SingleSkillData[]{
					 new SingleSkillData(153, 5,new int[]{50,32,32,32,32})
					,new SingleSkillData(  7, 5,new int[]{32,32,32,32,32})
					,new SingleSkillData(195, 5,new int[]{50,32,32,32,32})
					,new SingleSkillData(114, 5,new int[]{32,32,32,32,32})
					,new SingleSkillData(129, 5,new int[]{58,58,58,58,58})
			};
			status = new int[] {(int)(100000.0*ratio)
					, (int)(90000.0*ratio)
					, (int)(90000.0*ratio)
					, (int)(90000.0*ratio)
					, (int)(90000.0*ratio)
					, (int)(90000.0*ratio)
					, (int)(450000.0*ratio)};
			result = new SingleCharctorData(216, status, sg, 0);
			break;
			
			
		default:
			sg = new SingleSkillData[]{
					new SingleSkillData( 21, 5,new int[]{32,32,32,32,32})
					,new SingleSkillData(  7, 5,new int[]{32,32,32,32,32})
					,new SingleSkillData( 97, 5,new int[]{46,50,32,32,32})
					,new SingleSkillData(192, 5,new int[]{50,62,32,32,32})
					,new SingleSkillData(170, 5,new int[]{60,50,32,32,32})
			};
			status = new int[] {(int) (60000.0*ratio)
					, (int) (400000.0*ratio)
					, (int) (10000.0*ratio)
					, (int) (60000.0*ratio)
					, (int) (10000.0*ratio)
					, (int) (60000.0*ratio)
					, (int) (400000.0*ratio)};
			result = new SingleCharctorData(3212, status, sg, 0);
			
			break;
		}
		return result;
	}
	
	
	
	/**
	 * Second-tier builder. It uses the same three-way roll and ratio as the third tier, choosing
	 * among 2206, 212 and 1202.
	 */
	private static SingleCharctorData CreateStage_2nd(int stg,int level,int section){
		SingleCharctorData result;
		SingleSkillData[] sg;
		int[] status;
		int rndNum = (int)(Math.random()*100);
		int val = rndNum%3;
		// For example, ichk=117 gives level 1 and section 7, so the ratio is 2.35, and a 200000
		// base stat becomes 470000.
		double ratio = GetLevelUpratio(level,section);
		switch(val){
		case 1:
			sg = new SingleSkillData[]{
					new SingleSkillData( 21, 5,new int[]{31,31,31,31,31})
					,new SingleSkillData(149, 5,new int[]{50,31,31,31,31})
					,new SingleSkillData( 71, 5,new int[]{50,31,31,31,31})
					,new SingleSkillData(192, 5,new int[]{50,62,31,31,31})
					,new SingleSkillData(123, 5,new int[]{50,31,31,31,31})
			};
			status = new int[] {(int)(  0.0*ratio)
					, (int)(200000.0*ratio)
					, (int)(  0.0*ratio)
					, (int)( 50000.0*ratio)
					, (int)(  0.0*ratio)
					, (int)( 50000.0*ratio)
					, (int)(200000.0*ratio)};
			result = new SingleCharctorData(2206, status, sg, 0);
			break;
			
		case 2:
			sg = new SingleSkillData[]{
					new SingleSkillData(153, 5,new int[]{50,31,31,31,31})
					,new SingleSkillData( 43, 5,new int[]{21,31,31,31,31})
					,new SingleSkillData(148, 5,new int[]{20,31,31,31,31})
					,new SingleSkillData(157, 5,new int[]{50,21,31,31,31})
					,new SingleSkillData(183, 5,new int[]{60,21,50,31,31})
			};
			status = new int[] {(int)( 20000.0*ratio)
					, (int)( 10000.0*ratio)
					, (int)(150000.0*ratio)
					, (int)(150000.0*ratio)
					, (int)( 10000.0*ratio)
					, (int)( 10000.0*ratio)
					, (int)(150000.0*ratio)};
			result = new SingleCharctorData(212, status, sg, 0);
			break;
			
		default:
			sg = new SingleSkillData[]{
					 new SingleSkillData(  0, 5,new int[]{31,31,31,31,31})
					,new SingleSkillData( 55, 5,new int[]{50,31,31,31,31})
					,new SingleSkillData(195, 5,new int[]{50,31,31,31,31})
					,new SingleSkillData(214, 5,new int[]{50,62,31,31,31})
					,new SingleSkillData(170, 5,new int[]{60,50,31,31,31})
			};
			status = new int[] {(int) (60000.0*ratio)
					, (int) (60000.0*ratio)
					, (int) (60000.0*ratio)
					, (int) (60000.0*ratio)
					, (int) (60000.0*ratio)
					, (int) (0.0*ratio)
					, (int) (200000.0*ratio)};
			result = new SingleCharctorData(1202, status, sg, 0);
			break;
		}
		return result;
	}
		
	
	/**
	 * First-tier builder, used for tens digit 0 and for 3 or more. It picks 1204, 201 or 3204 in
	 * the same way as the other tiers.
	 */
	private static SingleCharctorData CreateStage_1st(int stg,int level,int section){
		SingleSkillData[] sg;
		SingleCharctorData result;
		int[] status;
		
		int rndNum = (int)(Math.random()*100); 
		int val = rndNum%3;
		// On level 0 with section 0 the ratio is 1.0, so the stats equal the base values as
		// written.
		double ratio = GetLevelUpratio(level,section);
		switch(val){
		case 1:
			 sg = new SingleSkillData[]{
					 new SingleSkillData( 27, 5,new int[]{30,30,30,30,30})
					,new SingleSkillData(155, 5,new int[]{30,30,30,30,30})
					,new SingleSkillData(108, 5,new int[]{41,50,30,30,30})
					,new SingleSkillData(188, 5,new int[]{35,50,30,30,30})
					,new SingleSkillData(122, 5,new int[]{50,30,30,30,30})
			};
			status = new int[] {(int) (  0.0*ratio)
					, (int) (  0.0*ratio)
					, (int) ( 25000.0*ratio)
					, (int) ( 25000.0*ratio)
					, (int) (  0.0*ratio)
					, (int) (100000.0*ratio)
					, (int) (100000.0*ratio)};
			result = new SingleCharctorData(1204, status, sg, 0);
			break;
			
			
		case 2:
			sg = new SingleSkillData[]{
					 new SingleSkillData( 11, 5,new int[]{30,30,30,30,30})
					,new SingleSkillData(  4, 5,new int[]{30,30,30,30,30})
					,new SingleSkillData(108, 5,new int[]{41,50,30,30,30})
					,new SingleSkillData(227, 5,new int[]{66,23,30,30,30})
					,new SingleSkillData(174, 5,new int[]{30,30,30,30,30})
			};
			status = new int[] {(int) (  0.0*ratio)
					, (int) (  0.0*ratio)
					, (int) ( 50000.0*ratio)
					, (int) (150000.0*ratio)
					, (int) ( 50000.0*ratio)
					, (int) (  0.0*ratio)
					, (int) (  0.0*ratio)};
			result = new SingleCharctorData(201, status, sg, 0);
			break;
			
		default:
			sg = new SingleSkillData[]{ 
					new SingleSkillData(153, 5,new int[]{50,30,30,30,30})
					,new SingleSkillData( 50, 5,new int[]{25,24,30,30,30})
					,new SingleSkillData(160, 5,new int[]{43,30,30,30,30})
					,new SingleSkillData(116, 5,new int[]{25,24,24,30,30})
					,new SingleSkillData(202, 5,new int[]{24,50,30,30,30})
			};
			status = new int[] {(int) (60000.0*ratio)
					, (int) (60000.0*ratio)
					, (int) (60000.0*ratio)
					, (int) (0.0*ratio)
					, (int) (0.0*ratio)
					, (int) (10000.0*ratio)
					, (int) (60000.0*ratio)};
			result = new SingleCharctorData(3204, status, sg, 0);
			break;
		} 
		return result;
	}
}
