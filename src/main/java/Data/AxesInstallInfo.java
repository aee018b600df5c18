/*
 * Tracks, for each of eight listed package names, whether that package was found installed and
 * whether its bonus was already taken. CheckApkInstall probes the device by list index, and each
 * instance stores the two flags for one slot in preferences under "apd" plus the slot number.
 */
package Data;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

public class AxesInstallInfo {

    // チェック対象のAPK
    public static String[] CHECK_INSTALL_APK_LIST
        = { "jp.talvavio.SoftDevelopTeam.Power100k",
            "jp.talvavio.SoftDevelopTeam.Encounter",
            "jp.talvavio.SoftDevelopTeam.HeapHeroes",
            "jp.talvavio.SoftDevelopTeam.VictoryRatio",
            "jp.talvavio.SoftDevelopTeam.BraveMarch",
            "jp.talvavio.SoftDevelopTeam.OnesideKill",
            "jp.talvavio.SoftDevelopTeam.KingsLottely",
            "jp.talvavio.SoftDevelopTeam.UnionAttack" };

    static public String PRIFIX_APK = "apd";
    static public String PRIFIX_INSTALLED = "ins";
    static public String PRIFIX_GOTBONUS = "bns";

    // インストールされているかどうか
    public boolean isInstalled;

    // ゲット済みかどうか
    public boolean isGetBouns;

    // 指定のAPKがインストールされているかをチェック
    static public boolean CheckApkInstall( int index ,Context context ){
        // createPackageContext throws NameNotFoundException when the package is absent; that and a
        // SecurityException both leave the result false, and index must lie in 0 to 7.
        boolean rtn = false;
        try{
            context.createPackageContext( CHECK_INSTALL_APK_LIST[ index ], Context.CONTEXT_RESTRICTED);
            rtn = true;
        }
        catch( PackageManager.NameNotFoundException ex ){
        }
        catch( SecurityException ex ){
        }
        return rtn;
    }

    // データ読み込み
    public void LoadData( SharedPreferences pref , int slotpos ){

        // A null preferences object leaves both flags unchanged.
        if( pref == null ) return;

        // Slot 3 reads "apd3ins" and "apd3bns"; SaveData builds the same keys.
        String sidPrefix = PRIFIX_APK + String.valueOf(slotpos);
        isInstalled = pref.getBoolean( sidPrefix + PRIFIX_INSTALLED, false );
        isGetBouns = pref.getBoolean( sidPrefix + PRIFIX_GOTBONUS, false );
    }

    // データ保存
    public void SaveData( SharedPreferences.Editor pref,int slotpos){
        if( pref == null ) return;

        String sidPrefix = PRIFIX_APK + String.valueOf(slotpos);
        pref.putBoolean( sidPrefix + PRIFIX_INSTALLED, isInstalled );
        pref.putBoolean( sidPrefix + PRIFIX_GOTBONUS, isGetBouns );
    }
}
