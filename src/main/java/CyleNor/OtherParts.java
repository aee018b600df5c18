/*
 * Holds source rectangles into the menu parts sheet, which the constructor loads from
 * R.drawable.otherparts through GameSystemInfo.DecordResource into PartsBase's _bmpUse. The Rect
 * fields mark labels, chest and backdrop pieces, reward tiles and icons as (left, top, right,
 * bottom) pixels. Three switch lookups turn a numeric id into one of these shared field instances:
 * GetPrestageMenuPic for prestage items, GetTrophyMenuPic for trophy items and GetTreasureItem for
 * chest rewards. Each lookup has a default branch, so every int yields a rectangle.
 */
package CyleNor;

import android.content.res.Resources;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.XCreature.R;
import jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.GameSystemInfo;

public class OtherParts extends PartsBase {

    public Rect TEXT_HOWTO = new Rect(0,0,80,16);
    public Rect TEXT_BONUS = new Rect(0,16,80,32);
    public Rect TEXT_PREMIUM = new Rect(0,32,80,48);
    public Rect TEXT_DATALIST = new Rect(0,48,80,64);
    public Rect TEXT_REFLESH = new Rect(0,64,80,80);
    public Rect TEXT_NAMECHANGE = new Rect(0, 88, 80, 104);
    public Rect TEXT_TWEET = new Rect(0, 104, 80, 120);
    public Rect TEXT_RESTART = new Rect(0, 120, 80,136);
    public Rect TEXT_EXCHANGE = new Rect(0,136,80,152);
    public Rect TEXT_SHOWAD = new Rect(80,104,144,120);
    public Rect TEXT_SHOP = new Rect(80, 120, 144, 136);
    public Rect TEXT_SOLDOUT = new Rect(176, 88, 224, 104);
    public Rect TEXT_SEC = new Rect(0, 80, 16, 88);

    public Rect TEXT_BUY = new Rect(160, 104, 200, 120);

    /**
     * Two 40x40 tiles side by side on the top row: CHEST_CLOSE spans x 80-120 and CHEST_OPEN spans
     * x 120-160.
     */
    public Rect CHEST_CLOSE = new Rect(80, 0, 120, 40);
    public Rect CHEST_OPEN = new Rect(120, 0, 160, 40);

    /**
     * These are 64x64 backdrops in the right-hand column, with CHEST_BACK at y 0-64 and
     * CHEST_BACK_DISABLE at y 88-152.
     */
    public Rect CHEST_BACK = new Rect(256,0,320,64);
    public Rect CHEST_BACK_DISABLE        = new Rect(256,88,320,152);

    public Rect MINITITLE_BACK = new Rect(232, 64, 320, 88);
    /**
     * The reward tiles form a 3x3 grid of 48x16 cells. The gold column is at x 80, star at x 128
     * and grow at x 176, and the rows start at y 40, 56 and 72 in order of rising amount.
     */
    public Rect GOLD_500 = new Rect(80, 40, 128,56);
    public Rect GOLD_1000 = new Rect(80, 56, 128,72);
    public Rect GOLD_3000 = new Rect(80, 72, 128,88);

    public Rect STAR_1 = new Rect(128, 40, 176,56);
    public Rect STAR_3 = new Rect(128, 56, 176,72);
    public Rect STAR_5 = new Rect(128, 72, 176,88);
    public Rect GROW_5 = new Rect(176, 40, 224,56);
    public Rect GROW_10 = new Rect(176, 56, 224,72);
    public Rect GROW_30 = new Rect(176, 72, 224,88);
    public Rect GET_CHAR = new Rect(128, 88, 176,104);
    public Rect ICON_GOLD = new Rect(160, 0, 176,16);
    public Rect ICON_GROW = new Rect(176,40,192,56);
    public Rect ICON_PRESTAGE = new Rect(208, 0, 224,16);
    public Rect ICON_TROPHY = new Rect(224, 0, 240,16);
    public Rect ICON_DOUBLE = new Rect(176, 16, 192,32);

    public Rect ICON_STAR = new Rect(176, 0, 192,16);
    public Rect ICON_GOLD_FAIL = new Rect(176, 16, 192,32);

    public Rect TEXT_PRESTAGE = new Rect(80, 136, 160,152);
    public Rect TEXT_TROPY = new Rect(160, 136, 240,152);
    public Rect TEXT_COMPLETE = new Rect(144, 120, 216,136);

    public Rect TEXT_SCOUT_PLUS = new Rect(0,152,96,168);
    public Rect TEXT_FARM_PLUS = new Rect(0,168,72,184);

    public Rect TEXT_PRESTAGE_CHEST = new Rect(0,184,128,200);
    public Rect TEXT_UNLOCK_LEVEL4 = new Rect(96,152,224,168);
    public Rect TEXT_UNLOCK_DUNGEON = new Rect(96,168,232,184);

    public Rect TEXT_HUMAN_MASTERY = new Rect(0,200,80,216);
    public Rect TEXT_BEAST_MASTERY = new Rect(0,216,80,232);
    public Rect TEXT_SPIRIT_MASTERY = new Rect(80,200,160,216);
    public Rect TEXT_GHOST_MASTERY = new Rect(80,216,160,232);

    public Rect TEXT_UNLOCK_GRAND = new Rect(128,184,240,200);
    public Rect TEXT_GRAND_FAST = new Rect(160,200,256,216);
    public Rect TEXT_GET_KEY = new Rect(232,168,304,184);
	
	
	//属性チェスト関連
    public Rect TEXT_MASTERY_FIRE = new Rect(0,232,80,248);
    public Rect TEXT_MASTERY_WATER = new Rect(0,248,80,264);
    public Rect TEXT_MASTERY_TREE = new Rect(0,264,80,280);
    public Rect TEXT_MASTERY_STONE = new Rect(0,280,80,296);
    public Rect TEXT_MASTERY_IRON = new Rect(0,296,80,312);
    public Rect TEXT_MASTERY_LIGHT= new Rect(0,312,80,328);
    public Rect TEXT_MASTERY_DARK = new Rect(0,328,80,344);

	public Rect TEXT_LIMIT_FIRE = new Rect(80,232,160,248);
	public Rect TEXT_LIMIT_WATER = new Rect(80,248,160,264);
	public Rect TEXT_LIMIT_TREE = new Rect(80,264,160,280);
	public Rect TEXT_LIMIT_STONE = new Rect(80,280,160,296);
	public Rect TEXT_LIMIT_IRON = new Rect(80,296,160,312);
	public Rect TEXT_LIMIT_LIGHT = new Rect(80,312,160,328);
	public Rect TEXT_LIMIT_DARK = new Rect(80,328,160,344);
	/**
	 * TEXT_LIMIT_LIFE lies outside that grid, as a 72x16 region at x 160-232 on the row y 216-232.
	 */
	public Rect TEXT_LIMIT_LIFE = new Rect(160,216,232,232);

    public Rect TEXT_ARENAFAST = new Rect(160,232,256,248);
    public Rect TEXT_LVBUTTON = new Rect(160,248,288,264);
    public Rect TEXT_BONUSBOOST = new Rect(160,264,288,280);
    public Rect TEXT_GROWTOSTAR = new Rect(160,280,288,296);

    /**
     * Maps prestage shop item ids to menu labels. Ids 34-46 are handled by name; 35 to 42 all share
     * TEXT_UNLOCK_GRAND. Id 8, ids 9 to 33 and anything else give TEXT_UNLOCK_DUNGEON.
     */
    public Rect GetPrestageMenuPic(int itemid)
    {
    	// Ids 0 to 7 each have their own label: level-4 unlock, farm plus, scout plus, prestage
    	// chest, then human, beast, spirit and ghost mastery.
    	switch (itemid) {
			case 0:
				return TEXT_UNLOCK_LEVEL4;
			case 1:
				return TEXT_FARM_PLUS;
			case 2:
				return TEXT_SCOUT_PLUS;
		case 3:
			return TEXT_PRESTAGE_CHEST;
			case 4:
				return TEXT_HUMAN_MASTERY;
			case 5:
				return TEXT_BEAST_MASTERY;
		case 6:
			return TEXT_SPIRIT_MASTERY;
        case 7:
            return TEXT_GHOST_MASTERY;
            case 34:
                return TEXT_GRAND_FAST;
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
			case 40:
			case 41:
			case 42:
			return TEXT_UNLOCK_GRAND;
            case 43:
                return TEXT_ARENAFAST;
            case 44:
                return TEXT_BONUSBOOST;
        case 45:
            return TEXT_LVBUTTON;
        case 46:
            return TEXT_GROWTOSTAR;

        case 8:
            default:
                return TEXT_UNLOCK_DUNGEON;
        }
    }


	/**
	 * Ids 1 to 7 walk down the mastery column in element order; for example, id 3 gives
	 * TEXT_MASTERY_TREE at y 264-280. Ids 8 to 17 all give TEXT_UNLOCK_GRAND, the same label
	 * GetPrestageMenuPic uses for 35 to 42.
	 */
	public Rect GetTrophyMenuPic(int itemid)
    {
    	switch (itemid) {
		case 1:
			return TEXT_MASTERY_FIRE;
		case 2:
			return TEXT_MASTERY_WATER;
		case 3:
			return TEXT_MASTERY_TREE;
		case 4:
			return TEXT_MASTERY_STONE;
		case 5:
			return TEXT_MASTERY_IRON;
		case 6:
			return TEXT_MASTERY_LIGHT;
		case 7:
			return TEXT_MASTERY_DARK;
		case 8:
		case 9:
		case 10:
		case 11:
		case 12:
		case 13:
		case 14:
		case 15:
		case 16:
		case 17:
			return TEXT_UNLOCK_GRAND;
		// Id 0 and every id outside 1-17, including negatives, show TEXT_GET_KEY.
		case 0:
		default:
			return TEXT_GET_KEY;
		}
    }

    public OtherParts(Resources res) {
        // DecordResource is called on each construction, and its result becomes _bmpUse.
        super(GameSystemInfo.DecordResource(res,R.drawable.otherparts));
    }

    public Rect GetTreasureItem(int treasureid)
    {
    	// Ids run down each column of the reward grid, so id = column * 3 + row with gold, star
    	// and grow as columns 0 to 2. For example, id 5 is column 1, row 2, which is STAR_5, and
    	// id 9 is GET_CHAR.
    	switch (treasureid) {
		case 0:
			return GOLD_500;

		case 1:
			return GOLD_1000;
		case 2:
			return GOLD_3000;
		case 3:
			return STAR_1;

		case 4:
			return STAR_3;
		case 5:
			return STAR_5;
		case 6:
			return GROW_5;

		case 7:
			return GROW_10;
		case 8:
			return GROW_30;
		case 9:
			return GET_CHAR;

		// Unknown ids, such as 10 or -1, show GROW_10, the same tile as id 7.
		default:
			return GROW_10;
		}
    }


    
}
