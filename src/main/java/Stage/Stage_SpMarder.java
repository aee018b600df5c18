/*
 * Builds the enemy character for a stage number on demand, keeping no state between calls.
 * GetNormalStage splits the stage number into area and grid digits. On list slot 0, a grid that is
 * a multiple of ten goes to the boss builder; every other case goes to one of three tier builders,
 * chosen by the grid's tens digit, and each tier builder picks one of three fixed lineups at
 * random. Every builder scales seven base stats by GetLevelUpratio and fills five skill slots,
 * using a no-argument SingleSkillData for an empty slot. GetRareChar, IsFullOpen, GetRareCharIndex
 * and GetUnlockIDs share the list from RareCharlist, and GetCharNos maps a floor to a value from 1
 * to 3 using the same digit rules.
 */
package Stage;

import Data.RecordData;
import Data.SingleCharctorData;
import Data.SingleSkillData;

public class Stage_SpMarder {

	public Stage_SpMarder() {
	}

	public static SingleCharctorData GetNormalStage(int stage_id,int listno)
	{
		// Example: stage_id 215 gives area 2, grid 15, section 5, grid_area 1, so it goes to
		// CreateStage_2nd with level 2 and ratio 1 + 1.3 + 0.5 = 2.8.
		int cal_area = stage_id / 100;	//章
		int cal_grid = stage_id % 100;			//何マス目か
		int cal_section = stage_id % 10;			//何番目か
		int grid_area = cal_grid / 10;	//マスの章
		
		
		SingleCharctorData r;
		// Only listno 0 turns a grid ending in zero into a boss. For example, stage_id 130 gives
		// grid_area 3 and boss lineup 3 at level 1, while stage_id 130 with listno 1 falls to
		// CreateStage_1st, because grid_area 3 is neither 1 nor 2.
		if(cal_grid % 10 == 0 && listno == 0)
		{
			// The boss area is the grid's tens digit and its level is the hundreds digit; grid 00
			// gives area 0, which the boss switch sends to its default lineup.
			r = CreateStage_Boss(grid_area, cal_area);
		}else if(grid_area == 1){
			r = CreateStage_2nd( stage_id, cal_area,cal_section);
		}
		else if(grid_area == 2){
			r = CreateStage_3rd( stage_id, cal_area,cal_section);
		}
		else{
			// Reached for tens digit 0 or any tens digit of 3 and above, for example grid 05 or
			// 35.
			r = CreateStage_1st( stage_id, cal_area,cal_section);	
		}
		
		return r;
	}
	
	public static SingleCharctorData GetRareChar(int stage_id,int rnd)
	{
		// The chance threshold rises by 20 with each tens step. Example: stage_id 215 gives
		// stage_class 21, so rnd must be below 440. Ratio uses section 2 and level 0, giving 1.2.
		int stage_class = stage_id / 10;
		double up64_ratio = GetLevelUpratio(0, stage_class / 10 );
		
		// rnd is compared as given, so the real chance depends on the range the caller draws rnd
		// from; stage_id 5 gives stage_class 0 and a threshold of 20.
		if(rnd < (stage_class+1) * 20 )
		{
			
			// Stats here scale only with the hundreds digit; for example, stage_id 315 gives a
			// ratio of 1.3 and a first stat of 3900.
			int[] bf_data = new int[]{(int)(3000*up64_ratio), (int)(3000*up64_ratio), (int)(16000*up64_ratio),
					(int)(16000*up64_ratio), (int)(3000*up64_ratio),(int)(3000*up64_ratio), (int)(16000*up64_ratio)};
			SingleSkillData[] s_data = new SingleSkillData[5];
			s_data[0] = new SingleSkillData(24,5,new int[]{3,3,3,3,3}) ;	//量産四式55tb
			s_data[1] = new SingleSkillData(43,5,new int[]{21,2,2,2,2}) ;	//59cm4連X
			s_data[2] = new SingleSkillData(157,5,new int[]{21,3,3,3,50}) ;	//12.7cm5連装C
			s_data[3] = new SingleSkillData(141,5,new int[]{20,6,6,6,6});	//ロボロケランX
			s_data[4] = new SingleSkillData();
			
			// The id 212 is the single entry of RareCharlist, which is what IsFullOpen checks and
			// what GetRareCharIndex finds.
			return new SingleCharctorData(212,bf_data,s_data,0);
		}
		// Failing the roll returns the result of CreateEmptyData rather than null.
		return SingleCharctorData.CreateEmptyData();
	}
	
	/**
	 * Builds a new one-entry array on each call; an id's position in this array is what
	 * GetRareCharIndex returns and what GetUnlockIDs reads back.
	 */
	private static int[] RareCharlist()
	{
		return new int[]{
				212,};
				}
	
	/**
	 * Returns true only when rec reports a grade above zero for every id in the rare list, so a
	 * grade of 0 or less for 212 gives false.
	 */
	public static boolean IsFullOpen(RecordData rec)
	{
		for(int i = 0; i < RareCharlist().length;i++)
		{
			if(rec.GetCharGrade(RareCharlist()[i]) <= 0 )
			{
				return false;
			}
		}
		return true;
	}
	
	
	/**
	 * Linear search of the rare list that returns the position of char_id, or -1 when it is
	 * absent; for example, 212 gives 0.
	 */
	public static int GetRareCharIndex(int char_id)
	{
		for(int i = 0 ; i < RareCharlist().length ; i++)
		{
			if(RareCharlist()[i] == char_id)
			{
				return i;
			}
		}
		return -1;
	}
	
	/**
	 * rare_id is a position in the rare list, as GetRareCharIndex returns it, not a character id.
	 * With -1, only stage 30 maps to an id, 3303, which is the character CreateStage_Boss builds
	 * for area 3, and every other stage gives -1.
	 */
	public static int GetUnlockIDs(int stageid,int rare_id)
	{
		if(rare_id != -1)
		{
			// A position other than -1 that lies outside the list throws
			// ArrayIndexOutOfBoundsException.
			return RareCharlist()[rare_id];
		}else
		{
			switch(stageid)
			{
			case 30:
				return 3303;
			default:
				break;
			}
		}

		return -1;
	}
	
	
	public static int GetCharNos(int floor)
	{
		// Only the last two digits of floor matter. Floor 215 gives mod 15 and grid_area 1,
		// returning 3; floor 240 gives grid_area 4, which no case matches, so it returns 1; floor
		// 200 gives mod 0 and returns 2.
		int mod = floor % 100;
		int grid_area = mod / 10;
		if(mod == 10)
		{
			return 1;
		}
		else if(mod == 20)
		{
			return 2;
		}
		else if(mod == 30)
		{
			return 3;
		}
		else{
			switch(grid_area)
			{
			case 0:
				return 2;
			case 1:
				return 3;
			case 2:
				return 3;
			}
		}
		return 1;
	}
	
	
	/**
	 * Multiplier applied to every base stat. Example: level 1, section 3 gives 1 + 0.65 + 0.3 =
	 * 1.95, so a base of 4000 becomes (int)7800. Values are truncated toward zero by the callers'
	 * int casts.
	 */
	private static double GetLevelUpratio(int level,int section)
	{
		return 1 + 0.65*(level) + 0.1 * (section);
	}
	
	
	/**
	 * area picks the lineup and level feeds GetLevelUpratio with section 0, so level 1 gives a
	 * ratio of about 1.65 and 12000 becomes about 19800 before the int cast truncates it. Area 1,
	 * area 0 and any area with no case of its own share the first lineup, which has id 208.
	 */
	private static SingleCharctorData CreateStage_Boss(int area,int level)
	{
		double up64_ratio = GetLevelUpratio(level,0);
		SingleCharctorData r;
		switch(area)
		{
		case 1:
		default:
			{
				int[] bf_data = new int[]{(int)(200*up64_ratio), (int)(12000*up64_ratio), (int)(12000*up64_ratio),
						(int)(200*up64_ratio), (int)(200*up64_ratio),(int)(200*up64_ratio), (int)(200*up64_ratio)};
				SingleSkillData[] s_data = new SingleSkillData[5];
				
				s_data[0] = new SingleSkillData(24,5,new int[]{9,9,9,9,9}) ;	//四式tb
				
				s_data[1] = new SingleSkillData(3,5,new int[]{12,12,12,12,12}) ;	//5inch
				
				s_data[2] = new SingleSkillData(56,5,new int[]{22,12,12,12,12}) ;	//20.3cm2連
				s_data[3] = new SingleSkillData(132,5,new int[]{9,9,9,9,9}) ;	//QF2pm
				
				s_data[4] = new SingleSkillData();
				r = new SingleCharctorData(208
				,bf_data,s_data,0);
			}
		break;
		case 2:
			{
			//雪風単体
			int[] bf_data = new int[]{(int)(200*up64_ratio), (int)(200*up64_ratio), (int)(46000*up64_ratio),
					(int)(3000*up64_ratio), (int)(200*up64_ratio),(int)(200*up64_ratio), (int)(200*up64_ratio)};
			SingleSkillData[] s_data = new SingleSkillData[5];
			
			s_data[0] = new SingleSkillData(24,5,new int[]{9,9,9,9,9}) ;	//量産四式55tb
			s_data[1] = new SingleSkillData(43,5,new int[]{21,12,12,12,12}) ;	//59cm4連X
			s_data[2] = new SingleSkillData(148,5,new int[]{20,12,12,12,12}) ;	//AL砲
			s_data[3] = new SingleSkillData(167,5,new int[]{9,9,9,9,9}) ;	//5in53口径砲Vm
			
			s_data[4] = new SingleSkillData();
			r = new SingleCharctorData(2203
			,bf_data,s_data,0);
			}
		break;
		case 3:
			{
			//提督より悪魔感があるライン
			int[] bf_data = new int[]{(int)(5000*up64_ratio), (int)(5000*up64_ratio), (int)(5000*up64_ratio),
					(int)(40000*up64_ratio), (int)(35000*up64_ratio),(int)(5000*up64_ratio), (int)(5000*up64_ratio)};
			SingleSkillData[] s_data = new SingleSkillData[5];
			
			s_data[0] = new SingleSkillData(11,5,new int[]{9,9,9,9,9}) ;	//熟練見張り員
			s_data[1] = new SingleSkillData(49,5,new int[]{48,12,12,12,12}) ;	//3inch1Ax
			s_data[2] = new SingleSkillData(108,5,new int[]{41,12,12,12,50}) ;	//ORhx
			s_data[3] = new SingleSkillData(159,5,new int[]{23,34,9,9,9}) ;	//12.7cmDx
			s_data[4] = new SingleSkillData(174,5,new int[]{12,12,12,12,12}) ;	//大口徑主砲x
			
			// Unlike the other boss lineups, this one also fills the fifth skill slot.
			r = new SingleCharctorData(3303
			,bf_data,s_data,0);
			}
		break;
		}
		return r;
	}
	
	
	private static SingleCharctorData CreateStage_3rd(int cellno,int level,int section)
	{
		// Math.random()*100 truncates to 0 through 99, and %3 then yields 0, 1 or 2. Case 3 is
		// therefore never taken and 0 reaches default, so the default lineup gets 34 of 100
		// outcomes and the other two get 33 each.
		int pickno = (int)(Math.random()*100);
		pickno = pickno % 3;
		double up64_ratio = GetLevelUpratio(level,section);
		SingleCharctorData r;
		switch(pickno)
		{
		case 1:
			{
				//吹雪単体
		int[] bf_data = new int[]{(int)(100*up64_ratio), (int)(100*up64_ratio), (int)(47000*up64_ratio),
				(int)(100*up64_ratio), (int)(100*up64_ratio),(int)(100*up64_ratio), (int)(100*up64_ratio)};
		SingleSkillData[] s_data = new SingleSkillData[5];
	
		s_data[0] = new SingleSkillData(24,5,new int[]{9,9,9,9,9}) ;	//量産四式55tb
		s_data[1] = new SingleSkillData(3,5,new int[]{12,12,12,12,12}) ;	//5inch
		s_data[2] = new SingleSkillData(148,5,new int[]{20,12,12,12,12}) ;	//AL砲
		s_data[3] = new SingleSkillData(107,5,new int[]{9,9,9,9,9}) ;	//long25mm単装Vm
		s_data[4] = new SingleSkillData(126,5,new int[]{12,12,12,12,12}) ;	//ソナー
		
		r = new SingleCharctorData(2300
		,bf_data,s_data,0);}
		break;
		case 2:{
			//白露単体、デカール
			int[] bf_data = new int[]{(int)(100*up64_ratio), (int)(3800*up64_ratio), (int)(20000*up64_ratio),
					(int)(100*up64_ratio), (int)(100*up64_ratio),(int)(24000*up64_ratio), (int)(100*up64_ratio)};
			SingleSkillData[] s_data = new SingleSkillData[5];
			
			s_data[0] = new SingleSkillData(24,5,new int[]{9,9,9,9,9}) ;	//量産四式55tb
			s_data[1] = new SingleSkillData(8,5,new int[]{39,12,12,12,50}) ;	//61cm
			s_data[2] = new SingleSkillData(136,5,new int[]{39,12,12,12,50}) ;	//10cm高角砲改二+10cm高角砲改DCT
			s_data[3] = new SingleSkillData(162,5,new int[]{9,9,9,9,9}) ;	//11m小発改
			s_data[4] = new SingleSkillData(120,5,new int[]{12,12,12,12,12}) ;	//ロ式
			
			r = new SingleCharctorData(1209
			,bf_data,s_data,0);}
		break;
		case 3:
		default:{
		//時雨改二軸
		int[] bf_data = new int[]{(int)(4000*up64_ratio), (int)(4000*up64_ratio), (int)(4000*up64_ratio),
				(int)(20000*up64_ratio), (int)(10000*up64_ratio),(int)(3000*up64_ratio), (int)(3000*up64_ratio)};
		SingleSkillData[] s_data = new SingleSkillData[5];
		
		s_data[0] = new SingleSkillData(11,5,new int[]{3,3,9,9,9}) ;
		s_data[1] = new SingleSkillData(49,5,new int[]{48,12,12,12,12}) ;
		s_data[2] = new SingleSkillData(69,5,new int[]{22,12,12,12,12}) ;	//203mm
		s_data[3] = new SingleSkillData(103,5,new int[]{3,3,9,9,9}) ;	//61cm三連装酸素
		s_data[4] = new SingleSkillData(131,5,new int[]{57,12,12,12,50}) ;	//特大S
		
		r = new SingleCharctorData(3209
		,bf_data,s_data,0);}
		break;
		}
		return r;
	}

	
	
	private static SingleCharctorData CreateStage_2nd(int cellno,int level,int section)
	{
		// Uses the same random pick as CreateStage_3rd: 0 goes to default with 34 of 100 outcomes,
		// and 1 and 2 get 33 each.
		int pickno = (int)(Math.random()*100);
		pickno = pickno % 3;
		// section is the last digit of stage_id, so a grid of 10 reached with a nonzero listno
		// scales with section 0.
		double up64_ratio = GetLevelUpratio(level,section);
		SingleCharctorData r;
		switch(pickno)
		{
		case 1:{		//朧単体
		int[] bf_data = new int[]{(int)(300*up64_ratio),(int)(300*up64_ratio),(int)(11000*up64_ratio),(int)(12000*up64_ratio),(int)(100*up64_ratio),(int)(300*up64_ratio),(int)(100*up64_ratio)};
		
		SingleSkillData[] s_data = new SingleSkillData[5];
		s_data[0] = new SingleSkillData(15,5,new int[]{9,9,9,9,9}) ;	//54tk
		s_data[1] = new SingleSkillData(55,5,new int[]{12,12,12,12,50}) ;	//15.2cm3+8cmh2
		s_data[2] = new SingleSkillData(106,5,new int[]{45,12,12,12,50}) ;	//12.7cm三連装砲a
		s_data[3] = new SingleSkillData(136,5,new int[]{39,9,9,9,50}) ;	//10c高h+10c高dcm
		s_data[4] = new SingleSkillData();
		
		r = new SingleCharctorData(2204
				,bf_data,s_data,0);}
		break;
		
		
		case 2:{
			//艦隊戦空偵・消費平均
			int[] bf_data = new int[]{(int)(4000*up64_ratio),(int)(4000*up64_ratio),(int)(4000*up64_ratio),(int)(4000*up64_ratio),(int)(4000*up64_ratio),(int)(3000*up64_ratio),(int)(3000*up64_ratio)};
			SingleSkillData[] s_data = new SingleSkillData[5];
			
			s_data[0] = new SingleSkillData(17,5,new int[]{9,9,9,9,9}) ;	//15.9cm 三連装(砲塔)
			s_data[1] = new SingleSkillData(49,5,new int[]{48,12,12,12,12}) ;	//3inch1Aアレ
			s_data[2] = new SingleSkillData(30,5,new int[]{12,12,12,12,12}) ;	//対水化弾
			s_data[3] = new SingleSkillData(90,5,new int[]{9,9,9,9,9}) ;	//TDPS
			
			s_data[4] = new SingleSkillData();
			r = new SingleCharctorData(202
			,bf_data,s_data,0);}
		break;

		case 3:default:{		//初雪改二
			int[] bf_data = new int[]{(int)(300*up64_ratio),(int)(300*up64_ratio),(int)(6000*up64_ratio),(int)(6000*up64_ratio),(int)(6000*up64_ratio),(int)(300*up64_ratio),(int)(6000*up64_ratio)};
			SingleSkillData[] s_data = new SingleSkillData[5];
			
			s_data[0] = new SingleSkillData(11,5,new int[]{9,9,9,9,9}) ;	//四式通常tb
			s_data[1] = new SingleSkillData(55,5,new int[]{12,12,12,12,50}) ;	//15.2cm3+8cmh2
			s_data[2] = new SingleSkillData(64,5,new int[]{12,12,12,12,50}) ;	//20.3cm3連装命中
			s_data[3] = new SingleSkillData(112,5,new int[]{9,9,9,9,9}) ;	//CSG用オキサ
			s_data[4] = new SingleSkillData();
			
			r = new SingleCharctorData(3203
					,bf_data,s_data,0);}
			break;
		}
		return r;
	}

	private static SingleCharctorData CreateStage_1st(int cellno,int level,int section)
	{
		// Uses the same random pick as the other tier builders, so the default lineup, id 2112, is
		// the most likely, at 34 in 100.
		int pickno = (int)(Math.random()*100);
		pickno = pickno % 3;
		// level 0 is possible here for stage numbers below 100, which leaves a ratio of 1 plus 0.1
		// per section digit.
		double up64_ratio = GetLevelUpratio(level,section);
		SingleCharctorData r;
		switch(pickno)
		{
		case 1:
			{
				int[] bf_data = new int[]{(int)(300*up64_ratio),(int)(4000*up64_ratio),(int)(6500*up64_ratio),(int)(300*up64_ratio),(int)(300*up64_ratio),(int)(300*up64_ratio),(int)(300*up64_ratio)};

				SingleSkillData[] s_data = new SingleSkillData[5];
				s_data[0] = new SingleSkillData(10,5,new int[]{9,9,9,9,9}) ;	//0式射高217
				s_data[1] = new SingleSkillData(3,5,new int[]{12,12,12,12,12}) ;	//5inch
				s_data[2] = new SingleSkillData(56,5,new int[]{22,12,12,12,12}) ;	//20.3cm2時
				s_data[3] = new SingleSkillData(107,5,new int[]{9,9,9,9,9}) ;	//long25mm単装Vm
				
				s_data[4] = new SingleSkillData();
				r = new SingleCharctorData(106
				,bf_data,s_data,0);
			}
		break;
		case 2:
		{
			int[] bf_data = new int[]{(int)(300*up64_ratio),(int)(300*up64_ratio),(int)(10400*up64_ratio),(int)(300*up64_ratio),(int)(300*up64_ratio),(int)(300*up64_ratio),(int)(300*up64_ratio)};
			
			SingleSkillData[] s_data = new SingleSkillData[5];
			s_data[0] = new SingleSkillData(10,5,new int[]{9,9,9,9,9}) ;	//0府振10門射高
			s_data[1] = new SingleSkillData(55,5,new int[]{12,12,12,12,50}) ;	//15.2cm3+8cmh2
			s_data[2] = new SingleSkillData(42,5,new int[]{12,12,12,12,12}) ;	//零戦52x内
			
			s_data[3] = new SingleSkillData(107,5,new int[]{9,9,9,9,9}) ;	//long25mm単装Vm
			s_data[4] = new SingleSkillData();
			
			r = new SingleCharctorData(2102
					,bf_data,s_data,0);
		}
		break;

		case 3:default:
			{
			int[] bf_data = new int[]{(int)(300*up64_ratio),(int)(300*up64_ratio),(int)(6500*up64_ratio),(int)(4000*up64_ratio),(int)(300*up64_ratio),(int)(300*up64_ratio),(int)(300*up64_ratio)};
			
			SingleSkillData[] s_data = new SingleSkillData[5];
			s_data[0] = new SingleSkillData(18,5,new int[]{39,9,9,9,9}) ;	//M1634
			s_data[1] = new SingleSkillData(43,5,new int[]{21,9,9,9,9}) ;	//59cm4連X
			s_data[2] = new SingleSkillData(148,5,new int[]{20,12,12,12,12}) ;	//AL砲
			s_data[3] = new SingleSkillData(136,5,new int[]{39,18,18,18,50}) ;
			
			s_data[4] = new SingleSkillData();
			// This is the last branch of the switch, so no break is needed after it.
			r = new SingleCharctorData(2112
			,bf_data,s_data,0);
			}
		}
		return r;
	}

	
}
