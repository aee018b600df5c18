/*
 * Stores a level and an ordered list of 18 card ids for one job, saved and loaded under keys "jdt"
 * plus index plus "scd" plus position. Only the card list persists; _level is not written or read.
 */
package Data;

import android.content.SharedPreferences;

/**
 * 土台のようなもの
 */
public class SingleJobData {
	public static int MAX_JOBKIND=30;
	
	public  String JOBDATA_PREFIX="jdt";
	
	public String SINGLECARD_PREFIX="scd";
	
	//レベル
	int _level=0;
	
	//カードのID リストなので順番に要注意
	int[] _cardData=new int[18];

	
	public void SaveData(SharedPreferences.Editor pref,int index){
		String prefix=JOBDATA_PREFIX + String.valueOf(index);
		for(int ichk=0;ichk < _cardData.length;ichk ++){
			pref.putInt(prefix + SINGLECARD_PREFIX + String.valueOf(ichk), _cardData[ichk]);
		}		
	}
	
	public void LoadData(SharedPreferences pref,int index){
		String prefix=JOBDATA_PREFIX + String.valueOf(index);
		for(int ichk=0;ichk < _cardData.length;ichk ++){
			// A missing key loads as -1, keeping positions aligned since order matters.
			_cardData[ichk]=pref.getInt(prefix + SINGLECARD_PREFIX + String.valueOf(ichk), -1);			
		}
	}
	
}
