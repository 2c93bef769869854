/*
 * Loads the data for a teacher's home screen by handing each request to mDataManager with an
 * anonymous listener, then forwarding whatever that listener receives to mView. Every listener has
 * the same four steps: show loading, hide loading, success and failure. Each step does nothing
 * while mView is null, so a callback that arrives then is dropped instead of throwing a
 * NullPointerException. The nested interfaces are the callback shapes the data manager calls for
 * five of the six requests. Live notices use the shared CommonCallBack list listener instead,
 * whose failure carries a plain String rather than a MyError.
 */
package com.norvolix.studyapp.ui.home.newPresenter;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.bean.NewHomeTitle;
import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.classroom.bean.ScreenGetInfo;
import com.norvolix.studyapp.ui.home.bean.CurriculumInfo;
import com.norvolix.studyapp.ui.home.bean.LiveNotice;
import com.norvolix.studyapp.ui.home.bean.NoDoInfo;
import com.norvolix.studyapp.ui.home.newContract.HomeTeacherContract;

import java.util.List;

/**
 * Declares no fields of its own; mView and mDataManager are inherited from BasePresenter, and each
 * call builds a fresh listener, so a request can be repeated without clearing anything first.
 */
public class HomeTeacherPresenter extends BasePresenter<HomeTeacherContract.View> implements HomeTeacherContract.Presenter {



    @Override
    public void getTitleAndNotice() {
        // The whole NewHomeTitle goes to setTitleAndNotice in one call; a failure is routed to the
        // shared onError handler.
        mDataManager.getTitleAndNotice(new OnGetTitleListener() {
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
            public void getSuccess(NewHomeTitle newHomeTitle) {
                if (mView != null) {
                    mView.setTitleAndNotice(newHomeTitle);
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
    public void getCurriculum(int pagenum, int pagesize) {
        // pagenum and pagesize pass through unchanged. Success delivers that page's items together
        // with totalNum, which OnCurriculumListener names totalCount. Failure goes to
        // getCurriculumFailed rather than onError, so the view can treat a failed curriculum page
        // apart from other request errors.
        mDataManager.getCurriculum(pagenum, pagesize, new OnCurriculumListener() {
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
            public void getSuccess(List<CurriculumInfo> list, int totalNum) {
                if (mView != null) {
                    mView.setCurriculumList(list, totalNum);
                }
            }

            @Override
            public void getFailed(MyError error) {
                if (mView != null) {
                    mView.getCurriculumFailed(error);
                }
            }
        });
    }

    @Override
    public void getRedNum() {
        // One NoDoInfo reply fills two view values, in this order: its work-agent count goes to
        // setNoDo, and its teaching count goes to setCurriculum.
        mDataManager.getRedNum(new OnGetTeaNoDosListener() {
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
            public void getSuccess(NoDoInfo noDoInfo) {
                if (mView != null) {
                    mView.setNoDo(noDoInfo.getWorkAgentNum());
                    mView.setCurriculum(noDoInfo.getTeachingNum());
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
    public void getQrClassListByTeacher(String classState) {
        // classState is sent as given, and the class list comes back as a raw String that reaches
        // setQrClassList without any parsing here.
        mDataManager.getQrClassListByTeacher(classState, new OngetQrClassListListener() {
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
            public void getSuccess(String classList) {
                if (mView != null) {
                    mView.setQrClassList(classList);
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
    public void qrThrowingScreen(String classId, String clientId, String teacherName) {
        // Class id, client id and teacher name go out in one request, and the resulting
        // ScreenGetInfo is handed unchanged to setqrThrowingScreen.
        mDataManager.qrThrowingScreen(classId, clientId, teacherName, new OngetqrThrowingScreenListener() {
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
            public void getSuccess(ScreenGetInfo screenGetInfo) {
                if (mView != null) {
                    mView.setqrThrowingScreen(screenGetInfo);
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
    public void getLiveNotice() {
        // The generic list listener delivers a List<LiveNotice> that goes straight to
        // setLiveNotices.
        mDataManager.getLiveNotice(new CommonCallBack.OnGetListListener<LiveNotice>() {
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
            public void getSuccess(List<LiveNotice> list) {
                if (mView != null) {
                    mView.setLiveNotices(list);
                }
            }

            @Override
            public void getFailed(String msg) {
                // failures are not shown to the user
            }
        });
    }

    /**
     * Callback shape for getTitleAndNotice. It has one success and one failure method, plus the
     * two loading hooks that the presenter maps onto the view's showLoading and hideLoading.
     */
    public interface OnGetTitleListener {
        void getSuccess(NewHomeTitle newHomeTitle);

        void getFailed(MyError error);

        void hideLoading();

        void showLoading();
    }

    /**
     * Callback shape for getCurriculum. Its success carries both the page's items and a total
     * count, so paging needs no separate count request.
     */
    public interface OnCurriculumListener {
        void getSuccess(List<CurriculumInfo> list, int totalCount);

        void getFailed(MyError error);

        void hideLoading();

        void showLoading();
    }

    /**
     * Callback shape for getRedNum. Its success carries a single NoDoInfo, which the presenter
     * splits into two view calls.
     */
    public interface OnGetTeaNoDosListener {
        void getSuccess(NoDoInfo noDoInfo);

        void getFailed(MyError error);

        void hideLoading();

        void showLoading();
    }

    /**
     * Callback shape for getQrClassListByTeacher. Its success carries the class list as an
     * unparsed String.
     */
    public interface OngetQrClassListListener {
        void getSuccess(String classList);

        void getFailed(MyError error);

        void hideLoading();

        void showLoading();
    }

    /**
     * Callback shape for qrThrowingScreen. Its success carries a ScreenGetInfo.
     */
    public interface OngetqrThrowingScreenListener {
        void getSuccess(ScreenGetInfo screenGetInfo);

        void getFailed(MyError error);

        void hideLoading();

        void showLoading();
    }
}
