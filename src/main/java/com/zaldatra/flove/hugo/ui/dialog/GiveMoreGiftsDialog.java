/*
 * Shows a bottom sheet for sending a gift to one user, with that user's avatar and name, the
 * current coin balance and a four-column grid of gifts loaded from the server. The adapter keeps
 * one selected gift index in `position`. The send button reads the balance from `tvGold`'s text,
 * checks it against the selected gift's price and then posts the gift. The balance label is
 * fetched again from the server in `onResume` and after every send attempt, so the shown number
 * always ends up as the server's value. Gifts are loaded once, from `initData`.
 */
package com.zaldatra.flove.hugo.ui.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.RechargeCoinBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.hugo.util.manager.DialogManager;
import com.zaldatra.flove.hugo.util.manager.NotEnoughFortuneManager;
import com.zaldatra.flove.ui.dialog.BaseDialogFragment;
import com.zaldatra.flove.ui.live.bean.LiveGiftBean;
import com.zaldatra.flove.utils.GlideUtils;

import org.jetbrains.annotations.NotNull;

import rxhttp.wrapper.param.RxHttp;

/**
 * <p>Title: 赠送更多礼物</p>
 * <p>Description: 赠送更多礼物</p>
 */
public class GiveMoreGiftsDialog extends BaseDialogFragment {

    private RoundedImageView ivHead;
    private TextView tvName;
    private TextView tvGold;
    private TextView tvRecharge;
    private RecyclerView recyclerview;
    private TextView tvGiveAway;
    private String avatar = "";//头像
    private String name = "";//用户姓名
    /**
     * Index of the selected gift in the adapter's data. It starts at 0, so the first gift is
     * selected as soon as the list arrives. It is read by `convert` and by the send button.
     */
    int position = 0;
    /**
     * Holds the previously selected index during a click, so that row can be rebound as unchecked.
     */
    int temporary_position = 0;
    private final int user_id; //赠送用户的id
    public BaseQuickAdapter adapter = new BaseQuickAdapter<LiveGiftBean.Gift, BaseViewHolder>(R.layout.item_givemore_gifts) {
        @Override
        protected void convert(@NotNull BaseViewHolder helper, LiveGiftBean.Gift gift) {
            ImageView img = helper.getView(R.id.iv_icon);
            CheckBox check_box = helper.getView(R.id.check_box);
            helper.setText(R.id.tv_price, gift.getCoin() + "福币");
            helper.setText(R.id.tv_name, gift.getName());
            Glide.with(getContext()).load(gift.getIcon()).into(img);
            // Only the selected row is checked, and it is disabled so tapping it again cannot
            // uncheck it and leave nothing selected.
            check_box.setChecked(helper.getLayoutPosition() == position);
            check_box.setEnabled(helper.getLayoutPosition() != position);
            check_box.setOnClickListener(v -> {
                // Example: with item 0 selected, tapping item 2 disables item 2's box, which the
                // tap has already checked. It then sets `temporary_position` to 0 and `position`
                // to 2, and rebinds item 0 so it becomes unchecked and enabled.
                check_box.setEnabled(false);
                temporary_position = position;
                position = helper.getLayoutPosition();
                notifyItemChanged(temporary_position);
            });
        }
    };

    public GiveMoreGiftsDialog(int user_id,String avatar,String name) {
        this.user_id = user_id;
        this.avatar = avatar;
        this.name = name;
    }

    @Override
    public String getLocation() {
        return "BOTTM";
    }

    @Override
    public int getCloseBtnId() {
        return R.id.iv_close;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.dialog_give_more_gifts;
    }

    @Override
    public View initData(View view) {

        // The request's result is delivered on the main thread after `initData` returns. The
        // adapter is a field, so filling it does not depend on the view lookups below having run
        // yet.
        getLiveGifts();
        ivHead = (RoundedImageView) view.findViewById(R.id.iv_head);
        tvName = (TextView) view.findViewById(R.id.tv_name);
        tvGold = (TextView) view.findViewById(R.id.tv_gold);
        tvRecharge = (TextView) view.findViewById(R.id.tv_recharge);
        tvGiveAway = (TextView) view.findViewById(R.id.tv_give_away);
        tvRecharge.setOnClickListener(v -> NotEnoughFortuneManager.getInstance().showBuyLuckyCoins(getActivity()));
        //赠送按钮
        tvGiveAway.setOnClickListener(v -> {
            // Guards the case where no gifts have loaded yet (size 0 with `position` 0), or the
            // list is shorter than the saved index.
            if (position >= adapter.getData().size()) {
                return;
            }
            LiveGiftBean.Gift gift = (LiveGiftBean.Gift) adapter.getData().get(position);
            // The balance comes from the label's text, which `getCoinsList` fills with the
            // server's remaining amount.
            int balance = Integer.parseInt(tvGold.getText().toString());
            if (gift.getCoin() > balance) {
                NotEnoughFortuneManager.getInstance().showNotEnoughFortune(getActivity());
            } else {
                // The label is lowered at once, for example from 100 to 70 for a 30-coin gift.
                // Because `getCoinsList` runs after both success and failure, the label is then
                // replaced with the server's value.
                tvGold.setText(String.valueOf(balance - gift.getCoin()));
                sendUsers(user_id, gift.getId());
            }
        });
        GlideUtils.loadHeadImg(getContext(), avatar,ivHead);
        tvName.setText(name);
        recyclerview = (RecyclerView) view.findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerview.setAdapter(adapter);
        ((DefaultItemAnimator) recyclerview.getItemAnimator()).setSupportsChangeAnimations(false);
        return view;
    }


    /**
     * @param id       赠送用户的id
     * @param giftId   赠送礼物id
     * @description: 赠送礼物
     */
    private void sendUsers(int id, int giftId) {
        DialogManager.getInstance().showLoadingDialog(getContext());
        // A loading dialog is shown first, and both result branches hide it before showing a
        // toast, so it is dismissed whichever way the request ends.
        RxHttp.postJson(NetWorkApi.SEND_USERS_GIFT,id,giftId)
                .asResponse(Object.class)
                .subscribe(data -> {
                    DialogManager.getInstance().hideProgress();
                    ToastUtils.showLong("赠送成功");
                    getCoinsList();
                }, throwable -> {
                    DialogManager.getInstance().hideProgress();
                    ToastUtils.showLong(ErrorInfo.fromThrowable(throwable).getMessage());
                    getCoinsList();
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The balance is refreshed each time the dialog resumes, for example on returning from a
        // recharge screen opened by `tvRecharge`.
        getCoinsList();
    }

    private void getCoinsList(){
        RxHttp.get(NetWorkApi.INTERACT_LIVE_RATIO_COINS)
                .asResponse(RechargeCoinBean.class)
                .to(RxLife.toMain(this))
                .subscribe(data ->{
                    // A failed request leaves the previous label text unchanged, because the error
                    // handler is empty.
                    tvGold.setText(Integer.toString((data.getCoin().getRemain_amount())));
                }, throwable -> {
                });
    }
    /**
     * @description: 获取礼物
     */
    public void getLiveGifts() {
        RxHttp.get(NetWorkApi.INTERACT_LIVE_GIFTS)
                .asResponse(LiveGiftBean.class)
                .to(RxLife.toMain(this))
                .subscribe(data ->{
                    adapter.setNewInstance(data.getGifts());
                }, throwable -> {
                });
    }
}
