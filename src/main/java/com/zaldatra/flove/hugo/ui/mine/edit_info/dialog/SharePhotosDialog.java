/*
 * A centred dialog that shows the given photo addresses as a horizontal strip of overlapping
 * thumbnails, takes a text caption, and publishes both as a moment. The constructor fixes the
 * thumbnail width, and initView sizes the strip from that width before binding the adapter.
 * Confirming with non-empty text calls publishMoment, which posts the photos and content. On
 * success it raises a RefreshDynamicEvent so other screens can reload, then closes the dialog.
 * Taps on a thumbnail go to an optional OnItemClickListener together with the RecyclerView.
 */
package com.zaldatra.flove.hugo.ui.mine.edit_info.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.PublishMomentBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.view.SimpleTextWatcher;
import com.zaldatra.flove.event.RefreshDynamicEvent;
import com.zaldatra.flove.hugo.base.BaseDialog;
import com.zaldatra.flove.hugo.util.manager.DialogManager;
import com.zaldatra.flove.utils.Arith;
import com.zaldatra.flove.utils.GlideUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import rxhttp.wrapper.param.RxHttp;

public class SharePhotosDialog extends BaseDialog {

    /**
     * One fifth of 300dp minus 30dp, in pixels. At a density of 2 this is (600 - 60) / 5 = 108 px,
     * which sets both the item widths and the strip height.
     */
    private final int itemWidth;
    /**
     * Photo addresses shown in the strip and sent unchanged as the photos field when publishing.
     */
    private List<String> images;

    public SharePhotosDialog(@NonNull @NotNull Context context, List<String> images) {
        super(context);
        this.itemWidth = (SizeUtils.dp2px(300) - SizeUtils.dp2px(30)) / 5;
        this.images = images;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.dialog_share_photos;
    }

    public BaseQuickAdapter adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_share_photos) {
        @Override
        protected void convert(@NotNull BaseViewHolder holder, String s) {
            // The layout position decides the overlap, so the first item gets no negative margin.
            int position = holder.getLayoutPosition();
            LinearLayout linearLayout = (LinearLayout) holder.findView(R.id.ll_content);
            ImageView imageView = holder.findView(R.id.iv_photo);
            GlideUtils.load(getContext(), s, imageView);
            RecyclerView.LayoutParams linearParam = (RecyclerView.LayoutParams) linearLayout.getLayoutParams();
            linearParam.width = itemWidth;
            // Each item fills the list's height.
            linearParam.height = RecyclerView.LayoutParams.MATCH_PARENT;
            // items after the first overlap the previous one by half a width
            if (position != 0) {
                // With an itemWidth of 108 px the left margin is -54 px, so each thumbnail starts
                // halfway over the one before it.
                linearParam.setMargins(-(itemWidth / 2), 0, 0, 0);
            } else {
                linearParam.setMargins(0, 0, 0, 0);
            }
            // The changed params must be reassigned so the row is laid out again with the new
            // width and margin.
            linearLayout.setLayoutParams(linearParam);
        }
    };


    @Override
    public void initView() {
        // Touching outside the dialog cannot close it, so a typed caption is not lost by accident.
        setCanceledOnTouchOutside(false);
        RecyclerView views = findViewById(R.id.recycler_view);
        EditText editText = findViewById(R.id.tv_content);
        TextView tv_cancel = findViewById(R.id.tv_cancel);
        TextView tv_confirm = findViewById(R.id.tv_confirm);
        // 60 / 80 gives 0.75, the ratio of strip height to thumbnail width.
        double div = Arith.div(60, 80);
        double mul = Arith.mul(itemWidth, div);
        LinearLayout.LayoutParams relativeLayoutParams = (LinearLayout.LayoutParams) views.getLayoutParams();
        relativeLayoutParams.weight = -2;
        // The height is itemWidth times 0.75, cut to an int; with a 108 px width it is 81 px. The
        // items fill this height because their own height is MATCH_PARENT.
        relativeLayoutParams.height = (int) mul;
        views.setLayoutParams(relativeLayoutParams);
        editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // The toast fires only when the length is exactly 300. It fires again each time an
                // edit lands on that length, and longer text is not checked here.
                if (s.length() == 300) {
                    ToastUtils.showShort("请不要超过300字");
                }
            }
        });
        views.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        views.setAdapter(adapter);
        // Adapter clicks are passed to the dialog's own listener together with the RecyclerView,
        // so the caller can find the tapped thumbnail's view.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(views, position);
            }
        });
        // The data is set after the layout manager and adapter are attached, so the strip fills in
        // straight away.
        adapter.setNewInstance(images);
        tv_cancel.setOnClickListener(v -> dismiss());
        tv_confirm.setOnClickListener(v -> {
            String content = editText.getText().toString().trim();
            // The caption is trimmed first, so whitespace alone is rejected and no request is
            // sent.
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShort("请输入动态内容");
                return;
            }
            publishMoment(v, images, content);
        });
    }

    /**
     * Shows the shared loading dialog, then posts the photo list and content as JSON.
     * RxLife.toMain delivers results on the main thread, tied to the clicked view. Both outcomes
     * hide the progress. Only success posts the refresh event and dismisses, while a failure shows
     * its message and leaves the dialog open for a retry.
     */
    private void publishMoment(View view, List<String> photos, String content) {
        DialogManager.getInstance().showLoadingDialog(getContext());
        RxHttp.postJson(NetWorkApi.PUBLISH_MOMENT)
                .add("photos", photos)
                .add("content", content)
                .asResponse(PublishMomentBean.class)
                .to(RxLife.toMain(view))
                .subscribe(bean -> {
                    DialogManager.getInstance().hideProgress();
                    ToastUtils.showLong("发布成功，生活照已同步至动态");
                    EventBus.getDefault().post(new RefreshDynamicEvent(0, 1));
                    dismiss();
                }, info -> {
                    ToastUtils.showLong(info.getMessage());
                    DialogManager.getInstance().hideProgress();
                });
    }

    @Override
    public String getLocation() {
        return "CENTER";
    }


    public interface OnItemClickListener {
        void onItemClick(RecyclerView recyclerView, int position);
    }

    private OnItemClickListener onItemClickListener;

    /**
     * Replaces any earlier listener. A null value turns thumbnail clicks into no-ops.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
