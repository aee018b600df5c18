/*
 * Keeps eight shop slots of item ids that refill from RecordData.ShopList on a one-hour countdown.
 * CheckUpdate must be called regularly: it subtracts elapsed wall time from _lastSpan and
 * refreshes when it reaches zero. Buy applies an item and clears its slot to -1, which GetShopCost
 * prices at 0; the slots and timer persist through SaveData and LoadData.
 */
package Data;

import android.content.SharedPreferences;

import java.util.List;

import jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface.PlayerHoldData;

/**
 * ショップの現在のデータ
 * 一定時間ごとに更新されるので
 * アップデートイベントが必要
 *
 */
public class Shopdata {
	//保存用のPrefix
	public String PREFIX_SHOP="shdt";
	
	public String PREFIX_LASTTIME="ltm";
	
	public String PREFIX_LASTSPAN="lsp";
	
	public String PREFIX_SHOPID="sid";
	
	//最終のアップデート時間
	long _lastTime=-1;
	
	//アップデート時間
	long _lastSpan=-1;

	long UPDATE_SPAN=1*1000*60*60; //１時間ごとの更新
	
	//商品のIDが格納されている
	public int[] _shopId=new int[]{-1,-1,-1,-1,-1,-1,-1,-1};
	
	/**
	 * リフレッシュまでの時間の表示秒数の取得
	 * @return
	 */
	public int GetRefleshSec(){
		// Milliseconds left shown as whole seconds: 1800000 becomes 1800.
		return (int)(_lastSpan/1000);
	}
	
	/**
	 * 時間の計測を行う
	 */
	public void CheckUpdate(RecordData data){
		long nowtime=System.currentTimeMillis();
		// The first call after a fresh load fills the shop at once and starts a full hour.
		if(_lastTime == -1){
			UpdateShopList(data);
			_lastTime=nowtime;
			_lastSpan=UPDATE_SPAN;
		}else{
			long span=nowtime - _lastTime;
			_lastSpan -= span;
			if(_lastSpan <= 0){
				//ショップリスト更新時間！
				UpdateShopList(data);
				// The countdown restarts at a full hour, so any time overshot past zero is
				// dropped.
				_lastSpan=UPDATE_SPAN;
			}
			_lastTime=nowtime;
		}
	}
	/**
	 * ショップを自動更新（時間経過、ＳＴ押下）
	 */
	public void UpdateShopList(RecordData data){
		List<Integer> shopList=data.ShopList();			
		for(int ichk=0;ichk < _shopId.length;ichk ++){
			// Each slot picks independently, so the same id can appear in several slots.
			_shopId[ichk]=shopList.get((int)(Math.random() * 10000 )% shopList.size());
		}
	}
	/**
	 * 当該商品を購入する
	 * @param index
	 */
	public void Buy(PlayerHoldData data,int index){
		// Ids 5000 and 5001 add grow points directly; any other id upgrades that character.
		if(_shopId[index] == 5000){
			//成長ポイントの場合
			data._pinfo._growPoint+=10;
		}else if(_shopId[index] == 5001){
			data._pinfo._growPoint += 30;
		}else{
			//キャラの場合
			data._recData.CharctorGradeUp(_shopId[index]);
		}
		// Marks the slot sold, so its price reads 0 until the next refresh.
		_shopId[index] =-1;
	}
	/**
	 * ショップ置き場の値段を取得
	 * @param data
	 * @param id
	 * @return
	 */
	public int GetShopCost(RecordData data,int id){
		//値段の計算
		if(id <= -1){
			return 0;
		}else if(id ==5000){
			//点数系のみ値段固定
			return 5000;
		}else if(id ==5001){
			return 15000;
		}else{
			// Digits of the id give race and rank: id 2315 has race 2 and rank 3, costing 16 ×
			// grade × 3000, which is 48000 at grade 1.
			int race =id /1000;
			int rank=(id  - race *1000)/100;
			int grade=data.GetCharGrade(id);
			return (rank+1) * (rank+1) * grade * 3000;
		}
	}
	/**
	 * shopのロード
	 * @param pref
	 */
	public void LoadData(SharedPreferences pref){
		String sidPrefix=PREFIX_SHOP;
		_shopId=new int[]{-1,-1,-1,-1,-1,-1,-1,-1};
		for(int ichk=0;ichk < _shopId.length;ichk ++){
			_shopId[ichk]=pref.getInt(sidPrefix + PREFIX_SHOPID + String.valueOf(ichk), -1);
		}
		_lastSpan=pref.getLong(sidPrefix + PREFIX_LASTSPAN, UPDATE_SPAN);
		// With no saved time, the next CheckUpdate refreshes the list at once.
		_lastTime=pref.getLong(sidPrefix + PREFIX_LASTTIME, -1);
	}
	/**
	 * shopのセーブ
	 * @param pref
	 */
	public void SaveData(SharedPreferences.Editor pref){
		String sidPrefix=PREFIX_SHOP;
		for(int ichk=0;ichk < _shopId.length;ichk ++){
			pref.putInt(sidPrefix + PREFIX_SHOPID + String.valueOf(ichk), _shopId[ichk]);
		}
		pref.putLong(sidPrefix + PREFIX_LASTSPAN,_lastSpan);
		pref.putLong(sidPrefix + PREFIX_LASTTIME,_lastTime);
	}
	
}
