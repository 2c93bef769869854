/*
 * Asks the data manager for one page of student achievement results and relays each stage of that
 * request to the attached view: loading started, loading finished, the returned list, or a failure
 * message. Every callback checks mView first, so a response that arrives after the view has been
 * detached is dropped instead of dereferencing null.
 */
package com.norvolix.studyapp.ui.home.newPresenter;

import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.home.bean.StudentResultInfo;
import com.norvolix.studyapp.ui.home.newContract.StuTestResultContract;

import java.util.List;

public class StuTestResultPresenter extends BasePresenter<StuTestResultContract.View> implements StuTestResultContract.Presenter {
    @Override
    public void GetStudentAchievementList(int pageIndex, int pageSize) {
        // pageIndex and pageSize pass through unchanged; this presenter does no paging arithmetic
        // or bounds checks of its own.
        mDataManager.GetStudentAchievementList(pageIndex, pageSize, new CommonCallBack.OnGetListListener<StudentResultInfo>() {
            @Override
            public void showLoading() {
                if(mView!=null){
                    mView.showLoading();
                }
            }

            @Override
            public void hideLoading() {
                if(mView!=null){
                    mView.hideLoading();
                }

            }

            @Override
            public void getSuccess(List<StudentResultInfo> result) {
                if(mView!=null){
                    mView.setList(result);
                }

            }

            @Override
            public void getFailed(String message) {
                if(mView!=null){
                    mView.getFailed(message);
                }

            }
        });
    }
}
