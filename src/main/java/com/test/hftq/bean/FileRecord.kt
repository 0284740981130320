/*
 * Describes one scanned document and the reader state saved for it: when it was last read, the
 * page it was on, and its bookmark and finished flags. It can be written into a Parcel so it can
 * travel between Android components.
 */
package com.test.hftq.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import parcel.ParcelCreator

@Keep
data class FileRecord @JvmOverloads constructor(
    var path: String,
    val scannedTime: Long = System.currentTimeMillis(),
    var lastReadTime: Long = 0,
    var lastReadPage: Int = 0,
    var bookmark: Boolean = false,
    var finished: Boolean = false,
    var status: Int = 0,
    var length: Long = 0,
    var lastEditTime: Long = 0,
    var fileInfo: String = ""
) : Parcelable {
    var password: String = ""

    /**
     * Writes the ten constructor fields in declaration order, with the two booleans stored as 1 or
     * 0; the order in which they are read back has to match this one; password is not among the
     * fields written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(path)
        parcel.writeLong(scannedTime)
        parcel.writeLong(lastReadTime)
        parcel.writeInt(lastReadPage)
        parcel.writeInt(if (bookmark) 1 else 0)
        parcel.writeInt(if (finished) 1 else 0)
        parcel.writeInt(status)
        parcel.writeLong(length)
        parcel.writeLong(lastEditTime)
        parcel.writeString(fileInfo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(13)
    }
    
}
