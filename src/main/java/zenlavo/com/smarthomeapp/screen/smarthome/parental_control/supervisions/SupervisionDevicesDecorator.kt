package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing between the items of a horizontal device strip: a gap after every item but the last.
 */
class SupervisionDevicesDecorator : RecyclerView.ItemDecoration() {

    /**
     * Offsets are recomputed per child on each layout pass, so removing or adding the last item
     * moves the gap.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val lastPosition = (parent.adapter?.itemCount ?: 0) - 1
        // A view being removed reports NO_POSITION and gets no gap; with no adapter, lastPosition
        // is -1 and no item gets one.
        if (position != RecyclerView.NO_POSITION && position < lastPosition) {
            // toInt truncates: 8 dp at density 2.0 is 16 px, at 1.33 it is 10 px.
            outRect.right = (SPACING_DP * view.resources.displayMetrics.density).toInt()
        }
    }

    private companion object {
        const val SPACING_DP = 8
    }
}
