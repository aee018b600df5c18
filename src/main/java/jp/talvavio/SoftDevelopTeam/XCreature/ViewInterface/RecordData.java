/*
 * Keeps play statistics in memory and answers whether numbered achievements have been reached. It
 * tracks kills per enemy kind, incursions, best gold, slot spins and three-of-a-kind slot results.
 * Game code raises the counters through the Add, Record and Set methods. LoadData fills every
 * field from Android SharedPreferences, and SaveData writes them back under the same keys, so a
 * new field needs a matching line in both. IsRecordGet and IsMonsterRecordGet only read the
 * counters, comparing one of them with a fixed threshold chosen by the id.
 */
package jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface;

import android.content.SharedPreferences;

public class RecordData {
	/**
	 * Sizes the kill array, and through it how many kill keys LoadData and SaveData handle: with
	 * 20, keys run from "ek0" to "ek19".
	 */
	static int ALLENEMYS = 20;
	
	// プレファレンスデータ名
	String KILLPREFIX = "ek";
	/**
	 * Each key here is used by both LoadData and SaveData for one field, so renaming a key makes
	 * values saved under the old name load as 0.
	 */
	String INCRUSIONPREFIX = "ik";
	String MAXGOLDPREFIX = "mg";
	String SLOT_COUNT = "sk";
	String THREESEVEN_COUNT = "svk";
	String THREEMISS_COUNT = "msk";
	String JP_RUNCOUNT = "jprc";
	String THREEFIGHTER_COUNT = "thft";
	String THREEARCHER_COUNT = "thar";
	String THREETHIEF_COUNT = "thtf";
	String THREEMAGE_COUNT = "thmg";
	String THREEMERCHANT_COUNT = "thmt";
	String THREEGUARD_COUNT = "thgd";
	String THREEBREAKER_COUNT = "thbk";
	
	// 各種記録保存用変数
	int[] EnemyKillCount = new int[ALLENEMYS];
	/**
	 * Counters start at 0 and change only through the methods below or when LoadData replaces
	 * them.
	 */
	int IncrusionCount = 0; 
	/**
	 * Holds the largest value ever passed to RecordMaxGold, not the gold held now.
	 */
	int MaxGold = 0;
	int SlotCount = 0;
	int ThreeSeven = 0;
	int ThreeMiss = 0;
	int JackpotRun = 0;
	int ThreeFighter = 0;
	int ThreeArcher = 0;
	int ThreeThief = 0;
	int ThreeMage = 0;
	int ThreeMerchant = 0;
	int ThreeGuard = 0;
	int ThreeBreaker = 0;
	
	// ジャックポットループの回数一応カウント
	public void AddRunJackpot(){
		// IsRecordGet ids 33 to 35 compare this run count with 5, 50 and 500.
		JackpotRun++;
	}


	
	// プレファレンスデータから呼び出し
	public void LoadData(SharedPreferences pref){
		// A null preferences object leaves every field as it was; a key that was never saved loads
		// as the default 0.
		if(pref != null){
			// 各敵キルカウント取得
			for(int ix = 0; ix < EnemyKillCount.length;ix++){
				// 格納データ
				EnemyKillCount[ix] = pref.getInt(KILLPREFIX + String.valueOf(ix), 0);
			}
	    	// Each remaining field is read under its own key; the order of reads does not matter.
	    	IncrusionCount = pref.getInt(INCRUSIONPREFIX, 0);
	    	MaxGold = pref.getInt(MAXGOLDPREFIX, 0);
	    	SlotCount = pref.getInt(SLOT_COUNT, 0);
	    	ThreeSeven = pref.getInt(THREESEVEN_COUNT, 0);
	    	ThreeMiss = pref.getInt(THREEMISS_COUNT, 0);
	    	JackpotRun = pref.getInt(JP_RUNCOUNT, 0);
	    	ThreeFighter = pref.getInt(THREEFIGHTER_COUNT, 0);
	    	ThreeArcher = pref.getInt(THREEARCHER_COUNT, 0);
	    	ThreeThief = pref.getInt(THREETHIEF_COUNT, 0);
	    	ThreeMage = pref.getInt(THREEMAGE_COUNT, 0);
	    	ThreeMerchant = pref.getInt(THREEMERCHANT_COUNT, 0);
	    	ThreeGuard = pref.getInt(THREEGUARD_COUNT, 0);
	    	ThreeBreaker = pref.getInt(THREEBREAKER_COUNT, 0);

			
		}
	}
	// プレファレンスデータSAVE
	public void SaveData(SharedPreferences.Editor pref){
		
		// Values are only placed into the editor; they are stored once the caller commits or
		// applies it, and a null editor writes nothing.
		if(pref != null){
			// 各敵キルカウント取得
			for(int ix = 0; ix < EnemyKillCount.length;ix++){
				// 格納データ
				pref.putInt(KILLPREFIX + String.valueOf(ix), EnemyKillCount[ix]);
			}
			// The key for each value must be the same one LoadData reads, or the value comes back
			// as 0 on the next load.
			pref.putInt(INCRUSIONPREFIX, IncrusionCount);
			pref.putInt(MAXGOLDPREFIX, MaxGold);
			pref.putInt(THREESEVEN_COUNT, ThreeSeven);
			pref.putInt(SLOT_COUNT, SlotCount);
			pref.putInt(THREEMISS_COUNT, ThreeMiss);
			pref.putInt(JP_RUNCOUNT, JackpotRun);
	    	pref.putInt(THREEFIGHTER_COUNT, ThreeFighter);
	    	pref.putInt(THREEARCHER_COUNT, ThreeArcher);
	    	pref.putInt(THREETHIEF_COUNT, ThreeThief);
	    	pref.putInt(THREEMAGE_COUNT, ThreeMage);
	    	pref.putInt(THREEMERCHANT_COUNT, ThreeMerchant);
	    	pref.putInt(THREEGUARD_COUNT, ThreeGuard);
	    	pref.putInt(THREEBREAKER_COUNT, ThreeBreaker);
		}
		
	}
	
	// 各種カウント設定
	public void SetThreeCount(int kind){
		// Kind 0 counts a row of sevens and kinds 5 to 11 count the seven character kinds; kinds 1
		// to 4 and any other value change nothing. For example, SetThreeCount(8) adds one to
		// ThreeMage.
		switch(kind){
		case 0: ThreeSeven++;break; // スロットの数字の種類
		case 5: ThreeFighter++; break; // 以下キャラの種類
		case 6:	ThreeArcher++; break;
		case 7: ThreeThief++; break;
		case 8:	ThreeMage++; break;
		case 9:	ThreeMerchant++; break;
		case 10:	ThreeGuard++; break;
		case 11:	ThreeBreaker++; break;
		}
		
	}

	
	// 敵キルカウント
	public void AddKillCount(int kind){
		// 配列の範囲外に入存した場合は単に無視
		if(kind < EnemyKillCount.length){
			// Only the upper bound is checked, so kinds of 20 or more are skipped, while a caller
			// must never pass a negative kind, which would index outside the array.
			EnemyKillCount[kind]++;
		}
	}
	// 侵入カウント
	public void AddIncrusion(){
		IncrusionCount++;
	}
	
	// ベスト金額更新
	public void RecordMaxGold(int nowgold){
		// Keeps the highest value seen: calls with 500 then 300 leave MaxGold at 500.
		if(MaxGold < nowgold){
			MaxGold = nowgold;
		}
	}
	// スロット回した数カウント
	public void RecordSlotCount(){
		// One call per spin; IsRecordGet ids 3 to 5 compare this count with 100, 1000 and 10000.
		SlotCount++;
	}
	
	// 記録の達成状態の入手
	public boolean IsRecordGet(int id){
		// Starts false, so an id with no matching case reports the record as not reached.
		boolean ret = false;
		switch(id){
			// 侵入100回
			case 0:
				// The comparison is strictly greater: 100 incursions give false and 101 give true.
				// Every threshold in this method follows the same rule.
				if(100 < IncrusionCount){
					ret = true;
				}
			break;
			// 侵入1000回
			case 1:
				if(1000 < IncrusionCount){
					ret = true;
				}
			break;				
			// 侵入10000回
			case 2:
				if(10000 < IncrusionCount){
					ret = true;
				}
			break;
			// スロット回す100回
			case 3:
				// Ids 3 to 5 use the spin count, in the same 100, 1000 and 10000 steps as the
				// incursion ids.
				if(100 < SlotCount){
					ret = true;
				}
			break;
			// スロット回す1000回
			case 4:
				if(1000 < SlotCount){
					ret = true;
				}
			break;
			// スロット回す10000回
			case 5:
				if(10000 < SlotCount){
					ret = true;
				}
			break;
			// 所持金1000G
			case 6:
				// Ids 6 to 8 read MaxGold, so a record stays earned even after gold is spent.
				if(1000 < MaxGold){
					ret = true;
				}
			break;
			// 所持金10000G
			case 7:
				if(10000 < MaxGold){
					ret = true;
				}
			break;
			// 所持金100000G
			case 8:
				if(100000 < MaxGold){
					ret = true;
				}
			break;
			// 7揃い10回
			case 9:
				// Ids 9 to 11 read ThreeSeven, which only SetThreeCount(0) raises.
				if(10 < ThreeSeven){
					ret = true;
				}
			break;
			// 7揃い100回
			case 10:
				if(100 < ThreeSeven){
					ret = true;
				}
			break;
			// 7揃い1000回
			case 11:
				if(1000 < ThreeSeven){
					ret = true;
				}
			break;
			// 戦士揃い30
			case 12:
				// Ids 12 to 32 come in threes per character kind, with thresholds 30, 300 and
				// 3000, in the order fighter, archer, thief, mage, merchant, guard, breaker.
				if(30 < ThreeFighter){
					ret = true;
				}
			break;
			
			// 戦士揃い300
			case 13:
				if(300 < ThreeFighter){
					ret = true;
				}
			break;
			// 戦士揃い3000
			case 14:
				if(3000 < ThreeFighter){
					ret = true;
				}
			break;
			// 弓兵揃い30
			case 15:
				if(30 < ThreeArcher){
					ret = true;
				}
			break;
			// 弓兵揃い300
			case 16:
				if(300 < ThreeArcher){
					ret = true;
				}
			break;
			// 弓兵揃い3000
			case 17:
				if(3000 < ThreeArcher){
					ret = true;
				}
			break;
			// 盗賊揃い30
			case 18:
				if(30 < ThreeThief){
					ret = true;
				}
			break;
			// 盗賊揃い300
			case 19:
				if(300 < ThreeThief){
					ret = true;
				}
			break;
			// 盗賊揃い3000
			case 20:
				if(3000 < ThreeThief){
					ret = true;
				}
			break;
			// 魔術師揃い30
			case 21:
				if(30 < ThreeMage){
					ret = true;
				}
			break;
			// 魔術師揃い300
			case 22:
				if(300 < ThreeMage){
					ret = true;
				}
			break;
			// 魔術師揃い3000
			case 23:
				if(3000 < ThreeMage){
					ret = true;
				}
			break;
			//商人揃い30
			case 24:
				if(30 < ThreeMerchant){
					ret = true;
				}
			break;
			// 商人揃い300
			case 25:
				if(300 < ThreeMerchant){
					ret = true;
				}
			break;
			// 商人揃い3000
			case 26:
				if(3000 < ThreeMerchant){
					ret = true;
				}
			break;
			// 守護者揃い30
			case 27:
				if(30 < ThreeGuard){
					ret = true;
				}
			break;
			// 守護者揃い300
			case 28:
				if(300 < ThreeGuard){
					ret = true;
				}
			break;
			// 守護者揃い3000
			case 29:
				if(3000 < ThreeGuard){
					ret = true;
				}
			break;
			// 破壊者揃い30
			case 30:
				if(30 < ThreeBreaker){
					ret = true;
				}
			break;
			// 破壊者揃い300
			case 31:
				if(300 < ThreeBreaker){
					ret = true;
				}
			break;
			// 破壊者揃い3000
			case 32:
				if(3000 < ThreeBreaker){
					ret = true;
				}
			break;
			// JPつなげ5
			case 33:
				// Ids 33 to 35 read JackpotRun, which only AddRunJackpot raises.
				if(5 < JackpotRun){
					ret = true;
				}
			break;
			// JPつなげ50
			case 34:
				if(50 < JackpotRun){
					ret = true;
				}
			break;
			// JPつなげ500
			case 35:
				if(500 < JackpotRun){
					ret = true;
				}
			break;
		}
		// Ids below 0 or above 35 reach here still false.
		return ret;
	}
	
	// 怪物撃破記録到達状態
	public boolean IsMonsterRecordGet(int id){
		// Ids come in threes per enemy, and the enemy index is id / 3. For example, id 22 gives 22
		// / 3 = 7, so it checks whether EnemyKillCount[7] is above 50. Only indexes 0 to 14 are
		// read, so kills stored at 15 to 19 count toward no record here.
		boolean ret = false;
		switch(id){
			// 最初の村スライム100
			case 0:
				// As in IsRecordGet the test is strictly greater: 100 kills give false and 101
				// give true.
				if(100 < EnemyKillCount[0]){
					ret = true;
				}
			break;
			// 最初の村スライム500
			case 1:
				if(500 < EnemyKillCount[0]){
					ret = true;
				}
			break;
			// 最初の村スライム1000
			case 2:
				if(1000 < EnemyKillCount[0]){
					ret = true;
				}
			break;
			// 最初の村にんじん100
			case 3:
				if(100 < EnemyKillCount[1]){
					ret = true;
				}
			break;
			// 最初の村にんじん500
			case 4:
				if(500 < EnemyKillCount[1]){
					ret = true;
				}
			break;
			// 最初の村にんじん1000
			case 5:
				if(1000 < EnemyKillCount[1]){
					ret = true;
				}
			break;
			// 始まりの洞窟悪戯コウモリ10
			case 6:
				// Thresholds differ per enemy; this index uses 10, 100 and 500 instead of the 100,
				// 500 and 1000 used by the first two.
				if(10 < EnemyKillCount[2]){
					ret = true;
				}
			break;
			// 始まりの洞窟悪戯コウモリ100
			case 7:
				if(100 < EnemyKillCount[2]){
					ret = true;
				}
			break;
			// 始まりの洞窟悪戯コウモリ500
			case 8:
				if(500 < EnemyKillCount[2]){
					ret = true;
				}
			break;
			// 始まりの洞窟スライム族100
			case 9:
				if(100 < EnemyKillCount[3]){
					ret = true;
				}
			break;
			// 始まりの洞窟スライム族500
			case 10:
				if(500 < EnemyKillCount[3]){
					ret = true;
				}
			break;
			// 始まりの洞窟スライム族1000
			case 11:
				if(1000 < EnemyKillCount[3]){
					ret = true;
				}
			break;
			// 始まりの洞窟無窮蟲100
			case 12:
				if(100 < EnemyKillCount[4]){
					ret = true;
				}
			break;
			// 始まりの洞窟無窮蟲500
			case 13:
				if(500 < EnemyKillCount[4]){
					ret = true;
				}
			break;
			// 始まりの洞窟無窮蟲1000
			case 14:
				if(1000 < EnemyKillCount[4]){
					ret = true;
				}
			break;
			// 始まりの洞窟ノマドハウス100
			case 15:
				if(100 < EnemyKillCount[5]){
					ret = true;
				}
			break;
			// 始まりの洞窟ノマドハウス500
			case 16:
				if(500 < EnemyKillCount[5]){
					ret = true;
				}
			break;
			// 始まりの洞窟ノマドハウス1000
			case 17:
				if(1000 < EnemyKillCount[5]){
					ret = true;
				}
			break;
			// 深き眠りの洞窟コボルド100
			case 18:
				if(100 < EnemyKillCount[6]){
					ret = true;
				}
			break;
			// 深き眠りの洞窟コボルド500
			case 19:
				if(500 < EnemyKillCount[6]){
					ret = true;
				}
			break;
			// 深き眠りの洞窟コボルド1000
			case 20:
				if(1000 < EnemyKillCount[6]){
					ret = true;
				}
			break;
			// 深き眠りの洞窟スライムキング10
			case 21:
				if(10 < EnemyKillCount[7]){
					ret = true;
				}
			break;
			// 深き眠りの洞窟スライムキング50
			case 22:
				if(50 < EnemyKillCount[7]){
					ret = true;
				}
			break;
			// 深き眠りの洞窟スライムキング250
			case 23:
				if(250 < EnemyKillCount[7]){
					ret = true;
				}
			break;
			// 騙される街ドロツーバット250
			case 24:
				// Index 8 uses the steps 250, 1000 and 5000.
				if(250 < EnemyKillCount[8]){
					ret = true;
				}
			break;
			// 騙される街ドロツーバット1000
			case 25:
				if(1000 < EnemyKillCount[8]){
					ret = true;
				}
			break;
			// 騙される街ドロツーバット5000
			case 26:
				if(5000 < EnemyKillCount[8]){
					ret = true;
				}
			break;
			// 辿る道捨てられた冒険者500
			case 27:
				// Index 9 has the largest steps in this method, up to 10000 kills.
				if(500 < EnemyKillCount[9]){
					ret = true;
				}
			break;
			// 辿る道捨てられた冒険者5000
			case 28:
				if(5000 < EnemyKillCount[9]){
					ret = true;
				}
			break;
			// 辿る道捨てられた冒険者10000
			case 29:
				if(10000 < EnemyKillCount[9]){
					ret = true;
				}
			break;
			// 試練の塔ゴブリン250
			case 30:
				if(250 < EnemyKillCount[10]){
					ret = true;
				}
			break;
			// 試練の塔ゴブリン1000
			case 31:
				if(1000 < EnemyKillCount[10]){
					ret = true;
				}
			break;
			// 試練の塔ゴブリン5000
			case 32:
				if(5000 < EnemyKillCount[10]){
					ret = true;
				}
			break;
			// 太陽の塔でんパイ100
			case 33:
				if(100 < EnemyKillCount[11]){
					ret = true;
				}
			break;
			// 太陽の塔でんパイ500
			case 34:
				if(500 < EnemyKillCount[11]){
					ret = true;
				}
			break;
			// 太陽の塔でんパイ1000
			case 35:
				if(1000 < EnemyKillCount[11]){
					ret = true;
				}
			break;
			// 太陽の塔魔だんゴ150
			case 36:
				if(150 < EnemyKillCount[12]){
					ret = true;
				}
			break;
			// 太陽の塔魔だんゴ750
			case 37:
				if(750 < EnemyKillCount[12]){
					ret = true;
				}
			break;
			// 太陽の塔魔だんゴ1500
			case 38:
				if(1500 < EnemyKillCount[12]){
					ret = true;
				}
			break;
			// 太陽の塔立体プラナリア150
			case 39:
				if(150 < EnemyKillCount[13]){
					ret = true;
				}
			break;
			// 太陽の塔立体プラナリア750
			case 40:
				if(750 < EnemyKillCount[13]){
					ret = true;
				}
			break;
			// 太陽の塔立体プラナリア1500
			case 41:
				if(1500 < EnemyKillCount[13]){
					ret = true;
				}
			break;
			// 日蝕の宿願王チャッピー5
			case 42:
				// Index 14 is the last group, with the smallest first step of 5 kills; id 44 is
				// the highest id handled.
				if(5 < EnemyKillCount[14]){
					ret = true;
				}
			break;
			// 日蝕の宿願王チャッピー50
			case 43:
				if(50 < EnemyKillCount[14]){
					ret = true;
				}
			break;
			// 日蝕の宿願王チャッピー250
			case 44:
				if(250 < EnemyKillCount[14]){
					ret = true;
				}
			break;
		}
		// Ids outside 0 to 44 fall through every case and return false.
		return ret;
	}
	

}
