/*
 * Builds StageBackGround holders for screen backdrops. Every method calls
 * GameSystemInfo.DecordResource afresh and wraps the result, so each call yields a new
 * StageBackGround. GetMenuStageBackGround maps a battle id onto one of the battle backdrop
 * drawables, and unknown ids fall back to the main menu image.
 */
package CyleNor;

import android.content.res.Resources;

import jp.talvavio.SoftDevelopTeam.XCreature.R;
import jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.GameSystemInfo;

public class PartsFactory {

	public static StageBackGround GetMainBackGroundPicture(Resources res)
    {
        return  new StageBackGround(GameSystemInfo.DecordResource(res,R.drawable.mainmenu));
    }

    /**
     * This loads the same drawable as GetMainBackGroundPicture.
     */
    public static StageBackGround GetMenuBackGroundPicture(Resources res)
    {
        return  new StageBackGround(GameSystemInfo.DecordResource(res,R.drawable.mainmenu));
    }
	
	public static StageBackGround GetFinishGroundPicture(Resources res)
    {
    	return  new StageBackGround(GameSystemInfo.DecordResource(res,R.drawable.finale));
    }

    public static StageBackGround GetMenuStageBackGround(Resources res, int battleid)
    {
        // Unrelated battle ids share backdrops; for example, 2, 17, 19, 27 and 31 all load
        // backbattle_tue. A new id must be added as a case in the matching group, or it falls to
        // the default.
        switch (battleid) {
			// -1 shares the plain backbattle drawable with 11 and 30.
			case -1:
			case 11:
            case 30:
				return  new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.backbattle));
			case 0:
            case 18:
				return  new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.backbattle_main));
			case 1:
            case 15:
            case 23:
				return  new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.backbattle_mon));
			case 2:
            case 17:
            case 19:
            case 27:
            case 31:
				return  new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.backbattle_tue));
			case 3:
            case 14:
            case 20:
				return  new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.backbattle_wed));
			case 4:
            case 13:
            case 21:
            case 33:
            case 38:

            return  new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.backbattle_thr));
			case 5:
            case 22:
            case 39:
            return  new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.backbattle_fri));
			case 6:
            case 12:
            case 24:
            case 32:
            return  new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.backbattle_sat));
			case 7:
            case 16:
            return  new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.backbattle_sun));
			case 8:
            case 9:
            case 10:
            case 25:
            case 34:
            case 35:
            case 36:
            case 37:
				return  new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.backbattle_golden));
			case 26:
            case 29:
            case 40:
				return  new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.backbattle_catsle));
			case 28:
				return  new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.backbattle_cave));
            // 41 has no return of its own and falls through to 999, so both load back_zone.
            case 41:
                //ゾーン戦
            case 999:
                return  new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.back_zone));
			case 998:
				//ランク戦
				return  new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.rankedbattle));
			// Any unlisted id, including 42 and any negative id other than -1, gets the main menu
			// image.
			default:
                return  new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.mainmenu));
		}
    }
}
