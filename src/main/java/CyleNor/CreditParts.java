/*
 * Builds on the result drawable, names credit text regions and computes stage panel cells.
 */
package CyleNor;

import android.content.res.Resources;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.XCreature.R;
import jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.GameSystemInfo;

public class CreditParts extends PartsBase{
	public CreditParts(Resources rec)
	{
		super(GameSystemInfo.DecordResource(rec, R.drawable.result));
	}

	  //制作関係
	  public Rect TEXT_POW=new Rect(0,64,64,80);
	  public Rect TEXT_DEVELOP=new Rect(0,80,64,96);
	  public Rect TEXT_FS=new Rect(64,64,192,96);
	  public Rect TEXT_ENGLISH_TRANS=new Rect(0,96,48,112);
	  public Rect TEXT_ENGLISH_JORAN=new Rect(48,96,96,112);

	  /**
	   * Panels are 32x32 cells in one row from y 32 to 64, with id as the column. For example, id
	   * 2 gives Rect(64,32,96,64).
	   */
	  public Rect ClearStagePanel(int id)
	  {
		  return new Rect(0+32*id,32,32+32*id,64);
	  }
}
