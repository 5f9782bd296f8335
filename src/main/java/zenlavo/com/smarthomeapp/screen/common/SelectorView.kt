/*
 * Draws a segmented selector: a card holding a row of equal-width text items, of which one at a
 * time is highlighted. addItem builds an Item, adds it to the row and records it in the items
 * list. Clicking an item, or calling makeSelected in code, first resets every recorded item to
 * grey and unselected, then marks that item with white text. Items appear left to right in the
 * order they are added.
 */
package zenlavo.com.smarthomeapp.screen.common

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.utils.dpToPx

class SelectorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0)
    : FrameLayout(context, attrs, defStyle, defStyleRes) {

    val vItemsContainer: LinearLayout
    val vRoot: CardView
    /**
     * This list holds only items added through addItem, so it is the set that hideSelectedItems
     * resets.
     */
    private val items = ArrayList<Item>()

    init {
        LayoutInflater.from(context).inflate(R.layout.selection_view, this, true)
        vItemsContainer = findViewById(R.id.vItemsContainer)
        vRoot = findViewById(R.id.vRoot)
        vRoot.background = ContextCompat.getDrawable(context, R.drawable.round_time_selector)
    }

    fun addItem(title: String, onClick: () -> Unit): Item {
        val item = Item(title, onClick)
        // Zero width with weight 1 shares the row evenly; for example, three items each take a
        // third.
        val params = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT)
            .apply {
                weight = 1f
                gravity = Gravity.CENTER
            }

        this.vItemsContainer.addView(item.vItemRoot, params)
        items.add(item)
        return item
    }

    private fun hideSelectedItems() {
        items.forEach {
            it.vItemRoot.setSelected(false)
            it.vText.setTextColor(ContextCompat.getColor(context, R.color.colorGrey))
        }
    }

    inner class Item(title: String, onClick: () -> Unit) {
        val vText = TextView(context)
        val vItemRoot = FrameLayout(context)

        init {
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            )
            // getDimension returns pixels, so the PX unit keeps the size from being scaled twice.
            vText.setTextSize(TypedValue.COMPLEX_UNIT_PX, vText.context.resources.getDimension(R.dimen.text_size_caption))
            vText.setTextColor(ContextCompat.getColor(vText.context, R.color.colorGrey))
            vText.text = title
            vItemRoot.setPadding(vItemRoot.context.dpToPx(8f).toInt(), 0,
                vItemRoot.context.dpToPx(8f).toInt(), 0)
            vItemRoot.background = ContextCompat.getDrawable(vItemRoot.context, R.drawable.round_time_selector)
            vItemRoot.addView(vText, params)
            // Selection changes before onClick runs, so the callback already sees this item
            // highlighted.
            vItemRoot.setOnClickListener {
                this.makeSelected()
                onClick()
            }
        }
        /**
         * Calling this directly does not run onClick. It returns the item so a caller can write
         * addItem(...).makeSelected() to preselect a default.
         */
        fun makeSelected(): Item {
            hideSelectedItems()
            vItemRoot.isSelected = true
            vText.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
            return this
        }
    }

    companion object {
        const val TAG = "SELECTION_VIEW"
    }
}
