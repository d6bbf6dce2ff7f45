/*
 * Keeps the game's shared state as public static fields that myCar and Auto, among others, read
 * and write directly, with no accessors or locking. Most tables are indexed by car type in myCar's
 * order, by road object code 0..15, or by a pointer into parallel km tables, so entries at the
 * same index in related arrays belong together and those arrays must keep matching lengths. Java
 * runs static initialisers in declaration order, so the sized arrays and minuAuto depend on the
 * constants declared above them. stopHelid stops the shared sound streams and each traffic car's
 * stream, and getNurkVaataMind_degr turns a point offset into a turn angle.
 */
package nitro.racing.drift.car.traffic;

import android.content.Context;
import android.view.Display;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import shooter.predator.action.sniper.tablets.graphic.BH3DObject;
import shooter.predator.action.sniper.tablets.graphic.BHRuutDynamic;
import shooter.predator.action.sniper.tablets.graphic.Heli;
import shooter.predator.action.sniper.tablets.graphic.TSAknad;
import shooter.predator.action.sniper.tablets.graphic.Vector3;

// mängu staatiline olek: kõik, mida renderer, activity ja autod omavahel jagavad
public class BHEngine {

	// TESTREZIIMID: TEST == TESTNORMAL on tavaline mäng
	public static final int TESTNORMAL = 1;
	/**
	 * The modes are plain int codes 1..9 held in the single mutable TEST field, so only one mode
	 * is in force at a time, and TEST can be changed at run time because it is not final.
	 */
	public static final int TESTNORMALTEST = 2;	// trahv kohe alguses, logid
	public static final int TESTPEALTVAADE = 3;	// kaamera pealt
	public static final int TESTPEALTVAADENORM = 4;	// pealt, 80 autot, tunnelid välja
	public static final int TESTPIDURAJAD = 5;	// pidurituled, vilkur minu autol
	public static final int TESTEKRAAN = 6;
	public static final int TESTFOG = 7;		// udu kogu aeg
	public static final int TESTTRAHV = 8;		// trahvisilt minu auto kohal
	public static final int TESTPROOVX = 9;		// kaamera proovx/proovy järgi
	public static int TEST = TESTNORMAL;
	public static float proovx = 0f;
	public static float proovy = 0f;
	public static String skood = "";
	public static String sdebug = "";
	public static String sGraafikaInfo = "";
	public static float AutoXTEST = 0f;

	// ANDROID
	public static Context context;
	public static Display display;
	public static float ScreenWith = 0f;
	public static float Screen_Height = 0f;
	public static int Viewport_LAIUS = 0;
	public static int Viewport_KORGUS = 0;
	public static boolean Portrait = true;

	// REKLAAMID, edetabel (activity loob)
	public static boolean bNoAds = false;		// "remove ads" ost
	public static boolean bAdInCube = false;
	public static int iAdInCube = 0;
	public static boolean bTeineMang = false;
	public static boolean binter_EES = false;	// interstitial on ees
	public static boolean binter_naidatud = false;
	public static boolean banneripaus = false;
	public static boolean ReklaamOli = false;
	public static InterstitialAd inter_crash;
	public static AdView adViewDialogil;
	public static AdRequest adReqGameDialoog;
	public static AdRequest adRequestInter_gameOver;
	public static Edetabel hs;
	public static String sYouserName = "Player";

	// HELID: R.raw id-d
	public static int HELI_KETS = R.raw.kets;
	/**
	 * These are fixed resource ids, one per sound file; the HELIRIDA fields below instead hold
	 * per-playback stream values, which change each time a sound is started.
	 */
	public static int HELI_CRASH_ID = R.raw.crash1;
	public static int HELI_CRASHSHORT_ID = R.raw.shortcrash;
	public static int HELI_METALLIKOLKS_ID = R.raw.metallokolks2;
	public static int HELI_SOIDUMYRA_ID = R.raw.soidumyra;
	public static int HELI_SOIDUMYRA_KAJA_ID = R.raw.soidumyrakaja;	// tunnelis
	public static int HELI_VASTUTULEVAMYRA_ID = R.raw.vastutulevauto;
	public static int HELI_SYYDE_ID = R.raw.syyde;
	public static int HELI_RAHA_ID = R.raw.raha;
	public static int HELI_POLLERSTOP_ID = R.raw.polstop;
	public static int HELI_POLLERVIUVIU_ID = R.raw.polviuviu;
	public static int HELI_POLLERPIKKVIIU_ID = R.raw.polpikkviiump3;
	public static int HELI_MOOTOR_ELEKTRO_ID = R.raw.elektrimootor2;
	public static int HELI_MOOTOR_FOCUS_ID = R.raw.focusmootor7;
	public static int HELI_MOOTOR_BMW_ID = R.raw.bmwmootor4;
	public static int HELI_MOOTOR_YARIS_ID = R.raw.mootorihaal1;
	/**
	 * Names the same resource as HELI_MOOTOR_ELEKTRO_ID, so both ids refer to one sound file.
	 */
	public static int HELI_KOPTERMOOTOR_ID = R.raw.elektrimootor2;	// minu auto mootor, renderer valib auto järgi

	// HELIREAD (Heli.playSound tagastab, 0 = ei mängi)
	public static int AUTO_HELIRIDA = 0;		// mootor
	/**
	 * stopHelid stops AUTO_HELIRIDA, this field, the two SOIDUMYRA streams and KETSI_HELIRIDA by
	 * name, so a new shared stream field is not covered by stopHelid unless it is added there too.
	 */
	public static int AUTO_HELIRIDA_KAJA = 0;
	public static int Auto_SOIDUMYRA_HELIRIDA = 0;
	public static int Auto_SOIDUMYRA_KAJA_HELIRIDA = 0;
	public static int KETSI_HELIRIDA = 0;
	public static int HELI_MOOTOR_KAIB = 0;
	public static boolean btunnelihaal = false;
	public static boolean bstartTunneliHaaled = false;
	public static boolean bRestartKetsiHaaled = false;
	public static boolean bRestartMootoriHaaled = false;
	public static boolean bSetKetsiVilin = false;
	public static boolean bSetMootoriHaal = false;
	public static boolean bMuudaHeliVolumed = false;
	public static boolean bNoMusic = false;

	// HELITUGEVUSED 0..1
	public static float vol = 0.4f;			// muusika
	/**
	 * From this start value, ten steps of 0.02 reach Auto_MootoriMyra_VolMin at 0.3, and ten steps
	 * of 0.05 reach Auto_Myra_MaxVolume at 1.
	 */
	public static float Volume_auto_MootoriMyra = 0.5f;
	public static float Auto_MootoriMyra_VolMin = 0.3f;
	public static float Volume_Samm_Kovemaks = 0.05f;
	public static float Volume_Samm_Vaiksemaks = 0.02f;
	public static float Auto_Myra_MinVolume = 0f;
	public static float Auto_Myra_MaxVolume = 1f;

	// MINU AUTO (kiirus: km/h / 1000)
	public static int iAutoTyype = 9;		// autotüübid 0..9: 1-4 liiklus, 5 elektri, 6 focus, 7 bmw (politsei), 8 yaris, 9 jeep
	/**
	 * Both start at type 5, the first of types 5..8, which are the only types with split front
	 * parts, glass, indicator models and wheel entries in the tables below.
	 */
	public static int iGaraaziAuto = 5;
	public static int iDefaultAuto = 5;
	/**
	 * Passed to the MinuAuto constructor as its visibility distance, so it must stay declared
	 * above minuAuto. For a car built with 100, Auto.do_Soidab marks it visible while -50 < z <
	 * 100 and keeps it in play while z < 200.
	 */
	public static float AutodeVisibilityKaugus = 100f;
	/**
	 * Uses the same scale as myCar's speeds: 0.12 is 120 km/h.
	 */
	public static float AutoKiirus = 0f;
	public static float AutoKiirusAlg = 0f;
	public static float AutoMass = 1f;
	public static float AutoX = 0f;
	public static float AutoY = 0.1f;
	/**
	 * Auto.doKorrigeeriKiirust compares a car's z with this value: an alarmed police car whose z
	 * is below it counts as behind me and is steered toward its top speed. Otherwise it is steered
	 * toward its cruising speed.
	 */
	public static float AutoZ = 3.5f;
	public static float AutoZOrigin = 3.5f;	// minu auto z, teised autod selle suhtes
	public static float AutoXSamm = 0f;
	public static float AutodXKylgSamm = 0f;
	public static float AutoMaxKaldeSamm = 0.03f;	// suurim x samm kaadris
	public static float XSammInerts = 1f;
	public static float AutoKaldeNurk = 0f;
	public static float AutoKaldeConst = 5f;
	public static float AutoNurkVert = 0f;
	public static float AutonurkVertMax = 2f;	// nina tõuseb kiirendades (kraadi)
	public static float AutoNurkVertStabilSamm = 0.05f;
	public static float AutoRattaNurk = 0f;
	public static float rattaConstant = 600f;
	/**
	 * On the km/h / 1000 scale, 0.03 is a 30 km/h difference.
	 */
	public static float AutoTagantOtsaCrashTalutav = 0.03f;	// kiiruste vahe, mille juures tagant otsa ei crashi
	public static float autodeSuurendi = 1f;
	public static float SensorOrigin = 0f;
	public static float SensorKalle = 0f;
	public static float SensorConst = 0.5f;		// kalde tundlikkus: 3 m/s² kallet viib auto sekundiga rea võrra kõrvale
	public static boolean bRool = false;		// false: kalle, true: rooliala ekraanil
	public static boolean bCockpit = false;
	public static boolean bOppositeLine = false;
	public static boolean bcrashed = false;
	public static boolean bVasakPoolneLiiklus = false;
	public static float fUpgrader = 0f;		// kasvab iga onSurfaceCreated'iga
	public static float fUpgraderSamm = 0.1f;
	public static MinuAuto minuAuto = new MinuAuto(AutodeVisibilityKaugus);

	// AUTOD
	public static Auto[] autod;
	public static int autosid = 0;
	/**
	 * Starts at 4, below autosidLowPerfMin at 6 and iAutosidMax at 24.
	 */
	public static int autosidPraegu = 4;
	public static int iAutosidMax = 24;
	public static int autosidLowPerfMin = 6;
	public static int iautosidVisibility = 0;
	/**
	 * Row centres are 0.8 apart and must stay in ascending order, because
	 * myCar.getRidaArvatavMinuRida splits rows at the midpoints -0.8, 0 and 0.8. For example, x =
	 * 0.1 falls in row 2 and x = -0.9 in row 0. Auto.restart puts a car exactly on a centre, and a
	 * finished lane change snaps the car to the centre of its target row.
	 */
	public static float[] autodeX = { -1.2f, -0.4f, 0.4f, 1.2f };	// read 0,1 minu suund, 2,3 vastassuund
	/**
	 * There is one flag per row of autodeX, so these arrays must keep the same length as autodeX.
	 */
	public static boolean[] bRidaKinni = new boolean[4];
	public static boolean[] bRidaAlarm = new boolean[4];
	public static float AutodeZMaximum = -100f;	// uue mängu alguses autod mängust välja (taha), siis uuesti teele
	public static float AutodeZMiinimum = 60f;
	public static float AutodeZPikivaheMin = 3f;
	public static float AutodeZPikivaheMinEes = 5f;
	/**
	 * Used as the chase factor in Auto.getMaxKiirus, it raises a police bmw's 0.19 limiter to 0.19
	 * * 1.3 = 0.247, or 247 km/h, while the alarm is on.
	 */
	public static float fMaxJalitusKiiruskoef = 1.3f;	// politsei jälitamise kiirus
	public static float fPolVisibility = 30f;
	public static int iAlgDistanceautodeta = 1;	// km enne autode lisamist
	public static float distanceNext = 0f;
	public static float DistanceSammAutosid = 0.05f;
	/**
	 * Auto.SetNewSuundRnd takes a bias of this kind. With 3 cars on one side, 1 on the other and
	 * bias 0, it draws nextInt(6) and picks the opposite direction when the draw is below 2, a
	 * one-in-three chance. Bias 4 raises the limit to 6, so every draw picks the opposite
	 * direction, and bias -1 lowers the limit to 1, a one-in-six chance.
	 */
	public static float iVoimendiMax = 4f;
	public static float iVoimendiMin = -1f;
	public static boolean bLowPerf = false;
	public static boolean bYksMaha = false;
	public static int iKutsuPoller = 0;
	public static int iKutsuPollerMax = 3;
	public static int iCalculatesStatus = -1;
	/**
	 * Holds three names, so iCalculatesStatus can index it only when it is in 0..2; the start
	 * value -1 lies outside the table.
	 */
	public static String[] sCalcStatus = { "kylg", "tagant otsa", "laup" };
	public static int iVilkurSammeMax = 5;

	// POLITSEI vilkuri halo asukoht auto suhtes
	public static Vector3 vilkurcoords = new Vector3(0f, 0.35f, 0f);
	/**
	 * The red halo sits 0.05 to one side of vilkurcoords and the blue halo 0.05 to the other.
	 */
	public static float vilkurDXRED = -0.05f;
	public static float vilkurDXBLUE = 0.05f;

	// KAAMERA
	public static float x = 0f;
	public static float y = 1.5f;
	public static float z = 0f;
	public static float lx = 0f;
	public static float lz = -1f;
	public static float angle_rad = 0f;
	public static float CameraKorgus = 0.9f;	// kokpitis silm 0.1 vaatepunktist taga
	public static float CAM_LookatX_Running = 0f;
	public static float Kaamera_KORGUS_COCKP = 0.35f;
	public static float Kaamera_NurkVert = 10f;
	public static float Kaamera_KaldeZNurk = 0f;
	public static float kaamera_korgus = 1.5f;
	public static float kaamera_korgus_tunnel = 1.5f;
	public static float kaamera_korgus_TRANSLATES = 0f;
	public static float kaamera_dx_tunnel = 0f;
	public static float kaamera_dx_tunnel_vasak = 0f;
	public static float kaamera_dy_tunnel = 0f;
	public static float kaamera_dz_tunnel = -1.9f;
	public static float kaamera_nurk_tunnel = -10f;
	public static float kaamera_nurk_tunnelY = 0f;
	public static float kaamera_dx_avarii = 0f;	// avarii järel liigub kaamera siia
	public static float kaamera_dy_avarii = 0f;
	public static float kaamera_dz_avarii = -3.5f;
	public static float kaamera_nurk_avarii = -20f;
	public static float kaamera_dx_delta = 0f;
	public static float kaamera_dy_delta = 0f;
	public static float kaamera_dz_delta = 0f;
	public static float kaamera_nurk_delta = 0f;
	public static float kamera_normeerija = 0f;
	public static float kamera_norm_dx = 0f;
	public static boolean bVasakKaamera = false;
	public static float fVasakKaameraOrig = 0.5f;
	public static float fVasakuKaameraDX = 0f;

	// AUTO KAUPA (indeks = autotüüp 0..9)
	public static float[] kaamera_Xnihe = { 0f, 0f, 0f, 0f, 0f, 0.08f, 0.08f, 0.08f, 0.08f, 0f };	// juhi koht vasakul
	/**
	 * These zero-filled tables add no offset until they are given values. Each table in this block
	 * has 10 slots, matching types 0..9 of myCar.
	 */
	public static float[] kaamera_Ynihe = new float[10];
	public static float[] kaamera_Znihe = new float[10];
	public static float[] kaamera_dx_EItunnel = new float[10];
	public static float[] KaameraYnurgad = new float[10];
	public static float[] KaameraNurk = new float[10];
	/**
	 * Only types 5..8 get a bonnet offset, the same types that kaamera_Xnihe shifts.
	 */
	public static float[] kapottniheY = { 0f, 0f, 0f, 0f, 0f, 0.01f, 0.01f, 0.01f, 0.01f, 0f };
	public static float[] kapottniheZ = { 0f, 0f, 0f, 0f, 0f, -0.02f, -0.02f, -0.02f, -0.02f, 0f };
	public static float[] variScaleX = { 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f };
	public static float[] variScaleZ = { 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f };
	public static float[] trahvKorgusYDX = new float[10];
	public static float[] spidoXSpeed = new float[10];
	public static float[] spidoYSpeed = new float[10];
	public static float[] spidoXtaho = new float[10];
	public static float[] spidoYtaho = new float[10];
	public static float[] spidoZ = new float[10];
	public static float[] fspidoVahendi = { 0.8f, 0.8f, 0.8f, 0.8f, 0.8f, 0.8f, 0.8f, 0.8f, 0.8f, 0.8f };
	public static float[] ftahoVahendi = { 0.7f, 0.7f, 0.7f, 0.7f, 0.7f, 0.7f, 0.7f, 0.7f, 0.7f, 0.7f };
	public static float[] delta_RoolX = new float[10];
	public static float[] delta_RoolY = new float[10];
	public static float[] delta_RoolZ = new float[10];

	// RATTAD (nihe rattapaari baaskohast)
	public static float[] AutoRattaNiheVEX = new float[10];
	public static float[] AutoRattaNihePEX = new float[10];
	public static float[] AutoRattaNihePEYE = new float[10];
	public static float AutoRattaNiheVEY = 0f;
	public static float[] AutoRattaNihePEZ = { 0.27f, 0.27f, 0.27f, 0.27f, 0.27f, 0.27f, 0.27f, 0.27f, 0.27f, 0.27f };	// esiratas ees
	public static float[] AutoRattaNiheVPX = new float[10];
	public static float[] AutoRattaNihePPX = new float[10];
	public static float[] AutoRattaNihePPY = new float[10];
	public static float[] AutoRattaNiheVPY = new float[10];
	/**
	 * The rear wheels sit at -0.27, mirroring the front wheels at +0.27, so each wheel pair spans
	 * 0.54 along z.
	 */
	public static float[] AutoRattaNihePPZ = { -0.27f, -0.27f, -0.27f, -0.27f, -0.27f, -0.27f, -0.27f, -0.27f, -0.27f, -0.27f };
	public static float[] AutoRattaNiheVPZ = { -0.27f, -0.27f, -0.27f, -0.27f, -0.27f, -0.27f, -0.27f, -0.27f, -0.27f, -0.27f };
	public static float[] AutoRattaNurktagaVasakY = new float[10];
	public static float[] AutoRattaNurktagaVasakZ = new float[10];
	public static float[] AutoRattaZoomEsi = { 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f };
	public static float[] AutoRattaZoomY = { 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f };
	public static float[] AutoRattaZoomZ = { 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f };

	// AUTODE 3D (renderer loob onSurfaceCreated'is)
	public static BH3DObject[] autogr;
	public static BH3DObject[] autotagaosa;
	public static BH3DObject[] autoesiosa;
	public static BH3DObject[] autoesiosav;
	public static BH3DObject[] autoesiosap;
	public static BH3DObject[] autoesiosavsodi;
	public static BH3DObject[] autoesiosapsodi;
	public static BH3DObject[] autoseest;
	public static BH3DObject[] autoratas;
	public static BH3DObject[] pidurituled;
	public static BH3DObject[] esituled;
	public static BH3DObject[] suundVasak;
	public static BH3DObject[] suundParem;
	public static BH3DObject[] klaas;
	public static BHRuutDynamic[] autoVari;
	public static BHRuutDynamic[] rool;
	public static BHRuutDynamic[] spidoosuti;
	public static BHRuut spidokate = new BHRuut();	// renderer laeb ainult tekstuuri
	public static BH3DObject vilkurid;
	public static BH3DObject vilkuridparem;
	public static BH3DObject vilkuridvasak;
	public static BH3DObject vilkurhalo;

	// AUTODE FAILID: 1-4 liiklus, 5 elektri, 6 focus, 7 bmw, 8 yaris, 9 jeep (0 = 1 koopia)
	public static String[] autonimi = { "punane", "punane", "flex", "sini", "tnt", "elektri", "focus", "bmw", "yaris", "punanejeep" };
	/**
	 * Indexed by car type like autonimi, so its 10 entries must stay in the order of myCar's type
	 * table.
	 */
	public static int[] focusVert = { R.raw.punanepk, R.raw.punanepk, R.raw.flex, R.raw.sini, R.raw.tnt,
			R.raw.elektripk, R.raw.focuspk, R.raw.bmwpk, R.raw.yarispk, R.raw.punanejeep };
	public static int[] autokerePIC = { R.drawable.punane, R.drawable.punane, R.drawable.punane_agejeepflip,
			R.drawable.sinibussmapflip, R.drawable.tntveokasflip, R.drawable.elektriauto, R.drawable.focusmapp,
			R.drawable.bmw, R.drawable.yarismapflip, R.drawable.punanejeepmapflip };
	public static int[] autotagapk = { R.raw.punanepktaga, R.raw.punanepktaga, R.raw.flexrpktaga, R.raw.sinipktaga,
			R.raw.tntpktaga, R.raw.elektripktaga, R.raw.focuspktaga, R.raw.bmwpktaga, R.raw.yarispktagaosa,
			R.raw.punanejeeptagaosa };
	public static int[] autoeespk = { R.raw.punanepkee, R.raw.punanepkee, R.raw.flexrpke, R.raw.sinipkee, R.raw.tntpke,
			R.raw.elektripke, R.raw.focuspkees, R.raw.bmwpke, R.raw.yarispkev, R.raw.punanejeepesiosa };
	// lahtised (pakkimata) failid: 9 loetakse alati nii, teised TEST 764/765 korral
	public static int[] autotagaosaID = { R.raw.punanepktaga, R.raw.punanepktaga, R.raw.punaneflextagaosa,
			R.raw.sininekaubiktagaosa, R.raw.tntkaubiktagaosa, R.raw.elektripktaga, R.raw.focuspktaga,
			R.raw.bmwpktaga, R.raw.yarispktagaosa, R.raw.punanejeeptagaosa };
	/**
	 * Each entry names the same resource as the matching entry of autoeespk.
	 */
	public static int[] autoesiosaID = { R.raw.punanepkee, R.raw.punanepkee, R.raw.punaneflexesiosa,
			R.raw.sininekaubikesiosa, R.raw.tntkaubikesiosa, R.raw.elektripke, R.raw.focuspkees, R.raw.bmwpke,
			R.raw.yarispkev, R.raw.punanejeepesiosa };
	// esiosa eraldi vasak/parem ja sodi pool: ainult 5-8
	public static boolean[] autoeeseraldib = { false, false, false, false, false, true, true, true, true, false };
	/**
	 * Only the indices where autoeeseraldib is true, 5..8, hold resource ids; every other entry in
	 * this array and the seven below it is 0.
	 */
	public static int[] autoeesvasakpk = { 0, 0, 0, 0, 0, R.raw.elektripkesiv, R.raw.focuspkesiv, R.raw.bmwpkesiv, R.raw.yarispkesiv, 0 };
	public static int[] autoeesparempk = { 0, 0, 0, 0, 0, R.raw.elektripkesip, R.raw.focuspkesip, R.raw.bmwpkesip, R.raw.yarispkesip, 0 };
	public static int[] autoeesvasaksodipk = { 0, 0, 0, 0, 0, R.raw.elektripkevsodi, R.raw.focuspkevsodi, R.raw.bmwpkevsodi, R.raw.yarispkevsodi, 0 };
	public static int[] autoeesparemsodipk = { 0, 0, 0, 0, 0, R.raw.elektripkepsodi, R.raw.focuspkepsodi, R.raw.bmwpkepsodi, R.raw.yarispkepsodi, 0 };
	public static int[] autoesiosavID = { 0, 0, 0, 0, 0, R.raw.elektripkesiv, R.raw.focuspkesiv, R.raw.bmwpkesiv, R.raw.yarispkesiv, 0 };
	public static int[] autoesiosapID = { 0, 0, 0, 0, 0, R.raw.elektripkesip, R.raw.focuspkesip, R.raw.bmwpkesip, R.raw.yarispkesip, 0 };
	public static int[] autoesiosavsodiID = { 0, 0, 0, 0, 0, R.raw.elektripkevsodi, R.raw.focuspkevsodi, R.raw.bmwpkevsodi, R.raw.yarispkevsodi, 0 };
	public static int[] autoesiosapsodiID = { 0, 0, 0, 0, 0, R.raw.elektripkepsodi, R.raw.focuspkepsodi, R.raw.bmwpkepsodi, R.raw.yarispkepsodi, 0 };
	// seest, rool (liiklusautodel üldine)
	public static int[] autoseestOBJ = { R.raw.kollaneautoseest, R.raw.kollaneautoseest, R.raw.kollaneautoseest,
			R.raw.kollaneautoseest, R.raw.kollaneautoseest, R.raw.elektriauto_seest, R.raw.focusseest,
			R.raw.bmwseest, R.raw.yaris_seest, R.raw.kollaneautoseest };
	public static int[] autoseestPIC = { R.drawable.focusseestmapp, R.drawable.focusseestmapp,
			R.drawable.focusseestmapp, R.drawable.focusseestmapp, R.drawable.focusseestmapp,
			R.drawable.elektriseestmapp, R.drawable.focusseestmapp, R.drawable.bmwseest,
			R.drawable.yarismapseestflip, R.drawable.focusseestmapp };
	public static int[] autoRool = { R.raw.rool, R.raw.rool, R.raw.rool, R.raw.rool, R.raw.rool, R.raw.rool, R.raw.rool,
			R.raw.rool, R.raw.rool, R.raw.rool };
	public static int[] autoRoolPIC = { R.drawable.fordiroolflip2, R.drawable.fordiroolflip2, R.drawable.fordiroolflip2,
			R.drawable.fordiroolflip2, R.drawable.fordiroolflip2, R.drawable.elektricrool, R.drawable.fordiroolflip,
			R.drawable.bmwrool, R.drawable.yariseroolflip, R.drawable.fordiroolflip2 };
	/**
	 * Has nine entries covering types 0..8, with nonzero entries only at 5..8.
	 */
	public static int[] klaas_OBJ = { 0, 0, 0, 0, 0, R.raw.elektriauto_klaas, R.raw.focus_klaas, R.raw.bmwseest_klaas, R.raw.yaris_klaas };
	/**
	 * Holds a single texture.
	 */
	public static int[] klaas_PIC = { R.drawable.klaas1 };
	public static int klaasZOBJ = R.raw.klaasz;
	public static int klaasZPIC = R.drawable.sinineklaas;
	// tuled: pidurituled tüüpidel 1-8, esituled 1-5, suunatuled 5-8
	public static int[] autopidurituledOBJ = { R.raw.punasetagapidurid, R.raw.punane_age_pidurituled,
			R.raw.sininekaubik_pidurituled, R.raw.tntkaubik_pidurituled, R.raw.elektriauto_pidurituled,
			R.raw.focus6juunipidurituled, R.raw.bmw02pidurid, R.raw.yarisepidurid };
	/**
	 * Has eight entries, while autopidurituledOBJ has eight models.
	 */
	public static int[] autopidurituledPIC = { R.drawable.pidurituled1_seesmine_valgus,
			R.drawable.pidurituled1_seesmine_valgus, R.drawable.pidurituled1_seesmine_valgus,
			R.drawable.pidurituled1_seesmine_valgus, R.drawable.pidurituled1_seesmine_valgus,
			R.drawable.pidurituled1_seesmine_valgus, R.drawable.pidurituled1_seesmine_valgus, R.drawable.yarispidur };
	/**
	 * Has five models.
	 */
	public static int[] autoESITULEDID = { R.raw.punanejeepesituled, R.raw.punaneflexesituled, R.raw.sininekaubikesituled,
			R.raw.tntveokasesituled, R.raw.elektriauto_esituled };
	public static int autodESITULEDPIC = R.drawable.tntesituledvalgusflip;
	/**
	 * Has the same nine-entry layout as klaas_OBJ, with resources only at 5..8.
	 */
	public static int[] autosuunakasLeft = { 0, 0, 0, 0, 0, R.raw.elektrosuund_vasak, R.raw.focusvasak_suund, R.raw.bmwsuunakas_vasak, R.raw.yarisesuundvasak };
	public static int[] autosuunakasParem = { 0, 0, 0, 0, 0, R.raw.elektrosuund_parem, R.raw.focusparem_suund, R.raw.bmwsuunakas_parem, R.raw.yarisesuundparem };
	/**
	 * Holds two indicator textures.
	 */
	public static int[] suunakasPIC = { R.drawable.suunakadmapflip, R.drawable.yarissuunakas };
	// rattad minu autodele 5-8 (indeks auto-5)
	public static int[] autoratasOBJ = { R.raw.velg, R.raw.velgfocusel, R.raw.velg, R.raw.velgyarisel };
	/**
	 * For example, type 7 maps to index 2, giving the velg model with the bmwratas texture; types
	 * 5 and 7 share the velg model but use different textures.
	 */
	public static int[] autoratasPIC = { R.drawable.elektricratas, R.drawable.focusvelgflip3, R.drawable.bmwratas, R.drawable.toyotamap_rattadflip };
	public static int[] autoVariCol = { R.raw.vari };
	public static int[] autoVariPIC = { R.drawable.autovariflip };
	public static int vilkurid_OBJ = R.raw.bmwvilkurid;
	public static int vilkuridPIC = R.drawable.politseisireen;
	public static int vilkuridparem_OBJ = R.raw.paremvilkur;
	public static int vilkuridparemPIC = R.drawable.punanevilkur;
	public static int vilkuridvasak_OBJ = R.raw.bmwvasakvilkur;
	public static int vilkuridvasakPIC = R.drawable.sinilvilkur;
	public static int vilkurhalo_OBJ = R.raw.ruut;
	public static int vilkurhaloPICBLUE = R.drawable.sinihalo;
	public static int vilkurhaloPICRED = R.drawable.punanehalo;
	/**
	 * Two body textures for the bmw; autokerePIC holds the first one at index 7.
	 */
	public static int BMW = R.drawable.bmw;
	public static int BMWPOL = R.drawable.bmwpol;

	// SPIDOMEETER
	public static int spidoOsuti = R.raw.spidokaosuti;
	/**
	 * Holds two needle textures.
	 */
	public static int[] spidoOsutiPIC = { R.drawable.spidoosuti, R.drawable.spidoosutipunane };
	public static int spidoKatePIC = R.drawable.spidokate;
	public static String sSpidonait = "";
	public static String sSpidoTahokas = "";
	public static String sSpidoKaik = "";
	public static boolean bSpidokasUpdatetida = false;
	public static boolean bNaidikudNaha = false;

	// MAASTIK: tee, muru, puud, mäed, taevas
	public static int[] TEE_FILE_ID = { R.raw.tee };
	public static int[] ASFALTpicID = { R.drawable.asfalt2 };
	public static int MAASTIK_TEXTUUR_ID = R.drawable.maastikflip;
	public static BHRuut maastik;
	public static TSAknad[] muru;
	/**
	 * Has 11 ground models at indices 0..10, reached through dzMuruTolge; MURUpicID is parallel to
	 * it.
	 */
	public static int[] MURU_FILE_ID = { R.raw.muru, R.raw.muru, R.raw.muru, R.raw.muru, R.raw.muru, R.raw.muru,
			R.raw.liiv, R.raw.muru_vesi, R.raw.alusplate, R.raw.alusvoru, R.raw.muru };
	public static int[] MURUpicID = { R.drawable.grass, R.drawable.grass_rohelisemoodi, R.drawable.muru_roheline1,
			R.drawable.muru_roheline2, R.drawable.muru_roheline3, R.drawable.grass_beezrohekas, R.drawable.grass_yellow,
			R.drawable.vesi_rohekas, R.drawable.alusplateflip, R.drawable.alusvoruflip, R.drawable.keskjoonlabipaistv };
	// objekti kood -> muru
	public static int[] dzMuruTolge = { 0, 1, 2, 10, 10, 3, 4, 9, 5, 8, 7, 8, 8, 9, 9, 6 };
	// objekti koodid: 0 puud+70, 1 puud+120, 2 puud, 3 tunnel (+4 sein), 5,6,9 majad, 7 bensukas,
	// 8 mets+90, 10 jaht vees, 11 mcdonalds+110, 12 linn+70, 13,14 linn, 15 metroo
	public static BH3DObject[] puulehed;
	/**
	 * Has 16 entries, one for each object code 0..15, parallel with PUULEHEDpicID and dzMuruTolge.
	 * For example, code 7 loads bensukasobj with the bensukasflip texture, and dzMuruTolge maps it
	 * to ground 9, the alusvoru model with the alusvoruflip texture.
	 */
	public static int[] PUU_LEHED_FILE_ID = { R.raw.puu, R.raw.puuteineobj, R.raw.puukolmasobj, R.raw.tunnel1,
			R.raw.tunnel1sein, R.raw.maja1uus, R.raw.majauus2vasak, R.raw.bensukasobj, R.raw.puud3dlehed, R.raw.maja713,
			R.raw.jaht, R.raw.mcdonaldsobj, R.raw.mccity, R.raw.mcsity14, R.raw.mcsity15, R.raw.subwayreobj };
	public static int[] PUULEHEDpicID = { R.drawable.puulehedflip, R.drawable.puulehedteinemapflip,
			R.drawable.puudkolmasmapflip, R.drawable.tunnelisisemap256flip, R.drawable.tunneliseinmapflip,
			R.drawable.maja1mappuusflip, R.drawable.maja2vasakulemapflip, R.drawable.bensukasflip,
			R.drawable.puulehedflip1, R.drawable.maja7mapflip, R.drawable.jahtmapflip, R.drawable.mcdonaldsmapflip,
			R.drawable.mcmappflip, R.drawable.mc14mappflip, R.drawable.mcity15flip, R.drawable.saubwaymapflip };
	public static BH3DObject teepiire;
	public static int teepiire_OBJ = R.raw.teepiire;
	public static int teepiire_PICID = R.drawable.teepiireflip;
	public static BH3DObject postikad;
	public static int postikas_OBJ = R.raw.postikad;
	public static int postikas_PICID = R.drawable.postikasmappflip;
	public static BH3DObject liiklusraam;
	public static int liikluspost_OBJ = R.raw.liiklusmargiraam;
	public static int liikluspost_PICID = R.drawable.liiklusmargpostflip;
	public static BH3DObject[] kiiruspiirang;
	public static int kiiruspiirang_OBJ = R.raw.liiklusmark;
	public static int[] kiiruspiirang_PICID = { R.drawable.mark70, R.drawable.mark90, R.drawable.mark100, R.drawable.mark120 };	// 70, 90, 110, 120
	public static BH3DObject[] maed;
	public static int[] MAED_OBJ = { R.raw.magi01, R.raw.magi21, R.raw.magi31, R.raw.magi42, R.raw.magi51, R.raw.magi6,
			R.raw.magi61, R.raw.magi71, R.raw.magi81, R.raw.magi91 };
	public static int[] MAED_PIC = { R.drawable.magimappuusflip, R.drawable.magi2mappflip, R.drawable.magi2mappflip,
			R.drawable.magi4flipp, R.drawable.magi5flip, R.drawable.magi6flip, R.drawable.magi6flip,
			R.drawable.magimappuus71fl, R.drawable.magi8mappflip, R.drawable.magi99mappflip };
	/**
	 * Ten mountains 300 apart, each matching the same slot in MAED_OBJ, MAED_PIC, PILVB and PILVX.
	 */
	public static float[] MaedZOrig = { 300f, 600f, 900f, 1200f, 1500f, 1800f, 2100f, 2400f, 2700f, 3000f };
	public static float[] MaedZ = new float[10];	// UusMang kopeerib MaedZOrig
	public static float[] MaedY = new float[10];
	public static boolean[] PILVB = { true, false, true, false, true, false, true, false, true, false };	// mäe kohal pilv
	/**
	 * Nonzero only at the slots where PILVB is true: 0, 2, 4, 6 and 8.
	 */
	public static float[] PILVX = { -30f, 0f, 30f, 0f, -20f, 0f, 25f, 0f, -15f, 0f };
	public static BH3DObject pilv;
	public static int PILV_OBJ = R.raw.pilv1;
	public static int PILV_PIC = R.drawable.pilv3flip;
	public static BHRuutDynamic[] taevas;
	public static int taevascol = R.raw.taevas;
	public static int[] taevasPIC = { R.drawable.skyflip, R.drawable.skyflip2, R.drawable.skyflip3, R.drawable.skyflip4,
			R.drawable.skyflip5, R.drawable.skyflip6, R.drawable.skyflip7 };
	public static int iTaevasSky = 0;
	/**
	 * Equals the last index of the seven textures in taevasPIC, so iTaevasSky is a valid index
	 * while it stays in 0..6.
	 */
	public static int iTaevasSkyMax = 6;
	public static BH3DObject crashtaevas;
	public static int crashTaevasObj = R.raw.kuubik;
	public static BH3DObject taevas2;
	public static float TAEVAS2_KORGUS = 20f;
	public static float TAEVAS2_SCROLL_SEIS = 0f;
	public static float TAEVAS2_SCROLL_SAMM = 0.0005f;
	public static float TAEVAS_NORMAL = 1f;
	public static float DistanceMaastikNext = 0f;
	public static float DistanceMaastikNextSamm = 1f;

	// TEE LÕIGUD: dz[] on kolm 40 pikkust lõiku, dzPuuID nende objekt
	public static float[] dz = { 120f, 80f, 40f };
	/**
	 * dz holds three section positions 40 apart, so dzDistance = dzLen * dzPikkus = 3 * 40 = 120,
	 * which is also dz's first entry. dzPuuID has one object slot per section.
	 */
	public static int dzLen = 3;
	public static int dzKirjeid = 3;
	public static float dzPikkus = 40f;
	public static float dzDistance = 120f;
	public static int dzMaxI = 0;
	public static float dzViimaneElement = 0f;
	public static int[] dzPuuID = new int[3];
	public static int iPuud = 0;
	// tee objektid km järgi (kordub iga iOsutiLiitjaSamm km järel), viimane on kaitse
	public static float[] fObjektikmpostid = { 0.6f, 1.0f, 1.4f, 1.8f, 2.2f, 2.5f, 2.8f, 3.8f, 4.2f, 4.6f, 5.0f,
			5.4f, 5.8f, 6.2f, 6.5f, 6.8f, 7.8f, 8.3f, 8.8f, 9.4f, 99f };
	/**
	 * Parallel with fObjektikmpostid and dzUdu, with 21 entries each, so entry i is the object
	 * code for the km post at i. For example, the 5.0 post is entry 10 and gets code 12.
	 */
	public static int[] dzObjekt = { 2, 5, 1, 6, 10, 9, 8, 3, 2, 11, 12, 13, 14, 7, 15, 0, 3, 2, 5, 2, 2 };
	/**
	 * Only the entries for the 8.3 and 8.8 km posts are true.
	 */
	public static boolean[] dzUdu = { false, false, false, false, false, false, false, false, false, false, false,
			false, false, false, false, false, false, true, true, false, false };
	public static int iObjektiOsuti = 0;
	public static int iOsutiLiitja = 0;
	/**
	 * The posts from 0.6 to 9.4 all fall within one 10 km step, while the final 99 post lies
	 * beyond it.
	 */
	public static int iOsutiLiitjaSamm = 10;	// km
	// tee ääred km järgi: tunnel km 3-4 ja 7-8 (keskel sein)
	public static int[] iAarNext = { 3, 4, 7, 8, 99 };
	/**
	 * Read with iAarNext at the same index iAarOsuti. At indices 1 and 3, the tunnel sections,
	 * directions 0-1 run between -1.6 and -0.3 and directions 2-3 between 0.3 and 1.6, leaving
	 * -0.3..0.3 for the wall. At the other indices both directions share -1.8..1.8.
	 */
	public static float[] xAaredPSuund01 = { -1.8f, -1.6f, -1.8f, -1.6f, -1.8f };
	public static float[] xAaredVSuund01 = { 1.8f, -0.3f, 1.8f, -0.3f, 1.8f };
	public static float[] xAaredPSuund23 = { -1.8f, 0.3f, -1.8f, 0.3f, -1.8f };
	public static float[] xAaredVSuund23 = { 1.8f, 1.6f, 1.8f, 1.6f, 1.8f };
	public static int iAarOsuti = 0;
	public static boolean bTunnel = false;
	public static int iKiirusPiirang = 0;		// km/h, 0 = piirangut pole

	// UDU
	public static float dzUdusus = 0.03f;
	/**
	 * From dzUdususMin to dzUdususMax is 0.05, which the 0.005 step covers in ten steps.
	 */
	public static float dzUdususMin = 0.03f;
	public static float dzUdususMax = 0.08f;
	public static float dzUdususSamm = 0.005f;
	public static float fUdususAjutine = 0f;
	public static float fUdususSamm = 0f;
	public static int iSammeTehaUdusus = 0;
	public static int iSammeTehaUdususMax = 60;
	public static boolean bLastUdusus = false;

	// DOLLARID teel
	public static BH3DObject dollarikott;
	public static BH3DObject dollariring;
	public static BH3DObject d500;
	public static int dollarikott_OBJ = R.raw.dollaripakkteel;
	public static int dollarikott_PICID = R.drawable.dollarikottflip;
	public static int dollariring_PICID = R.drawable.dollariring;
	public static int dollar500_PIC = R.drawable.d500flip;
	public static int idollarikotte = 0;

	// TRAHVID
	public static BH3DObject trahv500;
	public static int trahv500_OBJ = R.raw.trahf;
	public static int trahv500SPEEDPIC = R.drawable.trahspeedlimit500;
	public static int trahv1000SPEEDPIC = R.drawable.trahspeedlimit1000;
	public static int trahv1000TUNNELPIC = R.drawable.tunneltrahv1500;
	public static int trahv1000DISTANCEPIC = R.drawable.trahvkeepdistance1000;
	public static int iTrahvStatus = 0;		// 0 ei ole, 1-5 trahvisildi lend
	public static int iTrahvKeribStatus = 0;
	public static boolean bDoTRahv = false;
	public static Vector3 trahvCoords = new Vector3(0f, 0f, 0f);
	public static Vector3 trahvSamm = new Vector3(0f, 0f, 0f);
	public static Vector3 trahvCoordsEkr = new Vector3(0f, 0f, 4f);	// silt ekraani ees
	public static Vector3 trahvCoordsMinu = new Vector3(0f, 0.4f, 0f);	// silt minu auto kohal
	public static int iTrahveKokkuKiirus = 0;
	public static int iTrahveKokkuBadDriver = 0;
	public static int iTrahveKokkuTunnel = 0;
	public static int iTrahveKokkuDistance = 0;

	// SKOOR, HUD
	public static int SCORE = 0;
	public static float FSCORE = 0f;
	public static int HighScore = 0;
	public static float OppositeSCORE = 0f;
	public static int iOppositeBonus = 0;
	public static float Distance = 0f;		// km
	public static float DistanceOpposite = 0f;
	public static float DistanceSpeedy = 0f;
	public static int iCloseUps = 0;
	public static int iPunkteVasakule = 0;
	public static int iPunktidLeftUpdateda = 0;
	public static int iPunkteParemale = 0;
	public static int iPunkteRightUpdateda = 0;
	public static GLTeade glTeade = new GLTeade();	// "+10" vasakul
	public static GLTeade glTeadeR = new GLTeade();	// "+10" paremal
	public static BHRuut4x4 pluss10;
	public static BHRuut4x4 pluss10R;
	public static int puss10textuur = R.drawable.plus10;
	public static int puss10textuurR = R.drawable.plus10red;
	public static BHScreen write;
	/**
	 * The HD variants are smaller (0.015 against 0.02) in both orientations; WRITE_SCALER starts
	 * at the non-HD value.
	 */
	public static float WRITE_SCALER = 0.02f;
	public static float WRITE_SCALER_PORT = 0.02f;
	public static float WRITE_SCALER_PORTHD = 0.015f;
	public static float WRITE_SCALER_LAND = 0.02f;
	public static float WRITE_SCALER_LANDHD = 0.015f;
	public static float SCORE_dx = 0f;
	/**
	 * The SCORE and HEALTH offsets mirror each other: +0.3 and -0.3 in portrait, +0.45 and -0.45
	 * in landscape. The landscape factor SCORE_dxkoefland of 1.5 equals 0.45 / 0.3.
	 */
	public static float SCORE_dxPORT = 0.3f;
	public static float SCORE_dxPORTHD = 0.3f;
	public static float SCORE_dxLAND = 0.45f;
	public static float SCORE_dxLANDHD = 0.45f;
	public static float SCORE_dxkoef = 1f;
	public static float SCORE_dxkoefport = 1f;
	public static float SCORE_dxkoefland = 1.5f;
	public static float HEALTH_dx = 0f;
	public static float HEALTH_dxPORT = -0.3f;
	public static float HEALTH_dxPORTHD = -0.3f;
	public static float HEALTH_dxLAND = -0.45f;
	public static float HEALTH_dxLANDHD = -0.45f;
	public static float AMMO_dx = 0f;
	public static float AMMO_dxPORT = 0.2f;
	public static float AMMO_dxPORTHD = 0.2f;
	public static float AMMO_dxLAND = 0.35f;
	public static float AMMO_dxLANDHD = 0.35f;
	public static float AMMO_y = -0.35f;
	public static String sInfoToastTxt = "";
	public static int iInfoToast = 0;
	public static int iInfoHoivatudSekonds = 0;
	public static String sMissionInformeeriTxt = "";
	public static boolean bMissionInformeeriToastiga = false;
	public static boolean MissionCompleted = false;
	public static boolean bKasTehaUnlock = false;
	// edetabeli saavutused: kiirusest üle sõidetud 0.5 km
	public static int[] lboardSpeeds = { 100, 120, 140, 160, 180 };
	/**
	 * Has one slot per speed in lboardSpeeds, so all three arrays have 5 entries and index i
	 * refers to the same speed in each.
	 */
	public static float[] lboardDistances = new float[5];
	public static boolean[] lboardAchievements = new boolean[5];

	// DOLLARID mängu lõpus
	public static int iDollarsEarned = 0;
	public static int iDollarsAjutineNait = 0;
	public static int iDollarsMahakerida = 0;
	public static int iDollarsKerimisSamm = 0;
	public static int iDollarsKerib = 0;
	public static int iDollarsKeribMax = 0;
	public static int[] iDollarsbyLine = new int[4];	// distance, möödumised, kiirus, vastassuund
	public static int iRidaUpdateda = 0;
	/**
	 * Equals the 4 entries of iDollarsbyLine.
	 */
	public static int iRidaUpdateMax = 4;
	public static boolean bUpdateRida = false;
	public static boolean bkerituddollarid = false;
	public static boolean bkasTehaScoreUpdate = false;
	public static boolean bAktiveeriScoreScreen = false;
	public static TextView txtDollarsSum;
	public static TextView txt_dollarsearned;

	// MÄNGU KÄIK
	public static boolean bUusMang = false;
	public static boolean bAlgus = false;
	public static boolean bDialogKaivitatud = false;
	public static boolean bKasViskaDialogEtte = false;
	public static boolean bMangLopetada = false;
	public static boolean bMangLopetamisel = false;
	public static boolean bMineGaraazi = false;
	public static boolean bGaraazJookseb = false;
	/**
	 * Starts at its maximum, iTimeForGameOverMax.
	 */
	public static int iTimeForGameOver = 20;
	public static int iTimeForGameOverMax = 20;	// kella samme avariist lõpudialoogini
	public static int LEVEL = 1;

	// KELL: 3-2-1-GO (renderer loeb kella samme, 1 samm = 10 kaadrit)
	public static int ClockAlgus = 0;
	public static int ClockAlgusMax = 5;
	public static int ClockAlgusSekundid = 5;
	public static int ClockAlgusSekundidMax = 5;	// 5+1 sammu = 1 sekund
	public static int ClockStatusTagurpidi = 5;
	public static int ClockAlgusDisplayStatus = 0;
	public static String sClockTeade = "";
	/**
	 * 60 * 4 = 240.
	 */
	public static int iClock = 60 * 4;
	public static int iClock286 = 0;
	public static int iTegelikFPS = 0;
	public static long icpu = 0L;
	public static long icpu2 = 0L;
	public static long icpuSleep = 0L;
	public static long iGPU = 0L;
	public static long ihpu = 0L;
	public static long iVKontroll = 0L;

	// PUUTE NUPUD
	public static boolean nuppGaasAll = false;
	public static boolean nuppPidurAll = false;
	public static boolean nuppPidurAllJustOli = false;
	public static boolean nuppPooraAll = false;
	public static boolean nuppTriiviAll = false;
	public static boolean nuppTriivAll = false;
	public static boolean nuppFireAll = false;
	public static boolean nuppVahetaAll = false;
	public static int nuppPooraIndeks = 0;
	public static int nuppTriiviIndeks = 0;
	public static int nuppFireIndeks = 0;
	public static int nuppVahetaIndeks = 0;
	public static boolean Nupp_FIRE_Blokeeritud = false;
	public static boolean Nupp_Vaheta_Blokeeritud = false;
	public static boolean NUPP_TRIIVIMINE = false;
	public static boolean bNuppKopter = false;
	public static boolean bNuppSkipIntro = false;
	public static boolean bNuppSkipIntroPressed = false;
	public static boolean bPoordeNupp2Praegu = false;
	public static boolean kangilook = false;
	public static int PAASTMINE_Status = 0;
	public static int playerAction = 0;
	public static int playerMovementAction1 = 0;
	public static int playerMovementAction2 = 0;
	public static int TouchesCountLast = 0;
	public static float PLAYER_FORWARD_deltaY = 0f;
	public static float PLAYER_TRIIVIMINE_deltaX = 0f;
	public static float PLAYER_MOVEMENT_X_LAST = 0f;
	public static float PLAYER_MOVEMENT_X_CURRENT = 0f;
	public static float PLAYER_POORA_DELTAX = 0f;
	public static float PLAYER_POORA_DELTAY = 0f;
	public static float PLAYER_POORA_DELTAX_Jdyn = 0f;
	public static float PLAYER_POORA_DELTAX_KORDAJA = 0f;
	public static float PLAYER_POORA_DELTAY_KORDAJA = 0f;
	public static float PLAYER_PYSS_deltaXnihe = 0f;
	public static float PLAYER_PYSS_deltaYkaugus = 0f;
	public static float PLAYER_PYSS_SCREENWKOEF_LAND = 0.1f;
	public static float PLAYER_PYSS_SCREENWKOEF_PORT = 0.15f;
	public static float PLAYER_PYSS_deltaYkaugusLand = 0.3f;
	public static float PLAYER_PYSS_deltaYkaugusPort = 0.4f;
	// graafika seaded (seekbarid)
	public static float xTouch_Turn_Kiirus = 180f;	// 0..360
	public static int xTouch_FWD_Kiirus = 100;
	public static int xTouch_FWD_Kiirus_Max = 200;
	public static int xTouch_FWD_Kiirus_Default = 100;
	public static float xTouch_FWD_Kiirus_Kordaja = 1f;
	public static int xTouch_Triivi_Kiirus = 100;
	public static int xTouch_Triivi_Kiirus_Max = 200;
	public static int xTouch_Triivi_Kiirus_Default = 100;
	public static float xTouch_Triivi_Kiirus_Kordaja = 1f;
	public static float xTouch_X_KiirendiKoef = 1f;
	public static float xTouch_Y_KiirendiKoef = 1f;
	// puute pinu (rooliala)
	public static int xtouchHistMax = 100;
	public static float[] deltaX = new float[110];	// xtouchHistMax + silumine + turbo
	public static float[] deltaY = new float[110];
	public static int xtouchCounter = 0;
	public static int ytouchCounter = 0;
	public static int xTouchi = 0;
	public static int yTouchi = 0;
	/**
	 * Both are 50, half of xtouchHistMax at 100.
	 */
	public static int xTouchPacki = 50;
	public static int yTouchPacki = 50;
	public static int xTouchSmootherMax = 4;
	/**
	 * The three thresholds rise 10, 20, 40, each double the one before.
	 */
	public static int xTouchTurboLylitus = 10;
	public static int xTouchTurboLylitus2 = 20;
	public static int xTouchTurboLylitus3 = 40;
	public static float xTouchMaxDeltaX = 100f;	// px, suurem hüpe visatakse ära
	public static int xTouchLastDeltaX = 0;
	public static int yTouchLastDeltaY = 0;

	// JUHTNUPUD EKRAANIL (renderer arvutab onSurfaceChanged'is)
	public static BHScreen joystickLeft;
	public static BHScreen joystickRight;
	public static BHScreen joystickFire;
	public static BHScreen joystickKopter;
	public static BHScreen vahetarelv;
	public static BHScreen sihik;
	public static boolean sihik_sees = false;
	public static float n = 0f;
	public static float ny = 0f;
	public static float niJagaja = 1f;
	public static float nScaler = 0.1f;
	public static float nScalerVNX = 0.08f;
	public static float nScalerVNY = 0.08f;
	public static float nScalerVNXK = 0.08f;
	public static float nScalerVNYK = 0.08f;
	public static float JoystickLeft_dX = 0f;
	public static float JoystickLeft_dY = 0f;
	public static float JoystickLeft_dXCalculated = 0f;
	public static float JoystickLeft_dYCalculated = 0f;
	public static float JoystickLeft_dY_Baas = 0f;
	public static float JoystickCalculatedScaler = 0.001f;
	public static float JoystickFire_dX = 0f;
	public static float JoystickFire_dY = 0f;
	public static float JoystickVaheta_dXCalculated = 0f;
	public static float JoystickVaheta_dY = 0f;
	public static float JoystickKopter_dX = 0f;

	// MÄNGIJA jalgsi (Predatori pärand)
	public static Mangija mangija = new Mangija(0f, 0f, 0f);
	public static boolean ALG_JOOKSEB = false;
	public static int ALG_sammudearv = 0;
	public static int ALG_sammudearvORIG = 100;
	public static boolean mangija_haavatud = false;
	public static int mangija_haavatud_sammeTehtud = 0;
	public static float mangija_porkab_dX = 0f;
	public static float mangija_porkab_dZ = 0f;
	public static int AMMO = 0;
	public static int PYSTOLI_KUULE_MAX = 10;
	public static int PYSTOLI_KUULE_LENNUS = 0;
	/**
	 * Bullet i starts at index i * 9, so the ten bullets take 90 floats; for example, bullet 3's z
	 * value is at 3 * 9 + 2 = 29. PYSTOLI_KUULE_MAX must stay declared above this array for the
	 * initialiser to use it.
	 */
	public static float[] PYSTOLI_kuulid = new float[PYSTOLI_KUULE_MAX * 9];	// kuul: x, y, z, sammX, -, sammZ, nurk, -, olek
	public static float kuul_X = 0f;
	public static float kuul_Y = 0f;
	public static float kuul_Z = 0f;
	public static float kuul_SammX = 0f;
	public static float kuul_SammZ = 0f;
	public static float kuul_nurk_degr = 0f;
	/**
	 * Ten records of 9 floats, the same size as PYSTOLI_kuulid.
	 */
	public static float[] PR_raketid = new float[10 * 9];
	public static float Predator_Lask_X = 0f;
	public static float Predator_Lask_Y = 0f;
	public static float Predator_Lask_Z = 0f;
	public static float Predator_Lask_SammX = 0f;
	public static float Predator_Lask_SammZ = 0f;
	public static float Predator_Lask_Nurk = 0f;
	public static float Predator_Kahur_Nurk = 0f;
	public static int Predator_Lask_Status = 0;
	public static boolean UFO_VISIBLE = false;
	public static int UFO_LIVES = 0;
	public static int UFO_STATUS = 0;
	public static float UFO_X = 0f;
	public static float UFO_Y = 0f;
	public static float UFO_Z = 0f;
	public static float RISTNURK_degr = 0f;
	public static BH3DObject ufolaevuke;
	public static BH3DObject palmistik;
	public static BH3DObject puud3d;
	// plekid: roheplekke_Max kirjet, igas Roheplekk väljad
	public static int roheplekke_Max = 20;
	public static int roheplekid_Rec_Len = 10;
	/**
	 * Record i starts at i * roheplekid_Rec_Len, giving 20 * 10 = 200 floats. Both sizes come from
	 * the fields declared just above.
	 */
	public static float[] roheplekid = new float[roheplekke_Max * roheplekid_Rec_Len];
	public static float roheplekk_Nurk_Vert_Lopp = 90f;	// maas pikali
	public static float roheplekk_Size_Max = 0.5f;
	public static float rohepritsmed_Size_dZoom = 1.02f;
	public static float bloodpritsmed_Size_dZoom = 1.02f;
	public static BHRuutDynamic roheline_pritsmed;
	public static BHRuutDynamic roheline_dead;
	public static BHRuutDynamic bloodpritsmed;
	public static BHRuutDynamic bloodloik;
	// koridor: põranda piirid ja kaamera värin
	public static float CORRIDOR_PORAND_x1 = -10f;
	/**
	 * Together with the z bounds, the floor spans 20 by 20, from -10 to 10 on both x and z.
	 */
	public static float CORRIDOR_PORAND_x2 = 10f;
	public static float CORRIDOR_PORAND_z1 = -10f;
	public static float CORRIDOR_PORAND_z2 = 10f;
	public static boolean CORRIDOR_VARIN_BOOLEAN = false;
	public static int CORRIDOR_VARIN_MARK = 1;
	public static float CORRIDOR_VARIN_MaxYdelta = 0.05f;
	public static float CORRIDOR_VARIN_deltaYPluss = 0f;
	public static float CORRIDOR_VARIN_deltaYMiinus = 0f;
	public static float CORRIDOR_VARIN_dYSamm = 0f;
	public static int CORRIDOR_VARIN_SammeTehtud = 0;
	public static int CORRIDOR_VARIN_dYSammudeArv = 80;
	public static float CORRIDOR_VARIN_yENNE = 0f;
	// kaart: seinte kolmnurgad (Map), kokkupõrked
	public static float[] vertices = new float[9 * 1000];
	public static int vertices_Cursor = 0;
	public static float map_parem_esinurk_X = 0f;
	public static float map_parem_esinurk_Z = 0f;
	public static float map_dX = 1f;
	public static float map_dZ = 1f;
	public static float map_sein_Y_min = 0f;
	public static float map_sein_Y_max = 1f;
	public static Map collisionMajad;
	public static Map collisionMets;

	// peatab mootori, sõidu, tunneli ja kummide helid ning autode helid
	public static void stopHelid() {
		// The five shared streams are stopped by name; each car's Auto.KETSI_HELIRIDA and the
		// HELI_MOOTOR_KAIB field are not among them.
		Heli.Stop(AUTO_HELIRIDA);
		Heli.Stop(AUTO_HELIRIDA_KAJA);
		Heli.Stop(Auto_SOIDUMYRA_HELIRIDA);
		Heli.Stop(Auto_SOIDUMYRA_KAJA_HELIRIDA);
		Heli.Stop(KETSI_HELIRIDA);
		// autod stays null until an array is assigned, and its slots can be null, so both are
		// checked before HELI_RIDA is read.
		if (autod != null) {
			for (int i = 0; i < autod.length; i++) {
				if (autod[i] != null) Heli.Stop(autod[i].HELI_RIDA);
			}
		}
	}

	// nurk (kraadi), mille võrra pöörata, et vaadata punkti dx, dz kaugusel; 0 kraadi = -z suund (vt Mangija.getPunktEes_X/Z)
	public static float getNurkVaataMind_degr(float myAngleDeg, float dx, float dz) {
		// atan2(dx, -dz) measures from the -z axis toward +x, so a point straight ahead (dx 0, dz
		// -1) gives 0 and a point to the +x side (dx 1, dz 0) gives 90; my own heading is then
		// subtracted.
		float nurk = (float) Math.toDegrees(Math.atan2(dx, -dz)) - myAngleDeg;
		// Java's % keeps the sign of the left operand, so the first remainder lies in (-360, 360);
		// adding 540 makes it positive, and the second % followed by -180 gives a result in [-180,
		// 180). For example, with dx 1, dz -1 and myAngleDeg -170, the raw 45 + 170 = 215 becomes
		// (215 + 540) % 360 - 180 = -145, the same heading reached the short way round.
		return ((nurk % 360f) + 540f) % 360f - 180f;
	}
}
