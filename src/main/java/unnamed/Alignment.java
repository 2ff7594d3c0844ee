/*
 * An enum of four alignments; their declaration order fixes their ordinals.
 */
package unnamed;

public enum Alignment {
	LEFT,
	UP,
	RIGHT,
	CENTER
}
