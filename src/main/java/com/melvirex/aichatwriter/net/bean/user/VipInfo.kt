package com.melvirex.aichatwriter.net.bean.user

import android.os.Parcel
import android.os.Parcelable

/**
 * 会员信息：vip_type 0 为非会员；expire_time 形如 "2025-01-01 00:00:00"
 */
data class VipInfo(
    val expire_time: String,
    val vip_type: Int
) : Parcelable {

    /**
     * Any vip_type other than 0 counts as VIP, for example 1 or 2; expire_time is not consulted
     * here.
     */
    val isUserVip: Boolean
        get() = vip_type != 0

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(expire_time)
        parcel.writeInt(vip_type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VipInfo> {
        override fun createFromParcel(parcel: Parcel): VipInfo {
            return VipInfo(parcel)
        }

        override fun newArray(size: Int): Array<VipInfo?> {
            return arrayOfNulls(size)
        }
    }
}
