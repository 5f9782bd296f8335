/*
 * Shows one-click scenes in a ListAdapter, and each tile is bound to its title and to an icon
 * chosen from its type. Taps and long taps go to the callbacks given to the constructor. List
 * diffs match scenes by sceneId and redraw a tile only when its title or type changes.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.scenes.all

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenlavo.gateway.model.scene.SmartScene
import zenlavo.com.smarthomeapp.databinding.ItemOneClickSceneBinding
import zenlavo.com.smarthomeapp.helpers.utils.AutomationUtils

/**
 * One-click scene tiles. [onEmptyCreateClicked] fires when the list stops being empty, i.e. when
 * the first scene appears.
 */
class ScenesAdapter(
    private val onEmptyCreateClicked: () -> Unit,
    private val onSceneClicked: (SmartScene) -> Unit,
    private val onSceneLongClicked: (SmartScene) -> Unit
) : ListAdapter<SmartScene, ScenesAdapter.SceneViewHolder>(DiffCallbackScenes) {

    inner class SceneViewHolder(private val binding: ItemOneClickSceneBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Listeners are set again on each bind, so a recycled view reports the scene it now shows.
         */
        fun bind(scene: SmartScene) = with(binding) {
            sceneNameTextView.text = scene.title
            sceneImage.setBackgroundResource(AutomationUtils.typeToIcon(scene.type))
            root.setOnClickListener { onSceneClicked(scene) }
            root.setOnLongClickListener {
                onSceneLongClicked(scene)
                // Returning true consumes the long press, so no ordinary click follows it.
                true
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SceneViewHolder(ItemOneClickSceneBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: SceneViewHolder, position: Int) = holder.bind(getItem(position))

    override fun onCurrentListChanged(previousList: MutableList<SmartScene>, currentList: MutableList<SmartScene>) {
        // Runs after a submitted list is swapped in; a change from one non-empty list to another
        // does not trigger the callback.
        if (previousList.isEmpty() && currentList.isNotEmpty()) onEmptyCreateClicked()
    }

    /**
     * True when every scene in the list equals the given one: [a] with a gives true, [a, b] with a
     * gives false, and an empty list gives true.
     */
    fun willEmptyAfterDelete(scene: SmartScene?): Boolean = currentList.all { it == scene }

    object DiffCallbackScenes : DiffUtil.ItemCallback<SmartScene>() {
        override fun areItemsTheSame(oldItem: SmartScene, newItem: SmartScene) = oldItem.sceneId == newItem.sceneId

        override fun areContentsTheSame(oldItem: SmartScene, newItem: SmartScene) =
            oldItem.title == newItem.title && oldItem.type == newItem.type
    }
}
