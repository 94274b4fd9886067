/*
 * Binds each chat record to one item_chat row, showing either the received side or the sent side.
 * convert chooses the side from isReceived, sets the visibility of both avatars and both bubbles,
 * fills that side's text, and shows or hides its copy icon from isCopyHidden. The headSculpture
 * URL is shared by every received row.
 */
package chat

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melvirex.aichatwriter.R

import entity.ChatRecordEntity

/**
 * headSculpture can be changed, but a row only uses a new value when it is bound again.
 */
class ChatAdapter(
    var headSculpture: String? = null
) : BaseQuickAdapter<ChatRecordEntity, BaseViewHolder>(R.layout.item_chat) {
    override fun convert(holder: BaseViewHolder, item: ChatRecordEntity) {
        val ivLeft = holder.getView<ImageView>(R.id.iv_head_left)
        val ivRight = holder.getView<ImageView>(R.id.iv_head_right)

        val llReceive = holder.getView<LinearLayout>(R.id.llChatReceive)
        val llSend = holder.getView<LinearLayout>(R.id.llChatSend)

        // Both branches set all four views, because a recycled holder may still carry the other
        // side's visibility.
        if (item.isReceived()) {
            ivLeft.visibility = View.VISIBLE
            ivRight.visibility = View.GONE

            llReceive.visibility = View.VISIBLE
            llSend.visibility = View.GONE
            holder.setText(R.id.tvContentReceive, item.getContent())
            // With a null headSculpture no load starts, so ivLeft keeps whatever drawable the
            // holder already had.
            headSculpture?.let {
                Glide.with(context).load(it)
                    .placeholder(R.mipmap.ic_jiqirentx)
                    .error(R.mipmap.ic_jiqirentx)
                    .into(ivLeft)
            }
            holder.getView<View>(R.id.ivCopyReceive).visibility = if (item.isCopyHidden()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        } else {
            ivLeft.visibility = View.GONE
            ivRight.visibility = View.VISIBLE

            llReceive.visibility = View.GONE
            llSend.visibility = View.VISIBLE
            holder.setText(R.id.tvContentSend, item.getContent())

            holder.getView<View>(R.id.ivCopySend).visibility = if (item.isCopyHidden()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }
}
