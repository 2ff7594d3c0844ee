package unnamed;

/**
 * Turns gaze answers into sides. An answer is {eyesFound (0/1), horizontal, vertical}, the two
 * values in -100..100 (hundredths): horizontal > 0 is left, vertical < 0 is up. A side is reported
 * once its count of answers in a row passes its threshold; then the count starts again.
 */
public final class GazeProcessor {
    public EdgeListener listener;
    public SpeechConfig config;
    private EdgeSide run = EdgeSide.NONE;
    private int count;

    public void onGaze(byte[] answer) {
        float horizontal = answer[1] / 100f;
        float vertical = answer[2] / 100f;
        ThresholdSet min = config.minAngleCos;
        EdgeSide side = EdgeSide.CENTER;
        int needed = 0;
        if (answer[0] == 0) {
            side = EdgeSide.NONE;
        } else if (vertical < min.top) {
            side = EdgeSide.TOP;
            needed = config.minEventsUp;
        } else if (horizontal > min.left) {
            side = EdgeSide.LEFT;
            needed = config.minEventsLeft;
        } else if (horizontal < min.right) {
            side = EdgeSide.RIGHT;
            needed = config.minEventsRight;
        }
        count = side == run ? count + 1 : 1;
        run = side;
        if (needed > 0 && count >= needed) {
            count = 0;
            if (listener != null) {
                listener.onEdgeChanged(side);
            }
        }
    }

    public void reset() {
        run = EdgeSide.NONE;
        count = 0;
    }
}
