/*
 * Shows a popup over a highlighted chart point with its y value to two decimals and the time from
 * its x value. The date pattern is chosen once, at construction, from the device's 24-hour setting
 * and the is_rtl resource. refreshContent fills the text view, and draw then moves the popup so it
 * stays on the canvas.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.device_history

import android.content.Context
import android.graphics.Canvas
import android.text.format.DateFormat
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import zenlavo.com.smarthomeapp.R

class ChartMarkerView(layoutResource: Int, ctx: Context) : MarkerView(ctx, layoutResource) {
    private val is24hourFormat = DateFormat.is24HourFormat(context)
    private val isRtl = ctx.resources.getBoolean(R.bool.is_rtl)
    /**
     * RTL patterns drop the quoted literal "at". 24-hour patterns use HH, and the others use hh
     * with an AM/PM marker.
     */
    private val pattern = when {
        is24hourFormat && isRtl -> "yyyy-MM-dd HH:mm"
        is24hourFormat -> "yyyy-MM-dd 'at' HH:mm"
        isRtl -> "yyyy-MM-dd hh:mm a"
        else -> "yyyy-MM-dd 'at' hh:mm a"
    }
    private val contentTextView = findViewById<TextView>(R.id.content_text_view)

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        if (e != null) {
            // x holds seconds; shifted by the default zone's raw offset
            val dateWTZ = Date(e.x.toLong() * 1000 + TimeZone.getDefault().rawOffset)
            val df = SimpleDateFormat(pattern, Locale.getDefault())
            contentTextView.text = String.format("%.2f", e.y) + " " + df.format(dateWTZ)
            // A null entry skips this whole block, so the text view keeps its previous content.
            super.refreshContent(e, highlight)
        }
    }

    override fun draw(canvas: Canvas?, posX: Float, posY: Float) {
        if (canvas == null) {
            return
        }
        // Flip the marker to the other side when it would leave the canvas
        super.draw(
            canvas,
            if (contentTextView.width + posX > canvas.width) posX - contentTextView.width else posX,
            if (contentTextView.height * 2F + posY > canvas.height) posY - contentTextView.height else posY
        )
    }
}
