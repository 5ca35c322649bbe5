/*
 * Custom header view for the topic screen: each constructor inflates the header layout into itself
 * and binds its child views. initHeadLayout then fills those views from a topic and its group, and
 * the activity calls it once after reading its extras. The activity's onDestroy calls onDestory to
 * release the bindings. Clicks on back, share and the group avatar are handled in onViewClicked.
 */
package com.zaldatra.flove.ui.community.topic;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.CarouselBean;
import com.zaldatra.flove.common_base.network.result.bean.GroupInfoBean;
import com.zaldatra.flove.common_base.network.result.bean.TopicInfoBean;
import com.zaldatra.flove.ui.view.LikeTextLayout;
import com.zaldatra.flove.utils.GlideUtils;

import java.util.List;

public class TopicHomeHeadLayout extends RelativeLayout {


    private View mRootView;
    /**
     * Holds the binding made in init; onDestory releases it.
     */
    Unbinder mBinder;

    public TopicHomeHeadLayout(Context context) {
        super(context);
        init();
    }

    public TopicHomeHeadLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    public TopicHomeHeadLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init() {
        // Inflating with this as the root attaches the layout's views under this view and returns
        // this, so the binding targets the header itself.
        mRootView = inflate(getContext(), R.layout.include_topic_home_head, this);
        mBinder = ButterKnife.bind(mRootView);
    }

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.share_btn)
    ImageView shareBtn;
    @BindView(R.id.topicTitleTv)
    TextView topicTitleTv;
    @BindView(R.id.image_1)
    RoundedImageView image1;
    @BindView(R.id.image_2)
    RoundedImageView image2;
    @BindView(R.id.image_3)
    RoundedImageView image3;
    @BindView(R.id.liu_look_tv)
    TextView liuLookTv;
    @BindView(R.id.comment_num_tv)
    TextView commentNumTv;
    @BindView(R.id.head_iv)
    RoundedImageView headIv;
    @BindView(R.id.uNameTv)
    TextView uNameTv;
    @BindView(R.id.like_hot_view)
    LikeTextLayout likeHotView;
    @BindView(R.id.num_view)
    LikeTextLayout numView;

    public void initHeadLayout(GroupInfoBean groupInfo,TopicInfoBean topicInfo) {

        // Both arguments are dereferenced, so neither may be null.
        topicTitleTv.setText(topicInfo.getTitle());
        // Counts are concatenated with fixed text labels around them.
        liuLookTv.setText(topicInfo.getClick_num()+"次浏览");
        commentNumTv.setText("共"+topicInfo.getCommentNum()+"篇");

        GlideUtils.loadGroupHeadImg(groupInfo.getLogo(),headIv);
        uNameTv.setText(groupInfo.getTitle());
        likeHotView.setTextView(groupInfo.getClick_num());
        numView.setTextView(groupInfo.getMember_num());
        List<CarouselBean.MembersBean> members = groupInfo.getMembers();
        // Loads up to three member avatars in order: with two members image_1 and image_2 are
        // loaded and image_3 is left as it was; a null or empty list loads none.
        if (members != null && members.size() > 0) {
            GlideUtils.loadHeadImg(members.get(0).getPhoto(), image1);
            if (members.size() >= 2) {
                GlideUtils.loadHeadImg(members.get(1).getPhoto(), image2);
                if (members.size() >= 3) {
                    GlideUtils.loadHeadImg(members.get(2).getPhoto(), image3);
                }
            }
        }
    }


    @OnClick({R.id.back_btn, R.id.share_btn, R.id.head_iv})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Casts the context to Activity, so the header must be inflated with an Activity context
        // or back throws ClassCastException.
        if (id == R.id.back_btn) {
            ((Activity)getContext()).finish();
        } else if (id == R.id.share_btn) {
        } else if (id == R.id.head_iv) {

        }
    }

    /**
     * Call at most once: mBinder is not cleared, and a second unbind throws.
     */
    public void onDestory() {
        if (mBinder != null) {
            mBinder.unbind();
        }
    }
}
