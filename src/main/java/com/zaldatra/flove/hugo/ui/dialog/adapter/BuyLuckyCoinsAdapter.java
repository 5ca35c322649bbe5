/*
 * Binds each coin package row (coin count, price with a 元 suffix, checkbox) and keeps a single
 * selection by remembering one layout position. A tap on a row's checkbox reports that item to the
 * listener, moves the selection there, and redraws only the previously selected row so its box
 * unchecks.
 */
package com.zaldatra.flove.hugo.ui.dialog.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.RechargeCoinBean;

import org.jetbrains.annotations.NotNull;

public class BuyLuckyCoinsAdapter extends BaseQuickAdapter<RechargeCoinBean.RationCoin, BaseViewHolder> {

    public BuyLuckyCoinsAdapter() {
        super(R.layout.item_buy_lucky_coins);
    }

    /**
     * Layout position of the selected row; starting at 0 means the first row shows as selected
     * before any tap.
     */
    int position = 0;
    /**
     * Holds the old selection during a tap so that row can be redrawn after position moves.
     */
    int temporary_position = 0;

    public int getPosition() {
        return position;
    }

    public int getTemporary_position() {
        return temporary_position;
    }

    public OnCheckCoinClickListener onCheckCoinClickListener;

    public void setOnCheckCoinClickListener(OnCheckCoinClickListener onCheckCoinClickListener) {
        this.onCheckCoinClickListener = onCheckCoinClickListener;
    }

    @Override
    protected void convert( @NotNull BaseViewHolder helper,RechargeCoinBean.RationCoin next ) {
        TextView mTv_Coin = helper.getView( R.id.tv_coin );
        TextView mTv_Rmb = helper.getView( R.id.tv_rmb );
        CheckBox mCheckBox = helper.getView( R.id.check_box );
        mTv_Coin.setText( next.getCoin() + "" );
        mTv_Rmb.setText( next.getPrice() + "元" );
        mCheckBox.setChecked( (helper.getLayoutPosition() == position) );
        // The selected row's box is disabled, so tapping it again cannot fire the listener a
        // second time.
        mCheckBox.setEnabled( !(helper.getLayoutPosition() == position) );
        mCheckBox.setOnClickListener( v -> {
            mCheckBox.setEnabled( false );
            temporary_position = position;
            // The listener is called without a null check, so one must be set before rows can be
            // tapped.
            onCheckCoinClickListener.check( next );
            position = helper.getLayoutPosition();
            // Only the old row is refreshed; the tapped row's box was already checked by the tap
            // itself and disabled above.
            notifyItemChanged( temporary_position );
        } );
    }

    public interface OnCheckCoinClickListener {
        void check( RechargeCoinBean.RationCoin ration );
    }
}
