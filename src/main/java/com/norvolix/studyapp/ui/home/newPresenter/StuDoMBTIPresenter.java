/*
 * Fetches the MBTI question list and submits the answers, each through mDataManager with a
 * listener that forwards to mView only when it is not null.
 */
package com.norvolix.studyapp.ui.home.newPresenter;

import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.classroom.bean.StuTestItemInfo;
import com.norvolix.studyapp.ui.home.bean.MbtiAnswerInfo;
import com.norvolix.studyapp.ui.home.newContract.StuDoMBTIContract;

import java.util.List;

public class StuDoMBTIPresenter extends BasePresenter<StuDoMBTIContract.View> implements StuDoMBTIContract.Presenter {
    @Override
    public void GetMBTIQuestionList() {
        // Questions come back as StuTestItemInfo items for setMBTIItemList; a failure's message
        // goes to getMBTIFailed.
        mDataManager.GetMBTIQuestionList(new CommonCallBack.OnGetListListener<StuTestItemInfo>() {
            @Override
            public void showLoading() {
                if (mView != null)
                    mView.showLoading();
            }

            @Override
            public void hideLoading() {
                if (mView != null)
                    mView.hideLoading();
            }

            @Override
            public void getSuccess(List<StuTestItemInfo> list) {
                if (mView != null)
                    mView.setMBTIItemList(list);
            }

            @Override
            public void getFailed(String msg) {
                if (mView != null)
                    mView.getMBTIFailed(msg);
            }
        });
    }

    /**
     * Both outcomes go to subSuccess. Success passes the returned Boolean with an empty message,
     * and failure passes false with the error text. For example, a failure "timeout" arrives as
     * subSuccess(false, "timeout"), so the view reads both outcomes from one method.
     */
    @Override
    public void SubmitMBTI(List<MbtiAnswerInfo> answer) {
        mDataManager.SubmitMBTI(answer, new CommonCallBack.OnGetObjectListener<Boolean>() {
            @Override
            public void showLoading() {
                if (mView != null)
                    mView.showLoading();
            }

            @Override
            public void hideLoading() {
                if (mView != null)
                    mView.hideLoading();
            }

            @Override
            public void getSuccess(Boolean aBoolean) {
                if (mView != null)
                    mView.subSuccess(aBoolean, "");
            }

            @Override
            public void getFailed(String msg) {
                if (mView != null)
                    mView.subSuccess(false, msg);
            }
        });
    }
}
