/*
 * Start screen that lets the user take a photo with the camera or pick one from the gallery, and
 * then opens MainActivity. Both choices are started with startActivityForResult, and
 * onActivityResult tells them apart by request code: CAMERA_REQUEST for the camera and 1 for the
 * gallery. In both cases the picture is put into the public static, invisible ImageView image
 * before MainActivity starts, because the intent carries no picture. A native ad is requested when
 * the screen is created, and its views are built only when the load callback arrives.
 */
package com.valbezo.christmasphotoframes.ia2.photo.beautiful.photoframe;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.valbezo.christmasphotoframes.R;

public class HomePageFrames extends Activity implements View.OnClickListener {
	Typeface face;
	static String FLAG = "appimage";
	TextView text_gallery, text_camera;
	private AlphaAnimation buttonClickeffect;
	RelativeLayout gallery, camera, Recomm;
	Bitmap bmp;
	/**
	 * Static so that other classes can reach the chosen picture without a reference to this
	 * activity; it is hidden and serves only to hold the image.
	 */
	public static ImageView image;
	/**
	 * Request code for the camera result, kept different from the gallery's code 1 so
	 * onActivityResult can route each result.
	 */
	private static final int CAMERA_REQUEST = 1888;
	private NativeAd nativeAd;
	private LinearLayout adView;
	private AdChoicesView adChoicesView;
	private RelativeLayout nativeAdContainer;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_pg_frames);

		// facebook_native_ad

		showNativeAd();

		this.buttonClickeffect = new AlphaAnimation(1f, 0.2f);
		text_gallery = (TextView) findViewById(R.id.text_id_1);
		text_camera = (TextView) findViewById(R.id.text_id_2);
		// font/////////////////////////
		face = Typeface.createFromAsset(getAssets(), "fonts/SlabThing.ttf");
		text_gallery.setTypeface(face);
		text_camera.setTypeface(face);
		gallery = (RelativeLayout) findViewById(R.id.gallery_fram_id);

		camera = (RelativeLayout) findViewById(R.id.camera_fram_id);
		image = (ImageView) findViewById(R.id.image);
		image.setVisibility(View.INVISIBLE);
		camera.setOnClickListener(this);
		gallery.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		v.startAnimation(buttonClickeffect);

		switch (v.getId()) {
		case R.id.gallery_fram_id:
			// ACTION_PICK on the external images collection returns the chosen item's content URI
			// through getData on the result intent.
			Intent pickPhoto = new Intent(Intent.ACTION_PICK,
					android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			startActivityForResult(pickPhoto, 1);
			break;
		case R.id.camera_fram_id:
			Intent cameraIntent = new Intent(
					android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
			startActivityForResult(cameraIntent, CAMERA_REQUEST);

			break;

		default:
			break;
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultcode, Intent intent) {
		super.onActivityResult(requestCode, resultcode, intent);

		// A cancelled camera result fails this check and also misses the gallery branch, so
		// nothing happens and nothing is logged.
		if (requestCode == CAMERA_REQUEST && resultcode == RESULT_OK) {
			// The thumbnail comes from the extras bundle of the returned intent, not from a file.
			bmp = (Bitmap) intent.getExtras().get("data");
			image.setImageBitmap(bmp);
			Intent i = new Intent(HomePageFrames.this, MainActivity.class);
			
			startActivity(i);

		}

		// A separate if rather than else-if, but the two request codes differ, so at most one
		// branch runs for a result.
		if (requestCode == 1) {
			if (intent != null && resultcode == RESULT_OK) {
				Uri selectedImage = intent.getData();

				String[] filePathColumn = { MediaStore.Images.Media.DATA };
				Cursor cursor = getContentResolver().query(selectedImage,
						filePathColumn, null, null, null);
				// A provider may give no cursor, no row or no data column; the photo opens from its URI anyway.
				if (cursor != null) {
					int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
					String picturePath = cursor.moveToFirst() && columnIndex >= 0 ? cursor.getString(columnIndex) : null;
					cursor.close();
				}

				image.setImageURI(selectedImage);
				// The intent has no extras; MainActivity gets the picture only through the static
				// image view filled just above.
				Intent i = new Intent(HomePageFrames.this, MainActivity.class);
				
				startActivity(i);
			} else {
				Log.d("Status:", "Photopicker canceled");
			}

		}

	}
	/**
	 * Creates the native ad, attaches the listener, and only then calls loadAd, so every callback
	 * already has a listener to reach.
	 */
	private void showNativeAd() {

		// Instantiate a NativeAd object.
		nativeAd = new NativeAd(this,
				"YOUR_NATIVE_PLACEMENT_ID");
		nativeAd.setAdListener(new AdListener() {
			// On error no view is added, so the native1 container keeps its layout without an ad.
			@Override
			public void onError(Ad ad, AdError adError) {
				// Ad error callback
				int errorCode = adError.getErrorCode();
			}

			@Override
			public void onAdLoaded(Ad ad) {
				// Ad loaded callback
				if (ad != nativeAd) {
					return;
				}

				TextView nativeAdSocialContext;
				Button nativeAdCallToAction;

				// Create native UI using the ad metadata.

				nativeAdContainer = (RelativeLayout) findViewById(R.id.native1);
				LayoutInflater inflater = LayoutInflater
						.from(getApplicationContext());
				// Inflate the Ad view.
				adView = (LinearLayout) inflater.inflate(
						R.layout.custom_nativead, nativeAdContainer, false);
				nativeAdContainer.addView(adView);

				ImageView nativeAdIcon = (ImageView) adView.findViewById(R.id.native_ad_icon);
				TextView nativeAdTitle = (TextView) adView.findViewById(R.id.native_ad_title);
				MediaView nativeAdMedia = (MediaView) adView.findViewById(R.id.native_ad_media);
				nativeAdSocialContext = (TextView) adView.findViewById(R.id.native_ad_social_context);
				nativeAdCallToAction = (Button) adView.findViewById(R.id.native_ad_call_to_action);

				// Setting the Text
				nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
				nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
				nativeAdTitle.setText(nativeAd.getAdTitle());

				// Downloading and setting the ad icon.
				NativeAd.Image adIcon = nativeAd.getAdIcon();
				NativeAd.downloadAndDisplayImage(adIcon, nativeAdIcon);

				// Download and setting the cover image.
				com.facebook.ads.NativeAd.Image adCoverImage = nativeAd.getAdCoverImage();
				// The media view gets the whole ad and renders its media itself.
				nativeAdMedia.setNativeAd(nativeAd);

				// Add the AdChoices icon
				if (adChoicesView == null) {

					adChoicesView = new AdChoicesView(getApplicationContext(),
							nativeAd, true);
					adView.addView(adChoicesView, 0);
				}

				// Registering adView lets the ads library handle clicks on the whole inflated
				// layout.
				nativeAd.registerViewForInteraction(adView);

			}

			@Override
			public void onAdClicked(Ad ad) {
				// Ad clicked callback
			}
		});

		nativeAd.loadAd();
	}

}
