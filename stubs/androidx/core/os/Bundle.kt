// Stand-in for androidx.core.os.bundleOf (the library can't be had here): booleans, strings and serializable values.
package androidx.core.os

import android.os.Bundle
import java.io.Serializable

fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle {
    val bundle = Bundle(pairs.size)
    for ((key, value) in pairs) {
        if (value is Boolean) bundle.putBoolean(key, value)
        else if (value is String || value == null) bundle.putString(key, value as String?)
        else bundle.putSerializable(key, value as Serializable)
    }
    return bundle
}
