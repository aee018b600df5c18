package jp.talvavio.SoftDevelopTeam.XCreature.Enums;

/**
 * Every screen or mode the game can switch between; the logo screen hands over to Title.
 */
public enum Gamemode {
	/**ゲームモードの列挙*/
	/*! モード*/
	None,		//!ナンバーなし
	/**
	 * Start-up logo screen, which moves on to Title after its frame count is passed.
	 */
	Logo,		//!ナンバーロゴ
	Title,		//!ナンバータイトル
	GameMain,	//!ナンバー現在のゲーム
	GameResult,		//!ナンバー戦闘結果
	MenuHero,		//!ナンバー選択メニュー
	MenuFarm,		//!ナンバーファームメニュー
	MenuArena,		//!ナンバーアリーナメニュー
	MenuOther,		//!ナンバーその他メニュー
	MenuBonus,		//!ナンバー毎回ログインボーナス
	MenuNameChange,		//!ナンバー名前変更メニュー
	MenuDataList,		//!ナンバーセーブデータ選択ロードメニュー
	MenuCharList,		//!ナンバーキャラクタのリストを見る
	MenuPremium,		//!ナンバーPremiumメニュー
	MenuShop,		//!ナンバー商店賞メニュー
	MenuSelectChar,		//!ナンバーゲームスタート舞時のキャラ選択
	MenuSellChar,		//!ナンバーキャラ売却する
	/**
	 * The Arena entries come in select, battle and result groups for each kind of match.
	 */
	Arena_MultiStageSelect,	//!ナンバー対戦のステージ選択する
	Arena_MultiBattle,		//!ナンバー対戦バトル中
	Arena_MultiResult,		//!ナンバー対戦の結果
	Arena_ScoutStageSelect,	//!ナンバー討伐戦のステージ選択する
	Arena_ScoutBattle,		//!ナンバー討伐戦の戦闘
	Arena_ScoutResult,		//!ナンバー討伐戦の結果
	Arena_StageSendmenu,	//!ナンバー対戦のステージのための送信フレーム
	MenuShop_Exchange,	//!ナンバー即着メニュー
	MenuShop_Prestage,	//!ナンバー即着メニュー
	Menu_Credit,		//!ナンバークレジット
	Menu_Grand,			//!ナンバーグランドバトル入場
	Battle_Grand,		//!ナンバーグランドバトル本
	MenuShop_Trophy,	//!ナンバー即着メニュー
	Arena_RankBattleSelect, //!なんばいらんくばとるせれくと
	Arena_RankBattle, 		//!なんばー　らんくばとる
}
