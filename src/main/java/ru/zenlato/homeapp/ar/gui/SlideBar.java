/*
 * Draws a vertical zoom bar with a draggable cursor that sets the layout's maximum
 * point-of-interest distance, from 100 to MAX_DIST. A cursor at the bottom of the travel means a
 * short range and one at the top means MAX_DIST. updateLayout places the cursor from
 * ar.getMaxDistance(). Dragging and stepDistance work the other way: they turn a cursor position
 * or a step into a new distance, store it with setMaxDistance and ask the layout to refresh its
 * distances.
 */
package ru.zenlato.homeapp.ar.gui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.Region;
import android.view.MotionEvent;

import lge.homeapp.av.R;

import ru.zenlato.homeapp.ar.ARLayout;
import ru.zenlato.homeapp.ar.ARStaticView;

public class SlideBar extends ARStaticView {

	private int icon;
	private Bitmap image;
	private Resources res;
	/**
	 * The draggable marker; its image height is subtracted from the bar height to give the travel
	 * range.
	 */
	private Cursor curseur;
	private ARLayout ar;
	private float currentAccuracy;
	private int bar_height;
	private int cursor_height;
	private boolean inSlide;
	private final float minDist = 100;
	public static final float MAX_DIST = 20000f;
	private final float unitDist = 100;

	public SlideBar(Context ctx, ARLayout ar) {
		super(ctx);
		res = getResources();

		setAr(ar);
		setIcon(R.drawable.ar_zoom_bg);
		curseur = new Cursor(ctx, R.drawable.ar_zoom_bar); //cursor
		inSlide = false;
		
	}

	@Override
	public void updateLayout() {
		layout((int) getX(), (int) getY(), ((int) getX()) + getImage().getWidth(), ((int) getY())
				+ getImage().getHeight());

		curseur.setX(getX() - ((curseur.getImage().getWidth() - getWidth()) >> 1));
		cursor_height = curseur.getImage().getHeight();
		bar_height = getHeight() - cursor_height;

		currentAccuracy = ar.getMaxDistance();
		// Maps distance to pixels: with bar_height 200 and a distance of 5000, percent is 50, so
		// the cursor top sits 150 pixels below the bar's top.
		float percent = currentAccuracy * bar_height / MAX_DIST;

		curseur.setY(getY() + (bar_height - percent));
		curseur.updateLayout();
	}

	@Override
	public void draw(Canvas c) {
		int Bordure=1;
		if (getImage() != null){
			c.drawBitmap(getImage(), getLeft(), getTop(), getP());
		}
		curseur.draw(c, inSlide, ar.getMaxDistance(), new RectF((getX() + Bordure), (getY() + Bordure),
				(getX() + image.getWidth() - Bordure), (getY() + image.getHeight())));
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		boolean ret = true;
		final int action = event.getAction();
		if ((action == MotionEvent.ACTION_UP) && inSlide) {
			inSlide = false;
		} else if (inSlide && (action == MotionEvent.ACTION_MOVE)) {
			float newpos = event.getY();
			// Moves that leave the bar vertically are ignored, so the distance stays at the last
			// in-range value.
			if (!(newpos < getTop()) && !(newpos > getTop() + getHeight())) {
				curseur.setY(newpos - (curseur.getImage().getHeight() / 2));
				updateDistance(newpos - (curseur.getImage().getHeight() / 2));
				this.getAr().updatePoiDistance();
			}
		} else if (action == MotionEvent.ACTION_DOWN) {
			int ecart = 20;
			// Grabbing is allowed 20 pixels beyond the cursor's sides and the bar's ends, so a
			// press near the bar still starts a drag.
			Region r = new Region(curseur.getLeft() - ecart, (int) (getY() - ecart),
					curseur.getRight() + ecart, (int) (getY() + getImage().getHeight() + ecart));
			if (r.contains((int) event.getX(), (int) event.getY())) {
				inSlide = true;
				currentAccuracy = ar.getMaxDistance();
			} else
				ret = false;
		} else
			ret = false;
		return ret;
	}

	private void updateDistance(float newPos) {
		// Inverse of the layout mapping: a cursor top 150 pixels down a 200-pixel travel gives
		// 0.25 × 20000 = 5000; results are clamped to the range 100 to MAX_DIST.
		float i = (getTop() + bar_height - newPos) / bar_height;
		float d = i * MAX_DIST;
		if (d < minDist) {
			d = minDist;
		} else if (d > MAX_DIST) {
			d = MAX_DIST;
		}
		ar.setMaxDistance(d);
		currentAccuracy = d;
	}

	public int getIcon() {
		return icon;
	}

	public void setIcon(int icon) {
		this.icon = icon;
		image = BitmapFactory.decodeResource(res, icon);
	}

	public Bitmap getImage() {
		return image;
	}

	@SuppressWarnings("unused")
	public void setImage(Bitmap image) {
		this.image = image;
	}

	@SuppressWarnings("unused")
	public Resources getRes() {
		return res;
	}

	@SuppressWarnings("unused")
	public void setRes(Resources res) {
		this.res = res;
	}

	public ARLayout getAr() {
		return ar;
	}

	public void setAr(ARLayout ar) {
		this.ar = ar;
	}
	
	public float getMaxDistance () {
		return MAX_DIST;
	}
	/**
	 * Steps by 100 below 1000 and by 1000 above it. At exactly 1000 a plus step gives 2000 and a
	 * minus step gives 900, so repeated steps do not retrace the same values.
	 */
	public void stepDistance(boolean plus) {
		float i = this.currentAccuracy;
		if (plus) {
			if (i < 1000)
				i += unitDist;
			else
				i += 1000;
		} else {
			if (i > 1000)
				i -= 1000;
			else
				i -= unitDist;
		}
		if (i < minDist){
			i = minDist;
		} else if (i > MAX_DIST) {
			i = MAX_DIST;
		}
		ar.setMaxDistance(i);
		ar.updatePoiDistance();

		currentAccuracy = i;
		float percent = currentAccuracy * bar_height / MAX_DIST;
		curseur.setY(getY() + (bar_height - percent));
		// Leaves the bar in slide state, as if dragged, until the next ACTION_UP clears it; this
		// flag is what draw passes to the cursor.
		inSlide = true;
	}

}
