/*
 * Adds the same density-scaled gap above and below every row of a RecyclerView.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.device_history

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Vertical spacing between event rows.
 */
class EventItemDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemSpacing = pixelSpacing
        outRect.top = itemSpacing
        outRect.bottom = itemSpacing
    }

    /**
     * Computed on each call, so the current display density applies; at density 2.75, 4 × 2.75 =
     * 11 px, and two neighbouring rows end up 22 px apart.
     */
    private val pixelSpacing: Int
        get() = Math.round(ITEM_SPACING_DP * context.resources.displayMetrics.density)

    companion object {
        private const val ITEM_SPACING_DP = 4
    }
}
