/*
 * Runs the home screen. It wires the title, tool and banner buttons to other screens, rotates
 * three banner images with changing transitions, and manages the country choice stored in the
 * default shared preferences. onCreate builds the layout and starts the splash screen for a
 * result. Only when that result arrives are the banner images loaded, the timer started and, on
 * first launch, the country dialog shown. The timer ticks on its own thread and posts each image
 * change through a handler to the thread that created the activity, which is where index and
 * mainDrawables are read and the views are changed.
 */
package ru.zenlato.homeapp.ref;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import java.util.Timer;
import java.util.TimerTask;

import lge.homeapp.av.R;

import ru.zenlato.homeapp.ref.widgets.Rotate3dAnimation;
import ru.zenlato.qr.ScanActivity;

public final class MainActivity extends Activity implements View.OnClickListener, ViewSwitcher.ViewFactory {

	/**
	 * Both dialogs are rebuilt each time they are shown, and the click handler dismisses whichever
	 * instance the field holds last, so a dialog must have been shown before its buttons can be
	 * pressed.
	 */
	private Dialog category;
	private Dialog country;
	private ImageSwitcher mSwitcher;
	private ImageView country_Img;
	
	private Button audioBtn;
	private Button videoBtn;
	private Button RuBtn;
	private Button UkBtn;
	private Button KaBtn;
	
	/**
	 * Files read from a fixed folder on the device; their count sets both the banner cycle length
	 * and the size of mainDrawables.
	 */
	private String[] mImageName = {"main_image01.png", "main_image02.png", "main_image03.png"};
	private Drawable[] mainDrawables;
	SharedPreferences prefs;

	/**
	 * Created only when the splash result arrives, so it stays null until then.
	 */
	private Timer mainTimer;

	/**
	 * Request code for the splash launch, matched in onActivityResult.
	 */
	private final int SPLASH_ACTIVITY = 0;	
	/**
	 * Milliseconds between banner changes; the first change comes 3000 ms after the timer starts.
	 */
	private final int timerPeriod = 6000;

	private final int AUDIO_INDEX = 0;
	private final int VIDEO_INDEX = 1;

	private final Handler handler = new Handler();

	/**
	 * True only while resumed; timer ticks that fire while paused are skipped, not queued.
	 */
	private boolean bTimer = false;

	/**
	 * Banner position currently shown, kept across layout rebuilds so a rotated screen shows the
	 * same image.
	 */
	private int index = 0;
	/**
	 * Copy of the stored first-launch flag, read when the splash screen returns.
	 */
	private int isExcute = 0;

	@Override
	public void onClick(View v) {
		// The activity listens on the main layout and on both dialogs, so clicks from all of them
		// arrive here.
		switch (v.getId()) {
		case R.id.title_icon:
			showSearchActivity();
			break;
			
		case R.id.audio_btn:
			showProductActivity(AUDIO_INDEX);
			break;
		case R.id.video_btn:
			showProductActivity(VIDEO_INDEX);
			break;
			
		case R.id.ru_btn:
			// commit updates the preferences before it returns, so the read just below yields the
			// code just stored and never the default; storing 1 marks the country as picked.
			prefs.edit().putString("COUNTRY", "ru").putInt("isExcute", 1).commit();
			country.dismiss();
			changeCountryImg(prefs.getString("COUNTRY", "ru"));			
			break;			
		case R.id.usp_btn:
			showUSPActivity();
			break;
			
		case R.id.faq_btn:
			showFaqActivity();
			break;
			
		case R.id.ar_btn:
			showArActivity();
			break;
			
		case R.id.uk_btn:
			prefs.edit().putString("COUNTRY", "uk").putInt("isExcute", 1).commit();
			country.dismiss();
			changeCountryImg(prefs.getString("COUNTRY", "uk"));
			break;	
		case R.id.ka_btn:
			prefs.edit().putString("COUNTRY", "ka").putInt("isExcute", 1).commit();
			country.dismiss();			
			changeCountryImg(prefs.getString("COUNTRY", "ka"));
			break;
			
		case R.id.title_country:
			showSelectCountry();			
			break;
			
		case R.id.product_btn:
			showCategorySelect();			
			break;
			
		case R.id.qr_btn:
			// The QR scanner is reached only through the network check.
			alertCheckNetwork();	
			break;		
		}		
		
	}

	/**
	 * A code other than the three known ones leaves the current flag image but still makes the
	 * view visible, undoing the GONE set on first launch.
	 */
	private void changeCountryImg(String countryStr)
	{
		if(countryStr.equals("ru")){
			country_Img.setImageResource(R.drawable.ic_nation_ru);
		}else if(countryStr.equals("uk")){
			country_Img.setImageResource(R.drawable.ic_nation_uk);
		}else if(countryStr.equals("ka")){
			country_Img.setImageResource(R.drawable.ic_nation_ka);
		}
		country_Img.setVisibility(View.VISIBLE);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result;
		// Back is consumed here, so the default handler never finishes the activity; only the
		// dialog's exit button does.
		if(keyCode == KeyEvent.KEYCODE_BACK) {
			MessageDialog.Builder customBuilder = new MessageDialog.Builder(this);	        
	        customBuilder.setMessage(R.string.msg_exit)
		        .setNegativeButton(getString(R.string.button_cancel), new DialogInterface.OnClickListener(){
					public void onClick(DialogInterface dialog, int which){
						dialog.cancel();					
					}
				})	        	
		        .setPositiveButton(getString(R.string.button_exit), new DialogInterface.OnClickListener(){
					public void onClick(DialogInterface dialog, int which) {
						finish();				
						destroyResources();
					}
				});
	        	MessageDialog alert = customBuilder.create();
	        	alert.show();
	        	result = true;
	    } else {
	    	result = super.onKeyDown(keyCode, event);
	    }
	    
	    return result; 
	}
	
    /**
     * Stops banner changes, frees the banner bitmaps, empties the cache folder and asks the
     * activity manager to restart this package.
     */
    private void destroyResources() {
    	mainTimer.cancel();
    	
    	if(mainDrawables != null) {
    		// The switcher's views let go of the banner, so none draws a recycled bitmap.
    		for(int ii = 0; ii < mSwitcher.getChildCount(); ii++)
    			((ImageView) mSwitcher.getChildAt(ii)).setImageDrawable(null);
    		// Each drawable is detached from its view callback and its bitmap recycled, then its
    		// slot is set to null.
    		for(int ii = 0; ii < mainDrawables.length; ii++) {
    			mainDrawables[ii].setCallback(null);
    			((BitmapDrawable)mainDrawables[ii]).getBitmap().recycle();
    			mainDrawables[ii] = null;
    		}
    	}
    	
    	// Passing null makes the walk start from the app's cache directory.
    	clearApplicationCache(null);
    	ActivityManager am = (ActivityManager)getSystemService(ACTIVITY_SERVICE);
    	am.restartPackage(getPackageName());      
    }	
    
	/**
	 * The listed cases cover all four orientation constants, so every change rebuilds the layout,
	 * re-finds the views, re-attaches the listeners and restores the current banner.
	 */
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		
		switch (newConfig.orientation) {
			case Configuration.ORIENTATION_UNDEFINED:
			case Configuration.ORIENTATION_PORTRAIT:
			case Configuration.ORIENTATION_LANDSCAPE:
			case Configuration.ORIENTATION_SQUARE:
				initLayout();
				break;
		}
			
	}
    
	/**
	 * Called from the timer thread. The work is posted to the handler so the views are touched on
	 * the thread that created the activity. The index wraps, so with three images it runs 0, 1, 2
	 * and then back to 0.
	 */
	protected void update() {
        Runnable updater = new Runnable() {
            public void run() {
            	// Example: index 2 is not below 2, so it resets to 0, and the zoom transition is
            	// picked for that change.
            	if(index < (mImageName.length-1)){
            		index++;
            	} else {
            		index = 0;
            	}
            	
            	// The transition is set before the drawable so the change uses the one chosen for
            	// the new index.
            	setSwitcherAnimation(index);
           
            	mSwitcher.setImageDrawable(mainDrawables[index]);
            }
        };
        handler.post(updater);
    }
	
	@Override
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		// The preferences must exist before initLayout, which reads the stored country.
		prefs = PreferenceManager.getDefaultSharedPreferences(this);		
		
  		initLayout();
  		// The banner images and the timer wait for the splash result in onActivityResult.
  		showSplashLaunch();
	}

	public void onResume() 
    {
        super.onResume();
        // This flag only gates the ticks; the timer itself keeps running while the activity is
        // paused.
        bTimer = true;
    }

    public void onPause() 
    {
        super.onPause();
        bTimer = false;
    }
    
    public void onDestroy() 
    {
        super.onDestroy();
        // The timer is null when the splash screen never returned, and calling cancel again after
        // the exit path has no further effect.
        if (mainTimer != null)
        	mainTimer.cancel();
    }

 /**
  * Deletes the files under dir depth-first, recursing into subfolders; the folders themselves are
  * kept.
  */
 private void clearApplicationCache(java.io.File dir){
  if(dir==null)
   dir = getCacheDir();
  if(dir==null)
   return;

  java.io.File[] children = dir.listFiles();
  try{
  // If listFiles returns null, the loop throws and the catch ends the walk silently; any other
  // exception stops it the same way and leaves the remaining files in place.
  for(int ii = 0; ii < children.length; ii++) {
	  if (children[ii].isDirectory())
		  clearApplicationCache(children[ii]);
	  else children[ii].delete();
  }
  }
  catch(Exception e)
  {        
  }
}      

	/**
	 * Runs on create and on each configuration change; the banner is restored only if the images
	 * were already loaded.
	 */
	private void initLayout() {		
		int nOrientation = getWindowManager().getDefaultDisplay().getOrientation();
		// getOrientation gives the display rotation; rotations 0 and 2 get a 32-bit window format
		// with dithering, and 1 and 3 get 16-bit RGB_565.
		if (nOrientation == 0 || nOrientation == 2) {
			getWindow().setFormat(PixelFormat.RGBX_8888);
	    	getWindow().addFlags(WindowManager.LayoutParams.FLAG_DITHER);
		} else {
			getWindow().setFormat(PixelFormat.RGB_565);
		}
		
		setContentView(R.layout.main);
		
		ImageView title_icon = (ImageView) findViewById(R.id.title_icon);
		title_icon.setOnClickListener(this);		
		
		country_Img = (ImageView) findViewById(R.id.title_country);
		// Falls back to "ru" when no country has been stored.
		changeCountryImg(prefs.getString("COUNTRY", "ru"));		
		country_Img.setOnClickListener(this);	
		
		Button productButton = (Button) findViewById(R.id.product_btn);
		productButton.setOnClickListener(this);
		
		Button faqButton = (Button) findViewById(R.id.faq_btn);
		faqButton.setOnClickListener(this);
		
		Button arButton = (Button) findViewById(R.id.ar_btn);
		arButton.setOnClickListener(this);
		
		Button uspButton = (Button) findViewById(R.id.usp_btn);
		uspButton.setOnClickListener(this);
		
		Button qrButton = (Button) findViewById(R.id.qr_btn);
		qrButton.setOnClickListener(this);
		
		
        mSwitcher = (ImageSwitcher) findViewById(R.id.main_switcher);    	
        
    	// setFactory calls makeView to build the switcher's child views.
    	mSwitcher.setFactory(this);
    	mSwitcher.setOnClickListener(this);    	
        
        // Null on the first call, because the images load only after the splash screen returns.
        if(mainDrawables != null){
        	mSwitcher.setImageDrawable(mainDrawables[index]);
        }
	}

	/**
	 * Loads the images only once; later calls just show the current index. A file that cannot be
	 * decoded gives a null entry, which leaves the switcher blank.
	 */
	private void setSwitcherImages()
	{
    	if(mainDrawables == null){
    		mainDrawables = new Drawable[mImageName.length];
    		for(int ii = 0; ii < mImageName.length; ii++) {
    			mainDrawables[ii] = Drawable.createFromPath("/data/data/lge.homeapp.av/main_images/" + mImageName[ii]);
    		}
    	}
        
    	mSwitcher.setImageDrawable(mainDrawables[index]);
	}
	
	/**
	 * Each call creates a new Timer; it is called once per splash result.
	 */
	private void setOnTimer()
	{
		TimerTask animTask = new TimerTask()
		      {
		          public void run()
		          {
		        	  if(bTimer) {
		        		  update();
		        	  }
		          }
		      };
		  mainTimer = new Timer();
		  // The first tick comes after 3 s and then every 6 s at a fixed rate, so late ticks may
		  // run in quick succession to catch up.
		  mainTimer.scheduleAtFixedRate(animTask, 3000, timerPeriod);
		
	}
	
	/**
	 * Picks the transition used when switching to index: 0 zooms, 1 uses the rotation pair and 2
	 * slides; any other value keeps the previous pair. It does nothing before the switcher exists.
	 */
	private void setSwitcherAnimation(int index)
	{
    	if(mSwitcher != null) {
	    	switch (index) {
	    		case 0:
	    			Animation fadein = AnimationUtils.loadAnimation(this, R.anim.zoom_enter);
	    			fadein.setDuration(500);
	    			Animation fadeout = AnimationUtils.loadAnimation(this, R.anim.zoom_exit);
	    			fadeout.setDuration(500);
	    			mSwitcher.setInAnimation(fadein);
	    			mSwitcher.setOutAnimation(fadeout);
	    			break;
	    			
	    		case 1:
					final float centerX = mSwitcher.getWidth() / 2.0f;
					final float centerY = mSwitcher.getHeight() / 2.0f;
					// The outgoing image uses an accelerating 0 to 90 range and the incoming one a
					// decelerating 180 to 360 range, both pivoting on the switcher centre, lasting
					// 500 ms and held at their end.
					Rotate3dAnimation outrotation =
						new Rotate3dAnimation(0, 90, centerX, centerY, 310.0f, true);
					outrotation.setDuration(500);
					outrotation.setFillAfter(true);
					outrotation.setInterpolator(new AccelerateInterpolator());
	
					Rotate3dAnimation inrotation =
						new Rotate3dAnimation(180, 360, centerX, centerY, 310.0f, false);
					inrotation.setDuration(500);
					inrotation.setFillAfter(true);
					inrotation.setInterpolator(new DecelerateInterpolator());      

					mSwitcher.setInAnimation(inrotation);
					mSwitcher.setOutAnimation(outrotation);	    			
	    			break;
	    			
	    		case 2:
	    			Animation slidein = AnimationUtils.loadAnimation(this, android.R.anim.slide_in_left);
	    			slidein.setDuration(500);
	    			slidein.setInterpolator(new DecelerateInterpolator());
	    			
	    			Animation slideout = AnimationUtils.loadAnimation(this, android.R.anim.slide_out_right);
	    			slideout.setDuration(500);
	    			slideout.setInterpolator(new AccelerateInterpolator());
	    			
	    			mSwitcher.setInAnimation(slidein);
	    			mSwitcher.setOutAnimation(slideout);
	    			
	    			break;
	    		case 3:
	    			break;
	    			
	    		default:
	    			break;
	    	}
    	}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only the splash request is handled here, and it completes startup.
		switch (requestCode) {
			case SPLASH_ACTIVITY:
				// A stored flag of 0 means first launch. The country must be chosen once; picking
				// it sets the flag, so the dialog does not appear again.
				isExcute = prefs.getInt("isExcute", 0);				
				
				if(isExcute == 0){
					country_Img.setVisibility(View.GONE);
					showSelectCountry();
				}
				
				// The images load and the timer starts even while the country dialog is open, so
				// the banner begins rotating behind it.
				setSwitcherImages();				
				setOnTimer();				
				break;			
				
			default:
				break;
		}
	}
	
	/**
	 * Returns false when the splash activity cannot be found; in that case the images never load
	 * and the timer never starts.
	 */
	private boolean showSplashLaunch() {
		boolean result = false;
		try {
			Intent intent = new Intent(this, SplashActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
			startActivityForResult(intent, SPLASH_ACTIVITY);
			result = true;
		} catch (ActivityNotFoundException e) {
			
		}
		return result;
	}

	/**
	 * The later setCancelable(true) takes effect, so Back cancels this dialog but a touch outside
	 * it does not.
	 */
	private boolean showCategorySelect()
	{
		category = new Dialog(this, R.style.BackDimDialog);
		category.setCancelable(false);
		category.setCanceledOnTouchOutside(false);
		category.setContentView(R.layout.category_select);
		category.setCancelable(true);
		audioBtn = (Button)category.findViewById(R.id.audio_btn);
		audioBtn.setOnClickListener(this);
		videoBtn = (Button)category.findViewById(R.id.video_btn);
		videoBtn.setOnClickListener(this);
		category.show();		
		return true;
	}
	
	private boolean showProductActivity(int flag) {
		boolean result;
		try {
			result = true;
			// The category dialog is dismissed first, so it stays dismissed even when the activity
			// is missing and false is returned.
			category.dismiss();
			Intent intent = new Intent(this, ProductCategory.class);			
			// Audio sends 0 for both the major and filter index; any other flag sends 1 for both.
			if(flag == AUDIO_INDEX){
				intent.putExtra("major_index", 0);		
				intent.putExtra("filter_index", 0);
			}else{
				intent.putExtra("major_index", 1);	
				intent.putExtra("filter_index", 1);
			}			

			startActivity(intent);
		} catch (ActivityNotFoundException e) {
			result = false;
		}
		return result;
	}
	
	private boolean showArActivity() {
		boolean result = false;
		try {
			Intent intent = new Intent(this, ArActivity.class);
			startActivity(intent);
			result = true;
		} catch (ActivityNotFoundException e) {
			
		}
		return result;
	}
	
	private boolean showFaqActivity() {
		boolean result = false;
		try {
			Intent intent = new Intent(this, WebActivity.class);
			String title = getString(R.string.title_Dictionary);
			intent.putExtra("TITLE" , title);
			// The title and the path of a bundled asset page reach the web screen as extras.
			intent.putExtra("URL" , "file:///android_asset/webpage/lge_glossary.htm");
			startActivity(intent);
			result = true;
		} catch (ActivityNotFoundException e) {
			
		}
		return result;
	}

	private boolean showUSPActivity() {
		boolean result = false;
		try {
			Intent intent = new Intent(this, USPCategory.class);
			startActivity(intent);
			result = true;
		} catch (ActivityNotFoundException e) {
			
		}
		return result;
	}

	private boolean showQRActivity() {
		boolean result = false;
		try {
			Intent intent = new Intent(this, ScanActivity.class);
			startActivity(intent);
			result = true;
		} catch (ActivityNotFoundException e) {
			
		}
		return result;
	}
	
	private boolean showSearchActivity() {
		boolean result = false;
		try {
			Intent intent = new Intent(this, SearchProductsActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
			startActivity(intent);
			result = true;
		} catch (ActivityNotFoundException e) {
			
		}
		return result;
	}

	/**
	 * Unlike the category dialog, this one cannot be cancelled by Back or by a touch outside, so a
	 * country has to be picked.
	 */
	private boolean showSelectCountry()
	{
		country = new Dialog(this, R.style.BackDimDialog);
		country.setCancelable(false);
		country.setCanceledOnTouchOutside(false);
		country.setContentView(R.layout.country_select);
		RuBtn = (Button)country.findViewById(R.id.ru_btn);
		RuBtn.setOnClickListener(this);
		UkBtn = (Button)country.findViewById(R.id.uk_btn);
		UkBtn.setOnClickListener(this);
		KaBtn = (Button)country.findViewById(R.id.ka_btn);
		KaBtn.setOnClickListener(this);
		country.show();		
		return true;
	}
	
	public void alertCheckNetwork() {
        
        ConnectivityManager manager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // Devices without a given radio return null for that network type
        NetworkInfo mobileInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // For both checks, a connection still being set up counts as connected.
        boolean isMobile = mobileInfo != null && mobileInfo.isConnectedOrConnecting();
        boolean isWifi = wifiInfo != null && wifiInfo.isConnectedOrConnecting();
        
        // The notice appears only when mobile data is up and WiFi is not; with WiFi, or with no
        // network at all, the scanner opens at once.
        if (!isWifi && isMobile) {
        	
        	MessageDialog.Builder customBuilder = new MessageDialog.Builder(this);
        	customBuilder.setMessage(R.string.msg_connect_mobile_network)
		        .setNegativeButton(getString(R.string.button_ok), new DialogInterface.OnClickListener(){
					public void onClick(DialogInterface dialog, int which){
						dialog.cancel();					
						// The scanner opens once the notice is closed with OK.
						showQRActivity();
					}
				});	        	
        	MessageDialog alert = customBuilder.create();
        	alert.show();        	
        } else {
        	showQRActivity();
        }
    	
    }
	
	/**
	 * The switcher calls this through setFactory for each child view; each view is white,
	 * fit-centred and fills the switcher.
	 */
	public View makeView() {
		ImageView i = new ImageView(this);
		i.setBackgroundColor(0xFFFFFFFF);
		i.setScaleType(ImageView.ScaleType.FIT_CENTER);
		i.setLayoutParams(new ImageSwitcher.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
		return i;
	}

}
