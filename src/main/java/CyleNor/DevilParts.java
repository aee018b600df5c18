/*
 * Builds on the devil drawable and maps an id to a 20x20 cell in a ten-column grid.
 */
package CyleNor;

import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.XCreature.R;
import jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.GameSystemInfo;

public class DevilParts extends PartsBase{
	public DevilParts(Resources rec)
	{
		super(GameSystemInfo.DecordResource(rec, R.drawable.devil));
	}

	  /**
	   * Both draw sizes are larger than the 20x20 source cell.
	   */
	  public Point GetCharDrawSize()
	  {
		  return new Point(80,80);
	  }
	  public Point GetCharDrawSize_small()
	  {
		  return new Point(40,40);
	  }
	  /**
	   * The column is the last digit and the row is the rest. For example, charId 23 gives x 3 and
	   * y 2, so the result is Rect(60,40,80,60).
	   */
	  public Rect GetCharPic(int charId)
	  {
 		  int x=charId%10;
		  int y=charId/10;
		  return new Rect(20*x,20*y,20*(x+1),20*(y+1));
	  }
}
