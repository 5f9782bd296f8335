package zenlavo.com.smarthomeapp.screen.auth

/**
 * Holds the account type shared by the account manager wrapper and the authenticator.
 */
object Consts {
    /**
     * specifies auth type string. e.g . authenticator can receive check the request auth type. it allows to
     * identify, which account we have to check, if we have several auth types
     */
    const val ACCOUNT_TYPE = "zenlavo.com.smarthomeapp"
}
