/*
 * Drives the app's screens under Robolectric: each test builds an activity, clicks views or
 * presses back, then reads the intent it started, its toasts, its logs or its view state. The
 * helpers chain together: kur builds whatever activity an intent names, and ac clicks a button on
 * Main and builds the screen that click opened. bekle idles the main looper until a background
 * thread starts an activity or time runs out. Started intents are taken in order from each
 * activity's shadow, so every check reads the next one, and toasts and logs are cleared before the
 * clicks whose output is checked.
 */
package com.Velvito.Durum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Uygulamanın işleri, kendi ekranlarından geçerek sınanıyor.
 */
@RunWith(RobolectricTestRunner.class)
public class AcilDurumRehberiTest {

	/**
	 * Expected dial strings for the screen opened by imageButton1: the view with id imageButton n
	 * must call entry n-1.
	 */
	static final String[] ACIL = { "112", "155", "110", "113", "156", "177", "187", "153", "114" };
	/**
	 * Same rule for the screen opened by imageButton2, whose ids run button1 to button27; only
	 * position matters, so inserting an entry shifts the expectation for every later button.
	 */
	static final String[] ONEMLI = { "11811", "168", "186", "121", "185", "154", "126", "101",
			"119", "134", "189", "131", "169", "153", "178", "133", "145", "135", "170", "175",
			"122", "181", "184", "131", "163", "161", "115" };

	/** Başlatılan ekranı, başlatan intent ile kurar. */
	static Activity kur(Intent intent) throws Exception {
		// The class is looked up from the intent's component so one helper can build any target; a
		// null intent or one without a component throws here.
		Class<? extends Activity> sinif = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		// setup runs create, start, resume and visible, so views exist and click listeners are
		// attached before callers use them.
		return Robolectric.buildActivity(sinif, intent).setup().get();
	}

	/** Main'de bir butona basar ve açtığı ekranı kurar. */
	static Activity ac(Activity main, int buton) throws Exception {
		main.findViewById(buton).performClick();
		// getNextStartedActivity removes the intent it returns, so a later check on main only sees
		// what came after this click.
		return kur(shadowOf(main).getNextStartedActivity());
	}

	/** Arka plandaki thread bir ekran başlatana dek ana döngüyü işletir. */
	static Intent bekle(Activity ekran, long sure) throws InterruptedException {
		// Wall-clock deadline; on timeout null is returned and the caller's getComponent call
		// fails.
		long son = System.currentTimeMillis() + sure;
		Intent intent;
		while ((intent = shadowOf(ekran).getNextStartedActivity()) == null
				&& System.currentTimeMillis() < son) {
			// Idling the main looper runs what the background thread posted to it; the 10 ms sleep
			// gives that thread time to advance.
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		return intent;
	}

	static void baslatti(Activity ekran, Class<?> hedef) {
		Intent intent = shadowOf(ekran).getNextStartedActivity();
		assertEquals(hedef.getName(), intent.getComponent().getClassName());
	}

	static int id(String ad) {
		Context app = RuntimeEnvironment.getApplication();
		// Resolves a view id by name so numbered buttons can be looped over; an unknown name
		// yields 0, and findViewById then returns null.
		return app.getResources().getIdentifier(ad, "id", app.getPackageName());
	}

	@Test
	public void acilisCubuguDolunca_MainAcilir() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Activity acilis = kur(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		// 15 s is only an upper bound; the loop returns as soon as the splash screen starts Main.
		Intent main = bekle(acilis, 15000);
		assertEquals(Main.class.getName(), main.getComponent().getClassName());
		// Once Main has started, the bar is expected to sit at exactly 100.
		assertEquals(100, ((ProgressBar) acilis.findViewById(R.id.progressBar1)).getProgress());
	}

	/**
	 * Both indicator images start invisible and must become visible from the same click that
	 * starts hedef.
	 */
	static void isiklar(int buton, int mavi, int kirmizi, Class<?> hedef) throws Exception {
		Activity main = Robolectric.buildActivity(Main.class).setup().get();
		assertEquals(View.INVISIBLE, main.findViewById(mavi).getVisibility());
		assertEquals(View.INVISIBLE, main.findViewById(kirmizi).getVisibility());
		main.findViewById(buton).performClick();
		assertEquals(View.VISIBLE, main.findViewById(mavi).getVisibility());
		assertEquals(View.VISIBLE, main.findViewById(kirmizi).getVisibility());
		baslatti(main, hedef);
	}

	@Test
	public void acilButonu_IsiklariYakarVeMainAcilAcar() throws Exception {
		isiklar(R.id.imageButton1, R.id.imageView3, R.id.imageView2, MainAcil.class);
	}

	@Test
	public void onemliButonu_IsiklariYakarVeMainOnemliAcar() throws Exception {
		isiklar(R.id.imageButton2, R.id.ImageView01, R.id.ImageView02, MainOnemli.class);
	}

	@Test
	public void hakkimizda_AnimasyondanVeBeklemedenSonraAcilir() throws Exception {
		Activity main = Robolectric.buildActivity(Main.class).setup().get();
		// The about button is checked on Main and on both screens it opens; ac has already
		// consumed Main's intents, so each queue is empty before its click.
		for (Activity ekran : new Activity[] { main, ac(main, R.id.imageButton1),
				ac(main, R.id.imageButton2) }) {
			View son = ekran.findViewById(R.id.buttonson);
			long basla = System.currentTimeMillis();
			son.performClick();
			assertNotNull(son.getAnimation());
			Intent hakkimda = bekle(ekran, 10000);
			// At least 3400 ms must pass between the click and the start of Hakkimda, e.g. a click
			// at t=0 with the start found at t=3500 passes.
			assertTrue(System.currentTimeMillis() - basla >= 3400);
			assertEquals(Hakkimda.class.getName(), hakkimda.getComponent().getClassName());
		}
	}

	@Test
	public void mainGeri_AnaEkranaCikar() {
		Activity main = Robolectric.buildActivity(Main.class).setup().get();
		main.onBackPressed();
		Intent ev = shadowOf(main).getNextStartedActivity();
		// Back on Main must open the home screen rather than return to an earlier activity.
		assertEquals(Intent.ACTION_MAIN, ev.getAction());
		assertTrue(ev.hasCategory(Intent.CATEGORY_HOME));
	}

	static void arar(Activity ekran, String ad, String[] numaralar) {
		// n starts at 1 because view ids are numbered from 1 while the array is 0-based:
		// imageButton3 must dial ACIL[2].
		for (int n = 1; n <= numaralar.length; n++) {
			// Reset so the latest toast belongs to this click and not to an earlier button.
			ShadowToast.reset();
			ekran.findViewById(id(ad + n)).performClick();
			Intent arama = shadowOf(ekran).getNextStartedActivity();
			assertEquals(ad + n, Intent.ACTION_CALL, arama.getAction());
			assertEquals(ad + n, "tel:" + numaralar[n - 1], arama.getDataString());
			assertEquals(ad + n, "Wait for call...", ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void acilButonlari_NumaralariArar() throws Exception {
		Activity main = Robolectric.buildActivity(Main.class).setup().get();
		arar(ac(main, R.id.imageButton1), "imageButton", ACIL);
	}

	@Test
	public void onemliButonlari_NumaralariArar() throws Exception {
		Activity main = Robolectric.buildActivity(Main.class).setup().get();
		arar(ac(main, R.id.imageButton2), "button", ONEMLI);
	}

	static void basarisiz(Activity ekran, String ad, int sayi) {
		for (int n = 1; n <= sayi; n++) {
			ShadowToast.reset();
			ekran.findViewById(id(ad + n)).performClick();
			assertEquals(ad + n, "Call failed", ShadowToast.getTextOfLatestToast());
			// A failed call must leave no started intent behind.
			assertNull(shadowOf(ekran).getNextStartedActivity());
		}
	}

	@Test
	public void telefonUygulamasiYoksa_AramaBasarisiz() throws Exception {
		Activity main = Robolectric.buildActivity(Main.class).setup().get();
		Activity acil = ac(main, R.id.imageButton1), onemli = ac(main, R.id.imageButton2);
		// With checking on, an intent that no registered activity handles throws, so the app's
		// failure path runs; it is enabled only after ac has already started both screens.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		basarisiz(acil, "imageButton", ACIL.length);
		basarisiz(onemli, "button", ONEMLI.length);
	}

	static int satir(String etiket, String mesaj) {
		int sayi = 0;
		// Counts exact message matches under one tag; other messages under that tag are ignored.
		for (ShadowLog.LogItem satir : ShadowLog.getLogsForTag(etiket)) {
			if (satir.msg.equals(mesaj)) {
				sayi++;
			}
		}
		return sayi;
	}

	@Test
	public void cagriDurumlari_Loglanir() throws Exception {
		Activity main = Robolectric.buildActivity(Main.class).setup().get();
		TelephonyManager tm = (TelephonyManager) main.getSystemService(Context.TELEPHONY_SERVICE);
		int[] butonlar = { R.id.imageButton1, R.id.imageButton2 };
		for (int ekranSayisi = 1; ekranSayisi <= butonlar.length; ekranSayisi++) {
			// Her ekran kendi dinleyicisini ekliyor; açık kaldıkça dinleyicisi de kalıyor.
			ac(main, butonlar[ekranSayisi - 1]);
			// Clearing before each round makes the count show only the listeners alive now: with
			// one screen open each message appears once, with two it appears twice.
			ShadowLog.clear();
			// The number is passed only for RINGING, matching the logged text.
			shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_RINGING, "112");
			shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
			shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_IDLE);
			assertEquals(ekranSayisi, satir("LOG_TAG1", "RINGING, number: 112"));
			assertEquals(ekranSayisi, satir("LOG_TAG2", "OFFHOOK"));
			assertEquals(ekranSayisi, satir("LOG_TAG3", "IDLE"));
		}
	}

	@Test
	public void geri_EkraniKapatipMainAcar() throws Exception {
		Activity main = Robolectric.buildActivity(Main.class).setup().get();
		for (Activity ekran : new Activity[] { ac(main, R.id.imageButton1),
				ac(main, R.id.imageButton2), Robolectric.buildActivity(Hakkimda.class).setup().get() }) {
			// Back must both finish the screen and explicitly start Main.
			ekran.onBackPressed();
			assertTrue(ekran.isFinishing());
			baslatti(ekran, Main.class);
		}
		Activity hakkimda = Robolectric.buildActivity(Hakkimda.class).setup().get();
		// button2 on Hakkimda must behave exactly like back.
		hakkimda.findViewById(R.id.button2).performClick();
		assertTrue(hakkimda.isFinishing());
		baslatti(hakkimda, Main.class);
	}
}
