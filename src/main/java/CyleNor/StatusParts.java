/*
 * Maps named pieces of one sprite sheet, decoded once in the constructor, to Android Rect source
 * areas given as left, top, right and bottom pixels. Fixed pieces are public fields, and some are
 * grouped into arrays whose entries sit one row below the other. The getter methods either compute
 * a Rect from an index on a grid or pick one of the fields from a value. Fields belong to each
 * instance and can be changed, while MEMO_ICON is a static shared by every instance.
 */
package CyleNor;

import android.content.res.Resources;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.XCreature.R;
import jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.GameSystemInfo;

public class StatusParts extends PartsBase{
	// PartsBaseの継承
	public StatusParts(Resources r) {
		// The sheet is decoded from the statusparts drawable and handed to PartsBase, so every
		// Rect below is a pixel area on that one image, not a position on screen.
		super(GameSystemInfo.DecordResource(r, R.drawable.statusparts));
	}
	
	/**
	 * This field is public, static and not final, so one assignment changes it for every instance;
	 * the getters here do not read it.
	 */
	public static int MEMO_ICON = 20;

	public Rect GetSkillIcon(int skillPos) {
		// Skill icons are 24x16 cells in one row at y 432; skillPos 2 gives (48, 432, 72, 448). No
		// bounds check, so a large skillPos runs past the sheet.
		return new Rect(0 + 24 * skillPos, 432, 24 + 24 * skillPos, 448);
	}
	/**
	 * Status icons are 16x16 cells along the top row of the sheet, so element 3 gives (48, 0, 64,
	 * 16). Negative or large values are not checked and give areas off the icon row.
	 */
	public Rect GetStatusIcon(int element) {
		return new Rect(0 + 16 * element, 0, 16 + 16 * element, 16);
	}
	public Rect GetMemoIcon(int memoId) {
		// Memo icons are 16x16 cells in the row at y 448; memoId is not clamped against
		// MEMO_ICON.
		return new Rect(0 + 16 * memoId, 448, 16 + 16 * memoId, 464);
	}
	// アイコンは1行に20個並ぶ
	public Rect GetSkilleffectIcon(int kinds) {
		// For kinds 45 the row is 45 / 20 = 2 and the column is 45 % 20 = 5, which gives (80, 112,
		// 96, 128). The grid starts at y 80, so kinds 0 is (0, 80, 16, 96).
		int subkindsy = kinds / 20;
		int subkindsx = kinds % 20;
		return new Rect(0 + 16 * subkindsx, 80 + 16 * subkindsy, 16 + 16 * subkindsx, 96 + 16 * subkindsy);
	}
	
	// ステ画面で使う素材
	public Rect ICON_GOLD 		= new Rect(  0,  64,  48,  80);
	public Rect ICON_STAR 		= new Rect( 48,  64,  96,  80);
	/**
	 * ICON_LIFE is 40 pixels wide like ICON_MAG, while ICON_ATK and ICON_SPD are 32, so these
	 * widths differ and each icon needs its own Rect.
	 */
	public Rect ICON_LIFE 		= new Rect( 96,  32, 136,  48);
	public Rect ICON_ATK 		= new Rect( 96,  64, 128,  80);
	public Rect ICON_SPD 		= new Rect(128,  64, 160,  80);
	public Rect ICON_MAG 		= new Rect(160,  64, 200,  80);
	public Rect ICON_GROWPOINT 	= new Rect(  0,  48,  72,  64);
	public Rect GAGE_MAIN_FRM 	= new Rect( 72,  48, 200,  64);
	/**
	 * GAGE_RED and GAGE_BLUE are 8x16 strips placed just right of the 128-pixel GAGE_MAIN_FRM on
	 * the same row.
	 */
	public Rect GAGE_RED 		= new Rect(200,  48, 208,  64);
	public Rect GAGE_BLUE 		= new Rect(208,  48, 216,  64);
	public Rect TYPE_PYH 		= new Rect(  0,  32,  24,  48);
	public Rect TYPE_MAG = new Rect(24, 32, 24 + 24, 48);

	// レベル上げ
	public Rect LEVEL_PLUS1 	= new Rect(  0,  16,  32,  32);
	public Rect LEVEL_PLUS10 	= new Rect( 32,  16,  64,  32);
	public Rect LEVEL_PLUS100 	= new Rect( 64,  16,  96,  32);
	/**
	 * The other three level-up buttons sit at y 16, but this one sits at y 200; GetMultipleUpIcon
	 * picks among all four.
	 */
	public Rect LEVEL_PLUS1000 	= new Rect( 96, 200, 128, 216);
	
	// スキル
	public Rect ICON_SKILL = new Rect(48, 32, 48 + 48, 48);
	
	// 上限解除
	public Rect ICON_REBIRTH = new Rect(136, 32, 136 + 64, 48);

	// 上部メニュー画面
	public Rect ICON_PRESTAGE = new Rect( 56, 400, 128, 416);
	public Rect ICON_LEVEL = new Rect(200, 32, 200 + 48, 48);// LV
	public Rect ICON_CLASS = new Rect(248, 32, 248 + 48, 48);// CL
	
	public Rect ICON_BONUS = new Rect(      112, 16, 112 + 48,  16 + 16);	// ボーナス
	public Rect ICON_TEXT_RANK = new Rect(192, 16,  192 + 32,  16 + 16);	// ランク
	public Rect ICON_TEXT_RACE = new Rect(160, 16,  160 + 32,  16 + 16);	// タイプ
	public Rect ICON_TEXT_SLOT = new Rect(224, 16,  224 + 32,  16 + 16);	// スロット

	public Rect ICON_JEWEL = new Rect(0, 32, 0 + 48, 32 + 16);
	public Rect ICON_ARMY = new Rect(96, 0, 96 + 48, 16 + 0);
	public Rect TEXT_RACE = new Rect(160, 16, 160 + 32, 16 + 16);
	public Rect TEXT_KEY = new Rect(128, 400, 128 + 40, 416);
	/**
	 * ICON_KEY is the left 16 pixels of the TEXT_KEY area, so both read the same spot on the
	 * sheet.
	 */
	public Rect ICON_KEY = new Rect(128, 400, 128 + 16, 416);
	
	public Rect ICON_LOCKED = new Rect(200,  64, 200 + 16,  80);	// 鍵マーク
	public Rect ICON_LOCKED_GOLD = new Rect(304,  48, 304 + 16,  64);	// 金鍵マーク
	
	/**
	 * These are two 20x20 cells side by side at y 180, and REBIRTHING_CHAR ends where DEAD_CHAR
	 * begins.
	 */
	public Rect REBIRTHING_CHAR = new Rect(280, 180, 280 + 20, 180 + 20);
	public Rect DEAD_CHAR = new Rect(300, 180, 300 + 20, 180 + 20);
	
	// ステテキスト
	public Rect TEXT_NAME 		= new Rect(216,  48, 216 + 40,  64);
	public Rect TEXT_WAIT 		= new Rect( 48,  16,  48 + 48,  16 + 16);
	public Rect TEXT_SEC 		= new Rect( 48,  32,  48 + 24,  32 + 16);
	public Rect TEXT_GIANTKILL 		= new Rect( 224,  464,  224 + 96,  464 + 16);
	public Rect EFFECT_TEXT_GETMAGIC 	= new Rect( 0,  176,   72, 192);
	public Rect EFFECT_TEXT_GROW 		= new Rect( 0,  192,   72, 208);
	public Rect EFFECT_TEXT_REBIRTH 	= new Rect( 0,  208,   72, 224);
	/**
	 * ICON_GRADE is the left 16 pixels of the 48-pixel ICON_CHAR_COMP area declared below.
	 */
	public Rect ICON_GRADE 	= new Rect( 256,  48,  272, 64);
	public Rect EFFECT_PARTICLE_GETMAGIC 	= new Rect(   72,  176,   72 + 16, 176 + 16);
	public Rect EFFECT_PARTICLE_GROW 		= new Rect(   72,  192,   72 + 16, 192 + 16);
	public Rect EFFECT_PARTICLE_REBIRTH 	= new Rect(   72,  208,   72 + 16, 208 + 16);
	/**
	 * The small particle is an 8x8 cell next to EFFECT_PARTICLE_REBIRTH on the same row.
	 */
	public Rect EFFECT_PARTICLE_SMALL 	= new Rect(   88,  208,   88 + 8, 208 + 8);
	
	// ゲージ
	public Rect GAGE_FRM_SKILL 		= new Rect( 224,  176,   240, 216);
	public Rect GAGE_FRM_LIFE 		= new Rect( 240,  176,   280, 184);
	/**
	 * The battle gauge colours are 8x8 cells stacked down the column at x 240 under GAGE_FRM_LIFE.
	 * GAGE_WHITE and GAGE_GOLD fill the next column at x 248.
	 */
	public Rect GAGE_BATTLE_RED 	= new Rect( 240,  184,   248, 192);	
	public Rect GAGE_BATTLE_BLUE 	= new Rect( 240,  192,   248, 200);
	public Rect GAGE_BATTLE_GREEN 	= new Rect( 240,  200,   248, 208);
	public Rect ICON_CHAR_COMP 		= new Rect( 256,  48,  256 + 48, 64);
	
	public Rect GAGE_WHITE 			= new Rect( 248,  184,   256, 192);	
	public Rect GAGE_GOLD 			= new Rect( 248,  192,   256, 200);

	// テキスト
	public Rect TEXT_NARROW 		= new Rect(   0,  416,  48, 432);	//絞り込み
	public Rect TEXT_NARROW_ALL 	= new Rect(  48,  416,  80, 432);	//全て
	public Rect ICON_BEGCNT 	= new Rect(  288,  400,  288 + 16, 416);

	// TIPS ボタン
	public Rect ICON_TIPS = new Rect(80, 416, 80 + 32, 432);
	
	// キャラクタのランク星
    public Rect[] ICON_RANK =
    	{
    		new Rect(216,  64,   232, 80),
    	    new Rect(232,  64, 232 + 16, 80),
    	    new Rect(248,  64, 248 + 16, 80),
    	    new Rect(264,  64, 264 + 16, 80)
    	};

    //--------------------------------------------------------------------------------------------
    // EXSKILL
    public Rect[] ICON_EXSKILL =
    	{
    	    new Rect(264, 288, 264 + 56, 304),
    	    new Rect(264, 304, 264 + 56, 320),
    	    new Rect(264, 320, 264 + 56, 336)
    	};
    //--------------------------------------------------------------------------------------------

    // EXSKILL 
    public Rect[] ICON_EXSKILL_SMALL =
    	{
    	    new Rect(264, 288, 264 + 16, 304),
    	    new Rect(264, 304, 264 + 16, 320),
    	    new Rect(264, 320, 264 + 16, 336)
    	};

    //--------------------------------------------------------------------------------------------

    public Rect[] TEXT_SELECT_LOSTSKILL =
    	{
    	    new Rect(0, 224, 0 + 128, 240),
    	    new Rect(0, 240, 0 + 128, 256)
    	};

    /**
     * Index 0 is the upper 152-pixel row at y 256 and index 1 is the row below it; an index of 2
     * or more throws ArrayIndexOutOfBoundsException.
     */
    public Rect[] TEXT_SELECT_REBIRTHCLASS =
    	{
    	    new Rect(0, 256, 0 + 152, 272),	// 上限解除
    	    new Rect(0, 272, 0 + 152, 288)	// クラス進化
    	};

    //--------------------------------------------------------------------------------------------

    // ステテキスト
    public Rect[] TEXT_NEXT_IDLETIME =
    	{
    	    new Rect(  0, 288,   0 + 144, 304),	//次の進捗まで
    	    new Rect(  0, 304,   0 + 144, 320)	//なんか進んだようです
    	};
    
    public Rect[] TEXT_UNLOCK =
    	{
    	    new Rect( 160, 176,  160 + 56, 192),	// 全解放
    	    new Rect( 160, 192,  160 + 56, 208)	// 個別解除
    	};

    public Rect[] TEXT_REBIRTH =
    	{
    	    new Rect( 160, 208,  160 + 64, 224),
    	    new Rect( 160, 224,  160 + 64, 240)
    	};
    
    //--------------------------------------------------------------------------------------------

    public Rect[] TEXT_SELLCHARSELECT =
    	{
    	    new Rect( 144, 288,  144 + 112, 304),
    	    new Rect( 144, 304,  144 + 112, 320)
    	};
    
    /**
     * At 260 pixels wide, this is the widest single area defined here.
     */
    public Rect IDLE_GAGEBACK 		= new Rect( 0, 320,  260, 336);	//進捗ゲージ背景

    
    // アイドル時の速度表示テキスト
    public Rect SPEED_X1 = new Rect(160, 240, 160 + 64, 256);
    public Rect SPEED_X2 = new Rect(160, 256, 160 + 64, 272);
    public Rect SPEED_X3 = new Rect(160, 272, 160 + 64, 288);
    	
	public Rect TEXT_FARMING	= new Rect(224, 216, 224 + 64, 232);	//開墾
	public Rect TEXT_SCOUT		= new Rect(224, 232, 224 + 48, 248);	//探査
	public Rect TEXT_TIME		= new Rect(160, 416, 160 + 40, 432);	//残り時間
	public Rect TEXT_MEMO		= new Rect(120, 416, 120 + 40, 432);	//回想

	public Rect TEXT_PATTERN 	= new Rect(224, 400, 224 + 64, 416);
	public Rect TEXT_GIVEUP 	= new Rect(  0, 400,   0 + 56, 416);	//見送る

	/**
	 * The two tap texts are 8-pixel-tall halves of one 56x16 cell, with life on top and bonus
	 * below.
	 */
	public Rect TEXT_TAPTOLIFE 	= new Rect(168, 400, 168 + 56,  408);	//タップでライフ
	public Rect TEXT_TAPTOBONUS = new Rect(168, 408, 168 + 56,  416);	//タップでボーナス
	

	public Rect TEXT_SELL 	= new Rect(224, 248,  224 + 40, 264);//		-売却-
	public Rect TEXT_SET 	= new Rect(272, 232,  272 + 40, 256);//		-確定-


	// 明るい背景ライト
	public Rect LIGHT_BACK 	      = new Rect(256,   0, 256 +  32,  0 + 32);
	public Rect LIGHT_PART 	      = new Rect(288,   0, 288 +  16,  0 + 16);
	public Rect LIGHT_PART_SMALL  = new Rect(304,   0, 304 +   8,  0 +  8);
	/**
	 * These are four 112x16 frames stacked at x 88. TEXT_PRESTAGE holds four 72-pixel frames on
	 * the same rows at x 0, and PRESTAGE_PARTICLE fills the first two rows between them at x 72.
	 */
	public Rect[] TAP_TO_PRES 	    =   
    	{
		new Rect(88, 336, 88 + 112, 352),
		new Rect(88, 352, 88 + 112, 368),
		new Rect(88, 368, 88 + 112, 384),
		new Rect(88, 384, 88 + 112, 400)
    	};
    
    public Rect[] TEXT_PRESTAGE =   
	{
		new Rect( 0, 336,  0 + 72, 352),
		new Rect( 0, 352,  0 + 72, 368),
		new Rect( 0, 368,  0 + 72, 384),
		new Rect( 0, 384,  0 + 72, 400)
	};

    public Rect[] PRESTAGE_PARTICLE =   
	{
		new Rect( 72, 336,  72 + 16, 352),
		new Rect( 72, 352,  72 + 16, 368)
	};


	// 設定画面素材//////////////////////////////////////////////
	public Rect[] TEXT_ON =   
    	{
    	new Rect(232, 360, 232 + 32, 376),
    	new Rect(264, 360, 264 + 32, 376)
    	};
	public Rect[] TEXT_OFF =   
	{
		new Rect(232, 376, 232 + 32, 392),
		new Rect(232, 376, 232 + 32, 392)
	};
	
	public Rect TEXT_DISP =  new Rect(264, 376, 264 + 32, 392);	//表示
	
	public Rect TEXT_A =  new Rect(200, 368, 200 + 16, 384);	// a
	public Rect TEXT_B =  new Rect(216, 368, 216 + 16, 384);	// b
	
	public Rect TEXT_BGM      =  new Rect(232, 336, 232 + 32, 352);	// BGM
	public Rect TEXT_SE       =  new Rect(264, 336, 264 + 32, 352);	// SE
	
	public Rect TEXT_TAPTOSPDUP = new Rect(232, 352,  232 + 72, 360);	//タップで倍速
	
	public Rect TEXT_EMPTY 	=  new Rect(224, 264, 224 + 72, 288);			// なし
	public Rect[] ICON_HELP =   
	{
		new Rect(200, 416, 200 + 48, 416 + 24),
		new Rect(248, 416, 248 + 48, 416 + 24)
	};

	// 速度に応じた表示テキスト
    public Rect GetSpeedText(int spd) {
    	// Only 1 and 2 are matched; any other value, including 0, negatives and 3 or more, falls
    	// to SPEED_X3, so spd 5 returns SPEED_X3.
    	Rect rect;
    	
    	switch(spd){
    	case 1:
	    	rect = SPEED_X1;
	    	break;
    	case 2:
    		rect = SPEED_X2;
    		break;
    	default:
    		rect = SPEED_X3;
    	}
    	// The method returns the field's own Rect object, not a copy, so a caller that changes it
    	// changes the field for every later call.
    	return rect;
    }

    // 倍数に応じたレベル上げアイコン
    public Rect GetMultipleUpIcon(int num) {
    	Rect rect;
    	
    	// Only the exact values 10, 100 and 1000 pick a larger step; anything else, such as 50 or
    	// 0, gives LEVEL_PLUS1.
    	switch(num) {
    	case 10: 
    		rect = LEVEL_PLUS10;
    		break;
    	case 100: 
    		rect = LEVEL_PLUS100;
    		break;
    	case 1000: 
    		rect = LEVEL_PLUS1000;
    		break;
    	default:
    		rect = LEVEL_PLUS1;
			break;
    	}
    	return rect;
    }
}
