package ru.zenlato.homeapp.ar.gui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;

import ru.zenlato.homeapp.ar.ARStaticView;
import ru.zenlato.homeapp.ref.PoiListDialog;

/**
 * The cursor of SlideBar. While the bar is being slid it shows the distance beside the bar.
 */
public class Cursor extends ARStaticView {

	private Bitmap image;

	public Cursor(Context ctx, int drawable) {
		super(ctx);
		image = BitmapFactory.decodeResource(getResources(), drawable);
		getP().setAntiAlias(true);
	}

	public Bitmap getImage() {
		return image;
	}

	@Override
	public void updateLayout() {
		layout((int) getX(), (int) getY(), ((int) getX()) + image.getWidth(), ((int) getY())
				+ image.getHeight());
	}

	/**
	 * Draws at getX()/getY(), which SlideBar moves while sliding without a new layout.
	 */
	public void draw(Canvas c, boolean sliding, float distance, RectF bar) {
		c.drawBitmap(image, getX(), getY(), getP());
		if (sliding) {
			getP().setColor(Color.WHITE);
			float size = 16 * getResources().getDisplayMetrics().density;
			getP().setTextSize(size);
			c.drawText(PoiListDialog.mOrKm(distance), bar.right + 5,
					getY() + image.getHeight() / 2 + size / 3, getP());
		}
	}
}
