/*
 * Loads one page of teaching-theme statistics for a class and passes either the list or an error
 * message to the view, skipping each call when no view is attached.
 */
package com.norvolix.studyapp.ui.teachingTheme.newPresenter;

import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;
import com.norvolix.studyapp.ui.teachingTheme.bean.TeachingThemeItem;
import com.norvolix.studyapp.ui.teachingTheme.newContract.TeacherThemeItemContract;

import java.util.List;

public class TeacherThemeItemPresenter extends BasePresenter<TeacherThemeItemContract.View> implements TeacherThemeItemContract.Presenter {

    @Override
    public void GetTeachingThemeStatisticsList(String classId, int state, int offset, int limit) {
        // classId, state, offset and limit are passed on unchanged, so any paging arithmetic
        // belongs to the caller. The list listener is used here, so success delivers a List, which
        // setList receives as it is.
        mDataManager.GetTeachingThemeStatisticsList(classId, state, offset, limit, new CommonCallBack.OnGetListListener<TeachingThemeItem>() {
            @Override
            public void showLoading() {
                if(mView!=null) {
                    mView.showLoading();
                }
            }

            @Override
            public void hideLoading() {
                if(mView!=null) {
                    mView.hideLoading();
                }
            }

            @Override
            public void getSuccess(List<TeachingThemeItem> list) {
                if(mView!=null) {
                    mView.setList(list);
                }
            }

            @Override
            public void getFailed(String s) {
                if(mView!=null) {
                    mView.getFailed(s);
                }
            }
        });
    }
}
