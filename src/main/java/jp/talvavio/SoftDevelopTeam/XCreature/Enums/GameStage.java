/*
 * Declares three game stages, in the order Ready, Main, Finish.
 */
package jp.talvavio.SoftDevelopTeam.XCreature.Enums;

public enum GameStage {
	Ready,
	Main,
	Finish,
}
