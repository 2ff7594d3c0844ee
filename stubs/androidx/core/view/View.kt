// Stand-in for androidx.core.view's View.isVisible (the library can't be had here): shown, or gone.
package androidx.core.view

import android.view.View

var View.isVisible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }
