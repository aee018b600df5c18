/*
 * Holds the player's changeable progress: currencies, the grow gauge, party slots, character
 * cards, and the arena, scout and grand-challenge records. LoadData fills every field from
 * SharedPreferences under keys built on DATA_PREFIX and creates the character objects, so it must
 * run before SaveData, IsPrastiged or GetChar read _chardatas. MainUpdate is the periodic tick: it
 * measures wall-clock time since _lastUpdateTime, passes that span to the grow gauge, arena
 * timers, stage data and grand challenge, then stores the new time. Spend methods subtract
 * unchecked, so callers pair them with the matching IsSpendable test; Add methods clamp at the MAX
 * constants.
 */
package Data;

import RalveTra.CostNumber;
import RalveTra.TimeDataParam;

import android.content.SharedPreferences;

import jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.GameSystemInfo;

/*
 * プレイヤーの所持データ系
 * 可変なデータ領域がメイン
 */
public class PlayerInfo {
	/**
	 * Key fragments appended to DATA_PREFIX, so gold is stored under "phdgd"; renaming any of them
	 * leaves earlier saved values unread.
	 */
	static String DATA_PREFIX="phd";
	static String DATA_GOLD="gd";
	static String DATA_STAR="st";
	static String DATA_JEWEL="jwp";
	static String DATA_LASTUPTIME="ltm";
	static String DATA_GROWPOINT="gw";
	static String DATA_GROWPOINT_MAX="xgw";
	static String DATA_SELECTING_SLOT="sst";
	static String DATA_SELECTING_LUPVAL="lvle";
	static String DATA_PM_SLOTS="pm";
	static String DATA_FARMING_CNT="fc";
	static String DATA_KEY="kk";
	static String DATA_TROPHY="tpct";
	
	/**
	 * Caps applied only by the Add methods; MAX_GROW bounds AddGrow, while the timed gauge fill is
	 * bounded by _growPoint_max instead.
	 */
	static long MAX_GOLD=9999999999L;
	static long MAX_STAR=9999999999L;
	static long MAX_JEWEL=9999999999L;
	static long MAX_GROW=99999L;
	static long MAX_KEY=999L;
	static long MAX_TROPHY=999L;
	
	//成長ゲージの自動成長時間
	public long GROWTIME_SPAN=1000*60;
	//キャラハンドラ―の持てる数
	public int CHARSLOT_MAX=5;

	//所持金
	public long _gold=0;
	//星
	public long _star=0;
	//高級通貨
	public long _jewel=0;
	//鍵
	public long _dkey=0;
	//トロフィー
	public CostNumber _trophy=new CostNumber(0,MAX_TROPHY);
	
	//使うグレードアップチケットのグレード
	public EatInfomation _infomation=new EatInfomation();
	
	//最終アップデート時間
	public long _lastUpdateTime=-1;
	
	//成長ゲージ
	public long _growPoint=0;
	
	/**
	 * Ceiling for the timed fill in UpdateGrow; a value already above it is kept rather than
	 * lowered.
	 */
	public long _growPoint_max=0;
	
	//成長タイマー
	public TimeDataParam _growTimer=new TimeDataParam(GROWTIME_SPAN);
	
	
	/**
	 * Farming runs per action; the shop path stops selling more once IsMaxFarmingForBuy sees 3.
	 */
	public int  _farmingcnt=1;
	//キャラカードのデータ(破棄も含む)
	public SingleCharctorData[] _chardatas=new SingleCharctorData[CHARSLOT_MAX];
	
	//鍛錬所のスロットたち
	public int _selectingSlot=0;
	//スロットの数
	public int _maxSlotNum=1;
	//鍛錬中のレベル
	public int _levelUpVal=1;

	//アリーナデータ
	public ArenaData _arenaDat=new ArenaData();
	
	//偉大なる挑戦のデータ
	public GrandStageInfo _grandDat=new GrandStageInfo();

	//スカウトストア
	public ScoutCharctorsStore _scoutDat=new ScoutCharctorsStore();
	
	//パーティメンバー格納用
	public int[] _partyMembers=new int[5];
	
	//転生済みのキャラがいるか
	public boolean IsPrastiged(){
		// Elements are null until LoadData creates them.
		for(int ichk=0;ichk < _chardatas.length;ichk ++){
			if(0 < _chardatas[ichk]._prestage){
				return true;
			}
		}
		return false;
	}
	/**
	 * フィーバー中も考慮に入れたファーミング回数
	 * @param sysInfo
	 * @return
	 */
	public int FarmingCnt(GameSystemInfo sysInfo){
		if(sysInfo._isFarmingPlus){
			// A fever adds two runs, so a count of 1 becomes 3.
			return _farmingcnt +2;
		}else{
			return _farmingcnt;
		}
	}
	/**
	 * セーブ処理
	 * @param pref
	 */
	public void SaveData(SharedPreferences.Editor pref){
		String prefix=DATA_PREFIX;
		pref.putLong(prefix + DATA_GOLD, _gold);
		pref.putLong(prefix + DATA_STAR, _star);
		pref.putLong(prefix + DATA_JEWEL, _jewel);
		pref.putLong(prefix + DATA_KEY, _dkey);
		pref.putLong(prefix + DATA_LASTUPTIME, _lastUpdateTime);
		pref.putLong(prefix + DATA_GROWPOINT, _growPoint);
		pref.putLong(prefix + DATA_GROWPOINT_MAX, _growPoint_max);
		pref.putInt(prefix + DATA_SELECTING_SLOT, _selectingSlot);
		pref.putInt(prefix + DATA_SELECTING_LUPVAL, _levelUpVal);
		pref.putInt(prefix + DATA_FARMING_CNT, _farmingcnt);
		_trophy.SaveData(pref,prefix + DATA_TROPHY);
		
		int ichk;
		// One key per party slot, "phdpm0" through "phdpm4".
		for(ichk=0;ichk < _partyMembers.length;ichk ++){
			pref.putInt(prefix + DATA_PM_SLOTS + String.valueOf(ichk), _partyMembers[ichk]);
		}
		
		//キャラデータの保存
		for(ichk=0;ichk < _chardatas.length;ichk ++){
			// Character slots save under indices 0–4; the scout store uses 10 and up, so their
			// keys stay apart.
			_chardatas[ichk].SaveData(pref,ichk);
		}
		
		_growTimer.SaveData(pref,1);
		_infomation.SaveData(pref,0);
		
		//アリーナ関連
		_arenaDat.SaveData(pref);
		
		//スカウトストア
		_scoutDat.SaveData(pref);
		//偉大なる挑戦
		_grandDat.SaveData(pref);
	}
	/**
	 * ロード処理
	 * @param pref
	 */
	public void LoadData(SharedPreferences pref){
		String prefix=DATA_PREFIX;
		_gold=pref.getLong(prefix + DATA_GOLD, 25000);
		_star=pref.getLong(prefix + DATA_STAR, 5);
		_jewel=pref.getLong(prefix + DATA_JEWEL,0);
		_lastUpdateTime=pref.getLong(prefix + DATA_LASTUPTIME, -1);
		_dkey=pref.getLong(prefix + DATA_KEY, 0);
		_growPoint=pref.getLong(prefix + DATA_GROWPOINT, 10);
		_growPoint_max=pref.getLong(prefix + DATA_GROWPOINT_MAX, 10);
		_selectingSlot=pref.getInt(prefix + DATA_SELECTING_SLOT, 0);
		_levelUpVal=pref.getInt(prefix + DATA_SELECTING_LUPVAL, 1);
		_farmingcnt=pref.getInt(prefix + DATA_FARMING_CNT, 1);
		_trophy.LoadData(pref,prefix + DATA_TROPHY,0);
		
		int ichk;
		for(ichk=0;ichk < _partyMembers.length;ichk ++){
			// A fresh save starts with character 0 in the first slot and -1, meaning empty, in the
			// rest.
			_partyMembers[ichk]=pref.getInt(prefix+ DATA_PM_SLOTS + String.valueOf(ichk),ichk==0 ? 0 :-1);
		}
		
		for(ichk=0;ichk < _chardatas.length;ichk ++){
			// A new object per slot replaces whatever a previous load left there.
			_chardatas[ichk]=new SingleCharctorData();
			_chardatas[ichk].LoadData(pref,ichk);
		}
		
		_growTimer.LoadData(pref,1);
		_infomation.LoadData(pref,0);
		//アリーナ関連
		_arenaDat.LoadData(pref);
		
		//スカウトストア
		_scoutDat.LoadData(pref);
		//偉大なる挑戦
		_grandDat.LoadData(pref);
	}
	/**
	 * キャラクターの取得ＩＤの0-4は先頭にあるキャラ
	 * @param index
	 * @return
	 */
	public SingleCharctorData GetChar(int index){
		// -1 is the empty-slot marker from _partyMembers; it yields a new empty record instead of
		// null.
		if(index == -1){
			return SingleCharctorData.CreateEmptyData();
		}
		// Indices from 10 address the scout store, so 12 returns _store[2].
		if(index < 10){
			return _chardatas[index];
		}else{
			index -= 10;
			return _scoutDat._store[index];
		}
	}
	/**
	 * パーティメンバーを一人のみに
	 * @param index
	 */
	public void ResetMembers(int index){
		// Replaces the array with a length-5 one, so later loops and saves still cover all 5
		// slots.
		_partyMembers= new int[]{index,-1,-1,-1,-1};
	}
	/**
	 * パーティーに入っているか判定
	 * @param index
	 * @return
	 */
	public boolean IsSelectParty(int index){
		for(int ichk=0;ichk < _partyMembers.length;ichk ++){
			if(_partyMembers[ichk] == index){
				return true;
			}
		}
		return false;
	}
	/**
	 * 入れ替え(別位置にいたらItoIを交換）
	 * @param slot
	 * @param index
	 */
	public void SetMembers(int slot,int index){
		// Finds the last slot already holding index; with {3,7,-1,-1,-1} and SetMembers(0,7),
		// setpos is 1 and the result is {7,3,-1,-1,-1}, so nobody appears twice.
		int setpos=-1;
		for(int ichk=0;ichk < _partyMembers.length;ichk ++){
			if(_partyMembers[ichk] == index){
				setpos=ichk;
			}
		}
		if(setpos==-1){
			_partyMembers[slot]=index; //再セット
		}else{
			_partyMembers[setpos]= _partyMembers[slot]; //交換でセット
			_partyMembers[slot]=index; //再セット
		}
	}
	/**
	 * メンバーアウト
	 * @param slot
	 */
	public void EmptyMems(int slot){
		_partyMembers[slot]=-1;
	}
	
	//===========金銭系============
	//支払い可能？
	public boolean IsSpendableGrowPoint(long cost){
		return cost <= _growPoint;
	}
	public void SpendGrowPoint(long cost){
		_growPoint -= cost;
	}
	//支払い可能？
	public boolean IsSpendableRedJewel(long cost){
		return cost<=_jewel;
	}
	//消費
	public void SpendJewel(long cost){
		_jewel -= cost;
	}
	//追加
	public void AddJewel(long add){
		// Clamped after adding: 9999999990 plus 20 leaves 9999999999.
		_jewel +=add;
		if(MAX_JEWEL<_jewel){
			_jewel=MAX_JEWEL;
		}
	}
	//支払い可能？
	public boolean IsSpendableGold(long cost){
		return cost<=_gold;
	}
	//消費
	public void SpendGold(long cost){
		_gold -= cost;
	}
	//追加
	public void AddGold(long add){
		_gold +=add;
		if(MAX_GOLD<_gold){
			_gold=MAX_GOLD;
		}
	}
	//支払い可能？
	public boolean IsSpendableKey(long cost){
		return cost<=_dkey;
	}
	//消費
	public void SpendKey(long cost){
		_dkey -=cost;
	}
	//追加
	public void AddKey(long add){
		_dkey +=add;
		if(MAX_KEY<_dkey){
			_dkey=MAX_KEY;
		}
	}
	//支払い可能？
	public boolean IsSpendableStar(long cost){
		return cost<=_star;
	}
	//消費
	public void SpendStar(long cost){
		_star -= cost;
	}
	//追加
	public void AddStar(long add){
		_star +=add;
		if(MAX_STAR<_star){
			_star=MAX_STAR;
		}
	}
	//追加
	public void AddGrow(long cost){
		_growPoint +=cost;
		if(MAX_GROW<_growPoint){
			_growPoint=MAX_GROW;
		}
	}
	//消費
	public void SpendGrow(long cost){
		_growPoint -= cost;
	}
	
	public void MainUpdate(RecordData recData, StageData stgData,GameSystemInfo info){
		// Set each tick before UpdateGrow reads the timer; fast growth halves the 60000 ms
		// interval to 30000 ms.
		_growTimer._maxspan=info._isFastGrow ?GROWTIME_SPAN/2 :GROWTIME_SPAN;
		//アップデート処理
		long nowTime=System.currentTimeMillis();
		// The first tick after a fresh save measures a span of zero instead of the whole epoch
		// time.
		if(_lastUpdateTime == -1){
			 _lastUpdateTime=nowTime;
		}
		//経過時間を所持
		long nowspan= nowTime -_lastUpdateTime;
		//成長ゲージの処理
		UpdateGrow(nowspan);
		//アリーナの処理
		UpdateArena(nowspan,recData);
		//シークレットステージの処理
		stgData.UpdateSecret(nowspan,recData);
		//ビギナーステージの処理
		stgData.UpdateBigginer(nowspan);
		//スペシャルステージの処理
		stgData.UpdateSpStage(nowspan,recData);
		//偉大なる挑戦
		_grandDat.UpdateGrandTime(nowspan,recData);
		
		//アップデートタイムの修正
		_lastUpdateTime=nowTime;
	}

	/**
	 * Send countdowns run only while their id is not -1 and stop at 0; tickets recover only once
	 * they are all used up.
	 */
	private void UpdateArena(long span,RecordData recData) {
		//合同敵の補充時間処理
		if(_arenaDat._idMultisend != -1){
			_arenaDat._multiSendSpan -= span;
			if(_arenaDat._multiSendSpan < 0){
				_arenaDat._multiSendSpan=0;
			}
		}
		//斥候の補充時間処理
		if(_arenaDat._idScoutsend != -1){
			_arenaDat._scoutSendSpan -= span;
			if(_arenaDat._scoutSendSpan < 0){
				_arenaDat._scoutSendSpan=0;
			}
		}
		//アリーナチケットの補充処理
		if(_arenaDat._battleTicket <= 0){
			_arenaDat._recoverSpan -= span;
			if(_arenaDat._recoverSpan < 0){
				// The refill restores the full ticket count and restarts the countdown, cut by
				// 6000 ms per arena mastery level, so level 5 is 30 s shorter.
				_arenaDat._battleTicket = ArenaData.BATTLETICKET_MAX;
				_arenaDat._recoverSpan=ArenaData.FULLRECOVER_SPAN -
						recData._arenaMastery._number * 6*1000L;  //アリーナマスタリーのレベルに応じて時間短縮

			}
		}
	}
	/**
	 * 成長ゲージの自動増加処理
	 * @param span
	 */
	private void UpdateGrow(long span) {
		
		//タイマーから時間をもらう
		long pointplus=_growTimer.UpdateTime(span);
		//足し込んだ増加量を計算
		long newGrow=_growPoint + pointplus;
		//最大を超える時は範囲内に抑える
		if(_growPoint_max < newGrow){
			//初期で最大値が超えている状態なら何もしない。超えていないなら最大値にセットする
			if(_growPoint < _growPoint_max){
				// With max 10, gauge 8 and 5 gained, 13 exceeds the max, so the gauge becomes 10.
				newGrow=_growPoint_max;
			}else{
				// A gauge already at or above max, such as 12 after a shop purchase, stays 12
				// instead of dropping.
				newGrow=_growPoint;
			}
		}
		_growPoint=newGrow;		
	}
	/**
	 * ファーミング回数に応じたコストを計算
	 * @return コスト
	 */
	public int FarmingCost(){
		// Price grows with the current count: 2 runs cost 40.
		return _farmingcnt*20;
	}
	public boolean IsMaxFarmingForBuy(){
		return 3 <= _farmingcnt;
	}
}
