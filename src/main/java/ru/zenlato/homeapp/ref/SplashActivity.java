/*
 * Shows a splash logo that fades in, then checks on a background thread whether a newer app
 * package or a newer data archive is offered by a remote version file, and asks the user about it
 * before the activity finishes with RESULT_OK. Init starts once, from the end of the fade or from
 * the first onPause, whichever comes first. checkAppVersion re-extracts the bundled archive when
 * the installed versionCode is newer than the stored one, then compares the remote codes. Worker
 * threads reach the UI only through splashHandler messages, and the stored versionCode and
 * dataVersionCode preferences decide what is offered on each launch.
 */
package ru.zenlato.homeapp.ref;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import lge.homeapp.av.R;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import ru.zenlato.homeapp.ref.utils.ZipManager;

public final class SplashActivity extends Activity implements Animation.AnimationListener {
	/**
	 * Values for the what field of messages posted to splashHandler; each one selects a single
	 * branch of handleMessage.
	 */
	private final int EXIT_SPLASH = 0;
	private final int UPGRADE_DATA = 1;
	private final int UPGRADE_APP = 2;
	private final int UPDATE_PROGRESS = 3;
	private final int COMPLETE_DOWNLOAD = 4;
	/**
	 * TIMEOUT_DURATION is in milliseconds and is used for both connect and read timeouts.
	 * FADEIN_DURATION is the logo fade, and SPLASH_DURATION delays every EXIT_SPLASH post by 300
	 * ms.
	 */
	private final int TIMEOUT_DURATION = 1500;
	private final long FADEIN_DURATION = 3000;
	private final long SPLASH_DURATION = 300;
	
	// Flag for loading image and data
	private boolean beinitdata = false;
	/**
	 * While true, onKeyDown swallows Back. The download loops set it to false so Back works during
	 * a transfer, then set it back to true.
	 */
	private boolean becritical = true;
	
	private ImageView splash_bg = null;
	private ImageView splash = null;
	private ProgressBar progressBar = null;
	private TextView progressText = null;
	private TextView progressPercent = null;
	
	/**
	 * Filled by onSetRemoteVersionCode from the remote file's attributes. They are compared only
	 * when that method returns true, so a leftover 0 is never used.
	 */
	private int remoteVersionCode = 0;
	private int remoteDataCode = 0;
		
    /**
     * Base location shared by the version file, the data archive and the package download.
     */
    private final String REMOTE_PATH = "http://updates.example/homeapp/";
    private final String VERSION_CODE = "versionCode";
    private final String DATA_VERSION_CODE = "dataVersionCode";
    
	/**
	 * Built when the activity is constructed, so it handles messages on the main looper.
	 * Background threads post here so that dialogs and text changes run on the UI thread.
	 */
	private Handler splashHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case EXIT_SPLASH:
				setResult(RESULT_OK, null);
				finish();
				break;
			case UPGRADE_DATA:
				upgradeData();
				break;
			case UPGRADE_APP:
				upgradeApp();
				break;
			case UPDATE_PROGRESS:
				// The percentage comes from the bar's own values. For example, a max of 4096 and a
				// progress of 1024 give 25.0, shown as "25%".
				float max = progressBar.getMax();
				float progress = progressBar.getProgress();
				float rate = (progress / max) * 100;
				progressPercent.setText(Integer.toString((int)rate) + "%");
				break;
			case COMPLETE_DOWNLOAD:
				progressText.setText(R.string.msg_extracting);
				break;
			}
			super.handleMessage(msg);			
		}
	};

	@Override
	public void onAnimationEnd(Animation animation) {
		// beinitdata is shared with onPause, so onInitData runs at most once even if both
		// callbacks fire.
		if (!beinitdata) {
			beinitdata = true;
			onInitData();
		}			
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}
	
    /**
     * Runs on the loader thread. It returns true only when it has posted UPGRADE_APP or
     * UPGRADE_DATA; in that case onInitData skips EXIT_SPLASH and the dialog's buttons decide when
     * to exit. Any exception is printed and the flag is returned as set so far.
     */
    public boolean checkAppVersion() {
        boolean update = false;
		try 
		{
        	PackageInfo pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        	int current_code = pinfo.versionCode; 
        	SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(this);
            int reference_code = preference.getInt(VERSION_CODE, 0);
            int reference_data_code = preference.getInt(DATA_VERSION_CODE, 0);
            
            // A stored code of 0 (first run) or an older one triggers a wipe and re-extract of the
            // bundled data. The stored code advances only if extraction succeeded, so a failed
            // extract is retried on the next launch.
            if (current_code > reference_code) 
            {
            	if (onSetDefaultData()) {
	            	SharedPreferences.Editor ed = preference.edit();
	                ed.putInt(VERSION_CODE, current_code);
	                ed.commit();
            	}
            }

    		// Nothing remote is compared unless the version file was fetched and parsed. An app
    		// upgrade takes priority, and in that case the data code is not checked.
    		if (onSetRemoteVersionCode()) {
	            if (remoteVersionCode > current_code) {
	        		splashHandler.sendMessage(Message.obtain(splashHandler, UPGRADE_APP));
	        		update = true;
	        	} else {
	                // On first use, the stored data code is seeded from the last dot-separated
	                // part of versionName, so "1.2.7" gives 7. A non-numeric part throws, which
	                // lands in the catch below and leaves update false.
	                if (reference_data_code == 0) {
	                	SharedPreferences.Editor ed = preference.edit();
	                	String[] versionString = pinfo.versionName.split("\\.");
	                	reference_data_code = Integer.parseInt(versionString[versionString.length - 1]);
	                	ed.putInt(DATA_VERSION_CODE, reference_data_code);
	                	ed.commit();
	                }
	            	// A data download is offered only when the remote data code is strictly
	            	// greater than the stored or seeded one.
	            	if (remoteDataCode > reference_data_code) {
	            		splashHandler.sendMessage(Message.obtain(splashHandler, UPGRADE_DATA));
	            		update = true;
	            	}
	            }        	
    		}
		} catch (Exception e) {
			e.printStackTrace();
	    }
        return update;
	}
	

	/**
	 * Fetches the version XML and scans the root element's direct children for the first element
	 * named exactly "android", reading its two attributes. It returns true only after both parse.
	 * A missing attribute (null from getNamedItem) or a non-numeric value throws an unchecked
	 * exception, which propagates to checkAppVersion's catch.
	 */
	public boolean onSetRemoteVersionCode() 
	{
        try {
            URL url = new URL(REMOTE_PATH + "audio_app_version.xml");
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setConnectTimeout(TIMEOUT_DURATION);
            connection.setReadTimeout(TIMEOUT_DURATION);
            connection.connect();
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            // the version file comes from the network, so entities and doctypes are not resolved
            dbf.setExpandEntityReferences(false);
            try {
                dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            } catch (ParserConfigurationException e) {
                // not every parser supports this feature
            }
            DocumentBuilder db = dbf.newDocumentBuilder();
            InputStream versionStream = connection.getInputStream();
            Document doc = db.parse(versionStream);
            Element rootElement = doc.getDocumentElement();
            NodeList list = rootElement.getChildNodes();
            for (int i = 0; i < list.getLength(); i++) {
                Node node = list.item(i);
                if (node.getNodeType() == Node.ELEMENT_NODE && node.getNodeName().compareTo("android") == 0) {
                    NamedNodeMap nodemap = node.getAttributes();
                    String versionCode = nodemap.getNamedItem(VERSION_CODE).getNodeValue();
                    String dataVersionCode = nodemap.getNamedItem(DATA_VERSION_CODE).getNodeValue();
                    remoteVersionCode = Integer.parseInt(versionCode);
            		remoteDataCode = Integer.parseInt(dataVersionCode);  
            		connection.disconnect();
                    versionStream.close();
                    return true;
                }
            }  
            // No matching element was found, so the connection is closed and the method falls
            // through to return false.
            connection.disconnect();
            versionStream.close();
        } catch (MalformedURLException e) {
        	e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
        } catch (SAXException e) {
			e.printStackTrace();
		} 
    	return false;
	}
	
	/**
	 * The database counts as present only if the file exists, its length equals the byte count
	 * that available() reports for the bundled asset, and it opens read-only. If the asset cannot
	 * be opened, the size check is skipped and only the open attempt decides.
	 */
	private boolean checkARDatabase() {
		boolean exist = false;
		String databasePath = "/data/data/lge.homeapp.av/databases/poi_market.db3";
    	File database = new File(databasePath);
    	if (!database.exists())
    		return exist;
    	else {
    		AssetManager am = getResources().getAssets();
    		try {
				InputStream is = am.open("poi_market.db3");
				int size = is.available();
				is.close();
				if (database.length() != size) 
					return exist;
			} catch (IOException e) {
				e.printStackTrace();
			}
	    	SQLiteDatabase db = null;
	    	try {
	    		db = SQLiteDatabase.openDatabase(databasePath, null, SQLiteDatabase.OPEN_READONLY);
	    	} catch (SQLiteException e) {}
	        if (db != null) {
	        	db.close();
	        	exist = true;
	        } else 
	        	exist = false;
    	}
        return exist;		
	}
	
	/**
	 * Deletes files recursively but leaves every directory in place, empty. A null listing throws
	 * inside the try and is swallowed, which leaves that subtree untouched.
	 */
	private void clearDefaultData(File path) {
		if (path != null) {
			File[] files = path.listFiles() ;  
			try {	
			    for (int i = 0; i < files.length; i++) {
			    	if(files[i].isDirectory()) {
			    		clearDefaultData(files[i]);
			    	} else {
			    		files[i].delete();
			    	}
			    }
			} catch (Exception e){
			}
		}
	}
	
	/**
	 * Removes the two extracted folders' contents and the database file, then unzips the bundled
	 * archive into the app data directory. It returns true only if every step completes without an
	 * exception, and checkAppVersion relies on that result before advancing the stored code.
	 */
	private boolean onSetDefaultData() 
	{
		boolean successed = false;
		AssetManager am = getResources().getAssets();
		try {
			InputStream is;
			//clear extracted data file
			File path = new File("/data/data/lge.homeapp.av/product_page/");
			if (path.exists()) {
				clearDefaultData(path);
			}
			path = new File("/data/data/lge.homeapp.av/main_images/");
			if (path.exists()) {
				clearDefaultData(path);
			}
        	String databasePath = "/data/data/lge.homeapp.av/databases/poi_market.db3";
        	File database = new File(databasePath);
        	// The delete result is ignored, so a database that is already absent is not an error.
        	database.delete();
			is = am.open("lgehomeapp.zip");
			path = new File("/data/data/lge.homeapp.av/");
			ZipManager.unzip(is, path, false);
			is.close();
			successed = true;
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return successed;
	}

	/**
	 * Runs on a worker thread. It downloads the data archive into the cache directory, reports
	 * progress, unzips it over the app data directory and deletes the archive. Any failure leaves
	 * the stored data code unchanged, so the same upgrade is offered again next launch.
	 */
	private void onSetUpgradeData() {
		try {
			URL url = new URL(REMOTE_PATH + "lgehomeapp.zip");
			HttpURLConnection connection = (HttpURLConnection) url.openConnection();
			connection.setRequestMethod("GET");
			connection.setDoOutput(true);
			connection.setDoInput(true);
			connection.setConnectTimeout(TIMEOUT_DURATION);
			connection.setReadTimeout(TIMEOUT_DURATION);
			connection.connect();
			InputStream is = connection.getInputStream();
			File file = new File(getCacheDir(), "lgehomeapp.zip");
			// Creates the parent directories only when the target file does not exist yet;
			// FileOutputStream then creates or truncates the file.
			if (!file.exists()) {
				File rootPath = new File(file.getParent());
				rootPath.mkdirs();
			}
			FileOutputStream fos = new FileOutputStream(file);
			int contentLength = connection.getContentLength();
			progressBar.setMax(contentLength);
			becritical = false;
			byte[] b = new byte[2048];
			int len;
			int progress = 0;
			// progress is the running byte total. For example, two 2048-byte reads put the bar at
			// 4096. Each chunk also posts UPDATE_PROGRESS so the UI thread redraws the percentage,
			// and the 10 ms sleep spaces those posts out.
			while ( (len = is.read(b)) != -1 ) {
				progress += len;
				fos.write(b, 0, len);
				progressBar.setProgress(progress);
				splashHandler.sendMessage(Message.obtain(splashHandler, UPDATE_PROGRESS));
				Thread.sleep(10);
			}
			// Switches the label to "extracting" before the unzip, which can take a while and
			// reports no progress of its own.
			splashHandler.sendMessage(Message.obtain(splashHandler, COMPLETE_DOWNLOAD));
			Thread.sleep(10);
			fos.close();
			is.close();	
			connection.disconnect();
			becritical = true;
			FileInputStream fis = new FileInputStream(file);
			File path =  new File("/data/data/lge.homeapp.av/");   
			ZipManager.unzip(fis, path, false);
			
			// Delete the data zip
			file.delete();
			// The new data code is written only after extraction and deletion, so an interrupted
			// unzip leaves the old code in place.
			SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(this);
			SharedPreferences.Editor ed = preference.edit();
			ed.putInt(DATA_VERSION_CODE, remoteDataCode);
			ed.commit();
		} catch (MalformedURLException e) {
        	e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		} 
	}
	
	/**
	 * Downloads the package into DataStaticPath.SD_DATA_PATH with the same chunked progress
	 * reporting, then hands it to the system installer. becritical is reset at the end on every
	 * path, including exceptions.
	 */
	private void onSetUpgradeApp() {
		try {
			URL url = new URL(REMOTE_PATH + "ru.zenlato.homeapp.ref.apk");
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			conn.setRequestMethod("GET");
			conn.setDoOutput(true);
			conn.setDoInput(true);
			conn.setReadTimeout(TIMEOUT_DURATION);
			conn.connect();
			InputStream is = conn.getInputStream();
			File file = new File(DataStaticPath.SD_DATA_PATH + "ru.zenlato.homeapp.ref.apk");
			if (!file.exists()) {
				File rootPath = new File(file.getParent());
				rootPath.mkdirs();
			}
			FileOutputStream fos = new FileOutputStream(file);
			int contentLength = conn.getContentLength();
			progressBar.setMax(contentLength);
			becritical = false;
			byte[] b = new byte[2048];
			int len;
			int progress = 0;
			while ( (len = is.read(b)) != -1 ) {
				progress += len;
				fos.write(b, 0, len);
				progressBar.setProgress(progress);
				splashHandler.sendMessage(Message.obtain(splashHandler, UPDATE_PROGRESS));
				Thread.sleep(10);
			}
			splashHandler.sendMessage(Message.obtain(splashHandler, COMPLETE_DOWNLOAD));
			Thread.sleep(10);
			fos.close();
			is.close();	
			conn.disconnect();
			PackageManager pm = getPackageManager();
			// getPackageArchiveInfo yields null for a file it cannot parse. Arrays.equals compares
			// the signature arrays element by element, so both the count and the order must match.
			PackageInfo archive = pm.getPackageArchiveInfo(file.getPath(), PackageManager.GET_SIGNATURES);
			Signature[] own = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES).signatures;
			// Only a package signed with this app's own certificate goes to the installer.
			if (file.exists() && archive != null && archive.signatures != null
					&& Arrays.equals(archive.signatures, own)) {
				//Installing Application
				Uri data = Uri.fromFile(file);
				Intent installer = new Intent(Intent.ACTION_VIEW);
				installer.setDataAndType(data, "application/vnd.android.package-archive");
				startActivity(installer);
			}
		} catch (MalformedURLException e) {
        	e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		} 
		becritical = true;
	}	
	
	/**
	 * Runs on the UI thread via UPGRADE_APP and shows a dialog that cannot be cancelled. A note is
	 * appended when only the mobile network is up. Both buttons end in EXIT_SPLASH: Cancel posts
	 * it at once, while Yes shows the download panel and posts it after onSetUpgradeApp finishes
	 * on a worker thread.
	 */
	private void upgradeApp() {
		ConnectivityManager cm =(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
		boolean mobileNetworkState = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).isConnectedOrConnecting();    		    		
		boolean wifiNetworkState = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnectedOrConnecting();
		String message = getString(R.string.msg_upgrade_app);
		if (!wifiNetworkState && mobileNetworkState)
			message += "\n(" + getString(R.string.msg_connect_mobile_network) + ")";
		MessageDialog.Builder customBuilder = new MessageDialog.Builder(this);
		customBuilder.setMessage(message)
			.setNegativeButton(getString(R.string.button_cancel), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
				splashHandler.sendMessageDelayed(Message.obtain(splashHandler, EXIT_SPLASH), SPLASH_DURATION);
				}
			})
			.setPositiveButton(getString(R.string.button_yes), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
				RelativeLayout downloadLayout = ((RelativeLayout)findViewById(R.id.download_progress));
				downloadLayout.setVisibility(RelativeLayout.VISIBLE);
				progressText.setText(R.string.msg_downloading);
				Thread upgradeThread = new Thread(new Runnable() {
					public void run() {
						onSetUpgradeApp();
						splashHandler.sendMessageDelayed(Message.obtain(splashHandler, EXIT_SPLASH), SPLASH_DURATION);
					}
				});
				upgradeThread.start();
			}
		});
		MessageDialog alert = customBuilder.create();
        // With cancel disabled, Back and outside touches do nothing, so one of the two buttons
        // must be chosen. This guarantees an EXIT_SPLASH is eventually posted.
        alert.setCancelable(false);
		alert.show();
	}
	
	/**
	 * Same dialog flow as upgradeApp, but for the data archive: Yes runs onSetUpgradeData on a
	 * worker thread and then exits after SPLASH_DURATION.
	 */
	private void upgradeData() 
	{
		ConnectivityManager cm =(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
		boolean mobileNetworkState = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).isConnectedOrConnecting();    		    		
		boolean wifiNetworkState = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnectedOrConnecting();
		
		String message = getString(R.string.msg_upgrade_data);
		if (!wifiNetworkState && mobileNetworkState)
			message += "\n(" + getString(R.string.msg_connect_mobile_network) + ")";
		
		MessageDialog.Builder customBuilder = new MessageDialog.Builder(this);
		customBuilder.setMessage(message)
			.setNegativeButton(getString(R.string.button_cancel), new DialogInterface.OnClickListener() 
			{
				public void onClick(DialogInterface dialog, int id) {
					dialog.cancel();
					splashHandler.sendMessageDelayed(Message.obtain(splashHandler, EXIT_SPLASH), SPLASH_DURATION);
				}
			})
			.setPositiveButton(getString(R.string.button_yes), new DialogInterface.OnClickListener() 
			{
				public void onClick(DialogInterface dialog, int id) {
					dialog.cancel();
					RelativeLayout downloadLayout = ((RelativeLayout) findViewById(R.id.download_progress));
					downloadLayout.setVisibility(RelativeLayout.VISIBLE);
					progressText.setText(R.string.msg_downloading);
					Thread upgradeThread = new Thread(new Runnable() 
					{
						public void run() {
							onSetUpgradeData();
							splashHandler.sendMessageDelayed(Message.obtain(splashHandler, EXIT_SPLASH), SPLASH_DURATION);
						}
					});
					upgradeThread.start();
				}
			});
		MessageDialog alert = customBuilder.create();
	    alert.setCancelable(false);
		alert.show();
	}
	
	/**
	 * Shows the spinner and moves checkAppVersion off the UI thread because it does network I/O.
	 * If no upgrade was posted, the splash closes 300 ms later.
	 */
	private void onInitData() 
	{
		((ProgressBar) findViewById(R.id.splash_progress)).setVisibility(ProgressBar.VISIBLE);
		Thread loadThread = new Thread(new Runnable() 
		{
			public void run() {
				if (!checkAppVersion())
					splashHandler.sendMessageDelayed(Message.obtain(splashHandler, EXIT_SPLASH), SPLASH_DURATION);
			}
		});
		loadThread.start();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		// Returning true consumes Back, so the splash cannot be left while becritical is set.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && becritical) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	public void onResume() {
		super.onResume();	
	}
	
	/**
	 * Starting init here as well means the checks still run if the activity is paused before the
	 * fade-in animation reports its end.
	 */
	@Override
	public void onPause() {
		super.onPause();	
		if (!beinitdata) {
			beinitdata = true;
			onInitData();
		}
	}
	
	@Override
    public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Every listed orientation leads to the same action: the background drawable is reloaded
		// after a configuration change.
		switch (newConfig.orientation) {
		  case Configuration.ORIENTATION_UNDEFINED:
		  case Configuration.ORIENTATION_PORTRAIT:
		  case Configuration.ORIENTATION_LANDSCAPE:
		  case Configuration.ORIENTATION_SQUARE:
			splash_bg.setImageResource(R.drawable.img_splash_bg);
	      break;
	 	}
    }
	
	/**
	 * Keeps the screen on for the whole splash. The logo's alpha goes from 0 to 1 over
	 * FADEIN_DURATION, and because this activity is the listener, onAnimationEnd is what normally
	 * starts onInitData.
	 */
	@Override
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.splash);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		splash_bg = (ImageView)findViewById(R.id.splash_bg);
		splash = (ImageView) findViewById(R.id.splash_logo);
		progressBar = (ProgressBar) findViewById(R.id.progress_bar);
		progressText = (TextView) findViewById(R.id.progress_text);
		progressPercent = (TextView) findViewById(R.id.progress_percent);
		
		// apply fade in animation
		AlphaAnimation animation = new AlphaAnimation(0, 1);
		animation.setAnimationListener(this);
		animation.setDuration(FADEIN_DURATION);
		splash.setAnimation(animation);
	}
}
