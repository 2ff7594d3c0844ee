/*
 * Receives one EdgeSide per call, chosen by some means other than gaze.
 */
package unnamed;

public interface NonGazeInputListener {
    void onSideSelected(EdgeSide side);
}
