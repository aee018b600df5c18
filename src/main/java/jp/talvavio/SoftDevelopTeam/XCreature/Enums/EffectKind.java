package jp.talvavio.SoftDevelopTeam.XCreature.Enums;

/**
 * Lifecycle stages an effect can report, from preparing to being removed.
 */
public enum EffectKind {
	/**エフェクト準備*/
	Effect_Ready,
	
	/**エフェクト開始*/
	Effect_Start,
	
	/**エフェクト終了*/
	Effect_Finish,
	
	/**エフェクト消去*/
	Effect_Elase,
	
	/**エフェクト状態遷移*/
	Effect_Change,
}
