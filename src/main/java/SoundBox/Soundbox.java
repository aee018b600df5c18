/*
 * Loads a fixed set of short sound effects into a SoundPool and plays them when a PlayerHoldData
 * asks, and runs one looping background-music MediaPlayer whose track is picked by a number mapped
 * to a raw resource. CreateSoundBox must run first, because it creates the pool and stores the
 * Context that BgmPlay and ResumeBgm need. _nowPlayBgm records the requested track number even
 * when no player could be created, so ResumeBgm can rebuild the player from it. Dispose releases
 * both the pool and the player.
 */
package SoundBox;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import jp.talvavio.SoftDevelopTeam.XCreature.R;
import jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.PlayerHoldData;

public class Soundbox {
	
	/**
	 * Only slots 0 to 10 are filled by CreateSoundBox.
	 */
	static final int MAXSOUNDS = 30;
	
	//サウンドIDリスト
	public int[] _SoundBoxes = new int[MAXSOUNDS];
	
	/**サウンドプール*/
	SoundPool _soundPool;
	/**BGMプレイヤー*/
	MediaPlayer _bgmPlayer;
	/**再生中のBGM番号(停止中は-1)*/
	int _nowPlayBgm = -1;
	Context _ctx;
	/**サウンドボックス作成(音のロード)*/
	public void CreateSoundBox(Context ctx){
		_ctx = ctx;
		// Allows up to 20 effect streams to play at once on the music stream.
		_soundPool = new SoundPool(20, AudioManager.STREAM_MUSIC, 0);
		
		_SoundBoxes[0] = _soundPool.load(ctx,R.raw.decide,1);
		_SoundBoxes[1] = _soundPool.load(ctx,R.raw.powup,1);
		_SoundBoxes[2] = _soundPool.load(ctx,R.raw.buy,1);
		_SoundBoxes[3] = _soundPool.load(ctx,R.raw.treasure,1);
		_SoundBoxes[4] = _soundPool.load(ctx,R.raw.shift,1);
		_SoundBoxes[5] = _soundPool.load(ctx,R.raw.panch,1);
		_SoundBoxes[6] = _soundPool.load(ctx,R.raw.xc_start,1);
		_SoundBoxes[7] = _soundPool.load(ctx,R.raw.xc_lose,1);
		_SoundBoxes[8] = _soundPool.load(ctx,R.raw.xc_win,1);
		_SoundBoxes[9] = _soundPool.load(ctx,R.raw.xc_warp,1);
		_SoundBoxes[10] = _soundPool.load(ctx,R.raw.xc_rareapp,1);
	}	
	
	/**今流れているBGMIDを取得する*/
	public int GetNowPlayingBGM(){
		return _nowPlayBgm;
	}	
	/**今流れているBGMIDを変更する*/
	public void SetPlayMusic(int bgmId)
	{
		_nowPlayBgm = bgmId;		
	}
	
	public void PlaySound(PlayerHoldData holdData){

		if(holdData == null || _soundPool == null) {
			return;
		}
		PlaySound(holdData._playsoundID,holdData._isplaySE);
		// Clearing the id to -1 stops the same request from replaying on the next call, because -1
		// fails the range check below.
		holdData._playsoundID = -1;		
	}	
	
	private void PlaySound(int soundid ,boolean isPlaySE){
		// For example, id 5 plays the slot loaded from panch, while -1 or 30 returns without
		// sound.
		if (!(soundid >= 0)  || !(_SoundBoxes.length > soundid  )) {
			return;
		}		
		if(isPlaySE == true){
			_soundPool.play(_SoundBoxes[soundid], 1.0f, 1.0f, 0, 0, 1.0f);	
		}
	}
	/**BGMの再生、停止を設定(再生中と同じ番号の場合は何もしない)*/
	public void BgmPlay(int number , boolean isPlay) {
		if(_ctx == null){
			return;
		}
		if(isPlay == false)
		{
			_nowPlayBgm = -1;
			if(_bgmPlayer != null)
			{
				_bgmPlayer.release();
			}
			_bgmPlayer = null;
		}
		else
		{
			//停止じゃなければ再生する
			if(_nowPlayBgm!=number)
			{//違うBGMが再生されているなら停止して起動する
				if(_bgmPlayer != null){_bgmPlayer.stop();_bgmPlayer.release();}
				int bgmno = GetBgmResNo(number);
				if(bgmno != -1){
					_bgmPlayer = MediaPlayer.create(_ctx,bgmno);
					if(_bgmPlayer != null){_bgmPlayer.setVolume(0.5f,0.5f);}
				}else{
					_bgmPlayer = null;
				}
				if(_bgmPlayer != null){
				    _bgmPlayer.start();
				    _bgmPlayer.setLooping(true);
				    _nowPlayBgm = number;
				}else{
					// The number is stored even when the resource is unknown or creation failed,
					// so a repeated request does nothing and ResumeBgm can retry it.
					_nowPlayBgm = number;
				}
			}else{
				//再生中のBGMの現在位置は変更しない
			}
		}
	}	
	
	/**
	 * Always rebuilds the player and restarts the track from the beginning; with _nowPlayBgm at -1
	 * the lookup gives -1 and nothing plays.
	 */
	public void ResumeBgm(){
		if(_bgmPlayer != null){_bgmPlayer.stop();_bgmPlayer.release();}
		int bgmno = GetBgmResNo(_nowPlayBgm);
		if(bgmno != -1){
			_bgmPlayer = MediaPlayer.create(_ctx,bgmno);
			if(_bgmPlayer != null){_bgmPlayer.setVolume(0.5f,0.5f);}
		}else{
			_bgmPlayer = null;
		}
		if(_bgmPlayer != null){
		    _bgmPlayer.start();
		    _bgmPlayer.setLooping(true);
		}
	}
	/**停止*/
	public void StopSound(){
		_nowPlayBgm = -1;
		if(_bgmPlayer != null)
		{
			_bgmPlayer.stop();
			_bgmPlayer.release();
		}
		_bgmPlayer = null;
	}
	/**BGMリソース番号を取得する(番号がない場合は-1)*/
	public int GetBgmResNo(int bgmno){
		int spotBgm = -1;
		// Numbers outside 0 to 13 fall to the default and return -1.
		switch(bgmno){
		case 0:
			spotBgm = R.raw.xc_field; break;//フィールド１台
		case 1:
			spotBgm = R.raw.xc_normalstage; break; // 通常ステージ1台
		case 2:
			spotBgm = R.raw.xc_mon; break;
		case 3:
			spotBgm = R.raw.xc_mountain2; break;
		case 4:
			spotBgm = R.raw.xc_wed; break;
		case 5:
			spotBgm = R.raw.xc_thr; break;
		case 6:
			spotBgm = R.raw.xc_fri; break;
		case 7:
			spotBgm = R.raw.xc_sat; break;
		case 8:
			spotBgm = R.raw.xc_sun; break;
		case 9:
			spotBgm = R.raw.xc_arena; break;
		case 10:
			spotBgm = R.raw.xc_spstage; break;		//スペシャルステージ用
		case 11:
			spotBgm = R.raw.xc_boss; break;
		case 12:
			spotBgm = R.raw.xc_freeze; break;
		case 13:
			spotBgm = R.raw.xc_zone; break;
		default:break;
		};
		return spotBgm;		
	}
	public void Dispose(){
		if(_soundPool != null){
			_soundPool.release();
		}
		if(_bgmPlayer != null){
			_bgmPlayer.stop();
			_bgmPlayer.release();
			_bgmPlayer = null;			
		}
	}
}
