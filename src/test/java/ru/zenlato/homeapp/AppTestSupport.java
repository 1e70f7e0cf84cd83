package ru.zenlato.homeapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import ru.zenlato.homeapp.ref.MainActivity;
import ru.zenlato.homeapp.ref.SplashActivity;
import ru.zenlato.homeapp.ref.utils.ProductDBHelper;

/**
 * Starts the app as the launcher does and steps the main looper for the tests.
 */
public final class AppTestSupport {

	private AppTestSupport() {
	}

	/**
	 * Starts MainActivity, runs the real SplashActivity it launches until it finishes and hands
	 * its result back, as the platform would.
	 */
	public static MainActivity startApp() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		SplashActivity splash = startSplash(main);
		waitFor(splash::isFinishing);
		returnFromSplash(main, splash);
		return main;
	}

	/**
	 * Hands the finished splash's result back to MainActivity.
	 */
	public static void returnFromSplash(MainActivity main, SplashActivity splash) {
		shadowOf(main).receiveResult(splash.getIntent(), shadowOf(splash).getResultCode(),
				shadowOf(splash).getResultIntent());
	}

	/**
	 * Starts the SplashActivity that MainActivity launched and lets its fade-in end.
	 */
	public static SplashActivity startSplash(MainActivity main) {
		Intent splashIntent = shadowOf(main).getNextStartedActivityForResult().intent;
		assertEquals(SplashActivity.class.getName(), splashIntent.getComponent().getClassName());
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, splashIntent).setup().get();
		idle(3100);
		return splash;
	}

	/**
	 * Creates, starts and resumes the activity that {@code from} started last.
	 */
	public static <T extends Activity> T startNext(Activity from, Class<T> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/**
	 * Changes the extracted product database, as other data than the app's own could.
	 */
	public static void changeProductData(String sql, Object... args) {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(ProductDBHelper.DB_PATH + ProductDBHelper.DB_NAME,
				null, SQLiteDatabase.OPEN_READWRITE);
		db.execSQL(sql, args);
		db.close();
	}

	/**
	 * Runs the main looper's clock forward.
	 */
	public static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/**
	 * Lets background threads work, running the main looper in 50 ms steps, until the condition
	 * holds; fails after ten seconds.
	 */
	public static void waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
			idle(50);
		}
	}
}
