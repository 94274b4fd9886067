package com.chad.library.adapter.base

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import d.i0
import w6.d

/**
 * Adapter whose items are either section headers (view type -99) or ordinary rows (view type
 * -100); item T decides which via its multi-item type.
 */
abstract class p<T : d, VH : BaseViewHolder> @JvmOverloads constructor(
        @param:i0
        private val sectionHeadResId: Int, data: MutableList<T>? = null) : BaseMultiItemQuickAdapter<T, VH>(data) {
    init {
        // Section headers are registered under view type -99
        k2(-99, sectionHeadResId)
    }

    constructor(
            @i0 sectionHeadResId: Int,
            @i0 layoutResId: Int,
            data: MutableList<T>? = null)
            : this(sectionHeadResId, data) {
        o2(layoutResId)
    }

    override fun d1(type: Int): Boolean {
        // Header rows count as full-span types alongside whatever the base class already treats
        // that way.
        return super.d1(type) || type == -99
    }

    override fun x(holder: VH, position: Int) {
        if (holder.getItemViewType() == -99) {
            // Adapter position includes header views, so the header count from H0() is subtracted
            // before looking up the data item.
            m2(holder, M0(position - H0()) as T)
        } else {
            super.x(holder, position)
        }
    }

    public override fun y(holder: VH, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full rebind, so it falls back to the non-payload path.
        if (payloads.isEmpty()) {
            x(holder, position)
            return
        }
        if (holder.getItemViewType() == -99) {
            n2(holder, M0(position - H0()) as T, payloads)
        } else {
            super.y(holder, position, payloads)
        }
    }

    protected fun o2(@i0 layoutResId: Int) {
        k2(-100, layoutResId)
    }

    protected open fun n2(helper: VH, item: T, payloads: MutableList<Any>) {
    }

    protected abstract fun m2(helper: VH, item: T)
}
