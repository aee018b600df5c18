/*
 * Turns elapsed time into a count of whole _maxspan periods and carries the remainder in _lastspan
 * between calls and saves. Only _lastspan is stored, under the key "td" + index + "td".
 */
package RalveTra;

import android.content.SharedPreferences;

public class TimeDataParam
{
	public String TIME_DATA_PREFIX = "td";
	public String TIME_LAST_PREFIX = "lst";
	public String TIME_MAX_PREFIX = "mx";
	
	public long _lastspan = -1;
	public long _maxspan = -1;

	public TimeDataParam(long spantime){
		_maxspan = spantime;
	}
	
	// 経過時間から周期の回数を返し、余りを次回に持ち越す
	public long UpdateTime(long span)
	{
		// With _lastspan 200, _maxspan 1000 and span 2500, the total is 2700, which gives 2
		// periods with 700 carried over. A _maxspan of 0 makes the division throw
		// ArithmeticException.
		long rtncnt;
		
		// 前回の残り時間を足して経過時間を出す
		long lastspan = span + _lastspan;  
		
		// 経過時間÷周期で回数を求める
		rtncnt = lastspan / _maxspan;   
		// 余りを残り時間とする
		lastspan = lastspan % _maxspan;  
		
		// 残り時間を保存
		_lastspan = lastspan;
		return rtncnt;
		
	}
	
	//// タイムデータ読み込み
	public void LoadData(SharedPreferences pref, int index){
		String sidPrefix = TIME_DATA_PREFIX + String.valueOf(index);
		_lastspan = pref.getLong(sidPrefix + TIME_DATA_PREFIX, -1);
	}

    
   // タイムデータ書き込み
	public void SaveData(SharedPreferences.Editor pref, int index){
		String sidPrefix = TIME_DATA_PREFIX + String.valueOf(index);
		pref.putLong(sidPrefix + TIME_DATA_PREFIX, _lastspan);
	}
	
	public int GetLastTime(){
		// This is integer division by 1000 followed by a cast to int, so 2700 gives 2.
		return (int)(_lastspan/1000);
	}
}
