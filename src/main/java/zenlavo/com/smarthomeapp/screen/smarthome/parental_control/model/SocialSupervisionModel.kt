/*
 * Pairs a social supervision's activity rows with the pie entries made from its chart items, both
 * built by PcModelsMapper.mapSocialSupervision.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.model

import com.github.mikephil.charting.data.PieEntry
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.activities.social.model.SocialActivityListItem

data class SocialSupervisionModel(
    val activities: List<SocialActivityListItem>,
    val entries: List<PieEntry>
)
