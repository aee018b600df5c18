/*
 * Shows the opening logo as one game mode by fading a logo bitmap in over a few frames and then
 * handing off to the title. Each SubAction call advances the frame counters, and SubDraw turns the
 * fade counter into the paint alpha. After more than NEXTMODE_FREAM frames it requests the switch
 * to Title.
 */
package jp.talvavio.SoftDevelopTeam.XCreature.GameMode;

import GameObjects.FrameBase;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.XCreature.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.XCreature.R;
import jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.Generaldata;

/**オープニング
 * 
 *このクラスはモードクラスmodebaseを継承した
 *オープニングクラスだよ
 * */
public class Logo extends ModeBase{
	/**各処理フレーム設定*/
	//!次のシーンに移行するフレーム数
	int NEXTMODE_FREAM = 15;
	//!エクスのロゴがフェードアウトするフレーム数
	int AXES_LOGOFRM_FADE = 5;
	//!ソフトのロゴがフェードアウトするフレーム数
	int FSOFT_LOGOFRM_FADE =5;
	//!最後に戻すようのカウンタ
	int _fadeCount = AXES_LOGOFRM_FADE;
	//!経過フレーム数を保存する奴
	int _elapsedFrameCount = 0;
		
	/**画像*/
	//!ロゴ
	Bitmap _logoBitmap;
	Bitmap _axesLogo;
	
	/**テキストボード*/
	//!ソフトのロゴが書かれたベース
	FrameBase _framelogo;

	FrameBase _frameAxes;
	
	
	/**コンストラクタ*/
	public Logo(Gamemode mode,Resources r,Generaldata gendata,GameSystemInfo sysinfo){
		/* 基底クラス呼び出し */
		super(mode, r, gendata, sysinfo);
		/* 配布画像から贈れる以下２種類の画像を読み込みます */
		_logoBitmap = GameSystemInfo.DecordResource(r, R.drawable.logo);
		_axesLogo = GameSystemInfo.DecordResource(r, R.drawable.axesrogo);
		_framelogo = new FrameBase(new Point(0, 0), new Point(320,320),new Rect(0,0,319,319));
		_frameAxes = new FrameBase(new Point(0, 37), new Point(320,247),new Rect(0,0,530,412));
	}
	
	/* サブアクション */
	@Override
	public void SubAction(int freamCount) {
		/* 再生時間に関する処理のみ */
		_elapsedFrameCount++;
		// _fadeCount rises by one each frame but is capped at AXES_LOGOFRM_FADE, so the alpha
		// never exceeds 255.
		_fadeCount++;
		if(AXES_LOGOFRM_FADE<_fadeCount)
		{
			_fadeCount = AXES_LOGOFRM_FADE;
		}
		// On frame 1 the count goes from 5 to 6, is clamped to 5, then forced to 0 here, so the
		// logo starts transparent and reaches 255 on frame 6.
		if(_elapsedFrameCount == 1)//アルファを0にするフレーム
		{
			_fadeCount = 0;
		}else if(_elapsedFrameCount == 18)//アルファを再び0から上げるフレーム
		{
			_fadeCount = 0;
		}
		// Frames 1 to 15 stay in this mode; from frame 16 Title is set as the next mode and the
		// change is flagged.
		if (_elapsedFrameCount > NEXTMODE_FREAM) {
			SetNextMode(Gamemode.Title);
			SetChangeMode(true);
		}
	}
	
	/* サブドロー（すべてモード内での描画処理のみ）*/
	@Override
	public void SubDraw(Canvas canvas) {
		// Nothing is drawn while _logoBitmap is null.
		if (_logoBitmap != null) {

			Paint draw = new Paint();
			// With _fadeCount from 0 to 5, the alpha goes from 0 to 255 in steps of 51.
			draw.setAlpha((int) (255.0F * _fadeCount / AXES_LOGOFRM_FADE));//!カウンタでアルファ値をぶん回す

			_framelogo.draw(_logoBitmap, _sysInfo, canvas, draw);
		}
	}
}
