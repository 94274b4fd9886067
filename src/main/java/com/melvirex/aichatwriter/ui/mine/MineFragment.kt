/*
 * Builds the "mine" tab, which shows the user's login and VIP state and sends taps to login, VIP
 * purchase, feedback, support and account screens. The fragment watches two LiveData streams on
 * UserInfo. Login changes go through onLoginStateChanged to updateLoginView, and VIP changes go to
 * updateVipView. updateLoginView swaps the logged-out and logged-in headers, re-anchors the clIdea
 * block beneath whichever is visible, and then calls updateVipView for a logged-in user. Click
 * handlers check UserInfo.isLogin() before opening pages that need an account, and open the login
 * page instead when the user is not logged in.
 */
package com.melvirex.aichatwriter.ui.mine

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ToastUtils
import com.melvirex.aichatwriter.MyApp
import com.melvirex.aichatwriter.R
import com.melvirex.aichatwriter.base.BaseFragment
import com.melvirex.aichatwriter.databinding.FragmentMineBinding
import com.melvirex.aichatwriter.manager.LoginManager
import com.melvirex.aichatwriter.net.bean.login.LoginBean
import com.melvirex.aichatwriter.net.bean.user.VipInfo
import com.melvirex.aichatwriter.net.respository.UserInfo
import com.melvirex.aichatwriter.ui.common.WebActivity
import com.melvirex.aichatwriter.ui.mine.activity.AboutActivity
import com.melvirex.aichatwriter.ui.mine.activity.AccountActivity
import com.melvirex.aichatwriter.ui.mine.activity.IdeaActivity
import com.melvirex.aichatwriter.ui.mine.activity.MyCreateActivity
import com.melvirex.aichatwriter.ui.vip.OpenVipActivity
import top.talverex.qd.utils.UtilsApkPackage
import com.melvirex.aichatwriter.utils.kt.startActivity

import app.common.AppPrefs
import app.common.ChannelUtils
import app.common.ClickEventHelper
import app.common.DebounceClickListener
import app.common.ShareHelper
import util.AppUtils

/**
 * Tab fragment whose views come from FragmentMineBinding through BaseFragment, which calls
 * initView to set up observers and listeners.
 */
class MineFragment : BaseFragment<FragmentMineBinding>() {

    companion object {
        /**
         * Attaches an empty Bundle, so arguments is non-null even though nothing is read from it.
         */
        fun newInstance(): MineFragment = MineFragment().apply {
            arguments = Bundle()
        }
    }

    override fun getPageName(): String = "我的"

    override fun initView() {
        observeLiveData()
        bindClickListeners()
    }

    override fun onResume() {
        super.onResume()
        // Logs the page event on every resume, not only the first display.
        ClickEventHelper.onEvent(context, "event_d_01")
    }

    private fun observeLiveData() {
        // Observing with the fragment as lifecycle owner means updates arrive only while it is
        // started. A login change also refreshes the VIP block through updateLoginView.
        UserInfo.loginLiveData.observe(this) { bean -> onLoginStateChanged(bean) }
        // The Boolean sent by the stream is not used; the VIP block is redrawn from the stored
        // AppPrefs.userVipInfo instead.
        UserInfo.vipLiveData.observe(this) { isVip -> onVipInfoChanged(isVip) }
    }

    private fun bindClickListeners() {
        // Login text and portrait share a 1000 ms debounce. tvOpenVip uses DebounceClickListener's
        // default interval, and the other rows have no debounce at all.
        val mills = 1000L
        binding.tvLogin.setOnClickListener(DebounceClickListener(mills) { onLoginClick(it) })
        binding.cvPortrait.setOnClickListener(DebounceClickListener(mills) { onPortraitClick(it) })
        binding.tvOpenVip.setOnClickListener(DebounceClickListener { onOpenVipClick(it) })
        binding.llQuestion.setOnClickListener { onQuestionClick(it) }
        binding.llServiceHelp.setOnClickListener { onServiceHelpClick(it) }
        binding.llAbout.setOnClickListener { onAboutClick(it) }
        binding.llUserSafe.setOnClickListener { onUserSafeClick(it) }
        binding.llMyCreate.setOnClickListener { onMyCreateClick(it) }
        binding.llShareFriend.setOnClickListener { onShareFriendClick(it) }
        binding.llGetIdea.setOnClickListener { onGetIdeaClick(it) }
        binding.llClearData.setOnClickListener { onClearDataClick(it) }
    }

    /**
     * Maps the login flag to the view-state codes in updateLoginView: 2 for logged in, 1 for
     * logged out.
     */
    private fun onLoginStateChanged(bean: LoginBean) {
        if (bean.isUserLogin) {
            updateLoginView(2, bean)
        } else {
            updateLoginView(1, bean)
        }
    }

    private fun onVipInfoChanged(isVip: Boolean) {
        updateVipView(AppPrefs.userVipInfo.vip_info)
    }

    private fun onShareFriendClick(view: View) {
        ShareHelper.share(requireContext())
    }

    private fun onGetIdeaClick(view: View) {
        if (UserInfo.isLogin()) {
            startActivity(IdeaActivity::class.java)
        } else {
            // The completion callback is empty, so after login the user must tap again to open
            // IdeaActivity.
            LoginManager.launchLoginPage(requireContext()) {}
        }
    }

    private fun onClearDataClick(view: View) {
        ToastUtils.showShort("删除聊天记录功能，敬请期待~")
    }

    /**
     * Does nothing when the user is already logged in.
     */
    private fun onLoginClick(view: View) {
        if (!UserInfo.isLogin()) {
            LoginManager.launchLoginPage(requireContext()) {}
        }
    }

    private fun onPortraitClick(view: View) {
        if (!UserInfo.isLogin()) {
            LoginManager.launchLoginPage(requireContext()) {}
        }
    }

    private fun onOpenVipClick(view: View) {
        ClickEventHelper.onEvent(context, "event_d_03")
        startActivity(OpenVipActivity::class.java)
    }

    private fun onQuestionClick(view: View) {
        // If the config or its question_request is missing, the tap is silently ignored.
        val base = AppPrefs.configAnalyseBean?.question_request ?: return
        // Appends device, user, channel, app-version and OS details as query parameters to the
        // configured base URL. If the fragment is detached, context is null, and so are both
        // arguments passed to getAppName.
        val url =
            base + "?uuid=${AppPrefs.deviceUUID}&uid=${AppPrefs.loginBean.uid}&sid=${
                ChannelUtils.getSid(MyApp.getAppContext())
            }&pid=109" + "&uver=${AppUtils.getVersionName(MyApp.getAppContext())}&appname=${
                ChannelUtils.getAppName(
                    context,
                    context?.packageName
                )
            }&phonemodel=${Build.MODEL}&mobilebrand=${Build.BRAND}" + "&sver=${Build.VERSION.RELEASE}"
        WebActivity.start(requireActivity(), "问题反馈", url)
    }

    private fun onServiceHelpClick(view: View) {
        // Only opens the QQ deep link when that package is installed; otherwise a toast is shown
        // and nothing is launched.
        if (!UtilsApkPackage.isApkInstalled(requireContext(), "com.tencent.mobileqq")) {
            ToastUtils.showShort("主人，您的手机未安装QQ")
        } else {
            val uri =
                Uri.parse("mqqapi://card/show_pslcard?src_type=internal&version=1&uin=123456789&card_type=group&source=qrcode")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // NEW_TASK lets the external QQ activity run in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
    }

    private fun onAboutClick(view: View) {
        startActivity(AboutActivity::class.java)
    }

    private fun onUserSafeClick(view: View) {
        startActivity(AccountActivity::class.java)
    }

    private fun onMyCreateClick(view: View) {
        // The event is logged before the login check, so taps by logged-out users are counted too.
        ClickEventHelper.onEvent(context, "event_d_02")
        if (!UserInfo.isLogin()) {
            LoginManager.launchLoginPage(requireContext()) {}
        } else {
            startActivity(MyCreateActivity::class.java)
        }
    }

    /**
     * Type 1 is the logged-out layout and type 2 is the logged-in layout; any other value leaves
     * the views unchanged.
     */
    private fun updateLoginView(type: Int, bean: LoginBean) {
        when (type) {
            1 -> {
                binding.clLogin.visibility = View.VISIBLE
                binding.clLoginSuccess.visibility = View.GONE
                binding.llUserSafe.visibility = View.INVISIBLE
                binding.View4.visibility = View.INVISIBLE
                // A new params object replaces clIdea's existing ones. clIdea is left match-parent
                // wide, wrap-content tall, and constrained only below clLogin, so any constraints
                // or margins set in XML are dropped.
                val layoutParams =
                    ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    )
                layoutParams.topToBottom = R.id.clLogin
                binding.clIdea.layoutParams = layoutParams
                // The logged-out state resets the VIP card background and button text, but it
                // leaves tvTextIDVip as it was.
                binding.clOpenVip.background =
                    ContextCompat.getDrawable(requireContext(), R.mipmap.pic_wode_hybg1)
                binding.tvOpenVip.text = "开通会员"
            }

            2 -> {
                binding.tvTextID.text = "ID:" + bean.uid
                binding.clLogin.visibility = View.GONE
                binding.clLoginSuccess.visibility = View.VISIBLE
                binding.llUserSafe.visibility = View.VISIBLE
                binding.View4.visibility = View.VISIBLE
                val layoutParams =
                    ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    )
                layoutParams.topToBottom = R.id.clLoginSuccess
                binding.clIdea.layoutParams = layoutParams
                // The VIP block is drawn from the login bean here, while vipLiveData updates draw
                // it from AppPrefs.
                updateVipView(bean.vipInfo)
            }
        }
    }

    /**
     * Chooses among three states: active VIP, expired (not VIP but with an expiry time), and never
     * subscribed (empty expiry time).
     */
    private fun updateVipView(info: VipInfo) {
        if (info.isUserVip) {
            //到期
            binding.tvOpenVip.text = "立即续费"
            binding.tvTextIDVip.visibility = View.VISIBLE
            // Shows only the text before the first space, so a date followed by a space and a time
            // displays as the date alone. A value with no space is shown whole.
            val split = info.expire_time.split(" ")
            binding.tvTextIDVip.text = "会员到期：" + split[0]
        } else {
            // A non-empty expiry time on a non-VIP account is treated as lapsed membership rather
            // than no membership.
            if (info.expire_time.isNotEmpty()) {
                //到期
                binding.tvTextIDVip.visibility = View.VISIBLE
                binding.tvTextIDVip.text = "会员已过期"
                binding.tvOpenVip.text = "立即续费"
            } else {
                //没开通
                binding.tvOpenVip.text = "开通会员"
                binding.tvTextIDVip.visibility = View.GONE
            }
        }
    }
}
