/*
 * A custom view that, on each draw, scales the rating popup drawable to the screen width minus 300
 * pixels and paints it 155 pixels from the left at the top. Touches only print their x position
 * and are then passed on for default handling.
 */
package com.garleto.WhosNext;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.Gadget.StickManAssassin.R;

import java.io.IOException;

class RatingView extends View{

	DisplayMetrics metrics;

	Activity activity;

	public RatingView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public RatingView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Only this constructor sets metrics, which onDraw reads, and the context must be an Activity
	 * for the cast to succeed.
	 */
	public RatingView(Context context) {
		super(context);
		metrics = getResources().getDisplayMetrics();
		activity = (Activity) context;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			System.out.println(event.getX());
		}

		return super.onTouchEvent(event);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		int screenWidth = metrics.widthPixels;

		Paint paint = new Paint();

		BitmapScaler scaler = null;

		try {
			// The popup is decoded and scaled again on every draw; on a 1080-pixel-wide screen it
			// comes out 780 pixels wide.
			scaler = new BitmapScaler(getResources(), R.drawable.ratingpopup,
					screenWidth - 300);
		} catch (IOException e) {
			e.printStackTrace();
		}

		canvas.drawBitmap(scaler.getScaled(), 155, 0, paint);


	}
}
