package ru.zenlato.homeapp.ar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.location.Location;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import ru.zenlato.homeapp.ar.object.LGMarketPOI;
import ru.zenlato.homeapp.ref.PoiListDialog;

/**
 * The AR screen over the camera preview. It draws the stores that lie ahead of the device, within
 * FIELD_OF_VIEW around the azimuth and within the maximum distance: the bearing gives the
 * horizontal place and the distance the height, nearer stores lower. Its static views (SlideBar,
 * DirectCallButton) are drawn on top and get each touch first.
 */
public class ARLayout extends View {

	private static final float FIELD_OF_VIEW = 60f;

	private ArrayList<LGMarketPOI> pois = new ArrayList<LGMarketPOI>();
	private ArrayList<ARStaticView> staticViews = new ArrayList<ARStaticView>();
	private Location location;
	private float azimuth;
	private float maxDistance = 10000f;
	private Paint paint = new Paint();

	public ARLayout(Context ctx) {
		super(ctx);
	}

	public void addPoi(LGMarketPOI poi) {
		pois.add(poi);
		if (location != null)
			poi.setLocation(location);
	}

	public void addStaticView(ARStaticView v) {
		staticViews.add(v);
	}

	public void setLocation(Location location) {
		this.location = location;
		updatePoiDistance();
	}

	public void setAzimuth(float azimuth) {
		this.azimuth = azimuth;
		invalidate();
	}

	public float getMaxDistance() {
		return maxDistance;
	}

	public void setMaxDistance(float maxDistance) {
		this.maxDistance = maxDistance;
	}

	/**
	 * Measures the stores from the current location again and redraws.
	 */
	public void updatePoiDistance() {
		if (location != null) {
			for (LGMarketPOI poi : pois)
				poi.setLocation(location);
		}
		invalidate();
	}

	/**
	 * The stores to draw, each with its place set. None before the first location.
	 */
	ArrayList<LGMarketPOI> shownPois() {
		ArrayList<LGMarketPOI> shown = new ArrayList<LGMarketPOI>();
		if (location == null)
			return shown;
		float half = FIELD_OF_VIEW / 2;
		for (LGMarketPOI poi : pois) {
			float angle = (poi.getBearing() - azimuth) % 360;
			if (angle > 180)
				angle -= 360;
			else if (angle < -180)
				angle += 360;
			if (Math.abs(angle) > half || poi.getDistance() > maxDistance)
				continue;
			float x = getWidth() / 2f * (1 + angle / half);
			float y = getHeight() * (0.75f - 0.5f * poi.getDistance() / maxDistance);
			Bitmap b = poi.getIcon();
			poi.getPlace().set(x - b.getWidth() / 2f, y - b.getHeight() / 2f,
					x + b.getWidth() / 2f, y + b.getHeight() / 2f);
			shown.add(poi);
		}
		return shown;
	}

	@Override
	protected void onDraw(Canvas c) {
		for (LGMarketPOI poi : shownPois())
			c.drawBitmap(poi.getIcon(), poi.getPlace().left, poi.getPlace().top, paint);
		for (ARStaticView v : staticViews)
			v.draw(c);
	}

	/**
	 * A touch goes first to the static views. Otherwise a press on one store opens its popup, and
	 * a press on several overlapping stores lists them.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		for (ARStaticView v : staticViews) {
			if (v.onTouchEvent(event)) {
				invalidate();
				return true;
			}
		}
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			ArrayList<LGMarketPOI> hit = new ArrayList<LGMarketPOI>();
			for (LGMarketPOI poi : shownPois()) {
				if (poi.getPlace().contains(event.getX(), event.getY()))
					hit.add(poi);
			}
			if (hit.size() == 1)
				hit.get(0).showPopup();
			else if (hit.size() > 1)
				new PoiListDialog(getContext(), hit).show();
		}
		return true;
	}
}
