/*
 * Builds a Category from a row's id and name; the table name and parent id are ignored.
 */
package com.zenlavo.parentalcontrol.storage.local

import com.zenlavo.parentalcontrol.model.category.Category

internal object BlockableCategoriesMapper : (String, Long, Long, String) -> Category {
    override fun invoke(
        tableName: String,
        id: Long,
        parentId: Long,
        name: String
    ) = Category(id, name)
}
