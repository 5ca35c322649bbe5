/*
 * Shows the invite-friends screen: a rotating banner, the user's QR code loaded from the network,
 * and a share panel whose visibility lives in the view model. Tapping share fires a one-shot
 * event, which snapshots the content area into a bitmap and opens a cover dialog with it.
 */
package com.zaldatra.flove.hugo.ui.mine.recommend_to_friends;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.zaldatra.flove.R;
import com.zaldatra.flove.databinding.ActivityRecommendToFriendsBinding;
import com.zaldatra.flove.hugo.base.BaseMvActivity;
import com.zaldatra.flove.hugo.ui.dialog.ShareCoverDialog;
import com.zaldatra.flove.utils.GlideUtils;

public class RecommendToFriendsActivity extends BaseMvActivity<ActivityRecommendToFriendsBinding, RecommendToFriendsViewModel> {

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_recommend_to_friends;
    }

    @Override protected void onResume() {
        super.onResume();
        googleScreenView(getString(R.string.recommend_to_friends));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The banner is tied to this activity's lifecycle, and start() runs only after the adapter
        // is attached, so there are pages to rotate.
        binding.banner.addBannerLifecycleObserver(this);
        binding.banner.setAdapter(viewModel.adapter);
        binding.banner.start();

        //分享封面
        viewModel.uc.shareCover.observe(this, integer -> showShareCoverDialog());
        // getQrcode sends a new request on every call, so it is called once here. The result
        // arrives later on the main thread.
        viewModel.getQrcode().observe(RecommendToFriendsActivity.this, bean -> {
            // The load is skipped once GlideUtils reports the activity destroyed, because
            // Glide.with throws for a destroyed activity.
            if(GlideUtils.isDestroy(RecommendToFriendsActivity.this)){
                return;
            }
            Glide.with(RecommendToFriendsActivity.this).load(bean.getQrcode()).into(new ImageViewTarget<Drawable>(binding.ivQrCode) {
                @Override
                protected void setResource(@Nullable Drawable resource) {
                    binding.ivQrCode.setImageDrawable(resource);
                }
            });
        });
    }

    private void showShareCoverDialog() {
        // The bitmap captures clContent as it is drawn at tap time, so the shared image includes
        // the QR code only if it has already loaded.
        Bitmap bitmap = ImageUtils.view2Bitmap(binding.clContent);
        ShareCoverDialog shareCoverDialog = new ShareCoverDialog(bitmap);
        shareCoverDialog.show(getSupportFragmentManager(), "ShareCoverDialog");
    }

    @Override
    public void onBackPressed() {
        // The back key first hides an open share panel and leaves the screen only when the panel
        // is already hidden.
        if(viewModel.shareVisibility.get() == View.VISIBLE){
            viewModel.shareVisibility.set(View.GONE);
        }else{
            super.onBackPressed();
        }
    }
}
