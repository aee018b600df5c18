// Stand-in for the older ad SDK's size: the smart banner, 320x50 dp as GameMain lays it out.
package com.google.ads;

public class AdSize
{
	public static final AdSize SMART_BANNER = new AdSize(320, 50);

	private final int width;
	private final int height;

	public AdSize(int width, int height)
	{
		this.width = width;
		this.height = height;
	}

	public int getWidth()
	{
		return width;
	}

	public int getHeight()
	{
		return height;
	}
}
