package zenlavo.com.smarthomeapp.screen.smarthome.scenes.editcreate

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Vertical gap between the rows of the scene, automation and schedule action lists.
 */
class InSceneDevicesItemDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Every row gets the gap, the last one too. Math.round: 8 dp at density 1.3125 is 10.5,
        // which rounds to 11 px.
        outRect.bottom = Math.round(ITEM_SPACING_DP * context.resources.displayMetrics.density)
    }

    companion object {
        private const val ITEM_SPACING_DP = 8
    }
}
