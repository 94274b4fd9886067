/*
 * Gives every screen a shared setup: onCreate inflates the subclass's view binding through
 * reflection, applies the status bar style and portrait lock, sets the binding root as content,
 * then runs initView and subscribes to the app event bus. Every object posted to the bus reaches
 * onEvent on the main thread until the activity's lifecycle disposes the subscription. A touch
 * down can hide the keyboard for the focused view, and onResume and onPause report to Umeng
 * analytics only while AppPrefs.agreeEnter is true.
 */
package com.melvirex.aichatwriter.base

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import bus.EventBus
import com.gyf.immersionbar.ImmersionBar
import com.melvirex.aichatwriter.R
import com.melvirex.aichatwriter.utils.kt.hideKeyboard
import com.melvirex.aichatwriter.utils.kt.isShouldHideKeyboard
import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle
import com.umeng.analytics.MobclickAgent
import androidx.annotation.MainThread
import androidx.annotation.CallSuper
import androidx.annotation.RequiresApi
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import app.common.AppPrefs
import top.talverex.qd.qdnb
import java.lang.reflect.ParameterizedType

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    protected val context: Context by lazy { this }

    protected val activity: AppCompatActivity by lazy { this }

    protected lateinit var mBinding: VB
    private var uMengPageName = ""

    open fun getPageName(): String = ""

    /**
     * 触碰监听来隐藏键盘
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            // hideKeyboard is reached only when isShouldHideKeyboard accepts the focused view v,
            // which is then dereferenced with !!.
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v!!.windowToken)
            }
        }
        // The touch is always passed on, so hiding the keyboard never consumes it.
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 设置状态栏颜色及模式
     */
    @SuppressLint("SourceLockedOrientationActivity")
    @CallSuper
    open fun setupStatusBar(isNeedRewriter: Boolean = false) {
        // Passing true skips the ImmersionBar styling so a subclass can apply its own, but the
        // portrait lock still applies.
        if (!isNeedRewriter) {
            ImmersionBar.with(this).statusBarColor(R.color.background).fitsSystemWindows(true).statusBarDarkFont(true).init()
        }
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    @MainThread
    open fun onEvent(any: Any) {
    }

    @RequiresApi(Build.VERSION_CODES.R)
    override fun onCreate(savedInstanceState: Bundle?) {
        qdnb.supoortsystem(this)
        super.onCreate(savedInstanceState)
        // mBinding is assigned before setContentView and initView, which both read it.
        mBinding = createViewBinding()
        setupStatusBar(false)
        setContentView(mBinding.root)
        initView()
        // Subscribed last, so onEvent is not delivered before initView has prepared the views.
        subscribeEvents()
    }

    @CallSuper
    override fun onPause() {
        super.onPause()
        if (AppPrefs.agreeEnter) {
            if (uMengPageName.isNotEmpty()) {
                MobclickAgent.onPageEnd(uMengPageName)
            }
            MobclickAgent.onPause(this)
        }
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        if (AppPrefs.agreeEnter) {
            if (uMengPageName.isNotEmpty()) {
                MobclickAgent.onPageStart(uMengPageName)
            }
            MobclickAgent.onResume(this)
        }
    }

    /**
     * 初始化view
     */
    abstract fun initView()

    /**
     * 通过反射，调用ViewBinding中的inflate函数 用于初始化ViewBinding
     */
    private fun createViewBinding(): VB {
        // genericSuperclass is only the direct superclass, so this works when the activity extends
        // BaseActivity<XBinding>() itself; then XBinding's static inflate(LayoutInflater) is
        // invoked with a null receiver, while an intermediate generic subclass reaches the
        // exception below.
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            val vbClazz = type.actualTypeArguments[0] as Class<*>
            val method = vbClazz.getMethod("inflate", LayoutInflater::class.java)
            return method.invoke(null, layoutInflater) as VB
        }
        throw Exception("Error View Binding Class!!")
    }

    /**
     * 订阅事件
     */
    private fun subscribeEvents() {
        // Observing Any delivers every posted object, and observeOn moves each delivery to the
        // main thread to match the @MainThread contract of onEvent.
        EventBus.getInstance()
            .toObservable(Any::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(AndroidLifecycle.createLifecycleProvider(this).bindToLifecycle())
            .subscribe {
                onEvent(it)
            }
    }
}
