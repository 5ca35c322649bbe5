/*
 * Downloads an APK from a URL passed in the start intent, saves it under external storage, checks
 * that it has this app's package name and signatures, and then opens the system installer.
 * onStartCommand reads the URL, sets up the file paths and a foreground progress notification, and
 * starts updateRunnable on a new thread. That thread calls downloadUpdateFile, which writes the
 * file and updates the same notification, and then posts a success or failure code to
 * updateHandler. The handler finishes the notification and, on success, launches the install
 * intent and stops the service. The notification builder, file, total size and pending intent are
 * shared fields, read by all three stages.
 */
package com.zaldatra.flove.hugo.util.update;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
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
import androidx.core.app.ServiceCompat;
import androidx.core.content.FileProvider;

import com.zaldatra.flove.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

public class UpdateService extends Service {

    private int localVersion = 0;

    private int serverVersion = 0;

    // 下载结果的消息类型
    private static final int DOWNLOAD_COMPLETE = 0;

    /**
     * Codes the download thread sends to updateHandler.
     */
    private static final int DOWNLOAD_FAIL = 1;

    /**
     * Id of the foreground notification, which startForeground needs to be non-zero. Progress,
     * success and failure all use it, so they replace one another instead of adding a second one.
     */
    private static final int NOTIFICATION_ID = 1;

    // 安装包下载地址
    private String apkUrl;

    // 安装包存放路径
    private String downloadDir = "app/download/";

    // 安装包存放目录
    private File updateDir = null;

    // 安装包文件
    private File updateFile = null;

    // 通知
    private NotificationManager updateNotificationManager = null;

    private NotificationCompat.Builder updateNotification = null;

    /**
     * The start intent, kept so the success branch can pass it to stopService and end this
     * service.
     */
    private Intent updateIntent = null;

    /**
     * Reopens the installer when the finished notification is tapped; only the success branch
     * assigns it.
     */
    private PendingIntent updatePendingIntent = null;

    /**
     * Content length reported by the server. downloadUpdateFile sets it and the handler reads it
     * again to fill the bar. getContentLength returns -1 when the server sends no length.
     */
    int updateTotalSize;


    @Override
    public void onCreate() {
        super.onCreate();
    }


    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        updateIntent = intent;
        if (intent != null && intent.getExtras() != null) {
            // 获取更新包的下载地址
            apkUrl =  intent.getExtras().getString("Constants.KEY_APK_URL");
        }
        // The paths are set only when external storage is mounted; otherwise updateDir and
        // updateFile keep their null values when the download thread reads them.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            updateDir = new File(Environment.getExternalStorageDirectory(), downloadDir);
            updateFile = new File(updateDir.getPath(), "Flove.apk");
        }

        updateNotificationManager = (NotificationManager) this.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        // On Android 8 and later the channel "load" must exist before anything is posted to it,
        // and both branches build on that same channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("load", "下载新版本", NotificationManager.IMPORTANCE_LOW);
            updateNotificationManager.createNotificationChannel(notificationChannel);
            updateNotification = new NotificationCompat.Builder(this, "load");
        } else {
            updateNotification = new NotificationCompat.Builder(this, "load");
        }
        updateNotification.setChannelId("load");
        updateNotification.setSmallIcon(R.mipmap.fulllink);
        // The notification starts at 0 on a 0..100 scale; later updates switch the maximum to the
        // byte count.
        updateNotification.setContentText("正在下载0%");
        updateNotification.setProgress(100, 0, false);
        Notification notification = updateNotification.build();
        // The service becomes a foreground service before the long download starts, and every
        // later update reuses this id.
        startForeground(NOTIFICATION_ID, notification);
        /* 发出通知 */
        updateNotificationManager.notify(NOTIFICATION_ID, notification);
        // The download runs off the calling thread, and its result comes back through
        // updateHandler.
        new Thread(new updateRunnable()).start();// 这个是下载的重点，是下载的过程
        // Returns the default start mode from Service.
        return super.onStartCommand(intent, flags, startId);
    }

    @TargetApi(Build.VERSION_CODES.O)
    private void createNotificationChannel(String channelID, String name, int importance) {
        try {
            NotificationChannel channel = new NotificationChannel(channelID, name, importance);
            //指定描述
            channel.setDescription("下载当前应用的新版本");
            //指定是否绕过“请勿打扰”模式
            channel.canBypassDnd();
            channel.setBypassDnd(true);
            //是否应在此渠道上显示角标
            channel.canShowBadge();
            channel.setShowBadge(true);
            //指定此渠道是否应该中断用户，以及应该如何中断
            channel.setSound(null, null);
            channel.enableLights(false);
            channel.setLightColor(Color.RED);
            //指定此渠道的震动模式和模式
            channel.enableVibration(false);
            //重要：
            updateNotificationManager.createNotificationChannel(channel);// 向系统提交绑定通知渠道
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 下载新版本
     */
    public long downloadUpdateFile(String downloadUrl, File sdcardFilePath) throws Exception {
        // Bytes written so far, which is also the return value. An empty body returns 0, and the
        // caller then sends no message at all.
        long totalSize = 0;
        //每次加的百分比
        int tenAdd = 0;
        HttpURLConnection httpConnection = null;
        InputStream is = null;
        FileOutputStream fos = null;

        try {
            URL url = new URL(downloadUrl);
            httpConnection = (HttpURLConnection) url.openConnection();
            httpConnection.setRequestProperty("User-Agent", "PacificHttpClient");
            httpConnection.setConnectTimeout(10000);
            httpConnection.setReadTimeout(20000);
            // The length is read before the copy loop because it is the denominator of every
            // percentage below.
            updateTotalSize = httpConnection.getContentLength();
            // Only 404 becomes an exception here; for other error codes, getInputStream throws an
            // IOException instead.
            if (httpConnection.getResponseCode() == 404) {
                throw new Exception("fail!");
            }
            is = httpConnection.getInputStream();
            // Passing false truncates the file, so an older APK at the same path is replaced.
            fos = new FileOutputStream(sdcardFilePath, false);
            byte[] buffer = new byte[1024];
            int readsize = 0;
            while ((readsize = is.read(buffer)) > 0) {
                fos.write(buffer, 0, readsize);
                totalSize += readsize;
                // 为了防止频繁的通知导致应用吃紧，百分比增加10才通知一次
                if (tenAdd == 0 || (int) ((totalSize * 100) / updateTotalSize) - 10 > tenAdd) {
                    tenAdd += 10;
                    // The percentage is built as a double string, and only the digits before the
                    // decimal point are kept. For 1500 of 4000 bytes this gives "37.5", so the
                    // text shows 37%.
                    String progress = String.valueOf(Double.parseDouble(String.valueOf(totalSize)) / Double.parseDouble(String.valueOf(updateTotalSize)) * 100);
                    updateNotification.setContentText("正在下载" + progress.substring(0, progress.indexOf(".")) + "%");
                    // The bar counts bytes directly, with the content length as its maximum.
                    updateNotification.setProgress(updateTotalSize, (int) totalSize, false);
                    updateNotificationManager.notify(NOTIFICATION_ID, updateNotification.build());
                }
            }

        } finally {
            // Runs whether the copy finished or threw, and releases the connection and both
            // streams.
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

    // 下面是新开线程下载
    class updateRunnable implements Runnable {
        /**
         * The runnable gets one Message when it is constructed, and run sets that message's code
         * before sending it.
         */
        Message message = updateHandler.obtainMessage();

        public void run() {
            // run assumes success first; the catch block overwrites the code with DOWNLOAD_FAIL.
            message.what = DOWNLOAD_COMPLETE;
            try {
                if (!updateDir.exists()) {
                    updateDir.mkdirs();
                }
                if (!updateFile.exists()) {
                    updateFile.createNewFile();
                }
                // downloadUpdateFile返回已下载的字节数，失败时抛出异常
                if (downloadUpdateFile(apkUrl, updateFile) > 0) {
                    if (!isSignedLikeThisApp(updateFile)) {
                        throw new Exception("fail!");
                    }
                    updateHandler.sendMessage(message);
                }
            } catch (Exception e) {
                e.printStackTrace();
                message.what = DOWNLOAD_FAIL;
                // 下载失败
                updateHandler.sendMessage(message);
            }
        }

    }

    /**
     * Parses the downloaded archive's package name and signatures and compares them with the
     * installed package. It returns false for an unparseable archive, a different package name, or
     * signatures that differ; Arrays.equals also requires the same order.
     */
    private boolean isSignedLikeThisApp(File apk) {
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getPath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || !getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The handler is created together with the service, so it handles messages on the main looper
     * and not on the download thread.
     */
    private Handler updateHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWNLOAD_COMPLETE:
                    // Fills the bar using the same byte maximum as the download loop.
                    updateNotification.setProgress(updateTotalSize, updateTotalSize, false);
                    updateNotification.setContentText("正在下载100%");
                    // 安装意图
                    Intent installIntent = new Intent(Intent.ACTION_VIEW);
                    installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // From Android 7 a file URI can't be handed to another app, so the APK is
                    // shared as a FileProvider content URI with a read grant. The authority must
                    // match the provider this app declares.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        Uri contentUri = FileProvider.getUriForFile(UpdateService.this, "com.zaldatra.flove.fileprovider", updateFile);
                        installIntent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                    } else {
                        //兼容7.0 之前的版本
                        installIntent.setDataAndType(Uri.fromFile(updateFile), "application/vnd.android.package-archive");
                        installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    // Opens the installer right away; the pending intent lets the user reopen it
                    // later from the notification.
                    startActivity(installIntent);
                    updatePendingIntent = PendingIntent.getActivity(UpdateService.this, 0, installIntent, 0);
                    updateNotification.setContentText("下载成功");
                    updateNotification.setContentIntent(updatePendingIntent);
                    // 在通知栏显示
                    updateNotificationManager.notify(NOTIFICATION_ID, updateNotification.build());
                    // 结果通知留在通知栏，不随服务结束被移除
                    ServiceCompat.stopForeground(UpdateService.this, ServiceCompat.STOP_FOREGROUND_DETACH);
                    // 停掉服务自动结束
                    stopService(updateIntent);
                    break;

                // On failure only the foreground state is dropped and the notification is left
                // behind; this branch does not stop the service.
                case DOWNLOAD_FAIL:
                    // 下载失败
                    updateNotification.setContentText("下载失败");
                    updateNotification.setContentIntent(updatePendingIntent);
                    updateNotificationManager.notify(NOTIFICATION_ID, updateNotification.build());
                    ServiceCompat.stopForeground(UpdateService.this, ServiceCompat.STOP_FOREGROUND_DETACH);
                    break;
                default:
                    break;
            }
        }
    };


    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        // Binding isn't offered; the service is used only through start commands.
        return null;
    }


}
