/*
 * Lets a teacher search students by name, collect a selection, and submit it either to the current
 * roll call or to the class student list. Typing updates stuName, and the keyboard search key
 * posts a paged query whose results fill mAdapter. Tapping rows adds entries to or removes them
 * from rollCallStu4AddSelectList, keyed by StudentID, and that list feeds the two-column grid and
 * the toolbar "添加（n）" label. The toolbar button opens a confirmation popup. Its answer, together
 * with comeFromType, picks addStu or addStuForStuName, and a successful submit closes the
 * activity.
 */
package com.norvolix.studyapp.ui.classroom.teacher.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.PascalNameFilter;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.bean.MyHttpMessage;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.MyHttpCallback;
import com.norvolix.studyapp.ui.BaseActivity;
import com.norvolix.studyapp.ui.classroom.bean.RollCallStu4Add;
import com.norvolix.studyapp.ui.classroom.bean.RollClassAddStuSelect;
import com.norvolix.studyapp.ui.classroom.popup_window.CustomDialogPopupWindow;
import com.norvolix.studyapp.ui.classroom.teacher.adapter.TeacherCallRollAddStuAdapter;
import com.norvolix.studyapp.ui.classroom.teacher.adapter.TeacherCallRollAddStuSelectAdapter;
import com.norvolix.studyapp.utils.DebugLog;
import com.norvolix.studyapp.utils.HttpUtils;
import com.norvolix.studyapp.utils.SignA;
import com.norvolix.studyapp.utils.TSUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import okhttp3.Call;

/**
 * comeFromType is compared only with CALLROLLDETAILTYPE, so any other value, including
 * STUDENTNAMETYPE, takes the class-list path. The launching intent must supply ComeFromType,
 * because its handlers call equals on it.
 */
public class TeacherCallRollAddStuActivity extends BaseActivity {

    //签到明细跳转过来的
    public static String CALLROLLDETAILTYPE = "CallRollDetailType";
    //签到从学生姓名界面跳转过来
    public static String STUDENTNAMETYPE = "StudentNameType";

    @BindView(R.id.toolbar_left_text)
    TextView toolbarLeftText;
    @BindView(R.id.toolbar_left_lay)
    LinearLayout toolbarLeftLay;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_text)
    TextView toolbarRightText;
    @BindView(R.id.toolbar_right_icon)
    ImageView toolbarRightIcon;
    @BindView(R.id.toolbar_right_lay)
    LinearLayout toolbarRightLay;

    @BindView(R.id.view_parent)
    View parent;

    @BindView(R.id.custom_recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.teacher_add_stu_selected_list)
    RecyclerView selectedListView;

    //适配器
    TeacherCallRollAddStuAdapter mAdapter;

    //适配器
    TeacherCallRollAddStuSelectAdapter selectAdapter;

    @BindView(R.id.custom_smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.custom_empty_view)
    TextView empttyView;

    @BindView(R.id.searchView)
    EditText editText;

    @BindView(R.id.searchView_cancel)
    ImageView searchCancel;

    //分页
    int pageIndex = 0;
    /**
     * Used as the request's PageSize and as the threshold for a later page: fewer rows than this,
     * for example 7 < 10, ends load-more with no more data.
     */
    int pageSize = 10;
    /**
     * Holds the trimmed text of the search box, updated on every keystroke. The search key sends
     * this value, not the EditText's raw text, so surrounding spaces are never sent.
     */
    String stuName = "";

    //返回的列表数据
    List<RollCallStu4Add> rollCallStu4Adds = new ArrayList<>();
    //添加到选择列表的数据
    List<RollCallStu4Add> rollCallStu4AddSelectList = new ArrayList<>();
    //当前点名ID
    String myRollCallRecondId;
    //班级ID
    String classId;
    //班级名称
    String className;
    //添加学生弹出框
    CustomDialogPopupWindow addStuDialogPopupWindow;

    //哪个界面跳转过来
    String comeFromType;
    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher_call_roll_add_stu;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Sets the status bar to light mode with a white colour so it matches the white toolbar.
        super.onCreate(savedInstanceState);
        //修改状态栏颜色
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
    }


    @Override
    protected void onPause() {
        super.onPause();
        //隐藏软键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the search box's window token, so a keyboard opened for searching is closed
        // whenever the activity leaves the foreground.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    @Override
    public void iniViews() {
        // The extras are read once here. myRollCallRecondId goes into the search and addStu
        // requests, classId into every request, and className only into the two add requests.
        myRollCallRecondId = getIntent().getStringExtra("RollCallRecondId");
        classId = getIntent().getStringExtra("ClassId");
        className = getIntent().getStringExtra("ClassName");
        comeFromType = getIntent().getStringExtra("ComeFromType");
        toolbarLeftText.setVisibility(View.GONE);
        toolbarTitle.setText("添加学生");
        // The add button stays hidden until the first student is selected. The result-list and
        // grid click handlers show it again with the current count.
        toolbarRightLay.setVisibility(View.GONE);
        // Styles the add button as plain blue text on a white background, at 14 in setTextSize's
        // default unit.
        toolbarRightText.setBackground(getResources().getDrawable(R.color.white));
        toolbarRightText.setTextColor(Color.parseColor("#1B8DFF"));
        toolbarRightText.setTextSize(14);
        toolbarRightIcon.setVisibility(View.GONE);

        // A single popup instance is reused for both the roll-call and class-list confirmation
        // variants.
        addStuDialogPopupWindow = new CustomDialogPopupWindow(this);

        // At start only the results list is visible. The grid appears on the first selection, and
        // the empty view appears after a search with no rows.
        selectedListView.setVisibility(View.GONE);
        empttyView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);

        //实例化已选择列表适配器
        selectedListView.setLayoutManager(new GridLayoutManager(this, 2));
        selectAdapter = new TeacherCallRollAddStuSelectAdapter(this);
        selectedListView.setAdapter(selectAdapter);

        //实例化适配器
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new TeacherCallRollAddStuAdapter(this);
        recyclerView.setAdapter(mAdapter);

        // Pull-to-refresh is turned off. A new first page is loaded only through the keyboard
        // search key.
        smartRefreshLayout.setEnableRefresh(false);

        //返回事件
        toolbarLeftLay.setOnClickListener(view -> finish());

        //弹出框点击事件
        addStuDialogPopupWindow.setonItemClickListener(new CustomDialogPopupWindow.OnItemClickListener() {
            @Override
            public void onItemClick(View view, boolean isAddToRelation) {
                // Routing, traced: from roll-call detail, "是" calls addStu with isSign true and
                // "否" calls addStu with isSign false. In both cases the popup's isAddToRelation
                // value is passed through. From any other screen, "是" calls addStuForStuName and
                // "否" only closes the popup.
                if (view.getId() == R.id.customDialogYes) {
                    if (comeFromType.equals(CALLROLLDETAILTYPE)) {
                        addStu(rollCallStu4AddSelectList, isAddToRelation, true);
                    } else {
                        addStuForStuName(rollCallStu4AddSelectList);
                    }
                } else {
                    if (comeFromType.equals(CALLROLLDETAILTYPE)) {
                        addStu(rollCallStu4AddSelectList, isAddToRelation, false);
                    } else {
                        addStuDialogPopupWindow.dismiss();
                    }
                }
            }
        });

        //添加
        toolbarRightLay.setOnClickListener(view -> {
            //隐藏软键盘
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            // The keyboard is hidden first so the popup is not covered. The roll-call variant asks
            // whether to mark everyone as signed and also offers adding them to the class list.
            // The other variant asks only about the class list.
            if (comeFromType.equals(CALLROLLDETAILTYPE)) {
                addStuDialogPopupWindow.showPopupWindow(parent, "添加后，是否全部标为“已签”",
                        "同时添加到开课学生名单中", "是", "否");
            } else {
                addStuDialogPopupWindow.showPopupWindow(parent, "是否添加到开课学生名单中",
                        false, "", "是", "否");
            }

        });


        //软键盘搜索事件
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //判断是否是“搜索”键
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    showProgressLoading(TeacherCallRollAddStuActivity.this);
                    empttyView.setVisibility(View.GONE);
                    pageIndex = 0;
                    getStudentList(stuName);
                }
                return false;
            }
        });

        //EditText值改变事件
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the box, by typing or through the cancel icon, empties the current
                // result list and hands it back to mAdapter, so old results disappear at once.
                stuName = editText.getText().toString().trim();
                if (!TextUtils.isEmpty(stuName)) {
                    searchCancel.setVisibility(View.VISIBLE);
                } else {
                    searchCancel.setVisibility(View.GONE);
                    rollCallStu4Adds.clear();
                    mAdapter.setRollCallStu4Adds(rollCallStu4Adds);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //删除文本事件
        searchCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires onTextChanged, which hides this icon and clears the
                // results. This handler only needs to close the keyboard.
                editText.setText("");
                //隐藏软键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
        });

        //学生列表选择事件
        mAdapter.setonItemClickListener(new TeacherCallRollAddStuAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RollCallStu4Add rollCallStu4Add, boolean isSelect) {
                //隐藏软键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                // isSelect is the row's new state. false means remove the student from the
                // selection, and true means add it unless it is already there.
                if (!isSelect) {
                    //只删除一个需要反选的元素
                    for (RollCallStu4Add rollCallStu4Add1 : rollCallStu4AddSelectList) {
                        if (rollCallStu4Add1.getStudentID().equals(rollCallStu4Add.getStudentID())) {
                            rollCallStu4AddSelectList.remove(rollCallStu4Add1);
                            // The break stops iteration right after remove. Continuing the
                            // for-each over a list that was just modified could throw
                            // ConcurrentModificationException.
                            break;
                        }
                    }
                    // With nothing left selected, the add button and grid are hidden. Otherwise
                    // the label shows the remaining count, for example "添加（2）" after dropping one
                    // of three.
                    if (rollCallStu4AddSelectList == null || rollCallStu4AddSelectList.size() == 0) {
                        toolbarRightLay.setVisibility(View.GONE);
                        selectedListView.setVisibility(View.GONE);
                    } else {
                        toolbarRightLay.setVisibility(View.VISIBLE);
                        toolbarRightText.setText("添加（" + rollCallStu4AddSelectList.size() + "）");
                    }
                    selectAdapter.setRollCallStu4Adds(rollCallStu4AddSelectList);
                } else {
                    // An empty selection gets a fresh list holding the tapped student, and the
                    // grid is shown. Later selections go through the duplicate check below.
                    if (rollCallStu4AddSelectList == null || rollCallStu4AddSelectList.size() == 0) {
                        rollCallStu4AddSelectList = new ArrayList<>();
                        rollCallStu4AddSelectList.add(rollCallStu4Add);
                        selectedListView.setVisibility(View.VISIBLE);
                    } else {
                        int i;
                        // A linear scan by StudentID. i reaches the list size only when there is
                        // no match. For example, with [A, B] selected, tapping B stops at i = 1 ≠
                        // 2, so B is not added twice.
                        for (i = 0; i < rollCallStu4AddSelectList.size(); i++) {
                            if (rollCallStu4AddSelectList.get(i).getStudentID().equals(rollCallStu4Add.getStudentID())) {
                                break;
                            }
                        }
                        //未在已选择列表中才添加
                        if (i == rollCallStu4AddSelectList.size()) {
                            rollCallStu4AddSelectList.add(rollCallStu4Add);
                        }
                    }
                    toolbarRightLay.setVisibility(View.VISIBLE);
                    toolbarRightText.setText("添加（" + rollCallStu4AddSelectList.size() + "）");
                    selectAdapter.setRollCallStu4Adds(rollCallStu4AddSelectList);
                }
            }
        });

        //是否取消选择
        selectAdapter.setonItemClickListener(new TeacherCallRollAddStuSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RollCallStu4Add rollCallStu4Add) {
                // The label and visibility come from selectAdapter.getItemCount(), not from the
                // activity's own list, so the grid adapter's item count decides what is shown.
                if (selectAdapter.getItemCount() == 0) {
                    toolbarRightLay.setVisibility(View.GONE);
                    selectedListView.setVisibility(View.GONE);
                } else {
                    toolbarRightLay.setVisibility(View.VISIBLE);
                    toolbarRightText.setText("添加（" + selectAdapter.getItemCount() + "）");
                }
                // Clears the matching row's isSelect flag by StudentID and refreshes the whole
                // list, so the row's check state in the results matches the grid.
                if (mAdapter.getRollCallStu4Adds() != null) {
                    for (RollCallStu4Add rollCallStu4Add1 : mAdapter.getRollCallStu4Adds()) {
                        if (rollCallStu4Add1.getStudentID().equals(rollCallStu4Add.getStudentID())) {
                            rollCallStu4Add1.setIsSelect(false);
                            break;
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * @param stuName 学生姓名
     */
    public void getStudentList(String stuName) {
        // The request posts the page position, the search name (possibly empty), the signed-in
        // teacher's ID and name, and the current roll call and class IDs as one JSON object.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("PageStart", pageIndex);
        jsonObject.put("PageSize", pageSize);
        jsonObject.put("StuName", stuName);
        jsonObject.put("TeacherID", MyAccount.getAccount().getUserID());
        jsonObject.put("TeacherName", MyAccount.getAccount().getName());
        jsonObject.put("RollCallID", myRollCallRecondId);
        jsonObject.put("ClassIDs", classId);

        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().TEACHINGROLLCALLSEARCHSTU4ADD)
                .execute(new StringCallback() {

                             @Override
                             public void onError(Call call, Exception e, int id) {
                                 // On a network failure, a later page steps pageIndex back and
                                 // marks load-more as failed. A first-page failure only dismisses
                                 // the loader and shows the toast.
                                 DebugLog.d(e.getMessage());
                                 dismissProgressLoading();
                                 if (pageIndex != 0) {
                                     pageIndex--;
                                     smartRefreshLayout.finishLoadMore(false);
                                 }
                                 TSUtil.showShort("请求失败,请重新尝试");
                             }

                             @Override
                             public void onResponse(String response, int i) {
                                 dismissProgressLoading();
                                 // Result 0 is success, result 2 is handed to
                                 // HttpUtils.outTokenLogin with the server message, and any other
                                 // code rolls back a later page and shows that message.
                                 MyHttpMessage message = JSONObject.parseObject(response, MyHttpMessage.class);

                                 switch (message.getResult()) {
                                     case 0:
                                         // Data is turned back into text and parsed as a
                                         // RollCallStu4Add array. The parsed list replaces the
                                         // field, which is the same list the text watcher later
                                         // clears.
                                         rollCallStu4Adds = JSONArray.parseArray(message.getData().toString(), RollCallStu4Add.class);

                                         if (rollCallStu4Adds == null || rollCallStu4Adds.size() == 0) {
                                             empttyView.setVisibility(View.VISIBLE);
                                             // stuName here is getStudentList's parameter, not the
                                             // field. The message therefore names what was
                                             // actually searched, for example "没有找到“Li”相关结果" for
                                             // "Li", even if the box has changed since.
                                             empttyView.setText("没有找到“" + stuName + "”相关结果");
                                             recyclerView.setVisibility(View.GONE);
                                             if (pageIndex != 0) {
                                                 pageIndex--;
                                                 smartRefreshLayout.finishLoadMoreWithNoMoreData();
                                             }
                                         } else {
                                             // Rows already in the selection are pre-checked by
                                             // StudentID, so earlier choices stay marked across
                                             // new searches. Each row is compared with each
                                             // selected entry and stops at the first match.
                                             if (rollCallStu4AddSelectList != null) {
                                                 for (RollCallStu4Add rollCallStu4Add : rollCallStu4Adds) {
                                                     for (RollCallStu4Add rollCallStu4Add1 : rollCallStu4AddSelectList) {
                                                         if (rollCallStu4Add.getStudentID().equals(rollCallStu4Add1.getStudentID())) {
                                                             rollCallStu4Add.setIsSelect(true);
                                                             break;
                                                         }
                                                     }
                                                 }
                                             }
                                             empttyView.setVisibility(View.GONE);
                                             recyclerView.setVisibility(View.VISIBLE);
                                             // Page 0 replaces the adapter's data. A later page is
                                             // appended, and load-more finishes with or without
                                             // the no-more-data state depending on the pageSize
                                             // comparison.
                                             if (pageIndex == 0) {
                                                 mAdapter.setRollCallStu4Adds(rollCallStu4Adds);
                                             } else {
                                                 pageIndex--;
                                                 if (rollCallStu4Adds.size() < pageSize) {
                                                     smartRefreshLayout.finishLoadMoreWithNoMoreData();
                                                 } else {
                                                     smartRefreshLayout.finishLoadMore();
                                                 }
                                                 mAdapter.addRollCallStu4Adds(rollCallStu4Adds);
                                             }
                                         }
                                         break;
                                     case 2:
                                         HttpUtils.outTokenLogin(message.getResult(), message.getMsg());
                                         break;
                                     default:
                                         if (pageIndex != 0) {
                                             pageIndex--;
                                             smartRefreshLayout.finishLoadMore(false);
                                         }
                                         TSUtil.showShort(message.getMsg());
                                         break;
                                 }
                             }
                         }

                );
    }

    /**
     * @param rollCallStu4Adds 已选择的学生
     * @param isToClassroom    是否添加到课堂
     * @param isSign           是否要签到
     */
    private void addStu(List<RollCallStu4Add> rollCallStu4Adds, boolean isToClassroom, boolean isSign) {
        // Each selected student is copied into a RollClassAddStuSelect carrying ID, IDCard and
        // name, so the request sends only those three values per student.
        showProgressLoading(this);
        List<RollClassAddStuSelect> rollClassAddStuSelects = new ArrayList<>();
        for (RollCallStu4Add rollCallStu4Add : rollCallStu4Adds) {
            RollClassAddStuSelect rollClassAddStuSelect = new RollClassAddStuSelect();
            rollClassAddStuSelect.setStuID(rollCallStu4Add.getStudentID());
            rollClassAddStuSelect.setIDCard(rollCallStu4Add.getIDCard());
            rollClassAddStuSelect.setStuName(rollCallStu4Add.getStudentName());
            rollClassAddStuSelects.add(rollClassAddStuSelect);
        }
        // The roll-call request names the roll call, the teacher, and the class. isToClassroom
        // becomes IsAddToRelation and isSign becomes IsPunch. For example, "否" with the option
        // ticked sends IsAddToRelation true and IsPunch false.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("RollCallID", myRollCallRecondId);
        jsonObject.put("TeacherID", MyAccount.getAccount().getUserID());
        jsonObject.put("TeacherName", MyAccount.getAccount().getName());
        jsonObject.put("IsAddToRelation", isToClassroom);
        jsonObject.put("IsPunch", isSign);
        jsonObject.put("ClassIDs", classId);
        jsonObject.put("ClassName", className);
        // PascalNameFilter upper-cases the first letter of each property name, so a property
        // stuName is sent as StuName. The list is serialized to a string and parsed back into an
        // array.
        jsonObject.put("Students", JSON.parseArray(JSON.toJSONString(rollClassAddStuSelects, new PascalNameFilter(), new SerializerFeature[0])));

        //把学生列表从字符串还原为数组
        String jsonObj = jsonObject.toJSONString().toString();
        // A MyHttpCallback is used here instead of the raw StringCallback that the search uses, so
        // result codes are handled inside that callback class before onSuccess or onResetView
        // runs.
        MyOkHttpUtils.post(jsonObj, new API().TEACHINGROLLCALLADDROLLCALLDETAILS)
                .execute(new MyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String data, String msg) {
                        // The returned data is stored in SignA.classNum only when it is
                        // non-empty. An empty one leaves the earlier value in place.
                        if (!TextUtils.isEmpty(data)){
                            SignA.classNum = data;
                        }
                        // The activity closes after a success, whether or not data was returned.
                        finish();
                    }

                    @Override
                    protected void onResetView(int code, String order, String data, String msg) {
                        // Both the loading indicator and the confirmation popup are dismissed
                        // here, so the screen is left usable for another attempt.
                        dismissProgressLoading();
                        addStuDialogPopupWindow.dismiss();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Only delegates to MyHttpCallback's own error handling and adds nothing
                        // of its own.
                        super.onError(call, e, id);
                    }
                });
    }


    /**
     * @param rollCallStu4Adds 已选择的学生
     */
    private void addStuForStuName(List<RollCallStu4Add> rollCallStu4Adds) {
        // The student list is built the same way as in addStu. This request carries no roll-call
        // ID and no signing or relation flags.
        showProgressLoading(this);
        List<RollClassAddStuSelect> rollClassAddStuSelects = new ArrayList<>();
        for (RollCallStu4Add rollCallStu4Add : rollCallStu4Adds) {
            RollClassAddStuSelect rollClassAddStuSelect = new RollClassAddStuSelect();
            rollClassAddStuSelect.setStuID(rollCallStu4Add.getStudentID());
            rollClassAddStuSelect.setIDCard(rollCallStu4Add.getIDCard());
            rollClassAddStuSelect.setStuName(rollCallStu4Add.getStudentName());
            rollClassAddStuSelects.add(rollClassAddStuSelect);
        }
        JSONObject jsonObject = new JSONObject();
        // The class-list request identifies the user by UserID and sends the class as a single
        // ClassID, where the roll-call request uses ClassIDs.
        jsonObject.put("UserID", MyAccount.getAccount().getUserID());
        jsonObject.put("ClassID", classId);
        jsonObject.put("ClassName", className);
        // Students are encoded exactly as in addStu, with capitalised property names, and placed
        // in the body as a JSON array rather than a string.
        jsonObject.put("Students", JSON.parseArray(JSON.toJSONString(rollClassAddStuSelects, new PascalNameFilter(), new SerializerFeature[0])));

        //把学生列表从字符串还原为数组
        String jsonObj = jsonObject.toJSONString().toString();
        // This posts to the class-student endpoint. Its result handling matches addStu: store any
        // returned data, close on success, and otherwise reset the loader and popup.
        MyOkHttpUtils.post(jsonObj, new API().CLASSROOMADDCLASSSTUDENT)
                .execute(new MyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String data, String msg) {
                        // Non-empty returned data replaces SignA.classNum, and the activity
                        // then closes.
                        if (!TextUtils.isEmpty(data)){
                            SignA.classNum = data;
                        }
                        finish();
                    }

                    @Override
                    protected void onResetView(int code, String order, String data, String msg) {
                        // Closing the loader and popup here leaves the selection unchanged, so the
                        // teacher can submit again.
                        dismissProgressLoading();
                        addStuDialogPopupWindow.dismiss();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }
                });
    }
}
