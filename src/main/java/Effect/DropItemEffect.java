/*
 * Rolls a random reward for a cleared floor at construction time, animates a chest that reveals
 * it, and credits the player when the effect ends. The constructor flags the stage type from its
 * id, then calls GetDrop, which fills the gold, star, grow, grow-max and key fields. GetChestColor
 * picks the chest image from those fields, Draw animates it over 30 frames, and FinishEffect adds
 * every amount to the player data. The rewards are fixed once rolled, so redrawing never rerolls
 * them.
 */
package Effect;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import CyleNor.EffectParts;
import CyleNor.PartsBase;

import Stage.StageFactory;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.XCreature.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.Generaldata;

public class DropItemEffect extends EffectsBase
{
    Rect enemyPic; 

    int _floor = 0;
    
    public int _getGold = 0;
    public int _getStar = 0;
    public int _getGrowMax = 0;
    public int _getGrow = 0;
    public int _getKey = 0;
    public boolean _isSecretStg = false;
    public boolean _isGrandStg = false;
    public boolean _isBeginner = false;
    public boolean _isSpStage = false;
    
    EffectParts _effectParts;
    
    BitmapNumber _bmpNum;
    
    public DropItemEffect(EffectParts src,BitmapNumber bmpNum,int floor,
                           double ratiostar,double ratio,int stageid,boolean isDouble)
    {
        super(EffectKind.Effect_Change,
                new Point(0, 0),
                new Point(0,0),null
                );
        _effectParts = src;
        _bmpNum = bmpNum;
        _AllFrame = 30;
        _floor = floor;
        // Stage ids set the flags: 999 is grand, 8–10 and 34–37 are secret, 30–33 are special and
        // 11 is beginner.
        if(stageid == 999)
        {
            _isGrandStg = true;
        }
        if(stageid == 8 || stageid == 9 || stageid == 10 ||
           stageid == 34|| stageid == 35|| stageid == 36|| stageid == 37)
        {
            _isSecretStg = true;
        }
        if(stageid == 33 || stageid ==32|| stageid == 31 || stageid == 30)
        {
            _isSpStage = true;
        }
        if(stageid == 11)
        {
            _isBeginner = true;
        }
        
        // GetDrop must run after the flags are set, because its boss branch reads _isSpStage and
        // _isBeginner.
        GetDrop(floor,ratiostar,ratio,stageid,isDouble);
    }

    
    /**
     * dropkind is the stage id. The fixed-reward stages are checked first, and all other ids fall
     * through to the random table.
     */
    public void GetDrop(int floor, double ratiostar,double ratio,int dropkind,boolean isDouble)
    {
        if(dropkind == 8 || dropkind == 34)
        {
            //ゴールドのみ
            int rd =(int)(Math.random()*StageFactory.GetGoldratio(dropkind))+10;	//10~
            // Gold is roll × floor × (1+ratio), where the roll starts at 10 and stays below 10
            // plus the stage's gold ratio; e.g. roll 15 on floor 4 with ratio 0.5 gives 15*4*1.5 =
            // 90.
            _getGold = (int)(rd*floor*(1+ratio));
        }
        else if(dropkind == 9 || dropkind == 35)
        {
            //スターのみ
            int rd = (int)(Math.random()*StageFactory.GetGoldratio(dropkind))+1;	//1~
            // Stars use the same pattern, but the roll starts at 1 and the star ratio is applied.
            _getStar = (int)(rd*floor*(1+ratiostar));
        }
        else if(dropkind == 10 || dropkind == 36)
        {
            //Growのみ
            int rd = (int)(Math.random()*StageFactory.GetGoldratio(dropkind))+1;	//1~
            // Grow applies no ratio bonus, e.g. roll 3 on floor 5 gives 15.
            _getGrow = rd*floor;
        }
        else if(dropkind == 37)
        {
            // Stage 37 gives only one grow-max point.
            _getGrowMax = 1;
        }
        else if(dropkind == 999)
        {
            //グランドデーモン
            _getStar = (int)(100*floor*(1+ratiostar));
            // Grand stage reward is 100 stars per floor plus 3 keys per floor, e.g. floor 2 gives
            // 200*(1+ratiostar) stars and 6 keys.
            _getKey = floor*3;
        }
        else
        {
            //通常
            if(floor == 0)
            {
                // Floor 0 is raised to 1 so the floor multipliers are not zero and 0%10 is not
                // counted as a boss floor.
                floor = 1;
            }
            //0～999のランダム
            int rand = (int)(Math.random() * 1000);
            // Every tenth floor is a boss floor.
            boolean isBoss = (floor%10 == 0 ? true : false);
            
            if(isBoss)
            {
                //ボスモンスター
                if(_isSpStage)
                {
                    // A special-stage boss gets a fixed 10 grow and 2 keys.
                    _getGrow = 10;
                    _getKey = 2;
                }
                // This is not an else-if, so a special-stage boss also takes the non-beginner
                // branch below and gets stars on top of its grow and keys.
                if(_isBeginner)
                {
                    _getGrow = 5;
                    _getStar = (int)(1*(1+ratiostar));
                }
                else
                {
                    // One boss roll in ten (remainder 5) also gives a grow-max point. Stars are
                    // floor × factor / 5, e.g. a scaled factor of 2 on floor 20 gives 8 before the
                    // star bonus.
                    if(rand%10 == 5)
                    {
                        double rd = (Math.random() * 0.5) + 0.5;//倍率０．５～１
                        rd *= (double)StageFactory.GetStageSounds(dropkind);

                        _getGrowMax = 1;
                        _getStar = (int)((floor*rd / 5.0f)*(1+ratiostar));
                    }
                    else
                    {
                        double rd = (Math.random() * 0.5) + 0.5;//倍率０．５～１
                        rd *= (double)StageFactory.GetStageSounds(dropkind);

                        _getStar = (int)((floor*rd / 5.0f)*(1+ratiostar));
                    }
                }

            }
            else
            {
                //Grow確率ここで求める!1/100 ボス以外の1階あたりでもね。
                if(rand%100 == 1)
                {
                    // On ordinary floors, remainder 1 out of 100 gives a grow-max point and a
                    // small star amount not scaled by the stage; floor 3 with factor 0.6 gives
                    // 0.18, which truncates to 0 and is raised to 1.
                    double rd = (Math.random() * 0.5) + 0.5;//倍率０．５～１
                    _getGrowMax = 1;
                    _getStar = (int)((floor*rd / 10.0f)*(1+ratiostar));
                    if(_getStar == 0)
                    {
                        _getStar = 1;
                    }
                }
                else if(rand%100 == 98 || rand%100 == 3)
                {
                    //鍵ゲット
                    _getKey = 1;
                    // Remainders 98 and 3 (2 in 100) give a key along with a normal gold roll.
                    int rd =(int)(Math.random()*StageFactory.GetGoldratio(dropkind))+10;	//10~
                    _getGold = (int)(rd*floor*(1+ratio));
                }
                else
                {
                    // Of the remaining rolls, those ending in 2 (about one in ten) give
                    // stage-scaled stars with a minimum of 1, and all others give gold.
                    if(rand%10 == 2)
                    {
                        double rd = (Math.random() * 0.5) + 0.5;//倍率０．５～１
                        rd *= (double)StageFactory.GetStageSounds(dropkind);
                        _getStar = (int)((floor*rd / 10.0f)*(1+ratiostar));
                        if(_getStar == 0)
                        {
                            _getStar = 1;
                        }

                    }
                    else
                    {
                        int rd =(int)(Math.random()*StageFactory.GetGoldratio(dropkind))+10;	//10~
                        _getGold = (int)(rd*floor*(1+ratio));

                    }
                    
                }

            }
        }
        
        // Double mode doubles keys, gold, stars and grow, but not the grow-max point.
        if(isDouble)
        {
            //2倍データ倍率
            _getKey = _getKey*2;
            _getGold = _getGold*2;
            _getStar = _getStar*2;
            _getGrow = _getGrow*2;
        }
    }
    
    /**
     * A secret stage always gets bronze. Otherwise a grow-max point or a key gives gold, stars
     * give silver, and anything else gives bronze; the first match wins.
     */
    public Rect GetChestColor(int cheststate)
    {
        if(_isSecretStg)
        {
            return _effectParts.CHEST_BRONZE[cheststate];
        }
        if(_getGrowMax > 0)
        {
            return _effectParts.CHEST_GOLD[cheststate];
        }
        if(_getKey > 0)
        {
            return _effectParts.CHEST_GOLD[cheststate];
        }
        if(_getStar > 0)
        {
            return _effectParts.CHEST_SILVER[cheststate];
        }
        return _effectParts.CHEST_BRONZE[cheststate];
    }
    
    @Override
    public void Draw(GameSystemInfo sysinfo,Canvas canvas, Paint paint) 
    {
        FrameBase itemFrame;
        int posx = 240;
        int posy = 152;
        int positmx = 224;
        int alpha = 255;
        Paint drawPt = new Paint();

        // Same timing as the arena chest: at frame 2 alpha is 51 and y is 152 - 12 = 140.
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
            
            // Rows stack from the bottom up in the order grow max, grow, star, key, gold, and each
            // drawn row moves the next one 16 pixels higher.
            if(_getGrowMax > 0)
            {
                itemFrame = new FrameBase(
                        new Point(positmx,posy),
                        PartsBase.GetPartsSize(_effectParts.GROWPOINT_PLUS), 
                        _effectParts.GROWPOINT_PLUS);
                itemFrame.draw(_effectParts._bmpUse, sysinfo, canvas, itemdraw);
                posy -= 16;
            }
            if(_getGrow > 0)
            {
                itemFrame = new FrameBase(
                                    new Point(positmx,posy),
                                    PartsBase.GetPartsSize(_effectParts.GROW_PLUS), 
                                    _effectParts.GROW_PLUS);
                itemFrame.draw(_effectParts._bmpUse, sysinfo, canvas, itemdraw);
                _bmpNum.DrawSmallNumber(new Point(288,posy), _getGrow, 0, sysinfo, canvas, paint,false);

                posy -= 16;
            }

            if(_getStar > 0)
            {
                itemFrame = new FrameBase(
                        new Point(positmx,posy),
                        PartsBase.GetPartsSize(_effectParts.STAR_PLUS), 
                        _effectParts.STAR_PLUS);
                itemFrame.draw(_effectParts._bmpUse, sysinfo, canvas, itemdraw);
                _bmpNum.DrawSmallNumber(new Point(288,posy), _getStar, 0, sysinfo, canvas, paint,false);
                posy -= 16;
            }
            if(_getKey > 0)
            {
                itemFrame = new FrameBase(
                        new Point(positmx,posy),
                        PartsBase.GetPartsSize(_effectParts.KEY_PLUS), 
                        _effectParts.KEY_PLUS);
                itemFrame.draw(_effectParts._bmpUse, sysinfo, canvas, itemdraw);
                // The key count is drawn only when it is above 1, at x 280 instead of 288.
                if(1 < _getKey)
                {
                    _bmpNum.DrawSmallNumber(new Point(280,posy), _getKey, 0, sysinfo, canvas, paint,false);
                }
                posy -= 16;
            }
            
            if(_getGold > 0)
            {
                itemFrame = new FrameBase(
                        new Point(positmx,posy),
                        PartsBase.GetPartsSize(_effectParts.GOLD_PLUS), 
                        _effectParts.GOLD_PLUS);
                itemFrame.draw(_effectParts._bmpUse, sysinfo, canvas, itemdraw);
                _bmpNum.DrawSmallNumber(new Point(288,posy), _getGold, 0, sysinfo, canvas, itemdraw,false);
                posy -= 16;
            }
            
            
            
        }

    }
    
    /**
     * Grow max is cast to long and added straight to the field, while the other amounts go through
     * the player-info add methods.
     */
    @Override
    public void FinishEffect(Generaldata data)
    {
        // エフェクトが終了するときに呼ばれる
        data._playerHoldData._pinfo.AddKey(_getKey);
        data._playerHoldData._pinfo.AddGold(_getGold);
        data._playerHoldData._pinfo.AddStar(_getStar);
        data._playerHoldData._pinfo.AddGrow(_getGrow);
        data._playerHoldData._pinfo._growPoint_max += (long)_getGrowMax;
        
    }
    

}
