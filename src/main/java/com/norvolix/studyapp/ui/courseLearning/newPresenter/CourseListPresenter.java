/*
 * A single request method passes the class ID, name filter, label list and paging values unchanged
 * to mDataManager. Its callback forwards the result, any failure and the loading signals to the
 * view whenever one is attached.
 */
package com.norvolix.studyapp.ui.courseLearning.newPresenter;

import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseBean;
import com.norvolix.studyapp.ui.courseLearning.newContract.CourseListContract;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;

import java.util.List;

/**
 * Loads one page of courses for a class, filtered by course name and a list of labels, and hands
 * it to the view.
 */
public class CourseListPresenter extends BasePresenter<CourseListContract.View> implements CourseListContract.Presenter {

    /**
     * Each call fetches one page. The CourseBean list reaches setList as received, so combining
     * pages across calls is left to the view.
     */
    @Override
    public void GetCourseList(String ClassID, String CourseName, List<String> LabelList, int Offset, int PageSize) {
        mDataManager.GetCourseList(ClassID, CourseName, LabelList, Offset, PageSize, new CommonCallBack.OnGetListListener<CourseBean>() {
            @Override
            public void getFailed(String msg) {
                // mView is checked because the reply can arrive after the view has been released.
                if(mView!=null){
                    mView.getFailed(msg);
                }
            }

            @Override
            public void getSuccess(List<CourseBean> data) {
                if(mView!=null){
                    mView.setList(data);
                }
            }

            @Override
            public void hideLoading() {
                if(mView!=null){
                    mView.hideLoading();
                }
            }

            @Override
            public void showLoading() {
                if(mView!=null){
                    mView.showLoading();
                }
            }
        });
    }
}
