/*
 * Immutable triple of top, left and right thresholds with value equality and a compact {T=, L=,
 * R=} string form.
 */
package unnamed;

public final class ThresholdSet {
	public final float top;
	public final float left;
	public final float right;

	@Override
	public int hashCode() {
		// Uses float bit patterns, matching Float.compare in equals, so equal sets hash alike,
		// including NaN, while 0.0 and -0.0 differ in both.
		return (Float.floatToIntBits(this.top) * 31 + Float.floatToIntBits(this.left)) * 31 + Float.floatToIntBits(this.right);
	}

	@Override
	public String toString() {
		return "{T= " + this.top + ", L= " + this.left + ", R= " + this.right + "}";
	}

	public ThresholdSet(float top, float left, float right) {
		this.top = top;
		this.left = left;
		this.right = right;
	}

	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof ThresholdSet) {
				ThresholdSet that = (ThresholdSet) other;
				if (Float.compare(this.top, that.top) == 0 && Float.compare(this.left, that.left) == 0 && Float.compare(this.right, that.right) == 0) {
					return true;
				}
			}

			return false;
		} else {
			return true;
		}
	}
}
