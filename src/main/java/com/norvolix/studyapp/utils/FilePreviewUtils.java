/*
 * Routes a file's extension string to the right preview screen or icon. Every test upper-cases the
 * extension and looks for a keyword inside it, so the order of checks matters and the first hit
 * wins. showFile opens a plain preview, and showFileByTime also carries task ids, isFirst, type,
 * state, time total and comeFrom through to the screens. Both methods send office and text files
 * to FilePreviewOnlineActivity and videos through showLive to VideoPlayerActivity. LINK entries
 * are sorted again by the suffix of their address and otherwise open in HrefPreviewLinkActivity.
 * When a video or picture has no address, it is first fetched from the server.
 */
package com.norvolix.studyapp.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.MyHttpCallback;
import com.norvolix.studyapp.servicelogic.NewMyHttpCallback;
import com.norvolix.studyapp.ui.FilePreviewOnlineActivity;
import com.norvolix.studyapp.ui.HrefPreviewLinkActivity;
import com.norvolix.studyapp.ui.ibsLive.VideoPlayerActivity;

import java.util.ArrayList;
import java.util.List;

public class FilePreviewUtils {
    /**
     * Used only as the log tag in showVideo.
     */
    private static String TAG = FilePreviewUtils.class.getName();

    /**
     * Sets the background icon from the first rule whose keyword appears in the upper-cased
     * extension, so ".docx" gets the Word icon through DOC. Anything unmatched, including an empty
     * string, gets the unknown-file icon. fileExtension must be non-null, since toUpperCase is
     * called on it directly.
     */
    public static void setImage(Context context, View view, String fileExtension) {
        if (fileExtension.toUpperCase().contains("DOC")) {
            view.setBackground(context.getResources().getDrawable(R.drawable.ic_file_word));
        } else if (fileExtension.toUpperCase().contains("XLS")) {
            view.setBackground(context.getResources().getDrawable(R.drawable.ic_file_exc));
        } else if (fileExtension.toUpperCase().contains("PPT")) {
            view.setBackground(context.getResources().getDrawable(R.drawable.ic_file_ppt));
        } else if (fileExtension.toUpperCase().contains("PNG") || fileExtension.toUpperCase().contains("JPEG")
                || fileExtension.toUpperCase().contains("JPG")
                ) {
            view.setBackground(context.getResources().getDrawable(R.drawable.ic_file_pic));
        } else if (fileExtension.toUpperCase().contains("PDF")) {
            view.setBackground(context.getResources().getDrawable(R.drawable.ic_file_pdf));
        } else if (fileExtension.toUpperCase().contains("FLV") || fileExtension.toUpperCase().contains("MP4")) {
            view.setBackground(context.getResources().getDrawable(R.drawable.ic_file_video));
        } else if (fileExtension.toUpperCase().contains("TXT")) {
            view.setBackground(context.getResources().getDrawable(R.drawable.ic_file_txt));
        } else if (fileExtension.toUpperCase().contains("LINK")) {
            view.setBackground(context.getResources().getDrawable(R.drawable.ic_file_link));
        } else {
            view.setBackground(context.getResources().getDrawable(R.drawable.ic_file_unknow));
        }
    }

    /**
     * True for every type that showFile hands straight to a viewer. LINK is not included because a
     * link's real type is only known from its address. The checks run left to right, so a null
     * extension throws in isWORD before isImage's empty check is reached.
     */
    public static boolean isCanPreview(String fileExtension) {

        return isWORD(fileExtension) || isEXCEL(fileExtension) || isPPT(fileExtension) || isPDF(fileExtension) || isTXT(fileExtension) ||
                isMovie(fileExtension) || isImage(fileExtension);
    }

    /**
     * Unlike most checks here, a null or empty extension returns false instead of throwing.
     */
    public static boolean isLink(String fileExtension) {
        if (TextUtils.isEmpty(fileExtension))
            return false;
        else return fileExtension.toUpperCase().contains("LINK");
    }

    /**
     * These single-type checks call toUpperCase directly and need a non-null extension. Because
     * they test for a substring, both ".doc" and ".docx" pass.
     */
    public static boolean isWORD(String fileExtension) {
        return fileExtension.toUpperCase().contains("DOC");
    }

    public static boolean isEXCEL(String fileExtension) {
        return fileExtension.toUpperCase().contains("XLS");
    }

    public static boolean isPPT(String fileExtension) {
        return fileExtension.toUpperCase().contains("PPT");
    }

    public static boolean isPDF(String fileExtension) {
        return fileExtension.toUpperCase().contains("PDF");
    }

    public static boolean isTXT(String fileExtension) {
        return fileExtension.toUpperCase().contains("TXT");
    }

    /**
     * Only FLV and MP4 count as video, the same pair that showFile and showFileByTime route to
     * showLive.
     */
    public static boolean isMovie(String fileExtension) {
        return fileExtension.toUpperCase().contains("FLV") || fileExtension.toUpperCase().contains("MP4");
    }

    /**
     * Null or empty returns false. Otherwise PNG, JPEG or JPG anywhere in the text counts as an
     * image.
     */
    public static boolean isImage(String fileExtension) {
        if (TextUtils.isEmpty(fileExtension))
            return false;
        else
            return fileExtension.toUpperCase().contains("PNG") || fileExtension.toUpperCase().contains("JPEG") || fileExtension.toUpperCase().contains("JPG");


    }

    /**
     * Opens a preview with no timing. Office files open with TaskID and content id empty, isFirst
     * true, type 0, state 0 and timeTotal -1. Videos go to showLive in mode 1 with FileID in its
     * content-id slot, so an empty ResourcePath makes the server request send FileID under the
     * MyTeachingTaskContentID key. Anything unmatched only shows a toast.
     */
    public static void showFile(final Context context, String FileExtension, String ResourcePath, String FileID, int ResourceType, String disResourceName, String ResourceName) {

        if (FileExtension.toUpperCase().contains("DOC") ||
                FileExtension.toUpperCase().contains("XLS") ||
                FileExtension.toUpperCase().contains("PPT") ||
                FileExtension.toUpperCase().contains("PDF") ||
                FileExtension.toUpperCase().contains("TXT")) {

            showOfficeFile(context, ResourcePath, FileExtension, "", "", disResourceName, ResourceName, ResourceType, true, 0, 0, -1, "");


        } else if (FileExtension.toUpperCase().contains("FLV") ||
                FileExtension.toUpperCase().contains("MP4")) {

            showLive(context, 1, 0, ResourcePath, "", FileID, disResourceName, 0, true, "");

        } else if (FileExtension.toUpperCase().contains("PNG") ||
                FileExtension.toUpperCase().contains("JPG") ||
                FileExtension.toUpperCase().contains("JPEG")) {
            // Pictures open in the zoomable viewer; showPicture fetches the address by FileID when
            // ResourcePath is empty.
            showPicture(context, ResourcePath, FileID);
        } else if (FileExtension.toUpperCase().contains("LINK")) {
            /*
              没有地址时提示，否则按地址的后缀名判断
             */
            if (!TextUtils.isEmpty(ResourcePath)) {

                //获得.后缀名
                String ExtensionReal = ResourcePath.lastIndexOf(".") < 0 ? "" : ResourcePath.substring(ResourcePath.lastIndexOf("."));

                // ExtensionReal keeps the last dot and everything after it, so a path ending in
                // notes.pdf gives ".pdf", which matches PDF. A path with no dot gives an empty
                // string, which matches no rule and so opens as a link.
                if (ExtensionReal.toUpperCase().contains("DOC") ||
                        ExtensionReal.toUpperCase().contains("XLS") ||
                        ExtensionReal.toUpperCase().contains("PPT") ||
                        ExtensionReal.toUpperCase().contains("PDF") ||
                        ExtensionReal.toUpperCase().contains("TXT")) {

                    showOfficeFile(context, ResourcePath, ExtensionReal, "", "", disResourceName, ResourceName, ResourceType, true, 0, 0, -1, "");

                } else if (ExtensionReal.toUpperCase().contains("FLV") ||
                        ExtensionReal.toUpperCase().contains("MP4")) {

                    showLive(context, 1, 0, ResourcePath, "", FileID, disResourceName, 0, true, "");

                } else if (ExtensionReal.toUpperCase().contains("PNG") ||
                        ExtensionReal.toUpperCase().contains("JPG") ||
                        ExtensionReal.toUpperCase().contains("JPEG")) {
                    showPicture(context, ResourcePath, FileID);
                } else {
                    // An address whose suffix matches no file type opens in the in-app link page.
                    showLink(context, disResourceName, ResourcePath);
                }
            } else {
                // A LINK entry with an empty address cannot be opened at all, so only a toast is
                // shown.
                TSUtil.showLong("地址不存在");
            }

        } else {
            // Reached for extensions outside every list above, including an empty one.
            TSUtil.showLong("该文件暂不支持预览，可至Web端查看");

        }
    }

    /**
     * Uses the same routing as showFile but forwards the task fields for timed viewing. Videos go
     * to showLive in mode 2, with this method's type in showLive's state position. Office files
     * and images both open in FilePreviewOnlineActivity.
     */
    public static void showFileByTime(final Context context, String FileExtension, String ResourcePath, String TaskID, String MyTeachingTaskContentID,
                                      int ResourceType, boolean isFirst, String disResourceName, String ResourceName, int type, int state, int timeTotal, String comeFrom) {
        if (FileExtension.toUpperCase().contains("DOC") ||
                FileExtension.toUpperCase().contains("XLS") ||
                FileExtension.toUpperCase().contains("PPT") ||
                FileExtension.toUpperCase().contains("PDF") ||
                FileExtension.toUpperCase().contains("TXT")) {

            showOfficeFile(context, ResourcePath, FileExtension, TaskID, MyTeachingTaskContentID,
                    disResourceName, ResourceName, ResourceType, isFirst, type, state, timeTotal, comeFrom);

        } else if (FileExtension.toUpperCase().contains("FLV") ||
                FileExtension.toUpperCase().contains("MP4")) {

            showLive(context, 2, type, ResourcePath, TaskID, MyTeachingTaskContentID, disResourceName, timeTotal, isFirst, comeFrom);

        } else if (FileExtension.toUpperCase().contains("PNG") ||
                FileExtension.toUpperCase().contains("JPG") ||
                FileExtension.toUpperCase().contains("JPEG")) {
            // In the timed path, images open in FilePreviewOnlineActivity like documents, not in
            // the picture viewer, so the timing arguments reach that screen.
            showOfficeFile(context, ResourcePath, FileExtension, TaskID, MyTeachingTaskContentID,
                    disResourceName, ResourceName, ResourceType, isFirst, type, state, timeTotal, comeFrom);
        } else if (FileExtension.toUpperCase().contains("LINK")) {
            /*
              没有地址时提示，否则按地址的后缀名判断
             */
            if (!TextUtils.isEmpty(ResourcePath)) {
                //获得.后缀名
                String ExtensionReal = ResourcePath.lastIndexOf(".") < 0 ? "" : ResourcePath.substring(ResourcePath.lastIndexOf("."));

                if (ExtensionReal.toUpperCase().contains("DOC") ||
                        ExtensionReal.toUpperCase().contains("XLS") ||
                        ExtensionReal.toUpperCase().contains("PPT") ||
                        ExtensionReal.toUpperCase().contains("PDF") ||
                        ExtensionReal.toUpperCase().contains("TXT")) {

                    showOfficeFile(context, ResourcePath, ExtensionReal, TaskID, MyTeachingTaskContentID, disResourceName, ResourceName, ResourceType, isFirst, type, state, timeTotal, comeFrom);

                } else if (ExtensionReal.toUpperCase().contains("FLV") ||
                        ExtensionReal.toUpperCase().contains("MP4")) {

                    showLive(context, 2, type, ResourcePath, TaskID, MyTeachingTaskContentID, disResourceName, timeTotal, isFirst, comeFrom);

                } else if (ExtensionReal.toUpperCase().contains("PNG") ||
                        ExtensionReal.toUpperCase().contains("JPG") ||
                        ExtensionReal.toUpperCase().contains("JPEG")) {
                    showOfficeFile(context, ResourcePath, ExtensionReal, TaskID, MyTeachingTaskContentID,
                            disResourceName, ResourceName, ResourceType, isFirst, type, state, timeTotal, comeFrom);
                } else {
                    // A link with no recognized file suffix opens the link page together with its
                    // task and timing data.
                    showLinkByTime(context, disResourceName, type, ResourcePath, TaskID, MyTeachingTaskContentID, state, timeTotal, comeFrom);
                }
            } else {
                TSUtil.showLong("地址不存在");
            }


        } else {
            TSUtil.showLong("该文件暂不支持预览，可至Web端查看");
        }

    }


    /**
     * The address is passed as the page's third argument, named cacheID here.
     */
    private static void showLink(Context context, String disResourceName, String cacheID) {
        HrefPreviewLinkActivity.start(context, disResourceName, cacheID);
    }

    private static void showLinkByTime(Context context, String disResourceName, int type, String cacheID, String TaskID,
                                       String MyTeachingTaskContentID, int state, int timeTotal, String comeFrom) {
        HrefPreviewLinkActivity.start(context, disResourceName, type, cacheID, TaskID,
                MyTeachingTaskContentID, state, timeTotal, comeFrom);
    }

    /**
     * At least one of the two names must be non-empty, or a toast is shown and nothing opens. The
     * title prefers the display name: ("", "A.pdf") gives the title "A.pdf".
     */
    private static void showOfficeFile(Context context, String ResourcePath, String FileExtension, String TaskID, String MyTeachingTaskContentID,
                                       String disResourceName, String ResourceName, int ResourceType, boolean isFirst, int type, int state, int timeTotal, String comeFrom) {
        if (TextUtils.isEmpty(disResourceName) && TextUtils.isEmpty(ResourceName)) {
            TSUtil.showLong("文件名不能为空");
            return;
        }
        String title = TextUtils.isEmpty(disResourceName) ? ResourceName : disResourceName;
        String name = TextUtils.isEmpty(ResourceName) ? disResourceName : ResourceName;


        // Only the title is forwarded as the name; the extension tells the screen how to render
        // the file.
        FilePreviewOnlineActivity.start(context, type, ResourcePath, title, FileExtension, TaskID, MyTeachingTaskContentID, isFirst, state, timeTotal, comeFrom);
    }

    /**
     * type：1预览 2有时间
     */

    private static void showLive(final Context context, final int type, final int state, String Url, String TaskID, String MyTeachingTaskContentID, final String liveName,
                                 final int timeTotal, final boolean isFirst, final String comeFrom) {

        // A non-empty Url is played directly. Otherwise the play address is requested first, from
        // the teacher endpoint when the account type is 1 and from the student endpoint for any
        // other type.
        if (!TextUtils.isEmpty(Url)) {
            showVideo(context, type, Url, liveName, TaskID, MyTeachingTaskContentID, state, isFirst, timeTotal, comeFrom);
        } else {
            String url;
            if (MyAccount.getAccount().getType() == 1)
                url = new API().GETFILEURLTEA;
            else
                url = new API().GETFILEURLSTU;
            // The request body carries only the content id.
            final JSONObject jsonObject = new JSONObject();
            jsonObject.put("MyTeachingTaskContentID", MyTeachingTaskContentID);
            MyOkHttpUtils.post(jsonObject.toJSONString(), url).execute(new MyHttpCallback<String>() {
                // The response does not reset any view; the video opens only from onSuccess.
                @Override
                protected void onResetView(int code, String order, String data, String msg) {

                }

                @Override
                protected void onSuccess(String data, String msg) {
                    // data is a JSON object whose PlayInfoList array holds play entries. Only the
                    // PlayURL of the first entry is used.
                    JSONObject jsonObject = JSONObject.parseObject(data);
                    JSONArray array = JSONObject.parseArray(jsonObject.getString("PlayInfoList"));
                    JSONObject obj = array.getJSONObject(0);

                    showVideo(context, type, obj.getString("PlayURL"), liveName, TaskID,
                            MyTeachingTaskContentID, state, isFirst, timeTotal, comeFrom);
                }
            });
        }


    }

    /**
     * Uses ResourcePath directly when it is present. Otherwise the image address is requested by
     * FileID.
     */
    private static void showPicture(final Context context, String ResourcePath, final String FileID) {
        final JSONObject jsonObject = new JSONObject();
        jsonObject.put("FileID", FileID);

        if (TextUtils.isEmpty(ResourcePath)) {
            // Non-empty response data is taken as the image URL itself.
            MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GET_WORK_FILE).execute(new NewMyHttpCallback<String>() {
                @Override
                protected void onSuccess(String data, String message, String extra) {
                    if (!TextUtils.isEmpty(data)) {
                        showPic(context, data);
                    } else {
                        TSUtil.showLong("获取文件失败");
                    }
                }

                // A failed request shows the same toast as an empty result.
                @Override
                protected void onFailure(String data, String errorMsg) {
                    TSUtil.showLong("获取文件失败");
                }
            });
        } else {
            showPic(context, ResourcePath);
        }


    }

    /**
     * Wraps one URL as both thumbnail and original. The AlwaysOrigin strategy loads the original,
     * and zoom levels run 1, 3 and 8.
     */
    private static void showPic(Context context, String remoteShowUrl) {
        List<ImageInfo> imageInfos = new ArrayList<>();
        ImageInfo imageInfo = new ImageInfo();
        //缩略图
        imageInfo.setThumbnailUrl(remoteShowUrl);
        //原图
        imageInfo.setOriginUrl(remoteShowUrl);
        imageInfos.add(imageInfo);
        //开启预览页
        cc.shinichi.library.ImagePreview.getInstance()
                //上下文
                .setContext(context)
                //从第一张图片开始看
                .setIndex(0)
                //传入要预览的图片列表
                .setImageInfoList(imageInfos)
                //开启下载功能
                .setShowDownButton(true)
                //加载策略
                .setLoadStrategy(cc.shinichi.library.ImagePreview.LoadStrategy.AlwaysOrigin)
                //文件夹名；
                .setFolderName("BigImageViewDownload")
                //缩放级别
                .setScaleLevel(1, 3, 8)
                //缩放动画时长，单位ms；
                .setZoomTransitionDuration(300)
                //显示下载按钮
                .setShowDownButton(true)
                //设置下载标志的icon
                .setDownIconResId(R.drawable.alumni_circle_download)
                //开启预览
                .start();
    }

    /**
     * Each URL becomes one viewer entry, and the viewer opens at the first. Unlike showPic, no
     * custom download icon is set.
     */
    public static void showPics(Context context, List<String> remoteShowUrl) {
        List<ImageInfo> imageInfos = new ArrayList<>();

        for (String url : remoteShowUrl) {
            ImageInfo imageInfo = new ImageInfo();
            //缩略图
            imageInfo.setThumbnailUrl(url);
            //原图
            imageInfo.setOriginUrl(url);
            imageInfos.add(imageInfo);
        }
        //开启预览页
        cc.shinichi.library.ImagePreview.getInstance()
                //上下文
                .setContext(context)
                //从第一张图片开始看
                .setIndex(0)
                //传入要预览的图片列表
                .setImageInfoList(imageInfos)
                //开启下载功能
                .setShowDownButton(true)
                //加载策略
                .setLoadStrategy(cc.shinichi.library.ImagePreview.LoadStrategy.AlwaysOrigin)
                //文件夹名；
                .setFolderName("BigImageViewDownload")
                //缩放级别
                .setScaleLevel(1, 3, 8)
                //缩放动画时长，单位ms；
                .setZoomTransitionDuration(300)
                //显示下载按钮
                .setShowDownButton(true)
                //开启预览
                .start();
    }

    /**
     * Mode 2 passes every timed field to the player. Any other mode, such as 1 from showFile,
     * passes only the URL and title.
     */
    private static void showVideo(Context context, int type, String Url, final String liveName, String TaskID, String MyTeachingTaskContentID, int state, boolean IsFirst, int PlayDuration, String ComeFrom) {
        Log.d(TAG, "showVideo: url:" + Url);

        if (type == 2) {
            VideoPlayerActivity.start(context, type, state, Url, liveName, TaskID, MyTeachingTaskContentID, IsFirst, PlayDuration, ComeFrom);
        } else {
            VideoPlayerActivity.start(context, Url, liveName);
        }

    }

}
