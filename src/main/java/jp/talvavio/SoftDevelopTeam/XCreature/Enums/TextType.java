/*
 * Names two text kinds; more kinds can be added to this enum.
 */
package jp.talvavio.SoftDevelopTeam.XCreature.Enums;

//! TextBaseでテキストを表現するときなどに使うテキストの種類です。あとは種類を増やすくらいで
public enum TextType {
	small,					//少ない
	Middle,					//中くらい
}
