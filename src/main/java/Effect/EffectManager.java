/*
 * Holds the active effects and drives them each tick. StepupEffects advances every frame counter,
 * and DrawEffects lets each effect request a sound before drawing it. RemoveEffects drops finished
 * effects after calling their FinishEffect, so rewards are applied when an effect leaves the list.
 * IsEmptyEffect tells the caller whether any effect is still held.
 */
package Effect;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;

import jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.Generaldata;
import jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.PlayerHoldData;

//エフェクト管理
public class EffectManager
{
    ArrayList<EffectsBase> _effects = new ArrayList<EffectsBase>();
    
    public void AddEffect(EffectsBase addeffect)
    {
        _effects.add(addeffect);
    }

    /**
     * Builds a new list that keeps unfinished effects in their order; null entries are dropped.
     * Each finished effect gets FinishEffect once, because it is not carried into the new list.
     */
    public void RemoveEffects(Generaldata gdata)
    {
        ArrayList<EffectsBase> newlist = new ArrayList<EffectsBase>();
        int effectsize = _effects.size();
        
        for(int count = 0;count < effectsize ;count++)
        {
            EffectsBase chkEffect = _effects.get(count);
            
            if(chkEffect != null)
            {
	            if(!chkEffect.IsFinished())
	            {
	                //未終了
	                newlist.add(chkEffect);
	            }
	            else
	            {
	                chkEffect.FinishEffect(gdata);
	            }
            }
        }
        
        this._effects = newlist;
        
    }
    
    public void StepupEffects()
    {
        int effectsize = _effects.size();
        for(int count = 0;count < effectsize ;count++)
        {
            EffectsBase chkEffect = _effects.get(count);
            if(chkEffect != null)
            {
            	chkEffect.StepUpFrame();
            }
        }
    }
    
    public void DrawEffects(PlayerHoldData data,GameSystemInfo sysinfo,Canvas canvas, Paint paint) 
    {
        int effectsize = _effects.size();
        for(int count = 0;count < effectsize ;count++)
        {
            EffectsBase chkEffect = _effects.get(count);
            if(chkEffect != null)
            {
            	// The sound request comes before drawing, so the player data holds this frame's
            	// sound id.
            	chkEffect.AddSound(data);
            	chkEffect.Draw(sysinfo, canvas, paint);
            }
        }
        
    }
    
    //seaneクリアチェック
    public boolean IsEmptyEffect()
    {
        
        // Finished effects still count until RemoveEffects clears them, so callers should remove
        // before checking.
        if(_effects.size() > 0)
        {
            //まだエフェクトがある可能性がある
            return false;
        }
        return true;
    }
}
