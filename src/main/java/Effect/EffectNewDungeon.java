/*
 * Slides a text banner built from three images in from the right, holds it, and slides it out to
 * the left over 30 frames. It requests a sound on frame 2. The background, the found text and the
 * dungeon text share one x position, so they move together.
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
import jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.PlayerHoldData;

public class EffectNewDungeon extends EffectsBase
{
    Rect enemyPic; 
    
    int _battleSceneKind = 0;
    
    EffectParts _effectParts;
    
    BitmapNumber _bmpNum;
    
    public EffectNewDungeon(EffectParts src,BitmapNumber bmpNum)
    {
        super(EffectKind.Effect_Change,
                new Point(0, 0),
                new Point(0,0),null
                );
        _effectParts = src;
        _bmpNum = bmpNum;
        _AllFrame = 30;

    }

    @Override
    public void Draw(GameSystemInfo sysinfo,Canvas canvas, Paint paint) 
    {
        //パーツの基本部分
        int posx = 60;
        // Slide-in over frames 0–4: frame 0 puts x at 60+320 = 380, frame 4 at 124, and frames
        // 5–24 rest at 60.
        if(_NowFrame < 5 )
        {
            posx += (int)((5-_NowFrame)*320/5.0f);
        }
        else if(25 <= _NowFrame)
        {
            // Slide-out from frame 25: at frame 29 leftfrm is 4, so x is 60 - 256 = -196.
            int leftfrm = _NowFrame - 25;
            posx -= (int)(leftfrm*320/5.0f);
        }
        FrameBase baseBack = new FrameBase(
                new Point(posx,96),
                PartsBase.GetPartsSize(_effectParts.TEXT_EFFECT_BACK), 
                _effectParts.TEXT_EFFECT_BACK );
        baseBack.draw(_effectParts._bmpUse, sysinfo, canvas, paint);

        FrameBase basefnd = new FrameBase(
                new Point(posx,96),
                PartsBase.GetPartsSize(_effectParts.EFFECT_TEXT_FOUND), 
                _effectParts.EFFECT_TEXT_FOUND );
        basefnd.draw(_effectParts._bmpUse, sysinfo, canvas, paint);
        
        // The dungeon text sits 24 pixels right of and 16 pixels below the other two images.
        FrameBase baseText = new FrameBase(
                new Point(posx+24,112),
                PartsBase.GetPartsSize(_effectParts.EFFECT_TEXT_DUNGEON), 
                _effectParts.EFFECT_TEXT_DUNGEON );
        baseText.draw(_effectParts._bmpUse, sysinfo, canvas, paint);
        

    }

    @Override
    public void AddSound(PlayerHoldData data)
    {
        // AddSound runs on every draw, so the exact-frame check sets sound id 8 only once per
        // effect.
        if(this._NowFrame == 2)
        {
            data._playsoundID = 8;
        }
        
    }
}
