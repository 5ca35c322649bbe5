/*
 * Dialog that lists SwitchVideoModel entries and reports the tapped index to a listener. initList
 * does all the setup (content view, adapter, click handling and width), so it must be called
 * before show; onCreate adds nothing.
 */
package com.zaldatra.flove.hugo.view.video;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.zaldatra.flove.R;

import java.util.List;

/**
 * 选择切换视频的列表Dialog
 */

public class SwitchVideoTypeDialog extends Dialog {

    private final Context mContext;
    private OnListItemClickListener onItemClickListener;
    private List<SwitchVideoModel> data;
    private ListView listView = null;
    private ArrayAdapter<SwitchVideoModel> adapter = null;

    public SwitchVideoTypeDialog(Context context) {
        super(context, R.style.dialog_style);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void initList(List<SwitchVideoModel> data, OnListItemClickListener listener) {
        this.onItemClickListener = listener;
        this.data = data;
        View layout = LayoutInflater.from(mContext).inflate(R.layout.switch_video_dialog, null);
        listView = (ListView) layout.findViewById(R.id.switch_dialog_list);
        setContentView(layout);
        // ArrayAdapter shows each entry's toString() and needs the item layout to be a TextView.
        adapter = new ArrayAdapter<>(mContext, R.layout.switch_video_dialog_item, data);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new OnItemClickListener());
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = mContext.getResources().getDisplayMetrics();
        // Width is 80% of the screen width, truncated to int: 1080 px gives 864.
        lp.width = (int) (d.widthPixels * 0.8);
        dialogWindow.setAttributes(lp);
    }

    private class OnItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Dismisses before calling back; the listener given to initList must not be null or
            // this throws.
            dismiss();
            onItemClickListener.onItemClick(position);
        }
    }

    public interface OnListItemClickListener {
        void onItemClick(int position);
    }

}
