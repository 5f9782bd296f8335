/*
 * Inflates its layout into itself as a vertical stack and fills it from one HeaderContent at a
 * time. Each call replaces the icon, the title and the description.
 */
package zenlavo.com.smarthomeapp.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import zenlavo.com.smarthomeapp.databinding.LayoutHeaderViewBinding

/**
 * Header of the camera wizard screens: an icon (none when 0), a title and a description, stacked.
 */
class HeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    data class HeaderContent(
        @DrawableRes val icon: Int,
        val title: String,
        val description: String,
    )

    private val binding: LayoutHeaderViewBinding

    init {
        orientation = VERTICAL
        binding = LayoutHeaderViewBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setHeaderContent(content: HeaderContent) {
        with(binding) {
            // Resource id 0 means no icon: the view becomes GONE so it takes no space, and any
            // earlier image stays set but hidden.
            ivHeaderIcon.visibility = if (content.icon == 0) View.GONE else View.VISIBLE
            if (content.icon != 0) ivHeaderIcon.setImageResource(content.icon)
            tvMessage.text = content.title
            tvDescription.text = content.description
        }
    }
}
