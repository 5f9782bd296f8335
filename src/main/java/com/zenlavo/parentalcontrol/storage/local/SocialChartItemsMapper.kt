/*
 * Builds a SocialChartItem from a row's title and share, narrowing the Double share to Float. The
 * id, parent id and table name are dropped.
 */
package com.zenlavo.parentalcontrol.storage.local

import com.zenlavo.parentalcontrol.model.supervision.SocialChartItem

internal object SocialChartItemsMapper :
    (String, Long, Long, String, Double) -> SocialChartItem {
    override fun invoke(
        tableName: String,
        id: Long,
        parentId: Long,
        title: String,
        share: Double
    ) = SocialChartItem(title, share.toFloat())
}
