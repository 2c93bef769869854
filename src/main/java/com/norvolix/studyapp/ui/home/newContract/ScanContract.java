/*
 * Pairs QR-related presenter calls with View callbacks for their results, failures and loading
 * state: decoding a code string, checking whether a class was already joined, logging in by client
 * ID and looking up a class name.
 */
package com.norvolix.studyapp.ui.home.newContract;

import com.norvolix.studyapp.bean.AddStudentInfo;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;

public interface ScanContract {
    interface Presenter{
        void getQrDetStr(String qrCodeStr);

        void getAiClassQrDetStr(String AiClassIp,String qrId);

        void qrIsAlreadyJoinClass(String ClassID);

        void qrLogin(String clientID);

        void getClassNameByClassID(String ClassID);
    }
    interface View extends BaseView {

        void onError(MyError e);

        void showLoading();

        void hideLoading();

        void onFailed(String message);

        void setQrDetStr(String qrDetStr);

        void setAiClassQrSetStr(String aiClassQrSetStr);

        /**
         * Carries the join check result together with the ClassID it was made for.
         */
        void setIsAlreadyJoinClass(AddStudentInfo addStudentInfo, String classId);

        void setQrLogin();

        /**
         * Like the join check, the class ID comes back next to the name so each result can be tied
         * to its request.
         */
        void setClassName(String className,String classId);
    }
}
