package com.melvirex.aichatwriter.net.bean.pay

/**
 * 会员套餐列表
 */
data class VipPackageBean(
    val list: MutableList<VipLst>
) {
    /**
     * 一个套餐；price 为展示用的价格文字
     */
    data class VipLst(
        val id: Int,
        val name: String,
        val price: String
    )
}
