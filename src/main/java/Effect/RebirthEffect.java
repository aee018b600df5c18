/*
 * Draws a short burst: eight copies of a particle image fly outward from a fixed start point while
 * a text image rises above it. Both motions are driven by the ratio of the inherited _NowFrame to
 * _AllFrame. The constructor fixes the run at 10 frames and keeps the sprite-sheet holder. Each
 * Draw call recomputes every position from that ratio, so the effect keeps no per-frame position
 * of its own.
 */
package Effect;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import CyleNor.PartsBase;
import CyleNor.StatusParts;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.XCreature.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.GameSystemInfo;

/**
 * 回復エフェクト
 */
public class RebirthEffect extends EffectsBase {

    //表示をスタートする場所
    Point _startPos = new Point(0,0);
    //画像パーツ
    StatusParts _statParts;
    //数値表示用
    BitmapNumber _bmpNum;

    public RebirthEffect(Point StartPosition, BitmapNumber bmpNum, StatusParts statparts) {
        // The base gets a zero size and a null last argument; Draw places everything from
        // _startPos rather than from base fields.
        super(EffectKind.Effect_Elase, StartPosition, new Point(0, 0), null);

        //移動するフレーム数を指定する
        _AllFrame = 10;

        _startPos = StartPosition;
        _statParts = statparts;
        _bmpNum = bmpNum;
    }

    @Override
    public void Draw(GameSystemInfo sysinfo, Canvas canvas, Paint paint) {

        //各方向にEffectを表示する
        DrawParticle(_startPos,-1,-1,sysinfo,canvas,paint);
        DrawParticle(_startPos, 1,-1, sysinfo, canvas, paint);
        DrawParticle(_startPos,-1, 1, sysinfo, canvas, paint);
        DrawParticle(_startPos, 1, 1, sysinfo, canvas, paint);
        DrawParticle(_startPos, -1, 0, sysinfo, canvas, paint);
        DrawParticle(_startPos, 1, 0, sysinfo, canvas, paint);
        DrawParticle(_startPos, 0, -1, sysinfo, canvas, paint);
        DrawParticle(_startPos, 0,  1, sysinfo, canvas, paint);

        // At _NowFrame 5 of 10 this is 0.5, so the text sits 12 px above the start point.
        double offset = (double)_NowFrame / (double)_AllFrame;

        Rect rectTx = _statParts.EFFECT_TEXT_REBIRTH;
        Point sizeTx = PartsBase.GetPartsSize(rectTx);
        // Only x is centred on the start point. y is the image's top edge, lifted by up to 24 px
        // as offset reaches 1.
        Point nowPosition = new Point(
                (int)( (double)_startPos.x - sizeTx.x / 2),
                (int)(  _startPos.y - (24.0 * offset))
        );

        FrameBase frmDraw = new FrameBase(nowPosition,sizeTx,rectTx);
        frmDraw.draw(_statParts._bmpUse, sysinfo, canvas, paint);

    }

    private void DrawParticle(Point centerPoint, int xdir, int ydir, GameSystemInfo sysinfo, Canvas canvas, Paint paint){
        double offset = (double)_NowFrame / (double)_AllFrame;

        Rect perTx = _statParts.EFFECT_PARTICLE_REBIRTH;
        Point sizeTx = PartsBase.GetPartsSize(perTx);

        // Diagonal particles move 64 px on both axes, about 90 px in all, while axis-aligned ones
        // move 64 px. Example: offset 0.5 with xdir -1 gives xoffset -32.
        int xoffset = (int) (64.0 * offset * xdir);
        int yoffset = (int) (64.0 * offset * ydir);

        int xPos = (int)( (double)centerPoint.x - sizeTx.x/2 + xoffset );
        int yPos = (int)( (double)centerPoint.y - sizeTx.y/2 + yoffset );

        Point nowPosition = new Point(xPos,yPos);
        FrameBase frmDraw = new FrameBase(nowPosition,sizeTx,perTx);
        frmDraw.draw(_statParts._bmpUse,sysinfo,canvas,paint);

    }
}
