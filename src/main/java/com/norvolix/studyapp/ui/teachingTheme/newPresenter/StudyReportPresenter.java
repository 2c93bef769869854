/*
 * Asks the data manager for five kinds of study-report data for one teaching theme and passes each
 * result or error message to the attached view. Every request hands the data manager an anonymous
 * OnGetObjectListener. Its four callbacks forward loading start, loading end, success and failure
 * to the view, and each one checks mView for null first, so a callback that arrives with no view
 * attached does nothing. The presenter keeps no state of its own and sets no order between the
 * requests.
 */
package com.norvolix.studyapp.ui.teachingTheme.newPresenter;

import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;
import com.norvolix.studyapp.ui.teachingTheme.bean.KnowledgeStuInfo;
import com.norvolix.studyapp.ui.teachingTheme.bean.NeedCareInfo;
import com.norvolix.studyapp.ui.teachingTheme.bean.TachingThemeStuInfo;
import com.norvolix.studyapp.ui.teachingTheme.bean.TeachingThemeKnowledge;
import com.norvolix.studyapp.ui.teachingTheme.bean.TheachingLink;
import com.norvolix.studyapp.ui.teachingTheme.newContract.StudyReportContract;

public class StudyReportPresenter extends BasePresenter<StudyReportContract.View> implements StudyReportContract.Presenter {

    @Override
    public void GetTeachingActivityStatistics(String ttid) {
        // Activity statistics need only the theme id. The result goes to setTeachingLink and a
        // failure message goes to getTeachingLinkFailed.
        mDataManager.GetTeachingActivityStatistics(ttid, new CommonCallBack.OnGetObjectListener<TheachingLink>() {
            @Override
            public void showLoading() {
                // mView is read when the callback fires, not when the request is made, so this
                // check covers a view that was dropped while the request was running.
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
            public void getSuccess(TheachingLink object) {
                if(mView!=null) {
                    mView.setTeachingLink(object);
                }
            }

            @Override
            public void getFailed(String s) {
                if(mView!=null) {
                    mView.getTeachingLinkFailed(s);
                }
            }
        });
    }

    @Override
    public void GetKnowledgeStatistics(String ttid, int link) {
        // link is passed on unchanged. Success goes to setKnowledge and failure goes to
        // getKnowledgeFailed.
        mDataManager.GetKnowledgeStatistics(ttid, link, new CommonCallBack.OnGetObjectListener<TeachingThemeKnowledge>() {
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
            public void getSuccess(TeachingThemeKnowledge object) {
                if(mView!=null) {
                    mView.setKnowledge(object);
                }
            }

            @Override
            public void getFailed(String s) {
                if(mView!=null) {
                    mView.getKnowledgeFailed(s);
                }
            }
        });
    }

    @Override
    public void GetNeedCareStu(String ttid, String classId) {
        // This request is scoped by both the theme id and the class id, and the result goes to
        // setNeedCare.
        mDataManager.GetNeedCareStu(ttid, classId, new CommonCallBack.OnGetObjectListener<NeedCareInfo>() {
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
            public void getSuccess(NeedCareInfo object) {
                if(mView!=null) {
                    mView.setNeedCare(object);
                }
            }

            @Override
            public void getFailed(String s) {
                if(mView!=null) {
                    mView.getNeedCareFailed(s);
                }
            }
        });
    }

    /**
     * status is never sent to the data manager. It is handed back with the result through
     * setStuList so the view knows which list the page belongs to, and it is final so the
     * anonymous callback can read it. type is forwarded unchanged.
     */
    @Override
    public void GetStuRosterByTeachingTheme(final String status, String ttid, String classId, int type) {
        // The data manager receives only ttid, classId and type, in that order.
        mDataManager.GetStuRosterByTeachingTheme(ttid, classId, type, new CommonCallBack.OnGetObjectListener<TachingThemeStuInfo>() {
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
            public void getSuccess(TachingThemeStuInfo object) {
                if(mView!=null) {
                    mView.setStuList(status, object);
                }
            }

            @Override
            public void getFailed(String s) {
                // Roster failures share getStuListFailed with the knowledge student list request
                // below, so the view cannot tell from this call which of the two failed.
                if(mView!=null) {
                    mView.getStuListFailed(s);
                }
            }
        });

    }

    /**
     * knowledgeName stays local like status above and comes back through setKnowledgeStuList; only
     * ttid, knowledgeId and link reach the data manager.
     */
    @Override
    public void GetKnowledgeStuList(String ttid, final String knowledgeName, String knowledgeId, int link) {
        // knowledgeId is the second argument here, although knowledgeName sits between ttid and
        // knowledgeId in this method's own parameter list.
        mDataManager.GetKnowledgeStuList(ttid, knowledgeId, link, new CommonCallBack.OnGetObjectListener<KnowledgeStuInfo>() {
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
            public void getSuccess(KnowledgeStuInfo object) {
                if(mView!=null) {
                    mView.setKnowledgeStuList(knowledgeName, object);
                }
            }

            @Override
            public void getFailed(String s) {
                if(mView!=null) {
                    // This is the same failure method the roster request uses.
                    mView.getStuListFailed(s);
                }
            }
        });


    }
}
