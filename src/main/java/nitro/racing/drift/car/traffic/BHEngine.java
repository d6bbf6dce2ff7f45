package nitro.racing.drift.car.traffic;

import android.content.Context;

public class BHEngine {
	public static Context context = null; // TrafficRacer3DActivity paneb siia enda
	public static float AutoZOrigin = 3.5f; // minu auto z: minu auto seisab siin, liiklus liigub tema suhtes
	public static float AutoX = 0f;
	public static float AutoKiirus = 0f; // 0.1 = 100 km/h
	public static boolean nuppGaasAll = false;
	public static boolean nuppPidurAll = false;
	public static float[] autodeX = {-1.2f, -0.4f, 0.4f, 1.2f}; // ridade 0..3 keskjoone x: 0-1 minu suund, 2-3 vastassuund (+x on vasakul)
	public static MinuAuto minuAuto = new MinuAuto(100f); // nähtavuse kaugus nagu liiklusautodel
}
