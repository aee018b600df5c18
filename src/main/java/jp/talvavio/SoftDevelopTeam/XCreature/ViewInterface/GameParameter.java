/*
 * Per-session battle and menu state held as public fields with defaults; _playerData and
 * _enemyData have no initializer and start null.
 */
package jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface;

import NorraFen.UserStageInfo;

import Data.SingleCharctorData;

import jp.talvavio.SoftDevelopTeam.XCreature.Enums.Gamemode;

public class GameParameter{
	public int _lastBgm = -1;
	public String _tweettext = "";
	public boolean _isBattleing = false;
	public int _stagebattleKind = 0;
	public int _selectPartySlot = 0;	//last select slot of battle
	public Gamemode _lastMode = Gamemode.MenuFarm;
	public UserStageInfo _playingStage = null;
	public SingleCharctorData[] _playerData;
	public SingleCharctorData[] _enemyData;
	public boolean _isApperSpStage = false;
}
