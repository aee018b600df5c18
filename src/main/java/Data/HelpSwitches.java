/*
 * Keeps five help flags, where true means that help has not been seen yet; HelpWatched clears a
 * flag, and the flags are saved under "hsw" plus "hs" and the index.
 */
package Data;

import android.content.SharedPreferences;

// ヘルプのスイッチ類を格納する
public class HelpSwitches {
    public String HELP_PREFIX = "hsw";
    public String SWITCH_PREFIX = "hs";

    int HELP_CNT = 5;

    boolean[] initDisplay;
    
    public HelpSwitches()
    {
        //ヘルプチュートリアルフラグ
        initDisplay = new boolean[HELP_CNT];
    }
    
    // 特定のヘルプをチェックする
    public boolean CheckInitHelp( int id ){
        return initDisplay[id];
    }
    // チェック完了
    public void HelpWatched( int id ){
        initDisplay[id] = false;
    }

    // データ保存
    public void SaveData( SharedPreferences.Editor pref ){
        String prefix = HELP_PREFIX;
        for( int ichk = 0 ; ichk < initDisplay.length; ichk++ ){
            pref.putBoolean( prefix + SWITCH_PREFIX + String.valueOf(ichk) ,initDisplay[ichk] );
        }
    }

    // データ読み込み
    public void LoadData( SharedPreferences pref ){
        String prefix = HELP_PREFIX;
        for( int ichk = 0 ; ichk < initDisplay.length; ichk++ ){
            // A missing key loads as true, so a fresh save shows every help, while an instance
            // that is never loaded starts with all false.
            initDisplay[ichk] = pref.getBoolean( prefix + SWITCH_PREFIX + String.valueOf(ichk) ,true );
        }
    }
}
