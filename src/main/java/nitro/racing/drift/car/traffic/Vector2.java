/*
 * Holds a mutable pair of public float coordinates set by the constructor.
 */
package nitro.racing.drift.car.traffic;

public class Vector2 {

	public float x, y;

	public Vector2(float x, float y) {
		this.x = x;
		this.y = y;
	}
}
