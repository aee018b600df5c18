/*
 * Builds on the plate drawable and names menu plate regions of it as Rects. Most fields are
 * two-entry arrays that hold two variants of the same image, picked by index.
 */
package CyleNor;

import android.content.res.Resources;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.XCreature.R;
import jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.GameSystemInfo;

public class BaseMenuPlateParts  extends PartsBase{

	public BaseMenuPlateParts(Resources rec)
	{
		super(GameSystemInfo.DecordResource(rec, R.drawable.plate));
	}

	public   Rect PLATE_BACK[]=new Rect[] 
	{
			new Rect(0,176,80,240),
			new Rect(80,176,160,240),
	};
	/**
	 * Each text pair is 80x24. Entry 1 sits 80 pixels to the right of entry 0, and each following
	 * text steps down 24 pixels.
	 */
	public   Rect PLATE_TEXT_BATTLE[]=new Rect[]{new Rect(0,0,80,24),new Rect(80,0,160,24),};
	public   Rect PLATE_TEXT_BARRACK[]=new Rect[]{new Rect(0,24,80,48),new Rect(80,24,160,48),};
	public   Rect PLATE_TEXT_SHOP[]=new Rect[] {new Rect(0,48,80,72),new Rect(80,48,160,72),};
	public   Rect PLATE_TEXT_OTHER[]=new Rect[] {new Rect(0,72,80,96),new Rect(80,72,160,96),};
	public   Rect PLATE_TEXT_BACK[]=new Rect[] {new Rect(0,96,80,120),new Rect(80,96,160,120),};
	public  Rect PLATE_TEXT_EMPTY[]=new Rect[] {new Rect(0,120,80,144),new Rect(80,120,160,144),};


	public   Rect SE_PLATE_ON[]={new Rect(160,176,240,208),new Rect(160,208,240,240)};
	/**
	 * Both entries are the same region, so the off plate looks the same for either index.
	 * BGM_PLATE_OFF follows the same pattern.
	 */
	public   Rect SE_PLATE_OFF[]={new Rect(160,144,240,176),new Rect(160,144,240,176)};
	public   Rect BGM_PLATE_ON[]={new Rect(160,80,240,112),new Rect(160,112,240,144)};
	public   Rect BGM_PLATE_OFF[]={new Rect(160,48,240,80),new Rect(160,48,240,80)};
	public   Rect TWEET_PLATE=new Rect(160,16,240,48);



}
