/*
 * Single-method callback that receives an EdgeSide value from whoever fires it.
 */
package unnamed;

public interface EdgeListener {

	void onEdgeChanged(EdgeSide edge);
}
