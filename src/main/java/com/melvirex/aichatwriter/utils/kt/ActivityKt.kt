/*
 * Provides extension helpers for activities and fragments: starting an activity by class, showing
 * short or long toasts, and hiding the soft keyboard. A touch handler can use isShouldHideKeyboard
 * to test whether a touch fell outside the focused EditText, then pass that view's window token to
 * hideKeyboard. The Fragment variants go through the host activity or requireContext, so they need
 * an attached fragment.
 */
package com.melvirex.aichatwriter.utils.kt

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ToastUtils

inline fun Activity.startActivity(cls: Class<*>) {
    startActivity(Intent(this, cls))
}

inline fun Activity.shortToast(msg: String) = Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
inline fun Activity.longToast(msg: String) = Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
/**
 * These top-level variants take no receiver and go through ToastUtils instead of Toast.makeText.
 */
fun shortToast(msg: String) = ToastUtils.showShort(msg)
fun longToast(msg: String) = ToastUtils.showLong(msg)

/**
 * 收起软键盘
 */
fun Activity.hideKeyboard(token: IBinder?) {
    // A null token makes this a no-op, for example when no view holds focus.
    if (token != null) {
        val im = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}

/**
 * 判断触摸点是否落在输入框之外
 */
fun isShouldHideKeyboard(
    v: View?,
    event: MotionEvent
): Boolean {
    if (v != null && v is EditText) {
        // The bounds are in window coordinates, so the event's x and y must be window-relative
        // too. Example: left 100 and width 200 give right 300; x = 300 fails the strict x < right
        // test, so the touch counts as outside and the result is true.
        val location = intArrayOf(0, 0)
        v.getLocationInWindow(location)
        val left = location[0]
        val top = location[1]
        val bottom = top + v.height
        val right = left + v.width
        return !(event.x > left && event.x < right
                && event.y > top && event.y < bottom)
    }
    // A null view or any view other than an EditText never asks for the keyboard to be hidden.
    return false
}

inline fun Fragment.startActivity(cls: Class<*>) {
    // When the fragment has no activity, the safe call skips the start and nothing happens.
    activity?.startActivity(Intent(activity, cls))
}

inline fun Fragment.shortToast(msg: String) = Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
inline fun Fragment.longToast(msg: String) = Toast.makeText(requireContext(), msg, Toast.LENGTH_LONG).show()
