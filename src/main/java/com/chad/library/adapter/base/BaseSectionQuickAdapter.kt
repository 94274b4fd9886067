/*
 * Binds a list where each item is shown either as a section header or as a normal row, using the
 * multi-item adapter's per-type layout table. The header layout is registered at construction. The
 * normal row layout is registered either by the secondary constructor or by a subclass calling
 * setNormalLayout. During binding, header view holders go to convertHeader with the data item at
 * the adjusted position, and every other type is left to the base adapter.
 */
package com.chad.library.adapter.base

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.entity.SectionEntity

/**
 * Adapter whose items are either section headers (view type SectionEntity.HEADER_TYPE) or
 * ordinary rows (SectionEntity.NORMAL_TYPE); item T decides which via its multi-item type.
 */
abstract class BaseSectionQuickAdapter<T : SectionEntity, VH : BaseViewHolder> @JvmOverloads constructor(
        @param:LayoutRes
        private val sectionHeadResId: Int, data: MutableList<T>? = null) : BaseMultiItemQuickAdapter<T, VH>(data) {
    init {
        addItemType(SectionEntity.HEADER_TYPE, sectionHeadResId)
    }

    constructor(
            @LayoutRes sectionHeadResId: Int,
            @LayoutRes layoutResId: Int,
            data: MutableList<T>? = null)
            : this(sectionHeadResId, data) {
        // Runs after the primary constructor, so both the header and normal types are registered
        // before any binding.
        setNormalLayout(layoutResId)
    }

    override fun isFixedViewType(type: Int): Boolean {
        return super.isFixedViewType(type) || type == SectionEntity.HEADER_TYPE
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        if (holder.getItemViewType() == SectionEntity.HEADER_TYPE) {
            // Adapter position includes header views, so the header count from headerLayoutCount is subtracted
            // before looking up the data item.
            convertHeader(holder, getItem(position - headerLayoutCount))
        } else {
            super.onBindViewHolder(holder, position)
        }
    }

    public override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }
        if (holder.getItemViewType() == SectionEntity.HEADER_TYPE) {
            // With one header view, adapter position 3 binds data item 2.
            convertHeader(holder, getItem(position - headerLayoutCount), payloads)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    protected fun setNormalLayout(@LayoutRes layoutResId: Int) {
        addItemType(SectionEntity.NORMAL_TYPE, layoutResId)
    }

    /**
     * Does nothing by default, so payload-only updates leave headers unchanged unless a subclass
     * overrides this.
     */
    protected open fun convertHeader(helper: VH, item: T, payloads: MutableList<Any>) {
    }

    protected abstract fun convertHeader(helper: VH, item: T)
}
