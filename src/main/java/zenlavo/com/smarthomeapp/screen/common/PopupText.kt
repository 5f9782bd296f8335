/*
 * Shows a short text in a popup below an anchor view and hides it by itself after a delay, or
 * sooner on an outside touch.
 */
package zenlavo.com.smarthomeapp.screen.common

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.StringRes
import java.lang.ref.WeakReference
import zenlavo.com.smarthomeapp.R

class PopupText(context: Context) : PopupWindow(context) {

    private val view: View = LayoutInflater.from(context).inflate(R.layout.popup_text, null)

    private val textView: TextView = view.findViewById(R.id.text)

    private val dismissTask: Runnable = Runnable { dismiss() }

    /**
     * Held weakly; the dismiss listener uses it to remove the pending auto-dismiss from the
     * anchor's handler.
     */
    private var anchorView: WeakReference<View>? = null

    init {
        isOutsideTouchable = true
        isFocusable = true
        contentView = view

        // A transparent background, since colour 0 has zero alpha.
        setBackgroundDrawable(ColorDrawable(0))

        setOnDismissListener {
            anchorView?.get()?.handler?.removeCallbacks(dismissTask)
        }
    }

    fun setText(text: String) {
        textView.text = text
    }

    fun setText(@StringRes text: Int) {
        textView.setText(text)
    }

    /**
     * Posts the dismiss task on the anchor; by default the popup hides after 1200 ms.
     */
    fun showForWhile(anchorView: View, hideAfterMillis: Long = 1200) {
        this.anchorView = WeakReference(anchorView)
        showAsDropDown(anchorView)
        anchorView.postDelayed(dismissTask, hideAfterMillis)
    }
}
