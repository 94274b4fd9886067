package com.chad.library.adapter.base.entity

/**
 * Stand-in for BaseRecyclerViewAdapterHelper's SectionEntity: an item that is either a section
 * header or an ordinary row, and takes its view type from that.
 */
interface SectionEntity : MultiItemEntity {
    val isHeader: Boolean

    override val itemType: Int
        get() = if (isHeader) HEADER_TYPE else NORMAL_TYPE

    companion object {
        const val HEADER_TYPE = -99
        const val NORMAL_TYPE = -100
    }
}
