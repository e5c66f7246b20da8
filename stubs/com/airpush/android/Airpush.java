// Stand-in for the Airpush ad SDK: logs what the app asks for, shows no ad.
package com.airpush.android;

import android.content.Context;
import android.util.Log;

public class Airpush {

	public Airpush(Context context, String appId, String apiKey, boolean test, boolean enableSdk, boolean enableIcon) {
		Log.i("Airpush", "start " + appId + " " + apiKey);
	}
}
