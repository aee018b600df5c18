/*
 * Holds source rectangles into the battle effect sprite sheet. The constructor passes
 * R.drawable.battleeffect through GameSystemInfo.DecordResource, and PartsBase keeps the result in
 * _bmpUse. Each public Rect field marks one region of that bitmap as (left, top, right, bottom) in
 * pixels, and callers pair a field with _bmpUse to draw text, element, chest, rank and status
 * pieces. GetElementParts computes an element cell from its index, getAttackEffect returns one of
 * seven shared field instances, and callers should not modify any Rect they get from a field.
 */
package CyleNor;

import android.content.res.Resources;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.XCreature.R;
import jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.GameSystemInfo;

public class EffectParts extends PartsBase {

	//ポップアップテキスト背景
	public Rect TEXT_EFFECT_BACK        = new Rect(0,0,200,64);

    //スキル発動演出画像の背景白
    public Rect SKILL_EFFECT_BACK        = new Rect(112,104,320,128);
    //ボス文字
    public Rect TEXT_BOSS                = new Rect(200,0,240,16);
    //レア文字
    public Rect TEXT_RARE              = new Rect(200,16,240,32);
    //攻撃成功文字
    public Rect TEXT_ATTACK_HERO = new Rect(200, 32, 256, 48);
    //攻撃成功文字
    public Rect TEXT_ATTACK_ENEMY = new Rect(200, 48, 256, 64);

    //スキル発動演出画像の背景赤
    public Rect TEXT_BACK_RED    = new Rect(288,0,296,8);
    //スキル発動演出画像の背景黄色
    public Rect TEXT_BACK_YELLOW    = new Rect(296,0,304,8);
    //ダメージ文字
    public Rect TEXT_DMG    = new Rect(256,32,272,40);
    //回復文字
    public Rect TEXT_HEAL    = new Rect(256,40,280,48);
    //補正値文字
    public Rect TEXT_ADD    = new Rect(256,48,272,56);
    //ステージ文字
    public Rect TEXT_STAGE    = new Rect(240,0,288,16);

    public Rect EFFECT_KILL        = new Rect(240,16,272,32);

    public Rect EFFECT_TEXT_CLEAR        = new Rect(272,16,312,32);

    //バトル文字
    public Rect TEXT_BATTLE        = new Rect(0,64,152,104);
    //勝利文字
    public Rect TEXT_WIN        = new Rect(152,64,232,104);
    //敗北文字
    public Rect TEXT_LOSE        = new Rect(232,64,320,104);
    //ゲーム終了文字
    public Rect TEXT_FINISH        = new Rect(112,280,232,320);

    //ステージクリア文字
    public Rect TEXT_STAGECLEAR[] = {
    		new Rect(160,160,256,176),
    		new Rect(160,176,256,192),
    };

    //エフェクト系(炎)
    public Rect EFFECT_FIRE        = new Rect(0,104,16,120);
    //エフェクト系(冷)
    public Rect EFFECT_ICE        = new Rect(16,104,32,120);
    //エフェクト系(木)
    public Rect EFFECT_LEEF        = new Rect(32,104,48,120);
    //エフェクト系(石)
    public Rect EFFECT_STONE        = new Rect(48,104,64,120);
    //エフェクト系(鉄)
    public Rect EFFECT_IRON        = new Rect(64,104,80,120);
    //エフェクト系(光)
    public Rect EFFECT_HOLY        = new Rect(80,104,96,120);
    //エフェクト系(闇)
    public Rect EFFECT_DARK        = new Rect(96,104,112,120);
    //エフェクト系(回復)
    public Rect EFFECT_HEAL        = new Rect(0,120,16,136);

    //宝箱関連
    public Rect CHEST_BRONZE[] = {
    		new Rect(0,136,40,176),
    		new Rect(0,176,40,216),
    };
    /**
     * Each chest array holds two 40x40 frames from one column, with index 0 at y 136-176 and index
     * 1 at y 176-216. The columns step by 40 pixels: bronze at x 0, silver at 40, gold at 80 and
     * arena at 120.
     */
    public Rect CHEST_SILVER[] = {
    		new Rect(40,136,80,176),
    		new Rect(40,176,80,216),
    };
    public Rect CHEST_GOLD[] = {
    		new Rect(80,136,120,176),
    		new Rect(80,176,120,216),
    };
    public Rect CHEST_ARENA[] = {
            new Rect(120,136,160,176),
            new Rect(120,176,160,216),
    };
    //オープン時の＋アイテム
    public Rect GOLD_PLUS        = new Rect(0,216,24,232);
    /**
     * The plus labels on the row y 216-232 sit end to end from x 0 to 168, and GROWPOINT_PLUS is
     * the widest at 48 pixels.
     */
    public Rect STAR_PLUS        = new Rect(24,216,48,232);
    public Rect GROWPOINT_PLUS        = new Rect(48,216,96,232);
    public Rect ARENA_PLUS        = new Rect(96,216,120,232);
    public Rect TEXT_SCOUT        = new Rect(120,216,168,232);
    public Rect GROW_PLUS        = new Rect(160,192,184,208);
    public Rect KEY_PLUS        = new Rect(184,192,200,208);

    //オープン画面のランク類
    public Rect RANK_PTS    = new Rect(0,248,32,264);
    public Rect RANK_TROPHY    = new Rect(0,264,16,280);
    /**
     * Two 56x16 frames stacked at x 32-88: index 0 lines up with RANK_PTS at y 248-264 and index 1
     * with RANK_TROPHY at y 264-280.
     */
    public Rect RANK_RANKUP[] = {
    		new Rect(32,248,88,264),
    		new Rect(32,264,88,280),
    };
    public Rect RANK_ARROW    = new Rect(88,248,112,264);
    //ランクアイコンの星
    public Rect ICON_STAR    = new Rect(264,128,280,144);


    //チェストの+の背景
    public  Rect CHEST_BACK        = new Rect(256,160,320,224);
    public Rect CHEST_NEW[] = {
    		new Rect(160,128,200,144),
    		new Rect(160,144,200,160),
    };
    public Rect CHEST_GRADEUP[] = {
    		new Rect(200,128,264,144),
    		new Rect(200,144,264,160),
    };

    /**
     * Status icons fill the row y 232-248 in 20 consecutive 16x16 cells, from poison at x 0 to
     * no-heal at x 304. A cell's left edge is its position in this list times 16; for example,
     * EFFECT_BLOCK is index 7 and sits at x 112.
     */
    public Rect EFFECT_POISON        = new Rect(0,232,16,248);
    public Rect EFFECT_REGENE        = new Rect(16,232,32,248);
    public Rect EFFECT_CHARM        = new Rect(32,232,48,248);
    public Rect EFFECT_CHARGE        = new Rect(48,232,64,248);
    public Rect EFFECT_ARIA        = new Rect(64,232,80,248);
    public Rect EFFECT_PHYGUARD        = new Rect(80,232,96,248);
    public Rect EFFECT_ABSORB        = new Rect(96,232,112,248);
    public Rect EFFECT_BLOCK        = new Rect(112,232,128,248);
    public Rect EFFECT_MAGGUARD        = new Rect(128,232,144,248);
    public Rect EFFECT_HUMAN_ATKUP        = new Rect(144,232,160,248);
    public Rect EFFECT_BEAST_ATKUP        = new Rect(160,232,176,248);
    public Rect EFFECT_SPIRIT_ATKUP        = new Rect(176,232,192,248);
    public Rect EFFECT_GHOST_ATKUP        = new Rect(192,232,208,248);
    public Rect EFFECT_DEATH_REGIST        = new Rect(208,232,224,248);
    public Rect EFFECT_SPD_UP        = new Rect(224,232,240,248);
    public Rect EFFECT_PYH_ATKUP        = new Rect(240,232,256,248);
    public Rect EFFECT_MAG_ATKUP        = new Rect(256,232,272,248);
    public Rect EFFECT_CLEAR        = new Rect(272,232,288,248);
    public Rect EFFECT_SPEED_DOWN        = new Rect(288,232,304,248);
    public Rect EFFECT_NO_HEAL        = new Rect(304,232,320,248);
    /**
     * This is a 32x16 region on the row y 32-48, to the right of TEXT_DMG and TEXT_HEAL, and is
     * not part of the status row.
     */
    public Rect EFFECT_TX_MISS        = new Rect(280,32,312,48);

    //ダンジョン発見演出
    public Rect EFFECT_TEXT_DUNGEON        = new Rect(192,248,320,280);
    public Rect EFFECT_TEXT_FOUND        = new Rect(144,248,192,264);



    public Rect GetElementParts(int element)
    {
		// For element 3, start_xpos is 48, giving Rect(48, 280, 64, 296). There is no range check,
		// so element -1 gives Rect(-16, 280, 0, 296).
		int start_xpos = (element ) * 16;
		return new Rect(start_xpos + 0,280,start_xpos + 16,296);
    }
    
    
    public EffectParts(Resources res) {
        // DecordResource is called again on every construction, and its result becomes _bmpUse.
        super(GameSystemInfo.DecordResource(res,R.drawable.battleeffect));
    }
    
    public Rect getAttackEffect(int element)
    {
    	// Indices 0 to 6 pick cells that run left to right at y 104-120 with x = index * 16. The
    	// result is the field instance itself, not a new Rect.
    	switch (element) {
		case 0:
			return EFFECT_FIRE;
		case 1:
			return EFFECT_ICE;
		case 2:
			return EFFECT_LEEF;
		case 3:
			return EFFECT_STONE;
		case 4:
			return EFFECT_IRON;
		case 5:
			return EFFECT_HOLY;
		case 6:
			return EFFECT_DARK;



		// Any other value, such as 7 or -1, falls back to the fire cell, and EFFECT_HEAL is never
		// returned here.
		default:
			return EFFECT_FIRE;
		}
    }

    public Rect GetSpEffectParts(int skillid)
    {
    	// skillid is ignored, and each call returns a new Rect whose edges are all 0, so its width
    	// and height are 0.
    	return new Rect();
    }

}
