package com.melvirex.aichatwriter.net.bean.user

import android.os.Parcel
import android.os.Parcelable

/**
 * Wraps the vip_info object the server sends; parceling writes only that VipInfo inline, nothing
 * of its own.
 */
data class UserVipBean(
    val vip_info: VipInfo
) : Parcelable {
    constructor(parcel: Parcel) : this(
        VipInfo.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        vip_info.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserVipBean> {
        override fun createFromParcel(parcel: Parcel): UserVipBean {
            return UserVipBean(parcel)
        }

        override fun newArray(size: Int): Array<UserVipBean?> {
            return arrayOfNulls(size)
        }
    }
}
