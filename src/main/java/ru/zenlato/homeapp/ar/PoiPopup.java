/*
 * Shows a bottom-left popup with the details of one stored point of interest, chosen by index. On
 * the first show it displays a LoadingPopup and reads the record on a background thread. It then
 * posts back to a Handler, which dismisses the loading popup and shows this one. A successful load
 * sets alreadyUpdate, so later shows skip the database and only redraw the icon. Taps on the phone
 * row start a dial, and the map button calls moveToMarket on the owning activity.
 */
package ru.zenlato.homeapp.ar;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import lge.homeapp.av.R;

import ru.zenlato.homeapp.ar.object.PoiAttributes;
import ru.zenlato.homeapp.ar.object.Popup;
import ru.zenlato.homeapp.ar.tools.POIDBAdapter;
import ru.zenlato.homeapp.ref.ArActivity;
import ru.zenlato.homeapp.ref.ArMapActivity;
import ru.zenlato.homeapp.ref.ArResource;

public class PoiPopup extends Popup implements View.OnClickListener {

	private ImageView iconView;
	private Activity parentActivity;
	private int index, category = 0;
	private String phoneNumber, distance;
	private LoadingPopup pd;
	/**
	 * Runs through uiThreadCallback once getFromDB has finished, so pd has always been created by
	 * popupUpdate before this dereferences it.
	 */
	final Runnable runInUIThread = new Runnable() {
		public void run() {
		
			pd.dismiss();
			showPopUp();
		}
	};
	private boolean alreadyUpdate = false;
	/**
	 * Created without a Looper argument, so it posts to the thread that built this popup; that is
	 * normally the UI thread.
	 */
	final Handler uiThreadCallback = new Handler();

	//popup info for markers
	public PoiPopup(Activity _ctx, View base, int layout, int _h, int _w, int index) {
		super(_ctx, base, layout, _h, _w);
		parentActivity = _ctx;
		this.index   	 = index;
	
		ImageButton map_btn   = (ImageButton) getLayout().findViewById(R.id.map_btn);
		map_btn.setOnClickListener(this);
		iconView = (ImageView) getLayout().findViewById(R.id.image);
		
	    getPop().setAnimationStyle(android.R.style.Animation_Dialog);
	    
		Drawable d =_ctx.getResources().getDrawable(R.drawable.popup_shape_bg);

		getPop().setBackgroundDrawable(d);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.call_btn:
		case R.id.tel:
			actionCall();
			break;
		case R.id.map_btn:
			// The class is compared exactly, so a subclass of either activity matches neither
			// branch and the click does nothing.
			if  (parentActivity.getClass()==ArMapActivity.class){
				ArMapActivity ma=(ArMapActivity)parentActivity;
				ma.moveToMarket(this.index);
			}
			else
				if  (parentActivity.getClass()==ArActivity.class){
					ArActivity ma=(ArActivity)parentActivity;
					ma.moveToMarket(this.index);					
			    }
			break;
		}
	}
	@Override
	public void onDismiss() {
		super.onDismiss();
		// The icon bitmap is recycled on every dismiss, which is why show() decodes it again
		// through setImage before redisplaying cached content.
		Bitmap b = ((BitmapDrawable) iconView.getDrawable()).getBitmap();
		if (b != null)
			b.recycle();
	}

	public void show() {
		show(0,0);
	}

	@Override
	public void show(int _x, int _y) {
		setX(_x);
		setY(_y);
		// The first show, and any show after a failed load, goes to the database; only a
		// successful getFromDB sets alreadyUpdate.
		if (!alreadyUpdate) 
			popupUpdate();
		//if we already download information , so don't download twice
		else {
			setImage(category);
			showPopUp();
		}
	}

	private void showPopUp() {
		getPop().showAtLocation(getBaseView(), Gravity.BOTTOM | Gravity.LEFT , getX(), getY());
	}

	public void popupUpdate() {
		pd = new LoadingPopup(parentActivity, getBaseView(), R.layout.loadingbar,
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		pd.show(0,0);
		new Thread() {
			public void run() {
				getFromDB(index);
				uiThreadCallback.post(runInUIThread);
			}
		}.start();
	}

	public void getFromDB(int i) {
		
		POIDBAdapter adapter= new POIDBAdapter(parentActivity);
		PoiAttributes currentOne=adapter.getPOIAttributes(i);
			
		// An empty name marks a failed lookup: the popup then shows category 0's icon and an error
		// title, and a later show will retry.
		if (!"".equals(currentOne.getName())) {
			setTitle(currentOne.getName());
			setTel(currentOne.getTel());
			setURL(currentOne.getWeb());
			setMetro(currentOne.getMetro());
			setOfficeTime(currentOne.getTime());
			setAddress( currentOne.getAddress());
			setDescription( currentOne.getDescription());
			setSubDescription( currentOne.getSubDescription());
			setImage(currentOne.getCategory());
			alreadyUpdate = true;
		} else {
			setImage(0);
			setDistance("");
			setTitle("Error while downloading information.");
			alreadyUpdate = false;
		}
	}

	private void setTitle( String s) {
		TextView t = (TextView) getLayout().findViewById(R.id.title);
		// The distance suffix must be set with setDistance before loading, otherwise string
		// concatenation appends the text "null".
		t.setText(s + distance);
	}

	private void setTel( String s) {
		phoneNumber=s;
		LinearLayout ll = (LinearLayout) getLayout().findViewById(R.id.tel_layout);	
		
		// Numbers of two characters or fewer leave the phone row hidden and its click listeners
		// unset, so actionCall is reachable only for longer numbers.
		if (phoneNumber.length() > 2) {
			ll.setVisibility(View.VISIBLE);
			TextView t = (TextView) getLayout().findViewById(R.id.tel);
			t.setText(phoneNumber);
			t.setOnClickListener(this);
			
			ImageButton call_btn = (ImageButton) getLayout().findViewById(R.id.call_btn);
			call_btn.setOnClickListener(this);
		}
	}

	private void setURL( String s) {

		if (s.length() > 0) {
			TextView t = (TextView) getLayout().findViewById(R.id.www_url);
			t.setVisibility(View.VISIBLE);
			t.setText(s);
		}
	}

	public void setDistance(String s) {
		// Wraps the value in brackets, so "250m" becomes "[250m]" and an empty string becomes
		// "[]".
		this.distance = "["+s+"]";		
	}
	
	private void setAddress( String s) {
		TextView t = (TextView) getLayout().findViewById(R.id.address);
		t.setVisibility(View.VISIBLE);
		t.setText(s);
	}

	private void setMetro( String s) {
		if (s.length() > 0) {
			TextView t = (TextView) getLayout().findViewById(R.id.metro);
			t.setVisibility(View.VISIBLE);
			t.setText(s);
		}
	}

	private void setOfficeTime( String s) {
		if (s.length() > 0) {
			TextView t = (TextView) getLayout().findViewById(R.id.office_time);
			t.setVisibility(View.VISIBLE);
			t.setText( s);
		}
	}
	
	private void setDescription( String s) {
		if (s.length() > 0) {
			TextView t = (TextView) getLayout().findViewById(R.id.description);
			t.setVisibility(View.VISIBLE);
			t.setText( s);
		}
	}
	
	private void setSubDescription( String s) {
		if (s.length() > 0) {
			TextView t = (TextView) getLayout().findViewById(R.id.sub_description);
			t.setVisibility(View.VISIBLE);
			t.setText( s);
		}
	}


	private void setImage(int index) {
		// Stored so that a later cached show can decode the same icon again; the index must lie
		// within ArResource.hICON_IDS.
		category=index;
		Bitmap b = BitmapFactory.decodeResource(parentActivity.getResources(), ArResource.hICON_IDS[index]);
		iconView.setImageBitmap(b);
	}

	private void setImageURL(String s) {
		iconView.setImageBitmap(telechargerImage( s));
	}

	private Bitmap telechargerImage(String imgURL) {
		// Stays null if the connection or read throws an IOException, so the icon view is then
		// given a null bitmap.
		Bitmap bitmap = null;

		try {

			URL url = new URL(imgURL);
			URLConnection conn = url.openConnection();
			conn.connect();
			
			InputStream is = conn.getInputStream();
			BufferedInputStream bis = new BufferedInputStream(is);
			bitmap = BitmapFactory.decodeStream(bis);
			bis.close();
			is.close();
		} catch (IOException e) {
			Log.e("Erreur", "Erreur IO");
		}

		return bitmap;
	}
	
	private void actionCall() {
		// ACTION_DIAL only opens the dialer with the number filled in; the user still places the
		// call.
		parentActivity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
	}

}
