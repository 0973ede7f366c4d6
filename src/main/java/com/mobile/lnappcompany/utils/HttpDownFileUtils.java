/*
 * Downloads a URL over OkHttp into a public storage folder and reports progress and the result to
 * an OnFileDownListener. One lazily created instance holds a shared OkHttpClient and a main-thread
 * Handler. downFileFromServiceToPublicDir enqueues the request; on an OkHttp thread the body is
 * written through MediaStore on Android 10 and above or to a plain File below that, and post hands
 * every status to the main thread. Progress is posted only when the whole-number percent changes,
 * and one success or failure status ends each download.
 */
package com.mobile.lnappcompany.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.mobile.lnappcompany.listener.OnFileDownListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 用 OkHttp 下载文件到公共目录（如 Download）
 */
public class HttpDownFileUtils {

    /** OnFileDownListener 的状态：1 下载成功，-1 下载失败，0 下载中 */
    public static final int STATUS_SUCCESS = 1;
    public static final int STATUS_FAIL = -1;
    public static final int STATUS_LOADING = 0;

    private static HttpDownFileUtils instance;

    /**
     * One client is reused for every download, so its connection pool and threads are shared.
     */
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Bound to the main Looper; every listener callback passes through it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * synchronized so concurrent first calls still create only one instance.
     */
    public static synchronized HttpDownFileUtils getInstance() {
        if (instance == null) {
            instance = new HttpDownFileUtils();
        }
        return instance;
    }

    /**
     * 下载 url 到公共目录 dirType（如 Environment.DIRECTORY_DOWNLOADS），文件名取 url 最后一段。
     * 回调都在主线程：下载中为进度百分比；成功时 objClass 在 Android 10 及以上是 MediaStore 的 Uri，
     * 以下是 File；失败时 objClass 是出错原因。
     */
    public void downFileFromServiceToPublicDir(final String url, Context context, final String dirType,
                                               final OnFileDownListener listener) {
        // The callback uses only this application-level resolver, not the caller's Context.
        final ContentResolver resolver = context.getApplicationContext().getContentResolver();
        Request request = new Request.Builder().url(url).build();
        // enqueue returns at once; onFailure covers network errors, onResponse everything that got
        // an HTTP reply.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                post(listener, STATUS_FAIL, e, 0, 0, 0);
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                try {
                    // A non-2xx code or a missing body becomes an IOException so it takes the same
                    // failure path as write errors; a 404 is reported as "HTTP 404".
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // contentLength is -1 when the server sends no length; progress then stays at
                    // 0 until the final 100.
                    long total = body.contentLength();
                    String fileName = getFileName(url);
                    Object target;
                    OutputStream out;
                    // On Android 10 (Q) and above the file is created as a MediaStore Downloads
                    // row whose RELATIVE_PATH is dirType, such as "Download"; below that the
                    // public directory is written directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        ContentValues values = new ContentValues();
                        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                        values.put(MediaStore.MediaColumns.RELATIVE_PATH, dirType);
                        // insert returns null when the provider refuses the row, which is turned
                        // into a failure.
                        Uri uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
                        if (uri == null) {
                            throw new IOException("MediaStore insert failed");
                        }
                        out = resolver.openOutputStream(uri);
                        target = uri;
                    } else {
                        File dir = Environment.getExternalStoragePublicDirectory(dirType);
                        // A missing folder that cannot be created aborts before any file is
                        // opened; an existing file with the same name is overwritten by
                        // FileOutputStream.
                        if (!dir.exists() && !dir.mkdirs()) {
                            throw new IOException("mkdirs failed: " + dir);
                        }
                        File file = new File(dir, fileName);
                        out = new FileOutputStream(file);
                        target = file;
                    }
                    // openOutputStream may return null, so both branches pass this check before
                    // copying.
                    if (out == null) {
                        throw new IOException("no output stream");
                    }
                    InputStream in = body.byteStream();
                    byte[] buffer = new byte[8192];
                    long current = 0;
                    int lastPercent = -1;
                    int len;
                    try {
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                            current += len;
                            // Example: 3,000,000 of 12,000,000 bytes gives 25; current is a long,
                            // so current * 100 does not overflow on large files.
                            int percent = total > 0 ? (int) (current * 100 / total) : 0;
                            // Posting only on a change keeps the main-thread queue from receiving
                            // one post per 8 KB chunk.
                            if (percent != lastPercent) {
                                lastPercent = percent;
                                post(listener, STATUS_LOADING, null, percent, current, total);
                            }
                        }
                        out.flush();
                    } finally {
                        // The streams are closed in finally before any read or write error reaches
                        // the outer catch.
                        out.close();
                        in.close();
                    }
                    // Success carries the Uri or File chosen above, with percent set to 100.
                    post(listener, STATUS_SUCCESS, target, 100, current, total);
                } catch (Exception e) {
                    LogTagUtils.logInfo("downFile fail: " + e);
                    // Every exception, including the HTTP and MediaStore checks above, is logged
                    // and reported as a failure with zero progress.
                    post(listener, STATUS_FAIL, e, 0, 0, 0);
                } finally {
                    // Closing the response releases the connection whether the copy succeeded or
                    // failed.
                    response.close();
                }
            }
        });
    }

    private static String getFileName(String url) {
        // Takes the path's last segment, ignoring any query string, so ".../files/app.apk?id=7"
        // gives "app.apk"; a missing or empty segment falls back to a name based on the current
        // time.
        String path = Uri.parse(url).getLastPathSegment();
        return path == null || path.isEmpty() ? "download_" + System.currentTimeMillis() : path;
    }

    private void post(final OnFileDownListener listener, final int status, final Object obj, final int percent,
                      final long current, final long total) {
        // With a null listener the download runs silently and the file is still written.
        if (listener == null) {
            return;
        }
        // The parameters are final, so the Runnable delivers the values as they were when it was
        // posted.
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onFileDownStatus(status, obj, percent, current, total);
            }
        });
    }
}
