/*
 * Frame-counting base for battle effects. A subclass sets _AllFrame, and StepUpFrame advances
 * _NowFrame until it reaches that count, then either clamps there or wraps to 0 when _isLoop is
 * set. Draw, StartEffect, FinishEffect and AddSound do nothing here.
 */
package Effect;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import jp.talvavio.SoftDevelopTeam.XCreature.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.Generaldata;
import jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.PlayerHoldData;

public class EffectsBase {
  EffectKind _EffectKind;
  int _AllFrame;
  int _NowFrame;
  public boolean _isLoop = false;
  Point _Position;
  Point _Size;
  Bitmap _bmpSrc;
  /**
   * _AllFrame starts at 0, so IsFinished is true until a subclass raises it.
   */
  public EffectsBase(EffectKind EffectKind, Point Position, Point EffectSize, Bitmap src) {
    _EffectKind = EffectKind;
    _AllFrame = 0;
    _NowFrame = 0;
    _Position = Position;
    _Size = EffectSize;
    _bmpSrc = src;
  }
  public boolean IsFinished() {
    return _NowFrame >= _AllFrame;
  }
  /**
   * With _AllFrame 10, a non-looping effect stays at 10 after reaching it. A looping one goes 10,
   * then 11, which becomes 0, so IsFinished briefly reports true at 10.
   */
  public void StepUpFrame() {
    _NowFrame++;
    if (_AllFrame < _NowFrame) {
      if (_isLoop) {
        _NowFrame = 0;
      } else {
        _NowFrame = _AllFrame;
      }
    }
  }

  public void Reset() {
    _NowFrame = 0;
  }
  public void Draw(GameSystemInfo sysinfo, Canvas canvas, Paint paint) {
  }
  public void StartEffect(Generaldata data) {
  }
  public void FinishEffect(Generaldata data) {
  }

  public void AddSound(PlayerHoldData data) {
  }
}
