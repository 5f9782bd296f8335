/*
 * Names four states of the device inclusion screen.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include

enum class IncludeState {
    BEFORE_SEARCH,
    CANCEL_SEARCH,
    SEARCH_AGAIN,
    ASSIGN_TO_ROOM
}
