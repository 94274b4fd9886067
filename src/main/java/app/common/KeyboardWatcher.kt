/*
 * Detects the soft keyboard opening and closing by watching how tall the window's visible area is
 * after each layout pass. addKeyboardListener hooks a global layout listener onto the activity's
 * decor view. That listener calls checkKeyboardHeight, which compares the current visible height
 * with the last one it stored and reports the change through the given callbacks.
 */
package app.common

import android.app.Activity
import android.graphics.Rect
import android.view.View

import kotlin.jvm.internal.Ref

class KeyboardWatcher {

    /**
     * The IntRef lets every layout pass of one listener share the same remembered height. Each
     * addKeyboardListener call gets its own IntRef.
     */
    private fun checkKeyboardHeight(
        rootView: View,
        rootViewVisibleHeight: Ref.IntRef,
        funShow: (keyboardHeight: Int) -> Unit,
        funHide: (keyboardHeight: Int) -> Unit
    ) {
        val r = Rect()
        rootView.getWindowVisibleDisplayFrame(r)
        val visibleHeight = r.height()
        //初始化rootViewVisibleHeight
        if (rootViewVisibleHeight.element == 0) {
            rootViewVisibleHeight.element = visibleHeight
            return
        }
        //根视图显示高度没有变化，可以不看键盘高度了
        if (rootViewVisibleHeight.element == visibleHeight) {
            return
        }
        //根视图显示高度变小，超过200，可以看作键盘显示了，回调键盘显示事件并传入键盘高度
        if (rootViewVisibleHeight.element - visibleHeight > 200) {
            funShow(rootViewVisibleHeight.element - visibleHeight)
            rootViewVisibleHeight.element = visibleHeight
            return
        }
        //根视图显示高度变大，超过200，可以看作键盘隐藏了，回调键盘隐藏事件并传入键盘高度
        if (visibleHeight - rootViewVisibleHeight.element > 200) {
            funHide(visibleHeight - rootViewVisibleHeight.element)
            rootViewVisibleHeight.element = visibleHeight
        }
    }

    //添加GlobalLayoutListener
    fun addKeyboardListener(
        activity: Activity,
        funShow: (keyboardHeight: Int) -> Unit,
        funHide: (keyboardHeight: Int) -> Unit
    ) {
        val rootViewVisibleHeight = Ref.IntRef()
        val rootView = activity.window.decorView
        // The listener is never removed here. It fires on every layout of the decor view for as
        // long as that view lives, and calling this method again adds a second listener with its
        // own state.
        rootView.viewTreeObserver.addOnGlobalLayoutListener {
            checkKeyboardHeight(rootView, rootViewVisibleHeight, funShow, funHide)
        }
    }
}
