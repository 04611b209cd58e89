package com.Velvito.Durum;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

/**
 * Ana ekran.
 */
public class Main extends Activity {

	private Button btnHakkimda;
	private ImageButton imgbtnAcil, imgbtnOnemli;
	private ImageView imglightblue, imglightred, imglightblue2, imglightred2;
	/**
	 * This is never changed, so the clicks below only ever show the light images.
	 */
	private int visibility = View.VISIBLE;
	private Thread thread;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		// ekran animasyonları için nesneler tanımlandı.
		imglightblue = (ImageView) this.findViewById(R.id.imageView3);
		imglightred = (ImageView) this.findViewById(R.id.imageView2);
		imglightblue2 = (ImageView) this.findViewById(R.id.ImageView01);
		imglightred2 = (ImageView) this.findViewById(R.id.ImageView02);

		// Butonlar tanımlandı
		btnHakkimda = (Button) findViewById(R.id.buttonson);
		imgbtnAcil = (ImageButton) findViewById(R.id.imageButton1);

		// Action Listener ile butonların üzerine tıklandığında görünürlük
		// değiştiriliyor.
		imgbtnAcil.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The lights are shown before MainAcil starts, so they are already visible when
				// returning here.
				imglightblue.setVisibility(visibility);
				imglightred.setVisibility(visibility);
				Intent i = new Intent(getApplicationContext(), MainAcil.class);

				startActivity(i);
				overridePendingTransition(0, 0); // No animation
			}
		});

		imgbtnOnemli = (ImageButton) findViewById(R.id.imageButton2);
		imgbtnOnemli.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				imglightblue2.setVisibility(visibility);
				imglightred2.setVisibility(visibility);
				Intent i = new Intent(getApplicationContext(), MainOnemli.class);

				startActivity(i);
				overridePendingTransition(0, 0); // No animation
			}
		});

		final Animation anim = AnimationUtils.loadAnimation(this,
				R.anim.animation);
		// The animation is reset once and reused on every click.
		anim.reset();

		btnHakkimda.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// A tap during the pause of an earlier one opens no second Hakkimda.
				if (thread != null && thread.isAlive()) {
					return;
				}
				btnHakkimda.startAnimation(anim);

				// wait(3500) is called on this thread object and nothing notifies it, so it works
				// as a 3.5 s pause that lets the animation play before Hakkimda opens.
				thread = new Thread() {
					public void run() {
						try {
							synchronized (this) {
								Log.d("geldi", "satir52");
								wait(3500);
								Intent i = new Intent(getApplicationContext(),
										Hakkimda.class);
								startActivity(i);
								overridePendingTransition(0, 0); // No animation
							}
						} catch (InterruptedException e) {
						}
					}
				};

				thread.start();

			}
		});

	}

	@Override
	public void onBackPressed() {
		// Back shows the home screen instead of finishing Main, so Main stays in its task.
		Intent setIntent = new Intent(Intent.ACTION_MAIN);
		setIntent.addCategory(Intent.CATEGORY_HOME);
		setIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(setIntent);
	}

}
