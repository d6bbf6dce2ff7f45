/*
 * Runs one GLSurfaceView frame of a traffic driving game: onDrawFrame keeps each frame at least 16
 * ms long, sets the camera, draws sky, road pieces, cars and overlays, and then steps player
 * physics, traffic, road scrolling, fog and sound. Nearly all shared state lives in static
 * BHEngine fields that this renderer both reads and writes, while its own fields hold timers, fine
 * and police flags and per-frame counters. onSurfaceCreated loads the models and textures and
 * seeds the traffic, and onSurfaceChanged sets the projection and HUD layout and resets the run,
 * so both run before frames draw. A run restart is requested through BHEngine.bUusMang, which
 * onDrawFrame hands to UusMang. Fines move through BHEngine.iTrahvStatus stages 1 to 5, advanced
 * by ArvutaAutod and drawn by JoonistaAutod.
 */
package nitro.racing.drift.car.traffic;

import android.opengl.GLSurfaceView;
import android.opengl.GLU;

import java.util.Random;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import shooter.predator.action.sniper.tablets.graphic.BH3DObject;
import shooter.predator.action.sniper.tablets.graphic.BHRuutDynamic;
import shooter.predator.action.sniper.tablets.graphic.Heli;
import shooter.predator.action.sniper.tablets.graphic.Muusika;
import shooter.predator.action.sniper.tablets.graphic.Settingud;
import shooter.predator.action.sniper.tablets.graphic.TSAknad;
import shooter.predator.action.sniper.tablets.graphic.Vector4;
import shooter.predator.action.sniper.tablets.graphic.Vector7;

/*
 * Renderer of the game scene: sets up the OpenGL state and loads the
 * textures and 3D objects used by the game.
 */
public class BHGameRenderer implements GLSurfaceView.Renderer {
    long AegAlgus;
    long AegLopp;
    /**
     * Mark for the section timer: setTimeStop charges the milliseconds since LatestTime to one of
     * the cost counters and then moves LatestTime forward, so consecutive calls measure
     * consecutive sections of the frame.
     */
    long LatestTime;
    /**
     * Start of the frame's work, set by setTimeParisAlgus after the frame sleep; doGetTimeKokku
     * logs the frame when more than 14 ms have passed since this mark.
     */
    long ParisAlgus;
    private Vector7[] asjad;
    private float d500X;
    private float d500Z;
    float fSagedus;
    /**
     * Tallies rebuilt on every doAutoVahedeKontroll pass: ivasakCount counts cars whose original
     * direction is above 1 and iParemCount those at 0 or 1. Both are passed to SetNewSuundRnd when
     * ArvutaAutod respawns a car.
     */
    private int iParemCount;
    int iPuuduvadKaadrid;
    private int ivasakCount;
    /**
     * Frame countdown for doClock. It is decremented each frame and the slow logic runs when it
     * goes below 0, after which it reloads to kellMax, so with kellMax at 10 doClock's body runs
     * once every 11 frames.
     */
    private int kell;
    private TSAknad klaas;
    private BHRuutDynamic klaasZ;
    private Vector4[] majakad;
    private TSAknad onn;
    private TSAknad onn2;
    private TSAknad porand;
    private BHRuutDynamic taevas;
    /**
     * Road surface model; draw2Dobjektid draws it on top of every ground tile, and
     * onSurfaceCreated loads it with blending off.
     */
    private TSAknad tee;
    BH3DObject test;
    /**
     * Texture loader for the fine, halo and police textures. It is created once with room for 12
     * textures and reused when the surface is created again, and each of its loadTexture calls
     * returns the table stored in trahvitekstuurid.
     */
    private SFTextures textureLoader;
    /**
     * Distance at which the current offence started. dosetTrahvAlgDistance writes it only while no
     * chase is on, and dotyhistaTrahvid resets it to 0.
     */
    private float trahvAlgDistance;
    /**
     * Accumulated touch steering used when BHEngine.bRool is set. Queued touch deltas are
     * subtracted into it, it decays by 0.93 per frame when no touches are pending, and
     * xRool*0.0001 is added to the lateral step each frame.
     */
    private float xRool;
    /**
     * Sideways offset of the model drawn for road piece 10. It grows by paatXSamm (0.05) per drawn
     * frame, wraps from above paatXMax (60) to -60, and piece 0 resets it to -30.
     */
    private float paatX = 0.0f;
    /**
     * Set while JoonistaPuudLabipaistvad draws a road piece with id 3 or 4 and cleared at the
     * start of that method, so it reflects the pieces drawn this frame. Comparing it with
     * BHEngine.bTunnel tells code when the car has just left a tunnel.
     */
    private boolean bTunnel = false;
    private float paatXSamm = 0.05f;
    private float paatXMax = 60.0f;
    private float kmz = 0.0f; // Dive effect when braking
    // camera yaw offset of the current car
    float kmx = 2.0f;
    /**
     * Music clock counted in doClock ticks: when it drops below 0 a track is chosen and it reloads
     * to 400 ticks. onSurfaceCreated starts it at a third of that so the first track comes sooner.
     */
    private int soidumusaClockMax = 400;
    private int soidumusaClock = 0;
    /**
     * Tick counter for the top-view test dump; in that test infoKoiAutod runs whenever it drops
     * below 0 and it reloads to 10.
     */
    private int kellTest = 0;
    /**
     * Every 200 doClock ticks iMootoriHaaledSammeTeha runs out and the rolling and engine loops
     * are restarted through setRestartMootoriHaaled, then the counter reloads to this maximum.
     */
    private int iMootoriHaalteTaastamineMax = 200;
    private int iMootoriHaaledSammeTeha = iMootoriHaalteTaastamineMax;
    // vertical camera shake
    private float yvibra = 0.0f;
    /**
     * Camera shake state for drawCamera: yvibraSamm is the per-frame move, yvibraMax and yvibraMin
     * are the current limits that shrink by 0.8 after each bounce, and yvibraSamme is the number
     * of frames left (240 after initVibra).
     */
    private float yvibraSamm = 0.0f;
    /**
     * The shake amplitude is 1% of BHEngine.kaamera_korgus as read when this renderer object is
     * constructed; later changes to the camera height do not change it.
     */
    private float yvibraMaxOrigin = BHEngine.kaamera_korgus * 0.01f;
    private float yvibraMax = yvibraMaxOrigin;
    private float yvibraMin = -yvibraMaxOrigin;
    private int yvibraSamme = 0;
    private int yvibraSammeMax = 240;
    private boolean bOhukadPeale = false;
    /**
     * Flipped once per doClock tick by doMinuSuunakaLylitused. It selects the red or blue halo
     * texture, the halo's x offset in drawvilkurhalo and which police light bar drawAutodMuud
     * lights.
     */
    private boolean bVilgub = false;
    private int iVilkurSamme = 0;
    /**
     * LED phase flipped by ArvutaAutod every time iVilkurSamme underflows, i.e. every
     * BHEngine.iVilkurSammeMax+1 frames. Police light bars and halos are drawn only while it is
     * true.
     */
    private boolean bVilgubLED = false;
    /**
     * Length in frames of each fine animation stage. The per-frame movement of the fine sign is
     * the path length divided by this value, and the sine wobble spans PI over it.
     */
    private int iTrahviStatusSamme = 60;
    // sinuseks
    private double fsinArg = 0.0;
    /**
     * fsinArg advances by fsinArgSamm each frame while the fine sign moves in stage 2. Since the
     * step is PI divided by the stage length, sin(fsinArg) starts and ends at 0, so the sideways
     * wobble in JoonistaAutod returns the sign to its straight path.
     */
    private double fsinArgSamm = 0.0;
    private boolean bRida3Vaba	= false; // jooksvalt 3-ndas reas on vaba s6idurada..
    /**
     * Value of bRida3Vaba from the previous doAutoVahedeKontroll pass, kept before the flag is
     * recomputed.
     */
    private boolean bRida3VabaLastResult = false;
    float fSumma = 0.0f;
    int iSagedusi = 0;
    int algusMusaKell = 0;
    // ohtlikuks muutunud autode indeksid, -1 tähistab vaba kohta
    int[] iOhtlikAuto = {-1, -1};
    int iMinuAutoID = 0;
    /**
     * Forced-lane clock counted down in doClock ticks from 100. With markers at 60% and 80% of the
     * maximum, iSundReaStatus is 2 while the clock is above 80, 1 strictly between 60 and 80 and 0
     * otherwise.
     */
    int iSundReaClockMax = 100;
    int iSundReaClock = 0;
    int iSundReaClockLeftOsuti = 0;
    int iSundReaClockRightOsuti = 0;
    int iSundReaStatus = 0;
    float[] mat_emission = {1.0f, 1.0f, 1.0f, 0.0f};
    float[] no_mat = {0.0f, 0.0f, 0.0f, 1.0f};
    boolean bklaas = false;
    /**
     * Texture ids for fines, halo colours and police bodies, indexed by tekstuurid values.
     * onSurfaceCreated replaces the array with the table returned by each
     * textureLoader.loadTexture call.
     */
    private int[] trahvitekstuurid = new int[12];
    private boolean bKasNupustik = false;
    private boolean bAlgusMusa = false;
    float spotAngle = 60.0f;
    float runAlguscamdX = 0.0f;
    float[] spotDir = {0.0f, -0.5f, 0.0f};
    /**
     * Offence flags. bBadDriver marks that a fine is due, bBadDriverTunnel turns it into the
     * tunnel fine, and bBadDriverDistance is cleared alongside them. doTrahv clears all of them
     * once a fine is charged.
     */
    boolean bBadDriver = false;
    boolean bBadDriverTunnel = false;
    boolean bBadDriverDistance = false;
    int iKiiruseYletamine=0; //kas ületatavati in game startist ning distancest
    /**
     * Set the first time the speed limit is exceeded while no other offence is marked. At fine
     * stage 3 it makes the fine a speeding fine, which takes priority over the bad-driver fines.
     */
    boolean bKiirusYletamineKirja = false;
    boolean bKiirusPiirang = true;
    int iRidaBMW				= 0; // BMW rida
    int iRidaMina				= 0; // Minu rida
    /**
     * Passing lane chosen by getMoodaSoiduRida for a police car that is behind the player in the
     * same lane.
     */
    int iMoodaSRida = 0;
    /**
     * Z gap of the alarmed police car minus the player's z, taken from the last alarmed police car
     * met in doAutoVahedeKontroll; a positive value means the police car has the larger z. It
     * keeps its old value on passes that find no alarmed police car.
     */
    float fVaheAutodel = 0.0f;
    int itekst = 1;
    private float[] redEmissiveMaterial = {1.0f, 0.0f, 0.0f, 0.0f};
    private float playerpoorabdnurk = 0.01f;
    private float playerpoorabnurksamm = 0.0005f;
    private float[] aa = {-5.0f, 0.0f, -6.0f, 5.0f, 0.0f, -6.0f, 5.0f, 0.0f, 6.0f, -5.0f, 0.0f, 6.0f};
    /**
     * Frame timing. loopRunTime is the length of the previous frame and is read at the start of
     * the next one to sleep away the rest of the 16 ms budget.
     */
    private long loopStart = 0L;
    private long loopEnd = 0L;
    private long loopRunTime = 0L;
    private int iKaaderOK = 0;
    /**
     * Frames counted since the last one-second mark; the count is copied to BHEngine.iTegelikFPS
     * and reset to 0 each second.
     */
    private int iKaadreid = 60;
    private int ikaadreidSumma = 0;
    private float fKeskmineFPS_Last = 0.0f;
    private float fKeskmineFPS = 0.0f;
    /**
     * Time of the last one-second mark used by onDrawFrame for frame-rate bookkeeping.
     */
    private long iSekundClock = 0L;
    private int iLoopCounter = 0;
    private long loopRunTimeSum = 0L;
    private int[] spriteSheets = new int[5];
    /**
     * Shared random source for sky choice, vibration jitter, music choice, dollar count and
     * respawn offsets.
     */
    private Random r = new Random();
    private int kellMax = 10;
    private int iSekund = 60;
    private float pilvX = 0.01f;
    private float pilvXSamm = 0.001f;
    private int ClockOppisiteLineMax = 6;
    private int clockOppositeLine = 0;
    private boolean bOppositeNahtamatuksteha = false;
    /**
     * Height of the rising $500 sprite in Joonistad500; it climbs by d500YSamm (0.005) per call
     * and resets to 0 once it passes 3.
     */
    private float d500Y = 0.0f;
    private float d500YSamm = 0.005f;
    // tunneli dollarikott on juba makstud
    private boolean d500 = false;
    /**
     * Tunnels still to pass before the money bag appears. JoonistaPuudLabipaistvad decrements it
     * on an armed tunnel, and the bag is drawn and can be collected once the value is below 1.
     */
    private int iNextDollarCount = 0;
    /**
     * Armed by doDollariKottArvutus once Distance passes fNextDollarDistanc. The next drawn tunnel
     * piece consumes it, lowers iNextDollarCount and sets fNextDollarDistanc one unit further, so
     * each tunnel counts once.
     */
    private boolean bNextDollarCountLugeda = false;
    private float fNextDollarDistanc = 0.0f;
    /**
     * Request to bring a police car into traffic. ArvutaAutod grants it to a respawning car once
     * BHEngine.iKutsuPoller exceeds its maximum and clears it, and it is also cleared when more
     * alarmed cars than iPolitseiCountMin are on the road.
     */
    private boolean bKutsuPolitsei = false;
    /**
     * Chase state. While it is true every visible police car gets its alarm, civilian cars make
     * way through votaTeeAarde and police cars pursue the player; fine stage 5 and
     * dotyhistaTrahvid switch it off.
     */
    private boolean bAlarmPeal = false;
    /**
     * Number of active cars whose alarm is on, counted in the last ArvutaAutod pass and reset at
     * its start.
     */
    private int iPolitseiCount = 0;
    private int iPolitseiTypes = 0;
    private int iPolitseiCountMin = 0;
    /**
     * Frames left in the current fine stage. When it reaches 0 ArvutaAutod advances
     * BHEngine.iTrahvStatus by one and reloads it; setting it to 1 starts the sequence on the next
     * frame.
     */
    private int itrahvSammeTeha = 0;
    private boolean btrahvNahtav = false;
    private float fTagantOtsaRooliRikeKOEF = 0.1f; // rooli tundlikkuse kordaja rikke korral
    /**
     * Count of contacts with police cars. Each doClock tick lowers it by one and caps it at
     * iTagantOtsaCounterMax (8), and while it exceeds iTagantOtsaLubatud (4) ArvutaAutoLiikumine
     * scales the tilt steering input by 0.1.
     */
    private int iTagantOtsaCouter = 0;
    private int iTagantOtsaLubatud = 4; // loenduri piir, mille ületamisel rool rikneb
    private int iTagantOtsaCounterMax = 8;
    /**
     * Furthest z among active cars in the respawn direction, from getMaxZ; a respawned car is
     * placed relative to it.
     */
    private float zMax = 0.0f;
    /**
     * Rotating value handed to SetNewSuundRnd. It rises by one on each respawn or added car and
     * wraps from above vVoimendiMax back to vVoimendiMin; doClock rescales both limits with the
     * active car count.
     */
    private int vVoimendi = 1;
    private int vVoimendiMax = 40;
    private int vVoimendiMin = -8;
    private float trahvDistanceStep = 1.0f;
    /**
     * Seconds that ended below 20 frames and seconds with 20 or more. doClock compares them once
     * more than 10 seconds are counted, sets BHEngine.bLowPerf from the majority and resets both.
     */
    private int iLowPerfomance = 0;
    private int iGoodPerfomance = 0;
    /**
     * Milliseconds charged by setTimeStop in the current frame to logic (icpu) and car drawing
     * (igpu); when a frame overruns 16 ms each one over 16 is added to the BHEngine totals.
     */
    private int icpu = 0;
    private int igpu = 0;
    private int ihgpu = 0;

    @Override
    public void onDrawFrame(GL10 gl) {
        // Start of this frame's timing; loopRunTime still holds the previous frame's duration at
        // this point.
        loopStart = System.currentTimeMillis();
        // Keep each frame at least 16 ms long
        try {
            if (loopRunTime < 16L) {
                // Sleeps the remainder of a 16 ms frame, so a previous frame of 5 ms leads to an
                // 11 ms sleep, which holds the loop to at most about 60 frames a second.
                Thread.sleep(16L - loopRunTime);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Colour and depth are both cleared because every frame redraws the sky, scenery and cars
        // with depth testing on.
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
        // Restarts the section timer after the sleep so setTimeStop charges only real work.
        setTimeParisAlgus();
        // The periodic game logic pauses while a dialog is open or the run is ending; drawing and
        // physics below still run.
        if (!BHEngine.bDialogKaivitatud && !BHEngine.bMangLopetada) {
            doClock();
        }
        setTimeStop("doClock oli", 1);
        // Both cameras start from an identity modelview, so everything drawn after this call is
        // placed relative to the chosen view.
        if (!BHEngine.bCockpit) {
            drawCamera(gl);
        } else {
            drawCameraCockpit(gl);
        }
        // Fog is set before the scenery and cars are drawn and turned off before the simulation
        // step; draw helpers switch it off and on around emissive parts such as lights.
        doFog(gl);
        // Draw order matters for blending: sky and ground first, then cars, then the transparent
        // trees, signs and halos over the solid geometry.
        JoonistaLiikuvKeskond(gl);
        JoonistaAutod(gl);
        JoonistaPuudLabipaistvad(gl);
        // The cracked glass overlay appears only once a window is broken or the player car has
        // crashed.
        if (BHEngine.minuAuto.iAkenKatki > 0 || BHEngine.minuAuto.bCrashed) {
            JoonistaKlaas(gl);
        }
        // Close-pass +10 popups; bArvuta is set by setInitNewTeade when ArvutaAutod scores a pass
        // on the left or right side.
        if (BHEngine.glTeade.bArvuta) {
            drawPluss10(gl, true);
        }
        if (BHEngine.glTeadeR.bArvuta) {
            drawPluss10(gl, false);
        }
        doDisableFog(gl);
        // Reset so that the logic time charged by the following setTimeStop covers only this
        // frame.
        icpu = 0;
        // Simulation order: the player car moves first from input and walls, then traffic moves
        // and is checked against the player, then coasting, road scrolling and the fog fade
        // follow.
        ArvutaAutoLiikumine();
        ArvutaAutod();
        AutoVabaJooks();
        ArvutaMaastikuScrollimine();
        doCalculateFog();
        // Engine pitch follows rpm and speed only while the car is driving normally; during the
        // skid sound the skid pitch request is raised as well.
        if (!BHEngine.minuAuto.bCrashed && !BHEngine.bMangLopetada && !BHEngine.bDialogKaivitatud) {
            setMootoriHaal(BHEngine.minuAuto.fPoorded(), BHEngine.minuAuto.getKiirus());
            if (BHEngine.minuAuto.iBlokkHeliStatus == 2) {
                setKetsiVilinHPU(BHEngine.AutoKiirus);
            }
        }
        // Gas and brake buttons are applied after the physics step, so their effect shows in the
        // next frame's speed.
        doNupustik();
        clock2();
        // The reset waits while BHEngine.binter_EES is set; bUusMang stays true in that case, so
        // UusMang runs on a later frame once the flag clears.
        if (BHEngine.bUusMang) {
            if (!BHEngine.binter_EES) {
                UusMang();
            }
            System.out.println("UUS mang");
        }
        setTimeStop("arvutamised", 1);
        doGetTimeKokku();
        // Duration of this frame, used by the sleep at the start of the next frame.
        loopEnd = System.currentTimeMillis();
        loopRunTime = loopEnd - loopStart;
        iKaadreid++;
        // Spare time under 16 ms is added up as idle; an overrunning frame adds its logic or draw
        // time to the totals only where that part alone took more than 16 ms.
        if (loopRunTime < 16L) {
            BHEngine.icpuSleep += 16L - loopRunTime;
        } else {
            if (icpu > 16) {
                BHEngine.icpu += icpu;
                BHEngine.ihpu++;
            }
            if (igpu > 16) {
                BHEngine.iGPU += igpu;
                ihgpu++;
            }
        }
        // Once a second: store the frame rate and reset the counters
        if (loopEnd - iSekundClock > 1000L) {
            iSekundClock = loopEnd;
            BHEngine.iTegelikFPS = iKaadreid;
            // A second with fewer than 20 frames counts towards low-performance mode in doClock's
            // majority decision.
            if (iKaadreid < 20) {
                iLowPerfomance++;
            } else {
                iGoodPerfomance++;
            }
            iKaadreid = 0;
            BHEngine.icpu = 0L;
            BHEngine.ihpu = 0L;
            ihgpu = 0;
            BHEngine.iGPU = 0L;
            BHEngine.icpuSleep = 0L;
            BHEngine.iClock286 = 0;
            BHEngine.iVKontroll = 0L;
            BHEngine.icpu2 = 0L;
        }
        // Frames that stayed within 16 ms are counted in iKaaderOK; longer ones are logged with
        // their duration.
        if (loopRunTime > 16L) {
            System.out.println("T11 looptime:" + loopRunTime);
        } else {
            iKaaderOK++;
        }
    }

    /**
     * Places the glass overlay at the player car. deltaZ is 0, so the z offset vanishes and y
     * becomes the car height plus deltaY times the cosine of the pitch, e.g. pitch 0 gives AutoY +
     * 0.02.
     */
    private void JoonistaKlaas(GL10 gl) {
        float deltaY = 0.02f;
        float deltaZ = 0.0f;
        float fNurk = (float) Math.toRadians(BHEngine.minuAuto.nurkPoorde);
        float fnurkVert = (float) Math.toRadians(BHEngine.AutoNurkVert);
        float klaasX = BHEngine.AutoX;
        float klaasZ = BHEngine.AutoZ + (float) Math.cos(fNurk) * deltaZ * (float) Math.cos(fnurkVert);
        float klaasY = BHEngine.AutoY + (float) Math.cos(fnurkVert) * deltaY + (float) Math.sin(fnurkVert) * deltaZ;
        drawKlaas(gl, BHEngine.iDefaultAuto, klaasX, klaasY, klaasZ, BHEngine.minuAuto.fKlaasiNurk);
    }

    /**
     * Raises BHEngine.bSetKetsiVilin instead of changing the skid sound directly.
     */
    private void setKetsiVilinHPU(float autoKiirus) {
        BHEngine.bSetKetsiVilin = true;
    }

    /**
     * Draws the $500 sprite rising from 1 unit in front of the player; once it climbs past 3 units
     * it resets and d500 clears.
     */
    private void Joonistad500(GL10 gl) {
        if (d500) {
            drawDollari500(gl, -0.3f, d500Y, BHEngine.AutoZ + 1.0f);
            d500Y += d500YSamm;
            if (d500Y > 3.0f) {
                d500Y = 0.0f;
                d500 = false;
            }
        }
    }

    /**
     * Formats a boolean as "1" or "0" for compact log lines.
     */
    private String sRV(final boolean b) {
        return ((b) ? "1" : "0");
    }

    /**
     * Per-frame counter that counts BHEngine.iClock down to 0 and then reloads it to 240, so it
     * repeats every 241 frames.
     */
    private void clock2() {
        if (BHEngine.iClock > 0) {
            BHEngine.iClock--;
        } else {
            BHEngine.iClock = 60 * 4;
        }

    }

    /**
     * Resets a run: clears fine and police state, picks a new sky, rebuilds the road pieces and
     * car positions, reloads the player car from its garage settings and restarts the countdown
     * and sounds. Clearing BHEngine.bUusMang near the end makes it run once per request.
     */
    private void UusMang() {

        bklaas = !bklaas;
        this.bKiirusYletamineKirja = false;
        bKutsuPolitsei = false;
        bAlarmPeal = false;
        bBadDriver = false;
        iKiiruseYletamine = 0;
        itrahvSammeTeha = 0;
        iTagantOtsaCouter = 0;
        bBadDriverDistance = false;
        iParemCount = 0;
        ivasakCount = 0;
        BHEngine.bLowPerf = false;
        BHEngine.bYksMaha = false;
        BHEngine.iKutsuPoller = 0;
        bKutsuPolitsei = false;
        BHEngine.iTrahvStatus = 0;
        BHEngine.iTrahveKokkuKiirus = 0;
        BHEngine.iTrahveKokkuBadDriver = 0;
        BHEngine.iTrahveKokkuTunnel = 0;
        BHEngine.iTrahveKokkuDistance = 0;
        BHEngine.iTrahvKeribStatus = 0;
        BHEngine.binter_naidatud = false;
        // The increment is replaced by the random pick; r.nextInt(7) yields 0 to 6, and the check
        // below wraps any value above iTaevasSkyMax back to 0.
        BHEngine.iTaevasSky++;
        BHEngine.iTaevasSky = r.nextInt(7);

        if (BHEngine.iTaevasSky > BHEngine.iTaevasSkyMax) {
            BHEngine.iTaevasSky = 0;
        }

        // Top-view tests turn road pieces 3 and 4 into piece 5, so no tunnel pieces appear, and
        // raise every iAarNext entry below 10 by 10.
        if ((BHEngine.TEST == BHEngine.TESTPEALTVAADE) || (BHEngine.TEST == BHEngine.TESTPEALTVAADENORM)) {
            for (int i = 0; i < BHEngine.dzObjekt.length; i++) {
                if ((BHEngine.dzObjekt[i] == 3) || (BHEngine.dzObjekt[i] == 4)) BHEngine.dzObjekt[i] = 5;
            }
            for (int i = 0; i < BHEngine.iAarNext.length; i++) {
                if (BHEngine.iAarNext[i] < 10) BHEngine.iAarNext[i] += 10;
            }
        }

        // Mountains return to their starting distances from MaedZOrig.
        for (int i = 0; i < BHEngine.MaedZ.length; i++) {
            BHEngine.MaedZ[i] = BHEngine.MaedZOrig[i];
        }
        // Every car slot is first parked at AutodeZMaximum; only the active ones are restarted
        // further down.
        for (int i = 0; i < BHEngine.autosid; i++) {
            BHEngine.autod[i].setZ(BHEngine.AutodeZMaximum);
        }

        // r.nextFloat()*3 truncates to 0, 1 or 2, and values below 2 are raised, so every run
        // starts with 2 tunnels to pass before the first money bag.
        iNextDollarCount = (int) (r.nextFloat() * 3);
        if (iNextDollarCount < 2) {
            System.out.println("L72 oli null, panime 1-ks");
            iNextDollarCount = 2;
        }

        BHEngine.idollarikotte = 0;
        System.out.println("L72 icount:" + iNextDollarCount);

        // The car picked in the garage becomes the drawn car and is loaded with its upgrade
        // settings.
        BHEngine.iDefaultAuto = BHEngine.iGaraaziAuto;
        BHEngine.minuAuto.initCarSettingsByID(BHEngine.iGaraaziAuto, BHEngine.minuAuto.createUpgrade_sVaartusSettingutele(BHEngine.iGaraaziAuto));
        BHEngine.minuAuto.setEsiZ(BHEngine.iGaraaziAuto);

        BHEngine.iObjektiOsuti = 0;
        BHEngine.iAarOsuti = 0;
        BHEngine.iOsutiLiitja = 0;

        // Three road pieces of length 40, placed 120, 80 and 40 ahead; index 0 is the furthest.
        BHEngine.dzPikkus = 40.0f;
        BHEngine.dz[0] = BHEngine.dzPikkus * 3.0f;
        BHEngine.dz[1] = BHEngine.dzPikkus * 2.0f;
        BHEngine.dz[2] = BHEngine.dzPikkus * 1.0f;
        BHEngine.dzMaxI = 0;

        BHEngine.iObjektiOsuti = 0;
        BHEngine.iOsutiLiitja = 0;

        BHEngine.Distance = 0.0f;
        BHEngine.iAarOsuti = 0;

        BHEngine.bKasViskaDialogEtte = false;

        BHEngine.bDialogKaivitatud = false;
        BHEngine.bMangLopetada = false;
        BHEngine.OppositeSCORE = 0.0f;
        BHEngine.SCORE = 0;
        BHEngine.FSCORE = 0.0f;
        BHEngine.dzViimaneElement = 0.0f;
        BHEngine.bcrashed = false;
        // The start countdown begins from its full value; doClock steps it down.
        BHEngine.ClockStatusTagurpidi = BHEngine.ClockAlgusSekundidMax;

        BHEngine.minuAuto.setCrashed(false);
        BHEngine.minuAuto.setAkenKatki(0);
        BHEngine.minuAuto.doAvariiNurgadReset();

        BHEngine.AutoX = 0.0f;
        BHEngine.iCloseUps = 0;
        BHEngine.AutoKiirus = 0.0f;

        BHEngine.DistanceSpeedy = 0.0f;
        // The money balance is reloaded from preferences so fines are charged against the saved
        // amount.
        BHEngine.iDollarsEarned = Settingud.GetPrefInt("dollars", BHEngine.context);
        BHEngine.DistanceOpposite = 0.0f;
        BHEngine.minuAuto.set_Kiirus(BHEngine.AutoKiirus);
        BHEngine.lx = 0.0f;
        BHEngine.lz = -1.0f;


        BHEngine.lx = 0.0f;
        BHEngine.lz = -1.0f;
        BHEngine.dzMaxI = 0;

        BHEngine.dzMaxI = 0;
        BHEngine.dzDistance = BHEngine.dzPikkus * 3.0f;
        BHEngine.AutodXKylgSamm = 0.0f;
        BHEngine.AutoXSamm = 0.0f;
        BHEngine.ClockAlgus = 0;
        BHEngine.ClockAlgus = BHEngine.ClockAlgusMax;
        BHEngine.ClockAlgusSekundid = BHEngine.ClockAlgusSekundidMax;
        BHEngine.ClockAlgusDisplayStatus = 0;
        BHEngine.bAlgus = true;
        BHEngine.AutoX = 0.0f;
        BHEngine.iObjektiOsuti = 0;
        BHEngine.iOsutiLiitja = 0;
        BHEngine.iAarOsuti = 0;
        BHEngine.iOppositeBonus = 0;
        BHEngine.AutoZ = BHEngine.AutoZOrigin;
        BHEngine.bSpidokasUpdatetida = true;

        // Each run starts with 6 active traffic cars; ArvutaAutod adds more as distance grows.
        BHEngine.autosidPraegu = 6;
        // Restarts the looping engine and rolling sounds for the new run.
        setRestartMootoriHaaled();
        BHEngine.bUusMang = false;

        BHEngine.minuAuto.nurkPooreSamm = 0.0f;
        BHEngine.AutoXSamm = 0.0f;
        BHEngine.Distance = 0.0f;
        BHEngine.iAarOsuti = 0;
        // No cars are added until Distance passes distanceNext.
        BHEngine.distanceNext = BHEngine.iAlgDistanceautodeta;
        BHEngine.minuAuto.setReset();

        // Fog density target starts at its minimum; ArvutaMaastikuScrollimine raises it as road
        // objects pass.
        BHEngine.dzUdusus = BHEngine.dzUdususMin;
        BHEngine.iTimeForGameOver = BHEngine.iTimeForGameOverMax;
        if ((BHEngine.TEST == BHEngine.TESTPIDURAJAD) || (BHEngine.TEST == BHEngine.TESTPEALTVAADE)) {
            BHEngine.AutoX = BHEngine.AutoXTEST;
            BHEngine.minuAuto.setX(BHEngine.AutoX);
        }

        for (int i = 0; i < BHEngine.dzPuuID.length; i++) {
            BHEngine.dzPuuID[i] = 0;
        }

        // Every active car gets a new direction and restarts behind the furthest car in that
        // direction. Direction-2 cars immediately start a lane change toward lane 3 and
        // direction-3 cars start braking.
        for (int i = 0; i < BHEngine.autosidPraegu; i++) {
            BHEngine.autod[i].SetNewSuundRnd(2, 2, vVoimendi);
            BHEngine.autod[i].setEsituledSisse(false);
            BHEngine.autod[i].restart(getMaxZ(BHEngine.autod[i].getSuund()), BHEngine.minuAuto.get_Kiirus(), BHEngine.autod[i].getAutoID(), iGetMoodsaidAutosid());
            System.out.println("M94 uus auto tegelt siit alguses");

            if (BHEngine.autod[i].getSuund() == 2) {
                BHEngine.autod[i].setReaVahetus(90, 2, 3, 0.06f);
            }
            if (BHEngine.autod[i].getSuund() == 3) {
                BHEngine.autod[i].setPidurdamine(180, true);
            }

            // Cars that restarted closer than 50 are pushed back by 40 plus 0 to 99, e.g. z 30
            // with a roll of 20 becomes 90.
            if (BHEngine.autod[i].get_Z() < 50.0f) {
                BHEngine.autod[i].setZ(BHEngine.autod[i].get_Z() + 40.0f + r.nextInt(100));
            }
        }

        System.out.println("L69 kiiruspiiraja:" + BHEngine.minuAuto.iGetSpeed());
        BHEngine.bAlgus = true;
    }

    private void doCalculateFog() {

        // Fog flag for the road object currently under the object pointer.
        boolean bU = BHEngine.dzUdu[BHEngine.iObjektiOsuti];
        if (bU && r.nextFloat() > 0.5f) {}

        // Fog state changed: spread the density change over several frames
        if ((BHEngine.bLastUdusus != bU)) {
            BHEngine.iSammeTehaUdusus = BHEngine.iSammeTehaUdususMax;
            if (bU) {
                // Fading in starts from 0 and climbs to dzUdusus in equal steps, e.g. density 0.1
                // over 20 steps adds 0.005 per frame.
                BHEngine.fUdususSamm = BHEngine.dzUdusus / BHEngine.iSammeTehaUdusus;
                BHEngine.fUdususAjutine = 0.0f;

            } else {
                // Fading out steps from the current density down to 0 over the same number of
                // frames.
                BHEngine.fUdususSamm = -BHEngine.fUdususAjutine / BHEngine.iSammeTehaUdusus;
            }
        }

        if (BHEngine.iSammeTehaUdusus > 0) {
            BHEngine.fUdususAjutine += BHEngine.fUdususSamm;
            BHEngine.iSammeTehaUdusus--;
        }
        // Remembers the flag so a new fade starts only when the fog state changes.
        BHEngine.bLastUdusus = bU;

    }

    /**
     * Variant of doFog with a lighter fog colour and a density given by the caller. It uses the
     * same enable conditions except that it does not exclude the brake-track test.
     */
    private void doFog(GL10 gl, float fUdu) {
        if (BHEngine.dzUdu[BHEngine.iObjektiOsuti] || BHEngine.iSammeTehaUdusus > 0 || BHEngine.TEST == BHEngine.TESTFOG) {
            float[] fogColor = {0.9f, 0.9f, 0.9f, 1.0f};
            gl.glFogfv(GL10.GL_FOG_COLOR, fogColor, 0);
            gl.glFogf(GL10.GL_FOG_START, 5.0f);
            gl.glFogf(GL10.GL_FOG_END, 20.0f);
            gl.glFogf(GL10.GL_FOG_MODE, GL10.GL_EXP2);
            if (BHEngine.TEST == BHEngine.TESTFOG) {
                gl.glFogf(GL10.GL_FOG_DENSITY, BHEngine.dzUdususMax);
            } else {
                gl.glFogf(GL10.GL_FOG_DENSITY, fUdu);
            }
            gl.glEnable(GL10.GL_FOG);
        }
    }

    private boolean isFog() {
        boolean bRet = true;
        if (BHEngine.dzUdu[BHEngine.iObjektiOsuti]) {
            bRet = true;
        }
        return bRet;
    }

    /**
     * Enables fog when the current road object is foggy, a density fade is still running or the
     * fog test is on, never in the brake-track test. Density comes from fUdususAjutine, which
     * doCalculateFog fades. In GL_EXP2 mode only the density matters; the start and end distances
     * apply to linear fog.
     */
    private void doFog(GL10 gl)
    {
        if ((BHEngine.dzUdu[BHEngine.iObjektiOsuti] || (BHEngine.iSammeTehaUdusus > 0) || BHEngine.TEST == BHEngine.TESTFOG) && BHEngine.TEST != BHEngine.TESTPIDURAJAD)
        {
            float[] fogColor =
    	    {
    		0.5f, 0.5f, 0.5f, 1.0f
    	    };                	    // grey fog color
            gl.glFogfv(GL10.GL_FOG_COLOR, fogColor, 0);	    // set the fog color

            gl.glFogf(GL10.GL_FOG_START, 5.0f);
            gl.glFogf(GL10.GL_FOG_END, 20.0f);
            gl.glFogf(GL10.GL_FOG_MODE, GL10.GL_EXP2);    	                // set GL_LINEAR, GL_EXP, or GL_EXP2
            if (BHEngine.TEST == BHEngine.TESTFOG)
            {
                gl.glFogf(GL10.GL_FOG_DENSITY, BHEngine.dzUdususMax);
            }
            else
            {
                gl.glFogf(GL10.GL_FOG_DENSITY, BHEngine.fUdususAjutine);
            }
            gl.glEnable(GL10.GL_FOG);
        }
    }

    /**
     * Enables grey fog with the given density regardless of road state.
     */
    private void doFogDynamic(GL10 gl, float fUdu)
    {
        float[] fogColor =
	{
	    0.5f, 0.5f, 0.5f, 1.0f
	};                	    // grey fog color
        gl.glFogfv(GL10.GL_FOG_COLOR, fogColor, 0);	    // set the fog color

        gl.glFogf(GL10.GL_FOG_START, 500.0f);
        gl.glFogf(GL10.GL_FOG_END, 600.0f);
        gl.glFogf(GL10.GL_FOG_MODE, GL10.GL_EXP2);    	                // set GL_LINEAR, GL_EXP, or GL_EXP2
        gl.glFogf(GL10.GL_FOG_DENSITY, fUdu);
        gl.glEnable(GL10.GL_FOG);
    }

    private void doDisableFog(GL10 gl)
    {
        gl.glDisable(GL10.GL_FOG);
    }

    /**
     * Slow logic run once every 11 frames: lane clock, engine sound upkeep, game-over and start
     * countdowns, music, police calls, performance mode, traffic control, turn signals and HUD
     * update. Counters advanced in here count these ticks rather than frames.
     */
    private void doClock()
    {
        kell--;
        if (kell < 0)
        {
    	    kell = kellMax;

    	    soidumusaClock--;

    	    kellTest--;

    	    if ((BHEngine.TEST == BHEngine.TESTPEALTVAADENORM) && (kellTest < 0))
    	    {
    		infoKoiAutod();
    		kellTest = 10;
    	    }

	    // cycle the forced-lane clock and derive its status from the two markers
            if (iSundReaClock > 0)
	    {
		iSundReaClock--;
	    }
	    else
	    {
		iSundReaClock = iSundReaClockMax;
		iSundReaClockLeftOsuti = (int)(iSundReaClockMax*0.60f);
		iSundReaClockRightOsuti = (int)(iSundReaClockMax*0.80f);
	    }

            // Status is recomputed on every tick; at exactly a marker value neither test matches
            // and it stays 0, e.g. with a maximum of 100 a clock of 90 gives 2, 70 gives 1 and 50
            // gives 0.
            iSundReaStatus = 0;

            if (iSundReaClock > iSundReaClockRightOsuti && iSundReaClock > iSundReaClockLeftOsuti)
	    {
		iSundReaStatus = 2;
	    }
            if (iSundReaClock < iSundReaClockRightOsuti && iSundReaClock > iSundReaClockLeftOsuti)
	    {
		iSundReaStatus = 1;
	    }

    	    if (BHEngine.TEST == BHEngine.TESTNORMALTEST && BHEngine.iTrahvStatus == 0 && iTrahviStatusSamme < 1)
    	    {
    		iTrahviStatusSamme++;
            	bBadDriver = true;
        	bBadDriverTunnel = true;
        	bKutsuPolitsei = true;
        	bAlarmPeal = true;
    	    }

    	    // When the countdown runs out the looping engine and rolling sounds are restarted and
    	    // the countdown reloads.
    	    iMootoriHaaledSammeTeha--;

    	    if (iMootoriHaaledSammeTeha < 0)
    	    {
    		iMootoriHaaledSammeTeha = iMootoriHaalteTaastamineMax;
    		setRestartMootoriHaaled();		// tee soiduhaalte taastamine
    	    }

    	    // Sound volumes follow speed and rpm only while the car is intact.
    	    if (!BHEngine.minuAuto.bCrashed)
    	    {
    		muudaHeliVolumed();
    	    }

    	    else  // crashed: count down to game over, then stop the music
    	    {
    		// After a crash iTimeForGameOver counts down in ticks; when it goes below 0 the
    		// game-over dialog is requested and the music stops.
    		BHEngine.iTimeForGameOver--;
    		if (BHEngine.iTimeForGameOver < 0)
    		{
    		    BHEngine.bKasViskaDialogEtte = true;
    		    Muusika.Stop();
    		}
    	    }

    	    // While the start countdown runs, ClockAlgus counts ticks for the current displayed
    	    // step. Each time it underflows ClockStatusTagurpidi drops by one until -1; the next
    	    // step lasts ClockAlgusSekundidMax ticks once the status is 4 or less, and 0 ticks
    	    // above 4.
    	    if (BHEngine.ClockAlgusSekundid > -1 && BHEngine.bAlgus)
    	    {
    		BHEngine.ClockAlgus--;

    		if (BHEngine.ClockAlgus < 0)
    		{
    		    if (BHEngine.ClockStatusTagurpidi > 4)
    		    {
    			BHEngine.ClockAlgus = 0;
    		    }
    		    else
    		    {
    			BHEngine.ClockAlgus = BHEngine.ClockAlgusSekundidMax;
    		    }

    		    if (BHEngine.ClockStatusTagurpidi > -1)
    		    {
    			BHEngine.ClockStatusTagurpidi--;
    		    }
    		}
    	    }

    	    // Every 400 ticks a track is chosen: on the opposite side (x above 0) after more than
    	    // 3 distance one track at volume 0.9, otherwise one of two tracks at 0.1 with even
    	    // odds. Playback is skipped when BHEngine.bNoMusic is set.
    	    if (soidumusaClock < 0)
    	    {
    		soidumusaClock = soidumusaClockMax;

    		if (BHEngine.AutoX > 0.0f && BHEngine.Distance > 3.0f)
    		{
                    BHEngine.vol = 0.9f;
    		    Muusika.setMusicOptions(BHEngine.context, false, BHEngine.vol, BHEngine.vol, R.raw.beibi);
    		    if (!BHEngine.bNoMusic)
    		    {
    			Muusika.Play();
    		    }
    		}
    		else
    		{
                    BHEngine.vol = 0.1f;
    		    if (r.nextFloat() > 0.5f)
    		    {
    			Muusika.setMusicOptions(BHEngine.context, false, BHEngine.vol, BHEngine.vol, R.raw.soiduajal);
    			if (!BHEngine.bNoMusic)
    			{
    			    Muusika.Play();
    			}
    		    }
    		    else
    		    {
    			Muusika.setMusicOptions(BHEngine.context, false, BHEngine.vol, BHEngine.vol, R.raw.intromuusika);
    			if (!BHEngine.bNoMusic)
    			{
    			    Muusika.Play();
    			}
    		    }
    		}
    	    }

    	    // The police contact count decays by one per tick and is capped at its maximum, so
    	    // steering recovers after a few quiet ticks.
    	    if (iTagantOtsaCouter > 0)
	    {
		iTagantOtsaCouter--;
		System.out.println("M94 tagant otsa counter -- :"+iTagantOtsaCouter);
	    }

            if (iTagantOtsaCouter > iTagantOtsaCounterMax)
	    {
		iTagantOtsaCouter = iTagantOtsaCounterMax;
	    }

    	    if (bAlarmPeal && iPolitseiCount == 0 && BHEngine.iKutsuPoller == 0)            //kutsub ainult 1 Polit ikoguse jooksul
    	    {
    		bKutsuPolitsei = true;

    		BHEngine.iKutsuPoller++;
    	    }

    	    // Once more than 10 one-second samples exist, the majority decides low-performance
    	    // mode; bYksMaha lets ArvutaAutod drop one car. The variation range is rescaled by the
    	    // active car count, e.g. 6 cars with iVoimendiMax 4 gives vVoimendiMax 24.
    	    if ((iGoodPerfomance + iLowPerfomance) > 10)
    	    {
    		if (iLowPerfomance > iGoodPerfomance)
    		{
            	    BHEngine.bLowPerf = true;
            	    BHEngine.bYksMaha = true;

            	    iGoodPerfomance = 0;
            	    iLowPerfomance = 0;
    		}
    		else
    		{
            	    BHEngine.bLowPerf = false;

            	    iGoodPerfomance = 0;
            	    iLowPerfomance = 0;
    		}

    		vVoimendiMax = BHEngine.autosidPraegu * (int)BHEngine.iVoimendiMax;
    		vVoimendiMin = (int)(BHEngine.autosidPraegu * BHEngine.iVoimendiMin);
    	    }

    	    // Traffic control runs here, once per tick rather than every frame, and its time is
    	    // charged to BHEngine.iVKontroll.
    	    doAutoVahedeKontroll();
    	    setTimeStop("Vahede kontr", 3);

    	    BHEngine.minuAuto.doSuunakaRelee();
    	    doMinuSuunakaLylitused();
    	    doUpdateMuusikaVol();
    	    updateSpidokas();
    	    doUpdateKylglibisemine();
    	    doDollariKottArvutus();

    	    // Entering a tunnel only requests the echo loop through a flag; on leaving, the echo
    	    // channel is stopped directly and the flag cleared.
    	    if (BHEngine.bTunnel && !BHEngine.btunnelihaal)
    	    {
		dostartTunnelihaaledHPU();// start tunnel haaled
    	    }
    	    else if (!BHEngine.bTunnel && BHEngine.btunnelihaal)
    	    {
        	Heli.Stop(BHEngine.Auto_SOIDUMYRA_KAJA_HELIRIDA);
        	BHEngine.btunnelihaal = false;
        	System.out.println("L94 tunneliheli stoppi");
    	    }
    	}
    }

    /**
     * These HPU helpers only raise BHEngine request flags instead of touching the sound system
     * directly.
     */
    private void dostartTunnelihaaledHPU()
    {
	BHEngine.bstartTunneliHaaled = true;
    }

    private void muudaHeliVolumedHPU()
    {
	BHEngine.bMuudaHeliVolumed = true;
    }

    private void setRestartMootoriHaaledHPU()
    {
	BHEngine.bRestartMootoriHaaled = true;
    }

    /**
     * Arms the tunnel count once the distance passes the threshold set when the previous tunnel
     * was counted.
     */
    private void doDollariKottArvutus()
    {
	if (BHEngine.Distance > fNextDollarDistanc && !bNextDollarCountLugeda)
	{
	    bNextDollarCountLugeda = true;
	}
    }

    /**
     * Sideslip handling per tick. The lateral speed is |AutoXSamm| times AutoKiirus times 10;
     * above 0.02 with speed over 0.06 the car loses momentum and the skid sound is armed.
     * iBlokkHeliStatus runs 0 idle, 1 start requested, 2 playing, 3 stop requested.
     */
    private void doUpdateKylglibisemine()
    {
        // E.g. a lateral step of 0.03 at speed 0.1 gives 0.03, above the 0.02 limit.
        float fKylgKiirus = Math.abs(BHEngine.AutoXSamm) * BHEngine.AutoKiirus * 10.0f;
        float fLimit = 0.020f;
        if (fKylgKiirus > fLimit && BHEngine.AutoKiirus > 0.06)
        {
    	    System.out.println("L95 speed enne "+BHEngine.AutoKiirus);
            BHEngine.minuAuto.doHoogLangeb(true);
            System.out.println("L97 speed reduced:"+fKylgKiirus+" kiirus:"+BHEngine.AutoKiirus);

            if (BHEngine.TEST == 753 && BHEngine.minuAuto.iLibisebCount == 0)
            {
		BHEngine.minuAuto.setLibisemineSisse(BHEngine.AutoXSamm);
            }
            if (BHEngine.minuAuto.iBlokkHeliStatus == 0)
            {
		BHEngine.minuAuto.iBlokkHeliStatus = 1;
		System.out.println("L95 piduri status 1-k");
            }
        }
        else
        {
    	    // While the skid plays, it stops once sliding falls below the limit without the brake
    	    // held, or once the car slows below 0.03.
    	    if (BHEngine.minuAuto.iBlokkHeliStatus == 2)
    	    {
        	if (fKylgKiirus < fLimit && !BHEngine.nuppPidurAll) // ma ei panetud praegu pidurit
        	{
            	    BHEngine.minuAuto.iBlokkHeliStatus = 3;
        	}
		else if (BHEngine.AutoKiirus < 0.030f)
        	{
            	    BHEngine.minuAuto.iBlokkHeliStatus = 3;
            	    if (BHEngine.TEST == 753)
                    {
                	BHEngine.minuAuto.doJarellibisemine();
                	System.out.println("L93 libisemine maha sest maha sest alla 30-ne");
                    }
        	}
    	    }

        }

        // Status 1 becomes 2 in the same call right after the skid loop restart is requested.
        if (BHEngine.minuAuto.iBlokkHeliStatus == 1)
        {
    	    setRestartKetsiHaaledHPU();
    	    BHEngine.minuAuto.iBlokkHeliStatus = 2;
    	    System.out.println("L95 piduriheli peale");
        }

        // Status 3 mutes and stops the skid channel and returns to 0; an exception from the volume
        // call is logged and the stop still runs.
        if (BHEngine.minuAuto.iBlokkHeliStatus == 3)
        {
    	    try
    	    {
    		Heli.setVolumeLive(BHEngine.KETSI_HELIRIDA, 0.0f);
    	    }
    	    catch (Exception x)
    	    {
    		System.out.println("L95 ERROR ");
    	    }
            Heli.Stop(BHEngine.KETSI_HELIRIDA);
            BHEngine.minuAuto.iBlokkHeliStatus = 0;
            System.out.println("L95 piduriheli maha");
        }
    }

    private void doMinuSuunakaLylitused()
    {
	// Once per tick the police halo alternates between the red and blue textures.
	bVilgub = !bVilgub;

	if (bVilgub)
	{
            BHEngine.vilkurhalo.setTexture(trahvitekstuurid[tekstuurid.haloRED.getValue()]);
            itekst++;
            if (itekst > 11)
            {
      	        itekst = 1;
            }
	}
	else
	{
    	  	BHEngine.vilkurhalo.setTexture(trahvitekstuurid[tekstuurid.haloBLUE.getValue()]);
	}

        // Past x 0.3, i.e. on the far side of the road, or after a crash, the hazard lights are
        // on.
        if (BHEngine.AutoX > 0.3f || BHEngine.minuAuto.bCrashed)
        {
            BHEngine.minuAuto.setOhukadPeale(true);
        }
        else
        {
            if (!bOhukadPeale)
            {
                BHEngine.minuAuto.setOhukadPeale(false);
            }

            // Steering left (step above 0.002) lights the left signal; steering right while left
            // of -0.6 lights the right one. Any step beyond 0.001 the other way switches that
            // signal off.
            if (BHEngine.AutoXSamm > 0.002f)
            {
                BHEngine.minuAuto.setSuundVasak(true);
            }
            if (BHEngine.AutoXSamm < -0.002f && BHEngine.AutoX < -0.6f)
            {
                BHEngine.minuAuto.setSuundParem(true);
            }

            if (BHEngine.AutoXSamm > 0.001f)
            {
                BHEngine.minuAuto.setSuundParem(false);
            }
            if (BHEngine.AutoXSamm < -0.001f)
            {
                BHEngine.minuAuto.setSuundVasak(false);
            }
        }
    }

    /**
     * Music rises by 0.01 per tick above speed 0.09 up to 1 and falls by 0.005 per tick down to
     * 0.1 below it.
     */
    private void doUpdateMuusikaVol()
    {
        if (BHEngine.AutoKiirus > 0.09f)
        {
            if (BHEngine.vol < 1.0f)
            {
                BHEngine.vol = BHEngine.vol+0.01f;
                Muusika.setVolume(BHEngine.vol);
            }
        }
        else
        {
            if (BHEngine.vol > 0.10f)
            {
                BHEngine.vol = BHEngine.vol-0.005f;
                Muusika.setVolume(BHEngine.vol);
            }
        }

        // While the skid plays its volume follows the car's current skid volume, except after a
        // crash.
        if (BHEngine.minuAuto.iBlokkHeliStatus == 2)
        {
	    if (!BHEngine.minuAuto.bCrashed)
	    {
		Heli.setVolumeLive(BHEngine.KETSI_HELIRIDA, BHEngine.minuAuto.getfKetsiVolume());
	    }
        }

        BHEngine.minuAuto.doCountKetsiVoluum();
    }

    /**
     * Rough lane of the player: 0 left of fx, 1 between fx and 0, 2 right of 0. A position exactly
     * on fx or exactly on 0 matches no later test and yields 0.
     */
    private int iMinuAutoRida()
    {
	int iRida = 0;

	// fx is half the gap between the first two lane positions in BHEngine.autodeX.
	float fx = (BHEngine.autodeX[1]-BHEngine.autodeX[0])/2.0f;

	if (BHEngine.AutoX < fx)
	{
	    iRida = 0;
	}
	if (BHEngine.AutoX > fx && BHEngine.AutoX < 0.0f)
	{
	    iRida = 1;
	}
	if (BHEngine.AutoX > 0.0f)
	{
	    iRida = 2;
	}

	return iRida;
    }

    private void setTsyklid()
    {

    }

    private void infoAuto(int i)
    {
	if (BHEngine.autod[i].x < -0.85f && BHEngine.autod[i].z < 25.0f)
	{
	    if (BHEngine.autod[i].autoTyyp == 4)
	    {
	    }
	}
    }

    /**
     * Logs whether the police car is behind or ahead of the player and by how much, plus its
     * driving flags and both estimated lanes.
     */
    private void infoVahe(int i, float PolZ, float minuZ)
    {
	if (minuZ > PolZ)
	{
	    System.out.print("M94 Infovahe() Politsei minust taga:"+(minuZ-PolZ));
	}
	else
	{
	    System.out.print("M94 Infovahe() Politsei minust eespool:"+(PolZ-minuZ));
	}
	System.out.println(" POL kiirendus:"+BHEngine.autod[i].bKiirendusSees+" pidur:"+BHEngine.autod[i].bPidurdab+" rv:"+BHEngine.autod[i].isReaVahetus()+" bOtse:"+BHEngine.autod[i].bOtse+" iRidaMina:"+iRidaMina+" iRidaBMW:"+iRidaBMW+" minuX:"+BHEngine.AutoX+" POL X:"+BHEngine.autod[i].get_X());
    }
    /**
     * Passing lane for a police car behind the player, from the player's estimated lane: lane 0
     * gives 1, lane 1 gives 2; lane 2 gives 3 when bRidaKinni[3] is set, else 1 when bRidaKinni[1]
     * is set, else 0; lane 3 gives 1 when bRidaKinni[2] or bRidaKinni[1] is set, else 0. Any other
     * value gives 0.
     */
    private int getMoodaSoiduRida()
    {
	int iRet = 0;

	int iArvatavRida = BHEngine.minuAuto.getRidaArvatavMinuRida();

        switch (iArvatavRida)
        {
            case 0: //reaalselt vasakul

        	iRet = 1;
        	break;
            case 1:
        	iRet = 2;
        	break;

            case 2:
        	if (BHEngine.bRidaKinni[3])
        	{
        	    iRet = 3;
        	    break;
        	}
        	if (BHEngine.bRidaKinni[1])
        	{
        	    iRet = 1;
        	    break;
        	}
        	else
        	{
        	    iRet = 0;
        	}
		break;

            case 3: //reaalselt paremal
        	if (BHEngine.bRidaKinni[2])
        	{
        	    iRet = 1;
        	    break;
        	}
        	if (BHEngine.bRidaKinni[1])
        	{
        	    iRet = 1;
        	    break;
        	}
        	else
        	{
        	    iRet = 0;
        	}
        	break;
        }

	System.out.println("M94 M\u00f6\u00f6das\u00f5iduks realt: "+iArvatavRida+" anti rida :"+iRet+" 3-ridaVaba:"+bRida3Vaba+" minuXSamm"+BHEngine.minuAuto.getXSamm());

        return iRet;
    }

    /**
     * Police z minus player z; positive when the police car has the larger z.
     */
    private float getVahePolitseiMinuAuto(float PolZ, float minuZ)
    {
	return PolZ - minuZ;
    }

	// Per-frame traffic control: lane changes, police behaviour and crash checks for every car.
	private void doAutoVahedeKontroll(){
        // Per-car results reset for each car: iAutoEes is the blocker (-1 none, 99 the player),
        // iAutoKorval the car occupying the neighbour lane.
        int iAutoEes=-1;
        int iAutoKorval=-1;
        int iKorvalrida=0;
        int iRida=0;

        if(BHEngine.iTrahvStatus>0)System.out.println("M59 trahvstatus:"+ BHEngine.iTrahvStatus+itrahvSammeTeha);
        // Near the run start the threshold for cancelling police calls is reset to 0.
        if(BHEngine.Distance<1f){
            iPolitseiCountMin=0;
        }
        // A pending fine marker on the player car is dropped while no fine stage is active.
        if(BHEngine.minuAuto.bSaanTrahvi && BHEngine.iTrahvStatus==0){
            System.out.println("M94 tühistame minuautoSaanTrahvi, sest iTrahvstatus on 0");
            BHEngine.minuAuto.setSaanTrahvi(false);
        }
        // Lane tallies and the lane-3 free flag are rebuilt from scratch on each pass.
        ivasakCount=0;iParemCount=0;
        bRida3VabaLastResult=bRida3Vaba;
        bRida3Vaba=true;

        // Defaults to 1 so the police lane has a value when no alarmed police car is found.
        iRidaBMW=1;
        for(int i =0;i<BHEngine.autosidPraegu;i++){

           try{
               // An alarmed police car sets both estimated lanes and fVaheAutodel used by later
               // decisions; with several alarmed police cars, the last one in array order wins.
               if(BHEngine.autod[i].bIsPolitseiTyypiAuto() && BHEngine.autod[i].bAlarmSees){
                   iRidaBMW=BHEngine.autod[i].getRidaArvatavMinuRida();
                   iRidaMina=BHEngine.minuAuto.getRidaArvatavMinuRida();
                   fVaheAutodel=getVahePolitseiMinuAuto(BHEngine.autod[i].get_Z(),BHEngine.AutoZ);

               }else {
                   // Visible intact civilian cars make way while a chase or tunnel is on; any
                   // direction-3 car between z 3 and 20 marks lane 3 as not free.
                   if(BHEngine.autod[i].bVisible() && !BHEngine.autod[i].bIsPolitseiTyypiAuto() && !BHEngine.autod[i].bCrashed){
                       if(bAlarmPeal ||BHEngine.bTunnel)BHEngine.autod[i].votaTeeAarde(fVaheAutodel,BHEngine.bTunnel );

                       if(BHEngine.autod[i].getSuund()==3 && BHEngine.autod[i].get_Z()<20 && BHEngine.autod[i].get_Z()>3){
                           bRida3Vaba=false;

                       }

                   }
               }

               if(BHEngine.autod[i].getiSuundOrigin()>1){
                   ivasakCount++;
               }else{
                   iParemCount++;
               }
               // While police are called or the chase is on, each visible intact police car gets
               // its alarm.
               if((bKutsuPolitsei || bAlarmPeal) && BHEngine.autod[i].bVisible() && BHEngine.autod[i].bIsPolitseiTyypiAuto() && !BHEngine.autod[i].bCrashed){
                   BHEngine.autod[i].setAlarmSees(true);
                   if(iRidaBMW==iRidaMina && BHEngine.minuAuto.bSaanTrahvi){
                       System.out.println("M94 saan trahvi:minuZ:"+BHEngine.minuAuto.get_Z() + " kiirus:"+BHEngine.AutoKiirus);
                       System.out.println("M94 saan trahvi:temaZ:"+BHEngine.autod[i].get_Z() + " kiirus:"+BHEngine.autod[i].get_Kiirus());
                   }
               }
               // Without a chase every alarm is switched off, so alarms follow bAlarmPeal each
               // tick.
               if(bAlarmPeal){
                   if(!BHEngine.autod[i].bAlarmSees && BHEngine.autod[i].bIsPolitseiTyypiAuto()){
                       BHEngine.autod[i].setAlarmSees(true);
                       System.out.println("M94 Vahede kontr. Polleril Z="+BHEngine.autod[i].get_Z() +" läks alarm PEALE");
                   }

               }
               else{
                   if(BHEngine.autod[i].bAlarmSees){
                       BHEngine.autod[i].setAlarmSees(false);
                       System.out.println("M94 Vahede kontr. Polleril Z="+BHEngine.autod[i].get_Z() +" läks alarm maha");
                   }

               }
               // Direction-1 civilian cars closer than 15 that are neither accelerating nor
               // changing lanes get a 10-step acceleration.
               if(BHEngine.autod[i].getSuund()==1 && BHEngine.autod[i].get_Z()<15 && !BHEngine.autod[i].bKiirendusSees && !BHEngine.autod[i].bReaVahetusSees && !BHEngine.autod[i].bIsPolitseiTyypiAuto()){
                   BHEngine.autod[i].setKiirendamine(10);
               }

               // Cars with id above 4 in original directions 0 or 1 run their own turn-signal
               // relays.
               if(BHEngine.autod[i].getAutoID()>4 && BHEngine.autod[i].getiSuundOrigin()<2){
                   BHEngine.autod[i].doSuunakaRelee();
                   BHEngine.autod[i].doSuunakateLylitused();
               }
               BHEngine.autod[i].getSuund();
               iAutoEes=-1;
               // A car still drifting sideways with no lane change active gets one; iRida here
               // still holds the direction of the previous car in the loop, or 0 for the first
               // car.
               if(!BHEngine.autod[i].bCrashed && BHEngine.autod[i].getXSamm()!=0 && !BHEngine.autod[i].bReaVahetusSees){

                   BHEngine.autod[i].setReaVahetus(57,iRida,BHEngine.autod[i].getSuund(),BHEngine.autod[i].get_Kiirus());
               }

               if(BHEngine.autod[i].bTuledPolevad)BHEngine.autod[i].doVilgutaEsitulesid();
               // While the player is right of -0.4, oncoming cars of type below 6 within 60 turn
               // their headlights on; left of that, headlights are switched off for every car.
               if(BHEngine.AutoX>-0.4f){
                   if(BHEngine.autod[i].autoTyyp<6 && BHEngine.autod[i].getSuund()>1 && BHEngine.autod[i].get_Z()<60 && !BHEngine.autod[i].bTuledPolevad)BHEngine.autod[i].setEsituledSisse(true);
               }else{
                   BHEngine.autod[i].setEsituledSisse(false);

               }
               // 99 marks a same-direction car just behind the player; otherwise this is the index
               // of the car ahead in the same direction, or -1.
               iAutoEes=iKesAutolEes(i,BHEngine.autod[i].x,BHEngine.autod[i].z);

               iRida=BHEngine.autod[i].getSuund();

               // Neighbour lane for a blocked car: 0 gives 1, 2 gives 3 and 3 gives 2; lane 1
               // depends on whether the car is just behind the player, on left-hand traffic and
               // tunnel state, and on car id 7.
               switch(iRida){
                   case 0:iKorvalrida=1;break;
                   case 1:

                       // Directly behind the player: within a z gap of 7 a police car plans a
                       // pass, and a civilian that was aiming to stay in lane 1 cancels its change
                       // and brakes in a tunnel or passes at 70% of the player's speed outside
                       // one.
                       if(iAutoEes==99){

                           if(BHEngine.AutoZ - BHEngine.autod[i].get_Z() <7){
                               if(BHEngine.autod[i].bIsPolitseiTyypiAuto()){
                                   System.out.println("M94 minu autost möödumiseks Z vahe <7 : saadame getmoodasoiduritta"+(BHEngine.AutoZ - BHEngine.autod[i].get_Z()));
                                   BHEngine.autod[i].setReaVahetus(40,2,getMoodaSoiduRida(),BHEngine.AutoKiirus);
                               }

                               if(BHEngine.autod[i].getSuund()==1 && BHEngine.autod[i].getTargetSuund()==1 && BHEngine.autod[i].bReaVahetusSees && !BHEngine.autod[i].bIsPolitseiTyypiAuto()){
                                   BHEngine.autod[i].setReavahetusValja();

									if(BHEngine.bTunnel){
										 if(BHEngine.autod[i].bIsPolitseiTyypiAuto()){
                                        System.out.println("M94 tunnel, pidurdame 60 aeglaselt");
                                        BHEngine.autod[i].setPidurdamine(60,false);
                                    }else{
                                        BHEngine.autod[i].setPidurdamine(60,false);
                                    }
									}
                                   else if(!BHEngine.autod[i].bIsPolitseiTyypiAuto())BHEngine.autod[i].setReaVahetus(60,BHEngine.autod[i].getSuund(),getMoodaSoiduRida(),BHEngine.AutoKiirus*0.7f);

                               }
                           }
                       // Right-hand traffic uses lane 2 as the neighbour outside tunnels and lane
                       // 0 in them; left-hand traffic uses lane 1.
                       if(!BHEngine.bVasakPoolneLiiklus){if(!BHEngine.bTunnel)iKorvalrida=2;else iKorvalrida=0;}else iKorvalrida=1;
                       }else if(BHEngine.autod[i].getAutoID()==7)iKorvalrida=2;else iKorvalrida=0;
                   break;
                   case 2:iKorvalrida=3;if(BHEngine.autod[i].bTestAuto)System.out.println("L17 korvalrida sai siin 3-e.");break;
                   case 3:
                       iKorvalrida=2;if(BHEngine.autod[i].bTestAuto)System.out.println("L17 korvalrida sai siin 2-e.");
                       break;
                   default:
                       break;
               }
               // Police chase logic for an alarmed car. It compares fVaheAutodel with the
               // estimated police and player lanes, braking via doAutoStopSystem in the same lane
               // and steering in via doAutoTurnToMyLine from another lane.
               if(BHEngine.autod[i].bAlarmSees){
                   infoVahe(i,BHEngine.autod[i].get_Z(),BHEngine.AutoZ);
                   // Runs on the tick when a straight-driving order has just ended.
                   if(BHEngine.autod[i].bOtseSoitLaksValja){
                       if(BHEngine.TEST==BHEngine.TESTNORMALTEST && BHEngine.AutoX>0 && BHEngine.nuppPidurAll)System.out.println("M87 polizei Z:"+BHEngine.autod[i].get_Z()+" kiirus:"+BHEngine.autod[i].get_Kiirus()*1000f);
                       System.out.println("M94 Renderer politsei lõpetas otsesõidu z="+BHEngine.autod[i].get_Z()+" x="+BHEngine.autod[i].get_X());
                       // A police car ahead in another lane that is changing into the player's
                       // lane plays its siren at most every 5000 ms, louder when closer.
                       if(fVaheAutodel>1 && iRidaBMW!=iRidaMina && BHEngine.autod[i].getTargetSuund()==iRidaMina && BHEngine.autod[i].isReaVahetus() && BHEngine.autod[i].Ytle(BHEngine.HELI_POLLERVIUVIU_ID,5000))BHEngine.autod[i].doHELI_Postponed(BHEngine.HELI_POLLERVIUVIU_ID,getVolumeMono(fVaheAutodel,7));
                       if(iRidaBMW==iRidaMina && fVaheAutodel>1){
                           System.out.println("M94 Renderer aga siis // ma ei tea, autostop tuleks ju panna");
                           BHEngine.autod[i].setSoidaOtse(20);
                           doAutoStopSystem(i,fVaheAutodel);
                       }

                       // A police car that is not braking, more than 5 ahead and faster than 70%
                       // of the player is slowed in the same lane or sent into the player's lane.
                       if(BHEngine.autod[i].bPidurdab==false && BHEngine.autod[i].get_Z()>BHEngine.AutoX && BHEngine.autod[i].get_Z()-BHEngine.AutoZ > 5 && BHEngine.autod[i].get_Kiirus()>0.7f*BHEngine.AutoKiirus){
                           System.out.println("M94 Renderer vajutame pidurit, kuna kaugemal ees oleme z vahe="+fVaheAutodel+" kiirus POL:"+BHEngine.autod[i].get_Kiirus()*1000f+ " kiirus mul:"+BHEngine.autod[i].get_Kiirus()*1000f);
                           if(iRidaBMW==iRidaMina){
                               doAutoStopSystem(i,fVaheAutodel);
                           }
                           else  doAutoTurnToMyLine(i,fVaheAutodel,iRidaBMW,iRidaMina);

                       }
                       else if(BHEngine.autod[i].get_Z()-BHEngine.AutoZ < 4 && BHEngine.autod[i].get_Z()>BHEngine.AutoZ+1 && Math.abs(BHEngine.autod[i].get_X()-BHEngine.AutoX) < 2 && BHEngine.AutoKiirus<0.03f ){
                           // Police 1 to 4 ahead within 2 sideways with the player almost stopped
                           // (speed under 0.03): with no fine active, the police car brakes and
                           // itrahvSammeTeha 1 makes ArvutaAutod start the fine stages on the next
                           // frame.
                           if(BHEngine.iTrahvStatus==0){
                               if(!BHEngine.autod[i].bCrashed && !BHEngine.minuAuto.bCrashed){

                                   BHEngine.autod[i].setPidurdamine(30,false);
                                   System.out.println("M59 trahvikvitung");
                                   itrahvSammeTeha=1;

                               }
                           }else{
                               // At fine stage 3 the police car drops the chase, releases the
                               // brake and drives off.
                               if(BHEngine.iTrahvStatus==3){

                                   System.out.println("M94 Renderer võtame alarmi välja Z"+BHEngine.autod[i].get_Z()+" ja kiirendame");
                                   bAlarmPeal=false;
                                   BHEngine.autod[i].setPidurdamineValja();
                                   BHEngine.autod[i].setKiirendamine(90);
                               }
                           }
                       }

                      // More than 3.6 ahead in another lane: the police car turns into the
                      // player's lane.
                      if(fVaheAutodel>3.6f){
                           if(iRidaBMW!=iRidaMina){
                               System.out.println("M94 Renderer Politsei rida"+iRidaBMW+" +  ei ühtind minu "+iRidaMina+" reaga, setReavahetus minu X="+BHEngine.AutoX);
                               infoVahe(i,BHEngine.autod[i].get_Z(),BHEngine.AutoX);
                               doAutoTurnToMyLine(60,fVaheAutodel,iRidaBMW,iRidaMina);
                           }

                       }

                       else{
                           // Within 3.6: ahead in the same lane it is slowed by doAutoStopSystem,
                           // ahead in another lane it turns in when over 5 ahead or accelerates
                           // otherwise; behind, it accelerates when beside the player or passes
                           // when in the player's lane.
                           if(BHEngine.autod[i].get_Z()>BHEngine.AutoZ){
                               if(iRidaBMW==iRidaMina){
                                   if(fVaheAutodel<4 && BHEngine.AutoKiirus>1.2f*BHEngine.autod[i].get_Kiirus()){
                                       System.out.println("M94 Renderer, on mu ees, aga nii aeglane, et ma võin tagant otsa sõita, kiirendame 10  ");
                                       BHEngine.autod[i].setSoidaOtse(20);
                                       doAutoStopSystem(i,fVaheAutodel);
                                   }else{
                                       System.out.println("M94 Renderer, on mu ees, aga kas kaugel, või on kiiruste vahe väike,  ");
                                       BHEngine.autod[i].setSoidaOtse(20);
                                       doAutoStopSystem(i,fVaheAutodel);
                                       if(BHEngine.autod[i].Ytle(BHEngine.HELI_POLLERSTOP_ID,7000))Heli.playSound(BHEngine.context,BHEngine.HELI_POLLERSTOP_ID,getVolumeMono(fVaheAutodel,7));
                                   }
                               }else{
                                   if(iRidaBMW>2){
                                       if(fVaheAutodel>5){
                                           System.out.println("M94 jah, on eespool piisavalt vastasvööndis, tulgu siia ritta");
                                           doAutoTurnToMyLine(60,fVaheAutodel,iRidaBMW,iRidaMina);

                                       }else{
                                           System.out.println("M94 // kui ei ole, siis kiirendagu noh");
                                           BHEngine.autod[i].setKiirendamine(10);
                                       }
                                   }else{
                                       System.out.println("M94 hoopis 0 rea peal kõrval vist");
                                       if(iRidaBMW!=iRidaMina){
                                           if(fVaheAutodel>5){
                                               System.out.println("M94 jah, on eespool piisavalt kõrval 0 real");
                                               doAutoTurnToMyLine(80,fVaheAutodel,iRidaBMW,iRidaMina);
                                           }else{
                                               System.out.println("M94 // kui ei ole, siis kiirendagu noh");
                                               BHEngine.autod[i].setKiirendamine(10);
                                           }
                                       }else{
                                           if(iRidaBMW==iRidaMina)doAutoStopSystem(i,fVaheAutodel);
                                           else{

                                               doAutoTurnToMyLine(i,fVaheAutodel,iRidaBMW,iRidaMina);
                                           }
                                       }
                                   }
                               }
                           }else{
                               if(iRidaBMW!=iRidaMina){
                                   System.out.println("M94 Renderer politsei on kõrvalreas, aga mitte eespool");
                                   infoVahe(i,BHEngine.autod[i].get_Z(),BHEngine.AutoZ);
                                   if(!BHEngine.autod[i].bKiirendusSees){
                                        System.out.println("M94 kuna pol on tagapool, kiirendame 35");
                                        BHEngine.autod[i].setKiirendamine(35);
                                   }
                               }else{
                                   System.out.println("M94 Render pol. on ilmselt minu reas, minust tagapool, sõida mööda");
                                   iMoodaSRida=getMoodaSoiduRida();
                                   if(iRidaBMW==iMoodaSRida){System.out.println("M94 eelmine väide on vale, sest arvatavad read ei ühti  polleririda="+iRidaBMW+" minu rida="+iRidaMina);}
                                   else{
                                        // A police car in a tunnel only passes through lanes 0 or
                                        // 1.
                                        if(iMoodaSRida<=1 || (!BHEngine.bTunnel && !bTunnel))
                                        BHEngine.autod[i].setReaVahetus(45,1,getMoodaSoiduRida(),BHEngine.AutoKiirus);

                                   }
                               }
                           }
                       }
                   }
                   // After a finished lane change the lanes are estimated again; ahead of the
                   // player the car turns in or holds the lane, behind it passes or accelerates.
                   if(BHEngine.autod[i].bReaVahetusTehtud){
                       if(fVaheAutodel>3.6f){
                           System.out.println("M94 Renderer politsei lõpetas reavahetuse ja on mu ees z="+BHEngine.autod[i].get_Z()+" x="+BHEngine.autod[i].get_X()+" kiirus "+ BHEngine.autod[i].get_Kiirus());
                           iRidaBMW=BHEngine.autod[i].getRidaArvatavMinuRida();
                           iRidaMina=BHEngine.minuAuto.getRidaArvatavMinuRida();
                           if(iRidaBMW!=iRidaMina){
                               System.out.println("M94 Renderer Reavaehtus lõppes Politsei rida ei ühtind minu reaga, setReavahetus minu X="+BHEngine.AutoX);
                               infoVahe(i,BHEngine.autod[i].get_Z(),BHEngine.AutoX);
								doAutoTurnToMyLine(i,fVaheAutodel,iRidaBMW,iRidaMina);

                           }
                           else{
                               System.out.println("M94 Renderer, kuna reavahetus lõppes, sõidame otse 20");
                               BHEngine.autod[i].setSoidaOtse(20);
                               doAutoStopSystem(i,fVaheAutodel);
                           }

                       }else{
                           System.out.println("M94 Renderer politsei lõpetas reavahetuse ja on must vist taga z="+BHEngine.autod[i].get_Z()+" x="+BHEngine.autod[i].get_X()+" kiirus "+ BHEngine.autod[i].get_Kiirus());
                           if(BHEngine.autod[i].get_Z()<BHEngine.AutoZ){
                               System.out.println("M94 Renderer // jah, minu auto taga hoopis");
                               if(getVahePolitseiMinuAuto(BHEngine.autod[i].get_Z(),BHEngine.AutoZ)>2){
                               iRidaBMW=BHEngine.autod[i].getRidaArvatavMinuRida();
                               iRidaMina=BHEngine.minuAuto.getRidaArvatavMinuRida();
                               iMoodaSRida=getMoodaSoiduRida();
                               if(iRida==iRidaMina ){

                                   if(BHEngine.autod[i].bOtse){
                                       System.out.println("M85 Renderer Rida vaja hetada, aga OTSE sõit sees, lülitame jõuga välja.. X="+BHEngine.AutoX);

                                       BHEngine.autod[i].setOTseSoitTyhistada();

                                   }

                                   System.out.println("M94 vist ei sõida minu ees, korraldame möödasõidu.. setReavahetus");

                                   if(!BHEngine.bTunnel || iMoodaSRida<=1)BHEngine.autod[i].setReaVahetus(60,1,iMoodaSRida,BHEngine.AutoKiirus);
                               }else{
                                   System.out.println("M94 taga, aga kuskil kõrval taga pool minu rida: kiirendame ei vaheta rida"+iRidaMina+" pol rida:"+iRidaBMW+" pol suund:"+BHEngine.autod[i].getSuund());
                                   infoVahe(i,BHEngine.autod[i].get_Z(),BHEngine.AutoZ);
                               }
                               }else{
                                   System.out.println("M94 vist ei sõida minu ees, liiga lähedal taga kõrval reas või, kiirendame veits. 20 kiirus:"+BHEngine.autod[i].get_Kiirus());
                                   BHEngine.autod[i].setKiirendamine(20);
                               }
                           }else{
                               System.out.println("M94 Renderer EI Ole siiski minu taga");
                               infoVahe(i,BHEngine.autod[i].get_Z(),BHEngine.AutoZ);

                               if(iRidaBMW==iRidaMina){

                                   doAutoStopSystem(i,fVaheAutodel);

                               }
                               else{
                                   doAutoTurnToMyLine(i,fVaheAutodel,iRidaBMW,iRidaMina);
                               }

                           }
                       }
                       // A car slower than 90% of the player corrects: a police car ahead brakes
                       // or turns in and one behind passes, while civilians accelerate for 30
                       // steps.
                       if(BHEngine.autod[i].get_Kiirus()<BHEngine.AutoKiirus*0.9f)
                       {
                           if(BHEngine.autod[i].bIsPolitseiTyypiAuto()){
                               System.out.println("M94 Renderer kiiruse korrigeerimine: ");
                               if(BHEngine.autod[i].get_Z()>BHEngine.AutoZ){
                                   if(iRidaBMW==iRidaMina){
                                       System.out.println("M94 Renderer kiiruse korrigeerimine:// okei, sama rida, ja töllerdab kuskil ees, vaja pidurdada ju ");
                                       doAutoStopSystem(i,fVaheAutodel);
                                   }
                                   else doAutoTurnToMyLine(i,fVaheAutodel,iRidaBMW,iRidaMina);

                               }else
                               {
                                   System.out.println("M85 Renderer kiiruse korrig// politsei on taga pool,// siis sõitku mööda");
                                   BHEngine.autod[i].setReaVahetus(40,iRidaBMW,getMoodaSoiduRida(),BHEngine.AutoKiirus);
                               }

                           }
                           else
                           {
                               BHEngine.autod[i].setKiirendamine(30);
                           }
                       }
                       // Civilian direction-1 cars left of centre more than 2 ahead of the player
                       // brake while the player is between -1 and 0.
                       if(BHEngine.autod[i].getSuund()==1 && BHEngine.autod[i].get_X()<0 && BHEngine.autod[i].get_Z()>(BHEngine.minuAuto.get_Z()+2) && BHEngine.minuAuto.get_X()<0 && BHEngine.minuAuto.get_X()>-1){
                           if(!BHEngine.autod[i].bIsPolitseiTyypiAuto())BHEngine.autod[i].setPidurdamine(60,false);
                       }

                   }
                   // After an acceleration ends, a police car far behind (z below -15) in the
                   // player's lane accelerates again for 60 steps; in another lane it turns in
                   // when more than 3 ahead, otherwise accelerates.
                   if(BHEngine.autod[i].bKiirendusLoppes){
                       System.out.println("M94 Renderer politsei lõpetas kiirenduse z="+BHEngine.autod[i].get_Z()+" x="+BHEngine.autod[i].get_X()+" suund:"+BHEngine.autod[i].getSuund()+" pol kiirus:"+BHEngine.autod[i].get_Kiirus()+" minu kiirus:"+BHEngine.AutoKiirus);

                       if(BHEngine.autod[i].get_Z()<-15 && iRidaBMW==iRidaMina){
                           System.out.println("M94 Politsei kaugel taga, võib niimoodi maha minna, pikka kiirendust vaja..60");
                           BHEngine.autod[i].setKiirendamine(60);

                       }
                       if(iRidaBMW!=iRidaMina){
                       if(fVaheAutodel>3){
                           System.out.println("M94 POL on piisavalt eespool:"+fVaheAutodel +" seega, pööraku mull eette");
                           doAutoTurnToMyLine(i,fVaheAutodel,iRidaBMW,iRidaMina);
                       }else{
                           System.out.println("M94 POL ei ole kuigi palju või üldse must eespool, kiirendame siis");
                            BHEngine.autod[i].setKiirendamine(60);
                       }
                       }
                   }
               }
               // A car blocked by another car, or by the player, and not already changing lanes
               // tries its neighbour lane; when the blocker is the player the neighbour lane is
               // treated as free.
               if(iAutoEes>-1 && iAutoEes!=i && !BHEngine.autod[i].bReaVahetusSees){
                   iAutoKorval=iKesRidaKinni(i,iKorvalrida);
                   if (iAutoEes==99){
                       iAutoKorval=-1;

                   }
                   if(iAutoKorval==-1){
                       if(BHEngine.autod[i].getAutoID()==7 && BHEngine.autod[i].bIsPolice())System.out.println("M94 jatkab siin, korvalrida"+iKorvalrida+  " vaba vist "+BHEngine.autod[i].getTyypnimi());

                       // && binds tighter than ||, so this reads lane 1, or lane 2 with a blocker.
                       if(iKorvalrida==1 ||iKorvalrida==2 && iAutoEes!=-1){
                           // When the player sits in that neighbour lane, the change is allowed
                           // only if the z gap to the player exceeds AutodeZPikivaheMin.
                           if(iMinuAutoRida()==iKorvalrida){

                               if(Math.abs(BHEngine.AutoZ - BHEngine.autod[i].get_Z())>BHEngine.AutodeZPikivaheMin){

                                   if(iAutoEes!=99){
                                       if(BHEngine.autod[i].bIsPolice())System.out.println("M94 politsei setReavajetus 60 vahetab muidu rida voib rida vahetada kull");
                                       BHEngine.autod[i].setReaVahetus(60,iRida,iKorvalrida,BHEngine.autod[iAutoEes].get_Kiirus()*0.9f);
                                   }else{
                                       if(!BHEngine.bTunnel){

                                           if(BHEngine.autod[i].autoTyyp==7 ){
                                               if(BHEngine.autod[i].get_Z()<4 ){
                                                   System.out.println("M94 kahtlane,bmw-le Z<4 tehakse reavahetus "+iKorvalrida+" ritta.");
                                               }
                                           }

                                           if(BHEngine.autod[i].bIsPolice())System.out.println("M94 Politsei setReavahetus 62 plaanib minust möödasõitu või..");
                                           BHEngine.autod[i].setReaVahetus(62,iRida,iKorvalrida,BHEngine.AutoKiirus*0.9f);
                                       }else{
                                            if(BHEngine.autod[i].bIsPolitseiTyypiAuto())System.out.println("M94 Politsei tunnelis + real:"+BHEngine.autod[i].getSuund()+" muudkui setPidurdamine ");
                                            BHEngine.autod[i].setPidurdamine(60,true);
                                            BHEngine.autod[i].doOtseSoit();

                                       }

                                   }
                               }else{System.out.println("T66 ei saand rida vahetada, sest mina seal:"+BHEngine.autod[i].getTyypnimi()+ " "+ BHEngine.autod[i].get_Z());}
                           }else if(iAutoEes!=99){
                               // The neighbour lane holds neither player nor car: the car moves
                               // over, matching the blocker's speed.
                               if(BHEngine.autod[i].bAlarmSees)System.out.println("M94 politsei"+BHEngine.autod[i].getTyypnimi()+" oli setreavahetus iKorvalreale  rida=:"+iRida+" Korvalrida="+iKorvalrida + " trgt="+BHEngine.autod[i].getTargetSuund() + " x="+BHEngine.autod[i].get_X() + " eesolija nimi:"+BHEngine.autod[iAutoEes]);
                               // Recurring rule: a police car in a tunnel only moves into lanes 0
                               // or 1; other cars and all cars outside tunnels may use any lane.
                               if(iKorvalrida<=1 || !BHEngine.bTunnel || !BHEngine.autod[i].bIsPolitseiTyypiAuto() ){
                                   // Oncoming cars take 70 steps into lane 3 at the blocker's
                                   // speed, or 40 steps at 90% of it into other lanes;
                                   // same-direction cars take 60 steps.
                                   if(BHEngine.autod[i].getiSuundOrigin()>1){

                                       if(iKorvalrida==3)BHEngine.autod[i].setReaVahetus(70,iRida,iKorvalrida,BHEngine.autod[iAutoEes].get_Kiirus());
                                       else BHEngine.autod[i].setReaVahetus(40,iRida,iKorvalrida,0.9f*BHEngine.autod[iAutoEes].get_Kiirus());
                                   }
                                   else{
                                       BHEngine.autod[i].setReaVahetus(60,iRida,iKorvalrida,BHEngine.autod[iAutoEes].get_Kiirus());
                                   }
                               }
                           }else if(BHEngine.autod[i].get_Kiirus()<BHEngine.AutoKiirus){
                               // Blocked by the player and slower: the car changes lanes aiming
                               // for 1.5 times the player's speed; car id 7 also accelerates.
                               if(BHEngine.autod[i].getAutoID()==7){
                                   System.out.println("M94 "+BHEngine.autod[i].getTyypnimi()+" on aeglane ja peaks kiirendama .setKiirendamine(30)");
                                   BHEngine.autod[i].setKiirendamine(30);

                               }
                               if(iKorvalrida<=1 || !BHEngine.bTunnel || !BHEngine.autod[i].bIsPolitseiTyypiAuto() )BHEngine.autod[i].setReaVahetus(84,iRida,iKorvalrida,BHEngine.AutoKiirus*1.5f);
                               if(BHEngine.autod[i].bIsPolice())System.out.println("M94 Setreavahetus, poller on aeglasem iRida="+iRida+" korval="+iKorvalrida + " suund"+BHEngine.autod[i].getSuund() + " trg="+BHEngine.autod[i].getTargetSuund()+ " x="+BHEngine.autod[i].get_X()+ " pidurdab="+BHEngine.autod[i].bPidurdab+" rvahetus="+BHEngine.autod[i].bReaVahetusSees+" kiirus="+BHEngine.autod[i].get_Kiirus());
                           }else{
                               // Blocked by the player and faster: an alarmed police car behind
                               // the player on the near side is sent to pass; others move over at
                               // 80% of the player's speed.
                               if(BHEngine.autod[i].bAlarmSees){
                                   System.out.println("M94 Poller on minust kiirem ja peaks pidurdama või rida vahetama");
                                   if(BHEngine.autod[i].get_Z()<BHEngine.minuAuto.get_Z() && BHEngine.AutoX<0 && !BHEngine.autod[i].isReaVahetus() && BHEngine.autod[i].get_X()<0.2f){
                                       System.out.println("M94 Poller saata 2 ritta minust mööda sõitma !! 2 rida = "+iKorvalrida);
                                       if(BHEngine.autod[i].isReaVahetus())System.out.println("M94 politseil aga on juba reavahetus sees target:"+BHEngine.autod[i].getTargetSuund());
                                       if(iKorvalrida<=1 || !BHEngine.bTunnel || !BHEngine.autod[i].bIsPolitseiTyypiAuto() )BHEngine.autod[i].setReaVahetus(60,1,iKorvalrida,BHEngine.AutoKiirus);
                                   }
                               }else if(iKorvalrida<=1 || !BHEngine.bTunnel || !BHEngine.autod[i].bIsPolitseiTyypiAuto() ){
                                   BHEngine.autod[i].setReaVahetus(46,iRida,iKorvalrida,BHEngine.AutoKiirus*0.8f);
                               }
                           }
                       }else if(iKorvalrida==0 || iKorvalrida==3 && !BHEngine.autod[i].bReaVahetusSees && !BHEngine.autod[i].bCrashed){
                           // && binds tighter than ||, so lane 0 always qualifies while lane 3
                           // needs the car to be intact and not changing lanes.
                           if(BHEngine.autod[i].bIsPolice())System.out.println("M94 pol // kiirust maha, setReaVahetus(96,..");
                           if(iKorvalrida<=1 || !BHEngine.bTunnel || !BHEngine.autod[i].bIsPolitseiTyypiAuto() )BHEngine.autod[i].setReaVahetus(96,iRida,iKorvalrida,BHEngine.autod[i].get_Kiirus());
                       }
                   }else{
                       // The neighbour lane is taken, so the car brakes hard; a police car boxed
                       // in by both lanes outside a tunnel heads to lane 2.
                       BHEngine.autod[i].setPidurdamine(30,true);
                       if(BHEngine.autod[i].bIsPolitseiTyypiAuto()){
                           System.out.println("M94 pidur k107  tugevalt !!! + real:"+BHEngine.autod[i].getSuund()+" x="+BHEngine.autod[i].get_X()+" Z="+BHEngine.autod[i].get_Z());
                           if(iAutoEes!=-1 && iAutoEes!=99 && iAutoKorval!=-1 && !bTunnel && !BHEngine.bTunnel){
                               System.out.println("M94 politsei läheb vastassuunda, sest read hõivatud");
                               BHEngine.autod[i].setReaVahetus(70,iRidaBMW,2,0.04f);
                           }
                       }
                   }
               }else if(BHEngine.autod[i].getAutoID()==7 && BHEngine.autod[i].get_Z()<BHEngine.AutoZ && BHEngine.autod[i].getSuund()==1 && BHEngine.autod[i].getTargetSuund()==1 && BHEngine.autod[i].bReaVahetusSees){
                   // Car id 7 behind the player that is still aiming at lane 1 cancels its lane
                   // change.
                   if(BHEngine.autod[i].bIsPolice())System.out.println("M94 tühistme reavahetuse sest suund="+BHEngine.autod[i].getSuund()+" target="+BHEngine.autod[i].getTargetSuund());
                   BHEngine.autod[i].setReavahetusValja();
               }
           }catch(Exception e){}

            // A real car ahead (not the player marker) makes this car brake unless it already
            // does, and the pair is then tested for collision.
            if(iAutoEes>-1 && iAutoEes!=i && iAutoEes!=99){

            try{

                if(!BHEngine.autod[i].bPidurdab){
                   if(BHEngine.autod[i].bIsPolitseiTyypiAuto())System.out.println("M94 pidur k103 autoees="+BHEngine.autod[iAutoEes].getTyypnimi()+" suund="+ BHEngine.autod[iAutoEes].getSuund() + " target="+ BHEngine.autod[iAutoEes].getTargetSuund() + " POLX"+BHEngine.autod[iAutoEes].get_X()  + " autoEEs x="+BHEngine.autod[iAutoEes].get_X());
                   BHEngine.autod[i].setPidurdamine(60,true);
                }

                }catch(Exception e){}

                if( BHEngine.autod[i].bVisible() && iAutoEes!=99)calculateAutodeCrashid(i,iAutoEes);

            }else{

                // No blocker: a direction-1 car left of centre between 0.7 ahead of the player and
                // z 10 tries lane 0 at its top speed, otherwise it drives straight.
                iAutoKorval=-1;
                if(BHEngine.autod[i].getSuund()==1   && BHEngine.autod[i].z>(BHEngine.AutoZ+0.7f)  && BHEngine.autod[i].z<10 && BHEngine.autod[i].get_X()<0){
                   iAutoKorval=iKesRidaKinni(i,0);
                   if(iAutoKorval==-1){
                      if(BHEngine.autod[i].bAlarmSees==false)BHEngine.autod[i].setReaVahetus(57,1,0,BHEngine.autod[i].getMaxKiirus());

                   }else if(!BHEngine.autod[i].bIsPolitseiTyypiAuto()){
                       BHEngine.autod[i].setSoidaOtse(30);
                   }else if(BHEngine.autod[i].bIsPolitseiTyypiAuto() && !bAlarmPeal){
                       System.out.println("M94 politseil pole alarmkäsku, sõitku otse, sest parem rida kinni");
                       BHEngine.autod[i].setSoidaOtse(30);
                   }

                }
            }
                // A lane-2 car with lane 3 free moves over at top speed; then every car not
                // changing lanes matches its speed to the player.
                if(!BHEngine.autod[i].bReaVahetusSees){
                    if(iRida==2 && iAutoKorval==-1){
                       if(BHEngine.autod[i].bIsPolice())System.out.println("M94 poller voiks 3 ritta kobida");
                       if(!BHEngine.bTunnel || !BHEngine.autod[i].bIsPolitseiTyypiAuto() )BHEngine.autod[i].setReaVahetus(85,iRida,3,BHEngine.autod[i].getMaxKiirus());

                   }
                    BHEngine.autod[i].doKorrigeeriKiirust(BHEngine.AutoKiirus);
                }
                // Cars flagged bOhtlik are kept in the two-slot iOhtlikAuto list and removed once
                // the flag clears.
                if(BHEngine.autod[i].bOhtlik){
                   setOhtlikAuto(i);
                }else tyhistaOhtlikAuto(i);

               // Each oncoming car with z above -1 is crash-tested against every listed dangerous
               // car other than itself.
               for(int ii=0;ii<iOhtlikAuto.length;ii++){
                   if(iOhtlikAuto[ii]!=-1){
                       if(i!=iOhtlikAuto[ii] && BHEngine.autod[i].getiSuundOrigin()>1 && BHEngine.autod[i].get_Z()>-1){
                           BHEngine.iCalculatesStatus=-1;
                           calculateAutodeCrashid(i,iOhtlikAuto[ii]);
                       }

                   }
               }
               // Pair check: visible cars between z 2 and 50 against other visible cars between 2
               // and 60, when either moves faster than 0.03 and the pair is not marked as each
               // other's last crash. The full pair scan sits inside the per-car loop, so it runs
               // once for each active car.
               int iCalcs=0;
               for(int i1 =0;i1<BHEngine.autosidPraegu;i1++){
                   int cr1=BHEngine.autod[i1].getAutoID();
                   float z1=BHEngine.autod[i1].get_Z();
                   float x1=BHEngine.autod[i1].get_X();
                   float fk1=Math.abs(BHEngine.autod[i1].get_Kiirus());
                   if(BHEngine.autod[i1].bVisible() && z1<50 && z1>2){
                   for(int i2 =0;i2<BHEngine.autosidPraegu;i2++){
                       if(i1!=i2){
                           int cr2=BHEngine.autod[i2].getiCrashiaID();
                           float fk2=Math.abs(BHEngine.autod[i2].get_Kiirus());
                           float z2=BHEngine.autod[i2].get_Z();
                           float x2=BHEngine.autod[i2].get_X();
                           // cr1 is the car's own id and cr2 the other car's last crash partner;
                           // the pair is skipped when the other car last crashed into this one,
                           // unless both are -1.
                           if(BHEngine.autod[i2].bVisible() && (fk1>0.03f || fk2>0.03f) && z2>2 && z2<60 && (cr1!=cr2 || (cr1==-1 && cr2==-1)) ){
                               if(Math.abs(z1-z2)<BHEngine.AutodeZPikivaheMin && Math.abs(x2-x1)<1.2f){

                                   BHEngine.iCalculatesStatus=-1;
                                   if(!BHEngine.autod[i1].bCrashed || !BHEngine.autod[i2].bCrashed)calculateAutodeCrashid(i1,i2);
                                    if(BHEngine.iCalculatesStatus!=-1){
                                        if(BHEngine.autod[i2].getAutoID()== 7 || BHEngine.autod[i1].getAutoID()== 7){
                                            System.out.println("M97 Dummy BMW crash "+BHEngine.sCalcStatus[BHEngine.iCalculatesStatus] +" "+BHEngine.autod[i1].getTyypnimi()+" "+BHEngine.autod[i2].getTyypnimi());
                                            infoAutod(i1,i2);
                                        }
                                    }
                                    BHEngine.iCalculatesStatus=-1;
                                   iCalcs++;

                               }
                           }
                       }
                   }
                   }
               }
           // Cars out of their own lane: a direction-1 police car more than 7 ahead turns in
           // (alarmed) or returns to its original lane; others except id 7 accelerate and drive
           // straight while iOtseSoita is positive, else return to their original lane.
           if(!BHEngine.autod[i].bKasOmaReas()){
               if(BHEngine.autod[i].getSuund()==1 && BHEngine.autod[i].bIsPolitseiTyypiAuto() ){
                   if(BHEngine.autod[i].get_Z()-BHEngine.AutoZ>7){
                       if(BHEngine.autod[i].bAlarmSees){
                           System.out.println("M94 siin oli enne 194, aga nüüd teeme turntomyline");
                           doAutoTurnToMyLine(i,fVaheAutodel,iRidaBMW,iRidaMina);
                       }else{
                           System.out.println("L17 testiauto "+BHEngine.autod[i].getTyypnimi()+" ei ole omas reas");
                           BHEngine.autod[i].setReaVahetus(194,1,BHEngine.autod[i].getiSuundOrigin(),BHEngine.autod[i].get_Kiirus());
                       }
                   }
               }
               if(BHEngine.autod[i].getAutoID()!=7){
                   if((BHEngine.autod[i].iOtseSoita>0)){
                       BHEngine.autod[i].setKiirendamine(240);

                       if(BHEngine.autod[i].iOtseSoita>0){
                           BHEngine.autod[i].setSoidaOtse(BHEngine.autod[i].iOtseSoita);
                           System.out.println("L17 arusaamatu teeme otsesoitu :"+BHEngine.autod[i].iOtseSoita+ iRida+" Korvalrida="+iKorvalrida + " trgt="+BHEngine.autod[i].getTargetSuund() + " x="+BHEngine.autod[i].get_X());
                       }
                   }else{
                       if(!BHEngine.autod[i].bOtse && !BHEngine.autod[i].bReaVahetusSees){
                           System.out.println("L17 kes "+BHEngine.autod[i].getTyypnimi()+" omas reas pole, oma ritta tagasi. rida=:"+iRida+" Korvalrida="+iKorvalrida + " trgt="+BHEngine.autod[i].getTargetSuund() + " x="+BHEngine.autod[i].get_X());
                           BHEngine.autod[i].setReaVahetus(194,1,BHEngine.autod[i].getiSuundOrigin(),BHEngine.autod[i].get_Kiirus());
                       }
                   }
               }

           }
        }
	}

	// tagastab esimese teise auto indeksi, mis on antud rajal liiga lähedal, muidu -1
	private int iKesRidaKinni(int iAuto,int iRada) {
		int iRet=-1;	
		int autoID=BHEngine.autod[iAuto].ID;
		float zAuto=BHEngine.autod[iAuto].get_Z();
		for (int i=0;i<BHEngine.autosid;i++){
				if (BHEngine.autod[i].ID!=autoID&&BHEngine.autod[i].getSuund()==iRada){ 
				// Too close means a z gap below 1.4 times AutodeZPikivaheMin; the scan covers all
				// car slots, not only active ones, and stops at the first match.
				if (Math.abs(BHEngine.autod[i].get_Z()-zAuto)<BHEngine.AutodeZPikivaheMin*1.4f){iRet=i;break;}
				}
		}	
		return iRet;
	}
	
	/**
	 * Finds the car directly ahead in the same direction. For directions 0 and 1 ahead means
	 * larger z, for 2 and 3 smaller z, within AutodeZPikivaheMinEes; cars in the middle of a lane
	 * change are ignored.
	 */
	private int iKesAutolEes(int iAuto,float autoTagaX,float autoTagaZ) {
			int iRet=-1;	
			// igaüks loop-ile läbi. otsime, kas autol keegi eessõitjat laheb
			int iDAutoTaga=BHEngine.autod[iAuto].ID;
			int suundAutoTaga=BHEngine.autod[iAuto].getSuund();

		// tagumine auto on otse minu auto taga
		if ( autoTagaZ<(BHEngine.AutoZ) &&autoTagaZ>(BHEngine.AutoZ-BHEngine.AutodeZPikivaheMin)&&autoTagaX<(BHEngine.AutoX+0.3f)&&autoTagaX>(BHEngine.AutoX-0.3f) &&suundAutoTaga<2){
							// 99 is a marker, not a car index, for a direction-0 or 1 car within
							// 0.3 in x and less than AutodeZPikivaheMin behind the player.
							return 99;
						} 
					
						for (int i=0;i<BHEngine.autosidPraegu;i++){
					if (BHEngine.autod[i].ID!=iDAutoTaga&&BHEngine.autod[i].bVisible&&BHEngine.autod[i].ID!=iDAutoTaga&&BHEngine.autod[i].getSuund()==suundAutoTaga) { 
						if (    BHEngine.autod[i].bReaVahetusSees==false) {
							if (suundAutoTaga<2) {
				if ( (Math.abs(BHEngine.autod[i].get_Z()-autoTagaZ)<BHEngine.AutodeZPikivaheMinEes)&&BHEngine.autod[i].get_Z()>autoTagaZ){
									iRet=i;return iRet;				
								}
							} else {
			
								if ((Math.abs(autoTagaZ-BHEngine.autod[i].get_Z())<BHEngine.AutodeZPikivaheMinEes)&&BHEngine.autod[i].get_Z()<autoTagaZ){
									iRet=i; return iRet;
								}

							}
						}
					}
		}
		return iRet;
	}

	/**
	 * Adds the car to the first free slot unless it is already listed; when both slots are taken
	 * the car is not added.
	 */
	private void setOhtlikAuto(int iAuto){
		int iLeitud=-1;
		for(int i=0;i<iOhtlikAuto.length;i++){
			// kas juba leidub
			if (iOhtlikAuto[i]==iAuto){iLeitud=iAuto;}
		}
		if (-1==iLeitud){ 
			for(int i=0;i<iOhtlikAuto.length;i++){
				// ei leidu, paneme esimesele vabale kohale
				if (iOhtlikAuto[i]==-1&&iLeitud==-1){
				iLeitud=iAuto;
				iOhtlikAuto[i]=iLeitud;
				}
			 } 
			}
	}

	/**
	 * Frees every slot holding this car.
	 */
	private void tyhistaOhtlikAuto(int iAuto){
		for(int i=0;i<iOhtlikAuto.length;i++){
			if (iOhtlikAuto[i]==iAuto){iOhtlikAuto[i]=-1;}
		}
	}
	
	/**
	 * Logs the active car count, distance and each active car's type and visibility.
	 */
	private void infoKoiAutod(){
		System.out.println("M94 autosidpraegu:"+BHEngine.autosidPraegu+" distance:"+BHEngine.Distance);
			for (int i=0;i<BHEngine.autosidPraegu;i++) {
				System.out.println("M94 "+i+"."+BHEngine.autod[i].getTyypnimi()+" visib:"+BHEngine.autod[i].bVisible()+" -------------------");
			}
	}

	/**
	 * Steers a police car into the player's lane. The change takes 40 steps right after leaving a
	 * tunnel and 70 otherwise; it starts only with more than 3 units lead and the target lane
	 * neither taken nor in alarm, otherwise the car accelerates for 5 steps.
	 */
	private void doAutoTurnToMyLine(int i,float fVaheAutodel,int iRidaBMW,int iRidaMina) {		
			final int iSammeLyhike=40; // tunneli väljumisel kasuta lyhikest
			final int iSammePikk=70;
			int iSamme=30;
			if (bTunnel==true&&BHEngine.bTunnel==false){iSamme=iSammeLyhike;}
			else if (bTunnel==false&&BHEngine.bTunnel==false){iSamme=iSammePikk;}
			else if (BHEngine.bTunnel==true) {iSamme=iSammePikk;}
			System.out.println("M97 doAutoTurnToMyLine");
			boolean bEripooled=false;
			// Lanes 0 and 1 are one side and lanes 2 and 3 the other; bEripooled means the police
			// and the player are on different sides.
			if ((iRidaBMW>1&&iRidaMina<2 ) || (iRidaBMW<2&&iRidaMina>1)) {bEripooled=true;}

			// Inside a tunnel no lane change is made when the police car and the player are on
			// different sides.
			if (BHEngine.bTunnel&&(BHEngine.bTunnel==false||bEripooled)) { 
			    System.out.println("M94 // kuna BHEngibe.btunnel="+bTunnel+" siis ei vaheta rida");
			    
			} else if (fVaheAutodel>3.0f&&!BHEngine.bRidaKinni[iRidaMina]&&!BHEngine.bRidaAlarm[iRidaMina]){
				System.out.println("M97 // vahe piisav, seega setReavahetus:"+iRidaMina);
				BHEngine.autod[i].setReaVahetus(iSamme,iRidaBMW,iRidaMina,BHEngine.AutoKiirus*0.8f);
				} else if (!BHEngine.bRidaKinni[iRidaMina]&&!BHEngine.bRidaAlarm[iRidaMina]){
						System.out.println("M97 // vahe liiga v\u00E4ike, // peab kiirendama 10 bmrR:"+iRidaBMW+" minu rida:"+  iRidaMina);
						BHEngine.autod[i].setKiirendamine(5);
				} else {
					System.out.println("M97 // rida kinni ju v\u00F5i alarmkinni bmrR:"+iRidaBMW+" minu rida:"+  iRidaMina);
							BHEngine.autod[i].setKiirendamine(5);
					}
			}

			/**
			 * Scrolls the scenery toward the player by 1.8 times the speed each frame. Three road
			 * pieces of length 40 are kept in BHEngine.dz; a piece passing below 0 moves 120 ahead
			 * keeping its overshoot, takes the object id at iObjektiOsuti, and the arrays are
			 * rotated so index 0 holds the furthest piece.
			 */
			private void ArvutaMaastikuScrollimine() {

				int i;
				// Mountains move with the road and park at -20 once they pass 0.
				for (i=0;i<BHEngine.MaedZ.length;i++) {
					if (BHEngine.MaedZ[i]>0f) {
						BHEngine.MaedZ[i]-=BHEngine.AutoKiirus*1.8f;
					} else { BHEngine.MaedZ[i]=-20f; }
				}

				// Every iOsutiLiitjaSamm of distance the pointers restart and the road and
				// mountains return to their initial layout, so the object and wall tables repeat
				// from the start.
				if (BHEngine.Distance-BHEngine.iOsutiLiitja>BHEngine.iOsutiLiitjaSamm) {
					BHEngine.iObjektiOsuti=0;
					BHEngine.iAarOsuti=0;
					BHEngine.iOsutiLiitja+=BHEngine.iOsutiLiitjaSamm;
					for (i=0;i<BHEngine.MaedZ.length;i++) {
						BHEngine.MaedZ[i]=BHEngine.MaedZOrig[i];
					}
					BHEngine.dzPikkus=40f;
					BHEngine.dz[0]=BHEngine.dzPikkus*3;
					BHEngine.dz[1]=BHEngine.dzPikkus*2;
					BHEngine.dz[2]=BHEngine.dzPikkus*1;
					BHEngine.dzMaxI=0;
					BHEngine.dzDistance=BHEngine.dzPikkus*3;

				}

				// Pointers advance when the distance within the current cycle passes the next
				// threshold; every object step also thickens the fog target up to dzUdususMax.
				if (BHEngine.Distance-BHEngine.iOsutiLiitja>BHEngine.iAarNext[BHEngine.iAarOsuti]){BHEngine.iAarOsuti++;System.out.println("O94 iAarOsuti ++= "+BHEngine.iAarOsuti+" distance:"+ BHEngine.Distance);}
				if (BHEngine.Distance-BHEngine.iOsutiLiitja>BHEngine.fObjektikmpostid[BHEngine.iObjektiOsuti]){BHEngine.iObjektiOsuti++; System.out.println("O94 iObjektiOsuti ++= "+ BHEngine.iObjektiOsuti+" distance:"+ BHEngine.Distance);
					
				BHEngine.dzUdusus+=BHEngine.dzUdususSamm;
				if (BHEngine.dzUdusus>BHEngine.dzUdususMax) {BHEngine.dzUdusus=BHEngine.dzUdususMax;}

				}
				// E.g. at speed 0.1 each piece moves 0.18 closer per frame.
				for (i=0;i<BHEngine.dzLen;i++) {
					BHEngine.dz[i]-=BHEngine.AutoKiirus*1.8f;
				}
				// A piece at 0.1 that moves to -0.08 is placed at 119.92; the rotation below keeps
				// the nearest piece at index 2.
				for (i=0;i<BHEngine.dzLen;i++) {
					if (BHEngine.dz[i]<0f) {
						float fallaNulli=BHEngine.dz[i];
						BHEngine.dz[i]=(BHEngine.dzPikkus)*3+fallaNulli;
						
						BHEngine.dzViimaneElement=BHEngine.dz[i];
						
						BHEngine.dzMaxI=0;
						
						BHEngine.dzPuuID[i]=BHEngine.dzObjekt[BHEngine.iObjektiOsuti];
						
						// nihutame elemendid ringiga ühe koha võrra edasi
						float fbuf=BHEngine.dz[2];
						int ibuf=BHEngine.dzPuuID[2];
						BHEngine.dz[2]=BHEngine.dz[1];
						BHEngine.dzPuuID[2]=BHEngine.dzPuuID[1];
						BHEngine.dz[1]=BHEngine.dz[0];
						BHEngine.dzPuuID[1]=BHEngine.dzPuuID[0];
						BHEngine.dz[0]=fbuf;
						BHEngine.dzPuuID[0]=ibuf;
						
					}
				}

			}
		
			/**
			 * Starts the crash camera offset as the difference between the driving and crash
			 * camera settings; drawCamera adds these deltas to the crash pose and decays them by
			 * 1% per frame, so the view moves gradually into the crash pose.
			 */
			private void doSetCrashed(){
				BHEngine.kaamera_dz_delta=BHEngine.kaamera_dz_tunnel-BHEngine.kaamera_dz_avarii;
				BHEngine.kaamera_dx_delta=BHEngine.kaamera_dx_tunnel-BHEngine.kaamera_dx_avarii;
				BHEngine.kaamera_dy_delta=BHEngine.kaamera_dy_tunnel-BHEngine.kaamera_dy_avarii;
				BHEngine.kaamera_nurk_delta=BHEngine.kaamera_nurk_tunnel-BHEngine.kaamera_nurk_avarii;
			}
		
	/**
	 * Teise auto virtuaalne mass, mis väheneb nihke kasvades üle 0.25.
	 * @param fTeiseAutoMass teise auto mass
	 * @param fNihe nihe
	 * @return virtuaalne mass
	 */
	private float getTeiseAutoVirtualMass(float fTeiseAutoMass,float fNihe) {
		float fRet;
		float fnihet=Math.abs(fNihe);

		// E.g. mass 1.5 with an offset of 0.5 becomes 0.75; offsets below 0.25 keep the full mass.
		if (fnihet<0.25f) { fRet=fTeiseAutoMass; } else { fRet=(0.25f/fnihet)*fTeiseAutoMass; }

		return fRet;
	}

    /**
     * Player car step per frame: advances the popups, syncs position and speed with minuAuto,
     * updates body pitch and the braking dive, applies tilt or touch steering, clamps the lateral
     * step, detects wall contact against the current limit tables, moves the car and writes x back
     * to minuAuto.
     */
    private void ArvutaAutoLiikumine() {
        if (BHEngine.glTeade.bArvuta) {
            BHEngine.glTeade.doArvuta();
        }
        if (BHEngine.glTeadeR.bArvuta) {
            BHEngine.glTeadeR.doArvuta();
        }
        if (BHEngine.AutoRattaNurk > 720.0f) {
            BHEngine.AutoRattaNurk -= 360.0f;
        }
        // Position is read from minuAuto at the start and written back at the end, so minuAuto
        // stays the owner between frames.
        BHEngine.AutoX = BHEngine.minuAuto.x;
        if (BHEngine.nuppGaasAll == false && BHEngine.nuppPidurAll == false) {
            if (BHEngine.AutoNurkVert != 0) {
                // With neither pedal held the pitch relaxes by 2% per frame.
                BHEngine.AutoNurkVert *= 0.98f;
            }
        }
        BHEngine.AutoZ = BHEngine.minuAuto.z;
        // f1 is the speed before the update and f2 the speed after it; their comparison drives the
        // pitch changes below.
        float f1 = BHEngine.AutoKiirus, f2;
        if (!BHEngine.minuAuto.bCrashed) {
            // arvuta kiirus poordedest ja kaigust
            BHEngine.minuAuto.doUpdateKiirusByPoordedJaKaik();
            BHEngine.AutoKiirus = BHEngine.minuAuto.getKiirus();
        } else {
            // avarii, kiirus kahaneb tasapisi
            BHEngine.AutoKiirus = BHEngine.AutoKiirus * 0.98f;
            BHEngine.minuAuto.set_Kiirus(BHEngine.AutoKiirus);
        }
        f2 = BHEngine.AutoKiirus;
        if (f2 > f1) // kiirus suureneb
        {
            System.out.println("L91 Kiirus suurenes :" + f1 + " f2=" + f2);
            // Accelerating tilts the body more in low gears: gear 1 adds 0.125 per frame and gear
            // 5 adds 0.025, up to AutonurkVertMax.
            if (BHEngine.AutoNurkVert < BHEngine.AutonurkVertMax && BHEngine.minuAuto.getMitmesKaik() > 0) {
                float fAutoNurkVertVAHE = (6 - BHEngine.minuAuto.getMitmesKaik()) * 0.025f;
                // käigu järgi, madalamal käigul suurem
                BHEngine.AutoNurkVert += fAutoNurkVertVAHE;
                // Above rpm 1.1 and speed 0.13 a random amount is subtracted; for rpm below 1.4
                // the factor is negative, so the pitch grows instead.
                if (BHEngine.minuAuto.fPoorded() > 1.1f && BHEngine.AutoKiirus > 0.13f) {
                    BHEngine.AutoNurkVert -= r.nextFloat() * (0.2f * (BHEngine.minuAuto.fPoorded() - 1.4f));
                    System.out.println("T59 c2 "+BHEngine.minuAuto.fPoorded()  );
                }

            }
        }
        else {
            if (BHEngine.AutoNurkVert > 0.01f) {
                BHEngine.AutoNurkVert -= BHEngine.AutoNurkVertStabilSamm;
            }

        }

        // Braking while slowing dips the nose by the car's brake pitch step down to nurkVertMin
        // and deepens kmz during a strong brake; otherwise the pitch returns toward 0.
        if (BHEngine.nuppPidurAll) {
            if (f2 < f1) // kiirus väheneb
            {
                if(kmz>-0.5f && BHEngine.minuAuto.bPidurdabSuper) { // This is how much the car dives when braking
                    kmz -= 0.025f; // Adjust the speed of the dive effect
                }
                System.out.println("L71 dist:"+BHEngine.Distance);
                if (BHEngine.AutoNurkVert > BHEngine.minuAuto.nurkVertMin)
                {
                    BHEngine.AutoNurkVert -= BHEngine.minuAuto.getVertSammPidur();
                }
            } else // autoNurkVert läheneb tasapisi nullile
            {
                if (BHEngine.AutoNurkVert < -0.01f) {
                    BHEngine.AutoNurkVert += BHEngine.AutoNurkVertStabilSamm;
                }
            }
        }

        else //nuppPidurLopp
        {
            kmz *= 0.95f; // Smoothly return the car to its normal position

            if (BHEngine.AutoNurkVert < -0.01f) {
                BHEngine.AutoNurkVert += BHEngine.AutoNurkVertStabilSamm;
            }

        }
        // auto ratta nurga normaliseerimine
        if (BHEngine.AutoRattaNurk > 720.0f) {
            BHEngine.AutoRattaNurk -= 360.0f;
        }

        // Inertia falls with speed: at speed 0.2 the lateral step keeps 70% per frame, at
        // standstill it keeps all of it.
        BHEngine.XSammInerts = 1.0f - (BHEngine.AutoKiirus * 1.5f);

        // Beyond x ±1.9 the car is put back on the road at -0.4.
        if (BHEngine.AutoX < -1.9f || BHEngine.AutoX > 1.9f) {
            BHEngine.AutoX = -0.4f; // pane maanteele
            BHEngine.minuAuto.setX(BHEngine.AutoX);
        }

        BHEngine.AutoXSamm *= BHEngine.XSammInerts; // auto rulli intertseeruvamiseks
        BHEngine.AutoXSamm += r.nextFloat() * 0.002f * BHEngine.AutoKiirus; // vaikne värin
        BHEngine.AutoXSamm -= r.nextFloat() * 0.002f * BHEngine.AutoKiirus; // vaikne värin

        // Too many police contacts or an active fine scale the tilt input by 0.1.
        if(iTagantOtsaCouter>iTagantOtsaLubatud) {
            BHEngine.SensorKalle*=fTagantOtsaRooliRikeKOEF;
            System.out.println("M94 TagantOtsa Rooli rikke counter:"+iTagantOtsaCouter);
        }
        if(BHEngine.iTrahvStatus!=0) {
            BHEngine.SensorKalle*=fTagantOtsaRooliRikeKOEF;
            System.out.println("M94 TagantOtsa Rooli rike trahvstatus:"+BHEngine.iTrahvStatus);
        }

        // Tilt steering adds speed times tilt times the sensor constant over
        // MinuAuto.fSensorJagaja plus the slide step; touch steering is used instead when
        // BHEngine.bRool is set, and neither applies after a crash or during a fine.
        if (!BHEngine.minuAuto.bCrashed && BHEngine.iTrahvStatus==0 && !BHEngine.bRool) // kui auto ei ole avariis, siis kuula rooli
            BHEngine.AutoXSamm += (BHEngine.AutoKiirus * BHEngine.SensorKalle * BHEngine.SensorConst) / MinuAuto.fSensorJagaja + BHEngine.AutodXKylgSamm;
        else if (!BHEngine.minuAuto.bCrashed && BHEngine.iTrahvStatus==0 && BHEngine.bRool)
        { // ei ole avariis, aga treib rooli all
            if(BHEngine.playerMovementAction1 != 8  && BHEngine.playerMovementAction2 != 8 && !isXPinu() && !isYPinu() ) {
                BHEngine.PLAYER_POORA_DELTAX = getXFromPinu();
                BHEngine.PLAYER_POORA_DELTAY = getYFromPinu();
                xRool *= 0.93f;
            }
            else {
                BHEngine.PLAYER_POORA_DELTAX = getXFromPinu();
                BHEngine.PLAYER_POORA_DELTAY = getYFromPinu();
            }
            playerpoorabdnurk = (float)Math.toRadians(BHEngine.PLAYER_POORA_DELTAX) * BHEngine.PLAYER_POORA_DELTAX_KORDAJA;
            playerpoorabdnurk = (float)Math.toRadians(BHEngine.PLAYER_POORA_DELTAY) * BHEngine.PLAYER_POORA_DELTAY_KORDAJA;

            // Touch deltas push xRool opposite to the finger movement, scaled by the screen-size
            // factors set in onSurfaceChanged.
            xRool += -BHEngine.PLAYER_POORA_DELTAX*BHEngine.PLAYER_POORA_DELTAX_KORDAJA;
            xRool += -BHEngine.PLAYER_POORA_DELTAY*BHEngine.PLAYER_POORA_DELTAY_KORDAJA;

            BHEngine.AutoXSamm += (xRool*0.0001f);
        }

        BHEngine.AutodXKylgSamm *= 0.7f; // libisemissammx summutamine

        if (!BHEngine.minuAuto.bCrashed) { //väldi järsku tagasipööret
            if (BHEngine.AutoXSamm > BHEngine.AutoMaxKaldeSamm) {
                BHEngine.AutoXSamm = BHEngine.AutoMaxKaldeSamm;
            }

            if (BHEngine.AutoXSamm < -BHEngine.AutoMaxKaldeSamm) {
                BHEngine.AutoXSamm = -BHEngine.AutoMaxKaldeSamm;
            }
        }
        // Wall limits depend on the side: x below 0 reads the 01 tables, otherwise the 23 tables,
        // both at iAarOsuti.
        float fAarParem, fAarVasak;
        if (BHEngine.AutoX < 0) {
            fAarParem = BHEngine.xAaredPSuund01[BHEngine.iAarOsuti];
            fAarVasak = BHEngine.xAaredVSuund01[BHEngine.iAarOsuti];
        }
        else {
            fAarParem = BHEngine.xAaredPSuund23[BHEngine.iAarOsuti];
            fAarVasak = BHEngine.xAaredVSuund23[BHEngine.iAarOsuti];
        }
        // Tunnel mode is on when the left limit is below 1.5 with the car at x below 0, or the
        // right limit above -1.5 with the car at x above 0.
        if ((BHEngine.AutoX < 0 && fAarVasak < 1.5f) || (BHEngine.AutoX > 0 && fAarParem > -1.5f)) {
            BHEngine.bTunnel = true;
        }
        else {
            BHEngine.bTunnel = false;
        }
        // kui kokkupõrke algus
        if ( ((BHEngine.AutoX > 0.2f + fAarVasak) && BHEngine.AutoX < 0) || ((BHEngine.AutoX < fAarParem - 0.2f) && BHEngine.AutoX > 0)) {
            // Head-on wall hit: the car is more than 0.2 past a limit; it is handled once, guarded
            // by bCrashedBetooni, with all sounds stopped and the crash sound queued.
            if(!BHEngine.minuAuto.bCrashedBetooni) {
                System.out.println("Y16 x=" + BHEngine.AutoX + "vasak:" + fAarVasak + " parem:" + fAarParem);

                // mootori heli pane kinni
                Heli.Stop(BHEngine.AUTO_HELIRIDA);
                BHEngine.stopHelid();
                Muusika.Stop();

                BHEngine.minuAuto.bCrashedBetooni = true;

                BHEngine.minuAuto.doHELI_Postponed(BHEngine.HELI_CRASH_ID, 0.2f);

                // nihe is |AutoX|, the distance from the road centre.
                float nihe  =Math.abs(Math.abs(0) - Math.abs(BHEngine.AutoX)); // mida lähemal väiksem

                float MinuKiirusEnne = BHEngine.AutoKiirus;

                float vastuTulijaMass = 1.5f;

                BHEngine.minuAuto.set_Kiirus(BHEngine.AutoKiirus);

                BHEngine.minuAuto.setCrashed();
                initVibra();

                BHEngine.minuAuto.setAvariiNurgad(0.0f, 0.0f, vastuTulijaMass, 2);
                float vastuTulijaKiirusEnne = 0f;
                // Speed after the hit treats the wall as a 1.5 mass at rest, with its mass reduced
                // by the offset through getTeiseAutoVirtualMass.
                BHEngine.AutoKiirus = getCarSpeedAfterCollision(MinuKiirusEnne, BHEngine.minuAuto.getMass(), -vastuTulijaKiirusEnne, getTeiseAutoVirtualMass(vastuTulijaMass, nihe));
                // Closer than 0.2 to the centre the car bounces back at 75% of its speed, e.g. 0.1
                // becomes -0.075.
                if(nihe<0.2f) BHEngine.AutoKiirus=-MinuKiirusEnne*0.75f;

                BHEngine.minuAuto.setKiirus(BHEngine.AutoKiirus);
                // Spin and sideways push grow with distance from the centre and pre-impact speed.
                BHEngine.minuAuto.nurkPooreSamm = (0.0f - BHEngine.AutoX) * 160f * (MinuKiirusEnne + vastuTulijaKiirusEnne);
                BHEngine.AutoXSamm = (MinuKiirusEnne + vastuTulijaKiirusEnne) * 2.0f * (BHEngine.AutoX - 0.0f);

                BHEngine.minuAuto.setKiirus(BHEngine.AutoKiirus);

                System.out.println("N97 setSammX");
                BHEngine.AutoX += BHEngine.AutoXSamm;

                Heli.Stop(BHEngine.HELI_MOOTOR_KAIB);
                Heli.Stop(BHEngine.HELI_KOPTERMOOTOR_ID);
                updateSpidokas();

                if (BHEngine.AutoX < 0) {
                    fAarParem = BHEngine.xAaredPSuund01[BHEngine.iAarOsuti];
                    fAarVasak = BHEngine.xAaredVSuund01[BHEngine.iAarOsuti];
                } else {
                    fAarParem = BHEngine.xAaredPSuund23[BHEngine.iAarOsuti];
                    fAarVasak = BHEngine.xAaredVSuund23[BHEngine.iAarOsuti];
                }
            }
        }
        // Normal movement: when the step keeps the car inside both limits it is applied. Slide
        // handling only applies when BHEngine.TEST is 753.
        if ((!BHEngine.bAlgus && (BHEngine.AutoX -BHEngine.AutoXSamm > fAarParem) && (BHEngine.AutoX + BHEngine.AutoXSamm < fAarVasak))) {

            if (BHEngine.minuAuto.bLibisemine && BHEngine.TEST == 753) {
                BHEngine.minuAuto.setXSamm(BHEngine.AutoXSamm);
                if (BHEngine.TEST == 753) {
                    BHEngine.AutoX += BHEngine.AutoXSamm + BHEngine.minuAuto.fLibisemiseSammX;
                    System.out.println("L93 kiirus=" + BHEngine.AutoKiirus + " sammX=" + BHEngine.AutoXSamm
                            + " lisandus sammX" + BHEngine.minuAuto.fLibisemiseSammX + "libisemisecount=" + (int) BHEngine.minuAuto.iLibisebCount);
                }
                else BHEngine.AutoX += BHEngine.AutoXSamm;
            }
            else
            {
                BHEngine.AutoX += BHEngine.AutoXSamm;
            }

            // While crashed the sideways motion decays by 7% per frame.
            if (BHEngine.minuAuto.bCrashed) BHEngine.AutoXSamm *= 0.93f; // aga kukkumise ajal kao aeglast

        }
        else if (!BHEngine.bAlgus)
        {
            System.out.println("Y16 siin va ? vasak:" + fAarVasak + " parem:" + fAarParem + " x=" + BHEngine.AutoX +" xSamm=" + BHEngine.AutoXSamm);

            // Scraping a limit: the slide step pushes back, the car is moved 0.1 away from the
            // limit, loses its step and momentum, and a knock with vibration plays at most every
            // 200 ms while moving.
            BHEngine.AutodXKylgSamm = -BHEngine.AutoXSamm * (BHEngine.AutoKiirus * 5);

            if (BHEngine.AutoX + BHEngine.AutoXSamm < fAarParem) {
                System.out.println("Y16 +0.1f");
                BHEngine.AutoX += 0.1f; // lase veidi servast lahti
                BHEngine.AutoXSamm = 0;
                BHEngine.minuAuto.setLimisemineValja();
                BHEngine.minuAuto.doHoogLangeb(true);
                System.out.println("Y16 Autox nüüd"+BHEngine.AutoX);
            }
            if (BHEngine.AutoX + BHEngine.AutoXSamm > fAarVasak) {
                System.out.println("Y16 -0.1f");
                BHEngine.AutoX += -0.1;
                BHEngine.AutoXSamm = 0;
                BHEngine.minuAuto.setLimisemineValja();
                BHEngine.minuAuto.doHoogLangeb(true);
                System.out.println("Y16 Autox nüüd"+BHEngine.AutoX);
            }
            if (Math.abs(BHEngine.AutoKiirus) > 0.01f && !BHEngine.bDialogKaivitatud) {
                if (BHEngine.minuAuto.Ytle(BHEngine.HELI_METALLIKOLKS_ID, 200L)) {
                    BHEngine.minuAuto.setVibraOn();
                    Heli.playSound(BHEngine.context,  BHEngine.HELI_METALLIKOLKS_ID, 0.1f);
                }
                BHEngine.minuAuto.doHoogLangeb(true);
            }
        }

        // Above x 0.05 the car counts as being in the opposite line, which feeds the
        // opposite-driving bonus.
        if (BHEngine.AutoX > 0.05f) {
            BHEngine.bOppositeLine = true;
        } else {
            BHEngine.bOppositeLine = false;
        }

        BHEngine.minuAuto.x = BHEngine.AutoX;
        BHEngine.minuAuto.doKaiguVahetus();

        // Auto seiskub
        if (BHEngine.AutoKiirus < 0.005f) {
            // Near standstill the gearbox returns to its start position and gas is added so the
            // car keeps rolling, and the gauges are shown.
            if (!BHEngine.minuAuto.bCrashed) {
                BHEngine.minuAuto.setKaikAlgAsend();
                BHEngine.minuAuto.doLisaGaasi();// auto seisma ei jäänd
                BHEngine.bNaidikudNaha = true;
            }
        }

    }

    public void doKaugUdu(final GL10 gl) {
        if(!isFog()) {
            doFog(gl, 0.02f);
            System.out.println("L81 doudu");
        }
    }

    public void doKaududuLopp(final GL10 gl) {
        if(!isFog())
        {
            doDisableFog(gl);
        }
    }

	/**
	 * Draws sky, ground tiles, guard rails and nearby mountains. After a crash a scaled copy of
	 * the sky using the current sky texture is drawn as well.
	 */
	private void JoonistaLiikuvKeskond(GL10 gl){
		
		if (BHEngine.minuAuto.bCrashed) {
			
			// crash: taevas peegeldatud suuremana
			BHEngine.crashtaevas.setTexture(BHEngine.taevas[BHEngine.iTaevasSky].getTexture());
			
			gl.glPushMatrix();
			gl.glScalef(100f, 50f, 100f);
			BHEngine.crashtaevas.draw(gl);
			gl.glPopMatrix(); 
			
		} else {
		
			BHEngine.taevas[BHEngine.iTaevasSky].draw(gl);
			
		}

		BHEngine.taevas[BHEngine.iTaevasSky].draw(gl);
		
		// Each of the three road pieces draws its ground tile and road surface; index 0 also draws
		// a ground tile at the most recently recycled position.
		for (int i = 0; i < BHEngine.dz.length; i++) {

			int iObj = BHEngine.dzPuuID[i];

			if (i == 0) {
				draw2DobjektidStaatikloppu(gl, 0f, 0.15f, BHEngine.dzViimaneElement, BHEngine.dzPuuID[i]); 
			} 
			
			draw2Dobjektid(gl,0f,0.1f,BHEngine.dz[i],BHEngine.dzPuuID[i]);
			
			// tunnelitel ja postidel teepiiret pole
			if (iObj != 4 && iObj != 3 && iObj != 10
					&& iObj != 15 && iObj != 7) {
				// Guard rails are drawn at the start of the piece, except for pieces 3, 4, 7, 10
				// and 15.
				drawTeePiire(gl, 0, 0, BHEngine.dz[i] - BHEngine.dzPikkus);

			}

		}

		for (int i = 0; i < BHEngine.maed.length; i++) {
			
			// draw only if close enough 
		if (BHEngine.MaedZ[i] < 700 && BHEngine.MaedZ[i] > -1 ) drawMaed(gl, i);		
		}
		
	}

	/**
	 * Draws each road piece's objects by id, sets the speed limit from signs, handles tunnel
	 * pieces (money bag and tunnel fine) and draws police halos without fog. bTunnel and
	 * iKiirusPiirang are rebuilt here every frame; with several signs the last piece in array
	 * order sets the limit.
	 */
	private void JoonistaPuudLabipaistvad(GL10 gl) {

		bTunnel = false;
		BHEngine.iKiirusPiirang = 0;
		BHEngine.sGraafikaInfo = "";

		// Piece ids 0, 1, 8, 11 and 12 carry speed limit signs (70, 120, 90, 110 and 70), 3 is a
		// tunnel, 4 also counts as tunnel, and 7 and 10 carry posts.
		for (int i = 0; i < BHEngine.dzLen; i++) {

			int iObj = BHEngine.dzPuuID[i];

			switch (iObj) {

			case 0:
				
				drawPuuLehed3D(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus, BHEngine.dzPuuID[i]);

				paatX = -paatXMax/2;
				
				             if  (BHEngine.TEST==BHEngine.TESTNORMAL ) {BHEngine.sGraafikaInfo += Integer.toString(iObj) + "l";}
				
				drawLiiklusmark(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus, 0);
				// The limit applies only while the sign is less than 3 ahead; otherwise 0 means no
				// limit.
				BHEngine.iKiirusPiirang = getKiirusPiirang(BHEngine.dz[i] - BHEngine.dzPikkus, 70);

				break;

			case 1:

				if (BHEngine.TEST==BHEngine.TESTNORMAL ) {BHEngine.sGraafikaInfo += Integer.toString(iObj) + "l";}
				
				drawPuuLehed3D(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus, BHEngine.dzPuuID[i]);
				drawLiiklusmark(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus, 3);
				BHEngine.iKiirusPiirang = getKiirusPiirang(BHEngine.dz[i] - BHEngine.dzPikkus, 120);
							
				break;

			case 2:

				if (BHEngine.TEST==BHEngine.TESTNORMAL ) {BHEngine.sGraafikaInfo += Integer.toString(iObj);}
				
				drawPuuLehed3D(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus, BHEngine.dzPuuID[i]);
				break;

			case 3:
			
				if (BHEngine.TEST==BHEngine.TESTNORMAL) {BHEngine.sGraafikaInfo += Integer.toString(iObj);}
				bTunnel = true;
				
				// Entering a tunnel consumes an armed count once and moves the next arming point 1
				// unit ahead.
				if (bNextDollarCountLugeda) {
					bNextDollarCountLugeda = false; 
					iNextDollarCount --;
					fNextDollarDistanc = BHEngine.Distance + 1 ;
					System.out.println("L72 icount:" + iNextDollarCount);
				}
				bNextDollarCountLugeda = false; 
				
				doKaugUdu(gl);
				drawTunnel(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus, BHEngine.dzPuuID[i]);
				doKaududuLopp(gl);
				
				// Z of the tunnel entry relative to the player.
				float dollariZ = BHEngine.dz[i] - BHEngine.dzPikkus;

				// tunneli trahv
				if(  dollariZ < 3.5f && dollariZ > 3.0f && 
					 BHEngine.AutoX   >0f && BHEngine.AutoX < 1.4f && !bKiirusYletamineKirja  
					 && !bBadDriver	&&	BHEngine.iTrahvStatus == 0 ) 					  
				{
				  
				   	// Crossing the tunnel entry (z 3 to 3.5) on the far side (x 0 to 1.4) with no
				   	// other offence and no fine active starts the tunnel fine and the chase.
				   	bBadDriver		= true;
				   	bBadDriverTunnel 	= true;
					
					bKutsuPolitsei  = true; 
					bAlarmPeal		= true;
					
					dosetTrahvAlgDistance();
					System.out.println("M86 tunneli trahv peaks ju tulema");
				}
				
				// With the count used up the bag is drawn without fog; crossing it on the far side
				// while d500 is clear pays 500, plays the money sound, sets d500 and resets the
				// count to 1.
				if (iNextDollarCount  <  1 ) {
					
					if (  dollariZ < 3.5f
							&& dollariZ > 3.0f && BHEngine.AutoX > 0f && BHEngine.AutoX < 1.4f && !d500)
					{
					
						d500 = true;	BHEngine.iDollarsEarned += 500;
						BHEngine.idollarikotte++;	System.out.println("L72 dollareid:" + BHEngine.iDollarsEarned);
						
					// 	money noise		
						BHEngine.minuAuto.doHELI_Postponed(BHEngine.HELI_RAHA_ID, 0.5f);
				
						iNextDollarCount = 1 ;
						
						if (iNextDollarCount == 0)  iNextDollarCount = 1;					
						System.out.println("L72 icount:" + iNextDollarCount);
						
					}  
					
					doDisableFog(gl); 
					drawDollariKott(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus); 					
					doFog(gl); 		

				}
				break;

			case 4: 

				if (BHEngine.TEST==BHEngine.TESTNORMAL) {BHEngine.sGraafikaInfo += Integer.toString(iObj);}
				
				bTunnel = true;
				drawPuuLehed3D(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus, BHEngine.dzPuuID[i]);

				break;
			case 5:

				if (BHEngine.TEST==BHEngine.TESTNORMAL) {BHEngine.sGraafikaInfo += Integer.toString(iObj) + "dd";}
				drawPuuLehed3D(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus, BHEngine.dzPuuID[i]);

				break;

			case 6:
				if (BHEngine.TEST==BHEngine.TESTNORMAL) {BHEngine.sGraafikaInfo += Integer.toString(iObj);}
				drawPuuLehed3D(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus, BHEngine.dzPuuID[i]);
				break;

			case 7:

				if (BHEngine.TEST==BHEngine.TESTNORMAL) {BHEngine.sGraafikaInfo += Integer.toString(iObj) + "dd";}
				drawPuuLehed3D(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus, BHEngine.dzPuuID[i]);
				drawPostikad(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus);

				break;
			case 8:
				if (BHEngine.TEST==BHEngine.TESTNORMAL) {BHEngine.sGraafikaInfo += Integer.toString(iObj) + "dd";}
				drawPuuLehed3D(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus, BHEngine.dzPuuID[i]);

				// A second tree model is added only outside low-performance mode.
				if (!BHEngine.bLowPerf) {
					drawPuuLehed3D(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus, 0);
				}

				drawLiiklusmark(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus, 1);
				BHEngine.iKiirusPiirang = getKiirusPiirang(BHEngine.dz[i] - BHEngine.dzPikkus, 90);

				break;
			case 9:
				if (BHEngine.TEST==BHEngine.TESTNORMAL) {BHEngine.sGraafikaInfo += Integer.toString(iObj) + "dd";}
				drawPuuLehed3D(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus, BHEngine.dzPuuID[i]);
				break;
				
			case 10:
				
					 if  (BHEngine.TEST==BHEngine.TESTNORMAL) {BHEngine.sGraafikaInfo += Integer.toString(iObj) + "p";}
					
					// The moving model for piece 10 is skipped in low-performance mode, though its
					// position still advances.
					if (!BHEngine.bLowPerf) {
					drawPuuLehed3D(gl, paatX, 0f, BHEngine.dz[i] - BHEngine.dzPikkus, BHEngine.dzPuuID[i]);
					}
					drawPostikad(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus);
					 
					// liiguta paati ja alusta otsast, kui max on ületatud
					paatX += paatXSamm;
					
					if (paatX > paatXMax) {
						paatX = -paatXMax;
					}

				break;
				
			case 11:
				if (BHEngine.TEST==BHEngine.TESTNORMAL) {BHEngine.sGraafikaInfo += Integer.toString(iObj) + "l";}
				drawPuuLehed3D(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus, BHEngine.dzPuuID[i]);
				drawLiiklusmark(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus, 2);
				BHEngine.iKiirusPiirang = getKiirusPiirang(BHEngine.dz[i] - BHEngine.dzPikkus, 110);

				break;

			case 12:
				if (BHEngine.TEST==BHEngine.TESTNORMAL) {BHEngine.sGraafikaInfo += Integer.toString(iObj) + "l";}
				drawPuuLehed3D(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus, BHEngine.dzPuuID[i]);
				drawLiiklusmark(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus, 0);
				BHEngine.iKiirusPiirang = getKiirusPiirang(BHEngine.dz[i] - BHEngine.dzPikkus, 70);

				break;

			case 13:

				if  (BHEngine.TEST==BHEngine.TESTNORMAL) {BHEngine.sGraafikaInfo += Integer.toString(iObj) + "p";}
				drawPuuLehed3D(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus, BHEngine.dzPuuID[i]);
				// falls through to case 14
			
			case 14:

					if (BHEngine.TEST==BHEngine.TESTNORMAL) {BHEngine.sGraafikaInfo += Integer.toString(iObj);}
				
					drawPuuLehed3D(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus, BHEngine.dzPuuID[i]);

				break;
				
			case 15: 
				if (BHEngine.TEST==BHEngine.TESTNORMAL) {BHEngine.sGraafikaInfo += Integer.toString(iObj);}
				drawPuuLehed3D(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus, BHEngine.dzPuuID[i]);
				
				break;

			default:
				drawPuuLehed3D(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus, BHEngine.dzPuuID[i]);
				break;

			}

		}
		
		//vilkurhalo
	 doDisableFog(gl);
	
	 // Halos of alarmed visible police cars are drawn without fog while the LED phase is on.
	 for (int i = 0; i < 	BHEngine.autosidPraegu; i++){
			
			if (BHEngine.autod[i].bVisible() && BHEngine.autod[i].bAlarmSees ) {
				
				if ( bVilgubLED)	drawvilkurhalo(gl, BHEngine.autod[i].get_X() - BHEngine.vilkurcoords.x ,
						BHEngine.vilkurcoords.y, 
						BHEngine.autod[i].get_Z() + BHEngine.vilkurcoords.z);
		
			}
		} 
	 
		doFog(gl);
		 
		// In the brake-track test a halo is also drawn over the player car.
		if (BHEngine.TEST == BHEngine.TESTPIDURAJAD && bVilgubLED)		
		drawvilkurhalo(gl, BHEngine.AutoX - BHEngine.vilkurcoords.x ,BHEngine.vilkurcoords.y, BHEngine.AutoZ + BHEngine.vilkurcoords.z);

	}

	// kiiruspiirang kehtib ainult märgi lähedal
	private int getKiirusPiirang(float dz, int ikiiruspiirang) {

		int iRet;

		// E.g. a sign 2.5 ahead with limit 90 returns 90; at 3 or more it returns 0.
		if (dz < 3) {
			iRet = ikiiruspiirang;
		} else {
			iRet = 0;
		}

		return iRet;
	}
	
	// vali esimene vaba rida ja alusta reavahetust
	private void doGotoVabaRida(int iRidaPraegu, int iAuto){
		
		int iRet;
		
		// Lane change length grows with the target: from lane 0 it is 70 times the target lane,
		// from other lanes 30 times the target plus 45, e.g. moving to lane 2 takes 105 steps.
		switch (iRidaPraegu) {
		case 0:
			if (!BHEngine.bRidaKinni[1]) {
				iRet = 1;
			} else if (!BHEngine.bRidaKinni[2]) {
				iRet = 2;
			} else {
				iRet = 3;
			}
			BHEngine.autod[iAuto].setReaVahetus(iRet * 70, iRidaPraegu, iRet, BHEngine.autod[iAuto].get_Kiirus());
			break;
		case 1:
			if (!BHEngine.bRidaKinni[0]) {
				iRet = 0;
			} else if (!BHEngine.bRidaKinni[2]) {
				iRet = 2;
			} else {
				iRet = 3;
			}
			BHEngine.autod[iAuto].setReaVahetus(iRet * 30 + 45, iRidaPraegu, iRet, BHEngine.autod[iAuto].get_Kiirus());
			break;
		case 2:
			if (!BHEngine.bRidaKinni[1]) {
				iRet = 1;
			} else if (!BHEngine.bRidaKinni[3]) {
				iRet = 3;
			} else {
				iRet = 0;
			}
			BHEngine.autod[iAuto].setReaVahetus(iRet * 30 + 45, iRidaPraegu, iRet, BHEngine.autod[iAuto].get_Kiirus());
			break;
		case 3:
			if (!BHEngine.bRidaKinni[2]) {
				iRet = 2;
			} else if (!BHEngine.bRidaKinni[1]) {
				iRet = 1;
			} else {
				iRet = 0;
			}
			BHEngine.autod[iAuto].setReaVahetus(iRet * 30 + 45, iRidaPraegu, iRet, BHEngine.autod[iAuto].get_Kiirus());
			break;
		default:
			break;
		}
		
	}
	/**
	 * Slows or speeds up an alarmed police car ahead of the player from the gap and the speed
	 * difference. It checks the lane in the iRidaBMW field, not the given car's own lane.
	 */
	private void doAutoStopSystem(int iAuto, float fVaheAutodel){
		
		int iSammVeidi = 6;
		int iSammeTsipa   = 3; 
		int iSammRohkem  = 10;
		int iSammeEritiPAlju = 20;
		int iSammeKAugelEesPidurit = 60;
		
		float fKiirusBMW =  BHEngine.autod[iAuto].get_Kiirus();
		
		// Speed difference times 1000, player minus police, e.g. 0.13 against 0.05 gives 80.
		float fKiirusteVahe = BHEngine.AutoKiirus * 1000f - fKiirusBMW * 1000f;
		
		System.out.println("M94 doAutoStopSystem, POL kiirus:" + fKiirusBMW + " minu kiirus:" + BHEngine.AutoKiirus );
		 
		// rida on alarmis: vaheta vabale reale
		if( BHEngine.bRidaAlarm[iRidaBMW]) {
			// An alarmed police lane makes the car move to the first free lane instead.
			doGotoVabaRida(iRidaBMW, iAuto);
		}
		else {
		
			// Gap over 15 brakes for 60 steps, 8 to 15 for 20 and 5 to 8 for 10; gaps of exactly
			// 5, 8 or 15 fall through to the speed comparison.
			if (fVaheAutodel > 15 ) {
				
				BHEngine.autod[iAuto].setPidurdamine(iSammeKAugelEesPidurit, true);				
				System.out.println("M94 doAutoStopSystem// // \u00fcli pikk vahe juba, \u00fcle 15, pidur 60 tuleb");
				
			}
			else  if ( fVaheAutodel > 8f && fVaheAutodel < 15f) { 
								
				System.out.println("M94 doAutoStopSystem// v\u00e4ga kaugel ees, pidurda tugevalt pikalt");
				BHEngine.autod[iAuto].setPidurdamine(iSammeEritiPAlju, true);
				
			} else if ( fVaheAutodel > 5f && fVaheAutodel < 8f) {
				
				System.out.println("M94 doAutoStopSystem// normaalsel kaugusel ees, pidurda tugevalt l\u00fchidalt");
				BHEngine.autod[iAuto].setPidurdamine(iSammRohkem,  true);
				
			}
			else  {
				
				System.out.println("M94 doAutoStopSystem// alusta kiiruse korrigeerimist");
				
				// A player faster by over 70 makes the police accelerate for 6 steps, 50 to 70 for
				// 3 steps, and 30 to 50 brakes for 10; differences of 25 to 30 and exact boundary
				// values match no branch and leave the car unchanged.
				if (fKiirusteVahe > 70) {
					
					System.out.println("M94 doAutoStopSystem// tuleb kiirendada k\u00f5vasti, muidu tagant otsas\u00f5it");
					BHEngine.autod[iAuto].setKiirendamine(iSammVeidi);
					
				} else if (fKiirusteVahe >50 && fKiirusteVahe < 70){
					System.out.println("M94 doAutoStopSystem// tuleb kiirendada parajalt");
					
					BHEngine.autod[iAuto].setKiirendamine(iSammeTsipa);
									
				} else if (fKiirusteVahe >30 && fKiirusteVahe < 50){
					System.out.println("M94 doAutoStopSystem// SOBIV kiirustevahe,");
					
					BHEngine.autod[iAuto].setPidurdamine(iSammRohkem, true);
					
				} else if (fKiirusteVahe > 0 && fKiirusteVahe < 25){
					
					// Nearly matched speeds: under 3 away the car brakes hard for 20 steps and
					// changes lanes, 3 to 4 brakes hard for 10, otherwise brakes lightly for 10.
					if (fVaheAutodel < 3) {
						System.out.println("M94 doAutoStopSystem// vahe < 3, pidurda TUGEVALT SEISU");
						BHEngine.autod[iAuto].setPidurdamine(iSammeEritiPAlju, true);
					
					BHEngine.autod[iAuto].setReaVahetus(iSammeEritiPAlju);
					
					}
					else if (fVaheAutodel > 3 && fVaheAutodel < 4) {
						System.out.println("M94 doAutoStopSystem// pidurdada kergelt");
						BHEngine.autod[iAuto].setPidurdamine(iSammRohkem, true);
						
					}
				 	else {
						System.out.println("M94 doAutoStopSystem// pidurdada kergelt");
						BHEngine.autod[iAuto].setPidurdamine(iSammRohkem, false);
				 	}
					
				} else if (fKiirusteVahe < 0 && fKiirusteVahe > -25){
					
					if (BHEngine.iTrahvStatus  !=  0)  {
						System.out.println("M94 doAutoStopSystem/ kiirustevahe kuni -25,trahv ka, tugevalt");
						BHEngine.autod[iAuto].setPidurdamine(iSammeEritiPAlju, true);
					} else {
						System.out.println("M94 doAutoStopSystem/ kiirustevahe kuni -25,trahvi pole, kergelt");
						BHEngine.autod[iAuto].setPidurdamine(iSammeEritiPAlju, true);
					}
					
				} else if (fKiirusteVahe < -25){
					System.out.println("M94 doAutoStopSystem// kiirustevahe \u00fcle -25 pidurdada pikemalt tugevalt, sest kaugeneme..");
					BHEngine.autod[iAuto].setPidurdamine(iSammRohkem, true);
				} 
				
			}
			
		}
				
	} // endof AutoStopSystem 

/*
 * Helpers that print diagnostic information about cars, handle collision outcomes between pairs of cars,
 * and stop the sounds.
 */
    private void infoAutol(int i){

        // Logs one car's type, lane estimate, speed, position, lane change, brake and crash state
        // and its stored explanation.
        System.out.println("N97 auto:" + BHEngine.autod[i].getTyypnimi() + " arvatav rida:" + BHEngine.autod[i].getRidaArvatavMinuRida());
        System.out.println("N97 kiirus:"  + BHEngine.autod[i].get_Kiirus() + " kiirendus:" + BHEngine.autod[i].bKiirendusSees
                + " kiirendab:" + BHEngine.autod[i].bKiirendab + " suund:" + BHEngine.autod[i].getSuund() + " arvatav rida:" + BHEngine.autod[i].getRidaArvatavMinuRida());
        System.out.println("N97 Z:"  + BHEngine.autod[i].get_Z() + " x:" + BHEngine.autod[i].get_X() + " xSamm:" + BHEngine.autod[i].getXSamm());
        System.out.println("N97 rv:" + BHEngine.autod[i].bReaVahetusSees + " targetSuund:" + BHEngine.autod[i].getTargetSuund()
                + " pidur:" + BHEngine.autod[i].bPidurdab + " crash:" + BHEngine.autod[i].bCrashed);
        System.out.println("N97 selgitus:"  + BHEngine.autod[i].getsSelgitus());

    }

    /**
     * pärast crashi infot vedada välja autode osas
     * @param iAuto1
     * @param iAuto2
     */
    private void infoAutod(int iAuto1, int iAuto2){
        // Logs both cars of a crash between start and end markers.
        System.out.println("M97 InfoAutodel ALGUS :----" + BHEngine.autod[iAuto1].getTyypnimi() + " ja " + BHEngine.autod[iAuto2].getTyypnimi() + "-----");
        infoAutol(iAuto1);
        infoAutol(iAuto2);
        System.out.println("M97 InfoAutodel LOPP -------------------------------");

    }

    /**
     * kahe auto omavahelise kokkupõrke arvutus: külgkokkupõrge,
     * tagantotsasõit või laupkokkupõrge
     *
     *
     * @param iAuto1
     *            esimese auto indeks
     * @param iAuto2
     *            teise auto indeks
     */
    private void calculateAutodeCrashid(int iAuto1, int iAuto2) {
        // iCollResult is above 0 when the first car touches the second.
        int iCollResult;
        float fNihe;
        // crashi arvutuse id ei tohi võrdneda, tekitab ringreaktsiooni
        if (BHEngine.autod[iAuto1].getiCrashiaID() != BHEngine.autod[iAuto2].getAutoID()) {
            iCollResult = BHEngine.autod[iAuto1].Collision(BHEngine.autod[iAuto2].get_X(), BHEngine.autod[iAuto2].get_Z(), BHEngine.autod[iAuto2].getAutoID(), 0);
            if (iCollResult > 0) {
                // fNihe is minus the sum of both lateral steps, moving the second car back by this
                // frame's sideways motion for the second test.
                fNihe = (-BHEngine.autod[iAuto1].getXSamm() - BHEngine.autod[iAuto2].getXSamm());
                // kui külgsammude tagasipööramisel kokkupõrget enam ei ole, on tegu külgkokkupõrkega
                if (BHEngine.autod[iAuto1].Collision(BHEngine.autod[iAuto2].get_X() + fNihe, BHEngine.autod[iAuto2].get_Z(), BHEngine.autod[iAuto2].getAutoID(), 0) == 0) {
                    // Status 0 marks a side hit; the cars swap their sideways motion, the second
                    // one brakes and each remembers the other so the pair is not handled again.
                    BHEngine.iCalculatesStatus = 0;
                    // külgsammud vastupidiseks
                    BHEngine.autod[iAuto1].setXSamm(-BHEngine.autod[iAuto1].getXSamm());
                    BHEngine.autod[iAuto2].setXSamm(-BHEngine.autod[iAuto2].getXSamm());
                    BHEngine.autod[iAuto2].setPidurdamine(30, true);
                    // et järgmisel raamil nende autode kokkupõrget uuesti ei arvutataks
                    BHEngine.autod[iAuto1].setiCrashiaID(BHEngine.autod[iAuto2].getAutoID());
                    BHEngine.autod[iAuto2].setiCrashiaID(BHEngine.autod[iAuto1].getAutoID());

                    if (BHEngine.autod[iAuto1].bIsPolitseiTyypiAuto()) {
                        System.out.println("M97 kylgkokkuporge Poitsei iAuto1");
                    } else if (BHEngine.autod[iAuto1].getiSuundOrigin() > 1) {
                        if (BHEngine.autod[iAuto1].get_Z() < 30) {
                            System.out.println("M97 kylgkokkuporge :" + BHEngine.autod[iAuto1].getTyypnimi());
                        }
                    }
                    if (BHEngine.autod[iAuto2].bIsPolitseiTyypiAuto()) {
                        System.out.println("M97 kylgkokkuporge Poitsei iAuto2");
                    } else if (BHEngine.autod[iAuto2].getiSuundOrigin() > 1) {
                        if (BHEngine.autod[iAuto2].get_Z() < 30) {
                            System.out.println("M97 kylgkokkuporge :" + BHEngine.autod[iAuto2].getTyypnimi());
                        }
                    }
                    // logi
                    if (BHEngine.autod[iAuto2].get_Z() < 30) {
                        System.out.println("M97 KÜLGKOKKUPÕRGE ");
                        infoAutod(iAuto1, iAuto2);
                    }
                } else {
                    // TAGANTOTSASÕIT või LAUP
                    boolean bVastasTagantOtsa = false;
                    // Origin directions decide the kind: same side (both 0 or 1, or both 2 or 3)
                    // is a rear-end hit, different sides a head-on one.
                    int iSuundAuto1 = BHEngine.autod[iAuto1].getiSuundOrigin();
                    int iSuundAuto2 = BHEngine.autod[iAuto2].getiSuundOrigin();
                    // && binds tighter than ||, so this is both above 1 or both below 2.
                    if (iSuundAuto1 > 1 && iSuundAuto2 > 1 || iSuundAuto1 < 2 && iSuundAuto2 < 2) {
                        // mõlemad sõidavad sama suunaga: tagantotsasõit

                        if (BHEngine.autod[iAuto2].get_Z() < 30 && BHEngine.autod[iAuto2].get_Z() > 3f) {
                            System.out.println("M97 tagantotsa sõit iAuto1 " + BHEngine.autod[iAuto1].getTyypnimi() + " Z=" + BHEngine.autod[iAuto1].get_Z());
                        }

                        int iEtteJaandID;
                        int iTagantID;
                        float fkiirusE;
                        float fkiirusT;
                        float fkiirusTLaube;
                        // In the same-direction case the slower car is treated as the one ahead.
                        if (iSuundAuto1 < 2 && iSuundAuto2 < 2) {
                            if (BHEngine.autod[iAuto1].get_Z() < 30) {
                                System.out.println("M97 // PAREM SUUND tagantotsa");
                                // logi
                                infoAutod(iAuto1, iAuto2);
                            }
                            // aeglasem on ette jäänud auto
                            if (BHEngine.autod[iAuto1].get_Kiirus() < BHEngine.autod[iAuto2].get_Kiirus()) {
                                iEtteJaandID = iAuto1;
                                iTagantID = iAuto2;
                            } else {
                                iEtteJaandID = iAuto2;
                                iTagantID = iAuto1;
                            }
                        } else {
                            if (BHEngine.autod[iAuto1].get_Z() < 30) {
                                System.out.println("M97 // vastassuundade tagantotsa");
                                // logi
                                infoAutod(iAuto1, iAuto2);
                            }

                            // In this branch both origins are above 1, so the opposite-side
                            // rear-end flag is always set here.
                            if (BHEngine.autod[iAuto1].getiSuundOrigin() > 1 && BHEngine.autod[iAuto2].getiSuundOrigin() > 1) {
                                bVastasTagantOtsa = true;
                            }

                            if (BHEngine.autod[iAuto1].get_Kiirus() < BHEngine.autod[iAuto2].get_Kiirus()) {
                                iEtteJaandID = iAuto1;
                                iTagantID = iAuto2;
                            } else {
                                iEtteJaandID = iAuto2;
                                iTagantID = iAuto1;
                            }
                        }

                        if (BHEngine.autod[iAuto2].get_Z() > 3f && BHEngine.autod[iAuto2].get_Z() < 60) {
                            // enne crashi
                            System.out.println("M97 TAGANT OTSA " + BHEngine.autod[iEtteJaandID].getTyypnimi() + "-le järelikult, sõitis" + BHEngine.autod[iTagantID].getTyypnimi()
                                    + " sest suunad on ju sama. ENNE avariid");
                            // logi
                            infoAutod(iEtteJaandID, iTagantID);

                        }

                        fkiirusE = BHEngine.autod[iEtteJaandID].get_Kiirus();
                        float vastuTulijaMass = BHEngine.autod[iEtteJaandID].getMass();
                        float MinuKiirusEnne = BHEngine.autod[iTagantID].get_Kiirus();
                        fkiirusT = fkiirusE;
                        fkiirusTLaube = fkiirusE;

                        // kiiruste vahetus kokkupõrkel
                        fNihe = Math.abs(BHEngine.autod[iEtteJaandID].get_X() - BHEngine.autod[iTagantID].get_X());
                        // Both speeds are computed from the pre-impact speeds with the restitution
                        // formula, so the order of these two calls does not matter.
                        BHEngine.autod[iEtteJaandID].set_Kiirus(getCarSpeedAfterCollision(fkiirusE, vastuTulijaMass, MinuKiirusEnne, BHEngine.autod[iTagantID].getMass()));
                        BHEngine.autod[iTagantID].set_Kiirus(getCarSpeedAfterCollision(MinuKiirusEnne, BHEngine.autod[iTagantID].getMass(), fkiirusE, vastuTulijaMass));

                        // The rear car gets its rear-end reaction and the front car a sideways
                        // push from the rear car's step and mass.
                        BHEngine.autod[iTagantID].doSetTagantOtsa(fkiirusTLaube, BHEngine.autod[iEtteJaandID].get_X(), vastuTulijaMass);
                        BHEngine.autod[iEtteJaandID].doSetEtteJaandSammX(BHEngine.autod[iTagantID].getXSamm(), BHEngine.autod[iTagantID].getMass());

                        // ette jäänud auto pöördesamm
                        if (!bVastasTagantOtsa) {
                            BHEngine.autod[iEtteJaandID].setNurkPoordeSamm((BHEngine.minuAuto.getMass() / vastuTulijaMass) * ((-BHEngine.autod[iEtteJaandID].get_X() + BHEngine.AutoX)) * 120
                                    * (MinuKiirusEnne + fkiirusE));

                        }

                        if (Math.abs(fkiirusE - fkiirusT) * 1000 < 50) {
                            System.out.println("M97 kuna kiiruste vahe oli alla 50, siis tagantsõitja" + BHEngine.autod[iTagantID].getTyypnimi() + " ehk ei crashi..");

                            // Cars overlapping within 0.7 sideways and 1.5 in z: an offset above
                            // 0.2 only brakes the rear car, below 0.2 crashes it and cuts its
                            // speed by 30% when it is faster than 70% of the front car.
                            if (fNihe < 0.7f && Math.abs(BHEngine.autod[iEtteJaandID].get_Z() - BHEngine.autod[iTagantID].get_Z()) < 1.5f) {
                                System.out.println("M97 siiski Z-id on nii väiksed, et üks neist on teise sees, ja tagumine" + BHEngine.autod[iTagantID].getTyypnimi()
                                        + " peab crashima");

                                if (fNihe > 0.2f) {
                                    System.out.println("M97 kuid nihe on >0.2f, ei peaks ehk crashima..aga pidur peale ja fake rv");
                                    BHEngine.autod[iTagantID].setPidurdamine(60, true);
                                    BHEngine.autod[iTagantID].setReavahetusValja();
                                } else {
                                    System.out.println("M97 kuid nihe on < 0.2, crashime jah" + BHEngine.autod[iTagantID].getTyypnimi());
                                    BHEngine.autod[iTagantID].setCrashed(true);

                                    if (BHEngine.autod[iTagantID].get_Kiirus() > 0.7 * BHEngine.autod[iEtteJaandID].get_Kiirus()) {
                                        System.out.println("M97 crashinud auto kiirust vähendatakse 30 %");
                                        BHEngine.autod[iTagantID].set_ReduceKiirusBy(0.7f);
                                        BHEngine.autod[iTagantID].setPidurdamine(100, true);
                                    }
                                }
                            }
                            // The rear car's lane change is cancelled in this branch.
                            BHEngine.autod[iTagantID].setReavahetusValja();
                        } else {
                            System.out.println("M97 kuna kiiruste vahe oli üle 50, siis tagantsõitja crashi");
                            BHEngine.autod[iTagantID].setCrashed(true);
                            if (BHEngine.TEST != BHEngine.TESTNORMAL) {
                                BHEngine.autod[iTagantID].setSelgitus("kiiruste vahe oli üle 50, siis tagantsõitja crashi rida:" + BHEngine.autod[iTagantID].getRidaArvatavMinuRida()
                                        + " eesoitja:" + BHEngine.autod[iEtteJaandID].getTyypnimi());
                            }
                        }

                        if (!bVastasTagantOtsa) {
                            if (Math.abs(fkiirusE - fkiirusT) * 1000 < 60) {
                                System.out.println("M97 kuna kiiruste vahe oli alla 60, siis eessõitjat ei crashi");
                            } else {
                                System.out.println("M97 kuna kiiruste vahe oli > 60, siis eessõitja ka crashi");
                                BHEngine.autod[iEtteJaandID].setCrashed(true);
                                if (BHEngine.TEST != BHEngine.TESTNORMAL) {
                                    BHEngine.autod[iEtteJaandID].setSelgitus("> 60, siis eessõitja ka crashi rida:" + BHEngine.autod[iEtteJaandID].getRidaArvatavMinuRida() + " tagant:"
                                            + BHEngine.autod[iTagantID].getTyypnimi());
                                }
                            }
                        } else {
                            // vastassuunas tagantotsasõidul ette jäänud auto vahetab rida ja pidurdab
                            BHEngine.autod[iEtteJaandID].setReaVahetus(20);
                            BHEngine.autod[iEtteJaandID].setPidurdamine(40, true);
                        }

                        // Each car remembers the other so the pair is skipped on the next frame.
                        BHEngine.autod[iEtteJaandID].setiCrashiaID(BHEngine.autod[iTagantID].getAutoID());
                        BHEngine.autod[iTagantID].setiCrashiaID(BHEngine.autod[iEtteJaandID].getAutoID());

                        // The rear car spins by the x offset times 120 times the summed speeds.
                        BHEngine.autod[iTagantID].setNurkPoordeSamm((BHEngine.autod[iEtteJaandID].get_X() - BHEngine.autod[iTagantID].get_X()) * 120 * (MinuKiirusEnne + fkiirusE));
                        // see on tagumine
                        BHEngine.autod[iTagantID].setAvariiNurgad(BHEngine.autod[iEtteJaandID].get_X(), fkiirusE, vastuTulijaMass, BHEngine.autod[iEtteJaandID].getSuund());

                        // eessõitja avariinurgad ainult siis, kui ei ole vastassuunas tagantotsasõit
                        if (!bVastasTagantOtsa) {
                            BHEngine.autod[iEtteJaandID].setAvariiNurgad(BHEngine.autod[iTagantID].get_X(), MinuKiirusEnne, BHEngine.autod[iTagantID].getMass(), 1);
                        }

                        // logi
                        if (BHEngine.autod[iAuto2].get_Z() > 3f && BHEngine.autod[iAuto2].get_Z() < 60) {
                            // peale crashi
                            System.out.println("M97 TAGANT OTSA ... PEALE avariid");
                            infoAutod(iEtteJaandID, iTagantID);
                        }
                        // crashi või metallikolksu heli
                        if ((BHEngine.autod[iEtteJaandID].get_Z() - BHEngine.AutoZ) < 20 && BHEngine.autod[iEtteJaandID].get_Z() > 0 && !BHEngine.bDialogKaivitatud) {

                            // Within 20 ahead of the player a crash or knock sound plays, each car
                            // at most every 500 ms, louder when near.
                            if (BHEngine.autod[iTagantID].bCrashed) {
                                if (BHEngine.autod[iEtteJaandID].Ytle(BHEngine.HELI_CRASH_ID, 500)) {
                                    Heli.playSound(BHEngine.context, BHEngine.HELI_CRASHSHORT_ID, getAutodeVolume(BHEngine.autod[iEtteJaandID].get_X(), BHEngine.autod[iEtteJaandID].get_Z(), 20));
                                }
                            } else {
                                if (BHEngine.autod[iEtteJaandID].Ytle(BHEngine.HELI_METALLIKOLKS_ID, 500)) {
                                    Heli.playSound(BHEngine.context, BHEngine.HELI_METALLIKOLKS_ID, getAutodeVolume(BHEngine.autod[iEtteJaandID].get_X(), BHEngine.autod[iEtteJaandID].get_Z(), 15.0f));
                                }
                            }
                            if (BHEngine.TEST == BHEngine.TESTPEALTVAADE && BHEngine.autod[iEtteJaandID].bIsPolitseiTyypiAuto()) {
                                // PEALTVAADE
                                System.out.println("M97 METALLKOLKS ETTEJAAND: POLZ=" + BHEngine.autod[iTagantID].get_Z() + " POLX:" + BHEngine.autod[iEtteJaandID].get_X());
                                System.out.println("M97 METALLKOLKS TAGUMINE: Z=" + BHEngine.autod[iTagantID].get_Z() + " X:" + BHEngine.autod[iTagantID].get_X() + " + tyyp:"
                                        + BHEngine.autod[iTagantID].getTyypnimi());

                            }

                        }
                    } else // vastassuunad: laupkokkupõrge
                    {
                        // Head-on: both cars crash and their speeds come from the restitution
                        // formula with the oncoming speed negated.
                        if (BHEngine.autod[iAuto1].get_Z() < 30 && BHEngine.autod[iAuto1].get_Z() > 2f) {
                            System.out.println("M97 LAUP KOKKUPÕRGE");
                            // logi
                            infoAutod(iAuto1, iAuto2);
                        }

                        // Status 2 marks a head-on hit for the caller's logging.
                        BHEngine.iCalculatesStatus = 2;

                        float vastuTulijaKiirusEnne;
                        float vastuTulijaMass;
                        float MinuKiirusEnne;
                        int iEtteJaandID;
                        int iTagantID;

                        // The car whose current direction is above 1 is treated as the oncoming
                        // one.
                        if (BHEngine.autod[iAuto1].getSuund() > 1) {
                            iEtteJaandID = iAuto1;
                            iTagantID = iAuto2;
                        } else {
                            iEtteJaandID = iAuto2;
                            iTagantID = iAuto1;
                            if (BHEngine.autod[iAuto1].get_Z() < 30 && BHEngine.autod[iAuto1].get_Z() > 3f) {
                                System.out.println("M97 vastassuundade tagant otsa autodel EttejaandID" + BHEngine.autod[iEtteJaandID].getTyypnimi() + " tagantID:"
                                        + BHEngine.autod[iTagantID].getTyypnimi());
                                // logi
                                infoAutod(iEtteJaandID, iTagantID);
                            }
                        }

                        vastuTulijaKiirusEnne = BHEngine.autod[iEtteJaandID].get_Kiirus();
                        vastuTulijaMass = BHEngine.autod[iEtteJaandID].getMass();

                        // Sideways offset between the two cars; it reduces the other mass and
                        // scales the rebound.
                        fNihe = Math.abs(BHEngine.autod[iEtteJaandID].get_X() - BHEngine.autod[iTagantID].get_X());

                        MinuKiirusEnne = BHEngine.autod[iTagantID].get_Kiirus();

                        // laubakal crashivad mõlemad
                        BHEngine.autod[iEtteJaandID].setCrashed(true);
                        BHEngine.autod[iTagantID].setCrashed(true);

                        BHEngine.autod[iEtteJaandID].setiCrashiaID(BHEngine.autod[iTagantID].getAutoID());
                        BHEngine.autod[iTagantID].setiCrashiaID(BHEngine.autod[iEtteJaandID].getAutoID());

                        BHEngine.autod[iTagantID].setAvariiNurgad(BHEngine.autod[iEtteJaandID].get_X(), vastuTulijaKiirusEnne, vastuTulijaMass, BHEngine.autod[iEtteJaandID].getSuund());
                        BHEngine.autod[iEtteJaandID].setAvariiNurgad(BHEngine.autod[iTagantID].get_X(), MinuKiirusEnne, BHEngine.autod[iTagantID].getMass(), 1);

                        // vastutulija kiirus on vastupidise märgiga, mass sõltub nihkest
                        BHEngine.autod[iTagantID].set_Kiirus(getCarSpeedAfterCollision(MinuKiirusEnne, BHEngine.autod[iTagantID].getMass(), -1 * vastuTulijaKiirusEnne,
                                getTeiseAutoVirtualMass(vastuTulijaMass, fNihe)));
                        // The rear car's rebound scales with the offset, e.g. 0.45 halves it and
                        // 0.9 keeps it.
                        BHEngine.autod[iTagantID].set_Kiirus(BHEngine.autod[iTagantID].get_Kiirus() * (fNihe / 0.9f));

                        BHEngine.autod[iEtteJaandID].set_Kiirus(
                                -1 * getCarTeiseSpeedAfterCollision(MinuKiirusEnne, getTeiseAutoVirtualMass(BHEngine.minuAuto.getMass(), fNihe), -1 * vastuTulijaKiirusEnne, vastuTulijaMass));

                        // Both cars spin by the x offset times the summed speeds, 160 for one and
                        // 140 for the other.
                        BHEngine.autod[iTagantID].setNurkPoordeSamm((BHEngine.autod[iEtteJaandID].get_X() - BHEngine.autod[iTagantID].get_X()) * 160 * (MinuKiirusEnne + vastuTulijaKiirusEnne));
                        BHEngine.autod[iEtteJaandID].setNurkPoordeSamm((BHEngine.autod[iEtteJaandID].get_X() - BHEngine.autod[iTagantID].get_X()) * 140 * (MinuKiirusEnne + vastuTulijaKiirusEnne));

                        BHEngine.autod[iTagantID].doSetSammXLaubakal(MinuKiirusEnne, BHEngine.autod[iEtteJaandID].get_X(), BHEngine.autod[iEtteJaandID].getMass());
                        BHEngine.autod[iEtteJaandID].doSetSammXLaubakal(vastuTulijaKiirusEnne, BHEngine.autod[iTagantID].get_X(), BHEngine.autod[iTagantID].getMass());

                        // laubaka heli
                        if (BHEngine.autod[iEtteJaandID].get_Z() < 30
                                && BHEngine.autod[iEtteJaandID].get_Z() > -5f
                                && BHEngine.autod[iEtteJaandID].Ytle(BHEngine.HELI_CRASHSHORT_ID, 500)) {
                            Heli.playSound(BHEngine.context, BHEngine.HELI_CRASHSHORT_ID, getAutodeVolume(BHEngine.autod[iEtteJaandID].get_X(),
                                    BHEngine.autod[iEtteJaandID].get_Z(), 35f));
                        }

                    }
                }
            }
        }
    }

    /**
     * Stops the player, crash and every car's sound slot, mutes the rolling noise and then stops
     * it and the oncoming and engine sounds.
     */
    private void stopHelid() {
        Heli.Stop(BHEngine.AUTO_HELIRIDA);
        Heli.Stop(BHEngine.HELI_CRASH_ID);

        // kõigi autode helid
        for (int i=0;i<BHEngine.autod.length;i++){
            Heli.Stop(BHEngine.autod[i].HELI_RIDA);
        }

        Heli.Stop(BHEngine.HELI_VASTUTULEVAMYRA_ID);
        Heli.Stop(BHEngine.HELI_MOOTOR_KAIB);
        Heli.setVolumeLive(BHEngine.Auto_SOIDUMYRA_HELIRIDA, 0);

        Heli.Stop(BHEngine.HELI_SOIDUMYRA_ID);
        Heli.Stop(BHEngine.Auto_SOIDUMYRA_HELIRIDA);

    }

/**
 * Player against traffic car i after Collision reported contact. Mild cases exchange momentum and
 * may start a fine; anything else is a crash of the player car with sounds stopped and crash
 * angles set.
 */
private void calculateCrashes(int i)
{
	// Speed difference player minus car.
	float fKiirusteSumma = BHEngine.AutoKiirus - BHEngine.autod[i].get_Kiirus();
	// && binds tighter than ||: mild when the difference is below the tolerated value for a car in
	// directions 0 or 1, or when an oncoming car and the player are both slow (under 0.05 and
	// 0.06).
	if (fKiirusteSumma < BHEngine.AutoTagantOtsaCrashTalutav && BHEngine.autod[i].getSuund() < 2 || BHEngine.autod[i].getSuund() > 1 && BHEngine.AutoKiirus < 0.06f && BHEngine.autod[i].get_Kiirus() < 0.05f)
	{

// Tagant otsa crash
//========================
		if (BHEngine.AutoZ > BHEngine.autod[i].get_Z()) //kui mind sõidab tagant, on auto tagumine ots crashitus, aga mina saab kergelt ienda auto lisakuiirust kena
		{
			System.out.println("M85 minu autole tagant otsa kergelt, kiirus mul:"+BHEngine.AutoKiirus);

			if (BHEngine.AutoKiirus < BHEngine.autod[i].get_Kiirus()) // aga mind on kun kiirelt peale sõidetud, energia ei saa laiali hajuda, võrdlemisi
			{
				System.out.println("M85 minu autole sõideti tagant otsa, tema Z:"+BHEngine.autod[i].get_Z());
			    
			    // Momentum exchange with the restitution formula; the player keeps
			    // BHEngine.AutoMass as its mass.
			    float KyllPeaksKiirusEnne	= BHEngine.autod[i].get_Kiirus();
			    float KyllPeaksMyyri	= BHEngine.autod[i].getMass();
			    float MinuKiirusEnne		= BHEngine.AutoKiirus;
			    BHEngine.AutoKiirus = getCarSpeedAfterCollision(MinuKiirusEnne, BHEngine.AutoMass, KyllPeaksKiirusEnne, KyllPeaksMyyri);
			    BHEngine.autod[i].set_Kiirus(getCarSpeedAfterCollision(KyllPeaksKiirusEnne, KyllPeaksMyyri, MinuKiirusEnne, BHEngine.AutoMass));
			    
			    BHEngine.minuAuto.setKiirus(BHEngine.AutoKiirus);
			    
			    // A police car that hits the player from behind releases its brake, brakes for 5
			    // steps and, in the player's lane, sounds its siren and moves to the passing lane.
			    if (BHEngine.autod[i].bIsPolice())
    			{
    				System.out.println("M85 politsei sõitis mulle tagant ostsa:tema z"+BHEngine.autod[i].get_Z()+" x:"+BHEngine.autod[i].get_X()+" peame järsult pidurdama..p välja ja tugev peale");
				    //soitis mulle tagant otsa, mu kiirus peaks olema suurem, aga on vähäksem:
				    System.out.println("M85 soitis mulle tagant otsa, mu kiirus peaks olema suurem, aga on väiäksem:");
				    System.out.println("M85 Minu kiirus ENNE:"+MinuKiirusEnne+" pärast:"+BHEngine.AutoKiirus);
				    System.out.println("M85 bmw kiirus ENNE:"+KyllPeaksKiirusEnne+" ja pärast:"+BHEngine.autod[i].get_Kiirus());
    				BHEngine.autod[i].setPidurdamineValja();
			    BHEngine.autod[i].setPidurdamine(5, true);
			    	if (iRidaBMW == iRidaMina ) // paneme siis rea vahetama..kui eri suund, nt. 3 vs 4 rida siis ynna ära minema
				    {
				   		if (BHEngine.autod[i].Ytle(BHEngine.HELI_POLLERVIUVIU_ID, 7000) ) { BHEngine.autod[i].doHELI_Postponed(BHEngine.HELI_POLLERVIUVIU_ID, getVolumeMono(fVaheAutodel, 10.0f)); } 
				   		BHEngine.autod[i].setReaVahetus(60, iRidaBMW, getMoodaSoiduRida(), BHEngine.AutoKiirus);
				   		if (BHEngine.autod[i].getTargetSuund() == 3) { System.out.println("M85 POL läheb 3-ndnast reast mööda rida vaba:"+bRida3Vaba); }
				   		
				    }
			    }		
		    	
			} else if (BHEngine.AutoKiirus < BHEngine.autod[i].get_Kiirus()) { 
				System.out.println("M85 minu autole sõitis tagant otsa minu kiirusEnne oli tema omast suurem:"+BHEngine.AutoKiirus+" tema kiirus ENNE:"+BHEngine.autod[i].get_Kiirus());
			    
			    float KyllPeaksKiirusEnne	= BHEngine.autod[i].get_Kiirus();
			    float KyllPeaksMyyri	= BHEngine.autod[i].getMass();
			    float MinuKiirusEnne		= BHEngine.AutoKiirus;
			    BHEngine.AutoKiirus = getCarSpeedAfterCollision(MinuKiirusEnne, BHEngine.AutoMass, KyllPeaksKiirusEnne, KyllPeaksMyyri);
			    BHEngine.autod[i].set_Kiirus(getCarSpeedAfterCollision(KyllPeaksKiirusEnne, KyllPeaksMyyri, MinuKiirusEnne, BHEngine.AutoMass));
			    
			    BHEngine.minuAuto.setKiirus(BHEngine.AutoKiirus);
			    
			    System.out.println("M85  minu kiirusPärast:"+BHEngine.AutoKiirus);
			    
				// Bumping a police car ahead counts a contact; with gas held and no fine active it
				// starts a bad-driver offence, the chase and a long brake for the police car.
				if (BHEngine.autod[i].bIsPolitseiTyypiAuto() && BHEngine.autod[i].get_Z() > BHEngine.AutoZ) // tagantotsa politsei
				{ 
					iTagantOtsaCouter++;
					if (BHEngine.nuppGaasAll)
					{
						if (BHEngine.iTrahvStatus == 0) { bBadDriver = true; dosetTrahvAlgDistance();  BHEngine.minuAuto.setSaanTrahvi(true);  bAlarmPeal = true; }
					}
					if (bBadDriver)
					{
						BHEngine.autod[i].setPidurdamine(240, true);	
					}
			    	if (BHEngine.autod[i].Ytle(BHEngine.HELI_POLLERSTOP_ID, 10000)) 
			    	{ 
			    		BHEngine.autod[i].doHELI_Postponed(BHEngine.HELI_POLLERSTOP_ID, getVolumeMono(fVaheAutodel));
			    	}
			    	
					//kui auto ei ole veel alarmis, siis ringi ja alarm
					if (!BHEngine.autod[i].bAlarmSees)
					{
						// If that police car had no alarm yet, every intact police car gets one
						// and another police car is called.
						for (int n = 0; n < BHEngine.autosidPraegu; n++) 
						{
							if (BHEngine.autod[n].bCrashed == false && BHEngine.autod[n].bIsPolitseiTyypiAuto()) 
							{
									BHEngine.autod[n].setAlarmSees(true); 
							}
						}
						bKutsuPolitsei = true;
					}
				}
				
			}
			
		} else {
// Otsa otsa crash
//========================
			if (BHEngine.autod[i].bIsPolitseiTyypiAuto()) { iTagantOtsaCouter++; BHEngine.minuAuto.setSaanTrahvi(true); }
			// Hitting a car from behind with gas held and no tunnel or speeding offence starts a
			// bad-driver fine and the chase when no fine is active.
			if (BHEngine.nuppGaasAll && !bBadDriverTunnel && !bKiirusYletamineKirja)
			{
				if (BHEngine.iTrahvStatus == 0)  { bBadDriver = true; bKutsuPolitsei = true; bAlarmPeal = true; dosetTrahvAlgDistance(); }
			}
			if (BHEngine.autod[i].get_Z() < BHEngine.AutoZ && BHEngine.autod[i].bIsPolitseiTyypiAuto())
			{
			}
			
		    float KyllPeaksKiirusEnne	= BHEngine.autod[i].get_Kiirus();
		    float KyllPeaksMyyri	= BHEngine.autod[i].getMass();
		    float MinuKiirusEnne		= BHEngine.AutoKiirus;
		    
		    if (BHEngine.autod[i].bIsPolitseiTyypiAuto()) { }
		    // Momentum is exchanged only when the player was not slower than the other car.
		    if (!(MinuKiirusEnne < KyllPeaksKiirusEnne))
		    {
			    BHEngine.AutoKiirus = getCarSpeedAfterCollision(MinuKiirusEnne, BHEngine.AutoMass, KyllPeaksKiirusEnne, KyllPeaksMyyri);
			    BHEngine.autod[i].set_Kiirus(getCarSpeedAfterCollision(KyllPeaksKiirusEnne, KyllPeaksMyyri, MinuKiirusEnne, BHEngine.AutoMass));
		    }
		    
		    BHEngine.minuAuto.setKiirus(BHEngine.AutoKiirus);
	
		}
		// A knock sound with vibration plays at most every 1000 ms unless a dialog is open or
		// BHEngine.TEST is 995.
		if (BHEngine.TEST != 995)
		{
		    if (BHEngine.minuAuto.Ytle(BHEngine.HELI_METALLIKOLKS_ID, 1000)  && BHEngine.bDialogKaivitatud == false)
		    {
		    	Heli.playSound(BHEngine.context, BHEngine.HELI_METALLIKOLKS_ID, 1f);
		    	BHEngine.minuAuto.setVibraOn();
			} 
			if (BHEngine.autod[i].bIsPolitseiTyypiAuto())
			{
			}
	    }
		
	} else {
		// nüüd hakkavad võimalikud Sumo ruhtud
		if (BHEngine.autod[i].getSuund() > 1 ) 
		{  
			// Oncoming car: music and sounds stop, both cars crash, and the car is marked as being
			// pushed.
			Muusika.Stop(); 	
			Heli.Stop(BHEngine.AUTO_HELIRIDA); 
			BHEngine.stopHelid(); //laseb koik helid maha
			BHEngine.minuAuto.doHELI_Postponed(BHEngine.HELI_CRASH_ID, 0.4f);	
			BHEngine.autod[i].setKasLykkan(true); 
			BHEngine.autod[i].setCrashed(true);
		    float KyllPeaksKiirusEnne	= BHEngine.autod[i].get_Kiirus();
		    float KyllPeaksMyyri	= BHEngine.autod[i].getMass();

		    // Sideways offset between the two cars; it reduces the other car's mass and adds
		    // speed.
		    float xvahe				= Math.abs(BHEngine.autod[i].get_X() - BHEngine.AutoX);
		    
		    float MinuKiirusEnne	= BHEngine.AutoKiirus;
		    
			BHEngine.minuAuto.set_Kiirus(BHEngine.AutoKiirus);
			BHEngine.minuAuto.setCrashed();
			initVibra();
			
			Heli.setVolumeLive(BHEngine.Auto_SOIDUMYRA_HELIRIDA, 0);
			BHEngine.minuAuto.setAvariiNurgad(BHEngine.autod[i].get_X(), KyllPeaksKiirusEnne, KyllPeaksMyyri, BHEngine.autod[i].getSuund());
			BHEngine.autod[i].setAvariiNurgad(BHEngine.minuAuto.get_X(), MinuKiirusEnne, BHEngine.minuAuto.getMass(), 1);
			
			if (!BHEngine.minuAuto.bAvariiParemNurkSodi)
			{
				if (BHEngine.minuAuto.bAvariiParemNurkSodi)
				{
				}
			}
			
		    //Velocity of object 1 after collision = (c.o.e.m2*(u2 – u1) + m1*v1 + m2*v2)/(m1 + m2). •Velocity of object 2 after collision = (c.o.e.m1*(u1 – u2) + m1*v1 + m2*v2)/(m1 + m2). •Where c.o.e is the coefficient of restitution. •Also, u1= velocity of first object/ball before collision; •u2 = velocity of second object/ball before collision; •v1= velocity of first object/ball after collision; •v2=velocity of second object/ball after collision; •m1=mass of first object/ball; •m2=mass of second object/ball 

			BHEngine.AutoKiirus = getCarSpeedAfterCollision(MinuKiirusEnne, BHEngine.minuAuto.getMass(), -KyllPeaksKiirusEnne, getTeiseAutoVirtualMass(KyllPeaksMyyri, xvahe));
			// Bonus of offset over 0.9 times the old speed, e.g. offset 0.45 at speed 0.1 adds
			// 0.05.
			float juurde = xvahe / 0.9f * MinuKiirusEnne;
			BHEngine.AutoKiirus	+= juurde;
			
			BHEngine.autod[i].set_Kiirus(-1f * getCarTeiseSpeedAfterCollision(MinuKiirusEnne, getTeiseAutoVirtualMass(BHEngine.minuAuto.getMass(), xvahe), -KyllPeaksKiirusEnne, KyllPeaksMyyri));
			BHEngine.minuAuto.setKiirus(BHEngine.AutoKiirus);

			// The player car gets its fore-aft crash tilt and a spin from the mass ratio, offset
			// and summed speeds.
			BHEngine.minuAuto.doSetAvariiKalleEtteTaha();
			BHEngine.minuAuto.nurkPooreSamm		= (KyllPeaksMyyri  / BHEngine.minuAuto.getMass()) * (BHEngine.autod[i].get_X() - BHEngine.AutoX)   *  120f * (MinuKiirusEnne + KyllPeaksKiirusEnne); 
				BHEngine.minuAuto.doSetSammXLaubakal(KyllPeaksKiirusEnne, BHEngine.autod[i].get_X(), BHEngine.autod[i].getMass());
				BHEngine.autod[i].doSetSammXLaubakal(MinuKiirusEnne, BHEngine.minuAuto.get_X(), BHEngine.minuAuto.getMass());
				BHEngine.AutoXSamm = BHEngine.minuAuto.getXSamm();
				
				BHEngine.autod[i].setNurkPoordeSamm(  ((BHEngine.minuAuto.getMass()  / KyllPeaksMyyri) * (BHEngine.autod[i].get_X() - BHEngine.AutoX) *   90f * (MinuKiirusEnne + KyllPeaksKiirusEnne)) );
			
			Heli.Stop(BHEngine.HELI_MOOTOR_KAIB);
			Heli.Stop(BHEngine.HELI_KOPTERMOOTOR_ID);
		    
		} else {
			// samasuunaline auto, laupkokkupõrge
			infoAutol(i);
			Heli.Stop(BHEngine.AUTO_HELIRIDA);
			BHEngine.stopHelid();
			// Hitting a same-direction car in this branch requests the game-over dialog at once.
			BHEngine.bKasViskaDialogEtte = true;
			Heli.Stop(BHEngine.HELI_MOOTOR_KAIB);
			Heli.Stop(BHEngine.HELI_KOPTERMOOTOR_ID);
			BHEngine.minuAuto.doHELI_Postponed(BHEngine.HELI_CRASH_ID, 0.4f);
		    float KyllPeaksKiirusEnne	= BHEngine.autod[i].get_Kiirus();
		    float KyllPeaksMyyri	= BHEngine.autod[i].getMass();
		    float MinuKiirusEnne	= BHEngine.AutoKiirus;
		    // Offset between the absolute x positions, so cars on opposite sides at equal distance
		    // count as aligned.
		    float xvahe				= Math.abs(Math.abs(BHEngine.autod[i].get_X()) - Math.abs(BHEngine.AutoX));
			BHEngine.AutoKiirus = getCarSpeedAfterCollision(MinuKiirusEnne, BHEngine.minuAuto.getMass(), KyllPeaksKiirusEnne, getTeiseAutoVirtualMass(KyllPeaksMyyri, xvahe));
			BHEngine.autod[i].set_Kiirus(getCarTeiseSpeedAfterCollision(MinuKiirusEnne, getTeiseAutoVirtualMass(BHEngine.minuAuto.getMass(), xvahe), KyllPeaksKiirusEnne, KyllPeaksMyyri));
			BHEngine.autod[i].setXSamm((BHEngine.minuAuto.getMass() / KyllPeaksMyyri) * (MinuKiirusEnne + KyllPeaksKiirusEnne) * (-BHEngine.AutoX + BHEngine.autod[i].get_X()));
			BHEngine.autod[i].setNurkPoordeSamm((BHEngine.minuAuto.getMass() / KyllPeaksMyyri) * (-BHEngine.autod[i].get_X() + BHEngine.AutoX) * 90f * (MinuKiirusEnne + KyllPeaksKiirusEnne));
			BHEngine.minuAuto.setKiirus(BHEngine.AutoKiirus);
			BHEngine.minuAuto.setCrashed(true);
			BHEngine.autod[i].setCrashed(true);
			initVibra();
			// The player spins by 30 times the x offset, and its sideways push comes from the
			// summed speeds times the offset.
			BHEngine.minuAuto.nurkPooreSamm	= (BHEngine.autod[i].get_X() - BHEngine.AutoX) * 30f;
			BHEngine.AutoXSamm = (MinuKiirusEnne + KyllPeaksKiirusEnne) * 2f * (BHEngine.AutoX - BHEngine.autod[i].get_X());
			BHEngine.minuAuto.setAvariiNurgad(BHEngine.autod[i].get_X(), KyllPeaksKiirusEnne, KyllPeaksMyyri, BHEngine.autod[i].getSuund());
		}
	}
}

// auto helitugevus kauguse järgi minu autost (ees jagaja 2, taga 3)
private float getAutodeVolume(float z, float x)
{
	float rj;
	if (z > BHEngine.AutoZ) { rj = 2f; } else { rj = 3f; }
	float r = Math.abs((z - BHEngine.AutoZ) / rj);
	if (r < 0f) { r = 0f; }
	if (r > 1f) { r = 1f; }
	// Volume falls linearly with the z gap over the divider, 2 ahead and 3 behind. E.g. a car 1
	// ahead and 0.5 aside gives r = 0.5 and rx = 1, so volume 0.5.
	r = 1f - r;
	// rx only drops below 1 once the sideways gap exceeds 0.7, and reaches 0 at 1.7.
	float rx = 1f - Math.abs(x - BHEngine.AutoX) + 0.7f;
	if (rx > 1f) { rx = 1f; }
	if (rx < 0f) { rx = 0f; }
	return r * rx;
}

// sama, aga ees oleva auto jagaja antakse kaasa
private float getAutodeVolume(float x, float z, float rJagaja)
{
	// Same falloff, with the divider for cars ahead given by the caller, e.g. 20 for crash sounds.
	float rj;
	if (z > BHEngine.AutoZ) { rj = rJagaja; } else { rj = 3f; }
	float r = Math.abs((z - BHEngine.AutoZ) / rj);
	if (r < 0f) { r = 0f; }
	if (r > 1f) { r = 1f; }
	r = 1f - r;
	float rx = 1f - Math.abs(x - BHEngine.AutoX) + 0.7f;
	if (rx > 1f) { rx = 1f; }
	if (rx < 0f) { rx = 0f; }
	return r * rx;
}

private float getCarSpeedAfterCollision(float SelleKiirus, float SelleMass, float TeiseKiirus, float TeiseMass)
{
	float fRet;
	
	float m1	= SelleMass;
	float m2	= TeiseMass;
	float u1	= SelleKiirus;
	float u2	= TeiseKiirus;
	float c		= 0.2f; //coefficient of elasticity of collision between masses (1 = perfect elasticity, 0 = no elasticity)

	// Restitution 0.2: v1 = (c·m2·(u2−u1) + m1·u1 + m2·u2)/(m1+m2). E.g. equal masses, u1 0.1 and
	// u2 0 give (−0.02 + 0.1)/2 = 0.04.
	float v1 = ((c)*(m2)*(u2 - u1) + m1*u1 + m2*u2)/(m1 + m2);
	
	fRet = v1;
	 
	return fRet;
}

private float getCarTeiseSpeedAfterCollision(float SelleKiirus, float SelleMass, float TeiseKiirus, float TeiseMass)
{
	float fRet;
	
	float m1	= SelleMass;
	float m2	= TeiseMass;
	float u1	= SelleKiirus;
	float u2	= TeiseKiirus;
	float c		= 0.2f; //coefficient of elasticity of collision between masses (1 = perfect elasticity, 0 = no elasticity)

	// Second body: v2 = (c·m1·(u1−u2) + m1·u1 + m2·u2)/(m1+m2); the same example gives 0.06, so
	// momentum 0.1 is kept across both results.
	float v2 = ((c)*(m1)*(u1 - u2) + m1*u1 + m2*u2)/(m1 + m2);
	
	fRet = v2;
	 
	return fRet;
}

// +10 teade, tekstuuri nihe valitakse LED kaadri järgi
private void drawPluss10(GL10 gl, boolean bVasak)
{
	// Left popups read glTeade and right ones glTeadeR.
	boolean bArvutv;
	int iLED;
	if (bVasak)
	{ bArvutv = BHEngine.glTeade.bArvuta; iLED = BHEngine.glTeade.igetLED(); } else { bArvutv = BHEngine.glTeadeR.bArvuta; iLED = BHEngine.glTeadeR.igetLED(); }
	
	if (bArvutv)
	{
		float xx, yy, zz;
		if (bVasak) { xx = BHEngine.glTeade.x; yy = BHEngine.glTeade.y; zz = BHEngine.glTeade.z; } else { xx = BHEngine.glTeadeR.x; yy = BHEngine.glTeadeR.y; zz = BHEngine.glTeadeR.z; }
		gl.glPushMatrix();

			// The popup is placed at its message position, turned 180° about Y, scaled to 0.35 and
			// lifted 2 units.
			gl.glTranslatef(xx, yy, zz);
			
		    gl.glRotatef(180f,	0.0f, 1.0f, 0.0f);
		    
		    gl.glScalef(0.35f, 0.35f, 1f);
		    gl.glTranslatef(0f, 2f, -1.2f);

		    // The texture matrix picks one cell of a 4x4 sheet; it is pushed and popped so later
		    // draws see an untouched texture transform.
		    gl.glMatrixMode(GL10.GL_TEXTURE);
		    gl.glPushMatrix();
		 
		    float fdx = 0;
		    float fdy = 0;
		    // LED 0 and 1 share the first cell; 2 to 4 follow in the top row, 5 to 8, 9 to 12 and
		    // 13 to 16 fill the rows below, and other values keep offset 0,0.
		    switch (iLED)
		    {
		        		case 0:
		        			fdx = 0;
		        			fdy = 0.750f;
		        		break;
		        		case 1:
		        			fdx = 0;
		        			fdy = 0.750f;
		        		break;
		        		case 2:
		        			fdx = 0.250f;
		        			fdy = 0.750f;
		        		break;
		        		case 3:
		        			fdx = 0.500f;
		        			fdy = 0.750f;
		        		break;
		        		case 4:
		        			fdx = 0.750f;
		        			fdy = 0.750f;
		        		break;
		        		case 5:
		        			fdx = 0.000f;
		        			fdy = 0.500f;
		        		break;
		        		case 6:
		        			fdx = 0.250f;
		        			fdy = 0.500f;
		        		break;
		        		case 7:
		        			fdx = 0.500f;
		        			fdy = 0.500f;
		        		break;
		        		case 8:
		        			fdx = 0.750f;
		        			fdy = 0.500f;
		        		break;
		        		case 9:
		        			fdx = 0.000f;
		        			fdy = 0.250f;
		        		break;
		        		case 10:
		        			fdx = 0.250f;
		        			fdy = 0.250f;
		        		break;
		        		case 11:
		        			fdx = 0.500f;
		        			fdy = 0.250f;
		        		break;
		        		case 12:
		        			fdx = 0.750f;
		        			fdy = 0.250f;
		        		break;
		        		case 13:
		        			fdx = 0.000f;
		        			fdy = 0.000f;
		        		break;
		        		case 14:
		        			fdx = 0.250f;
		        			fdy = 0.000f;
		        		break;
		        		case 15:
		        			fdx = 0.500f;
		        			fdy = 0.000f;
		        		break;
		        		case 16:
		        			fdx = 0.750f;
		        			fdy = 0.000f;
		        		break;
		        		
		    }
		    
		    gl.glTranslatef(fdx, fdy, 0f);
		    if (bVasak) { BHEngine.pluss10.draw(gl); } else { BHEngine.pluss10R.draw(gl); }
		    
		    gl.glPopMatrix();
		    gl.glMatrixMode(GL10.GL_MODELVIEW);

		gl.glPopMatrix();
	}
	
}

    // Deducts the fine from the earned dollars and starts the dollar scroll-down animation
    private void doTrahv(int itrahviSuurus) {
        // Runs only when no deduction animation is active, so a second fine in the same stage
        // waits.
        if (BHEngine.iTrahvKeribStatus==0) {
            BHEngine.iDollarsAjutineNait=BHEngine.iDollarsEarned;
            BHEngine.iDollarsEarned-=itrahviSuurus;
            if (BHEngine.iDollarsEarned<0) BHEngine.iDollarsEarned=0;
            // Amount actually removed; the balance floors at 0, so a 1000 fine on 600 removes 600.
            BHEngine.iDollarsMahakerida=BHEngine.iDollarsAjutineNait-BHEngine.iDollarsEarned;
            // Scroll step is minus one fifteenth of the removed amount, e.g. 600 scrolls down by
            // 40 per step.
            BHEngine.iDollarsKerimisSamm=-(int)(BHEngine.iDollarsMahakerida/15f);
            // The new balance is stored immediately in preferences.
            Settingud.SetPrefInt("dollars",BHEngine.iDollarsEarned,BHEngine.context);
            BHEngine.iTrahvKeribStatus=1;
            BHEngine.bDoTRahv=false;
            bBadDriverTunnel=false;
            bBadDriver=false;
            bKiirusYletamineKirja=false;
            bBadDriverDistance=false;
        }
    }

    /**
     * Per-frame traffic update: flips the LED phase, advances the fine stages, moves every active
     * car, respawns cars that left the scene (possibly as police), sets tunnel limits, scores
     * close passes and sounds, and checks each car against the player. At the end it may add one
     * more active car as distance grows.
     */
    private void ArvutaAutod() {
        // Recounted below from alarmed cars.
        iPolitseiCount=0;

        iVilkurSamme--;
        if(iVilkurSamme<0){
            iVilkurSamme=BHEngine.iVilkurSammeMax;
            bVilgubLED=!bVilgubLED;
        }

        // Fine stages: 1 waits, 2 moves the sign from the police car to the screen spot, 3 charges
        // the fine by type, 4 moves the sign to the player car, 5 switches alarms off. Each stage
        // lasts iTrahviStatusSamme frames; after stage 5 everything resets to 0.
        if (itrahvSammeTeha>0) {
            itrahvSammeTeha--;
            if (itrahvSammeTeha==0) {
                BHEngine.iTrahvStatus++;
                switch (BHEngine.iTrahvStatus) {
                    case 1://kaamera tahapoole
                        itrahvSammeTeha=iTrahviStatusSamme;
                        break;
                    case 2://sammu itrahvSammeTeha=be , mis on defineeritud

                        // Per-frame step for stage 2 is the remaining distance over the stage
                        // length, e.g. 3 units over 60 frames moves 0.05 a frame.
                        BHEngine.trahvSamm.x =(BHEngine.x+BHEngine.trahvCoordsEkr.x -BHEngine.kamera_normeerija-BHEngine.trahvCoords.x)/iTrahviStatusSamme;
                        BHEngine.trahvSamm.y =(BHEngine.y+BHEngine.trahvCoordsEkr.y-BHEngine.trahvCoords.y)/iTrahviStatusSamme;
                        BHEngine.trahvSamm.z =(BHEngine.z+BHEngine.trahvCoordsEkr.z-BHEngine.trahvCoords.z)/iTrahviStatusSamme;

                        fsinArgSamm=Math.PI/iTrahviStatusSamme;
                        fsinArg=0;

                        itrahvSammeTeha=iTrahviStatusSamme;
                        break;
                    case 3:
                        itrahvSammeTeha=iTrahviStatusSamme;
                        // Speeding is charged first: 500 on the first speeding fine of the run,
                        // 1000 afterwards; the break then skips the bad-driver charges for this
                        // stage.
                        if (bKiirusYletamineKirja){
                            if (BHEngine.iTrahveKokkuKiirus==0) {
                                doTrahv(500);
                                BHEngine.trahv500.setTexture(trahvitekstuurid[tekstuurid.trahv500.getValue()]);

                            }else {
                                doTrahv(1000);
                                BHEngine.trahv500.setTexture(trahvitekstuurid[tekstuurid.trahv1000.getValue()]);
                            }
                            BHEngine.iTrahveKokkuKiirus++;
                            break;
                        }

                        // Bad driver: 1500 for the tunnel fine, otherwise 1000 as the distance
                        // fine, each with its own sign texture.
                        if (bBadDriver) {
                            if (bBadDriverTunnel) {
                                doTrahv(1500);
                                BHEngine.trahv500.setTexture(trahvitekstuurid[tekstuurid.trahvtunnel.getValue()]);
                                BHEngine.iTrahveKokkuTunnel++;

                            } else {
                                BHEngine.iTrahveKokkuDistance++;
                                doTrahv(1000);
                                BHEngine.trahv500.setTexture(trahvitekstuurid[tekstuurid.trahvdistance.getValue()]);
                            }

                        }
                        break;

                    case 4://sammu itrahvSammeTeha be , mis on defineeritud
                        BHEngine.trahvSamm.x=(BHEngine.AutoX+BHEngine.trahvCoordsMinu.x-(BHEngine.x+BHEngine.trahvCoordsEkr.x-BHEngine.kamera_normeerija))/iTrahviStatusSamme;
                        BHEngine.trahvSamm.y=(BHEngine.AutoY+BHEngine.trahvCoordsMinu.y-(BHEngine.y+BHEngine.trahvCoordsEkr.y))/iTrahviStatusSamme;
                        BHEngine.trahvSamm.z=(BHEngine.AutoZ+BHEngine.trahvCoordsMinu.z-(BHEngine.z+BHEngine.trahvCoordsEkr.z)) /iTrahviStatusSamme;

                        fsinArgSamm=Math.PI/iTrahviStatusSamme;
                        fsinArgSamm=0;
                        // Stage 4 moves the sign with no sideways wobble and no vertical steps.
                        BHEngine.trahvSamm.y=0;
                        fsinArg=0;

                        itrahvSammeTeha=iTrahviStatusSamme;
                        break;
                    case 5:
                        // Stage 5 ends the chase and clears the speeding and bad-driver flags; a
                        // speeding fine is counted in iKiiruseYletamine.
                        itrahvSammeTeha=iTrahviStatusSamme;
                        bAlarmPeal=false;
                        for (int j=0;j<BHEngine.autosidPraegu;j++) {
                            if (BHEngine.autod[j].bAlarmSees) BHEngine.autod[j].setAlarmSees(false);
                        }
                        if (bKiirusYletamineKirja) iKiiruseYletamine++;
                        bKiirusYletamineKirja=false;
                        bBadDriver=false;
                        break;
                    default:
                        break;

                }
                // After stage 5 every fine and chase flag resets, iTrahvStatus returns to 0 and
                // the player's fine marker is cleared.
                if (BHEngine.iTrahvStatus>5) {
                    bBadDriver=false;
                    bKiirusYletamineKirja=false;
                    BHEngine.iTrahvStatus=0;
                    bAlarmPeal=false;
                    bKutsuPolitsei=false;
                    bBadDriver=false;
                    iKiiruseYletamine=0;
                    bKiirusYletamineKirja=false;
                    iTagantOtsaCouter=0;
                    itrahvSammeTeha=0;
                    bKutsuPolitsei=false;
                    dotyhistaTrahvid();
                    BHEngine.minuAuto.setSaanTrahvi(false);
                }
            }else
                if (BHEngine.iTrahvStatus==2 || BHEngine.iTrahvStatus==4) {
                    //kus BHEngine.iTrahvStatus 2 kameraGoing Tahavaatele

                    BHEngine.trahvCoords.x+=BHEngine.trahvSamm.x;
                    // Between stage changes, stages 2 and 4 move the sign by one step per frame.
                    BHEngine.trahvCoords.y+=BHEngine.trahvSamm.y;
                    BHEngine.trahvCoords.z+=BHEngine.trahvSamm.z;
                    fsinArg+=fsinArgSamm;

                }

        }
        for(int i=0;i<BHEngine.autosidPraegu;i++) {  // loop autod

            // do_Soidab returning false means the car left the active range; it is recycled here.
            if (!BHEngine.autod[i].do_Soidab(BHEngine.AutoKiirus)) {

                if(BHEngine.autod[i].getKasHeliSees()){
                    Heli.Stop(BHEngine.autod[i].HELI_RIDA);
                    BHEngine.autod[i].HELI_RIDA=0;
                }
                // A police car leaving while the chase is on, with none called yet, requests
                // another.
                if (BHEngine.autod[i].bIsPolitseiTyypiAuto()) {
                    if (bAlarmPeal && BHEngine.iKutsuPoller == 0) {
                        BHEngine.iKutsuPoller++;
                        bKutsuPolitsei = true;
                    }
                }

                // The police role is granted to this car only when iKutsuPoller exceeds
                // iKutsuPollerMax; otherwise dontCallPolice is applied.
                if (bKutsuPolitsei && BHEngine.iKutsuPoller > BHEngine.iKutsuPollerMax) {
                        BHEngine.autod[i].askPolice();
                        BHEngine.iKutsuPoller = 0;
                        bKutsuPolitsei = false;
                    } else {
                        BHEngine.autod[i].dontCallPolice();
                }
                BHEngine.sdebug = "bkP"+Boolean.toString(bKutsuPolitsei)+" iKP" + Integer.toString(BHEngine.iKutsuPoller)+ " ikMax:" + Integer.toString(BHEngine.iKutsuPollerMax);
                // The variation value steps on each respawn and wraps between its limits.
                vVoimendi++;
                if (vVoimendi>vVoimendiMax) vVoimendi=vVoimendiMin;

                BHEngine.autod[i].SetNewSuundRnd(ivasakCount,iParemCount,vVoimendi);
                if (BHEngine.TEST==BHEngine.TESTPEALTVAADENORM) BHEngine.autod[i].setSuund(2);
                BHEngine.autod[i].setEsituledSisse(false);
                zMax=getMaxZ(BHEngine.autod[i].getSuund());

                // In low-performance mode one non-police car is dropped per decision, only when
                // the last active car is more than 100 away; the dropped car is parked crashed at
                // z -200.
                if ((BHEngine.autosidPraegu>BHEngine.autosidLowPerfMin) && BHEngine.bLowPerf && BHEngine.bYksMaha && !BHEngine.autod[i].bIsPolitseiTyypiAuto()) {
                    if (Math.abs(BHEngine.autod[BHEngine.autosidPraegu-1].get_Z())> 100f) {
                        BHEngine.autosidPraegu--;
                        BHEngine.autod[i].setCrashed(true);
                        BHEngine.autod[i].setCrashCounter(3);
                        BHEngine.autod[i].setZ(-200f);
                        BHEngine.bYksMaha=false;
                    }
                }else{

                    BHEngine.autod[i].restart(zMax,BHEngine.AutoKiirus,BHEngine.autod[i].getAutoID(),iGetMoodsaidAutosid());
                }
                if (BHEngine.autod[i].getAutoID()==7) {}
                // A car in directions 0 or 1 that respawned within 40 ahead is restarted 40
                // further back, except the last slot in low-performance mode.
                if (BHEngine.autod[i].get_Z()>0f && BHEngine.autod[i].get_Z()<40f && BHEngine.autod[i].getSuund()<2) {
                    if ((BHEngine.autosidPraegu>4) && BHEngine.bLowPerf && (i==BHEngine.autosidPraegu-1)) {
                        if (BHEngine.autod[i].bCrashed) ;
                    }
                    else BHEngine.autod[i].restart(zMax + 40f, BHEngine.AutoKiirus, BHEngine.autod[i].getAutoID(), iGetMoodsaidAutosid());

                }if (BHEngine.autod[i].getiSuundOrigin()>1) {}
                if (BHEngine.autod[i].bIsPolice()) {}

            }else
            {

                // Cars still in range add to the alarm count.
                if (BHEngine.autod[i].bAlarmSees) {
                    iPolitseiCount++;
                }
            // In the top-view test civilian cars left of centre are moved to x 1.2 and sent toward
            // lane 3, and oncoming cars behind the player restart at speed 0.1.
            if (BHEngine.TEST==BHEngine.TESTPEALTVAADE) {
                if (!BHEngine.autod[i].bIsPolice()) {
                    if  ( BHEngine.autod[i].get_X()<0) {
                        BHEngine.autod[i].setX(1.2f);
                        BHEngine.autod[i].setSuund(1);
                        BHEngine.autod[i].setReaVahetus(40,2,3,0.09f);
                        BHEngine.autod[i].setPidurdamine(10,false);
                    }
                    if (BHEngine.autod[i].getSuund()> 1  && BHEngine.autod[i].get_Z()<0){
                        if (bKutsuPolitsei)  BHEngine.autod[i].askPolice();
                        zMax=getMaxZ(BHEngine.autod[i].getSuund());
                        BHEngine.autod[i].restart(zMax,0.1f,1,5);
                        if (BHEngine.autod[i].getAutoID()==7) {}

                    }

                }
            }

                // Cars between z 3 and 40 get the current tunnel walls for their side, or ±1.6
                // outside tunnels.
                if ((BHEngine.autod[i].get_Z()<40) && (BHEngine.autod[i].get_Z()>3)) {

                    if (BHEngine.bTunnel) {
                        if (BHEngine.autod[i].get_X() < 0)
                            BHEngine.autod[i].setXAared(BHEngine.xAaredPSuund01[BHEngine.iAarOsuti],BHEngine.xAaredVSuund01[BHEngine.iAarOsuti]);
                         else
                            BHEngine.autod[i].setXAared(BHEngine.xAaredPSuund23[BHEngine.iAarOsuti],BHEngine.xAaredVSuund23[BHEngine.iAarOsuti]);
                    }else
                        BHEngine.autod[i].setXAared(-1.6f,1.6f);
                }

                // An oncoming car passing z 4 to 6 starts its passing sound once.
                if ((!BHEngine.autod[i].getKasHeliSees()) && (BHEngine.autod[i].get_Z() < 6.0f) && (BHEngine.autod[i].get_Z() > 4.0f) && (BHEngine.autod[i].getSuund()>1f))  {
                    BHEngine.autod[i].doHELI_Postponed(BHEngine.HELI_VASTUTULEVAMYRA_ID, getAutodeVolume(BHEngine.autod[i].get_Z(), 0.8f*BHEngine.autod[i].get_X()));
                }

                // An oncoming car that just passed behind the player by less than 0.3, to its
                // right while the player is right of 0 and within 1.2 sideways, scores 10 once and
                // shows the left popup.
                if (!BHEngine.autod[i].getCloseUp() && (BHEngine.autod[i].get_Z() < 6.0f) && (BHEngine.autod[i].get_Z() < BHEngine.AutoZ)  && (BHEngine.autod[i].get_Z() > (BHEngine.AutoZ - 0.3f)) && (BHEngine.autod[i].getSuund() > 1f) && (BHEngine.autod[i].get_X() > BHEngine.AutoX) && (BHEngine.AutoX > 0)) {
                    if (Math.abs(BHEngine.AutoX - BHEngine.autod[i].get_X()) < 1.2f) {
                        BHEngine.iPunktidLeftUpdateda = 1;
                        BHEngine.iPunkteVasakule = 10;
                        BHEngine.FSCORE = BHEngine.FSCORE + 10f;
                        BHEngine.iCloseUps++;
                        BHEngine.autod[i].setCloseUp(true);
                        BHEngine.glTeade.setInitNewTeade(BHEngine.minuAuto.x, BHEngine.minuAuto.y, BHEngine.minuAuto.z);
                    }
                }

                // A direction-1 car passed within 1.5 sideways scores 10 once for the right popup.
                if (!BHEngine.autod[i].getCloseUp() && (BHEngine.autod[i].get_Z() < 6.0f) && (BHEngine.autod[i].get_Z() < BHEngine.AutoZ)  && (BHEngine.autod[i].get_Z() > (BHEngine.AutoZ - 0.3f)) && (BHEngine.autod[i].getSuund() == 1 )) {
                    if (Math.abs(BHEngine.AutoX-BHEngine.autod[i].get_X())<1.5f)
                    {
                        BHEngine.iPunkteRightUpdateda=1;
                        BHEngine.iPunkteParemale=10;
                        BHEngine.FSCORE=BHEngine.FSCORE+10f;
                        BHEngine.iCloseUps++;
                        BHEngine.autod[i].setCloseUp(true);
                        BHEngine.glTeadeR.setInitNewTeade(BHEngine.minuAuto.x,BHEngine.minuAuto.y,BHEngine.minuAuto.z);
                    }
                }
                // Car sounds follow the car's distance from the player every frame.
                if (BHEngine.autod[i].getKasHeliSees()) {
                    Heli.setVolumeLive(BHEngine.autod[i].HELI_RIDA, getAutodeVolume(BHEngine.autod[i].get_Z(), BHEngine.autod[i].get_X()));
                }

            }

            // Cars hitting the opposing wall: in a tunnel, police just right of centre are moved
            // to 0.42 and sent to lane 2, and any car within 0.1 of the centre crashes with a
            // short crash counter.
            if (BHEngine.autod[i].bKasVastuAart()) {
                if (BHEngine.bTunnel && BHEngine.autod[i].get_Z()<30 && BHEngine.autod[i].get_X()>-0.2f) {
                // vahetab kiiresti autode rada l2bi tunneli
                    if (BHEngine.autod[i].bIsPolitseiTyypiAuto()){
                        if ((BHEngine.autod[i].get_X()>0) && (BHEngine.autod[i].get_X()<0.4f) && (BHEngine.autod[i].bKasVastuAart())) {
                            BHEngine.autod[i].setX(0.42f);
                            BHEngine.autod[i].setReavahetusValja();
                            BHEngine.autod[i].setReaVahetus(40, 2, 2, BHEngine.AutoKiirus);
                        }
                    }
                    if ((BHEngine.autod[i].get_X()>-0.1f ) && (BHEngine.autod[i].get_X()<0.1f))
                        if (!BHEngine.autod[i].bCrashed) {
                        BHEngine.autod[i].setCrashed(true);
                        BHEngine.autod[i].setCrashCounter(10);
                   } else
                            if (BHEngine.autod[i].getiCrashCounter()>500) BHEngine.autod[i].setCrashCounter(50);
                }
                // Side-impact correction and a knock sound at most every 1000 ms follow each wall
                // contact.
                BHEngine.autod[i].doKorrigeeriKylgPorge();
                if (BHEngine.autod[i].bCrashed ) BHEngine.autod[i].setSelgitus(" tunneli seina crash.X:"+ BHEngine.autod[i].get_X())  ;
                if (BHEngine.autod[i].Ytle(BHEngine.HELI_METALLIKOLKS_ID, 1000L)) Heli.playSound(BHEngine.context,BHEngine.HELI_METALLIKOLKS_ID,0.1f);

            }

            // Player contact is tested for every car not currently pushing another.
            if (BHEngine.autod[i].Collision(BHEngine.AutoX,BHEngine.AutoZ,BHEngine.autod[i].getAutoID(),0)>0
                    && !BHEngine.autod[i].getKasLykkanKedagi())  {
                // Relative sideways motion between the player and the car this frame.
                float xliikumine=BHEngine.AutoXSamm-BHEngine.autod[i].getXSamm();
                // If the contact persists after undoing that motion it is a real collision;
                // otherwise it is a side scrape.
                if (BHEngine.autod[i].Collision(BHEngine.AutoX-xliikumine,BHEngine.AutoZ,BHEngine.autod[i].getAutoID(),0)!=0 || BHEngine.autod[i].getKasLykkanKedagi()) {
                    calculateCrashes(i);
                } else {
                    // A scrape passes the motion between the two cars and plays a knock with
                    // vibration at most every 1000 ms.
                    BHEngine.AutodXKylgSamm = BHEngine.AutodXKylgSamm-xliikumine; //moves if no crash
                    BHEngine.autod[i].setXSamm(xliikumine);
                    if (BHEngine.minuAuto.Ytle(BHEngine.HELI_METALLIKOLKS_ID, 1000L) && !BHEngine.bDialogKaivitatud) {
                        Heli.playSound(BHEngine.context,BHEngine.HELI_METALLIKOLKS_ID,0.2f);
                        BHEngine.minuAuto.setVibraOn();
                    }
                }
            }
            else if (BHEngine.autod[i].getKasLykkanKedagi()){
            }

        }

        // Enough alarmed cars on the road cancel further police calls.
        if (iPolitseiCount>iPolitseiCountMin) bKutsuPolitsei=false;
        // A car is added every DistanceSammAutosid of distance while there are free slots and
        // low-performance mode is off.
        if (BHEngine.autosidPraegu<BHEngine.autosid && !BHEngine.bLowPerf && !BHEngine.bYksMaha && BHEngine.Distance>BHEngine.distanceNext) {
            BHEngine.distanceNext=BHEngine.distanceNext+BHEngine.DistanceSammAutosid;
            vVoimendi++;
            if (vVoimendi>vVoimendiMax) vVoimendi=vVoimendiMin;

            // The index after the increment is the new car; it is restarted only while still below
            // the slot count.
            BHEngine.autosidPraegu++;
            if (BHEngine.autosidPraegu<BHEngine.autosid) {

                BHEngine.autod[BHEngine.autosidPraegu].SetNewSuundRnd(ivasakCount, iParemCount, vVoimendi);
                BHEngine.autod[BHEngine.autosidPraegu].setEsituledSisse(false);

                BHEngine.autod[BHEngine.autosidPraegu].restart(getMaxZ(BHEngine.autod[BHEngine.autosidPraegu].getSuund()),BHEngine.minuAuto.get_Kiirus(),1,iGetMoodsaidAutosid());
                if (BHEngine.autod[BHEngine.autosidPraegu].getAutoID()==7) {}

            }
        }
    }

    /**
     * The start distance is taken only when no chase is on, so an ongoing offence keeps its
     * original start.
     */
    private void dosetTrahvAlgDistance(){
        if (!bAlarmPeal) trahvAlgDistance=BHEngine.Distance;
    }

    /**
     * Cancels fines only during a chase, clearing every offence flag and the start distance.
     */
    private void  dotyhistaTrahvid(){
        if (bAlarmPeal){
            bBadDriverDistance=false;
            bBadDriver=false;
            bKiirusYletamineKirja=false;
            bBadDriverTunnel=false;
            iKiiruseYletamine=0;
            bAlarmPeal=false;
            bKutsuPolitsei=false;
            trahvAlgDistance=0;
        }
    }

    /**
     * Furthest z among active cars with this direction, never below AutodeZMiinimum, so respawned
     * cars go behind existing ones.
     */
    private float getMaxZ(int iSuund){
        float iRet=BHEngine.AutodeZMiinimum;
        for (int i1=0;i1<BHEngine.autosidPraegu;i1++){
            if  (BHEngine.autod[i1].getSuund()== iSuund) {
                if (BHEngine.autod[i1].get_Z()>iRet) iRet=BHEngine.autod[i1].get_Z();
            }
        }
        return iRet;
    }

	private void JoonistaAutod(GL10 gl) {
		// Stage 3 draws the sign at the screen spot and stores that spot as the stage 4 starting
		// point.
		if (BHEngine.iTrahvStatus==3) {	
			drawtrahv(gl,BHEngine.x+BHEngine.trahvCoordsEkr.x-BHEngine.kamera_normeerija, BHEngine.y+BHEngine.trahvCoordsEkr.y+BHEngine.trahvKorgusYDX[BHEngine.iGaraaziAuto], BHEngine.z+BHEngine.trahvCoordsEkr.z);
			BHEngine.trahvCoords.x = BHEngine.x+BHEngine.trahvCoordsEkr.x-BHEngine.kamera_normeerija;
			BHEngine.trahvCoords.y = BHEngine.y+BHEngine.trahvCoordsEkr.y;
			BHEngine.trahvCoords.z = BHEngine.z+BHEngine.trahvCoordsEkr.z;			
		}
		else if (BHEngine.iTrahvStatus==4 || BHEngine.iTrahvStatus==2) {			
			// Stages 2 and 4 draw the sign at its moving position with a sine wobble of up to 0.5
			// sideways.
			drawtrahv(gl,BHEngine.trahvCoords.x+(float)Math.sin(fsinArg)*0.5f, BHEngine.AutoY+BHEngine.trahvCoordsMinu.y+BHEngine.trahvKorgusYDX[BHEngine.iGaraaziAuto], BHEngine.trahvCoords.z);
		}
		else if (BHEngine.iTrahvStatus==5) {
			
			drawtrahv(gl,BHEngine.AutoX+BHEngine.trahvCoordsMinu.x, BHEngine.AutoY+BHEngine.trahvCoordsMinu.y+BHEngine.trahvKorgusYDX[BHEngine.iGaraaziAuto], BHEngine.AutoZ+BHEngine.trahvCoordsMinu.z);
		}
		else if (BHEngine.TEST==BHEngine.TESTTRAHV) {
			drawtrahv(gl,BHEngine.AutoX+BHEngine.trahvCoordsMinu.x, BHEngine.AutoY+BHEngine.trahvCoordsMinu.y+BHEngine.trahvKorgusYDX[BHEngine.iGaraaziAuto], BHEngine.AutoZ+BHEngine.trahvCoordsMinu.z);
		}
				
		// The player's heading in degrees is 300 times the lateral step, e.g. 0.01 gives 3.
		float	f=BHEngine.AutoXSamm*300f; 

	    if (!BHEngine.minuAuto.bCrashed)  BHEngine.minuAuto.nurkPoorde = f;
	    
	    // Body roll grows with speed and heading.
	    BHEngine.AutoKaldeNurk = BHEngine.AutoKiirus * f * BHEngine.AutoKaldeConst;

	    if (BHEngine.TEST!=BHEngine.TESTNORMALTEST && BHEngine.TEST==BHEngine.TESTPEALTVAADE) {
	    }
	   
        if (BHEngine.minuAuto.bCrashed) {
	    	// After a crash the heading keeps spinning with a step that decays by 3% per frame.
	    	BHEngine.minuAuto.nurkPoorde=BHEngine.minuAuto.nurkPoorde+BHEngine.minuAuto.nurkPooreSamm;
	    	BHEngine.minuAuto.nurkPooreSamm=BHEngine.minuAuto.nurkPooreSamm*0.97f;
	    } 
	    
	    // The player car is hidden when BHEngine.TEST is 532.
	    if (BHEngine.minuAuto.getVisible() && BHEngine.TEST!=532) {
	    	drawAuto(gl,BHEngine.minuAuto.x, BHEngine.AutoY, BHEngine.minuAuto.z,BHEngine.minuAuto.nurkPoorde, -BHEngine.AutoNurkVert , BHEngine.minuAuto.bVasakVilgub(), BHEngine.minuAuto.bParemVilgub());	    	
	    }
	    // Wheels turn by speed times the wheel constant each frame.
	    BHEngine.AutoRattaNurk += (Math.abs(BHEngine.AutoKiirus) * BHEngine.rattaConstant);

		igpu = 0;
		// Only visible traffic cars are drawn; their drawing time is charged to igpu.
		for (int i=0;i<BHEngine.autosidPraegu;i++) {
			if (BHEngine.autod[i].bVisible()) {
				drawAutodMuud(gl, BHEngine.autod[i].get_X(), 0.1f ,BHEngine.autod[i].get_Z(), BHEngine.autod[i].iNurk, BHEngine.autod[i].getNurkVert(), BHEngine.autod[i].getSuund(), i);

			}
		}
    	
		igpu = 0;
		setTimeStop("muud autod oli",2);
	    
	}

        private void updateSpidokas() {
            // Displayed speed is AutoKiirus times 1000, e.g. 0.085 shows 85 km/h.
            BHEngine.sSpidonait = Integer.toString((int) (BHEngine.AutoKiirus*1000))+" km/h";
            
            BHEngine.sSpidoTahokas = Integer.toString((int) (10*BHEngine.minuAuto.fPoorded()));
            BHEngine.sSpidoKaik = Integer.toString(BHEngine.minuAuto.getMitmesKaik());
            // Distance grows by speed over 21.6 per tick.
            BHEngine.Distance+= BHEngine.AutoKiirus/21.6f;
            
             // Above 60 on the gauge: driving in the opposite line banks 0.334 per tick into
             // OppositeSCORE, and returning adds the banked amount to FSCORE; plain driving adds
             // 0.167 per tick.
             if (BHEngine.AutoKiirus*1000>60) {
	         	if (BHEngine.bOppositeLine) {
	         		BHEngine.DistanceOpposite+=BHEngine.AutoKiirus/21.6f;
	         		BHEngine.OppositeSCORE+=0.334f;
	         		BHEngine.iOppositeBonus=(int)BHEngine.OppositeSCORE;
	         		
	         	}
	         	else if (BHEngine.iOppositeBonus>0) {
	         		
	         		BHEngine.FSCORE=BHEngine.FSCORE+BHEngine.OppositeSCORE;
        	        BHEngine.OppositeSCORE=0;
        	        BHEngine.iOppositeBonus=0;
	         	}
	         	BHEngine.FSCORE=BHEngine.FSCORE+0.167f;
        	    BHEngine.SCORE = (int)BHEngine.FSCORE;
             
             }    

             // Exceeding an active limit with no bad-driver offence marks speeding once, turns on
             // the chase, requests police when none are out and counts speeding distance.
             if (BHEngine.iKiirusPiirang>0) {
              
               if ((BHEngine.AutoKiirus*1000>BHEngine.iKiirusPiirang) && !bBadDriver ) {
            	   
            	   if (!bBadDriver)
            	   {
            		   if (!bKiirusYletamineKirja)
            		   {
      		        	dosetTrahvAlgDistance();
      		    	      bKiirusYletamineKirja = true;
            		   }
            		   else
            		   {
            			   if (!bAlarmPeal) {
            			   }
            		   }
              	}
            	   
            	   if (!bKutsuPolitsei && iPolitseiCount==0 && BHEngine.iKutsuPoller==0) bKutsuPolitsei = true;
            	   bAlarmPeal=true;
	               BHEngine.DistanceSpeedy=BHEngine.DistanceSpeedy+BHEngine.AutoKiirus/21.6f;
               }
               
             }
             updateleaderboardsRunning();
            
             BHEngine.bSpidokasUpdatetida = true;
        }

        /**
         * Five speed thresholds: distance above each accumulates; past 0.5 its achievement is
         * unlocked once and an unlock is requested, and dropping below the threshold resets that
         * distance.
         */
        private void updateleaderboardsRunning() {
        	
        	int i = 0;
            int spid;
        	for(i=0;i<5;i++)
            {
        		spid =  (int)(BHEngine.AutoKiirus*1000);
        		if (spid>BHEngine.lboardSpeeds[i])     {
        			
        			BHEngine.lboardDistances[i] = BHEngine.lboardDistances[i] + BHEngine.AutoKiirus/21.6f;
        			
        			if (!BHEngine.lboardAchievements[i] && BHEngine.lboardDistances[i] > 0.50f) {
        				BHEngine.lboardAchievements[i] = true;
        				BHEngine.bKasTehaUnlock = true;
        			}
                  
        		}
         		else {
         			    BHEngine.lboardDistances[i] = 0f;
        		}
            }  
        }
        
		private void doNupustik()
		{
			if(BHEngine.nuppGaasAll) {
				BHEngine.minuAuto.doLisaGaasi(); //TEEB MOOTORI KOKKUVÕTTED
			}
			
			if(BHEngine.nuppPidurAll ) {
				
				BHEngine.minuAuto.doHoogLangeb();
				
				BHEngine.minuAuto.doCountPidurdus();
				
				// Strong braking adds a random sideways step to the car.
				if (BHEngine.minuAuto.bPidurdabSuper)
				{	
					BHEngine.AutoXSamm+=BHEngine.minuAuto.getxRandSamm();
					BHEngine.minuAuto.setXSamm(BHEngine.AutoXSamm);

					}
				BHEngine.nuppPidurAllJustOli = true;
			}
			else {
				
				// Releasing the brake resets the brake count.
				if (BHEngine.nuppPidurAllJustOli) {
					BHEngine.minuAuto.doCountPidurdusReset();
				}
				
			}
		
		}

		/**
		 * With no pedal held the car coasts and loses momentum.
		 */
		private void AutoVabaJooks() {
			
			if (!BHEngine.nuppGaasAll && !BHEngine.nuppPidurAll) {
				BHEngine.minuAuto.doHoogLangeb();
			}
		}

		private void setTimeParisAlgus() {
			
			ParisAlgus = System.currentTimeMillis();
			LatestTime = ParisAlgus;
			
		}
		
		private void muudaHeliVolumed() {
			// Rolling noise volume is 0.9·10·speed − 0.4, e.g. speed 0.1 gives 0.5; out-of-range
			// values are replaced with the minimum or maximum constants.
			float rkiirus = BHEngine.AutoKiirus*10*0.9f;
			
			rkiirus = rkiirus - 0.4f;
			
			//******************** RATTARATTA JA VEMBLI
	        if (rkiirus<0) rkiirus = BHEngine.Auto_Myra_MinVolume;
	        if (rkiirus>1) rkiirus = BHEngine.Auto_Myra_MaxVolume;
	        Heli.setVolumeLive(BHEngine.Auto_SOIDUMYRA_HELIRIDA, rkiirus); 
	        
	        //MOOTORI MÄLGUSID
	        if (BHEngine.minuAuto.fPoordedLast<BHEngine.minuAuto.fPoorded()) {
	        	// Engine roar rises while rpm increases and falls otherwise, kept between its
	        	// minimum and 1.
	        	BHEngine.Volume_auto_MootoriMyra += BHEngine.Volume_Samm_Kovemaks;
	        }
	        else {
	        	BHEngine.Volume_auto_MootoriMyra -= BHEngine.Volume_Samm_Vaiksemaks;
	        }
	        
	        if (BHEngine.Volume_auto_MootoriMyra <BHEngine.Auto_MootoriMyra_VolMin) BHEngine.Volume_auto_MootoriMyra = BHEngine.Auto_MootoriMyra_VolMin;
	        if (BHEngine.Volume_auto_MootoriMyra>1) BHEngine.Volume_auto_MootoriMyra =1;
	        
	        // Current rpm is stored so the next tick can compare.
	        BHEngine.minuAuto.fPoordedLast = BHEngine.minuAuto.fPoorded();
	        Heli.setVolumeLive(BHEngine.AUTO_HELIRIDA, BHEngine.Volume_auto_MootoriMyra);

	        //MUUD

	        Heli.setVolumeLive(BHEngine.Auto_SOIDUMYRA_HELIRIDA, rkiirus); 
	        
	        // The tunnel echo follows the rolling noise volume while it plays.
	        if (BHEngine.btunnelihaal) {
            	Heli.setVolumeLive(BHEngine.Auto_SOIDUMYRA_KAJA_HELIRIDA, rkiirus);
            }
	        
		}

		/**
		 * Stops the old skid channel before starting a looping one, so only one skid loop plays.
		 */
		private void setRestartKetsiHaaled() {
		      if (BHEngine.KETSI_HELIRIDA != 0) Heli.Stop(BHEngine.KETSI_HELIRIDA);
	          BHEngine.KETSI_HELIRIDA = Heli.playSound(BHEngine.context, BHEngine.HELI_KETS, -1, BHEngine.minuAuto.getfKetsiVolume());
		}
		private void setRestartKetsiHaaledHPU() {
			BHEngine.bRestartKetsiHaaled = true;
		}

		/**
		 * Restarts the rolling and engine loops at volume 0.5; when BHEngine.TEST is 854 the skid
		 * sound is used as engine sound. Exceptions are ignored.
		 */
		private void setRestartMootoriHaaled() {
		   try {
	          Heli.Stop(BHEngine.Auto_SOIDUMYRA_HELIRIDA);
	          Heli.Stop(BHEngine.AUTO_HELIRIDA);
	          if (BHEngine.TEST == 854) {
		          BHEngine.Auto_SOIDUMYRA_HELIRIDA = Heli.playSound(BHEngine.context, BHEngine.HELI_SOIDUMYRA_ID, -1, 0.5f);
                  BHEngine.AUTO_HELIRIDA = Heli.playSound(BHEngine.context, BHEngine.HELI_KETS, -1, 0.5f);
	          }
	          else {
                  BHEngine.Auto_SOIDUMYRA_HELIRIDA = Heli.playSound(BHEngine.context, BHEngine.HELI_SOIDUMYRA_ID, -1, 0.5f);
                  BHEngine.AUTO_HELIRIDA = Heli.playSound(BHEngine.context, BHEngine.HELI_KOPTERMOOTOR_ID, -1, 0.5f);
	          }
			} catch (Exception e) {
			}
		}
		
		/**
		 * Starts the looping tunnel echo at full volume and records that it plays.
		 */
		private void dostartTunnelihaaled() {
	          BHEngine.Auto_SOIDUMYRA_KAJA_HELIRIDA = Heli.playSound(BHEngine.context, BHEngine.HELI_SOIDUMYRA_KAJA_ID, -1, 1f);
	          BHEngine.btunnelihaal=true;
	         
		}
		
		private void setKetsiVilin(float kiirus) {
			
		    // Skid pitch rate is 10·speed + 0.5 clamped to 0.5 to 2, e.g. speed 0.1 gives 1.5.
		    float r = (kiirus *10)+0.5f;
		    float rk = (kiirus *10)+0.5f;
		 
		    if (rk>2.0f) rk =2.0f;
		    if (r>2.0f) r =2.0f;

		    if (r<0.5f) r =0.5f;
              try {
                  Heli.setRate(BHEngine.KETSI_HELIRIDA, r);
              } catch (Exception e) {
			}
		}
		
		private void setMootoriHaalHPU() {
			BHEngine.bSetMootoriHaal = true;
		}
		
		private void setMootoriHaal(float poorded,float kiirus) {
			// Engine rate is rpm clamped to 0.5 to 2; rolling rate is 10·speed + 0.5 clamped the
			// same way, e.g. speed 0.2 gives 2.5, clamped to 2.
			float r = poorded;
		    float rk = (kiirus *10)+0.5f;

		    if (rk>2.0f) rk =2.0f;
		    if (rk<0.5f) rk =0.5f;
		    if (r>2.0f) r =2.0f;
		    if (r<0.5f) r =0.5f;

           try {
	           Heli.setRate(BHEngine.AUTO_HELIRIDA, r);
	           Heli.setRate(BHEngine.Auto_SOIDUMYRA_HELIRIDA, rk);
	           if (BHEngine.btunnelihaal) {
	        	   Heli.setRate(BHEngine.AUTO_HELIRIDA_KAJA, rk);
	           }
    	   
           } catch (Exception e) {}
		}
		
	private void doGetTimeKokku() {
		
		long lp = System.currentTimeMillis()-ParisAlgus;
		if (lp>14) System.out.println("T111 Kokku:"+lp);		
	}

	private void setTimeStop(String s1,int ikood) {
		long st = System.currentTimeMillis();
		long ltime = st-LatestTime;
		LatestTime = st;
	    // Buckets: 1 logic, 2 car drawing, 3 traffic control, 4 BHEngine.ihpu; other codes only
	    // move the mark.
	    switch (ikood) {
	    case 1: icpu = (int) (icpu + (ltime)) ;break;
	    case 2: igpu = (int) (igpu + (ltime)) ;break;
	    case 3: BHEngine.iVKontroll = BHEngine.iVKontroll + (ltime) ;break;
	    case 4: BHEngine.ihpu = BHEngine.ihpu + (ltime) ;break;
	    }
		
	}

    private void initVibra()
    {
        // Starts 240 frames of camera shake at full amplitude with a step of a sixth of it, and
        // starts the crash camera glide.
        yvibraSamme = yvibraSammeMax;
    	yvibraMax = yvibraMaxOrigin;
    	yvibraMin = -yvibraMaxOrigin;
    	yvibraSamm = yvibraMax/6f;
        doSetCrashed();
    }

	private void drawCameraCockpit(GL10 gl) {
		 float fy = -40f; 
		 float fx = 40f;
         // Cockpit view: roll with the body, pitch by the car's pitch and a per-car angle, yaw by
         // the heading, then shift the eye by the per-car seat offset rotated by heading, roll and
         // pitch.
         BHEngine.Kaamera_KaldeZNurk = BHEngine.AutoKaldeNurk;

    	 gl.glLoadIdentity();
         
    	 gl.glRotatef(BHEngine.Kaamera_KaldeZNurk, 0.0f, 0.0f, 1f);

    	 // fy and fx cancel, leaving 13.6 degrees plus the per-car and pitch terms.
    	 gl.glRotatef(-BHEngine.Kaamera_NurkVert+13.6f+fy+fx-BHEngine.AutoNurkVert+BHEngine.KaameraYnurgad[BHEngine.iGaraaziAuto],1.0f, 0.0f, 0.0f);

        gl.glRotatef(0-BHEngine.minuAuto.nurkPoorde, 0.0f, 1f, 0.0f);
        gl.glTranslatef(0,0,0);

        BHEngine.CAM_LookatX_Running = 0f;
    	BHEngine.y = BHEngine.Kaamera_KORGUS_COCKP;
    	//**************** Cockpit Einegeering OM
    	// offset of the cockpit camera from the car, rotated by the car's heading
    	float deltaX = BHEngine.kaamera_Xnihe[BHEngine.iGaraaziAuto];
   	    float deltaZ = BHEngine.kaamera_Znihe[BHEngine.iGaraaziAuto];
   	    
   	    // Rotates the sideways seat offset by the heading; at heading 0 x becomes -deltaX and z
   	    // stays 0.
   	    float uusDX3 = -deltaX * (float)Math.cos(Math.toRadians(BHEngine.minuAuto.nurkPoorde));
   	    float uusDZ3 = deltaX * (float)Math.sin(Math.toRadians(BHEngine.minuAuto.nurkPoorde));

	    uusDX3 = uusDX3 + deltaZ * (float)Math.sin(Math.toRadians(BHEngine.minuAuto.nurkPoorde));
	    uusDZ3 = uusDZ3 + deltaZ * (float)Math.cos(Math.toRadians(BHEngine.minuAuto.nurkPoorde));
	    
   	    //*************************************** Y
	    float deltaY = BHEngine.kaamera_korgus_TRANSLATES + BHEngine.kaamera_Ynihe[BHEngine.iGaraaziAuto];
	    // Roll tilts the height offset, moving part of it sideways.
	    float uusDY3 = deltaY * (float)Math.cos(Math.toRadians(BHEngine.AutoKaldeNurk));
	    uusDY3 = uusDY3 - deltaX * (float)Math.sin(Math.toRadians(BHEngine.AutoKaldeNurk));

	    uusDX3 = uusDX3 * (float)Math.cos(Math.toRadians(BHEngine.AutoKaldeNurk));
	    float deltaYKomponent = deltaY * (float)Math.sin(Math.toRadians(BHEngine.AutoKaldeNurk));
	    uusDX3 = uusDX3 - deltaYKomponent * (float)Math.cos(Math.toRadians(BHEngine.minuAuto.nurkPoorde));
	    uusDZ3 = uusDZ3 * (float)Math.cos(Math.toRadians(BHEngine.AutoKaldeNurk));
	    uusDZ3 = uusDZ3 + deltaYKomponent * (float)Math.sin(Math.toRadians(BHEngine.minuAuto.nurkPoorde));
	    
	    //NUUP VERT NURGA
	    deltaZ = (float)Math.sin(Math.toRadians(BHEngine.AutoNurkVert));
	    //X
	    uusDX3 = uusDX3 + deltaZ * (float)Math.sin(Math.toRadians(BHEngine.minuAuto.nurkPoorde));
	    //Z
	    uusDZ3 = uusDZ3 + deltaZ * (float)Math.cos(Math.toRadians(BHEngine.minuAuto.nurkPoorde));
	    
	    //*******************NUP KALLERIKAVAS
	    deltaX = 0.2f*(float)Math.sin(Math.toRadians(BHEngine.AutoKaldeNurk));
	    uusDX3 = uusDX3 + deltaX * (float)Math.cos(Math.toRadians(BHEngine.minuAuto.nurkPoorde));
	    //Z
	    uusDZ3 = uusDZ3 + deltaX * (float)Math.sin(Math.toRadians(BHEngine.minuAuto.nurkPoorde));
	    
	    // The eye looks along lx and lz from x, y and z, then the world is shifted by the car
	    // position and the rotated seat offset.
	    GLU.gluLookAt(gl, BHEngine.x+BHEngine.lx, BHEngine.y, BHEngine.CameraKorgus + BHEngine.z+BHEngine.lz, BHEngine.x, BHEngine.y, BHEngine.z, BHEngine.CAM_LookatX_Running, 1, 0);

        gl.glTranslatef(-BHEngine.AutoX, uusDY3, -BHEngine.AutoZOrigin);
        gl.glTranslatef(uusDX3, 0, uusDZ3);
	       
	}

	private void drawCamera(GL10 gl) {
		float yNurk = -60;
		gl.glLoadIdentity(); // reset the matrix to its default state
		BHEngine.CAM_LookatX_Running = 0.0f;

		// Shake moves y between the limits; each bounce shrinks the opposite limit to 80%, so the
		// shake dies down before its frame count ends. With amplitude A the step is A/6.
		if (yvibraSamme > 0) {
			// bounce between the limits, damping the opposite one each time
			yvibra += yvibraSamm;
			if (yvibra > yvibraMax) {
				yvibraSamm *= -1.0f;
				yvibraMin *= 0.8f;
				yvibra += yvibraSamm;
			}
			if (yvibra < yvibraMin) {
				yvibraSamm *= -1.0f;
				yvibraMax *= 0.8f;
				yvibra += yvibraSamm;
			}
			yvibraSamme--;

			BHEngine.y = BHEngine.kaamera_korgus + yvibra;
		} else {
			BHEngine.y = BHEngine.kaamera_korgus;
		}

		// Top-view tests use a fixed eye position and a turned view.
		if (BHEngine.TEST == BHEngine.TESTPEALTVAADE
				|| BHEngine.TEST == BHEngine.TESTPEALTVAADENORM) {
			BHEngine.y = 0.3f;
			BHEngine.z = -4.9f;

			BHEngine.kamera_normeerija = -1.5f;

			yNurk = 150.0f;
		}

		if (BHEngine.TEST == BHEngine.TESTPROOVX) {
			BHEngine.y = 29 + BHEngine.proovy;
			BHEngine.z = 31 + BHEngine.proovx;
		}

		if (BHEngine.TEST != BHEngine.TESTPROOVX)
			GLU.gluLookAt(gl, BHEngine.x + BHEngine.lx, BHEngine.y,
					BHEngine.z + BHEngine.lz, BHEngine.x, BHEngine.y,
					BHEngine.z, BHEngine.CAM_LookatX_Running, 1.0f, 0.0f);
		else
			GLU.gluLookAt(gl, BHEngine.x + BHEngine.lx, BHEngine.y,
					BHEngine.z + BHEngine.lz, BHEngine.x, BHEngine.y,
					BHEngine.z, BHEngine.CAM_LookatX_Running, 1.0f, 0.0f);

		// autokaamerad
		if (BHEngine.AutoX > 0)
			if (!BHEngine.bVasakKaamera) {
				// The side camera flips its offset to fVasakKaameraOrig minus itself when the car
				// crosses x 0, then decays 5% per frame in a tunnel left of centre and 0.3%
				// otherwise.
				BHEngine.bVasakKaamera = true;
				BHEngine.fVasakuKaameraDX = BHEngine.fVasakKaameraOrig
						- BHEngine.fVasakuKaameraDX;
			}
		if (BHEngine.AutoX < 0)
			if (BHEngine.bVasakKaamera) {
				BHEngine.bVasakKaamera = false;
				BHEngine.fVasakuKaameraDX = BHEngine.fVasakKaameraOrig
						- BHEngine.fVasakuKaameraDX;
			}

		if (BHEngine.bTunnel && BHEngine.AutoX < 0) {
			BHEngine.fVasakuKaameraDX *= 0.95f;
		} else {
			BHEngine.fVasakuKaameraDX *= 0.997f;
		}

		// Driving view: a fixed offset from the normalised car x and the per-car yaw angle kmx.
		if (BHEngine.minuAuto.bCrashed == false) {
			gl.glTranslatef(BHEngine.kamera_normeerija,
					BHEngine.kaamera_dy_tunnel + 0.42f,
					BHEngine.kaamera_dz_tunnel - 0.3f);
			kmx = BHEngine.KaameraNurk[BHEngine.iDefaultAuto];
			if (BHEngine.TEST == BHEngine.TESTNORMAL
					|| BHEngine.TEST == BHEngine.TESTNORMALTEST
					|| BHEngine.TEST == BHEngine.TESTPIDURAJAD
					|| BHEngine.TEST == BHEngine.TESTEKRAAN) {
				yNurk = 0.0f;
			}
			gl.glRotatef(BHEngine.kaamera_nurk_tunnel, 1.0f, 0.0f, 0.0f);
			gl.glRotatef(BHEngine.kaamera_nurk_tunnelY - kmx + yNurk, 0.0f,
					1.0f, 0.0f);
		} else {
			// Crash view: the crash pose plus the decaying deltas; in a tunnel right of centre the
			// side camera offset is added.
			if (bTunnel && BHEngine.AutoX > 0) {
				gl.glTranslatef(-BHEngine.kaamera_dx_tunnel
						+ (BHEngine.fVasakKaameraOrig - BHEngine.fVasakuKaameraDX),
						BHEngine.kaamera_dy_avarii
								+ BHEngine.kaamera_dy_delta,
						BHEngine.kaamera_dz_avarii
								+ BHEngine.kaamera_dz_delta);
			} else {
				gl.glTranslatef(-BHEngine.kaamera_dx_avarii
						+ BHEngine.kaamera_dx_delta,
						BHEngine.kaamera_dy_avarii
								+ BHEngine.kaamera_dy_delta,
						BHEngine.kaamera_dz_avarii
								+ BHEngine.kaamera_dz_delta);
			}
			gl.glRotatef(BHEngine.kaamera_nurk_avarii
					+ BHEngine.kaamera_nurk_delta - kmx, 1.0f, 0.0f, 0.0f);

			// Deltas shrink by 1% per frame, so the crash camera reaches its pose gradually.
			BHEngine.kaamera_dx_delta = BHEngine.kaamera_dx_delta * 0.99f;
			BHEngine.kaamera_dy_delta = BHEngine.kaamera_dy_delta * 0.99f;
			BHEngine.kaamera_dz_delta = BHEngine.kaamera_dz_delta * 0.99f;
			BHEngine.kaamera_nurk_delta = BHEngine.kaamera_nurk_delta * 0.99f;
		}
	}

	// Shows an info text unless another one is still being shown
	private void infoHint(String sInfo, int iHintKood, int ietteInfoSec) {
		if (BHEngine.iInfoHoivatudSekonds < 1) {
			BHEngine.iInfoHoivatudSekonds = ietteInfoSec;
			BHEngine.sInfoToastTxt = sInfo;
			BHEngine.iInfoToast = iHintKood;
		}
	}

	private float getRadianTaandatud(float fRad) {
		// -6.2833185 kuni 6.2833185
		if (fRad > 6.2833185f) {
			// Wraps by one turn only, so values beyond two turns stay out of range.
			fRad -= 6.2833185f;
		}
		if (fRad < -6.2833185f) {
			fRad += 6.2833185f;
		}
		return fRad;
	}

	/**
	 * Pads single digits with a leading zero, e.g. 7 becomes "07".
	 */
	private String textNumber(int nrKui2) {
		String sNumber;
		if (nrKui2 < 10)
			sNumber = "0" + Integer.toString(nrKui2);
		else
			sNumber = Integer.toString(nrKui2);
		return sNumber;
	}

	/**
	 * Draws a string as glyph quads: each character picks a cell of a 6x6 atlas through the
	 * texture matrix, the modelview is reset per glyph and x advances by twice WRITE_SCALER.
	 * Characters without a case use cell 0,0 with the previous suurus, and spaces only advance.
	 */
	private void drawWrite(GL10 gl, float x, float y, String symbol) {
		float suurus = 0.04f;
		float S = 1.0f / 6.0f; // glyph cell size in a 6x6 texture atlas
		float writeX = x, tX, tY;

		gl.glPushMatrix();

		for (int i = 0; i < symbol.length(); ++i) {
			char parsitav = symbol.charAt(i);
			tX = 0;
			tY = 0;

			switch (parsitav) {
			case '%':
				tX = S * 5;
				tY = S * 0;
				break;
			case '0':
				tX = S * 0;
				tY = S * 5;
				suurus = 0.03f;
				break;
			case '1':
				tX = S * 1;
				tY = S * 5;
				suurus = 0.03f;
				break;
			case '2':
				tX = S * 2;
				tY = S * 5;
				suurus = 0.03f;
				break;
			case '3':
				tX = S * 3;
				tY = S * 5;
				suurus = 0.03f;
				break;
			case '4':
				tX = S * 4;
				tY = S * 5;
				suurus = 0.03f;
				break;
			case '5':
				tX = S * 5;
				tY = S * 5;
				suurus = 0.03f;
				break;
			case '6':
				tX = S * 0;
				tY = S * 4;
				suurus = 0.03f;
				break;
			case '7':
				tX = S * 1;
				tY = S * 4;
				suurus = 0.03f;
				break;
			case '8':
				tX = S * 2;
				tY = S * 4;
				suurus = 0.03f;
				break;
			case '9':
				tX = S * 3;
				tY = S * 4;
				suurus = 0.03f;
				break;
			case ':':
				tX = S * 4;
				tY = S * 0;
				suurus = 0.04f;
				break;
			case 'A':
				tX = S * 4;
				tY = S * 4;
				suurus = 0.03f;
				break;
			case 'B':
				tX = S * 5;
				tY = S * 4;
				suurus = 0.03f;
				break;
			case 'C':
				tX = S * 0;
				tY = S * 3;
				suurus = 0.03f;
				break;
			case 'D':
				tX = S * 1;
				tY = S * 3;
				suurus = 0.03f;
				break;
			case 'E':
				tX = S * 2;
				tY = S * 3;
				suurus = 0.03f;
				break;
			case 'F':
				tX = S * 3;
				tY = S * 3;
				suurus = 0.03f;
				break;
			case 'G':
				tX = S * 4;
				tY = S * 3;
				suurus = 0.03f;
				break;
			case 'H':
				tX = S * 5;
				tY = S * 3;
				suurus = 0.03f;
				break;
			case 'I':
				tX = S * 0;
				tY = S * 2;
				suurus = 0.035f;
				break;
			case 'J':
				tX = S * 1;
				tY = S * 2;
				suurus = 0.035f;
				break;
			case 'K':
				tX = S * 2;
				tY = S * 2;
				suurus = 0.035f;
				break;
			case 'L':
				tX = S * 3;
				tY = S * 2;
				suurus = 0.035f;
				break;
			case 'M':
				tX = S * 4;
				tY = S * 2;
				suurus = 0.035f;
				break;
			case 'N':
				tX = S * 5;
				tY = S * 2;
				suurus = 0.035f;
				break;
			case 'O':
				tX = S * 0;
				tY = S * 1;
				suurus = 0.035f;
				break;
			case 'P':
				tX = S * 1;
				tY = S * 1;
				suurus = 0.035f;
				break;
			case 'Q':
				tX = S * 2;
				tY = S * 1;
				suurus = 0.035f;
				break;
			case 'R':
				tX = S * 3;
				tY = S * 1;
				suurus = 0.035f;
				break;
			case 'S':
				tX = S * 4;
				tY = S * 1;
				suurus = 0.035f;
				break;
			case 'T':
				tX = S * 5;
				tY = S * 1;
				suurus = 0.035f;
				break;
			case 'U':
				tX = S * 0;
				tY = S * 0;
				suurus = 0.04f;
				break;
			case 'V':
				tX = S * 1;
				tY = S * 0;
				suurus = 0.04f;
				break;
			case 'X':
				tX = S * 2;
				tY = S * 0;
				suurus = 0.04f;
				break;
			case 'Y':
				tX = S * 3;
				tY = S * 0;
				suurus = 0.04f;
				break;
			}

			if (parsitav != ' ') // Tühikud jätame vahele
			{
				gl.glLoadIdentity();

				gl.glTranslatef(writeX, y, 0.0f);
				gl.glScalef(BHEngine.WRITE_SCALER, BHEngine.WRITE_SCALER, 1.0f);

				// select the glyph's cell through the texture matrix
				gl.glMatrixMode(GL10.GL_TEXTURE);
				gl.glPushMatrix();
				gl.glLoadIdentity();

				// suurus moves the cell origin vertically; the scale shows about one cell wide.
				gl.glTranslatef(tX, tY + suurus, 0);
				gl.glScalef(0.155f, 0.1f, 1.0f);

				BHEngine.write.draw(gl, 0);

				gl.glPopMatrix();
				gl.glMatrixMode(GL10.GL_MODELVIEW);
			}
			writeX += BHEngine.WRITE_SCALER * 2.0f;
		}
		gl.glPopMatrix();
	}

	private void initHaavaMangijat(float x, float z) {
		BHEngine.mangija_porkab_dX = x;
		BHEngine.mangija_porkab_dZ = z;
		BHEngine.mangija_haavatud = true;
		BHEngine.mangija_haavatud_sammeTehtud = 0;
	}

	// Volume 0..1 falling with the distance, distance capped at 7
	private float getVolumeMono(float rX) {
		// Volume falls linearly with distance over 8, capped at 7, e.g. 3.5 gives 0.5625 and the
		// minimum is 0.125.
		if (rX < 0)
			rX = Math.abs(rX);
		if (rX > 7)
			rX = 7;
		float RaadiusJaotaja = Math.abs(rX / 8.0f);
		float volume = 1.0f - RaadiusJaotaja;

		if (volume > 1.0f) {
			volume = 1.0f;
		}
		return volume;
	}

	/**
	 * Linear falloff to 0 at MaxRaadius, e.g. 3.5 of 7 gives 0.5.
	 */
	private float getVolumeMono(float rX, float MaxRaadius) {
		if (rX < 0)
			rX = Math.abs(rX);
		if (rX > MaxRaadius)
			rX = MaxRaadius;
		float RaadiusJaotaja = Math.abs(rX / MaxRaadius);
		float volume = 1.0f - RaadiusJaotaja;

		if (volume > 1.0f) {
			volume = 1.0f;
		}
		return volume;
	}

	// Volume 0..100 falling with the distance
	private float getVolume100(float rX, float MaxRaadius) {

		// Same falloff scaled to 0..100; an exception is logged and gives 0.
		if (rX < 0)
			rX = Math.abs(rX);
		if (rX > MaxRaadius)
			rX = MaxRaadius;
		try {
			float RaadiusJaotaja = Math.abs(rX / MaxRaadius);
			float volume = 1.0f - RaadiusJaotaja;
			if (volume > 1.0f) {
				volume = 1.0f;
			}
			volume = volume * 100.0f;
			if (volume > 100.0f) {
				volume = 100.0f;
			}
			return volume;

		} catch (Exception e) {
			System.err.println(e.getLocalizedMessage());
		}

		return 0;

	}

	/**
	 * Writes the current shot into the record ending at index i, with status at i; i-4 and i-1 are
	 * left as they are.
	 */
	private void updateRaketid(int i) {
		BHEngine.PR_raketid[i - 8] = BHEngine.Predator_Lask_X;
		BHEngine.PR_raketid[i - 7] = BHEngine.Predator_Lask_Y;
		BHEngine.PR_raketid[i - 6] = BHEngine.Predator_Lask_Z;
		BHEngine.PR_raketid[i - 5] = BHEngine.Predator_Lask_SammX;
		// the Y step slot is left unchanged
		BHEngine.PR_raketid[i - 3] = BHEngine.Predator_Lask_SammZ;
		BHEngine.PR_raketid[i - 2] = BHEngine.Predator_Kahur_Nurk;
		BHEngine.PR_raketid[i] = BHEngine.Predator_Lask_Status;
	}

	/**
	 * Writes the current shot into the record starting at i: position, steps, angle at i+6 and
	 * status at i+8; i+4 and i+7 are left as they are.
	 */
	private void updatePRRaketidMassiivi(int i) {
		BHEngine.PR_raketid[i] = BHEngine.Predator_Lask_X;
		BHEngine.PR_raketid[i + 1] = BHEngine.Predator_Lask_Y;
		BHEngine.PR_raketid[i + 2] = BHEngine.Predator_Lask_Z;
		BHEngine.PR_raketid[i + 3] = BHEngine.Predator_Lask_SammX;
		// the Y step slot is left unchanged
		BHEngine.PR_raketid[i + 5] = BHEngine.Predator_Lask_SammZ;
		BHEngine.PR_raketid[i + 6] = BHEngine.Predator_Lask_Nurk;
		BHEngine.PR_raketid[i + 8] = BHEngine.Predator_Lask_Status;
	}

	// debug output is switched off
	private void logi(String s) {
	}

    private void drawBloodsRohelised(GL10 gl) {
        // splatters fly, land on the ground and stay there as puddles

        for (int i = 0; i < (BHEngine.roheplekke_Max * BHEngine.roheplekid_Rec_Len)
                ; i += BHEngine.roheplekid_Rec_Len) {

            // Records of roheplekid_Rec_Len floats; status 0 marks an empty record. Flying
            // splashes land at y 0.1 or 0.04 and change to a lying state; puddles grow by 0.002
            // per frame until roheplekk_Size_Max.
            if (BHEngine.roheplekid[Roheplekk.Status.getValue() + i] > 0) {   //0==VOID
                switch ((int) BHEngine.roheplekid[Roheplekk.Status.getValue() + i]) {

                    case 1:
                        // green splatters in flight
                        BHEngine.roheplekid[Roheplekk.x.getValue() + i] += BHEngine.roheplekid[
                                Roheplekk.SammX.getValue() + i];
                        BHEngine.roheplekid[Roheplekk.y.getValue() + i] += BHEngine.roheplekid[
                                Roheplekk.SammY.getValue() + i];
                        BHEngine.roheplekid[Roheplekk.z.getValue() + i] += BHEngine.roheplekid[
                                Roheplekk.SammZ.getValue() + i];
                        BHEngine.roheplekid[Roheplekk.zoom.getValue() + i] *= BHEngine.rohepritsmed_Size_dZoom;
                        if (BHEngine.roheplekid[Roheplekk.y.getValue() + i] < 0.1f) {
                            BHEngine.roheplekid[Roheplekk.y.getValue() + i] = 0.1f;
                            BHEngine.roheplekid[Roheplekk.VNurk.getValue() + i] = BHEngine.roheplekk_Nurk_Vert_Lopp;
                            BHEngine.roheplekid[Roheplekk.Status.getValue() + i] =
                                    Roheplekk_Status.SeisevRohelisedpritsmed.getValue();
                        }
                        gl.glPushMatrix();
                        gl.glTranslatef(BHEngine.roheplekid[Roheplekk.x.getValue() + i],
                                BHEngine.roheplekid[Roheplekk.y.getValue() + i],
                                BHEngine.roheplekid[Roheplekk.z.getValue() + i]);
                        gl.glScalef(BHEngine.roheplekid[Roheplekk.zoom.getValue() + i],
                                BHEngine.roheplekid[Roheplekk.zoom.getValue() + i],
                                BHEngine.roheplekid[Roheplekk.zoom.getValue() + i]);
                        gl.glRotatef(BHEngine.roheplekid[Roheplekk.HNurk.getValue() + i], 0.0f, 1.0f, 0.0f);
                        gl.glRotatef(BHEngine.roheplekid[Roheplekk.VNurk.getValue() + i],
                                1.0f, 0.0f, 0.0f);
                        BHEngine.roheline_pritsmed.draw(gl);
                        gl.glPopMatrix();
                        break;

                    case 2:
                        //LOIK TEKKINUD SEISEV FRAME
                        BHEngine.roheplekid[Roheplekk.zoom.getValue() + i] += 0.002;

                        if (BHEngine.roheplekid[Roheplekk.zoom.getValue() + i]
                                > BHEngine.roheplekk_Size_Max) {
                            BHEngine.roheplekid[Roheplekk.Status.getValue() + i] =
                                    Roheplekk_Status.LoikSeisev.getValue();
                        }

                        gl.glPushMatrix();
                        gl.glTranslatef(BHEngine.roheplekid[Roheplekk.x.getValue() + i],
                                BHEngine.roheplekid[Roheplekk.y.getValue() + i],
                                BHEngine.roheplekid[Roheplekk.z.getValue() + i]);

                        gl.glScalef(BHEngine.roheplekid[Roheplekk.zoom.getValue() + i], 1, BHEngine.roheplekid[Roheplekk.zoom.getValue() + i]);
                        gl.glRotatef(BHEngine.roheplekid[Roheplekk.HNurk.getValue() + i], 0.0f, 1.0f, 0.0f);
                        gl.glRotatef(BHEngine.roheplekid[Roheplekk.VNurk.getValue() + i], 1.0f, 0.0f, 0.0f);

                        BHEngine.roheline_dead.draw(gl);
                        if (BHEngine.TEST == 346) {
                        }
                        gl.glPopMatrix();

                        break;

                    case 3:
                        gl.glPushMatrix();
                        gl.glTranslatef(BHEngine.roheplekid[Roheplekk.x.getValue() + i],
                                BHEngine.roheplekid[Roheplekk.y.getValue() + i],
                                BHEngine.roheplekid[Roheplekk.z.getValue() + i]);

                        gl.glScalef(BHEngine.roheplekid[Roheplekk.zoom.getValue() + i], 1, BHEngine.roheplekid[Roheplekk.zoom.getValue() + i]);
                        gl.glRotatef(90, 1f, 0.0f, 0.0f);

                        BHEngine.roheline_dead.draw(gl);
                        gl.glPopMatrix();
                        break;

                    case 4:
                        gl.glPushMatrix();
                        gl.glTranslatef(BHEngine.roheplekid[Roheplekk.x.getValue() + i],
                                BHEngine.roheplekid[Roheplekk.y.getValue() + i],
                                BHEngine.roheplekid[Roheplekk.z.getValue() + i]);

                        gl.glScalef(BHEngine.roheplekid[Roheplekk.zoom.getValue() + i], 1,
                                BHEngine.roheplekid[Roheplekk.zoom.getValue() + i]);
                        gl.glRotatef(90, 1f, 0.0f, 0.0f);

                        BHEngine.roheline_pritsmed.draw(gl);
                        gl.glPopMatrix();
                        break;

                    case 5:
                        //BLOOD_PRITSMED_FLY
                        BHEngine.roheplekid[Roheplekk.x.getValue() + i] += BHEngine.roheplekid[
                                Roheplekk.SammX.getValue() + i];
                        BHEngine.roheplekid[Roheplekk.y.getValue() + i] += BHEngine.roheplekid[
                                Roheplekk.SammY.getValue() + i];
                        BHEngine.roheplekid[Roheplekk.z.getValue() + i] += BHEngine.roheplekid[
                                Roheplekk.SammZ.getValue() + i];
                        BHEngine.roheplekid[Roheplekk.zoom.getValue() + i] *= BHEngine.bloodpritsmed_Size_dZoom;

                        // Flying blood splashes turn to face the point at BHEngine.x and z.
                        BHEngine.roheplekid[Roheplekk.HNurk.getValue() + i] =
                                getRistNurk_degr(BHEngine.x, BHEngine.z);

                        if (BHEngine.roheplekid[Roheplekk.y.getValue() + i] < 0.1f) {
                            BHEngine.roheplekid[Roheplekk.y.getValue() + i] = 0.04f;
                            BHEngine.roheplekid[Roheplekk.VNurk.getValue() + i] = BHEngine.roheplekk_Nurk_Vert_Lopp;
                            BHEngine.roheplekid[Roheplekk.Status.getValue() + i] =
                                    Roheplekk_Status.BloodPritsmedSeisev.getValue();
                        }

                        gl.glPushMatrix();
                        gl.glTranslatef(BHEngine.roheplekid[Roheplekk.x.getValue() + i],
                                BHEngine.roheplekid[Roheplekk.y.getValue() + i],
                                BHEngine.roheplekid[Roheplekk.z.getValue() + i]);
                        gl.glScalef(BHEngine.roheplekid[Roheplekk.zoom.getValue() + i],
                                BHEngine.roheplekid[Roheplekk.zoom.getValue() + i],
                                BHEngine.roheplekid[Roheplekk.zoom.getValue() + i]);
                        gl.glRotatef(BHEngine.roheplekid[Roheplekk.HNurk.getValue() + i],
                                0.0f, 1.0f, 0.0f);
                        gl.glRotatef(BHEngine.roheplekid[Roheplekk.VNurk.getValue() + i],
                                1.0f, 0.0f, 0.0f);
                        BHEngine.bloodpritsmed.draw(gl);
                        gl.glPopMatrix();
                        break;

                    case 6: // blood puddle growing
                        //LOIK TEKKINUD SEISEV FRAME
                        BHEngine.roheplekid[Roheplekk.zoom.getValue() + i] += 0.002;

                        if (BHEngine.roheplekid[Roheplekk.zoom.getValue() + i] > BHEngine.roheplekk_Size_Max) {
                            BHEngine.roheplekid[Roheplekk.Status.getValue() + i] =
                                    Roheplekk_Status.BloodLoikSeisev.getValue();
                        }

                        gl.glPushMatrix();
                        gl.glTranslatef(BHEngine.roheplekid[Roheplekk.x.getValue() + i],
                                BHEngine.roheplekid[Roheplekk.y.getValue() + i],
                                BHEngine.roheplekid[Roheplekk.z.getValue() + i]);

                        gl.glScalef(BHEngine.roheplekid[Roheplekk.zoom.getValue() + i], 1,
                                BHEngine.roheplekid[Roheplekk.zoom.getValue() + i]);
                        gl.glRotatef(BHEngine.roheplekid[Roheplekk.HNurk.getValue() + i], 0.0f, 1.0f, 0.0f);
                        gl.glRotatef(BHEngine.roheplekid[Roheplekk.VNurk.getValue() + i], 1.0f, 0.0f, 0.0f);

                        BHEngine.bloodloik.draw(gl);
                        if (BHEngine.TEST == 346) {
                        }
                        gl.glPopMatrix();
                        break;

                    case 7: // blood splatters lying still
                        gl.glPushMatrix();
                        gl.glTranslatef(BHEngine.roheplekid[Roheplekk.x.getValue() + i],
                                BHEngine.roheplekid[Roheplekk.y.getValue() + i],
                                BHEngine.roheplekid[Roheplekk.z.getValue() + i]);

                        gl.glScalef(BHEngine.roheplekid[Roheplekk.zoom.getValue() + i], 1,
                                BHEngine.roheplekid[Roheplekk.zoom.getValue() + i]);
                        gl.glRotatef(90, 1f, 0.0f, 0.0f);

                        BHEngine.bloodpritsmed.draw(gl);
                        gl.glPopMatrix();

                        break;

                    case 8: // blood puddle lying still
                        gl.glPushMatrix();
                        gl.glTranslatef(BHEngine.roheplekid[Roheplekk.x.getValue() + i],
                                BHEngine.roheplekid[Roheplekk.y.getValue() + i],
                                BHEngine.roheplekid[Roheplekk.z.getValue() + i]);

                        gl.glScalef(BHEngine.roheplekid[Roheplekk.zoom.getValue() + i], 1,
                                BHEngine.roheplekid[Roheplekk.zoom.getValue() + i]);
                        gl.glRotatef(90, 1f, 0.0f, 0.0f);

                        BHEngine.bloodloik.draw(gl);
                        gl.glPopMatrix();

                        break;

                }//switch(Status)
            }//roheplekid[Roheplekk.Status.getValue()] >0
        }

        gl.glPopMatrix();
    }

    private void draw2Dobjektid(GL10 gl, float xx, float yy, float zz, int iMuru) {

        // The piece id is mapped through dzMuruTolge to a ground model.
        int iM = BHEngine.dzMuruTolge[iMuru];

        gl.glPushMatrix();
        gl.glTranslatef(xx, yy, zz);

        //iga objekti draw
        BHEngine.muru[iM].draw(gl);            // DRAW WHITE ROAD OBJEKT, PIIRJOONED JMT

        tee.draw(gl);
        gl.glPopMatrix();
    }

    private void draw2DobjektidStaatikloppu(GL10 gl, float xx, float yy, float zz, int iMuru) {

        int iM = BHEngine.dzMuruTolge[iMuru];

        gl.glPushMatrix();
        gl.glTranslatef(xx, yy, zz);

        //iga objekti draw
        BHEngine.muru[iM].draw(gl);            // DRAW WHITE ROAD OBJEKT, PIIRJOONED JMT

        gl.glPopMatrix();
    }

    private void corridorInitVarin() {
        BHEngine.CORRIDOR_VARIN_SammeTehtud = 0;
        BHEngine.CORRIDOR_VARIN_deltaYPluss = BHEngine.CORRIDOR_VARIN_MaxYdelta;
        BHEngine.CORRIDOR_VARIN_deltaYMiinus = BHEngine.CORRIDOR_VARIN_MaxYdelta;
        BHEngine.CORRIDOR_VARIN_dYSammudeArv = 80;
        BHEngine.CORRIDOR_VARIN_dYSamm = 0.01f;
        // The original height is taken only when no shake is running, so restarting mid-shake
        // returns to the first height.
        if (!BHEngine.CORRIDOR_VARIN_BOOLEAN) {
            BHEngine.CORRIDOR_VARIN_yENNE = BHEngine.y;
        }
        BHEngine.CORRIDOR_VARIN_BOOLEAN = true;
        BHEngine.UFO_STATUS = 0;
    }

    /**
     * Vertical shake of BHEngine.y around its stored height: the direction flips at each limit and
     * the opposite limit shrinks to 80%; the step is 0.03 until step 60, 0.02 to 74, then 0.01;
     * after 80 steps y is restored.
     */
    private void corridorVarin() {

        if (BHEngine.CORRIDOR_VARIN_BOOLEAN) {

            // the vertical step shrinks towards the end of the shake
            if (BHEngine.CORRIDOR_VARIN_SammeTehtud > 74) {
                BHEngine.CORRIDOR_VARIN_dYSamm = 0.01f * BHEngine.CORRIDOR_VARIN_MARK;
            } else {
                if (BHEngine.CORRIDOR_VARIN_SammeTehtud > 60 && BHEngine.CORRIDOR_VARIN_SammeTehtud < 74) {
                    BHEngine.CORRIDOR_VARIN_dYSamm = 0.02f * BHEngine.CORRIDOR_VARIN_MARK;
                } else {
                    BHEngine.CORRIDOR_VARIN_dYSamm = 0.03f * BHEngine.CORRIDOR_VARIN_MARK;
                }
            }

            BHEngine.y += (BHEngine.CORRIDOR_VARIN_dYSamm);

            if (BHEngine.y < (BHEngine.CORRIDOR_VARIN_yENNE - BHEngine.CORRIDOR_VARIN_deltaYMiinus)) {
                BHEngine.CORRIDOR_VARIN_MARK = 1;
                BHEngine.CORRIDOR_VARIN_deltaYPluss = BHEngine.CORRIDOR_VARIN_deltaYPluss * 0.8f;
            }
            if (BHEngine.y > (BHEngine.CORRIDOR_VARIN_yENNE + BHEngine.CORRIDOR_VARIN_deltaYPluss)) {
                BHEngine.CORRIDOR_VARIN_MARK = -1;
                BHEngine.CORRIDOR_VARIN_deltaYMiinus = BHEngine.CORRIDOR_VARIN_deltaYMiinus * 0.8f;
            }

            BHEngine.CORRIDOR_VARIN_SammeTehtud++;
            if (BHEngine.CORRIDOR_VARIN_SammeTehtud > BHEngine.CORRIDOR_VARIN_dYSammudeArv) {
                BHEngine.CORRIDOR_VARIN_BOOLEAN = false;
                BHEngine.y = BHEngine.CORRIDOR_VARIN_yENNE;
            }

        }

    }

    private void drawUFOLaevuke(GL10 gl) {

        if (BHEngine.UFO_VISIBLE) {
            if (BHEngine.UFO_LIVES > 0) {
                gl.glPushMatrix();
                gl.glTranslatef(BHEngine.UFO_X, BHEngine.UFO_Y, BHEngine.UFO_Z);
                gl.glRotatef(BHEngine.RISTNURK_degr, 0.0f, 1.0f, 0.0f);
                BHEngine.ufolaevuke.draw(gl);
                gl.glPopMatrix();
            }
        }
    }

    private void drawTaevas2(GL10 gl) {

        gl.glPushMatrix();
        gl.glNormal3f(0, BHEngine.TAEVAS_NORMAL, 0);

        gl.glTranslatef(-1, BHEngine.TAEVAS2_KORGUS, -20.0f);

        gl.glScalef(110.0f, 1, 110.0f);//lai silinder
        gl.glRotatef(-90f, 1.0f, 0.0f, 0.0f);

        gl.glMatrixMode(GL10.GL_TEXTURE);

        gl.glPushMatrix();

        // scroll the sky texture
        gl.glTranslatef(BHEngine.TAEVAS2_SCROLL_SEIS, 0, 0);
        // The sky texture scroll accumulates every call.
        BHEngine.TAEVAS2_SCROLL_SEIS += BHEngine.TAEVAS2_SCROLL_SAMM;
        BHEngine.taevas2.draw(gl);
        gl.glPopMatrix();

        gl.glMatrixMode(GL10.GL_MODELVIEW);

        gl.glPopMatrix();

    }

    private void drawTeePiire(GL10 gl, float x, float y, float z) {

        gl.glPushMatrix();

        gl.glTranslatef(x, y, z);
        BHEngine.teepiire.draw(gl);
        gl.glPopMatrix();
    }

    private void drawPostikad(GL10 gl, float x, float y, float z) {
        gl.glPushMatrix();
        gl.glTranslatef(x, y, z);
        BHEngine.postikad.draw(gl);
        gl.glPopMatrix();
    }

    private void drawLiiklusmark(GL10 gl, float x, float y, float z, int iMark) {
        gl.glPushMatrix();
        gl.glTranslatef(x, y, z);
        BHEngine.liiklusraam.draw(gl);
        // Sign frame and the sign face chosen by iMark are drawn at the same place.
        BHEngine.kiiruspiirang[iMark].draw(gl);
        gl.glPopMatrix();
    }

    private void drawDollariKott(GL10 gl, float x, float y, float z) {
        gl.glPushMatrix();
        gl.glTranslatef(x, y, z);
        BHEngine.dollarikott.draw(gl);
        BHEngine.dollariring.draw(gl);
        gl.glPopMatrix();
    }

    private void drawDollari500(GL10 gl, float x, float y, float z) {
        gl.glPushMatrix();
        gl.glTranslatef(x, y, z);
        BHEngine.d500.draw(gl);
        gl.glPopMatrix();
    }

    private void drawKlaas(GL10 gl, int i, float x, float y, float z, float klaasinurk) {
        gl.glPushMatrix();
        gl.glTranslatef(x, y, z);
        gl.glScalef(BHEngine.autodeSuurendi, BHEngine.autodeSuurendi, BHEngine.autodeSuurendi);
        gl.glRotatef(BHEngine.minuAuto.nurkPoorde, 0.0f, 1.0f, 0.0f); //poorde
        gl.glRotatef(-BHEngine.AutoNurkVert, 1.0f, 0.0f, 0.0f);
        // rotate the glass texture, not the model
        gl.glMatrixMode(GL10.GL_TEXTURE);
        gl.glPushMatrix();
        // The glass texture is rotated by klaasinurk about the view axis; the texture matrix is
        // pushed and popped around the draw.
        gl.glRotatef(klaasinurk, 0.0f, 0.0f, 1.0f);
        gl.glMatrixMode(GL10.GL_MODELVIEW);
        BHEngine.klaas[i].draw(gl);
        gl.glMatrixMode(GL10.GL_TEXTURE);
        gl.glPopMatrix();
        gl.glMatrixMode(GL10.GL_MODELVIEW);
        gl.glPopMatrix();
    }

    private void drawtrahv(GL10 gl, float x, float y, float z) {

        gl.glPushMatrix();
        gl.glTranslatef(x, y, z);
        gl.glScalef(0.1f, 0.075f, 0.1f);
        BHEngine.trahv500.draw(gl);
        gl.glPopMatrix();
    }

    private void drawPalmistik(GL10 gl, float x, float y, float z) {

        gl.glPushMatrix();
        gl.glTranslatef(x, y, z);
        BHEngine.palmistik.draw(gl);
        gl.glPopMatrix();
    }

    private void drawPuuLehed3D(GL10 gl, float x, float y, float z, int iPuud) {
        gl.glPushMatrix();
        gl.glTranslatef(x, y, z);
        BHEngine.puulehed[iPuud].draw(gl);
        gl.glPopMatrix();
    }

    private void drawvilkurhalo(GL10 gl, float x, float y, float z) {
        gl.glPushMatrix();
        gl.glTranslatef(x, y, z);
        // Red and blue halos sit at different x offsets.
        if (bVilgub) {
            gl.glTranslatef(BHEngine.vilkurDXRED, 0.0f, 0.0f);
        } else {
            gl.glTranslatef(BHEngine.vilkurDXBLUE, 0.0f, 0.0f);
        }
        gl.glScalef(0.5f, 0.5f, .2f);

        BHEngine.vilkurhalo.draw(gl);

        gl.glPopMatrix();
    }

    private void drawTunnel(GL10 gl, float x, float y, float z, int iPuud) {
        gl.glPushMatrix();
        gl.glTranslatef(x, y, z);
        BHEngine.puulehed[iPuud].draw(gl);
        // A tunnel uses model iPuud and the next one, so id iPuud+1 must exist in puulehed.
        BHEngine.puulehed[iPuud + 1].draw(gl);
        gl.glPopMatrix();
    }

    private void drawMaed(GL10 gl, int iMagi) {
        gl.glPushMatrix();
        gl.glTranslatef(0, BHEngine.MaedY[iMagi], BHEngine.MaedZ[iMagi]);
        BHEngine.maed[iMagi].draw(gl);

        // Mountains flagged in PILVB carry a cloud 2 units behind them.
        if (BHEngine.PILVB[iMagi]) {
            gl.glPushMatrix();
            gl.glTranslatef(BHEngine.PILVX[iMagi], 0, -2.0f);
            BHEngine.pilv.draw(gl);
            gl.glPopMatrix();
        }

        gl.glPopMatrix();
    }

    private void drawPuud3D(GL10 gl, float x, float y, float z) {
        gl.glPushMatrix();
        gl.glTranslatef(x, y, z);
        BHEngine.puud3d.draw(gl);
        gl.glPopMatrix();
    }

    private void saveMissionLocked(String missionVoti) {
        try {
            Settingud.SetPrefBoolean(missionVoti,
                    true,  BHEngine.context);
        } catch (Exception e) {
            System.out.println("ERR v\ufffdtme Salvestamisel. Level: ERR=" + e.getMessage());
        }
    }

    private void informeeriToastiga(String s) {
        BHEngine.bMissionInformeeriToastiga = true;
        BHEngine.sMissionInformeeriTxt = s;
    }

	/**
	 * Draws the player car: moves the camera normaliser toward a per-car target, then shadow,
	 * body, lights, cockpit parts and wheels. Crashed cars draw the rear plus intact, dented or
	 * tilted front parts.
	 */
	private void drawAuto(GL10 gl, float xx, float yy, float zz, float fpoordenurk_crad, float vNurkVert_crad,
			boolean bLSuund, boolean bPSuund)
	{
		int iGaraaz = BHEngine.iDefaultAuto;
		// Wheel models start at garage id 5, so this is the wheel index.
		int iRatas = iGaraaz - 5;

		float xx00=0;
		if (BHEngine.bTunnel) xx00 = BHEngine.AutoX + BHEngine.kamera_normeerija;
		else
		{
			xx00 = BHEngine.AutoX + BHEngine.kamera_normeerija;
		}
		float fk = 0.04f;
		// The normaliser follows at 4% per frame, or 1% during the start or right after leaving a
		// tunnel.
		if (BHEngine.bAlgus || (!BHEngine.bTunnel && bTunnel)) fk = 0.01f;

		if (!bTunnel)
		{
			// E.g. target 0.5, normaliser 0 and AutoX 0.2 move it 0.012 this frame.
			BHEngine.kamera_norm_dx = ((BHEngine.kaamera_dx_EItunnel[iGaraaz] - BHEngine.kamera_normeerija - BHEngine.AutoX) * fk);
			BHEngine.kamera_normeerija += BHEngine.kamera_norm_dx;
		}
		else //tunnel
		{
			if (BHEngine.AutoX > 0.2f)//tunneli vasak serv
			{
				BHEngine.kamera_norm_dx = ((BHEngine.kaamera_dx_tunnel_vasak - BHEngine.kamera_normeerija - BHEngine.AutoX) * fk);
				BHEngine.kamera_normeerija += BHEngine.kamera_norm_dx;

				System.out.println("M01 kamera VT:" + xx00 + " normeerija:" + BHEngine.kamera_normeerija + " autox:" + BHEngine.AutoX);
			}
			else //tunneli parem serv
			{
				BHEngine.kamera_norm_dx = ((BHEngine.kaamera_dx_tunnel - BHEngine.kamera_normeerija - BHEngine.AutoX) * fk);
				BHEngine.kamera_normeerija += BHEngine.kamera_norm_dx;
			}
		}

		// The shadow is drawn wider than the body by this factor.
		float vx = 1.3199999f; // vari laius koef.

		doFog(gl);
		float suurendi = BHEngine.autodeSuurendi;
		gl.glPushMatrix();

		gl.glTranslatef(0.04f + xx, 0.02f, zz);

		gl.glPushMatrix();

		gl.glRotatef(fpoordenurk_crad, 0.0f, 1.0f, 0.0f);

		gl.glScalef(BHEngine.variScaleX[BHEngine.iGaraaziAuto] * vx, 1, BHEngine.variScaleZ[BHEngine.iGaraaziAuto] * vx);
		BHEngine.autoVari[0].draw(gl);
		gl.glPopMatrix();

		gl.glTranslatef(-0.04f, yy - 0.02f, 0);
		gl.glScalef(suurendi, suurendi, suurendi);

		gl.glRotatef(fpoordenurk_crad, 0.0f, 1.0f, 0.0f);
		gl.glRotatef(vNurkVert_crad, 1.0f, 0.0f, 0.0f);
		gl.glRotatef(BHEngine.AutoKaldeNurk, 0.0f, 0.0f, 1.0f);

		// Crashed cars draw separate parts; the brake-track test forces this path.
		if (BHEngine.minuAuto.bCrashed || BHEngine.TEST == BHEngine.TESTNORMALTEST)
		{
			if (BHEngine.minuAuto.bGetAvariiKaldeSammud() && !BHEngine.bCockpit)
			{
				BHEngine.minuAuto.doAvariiKaldeSammud();
				gl.glRotatef(BHEngine.minuAuto.fAvariiNurkKalleEtteTaha, 1.0f, 0.0f, 0.0f);
			}

			if (!BHEngine.bCockpit)
			{
				{
					if (BHEngine.autotagaosa[iGaraaz] != null) BHEngine.autotagaosa[iGaraaz].draw(gl);
				}
			}
			else
			{
				BHEngine.autoseest[iGaraaz].draw(gl);
			}

			gl.glPushMatrix();

			// kapott
			if (BHEngine.autoeeseraldib[iGaraaz])
			{
				// Cars with split fronts draw a dented left or right corner, tilted forward by 30%
				// of the crash angle.
				if (BHEngine.minuAuto.bAvariVasakNurkSodi)
				{
					gl.glPushMatrix();
					gl.glTranslatef(0, BHEngine.kapottniheY[BHEngine.iGaraaziAuto], BHEngine.kapottniheZ[BHEngine.iGaraaziAuto]);

					gl.glRotatef(BHEngine.minuAuto.fAvariiNurkXkalleettetaha * 0.3f, 1.0f, 0.0f, 0.0f);

					BHEngine.autoesiosavsodi[BHEngine.iDefaultAuto].draw(gl);
					gl.glPopMatrix();
				}
				else
				{
					BHEngine.autoesiosav[BHEngine.iDefaultAuto].draw(gl);
				}
				if (BHEngine.minuAuto.bAvariiParemNurkSodi)
				{
					gl.glPushMatrix();
					gl.glTranslatef(0, BHEngine.kapottniheY[BHEngine.iGaraaziAuto], BHEngine.kapottniheZ[BHEngine.iGaraaziAuto]);

					gl.glRotatef(BHEngine.minuAuto.fAvariiNurkXkalleettetaha * 0.3f, 1.0f, 0.0f, 0.0f);

					BHEngine.autoesiosapsodi[BHEngine.iDefaultAuto].draw(gl);
					gl.glPopMatrix();
				}
				else
				{
					BHEngine.autoesiosap[BHEngine.iDefaultAuto].draw(gl);
				}
			}
			else //tavaline reidi kaldega
			{
				gl.glRotatef(BHEngine.minuAuto.fAvariiNurkZkallevasakparem, 0.0f, 0.0f, 1.0f);
				gl.glRotatef(BHEngine.minuAuto.fAvariiNurkYvasakuleparemale, 0.0f, 1.0f, 0.0f);
				gl.glRotatef(BHEngine.minuAuto.fAvariiNurkXkalleettetaha, 1.0f, 0.0f, 0.0f);
				BHEngine.autoesiosa[iGaraaz].draw(gl);
			}

			gl.glPopMatrix();
		}
		else // not crashed
		{
			// Intact car: body, plus brake lights without fog while braking.
			if (!BHEngine.bCockpit)
			{
				BHEngine.autogr[BHEngine.iDefaultAuto].draw(gl);

				if (BHEngine.nuppPidurAll) try
				{
					doDisableFog(gl);
					BHEngine.pidurituled[BHEngine.iDefaultAuto - 1].draw(gl);
					doFog(gl);
				}
				catch (Exception e)
				{
					System.out.println("F21 Err pidurituledega:" + e.getLocalizedMessage());
				}
			}
		}

		if (BHEngine.bCockpit)
		{
			BHEngine.autoseest[BHEngine.iDefaultAuto].draw(gl);

			// Gauges show only after the countdown reaches 3 and while intact.
			if (BHEngine.ClockStatusTagurpidi <= 3 && !BHEngine.minuAuto.bCrashed)// ei tohi vilkuda kui on tagurdad
			{
				gl.glPushMatrix();
				gl.glTranslatef(BHEngine.spidoXSpeed[BHEngine.iGaraaziAuto] + 0.079f, 0.0f, 0.0f);
				gl.glTranslatef(0.0f, 0.0f, BHEngine.spidoZ[BHEngine.iGaraaziAuto] + 0.22f);
				gl.glTranslatef(0.0f, BHEngine.spidoYSpeed[BHEngine.iGaraaziAuto] + 0.167f, 0.0f);
				gl.glScalef(BHEngine.fspidoVahendi[BHEngine.iGaraaziAuto], BHEngine.fspidoVahendi[BHEngine.iGaraaziAuto], 1.0f);
				gl.glRotatef(42.0f, 1.0f, 0.0f, 0.0f);
				// Speed needle turns 60 degrees plus 1.091 degrees per displayed km/h, e.g. 100
				// gives 169.1.
				gl.glRotatef((60.0f + BHEngine.AutoKiirus * 1000.0f * 1.091f), 0.0f, 0.0f, 1.0f);
				BHEngine.spidoosuti[BHEngine.iGaraaziAuto].draw(gl);
				gl.glPopMatrix();

				gl.glPushMatrix();
				gl.glTranslatef(BHEngine.spidoXtaho[BHEngine.iGaraaziAuto] + 0.072f, 0.0f, 0.0f);
				gl.glTranslatef(0.0f, 0.0f, BHEngine.spidoZ[BHEngine.iGaraaziAuto] + 0.221f);
				gl.glTranslatef(0.0f, BHEngine.spidoYtaho[BHEngine.iGaraaziAuto] + 0.167f, 0.0f);
				gl.glScalef(BHEngine.ftahoVahendi[BHEngine.iGaraaziAuto], BHEngine.ftahoVahendi[BHEngine.iGaraaziAuto], 1.0f);
				gl.glRotatef(42.0f, 1.0f, 0.0f, 0.0f);
				gl.glRotatef((60.0f + BHEngine.minuAuto.ftahokas()), 0.0f, 0.0f, 1.0f);
				BHEngine.spidoosuti[BHEngine.iGaraaziAuto].draw(gl);
				gl.glPopMatrix();
			}
			else
			{
				gl.glPushMatrix();

				gl.glTranslatef(0.081f, 0.0f, 0.0f);
				gl.glTranslatef(0.0f, 0.0f, 0.18f);
				gl.glTranslatef(0.0f, 0.19f, 0.0f);

				gl.glRotatef(42.0f, 1.0f, 0.0f, 0.0f);

				gl.glPopMatrix();
			}

			gl.glTranslatef(BHEngine.delta_RoolX[iGaraaz] + 0.073f, 0.0f, 0.0f);
			gl.glTranslatef(0.0f, 0.0f, BHEngine.delta_RoolZ[iGaraaz] + 0.24f);
			gl.glTranslatef(0.0f, BHEngine.delta_RoolY[iGaraaz] + 0.22f, 0.0f);

			// Steering wheel turns -1800 times the lateral step, e.g. 0.01 gives -18 degrees.
			gl.glRotatef(-1800.0f * BHEngine.AutoXSamm, 0.0f, 0.0f, 1.0f);

			BHEngine.rool[iGaraaz].draw(gl);
			BHEngine.skood = Float.toString(BHEngine.proovy);
		}

		// Turn signals exist for garage ids above 4 and are drawn without fog.
		if (iGaraaz > 4 && bLSuund) try
		{
			doDisableFog(gl);
			BHEngine.suundVasak[BHEngine.iDefaultAuto].draw(gl);
			doFog(gl);
			System.out.println("F21 suunatuled iDefaultAuto=" + BHEngine.iDefaultAuto);
		}
		catch (Exception e)
		{
			System.out.println("F21 Err vasaksuunaga: auto:" + BHEngine.iDefaultAuto + " "
					+ e.getLocalizedMessage());
		}

		if (iGaraaz > 4 && bPSuund) try
		{
			doDisableFog(gl);
			BHEngine.suundParem[BHEngine.iDefaultAuto].draw(gl);
			doFog(gl);
		}
		catch (Exception e)
		{
			System.out.println("F21 Err paremsuunaga: auto:" + BHEngine.iDefaultAuto + " " + e.getLocalizedMessage());
		}

		// ratas

		if (xx00 < 0.0f) gl.glTranslatef(0.179f, 0.06f, 0.0f);
		else
			gl.glTranslatef(-0.192f, 0.06f, 0.0f);

		// Wheel offsets depend on the sign of the normalised x; front wheels are skipped after a
		// crash.
		if (!BHEngine.bCockpit)
		{
			if (!BHEngine.minuAuto.bCrashed)
			{
				gl.glPushMatrix();
				if (xx00 < 0.0f)
				{
					iSekund--;
					gl.glTranslatef(BHEngine.AutoRattaNiheVEX[iGaraaz], BHEngine.AutoRattaNihePEYE[iGaraaz],
							BHEngine.AutoRattaNihePEZ[iGaraaz]);
				}
				else
					gl.glTranslatef(BHEngine.AutoRattaNihePEX[iGaraaz], BHEngine.AutoRattaNiheVEY, BHEngine.AutoRattaNihePEZ[iGaraaz]);

				gl.glScalef(1.0f, BHEngine.AutoRattaZoomEsi[iGaraaz], BHEngine.AutoRattaZoomEsi[iGaraaz]);
				gl.glRotatef(BHEngine.AutoRattaNurk, 1, 0, 0);

				BHEngine.autoratas[iRatas].draw(gl);
				gl.glPopMatrix();
			}

			gl.glPushMatrix(); // taga
			if (xx00 < 0.0f)
			{
				gl.glTranslatef(BHEngine.AutoRattaNiheVPX[iGaraaz], BHEngine.AutoRattaNihePPY[iGaraaz], BHEngine.AutoRattaNihePPZ[iGaraaz]);

				gl.glRotatef(BHEngine.AutoRattaNurktagaVasakZ[iGaraaz], 0.0f, 0.0f, 1.0f);
				gl.glRotatef(BHEngine.AutoRattaNurktagaVasakY[iGaraaz], 0.0f, 1.0f, 0.0f);
			}
			else
				gl.glTranslatef(BHEngine.AutoRattaNihePPX[iGaraaz], BHEngine.AutoRattaNiheVPY[iGaraaz], BHEngine.AutoRattaNiheVPZ[iGaraaz]);

			iSekund--;
			if (iSekund < 1) iSekund = 120;

			gl.glScalef(1.0f, BHEngine.AutoRattaZoomY[iGaraaz], BHEngine.AutoRattaZoomZ[iGaraaz]);
			gl.glRotatef(BHEngine.AutoRattaNurk, 1, 0, 0);
			BHEngine.autoratas[iRatas].draw(gl);
			gl.glPopMatrix();
		}

		gl.glPopMatrix();
	}

	/**
	 * Draws one traffic car: shadow, body turned 180 degrees for directions above 1, crash parts,
	 * police light bars, headlights for oncoming cars and brake lights for same-direction cars,
	 * signals and nearby wheels.
	 */
	private void drawAutodMuud(GL10 gl, float xx, float yy, float zz, int inurk_crad, int iVertNurk, int suund, int iAuto)
	{
		int iRatas = 0;
		float xx00 = BHEngine.kamera_normeerija + xx;//autodel
		float fSuundSamm = 0;
		// Same-direction cars sit 0.1 closer and oncoming ones 0.1 further, undone after the
		// shadow.
		if (suund < 2) fSuundSamm = -0.1f;
		else
			fSuundSamm = 0.1f;

		int iAutoID = BHEngine.autod[iAuto].getAutoID();
		int iGaraaz = iAutoID;

		// Car id 8 uses the second wheel model.
		if (iGaraaz == 8) iRatas = 1;

		float suurendi = BHEngine.autodeSuurendi;
		gl.glPushMatrix();

		gl.glTranslatef(0.08f + xx, 0.02f, zz + fSuundSamm);

		gl.glPushMatrix();

		gl.glRotatef(inurk_crad / 2.0f, 0.0f, 1.0f, 0.0f);

		BHEngine.autoVari[0].draw(gl);
		gl.glPopMatrix();

		gl.glTranslatef(-0.08f, yy - 0.02f, 0 - fSuundSamm);
		gl.glScalef(suurendi, suurendi, suurendi);

		if (suund > 1)//tagurpidi auto
		{
			gl.glRotatef(180.0f, 0.0f, 1.0f, 0.0f);
			gl.glRotatef(-inurk_crad, 0.0f, 1.0f, 0); // tagurpidi
		}
		else
		{
			gl.glRotatef(inurk_crad, 0.0f, 1.0f, 0);
		}

		if (iVertNurk != 0) gl.glRotatef(iVertNurk, 0.0f, 0.0f, 1.0f);

		if (BHEngine.autod[iAuto].bCrashed)
		{
			BHEngine.autotagaosa[iGaraaz].draw(gl);

			gl.glPushMatrix();

			if (BHEngine.autod[iAuto].bGetAvariiKaldeSammud())
			{
				BHEngine.autod[iAuto].doAvariiKaldeSammud();
				gl.glRotatef(BHEngine.autod[iAuto].fAvariiNurkKalleEtteTaha, 1.0f, 0.0f, 0.0f);
			}

			// kapott
			if (BHEngine.autoeeseraldib[iGaraaz])
			{

				if (BHEngine.autod[iAuto].bAvariVasakNurkSodi)
				{
					BHEngine.autoesiosavsodi[iGaraaz].draw(gl);
				}
				else
				{
					BHEngine.autoesiosav[iGaraaz].draw(gl);
				}
				if (BHEngine.autod[iAuto].bAvariiParemNurkSodi)
				{
					BHEngine.autoesiosapsodi[iGaraaz].draw(gl);
				}
				else
				{
					BHEngine.autoesiosap[iGaraaz].draw(gl);
				}
			}
			else //tavaline reidi kaldega
			{
				gl.glRotatef(-BHEngine.autod[iAuto].fAvariiNurkZkallevasakparem, 0.0f, 0.0f, 1.0f);
				gl.glRotatef(BHEngine.autod[iAuto].fAvariiNurkYvasakuleparemale, 0.0f, 1.0f, 0.0f);
				gl.glRotatef(BHEngine.autod[iAuto].fAvariiNurkXkalleettetaha, 1.0f, 0.0f, 0.0f);

				BHEngine.autoesiosa[iGaraaz].draw(gl);
			}
			gl.glPopMatrix();
		}
		else
		{
			BHEngine.autogr[BHEngine.autod[iAuto].getAutoID()].draw(gl);

		}

		if (BHEngine.autod[iAuto].bIsPolitseiTyypiAuto())
		{
			BHEngine.vilkurid.draw(gl);

			// The left or right bar lights alternately while the LED phase is on and the alarm is
			// set.
			if (bVilgubLED && BHEngine.autod[iAuto].bAlarmSees)
			{
				if (bVilgub)
				{
					BHEngine.vilkuridparem.draw(gl);
				}
				else
					BHEngine.vilkuridvasak.draw(gl);
			}
		}

		if (BHEngine.autod[iAuto].bEsituledSees && BHEngine.autod[iAuto].getSuund() > 1)
		{
			doDisableFog(gl);
			// Headlight models are indexed by car id minus 1; only ids 1 to 5 have one.
			int idEsituled = BHEngine.autod[iAuto].getAutoID() - 1;

			if (idEsituled < 5) try
			{
				if (BHEngine.esituled[idEsituled] != null) BHEngine.esituled[idEsituled].draw(gl);
			}
			catch (Exception e)
			{
				System.out.println("ERROR esituledega " + e.getLocalizedMessage());
				e.printStackTrace();
			}
			doFog(gl);
		}

		if (BHEngine.autod[iAuto].bPidurdab && BHEngine.autod[iAuto].getSuund() < 2)
		{
			try
			{
				doDisableFog(gl);
				BHEngine.pidurituled[BHEngine.autod[iAuto].getAutoID() - 1].draw(gl);
				doFog(gl);
			}
			catch (Exception e)
			{
				System.out.println("Err pidurituledega:" + e.getLocalizedMessage());
			}
		}

		if (iGaraaz > 4 && suund < 2 && BHEngine.autod[iAuto].bVasakVilgub()) try
		{
			doDisableFog(gl);
			BHEngine.suundVasak[iAutoID].draw(gl);
			doFog(gl);
		}
		catch (Exception e)
		{
			System.out.println("G53 Err pidurituledega:" + BHEngine.iDefaultAuto + " " + e.getLocalizedMessage());
		}

		if (iGaraaz > 4 && suund < 2 && BHEngine.autod[iAuto].bParemVilgub()) try
		{
			doDisableFog(gl);
			BHEngine.suundParem[iAutoID].draw(gl);
			doFog(gl);
		}
		catch (Exception e)
		{
			System.out.println("G53 Err pidurituledega:" + BHEngine.iDefaultAuto + " " + e.getLocalizedMessage());
		}

		// Wheels are drawn only for ids above 4 between z 0 and 8.
		if (iAutoID > 4 && zz > 0.0f && zz < 8.0f && !BHEngine.autod[iAuto].bCrashed)
		{
			if (xx00 < 0.0f) gl.glTranslatef(0.179f, 0.06f, 0.0f);
			else
				gl.glTranslatef(-0.192f, 0.06f, 0.0f);

			gl.glPushMatrix();
			if (xx00 < 0.0f)
			{
				iSekund--;
				gl.glTranslatef(BHEngine.AutoRattaNiheVEX[iGaraaz], BHEngine.AutoRattaNihePEYE[iGaraaz], BHEngine.AutoRattaNihePEZ[iGaraaz]);
			}
			else
				gl.glTranslatef(BHEngine.AutoRattaNihePEX[iGaraaz], BHEngine.AutoRattaNiheVEY, BHEngine.AutoRattaNihePEZ[iGaraaz]);

			gl.glScalef(1.0f, BHEngine.AutoRattaZoomY[iGaraaz], BHEngine.AutoRattaZoomZ[iGaraaz]);
			gl.glRotatef(BHEngine.AutoRattaNurk, 1, 0, 0);

			BHEngine.autoratas[iRatas].draw(gl);
			gl.glPopMatrix();

			gl.glPushMatrix(); // taga
			if (xx00 < 0.0f)
			{

				gl.glTranslatef(BHEngine.AutoRattaNiheVPX[iGaraaz], BHEngine.AutoRattaNihePPY[iGaraaz], BHEngine.AutoRattaNihePPZ[iGaraaz]);
			}
			else
				gl.glTranslatef(BHEngine.AutoRattaNihePPX[iGaraaz], BHEngine.AutoRattaNiheVPY[iGaraaz], BHEngine.AutoRattaNiheVPZ[iGaraaz]);

			iSekund--;
			if (iSekund < 1) iSekund = 120;
			gl.glScalef(1.0f, BHEngine.AutoRattaZoomY[iGaraaz], BHEngine.AutoRattaZoomZ[iGaraaz]);
			gl.glRotatef(BHEngine.AutoRattaNurk, 1, 0, 0);
			BHEngine.autoratas[iRatas].draw(gl);
			gl.glPopMatrix();

			// At fine stage 1 the id-7 car's position becomes the start point of the fine sign.
			if (BHEngine.iTrahvStatus == 1 && iAutoID == 7)
			{
				BHEngine.trahvCoords.x = BHEngine.autod[iAuto].get_X();
				BHEngine.trahvCoords.y = BHEngine.AutoY + 0.5f;
				BHEngine.trahvCoords.z = BHEngine.autod[iAuto].get_Z();
			}
		}

		gl.glPopMatrix();
	}

	private void drawNupustik(GL10 gl)// joystick
	{
		gl.glPushMatrix();
		gl.glLoadIdentity();
		// Joysticks are placed in screen space with an identity modelview each.
		gl.glTranslatef(BHEngine.JoystickLeft_dXCalculated, BHEngine.JoystickLeft_dYCalculated, 0f);
		gl.glScalef(BHEngine.nScaler, BHEngine.nScaler, 1.0f);
		BHEngine.joystickLeft.draw(gl,0);// Vasakpoolne pilt 
	
		gl.glLoadIdentity();
		gl.glTranslatef(-BHEngine.JoystickLeft_dXCalculated, BHEngine.JoystickLeft_dYCalculated, 0f);
		gl.glScalef(BHEngine.nScaler, BHEngine.nScaler, 1.0f);
		BHEngine.joystickRight.draw(gl,0);// Parempoolne
	
		gl.glLoadIdentity();
		gl.glTranslatef(BHEngine.JoystickFire_dX, BHEngine.JoystickFire_dY, 0f);
		gl.glScalef(BHEngine.nScaler, BHEngine.nScaler, 1.0f);
		// The fire button shows a blocked state, or a different image above level 2.
		if (BHEngine.Nupp_FIRE_Blokeeritud) {
			BHEngine.joystickFire.draw(gl, 1);
		}
		else {
			if(BHEngine.LEVEL>2)BHEngine.joystickFire.draw(gl, 2);
			else
			BHEngine.joystickFire.draw(gl, 0);
		}

		gl.glLoadIdentity();
		gl.glTranslatef(BHEngine.JoystickVaheta_dXCalculated, -BHEngine.JoystickVaheta_dY, 0f);
		gl.glScalef(BHEngine.nScalerVNX, BHEngine.nScalerVNY, 1.0f);

		if (BHEngine.Nupp_Vaheta_Blokeeritud) {
			BHEngine.vahetarelv.draw(gl, 1);
		}
		else {
			BHEngine.vahetarelv.draw(gl, 0);
		}

		if (BHEngine.bNuppKopter) {
			gl.glLoadIdentity();
			gl.glTranslatef(BHEngine.JoystickKopter_dX, -BHEngine.JoystickFire_dY, 0f);
			gl.glScalef(BHEngine.nScalerVNXK, BHEngine.nScalerVNYK, 1.0f);
			BHEngine.joystickKopter.draw(gl, 0);
		}

	    // crosshair only for the pistol and the Uzi
		if (BHEngine.mangija.AktiivneRelv == (RelvadEnum.Pyss.getValue()) || BHEngine.mangija.AktiivneRelv == RelvadEnum.Uzi.getValue()) BHEngine.sihik_sees = true; else BHEngine.sihik_sees=false;
		// The crosshair shows for the pistol and Uzi, except during the opening run.
		if(BHEngine.ALG_JOOKSEB) BHEngine.sihik_sees=false;
		if(BHEngine.sihik_sees){
			gl.glLoadIdentity();
			gl.glScalef(BHEngine.nScaler/2f, BHEngine.nScaler/2f, 1.0f);
			BHEngine.sihik.draw(gl,0);

		}
		gl.glPopMatrix();
	}
	
	private boolean inBounds(float x, float z)
	{
		boolean bRet =false;
		// True only strictly inside the corridor floor rectangle.
		if(x>BHEngine.CORRIDOR_PORAND_x1 && x<BHEngine.CORRIDOR_PORAND_x2) if(z>BHEngine.CORRIDOR_PORAND_z1 && z<BHEngine.CORRIDOR_PORAND_z2) bRet=true;
	return bRet;
	}
	private boolean isXPinu()
	{
		boolean bRet=false;
		if(BHEngine.xtouchCounter>0) bRet=true;
		return bRet;
	}
	private boolean isYPinu()
	{
		boolean bRet=false;
		if(BHEngine.ytouchCounter>0) bRet=true;
		return bRet;
	}
	/**
	 * Reads the queued touch x samples: returns the change from the current sample to the next,
	 * skipping one to three extra samples when the backlog passes the turbo thresholds. A zero
	 * sample or a jump above xTouchMaxDeltaX gives 0.
	 */
	private float getXFromPinu()
	{
		float fRet=0f;
		if(BHEngine.xTouchi<BHEngine.xtouchCounter-1)
		{
			float x1 = BHEngine.deltaX[BHEngine.xTouchi];
			if (BHEngine.TEST == 255) System.out.println("Pinust xTouchi[" + BHEngine.xTouchi + "] pealt x1=" + x1);
			BHEngine.xTouchi++;
			// E.g. with 10 queued samples, a backlog above the first threshold skips one extra
			// sample.
			int turbovahe = BHEngine.xtouchCounter - BHEngine.xTouchi;
			if(turbovahe>BHEngine.xTouchTurboLylitus) {
				BHEngine.xTouchi++;
				if (BHEngine.TEST == 255) System.out.println("turbo 1");
			}
			if(turbovahe>BHEngine.xTouchTurboLylitus2) {
				BHEngine.xTouchi++;
				if (BHEngine.TEST == 255) System.out.println("turbo 2");
			}
			if(turbovahe>BHEngine.xTouchTurboLylitus3) {
				BHEngine.xTouchi++;
				if (BHEngine.TEST == 255) System.out.println("turbo 3");
			}
			float x2 =  BHEngine.deltaX[BHEngine.xTouchi];
			float deltax = x2 - x1;

			{
				if(x2==0 || x1==0) { deltax=0f;
				}
				{
					if (Math.abs(deltax) > BHEngine.xTouchMaxDeltaX) {
						if (BHEngine.TEST == 256) System.out.println("deltax oli liiga suur:" + deltax + "last dx=" + BHEngine.xTouchLastDeltaX + " Nupp=" + BHEngine.bPoordeNupp2Praegu);
						deltax = 0f;
					}
				}
			}
			BHEngine.xTouchLastDeltaX=(int)(deltax);
			
			fRet=deltax;
		
			// When the read index reaches the count, the last value moves to slot 0 and the queue
			// empties.
			if(BHEngine.xTouchi>=BHEngine.xtouchCounter)
			{// järgmine oli null
				BHEngine.deltaX[0]=BHEngine.deltaX[BHEngine.xtouchCounter];// võta viimane all 0 position
				BHEngine.xtouchCounter=0;BHEngine.xTouchi=0;
				if(BHEngine.TEST==255) System.out.println("getpinu:Pinu kasutatud ja nulli");
			}
		}
		return fRet;
	}
	
	private float getYFromPinu()
	{
		float fRet = 0f;
		if (BHEngine.yTouchi < BHEngine.ytouchCounter - 1) {
			float y1 = BHEngine.deltaY[BHEngine.yTouchi];
			if (BHEngine.TEST == 255) System.out.println("Pinust xTouchi[" + BHEngine.xTouchi + "] pealt y1=" + y1);
			BHEngine.yTouchi++;
			int turbovahe=BHEngine.ytouchCounter-BHEngine.yTouchi;
			
			// The y queue uses the same thresholds and limit as the x queue.
			if(turbovahe>BHEngine.xTouchTurboLylitus) {
				BHEngine.yTouchi++;
				if (BHEngine.TEST == 255) System.out.println("turbo 1");
			}
			if(turbovahe>BHEngine.xTouchTurboLylitus2) {
				BHEngine.yTouchi++;
				if (BHEngine.TEST == 255) System.out.println("turbo 2");
			}
			if(turbovahe>BHEngine.xTouchTurboLylitus3) {
				BHEngine.yTouchi++;
				if (BHEngine.TEST == 255) System.out.println("turbo 3");
			}
			
			float y2 =  BHEngine.deltaY[BHEngine.yTouchi];
			float deltay = y2 - y1;
			if(y2==0 || y1==0) {
				deltay=0f;
			}
			{
				if (Math.abs(deltay) > BHEngine.xTouchMaxDeltaX) {
					if (BHEngine.TEST == 256) System.out.println("deltax oli liiga suur:" + deltay + "last dx=" + BHEngine.xTouchLastDeltaX + " Nupp=" + BHEngine.bPoordeNupp2Praegu);
					deltay = 0f;
				}
			}
			BHEngine.yTouchLastDeltaY=(int)(deltay);
			
			fRet = deltay;
			
			if (BHEngine.yTouchi >= BHEngine.ytouchCounter) {// järgmine oli null
				BHEngine.deltaY[0] = BHEngine.deltaY[BHEngine.ytouchCounter];// võta viimane all 0 position
				BHEngine.ytouchCounter = 0;BHEngine.yTouchi=0;
				if (BHEngine.TEST == 255) System.out.println("getpinu:Pinu kasutatud ja nulli");
			}
		}
	return fRet;
	}
	
	private float getRistNurk_degr(float x, float z)
	{   // x,z point coordinates
		// Heading in degrees toward x,z from atan(x/z), shifted by 180 when z is positive, e.g. x
		// 1 and z 1 give -135.
		float Ristnurk = (float) Math.toDegrees(Math.atan(x / z));
        if(Ristnurk>0 && z>0)
			{
					Ristnurk-=180f;
			}
		else if(Ristnurk<0 && z>0)
			{
				Ristnurk=Ristnurk+180f;
			}

			return Ristnurk;
	}

	private float getDeltaZbyNurk(float nurk_rad)
	{
		return -(float) Math.cos(nurk_rad);
	}
	private float getDeltaXbyNurk(float nurk_rad)
	{
		return (float) Math.sin(nurk_rad);
	}
	private void updatekuulideSalv()
	{
		for(int i=0;i<BHEngine.PYSTOLI_KUULE_MAX*9;i=i+9)
		{
			// A bullet goes into the first free 9-float slot (status at +8 is 0); i is pushed past
			// the end to leave the loop.
			if(BHEngine.PYSTOLI_kuulid[i+8]==0f)
			{
				BHEngine.PYSTOLI_kuulid[i+8]=1f;
				BHEngine.PYSTOLI_kuulid[i]=BHEngine.kuul_X;
				BHEngine.PYSTOLI_kuulid[i + 1] = BHEngine.kuul_Y;
				BHEngine.PYSTOLI_kuulid[i + 2] = BHEngine.kuul_Z;
				BHEngine.PYSTOLI_kuulid[i + 3] = BHEngine.kuul_SammX;
				BHEngine.PYSTOLI_kuulid[i + 5] = BHEngine.kuul_SammZ;
				BHEngine.PYSTOLI_kuulid[i + 6] = BHEngine.kuul_nurk_degr;
				i*=0;i+=9*BHEngine.PYSTOLI_KUULE_MAX;// ja välja
				BHEngine.PYSTOLI_KUULE_LENNUS++;
			}
		}
	}
	private int kasCollision(float x1, float z1,float x2, float z2, boolean bLiikuja)
	{  int iRet=0;
		// Tests a move against houses and forest; on contact it retries along z only and then
		// along x only: 2 when the z-only move is clear, 1 when the x-only move is clear (checked
		// last, so it wins), otherwise the sum.
		if(!bLiikuja) iRet=BHEngine.collisionMajad.kasCollision(x1, z1, x2, z2)+BHEngine.collisionMets.kasCollision3(x1, z1, x2, z2, bLiikuja);
		if(iRet!=0)
		{
			int iRet2;
			if(!bLiikuja)iRet2=BHEngine.collisionMajad.kasCollision(x1, z1,x1,z2)+BHEngine.collisionMets.kasCollision3(x1, z1,x1,z2, bLiikuja);
			else iRet2=BHEngine.collisionMajad.kasCollisionLiikumine(x1, z1,x1,z2)+BHEngine.collisionMets.kasCollision3(x1, z1,x1,z2, bLiikuja);
			if( iRet2==0)
			{
			
				iRet=2;

			}
			if(!bLiikuja)iRet2=BHEngine.collisionMajad.kasCollision(x1, z1,x2,z1)+BHEngine.collisionMets.kasCollision3(x1, z1,x2,z1, bLiikuja);
			else iRet2=BHEngine.collisionMajad.kasCollisionLiikumine(x1, z1,x2,z1)+BHEngine.collisionMets.kasCollision3(x1, z1,x2,z1, bLiikuja);
			if( iRet2==0)
			{
				iRet=1;
			}

		}
	   
		return iRet;
	}
	private int iGetMoodsaidAutosid()
	{
		// Counts visible intact cars of type above 4.
		int iM=0;
		for(int i=0;i<BHEngine.autosidPraegu;i++)
		{
			if(BHEngine.autod[i].bVisible())
			if(!BHEngine.autod[i].bCrashed)
			if(BHEngine.autod[i].autoTyyp>4) iM++;
		}
		return iM;
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height)
	{
		// Sets the viewport and a 50-degree perspective from 0.05 to 600, lays out HUD and
		// joysticks for portrait or landscape and for widths below or from 700, sets the touch
		// steering scale, then resets speed, distance, the player car and the start countdown.
		BHEngine.AutoKiirus=BHEngine.AutoKiirusAlg;
		gl.glViewport(0, 0, width, height);// Set OpenGL viewport to same size as surface
		BHEngine.Viewport_KORGUS=height;
		BHEngine.Viewport_LAIUS=width;
		// Switche to projection mode
		gl.glMatrixMode(GL10.GL_PROJECTION);
		//  Reset projection matrix
		gl.glLoadIdentity();
		// Set lens
		GLU.gluPerspective(gl, 50.0f, (float)width / (float)height, 0.05f, 600.0f);
		// Select modelview matrix
		gl.glMatrixMode(GL10.GL_MODELVIEW);// Reset modelview matrix
		gl.glLoadIdentity();

		BHEngine.bCockpit=true;
		BHEngine.JoystickLeft_dY=-0.029f; 
		BHEngine.nScaler=0.1f;
		BHEngine.Portrait=true;
		// n and ny are layout factors from the screen ratio, later scaled by niJagaja.
		BHEngine.n=-(BHEngine.ScreenWith/BHEngine.Screen_Height)/2.35f;
		BHEngine.ny=-(BHEngine.Screen_Height/BHEngine.ScreenWith)/3.65f;

		BHEngine.ny *= BHEngine.niJagaja;
		BHEngine.JoystickFire_dY=BHEngine.ny*0.5f;
		BHEngine.JoystickLeft_dY=BHEngine.ny;
		if(BHEngine.ScreenWith>BHEngine.Screen_Height){
			// land
			BHEngine.PLAYER_PYSS_deltaXnihe=-BHEngine.ScreenWith* BHEngine.PLAYER_PYSS_SCREENWKOEF_LAND;
			BHEngine.PLAYER_PYSS_deltaYkaugus=BHEngine.PLAYER_PYSS_deltaYkaugusLand;
		}
		else
		{ // port
			BHEngine.PLAYER_PYSS_deltaXnihe=-BHEngine.ScreenWith* BHEngine.PLAYER_PYSS_SCREENWKOEF_PORT;
			BHEngine.PLAYER_PYSS_deltaYkaugus=BHEngine.PLAYER_PYSS_deltaYkaugusPort;
		}
		//On Portrait
		if(BHEngine.ScreenWith<700)
		{
			// Widths below 700 use the small HUD offsets and text scale, wider screens the HD
			// ones.
			BHEngine.SCORE_dx=BHEngine.SCORE_dxPORT;
			BHEngine.HEALTH_dx=BHEngine.HEALTH_dxPORT;
			BHEngine.AMMO_dx=BHEngine.AMMO_dxPORT;
			BHEngine.WRITE_SCALER=BHEngine.WRITE_SCALER_PORT;
		}
		else
		{
			BHEngine.SCORE_dx=BHEngine.SCORE_dxPORTHD;
			BHEngine.HEALTH_dx=BHEngine.HEALTH_dxPORTHD;
			BHEngine.AMMO_dx=BHEngine.AMMO_dxPORTHD;
			BHEngine.WRITE_SCALER=BHEngine.WRITE_SCALER_PORTHD;
		}
		BHEngine.SCORE_dxkoef=BHEngine.SCORE_dxkoefport;
		// Landscape overrides the portrait values with its own factors and a larger joystick
		// scale.
		if(width>height)
		{
			float screenkoef;
			BHEngine.n=-(BHEngine.ScreenWith/BHEngine.Screen_Height)/2.0f;
			BHEngine.SCORE_dxkoef=BHEngine.SCORE_dxkoefland;
			if(BHEngine.ScreenWith<700)
			{// Land
				BHEngine.SCORE_dx=BHEngine.SCORE_dxLAND;
				BHEngine.HEALTH_dx=BHEngine.HEALTH_dxLAND;
				BHEngine.AMMO_dx=BHEngine.AMMO_dxLAND;
				screenkoef=1.9f;
				BHEngine.WRITE_SCALER=BHEngine.WRITE_SCALER_LAND;
			}// Land
			else
			{// LandHD
				BHEngine.SCORE_dx=BHEngine.SCORE_dxLANDHD;
				BHEngine.HEALTH_dx=BHEngine.HEALTH_dxLANDHD;
				BHEngine.AMMO_dx=BHEngine.AMMO_dxLANDHD;
				screenkoef=1.45f;
				BHEngine.WRITE_SCALER=BHEngine.WRITE_SCALER_LANDHD;
			}// LandHD
			//Scales and Positions;
			BHEngine.ny=-(BHEngine.Screen_Height/BHEngine.ScreenWith)/screenkoef;
			BHEngine.ny *= BHEngine.niJagaja;
			BHEngine.JoystickLeft_dY=BHEngine.ny;
			BHEngine.JoystickFire_dY=BHEngine.ny*0.1f;
			BHEngine.nScaler=0.125f;

			BHEngine.Portrait=false;

		}// Land
		BHEngine.n*=BHEngine.niJagaja;
		BHEngine.JoystickLeft_dX=BHEngine.n;
		// A swipe across half the width turns by xTouch_Turn_Kiirus units.
		BHEngine.PLAYER_POORA_DELTAX_KORDAJA=1f/((BHEngine.ScreenWith/2)/BHEngine.xTouch_Turn_Kiirus);
		BHEngine.PLAYER_POORA_DELTAY_KORDAJA=1f/((BHEngine.Screen_Height/2f)/BHEngine.xTouch_Turn_Kiirus);
		BHEngine.HEALTH_dx=BHEngine.JoystickLeft_dX*1.05f;

		BHEngine.JoystickLeft_dYCalculated=(BHEngine.JoystickLeft_dY_Baas- BHEngine.Screen_Height/2f)*BHEngine.JoystickCalculatedScaler;

		if(BHEngine.ScreenWith<699)
		{// turn Joyers from Screensize
			BHEngine.JoystickLeft_dXCalculated =BHEngine.JoystickLeft_dX;
			BHEngine.JoystickLeft_dYCalculated=BHEngine.JoystickLeft_dY;

			BHEngine.JoystickVaheta_dXCalculated=BHEngine.JoystickLeft_dXCalculated;
		}

		// Final button positions derive from the health and ammo positions, replacing earlier
		// values.
		BHEngine.JoystickVaheta_dXCalculated =  BHEngine.HEALTH_dx * 0.9F;
		BHEngine.JoystickFire_dX = (BHEngine.JoystickLeft_dXCalculated*0.75F);

		BHEngine.JoystickFire_dX = (BHEngine.HEALTH_dx*0.6F);

		BHEngine.JoystickFire_dY/=10.0f;
		BHEngine.JoystickLeft_dXCalculated=BHEngine.HEALTH_dx *0.7f;
		BHEngine.JoystickLeft_dYCalculated=BHEngine.AMMO_y * 0.7f;
		BHEngine.JoystickKopter_dX = -BHEngine.JoystickVaheta_dXCalculated*0.9f;

		BHEngine.Distance=0.0f;BHEngine.AutoKiirus=0.0f;

		// Surface changes reset the run's speed, distance and countdown.
		BHEngine.minuAuto.setReset();// onSurfaceChanged
		BHEngine.JoystickVaheta_dY=0.8F* BHEngine.JoystickLeft_dYCalculated;
		BHEngine.ClockAlgus=0;
		BHEngine.ClockAlgus=BHEngine.ClockAlgusMax;
		BHEngine.ClockAlgusSekundid=BHEngine.ClockAlgusSekundidMax;
		BHEngine.ClockAlgusDisplayStatus=0;
		BHEngine.bAlgus=true;
		BHEngine.ClockStatusTagurpidi =BHEngine.ClockAlgusSekundidMax;
		System.out.println("T59 onSurfChanged");
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {

		// GL state: textures, depth test with LEQUAL, additive blending, culling and smooth
		// shading.
		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glClearDepthf(1.0f);
		gl.glEnable(GL10.GL_DEPTH_TEST);
		gl.glDepthFunc(GL10.GL_LEQUAL);

		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE);
		gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_NICEST);
		gl.glClearColor(0f, 0f, 0f, 1f);

		gl.glEnable(GL10.GL_POLYGON_SMOOTH_HINT);

		gl.glEnable(GL10.GL_DEPTH_TEST);
		gl.glDepthFunc(GL10.GL_LEQUAL);
		gl.glClearDepthf(1.0f);
		gl.glEnable(GL10.GL_CULL_FACE);

		gl.glShadeModel(GL10.GL_SMOOTH);
		gl.glClearStencil(0);
		gl.glDisable(GL10.GL_DITHER);

		System.out.println("T59 GameRenderer onSurf created");

		setTimeParisAlgus();

		// Objects are created only when their slot is null, but textures are loaded again every
		// time, since a new GL context does not keep them.
		tee = new TSAknad(BHEngine.context, BHEngine.TEE_FILE_ID[0]);
		tee.loadTexture(gl, BHEngine.ASFALTpicID[0], BHEngine.context, false);
		tee.setMitmesTex(0);
		tee.setBlend(false);

		iMinuAutoID = BHEngine.iGaraaziAuto;

		// HUD
		BHEngine.iObjektiOsuti = 0;
		BHEngine.iOsutiLiitja = 0;
		BHEngine.Distance = 0;
		BHEngine.iAarOsuti = 0;
		BHEngine.pluss10 = new BHRuut4x4();
		BHEngine.pluss10.loadTexture(gl, BHEngine.puss10textuur, BHEngine.context);
		BHEngine.pluss10.setLightBlend(false);
		BHEngine.pluss10.setBlend(true);
		BHEngine.pluss10R = new BHRuut4x4();
		BHEngine.pluss10R.loadTexture(gl, BHEngine.puss10textuurR, BHEngine.context);
		BHEngine.pluss10R.setLightBlend(false);
		BHEngine.pluss10R.setBlend(true);

		BHEngine.minuAuto.setCrashed(false);
		// A stored car count below 4, including an unset one, falls back to 24.
		BHEngine.iAutosidMax = Settingud.GetPrefInt("autosid", BHEngine.context);
		if (BHEngine.iAutosidMax < 4)
			BHEngine.iAutosidMax = 24;
		BHEngine.iVoimendiMax = Settingud.GetPrefFloat("voimendimax", BHEngine.context, 4f);
		if (BHEngine.iVoimendiMax < 1)
			BHEngine.iVoimendiMax = 4f;
		BHEngine.iVoimendiMin = Settingud.GetPrefFloat("voimendimin", BHEngine.context, -1f);
		if (BHEngine.iVoimendiMin == 0)
			BHEngine.iVoimendiMin = -1f;
		BHEngine.autosidLowPerfMin = Settingud.GetPrefInt("lowperfmin", BHEngine.context);
		if (BHEngine.autosidLowPerfMin == 0)
			BHEngine.autosidLowPerfMin = 6;
		// The variation range is 1..1 until doClock rescales it.
		vVoimendiMax = 1;
		vVoimendiMin = 1;
		BHEngine.minuAuto.initCarSettingsByID(BHEngine.iGaraaziAuto,
				BHEngine.minuAuto.createUpgrade_sVaartusSettingutele(BHEngine.iGaraaziAuto));

		BHEngine.fUpgrader = BHEngine.fUpgrader + BHEngine.fUpgraderSamm;

		if (BHEngine.autoVari == null) {
			BHEngine.autoVari = new BHRuutDynamic[1];
			BHEngine.autoVari[0] = new BHRuutDynamic(BHEngine.context, BHEngine.autoVariCol[0]);
		}
		BHEngine.autoVari[0].loadTexture(gl, BHEngine.autoVariPIC[0], BHEngine.context, false);
		BHEngine.autoVari[0].setBlend(true);
		BHEngine.autoVari[0].setLightBlend(false);

		if (klaasZ == null) {
			klaasZ = new BHRuutDynamic(BHEngine.context, BHEngine.klaasZOBJ);
		}
		klaasZ.loadTexture(gl, BHEngine.klaasZPIC, BHEngine.context, false);
		klaasZ.setBlend(true);

		soidumusaClock = soidumusaClockMax / 3;
		// reset
		BHEngine.FSCORE = 0;

		BHEngine.muru = new TSAknad[11];
		for (int i = 0; i < BHEngine.muru.length; i++) {
			BHEngine.muru[i] = new TSAknad(BHEngine.context, BHEngine.MURU_FILE_ID[i]);
			BHEngine.muru[i].loadTexture(gl, BHEngine.MURUpicID[i], BHEngine.context);
			BHEngine.muru[i].setBlend(false);
		}

		if (BHEngine.autogr == null) {
			BHEngine.autogr = new BH3DObject[BHEngine.iAutoTyype + 1];
			System.out.println("T11 mang uus autogr" + BHEngine.iAutoTyype + "1");
		} else {
			System.out.println("T11 mang jaab senine autogr");
		}
		for (int i = 0; i < BHEngine.autogr.length; i++) {
			if (BHEngine.autogr[i] == null) {
				BHEngine.autogr[i] = new BH3DObject(BHEngine.context, "foc.", BHEngine.focusVert[i]);
			}
			BHEngine.autogr[i].loadTexture(gl, BHEngine.autokerePIC[i], BHEngine.context, true);
		}

		// /// autotagaosa
		if (BHEngine.autotagaosa == null) {
			BHEngine.autotagaosa = new BH3DObject[BHEngine.autogr.length];
		}
		// Index 0 is skipped; slot 9 loads a plain model, others packed ones, and BHEngine.TEST
		// 765 writes packed copies.
		for (int i = 1; i < BHEngine.autogr.length; i++)// algab 1
		{
			if (BHEngine.autotagaosa[i] == null) {
				if (BHEngine.TEST == 765) {
					System.out.println("L11 tagaosa write :" + BHEngine.autonimi[i] + "tagaosapk");
					BHEngine.autotagaosa[i] = new BH3DObject(BHEngine.context, BHEngine.autotagaosaID[i], "/focus1",
							BHEngine.autonimi[i] + "tagaosapk");

				}

				else if (i != 9) {
					System.out.println("L11 tagaosa pakitult lugemine :"
							+ BHEngine.context.getResources().getResourceName(BHEngine.autotagapk[i]));

					BHEngine.autotagaosa[i] = new BH3DObject(BHEngine.context, "foc.", BHEngine.autotagapk[i]);
				} else

				{
					BHEngine.autotagaosa[i] = new BH3DObject(BHEngine.context, BHEngine.autotagaosaID[i]);
				}
			}
			// Rear and front parts share the body texture.
			BHEngine.autotagaosa[i].setTexture(BHEngine.autogr[i].getTexture());
		}

		// /// autoesiosa
		if (BHEngine.autoesiosa == null) {
			BHEngine.autoesiosa = new BH3DObject[BHEngine.autogr.length];
		}
		if (BHEngine.autoseest == null) {
			BHEngine.autoseest = new BH3DObject[BHEngine.autogr.length];
		}

		// k6igi autode jaoks - sees ja esi
		for (int i = 1; i < BHEngine.autogr.length; i++)// algab 1
		{
			// seest
			if (BHEngine.autoseest[i] == null) {
				BHEngine.autoseest[i] = new BH3DObject(BHEngine.context, BHEngine.autoseestOBJ[i]);
			}
			BHEngine.autoseest[i].loadTexture(gl, BHEngine.autoseestPIC[i], BHEngine.context, false);

			// esi
			if (BHEngine.autoesiosa[i] == null) {

				if (BHEngine.TEST == 765) {
					System.out.println("L11 loeb kirjutab pakitult esiosa " + BHEngine.autonimi[i] + " file:"
							+ BHEngine.context.getResources().getResourceEntryName(BHEngine.autoesiosaID[i]));

					BHEngine.autoesiosa[i] = new BH3DObject(BHEngine.context, BHEngine.autoesiosaID[i], "/focus1",
							BHEngine.autonimi[i] + "esiosa");
				} else if (i != 9) {
					System.out.println("L11 loeb pakitult esiosa " + BHEngine.autonimi[i]);

					BHEngine.autoesiosa[i] = new BH3DObject(BHEngine.context, "foc.", BHEngine.autoeespk[i]);
				} else {
					System.out.println("L11 loeb lahtiselt esiosa " + BHEngine.autonimi[i]);
					BHEngine.autoesiosa[i] = new BH3DObject(BHEngine.context, BHEngine.autoesiosaID[i]);
				}
			}
			BHEngine.autoesiosa[i].setTexture(BHEngine.autogr[i].getTexture());
		}

		// ESI SODI
		if (BHEngine.autoesiosav == null) {
			System.out.println("L98 esiosade m\u00e4lueraldus");

			BHEngine.autoesiosav = new BH3DObject[BHEngine.autoesiosavID.length];
			BHEngine.autoesiosap = new BH3DObject[BHEngine.autoesiosavID.length];
			BHEngine.autoesiosavsodi = new BH3DObject[BHEngine.autoesiosavID.length];
			BHEngine.autoesiosapsodi = new BH3DObject[BHEngine.autoesiosavID.length];
		}

		System.out.println("L11 esiosade lugemine");

		// Split front parts are loaded only for cars flagged in autoeeseraldib.
		for (int i = 0; i < BHEngine.autoeeseraldib.length; i++) {
			if (BHEngine.autoeeseraldib[i]) {
				if (BHEngine.TEST == 765) {

					System.out.println("L11 write esiosa:i=" + i);
					BHEngine.autoesiosav[i] = new BH3DObject(BHEngine.context, BHEngine.autoesiosavID[i], "/focus1",
							BHEngine.autonimi[i] + "esiv");
					BHEngine.autoesiosap[i] = new BH3DObject(BHEngine.context, BHEngine.autoesiosapID[i], "/focus1",
							BHEngine.autonimi[i] + "esip");

					BHEngine.autoesiosavsodi[i] = new BH3DObject(BHEngine.context, BHEngine.autoesiosavsodiID[i],
							"/focus1", BHEngine.autonimi[i] + "evsodi");
					BHEngine.autoesiosapsodi[i] = new BH3DObject(BHEngine.context, BHEngine.autoesiosapsodiID[i],
							"/focus1", BHEngine.autonimi[i] + "epsodi");
				} else if (BHEngine.TEST != 764) {

					System.out.println("L11 loeb pakkitult esiosa:i=" + i);
					BHEngine.autoesiosav[i] = new BH3DObject(BHEngine.context, "foc.", BHEngine.autoeesvasakpk[i]);
					BHEngine.autoesiosap[i] = new BH3DObject(BHEngine.context, "foc.", BHEngine.autoeesparempk[i]);
					BHEngine.autoesiosavsodi[i] = new BH3DObject(BHEngine.context, "foc.",
							BHEngine.autoeesvasaksodipk[i]);
					BHEngine.autoesiosapsodi[i] = new BH3DObject(BHEngine.context, "foc.",
							BHEngine.autoeesparemsodipk[i]);

				} else {
					System.out.println("L11 loeb tavaliselt esiosa:i=" + i);

					BHEngine.autoesiosav[i] = new BH3DObject(BHEngine.context, BHEngine.autoesiosavID[i]);
					BHEngine.autoesiosap[i] = new BH3DObject(BHEngine.context, BHEngine.autoesiosapID[i]);
					BHEngine.autoesiosavsodi[i] = new BH3DObject(BHEngine.context, BHEngine.autoesiosavsodiID[i]);
					BHEngine.autoesiosapsodi[i] = new BH3DObject(BHEngine.context, BHEngine.autoesiosapsodiID[i]);
				}
				System.out.println("L11 loeti:" + i + " esiosad");

				// TEXTUUR
				BHEngine.autoesiosav[i].setTexture(BHEngine.autogr[i].getTexture());
				BHEngine.autoesiosap[i].setTexture(BHEngine.autogr[i].getTexture());
				BHEngine.autoesiosavsodi[i].setTexture(BHEngine.autogr[i].getTexture());
				BHEngine.autoesiosapsodi[i].setTexture(BHEngine.autogr[i].getTexture());
			}
		}

		// PIDURITULED
		if (BHEngine.pidurituled == null) {
			BHEngine.pidurituled = new BH3DObject[8];
		}
		for (int i = 0; i < BHEngine.pidurituled.length; i++) {
			if (BHEngine.pidurituled[i] == null) {
				BHEngine.pidurituled[i] = new BH3DObject(BHEngine.context, BHEngine.autopidurituledOBJ[i]);
				System.out.println("F21 pidurituli loetud:" + i);
			}
			// Only brake-light models 0 and 7 load textures; the rest reuse model 0's.
			if (i == 0 || i == 7) {
				BHEngine.pidurituled[i].loadTexture(gl, BHEngine.autopidurituledPIC[i], BHEngine.context, false);
			} else
				BHEngine.pidurituled[i].setTexture(BHEngine.pidurituled[0].getTexture());

			BHEngine.pidurituled[i].setBlend(true);
			BHEngine.pidurituled[i].setLightBlend(true);
		}

		// VASAK
		if (BHEngine.suundVasak == null) {
			BHEngine.suundVasak = new BH3DObject[9];
		}
		// Signal models exist only for ids 5 to 8; 5 and 8 load textures, 6 and 7 reuse 5's; right
		// signals reuse the left ones.
		for (int i = 0; i < BHEngine.suundVasak.length; i++) {
			if (i > 4) {
				if (BHEngine.suundVasak[i] == null) {
					BHEngine.suundVasak[i] = new BH3DObject(BHEngine.context, BHEngine.autosuunakasLeft[i]);
				}
				if (i == 5) {
					BHEngine.suundVasak[i].loadTexture(gl, BHEngine.suunakasPIC[0], BHEngine.context, false);
				} else if (i != 8) {
					BHEngine.suundVasak[i].setTexture(BHEngine.suundVasak[5].getTexture());
				} else {
					BHEngine.suundVasak[i].loadTexture(gl, BHEngine.suunakasPIC[1], BHEngine.context, false);
					System.out.println("F21 loeti suunakas:" + i);
				}

				BHEngine.suundVasak[i].setBlend(true);
				BHEngine.suundVasak[i].setLightBlend(true);
			}
		}

		// PAREM
		if (BHEngine.suundParem == null) {
			BHEngine.suundParem = new BH3DObject[9];
		}
		for (int i = 0; i < BHEngine.suundParem.length; i++) {
			if (i > 4) {
				if (BHEngine.suundParem[i] == null) {
					BHEngine.suundParem[i] = new BH3DObject(BHEngine.context, BHEngine.autosuunakasParem[i]);
				}
				if (i == 5) {
					BHEngine.suundParem[i].setTexture(BHEngine.suundVasak[5].getTexture());
				} else if (i != 8) {
					BHEngine.suundParem[i].setTexture(BHEngine.suundVasak[5].getTexture());
				} else {
					BHEngine.suundParem[i].setTexture(BHEngine.suundVasak[i].getTexture());
				}
				BHEngine.suundParem[i].setBlend(true);
				BHEngine.suundParem[i].setLightBlend(true);
			}
		}

		// EESLATERNAR
		if (BHEngine.esituled == null) {
			BHEngine.esituled = new BH3DObject[5];
		}
		// Headlight 0 loads the texture and the others share it.
		for (int i = 0; i < BHEngine.esituled.length; i++) {
			if (BHEngine.esituled[i] == null) {
				BHEngine.esituled[i] = new BH3DObject(BHEngine.context, BHEngine.autoESITULEDID[i]);
			}
			if (i == 0)
				BHEngine.esituled[i].loadTexture(gl, BHEngine.autodESITULEDPIC, BHEngine.context, false);
			else
				BHEngine.esituled[i].setTexture(BHEngine.esituled[0].getTexture());

			BHEngine.esituled[i].setBlend(true);
			BHEngine.esituled[i].setLightBlend(true);
		}

		if (BHEngine.TEST == BHEngine.TESTPEALTVAADENORM) {
			BHEngine.DistanceSammAutosid = 0.01f;
		} else {
			BHEngine.DistanceSammAutosid = Settingud.GetPrefFloat("autosidsamm", BHEngine.context, 0.2f);
		}

		// Cars are added every 0.05 of distance regardless of the value read above.
		BHEngine.DistanceSammAutosid = 0.05f;

		// Initial road layout at 120, 80 and 40.
		BHEngine.dz[0] = 120f;
		BHEngine.dz[1] = 80f;
		BHEngine.dz[2] = 40f;

		BHEngine.dzPikkus = 40f;
		BHEngine.dzMaxI = 0;
		BHEngine.bUusMang = true;
		BHEngine.fUdususAjutine = 0;
		BHEngine.minuAuto.bCrashedBetooni = false;

		BHEngine.fVasakuKaameraDX = 0f;
		BHEngine.bVasakKaamera = false;

		BHEngine.kaamera_dz_tunnel = -1.9f;
		BHEngine.kaamera_dy_tunnel = 0.0f;
		BHEngine.kaamera_korgus_tunnel = 1.5f;
		BHEngine.kaamera_korgus = BHEngine.kaamera_korgus_tunnel;

		BHEngine.dzDistance = 90.00f;
		BHEngine.AutodXKylgSamm = 0f;

		BHEngine.dzKirjeid = BHEngine.dz.length;

		BHEngine.autoratas = new BH3DObject[4];
		for (int i = 0; i < 4; i++) {
			BHEngine.autoratas[i] = new BH3DObject(BHEngine.context, BHEngine.autoratasOBJ[i]);
		}
		for (int i = 0; i < 4; i++) {
			BHEngine.autoratas[i].loadTexture(gl, BHEngine.autoratasPIC[i], BHEngine.context, false);
		}

		// The car array is sized once: 80 in the top-view test, otherwise iAutosidMax.
		if (BHEngine.autod == null) {

			if (BHEngine.TEST == BHEngine.TESTPEALTVAADENORM) {
				BHEngine.autod = new Auto[80];
			}

			else {
				BHEngine.autod = new Auto[BHEngine.iAutosidMax];
			}
		} // esimene kord
		BHEngine.autosid = BHEngine.autod.length;
		BHEngine.autosidPraegu = 4;

		BHEngine.distanceNext = BHEngine.iAlgDistanceautodeta;
		BHEngine.dzUdusus = BHEngine.dzUdususMin;

		BHEngine.autosid = BHEngine.autod.length;

		if (BHEngine.TEST == BHEngine.TESTPEALTVAADENORM) {
			BHEngine.AutodeVisibilityKaugus = 200f;
			vVoimendi = vVoimendiMax;
		}

		// Every slot is numbered, typed and parked crashed; only the first four are restarted
		// below.
		for (int i = 0; i < BHEngine.autosid; i++)
		{
			if (BHEngine.autod[i] == null)
			{
				BHEngine.autod[i] = new Auto(BHEngine.AutodeVisibilityKaugus);
				BHEngine.autod[i].doSetJalitusMaxKiirusKoef(BHEngine.fMaxJalitusKiiruskoef);
			}

			BHEngine.autod[i].ID = i;
			BHEngine.autod[i].setMaxAutoTyype(BHEngine.iAutoTyype + 1);
			BHEngine.autod[i].setAutoID(BHEngine.autod[i].getNewAutoID(0));
			BHEngine.autod[i].setKiirusKoef(1.8f);
			BHEngine.autod[i].setCrashed(true);
		}

		// autole reset
		BHEngine.Distance = 0;
		BHEngine.AutoKiirus = 0;
		BHEngine.AutoY = 0.1f;

		// The first four cars start in direction 0 behind each other.
		for (int i = 0; i < BHEngine.autosidPraegu; i++)
		{

			BHEngine.autod[i].setSuund(0);
			BHEngine.autod[i].setEsituledSisse(false);

			if (BHEngine.TEST == 954) {
				BHEngine.autod[i].setTestAuto(true);
			}

			zMax = getMaxZ(BHEngine.autod[i].getSuund());
			BHEngine.autod[i].restart(zMax,BHEngine.minuAuto.get_Kiirus(),BHEngine.autod[i].getAutoID(),iGetMoodsaidAutosid());
			System.out.println("M94 uus auto hoopis siit auto "+i+" suund"+BHEngine.autod[i].getSuund()+" z="+BHEngine.autod[i].get_Z());
		}

		BHEngine.DistanceMaastikNext = BHEngine.Distance + BHEngine.DistanceMaastikNextSamm;

		BHEngine.iPuud = 0;

		BHEngine.minuAuto.setReset();
		for (int i = 0; i < BHEngine.dzPuuID.length; i++) {
			BHEngine.dzPuuID[i] = 0;
		}

		// PUUD
		if (BHEngine.puulehed == null) {
			BHEngine.puulehed = new BH3DObject[19];
		}
		for (int i = 0; i < BHEngine.PUU_LEHED_FILE_ID.length; i++) {
			if (BHEngine.puulehed[i] == null) {
				BHEngine.puulehed[i] = new BH3DObject(BHEngine.context, BHEngine.PUU_LEHED_FILE_ID[i]);
			}
			BHEngine.puulehed[i].loadTexture(gl, BHEngine.PUULEHEDpicID[i], BHEngine.context, false);
			// Model 4 is drawn without blending.
			if (i != 4) {
				BHEngine.puulehed[i].setBlend(true);
			} else
				BHEngine.puulehed[i].setBlend(false);
			BHEngine.puulehed[i].setLightBlend(false);
		}

		// / MAED OBJ
		BHEngine.maed = new BH3DObject[10];
		for (int i = 0; i < BHEngine.maed.length; i++) {
			BHEngine.maed[i] = new BH3DObject(BHEngine.context, BHEngine.MAED_OBJ[i]);
			BHEngine.maed[i].loadTexture(gl, BHEngine.MAED_PIC[i], BHEngine.context, true);
			BHEngine.maed[i].setBlend(true);
			BHEngine.maed[i].setLightBlend(false);
		}

		// PILV
		BHEngine.pilv = new BH3DObject(BHEngine.context, BHEngine.PILV_OBJ);
		BHEngine.pilv.loadTexture(gl, BHEngine.PILV_PIC, BHEngine.context, false);
		BHEngine.pilv.setBlend(true);
		BHEngine.pilv.setLightBlend(false);

		if (BHEngine.crashtaevas == null) {
			BHEngine.crashtaevas = new BH3DObject(BHEngine.context, BHEngine.crashTaevasObj);
		}
		BHEngine.crashtaevas.loadTexture(gl, BHEngine.taevasPIC[BHEngine.iTaevasSky], BHEngine.context,false);
		BHEngine.crashtaevas.setBlend(false);
		BHEngine.crashtaevas.setLightBlend(false);

		if (BHEngine.teepiire == null) {
			BHEngine.teepiire = new BH3DObject(BHEngine.context, BHEngine.teepiire_OBJ);
		}
		BHEngine.teepiire.loadTexture(gl, BHEngine.teepiire_PICID, BHEngine.context, true);

		// POSTIKAS
		if (BHEngine.postikad == null) {
			BHEngine.postikad = new BH3DObject(BHEngine.context, BHEngine.postikas_OBJ);
		}
		BHEngine.postikad.loadTexture(gl, BHEngine.postikas_PICID, BHEngine.context, true);
		BHEngine.postikad.setBlend(true);
		BHEngine.postikad.setLightBlend(false);

		// postilanterna
		if (BHEngine.liiklusraam == null) {
			BHEngine.liiklusraam = new BH3DObject(BHEngine.context, BHEngine.liikluspost_OBJ);
		}
		BHEngine.liiklusraam.loadTexture(gl, BHEngine.liikluspost_PICID, BHEngine.context, true);
		BHEngine.liiklusraam.setBlend(true);
		BHEngine.liiklusraam.setLightBlend(false);

		// kiiruspiirangusilt
		if (BHEngine.kiiruspiirang == null) {
			BHEngine.kiiruspiirang = new BH3DObject[4];
		}
		for (int i = 0; i < BHEngine.kiiruspiirang.length; i++) {
			if (BHEngine.kiiruspiirang[i] == null) {
				BHEngine.kiiruspiirang[i] = new BH3DObject(BHEngine.context, BHEngine.kiiruspiirang_OBJ);
			}
			BHEngine.kiiruspiirang[i].loadTexture(gl, BHEngine.kiiruspiirang_PICID[i], BHEngine.context, true);
			BHEngine.kiiruspiirang[i].setLightBlend(false);
			BHEngine.kiiruspiirang[i].setBlend(true);
		}

		// trahvid
		if (textureLoader == null) {
			// Fine, halo and police textures are loaded into trahvitekstuurid; each call returns
			// the updated table.
			textureLoader = new SFTextures(gl, 12);
		}
		trahvitekstuurid = textureLoader.loadTexture(gl, BHEngine.trahv500SPEEDPIC, BHEngine.context,
				tekstuurid.trahv500.getValue() + 1);
		trahvitekstuurid = textureLoader.loadTexture(gl, BHEngine.trahv1000SPEEDPIC, BHEngine.context,
				tekstuurid.trahv1000.getValue() + 1);

		trahvitekstuurid = textureLoader.loadTexture(gl, BHEngine.trahv1000TUNNELPIC, BHEngine.context,
				tekstuurid.trahvtunnel.getValue() + 1);

		trahvitekstuurid = textureLoader.loadTexture(gl, BHEngine.trahv1000DISTANCEPIC, BHEngine.context,
				tekstuurid.trahvdistance.getValue() + 1);

		trahvitekstuurid = textureLoader.loadTexture(gl, BHEngine.vilkurhaloPICBLUE, BHEngine.context,
				tekstuurid.haloBLUE.getValue() + 1);
		trahvitekstuurid = textureLoader.loadTexture(gl, BHEngine.vilkurhaloPICRED, BHEngine.context,
				tekstuurid.haloRED.getValue() + 1);

		trahvitekstuurid = textureLoader.loadTexture(gl, BHEngine.BMW, BHEngine.context,
				tekstuurid.bmw.getValue() + 1);
		trahvitekstuurid = textureLoader.loadTexture(gl, BHEngine.BMWPOL, BHEngine.context,
				tekstuurid.bmwpol.getValue() + 1);

		// ROOL
		if (BHEngine.rool == null) {
			BHEngine.rool = new BHRuutDynamic[10];
		}
		for (int i = 0; i < BHEngine.rool.length; i++) {
			if (BHEngine.rool[i] == null) {
				BHEngine.rool[i] = new BHRuutDynamic(BHEngine.context, BHEngine.autoRool[i]);
			}
			BHEngine.rool[i].loadTexture(gl, BHEngine.autoRoolPIC[i], BHEngine.context, false);
			BHEngine.rool[i].setBlend(true);
			BHEngine.rool[i].setLightBlend(false);
		}
		// spidoKATE
		BHEngine.spidokate.loadTexture(gl, BHEngine.spidoKatePIC, BHEngine.context, false);
		BHEngine.spidokate.setBlend(true);
		BHEngine.spidokate.setLightBlend(false);

		if (BHEngine.spidoosuti == null) {
			BHEngine.spidoosuti = new BHRuutDynamic[10];
		}
		// Needle slots exist from 5; cars 6 and 7 use the second needle texture.
		for (int i = 5; i < BHEngine.spidoosuti.length; i++)
		{
			if (BHEngine.spidoosuti[i] == null) {
				BHEngine.spidoosuti[i] = new BHRuutDynamic(BHEngine.context, BHEngine.spidoOsuti);
			}
			if (i == 6 || i == 7) {

				BHEngine.spidoosuti[i].loadTexture(gl, BHEngine.spidoOsutiPIC[1], BHEngine.context, false);
			} else
			{
				BHEngine.spidoosuti[i].loadTexture(gl, BHEngine.spidoOsutiPIC[0], BHEngine.context, false);
			}
			BHEngine.spidoosuti[i].setBlend(true);
			BHEngine.spidoosuti[i].setLightBlend(true);
		}

		// $kott
		if (BHEngine.dollarikott == null) {
			BHEngine.dollarikott = new BH3DObject(BHEngine.context, BHEngine.dollarikott_OBJ);
		}
		BHEngine.dollarikott.loadTexture(gl, BHEngine.dollarikott_PICID, BHEngine.context, true);
		BHEngine.dollarikott.setBlend(true);
		BHEngine.dollarikott.setLightBlend(false);

		// $ring
		if (BHEngine.dollariring == null) {
			BHEngine.dollariring = new BH3DObject(BHEngine.context, BHEngine.dollarikott_OBJ);
		}
		BHEngine.dollariring.loadTexture(gl, BHEngine.dollariring_PICID, BHEngine.context, true);
		BHEngine.dollariring.setBlend(true);
		BHEngine.dollariring.setLightBlend(true);

		if (BHEngine.d500 == null) {
			BHEngine.d500 = new BH3DObject(BHEngine.context, BHEngine.dollarikott_OBJ);
		}
		BHEngine.d500.loadTexture(gl, BHEngine.dollar500_PIC, BHEngine.context, false);
		BHEngine.d500.setBlend(true);
		BHEngine.d500.setLightBlend(false);

		// 500
		if (BHEngine.trahv500 == null) {
			BHEngine.trahv500 = new BH3DObject(BHEngine.context, BHEngine.trahv500_OBJ);
		}
		BHEngine.trahv500.setTexture(trahvitekstuurid[tekstuurid.trahv500.getValue()]);
		BHEngine.trahv500.setBlend(false);
		BHEngine.trahv500.setLightBlend(false); // ei kiirgu

		// VILKURID
		if (BHEngine.vilkurid == null) {
			BHEngine.vilkurid = new BH3DObject(BHEngine.context, BHEngine.vilkurid_OBJ);
		}
		BHEngine.vilkurid.loadTexture(gl, BHEngine.vilkuridPIC, BHEngine.context, false);
		BHEngine.vilkurid.setBlend(false);
		BHEngine.vilkurid.setLightBlend(false);

		if (BHEngine.vilkuridparem == null) {
			BHEngine.vilkuridparem = new BH3DObject(BHEngine.context, BHEngine.vilkuridparem_OBJ);
		}
		BHEngine.vilkuridparem.loadTexture(gl, BHEngine.vilkuridparemPIC, BHEngine.context, false);

		BHEngine.vilkuridparem.setBlend(true);
		BHEngine.vilkuridparem.setLightBlend(true);

		if (BHEngine.vilkuridvasak == null) {
			BHEngine.vilkuridvasak = new BH3DObject(BHEngine.context, BHEngine.vilkuridvasak_OBJ);
		}
		BHEngine.vilkuridvasak.loadTexture(gl, BHEngine.vilkuridvasakPIC, BHEngine.context, false);
		BHEngine.vilkuridvasak.setBlend(true);
		BHEngine.vilkuridvasak.setLightBlend(true);

		// VILKURHALO1
		if (BHEngine.vilkurhalo == null) {
			BHEngine.vilkurhalo = new BH3DObject(BHEngine.context, BHEngine.vilkurhalo_OBJ);
		}
		BHEngine.vilkurhalo.setTexture(trahvitekstuurid[tekstuurid.haloBLUE.getValue()]);
		BHEngine.vilkurhalo.setBlend(true);
		BHEngine.vilkurhalo.setLightBlend(true);

		if (BHEngine.write == null) {
			BHEngine.write = new BHScreen();
		}

		if (BHEngine.maastik == null) {
			BHEngine.maastik = new BHRuut();
		}
		BHEngine.maastik.loadTexture(gl, BHEngine.MAASTIK_TEXTUUR_ID, BHEngine.context, false);
		BHEngine.maastik.setCoords(-4f, 4f, 0f, 0f, -4f, 4f);

		BHEngine.maastik.setBlend(false);

		// klaasid
		if (BHEngine.klaas == null) {
			BHEngine.klaas = new BH3DObject[9];
		}
		// Glass models exist for ids 5 to 8 and share the first glass texture.
		for (int i = 5; i < BHEngine.klaas.length; i++) {
			if (BHEngine.klaas[i] == null) {
				BHEngine.klaas[i] = new BH3DObject(BHEngine.context, BHEngine.klaas_OBJ[i]);
			}
			BHEngine.klaas[i].loadTexture(gl, BHEngine.klaas_PIC[0], BHEngine.context, true);
			BHEngine.klaas[i].setBlend(true);
			BHEngine.klaas[i].setLightBlend(false);
		}

		BHEngine.iTaevasSkyMax = BHEngine.taevasPIC.length - 1;

		if (BHEngine.taevas == null)
			BHEngine.taevas = new BHRuutDynamic[BHEngine.iTaevasSkyMax + 1];

		for (int i = 0; i < BHEngine.taevas.length; i++) {
			if (BHEngine.taevas[i] == null)
				BHEngine.taevas[i] = new BHRuutDynamic(BHEngine.context, BHEngine.taevascol);
			BHEngine.taevas[i].loadTexture(gl, BHEngine.taevasPIC[i], BHEngine.context, false);
			BHEngine.taevas[i].setBlend(false);
		}

		// uus taust
		if (BHEngine.iTaevasSky > BHEngine.iTaevasSkyMax)
			BHEngine.iTaevasSky = 0;
		BHEngine.iTaevasSky++;

		// The sky is picked at random from 0 to 6.
		BHEngine.iTaevasSky = r.nextInt(7);

		// Body slot 7 uses the police texture.
		if (BHEngine.iGaraaziAuto == 7) {
			BHEngine.autogr[BHEngine.iGaraaziAuto].setTexture(trahvitekstuurid[tekstuurid.bmwpol.getValue()]);
		} else {
			BHEngine.autogr[7].setTexture(trahvitekstuurid[tekstuurid.bmwpol.getValue()]);
		}
		for (int i = 1; i < trahvitekstuurid.length; i++) {
			System.out.println("M72 tekstuur " + i + ". =" + trahvitekstuurid[i]);
		}

		BHEngine.lx = 0;
		BHEngine.lz = -1;

		if (BHEngine.TEST == 754) {
			BHEngine.dzUdususMax = 0;
		}

		BHEngine.ClockAlgus = 0;
		BHEngine.ClockAlgus = BHEngine.ClockAlgusMax;
		BHEngine.ClockAlgusSekundid = BHEngine.ClockAlgusSekundidMax;
		BHEngine.ClockAlgusDisplayStatus = 0;
		BHEngine.bAlgus = true;
		BHEngine.bGaraazJookseb = false;

		BHEngine.ClockStatusTagurpidi = BHEngine.ClockAlgusSekundidMax;

		// Garage 0 becomes car 5; cars 5 to 8 each select their engine sound.
		if (BHEngine.iGaraaziAuto == 0) {
			BHEngine.iGaraaziAuto = 5;
		}
		System.out.println("L98 GriAuto enne h\u00e4\u00e4lt=" + BHEngine.iGaraaziAuto);

		if (BHEngine.iGaraaziAuto == 7) {
			BHEngine.HELI_KOPTERMOOTOR_ID = BHEngine.HELI_MOOTOR_BMW_ID;
		}
		if (BHEngine.iGaraaziAuto == 6) {
			BHEngine.HELI_KOPTERMOOTOR_ID = BHEngine.HELI_MOOTOR_FOCUS_ID;
		}
		if (BHEngine.iGaraaziAuto == 5) {
			BHEngine.HELI_KOPTERMOOTOR_ID = BHEngine.HELI_MOOTOR_ELEKTRO_ID;
		}
		if (BHEngine.iGaraaziAuto == 8) {
			BHEngine.HELI_KOPTERMOOTOR_ID = BHEngine.HELI_MOOTOR_YARIS_ID;
		}
		BHEngine.iDefaultAuto = BHEngine.iGaraaziAuto;

		// The car's front position is set for the chosen garage car.
		BHEngine.minuAuto.setEsiZ(BHEngine.iGaraaziAuto);

	}
} // END OF CLASS
