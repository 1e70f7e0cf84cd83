/*
 * Checks the map screen that the AR screen opens for one store: its centre, its overlays and its
 * marker popups. Each map is reached along the real path of startApp, the AR button and
 * ArActivity.moveToMarket, so the MapView checked is the one the map screen inflated. Positions
 * are compared as integer microdegrees, so the centre must match to a millionth of a degree.
 */
package ru.zenlato.homeapp.map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Point;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.ItemizedOverlay;
import com.google.android.maps.MapView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import lge.homeapp.av.R;

import ru.zenlato.homeapp.AppTestSupport;
import ru.zenlato.homeapp.ref.ArActivity;
import ru.zenlato.homeapp.ref.ArMapActivity;
import ru.zenlato.homeapp.ref.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class ArMapActivityTest {

	/** Eldorado, store 2, and Tehnosila, store 5, in microdegrees. */
	private static final GeoPoint STORE_2 = new GeoPoint(55750000, 37610000);
	private static final GeoPoint STORE_5 = new GeoPoint(55740000, 37600000);

	private static MapView openMapAt(int id) {
		MainActivity main = AppTestSupport.startApp();
		main.findViewById(R.id.ar_btn).performClick();
		ArActivity ar = AppTestSupport.startNext(main, ArActivity.class);
		// moveToMarket starts the map screen for this store id, and startNext then builds the
		// activity it started.
		ar.moveToMarket(id);
		ArMapActivity map = AppTestSupport.startNext(ar, ArMapActivity.class);
		AppTestSupport.idle(100);
		return (MapView) map.findViewById(R.id.mapview);
	}

	private static void assertCentredOn(GeoPoint expected, MapView mapView) {
		assertEquals(expected.getLatitudeE6(), mapView.getMapCenter().getLatitudeE6());
		assertEquals(expected.getLongitudeE6(), mapView.getMapCenter().getLongitudeE6());
	}

	@Test
	public void opensCentredOnTheStoreWithOneOverlayPerStore() {
		MapView mapView = openMapAt(2);

		assertCentredOn(STORE_2, mapView);
		// One overlay per store. With no fix known, the first overlay's first marker carries the
		// no-position snippet.
		assertEquals(5, mapView.getOverlays().size());
		// No position is known, so the marker's snippet says so.
		assertEquals("position unknown",
				((ItemizedOverlay<?>) mapView.getOverlays().get(0)).getItem(0).getSnippet());
	}

	@Test
	public void tapOnMarkerOpensItsPopupWhoseMapButtonCentresTheMap() {
		Location here = new Location(LocationManager.GPS_PROVIDER);
		here.setLatitude(55.75);
		here.setLongitude(37.60);
		LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.LOCATION_SERVICE);
		// The last known fix is set before the map opens, so the popup can measure a distance. The
		// 0.01 degree of latitude between this fix and store 5 is about 1.11 km, the distance
		// shown in the title below.
		shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
		MapView mapView = openMapAt(2);

		// A down and an up 50 ms apart, both 5 px above the store's projected pixel, make a tap on
		// that store's marker.
		Point p = mapView.getProjection().toPixels(STORE_5, null);
		long t = SystemClock.uptimeMillis();
		mapView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p.x, p.y - 5, 0));
		mapView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, p.x, p.y - 5, 0));
		// The wait looks for a popup that holds a map button, which sets the marker popup apart
		// from any other popup window.
		AppTestSupport.waitFor(() -> {
			PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
			return w != null && w.isShowing() && w.getContentView().findViewById(R.id.map_btn) != null;
		});
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		TextView title = (TextView) popup.getContentView().findViewById(R.id.title);
		assertEquals("Tehnosila[1.11 km]", title.getText().toString());

		// The map button recentres the map, which opened on store 2, onto the popup's own store.
		popup.getContentView().findViewById(R.id.map_btn).performClick();
		assertCentredOn(STORE_5, mapView);
	}
}
