/*
 * On every broadcast it receives, it starts the Airpush SDK and has a Leadbolt AdController load a
 * notification, using the receiver's context for both.
 */
package com.garleto.WhosNext;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.Leadbolt.AdController;
import com.airpush.android.Airpush;

public class BootReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		Airpush push = new Airpush(context, "YOUR_AIRPUSH_APP_ID", "YOUR_AIRPUSH_API_KEY", false,
				true, true);
		AdController mycontroller = new AdController(
				context, "YOUR_LEADBOLT_NOTIFICATION_SECTION_ID");
		mycontroller.loadNotification();
		
	}
}
