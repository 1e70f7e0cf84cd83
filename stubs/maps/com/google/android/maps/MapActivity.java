// Stand-in for the Google Maps add-on library (com.google.android.maps), which no registry
// serves; it holds only the members this project calls.
package com.google.android.maps;

import android.app.Activity;

/**
 * An activity that shows a MapView.
 */
public abstract class MapActivity extends Activity {

	/**
	 * Whether the map shows route information.
	 */
	protected abstract boolean isRouteDisplayed();
}
