/*
 * Holds one hit's damage split over seven elements and animates each nonzero element as a small
 * rising, fading icon plus number. SetDamage fills the seven values and gives each positive
 * element its own vertical slot, and DrawSmallDamage, called per element with the current frame,
 * reads both. AddAll, GetMoreStrongElement and IsEmpty summarise the same array.
 */
package Data;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import CyleNor.EffectParts;

import Utility.DrawUtility;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.GameSystemInfo;

// DamageInfo
// 7属性分のダメージを保持するクラスです

public class DamageInfo{
    
    // ダメージの表示ずらし
    Point[] _moveOffsets = new Point[7];
    // ダメージ(属性毎)
    public int[] _damage = new int[7];
    // 左右逆
    public boolean _isReverse = false;

    public boolean _isGuardPoison = false;
    public boolean _isGuardCharm = false;
    public boolean _isGuardDeath = false;

    public DamageInfo(){
    }

    // 0か？
    public boolean IsEmpty(){
        // Only values above zero count, so an array holding only zeros or negatives reads as
        // empty.
        boolean rtn = true;
        for( int ichk = 0; ichk < _damage.length; ichk++ ){
            if( 0 < _damage[ ichk ] ){
                rtn = false;
                break;
            }
        }
        return rtn;
    }

    // damageを追加
    public void SetDamage( int[] adddmg ){
        // 属性毎に設定
        int dmgctn = 0;
        for( int ichk = 0; ichk < _damage.length; ichk++ ){
            // adddmg must hold at least seven values.
            _damage[ichk] = adddmg[ ichk ];
            // 表示位置設定
            _moveOffsets[ichk] = new Point( 0 ,dmgctn * -ELEMENTAL_VERTICAL_OFFSET );
            // ダメージカウントアップ
            if( 0 < _damage[ichk] ){
                dmgctn++;
            }
        }
    }
    
    // 全部足し合わせ
    public int AddAll(){
        int rtn = 0;
        
        for( int ichk = 0; ichk < _damage.length; ichk++ ){
            rtn += _damage[ichk];
        }
        return rtn;
    }
    
    // 一番大きい属性を取得
    public int GetMoreStrongElement() {
        int maxpos = 0;
        int val = 0;
        for( int ichk = 0; ichk < _damage.length; ichk++ ){
            // Strict comparison keeps the first of equal maxima; with no positive value the result
            // is 0.
            if( val < _damage[ichk] ){
                maxpos = ichk;
                val = _damage[ichk];
            }
        }
        return maxpos;
    }

    // 指定属性のダメージ量を取得
    public int GetSingleElmDamage(int pos ){
        return _damage[pos];
    }

    // ダメージ用(小)を描写
    /*  startFrm => 始まるフレーム
        nowfrm => 現在のフレーム
        elementcolor => 属性番号
        ptDraw => 基準位置(左右どちらの基準)
    */
    private int ELEMENTAL_VERTICAL_OFFSET = 8;

    public void DrawSmallDamage( int startFrm ,int nowfrm ,int elementcolor ,Point ptDraw ,EffectParts effects ,BitmapNumber num ,GameSystemInfo sysInfo ,Canvas canvas )
    {
        // An element with no damage draws nothing, which also covers an instance whose offsets
        // SetDamage has not yet filled.
        if( _damage[elementcolor] <= 0 ) return;

        // 表示
        int nowF = nowfrm - startFrm;
        // Only frames 1 to 9 after startFrm are drawn.
        if( nowF < 0 || nowF <= 0 || 10 <= nowF ) return;

        // αフェード 半分から消え始める
        int fadelimit = 5;
        Paint paintNew = new Paint();
        int alpha = 0xff;
        if( fadelimit < nowF ){
            // Opaque up to frame 5, then 204 at frame 6 down to 51 at frame 9.
            alpha = (int)(0xff * (1.0 - (nowF - fadelimit) / (double)fadelimit )); 
        }
        paintNew.setAlpha( alpha );

        // 左右反転
        int offsetx = _moveOffsets[elementcolor].x;
        // Rises 6.4 pixels per frame, truncated, so frame 5 is 32 pixels above its stack slot.
        int offsety = -(int)(ELEMENTAL_VERTICAL_OFFSET * 8 * nowF / 10.0 ) + _moveOffsets[elementcolor].y;
        if( nowF % 2 == 1 ){
            offsetx *= -1;
        }

        // 数と同じ有効桁数
        int dig = DrawUtility.GetDigit( _damage[elementcolor] );
        // Each digit takes 6 pixels after a 16-pixel icon area and the block is centred on
        // ptDraw.x; 1234 gives 40, so the icon starts 20 left of it and the number at 14 right.
        int drawwidth = dig * 6 + 16;

        // アイコン描画
        Rect ico = effects.GetElementParts( elementcolor );
        FrameBase baseEnemyR = new FrameBase( new Point( ptDraw.x - (drawwidth / 2) + offsetx ,ptDraw.y + offsety ),new Point(8,8) ,ico );
        baseEnemyR.draw( effects._bmpUse ,sysInfo ,canvas ,paintNew );

        // 数
        num.DrawVerySmallNumber( new Point( ptDraw.x - (drawwidth / 2) + (dig-1) * 6 + 16 + offsetx ,ptDraw.y + offsety ),_damage[elementcolor] ,0 ,sysInfo ,canvas ,paintNew ,false );        
    }
}
