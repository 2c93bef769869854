package com.norvolix.studyapp.newmodel.http;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.bean.LiveVideoCustomInfo;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.MyHttpCallback;
import com.norvolix.studyapp.servicelogic.NewMyHttpCallback;
import com.norvolix.studyapp.ui.classroom.bean.StuTeaHistoryInfo;
import com.norvolix.studyapp.ui.classroom.bean.StuTestItemAnalysis;
import com.norvolix.studyapp.ui.classroom.bean.StuTestItemAnalysisDetailInfo;
import com.norvolix.studyapp.ui.classroom.bean.StuTestItemInfo;
import com.norvolix.studyapp.ui.classroom.bean.StuTestTimeInfo;
import com.norvolix.studyapp.ui.classroom.newPresenter.RandomTeaAppointPresenter;
import com.norvolix.studyapp.ui.classroom.newPresenter.StuTestHistoryPresenter;
import com.norvolix.studyapp.ui.classroom.newPresenter.StuTestItemAnalysisDetailPresenter;
import com.norvolix.studyapp.ui.classroom.newPresenter.StuTestItemAnalysisPresenter;
import com.norvolix.studyapp.ui.classroom.newPresenter.StuTestPresenter;
import com.norvolix.studyapp.ui.classroom.teacher.bean.AppointStu;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveCourseInfo;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveEvalInfo;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveInfo;
import com.norvolix.studyapp.ui.ibsLive.newPresenter.LiveViewerPresenter;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.KnowledgeCurrentInfo;
import com.zhy.http.okhttp.callback.StringCallback;
import java.util.List;

import okhttp3.Call;

/**
 * Implements IAPI by posting each request as a JSON body through MyOkHttpUtils and turning the
 * reply into calls on a presenter listener. Every method calls showLoading before sending, and
 * each reply branch is meant to end in hideLoading. An empty reply is turned into a failure with a
 * no-data message.
 */
public class ApiHelper implements IAPI {

    /**
     * Loads the history entries for one test. The reply must be a JSON array of StuTeaHistoryInfo.
     */
    @Override
    public void getStuHistoryTest(String id, final StuTestHistoryPresenter.OnGetListListener onGetListListener) {
        onGetListListener.showLoading();
        JSONObject params = new JSONObject();
        params.put("TestID", id);
        String url = new API().GET_STU_HISTORY_TEST;
        MyOkHttpUtils.post(params.toJSONString(), url).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String errCode, String msg) {
                // Both an empty body and the literal "[]" count as no data. Any other empty-array
                // spelling, such as "[ ]", does not match and reaches getSuccess as an empty list.
                if (!TextUtils.isEmpty(data) && !"[]".equals(data)) {
                    List<StuTeaHistoryInfo> stuTeaHistoryInfos = JSONArray.parseArray(data, StuTeaHistoryInfo.class);
                    onGetListListener.getSuccess(stuTeaHistoryInfos);
                } else {
                    onFailure(null, "暂无数据");
                }
                onGetListListener.hideLoading();
            }

            @Override
            protected void onFailure(String data, String errMsg) {
                MyError myError = new MyError();
                myError.errMsg = errMsg;
                myError.type = -1;
                onGetListListener.getFailed(myError);
                onGetListListener.hideLoading();
            }
        });
    }

    @Override
    public void getStuTestKnowledgeAnalysis(String myTestId, int type, final CommonCallBack.OnGetListListener<KnowledgeCurrentInfo> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject params = new JSONObject();
        params.put("MyTestID", myTestId);
        params.put("Type", type);
        String url = new API().GET_STU_TEST_KNOLEDGE_LIST;
        MyOkHttpUtils.post(params.toJSONString(), url).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String errCode, String msg) {
                // The same empty and "[]" checks as getStuHistoryTest, but failures reach this
                // listener as a plain message instead of a MyError.
                if (!TextUtils.isEmpty(data) && !"[]".equals(data)) {
                    List<KnowledgeCurrentInfo> infos = JSONArray.parseArray(data, KnowledgeCurrentInfo.class);
                    onGetObjectListener.getSuccess(infos);
                } else {
                    onFailure(null, "暂无数据");
                }
                onGetObjectListener.hideLoading();
            }

            @Override
            protected void onFailure(String data, String errMsg) {
                // CommonCallBack listeners take the error text directly. The MyError wrapper is
                // used only for the classroom presenters.
                onGetObjectListener.getFailed(errMsg);
                onGetObjectListener.hideLoading();
            }
        });
    }

    /**
     * Loads one page of per-question analysis for a submitted test, optionally limited to wrong
     * answers.
     */
    @Override
    public void getStuQuestionAnalysis(String id, boolean onlyShowError, int take, int skip,
                                       final StuTestItemAnalysisPresenter.OnGetStuTestAnalysisListener onGetStuTestAnalysisListener) {
        onGetStuTestAnalysisListener.showLoading();
        JSONObject params = new JSONObject();
        params.put("MyTestID", id);
        params.put("OnlyShowError", onlyShowError);
        // Offset is the skip count and Limit is the take count. For example, take 10 with skip 20
        // asks for items 21 to 30.
        params.put("Offset", skip);
        params.put("Limit", take);
        String url = new API().GET_STU_TEST_QUES_LIST;
        MyOkHttpUtils.post(params.toJSONString(), url).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String errCode, String msg) {
                // Only an empty body is rejected here. The reply is a single object, so "[]" is
                // not checked.
                if (!TextUtils.isEmpty(data)) {
                    StuTestItemAnalysis stuTestItemAnalysis = JSONObject.parseObject(data, StuTestItemAnalysis.class);
                    onGetStuTestAnalysisListener.getSuccess(stuTestItemAnalysis);
                } else {
                    onFailure(null, "暂无数据");
                }
                onGetStuTestAnalysisListener.hideLoading();
            }

            @Override
            protected void onFailure(String data, String errMsg) {
                MyError myError = new MyError();
                myError.errMsg = errMsg;
                myError.type = -1;
                onGetStuTestAnalysisListener.getFailed(myError);
                onGetStuTestAnalysisListener.hideLoading();
            }
        });
    }

    /**
     * Loads the full per-question detail list for a submitted test, together with its ShowType.
     */
    @Override
    public void getQuestionDetailList(String id, boolean onlyShowError,
                                      final StuTestItemAnalysisDetailPresenter.OnGetListListener onGetListListener) {
        onGetListListener.showLoading();
        JSONObject params = new JSONObject();
        params.put("MyTestID", id);
        params.put("OnlyShowError", onlyShowError);
        String url = new API().GET_STU_TEST_QUES_DETAIL_LIST;
        MyOkHttpUtils.post(params.toJSONString(), url).execute(new NewMyHttpCallback<String>() {
                                                                   @Override
                                                                   protected void onSuccess(String data, String errCode, String msg) {
                                                                       if (!TextUtils.isEmpty(data)) {
                                                                           // The body is an object wrapping the list, not the
                                                                           // list itself. Only its "MyQuestionList" and
                                                                           // "ShowType" fields are used.
                                                                           JSONObject jsonObject = JSONObject.parseObject(data);
                                                                           String MyQuestionList = jsonObject.getString("MyQuestionList");
                                                                           // ShowType is read before the list is checked, and
                                                                           // getIntValue gives 0 when it is missing. It reaches
                                                                           // the listener only together with a non-empty list.
                                                                           int showType = jsonObject.getIntValue("ShowType");
                                                                           // A missing list and the literal "[]" both end in
                                                                           // the no-data failure, even though ShowType was
                                                                           // present.
                                                                           if (!TextUtils.isEmpty(MyQuestionList) && !"[]".equals(MyQuestionList)) {
                                                                               List<StuTestItemAnalysisDetailInfo> infos = JSONArray
                                                                                       .parseArray(MyQuestionList, StuTestItemAnalysisDetailInfo.class);
                                                                               onGetListListener.getSuccess(infos, showType);
                                                                           } else {
                                                                               onFailure(null, "暂无数据");
                                                                           }
                                                                       } else {
                                                                           onFailure(null, "暂无数据");
                                                                       }
                                                                       onGetListListener.hideLoading();
                                                                   }

                                                                   @Override
                                                                   protected void onFailure(String data, String errMsg) {
                                                                       MyError myError = new MyError();
                                                                       myError.errMsg = errMsg;
                                                                       myError.type = -1;
                                                                       onGetListListener.getFailed(myError);
                                                                       onGetListListener.hideLoading();
                                                                   }
                                                               }
        );
    }

    /**
     * Starts or resumes a test. The listener receives the questions, the server-side test ID and
     * the three timing values.
     */
    @Override
    public void getTestItems(String id, String testId,
                             final StuTestPresenter.OnGetListListener onGetListListener) {
        onGetListListener.showLoading();
        JSONObject params = new JSONObject();
        params.put("MyActivityID", id);
        params.put("MyTestID", testId);
        String url = new API().START_TEST;
        MyOkHttpUtils.post(params.toJSONString(), url).execute(new NewMyHttpCallback<String>() {
                                                                   @Override
                                                                   protected void onSuccess(String data, String errCode, String msg) {
                                                                       if (!TextUtils.isEmpty(data)) {
                                                                           // The body is an object holding the question list
                                                                           // and the timing fields. An empty list is treated as
                                                                           // a failure even when the timing fields are present.
                                                                           JSONObject jsonObject = JSONObject.parseObject(data);
                                                                           String items = jsonObject.getString("QuestionList");
                                                                           // The listener receives the MyTestID returned by the
                                                                           // server, not the testId argument that was sent.
                                                                           String myTestId = jsonObject.getString("MyTestID");
                                                                           // Minute, Countdown and Duration default to 0 when
                                                                           // absent and are forwarded unchanged.
                                                                           int minute = jsonObject.getIntValue("Minute");
                                                                           int countdown = jsonObject.getIntValue("Countdown");
                                                                           int duration = jsonObject.getIntValue("Duration");
                                                                           if (!TextUtils.isEmpty(items) && !"[]".equals(items)) {
                                                                               List<StuTestItemInfo> infos = JSONArray
                                                                                       .parseArray(items, StuTestItemInfo.class);
                                                                               onGetListListener.getSuccess(infos, myTestId, minute, countdown, duration);
                                                                           } else {
                                                                               onFailure(null, "暂无数据");
                                                                           }
                                                                       } else {
                                                                           onFailure(null, "暂无数据");
                                                                       }
                                                                       onGetListListener.hideLoading();
                                                                   }

                                                                   @Override
                                                                   protected void onFailure(String data, String errMsg) {
                                                                       MyError myError = new MyError();
                                                                       myError.errMsg = errMsg;
                                                                       myError.type = -1;
                                                                       onGetListListener.getFailed(myError);
                                                                       onGetListListener.hideLoading();
                                                                   }
                                                               }
        );
    }

    /**
     * Saves a single answer. The listener always gets getSuccess, with a boolean flag that carries
     * the outcome.
     */
    @Override
    public void saveOneQuestion(String testId, String myquestionId, String answer,
                                final StuTestPresenter.OnSuccessListener onSuccessListener) {
        onSuccessListener.showLoading();
        JSONObject params = new JSONObject();
        params.put("MyTestID", testId);
        params.put("QuestionID", myquestionId);
        params.put("MyAnswer", answer);
        String url = new API().SAVE_STU_TEST_QUES;
        MyOkHttpUtils.post(params.toJSONString(), url).execute(new NewMyHttpCallback<String>() {
                                                                   @Override
                                                                   protected void onSuccess(String data, String msg, String code) {
                                                                       // Only the exact body "true" counts as saved. Any
                                                                       // other non-empty body, such as "false", reaches the
                                                                       // listener as a failure.
                                                                       if (!TextUtils.isEmpty(data) && "true".equals(data)) {
                                                                           onSuccessListener.getSuccess(true,"保存题目成功");
                                                                       } else {
                                                                           onSuccessListener.getSuccess(false, msg);
                                                                       }
                                                                       onSuccessListener.hideLoading();
                                                                   }

                                                                   @Override
                                                                   protected void onFailure(String data, String msg) {
                                                                       onSuccessListener.getSuccess(false,msg);
                                                                       onSuccessListener.hideLoading();
                                                                   }
                                                               }
        );
    }

    /**
     * Records one screen switch during a test. The outcome is reported through getSuccess with a
     * flag, like saving an answer.
     */
    @Override
    public void recordScreenCut(String testId, final StuTestPresenter.OnSuccessListener onSuccessListener) {
        onSuccessListener.showLoading();
        JSONObject params = new JSONObject();
        params.put("MyTestID", testId);
        String url = new API().RECORD_SCREEN_CUT;
        MyOkHttpUtils.post(params.toJSONString(), url).execute(new NewMyHttpCallback<String>() {
                                                                   @Override
                                                                   protected void onSuccess(String data, String msq, String code) {
                                                                       // As with saving an answer, only the literal body
                                                                       // "true" is treated as a recorded screen switch.
                                                                       if (!TextUtils.isEmpty(data) && "true".equals(data)) {
                                                                           onSuccessListener.getSuccess(true,"保存切屏次数成功");
                                                                       } else {
                                                                           onSuccessListener.getSuccess(false, msq);
                                                                       }
                                                                       onSuccessListener.hideLoading();
                                                                   }

                                                                   @Override
                                                                   protected void onFailure(String data, String msg) {
                                                                       onSuccessListener.getSuccess(false,msg);
                                                                       onSuccessListener.hideLoading();
                                                                   }
                                                               }
        );
    }

    /**
     * Fetches a waiting count for the activity as a bare integer body.
     */
    @Override
    public void getBulidTestWaitNum(String id, final StuTestPresenter.OnGetNumListener onGetNumListener) {
        onGetNumListener.showLoading();
        JSONObject params = new JSONObject();
        params.put("MyActivityID", id);
        String url = new API().GET_STU_bULID_TEST_WAIT_NUM;
        MyOkHttpUtils.post(params.toJSONString(), url).execute(new NewMyHttpCallback<String>() {
                                                                   @Override
                                                                   protected void onSuccess(String data, String msq, String code) {
                                                                       if (!TextUtils.isEmpty(data)) {
                                                                           onGetNumListener.getSuccess(Integer.parseInt(data));
                                                                       } else {
                                                                           onFailure(data, msq);
                                                                       }
                                                                       onGetNumListener.hideLoading();
                                                                   }

                                                                   @Override
                                                                   protected void onFailure(String data, String msg) {
                                                                       // Only the spinner is cleared. The listener gets no
                                                                       // error callback, so an empty reply or a server
                                                                       // error leaves it without a count.
                                                                       onGetNumListener.hideLoading();
                                                                   }
                                                               }
        );
    }

    /**
     * Fetches the remaining-time information for a running test.
     */
    @Override
    public void getTestEndSeconds(String testId, final StuTestPresenter.OnGetTimeListener onGetTimeListener) {
        onGetTimeListener.showLoading();
        JSONObject params = new JSONObject();
        params.put("MyTestID", testId);
        String url = new API().GET_STU_TEST_END_TIME;
        MyOkHttpUtils.post(params.toJSONString(), url).execute(new NewMyHttpCallback<String>() {
                                                                   @Override
                                                                   protected void onSuccess(String data, String msq, String code) {
                                                                       if (!TextUtils.isEmpty(data)) {
                                                                           // The body is parsed as a single StuTestTimeInfo
                                                                           // object. Only an empty body is rejected before
                                                                           // parsing.
                                                                           StuTestTimeInfo info = JSONObject.parseObject(data, StuTestTimeInfo.class);
                                                                           onGetTimeListener.getSuccess(info);
                                                                       } else {
                                                                           onFailure(data, msq);
                                                                       }
                                                                       onGetTimeListener.hideLoading();
                                                                   }

                                                                   @Override
                                                                   protected void onFailure(String data, String msg) {

                                                                       // As with the wait count, a failure only hides
                                                                       // loading. The listener is never told the time
                                                                       // lookup failed.
                                                                       onGetTimeListener.hideLoading();
                                                                   }
                                                               }
        );
    }

    @Override
    public void getStuList(String condition, String classId,
                           String activityId, final RandomTeaAppointPresenter.OnStuListListener onStuListListener) {
        onStuListListener.showLoading();
        JSONObject params = new JSONObject();
        params.put("ClassID", classId);
        params.put("ActivityID", activityId);
        // "Name" carries the search text typed by the user and is sent as given, so an empty
        // condition is sent as-is.
        params.put("Name", condition);
        String url = new API().GET_SELECT_STU_LIST;
        MyOkHttpUtils.post(params.toJSONString(), url).execute(new NewMyHttpCallback<String>() {
                                                                   @Override
                                                                   protected void onSuccess(String data, String msq, String code) {
                                                                       if (!TextUtils.isEmpty(data) && !"[]".equals(data)) {
                                                                           List<AppointStu> appointStuList = JSONArray.parseArray(data, AppointStu.class);
                                                                           onStuListListener.getSuccess(appointStuList);
                                                                           // hideLoading sits inside the success branch because
                                                                           // the empty branch goes through onFailure, which
                                                                           // hides it. Each path therefore hides loading
                                                                           // exactly once.
                                                                           onStuListListener.hideLoading();
                                                                       } else {
                                                                           // An empty or "[]" result is reported with a
                                                                           // search-specific no-results message, not the
                                                                           // generic no-data one.
                                                                           onFailure(null, "暂无搜索结果");
                                                                       }

                                                                   }

                                                                   @Override
                                                                   protected void onFailure(String data, String msg) {
                                                                       onStuListListener.getFailed(msg);
                                                                       onStuListListener.hideLoading();
                                                                   }
                                                               }
        );
    }



    /**
     * Loads one page of live courses filtered by state, type and search text. The course list is
     * taken from the "Items" field of the reply object.
     */
    @Override
    public void getLiveCourseList(int courseState, int courseType, String condition,
                                  int take, int skip, final CommonCallBack.OnGetListListener onGetListListener) {
        onGetListListener.showLoading();
        JSONObject param = new JSONObject();
        param.put("LiveCourseState", courseState);
        param.put("Type", courseType);
        param.put("SelectStr", condition);
        // Same paging mapping as the question analysis call: skip goes to Offset and take goes to
        // Limit.
        param.put("Limit", take);
        param.put("Offset", skip);
        String url = new API().LIVE_GET_COURSE;
        MyOkHttpUtils.post(param.toJSONString(), url).execute(new NewMyHttpCallback<String>() {
                                                                  @Override
                                                                  protected void onSuccess(String data, String errCode,
                                                                                           String errMsg) {
                                                                      if (!TextUtils.isEmpty(data)) {
                                                                          JSONObject jsonObject = JSONObject.parseObject(data);
                                                                          // The null check covers parseObject returning null,
                                                                          // for example for the body "null". A missing
                                                                          // "Items", an empty one and the literal "[]" are all
                                                                          // treated as no data.
                                                                          if (jsonObject != null && !TextUtils.isEmpty(jsonObject.getString("Items")) &&
                                                                                  !"[]".equals(jsonObject.getString("Items"))) {
                                                                              List<LiveCourseInfo> liveCourseInfos = JSONArray.parseArray(
                                                                                      jsonObject.getString("Items"), LiveCourseInfo.class);
                                                                              onGetListListener.getSuccess(liveCourseInfos);
                                                                              // As in getStuList, hideLoading is called here and
                                                                              // not after the if/else, because the empty paths
                                                                              // already hide it through onFailure.
                                                                              onGetListListener.hideLoading();
                                                                          } else {
                                                                              onFailure(null, "暂无数据");
                                                                          }
                                                                      } else {
                                                                          onFailure(null, "暂无数据");
                                                                      }
                                                                  }

                                                                  @Override
                                                                  protected void onFailure(String data, String errMsg) {
                                                                      onGetListListener.getFailed(errMsg);
                                                                      onGetListListener.hideLoading();
                                                                  }
                                                              }
        );
    }

    @Override
    public void getLiveEval(String id, int take, int skip,
                            final CommonCallBack.OnGetObjectListener onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject param = new JSONObject();
        param.put("LiveCourseID", id);
        // Limit takes take and Offset takes skip. For example, take 5 with skip 0 asks for the
        // first five evaluations.
        param.put("Limit", take);
        param.put("Offset", skip);
        String url = new API().LIVE_GET_EVAL;
        MyOkHttpUtils.post(param.toJSONString(), url).execute(new NewMyHttpCallback<String>() {
                                                                  @Override
                                                                  protected void onSuccess(String data, String errCode,
                                                                                           String errMsg) {
                                                                      if (!TextUtils.isEmpty(data)) {
                                                                          LiveEvalInfo liveEvalInfo = JSONObject.parseObject(data, LiveEvalInfo.class);
                                                                          onGetObjectListener.getSuccess(liveEvalInfo);
                                                                          // hideLoading is only on the success branch. The
                                                                          // empty branch relies on onFailure to hide it.
                                                                          onGetObjectListener.hideLoading();
                                                                      } else {
                                                                          onFailure(null, "暂无数据");
                                                                      }
                                                                  }

                                                                  @Override
                                                                  protected void onFailure(String data, String errMsg) {
                                                                      onGetObjectListener.getFailed(errMsg);
                                                                      onGetObjectListener.hideLoading();
                                                                  }
                                                              }
        );
    }

    /**
     * Loads the detail object for one live course.
     */
    @Override
    public void getLiveInfo(String id, final CommonCallBack.OnGetObjectListener onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject param = new JSONObject();
        param.put("LiveCourseID", id);
        String url = new API().LIVE_GET_INFO;
        MyOkHttpUtils.post(param.toJSONString(), url).execute(new NewMyHttpCallback<String>() {
                                                                  @Override
                                                                  protected void onSuccess(String data, String errCode,
                                                                                           String errMsg) {
                                                                      if (!TextUtils.isEmpty(data)) {
                                                                          LiveInfo liveInfo = JSONObject.parseObject(data, LiveInfo.class);
                                                                          onGetObjectListener.getSuccess(liveInfo);
                                                                          // hideLoading is only on the success branch. The
                                                                          // empty branch relies on onFailure to hide it.
                                                                          onGetObjectListener.hideLoading();
                                                                      } else {
                                                                          onFailure(null, "暂无数据");
                                                                      }
                                                                  }

                                                                  @Override
                                                                  protected void onFailure(String data, String errMsg) {
                                                                      onGetObjectListener.getFailed(errMsg);
                                                                      onGetObjectListener.hideLoading();
                                                                  }
                                                              }
        );
    }

    /**
     * Loads the live list for a course and passes the raw reply through.
     */
    @Override
    public void getLiveList(String id, final CommonCallBack.OnGetObjectListener onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject param = new JSONObject();
        param.put("LiveCourseID", id);
        String url = new API().LIVE_GET_LIST;
        MyOkHttpUtils.post(param.toJSONString(), url).execute(new NewMyHttpCallback<String>() {
                                                                  @Override
                                                                  protected void onSuccess(String data, String errCode,
                                                                                           String errMsg) {
                                                                      if (!TextUtils.isEmpty(data)) {
                                                                          // The reply string is handed over unparsed, so the
                                                                          // listener is responsible for interpreting it.
                                                                          onGetObjectListener.getSuccess(data);
                                                                          onGetObjectListener.hideLoading();
                                                                      } else {
                                                                          onFailure(null, "暂无数据");
                                                                      }
                                                                  }

                                                                  @Override
                                                                  protected void onFailure(String data, String errMsg) {
                                                                      onGetObjectListener.getFailed(errMsg);
                                                                      onGetObjectListener.hideLoading();
                                                                  }
                                                              }
        );
    }

    /**
     * Sends the CANCELAPPLY request for a live course. Unlike the NewMyHttpCallback calls, this
     * uses MyHttpCallback, where loading is cleared in onResetView.
     */
    @Override
    public void cancelAttentionLive(String id, final CommonCallBack.OnGetObjectListener onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject param = new JSONObject();
        param.put("LiveCourseID", id);
        String url = new API().CANCELAPPLY;
        MyOkHttpUtils.post(param.toJSONString(), url).execute(new MyHttpCallback<String>() {
                                                                  @Override
                                                                  protected void onSuccess(String data, String msg) {
                                                                      // Any non-empty body counts as success, and its
                                                                      // content is not inspected. This branch does not
                                                                      // call hideLoading itself; only onResetView and the
                                                                      // empty branch do.
                                                                      if (!TextUtils.isEmpty(data)) {
                                                                          onGetObjectListener.getSuccess(true);
                                                                      } else {
                                                                          onFailure(null, "关注失败");
                                                                          onGetObjectListener.hideLoading();
                                                                      }
                                                                  }

                                                                  @Override
                                                                  protected void onResetView(int resid, String param, String data, String msg) {
                                                                      onGetObjectListener.hideLoading();
                                                                  }
                                                              }
        );
    }

    /**
     * Sends the APPLY request for a live course. It uses the same MyHttpCallback pattern as
     * cancelAttentionLive.
     */
    @Override
    public void attentionlive(String id,
                              final CommonCallBack.OnGetObjectListener onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject param = new JSONObject();
        param.put("LiveCourseID", id);
        String url = new API().APPLY;
        MyOkHttpUtils.post(param.toJSONString(), url).execute(new MyHttpCallback<String>() {
                                                                  @Override
                                                                  protected void onSuccess(String data, String code) {
                                                                      // As in cancelAttentionLive, any non-empty body is
                                                                      // taken as success without looking at its content.
                                                                      if (!TextUtils.isEmpty(data)) {
                                                                          onGetObjectListener.getSuccess(true);
                                                                      } else {
                                                                          onFailure(null, "取消关注失败");
                                                                          onGetObjectListener.hideLoading();
                                                                      }
                                                                  }

                                                                  @Override
                                                                  protected void onResetView(int i, String id, String data, String msg) {
                                                                      onGetObjectListener.hideLoading();
                                                                  }
                                                              }
        );
    }

    /**
     * Loads the viewer list for a live session. The "Info" value is forwarded with the list.
     */
    @Override
    public void getLiveViewer(String id, final LiveViewerPresenter.OnGetListListener onGetListListener) {
        onGetListListener.showLoading();
        JSONObject param = new JSONObject();
        // This endpoint is keyed by "LiveID", while the other live calls send "LiveCourseID".
        param.put("LiveID", id);
        // the viewer endpoint is called without the "onlineclass/" path segment
        String url = new API().GETNEWWATCHLIVE.replace("onlineclass/", "");
        // This call uses a plain StringCallback instead of NewMyHttpCallback, so it gets the raw
        // response and reads the "Info" and "Data" envelope fields itself. Transport errors arrive
        // in onError and always report the same fixed message.
        MyOkHttpUtils.post(param.toJSONString(), url).execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                onGetListListener.getFailed("获取失败");
                onGetListListener.hideLoading();
            }

            @Override
            public void onResponse(String response, int id) {
                // hideLoading runs before the body is inspected, so the spinner is already
                // dismissed if parsing below throws.
                onGetListListener.hideLoading();
                if (!TextUtils.isEmpty(response)) {
                    JSONObject jsonObject = JSONObject.parseObject(response);
                    // getIntValue yields 0 when "Info" is absent, and that 0 is forwarded
                    // alongside the list.
                    int Info = jsonObject.getIntValue("Info");
                    List<LiveVideoCustomInfo> infos = JSONArray.parseArray(jsonObject.getString("Data"), LiveVideoCustomInfo.class);
                    onGetListListener.getSuccess(infos, Info);
                } else {
                    onGetListListener.getFailed("数据为空");
                }
            }
        });
    }
}
