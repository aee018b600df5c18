/*
 * Builds enemy and rare-character data for one stage series from a stage number whose hundreds
 * give the level, tens the area and ones the sub-stage. GetNormalStage decodes that number and
 * sends it either to the boss builder or to one of three area builders. Each area builder picks
 * one of three fixed templates at random and multiplies its seven-value stat array by
 * GetLevelUpratio. The rare-character helpers share the one-entry RareCharlist, so an index from
 * GetRareCharIndex can be fed back into GetUnlockIDs, and GetCharNos gives the per-stage character
 * cap.
 */
package Stage;

import Data.RecordData;
import Data.SingleCharctorData;
import Data.SingleSkillData;

public class Stage_SpJoker
{
	/**
	 * Decodes the stage number by digit, e.g. no=215 gives level 2, stageno 15, areano 1 and subno
	 * 5, and is built by CreateStage_2nd. Area 0 and any area above 2 fall to CreateStage_1st.
	 */
	public static SingleCharctorData GetNormalStage(int no, int subcount)
	{
		int level = no / 100;
		int stageno = no % 100;
		int subno = no % 10;
		int areano = stageno / 10;
		SingleCharctorData result;
		// Only a stage whose ones digit is zero, with subcount 0, yields the boss. no=130 with
		// subcount 0 gives boss 303, while the same number with subcount 1 goes through areano 3
		// to the default CreateStage_1st.
		if (stageno % 10 == 0 && subcount == 0) {
			result = CreateStage_Boss(areano, level);
		}
		else
		switch (areano) {
		case 1:
			result = CreateStage_2nd(no, level, subno);
			break;
		case 2:
			result = CreateStage_3rd(no, level, subno);
			break;
		default:
			result = CreateStage_1st(no, level, subno);
			break;
		}
		return result;
	}
	/**
	 * Returns character 211 when rnd is under the threshold, otherwise an empty record from
	 * CreateEmptyData, so callers must handle both.
	 */
	public static SingleCharctorData GetRareChar(int no, int rnd)
	{
		int level = no / 10;
		// The tens-of-level value goes into the subno slot with level 0, so the ratio is 1.0 plus
		// 0.1 per hundred of no: no=30 gives 1.0 and no=125 gives 1.1.
		double ratio = GetLevelUpratio(0, level / 10);
		// The threshold rises by 20 for every ten of no. no=30 gives level 3 and passes for rnd
		// below 80, while no=125 gives 260, which any rnd under that value passes.
		if (rnd < (level+1) * 20)
		{
			return new SingleCharctorData(211,
					new int[] {(int)(20000*ratio), (int)(4000*ratio), (int)(4000*ratio), (int)(4000*ratio), (int)(4000*ratio), (int)(20000*ratio), (int)(4000*ratio)},
					new SingleSkillData[]{
							new SingleSkillData(13, 5, new int[]{0,0,0,0,0}),//高速
							new SingleSkillData(6, 5, new int[]{5,5,5,5,5}),//回復
							new SingleSkillData(160, 5, new int[]{43,5,5,5,5}),//幸運
							new SingleSkillData(156, 5, new int[]{23,5,5,5,25}),//混乱
							new SingleSkillData()}, 0);
		}
		else return SingleCharctorData.CreateEmptyData();
	}
	/**
	 * レアキャラのリスト
	 */
	private static int[] RareCharlist()
	{
		// The position in this array is the rare index used by GetRareCharIndex and GetUnlockIDs,
		// so reordering it changes those indexes.
		return new int[] {211};
	}
	/**
	 * レアキャラがすべて開放されているか
	 * @param record 判定する勇者データ
	 */
	public static boolean IsFullOpen(RecordData record)
	{
		int[] list = RareCharlist();
		// Every listed character must have a grade above zero in the record. The first one at zero
		// or below returns false at once.
		for (int i=0;i<list.length;i++)
			if (record.GetCharGrade(list[i]) <= 0) return false;
		return true;
	}
	/**
	 * 勇者のIDからレアキャラとしてのインデックスを取得する
	 * @param charid 勇者ID
	 * @return 勇者IDのレアキャラとしてのインデックス, レアキャラでないなら -1
	 */
	public static int GetRareCharIndex(int charid)
	{
		int[] ids = RareCharlist();
		for (int i=0; i<ids.length ; i++)
			if (ids[i] == charid) return i;
		return -1;
	}
	/**
	 * 条件からレアキャラとしてアンロックする勇者のIDを返す
	 * @param no ステージ番号
	 * @param rareidx レアとしてのインデックス
	 * @return 出現させる勇者のID
	 */
	public static int GetUnlockIDs(int no, int rareidx)
	{
		// A rareidx other than -1 is used directly as an array index, so it must come from
		// GetRareCharIndex. Any other value throws ArrayIndexOutOfBoundsException.
		int result = -1;
		if (rareidx != -1)
		{
			result = RareCharlist()[rareidx];
		}
		else
		switch (no)
		{
		// Stage 30 has level 0, stageno 30 and areano 3, which is the CreateStage_Boss case that
		// builds character 303, so the unlock matches that boss. Every other stage without a rare
		// index returns -1.
		case 30:
			result = 303;
			break;
		}
		return result;
	}
	/**
	 * ステージごとの最大出場キャラ数
	 */
	public static int GetCharNos(int no)
	{
		// The exact stages 10, 20 and 30 get caps of 1, 2 and 3. Other stages use the tens digit,
		// so no=215 (stageno 15) gives 3. Stage numbers in the 31 to 99 range keep the starting
		// value of 1.
		int result = 1;
		int stageno = no % 100;
		int areano = stageno / 10;
		if (stageno == 10) result = 1;
		else if (stageno == 20) result = 2;
		else if (stageno == 30) result = 3;
		else
		switch (areano)
		{
		case 0:
			result = 2;
			break;
		case 1:
			result = 3;
			break;
		case 2:
			result = 3;
			break;
		}
		return result;
	}
	
	private static double GetLevelUpratio(int level, int subno)//キャラレベルupに伴う各種ステータス上昇率の設定
	{
		// Linear growth, e.g. level 2 and subno 5 give 1.0+1.3+0.5=2.8. The stat arrays multiply
		// by this and truncate with the int cast.
		return 1.0 + level * 0.65 + subno*0.1;
	}
	
	// ここから→各ステージごとに管理
	private static SingleCharctorData CreateStage_Boss(int areano, int level)
	{
		SingleCharctorData result;
		// Bosses ignore the sub-stage, so only the level scales them: level 0 keeps the base
		// values, and level 1 gives a ratio of 1.65, turning a 2000 base into about 3300.
		double ratio = GetLevelUpratio(level, 0);
		// Only areas 2 and 3 have their own boss. Area 1 (stage 10) and area 0 both build
		// character 1202, and its fifth skill slot is an empty SingleSkillData.
		switch (areano)
		{

		case 2:
			result = new SingleCharctorData(3211,
					new int[] {(int)(2000*ratio), (int)(2000*ratio), (int)(2000*ratio), (int)(12000*ratio), (int)(2000*ratio), (int)(2000*ratio), (int)(30000*ratio)},
					new SingleSkillData[]{
							new SingleSkillData(153, 5, new int[]{17,17,17,17,50}),
							new SingleSkillData(7, 5, new int[]{17,17,17,17,17}),//会心
							new SingleSkillData(71, 5, new int[]{17,11,11,11,50}),//攻撃1.1
							new SingleSkillData(165, 5, new int[]{34,11,11,11,25}),//目眩
							new SingleSkillData(124, 3, new int[]{6,6,6,6,6}),//魔法
							}, 0);
			break;
		case 3:
			result = new SingleCharctorData(303,
					new int[] {(int)(40000*ratio), (int)(2000*ratio), (int)(2000*ratio), (int)(2000*ratio), (int)(2000*ratio), (int)(2000*ratio), (int)(50000*ratio)},
					new SingleSkillData[]{
							new SingleSkillData(22, 5, new int[]{17,17,17,17,17}),//防破
							new SingleSkillData(7, 5, new int[]{17,17,17,17,17}),//会心
							new SingleSkillData(48, 5, new int[]{7,7,7,11,11}),//防御1.1
							new SingleSkillData(98, 5, new int[]{36,11,11,11,11}),//防コピ
							new SingleSkillData(168, 5, new int[]{58,6,6,6,36}),//不意打ち
							}, 0);
			break;
		default:
			result = new SingleCharctorData(1202,
					new int[] {(int)(2000*ratio), (int)(2000*ratio), (int)(2000*ratio), (int)(2000*ratio), (int)(2000*ratio), (int)(2000*ratio), (int)(13000*ratio)},
					new SingleSkillData[]{
							new SingleSkillData(22, 5, new int[]{17,17,17,17,17}),
							new SingleSkillData(144, 5, new int[]{35,17,17,17,17}),//毒
							new SingleSkillData(71, 5, new int[]{17,11,11,11,50}),//攻撃1.1
							new SingleSkillData(98, 5, new int[]{36,11,11,11,11}),//防コピ
							new SingleSkillData(),
							}, 0);
			break;

		}
		return result;
	}
	
	private static SingleCharctorData CreateStage_3rd(int no, int level, int subno)
	{
		SingleCharctorData result;
		// rnd covers 0 to 99, so kind 0 (the default template) occurs for 34 of those values and
		// kinds 1 and 2 for 33 each.
		int rnd = (int)(Math.random()*100);
		int kind = rnd % 3;
		// The ratio scales with both level and sub-stage. no=120 with a nonzero subcount lands
		// here with level 1 and subno 0, which gives 1.65.
		double ratio = GetLevelUpratio(level, subno);
		switch (kind)
		{
		case 1:
			result = new SingleCharctorData(3206,
					new int[] {(int)(18000*ratio), (int)(1000*ratio), (int)(1000*ratio), (int)(1000*ratio), (int)(1000*ratio), (int)(1000*ratio), (int)(25000*ratio)},
					new SingleSkillData[]{
							new SingleSkillData(20, 5, new int[]{17,17,17,17,50}),//攻撃デバフ
							new SingleSkillData(7, 5, new int[]{17,17,17,17,17}),//会心
							new SingleSkillData(106, 5, new int[]{45,11,11,11,50}),//精神攻撃
							new SingleSkillData(118, 5, new int[]{11,11,50,11,11}),//呪い
							new SingleSkillData(124, 3, new int[]{6,6,6,6,6}),//魔法
							}, 0);
			break;
		case 2:
			result = new SingleCharctorData(3209,
					new int[] {(int)(4000*ratio), (int)(4000*ratio), (int)(4000*ratio), (int)(12000*ratio), (int)(16000*ratio), (int)(4000*ratio), (int)(4000*ratio)},
					new SingleSkillData[]{
							new SingleSkillData(11, 5, new int[]{17,17,17,17,17}),//先制
							new SingleSkillData(5, 5, new int[]{17,17,17,17,17}),//攻撃
							new SingleSkillData(108, 5, new int[]{41,11,11,11,50}),//精神防御
							new SingleSkillData(113, 5, new int[]{23,11,11,11,11}),//耐性低下
							new SingleSkillData(130, 3, new int[]{4,4,3,3,3}),//剣
							}, 0);
			break;
		default:
			// Template 3300 has tiny 55 bases in five stats and large values only in the fifth and
			// seventh, so scaling barely raises the small ones.
			result = new SingleCharctorData(3300,
					new int[] {(int)(55*ratio), (int)(55*ratio), (int)(55*ratio), (int)(55*ratio), (int)(24000*ratio), (int)(55*ratio), (int)(24000*ratio)},
					new SingleSkillData[]{
							new SingleSkillData(153, 5, new int[]{17,17,17,17,50}),//落とし穴
							new SingleSkillData(151, 5, new int[]{17,17,17,17,17}),//運点上昇
							new SingleSkillData(142, 5, new int[]{11,11,11,11,11}),//加速
							new SingleSkillData(161, 5, new int[]{58,11,11,11,11}),//食い逃げ
							new SingleSkillData(129, 3, new int[]{58,58,58,58,58}),//お金を使う
							}, 0);
			break;
		}
		return result;
	}
	
	private static SingleCharctorData CreateStage_2nd(int no, int level, int subno)
	{
		SingleCharctorData result;
		// This uses the same three-way random pick as CreateStage_3rd. Each template here leaves
		// its fifth skill slot empty.
		int rnd = (int)(Math.random()*100);
		int kind = rnd % 3;
		// no=123 gives level 1 and subno 3, so the ratio is 1.0+0.65+0.3=1.95.
		double ratio = GetLevelUpratio(level, subno);
		switch (kind)
		{
		case 1:
			result = new SingleCharctorData(3205,
					new int[] {(int)(4000*ratio), (int)(1000*ratio), (int)(1000*ratio), (int)(1000*ratio), (int)(1000*ratio), (int)(4500*ratio), (int)(12500*ratio)},
					new SingleSkillData[]{
							new SingleSkillData(13, 5, new int[]{17,17,18,18,18}),//高速
							new SingleSkillData(7, 5, new int[]{17,17,18,18,18}),//会心
							new SingleSkillData(48, 5, new int[]{17,17,18,18,18}),//防御
							new SingleSkillData(100, 5, new int[]{11,11,11,11,11}),//ドレイン
							new SingleSkillData(),
					}, 0);
			break;
		case 2:
			result = new SingleCharctorData(3207,
					new int[] {(int)(8600*ratio), (int)(1000*ratio), (int)(1000*ratio), (int)(4000*ratio), (int)(8500*ratio), (int)(1000*ratio), (int)(1000*ratio)},
					new SingleSkillData[]{
							new SingleSkillData(15, 5, new int[]{17,17,17,17,17}),//防御デバフ
							new SingleSkillData(119, 5, new int[]{57,17,17,17,17}),//沼
							new SingleSkillData(82, 5, new int[]{11,11,11,9,9}),//防御低下
							new SingleSkillData(94, 5, new int[]{11,11,11,9,9}),//体力低下
							new SingleSkillData(),
					}, 0);
			break;
		default:
			result = new SingleCharctorData(3202,
					new int[] {(int)(7000*ratio), (int)(3000*ratio), (int)(3000*ratio), (int)(3000*ratio), (int)(3000*ratio), (int)(3000*ratio), (int)(3000*ratio)},
					new SingleSkillData[]{
							new SingleSkillData(13, 5, new int[]{18,18,18,18,18}),//高速
							new SingleSkillData(51, 5, new int[]{49,11,11,6,6}),//地雷
							new SingleSkillData(46, 5, new int[]{22,11,11,6,6}),//イカサマ
							new SingleSkillData(118, 5, new int[]{11,11,50,6,6}),//呪い
							new SingleSkillData(),
					}, 0);
			break;
		}
		return result;
	}
	
	private static SingleCharctorData CreateStage_1st(int no, int level, int subno)
	{
		SingleCharctorData result;
		// The pick works the same way as in the other area builders, with the default template
		// (character 112) slightly more likely at 34 in 100.
		int rnd = (int)(Math.random()*100);
		int kind = rnd % 3;
		// Area 0 stages and stages in the 31 to 39 range both come here. no=5 gives level 0 and
		// subno 5, for a ratio of 1.5.
		double ratio = GetLevelUpratio(level, subno);
		switch (kind)
		{
		case 1:
			result = new SingleCharctorData(2111,
					new int[] {(int)(400*ratio), (int)(3000*ratio), (int)(200*ratio), (int)(200*ratio), (int)(200*ratio), (int)(200*ratio), (int)(7600*ratio)},
					new SingleSkillData[]{
							new SingleSkillData(21, 5, new int[]{17,17,17,17,17}),//体力デバフ
							new SingleSkillData(51, 5, new int[]{49,17,17,17,17}),//地雷
							new SingleSkillData(71, 5, new int[]{6,6,6,6,50}),//攻撃
							new SingleSkillData(98, 5, new int[]{36,6,6,6,17}),//防御コピー
							new SingleSkillData(),
					}, 0);
			break;
		case 2:
			result = new SingleCharctorData(3113,
					new int[] {(int)(100*ratio), (int)(100*ratio), (int)(200*ratio), (int)(200*ratio), (int)(3400*ratio), (int)(200*ratio), (int)(8000*ratio)},
					new SingleSkillData[]{
							new SingleSkillData(14, 5, new int[]{17,17,17,17,17}),//薬草
							new SingleSkillData(151, 5, new int[]{17,17,17,17,17}),//幸運
							new SingleSkillData(36, 5, new int[]{34,6,6,6,50}),//超会心
							new SingleSkillData(142, 5, new int[]{6,6,6,6,6}),//加速
							new SingleSkillData(),
					}, 0);
			break;
		default:
			result = new SingleCharctorData(112,
					new int[] {(int)(1000*ratio), (int)(1000*ratio), (int)(1000*ratio), (int)(2000*ratio), (int)(1000*ratio), (int)(1000*ratio), (int)(5000*ratio)},
					new SingleSkillData[]{
							new SingleSkillData(153, 5, new int[]{17,17,17,17,50}),//落とし穴
							new SingleSkillData(145, 5, new int[]{12,12,12,12,50}),//補助
							new SingleSkillData(106, 5, new int[]{45,12,12,12,50}),//精神攻撃
							new SingleSkillData(103, 5, new int[]{17,17,17,17,17}),//MP回復
							new SingleSkillData(),
					}, 0);
			break;
		}
		return result;
	}
	
}
