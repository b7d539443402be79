// Stand-in for the ad SDK's AdSize: no ad service is reached here.
package com.facebook.ads;

public enum AdSize {
	BANNER_HEIGHT_50(50);

	final int height;

	AdSize(int height) {
		this.height = height;
	}
}
