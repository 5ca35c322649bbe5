/*
 * Downloads an APK from the URL in the start intent into Flove.apk under app/download/ on external
 * storage, reports progress in a low-importance notification, and then launches the package
 * installer. onStartCommand prepares the target file and notification builder and starts a worker
 * thread. The worker streams the file through downloadUpdateFile, which updates the shared
 * notification as bytes arrive, then posts a completion or failure message to updateHandler on the
 * main thread. On success the handler fires the install intent and stops the service. All
 * notifications use id 0, so each post replaces the previous one.
 */
package com.zaldatra.flove.ui.hugo.update;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.zaldatra.flove.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UpdateService extends Service {
    /**
     * 下载成功
     */
    private final static int DOWNLOAD_COMPLETE = 0;
    /**
     * 下载失败
     */
    private final static int DOWNLOAD_FAIL = 1;
    /**
     * 本地版本
     */
    private int localVersion = 0;
    /**
     * 服务器版本
     */
    private int serverVersion = 0;
    /**
     * 存储路径
     */
    private String downloadDir = "app/download/";
    /**
     * 新版本下载
     */
    private File updateDir = null;
    /**
     * Target APK path, set in onStartCommand only when external storage is mounted.
     */
    private File updateFile = null;

    private String apkUrl;

    /**
     * Content length reported by the server, written by the worker in downloadUpdateFile and read
     * by the handler; HttpURLConnection gives -1 when the length is unknown.
     */
    int updateTotalSize;
    /**
     * 通知栏
     */
    private NotificationManager updateNotificationManager = null;
    private NotificationCompat.Builder updateNotification = null;
    /**
     * 通知栏点击intent
     */
    private Intent updateIntent = null;
    /**
     * Installer PendingIntent attached to the notification; it stays null until a download
     * completes.
     */
    private PendingIntent updatePendingIntent = null;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The start intent is kept so the handler can pass it to stopService after launching the
        // installer.
        updateIntent = intent;

        if (intent != null && intent.getExtras() != null){
            // Callers must put the download URL under exactly this string key.
            apkUrl = intent.getExtras().getString("Constants.KEY_APK_URL");
        }

        //判断是否挂载了SD卡
        String storageState = Environment.getExternalStorageState();
        // The directory is relative to the external storage root.
        if (storageState.equals(Environment.MEDIA_MOUNTED)) {
            updateDir = new File(Environment.getExternalStorageDirectory(), downloadDir);
            updateFile = new File(updateDir.getPath(), "Flove.apk");
        }
        this.updateNotificationManager = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);
        //适配8.0
        if (Build.VERSION.SDK_INT >=
                Build.VERSION_CODES.O) {
            // Channel "load" is registered on Android O and later; the builder always uses that
            // id, which older versions ignore.
            String CHANNEL_ONE_ID = "load";
            String CHANNEL_ONE_NAME = "下载新版本";
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ONE_ID,
                    CHANNEL_ONE_NAME, NotificationManager.IMPORTANCE_LOW);
            updateNotificationManager.createNotificationChannel(notificationChannel);
            updateNotification = new NotificationCompat.Builder(this, CHANNEL_ONE_ID);
        }else {
            updateNotification = new NotificationCompat.Builder(this, "load");
        }
        updateNotification.setChannelId("load");
        updateNotification.setSmallIcon(R.mipmap.fulllink);
        updateNotification.setContentText("开始下载");
        // Posting with id 0 creates the notification that downloadUpdateFile and the handler later
        // overwrite.
        updateNotificationManager.notify(0, updateNotification.build());
        // The download runs off the main thread because Android forbids network I/O there; results
        // come back through updateHandler.
        new Thread(new updateRunnable()).start();
        return super.onStartCommand(intent, flags, startId);
    }


    @TargetApi(Build.VERSION_CODES.O)
    private void createNotificationChannel(String channelId, String channelName, int importance) {
        try{
            NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
            channel.setDescription("下载当前应用的新版本");
            channel.canBypassDnd();//可否绕过，请勿打扰模式
            channel.setBypassDnd(true);//设置可以绕过，请勿打扰
            channel.canShowBadge();//显示logo
            channel.setShowBadge(true);//设置显示logo
            channel.setSound(null,null); //设置声音
            channel.enableLights(false); //是否显示灯光
            channel.setLightColor(Color.RED); //设置闪光颜色
            channel.enableVibration(false); //是否振动
            updateNotificationManager.createNotificationChannel(channel);  // 创建通知渠道
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    /**
     * Worker that creates the directory and file if needed, downloads into the file, and posts at
     * most one message: DOWNLOAD_COMPLETE when at least one byte was written, DOWNLOAD_FAIL on any
     * exception, and nothing when the body was empty.
     */
    class updateRunnable implements Runnable {
        /**
         * The message is obtained when the runnable is constructed, on the thread calling
         * onStartCommand, and is sent at most once from the worker.
         */
        Message message = updateHandler.obtainMessage();

        @Override
        public void run() {
            message.what = DOWNLOAD_COMPLETE;
            try {
                if (!updateDir.exists()) {
                    updateDir.mkdirs();
                }
                if (!updateFile.exists()) {
                    updateFile.createNewFile();
                }
                long downLoadFileSize = downloadUpdateFile(apkUrl, updateFile);
                if (downLoadFileSize > 0) {
                    updateHandler.sendMessage(message);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                message.what = DOWNLOAD_FAIL;
                updateHandler.sendMessage(message);
            }
        }
    }

    /**
     * Created while the service is constructed, so it is bound to the main looper and its UI work
     * runs there.
     */
    private Handler updateHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case DOWNLOAD_COMPLETE:
                    // Passing the total as both maximum and current value draws a full bar.
                    updateNotification.setProgress(updateTotalSize, updateTotalSize, false);
                    updateNotification.setContentText("正在下载100%");
                    Intent installIntent = new Intent(Intent.ACTION_VIEW);
                    installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // From Android N a file URI may not be handed to another app, so the APK is
                    // exposed through the FileProvider authority, which must match the provider
                    // declared for this app, with a read grant.
                    if (Build.VERSION.SDK_INT >=
                            Build.VERSION_CODES.N) {//适配7.0
                        installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        Uri uriForFile = FileProvider.getUriForFile(UpdateService.this, "com.zaldatra.flove.fileprovider",updateFile);
                        installIntent.setDataAndType(uriForFile,
                                "application/vnd.android.package-archive");
                    } else {
                        installIntent.setDataAndType(Uri.fromFile(updateFile),
                                "application/vnd.android.package-archive");
                        installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    startActivity(installIntent);
                    // The same install intent is wrapped so tapping the success notification
                    // reopens the installer.
                    updatePendingIntent = PendingIntent.getActivity(UpdateService.this, 0, installIntent, 0);
                    updateNotification.setContentText("下载成功");
                    updateNotification.setContentIntent(updatePendingIntent);
                    updateNotificationManager.notify(0, updateNotification.build());
                    //停止服务
                    stopService(updateIntent);
                    break;
                case DOWNLOAD_FAIL:
                    // Failure only changes the notification text.
                    updateNotification.setContentText("下载失败");
                    updateNotification.setContentIntent(updatePendingIntent);
                    updateNotificationManager.notify(0, updateNotification.build());
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * 下载更新文件
     *
     * @param file
     * @throws Exception
     */
    public long downloadUpdateFile(String fileUrl, File file) throws Exception {
        // Streams the response body into file, overwriting it, and returns the number of bytes
        // written; a 404 or any I/O error throws to the caller, and the connection and both
        // streams are closed in finally.
        int downloadCount = 0;
        long totalSize = 0;
        URL url = new URL(fileUrl);
        HttpURLConnection httpConnection = null;
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            httpConnection = (HttpURLConnection) url.openConnection();
            httpConnection.setRequestProperty("User-Agent", "PacificHttpClient");
            // Waits 10 s to connect and 20 s between reads before timing out.
            httpConnection.setConnectTimeout(10000);
            httpConnection.setReadTimeout(20000);
            // Fetching the length opens the connection, so it happens before the response code
            // check.
            updateTotalSize = httpConnection.getContentLength();
            if (httpConnection.getResponseCode() == 404) {
                throw new Exception("fail!");
            }
            is = httpConnection.getInputStream();
            // Append mode false truncates any previous partial download.
            fos = new FileOutputStream(file, false);
            byte[] buffer = new byte[1024];
            int readsize = 0;
            while ((readsize = is.read(buffer)) > 0) {
                fos.write(buffer, 0, readsize);
                totalSize += readsize;
                //为了防止频繁的通知导致应用吃紧，百分比增加10才通知一次
                if (downloadCount == 0 || (int) (totalSize * 100L / updateTotalSize) - 10 > downloadCount) {
                    downloadCount += 10;
                    // The percent text is cut at the decimal point, not rounded: 1234 of 10000
                    // bytes gives 12.34 and shows "12%".
                    String percent = String.valueOf((Double.parseDouble(String.valueOf(totalSize)) / Double.parseDouble(String.valueOf(updateTotalSize))) * 100);
                    updateNotification.setContentText("正在下载" + percent.substring(0, percent.indexOf(".")) + "%");
                    updateNotification.setProgress(updateTotalSize, (int) totalSize, false);
                    updateNotificationManager.notify(0, updateNotification.build());
                }
            }
        } finally {
            if (httpConnection != null) {
                httpConnection.disconnect();
            }
            if (is != null) {
                is.close();
            }
            if (fos != null) {
                fos.close();
            }
        }
        return totalSize;
    }
    /**
     * Returning null means clients cannot bind; the class works only as a started service.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
