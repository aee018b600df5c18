/*
 * Holds characters gathered by scouting in a fixed array of ten slots, of which only the first
 * _scoutcount are usable. LoadData creates every slot, so it must run before the other methods;
 * entries save under character indices 10–19, matching how PlayerInfo.GetChar maps indices of 10
 * and above.
 */
package Data;

import android.content.SharedPreferences;

/**
 * レイドバトル用スカウトで出てきたキャラクタを蓄積
 *
 */
public class ScoutCharctorsStore {
	String SCOUT_CHAR_PREFIX="ssctstr";
	String SCOUT_CNT_PREFIX="nsc";
	
	//スカウトの最大数
	int MAX_SCOUT_COUNT=10;
	//スカウトできる数 ４がデフォルト
	public int _scoutcount=4;
	//キャラの格納
	SingleCharctorData[] _store=new SingleCharctorData[MAX_SCOUT_COUNT];
	
	public void SaveData(SharedPreferences.Editor pref){
		String prefix=SCOUT_CHAR_PREFIX;
		pref.putInt(prefix + SCOUT_CNT_PREFIX, _scoutcount);
		for(int ichk=0;ichk < _store.length;ichk ++){
			_store[ichk].SaveData(pref, ichk +10);
		}
	}
	public void LoadData(SharedPreferences pref){
		String prefix=SCOUT_CHAR_PREFIX;
		_scoutcount =pref.getInt(prefix + SCOUT_CNT_PREFIX, 4);
		for(int ichk=0;ichk < _store.length;ichk ++){
			_store[ichk]=SingleCharctorData.CreateEmptyData();
			_store[ichk].LoadData(pref, ichk +10);
		}
	}
	/**
	 * ストアが満杯か
	 * @return
	 */
	public boolean IsFull(){
		int cnt=0;
		// Counts only usable slots and returns true once all are filled: with _scoutcount 4 and
		// four characters present, it returns true; a count of 0 returns false.
		for(int ichk=0;ichk < _scoutcount;ichk ++){
			if( ! _store[ichk].IsEmpty()){
				cnt++;
			}
			if(_scoutcount <= cnt){
				return true;
			}
		}
		return false;
	}
	/**
	 * キャラを追加する
	 * @param newChar
	 */
	public void AddCharctor(SingleCharctorData newChar){
		// Takes the first empty slot across the whole array, not just usable ones; if none is
		// empty the character is not stored.
		for(int ichk=0;ichk < _store.length;ichk++){
			if(_store[ichk].IsEmpty()){
				_store[ichk]=newChar;
				break;
			}
		}
	}
	/**
	 * 指定したキャラを削除する
	 * @param index
	 */
	public void DelCharctor(int index){
		if((0 <=index) && (_scoutcount > index)){
			_store[index]=SingleCharctorData.CreateEmptyData();
		}
	}
	/**
	 * スカウトの回数に応じたコストの取得
	 * @return
	 */
	public int GetScoutCost(){
		// Price rises 5 per extra slot bought: count 4 costs 5, count 6 costs 15.
		return (_scoutcount - 4 +1) * 5;
	}
	/**
	 * コストを払ってもこれ以上スカウト不可能？
	 * @return
	 */
	public boolean IsMaxScout(){
		return MAX_SCOUT_COUNT <= _scoutcount;
	}
	
}
