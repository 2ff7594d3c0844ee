// Stand-in for androidx.core.os.bundleOf under its own name: the same as yt.g.
package unnamed

import android.os.Bundle

fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = yt.g(*pairs)
