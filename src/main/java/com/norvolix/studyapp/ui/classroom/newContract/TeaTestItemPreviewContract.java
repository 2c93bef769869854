/*
 * Pairs a View that receives a TeaTestItemPreviewInfo list or a MyError with a Presenter that
 * loads the preview by testId alone.
 */
package com.norvolix.studyapp.ui.classroom.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.classroom.teacher.bean.TeaTestItemPreviewInfo;

import java.util.List;

public interface TeaTestItemPreviewContract {
    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void setTestItemList(List<TeaTestItemPreviewInfo> testItemList);

        void onError(MyError error);
    }

    interface Presenter {
        void getTestPreview(String testId);
    }
}
