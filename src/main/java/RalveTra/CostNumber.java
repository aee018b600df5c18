/*
 * Holds a point count with an upper bound. Spend deducts only when the cost fits, Add raises the
 * count but clamps it to _max, and IsMax reports reaching the bound. Only _number is saved and
 * loaded under the given key; _max comes from the constructor, and a loaded value is not clamped.
 */
package RalveTra;

import android.content.SharedPreferences;

public class CostNumber
{
	public long _number;
	public long _max;
	
	// コンストラクタ
	public CostNumber(long num, long max) {
		_number = num;
		_max = max;
	}

	public void SaveData(SharedPreferences.Editor pref, String prefix) {
		pref.putLong(prefix, _number);
	}

	public void LoadData(SharedPreferences pref, String prefix, long def) {
		_number = pref.getLong(prefix, def);
	}

	/**
	 * ポイントが消費できるかを返す。
	 * ポイントは消費しない。
	 * 
	 * //戻り値 true  消費できる
	 *         false 消費できない
	 */	
	public boolean IsSpendable(long cost)
	{
		return (cost <= _number) ? true : false;
	}
	
	/**
	 * ポイントが消費できるかを返す。
	 * 消費できるばあい、ポイント消費する。
	 * 
	 * //戻り値 true  消費できる
	 *         false 消費できない
	 */	
	public boolean Spend(long cost)
	{
		boolean rtn = true;
		
		if(!IsSpendable(cost))
		{
			rtn = false;
		}
		else
		{
			_number -= cost;
		}
		
		return rtn;
	}
	
	/**
	 * ポイントを追加する。
	 */	
	public void Add(long add)
	{
		_number += add;
		// 最大値を超えた場合は最大値に丸める
		if(_max < _number)
		{
			// With _max 100 and _number 90, Add(30) gives 120, which is cut back to 100.
			_number = _max;
		}
	}

	public boolean IsMax() {
		return (_max <= _number)? true : false;
	}
}
