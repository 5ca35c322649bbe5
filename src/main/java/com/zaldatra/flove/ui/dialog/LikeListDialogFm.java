/*
 * A bottom dialog fragment that shows a fixed list of liking users, passed to its constructor, in
 * a RecyclerView. It makes no network request and sets no item click handling, and it uses the
 * same list and row layouts as LikeListByDynamicDialogFm.
 */
package com.zaldatra.flove.ui.dialog;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.utils.GlideUtils;

import java.util.List;

public class LikeListDialogFm extends BaseDialogFragment {
    private static final String TAG = "RemindSettingDialogFm";
    private RecyclerView mRecyclerView;

    List<UserInfoBean> likeUserList;
    public LikeListDialogFm(List<UserInfoBean> likedUsersList) {
        this.likeUserList=likedUsersList;
    }

    @Override
    public View initData(View rootView) {
        mRecyclerView=rootView.findViewById(R.id.recycler_view);
        // The adapter holds the constructor's list as is, and nothing here refreshes it
        // afterwards.
        LikeListAdapter adapter = new LikeListAdapter(likeUserList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
        return rootView;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.dialog_like_list;
    }

    @Override
    public int getCloseBtnId() {
        // Returns 0 rather than a view id such as R.id.iv_cancel.
        return 0;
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
