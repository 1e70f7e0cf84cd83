/*
 * Draws a self-laid-out button: an icon, a label, and beneath them a phone number chosen from the
 * COUNTRY preference; pressing it opens the dialer with that number. updateLayout must run before
 * draw, because it sizes the view from the icon and label. It also moves the view left by its own
 * width and computes the text positions that draw uses. The rounded background is drawn twice the
 * view's height minus 10 pixels tall, so it also covers the number row under the laid-out bounds.
 */
package ru.zenlato.homeapp.ar.gui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.MotionEvent;

import lge.homeapp.av.R;

import ru.zenlato.homeapp.ar.ARStaticView;

public class DirectCallButton extends ARStaticView {

	private float textX;
	private float textY;
	private float numberTextX;
	private float numberTextY;
	private int icon;
	private Bitmap image;
	private String text;
	private final int margin = 3;
	private Resources res;
	private SharedPreferences pref;
	private String numberText;

	public DirectCallButton(Context ctx) {
		super(ctx);
		textY = 0;
		numberTextY = 0;

		res = getResources();
		text = res.getString(R.string.ar_direct_call);
		pref = PreferenceManager.getDefaultSharedPreferences(getContext());
		// A missing COUNTRY preference defaults to "ru" here; a value other than the three listed
		// leaves numberText unset.
		if(pref.getString("COUNTRY", "ru").equals("ru"))
			numberText = "8-800-000-00-00";
		else if(pref.getString("COUNTRY", "ka").equals("ka"))
			numberText = "0000";
		else if(pref.getString("COUNTRY", "uk").equals("uk"))
			numberText = "0-800-000-000";
		setIcon(R.drawable.ar_call);
		getP().setAntiAlias(true);
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		boolean ret = false;
		final int action = event.getAction();
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			// The press counts only when the event coordinates fall inside the view's left, top,
			// right and bottom bounds; otherwise false is returned and the event is not consumed.
			Region r = new Region(getLeft(), getTop(), getRight(), getBottom());
			ret = r.contains((int) event.getX(), (int) event.getY());
			if (ret)
				getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + numberText)));
			break;
		}
		return ret;
	}

	@Override
	public void draw(Canvas c) {
		getP().setColor(Color.BLACK);
		getP().setAlpha(0x64);
		RectF r = new RectF(getX(), getY(), getX() + getWidth(), getY() + getHeight()*2 -10);
		c.drawRoundRect(r, 3, 3, getP());
		getP().setAlpha(0xFF);
		c.drawBitmap(getImage(), getLeft() + margin, getTop() + margin, getP());
		getP().setColor(Color.WHITE);
		getP().setAlpha(0xFF);
		c.drawText(text, textX, textY, getP());
		c.drawText(numberText, numberTextX, numberTextY, getP());
	}

	@Override
	public void updateLayout() {
		// Example: with a 40-pixel icon, h = 46, the text size is 23, textY = y + 30 and
		// numberTextY = y + 76, one row below.
		int h = getImage().getHeight() + 2 * margin;
		Rect r = new Rect();
		getP().setTextSize(h >> 1);
		getP().getTextBounds(text, 0, text.length(), r);
		int w = 8 * margin + getImage().getWidth() + r.width();
		// The x value set before this call acts as the right edge: the button is shifted left by
		// its full width w.
		int newX = ((int)(getX())) - w;
		setX(newX);
		layout((int) getX(), (int) getY(), ((int) getX()) + w, ((int) getY()) + h);
		textX = getX() + getImage().getWidth() + (4 * margin);
		textY = getY() + ((h / 3) << 1);
		Rect numbRect = new Rect();
		getP().setTextSize(h >> 1);
		getP().getTextBounds(numberText, 0, numberText.length(), numbRect);
		// Centres the number under the label by offsetting it by half the width difference between
		// the two texts.
		numberTextX = getX() + getImage().getWidth() + ((r.width()-numbRect.width())/2);
		numberTextY = getY() + h + ((h / 3) << 1);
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

}
