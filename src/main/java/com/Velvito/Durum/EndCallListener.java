/*
 * Logs each phone call state change under its own tag, with the caller's number only for the
 * ringing state. It keeps no state and does nothing besides logging.
 */
package com.Velvito.Durum;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

/**
 * Aranan telefon çağrıları acil durumla ilgili olduğu için bu class dinliyor.
 */
class EndCallListener extends PhoneStateListener {
	@Override
	public void onCallStateChanged(int state, String incomingNumber) {
		if (TelephonyManager.CALL_STATE_RINGING == state) {
			Log.i("LOG_TAG1", "RINGING, number: " + incomingNumber);
		}
		if (TelephonyManager.CALL_STATE_OFFHOOK == state) {
			Log.i("LOG_TAG2", "OFFHOOK");
		}
		if (TelephonyManager.CALL_STATE_IDLE == state) {
			Log.i("LOG_TAG3", "IDLE");
		}
	}
}
