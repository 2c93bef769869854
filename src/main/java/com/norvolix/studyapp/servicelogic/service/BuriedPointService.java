/*
 * Filters tracking-point requests by point id and by the logged-in account's role, and logs each
 * decision through DebugLog. The one-argument form applies TYPE_ALL.
 */
package com.norvolix.studyapp.servicelogic.service;

import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.utils.DebugLog;

public class BuriedPointService {
    /**
     * Role filters for request: TYPE_STU matches account type 0, TYPE_TEA matches type 1, and
     * TYPE_ALL passes the role checks.
     */
    public final static int TYPE_STU = 0;
    public final static int TYPE_TEA = 1;
    public final static int TYPE_ALL = 2;

    public static void request(int PointId) {
        request(TYPE_ALL, PointId);
    }

    public static void request(int infoType, int PointId) {
        if (PointId == -1) {//屏蔽上传
            DebugLog.d("**********************屏蔽该埋点 ***********************");
            return;
        }

        // The role branch runs only when a role is given and an account exists; otherwise the
        // "none" line is logged. For example, request(TYPE_STU, 5) with a type-1 account logs the
        // student mismatch and returns.
        if (infoType != -1 && MyAccount.getAccount() != null) {
            //根据账号角色判断
            if (infoType == TYPE_STU) {
                if (MyAccount.getAccount().getType() != 0) {
                    DebugLog.d("**********************角色不匹配" + PointId + " student ***********************");
                    return;
                }
            }
            if (infoType == TYPE_TEA) {
                if (MyAccount.getAccount().getType() != 1) {
                    DebugLog.d("**********************角色不匹配" + PointId + " teacher ***********************");
                }
            }
            return;
        }

        DebugLog.d("**********************角色不匹配" + PointId + " none ***********************");
    }

    private static void takeBuriedPointLog(int pointId, String content) {
        DebugLog.d("**********************" + pointId + content + "***********************");
    }
}
