/*
 * Holds the state and click handlers bound by the security screen. uid is the text the activity
 * fills in. Each listener either closes the screen or opens another one through the base view
 * model's startActivity. The two policy handlers open the same web activity and differ only in the
 * title and the NetWorkApi address they put in the bundle.
 */
package com.zaldatra.flove.hugo.ui.mine.settings.security

import android.app.Application
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.databinding.ObservableField

import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi
import com.zaldatra.flove.hugo.ui.login.account.ResetPasswordActivity
import com.zaldatra.flove.hugo.ui.mine.settings.security.cancellation.CancellationActivity
import com.zaldatra.flove.hugo.ui.web.PublicWebActivity

import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel

class SecurityViewModel(
    application: Application
) : BaseViewModel<BaseModel>(application) {

    /**
     * Starts as an empty string, so the bound view shows nothing until SecurityActivity.initData
     * sets the id.
     */
    var uid = ObservableField("")


    //返回
    var backClick = View.OnClickListener { finish() }

    //重置密码
    var resetClick = View.OnClickListener {
        // Only this handler sends is_reset, set to true, with its target activity.
        startActivity(
            ResetPasswordActivity::class.java, bundleOf("is_reset" to true)
        )
    }

    //注销
    var logoutClick = View.OnClickListener {
        startActivity(CancellationActivity::class.java)
    }

    //隐私政策
    var privacyPolicyClick = View.OnClickListener {
        val bundle = Bundle()
        bundle.putString("title", "隐私政策")
        bundle.putString("gotoUrl", NetWorkApi.PRIVACY_POLICY)
        startActivity(PublicWebActivity::class.java, bundle)
    }

    //用户服务协议
    var serviceAgreementClick = View.OnClickListener {
        val bundle = Bundle()
        bundle.putString("title", "用户服务协议")
        bundle.putString("gotoUrl", NetWorkApi.USER_SERVICES_AGREEMENT)
        startActivity(PublicWebActivity::class.java, bundle)
    }
}
