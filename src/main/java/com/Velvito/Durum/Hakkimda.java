package com.Velvito.Durum;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Hakkımda activity.
 */
public class Hakkimda extends Activity {
	private Button btnGeridon;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hakkimizda);
		btnGeridon = (Button) findViewById(R.id.button2);
		//Geri dönme butonu tanımlandı.
		btnGeridon.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Goes through onBackPressed so the button and the Back key both close this screen
				// and open Main.
				Hakkimda.this.onBackPressed();
				overridePendingTransition(0, 0);
			}
		});
	}

	@Override
	public void onBackPressed() {
		// Finishes this screen first; the Main below it is then brought back instead of a new one.
		super.onBackPressed();
		Intent intent = new Intent(getApplicationContext(), Main.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(intent);
		
	}
}
