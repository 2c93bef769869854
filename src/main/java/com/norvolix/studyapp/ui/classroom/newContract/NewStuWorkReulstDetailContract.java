/*
 * Declares a read-only detail contract for one student's work: content list, score, upload time,
 * self evaluation and evaluations in both peer directions, all loaded by myTaskId. Unlike
 * NewStuWorkContract it has no file, credential or save operations. The upload time reaches the
 * View through its own setUploadTime instead of beside the content list.
 */
package com.norvolix.studyapp.ui.classroom.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.classroom.teacher.bean.EvaluationInfo;
import com.norvolix.studyapp.ui.classroom.teacher.bean.StuWorkScoreInfo;
import com.norvolix.studyapp.ui.classroom.teacher.bean.WorkContentInfo;

import java.util.List;

/**
 * Every Presenter call takes only myTaskId, and all but getSubWorkContent end in ByTeacher.
 */
public interface NewStuWorkReulstDetailContract {
    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        /**
         * The content here is a list of WorkContentInfo, not the StuWorkSubContentInfo used by
         * NewStuWorkContract.
         */
        void setSubWorkContent(List<WorkContentInfo> subWorkContent);

        void setWorkScoreInfo(StuWorkScoreInfo resultInfo);

        void setSelfEval(EvaluationInfo evaluationInfo);

        void setUploadTime(String uploadTime);

        void setStu2OtherEval(List<EvaluationInfo> stu2OtherList);

        /**
         * Each peer direction has a list setter and a matching no-argument NoEval method.
         */
        void setStu2OtherNoEval();

        void setOther2StuEval(List<EvaluationInfo> other2StuList);

        void setOther2StuNoEval();

        void onError(MyError error);
    }

    interface Presenter {
        void getSubWorkContent(String myTaskId);

        void getSelfReviewByTeacher(String myTaskId);

        void getStu2OtherReviewByTeacher(String myTaskId);

        void getOther2StuReviewByTeacher(String myTaskId);

        void getStuHomeWorkScoreByTeacher(String myTaskId);
    }
}
