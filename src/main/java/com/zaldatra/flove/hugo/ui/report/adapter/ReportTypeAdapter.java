/*
 * Shows label strings as check boxes and tracks which are ticked: one position in single-choice
 * mode, or a set of positions in multi-choice mode. convert binds each row from that state and
 * installs a click handler that updates it, so the fields hold the truth and the boxes only mirror
 * them on rebind. Each change is reported through OnCheckedItemClickListener as whether anything
 * is now selected. getCheckLabel and getCheckLabelList read the chosen labels back out for
 * submission.
 */
package com.zaldatra.flove.hugo.ui.report.adapter;

import android.widget.CheckBox;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatra.flove.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ReportTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public OnCheckedItemClickListener onCheckedItemClickListener;
    boolean isSingleChoice = true;
    /**
     * A value of -1 turns the limit off; only the third constructor sets it.
     */
    int maxCheck = -1; //多选情况下最多选择的个数
    /**
     * Selected position in single-choice mode, with -1 meaning none; only the first constructor
     * can preselect one.
     */
    int checkPosition = -1;
    /**
     * Holds adapter positions, not labels, so every entry must stay a valid index into getData().
     */
    HashSet<Integer> hashSet = new HashSet<>();
    public ReportTypeAdapter(boolean isSingleChoice,int checkPosition, @Nullable List<String> data) {
        super(R.layout.item_report_type, data);
        this.checkPosition = checkPosition;
        this.isSingleChoice = isSingleChoice;
    }



    public ReportTypeAdapter(boolean isSingleChoice, @Nullable List<String> data) {
        super(R.layout.item_report_type, data);
        this.isSingleChoice = isSingleChoice;
    }

    public ReportTypeAdapter(boolean isSingleChoice, @Nullable List<String> data,int max) {
        super(R.layout.item_report_type, data);
        this.isSingleChoice = isSingleChoice;
        this.maxCheck = max;
    }

    public void setOnCheckedItemClickListener(OnCheckedItemClickListener onCheckedItemClickListener) {
        this.onCheckedItemClickListener = onCheckedItemClickListener;
    }
    /**
     * Replaces the set by reference, so later ticks are written into the caller's set.
     */
    public void setHashSet(HashSet<Integer> hashSet) {
        this.hashSet = hashSet;
    }

    /**
     * In multi-choice mode every label gets a trailing comma, so positions {0,2} over A,B,C give
     * "A,C,"; order follows the HashSet's iteration, not list order. With nothing selected the
     * result is empty.
     */
    public String getCheckLabel() {
        StringBuffer sb = new StringBuffer();
        if (isSingleChoice) {
            if (checkPosition != -1) {
                sb.append(getData().get(checkPosition));
            }
        }else {
            for (Integer integer : hashSet) {
                sb.append(getData().get(integer) + ",");
            }
        }
        return sb.toString();
    }

    public List<String> getCheckLabelList() {
        List<String> list = new ArrayList<>();
        if (isSingleChoice) {
            if (checkPosition != -1) {
                list.add(getData().get(checkPosition));
            }
        }else {
            for (Integer integer : hashSet) {
                list.add(getData().get(integer));
            }
        }
        return list;
    }

    public void clear() {
        checkPosition = -1;
        hashSet.clear();
        if (onCheckedItemClickListener != null) {
            onCheckedItemClickListener.isCheckedItem(false);
        }
    }


    @Override
    protected void convert(@NotNull BaseViewHolder holder, String item) {
        // The position is captured at bind time and used by the click handler below, so rows must
        // be rebound if items move.
        int position = holder.getLayoutPosition();
        CheckBox view = holder.getView(R.id.check);
        view.setText(item);

        if (isSingleChoice) {
            if (checkPosition == position) {
                // The chosen box is disabled so a second click cannot untick it; a single choice
                // can only move to another row, or be reset through clear().
                view.setEnabled(false);
                view.setChecked(true);
            } else {
                view.setEnabled(true);
                view.setChecked(false);
            }
        } else {
            view.setEnabled(true);
            view.setChecked(hashSet.contains(position));
        }

        view.setOnClickListener(v -> {
            if (isSingleChoice) {
                // A CheckBox toggles itself before its click listener runs, so isChecked here is
                // already the new state.
                if (view.isChecked()) {
                    int currentPosition = checkPosition;
                    checkPosition = position;
                    view.setEnabled(false);
                    if (onCheckedItemClickListener != null) {
                        onCheckedItemClickListener.isCheckedItem(checkPosition == -1 ? false : true);
                    }
                    // Rebinding the old row unticks it, because convert now compares it against
                    // the updated checkPosition.
                    notifyItemChanged(currentPosition);
                }
            } else {
                if (maxCheck != -1) {
                    // Only adding is blocked: with maxCheck 3 and three ticked, ticking a fourth
                    // is undone at once, while unticking still passes through.
                    if (hashSet.size() >= maxCheck && view.isChecked()) {
                        ToastUtils.showShort(String.format("最多只能选择%s个",maxCheck));
                        view.setChecked(false);
                        return;
                    }
                }
                if (view.isChecked()) {
                    hashSet.add(position);
                }else {
                    hashSet.remove(position);
                }
                if (onCheckedItemClickListener != null) {
                    onCheckedItemClickListener.isCheckedItem(hashSet.size() <= 0 ? false : true);
                }
            }
        });
    }

    public interface OnCheckedItemClickListener{
        void isCheckedItem(boolean checked);
    }
}
