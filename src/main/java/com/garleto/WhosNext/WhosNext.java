/*
 * Sets up the main screen by loading the ad SDKs and hosting a bundled HTML page in a WebView that
 * has JavaScript, plugins and file access enabled. If Flash Player is not installed and the Played
 * preference is 0, it first shows a full-screen, transparent-backed dialog that holds the Adobe
 * prompt view. The WebViewKeep client keeps every link inside the same WebView, and Back walks
 * that WebView's history before exiting the process. onDestroy dismisses the dialog field so that
 * it does not outlive the activity.
 */
package com.garleto.WhosNext;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.Gadget.StickManAssassin.R;
import com.Leadbolt.AdController;
import com.airpush.android.Airpush;
import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.heyzap.sdk.HeyzapLib;

public class WhosNext extends Activity {

	RatingView ratingView;

	SharedPreferences myPrefs;

	boolean showed = false;

	private WebView webView;
	
	private AdController myController;

	private Dialog d;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		AdController myController2 = new AdController(this.getApplicationContext(),"YOUR_LEADBOLT_ICON_SECTION_ID");
		myController2.setAsynchTask(true);
		myController2.loadIcon();
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		ratingView = new RatingView(this);

		String data = "False";

		try {
			PackageManager pm=getPackageManager();
			ApplicationInfo ai = pm.getApplicationInfo("com.adobe.flashplayer", 0);
			// data becomes "True" only when getApplicationInfo finds the Flash package, because a
			// missing package throws and leaves it as "False".
			if(ai!=null)
				data = "True";
		} catch (NameNotFoundException e) {
		}
		

		Adobe flashPrompt = new Adobe(this);

		myPrefs = getSharedPreferences("myPrefs", MODE_WORLD_READABLE);

		// The == compares references, and it matches here only because both sides are the same
		// interned string literal.
		if (myPrefs.getInt("Played", 0) == 0 && data=="False") {

			d = new Dialog(this);
			d.setContentView(flashPrompt);
			WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
			lp.copyFrom(d.getWindow().getAttributes());
			lp.width = WindowManager.LayoutParams.FILL_PARENT;
			lp.height = WindowManager.LayoutParams.FILL_PARENT;
			d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			d.show();
			d.getWindow().setAttributes(lp);

		}

		HeyzapLib.load(this);

		Airpush push = new Airpush(getApplicationContext(), "YOUR_AIRPUSH_APP_ID", "YOUR_AIRPUSH_API_KEY", false,
				true, true);
		
		
		AdController mycontroller = new AdController(getApplicationContext(),
				"YOUR_LEADBOLT_NOTIFICATION_SECTION_ID");
		mycontroller.setAsynchTask(true);
		mycontroller.loadNotification();
		
		
		
		
		AdView adview = (AdView) findViewById(R.id.adView1);

		AdRequest re = new AdRequest();

		adview.loadAd(re);

		this.webView = (WebView) findViewById(R.id.webview);

		WebSettings webSettings = this.webView.getSettings();
		
		webSettings.setJavaScriptEnabled(true);
		
		webSettings.setPluginsEnabled(true);
		
		webSettings.setAllowFileAccess(true);
		
		webView.loadUrl("file:///android_asset/html/RKflash.html");
		
		webView.setBackgroundColor(Color.TRANSPARENT);
		
		webView.setWebViewClient(new WebViewKeep());
		
		// An initial scale of 1 combined with a wide viewport opens the page fully zoomed out, and
		// the built-in controls let the user zoom in.
		webView.setInitialScale(1);

		webView.getSettings().setBuiltInZoomControls(true);
		
		webView.getSettings().setUseWideViewPort(true);
		

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_BACK)) {

			if (webView.canGoBack()) {
				
				webView.goBack();
			} else {
				// With no history left, Back kills the whole process with exit code -1 instead of
				// finishing the activity, so onDestroy and its dialog dismissal are not reached.
				System.exit(-1);
			}

			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		if (d != null)
			d.dismiss();
		super.onDestroy();
	}

	private class WebViewKeep extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			view.loadUrl(url);
			return true;
		}

	}

}
