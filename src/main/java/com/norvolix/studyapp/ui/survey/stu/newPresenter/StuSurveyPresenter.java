/*
 * Presenter that requests one page of the student's surveys and hands the page and the unanswered
 * count to the attached view, skipping every callback while no view is attached.
 */
package com.norvolix.studyapp.ui.survey.stu.newPresenter;

import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;
import com.norvolix.studyapp.ui.survey.stu.bean.StuSurveyItemInfo;
import com.norvolix.studyapp.ui.survey.stu.newContract.StuSurveyContract;

import java.util.List;

public class StuSurveyPresenter extends BasePresenter<StuSurveyContract.View> implements StuSurveyContract.Presenter {
    /**
     * The arguments go to getStuMySurveyList unchanged.
     */
    @Override
    public void getStuSurveyList(int state, int offset, int limit) {
        mDataManager.getStuMySurveyList(state, offset, limit, new CommonCallBack.OnGetList2Listener<StuSurveyItemInfo>() {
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
            public void getSuccess(List<StuSurveyItemInfo> list, Object nodoNum) {
                if (mView != null) {
                    mView.setSurveyList(list);
                    // nodoNum arrives as a plain Object and is parsed from its string form: an
                    // Integer 3 gives "3" and then 3, but a Double 3.0 gives "3.0", which makes
                    // parseInt throw, and a null nodoNum throws on toString.
                    mView.setNodoNum(Integer.parseInt(nodoNum.toString()));
                }
            }

            @Override
            public void getFailed(String msg) {
                if (mView != null) {
                    // The failure text is dropped; the view receives a null error.
                    mView.onError(null);
                }
            }
        });
    }
}
