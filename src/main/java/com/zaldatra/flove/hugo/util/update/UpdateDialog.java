/*
 * Dialog that shows a new version's title and notes, downloads its APK into the external cache dir
 * and then offers to install it. The download reports progress and completion as Messages to
 * mHandler, which updates the progress bar and finally relabels the main button. That label
 * decides what the next click does. Listener callbacks tell the creator when a download starts or
 * the dialog is closed, and a forced update hides the close icon.
 */
package com.zaldatra.flove.hugo.util.update;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.R;
import com.zaldatra.flove.bean.ValidVersionResponse;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.ui.dialog.BaseDialogFragment;

import rxhttp.wrapper.param.RxHttp;

/**
 * FileName: UpdateDialog
 * Description: 版本升级
 */
public class UpdateDialog extends BaseDialogFragment {

    private static final String TAG = "UpdateDialog";

    /**
     * The message codes that downloadAPk sends and mHandler switches on.
     */
    private static final int DOWNLOAD_PROGRESS_CODE = 101;

    private static final int DOWNLOAD_COMPLETE_CODE = 102;

    private TextView tvTitle, tvDownload, tvContent, gengxin;
    private ImageView ivDissmiss;
    private ProgressBar pbSchedule;
    private TextView tvProgress, tvTop;
    private ValidVersionResponse response;
    /**
     * Filled with the saved file's path when the download succeeds and passed to installation on
     * the later install click.
     */
    private String updatePath = "";
    private UpdataListener updataListener;

    /**
     * Leaves response null, and initData dismisses the dialog at once in that case.
     */
    public UpdateDialog() {
    }

    public UpdateDialog(ValidVersionResponse response, UpdataListener listener) {
        this.response = response;
        this.updataListener = listener;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.dialog_update;
    }

    @Override
    public String getLocation() {
        return "CENTER";
    }

    @Override
    public int getCloseBtnId() {
        return 0;
    }

    @Override
    public View initData(View view) {
        // Back presses and outside touches cannot close the dialog, so the close icon is the only
        // way out.
        setCancelable(false);

        tvTitle = view.findViewById(R.id.tv_version);
        tvDownload = view.findViewById(R.id.tv_download);
        tvContent = view.findViewById(R.id.tv_update_content);
        gengxin = view.findViewById(R.id.gengxin);
        ivDissmiss = view.findViewById(R.id.dissmiss);
        pbSchedule = view.findViewById(R.id.progress_bar);
        tvProgress = view.findViewById(R.id.tv_progress);
        tvTop = view.findViewById(R.id.tv_top);

        if (response == null) {
            dismiss();
            return view;
        }

        tvTitle.setText(String.format("V%s版本新特性", response.getAnd_app_version()));
        tvContent.setText(response.getAnd_content());

        if (response.getAnd_forced_updating() == 1) {
            //强制更新 隐藏掉关闭按钮
            ivDissmiss.setVisibility(View.INVISIBLE);
        }

        ivDissmiss.setOnClickListener(v -> {
            updataListener.cancel();
            dismiss();
        });
        gengxin.setOnClickListener(v -> {
            // The label doubles as state: the completion message sets it to the install text, so a
            // second click installs the downloaded file instead of downloading again.
            if (gengxin.getText().toString().equals("立即安装")) {
                installation(updatePath);
            } else {
                updataListener.updata();
                // The button is hidden during the download so it cannot be clicked again and start
                // a second download.
                gengxin.setVisibility(View.INVISIBLE);
                pbSchedule.setVisibility(View.VISIBLE);
                tvProgress.setVisibility(View.VISIBLE);
                downloadAPk(v);
            }
        });

        return view;
    }

    /**
     * 下载文件
     */
    private void downloadAPk(View view) {
        // The same fixed file name is used for every download.
        String path = getContext().getExternalCacheDir() + "/Flove.apk";
        RxHttp.get(response.getAnd_download_url())
                .asDownload(path, progress -> {
                    // Each progress value is posted as a boxed Integer, e.g. 42 sets the bar to 42
                    // and the label to 42%.
                    int currentProgress = progress.getProgress();
                    Message message = mHandler.obtainMessage();
                    message.what = DOWNLOAD_PROGRESS_CODE;
                    message.obj = currentProgress;
                    mHandler.sendMessage(message);
                })
                .to(RxLife.toMain(view))
                .subscribe(s -> {
                    // s is the saved file path delivered by asDownload.
                    updatePath = s;
                    Message message = mHandler.obtainMessage();
                    message.what = DOWNLOAD_COMPLETE_CODE;
                    mHandler.sendMessage(message);
                }, (OnError) error -> {
                    ToastUtils.showLong(error.getMessage());
                    // Restores the button with its original label so the next click retries the
                    // download.
                    gengxin.setVisibility(View.VISIBLE);
                    pbSchedule.setVisibility(View.INVISIBLE);
                    tvProgress.setVisibility(View.INVISIBLE);
                });
    }


    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the dialog, and
     * the view updates in handleMessage run there.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                //下载进度
                case DOWNLOAD_PROGRESS_CODE:
                    int currentProgress = (Integer) msg.obj;
                    pbSchedule.setProgress(currentProgress);
                    tvProgress.setText("正在更新（" + currentProgress + "%）");
                    break;
                //下载完成
                case DOWNLOAD_COMPLETE_CODE:
                    // Reveals tvTop and the relabelled button, which routes the next click to
                    // installation.
                    tvTop.setVisibility(View.VISIBLE);
                    gengxin.setVisibility(View.VISIBLE);
                    gengxin.setText("立即安装");
                    pbSchedule.setVisibility(View.INVISIBLE);
                    tvProgress.setVisibility(View.INVISIBLE);
                    break;
            }
        }
    };

    /**
     * 安装更新
     */
    public void installation(String path) {
        AppUtils.installApp(path);
    }

    /**
     * Implemented by AppUpdateFileManager: updata fires when a download starts, cancel when the
     * close icon is tapped.
     */
    public interface UpdataListener {
        void updata();

        void cancel();
    }
}
