/*
 * Decodes a drawable resource once and resizes it to a given width, keeping its aspect ratio.
 */
package com.garleto.WhosNext;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;

public class BitmapScaler {

	private Bitmap scaled;

	public BitmapScaler(Resources resources, int resId, int newWidth) throws IOException {
		Bitmap bitmap = BitmapFactory.decodeResource(resources, resId);
		// A resource that cannot be decoded becomes a checked failure here, so no scaling is
		// attempted on a null bitmap.
		if (bitmap == null)
			throw new IOException("Cannot decode resource " + resId);
		// The height follows the width ratio and is computed in float before rounding: a 200x100
		// bitmap at width 300 gives 100*300/200 = 150.
		int newHeight = Math.round((float) bitmap.getHeight() * newWidth / bitmap.getWidth());
		scaled = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
	}

	public Bitmap getScaled() {
		return scaled;
	}
}
