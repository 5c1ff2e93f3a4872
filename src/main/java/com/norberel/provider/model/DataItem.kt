package com.norberel.provider.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A gallery image. Parcelable, so that the gallery can hand its list to the image viewer.
 */
data class DataItem(
    @SerializedName("image_url") val imageUrl: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DataItem> {
        override fun createFromParcel(parcel: Parcel) = DataItem(parcel.readString())
        override fun newArray(size: Int) = arrayOfNulls<DataItem>(size)
    }
}
