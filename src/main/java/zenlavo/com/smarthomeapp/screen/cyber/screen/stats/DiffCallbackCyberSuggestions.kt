package zenlavo.com.smarthomeapp.screen.cyber.screen.stats

import androidx.recyclerview.widget.DiffUtil

/**
 * Suggestions are plain texts: a row is the same when its text is.
 */
object DiffCallbackCyberSuggestions : DiffUtil.ItemCallback<String>() {

    /**
     * The text is the only identity, so two equal suggestions are the same row to DiffUtil.
     */
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
}
