/*
 * Models one row of the category list; its only subtype, Category, carries selection and last-row
 * flags.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.home.adapters.category.model

sealed class CategoriesListItem {

    data class Category(
        val category: zenlavo.com.smarthomeapp.screen.smarthome.home.Category,
        val isSelected: Boolean,
        val isLastItem: Boolean
    ) : CategoriesListItem()
}
