package ru.zenlato.homeapp.ar.object;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.location.Location;
import android.view.View;
import android.view.ViewGroup;

import lge.homeapp.av.R;

import ru.zenlato.homeapp.ar.PoiPopup;
import ru.zenlato.homeapp.ref.PoiListDialog;

/**
 * One store on the AR screen: its PoiItems, its icon, its distance and bearing from the device
 * and the place where its ARLayout last put it.
 */
public class LGMarketPOI {

	private Activity activity;
	private View baseView;
	private PoiItems item;
	private Bitmap icon;
	private float distance;
	private float bearing;
	private RectF place = new RectF();

	public LGMarketPOI(Activity activity, View baseView, PoiItems item) {
		this.activity = activity;
		this.baseView = baseView;
		this.item = item;
		icon = BitmapFactory.decodeResource(activity.getResources(), item.getIcon());
	}

	/**
	 * Takes the distance in metres and the bearing in degrees east of north from the device.
	 */
	public void setLocation(Location here) {
		float[] results = new float[2];
		Location.distanceBetween(here.getLatitude(), here.getLongitude(), item.getLatitude(),
				item.getLongitude(), results);
		distance = results[0];
		bearing = results[1];
	}

	public float getDistance() {
		return distance;
	}

	public float getBearing() {
		return bearing;
	}

	public Bitmap getIcon() {
		return icon;
	}

	/**
	 * The icon's rectangle on the screen, in ARLayout's coordinates.
	 */
	public RectF getPlace() {
		return place;
	}

	public PoiItems extractParcelable() {
		return item;
	}

	public void showPopup() {
		PoiPopup popup = new PoiPopup(activity, baseView, R.layout.popup,
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.FILL_PARENT, item.getID());
		popup.setDistance(PoiListDialog.mOrKm(distance));
		popup.show();
	}
}
