/*
 * Holds the categories blocked on a device alongside those that could be blocked, and swaps
 * data-class equality for a content comparison of both lists.
 */
package com.zenlavo.parentalcontrol.model.category

data class DeviceBlockedCategory(
    val blockedCategories: List<Category>,
    val blockableCategories: List<Category>
) {

    // Compares both lists by content regardless of element order
    override fun equals(other: Any?): Boolean {
        return if (other is DeviceBlockedCategory) {
            // Checking containsAll in both directions treats each list as a set, so [A, A, B]
            // matches [B, A].
            blockedCategories.containsAll(other.blockedCategories) &&
                    other.blockedCategories.containsAll(blockedCategories) &&
                    blockableCategories.containsAll(other.blockableCategories) &&
                    other.blockableCategories.containsAll(blockableCategories)
        } else {
            false
        }
    }
    override fun hashCode(): Int = 31 * blockedCategories.hashCode() + blockableCategories.hashCode()
}
