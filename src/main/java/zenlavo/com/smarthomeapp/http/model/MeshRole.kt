package zenlavo.com.smarthomeapp.http.model

/**
 * Mesh role of a gateway being added: main access point, range extender, or none.
 */
enum class MeshRole {
    /**
     * ProvisioningResponse reports "NonCAP" rather than RE, so its string does not map to these
     * names.
     */
    CAP,
    RE,
    NONE
}
