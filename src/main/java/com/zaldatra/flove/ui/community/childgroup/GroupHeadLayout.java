/*
 * Custom header for a group page: it inflates the header layout into itself and binds its views
 * with ButterKnife. initGroupHead fills the title, logo, intro, optional subtitle, counts and up
 * to three member avatars from a GroupInfoBean, and keeps the bean for later clicks. The
 * visibility setters let the host hide parts of the header. Click handling needs the bean set
 * first, and the host must call onDestroy to release the bindings.
 */
package com.zaldatra.flove.ui.community.childgroup;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.CarouselBean;
import com.zaldatra.flove.common_base.network.result.bean.GroupInfoBean;
import com.zaldatra.flove.ui.dialog.QrCodeDialogFm;
import com.zaldatra.flove.ui.view.LikeTextLayout;
import com.zaldatra.flove.utils.GlideUtils;

import java.util.List;

public class GroupHeadLayout extends RelativeLayout {

    /**
     * Holds the binding so onDestroy can release the view references.
     */
    Unbinder mBinder;
    @BindView(R.id.back_btn)
    ImageView mBackBtn;
    @BindView(R.id.head_iv)
    RoundedImageView mHeadIv;
    @BindView(R.id.uNameTv)
    TextView mUNameTv;
    @BindView(R.id.num_view)
    LikeTextLayout mNumView;
    @BindView(R.id.like_hot_view)
    LikeTextLayout mLikeHotView;
    @BindView(R.id.commu_name_tv)
    TextView mCommuNameTv;
    @BindView(R.id.communi_tip_tv)
    TextView mCommuniTipTv;
    @BindView(R.id.share_btn)
    ImageView mShareBtn;
    @BindView(R.id.erweima_btn)
    ImageView mErweimaBtn;
    @BindView(R.id.image_1)
    RoundedImageView mImage1;
    @BindView(R.id.image_2)
    RoundedImageView mImage2;
    @BindView(R.id.image_3)
    RoundedImageView mImage3;
    @BindView(R.id.image_thread_layout)
    LinearLayout mImageThreadLayout;

    View mRootView;
    /**
     * Set by initGroupHead; click actions that need group data do nothing while it is null.
     */
    GroupInfoBean mGroupInfoBean;

    public GroupHeadLayout(Context context) {
        super(context);
        init();
    }

    public GroupHeadLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GroupHeadLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // With this as root, the layout is attached to this view and the call returns this view,
        // so the bind below targets this view.
        mRootView = inflate(getContext(), R.layout.include_community_head, this);
        mBinder = ButterKnife.bind(mRootView);
    }

    public void initGroupHead(GroupInfoBean mGroupInfoBean) {
        // Any exception while filling the views is printed and swallowed, so views set before the
        // failure keep their new values.
        try {
            this.mGroupInfoBean = mGroupInfoBean;

            mUNameTv.setText(mGroupInfoBean.getTitle());
            GlideUtils.loadGroupHeadImg(mGroupInfoBean.getLogo(), mHeadIv);
            mCommuniTipTv.setText(mGroupInfoBean.getIntro());
            // The subtitle is shown only when the bean has a non-empty group title.
            if (TextUtils.isEmpty(mGroupInfoBean.getGroup_title())) {
                mCommuNameTv.setVisibility(GONE);
            } else {
                mCommuNameTv.setVisibility(VISIBLE);
                mCommuNameTv.setText(mGroupInfoBean.getGroup_title());
            }
            mLikeHotView.setTextView(String.valueOf(mGroupInfoBean.getClick_num()));
            mNumView.setTextView(String.valueOf(mGroupInfoBean.getMember_num()));
            List<CarouselBean.MembersBean> members = mGroupInfoBean.getMembers();
            // Fills avatar slots in order for up to three members. With two members, only the
            // first two images load, and the third keeps whatever it showed before.
            if (members != null && members.size() > 0) {
                GlideUtils.loadHeadImg(members.get(0).getPhoto(), mImage1);
                if (members.size() >= 2) {
                    GlideUtils.loadHeadImg(members.get(1).getPhoto(), mImage2);
                    if (members.size() >= 3) {
                        GlideUtils.loadHeadImg(members.get(2).getPhoto(), mImage3);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setCommuNameVisibility(int visibility) {
        mCommuNameTv.setVisibility(visibility);
    }

    public void setCommuniTipVisibility(int visibility) {
        mCommuniTipTv.setVisibility(visibility);
    }

    public void setImageThreadLayout(int visibility) {
        mImageThreadLayout.setVisibility(visibility);
    }

    /**
     * Clicks on all listed views go to onViewClicked. Only the ids matched in the switch act; the
     * rest fall through to default.
     */
    @OnClick({R.id.back_btn, 2131297682, 2131296769, 2131296884, 2131296944})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The member list screen opens for the bound group's id.
            case R.id.image_thread_layout:
                if (mGroupInfoBean != null) {
                    GroupMenberActivity.start(getContext(), mGroupInfoBean.getId());
                }
                break;
            case R.id.back_btn:
                ((Activity) getContext()).finish();
                break;
            case R.id.erweima_btn:
                if (mGroupInfoBean != null) {
                    // Shows the group's QR code in a dialog. This needs a FragmentActivity host
                    // for the fragment manager.
                    new QrCodeDialogFm(mGroupInfoBean.getQrcode())
                            .show(((FragmentActivity) getContext()).getSupportFragmentManager(), "QrCodeDialogFm");

                }
                break;
            default:
                break;
        }
    }


    /**
     * The host should call this when it is torn down so the bound view references are released.
     */
    public void onDestroy() {
        if (mBinder != null) {
            mBinder.unbind();
        }
    }
}
