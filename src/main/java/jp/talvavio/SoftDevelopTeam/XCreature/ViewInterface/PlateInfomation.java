/*
 * Lookup tables and getters for weapon and life upgrades by skill level. Each weapon stat has one
 * table per kind, and each getter picks a table by kind 0 to 7 (Normal, Petit, Heavy, Slow,
 * ThreeWay, Bomb, Drill, Wide) and then indexes it by level. Levels at or above MAX_LEVEL are
 * clamped to it, but negative levels are not checked and would fail the array access. An unknown
 * kind makes a getter return 0. GetKnockBackCount computes its value from formulas rather than
 * tables.
 */
package jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface;

public class PlateInfomation{
	/**
	 * Every table has MAX_LEVEL + 1 = 11 entries, so valid indexes run 0 to 10 and the clamp to
	 * MAX_LEVEL stays in bounds.
	 */
	public int MAX_LEVEL = 10;
	/**
	 * LifeCosts and LifePoint share a level index, e.g. level 4 costs 1000 and gives 10 life
	 * points.
	 */
	public int[] LifeCosts = 			{	0,100,300,600,1000,1500,2100,2800,3600, 4500,6000};
	public int[] LifePoint =			{	0,  4,  6,  8,  10,  12,  14,  16,  22,   26,  30};
	public int[] NormalBulletNumbers =	{	0,  6,  7,  8,   9,  10,  11,  12,  13,  14,  16};
	public int[] NormalAttack = 		{	0, 10, 12, 14,  16,  18,  20,  22,  24,  26,  28};
	public int[] NormalSpeed = 			{  0, 50, 50, 45,  45,  45, 40, 40, 40, 35, 35};
	/**
	 * Cost tables are read by GetCost. Unlike the Normal row, several weapon rows have a non-zero
	 * entry at level 0, e.g. PetitCosts[0] is 200.
	 */
	public int[] NormalCosts = 			{	 0,200,400,800,1400,2200,3400,4800,6400, 8200,10200};

	public int[] PetitBulletNumbers = 	{	0, 14, 16, 18, 20, 22, 24, 26, 28, 32, 36};
	public int[] PetitAttack = 			{	0,  8,  8,  9,  9, 10, 10, 11, 12, 13, 15};
	public int[] PetitSpeed = 			{	0, 80, 75, 75, 70, 70, 65, 65, 60, 55, 50};
	public int[] PetitCosts = 			{	200, 300, 600,  1200, 2100,  3300,  4800,  6600,  8700, 11100,  13800};

	public int[] HeavyBulletNumbers = 	{	0,  4, 5, 5, 6, 6, 7, 7, 8, 9, 10};
	public int[] HeavyAttack = 			{	0,  15, 17, 20, 22, 24, 27, 30, 33, 36, 40};
	public int[] HeavySpeed = 			{  0, 55, 55, 55, 50, 50, 50, 45, 45, 40,  35};
	public int[] HeavyCosts = 			{	 600,350,  700, 1400, 2450,  3850,  5600,  7700,  10150, 12950,  19600};

	public int[] SlowBulletNumbers = 		{	0 , 8, 9,10, 11,12, 13,14,16, 18, 20};
	public int[] SlowAttack = 			{	0 ,10,10,11, 11,12, 13, 14,15,16, 18};
	public int[] SlowSpeed = 			{	0 ,65,60,60, 55,55, 50, 50,45,45, 40};
	public int[] SlowCosts = 			{	400 ,500,1000, 1750,2750,4000, 5500, 7250,9250,11500, 14000};

	public int[] ThreeWayBulletNumbers = 	{	0 ,5,5,6, 6,7, 7,8,8, 8, 8};
	public int[] ThreeWayBulletAttack = 	{	 8,9,10,11, 12,13, 14,15,16, 17, 18};
	public int[] ThreeWayBulletSpeed = 		{	0 ,80,80,75, 75,70, 70,70,65, 65, 65};
	public int[] ThreeWayBulletCosts = 		{	1000 ,1000,2000, 3500,5500,8000,11000, 14500,18500,23000, 28000};

	public int[] BombBulletNumbers = 	{	0 ,6,6,7, 7,8, 8,9,10, 11, 12};
	public int[] BombBulletAttack = 	{	10,11,12,13, 14,15, 16,17,18, 19, 20};
	public int[] BombBulletSpeed = 		{	0 ,60,60,55, 55,50, 50,45,45, 40, 40};
	public int[] BombBulletCosts = 		{	900 ,900,1800, 3150,4950,7200,9900, 13050,16650,20700, 25200};

	public int[] DrillBulletNumbers = 	{	0 ,6,6,7, 7,8, 8,9,9, 10, 10};
	public int[] DrillBulletAttack = 	{	4,4,5,5, 6,6, 7, 7, 8, 8, 9};
	public int[] DrillBulletSpeed = 	{	0 ,60,60,60, 60,60, 55,55,55, 55, 50};
	public int[] DrillBulletCosts = 	{	1200 ,1200,2400, 4200,6600,9600,13200, 17400,22200,27600, 33600};

	public int[] WideBulletNumbers  = 	{	0,  6,  7,  8,   9,  10,  11,  12,  13,  14,  16};
	public int[] WideAttack = 			{	0, 10, 12, 13,  15,  16,  18,  19,  21,  23,  25};
	public int[] WideSpeed = 			{  0, 60, 60, 55,  55,  50, 50, 45, 45, 40, 35};
	public int[] WideCosts = 			{	 1050,1050,1950,3300, 5100,7350,10050,13200,16800,20850,25350};
	/**
	 * Returns the bullet count, e.g. kind 1 at level 12 is clamped to 10 and returns
	 * PetitBulletNumbers[10] = 36.
	 */
	public int GetBulletNumber(int weaponkind , int weaponskillLv){
			if(MAX_LEVEL <=weaponskillLv){
				weaponskillLv = MAX_LEVEL;
			}
			int ret = 0;
			switch(weaponkind)
			{
				case 0:
					ret = NormalBulletNumbers[weaponskillLv];
					break;
				case 1:
					ret = PetitBulletNumbers[weaponskillLv];
					break;
				case 2:
					ret = HeavyBulletNumbers[weaponskillLv];
					break;
				case 3:
					ret = SlowBulletNumbers[weaponskillLv];
					break;
				case 4:
					ret = ThreeWayBulletNumbers[weaponskillLv];
					break;
				case 5:
					ret = BombBulletNumbers[weaponskillLv];
					break;
				case 6:
					ret = DrillBulletNumbers[weaponskillLv];
					break;
				case 7:
					ret = WideBulletNumbers[weaponskillLv];
					break;
			}
			return(ret);
	}
	/**
	 * Returns attack power from the kind's attack table, e.g. kind 2 at level 3 returns
	 * HeavyAttack[3] = 20.
	 */
	public int GetPower(int weaponkind , int weaponskillLv){
		if(MAX_LEVEL <=weaponskillLv){
			weaponskillLv = MAX_LEVEL;
		}
		int ret = 0;
		switch(weaponkind)
		{
			case 0:
				ret = NormalAttack[weaponskillLv];
				break;
			case 1:
				ret = PetitAttack[weaponskillLv];
				break;
			case 2:
				ret = HeavyAttack[weaponskillLv];
				break;
			case 3:
				ret = SlowAttack[weaponskillLv];
				break;
			case 4:
				ret = ThreeWayBulletAttack[weaponskillLv];
				break;
			case 5:
				ret = BombBulletAttack[weaponskillLv];
				break;
			case 6:
				ret = DrillBulletAttack[weaponskillLv];
				break;
			case 7:
				ret = WideAttack[weaponskillLv];
				break;
		}
		return(ret);
	}
	/**
	 * Returns the value from the kind's Speed table, e.g. kind 0 at level 10 returns 35. In these
	 * tables the values fall as the level rises.
	 */
	public int GetReload(int weaponkind , int weaponskillLv){
		if(MAX_LEVEL <=weaponskillLv){
			weaponskillLv = MAX_LEVEL;
		}
		int ret = 0;
		switch(weaponkind)
		{
			case 0:
				ret = NormalSpeed[weaponskillLv];
				break;
			case 1:
				ret = PetitSpeed[weaponskillLv];
				break;
			case 2:
				ret = HeavySpeed[weaponskillLv];
				break;
			case 3:
				ret = SlowSpeed[weaponskillLv];
				break;
			case 4:
				ret = ThreeWayBulletSpeed[weaponskillLv];
				break;
			case 5:
				ret = BombBulletSpeed[weaponskillLv];
				break;
			case 6:
				ret = DrillBulletSpeed[weaponskillLv];
				break;
			case 7:
				ret = WideSpeed[weaponskillLv];
				break;
		}
		return(ret);
	}
	/**
	 * Returns the upgrade cost, e.g. kind 4 at level 2 returns ThreeWayBulletCosts[2] = 2000.
	 */
	public int GetCost(int weaponkind , int weaponskillLv){
		if(MAX_LEVEL <=weaponskillLv){
			weaponskillLv = MAX_LEVEL;
		}
		int ret = 0;
		switch(weaponkind)
		{
			case 0:
				ret = NormalCosts[weaponskillLv];
				break;
			case 1:
				ret = PetitCosts[weaponskillLv];
				break;
			case 2:
				ret = HeavyCosts[weaponskillLv];
				break;
			case 3:
				ret = SlowCosts[weaponskillLv];
				break;
			case 4:
				ret = ThreeWayBulletCosts[weaponskillLv];
				break;
			case 5:
				ret = BombBulletCosts[weaponskillLv];
				break;
			case 6:
				ret = DrillBulletCosts[weaponskillLv];
				break;
			case 7:
				ret = WideCosts[weaponskillLv];
				break;
		}
		return(ret);
	}
	/**
	 * Uses a separate mlevel so the argument stays untouched, e.g. level 15 clamps to 10 and
	 * returns 6000.
	 */
	public int GetLifeCost(int lifeSkillLevel){
		int mlevel = lifeSkillLevel;
		if(MAX_LEVEL <= lifeSkillLevel){
			mlevel = MAX_LEVEL;
		}
		return(LifeCosts[mlevel]);
	}
	public int GetLife(int lifeSkillLevel){
		int mlevel = lifeSkillLevel;
		if(MAX_LEVEL <= lifeSkillLevel){
			mlevel = MAX_LEVEL;
		}
		return(LifePoint[mlevel]);
	}
	/**
	 * Has no level clamp and no table; each kind has its own formula, and an unknown kind keeps
	 * the default 10. For example, kind 2 at level 3 gives 15 + 6 = 21, and kind 6 always gives 2.
	 */
	public static int GetKnockBackCount(int kind,int weaponLevel){
		int ret = 10;
		switch(kind)
		{
			case 0:
				ret = weaponLevel + 9;
				break;
			case 1:
				// Integer division rounds down, so level 5 gives 8 + 2 = 10.
				ret = 8 + weaponLevel / 2;
				break;
			case 2:
				ret = 15 + weaponLevel * 2;
				break;
			case 3:
				ret = 8 + weaponLevel / 2;
				break;
			case 4:
				ret = 5 + weaponLevel;
				break;
			case 5:
				ret = 9 + weaponLevel;
				break;
			case 6:
				ret = 2;
				break;
			case 7:
				ret = 8 + weaponLevel;
				break;
		}
		return(ret);
	}
	public static int GetSpeedCount(int[] panelIDs){
		return(4);
	}
}
