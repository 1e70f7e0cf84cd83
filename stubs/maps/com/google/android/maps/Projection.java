// Stand-in for the Google Maps add-on library (com.google.android.maps), which no registry
// serves; it holds only the members this project calls.
package com.google.android.maps;

import android.graphics.Point;

/**
 * Converts between places and view pixels: one plain linear projection around the map centre,
 * the same for drawing and for taps.
 */
public class Projection {
	private final MapView mapView;

	Projection(MapView mapView) {
		this.mapView = mapView;
	}

	/**
	 * Pixels per microdegree: at zoom level z the 360 degrees of the world span 256 * 2^z pixels.
	 */
	private double scale() {
		return 256.0 * (1 << mapView.getZoomLevel()) / 360e6;
	}

	public Point toPixels(GeoPoint in, Point out) {
		if (out == null)
			out = new Point();
		GeoPoint centre = mapView.getMapCenter();
		out.x = mapView.getWidth() / 2
				+ (int) Math.round((in.getLongitudeE6() - centre.getLongitudeE6()) * scale());
		out.y = mapView.getHeight() / 2
				- (int) Math.round((in.getLatitudeE6() - centre.getLatitudeE6()) * scale());
		return out;
	}

	public GeoPoint fromPixels(int x, int y) {
		GeoPoint centre = mapView.getMapCenter();
		return new GeoPoint(
				centre.getLatitudeE6() - (int) Math.round((y - mapView.getHeight() / 2) / scale()),
				centre.getLongitudeE6() + (int) Math.round((x - mapView.getWidth() / 2) / scale()));
	}
}
