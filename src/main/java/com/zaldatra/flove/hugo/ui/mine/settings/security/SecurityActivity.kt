/*
 * Opens and runs the account and security screen. start() launches it from any Context. onResume
 * reports a screen view named by the account_and_security string. initData writes the signed-in
 * user's id, as text, into the view model's uid. The base activity gets its layout and binding
 * variable id from the last two overrides.
 */
package com.zaldatra.flove.hugo.ui.mine.settings.security

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.zaldatra.flove.R
import com.zaldatra.flove.common_base.common.UserManager
import com.zaldatra.flove.databinding.ActivitySecurityBinding
import com.zaldatra.flove.hugo.base.BaseMvActivity

class SecurityActivity : BaseMvActivity<ActivitySecurityBinding, SecurityViewModel>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SecurityActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        googleScreenView(R.string.account_and_security)
    }

    override fun initData() {
        super.initData()
        viewModel.uid.set(UserManager.get().myUserId().toString())
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_security
    }

    override fun initVariableId(): Int {
        return 1
    }
}
