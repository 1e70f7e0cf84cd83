/*
 * Checks the home screen that startApp leaves: data extraction on the first start, the one-time
 * country dialog, the timed banner, the country flag and the exit confirmation. Native graphics
 * mode gives decoded bitmaps real pixels, so bannerHolds can tell the three banner images apart by
 * the red part of their top-left pixel. Deleting an extracted file and starting again shows
 * whether extraction ran a second time.
 */
package ru.zenlato.homeapp.ref;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;

import lge.homeapp.av.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import ru.zenlato.homeapp.AppTestSupport;
import ru.zenlato.homeapp.ref.widgets.Rotate3dAnimation;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest {

	/** Whether the banner holds the image whose red part is given: 200, 40, 60 for main_image01..03. */
	private static boolean bannerHolds(MainActivity main, int red) {
		// Every child of the switcher is checked, not only the current one, so an image that is
		// being switched in also counts.
		ImageSwitcher switcher = (ImageSwitcher) main.findViewById(R.id.main_switcher);
		for (int i = 0; i < switcher.getChildCount(); i++) {
			BitmapDrawable image = (BitmapDrawable) ((ImageView) switcher.getChildAt(i)).getDrawable();
			if (image != null && Color.red(image.getBitmap().getPixel(0, 0)) == red)
				return true;
		}
		return false;
	}

	@Test
	public void firstStartExtractsDataAndAsksForTheCountryOnce() {
		MainActivity main = AppTestSupport.startApp();
		assertTrue(new File("/data/data/lge.homeapp.av/databases/products_info.db3").isFile());
		// With no country stored yet, the flag stays gone and the country dialog is showing.
		assertEquals(View.GONE, main.findViewById(R.id.title_country).getVisibility());
		Dialog country = ShadowDialog.getLatestDialog();
		assertTrue(country.isShowing());
		assertTrue(bannerHolds(main, 200));

		// Choosing a country completes the first start. The next start must neither extract files
		// again, which would bring back the deleted banner, nor ask for the country again.
		country.findViewById(R.id.ru_btn).performClick();
		File banner = new File("/data/data/lge.homeapp.av/main_images/main_image03.png");
		assertTrue(banner.delete());
		MainActivity again = AppTestSupport.startApp();
		assertFalse("extracted again", banner.exists());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(View.VISIBLE, again.findViewById(R.id.title_country).getVisibility());
	}

	@Test
	public void splashLeftBeforeItsFadeEndsKeepsTheData() {
		AppTestSupport.startApp();
		File banner = new File("/data/data/lge.homeapp.av/main_images/main_image03.png");
		assertTrue(banner.delete());
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		Intent splashIntent = shadowOf(main).getNextStartedActivityForResult().intent;
		// Left before its window is drawn, so the fade-in never ends.
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, splashIntent)
				.create().start().resume().pause().get();
		// A splash paused before its fade-in ends must still finish, and the deleted banner must
		// stay absent, showing no second extraction.
		AppTestSupport.waitFor(splash::isFinishing);
		assertFalse("extracted again", banner.exists());
	}

	@Test
	public void bannerSwitchesOnTheTimerAndWrapsToTheFirstImage() throws InterruptedException {
		MainActivity main = AppTestSupport.startApp();
		ImageSwitcher switcher = (ImageSwitcher) main.findViewById(R.id.main_switcher);
		// A real 4 s pause followed by a short idle lets the banner timer's switch run. The banner
		// moves from the first image (red 200) to the second (red 40) with the 3D rotation as its
		// in-animation.
		Thread.sleep(4000);
		AppTestSupport.idle(10);
		assertTrue(bannerHolds(main, 40));
		assertFalse(bannerHolds(main, 200));
		assertTrue(switcher.getInAnimation() instanceof Rotate3dAnimation);

		// update() steps the banner by hand: to the third image (red 60), then wrapping back to
		// the first. On that wrap the in-animation is no longer the 3D rotation.
		main.update();
		AppTestSupport.idle(10);
		assertTrue(bannerHolds(main, 60));
		main.update();
		AppTestSupport.idle(10);
		assertTrue(bannerHolds(main, 200));
		assertFalse(switcher.getInAnimation() instanceof Rotate3dAnimation);
	}

	@Test
	public void flagOpensTheCountryDialogAndTheChoiceIsStored() {
		MainActivity main = AppTestSupport.startApp();
		ShadowDialog.getLatestDialog().dismiss();
		main.findViewById(R.id.title_country).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.ka_btn).performClick();

		// The choice is stored in the default shared preferences under the key COUNTRY, here as
		// "ka".
		assertEquals("ka", PreferenceManager.getDefaultSharedPreferences(main).getString("COUNTRY", null));
		ImageView flag = (ImageView) main.findViewById(R.id.title_country);
		assertEquals(View.VISIBLE, flag.getVisibility());
		assertEquals(R.drawable.ic_nation_ka, shadowOf(flag.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void backAsksToConfirmExit() {
		MainActivity main = AppTestSupport.startApp();
		ShadowDialog.getLatestDialog().dismiss();

		// The first back press only asks for confirmation. The negative button closes the dialog
		// and leaves the activity running.
		main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Dialog confirm = ShadowDialog.getLatestDialog();
		assertEquals(main.getString(R.string.msg_exit), ((TextView) confirm.findViewById(R.id.message)).getText().toString());
		confirm.findViewById(R.id.negativeButton).performClick();
		assertFalse(confirm.isShowing());
		assertFalse(main.isFinishing());

		main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// The shown banner is taken before confirming, so the test can check afterwards that
		// exiting recycled its bitmap.
		ImageView shown = (ImageView) ((ImageSwitcher) main.findViewById(R.id.main_switcher)).getCurrentView();
		BitmapDrawable banner = (BitmapDrawable) shown.getDrawable();
		ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
		assertTrue(main.isFinishing());
		assertTrue(banner.getBitmap().isRecycled());
	}
}
