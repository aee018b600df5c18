/*
 * Shows a 30-frame chest animation that reveals an arena-point reward, then credits the points
 * when the effect ends. Draw fades the chest in while lowering it over frames 0–9, holds it
 * through 10–19 and fades it over 20–29. From frame 10 the contents rise out of the chest and
 * stack upward one 16-pixel row per item. FinishEffect is run by EffectManager.RemoveEffects once
 * the effect is finished, and adds the stored points to the player's arena data.
 */
package Effect;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import CyleNor.EffectParts;
import CyleNor.PartsBase;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.XCreature.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.Generaldata;

public class DropItemArena extends EffectsBase
{
    Rect enemyPic; 
    
    int _mode =0;
    
    EffectParts _effectParts;
    
    BitmapNumber _bmpNum;

    public int _getArenaPoint = 0;
    
    public DropItemArena(EffectParts src,BitmapNumber bmpNum,
                           int mode,
                           int arenaPoint)
    {
        super(EffectKind.Effect_Change,
                new Point(0, 0),
                new Point(0,0),null
                );
        _effectParts = src;
        _bmpNum = bmpNum;
        _AllFrame = 30;
        _mode = mode;
        _getArenaPoint = arenaPoint;
    }
    
    /**
     * Mode 1 gets an empty 0,0,0,0 rectangle instead of an arena chest; other modes index
     * CHEST_ARENA by state, where Draw passes 0 before frame 10 and 1 afterwards.
     */
    public Rect GetChestColor(int state)
    {
        if(_mode == 1)
        {
            return new Rect(0,0,0,0);                
        }
        return _effectParts.CHEST_ARENA[state];
    }
    
    @Override
    public void Draw(GameSystemInfo sysinfo,Canvas canvas, Paint paint) 
    {
        int posx = 240;
        int posy = 152;
        int positmx = 224;
        int alpha = 255;
        // The chest gets its own Paint so its alpha can change without touching the caller's
        // paint.
        Paint drawPt = new Paint();

        // Fade-in example: at frame 5 alpha is 255*5/10 = 127 and y is 152 - 16*5/10 = 144, so the
        // chest drops 16 pixels into place.
        if(_NowFrame < 10)
        {
            //アルファだけ
            alpha = (int)(255*_NowFrame/10.0f);
            drawPt.setAlpha(alpha);
            posy = 152-(int)(16*(10-_NowFrame)/10.0f);
        }
        else if( 10 <= _NowFrame && 20 > _NowFrame)
        {
            //そのまま出る
        }
        else
        {
            //消えていく
            int leftfrm = _NowFrame - 20;
            // Fade-out runs from frame 20: at frame 25 leftfrm is 5 and alpha is 127.
            alpha = (int)(255*(10-leftfrm)/10.0f);
            drawPt.setAlpha(alpha);
        }
        
        Rect drawpic = GetChestColor(_NowFrame < 10 ? 0:1);

        //パーツの基本部分
        FrameBase baseBack = new FrameBase(
                new Point(posx,posy),
                PartsBase.GetPartsSize(drawpic), 
                drawpic );
        baseBack.draw(this._effectParts._bmpUse, sysinfo, canvas, drawPt);
        
        
        if(10 <= _NowFrame)
        {
            //中身
            Paint itemdraw = new Paint();
            
            // Contents rise 48 pixels over frames 10–19: frame 10 gives y 172 and frame 15 gives
            // 148; from frame 20 they stay at y 124 and fade out.
            if(10 <= _NowFrame && _NowFrame < 20 )
            {
                //出てくる
                posy = 172-(int)(48*(_NowFrame-10)/10.0f);
            }
            else
            {
                //消えていく
                int leftfrm = _NowFrame - 20;
                alpha = (int)(255*(10-leftfrm)/10.0f);
                itemdraw.setAlpha(alpha);
                posy = 124;
            }
            
            
            //スカウトボーナス
            if(_mode != 0)
            {
                // Any non-zero mode adds the scout-bonus label as the bottom row, and posy then
                // moves up 16 so the next row sits above it.
                FrameBase itemFrame = new FrameBase(
                        new Point(positmx,posy),
                        PartsBase.GetPartsSize(_effectParts.TEXT_SCOUT), 
                        _effectParts.TEXT_SCOUT);
                itemFrame.draw(_effectParts._bmpUse, sysinfo, canvas, itemdraw);
                posy -= 16;
            }
            
            if(_getArenaPoint > 0)
            {
                FrameBase itemFrame = new FrameBase(
                                    new Point(positmx,posy),
                                    PartsBase.GetPartsSize(_effectParts.ARENA_PLUS), 
                                    _effectParts.ARENA_PLUS);
                itemFrame.draw(_effectParts._bmpUse, sysinfo, canvas, itemdraw);
                // The number goes at x 288 on the label's row and uses the same fading paint.
                _bmpNum.DrawSmallNumber(new Point(288,posy), _getArenaPoint, 0, sysinfo, canvas, itemdraw,false);

                posy -= 16;
            }
        }
        

    }
    
    /**
     * The points are credited here and not while drawing, and the manager drops the effect after
     * this call, so they are added once.
     */
    @Override
    public void FinishEffect(Generaldata data)
    {
        // エフェクトが終了するときに呼ばれる
        data._playerHoldData._pinfo._arenaDat.AddArenaPoint(_getArenaPoint);
        
    }
    

}
