/*
 * A non-focusable loading indicator popup with a fixed background, which the caller shows at an
 * offset from the centre of its base view; touches outside it do not dismiss it.
 */
package ru.zenlato.homeapp.ar;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import lge.homeapp.av.R;

import ru.zenlato.homeapp.ar.object.Popup;

public class LoadingPopup extends Popup {

	public LoadingPopup(Activity _ctx, View base, int layout, int _h, int _w) {
		super(_ctx, base, layout, _h, _w);
		
		getPop().setFocusable(false);
		getPop().setOutsideTouchable(false);
		Drawable d =_ctx.getResources().getDrawable(R.drawable.loadingbar_shape_bg);

		getPop().setBackgroundDrawable(d);
	}

	@Override
	public void show(int _x, int _y) {
	    setX (_x);
	    setY (_y);
	    showPopUp();
	}
	private void showPopUp() {
		// With Gravity.CENTER, the x and y values are offsets from the centre of the base view's
		// window, so show(0,0) centres it.
		getPop().showAtLocation(getBaseView(), Gravity.CENTER , getX(), getY());
	}

}
