/*
 * Shows one community group: a header, a two-column grid of its topics and a paged list of its
 * moments, all filled from one group-detail request, and lets the user enter or join the group.
 * initData, a repeat launch, the retry button, an EVENT_REFRESH_TOPIC_HOME event and
 * pull-to-refresh all reload through httpGetGroupDetail, which resets paging first. Load-more
 * calls getGroupDetail directly to fetch the following page. Each successful response writes
 * mGroupInfoBean, which the later clicks and joinGroup read.
 */
package com.zaldatra.flove.ui.community.childgroup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zaldatra.flove.hugo.SessionHelper;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseActivity;
import com.zaldatra.flove.config.Configs;
import com.zaldatra.flove.event.CommonEvent;
import com.zaldatra.flove.model.RetrofitCommunity;
import com.zaldatra.flove.model.entity.ResponseResult;
import com.zaldatra.flove.model.interceptor.DefaultObserver;
import com.zaldatra.flove.common_base.network.result.bean.DynamInfoBean;
import com.zaldatra.flove.common_base.network.result.bean.GroupDetailBean;
import com.zaldatra.flove.common_base.network.result.bean.GroupInfoBean;
import com.zaldatra.flove.common_base.network.result.bean.JoinGroupBean;
import com.zaldatra.flove.common_base.network.result.bean.TopicInfoBean;
import com.zaldatra.flove.ui.common.PayUtil;
import com.zaldatra.flove.ui.common.Sorter;
import com.zaldatra.flove.ui.community.dynaml.DynamlDetailActivity;
import com.zaldatra.flove.ui.community.mainlist.DynamListAdapter;
import com.zaldatra.flove.ui.community.topic.CreateTopicActivity;
import com.zaldatra.flove.ui.community.topic.GroupAllTopicActivity;
import com.zaldatra.flove.ui.community.topic.TopicHomeActivity;
import com.zaldatra.flove.hugo.ui.user_details.UserDetailsActivity;
import com.zaldatra.flove.ui.common.ExceptionManager;
import com.zaldatra.flove.utils.ToastUtil;
import com.zaldatra.flove.view.MRecyclerView;
import com.zaldatra.flove.view.StateView;
import com.zaldatra.flove.wxapi.WXPayEntryActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupHomeActivity extends BaseActivity {
  private static final String TAG = "GroupHomeActivity";

  /**
   * Intent extra holding the group id as an int; when it is absent the id reads as 0.
   */
  public static final String KEY_GROUP_ID="KEY_GROUP_ID";
  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_group_home;
  }

  public static void start(Context context, int groupId) {
    Intent intent = new Intent(context, GroupHomeActivity.class);
    intent.putExtra(KEY_GROUP_ID,groupId);
    context.startActivity(intent);
  }
  /**
   * Starts without a group id, so initData and onNewIntent read the default 0 into mGroupId.
   */
  public static void start(Context context) {
    Intent intent = new Intent(context, GroupHomeActivity.class);
    context.startActivity(intent);
  }
  @BindView(R.id.group_head_layout)
  GroupHeadLayout mGroupHeadLayout;

  @BindView(R.id.topic_recycler)
  RecyclerView mTopicRecycler;
  @BindView(R.id.list_recyclerview)
  MRecyclerView mRecyclerView;

  @BindView(R.id.create_btn)
  Button mCreateBtn;
  @BindView(R.id.enter_gourp_btn)
  Button mEnterGourpBtn;

  @BindView(R.id.stateView)
  StateView stateView;

  @BindView(R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;

  private DynamListAdapter mDynamListAdapter;
  private TopicSmallListAdapter mTopicSmallListAdapter;

  /**
   * Holds the paging position shared by every detail request: it is reset before a reload and
   * marked after each successful page.
   */
  Sorter mSorter = new Sorter();

  /**
   * Null until the first successful detail response; the look-all link checks it for null before
   * use.
   */
  private GroupInfoBean mGroupInfoBean;
  int mGroupId = 0;

  @Subscribe
  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    mGroupId = getIntent().getIntExtra(KEY_GROUP_ID, 0);
    findViewById(R.id.look_all_tv).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (mGroupInfoBean != null) {
          GroupAllTopicActivity.start(GroupHomeActivity.this, mGroupInfoBean);
        }
      }
    });
    mTopicSmallListAdapter = new TopicSmallListAdapter(mTopicInfoList);
    // Two-column grid. A tap's position indexes mTopicInfoList, the list given to this adapter, so
    // any change to that list must be followed by notifyDataSetChanged.
    mTopicRecycler.setLayoutManager(new GridLayoutManager(this, 2));
    mTopicRecycler.setAdapter(mTopicSmallListAdapter);
    mTopicSmallListAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        TopicInfoBean topicInfoBean = mTopicInfoList.get(position);
        TopicHomeActivity.start(GroupHomeActivity.this, topicInfoBean, mGroupInfoBean);
      }
    });


    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

    mDynamListAdapter = new DynamListAdapter(mDynamInfoList);
    mDynamListAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        DynamlDetailActivity.startUI(GroupHomeActivity.this,mDynamInfoList.get(position));
      }
    });
    // Only headIv is registered for child clicks, so the child listener sees taps on that view
    // alone and opens the author's profile. A tap elsewhere on the row opens the moment detail.
    mDynamListAdapter.addChildClickViewIds(R.id.headIv);
    mDynamListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
      @Override
      public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        int id = view.getId();
        if (id == R.id.headIv) {
          DynamInfoBean dynamInfoBean = mDynamInfoList.get(position);
          UserDetailsActivity.start(GroupHomeActivity.this,dynamInfoBean.getUser_id());
        }

      }
    });
    mRecyclerView.setAdapter(mDynamListAdapter);
    // The common footer is added once here; later reloads change only the data list.
    View viewFooter = View.inflate(this, R.layout.layout_common_footer, null);
    mDynamListAdapter.addFooterView(viewFooter);

    refreshLayout.setRefreshHeader(new ClassicsHeader(this));
    refreshLayout.setRefreshFooter(new ClassicsFooter(this));
    // Pulling down reloads from the first page; pulling up asks for the next page without a reset.
    refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        getGroupDetail();
      }

      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        httpGetGroupDetail();
      }
    });
    // The image row stays disabled until getGroupDetail enables it on a successful response.
    mGroupHeadLayout.mImageThreadLayout.setEnabled(false);
    // Retry shows the progress state again and reloads from the first page.
    stateView.setOnRetryClickListener(view -> showProgressHttp());

    showProgressHttp();

  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // A repeat launch onto this instance takes its group id and reloads from page 1.
    setIntent(intent);
    mGroupId = getIntent().getIntExtra(KEY_GROUP_ID, 0);
    showProgressHttp();
  }

  /**
   * Shows the loading state, then resets paging and fetches; this is the reload path for every
   * trigger except pull-to-refresh.
   */
  private void showProgressHttp() {
    stateView.showProgress();
    httpGetGroupDetail();
  }

  /**
   * The reset comes first so that the next request asks for the first page again, and the response
   * then rebuilds the header, topics and moment list.
   */
  private void httpGetGroupDetail() {
    mSorter.resetCurrPage();
    getGroupDetail();
  }

  /**
   * Only EVENT_REFRESH_TOPIC_HOME triggers a full reload. Other types are ignored.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void event(CommonEvent commonEvent){
    try {
      int type = commonEvent.getType();
      if (type == Configs.EVENT_REFRESH_TOPIC_HOME) {
        showProgressHttp();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Field initialisers run before initData, so both lists are already non-null when the adapters
   * there receive them.
   */
  private List<DynamInfoBean> mDynamInfoList = new ArrayList<>();
  private List<TopicInfoBean> mTopicInfoList = new ArrayList<>();

  /**
   * Fetches one page for mGroupId. The page comes from mSorter.getNextPage, so callers that want a
   * full reload reset paging first.
   */
  void getGroupDetail() {
    RetrofitCommunity.getGroupDetail(mGroupId
        , mSorter.getNextPage()
        , new DefaultObserver<GroupDetailBean>() {
          @Override
          public void onSuccess(ResponseResult<GroupDetailBean> result) {
            try {
              if (result != null && result.isSuccess() && result.getData() != null) {
                // The page is marked only here, after a successful response; a failed request
                // leaves it unmarked.
                mSorter.markCurrPage();

                finishRefresh();

                mGroupHeadLayout.mImageThreadLayout.setEnabled(true);
                mEnterGourpBtn.setEnabled(true);
                GroupDetailBean data = result.getData();
                mGroupInfoBean = data.getCommunity();
                // On the first page the header, topics, owner controls and join label are rebuilt
                // and the old moments cleared. Later pages skip this block and only append
                // moments.
                if (mSorter.getCurrPage() == 1) {
                  mGroupHeadLayout.initGroupHead(mGroupInfoBean);
                  mTopicInfoList.clear();
                  mTopicInfoList.addAll(data.getTopics());
                  mTopicSmallListAdapter.notifyDataSetChanged();

                  // Old moments stay on screen during a reload until a first-page response
                  // succeeds; this clear and the append below then replace them.
                  mDynamInfoList.clear();
                  if (mGroupInfoBean.getIs_owner() == 1) {
                    //群主
                    mCreateBtn.setVisibility(View.VISIBLE);
                    // The handler reads mGroupInfoBean at tap time, so it opens the edit screen
                    // with the most recently loaded group.
                    mGroupHeadLayout.mUNameTv.setOnClickListener(new View.OnClickListener() {
                      @Override
                      public void onClick(View v) {
                        CreateGroupActivity.start(GroupHomeActivity.this, mGroupInfoBean);

                      }
                    });
                  } else {
                    // A relaunch onto another group drops the owner controls of the group before.
                    mCreateBtn.setVisibility(View.GONE);
                    mGroupHeadLayout.mUNameTv.setOnClickListener(null);
                  }

                  if (mGroupInfoBean.getIs_member() == 1) {
                    mEnterGourpBtn.setText("进入群聊");
                  } else {
                    // The price arrives as a string. An unparsable value is logged and leaves
                    // price at 0, which falls through to the free label. Example: is_free 0 with
                    // price "9.9" gives "¥" + "9.9" + the join suffix, while is_free 0 with "0" or
                    // "abc" gives the free label.
                    float price = 0;
                    try {
                      price = Float.parseFloat(mGroupInfoBean.getPrice());
                    } catch (NumberFormatException e) {
                      e.printStackTrace();
                    }
                    if (mGroupInfoBean.getIs_free() == 0 && price > 0) {
                      mEnterGourpBtn.setText("¥"+mGroupInfoBean.getPrice() + "入群");
                    } else {
                      mEnterGourpBtn.setText("免费入群");
                    }
                  }
                }
                // Moments are appended on every page. getCommunity_moments and its data must be
                // non-null, or the catch below reports a data error.
                mDynamInfoList.addAll(data.getCommunity_moments().getData());
                mDynamListAdapter.notifyDataSetChanged();
                // The empty state is judged on the whole accumulated list, so a load-more page
                // with no new items still shows content when earlier pages had some.
                if (mDynamInfoList.size() == 0) {
                  stateView.showNoDataText();
                } else {
                  stateView.showContent();
                }
              } else {
                // A null result, a failure flag or missing data all go to onException, which shows
                // the error state and ends any running gesture.
                onException(ExceptionManager.CODE_RESULT_NULL, "");
              }
            } catch (Exception e) {
              e.printStackTrace();
              onException(ExceptionManager.CODE_DATA_ERROR, "");
            }
          }

          @Override
          public void onException(int type, String message) {
            try {
              // Lists already shown are left unchanged. Only the state view switches, and any
              // refresh or load-more indicator is stopped.
              stateView.showErrorText();
              finishRefresh();
            } catch (Exception e) {
              e.printStackTrace();
            }
          }
        });
  }

  /**
   * Ends whichever gesture started the request. For a load started by showProgressHttp neither
   * state holds, so nothing is finished.
   */
  private void finishRefresh() {
    if (refreshLayout.getState() == RefreshState.Refreshing) {
      refreshLayout.finishRefresh();
    } else if (refreshLayout.getState() == RefreshState.Loading) {
      refreshLayout.finishLoadMore();
    }
  }


  /**
   * payType is "free" or "wechat" as chosen in onViewClicked; code is passed to the request as
   * given.
   */
  void joinGroup(String payType, String code) {
    showProgress();
    RetrofitCommunity.joinGroup(
        mGroupInfoBean.getId()
        , payType
        , code
        , new DefaultObserver<JoinGroupBean>() {
          @Override
          public void onSuccess(ResponseResult<JoinGroupBean> result) {
            try {
              // Returns early when isDisabledView reports true, so a late response does not touch
              // the views.
              if (isDisabledView()) {
                return;
              }
              if (result != null && result.isSuccess()) {
                hideProgress();
                // A free join opens the group chat at once; a paid join reads pay_config from the
                // response and starts WeChat payment.
                if (payType.contains("free")) {
                  SessionHelper.startTeamSession(GroupHomeActivity.this,mGroupInfoBean.getTid());
                } else {
                  // mReqType is a static field on the payment result activity, so it is set to 1
                  // before payWeixin launches payment.
                  WXPayEntryActivity.mReqType = 1;
                  JoinGroupBean data = result.getData();
                  JoinGroupBean.PayConfigBean payConfig = data.getPay_config();
                  JoinGroupBean.PayConfigBean.ConfigBean config = payConfig.getConfig();
                  PayUtil.payWeixin(GroupHomeActivity.this, config);
                }
              } else {
                // A failed result goes through onException, which hides progress and shows the
                // join-failed toast.
                onException(ExceptionManager.CODE_RESULT_NULL, "");
              }
            } catch (Exception e) {
              e.printStackTrace();
            }
          }

          @Override
          public void onException(int type, String message) {
            if (isDisabledView()) {
              return;
            }
            hideProgress();
            ToastUtil.showLong("入群失败");
          }
        });
  }
  @Override
  public void onDestroy() {
    // The header's own onDestroy runs before super.onDestroy.
    mGroupHeadLayout.onDestroy();
    super.onDestroy();
  }

  @OnClick({R.id.create_btn, R.id.enter_gourp_btn})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.create_btn:
        CreateTopicActivity.start(this, mGroupInfoBean.getId());
        break;
      case R.id.enter_gourp_btn:

        // Membership and price are checked the same way as for the label set in getGroupDetail, so
        // the action matches the button text. Members enter the chat, non-free groups with a
        // positive price pay through WeChat, and all others join free.
        if (mGroupInfoBean.getIs_member() == 1) {
          SessionHelper.startTeamSession(GroupHomeActivity.this,mGroupInfoBean.getTid());
        } else {
          float price = 0;
          try {
            price = Float.parseFloat(mGroupInfoBean.getPrice());
          } catch (NumberFormatException e) {
            e.printStackTrace();
          }

          if (mGroupInfoBean.getIs_free() == 0 && price > 0) {
            joinGroup("wechat", "0");
          } else {
            joinGroup("free", "0");
          }
        }
        break;
    }
  }
}
