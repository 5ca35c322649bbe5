/*
 * A bottom dialog fragment listing the users who liked one item, identified by id and type.
 * initData shows the list given to the constructor at once and sends a LIKERS request. The
 * response, delivered on the main thread, replaces the adapter's data. Tapping a row opens
 * UserDetailsActivity for that row's user.
 */
package com.zaldatra.flove.ui.dialog;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.hugo.ui.user_details.UserDetailsActivity;
import com.zaldatra.flove.utils.GlideUtils;

import java.util.List;

import rxhttp.wrapper.param.RxHttp;

public class LikeListByDynamicDialogFm extends BaseDialogFragment {
    private static final String TAG = "RemindSettingDialogFm";
    private RecyclerView mRecyclerView;
    private LikeListAdapter adapter;

    /**
     * The default "moment" is always overwritten by the constructor, even with null.
     */
    String type="moment";
    int dynamId;
    List<UserInfoBean> likeUserList;
    public LikeListByDynamicDialogFm(int dynamId, String type, List<UserInfoBean> likedUsersList) {
        this.dynamId=dynamId;
        this.type=type;
        this.likeUserList=likedUsersList;
    }

    @Override
    public View initData(View rootView) {
        // The request goes out before adapter is assigned. Its success callback uses adapter,
        // which works because RxLife.toMain delivers the result on the main thread after initData
        // has returned.
        getLikeList();
        mRecyclerView=rootView.findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new LikeListAdapter(likeUserList);
        LikeListByDynamicDialogFm that=this;
        // The position indexes the adapter's current data, so once the fetched list replaces the
        // initial one, clicks map to the fetched users.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            UserInfoBean userInfo=(UserInfoBean)adapter1.getData().get(position);
            UserDetailsActivity.start(that.getContext(),userInfo.getUserId());
        });
        mRecyclerView.setAdapter(adapter);
        return rootView;
    }

    private void getLikeList() {
        LikeListByDynamicDialogFm that=this;
        // On failure the empty onError leaves the initial list on screen unchanged.
        RxHttp.get(NetWorkApi.LIKERS)
                .add("id",dynamId)
                .add("type",type)
                .asResponseList(UserInfoBean.class)
                .to(RxLife.toMain(this))
                .subscribe(list -> {
                    that.likeUserList=list;
                    // setNewInstance swaps the adapter's backing list for the fetched one and
                    // redraws every row.
                    that.adapter.setNewInstance(that.likeUserList);
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo errorInfo) {

                    }
                });
    }

    @Override
    public int getContentViewResId() {
        return R.layout.dialog_like_list;
    }

    @Override
    public int getCloseBtnId() {
        return R.id.iv_cancel;
    }

    @Override
    public String getLocation() {
        return "BOTTM";
    }


    public class LikeListAdapter extends BaseQuickAdapter<UserInfoBean, BaseViewHolder> {
        public LikeListAdapter( List<UserInfoBean> likeUserList) {
            super(R.layout.item_like_list, likeUserList);
        }

        /**
         * Each row shows the user's head image, loaded through GlideUtils, and their nickname.
         */
        @Override
        protected void convert(BaseViewHolder helper, UserInfoBean item) {
            //头像
            GlideUtils.loadHeadImg(getContext(),item.getHeadImage(), helper.getView(R.id.headIv));
            //姓名
            helper.setText(R.id.uNameTv,item.getNickname());
        }
    }

}
