/*
 * Creates the shared player save data, session parameters and sound box together in its
 * constructor, so all three fields are non-null once a Generaldata exists.
 */
package jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface;

import SoundBox.Soundbox;

import android.media.MediaPlayer;

public class Generaldata {
		public int SOUND_CHAIN_MAX = 9;
		MediaPlayer _mediaBooth = null;
		public PlayerHoldData _playerHoldData = null; 
		public GameParameter _gameParameter = null;
		public Soundbox _SoundBox;
		public void DestoryData(){
		}
		public Generaldata(){
			_playerHoldData = new PlayerHoldData();
			_gameParameter = new GameParameter();
			_SoundBox = new Soundbox();
		}
}
