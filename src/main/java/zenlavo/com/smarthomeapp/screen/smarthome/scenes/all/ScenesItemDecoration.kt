/*
 * Adds pixel padding around each item of a RecyclerView, with extra top padding for the first two
 * adapter positions.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.scenes.all

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class ScenesItemDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // At density 2.0 the 8 dp spacing rounds to 16 px, which gives 16 px sides, a 32 px
        // bottom, and a 32 px top for positions 0 and 1 only.
        val itemSpacing = pixelSpacing

        val position = parent.getChildAdapterPosition(view)
        if (position == 0 || position == 1)
            outRect.top = itemSpacing * 2
        outRect.left = itemSpacing
        outRect.right = itemSpacing
        outRect.bottom = itemSpacing * 2
    }

    private val pixelSpacing: Int
        get() = Math.round(ITEM_SPACING_DP * context.resources.displayMetrics.density)

    companion object {
        private const val ITEM_SPACING_DP = 8
    }
}
