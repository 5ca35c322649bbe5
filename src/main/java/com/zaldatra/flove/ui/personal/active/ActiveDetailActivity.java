/*
 * Loads one activity detail from the server by numeric id and fills a detail screen with it,
 * including a favorite toggle and a sign-up dialog. initData reads KEY_ID and calls
 * getActiveDetail. A successful response is stored in mActiveInfo, and refreshUI writes every view
 * from it and installs the favorite listener. onNewIntent repeats the fetch for the current mId.
 * The network callbacks check isDisabledView before touching views.
 */
package com.zaldatra.flove.ui.personal.active;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseActivity;
import com.zaldatra.flove.model.RetrofitPerson;
import com.zaldatra.flove.model.entity.ResponseResult;
import com.zaldatra.flove.model.interceptor.DefaultObserver;
import com.zaldatra.flove.ui.personal.bean.ActiveInfo;
import com.zaldatra.flove.utils.DateUtils;
import com.zaldatra.flove.utils.GlideUtils;
import com.zaldatra.flove.utils.ToastUtil;

import org.greenrobot.eventbus.Subscribe;

public class ActiveDetailActivity extends BaseActivity {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.title_tv)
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
    @BindView(R.id.detail_webview)
    WebView mDetailWeb;

    /**
     * Stays 0 when the activity is opened through the overload without KEY_ID, and that 0 is then
     * sent as the id in the detail request.
     */
    int mId = 0;
    /**
     * Null until the first successful detail response; refreshUI, the favorite toggle and the
     * confirm button all read and change this same object.
     */
    ActiveInfo mActiveInfo;
    /**
     * Set only when is_member is 0, parsed from the price string. A non-numeric price throws
     * NumberFormatException, which the catch in getActiveDetail turns into the failure toast after
     * some views have already been filled.
     */
    float mPrice;

    public static void start(Context context, int id) {
        Intent intent = new Intent(context, ActiveDetailActivity.class);
        intent.putExtra("KEY_ID", id);
        context.startActivity(intent);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, ActiveDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Refetches with the id already held in mId; nothing is read from the new intent here.
        getActiveDetail();
    }

    void refreshUI() {
        // Enabled first on every refresh, so only the end-time check below can leave it disabled.
        confirmBtn.setEnabled(true);
        titleTv.setText(mActiveInfo.getTheme());
        nameTv.setText(mActiveInfo.getTheme());
        priceTv.setText(mActiveInfo.getPrice());
        addrTv.setText(mActiveInfo.getAddress());
        timeTv.setText(mActiveInfo.getStart_time() + "~" + mActiveInfo.getEnd_time());
        GlideUtils.loadBigImage(this, mActiveInfo.getPoster(), mTopBgIv);
        joinNumTv.setText(mActiveInfo.getMember_num() + "人已报名");
        favoritedActiveUI();
        // When is_member is 0 and the price is above 0, the button gets the sign-up label. When
        // is_member is 0 and the price is 0, it keeps whatever text it had. Any other is_member
        // value gives the signed-up label.
        if (mActiveInfo.getIs_member() == 0) {
            mPrice = Float.parseFloat(mActiveInfo.getPrice());
            if (mPrice > 0) {
                confirmBtn.setText("立即报名");
            }
        } else {
            confirmBtn.setText("已报名");
        }
        // This runs after the membership branch and overrides it. Once the end time is earlier
        // than the current clock, the text becomes the ended label and the button stays disabled.
        if (DateUtils.getDateTimes(mActiveInfo.getEnd_time()) < System.currentTimeMillis()) {
            confirmBtn.setText("已结束");
            confirmBtn.setEnabled(false);
        }
        if (mActiveInfo.getMembers() != null && mActiveInfo.getMembers().size() > 0) {
            ActiveInfo.MembersBean membersBean = mActiveInfo.getMembers().get(0);
            GlideUtils.loadHeadImg(this, membersBean.getPhoto(), addHeadIv);
            if (!TextUtils.isEmpty(membersBean.getNickname())) {
                // Only the first member is shown, masked to the first character of the nickname;
                // for example "Lily" becomes "L**已报名". An empty or null nickname leaves the
                // previous text in place.
                nameTipTv.setText(membersBean.getNickname().substring(0, 1) + "**已报名");
            }
        }
        // Both web views receive raw content strings, and a null MIME type makes WebView treat the
        // data as HTML.
        introWeb.loadData(mActiveInfo.getContent(),
                null, null);
        mDetailWeb.loadData(mActiveInfo.getDetail(),
                null, null);

        // Installed on every refresh, replacing the previous listener, so it always acts on the
        // current mActiveInfo.
        collectTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    showProgress();
                    RetrofitPerson.favoriteActive(mActiveInfo.getId(), new DefaultObserver() {
                        @Override
                        public void onSuccess(ResponseResult result) {
                            try {
                                if (result.isSuccess()) {
                                    hideProgress();
                                    // The same favoriteActive call is used to both add and remove,
                                    // so the local flag is flipped rather than read back. A
                                    // positive value becomes 0, and anything else becomes 1.
                                    if (mActiveInfo.getHasFavorited() > 0) {
                                        mActiveInfo.setHasFavorited(0);
                                    } else {
                                        mActiveInfo.setHasFavorited(1);
                                    }
                                    favoritedActiveUI();
                                }else{
                                    // A non-success result goes to the failure path, which hides
                                    // the progress indicator and shows the failure toast.
                                    onException(-501,"");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onException(int code, String msg) {
                            try {
                                hideProgress();
                                ToastUtil.showLong("操作失败");
                            } catch (Exception e) {
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    void favoritedActiveUI() {
        int res = 0;
        // Any nonzero hasFavorited shows the favorited icon and 0 shows the other one; the icon is
        // placed to the left of the text.
        if (mActiveInfo.getHasFavorited() != 0) {
            res = R.mipmap.icon_connet_defulat;
        } else {
            res = R.mipmap.icon_unconnet_defulat;
        }
        collectTv.setCompoundDrawablesWithIntrinsicBounds(res, 0, 0, 0);
    }

    @Subscribe
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        mId = intent.getIntExtra("KEY_ID", 0);
        getActiveDetail();
    }

    void getActiveDetail() {
        RetrofitPerson.getActiveDetail(mId, new DefaultObserver<ActiveInfo>() {
            @Override
            public void onSuccess(ResponseResult<ActiveInfo> result) {
                try {
                    // Skips all view work when isDisabledView reports the screen as unusable.
                    if (isDisabledView()) {
                        return;
                    }
                    if (result == null || !result.isSuccess()) {
                        // A null and a failed result both end in the same toast; the -500 code is
                        // ignored by onException.
                        onException(-500, "");
                        return;
                    }
                    mActiveInfo = result.getData();
                    refreshUI();
                } catch (Exception e) {
                    e.printStackTrace();
                    // Also catches failures thrown inside refreshUI, so a partly filled screen
                    // still shows the failure toast.
                    onException(-500, "");
                }
            }

            @Override
            public void onException(int code, String msg) {
                if (isDisabledView()) {
                    return;
                }
                ToastUtil.showLong("获取数据失败");
            }
        });
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_active_detail;
    }

    @OnClick({R.id.back_btn, R.id.share_iv, R.id.confirm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.share_iv:
                break;
            case R.id.confirm_btn:
                // The item dialog opens only when the detail has loaded and is_member is 0;
                // otherwise the tap has no effect.
                if(mActiveInfo != null && mActiveInfo.getIs_member()==0) {
                    ActiveItemDialogFm dialogFm= new ActiveItemDialogFm(mActiveInfo);
                    dialogFm.show(getSupportFragmentManager(),"activeItemDialogFm");
                }
                break;
        }
    }
}
