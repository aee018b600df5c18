/*
 * Holds the game's current mode and swaps it for the next one when that mode asks. The constructor
 * starts in the Logo mode. ModeChange, called from the game loop after each tick, asks the current
 * mode for its next Gamemode and builds it through ModeFactory with the shared resources, general
 * data and system info.
 */
package jp.talvavio.SoftDevelopTeam.XCreature;

import android.content.res.Resources;

import jp.talvavio.SoftDevelopTeam.XCreature.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.XCreature.GameMode.ModeBase;
import jp.talvavio.SoftDevelopTeam.XCreature.GameMode.ModeFactory;
import jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.Generaldata;

public class GameBody
{
	Resources _resource;
	GameSystemInfo _sysInfo;
	ModeBase _nowmode;
	Generaldata _GeneralData;

	public GameBody(Resources r,GameSystemInfo sysinfo)
	{
		this._resource=r;
		this._sysInfo=sysinfo;
		this._nowmode=ModeFactory.CreateMode(Gamemode.Logo,_resource,_GeneralData,_sysInfo);
		this._GeneralData=new Generaldata();
	}

	public ModeBase GetNowMode()
	{
		return this._nowmode;
	}

	public void ModeChange()
	{
		// Does nothing unless the current mode has raised its change flag, so calling it on every
		// tick is harmless.
		if(_nowmode.IsChangeMode())
		{
			// モード変更シーケンス
			Gamemode nextmode=_nowmode.GetNextMode();
			_nowmode = ModeFactory.CreateMode(nextmode, this._resource,this._GeneralData,_sysInfo);

		}
	}


}
