/*
 * Bottom sheet of actions for one post, identified by the dynamicId argument. Go packs isSelf and
 * dynamicId into the arguments and adds the sheet. The base class then runs initData to read them
 * before initView shows delete for the viewer's own post, or report and not-interested for anyone
 * else's. A click either opens the report screen or sends a request whose success dismisses the
 * sheet and broadcasts refresh events over EventBus.
 */
package com.zaldatra.flove.ui.dynamic

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.blankj.utilcode.util.ToastUtils
import com.rxjava.rxlife.RxLife
import com.zaldatra.flove.R
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi
import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError
import com.zaldatra.flove.event.DeleteDynamicSuccessEvent
import com.zaldatra.flove.event.RefreshDynamicEvent
import com.zaldatra.flove.hugo.ui.report.dynamic.DynamicReportActivity

import io.reactivex.rxjava3.functions.Consumer

import org.greenrobot.eventbus.EventBus

import rxhttp.wrapper.param.RxHttp

class DynamicMoreOperateFragment : BaseBottomDialogFragment(), View.OnClickListener {
    private var isSelf = false
    private var dynamicId: String? = null
    override fun initView() {
        // Each visibility is chosen from isSelf, which initData has already set.
        view!!.findViewById<TextView>(R.id.tv_not_interested).visibility =
            if (isSelf) View.GONE else View.VISIBLE
        view!!.findViewById<View>(R.id.view1).visibility =
            if (isSelf) View.GONE else View.VISIBLE
        view!!.findViewById<TextView>(R.id.tv_delete).visibility =
            if (isSelf) View.VISIBLE else View.GONE
        view!!.findViewById<View>(R.id.view2).visibility =
            if (isSelf) View.VISIBLE else View.GONE
        view!!.findViewById<TextView>(R.id.tv_report).visibility =
            if (isSelf) View.GONE else View.VISIBLE
    }

    override fun initData() {
        // Without arguments isSelf is false, so the sheet falls back to the report and
        // not-interested actions.
        isSelf  = arguments?.getBoolean("isSelf") ?: false
        dynamicId = arguments?.getString("dynamicId")
    }

    override fun initListener() {
        view!!.findViewById<TextView>(R.id.tv_delete).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.tv_report).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.tv_not_interested).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.tv_cancel).setOnClickListener(this)
    }

    override fun initLayout(): Int {
        return R.layout.dialog_dynamic_more_operate
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_not_interested -> {
                notInterested()
            }
            R.id.tv_cancel -> {
                dismiss()
            }
            R.id.tv_report -> {
                // With an empty id the tap does nothing and the sheet stays open.
                if (!TextUtils.isEmpty(dynamicId)) {
                    val bundle = Bundle()
                    bundle.putString("dynamic_id", dynamicId)
                    val intent = Intent(activity, DynamicReportActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                    dismiss()
                }
            }
            R.id.tv_delete -> {
                deleteDynamic()
            }
        }
    }

    // 不感兴趣
    fun notInterested() {
        if (TextUtils.isEmpty(dynamicId)) {
            return
        }
        // The id is sent as the JSON body. RxLife.toMain delivers the result on the main thread
        // and ties the subscription to this fragment's lifecycle.
        RxHttp.postJson(NetWorkApi.UNLIKE_MOMENTS, dynamicId)
            .asResponse(Any::class.java)
            .to(RxLife.toMain(this))
            .subscribe(Consumer {
                ToastUtils.showLong("该动态已被屏蔽")
                dismiss()
                // The id string is parsed to Int, so "42" is posted as 42.
                EventBus.getDefault().post(RefreshDynamicEvent(dynamicId!!.toInt()))
            }, OnError { error: ErrorInfo ->
                ToastUtils.showLong(error.message)
            })
    }

    // 删除动态
    private fun deleteDynamic(){
        if (TextUtils.isEmpty(dynamicId)) {
            return
        }
        // Unlike notInterested, a failure here shows a fixed message rather than the server's
        // error text.
        RxHttp.deleteForm(NetWorkApi.DELETE_MOMENTS, dynamicId)
            .asResponse(Any::class.java)
            .to(RxLife.toMain(this))
            .subscribe(Consumer {
                ToastUtils.showLong("删除成功")
                dismiss()
                EventBus.getDefault().post(RefreshDynamicEvent(dynamicId!!.toInt()))
                // Besides the refresh that carries the id, a DeleteDynamicSuccessEvent is posted,
                // which notInterested does not send.
                EventBus.getDefault().post(DeleteDynamicSuccessEvent())
            }, OnError { error: ErrorInfo ->
                ToastUtils.showLong("删除失败")
            })
    }

    companion object {
        /**
         * Creates the sheet with its arguments and adds it under a fixed tag without a container,
         * so the dialog fragment shows it as its own window.
         */
        fun Go(supportFragmentManager: FragmentManager, isSelf: Boolean , dynamicId: String?) {
            val fragment = DynamicMoreOperateFragment()
            val bundle = Bundle()
            bundle.putBoolean("isSelf", isSelf)
            bundle.putString("dynamicId", dynamicId)
            fragment.arguments = bundle
            // commitAllowingStateLoss lets the add go through even after the host's state is
            // saved, where commit would throw.
            supportFragmentManager.beginTransaction().add(
                fragment, "DynamicMoreOperateFragment"
            ).commitAllowingStateLoss()
        }
    }
}
