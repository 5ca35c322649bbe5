/*
 * Shows the current user's own posts in a paged list with pull-to-refresh and load-more. Refresh
 * resets the page in mSorter, and getMomentList then requests mSorter.nextPage. On success the
 * page is marked, the list is cleared when that page is 1, and new items are appended to mData,
 * the list the adapter was built with. Taps open the detail screen, like a post, preview media or
 * open the more-actions sheet. EventBus events either swap in one updated post or reload from page
 * one.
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
import com.zaldatra.flove.ui.common.ExceptionManager
import com.zaldatra.flove.ui.common.Sorter
import com.zaldatra.flove.ui.dynamic.adapter.DynamicAdapter
import com.zaldatra.flove.utils.CollectionUtils
import com.zaldatra.flove.utils.PictureSelectorUtils

import kotlinx.android.synthetic.main.activity_dynamic_list_by_topic.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivity

class NewMyDynamicListActivity : BaseActivity(), View.OnClickListener,
        OnItemChildClickListener, OnItemClickListener {

    /**
     * Backing list handed to the adapter; load-more pages accumulate here until a page-1 result
     * clears it.
     */
    private var mData = ArrayList<DynamicBean>()
    private lateinit var mAdapter: DynamicAdapter
    /**
     * Paging state: resetCurrPage before a request restarts from the first page, while
     * markCurrPage records a page after it succeeds.
     */
    private val mSorter = Sorter()

    companion object {
        // Starts the screen with no extras, so nothing needs to be set up before launch.
        fun Go(context: Context) {
            context.startActivity<NewMyDynamicListActivity>()
        }
    }


    //初始化视图
    override fun initView(savedInstanceState: Bundle?): Int {
        // Returns the layout resource to use rather than inflating it here.
        return R.layout.activity_dynamic_list_by_topic
    }

    //初始化数据
    override fun initData(savedInstanceState: Bundle?) {
        title_tv.text = "我的发布"


        refreshLayout.setRefreshHeader(ClassicsHeader(this))
        refreshLayout.setRefreshFooter(ClassicsFooter(this))
        // Load-more asks for the next page as it stands, while refresh first resets to page one.
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getMomentList()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                mSorter.resetCurrPage()
                getMomentList()
            }

        })
        refreshLayout.setEnableRefresh(true)
        refreshLayout.autoRefresh()   //自动刷新
        stateView.showProgress()
        getMomentList()

        rv_dynamic.layoutManager = LinearLayoutManager(this)
        mAdapter = DynamicAdapter(this, mData)
        // Only these child ids are routed to onItemChildClick; taps elsewhere on a row go to
        // onItemClick.
        mAdapter.addChildClickViewIds(
                R.id.tv_comment,
                R.id.tv_like,
                R.id.iv_single_image,
                R.id.fl_video,
                R.id.iv_more)
        mAdapter.setEmptyView(R.layout.layout_empty_default)
        mAdapter.setOnItemClickListener(this)
        mAdapter.setOnItemChildClickListener(this)
        rv_dynamic.adapter = mAdapter

        back_btn.setOnClickListener(this)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val dynamic = mAdapter.getItem(position)

        when (view.id) {
            R.id.tv_comment -> {
                NewDynamlDetailActivity.startUI(this, dynamic.id)
            }
            R.id.tv_like -> {
                like(dynamic.id, position)
            }

            R.id.iv_more -> {
                // is_self is compared with 1 to pass a boolean flag, and the id is passed as a
                // string.
                DynamicMoreOperateFragment.Go(supportFragmentManager, dynamic.is_self == 1, dynamic.id.toString())
            }

            R.id.iv_single_image -> {
                // Opens the image preview at index 0 of the post's photos.
                PictureSelectorUtils.previewImage(this, 0, dynamic.photos)
            }

            R.id.fl_video -> {
                PictureSelector.create(this).externalPictureVideo(dynamic.play_url)
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        NewDynamlDetailActivity.startUI(this, mAdapter.getItem(position).id)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back_btn -> {
                finish()
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshSingleEvent(event: RefreshSingleDynamicEvent) {
        // Matches on id rather than position and refreshes the whole list after each replacement.
        mData.forEachIndexed { index, bean ->
            if (event.data.id == bean.id) {
                mData[index] = event.data
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * 刷新列表事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: DeleteDynamicSuccessEvent?) {
        // A deletion reloads from page one, so the removed post disappears and paging starts over.
        mSorter.resetCurrPage()
        getMomentList()
    }

    /**
     * 结束刷新
     */
    private fun finishRefresh() {
        // Both finish calls are made because either refresh or load-more may be running, and any
        // exception is only printed.
        try {
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 动态列表
     */
    fun getMomentList() {
        try {
            // markCurrPage is called only after a successful result, so the page counter in
            // mSorter does not move when a request fails.
            RetrofitDynamic.getMyMomentList(mSorter.nextPage, object : DefaultObserver<PageBean<DynamicBean>>() {
                override fun onSuccess(result: ResponseResult<PageBean<DynamicBean>>?) {
                    try {
                        if (result != null && result.isSuccess) {
                            finishRefresh()
                            mSorter.markCurrPage()
                            // Clearing on page 1 makes refresh replace the list: after two pages
                            // of 10, a refresh leaves 10 items, not 30.
                            if (mSorter.getCurrPage() == 1) {
                                mData.clear()
                            }
                            val data = result.data?.data
                            if (CollectionUtils.isNotEmpty(data)) {
                                mData.addAll(data!!)
                                stateView.showContent()
                            } else {
                                // An empty page shows the no-data view only when nothing is loaded
                                // yet, so an empty load-more page keeps the existing content on
                                // screen.
                                if (mAdapter.data.size <= 0) {
                                    stateView.showNoDataText()
                                }
                            }
                            mAdapter.notifyDataSetChanged()
                        } else {
                            onException(ExceptionManager.CODE_RESULT_NULL, "")
                        }
                    } catch (e: Exception) {
                        stateView.showNoDataText()
                        // onException runs after showNoDataText, so the error text it shows
                        // replaces the no-data text.
                        onException(-500, "")
                        e.printStackTrace()
                    }
                }

                // Stops both spinners before showing the error state, whatever the code.
                override fun onException(code: Int, eMsg: String) {
                    finishRefresh()
                    stateView.showErrorText()
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 点赞/取消
     */
    fun like(dynamicId: Int, position: Int) {
        // The server decides the new like state, and the local count is adjusted to match it.
        RetrofitDynamic.like(dynamicId, object : DefaultObserver<LikeBean>() {
            override fun onSuccess(result: ResponseResult<LikeBean>?) {
                try {
                    if (result != null && result.isSuccess) {
                        mData.forEachIndexed { index, bean ->
                            if (index == position) {
                                // For example, a count of 5 becomes 6 when isLike is true, and 4
                                // when it is false.
                                bean.isLkerMoment = result.data.isLike
                                if (bean.isLkerMoment) {
                                    bean.momentLikerCount = bean.momentLikerCount + 1
                                } else {
                                    bean.momentLikerCount = bean.momentLikerCount - 1
                                }
                            }
                        }
                        mAdapter.notifyDataSetChanged()
                    } else {
                        onException(ExceptionManager.CODE_RESULT_NULL, "")
                    }
                } catch (e: Exception) {
                }
            }

            override fun onException(code: Int, eMsg: String?) {

            }
        })
    }
}
