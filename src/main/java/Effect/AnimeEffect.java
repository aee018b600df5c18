/*
 * Plays a sprite-sheet animation centred on a point: each source rectangle stays on screen for a
 * fixed number of frames, so dividing the frame counter by that count picks the rectangle to draw.
 */
package Effect;

import GameObjects.FrameBase;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.XCreature.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.GameSystemInfo;

public class AnimeEffect extends EffectsBase
{
    int _AnimeFrame = 0;
    
    Rect[] _rectDraw;
    
    public AnimeEffect(Point center, Point EffectSize,Rect[] drawRect,Bitmap src,int singlefrmnum
                        )
    {
        super(EffectKind.Effect_Change,center,EffectSize,src);
        _rectDraw = drawRect;
        // Total length is rectangles times frames per rectangle, e.g. 4 rectangles at 3 frames
        // each last 12 frames.
        _AllFrame = _rectDraw.length * singlefrmnum;
        _NowFrame = 0;
        _AnimeFrame = singlefrmnum;

    }

    @Override
    public void Draw(GameSystemInfo sysinfo,Canvas canvas, Paint paint) 
    {
        // Integer division maps the counter to a rectangle index: with 3 frames each, frames 0–2
        // draw index 0 and frames 3–5 draw index 1.
        int drawFrame = _NowFrame / _AnimeFrame;
        
        if(drawFrame < _rectDraw.length)
        {
            // The stored position is the centre, so half the size is subtracted to get the
            // top-left corner.
            Point ptTopLeft = new Point(_Position.x - (_Size.x / 2), _Position.y - (_Size.y / 2));
            FrameBase baseDraw = new FrameBase(ptTopLeft, _Size, _rectDraw[drawFrame]);
            baseDraw.draw(_bmpSrc, sysinfo, canvas, paint);
        }
        
    }
    
 
}
