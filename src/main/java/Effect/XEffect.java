/*
 * Moves a double icon in a straight line from the inherited _Position toward _EndPoint over
 * MoveFrame frames, drawing a small number beside it. Draw derives the position only from the
 * _NowFrame/_AllFrame ratio, so the icon moves only as _NowFrame changes. EffectSize is passed to
 * the base but is not read by Draw.
 */
package Effect;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import CyleNor.OtherParts;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import jp.talvavio.SoftDevelopTeam.XCreature.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.GameSystemInfo;

/**
 * ダブルアイコンと数値を開始位置から終了位置へ移動させて表示するエフェクト
 */
public class XEffect extends EffectsBase {

    //ダブルアイコン
    OtherParts _otherParts;
    //移動先の位置
    Point _EndPoint;
    //数値表示用
    BitmapNumber _bmpNum;
    //表示する数値
    int _doubleval;

    public XEffect(Point StartPosition,Point EndPosition,Point EffectSize,int MoveFrame,OtherParts oparts,BitmapNumber bmpNum,int value) {
        super(EffectKind.Effect_Elase, StartPosition, EffectSize, null);

        //移動するフレーム数を指定する
        _AllFrame = MoveFrame;
        _otherParts = oparts;
        _EndPoint = EndPosition;
        _bmpNum = bmpNum;
        _doubleval = value;
    }

    @Override
    public void Draw(GameSystemInfo sysinfo, Canvas canvas, Paint paint) {

        int moveX = _EndPoint.x - _Position.x;
        int moveY = _EndPoint.y - _Position.y;

        // Linear interpolation, for example: start (100,200), end (300,100), _AllFrame 10 and
        // _NowFrame 4 give (180,160). MoveFrame must be non-zero, or the division produces
        // infinite or NaN doubles.
        Point nowPosition = new Point(
                (int)((double)_Position.x + (((double)moveX * (double)_NowFrame)/ (double)_AllFrame)),
                (int)((double)_Position.y + (((double)moveY * (double)_NowFrame)/ (double)_AllFrame))
        );

        FrameBase frmDraw = new FrameBase(nowPosition, OtherParts.GetPartsSize(_otherParts.ICON_DOUBLE),_otherParts.ICON_DOUBLE);
        frmDraw.draw(_otherParts._bmpUse, sysinfo, canvas, paint);
        // The number is drawn 24 px right of the icon's left edge, at the same top y.
        _bmpNum.DrawSmallNumber(
                new Point(nowPosition.x + 24,nowPosition.y),
                _doubleval,
                0,
                sysinfo,canvas,paint,true
        );
    }
}
