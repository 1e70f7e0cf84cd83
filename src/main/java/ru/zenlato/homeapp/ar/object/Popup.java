package ru.zenlato.homeapp.ar.object;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

/**
 * A PopupWindow holding an inflated layout, shown over a base view. It takes focus and closes on
 * an outside touch; subclasses that want otherwise change getPop().
 */
public abstract class Popup implements PopupWindow.OnDismissListener {

	private PopupWindow pop;
	private View layout;
	private View baseView;
	private int x;
	private int y;

	/**
	 * The height comes before the width, as in (WRAP_CONTENT, FILL_PARENT).
	 */
	public Popup(Activity ctx, View base, int layoutId, int h, int w) {
		baseView = base;
		layout = LayoutInflater.from(ctx).inflate(layoutId, null);
		pop = new PopupWindow(layout, w, h);
		pop.setFocusable(true);
		pop.setOutsideTouchable(true);
		pop.setOnDismissListener(this);
	}

	public abstract void show(int _x, int _y);

	public void dismiss() {
		pop.dismiss();
	}

	/**
	 * Called when the window closes. Subclasses call super.onDismiss().
	 */
	@Override
	public void onDismiss() {
	}

	public PopupWindow getPop() {
		return pop;
	}

	public View getLayout() {
		return layout;
	}

	public View getBaseView() {
		return baseView;
	}

	public int getX() {
		return x;
	}

	public void setX(int x) {
		this.x = x;
	}

	public int getY() {
		return y;
	}

	public void setY(int y) {
		this.y = y;
	}
}
