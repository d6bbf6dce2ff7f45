/*
 * A plain mutable x, y, z triple with public fields set directly.
 */
package shooter.predator.action.sniper.tablets.graphic;

public class Vector3 {

	public float x, y, z;

	public Vector3(float x, float y, float z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
