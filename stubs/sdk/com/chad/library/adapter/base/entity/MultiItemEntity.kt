package com.chad.library.adapter.base.entity

/** Stand-in for BaseRecyclerViewAdapterHelper's MultiItemEntity: an item that names its view type. */
interface MultiItemEntity {
    val itemType: Int
}
