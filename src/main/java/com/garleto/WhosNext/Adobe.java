/*
 * Draws a scaled popup image in a custom view and, the first time it is drawn, starts an
 * eight-second countdown that opens the Flash Player store page and then finishes the hosting
 * activity three seconds later. The constructor casts its context to an Activity, so the view must
 * be built from an activity context.
 */
package com.garleto.WhosNext;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;

import com.Gadget.StickManAssassin.R;

import java.io.IOException;

public class Adobe  extends View {
	
	Context ct;

	

	Activity activity;

	DisplayMetrics metrics;
	
	WhosNext Ade;
	
	CountDownTimer timer;
	
	public Adobe(Context context) {
		super(context);
		ct = context;
		
		activity =(Activity) context;

		metrics = getResources().getDisplayMetrics();
		
		Ade = new WhosNext();
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int screenWidth=metrics.widthPixels;


		Paint paint = new Paint();
		
        BitmapScaler scaler = null;
        
		try {
			// The bitmap is decoded and scaled on every draw, with a target of the screen width
			// minus 300 pixels, so a 1080-pixel-wide screen gives 780.
			scaler = new BitmapScaler(getResources(), R.drawable.noflashpopup, screenWidth-300);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		canvas.drawBitmap(scaler.getScaled(), 155, 0, paint);
		
		// onDraw runs on every redraw, so this non-null check makes the countdown start only once
		// per view.
		if (timer != null)
			return;
		
		// After the popup has been shown for a while, open the Flash Player store page and close the activity
		timer = new CountDownTimer(8000,1000) {

			@Override
			public void onTick(long millisUntilFinished) {
				
			}

			@Override
			public void onFinish() {
				Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri
						.parse("https://play.google.com/store/apps/details?id=com.adobe.flashplayer"));
				activity.startActivity(browserIntent);
				// The Handler is created on the thread running onFinish, and the activity is
				// finished on it 3000 ms after the store intent starts.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						activity.finish();
					}
				}, 3000);
				
			}
			
		};
		
		timer.start();
		
	}
	

}
