// Stand-in for the ad SDK's MediaView: shows the placeholder cover image of the stand-in NativeAd.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class MediaView extends ImageView {
	public MediaView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setNativeAd(NativeAd nativeAd) {
		NativeAd.downloadAndDisplayImage(nativeAd.getAdCoverImage(), this);
	}
}
