package com.melvirex.aichatwriter.net.bean.ai

import android.os.Parcel
import android.os.Parcelable

/**
 * 一条 AI 助手示例问题
 */
data class AiExample(
    val id: Int,
    val content: String
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!
    )

    /**
     * Same order the Parcel constructor reads: id, then content; content is non-null, so the
     * readString()!! there holds.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AiExample> {
        override fun createFromParcel(parcel: Parcel): AiExample {
            return AiExample(parcel)
        }

        override fun newArray(size: Int): Array<AiExample?> {
            return arrayOfNulls(size)
        }
    }
}
