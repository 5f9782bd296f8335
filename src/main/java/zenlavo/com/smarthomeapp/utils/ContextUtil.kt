/*
 * Converts dp values to pixels and builds a circular button background. On Lollipop and later the
 * pressed state is a ripple; on older versions a StateListDrawable swaps the colour. Both members
 * are @JvmStatic so Java callers can reach them without INSTANCE.
 */
package zenlavo.com.smarthomeapp.utils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.StateListDrawable
import android.graphics.drawable.shapes.OvalShape
import android.graphics.drawable.shapes.Shape
import android.os.Build
import android.util.StateSet
import kotlin.math.ceil

object ContextUtil {

    @JvmStatic
    fun dp(context: Context, value: Float): Int {
        // Zero returns at once without reading the display metrics.
        if (value == 0f) {
            return 0
        }
        val density: Float = context.resources.displayMetrics.density
        // Rounds up, so any fractional pixel becomes a whole one: 1.5 dp at density 2.75 gives
        // 4.125, returned as 5.
        return ceil(density.toDouble() * value).toInt()
    }

    @Suppress("DEPRECATION")
    @JvmStatic
    fun createSimpleSelectorCircleDrawable(size: Int, defaultColor: Int, pressedColor: Int): Drawable {
        // Both drawables share the same resized oval shape
        val shape: Shape = OvalShape().apply {
            resize(size.toFloat(), size.toFloat())
        }
        val shapeDefault = ShapeDrawable(shape).also { draw ->
            draw.paint.color = (defaultColor)
        }
        val shapeDrawable = ShapeDrawable(shape)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // RippleDrawable uses the mask layer for its alpha, not its colour, so the white paint
            // here only marks the ripple's bounds.
            shapeDrawable.paint.color = (Color.WHITE)
            // A single wildcard state maps every state to the pressed colour, which becomes the
            // ripple colour.
            val list = ColorStateList(arrayOf(StateSet.WILD_CARD), intArrayOf(pressedColor))
            return RippleDrawable(list, shapeDefault, shapeDrawable)
        }

        shapeDrawable.paint.color = (pressedColor)
        return StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_pressed), shapeDrawable)
            addState(intArrayOf(android.R.attr.state_focused), shapeDrawable)
            // StateListDrawable picks the first state that matches, so the wildcard added last
            // only catches the case that is neither pressed nor focused.
            addState(StateSet.WILD_CARD, shapeDefault)
        }
    }
}
