package com.valbezo.christmasphotoframes.ia2.photo.beautiful.photoframe;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valbezo.christmasphotoframes.R;

/**
 * Frame screen: shows the photo chosen on HomePageFrames under the frame; Save keeps the framed
 * picture in bitmaps and opens Allshare.
 */
public class MainActivity extends Activity implements View.OnClickListener {
	/** The finished frame, shown and shared by Allshare. */
	public static Bitmap bitmaps;
	private AlphaAnimation buttonClickeffect;
	FrameLayout frame_container;
	RelativeLayout save;
	ImageView photo;
	TextView text_save;
	Typeface face;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		this.buttonClickeffect = new AlphaAnimation(1f, 0.2f);
		frame_container = (FrameLayout) findViewById(R.id.frame_container);
		photo = (ImageView) findViewById(R.id.photo);
		photo.setImageDrawable(HomePageFrames.image.getDrawable());
		save = (RelativeLayout) findViewById(R.id.save_fram_id);
		text_save = (TextView) findViewById(R.id.save_tex_id);
		// font/////////////////////////
		face = Typeface.createFromAsset(getAssets(), "fonts/SlabThing.ttf");
		text_save.setTypeface(face);
		save.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		v.startAnimation(buttonClickeffect);
		switch (v.getId()) {
		case R.id.save_fram_id:
			// Draws the photo with its frame into a bitmap of the container's size.
			bitmaps = Bitmap.createBitmap(frame_container.getWidth(),
					frame_container.getHeight(), Bitmap.Config.ARGB_8888);
			frame_container.draw(new Canvas(bitmaps));
			startActivity(new Intent(MainActivity.this, Allshare.class));
			break;

		default:
			break;
		}
	}
}
