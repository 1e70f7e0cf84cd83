/*
 * Builds MainActivity, starts the splash screen it requested, and waits until the splash either
 * finishes or shows a dialog. It then prints the view tree of whichever screen is left, followed
 * by every dialog that is still showing. When the splash finished, its result is passed back to
 * MainActivity first, so the printed main screen reflects that result. Output is one view per
 * line, with children indented two spaces under their parent.
 */
package ru.zenlato.homeapp;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ru.zenlato.homeapp.ref.MainActivity;
import ru.zenlato.homeapp.ref.SplashActivity;

/**
 * The start command (mvn -q test -Dtest=AppStart): launches MainActivity as the launcher does,
 * lets the real splash run and prints the screen that follows, dialogs included.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		SplashActivity splash = AppTestSupport.startSplash(main);
		// An update offer keeps the splash up with its dialog.
		AppTestSupport.waitFor(() -> splash.isFinishing() || ShadowDialog.getLatestDialog() != null);
		// By the wait above, a splash that is not finishing must have shown a dialog, so the
		// splash is the screen to print.
		Activity shown = splash;
		if (splash.isFinishing()) {
			AppTestSupport.returnFromSplash(main, splash);
			shown = main;
		}
		System.out.println("== " + shown.getClass().getSimpleName());
		print(shown.getWindow().getDecorView(), "");
		// The shadow's list can include dialogs that were shown and then closed, so only those
		// still showing are printed.
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			if (dialog.isShowing()) {
				System.out.println("== dialog");
				print(dialog.getWindow().getDecorView(), "");
			}
		}
	}

	/**
	 * Each line has the class name, then " #" and the id's entry name when the view has an id, the
	 * quoted text for a TextView, and " (gone)" or " (invisible)" when the view is not visible.
	 * For example, a hidden TextView with id title prints as TextView #title "Hi" (gone). The tree
	 * is walked depth-first.
	 */
	private static void print(View view, String indent) {
		String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
		String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
		String shown = view.getVisibility() == View.VISIBLE ? "" : view.getVisibility() == View.GONE ? " (gone)" : " (invisible)";
		System.out.println(indent + view.getClass().getSimpleName() + id + text + shown);
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				print(group.getChildAt(i), indent + "  ");
			}
		}
	}
}
