package zenlavo.com.smarthomeapp.screen.smarthome.include.assignroom

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of the one-column room list: a gap above the first room and below every room.
 */
class AssignRoomsItemDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    companion object {
        private const val ITEM_SPACING_DP = 8
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // 8 dp converted to pixels, for example 16 px at density 2. It is recomputed on each call.
        val spacing = Math.round(ITEM_SPACING_DP * context.resources.displayMetrics.density)
        // The top gap goes only on the first item, so the gap between two rooms is one spacing,
        // not two.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = spacing
        }
        outRect.left = spacing
        outRect.right = spacing
        outRect.bottom = spacing
    }
}
