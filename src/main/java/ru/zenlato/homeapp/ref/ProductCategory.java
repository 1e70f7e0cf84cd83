/*
 * Shows the products of one major category, picked by the filter_index extra, as an image gallery
 * next to a list of its subcategories read from the product database for the country saved in
 * preferences. Most work runs through productHandler. onCreate posts SET_SUBCATEGORY, which fills
 * the subcategory list and selects its first entry. Selecting a subcategory starts a background
 * query whose result returns as END_LOADING, and the gallery adapter is then swapped, under a
 * two-step 3D flip once the gallery has an adapter. itemIndex and subIndex hold the current
 * product and subcategory and drive the indicator, the arrow buttons and the highlighted row.
 */
package ru.zenlato.homeapp.ref;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import lge.homeapp.av.R;

import ru.zenlato.homeapp.ref.object.CategoryAttributes;
import ru.zenlato.homeapp.ref.object.ProductItems;
import ru.zenlato.homeapp.ref.utils.ProductDBHelper;
import ru.zenlato.homeapp.ref.widgets.EffectGallery;
import ru.zenlato.homeapp.ref.widgets.Rotate3dAnimation;

@TargetApi(Build.VERSION_CODES.ECLAIR)
public class ProductCategory extends Activity implements OnClickListener,
		OnItemClickListener, OnItemSelectedListener, OnTouchListener {
	private ArrayList<CategoryAttributes> subCategoryList;
	private SubCategoryAdapter subCategoryAdapter;
	private Dialog loadingbar;
	/**
	 * True from the start to the end of each flip animation. While it is set, onTouch swallows
	 * gallery touches and setWidgetEnable makes the three buttons unclickable.
	 */
	private boolean ingAnimation = false;
	/**
	 * Message codes for productHandler. SELECT_PRODUCT_MODEL and SET_SUBCATEGORY are posted with a
	 * 200 ms delay, END_LOADING comes from the loading thread, and RESET_SUBCATEGORY is posted
	 * after a configuration change.
	 */
	private static final int SELECT_PRODUCT_MODEL = 0;
	private static final int END_LOADING = 1;
	private static final int SET_SUBCATEGORY = 2;
	private static final int RESET_SUBCATEGORY = 3;

	private Button prevButton, nextButton;
	private TextView modelTextView, orderTextView;
	private ListView slidingListView;
	private GallayAdapter productAdapter;
	private EffectGallery productGallery;
	private ArrayList<ProductItems> productItems;
	private ProductDBHelper dbHelper;
	private String country;
	/**
	 * Index into ProductResource.MAJOR_CATEGORY_NAME, taken from the launching intent.
	 */
	private int filterIndex;
	/**
	 * itemIndex is the selected gallery position and is reset to 0 on each new subcategory.
	 * subIndex is the selected subcategory row.
	 */
	private int itemIndex, subIndex;

	private Handler productHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SELECT_PRODUCT_MODEL:
				// With one product, itemIndex is 0, so this branch shows next, but setIndicator
				// then hides both buttons because the count is 1.
				if (itemIndex == 0) {
					prevButton.setVisibility(View.INVISIBLE);
					nextButton.setVisibility(View.VISIBLE);
				} else if (itemIndex == productGallery.getCount() - 1) {
					prevButton.setVisibility(View.VISIBLE);
					nextButton.setVisibility(View.INVISIBLE);
				} else {
					prevButton.setVisibility(View.VISIBLE);
					nextButton.setVisibility(View.VISIBLE);
				}
				setIndicator();
				break;
			case END_LOADING:
				if (loadingbar != null) {
					loadingbar.dismiss();
					loadingbar = null;
				}
				// The loading thread hands the new list over here, so only this thread touches
				// productItems.
				if (productItems != null) {
					productItems.clear();
				}
				productItems = (ArrayList<ProductItems>) msg.obj;
				// On the first load there is no adapter yet, so it is set directly. Later loads
				// swap it under the 3D flip. An empty list empties the gallery and its indicator.
				if (productItems.size() > 0) {
					if (productGallery.getAdapter() == null) {
						changeProductAdapter();
					} else {
						hide3DRotation();
					}
				} else {
					changeProductAdapter();
					setIndicator();
				}
				break;
			case SET_SUBCATEGORY:
				// Always opens the first subcategory. get(0) needs the query to return at least
				// one subcategory.
				subIndex = 0;
				String major = getString(ProductResource.MAJOR_CATEGORY_NAME[filterIndex]);
				onSetMinorCategoryList(major, country);
				String minor = subCategoryList.get(0).getMinorCategory();
				selectMinorCategory(minor, country);
				break;
			case RESET_SUBCATEGORY:
				slidingListView.setAdapter(subCategoryAdapter);
				break;
			}
		}
	};

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		switch(newConfig.orientation) {
		case Configuration.ORIENTATION_SQUARE:
		case Configuration.ORIENTATION_UNDEFINED:
		case Configuration.ORIENTATION_LANDSCAPE:
		case Configuration.ORIENTATION_PORTRAIT:
			// Every orientation rebuilds the views. The gallery is refilled from the current
			// productItems and itemIndex, and the existing subcategory adapter is put on the new
			// list 200 ms later.
			initLayout();
			changeProductAdapter();
			productHandler.sendMessageDelayed(
					Message.obtain(productHandler, RESET_SUBCATEGORY), 200);
			break;
		}
	}

	public void onClick(View view) {
		int id = view.getId();
		switch (id) {
		case R.id.product_prev_btn:
			// The arrows move the gallery by sending it DPAD key presses, and only within the
			// range 0 to count minus 1.
			if (itemIndex > 0)
				productGallery.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, null);
			break;
		case R.id.product_next_btn:
			if (itemIndex < productGallery.getCount() - 1)
				productGallery.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, null);
			break;
		case R.id.product_info_btn:
			showProductInfoActivity(itemIndex);
			break;
		}
	}

	public void onItemClick(AdapterView<?> adapterView, View selectedView,
			int position, long id) {
		switch (adapterView.getId()) {
		case R.id.product_gallery:
			itemIndex = position;
			showProductInfoActivity(position);
			break;
		case R.id.sliding_listview:
			// Positions at or past the list size are the blank padding rows that
			// SubCategoryAdapter adds up to five. Clicking one keeps the earlier selected row
			// highlighted.
			if (subCategoryList.size() > position) {
				selectedSubView = selectedView;
				selectedView.setSelected(true);
				subIndex = position;
				String minor = subCategoryList.get(position).getMinorCategory();
				selectMinorCategory(minor, country);
			}
			else if (selectedSubView != null) {
				selectedSubView.setSelected(true);
			}
			break;
		}
	}

	public void onItemSelected(AdapterView<?> adapterView, View selectedView,
			int position, long id) {
		switch (adapterView.getId()) {
		case R.id.product_gallery:
			itemIndex = position;
			// The indicator and the arrows are updated only after the 200 ms delay.
			productHandler.sendMessageDelayed(
					Message.obtain(productHandler, SELECT_PRODUCT_MODEL), 200);
			break;
		case R.id.sliding_listview:
			break;
		}
	}

	public void onNothingSelected(AdapterView<?> adapterView) {

	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		switch (view.getId()) {
		case R.id.product_gallery:
			// Returning true consumes the touch, so the gallery cannot scroll or be clicked during
			// a flip.
			if (ingAnimation) {
				return true;
			}
			break;
		}
		return false;
	}

	/**
	 * First half of the flip. When it ends, the adapter is swapped and show3DRotation runs the
	 * second half. setFillAfter keeps the gallery in the end state of this half until the next
	 * animation starts.
	 */
	private void hide3DRotation() {
		final float centerX = productGallery.getWidth() / 2.0f;
		final float centerY = productGallery.getHeight() / 2.0f;

		Rotate3dAnimation rotation = new Rotate3dAnimation(0, 90, centerX,
				centerY, 310.0f, true);

		rotation.setDuration(500);
		rotation.setFillAfter(true);
		rotation.setInterpolator(new AccelerateInterpolator());

		rotation.setAnimationListener(new AnimationListener() {
			public void onAnimationEnd(Animation animation) {
				ingAnimation = false;
				setWidgetEnable();
				// The new productItems becomes visible only here, between the two animations.
				changeProductAdapter();
				show3DRotation();
			}
			public void onAnimationRepeat(Animation animation) {
			}
			public void onAnimationStart(Animation animation) {
				ingAnimation = true;
				setWidgetEnable();
			}
		});

		productGallery.startAnimation(rotation);
	}

	private void show3DRotation() {
		final float centerX = productGallery.getWidth() / 2.0f;
		final float centerY = productGallery.getHeight() / 2.0f;

		// Second half, from 270 to 360, with the same centre and duration as hide3DRotation.
		Rotate3dAnimation rotation = new Rotate3dAnimation(270, 360, centerX,
				centerY, 310.0f, false);

		rotation.setDuration(500);
		rotation.setFillAfter(true);
		rotation.setInterpolator(new AccelerateInterpolator());

		rotation.setAnimationListener(new AnimationListener() {
			public void onAnimationEnd(Animation animation) {
				ingAnimation = false;
				setWidgetEnable();
			}
			public void onAnimationRepeat(Animation animation) {
			}
			public void onAnimationStart(Animation animation) {
				ingAnimation = true;
				setWidgetEnable();
			}
		});

		productGallery.startAnimation(rotation);
	}
	
	/**
	 * Only the three buttons change here. Gallery input is blocked in onTouch.
	 */
	private void setWidgetEnable() {
		if (ingAnimation) {
			prevButton.setClickable(false);
			nextButton.setClickable(false);
			findViewById(R.id.product_info_btn).setClickable(false);
		} else {
			prevButton.setClickable(true);
			nextButton.setClickable(true);
			findViewById(R.id.product_info_btn).setClickable(true);
		}
	}

	/**
	 * Writes the model name of itemIndex and a position text. For example, itemIndex 2 of 5 items
	 * shows "3 / 5". An empty or null list clears both texts and hides the arrows.
	 */
	private void setIndicator() {
		// set product model indicater
		int cnt = 0;
		if (productItems != null) {
			cnt = productItems.size();
		}
		if (cnt > 0) {
			modelTextView.setText(productItems.get(itemIndex).getModelName());
			String str = Integer.toString(itemIndex + 1);
			str += " / " + Integer.toString(cnt);
			orderTextView.setText(str);
			// set product indicator countView
			if (cnt == 1) {
				prevButton.setVisibility(View.INVISIBLE);
				nextButton.setVisibility(View.INVISIBLE);
			}
		} else {
			modelTextView.setText("");
			orderTextView.setText("");
			prevButton.setVisibility(View.INVISIBLE);
			nextButton.setVisibility(View.INVISIBLE);
		}
	}
	/**
	 * Row currently shown as selected in the subcategory list. It is set by a click or by the
	 * hierarchy listener in initLayout.
	 */
	private View selectedSubView = null;
	
	/**
	 * Shows the loading dialog, which END_LOADING dismisses, and starts the query for the chosen
	 * subcategory under the current major category.
	 */
	private void selectMinorCategory(String minorName, String countryCode) {
		itemIndex = 0;
		loadingbarShow();
		String major = getString(ProductResource.MAJOR_CATEGORY_NAME[filterIndex]);
		onSetProductList(major, minorName, countryCode);
	}

	/**
	 * Builds a new adapter from productItems and recycles the bitmaps of the gallery's current
	 * child views before setting it. Any exception, such as a null productItems, is printed and
	 * swallowed, so setAdapter and setSelection are skipped.
	 */
	private void changeProductAdapter() {
		try {
			productAdapter = new GallayAdapter(this, productItems);
			
			int cnt = productGallery.getChildCount();
			for(int ii=0; ii < cnt; ii++) {
				ImageView imgView = (ImageView)productGallery.getChildAt(ii);
				BitmapDrawable garbage = (BitmapDrawable)imgView.getDrawable();
				garbage.setCallback(null);
				garbage.getBitmap().recycle();
			}			
			productGallery.setAdapter(productAdapter);
			productGallery.setSelection(itemIndex);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	private void loadingbarShow() {
		// At most one dialog exists at a time. It cannot be cancelled, so it stays until
		// END_LOADING dismisses it.
		if (loadingbar == null) {
			loadingbar = new Dialog(this, R.style.BackNoneDimDialog);
			loadingbar.setCancelable(false);
			loadingbar.setCanceledOnTouchOutside(false);
			loadingbar.setContentView(R.layout.loadingbar);
			loadingbar.show();
		}
	}

	/**
	 * The query runs on its own thread. END_LOADING is always sent with the new list, an empty
	 * one after an exception, so the loading dialog is dismissed on the UI thread.
	 */
	private void onSetProductList(final String favorite, final String type,
			final String country) {
		Thread loadThread = new Thread(new Runnable() {
			public void run() {
				ArrayList<ProductItems> items = new ArrayList<ProductItems>();
				try {
					items = dbHelper.getProductsByCategory(favorite,
							type, country);
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				productHandler.sendMessage(Message
						.obtain(productHandler, END_LOADING, items));
			}
		});

		loadThread.start();
	}
	/**
	 * Closing the old adapter clears the list it was given, which is the previous subCategoryList.
	 * The query uses its own local ProductDBHelper, not the field.
	 */
	private void onSetMinorCategoryList(String category, String country) {		
		if(subCategoryAdapter != null) {
			slidingListView.clearDisappearingChildren();
			subCategoryAdapter.close();
			subCategoryAdapter = null;
		}
		ProductDBHelper dbHelper = new ProductDBHelper();
		subCategoryList = dbHelper.getSubCategorys(category, country);
		// With fewer than six rows the scrollbar fades. initLayout turns fading off for longer
		// lists.
		if(subCategoryList.size() < 6) {
			slidingListView.setScrollbarFadingEnabled(true);
		}
		if (subCategoryList != null) {
			subCategoryAdapter = new SubCategoryAdapter(this, subCategoryList);
			slidingListView.setAdapter(subCategoryAdapter);
		}
	}
	@TargetApi(Build.VERSION_CODES.ECLAIR)
	private void initLayout() {
		// Also runs after every configuration change, so it resets all view fields and listeners
		// to the newly inflated layout.
		getWindow().setFormat(PixelFormat.RGB_565);
		setContentView(R.layout.product_category);
		Button linkButton = (Button) findViewById(R.id.product_info_btn);
		linkButton.setOnClickListener(this);
		prevButton = (Button) findViewById(R.id.product_prev_btn);
		prevButton.setOnClickListener(this);
		nextButton = (Button) findViewById(R.id.product_next_btn);
		nextButton.setOnClickListener(this);
		productGallery = (EffectGallery) findViewById(R.id.product_gallery);
		productGallery.setOnItemClickListener(this);
		productGallery.setOnItemSelectedListener(this);
		productGallery.setPersistentDrawingCache(ViewGroup.PERSISTENT_ANIMATION_CACHE);
		productGallery.setOnTouchListener(this);
		modelTextView = (TextView) findViewById(R.id.model_name);
		orderTextView = (TextView) findViewById(R.id.model_index);
		slidingListView = (ListView) findViewById(R.id.sliding_listview);
		slidingListView.setOnItemClickListener(this);
		slidingListView.setOnItemSelectedListener(this);
		slidingListView.setScrollbarFadingEnabled(false);
		slidingListView.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
			// Counts the list's child views. The child added when the count equals subIndex is
			// marked as the selected row. A new listener, starting at 0, is made each time
			// initLayout runs.
			private int count = 0;
			public void onChildViewAdded(View parent, View child) {
				if(count == subIndex) {
					selectedSubView = child;
					child.setSelected(true);
				}
				count++;
				Log.e("++", Integer.toString(count));
			}
			public void onChildViewRemoved(View parent, View child) {
				count--;
				Log.e("--", Integer.toString(count));
			}
		});
		slidingListView.setOnScrollListener(new AbsListView.OnScrollListener() {
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				switch(scrollState) {
				// When scrolling stops, the visible row whose holder id minus 1 equals subIndex is
				// selected again.
				case SCROLL_STATE_IDLE:
			        ViewHolder viewHolder;
			        for(int ii=0; ii < view.getChildCount(); ii++) {
			            viewHolder = (ViewHolder)view.getChildAt(ii).getTag();
			            if(viewHolder.id - 1 == subIndex) {
			                view.getChildAt(ii).setSelected(true);
			                break;
			            }
			        }
					break;
				}
			}
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		
		// Recycles the bitmaps still shown by the gallery and closes the database helper held in
		// the field.
		int cnt = productGallery.getChildCount();
		for(int ii=0; ii < cnt; ii++) {
			ImageView imgView = (ImageView)productGallery.getChildAt(ii);
			BitmapDrawable garbage = (BitmapDrawable)imgView.getDrawable();
			garbage.setCallback(null);
			garbage.getBitmap().recycle();
		}
		dbHelper.closeDB();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		subCategoryAdapter = null;
		subCategoryList = null;
		filterIndex = 0;
		itemIndex = 0;
		subIndex = 0;
		
		dbHelper = new ProductDBHelper();		
		Intent intent = getIntent();
		// getExtras() must not return null here. A missing filter_index gives category 0.
		filterIndex = intent.getExtras().getInt("filter_index", 0);
		// Country defaults to "ru" when no COUNTRY preference is saved.
		country = PreferenceManager.getDefaultSharedPreferences(this).getString("COUNTRY", "ru");
		
		initLayout();

		// The delay lets the freshly inflated list view settle before the first subcategory query.
		productHandler.sendMessageDelayed(
				Message.obtain(productHandler, SET_SUBCATEGORY), 200);
	}

	/**
	 * Opens ProductInfoActivity with the model name of the given position when products exist. It
	 * returns false only if that activity cannot be found.
	 */
	private boolean showProductInfoActivity(int index) {
		try {
			if (productItems.size() > 0) {
				Intent intent = new Intent(this, ProductInfoActivity.class);
				intent.putExtra("MODEL_NAME",
						productItems.get(index).getModelName());
				startActivity(intent);
			}
			return true;
		} catch (ActivityNotFoundException ex) {
			return false;
		}
	}

	/**
	 * Copies the image names when it is built, so later changes to the item list do not reach it.
	 */
	public class GallayAdapter extends BaseAdapter {
		private Context mContext;
		private String[] imageNames = null;
		private int item_count;

		public GallayAdapter(Context c, ArrayList<ProductItems> items) {
			mContext = c;
			item_count = items.size();
			if (item_count > 0) {
				imageNames = new String[item_count];
				for (int ii = 0; ii < item_count; ii++) {
					imageNames[ii] = items.get(ii).getImageName();
				}
			}
		}

		public int getCount() {
			return item_count;
		}

		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			ImageView i;
			// A reused view first gives up its old bitmap, so each view holds only one loaded
			// image.
			if (convertView == null) {
				i = new ImageView(mContext);
				i.setAdjustViewBounds(false);
			} else {
				i = (ImageView) convertView;
				// release the bitmap of the recycled view before reuse
				BitmapDrawable garbage = (BitmapDrawable) i.getDrawable();
				Bitmap bitmap = garbage.getBitmap();
				if (bitmap != null) {
					bitmap.recycle();
				}
			}

			// A missing or unreadable file falls back to a copy of the no_image picture, the
			// view's own like every image here, since the views' bitmaps are recycled.
			String uri = "/data/data/lge.homeapp.av/product_page/images/" + imageNames[position];
			Drawable d = BitmapDrawable.createFromPath(uri);
			if (d == null) {
				d = new BitmapDrawable(mContext.getResources(), BitmapFactory.decodeResource(
						mContext.getResources(), R.drawable.no_image));
			}
			BitmapDrawable bd = (BitmapDrawable) d;
			Bitmap b = bd.getBitmap();
			i.setImageBitmap(b);
			return i;
		}

		/**
		 * Halves the scale for each step away from the centre. For example, offsets 0, 1 and 2
		 * give 1.0, 0.5 and 0.25.
		 */
		public float getScale(boolean focused, int offset) {
			return Math.max(0, 1.0f / (float) Math.pow(2, Math.abs(offset)));
		}
	}

	/**
	 * Feeds the subcategory list, padded to at least five rows.
	 */
	private class SubCategoryAdapter extends BaseAdapter {
		private LayoutInflater mInflater;
		private ArrayList<CategoryAttributes> items;
		private int count;

		public SubCategoryAdapter(Context context,
				ArrayList<CategoryAttributes> attributes) {
			mInflater = LayoutInflater.from(context);
			items = attributes;
			count = items.size();
		}
		
		/**
		 * Clears the caller's list, not a copy, and drops the reference.
		 */
		public void close() {
			items.clear();
			items = null;
		}

		// always report at least five rows so the list is filled
		public int getCount() {
			return count >= 5 ? count : 5;
		}

		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View view, ViewGroup parent) {
			ViewHolder holder;
			if (view == null) {
				view = mInflater.inflate(R.layout.subcategory_list_item, null);
				holder = new ViewHolder();
	            holder.textView = (TextView) view.findViewById(R.id.text_row);
				holder.imageView = (ImageView) view.findViewById(R.id.icon_row);
				view.setTag(holder);
			} else {
				holder = (ViewHolder) view.getTag();
			}

			// Real rows are filled from the database entry, and the icon is looked up by its ID.
			// With 3 subcategories, rows 0 to 2 are filled and padding rows 3 and 4 have their
			// text and icon hidden.
			if ((count > 5) || (position < count)) {
				int ID = items.get(position).getID();
				String minorName = items.get(position).getMinorCategory();
				holder.id = ID;
				holder.textView.setText(minorName);
				holder.imageView.setImageResource(ProductResource.CATEGORY_CLASS_ICON[ID]);
			} else {
				holder.textView.setVisibility(View.INVISIBLE);
				holder.imageView.setVisibility(View.INVISIBLE);
			}
			return view;
		}
	}

	/**
	 * Caches the row views. id holds the database ID of the shown subcategory, which the scroll
	 * listener compares with subIndex.
	 */
	class ViewHolder {
	    int id;
		TextView textView;
		ImageView imageView;
	}
}
