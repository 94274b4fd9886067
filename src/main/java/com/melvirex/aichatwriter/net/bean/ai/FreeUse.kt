package com.melvirex.aichatwriter.net.bean.ai

import android.os.Parcel
import android.os.Parcelable

/**
 * 各功能的免费次数；全部有默认值，所以有无参构造
 */
data class FreeUse(
    val func_ai_expert: Int = 0,
    val func_wen_creation: Int = 0,
    val func_start_asking: Int = 0
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    /**
     * Three ints in field order; the Parcel constructor reads them back by position, so reordering
     * one side without the other swaps the quotas.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(func_ai_expert)
        parcel.writeInt(func_wen_creation)
        parcel.writeInt(func_start_asking)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FreeUse> {
        override fun createFromParcel(parcel: Parcel): FreeUse {
            return FreeUse(parcel)
        }

        override fun newArray(size: Int): Array<FreeUse?> {
            return arrayOfNulls(size)
        }
    }
}
