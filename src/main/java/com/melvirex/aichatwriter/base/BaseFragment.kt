/*
 * Gives fragments the same binding, event and analytics setup as the activity base, tied to the
 * fragment's view. onCreateView inflates the binding through the binding class's three-argument
 * inflate, then onViewCreated reads the page name, runs initView and subscribes to the event bus
 * through viewLifecycleOwner. onResume and onPause report the page name to Umeng only while
 * AppPrefs.agreeEnter is true.
 */
package com.melvirex.aichatwriter.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import bus.EventBus
import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle
import com.umeng.analytics.MobclickAgent
import androidx.annotation.MainThread
import androidx.annotation.CallSuper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import app.common.AppPrefs
import java.lang.reflect.ParameterizedType

abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    lateinit var mBinding: VB
    /**
     * Reading binding before onCreateView has run throws, because mBinding is lateinit.
     */
    val binding: VB get() = mBinding
    var uMengPageName = "";



    @MainThread
    open fun onEvent(any: Any) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The cast needs a direct BaseFragment<XBinding> subclass; any other superclass shape
        // fails here with ClassCastException.
        val type = this.javaClass.genericSuperclass as ParameterizedType
        val vbClazz = type.actualTypeArguments[0] as Class<*>
        val method = vbClazz.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
        // Passing false leaves attaching the returned root to the fragment manager.
        mBinding = method.invoke(null, layoutInflater, container, false) as VB
        return mBinding.root
    }


    private fun subscribeEvents() {
        EventBus.getInstance()
            .toObservable(Any::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(AndroidLifecycle.createLifecycleProvider(viewLifecycleOwner).bindToLifecycle())
            .subscribe {
                onEvent(it)
            }
    }

    @CallSuper
    override fun onPause() {
        super.onPause()
        if(AppPrefs.agreeEnter) {
            if (uMengPageName.isNotEmpty()) {
                MobclickAgent.onPageEnd(uMengPageName)
            }
            MobclickAgent.onPause(context)
        }
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        if(AppPrefs.agreeEnter) {
            if (uMengPageName.isNotEmpty()) {
                MobclickAgent.onPageStart(uMengPageName)
            }
            MobclickAgent.onResume(context)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before the fragment first reaches onResume, so the first onPageStart already carries
        // the name.
        uMengPageName = getPageName()
        initView()
        // Subscribing to Any passes every bus event to onEvent until this view is destroyed, so a
        // view made again after the back stack subscribes once more without doubling up.
        subscribeEvents()
    }

    abstract fun initView()

    abstract fun getPageName(): String
}
