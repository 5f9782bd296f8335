package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.block_website

import androidx.recyclerview.widget.DiffUtil

/**
 * Websites are plain texts: a row is the same when its text is.
 */
object DiffCallbackString : DiffUtil.ItemCallback<String>() {

    /**
     * Identity and content are both the text, so two equal entries cannot be told apart, and an
     * edited website shows as a removal plus an insertion rather than a change.
     */
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
}
