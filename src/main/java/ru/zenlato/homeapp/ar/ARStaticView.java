package ru.zenlato.homeapp.ar;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;

/**
 * A control drawn over the AR screen. It is not added to a view group: its ARLayout draws it with
 * draw(Canvas) and hands it the touches, both in the ARLayout's own coordinates. Its place is the
 * x/y kept here; updateLayout() sets its bounds from them.
 */
public abstract class ARStaticView extends View {

	private float x;
	private float y;
	private Paint p = new Paint();

	public ARStaticView(Context ctx) {
		super(ctx);
	}

	public abstract void updateLayout();

	@Override
	public float getX() {
		return x;
	}

	@Override
	public void setX(float x) {
		this.x = x;
	}

	@Override
	public float getY() {
		return y;
	}

	@Override
	public void setY(float y) {
		this.y = y;
	}

	public Paint getP() {
		return p;
	}
}
