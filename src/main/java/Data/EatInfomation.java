/*
 * Stores a level for each of 120 kinds, where a negative value means the kind has not been eaten
 * yet; levels are saved and loaded one key per kind under "etif" plus the save index.
 */
package Data;

import android.content.SharedPreferences;

// 保存データ用
public class EatInfomation{

    public static int EAT_KINDS = 120;

    public String EAT_PREFIX = "etif";
    public String EAT_LV_PREFIX = "ev";

    // 食べたものの量(マイナスなら未食)
    public int[] _eatlevels;

    public EatInfomation(){
        _eatlevels = new int[EAT_KINDS];
    }
    
    // セーブデータに情報を保存
    public void SaveData( SharedPreferences.Editor pref ,int index ){
        String sidPrefix = EAT_PREFIX + String.valueOf(index);

        // 詳細
        for( int ichk = 0 ; ichk < _eatlevels.length; ichk++ ){
            pref.putInt( sidPrefix + EAT_LV_PREFIX + String.valueOf(ichk) ,_eatlevels[ichk] );
        }
    }
    
    // セーブデータから情報をロード
    public void LoadData( SharedPreferences pref ,int index ){
        String sidPrefix = EAT_PREFIX + String.valueOf(index);

        // 詳細
        for( int ichk = 0 ; ichk < _eatlevels.length; ichk++ ){
            // A missing key loads as -1, so a fresh save starts with nothing eaten.
            _eatlevels[ichk] = pref.getInt( sidPrefix + EAT_LV_PREFIX + String.valueOf(ichk) ,-1 );
        }
    }

    // 新たにキャラを食べた
    public void OpenCharctor( int no ){
        // Resets the level to 0 even if the kind was already open.
        _eatlevels[no] = 0;
    }

    // キャラのレベルを取得
    public int GetCardLevel(int no ){
        return _eatlevels[no];
    }

    // 食べているか？
    public boolean IsOpened(int no ){
        return 0 <= _eatlevels[no];
    }
}
