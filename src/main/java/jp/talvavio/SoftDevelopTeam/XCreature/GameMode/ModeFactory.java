/*
 * Maps a Gamemode value to a newly built ModeBase subclass, handing the same mode, resources,
 * general data and system info to each constructor. A mode class need not follow its enum name,
 * and Arena_ScoutBattle, Arena_MultiBattle and Arena_RankBattle all build MainModeArena, which
 * gets the requested mode value as its argument. Any value without a case yields null, so callers
 * must check the result before use.
 */
package jp.talvavio.SoftDevelopTeam.XCreature.GameMode;

import android.content.res.Resources;

import jp.talvavio.SoftDevelopTeam.XCreature.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.Generaldata;

public class ModeFactory
{
	/**
	 * Every call builds a new instance and nothing is cached, so state from an earlier screen does
	 * not carry over through this factory.
	 */
	public static ModeBase CreateMode(Gamemode mode,Resources r, Generaldata data, GameSystemInfo sysinfo)
	{
		ModeBase ret;
		
		switch(mode)
		{
		case Logo:
			ret = new Logo(mode,r,data,sysinfo);
			break;
		case Title:
			ret = new TitleMode(mode,r,data,sysinfo);
			break;
		case GameMain:
			ret = new MainMode(mode,r,data,sysinfo);
			break;
		case GameResult:
			ret = new ResultMode(mode,r,data,sysinfo);
			break;
		case MenuHero:
			ret = new MenuHeroMode(mode,r,data,sysinfo);
			break;			
		case MenuArena:
			ret = new MenuArena(mode,r,data,sysinfo);
			break;
		case MenuFarm:
			// MenuFarm is served by MenuBattleMode.
			ret = new MenuBattleMode(mode,r,data,sysinfo);
			break;
		case MenuOther:
			ret = new MenuOtherMode(mode,r,data,sysinfo);
			break;
		case MenuNameChange:
			ret = new NameChangeMode(mode,r,data,sysinfo);
			break;
		case MenuBonus:
			ret = new MenuBonus(mode,r,data,sysinfo);
			break;			
		case MenuShop:
			ret = new MenuShopMode(mode,r,data,sysinfo);
			break;
		case MenuSelectChar:
			ret = new MenuPartyMemberSelect(mode,r,data,sysinfo);
			break;
		case Arena_StageSendmenu:
			ret = new MenuArenaEntryMode(mode,r,data,sysinfo);
			break;
		case Arena_ScoutStageSelect:
			ret = new MenuArenaScoutBattle(mode,r,data,sysinfo);
			break;
		case Arena_MultiStageSelect:
			ret = new MenuArenaMultiBattle(mode,r,data,sysinfo);
			break;
		case Arena_ScoutBattle:
			// This class is shared by three arena cases, and only the mode argument differs
			// between them.
			ret = new MainModeArena(mode,r,data,sysinfo);
			break;
		case Arena_MultiBattle:
			ret = new MainModeArena(mode,r,data,sysinfo);
			break;
		case MenuSellChar:
			ret = new MenuScoutDelete(mode,r,data,sysinfo);
			break;
		case MenuCharList:
			ret = new MenuCharList(mode,r,data,sysinfo);
			break;
		case MenuShop_Exchange:
			ret = new MenuExchange(mode,r,data,sysinfo);
			break;
		case MenuShop_Prestage:
			ret = new MenuPrestageShop(mode,r,data,sysinfo);
			break;
		case Menu_Credit:
			ret = new MenuCredit(mode,r,data,sysinfo);
			break;
		case MenuPremium:
			ret = new MenuPremium(mode,r,data,sysinfo);
			break;
		case Menu_Grand:
			ret = new MenuGrandBattle(mode,r,data,sysinfo);
			break;
		case Battle_Grand:
			ret = new MainGrand(mode,r,data,sysinfo);
			break;
		case MenuShop_Trophy:
			ret = new MenuShopTrophy(mode,r,data,sysinfo);
			break;
		case Arena_RankBattleSelect:
			ret = new MenuArenaSpecial(mode,r,data,sysinfo);
			break;
		case Arena_RankBattle:
			ret = new MainModeArena(mode,r,data,sysinfo);
			break;
		// Unmatched values, including any enum constant added later without a case here, return
		// null instead of throwing.
		default:
			ret = null;
			break;
		}

		
		return ret;
	}
	
	
	
}
