/*
 * Holds one skill slot: a skill id, how many of its option slots are unlocked, the option ids, and
 * a battle-only charge counter. Every option query walks only the first _opencnt entries of
 * _speffectid, so unlocking more slots with OpenSpSkill changes speed, drain, money, delay and
 * targeting results. In battle, InitalizeBattle seeds the counter, StepUpSkill charges it up to
 * GetSkillSpd, IsSkillStandbyOK reports readiness and SkillActivate resets it. The persistent
 * fields round-trip through SharedPreferences keys or a 32-byte array, and the counter is stored
 * by neither.
 */
package Data;

import Factory.SkillOptionFactory;
import Factory.SkillSpdFactory;

import Utility.ByteUtility;

import android.content.SharedPreferences;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class SingleSkillData {
	/**
	 * Key fragments that LoadData and SaveData join as parentPrefix + "skp" + index, then "n",
	 * "oc", or "sef" plus the option slot number.
	 */
	public String SINGLESKILL_PREFIX = "skp";
	public String ID_PREFIX = "n";
	public String OPEN_PREFIX = "oc";
	public String SPEFFECT_PREFIX = "sef";
	public int _skillid = -1;					//スキルID
	public int _opencnt = 1;					//解放済数
	public int[] _speffectid = new int[5];		//スキル追加効果
	public int _reserved1 = 0;					//予約領域
	public int _reserved2 = 0;					//予約領域
//Battle Only
	public  int _skillCnt = 0;						//基本戦闘中のみ使用
	
	public SingleSkillData() {}
	/**
	 * The given array is stored by reference, not copied, so the caller and this object share it.
	 */
	public SingleSkillData(int skillId, int opencnt, int[] speffect) {
		_skillid = skillId; _opencnt = opencnt; _speffectid = speffect;
	}
	
	//スキルカウンタの初期化
	public void InitalizeBattle(int startPos) {
		_skillCnt = startPos;
	}
	
	//スキルの回転速度取得
	public int GetSkillSpd() {
		// Each unlocked slot holding option 7 lowers the multiplier by 0.05, and the int cast
		// truncates the product with the factory speed toward zero.
		double ratio = 1.0;
		for (int ichk=0;ichk<_opencnt; ichk++)
			if( ichk < _speffectid.length )
				if( _speffectid[ichk] == 7 )
					ratio -= 0.05;
		return (int) (SkillSpdFactory.GetSkillSpd(_skillid) * ratio);
	}

	//カウンタの加算
	public void StepUpSkill() {
		StepUpSkill(1);
	}
	/**
	 * Adds val, which may be negative, then clamps the counter into 0..GetSkillSpd(), so
	 * IsSkillStandbyOK turns true once the counter is held at the cap.
	 */
	public void StepUpSkill(int val) {
		_skillCnt += val;
		int maxspd = GetSkillSpd();
		if( maxspd < _skillCnt )
			_skillCnt = maxspd;
		if(_skillCnt < 0)
			_skillCnt = 0;
	}
	
	//スキルの発動可能フラグ
	public boolean IsSkillStandbyOK() {
		int maxspd = GetSkillSpd();
		return ( maxspd <= _skillCnt );
	}
	//スキルの発動
	public void SkillActivate() {
		_skillCnt = 0;
	}

	public boolean IsContainOption(int optid) {
		// Slots at index _opencnt and above count as locked, and the length check keeps an
		// oversized _opencnt from indexing past the array.
		for(int ichk=0;ichk<_opencnt;ichk++)
			if( ichk < _speffectid.length )
				if(	_speffectid[ichk] == optid )
					return true;
		return false;
	}

	//いずれかの対象オプションを含むか判定（魅了時は反転）
	public boolean IsMyTeamTargetSkill(boolean isCharm) {
		boolean rtn = false;
		int ids[] = {26,27,39,40,41,42,43,44,45,46,47,48,49,51,52,53,54,55,56,57};
		for( int ichk=0; ichk<ids.length;ichk++ )
			if(IsContainOption(ids[ichk]))
				rtn = true;
		// With isCharm the result is inverted: a skill with none of the listed options returns
		// true, and one with any of them returns false.
		if( isCharm) {
			if( ! rtn )
				rtn = true;
			else 
				rtn = false;
		}

		return rtn;
	}
	
	//スキル吸収％取得
	public double GetDrainRatio() {
		double rtnval = 0.0;
		for (int ichk=0;ichk<_opencnt; ichk++) {
			if( ichk < _speffectid.length ) {
				// Option 24 adds 0.05 and option 25 adds 0.10 per unlocked slot, so two open slots
				// holding 24 and 25 give about 0.15.
				if( _speffectid[ichk] == 24)
					rtnval += 0.05;
				else if( _speffectid[ichk] == 25)
					rtnval += 0.10;
			}
		}
		return rtnval;
	}
	
	//下記はSTGで使用する枝効果
	public double GetDeadRatio() {
		 double rtnval = 0.0;
		 for(int ichk=0;ichk<_opencnt; ichk++)
			 if( ichk < _speffectid.length )
				 if( _speffectid[ichk] == 58 )
					 rtnval += 0.01;
		 return rtnval;
	 }
	 //上記はSTGで使用する枝効果
	public double GetMoneyRatio() {
		double rtnval = 0.0;
		for(int ichk=0;ichk<_opencnt; ichk++) {
			 if( ichk < _speffectid.length ) {
				 if( _speffectid[ichk] == 28)
					 rtnval += 0.05;
				 else if( _speffectid[ichk] == 29)
					 rtnval += 0.1;
			 }
		}
		return rtnval;
	}

	//技の速度を変換する
	public int AddDelayTime( ) {
		int adddelay = 0;
		for (int ichk=0;ichk<_opencnt; ichk++) {
			if( ichk < _speffectid.length  ) {
				// Options 22 and 23 add 3 and 6 per unlocked slot, so slots [22,23,22] with
				// _opencnt 2 return 9.
				if( _speffectid[ichk] == 22)
					adddelay += 3;
				if( _speffectid[ichk] == 23)
					adddelay += 6;
			}
		}
		return adddelay;
	}


	public void LoadData(SharedPreferences pref,
			String parentPrefix, int index, SingleSkillData def ) {
		String sidPrefix = parentPrefix + SINGLESKILL_PREFIX + String.valueOf(index);
		// Each value falls back to the matching field of def, so def needs at least as many option
		// entries as this object's array, which is overwritten in place.
		_skillid = pref.getInt(sidPrefix + ID_PREFIX , def._skillid );
		_opencnt = pref.getInt(sidPrefix + OPEN_PREFIX , def._opencnt );
		for(int ichk=0;ichk<_speffectid.length;ichk++) {
			_speffectid[ichk] = pref.getInt(sidPrefix + SPEFFECT_PREFIX + String.valueOf(ichk), def._speffectid[ichk] );
		}
	}
	public void SaveData(SharedPreferences.Editor pref, String parentPrefix, int index ) {
		String sidPrefix = parentPrefix + SINGLESKILL_PREFIX + String.valueOf(index);
		// Writes the keys LoadData reads; with parentPrefix "p" and index 2 they are "pskp2n",
		// "pskp2oc", and "pskp2sef0" onward.
		pref.putInt(sidPrefix + ID_PREFIX , _skillid );
		pref.putInt(sidPrefix + OPEN_PREFIX , _opencnt );
		for(int ichk=0;ichk<_speffectid.length;ichk++)
			pref.putInt(sidPrefix + SPEFFECT_PREFIX + String.valueOf(ichk) , _speffectid[ichk] );
	}
// 枠を開けるか判定
	public boolean isEmpty() {
		// -1 is the empty marker that CreateEnptySkill sets.
		return (_skillid == -1);
	}

// 枠を開放する
	public void OpenSpSkill() {
		// Computes the next count, capped at the slot total, and stores it in _opencnt.
		int next = _opencnt;
		next++;
		if (_speffectid.length < next) {
			next = _speffectid.length;
		}
		_opencnt = next;
	}

// 枠が全開放済みかの判定
	public boolean isFullopen() {
		return (_speffectid.length <= _opencnt);
	}

// 枠開放にかかるGPを取得
	public long GetOpenCost() {
		// Computed in int and widened to long, so _opencnt 2 costs 3*3*10000 = 90000.
		return (_opencnt + 1) * (_opencnt + 1) * 10000;
	}

// すべて0を含んだ基本技と基本スキルのセットを取得
	public static SingleSkillData DefaultSkill() {
		SingleSkillData skill = new SingleSkillData();
		skill._skillid = 0;
		skill._speffectid = SkillOptionFactory.CreateSkillOption(skill._skillid);
		skill._opencnt = SkillOptionFactory.CreateDefaultOpen(skill._skillid);
		return skill;
	}

// 開いていない技と技をセット
	public static SingleSkillData CreateEnptySkill(){
		SingleSkillData skill = new SingleSkillData();
		skill._skillid = -1;
		// All options are zero and no slot is unlocked, so every option sum is zero.
		skill._speffectid = new int[]{0,0,0,0,0};
		skill._opencnt = 0;
		return skill;
	}

// 指定スキルからセットを作成
	public static SingleSkillData CreateSkill( int skillID ){
		SingleSkillData skill = new SingleSkillData();
		skill._skillid = skillID;
		skill._speffectid = SkillOptionFactory.CreateSkillOption(skill._skillid);
		skill._opencnt = SkillOptionFactory.CreateDefaultOpen(skill._skillid);
		return skill;
	}
	 
	 public byte[] ChangeBinary() {
		 ByteArrayOutputStream outstrm = new ByteArrayOutputStream(4*9);
		 DataOutputStream dstrm = new DataOutputStream(outstrm);
		 try {
		 // Writes eight big-endian 4-byte ints in a fixed order (id, open count, five options,
		 // _reserved1), 32 bytes in all, so the array needs at least five option entries.
		 dstrm.writeInt( _skillid );
		 dstrm.writeInt( _opencnt );
		 dstrm.writeInt( _speffectid[0] );
		 dstrm.writeInt( _speffectid[1] );
		 dstrm.writeInt( _speffectid[2] );
		 dstrm.writeInt( _speffectid[3] );
		 dstrm.writeInt( _speffectid[4] );
		 dstrm.writeInt( _reserved1 );
		 dstrm.close();
		  } catch( IOException e) { } finally { }
		 return outstrm.toByteArray();
	 }
	 public void SetDataForBinary(byte[] data) {
		 // Any length other than 32 leaves every field unchanged; otherwise the fields are read
		 // back in the order ChangeBinary writes them.
		 if( data.length == 4 * 8 ) {
			 _skillid = ByteUtility.Bytes2Int( new byte[]{data[0],data[1],data[2],data[3]});
			 _opencnt = ByteUtility.Bytes2Int( new byte[]{data[4],data[5],data[6],data[7]});
			 _speffectid[0] = ByteUtility.Bytes2Int( new byte[]{data[ 8],data[ 9],data[10],data[11]});
			 _speffectid[1] = ByteUtility.Bytes2Int( new byte[]{data[12],data[13],data[14],data[15]});
			 _speffectid[2] = ByteUtility.Bytes2Int( new byte[]{data[16],data[17],data[18],data[19]});
			 _speffectid[3] = ByteUtility.Bytes2Int( new byte[]{data[20],data[21],data[22],data[23]});
			 _speffectid[4] = ByteUtility.Bytes2Int( new byte[]{data[24],data[25],data[26],data[27]});
			 _reserved1     = ByteUtility.Bytes2Int( new byte[]{data[28],data[29],data[30],data[31]});
		 }
	 }

	 //技Spと枠数によるスキルのパワー計算
	 public int GetSkillPow(int slotNo) {
		// slotNo 2 and _opencnt 3 give (3*2+1)*30 + 3*3*10 = 210 + 90 = 300.
		return ((slotNo+1)*slotNo + 1) * 30
		     + _opencnt*_opencnt * 10;
	 }
}
