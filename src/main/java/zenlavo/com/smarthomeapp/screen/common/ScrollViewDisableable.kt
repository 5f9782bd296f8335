/*
 * A ScrollView whose scrolling can be switched off through scrollable while its children still
 * receive touches.
 */
package zenlavo.com.smarthomeapp.screen.common

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView
import kotlin.jvm.JvmOverloads

class ScrollViewDisableable @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ScrollView(context, attr, defStyleAttr, defStyleRes) {

    var scrollable: Boolean = true

    /**
     * Not intercepting lets child views keep every gesture while scrolling is off.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (scrollable) {
            return super.onInterceptTouchEvent(ev)
        }

        return false
    }

    /**
     * Refusing ACTION_DOWN means the view gets no further events of that gesture, so it cannot
     * scroll.
     */
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        ev?.let {
            if (it.action == MotionEvent.ACTION_DOWN && !scrollable) {
                return false
            }
        }

        return super.onTouchEvent(ev)
    }


}
