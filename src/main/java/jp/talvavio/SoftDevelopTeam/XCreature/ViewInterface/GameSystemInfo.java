/*
 * Holds screen scaling, display density, purchase flags and preferences for the app. The
 * constructor measures the default display and derives scale factors against a fixed 320x480 base
 * layout. GetPosition then uses those factors to map touch coordinates from screen pixels into
 * base-layout coordinates.
 */
package jp.talvavio.SoftDevelopTeam.XCreature.ViewInterface;

import NorraFen.AxesAsyncHttpRequest;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class GameSystemInfo {
	public SharedPreferences _AppPref;
	public SharedPreferences.Editor _AppEditor;
	int _GameSizeBase;
	int _GameSizeRun;
	int _WidthOffset;
	public AxesAsyncHttpRequest _httpResult;
	/**
	 * Eight install flags, matching the eight install-info slots kept in PlayerHoldData.
	 */
	public boolean[] _AppInstalled = new boolean[8];
	public boolean _isDropx2 = false;
	public boolean _isFarmingPlus = false;
	public boolean _isFastGrow = false;
	public boolean _isUnlockdaily = false;
	public boolean _isRemoveAd = false;
	public boolean _isShowInterstitial = false;
	/**
	 * True when any purchased feature flag is set; _isShowInterstitial is not part of this check.
	 */
	public boolean IsPaied(){
		return(_isDropx2 || _isFarmingPlus||_isFastGrow || _isRemoveAd || _isUnlockdaily);
	}
	public SharedPreferences.Editor GetEditor(){
		// Creates a new editor via edit() on each call instead of returning the _AppEditor field.
		return(_AppPref.edit());
	}
	public float GetScaleW(){
		return(_ScaleWidth);
	}
	public float GetScaleH(){
		return(_ScaleHeight);
	}
	public int GetNowWidth(){
		return(_RunWidth);
	}
	public int GetNowHeight(){
		return(_RunHeight);
	}
	public float GetDensity(){
		return(_density);
	}
	public static Bitmap DecordResource(Resources r,int ResourceID){
		BitmapFactory.Options options = new BitmapFactory.Options();
		// The options object is passed to decodeResource, so inScaled keeps the decoded bitmap
		// at its unscaled pixel size.
		options.inScaled = false;
		return(BitmapFactory.decodeResource(r, ResourceID, options));
	}
	/**
	 * Divides screen coordinates by the scale factors and truncates to int, e.g. on a 640x960
	 * screen both scales are 2.0, so a touch at (101, 300) maps to (50, 150).
	 */
	public Point GetPosition(float xmouse,float ymouse){
		return new Point((int)(xmouse / _ScaleWidth),(int)(ymouse / _ScaleHeight));
	}
	public Point GetPosition(Point pt){
		return(GetPosition(pt.x,pt.y));
	}
	/**
	 * These initializers run before the constructor body even though they appear after the
	 * methods, so the scale divisions always see 320 and 480.
	 */
	int _BaseWidth = 320;
	int _BaseHeight = 480;
	int _RunWidth;
	int _RunHeight;
	float _density;
	float _ScaleWidth;
	float _ScaleHeight;
	float _GameSizeRatio;
	/**
	 * The scale factors are run size over base size, e.g. a 720-pixel-wide display gives
	 * _ScaleWidth = 720 / 320 = 2.25.
	 */
	public GameSystemInfo(WindowManager winmng){
		_RunWidth = winmng.getDefaultDisplay().getWidth();
		_RunHeight = winmng.getDefaultDisplay().getHeight();
		DisplayMetrics metrics = new DisplayMetrics();
		winmng.getDefaultDisplay().getMetrics(metrics) ;
		_density = metrics.density;
		_ScaleWidth = (float)_RunWidth / (float)_BaseWidth;
		_ScaleHeight = (float)_RunHeight / (float)_BaseHeight;
		_GameSizeRatio = (float)_GameSizeRun / (float)_GameSizeBase;
	}
}
