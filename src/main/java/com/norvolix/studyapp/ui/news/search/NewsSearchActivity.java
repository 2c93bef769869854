/*
 * Hosts a news search screen whose single container swaps between a recent-searches fragment and a
 * keyword-results fragment. onCreate binds the views, hides the clear icon and shows the recent
 * list, and from then on the listeners drive everything. A search from the keyboard saves a
 * non-empty query through MyRecord.updateRecords and passes it to setKeyWord, which rewrites the
 * field and swaps in the results fragment with the keyword as an argument. The isback flag records
 * which fragment is showing: the results swap sets it and gotonewsRecord clears it, so the cancel
 * text either closes the screen or returns to the recent list.
 */
package com.norvolix.studyapp.ui.news.search;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyRecord;

/**
 * 新闻综合筛选
 */
public class NewsSearchActivity extends AppCompatActivity {
    /**
     * 新闻按条件筛选输入框
     */
    @BindView(R.id.rc_condition_EditText)
    EditText newsByConditionEditText;
    /**
     * Fragment容器
     */
    @BindView(R.id.news_by_condition_FrameLayout)
    FrameLayout newsByConditionFrameLayout;
    /**
     * 删除输入框内容按钮
     */
    @BindView(R.id.news_by_condition_cancel)
    ImageView newsByConditionCancel;
    /**
     * EditText的布局
     */
    @BindView(R.id.rc_search_layout)
    LinearLayout newFragSearch;
    /**
     * 取消
     */
    @BindView(R.id.news_by_condition_text)
    TextView newsByConditionText;
    /**
     * FragmentManager
     */
    FragmentManager manager;
    /**
     * FragmentTransaction
     */
    FragmentTransaction transaction;
    /**
     * fragment
     */
    NewsRecordFragment newsRecordFragment;
    /**
     * fragment
     */
    NewsListByConditionFragment newsListByConditionFragment;

    /**
     * 当前是否显示搜索结果
     */
    boolean isback = false;

    /**
     * 初始化
     *
     * @param savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newsbycondition);
        // Must run after setContentView and before initView, because binding fills the view fields
        // that the later calls use.
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    private void initView() {
        // The field starts empty, so the clear icon stays hidden until the text watcher sees
        // input.
        newsByConditionCancel.setVisibility(View.GONE);
        gotonewsRecord();
    }

    /**
     * 绑定点击事件等
     */
    private void setListener() {
        /**
         * 点击事件
         */
        newsByConditionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With the recent list on screen, the cancel text closes the activity with a slide
                // animation. With results on screen, it goes back to the recent list and empties
                // the field.
                if (!isback) {
                    finish();
                    overridePendingTransition(R.anim.in_from_left, R.anim.out_from_right);
                } else {
                    gotonewsRecord();
                    // Clearing the text also fires afterTextChanged, which for length 0 hides the
                    // clear icon and calls gotonewsRecord again.
                    newsByConditionEditText.setText("");
                    newsByConditionCancel.setVisibility(View.GONE);
                }
            }
        });
        /**
         *添加输入法回车监听
         */
        newsByConditionEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action is handled here. Returning false for other
                // actions leaves them to default handling, while true marks the search as
                // consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //关闭输入法
                    InputMethodManager imm = (InputMethodManager) newsByConditionEditText.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    View focusView = getCurrentFocus();
                    imm.hideSoftInputFromWindow(focusView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // Empty queries are not saved to history, but setKeyWord still runs. With ""
                    // the results swap is skipped, so the recent list stays in place.
                    if (!TextUtils.isEmpty(newsByConditionEditText.getText().toString())) {
                        MyRecord record = new MyRecord();
                        record.setRecord(newsByConditionEditText.getText().toString());
                        MyRecord.updateRecords(record);
                    }
                    setKeyWord(newsByConditionEditText.getText().toString());
                    return true;
                }
                return false;
            }
        });
        newsByConditionEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                // Shows the clear icon as soon as an edit starts. afterTextChanged then hides it
                // again if the edit leaves the field empty.
                newsByConditionCancel.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Emptying the field by any means, including the clear icon or backspace, falls
                // back to the recent list.
                if (editable.length() == 0) {
                    newsByConditionCancel.setVisibility(View.GONE);
                    gotonewsRecord();
                } else {
                    newsByConditionCancel.setVisibility(View.VISIBLE);
                }
            }
        });
        newsByConditionCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only clears the text. Hiding the icon and restoring the recent list happen in
                // afterTextChanged.
                newsByConditionEditText.setText("");
            }
        });
    }

    /**
     * 设置关键字
     *
     * @param key
     */
    public void setKeyWord(String key) {
        // setText fires the text watcher first, so for a non-empty key the clear icon is shown
        // before the results fragment is swapped in.
        newsByConditionEditText.setText(key);
        gotoNewListByCondiftion();
    }

    /**
     * 跳转至根据关键字搜索
     */
    private void gotoNewListByCondiftion() {
        // isback is set only when the results fragment replaces the record list.
        /**
         * 添加到Fragment
         * 提交事务
         */
        if (!TextUtils.isEmpty(newsByConditionEditText.getText().toString())) {
            isback = true;
            Bundle bundle = new Bundle();
            // The results fragment reads its query from the "KeyWord" argument. A new instance is
            // built for every search, so each search replaces the previous results.
            bundle.putString("KeyWord", newsByConditionEditText.getText().toString());
            newsListByConditionFragment = new NewsListByConditionFragment();
            newsListByConditionFragment.setArguments(bundle);
            manager = getSupportFragmentManager();
            transaction = manager.beginTransaction();
            // This replaces the cached recent-list fragment, so the next gotonewsRecord shows this
            // new instance rather than the earlier one.
            newsRecordFragment = new NewsRecordFragment();
            transaction.replace(R.id.news_by_condition_FrameLayout, newsListByConditionFragment);
            transaction.commit();
        }
    }

    /**
     * 返回至最近搜索
     */
    private void gotonewsRecord() {
        manager = getSupportFragmentManager();
        transaction = manager.beginTransaction();
        // The cached instance is reused across returns. It is null only on the first call, which
        // comes from initView.
        if (newsRecordFragment == null) {
            newsRecordFragment = new NewsRecordFragment();
        }
        transaction.replace(R.id.news_by_condition_FrameLayout, newsRecordFragment);
        transaction.commit();
        // Cleared after the commit, so the next cancel tap finishes the activity instead of
        // swapping fragments again.
        isback = false;
    }
}
