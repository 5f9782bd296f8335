/*
 * Maps each SceneType to a drawable icon or a localized label, and compares lists by their printed
 * form. Both when expressions name every SceneType case with no else branch, so a new constant
 * must be mapped in each of them.
 */
package zenlavo.com.smarthomeapp.helpers.utils

import android.content.Context
import com.zenlavo.gateway.model.scene.SceneType
import zenlavo.com.smarthomeapp.R

object AutomationUtils {
    fun typeToIcon(type: SceneType): Int {
        return when (type) {
            SceneType.CUSTOM_SCENE -> R.drawable.ic_scene_custom
            SceneType.GOOD_MORNING -> R.drawable.ic_scene_good_morning
            SceneType.GOOD_NIGHT -> R.drawable.ic_scene_good_night
            SceneType.AWAY -> R.drawable.ic_scene_away
            SceneType.ROMANTIC -> R.drawable.ic_scene_romantic
            SceneType.DISARM -> R.drawable.ic_scene_disarm
        }
    }

    fun SceneType.toText(context: Context): String {
        return when (this) {
            SceneType.CUSTOM_SCENE -> context.getString(R.string.custom_scene)
            SceneType.GOOD_MORNING -> context.getString(R.string.good_morning_scene)
            SceneType.GOOD_NIGHT -> context.getString(R.string.good_night_scene)
            SceneType.AWAY -> context.getString(R.string.away_scene)
            SceneType.ROMANTIC -> context.getString(R.string.romantic_scene)
            SceneType.DISARM -> context.getString(R.string.disarm_scene)
        }
    }

    /**
     * Equal only when both toString outputs match, so order matters and a list of 1, 2 equals a
     * list of "1", "2", since both print as [1, 2].
     */
    fun compareList(ls1: List<*>, ls2: List<*>): Boolean {
        return ls1.toString().contentEquals(ls2.toString())
    }
}
