package com.melvirex.aichatwriter.ui.document

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melvirex.aichatwriter.R
import com.melvirex.aichatwriter.net.bean.ai.Func
import com.melvirex.aichatwriter.net.bean.ai.FuncCategory

/**
 * 文案创作首页：每个分类一行（图标、名称、其下的功能），点功能回调 onClick(分类名, 功能)
 */
class HomeAdapter(
    private val onClick: (cname: String, func: Func) -> Unit
) : BaseQuickAdapter<FuncCategory, BaseViewHolder>(R.layout.item_home_content) {

    override fun convert(holder: BaseViewHolder, item: FuncCategory) {
        holder.setText(R.id.tvTitle, item.cname)
        // The same image serves as placeholder and error, so a category without a usable icon
        // still shows one.
        Glide.with(context).load(item.icon).placeholder(R.mipmap.ic_jiqirentx).error(R.mipmap.ic_jiqirentx).into(
            holder.getView<ImageView>(R.id.ivTitle)
        )
        val rsv = holder.getView<RecyclerView>(R.id.rsv)
        // Rows are recycled. The inner layout manager is set once and kept, and only the adapter
        // changes per bind.
        if (rsv.layoutManager == null) {
            rsv.layoutManager = LinearLayoutManager(context)
        }
        // The outer list scrolls; the inner one only lays out its items.
        rsv.isNestedScrollingEnabled = false
        // A new FuncAdapter is built for each bind, so a click reports the category of the row as
        // it is currently bound.
        rsv.adapter = FuncAdapter(item.cname, onClick).apply { setNewInstance(item.list) }
    }

    /**
     * 一个分类下的功能，显示功能名
     */
    private class FuncAdapter(
        private val cname: String,
        private val onClick: (cname: String, func: Func) -> Unit
    ) : BaseQuickAdapter<Func, BaseViewHolder>(R.layout.item_example) {

        override fun convert(holder: BaseViewHolder, item: Func) {
            holder.setText(R.id.tvExample, item.name)
            // The category name is passed along with the function, since Func is given without its
            // category.
            holder.itemView.setOnClickListener { onClick(cname, item) }
        }
    }
}
