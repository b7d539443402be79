/*
 * Drives the start screen under Robolectric. One test checks the native ad placed in native1.
 * Others check that a gallery pick or camera shot puts the photo into the static
 * HomePageFrames.image and opens MainActivity, and that a cancelled pick opens nothing. The last
 * builds MainActivity and checks that Save draws the frame container into MainActivity.bitmaps and
 * opens Allshare.
 */
package com.valbezo.christmasphotoframes.ia2.photo.beautiful.photoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valbezo.christmasphotoframes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;

@RunWith(RobolectricTestRunner.class)
public class HomePageFramesTest {
	/**
	 * JUnit makes a new test instance for each test method, so every test gets its own freshly
	 * created, started and resumed activity.
	 */
	private final HomePageFrames home = Robolectric.buildActivity(HomePageFrames.class).setup().get();
	private final ShadowActivity shadow = shadowOf(home);

	@Test
	public void opensWithTheNativeAdInItsPlace() {
		ViewGroup native1 = home.findViewById(R.id.native1);
		// Exactly one child: the ad view put into the placeholder once the ad loaded.
		assertEquals(1, native1.getChildCount());
		TextView title = native1.findViewById(R.id.native_ad_title);
		// "Sample ad" is what NativeAd.getAdTitle returns, so this shows the loaded ad was bound
		// to the view.
		assertEquals("Sample ad", title.getText().toString());
	}

	@Test
	public void galleryPickOpensTheFrameScreenWithThePhoto() {
		home.findViewById(R.id.gallery_fram_id).performClick();
		Intent pick = shadow.getNextStartedActivity();
		assertEquals(Intent.ACTION_PICK, pick.getAction());

		Uri photo = Uri.parse("content://gallery.test/photo/7");
		// No cursor is set, so the query gives null: the photo still opens from its URI.
		shadowOf(home.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(new byte[8]));
		// receiveResult hands the result to the activity's onActivityResult for the request that
		// started pick.
		shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));

		assertNotNull(HomePageFrames.image.getDrawable());
		assertEquals(MainActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void cancelledPickOpensNothing() {
		home.findViewById(R.id.gallery_fram_id).performClick();
		Intent pick = shadow.getNextStartedActivity();
		// A cancelled pick comes back with no data intent at all.
		shadow.receiveResult(pick, Activity.RESULT_CANCELED, null);
		assertNull(shadow.getNextStartedActivity());
	}

	/** Takes a photo with the camera and gives the intent that the start screen then sends. */
	private Intent takePhoto(Bitmap photo) {
		home.findViewById(R.id.camera_fram_id).performClick();
		Intent capture = shadow.getNextStartedActivity();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
		// The bitmap goes in the "data" extra, where a camera capture returns its thumbnail.
		shadow.receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("data", photo));
		// Null when the screen starts nothing after the result.
		return shadow.getNextStartedActivity();
	}

	@Test
	public void cameraPhotoOpensTheFrameScreenWithIt() {
		Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
		assertEquals(MainActivity.class.getName(), takePhoto(photo).getComponent().getClassName());
		assertEquals(photo, ((BitmapDrawable) HomePageFrames.image.getDrawable()).getBitmap());
	}

	@Test
	public void saveFramesThePhotoAndOpensTheShareScreen() {
		Intent framing = takePhoto(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888));
		// The intent from takePhoto launches MainActivity as the start screen would, and image
		// must already hold the photo.
		MainActivity frame = Robolectric.buildActivity(MainActivity.class, framing).setup().get();
		frame.findViewById(R.id.save_fram_id).performClick();

		View container = frame.findViewById(R.id.frame_container);
		// Save sizes the bitmap from the container's current width and height, so both must match.
		assertEquals(container.getWidth(), MainActivity.bitmaps.getWidth());
		assertEquals(container.getHeight(), MainActivity.bitmaps.getHeight());
		assertEquals(Allshare.class.getName(), shadowOf(frame).getNextStartedActivity().getComponent().getClassName());
	}
}
