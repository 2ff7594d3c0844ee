package unnamed

/**
 * Base of the app's activities with a toolbar. A plain activity does not track gaze; an activity
 * that shows the gaze-driven screens allows it.
 */
open class BaseActivity : AppCompatActivity() {
  open fun isGazeTrackingAllowed(): Boolean = false
}
