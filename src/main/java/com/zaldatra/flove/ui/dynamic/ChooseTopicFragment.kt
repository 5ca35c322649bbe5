/*
 * Shows topics as tags in a bottom dialog; tapping one posts that TopicBean on the default
 * EventBus and closes the dialog. Go puts a starting list into the arguments under "data".
 * initData reads that list and also asks RetrofitDynamic for the topics. A successful result
 * replaces topicList and gives the flow layout a new adapter. onTagClick reads the item at the
 * tapped position from topicList, so a tag's position matches its index in the list the adapter
 * was built from.
 */
package com.zaldatra.flove.ui.dynamic

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.zaldatra.flove.R
import com.zaldatra.flove.base.BaseActivity
import com.zaldatra.flove.model.RetrofitDynamic
import com.zaldatra.flove.model.entity.ResponseResult
import com.zaldatra.flove.model.interceptor.DefaultObserver
import com.zaldatra.flove.common_base.network.result.bean.TopicBean
import com.zaldatra.flove.ui.common.ExceptionManager
import com.zaldatra.flove.ui.dynamic.adapter.DynamicLabelByTagAdapter
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagFlowLayout
import kotlinx.android.synthetic.main.dialog_choose_topic.*
import org.greenrobot.eventbus.EventBus

/**
 * description: 话题弹窗
 */
class ChooseTopicFragment : BaseBottomDialogFragment(), View.OnClickListener, TagFlowLayout.OnTagClickListener {
    /**
     * Set from the "data" argument, then replaced by a successful fetch.
     */
    private var topicList: ArrayList<TopicBean>? = null
    private lateinit var mAdapter: DynamicLabelByTagAdapter

    override fun initLayout(): Int {
        return R.layout.dialog_choose_topic
    }

    override fun initView() {
        // Uses whatever topicList holds at this moment; a successful fetch swaps in a new adapter
        // later.
        mAdapter = DynamicLabelByTagAdapter(activity, tag_topic, topicList)
        tag_topic.adapter = mAdapter
        tag_topic.setOnTagClickListener(this)
    }

    override fun initData() {
        getTopicsList()
        // Gives null when no list was passed; a value of another type throws ClassCastException.
        topicList = arguments?.getSerializable("data") as ArrayList<TopicBean>?
    }

    override fun initListener() {
        iv_close.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_close -> {//关闭
                dismiss()
            }
        }
    }

    fun getTopicsList() {
        try {
            RetrofitDynamic.getTopicsList(object : DefaultObserver<ArrayList<TopicBean>>() {
                override fun onSuccess(result: ResponseResult<ArrayList<TopicBean>>?) {
                    try {
                        // A null or unsuccessful result keeps the current list and adapter.
                        if (result == null || !result.isSuccess) {
                            onException(ExceptionManager.CODE_RESULT_NULL, "")
                            return
                        }
                        topicList = result.data
                        // A fresh adapter makes the flow layout redraw with the fetched list.
                        mAdapter = DynamicLabelByTagAdapter(activity, tag_topic, topicList)
                        tag_topic.adapter = mAdapter
                    } catch (e: Exception) {
                        onException(-500, "")
                        e.printStackTrace()
                    }
                }

                override fun onException(code: Int, eMsg: String) {

                }
            })

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onTagClick(view: View?, position: Int, parent: FlowLayout?): Boolean {
        EventBus.getDefault().post(topicList?.get(position))
        dismiss()
        // Returning true marks the tap as handled.
        return true
    }

    companion object {
        fun Go(activity: BaseActivity, data: ArrayList<TopicBean>?) {
            val chooseTopicFragment = ChooseTopicFragment()
            val bundle = Bundle()
            // initData reads this back under the same "data" key.
            bundle.putSerializable("data", data)
            chooseTopicFragment.arguments = bundle
            // commitAllowingStateLoss lets the dialog be added even after the activity has saved
            // its state, but the transaction may then be lost when that state is restored.
            activity.supportFragmentManager.beginTransaction()
                .add(chooseTopicFragment, "ChooseTopicFragment").commitAllowingStateLoss()
        }


    }


}
