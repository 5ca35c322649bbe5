/*
 * Feeds UserLabelBean items to the barrage view as bullets that all use one layout, each showing
 * the item's avatar cropped to a circle beside its content text. Taps on a bullet go to an
 * optional OnItemClickListener that is looked up at tap time, so one set after binding still
 * receives them.
 */
package com.zaldatra.flove.hugo.ui.user_details.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.UserLabelBean;
import com.zaldatra.flove.common_base.view.barragephoto.adapter.AdapterListener;
import com.zaldatra.flove.common_base.view.barragephoto.adapter.BarrageAdapter;

public class UserBarrageAdapter extends BarrageAdapter<UserLabelBean> {

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(UserLabelBean bean);
    }


    /**
     * Kept so the inner view holder can hand it to Glide when binding.
     */
    private final Context context;

    public UserBarrageAdapter(AdapterListener<UserLabelBean> adapterListener, Context context) {
        super(adapterListener, context);
        this.context = context;
    }


    @Override
    protected BarrageViewHolder<UserLabelBean> onCreateViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    public int getItemLayout(UserLabelBean item) {
        return R.layout.barrage_item_normal;
    }

    /**
     * Non-static so onBind can reach the adapter's context and listener fields.
     */
    class ViewHolder extends BarrageViewHolder<UserLabelBean> {

        private final ImageView mHeadView;
        private final TextView mContent;
        private View itemView;

        ViewHolder(View v) {
            super(v);
            this.itemView = v;
            mHeadView = (ImageView) v.findViewById(R.id.image);
            mContent = (TextView) v.findViewById(R.id.content);
        }

        @Override
        protected void onBind(UserLabelBean item) {


            Glide.with(context).load(item.getAvatar()).apply(RequestOptions.circleCropTransform())
                    .into(mHeadView);
            mContent.setText(item.getContent());

            // Each bind replaces the previous click listener, so a recycled view reports the item
            // bound last; with no listener set the tap is ignored.
            itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(item);
                }
            });
        }
    }


}
