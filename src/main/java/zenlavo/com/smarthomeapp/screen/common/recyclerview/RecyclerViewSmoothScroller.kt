/*
 * Smooth scroller that snaps its target item to the viewport's start or end edge when scrolling
 * vertically.
 */
package zenlavo.com.smarthomeapp.screen.common.recyclerview

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class RecyclerViewSmoothScroller(context: Context, val scrollAlign: Int = ALIGN_TO_START) : LinearSmoothScroller(context) {

    override fun getVerticalSnapPreference(): Int {
        // Any value other than ALIGN_TO_START, not only ALIGN_TO_END, snaps to the end.
        return if (scrollAlign == ALIGN_TO_START) SNAP_TO_START else SNAP_TO_END
    }

    companion object {
        const val ALIGN_TO_START = 0
        const val ALIGN_TO_END = 1
    }
}
