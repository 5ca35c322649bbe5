/*
 * Shows a membership purchase page in one of two modes, chosen by the "KEY_ID" argument: mode 0
 * loads rank tiers from RANKS, and mode 1 loads service packages from SINGLE_SERVICES. Each load
 * fills the user header, the expiry line, a non-looping image banner and a horizontal feature
 * list. The banner's page-selected listener stores the current item's price and id as view tags.
 * Tapping a banner image, or the start button (which reads those tags), opens the pay-type dialog.
 * The dialog's choice drives apply(), which posts the order to a mode-specific endpoint. The
 * response is then published as a sticky UserPayEvent before WeChat payment or the result screen
 * starts.
 */
package com.zaldatra.flove.ui.personal.vip;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseActivity;
import com.zaldatra.flove.base.BaseFragment;
import com.zaldatra.flove.common_base.network.result.bean.JoinGroupBean;
import com.zaldatra.flove.common_base.network.result.bean.RanksInfoBean;
import com.zaldatra.flove.common_base.network.result.bean.RanksInfoProBean;
import com.zaldatra.flove.common_base.network.result.bean.SuperRankBean;
import com.zaldatra.flove.common_base.network.result.bean.SuperRankProBean;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.event.UserPayEvent;
import com.zaldatra.flove.hugo.ui.dialog.PayTypeSelectDialog;
import com.zaldatra.flove.hugo.ui.mine.active.PayResultActivity;
import com.zaldatra.flove.ui.common.PayUtil;
import com.zaldatra.flove.utils.GlideUtils;
import com.zaldatra.flove.wxapi.WXPayEntryActivity;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;

public class VIPFragment extends BaseFragment {

    @BindView(R.id.head_iv)
    RoundedImageView mHeadIv;
    @BindView(R.id.txtName)
    TextView mTxtName;
    @BindView(R.id.time_info_tv)
    TextView mTimeInfoTv;
    @BindView(R.id.txtName_layout)
    RelativeLayout mTxtNameLayout;
    @BindView(R.id.banner_normal)
    MZBannerView mBannerNormal;
    @BindView(R.id.recycler_view)
    RecyclerView mListRecyclerview;
    @BindView(R.id.price_tv)
    TextView mPriceTv;
    @BindView(R.id.old_price_tv)
    TextView mOldPriceTv;
    @BindView(R.id.start_btn)
    LinearLayout mStartBtn;
    @BindView(R.id.vip_tip)
    TextView mVipTv;
    @BindView(R.id.vip_is)
    ImageView vip_is;
    @BindView(R.id.contact)
    ImageView contact;
    /**
     * Host activity, cast in onAttach, so the host must be a BaseActivity or the cast throws
     * ClassCastException; it is used for the progress display and as the context for the payment
     * and result screens.
     */
    BaseActivity mActivity;
    /**
     * Mode read from the arguments in initView: 0 loads ranks, 1 loads service packages, and any
     * other value loads nothing.
     */
    private int mDataModel = 0;
    /**
     * Set only by getRanks (mode 0), together with mSuperBean; in mode 1 both stay null.
     */
    SuperRankProBean mSuperRankProBean;
    SuperRankBean mSuperBean;
    /**
     * Set only by getVipList (mode 1), together with mRankList; in mode 0 both stay null.
     */
    RanksInfoProBean mRanksInfoProBean;
    List<RanksInfoBean> mRankList;
    /**
     * Backing list handed to mSuperPackListAdapter; it is cleared and refilled in place so the
     * adapter keeps seeing the same reference.
     */
    List<SuperRankBean.FeatureBean> mFeature = new ArrayList<>();
    SuperPackListAdapter mSuperPackListAdapter;
    int mCurrPage = 0;
    /**
     * Sticky event last posted by this fragment, kept so removeStickyEvent can withdraw it before
     * a new order and when the view is destroyed.
     */
    UserPayEvent mUserPayEvent;

    /**
     * initView reads the mode back through getArguments(), so the fragment needs the bundle this
     * factory sets.
     */
    public static VIPFragment getInstance(int dataModel){
        VIPFragment vipFragment = new VIPFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_ID",dataModel);
        vipFragment.setArguments(bundle);
        return vipFragment;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (BaseActivity) context;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reports a screen view named by the current mode's string resource; other
        // modes report nothing.
        if (mDataModel == 0){
            googleScreenView(getString(R.string.super_member));
        }else if (mDataModel == 1){
            googleScreenView(getString(R.string.service_package));
        }

    }


    @Override
    public View initView(View view, @Nullable Bundle savedInstanceState) {
        // The mode must be read before the branch below that picks which list to load.
        mDataModel = getArguments().getInt("KEY_ID");
        mBannerNormal.setIndicatorVisible(false);
        mOldPriceTv.getPaint().setAntiAlias(true);
        // OR-ing in STRIKE_THRU_TEXT_FLAG keeps the existing paint flags while striking through
        // the original price.
        mOldPriceTv.getPaint().setFlags(mOldPriceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        mListRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mSuperPackListAdapter = new SuperPackListAdapter(mFeature);
        mSuperPackListAdapter.setOnItemClickListener((adapter, view1, position) -> {

        });
        mListRecyclerview.setAdapter(mSuperPackListAdapter);
        // Starts a single network load; the views are filled later, asynchronously, by
        // initRanksData or initVipData.
        if (mDataModel == 0){
            getRanks();
        }else if (mDataModel == 1){
            getVipList();
        }
        return view;
    }

    /**
     * Fetches the personal-center profile and fills the avatar and nickname; RxLife.toMain
     * delivers on the main thread and ties the request to this fragment's lifecycle, and errors
     * are ignored, leaving the header as laid out.
     */
    private void initUserInfo(){
        RxHttp.get(NetWorkApi.PERSONAL_CENTER)
                .asResponse(UserInfoBean.class)
                .to(RxLife.toMain(this))
                .subscribe(bean -> {
                    GlideUtils.loadHeadImg(getContext(), bean.getPhoto(), mHeadIv);
                    mTxtName.setText(bean.getNickname());
                }, (OnError) (ErrorInfo info) -> {

                });
    }

    /**
     * The dialog shows the price, and its selection callback forwards the chosen pay type and
     * score flag, together with the item id, to apply.
     */
    private void showPayDialog(int id, String price) {
        final PayTypeSelectDialog dialog = new PayTypeSelectDialog(getContext(), price);
        dialog.setPaySelectListener((pay_type, use_score) -> apply(id, pay_type, use_score));
        dialog.show();
    }


    /**
     * Builds a body with pay_type and use_score; mode 0 adds sub_rank_id and posts to BUY_RANK,
     * while mode 1 passes the id to postJson with PURCHASE_MEMBERSHIP_PACKAGE; both share the
     * consumer success handler, and on error they hide progress and toast the message.
     */
    void apply(int id, String payType, int isScore) {
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("pay_type", payType);
            map.put("use_score", isScore);
            mActivity.showProgress();
            if (mDataModel == 0){
                map.put("sub_rank_id", id);
                RxHttp.postJson(NetWorkApi.BUY_RANK)
                        .addAll(map)
                        .asResponse(JoinGroupBean.class)
                        .to(RxLife.toMain(this))
                        .subscribe(consumer, (OnError) (ErrorInfo info) -> {
                            mActivity.hideProgress();
                            ToastUtils.showLong(info.getMessage());
                        });
            }else if (mDataModel == 1){
                RxHttp.postJson(NetWorkApi.PURCHASE_MEMBERSHIP_PACKAGE, id)
                        .addAll(map)
                        .asResponse(JoinGroupBean.class)
                        .to(RxLife.toMain(this))
                        .subscribe(consumer, (OnError) (ErrorInfo info) -> {
                            mActivity.hideProgress();
                            ToastUtils.showLong(info.getMessage());
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Success handler for both modes: it hides progress and replaces this fragment's previous
     * sticky UserPayEvent with one carrying the response; a non-null pay_config sets
     * WXPayEntryActivity.mReqType to 0 and starts WeChat payment with its config, otherwise
     * PayResultActivity opens directly.
     */
    Consumer<JoinGroupBean> consumer = bean -> {
        mActivity.hideProgress();
        removeStickyEvent();
        mUserPayEvent = new UserPayEvent();
        mUserPayEvent.setJoinGroupBean(bean);
        EventBus.getDefault().postSticky(mUserPayEvent);
        if (bean.getPay_config() != null) {
            WXPayEntryActivity.mReqType = 0;
            PayUtil.payWeixin(mActivity, bean.getPay_config().getConfig());
        } else {
            PayResultActivity.start(mActivity);
        }
    };
    /**
     * Withdraws the sticky event this fragment posted, if there is one, and forgets it; exceptions
     * are only logged.
     */
    private void removeStickyEvent(){
        try {
            if (mUserPayEvent != null) {
                EventBus.getDefault().removeStickyEvent(mUserPayEvent);
                mUserPayEvent = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Fills the mode-0 views from mSuperRankProBean and mSuperBean, which getRanks assigns just
     * before calling this.
     */
    void initRanksData() {
        initUserInfo();
        String dateline = mSuperRankProBean.getDateline();
        // A non-null dateline shows the member icon and the dateline followed by an expiry suffix;
        // null shows the non-member icon and message.
        if (dateline != null) {
            Glide.with(this).load(R.mipmap.order_vip28p_icon).into(vip_is);
            mTimeInfoTv.setText(dateline + "到期");
        } else {
            Glide.with(this).load(R.mipmap.vip16p_none_icon).into(vip_is);//当前状态
            mTimeInfoTv.setText("您还不是会员");
        }

        // Joins the explain lines, each followed by a newline: ["A","B"] gives "A\nB\n".
        String str = "";
        for (String s : mSuperBean.getExplain()){
            str += s + "\n";
        }
        mVipTv.setText(str);
        // One banner page per sub-rank, in order, so a banner position indexes getSub_ranks()
        // directly.
        List<String> urls = new ArrayList<>();
        for (SuperRankBean.SubRanksBean subRanksBean : mSuperBean.getSub_ranks()) {
            urls.add(subRanksBean.getPic());
        }
        BannerViewHolder bannerViewHolder = new BannerViewHolder();
        bannerViewHolder.setBannerOnClickListener(new BannerViewHolder.BannerOnClickListener() {
            @Override
            public void onItemClick(int position, String url) {
                // A banner tap pays for the tapped sub-rank using its id and discount price,
                // without going through the tags used by the start button.
                SuperRankBean.SubRanksBean subRanksBean = mSuperBean.getSub_ranks().get(position);
                showPayDialog(subRanksBean.getId(), subRanksBean.getDiscount_price());
            }
        });

        mBannerNormal.setPages(urls, () -> {
            return bannerViewHolder;
        });
        mBannerNormal.addPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                try {
                    // Stores the displayed price and id as tags for onViewClicked: a discount
                    // price "198" shows "¥198" and is tagged "198". Any exception is logged and
                    // leaves the previous tags in place.
                    mCurrPage = position;
                    SuperRankBean.SubRanksBean subRanksBean = mSuperBean.getSub_ranks().get(position);
                    mPriceTv.setText("¥" + subRanksBean.getDiscount_price());
                    mPriceTv.setTag(subRanksBean.getDiscount_price());
                    mOldPriceTv.setText("原价¥" + subRanksBean.getPrice());
                    String tag;
                    if (mDataModel != 0){
                        tag = String.valueOf(subRanksBean.getRank_id());
                    }else {
                        tag = String.valueOf(subRanksBean.getId());
                    }
                    mOldPriceTv.setTag(tag);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // In this mode the feature list belongs to the whole rank, so it is filled once here
        // rather than per page.
        mFeature.clear();
        mFeature.addAll(mSuperBean.getFeature());
        mSuperPackListAdapter.notifyDataSetChanged();
        // Starts on the first page with looping off, so pager positions map one-to-one onto list
        // indices.
        mBannerNormal.getViewPager().setCurrentItem(0);
        mBannerNormal.setCanLoop(false);

    }
    /**
     * On success, stores the response and its rank, then builds the views; on failure, only toasts
     * the message.
     */
    private void getRanks(){
        RxHttp.get(NetWorkApi.RANKS)
                .asResponse(SuperRankProBean.class)
                .to(RxLife.toMain(this))
                .subscribe(superRankProBean -> {
                    mSuperRankProBean = superRankProBean;
                    mSuperBean = mSuperRankProBean.getRank();
                    initRanksData();
                }, (OnError) (ErrorInfo info) -> {
                    ToastUtils.showLong(info.getMessage());
                });


    }


    /**
     * Mode-1 counterpart of initRanksData; here the tip text and features differ per service, so
     * they are refreshed in onPageSelected rather than once.
     */
    private void initVipData() {
        initUserInfo();
        String dateline = mRanksInfoProBean.getDateline();
        if (dateline != null) {
            Glide.with(this).load(R.mipmap.order_vip28p_icon).into(vip_is);
            mTimeInfoTv.setText(dateline + "到期");
        } else {
            Glide.with(this).load(R.mipmap.vip16p_none_icon).into(vip_is);//当前状态
            mTimeInfoTv.setText("您还不是会员");
        }
        List<String> urls = new ArrayList<>();
        // One banner page per service, so a position indexes mRankList directly.
        for (RanksInfoBean ranksInfoBean : mRankList) {
            urls.add(ranksInfoBean.getPic());
        }

        BannerViewHolder bannerViewHolder = new BannerViewHolder();
        bannerViewHolder.setBannerOnClickListener(new BannerViewHolder.BannerOnClickListener() {
            @Override
            public void onItemClick(int position, String url) {
                // A banner tap pays with the tapped service's getRank_id and discount price.
                RanksInfoBean ranksInfoBean = mRankList.get(position);
                showPayDialog(ranksInfoBean.getRank_id(), ranksInfoBean.getDiscount_price());
            }
        });

        mBannerNormal.setPages(urls, () -> {
            return bannerViewHolder;
        });
        mBannerNormal.addPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                try {
                    mCurrPage = position;
                    // Besides the price and id tags, rebuilds the tip text from discount_desc and
                    // swaps the feature list for the selected service; an index outside mRankList
                    // is caught and logged.
                    RanksInfoBean ranksInfoBean = mRankList.get(position);
                    mPriceTv.setText("¥" + ranksInfoBean.getDiscount_price());
                    mPriceTv.setTag(ranksInfoBean.getDiscount_price());
                    mOldPriceTv.setText("原价¥" + ranksInfoBean.getPrice());
                    // onViewClicked parses this tag with Integer.parseInt, so the id must be
                    // numeric, e.g. "12" becomes 12.
                    mOldPriceTv.setTag(String.valueOf(ranksInfoBean.getId()));
                    String discount_desc = "";
                    for (String s : ranksInfoBean.getDiscount_desc()){
                        discount_desc += s + "\n";
                    }
                    mVipTv.setText(discount_desc);
                    mFeature.clear();
                    mFeature.addAll(ranksInfoBean.getFeature());
                    mSuperPackListAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mBannerNormal.getViewPager().setCurrentItem(0);
        mBannerNormal.setCanLoop(false);
    }
    /**
     * On success, stores the response and its services list, then builds the views; on failure,
     * only toasts the message.
     */
    private void getVipList(){
        RxHttp.get(NetWorkApi.SINGLE_SERVICES)
                .asResponse(RanksInfoProBean.class)
                .to(RxLife.toMain(this))
                .subscribe(ranksInfoProBean -> {
                    mRanksInfoProBean = ranksInfoProBean;
                    mRankList = mRanksInfoProBean.getServices();
                    initVipData();
                }, (OnError) (ErrorInfo info) -> {
                    ToastUtils.showLong(info.getMessage());
                });
    }

    @OnClick({R.id.contact,R.id.head_iv, R.id.start_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.start_btn:
                try {
                    // The tags come from page selection. If no page has been selected yet, the
                    // old-price tag is null and parseInt throws, so the catch shows an error toast
                    // instead of opening the dialog.
                    String price = (String) mPriceTv.getTag();
                    int id = Integer.parseInt((String) mOldPriceTv.getTag());
                    showPayDialog(id, price);
                } catch (Exception e) {
                    ToastUtils.showLong("获取价格错误");
                    e.printStackTrace();
                }
                break;
            // Taps on the avatar are bound but do nothing.
            case R.id.head_iv:
                break;
            case R.id.contact:
                // ACTION_DIAL only opens the dialer with the number filled in, so it needs no call
                // permission.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
                startActivity(intent);
                break;
        }
    }
    @Override
    public int getContentViewResId() {
        return R.layout.fragment_vip;
    }
    @Override
    public void onDestroyView() {
        // Withdraws the sticky event so it does not outlive the view, then stops looping and drops
        // the banner reference before the superclass teardown.
        removeStickyEvent();
        if (mBannerNormal != null) {
            mBannerNormal.setCanLoop(false);
            mBannerNormal = null;
        }
        super.onDestroyView();
    }
    /**
     * Banner page holder: createView inflates one page layout and keeps its image view, and onBind
     * loads the URL into that view and reports taps to the listener with the page position and
     * URL.
     */
    public static class BannerViewHolder implements MZViewHolder<String> {
        private ImageView mImageView;
        BannerOnClickListener mBannerOnClickListener;

        @Override
        public View createView(Context context) {
            // 返回页面布局
            View view = LayoutInflater.from(context).inflate(R.layout.item_banner_runimage, null);
            mImageView = view.findViewById(R.id.image);
            return view;
        }

        @Override
        public void onBind(Context context, int position, String data) {
            GlideUtils.loadBigImage(context, data, mImageView);
            mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a listener, taps on the image are ignored.
                    if (mBannerOnClickListener != null) {
                        mBannerOnClickListener.onItemClick(position, data);
                    }
                }
            });
        }

        public BannerOnClickListener getBannerOnClickListener() {
            return mBannerOnClickListener;
        }

        public void setBannerOnClickListener(BannerOnClickListener bannerOnClickListener) {
            mBannerOnClickListener = bannerOnClickListener;
        }

        public interface BannerOnClickListener {
            void onItemClick(int position, String url);
        }
    }
}
