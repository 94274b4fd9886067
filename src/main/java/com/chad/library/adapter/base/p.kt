package com.chad.library.adapter.base

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.entity.SectionEntity

/**
 * Adapter whose items are either section headers (view type -99) or ordinary rows (view type
 * -100); item T decides which via its multi-item type.
 */
abstract class p<T : SectionEntity, VH : BaseViewHolder> @JvmOverloads constructor(
        @param:LayoutRes
        private val sectionHeadResId: Int, data: MutableList<T>? = null) : BaseMultiItemQuickAdapter<T, VH>(data) {
    init {
        // Section headers are registered under view type -99
        addItemType(-99, sectionHeadResId)
    }

    constructor(
            @LayoutRes sectionHeadResId: Int,
            @LayoutRes layoutResId: Int,
            data: MutableList<T>? = null)
            : this(sectionHeadResId, data) {
        o2(layoutResId)
    }

    override fun isFixedViewType(type: Int): Boolean {
        // Header rows count as full-span types alongside whatever the base class already treats
        // that way.
        return super.isFixedViewType(type) || type == -99
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        if (holder.getItemViewType() == -99) {
            // Adapter position includes header views, so the header count from headerLayoutCount is subtracted
            // before looking up the data item.
            m2(holder, getItem(position - headerLayoutCount) as T)
        } else {
            super.onBindViewHolder(holder, position)
        }
    }

    public override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full rebind, so it falls back to the non-payload path.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }
        if (holder.getItemViewType() == -99) {
            n2(holder, getItem(position - headerLayoutCount) as T, payloads)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    protected fun o2(@LayoutRes layoutResId: Int) {
        addItemType(-100, layoutResId)
    }

    protected open fun n2(helper: VH, item: T, payloads: MutableList<Any>) {
    }

    protected abstract fun m2(helper: VH, item: T)
}
