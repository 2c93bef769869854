/*
 * Shows the random-pick screen for one class. It reads the class and pick settings from the
 * launching intent, then fills the toolbar and a "1/n" counter and waits for the stop button.
 * Pressing stop disables the button, shows a loading dialog and posts a selection request. That
 * request is built from the SignA screen class fields, the signed-in account, ObjectID and
 * ThemeID. A reply that carries an ObjectID opens RandomCandidateEndActivity, may send a
 * PickOperate message and finishes this screen; any other reply re-enables the button for another
 * try. Going back, by toolbar or back key, reopens RandomCandidateStartActivity and finishes this
 * one.
 */
package com.norvolix.studyapp.ui.classroom.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.MyHttpCallback;
import com.norvolix.studyapp.ui.BaseActivity;
import com.norvolix.studyapp.ui.classroom.bean.NewPickInfo;
import com.norvolix.studyapp.utils.SignA;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import okhttp3.Call;

/**
 * 随机选人滚动界面
 */
public class RandomCandidatingActivity extends BaseActivity {
    @BindView(R.id.toolbarLeftLay)
    LinearLayout toolbarLeftLay;
    @BindView(R.id.toolbarLeftText)
    TextView toolbarLeftText;
    @BindView(R.id.toolbarTitleText)
    TextView toolbarTitle;
    @BindView(R.id.toolbarRightLay)
    LinearLayout toolbarRightLay;
    @BindView(R.id.randomCandidateReteTxt)
    TextView randomCandidateReteView;
    @BindView(R.id.randomCandidateStop)
    TextView stopBtn;
    //班级ID
    String ClassID;
    String ClassName;
    //选定班级人数
    int Classmate;
    /**
     * Sent in the selection request and in the back intents; iniViews sets it to an empty string
     * when the extra is missing or empty.
     */
    String ObjectID;
    /**
     * Read from the CandidateNum extra and forced to 2 when Classmate is above 1; within this
     * class it is only written, never read.
     */
    int candidateNum = 0;
    String ThemeID;
    /**
     * Counts stop presses over the screen's life and is only used in log output.
     */
    int clickCount = 0;
    /**
     * Last parsed selection reply, holding the ObjectID and PickDetailID passed on to the end
     * screen.
     */
    NewPickInfo info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //浅色状态栏
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
    }

    @Override
    public void iniViews() {
        toolbarLeftText.setVisibility(View.GONE);
        toolbarTitle.setText("随机选人");
        toolbarRightLay.setVisibility(View.GONE);
        ClassID = getIntent().getStringExtra("ClassID");
        ClassName = getIntent().getStringExtra("ClassName");
        ObjectID = getIntent().getStringExtra("ObjectID");
        Classmate = getIntent().getIntExtra("Classmate", 0);
        ThemeID = getIntent().getStringExtra("ThemeID");
        // An absent ObjectID becomes "" so the request and both back intents carry an empty string
        // rather than null.
        if (TextUtils.isEmpty(ObjectID)) {
            ObjectID = "";

        }
        candidateNum = getIntent().getIntExtra("CandidateNum", 0);
        // For example Classmate 3 gives candidateNum 2, while Classmate 0 or 1 keeps the value
        // from the intent.
        if (Classmate > 1) {
            candidateNum = 2;
        }
        // Shows 1 over SignA.classNum minus Classmate, clamped at zero: classNum "30" with
        // Classmate 5 gives "1/25", and Classmate 35 gives "1/0".
        randomCandidateReteView.setText("1/" + ((Integer.valueOf(SignA.classNum) - Classmate) >= 0 ? (Integer.valueOf(SignA.classNum) - Classmate) : 0));
        // Passes ClassID, ClassName, Classmate and ObjectID, but not ThemeID, to the start screen,
        // then finishes so this screen does not stay on the back stack.
        toolbarLeftLay.setOnClickListener(view -> {
            Intent intent = new Intent(this, RandomCandidateStartActivity.class);
            intent.putExtra("ClassID", ClassID);
            intent.putExtra("ClassName", ClassName);
            intent.putExtra("Classmate", Classmate);
            intent.putExtra("ObjectID", ObjectID);

            startActivity(intent);
            finish();
        });
        stopBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabled first so repeated taps cannot fire several requests; only the failure
                // branches of the Selection callback enable it again.
                stopBtn.setEnabled(false);
                clickCount++;
                Log.d("点击事件", "onClick: " + clickCount);

                showProgressLoading(RandomCandidatingActivity.this, false);
                // Sends SignA.screenClassId and screenClassName, not the ClassID and ClassName
                // fields read from the intent.
                Selection(SignA.screenClassId, SignA.screenClassName, MyAccount.getAccount().getUserID(), MyAccount.getAccount().getName(), ObjectID, ThemeID);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_random_candidating;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }


    /**
     * Posts the six values as a JSON body to the SELECTION endpoint; the callback then either
     * moves to the end screen or re-enables stopBtn.
     */
    public void Selection(String ClassID, String ClassName,
                          String CreaterID, String CreaterName,
                          String ObjectID, String ThemeID) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("ClassID", ClassID);
        jsonObject.put("ClassName", ClassName);
        jsonObject.put("CreaterID", CreaterID);
        jsonObject.put("CreaterName", CreaterName);
        jsonObject.put("ObjectID", ObjectID);
        jsonObject.put("ThemeID", ThemeID);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().SELECTION).execute(new MyHttpCallback<String>() {
            @Override
            protected void onSuccess(String response, String msg) {
                // Skips all view work once the activity is finishing, because the reply can arrive
                // after the user has left.
                if (RandomCandidatingActivity.this != null && !RandomCandidatingActivity.this.isFinishing()) {
                    if (response != null) {
                        info = JSONObject.parseObject(response, NewPickInfo.class);
                        // An empty ObjectID in the reply counts as no pick and re-enables the stop
                        // button.
                        if (!TextUtils.isEmpty(info.getObjectID())) {
                            Intent intent = new Intent(RandomCandidatingActivity.this, RandomCandidateEndActivity.class);
                            Log.d("点击事件", (Classmate + 1) + "onClick: " + clickCount);
                            intent.putExtra("ClassID", ClassID);
                            // Candidators is Classmate plus one, so a screen opened with Classmate
                            // 2 tells the end screen 3.
                            intent.putExtra("Candidators", Classmate + 1);
                            intent.putExtra("TeachingActivityID", info.getObjectID());
                            intent.putExtra("PickDetailID", info.getPickDetailID());
                            startActivity(intent);
                            // Sent only when SignA has a non-empty screenID and conState is true;
                            // the list holds, in order, "34", the screenID, "0", "0", the
                            // PickDetailID and an empty string.
                            if (!TextUtils.isEmpty(SignA.screenID) && SignA.conState) {
                                List<String> operate = new ArrayList<>();
                                operate.add("34");

                                operate.add(SignA.screenID);
                                operate.add("0");
                                operate.add("0");
                                operate.add(info.getPickDetailID());
                                operate.add("");

                                SignA.getSignAInstance().sendMsg(operate, "PickOperate");
                            }
                            // Finishing right after startActivity leaves the end screen on top and
                            // removes this one.
                            finish();
                        } else {
                            stopBtn.setEnabled(true);
                        }
                    } else {
                        stopBtn.setEnabled(true);
                    }

                }
            }

            @Override
            protected void onResetView(int code, String order, String data, String msg) {
                // Always hides the loading dialog; a nonzero code re-enables stop, and a code of 0
                // leaves the button as it is.
                if (RandomCandidatingActivity.this != null && !RandomCandidatingActivity.this.isFinishing()) {
                    dismissProgressLoading();
                    if (code != 0) {
                        stopBtn.setEnabled(true);
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }

    /**
     * Replaces the default back behaviour: it reopens the start screen with the same four extras
     * as the toolbar handler, then finishes.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, RandomCandidateStartActivity.class);
        intent.putExtra("ClassID", ClassID);
        intent.putExtra("ClassName", ClassName);
        intent.putExtra("Classmate", Classmate);
        intent.putExtra("ObjectID", ObjectID);

        startActivity(intent);
        finish();
    }
}
