package unnamed;

/**
 * Marks a fragment that builds its own view in onCreateView.
 */
public interface ViewLifecycleCallbacks {
}
