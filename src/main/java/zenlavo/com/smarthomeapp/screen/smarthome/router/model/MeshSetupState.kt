/*
 * Holds what a mesh setup view shows: a title and subtitle, an optional action and sub-action with
 * listeners and visibility flags, and an animation resource. SettingUpState keeps every optional
 * field nullable. ActiveState requires an animation and adds the current MeshColor.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.router.model

import android.view.View

sealed class MeshSetupState {
    abstract val title: String
    abstract val subTitle: String
    /**
     * Text, listener and visibility are independent fields, so nothing here stops a visible button
     * from having null text.
     */
    abstract val actionButtonText: String?
    abstract val actionButtonClickListener: View.OnClickListener?
    abstract val subActionText: String?
    abstract val subActionClickListener: View.OnClickListener?
    abstract val isActionButtonVisible: Boolean
    abstract val isSubActionButtonVisible: Boolean
    abstract val animationResource: Int?

    data class SettingUpState(
        override val title: String,
        override val subTitle: String,
        override val actionButtonText: String?,
        override val actionButtonClickListener: View.OnClickListener?,
        override val subActionText: String?,
        override val subActionClickListener: View.OnClickListener?,
        override val isActionButtonVisible: Boolean,
        override val isSubActionButtonVisible: Boolean,
        override val animationResource: Int?
    ) : MeshSetupState()

    /**
     * Its non-null Int animationResource overrides the nullable base property, which is a legal
     * narrowing, so callers holding an ActiveState need no null check.
     */
    data class ActiveState(
        override val title: String,
        override val subTitle: String,
        override val actionButtonText: String?,
        override val actionButtonClickListener: View.OnClickListener?,
        override val subActionText: String?,
        override val subActionClickListener: View.OnClickListener?,
        override val isActionButtonVisible: Boolean,
        override val isSubActionButtonVisible: Boolean,
        override val animationResource: Int,
        val meshColor: MeshColor
    ) : MeshSetupState()
}
