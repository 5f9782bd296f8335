/*
 * Restyles the icons of a Material bottom navigation bar so that the item matching a given id
 * looks selected and every other item looks unselected. The primary constructor takes raw tints,
 * padding, a background resource and pixel sizes. The secondary constructor fills these from the
 * app's colors and a 24 dp icon size. updateIcons keeps no state, so it must be called again
 * whenever the selection changes.
 */
package zenlavo.com.smarthomeapp.screen.common

import android.content.Context
import android.graphics.PorterDuff
import android.widget.ImageView
import androidx.core.view.get
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.utils.color
import zenlavo.com.smarthomeapp.helpers.utils.dpToPx

/**
 * All values are applied as given: tints as color ints, the background as a drawable resource id,
 * and padding and sizes in pixels.
 */
class BottomNavigationDecorator(
    private val iconTintSelected: Int,
    private val iconTintUnselected: Int,
    private val iconSelectedBackground: Int,
    private val iconPaddingSelected: Int,
    private val iconPaddingUnselected: Int,
    private val iconSizeSelected: Int,
    private val iconSizeUnselected: Int,
) {
    /**
     * Selected and unselected sizes are both 24 dp converted to pixels and truncated by toInt(),
     * so here only the tint tells items apart; a background of 0 means no background drawable.
     */
    constructor(context: Context) : this(
        iconTintSelected = context.color(R.color.colorBottomNavigationIconTintSelected),
        iconTintUnselected = context.color(R.color.colorBottomNavigationIconTintUnselected),
        iconSelectedBackground = 0,
        iconPaddingSelected = 0,
        iconPaddingUnselected = 0,
        iconSizeSelected = context.dpToPx(24f).toInt(),
        iconSizeUnselected = context.dpToPx(24f).toInt(),
    )

    /**
     * Updating icons on bottom navigation view
     */
    fun updateIcons(
        bottomBar: BottomNavigationView,
        selectedItemId: Int,
    ) {
        // Scans the bar's direct children for the menu view that holds the item views and skips
        // any other child.
        for (x in 0 until bottomBar.childCount) {
            val bottomNavigationMenuView = bottomBar[x]
            if (bottomNavigationMenuView is BottomNavigationMenuView) {
                for (i in 0 until bottomNavigationMenuView.childCount) {
                    val bottomNavigationView = bottomNavigationMenuView[i]
                    if (bottomNavigationView is BottomNavigationItemView) {
                        // Items whose id differs from selectedItemId get the unselected style,
                        // which also undoes the previous selection; if no item matches, every item
                        // is shown as unselected.
                        if (bottomNavigationView.id == selectedItemId) {
                            val view = bottomNavigationView.findViewById<ImageView>(R.id.icon)
                            view.isSelected = true
                            view.setPadding(
                                iconPaddingSelected,
                                iconPaddingSelected,
                                iconPaddingSelected,
                                iconPaddingSelected,
                            )
                            // The unselected branch clears this background again once the item
                            // loses selection.
                            view.setBackgroundResource(iconSelectedBackground)
                            // SRC_IN keeps the icon's shape from its alpha and replaces its colors
                            // with the tint.
                            view.setColorFilter(iconTintSelected, PorterDuff.Mode.SRC_IN)
                            bottomNavigationView.setIconSize(iconSizeSelected)
                        } else {
                            val view = bottomNavigationView.findViewById<ImageView>(R.id.icon)
                            view.isSelected = false
                            view.setBackgroundResource(0)
                            view.setColorFilter(iconTintUnselected, PorterDuff.Mode.SRC_IN)
                            view.setPadding(
                                iconPaddingUnselected,
                                iconPaddingUnselected,
                                iconPaddingUnselected,
                                iconPaddingUnselected,
                            )
                            bottomNavigationView.setIconSize(iconSizeUnselected)
                        }
                    }
                }
                // Only the first menu view found is styled, and the loop stops there.
                break
            }
        }
    }
}
