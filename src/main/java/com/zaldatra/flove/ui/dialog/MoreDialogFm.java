/*
 * Shows a bottom menu for another user with delete-friend, blacklist, report and cancel actions.
 * The user id and host activity come through the constructor, and mIsFriend decides whether the
 * item block is shown. Delete and blacklist send requests with RxHttp and report success to the
 * IMoreOnClickLinstener set from outside, while report opens the user report screen. Only delete
 * shows a loading dialog, using the activity given at construction.
 */
package com.zaldatra.flove.ui.dialog;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.hugo.ui.report.user.UserReportActivity;
import com.zaldatra.flove.hugo.util.manager.DialogManager;

import rxhttp.wrapper.param.RxHttp;

public class MoreDialogFm extends BaseDialogFragment {
    private View mAllInfoLayout;
    /**
     * Defaults to true, so the two-argument constructor shows the item block.
     */
    private boolean mIsFriend = true;
    private final String userId;
    FragmentActivity mBaseActivity;

    public MoreDialogFm(FragmentActivity baseActivity, String userId) {
        mBaseActivity = baseActivity;
        this.userId = userId;
    }

    public MoreDialogFm(FragmentActivity baseActivity, String userId, boolean isFriend) {
        mBaseActivity = baseActivity;
        this.userId = userId;
        mIsFriend = isFriend;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.layout_friend_more;
    }

    @Override
    public View initData(View mContentView) {
        mAllInfoLayout = mContentView.findViewById(R.id.all_item_layout);

        if (mIsFriend) {
            mAllInfoLayout.setVisibility(View.VISIBLE);
        } else {
            mAllInfoLayout.setVisibility(View.GONE);
        }

        // The dialog is dismissed before the delete request starts; the loading dialog is shown on
        // mBaseActivity, not on this fragment.
        mContentView.findViewById(R.id.cancel_friend_tv).setOnClickListener(v -> {
            dismiss();
            delUserHttp();
        });

        // The blacklist request is sent first and then the dialog closes; this request shows no
        // loading dialog.
        mContentView.findViewById(R.id.black_tv).setOnClickListener(v -> {
            blackUserHttp();
            dismiss();
        });

        mContentView.findViewById(R.id.report_tv).setOnClickListener(v -> {
            UserReportActivity.start(getContext(), userId);
            dismiss();
        });

        mContentView.findViewById(R.id.cancel_tv).setOnClickListener(v -> {
            dismiss();
        });

        return mContentView;
    }

    @Override
    public int getCloseBtnId() {
        return 0;
    }

    @Override
    public String getLocation() {
        return "BOTTM";
    }

    public boolean isDisabledView() {
        return isDetached() || isCancelable() || isRemoving();
    }

    /**
     * Shows or hides the shared loading dialog through DialogManager; any exception thrown there
     * is swallowed, so a failure to show or hide never reaches the caller.
     */
    public void showProgress(boolean isShow) {
        try {
            if (isShow) {
                DialogManager.getInstance().showLoadingDialog(mBaseActivity);
            } else {
                DialogManager.getInstance().hideProgress();
            }
        } catch (Exception ignored) {
        }
    }


    void delUserHttp() {
        showProgress(true);
        // Sends a DELETE with userId filled into the URL; on success the progress is hidden and
        // delUser is called on the listener, if one is set.
        RxHttp.deleteForm(NetWorkApi.DELETE_FRIENDS_USERS, userId)
                .asResponse(Object.class)
                .to(RxLife.toMain(getActivity()))
                .subscribe(integerResult -> {
                    ToastUtils.showLong("删除成功");
                    showProgress(false);
                    if (mIMoreOnClickLinstener != null) {
                        mIMoreOnClickLinstener.delUser();
                    }
                }, (OnError) this::showDelUserError);
    }

    /**
     * The error path also hides the progress, so the loading dialog does not stay up after a
     * failed delete.
     */
    void showDelUserError(ErrorInfo errorInfo) throws Exception {
        showProgress(false);
        ToastUtils.showLong(errorInfo.getMessage());
    }

    void blackUserHttp() {
        // Posts the blacklist request for userId; on success blackUser is called on the listener,
        // if one is set, and errors go to the static handler, which only toasts the message.
        RxHttp.postJson(NetWorkApi.BLACKLIST_FRIENDS, userId)
                .asResponse(Object.class)
                .to(RxLife.toMain(getActivity()))
                .subscribe(integerResult -> {
                    ToastUtils.showLong("拉黑成功");
                    if (mIMoreOnClickLinstener != null) {
                        mIMoreOnClickLinstener.blackUser();
                    }
                }, (OnError) MoreDialogFm::showBlackUserError);
    }

    static void showBlackUserError(ErrorInfo errorInfo) throws Exception {
        ToastUtils.showLong(errorInfo.getMessage());
    }

    /**
     * Receives the outcomes of the menu actions; delUser and blackUser are called only after their
     * requests succeed.
     */
    public interface IMoreOnClickLinstener {
        void delUser();

        void blackUser();

        void reportUser();
    }

    /**
     * Null until set from outside; each callback site checks for null before calling it.
     */
    IMoreOnClickLinstener mIMoreOnClickLinstener;

    public IMoreOnClickLinstener getIMoreOnClickLinstener() {
        return mIMoreOnClickLinstener;
    }

    public void setIMoreOnClickLinstener(IMoreOnClickLinstener IMoreOnClickLinstener) {
        mIMoreOnClickLinstener = IMoreOnClickLinstener;
    }
}
