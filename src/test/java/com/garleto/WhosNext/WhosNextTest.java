/*
 * Robolectric tests that start the app's launcher activity from the package manager's launch
 * intent. They check the web view setup, the flash-player prompt and its timers, and key and link
 * handling. They also cover the boot broadcast and the rating view's drawing. Ad and notification
 * requests are checked by counting log entries under each tag. Drawn output is checked by sampling
 * one pixel.
 */
package com.garleto.WhosNext;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.Gadget.StickManAssassin.R;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class WhosNextTest {

	Application app;

	@Before
	public void setUp() {
		// Echoes captured log lines to the console while still letting the tests count them by
		// tag.
		ShadowLog.stream = System.out;
		app = RuntimeEnvironment.getApplication();
	}

	@SuppressWarnings("unchecked")
	Activity launch() throws Exception {
		// Resolves the main activity by name from the launch intent, so no activity class is
		// hard-coded; setup() then drives it through its startup lifecycle.
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> main = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity(main, intent).setup().get();
	}

	static int drawnPixel(View view) {
		// Draws the view into a fixed 400x400 bitmap and samples pixel (160, 2), just right of the
		// 155-pixel offset RatingView draws at, near the top.
		Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap.getPixel(160, 2);
	}

	@Test
	public void launchLoadsGamePageAndAds() throws Exception {
		WebView webView = launch().findViewById(R.id.webview);
		assertEquals("file:///android_asset/html/RKflash.html", shadowOf(webView).getLastLoadedUrl());
		WebSettings settings = webView.getSettings();
		assertTrue(settings.getJavaScriptEnabled() && settings.getPluginsEnabled() && settings.getAllowFileAccess());
		assertTrue(settings.getBuiltInZoomControls() && settings.getUseWideViewPort());
		assertEquals(0, shadowOf(webView).getBackgroundColor());
		// Launch is expected to make one AdMob banner load and two Leadbolt calls.
		assertEquals(1, ShadowLog.getLogsForTag("AdMob").size());
		assertEquals(2, ShadowLog.getLogsForTag("Leadbolt").size());
	}

	@Test
	public void flashPromptOpensStoreAfterEightSecondsAndFinishes() throws Exception {
		Activity activity = launch();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		View adobe = ((android.view.ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(0xFFC82828, drawnPixel(adobe));
		drawnPixel(adobe);
		// Seven seconds pass without a store intent and the eighth second starts it, pinning the
		// delay to eight seconds; three more seconds later the activity is finishing.
		ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
		assertNull(shadowOf(activity).getNextStartedActivity());
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.adobe.flashplayer", store.getDataString());
		// Exactly one store intent is expected.
		assertNull(shadowOf(activity).getNextStartedActivity());
		ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void noPromptWithFlashPlayerOrAfterPlaying() throws Exception {
		PackageInfo flash = new PackageInfo();
		flash.packageName = "com.adobe.flashplayer";
		// With the flash player package installed no prompt appears; after removing it, a stored
		// Played value of 1 in myPrefs also suppresses it.
		shadowOf(app.getPackageManager()).installPackage(flash);
		launch();
		assertNull(ShadowDialog.getLatestDialog());
		shadowOf(app.getPackageManager()).deletePackage("com.adobe.flashplayer");
		app.getSharedPreferences("myPrefs", 0).edit().putInt("Played", 1).commit();
		launch();
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void followedLinkLoadsInSameWebView() throws Exception {
		WebView webView = launch().findViewById(R.id.webview);
		// Returning true means the client handled the URL itself by loading it into the same web
		// view.
		assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "http://example.com/"));
		assertEquals("http://example.com/", shadowOf(webView).getLastLoadedUrl());
	}

	@Test
	public void backGoesBackInHistoryAndOtherKeysPassOn() throws Exception {
		Activity activity = launch();
		WebView webView = activity.findViewById(R.id.webview);
		// Two history entries let the web view go back, so back is consumed and calls goBack once,
		// while other keys return false.
		shadowOf(webView).pushEntryToHistory("file:///android_asset/html/RKflash.html");
		shadowOf(webView).pushEntryToHistory("http://example.com/");
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertEquals(1, shadowOf(webView).getGoBackInvocations());
		assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
	}

	@Test
	public void bootCompletedLoadsNotification() {
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		// Runs the pending main-looper work so the boot broadcast's request is logged before
		// counting.
		ShadowLooper.idleMainLooper();
		assertEquals(1, ShadowLog.getLogsForTag("Leadbolt").size());
	}

	@Test
	public void ratingViewDrawsPopup() throws Exception {
		// The launched activity must be WhosNext and expose its ratingView field.
		assertEquals(0xFF285AC8, drawnPixel(((WhosNext) launch()).ratingView));
	}
}
