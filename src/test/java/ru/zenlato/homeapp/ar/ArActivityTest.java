/*
 * Drives the AR screen under Robolectric. Each test starts the app, adds a fake orientation
 * sensor, opens the AR screen from the home screen's button, and feeds it one GPS fix and one
 * sensor event. The tests then check which stores the ARLayout draws and what taps and key presses
 * do. The helpers read the drawn points from ar.shownPois and tap the centres of their rectangles.
 * Popups are awaited by polling the application's latest popup window until one is showing with a
 * title view.
 */
package ru.zenlato.homeapp.ar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;


import lge.homeapp.av.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

import ru.zenlato.homeapp.AppTestSupport;
import ru.zenlato.homeapp.ar.object.LGMarketPOI;
import ru.zenlato.homeapp.ar.object.PoiItems;
import ru.zenlato.homeapp.ref.ArActivity;
import ru.zenlato.homeapp.ref.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class ArActivityTest {

	private ArActivity activity;
	private ARLayout ar;

	/**
	 * Opens the AR screen from the home screen's AR button, at 55.75, 37.60 facing north.
	 */
	private void start() {
		MainActivity main = AppTestSupport.startApp();
		SensorManager sm = (SensorManager) main.getSystemService(Context.SENSOR_SERVICE);
		// The sensor is registered with the manager before the AR screen is created. The event
		// sent at the end of start reaches only listeners of this sensor.
		Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
		shadowOf(sm).addSensor(orientation);
		main.findViewById(R.id.ar_btn).performClick();
		activity = AppTestSupport.startNext(main, ArActivity.class);
		// The ARLayout is found by position: the second child of the first child of the content
		// frame. Any change to that layout breaks every test here.
		ar = (ARLayout) ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content))
				.getChildAt(0)).getChildAt(1);

		Location here = new Location(LocationManager.GPS_PROVIDER);
		here.setLatitude(55.7500);
		here.setLongitude(37.6000);
		here.setTime(System.currentTimeMillis());
		shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
		// For the orientation sensor, the first value is the azimuth, so 0, 0, 0 means facing
		// north.
		shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
				.setSensor(orientation).setValues(new float[] {0, 0, 0}).build());
		AppTestSupport.idle(100);
	}

	/**
	 * Joins the names in shownPois order, each followed by ';'. For example, two shown stores give
	 * "A;B;", and none gives "".
	 */
	private String shownNames() {
		String names = "";
		for (LGMarketPOI poi : ar.shownPois())
			names += poi.extractParcelable().getName() + ";";
		return names;
	}

	private void tap(float x, float y) {
		ar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		AppTestSupport.idle(10);
	}

	/**
	 * Taps the centre of every shown point with this name. Nothing is tapped when no such point is
	 * drawn.
	 */
	private void tapStore(String name) {
		for (LGMarketPOI poi : ar.shownPois()) {
			if (poi.extractParcelable().getName().equals(name))
				tap(poi.getPlace().centerX(), poi.getPlace().centerY());
		}
	}

	private PopupWindow waitForPopup() {
		AppTestSupport.waitFor(() -> {
			PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
			return p != null && p.isShowing() && p.getContentView().findViewById(R.id.title) != null;
		});
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
	}

	private static String text(PopupWindow popup, int id) {
		return ((TextView) popup.getContentView().findViewById(id)).getText().toString();
	}

	private Intent nextStarted() {
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void drawsStoresAheadWithinDistance() {
		start();
		// Eldorado lies east and Tehnosila behind.
		assertEquals("Brand Shop;MediaMarkt;M.Video;", shownNames());
	}

	@Test
	public void volumeDownHidesFarStores() {
		start();
		for (int i = 0; i < 5; i++)
			activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
		// Five presses bring the limit down to 5000 m. This drops the store that the popup test
		// puts at 5.57 km.
		assertEquals(5000f, ar.getMaxDistance(), 0f);
		assertEquals("Brand Shop;M.Video;", shownNames());
	}

	@Test
	public void tapOnStoreShowsPopupAndCallDials() {
		start();
		tapStore("MediaMarkt");
		PopupWindow popup = waitForPopup();
		// The title is the store name followed by the distance in km to two decimals, measured
		// from the fix set in start.
		assertEquals("MediaMarkt[5.57 km]", text(popup, R.id.title));
		assertEquals("+7 495 000-00-03", text(popup, R.id.tel));
		popup.getContentView().findViewById(R.id.call_btn).performClick();
		Intent dial = nextStarted();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:+7 495 000-00-03", dial.getDataString());
	}

	@Test
	public void tapOnOverlappingStoresListsThem() {
		start();
		tapStore("Brand Shop");
		ListView list = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_listview);
		assertEquals(2, list.getAdapter().getCount());
	}

	@Test
	public void directCallButtonDialsCountryNumber() {
		start();
		// A point 5 px in from the layout's top-right corner hits the direct call button.
		tap(ar.getWidth() - 5, 5);
		assertEquals("tel:8-800-000-00-00", nextStarted().getDataString());
	}

	@Test
	public void unknownStoreShowsErrorTitle() {
		start();
		// Store id 99 is not in the data, so the popup's title starts with the download error
		// text.
		new LGMarketPOI(activity, ar, new PoiItems(99, "None", 0, 55.76, 37.60)).showPopup();
		assertTrue(text(waitForPopup(), R.id.title).startsWith("Error while downloading information."));
	}
}
