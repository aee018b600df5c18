/*
 * Keeps a short history of skill uses, newest first, in parallel lists of skill id, side and
 * character id, and draws it as a column of panels. SetNewLog pushes an entry to the front and
 * trims the history to ten; drawDisplay walks the entries top to bottom, fading older ones, and
 * DrawSinglePanel renders one entry from the three lists at the same index using the text, effect
 * and character parts given to the constructor.
 */
package Data;

import RenmeRix.DisplayTextBase;

import GameObjects.FrameBase;

import CyleNor.CharParts;
import CyleNor.EffectParts;
import CyleNor.PartsBase;

import Utility.DrawUtility;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

import jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.GameSystemInfo;

// バトルのログ表示に使う
public class BattleLog
{
    // スキルID
    public List<Integer> _logSkill = new ArrayList<Integer>();
    // プレイヤーか
    public List<Boolean> _logAttacker = new ArrayList<Boolean>();
    // キャラクターID
    public List<Integer> _logChar = new ArrayList<Integer>();
    // ダメージ値
    public List<Long> _logDmg = new ArrayList<Long>();

    // スキル名表示用
    public DisplayTextBase _baseText;
    // スキルの背景表示用
    public EffectParts _effects;
    //キャラ表示用パーツ
    public CharParts _charParts;

    public BattleLog( DisplayTextBase txtbase ,EffectParts effects ,CharParts charParts ){
        _baseText = txtbase;
        _effects = effects;
        _charParts = charParts;
    }

    public void SetNewLog( int skill ,int charID ,boolean isplayer ){
        // 10件以上なら最も古いものを削除
        int size = _logSkill.size();
        if( BATTLE_LOG_MAX <= size ){
            _logSkill.remove( size-1 );
            _logAttacker.remove( size-1 );
            _logChar.remove( size-1 );
        }

        _logSkill.add( 0 ,skill );
        _logAttacker.add( 0 ,isplayer );
        _logChar.add( 0 ,charID );
    }

    // 描写
    public void drawDisplay( Point drawPoint ,GameSystemInfo sysinfo ,Canvas canvas )
    {
        // Any missing part skips drawing entirely.
        if( _baseText == null || _charParts == null || _effects == null ) return;

        // One Paint is reused for every panel; its alpha is set again before each one.
        Paint draw = new Paint();
        for( int ichk = 0; ichk < _logAttacker.size(); ichk++ ){
            // アルファ値変更
            int startalpha = 3;
            int alpha = 0xff;
            // Entries 0 to 3 are opaque; from index 4 alpha drops by a seventh per step, so index
            // 4 gets 218 and index 9 gets 36.
            if( startalpha < ichk ){
                alpha = (int)(0xff * (1.0 - (ichk - startalpha) / 7.0 ));
            }
            draw.setAlpha( alpha );
            
            // 描写
            DrawSinglePanel( new Point( drawPoint.x ,drawPoint.y + ichk * PANEL_HEIGHT ) ,ichk ,sysinfo ,canvas ,draw );
        }
    }

    final int PANEL_HEIGHT = 24;
    final int BATTLE_LOG_MAX = 10;

    void DrawSinglePanel( Point drawPoint ,int index ,GameSystemInfo sysinfo ,Canvas canvas ,Paint draw )
    {
        int skillid = _logSkill.get( index );
        boolean attacker = _logAttacker.get( index );
        int charid = _logChar.get( index );
        int startx = 0;
        // Player entries sit at the left edge and enemy entries 112 pixels to the right.
        if( !attacker ){
            startx = 112;
        }

        // スキルID背景
        FrameBase baseBack = new FrameBase( new Point( drawPoint.x + startx ,drawPoint.y ) ,PartsBase.GetPartsSize( _effects.SKILL_EFFECT_BACK ) ,_effects.SKILL_EFFECT_BACK );
        baseBack.draw( _effects._bmpUse ,sysinfo ,canvas ,draw );

        // キャラクター
        Rect charPic = _charParts.GetCharPic( charid );
        FrameBase baseChar = new FrameBase( new Point( drawPoint.x + startx ,drawPoint.y + 2 ) ,PartsBase.GetPartsSize( charPic ) ,charPic );
        baseChar.draw( _charParts._bmpUse ,sysinfo ,canvas ,draw );

        // スキルID表示 24 18
        DrawUtility.drawText( new Point( drawPoint.x + startx + 24 ,drawPoint.y + 18 ),_baseText.SKILL_NAME[skillid] ,draw.getAlpha() ,android.R.color.black ,12 ,sysinfo ,canvas );
    }
}
