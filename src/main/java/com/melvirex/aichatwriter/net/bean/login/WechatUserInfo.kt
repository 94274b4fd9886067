package com.melvirex.aichatwriter.net.bean.login

import android.os.Parcel
import android.os.Parcelable

/**
 * 微信用户信息，字段与微信 userinfo 接口同名
 */
data class WechatUserInfo(
    val city: String,
    val country: String,
    val headimgurl: String,
    val nickname: String,
    val openid: String,
    val privilege: List<String>,
    val province: String,
    val sex: Int,
    val unionid: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(city)
        parcel.writeString(country)
        parcel.writeString(headimgurl)
        parcel.writeString(nickname)
        parcel.writeString(openid)
        // privilege sits between openid and province as a string list, and createStringArrayList
        // reads it at that spot; sex is the only int. A new field must take the same position on
        // both sides.
        parcel.writeStringList(privilege)
        parcel.writeString(province)
        parcel.writeInt(sex)
        parcel.writeString(unionid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WechatUserInfo> {
        override fun createFromParcel(parcel: Parcel): WechatUserInfo {
            return WechatUserInfo(parcel)
        }

        override fun newArray(size: Int): Array<WechatUserInfo?> {
            return arrayOfNulls(size)
        }
    }
}
