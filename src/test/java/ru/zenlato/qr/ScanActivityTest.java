/*
 * Tests the QR scanner flow by feeding synthetic NV21 preview frames to the camera's registered
 * preview callback. A frame holding a code must finish ScanActivity and open ResultActivity, which
 * shows the format and contents. A blank frame must leave the scanner running, and pausing must
 * release the camera. The tests also cover the home screen route in: on mobile data a warning
 * dialog comes first, while on Wi-Fi the scanner opens directly.
 */
package ru.zenlato.qr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Camera;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import lge.homeapp.av.R;
import ru.zenlato.homeapp.AppTestSupport;
import ru.zenlato.homeapp.ref.MainActivity;
import ru.zenlato.homeapp.ref.MessageDialog;

@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest {

	/**
	 * NV21 frames hold WIDTH*HEIGHT luminance bytes followed by half as many chroma bytes, so
	 * 640*480*3/2 = 460800 bytes.
	 */
	private static final int WIDTH = 640;
	private static final int HEIGHT = 480;

	/** Home screen QR button on mobile data: warning, OK, scanner; a frame with a code. */
	@Test
	public void qrFrameOpensResult() throws Exception {
		MainActivity main = AppTestSupport.startApp();
		main.findViewById(R.id.qr_btn).performClick();
		MessageDialog warning = (MessageDialog) ShadowDialog.getLatestDialog();
		assertTrue(warning.isShowing());
		// The scanner is started after this click, so this button is the one that accepts the
		// warning.
		warning.findViewById(R.id.negativeButton).performClick();
		ScanActivity scan = AppTestSupport.startNext(main, ScanActivity.class);

		// Reading the private field by reflection gives the same camera instance whose preview
		// callback the activity registered.
		Camera camera = ReflectionHelpers.getField(scan, "camera");
		// The callback runs synchronously, so whether the scanner is finishing can be checked on
		// the next line.
		shadowOf(camera).invokePreviewCallback(qrFrame("HB-965"));
		assertTrue(scan.isFinishing());
		ResultActivity result = AppTestSupport.startNext(scan, ResultActivity.class);
		assertEquals("QR_CODE", text(result, R.id.type_text_view));
		assertEquals("HB-965", text(result, R.id.contents_text_view));

		result.findViewById(R.id.return_button).performClick();
		assertTrue(result.isFinishing());
	}

	@Test
	public void frameWithoutCodeKeepsScanningUntilPaused() {
		ActivityController<ScanActivity> controller = Robolectric.buildActivity(ScanActivity.class).setup();
		ScanActivity scan = controller.get();
		Camera camera = ReflectionHelpers.getField(scan, "camera");

		// Byte 128 everywhere gives uniform mid-grey luminance and neutral chroma, so there is no
		// code to find.
		byte[] blank = new byte[WIDTH * HEIGHT * 3 / 2];
		Arrays.fill(blank, (byte) 128);
		shadowOf(camera).invokePreviewCallback(blank);
		assertFalse(scan.isFinishing());
		assertNull(shadowOf(scan).getNextStartedActivity());

		controller.pause();
		// Pausing must hand the camera back; the shadow records the release.
		assertTrue(shadowOf(camera).isReleased());
	}

	@Test
	public void wifiOpensScannerWithoutWarning() {
		MainActivity main = AppTestSupport.startApp();
		ConnectivityManager manager = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
				NetworkInfo.State.CONNECTED));
		main.findViewById(R.id.qr_btn).performClick();
		// instanceof is false for null, so this also passes when no dialog was shown at all.
		assertFalse(ShadowDialog.getLatestDialog() instanceof MessageDialog);
		AppTestSupport.startNext(main, ScanActivity.class);
	}

	/** An NV21 preview frame: the code's modules dark on white in the luminance plane, grey chroma. */
	private static byte[] qrFrame(String text) throws Exception {
		// A 300x300 matrix fits in the 640x480 frame; centring it gives left = 170 and top = 90.
		BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
		byte[] frame = new byte[WIDTH * HEIGHT * 3 / 2];
		// The luminance plane becomes white (255), and the chroma plane is set to 128 so the frame
		// has no colour.
		Arrays.fill(frame, 0, WIDTH * HEIGHT, (byte) 255);
		Arrays.fill(frame, WIDTH * HEIGHT, frame.length, (byte) 128);
		int left = (WIDTH - matrix.getWidth()) / 2;
		int top = (HEIGHT - matrix.getHeight()) / 2;
		for (int y = 0; y < matrix.getHeight(); y++) {
			for (int x = 0; x < matrix.getWidth(); x++) {
				if (matrix.get(x, y)) {
					// Row-major index into the luminance plane; for example, module (0,0) lands at
					// 90*640 + 170 = 57770.
					frame[(top + y) * WIDTH + left + x] = 0;
				}
			}
		}
		return frame;
	}

	private static String text(ResultActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
}
