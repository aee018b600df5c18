/*
 * Runs the party member selection screen, which shows a grid of up to five farming members and ten
 * scouted characters. The player picks one to view its status, to register it into the slot chosen
 * in _gameParameter._selectPartySlot, to sell it (scouts only) or to inspect one of its skills.
 * OnRelease only records what was asked for, by calling SetNext on the SwitchNumber fields or by
 * setting the _isSetChar, _isSellChar and _isSellOk flags. SubAction runs once per frame: it calls
 * CheckAction and then acts on _nowNum, moving _modefrm between the menu (0), status (1), sell
 * confirm (2) and skill detail (3) states. SubDraw draws the background, the bottom plates and the
 * member grid; in states 1 to 3 it also draws a blacked-out status page with its overlays. The
 * selection index uses -1 for none, -2 for cancel or back, 0 to 4 for farming slots, and 10 + k
 * for scout cell k.
 */
package jp.talvavio.SoftDevelopTeam.XCreature.GameMode;

import Data.SingleCharctorData;
import Data.SingleSkillData;

import Effect.EffectManager;

import Factory.CharctorFactory;
import Factory.SkillRatioFactory;
import Factory.SkillSpdFactory;
import Factory.SkillTypeFactory;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import CyleNor.BackFrameParts;
import CyleNor.BaseMenuPlateParts;
import CyleNor.Battlemenuparts;
import CyleNor.CharParts;
import CyleNor.OtherParts;
import CyleNor.PartsBase;
import CyleNor.PartsFactory;
import CyleNor.StageBackGround;
import CyleNor.StatusParts;

import RalveTra.SwitchNumber;

import Utility.DrawUtility;
import Utility.RegionUtility;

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

/**
 * Extends ModeBase. From it this class uses _GaneralData, _sysInfo, _baseText, _assistParts,
 * _infoRegion and _nowmode, plus the SetNextMode and SetChangeMode pair that leaves this screen.
 */
public class MenuPartyMemberSelect extends ModeBase {

	// フレーム数
	int _gameFrm;

	// 選択肢
	Rect[] _menus = {
			new Rect(0, 336, 80, 400),
			new Rect(80, 336, 160, 400),
			new Rect(160, 336, 240, 400),
			new Rect(240, 336, 320, 400) };

	// 領域
	Rect[] _rgnPlayers;
	/**
	 * Touch and draw cells for scouted characters.
	 */
	Rect[] _rgnScouts;
	/**
	 * Rows for the selected character's skills, shared by drawing and touch handling.
	 */
	Rect[] _rgnSkills;

	{
		// Five 64-pixel farming cells side by side at y 80; cell k is character index k.
		_rgnPlayers = new Rect[]{
				new Rect(0, 80, 64, 144),
				new Rect(64, 80, 128, 144),
				new Rect(128, 80, 192, 144),
				new Rect(192, 80, 256, 144),
				new Rect(256, 80, 320, 144) };

		// Ten scout cells in two rows at y 168 and y 232; cell k is character index k + 10, so
		// cell 7 is index 17. These cells overlap _rgnSkills on screen, but scouts are hit-tested
		// only in state 0 and skills only in state 1.
		_rgnScouts = new Rect[]{
				new Rect(0, 168, 64, 232),
				new Rect(64, 168, 128, 232),
				new Rect(128, 168, 192, 232),
				new Rect(192, 168, 256, 232),
				new Rect(256, 168, 320, 232),

				new Rect(0, 232, 64, 296),
				new Rect(64, 232, 128, 296),
				new Rect(128, 232, 192, 296),
				new Rect(192, 232, 256, 296),
				new Rect(256, 232, 320, 296) };


		// Five skill rows, each 32 pixels tall except the last at 28. Row k positions the k-th
		// skill in DrawParam and is also the touch area that picks skill k in state 1.
		_rgnSkills = new Rect[]{
				new Rect(20, 136, 300, 168),
				new Rect(20, 168, 300, 200),
				new Rect(20, 200, 300, 232),
				new Rect(20, 232, 300, 264),
				new Rect(20, 264, 300, 292) };
	}



	//  画面遷移用モード
	// 　0：メニュー
	// 　1：ステータス画面
	// 　2：売却確認画面
	// 　3：スキル詳細画面
	SwitchNumber _modefrm = new SwitchNumber(0);

	// 選択インデックス
	SwitchNumber _selectingIndex = new SwitchNumber(-1);

	// スキル選択用インデックス
	SwitchNumber _selectingSkillIndex = new SwitchNumber(-1);

	// 戦闘メンバーに登録するかどうか
	boolean _isSetChar = false;
	// 売却し、確認モードになるか
	boolean _isSellChar = false;
	// 売却OKか
	boolean _isSellOk = false;

	// 戻るボタンの座標
	Rect _rectBack = new Rect(20, 296, 116, 336);
	// 登録ボタンの座標
	Rect _rectSet = new Rect(204, 296, 300, 336);
	// 売却ボタンの座標
	Rect _rectSell = new Rect(224, 0, 320, 40);


	// 背景図
	StageBackGround _backPic;

	// ベースメニュー描画用
	BaseMenuPlateParts _baseMenu;

	// ビットマップ数値部品
	BitmapNumber _bmpNum;

	// 背景枠
	BackFrameParts _frmParts;

	// ステータスパーツ
	StatusParts _statusParts;
	// 戦闘メニューパーツ
	Battlemenuparts _battleParts;
	// その他部品
	OtherParts _otherParts;
	// キャラクター部品
	CharParts _charParts;

	// エフェクトマネージャー
	EffectManager _manager;

	/**
	 * Loads every parts sheet the draw methods read, so all of them exist before the first
	 * SubDraw. Also starts BGM track 0 using the player's BGM on/off setting and creates an empty
	 * effect manager.
	 */
	public MenuPartyMemberSelect(Gamemode mode, Resources r, Generaldata gdata, GameSystemInfo sinfo){
		super(mode,r,gdata,sinfo);

		// 背景を黒
		_BackColor = Color.BLACK;

		// 背景図の設定
		_backPic = PartsFactory.GetMenuBackGroundPicture(r);

		// ベースメニュープレートの設定
		_baseMenu = new BaseMenuPlateParts(r);

		//ビットマップ数値部品の設定
		_bmpNum = new BitmapNumber(GameSystemInfo.DecordResource(r,R.drawable.systemnumbers));

		// 背景枠
		_frmParts = new BackFrameParts(r);

		// ステータスパーツ
		_statusParts = new StatusParts(r);

		// 戦闘メニューパーツ
		_battleParts = new Battlemenuparts(r);
		// その他部品
		_otherParts = new OtherParts(r);
		// キャラクター部品
		_charParts = new CharParts(r);

		// BGM演奏
		_GaneralData._SoundBox.BgmPlay(0, _GaneralData._playerHoldData._isplayBGM);

		//エフェクトマネージャー初期化
		_manager = new EffectManager();


	}

	/**
	 * Per-frame update. Finished effects are removed before the rest are stepped, and the player
	 * info is updated. The switch reads _modefrm._nowNum only after CheckAction, and each
	 * selection SwitchNumber is likewise checked before its _nowNum is read.
	 */
	@Override
	public void SubAction(int freamCount) {
		//エフェクトの削除とステップアップ
		_manager.RemoveEffects(_GaneralData);
		_manager.StepupEffects();
		
		_GaneralData._playerHoldData._pinfo.MainUpdate(_GaneralData._playerHoldData._recData, _GaneralData._playerHoldData._stgData, _sysInfo);

		// ゲームの切り替え状態処理
		_modefrm.CheckAction();

		// ゲームの切り替え
		switch(_modefrm._nowNum){
		// Menu state: any selection other than -1 leaves it. A value of -2 comes from the fourth
		// menu plate and abandons the edit: the target party slot is emptied, the screen returns
		// to _lastMode and the data is saved. Any index from 0 to 4, or 10 and up, opens the
		// status page for that character.
		case 0://  メニュー
			//メニュー共通
			_selectingIndex.CheckAction();
			if(_selectingIndex._nowNum != -1){
				if(_selectingIndex._nowNum == -2){//パーティ終了
					// 選択をなくす
					_GaneralData._playerHoldData._pinfo.EmptyMems(_GaneralData._gameParameter._selectPartySlot);
					// 次モード移行フラグON
					SetNextMode(_GaneralData._gameParameter._lastMode);
					// SetNextMode names the target and SetChangeMode(true) requests the switch;
					// the save runs right after the request.
					SetChangeMode(true);
					
					// セーブの実行
					_GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
				}else{//選択後登録orステータス
					// 画面切り替え
					_modefrm.SetNext(1);
				}
			}
			break;

		// Status page. Back, register, sell and skill taps are each tested in turn.
		case 1:// ステータス画面
			_selectingIndex.CheckAction();
			// 戻る
			if(_selectingIndex._nowNum == -2){
				_modefrm.SetNext(0);
				// The index is reset to -1 directly. Otherwise state 0, on its next check, would
				// see -2 and treat it as abandoning the party edit.
				_selectingIndex._nowNum = -1;
			}
			// 登録
			if(_isSetChar == true){
				// Registers the shown character, by its selection index (0 to 4 or 10 and up),
				// into the slot chosen before this screen opened, then leaves and saves.
				_GaneralData._playerHoldData._pinfo.SetMembers(_GaneralData._gameParameter._selectPartySlot, _selectingIndex._nowNum);

				// 次モード移行フラグON
				SetNextMode(_GaneralData._gameParameter._lastMode);
				SetChangeMode(true);
				
				// セーブの実行
				_GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
			}
			// 売却
			if(_isSellChar == true){
				// OnRelease sets _isSellChar only for scout indexes (10 and above).
				_modefrm.SetNext(2);
			}
			//　スキル
			_selectingSkillIndex.CheckAction();
			// Any non-negative skill index opens the detail state; the index goes back to -1 when
			// that state closes.
			if(_selectingSkillIndex._nowNum != -1){
				_modefrm.SetNext(3);
			}			
			break;
		// Sell confirm. If _isSellOk is set, the sale goes through. If the cancel region cleared
		// _isSellChar instead, control returns to the status page and the selection is kept.
		case 2:// 売却画面
			if(_isSellOk == true){
				// 売却処理
				int getval = (_sysInfo._isDropx2)? 5 * 2 : 5 ;
				_GaneralData._playerHoldData._pinfo._arenaDat.AddArenaPoint(getval);

				// 外部のキャラクターを削除
				_GaneralData._playerHoldData._pinfo._scoutDat.DelCharctor(_selectingIndex._nowNum - 10);
				
				// 確認状態を元に戻し、移動
				_isSellChar = false;
				// Both flags are cleared so the next visit to the status page starts with no
				// pending sale.
				_isSellOk = false;
				// The index becomes -1 because the sold character no longer sits at it. Otherwise
				// state 0 would at once reopen the status page for that index.
				_selectingIndex._nowNum = -1;
				_modefrm.SetNext(0);
			}else if(_isSellChar == false){
				// 戻る
				_modefrm.SetNext(1);
			}

			break;
		// Skill detail stays open until OnRelease sets the skill index to -2 on any tap.
		case 3: // SKILL詳細表示
			// 選択チェック
			_selectingSkillIndex.CheckAction();
			
			// Any negative value closes the detail and resets the index to -1, so the status page
			// does not reopen it.
			if(_selectingSkillIndex._nowNum < 0){
				// 終了
				_modefrm.SetNext(1);
				_selectingSkillIndex._nowNum = -1;
			}

			break;
		default:
			break;

		}

		// _gameFrm counts from 0 to 99 and wraps. Draw code uses (_gameFrm / 2) % 3 to pick one of
		// three extra-skill icons, changing every 2 frames, and (_gameFrm / 5) % 2 for a label
		// that toggles every 5 frames. At frame 37: 18 % 3 = 0 and 7 % 2 = 1.
		_gameFrm++;
		if(99 < _gameFrm){
			_gameFrm = 0;
		}



	}
	/**
	 * Draws from back to front: background, bottom menu plates, the grid with any status overlay,
	 * then effects on top. A new Paint is created each call and passed to every helper.
	 */
	@Override
	public void SubDraw(Canvas canvas) {

		//　ペイントの用意
		Paint draw = new Paint();

		//背景画像を設定し、描画
		DrawBackTitle(canvas,draw);

		// メニューの描画
		DrawButton(canvas,draw);

		// 選択メニューの描画
		DrawMenu(canvas,draw);

		// エフェクトの描画
		_manager.DrawEffects(_GaneralData._playerHoldData, _sysInfo,canvas,draw);

	}

	/**
	 * Header bar with the user name, gold, stars and the growth gauge.
	 */
	private void DrawTopFrm(Canvas canvas, Paint draw) {
		FrameBase baseicon;

		// 上部フレームの描画
		baseicon = new FrameBase(
				new Point(0, 0),
				PartsBase.GetPartsSize(_frmParts.FRM_TOPTITLE),
				_frmParts.FRM_TOPTITLE);
		baseicon.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);

		// 上部文字の描画
		FrameBase nameTitle = new FrameBase(new Point(8,4), PartsBase.GetPartsSize(_statusParts.TEXT_NAME) , _statusParts.TEXT_NAME);
		nameTitle.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);

		// ユーザー名の描画
		int namestartx = 40 + 8;
		// Each user name glyph is drawn 16 pixels after the last, starting at x 48, so the fifth
		// glyph lands at 48 + 4 * 16 = 112.
		for(int ichk = 0 ; ichk < _GaneralData._playerHoldData._userName.length; ichk++){
			_bmpNum.DrawText(new Point(namestartx + (ichk * 16) ,4), _GaneralData._playerHoldData._userName[ichk],_sysInfo,canvas,draw);
		}

		// G表示アイコン
		FrameBase basegold = new FrameBase(new Point(216,4), PartsBase.GetPartsSize(_statusParts.ICON_GOLD) , _statusParts.ICON_GOLD);
		basegold.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		// Gの描画
		_bmpNum.DrawSmallNumber(new Point(304, 4), _GaneralData._playerHoldData._pinfo._gold, 0, _sysInfo, canvas, draw, true);
		// 星表示アイコン
		FrameBase basestar = new FrameBase(new Point(216,20), PartsBase.GetPartsSize(_statusParts.ICON_STAR) , _statusParts.ICON_STAR);
		basestar.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		// 星の描画
		_bmpNum.DrawSmallNumber(new Point(304, 20), _GaneralData._playerHoldData._pinfo._star, 0, _sysInfo, canvas, draw,true);

		// ウエイト表示アイコン
		FrameBase basegrow = new FrameBase(new Point(8,20), PartsBase.GetPartsSize(_statusParts.ICON_GROWPOINT) , _statusParts.ICON_GROWPOINT);
		basegrow.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		// ゲージの描画
		double ratio = ((double)_GaneralData._playerHoldData._pinfo._growTimer._lastspan / (double)_GaneralData._playerHoldData._pinfo._growTimer._maxspan);
		if(ratio < 0){ratio = 0;}
		if(1 < ratio){ratio = 1;}
		int gagewidth = (int)((double)122 * ratio);
		// Once _growPoint reaches _growPoint_max, the bar is shown full whatever the timer holds.
		if(_GaneralData._playerHoldData._pinfo._growPoint_max <= _GaneralData._playerHoldData._pinfo._growPoint){
			gagewidth = 122;
		}
		// The red fill starts 4 pixels right of the frame drawn after it at x 80, so the frame is
		// painted over the fill.
		FrameBase basegage = new FrameBase(new Point(84,20), new Point(gagewidth,16), _statusParts.GAGE_RED);
		basegage.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		FrameBase basegagefrm = new FrameBase(new Point(80,20), PartsBase.GetPartsSize(_statusParts.GAGE_MAIN_FRM) , _statusParts.GAGE_MAIN_FRM);
		basegagefrm.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		// 割合テキストの描画
		FrameBase basebar = new FrameBase(new Point( 80 + 96,20), PartsBase.GetPartsSize(_assistParts.TEXT_BAR) , _assistParts.TEXT_BAR);
		basebar.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
		// Max growth points are drawn at x 208, to the right of the bar text at x 176. Current
		// points are drawn 40 pixels further left, at x 168.
		_bmpNum.DrawSmallNumber(new Point( 80 + 128,20), _GaneralData._playerHoldData._pinfo._growPoint_max, 0, _sysInfo, canvas, draw,true);
		_bmpNum.DrawSmallNumber(new Point( 80 + 128 - 40,20), _GaneralData._playerHoldData._pinfo._growPoint, 0, _sysInfo, canvas, draw,true);

	}

	/**
	 * The grid and header are always drawn. States 1 to 3 black out the screen over them before
	 * drawing the status page, and states 2 and 3 add their overlays on top of that page.
	 */
	private void DrawMenu(Canvas canvas, Paint draw) {

		// 枠の描画
		DrawTopFrm(canvas,draw);
		// メニューの表示
		DrawPartyMenu(canvas,draw);

		if(_modefrm._nowNum == 1 || _modefrm._nowNum == 2 || _modefrm._nowNum == 3){
			// 画面を黒で塗りつぶす
			DrawBlackOut(canvas);


			// ステータスの表示
			DrawSingleStat(_selectingIndex._nowNum,canvas,draw);
			
			if(_modefrm._nowNum == 2){
				// 確認テキストの表示
				DrawInfomationText(_baseText.HELP_SELL_CHECK,true,canvas);	
			}else if(_modefrm._nowNum == 3){
				// SKILL詳細を表示
				DrawSkillDetail(_selectingIndex._nowNum,canvas,draw);
			}
		}

	}

	/**
	 * Draws nothing while the skill index is negative. Otherwise it looks up the chosen skill of
	 * the selected character and draws its panel at y 120.
	 */
	private void DrawSkillDetail(int index, Canvas canvas, Paint draw){
		// スキル情報を表示
		if(_selectingSkillIndex._nowNum >= 0){
			// キャラクターを取得
			SingleCharctorData data = _GaneralData._playerHoldData._pinfo.GetChar(index);
			// スキルの取得
			SingleSkillData selecskill = data._skillData[_selectingSkillIndex._nowNum];

			// SKILL詳細を表示
			DrawSingleSkillDetail(new Point(0, 120), selecskill,canvas,draw);
		}
	}

	/**
	 * Large skill panel: slot, type, name, speed, per-element attack ratios and special-effect
	 * rows.
	 */
	private void DrawSingleSkillDetail(Point pt, SingleSkillData skilldata, Canvas canvas, Paint draw) {
		Point ptDraw = pt;

		// スキル説明ウィンドの描画
		FrameBase baseBack = new FrameBase(new Point(ptDraw.x, ptDraw.y), PartsBase.GetPartsSize(_frmParts.FRM_CHARPANEL), _frmParts.FRM_CHARPANEL);
		baseBack.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);

		// スロットバックの描画
		FrameBase baseSlotBack = new FrameBase(new Point(ptDraw.x, ptDraw.y - 8), PartsBase.GetPartsSize(_frmParts.FRM_MINI_SKILLSLOT), _frmParts.FRM_MINI_SKILLSLOT);
		baseSlotBack.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);

		// The slot label sits 8 pixels above the panel. The number beside it is GetSkillPos + 1,
		// so position 0 shows as slot 1.
		FrameBase baseSlotTx = new FrameBase(new Point(ptDraw.x, ptDraw.y - 8), PartsBase.GetPartsSize(_statusParts.ICON_TEXT_SLOT), _statusParts.ICON_TEXT_SLOT);
		baseSlotTx.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);

		// スロット番号の取得
		_bmpNum.DrawSmallNumber(new Point(ptDraw.x + 40, ptDraw.y - 8), SkillTypeFactory.GetSkillPos(skilldata._skillid) + 1, 0, _sysInfo, canvas, draw, true);

		// スキルテキストの描画
		FrameBase baseSkill = new FrameBase(new Point(ptDraw.x + 16, ptDraw.y + 8), PartsBase.GetPartsSize(_statusParts.ICON_SKILL), _statusParts.ICON_SKILL);
		baseSkill.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);

		// タイプアイコンの描画
		Rect rectType;
		// Type 0 takes the physical icon; every other value takes the magic icon.
		if(SkillTypeFactory.GetSkillType(skilldata._skillid) == 0){
			rectType = _statusParts.TYPE_PYH;
		}else{
			rectType = _statusParts.TYPE_MAG;
		}
		FrameBase TypeIco = new FrameBase(new Point(ptDraw.x + 64 , 8 + ptDraw.y), PartsBase.GetPartsSize(rectType) , rectType);
		TypeIco.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);

		// スキル名の表示
		DrawUtility.drawText(new Point(ptDraw.x + 80 + 8, ptDraw.y + 12 + 8), _baseText.SKILL_NAME[skilldata._skillid] , Color.BLACK, 12, _sysInfo, canvas);

		// 速度アイコンの描画
		FrameBase icoSpd = new FrameBase(new Point(0 + ptDraw.x + 200 + 8, 8 + ptDraw.y), PartsBase.GetPartsSize(_statusParts.ICON_SPD) , _statusParts.ICON_SPD);
		icoSpd.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		// 速度の描画
		_bmpNum.DrawSmallNumber(new Point(ptDraw.x + 256, 8 + ptDraw.y), SkillSpdFactory.GetSkillSpd(skilldata._skillid), 0, _sysInfo, canvas, draw, true);

		// 攻撃アイコンの描画
		FrameBase icoatk = new FrameBase(new Point(16 + 8 + ptDraw.x, 24 + 8 + ptDraw.y), PartsBase.GetPartsSize(_statusParts.ICON_ATK) , _statusParts.ICON_ATK);
		icoatk.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);

		// 各攻撃比率の取得、描画
		double rate;
		// Holds one ratio per element index. Each is turned into a whole percent by truncation, so
		// 0.255 shows 25, and anything under 0.01 becomes 0 and is skipped.
		double[] values = SkillRatioFactory.SkillAtkRatio(skilldata._skillid);

		int startposx = 32 + 16 + 8;

		// Only non-zero elements take up space. Each one moves x by 32 to reach its number and 16
		// more, 48 in all, from a start of 56, so the second shown element starts at x 104.
		for(int ichk = 0 ; ichk < values.length ; ichk++){
			rate = values[ichk];
			int ratio = (int)(rate * 100);
			if(ratio > 0){
				Rect rectElm = _statusParts.GetStatusIcon(ichk);
				FrameBase icoelm = new FrameBase(new Point(startposx, 24 + 8 + ptDraw.y), PartsBase.GetPartsSize(rectElm) , rectElm);
				icoelm.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
				startposx += 32;
				_bmpNum.DrawSmallNumber(new Point(startposx, 24 + 8 + ptDraw.y), ratio, 0, _sysInfo, canvas, draw, true);
				FrameBase iconper = new FrameBase(new Point(startposx + 8, 24 + 8 + ptDraw.y + 8), new Point(8, 8) , _assistParts.TEXT_PERCENT);
				iconper.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
				startposx += 16;			
			}
		}


		// マグのアイコンの描画
		FrameBase icomag = new FrameBase(new Point(16 + 8 + ptDraw.x,40 + 8 +  ptDraw.y), PartsBase.GetPartsSize(_statusParts.ICON_MAG) , _statusParts.ICON_MAG);
		icomag.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);

		// Special-effect rows start 64 pixels below the panel top, 16 apart. The first _opencnt
		// entries show their effect icon and name; the rest show a lock and the empty text. With
		// three entries and _opencnt 1, one row is open and two are locked.
		int startposy = 56 + 8 + ptDraw.y;
		for(int ichk = 0 ; ichk < skilldata._speffectid.length ; ichk++ ){
			if(ichk < skilldata._opencnt){
				// スキルエフェクトアイコンの表示
				Rect rectElm = _statusParts.GetSkilleffectIcon(skilldata._speffectid[ichk]);
				FrameBase icoelm = new FrameBase(new Point(16 + 8 + ptDraw.x, startposy), PartsBase.GetPartsSize(rectElm) , rectElm);
				icoelm.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
				// テキストの表示
				DrawUtility.drawText(new Point(40 + 8 + ptDraw.x, 12 + startposy), _baseText.SKILL_OPTION_NAME[skilldata._speffectid[ichk]] , Color.BLACK, 12, _sysInfo, canvas);
			}else{
				// ロックアイコンの表示
				Rect rectElm = _statusParts.ICON_LOCKED;
				FrameBase icoelm = new FrameBase(new Point(16 + 8 + ptDraw.x,startposy), PartsBase.GetPartsSize(rectElm) , rectElm);
				icoelm.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
				DrawUtility.drawText(new Point(40 + 8 + ptDraw.x, 12 + startposy), _baseText.SKILL_EMPTY , Color.BLACK, 12, _sysInfo, canvas);

			}
			startposy += 16;
		}




	}

	/**
	 * Full status page for a selection index (0 to 4 farming, 10 and up scout). Parameters are
	 * drawn only for non-empty data, but TrueNature, the buttons and the extra-skill row always
	 * read data, so GetChar must return an object even for an empty slot.
	 */
	private void DrawSingleStat(int index, Canvas canvas, Paint draw) {

		// キャラのデータを取得
		SingleCharctorData data = _GaneralData._playerHoldData._pinfo.GetChar(index);

		// 空じゃないときだけステータスを表示
		if(data.IsEmpty() != true){
			// ステータスの表示
			DrawParam(data , canvas, draw);

		}

		// 元の性格の描画
		Point ptput = new Point(20 , 8);
		FrameBase baseBack = new FrameBase(new Point(ptput.x, ptput.y), PartsBase.GetPartsSize(_frmParts.FRM_SKILL_BACK), _frmParts.FRM_SKILL_BACK);
		baseBack.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);

		// テキストの描画
		FrameBase txp = new FrameBase(new Point(ptput.x, ptput.y - 8), PartsBase.GetPartsSize(_statusParts.TEXT_PATTERN), _statusParts.TEXT_PATTERN);
		txp.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);

		// The nature summary text is chosen by TrueNature's result.
		DrawUtility.drawText(new Point(ptput.x + 8, ptput.y + 20), _baseText.NATURE_SUMMARY[data.TrueNature()] , Color.BLACK, 12, _sysInfo, canvas);


		// エクストラスキルの表記
		if(20 <= data._chargrade){
			// エクストラスキルがあるキャラクター

			// 背景フレームの描画
			Point ptstart = new Point(20, 344);
			// Grade 20 or more marks a character with an extra skill. Its row sits at y 344 and
			// uses the animated icon picked from _gameFrm.
			FrameBase baseBack1 = new FrameBase(new Point(ptstart.x, ptstart.y), PartsBase.GetPartsSize(_frmParts.FRM_SKILL_BACK), _frmParts.FRM_SKILL_BACK);
			baseBack1.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);

			// テキストの描画
			Rect iconEx = _statusParts.ICON_EXSKILL[(_gameFrm / 2) % 3];
			FrameBase txEx = new FrameBase(new Point(ptstart.x, ptstart.y), PartsBase.GetPartsSize(iconEx), iconEx);
			txEx.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);

			// スキル名の表示
			int id = CharctorFactory.GetCharacterGradeSkill(data._charctorID, data._chargrade);
			// When GetCharacterGradeSkill returns -1 for this ID and grade, the empty-skill text
			// is shown instead of indexing EXTRASKILL_SUMMARY.
			String s = (id == -1)? (_baseText.SKILL_EMPTY) : _baseText.EXTRASKILL_SUMMARY[id] ;
			DrawUtility.drawText(new Point(ptstart.x + 8, ptstart.y + 28), s , Color.BLACK, 12, _sysInfo, canvas);

		}

		// 戻るボタンの描画
		Point ptput1 = new Point(_rectBack.left, _rectBack.top);
		// The back and register buttons are drawn at the corners of _rectBack and _rectSet, the
		// same rectangles OnRelease tests, so moving a rectangle moves both the drawing and the
		// touch area.
		FrameBase baseBack1 = new FrameBase(new Point(ptput1.x, ptput1.y), PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK), _assistParts.BTN_TEXT_BACK);
		baseBack1.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
		// テキストの表示
		FrameBase basetx = new FrameBase(new Point(ptput1.x + 8, ptput1.y + 8), PartsBase.GetPartsSize(_assistParts.TEXT_BACK), _assistParts.TEXT_BACK);
		basetx.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);

		// 登録ボタンの描画
		Point ptput2 = new Point(_rectSet.left, _rectSet.top);
		FrameBase baseBack2 = new FrameBase(new Point(ptput2.x, ptput2.y), PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK), _assistParts.BTN_TEXT_BACK);
		baseBack2.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
		// テキストの表示
		FrameBase basetx1 = new FrameBase(new Point(ptput2.x + 16, ptput2.y + 8), PartsBase.GetPartsSize(_statusParts.TEXT_SET), _statusParts.TEXT_SET);
		basetx1.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);


		// 売却ボタンの描画
		if(10 <= index){

			// The sell button appears only for scout indexes (10 and above), matching the check in
			// OnRelease.
			Point ptput3 = new Point(_rectSell.left, _rectSell.top);
			FrameBase baseBack3 = new FrameBase(new Point(ptput3.x, ptput3.y), PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK), _assistParts.BTN_TEXT_BACK);
			baseBack3.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
			// テキストの表示
			FrameBase basetx2 = new FrameBase(new Point(ptput3.x + 20 , ptput3.y), PartsBase.GetPartsSize(_statusParts.TEXT_SELL), _statusParts.TEXT_SELL);
			basetx2.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
			FrameBase baseico = new FrameBase(new Point(ptput3.x + 8, ptput3.y + 16), PartsBase.GetPartsSize(_battleParts.ICON_ARENA_PT), _battleParts.ICON_ARENA_PT);
			baseico.draw(_battleParts._bmpUse, _sysInfo, canvas, draw);
			
			// アリーナポイントの計算
			int i2 = (_sysInfo._isDropx2)?  5 * 2 : 5 ;
			// Shows the same 5 or 10 points that SubAction grants on a sale.
			_bmpNum.DrawSmallNumber(new Point(ptput3.x + 8 + 48, ptput3.y + 16), i2, 0, _sysInfo, canvas, draw,true);
		}

	}

	/**
	 * Character card at y 40: portrait, rebirth count, name, rank, race, level, the seven stat
	 * cells, then one row per skill.
	 */
	private void DrawParam(SingleCharctorData chardata, Canvas canvas, Paint draw) {

		// 背景の描画
		Point ptDraw = new Point(0, 32 + 8);
		FrameBase baseChar = new FrameBase(new Point(ptDraw.x + 16, ptDraw.y), PartsBase.GetPartsSize(_frmParts.FRM_STG_BACK), _frmParts.FRM_STG_BACK);
		baseChar.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);

		// ビットマップの取得、描画
		Rect charRect = _charParts.GetCharPic(chardata._charctorID);
		FrameBase baseico = new FrameBase(new Point(ptDraw.x + 8 + 16, ptDraw.y), _charParts.GetCharDrawSize(), charRect);
		baseico.draw(_charParts._bmpUse, _sysInfo, canvas, draw);


		// The rebirth badge is shown only when the count is above zero.
		if(chardata._rebirth > 0){
			// 転生表示の表示
			FrameBase iconplus = new FrameBase(new Point(ptDraw.x + 224
					, ptDraw.y + 16), PartsBase.GetPartsSize(_assistParts.TEXT_PLUS), _assistParts.TEXT_PLUS);
			iconplus.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
			_bmpNum.DrawSmallNumber(new Point(ptDraw.x + 224 + 40, ptDraw.y + 16), chardata._rebirth, 0, _sysInfo, canvas, draw,true);
		}

		// クラス表示アイコンの描画
		FrameBase iconClass = new FrameBase(new Point(ptDraw.x + 8 + 56, ptDraw.y), PartsBase.GetPartsSize(_statusParts.ICON_CLASS), _statusParts.ICON_CLASS);
		iconClass.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);

		// テキストの表示
		DrawUtility.drawText(new Point(ptDraw.x + 88 + 32, ptDraw.y + 12),_baseText.GetFullName(chardata._charctorID, chardata._nature), Color.BLACK, 12, _sysInfo, canvas);
		// The rank index from CharctorFactory selects the entry in ICON_RANK.
		Rect rankpic = _statusParts.ICON_RANK[CharctorFactory.GetRank(chardata._charctorID)];
		FrameBase iconpRank = new FrameBase(new Point(ptDraw.x + 8 + 56, ptDraw.y + 16), PartsBase.GetPartsSize(rankpic) , rankpic);
		iconpRank.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);

		// Race icons come after index 6 in GetStatusIcon's numbering, so race r uses icon r + 7.
		Rect elmpic = _statusParts.GetStatusIcon(CharctorFactory.GetRace(chardata._charctorID) + 7);
		FrameBase iconpRace = new FrameBase(new Point(ptDraw.x + 8 + 72, ptDraw.y + 16), PartsBase.GetPartsSize(elmpic) , elmpic);
		iconpRace.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);

		FrameBase iconLevel = new FrameBase(new Point(ptDraw.x + 80 + 24, ptDraw.y + 16), PartsBase.GetPartsSize(_statusParts.ICON_LEVEL) , _statusParts.ICON_LEVEL);
		iconLevel.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		_bmpNum.DrawSmallNumber(new Point(ptDraw.x + 80 + 24 + 64, ptDraw.y + 16), chardata._level, 0, _sysInfo, canvas, draw,true);

		// 各五行パワーの測定、描画
		// 火
		FrameBase iconFire = new FrameBase(new Point(ptDraw.x + 16 + 12, 40 + ptDraw.y), 
				PartsBase.GetPartsSize(_statusParts.GetStatusIcon(0)) , _statusParts.GetStatusIcon(0));
		// Powers 0 to 6 are laid out three per row. Icons sit at x 28, 116 and 204 and numbers at
		// x 100, 188 and 276, on rows at y 80, 96 and 112. Life takes the last cell, using icon
		// 11.
		iconFire.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		_bmpNum.DrawSmallNumber(new Point(ptDraw.x + 100 , 40 + ptDraw.y), chardata.GetSinglePower(0), 0, _sysInfo, canvas, draw,true);
		//　水 
		FrameBase iconWater = new FrameBase(new Point(ptDraw.x + 116, 40 + ptDraw.y), 
				PartsBase.GetPartsSize(_statusParts.GetStatusIcon(1)) , _statusParts.GetStatusIcon(1));
		iconWater.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		_bmpNum.DrawSmallNumber(new Point(ptDraw.x + 188 , 40 + ptDraw.y), chardata.GetSinglePower(1), 0, _sysInfo, canvas, draw,true);
		// 木
		FrameBase iconTree = new FrameBase(new Point(ptDraw.x + 204, 40 + ptDraw.y), 
				PartsBase.GetPartsSize(_statusParts.GetStatusIcon(2)) , _statusParts.GetStatusIcon(2));
		iconTree.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		_bmpNum.DrawSmallNumber(new Point(ptDraw.x + 276 , 40 + ptDraw.y), chardata.GetSinglePower(2), 0, _sysInfo, canvas, draw,true);

		// 石
		FrameBase iconStone = new FrameBase(new Point(ptDraw.x + 16 + 12, 56 + ptDraw.y), 
				PartsBase.GetPartsSize(_statusParts.GetStatusIcon(3)) , _statusParts.GetStatusIcon(3));
		iconStone.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		_bmpNum.DrawSmallNumber(new Point(ptDraw.x + 100 , 56 + ptDraw.y), chardata.GetSinglePower(3), 0, _sysInfo, canvas, draw,true);
		//　鉄 
		FrameBase iconIron = new FrameBase(new Point(ptDraw.x + 116, 56 + ptDraw.y), 
				PartsBase.GetPartsSize(_statusParts.GetStatusIcon(4)) , _statusParts.GetStatusIcon(4));
		iconIron.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		_bmpNum.DrawSmallNumber(new Point(ptDraw.x + 188 , 56 + ptDraw.y), chardata.GetSinglePower(4), 0, _sysInfo, canvas, draw,true);
		// 聖
		FrameBase iconHoly = new FrameBase(new Point(ptDraw.x + 204, 56 + ptDraw.y), 
				PartsBase.GetPartsSize(_statusParts.GetStatusIcon(5)) , _statusParts.GetStatusIcon(5));
		iconHoly.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		_bmpNum.DrawSmallNumber(new Point(ptDraw.x + 276 , 56 + ptDraw.y), chardata.GetSinglePower(5), 0, _sysInfo, canvas, draw,true);

		// 闇
		FrameBase iconDark = new FrameBase(new Point(ptDraw.x + 16 + 12, 72 + ptDraw.y), 
				PartsBase.GetPartsSize(_statusParts.GetStatusIcon(6)) , _statusParts.GetStatusIcon(6));
		iconDark.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		_bmpNum.DrawSmallNumber(new Point(ptDraw.x + 100 , 72 + ptDraw.y), chardata.GetSinglePower(6), 0, _sysInfo, canvas, draw,true);
		//　命 
		FrameBase iconLife = new FrameBase(new Point(ptDraw.x + 116, 72 + ptDraw.y), 
				PartsBase.GetPartsSize(_statusParts.GetStatusIcon(11)) , _statusParts.GetStatusIcon(11));
		iconLife.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		_bmpNum.DrawSmallNumber(new Point(ptDraw.x + 188 , 72 + ptDraw.y), chardata.GetLife(), 0, _sysInfo, canvas, draw,true);


		// 所持スキル状態の描画
		for(int ichk = 0 ; ichk < chardata._skillData.length ; ichk++){
			// Skill k is drawn at _rgnSkills[k], so this assumes at most five skill entries, one
			// per row.
			DrawSingleSkill(new Point(_rgnSkills[ichk].left, _rgnSkills[ichk].top), chardata._skillData[ichk], canvas, draw);
		}


	}

	/**
	 * One compact skill row: slot number, type, name, and five effect or lock icons.
	 */
	private void DrawSingleSkill(Point ptDraw, SingleSkillData skillData, Canvas canvas, Paint draw) {

		// スキル枠の描画
		FrameBase baseBack = new FrameBase(ptDraw, PartsBase.GetPartsSize(_frmParts.FRM_SKILL_BACK), _frmParts.FRM_SKILL_BACK);
		baseBack.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);


		// An empty skill shows only its frame and the empty text.
		if(skillData.isEmpty() == true){
			// スキルテキストの表示
			DrawUtility.drawText(new Point(ptDraw.x + 24, ptDraw.y + 20), _baseText.SKILL_EMPTY , Color.BLACK, 12, _sysInfo, canvas);

		}else{

			//　スロットの枠描画
			FrameBase baseSlotBack = new FrameBase(new Point(ptDraw.x - 12, ptDraw.y), PartsBase.GetPartsSize(_frmParts.FRM_MINI_SKILLSLOT), _frmParts.FRM_MINI_SKILLSLOT);
			baseSlotBack.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
			//　スロットのS描画
			FrameBase baseSlotTx = new FrameBase(new Point(ptDraw.x - 12, ptDraw.y), PartsBase.GetPartsSize(_statusParts.ICON_TEXT_SLOT), _statusParts.ICON_TEXT_SLOT);
			baseSlotTx.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);

			// スロット番号の取得
			_bmpNum.DrawSmallNumber(new Point(ptDraw.x + 28, ptDraw.y), SkillTypeFactory.GetSkillPos(skillData._skillid) + 1, 0, _sysInfo, canvas, draw, true);

			// スキルテキストの描画
			FrameBase baseTextSkill = new FrameBase(new Point(ptDraw.x + 48, ptDraw.y), PartsBase.GetPartsSize(_statusParts.ICON_SKILL), _statusParts.ICON_SKILL);
			baseTextSkill.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);

			// 戦闘タイプアイコンの表示
			Rect rectType;
			if(SkillTypeFactory.GetSkillType(skillData._skillid) == 0){
				rectType = _statusParts.TYPE_PYH;
			}else{
				rectType = _statusParts.TYPE_MAG;
			}
			FrameBase TypeIco = new FrameBase(new Point(ptDraw.x + 8, ptDraw.y + 16), PartsBase.GetPartsSize(rectType) , rectType);
			TypeIco.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);

			// スキル名の表示
			DrawUtility.drawText(new Point(ptDraw.x + 48, ptDraw.y + 28), _baseText.SKILL_NAME[skillData._skillid] , Color.BLACK, 12, _sysInfo, canvas);

			// スキルテキストの描画
			FrameBase baseTextMag = new FrameBase(new Point(ptDraw.x + 160, ptDraw.y + 0), PartsBase.GetPartsSize(_statusParts.ICON_MAG), _statusParts.ICON_MAG);
			baseTextMag.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);

			// スキルの開放状態アイコンの表示
			int xpos = 160 + 8;
			// There are always five effect slots, 16 pixels apart from x 168. Slot k shows its
			// effect icon when k < _opencnt and a lock otherwise, so _speffectid is read only for
			// open slots.
			for(int ichk = 0 ; ichk < 5 ; ichk++){

				// アイコンの取得
				Rect rect;
				if(ichk < skillData._opencnt){
					rect = _statusParts.GetSkilleffectIcon(skillData._speffectid[ichk]);
				}else{
					rect = _statusParts.ICON_LOCKED;
				}

				FrameBase basetip = new FrameBase(new Point(ptDraw.x + xpos, ptDraw.y + 16), PartsBase.GetPartsSize(rect), rect);
				basetip.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);

				xpos += 16;

			}

		}
	

	}

	private void DrawPartyMenu(Canvas canvas, Paint draw) {

		Point ptDraw;

		// 農業パーティの描画
		Point ptPut = new Point(0, 40 + 16);
		FrameBase baseicon = new FrameBase(new Point(ptPut), PartsBase.GetPartsSize(_otherParts.MINITITLE_BACK), _otherParts.MINITITLE_BACK);
		baseicon.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);
		FrameBase basetx = new FrameBase(new Point(ptPut.x, ptPut.y + 4), PartsBase.GetPartsSize(_statusParts.TEXT_FARMING), _statusParts.TEXT_FARMING);
		basetx.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);

		// 数だけメンバーを表示
		int ichk;
		// Only the first FarmingCnt cells are drawn; the rest stay blank. FarmingCnt is called
		// again on each pass of the loop.
		for(ichk = 0 ; ichk < _rgnPlayers.length ; ichk++){
			if(ichk < _GaneralData._playerHoldData._pinfo.FarmingCnt(_sysInfo)){
				SingleCharctorData data = _GaneralData._playerHoldData._pinfo.GetChar(ichk);
				ptDraw = new Point(_rgnPlayers[ichk].left, _rgnPlayers[ichk].top);

				// 選択中のスロットかどうかで背景を分岐する
				Rect rect;
				// The slot equal to _selectingSlot gets the disabled background, and OnRelease
				// also refuses to pick it.
				if(_GaneralData._playerHoldData._pinfo._selectingSlot == ichk){
					rect = _otherParts.CHEST_BACK_DISABLE;
				}else{
					rect = _otherParts.CHEST_BACK;
				}

				// 背景を描画
				FrameBase baseicon1 = new FrameBase(new Point(ptDraw), PartsBase.GetPartsSize(rect), rect);
				baseicon1.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);


				// キャラクターBMPを取得
				Rect recChar = _charParts.GetCharPic(data._charctorID);

				// BMPのステッチ
				FrameBase charIco = new FrameBase(new Point(ptDraw.x + 8 + 4, ptDraw.y + 8 + 4) , _charParts.GetCharDrawSize(), recChar);
				charIco.draw(_charParts._bmpUse, _sysInfo, canvas, draw);


				// エクストラスキルを持っている場合には上に表示する
				if(20 <= data._chargrade){
					Rect exIcon = _statusParts.ICON_EXSKILL_SMALL[(_gameFrm / 2) % 3];
					FrameBase baseex = new FrameBase(new Point(ptDraw.x , ptDraw.y), PartsBase.GetPartsSize(exIcon), exIcon);
					baseex.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
				}

				// Members already in the party get the blinking select label.
				if(_GaneralData._playerHoldData._pinfo.IsSelectParty(ichk) == true){
					// リストに含まれている場合には、枠を表示
					// 選択肢の表示
					Rect selTx = _assistParts.TEXT_SELECT[(_gameFrm / 5) % 2];
					FrameBase selTxFm = new FrameBase(new Point(ptDraw.x + 8, ptDraw.y + 24), PartsBase.GetPartsSize(selTx),  selTx);
					selTxFm.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
				}
			}
		}


		// スカウト状態を表示
		Point ptPut1 = new Point(0, 144);
		FrameBase baseicon1 = new FrameBase(new Point(ptPut1), PartsBase.GetPartsSize(_otherParts.MINITITLE_BACK), _otherParts.MINITITLE_BACK);
		baseicon1.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);
		FrameBase basetx1 = new FrameBase(new Point(ptPut1.x, ptPut1.y + 4), PartsBase.GetPartsSize(_statusParts.TEXT_SCOUT), _statusParts.TEXT_SCOUT);
		basetx1.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);

		// スカウトした人物を表示枠の数だけ表示
		for(ichk = 0 ; ichk < _rgnScouts.length ; ichk++){
			// Scout cells below _scoutcount draw a background. A character ID of -1 leaves the
			// cell showing only that background.
			if(ichk < _GaneralData._playerHoldData._pinfo._scoutDat._scoutcount){
				ptDraw = new Point(_rgnScouts[ichk].left, _rgnScouts[ichk].top);
				// Scout cell k reads character index k + 10.
				SingleCharctorData data = _GaneralData._playerHoldData._pinfo.GetChar(ichk + 10);

				// 背景のの描画
				FrameBase baseicon2 = new FrameBase(new Point(ptDraw), PartsBase.GetPartsSize(_otherParts.CHEST_BACK), _otherParts.CHEST_BACK);
				baseicon2.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);

				if(data._charctorID != -1){
					// キャラクターBMPを取得
					Rect recChar = _charParts.GetCharPic(data._charctorID);

					// BMPのステッチ
					FrameBase charIco = new FrameBase(new Point(ptDraw.x + 12, ptDraw.y + 12) ,_charParts.GetCharDrawSize(), recChar);
					charIco.draw(_charParts._bmpUse, _sysInfo, canvas, draw);


					// エクストラスキルを持っている場合には上に表示する
					if(20 <= data._chargrade){
						Rect exIcon = _statusParts.ICON_EXSKILL_SMALL[(_gameFrm / 2) % 3];
						FrameBase baseex = new FrameBase(new Point(ptDraw.x, ptDraw.y), PartsBase.GetPartsSize(exIcon), exIcon);
						baseex.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
					}

					if(_GaneralData._playerHoldData._pinfo.IsSelectParty(ichk + 10) == true){
						// リストに含まれている場合には、枠を表示
						// 選択肢の表示
						Rect selTx = _assistParts.TEXT_SELECT[(_gameFrm / 5) % 2];
						FrameBase selTxFm = new FrameBase(new Point(ptDraw.x + 4, ptDraw.y + 24), PartsBase.GetPartsSize(selTx),  selTx);
						selTxFm.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
					}
				}
			}
		}

		// 説明テキストフレームの描画
		FrameBase baseup = new FrameBase(new Point( 0,296), PartsBase.GetPartsSize(_frmParts.FRM_HELP) ,_frmParts.FRM_HELP);
		// The help frame and party help text fill the strip at y 296, above the menu plates.
		baseup.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
		DrawUtility.drawText(new Point(24,320), _baseText.HELP_PARTY , Color.BLACK, 12, _sysInfo, canvas);


	}


	/**
	 * Full-screen backdrop drawn first, beneath everything else.
	 */
	private void DrawBackTitle(Canvas canvas, Paint draw) {

		// 背景図の描画
		FrameBase backGround = new FrameBase(new Point(0,0),PartsBase.GetPartsSize(_backPic.BACK_GROUND_PICTURESIZE) , _backPic.BACK_GROUND_PICTURESIZE);
		backGround.draw(_backPic._bmpUse,_sysInfo,canvas,draw);

	}

	/***
	 * メニューを描画する
	 */
	public void DrawButton(Canvas canvas, Paint draw){
		// ヒーロー編成
		DrawSingleMenu(new Point(_menus[0].left,_menus[0].top), _baseMenu.PLATE_TEXT_BACK, canvas, draw, (_nowmode == Gamemode.MenuHero));
		// 農業編成
		DrawSingleMenu(new Point(_menus[1].left,_menus[1].top), _baseMenu.PLATE_TEXT_EMPTY, canvas, draw, (_nowmode == Gamemode.MenuFarm));
		// アリーナ
		DrawSingleMenu(new Point(_menus[2].left,_menus[2].top), _baseMenu.PLATE_TEXT_EMPTY, canvas, draw, (_nowmode == Gamemode.MenuArena));
		// その他
		DrawSingleMenu(new Point(_menus[3].left,_menus[3].top), _baseMenu.PLATE_TEXT_EMPTY, canvas, draw, (_nowmode == Gamemode.MenuOther));
		// The fourth plate gets an extra text image, 4 pixels in and 24 down, drawn over the empty
		// label that DrawSingleMenu placed there.
		FrameBase textPic = new FrameBase(new Point(_menus[3].left + 4,_menus[3].top + 24), 
				PartsBase.GetPartsSize(_statusParts.TEXT_EMPTY) , _statusParts.TEXT_EMPTY);
		textPic.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
	}

	/***
	 * １つのメニュー部品を描画する
	 * @param posPoint 描画位置
	 * @param title 文字列
	 * @param canvas 表示画面
	 * @param draw ペイント
	 * @param isSelect 現在選択位置か
	 */
	public void DrawSingleMenu(Point posPoint, Rect[] title
			, Canvas canvas, Paint draw, boolean isSelect){
		// A selected plate uses the second background and raises its text from y + 24 to y + 16.
		// Sizes come from the first entry of each pair, so both entries of a pair must be the same
		// size.
		FrameBase backPic = new FrameBase(posPoint,
				PartsBase.GetPartsSize(_baseMenu.PLATE_BACK[0]) ,
				_baseMenu.PLATE_BACK[isSelect?1:0]);
		backPic.draw(_baseMenu._bmpUse,_sysInfo,canvas,draw);

		FrameBase textPic = new FrameBase(new Point(posPoint.x,posPoint.y + (isSelect?16:24)),
				PartsBase.GetPartsSize(title[0]) ,
				title[isSelect?1:0]);
		textPic.draw(_baseMenu._bmpUse,_sysInfo,canvas,draw);
	}



	/**
	 * Handles the finger lifting, converting the position to layout coordinates through
	 * GetPosition. Only what was asked for is recorded here; SubAction carries it out.
	 */
	@Override
	protected void OnRelease(MotionEvent action) {
		Point pt = _sysInfo.GetPosition(action.getX() , action.getY());

		// メニューの分岐処理
		if(_modefrm._nowNum == 0){

			// 最後に選択していたメニューへ戻る
			Gamemode[] modestep = 
				{	_GaneralData._gameParameter._lastMode
			};

			int ichk;
			// 選択状態の更新
			for(ichk = 0 ; ichk < 1 ; ichk++){
				// Only _menus[0] is tested, against the one-entry modestep holding _lastMode. A
				// tap there leaves for that mode and saves, but only if it differs from the
				// current mode. Unlike the -2 path, this does not empty the party slot.
				if(modestep[ichk] != _nowmode){
					if(RegionUtility.IsPointInRect(pt, _menus[ichk])){
						
						_GaneralData._playerHoldData._playsoundID = 0;

						// 次モード移行フラグON
						SetNextMode(modestep[ichk]);
						SetChangeMode(true);

						// セーブの実行
						_GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
					}
				}
			}


			// 選択中メニューの選択処理
			if(RegionUtility.IsPointInRect(pt, _menus[3])){
				// Tapping the fourth plate requests -2, which SubAction treats as abandoning the
				// edit.
				_GaneralData._playerHoldData._playsoundID = 3;

				// 表示をキャンセル
				_selectingIndex.SetNext(-2);
			}



			// 農業メンバーの選択処理
			for(ichk = 0 ; ichk < _rgnPlayers.length ; ichk++){
				// A farming cell is picked only if it is not the slot being edited, lies below
				// FarmingCnt and holds a character.
				if(RegionUtility.IsPointInRect(pt, _rgnPlayers[ichk])){
					if(_GaneralData._playerHoldData._pinfo._selectingSlot != ichk){
						if(ichk < _GaneralData._playerHoldData._pinfo.FarmingCnt(_sysInfo)){
							SingleCharctorData data = _GaneralData._playerHoldData._pinfo.GetChar(ichk);
							// 空データは選択できない
							if(data.IsEmpty() != true){
								_GaneralData._playerHoldData._playsoundID = 0;
								_selectingIndex.SetNext(ichk);
							}
						}
					}
				}
			}

			// スカウトした人物の選択処理
			int scoutmax = _GaneralData._playerHoldData._pinfo._scoutDat._scoutcount;
			for(ichk = 0 ; ichk < _rgnScouts.length ; ichk++){
				if(RegionUtility.IsPointInRect(pt, _rgnScouts[ichk])){

					// GetChar(ichk + 10) runs before the check against scoutmax, so it is called
					// for any tapped cell. Only cells below _scoutcount with a non-empty character
					// are picked.
					SingleCharctorData data = _GaneralData._playerHoldData._pinfo.GetChar(ichk + 10);
					if(ichk < scoutmax && data.IsEmpty() != true){
						_GaneralData._playerHoldData._playsoundID = 0;
						_selectingIndex.SetNext(ichk + 10);
					}
				}
			}








		}else if(_modefrm._nowNum == 1){
			// ステータス表示中

			if(RegionUtility.IsPointInRect(pt, _rectBack)){
				// Back requests -2; in state 1, SubAction reads that as a return to the grid.
				_GaneralData._playerHoldData._playsoundID = 0;
				_selectingIndex.SetNext(-2);
			}
			// 登録
			if(RegionUtility.IsPointInRect(pt, _rectSet)){
				_GaneralData._playerHoldData._playsoundID = 3;
				// SubAction reads _isSetChar in state 1, then registers the character and leaves.
				_isSetChar = true;
			}

			// 売却
			if(10 <= _selectingIndex._nowNum && RegionUtility.IsPointInRect(pt, _rectSell)){
				// Selling is offered only for scout indexes, so farming members cannot reach state
				// 2.
				_GaneralData._playerHoldData._playsoundID = 0;
				_isSellChar = true;
			}

			// スキルタッチ
			for(int ichk = 0 ; ichk < _rgnSkills.length ; ichk++){
				// Tapping skill row k reads _skillData[k], so the character needs an entry for
				// every row that can be tapped. Empty skills are ignored.
				if(RegionUtility.IsPointInRect(pt, _rgnSkills[ichk])){
					// キャラクターを取得
					SingleCharctorData data = _GaneralData._playerHoldData._pinfo.GetChar(_selectingIndex._nowNum);
					// スキルの取得
					SingleSkillData selecskill = data._skillData[ichk];
					if(selecskill.isEmpty() != true){
						_GaneralData._playerHoldData._playsoundID = 0;
						_selectingSkillIndex.SetNext(ichk);
					}
				}
			}

		}else if(_modefrm._nowNum == 2){
			// 売却処理

			// 戻る
			if(RegionUtility.IsPointInRect(pt, _infoRegion[0])){
				// _infoRegion[0] cancels: clearing _isSellChar makes SubAction return to state 1.
				_GaneralData._playerHoldData._playsoundID = 0;
				_isSellChar = false;
			}
			// 確認(売却)
			if(RegionUtility.IsPointInRect(pt, _infoRegion[2])){
				// _infoRegion[2] confirms. The two regions are tested independently, and if both
				// match, SubAction checks _isSellOk first and sells.
				_GaneralData._playerHoldData._playsoundID = 2;
				_isSellOk = true;
			}

		}else if(_modefrm._nowNum == 3){
			// SKILL確認
			_GaneralData._playerHoldData._playsoundID = 0;
			// Any release in state 3 closes the detail by requesting -2.
			_selectingSkillIndex.SetNext(-2);
		}
	}




}
