/*
 * Runs the splash screen's update check end to end against a local HTTP server. Before each test a
 * server on a free port serves a temporary folder, and the JVM's HTTP proxy properties point at
 * it, so the app's requests land there whatever host they name. Each test writes the version file
 * and any download into that folder, starts the splash, and drives the upgrade dialog. It then
 * checks whether the splash finished, the extracted data, the stored data version or the installer
 * intent. The marker file is deleted before and after each test, so a file extracted by one test
 * cannot satisfy another's assertions.
 */
package ru.zenlato.homeapp.ref;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import lge.homeapp.av.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import ru.zenlato.homeapp.AppTestSupport;
import updateserver.UpdateServer;

/**
 * The splash's update check against the update server stand-in, reached through the JVM's proxy
 * settings as the README describes.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
	/**
	 * This is where the zip entry "update/marker.txt" is expected to land once a data download is
	 * unpacked, so its contents show that extraction happened.
	 */
	private static final File MARKER = new File("/data/data/lge.homeapp.av/update/marker.txt");

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private HttpServer server;

	@Before
	public void startServer() throws IOException {
		// The server maps a request path /homeapp/name to FOLDER/homeapp/name, so serve() needs
		// this subfolder before it writes anything.
		folder.newFolder("homeapp");
		// Port 0 lets the system pick a free port; the next lines read the chosen port back from
		// the server's address.
		server = UpdateServer.start(0, folder.getRoot());
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", Integer.toString(server.getAddress().getPort()));
		MARKER.delete();
	}

	@After
	public void stopServer() {
		// The properties are JVM-wide, so they are cleared before the server stops; later tests
		// would otherwise send plain HTTP to a closed port.
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		server.stop(0);
		MARKER.delete();
	}

	/**
	 * The file lands under homeapp/ and is therefore served at the path /homeapp/name.
	 */
	private void serve(String name, byte[] body) throws IOException {
		Files.write(new File(folder.getRoot(), "homeapp/" + name).toPath(), body);
	}

	/**
	 * Serves the given version file, builds MainActivity through its full lifecycle, and starts
	 * the splash from it. It then waits until the splash either finishes, meaning no update was
	 * offered, or shows a dialog, meaning one was.
	 */
	private SplashActivity splashOffering(String versionFile) throws IOException {
		serve("audio_app_version.xml", versionFile.getBytes("UTF-8"));
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		SplashActivity splash = AppTestSupport.startSplash(main);
		AppTestSupport.waitFor(() -> splash.isFinishing() || ShadowDialog.getLatestDialog() != null);
		return splash;
	}

	private static String message(Dialog dialog) {
		return ((TextView) dialog.findViewById(R.id.message)).getText().toString();
	}

	@Test
	public void newerDataIsDownloadedAndExtracted() throws IOException {
		serve("lgehomeapp.zip", zip("update/marker.txt", "new data"));
		// The equal-versions test shows that 1/1 offers nothing, so raising only dataVersionCode
		// to 2 makes this a data update.
		SplashActivity splash = splashOffering("<versions><android versionCode=\"1\" dataVersionCode=\"2\"/></versions>");
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(message(dialog).startsWith(splash.getString(R.string.msg_upgrade_data)));

		dialog.findViewById(R.id.positiveButton).performClick();
		// The progress bar is checked right after the click, before waiting for the download to
		// complete.
		assertEquals(View.VISIBLE, splash.findViewById(R.id.download_progress).getVisibility());
		AppTestSupport.waitFor(splash::isFinishing);
		assertEquals("new data", new String(Files.readAllBytes(MARKER.toPath()), "UTF-8"));
		// The default 0 would be returned if nothing were stored; 2 shows that the server's data
		// version was saved after extraction.
		assertEquals(2, PreferenceManager.getDefaultSharedPreferences(splash).getInt("dataVersionCode", 0));
	}

	@Test
	public void cancelGoesOnWithoutDownloading() throws IOException {
		serve("lgehomeapp.zip", zip("update/marker.txt", "new data"));
		SplashActivity splash = splashOffering("<versions><android versionCode=\"1\" dataVersionCode=\"2\"/></versions>");
		ShadowDialog.getLatestDialog().findViewById(R.id.negativeButton).performClick();
		// Lets pending work run before the checks that the splash went on and nothing was
		// extracted.
		AppTestSupport.idle(300);
		assertTrue(splash.isFinishing());
		assertFalse(MARKER.exists());
	}

	@Test
	public void newerAppIsDownloadedAndHandedToTheInstaller() throws IOException {
		serve("ru.zenlato.homeapp.ref.apk", "apk".getBytes("UTF-8"));
		// The download is a package signed with the app's own certificate.
		Signature key = new Signature("0102");
		PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
		// The installed package and the downloaded archive get the same signature, so a comparison
		// of the two certificates matches.
		shadowOf(pm).getInternalMutablePackageInfo("lge.homeapp.av").signatures = new Signature[] {key};
		PackageInfo archive = new PackageInfo();
		archive.packageName = "lge.homeapp.av";
		archive.signatures = new Signature[] {key};
		// The archive info is registered for the exact path the download is saved to, so looking
		// up that file returns this package name and signature.
		shadowOf(pm).setPackageArchiveInfo(
				new File(DataStaticPath.SD_DATA_PATH, "ru.zenlato.homeapp.ref.apk").getPath(), archive);
		// versionCode rises to 2 while dataVersionCode stays at 1, so the dialog offers an app
		// upgrade rather than a data one.
		SplashActivity splash = splashOffering("<versions><android versionCode=\"2\" dataVersionCode=\"1\"/></versions>");
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(message(dialog).startsWith(splash.getString(R.string.msg_upgrade_app)));

		dialog.findViewById(R.id.positiveButton).performClick();
		AppTestSupport.waitFor(splash::isFinishing);
		Intent installer = shadowOf(splash).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, installer.getAction());
		assertEquals("application/vnd.android.package-archive", installer.getType());
		assertEquals(new File(DataStaticPath.SD_DATA_PATH, "ru.zenlato.homeapp.ref.apk").getPath(),
				installer.getData().getPath());
	}

	@Test
	public void downloadThatIsNoPackageOfThisAppIsNotInstalled() throws IOException {
		// No archive info is registered for the downloaded file here, so it cannot be matched to
		// this app's package or signature.
		serve("ru.zenlato.homeapp.ref.apk", "apk".getBytes("UTF-8"));
		SplashActivity splash = splashOffering("<versions><android versionCode=\"2\" dataVersionCode=\"1\"/></versions>");
		ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
		AppTestSupport.waitFor(splash::isFinishing);
		// Drains every intent the splash started; none of them may be a VIEW intent, the kind that
		// hands an APK to the installer.
		for (Intent started; (started = shadowOf(splash).getNextStartedActivity()) != null; )
			assertNotEquals(Intent.ACTION_VIEW, started.getAction());
	}

	@Test
	public void equalVersionsOrAFileWithoutAndroidOfferNothing() throws IOException {
		SplashActivity splash = splashOffering("<versions><android versionCode=\"1\" dataVersionCode=\"1\"/></versions>");
		assertTrue(splash.isFinishing());
		assertNull(ShadowDialog.getLatestDialog());

		// The second call overwrites the version file. A file that has only an ios element must
		// offer nothing either, however high its numbers.
		splash = splashOffering("<versions><ios versionCode=\"9\" dataVersionCode=\"9\"/></versions>");
		assertTrue(splash.isFinishing());
		assertNull(ShadowDialog.getLatestDialog());
	}

	/**
	 * Builds a one-entry archive in memory. Closing the stream in try-with-resources finishes the
	 * zip and writes its central directory before toByteArray() reads the bytes.
	 */
	private static byte[] zip(String name, String text) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
			zip.putNextEntry(new ZipEntry(name));
			zip.write(text.getBytes("UTF-8"));
		}
		return bytes.toByteArray();
	}
}
