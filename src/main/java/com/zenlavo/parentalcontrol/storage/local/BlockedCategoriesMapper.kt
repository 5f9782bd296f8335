/*
 * Builds a Category from a row's id and name, ignoring the table name and parent id columns.
 */
package com.zenlavo.parentalcontrol.storage.local

import com.zenlavo.parentalcontrol.model.category.Category

internal object BlockedCategoriesMapper : (String, Long, Long, String) -> Category {
    override fun invoke(
        tableName: String,
        id: Long,
        parentId: Long,
        name: String
    ) = Category(id, name)
}
