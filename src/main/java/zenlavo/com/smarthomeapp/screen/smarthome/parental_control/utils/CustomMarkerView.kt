/*
 * Chart marker popup that shows the highlighted entry's y value as hours with one decimal, using a
 * lowercased hours string.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.utils

import android.content.Context
import android.widget.TextView

import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight

import java.util.Locale

import zenlavo.com.smarthomeapp.R

class CustomMarkerView (layoutResource: Int, ctx: Context): MarkerView(ctx, layoutResource) {

    private val contentTextView: TextView = findViewById(R.id.content_text_view)
    private val hoursString = context.getString(R.string.general_hours).toLowerCase(Locale.getDefault())

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        // A null entry or a zero y both give 0; otherwise y is used as is.
        val value = if (e?.y != 0f) {
            e?.y ?: 0f
        } else {
            0f
        }
        // One decimal place, so 3.46 prints as "3.5" followed by the hours text.
        contentTextView.text = String.format("%.1f", value) + " $hoursString"
        // Called after the text is set so MarkerView can measure and lay out the new content.
        super.refreshContent(e, highlight)
    }
}
