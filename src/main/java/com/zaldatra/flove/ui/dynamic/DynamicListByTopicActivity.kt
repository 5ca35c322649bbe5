/*
 * Shows the posts under one topic in a pull-to-refresh list, fetched page by page through
 * RetrofitDynamic.getMomentList using the topic id and the page that mSorter supplies. initData
 * reads the topic from the intent, wires the refresh and load-more callbacks, starts the first
 * load and then builds the adapter over mData. Row taps open detail, like, preview or
 * more-operation screens. EventBus events either replace one post in place or reload from page
 * one. mData is the same list the adapter shows, so every change to it is followed by
 * notifyDataSetChanged.
 */
package com.zaldatra.flove.ui.dynamic

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.luck.picture.lib.PictureSelector
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zaldatra.flove.R
import com.zaldatra.flove.base.BaseActivity
import com.zaldatra.flove.event.DeleteDynamicSuccessEvent
import com.zaldatra.flove.event.RefreshSingleDynamicEvent
import com.zaldatra.flove.model.RetrofitDynamic
import com.zaldatra.flove.model.entity.ResponseResult
import com.zaldatra.flove.model.interceptor.DefaultObserver
import com.zaldatra.flove.ui.bean.DynamicBean
import com.zaldatra.flove.common_base.network.result.bean.LikeBean
import com.zaldatra.flove.common_base.network.result.bean.PageBean
import com.zaldatra.flove.common_base.network.result.bean.TopicBean
import com.zaldatra.flove.ui.common.ExceptionManager
import com.zaldatra.flove.ui.common.Sorter
import com.zaldatra.flove.ui.dynamic.adapter.DynamicAdapter
import com.zaldatra.flove.utils.CollectionUtils
import com.zaldatra.flove.utils.PictureSelectorUtils

import kotlinx.android.synthetic.main.activity_dynamic_list_by_topic.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivity

/**
 * 描述: 根据话题 显示话题下的帖子列表
 */
class DynamicListByTopicActivity : BaseActivity(), View.OnClickListener, OnItemChildClickListener, OnItemClickListener {

    /**
     * Assigned in initData only after the first getMomentList call; the request callbacks read it.
     */
    private lateinit var mAdapter: DynamicAdapter
    private var topicData: TopicBean? = null
    /**
     * Same list instance handed to DynamicAdapter, so edits here are what the adapter draws.
     */
    private var mData: ArrayList<DynamicBean> = ArrayList()
    /**
     * Paging state: reset on pull-to-refresh and on delete events, advanced by each successful
     * load.
     */
    private val mSorter: Sorter = Sorter()

    companion object {
        // Stores the topic under the key "topic" that initData reads back; a null topic gives a
        // title containing "null" and a null topic id in requests.
        fun Go(context: Context, data: TopicBean?) {
            context.startActivity<DynamicListByTopicActivity>("topic" to data)
        }
    }

    /**
     * Returns the layout resource id rather than inflating a view here.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_dynamic_list_by_topic
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The nullable cast yields null when the extra is missing instead of throwing.
        this.topicData = this.intent.extras?.getSerializable("topic") as TopicBean?
        title_tv.text = "\"#" + topicData?.name + "\"话题"

        refreshLayout.setRefreshHeader(ClassicsHeader(this))
        refreshLayout.setRefreshFooter(ClassicsFooter(this))

        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // No reset here, so the request uses the next page after the last loaded one.
                getMomentList()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Reset first so the request asks for page one and the success path clears the old
                // list.
                mSorter.resetCurrPage()
                getMomentList()
            }

        })
        refreshLayout.setEnableRefresh(true)
        // Progress shows until the first response switches to content, no-data or error.
        stateView.showProgress()
        getMomentList()

        rv_dynamic.layoutManager = LinearLayoutManager(this)
        this.mAdapter = DynamicAdapter(this, mData)
        // Only these view ids reach onItemChildClick; each needs a matching branch there.
        mAdapter.addChildClickViewIds(R.id.tv_comment, R.id.tv_like, R.id.iv_single_image, R.id.fl_video, R.id.iv_more)
        mAdapter.setOnItemClickListener(this@DynamicListByTopicActivity)
        mAdapter.setEmptyView(R.layout.layout_empty_default)
        mAdapter.setOnItemChildClickListener(this@DynamicListByTopicActivity)
        rv_dynamic.adapter = mAdapter

        back_btn.setOnClickListener(this)

    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        NewDynamlDetailActivity.startUI(this, mAdapter.getItem(position).id)
    }


    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = mAdapter.getItem(position)
        when (view.id) {
            R.id.tv_comment -> {
                NewDynamlDetailActivity.startUI(this, item.id)
            }
            R.id.tv_like -> {
                // Passes the row position so the like result updates that row.
                like(item.id, position)
            }
            R.id.iv_single_image -> {
                // Preview opens at index 0 of the post's photos.
                PictureSelectorUtils.previewImage(this, 0, item.photos)
            }
            R.id.fl_video -> {
                PictureSelector.create(this).externalPictureVideo(item.play_url)
            }
            R.id.iv_more -> {
                // is_self == 1 marks the user's own post; the id goes as a String.
                DynamicMoreOperateFragment.Go(
                    supportFragmentManager, item.is_self == 1,
                    item.id.toString()
                )
            }
            else -> {
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back_btn -> finish()
        }
    }

    // 刷新单条帖子
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshSingleEvent(event: RefreshSingleDynamicEvent) {
        // Replaces every entry with a matching id; set does not change the list size, so the loop
        // keeps iterating.
        for ((i, value) in mData.withIndex()) {
            if (event.data.id == value.id) {
                mData[i] = event.data
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    // 删除帖子
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event:DeleteDynamicSuccessEvent?){
       // A deletion reloads from page one rather than removing a single row.
       mSorter.resetCurrPage()
       getMomentList()
    }
    fun getMomentList(){
        try {
            // The topic id goes as a String, or null without a topic; the outer try only covers
            // errors thrown while issuing the call.
            RetrofitDynamic.getMomentList(topicData?.id?.toString(), mSorter.nextPage,object :DefaultObserver<PageBean<DynamicBean>>(){
                override fun onSuccess(result: ResponseResult<PageBean<DynamicBean>>?) {
                    try {
                        if (result != null && result.isSuccess) {
                            // markCurrPage runs before the check, so currPage is the page just
                            // loaded: page 1 replaces mData, later pages append.
                            mSorter.markCurrPage()
                            if (mSorter.currPage == 1) mData.clear()
                            val data = result.data?.data
                            if (CollectionUtils.isNotEmpty(data)){
                                mData.addAll(data!!)
                                stateView.showContent()
                            }else{
                                // An empty later page keeps the rows already shown; no-data
                                // appears only when nothing is listed.
                                if (mAdapter.data.size <= 0) stateView.showNoDataText()
                            }
                            finishRefresh(data)

                            // One full redraw after clearing and appending.
                            mAdapter.notifyDataSetChanged()
                        }else onException(ExceptionManager.CODE_RESULT_NULL, "")
                    } catch (e: Exception) {
                       // An exception here also calls onException, which stops both indicators and
                       // sets the state view to error text.
                       stateView.showNoDataText()
                        onException(-500, "")
                        e.printStackTrace()
                    }
                }
                override fun onException(code: Int, eMsg: String) {
                   stateView.showErrorText()
                   // Both are finished because either a refresh or a load-more may be in progress.
                   refreshLayout.finishRefresh(false)
                   refreshLayout.finishLoadMore(false)
                }
            })
        }catch (e:Exception){
            e.printStackTrace()
        }
    }


    fun finishRefresh(list: ArrayList<DynamicBean>?) {
        // Null or empty page: the footer is switched to its no-more-data state. Otherwise the flag
        // is cleared and both refresh and load-more end.
        if (list == null || list.size == 0) {
            refreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            refreshLayout.resetNoMoreData()
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
        }
    }
    /**
     * Sends one like request; on success the row at position takes the server's like state and its
     * count moves by one.
     */
    fun like(dynamicId: Int, position: Int){
        RetrofitDynamic.like(dynamicId,object :DefaultObserver<LikeBean>(){
            override fun onSuccess(result: ResponseResult<LikeBean>?) {
                try {
                    if (result != null && result.isSuccess) {
                        for ((i, value) in mData.withIndex()) {
                            if (i == position){
                                // The server's isLike decides the direction: with a count of 5,
                                // true gives 6 and false gives 4.
                                value.isLkerMoment = result.data.isLike
                                if(value.isLkerMoment) {
                                    value.momentLikerCount ++
                                }else{
                                    value.momentLikerCount --
                                }
                            }
                        }
                        mAdapter.notifyDataSetChanged()

                    }else onException(ExceptionManager.CODE_RESULT_NULL, "")
                } catch (e: Exception) {}
            }

            // Failed requests leave the row unchanged and show nothing.
            override fun onException(code: Int, eMsg: String?) {
            }
        })
    }
}
