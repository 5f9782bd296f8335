/*
 * Models list rows as either a Title carrying one message or an Item pairing a header with a
 * value.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.router.model

import java.io.Serializable

sealed class CellListData : Serializable {
    data class Title(
        val message: String
    ) : CellListData()
    data class Item(
        val header: String,
        val value: String
    ) : CellListData()
}
