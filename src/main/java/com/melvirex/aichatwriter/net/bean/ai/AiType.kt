/*
 * Carries an AI type record and its example list across a Parcel. writeToParcel writes the fields
 * in a fixed order, and the Parcel constructor reads them back in that same order, so the two must
 * change together.
 */
package com.melvirex.aichatwriter.net.bean.ai

import android.os.Parcel
import android.os.Parcelable

data class AiType(
    val create_time: String,
    val examples: List<AiExample>,
    val id: Int,
    val img_url: String,
    val name: String,
    val resume: String,
    val sort: Int,
    val status: Int
) : Parcelable {
    /**
     * The non-null assertions throw if a string slot was written as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        // list is stored as its size followed by each element
        List(parcel.readInt()) { AiExample.CREATOR.createFromParcel(parcel) },
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(create_time)
        // The size goes first so the constructor knows how many AiExample records follow. For
        // example, two examples are written as the int 2 and then two example blocks.
        parcel.writeInt(examples.size)
        for (example in examples) {
            example.writeToParcel(parcel, flags)
        }
        parcel.writeInt(id)
        parcel.writeString(img_url)
        parcel.writeString(name)
        parcel.writeString(resume)
        parcel.writeInt(sort)
        parcel.writeInt(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static field that Android looks up when it rebuilds
     * AiType from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<AiType> {
        override fun createFromParcel(parcel: Parcel): AiType {
            return AiType(parcel)
        }

        override fun newArray(size: Int): Array<AiType?> {
            return arrayOfNulls(size)
        }
    }


}
