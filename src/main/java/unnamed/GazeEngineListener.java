package unnamed;

public interface GazeEngineListener {
    /** The person's eyes were found (true) or lost (false). */
    void onEyeGaze(boolean found);
}
