/*
 * Holds alignment state: horizontal and vertical start at CENTER, edges comes from the caller, and
 * margins starts with four alignment keys each mapped to zero.
 */
package unnamed;

import java.util.EnumMap;

public final class EdgeAlignment {

	public Alignment horizontal = Alignment.CENTER;
	public Alignment vertical = Alignment.CENTER;

	public EdgeAlignment(EnumMap edges) {
		super();
		this.edges = edges;
		this.margins = new EnumMap(Alignment.class);
		Alignment left = Alignment.LEFT;
		Integer zero = 0;
		this.margins.put(left, zero);
		this.margins.put(Alignment.UP, zero);
		this.margins.put(Alignment.RIGHT, zero);
		this.margins.put(Alignment.CENTER, zero);
	}

	public final EnumMap margins;
	public final EnumMap edges;
}
