/*
 * Five edge positions: NONE plus LEFT, CENTER, RIGHT and TOP.
 */
package unnamed;

public enum EdgeSide {
	NONE,
	LEFT,
	CENTER,
	RIGHT,
	TOP
}
