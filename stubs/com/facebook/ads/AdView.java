// Stand-in for the ad SDK's banner AdView: no ad service is reached; once loaded it shows a plain
// placeholder banner of the size asked for.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
	private final AdSize adSize;

	public AdView(Context context, String placementId, AdSize adSize) {
		super(context);
		this.adSize = adSize;
	}

	public void loadAd() {
		setText("Ad");
		setGravity(Gravity.CENTER);
		setBackgroundColor(Color.LTGRAY);
		setHeight((int) (adSize.height * getResources().getDisplayMetrics().density));
	}
}
