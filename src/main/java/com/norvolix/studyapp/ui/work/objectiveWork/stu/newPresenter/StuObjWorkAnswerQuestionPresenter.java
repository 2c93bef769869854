package com.norvolix.studyapp.ui.work.objectiveWork.stu.newPresenter;

import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;
import com.norvolix.studyapp.ui.work.objectiveWork.stu.newContract.StuObjWorkAnswerQuestionContract;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.ObjWorkStuAnswerQuestion;

import java.util.List;

public class StuObjWorkAnswerQuestionPresenter extends BasePresenter<StuObjWorkAnswerQuestionContract.View>
        implements StuObjWorkAnswerQuestionContract.Presenter {


    @Override
    public void getStuTaskQuestionDetailList(String tId, boolean onlyShowError) {
        mDataManager.getStuTaskQuestionDetailList(tId, onlyShowError, new CommonCallBack.OnGetList2Listener<ObjWorkStuAnswerQuestion>() {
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

            // The show type arrives as Object. The cast assumes the data layer supplies an Integer,
            // and any other type throws ClassCastException inside this callback.
            @Override
            public void getSuccess(List<ObjWorkStuAnswerQuestion> lists, Object showType) {
                if (mView != null) {
                    mView.setQuestionList(lists, (Integer) showType);
                }
            }

            // Every failure reaches the view as onError(null), and the message is dropped.
            @Override
            public void getFailed(String msg) {

                if (mView != null) {
                    mView.onError(null);
                }
            }
        });
    }
}
