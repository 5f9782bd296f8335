package zenlavo.com.smarthomeapp.screen.common

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * Holds a slider-like view (value tracker, colour circle): a drag that starts inside stays with it,
 * and the parents (bottom sheet, scroll view) do not take it over.
 */
class TouchInterceptorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Runs for each event from the down on, so no parent takes the drag; Android clears this
        // flag at each new gesture.
        parent?.requestDisallowInterceptTouchEvent(true)
        return super.onInterceptTouchEvent(ev)
    }
}
