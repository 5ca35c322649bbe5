/*
 * Dialog that shows an activity's poster, theme, time and city and lets the user pick one SKU from
 * a two-column grid of checkboxes. The constructor copies the SKUs and marks the preselected one,
 * and a checkbox tap moves the selection. The submit button writes the chosen index back into the
 * same ActiveInfo, posts it as a sticky EventBus event and opens SubmitActiveActivity.
 */
package com.zaldatra.flove.ui.personal.active;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatra.flove.R;
import com.zaldatra.flove.ui.dialog.BaseDialogFragment;
import com.zaldatra.flove.ui.personal.bean.ActiveInfo;
import com.zaldatra.flove.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ActiveItemDialogFm extends BaseDialogFragment {

    ImageView imageView;
    TextView mNameTv;
    TextView mTimeTv;
    TextView mCityTv;

    RecyclerView mRecyclerView;
    ActiveItemAdapter mActiveItemAdapter;
    /**
     * The adapter receives this same list, so check flags changed here appear after
     * notifyDataSetChanged.
     */
    List<ActiveInfo.SkusBean> mList = new ArrayList<>();

    TextView mSubmitTv;
    /**
     * -1 means no selection, and it stays -1 when the SKU list is empty.
     */
    int mSelectPosition = -1;
    ActiveInfo mActiveInfo;
    private static final String TAG = "ActiveItemDialogFm";

    public ActiveItemDialogFm(ActiveInfo activeInfo) {
        try {
            mActiveInfo = activeInfo;
            mList.addAll(mActiveInfo.getSkus());
            if (mList.size() > 0) {
                // getSelectSkusIndex has to be a valid position in the SKU list. Any exception
                // here, including one from a null SKU list in addAll, is caught and printed, and
                // the dialog keeps whatever was set before it.
                mSelectPosition = activeInfo.getSelectSkusIndex();
                mList.get(mSelectPosition).setCheck(true);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getContentViewResId() {
        return R.layout.layout_acitve_select_item;
    }

    @Override
    public String getLocation() {
        return "BOTTM";
    }

    @Override
    public View initData(View v) {
        imageView = v.findViewById(R.id.imageView);
        mNameTv = v.findViewById(R.id.name_tv);
        mTimeTv = v.findViewById(R.id.time_tv);
        mCityTv = v.findViewById(R.id.city_tv);
        mRecyclerView = v.findViewById(R.id.price_item_recycler);
        mSubmitTv = v.findViewById(R.id.submit_tv);

        mSubmitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                mActiveInfo.setSelectSkusIndex(mSelectPosition);
                // A sticky post keeps this ActiveInfo, with its updated index, available to
                // subscribers that register after the post. When no SKUs exist, the index written
                // is -1.
                EventBus.getDefault().postSticky(mActiveInfo);
                SubmitActiveActivity.start(getContext());
            }
        });

        mActiveItemAdapter=new ActiveItemAdapter(mList);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mRecyclerView.setAdapter(mActiveItemAdapter);
        mActiveItemAdapter.addChildClickViewIds(R.id.name_cb);
        mActiveItemAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.name_cb) {
                    // Example: with item 1 selected, tapping item 0 unchecks 1, checks 0 and sets
                    // the selection to 0. Tapping the already selected item toggles it twice, so
                    // it stays checked.
                    if (mSelectPosition >= 0) {
                        mList.get(mSelectPosition).setCheck(!mList.get(mSelectPosition).isCheck());
                    }
                    mList.get(position).setCheck(!mList.get(position).isCheck());
                    mSelectPosition = position;
                    // A full refresh is used because two rows can change on one tap.
                    mActiveItemAdapter.notifyDataSetChanged();

                }
            }
        });

        GlideUtils.loadBigImage(getContext(), mActiveInfo.getPoster(), imageView);
        mNameTv.setText(mActiveInfo.getTheme());
        mTimeTv.setText(mActiveInfo.getStart_time() + "-" + mActiveInfo.getEnd_time());
        mCityTv.setText(mActiveInfo.getCityDist());

        return v;
    }

    public boolean isDisabledView() {
        return isDetached() || isCancelable() || isRemoving();
    }


    public static class ActiveItemAdapter extends BaseQuickAdapter<ActiveInfo.SkusBean, BaseViewHolder> {
        public ActiveItemAdapter(List<ActiveInfo.SkusBean> data) {
            super(R.layout.item_active_price_select, data);

        }

        @Override
        protected void convert(BaseViewHolder helper, ActiveInfo.SkusBean item) {
            // The checkbox state comes only from the bean's flag, so recycled rows show the
            // model's selection rather than stale view state.
            CheckBox checkBox = helper.getView(R.id.name_cb);
            checkBox.setText(item.getName());
            checkBox.setChecked(item.isCheck());
        }
    }

    @Override
    public int getCloseBtnId() {
        return 0;
    }
}
