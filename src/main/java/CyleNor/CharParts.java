/*
 * Builds on the chardata drawable and derives a character's 20x20 source cell from its id.
 */
package CyleNor;

import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.XCreature.R;
import jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.GameSystemInfo;

public class CharParts extends PartsBase{

	public CharParts(Resources rec)
	{
		super(GameSystemInfo.DecordResource(rec, R.drawable.chardata));
	}

	  public Point GetStatusCharDrawSize()
	  {
		  return new Point(80,80);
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
	   * Splits charId into thousands (type), hundreds (rank) and the last two digits (index). The
	   * column is index and the row is type*4+rank. For charId 1203 this gives type 1, rank 2 and
	   * index 3, so the result is Rect(60,120,80,140).
	   */
	  public Rect GetCharPic(int charId)
	  {
		  int type=charId / 1000;
		  int rank=(charId-type*1000)/100;
		  int index=charId%100;
		  return new Rect(20*index,20*(type*4+rank),20*(index+1),20*(type*4+rank+1));
	  }

}
