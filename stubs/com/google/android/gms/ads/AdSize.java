// Stand-in for the ad SDK's banner size: only the size that GameMain asks for.
package com.google.android.gms.ads;

public class AdSize
{
	/**
	 * Holds no width or height, unlike the SDK's smart banner size.
	 */
	public static final AdSize SMART_BANNER = new AdSize();
}
