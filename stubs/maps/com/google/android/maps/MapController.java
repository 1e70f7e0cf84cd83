// Stand-in for the Google Maps add-on library (com.google.android.maps), which no registry
// serves; it holds only the members this project calls.
package com.google.android.maps;

/**
 * Moves and zooms a MapView.
 */
public class MapController {
	private final MapView mapView;

	MapController(MapView mapView) {
		this.mapView = mapView;
	}

	/**
	 * Centres the map on point; the stand-in jumps there at once.
	 */
	public void animateTo(GeoPoint point) {
		mapView.setCenter(point);
	}

	public int setZoom(int zoomLevel) {
		mapView.setZoom(zoomLevel);
		return zoomLevel;
	}
}
