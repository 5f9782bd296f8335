/*
 * Base RecyclerView holder for a smart device tile: it fills in the title and the type icon, wires
 * up click handling, and switches the tile between an online and an offline colour scheme.
 * Subclasses call bind first and then choose a scheme from their own device state. The chosen
 * scheme is remembered in isActive, so highlight can flash the value area and then restore the
 * same scheme.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.holders

import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.zenlavo.gateway.model.device.SmartDevice

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.utils.color
import zenlavo.com.smarthomeapp.helpers.utils.typeToIcon

abstract class BaseDeviceHolder<T: SmartDevice>(
    itemView: View,
    private val onDeviceClick: (SmartDevice) -> Unit,
    private val onLongDeviceClick: (SmartDevice) -> Unit,
    private val onLongLostDeviceClick: (SmartDevice) -> Unit
) : RecyclerView.ViewHolder(itemView) {
    private val container: CardView = itemView.findViewById(R.id.device_container)
    private val icon: ImageView = itemView.findViewById(R.id.device_icon)
    private val title: TextView = itemView.findViewById(R.id.device_title)
    private val valueBackground: ViewGroup = itemView.findViewById(R.id.value_container)
    private val valueText: TextView = itemView.findViewById(R.id.device_value)

    /**
     * Listeners are set again on every bind because holders are reused, and each closure captures
     * the device bound at that moment.
     */
    open fun bind(smartDevice: T){
        val functionType = smartDevice.functionType

        title.text = smartDevice.title
        icon.setImageResource(typeToIcon(functionType))

        itemView.setOnClickListener {
            // A lost device sends both a tap and a long press to onLongLostDeviceClick, so the
            // normal handlers only ever receive devices that are not lost.
            if (!smartDevice.isLost)
                onDeviceClick(smartDevice)
            else onLongLostDeviceClick(smartDevice)
        }
        itemView.setOnLongClickListener {
            if (!smartDevice.isLost)
                onLongDeviceClick(smartDevice)
            else
                onLongLostDeviceClick(smartDevice)
            // Returning true marks the long press as handled, so no regular click follows it.
            true
        }
    }

    /**
     * Holds the last scheme applied; it starts as true before either setter has run.
     */
    var isActive = true

    open fun setActiveValueBackgroundColor() {
        isActive = true
        container.setCardBackgroundColor(color(itemView.context, R.color.colorOnlineDeviceContainer))
        icon.setColorFilter(color(itemView.context, R.color.colorOnlineDeviceIconTint))
        title.setTextColor(color(itemView.context, R.color.colorOnlineDeviceTitle))
        valueBackground.setBackgroundColor(color(itemView.context, R.color.colorOnlineDeviceValue))
        valueText.setTextColor(color(itemView.context, R.color.colorOnlineDeviceValueText))
    }

    open fun setInactiveValueBackgroundColor(){
        isActive = false
        container.setCardBackgroundColor(color(itemView.context, R.color.colorOfflineDeviceContainer))
        icon.setColorFilter(color(itemView.context, R.color.colorOfflineDeviceIconTint))
        title.setTextColor(color(itemView.context, R.color.colorOfflineDeviceTitle))
        valueBackground.setBackgroundColor(color(itemView.context, R.color.colorOfflineDeviceValue))
        valueText.setTextColor(color(itemView.context, R.color.colorOfflineDeviceValueText))
    }

    /**
     * Fades the value area in from transparent over 500 ms in the animate colour. It then
     * reapplies the full active or inactive scheme, which also resets the value background.
     */
    open fun highlight() {
        val animation = AlphaAnimation(0.0f, 1.0f)
        animation.duration = 500
        animation.interpolator = LinearInterpolator()
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                valueBackground.setBackgroundColor(color(itemView.context, R.color.colorDeviceValueAnimate))
            }
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                if(isActive)
                    setActiveValueBackgroundColor()
                else
                    setInactiveValueBackgroundColor()
            }
        })
        // A new highlight is skipped while the value area still has an animation attached, so
        // repeated updates do not restart the flash.
        if(valueBackground.animation == null){
            valueBackground.startAnimation(animation)
        }
    }
}
