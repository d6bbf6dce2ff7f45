package shooter.predator.action.sniper.tablets.graphic;

import android.content.Context;

// nelinurk (taevas, vari, rool, spidomeetri osuti), kuju loetakse raw failist nagu 3D objektil
public class BHRuutDynamic extends BH3DObject {

	public BHRuutDynamic(Context context, int rawId) {
		super(context, rawId);
	}
}
