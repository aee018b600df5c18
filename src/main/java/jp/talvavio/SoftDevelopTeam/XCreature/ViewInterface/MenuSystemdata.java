/*
 * Two menu selection values, defaulting to job 5 and page 0.
 */
package jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface;

public class MenuSystemdata {
	public int _LastSelectedUpdateJob = 5;
	public int _LastSelectedUpdatePage = 0;
}
