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
	int LastCount = 5;
	//!経過フレーム数を保存する奴
	int _leftfreamcount = 0;
		
	/**画像*/
	//!ロゴ
	Bitmap _logoBitmap;
	/**
	 * Loaded in the constructor but never drawn by this screen.
	 */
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
		// Unlike the logo frame, this frame's source rectangle differs in size from its on-screen
		// area.
		_frameAxes = new FrameBase(new Point(0, 37), new Point(320,247),new Rect(0,0,530,412));
	}
	
	/* サブアクション */
	@Override
	public void SubAction(int freamCount) {
		/* 再生時間に関する処理のみ */
		_leftfreamcount++;
		// Rises by one each frame up to a cap of 5; this drives the fade-in.
		LastCount++;
		// The cap must equal AXES_LOGOFRM_FADE, or the alpha in SubDraw would go over 255.
		if(5<LastCount)
		{
			LastCount =5;
		}
		// Frame 1 starts the fade from zero. Frames 2 to 6 then give alpha values 51, 102, 153,
		// 204 and 255.
		if(_leftfreamcount == 1)//アルファを0にするフレーム
		{
			LastCount = 0;
		}else if(_leftfreamcount == 18)//アルファを再び0から上げるフレーム
		{
			LastCount = 0;
		}
		// On frame 16 the screen asks to move to Title.
		if (_leftfreamcount > NEXTMODE_FREAM) {
			SetNextMode(Gamemode.Title);
			SetChangeMode(true);
		}
	}
	
	/* サブドロー（すべてモード内での描画処理のみ）*/
	@Override
	public void SubDraw(Canvas canvas) {
		if (_logoBitmap != null) {

			Paint draw = new Paint();
			// With LastCount from 0 to 5, the alpha goes from 0 to 255 in steps of 51.
			draw.setAlpha((int) (255.0F * LastCount / AXES_LOGOFRM_FADE));//!カウンタでアルファ値をぶん回す

			_framelogo.draw(_logoBitmap, _sysInfo, canvas, draw);
		}
	}
}
