/*
 * Shows a paged feed of moments in a RecyclerView, with a horizontal row of topics as the list
 * header, and routes taps to detail, profile, media, topic and release screens. onViewCreated
 * wires the pull-to-refresh layout, asks for page 1, builds the header (which also asks for
 * topics) and then attaches the adapter. Every list load goes through getMomentList, whose
 * callback fills mData and settles the refresh state through finishRefresh. The field page always
 * holds the next page to ask for. The EventBus subscribers either reset page to 1 and reload, or
 * swap in a single updated item.
 */
package com.zaldatra.flove.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.luck.picture.lib.PictureSelector
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zaldatra.flove.R
import com.zaldatra.flove.base.BaseActivity
import com.zaldatra.flove.base.BaseFragment
import com.zaldatra.flove.event.DeleteDynamicSuccessEvent
import com.zaldatra.flove.event.RefreshSingleDynamicEvent
import com.zaldatra.flove.event.ReleaseSuccessEvent
import com.zaldatra.flove.model.RetrofitDynamic
import com.zaldatra.flove.model.entity.ResponseResult
import com.zaldatra.flove.model.interceptor.DefaultObserver
import com.zaldatra.flove.ui.bean.DynamicBean
import com.zaldatra.flove.common_base.network.result.bean.LikeBean
import com.zaldatra.flove.ui.bean.PageBean
import com.zaldatra.flove.ui.bean.TopicBean
import com.zaldatra.flove.ui.dynamic.DynamicListByTopicActivity
import com.zaldatra.flove.ui.dynamic.DynamicMoreOperateFragment
import com.zaldatra.flove.ui.dynamic.NewDynamlDetailActivity
import com.zaldatra.flove.ui.dynamic.ReleaseDynamicActivity
import com.zaldatra.flove.ui.dynamic.adapter.DynamicAdapter
import com.zaldatra.flove.ui.dynamic.adapter.DynamicLabelAdapter
import com.zaldatra.flove.ui.friend.FriendDetailInfoActivity
import com.zaldatra.flove.utils.CollectionUtils
import com.zaldatra.flove.utils.PictureSelectorUtils
import com.zaldatra.flove.view.StateView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DynamicFragment : BaseFragment(), View.OnClickListener, OnItemChildClickListener,
    OnItemClickListener {

    /**
     * Next page to request; every caller passes page++, so after page 1 is requested this holds 2,
     * and a load-more then asks for 2 and leaves 3.
     */
    private var page = 1
    /**
     * Handed to DynamicAdapter at construction; network callbacks and events change it in place
     * and then notify the adapter.
     */
    private var mData = ArrayList<DynamicBean>()
    private lateinit var mAdapter: DynamicAdapter

    private lateinit var headerView: View
    private lateinit var rv_top_label: RecyclerView
    /**
     * Stays null until a successful topics response arrives.
     */
    private var labelData: ArrayList<TopicBean>? = null
    private lateinit var mTopLabelAdapter: DynamicLabelAdapter

    override fun getContentViewResId(): Int {
        return R.layout.fragment_dynamic
    }

    override fun initView(contentView: View, savedInstanceState: Bundle?): View {

        return contentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setRefreshHeader(ClassicsHeader(context))
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setRefreshFooter(ClassicsFooter(context))
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Asks for the stored page and moves the counter one ahead for the next load-more.
                getMomentList(page++)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to 1 makes getMomentList clear mData, so a refresh replaces the list
                // instead of appending to it.
                page = 1
                getMomentList(page++)
            }
        })
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(true)
        requireView().findViewById<ImageView>(R.id.iv_release_dynamic).setOnClickListener(this)
        requireView().findViewById<StateView>(R.id.stateView).showProgress()

        // The first load starts the counter at 1 and leaves it at 2.
        getMomentList(page++)
        // Must run before setHeaderView below, because headerView is lateinit and is only assigned
        // in initHeaderView.
        initHeaderView()
        requireView().findViewById<RecyclerView>(R.id.rv_dynamic).layoutManager =
            LinearLayoutManager(mContext)
        mAdapter = DynamicAdapter(mContext!!, mData)
        // Taps on these child ids go to onItemChildClick; taps elsewhere on a row go to
        // onItemClick.
        mAdapter.addChildClickViewIds(
            R.id.tv_comment,
            R.id.tv_like,
            R.id.iv_single_image,
            R.id.fl_video,
            R.id.iv_more,
            R.id.iv_head
        )
        mAdapter.setEmptyView(R.layout.layout_empty_default)
        mAdapter.setHeaderView(headerView)
        mAdapter.setOnItemChildClickListener(this)
        mAdapter.setOnItemClickListener(this)
        requireView().findViewById<RecyclerView>(R.id.rv_dynamic).adapter = mAdapter
    }

    /**
     * Picks the action from the id of the tapped child view, using the row's bean for the
     * arguments.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = mAdapter.getItem(position)
        when (view.id) {
            R.id.iv_more -> {
                //更多
                DynamicMoreOperateFragment.Go(mContext as BaseActivity, bean.is_self == 1, bean.id.toString())
            }
            R.id.tv_comment -> {
                //评论
                NewDynamlDetailActivity.startUI(mContext, bean.id)
            }
            R.id.tv_like -> {
                like(view, bean, position)
            }
            R.id.iv_head -> {
                // Opens the profile only when the author's id is non-null.
                bean.user!!.id?.let { FriendDetailInfoActivity.start(context, it) }
            }
            R.id.iv_single_image -> {
                // Opens the photo preview at index 0 of the moment's photos.
                PictureSelectorUtils.previewImage(
                    mContext as Activity,
                    0,
                    bean.photos
                )
            }
            R.id.fl_video -> {
                PictureSelector.create(this).externalPictureVideo(
                    bean.play_url
                )
            }
            else -> {

            }
        }
    }

    /**
     * Shared by the feed adapter and the topic adapter, which both register this fragment; the
     * adapter type decides whether to open a moment's detail or the list of moments for a topic.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is DynamicAdapter) {
            NewDynamlDetailActivity.startUI(mContext, mAdapter.getItem(position).id)
        } else {
            DynamicListByTopicActivity.Go(mContext!!, mTopLabelAdapter.getItem(position))
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_release_dynamic -> {
                ReleaseDynamicActivity.Go(mContext!!)
            }
            else -> {

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshSingleEvent(event: RefreshSingleDynamicEvent) {

        // Replaces every item whose id matches the event's moment and redraws the whole list for
        // each match.
        mData.forEachIndexed { index, bean ->
            if (event.data.id == bean.id) {

                mData[index] = event.data
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: ReleaseSuccessEvent) {
        // After a new release, reloads from page 1 so the new moment shows at the top.
        page = 1
        getMomentList(page++)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: DeleteDynamicSuccessEvent) {
        // After a delete, reloads from page 1 so the removed moment drops out.
        page = 1
        getMomentList(page++)
    }

    private fun initHeaderView() {
        getTopicsList()
        // Inflated without a parent because the adapter attaches it as the list header.
        headerView = layoutInflater.inflate(R.layout.header_dynamic, null, false)
        rv_top_label = headerView.findViewById(R.id.rv_top_label)
        rv_top_label.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        mTopLabelAdapter = DynamicLabelAdapter(mContext!!, labelData)
        mTopLabelAdapter.setOnItemClickListener(this)
        rv_top_label.adapter = mTopLabelAdapter
    }

    /**
     * A null or empty page marks the list as having no more data, which stops further load-more; a
     * non-empty page clears that mark and ends both the refresh and the load-more animations.
     */
    fun finishRefresh(list: ArrayList<DynamicBean>?) {
        if (list == null || list.size == 0) {
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
        } else {
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).resetNoMoreData()
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
        }
    }


    /**
     * The parameter shadows the field, so the page == 1 check below tests the page that was
     * requested, not the counter.
     */
    fun getMomentList(page: Int) {
        try {
            RetrofitDynamic.getMomentList(page, object : DefaultObserver<PageBean<DynamicBean>>() {
                override fun onSuccess(result: ResponseResult<PageBean<DynamicBean>>?) {
                    try {
                        if (result != null && result.isSuccess) {
                            // The items sit one level down, inside the page wrapper's data.
                            val data = result.data?.data
                            // Settles the refresh layout before mData changes.
                            finishRefresh(data)
                            if (page == 1) {
                                mData.clear()
                            }
                            if (CollectionUtils.isNotEmpty(data)) {
                                mData.addAll(data!!)
                                requireView().findViewById<StateView>(R.id.stateView).showContent()
                            } else {
                                // An empty page shows the no-data state only when nothing is
                                // loaded yet; an empty later page leaves the existing items on
                                // screen.
                                if (mAdapter.data.size == 0) {
                                    requireView().findViewById<StateView>(R.id.stateView).showNoDataText()
                                }
                            }
                            mAdapter.notifyDataSetChanged()
                        } else {
                            // An unsuccessful result takes the same path as a thrown exception,
                            // with code -500.
                            onException(-500, "")
                        }
                    } catch (e: Exception) {
                        onException(-500, "")
                        e.printStackTrace()
                    }
                }

                override fun onException(code: Int, eMsg: String) {
                    // On failure the no-data state appears only if the list is empty, and
                    // finishRefresh(null) marks the feed as having no more data.
                    if (mAdapter.data.size == 0) {
                        requireView().findViewById<StateView>(R.id.stateView).showNoDataText()
                    }
                    finishRefresh(null)
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getTopicsList() {
        try {
            RetrofitDynamic.getTopicsList(object : DefaultObserver<ArrayList<TopicBean>>() {
                override fun onSuccess(result: ResponseResult<ArrayList<TopicBean>>?) {
                    try {
                        if (result != null && result.isSuccess) {
                            labelData = result.data
                            // Replaces the header's topics with the new list.
                            mTopLabelAdapter.setList(labelData)
                        } else {
                            onException(-500, "")
                        }
                    } catch (e: Exception) {
                        onException(-500, "")
                        e.printStackTrace()
                    }
                }

                // Topic failures are ignored, so the header keeps whatever topics it already has.
                override fun onException(code: Int, eMsg: String) {

                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun like(view: View, data: DynamicBean, position: Int) {
        val currentTime = System.currentTimeMillis()
        // Ignore repeated taps within two seconds of the last like
        if (currentTime - data.like_time < 2 * 1000) {
            return
        }
        // The time is stamped before the request goes out, so a second tap is dropped while the
        // first is still pending; for example, with like_time 10,000 a tap at 11,500 gives 1,500,
        // which is under 2,000, so it returns.
        data.like_time = currentTime
        RetrofitDynamic.like(data.id, object : DefaultObserver<LikeBean>() {
            override fun onSuccess(result: ResponseResult<LikeBean>?) {
                try {
                    if (result != null && result.isSuccess) {
                        // Finds the row by position, not by id, and trusts the server's liked
                        // flag: true adds one to the like count, false takes one away.
                        mData.forEachIndexed { index, bean ->
                            if (index == position) {
                                bean.isLkerMoment = result.data!!.isLkerMoment
                                if (bean.isLkerMoment) {
                                    bean.momentLikerCount += 1
                                } else {
                                    bean.momentLikerCount = bean.momentLikerCount - 1
                                }
                                // Sets the stamp back to the time of the tap that sent this
                                // request.
                                bean.like_time = currentTime
                            }
                        }
                        mAdapter.notifyDataSetChanged()
                    } else {
                        onException(-500, "")
                    }
                } catch (e: Exception) {
                }
            }

            // Like failures are ignored, so the row keeps its old like state and count.
            override fun onException(code: Int, eMsg: String?) {
            }
        })
    }

}
