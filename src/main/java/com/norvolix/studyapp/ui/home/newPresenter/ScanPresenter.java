/*
 * Drives the QR-scan flow. Each method shows loading, posts a one- or two-field JSON body with
 * MyOkHttpUtils, and handles the reply in a MyHttpCallback. onSuccess hands the returned data to a
 * view setter, falling back to a fixed onFailed message where empty data is checked. onResetView
 * hides loading and, for any nonzero code, passes the server's msg to onFailed. Requests go to
 * fixed API paths, except getAiClassQrDetStr, whose path is prefixed with the device address
 * AiClassIp. The methods share no state beyond mView, so they may be called in any order.
 */
package com.norvolix.studyapp.ui.home.newPresenter;

import android.os.Build;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.bean.AddStudentInfo;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.MyHttpCallback;
import com.norvolix.studyapp.ui.home.newContract.ScanContract;

public class ScanPresenter extends BasePresenter<ScanContract.View> implements ScanContract.Presenter {

    @Override
    public void getQrDetStr(String qrId) {
        if (mView != null) {
            mView.showLoading();
        }
        JSONObject data = new JSONObject();
        data.put("QrID", qrId);

        // Posts a body whose only key, QrID, holds qrId, to the fixed GETQRDAETSTR path.
        MyOkHttpUtils.post(data.toString(), new API().GETQRDAETSTR)
                .execute(new MyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String data, String msg) {
                        if (mView != null) {
                            // TextUtils.isEmpty is true for both null and an empty string. Either
                            // case counts as failure and gets a fixed message instead of reaching
                            // setQrDetStr.
                            if(!TextUtils.isEmpty(data)) {
                                mView.setQrDetStr(data);
                            } else {
                                mView.onFailed("获取短码为空");
                            }
                        }
                    }

                    @Override
                    protected void onResetView(int code, String order, String data, String msg) {
                        if (mView != null) {
                            mView.hideLoading();
                            // Only code 0 skips onFailed; any other code, for example 1 or -1,
                            // shows msg.
                            if (code != 0) {
                                mView.onFailed(msg);
                            }
                        }
                    }
                });
    }

    @Override
    public void getAiClassQrDetStr(String AiClassIp, String qrId) {
        if (mView != null) {
            mView.showLoading();
        }
        JSONObject data = new JSONObject();
        data.put("QrID", qrId);
        // PhoneName joins Build.BRAND and Build.MODEL with no separator, so brand "X" and model
        // "Y1" send "XY1".
        data.put("PhoneName", Build.BRAND+Build.MODEL);
        MyOkHttpUtils.post(data.toString(), AiClassIp + new API().GET_AICLASS_QRDAETSTR)
                .execute(new MyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String data, String msg) {
                        // There is no empty check here, unlike getQrDetStr, so null or empty data
                        // reaches setAiClassQrSetStr as it is.
                        if (mView != null) {
                            mView.setAiClassQrSetStr(data);
                        }
                    }

                    @Override
                    protected void onResetView(int code, String order, String data, String msg) {
                        if (mView != null) {
                            mView.hideLoading();
                            if (code != 0) {
                                mView.onFailed(msg);
                            }
                        }
                    }
                });
    }

    @Override
    public void qrLogin(String clientID) {
        if (mView != null) {
            mView.showLoading();
        }

        JSONObject data = new JSONObject();
        data.put("ClientID", clientID);

        // This uses the raw MyHttpCallback type, so data arrives as an Object and is ignored; a
        // success only triggers setQrLogin.
        MyOkHttpUtils.post(data.toString(), new API().QRLOGINCONFIGIRMING)
                .execute(new MyHttpCallback() {
                    @Override
                    protected void onSuccess(Object data, String msg) {
                        if (mView != null) {
                            mView.setQrLogin();
                        }
                    }

                    @Override
                    protected void onResetView(int code, String order, Object data, String msg) {
                        if (mView != null) {
                            mView.hideLoading();
                            if (code != 0) {
                                mView.onFailed(msg);
                            }
                        }
                    }
                });
    }

    @Override
    public void getClassNameByClassID(String ClassID) {
        if (mView != null) {
            mView.showLoading();
        }
        JSONObject data = new JSONObject();
        data.put("ClassID", ClassID);
        MyOkHttpUtils.post(data.toJSONString(), new API().GETCLASSNAMEBYCLASSID)
                .execute(new MyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String data, String msg) {
                        if (mView != null) {
                            if (!TextUtils.isEmpty(data)) {
                                // setClassName receives both the returned name and the ClassID
                                // that was requested.
                                mView.setClassName(data, ClassID);
                            } else {
                                mView.onFailed("未获取到有效的开课名称");
                            }
                        }
                    }

                    @Override
                    protected void onResetView(int code, String order, String data, String msg) {
                        if (mView != null) {
                            mView.hideLoading();
                            if (code != 0) {
                                mView.onFailed(msg);
                            }
                        }
                    }
                });
    }

    @Override
    public void qrIsAlreadyJoinClass(String ClassID) {
        if (mView != null) {
            mView.showLoading();
        }
        JSONObject data = new JSONObject();
        data.put("ClassID", ClassID);
        MyOkHttpUtils.post(data.toString(), new API().QRISALREADYJOINCLASS)
                .execute(new MyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String data, String msg) {
                        if (mView != null) {
                            if(!TextUtils.isEmpty(data)) {
                                // A non-empty reply is parsed by fastjson into AddStudentInfo.
                                // Text that is not valid JSON makes parseObject throw at this
                                // point rather than reach onFailed.
                                AddStudentInfo info = JSONObject.parseObject(data, AddStudentInfo.class);
                                mView.setIsAlreadyJoinClass(info, ClassID);
                            } else {
                                mView.onFailed("未获取到有效的开课信息");
                            }
                        }
                    }

                    @Override
                    protected void onResetView(int code, String order, String data, String msg) {
                        if (mView != null) {
                            mView.hideLoading();
                            if (code != 0) {
                                mView.onFailed(msg);
                            }
                        }
                    }
                });
    }
}
