/*
 * Builds on the createmenu drawable and names its regions as Rects: two 112x48 create panels
 * stacked at the left, with text labels and 16x16 egg icons to their right.
 */
package CyleNor;

import android.content.res.Resources;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.XCreature.R;
import jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.GameSystemInfo;

public class CreateMenuParts  extends PartsBase{
	public CreateMenuParts(Resources src)
	{
		super(GameSystemInfo.DecordResource(src, R.drawable.createmenu));
	}





	public Rect CREATE_NORMAL=new Rect(0,0,112,48);
	public Rect CREATE_HOT=new Rect(0,48,112,96);
	public Rect TEXT_EGG=new Rect(112,0,144,16);
	public Rect ICO_EGG=new Rect(144,0,160,16);
	public Rect ICO_EGG_GOLD=new Rect(160,0,176,16);
	public Rect TEXT_TARGET=new Rect(112,32,168,48);
	public Rect TEXT_CLEAR=new Rect(168,32,216,48);
	public Rect TEXT_POW=new Rect(112,48,160,64);

}
