/*
 * Keeps a current number and a pending one, with -1 as the marker for nothing pending, so
 * SetNext(-1) cancels a request rather than setting -1.
 */
package RalveTra;

// 値設定は次回のCheckActionで反映される
public class SwitchNumber
{
	public int _nowNum;
	int _nextNum;
	
	// コンストラクタ
	public SwitchNumber()
	{
		_nowNum = 0;
		_nextNum = -1;
	}

	// コンストラクタ
	public SwitchNumber(int num)
	{
		_nowNum = num;
		_nextNum = -1;
	}
	
	
	public void CheckAction()
	{
		if(_nextNum != -1)
		{
			_nowNum = _nextNum;
			_nextNum = -1;
		}
	}

	
	public void SetNext(int next)
	{
		_nextNum = next;
	}
}
