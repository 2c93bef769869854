/*
 * Uploads local attachment files to an Alibaba Cloud OSS bucket, one at a time or in batches,
 * either reporting through callbacks or blocking the caller until the uploads finish. getOssToken
 * must run first: it fetches temporary STS credentials from the app's server and passes them to
 * init, which builds the OSS client that all four upload methods use. Each upload builds a
 * PutObjectRequest from the attachment's storage name and local path, with an attachment
 * Content-Disposition. The batch and blocking methods coordinate through the shared lock object
 * and the instance fields length and callBack, and every caller of the single instance shares
 * these.
 */
package com.norvolix.studyapp.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.NewMyHttpCallback;
import com.norvolix.studyapp.ui.feedback.bean.Attach;
import com.utils.oss.OssConfig;
import com.utils.oss.OssCredentials;

import java.util.ArrayList;
import java.util.List;

/**
 * Kept as one process-wide instance so that the client built by init stays available to later
 * uploads.
 */
public class MyOssUtils {
    /**
     * volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile MyOssUtils singleton = null;
    /**
     * Monitor guarding the pending counter, the result lists and the completion flags that OSS
     * callbacks update, and the object that putFile and putFiles wait on.
     */
    private final Object lock = new Object();
    /**
     * Last credentials parsed from the token response.
     */
    OssCredentials mOssCredentials;
    /**
     * Written by every putFile and putFiles callback; putFile returns whatever value it holds when
     * the waiting caller wakes.
     */
    boolean callBack = false;
    /**
     * Number of uploads still pending in the current batch; asyncPutFiles and putFiles reset it to
     * the batch size, and each callback decrements it under lock.
     */
    int length = 0;
    Context context;
    private OSSCredentialProvider credentialProvider;
    private ClientConfiguration conf;
    private OSS oss;

    private MyOssUtils(Context context) {
        this.context = context;
    }

    /**
     * The outer check skips synchronization once the instance exists, and the inner check stops
     * two racing threads from both constructing one. Only the context from the first call is kept;
     * later arguments are ignored.
     */
    public static MyOssUtils getInstance(Context context) {
        if (singleton == null) {
            synchronized (MyOssUtils.class) {
                if (singleton == null) {
                    singleton = new MyOssUtils(context);
                }
            }
        }
        return singleton;
    }

    /**
     * Posts an empty body to the token endpoint, reads the "Credentials" object into
     * OssCredentials and rebuilds the client through init; this must complete before any upload
     * method is used.
     */
    public void getOssToken() {
        String url = new API().GET_OSS_TOKEN;
        MyOkHttpUtils.post("", url).execute(new NewMyHttpCallback<String>() {

            @Override
            protected void onSuccess(String Object, String msg, String code) {
                // An empty payload counts as failure: it only shows a toast, and no client is
                // built.
                if (!TextUtils.isEmpty(Object)) {
                    JSONObject jsonObject = JSONObject.parseObject(Object);
                    String credentials = jsonObject.getString("Credentials");
                    OssCredentials ossCredentials = JSONObject.parseObject(credentials, OssCredentials.class);
                    mOssCredentials = ossCredentials;
                    // Passes the context stored since getInstance, not one supplied by the current
                    // caller.
                    init(context, ossCredentials.getAccessKeyId(), ossCredentials.getAccessKeySecret(), ossCredentials.getSecurityToken());
                } else {
                    TSUtil.showLong("oss授权失败，可能影响图片上传");
                }
            }

            @Override
            protected void onFailure(String data, String msg) {
                TSUtil.showLong("oss授权失败，可能影响图片上传");
            }
        });

    }


    /**
     * Wraps the temporary key id, secret and security token in an STS provider and creates a new
     * client on every call, replacing any earlier one, so a refreshed token swaps in new
     * credentials.
     */
    public void init(Context context, String accessKeyId, String accessKeySecret, String srcurityToken) {
        credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, srcurityToken);
        conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
        //当前使用的是oss 上海
        String endpoint = OssConfig.ENDPOINT;
        oss = new OSSClient(context, endpoint, credentialProvider, conf);
    }


    /**
     * OSS异步上传单个文件
     *
     * @param appKey
     * @param attach
     */
    public void asyncPutFile(String appKey, final Attach attach, MyOssCallBack callBack) {
        // The object key is the attachment's storage name, and the content is read from its local
        // path.
        PutObjectRequest put = new PutObjectRequest(OssConfig.BUCKET_NAME, attach.getStorageName(), attach.getLocalUrl());
        ObjectMetadata metadata = new ObjectMetadata();
        // The attachment disposition makes downloads of the object save as a file instead of
        // displaying inline.
        metadata.setContentDisposition("attachment");
        put.setMetadata(metadata);
        // Returns at once without waiting for the upload; inside this method callBack names the
        // MyOssCallBack parameter, not the boolean field.
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                if (callBack != null) {
                    callBack.upSuccess(attach);
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                if (callBack != null) {
                    callBack.upSuccess(attach);
                }
            }
        });
    }

    /**
     * OSS异步上传多个文件
     *
     * @param appKey
     * @param attaches
     */
    public void asyncPutFiles(String appKey, final List<Attach> attaches, MyOssMoreCallBack callBack) {
        // Resets the shared counter to the batch size before any request starts, so callbacks
        // count down from this batch's size.
        length = attaches.size();
        // An empty list returns without calling either callback method.
        if (length <= 0) {
            return;
        }
        // Per-batch result lists; both are handed to the callback together once the last upload
        // settles.
        final List<Attach> successAttach = new ArrayList<>();
        final List<Attach> failedAttach = new ArrayList<>();
        for (final Attach attach : attaches) {
            PutObjectRequest put = new PutObjectRequest(OssConfig.BUCKET_NAME, attach.getStorageName(), attach.getLocalUrl());
            ObjectMetadata metadata = new ObjectMetadata();
            metadata.setContentDisposition("attachment");
            put.setMetadata(metadata);
            // 异步上传
            oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    boolean done;
                    // The decrement and the list update happen together under lock, so exactly one
                    // callback sees the count reach zero. Example: 3 files set length to 3,
                    // callbacks take it to 2, 1 and 0, and only the third one reports.
                    synchronized (lock) {
                        length--;
                        successAttach.add(attach);
                        done = length == 0;
                    }
                    // The callback is invoked outside the lock, with upSuccess called before
                    // uploadFailed.
                    if (done) {
                        callBack.upSuccess(successAttach);
                        callBack.uploadFailed(failedAttach);
                    }

                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    boolean done;
                    synchronized (lock) {
                        length--;
                        failedAttach.add(attach);
                        done = length == 0;
                    }
                    if (done) {
                        callBack.upSuccess(successAttach);
                        callBack.uploadFailed(failedAttach);
                    }
                }
            });
        }
    }

    /**
     * OSS上传单个文件, 阻塞等待上传结果
     *
     * @param appKey
     * @param attach
     */
    public boolean putFile(String appKey, final Attach attach) {
        PutObjectRequest put = new PutObjectRequest(OssConfig.BUCKET_NAME, attach.getStorageName(), attach.getLocalUrl());
        ObjectMetadata metadata = new ObjectMetadata();
        metadata.setContentDisposition("attachment");
        put.setMetadata(metadata);
        // One-element array so the anonymous callback can set the flag; it is written and read
        // only while holding lock.
        final boolean[] done = {false};
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // Records the outcome in the shared field before waking the waiting caller.
                callBack = true;
                synchronized (lock) {
                    done[0] = true;
                    lock.notifyAll();
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                callBack = false;
                synchronized (lock) {
                    done[0] = true;
                    lock.notifyAll();
                }
            }
        });
        // Blocks the calling thread until a callback arrives. The loop re-checks done[0], so a
        // callback that finished before wait() began, or a spurious wakeup, neither strands the
        // caller nor releases it early.
        synchronized (lock) {
            try {
                while (!done[0]) {
                    lock.wait();
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // If the wait was interrupted, this returns whatever callBack held at that moment.
        return callBack;
    }

    /**
     * OSS上传多个文件, 阻塞等待全部完成后返回上传成功的文件
     *
     * @param appKey
     * @param attaches
     */
    public List<Attach> putFiles(String appKey, final List<Attach> attaches) {
        // Same counter reset as asyncPutFiles; here the caller waits for the counter to reach
        // zero.
        length = attaches.size();
        if (length <= 0) {
            // An empty list is returned immediately as the same list object.
            return attaches;
        }
        final List<Attach> successAttach = new ArrayList<>();
        for (final Attach attach : attaches) {
            PutObjectRequest put = new PutObjectRequest(OssConfig.BUCKET_NAME, attach.getStorageName(), attach.getLocalUrl());
            ObjectMetadata metadata = new ObjectMetadata();
            metadata.setContentDisposition("attachment");
            put.setMetadata(metadata);
            oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    callBack = true;
                    // singleton.lock and lock are the same object, because getInstance is the only
                    // way to create an instance.
                    synchronized (singleton.lock) {
                        length--;
                        successAttach.add(attach);
                        // Only the callback that brings the counter to zero wakes the waiting
                        // caller.
                        if (length == 0) {
                            lock.notifyAll();
                        }
                    }
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    callBack = false;
                    synchronized (singleton.lock) {
                        length--;
                        if (length == 0) {
                            lock.notifyAll();
                        }
                    }
                }
            });
        }
        // Waits until every upload has reported; failed files are counted down but are left out of
        // successAttach.
        synchronized (singleton.lock) {
            try {
                while (length > 0) {
                    singleton.lock.wait();
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        Log.d("putFiles", "return: ");
        // Contains only the attachments whose upload succeeded, in completion order rather than
        // input order.
        return successAttach;
    }
}
