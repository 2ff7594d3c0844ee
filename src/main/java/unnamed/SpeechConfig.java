/*
 * Immutable settings: a face yaw in degrees, minimum event counts for left, up and right, and a
 * ThresholdSet named minAngleCos; toString puts each field on its own tab-indented line between a
 * header and a footer.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SpeechConfig {

	public final int faceYawDegrees;
	public final int minEventsLeft;
	public final int minEventsUp;
	public final int minEventsRight;
	public final ThresholdSet minAngleCos;

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("---CONFIG---");
		sb.append("\n\t*conf* faceYawDegrees: ").append(this.faceYawDegrees);
		sb.append("\n\t*conf* minEventsLeft: ").append(this.minEventsLeft);
		sb.append("\n\t*conf* minEventsUp: ").append(this.minEventsUp);
		sb.append("\n\t*conf* minEventsRight: ").append(this.minEventsRight);
		sb.append("\n\t*conf* minAngleCos: ").append(this.minAngleCos);
		sb.append("\n-----------");
		String text = sb.toString();
		Intrinsics.checkNotNullExpressionValue(text, "sb.toString()");
		return text;
	}

	/**
	 * Values are stored as given with no range checks, so callers own any validation.
	 */
	public SpeechConfig(int faceYawDegrees, int minEventsLeft, int minEventsUp, int minEventsRight, ThresholdSet minAngleCos) {
		this.faceYawDegrees = faceYawDegrees;
		this.minEventsLeft = minEventsLeft;
		this.minEventsUp = minEventsUp;
		this.minEventsRight = minEventsRight;
		this.minAngleCos = minAngleCos;
	}
}
