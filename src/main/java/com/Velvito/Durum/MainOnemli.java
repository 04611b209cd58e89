/*
 * Shows a screen of buttons that each place a phone call straight to one fixed short number, plus
 * one button that plays an animation and, after a 3.5-second wait on a background thread, opens
 * Hakkimda. onCreate does all the wiring: it attaches every click listener and registers an
 * EndCallListener with the TelephonyManager for call-state changes. onDestroy unregisters that
 * listener, so callListener and mTM must be set in onCreate and stay non-null until then. Each
 * dial button builds an ACTION_CALL intent, starts it, and shows a toast saying either that the
 * call is coming or that it failed. Back finishes this screen and returns to Main.
 */
package com.Velvito.Durum;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.Toast;

public class MainOnemli extends Activity {
	/**
	 * Kept as a field so the click listener can start the animation on the same button it was
	 * tapped on.
	 */
	private Button btnHakkimda;
	/**
	 * The most recent delay thread, or null before the first tap; the click guard reads it to
	 * decide whether a wait is still in progress.
	 */
	private Thread thread;
	/**
	 * Held so onDestroy can pass the same instance back to listen() with LISTEN_NONE; a different
	 * instance would not unregister this one.
	 */
	private EndCallListener callListener;
	/**
	 * Set in onCreate and read in onDestroy; if onCreate stops before it is assigned, onDestroy
	 * throws NullPointerException.
	 */
	private TelephonyManager mTM;
	
	/**
	 * The layout must contain buttonson and button1 through button27, or findViewById returns null
	 * and the following setOnClickListener call throws NullPointerException.
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mainonemlitel);
		
		// Declared final so the anonymous click listener can capture it; it is loaded once and
		// reused for every tap.
		final Animation buttonAnimation= AnimationUtils.loadAnimation(this,R.anim.animation);
		// Rewinds the animation to its start state before it is first used.
		buttonAnimation.reset();
		btnHakkimda = (Button) findViewById(R.id.buttonson);
		
		btnHakkimda.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// A tap while the thread of an earlier one is still waiting opens no second
				// Hakkimda.
				if (thread != null && thread.isAlive()) {
					return;
				}
				// startActivity is called after the wait, so the animation plays for the first
				// 3500 ms while the background thread waits.
				btnHakkimda.startAnimation(buttonAnimation);
				// A new Thread is made on every accepted tap, because a finished Thread cannot be
				// started again; the guard above ensures the previous one has ended.
				thread = new Thread() {
					@Override
					public void run() {
						// An interrupt during the wait lands in the empty catch, so Hakkimda is
						// not opened and the thread simply ends.
						try {
							// Here this is the Thread object, not the activity; wait() needs the
							// caller to hold that object's monitor, or it throws
							// IllegalMonitorStateException.
							synchronized (this) {
								Log.d("geldi", "satir52");
								// Nothing in this class calls notify on the thread, so this works
								// as a sleep of up to 3500 ms that ends early only on an interrupt
								// or a spurious wakeup.
								wait(3500);
								// Thread has no getApplicationContext or startActivity, so both
								// calls resolve to the enclosing activity. The intent names its
								// target class explicitly.
								Intent i = new Intent(getApplicationContext(), Hakkimda.class);
								startActivity(i);
								// Passing 0 for both the enter and exit animations turns off the
								// transition; it only affects the startActivity call just before
								// it.
								overridePendingTransition(0,0); }
						} catch (InterruptedException e) {
						}
					}

				};
				// start() returns at once, so the UI thread never blocks on the wait; from here
				// isAlive() is true until run() returns, which turns away any further taps.
				thread.start();
			}

		});
		// One listener instance is created per activity and registered right away, so call-state
		// callbacks begin while the screen is being built.
		callListener = new EndCallListener(); 
		   mTM = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE); 
		   // LISTEN_CALL_STATE limits callbacks to changes in call state; the registration lasts
		   // until onDestroy replaces it with LISTEN_NONE.
		   mTM.listen(callListener, PhoneStateListener.LISTEN_CALL_STATE);
		   // button1 through button27 all follow the same pattern: build a tel: URI for a fixed
		   // number, start ACTION_CALL, and report the outcome in a short toast. Only the button
		   // id and the number differ between them.
		   Button btnbilinmeyenno = (Button)findViewById(R.id.button1);
		   btnbilinmeyenno.setOnClickListener(new OnClickListener() 
			{
				
				
				public void onClick(View v) 
				{
					try 
					{
						// ACTION_CALL places the call right away, without the confirmation step
						// that ACTION_DIAL shows. Uri.parse("tel:11811") gives the tel scheme with
						// 11811 as the number.
						Intent intent_call = new Intent(Intent.ACTION_CALL , Uri.parse("tel:11811"));
						startActivity(intent_call);
						// This toast is reached only if startActivity returned without throwing,
						// so "Wait for call..." means the intent was handed off.
						Toast.makeText(getApplicationContext(), "Wait for call...", Toast.LENGTH_SHORT).show();
						
					}
					   
					   catch (ActivityNotFoundException e)
					   {
						   // ActivityNotFoundException is thrown when no installed activity
						   // accepts the call intent. Any other exception from startActivity is
						   // not caught here.
						   Toast.makeText(getApplicationContext(), "Call failed", Toast.LENGTH_SHORT).show();
					   }

				}
			});
		   Button btntelkoduSorgula = (Button)findViewById(R.id.button2);
		   btntelkoduSorgula.setOnClickListener(new OnClickListener() 
			{
				
				
				public void onClick(View v) 
				{
					try 
					{   
						// As with button1, the toast below shows only after the call intent for
						// 168 starts without an exception.
						Intent intent_call = new Intent(Intent.ACTION_CALL , Uri.parse("tel:168"));
						startActivity(intent_call);
						Toast.makeText(getApplicationContext(), "Wait for call...", Toast.LENGTH_SHORT).show();
					}
					   
					   catch (ActivityNotFoundException e)
					   {
						   Toast.makeText(getApplicationContext(), "Call failed", Toast.LENGTH_SHORT).show();
					   }

				}
			});
		   Button btnelektrikAriza = (Button)findViewById(R.id.button3);
		   btnelektrikAriza.setOnClickListener(new OnClickListener() 
			{
				
				
				public void onClick(View v) 
				{
					try 
					{
						Intent intent_call = new Intent(Intent.ACTION_CALL , Uri.parse("tel:186"));
						startActivity(intent_call);
						Toast.makeText(getApplicationContext(), "Wait for call...", Toast.LENGTH_SHORT).show();
						
					}
					   
					   catch (ActivityNotFoundException e)
					   {
						   Toast.makeText(getApplicationContext(), "Call failed", Toast.LENGTH_SHORT).show();
					   }

				}
			});
		   Button btntelAriza = (Button)findViewById(R.id.button4);
		   btntelAriza.setOnClickListener(new OnClickListener() 
			{
				
				
				public void onClick(View v) 
				{
					try 
					{
						Intent intent_call = new Intent(Intent.ACTION_CALL , Uri.parse("tel:121"));
						startActivity(intent_call);
						Toast.makeText(getApplicationContext(), "Wait for call...", Toast.LENGTH_SHORT).show();
						
					}
					   
					   catch (ActivityNotFoundException e)
					   {
						   Toast.makeText(getApplicationContext(), "Call failed", Toast.LENGTH_SHORT).show();
					   }

				}
			});
		   Button btnsuAriza = (Button)findViewById(R.id.button5);
		   btnsuAriza.setOnClickListener(new OnClickListener() 
			{
				
				
				public void onClick(View v) 
				{
					try 
					{
						Intent intent_call = new Intent(Intent.ACTION_CALL , Uri.parse("tel:185"));
						startActivity(intent_call);
						Toast.makeText(getApplicationContext(), "Wait for call...", Toast.LENGTH_SHORT).show();
						
					}
					   
					   catch (ActivityNotFoundException e)
					   {
						   Toast.makeText(getApplicationContext(), "Call failed", Toast.LENGTH_SHORT).show();
					   }

				}
			});
		   Button btnaloTrafik = (Button)findViewById(R.id.button6);
		   btnaloTrafik.setOnClickListener(new OnClickListener() 
			{
				
				
				public void onClick(View v) 
				{
					try 
					{
						Intent intent_call = new Intent(Intent.ACTION_CALL , Uri.parse("tel:154"));
						startActivity(intent_call);
						Toast.makeText(getApplicationContext(), "Wait for call...", Toast.LENGTH_SHORT).show();
						
					}
					   
					   catch (ActivityNotFoundException e)
					   {
						   Toast.makeText(getApplicationContext(), "Call failed", Toast.LENGTH_SHORT).show();
					   }

				}
			});
		   Button btnkablotvAriza = (Button)findViewById(R.id.button7);
		   btnkablotvAriza.setOnClickListener(new OnClickListener() 
			{
				
				
				
				public void onClick(View v) 
				{
					try 
					{
						// The same try and catch shape repeats here for 126; a failure shows the
						// same "Call failed" text, so the toast alone does not tell which button
						// failed.
						Intent intent_call = new Intent(Intent.ACTION_CALL , Uri.parse("tel:126"));
						startActivity(intent_call);
						Toast.makeText(getApplicationContext(), "Wait for call...", Toast.LENGTH_SHORT).show();
						
					}
					   
					   catch (ActivityNotFoundException e)
					   {
						   Toast.makeText(getApplicationContext(), "Call failed", Toast.LENGTH_SHORT).show();
					   }

				}
			});
		   Button btnArizaTakip = (Button)findViewById(R.id.button8);
		   btnArizaTakip.setOnClickListener(new OnClickListener() 
			{
				
				
			
				public void onClick(View v) 
				{
					try 
					{
						Intent intent_call = new Intent(Intent.ACTION_CALL , Uri.parse("tel:101"));
						startActivity(intent_call);
						Toast.makeText(getApplicationContext(), "Wait for call...", Toast.LENGTH_SHORT).show();
						
					}
					   
					   catch (ActivityNotFoundException e)
					   {
						   Toast.makeText(getApplicationContext(), "Call failed", Toast.LENGTH_SHORT).show();
					   }

				}
			});
		   Button btnPostakoduDanisma = (Button)findViewById(R.id.button9);
		   btnPostakoduDanisma.setOnClickListener(new OnClickListener() 
			{
				
				
			
				public void onClick(View v) 
				{
					try 
					{
						Intent intent_call = new Intent(Intent.ACTION_CALL , Uri.parse("tel:119"));
						startActivity(intent_call);
						Toast.makeText(getApplicationContext(), "Wait for call...", Toast.LENGTH_SHORT).show();
						
					}
					   
					   catch (ActivityNotFoundException e)
					   {
						   Toast.makeText(getApplicationContext(), "Call failed", Toast.LENGTH_SHORT).show();
					   }

				}
			});
		   Button btnMesajmerkezi = (Button)findViewById(R.id.button10);
		   btnMesajmerkezi.setOnClickListener(new OnClickListener() 
			{
				
				
			
				public void onClick(View v) 
				{
					try 
					{
						Intent intent_call = new Intent(Intent.ACTION_CALL , Uri.parse("tel:134"));
						startActivity(intent_call);
						Toast.makeText(getApplicationContext(), "Wait for call...", Toast.LENGTH_SHORT).show();
						
					}
					   
					   catch (ActivityNotFoundException e)
					   {
						   Toast.makeText(getApplicationContext(), "Call failed", Toast.LENGTH_SHORT).show();
					   }

				}
			});
		   Button btnVergidanisma = (Button)findViewById(R.id.button11);
		   btnVergidanisma.setOnClickListener(new OnClickListener() 
			{
				
				
			
				public void onClick(View v) 
				{
					try 
					{
						Intent intent_call = new Intent(Intent.ACTION_CALL , Uri.parse("tel:189"));
						startActivity(intent_call);
						Toast.makeText(getApplicationContext(), "Wait for call...", Toast.LENGTH_SHORT).show();
						
					}
					   
					   catch (ActivityNotFoundException e)
					   {
						   Toast.makeText(getApplicationContext(), "Call failed", Toast.LENGTH_SHORT).show();
					   }

				}
			});
		   Button btnCagriBekleme = (Button)findViewById(R.id.button12);
		   btnCagriBekleme.setOnClickListener(new OnClickListener() 
			{
				
				
			
				public void onClick(View v) 
				{
					try 
					{
						// Starts a call to 131 through ACTION_CALL, the same intent
						// btnSehirlerkayit builds further down.
						Intent intent_call = new Intent(Intent.ACTION_CALL , Uri.parse("tel:131"));
						startActivity(intent_call);
						Toast.makeText(getApplicationContext(), "Wait for call...", Toast.LENGTH_SHORT).show();
						
					}
					   
					   catch (ActivityNotFoundException e)
					   {
						   Toast.makeText(getApplicationContext(), "Call failed", Toast.LENGTH_SHORT).show();
					   }

				}
			});
		   Button btnPostaServisi = (Button)findViewById(R.id.button13);
		   btnPostaServisi.setOnClickListener(new OnClickListener() 
			{
				
				
			
				public void onClick(View v) 
				{
					try 
					{
						Intent intent_call = new Intent(Intent.ACTION_CALL , Uri.parse("tel:169"));
						startActivity(intent_call);
						Toast.makeText(getApplicationContext(), "Wait for call...", Toast.LENGTH_SHORT).show();
						
					}
					   
					   catch (ActivityNotFoundException e)
					   {
						   Toast.makeText(getApplicationContext(), "Call failed", Toast.LENGTH_SHORT).show();
					   }

				}
			});
		   Button btnAlovalilik = (Button)findViewById(R.id.button14);
		   btnAlovalilik.setOnClickListener(new OnClickListener() 
			{
				
				
			
				public void onClick(View v) 
				{
					try 
					{
						Intent intent_call = new Intent(Intent.ACTION_CALL , Uri.parse("tel:153"));
						startActivity(intent_call);
						Toast.makeText(getApplicationContext(), "Wait for call...", Toast.LENGTH_SHORT).show();
						
					}
					   
					   catch (ActivityNotFoundException e)
					   {
						   Toast.makeText(getApplicationContext(), "Call failed", Toast.LENGTH_SHORT).show();
					   }

				}
			});
		   Button btnRtuk = (Button)findViewById(R.id.button15);
		   btnRtuk.setOnClickListener(new OnClickListener() 
			{
				
				
			
				public void onClick(View v) 
				{
					try 
					{
						Intent intent_call = new Intent(Intent.ACTION_CALL , Uri.parse("tel:178"));
						startActivity(intent_call);
						Toast.makeText(getApplicationContext(), "Wait for call...", Toast.LENGTH_SHORT).show();
						
					}
					   
					   catch (ActivityNotFoundException e)
					   {
						   Toast.makeText(getApplicationContext(), "Call failed", Toast.LENGTH_SHORT).show();
					   }

				}
			});
		   Button btnCagri = (Button)findViewById(R.id.button16);
		   btnCagri.setOnClickListener(new OnClickListener() 
			{
				
				
			
				public void onClick(View v) 
				{
					try 
					{
						Intent intent_call = new Intent(Intent.ACTION_CALL , Uri.parse("tel:133"));
						startActivity(intent_call);
						Toast.makeText(getApplicationContext(), "Wait for call...", Toast.LENGTH_SHORT).show();
						
					}
					   
					   catch (ActivityNotFoundException e)
					   {
						   Toast.makeText(getApplicationContext(), "Call failed", Toast.LENGTH_SHORT).show();
					   }

				}
			});
		   Button btnTtnet = (Button)findViewById(R.id.button17);
		   btnTtnet.setOnClickListener(new OnClickListener() 
			{
				
				
			
				public void onClick(View v) 
				{
					try 
					{
						Intent intent_call = new Intent(Intent.ACTION_CALL , Uri.parse("tel:145"));
						startActivity(intent_call);
						Toast.makeText(getApplicationContext(), "Wait for call...", Toast.LENGTH_SHORT).show();
						
					}
					   
					   catch (ActivityNotFoundException e)
					   {
						   Toast.makeText(getApplicationContext(), "Call failed", Toast.LENGTH_SHORT).show();
					   }

				}
			});
		   Button btnUyandirmaServisi = (Button)findViewById(R.id.button18);
		   btnUyandirmaServisi.setOnClickListener(new OnClickListener() 
			{
				
				
			
				public void onClick(View v) 
				{
					try 
					{
						Intent intent_call = new Intent(Intent.ACTION_CALL , Uri.parse("tel:135"));
						startActivity(intent_call);
						Toast.makeText(getApplicationContext(), "Wait for call...", Toast.LENGTH_SHORT).show();
						
					}
					   
					   catch (ActivityNotFoundException e)
					   {
						   Toast.makeText(getApplicationContext(), "Call failed", Toast.LENGTH_SHORT).show();
					   }

				}
			});
		   Button btnTurizm = (Button)findViewById(R.id.button19);
		   btnTurizm.setOnClickListener(new OnClickListener() 
			{
				
				
			
				public void onClick(View v) 
				{
					try 
					{
						Intent intent_call = new Intent(Intent.ACTION_CALL , Uri.parse("tel:170"));
						startActivity(intent_call);
						Toast.makeText(getApplicationContext(), "Wait for call...", Toast.LENGTH_SHORT).show();
						
					}
					   
					   catch (ActivityNotFoundException e)
					   {
						   Toast.makeText(getApplicationContext(), "Call failed", Toast.LENGTH_SHORT).show();
					   }

				}
			});
		   Button btnTuketicihatti = (Button)findViewById(R.id.button20);
		   btnTuketicihatti.setOnClickListener(new OnClickListener() 
			{
				
				
			
				public void onClick(View v) 
				{
					try 
					{
						Intent intent_call = new Intent(Intent.ACTION_CALL , Uri.parse("tel:175"));
						startActivity(intent_call);
						Toast.makeText(getApplicationContext(), "Wait for call...", Toast.LENGTH_SHORT).show();
						
					}
					   
					   catch (ActivityNotFoundException e)
					   {
						   Toast.makeText(getApplicationContext(), "Call failed", Toast.LENGTH_SHORT).show();
					   }

				}
			});
		   Button btnAnkesorAriza = (Button)findViewById(R.id.button21);
		   btnAnkesorAriza.setOnClickListener(new OnClickListener() 
			{
				
				
			
				public void onClick(View v) 
				{
					try 
					{
						Intent intent_call = new Intent(Intent.ACTION_CALL , Uri.parse("tel:122"));
						startActivity(intent_call);
						Toast.makeText(getApplicationContext(), "Wait for call...", Toast.LENGTH_SHORT).show();
						
					}
					   
					   catch (ActivityNotFoundException e)
					   {
						   Toast.makeText(getApplicationContext(), "Call failed", Toast.LENGTH_SHORT).show();
					   }

				}
			});
		   Button btnCevrebilgi = (Button)findViewById(R.id.button22);
		   btnCevrebilgi.setOnClickListener(new OnClickListener() 
			{
				
				
			
				public void onClick(View v) 
				{
					try 
					{
						Intent intent_call = new Intent(Intent.ACTION_CALL , Uri.parse("tel:181"));
						startActivity(intent_call);
						Toast.makeText(getApplicationContext(), "Wait for call...", Toast.LENGTH_SHORT).show();
						
					}
					   
					   catch (ActivityNotFoundException e)
					   {
						   Toast.makeText(getApplicationContext(), "Call failed", Toast.LENGTH_SHORT).show();
					   }

				}
			});
		   Button btnSaglikDanisma = (Button)findViewById(R.id.button23);
		   btnSaglikDanisma.setOnClickListener(new OnClickListener() 
			{
				
				
			
				public void onClick(View v) 
				{
					try 
					{
						Intent intent_call = new Intent(Intent.ACTION_CALL , Uri.parse("tel:184"));
						startActivity(intent_call);
						Toast.makeText(getApplicationContext(), "Wait for call...", Toast.LENGTH_SHORT).show();
						
					}
					   
					   catch (ActivityNotFoundException e)
					   {
						   Toast.makeText(getApplicationContext(), "Call failed", Toast.LENGTH_SHORT).show();
					   }

				}
			});
		   Button btnSehirlerkayit = (Button)findViewById(R.id.button24);
		   btnSehirlerkayit.setOnClickListener(new OnClickListener() 
			{
				
				
			
				public void onClick(View v) 
				{
					try 
					{
						// Dials 131, the same number as btnCagriBekleme, so these two buttons
						// produce the same intent and behave identically.
						Intent intent_call = new Intent(Intent.ACTION_CALL , Uri.parse("tel:131"));
						startActivity(intent_call);
						Toast.makeText(getApplicationContext(), "Wait for call...", Toast.LENGTH_SHORT).show();
						
					}
					   
					   catch (ActivityNotFoundException e)
					   {
						   Toast.makeText(getApplicationContext(), "Call failed", Toast.LENGTH_SHORT).show();
					   }

				}
			});
		   Button btnBorcSorgulama = (Button)findViewById(R.id.button25);
		   btnBorcSorgulama.setOnClickListener(new OnClickListener() 
			{
				
				
			
				public void onClick(View v) 
				{
					try 
					{
						Intent intent_call = new Intent(Intent.ACTION_CALL , Uri.parse("tel:163"));
						startActivity(intent_call);
						Toast.makeText(getApplicationContext(), "Wait for call...", Toast.LENGTH_SHORT).show();
						
					}
					   
					   catch (ActivityNotFoundException e)
					   {
						   Toast.makeText(getApplicationContext(), "Call failed", Toast.LENGTH_SHORT).show();
					   }

				}
			});
		   Button btnHizmetsorgu = (Button)findViewById(R.id.button26);
		   btnHizmetsorgu.setOnClickListener(new OnClickListener() 
			{
				
				
			
				public void onClick(View v) 
				{
					try 
					{
						Intent intent_call = new Intent(Intent.ACTION_CALL , Uri.parse("tel:161"));
						startActivity(intent_call);
						Toast.makeText(getApplicationContext(), "Wait for call...", Toast.LENGTH_SHORT).show();
						
					}
					   
					   catch (ActivityNotFoundException e)
					   {
						   Toast.makeText(getApplicationContext(), "Call failed", Toast.LENGTH_SHORT).show();
					   }

				}
			});
		   Button btnOperatorServisi = (Button)findViewById(R.id.button27);
		   btnOperatorServisi.setOnClickListener(new OnClickListener() 
			{
				
				
			
				public void onClick(View v) 
				{
					try 
					{
						// The last of the dial buttons. Adding another means a new id in the
						// layout and one more listener built on this same pattern.
						Intent intent_call = new Intent(Intent.ACTION_CALL , Uri.parse("tel:115"));
						startActivity(intent_call);
						Toast.makeText(getApplicationContext(), "Wait for call...", Toast.LENGTH_SHORT).show();
						
					}
					   
					   catch (ActivityNotFoundException e)
					   {
						   Toast.makeText(getApplicationContext(), "Call failed", Toast.LENGTH_SHORT).show();
					   }

				}
			});
		
	}
	   /**
	    * super finishes this screen first, then the Main below it is brought back instead of a new
	    * one.
	    */
	   public void onBackPressed()
	   {
		   // super finishes this activity first, but startActivity can still be called from a
		   // finishing activity, so the intent below is still sent.
		   super.onBackPressed();
		   Intent i = new Intent(getApplicationContext(), Main.class);
		   // If the task has no Main instance, these flags clear nothing, and a new Main is
		   // created on top of the stack.
		   i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivity(i);
	   }

	   protected void onDestroy()
	   {
		   // Dinleyici bu ekranla birlikte bırakılıyor.
		   mTM.listen(callListener, PhoneStateListener.LISTEN_NONE);
		   // The listener is unregistered before super.onDestroy, while mTM and callListener are
		   // still set, so no call-state callback reaches a destroyed activity.
		   super.onDestroy();
	   }
}
