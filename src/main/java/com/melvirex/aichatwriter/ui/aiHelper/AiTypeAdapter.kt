/*
 * Binds each AI helper category to an item_aihelper row, filling in its name, its description and
 * a cover image loaded with Glide.
 */
package com.melvirex.aichatwriter.ui.aiHelper

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melvirex.aichatwriter.R
import com.melvirex.aichatwriter.net.bean.ai.AiType

/**
 * @Description AI助手分类Adapter
 */
class AiTypeAdapter() : BaseQuickAdapter<AiType, BaseViewHolder>(R.layout.item_aihelper) {

    override fun convert(holder: BaseViewHolder, item: AiType) {
        holder.setText(R.id.tvName, item.name)
        holder.setText(R.id.tvDesc, item.resume)
        // The same robot icon shows while the cover loads and again if loading img_url fails.
        Glide.with(context).load(item.img_url).placeholder(R.mipmap.ic_jiqirentx).error(R.mipmap.ic_jiqirentx).into(
            holder.getView<ImageView>(R.id.ivCover)
        )
    }

}
