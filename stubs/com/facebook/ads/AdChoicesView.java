// Stand-in for the ad SDK's AdChoicesView: a plain label that marks the view as an ad.
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

public class AdChoicesView extends TextView {
	public AdChoicesView(Context context, NativeAd nativeAd, boolean expandable) {
		super(context);
		setText("AdChoices");
	}
}
