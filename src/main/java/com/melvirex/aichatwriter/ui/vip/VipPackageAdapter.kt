package com.melvirex.aichatwriter.ui.vip

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melvirex.aichatwriter.R
import com.melvirex.aichatwriter.net.bean.pay.VipPackageBean

/**
 * 会员套餐列表；选中的一行用蓝底显示
 */
class VipPackageAdapter : BaseQuickAdapter<VipPackageBean.VipLst, BaseViewHolder>(R.layout.item_vip_package) {

    /**
     * This is a position in data, so the first package is selected by default. The setter redraws
     * every row, which clears the previous highlight.
     */
    var selected = 0
        set(value) { field = value; notifyDataSetChanged() }

    override fun convert(holder: BaseViewHolder, item: VipPackageBean.VipLst) {
        holder.setText(R.id.tvName, item.name).setText(R.id.tvPrice, "¥${item.price}")
        holder.itemView.setBackgroundResource(
            if (getItemPosition(item) == selected) R.drawable.shape_chip_blue else R.drawable.shape_card_white
        )
    }
}
