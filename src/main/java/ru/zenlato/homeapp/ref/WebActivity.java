/*
 * Shows one page in a WebView under a title bar whose icon, title and URL come from the intent
 * extras ICON, TITLE and URL. JavaScript is on, and a bridge object named "bridge" lets page
 * script open another WebActivity for a path under the usp asset folder. Link taps load inside the
 * same view. Cache, history and form data are cleared both when the page opens and when the
 * activity is destroyed.
 */
package ru.zenlato.homeapp.ref;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.StringTokenizer;

import lge.homeapp.av.R;

public class WebActivity extends Activity {
	
	/**
	 * USPCategory uses these keys to build its intent, so both sides must go through these
	 * constants.
	 */
	final static String ICON_INDEX = "ICON";
	final static String TITLE_INDEX = "TITLE";
	final static String URL_INDEX = "URL";
	
    /**
     * Created with the activity, so it posts to the main thread; the bridge uses it to get back
     * onto that thread.
     */
    private Handler mHandler = new Handler();
    
	private WebView webView;

	/**
	 * Holds the tokens from the latest tokenizeString call; each call replaces the earlier
	 * contents.
	 */
	ArrayList<String> referProduct = new ArrayList<String>();

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Reloads the current URL after clearing focus and form data, so the page is laid out
		// again for the new configuration.
		String url = webView.getUrl();
		webView.clearFocus();
		webView.clearFormData();
		webView.loadUrl(url);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		setContentView(R.layout.webview);

		// init webview
		webView = (WebView) findViewById(R.id.webview);
		
		WebSettings webSettings = webView.getSettings();
		webSettings.setSavePassword(false);
		webSettings.setSaveFormData(false);
		webSettings.setJavaScriptEnabled(true);
		webSettings.setSupportZoom(false);
		webSettings.setTextSize(WebSettings.TextSize.NORMAL);
		
		webView.setFocusable(false);
		webView.setFocusableInTouchMode(false);
        
		webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
		webView.setVerticalScrollBarEnabled(true);
		webView.clearCache(true);
		webView.clearFormData();
		webView.clearHistory();
		webView.clearFocus();

		// init top layout
		ImageView title_icon = (ImageView) findViewById(R.id.title_icon);
		// Without an ICON extra the FAQ icon is shown. USPCategory sends icon_usp, but pages
		// opened from this class's showDetailActivity get this default.
		int imageId = getIntent().getIntExtra(ICON_INDEX, R.drawable.icon_faq);
		title_icon.setImageResource(imageId);

		TextView title_view = (TextView) findViewById(R.id.title_text);
		String title = getIntent().getStringExtra(TITLE_INDEX);
		title_view.setText(title);
		title_view.setSelected(true);

		// get url
		String url = getIntent().getStringExtra(URL_INDEX);
		// The bridge is registered before loadUrl so the page's script can reach it once it runs.
		webView.addJavascriptInterface(new BridgeJavaScriptInterface(), "bridge");
		webView.setWebViewClient(new myWebViewClient());
		webView.loadUrl(url);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		webView.clearHistory();
		webView.clearFormData();
		webView.clearCache(true);
		webView = null;

		referProduct.clear();
		referProduct = null;
	}

	final class BridgeJavaScriptInterface {
		/**
		 * Bridge methods are called off the main thread, so the call is posted to mHandler before
		 * it starts an activity.
		 */
		public void clickOnAndroid(final String link) {
			mHandler.post(new Runnable() {
				@Override
				public void run() {
					usplinkString(link);
				}});
		}

		public void tokenizeString(String list) {
			referProduct.clear();
			// Commas are not returned and empty tokens are skipped: "a,,b" yields [a, b].
			StringTokenizer st = new StringTokenizer(list, ",", false);
			while (st.hasMoreTokens()) {
				String val = st.nextToken();
				referProduct.add(val);
			}
		}
		
		public void usplinkString(String link) {
			String basePath = "file:///android_asset/usp/";
			// The link is taken as relative to the usp asset folder, the same base USPCategory
			// uses.
			showDetailActivity(basePath + link);
		}
	}

	/**
	 * Keeps the links of a page inside this WebView.
	 */
	private class myWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Returning true after loading here keeps navigation in this view instead of handing
			// the URL to another app.
			view.loadUrl(url);
			return true;
		}
	}

	/**
	 * Sends no ICON extra, so the new page falls back to the FAQ icon. It logs and returns false
	 * when no activity can be started.
	 */
	private boolean showDetailActivity(String url) {
		boolean flag = false;

		try {
			String title =  getString(R.string.title_usp);
			
			Intent intent = new Intent(this, WebActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
			intent.putExtra(WebActivity.TITLE_INDEX, title);
			intent.putExtra(WebActivity.URL_INDEX, url);
			startActivity(intent);
			flag = true;
		} catch (ActivityNotFoundException e) {
			Log.w("LGE", e);
		}
		return flag;
	}
}
