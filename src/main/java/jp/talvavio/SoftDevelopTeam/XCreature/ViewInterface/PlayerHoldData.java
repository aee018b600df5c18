/*
 * Player save state stored in SharedPreferences under keys that start with HOLDDATA_HEAD. LoadData
 * reads the simple settings and rebuilds the install-info and treasure arrays. It then has the
 * shop, player, record, stage and help objects load themselves. SaveData writes the same keys and
 * commits. The arrays start with null elements, so LoadData with a non-null pref (or
 * TreasureInitalize, for treasures) must run before SaveData or UpdateTreasure.
 */
package jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface;

import Data.AxesInstallInfo;
import Data.BonusTreasureBox;
import Data.HelpSwitches;
import Data.PlayerInfo;
import Data.Shopdata;
import Data.StageData;

import android.content.SharedPreferences;

public class PlayerHoldData {
	//Keep Data
	static public String HOLDDATA_HEAD = "phd";
	static public String HOLDDATA_SESWITCH = "swse";
	static public String HOLDDATA_BGMSWITCH = "swbg";
	static public String HOLDDATA_DISPMODE = "swdp";
	static public String HOLDDATA_LASTUPDATE_TREASURE= "lstg";
	static public String HOLDDANA_NAME= "nm";
	static public String BATTLE_SPEED= "spd";
	static public String SORT_INDEX= "six";
	static public String SORTLIST_INDEX= "scix";
	static public int _CAPED_MAXLEVEL = 5;
	public int _playsoundID = -1;
	public boolean _isplaySE = false;
	public boolean _isplayBGM = false;
	public boolean _isdispMode = false;
	public int _speed = 1;
	public int _sortIndex = 0;
	public int _sortIndexforlist = 0;
	public PlayerInfo _pinfo = new PlayerInfo();
	public Data.RecordData _recData = new Data.RecordData();
	public Shopdata _shopData = new Shopdata();
	public StageData _stgData = new StageData();
	public HelpSwitches _helpSw = new HelpSwitches();
	public AxesInstallInfo[] _installInfo = new AxesInstallInfo[8];
	public BonusTreasureBox[] _treasures = new BonusTreasureBox[12];
	public long _lastupdateTreasure = -1;
	/**
	 * Four name ints; USERNAME_INIT gives each index its default when no key is stored.
	 */
	public int[] _userName = {0,23,4,18};
	public int[] USERNAME_INIT = {0,23,4,18};	
	public void LoadData(SharedPreferences pref){
		if(pref != null){
			String prefix = HOLDDATA_HEAD;
			_isplaySE = pref.getBoolean(prefix + HOLDDATA_SESWITCH, false);
			_isplayBGM = pref.getBoolean(prefix + HOLDDATA_BGMSWITCH, false);
			_isdispMode = pref.getBoolean(prefix + HOLDDATA_DISPMODE, false);
			_lastupdateTreasure = pref.getLong(prefix + HOLDDATA_LASTUPDATE_TREASURE,-1);
			_sortIndex = pref.getInt(prefix + SORT_INDEX, 0);
			_sortIndexforlist = pref.getInt(prefix + SORTLIST_INDEX, 0);
			_speed = pref.getInt(prefix + BATTLE_SPEED, 1);
			if(3 < _speed){
				_speed = 3;	//battle speed is capped at 3
			}

			// Keys carry the index, "phdnm0" through "phdnm3", and fall back to
			// USERNAME_INIT[ichk].
			for(int ichk = 0;ichk < _userName.length;ichk++){
				_userName[ichk] = pref.getInt(prefix + HOLDDANA_NAME + String.valueOf(ichk),USERNAME_INIT[ichk]);
			}
			for(int ichk = 0;ichk < _installInfo.length;ichk++){
				_installInfo[ichk] = new AxesInstallInfo();
				_installInfo[ichk].LoadData(pref, ichk);
			}
			for(int ichk = 0;ichk<_treasures.length;ichk++){
				// Boxes 0 to 3 are built with true and the other eight with false, and each then
				// loads its own state by index.
				_treasures[ichk] = new BonusTreasureBox(ichk < 4);
				_treasures[ichk].LoadData(pref, ichk);
			}
			_shopData.LoadData(pref);
			_pinfo.LoadData(pref);
			_recData.LoadData(pref);
			_stgData.LoadData(pref);
			_helpSw.LoadData(pref);
		}
	}

	/**
	 * commit() writes synchronously after every child object has added its keys to the same
	 * editor.
	 */
	public void SaveData(SharedPreferences.Editor pref){
		String prefix = HOLDDATA_HEAD;
		pref.putBoolean(prefix + HOLDDATA_SESWITCH, _isplaySE);
		pref.putBoolean(prefix + HOLDDATA_BGMSWITCH, _isplayBGM);
		pref.putLong(prefix + HOLDDATA_LASTUPDATE_TREASURE, _lastupdateTreasure);
		pref.putInt(prefix + BATTLE_SPEED, _speed);
		pref.putInt(prefix + SORT_INDEX, _sortIndex);
		pref.putInt(prefix + SORTLIST_INDEX, _sortIndexforlist);
		pref.putBoolean(prefix + HOLDDATA_DISPMODE, _isdispMode);
		
		for (int ichk = 0; ichk < _userName.length; ichk++) {
			pref.putInt(prefix + HOLDDANA_NAME + String.valueOf(ichk),_userName[ichk]);
		}
		for (int ichk = 0; ichk < _installInfo.length; ichk++) {
			_installInfo[ichk].SaveData(pref, ichk);
		}
		for (int ichk = 0; ichk < _treasures.length; ichk++) {
			_treasures[ichk].SaveData(pref, ichk);
		}
		_shopData.SaveData(pref);
		_pinfo.SaveData(pref);
		_recData.SaveData(pref);
		_stgData.SaveData(pref);
		_helpSw.SaveData(pref);
		pref.commit();
	}
	/**
	 * On the first call (-1) it stamps the current time and rebuilds the boxes, so they get an
	 * elapsed time near zero. Later calls pass the milliseconds since the last update to every
	 * box.
	 */
	public void UpdateTreasure(){
		if(_lastupdateTreasure == -1){
			_lastupdateTreasure = System.currentTimeMillis();
			TreasureInitalize();
		}
		long checkTime = System.currentTimeMillis();
		long timespan = checkTime - _lastupdateTreasure;
		for(int ichk = 0;ichk<_treasures.length;ichk++){
			_treasures[ichk].Update(timespan);
		}
		// Moving the stamp forward makes the next call count only newer time; without it the same
		// interval would be applied again.
		_lastupdateTreasure = checkTime;
	}
	/**
	 * Discards every box's state and rebuilds it with the same four-true, eight-false split used
	 * by LoadData.
	 */
	public void TreasureInitalize(){
		for(int ichk = 0;ichk<_treasures.length;ichk++){
			_treasures[ichk] = new BonusTreasureBox(ichk < 4);
		}
	}
}
