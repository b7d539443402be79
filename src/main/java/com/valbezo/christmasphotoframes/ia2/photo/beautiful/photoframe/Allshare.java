/*
 * Shows the finished picture from MainActivity.bitmaps above a banner ad, with two buttons handled
 * in onClick. Share compresses that bitmap to JPEG, writes it to one cache file and hands it to
 * another app through an ACTION_SEND intent with a FileProvider content URI. Home reopens
 * HomePageFrames and closes this screen. MainActivity.bitmaps must already hold a bitmap before
 * onCreate runs, since it is both displayed and compressed there.
 */
package com.valbezo.christmasphotoframes.ia2.photo.beautiful.photoframe;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.valbezo.christmasphotoframes.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Allshare extends Activity implements View.OnClickListener {
	/**
	 * Fades from full opacity to 0.2 and is started on whichever control was tapped, as touch
	 * feedback.
	 */
	private AlphaAnimation buttonClickeffect;

	LinearLayout share_frames, home_frames;
	Typeface face;
	public static final String APP_ID = "YOUR_FACEBOOK_APP_ID";
	AdView adViewFB;
	public static final String[] PERMISSIONS = new String[] {
			"publish_stream", "read_stream", "offline_access" };
	public byte[] image;

	public ProgressDialog mProgress;
	public Handler mRunOnUi = new Handler();
	ImageView modifiedimage;
	TextView text_share, text_hm;
	Bitmap bit;
	public static final String bannerIDFB = "YOUR_BANNER_PLACEMENT_ID";
	FileOutputStream fo;
	String filepath;
	Bitmap bmap;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_allshare1);
		// The banner is built in code, placed inside the fb_2 container from the layout, and only
		// then asked to load.
		adViewFB = new AdView(Allshare.this, bannerIDFB, AdSize.BANNER_HEIGHT_50);
		RelativeLayout bottom = (RelativeLayout) findViewById(R.id.fb_2);
		bottom.addView(adViewFB);
		adViewFB.loadAd();
		this.buttonClickeffect = new AlphaAnimation(1f, 0.2f);
		share_frames = (LinearLayout) findViewById(R.id.share_image_frames_final);
		home_frames = (LinearLayout) findViewById(R.id.home_final_frames);
		text_share = (TextView) findViewById(R.id.share_tex_id);
		text_hm = (TextView) findViewById(R.id.home_tex_id);
		// font/////////////////////////
		face = Typeface.createFromAsset(getAssets(), "fonts/SlabThing.ttf");
		text_share.setTypeface(face);
		text_hm.setTypeface(face);
		//////////////////////
		share_frames.setOnClickListener(this);
		home_frames.setOnClickListener(this);
		
		modifiedimage = (ImageView) findViewById(R.id.modifiedimage);

		// This is the static bitmap left by MainActivity; if it were null, the compress call below
		// would throw.
		modifiedimage.setImageBitmap(MainActivity.bitmaps);

		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		MainActivity.bitmaps.compress(Bitmap.CompressFormat.JPEG, 100, bos);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_allshare1, menu);
		return true;
	}

	@Override
	public void onClick(View v) {
		// The fade starts before the id is checked, so both buttons and any other view routed here
		// get the same feedback.
		v.startAnimation(buttonClickeffect);
		switch (v.getId()) {
		case R.id.share_image_frames_final:

			final Intent share = new Intent(Intent.ACTION_SEND);
			
			share.setType("image/jpeg");
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			// Quality 100 is the highest JPEG setting, and the whole image is kept in memory so it
			// can be written with one call.
			MainActivity.bitmaps.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
			
			// A fixed file name in the app's cache, so each share overwrites the
			// previous one; FileOutputStream truncates an existing file.
			File f = new File(getCacheDir(), "image_frame.jpg");
			try {
			        f.createNewFile();
			        fo = new FileOutputStream(f);
			        fo.write(bytes.toByteArray());
			        fo.close();
			} catch (IOException e) {
			        e.printStackTrace();
			        return;
			}
			
			// The manifest's FileProvider serves the file written above to the app that receives it.
			share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "com.valbezo.christmasphotoframes.files", f));
			// Title and text travel with the image as extras, and a receiving app may use or
			// ignore them.
			share.putExtra(Intent.EXTRA_TITLE, "Photo Frames");
			share.putExtra(
					android.content.Intent.EXTRA_TEXT,
					"https://play.google.com/store/apps/details?id=com.ia2.photo.beautiful.photoframe");
			// Started directly rather than through a chooser; if no installed app accepts
			// image/jpeg sends, startActivity throws ActivityNotFoundException.
			startActivity(share);
			break;

		case R.id.home_final_frames:

			Intent i = new Intent(Allshare.this, HomePageFrames.class);
			// CLEAR_TOP removes any activities above an existing HomePageFrames in the task, so
			// Home returns to it rather than stacking a new copy.
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i);
			// Finishing removes this screen, so Back from the home screen does not come back to
			// the share screen.
			finish();
			break;

		default:
			break;
		}

	}
}
