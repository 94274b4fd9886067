package com.melvirex.aichatwriter.ui.vip

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.melvirex.aichatwriter.base.BaseActivity
import com.melvirex.aichatwriter.databinding.ActivityOpenVipBinding
import com.melvirex.aichatwriter.manager.LoginManager
import com.melvirex.aichatwriter.net.base.ApiResponse
import com.melvirex.aichatwriter.net.bean.pay.PayResult
import com.melvirex.aichatwriter.net.respository.PayInfo
import com.melvirex.aichatwriter.net.respository.UserInfo
import com.melvirex.aichatwriter.utils.kt.shortToast
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * 开通会员：选套餐和支付方式（1 微信，2 支付宝）后下单；支付结果由 PayResult 事件送来，
 * 成功后重新读取会员状态（会员只由服务器记下的付款开通）。
 */
class OpenVipActivity : BaseActivity<ActivityOpenVipBinding>() {

    private val adapter = VipPackageAdapter()

    override fun initView() {
        mBinding.llTitle.run {
            tvTitle.text = "开通会员"
            ivMore.isVisible = false
            ivBack.setOnClickListener { finish() }
        }
        mBinding.rvVip.layoutManager = LinearLayoutManager(this)
        mBinding.rvVip.adapter = adapter
        // Selection is only the row position, and the adapter redraws itself.
        adapter.setOnItemClickListener { _, _, position -> adapter.selected = position }
        mBinding.tvPay.setOnClickListener { onPayClick() }
        // The flow is collected in lifecycleScope, so collection stops when the activity is
        // destroyed.
        PayInfo.vipPackageInfo().onEach {
            when (it) {
                is ApiResponse.Loading -> {}
                is ApiResponse.Error -> mBinding.tvStatus.text = "套餐加载失败"
                is ApiResponse.Success -> adapter.setList(it.content.list)
            }
        }.launchIn(lifecycleScope)
    }

    private fun onPayClick() {
        // A user who is not logged in is sent to login, and no order is made.
        if (!UserInfo.isLogin()) return LoginManager.launchLoginPage(this)
        // selected starts at 0. If the list is empty because it is not loaded yet or failed to
        // load, no order is made.
        val vip = adapter.data.getOrNull(adapter.selected) ?: return
        // Paying with WeChat sends 1, and any other choice sends 2.
        val payWay = if (mBinding.rbWechat.isChecked) 1 else 2
        mBinding.tvStatus.text = "正在支付…"
        PayInfo.createPayOrder(payWay, payWay, vip, this)
    }

    override fun onEvent(any: Any) {
        // Events that are not a PayResult leave the page unchanged.
        val status = when (any) {
            is PayResult.Success -> "支付成功，正在确认会员…"
            is PayResult.Cancel -> "支付已取消，未开通会员"
            is PayResult.Error -> "支付失败，未开通会员"
            else -> return
        }
        mBinding.tvStatus.text = status
        shortToast(status)
        // Only a successful payment triggers the refresh. The page shows the membership as active
        // only once the server-side status has been read.
        if (any is PayResult.Success) UserInfo.refreshVip { mBinding.tvStatus.text = "会员已开通" }
    }
}
