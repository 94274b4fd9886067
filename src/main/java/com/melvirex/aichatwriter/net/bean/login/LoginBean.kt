package com.melvirex.aichatwriter.net.bean.login

import android.os.Parcel
import android.os.Parcelable
import com.melvirex.aichatwriter.net.bean.user.VipInfo

/**
 * 登录用户；token 非空即已登录
 */
data class LoginBean(
    var uid: String,
    var token: String,
    var mobile: String,
    var vipInfo: VipInfo
) : Parcelable {

    /**
     * Only the token decides; logout stores an all-empty bean, which reads false here.
     */
    val isUserLogin: Boolean
        get() = token.isNotEmpty()

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        VipInfo.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uid)
        parcel.writeString(token)
        parcel.writeString(mobile)
        // VipInfo is written inline with no class header, so the Parcel constructor must read it
        // with VipInfo.CREATOR at this exact position.
        vipInfo.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoginBean> {
        override fun createFromParcel(parcel: Parcel): LoginBean {
            return LoginBean(parcel)
        }

        override fun newArray(size: Int): Array<LoginBean?> {
            return arrayOfNulls(size)
        }
    }
}
