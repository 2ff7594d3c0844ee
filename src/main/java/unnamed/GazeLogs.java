/*
 * One shared Logger named Gaze, which the gaze engine uses for its severe messages.
 */
package unnamed;

public final class GazeLogs {
    public static final Logger logger = new Logger("Gaze");
}
