/*
 * Holds rectangles into the premium menu sheet loaded from R.drawable.premiumpartspng. The fixed
 * fields give the title and the enabled and disabled backdrops, and GetItemTitleRect computes item
 * title strips.
 */
package CyleNor;

import android.content.res.Resources;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.XCreature.R;
import jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.GameSystemInfo;

public class PremiumParts extends PartsBase {

	//プレミアム系メニュー関連エリア
	public Rect TEXT_PREMIUM_TITLE        = new Rect(0,0,120,24);
	
	public Rect PREMIUM_BACK        = new Rect(0,24,288,64);
	
	public Rect PREMIUM_BACK_DISABLE        = new Rect(0,64,288,104);
	public Rect GetItemTitleRect(int id)
	{
		// Strips are 288x16 and start at y 104, directly under PREMIUM_BACK_DISABLE; for example,
		// id 2 gives Rect(0, 136, 288, 152).
		int start_ypos = id * 16;
		return  new Rect(0, start_ypos + 104, 288, start_ypos + 120);
	}


    public PremiumParts(Resources res) {
        super(GameSystemInfo.DecordResource(res,R.drawable.premiumpartspng));
    }
    
}
