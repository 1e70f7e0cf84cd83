/*
 * Runs a product search screen. Each change to the search text queries ProductDBHelper for
 * products that match the text and the "COUNTRY" preference (default "ru"), and for matching USP
 * entries. The USPs are then placed at the front of result_list as flagged ProductItems, and the
 * list is refreshed. The watcher, the adapter and the click handler all read and write result_list
 * directly, so it is their shared state. Tapping a row opens WebActivity on a bundled asset page
 * for USP rows, or ProductInfoActivity with the model name for other rows.
 */
package ru.zenlato.homeapp.ref;

import android.app.ListActivity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import lge.homeapp.av.R;

import ru.zenlato.homeapp.ref.object.ProductItems;
import ru.zenlato.homeapp.ref.object.USPItems;
import ru.zenlato.homeapp.ref.utils.ProductDBHelper;

public final class SearchProductsActivity extends ListActivity implements
		TextView.OnEditorActionListener, View.OnClickListener {

	private ProductDBHelper dbHelper = null;
	private ArrayList<ProductItems> result_list;
	private ArrayList<USPItems> usps = null;
	EfficientAdapter listAdapter = null;
	private EditText searchEdit;
	SharedPreferences prefs;

	/**
	 * Marks ProductItems built from USPItems; comparing getUspFlag against it picks both the row's
	 * rendering and its click target.
	 */
	private final int USPFLAG = 1;

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {

		// USP rows carry their link URL in majorCategory, set in afterTextChanged, so that field
		// is passed on as a relative asset path.
		if (this.result_list.get(position).getUspFlag() == USPFLAG) {
			showDetailActivity(this.result_list.get(position).getMajorCategory());

		} else {
			showProductInfoActivity(position);
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// The button and the IME search action only hide the keyboard and move focus to the list;
		// the results are already loaded by the text watcher, so no query runs here.
		case R.id.btn_search_products:
			InputMethodManager imm = (InputMethodManager) this
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
			getListView().requestFocus();
			break;
		}

	}

	@Override
	public boolean onEditorAction(TextView v, int actionid, KeyEvent event) {
		switch (actionid) {
		case EditorInfo.IME_ACTION_SEARCH:
			InputMethodManager imm = (InputMethodManager) this
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
			getListView().requestFocus();
			break;
		}
		// Returning false leaves the editor action unconsumed, so the widget's default handling
		// still runs.
		return false;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (dbHelper != null)
			dbHelper.closeDB();

		// The adapter recycles only the one bitmap it still holds; the list is then cleared and
		// nulled, which getCount tolerates by returning 0.
		if (listAdapter != null)
			listAdapter.close();

		if (this.usps != null)
			this.usps.clear();
		this.usps = null;

		if (this.result_list != null)
			this.result_list.clear();
		this.result_list = null;

		
	}

	@Override
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		// RGB_565 has fewer colour levels, and FLAG_DITHER smooths the banding this can cause.
		getWindow().setFormat(PixelFormat.RGB_565);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DITHER);
		setContentView(R.layout.search_products);

		prefs = PreferenceManager.getDefaultSharedPreferences(this);

		listAdapter = new EfficientAdapter(this);
		setListAdapter(listAdapter);

		searchEdit = (EditText) findViewById(R.id.edit_search_products);
		searchEdit.addTextChangedListener(searchTextWatcher);
		searchEdit.setOnEditorActionListener(this);
		searchEdit.requestFocus();

		ImageButton searchBtn = (ImageButton) findViewById(R.id.btn_search_products);
		searchBtn.setOnClickListener(this);

		dbHelper = new ProductDBHelper();
		// Starts empty, so the list shows no rows until the first text change.
		result_list = new ArrayList<ProductItems>();
		
	}

	private TextWatcher searchTextWatcher = new TextWatcher() {
		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {

		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		
		}

		@Override
		public void afterTextChanged(Editable s) {
			// The previous results are discarded before the helper returns a fresh list for the
			// new text.
			if (result_list != null) {
				result_list.clear();
				result_list = null;
			}
			result_list = dbHelper.getProductsBySearch(s.toString(),
					prefs.getString("COUNTRY", "ru"));
			usps = dbHelper.getUSPs(s.toString());

			// USP entries are shown at the top of the results
			for (int i = 0; i < usps.size(); i++) {
				ProductItems tempItems = new ProductItems();
				tempItems.setModelName(usps.get(i).getName());
				tempItems.setImageName(usps.get(i).getThumnail());
				tempItems.setMajorCategory(usps.get(i).getLinkUrl());
				tempItems.setUspFlag(USPFLAG);
				// Inserting each USP at index 0 puts USPs before products but in reverse order:
				// with usps [A, B], the list starts B, A.
				result_list.add(0, tempItems);
		
			}

			if (result_list != null && listAdapter != null)
				listAdapter.notifyDataSetChanged();
		}
	};

	private class EfficientAdapter extends BaseAdapter {
		private LayoutInflater mInflater;
		private Context context;
		/**
		 * Holds only the most recently decoded thumbnail; each getView call overwrites it, so
		 * close() can release just that last bitmap.
		 */
		private BitmapDrawable drawable = null;

		public EfficientAdapter(Context context) {
			// Cache the LayoutInflate to avoid asking for a new one each time.
			mInflater = LayoutInflater.from(context);
			this.context = context;
		}

		public void close() {
			if (this.drawable != null) {
				drawable.getBitmap().recycle();
				drawable = null;
			}
		}

		/**
		 * The number of items in the list is determined by the number of items
		 * in result_list.
		 * 
		 * @see android.widget.ListAdapter#getCount()
		 */
		public int getCount() {
			// Handles result_list being null after onDestroy, or while a search is being rebuilt.
			return result_list == null ? 0 : result_list.size();
		}

		/**
		 * Returns the position itself; callers read the data from result_list.
		 * 
		 * @see android.widget.ListAdapter#getItem(int)
		 */
		public Object getItem(int position) {
			return position;
		}

		/**
		 * Use the array index as a unique id.
		 * 
		 * @see android.widget.ListAdapter#getItemId(int)
		 */
		public long getItemId(int position) {
			return position;
		}

		/**
		 * Make a view to hold each row.
		 * 
		 * @see android.widget.ListAdapter#getView(int, android.view.View,
		 *      android.view.ViewGroup)
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// A ViewHolder keeps references to children views to avoid
			// unneccessary calls
			// to findViewById() on each row.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.search_list_item, null);
				// Creates a ViewHolder and store references to the children
				// views
				// we want to bind data to.
				holder = new ViewHolder();
				holder.name = (TextView) convertView
						.findViewById(R.id.search_item_name);
				holder.category = (TextView) convertView
						.findViewById(R.id.search_item_subname);
				holder.thumbnail = (ImageView) convertView
						.findViewById(R.id.search_item_thumbnail);
				convertView.setTag(holder);
			} else {
				// Get the ViewHolder back to get fast access to the TextViews.
				holder = (ViewHolder) convertView.getTag();
			}

			// Bind the data efficiently with the holder.
			ProductItems item = result_list.get(position);
			holder.name.setText(item.getModelName());
			if (item.getUspFlag() == USPFLAG) {
				holder.category.setText(R.string.title_usp);
				AssetManager am = context.getResources().getAssets();
				try {
					// USP thumbnails come from the app's assets under usp/thumnail/, while product
					// images are read from a file path in the app data directory.
					InputStream is = am.open("usp/thumnail/" + item.getImageName());
					drawable = (BitmapDrawable) Drawable.createFromStream(is, null);
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
					// A failed asset read falls through to the no_image placeholder below.
					drawable = null;
				}
			} else {
				holder.category.setText(item.getMajorCategory() + " > "
						+ item.getMinorCategory());

				String path = "/data/data/lge.homeapp.av/product_page/images/"
						+ item.getImageName();
				// createFromPath returns null when the file is missing or cannot be decoded, which
				// also selects the placeholder.
				drawable = (BitmapDrawable) Drawable
						.createFromPath(path);
			}

			// Rows whose image cannot be loaded show a copy of the no_image placeholder instead,
			// which close() may recycle.
			if (drawable == null) {
				drawable = new BitmapDrawable(context.getResources(), BitmapFactory
						.decodeResource(context.getResources(), R.drawable.no_image));
			}
			holder.thumbnail.setImageDrawable(drawable);

			return convertView;
		}

		class ViewHolder {
			TextView name;
			TextView category;
			ImageView thumbnail;
		}
	}

	/**
	 * Returns true once the activity is started; an ActivityNotFoundException is swallowed and
	 * yields false. The click handler ignores the result.
	 */
	private boolean showProductInfoActivity(int index) {
		boolean result = false;
		try {

			Intent intent = new Intent(this, ProductInfoActivity.class);
			// Only the model name is passed, so ProductInfoActivity must look up the rest by that
			// key.
			intent.putExtra("MODEL_NAME", result_list.get(index).getModelName());
			startActivity(intent);
			result = true;
		} catch (ActivityNotFoundException e) {

		}

		return result;
	}

	private boolean showDetailActivity(String url) {
		boolean result = false;
		try {

			String baseUrl = "file:///android_asset/usp/";
			Intent intent = new Intent(this, WebActivity.class);
			// The WebActivity is cleared from the task when the task is reset, for example when it
			// is relaunched from the home screen.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

			String title = getString(R.string.title_usp);

			intent.putExtra("ICON", R.drawable.icon_usp);
			intent.putExtra("TITLE", title);
			intent.putExtra("URL", baseUrl + url);
			startActivity(intent);
			result = true;
		} catch (ActivityNotFoundException e) {

		}

		return result;
	}

}
