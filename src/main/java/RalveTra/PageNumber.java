/*
 * A page index that wraps between _min and _max. Prev and Next only record a request and
 * UpdatePage applies it, so several Next calls before one update move a single page.
 */
package RalveTra;

public class PageNumber {
	public int _now;
	public int _nextpage;
	public int _max = 1;
	public int _min = 0;
	
	public PageNumber(int now, int max, int min){
		_max = max;
		_min = min;
		_now = now;
		_nextpage = 0;
	}
	
	public void UpdatePage() {
		if(_nextpage != 0){
			// ページ戻し
			if(_nextpage < 0){
				_now--;
				if(_now < _min){
					_now = _max;
				}
			}
			// ページ送り
			if(0 < _nextpage){
				_now++;
				if(_max < _now){
					_now = _min;
				}
			}
			_nextpage = 0;
		}
	}
	
	public void Prev(){
		_nextpage = -1;
	}
	public void Next(){
		_nextpage = 1;
	}
}
