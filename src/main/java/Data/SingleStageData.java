/*
 * Tracks one stage's run: _nowStage counts progress in a run and is 0 when idle, _maxStage holds
 * the best finished value (-1 if none), and _isCleared latches once the last stage is reached.
 * IsInitialClear must run before FinishStage, which folds _nowStage into _maxStage and zeroes it.
 */
package Data;

import Stage.MaxStageFactory;

import android.content.SharedPreferences;

public class SingleStageData {
	static String PREFIX_SINGLE_STAGEDATA = "ssd";
	static String PREFIX_SINGLE_MAX = "mx";
	static String PREFIX_SINGLE_NOW = "sn";
	static String PREFIX_SINGLE_ISCLEARED = "cl";
	public int _maxStage =-1;
	public int _nowStage = 0;
	public boolean _isCleared = false;

	public void LoadData(SharedPreferences pref, String parentPrefix, int index ) {
		String sidPrefix = parentPrefix + PREFIX_SINGLE_STAGEDATA + String.valueOf(index);
		_maxStage = pref.getInt(sidPrefix + PREFIX_SINGLE_MAX , -1 );
		_nowStage = pref.getInt(sidPrefix + PREFIX_SINGLE_NOW , 0 );
		_isCleared = pref.getBoolean(sidPrefix + PREFIX_SINGLE_ISCLEARED , false );
	}
	public void SaveData(SharedPreferences.Editor pref, String parentPrefix, int index ) {
		String sidPrefix = parentPrefix + PREFIX_SINGLE_STAGEDATA + String.valueOf(index);
		pref.putInt(sidPrefix + PREFIX_SINGLE_MAX , _maxStage );
		pref.putInt(sidPrefix + PREFIX_SINGLE_NOW , _nowStage );
		pref.putBoolean(sidPrefix + PREFIX_SINGLE_ISCLEARED , _isCleared );
	}
	
	
	public void StartStage() {
		_nowStage = 1;
	}
	
//初回クリアか判定
	public boolean IsInitialClear(int stgid) {
		boolean r = true;
		int clearStage = MaxStageFactory.GetMAXSTAGE(stgid);
		// True only when the run sits on the factory's last stage number and no earlier run
		// reached it, and it latches _isCleared as a side effect.
		if (_maxStage < clearStage && _nowStage == clearStage) {
			_isCleared = true;
		} else {
			r = false;
		}
		return r;
	}
	
	public void FinishStage() {
		//MAXをセット
		if( _maxStage == -1 ) { _maxStage = _nowStage; }
		else if( _maxStage < _nowStage ) { _maxStage = _nowStage;  }
		
		_nowStage = 0;
 	}
	
	public boolean IsClearStage() {
		return _isCleared;
	}
	
	public boolean IsActivate() {
		return ( 0 < _nowStage );
	}

}
