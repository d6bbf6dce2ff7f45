/*
 * A Vector3 position with an added rotation angle field, angle_rad.
 */
package shooter.predator.action.sniper.tablets.graphic;

// asukoht ja pöördenurk
public class Vector4 extends Vector3 {

	public float angle_rad;

	public Vector4(float x, float y, float z, float angle_rad) {
		super(x, y, z);
		this.angle_rad = angle_rad;
	}
}
