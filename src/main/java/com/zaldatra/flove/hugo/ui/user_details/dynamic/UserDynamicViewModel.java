/*
 * Holds the state behind a user's post list: the header profile fields copied from a UserInfoBean,
 * the list adapter, and a page counter shared by pull-to-refresh and the video scroll listener.
 * getDynamicData fetches one page and either replaces or appends the adapter data. finishRefresh
 * then settles both the refresh layout and the video listener's paging state. Likes and EventBus
 * delete or update events edit single adapter rows in place. Format helpers build the header's
 * address line and its age, height and degree line.
 */
package com.zaldatra.flove.hugo.ui.user_details.dynamic;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.DynamicBean;
import com.zaldatra.flove.common_base.network.result.bean.LikeBean;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.event.RefreshDynamicEvent;
import com.zaldatra.flove.hugo.ui.dynamic.dynamic_details.DynamicDetailsActivty;
import com.zaldatra.flove.hugo.ui.user_details.adapter.UserDynamicAdapter;
import com.zaldatra.flove.hugo.util.google_logevent.LogEventKey;
import com.zaldatra.flove.hugo.view.video.VideoScrollListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.goldze.mvvmhabit.base.BaseViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

public class UserDynamicViewModel extends BaseViewModel {


    public UserDynamicAdapter mDynamicAdapter;

    // 当前页
    public int page = 1;
    // 是否显示吸附Item
    public ObservableField<Boolean> isShowSticky = new ObservableField<>(false);

    public ObservableField<Integer> user_id = new ObservableField<>(0);
    public ObservableField<Integer> is_real_approved = new ObservableField<>(0);
    /**
     * Dash placeholder shown until initData supplies the nickname.
     */
    public ObservableField<String> nickName = new ObservableField<>("-----");
    public ObservableField<String> province = new ObservableField<>("");
    public ObservableField<String> city = new ObservableField<>("");
    public ObservableField<String> birthday = new ObservableField<>("");
    public ObservableField<Integer> stature = new ObservableField<>(0);
    public ObservableField<String> degree = new ObservableField<>("");
    public ObservableField<String> avatar = new ObservableField<>("");

    public UIChangeObservable uc = new UIChangeObservable();
    public class UIChangeObservable{
        /**
         * Receives the page number after a first-page load; the activity observes it to start
         * video autoplay.
         */
        MutableLiveData<Integer> refresh = new MutableLiveData<>();
    }

    // 分析
    private final FirebaseAnalytics analytics;


    public UserDynamicViewModel(@NonNull Application application) {
        super(application);
        analytics = FirebaseAnalytics.getInstance(application);
        mDynamicAdapter = new UserDynamicAdapter();

        // Tapping a row opens the details screen with that row's bean under dynamic_data.
        mDynamicAdapter.setOnItemClickListener((adapter, view, i) -> {
            DynamicBean.DataBean dataBean = (DynamicBean.DataBean) adapter.getData().get(i);
            Bundle bundle = new Bundle();
            bundle.putSerializable("dynamic_data",dataBean);
            startActivity(DynamicDetailsActivty.class,bundle);
        });
    }

    // 点赞
    public void like(DynamicBean.DataBean dataBean, int position) {
        analytics.logEvent(LogEventKey.DYNAMIC_NEWEST_LIKE_THE_LIST,null);

        // The server reports the new like state, and the count moves by one in that direction: a
        // post with 5 likes shows 6 after a like and 4 after an unlike. The row at position is
        // then redrawn.
        RxHttp.postJson(NetWorkApi.LIKE_MOMENTS, dataBean.getId())
                .asResponse(LikeBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(likeBean -> {
                    dataBean.setLkerMoment(likeBean.isLike());

                    if (likeBean.isLike()) {
                        dataBean.setMomentLikerCount(dataBean.getMomentLikerCount() + 1);
                    } else {
                        dataBean.setMomentLikerCount(dataBean.getMomentLikerCount() - 1);
                    }

                    mDynamicAdapter.setData(position,dataBean);
                },(OnError) error -> ToastUtils.showLong(error.getMessage()));
    }

    // 动态检索
    public void getDynamicData(int page, RefreshLayout refreshLayout) {
        RxHttp.get(NetWorkApi.MOMENTS_LIST)
                .add("user_id", user_id.get())
                .add("page", page)
                .asResponse(DynamicBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(dynamicBean->{

                    List<DynamicBean.DataBean> data = dynamicBean.getData();
                    // Page 1 replaces the whole list and signals uc.refresh, while later pages
                    // append. An empty first page also installs the empty-state layout.
                    if (page==1){
                        if (data.size()==0){
                            mDynamicAdapter.setEmptyView(R.layout.layout_empty_default);
                        }
                        mDynamicAdapter.setNewInstance(data);
                        uc.refresh.postValue(page);
                    }else{
                        mDynamicAdapter.addData(data);
                    }
                    // The item count decides whether more pages remain. A failed page 1 is
                    // treated as zero items and ends paging; a failed later page is passed as -1,
                    // which is not the end of the list: load-more asks for it again.
                    finishRefresh(data.size(),refreshLayout);
                },(OnError) error -> {
                    // page is this request's own value, so assigning it back rewinds the field
                    // that the caller's post-increment had moved on.
                    if (page > 1) this.page = page;
                    finishRefresh(page > 1 ? -1 : 0,refreshLayout);

                });

    }

    // 刷新
    public void finishRefresh(int dataSize,RefreshLayout refreshLayout){
        // Zero items marks the end: the layout refuses further load-more and the video listener
        // stops paging. Any other count, including -1, clears that end state and stops both
        // indicators. refreshLayout is null when paging comes from the video listener, and then
        // only the listener is updated.
        if (dataSize == 0) {
            if (refreshLayout != null) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            mLinearScrollListener.noMoreData();
        }else{
            if (refreshLayout != null) {
                refreshLayout.resetNoMoreData();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
            mLinearScrollListener.finishLoadMore();
        }
    }

    // 设置用户信息
    public void initData(UserInfoBean userInfo) {
        // Reads the profile object several times, so the UserInfoBean must carry a profile.
        this.user_id.set(userInfo.getUserId());
        this.nickName.set(userInfo.getNickname());
        this.avatar.set(userInfo.getAvatar());
        this.birthday.set(userInfo.getProfile().getBirthday());
        this.is_real_approved.set(userInfo.getIs_real_approved());
        this.stature.set(userInfo.getProfile().getStature());
        this.province.set(userInfo.getProfile().getProvince());
        this.city.set(userInfo.getProfile().getCity());
        this.degree.set(userInfo.getProfile().getDegree());
    }

    // 地址格式
    public String getAddress(String province,String city){
        // An empty province gives the not-filled text. Otherwise a present city is joined with a
        // middle dot, so province A and city B give 现居A · B.
        if (TextUtils.isEmpty(province)){
            return " 未填写 ";
        }else{
            province=(!TextUtils.isEmpty(city))?province+" · "+city:province;
            return "现居"+province;
        }
    }

    // 格式 - 年龄、身高、学历
    public String getAgeHeightDegree(String birthday,int height,String degree){
        String age ="";
        // The birthday must be in yyyy-MM-dd form, and its year is reformatted to two digits, so
        // 1995-03-02 yields 95. An unparsable value is printed and leaves age empty.
        if (!TextUtils.isEmpty(birthday)){
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date date = null;
            try {
                date = sdf.parse(birthday);
                SimpleDateFormat sdf2 = new SimpleDateFormat("yy", Locale.CHINESE);
                age = sdf2.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // The year suffix is added only when age is present: 95, 170 and degree D give 95年 · 170cm
        // · D, while no birthday and no degree give just 170cm.
        age=!TextUtils.isEmpty(age)?age+"年 · ":age;
        return age + height +
                "cm" +
                (!TextUtils.isEmpty(degree)?" · "+degree:"");
    }


    // 返回
    public View.OnClickListener backClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            finish();
        }
    };

    // 视频滑动
    public VideoScrollListener mLinearScrollListener = new VideoScrollListener() {
        @Override
        public void onLoadMore() {
            getDynamicData(page++,null);
        }
    };


    // 动态删除
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteDynamicEvent(RefreshDynamicEvent event) {
        // Only the first row whose id matches is touched. Action type 0 removes it, 1 replaces it
        // with the event's bean, and any other type leaves it unchanged.
        for (int i = 0; i < mDynamicAdapter.getData().size(); i++) {
            if (mDynamicAdapter.getData().get(i).getId() == event.getId()){
                if (event.getAction_type()==0){
                    mDynamicAdapter.removeAt(i);
                }else if (event.getAction_type()==1){
                    mDynamicAdapter.setData(i,event.getDataBean());
                }
                break;
            }
        }
    }

    @Override
    public void registerRxBus() {
        // The isRegistered check avoids a second register call, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);//注册 EventBus
    }
    @Override
    public void removeRxBus() {
        EventBus.getDefault().unregister(this);//注销 EventBus
    }
}
