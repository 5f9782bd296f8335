/*
 * Sealed set of rows a social-activity list can show: one row per SocialActivity, or a single
 * stand-alone empty, loading or error row.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.activities.social.model

import com.zenlavo.parentalcontrol.model.supervision.SocialActivity

sealed class SocialActivityListItem {

    data class Activity(
        val activity: SocialActivity
    ) : SocialActivityListItem()

    object Empty : SocialActivityListItem()

    object LoadingProgress : SocialActivityListItem()

    object Error : SocialActivityListItem()

}
