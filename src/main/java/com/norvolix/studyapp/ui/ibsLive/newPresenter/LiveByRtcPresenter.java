/*
 * Ties LiveByRtcContract.View to the shared base presenter and adds no methods or state of its
 * own.
 */
package com.norvolix.studyapp.ui.ibsLive.newPresenter;

import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.ibsLive.newContract.LiveByRtcContract;

public class LiveByRtcPresenter extends BasePresenter<LiveByRtcContract.View> implements LiveByRtcContract.Presenter {

}
