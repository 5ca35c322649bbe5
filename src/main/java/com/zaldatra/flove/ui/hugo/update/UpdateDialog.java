/*
 * Dialog fragment that shows a server update's version name and release notes and forwards its two
 * buttons to the UpdataListener the caller supplies. Back press and outside taps cannot close it.
 * When forced updating equals 1 the close icon is hidden and the Update button leaves the dialog
 * open, so downloading is the only way forward.
 */
package com.zaldatra.flove.ui.hugo.update;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldatra.flove.R;
import com.zaldatra.flove.bean.ValidVersionResponse;
import com.zaldatra.flove.ui.dialog.BaseDialogFragment;

public class UpdateDialog extends BaseDialogFragment {

    private UpdataListener updataListener;
    private ValidVersionResponse response ;

    /**
     * Fragments recreated by the system come through this constructor with response and listener
     * null, which is why initData dismisses at once in that case.
     */
    public UpdateDialog() {
    }

    public UpdateDialog(ValidVersionResponse response, UpdataListener updataListener) {
        super();
        this.response=response;
        this.updataListener=updataListener;
    }

    @Override
    public View initData(View view) {
        setCancelable(false);

        TextView title = view.findViewById(R.id.tv_title);
        TextView content = view.findViewById(R.id.tv_update_content);
        TextView update = view.findViewById(R.id.gengxin);
        ImageView dismiss = view.findViewById(R.id.dissmiss);

        // Without version data there is nothing to show, so the dialog closes before any view is
        // bound.
        if (response == null) {
            dismiss();
            return view;
        }

        title.setText(String.format("最新版本V%s",response.getAnd_app_version()));

        content.setText(response.getAnd_content());

        if (response.getAnd_forced_updating()==1){
            dismiss.setVisibility(View.GONE);
        }
        // The listener's cancel runs before dismiss so the ignore state is recorded even though
        // the dialog then disappears.
        dismiss.setOnClickListener(v -> {
            updataListener.cancel();
            dismiss();
        });

        update.setOnClickListener(v -> {
            updataListener.updata();
            // For forced updates the dialog stays on screen after the download has been started.
            if (response.getAnd_forced_updating()!=1){
                dismiss();
            }
        });

        return view;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.dialog_update;
    }
    /**
     *
     * DialogFragment内部按钮事件监听
     */
    public interface  UpdataListener{
       void updata();
       void cancel();
    }

    @Override
    public String getLocation() {
        return "CENTER";
    }

    @Override
    public int getCloseBtnId() {
        return 0;
    }
}
