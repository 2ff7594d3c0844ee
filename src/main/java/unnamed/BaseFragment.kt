package unnamed

/**
 * Base of the app's fragments.
 */
open class BaseFragment : bp()
