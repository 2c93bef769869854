/*
 * Loads a teaching theme's details for a class and handles its report: it checks whether a report
 * calculation is running and asks for a new one. Each of the three requests forwards loading,
 * result and error to the view, skipping the call when mView is null. The two report requests turn
 * their Boolean result into a flag plus a fixed message, so the view's text comes from here rather
 * than from the data manager. Nothing is stored between requests.
 */
package com.norvolix.studyapp.ui.teachingTheme.newPresenter;

import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;
import com.norvolix.studyapp.ui.teachingTheme.bean.TeachingThemeInfo;
import com.norvolix.studyapp.ui.teachingTheme.newContract.TeachingThemeInfoContract;

public class TeachingThemeInfoPresenter extends BasePresenter<TeachingThemeInfoContract.View> implements TeachingThemeInfoContract.Presenter {

    @Override
    public void GetTeachingThemeInfo(String classId, String themeId) {
        // Arguments go in the order classId, then themeId. The details go to setThemeInfo and
        // failures go to getFailed.
        mDataManager.GetTeachingThemeInfo(classId, themeId, new CommonCallBack.OnGetObjectListener<TeachingThemeInfo>() {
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
            public void getSuccess(TeachingThemeInfo object) {
                if (mView != null) {
                    mView.setThemeInfo(object);
                }
            }

            @Override
            public void getFailed(String s) {
                if (mView != null) {
                    mView.getFailed(s);
                }
            }
        });


    }

    @Override
    public void IsReportTask(String ttid) {
        // A true result means a report calculation is still running, and false means it has
        // finished. The view gets the flag together with the matching message.
        mDataManager.IsReportTask(ttid, new CommonCallBack.OnGetObjectListener<Boolean>() {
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
            public void getSuccess(Boolean object) {
                if (mView != null) {
                    // The data manager must deliver a non-null Boolean, because this condition
                    // unboxes it.
                    if (object) {
                        mView.isReportTask(true, "正在计算");
                    } else {
                        mView.isReportTask(false, "计算完成");
                    }
                }
            }

            @Override
            public void getFailed(String s) {
                if (mView != null) {
                    // Status-check failures have their own view method, separate from getFailed
                    // and reportFailed.
                    mView.getIsReportFailed(s);
                }
            }
        });
    }

    @Override
    public void TeachingThemeReportTask(String ttid) {
        // Requests a new report calculation for the theme. A false result still arrives through
        // getSuccess and is shown as a failed update, while an error passed as a message goes to
        // reportFailed.
        mDataManager.TeachingThemeReportTask(ttid, new CommonCallBack.OnGetObjectListener<Boolean>() {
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
            public void getSuccess(Boolean object) {
                if (mView != null) {
                    // As in IsReportTask, this unboxes the result, so it must not be null.
                    // reportSuccess is called in both outcomes, with the flag and a fixed message.
                    if (object) {
                        mView.reportSuccess(true, "更新成功");
                    } else {
                        mView.reportSuccess(false, "更新失败");
                    }
                }
            }

            @Override
            public void getFailed(String s) {
                if (mView != null) {
                    mView.reportFailed(s);
                }
            }
        });
    }
}
