/*
 * Shows the detail report of one classroom teaching activity, either a task ("任务") or a homework
 * ("作业"), chosen by the taskType intent extra. iniViews reads the extras, shows a loading view and
 * posts one report request. Its success callback parses the JSON reply into TaskTaskReportInfo or
 * TaskHomeworkInfo and hands it to refresh or refreshHomework, which set texts, images and
 * visibility and attach a list adapter. The reset callback hides the loading view and switches
 * among the content, no-data and no-network layouts by result code. onViewClicked repeats the same
 * request using the id and type kept in fields by iniViews.
 */
package com.norvolix.studyapp.ui.classroom.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.MyHttpCallback;
import com.norvolix.studyapp.ui.BaseActivity;
import com.norvolix.studyapp.ui.classroom.adapter.TaskHomeworkAdapter;
import com.norvolix.studyapp.ui.classroom.adapter.TaskMyHomeworkAdapter;
import com.norvolix.studyapp.ui.classroom.bean.TaskHomeworkInfo;
import com.norvolix.studyapp.ui.classroom.bean.TaskTaskReportInfo;
import com.norvolix.studyapp.utils.FilePreviewUtils;
import com.norvolix.studyapp.utils.FormatUtil;
import com.norvolix.studyapp.utils.TimeParsingUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * describe:任务和作业的详情
 */
public class TaskAndHomeworkActivity extends BaseActivity {

	TextView barTitle;
	LinearLayout barBack;
	LinearLayout barSure;
	ImageView barSureImg;

	NestedScrollView idTaskAndHomework;
	Button refresh;
	TextView taskName;//任务每条记录的名称
	TextView taskSize;//任务每条记录的大小
	TextView taskTime;//任务每条记录的时间
	TextView taskIntro;
	TextView taskIntroTitle;
	TextView testName;
	TextView testState;
	TextView testResultTime;
	TextView testResultRemainTime;
	TextView testResultExp, unFinishExp;
	ImageView testResultExpImg;
	RelativeLayout unFinish;//未完成的布局RL
	TextView unFinishTx;
	ImageView unFinishBgImg;
	ImageView unFinishExpImg;
	ImageView taskImg;//任务的图片资源
	LinearLayout myHomeworkLl;
	LinearLayout testCustomViewLl;//荣誉自定义ViewLl
	TextView unFinishState;
	LinearLayout unFinishLl;
	LinearLayout noDataLl;//当没有数据的时候显示
	LinearLayout noNetworkLl;//当没有网络的时候显示
	RecyclerView taskHomeworkRv;//任务作业列表
	TextView unFinishHomework;
	TextView homeTitle;
	TextView homeTitleTip;
	TextView emptyView;//当没有数据的时候显示空View
	RelativeLayout liveRl;
	RelativeLayout evalRl;//自定义布局评论
	TextView evalExpTx;
	LinearLayout teacherEvalLl;
	LinearLayout addLl;
	TextView teacherEvalName;
	TextView teacherEvalTime;
	TextView teacherEvalContent;
	LinearLayout courseItem;
	ProgressBar honProgress;
	ImageView evalImg;
	/**
	 * Adapter for the homework attachment list; refreshHomework replaces it on each call.
	 */
	private TaskMyHomeworkAdapter HomeworkAdapter;
	private TaskHomeworkAdapter adapter;
	/**
	 * Sent as the only key of every report request body; set once from the intent in iniViews and
	 * reused by onViewClicked.
	 */
	private String MyTeachingActivityID;//教学任务的唯一标识ID
	private String TeachingActivityID;//教学任务的唯一标识ID
	/**
	 * Decides which request is sent, which URL is used and which refresh method runs; only the
	 * exact values "任务" and "作业" lead to a request.
	 */
	private String taskType;//任务类型
	/**
	 * Holds the last homework report passed to refreshHomework, so the attachment click listener
	 * and the review section read the same object.
	 */
	private TaskHomeworkInfo workinfo;
	private List<TaskTaskReportInfo.MyContentListBean> list = new ArrayList<>();
	/**
	 * Passed to TaskHomeworkAdapter in refresh.
	 */
	String ClassID;


	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Light status bar mode on a white bar, so dark status icons stay readable.
		Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
	}

	@Override
	public void iniViews() {
		// Every extra is read here, before any request, because the request methods and callbacks
		// read these fields rather than taking them as arguments.
		MyTeachingActivityID = getIntent().getStringExtra("MyTeachingActivityID");
		TeachingActivityID = getIntent().getStringExtra("TeachingActivityID");
		ClassID = getIntent().getStringExtra("ClassID");
		taskType = getIntent().getStringExtra("taskType");
		barTitle.setText(taskType + "详情");
		barSure.setVisibility(View.INVISIBLE);
		barBack.setOnClickListener(v -> finish());
		// The content is hidden before the request starts and set to GONE afterwards; only
		// onResetView with code 0 makes it visible, so it is not shown while the report is
		// loading. With any other taskType no request starts, and nothing in this class dismisses
		// the loading view.
		idTaskAndHomework.setVisibility(View.INVISIBLE);
		showProgressLoading(this);
		if ("任务".equals(taskType)) {
			GetTeachingTaskReport(MyTeachingActivityID);
		} else if ("作业".equals(taskType)) {
			GetTeachingHomeWorkReport(MyTeachingActivityID);
		}
		idTaskAndHomework.setVisibility(View.GONE);

	}


	/**
	 * Fills the task view from a task report. State 1 or 4 shows the finished layout, 2 the
	 * in-progress layout and 3 the ended layout; any other state leaves those views as the layout
	 * defined them. The intro and the content list are set in every case.
	 */
	public void refresh(TaskTaskReportInfo tempInfo) {
		TaskTaskReportInfo info = tempInfo;
		testName.setText(info.getName());
		myHomeworkLl.setVisibility(View.GONE);
		// Finished tasks show the earned exp in orange with the yellow icon; the other branches
		// show the activity's total exp instead.
		if (info.getState() == 1 || info.getState() == 4) {// 已完成
			testState.setText("已完成");
			testResultTime.setText("截止时间：" + TimeParsingUtils.getXFTime(info.getEndTimeStr()));
			// Completion count as finished/all, for example 12/30 gives "12/30人完成".
			testResultRemainTime.setText(info.getFinishNum() + "/" + info.getAllNum() + "人完成");
			testResultExp.setText("经验值 +" + info.getExp());
			testResultExp.setTextColor(Color.parseColor("#FF6A00"));
			testResultExpImg.setBackground(getResources().getDrawable(R.drawable.ic_classroom_exp_yellow));
			unFinishBgImg.setImageResource(R.drawable.ic_classroom_report_finish);
			unFinishState.setText("已完成");
			unFinishTx.setVisibility(View.GONE);
			unFinishExpImg.setBackground(getResources().getDrawable(R.drawable.ic_classroom_exp_white));
			unFinishExp.setText("经验值 +" + info.getExp());
		} else if (info.getState() == 2) {// 进行中
			testState.setVisibility(View.GONE);
			testResultTime.setText("截止时间：" + TimeParsingUtils.getXFTime(info.getEndTimeStr()));
			testResultRemainTime.setText(info.getFinishNum() + "/" + info.getAllNum() + "人完成");
			testResultExp.setText("经验值 " + info.getTeachingactivityExp());
			testCustomViewLl.setVisibility(View.GONE);
			unFinishState.setText("待完成");
			unFinishLl.setVisibility(View.GONE);
			unFinishTx.setText("");
			homeTitleTip.setText("（请到电脑端查看并完成任务）");
			unFinishBgImg.setImageResource(R.drawable.ic_classroom_report_ing);
		} else if (info.getState() == 3) {// 已结束
			testState.setText("已结束");
			unFinish.setVisibility(View.VISIBLE);
			testResultTime.setText("截止时间：" + TimeParsingUtils.getXFTime(info.getEndTimeStr()));
			testResultRemainTime.setText(info.getFinishNum() + "/" + info.getAllNum() + "人完成");
			testResultExp.setText("经验值 " + info.getTeachingactivityExp());
			unFinishState.setText("未完成");
			unFinishTx.setText("很遗憾，你未完成任务");
			unFinishExpImg.setBackground(getResources().getDrawable(R.drawable.ic_classroom_exp_white));
			unFinishBgImg.setImageResource(R.drawable.ic_classroom_report_un);
			unFinishExp.setText("经验值 +" + info.getExp());
			homeTitleTip.setText("（请到电脑端查看并提交任务）");
		}
		// An empty or null explanation is shown as "无".
		taskIntro.setText(TextUtils.isEmpty(info.getExplain()) ? "无" : info.getExplain());
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
		List<TaskTaskReportInfo.MyContentListBean> myContentList = info.getMyContentList();
		// Task type 1 uses the adapter constructor without state; any other type also passes the
		// report state, so the adapter can show items differently per state.
		if (info.getTaskType() == 1) {
			adapter = new TaskHomeworkAdapter(this, myContentList, 1, info.getProgress(), ClassID);
		} else {
			adapter = new TaskHomeworkAdapter(this, myContentList, 2, info.getProgress(), info.getState(), ClassID);
		}
		// Nested scrolling is turned off because the list sits inside the NestedScrollView, which
		// does the scrolling.
		taskHomeworkRv.setNestedScrollingEnabled(false);
		taskHomeworkRv.setLayoutManager(linearLayoutManager);
		taskHomeworkRv.setAdapter(adapter);
	}

	/**
	 * Fills the homework view from a homework report. The header, deadline, completion count and
	 * total exp are set first for every state; then state 1 or 4 shows the submitted file and,
	 * once reviewed, the grade ladder; 2 shows the pending layout; 3 shows the not-finished
	 * layout. Last, the attachment list adapter is replaced.
	 */
	public void refreshHomework(TaskHomeworkInfo workinfo1) {
		workinfo = workinfo1;
		testName.setText(workinfo.getName());
		taskIntro.setVisibility(View.GONE);
		taskIntroTitle.setVisibility(View.GONE);
		homeTitle.setText("作业内容");
		homeTitleTip.setText("（请到电脑端查看作业内容）");
		myHomeworkLl.setVisibility(View.GONE);
		testResultTime.setText("提交截止时间：" + TimeParsingUtils.getXFTime(workinfo.getEndTimeStr()));
		testResultRemainTime.setText(workinfo.getFinishNum() + "/" + workinfo.getAllNum() + "人完成");
		unFinishState.setVisibility(View.VISIBLE);
		testResultExp.setText("经验值 " + workinfo.getTeachingactivityExp());
		testResultExp.setTextColor(Color.parseColor("#82889C"));
		if (workinfo.getState() == 1 || workinfo.getState() == 4) {// 已完成
			unFinishLl.setVisibility(View.GONE);
			testState.setText("已完成");
			unFinishBgImg.setImageResource(R.drawable.ic_classroom_report_finish);
			unFinishExpImg.setVisibility(View.GONE);
			unFinishExp.setVisibility(View.GONE);
			myHomeworkLl.setVisibility(View.VISIBLE);
			// The user's own uploaded file; when it is null the file row stays visible but keeps
			// its layout texts and gets no click listener.
			TaskHomeworkInfo.MytaskAttachesBean bean = workinfo.getMytaskAttaches();
			if (bean != null) {
				taskName.setText(bean.getFileName());
				taskSize.setText(FormatUtil.formatByte(bean.getSize(), 5));
				taskTime.setText(TimeParsingUtils.getMMDDHHMM(bean.getUploadTimeStr()) + "上传");
				if (!TextUtils.isEmpty(bean.getFormat())) {
					FilePreviewUtils.setImage(this, taskImg, bean.getFormat());
				}
				myHomeworkLl.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Opens the file preview; the store name falls back to the file name when
						// it is empty.
						FilePreviewUtils.showFile(TaskAndHomeworkActivity.this, bean.getFormat(), bean.getUrl(), bean.getObjectID(), bean.getSize(), bean.getFileName(),TextUtils.isEmpty(bean.getStoreName())?bean.getFileName():bean.getStoreName());
					}
				});
			}
			// Only a submitted homework gets the review or waiting-for-review section; an
			// unsubmitted one in state 1 or 4 shows just the file row.
			if (workinfo.isIsSumbit()) {
				// A review time that is empty or contains "0001" is treated as not reviewed yet,
				// which leads to the "等待老师批阅" branch.
				if (!TextUtils.isEmpty(workinfo.getReviewTimeStr()) && !workinfo.getReviewTimeStr().contains("0001")) {
					testState.setText("已结束");
					unFinish.setVisibility(View.GONE);
					testCustomViewLl.setVisibility(View.VISIBLE);
					evalRl.setVisibility(View.VISIBLE);
					evalExpTx.setText("经验值 +" + workinfo.getExp());
					// The teacher's review card is inflated with addLl as parent for layout params
					// only, then appended to addLl.
					View view = LayoutInflater.from(this).inflate(R.layout.view_classroom_teacher_eval, addLl, false);
					TextView evalTeacherName = (TextView) view.findViewById(R.id.eval_teacher_name);
					TextView evalTime = (TextView) view.findViewById(R.id.eval_time);
					TextView evalIntro = (TextView) view.findViewById(R.id.eval_intro);
					evalTeacherName.setText("批阅老师：" + workinfo.getReviewTeacherName());
					evalTime.setText("批阅时间：" + TimeParsingUtils.getXFTime(workinfo.getReviewTimeStr()));
					evalIntro.setText("作业评价：" + workinfo.getReviewComment());
					addLl.addView(view);
					// The ladder is reached by child index, so the layout must keep this tree:
					// child 0 of testCustomViewLl holds the score labels, child 1 is a
					// RelativeLayout whose child 1 holds the step circles, and child 2 holds the
					// grade letters. In each row, children 1 to 5 are the five steps.
					LinearLayout honourLl = (LinearLayout) testCustomViewLl.getChildAt(0);//荣誉ViewLl
					RelativeLayout evalationRl = (RelativeLayout) testCustomViewLl.getChildAt(1);//经验值和图片的RL
					LinearLayout honLadderLl = (LinearLayout) evalationRl.getChildAt(1);
					LinearLayout honLadderBot = (LinearLayout) testCustomViewLl.getChildAt(2);
					int teachingactivityExp = workinfo.getTeachingactivityExp();
					// Ladder labels are the activity exp split into five equal steps, for example
					// 50 exp gives step 10 and labels 10, 20, 30, 40, 50. Below 5 exp the step is
					// 0 and the labels keep their layout text.
					int step = teachingactivityExp / 5;
					if (step > 0) {
						for (int i = 0; i < 5; i++) {
							TextView textView = (TextView) honourLl.getChildAt(i + 1);
							textView.setText(String.valueOf((i + 1) * step));
						}
					}
					int trueNum = workinfo.getTrueNum();//正确计数
					int topicNum = workinfo.getTopicNum();//总题数
					if (topicNum != 0) {
						int accCorrectness = trueNum / topicNum;
					}
					// 总等级 A-E，其余为 F
					String scoreStr = workinfo.getScoreStr();
					int signNum = 0;
					// contains tests for a substring, so a value such as "BC" also passes but
					// matches no branch; signNum then stays 0 and the progress and image are left
					// as they were. Null or any other value shows the F image and zero progress.
					if (scoreStr != null && "ABCDE".contains(scoreStr)) {
						if ("E".equals(scoreStr)) {
							signNum = 1;
							// Each grade maps to its own fixed progress value, rising from E to A.
							honProgress.setProgress(25);
							evalImg.setImageResource(R.drawable.eval_e);
						} else if ("D".equals(scoreStr)) {
							signNum = 2;
							evalImg.setImageResource(R.drawable.eval_d);
							honProgress.setProgress(41);//设置水平进度
						} else if ("C".equals(scoreStr)) {
							signNum = 3;
							evalImg.setImageResource(R.drawable.eval_c);
							honProgress.setProgress(58);//设置水平进度
						} else if ("B".equals(scoreStr)) {
							signNum = 4;
							evalImg.setImageResource(R.drawable.eval_b);
							honProgress.setProgress(75);//设置水平进度
						} else if ("A".equals(scoreStr)) {
							signNum = 5;
							evalImg.setImageResource(R.drawable.eval_a);
							honProgress.setProgress(91);//设置水平进度
						}
					} else {
						honProgress.setProgress(0);//设置水平进度
						evalImg.setImageResource(R.drawable.eval_f);
					}
					LinearLayout titleLl = (LinearLayout) honLadderBot.getChildAt(0);
					TextView titleTx = (TextView) titleLl.getChildAt(0);
					titleTx.setText("评价");
					// Highlights the first signNum steps in blue; for example grade "C" gives
					// signNum 3, so steps 1 to 3 are colored.
					for (int i = 0; i < signNum; i++) {
						TextView honourText = (TextView) honourLl.getChildAt(i + 1);
						honourText.setTextColor(Color.parseColor("#448BFF"));
						LinearLayout testLl1 = (LinearLayout) honLadderLl.getChildAt(i + 1);
						CircleImageView imageView2 = (CircleImageView) testLl1.getChildAt(0);
						imageView2.setBackground(getResources().getDrawable(R.drawable.bg_classroom_answer_btn));
						LinearLayout btmLl = (LinearLayout) honLadderBot.getChildAt(i + 1);
						TextView btmTx = (TextView) btmLl.getChildAt(0);
						btmTx.setBackground(getResources().getDrawable(R.drawable.ic_classroom_true_blue));
					}
					// The bottom letters run E, D, C, B, A from step 1 to step 5, matching the
					// order signNum counts in.
					for (int i = 0; i < 5; i++) {
						LinearLayout btmLl = (LinearLayout) honLadderBot.getChildAt(i + 1);
						TextView btmTx = (TextView) btmLl.getChildAt(0);
						if (i == 0) {
							btmTx.setText("E");
						} else if (i == 1) {
							btmTx.setText("D");
						} else if (i == 2) {
							btmTx.setText("C");
						} else if (i == 3) {
							btmTx.setText("B");
						} else if (i == 4) {
							btmTx.setText("A");
						}
					}
				} else {
					unFinishState.setText("已提交");
					testState.setText("已结束");
					unFinishTx.setText("等待老师批阅");
					evalRl.setVisibility(View.GONE);
					unFinishBgImg.setImageResource(R.drawable.ic_classroom_submit);
				}
			}
		} else if (workinfo.getState() == 2) {// 待完成
			testState.setText("进行中");
			testState.setVisibility(View.GONE);
			testCustomViewLl.setVisibility(View.GONE);
			unFinishState.setText("待完成");
			unFinishLl.setVisibility(View.GONE);
			unFinishTx.setText("请到电脑端查看并提交作业");
			homeTitleTip.setText("（请到电脑端查看并提交作业）");
			unFinishBgImg.setImageResource(R.drawable.ic_classroom_report_ing);
		} else if (workinfo.getState() == 3) {// 未完成
			testState.setText("已结束");
			unFinish.setVisibility(View.VISIBLE);
			testResultExp.setVisibility(View.VISIBLE);
			testResultExpImg.setVisibility(View.VISIBLE);
			unFinishHomework.setVisibility(View.VISIBLE);
			unFinishHomework.setText("作业评价：无");
			unFinishState.setText("未完成");
			unFinishTx.setText("很遗憾，你未完成" + taskType);
			unFinishBgImg.setImageResource(R.drawable.ic_classroom_report_un);
			unFinishExpImg.setBackground(getResources().getDrawable(R.drawable.ic_classroom_exp_white));
			unFinishExp.setText("经验值 +" + workinfo.getExp());
			homeTitleTip.setText("（请到电脑端查看并提交作业）");
		}

		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
		// The attachment list is set in every state, after the state branches.
		HomeworkAdapter = new TaskMyHomeworkAdapter(this, workinfo.getTaskAttaches());
		taskHomeworkRv.setLayoutManager(linearLayoutManager);
		taskHomeworkRv.setAdapter(HomeworkAdapter);

	}


	/**
	 * Posts {"MyTeachingActivityID": id} to the report URL chosen by taskType. On success it calls
	 * refresh only when the reply parses to a non-null report and taskType is "任务". An empty URL
	 * is posted when taskType is neither value.
	 */
	public void GetTeachingTaskReport(String MyTeachingActivityID) {
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("MyTeachingActivityID", MyTeachingActivityID);
		String url = "";
		if ("任务".equals(taskType)) {
			url = new API().GETTEACHINGTASKREPORT;
		} else if ("作业".equals(taskType)) {
			url = new API().GETTEACHINGQUESTIONNAIREREPORT;
		} else {
			url = "";
		}
		MyOkHttpUtils.post(jsonObject.toJSONString(), url)
				.execute(new MyHttpCallback<String>() {
					@Override
					protected void onSuccess(String data, String msg) {
						// The callback may arrive after the activity begins to finish; returning
						// early keeps it from touching that activity's views.
						if (TaskAndHomeworkActivity.this.isFinishing()) {
							return;
						}
						if (data != null) {
							TaskTaskReportInfo reportInfo = JSONObject.parseObject(data, TaskTaskReportInfo.class);
							if (reportInfo != null && "任务".equals(taskType)) {
								refresh(reportInfo);
							}
						}
					}

					@Override
					protected void onResetView(int code, String order, String data, String msg) {
						if (TaskAndHomeworkActivity.this.isFinishing()) {
							return;
						}
						dismissProgressLoading();
						if (code == 0) {
							idTaskAndHomework.setVisibility(View.VISIBLE);
						}
						// 判断当前网络的状态，是没有网络还是没有数据
						if (code == 7) {
							idTaskAndHomework.setVisibility(View.GONE);
							noDataLl.setVisibility(View.GONE);
							noNetworkLl.setVisibility(View.VISIBLE);
						} else if (code != 0) {
							idTaskAndHomework.setVisibility(View.GONE);
							noDataLl.setVisibility(View.VISIBLE);
							noNetworkLl.setVisibility(View.GONE);
						}else { idTaskAndHomework.setVisibility(View.VISIBLE);
							noDataLl.setVisibility(View.GONE);
							noNetworkLl.setVisibility(View.GONE);}
					}

					@Override
					public void onError(Call call, Exception e, int id) {
						// Error handling is left entirely to MyHttpCallback.
						super.onError(call, e, id);
					}
				});
	}

	/**
	 * describe:获取任务作业的详情
	 */
	public void GetTeachingHomeWorkReport(String MyTeachingActivityID) {
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("MyTeachingActivityID", MyTeachingActivityID);
		String url = "";
		if ("任务".equals(taskType)) {
			url = new API().GETTEACHINGTASKREPORT;
		} else if ("作业".equals(taskType)) {
			url = new API().GETTEACHINGHOMEWORKREPORT;
		} else {
			url = "";
		}
		MyOkHttpUtils.post(jsonObject.toJSONString(), url)
				.execute(new MyHttpCallback<String>() {
					@Override
					protected void onSuccess(String data, String msg) {
						if (TaskAndHomeworkActivity.this.isFinishing()) {
							return;
						}
						if (data != null && "作业".equals(taskType)) {
							// The parsed report is held in a local that shadows the field;
							// refreshHomework copies it into the field.
							TaskHomeworkInfo workinfo = JSONObject.parseObject(data, TaskHomeworkInfo.class);
							refreshHomework(workinfo);
						}
					}

					@Override
					protected void onResetView(int code, String order, String data, String msg) {
						if (TaskAndHomeworkActivity.this.isFinishing()) {
							return;
						}
						dismissProgressLoading();
						if (code == 0) {
							idTaskAndHomework.setVisibility(View.VISIBLE);
						}
						// 判断当前网络的状态，是没有网络还是没有数据
						if (code == 7) {
							idTaskAndHomework.setVisibility(View.GONE);
							noDataLl.setVisibility(View.GONE);
							noNetworkLl.setVisibility(View.VISIBLE);
						} else if (code != 0) {
							idTaskAndHomework.setVisibility(View.GONE);
							noDataLl.setVisibility(View.VISIBLE);
							noNetworkLl.setVisibility(View.GONE);
						}else{
							idTaskAndHomework.setVisibility(View.VISIBLE);
							noDataLl.setVisibility(View.GONE);
							noNetworkLl.setVisibility(View.GONE);
						}
					}

					@Override
					public void onError(Call call, Exception e, int id) {
						super.onError(call, e, id);
					}
				});
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_task_and_homework;
	}

	

	/**
	 * Retry action: shows the loading view again and repeats the request for the current taskType
	 * and id. The content layout is not hidden first, so the old content stays until onResetView
	 * runs.
	 */
	public void onViewClicked() {
		//刷新的时候，全局设置为加载中的页面
		showProgressLoading(this);
		if ("任务".equals(taskType)) {
			GetTeachingTaskReport(MyTeachingActivityID);
		} else if ("作业".equals(taskType)) {
			GetTeachingHomeWorkReport(MyTeachingActivityID);
		}
	}
}
