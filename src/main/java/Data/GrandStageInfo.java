/*
 * Runs a timed grand stage: a countdown that, on first use or on expiry, picks a new stage and
 * sets its life from how many times that stage's rare enemy was beaten. UpdateGrandTime drives
 * this with elapsed time, GetNewStage picks among eight base stages plus up to sixteen unlocked
 * ones, GetLife scales life by the kill count, and StageCleared clears the stage while restarting
 * the timer. RecordData supplies unlock flags, rare kill counts and a speed value, and the four
 * fields are saved under "gbpx" keys.
 */
package Data;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

// 特殊クエスト
// グランドクエストのデータ
public class GrandStageInfo {

    String GRAND_PREFIX = "gbpx";
    String GRAND_LASTTIME = "gtm";
    String GRAND_LIFE = "lf";
    String GRAND_MXLIFE = "mlf";
    String GRAND_STAGE = "gst";

    // グランドダンジョンの時間
    // 0.5日 12時間
    long GRAND_SPAN = 3600000 * 12;
    
    // 現在のグランドステージ
    public int _nowGrandStage;
    
    // 更新までの時間
    public long _lastGrand;
    
    // 現在のライフ
    public long _lastLife;
    
    // MAXのライフ
    public long _maxLife;

    public GrandStageInfo(){
        // -1 in the timer marks the not-yet-generated state that UpdateGrandTime checks, and -1 in
        // the stage means no stage is set.
        _nowGrandStage = -1;
            
        _lastGrand = -1;
        _lastLife = 0;
    		_maxLife = 0;
    }

    // チャレンジするステージを生成
    // recData / レアモンスター討伐数を難度チェックに使う
    public int GetNewStage( RecordData recData )
    {
        List<Integer> rtn = new ArrayList<Integer>();

        // 普通ステージ
        rtn.add( 0 );
        rtn.add( 1 );
        rtn.add( 2 );
        rtn.add( 3 );
        rtn.add( 4 );
        rtn.add( 5 );
        rtn.add( 6 );
        rtn.add( 7 );
        
        // 特別ステージ
        if( recData._unlockTargets[ 0 ] ) rtn.add( 8 );
        if( recData._unlockTargets[ 1 ] ) rtn.add( 9 );
        if( recData._unlockTargets[ 2 ] ) rtn.add( 10 );
        if( recData._unlockTargets[ 3 ] ) rtn.add( 11 );
        if( recData._unlockTargets[ 4 ] ) rtn.add( 12 );
        if( recData._unlockTargets[ 5 ] ) rtn.add( 13 );
        if( recData._unlockTargets[ 6 ] ) rtn.add( 14 );
        if( recData._unlockTargets[ 7 ] ) rtn.add( 15 );
        if( recData._unlockTargets[ 8 ] ) rtn.add( 16 );
        if( recData._unlockTargets[ 9 ] ) rtn.add( 17 );
        if( recData._unlockTargets[ 10 ] ) rtn.add( 18 );
        if( recData._unlockTargets[ 11 ] ) rtn.add( 19 );
        if( recData._unlockTargets[ 12 ] ) rtn.add( 20 );
        if( recData._unlockTargets[ 13 ] ) rtn.add( 21 );
        if( recData._unlockTargets[ 14 ] ) rtn.add( 22 );
        if( recData._unlockTargets[ 15 ] ) rtn.add( 23 );

        // 難度の低いもののみフィルタリング
        List<Integer> rtn_lowlist = new ArrayList<Integer>();
        for( int ichk = 0; ichk < rtn.size(); ichk++ ){
            int num = rtn.get( ichk );
            // Stages whose rare enemy was beaten fewer than 6 times form the easier pool.
            if( recData._killRareEnemy[ num ] < 6 ){
                rtn_lowlist.add( num );
            }
        }
        
        // リストから選ぶ
        int filterMode = 75;
        // The first roll takes the easier pool 75 times in 100 when that pool is not empty;
        // otherwise the stage is drawn from the full pool.
        return ( ( (int)(Math.random() * 1000 ) % 100 ) < filterMode && 0 < rtn_lowlist.size() )
				? rtn_lowlist.get( (int)(Math.random() * 1000 ) % rtn_lowlist.size() )
				: rtn.get( (int)(Math.random() * 1000 ) % rtn.size() );
    }

    // stage内容とlvでライフ値を設定
    public long GetLife( int stageId ,int killcnt )
    {
        // Life grows linearly with kills, one base amount per kill plus one; stage 3 with 2 kills
        // gives 3 × 10000000 = 30000000.
        int liferatio = killcnt+1;
        long life = 0;

        switch(stageId){
        case 0:
        case 1:
        case 2:
        case 7:
            // 3 000 000
            life = 3000000L * liferatio;
            break;
        case 3:
        case 4:
        case 5:
        case 6:
            // 10 000 000
            life = 10000000L * liferatio;
            break;
        case 8:
        case 10:
        case 12:
        case 14:
            // 30 000 000
            life = 30000000L * liferatio;
            break;
        case 9:
        case 11:
        case 13:
        case 15:
            // 50 000 000
            life = 50000000L * liferatio;
            break;
        case 16:
        case 17:
        case 18:
        case 19:
        case 20:
        case 21:
        case 22:
        case 23:
            // 8 500 000
            life = 8500000L * liferatio;
            break;
        default:
            // Any id outside 0 to 23, including -1, gets 100000000 regardless of kills.
            life = 100000000;
            break;
        }

        return life;
    }

    // データ保存
    public void SaveData( SharedPreferences.Editor pref ){
        pref.putLong( GRAND_PREFIX + GRAND_LASTTIME, _lastGrand );
        pref.putLong( GRAND_PREFIX + GRAND_LIFE, _lastLife );
		pref.putLong( GRAND_PREFIX + GRAND_MXLIFE, _maxLife );
        pref.putInt( GRAND_PREFIX + GRAND_STAGE, _nowGrandStage );
    }
    public void LoadData( SharedPreferences pref ){
        // Missing keys load as -1 timer and stage, so the next UpdateGrandTime generates a fresh
        // stage.
        _lastGrand = pref.getLong( GRAND_PREFIX + GRAND_LASTTIME, -1 );
        _lastLife = pref.getLong( GRAND_PREFIX + GRAND_LIFE, 0 );
		_maxLife = pref.getLong( GRAND_PREFIX + GRAND_MXLIFE, 0 );
        _nowGrandStage = pref.getInt( GRAND_PREFIX + GRAND_STAGE, -1 );
    }

    public long GetGrandSpan( RecordData recdata ){
        // Each point of _grandSpeed removes a twentieth of the span: speed 5 gives 43200000 -
        // 21600000 × 0.5 = 32400000 ms, and speed 10 halves it.
        return GRAND_SPAN - (long)((GRAND_SPAN / 2) * ( (double)recdata._grandSpeed * 0.1 ) );
    }
    
    // タイムの更新
    public void UpdateGrandTime( long span ,RecordData recdata ){
        // 未生成の時
        if( _lastGrand == -1 ){
            // 初回だけここを通る
            _lastGrand = GetGrandSpan(recdata);
                
            // グランドステージを生成
            _nowGrandStage = GetNewStage(recdata);
            // Both life values come from the same kill count, so a fresh stage starts at full
            // life.
            _lastLife = GetLife( _nowGrandStage ,recdata._killRareEnemy[ _nowGrandStage ] );
			_maxLife = GetLife( _nowGrandStage ,recdata._killRareEnemy[ _nowGrandStage ] );
        }
            
        // On the first call the elapsed span is subtracted right after generation, so the new
        // timer already starts reduced.
        _lastGrand -= span;
        // Expiry replaces the stage even if its life was not used up.
        if( _lastGrand <= 0 ){
            _lastGrand = GetGrandSpan(recdata);

			// グランドステージを生成
            _nowGrandStage = GetNewStage(recdata);
            _lastLife = GetLife( _nowGrandStage ,recdata._killRareEnemy[ _nowGrandStage ] );
            _maxLife = GetLife( _nowGrandStage ,recdata._killRareEnemy[ _nowGrandStage ] );
        }
    }
    
    // グランドステージをクリアした
    public void StageCleared(RecordData recdata){
        _lastGrand = GetGrandSpan(recdata);
        // The timer keeps running with no stage set, and its next expiry in UpdateGrandTime picks
        // a new stage.
        _nowGrandStage = -1;
        _lastLife = 0;
    }

    // グランドステージのキャラID表示
    static public int GrandStageCharID(int id ){
        // Ids 1 to 23 map to fixed character ids; 0, -1 and any other value fall through to 306.
        switch( id ){
            case 1:
                return 1306;
            case 2:
                return 2306;
            case 3:
                return 3306;
            case 4:
                return 307;
            case 5:
                return 1307;
            case 6:
				return 2307;
            case 7:
				return 3307;
            case 8:
				return 308;
            case 9:
				return 309;
            case 10:
				return 1308;
            case 11:
				return 1309;
            case 12:
				return 2308;
            case 13:
				return 2309;
            case 14:
				return 3308;
            case 15:
				return 3309;
            case 16:
				return 311;
            case 17:
				return 312;
            case 18:
				return 1311;
            case 19:
				return 1312;
            case 20:
				return 2311;
            case 21:
				return 2312;
            case 22:
				return 3311;
            case 23:
				return 3312;
        }
        return 306;
    }
}
