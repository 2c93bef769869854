/*
 * Collects the last choices for a group post (post type, one to three labels, a reward score and
 * an anonymity flag) and submits them together with the title and content handed in by the caller.
 * start() packs title, content and candidate labels into an Intent and launches this screen for a
 * result, and onCreate reads them back before building the lists. Listeners keep AskType and
 * isAnonymous current, and label and score picks live as selection flags on the Lable objects
 * themselves. The publish button checks those picks, then publish() posts a JSON body and, on
 * result 0, returns RESULT_OK to the launching activity.
 */
package com.norvolix.studyapp.ui.group.publish;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.IdRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.library.NoScrollGridView;
import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.Lable;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.bean.MyHttpMessage;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.ui.group.MyGroupLableAdapter;
import com.norvolix.studyapp.utils.DebugLog;
import com.norvolix.studyapp.utils.HttpUtils;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.MyLoadingDialog;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class GroupPublishChooseActivity extends AppCompatActivity {
    @BindView(R.id.toolbarLeftLay)
    LinearLayout toolbarLeftLay;
    @BindView(R.id.toolbarLeftText)
    TextView toolbarLeftText;
    @BindView(R.id.toolbarTitleText)
    TextView toolbarTitle;
    @BindView(R.id.toolbarRightText)
    TextView toolbarRightText;
    @BindView(R.id.toolbarRightIcon)
    ImageView toolbarRightIcon;
    @BindView(R.id.publishChooseAskTypeRadioGroup)
    RadioGroup askTypeRadioGroup;
    @BindView(R.id.publishChooseAskType)
    RadioButton askType;
    @BindView(R.id.publishChooseDiscussType)
    RadioButton discussType;
    @BindView(R.id.publishChooseLableList)
    NoScrollGridView lableList;
    @BindView(R.id.publishChooseScoreText)
    TextView scoreText;
    @BindView(R.id.publishChooseScoreList)
    NoScrollGridView scoreList;
    @BindView(R.id.publishChooseIsAnonymous)
    Switch anonymousSwitch;
    Context context;
    /**
     * Replaced in initData by the list from the Intent; publishing reads each entry's selection
     * flag, so the adapter and this list must share the same Lable objects.
     */
    List<Lable> lables = new ArrayList<>();
    MyGroupLableAdapter lableAdapter;
    /**
     * Reward options built in initView from integrationCount; publishing takes the first entry
     * whose selection flag is set.
     */
    List<Lable> scoreLables = new ArrayList<>();
    MyGroupLableAdapter scoreLablesAdapter;
    /**
     * The account's current points, which decide how many reward options are offered.
     */
    int integrationCount = 0;
    /**
     * Null until a radio button is checked, so publishing is refused until the user picks a type;
     * it is then set to "0" or "2".
     */
    String AskType;
    boolean isAnonymous = false;
    String title = "";
    String content = "";
    /**
     * Cleared on every publish press, so a pick from an earlier press cannot carry over.
     */
    String reward = "";

    /**
     * The request code under which the launching activity receives this screen's result.
     */
    public static final int PUBLISH_REQUESTCODE = 1;

    /**
     * 跳转
     */
    public static void start(Activity activity, String title, String content, List<Lable> lables) {
        Intent intent = new Intent(activity, GroupPublishChooseActivity.class);
        intent.putExtra("publishTitle", title);
        intent.putExtra("publishContent", content);
        Bundle bundle = new Bundle();
        // The cast needs the passed list to be an ArrayList at runtime, or it throws
        // ClassCastException.
        bundle.putParcelableArrayList("publishLables", (ArrayList<? extends Parcelable>) lables);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, PUBLISH_REQUESTCODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_publish_choose);
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
        // Binding must come after setContentView so the views exist, and before initView, which
        // uses them.
        ButterKnife.bind(this);
        // initData runs first because initView builds its adapters and score options from lables
        // and integrationCount.
        initData();
        initView();
        initLister();
    }

    private void initData() {
        title = getIntent().getStringExtra("publishTitle");
        content = getIntent().getStringExtra("publishContent");
        lables = getIntent().getParcelableArrayListExtra("publishLables");
        integrationCount = MyAccount.getAccount().getIntegrationCount();
    }

    private void initView() {
        // Kept for the listeners and the loading dialog, which need a Context for colours,
        // drawables and showing the dialog.
        context = this;
        toolbarTitle.setText("发帖");
        toolbarRightText.setText("发表");
        toolbarRightIcon.setVisibility(View.GONE);
        lableAdapter = new MyGroupLableAdapter(lables);
        lableList.setAdapter(lableAdapter);
        scoreText.setText(String.valueOf(integrationCount));
        // The thresholds add up: with 12 points the options are 1, 5 and 10. With 0 points the
        // list stays empty, so the reward check on publish can never pass.
        if (integrationCount >= 1) {
            Lable lable = new Lable();
            lable.setName("1");
            scoreLables.add(lable);
        }
        if (integrationCount >= 5) {
            Lable lable = new Lable();
            lable.setName("5");
            scoreLables.add(lable);
        }
        if (integrationCount >= 10) {
            Lable lable = new Lable();
            lable.setName("10");
            scoreLables.add(lable);
        }
        if (integrationCount >= 15) {
            Lable lable = new Lable();
            lable.setName("15");
            scoreLables.add(lable);
        }
        if (integrationCount >= 20) {
            Lable lable = new Lable();
            lable.setName("20");
            scoreLables.add(lable);
        }
        scoreLablesAdapter = new MyGroupLableAdapter(scoreLables, true);
        scoreList.setAdapter(scoreLablesAdapter);
    }

    private void initLister() {
        //返回
        toolbarLeftLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //发表
        toolbarRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Lable> getLables = new ArrayList<>();
                if (TextUtils.isEmpty(AskType)) {
                    TSUtil.showShort("类型不能为空");
                    return;
                }
                // Resetting here makes the empty check below reflect only the current selection.
                reward = "";
                // Only the first selected score is used, even if several are flagged.
                for (Lable lable : scoreLables) {
                    if (lable.isSelect()) {
                        reward = lable.getName();
                        break;
                    }
                }
                if (TextUtils.isEmpty(reward)) {
                    TSUtil.showShort("赏金不能为空");
                    return;
                }
                // Gathers every flagged label, in list order; this order becomes the order of ids
                // sent to the server.
                for (Lable lable : lables) {
                    if (lable.isSelect()) {
                        getLables.add(lable);
                    }
                }
                // The count must be between 1 and 3; anything else shows a toast and stops before
                // any request.
                if (getLables.size() <= 0) {
                    TSUtil.showShort("标签不能为空");
                    return;
                }
                if (getLables.size() > 3) {
                    TSUtil.showShort("标签最多选择3种");
                    return;
                }
                publish(getLables);
            }
        });
        //选择类型
        askTypeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Besides setting AskType, this swaps text colour and background between the two
                // buttons so the checked one carries the gradient style.
                if (checkedId == askType.getId()) {
                    AskType = "0";
                    askType.setTextColor(ContextCompat.getColor(context, R.color.Text_White_3));
                    askType.setBackground(ContextCompat.getDrawable(context, R.drawable.oval_gradient_bg_new_home_single_ok_btn));
                    discussType.setTextColor(ContextCompat.getColor(context, R.color.Text_Black_5));
                    discussType.setBackground(ContextCompat.getDrawable(context, R.drawable.oval_border_group_filter_lable));
                } else if (checkedId == discussType.getId()) {
                    AskType = "2";
                    askType.setTextColor(ContextCompat.getColor(context, R.color.Text_Black_5));
                    askType.setBackground(ContextCompat.getDrawable(context, R.drawable.oval_border_group_filter_lable));
                    discussType.setTextColor(ContextCompat.getColor(context, R.color.Text_White_3));
                    discussType.setBackground(ContextCompat.getDrawable(context, R.drawable.oval_gradient_bg_new_home_single_ok_btn));
                }
            }
        });
        //是否匿名
        anonymousSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Mirrors the switch into isAnonymous, which publish sends as the IsAnonymous
                // parameter.
                if (isChecked) {
                    isAnonymous = true;
                } else {
                    isAnonymous = false;
                }
            }
        });

    }

    /**
     * 发表信息
     */
    private void publish(List<Lable> lables) {
        // The button stays unclickable and the dialog cannot be cancelled until a callback
        // arrives, so the user cannot submit the same post twice.
        toolbarRightText.setClickable(false);
        MyLoadingDialog.getInstance().show(context, "发表中");
        MyLoadingDialog.getInstance().canCancel(false);
        String languageType = "";
        String lableIds = "";
        // Example: labels with ids 4 and 7 give "4,7,", and trimming the last comma gives "4,7".
        // Since languageType starts empty, it ends up equal to lableIds.
        for (Lable lable : lables) {
            lableIds += lable.getId() + ",";
        }
        if (lableIds.length() > 0) {
            lableIds = lableIds.substring(0, lableIds.length() - 1);
            languageType = languageType + lableIds;
        }
        JSONObject params = new JSONObject();
        params.put("AskType", AskType);
        params.put("LanguageType", languageType);
        params.put("Title", title);
        params.put("Content", content);
        params.put("Score", reward);
        // BrowseObj is always sent as 0; nothing on this screen changes it.
        params.put("BrowseObj", 0);
        // Sent as the string "true" or "false", not as a JSON boolean.
        params.put("IsAnonymous", String.valueOf(isAnonymous));
        MyOkHttpUtils.post(params.toJSONString(), new API().BBSSUMBITASK)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        DebugLog.d(e.getMessage());
                        toolbarRightText.setClickable(true);
                        MyLoadingDialog.getInstance().dismiss();
                        TSUtil.showShort("发表失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        DebugLog.e(response);
                        MyHttpMessage mhp = JSONObject.parseObject(response, MyHttpMessage.class);
                        MyLoadingDialog.getInstance().dismiss();
                        Intent intent = new Intent();
                        // The server's result code picks the path: 0 returns Result 0 with
                        // RESULT_OK and closes the screen, 2 hands the message to
                        // HttpUtils.outTokenLogin, and any other code shows the server message and
                        // re-enables the button.
                        switch (mhp.getResult()) {
                            case 0:
                                toolbarRightText.setClickable(true);
                                intent.putExtra("Result", 0);
                                // setResult is called before finish so the launching activity
                                // receives RESULT_OK and the extra.
                                GroupPublishChooseActivity.this.setResult(RESULT_OK, intent);
                                finish();
                                TSUtil.showShort("发表成功");
                                break;
                            case 2:
                                HttpUtils.outTokenLogin(2, mhp.getMsg());
                                break;
                            default:
                                toolbarRightText.setClickable(true);
                                TSUtil.showShort(mhp.getMessage());
                        }
                    }
                });
    }
}
