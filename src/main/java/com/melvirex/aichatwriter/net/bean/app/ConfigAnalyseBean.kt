package com.melvirex.aichatwriter.net.bean.app

import android.os.Parcel
import android.os.Parcelable

/**
 * 服务器全局配置；全部有默认值，所以有无参构造
 */
data class ConfigAnalyseBean(
    val privacyPolicy: String = "",
    val userAgreement: String = "",
    val aihelper_switch: Int = 0,
    val question_request: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()
    )

    /**
     * Written in constructor order; the first two strings are non-null and read back with !!,
     * while question_request may be null and is read without it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(privacyPolicy)
        parcel.writeString(userAgreement)
        parcel.writeInt(aihelper_switch)
        parcel.writeString(question_request)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConfigAnalyseBean> {
        override fun createFromParcel(parcel: Parcel): ConfigAnalyseBean {
            return ConfigAnalyseBean(parcel)
        }

        override fun newArray(size: Int): Array<ConfigAnalyseBean?> {
            return arrayOfNulls(size)
        }
    }
}
