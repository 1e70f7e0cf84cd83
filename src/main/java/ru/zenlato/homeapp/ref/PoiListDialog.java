/*
 * Shows a list of map points in a dialog, each row giving the point's name and its distance.
 * Tapping a row hands that point to its own popup and then closes the dialog. The list passed in
 * is the caller's own object: it is reversed in place when the dialog is created and cleared when
 * the dialog stops.
 */
package ru.zenlato.homeapp.ref;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;

import lge.homeapp.av.R;

import ru.zenlato.homeapp.ar.object.LGMarketPOI;
import ru.zenlato.homeapp.ar.object.PoiItems;

public class PoiListDialog extends Dialog implements AdapterView.OnItemClickListener {
	private ArrayList<LGMarketPOI> poiArray;
	Context context;

	private ListView dialogListView;

	public PoiListDialog(Context context, ArrayList<LGMarketPOI> poiArray) {
		super(context, R.style.BackNoneDimDialog);
		this.context = context;
		this.poiArray = poiArray;		
	}

	@Override
	public void onItemClick(AdapterView<?> av, View view, int position, long id) {
		// The position matches the list index because getView reads the same list in the same
		// order.
		poiArray.get(position).showPopup();
		dismiss();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setCanceledOnTouchOutside(true);
		setContentView(R.layout.list_dialog);

		dialogListView = (ListView) findViewById(R.id.dialog_listview);
		// This reverses the displayed order, and it does so on the caller's list itself.
		Collections.reverse(poiArray);
		EfficientAdapter doListDialogAdapter = new EfficientAdapter(context);

		dialogListView.setAdapter(doListDialogAdapter);
		dialogListView.setOnItemClickListener(this);
	}

	private class EfficientAdapter extends BaseAdapter {
		private LayoutInflater mInflater;

		public EfficientAdapter(Context context) {
			mInflater = LayoutInflater.from(context);
		}

		public int getCount() {
			return poiArray.size();
		}

		public Object getItem(int position) {
			// Returns the position itself, not the point; getItemId does the same.
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;

			// Rows are reused, and the holder stored in the tag saves repeated findViewById calls
			// on recycled views.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.dialog_list_item, null);

				holder = new ViewHolder();
				holder.textView = (TextView) convertView
						.findViewById(R.id.text_row);
				holder.imageView = (ImageView) convertView
						.findViewById(R.id.icon_row);

				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			// Poi를 TextView와 ImageView에 세팅한다.
			LGMarketPOI poiView = poiArray.get(position);
			PoiItems attribute = poiView.extractParcelable();
			String name = attribute.getName() + "["+mOrKm(poiView.getDistance())+"]";
			holder.textView.setText(name);
			holder.imageView.setImageResource(attribute.getIcon());

			return convertView;
		}

		class ViewHolder {
			TextView textView;
			ImageView imageView;
		}
	}

	// 거리를 m 또는 km 단위의 문자열로 변환합니다.
	public static String mOrKm(float metres) {
		float km;

		if (metres > 1000) {
			km = metres / 1000;
			// Example: 1234.5 m is 1.2345 km; times 100 that rounds to 123, giving "1.23 km".
			// Exactly 1000 is not above the limit and stays "1000 m".
			return (Math.round(km * 100) / 100.0f) + " km";
		} else {
			return Math.round(metres) + " m";
		}
	}

	@Override
	public void show() {
		
		// An empty list never shows; dismiss is called instead.
		if(poiArray.isEmpty()) {
			dismiss();
		} else {
			super.show();
		}
	}
	
	@Override
	protected void onStop() {
		// The list is the caller's, so this empties it for the caller too.
		poiArray.clear();
		poiArray = null;
		
		super.onStop();
	}
}
