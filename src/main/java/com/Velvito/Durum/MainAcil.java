/*
 * Emergency call screen: eight buttons each place a direct call to one fixed number, and one
 * button opens Hakkimda after a 3.5 s delay. onCreate registers an EndCallListener with the
 * TelephonyManager, and onDestroy removes it through the same two fields, so both stay set for the
 * screen's whole life. Each call button follows the same steps: build a tel: URI, start
 * ACTION_CALL, then show a toast. Only a missing handler for the intent shows the failure toast.
 * Back returns to the existing Main.
 */
package com.Velvito.Durum;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.Toast;

/**
 * Ana sağlık acil durum ekranı- Telefon çağrıları yapıyor,Dinleyici kullanılarak acil durum arama olayları yapıyor.
 */
public class MainAcil extends Activity {

	private Button btnHakkimda;
	/**
	 * Holds the last delay thread so a new tap can check whether it is still waiting; it is null
	 * until the first tap.
	 */
	private Thread thread;
	/**
	 * Kept as a field because onDestroy must pass the same listener object to unregister it.
	 */
	private EndCallListener callListener;
	private TelephonyManager mTM;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mainacil);

		// Loaded once and shared by every tap; reset puts it back to its start state.
		final Animation anim = AnimationUtils.loadAnimation(this,
				R.anim.animation);
		anim.reset();

		btnHakkimda = (Button) findViewById(R.id.buttonson);

		btnHakkimda.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// A tap during the pause of an earlier one opens no second Hakkimda.
				if (thread != null && thread.isAlive()) {
					return;
				}
				btnHakkimda.startAnimation(anim);

				thread = new Thread() {
					public void run() {
						try {
							// wait needs the thread's own monitor; calling it outside this block
							// would throw IllegalMonitorStateException.
							synchronized (this) {
								Log.d("geldi", "satir52");
								// Nothing calls notify on this thread, so this just waits 3500 ms
								// while the button animation plays.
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
				// Each tap makes a new Thread object; the isAlive check above keeps only one
				// waiting at a time.
				thread.start();
			}
		});
		callListener = new EndCallListener();
		mTM = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
		// From here until onDestroy, every call state change is logged by the listener, including
		// the calls placed below.
		mTM.listen(callListener, PhoneStateListener.LISTEN_CALL_STATE);

		// Acil arama butonları tanımlandı.

		Button btnacil = (Button) findViewById(R.id.imageButton1);
		// Acil olay 112 arama yapılacaktır.
		btnacil.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					// ACTION_CALL places the call at once, without showing the dialer first; the
					// number is fixed text, so parse always gets tel:112.
					Intent intent_call = new Intent(Intent.ACTION_CALL, Uri
							.parse("tel:" + "112"));
					// If no app handles the intent, startActivity throws ActivityNotFoundException
					// and the toast below is skipped.
					startActivity(intent_call);
					Toast.makeText(getApplicationContext(),
							"Wait for call...", Toast.LENGTH_SHORT).show();
				} catch (ActivityNotFoundException activityException) {
					// Only ActivityNotFoundException reaches this branch; any other exception from
					// startActivity leaves onClick.
					Toast.makeText(getApplicationContext(), "Call failed",
							Toast.LENGTH_SHORT).show();
				}
			}
		});
		Button btnpolis = (Button) findViewById(R.id.imageButton2);
		// Acil olay 155 arama yapılacaktır.
		btnpolis.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					// Same steps as the 112 button; only the number differs.
					Intent intent_call = new Intent(Intent.ACTION_CALL, Uri
							.parse("tel:" + "155"));
					startActivity(intent_call);
					Toast.makeText(getApplicationContext(),
							"Wait for call...", Toast.LENGTH_SHORT).show();
				} catch (ActivityNotFoundException activityException) {
					Toast.makeText(getApplicationContext(), "Call failed",
							Toast.LENGTH_SHORT).show();
				}
			}
		});
		Button btnitfaiye = (Button) findViewById(R.id.imageButton3);
		// Acil olay 110 arama yapılacaktır.
		btnitfaiye.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
							// Same flow again with 110; the block is indented deeper but runs the
							// same way.
							Intent intent_call = new Intent(Intent.ACTION_CALL, Uri
									.parse("tel:" + "110"));
							startActivity(intent_call);
							Toast.makeText(getApplicationContext(),
									"Wait for call...", Toast.LENGTH_SHORT).show();
						} catch (ActivityNotFoundException activityException) {
							Toast.makeText(getApplicationContext(), "Call failed",
									Toast.LENGTH_SHORT).show();
						}
				}
			});
		Button btnalodoktor = (Button) findViewById(R.id.imageButton4);
		// Acil olay 113 arama yapılacaktır.
		btnalodoktor.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					// Like the others, this builds a tel: URI from the fixed text 113.
					Intent intent_call = new Intent(Intent.ACTION_CALL, Uri
							.parse("tel:" + "113"));
					startActivity(intent_call);
					Toast.makeText(getApplicationContext(),
							"Wait for call...", Toast.LENGTH_SHORT).show();
				} catch (ActivityNotFoundException activityException) {
					Toast.makeText(getApplicationContext(), "Call failed",
							Toast.LENGTH_SHORT).show();
				}
			}
		});
		Button btnjandarma = (Button) findViewById(R.id.imageButton5);
		// Acil olay 156 arama yapılacaktır.
		btnjandarma.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					// Same call-and-toast steps, here for 156.
					Intent intent_call = new Intent(Intent.ACTION_CALL, Uri
							.parse("tel:" + "156"));
					startActivity(intent_call);
					Toast.makeText(getApplicationContext(),
							"Wait for call...", Toast.LENGTH_SHORT).show();
				} catch (ActivityNotFoundException activityException) {
					Toast.makeText(getApplicationContext(), "Call failed",
							Toast.LENGTH_SHORT).show();
				}
			}
		});
		Button btnormanyangini = (Button) findViewById(R.id.imageButton6);
		// Acil olay 177 arama yapılacaktır.
		btnormanyangini.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					// Fixed number 177, handled exactly like the buttons above.
					Intent intent_call = new Intent(Intent.ACTION_CALL, Uri
							.parse("tel:" + "177"));
					startActivity(intent_call);
					Toast.makeText(getApplicationContext(),
							"Wait for call...", Toast.LENGTH_SHORT).show();
				} catch (ActivityNotFoundException activityException) {
					Toast.makeText(getApplicationContext(), "Call failed",
							Toast.LENGTH_SHORT).show();
				}
			}
		});

		Button btndogalgaz = (Button) findViewById(R.id.imageButton7);
		// Acil olay 187 arama yapılacaktır.
		btndogalgaz.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					// 187 follows the same try/catch shape; the toast is shown only if the call
					// intent was accepted.
					Intent intent_call = new Intent(Intent.ACTION_CALL, Uri
							.parse("tel:" + "187"));
					startActivity(intent_call);
					Toast.makeText(getApplicationContext(),
							"Wait for call...", Toast.LENGTH_SHORT).show();
				} catch (ActivityNotFoundException activityException) {
					Toast.makeText(getApplicationContext(), "Call failed",
							Toast.LENGTH_SHORT).show();
				}
			}
		});
		
		Button btnzabita = (Button) findViewById(R.id.imageButton8);
		// Acil olay 153 arama yapılacaktır.
		btnzabita.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					// The 153 call uses the same pattern: success shows Wait for call..., and
					// failure shows Call failed.
					Intent intent_call = new Intent(Intent.ACTION_CALL, Uri
							.parse("tel:" + "153"));
					startActivity(intent_call);
					Toast.makeText(getApplicationContext(),
							"Wait for call...", Toast.LENGTH_SHORT).show();
				} catch (ActivityNotFoundException activityException) {
					Toast.makeText(getApplicationContext(), "Call failed",
							Toast.LENGTH_SHORT).show();
				}
			}
		});
		
		Button btnzehir = (Button) findViewById(R.id.imageButton9);
		// Acil olay 114 arama yapılacaktır.
		btnzehir.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					// Last call button, for 114, built the same way as the others.
					Intent intent_call = new Intent(Intent.ACTION_CALL, Uri
							.parse("tel:" + "114"));
					startActivity(intent_call);
					Toast.makeText(getApplicationContext(),
							"Wait for call...", Toast.LENGTH_SHORT).show();
				} catch (ActivityNotFoundException activityException) {
					Toast.makeText(getApplicationContext(), "Call failed",
							Toast.LENGTH_SHORT).show();
				}
			}
		});
		

	}
	//Back bu ekrandan sonra direk ana ekrana gidecektir.
	@Override
	public void onBackPressed() {
		// Finishes this screen first, then brings back the Main below it instead of a new one.
		super.onBackPressed();
		Intent intent = new Intent(getApplicationContext(), Main.class);
		// With SINGLE_TOP added to CLEAR_TOP, an existing Main is kept and gets the intent through
		// onNewIntent instead of being recreated; if none is in the task, a new one starts.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(intent);
	}

	/**
	 * mTM and callListener were set in onCreate, so they are non-null here; LISTEN_NONE stops all
	 * callbacks to the listener.
	 */
	@Override
	protected void onDestroy() {
		// Dinleyici bu ekranla birlikte bırakılıyor.
		mTM.listen(callListener, PhoneStateListener.LISTEN_NONE);
		super.onDestroy();
	}
}
