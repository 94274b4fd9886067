package com.melvirex.aichatwriter.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * A DialogFragment whose view comes from the VB binding, found by reflection. Subclasses build the
 * UI in setupViews and set size and cancel rules in getWindowParams.
 */
abstract class BaseDialog<VB : ViewBinding> : DialogFragment() {

    /**
     * This is assigned in onCreateView. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB
        private set

    /**
     * 弹窗的窗口参数；子类覆盖以改变可取消性和尺寸
     */
    open fun getWindowParams(): DialogConfig = DialogConfig()

    /**
     * 初始化view，binding 已可用
     */
    abstract fun setupViews()

    /**
     * setStyle only takes effect before the dialog is built, which is why it is called in
     * onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout draws its own title, so the dialog window gets none.
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Same reflection as BaseFragment: the subclass must directly extend BaseDialog<SomeBinding>.
        val type = this.javaClass.genericSuperclass as ParameterizedType
        val vbClazz = type.actualTypeArguments[0] as Class<*>
        // Boolean::class.java is the primitive boolean, so this matches the static
        // inflate(LayoutInflater, ViewGroup, boolean).
        val method = vbClazz.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
        @Suppress("UNCHECKED_CAST")
        binding = method.invoke(null, inflater, container, false) as VB
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart. Because this runs on every start, a dialog that
        // returns to the foreground is reset to its config.
        getWindowParams().applyTo(this)
    }

    /**
     * 弹窗配置；尺寸单位 px，未设置时包裹内容
     */
    class DialogConfig {
        private var cancelable = true
        private var canceledOnTouchOutside = true
        /**
         * Sizes are px, or the MATCH_PARENT and WRAP_CONTENT constants.
         */
        private var width = ViewGroup.LayoutParams.WRAP_CONTENT
        private var height = ViewGroup.LayoutParams.WRAP_CONTENT

        fun setCancelable(cancelable: Boolean): DialogConfig {
            this.cancelable = cancelable
            return this
        }

        fun setCanceledOnTouchOutside(canceledOnTouchOutside: Boolean): DialogConfig {
            this.canceledOnTouchOutside = canceledOnTouchOutside
            return this
        }

        fun setSize(width: Int, height: Int): DialogConfig {
            this.width = width
            this.height = height
            return this
        }

        internal fun applyTo(fragment: DialogFragment) {
            // setCanceledOnTouchOutside(true) also makes the dialog cancelable, so it goes first
            // and isCancelable has the last word.
            fragment.dialog?.setCanceledOnTouchOutside(canceledOnTouchOutside)
            fragment.isCancelable = cancelable
            // With no window, the background and size are left unchanged.
            val window = fragment.dialog?.window ?: return
            // The layout's own background shows instead of the window's default frame.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setLayout(width, height)
        }
    }
}
