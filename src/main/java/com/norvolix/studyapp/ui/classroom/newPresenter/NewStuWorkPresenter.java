/*
 * Drives a student's own homework screen. It reads the score, the self-evaluation and peer
 * evaluations in both directions, manages submitted files (list, save, rename, delete) and fetches
 * OSS credentials. Each public method hands its arguments to the matching mDataManager method with
 * an anonymous listener, so nothing is returned and results arrive only through that listener.
 * Every listener relays showLoading, hideLoading, success and failure to mView, and skips the call
 * while mView is null. The presenter keeps no fields of its own; mView and mDataManager are
 * inherited from BasePresenter, so the requests are independent of each other.
 */
package com.norvolix.studyapp.ui.classroom.newPresenter;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.classroom.bean.StuWorkSubContentInfo;
import com.norvolix.studyapp.ui.classroom.newContract.NewStuWorkContract;
import com.norvolix.studyapp.ui.classroom.teacher.bean.EvaluationInfo;
import com.norvolix.studyapp.ui.classroom.teacher.bean.StuWorkScoreInfo;
import com.utils.oss.OssCredentials;

import java.util.List;

public class NewStuWorkPresenter extends BasePresenter<NewStuWorkContract.View> implements NewStuWorkContract.Presenter {
    @Override
    public void getStuHomeWorkScore(String myTaskId) {
        // A failed score request is reported through onError, unlike the two peer-review requests
        // below, which fall back to a no-evaluation state.
        mDataManager.getStuHomeWorkScore(myTaskId, new OnWorkStuDetailListener() {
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
    public void getOther2StuReview(String myTaskId) {
        mDataManager.getOther2StuReview(myTaskId, new OnGetOther2StuEvalsListener() {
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
                    mView.setOther2MeEval(info);
                }
            }

            // A failure is not shown as an error here: the view is switched to its no-evaluation
            // state through setStu2OMeNoEval, and the MyError content is discarded.
            @Override
            public void getFailed(MyError error) {
                if (mView != null) {
                    mView.setStu2OMeNoEval();
                }
            }
        });
    }

    @Override
    public void getStu2OtherReview(String myTaskId) {
        mDataManager.getStu2OtherReview(myTaskId, new OnGetStu2OtherListener() {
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
                    mView.setMe2OtherEval(info);
                }
            }

            // This uses the same failure rule as getOther2StuReview, with the no-evaluation setter
            // for the opposite direction; the MyError is again dropped.
            @Override
            public void getFailed(MyError error) {
                if (mView != null) {
                    mView.setMe2StuNoEval();
                }
            }
        });
    }

    @Override
    public void getSelfReview(String myTaskId) {
        mDataManager.getSelfReview(myTaskId, new OnGetSelfEvalListener() {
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
                // A failed self-evaluation request goes to onError, so only the two peer-review
                // requests turn failure into an empty state.
                if (mView != null) {
                    mView.onError(error);
                }
            }
        });
    }

    @Override
    public void GetStuHomeWorkFile(String myTaskId) {
        mDataManager.GetStuHomeWorkFile(myTaskId, new OnGetworkContentListener() {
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

            // The file list and a single upload-time string arrive together and reach the view in
            // one setSubWorkContent call.
            @Override
            public void getSuccess(List<StuWorkSubContentInfo> list, String uploadTime) {
                if (mView != null) {
                    mView.setSubWorkContent(list, uploadTime);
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
    public void SaveStuHomeWorkFile(String myTaskId, List<StuWorkSubContentInfo> list) {
        // The list is passed on unchanged. The outcome is a boolean that getSuccess forwards as
        // received, so the view must handle a false value itself; only getFailed reaches onError.
        mDataManager.SaveStuHomeWorkFile(myTaskId, list, new OnSuccessListener() {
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
            public void getSuccess(boolean result) {
                if (mView != null) {
                    mView.saveWorkFIleSuccess(result);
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
    public void ModifyFileName(String fileId, String newName) {
        // A rename is keyed by fileId alone; unlike the other file operations, no myTaskId is
        // sent.
        mDataManager.ModifyFileName(fileId, newName, new OnSuccessListener() {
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
            public void getSuccess(boolean result) {
                if (mView != null) {
                    mView.modifyFileName(result);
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
    public void DeleteStuHomeWorkFile(String fileId, String myTaskId) {
        // Parameter order is fileId then myTaskId, the reverse of SaveStuHomeWorkFile, where
        // myTaskId comes first; swapping them still compiles because both are Strings.
        mDataManager.DeleteStuHomeWorkFile(fileId, myTaskId, new OnSuccessListener() {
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
            public void getSuccess(boolean result) {
                if (mView != null) {
                    mView.delectFile(result);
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
    public void getOssToken() {
        // The credentials are only handed to setOssToken; this presenter keeps no copy, so each
        // time a token is needed means another request.
        mDataManager.getOssToken(new OnGetTokenListener() {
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
            public void getSuccess(OssCredentials ossToken) {
                if (mView != null) {
                    mView.setOssToken(ossToken);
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

    /**
     * Every listener interface below has the same shape: showLoading, hideLoading, a typed
     * getSuccess and getFailed(MyError). They differ only in the success payload, so each
     * data-manager method takes its own listener type.
     */
    public interface OnWorkStuDetailListener {
        void showLoading();

        void hideLoading();

        void getSuccess(StuWorkScoreInfo info);

        void getFailed(MyError error);
    }

    /**
     * The two peer-review listeners have identical signatures but are distinct types, so one
     * cannot be passed where the other is expected.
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
     * getSuccess carries the file list together with an upload-time string, so a single response
     * fills both in the view.
     */
    public interface OnGetworkContentListener {
        void showLoading();

        void hideLoading();

        void getSuccess(List<StuWorkSubContentInfo> list, String uploadTime);

        void getFailed(MyError error);
    }

    /**
     * The save, rename and delete requests all use this listener, and each of them has only a
     * boolean as its success payload.
     */
    public interface OnSuccessListener {
        void showLoading();

        void hideLoading();

        void getSuccess(boolean result);

        void getFailed(MyError error);
    }

    /**
     * The success payload is the OssCredentials object, passed to the view as received.
     */
    public interface OnGetTokenListener {
        void showLoading();

        void hideLoading();

        void getSuccess(OssCredentials ossToken);

        void getFailed(MyError error);
    }
}
