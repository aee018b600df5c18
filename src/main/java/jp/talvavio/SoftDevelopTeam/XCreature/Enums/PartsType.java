package jp.talvavio.SoftDevelopTeam.XCreature.Enums;

/**
 * Groups of image parts, used to pick which set a part belongs to.
 */
public enum PartsType {
	/**パーツの種類*/
	/*! パーツの種類を選択できます*/
	SystemParts,		//システムパーツ{title,gameover}などはこれを使用
	MainFrameParts,	//メインバトルの背景となるパーツたち・主に時間帯によって使用画像は変更がかかる
	StageParts,		//ステージを構築するパーツたち
	EnemyChars,		//敵キャラクター側のパーツ集
	HeroChars,		//味方キャラクター達のパーツ集
	Effect,		//エフェクトパーツ
}
