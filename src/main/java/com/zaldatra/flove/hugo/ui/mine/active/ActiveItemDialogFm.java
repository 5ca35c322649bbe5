/*
 * A bottom dialog for choosing one price option (SKU) of an event before signing up. It copies the
 * event's SKUs into mList, marks the preselected one, and shows each SKU as a checkbox in a flow
 * layout. Taps move the single check. Submitting writes the chosen index back into ActiveInfo,
 * posts it as a sticky EventBus event, and starts SubmitActiveActivity. The event is also stored
 * in the arguments, so a dialog rebuilt by the system can restore its list and choice.
 */
package com.zaldatra.flove.hugo.ui.mine.active;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.ActiveInfo;
import com.zaldatra.flove.common_base.util.TimeUtils;
import com.zaldatra.flove.common_base.view.FlowLayoutManager;
import com.zaldatra.flove.common_base.view.SpaceItemDecoration;
import com.zaldatra.flove.ui.dialog.BaseDialogFragment;
import com.zaldatra.flove.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ActiveItemDialogFm extends BaseDialogFragment {
    private static final String TAG = "ActiveItemDialogFm";

    ImageView imageView;
    TextView mNameTv;
    TextView mTimeTv;
    TextView mCityTv;
    RecyclerView mRecyclerView;
    TextView mSubmitTv;

    ActiveItemAdapter mActiveItemAdapter;
    List<ActiveInfo.SkusBean> mList = new ArrayList<>();
    /**
     * -1 means nothing is chosen. Otherwise it is an index into mList whose SKU has its check flag
     * set.
     */
    int mSelectPosition = -1;
    ActiveInfo mActiveInfo;

    public ActiveItemDialogFm() {
    }

    /**
     * mActiveInfo is assigned before the SKUs are copied. A null SKU list, or a preselect index
     * outside the list, throws; the exception is printed and swallowed, leaving no SKU checked.
     */
    public ActiveItemDialogFm(ActiveInfo data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("mActiveInfo", data);
        setArguments(bundle);
        try{
            mActiveInfo = data;
            mList.addAll(mActiveInfo.getSkus());

            if(mList.size()>0){
                mSelectPosition = data.getSelectSkusIndex();
                mList.get(mSelectPosition).setCheck(true);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public View initData(View view) {
        // Recreated by the system through the no-argument constructor: the event comes back from
        // the arguments, and the choice from its SKUs' check flags, which the clicks below keep.
        if (mActiveInfo == null && getArguments() != null) {
            mActiveInfo = (ActiveInfo) getArguments().getSerializable("mActiveInfo");
            // The SKU list may be null here. In that case the list stays empty and mSelectPosition
            // stays -1.
            if (mActiveInfo.getSkus() != null) {
                mList.addAll(mActiveInfo.getSkus());
            }
            // If several SKUs are flagged, the last one wins.
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i).isCheck()) {
                    mSelectPosition = i;
                }
            }
        }

        imageView = view.findViewById(R.id.imageView);
        mNameTv = view.findViewById(R.id.name_tv);
        mTimeTv = view.findViewById(R.id.time_tv);
        mCityTv = view.findViewById(R.id.city_tv);
        mRecyclerView = view.findViewById(R.id.price_item_recycler);
        mSubmitTv = view.findViewById(R.id.submit_tv);

        // The order matters: the dialog closes, then the index is stored (-1 if nothing was
        // chosen). The event is posted sticky before the next screen starts, so a subscriber that
        // registers later still receives it.
        mSubmitTv.setOnClickListener(v -> {
            dismiss();
            mActiveInfo.setSelectSkusIndex(mSelectPosition);
            EventBus.getDefault().postSticky(mActiveInfo);
            SubmitActiveActivity.start(getContext());
        });


        mActiveItemAdapter = new ActiveItemAdapter(mList);

        FlowLayoutManager manager = new FlowLayoutManager();
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(ConvertUtils.dp2px(6)));
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mActiveItemAdapter);

        mActiveItemAdapter.addChildClickViewIds(R.id.name_cb);

        // The previous choice is toggled off and the tapped one toggled on. For example, with
        // option 0 chosen, tapping option 2 unchecks 0 and checks 2. Tapping 2 again unchecks it
        // and then checks it back, so one option always stays chosen.
        mActiveItemAdapter.setOnItemChildClickListener((adapter, childView, position) -> {

            if(childView.getId() == R.id.name_cb){

                if(mSelectPosition >=0){
                    ActiveInfo.SkusBean skusBean = mList.get(mSelectPosition);
                    skusBean.setCheck(!skusBean.isCheck());
                }

                ActiveInfo.SkusBean skusBean = mList.get(position);
                skusBean.setCheck(!skusBean.isCheck());
                mSelectPosition = position;
                // The whole list is refreshed because both the old row and the new row changed.
                mActiveItemAdapter.notifyDataSetChanged();

            }

        });


        GlideUtils.loadBigImage(getContext(),mActiveInfo.getPoster(),imageView);
        mNameTv.setText(mActiveInfo.getTheme());
        mCityTv.setText(mActiveInfo.getCityDist());

        long startTime = TimeUtils.string2Millis(mActiveInfo.getStart_time());
        long endTime = TimeUtils.string2Millis(mActiveInfo.getEnd_time());

        String timeText = "";
        if (TimeUtils.isSameDay(startTime, endTime)) {
            //同一天
            timeText = TimeUtils.millis2String(startTime, "yyyy-MM-dd  HH:mm") + " ~ " + TimeUtils.millis2String(endTime, "HH:mm");
        } else {
            timeText = TimeUtils.millis2String(startTime, "yyyy-MM-dd") + " 至 " + TimeUtils.millis2String(endTime, "yyyy-MM-dd");
        }
        mTimeTv.setText(timeText);
        return view;
    }

    public boolean isDisabledView() {
        // Returns true if the fragment is detached, cancelable or being removed; any one of these
        // is enough.
        return isDetached() || isCancelable() || isRemoving();
    }

    @Override
    public int getCloseBtnId() {
        return 0;
    }

    @Override
    public String getLocation() {
        return "BOTTM";
    }

    @Override
    public int getContentViewResId() {
        return R.layout.layout_acitve_select_item;
    }


    /**
     * Shows each SKU as a checkbox labelled with its name.
     */
    static public class ActiveItemAdapter extends BaseQuickAdapter<ActiveInfo.SkusBean, BaseViewHolder> {

        public ActiveItemAdapter(List<ActiveInfo.SkusBean> listTmp) {
            super(R.layout.item_active_price_select, listTmp);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, ActiveInfo.SkusBean item) {

            CheckBox checkBox = baseViewHolder.getView(R.id.name_cb);
            checkBox.setText(item.getName());
            // The checked state always comes from the bean, so recycled rows and each
            // notifyDataSetChanged redraw the model's choice.
            checkBox.setChecked(item.isCheck());

        }
    }
}
