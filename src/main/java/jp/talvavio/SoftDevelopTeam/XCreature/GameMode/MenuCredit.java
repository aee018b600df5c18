/*
 * Shows the credits screen with a row of clear stamps for stages 0 to 7. When every main stage is
 * cleared, the constructor switches to the finish background. If character 302's grade is also 0
 * or less, it sets sound ID 8 and raises that grade, and it then refreshes the shop against the
 * record data. SubAction steps the effects and calls the player-info and shop updates on every
 * frame. SubDraw paints the background, credit texts, stamps and effects, and any release saves
 * and moves on to MenuNameChange.
 */
package jp.talvavio.SoftDevelopTeam.XCreature.GameMode;

import Effect.EffectManager;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import CyleNor.BackFrameParts;
import CyleNor.BaseMenuPlateParts;
import CyleNor.CharParts;
import CyleNor.CreateMenuParts;
import CyleNor.CreditParts;
import CyleNor.OtherParts;
import CyleNor.PartsBase;
import CyleNor.PartsFactory;
import CyleNor.StageBackGround;
import CyleNor.StatusParts;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.MotionEvent;

import jp.talvavio.SoftDevelopTeam.XCreature.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.XCreature.R;
import jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.Generaldata;

public class MenuCredit extends ModeBase {

	// メンバ変数
	int _gameFrm;

	//部品群
	StageBackGround _backPic;
	BaseMenuPlateParts _baseMenu;
	BitmapNumber _bmpNum;
	BackFrameParts _frmParts;
	StatusParts _statusParts;
	CreateMenuParts _createParts;
	OtherParts _otherParts;
	CreditParts _creditParts;
	EffectManager _manager;
	CharParts _charParts;

	/**
	 * Set only in the constructor, from IsMainStageAllClear, and read by DrawMenu.
	 */
	boolean _allclear=false;

	public MenuCredit(Gamemode gamemode, Resources r, Generaldata GaneralData, GameSystemInfo sysinfo) {
		super(gamemode, r, GaneralData, sysinfo);
		_BackColor=Color.BLACK;

		if( _GaneralData._playerHoldData._stgData.IsMainStageAllClear() ) {

			//各グラフィックスの生成
			_backPic = PartsFactory.GetFinishGroundPicture( r );

			// 全クリア時のキャラ解放
			if( _GaneralData._playerHoldData._recData.
					GetCharGrade(302) <= 0 ) {

				// Runs only while GetCharGrade(302) returns 0 or less; sound ID 8 is set together
				// with the grade-up.
				_GaneralData._playerHoldData._playsoundID = 8;
				_GaneralData._playerHoldData._recData.CharctorGradeUp( 302 );

			}

			_allclear=true;

		} else {
			//各グラフィックスの生成
			_backPic = PartsFactory.GetMenuBackGroundPicture( r );
		}

		//基本メニュー
		_baseMenu = new BaseMenuPlateParts( r );
		//数字関連
		_bmpNum = new BitmapNumber(GameSystemInfo.DecordResource(r, R.drawable.systemnumbers));
		//主フレーム系
		_frmParts = new BackFrameParts(r);
		_statusParts = new StatusParts(r);
		_createParts = new CreateMenuParts( r );
		_otherParts = new OtherParts( r );
		_creditParts = new CreditParts(r);

		_GaneralData._SoundBox.BgmPlay(0,
		_GaneralData._playerHoldData._isplayBGM);

		//エフェクト
		_manager = new EffectManager();

		// Called after the possible grade-up above, so this shop check runs with the record data
		// already updated.
		_GaneralData._playerHoldData._shopData.CheckUpdate( _GaneralData._playerHoldData._recData);

	}

	// 毎フレームの動作
	public void SubAction(int freamCount) {
		_manager.RemoveEffects(_GaneralData);
		_manager.StepupEffects();

		// Player info is recomputed from the record and stage data on every frame, and the shop
		// check then runs against the same record data.
		_GaneralData._playerHoldData._pinfo.MainUpdate
		(_GaneralData._playerHoldData._recData, _GaneralData._playerHoldData._stgData,
				_sysInfo);
		_GaneralData._playerHoldData._shopData.CheckUpdate( _GaneralData._playerHoldData._recData);

		_gameFrm++;
		// Same wrap as elsewhere: _gameFrm cycles through 0..99.
		if( 99 < _gameFrm ) _gameFrm=0;


	}

	// 画面の描画
	public void SubDraw(Canvas canvas) {
		Paint pt = new Paint();

		//背景の表示
		DrawBackTitle( canvas , pt );
		DrawMenu( canvas , pt );

		//エフェクトの描画
		_manager.DrawEffects( _GaneralData._playerHoldData , _sysInfo ,
							  canvas , pt );

	}


	private void DrawMenu( Canvas canvas , Paint pt  ) {

		FrameBase baseTitle = new FrameBase( new Point(0, 0) ,
				PartsBase.GetPartsSize( _otherParts.MINITITLE_BACK ),
				_otherParts.MINITITLE_BACK );
		baseTitle.draw( _otherParts._bmpUse,_sysInfo, canvas, pt );

		FrameBase txTitle = new FrameBase( new Point(8, 4) ,
				PartsBase.GetPartsSize( _creditParts.TEXT_POW ),
				_creditParts.TEXT_POW );
		txTitle.draw( _creditParts._bmpUse,_sysInfo, canvas, pt );

		// Both branches draw the same four credit texts at the same positions; _allclear itself
		// only picks the branch, while the background was already chosen in the constructor.
		if( _allclear ) {
		FrameBase txDevelop = new FrameBase( new Point(40, 190+24) ,
				PartsBase.GetPartsSize( _creditParts.TEXT_DEVELOP ),
				_creditParts.TEXT_DEVELOP );
		txDevelop.draw( _creditParts._bmpUse,_sysInfo, canvas, pt );

		FrameBase txFs = new FrameBase( new Point(152, 208) ,
				PartsBase.GetPartsSize( _creditParts.TEXT_FS ),
				_creditParts.TEXT_FS );
		txFs.draw( _creditParts._bmpUse,_sysInfo, canvas, pt );

		FrameBase txTrans = new FrameBase( new Point(40, 240) ,
				PartsBase.GetPartsSize( _creditParts.TEXT_ENGLISH_TRANS ),
				_creditParts.TEXT_ENGLISH_TRANS );
		txTrans.draw( _creditParts._bmpUse,_sysInfo, canvas, pt );

		FrameBase txTranslator = new FrameBase( new Point(152, 240) ,
				PartsBase.GetPartsSize( _creditParts.TEXT_ENGLISH_JORAN ),
				_creditParts.TEXT_ENGLISH_JORAN );
		txTranslator.draw( _creditParts._bmpUse,_sysInfo, canvas, pt );

		} else {

			FrameBase txDevelop = new FrameBase( new Point(40, 190+24) ,
					PartsBase.GetPartsSize( _creditParts.TEXT_DEVELOP ),
					_creditParts.TEXT_DEVELOP );
			txDevelop.draw( _creditParts._bmpUse,_sysInfo, canvas, pt );


			FrameBase txFs = new FrameBase( new Point(152, 208) ,
					PartsBase.GetPartsSize( _creditParts.TEXT_FS ),
					_creditParts.TEXT_FS );
			txFs.draw( _creditParts._bmpUse,_sysInfo, canvas, pt );

			FrameBase txTrans = new FrameBase( new Point(40, 240) ,
					PartsBase.GetPartsSize( _creditParts.TEXT_ENGLISH_TRANS ),
					_creditParts.TEXT_ENGLISH_TRANS );
			txTrans.draw( _creditParts._bmpUse,_sysInfo, canvas, pt );

			FrameBase txTranslator = new FrameBase( new Point(152, 240) ,
					PartsBase.GetPartsSize( _creditParts.TEXT_ENGLISH_JORAN ),
					_creditParts.TEXT_ENGLISH_JORAN );
			txTranslator.draw( _creditParts._bmpUse,_sysInfo, canvas, pt );

		}

		//クリアステージのスタンプ処理

		final int ClearIconMargin = 32;
		// Stages 0 to 7 each get a fixed 32-pixel slot on row y 168, starting at x 32, so stage 7
		// lands at x 256; an uncleared stage leaves its slot empty. _stgData must hold at least
		// eight entries.
		for (int ichk = 0; ichk < 8; ichk++) {

			if( _GaneralData._playerHoldData._stgData._stgData[ichk].IsClearStage() ) {

				Rect icoTip = _creditParts.ClearStagePanel(ichk);

				FrameBase baseStamp = new FrameBase(new Point(ClearIconMargin+(ichk*32), 168),
						PartsBase.GetPartsSize(icoTip),
						icoTip);
				baseStamp.draw(_creditParts._bmpUse, _sysInfo, canvas, pt);
			}

		}


	}

	private void DrawBackTitle(Canvas canvas, Paint pt) {

		FrameBase backGround = new FrameBase( new Point(0, 0) ,
				PartsBase.GetPartsSize( _backPic.BACK_GROUND_PICTURESIZE ),
				_backPic.BACK_GROUND_PICTURESIZE );
		backGround.draw( _backPic._bmpUse,_sysInfo, canvas, pt );

	}

	// タッチイベント処理
	protected void OnRelease(MotionEvent event) {

		_sysInfo.GetPosition(event.getX(),event.getY());

		// Whatever the touch position, every release leads to MenuNameChange with sound ID 0.
		_GaneralData._playerHoldData._playsoundID = 0;
		SetNextMode(Gamemode.MenuNameChange);
		SetChangeMode(true);
		// Saving follows the mode flags, so the current progress is written through the editor
		// before the screen changes.
		_GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());

	}

};
