package zenlavo.com.smarthomeapp.screen.smarthome.devices

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Even spacing around device tiles: each item gets the same inset on every side, so neighbours are
 * two spacings apart.
 */
class DevicesItemDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    /**
     * Every side gets the same inset, so the list edge margin is one spacing and the gap between
     * neighbouring tiles is two.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemSpacing = pixelSpacing
        outRect.left = itemSpacing
        outRect.right = itemSpacing
        outRect.top = itemSpacing
        outRect.bottom = itemSpacing
    }

    /**
     * At density 1.5 the 6 dp become 9 px. At density 2.75, 16.5 rounds up to 17 px.
     */
    private val pixelSpacing: Int
        get() = Math.round(ITEM_SPACING_DP * context.resources.displayMetrics.density)

    companion object {
        private const val ITEM_SPACING_DP = 6
    }
}
