/*
 * List row for a failed load: bind sets the error image and message, and tapping the retry button
 * calls onRetryClick.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.common.viewholders

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import zenlavo.com.smarthomeapp.databinding.ItemGeneralErrorBinding

class GeneralErrorViewHolder(
    private val binding: ItemGeneralErrorBinding,
    private val onRetryClick: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    init {
        // The listener is attached once when the holder is created, so rebinding a recycled row
        // changes only the image and text.
        binding.btnRetry.setOnClickListener { onRetryClick.invoke() }
    }

    fun bind(@DrawableRes imgResource: Int, errorMessage: String) {
        with(binding) {
            ivErrorImage.setImageResource(imgResource)
            tvErrorMessage.text = errorMessage
        }
    }
}
