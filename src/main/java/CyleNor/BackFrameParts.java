/*
 * Builds on the image GameSystemInfo.DecordResource returns for the backfrmparts drawable and
 * names frame regions of that sheet as Rects (left, top, right, bottom) for drawing code to copy
 * from.
 */
package CyleNor;

import android.content.res.Resources;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.XCreature.R;
import jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.GameSystemInfo;

public class BackFrameParts  extends PartsBase{
	public BackFrameParts(Resources rec)
	{
		super(GameSystemInfo.DecordResource(rec, R.drawable.backfrmparts));
	}


	  public Rect FRM_TOPTITLE=new Rect(0,0,320,40);
	  /**
	   * Same region as FRM_TOPTITLE, so both draw the identical 320x40 strip.
	   */
	  public Rect FRM_HELP=new Rect(0,0,320,40);
	  public Rect FRM_CHARPANEL=new Rect(0,40,320,192);
	  public Rect FRM_BONUS_BACK=new Rect(256,232,320,296);
	  public Rect FRM_LVUP_BTN_BACK=new Rect(0,192,40,232);
	  public Rect FRM_LVUP_BTN_DISABLE=new Rect(128,232,168,272);
	  public Rect FRM_REBIRTH_BACK=new Rect(40,192,320,232);
	  public Rect FRM_REBIRTH_BACK_DISABLE=new Rect(0,440,280,480);
	  public Rect FRM_SKILL_BACK=new Rect(0,384,280,416);
	  /**
	   * Same 40x40 region as FRM_LVUP_BTN_BACK.
	   */
	  public Rect FRM_ELEMENT_BACK=new Rect(0,192,40,232);
	  public Rect FRM_OPTION=new Rect(0,232,128,288);
	  public Rect FRM_MINI_TITLE=new Rect(0,416,160,440);
	  public Rect FRM_MINI_SKILLSLOT=new Rect(208,280,256,296);
	  public Rect FRM_STG_BACK=new Rect(0,296,288,384);
	  public Rect FRM_MINIFRM=new Rect(168,256,256,280);
	  /**
	   * The normal and selected level-plus frames are both 40x24 and sit side by side, with the
	   * selected one 40 pixels to the left.
	   */
	  public Rect FRM_LV_PLUS=new Rect(216,232,256,256);  
	  public Rect FRM_LV_PLUS_SELECTED=new Rect(176,232,216,256);
  
}
