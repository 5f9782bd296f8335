/*
 * Spaces out found-device items in a RecyclerView: each side gets a fixed dp gap converted to
 * pixels on every call, the bottom gets twice that, and the first two adapter positions also get a
 * double top gap.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class FoundDeviceItemDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    companion object {
        private const val ITEM_SPACING_DP = 8
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val spacing = pixelSpacing
        val itemPosition = parent.getChildAdapterPosition(view)
        // Example at density 2.0: spacing is 16 px, so items 0 and 1 get 32 px on top; all items
        // get 16 px at the sides and 32 px below.
        if (itemPosition == 0 || itemPosition == 1) {
            outRect.top = spacing * 2
        }
        outRect.left = spacing
        outRect.right = spacing
        outRect.bottom = spacing * 2
    }

    private val pixelSpacing: Int get() {
        val displayMetrics = context.getResources().getDisplayMetrics()
        // Rounds to the nearest pixel, so 8 dp at density 1.5 becomes 12 px.
        return Math.round(ITEM_SPACING_DP * displayMetrics.density)
    }
}
