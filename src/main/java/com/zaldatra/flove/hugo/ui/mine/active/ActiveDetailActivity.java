/*
 * Shows one event and lets the user favourite it or sign up. initData reads the event id and calls
 * getActiveDetail, which fetches an ActiveInfo into mActiveInfo on the main thread and then calls
 * refreshUI to fill every view. The favourite handler posts the id, flips hasFavorited locally on
 * success, and redraws the icon through favoritedActiveUI. The confirm button opens
 * ActiveItemDialogFm to pick a price option, but only after a fetch has succeeded and only if the
 * user has not yet joined.
 */
package com.zaldatra.flove.hugo.ui.mine.active;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseActivity;
import com.zaldatra.flove.common_base.network.result.bean.ActiveInfo;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.util.TimeUtils;
import com.zaldatra.flove.utils.DateUtils;
import com.zaldatra.flove.utils.GlideUtils;

import org.greenrobot.eventbus.Subscribe;

import rxhttp.wrapper.param.RxHttp;

public class ActiveDetailActivity extends BaseActivity {
    /**
     * The id travels under "KEY_ID", which initData reads back.
     */
    public static void start(Context activity, int mId) {
        Intent intent = new Intent(activity, ActiveDetailActivity.class);
        intent.putExtra("KEY_ID", mId);
        activity.startActivity(intent);
    }

    /**
     * No id is put in the intent, so initData falls back to 0 and the fetch asks for that id.
     */
    public static void start(Context activity) {
        Intent intent = new Intent(activity, ActiveDetailActivity.class);
        activity.startActivity(intent);
    }

    @BindView(R.id.shuai_custom_back_btn)
    ImageView backBtn;
    @BindView(R.id.shuai_custom_title_tv)
    TextView titleTv;
    @BindView(R.id.share_iv)
    ImageView shareIv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.collect_tv)
    TextView collectTv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.add_head_iv)
    RoundedImageView addHeadIv;
    @BindView(R.id.name_tip_tv)
    TextView nameTipTv;
    @BindView(R.id.join_num_tv)
    TextView joinNumTv;
    @BindView(R.id.line_view)
    View lineView;
    @BindView(R.id.intro_webview)
    WebView introWeb;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.addr_tv)
    TextView addrTv;
    @BindView(R.id.confirm_btn)
    Button confirmBtn;
    @BindView(R.id.top_bg_iv)
    ImageView mTopBgIv;
    @BindView(R.id.ll_user)
    LinearLayout llUser;

    int mId = 0;
    ActiveInfo mActiveInfo;
    /**
     * Set only for users who have not joined, parsed from the price string; it decides whether the
     * sign-up label is shown.
     */
    float mPrice;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Fetches again with the mId read in initData; the new intent's extras are not read here.
        getActiveDetail();

    }

    @Override
    protected void onResume() {
        super.onResume();
        googleScreenView(getString(R.string.event_details));
    }

    /**
     * Requires mActiveInfo to be non-null. The button is enabled first so that the end-time check
     * further down can still disable it, and that later check wins.
     */
    void refreshUI() {

        confirmBtn.setEnabled(true);

        titleTv.setText(mActiveInfo.getTheme());

        nameTv.setText(mActiveInfo.getTheme());
        priceTv.setText(mActiveInfo.getPrice());
        addrTv.setText(mActiveInfo.getAddress());

        long startTime = TimeUtils.string2Millis(mActiveInfo.getStart_time());
        long endTime = TimeUtils.string2Millis(mActiveInfo.getEnd_time());

        // On the same day the text is the start date and time plus the end time, joined by "~".
        // Across days it is the two dates, joined by "至".
        if (TimeUtils.isSameDay(startTime, endTime)) {
            //同一天
            String strTime = TimeUtils.millis2String(startTime, "yyyy-MM-dd  HH:mm") + " ~ " + TimeUtils.millis2String(endTime, "HH:mm");
            timeTv.setText(strTime);
        } else {
            String strTime = TimeUtils.millis2String(startTime, "yyyy-MM-dd") + " 至 " + TimeUtils.millis2String(endTime, "yyyy-MM-dd");
            timeTv.setText(strTime);
        }

        GlideUtils.loadBigImage(this, mActiveInfo.getPoster(), mTopBgIv);
        joinNumTv.setText("" + mActiveInfo.getMember_num() + "人已报名");
        favoritedActiveUI();


        // An is_member of 0 means not joined. A price of 0 or less leaves the button's layout
        // text. parseFloat throws on a price string that is not a number.
        if (mActiveInfo.getIs_member() == 0) {
            mPrice = Float.parseFloat(mActiveInfo.getPrice());
            if (mPrice > 0) {
                confirmBtn.setText("立即报名");
            }
        } else {
            confirmBtn.setText("已报名");
        }

        // Runs after the membership branch, so an ended event shows "已结束" and is disabled even for
        // joined users.
        if (DateUtils.getDateTimes(mActiveInfo.getEnd_time()) < System.currentTimeMillis()) {
            confirmBtn.setText("已结束");
            confirmBtn.setEnabled(false);
        }
        // Only the first member is shown, with the nickname cut to its first character. For
        // example, "Anna" becomes "A**已报名". The row stays hidden when there are no members.
        if(mActiveInfo.getMembers() != null && mActiveInfo.getMembers().size()>0){
            ActiveInfo.MembersBean membersBean = mActiveInfo.getMembers().get(0);
            GlideUtils.loadHeadImg(this, membersBean.getPhoto(), addHeadIv);
            if (!TextUtils.isEmpty(membersBean.getNickname())) {
                nameTipTv.setText(membersBean.getNickname().substring(0, 1) + "**已报名");
            }
            llUser.setVisibility(View.VISIBLE);
        }

        // The HTML content is rendered with no base URL, so relative links in it have nothing to
        // resolve against.
        introWeb.loadDataWithBaseURL(null, mActiveInfo.getContent(), "text/html", "utf-8", null);

        // Each refresh replaces the previous listener, so the handler always reads the current
        // mActiveInfo.
        collectTv.setOnClickListener(view -> {
            try {
                showProgress();
                // The request body is only the event id, and the response body is ignored.
                // RxLife.toMain(view) delivers the result on the main thread and ties the request
                // to the view.
                RxHttp.postJson(NetWorkApi.ACTIVITIES_FAVORITES,mActiveInfo.getId())
                        .asResponse(Object.class)
                        .to(RxLife.toMain(view))
                        .subscribe(s->{
                            hideProgress();
                            // Any positive value flips to 0, and 0 flips to 1. The UI changes only
                            // after the server accepts the request.
                            if (mActiveInfo.getHasFavorited() > 0) {
                                mActiveInfo.setHasFavorited(0);
                            } else {
                                mActiveInfo.setHasFavorited(1);
                            }
                            favoritedActiveUI();
                        },e->{
                            hideProgress();
                            ToastUtils.showLong("操作失败");
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    //修改活动收藏状态UI
    void favoritedActiveUI() {
        // Any non-zero flag shows the favourited icon.
        int imgId = R.mipmap.icon_unconnet_defulat;
        if (mActiveInfo.getHasFavorited() != 0) {
            imgId = R.mipmap.icon_connet_defulat;
        }

        collectTv.setCompoundDrawablesWithIntrinsicBounds(imgId, 0, 0, 0);
    }

    @Subscribe
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        mId = getIntent().getIntExtra("KEY_ID", 0);

        getActiveDetail();
    }

    void getActiveDetail(){
        // RxLife.toMain(this) delivers the result on the main thread and binds the request to this
        // activity. On failure only a toast appears and mActiveInfo keeps its old value. On the
        // first load that value is null, so refreshUI never runs and the favourite listener is
        // never set.
        RxHttp.get(NetWorkApi.ACTIVE_DETAI,mId)
                .asResponse(ActiveInfo.class)
                .to(RxLife.toMain(this))
                .subscribe(info->{
                    mActiveInfo = info;
                    refreshUI();
                },e->{
                    ToastUtils.showLong("获取数据失败");
                });
    }

    @OnClick({R.id.shuai_custom_back_btn, R.id.share_iv, R.id.confirm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shuai_custom_back_btn:
                finish();
                break;
            case R.id.confirm_btn:

                // The null check covers taps that arrive before the fetch returns. Joined users
                // get no dialog.
                if(mActiveInfo != null && mActiveInfo.getIs_member() == 0){
                    ActiveItemDialogFm itemDialogFm = new ActiveItemDialogFm(mActiveInfo);
                    itemDialogFm.show(getSupportFragmentManager(),"activeItemDialogFm");
                }

                break;
            // The share tap is bound but does nothing.
            case R.id.share_iv:
                break;
            default:
                break;
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_active_detail;
    }
}
