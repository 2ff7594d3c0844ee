package unnamed;

/** A gaze estimator (GazeEstimatorDev is the one in use). */
public interface GazeEstimator {
}
