/*
 * Lists the USP entries of one product category and opens the chosen entry's page in WebActivity.
 * onCreate loads the entries through ProductDBHelper, then builds the adapter, which decodes every
 * entry's icon and thumbnail from assets once into arrays indexed like uspItems. A row click turns
 * the entry's link into an asset URL under usp/ and starts WebActivity with it. onDestroy closes
 * the helper, recycles the decoded bitmaps and drops the list, so no row can be drawn after it.
 */
package ru.zenlato.homeapp.ref;

import android.app.ListActivity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import lge.homeapp.av.R;

import ru.zenlato.homeapp.ref.object.USPItems;
import ru.zenlato.homeapp.ref.utils.ProductDBHelper;

public final class USPCategory extends ListActivity implements View.OnClickListener {

	// data
	ArrayList<USPItems> uspItems = null;
	ProductDBHelper dbHelper = null;

	// view
	USPAdapter listAdapter = null;

	// etc
	int category_index = 0;

	/**
	 * Only the list rows react to taps; row taps arrive through onListItemClick below.
	 */
	@Override
	public void onClick(View view) {
		view.getId();
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// The position indexes uspItems directly, which holds because getCount reports that list's
		// size.
		String url = uspItems.get(position).getLinkUrl();
		showDetailActivity(url);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Each resource is checked for null so onDestroy still runs if onCreate stopped before
		// creating it.
		if (dbHelper != null)
			dbHelper.closeDB();
		
		if (listAdapter != null)
			listAdapter.close();
		
		if (uspItems != null)
			uspItems.clear();
		
		uspItems = null;
	}

	@Override
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.usp_list);

		TextView title = (TextView) findViewById(R.id.title_text);
		title.setSelected(true);
		
		// load the USP items of the selected category
		dbHelper = new ProductDBHelper();
		// MAJOR_CATEGORY_NAME holds string resource ids. category_index is only ever 0 in this
		// class, so the first entry's text is the category name passed to the query.
		int category = ProductResource.MAJOR_CATEGORY_NAME[category_index];
		uspItems = dbHelper.getUSPItemsByCategory(getString(category));

		// The adapter must be built after uspItems is loaded, because its constructor sizes and
		// fills its drawable arrays from that list.
		listAdapter = new USPAdapter(this);
		setListAdapter(listAdapter);
	}

	private boolean showDetailActivity(String url) {	
		boolean flag = false;
		try {			    
			String basePath = "file:///android_asset/usp/";
			Intent intent = new Intent(this, WebActivity.class);
			// With this flag, resetting the task drops the web page from the back stack.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
			String title =  getString(R.string.title_usp);
			intent.putExtra(WebActivity.ICON_INDEX, R.drawable.icon_usp);
			intent.putExtra(WebActivity.TITLE_INDEX, title);
			intent.putExtra(WebActivity.URL_INDEX, basePath + url);
			startActivity(intent);
			flag = true;
		} catch (ActivityNotFoundException e) {
			
		}
		return flag;
		
	}

	/**
	 * Rows show the entry name with its icon on the left and a shared arrow on the right, plus a
	 * thumbnail image. Decoding happens only in the constructor, so scrolling never reads assets.
	 */
	private class USPAdapter extends BaseAdapter {

		private LayoutInflater mInflater;
		private BitmapDrawable[] thumnails;
		private BitmapDrawable[] icons;
		private Drawable rightDraw;
		
		public USPAdapter(Context context) {
			mInflater = LayoutInflater.from(context);
			
			rightDraw = context.getResources().getDrawable(R.drawable.faq_next_icon);
			// setCompoundDrawables draws a drawable only within its set bounds, so the arrow gets
			// its intrinsic size here.
			rightDraw.setBounds(0, 0, rightDraw.getIntrinsicWidth(), rightDraw.getIntrinsicHeight());
	
			AssetManager am = context.getResources().getAssets();
			InputStream is;
			int cnt = uspItems.size();
			
			thumnails = new BitmapDrawable[cnt];
			icons = new BitmapDrawable[cnt];

			// Each icon is squared to this pixel size so it matches the row text height.
			int viewBound = context.getResources().getDimensionPixelSize(R.dimen.usplist_textview_height);
			
			for (int ii = 0; ii < cnt; ii++) {
				
				// If an open or decode fails, that entry's slots stay null, the loop goes on to
				// the next entry, and the row is drawn without them.
				try {
					is = am.open("usp/thumnail/"+uspItems.get(ii).getIcon());
					icons[ii] = (BitmapDrawable)Drawable.createFromStream(is, null);
					is.close();
					icons[ii].setBounds(0, 0, viewBound, viewBound);
					
					is = am.open("usp/thumnail/"+uspItems.get(ii).getThumnail());
					thumnails[ii] = (BitmapDrawable)Drawable.createFromStream(is, null);
					is.close();

				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		
		/**
		 * Recycles every decoded bitmap, so no row may be drawn after this. Slots left empty by a
		 * missing asset are skipped.
		 */
		public void close(){
			for (int ii =0; ii < thumnails.length; ii++) {
				if (thumnails[ii] != null)
					thumnails[ii].getBitmap().recycle();
				thumnails[ii] = null;
				if (icons[ii] != null)
					icons[ii].getBitmap().recycle();
				icons[ii] = null;
			}
			thumnails = null;
			icons = null;
		}

		public int getCount() {
			// Returns 0 after onDestroy has set uspItems to null.
			return uspItems == null? 0 : uspItems.size();
		}

		public Object getItem(int position) {
			// Returns the position itself, not the USPItems entry.
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// A new row is inflated and its child views are cached in a tag; a recycled row reuses
			// that cached holder.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.usp_list_item, null);
				holder = new ViewHolder();
				holder.textView = (TextView) convertView.findViewById(R.id.usp_item_textview);
				holder.imageView = (ImageView) convertView.findViewById(R.id.usp_item_thumbnail);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			// A null icon slot leaves the left side empty; rightDraw is one instance shared by
			// every row.
			holder.textView.setCompoundDrawables(icons[position], null, rightDraw, null);
			holder.textView.setText(uspItems.get(position).getName());
			holder.textView.setSelected(true);
			
			// A slot left empty by a missing asset shows no thumbnail.
			Bitmap bm = thumnails[position] == null ? null : thumnails[position].getBitmap();
			holder.imageView.setImageBitmap(bm);

			return convertView;
		}

		class ViewHolder {
			TextView textView;
			ImageView imageView;
		}
	}

}
