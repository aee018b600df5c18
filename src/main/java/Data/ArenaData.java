/*
 * Holds the arena state of one save: arena points, battle tickets with a recovery timer, and two
 * dispatch slots (multi and scout), each an id plus a countdown. SendStage fills a slot,
 * IsShowCheck reports a slot whose countdown has run out, and GotPrize frees it; the countdowns
 * themselves are read and written from outside through the public fields. SaveData and LoadData
 * write and read every persisted field under keys built from "apt" plus a short suffix.
 */
package Data;

import android.content.SharedPreferences;

public class ArenaData {
    public static long MULTISTAGE_SENDSPAN = 10800000; // 3時間
    public static long FULLRECOVER_SPAN = 400000;
    public static int BATTLETICKET_MAX = 1;
    String ARENA_PREFIX = "apt";
    String ARENA_POINT_PREFIX = "wp";
    String ARENA_MULTI_PREFIX = "ms";
    String ARENA_SCOUT_PREFIX = "ss";
    String ARENA_MULTI_SPAN_PREFIX = "ims";
    String ARENA_SCOUT_SPAN_PREFIX = "iss";
	String ARENA_BATTLETICKET_PREFIX = "bc";
	String ARENA_BATTLETICKET_SPAN_PREFIX = "bsn";
    int MAX_ARENA_POINT = 9999;

    public long _multiSendSpan = 0;
    public long _scoutSendSpan = 0;
    public long _recoverSpan = FULLRECOVER_SPAN;
    /**
     * -1 marks a free dispatch slot; CanSend, IsShowCheck and GotPrize all rely on this value, and
     * LoadData uses it as the default.
     */
    public int _idMultisend = -1;
    public int _idScoutsend = -1;
    public int _arenaPoint = 0;
	public int _battleTicket = 5;
    
    // アリーナポイントを加算
    public void AddArenaPoint(int val){
        _arenaPoint += val;
        // Clamped to 9999, so 9990 plus 20 stores 9999.
        if( MAX_ARENA_POINT < _arenaPoint ){
            _arenaPoint = MAX_ARENA_POINT;
        }
    }
    
    // 派遣の結果を確認できるかチェック
    public boolean IsShowCheck(){
        // True when either slot holds a dispatch whose countdown is at or below zero; a free slot
        // (-1) never counts, whatever its timer holds.
        return ( _idMultisend != -1 && _multiSendSpan <= 0 )
        || ( _idScoutsend != -1 && _scoutSendSpan <= 0 );
    }

    // ポイント消費可能
    public boolean IsSpendableArenaPoint(int val){
        return val <= _arenaPoint;
    }

    // ポイント消費
    public void SpendArenaPoint(int val){
        _arenaPoint -= val;
        // Spending more than is held floors at 0 rather than going negative; IsSpendableArenaPoint
        // is the check for having enough.
        if( _arenaPoint < 0 ){
            _arenaPoint = 0;
        }
    }

    // データ保存
    public void SaveData(SharedPreferences.Editor pref ){
        String prefix = ARENA_PREFIX;
        pref.putInt( prefix + ARENA_MULTI_PREFIX, _idMultisend );
        pref.putInt( prefix + ARENA_SCOUT_PREFIX, _idScoutsend );
        pref.putInt( prefix + ARENA_POINT_PREFIX, _arenaPoint );
		pref.putInt( prefix + ARENA_BATTLETICKET_PREFIX, _battleTicket );
		pref.putLong( prefix + ARENA_BATTLETICKET_SPAN_PREFIX, _recoverSpan );
        pref.putLong( prefix + ARENA_MULTI_SPAN_PREFIX, _multiSendSpan );
        pref.putLong( prefix + ARENA_SCOUT_SPAN_PREFIX, _scoutSendSpan );
    }
    public void LoadData(SharedPreferences pref ){
        String prefix = ARENA_PREFIX;
        _idMultisend = pref.getInt( prefix + ARENA_MULTI_PREFIX, -1 );
        _idScoutsend = pref.getInt( prefix + ARENA_SCOUT_PREFIX, -1 );
        // A save with no arena keys starts with 50 points and 5 tickets, with both slots free and
        // both countdowns at 0.
        _arenaPoint = pref.getInt( prefix + ARENA_POINT_PREFIX, 50 );
		_battleTicket = pref.getInt( prefix + ARENA_BATTLETICKET_PREFIX, 5 );
		_recoverSpan = pref.getLong( prefix + ARENA_BATTLETICKET_SPAN_PREFIX, FULLRECOVER_SPAN );
		_multiSendSpan = pref.getLong( prefix + ARENA_MULTI_SPAN_PREFIX, 0 );
        _scoutSendSpan = pref.getLong( prefix + ARENA_SCOUT_SPAN_PREFIX, 0 );
    }

    // 新たに派遣を設定
    public void SendStage(boolean isMulti, int sendid){
        if( isMulti ){
            // Overwrites any dispatch already in the slot; CanSend reports whether the slot is
            // free.
            _idMultisend = sendid;
        }
        else{
            _idScoutsend = sendid;
        }
    }

    // 派遣結果を受け取った
    public void GotPrize(boolean isMulti){
        if( isMulti ){
            _idMultisend = -1;
        }
        else{
            _idScoutsend = -1;
        }
    }

    // 派遣を開始できるかチェック
    public boolean CanSend(boolean isMulti){
        boolean rtn = true;
        if( isMulti ){
            rtn = ( _idMultisend == -1 );
        }
        else{
            rtn = ( _idScoutsend == -1 );
        }
        return rtn;
    }
}
