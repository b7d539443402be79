package com.valbezo.christmasphotoframes.ia2.photo.beautiful.photoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import com.valbezo.christmasphotoframes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class AllshareTest {
	private Allshare open() {
		MainActivity.bitmaps = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
		return Robolectric.buildActivity(Allshare.class).setup().get();
	}

	@Test
	public void shareWritesTheJpegAndSendsIt() throws Exception {
		Allshare share = open();
		share.findViewById(R.id.share_image_frames_final).performClick();

		byte[] jpeg = Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), "image_frame.jpg").toPath());
		assertEquals((byte) 0xFF, jpeg[0]);
		assertEquals((byte) 0xD8, jpeg[1]);
		Intent sent = shadowOf(share).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, sent.getAction());
		assertEquals("image/jpeg", sent.getType());
		assertEquals(Uri.parse("file:///sdcard/image_frame.jpg"), sent.getParcelableExtra(Intent.EXTRA_STREAM));
		assertEquals("Photo Frames", sent.getStringExtra(Intent.EXTRA_TITLE));
		assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).startsWith("https://play.google.com/"));
	}

	@Test
	public void homeGoesBackToTheStartScreen() {
		Allshare share = open();
		share.findViewById(R.id.home_final_frames).performClick();

		Intent home = shadowOf(share).getNextStartedActivity();
		assertEquals(HomePageFrames.class.getName(), home.getComponent().getClassName());
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags());
		assertTrue(share.isFinishing());
	}
}
