package ru.zenlato.homeapp.ref;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapActivity;
import com.google.android.maps.MapView;
import com.google.android.maps.OverlayItem;

import java.util.ArrayList;

import lge.homeapp.av.R;

import ru.zenlato.homeapp.ar.object.PoiItems;
import ru.zenlato.homeapp.ar.tools.POIDBAdapter;

/**
 * Map of the stores, one marker each; a marker's snippet is its distance from the last known
 * position. Opens centred on the store whose id the POI_ID extra holds.
 */
public class ArMapActivity extends MapActivity {
	public static final String POI_ID = "POI_ID";
	private static final int ZOOM = 14;

	private MapView mapView;
	private ArrayList<PoiItems> stores;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ar_map);

		mapView = (MapView) findViewById(R.id.mapview);
		mapView.getController().setZoom(ZOOM);

		LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		Location here = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);

		stores = new POIDBAdapter(this).getPOIItems();
		for (PoiItems store : stores) {
			PoiOverlay overlay = new PoiOverlay(this, mapView,
					getResources().getDrawable(store.getIcon()), store.getID());
			overlay.addOverlay(new OverlayItem(pointOf(store), store.getName(),
					distanceText(here, store)));
			mapView.getOverlays().add(overlay);
		}
		moveToMarket(getIntent().getIntExtra(POI_ID, 0));
	}

	@Override
	protected boolean isRouteDisplayed() {
		return false;
	}

	/**
	 * Centres the map on the store with this id; an unknown id leaves the map as it is.
	 */
	public void moveToMarket(int id) {
		for (PoiItems store : stores) {
			if (store.getID() == id) {
				mapView.getController().animateTo(pointOf(store));
				return;
			}
		}
	}

	private static GeoPoint pointOf(PoiItems store) {
		return new GeoPoint((int) Math.round(store.getLatitude() * 1e6),
				(int) Math.round(store.getLongitude() * 1e6));
	}

	private static String distanceText(Location here, PoiItems store) {
		if (here == null)
			return "position unknown";
		float[] metres = new float[1];
		Location.distanceBetween(here.getLatitude(), here.getLongitude(), store.getLatitude(),
				store.getLongitude(), metres);
		return PoiListDialog.mOrKm(metres[0]);
	}
}
