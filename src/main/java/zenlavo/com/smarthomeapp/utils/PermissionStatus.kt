/*
 * Outcome for one permission; DENIED_FOREVER marks a denial for which no rationale should be
 * shown.
 */
package zenlavo.com.smarthomeapp.utils

enum class PermissionStatus {

    GRANTED,
    DENIED,
    DENIED_FOREVER;

}
