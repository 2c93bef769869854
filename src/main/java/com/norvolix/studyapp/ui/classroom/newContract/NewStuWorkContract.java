/*
 * Declares both sides of a student homework screen: the file content list with its upload time,
 * OSS credentials, file rename, delete and save, self and peer evaluations, and a score. Every
 * Presenter method returns void, so any outcome has to reach the screen through a View method;
 * rename, delete and save each have a View method that takes a boolean. Evaluations arrive as one
 * EvaluationInfo for self, as lists for the two peer directions, and through two no-argument
 * methods, setStu2OMeNoEval and setMe2StuNoEval.
 */
package com.norvolix.studyapp.ui.classroom.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.classroom.bean.StuWorkSubContentInfo;
import com.norvolix.studyapp.ui.classroom.teacher.bean.EvaluationInfo;
import com.norvolix.studyapp.ui.classroom.teacher.bean.StuWorkScoreInfo;
import com.utils.oss.OssCredentials;

import java.util.List;

public interface NewStuWorkContract {

        interface View extends BaseView {
            void showLoading();

            void hideLoading();

            /**
             * uploadTime comes as a raw String next to the list; this contract sets no format
             * for it.
             */
            void setSubWorkContent(List<StuWorkSubContentInfo> contentNewList, String uploadTime);

            void setWorkScoreInfo(StuWorkScoreInfo resultInfo);

            void setOssToken(OssCredentials ossCredentials);

            void onError(MyError error);

            void modifyFileName(boolean success);

            void delectFile(boolean success);

            void saveWorkFIleSuccess(boolean success);

            void setSelfEval(EvaluationInfo evaluationInfo);

            void setMe2OtherEval(List<EvaluationInfo> stu2OtherList);

            void setOther2MeEval(List<EvaluationInfo> other2MeList);

            void setStu2OMeNoEval();

            void setMe2StuNoEval();
        }

        interface Presenter {
            void GetStuHomeWorkFile(String myTaskId);

            /**
             * The only Presenter method here that takes no argument.
             */
            void getOssToken();

            void ModifyFileName(String fileId, String fileName);

            /**
             * Delete needs myTaskId as well as fileId, while ModifyFileName takes only the fileId
             * and the new name.
             */
            void DeleteStuHomeWorkFile(String fileId, String myTaskId);

            /**
             * The whole subContent list for one myTaskId goes in a single call.
             */
            void SaveStuHomeWorkFile(String myTaskId, List<StuWorkSubContentInfo> subContent);

            void getSelfReview(String myTaskId);

            void getStu2OtherReview(String myTaskId);

            void getOther2StuReview(String myTaskId);

            void getStuHomeWorkScore(String myTaskId);
        }

}
