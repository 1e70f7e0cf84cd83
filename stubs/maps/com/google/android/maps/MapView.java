// Stand-in for the Google Maps add-on library (com.google.android.maps), which no registry
// serves; it holds only the members this project calls. It draws no tiles and uses no network:
// its overlays are drawn over a plain background.
package com.google.android.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * A map view inflated from a layout. A tap (up near the down point) goes to the overlays,
 * topmost first, until one handles it.
 */
public class MapView extends View {
	private static final int BACKGROUND = 0xFFEAE6DC;

	private final List<Overlay> overlays = new ArrayList<Overlay>();
	private final MapController controller = new MapController(this);
	private GeoPoint centre = new GeoPoint(0, 0);
	private int zoomLevel = 1;
	private float downX, downY;

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public List<Overlay> getOverlays() {
		return overlays;
	}

	public MapController getController() {
		return controller;
	}

	public Projection getProjection() {
		return new Projection(this);
	}

	public GeoPoint getMapCenter() {
		return centre;
	}

	public int getZoomLevel() {
		return zoomLevel;
	}

	void setCenter(GeoPoint point) {
		centre = point;
		invalidate();
	}

	void setZoom(int level) {
		zoomLevel = level;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawColor(BACKGROUND);
		for (Overlay overlay : overlays)
			overlay.draw(canvas, this, false);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downX = event.getX();
			downY = event.getY();
			return true;
		case MotionEvent.ACTION_UP:
			int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
			if (Math.abs(event.getX() - downX) > slop || Math.abs(event.getY() - downY) > slop)
				return true;
			GeoPoint p = getProjection().fromPixels((int) event.getX(), (int) event.getY());
			for (int i = overlays.size() - 1; i >= 0; i--) {
				if (overlays.get(i).onTap(p, this))
					break;
			}
			return true;
		}
		return true;
	}
}
