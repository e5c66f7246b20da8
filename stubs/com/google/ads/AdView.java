// Stand-in for the AdMob SDK's banner: logs what the app asks for, shows no ad.
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
		Log.i("AdMob", "loadAd " + getResources().getResourceEntryName(getId()));
	}
}
