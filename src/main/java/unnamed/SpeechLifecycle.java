/*
 * Adds no members: a SpeechLifecycle is only a NonGazeInputListener.
 */
package unnamed;

public interface SpeechLifecycle extends NonGazeInputListener {
}
