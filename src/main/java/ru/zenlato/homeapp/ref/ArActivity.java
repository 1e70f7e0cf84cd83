/*
 * Builds a full-screen FrameLayout with the camera preview under an ARLayout that holds one
 * LGMarketPOI per database row, plus a SlideBar and a DirectCallButton. GPS fixes go to
 * ar.setLocation and orientation readings to ar.setAzimuth. Between onResume and onPause it holds
 * the camera and both listeners, and onPause gives them all back.
 */
package ru.zenlato.homeapp.ref;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import java.io.IOException;

import ru.zenlato.homeapp.ar.ARLayout;
import ru.zenlato.homeapp.ar.gui.DirectCallButton;
import ru.zenlato.homeapp.ar.gui.SlideBar;
import ru.zenlato.homeapp.ar.object.LGMarketPOI;
import ru.zenlato.homeapp.ar.object.PoiItems;
import ru.zenlato.homeapp.ar.tools.POIDBAdapter;

/**
 * The camera preview with the stores of poi_market.db3 drawn over it by an ARLayout, placed from
 * the GPS position and the orientation sensor's azimuth. The volume keys step the distance.
 */
public class ArActivity extends Activity implements SurfaceHolder.Callback, LocationListener,
		SensorEventListener {

	private SurfaceView preview;
	/**
	 * The preview can only start once the camera is open and the surface exists. Either may come
	 * first, so both onResume and surfaceCreated call startPreview, which checks both.
	 */
	private boolean hasSurface;
	private Camera camera;
	private ARLayout ar;
	private SlideBar slideBar;
	private LocationManager locationManager;
	private SensorManager sensorManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		preview = new SurfaceView(this);
		preview.getHolder().addCallback(this);
		preview.getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

		ar = new ARLayout(this);
		// Each store gets ar as its base view for popups. Before any location is known, addPoi
		// leaves its distance unmeasured.
		for (PoiItems item : new POIDBAdapter(this).getPOIItems())
			ar.addPoi(new LGMarketPOI(this, ar, item));

		// The slide bar sits at the left middle, the call button at the top right corner.
		DisplayMetrics dm = getResources().getDisplayMetrics();
		slideBar = new SlideBar(this, ar);
		slideBar.setX(10);
		// Centres the bar vertically: a 800 px screen with a 200 px image gives y = 300.
		slideBar.setY((dm.heightPixels - slideBar.getImage().getHeight()) / 2);
		slideBar.updateLayout();
		ar.addStaticView(slideBar);
		DirectCallButton callButton = new DirectCallButton(this);
		callButton.setX(dm.widthPixels);
		callButton.setY(0);
		callButton.updateLayout();
		ar.addStaticView(callButton);

		FrameLayout frame = new FrameLayout(this);
		frame.addView(preview);
		// Added after the preview, so the AR layer draws above the camera image.
		frame.addView(ar);
		setContentView(frame);

		locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
	}

	@Override
	protected void onResume() {
		super.onResume();
		try {
			// Camera.open throws a RuntimeException when the camera is busy or missing. camera
			// stays null and startPreview does nothing.
			camera = Camera.open();
		} catch (RuntimeException e) {
			camera = null;
		}
		startPreview();
		// A stored fix lets the stores appear before the first new GPS update arrives.
		Location last = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
		if (last != null)
			ar.setLocation(last);
		// Asks for updates no more often than every 1000 ms and 1 m.
		locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 1, this);
		Sensor orientation = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
		if (orientation != null)
			sensorManager.registerListener(this, orientation, SensorManager.SENSOR_DELAY_UI);
	}

	@Override
	protected void onPause() {
		// Stops both listeners and frees the camera for other apps. camera is set to null so
		// startPreview won't touch the released object.
		sensorManager.unregisterListener(this);
		locationManager.removeUpdates(this);
		if (camera != null) {
			camera.stopPreview();
			camera.release();
			camera = null;
		}
		super.onPause();
	}

	private void startPreview() {
		if (camera == null || !hasSurface)
			return;
		try {
			camera.setPreviewDisplay(preview.getHolder());
			// Turns the preview by 90 degrees to match a portrait screen.
			camera.setDisplayOrientation(90);
			camera.startPreview();
		} catch (IOException e) {
			// If the surface cannot be attached, the camera is released and nulled as in onPause.
			camera.release();
			camera = null;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
			// Volume up passes true, volume down false; returning true keeps the system volume
			// unchanged.
			slideBar.stepDistance(keyCode == KeyEvent.KEYCODE_VOLUME_UP);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Opens the store map centred on the store with this id.
	 */
	public void moveToMarket(int id) {
		Intent intent = new Intent(this, ArMapActivity.class);
		intent.putExtra(ArMapActivity.POI_ID, id);
		startActivity(intent);
	}

	public void surfaceCreated(SurfaceHolder holder) {
		hasSurface = true;
		startPreview();
	}

	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	public void surfaceDestroyed(SurfaceHolder holder) {
		// The preview is not restarted until surfaceCreated sets this again.
		hasSurface = false;
	}

	public void onLocationChanged(Location location) {
		ar.setLocation(location);
	}

	public void onProviderDisabled(String provider) {
	}

	public void onProviderEnabled(String provider) {
	}

	public void onStatusChanged(String provider, int status, Bundle extras) {
	}

	public void onSensorChanged(SensorEvent event) {
		// For TYPE_ORIENTATION, values[0] is the azimuth in degrees from north, 0 to 360.
		ar.setAzimuth(event.values[0]);
	}

	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
}
