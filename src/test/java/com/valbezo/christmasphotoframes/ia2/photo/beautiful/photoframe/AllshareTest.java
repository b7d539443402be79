/*
 * Checks the share screen's two buttons under Robolectric. Sharing must start an ACTION_SEND of
 * type image/jpeg whose content URI opens onto JPEG bytes and which carries the title and a store
 * link. Home must restart the start screen on a cleared task and finish the share screen. Each
 * test opens the screen through open(), which fills MainActivity.bitmaps before the activity is
 * built.
 */
package com.valbezo.christmasphotoframes.ia2.photo.beautiful.photoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.valbezo.christmasphotoframes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class AllshareTest {
	private Allshare open() {
		// Set before setup() so the screen finds a framed picture in the static field that
		// MainActivity's Save fills; 60 by 40 is only a small size.
		MainActivity.bitmaps = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
		return Robolectric.buildActivity(Allshare.class).setup().get();
	}

	@Test
	public void shareWritesTheJpegAndSendsIt() throws Exception {
		Allshare share = open();
		share.findViewById(R.id.share_image_frames_final).performClick();

		// getNextStartedActivity pops the oldest intent started by the activity, so this is the
		// share intent itself.
		Intent sent = shadowOf(share).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, sent.getAction());
		assertEquals("image/jpeg", sent.getType());
		Uri stream = sent.getParcelableExtra(Intent.EXTRA_STREAM);
		assertEquals("content", stream.getScheme());
		InputStream jpeg = share.getContentResolver().openInputStream(stream);
		// Every JPEG stream begins with the bytes 0xFF then 0xD8, so these two reads show a JPEG
		// was written behind the URI.
		assertEquals(0xFF, jpeg.read());
		assertEquals(0xD8, jpeg.read());
		assertEquals("Photo Frames", sent.getStringExtra(Intent.EXTRA_TITLE));
		assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).startsWith("https://play.google.com/"));
	}

	@Test
	public void homeGoesBackToTheStartScreen() {
		Allshare share = open();
		share.findViewById(R.id.home_final_frames).performClick();

		Intent home = shadowOf(share).getNextStartedActivity();
		assertEquals(HomePageFrames.class.getName(), home.getComponent().getClassName());
		// assertEquals on the whole flag set means no flag other than these two may be set.
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags());
		// A second null pop proves that home starts exactly one activity.
		assertNull(shadowOf(share).getNextStartedActivity());
		assertTrue(share.isFinishing());
	}
}
