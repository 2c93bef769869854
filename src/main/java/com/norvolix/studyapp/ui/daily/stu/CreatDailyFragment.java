/*
 * Lets the student write today's daily report, optionally addressed to a teacher, and edit it once
 * it exists. On each resume it re-wires the host activity's submit button, the text counter and
 * the teacher label. It then either shows the teacher picked in DailyActivity or asks the server
 * for today's report. A found report turns on isUpdate, so later submits modify it instead of
 * creating one. Each successful write posts to handler, which reloads today's report while the
 * view exists, and submitChecked locks the submit button while a request runs.
 */
package com.norvolix.studyapp.ui.daily.stu;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.DailyReport;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.bean.MyHttpMessage;
import com.norvolix.studyapp.bean.SysAccount;
import com.norvolix.studyapp.ui.daily.DailyActivity;
import com.norvolix.studyapp.utils.DebugLog;
import com.norvolix.studyapp.utils.HttpUtils;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.MyLoadingDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;

public class CreatDailyFragment extends Fragment {
    Unbinder unbinder;
    @BindView(R.id.daily_create_EditText)
    EditText dailyCreateEditText;
    @BindView(R.id.daily_create_ASKTea)
    TextView dailyCreateASKTea;
    @BindView(R.id.num)
    TextView num;
    Context context;
    View view;
    TextView submit;
    /**
     * Teacher picked in DailyActivity; null means none was chosen. It decides which create call is
     * used.
     */
    SysAccount selectAccount;
    /**
     * Filled by getTodayDaily when today's report exists. updateDaily reads its ObjectID.
     */
    DailyReport dailyReport;
    /**
     * When true, taps on the teacher label are ignored because the report's teacher is already
     * fixed.
     */
    boolean isChoose = false;
    /**
     * Set to true only in getTodayDaily once a report for today is found. It routes submits to
     * updateDaily.
     */
    boolean isUpdate = false;
    /**
     * Character limit behind both the remaining-count label and the trimming in afterTextChanged.
     */
    int maxTitleNum = 2000;
    /**
     * Kept so setListern can remove the previous watcher before adding a new one.
     */
    TextWatcher textWatcher;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.daily_creat, container, false);
        context = getActivity();
        unbinder = ButterKnife.bind(this, view);
        // The submit button lives in the host activity's layout, not in this fragment's view, so
        // the host must provide right_icon.
        submit = (TextView) getActivity().findViewById(R.id.right_icon);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        setListern();
        // The host must be DailyActivity for this cast. A selected teacher skips the server lookup
        // and leaves the label tappable for a new pick.
        selectAccount = ((DailyActivity) getActivity()).getSelectAccount();
        if (selectAccount != null) {
            setDailyCreateASKTeaState(true);
            dailyCreateASKTea.setText(selectAccount.getName());
        } else {
            getTodayDaily();
        }
    }

    /**
     * Runs on every onResume. setOnClickListener simply replaces earlier listeners, but text
     * watchers stack, so the old one is removed first. Without that, each resume would add one
     * more trimming watcher.
     */
    private void setListern() {
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(dailyCreateEditText.getText().toString())) {
                    // Locks the button before sending. Each request callback unlocks it through
                    // submitChecked(false).
                    submitChecked(true);
                    if (isUpdate) {
                        updateDaily();
                    } else {
                        if (selectAccount == null) {
                            createDaily();
                        } else {
                            createDailySelectTea();
                        }
                    }


                } else {
                    TSUtil.showShort("你还没有填写日报，请填写");
                }

            }
        });
        dailyCreateEditText.removeTextChangedListener(textWatcher);
        textWatcher = new TextWatcher() {

            private CharSequence temp;//变化后的文本
            private int selectionEnd;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s;
                // Shows characters left. For example, 1990 characters shows "10", and text over
                // the limit briefly shows a negative count until afterTextChanged trims it.
                num.setText(String.valueOf(maxTitleNum - temp.length()));

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                selectionEnd = dailyCreateEditText.getSelectionEnd();
                // Over the limit, the excess is cut just before the cursor, where new text was
                // typed or pasted. For example, length 2005 with the cursor at 1500 gives excess
                // 5, deletes [1495,1500) and puts the cursor at 1495. If the cursor sits before
                // the excess (cursor 3, excess 5), the text from index 2000 to the end is cut
                // instead. The edits re-enter this watcher, which then sees at most 2000
                // characters and does nothing.
                if (temp.length() > maxTitleNum) {
                    TSUtil.showShort("只能输入2000个字符");
                    int excess = temp.length() - maxTitleNum;
                    int tempSelection = selectionEnd >= excess ? selectionEnd - excess : maxTitleNum;
                    s.delete(tempSelection, tempSelection + excess);
                    dailyCreateEditText.setText(s);
                    dailyCreateEditText.setSelection(tempSelection);//光标回到删除位置
                }

            }
        };
        dailyCreateEditText.addTextChangedListener(textWatcher);

        // Opens the teacher search only while the label is unlocked, meaning no report with a
        // teacher has been loaded.
        dailyCreateASKTea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isChoose) {
                    return;
                } else {
                    SeachTeaActivity.start(context);
                }


            }
        });

    }


    /**
     * Sends today's device date and the student ID behind a loading dialog that cannot be
     * cancelled. Non-null data means a report exists: the fragment switches to modify mode, fills
     * the text and either shows the teacher or hides the label when there is none. Null data
     * leaves the label tappable. The dialog is dismissed on every path, and a parse exception
     * shows a server-error toast.
     */
    private void getTodayDaily() {
        MyLoadingDialog.getInstance().show(getActivity(), "加载中...");
        MyLoadingDialog.getInstance().canCancel(false);
        OkHttpUtils.post()
                .url("https://push.studyapp.example:60002/api/DailyReport/GetTodayDailyReport")
                .addParams("Token", MyAccount.getAccount().getToken())
                .addParams("Date", getCrruntTime())
                .addParams("StuID", MyAccount.getAccount().getUserID())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        HttpUtils.hasNetWork(context, e.getMessage());
                        MyLoadingDialog.getInstance().dismiss();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            DebugLog.e(response);
                            MyHttpMessage myHttpMessage = JSONObject.parseObject(response, MyHttpMessage.class);
                            if (myHttpMessage.getData() != null) {
                                submit.setText("修改");
                                isUpdate = true;
                                dailyReport = DailyReport.getDailyReport(response);
                                dailyCreateEditText.setText(dailyReport.getContent() + "");
                                if (dailyReport.getTeacherName() == null) {
                                    // A report saved without a teacher hides the label entirely,
                                    // so no teacher can be attached while modifying it.
                                    dailyCreateASKTea.setVisibility(View.GONE);
                                } else {
                                    setDailyCreateASKTeaState(false);
                                    dailyCreateASKTea.setText(dailyReport.getTeacherName() + "");
                                }

                            } else {
                                setDailyCreateASKTeaState(true);

                            }
                            MyLoadingDialog.getInstance().dismiss();

                        } catch (Exception e) {
                            e.printStackTrace();
                            MyLoadingDialog.getInstance().dismiss();
                            TSUtil.showShort("服务器错误");
                        }

                    }
                });
    }


    /**
     * Creates a report with no teacher and IsNeedReply "false". Success needs result 0 and
     * non-null data; anything else shows the server message. On success, handler reloads, and the
     * found report switches the fragment to modify mode.
     */
    private void createDaily() {

        OkHttpUtils.post()
                .url("https://push.studyapp.example:60002/api/DailyReport/WriteDailyReport")
                .addParams("Token", MyAccount.getAccount().getToken())
                .addParams("StuID", MyAccount.getAccount().getUserID())
                .addParams("StuName", MyAccount.getAccount().getName())
                .addParams("Content", dailyCreateEditText.getText().toString())
                .addParams("IsNeedReply", String.valueOf("false"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        HttpUtils.hasNetWork(context, e.getMessage());
                        submitChecked(false);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        DebugLog.e(response);
                        submitChecked(false);
                        MyHttpMessage myHttpMessage = JSONObject.parseObject(response, MyHttpMessage.class);
                        if (myHttpMessage.getResult() == 0) {
                            if (myHttpMessage.getData() != null) {
                                TSUtil.showShort("创建日报成功");
                                handler.sendEmptyMessage(1);
                            } else {
                                TSUtil.showShort(myHttpMessage.getMsg());
                            }
                        } else {
                            TSUtil.showShort(myHttpMessage.getMsg());
                        }
                    }
                });

    }

    /**
     * Same endpoint as createDaily, but with IsNeedReply "true" and the selected teacher's
     * ObjectID and name.
     */
    private void createDailySelectTea() {
        OkHttpUtils.post()
                .url("https://push.studyapp.example:60002/api/DailyReport/WriteDailyReport")
                .addParams("Token", MyAccount.getAccount().getToken())
                .addParams("StuID", MyAccount.getAccount().getUserID())
                .addParams("StuName", MyAccount.getAccount().getName())
                .addParams("Content", dailyCreateEditText.getText().toString())
                .addParams("IsNeedReply", "true")
                .addParams("TeacherID", selectAccount.getObjectID())
                .addParams("TeacherName", selectAccount.getName())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        HttpUtils.hasNetWork(context, e.getMessage());
                        submitChecked(false);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        DebugLog.e(response);
                        submitChecked(false);
                        MyHttpMessage myHttpMessage = JSONObject.parseObject(response, MyHttpMessage.class);
                        if (myHttpMessage.getResult() == 0) {
                            if (myHttpMessage.getData() != null) {
                                TSUtil.showShort("创建日报成功");
                                handler.sendEmptyMessage(1);
                            } else {
                                TSUtil.showShort(myHttpMessage.getMsg());
                            }
                        } else {
                            TSUtil.showShort(myHttpMessage.getMsg());
                        }
                    }
                });

    }


    /**
     * Only reached when isUpdate is true, which getTodayDaily sets in the same step that assigns
     * dailyReport.
     */
    private void updateDaily() {
        OkHttpUtils.post()
                .url("https://push.studyapp.example:60002/api/DailyReport/ModifyDailyReport")
                .addParams("Token", MyAccount.getAccount().getToken())
                .addParams("ObjectID", dailyReport.getObjectID())
                .addParams("Content", dailyCreateEditText.getText().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        HttpUtils.hasNetWork(context, e.getMessage());
                        submitChecked(false);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        DebugLog.e(response);
                        submitChecked(false);
                        MyHttpMessage myHttpMessage = JSONObject.parseObject(response, MyHttpMessage.class);
                        if (myHttpMessage.getResult() == 0) {
                            if (myHttpMessage.getData() != null) {
                                TSUtil.showShort("修改日报成功");
                                handler.sendEmptyMessage(1);
                            } else {
                                TSUtil.showShort(myHttpMessage.getMsg());
                            }
                        } else {
                            TSUtil.showShort(myHttpMessage.getMsg());
                        }
                    }
                });

    }

    /**
     * Today's date from the device clock in local time, as "yyyy-MM-dd", for the Date parameter.
     */
    private String getCrruntTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(new Date());
    }

    /**
     * true means a request is in flight: the button becomes unclickable and uses the Text_normal
     * colour. false restores clickability and white text. It returns early once the fragment is
     * detached, because the colour lookup needs the activity.
     */
    private void submitChecked(boolean clickable) {
        if (getActivity() == null) {
            return;
        }
        if (clickable) {
            submit.setClickable(false);
            submit.setTextColor(ContextCompat.getColor(getActivity(), R.color.Text_normal));
        } else {
            submit.setClickable(true);
            submit.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
        }
    }





    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Drops a queued reload so handler does not run getTodayDaily against views that
        // ButterKnife has just unbound.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }


    /**
     * Bound to the looper of the thread that created the fragment. After any successful write it
     * reloads today's report, but only while the fragment still has a view.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (getView() != null) {
                getTodayDaily();
            }
            return false;
        }
    });

    /**
     * true unlocks the label and shows the no-teacher icon; false locks it and shows the teacher
     * icon. Bounds are set explicitly because setCompoundDrawables draws each drawable at its own
     * bounds.
     */
    private void setDailyCreateASKTeaState(boolean b) {
        if (b) {
            isChoose = false;
            Drawable drawable = getResources().getDrawable(R.drawable.daily_no_tea);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            dailyCreateASKTea.setCompoundDrawables(drawable, null, null, null);
        } else {
            isChoose = true;
            Drawable drawable = getResources().getDrawable(R.drawable.daily_tea);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            dailyCreateASKTea.setCompoundDrawables(drawable, null, null, null);
        }

    }


}
