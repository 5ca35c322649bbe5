/*
 * Shows a progress dialog while a video is re-encoded on a worker thread, then reports the outcome
 * to a listener. onCreate builds the worker and onStart launches it. The worker posts
 * integer-coded messages to a Handler, which updates the percentage text or calls the listener and
 * dismisses the dialog. Only the three-argument constructor stores the context, source and output
 * path that the worker reads. The listener must be set before the worker finishes, because the
 * handler calls it without a null check.
 */
package com.zaldatra.flove.common_base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hw.videoprocessor.VideoProcessor;
import com.zaldatra.flove.common_base.R;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * @ClassName:CompressionDialog
 * @Description:视频压缩对话框
 *
 */
public class CompressionDialog extends Dialog {

    private Context context;
    private Uri videoPath;
    private String outPath;
    private TextView tvSchedule;

    private Thread mThread;

    /**
     * Built with the no-argument constructor, so it is bound to the Looper of the thread that
     * constructs the dialog, and handleMessage runs there. Code 1 carries the integer percentage,
     * code 2 the output path on success, and code 3 marks failure.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                tvSchedule.setText(msg.obj +"%");
            }else if(msg.what == 2){
                onCompressionListener.onSuccess(msg.obj.toString());
                dismiss();
            }else if(msg.what == 3){
                onCompressionListener.onFailure();
                dismiss();
            }
        }
    };

    public CompressionDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected CompressionDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public CompressionDialog(@NonNull Context context, Uri videoPath, String outPath) {
        super(context);
        this.context = context;
        this.videoPath = videoPath;
        this.outPath = outPath;
    }


    private OnCompressionListener onCompressionListener;
    public void setOnCompressionListener(OnCompressionListener onCompressionListener) {
        this.onCompressionListener = onCompressionListener;
    }

    public interface OnCompressionListener {
        void onSuccess(String outVideoPath);
        void onFailure();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_compression);
        setCanceledOnTouchOutside(false);

        tvSchedule = findViewById(R.id.tv_schedule);

        // The worker is only created here; onStart starts it later, after tvSchedule has been
        // bound above.
        mThread = new Thread(() -> {
            boolean isSuccess = true;
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(context, videoPath);

                // Metadata values come back as strings; a missing or unparseable value throws, and
                // the catch below turns that into a failure message.
                int inWidth = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                int inHeight = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                int inBitrate = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));

                int outWidth = inWidth;
                int outHeigh = inHeight;
                //分辨率大于1080P
                if (inWidth >= 1920) {
                    outWidth = inWidth / 2;
                    outHeigh = inHeight / 2;
                    inBitrate = inBitrate / 2;
                }

                VideoProcessor.processor(context)
                        .input(videoPath)
                        .output(outPath)
                        .outWidth(outWidth)
                        .outHeight(outHeigh)
                        .bitrate(inBitrate)
                        .progressListener(progress -> {
                            // Progress arrives as a fraction; multiplying by 100 and truncating
                            // turns 0.456 into 45.
                            int iprogress = (int) (progress * 100F);
                            Message message = handler.obtainMessage(1, iprogress);
                            handler.sendMessage(message);
                            KLog.d("aaaaaa", "压缩进度："+ iprogress);
                        })
                        .process();
            } catch (Exception e) {
                e.printStackTrace();
                // Failure sends code 3 and clears isSuccess, so the success message after the
                // finally block is not sent as well.
                Message message = handler.obtainMessage(3, outPath);
                handler.sendMessage(message);
                isSuccess = false;
            } finally {
                try {
                    // Released in finally so the retriever is freed on both success and failure;
                    // an error from release is only printed.
                    retriever.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (isSuccess) {
                Message message = handler.obtainMessage(2, outPath);
                handler.sendMessage(message);
            }
        });
    }


    @Override
    protected void onStart() {
        super.onStart();
        if (mThread != null) {
            mThread.start();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back press cancels the dialog through super, then interrupts the worker thread.
        if (mThread != null) {
            mThread.interrupt();
        }
    }
}
