package unnamed

/**
 * Base of the app's fragments.
 */
open class BaseScreenFragment : bp()
