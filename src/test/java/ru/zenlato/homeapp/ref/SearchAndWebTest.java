/*
 * Covers product search, the USP list, web pages and the home logo. The search helper only sets
 * the text of the search field, so the tests rely on the list following the text as it changes.
 * Web pages are checked by the URL last loaded into the WebView, or by the URL extra the next
 * intent carries. The glossary test takes a link from the real asset page and calls the bridge
 * method directly, as the page's JavaScript would. Tests that need to close a screen build it
 * through an ActivityController and destroy it.
 */
package ru.zenlato.homeapp.ref;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.zenlato.homeapp.AppTestSupport.changeProductData;
import static ru.zenlato.homeapp.AppTestSupport.idle;
import static ru.zenlato.homeapp.AppTestSupport.startApp;
import static ru.zenlato.homeapp.AppTestSupport.startNext;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lge.homeapp.av.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import ru.zenlato.homeapp.ref.widgets.LogoImageView;

@RunWith(RobolectricTestRunner.class)
public class SearchAndWebTest {

	private static SearchProductsActivity search(MainActivity main, String text) {
		main.findViewById(R.id.title_icon).performClick();
		SearchProductsActivity search = startNext(main, SearchProductsActivity.class);
		((EditText) search.findViewById(R.id.edit_search_products)).setText(text);
		return search;
	}

	private static String row(SearchProductsActivity search, int position) {
		ListView list = search.getListView();
		// A fresh row view is built from the adapter, so any position can be read even when its
		// row is not laid out.
		View view = list.getAdapter().getView(position, null, list);
		return ((TextView) view.findViewById(R.id.search_item_name)).getText().toString();
	}

	@Test
	public void searchListsUspAboveProductsAndOpensRows() {
		MainActivity main = startApp();
		// Among the ru products only usp_contents ("3D Sound") holds "3D".
		SearchProductsActivity search = search(main, "3D");

		// One USP row comes first, followed by the two matching products.
		assertEquals(3, search.getListAdapter().getCount());
		assertEquals("3D Sound", row(search, 0));
		assertEquals("HB-965", row(search, 1));
		assertEquals("BP-620", row(search, 2));

		// A product row opens ProductInfoActivity with its model name. A USP row opens WebActivity
		// on that USP's page.
		search.getListView().performItemClick(null, 1, 1);
		ProductInfoActivity info = startNext(search, ProductInfoActivity.class);
		assertEquals("HB-965", info.getIntent().getStringExtra("MODEL_NAME"));

		search.getListView().performItemClick(null, 0, 0);
		WebActivity web = startNext(search, WebActivity.class);
		assertEquals("file:///android_asset/usp/3d_sound.htm",
				shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
	}

	@Test
	public void searchKeepsToStoredCountry() {
		MainActivity main = startApp();
		ShadowDialog.getLatestDialog().findViewById(R.id.ka_btn).performClick();
		SearchProductsActivity search = search(main, "HB");

		// HB-405 is sold in ru only.
		assertEquals(2, search.getListAdapter().getCount());
		assertEquals("HB-965", row(search, 0));
		assertEquals("HB-806", row(search, 1));
	}

	@Test
	public void emptySearchTextListsNothing() {
		SearchProductsActivity search = search(startApp(), "HB");
		((EditText) search.findViewById(R.id.edit_search_products)).setText("");

		// Clearing the text empties the list rather than listing every product.
		assertEquals(0, search.getListAdapter().getCount());
	}

	@Test
	public void productWithoutImageLeavesThePlaceholderIntactAfterTheSearchCloses() {
		MainActivity main = startApp();
		assertTrue(new File("/data/data/lge.homeapp.av/product_page/images/hb965.png").delete());
		main.findViewById(R.id.title_icon).performClick();
		// Built through a controller so the search screen can be destroyed below.
		ActivityController<SearchProductsActivity> controller = Robolectric
				.buildActivity(SearchProductsActivity.class, shadowOf(main).getNextStartedActivity()).setup();
		SearchProductsActivity search = controller.get();
		((EditText) search.findViewById(R.id.edit_search_products)).setText("HB-965");
		assertEquals("HB-965", row(search, 0));

		// Closing the search must not recycle the no_image placeholder bitmap that stood in for
		// the deleted image.
		controller.destroy();
		BitmapDrawable placeholder = (BitmapDrawable) search.getResources().getDrawable(R.drawable.no_image);
		assertFalse(placeholder.getBitmap().isRecycled());
	}

	@Test
	public void uspWhosePicturesAreMissingIsListedAndClosed() {
		MainActivity main = startApp();
		// Newer data can name pictures that this build's assets do not hold.
		changeProductData("UPDATE usp_info SET thumnail = ?, icon = ? WHERE usp_name = ?",
				"new_thumb.png", "new_icon.png", "3D Sound");
		main.findViewById(R.id.usp_btn).performClick();
		ActivityController<USPCategory> controller = Robolectric
				.buildActivity(USPCategory.class, shadowOf(main).getNextStartedActivity()).setup();
		USPCategory usps = controller.get();

		// The row still builds, with its name, when the pictures it names are not in the assets.
		View first = usps.getListAdapter().getView(0, null, usps.getListView());
		assertEquals("3D Sound",
				((TextView) first.findViewById(R.id.usp_item_textview)).getText().toString());
		// Destroying the screen must also go through with the missing pictures.
		controller.destroy();
	}

	@Test
	public void uspListOpensPagesAndLogoReturnsHome() {
		MainActivity main = startApp();
		main.findViewById(R.id.usp_btn).performClick();
		USPCategory usps = startNext(main, USPCategory.class);

		ListAdapter adapter = usps.getListAdapter();
		// The USP table holds two entries.
		assertEquals(2, adapter.getCount());
		View first = adapter.getView(0, null, usps.getListView());
		assertEquals("3D Sound",
				((TextView) first.findViewById(R.id.usp_item_textview)).getText().toString());

		usps.getListView().performItemClick(null, 1, 1);
		Intent page = shadowOf(usps).getNextStartedActivity();
		assertEquals("file:///android_asset/usp/wireless_subwoofer.htm",
				page.getStringExtra(WebActivity.URL_INDEX));
		// The page's title extra is the USP list's title string.
		assertEquals(usps.getString(R.string.title_usp), page.getStringExtra(WebActivity.TITLE_INDEX));

		LogoImageView logo = findLogo(usps.getWindow().getDecorView());
		// A down and an up at the logo's centre with the same time count as a tap.
		float x = logo.getWidth() / 2f, y = logo.getHeight() / 2f;
		long now = SystemClock.uptimeMillis();
		logo.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		logo.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
		Intent home = shadowOf(usps).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
		// CLEAR_TOP together with SINGLE_TOP returns to the existing MainActivity, dropping the
		// screens above it, rather than stacking a new one.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP,
				home.getFlags());
	}

	@Test
	public void glossaryLinkOpensUspPageThroughBridge() throws Exception {
		MainActivity main = startApp();
		main.findViewById(R.id.faq_btn).performClick();
		WebActivity glossary = startNext(main, WebActivity.class);

		WebView webView = (WebView) glossary.findViewById(R.id.webview);
		assertEquals("file:///android_asset/webpage/lge_glossary.htm",
				shadowOf(webView).getLastLoadedUrl());
		assertEquals(glossary.getString(R.string.title_Dictionary),
				((TextView) glossary.findViewById(R.id.title_text)).getText().toString());

		// The page's own link, called as its JavaScript would.
		InputStream page = glossary.getAssets().open("webpage/lge_glossary.htm");
		// Takes the first clickOnAndroid('...') argument in the page: a file name under the usp
		// asset folder, as the final assertion expects.
		Matcher link = Pattern.compile("bridge\\.clickOnAndroid\\('([^']+)'\\)")
				.matcher(new Scanner(page).useDelimiter("\\A").next());
		link.find();
		Object bridge = shadowOf(webView).getJavascriptInterface("bridge");
		Method click = bridge.getClass().getMethod("clickOnAndroid", String.class);
		// setAccessible lets the reflective call go through even when the bridge's class is not
		// public.
		click.setAccessible(true);
		click.invoke(bridge, link.group(1));
		// A short idle runs work the bridge posted to the main looper before the started activity
		// is read.
		idle(10);

		WebActivity uspPage = startNext(glossary, WebActivity.class);
		assertEquals("file:///android_asset/usp/" + link.group(1),
				shadowOf((WebView) uspPage.findViewById(R.id.webview)).getLastLoadedUrl());
	}

	/**
	 * Searches the view tree depth-first and returns the first LogoImageView found, or null when
	 * there is none.
	 */
	private static LogoImageView findLogo(View view) {
		if (view instanceof LogoImageView) {
			return (LogoImageView) view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				LogoImageView logo = findLogo(((ViewGroup) view).getChildAt(i));
				if (logo != null) {
					return logo;
				}
			}
		}
		return null;
	}
}
