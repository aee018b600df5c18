/*
 * Builds on the eatchars drawable and maps an id to a 20x20 cell in a ten-column grid, with draw
 * sizes of 40 or 20 pixels square.
 */
package CyleNor;

import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.XCreature.R;
import jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.GameSystemInfo;

public class EatCharParts  extends PartsBase{
	public EatCharParts(Resources rec)
	{
		super(GameSystemInfo.DecordResource(rec, R.drawable.eatchars));
	}

	  public Point GetCharDrawSize()
	  {
		  return new Point(40,40);
	  }
	  public Point GetCharDrawSize_small()
	  {
		  return new Point(20,20);
	  }
	/**
	 * charId 15 gives column 5 and row 1, so the result is Rect(100,20,120,40).
	 */
	public Rect GetCharPic(int charId)
	{
		  int x=charId%10;
		  int y=charId/10;
		  return new Rect(20*x,20*y,20*(x+1),20*(y+1));
	}
}
