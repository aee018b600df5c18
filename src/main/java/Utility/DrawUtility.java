/*
 * Static drawing and sizing helpers for an Android Canvas. The draw methods multiply logical
 * coordinates by GameSystemInfo's width and height scale factors and build a new Paint on each
 * call. The numeric helpers count decimal digits and turn a value ratio into a clamped bar width.
 */
package Utility;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;

import jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.GameSystemInfo;

public class DrawUtility {
    //矩形を描画する＠塗りつぶし
    public static void drawRect(Rect rect, int color, GameSystemInfo sysinfo, Canvas canvas){
        Paint paint = new Paint();
        paint.setColor(color);
        RectF drawRect = new RectF(
                rect.left * sysinfo.GetScaleW(),
                rect.top * sysinfo.GetScaleH(),
                rect.right * sysinfo.GetScaleW(),
                rect.bottom * sysinfo.GetScaleH()
        );
        canvas.drawRect(drawRect,paint);
    }

    /**
     * 文字列を描画する
     * @param position
     * @param text
     * @param color
     */
    public static void drawText(Point position, String text, int alpha, int color, int size,GameSystemInfo sysinfo,Canvas canvas) {

        Paint paintdraw = new Paint();
        paintdraw.setColor(color);
        // Alpha is set after the color because setColor also replaces the alpha, so this order
        // lets the alpha argument override the color's own.
        paintdraw.setAlpha(alpha);

        // Text size follows the width factor only, and the position given is the text baseline.
        paintdraw.setTextSize(size * sysinfo.GetScaleW());

        PointF ptStart = new PointF(position.x * sysinfo.GetScaleW(), position.y * sysinfo.GetScaleH());
        canvas.drawText(text, ptStart.x, ptStart.y, paintdraw);
    }

    public static void drawText(Point position, String text, int color, int size,GameSystemInfo sysinfo,Canvas canvas) {

        Paint paintdraw = new Paint();
        paintdraw.setColor(color);

        paintdraw.setTextSize(size * sysinfo.GetScaleW());

        PointF ptStart = new PointF(position.x * sysinfo.GetScaleW(), position.y * sysinfo.GetScaleH());
        canvas.drawText(text, ptStart.x, ptStart.y, paintdraw);
    }

    public static int GetDigit(long number){
        int dig = 1;
        long num = number;
        // Negative numbers and 0 to 9 give 1; 1234 loops three times and gives 4.
        while(9 < num){

            dig += 1;
            num = num/10;

        }
        return dig;
    }

    public static int GetWidthForGage(int maxwidth, long nowvalue, long maxvalue){
        // The product is computed in double so it cannot overflow; maxwidth 200, nowvalue 30 and
        // maxvalue 120 give 50. A zero maxvalue yields infinity or NaN, which the clamps turn into
        // maxwidth or 0.
        int width = (int)( (double)maxwidth * (double)nowvalue / (double)maxvalue );
        if(maxwidth < width) width = maxwidth;
        if(width < 0) width = 0;
        return width;
    }

    public static int GetWidthForGage(int maxwidth, int nowvalue, int maxvalue){
        // Same calculation and clamping to the range 0 through maxwidth as the long version.
        int width = (int)( (double)maxwidth * (double)nowvalue / (double)maxvalue );
        if(maxwidth < width) width = maxwidth;
        if(width < 0) width = 0;
        return width;
    }
}
