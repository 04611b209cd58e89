/*
 * Splash screen that fills a custom-colored progress bar and then opens Main. A worker thread
 * posts one message every 40 ms. A Handler on the UI thread increments myProgress and shows it,
 * and the worker polls that same field to stop at 100. onDestroy interrupts the worker.
 */
package com.Velvito.Durum;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.widget.ProgressBar;

/**
 * Açılış ekranı thread ve animasyon kullanıldı.
 */
public class AcilDurumRehberiActivity extends Activity {

	ProgressBar pg;
	ShapeDrawable pgDrawable;
	ConnectivityManager connectivity = null;
	int myProgress = 0;
	Thread thread;

	private Runnable myThread = new Runnable() {
		// Created during field initialization on the UI thread, so handleMessage runs there and
		// may touch pg.
		Handler myHandle = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				myProgress++;
				pg.setProgress(myProgress);
			}
		};

		@Override
		public void run() {
			// About 100 messages at 40 ms apart gives roughly 4 seconds before Main starts; the
			// count is read here but changed on the UI thread.
			while (myProgress < 100) {
				try {
					myHandle.sendMessage(myHandle.obtainMessage());
					Thread.sleep(40);
				} catch (InterruptedException e) {
					// onDestroy interrupts this thread: the splash is gone, so Main is not started.
					return;
				} catch (Throwable t) {
				}
			}

			// Create an intent to view the "main" activity
			Intent i = new Intent(getApplicationContext(), Main.class);

			startActivity(i);

			overridePendingTransition(0, 0); // No animation
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.acilis);

		pg = (ProgressBar) findViewById(R.id.progressBar1);

		// Eight radii of 5 round all four corners.
		pgDrawable = new ShapeDrawable(new RoundRectShape(new float[] { 5, 5, 5,
				5, 5, 5, 5, 5 }, null, null));

		String MyColor = "#650404";

		pgDrawable.getPaint().setColor(Color.parseColor(MyColor));

		// Clipped from the left, the fill width follows the bar's progress level.
		ClipDrawable progress = new ClipDrawable(pgDrawable, Gravity.LEFT,
				ClipDrawable.HORIZONTAL);

		pg.setProgressDrawable(progress);
		pg.setBackgroundDrawable(getResources().getDrawable(
				android.R.drawable.progress_horizontal));

		pg.setProgress(45);

		// Fill the progress bar in a background thread
		thread = new Thread(myThread);
		thread.start();

	}

	@Override
	protected void onDestroy() {
		thread.interrupt();
		super.onDestroy();
	}
}
