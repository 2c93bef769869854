/*
 * Shows a teacher a grid of actions for one classroom activity and turns the chosen action into a
 * presenter request. Most actions first open a date picker, a confirmation dialog or a
 * day/hour/minute picker. setTitle derives the header label, badge background, display name and
 * delete-prompt text from the activity's type and subtype codes, and initView needs those values
 * before it fills the header. When the presenter answers through the View callbacks, the loading
 * indicator is hidden and the optional listener gets the list position passed to the constructor.
 */
package com.norvolix.studyapp.ui.classroom.teacher.dialog;

import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpDialog;
import com.norvolix.studyapp.ui.classroom.adapter.TaskMenuAdapter;
import com.norvolix.studyapp.ui.classroom.bean.TeacherTaskInfo;
import com.norvolix.studyapp.ui.classroom.newContract.TaskMenuContract;
import com.norvolix.studyapp.ui.classroom.newPresenter.TaskMenuPresenter;
import com.norvolix.studyapp.ui.classroom.teacher.bean.TaskMenu;
import com.norvolix.studyapp.ui.classroom.teacher.bean.TaskMenuConfig;
import com.norvolix.studyapp.ui.classroom.utils.DateWeekCallback;
import com.norvolix.studyapp.ui.classroom.utils.PopDateWeekView;
import com.norvolix.studyapp.ui.community.act.AddTeachingTopicActivity;
import com.norvolix.studyapp.ui.community.act.CommunityDetailActivity;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.MLoadingDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Menu dialog for a single activity. The activity bean and its row index are fixed at
 * construction, and the menu entries come from the caller.
 */
public class TaskMenuDialog extends BaseMvpDialog<TaskMenuPresenter> implements TaskMenuContract.View {
    FragmentActivity mContext;
    List<TaskMenu> taskMenus;
    /**
     * The activity this menu acts on. Every action reads its type, subtype, IDs or time strings,
     * and setTitle reads its name and counts.
     */
    TeacherTaskInfo.TeachingactivitiesBean info;
    TaskMenuAdapter adapter;

    View empty_view;
    RecyclerView recyclerView;
    LinearLayout cancelBtn;
    /**
     * Row index of the activity in the caller's list. It is handed back unchanged in
     * refreshCallBack and deleteSuccess so the caller can update or remove that row.
     */
    private int position;
    TextView taskNameText, taskTypeText;

    /**
     * taskName, typeStr, content and bgId are all filled by setTitle. typeStr is also reused in
     * picker titles and the topic screen, and content in the delete prompt.
     */
    String taskName;
    String typeStr = "";
    String content = "";
    int bgId;
    /**
     * Held in a field so that the confirm and cancel buttons, wired inside the custom layout
     * callback, can reach the picker that build() returns later.
     */
    OptionsPickerView optionsPickerView;

    public TaskMenuDialog(FragmentActivity context, TeacherTaskInfo.TeachingactivitiesBean info, List<TaskMenu> taskMenus, int pos) {
        super(context);
        this.mContext = context;
        this.taskMenus = taskMenus;
        this.info = info;
        this.position = pos;
    }

    @Override
    public void initView() {
        // Must run before the header setters below. Otherwise the label would be the empty
        // default, the name null and the background id 0.
        setTitle(info);
        taskTypeText.setText(typeStr);
        taskTypeText.setBackgroundResource(bgId);
        taskNameText.setText(taskName);
        adapter = new TaskMenuAdapter(mContext, taskMenus);
        // Column count is the number of entries capped at 4. For example, 2 entries give 2
        // columns, and 6 entries give 4 columns with a second row of 2. The list must hold at
        // least one entry, because GridLayoutManager rejects a span count below 1.
        GridLayoutManager manager = taskMenus.size() < 4 ? new GridLayoutManager(mContext, taskMenus.size()) : new GridLayoutManager(mContext, 4);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        adapter.setonItemClickListener(new TaskMenuAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, TaskMenu menu) {
                // The menu closes before any follow-up picker or dialog opens. The callbacks below
                // keep using mPresenter and info after dismissal.
                dismiss();
                switch (menu.getMenuType()) {
                    // Per the codes noted below, types 2 and 3 are released by business ID, and
                    // subtype 33 among them goes to releaseObjWork. Every other type is released
                    // by object ID together with its class ID.
                    case TaskMenuConfig.TYPE_RELEASE:
                        //释放
                        //1 任务 2 测试 3 作业  4 问卷  5 点名 6 课堂互动
                        if (info.getType() == 2 || info.getType() == 3) {
                            if (info.getSubtype() == 33) {
                                mPresenter.releaseObjWork(info.getBusinessID());
                            } else {
                                mPresenter.releaseNew(info.getBusinessID(), info.getType());
                            }
                        } else {
                            mPresenter.release(info.getObjectID(), info.getType(), info.getClassID());
                        }
                        break;
                    case TaskMenuConfig.TYPE_UPDATE_RELEASE_TIME://调整发布时间
                        // One hour ahead of now (60*60*1000 = 3,600,000 ms), formatted as
                        // yyyy-MM-dd HH:mm:ss. It is handed to the picker beside the current start
                        // time and the submit end time.
                        Date date = new Date(new Date().getTime() + 60 * 60 * 1000);
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        String str = formatter.format(date);
                        String endLimit = info.getSubmitEndTime();
                        new PopDateWeekView(mContext, R.layout.fragment_classroom_teacher_class, info.getStartTime(), str, endLimit, new DateWeekCallback() {
                            @Override
                            public void getTime(String time) {
                                // Only types 2 and 3 send an update. Type 3 with subtype 31 shows
                                // a toast instead, and any other type does nothing after a time is
                                // picked.
                                if (info.getType() == 2) {
                                    mPresenter.updateReleaseTime(time, info.getBusinessID(), info.getType());
                                } else if (info.getType() == 3) {
                                    if (info.getSubtype() == 31) {
                                        TSUtil.showLong("该作业过旧无调整定时发布时间");
                                    } else {
                                        mPresenter.updateReleaseTime(time, info.getBusinessID(), info.getType());
                                    }
                                }
                            }
                        }, info.getType(), "调整" + typeStr + "定时发布时间", "定时发布");
                        break;
                    case TaskMenuConfig.TYPE_DELETE:
                        //删除
                        showFinishTip(info, MyAccount.getAccount().getUserID());
                        break;
                    case TaskMenuConfig.TYPE_UPDATE_TEA_REVIEW_TIME://批阅截止时间

                        String endTime = info.getSubmitEndTime();
                        // The picker gets the current review end time and the submit end time.
                        // Subtype 31 goes through delay with mode 2 and the submit end time; other
                        // subtypes go through modifyReviewEndTime by business ID.
                        new PopDateWeekView(mContext, R.layout.fragment_classroom_teacher_class, info.getReviewEndTime(), endTime, "", new DateWeekCallback() {
                            @Override
                            public void getTime(String time) {
                                if (info.getSubtype() == 31) {
                                    mPresenter.delay(info.getObjectID(), time, 2, info.getSubmitEndTime());
                                } else {
                                    mPresenter.modifyReviewEndTime(time, info.getBusinessID());
                                }
                            }
                        }, info.getType(), "调整教师批阅\n截止时间", "批阅截止");
                        break;
                    case TaskMenuConfig.TYPE_UPDATE_STU_SUB_TIME://学生提交截止时间
                        // Same one-hour-ahead string as the release-time case, used here for the
                        // student submission deadline picker.
                        Date date1 = new Date(new Date().getTime() + 60 * 60 * 1000);
                        SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        String str1 = formatter1.format(date1);
                        new PopDateWeekView(mContext, R.layout.fragment_classroom_teacher_class, info.getSubmitEndTime(), str1, "", new DateWeekCallback() {
                            @Override
                            public void getTime(String time) {
                                // Subtype 31 is handled by delay with mode 1 keyed by object ID,
                                // unlike the review case above, which uses mode 2.
                                if (info.getSubtype() == 31) {
                                    mPresenter.delay(info.getObjectID(), time, 1, info.getSubmitEndTime());
                                } else {
                                    mPresenter.modifySubmitEndTime(time, info.getBusinessID());
                                }
                            }
                        }, info.getType(), "调整学生提交截止时间", "提交截止");
                        break;
                    case TaskMenuConfig.TYPE_UPDATE_STU_BJ_TIME://学生补交截止时间
                        // For the make-up deadline, the submit end time is passed both as the
                        // initial value and as the next argument, followed by the review end time.
                        String endLimit2 = info.getSubmitEndTime();
                        String startLimit = info.getReviewEndTime();
                        new PopDateWeekView(mContext, R.layout.fragment_classroom_teacher_class, info.getSubmitEndTime(), endLimit2, startLimit, new DateWeekCallback() {
                            @Override
                            public void getTime(String time) {
                                // Subtype 31 cannot change this deadline and only shows a toast.
                                // Every other subtype calls modifyBJSubmitEndTime by business ID.
                                if (info.getSubtype() == 31) {
                                    TSUtil.showLong("该作业过旧无调整学生补交截止时间");
                                } else {
                                    mPresenter.modifyBJSubmitEndTime(time, info.getBusinessID());
                                }
                            }
                        }, info.getType(), "调整学生补交截止时间", "补交截止");
                        break;
                    case TaskMenuConfig.TYPE_UPDATE_END_TIME://测试截止时间
                        // One hour ahead of now again, passed with the current test end time. The
                        // chosen value goes to updateTestEndTime by business ID.
                        Date date2 = new Date(new Date().getTime() + 60 * 60 * 1000);
                        SimpleDateFormat formatter2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        String str2 = formatter2.format(date2);
                        new PopDateWeekView(mContext, R.layout.fragment_classroom_teacher_class, info.getEndTime(), str2, "", new DateWeekCallback() {
                            @Override
                            public void getTime(String time) {
                                mPresenter.updateTestEndTime(time, info.getBusinessID());
                            }
                        }, info.getType(), "调整测试截止时间", "测试截止");
                        break;
                    case TaskMenuConfig.TYPE_DELAY://延时
                        // Types 8 and 9 extend by a duration chosen in showDelayPicker, with type
                        // 8 keyed by business ID and type 9 by object ID. All other types pick an
                        // absolute end time and send it through delay with mode 1.
                        if (info.getType() == 8) {
                            showDelayPicker(info.getBusinessID(), 8);
                        } else if (info.getType() == 9) {
                            showDelayPicker(info.getObjectID(), 9);
                        } else {
                            String endTime1 = info.getEndTime();
                            new PopDateWeekView(mContext, R.layout.fragment_classroom_teacher_class, info.getEndTime(), endTime1, "", new DateWeekCallback() {
                                @Override
                                public void getTime(String time) {
                                    mPresenter.delay(info.getObjectID(), time, 1, info.getEndTime());
                                }
                            }, info.getType(), "延时", "");
                        }
                        break;
                    case TaskMenuConfig.TYPE_END:
                        // Asks for confirmation first; the end request is sent only from that
                        // dialog's confirm button.
                        showEndTestTip();
                        break;
                    case TaskMenuConfig.TYPE_TOPIC://添加教学话题，不传话题id
                        AddTeachingTopicActivity.start(mContext, info.getObjectID(), typeStr, info.getName());
                        break;
                    case TaskMenuConfig.TYPE_TOPIC_SEE:
                        CommunityDetailActivity.start(mContext, info.getTopicID());
                        break;
                    default:
                        // A menu type not handled above only shows a toast.
                        TSUtil.showLong("暂无此类型");
                        break;
                }
            }
        });
        // The cancel button and the empty area outside the content both just close the menu.
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        empty_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_classroom_task_menu;
    }

    @Override
    protected void initPresenter() {
        // A new presenter instance is created for each dialog.
        mPresenter = new TaskMenuPresenter();
    }


    @Override
    public void showLoading() {
        // Shown against the hosting activity. Every result callback below hides it again.
        MLoadingDialog.show(mContext);
    }

    @Override
    public void hideLoading() {
        MLoadingDialog.dismiss();
    }

    @Override
    public void onError(MyError e) {
        // Only hides the loader; no message is shown here, unlike onFailed.
        hideLoading();
    }

    @Override
    public void refresh() {
        // Called after a successful change. The caller is told which row to reload, and nothing
        // happens when no listener is set.
        hideLoading();
        if (onRefreshCallBackListener != null) {
            onRefreshCallBackListener.refreshCallBack(position);
        }
    }

    @Override
    public void deleteSuccess() {
        // After deletion the caller gets the same stored position so it can drop that row.
        hideLoading();
        if (onRefreshCallBackListener != null) {
            onRefreshCallBackListener.deleteSuccess(position);
        }
    }

    @Override
    public void onFailed(String msg) {
        // Hides the loader and shows the message as a long toast.
        hideLoading();
        TSUtil.showLong(msg);
    }

    /**
     * Implemented by the screen that owns the list. Both methods receive the row index given to
     * the constructor.
     */
    public interface OnRefreshCallBackListener {
        void refreshCallBack(int position);

        void deleteSuccess(int pos);
    }

    /**
     * Stays null until setRefreshListener is called. refresh and deleteSuccess check for null
     * before calling it.
     */
    public OnRefreshCallBackListener onRefreshCallBackListener = null;

    public void setRefreshListener(OnRefreshCallBackListener listener) {
        this.onRefreshCallBackListener = listener;
    }

    /**
     * Builds a confirmation dialog from a custom layout and shows it before looking up its views;
     * the lookups work because the view is already inflated. UserID is sent with the delete
     * request.
     */
    private void showFinishTip(TeacherTaskInfo.TeachingactivitiesBean taskInfo, String UserID) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.AlertDialogWithBackground);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_task_delete, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        builder.setView(view);
        AlertDialog dialog = builder.create();
        dialog.show();

        TextView tv = (TextView) view.findViewById(R.id.dialog_content);
        TextView cancel = (TextView) view.findViewById(R.id.dialog_cancel);
        TextView delete = (TextView) view.findViewById(R.id.dialog_sure);
        TextView title = view.findViewById(R.id.dialog_title);

        // content comes from setTitle. It is the quoted activity name by default, but a fixed word
        // for types 9 to 12, for example "抢答" for type 9.
        tv.setText("确认删除" + this.content + " ？删除后无法恢复");
        cancel.setText("取消");
        delete.setText("确认");
        title.setVisibility(View.GONE);
        delete.setTextColor(Color.parseColor("#24354E"));

        cancel.setOnClickListener(view1 -> dialog.dismiss());

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 2 is deleted by business ID and every other type by object ID, so this
                // branch must match how the presenter expects each type.
                dialog.dismiss();
                if (taskInfo.getType() == 2) {
                    mPresenter.delete(taskInfo.getBusinessID(), UserID, taskInfo.getType());
                } else {
                    mPresenter.delete(taskInfo.getObjectID(), UserID, taskInfo.getType());
                }
            }
        });
    }

    /**
     * Confirms ending a test. The wording depends on whether everyone in the class has finished.
     */
    private void showEndTestTip() {

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.AlertDialogWithBackground);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_location, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        builder.setView(view);
        AlertDialog dialog = builder.create();
        dialog.show();

        TextView tv = (TextView) view.findViewById(R.id.dialog_content);
        TextView cancel = (TextView) view.findViewById(R.id.dialog_cancel);
        TextView delete = (TextView) view.findViewById(R.id.dialog_sure);
        TextView title = view.findViewById(R.id.dialog_title);
        title.setVisibility(View.GONE);

        // Exact equality picks the "all finished" text. For example, classNum 30 and finishNum 27
        // give "还有3个同学未提交测试…" with the button "现在结束".
        if (info.getFinishNum() == info.getClassNum()) {
            tv.setText("全员已完成测试，立即结束活动？");
            delete.setText("确定");
        } else {
            tv.setText("还有" + (info.getClassNum() - info.getFinishNum()) + "个同学未提交测试，是否现在就结束活动？");
            delete.setText("现在结束");
        }
        cancel.setText("取消");
        // Cancel copies the confirm button's colour list so both buttons look the same.
        cancel.setTextColor(delete.getTextColors());


        cancel.setOnClickListener(view1 -> dialog.dismiss());

        delete.setOnClickListener(view1 -> {
            dialog.dismiss();
            // Ends the activity by business ID and type.
            mPresenter.endTest(info.getBusinessID(), info.getType());
        });
    }

    /**
     * Opens a three-column duration picker and sends the chosen length in minutes. ObjectID
     * carries whichever ID the caller chose for the type.
     */
    private void showDelayPicker(String ObjectID, int type) {
        List<String> mDiscussHours1 = new ArrayList<>();
        List<String> mDiscussHours = new ArrayList<>();
        List<String> mDiscussMinute = new ArrayList<>();
        // Day column: the 11 values 0 through 10.
        mDiscussHours1.add("0");
        mDiscussHours1.add("1");
        mDiscussHours1.add("2");
        mDiscussHours1.add("3");
        mDiscussHours1.add("4");
        mDiscussHours1.add("5");
        mDiscussHours1.add("6");
        mDiscussHours1.add("7");
        mDiscussHours1.add("8");
        mDiscussHours1.add("9");
        mDiscussHours1.add("10");

        // Hour column: 0 through 23.
        for (int i = 0; i <= 23; i++) {
            mDiscussHours.add(String.valueOf(i));
        }
        // Minute column: 11 entries from 5 to 55 in steps of 5. Index i shows (i + 1) * 5, so
        // index 0 is 5 and index 10 is 55.
        for (int i = 0; i < 11; i++) {
            mDiscussMinute.add(String.valueOf((i + 1) * 5));
        }

        optionsPickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            int time = 0;

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Total minutes = days*1440 + hours*60 + (minute index + 1)*5. For example, 1 day,
                // 2 hours and minute index 3 give 1440 + 120 + 20 = 1580. With the lowest
                // selections, the total is 5.
                time = options1 * 24 * 60 + option2 * 60 + (1 + options3) * 5;
                if (time <= 0) {
                    TSUtil.showShort("时长不能为0");
                    return;
                }
                // The duration goes to the presenter as a decimal string of minutes.
                mPresenter.updateEndTime(String.valueOf(time), ObjectID, type);
            }
        }).setLayoutRes(R.layout.pickerview_discuss_time_options, v -> {
            TextView confirm = v.findViewById(R.id.tv_finish);
            TextView cancel = v.findViewById(R.id.tv_cancel);
            TextView title = v.findViewById(R.id.tv_picker_title);
            if (type == 8) {
                title.setText("选择讨论延长时长");
            } else if (type == 9) {
                title.setText("选择抢答延长时长");
            }
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // returnData reports the current selection to the listener above, which sends
                    // the request, and then the picker closes.
                    optionsPickerView.returnData();
                    optionsPickerView.dismiss();
                }
            });
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    optionsPickerView.dismiss();
                }
            });
        }).setDecorView((ViewGroup) mContext.getWindow()
                .getDecorView().findViewById(android.R.id.content)).setTextColorCenter(mContext.getResources().getColor(R.color.Text_Blue_8))
                .setTextColorOut(mContext.getResources().getColor(R.color.picker_item_color))
                .setContentTextSize(18).setDividerColor(mContext.getResources().getColor(R.color.white))
                .setLabels("天", "小时", "分钟")
                .setLineSpacingMultiplier(2f)
                .build();
        // Starts at 0 days, 0 hours and the first minute entry, that is 5 minutes.
        optionsPickerView.setSelectOptions(0, 0, 0);
        // Sets the three columns as independent lists, so choosing a day does not change the hour
        // or minute options.
        optionsPickerView.setNPicker(mDiscussHours1, mDiscussHours, mDiscussMinute);
        optionsPickerView.show();
    }

    /**
     * Starts from the "任务" defaults, then overrides them by type code. Codes outside 1 to 12 keep
     * those defaults. Types 6 to 10 share one label and background; 9 and 10 also replace the
     * shown name and prompt text, and 11 and 12 replace the prompt text.
     */
    private void setTitle(TeacherTaskInfo.TeachingactivitiesBean info) {
        typeStr = "任务";
        bgId = R.drawable.bg_classroom_task_task;
        taskName = info.getName();
        // Wraps the name in Chinese quotes for the delete prompt. For example, a name X becomes
        // “X”.
        content = "“" + this.info.getName() + "”";
        if (info.getType() == 1) {
            typeStr = "任务";
            bgId = R.drawable.bg_classroom_task_task;

        } else if (info.getType() == 2) {
            typeStr = "测试";
            bgId = R.drawable.bg_classroom_task_test;

        } else if (info.getType() == 3) {
            // Within type 3, subtype 33 selects the objective-homework label and background. Any
            // other subtype is treated as subjective homework.
            if (info.getSubtype() == 33) {
                typeStr = "客观作业";
                bgId = R.drawable.bg_classroom_task_objective_homework;
            } else {
                typeStr = "主观作业";
                bgId = R.drawable.bg_classroom_task_homework;
            }

        } else if (info.getType() == 4) {
            typeStr = "问卷";
            bgId = R.drawable.bg_classroom_task_question;

        } else if (info.getType() == 5) {
            typeStr = "点名";
            bgId = R.drawable.bg_classroom_task_sign_teacher;

        } else if (info.getType() == 6) {
            typeStr = "课堂互动";
            bgId = R.drawable.bg_classroom_task_class_interactive;
        } else if (info.getType() == 7) {
            typeStr = "课堂互动";
            bgId = R.drawable.bg_classroom_task_class_interactive;
        } else if (info.getType() == 8) {
            typeStr = "课堂互动";
            bgId = R.drawable.bg_classroom_task_class_interactive;
        } else if (info.getType() == 9) {
            typeStr = "课堂互动";
            bgId = R.drawable.bg_classroom_task_class_interactive;
            // The name shows a count instead of the title. For example, finishNum 5 gives "5人已抢答".
            taskName = info.getFinishNum() + "人已抢答";
            content = "抢答";
        } else if (info.getType() == 10) {
            typeStr = "课堂互动";
            bgId = R.drawable.bg_classroom_task_class_interactive;
            // Shows the number of barrage entries in place of the name, for example "12条弹幕记录".
            taskName = info.getBarrageNum() + "条弹幕记录";
            content = "弹幕";

        } else if (info.getType() == 11) {
            typeStr = "实验";
            bgId = R.drawable.bg_classroom_task_experiment;
            content = "实验";
        } else if (info.getType() == 12) {
            typeStr = "项目成果";
            bgId = R.drawable.bg_classroom_task_project;
            content = "项目成果";
        }


    }
}
