/*
 * A counter that is active while above zero; Countdown lowers it by one but never below 0, while
 * Add changes it without any bound.
 */
package RalveTra;

public class CountDownNumber
{
	public int _number;
	
	// 0より大きければ有効
	public boolean IsEnable()
	{
		return (_number > 0)?true:false;
	}
	
	
	// １カウントダウン
	public void Countdown()
	{
		_number--;
		
		if(_number < 0)
		{
			_number = 0;
		}
	}
	
	
	// 0に戻す
	public void Reset()
	{
		_number = 0;
	}


	public void Add(int addNum)
	{
		_number += addNum;
	}
}
