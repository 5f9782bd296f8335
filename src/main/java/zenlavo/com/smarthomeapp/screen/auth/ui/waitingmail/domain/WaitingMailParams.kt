/*
 * Carries the email, password and optional description into the fragment's arguments as a
 * Parcelable. createFromParcel must read the three strings in the same order that writeToParcel
 * writes them. The first two must be non-null or the !! checks fail, while description may be
 * null.
 */
package zenlavo.com.smarthomeapp.screen.auth.ui.waitingmail.domain

import android.os.Parcel
import android.os.Parcelable

data class WaitingMailParams(
    val email: String,
    val password: String,
    val description: String?,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(password)
        parcel.writeString(description)
    }

    companion object CREATOR : Parcelable.Creator<WaitingMailParams> {

        override fun createFromParcel(parcel: Parcel): WaitingMailParams =
            WaitingMailParams(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
            )

        override fun newArray(size: Int): Array<WaitingMailParams?> = arrayOfNulls(size)

    }

}
