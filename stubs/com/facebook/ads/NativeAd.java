// Stand-in for the ad SDK's NativeAd: no ad service is reached; loadAd answers at once with a
// placeholder ad (plain texts, solid-colour images) so that the app builds its ad view.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

public class NativeAd implements Ad {
	private AdListener adListener;

	public NativeAd(Context context, String placementId) {
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd() {
		adListener.onAdLoaded(this);
	}

	public String getAdTitle() {
		return "Sample ad";
	}

	public String getAdSocialContext() {
		return "Placeholder ad";
	}

	public String getAdCallToAction() {
		return "Learn more";
	}

	public Image getAdIcon() {
		return new Image(Color.BLUE);
	}

	public Image getAdCoverImage() {
		return new Image(Color.GRAY);
	}

	public static void downloadAndDisplayImage(Image image, ImageView imageView) {
		imageView.setImageDrawable(new ColorDrawable(image.color));
	}

	/** Clicks on the view are reported to the listener. */
	public void registerViewForInteraction(View view) {
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				adListener.onAdClicked(NativeAd.this);
			}
		});
	}

	public static class Image {
		final int color;

		Image(int color) {
			this.color = color;
		}
	}
}
