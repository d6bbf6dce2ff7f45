/*
 * Runs the game screen: it places a BHGameView in the layout, reads touches and the accelerometer
 * into static BHEngine fields, and turns flags that other code sets in BHEngine into sound calls,
 * HUD updates, dialogs and ads. The work is spread over five java.util.Timer threads: timerSlow
 * and timer tick every 500 ms, timerkiir every 20 ms, and kaivitaTaimerid adds timerSoundBlaster
 * at 80 ms and timerCPU at 100 ms. Each task that touches views posts a Runnable with
 * runOnUiThread. Many BHEngine flags act as one-shot requests: a timer sees the flag, does the
 * work and clears it. onStop cancels only timerCPU and timerSoundBlaster and onRestart builds them
 * again, while the btnMenuusse and btnGaraazi handlers and onDestroy cancel all five. Touch
 * handling splits the screen into halves and fractional zones and tags each active control with
 * the pointer index (1 or 2) that pressed it, so the matching up event releases it.
 */
package nitro.racing.drift.car.traffic;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import chipset.Utils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import shooter.predator.action.sniper.tablets.graphic.Heli;
import shooter.predator.action.sniper.tablets.graphic.Muusika;
import shooter.predator.action.sniper.tablets.graphic.Settingud;

/**
 * Implements SeekBar.OnSeekBarChangeListener with empty methods near the end of the class; the
 * settings dialog wires its own anonymous listeners instead. As SensorEventListener it receives
 * accelerometer readings, registered in onResume and unregistered in onPause.
 */
public class TrafficRacer3DActivity extends Activity implements SeekBar.OnSeekBarChangeListener, SensorEventListener {

	/**
	 * Keys for getTracker's cache; each value maps to one Tracker, created on first request.
	 */
	public enum TrackerName {
		APP_TRACKER,
		GLOBAL_TRACKER,
		ECOMMERCE_TRACKER,
	}
	/**
	 * Banner unit id given to adView in onCreate, and only when BHEngine.bNoAds is false.
	 */
	private static final String AD_UNIT_ID_banner = "ca-app-pub-0000000000000000/0000000000";
	// The Google Analytics tracking ID:
	private static final String PROPERTY_ID = "UA-00000000-0";
	/**
	 * Static so sendTracking and the onCreate setup share one Tracker; onCreate replaces it each
	 * time the activity is created.
	 */
	public static GoogleAnalytics analytics;
	public static Tracker tracker;
	/**
	 * Animations kept static and loaded in onCreate; anima_vasakult drives the row reveal in the
	 * game-over dialog and anima_vasakult2 the final dollar total.
	 */
	public static Animation anima_vasakult;
	public static Animation anima_vasakult2;
	public static Animation animation_ilmuta;
	public static Animation animation_up;
	public static Animation animation_upr;
	public static Animation zoom_exit;
	public TextView distance;
	private String sTime;
	private String sMinutes;
	/**
	 * Touch state kept across onTouchEvent calls: x1/y1 is the leftmost pointer and x2/y2 the
	 * other, the *Origin fields hold where a control was first pressed and the *last fields the
	 * previous event's value, so drags are measured either from the press point or step by step.
	 */
	private float xlast;
	private float ylast;
	private float x1last;
	private float y1last;
	private float x1;
	private float y1;
	private float x1Origin ;
	private float y1Origin ;
	private float x2Origin ;
	private float y2Origin ;
	private float x2last ;
	private float y2last ;
	private float x2 ;
	private float y2 ;
	/**
	 * Position of pointer index 0 for the current event; the zone tests on ACTION_DOWN read these.
	 */
	private float x ;
	private float y ;
	private Random r = new Random();
	/**
	 * Flips on every HUD refresh so the clock separators are shown on one refresh and blanked on
	 * the next.
	 */
	private boolean bClockColon = false;
	/**
	 * Set once the clock has been made visible, so later refreshes skip the visibility call.
	 */
	private boolean bKellNaha = false;
	/**
	 * True while cpuSnapDragon runs; a second entry only prints a message and continues.
	 */
	public boolean bSnapDragonRunning = false;

	public SeekBar seekbar;

	public SeekBar seekbarFWD;
	public SeekBar seekbarTriivi;
	/**
	 * Mirrors whether spidokas currently has the red background, so its color is changed only when
	 * that state actually flips.
	 */
	private boolean bspidokasRed = false;
	public Dialog dlgHelp;
	private ImageButton imgBtnHelp;
	private ImageButton imgBtnGrSettings;
	/**
	 * Timestamp of the last setTimeStop call; the next call adds the gap to a BHEngine counter.
	 */
	private long LatestTime = 0;
	private long ParisAlgus = 0;
	/**
	 * Once true, onBackPressed hands over to the framework back handling instead of showing the
	 * confirmation dialog, and the main timer starts counting down toward that call.
	 */
	public boolean bPalunLopetaActivity=false;
	private String sUserName;
	public Dialog dlgGrSettings;

	public EditText txtBoxName;
	public Dialog dlgYesNo;
	public Dialog dialog;

	/**
	 * Toggled on each slow tick while iTrahvKeribStatus is 2, so txtdollarsKokku alternates red
	 * and green every 500 ms.
	 */
	private boolean bRed;
	private SensorManager sensorManager;
	private Calendar cal;
	public DateFormat df;

	public TextView lbl_Distance;
	public TextView lbl_GO;
	public TextView lbl_Opposite;
	public TextView lbl_Score;
	public TextView lbl_Spidokas;
	public TextView score;
	public TextView spidokas;
	TextView tctClock;
	public TextView txt100Left;
	public TextView txt100Right;
	public TextView txt_Opposite;
	public TextView txtdollarsKokku;

	private Timer timer;
	private Timer timerCPU;
	private Timer timerSlow;
	private Timer timerSoundBlaster;
	private Timer timerkiir;

	/**
	 * Stream id of the looping HELI_SOIDUMYRA_ID sound started during the countdown, kept here so
	 * it can still be stopped after BHEngine.Auto_SOIDUMYRA_HELIRIDA is replaced by a restart.
	 */
	private int soidumyra = 0;
	/**
	 * Per-pass scratch copies for doFindReeLines, one slot per lane 0..3; they are cleared at the
	 * start of every pass and copied to BHEngine at the end, so the engine never sees a half-built
	 * result.
	 */
	private boolean[] bRidaKinni = {false, false, false, false};
	private boolean[] bRidaAlarm = {false, false, false, false};
	/**
	 * Scratch values for doFindReeLines: fPolZ ends as the z of the last car in the array for
	 * which bIsPolitseiTyypiAuto() is true, and keeps its earlier value when there is none.
	 */
	private float fAutoZ = 0f;
	private float fPolZ = 0f;
	private float fKiirus;
	private float ipZ;
	/**
	 * Counts HUD refreshes down from 10; when it drops below 0, after 11 refreshes, the spidokas
	 * labels may be restored and the counter starts again at 10.
	 */
	private int iDollarsClean = 10;
	/**
	 * Gate for the row reveal in the slow timer: rows advance only while bTimerLubatud is true and
	 * iTimerCount has counted down to 0, one step per 500 ms tick.
	 */
	boolean bTimerLubatud = false;
	int iTimerCount = 3;
	/**
	 * After bPalunLopetaActivity is set, iFinisherCount main-timer ticks pass, then onBackPressed
	 * is posted on up to iFinishedCount further ticks.
	 */
	int iFinisherCount = 5;
	int iFinishedCount = 3;
	int ipolitseisi = 0;

	/**
	 * Lazily filled cache used by getTracker and guarded by that method's lock.
	 */
	HashMap<TrackerName, Tracker> mTrackers = new HashMap<TrackerName, Tracker>();

	/**
	 * Returns the one Tracker per TrackerName, creating it on first use: APP_TRACKER is built from
	 * PROPERTY_ID, GLOBAL_TRACKER from the global_tracker XML and any other value from the
	 * ecommerce_tracker XML. Synchronized so two threads asking for the same key cannot both
	 * create one.
	 */
	synchronized Tracker getTracker(TrackerName trackerId) {
		// Get the Tracker for this property ID.
		if (!mTrackers.containsKey(trackerId)) {


			GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
			Tracker tracker = null;
			if (trackerId == TrackerName.APP_TRACKER)        tracker = analytics.newTracker(PROPERTY_ID);
			else if (trackerId == TrackerName.GLOBAL_TRACKER) tracker = analytics.newTracker(R.xml.global_tracker);
			else
				tracker = analytics.newTracker(R.xml.ecommerce_tracker);


			mTrackers.put(trackerId, tracker);

		}
		return mTrackers.get(trackerId);
	}


	/**
	 * Restarts the player's HELI_KETS loop: a non-zero KETSI_HELIRIDA is taken as a live stream id
	 * and stopped first, so repeated requests never stack streams, and the new id is stored for
	 * the next restart. The volume comes from minuAuto.getfKetsiVolume().
	 */
	private void setRestartKetsiHaaled() {
		if (BHEngine.KETSI_HELIRIDA != 0) {
			Heli.Stop(BHEngine.KETSI_HELIRIDA);

		}

		BHEngine.KETSI_HELIRIDA = Heli.playSound(BHEngine.context,
				BHEngine.HELI_KETS, -1, BHEngine.minuAuto.getfKetsiVolume());
	}

	/**
	 * Adds the milliseconds since the previous call to the counter chosen by ikood (1 icpu, 2
	 * iGPU, 3 iVKontroll, 4 icpu2); any other code only moves the baseline. timerCPU calls it with
	 * 0 before doCPU80286 and 4 after, so icpu2 sums the time spent in that method: calls at 1000
	 * ms and 1012 ms add 12.
	 */
	private void setTimeStop(String s, int ikood) {
		// j\u00E4lgime ajastat
		long st = System.currentTimeMillis();
		long l = st - LatestTime;
		LatestTime = st;
		switch (ikood) {
		case 1:
			BHEngine.icpu += l;
			break;
		case 2:
			BHEngine.iGPU += l;
			break;
		case 3:
			BHEngine.iVKontroll += l;
			break;
		case 4:
			BHEngine.icpu2 += l;
		default:
			break;
		}

	}

	/**
	 * Engine state is set before super.onCreate because the Edetabel, the interstitial and the
	 * dialog AdView all take BHEngine.context, which must already point at this activity.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// mida menüüekraan enne seda tegi
		BHEngine.context = this;
		// Score list read from edetabel.txt here and written back to the same file when a
		// game-over dialog adds a record.
		BHEngine.hs = new Edetabel(this, "edetabel.txt");
		BHEngine.inter_crash = new InterstitialAd(this);
		// binter_EES is set true when the Play again handler shows the interstitial; closing the
		// ad clears it.
		BHEngine.inter_crash.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				BHEngine.binter_EES = false; // uus mäng võib alata
			}
		});
		BHEngine.adViewDialogil = new AdView(this);
		BHEngine.adReqGameDialoog = new AdRequest.Builder().build();

		// Screen size is read once; every touch-zone test compares against these two values, so a
		// later size change is not picked up.
		BHEngine.display = ((WindowManager) getApplicationContext()
				.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		BHEngine.Screen_Height = BHEngine.display.getHeight();

		BHEngine.ScreenWith = BHEngine.display.getWidth();

		super.onCreate(savedInstanceState);
		// Hits are dispatched every 15 s; exception reporting, advertising id collection and
		// automatic activity tracking are switched on before the first screen view is sent.
		analytics = GoogleAnalytics.getInstance(this);
		analytics.setLocalDispatchPeriod(15);

		tracker = analytics.newTracker(PROPERTY_ID);
		tracker.enableExceptionReporting(true);
		tracker.enableAdvertisingIdCollection(true);
		tracker.enableAutoActivityTracking(true);

		// Set screen name.
		tracker.setScreenName("main screen");

		// Send a screen view.
		tracker.send(new HitBuilders.AppViewBuilder().build());
		// Only fetched here; onResume registers the accelerometer and onPause unregisters it.
		sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

		
		if(!BHEngine.bAdInCube || BHEngine.iAdInCube<=0 ){
			System.out.println("T59 Adincube init ei tee, sest bAdinCube:"+BHEngine.bAdInCube+ " iAdinCube:"+BHEngine.iAdInCube );
			
		}
		else{
			System.out.println("T59 Adincube init tehti just"+BHEngine.bAdInCube+ " iAdinCube:"+BHEngine.iAdInCube );

			
		}
		// adView is always created so onResume, onPause and onDestroy can call it without a null
		// check; size and unit are set only with ads enabled, and the ad is loaded near the end of
		// onCreate.
		adView = new AdView(this);
		if (!BHEngine.bNoAds) {

			adView.setAdSize(AdSize.BANNER);
			adView.setAdUnitId(AD_UNIT_ID_banner);

		}
		// The full layout is inflated first so findViewById works; once the game view is added,
		// setContentView(llekraan3) makes that container the content.
		setContentView(R.layout.activity_blobhunter);
		overridePendingTransition(R.layout.fadein, R.layout.fadeout);
		llekraan3 = (LinearLayout) findViewById(R.id.ekraan_3);

		menujaoks = (RelativeLayout) findViewById(R.id.menujaoks);
		// teise m\u00E4ngu (men\u00FC\u00FCta) lipp salvestatakse
		BHEngine.bTeineMang = true;
		Settingud.SetPrefBoolean("bTeineMang", true, BHEngine.context);

		// men\u00FC\u00FCriba peidetakse
		if ((BHEngine.bNoAds && (menujaoks != null)) || BHEngine.bTeineMang) {
			menujaoks.setVisibility(View.GONE);
			System.out.println("T39 men\u00fc\u00fcriba v\u00e4lja");
		}

		LinearLayout llgameviewAlumine = (LinearLayout) findViewById(R.id.ekraan_gameview_alumine);
		llopenGLlayout = (LinearLayout) findViewById(R.id.ll_gameview_siin);

		lbl_Spidokas = (TextView) this.findViewById(R.id.textView1speed);
		spidokas = (TextView) this.findViewById(R.id.textView1speed2);

		lbl_Score = (TextView) this.findViewById(R.id.textView1scorelbl);
		score = (TextView) this.findViewById(R.id.textView1scorenr);

		lbl_Opposite = (TextView) this.findViewById(R.id.txtscorebonuslbl);
		txt_Opposite = (TextView) this.findViewById(R.id.txtscorebonusnr);

		lbl_Distance = (TextView) this.findViewById(R.id.textView1speed3);
		distance = (TextView) this.findViewById(R.id.textView1speed4);
		lbl_GO = (TextView) this.findViewById(R.id.txtGo);

		// The clock stays hidden until the first HUD refresh in the main timer shows it.
		tctClock = (TextView) this.findViewById(R.id.textClock);
		tctClock.setVisibility(View.INVISIBLE);

		imgPidur = (ImageView) findViewById(R.id.imageView2);
		imgGaas = (ImageView) findViewById(R.id.imageView1);

		this.rl_dollarskokku = (RelativeLayout) this
				.findViewById(R.id.rl_dollarskokku);
		this.txtdollarsKokku = (TextView) this.findViewById(R.id.txtDollarsKokku);
		rl_dollarskokku.setVisibility(View.GONE);


		// Keeps the original background of spidokas before any color change.
		if (spidokas != null) {
			sp = spidokas.getBackground(); // salvestame originaal tausta
		}

		// A failed load is only logged; animation_ilmuta and anima_vasakult2 get fallbacks further
		// down.
		try {
			anima_vasakult = AnimationUtils.loadAnimation(this,
					R.anim.push_right_inmod);
		} catch (Exception e) {
			Log.e("G11", "animation error" + e.getLocalizedMessage());
		}

		System.out.println("G11 anima_vasakult loadAnim banim:" + banimvasakultListener);

		// Reset so the slow timer attaches its end listener on the first row of a run.
		banimvasakultListener = false;
		bPalunLopetaActivity = false;
		System.out
				.println("G11 anima_vasakult loadAnim seati falseks banim:" + banimvasakultListener);
		try {
			// In TEST mode 696 this load is skipped and the makeInAnimation fallback below is
			// used.
			if (BHEngine.TEST != 696) {

				anima_vasakult2 = AnimationUtils.loadAnimation(BHEngine.context,
						R.anim.push_right_inmod);
			}
		} catch (Exception e) {
			Log.e("G11", "animation error" + e.getLocalizedMessage());
		}

		distance.setText("");
		score.setText("");

		spidokas.setText("");
		distance.setText("");
		score.setText("");
		spidokas.setText("");

		// Test-only handlers: in these TEST modes tapping HUD labels and the two images nudges
		// BHEngine tuning values (AutoXTEST, AutoXSamm, trahvCoords, bCockpit) by small fixed
		// steps so they can be adjusted while playing.
		if (BHEngine.TEST == BHEngine.TESTPEALTVAADE||BHEngine.TEST == BHEngine.TESTPIDURAJAD||BHEngine.TEST == BHEngine.TESTEKRAAN||BHEngine.TEST ==BHEngine.TESTPEALTVAADENORM||BHEngine.TEST ==BHEngine.TESTNORMALTEST ) {
			lbl_Score.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Grows by 0.05 only while below 1.6, so it can end just past the bound: from
					// 1.59 it becomes 1.64 and then stops growing.
					if (BHEngine.AutoXTEST < 1.6f) {
						BHEngine.AutoXTEST += 0.05f;

					}

					if (BHEngine.TEST == BHEngine.TESTPIDURAJAD ||BHEngine.TEST == BHEngine.TESTEKRAAN||BHEngine.TEST ==BHEngine.TESTPEALTVAADE||BHEngine.TEST ==BHEngine.TESTPEALTVAADENORM ) {

						BHEngine.AutoXSamm += 0.01f;
						BHEngine.minuAuto
								.setXSamm(BHEngine.AutoXSamm);
					}

				}
			});
			lbl_Spidokas.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Shrinks by 0.015 while above -1.6; as above, the last step may pass the
					// bound slightly.
					if (BHEngine.AutoXTEST > -1.6f) {
						BHEngine.AutoXTEST += -0.015f;

					}

					if (BHEngine.TEST == BHEngine.TESTPIDURAJAD || BHEngine.TEST == BHEngine.TESTPEALTVAADE || BHEngine.TEST == BHEngine.TESTEKRAAN || BHEngine.TEST ==BHEngine.TESTPEALTVAADENORM ||BHEngine.TEST ==BHEngine.TESTNORMALTEST) {

						BHEngine.AutoXSamm += -0.01f;
						BHEngine.minuAuto
								.setXSamm(BHEngine.AutoXSamm);
						// Recounts the current cars whose bAlarmSees is set into ipolitseisi.
						ipolitseisi = 0;
						for (int i = 0; i < BHEngine.autosidPraegu; i++) {
							if (BHEngine.autod[i].bAlarmSees) {
								ipolitseisi++;

							}
						}
					}

				}
			});

			distance.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					BHEngine.trahvCoords.z += 0.15f;
					if (!BHEngine.bDoTRahv) {

					}

				}
			});
			lbl_Distance.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					BHEngine.trahvCoords.z += -0.10f;

				}
			});
			spidokas.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					BHEngine.trahvCoords.x += 0.05f;
					// Each tap flips bCockpit.
					BHEngine.bCockpit = BHEngine.bCockpit ? false : true;

				}
			});

			score.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					BHEngine.trahvCoords.x += -0.05;

				}
			});
			imgGaas.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					BHEngine.trahvCoords.y += 0.05f;

				}
			});
			imgPidur.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					BHEngine.trahvCoords.y -= 0.10f;

				}
			});

		}
		try {
			if (BHEngine.TEST != 696) {

				animation_ilmuta = AnimationUtils.loadAnimation(this,
						R.anim.appear200);

				animation_upr = AnimationUtils.loadAnimation(this,
						R.anim.dissapear_up);

				animation_up = AnimationUtils.loadAnimation(this,
						R.anim.dissapear_up);
			}
		} catch (Exception e) {
			Log.e("G11", "animation error" + e.getLocalizedMessage());
		}

		// makeInAnimation fallbacks make these non-null, which matters because
		// animation_ilmuta.setDuration is called unconditionally just below and anima_vasakult2 is
		// started by timerkiir.
		if (animation_ilmuta == null) {
			animation_ilmuta = AnimationUtils.makeInAnimation(this, true);

		}
		if (anima_vasakult2 == null) {
			anima_vasakult2 = AnimationUtils.makeInAnimation(this, true);

		}
		if (animation_ilmuta == null) {
			animation_ilmuta = AnimationUtils.makeInAnimation(this, true);
		}

		// The 2000 ms duration overrides whatever the resource or the fallback defined.
		animation_ilmuta.setDuration(2000);
		btextLeftListener = false;
		btextRightListener = false;

		RelativeLayout rlmenuu = (RelativeLayout) this.findViewById(R.id.menujaoks);

		imgBtnGrSettings = (ImageButton) this.findViewById(R.id.btnGrSettings);
		imgBtnHelp = (ImageButton) this.findViewById(R.id.btnHelp);
		// Both buttons are hidden, though their click listeners below are still attached.
		imgBtnHelp.setVisibility(View.GONE);
		imgBtnGrSettings.setVisibility(View.GONE);
		// Banner request built with a fixed list of test devices; it is used for adView.loadAd at
		// the end of onCreate.
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE")
				.addTestDevice("15BE1F2EE4D56343919080DB1DF482CD")
				.addTestDevice("B9C45F1CBF805DCBC571F2B0AA3A8E4F")
				.addTestDevice("C27F791E133B586733323E283A8247A0")
				.addTestDevice("D4BF94964D1080946A0FED690C26E32E")
				.addTestDevice("02A3A700A58A27CCCF608F48F5FBE171")
				.addTestDevice("A8AF2BAF17CB368180783F8855BCAB83")
				.addTestDevice("2866F0DA573E827D42B98E43B52E9B2D")
				.addTestDevice("0B58AFF81E2CA7620F22B3D2653419E7").build();

		// Flags for a new run are reset before BHGameView is constructed.
		BHEngine.bMangLopetada = false;
		BHEngine.ALG_JOOKSEB = true;
		BHEngine.ALG_sammudearv = BHEngine.ALG_sammudearvORIG;
		gameView = new BHGameView(this);

		// The banner goes to index 0 of the menu layout, which was hidden above.
		if (!BHEngine.bNoAds && (rlmenuu != null)) {
			rlmenuu.addView(adView, 0);
		}

		llopenGLlayout.addView(gameView, 0);

		BHEngine.bMangLopetamisel = false;

		// The fullscreen flag is set before setContentView(llekraan3).
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(llekraan3);
		// Only the music preference is read here.
		BHEngine.bNoMusic = Settingud.GetPrefBoolean("music_off", BHEngine.context);
		// Shows a help dialog built fresh on every click; its OK button only dismisses it.
		imgBtnHelp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				TrafficRacer3DActivity.this.dlgHelp = new Dialog(BHEngine.context);
				TrafficRacer3DActivity.this.dlgHelp.setTitle("Help");
				TrafficRacer3DActivity.this.dlgHelp.setContentView(R.layout.screenhelpm0);
				TrafficRacer3DActivity.this.dlgHelp.setCanceledOnTouchOutside(false);

				Button dlgOk = (Button) TrafficRacer3DActivity.this.dlgHelp
						.findViewById(R.id.btnOk);
				TrafficRacer3DActivity.this.dlgHelp.show();
				dlgOk.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						TrafficRacer3DActivity.this.dlgHelp.dismiss();

					}
				});

			}
		});
		// Builds a settings dialog with three seek bars seeded from BHEngine, each with a label
		// that follows the bar live; Save copies the values back and derives the factors the touch
		// code uses, Cancel just dismisses. Any exception while building is swallowed, so a
		// missing view leaves the dialog unshown.
		imgBtnGrSettings.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {

					TrafficRacer3DActivity.this.dlgGrSettings = new Dialog(BHEngine.context);
					TrafficRacer3DActivity.this.dlgGrSettings.setTitle("Graphic settings");
					TrafficRacer3DActivity.this.dlgGrSettings
							.setContentView(R.layout.screensettings);

					TrafficRacer3DActivity.this.seekbar = (SeekBar) TrafficRacer3DActivity.this.dlgGrSettings
							.findViewById(R.id.seekBar1);
					TrafficRacer3DActivity.this.seekbarFWD = (SeekBar) TrafficRacer3DActivity.this.dlgGrSettings
							.findViewById(R.id.seekBarforward);
					TrafficRacer3DActivity.this.seekbarTriivi = (SeekBar) TrafficRacer3DActivity.this.dlgGrSettings
							.findViewById(R.id.seekBartriivi);

					Button dlgSave = (Button) TrafficRacer3DActivity.this.dlgGrSettings
							.findViewById(R.id.btnsave);
					Button dlgCancel = (Button) TrafficRacer3DActivity.this.dlgGrSettings
							.findViewById(R.id.btncancel);
					TrafficRacer3DActivity.this.naidik = (TextView) TrafficRacer3DActivity.this.dlgGrSettings
							.findViewById(R.id.naidik);
					TrafficRacer3DActivity.this.naidikFWD = (TextView) TrafficRacer3DActivity.this.dlgGrSettings
							.findViewById(R.id.naidikforward);
					TrafficRacer3DActivity.this.naidikTriivi = (TextView) TrafficRacer3DActivity.this.dlgGrSettings
							.findViewById(R.id.naidiktriivi);

					// Turn range is 0..360; the float setting is truncated to int for both the bar
					// and its label.
					TrafficRacer3DActivity.this.seekbar.setMax(360);
					TrafficRacer3DActivity.this.seekbar
							.setProgress((int) BHEngine.xTouch_Turn_Kiirus);
					TrafficRacer3DActivity.this.naidik.setText(Integer
							.toString((int) BHEngine.xTouch_Turn_Kiirus));

					TrafficRacer3DActivity.this.seekbarFWD.setMax(BHEngine.xTouch_FWD_Kiirus_Max);
					TrafficRacer3DActivity.this.seekbarFWD.setProgress(BHEngine.xTouch_FWD_Kiirus);
					TrafficRacer3DActivity.this.naidikFWD.setText(Integer
							.toString(BHEngine.xTouch_FWD_Kiirus));

					TrafficRacer3DActivity.this.seekbarTriivi.setMax(BHEngine.xTouch_Triivi_Kiirus_Max);
					TrafficRacer3DActivity.this.seekbarTriivi
							.setProgress(BHEngine.xTouch_Triivi_Kiirus);
					TrafficRacer3DActivity.this.naidikTriivi.setText(Integer
							.toString(BHEngine.xTouch_Triivi_Kiirus));

					TrafficRacer3DActivity.this.naidik.setText(Integer.toString((int) BHEngine.xTouch_Turn_Kiirus));
					TrafficRacer3DActivity.this.dlgGrSettings.show();

					TrafficRacer3DActivity.this.seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
						@Override
						public void onStopTrackingTouch(SeekBar seekBar) {
						}

						@Override
						public void onStartTrackingTouch(SeekBar seekBar) {
						}

						@Override
						public void onProgressChanged(SeekBar seekBar, int progress,
								boolean fromUser) {
							TrafficRacer3DActivity.this.naidik.setText(Integer.toString(progress));

						}
					});

					TrafficRacer3DActivity.this.seekbarFWD.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
						@Override
						public void onStopTrackingTouch(SeekBar seekBar) {
						}

						@Override
						public void onStartTrackingTouch(SeekBar seekBar) {
						}

						@Override
						public void onProgressChanged(SeekBar seekBar, int progress,
								boolean fromUser) {
							TrafficRacer3DActivity.this.naidikFWD.setText(Integer.toString(progress));

						}
					});

					TrafficRacer3DActivity.this.seekbarTriivi.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
						@Override
						public void onStopTrackingTouch(SeekBar seekBar) {
						}

						@Override
						public void onStartTrackingTouch(SeekBar seekBar) {
						}

						@Override
						public void onProgressChanged(SeekBar seekBar, int progress,
								boolean fromUser) {
							TrafficRacer3DActivity.this.naidikTriivi.setText(Integer.toString(progress));

						}
					});

					dlgSave.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {

							// Save reads all three bars; the forward and triivi values are then
							// scaled by their defaults to get factors.
							BHEngine.xTouch_Turn_Kiirus = TrafficRacer3DActivity.this.seekbar
									.getProgress();
							BHEngine.xTouch_FWD_Kiirus = TrafficRacer3DActivity.this.seekbarFWD
									.getProgress();
							// Factor relative to the default: a bar at 150 with
							// xTouch_FWD_Kiirus_Default 100 gives 1.5, which forwardButton
							// multiplies in.
							BHEngine.xTouch_FWD_Kiirus_Kordaja = ((float) BHEngine.xTouch_FWD_Kiirus)
									/ BHEngine.xTouch_FWD_Kiirus_Default;

							BHEngine.xTouch_Triivi_Kiirus = TrafficRacer3DActivity.this.seekbarTriivi
									.getProgress();
							// triiviButton applies this factor the same way in landscape.
							BHEngine.xTouch_Triivi_Kiirus_Kordaja = ((float) BHEngine.xTouch_Triivi_Kiirus)
									/ BHEngine.xTouch_Triivi_Kiirus_Default;

							// Turn factor is the turn value over half the screen width: width 1280
							// and value 160 give 1 / (640 / 160) = 0.25. A value of 0 makes the
							// inner division infinite and the factor 0.
							BHEngine.PLAYER_POORA_DELTAX_KORDAJA = 1.0f
									/ ((BHEngine.ScreenWith / 2) / BHEngine.xTouch_Turn_Kiirus);
							// Only the turn value is saved to preferences; the forward and triivi
							// values live in memory only.
							Settingud.SetPrefInt("turnRaadius",
									(int) BHEngine.xTouch_Turn_Kiirus,
									BHEngine.context);
							TrafficRacer3DActivity.this.dlgGrSettings.dismiss();

						}
					});
					dlgCancel.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							TrafficRacer3DActivity.this.dlgGrSettings.dismiss();
						}
					});

					TrafficRacer3DActivity.this.overridePendingTransition(R.layout.fadein, R.layout.fadeout);
				} catch (Exception e) {
				}

			}
		});

		// Starting lane state with lane 0 marked; doFindReeLines overwrites all four entries once
		// it runs.
		BHEngine.bRidaKinni = new boolean[4];
		BHEngine.bRidaKinni[0] = true;
		BHEngine.bRidaKinni[1] = false;

		// timerSoundBlaster begins after 2 s and timerCPU after 30 s; onRestart calls the same
		// method with no delay.
		kaivitaTaimerid(2000, 30000);

		// Slow timer, every 500 ms from the start: runs doCPU8086, the iTrahvKeribStatus sequence
		// and the score-row reveal.
		timerSlow = new Timer();
		timerSlow.schedule(new TimerTask() {// 500 ms taimer

			@Override
			public void run() {
				// Runs on the timer thread, not the UI thread.
				doCPU8086();
				// Counts down only while bTimerLubatud; the game-over dialog sets it to 2, so the
				// first row reveal waits about one second.
				if (iTimerCount > 0 && bTimerLubatud) {
					iTimerCount--;
				}
				// iTrahvKeribStatus sequence, run on the UI thread once per tick: 1 hides spidokas
				// and shows rl_dollarskokku, moving to 2; at 2 iDollarsMahakerida moves by
				// iDollarsKerimisSamm each tick while the text blinks, and reaching 0 or less
				// gives 3; 3 hides the panel and becomes 4; from 4 the labels are restored and the
				// status counts up until it passes 10 and returns to 0, seven ticks later.
				if (BHEngine.iTrahvKeribStatus > 0) {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// With 30 left and a step of -10, three ticks bring iDollarsMahakerida
							// to 0; meanwhile iDollarsAjutineNait shows iDollarsEarned plus the
							// remaining amount, and it becomes 0 at the end.
							if ((BHEngine.iDollarsMahakerida > 0)
									&& (BHEngine.iTrahvKeribStatus > 0)) {
								BHEngine.iDollarsMahakerida += BHEngine.iDollarsKerimisSamm;
								BHEngine.iDollarsAjutineNait = BHEngine.iDollarsEarned
										+ BHEngine.iDollarsMahakerida;
								if (BHEngine.iDollarsMahakerida <= 0) {
									BHEngine.iDollarsKerimisSamm = 0;
									BHEngine.iDollarsAjutineNait = 0;
									BHEngine.iTrahvKeribStatus = 3;

								}
							}
							if (BHEngine.iTrahvKeribStatus == 2) {
								txtdollarsKokku
										.setText(Integer
												.toString(BHEngine.iDollarsAjutineNait));

								// vilgutame punase ja rohelise vahel
								if (bRed) {
									txtdollarsKokku.setTextColor(Color.RED);
									bRed = !bRed;
								} else {
									txtdollarsKokku.setTextColor(Color.GREEN);
									bRed = !bRed;

								}
							}

							// Checked after status 2, so the change from 1 to 2 is drawn on the
							// next tick rather than this one.
							if (BHEngine.iTrahvKeribStatus == 1) {
								// peidame ara kiiruse

								lbl_Spidokas.setVisibility(View.INVISIBLE);
								spidokas.setVisibility(View.INVISIBLE);
								rl_dollarskokku.setVisibility(View.VISIBLE);
								txtdollarsKokku
										.setText(Integer.toString(BHEngine.iDollarsAjutineNait));
								BHEngine.iTrahvKeribStatus = 2;
							}
							// Checked before the status 3 case below, so 3 moves to 4 on one tick
							// and this branch first runs on the following tick.
							if (BHEngine.iTrahvKeribStatus > 3) {// n\u00E4itab kiiruse uuesti
								lbl_Spidokas.setVisibility(View.VISIBLE);
								spidokas.setVisibility(View.VISIBLE);
								rl_dollarskokku.setVisibility(View.GONE);
								BHEngine.iTrahvKeribStatus++;
								if (BHEngine.iTrahvKeribStatus > 10) {
									BHEngine.iTrahvKeribStatus = 0;
								}

							}
							if (BHEngine.iTrahvKeribStatus == 3) {
								rl_dollarskokku.setVisibility(View.INVISIBLE);
								BHEngine.iTrahvKeribStatus = 4;

							}

						}

					});
				}

				// Row reveal: tested here on the timer thread and again inside the Runnable,
				// because the flags can change between posting and running on the UI thread.
				if ((BHEngine.bUpdateRida) && (bTimerLubatud)
						&& (iTimerCount == 0)) {

					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							if ((BHEngine.bUpdateRida) && (bTimerLubatud)
									&& (iTimerCount == 0)) {
								if ((BHEngine.iRidaUpdateda < BHEngine.iRidaUpdateMax)
										&& (BHEngine.bUpdateRida)) {
									// trida1 entries are filled only when a game-over dialog is
									// built, so the exception is caught until then.
									try {
										trida1[BHEngine.iRidaUpdateda]
												.setVisibility(View.VISIBLE);
									} catch (Exception e) {

									}
									// Cleared so no further row starts until the end listener sets
									// it again.
									BHEngine.bUpdateRida = false;
									// The end listener is attached when row 0 starts and
									// banimvasakultListener is false; for other rows the same
									// animation is reset and reused with the listener already in
									// place.
									if ((BHEngine.iRidaUpdateda == 0)
											&& (!banimvasakultListener)) {
										System.out
												.println("G11 setanimlistener. rohkem siia ei tule");
										anima_vasakult.setAnimationListener(new Animation.AnimationListener() {
											@Override
											public void onAnimationStart(Animation animation) {
											}

											@Override
											public void onAnimationRepeat(Animation animation) {
											}

											// When a row's animation ends, that row's amount from
											// iDollarsbyLine is added to iDollarsKeribMax so
											// timerkiir can count further, and the index advances
											// with bUpdateRida set so the next tick shows the next
											// row; once the index reaches iRidaUpdateMax the flag
											// stays false and the sequence ends.
											@Override
											public void onAnimationEnd(Animation animation) {
												if ((BHEngine.iRidaUpdateda < BHEngine.iRidaUpdateMax)
														&& (!BHEngine.bUpdateRida)) {
													// kasvatame dollarite Maxi
													BHEngine.iDollarsKeribMax += BHEngine.iDollarsbyLine[BHEngine.iRidaUpdateda];

													if (BHEngine.iRidaUpdateda < BHEngine.iRidaUpdateMax) {
														BHEngine.iRidaUpdateda++;
														BHEngine.bUpdateRida = true;
													} else {
														BHEngine.bUpdateRida = false;
													}
													if (BHEngine.iRidaUpdateda< BHEngine.iRidaUpdateMax) {
														trida1[BHEngine.iRidaUpdateda]
																.clearAnimation();
													} else {
														BHEngine.bUpdateRida = false;
													}
												}
											}
										});
									} else {
										anima_vasakult.reset();
									}

									// Attaching and invalidating the row makes it run
									// anima_vasakult; startNow sets the start time so it plays
									// from the beginning.
									try {
										trida1[BHEngine.iRidaUpdateda]
												.setAnimation(anima_vasakult);
										trida1[BHEngine.iRidaUpdateda]
												.invalidate();
									} catch (Exception e) {
									}

									anima_vasakult.startNow();
								}
							}
						}
					});
				}
			}
		}, 0, 500);

		// TEINE TIMER
		timer = new Timer();
		// Main timer, every 500 ms: ending the activity, countdown, HUD refresh, toasts and the
		// two end dialogs.
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				// Ending sequence: once bPalunLopetaActivity is set, iFinisherCount ticks pass,
				// each resetting iFinishedCount to 5, then onBackPressed is posted on each of up
				// to 5 later ticks; with the flag set, that call goes to the framework.
				if (bPalunLopetaActivity) {
					if (iFinisherCount > 0) {
						iFinisherCount--;
						iFinishedCount =5 ;
					} else {
						if (iFinishedCount > 0) {
							iFinishedCount--;
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									onBackPressed();
								}
							});

						}
					}
				}

				// While iPunkteRightUpdateda is 999 the iPunkteParemale value is written to
				// txt100Right on every tick.
				if (BHEngine.iPunkteRightUpdateda == 999) {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {

							if (BHEngine.iPunkteRightUpdateda==1){
								
							}
							if (BHEngine.iPunkteRightUpdateda == 2) {
								BHEngine.iPunkteRightUpdateda = 3;

							}
							txt100Right.setText("+"
									+ Integer.toString(BHEngine.iPunkteParemale));
						}
					});
				}

				// Countdown, one step per 500 ms tick: odd states only advance, while states 1, 3,
				// 5, 7 and 9 write the label text. GO is shown on the tenth tick after bAlgus is
				// set, and state 11 hides the label and clears bAlgus two ticks later.
				if (BHEngine.bAlgus) {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							switch (BHEngine.ClockAlgusDisplayStatus) {
							case 0: {
								BHEngine.ClockAlgusDisplayStatus = 1;
								break;
							}
							case 1: {
								// An open dialog here is only logged; the countdown continues.
								if (dialog != null) {
									if (dialog.isShowing()) {
										System.out
												.println("T59 aga dialoog on ees, ei tohi s\u00fc\u00fcdet anda..");
									}
								}
								lbl_GO.setVisibility(View.VISIBLE);
								BHEngine.ClockAlgusDisplayStatus = 2;
								Heli.playSound(BHEngine.context,
										BHEngine.HELI_SYYDE_ID, 1f);

								// Stream id copied into soidumyra so the game-over and exit paths
								// can stop this loop even after BHEngine.Auto_SOIDUMYRA_HELIRIDA
								// is replaced.
								BHEngine.Auto_SOIDUMYRA_HELIRIDA = Heli
										.playSound(BHEngine.context,
												BHEngine.HELI_SOIDUMYRA_ID, -1,
												0.5f);

								soidumyra = BHEngine.Auto_SOIDUMYRA_HELIRIDA;
								BHEngine.sClockTeade = "";
								lbl_GO.setText("3");

								lbl_GO.invalidate();
								BHEngine.ClockAlgusDisplayStatus = 2;

								/* m\u00E4ngu algus */
								BHEngine.AutoXSamm = 0f;
								// Start of play: steering values and the car are reset, and
								// SensorOrigin 0 makes onSensorChanged take its next reading as
								// the new zero tilt.
								BHEngine.AutoX = 0f;

								BHEngine.minuAuto.setReset();
								BHEngine.SensorOrigin = 0f;

								break;
							}
							case 2: {
								BHEngine.ClockAlgusDisplayStatus = 3;
								break;
							}
							case 3: {
								lbl_GO.setVisibility(View.VISIBLE);
								lbl_GO.setText("2");

								lbl_GO.invalidate();
								// Score and distance are zeroed at the second count, so anything
								// gathered during the first second is discarded.
								BHEngine.SCORE = 0;
								BHEngine.Distance = 0f;
								BHEngine.ClockAlgusDisplayStatus = 4;
								break;
							}
							case 4: {
								BHEngine.ClockAlgusDisplayStatus = 5;
								break;
							}

							case 5: {
								lbl_GO.setVisibility(View.VISIBLE);
								lbl_GO.setText("1");

								lbl_GO.invalidate();
								BHEngine.ClockAlgusDisplayStatus = 6;
								break;
							}
							case 6: {
								BHEngine.ClockAlgusDisplayStatus = 7;
								break;
							}
							case 7: {
								lbl_GO.setVisibility(View.VISIBLE);
								lbl_GO.setText("1");
								lbl_GO.invalidate();
								BHEngine.ClockAlgusDisplayStatus = 8;
								break;
							}

							case 8: {
								BHEngine.ClockAlgusDisplayStatus = 9;
								break;
							}
							case 9: {
								lbl_GO.setVisibility(View.VISIBLE);
								lbl_GO.setText("GO");
								lbl_GO.invalidate();
								BHEngine.ClockAlgusDisplayStatus = 10;
								// The previous AUTO_HELIRIDA stream is stopped before the new id
								// is stored, so only one such stream stays live.
								Heli.Stop(BHEngine.AUTO_HELIRIDA);
								BHEngine.AUTO_HELIRIDA = Heli.playSound(
										BHEngine.context,
										BHEngine.HELI_KOPTERMOOTOR_ID, -1,
										0.5f);

								break;
							}
							case 10: {
								BHEngine.ClockAlgusDisplayStatus = 11;
								break;
							}

							case 11: {// eemaldame lbl_GO ekraanilt
								lbl_GO.setVisibility(View.INVISIBLE);
								lbl_GO.invalidate();
								BHEngine.ClockAlgusDisplayStatus = 0;
								BHEngine.bAlgus = false;
								break;
							}
							default: {

							}
							}
						}
					});
				}

				// HUD refresh runs only when bSpidokasUpdatetida is set; the clock text is
				// prepared on the timer thread and the views are updated in the posted Runnable,
				// which clears the flag.
				if (BHEngine.bSpidokasUpdatetida) {
					if (bClockColon) {
						sTime += ":";
					} else {
						sTime += " ";
					}
					try {
						// The clock shows the second space-separated token of
						// Utils.getFormattedDate(); any failure, such as fewer tokens, leaves an
						// empty string.
						sHours = Utils.getFormattedDate();
						sTimes = sHours.split(" ");
						sTime = sTimes[1];
					} catch (Exception e) {

						sTime = "";

					}
					// On refreshes where bClockColon is false every colon becomes a space, so
					// 12:34 is shown as 12 34 and the separators blink with regular refreshes.
					if (sTime.length() > 3) {
						try {
							if (!bClockColon) {
								sTime = sTime.replace(":", " ");
							}
						} catch (Exception e) {
							sTime = "";

						}

					}
					bClockColon = bClockColon ? false : true;
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							if (!bKellNaha) {
								tctClock.setVisibility(View.VISIBLE);
								bKellNaha = true;

							}

							if (!BHEngine.bNaidikudNaha) {
								BHEngine.bNaidikudNaha = true;
								lbl_Distance.setVisibility(View.VISIBLE);
								distance.setVisibility(View.VISIBLE);
								spidokas.setVisibility(View.VISIBLE);
								lbl_Spidokas.setVisibility(View.VISIBLE);
								score.setVisibility(View.VISIBLE);
								lbl_Score.setVisibility(View.VISIBLE);
							}

							if (BHEngine.bOppositeLine) {
								lbl_Opposite.setVisibility(View.VISIBLE);
								txt_Opposite.setVisibility(View.VISIBLE);
							} else {
								lbl_Opposite.setVisibility(View.INVISIBLE);
								txt_Opposite.setVisibility(View.INVISIBLE);
							}

							tctClock.setText(sTime);

							// After 11 refreshes, when iTrahvKeribStatus is 0 or above 6, or
							// iTrahvStatus is 0, the spidokas labels are shown and the panel
							// hidden; a status above 8 is then reset to 0.
							iDollarsClean--;
							if (iDollarsClean < 0) {

								if ((BHEngine.iTrahvKeribStatus > 6)|| (BHEngine.iTrahvKeribStatus == 0)
										|| (BHEngine.iTrahvStatus == 0)) {
									lbl_Spidokas.setVisibility(View.VISIBLE);
									spidokas.setVisibility(View.VISIBLE);
									rl_dollarskokku.setVisibility(View.GONE);
									if (BHEngine.iTrahvKeribStatus > 8) {
										BHEngine.iTrahvKeribStatus = 0;

									}
								}
								iDollarsClean = 10;

							}

							BHEngine.bSpidokasUpdatetida = false;
							spidokas.setText(BHEngine.sSpidonait);
							// The red background is set when iKiirusPiirang is positive and
							// AutoKiirus * 1000 exceeds it (0.095 gives 95, above a limit of 90),
							// and is cleared only once the limit returns to 0.
							if ((bspidokasRed) && BHEngine.iKiirusPiirang == 0) {
								spidokas.setBackgroundColor(Color.TRANSPARENT);
								bspidokasRed = false;
							}

							if ((BHEngine.iKiirusPiirang > 0)
									&& (BHEngine.AutoKiirus * 1000f > BHEngine.iKiirusPiirang)
									&& (!bspidokasRed)) {
								bspidokasRed = true;
								spidokas.setBackgroundColor(Color.RED);
							}
							score.setText(Integer.toString(BHEngine.SCORE));
							if (BHEngine.TEST == BHEngine.TESTNORMALTEST) {
								lbl_Score.setText(BHEngine.sGraafikaInfo);
							}

							if (BHEngine.TEST == BHEngine.TESTPEALTVAADE) {

							}

							if (BHEngine.TEST == BHEngine.TESTNORMALTEST) {

							}
							if (BHEngine.bOppositeLine) {
								txt_Opposite.setText("+ "
										+ Integer.toString(BHEngine.iOppositeBonus));

							}
							// Past 0.03 km the GO label is hidden and bAlgus cleared, ending the
							// countdown early.
							if (BHEngine.Distance > 0.03f) {
								lbl_GO.setVisibility(View.INVISIBLE);
								BHEngine.bAlgus = false;

							}
							// Distance is cut, not rounded, to two decimals: 1.2379 becomes 123,
							// then 1.23, shown as 1.23 km.
							distance.setText(Float.toString(((int) (BHEngine.Distance * 100f)) / 100f)
									+ " km.");
						}
					});
				}

				// One custom toast per request; the flag is cleared after showing so the next tick
				// does not repeat it.
				if (BHEngine.bMissionInformeeriToastiga) {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {

							LayoutInflater inflater = getLayoutInflater();

							View layout = inflater.inflate(
									R.layout.toast,
									(ViewGroup) findViewById(R.id.toast_layout_root));
							TextView text = (TextView) layout.findViewById(R.id.text);
							text.setText(BHEngine.sMissionInformeeriTxt);

							Toast toast = new Toast(getApplicationContext());

							toast.setGravity(Gravity.BOTTOM, 0, 0);
							toast.setDuration(Toast.LENGTH_LONG);
							toast.setView(layout);
							toast.show();

							BHEngine.bMissionInformeeriToastiga = false;

						}
					});
				}
				// iInfoToast chooses the images: 1 hides the second, 2 hides the first, other
				// positive values keep both; it is reset to 0 before the toast is shown.
				if (BHEngine.iInfoToast > 0) {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							LayoutInflater inflater = getLayoutInflater();
							View layout = inflater
									.inflate(
											R.layout.toasthelp,
											(ViewGroup) findViewById(R.id.toast_help_root));
							TextView text = (TextView) layout.findViewById(R.id.hint1TXT);
							ImageView im1 = (ImageView) layout
									.findViewById(R.id.hint1PILT);
							ImageView im2 = (ImageView) layout
									.findViewById(R.id.hint2PILT);
							text.setText(BHEngine.sInfoToastTxt);
							if (BHEngine.iInfoToast == 1) {
								im2.setVisibility(View.GONE);
							}
							if (BHEngine.iInfoToast == 2) {
								im1.setVisibility(View.GONE);
							}

							BHEngine.iInfoToast = 0;

							Toast toast = new Toast(getApplicationContext());

							toast.setGravity(Gravity.BOTTOM, 0, 0);
							toast.setDuration(Toast.LENGTH_LONG);
							toast.setView(layout);
							toast.show();

						}
					});
				}
				// Game-over dialog, opened once per round: the condition is tested on the timer
				// thread and again in the Runnable, and bDialogKaivitatud is set inside, so two
				// ticks that both posted before the first one ran still build only one dialog.
				if (!BHEngine.bDialogKaivitatud && BHEngine.bKasViskaDialogEtte) {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							if (!BHEngine.bDialogKaivitatud
									&& BHEngine.bKasViskaDialogEtte) {
								// A new best score is saved to preferences before anything else in
								// the dialog setup.
								if (BHEngine.SCORE > BHEngine.HighScore) {
									BHEngine.HighScore = BHEngine.SCORE;
									Settingud.SetPrefInt("highscore",
											BHEngine.HighScore, BHEngine.context);
								}
								// The row reveal is closed while the dialog is built and opened
								// again with iTimerCount 2 at the end.
								TrafficRacer3DActivity.this.bTimerLubatud = false;
								TrafficRacer3DActivity.this.iTimerCount = 5;

								try {
									if (Muusika.isRunning) {
										Muusika.Stop();
									}
									Heli.Stop(BHEngine.Auto_SOIDUMYRA_HELIRIDA);

									// soidumyra is stopped separately when it differs from the
									// engine's id, which happens after a sound restart.
									if (TrafficRacer3DActivity.this.soidumyra != BHEngine.Auto_SOIDUMYRA_HELIRIDA) {
										Heli.Stop(TrafficRacer3DActivity.this.soidumyra);

									}

								} catch (Exception e) {

								}

								TrafficRacer3DActivity.this.doPlayScoreDialogMuusika();

								BHEngine.bUpdateRida = false;
								BHEngine.iRidaUpdateda = 0;
								// The record holds the score, the current date and time and the
								// distance with two decimals (3.456 becomes 3.46); the list is
								// then written to edetabel.txt at once.
								String mydate = DateFormat.getDateTimeInstance()
										.format(Calendar.getInstance().getTime());
								

								BHEngine.hs.addRecord(BHEngine.sYouserName,
										Integer.toString(BHEngine.SCORE), mydate,
										/* elapsed mileage */
										String.format("%.02f", BHEngine.Distance));
								BHEngine.hs.saveEdetabel(
										TrafficRacer3DActivity.this, "edetabel.txt");
								BHEngine.bKasViskaDialogEtte = false;
								BHEngine.bDialogKaivitatud = true;

								// google analytics
								if (BHEngine.idollarikotte > 1) {
									try {
										TrafficRacer3DActivity.this.sendTracking(
												"dollarikotte",
												BHEngine.minuAuto.getTyypnimi(),
												Integer.toString(BHEngine.idollarikotte));
									} catch (Exception e) {
									}
								}
								if (BHEngine.Distance > 7.00f) {
									try {
										TrafficRacer3DActivity.this.sendTracking(
												"distance",
												BHEngine.minuAuto.getTyypnimi(),
												Integer.toString((int) BHEngine.Distance));
									} catch (Exception e) {
									}
								}
								if (BHEngine.iTrahveKokkuKiirus > 1) {
									try {
										TrafficRacer3DActivity.this.sendTracking(
												"KiirusTrahv",
												BHEngine.minuAuto.getTyypnimi(),
												Integer.toString(BHEngine.iTrahveKokkuKiirus));
									} catch (Exception e) {
									}
								}
								if (BHEngine.iTrahveKokkuBadDriver > 1) {
									try {
										TrafficRacer3DActivity.this.sendTracking(
												"BadDRiver",
												BHEngine.minuAuto.getTyypnimi(),
												Integer.toString(BHEngine.iTrahveKokkuBadDriver));
									} catch (Exception e) {
									}
								}

								// Full-screen translucent dialog; its four rows start invisible so
								// the slow timer can reveal them one at a time.
								TrafficRacer3DActivity.this.dialog = new Dialog(
										BHEngine.context,
										android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
								TrafficRacer3DActivity.this.dialog
										.setContentView(R.layout.dialog_your_score);

								try {
									TextView txtBoxScore = (TextView) TrafficRacer3DActivity.this.dialog
											.findViewById(R.id.dlg_Score);
									txtBoxScore.setText(Integer.toString(BHEngine.SCORE)
											+ " pts.");
								} catch (Exception e) {
								}

								try {
									TrafficRacer3DActivity.this.trida1[0] = (TableRow) TrafficRacer3DActivity.this.dialog
											.findViewById(R.id.tabelirida1);
									TrafficRacer3DActivity.this.trida1[1] = (TableRow) TrafficRacer3DActivity.this.dialog
											.findViewById(R.id.tabelirida2);
									TrafficRacer3DActivity.this.trida1[2] = (TableRow) TrafficRacer3DActivity.this.dialog
											.findViewById(R.id.tabelirida3);
									TrafficRacer3DActivity.this.trida1[3] = (TableRow) TrafficRacer3DActivity.this.dialog
											.findViewById(R.id.tabelirida4);
									TrafficRacer3DActivity.this.trida1[0]
											.setVisibility(View.INVISIBLE);
									TrafficRacer3DActivity.this.trida1[1]
											.setVisibility(View.INVISIBLE);
									TrafficRacer3DActivity.this.trida1[2]
											.setVisibility(View.INVISIBLE);
									TrafficRacer3DActivity.this.trida1[3]
											.setVisibility(View.INVISIBLE);
								} catch (Exception e) {
								}

								TextView txtDistance = (TextView) TrafficRacer3DActivity.this.dialog
										.findViewById(R.id.totDistancenr);
								TextView txtCloseOverTakes = (TextView) TrafficRacer3DActivity.this.dialog
										.findViewById(R.id.r2totDistancenr);
								TextView txtHighSpeed = (TextView) TrafficRacer3DActivity.this.dialog
										.findViewById(R.id.r3totDistancenr);
								TextView txtOppositeDir = (TextView) TrafficRacer3DActivity.this.dialog
										.findViewById(R.id.r4totDistancenr);

								TextView txtDollarsDistance = (TextView) TrafficRacer3DActivity.this.dialog
										.findViewById(R.id.toDollars);
								TextView txtDollarsOverTake = (TextView) TrafficRacer3DActivity.this.dialog
										.findViewById(R.id.r2toDollars);
								TextView txtDollarsSpeedy = (TextView) TrafficRacer3DActivity.this.dialog
										.findViewById(R.id.r3toDollars);
								TextView txtDollarsOpposite = (TextView) TrafficRacer3DActivity.this.dialog
										.findViewById(R.id.r4toDollars);

								TrafficRacer3DActivity.this.rl_bannerikoht_dialogil = (RelativeLayout) TrafficRacer3DActivity.this.dialog
										.findViewById(R.id.ruutbannerikohtdialogil);
								// The shared adViewDialogil goes into this dialog's slot; the end
								// buttons remove it before dismissing, since a view can have only
								// one parent and the next dialog adds the same AdView.
								if (TrafficRacer3DActivity.this.rl_bannerikoht_dialogil != null) {

									try {
										if (!BHEngine.bNoAds) {
											TrafficRacer3DActivity.this.rl_bannerikoht_dialogil.addView(BHEngine.adViewDialogil);
										}
									} catch (Exception e) {
									}
								}
								BHEngine.txt_dollarsearned = (TextView) TrafficRacer3DActivity.this.dialog
										.findViewById(R.id.toDollarskokku);
								BHEngine.txt_dollarsearned.setVisibility(View.INVISIBLE);
								BHEngine.txtDollarsSum = (TextView) TrafficRacer3DActivity.this.dialog
										.findViewById(R.id.r5toDollars);

								BHEngine.bkerituddollarid = false;
								sUserName = BHEngine.sYouserName;

								txtDistance.setText("" + String.format("%.02f", BHEngine.Distance));
								txtCloseOverTakes.setText(Integer
										.toString(BHEngine.iCloseUps));
								txtHighSpeed.setText("" + String.format("%.02f", BHEngine.DistanceSpeedy));
								txtOppositeDir.setText("" + String.format("%.02f",BHEngine.DistanceOpposite));

								// Payout per row, each truncated to int: distance x 120, close-ups
								// x 10, DistanceSpeedy x 120, DistanceOpposite x 200. For 2.5 km,
								// 7 close-ups, 0.8 and 0.5 that gives 300 + 70 + 96 + 100 = 566,
								// added to iDollarsEarned and kept row by row in iDollarsbyLine
								// for the reveal.
								txtDollarsDistance.setText(Integer
										.toString((int) (BHEngine.Distance * 120f)));
								txtDollarsOverTake.setText(Integer
										.toString(BHEngine.iCloseUps * 10));
								txtDollarsSpeedy.setText(Integer
										.toString((int) (BHEngine.DistanceSpeedy * 120f)));
								txtDollarsOpposite.setText(Integer
										.toString((int) (BHEngine.DistanceOpposite * 200f)));

								BHEngine.iDollarsEarned = BHEngine.iDollarsEarned
										+ (int) (BHEngine.Distance * 120f);
								BHEngine.iDollarsbyLine[0] = (int) (BHEngine.Distance * 120f);
								BHEngine.iDollarsEarned = BHEngine.iDollarsEarned
										+ BHEngine.iCloseUps * 10;
								BHEngine.iDollarsbyLine[1] = BHEngine.iCloseUps * 10;
								BHEngine.iDollarsEarned = BHEngine.iDollarsEarned
										+ (int) (BHEngine.DistanceSpeedy * 120f);
								BHEngine.iDollarsbyLine[2] = (int) (BHEngine.DistanceSpeedy * 120f);
								BHEngine.iDollarsEarned = BHEngine.iDollarsEarned
										+ (int) (BHEngine.DistanceOpposite * 200f);
								BHEngine.iDollarsbyLine[3] = (int) (BHEngine.DistanceOpposite * 200f);

								BHEngine.txtDollarsSum.setText("0");
								// The new total is saved right away, so the later count-up only
								// changes what is displayed.
								Settingud.SetPrefInt("dollars",
										BHEngine.iDollarsEarned, BHEngine.context);
								// dollarite kerimise init teise timeri jaoks
								BHEngine.iDollarsKeribMax = 0;
								// Count-up starts at 0 with a maximum of 0; the maximum grows by
								// one row amount each time a row animation ends.
								BHEngine.iDollarsKerib = 0;

								TrafficRacer3DActivity.this.dialog.setTitle("GAME OVER");
								BHEngine.bAktiveeriScoreScreen = true;

								Button btnMenuusse = (Button) TrafficRacer3DActivity.this.dialog
										.findViewById(R.id.dialogButtonMenu);
								BHEngine.iRidaUpdateda = 0;
								BHEngine.bUpdateRida = true;
								BHEngine.bkasTehaScoreUpdate = true;
								
								// Menu button: stops sounds, saves the user name, detaches the
								// banner, dismisses, cancels all five timers and sets
								// bPalunLopetaActivity so the onBackPressed call below ends the
								// activity without asking.
								btnMenuusse.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										BHEngine.ReklaamOli = false;
										BHEngine.bMineGaraazi = false;

										Heli.Stop(BHEngine.HELI_MOOTOR_KAIB);
										try {
											Heli.Stop(TrafficRacer3DActivity.this.soidumyra);
											Heli.Paus();
										} catch (Exception e) {

										}

										// UserName is written when the name captured at dialog
										// creation still matches the engine's name, ignoring case.
										if (TrafficRacer3DActivity.this.sUserName.equalsIgnoreCase(BHEngine.sYouserName)) {
											Settingud.SetPrefString("UserName", BHEngine.sYouserName, BHEngine.context);
										}

										if (BHEngine.SCORE > BHEngine.HighScore) {
											BHEngine.HighScore = BHEngine.SCORE;
										}

										BHEngine.bMangLopetada = true;
										BHEngine.bMangLopetamisel = true;

										try {
											if (TrafficRacer3DActivity.this.rl_bannerikoht_dialogil != null) {
												TrafficRacer3DActivity.this.rl_bannerikoht_dialogil
														.removeView(BHEngine.adViewDialogil);
											}
										} catch (Exception e) {
										}

										TrafficRacer3DActivity.this.dialog.dismiss();

										TrafficRacer3DActivity.this.timerSlow.cancel();
										TrafficRacer3DActivity.this.timer.cancel();
										TrafficRacer3DActivity.this.timerkiir.cancel();
										TrafficRacer3DActivity.this.timerCPU.cancel();
										TrafficRacer3DActivity.this.timerSoundBlaster.cancel();

										TrafficRacer3DActivity.this.bPalunLopetaActivity = true;

										// The interstitial is shown only when ads are on,
										// bAdInCube is off, one is loaded and binter_naidatud is
										// false.
										if (!BHEngine.bNoAds && !BHEngine.bAdInCube
												&& BHEngine.inter_crash.isLoaded()
												&& !BHEngine.binter_naidatud) {
											BHEngine.inter_crash.show();
										}
										TrafficRacer3DActivity.this.onBackPressed();
									
										
										TrafficRacer3DActivity.this.iFinisherCount = 4;
										TrafficRacer3DActivity.this.bTimerLubatud = false;
										TrafficRacer3DActivity.this.iTimerCount = 5;
										
									}
								});
								Button btnGaraazi = (Button) TrafficRacer3DActivity.this.dialog
										.findViewById(R.id.dialogButtonGarage);

								// Garage button: the same teardown as the menu button, but with
								// bMineGaraazi set true.
								btnGaraazi.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										BHEngine.ReklaamOli = false;
										BHEngine.bMineGaraazi = true;

										// mootoriheli kinni
										Heli.Stop(BHEngine.HELI_MOOTOR_KAIB);

										if (TrafficRacer3DActivity.this.sUserName.equalsIgnoreCase(BHEngine.sYouserName)) {
											Settingud.SetPrefString("UserName", BHEngine.sYouserName, BHEngine.context);
										}

										if (BHEngine.SCORE > BHEngine.HighScore) {
											BHEngine.HighScore = BHEngine.SCORE;
										}

										try {
											if (!BHEngine.bNoAds) {
												TrafficRacer3DActivity.this.rl_bannerikoht_dialogil.removeView(BHEngine.adViewDialogil);
											}
										} catch (Exception e) {
										}
										TrafficRacer3DActivity.this.dialog.dismiss();

										TrafficRacer3DActivity.this.timerSlow.cancel();
										TrafficRacer3DActivity.this.timer.cancel();
										TrafficRacer3DActivity.this.timerkiir.cancel();
										TrafficRacer3DActivity.this.timerCPU.cancel();
										TrafficRacer3DActivity.this.timerSoundBlaster.cancel();
										try {
											Heli.Stop(TrafficRacer3DActivity.this.soidumyra);
											Heli.Paus();
										} catch (Exception e) {

										}
										TrafficRacer3DActivity.this.bPalunLopetaActivity = true;
									
										if (!BHEngine.bNoAds) {
											if (!BHEngine.bAdInCube) {
												if (BHEngine.inter_crash.isLoaded() && !BHEngine.binter_naidatud) {
													BHEngine.inter_crash
															.show();
												} else {
													System.out
															.println("T16 naitaks game overi bannerit, aga polnd laetud");
												}

											}
										}
										TrafficRacer3DActivity.this.onBackPressed();

									}
								});

								Button btnPlayAgain = (Button) TrafficRacer3DActivity.this.dialog
										.findViewById(R.id.dialogButtonPlayAgain);
								// Play again: resets the round counters, sets bUusMang and clears
								// bDialogKaivitatud so the next game over can open a new dialog;
								// the timers keep running and the activity stays.
								btnPlayAgain.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										System.out.println("T59 click on dialog");
										BHEngine.ReklaamOli = false;

										BHEngine.bMineGaraazi = false;
										BHEngine.bMangLopetada = false;
										BHEngine.bUusMang = true;
										BHEngine.iCloseUps = 0;
										BHEngine.SCORE = 0;
										BHEngine.FSCORE = 0f;
										BHEngine.Distance = 0f;
										BHEngine.iObjektiOsuti = 0;
										BHEngine.iOsutiLiitja = 0;

										Heli.Stop(BHEngine.HELI_MOOTOR_KAIB);

										try {
											Heli.Stop(TrafficRacer3DActivity.this.soidumyra);
											Heli.Paus();
										} catch (Exception e) {

										}

										BHEngine.bDialogKaivitatud = false;
										BHEngine.bMangLopetada = false;

										if (!BHEngine.bNoAds) {

											System.out.println("T59 reklaaminduse koht");

											if (!BHEngine.bAdInCube) {
												System.out.println("T59 Adincube EI OLE aktiivne");
												// binter_EES stays true until the interstitial's
												// onAdClosed runs; binter_naidatud makes the check
												// after dialog.show request a new ad.
												if (BHEngine.inter_crash.isLoaded() && !BHEngine.binter_naidatud) {
													System.out.println("T59 naitame Adbob bannerit j\u00E4rgmisena");
													BHEngine.binter_EES = true;
													BHEngine.binter_naidatud = true;
													BHEngine.inter_crash
															.show();
												} else {
													BHEngine.binter_naidatud = false;
													System.out.println("T59 Admob interstitial ei olnudki laetud");
												}
											}

											try {
												if (!BHEngine.bNoAds) {
													TrafficRacer3DActivity.this.rl_bannerikoht_dialogil
															.removeView(BHEngine.adViewDialogil);
												}
											} catch (Exception e) {
											}
										}

										// dialoog kinni
										System.out.println("T59 dialog.dismiss j\u00E4rgmisena");

										// Dismissed after the ad is shown; bTimerLubatud false
										// stops the row reveal for the closed dialog.
										TrafficRacer3DActivity.this.dialog.dismiss();

										TrafficRacer3DActivity.this.bTimerLubatud = false;
										TrafficRacer3DActivity.this.iTimerCount = 5;
									}

								});

								// The soft keyboard stays hidden for this dialog's window.
								TrafficRacer3DActivity.this.dialog.getWindow().setSoftInputMode(
										WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
								TrafficRacer3DActivity.this.dialog.show();
								// laeme uue interstitiali, kui eelmine on n\u00E4idatud v\u00F5i laadimata
								if (!BHEngine.bNoAds && BHEngine.inter_crash != null
										&& (BHEngine.binter_naidatud
												|| (!BHEngine.inter_crash
														.isLoaded()))) {
									BHEngine.adRequestInter_gameOver = new AdRequest.Builder()
											.addTestDevice(
													AdRequest.DEVICE_ID_EMULATOR)
											.addTestDevice(
													"INSERT_YOUR_HASHED_DEVICE_ID_HERE")
											.addTestDevice(
													"15BE1F2EE4D56343919080DB1DF482CD")
											.addTestDevice(
													"B9C45F1CBF805DCBC571F2B0AA3A8E4F")
											.addTestDevice(
													"C27F791E133B586733323E283A8247A0")
											.addTestDevice(
													"D4BF94964D1080946A0FED690C26E32E")
											.addTestDevice(
													"02A3A700A58A27CCCF608F48F5FBE171")
											.addTestDevice(
													"A8AF2BAF17CB368180783F8855BCAB83")
											.addTestDevice(
													"2866F0DA573E827D42B98E43B52E9B2D")
											.addTestDevice(
													"0B58AFF81E2CA7620F22B3D2653419E7")
											.build();
									BHEngine.inter_crash
											.loadAd(BHEngine.adRequestInter_gameOver);

								}

								// Reopens the row reveal; with iTimerCount 2 the first row starts
								// about one second later.
								TrafficRacer3DActivity.this.bTimerLubatud = true;
								TrafficRacer3DActivity.this.iTimerCount = 2;
							}
						}
					});
				}
				// Mission dialog, opened once per MissionCompleted signal, which is cleared here;
				// it shares the score layout, gives the name field a transparent background and
				// keeps the soft keyboard hidden even when the field takes focus.
				if (!BHEngine.bDialogKaivitatud && (BHEngine.MissionCompleted)) {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							BHEngine.bDialogKaivitatud = true;
							TrafficRacer3DActivity.this.dialog = new Dialog(BHEngine.context);
							TrafficRacer3DActivity.this.dialog
									.setContentView(R.layout.dialog_your_score);
							TextView txtBoxScore = (TextView) TrafficRacer3DActivity.this.dialog
									.findViewById(R.id.dlg_Score);
							TrafficRacer3DActivity.this.txtBoxName = (EditText) TrafficRacer3DActivity.this.dialog
									.findViewById(R.id.namefield);
							TrafficRacer3DActivity.this.sUserName = BHEngine.sYouserName;
							txtBoxScore.setText(Integer.toString(BHEngine.SCORE));
							BHEngine.bAktiveeriScoreScreen = true;

							TrafficRacer3DActivity.this.dialog.setTitle("MISSION COMPLETED");
							BHEngine.MissionCompleted = false;
							TrafficRacer3DActivity.this.dialog.setCanceledOnTouchOutside(false);
							TrafficRacer3DActivity.this.getWindow().setSoftInputMode(
									WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

							TrafficRacer3DActivity.this.txtBoxName.getBackground().setAlpha(0);

							TrafficRacer3DActivity.this.txtBoxName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
								@Override
								public void onFocusChange(View v, boolean hasFocus) {
									if (hasFocus) {
										TrafficRacer3DActivity.this.dialog
												.getWindow()
												.setSoftInputMode(
														WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
									}
								}
							});

							TrafficRacer3DActivity.this.dialog.show();

						}
					});
				}

			}
		}, 0, 500);

		// timer dollarite kerimise kiirendamiseks
		timerkiir = new Timer();
		// Count-up timer, every 20 ms: while iDollarsKerib is below iDollarsKeribMax and
		// bDialogKaivitatud is set, it adds 1 per tick, or 6 while more than 200 remain after the
		// first step. From 0 to 566 that is about 61 fast ticks and then 200 single steps, roughly
		// 5 s.
		timerkiir.schedule(new TimerTask() {
			@Override
			public void run() {
				if (BHEngine.iDollarsKerib < BHEngine.iDollarsKeribMax) {

					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							if (BHEngine.bDialogKaivitatud) {
								// kui palju on veel kerida

								BHEngine.iDollarsKerib++;
								// The extra 5 is added only when the gap after the first step is
								// above 200, so the counter cannot pass the maximum.
								if ((BHEngine.iDollarsKeribMax- BHEngine.iDollarsKerib) > 200) {
									BHEngine.iDollarsKerib += 5;
								}
								// bkerituddollarid becomes true only when counting has reached the
								// maximum and every row has been revealed.
								if (BHEngine.iDollarsKerib >= BHEngine.iDollarsKeribMax
										&& BHEngine.iRidaUpdateda >= BHEngine.iRidaUpdateMax) {
									BHEngine.bkerituddollarid = true;
									BHEngine.iDollarsKerib = BHEngine.iDollarsKeribMax;
								} else {
									BHEngine.bkerituddollarid = false;

								}

								BHEngine.txtDollarsSum.setText("+"
										+ Integer.toString(BHEngine.iDollarsKerib));
								BHEngine.txtDollarsSum.invalidate();
								// Equality is hit exactly each time counting catches up with the
								// current maximum, so the total is shown and animated again after
								// each row.
								if (BHEngine.iDollarsKerib == BHEngine.iDollarsKeribMax) {

									BHEngine.txt_dollarsearned.setVisibility(View.VISIBLE);
									BHEngine.txt_dollarsearned.setText(Integer
											.toString(BHEngine.iDollarsEarned));
									BHEngine.txt_dollarsearned.invalidate();
									BHEngine.txt_dollarsearned
											.startAnimation(anima_vasakult2);
								}

							}

						}
					});
				} else {
					// When counting is done and every row is revealed, the final total is shown
					// once and the flag cleared.
					if (BHEngine.bkerituddollarid && BHEngine.bDialogKaivitatud) {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								if (BHEngine.bkerituddollarid) {
									BHEngine.txt_dollarsearned.setVisibility(View.VISIBLE);
									BHEngine.txt_dollarsearned.setText(Integer
											.toString(BHEngine.iDollarsEarned));
									BHEngine.txt_dollarsearned.invalidate();
									BHEngine.bkerituddollarid = false;
								}

							}
						});
					}

				}
			}

		}, 0, 20);

		// Ads load last, after the views that hold them exist.
		try {
			if (!BHEngine.bNoAds) {
				adView.loadAd(adRequest);
				BHEngine.adViewDialogil.loadAd(BHEngine.adReqGameDialoog);
			}
		} catch (Exception e) {
		}
		// Context set again, and the end flags cleared so the first game over of this activity can
		// open its dialog.
		BHEngine.context = this;

		BHEngine.bMangLopetada = false;

		BHEngine.bDialogKaivitatud = false;

	}

	/**
	 * Runs every 100 ms on timerCPU: serves the one-shot requests for the HELI_KETS restart and
	 * the volume update, sets iKutsuPollerMax from the car count, and scans lanes once past 0.3 km
	 * while the round is not ending.
	 */
	private void doCPU80286(){
		BHEngine.iClock286++;
		
		if (BHEngine.bRestartKetsiHaaled) {
			setRestartKetsiHaaled();
			BHEngine.bRestartKetsiHaaled = false;
		}
		
		if (BHEngine.bMuudaHeliVolumed) {
			muudaHeliVolumed();
			BHEngine.bMuudaHeliVolumed = false;
		}

		BHEngine.iKutsuPollerMax = getKutsuPollerMax(BHEngine.autosidPraegu);

		if (BHEngine.minuAuto.bCrashed) {
		}
		// No lane scan while a game-over dialog is pending or the round is being ended.
		if (BHEngine.Distance > 0.3f && !BHEngine.bMangLopetada && !BHEngine.bKasViskaDialogEtte) {
			doFindReeLines();
		}
		

		
	}
	
	
	/**
	 * Called by the slow timer every 500 ms: between 0.05 and 0.40 km it calls
	 * doRemoveSeisvadAutod, then serves the bstartTunneliHaaled and bRestartMootoriHaaled
	 * requests, each flag cleared here.
	 */
	private void	doCPU8086(){
		
		if ((BHEngine.Distance < 0.40f) && (BHEngine.Distance > 0.05f)) {
			//eemaldame k\u00F5ik seisvad autod
			doRemoveSeisvadAutod();
		}
		
		
		if (BHEngine.bstartTunneliHaaled) {
			BHEngine.bstartTunneliHaaled = false;
			dostartTunnelihaaled();
		}
		
		
		if (BHEngine.bRestartMootoriHaaled) {
			setRestartMootoriHaaled();
			BHEngine.bRestartMootoriHaaled = false;
		}
		
	}
	
	/**
	 * Starts the HELI_SOIDUMYRA_KAJA_ID loop and sets btunnelihaal, which makes setMootoriHaal and
	 * muudaHeliVolumed also update an extra stream.
	 */
	private void dostartTunnelihaaled(){
		
		BHEngine.Auto_SOIDUMYRA_KAJA_HELIRIDA=Heli.playSound(BHEngine.context,
				BHEngine.HELI_SOIDUMYRA_KAJA_ID, -1, 1f);
		BHEngine.btunnelihaal=true;
	}
	
	
	/**
	 * Maps the car's fPoorded value and speed to playback rates clamped to 0.5..2; the speed rate
	 * is speed x 10 + 0.5, so 0.08 gives 1.3 and 0.2 gives 2.5, capped at 2. Errors from
	 * Heli.setRate are ignored.
	 */
	private void setMootoriHaal(float poorded, float kiirus) {
		float r = poorded;
		float rk = kiirus * 10f +0.5f;
		if (rk > 2) {
			rk = 2;
		}
		if (rk < 0.5f) {
			rk = 0.5f;
		}

		if (r > 2) {
			r = 2;
		}
		if (r < 0.5f) {
			r = 0.5f;
		}

		try {
			Heli.setRate(BHEngine.AUTO_HELIRIDA, r);
			Heli.setRate(BHEngine.Auto_SOIDUMYRA_HELIRIDA, rk);

			if(BHEngine.btunnelihaal){
				Heli.setRate(BHEngine.AUTO_HELIRIDA_KAJA, rk);		
			}
			
		} catch (Exception e) {

		}

	}
	
	/**
	 * rkiirus = speed x 9 - 0.4, so 0.1 gives 0.5; below 0 it becomes Auto_Myra_MinVolume and
	 * above 1 Auto_Myra_MaxVolume. The AUTO_HELIRIDA volume rises by Volume_Samm_Kovemaks while
	 * fPoorded grows and falls by Volume_Samm_Vaiksemaks otherwise, held between
	 * Auto_MootoriMyra_VolMin and 1.
	 */
	private void muudaHeliVolumed() {

		float rkiirus = BHEngine.AutoKiirus * 10 * 0.9f - 0.4f;
		if (rkiirus < 0) {
			rkiirus = BHEngine.Auto_Myra_MinVolume;
		}
		if (rkiirus > 1) {
			rkiirus = BHEngine.Auto_Myra_MaxVolume;
		}

		Heli.setVolumeLive(BHEngine.Auto_SOIDUMYRA_HELIRIDA, rkiirus);

		if (BHEngine.minuAuto.fPoordedLast < BHEngine.minuAuto.fPoorded()) {
			BHEngine.Volume_auto_MootoriMyra = BHEngine.Volume_auto_MootoriMyra
					+ BHEngine.Volume_Samm_Kovemaks;
		} else {
			BHEngine.Volume_auto_MootoriMyra = BHEngine.Volume_auto_MootoriMyra
					- BHEngine.Volume_Samm_Vaiksemaks;
		}
		if (BHEngine.Volume_auto_MootoriMyra < BHEngine.Auto_MootoriMyra_VolMin) {
			BHEngine.Volume_auto_MootoriMyra =BHEngine.Auto_MootoriMyra_VolMin;
		}
		if (BHEngine.Volume_auto_MootoriMyra > 1f) {
			BHEngine.Volume_auto_MootoriMyra = 1f;
		}
		// Stored after the comparison so the next call compares against this value.
		BHEngine.minuAuto.fPoordedLast = BHEngine.minuAuto.fPoorded();

		Heli.setVolumeLive(BHEngine.AUTO_HELIRIDA,
				BHEngine.Volume_auto_MootoriMyra);
		Heli.setVolumeLive(BHEngine.Auto_SOIDUMYRA_HELIRIDA, rkiirus);

		if (BHEngine.btunnelihaal) {
			Heli.setVolumeLive(BHEngine.Auto_SOIDUMYRA_KAJA_HELIRIDA, rkiirus);
		}

	}
	
	/**
	 * Stops both loops and starts them again with new ids; TEST 854 plays HELI_KETS in place of
	 * HELI_KOPTERMOOTOR_ID. Failures are swallowed, which can leave the old ids in place.
	 */
	private void setRestartMootoriHaaled() {

		try {

			Heli.Stop(BHEngine.Auto_SOIDUMYRA_HELIRIDA);
			Heli.Stop(BHEngine.AUTO_HELIRIDA);

			if (BHEngine.TEST == 854) {

				BHEngine.Auto_SOIDUMYRA_HELIRIDA = Heli.playSound(
						BHEngine.context, BHEngine.HELI_SOIDUMYRA_ID, -1, 0.5f);
				BHEngine.AUTO_HELIRIDA = Heli.playSound(BHEngine.context,
						BHEngine.HELI_KETS, -1, 0.5f);
			} else {

				BHEngine.Auto_SOIDUMYRA_HELIRIDA = Heli.playSound(
						BHEngine.context, BHEngine.HELI_SOIDUMYRA_ID, -1, 0.5f);
				BHEngine.AUTO_HELIRIDA = Heli.playSound(BHEngine.context,
						BHEngine.HELI_KOPTERMOOTOR_ID, -1, 0.5f);

			}
		} catch (Exception e) {

		}

	}
	
	/**
	 * Rate for the player's HELI_KETS stream: speed x 10 + 0.5 clamped to 0.5..2, so speed 0.05
	 * gives 1.0.
	 */
	private void setKetsiVilin(float kiirus) {
		float r = kiirus * 10f+0.5f;
		float rk = kiirus * 10f +0.5f;
		if (rk > 2) {
			rk = 2;
		}

		if (r > 2) {
			r = 2;
		}
		if (r < 0.5f) {
			r = 0.5f;
		}

		try {

			Heli.setRate(BHEngine.KETSI_HELIRIDA, r);

		} catch (Exception e) {

		}

	}

	/**
	 * Runs every 80 ms on timerSoundBlaster: applies the bSetMootoriHaal and bSetKetsiVilin
	 * requests, then plays any postponed sound of the player and of each current car, calling
	 * doPostPonedHeliDone first so the next tick does not play it again. A car's new stream id
	 * goes to HELI_RIDA, which the exit dialog stops.
	 */
	private void cpuSnapDragon() {
		if (bSnapDragonRunning) {
			System.out.println("M12 teine snapdragon selga");

		}
		bSnapDragonRunning = true ;
		if (BHEngine.bSetMootoriHaal) {
			
			setMootoriHaal(BHEngine.minuAuto.fPoorded(),
					BHEngine.minuAuto.getKiirus());
			BHEngine.bSetMootoriHaal = false;
		}

		if (BHEngine.bSetKetsiVilin) {

			setKetsiVilin(BHEngine.AutoKiirus);
			BHEngine.bSetKetsiVilin = false;
		}
		if (BHEngine.minuAuto.bHELI_POSTPONED) {

			BHEngine.minuAuto.doPostPonedHeliDone();
			Heli.playSound(BHEngine.context,
					BHEngine.minuAuto.iGetPostHeliRida(),
					BHEngine.minuAuto.fGetPostPonedVol());
		}

		for (int i = 0; i < BHEngine.autosidPraegu; i++) {
			if ((BHEngine.autod[i] != null)
					&& (BHEngine.autod[i].bHELI_POSTPONED)) {

				BHEngine.autod[i].doPostPonedHeliDone();
				BHEngine.autod[i].HELI_RIDA=Heli
						.playSound(BHEngine.context,
								BHEngine.autod[i].iGetPostHeliRida(), 3,
								BHEngine.autod[i].fGetPostPonedVol());
			}
		}
		bSnapDragonRunning =false; 
	}
	
	private void doInfo() {
		int icount = 0;
		int ipol = 0;
		if (BHEngine.Distance > 0.2f) {

			for (int i = 0; i < BHEngine.autosidPraegu; i++) {
				if (BHEngine.autod[i].getAutoID() == 7) {
					icount++;
				}
				if (BHEngine.autod[i].bIsPolitseiTyypiAuto()) {
					ipol++;
				}
			}

		}

		return;

	}
	
	/**
	 * Picks a lane next to iRida to move into, using BHEngine.bRidaKinni: from 1 it tries 0, 2, 3;
	 * from 2 it tries 1, 3, 0; from 3 it tries 2, 1, 0. From 0 with lane 1 taken and lanes 2 and 3
	 * free it returns 2. When every candidate is taken the last one is returned anyway, and an
	 * unknown lane gives 0.
	 */
	private int getKorvalpoikeRida(int iRida) {
		int iRet = 0;
		switch (iRida) {
		case 0: {

			iRet = 1;
			if (BHEngine.bRidaKinni[iRet]) {
				iRet = 2;
				if (BHEngine.bRidaKinni[iRet]) {
					iRet = 3;

				}

				if (BHEngine.bRidaKinni[3]) {
					iRet = 1;
				}

			}

			break;
		}
		case 1: {

			iRet = 0;
			if (BHEngine.bRidaKinni[iRet]) {
				iRet = 2;
				if (BHEngine.bRidaKinni[iRet]) {
					iRet = 3;

				}
			}

			break;
		}
		case 2: {

			iRet = 1;
			if (BHEngine.bRidaKinni[iRet]) {
				iRet = 3;
				if (BHEngine.bRidaKinni[iRet]) {

					iRet = 0;

				}
			}

			break;
		}
		case 3: {
			iRet = 2;
			if (BHEngine.bRidaKinni[iRet]) {
				iRet = 1;
				if (BHEngine.bRidaKinni[iRet]) {

					iRet = 0;

				}
			}
			break;
		}

		default: {
			break;
		}
		}
		return iRet;

	}
	
	/**
	 * Linear fall-off: the absolute distance is clamped to MaxR and the result is 1 - r / MaxR, so
	 * -2 with MaxR 8 gives 0.75 and anything beyond 8 gives 0. MaxR must be non-zero; callers pass
	 * 8, 9 and 55.
	 */
	private float getVolumeMono(float raadius, float MaxR) {
		float r = Math.abs(raadius);
		// mida kaugemal heli allikas, seda vaiksem heli
		if (r > MaxR) {
			r = MaxR;
		}
		float v = 1f - Math.abs((r / MaxR));
		if (v > 1) {
			v = 1;
		}
		return v;
	}

	/**
	 * Per-car version of the HELI_KETS restart; the volume falls off with the car's distance from
	 * z = 3.5 over 8 units, and the new id is stored through setKETSI_HELIRIDA.
	 */
	private void setRestartKetsiHaaled(int iAuto) {
		if (BHEngine.autod[iAuto].KETSI_HELIRIDA != 0) {
			Heli.Stop(BHEngine.autod[iAuto].KETSI_HELIRIDA);

		}

		BHEngine.autod[iAuto].setKETSI_HELIRIDA(Heli.playSound(
				BHEngine.context, BHEngine.HELI_KETS, -1, getVolumeMono(
						(BHEngine.autod[iAuto].get_Z()) - 3.5f, 8f)));

	}

	/**
	 * Per-car playback rate with the same mapping as the player version: speed x 10 + 0.5 clamped
	 * to 0.5..2.
	 */
	private void setKetsiVilin(float kiirus, int iAuto) {
		float r = kiirus * 10f+0.5f;
		float rk = kiirus * 10f +0.5f;
		if (rk > 2) {
			rk = 2;
		}

		if (r > 2) {
			r = 2;
		}
		if (r < 0.5f) {
			r = 0.5f;
		}

		try {

			Heli.setRate(BHEngine.autod[iAuto].KETSI_HELIRIDA, r);

		} catch (Exception e) {

		}

	}

	/**
	 * Lane scan: for cars where bIsPolitseiTyypiAuto() is true it plays sounds by distance and
	 * steps the iKetsHeliStatus cycle; for other visible cars inside the window ahead of fPolZ it
	 * marks lanes taken and alarmed; and it moves the first kind of car out of alarmed lanes.
	 * Results reach BHEngine only at the end, so those lane changes read the flags of the previous
	 * pass.
	 */
	private void doFindReeLines() {

		int iautosidVisibility = 0;
		int i;
		for (i = 0; i < bRidaKinni.length; i++) {
			bRidaKinni[i] = false;
			bRidaAlarm[i] = false;
		}

		int iPolitseiTypes = 0;

		// iKutsuPoller advances only once something has started it, and goes back to 0 whenever at
		// least one bIsPolitseiTyypiAuto car exists.
		if (BHEngine.iKutsuPoller > 0) {
			BHEngine.iKutsuPoller++;
		}

		for (i = 0; i < BHEngine.autosidPraegu; i++) {
			if (BHEngine.autod[i].bIsPolitseiTyypiAuto()) {
				iPolitseiTypes++;
				ipZ = 3.5f - BHEngine.autod[i].get_Z();
				fPolZ = BHEngine.autod[i].get_Z();

			}

			if (BHEngine.autod[i].bIsPolitseiTyypiAuto()) {

				// HELI_POLLERPIKKVIIU_ID plays for a car between z -50 and -4.6 that has not
				// crashed, with Ytle and 5000L gating repeats. Volume falls off over 55: at z -20
				// the distance is 23 and the volume about 0.58.
				if ((BHEngine.autod[i].get_Z() < -4.6)
						&& (BHEngine.autod[i].get_Z() > -50f)
						&& (!BHEngine.autod[i].bCrashed)
						&& BHEngine.autod[i].Ytle(
								BHEngine.HELI_POLLERPIKKVIIU_ID, 5000L)) {

					Heli.playSound(BHEngine.context,
							BHEngine.HELI_POLLERPIKKVIIU_ID,
							getVolumeMono(3f - BHEngine.autod[i].get_Z(), 55f));

				}

				// HELI_POLLERVIUVIU_ID plays for a car between z 0 and 3, its volume falling off
				// over 8.
				if (((BHEngine.autod[i].get_Z() > 0f) && (BHEngine.autod[i]
						.get_Z() < 3f))
						&& BHEngine.autod[i].Ytle(
								BHEngine.HELI_POLLERVIUVIU_ID, 5000L)) {
					Heli.playSound(BHEngine.context,
							BHEngine.HELI_POLLERVIUVIU_ID,
							getVolumeMono(BHEngine.autod[i].get_Z(), 8f));
				}

				// iKetsHeliStatus cycle: 1 starts the stream and moves to 2; at 2 rate and volume
				// (0.7 x fall-off over 9) follow the car each pass; 3 silences, stops and returns
				// to 0. Changes made further down for the same car take effect on the next pass.
				if (BHEngine.autod[i].iKetsHeliStatus == 2) {
					setKetsiVilin(BHEngine.autod[i].get_Kiirus(), i);

					Heli.setVolumeLive(
							BHEngine.autod[i].KETSI_HELIRIDA,
							0.7f * getVolumeMono(
									(BHEngine.autod[i].get_Z()) - 3.5f, 9f));

				}
				if (BHEngine.autod[i].iKetsHeliStatus == 1) {
					setRestartKetsiHaaled(i);

					BHEngine.autod[i].iKetsHeliStatus = 2;
				}

				if (BHEngine.autod[i].iKetsHeliStatus == 3) {

					try {
						Heli.setVolumeLive(BHEngine.autod[i].KETSI_HELIRIDA, 0f);

					} catch (Exception e) {

					}
					Heli.Stop(BHEngine.autod[i].KETSI_HELIRIDA);
					BHEngine.autod[i].iKetsHeliStatus = 0;

				}

			}

			if (BHEngine.autod[i].bIsPolitseiTyypiAuto()) {

				// Within z 0..12 at a speed above 0.03, bTugevPidurdus starts the cycle from 0;
				// otherwise a running cycle at 2 is moved to 3 to stop it.
				if ((BHEngine.autod[i].get_Z() > 0f)
						&& (BHEngine.autod[i].get_Z() < 12f)
						&& (BHEngine.autod[i].get_Kiirus() > 0.03f)) {

					// tugeval pidurdusel alustame ketsi heli
					if (BHEngine.autod[i].bTugevPidurdus) {
						if (BHEngine.autod[i].iKetsHeliStatus == 0) {
							BHEngine.autod[i].iKetsHeliStatus = 1;
						}

					} else {
						if (BHEngine.autod[i].iKetsHeliStatus == 2) {
							BHEngine.autod[i].iKetsHeliStatus = 3;
						}
					}

				} else {
					if (BHEngine.autod[i].iKetsHeliStatus == 2) {
						BHEngine.autod[i].iKetsHeliStatus = 3;
					}
				}

			}

			// Other visible cars in the window fPolZ .. fPolZ + fPolVisibility are counted into
			// iautosidVisibility and tested against per-lane ranges measured from fPolZ.
			if ((BHEngine.autod[i].bVisible())
					&& (!BHEngine.autod[i].bIsPolitseiTyypiAuto())) {
				fAutoZ = BHEngine.autod[i].get_Z();
				fKiirus = BHEngine.autod[i].get_Kiirus();
				BHEngine.autod[i].doSetRidaArvatav();

				if ((fAutoZ > fPolZ) && (fAutoZ < fPolZ + BHEngine.fPolVisibility)) {

					iautosidVisibility++;

					// Lanes 0 and 1 are only marked while not yet taken, and their alarm needs a
					// car slower than 90% (lane 0) or 80% (lane 1) of AutoKiirus; lanes 2 and 3
					// alarm on position alone. With fPolZ -10 a lane-2 car at z -4 lies in -7..20
					// (taken) and -6..5 (alarmed).
					switch (BHEngine.autod[i].getRidaArvatav()) {
					case 0: {

						if (!bRidaKinni[0]) {
							if ((fAutoZ > fPolZ + 2f) && (fAutoZ < fPolZ + 10f)) {
								bRidaKinni[0] = true;
							}

							if ((fKiirus < (0.9f * BHEngine.AutoKiirus))
									&& (fAutoZ > 2f)
									&& (fAutoZ < fPolZ + 12f)) {
								bRidaAlarm[0] = true;
							}
						}

						break;
					}
					case 1: {
						if (!bRidaKinni[1]) {
							if ((fAutoZ > 2f) && (fAutoZ < fPolZ + 10f)) {
								bRidaKinni[1] = true;
							}

							if ((fKiirus < (0.8f * BHEngine.AutoKiirus))
									&& (fAutoZ > 2f)
									&& (fAutoZ < fPolZ + 12f)) {
								bRidaAlarm[1] = true;
							}
						}
						break;
					}
					case 2: {

						if (!bRidaKinni[2]) {
							if ((fAutoZ > fPolZ + 3f) && (fAutoZ < fPolZ + 30f)) {
								bRidaKinni[2] = true;
							}
						}

						if (!bRidaAlarm[2]) {
							if ((fAutoZ > fPolZ + 4f) && (fAutoZ < fPolZ + 15f)) {
								bRidaAlarm[2] = true;
							}

						}
						break;

					}

					case 3: {

						if (!bRidaKinni[3]) {
							if ((fAutoZ > fPolZ + 3f) && (fAutoZ < fPolZ + 30f)) {
								bRidaKinni[3] = true;
							}
						}

						if (!bRidaAlarm[3]) {
							if ((fAutoZ > fPolZ + 3f) && (fAutoZ < fPolZ + 17f)) {
								bRidaAlarm[3] = true;
							}

						}

						break;
					}
					default: {
						break;
					}
					}

				}

			} else {
				// For visible, uncrashed bIsPolitseiTyypiAuto cars: when the current lane is
				// alarmed and no lane change runs, straight driving is cancelled and a 40-step
				// change to the neighbour lane starts at 70% of AutoKiirus.
				if (BHEngine.autod[i].bIsPolitseiTyypiAuto()) {
					if ((BHEngine.autod[i].bVisible())
							&& (!BHEngine.autod[i].bCrashed)) {

						BHEngine.autod[i].doCountPidurdaja();

						int iRidaBMW = BHEngine.autod[i]
								.getRidaArvatavMinuRida();
						if (!BHEngine.autod[i].bReaVahetusSees) {
							if (BHEngine.bRidaAlarm[BHEngine.autod[i]
									.getRidaArvatavMinuRida()]) {

								if (BHEngine.autod[i].bOtse) {
									BHEngine.autod[i].setOTseSoitTyhistada();
								}
								BHEngine.autod[i].setReaVahetus(40,
										iRidaBMW,
										getKorvalpoikeRida(iRidaBMW),
										BHEngine.AutoKiirus * 0.7f);
								if (BHEngine.autod[i].isReaVahetus()) {

								}

							}

							if (BHEngine.bRidaKinni[BHEngine.autod[i]
									.getRidaArvatavMinuRida()]) {

							}

						} else {// oleme rea vahetuses

							// During a change into an alarmed lane, more than 5 remaining steps
							// are cut to 5; then, if the current lane is alarmed too, a 46-step
							// change to its neighbour starts, otherwise setPidurdamine(10, true)
							// is called.
							if (BHEngine.bRidaAlarm[BHEngine.autod[i]
									.getTargetSuund()]) {
								System.out
										.println("M97 alarmne reavahetus "
												+ BHEngine.autod[i]
														.getTargetSuund());

								if (BHEngine.autod[i].bReaVahetusSees
										&& (BHEngine.autod[i]
												.iGetReavahetusSammeTeha() > 5)) {
									BHEngine.autod[i].setReaVahetus(5);

								}

								for (int j = 0; j < 3; j++) {
								}
								if (BHEngine.bRidaAlarm[BHEngine.autod[i]
										.getRidaArvatavMinuRida()]) {

									int iPoikeRida = getKorvalpoikeRida(BHEngine.autod[i]
											.getRidaArvatavMinuRida());

									BHEngine.autod[i].setReaVahetus(
											46,
											BHEngine.autod[i]
													.getRidaArvatavMinuRida(),
											iPoikeRida, BHEngine.AutoKiirus
													* 0.7f);
								} else {
									BHEngine.autod[i].setPidurdamine(10, true);
								}

							}

						}

					}
				}

			}

		}

		if (iPolitseiTypes <= 0) {
			if (BHEngine.iKutsuPoller > 0) {

			}

		}

		if (iPolitseiTypes > 0) {

			BHEngine.iKutsuPoller = 0;
		}

		// Published last, so readers of BHEngine see one complete pass.
		BHEngine.iautosidVisibility = iautosidVisibility;
		for (i = 0; i < BHEngine.bRidaKinni.length; i++) {
			BHEngine.bRidaKinni[i] = bRidaKinni[i];
			BHEngine.bRidaAlarm[i] = bRidaAlarm[i];
		}

	}
	
	/**
	 * Fewer than 10 cars give 60, 15 to 19 give 40, 20 to 24 give 30, 25 and more give 20, and 10
	 * to 14 keep 50; for 17 cars the result is 40.
	 */
	private int getKutsuPollerMax(int iAutosidPraegu){
		int iRet=50;
		if(iAutosidPraegu<10){
			iRet=60;
		}
		if((iAutosidPraegu>10)&&(iAutosidPraegu<15)){
			iRet=50;
		}
		
		if((iAutosidPraegu>=15)&&(iAutosidPraegu<20)){
			iRet=40;
		}
		if((iAutosidPraegu>=20)&&(iAutosidPraegu<25)){
			iRet=30;
		}
		if(iAutosidPraegu>=25){
			iRet=20;
		}
		return iRet;
		
	}
	
	/**
	 * Visible cars slower than 0.01 are marked crashed with setCrashCounter(5); this runs on every
	 * slow tick while the distance is between 0.05 and 0.40 km.
	 */
	private void doRemoveSeisvadAutod() {
		for (int i = 0; i < BHEngine.autosidPraegu; i++) {
			if (BHEngine.autod[i].bVisible()
					&& (BHEngine.autod[i].get_Kiirus() < 0.01f)) {
				BHEngine.autod[i].setCrashed(true);
				BHEngine.autod[i].setCrashCounter(5);
				System.out.println("T66 eemaldati auto:"
						+ BHEngine.autod[i].getTyypnimi());

			}

		}

	}

	/**
	 * Only logs; nothing of the round is put into the bundle.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		System.out.println("T59 onSaveInstance");
		if (BHEngine.TEST == 577) {

			System.out.println("onSaveInstanceState");
		}

	}

	/**
	 * Resumes both ad views and the GL view and registers the accelerometer at the normal rate; a
	 * score dialog still showing from earlier is dismissed.
	 */
	@Override
	protected void onResume() {

		super.onResume();
		if (!BHEngine.bNoAds) {
			if (BHEngine.adViewDialogil != null) {
				BHEngine.adViewDialogil.resume();

			}
			if (adView != null) {
				adView.resume();
			}

		}

		System.out.println("T59 Tr3DActivity onResume");
		if (dialog != null) {
			System.out
					.println("T59 onResumes dialog muutuja ei ole null");
			if (dialog.isShowing()) {
				System.out
						.println("T59 onResumes dialog is Showing. paneme kinni");
				dialog.dismiss();
			}
		}

		gameView.onResume();

		
	
		sensorManager.registerListener(this,
				sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
				SensorManager.SENSOR_DELAY_NORMAL);

		
		
	}

	/**
	 * Cancels only timerCPU and timerSoundBlaster, which onRestart recreates; the other three
	 * timers keep running. A running countdown is stopped by clearing bAlgus.
	 */
	@Override
	protected void onStop() {
		super.onStop();
		System.out.println("T59 3DActivity onStop");
		if (BHEngine.TEST == 577) {

			System.out.println("P onStop");
		}

		timerCPU.cancel();
		timerSoundBlaster.cancel();
		BHEngine.banneripaus=true;

		if (BHEngine.bAlgus) {
			System.out.println("T59 bAlgus millegip\u00e4rast true, paneme seisu");
			BHEngine.bAlgus = false;
		}

		GoogleAnalytics.getInstance(this).reportActivityStop(this);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// onStop peatas need taimerid
		kaivitaTaimerid(0, 0);
	}

	// heli ja CPU taimerid; onStop peatab need
	private void kaivitaTaimerid(long heliViide, long cpuViide) {
		// A cancelled java.util.Timer cannot be scheduled again, so new instances are made each
		// time; the previous ones must already be cancelled, as their references are overwritten
		// here. heliViide delays the 80 ms sound task and cpuViide the 100 ms task.
		timerSoundBlaster = new Timer();
		timerSoundBlaster.schedule(new TimerTask() {
			@Override
			public void run() {
				cpuSnapDragon();
			}
		}, heliViide, 80);

		timerCPU = new Timer();
		timerCPU.schedule(new TimerTask() {
			@Override
			public void run() {
				// The setTimeStop pair times doCPU80286 into BHEngine.icpu2.
				setTimeStop("null", 0);
				doCPU80286();
				setTimeStop("cpu2", 4);
			}
		}, cpuViide, 100);
	}

	/**
	 * With bPalunLopetaActivity set, back goes to the framework, errors only logged, and
	 * bMangLopetada is set; otherwise a confirm dialog asks, No keeps playing and Yes stops the
	 * listed streams and finishes.
	 */
	@Override
	public void onBackPressed() {

		if (bPalunLopetaActivity) {

			try {

				super.onBackPressed();
			} catch (Exception e) {
				System.out.println("M44 null pointer vist " + e.getMessage());
			}

			BHEngine.bMangLopetada = true;

		} else {

			dlgYesNo = new Dialog(BHEngine.context);
			dlgYesNo.setContentView(R.layout.dlg_ok_cancel);
			dlgYesNo.setTitle("STOP playing?");

			ImageButton dialogNo = (ImageButton) dlgYesNo
					.findViewById(R.id.dialogNo);
			dialogNo.getBackground().setAlpha(0);
			ImageButton dialogYes = (ImageButton) dlgYesNo
					.findViewById(R.id.dialogYes);
			dialogYes.getBackground().setAlpha(0);

			dialogNo.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						dlgYesNo.dismiss();

					} catch (Exception e) {
						System.out.println("T55 viga:" + e.getMessage());
					}
					BHEngine.bMangLopetada = false;

				}
			});

			dialogYes.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					try {
						dlgYesNo.dismiss();
						Heli.Stop(BHEngine.HELI_MOOTOR_KAIB);
						Heli.Stop(BHEngine.AUTO_HELIRIDA);

						Heli.Stop(BHEngine.Auto_SOIDUMYRA_HELIRIDA);

						Heli.Stop(BHEngine.Auto_SOIDUMYRA_KAJA_HELIRIDA);

						Heli.Stop(BHEngine.HELI_CRASH_ID);

						// Stops every car's HELI_RIDA; any exception in this block is logged and
						// skips the stops after it.
						for (int i = 0; i < BHEngine.autod.length; i++) {
							Heli.Stop(BHEngine.autod[i].HELI_RIDA);
						}
						Heli.Stop(BHEngine.HELI_VASTUTULEVAMYRA_ID);
						Heli.Stop(BHEngine.HELI_MOOTOR_KAIB);

					} catch (Exception e) {
						System.out.println("T55 viga:" + e.getMessage());
					}
					BHEngine.bMangLopetada = true;
					BHEngine.MissionCompleted = false;

					finish();

				}
			});
			dlgYesNo.show();

		}
	}
	
	/**
	 * Cancels all five timers and destroys both ad views; a Timer already cancelled by an end
	 * button ignores the repeat call.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		timerCPU.cancel();
		timerSoundBlaster.cancel();
		timerSlow.cancel();
		timer.cancel();
		timerkiir.cancel();
		if (!BHEngine.bNoAds) {

			try {
				BHEngine.adViewDialogil.destroy();
			} catch (Exception e) {
			}
			try {
				adView.destroy();
			} catch (Exception e) {
			}

		}

	}

	/**
	 * Pauses both ad views, stops sounds through BHEngine.stopHelid, pauses the GL view and
	 * unregisters the accelerometer.
	 */
	@Override
	protected void onPause() {
		if (!BHEngine.bNoAds) {
			if (BHEngine.adViewDialogil != null) {
				BHEngine.adViewDialogil.pause();

			}
			if (adView != null) {
				adView.pause();
			}

		}
		super.onPause();
		System.out.println("T59 TrRacer3D onPause");
		BHEngine.stopHelid();
		BHEngine.banneripaus=true;
		if (BHEngine.TEST == 577) {

			System.out.println("onPause");
		}

		gameView.onPause();

		sensorManager.unregisterListener(this);
	}

	/**
	 * Compacts deltaX once the read index xTouchi passes xTouchPacki by dropping the entries
	 * already read. With xtouchCounter 100 and xTouchi 60, entries 60..99 move to 0..39,
	 * xtouchCounter becomes 40 and xTouchi 0.
	 */
	private void pakiPinu() {
		if (BHEngine.xTouchi > BHEngine.xTouchPacki) {
			int tagasiSamm = BHEngine.xTouchi;
			BHEngine.xTouchi = 0;
			int iMax = BHEngine.xtouchCounter - tagasiSamm;
			BHEngine.xtouchCounter -= tagasiSamm;
			for (int i = 0; i < iMax; i++) {
				BHEngine.deltaX[i] = BHEngine.deltaX[i + tagasiSamm];
			}
		}
	}

	/**
	 * Same compaction for deltaY with yTouchi and ytouchCounter.
	 */
	private void pakiPinuY() {
		if (BHEngine.yTouchi > BHEngine.yTouchPacki) {
			int tagasiSamm = BHEngine.yTouchi;
			BHEngine.yTouchi = 0;
			int iMax = BHEngine.ytouchCounter - tagasiSamm;
			BHEngine.ytouchCounter -= tagasiSamm;
			for (int i = 0; i < iMax; i++) {
				BHEngine.deltaY[i] = BHEngine.deltaY[i + tagasiSamm];
			}
		}
	}

	/**
	 * Right-half samples only. The first sample is stored as is; later, a jump of more than 1 px
	 * from the last stored x is filled with xTouchSmootherMax even steps ending at x, so 100 to
	 * 110 with 5 steps gives 102, 104, 106, 108, 110. Jumps of 1 px or less add nothing.
	 */
	private void lisaXPPinusseSm(int pi, float x) {
		if (x > (BHEngine.ScreenWith / 2)) {
			float ax = 0f;
			float vahex = 0f;
			if (BHEngine.xtouchCounter > 0) {
				ax = BHEngine.deltaX[BHEngine.xtouchCounter - 1];
				vahex = x - ax;
			}

			if (BHEngine.xtouchCounter > 0) {
				if (Math.abs(vahex) > 1f) {// silume suure hüppe vahepunktidega
					if (BHEngine.TEST == 255) {

					}
					float x_samm = ((vahex / BHEngine.xTouchSmootherMax));
					float x_ajut = ax;
					for (int i = 0; i < BHEngine.xTouchSmootherMax; i++) {
						x_ajut += x_samm;
						BHEngine.deltaX[BHEngine.xtouchCounter + i] = x_ajut;
						if (BHEngine.TEST == 255) {
							System.out
									.println("smoothpinusse["
											+ (BHEngine.xtouchCounter + i)
											+ " x_ajut=" + x_ajut);
						}
						// At xtouchHistMax the counter is not advanced; pakiPinu may shift the
						// history down, and otherwise the next step overwrites the same slot.
						if (BHEngine.xtouchCounter < BHEngine.xtouchHistMax) {
							if (BHEngine.TEST == 255) {
							}
							BHEngine.xtouchCounter++;

						} else {
							pakiPinu();
						}

					}

				}

			} else {
				BHEngine.deltaX[BHEngine.xtouchCounter] = x;
				if (BHEngine.xtouchCounter < BHEngine.xtouchHistMax) {
					BHEngine.xtouchCounter++;

				} else {
					pakiPinu();
				}
			}
		}

	}

	/**
	 * Appends one right-half x sample at xtouchCounter; the write comes before the bound check, so
	 * deltaX needs a slot at index xtouchHistMax. At the bound, compaction runs or the next sample
	 * reuses the last slot.
	 */
	private void lisaXPinusse(int pi, float x) {
		if (x > (BHEngine.ScreenWith / 2)) {

			BHEngine.deltaX[BHEngine.xtouchCounter] = x;
			if (BHEngine.xtouchCounter < BHEngine.xtouchHistMax) {
				BHEngine.xtouchCounter++;
			} else {
				pakiPinu();
			}
		}

	}

	/**
	 * Stores y only when the matching x is in the right half; the y history uses xtouchHistMax as
	 * its bound too.
	 */
	private void lisaYPinusse(int pi, float x, float y) {
		if (x > (BHEngine.ScreenWith / 2)) {

			BHEngine.deltaY[BHEngine.ytouchCounter] = y;
			if (BHEngine.ytouchCounter < BHEngine.xtouchHistMax) {
				BHEngine.ytouchCounter++;
			} else {
				pakiPinuY();
			}
		}

	}

	/**
	 * Clears whichever of the two movement slots holds aktsion; action 7 also clears playerAction.
	 */
	private void setfreePlayerAction(int aktsion) {
		if (BHEngine.playerMovementAction1 == aktsion) {
			BHEngine.playerMovementAction1 = 0;
		}
		if (BHEngine.playerMovementAction2 == aktsion) {
			BHEngine.playerMovementAction2 = 0;
		}

		if (aktsion == 7) {
			BHEngine.playerAction = 0;
		}
	}

	/**
	 * Two movement slots: duplicates are collapsed, a new action fills the first free slot and is
	 * dropped when both hold other actions. With slots (1, 0), adding 8 gives (1, 8), and adding 7
	 * then leaves them unchanged. Action 7 also sets playerAction.
	 */
	private void setPlayerAction(int aktsion) {
		if ((BHEngine.playerMovementAction1 != 0)
				&& (BHEngine.playerMovementAction1 == BHEngine.playerMovementAction2)) {
			BHEngine.playerMovementAction2 = 0;
		}
		if (BHEngine.playerMovementAction1 != aktsion) {
			if (BHEngine.playerMovementAction2 != aktsion) {
				if ((BHEngine.playerMovementAction1 == 0)
						|| (BHEngine.playerMovementAction2 == 0)) {// vaba koht olemas
					if (BHEngine.playerMovementAction1 == 0) {
						BHEngine.playerMovementAction1 = aktsion;
					} else {
						BHEngine.playerMovementAction2 = aktsion;
					}
				}
			}
		}
		if (aktsion == 7) {
			BHEngine.playerAction = 7;
		}
	}

	/**
	 * True only in the left half and the lower half of the screen, y at least half the height.
	 */
	private boolean isLeftRightButton(float x1, float y1) {

		if ((x1 > (BHEngine.ScreenWith / 2)) ||

		(y1 < (BHEngine.Screen_Height * 0.5f))) {

			return false;
		}

		return true;
	}

	/**
	 * Forward value for the left half when the press started in the lower half: (yOrigin - y) /
	 * Viewport_KORGUS times the two factors, so dragging up is positive. From 900 to 800 with a
	 * viewport height of 1000 gives 0.1 before the factors.
	 */
	private float forwardButton(float x1, float y1, float yOrigin) {
		float ySamm;

		if ((x1 > (BHEngine.ScreenWith / 2))
				|| (yOrigin < (BHEngine.Screen_Height / 2.0f))) {
			ySamm = 0;
		} else {
			ySamm = ((yOrigin - y1) / BHEngine.Viewport_KORGUS)
					* BHEngine.xTouch_FWD_Kiirus_Kordaja
					* BHEngine.xTouch_Y_KiirendiKoef;
		}
		return ySamm;

	}

	/**
	 * Left-half value measured from the press point: in landscape (xOrigin - x) / Viewport_LAIUS
	 * times the two factors, dragging left positive; in portrait the raw pixel difference, and
	 * only in the bottom quarter. Right-half touches give 0.
	 */
	private float triiviButton(float x, float y, float lastx, float xOrigin) {
		float fRet = 0f;
		if (x > (BHEngine.ScreenWith / 2)) {// see on turn buttoni pool
			fRet = 0f;
		} else {
			if (BHEngine.ScreenWith > BHEngine.Screen_Height) {// landscape
																// mode
				fRet = xOrigin - x;
				fRet = fRet / BHEngine.Viewport_LAIUS;
				fRet = fRet * BHEngine.xTouch_Triivi_Kiirus_Kordaja
						* BHEngine.xTouch_X_KiirendiKoef;
			} else {

				if ((y < BHEngine.Screen_Height)
						&& (y > (BHEngine.Screen_Height * 0.75f))) {

					// portrait mode, ainult alumine osa
					fRet = xOrigin - x;
				}
			}
		}
		return fRet;
	}

	/**
	 * Right-half value, only in the bottom quarter: landscape halves the drag from the press
	 * point, so a press at 1000 moved to 940 gives 30; portrait uses the change since the last
	 * event, lastx - x.
	 */
	private float turnButton(float x, float y, float lastx, float xOrigin) {
		float fRet = 0f;
		if (x < (BHEngine.ScreenWith / 2)) {
			fRet = 0f;
		} else {

			if (BHEngine.ScreenWith > BHEngine.Screen_Height) {// landscape mode

				if ((y < BHEngine.Screen_Height)
						&& (y > (float) (0.75 * BHEngine.Screen_Height))) {
					fRet = xOrigin - x;
					fRet = fRet / 2f;
					if (BHEngine.TEST == 256) {

						System.out.println("x=" + x + " xOrigin=" + xOrigin);
					}
				}
			} else {

				if ((y < BHEngine.Screen_Height)
						&& (y > (BHEngine.Screen_Height * 0.75f))) {

					// portrait mode, ainult alumine osa
					fRet = lastx - x;
				}
			}
		}
		return fRet;
	}

	/**
	 * With bRool the zone is x between half and three quarters of the width; otherwise x below 0.3
	 * of the width. Both need y above 0.4 of the height.
	 */
	private boolean isPidurButton(float x, float y) {
		boolean bRet = false;
		if (BHEngine.bRool) {

			if ((x > (BHEngine.ScreenWith / 2))
					&& (x < (BHEngine.ScreenWith * 0.75f))
					&& (y > (BHEngine.Screen_Height * 0.4f))) {
				bRet = true;
			}
		} else {

			if ((x < (BHEngine.ScreenWith / 2))
					&& (x < (BHEngine.ScreenWith * 0.3f))
					&& (y > (BHEngine.Screen_Height * 0.4f))) {
				bRet = true;
			}
		}
		return bRet;

	}

	/**
	 * Right quarter of the width with y above 0.4 of the height; with bRool this sits beside
	 * isPidurButton's zone, and both lie inside isTurnButton's.
	 */
	private boolean isGaasButton(float x, float y) {
		boolean bRet = false;
		if ((x > (BHEngine.ScreenWith / 2))
				&& (x > (BHEngine.ScreenWith * 0.75f))
				&& (y > (BHEngine.Screen_Height * 0.4f))) {
			bRet = true;
		}

		return bRet;

	}

	/**
	 * Right half with y above 0.4 of the height.
	 */
	private boolean isTurnButton(float x, float y) {
		boolean bRet = false;

		if ((x > (BHEngine.ScreenWith / 2))
				&& (y > (BHEngine.Screen_Height * 0.4f))) {
			bRet = true;
		}

		return bRet;

	}

	/**
	 * Left half with y above 0.4 of the height.
	 */
	private boolean isRoolButton(float x, float y) {
		boolean bRet = false;

		if ((x < (BHEngine.ScreenWith / 2))
				&& (y > (BHEngine.Screen_Height * 0.4f))) {
			bRet = true;
		}

		return bRet;

	}

	/**
	 * Only while bNuppKopter: right quarter, y from 0.15 to 0.65 of the height.
	 */
	private boolean isKopterButton(float x, float y) {
		boolean bRet = false;
		if (BHEngine.bNuppKopter) {
			if ((x > (BHEngine.ScreenWith * 0.75f))
					&& (y > BHEngine.Screen_Height * 0.15f)
					&& (y < BHEngine.Screen_Height * 0.65f)) {

				bRet = true;
			}
		}
		return bRet;

	}

	/**
	 * Only while bNuppSkipIntro: right quarter, lower half.
	 */
	private boolean isSkipIntro(float x, float y) {
		boolean bRet = false;

		if (!BHEngine.bNuppSkipIntro) {
			bRet = false;

		} else {
			if (BHEngine.bNuppSkipIntro) {
				if ((x > (BHEngine.ScreenWith * 0.75f))
						&& (y > BHEngine.Screen_Height * 0.5f)
						&& (y < BHEngine.Screen_Height)) {

					bRet = true;
				}
			}
		}
		return bRet;

	}

	/**
	 * Left quarter, y from 0.15 to 0.4 of the height.
	 */
	private boolean isVahetaRelvButton(float x, float y) {
		boolean bRet = false;

		if ((x < (BHEngine.ScreenWith * 0.25f))
				&& (y > BHEngine.Screen_Height * 0.15f)
				&& (y < BHEngine.Screen_Height * 0.4f)) {

			bRet = true;

		}
		return bRet;

	}

	/**
	 * Landscape: x 0.10..0.50 of the width, y 0.40..0.70 of the height. Portrait: x below width /
	 * 2.25 and y between height / 1.77 and height / 1.36, about 0.56 to 0.74.
	 */
	private boolean isFireLeftButton(float x, float y) {
		boolean bRet = false;
		if (BHEngine.ScreenWith > BHEngine.Screen_Height) {// landscape mode
			if ((x > (BHEngine.ScreenWith * 0.10f))
					&& (x < (BHEngine.ScreenWith * 0.50f))
					&& (y > BHEngine.Screen_Height * 0.40f)
					&& (y < BHEngine.Screen_Height * 0.70f)) {

				bRet = true;
			}
		} else {// portrait mode
			if ((x > 0f) && (x < (BHEngine.ScreenWith / 2.25f))
					&& (y > (BHEngine.Screen_Height / 1.77f))
					&& (y < (BHEngine.Screen_Height / 1.36f))) {
				bRet = true;

			}

		}
		return bRet;

	}



	/**
	 * Picks 1..3 at random; only choice 1 past 3 km plays R.raw.beibi, so past 3 km that track has
	 * a one-in-three chance and every other case plays R.raw.intromuusika, always at volume 0.4.
	 * Errors are swallowed.
	 */
	public void doPlayScoreDialogMuusika() {

		try {
			int i = r.nextInt(3) + 1;
			switch (i) {
			case 1:
				BHEngine.vol = 0.40f;
				if (BHEngine.Distance > 3f) {
					Muusika.setMusicOptions(BHEngine.context, false,
							BHEngine.vol, BHEngine.vol, R.raw.beibi);
					Muusika.Play();
				} else {
					BHEngine.vol = 0.40f;
					Muusika.setMusicOptions(BHEngine.context, false,
							BHEngine.vol, BHEngine.vol, R.raw.intromuusika);
					Muusika.Play();
				}

				break;
			case 2:
				BHEngine.vol = 0.40f;
				Muusika.setMusicOptions(BHEngine.context, false, BHEngine.vol,
						BHEngine.vol, R.raw.intromuusika);
				Muusika.Play();

				break;
			case 3:
				BHEngine.vol = 0.4f;
				Muusika.setMusicOptions(BHEngine.context, false, BHEngine.vol,
						BHEngine.vol, R.raw.intromuusika);
				Muusika.Play();

				break;
			}

		} catch (Exception e) {

		}

	}

	/**
	 * Sends one analytics event through the static tracker; failures are ignored.
	 */
	public void sendTracking(String sKategooria, String sTegevus, String sLabel) {
		try {
			tracker.send(new HitBuilders.EventBuilder().setCategory(sKategooria)
					.setAction(sTegevus).setLabel(sLabel).build());
		} catch (Exception e) {
		}

	}

	/**
	 * Prints tuning values in the listed TEST modes; proovx and proovy are changed by taps near
	 * the top edge in onTouchEvent.
	 */
	private void updateTEST() {
		if ((BHEngine.TEST == BHEngine.TESTNORMALTEST)
				|| (BHEngine.TEST == BHEngine.TESTPIDURAJAD)
				|| (BHEngine.TEST == BHEngine.TESTPEALTVAADE)) {

			System.out.println("T59 proovx=" + BHEngine.proovx + " proovy="
					+ BHEngine.proovy);
			System.out.println("M94 nurk:" + BHEngine.minuAuto.nurkPoorde
					+ " cos:"
					+ Math.cos(Math.toRadians(BHEngine.minuAuto.nurkPoorde))
					+ " sin:"
					+ Math.sin(Math.toRadians(BHEngine.minuAuto.nurkPoorde)));
			System.out.println("M94 sdebug:" + BHEngine.sdebug);

		}

	}

	/**
	 * Resolves pointer coordinates, decodes the action, sets BHEngine control flags per zone
	 * tagged with the pointer index that pressed them, feeds the touch history, computes deltas by
	 * pointer count, and returns false.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {

		boolean poordeTouch = false;
		boolean roolTouch = false;
		boolean triivimisTouch = false;
		boolean kopterTouch = false;
		boolean skipIntroTouch = false;
		BHEngine.bPoordeNupp2Praegu = false;
		int aktsioon = event.getAction();
		int akindeks = event.getActionIndex();
		int pCount = event.getPointerCount();
		int hCount = event.getHistorySize();

		if (BHEngine.TEST == 254) {
			System.out.println("0.0. EVENT ---  ak:" + aktsioon
					+ " akind=" + akindeks + " pCount=" + pCount
					+ "nuppTriiviAll=" + BHEngine.nuppTriiviAll);
		}

		// With one pointer, x1 keeps its previous value in x1last before taking the new one.
		if (pCount < 2) {
			x = event.getX();
			y = event.getY();

			y1last = y1;
			x1last = x1;
			x1 = event.getX(0);
			y1 = event.getY(0);

			if (BHEngine.TEST == 254) {
				System.out.println("0.1. Event coords:getX(0)"
						+ event.getX(0) + " getY=" + event.getY(0));
			}
		} else {

			// x1 on alati vasakpoolsem puude
			if (event.getX(0) < event.getX(1)) {
				// x and y always follow pointer index 0, whichever side it is on.
				y1 = event.getY(0);
				x1 = event.getX(0);
				x = x1;
				y = y1;
				x2 = event.getX(1);
				y2 = event.getY(1);
			} else {
				y1 = event.getY(1);
				x1 = event.getX(1);
				x2 = event.getX(0);
				y2 = event.getY(0);
				x = x2;
				y = y2;
			}

			if (BHEngine.TEST == 254) {

				System.out.println("0.2.Event coords:getX(0)"
						+ event.getX(0) + " getY(0)=" + event.getY(0)
						+ "TriivinuppAll=" + BHEngine.nuppTriiviAll);
			}
			if (BHEngine.TEST == 255) {
				System.out.print("Event coords:getX(1)" + event.getX(1)
						+ " getY(1)=" + event.getY(1));

				System.out.println("x1=" + x1 + "x2=" + x2);
			}

		}

		// getAction() is compared without masking, so its pointer-index bits matter:
		// ACTION_POINTER_DOWN and ACTION_POINTER_1_UP match only pointer 0, ACTION_POINTER_2_DOWN
		// and ACTION_POINTER_2_UP only pointer 1, and a third pointer's down or up matches none of
		// these branches.
		if ((aktsioon == MotionEvent.ACTION_DOWN) && (akindeks == 0)) {

			// esimene n\u00F6\u00F6p vajutati alla
			x1Origin = x1;
			y1Origin = y1;

			if (BHEngine.TEST == 254) {

				System.out
						.println("1.0 Esimene n\ufffdpp VAJUTATI ALLA teist polegi ja pCount="
								+ pCount);
			}

			// First press: each zone test runs on pointer 0, and the controls it starts are tagged
			// index 1 so ACTION_UP or ACTION_POINTER_1_UP releases them.
			poordeTouch = isTurnButton(x, y);
			boolean vahetaTouch = isVahetaRelvButton(x, y);

			roolTouch = isRoolButton(x, y);
			kopterTouch = isKopterButton(x, y);
			skipIntroTouch = isSkipIntro(x, y);
			BHEngine.nuppPidurAll = isPidurButton(x, y);

			BHEngine.nuppGaasAll = isGaasButton(x, y);
			if (poordeTouch == true) {
				BHEngine.nuppPooraIndeks = 1;
				BHEngine.nuppPooraAll = true;
				BHEngine.nuppFireAll = false;
				BHEngine.nuppTriiviAll = false;
				BHEngine.nuppVahetaAll = false;
			}
			triivimisTouch = isLeftRightButton(x, y);
			if (triivimisTouch == true) {
				BHEngine.nuppTriiviAll = true;
				BHEngine.nuppTriiviIndeks = 1;
				BHEngine.nuppPidurAll = isPidurButton(x, y);
			}

			if (isFireLeftButton(x, y) == true) {
				BHEngine.nuppFireAll = true;
				BHEngine.nuppFireIndeks = 1;
				BHEngine.nuppPidurAll = isPidurButton(x, y);
			}

			if (vahetaTouch == true) {
				BHEngine.nuppVahetaAll = true;
				BHEngine.nuppVahetaIndeks = 1;
			}

		}
		// Last pointer up: origins and last values are cleared, and controls tagged index 1 are
		// released with their movement actions freed.
		if ((aktsioon == MotionEvent.ACTION_UP) && (akindeks == 0)) {
			x1Origin = 0f;
			y1Origin = 0f;
			x1last = 0f;
			y1last = 0f;

			// esimene n\u00F6\u00F6p
			if (BHEngine.TEST == 254) {

				System.out
						.println("2.1 Esimene n\ufffdpp \ufffdLES teist polnudki ja pCount="
								+ pCount);
			}

			if ((BHEngine.nuppPooraAll)
					|| (BHEngine.nuppGaasAll == true)) {
				if (BHEngine.TEST == 254) {

					System.out.println("2.1. Oli BHEngine.nuppPooraAll ");
				}
				if (BHEngine.nuppPooraIndeks == 1) {

					if (BHEngine.TEST == 255) {
						System.out
								.println("2.2. P\ufffd\ufffdra nupp l\ufffdheb \ufffdles ");
					}
					BHEngine.nuppPooraAll = false;
					BHEngine.nuppGaasAll = false;
					BHEngine.nuppPidurAll = false;
					BHEngine.nuppPooraIndeks = 0;

				}

				setfreePlayerAction(8);
			}

			if (BHEngine.nuppVahetaAll) {

				if (BHEngine.TEST == 254) {

					System.out.println("2.1. Oli BHEngine.nuppPooraAll ");
				}
				if (BHEngine.nuppVahetaIndeks == 1) {

					if (BHEngine.TEST == 255) {
						System.out
								.println("2.2. P\ufffd\ufffdra nupp l\ufffdheb \ufffdles ");
					}
					BHEngine.nuppVahetaAll = false;
					BHEngine.nuppVahetaIndeks = 0;

				}

			}

			if (BHEngine.nuppTriiviAll) {// muidu kipub kinni

				if (BHEngine.TEST == 254) {

					System.out
							.println("2.1. Oli BHEngine.nuppTriivAll, l\ufffdheb falseks.");
				}

				BHEngine.nuppTriiviAll = false;
				if (BHEngine.nuppTriiviIndeks == 1) {

					if (BHEngine.TEST == 255) {
						System.out
								.println("2.2. P\ufffd\ufffdra nupp l\ufffdheb \ufffdles ");
					}

					BHEngine.nuppTriiviAll = false;
					BHEngine.nuppTriiviIndeks = 0;

				}
				setfreePlayerAction(1);
			}

		}

		if ((aktsioon == MotionEvent.ACTION_POINTER_DOWN)
				&& (akindeks == 0)) {
			if (BHEngine.TEST == 255)
				System.out
						.println("3.1.Esimesena vajut n\ufffdpp (0) j\ufffdlle ALLA teine (akindeks 1) oli juba ALL ja pCount="
								+ pCount);
			// Pointer 0 down again while pointer 1 is held: the other pointer's position is tested
			// for the turn zone, and a hit starts a fresh x history.
			if (!BHEngine.nuppPooraAll) {

				if (BHEngine.TEST == 255) {
					System.out.println("3.2.a BH.nuppPooraAll=false");
				}

				poordeTouch = isTurnButton(x2, y2);
				roolTouch = isRoolButton(x2, y2);

				BHEngine.nuppGaasAll = isGaasButton(x2, y2);

				BHEngine.nuppPidurAll = isPidurButton(x2, y2);

				if (!kopterTouch) {
					kopterTouch = isKopterButton(x2, y2);
				}

				if (!skipIntroTouch) {
					skipIntroTouch = isSkipIntro(x2, y2);
				}

				if (poordeTouch == true) {

					BHEngine.nuppPooraIndeks = 1;
					BHEngine.nuppPooraAll = true;
					if (BHEngine.TEST == 255) {
						System.out
								.println("3.3.P\ufffd\ufffdre alla, nupud vahetuses.");
					}

					x2last = x2;
					x2Origin = x2;
					y2Origin = y2;
					y2last = y2;

					// p\u00F6\u00F6rdenupu vajutusel pinu nulli
					BHEngine.xtouchCounter = 0;
					BHEngine.xTouchi = 0;
				} else {
					if (BHEngine.TEST == 255) {
						System.out.println("3.4. Aga isTurnButton(x2,y2)=false ");
					}
				}
			}

		}

		// Second pointer down: the turn zone is tested on x2 and tagged index 2, clearing both
		// histories; the isLeftRightButton zone is tested on the leftmost pointer and records its
		// origin.
		if ((aktsioon == MotionEvent.ACTION_POINTER_2_DOWN) && (akindeks == 1)) {// teine n\u00F6\u00F6p vajutati alla, esimene on all
			if (!kopterTouch) {
				kopterTouch = isKopterButton(x2, y2);
			}
			if (!skipIntroTouch) {
				skipIntroTouch = isSkipIntro(x2, y2);
			}

			if (BHEngine.TEST == 254) {

				System.out.println("4.1.Teine n\ufffdpp vajutati ALLA, esimene oli ALL."
						+ " x1="
						+ x1
						+ " x1last="
						+ x1last
						+ " x1Orig="
						+ x1Origin

						+ "getX(0)"
						+ event.getX(0)
						+ " getX(1)="
						+ event.getX(1)
						+ " x2="
						+ x2
						+ "nuppTriiviAll=" + BHEngine.nuppTriiviAll);
			}

			if (BHEngine.TEST == 255) {

				System.out.println("Ja   x1=" + x1 + " x2=" + x2);
			}

			if (!BHEngine.nuppPooraAll) {

				poordeTouch = isTurnButton(x2, y2);

				if (!BHEngine.nuppGaasAll) {
					BHEngine.nuppGaasAll = isGaasButton(x2, y2);
				}

				if (!BHEngine.nuppGaasAll) {
					isGaasButton(x1, y1);
				}

				if (!BHEngine.nuppGaasAll) {
					isGaasButton(x, y);
				}
				BHEngine.nuppPidurAll = isPidurButton(x, y);
				if (BHEngine.TEST == 255) {
					System.out.println("4.2. nuppPooraAll==false");
				}

				if (poordeTouch) {
					if (BHEngine.TEST == 255) {
						System.out.print("4.3 isTurnButton(x2,y2)=true");
					}

					BHEngine.nuppPooraIndeks = 2;
					BHEngine.nuppPooraAll = true;

					if (BHEngine.TEST == 255) {
						System.out.println(" P\ufffd\ufffdre alla, nupud vahetuses.");
					}
					x2last = x2;
					x2Origin = x2;
					y2Origin = y2;
					y2last = y2;

					// p\u00F6\u00F6rdenupu vajutusel pinud nulli
					BHEngine.xtouchCounter = 0;
					BHEngine.xTouchi = 0;
					BHEngine.ytouchCounter = 0;
					BHEngine.yTouchi = 0;
				} else {
					if (BHEngine.TEST == 255) {
						System.out.print("4.3 isTurnButton(x2,y2)= FALSE");
					}
				}
			}

			if (!BHEngine.nuppTriiviAll) {
				if (BHEngine.TEST == 254) {
					System.out.println("3.2.a BH.nuppTriiviAll=false");
				}

				triivimisTouch = isLeftRightButton(x1, y1);
				roolTouch = isRoolButton(x1, y1);

				if (BHEngine.TEST == 254) {
					System.out.println("triivimisTouch=" + triivimisTouch);
				}
				if (triivimisTouch == true) {

					BHEngine.nuppTriiviIndeks = 2;
					BHEngine.nuppTriiviAll = true;
					BHEngine.nuppPidurAll = isPidurButton(x1, y1);
					if (!BHEngine.nuppGaasAll) {
						BHEngine.nuppGaasAll = isGaasButton(x1, y1);
					}
					if (BHEngine.TEST == 254) {
						System.out.println("3.3.2 Triivi alla, nupud vahetuses.");
					}

					x1last = x1;
					x1Origin = x1;
					y1Origin = y1;
				} else {
					if (BHEngine.TEST == 255) {
						System.out.println("3.4. Aga isTurnButton(x2,y2)=false ");
					}
				}
			}
		}

		// Second pointer up: each control tagged index 2 is released; with bRool the isPidurButton
		// flag is cleared together with the turn control, and the histories are reset.
		if ((aktsioon == MotionEvent.ACTION_POINTER_2_UP) && (akindeks == 1)) { // teine n\u00F6\u00F6p lasti \u00FCles

			if (BHEngine.TEST == 254) {

				BHEngine.AMMO += 10;
			}
			if (BHEngine.TEST == 255) {

				System.out.println("5.1.Teine n\ufffdpp \ufffdLES ja pcount="
						+ pCount);

			}

			if (BHEngine.nuppPooraAll) {

				if (BHEngine.nuppPooraIndeks == 2) {

					BHEngine.nuppPooraAll = false;
					BHEngine.nuppGaasAll = false;

					if (BHEngine.bRool) {
						BHEngine.nuppPidurAll = false;
					}

					BHEngine.nuppPooraIndeks = 0;
					x2Origin = 0f;
					y2Origin = 0f;
					setfreePlayerAction(8);

					if (BHEngine.TEST == 255) {
						System.out
								.println("5.3.P\ufffd\ufffdra nupp lasti \ufffdles. Pinu counterid NULLI");
					}

					BHEngine.xtouchCounter = 0;
					BHEngine.xTouchi = 0;
					BHEngine.ytouchCounter = 0;
					BHEngine.yTouchi = 0;
				}

			}

			if (BHEngine.nuppTriiviIndeks == 2) {
				if (BHEngine.nuppTriiviAll) {

					BHEngine.nuppTriiviIndeks = 0;
					BHEngine.nuppTriiviAll = false;
					BHEngine.nuppPidurAll = false;
					x1Origin = 0f;
					y1Origin = 0f;
					setfreePlayerAction(1);
					if (BHEngine.TEST == 254) {
						System.out.println("6.2. Triivi2 lasti \ufffdles");
					}
				}

			}
			if (BHEngine.nuppFireIndeks == 2) {
				if (BHEngine.nuppFireAll) {

					BHEngine.nuppFireIndeks = 0;

					BHEngine.nuppFireAll = false;
					BHEngine.nuppPidurAll = false;
					x1Origin = 0f;
					y1Origin = 0f;

					if (!BHEngine.kangilook) {
						BHEngine.Nupp_FIRE_Blokeeritud = false;
					}
					setfreePlayerAction(7);

					if (BHEngine.TEST == 255) {
						System.out.println("6.2.P\ufffd\ufffdra Fire lasti \ufffdles");
					}

				}

			}

			if (BHEngine.nuppVahetaIndeks == 2) {
				if (BHEngine.nuppVahetaAll) {

					BHEngine.nuppVahetaIndeks = 0;

					BHEngine.nuppVahetaAll = false;
					x1Origin = 0f;
					y1Origin = 0f;

					if (BHEngine.TEST == 255) {
						System.out.println("6.2.P\ufffd\ufffdra Fire lasti \ufffdles");
					}
				
				}
			
			}
		}

		// First pointer up while the second stays down: controls tagged index 1 are released.
		if ((aktsioon == MotionEvent.ACTION_POINTER_1_UP)
				&& (akindeks == 0)) {

			// esimene n\u00F6\u00F6p lasti \u00FCles, teine j\u00E4i alla
			if (BHEngine.TEST == 254) {

				System.out.println("6.1. Esimene n\ufffdpp \ufffdLES teine j\ufffdi ALLA ja pCount="
						+ pCount);
			}

			if (BHEngine.nuppPooraIndeks == 1) {
				if (BHEngine.nuppPooraAll) {

					BHEngine.nuppPooraIndeks = 0;
					BHEngine.nuppPooraAll = false;

					BHEngine.nuppGaasAll = false;
					x2Origin = 0f;
					y2Origin = 0f;
					setfreePlayerAction(8);

					if (BHEngine.TEST == 255) {
						System.out.println("6.2.P\ufffd\ufffdra nupp lasti \ufffdles");
					}

				}

			}

			if (BHEngine.nuppTriiviIndeks == 1) {
				if (BHEngine.nuppTriiviAll) {

					BHEngine.nuppTriiviIndeks = 0;
					BHEngine.nuppTriiviAll = false;
					BHEngine.nuppPidurAll = false;
					x1Origin = 0f;
					y1Origin = 0f;

					setfreePlayerAction(1);

					if (BHEngine.TEST == 254) {
						System.out.println("6.2.1 Triivi lasti \ufffdles");
					}

				}

			}


			if (BHEngine.nuppFireIndeks == 1) {
				if (BHEngine.nuppFireAll) {

					BHEngine.nuppFireIndeks = 0;

					BHEngine.nuppFireAll = false;
					BHEngine.nuppPidurAll = false;
					if (!BHEngine.kangilook) {
						BHEngine.Nupp_FIRE_Blokeeritud = false;
					}
					x1Origin = 0f;
					y1Origin = 0f;
					setfreePlayerAction(7);
					if (BHEngine.TEST == 255) {
						System.out.println("6.2.Fire lasti \ufffdles");
					}

				}
			}

			if (BHEngine.nuppVahetaIndeks == 1) {
				if (BHEngine.nuppVahetaAll) {

					BHEngine.nuppVahetaIndeks = 0;

					BHEngine.nuppVahetaAll = false;
					x1Origin = 0f;
					y1Origin = 0f;

					if (BHEngine.TEST == 255) {
						System.out.println("6.2.Fire lasti \ufffdles");
					}

					
				}
				}
		}

		// On move the zones are tested again on the current positions; with two pointers the turn
		// test falls back to the left pointer.
		if ((aktsioon == MotionEvent.ACTION_MOVE)) {
			if (pCount < 2) {
				poordeTouch = isTurnButton(x, y);
				roolTouch = isRoolButton(x, y);

				triivimisTouch = isLeftRightButton(x, y);
			} else {

				if (BHEngine.TEST == 254) {

					System.out.println("7.1 aktsion MOVE indeks: getx(0)"
							+ event.getX(0) + " getx(1)" + event.getX(1));
				}

				// x2 on parem puude
				poordeTouch = isTurnButton(x2, y2);

				roolTouch = isRoolButton(x1, y1);

				triivimisTouch = isLeftRightButton(x1, y1);

				if (!poordeTouch) {
					poordeTouch = isTurnButton(x1, y1);
				}
				if (!roolTouch) {
					roolTouch = isRoolButton(x1, y1);
				}

			}
		}
		// While a pointer is in isRoolButton's zone, every batched historical sample and the
		// current position of each pointer go into the histories, and the add methods drop
		// left-half samples. This loop leaves x and y at the last pointer's position.
		if (roolTouch) {

			for (int ip = 0; ip < pCount; ip++) {

				for (int h = 0; h < hCount; h++) {
					x = event.getHistoricalX(ip, h);
					y = event.getHistoricalY(ip, h);

					if (BHEngine.TEST == BHEngine.TESTNORMALTEST) {
						System.out.print("T63 1.pinusse ip=" + ip + " y=" + y);
					}

					lisaXPinusse(ip, x);
					lisaYPinusse(ip, x, y);
				}

				x = event.getX(ip);
				y = event.getY(ip);

				if (BHEngine.TEST == BHEngine.TESTNORMALTEST) {
					System.out.print("T63 2.pinusse ip=" + ip + " y=" + y);
				}

				lisaXPinusse(ip, x);
				lisaYPinusse(ip, x, y);
			}
		} else {
			setfreePlayerAction(8);

		}

		// By pointer count: one pointer computes forward, isLeftRightButton and turn values; two
		// pointers use the tagged controls; more pointers only record the count.
		switch (pCount) {
		case 1: {
			if (BHEngine.TEST == 255) {
				System.out.println("1 touch system.");

			}
			if (aktsioon == MotionEvent.ACTION_DOWN) {
				// Taps in the top 100 px step proovx by 5, and taps between 100 and 200 px step
				// proovy by 0.001, up on the right half and down on the left.
				if (y1 < 100f) {
					if (x1 > (BHEngine.ScreenWith / 2)) {
						BHEngine.proovx += 5f;
					} else {
						BHEngine.proovx -= 5f;
					}
					updateTEST();
				}

				if ((y1 > 100f) && (y1 < 200f)) {
					if (x1 > (BHEngine.ScreenWith / 2)) {
						BHEngine.proovy += 0.001f;
					} else {
						BHEngine.proovy -= 0.001f;
					}
					updateTEST();
				}

				// Nupp_FIRE_Blokeeritud latches the press so action 7 fires once per touch;
				// release clears it unless kangilook is set.
				if (isFireLeftButton(x1, y1)) {
					if (!BHEngine.Nupp_FIRE_Blokeeritud) {
						setPlayerAction(7);
						BHEngine.Nupp_FIRE_Blokeeritud = true;
					}
				}

				if (isVahetaRelvButton(x1, y1)) {
					if (!BHEngine.Nupp_Vaheta_Blokeeritud) {
						BHEngine.Nupp_Vaheta_Blokeeritud = true;
					}
				}

				y1Origin = y1;
				y2Origin = y2;
				x1Origin = x1;
				x2Origin = x2;

			}

			// Full reset on release: movement values, both action slots, every coordinate field
			// and both histories.
			if (aktsioon == MotionEvent.ACTION_UP) {
				BHEngine.PLAYER_MOVEMENT_X_LAST = 0f;
				BHEngine.PLAYER_MOVEMENT_X_CURRENT = 0f;
				BHEngine.NUPP_TRIIVIMINE = false;

				BHEngine.playerMovementAction1 = 0;
				BHEngine.playerMovementAction2 = 0;

				x2last = 0f;
				x1last = 0f;
				y1last = 0f;
				y2last = 0f;

				y1Origin = 0f;
				x1Origin = 0f;
				x2Origin = 0f;
				y2Origin = 0f;

				y2 = 0f;
				y1 = 0f;
				x2 = 0f;
				x1 = 0f;

				BHEngine.xtouchCounter = 0;
				BHEngine.xTouchi = 0;
				BHEngine.ytouchCounter = 0;
				BHEngine.yTouchi = 0;
				if (!BHEngine.kangilook) {
					BHEngine.Nupp_FIRE_Blokeeritud = false;
				}
			}

			// Any non-zero forward or isLeftRightButton value claims action 1.
			BHEngine.PLAYER_FORWARD_deltaY = forwardButton(x1, y1, y1Origin);
			if (Math.abs(BHEngine.PLAYER_FORWARD_deltaY) > 0f) {
				setPlayerAction(1);
				BHEngine.NUPP_TRIIVIMINE = true;
			}
			if (triivimisTouch) {

				BHEngine.PLAYER_TRIIVIMINE_deltaX = triiviButton(x1, y1,
						x1last, x1Origin);
				if (Math.abs(BHEngine.PLAYER_TRIIVIMINE_deltaX) > 0f) {
					setPlayerAction(1);
					BHEngine.NUPP_TRIIVIMINE = true;
				}
			}
			// A turn touch claims action 8 and clears the triivi state.
			if (poordeTouch) {
				BHEngine.PLAYER_POORA_DELTAX_Jdyn = turnButton(x2, y2,
						x2last, x2Origin);

				setPlayerAction(8);
				BHEngine.NUPP_TRIIVIMINE = false;
				BHEngine.nuppTriiviAll = false;
			}

			x1last = x1;
			x2last = x2;
			BHEngine.TouchesCountLast = 1;

			break;
		}
		case 2: {
			if (BHEngine.TEST == 255) {
				System.out.print("8.1 using 2 touch system x1=" + x1 + " firenufunkt="
						+ isFireLeftButton(x1, y1));

				System.out.println("BHEngine.nuppFireAll=" + BHEngine.nuppFireAll
						+ " fire blokitud?=" + BHEngine.Nupp_FIRE_Blokeeritud);
				System.out.println("TriiviAll=" + BHEngine.nuppTriiviAll);
			}

			if (BHEngine.nuppFireAll) {
				if (BHEngine.TEST == 254) {
					System.out.println(" 2 n\ufffdppu, TULD V\ufffd ?");
				}

					if (!BHEngine.Nupp_FIRE_Blokeeritud) {
						setPlayerAction(7);
						BHEngine.Nupp_FIRE_Blokeeritud = true;
					}
			}

			if (BHEngine.nuppVahetaAll) {
				if (BHEngine.TEST == 254) {
					System.out.println(" 2 n\ufffdppu, TULD V\ufffd ?");
				}
					if (!BHEngine.Nupp_Vaheta_Blokeeritud) {
					BHEngine.Nupp_Vaheta_Blokeeritud = true;
					}
				
			}

			if (BHEngine.nuppPooraAll) {

				BHEngine.PLAYER_POORA_DELTAX_Jdyn = turnButton(x2, y2,
						x2last, x2Origin);
				setPlayerAction(8);

			}

			if (BHEngine.nuppTriiviAll) {

				// Only logs when the left pointer is on the right half; the values are still
				// computed.
				if ((x1last > (BHEngine.ScreenWith / 2))
						|| (x1 > (BHEngine.ScreenWith / 2))) {
					System.out.println("--- ERROR x1 ja x2  ei ole omal kohal ");
				}

				BHEngine.PLAYER_FORWARD_deltaY = forwardButton(x1, y1,
						y1Origin);
				BHEngine.PLAYER_TRIIVIMINE_deltaX = triiviButton(x1, y1, x1last,
						x1Origin);
				if (BHEngine.TEST == 254) {
					System.out.println("TRIIVIMISSE L\ufffdKS x1=" + x1
							+ " x1last=" + x1last + " x1Orig=" + x1Origin + "dx="
							+ BHEngine.PLAYER_TRIIVIMINE_deltaX);
				}
				if (Math.abs(BHEngine.PLAYER_FORWARD_deltaY) > 0f
						|| Math.abs(BHEngine.PLAYER_TRIIVIMINE_deltaX) > 0f) {
					setPlayerAction(1);
				}

			}

			x2last = x2;
			x1last = x1;

			break;
		}

		default: {

			// Three or more pointers only record the count.
			BHEngine.TouchesCountLast = pCount;
			break;
		}
		}

		if (BHEngine.TEST == BHEngine.TESTNORMALTEST) {

		}

		// A kopter touch sets PAASTMINE_Status to 1 and hides that zone by clearing bNuppKopter; a
		// skip-intro touch likewise clears its zone and sets bNuppSkipIntroPressed.
		if (kopterTouch) {
			BHEngine.PAASTMINE_Status = 1;
			BHEngine.bNuppKopter = false;
		}

		if (skipIntroTouch) {
			BHEngine.bNuppSkipIntro = false;
			BHEngine.bNuppSkipIntroPressed = true;
		}
		// false leaves the event unconsumed.
		return false;
	}

	/**
	 * Interface methods left empty; the settings dialog uses anonymous listeners.
	 */
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {

	}

	/**
	 * Paired with reportActivityStop in onStop.
	 */
	@Override
	public void onStart() {
		super.onStart();
		System.out.println("L95 Tr3d OnStart()");
		GoogleAnalytics.getInstance(this).reportActivityStart(this);
	}

	/**
	 * Banner slot of the current game-over dialog, kept so the end buttons can remove the shared
	 * AdView.
	 */
	public RelativeLayout rl_bannerikoht_dialogil;

	public LinearLayout llopenGLlayout;

	public boolean btextLeftListener;

	public boolean btextRightListener = false;


	RelativeLayout rl_dollarskokku;

	public boolean banimvasakultListener = false;

	private Drawable sp;

	private ImageView imgPidur;

	private ImageView imgGaas;

	private BHGameView gameView;

	RelativeLayout menujaoks;

	public AdView adView;

	LinearLayout llekraan3;

	private Drawable dRed;

	public TextView naidik;

	public TextView naidikFWD;

	public TextView naidikTriivi;

	/**
	 * The four reveal rows of the latest game-over dialog; entries stay null until the first one
	 * is built, which is why the slow timer wraps their use in try.
	 */
	public TableRow[] trida1 = new TableRow[4];

	/**
	 * Scratch strings for building the clock text.
	 */
	private String sHours;

	private String[] sTimes;

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	/**
	 * The first reading after SensorOrigin is 0 becomes the zero point, and SensorKalle is origin
	 * minus the current y-axis value: origin 2.0 and reading 3.5 give -1.5. The countdown resets
	 * the origin, so calibration happens as play starts.
	 */
	@Override
	public void onSensorChanged(SensorEvent event) {
		if (BHEngine.SensorOrigin == 0f) {
			BHEngine.SensorOrigin = event.values[1];
		}
		BHEngine.SensorKalle = BHEngine.SensorOrigin - event.values[1];
		if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {

		}

	}
}
