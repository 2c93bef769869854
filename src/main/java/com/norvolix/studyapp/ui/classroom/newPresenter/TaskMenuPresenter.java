/*
 * Sends a teacher's task-menu actions on tests, tasks and teaching activities to the server and
 * reports the outcome to the attached view. These actions are delete, publish, end, extend and
 * reschedule. Nearly every method builds a fastjson JSONObject body, picks an endpoint from a
 * fresh API instance (often by an integer type code) and posts it through MyOkHttpUtils;
 * releaseObjWork instead delegates to mDataManager. A response counts as success only when its
 * data string is exactly "true", which leads to deleteSuccess or refresh; otherwise the callback's
 * message, or a fixed retry text from onError, goes to onFailed. Two callback styles appear:
 * MyHttpCallback, with onResetView hiding the loading indicator plus onError, and
 * NewMyHttpCallback, with a single onFailure path.
 */
package com.norvolix.studyapp.ui.classroom.newPresenter;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.MyHttpCallback;
import com.norvolix.studyapp.servicelogic.NewMyHttpCallback;
import com.norvolix.studyapp.ui.classroom.newContract.TaskMenuContract;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;

public class TaskMenuPresenter extends BasePresenter<TaskMenuContract.View> implements TaskMenuContract.Presenter {
    @Override
    public void delete(String id, String studentId, final int type) {
        if (mView == null) {
            return;
        }
        mView.showLoading();
        JSONObject request = new JSONObject();
        API api = new API();
        String url;
        if (type == 2) {
            request.put("TestID", id);
            url = api.DELETE_TEST;
            MyOkHttpUtils.post(request.toJSONString(), url).execute(new NewMyHttpCallback<String>() {
                @Override
                protected void onSuccess(String data, String message, String extraData) {
                    // Success requires the literal string "true"; null, "false" or any other
                    // payload is treated as failure and the server message is shown instead.
                    if (data != null && "true".equals(data)) {
                        // The request completes asynchronously, so mView may have been cleared by
                        // then; each callback here and below re-checks it before use.
                        if (mView != null) {
                            mView.deleteSuccess();
                        }
                    } else {
                        if (mView != null) {
                            mView.onFailed(message);
                        }
                    }
                }

                @Override
                protected void onFailure(String data, String message) {
                    if (mView != null) {
                        mView.onFailed(message);
                    }
                }
            });
        } else {
            request.put("TeachingActivityID", id);
            // studentId is sent as UserID only on this branch; the test branch does not use it.
            request.put("UserID", studentId);

            url = api.DELETETEACHINGACTIVITY;
            MyOkHttpUtils.post(request.toJSONString(), url).execute(new MyHttpCallback<String>() {
                @Override
                protected void onSuccess(String data, String message) {
                    if (data != null && "true".equals(data)) {
                        if (mView != null) {
                            mView.deleteSuccess();
                        }
                    } else {
                        if (mView != null) {
                            mView.onFailed(message);
                        }
                    }
                }

                @Override
                protected void onResetView(int code, String order, String data, String msg) {
                    if (mView != null) {
                        mView.hideLoading();
                    }
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    // Calls the base handler first so MyHttpCallback's own error handling still
                    // runs, then shows a fixed retry message.
                    super.onError(call, e, id);
                    if (mView != null) {
                        mView.onFailed("网络请求失败，请重新尝试");
                    }
                }
            });
        }
    }

    @Override
    public void delay(String id, String endTime, int type, String content) {
        String releaseTime;
        Date date;
        // SimpleDateFormat is lenient by default, so an out-of-range field rolls over, e.g. a
        // minute of 75 becomes the next hour plus 15 minutes.
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try{
            date = formatter.parse(endTime);
        } catch (ParseException e) {
            e.printStackTrace();
            return;
        }
        if (date == null) {
            return;
        }
        releaseTime = formatter.format(date);
        JSONObject request = new JSONObject();
        request.put("TeachingActivityID", id);
        request.put("EndTime",releaseTime);
        // The requester is whichever account MyAccount holds at call time, not a parameter.
        request.put("UserID", MyAccount.getAccount().getUserID());
        request.put("UserName", MyAccount.getAccount().getName());

        API api = new API();
        String url = "";
        if (type == 1) {
            url = api.UPDATEENDTIME;
        } else if (type == 2) {
            url = api.UNDATEMARKTIME;
        }
        MyOkHttpUtils.post(request.toJSONString(), url).execute(new MyHttpCallback<String>() {
            @Override
            protected void onResetView(int code, String order, String data, String msg) {
                if (mView != null) {
                    mView.hideLoading();
                }
            }

            @Override
            protected void onSuccess(String data, String message) {
                if (data != null && "true".equals(data)) {
                    if (mView != null) {
                        // On success the view reloads as a whole rather than patching the changed
                        // item.
                        mView.refresh();
                    }
                } else {
                    if (mView != null) {
                        mView.onFailed(message);
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (mView != null) {
                    mView.onFailed("网络请求失败，请重新尝试");
                }
            }
        });
    }

    @Override
    public void endTest(String id, int type) {
        JSONObject request = new JSONObject();
        request.put("TestID", id);
        API api = new API();
        String url = api.END_TEST;
        MyOkHttpUtils.post(request.toJSONString(), url).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String extraData) {
                if (data != null && "true".equals(data)) {
                    if (mView != null) {
                        mView.refresh();
                    }
                } else {
                    if (mView != null) {
                        mView.onFailed(message);
                    }
                }
            }

            @Override
            protected void onFailure(String data, String message) {
                if (mView != null) {
                    mView.onFailed(message);
                }
            }
        });
    }

    @Override
    public void updateEndTime(String value, String objectId, int type) {
        JSONObject request = new JSONObject();
        String url = "";
        API api = new API();
        if (type == 8) {
            request.put("ObjectID", objectId);
            request.put("Time", value);
            url = api.UPDATETALKENDTIME;
        } else if (type == 9) {
            request.put("ObjectID", objectId);
            request.put("BusinessID", value);
            url = api.UPDATERESPONDERTIME;
        }
        // Only onResetView and onSuccess are overridden, so request errors get just the base
        // MyHttpCallback handling and no onFailed message.
        MyOkHttpUtils.post(request.toJSONString(), url).execute(new MyHttpCallback<String>() {
            @Override
            protected void onResetView(int code, String order, String data, String msg) {
                if (mView != null)
                    mView.hideLoading();
            }

            @Override
            protected void onSuccess(String data, String message) {
                if (data != null && "true".equals(data)) {
                    if (mView != null) {
                        mView.refresh();
                    }
                } else {
                    if (mView != null) {
                        mView.onFailed(message);
                    }
                }
            }
        });
    }

    @Override
    public void release(String id, int type, String classroomId) {
        if (mView == null) {
            return;
        }
        mView.showLoading();
        JSONObject request = new JSONObject();
        API api = new API();
        String url = "";
        request.put("TeachingActivityID", id);
        request.put("UserID", MyAccount.getAccount().getUserID());
        request.put("UserName", MyAccount.getAccount().getName());
        if (type == 1) {
            url = api.TEACHERTASK;
            request.put("ClassID", classroomId);
        } else if (type == 4) {
            url = api.TEACHINGQUESTIONNAIRE;
        }
        MyOkHttpUtils.post(request.toJSONString(), url).execute(new MyHttpCallback<String>() {
            @Override
            protected void onResetView(int code, String order, String data, String msg) {
                if (mView != null) {
                    mView.hideLoading();
                }
            }

            @Override
            protected void onSuccess(String data, String message) {
                if (data != null && "true".equals(data)) {
                    if (mView != null) {
                        mView.refresh();
                    }
                } else {
                    if (mView != null) {
                        mView.onFailed(message);
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (mView != null) {
                    mView.onFailed("网络请求失败，请重新尝试");
                }
            }
        });
    }

    @Override
    public void releaseObjWork(String taskId) {
        mDataManager.releaseObjectiveWork(taskId, new CommonCallBack.OnGetObjectListener<Boolean>() {
            @Override
            public void showLoading() {
                if (mView != null) {
                    mView.showLoading();
                }
            }

            @Override
            public void hideLoading() {
                if (mView != null) {
                    mView.hideLoading();
                }
            }

            @Override
            public void getSuccess(Boolean isSuccess) {
                // Refreshes only on a true result; a false result leaves the view as it is, with
                // no message.
                if (mView != null&& isSuccess) {
                    mView.refresh();
                }
            }

            @Override
            public void getFailed(String message) {

            }
        });
    }

    @Override
    public void releaseNew(String id, int type) {
        if (mView == null) {
            return;
        }
        mView.showLoading();
        JSONObject request = new JSONObject();
        API api = new API();
        String url = "";
        if (type == 2) {
            request.put("TestID", id);
            url = api.PUBLISH_TEST;
        } else if (type == 3) {
            request.put("TaskID", id);
            url = api.RELEASEWORKNEW;
        }
        MyOkHttpUtils.post(request.toJSONString(), url).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String extraData) {
                if (data != null && "true".equals(data)) {
                    if (mView != null) {
                        mView.refresh();
                    }
                } else {
                    if (mView != null) {
                        mView.onFailed(message);
                    }
                }
            }

            @Override
            protected void onFailure(String data, String message) {
                if (mView != null) {
                    mView.onFailed(message);
                }
            }
        });
    }

    @Override
    public void updateReleaseTime(String time, String id, int type) {
        if (mView == null) {
            return;
        }
        mView.showLoading();
        JSONObject request = new JSONObject();
        API api = new API();
        String url = "";
        if (type == 2) {
            request.put("TestID", id);
            request.put("ReleaseTime", time);
            url = api.UPDATE_TEST_RELEASE_TIME;
        } else if (type == 3) {
            request.put("TaskID", id);
            request.put("ReleaseTime", time);
            url = api.ModifyReleaseTime;
        }
        MyOkHttpUtils.post(request.toJSONString(), url).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String extraData) {
                if (data != null && "true".equals(data)) {
                    if (mView != null) {
                        mView.refresh();
                    }
                } else {
                    if (mView != null) {
                        mView.onFailed(message);
                    }
                }
            }

            @Override
            protected void onFailure(String data, String message) {
                if (mView != null) {
                    mView.onFailed(message);
                }
            }
        });
    }

    @Override
    public void modifySubmitEndTime(String time, String taskId) {
        if (mView == null) {
            return;
        }
        mView.showLoading();

        JSONObject obj = new JSONObject();
        obj.put("TaskID", taskId);
        obj.put("SubmitEndTime", time);
        
        API api = new API();
        String url = api.ModifySubmitEndTime;
        MyOkHttpUtils.post(obj.toJSONString(), url).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String extraData) {
                if (data != null && "true".equals(data)) {
                    if (mView != null) {
                        mView.refresh();
                    }
                } else {
                    if (mView != null) {
                        mView.onFailed(message);
                    }
                }
            }

            @Override
            protected void onFailure(String data, String message) {
                if (mView != null) {
                    mView.onFailed(message);
                }
            }
        });
    }

    @Override
    public void modifyBJSubmitEndTime(String time, String taskId) {
        JSONObject obj = new JSONObject();
        obj.put("TaskID", taskId);
        obj.put("BjEndTime", time);

        API api = new API();
        String url = api.ModifyBJSubmitEndTime;
        MyOkHttpUtils.post(obj.toJSONString(), url).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String extraData) {
                if (data != null && "true".equals(data)) {
                    if (mView != null) {
                        mView.refresh();
                    }
                } else {
                    if (mView != null) {
                        mView.onFailed(message);
                    }
                }
            }

            @Override
            protected void onFailure(String data, String message) {
                if (mView != null) {
                    mView.onFailed(message);
                }
            }
        });
    }

    @Override
    public void modifyReviewEndTime(String time, String taskId) {
        JSONObject obj = new JSONObject();
        obj.put("TaskID", taskId);
        obj.put("ReviewEndTime", time);

        API api = new API();
        String url = api.ModifyReviewEndTime;
        MyOkHttpUtils.post(obj.toJSONString(), url).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String extraData) {
                if (data != null && "true".equals(data)) {
                    if (mView != null) {
                        mView.refresh();
                    }
                } else {
                    if (mView != null) {
                        mView.onFailed(message);
                    }
                }
            }

            @Override
            protected void onFailure(String data, String message) {
                if (mView != null) {
                    mView.onFailed(message);
                }
            }
        });
    }

    @Override
    public void updateTestEndTime(String time, String testId) {
        JSONObject obj = new JSONObject();
        obj.put("TestID", testId);
        obj.put("EndTime", time);
        API api = new API();
        String url = api.UPDATE_TEST_END_TIME;
        MyOkHttpUtils.post(obj.toJSONString(), url).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String extraData) {
                if (data != null && "true".equals(data)) {
                    if (mView != null) {
                        mView.refresh();
                    }
                } else {
                    if (mView != null) {
                        mView.onFailed(message);
                    }
                }
            }

            @Override
            protected void onFailure(String data, String message) {
                if (mView != null) {
                    mView.onFailed(message);
                }
            }
        });
    }

}
