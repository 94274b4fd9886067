package com.chad.library.adapter.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Stand-in for BaseRecyclerViewAdapterHelper's BaseQuickAdapter: a RecyclerView adapter over a
 * list, one layout per row, bound through convert(); an empty view shown as the only row while
 * the list is empty; row and child-view click listeners. There are no header or footer views,
 * so headerLayoutCount is 0 and adapter positions are data positions.
 */
abstract class BaseQuickAdapter<T, VH : BaseViewHolder> @JvmOverloads constructor(
    @LayoutRes private val layoutResId: Int,
    data: MutableList<T>? = null
) : RecyclerView.Adapter<VH>() {

    var data: MutableList<T> = data ?: arrayListOf()
        private set

    val headerLayoutCount: Int get() = 0

    private var recyclerView: RecyclerView? = null
    private var emptyLayout: FrameLayout? = null
    private var onItemClickListener: OnItemClickListener? = null
    private var onItemChildClickListener: OnItemChildClickListener? = null
    private val childClickViewIds = LinkedHashSet<Int>()

    /** The context of the RecyclerView this adapter is attached to. */
    val context: Context
        get() = checkNotNull(recyclerView) { "The adapter is not attached to a RecyclerView" }.context

    protected abstract fun convert(holder: VH, item: T)

    protected open fun convert(holder: VH, item: T, payloads: List<Any>) {}

    override fun getItemCount(): Int = if (isEmptyViewShown()) 1 else headerLayoutCount + data.size

    override fun getItemViewType(position: Int): Int =
        if (isEmptyViewShown()) EMPTY_VIEW else getDefItemViewType(position - headerLayoutCount)

    protected open fun getDefItemViewType(position: Int): Int = super.getItemViewType(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        if (viewType == EMPTY_VIEW) {
            val layout = emptyLayout!!
            (layout.parent as? ViewGroup)?.removeView(layout)
            return createBaseViewHolder(layout)
        }
        val holder = onCreateDefViewHolder(parent, viewType)
        bindViewClickListener(holder)
        return holder
    }

    protected open fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VH =
        createBaseViewHolder(parent, layoutResId)

    /**
     * Only a plain BaseViewHolder is ever built and cast to VH. BaseRecyclerViewAdapterHelper
     * builds the VH subclass by reflection instead, so an adapter with its own holder class fails
     * here.
     */
    protected fun createBaseViewHolder(parent: ViewGroup, @LayoutRes layoutResId: Int): VH =
        createBaseViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false))

    /** Every adapter of the app binds through a plain BaseViewHolder. */
    @Suppress("UNCHECKED_CAST")
    protected open fun createBaseViewHolder(view: View): VH = BaseViewHolder(view) as VH

    override fun onBindViewHolder(holder: VH, position: Int) {
        if (holder.itemViewType == EMPTY_VIEW) {
            return
        }
        convert(holder, getItem(position - headerLayoutCount))
    }

    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }
        if (holder.itemViewType == EMPTY_VIEW) {
            return
        }
        convert(holder, getItem(position - headerLayoutCount), payloads)
    }

    /** Fixed view types (the empty view, section headers) span the whole row in grid layouts. */
    protected open fun isFixedViewType(type: Int): Boolean = type == EMPTY_VIEW

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        val manager = recyclerView.layoutManager
        if (manager is GridLayoutManager) {
            val defaultLookup = manager.spanSizeLookup
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int =
                    if (isFixedViewType(getItemViewType(position))) manager.spanCount
                    else defaultLookup.getSpanSize(position)
            }
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    open fun getItem(position: Int): T = data[position]

    open fun getItemPosition(item: T?): Int = if (item != null) data.indexOf(item) else -1

    /** Uses the given list itself as the data (a new empty list for null). */
    open fun setNewInstance(list: MutableList<T>?) {
        if (list === data) {
            return
        }
        data = list ?: arrayListOf()
        notifyDataSetChanged()
    }

    /** Replaces the data with a copy of the given items. */
    open fun setList(list: Collection<T>?) {
        if (list !== data) {
            data.clear()
            if (list != null) {
                data.addAll(list)
            }
        }
        notifyDataSetChanged()
    }

    open fun addData(item: T) {
        data.add(item)
        if (data.size == 1 && emptyLayout != null) {
            notifyDataSetChanged()
        } else {
            notifyItemInserted(data.size - 1 + headerLayoutCount)
        }
    }

    /** The view shown as the only row while the data is empty. */
    fun setEmptyView(emptyView: View) {
        val layout = emptyLayout ?: FrameLayout(emptyView.context).also { emptyLayout = it }
        val params = emptyView.layoutParams
        layout.layoutParams = RecyclerView.LayoutParams(
            params?.width ?: ViewGroup.LayoutParams.MATCH_PARENT,
            params?.height ?: ViewGroup.LayoutParams.MATCH_PARENT
        )
        layout.removeAllViews()
        (emptyView.parent as? ViewGroup)?.removeView(emptyView)
        layout.addView(emptyView)
        if (data.isEmpty()) {
            notifyDataSetChanged()
        }
    }

    private fun isEmptyViewShown(): Boolean = emptyLayout != null && data.isEmpty()

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    fun setOnItemChildClickListener(listener: OnItemChildClickListener?) {
        onItemChildClickListener = listener
    }

    /** Child views (by id) whose clicks go to the OnItemChildClickListener; set before rows are made. */
    fun addChildClickViewIds(vararg viewIds: Int) {
        viewIds.forEach { childClickViewIds.add(it) }
    }

    private fun bindViewClickListener(holder: VH) {
        holder.itemView.setOnClickListener { view ->
            val position = holder.bindingAdapterPosition
            val listener = onItemClickListener
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onItemClick(this, view, position - headerLayoutCount)
            }
        }
        for (id in childClickViewIds) {
            holder.itemView.findViewById<View>(id)?.setOnClickListener { view ->
                val position = holder.bindingAdapterPosition
                val listener = onItemChildClickListener
                if (listener != null && position != RecyclerView.NO_POSITION) {
                    listener.onItemChildClick(this, view, position - headerLayoutCount)
                }
            }
        }
    }

    companion object {
        const val EMPTY_VIEW = 0x10000555
    }
}
