/*
 * Loads a student's homework result for teacher-side display: the score, self-evaluation, peer
 * evaluations in both directions and the submitted content. Each of the five methods forwards
 * myTaskId with an anonymous listener to a data-manager call, and results reach the view only
 * through those callbacks. The presenter keeps no state, and nothing here requires calling the
 * methods in a particular order.
 */
package com.norvolix.studyapp.ui.classroom.newPresenter;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.classroom.newContract.NewStuWorkReulstDetailContract;
import com.norvolix.studyapp.ui.classroom.teacher.bean.EvaluationInfo;
import com.norvolix.studyapp.ui.classroom.teacher.bean.StuWorkScoreInfo;
import com.norvolix.studyapp.ui.classroom.teacher.bean.WorkContentInfo;

import java.util.List;

/**
 * Requests are keyed by myTaskId and call the ByTeacher data-manager variants. Every callback is
 * guarded by an mView check, as in NewStuWorkPresenter.
 */
public class NewStuWorkResultDetailPresenter extends BasePresenter<NewStuWorkReulstDetailContract.View> implements NewStuWorkReulstDetailContract.Presenter {
    @Override
    public void getStuHomeWorkScoreByTeacher(String myTaskId) {
        // This is this class's own OnTeaWorkStuDetailListener, whose getSuccess delivers
        // StuWorkScoreInfo. It is a different type from the same-named listener in
        // NewStuDetailPresenter.
        mDataManager.getStuHomeWorkScoreByTeacher(myTaskId, new OnTeaWorkStuDetailListener() {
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
            public void getSuccess(StuWorkScoreInfo info) {
                if (mView != null) {
                    mView.setWorkScoreInfo(info);
                }
            }

            @Override
            public void getFailed(MyError error) {
                if (mView != null) {
                    mView.onError(error);
                }
            }
        });
    }

    @Override
    public void getOther2StuReviewByTeacher(String myTaskId) {
        mDataManager.getOther2StuReviewByTeacher(myTaskId, new OnGetOther2StuEvalsListener() {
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
            public void getSuccess(List<EvaluationInfo> info) {
                if (mView != null) {
                    mView.setOther2StuEval(info);
                }
            }

            // Failure switches the view to setOther2StuNoEval instead of reporting an error, and
            // the MyError is discarded.
            @Override
            public void getFailed(MyError error) {
                if (mView != null) {
                    mView.setOther2StuNoEval();
                }
            }
        });
    }

    @Override
    public void getStu2OtherReviewByTeacher(String myTaskId) {
        mDataManager.GetStu2OtherReviewByTeacher(myTaskId, new OnGetStu2OtherListener() {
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
            public void getSuccess(List<EvaluationInfo> info) {
                if (mView != null) {
                    mView.setStu2OtherEval(info);
                }
            }

            // Failure is handled as in getOther2StuReviewByTeacher: the view gets its
            // no-evaluation state for this direction, and the error is dropped.
            @Override
            public void getFailed(MyError error) {
                if (mView != null) {
                    mView.setStu2OtherNoEval();
                }
            }
        });
    }

    @Override
    public void getSelfReviewByTeacher(String myTaskId) {
        mDataManager.getSelfReviewByTeacher(myTaskId, new OnGetSelfEvalListener() {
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
            public void getSuccess(EvaluationInfo info) {
                if (mView != null) {
                    mView.setSelfEval(info);
                }
            }

            @Override
            public void getFailed(MyError error) {
                // Only this request and the score and content requests send failures to onError;
                // the two peer-review requests fall back to empty states.
                if (mView != null) {
                    mView.onError(error);
                }
            }
        });
    }

    @Override
    public void getSubWorkContent(String myTaskId) {
        mDataManager.getSubWorkContent(myTaskId, new OnGetworkContentListener() {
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

            // The success payload is split across two view calls, the list first and then the
            // upload time. Both are skipped together while mView is null.
            @Override
            public void getSuccess(List<WorkContentInfo> list, String time) {
                if (mView != null) {
                    mView.setSubWorkContent(list);
                    mView.setUploadTime(time);
                }
            }

            @Override
            public void getFailed(MyError error) {
                if (mView != null) {
                    mView.onError(error);
                }
            }
        });
    }

    public interface OnTeaWorkStuDetailListener {
        void showLoading();

        void hideLoading();

        void getSuccess(StuWorkScoreInfo list);

        void getFailed(MyError error);
    }

    /**
     * This interface is declared separately from NewStuWorkPresenter's identically shaped one, so
     * a listener of one type cannot be passed where the other is expected.
     */
    public interface OnGetOther2StuEvalsListener {
        void showLoading();

        void hideLoading();

        void getSuccess(List<EvaluationInfo> info);

        void getFailed(MyError error);
    }

    public interface OnGetStu2OtherListener {
        void showLoading();

        void hideLoading();

        void getSuccess(List<EvaluationInfo> info);

        void getFailed(MyError error);
    }

    public interface OnGetSelfEvalListener {
        void showLoading();

        void hideLoading();

        void getSuccess(EvaluationInfo info);

        void getFailed(MyError error);
    }

    /**
     * This has the same name as the listener in NewStuWorkPresenter, but here getSuccess carries
     * WorkContentInfo items, not StuWorkSubContentInfo. getSubWorkContent and GetStuHomeWorkFile
     * therefore take different listener types.
     */
    public interface OnGetworkContentListener {
        void showLoading();

        void hideLoading();

        void getSuccess(List<WorkContentInfo> list, String time);

        void getFailed(MyError error);
    }
}
