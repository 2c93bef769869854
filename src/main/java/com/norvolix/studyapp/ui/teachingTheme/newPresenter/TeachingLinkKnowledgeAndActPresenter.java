/*
 * Feeds one screen that combines a teaching link's activities, its knowledge statistics, the
 * students for one knowledge point and the theme's plan text, each loaded with its own data
 * manager request. Every request forwards loading, success and failure to the view through an
 * anonymous listener, and skips the call when mView is null. Activity failures go to getActFailed,
 * while the other three requests all report through getFailed, so from the call alone the view
 * cannot tell which of those three failed. Nothing is stored between requests.
 */
package com.norvolix.studyapp.ui.teachingTheme.newPresenter;

import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;
import com.norvolix.studyapp.ui.teachingTheme.bean.ActivityByTheme;
import com.norvolix.studyapp.ui.teachingTheme.bean.KnowledgeStuInfo;
import com.norvolix.studyapp.ui.teachingTheme.bean.TeachingThemeKnowledge;
import com.norvolix.studyapp.ui.teachingTheme.newContract.TeachingLinkKnowledgeAndActContract;

public class TeachingLinkKnowledgeAndActPresenter extends BasePresenter<TeachingLinkKnowledgeAndActContract.View>
        implements TeachingLinkKnowledgeAndActContract.Presenter {
    @Override
    public void GetActivityListByTeachingTheme(String ttid, int offset, int limit, int link) {
        // This is the same request TeachingLinkActPresenter makes, but its success and failure go
        // to this screen's view contract.
        mDataManager.GetActivityListByTeachingTheme(ttid, offset, limit, link, new CommonCallBack.OnGetObjectListener<ActivityByTheme>() {
            @Override
            public void showLoading() {
                if(mView!=null) {
                    mView.showLoading();
                }
            }

            @Override
            public void hideLoading() {
                if(mView!=null) {
                    mView.hideLoading();
                }
            }

            @Override
            public void getSuccess(ActivityByTheme object) {
                if(mView!=null) {
                    mView.setActsByTheme(object);
                }
            }

            @Override
            public void getFailed(String s) {
                if(mView!=null) {
                    // Only the activity request reports here. Knowledge statistics, the student
                    // list and the plan all use getFailed.
                    mView.getActFailed(s);
                }
            }
        });
    }

    @Override
    public void GetKnowledgeStatistics(String ttid, int link) {
        // ttid and link go through unchanged, and the statistics arrive as one
        // TeachingThemeKnowledge object.
        mDataManager.GetKnowledgeStatistics(ttid, link, new CommonCallBack.OnGetObjectListener<TeachingThemeKnowledge>() {
            @Override
            public void showLoading() {
                if(mView!=null){
                    mView.showLoading();
                }
            }

            @Override
            public void hideLoading() {
                if(mView!=null){
                    mView.hideLoading();
                }
            }

            @Override
            public void getSuccess(TeachingThemeKnowledge object) {
                if(mView!=null){
                    mView.setKnowledge(object);
                }
            }

            @Override
            public void getFailed(String s) {
                if(mView!=null){
                    mView.getFailed(s);
                }
            }
        });
    }

    /**
     * Arguments reach the data manager in the order ttid, knowledgeId, link. knowledgeName is never
     * sent; the callback captures it and returns it with the result so the view can match the list
     * to its knowledge point.
     */
    @Override
    public void GetKnowledgeStuList(String ttid, String knowledgeName, String knowledgeId, int link) {
        mDataManager.GetKnowledgeStuList(ttid, knowledgeId, link, new CommonCallBack.OnGetObjectListener<KnowledgeStuInfo>() {
            @Override
            public void showLoading() {
                if(mView!=null){
                    mView.showLoading();
                }
            }

            @Override
            public void hideLoading() {
                if(mView!=null){
                    mView.hideLoading();
                }
            }

            @Override
            public void getSuccess(KnowledgeStuInfo object) {
                if(mView!=null){
                    // knowledgeName is the value the caller passed when the request was made, not
                    // one read back from the result.
                    mView.setKnowledgeStuList(knowledgeName,object);
                }
            }

            @Override
            public void getFailed(String s) {
                if(mView!=null){
                    mView.getFailed(s);
                }
            }
        });
    }

    @Override
    public void GetTeachingThemePlan(String ttid) {
        // The plan comes back as a plain String and is handed to setTeachingPlan without any
        // check, so whatever the data manager delivers, including null, reaches the view.
        mDataManager.GetTeachingThemePlan(ttid, new CommonCallBack.OnGetObjectListener<String>() {
            @Override
            public void showLoading() {
                if(mView!=null){
                    mView.showLoading();
                }
            }

            @Override
            public void hideLoading() {
                if(mView!=null){
                    mView.hideLoading();
                }
            }

            @Override
            public void getSuccess(String object) {
                if(mView!=null){
                    mView.setTeachingPlan(object);
                }
            }

            @Override
            public void getFailed(String s) {
                if(mView!=null){
                    mView.getFailed(s);
                }
            }
        });
    }
}
