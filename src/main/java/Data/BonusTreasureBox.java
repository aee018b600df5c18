/*
 * A timed treasure box whose millisecond countdown opens it at zero; Update subtracts elapsed time
 * only while it is closed, and Open restarts the wait and draws a prize tier from 0 to 8. Each box
 * saves its flag and remaining time under "tgr" plus its index.
 */
package Data;

import android.content.SharedPreferences;

public class BonusTreasureBox {
    static String PREFIX_TREASURE = "tgr";
    static String PREFIX_ENABLE = "enb";
    static String PREFIX_LASTTIME = "ltm";
    int OPEN_TIME = 90*60*1000; //5400000 = 1.5ｈ(90分)
    
    public boolean _isEnable = true;
    public long _lastTime = 0;
    
    public BonusTreasureBox( boolean isEnabled ){
    }

    public void LoadData(SharedPreferences pref, int index) {
        String sidPrefix = PREFIX_TREASURE + String.valueOf(index);
        _isEnable = pref.getBoolean( sidPrefix + PREFIX_ENABLE, true );
        _lastTime = pref.getLong( sidPrefix + PREFIX_LASTTIME, 0 );
    }
    // データ保存
    public void SaveData( SharedPreferences.Editor pref, int index ){
        String sidPrefix = PREFIX_TREASURE + String.valueOf(index);
        pref.putBoolean( sidPrefix + PREFIX_ENABLE, _isEnable );
        pref.putLong( sidPrefix + PREFIX_LASTTIME, _lastTime );
    }
    
    // アップデート
    // timespan   /   経過時間
    public void Update( long timespan ){
        if(!IsOpen()){
            _lastTime -= timespan;
            // Clamped so a long elapsed span never leaves a negative remainder.
            if(_lastTime < 0){
                _lastTime = 0;
            }
        }
    }
    // 現在宝箱を開けれるか
    public boolean IsOpen(){
        return _lastTime <= 0;
    }
    // 開けるまでの時間
    // 戻り値 : remainTime / 残り時間(sec)単位
    public int LastTime(){
        // Milliseconds truncated to whole seconds, e.g. 5400999 gives 5400.
        return (int)(_lastTime / 1000);
    }

    // 宝箱を開けて抽選結果を返す
    public int Open(){
        // Restarts the wait at twice OPEN_TIME, 10800000 ms.
        _lastTime = 2 * OPEN_TIME;
        // 0 to 999 reduced mod 100 gives each value 0 to 99 equally often, so tiers 8, 7 and 6
        // each come up 5 percent of the time, tiers 5 to 3 each 10, tiers 2 and 1 each 20, and
        // tier 0 15.
        int rnd = (int)( Math.random() * 1000 ) % 100;
        int val = 0;
        //抽選
        if( rnd < 5 ){
            val = 8;
        }
        else if( rnd < 10 ){
            val = 7;
        }
        else if( rnd < 15 ){
            val = 6;
        }
        else if( rnd < 25 ){
            val = 5;
        }
        else if( rnd < 35 ){
            val = 4;
        }
        else if( rnd < 45 ){
            val = 3;
        }
        else if( rnd < 65 ){
            val = 2;
        }
        else if( rnd < 85 ){
            val = 1;
        }
        else{
            val = 0;
        }
        return val;
    }
}
