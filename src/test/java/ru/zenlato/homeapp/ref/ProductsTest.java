/*
 * Checks product browsing: the category dialog, the sub-category list, the product gallery with
 * its index and arrows, and the product info screen. browse opens a category, polls until the
 * gallery has an adapter, then idles so the first product and its labels are shown. Product data
 * comes from the database that startApp extracted, and changeProductData edits it directly to
 * break a query on purpose.
 */
package ru.zenlato.homeapp.ref;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static ru.zenlato.homeapp.AppTestSupport.changeProductData;
import static ru.zenlato.homeapp.AppTestSupport.idle;
import static ru.zenlato.homeapp.AppTestSupport.startApp;
import static ru.zenlato.homeapp.AppTestSupport.startNext;
import static ru.zenlato.homeapp.AppTestSupport.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.View;
import android.widget.Gallery;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;

import lge.homeapp.av.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProductsTest {

	/** Opens ProductCategory through the category dialog and waits for its first gallery. */
	private static ProductCategory browse(MainActivity main, int majorButton) {
		main.findViewById(R.id.product_btn).performClick();
		ShadowDialog.getLatestDialog().findViewById(majorButton).performClick();
		ProductCategory products = startNext(main, ProductCategory.class);
		// A short idle lets the screen's first posted work run before polling for the adapter.
		idle(200);
		Gallery gallery = (Gallery) products.findViewById(R.id.product_gallery);
		waitFor(() -> gallery.getAdapter() != null);
		idle(500);
		return products;
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static String subCategory(ProductCategory products, int row) {
		ListView list = (ListView) products.findViewById(R.id.sliding_listview);
		View view = list.getAdapter().getView(row, null, list);
		TextView name = (TextView) view.findViewById(R.id.text_row);
		// A row whose name view is hidden reads as "", so rows past the sub-categories compare as
		// empty.
		return name.getVisibility() == View.VISIBLE ? name.getText().toString() : "";
	}

	@Test
	public void browsesCategoriesAndOpensProductInfo() {
		MainActivity main = startApp();
		ProductCategory products = browse(main, R.id.audio_btn);

		assertEquals("Blu-ray Home Theater", subCategory(products, 0));
		assertEquals("Sound Bar", subCategory(products, 1));
		assertEquals("Micro System", subCategory(products, 2));
		assertEquals("", subCategory(products, 3));
		assertEquals("HB-965", text(products, R.id.model_name));
		assertEquals("1 / 2", text(products, R.id.model_index));
		// On the first of two products, the previous arrow is hidden and the next arrow is shown.
		assertEquals(View.INVISIBLE, products.findViewById(R.id.product_prev_btn).getVisibility());

		products.findViewById(R.id.product_next_btn).performClick();
		// The gallery's scroller reposts itself at once; the clock jumps past its 400 ms.
		SystemClock.sleep(1000);
		idle(300);
		assertEquals("HB-405", text(products, R.id.model_name));
		assertEquals("2 / 2", text(products, R.id.model_index));
		assertEquals(View.INVISIBLE, products.findViewById(R.id.product_next_btn).getVisibility());
		assertEquals(View.VISIBLE, products.findViewById(R.id.product_prev_btn).getVisibility());

		ListView list = (ListView) products.findViewById(R.id.sliding_listview);
		// Choosing row 1 loads that sub-category's products. Polling on the model name tells when
		// the new gallery has arrived.
		list.performItemClick(list.getChildAt(1), 1, 1);
		waitFor(() -> text(products, R.id.model_name).equals("NB-3530"));
		idle(1500);
		// The index restarts at 1 for the new sub-category, out of its two products.
		assertEquals("1 / 2", text(products, R.id.model_index));

		products.findViewById(R.id.product_info_btn).performClick();
		ProductInfoActivity info = startNext(products, ProductInfoActivity.class);
		assertEquals("NB-3530", info.getIntent().getStringExtra("MODEL_NAME"));
		assertEquals("NB-3530", text(info, R.id.product_title));
		assertTrue(text(info, R.id.product_overview_content).length() > 0);
		assertTrue(text(info, R.id.product_info_specification).length() > 0);
		// The info gallery holds one child per image of this model, here two.
		assertEquals(2, ((LinearLayout) info.findViewById(R.id.product_info_gallery)).getChildCount());
	}

	@Test
	public void storedCountryFiltersCategoriesAndProducts() {
		MainActivity main = startApp();
		// The first start asks for the country.
		ShadowDialog.getLatestDialog().findViewById(R.id.uk_btn).performClick();
		ProductCategory products = browse(main, R.id.video_btn);

		assertEquals("Blu-ray Player", subCategory(products, 0));
		assertEquals("DVD Player", subCategory(products, 1));
		assertEquals("", subCategory(products, 2));
		// BP-325 is not sold in uk, leaving one product: both arrows hide.
		assertEquals("BP-620", text(products, R.id.model_name));
		// The index reads position / count, here 1 / 1.
		assertEquals("1 / 1", text(products, R.id.model_index));
		assertEquals(View.INVISIBLE, products.findViewById(R.id.product_prev_btn).getVisibility());
		assertEquals(View.INVISIBLE, products.findViewById(R.id.product_next_btn).getVisibility());
	}

	@Test
	public void productsWithoutImagesLeaveThePlaceholderIntact() {
		MainActivity main = startApp();
		String images = "/data/data/lge.homeapp.av/product_page/images/";
		// With both images of the first category's products gone, switching to another
		// sub-category must not recycle the no_image placeholder that stood in for them.
		assertTrue(new File(images + "hb965.png").delete());
		assertTrue(new File(images + "hb405.png").delete());
		ProductCategory products = browse(main, R.id.audio_btn);

		ListView list = (ListView) products.findViewById(R.id.sliding_listview);
		list.performItemClick(list.getChildAt(1), 1, 1);
		waitFor(() -> text(products, R.id.model_name).equals("NB-3530"));
		idle(1500);
		BitmapDrawable placeholder = (BitmapDrawable) products.getResources().getDrawable(R.drawable.no_image);
		assertFalse(placeholder.getBitmap().isRecycled());
	}

	@Test
	public void failedProductQueryShowsNoProducts() {
		MainActivity main = startApp();
		// Dropping the products table makes the product query fail, while the sub-category list
		// still loads.
		changeProductData("DROP TABLE products_info");
		ProductCategory products = browse(main, R.id.audio_btn);

		assertEquals("Blu-ray Home Theater", subCategory(products, 0));
		assertEquals(0, ((Gallery) products.findViewById(R.id.product_gallery)).getCount());
	}

	@Test
	public void unknownModelShowsMessageAndCloses() {
		startApp();
		// A model name that is not in the data.
		Intent intent = new Intent().putExtra("MODEL_NAME", "XX-000");
		// Only create() is run: the toast and the finish both happen there.
		ProductInfoActivity info = Robolectric.buildActivity(ProductInfoActivity.class, intent)
				.create().get();

		assertEquals(info.getString(R.string.msg_empty_activity), ShadowToast.getTextOfLatestToast());
		assertTrue(info.isFinishing());
	}
}
