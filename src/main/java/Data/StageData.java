/*
 * Holds the records of all 42 stages plus three countdowns that gate extra stages: a secret stage,
 * a beginner stage, and an SP stage. Callers pass elapsed time to the Update methods, which
 * subtract it and clamp at zero, and the readout methods divide the remaining span by 1000. The
 * secret stage can be entered once its span is zero and EnterSecret restarts it, while the SP
 * stage can be entered only while its span is positive. LoadData must run before anything touches
 * _stgData, because the array starts filled with null.
 */
package Data;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

//　メインステージのクリア状態と日時
public class StageData {
	static String STAGEDATA_PREFIX = "alstgm";
	static String STAGEDATA_SPAN   = "spn";
	static String STAGEDATA_SID    = "sid";
	static String STAGEDATA_BIGINNNER_CNT = "bnt";
	static String STAGEDATA_BIGINNNER_SPAN = "bpn";
	static String STAGEDATA_SECRET_STAGE = "sct";
	static String STAGEDATA_SECRET_SPAN = "scd";
	
// SP追加ステージ共通
	int STAGE_MAX = 42;
	
// 隠しステージの出現間隔
	int SC_STAGE_SPAN = 1000 * 60 * 30;
// 初心者ステージの出現間隔
	int BIGGINER_STAGE_SPAN = 6400000;
// 隠しSP出現間隔
	int SP_STAGE_SPAN = 1000 * 60 * 5;

	public SingleStageData[] _stgData = new SingleStageData[STAGE_MAX];
	long _bigginerStageSpan = 0;	//初心者練習場開放
	public long _bigginercount = 4;
	long _secretStageSpan = 0;	//隠しステージの出現反映
	public int _secretStageID   = 9;

	long _SpStageSpan = 0;
	public int _SpStageID = 30;

//SPステージのセット
	public void CreateSpStage() {
		_SpStageID = SpStageStage();
		_SpStageSpan = SP_STAGE_SPAN;
	}
	
//SPステージ出現時間の更新
	public void UpdateSpStage(long span, RecordData recData) {
		if( 0 < _SpStageSpan ) {
			_SpStageSpan -= span;
			if( _SpStageSpan < 0 ){
				_SpStageSpan = 0;
			}
		}
	}

//隠しステージ出現時間の更新
	public void UpdateSecret(long span, RecordData recdata) {
		if( 0 < _secretStageSpan ) {
			_secretStageSpan -= span;
			if( _secretStageSpan < 0 ) {
				_secretStageSpan = 0;
				// A new secret id is drawn only when the subtraction goes below zero; landing
				// exactly on zero keeps the current id.
				_secretStageID = SecretStage(recdata);
			}
		}
	}
//初心者ステージ出現時間の更新
	public void UpdateBigginer(long span) {
		if( 0 < _bigginerStageSpan ) {
			_bigginerStageSpan -= span;
			if( _bigginerStageSpan < 0 ) {
				_bigginerStageSpan = 0;
				// Expiry resets the beginner count to 5.
				_bigginercount = 5;
			}
		}
	}
//初心者ステージ入場
	public void EnterBigginer() {
	}
	public long BigginerTime() {
		return _bigginerStageSpan / 1000;
	}
	public long SpSpanTime() {
		return _SpStageSpan / 1000;
	}
//初心者ステージチェック
	public boolean IsEnterBigginer() {
		return true;
	}
//隠しステージ入場
	public void EnterSecret() {
		_secretStageSpan = SC_STAGE_SPAN;
	}
	public long LastEnterTime() {
		return _secretStageSpan / 1000;
	}
//隠しステージ状態チェック
	public boolean IsEnterSecret() {
		return (_secretStageSpan <= 0);
	}
	public boolean IsEnterSpStg() {
		return (0 < _SpStageSpan );
	}
//隠しステージの判定
	 private int SecretStage(RecordData recData) {
	List<Integer> rtn = new ArrayList<Integer>();
		rtn.add(8);
		rtn.add(9);
		rtn.add(10);
// ３星獲得済みマップ
		if (recData._unlockStages[18]){
			rtn.add(34);//晩春の訓練
		}
		if (recData._unlockStages[19]){
			rtn.add(35);//全画面隠密戦：極
		}
		if (recData._unlockStages[20]) {
			rtn.add(36);//宵闇隠密作戦
		}
		if (recData._unlockStages[21]){
			rtn.add(37);//広域隠密戦：緋
		}
		int rnd = (int)( Math.random() * 10000);
		return rtn.get(rnd % rtn.size());
	}

	
// SPステージ
	public int SpStageStage() {
		List<Integer> arStg = new ArrayList<Integer>();
		arStg.add( 30 );
//基本ルート（無限螺旋３連）
		if(_stgData[0]._isCleared) {
			arStg.add(31 );
			arStg.add(32 );
			arStg.add(33 );
		}
		
		int rnd = (int)( Math.random() * 999 );
			rnd  = rnd % arStg.size() ;
		return arStg.get(rnd);
	
	}
//保存系
	public void SaveData(SharedPreferences.Editor pref) {
		String prefix = STAGEDATA_PREFIX;
		pref.putLong(prefix + STAGEDATA_SPAN, _secretStageSpan );
		pref.putInt( prefix + STAGEDATA_SID , _secretStageID  );
		pref.putLong(prefix + STAGEDATA_BIGINNNER_SPAN, _bigginerStageSpan );
		pref.putLong(prefix + STAGEDATA_BIGINNNER_CNT , _bigginercount  );
		for(int ichk=0;ichk<_stgData.length;ichk++) {
			_stgData[ichk].SaveData(pref, prefix, ichk);
		}
	}
//読込系
	public void LoadData(SharedPreferences pref) {
		String prefix = STAGEDATA_PREFIX;
		_secretStageSpan = pref.getLong(prefix + STAGEDATA_SPAN ,0);
		// Defaults apply when a key is absent: secret id 8, beginner count 4, and zero spans; each
		// stage record is created fresh before it loads.
		_secretStageID = pref.getInt(prefix + STAGEDATA_SID , 8 );
		_bigginerStageSpan = pref.getLong(prefix + STAGEDATA_BIGINNNER_SPAN ,0);
		_bigginercount = pref.getLong(prefix + STAGEDATA_BIGINNNER_CNT , 4 );
		for(int ichk = 0; ichk<_stgData.length; ichk++) {
			_stgData[ichk] = new SingleStageData();
			_stgData[ichk].LoadData(pref,prefix,ichk);
		}
	}
//ステージ関連ユーティリティ
	//進有ステージのIDを返す（－１の場合ステージ未開始）
	public int StagePlayingId() {
		// Returns the index of the first record with a run in progress.
		for(int ichk=0;ichk<_stgData.length;ichk++)
			if( _stgData[ichk].IsActivate() )
				return ichk;
		return -1;
	}
	public boolean IsMainStageAllClear() {
		// Only the first eight records count toward this check.
		for(int ichk=0;ichk<8;ichk++) {
			if( !_stgData[ichk].IsClearStage() )
				return false;
		}
		return true;
	}
	
}
