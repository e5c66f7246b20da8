// Stand-in for the Leadbolt ad SDK: logs what the app asks for, shows no ad.
package com.Leadbolt;

import android.content.Context;
import android.util.Log;

public class AdController {

	private String sectionId;

	public AdController(Context context, String sectionId) {
		this.sectionId = sectionId;
	}

	public void setAsynchTask(boolean asynch) {
	}

	public void loadIcon() {
		Log.i("Leadbolt", "loadIcon " + sectionId);
	}

	public void loadNotification() {
		Log.i("Leadbolt", "loadNotification " + sectionId);
	}
}
