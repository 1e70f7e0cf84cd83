// Stand-in for the Google Maps add-on library (com.google.android.maps), which no registry
// serves; it holds only the members this project calls.
package com.google.android.maps;

import android.graphics.Canvas;

/**
 * A layer drawn over the map; it may take taps.
 */
public abstract class Overlay {

	public void draw(Canvas canvas, MapView mapView, boolean shadow) {
	}

	/**
	 * Returns true when this overlay handled the tap at p.
	 */
	public boolean onTap(GeoPoint p, MapView mapView) {
		return false;
	}
}
