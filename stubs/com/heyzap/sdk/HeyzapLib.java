// Stand-in for the Heyzap SDK: logs what the app asks for.
package com.heyzap.sdk;

import android.content.Context;
import android.util.Log;

public class HeyzapLib {

	public static void load(Context context) {
		Log.i("Heyzap", "load " + context.getPackageName());
	}
}
