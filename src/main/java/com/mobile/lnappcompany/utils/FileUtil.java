/*
 * Collects static helpers for storage paths, file creation, deletion, copying, moving, size
 * formatting and asset extraction on Android. Creation runs from the public create*File methods
 * through getDirFile, which picks a folder under CommonUtil's SD cache path or the internal cache.
 * It then reaches createFile(dirPath, fileName), which makes missing folders and the empty file.
 * Deleting and copying end in checkMediaFileUpdate, which asks the media scanner through
 * updateMedia to rescan media files. changeFilePath builds on copyFile and writeFile, falling back
 * to copy-then-delete when a rename fails, and logAllFile keeps its indentation in the static
 * fileSpace.
 */
package com.mobile.lnappcompany.utils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.text.TextUtils;

import com.mobile.lnappcompany.activity.App;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileUtil {
    /**
     * Prefix added to every log line from this class; its trailing spaces separate it from the
     * message that follows.
     */
    private static final String TAG = "FileUtil  ";

    /**
     * 缓存文件夹
     */
    private final static String DirName_Log = "log";
    private final static String DirName_Picture = "picture";
    private final static String DirName_Camera = "camera";

    /**
     * Builds a path under the external storage root from the package name: it splits on dots,
     * drops every segment equal to com, and turns the remaining segments into nested folders. For
     * com.mobile.lnappcompany this gives the storage root followed by mobile/lnappcompany/. A
     * package without a dot falls back to a fixed jiujie/ folder, and the result always ends with
     * a slash.
     */
    public static String getSdDir(Context context) {

        String[] arrayPackage = context.getPackageName().split("\\.");
        StringBuilder dir = new StringBuilder(Environment.getExternalStorageDirectory() + "/");
        if (arrayPackage.length > 1) {
            for (String str : arrayPackage) {
                if (!str.equals("com")) {
                    dir.append(str).append("/");
                }
            }
        } else {
            dir.append("jiujie/");
        }

        return dir.toString();
    }

    /**
     * 拼接自已sd卡设置的目录，临时文件夹
     *
     * @param context
     */
    public static String getSdTempDir(Context context) {
        return getSdDir(context) + "temp/";
    }

    /**
     * 内存不足会自动删除
     *
     * @param context
     * @return
     */
    public static String getAutoDelCacheDir(Context context) {
        return context.getCacheDir().getAbsolutePath();
    }

    /**
     * Same as the three-argument form, with the default myCache folder and a trailing slash.
     */
    public static String getMyCacheDir(Context context) {
        return getMyCacheDir(context, null);
    }

    public static String getMyCacheDir(Context context, String dirName) {
        return getMyCacheDir(context, dirName, true);
    }

    /**
     * 获取内部缓存文件夹
     *
     * @param context
     *                  自定义文件夹名称 不能是 “”或者null，否则会是默认值 myCache
     * @param isEndWith 返回的路径，或者结尾是否带 “/”
     * @return
     */
    public static String getInsideCacheDir(Context context, String dirName, boolean isEndWith) {

        // Null and empty names both fall back to myCache, so callers passing either one share a
        // single folder.
        if (dirName == null || dirName.length() == 0) {
            dirName = "myCache";
        }

        File cacheDir = context.getCacheDir();
        // The folder is a sibling of the cache directory, not inside it: a cache directory of
        // appdata/cache gives appdata/myCache.
        File settingsDir = new File(cacheDir.getParentFile(), dirName);
        String path = settingsDir.getAbsolutePath();
        // Normalises the trailing slash to match isEndWith: true yields a path ending in one
        // slash, and false strips a trailing slash.
        if (!isEndWith && path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        } else if (isEndWith && !path.endsWith("/")) {
            path += "/";
        }

        return path;
    }

    /**
     * 获取缓存文件夹
     *
     * @param context
     *                  自定义文件夹名称 不能是 “”或者null，否则会是默认值 myCache
     * @param isEndWith 返回的路径，或者结尾是否带 “/”
     * @return
     */
    public static String getMyCacheDir(Context context, String dirName, boolean isEndWith) {

        if (dirName == null || dirName.length() == 0) {
            dirName = "myCache";
        }

        File cacheDir;
        // getExternalCacheDir returns null when external storage is unavailable, and the folder
        // then goes beside the internal cache instead. Either way the parent of the cache
        // directory is used, so the folder sits next to cache rather than inside it.
        File externalCacheDir = context.getExternalCacheDir();
        if (externalCacheDir != null) {
            // 外存存在，使用外存
            cacheDir = new File(externalCacheDir.getParentFile(), dirName);
        } else {
            // 使用内存
            File innerDir = context.getCacheDir();
            cacheDir = new File(innerDir.getParentFile(), dirName);

        }

        String path = cacheDir.getAbsolutePath();
        if (!isEndWith && path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        } else if (isEndWith && !path.endsWith("/")) {
            path += "/";
        }

        return path;
    }


    /**
     * 创建一个Log文件
     *
     * @param context
     *                    app 传递 app.getContext 对象，view 就传递 view.getContext 对象
     * @param fileName
     *                    为空时默认使用时间戳文件名，后缀 .txt
     * @return
     */
    public static File createLogFile(Context context, String fileName) {
        // A null or empty name becomes a timestamp name ending in .txt; a given name is used as it
        // is, extension included.
        return createFile(context, DirName_Log, TextUtils.isEmpty(fileName) ? getTimeFileName(".txt") : fileName);
    }

    /**
     * 创建一个图片文件
     *
     * @param context
     * @param fileName
     *                    为空时默认使用时间戳文件名，后缀 .png
     * @return
     */
    public static File createPictureFile(Context context, String fileName) {
        return createFile(context, DirName_Picture, TextUtils.isEmpty(fileName) ? getTimeFileName(".png") : fileName);
    }

    /**
     * 创建一个相机照片文件
     *
     * @param context
     * @param fileName
     *                    为空时默认使用时间戳文件名，后缀 .png
     * @return
     */
    public static File createCameraFile(Context context, String fileName) {
        return createFile(context, DirName_Camera, TextUtils.isEmpty(fileName) ? getTimeFileName(".png") : fileName);
    }


    /**
     * 获取一个获取系统时间的戳的文件名
     *
     * @param hz 后缀
     * @return
     */
    private static String getTimeFileName(String hz) {
        long time = System.currentTimeMillis();
        // Timestamp to the second, with underscores as separators so it is usable as a file name.
        // Two calls within the same second produce the same name, and createFile then hands back
        // the already existing file.
        String date = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(new Date(time));
        return date + hz;
    }

    /**
     * 创建一个文件
     *
     * @param context
     * @param dirName  创建文件的父目录名称
     * @param fileName 文件名称，包括后缀
     * @return
     */
    private static File createFile(Context context, String dirName, String fileName) {
        try {
            File dirFile = getDirFile(context, dirName);
            // A null or missing folder from getDirFile yields null; otherwise creation goes to the
            // path-based overload, and any exception is logged and also turned into null.
            return dirFile != null && dirFile.exists() ? createFile(dirFile.getAbsolutePath(), fileName) : null;
        } catch (Exception e) {
            LogTagUtils.logInfo(TAG + "createFile fail :" + e.getMessage());
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 创建一个文件
     *
     * @param file
     * @return
     */
    public static File createFile(File file) {
        return createFile(file.getAbsolutePath());
    }

    /**
     * 创建一个文件
     *
     * @param path 路径
     * @return
     */
    public static File createFile(String path) {
        int liteIndex = path.lastIndexOf("/");
        // The name part keeps its leading slash, so /a/b/c.txt splits into /a/b and /c.txt, which
        // File(String, String) joins back into one path. A path with no slash makes lastIndexOf
        // return -1 and substring throw, so callers must pass a path containing one.
        return createFile(path.substring(0, liteIndex), path.substring(liteIndex));
    }

    /**
     * 创建一个文件
     *
     * @param dirPath  创建文件的父目录路径
     * @param fileName 文件名称，包括后缀
     * @return
     */
    public static File createFile(String dirPath, String fileName) {

        try {
            File dirFile = new File(dirPath);
            // Missing parent folders are created in one mkdirs call; if that fails, null is
            // returned before any file is touched.
            if (!dirFile.exists()) {
                if (!dirFile.mkdirs()) {
                    LogTagUtils.logInfo(TAG + "createFile dirFile.mkdirs fail");
                    return null;
                }
            } else if (!dirFile.isDirectory()) {

                //文件不是一个目录
                if (!dirFile.delete()) {
                    LogTagUtils.logInfo(TAG + "createFile dirFile !isDirectory and delete fail");
                    return null;
                } else {
                    // A plain file occupying the folder path is deleted, and the method calls
                    // itself again, which then takes the mkdirs branch.
                    return createFile(dirPath, fileName);
                }
            }

            File file = new File(dirPath, fileName);
            // An existing file is returned as it is, neither truncated nor recreated, so callers
            // may receive a file that already has content.
            if (!file.exists()) {

                //文件不存在，创建文件
                if (!file.createNewFile()) {
                    LogTagUtils.logInfo(TAG + "createFile createNewFile fail");
                    return null;
                }
            }
            return file;
        } catch (Exception e) {
            LogTagUtils.logInfo(TAG + "createFile fail :" + e.getMessage());
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取一个文件的父目录
     *
     * @param dirName
     * @return
     */
    private static File getDirFile(Context context, String dirName) {

        File dirFile;
        // With an SD card present, the folder is CommonUtil.getCacheSDDic plus dirName. Without
        // one, or when mkdirs fails, the internal cache directory itself is used and dirName is
        // ignored, so log, picture and camera files then share that one folder.
        if (CommonUtil.isSdCardExist()) {


            String dirPath = CommonUtil.getCacheSDDic(context) + dirName;
            dirFile = new File(dirPath);
            if (!dirFile.exists()) {


                //文件夹不存在
                if (!dirFile.mkdirs()) {
                    dirFile = context.getCacheDir();
                }
            } else if (!dirFile.isDirectory()) {


                //文件不是一个目录
                if (!dirFile.delete()) {
                    LogTagUtils.logInfo(TAG + "getDirFile dir !isDirectory and delete fail");
                    return null;
                } else {
                    // After deleting a plain file that blocks the path, the call repeats so the
                    // folder can be created on the next pass.
                    return getDirFile(context, dirName);
                }
            }
        } else {


            //SD卡不存在，使用内存存储
            dirFile = context.getCacheDir();
        }

        // Final guard for every branch: only a folder that exists is returned, otherwise null.
        if (!dirFile.exists()) {


            //文件夹仍不存在
            LogTagUtils.logInfo(TAG + "createFile dir mkdirs fail");
            return null;
        }
        return dirFile;
    }


    public static boolean deleteFile(String path) {
        // An empty path counts as deleted and returns true without touching disk.
        return TextUtils.isEmpty(path) || deleteFile(new File(path));
    }

    /**
     * Deletes recursively, children first, because File.delete fails on a folder that still has
     * entries. The result is true only when the file or folder and every entry below it were
     * removed, and a null or missing file counts as success. Each removal, folders included, is
     * passed to checkMediaFileUpdate.
     */
    public static boolean deleteFile(File file) {
        boolean isAllSuccess;

        if (file != null && file.exists()) {
            boolean isSuccess;
            if (!file.isDirectory()) {

                isSuccess = file.delete();
                checkMediaFileUpdate(file);
                return isSuccess;

            } else {

                isAllSuccess = true;
                File[] files = file.listFiles();
                if (files != null && files.length > 0) {

                    for (File son : files) {
                        // A failed child does not stop the loop: the remaining entries are still
                        // tried, and the failure is kept in isAllSuccess.
                        isSuccess = deleteFile(son);
                        if (!isSuccess) {
                            isAllSuccess = false;
                        }
                    }
                }

                isSuccess = file.delete();
                checkMediaFileUpdate(file);
                isAllSuccess = isSuccess && isAllSuccess;

            }
        } else {
            // 文件不存在，视为删除成功
            isAllSuccess = true;
        }

        return isAllSuccess;
    }

    /**
     * 检查更新图片显示,用于删除图片后,让相册修改后最新的文件
     *
     * @param file
     */
    public static void checkMediaFileUpdate(File file) {

        String filePath = file.getAbsolutePath();
        // Extensions are compared in lower case, so PHOTO.JPG also triggers a scan.
        String path = filePath.toLowerCase();

        if (path.endsWith(".png") || path.endsWith(".jpg") || path.endsWith(".jpeg") ||
                path.endsWith(".gif") || path.endsWith(".mp3") || path.endsWith(".mp4") ||
                path.endsWith(".aac") || path.endsWith(".avi")) {

            // Scans both the file and its parent folder, using the application context from App
            // rather than one passed in by the caller.
            updateMedia(App.getContext(), filePath);
            updateMedia(App.getContext(), file.getParent());
        }
    }

    /**
     * 获取文件大小
     *
     * @param files 文件、文件夹 (字节)
     * @return
     */
    public static long getFileSize(File... files) {

        // Sums byte lengths recursively through folders; null, missing or unlistable entries add
        // nothing, and a null or empty argument list returns 0. A folder holding files of 100 and
        // 200 bytes plus a subfolder with one 50-byte file gives 350.
        if (files != null && files.length != 0) {

            long size = 0;
            for (File file : files) {

                if (file != null && file.exists()) {

                    if (file.isDirectory()) {

                        //是文件夹，继续遍历
                        File[] children = file.listFiles();
                        for (File child : children != null ? children : new File[0]) {

                            size += getFileSize(child);
                        }
                    } else {

                        size += file.length();
                    }
                } else {
                    size += 0;
                }
            }
            return size;

        } else {
            return 0;
        }
    }

    /**
     * 格式化文件大小
     *
     * @param size 文件大小(字节)
     * @return
     */
    public static String getSimpleFormatSize(long size) {

        // Uses binary units with 1024 as the base and one decimal, and a value above 100 in its
        // unit drops the decimal. 500 bytes gives 500B, 1536 bytes gives 1.5K, and 157286400 bytes
        // (150 MB) gives 150M.
        if (size == 0) {
            return "0B";

        } else if (size >= 1024 * 1024 * 1024) {

            return String.format(Locale.getDefault(), "%.1fG", (float) size / (1024 * 1024 * 1024));

        } else if (size >= 1024 * 1024) {

            float m_size = (float) size / (1024 * 1024);
            String mb = "%.1fM";
            // The check is strict, so exactly 100 MB still prints as 100.0M, while 100.5 MB rounds
            // half up to 101M.
            if (m_size > 100) {
                mb = "%.0fM";
            }
            return String.format(mb, m_size);

        } else if (size >= 1024) {

            float k_size = (float) size / 1024;
            String kb = "%.1fK";
            if (k_size > 100) {
                kb = "%.0fK";
            }
            return String.format(kb, k_size);

        } else {

            return String.format(Locale.getDefault(), "%dB", size);
        }
    }

    /**
     * 缓存空间大小显示
     * 默认只保留小数点后面2位小数
     *
     * @param size
     * @return
     */
    public static String getFormatSize(long size) {
        return getFormatSize(size, 2);
    }

    /**
     * @param size
     * @param digit 几位小数
     * @return
     */
    public static String getFormatSize(long size, int digit) {
        // Divides repeatedly by 1024 through KB, MB, GB and TB and stops at the first unit whose
        // value is below 1024, rounding half up to digit places. With size 1536 and digit 2, the
        // KB value 1.5 prints as 1.50KB. Anything under 1024 bytes prints as a plain count such as
        // 512B.
        double kiloByte = size / 1024.0;
        if (kiloByte < 1) {
            return size + "B";
        }
        double megaByte = kiloByte / 1024.0;
        if (megaByte < 1) {
            // Double.toString first gives the shortest decimal form, so half-up rounding works on
            // that decimal rather than on the binary fraction. The terabyte branch passes the
            // double to BigDecimal directly.
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            result1 = result1.setScale(digit, BigDecimal.ROUND_HALF_UP);
            return result1.toPlainString() + "KB";
        }


        double gigaByte = megaByte / 1024.0;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            result2 = result2.setScale(digit, BigDecimal.ROUND_HALF_UP);
            return result2.toPlainString() + "M";
        }


        double teraBytes = gigaByte / 1024.0;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            result3 = result3.setScale(digit, BigDecimal.ROUND_HALF_UP);
            return result3.toPlainString() + "G";
        }


        BigDecimal result4 = new BigDecimal(teraBytes);
        result4 = result4.setScale(digit, BigDecimal.ROUND_HALF_UP);
        return result4.toPlainString() + "T";
    }


    /**
     * 打印该文件夹中的所有文件
     *
     * @param rootFile
     */
    public static void logFile(File rootFile) {
        logAllFile(rootFile, true);
    }

    /**
     * Indentation shared across recursive logAllFile calls. It is reset only on a first call and
     * grows by two spaces each time a folder is entered, never shrinking on return.
     */
    private static String fileSpace = "";

    /**
     * Logs the root and then, for a folder, each entry beneath it depth first; a null or missing
     * root logs nothing.
     */
    private static void logAllFile(File rootFile, boolean first) {

        if (rootFile != null && rootFile.exists()) {

            if (first) {
                fileSpace = "";
            }

            if (rootFile.isFile()) {

                LogTagUtils.logInfo("logAllFile" + fileSpace + rootFile);
            } else {
                LogTagUtils.logInfo("logAllFile" + fileSpace + rootFile);
                fileSpace += "  ";

                File[] files = rootFile.listFiles();
                for (File file : files != null ? files : new File[0]) {
                    logAllFile(file, false);
                }
            }
        }
    }

    /**
     * @param filePath
     * @return
     */
    public static boolean isFileExist(String filePath) {

        // Strings starting with http are treated as remote addresses and report false without
        // touching disk; only an existing regular file, not a folder, reports true.
        if (TextUtils.isEmpty(filePath)) {
            return false;
        } else if (filePath.startsWith("http")) {
            return false;
        } else {
            File file = new File(filePath);
            return file.exists() && file.isFile();
        }

    }

    /**
     * @param filePath
     * @return
     */
    public static boolean isFileExistAndHasInfo(String filePath) {

        // Same checks as isFileExist plus a non-zero length, so an empty placeholder file reports
        // false.
        if (TextUtils.isEmpty(filePath)) {
            return false;
        } else if (filePath.startsWith("http")) {
            return false;
        } else {
            File file = new File(filePath);
            return file.exists() && file.isFile() && file.length() > 0;
        }

    }

    /**
     * @param context
     * @param assetsPathAndName 例如： "font/zongyi.ttf"
     * @return
     */
    public static String copyAssetsToCache(Context context, String assetsPathAndName) {

        // 以资源名的md5作为缓存文件名
        return copyAssets(context, assetsPathAndName, context.getCacheDir().getAbsolutePath(), CommonUtil.md5(assetsPathAndName));
    }

    /**
     * @param context
     * @param rawId
     * @param resultDir  例如 ： /storage/emulated/0/Android/data/。。。/cache/
     * @param resultName 存储到本地的名字，例如：123456.ttf
     * @return
     */
    public static String copyRaw(Context context, int rawId, String resultDir, String resultName) {

        // Copies a raw resource only once: a non-empty file already at resultDir/resultName is
        // returned unchanged, so later calls skip the copy. Returns the absolute path on success,
        // and null when the file cannot be created or any read or write fails.
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            File dstFile = new File(resultDir, resultName);

            if (dstFile.exists() && dstFile.length() > 0) {  // 备份文件存在不用备份
                return dstFile.getAbsolutePath();
            }

            // createFile also makes missing folders; an existing empty file is reused and
            // overwritten by the stream below.
            dstFile = createFile(resultDir, resultName);

            if (dstFile == null) {
                return null;
            }

            is = context.getResources().openRawResource(rawId); // open raw资源（raw文件夹）

            fos = new FileOutputStream(dstFile);
            byte[] buffer = new byte[1024];
            int byteCount;
            while ((byteCount = is.read(buffer)) > 0) {  // 循环从输入流读取数据，一次读取1kb
                //在循环中将读取的数据写入输出流中
                fos.write(buffer, 0, byteCount);
            }
            fos.flush();  // 刷新缓冲区
            // Streams are closed here and again in finally through closeQuietly; under the
            // Closeable contract, closing an already closed stream has no effect.
            fos.close();
            is.close();

            return dstFile.getAbsolutePath();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(fos);
            closeQuietly(is);
        }

        return null;
    }


    /**
     * @param context
     * @param assetsPathAndName 例如： "font/zongyi.ttf"
     * @param resultDir         例如 ： /storage/emulated/0/Android/data/。。。/cache/
     * @param resultName        存储到本地的名字，例如：123456.ttf
     * @return
     */
    public static String copyAssets(Context context, String assetsPathAndName, String resultDir, String resultName) {

        // Same flow as copyRaw, but reads from the AssetManager by asset path instead of by raw
        // resource id.
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            File dstFile = new File(resultDir, resultName);

            if (dstFile.exists() && dstFile.length() > 0) {  // 备份文件存在不用备份
                return dstFile.getAbsolutePath();
            }

            dstFile = createFile(resultDir, resultName);

            if (dstFile == null) {
                return null;
            }

            is = context.getAssets().open(assetsPathAndName); // 打开assets资源

            fos = new FileOutputStream(dstFile);
            byte[] buffer = new byte[1024];
            int byteCount;
            while ((byteCount = is.read(buffer)) > 0) {  // 循环从输入流读取数据，一次读取1kb
                //在循环中将读取的数据写入输出流中
                fos.write(buffer, 0, byteCount);
            }
            fos.flush();  // 刷新缓冲区
            fos.close();
            is.close();

            return dstFile.getAbsolutePath();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(fos);
            closeQuietly(is);
        }

        return null;
    }

    /**
     * Closes without letting an exception escape, so a close error in finally never replaces the
     * method's return value.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 复制文件
     *
     * @param sourcePath
     * @param resultPath
     * @return
     */
    public static boolean copyFile(String sourcePath, String resultPath) {

        // A missing source makes FileInputStream throw, which is caught and reported as false. The
        // target is overwritten, not appended, and is rescanned only after a successful write.
        try {
            File dstFile = new File(resultPath);

            boolean result = writeFile(dstFile, new FileInputStream(sourcePath), false);

            // 更新图片
            if (result) {
                checkMediaFileUpdate(new File(resultPath));
            }

            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * 复制文件
     *
     * @param sourceFile
     * @return
     */
    public static boolean copyFile(File sourceFile, File targetFile) {
        try {
            boolean result = writeFile(targetFile, new FileInputStream(sourceFile), false);

            // 更新图片
            if (result) {
                checkMediaFileUpdate(targetFile);
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 写文件
     *
     * @param dstFile
     * @param inputStream
     * @param isAppend    是否追加
     * @return
     */
    public static boolean writeFile(File dstFile, InputStream inputStream, boolean isAppend) {

        // Writes the whole stream to dstFile, first creating the file and its folders when
        // missing, and with isAppend false replaces existing content. Both the output and
        // inputStream are closed in finally, so the caller's stream cannot be used afterwards.
        // Returns true only when every chunk was written and flushed.
        FileOutputStream fos = null;
        try {
            if (!dstFile.exists()) {
                createFile(dstFile.getParent(), dstFile.getName());
            }

            fos = new FileOutputStream(dstFile, isAppend);
            byte[] buffer = new byte[1024];
            int byteCount;
            while ((byteCount = inputStream.read(buffer)) != -1) {  // 循环从输入流读取数据，一次读取1kb
                //在循环中将读取的数据写入输出流中
                fos.write(buffer, 0, byteCount);
            }
            fos.flush();  // 刷新缓冲区

            return true;

        } catch (Exception e) {
            e.printStackTrace();

        } finally {

            try {
                if (fos != null)
                    fos.close();
                if (inputStream != null)
                    inputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return false;
    }

    /**
     * 修改文件夹路径
     *
     * @param sourcePath
     * @param targetDir
     * @return
     */
    public static boolean changeFileDir(String sourcePath, String targetDir) {

        // Moves the file into targetDir under its own name unless it is already there. Both
        // arguments must be non-empty, or false is returned; when no move is needed, the result is
        // true without touching disk.
        if (!TextUtils.isEmpty(sourcePath) && !TextUtils.isEmpty(targetDir)) {

            File srcFile = new File(sourcePath); // 源文件
            File fileDir = srcFile.getParentFile();  // 文件 父目录

            boolean needChangeFile = true;
            if (fileDir != null) {
                String dirSrc = fileDir.getAbsolutePath();
                // Folders count as the same when they match exactly or differ only by a trailing
                // slash. A parent of /a/b and a target of /a/b/ leave just a slash once one is
                // removed from the other, so no move happens.
                if (dirSrc.equals(targetDir)) {
                    needChangeFile = false;
                } else {
                    String result = dirSrc.replace(targetDir, "");
                    if (result.equals("/")) {
                        needChangeFile = false;
                    } else {
                        result = targetDir.replace(dirSrc, "");
                        if (result.equals("/")) {
                            needChangeFile = false;
                        }
                    }
                }
            }

            if (needChangeFile) {
                // Keeps the file name and moves it into targetDir through changeFilePath, which
                // may rename or copy.
                return changeFilePath(srcFile, new File(targetDir, srcFile.getName()));
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * 修改文件路径
     *
     * @param sourcePath
     * @param targetPath
     * @return
     */
    public static boolean changeFilePath(String sourcePath, String targetPath) {

        // Both paths must be non-empty; otherwise the result is false without touching disk.
        return !TextUtils.isEmpty(sourcePath) && !TextUtils.isEmpty(targetPath) && changeFilePath(new File(sourcePath), new File(targetPath));
    }

    /**
     * 修改文件路径,如果名字包括后缀,则修改文件名
     *
     * @param sourceFile
     * @param targetFile
     * @return
     */
    public static boolean changeFilePath(File sourceFile, File targetFile) {

        // 源文件不存在,就不用修改
        if (!sourceFile.exists()) {
            return false;
        }

        // 存在目标文件则先删除它
        if (targetFile.exists()) {
            // An existing target, file or folder, is removed recursively first, so renameTo has a
            // free destination.
            deleteFile(targetFile);
        }

        // 重命名返回失败，但源文件已不存在且目标文件有内容时，视为成功
        boolean isSuccess = sourceFile.renameTo(targetFile);
        if (!isSuccess && !sourceFile.exists() && targetFile.exists() && targetFile.length() > 0) {
            isSuccess = true;
        }

        if (!isSuccess) {
            // When renaming still fails, for example across storage volumes, the file is copied
            // instead. The source is deleted only if the copy has content, so a failed copy leaves
            // the original in place.
            isSuccess = copyFile(sourceFile, targetFile);
            if (isSuccess && targetFile.exists() && targetFile.length() > 0) {
                deleteFile(sourceFile);
            }
        }

        return isSuccess;
    }

    /**
     * 用于对图库的更新，通知媒体库扫描该路径
     *
     * @param context
     * @param path
     */
    public static void updateMedia(Context context, String path) {

        // Does nothing for a null context or an empty path. Null MIME types let the scanner infer
        // the type from the file extension, the null callback means completion is not reported,
        // and exceptions from the scan request are only printed.
        if (context != null && !TextUtils.isEmpty(path)) {

            Context application = context.getApplicationContext();

            try {
                MediaScannerConnection.scanFile(application, new String[]{path}, null, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
