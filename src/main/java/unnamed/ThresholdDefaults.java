/*
 * Static default tables: three-entry arrays of offsets, sample counts and durations, two 750 ms
 * constants, and lists of three ThresholdSet presets, Low, Medium and High labels and indices 0 to
 * 2.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public final class ThresholdDefaults {
	public static final Float[] triggerOffsets = new Float[]{-0.125F, -0.2F, -0.3F};
	public static final Float[] horizontalOffsets = new Float[]{0.1F, 0.2F, 0.3F};
	public static final Float[] deselectOffsets = new Float[]{-0.15F, -0.25F, -0.35F};
	public static final Integer[] sampleCounts = new Integer[]{2, 7, 25};
	public static final Integer[] durations = new Integer[]{20, 20, 20};
	public static final int delayMs = 750;
	public static final int timeoutMs = 750;

	static {
		// Each preset's arguments are top, left and right, in that order.
		CollectionsKt.listOf(new ThresholdSet[]{
			new ThresholdSet(-0.15F, 0.35F, -0.2F),
			new ThresholdSet(-0.125F, 0.35F, -0.2F),
			new ThresholdSet(0.0F, 0.3F, -0.15F)});
		CollectionsKt.listOf(new String[]{"Low", "Medium", "High"});
		CollectionsKt.listOf(new Integer[]{0, 1, 2});
	}
}
