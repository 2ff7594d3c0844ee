/*
 * Single-method callback that receives one int value.
 */
package unnamed;

public interface ValueListener {

	void onValue(int value);
}
