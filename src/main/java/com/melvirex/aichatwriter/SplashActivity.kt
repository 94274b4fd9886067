/*
 * Shows the privacy consent dialog on first launch and otherwise goes straight on to the main
 * screen after a short pause.
 */
package com.melvirex.aichatwriter

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.melvirex.aichatwriter.base.BaseActivity
import com.melvirex.aichatwriter.base.BaseDialog
import com.melvirex.aichatwriter.databinding.ActivitySplashBinding
import com.melvirex.aichatwriter.databinding.DialogPermissionSplashBinding
import com.melvirex.aichatwriter.ui.MainActivity
import dialog.PermissionSplashDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.common.AppPrefs

class SplashActivity : BaseActivity<ActivitySplashBinding>() {


    override fun initView() {

        if(!AppPrefs.agreeEnter){
            // Agreeing saves the flag first, so later launches skip the dialog, then runs the
            // deferred app setup before leaving; declining closes this screen.
            val dialog: BaseDialog<DialogPermissionSplashBinding> = PermissionSplashDialog({

                // 用户同意权限后，更新用户同意协议的配置，然后进行相关配置
                AppPrefs.agreeEnter = true
                (application as MyApp).initAfterUserEnterAgree()
                jumpToMain()

            },{
                // 用户不同意权限，那就关闭app
                finish()
            })
            dialog.show(supportFragmentManager, "PermissionDialog")
        }else{
            jumpToMain()
        }
    }

    private fun jumpToMain(){
        // Tied to this activity's lifecycle, so the delayed start is dropped if the activity is
        // destroyed within the second.
        lifecycleScope.launch {
            // 延迟跳转，1秒后
            delay(1000L)
            startActivity(Intent(this@SplashActivity, MainActivity::class.java))
            finish()
        }
    }

}
