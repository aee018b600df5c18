/*
 * Builds on the image GameSystemInfo.DecordResource returns for the assistparts drawable and names
 * pixel regions of that sheet as Android Rects (left, top, right, bottom), so drawing code can
 * copy sub-images by field name. Each instance creates its own Rect objects for these public
 * fields.
 */
package CyleNor;

import android.content.res.Resources;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.XCreature.R;
import jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.GameSystemInfo;

public class AssistParts extends PartsBase{
	public AssistParts(Resources rec)
	{
		super(GameSystemInfo.DecordResource(rec, R.drawable.assistparts));
	}

	  public Rect ICON_PREV=new Rect(0,0,80,32);
	  public Rect ICON_NEXT=new Rect(80,0,160,32);
	  public Rect TEXT_PAGE=new Rect(0,32,40,48);
	  public Rect TEXT_BAR=new Rect(40,32,48,48);
	  public Rect TEXT_PLUS=new Rect(120,32,136,48);
	  public Rect TEXT_MINUS=new Rect(136,32,152,48);
	  public Rect TEXT_PERCENT=new Rect(152,32,168,48);
	  /**
	   * Four 16x16 cells forming a 2x2 block: the upper row left then right, then the lower row
	   * left then right.
	   */
	  public Rect SELECTFRAME[]=new Rect[]
	{
		new Rect(160,0,176,16),
		new Rect(176,0,192,16),
		new Rect(160,16,176,32),
		new Rect(176,16,192,32),		
	};
	  public Rect FILL_BLACK=new Rect(192,0,200,8);  
	  public Rect TEXT_NOTICE=new Rect(56,32,120,48);
	  public Rect MSG_BACK_FRM=new Rect(0,48,288,120);
	  public Rect TEXT_OK=new Rect(0,120,32,144);
	  public Rect TEXT_BACK=new Rect(32,120,88,144);
	  /**
	   * The enabled and disabled back buttons are both 96x40, with the disabled one 40 pixels
	   * lower, so either can be drawn into the same destination.
	   */
	  public Rect BTN_TEXT_BACK=new Rect(88,120,184,160);
	  public Rect BTN_TEXT_BACK_DISABLE=new Rect(88,160,184,200);
	  public Rect WHITE_ARROW=new Rect(264,0,296,16);
	  public Rect ARROW_UP=new Rect(200,0,232,32);
	  public Rect ARROW_DOWN=new Rect(232,0,264,32);
	  public Rect ARROW_LEFT=new Rect(288,48,320,80);
	  public Rect ARROW_RIGHT=new Rect(288,80,320,112);
	  public Rect TEXT_CONNECTING=new Rect(184,120,312,152);
	  public Rect TEXT_NEW[]=new Rect[]
	{
		new Rect(0,144,32,160),
		new Rect(32,144,64,160),
	};
	  public Rect TEXT_SELECT[]=new Rect[]
	{
		new Rect(0,160,56,176),
		new Rect(0,176,56,192),
	};
	  public Rect TEXT_INFO=new Rect(184,152,240,176);


}
