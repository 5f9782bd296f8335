/*
 * Holds a user's name, id and email, and toString joins them into one readable line.
 */
package zenlavo.com.smarthomeapp.screen.auth.domain.model

data class User(
    val firstName: String,
    val lastName: String,
    val userId: String,
    val email: String
) {
    override fun toString(): String {
        return "$firstName $lastName $email userId: $userId"
    }
}
