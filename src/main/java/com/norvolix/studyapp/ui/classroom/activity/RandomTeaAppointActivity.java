/*
 * Lets a teacher pick students for a class activity from a list that the presenter loads, then
 * submits the picks. initView reads the launch extras and asks the presenter for the student list.
 * setStuDetail or getStuFailed then shows the outcome. The shared list field is reordered so
 * selected students sit at the top, whether they were picked by tapping a row or returned from the
 * search screen in onActivityResult. changeItem keeps the confirm button's count in step with the
 * list, sure sends the selected IDs, and appointStus moves on to the end screen, while back
 * navigation returns to the start screen.
 */
package com.norvolix.studyapp.ui.classroom.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpActivity;
import com.norvolix.studyapp.ui.classroom.newContract.RandomTeaAppointContract;
import com.norvolix.studyapp.ui.classroom.newPresenter.RandomTeaAppointPresenter;
import com.norvolix.studyapp.ui.classroom.teacher.adapter.TeaAppointAdapter;
import com.norvolix.studyapp.ui.classroom.teacher.bean.AppointStu;
import com.norvolix.studyapp.utils.SignA;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.List;

public class RandomTeaAppointActivity extends BaseMvpActivity<RandomTeaAppointPresenter> implements RandomTeaAppointContract.View {

    @BindView(R.id.search_tx)
    RelativeLayout searchTx;
    @BindView(R.id.search_rv)
    RecyclerView searchRv;
    @BindView(R.id.search_sr)
    SmartRefreshLayout searchSr;
    @BindView(R.id.result_tx)
    TextView resultTx;
    @BindView(R.id.sure_btn)
    TextView sureBtn;

    /**
     * Launch extras read in initView and passed on again by back and onBackPressed.
     */
    private String ClassID, ObjectID,ClassName;
    private int Classmate;
    String ThemeID;
    TeaAppointAdapter adapter;
    /**
     * Backing list owned by this activity and shared with every adapter built in setStuDetail; all
     * reordering and selection changes are made to it in place.
     */
    List<AppointStu> list = new ArrayList<>();
    /**
     * Query text passed to the presenter and quoted in the no-results message; nothing in this
     * class assigns it after its empty initial value.
     */
    private String result = "";

    /**
     * Request and result codes handed to the search screen; onActivityResult acts only when both
     * come back matching.
     */
    int requestId = 10086;
    int resultId = 10010;

    /**
     * Stores the five values under the keys that initView reads back, so the key names must stay
     * in step with it.
     */
    public static void start(Context context, String ClassID, String ObjectID,String ClassName,int Classmate,String ThemeID) {

        Intent intent = new Intent(context, RandomTeaAppointActivity.class);
        intent.putExtra("ClassID", ClassID);
        intent.putExtra("ClassName", ClassName);
        intent.putExtra("ObjectID", ObjectID);
        intent.putExtra("Classmate", Classmate);
        intent.putExtra("ThemeID",ThemeID);
        context.startActivity(intent);
    }

    @Override
    protected void initPresenter() {
        mPresenter = new RandomTeaAppointPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tea_appoint;
    }

    @Override
    public void initView() {
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));

        ClassID = getIntent().getStringExtra("ClassID");
        ObjectID = getIntent().getStringExtra("ObjectID");
        ClassName = getIntent().getStringExtra("ClassName");
        // A missing count falls back to 0.
        Classmate = getIntent().getIntExtra("Classmate",0);
        ThemeID = getIntent().getStringExtra("ThemeID");

        // A null or empty ObjectID becomes "" so it can be passed to the presenter and the search
        // screen as a string.
        if (TextUtils.isEmpty(ObjectID)) {
            ObjectID = "";
        }

        // Search stays disabled and the confirm button hidden until setStuDetail receives a
        // non-empty list.
        resultTx.setVisibility(View.GONE);
        searchTx.setEnabled(false);
        sureBtn.setVisibility(View.GONE);

        searchRv.setLayoutManager(new LinearLayoutManager(this));

        searchSr.setRefreshFooter(new ClassicsFooter(this));
        searchSr.setRefreshFooter(new ClassicsFooter(this));
        // Both pull gestures are off, so the list is loaded once here and not paged.
        searchSr.setEnableRefresh(false);
        searchSr.setEnableLoadMore(false);


        searchTx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RandomStuSearchActivity.start(RandomTeaAppointActivity.this, ClassID, ObjectID, requestId,resultId);
            }
        });

        // Starts the load; the presenter answers through setStuDetail or getStuFailed.
        mPresenter.getStuList(result, ClassID, ObjectID);
    }

    @Override
    public void setStuDetail(List<AppointStu> stuList) {
        // A non-empty result shows the list and enables search; a null or empty list falls to the
        // no-results branch.
        if (stuList != null && stuList.size() > 0) {
            searchRv.setVisibility(View.VISIBLE);
            resultTx.setVisibility(View.GONE);
            searchSr.setEnableLoadMore(false);
            searchTx.setEnabled(true);



            // A new adapter is built over the same list on each call, replacing any earlier one on
            // the RecyclerView.
            adapter = new TeaAppointAdapter(this, list, true);
            adapter.setOnItemClickListener(new TeaAppointAdapter.OnChangeListener() {
                @Override
                public void onChangeClick(int position, boolean isTop) {
                    // Selected items move to the top, deselected ones to the end
                    AppointStu stu = list.get(position);
                    // Example with list [A, B, C]: tapping B with isTop true gives [B, A, C], and
                    // with isTop false gives [A, C, B].
                    list.remove(position);
                    if (isTop) {
                        list.add(0, stu);
                    } else {
                        list.add(list.size(), stu);
                    }
                    changeItem();
                }
            });
            searchRv.setAdapter(adapter);

            // Replaces the earlier contents instead of appending, so a reload does not duplicate
            // students.
            if (list.size() > 0) {
                list.clear();
                adapter.notifyDataSetChanged();
            }
            list.addAll(stuList);
            adapter.notifyDataSetChanged();
        } else {
            searchRv.setVisibility(View.GONE);
            resultTx.setVisibility(View.VISIBLE);
            resultTx.setText("没有找到“" + result + "”相关结果");
            sureBtn.setVisibility(View.INVISIBLE);

            searchSr.setEnableLoadMore(false);
        }

        // Ends any refresh or load-more animation in either branch.
        searchSr.finishRefresh();
        searchSr.finishLoadMore();
    }

    /**
     * Counts selected students and puts the count on the confirm button, e.g. two selected shows
     * "确定 (2)". At zero the button is hidden but keeps its space. It then redraws the list,
     * because callers reorder it just before calling.
     */
    private void changeItem() {
        int count = 0;
        for (AppointStu stu : list) {
            if (stu.isSelected()) {
                count++;
            }
        }
        if (count > 0) {
            sureBtn.setText("确定 (" + count + ")");
            sureBtn.setVisibility(View.VISIBLE);
        } else {
            sureBtn.setVisibility(View.INVISIBLE);
        }

        // adapter is null until the first non-empty load.
        if (adapter!=null){
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getStuFailed(String msg) {
        TSUtil.showLong(msg);

        searchRv.setVisibility(View.GONE);
        resultTx.setVisibility(View.VISIBLE);
        // Same no-results display as the empty branch of setStuDetail.
        resultTx.setText("没有找到“" + result + "”相关结果");

        searchSr.setEnableLoadMore(false);

        sureBtn.setVisibility(View.INVISIBLE);

        searchSr.finishLoadMore();
        searchSr.finishRefresh();
    }

    @Override
    public void appointStus(String TeachingActivityID, String PickDetailID) {
        // Opens the end screen with the IDs that the presenter returned.
        Intent intent = new Intent(this, RandomCandidateEndActivity.class);
        intent.putExtra("TeachingActivityID", TeachingActivityID);
        intent.putExtra("PickDetailID", PickDetailID);
        startActivity(intent);

        // Only when a screen ID is set and the connection flag is on, a six-entry message carrying
        // PickDetailID is sent through the shared SignA instance under "PickOperate".
        if (!TextUtils.isEmpty(SignA.screenID) && SignA.conState){
            List<String> data = new ArrayList<>();
            data.add("34");
            data.add(SignA.screenID);
            data.add("0");
            data.add("0");
            data.add(PickDetailID);
            data.add("");
            SignA.getSignAInstance().sendMsg(data,"PickOperate");
        }

        // Closes this screen so that going back from the end screen does not return here.
        finish();
    }

    @Override
    public void appointFailed(String msg) {
        TSUtil.showLong(msg);
    }

    @Override
    public void onError(MyError error) {

    }

    @Override
    public void showLoading() {
        MLoadingDialog.show(this);
    }

    @Override
    public void hideLoading() {
        MLoadingDialog.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For each code returned by the search screen, any student whose getUserObject matches is
        // marked selected and moved to the front. Example: list [A, B, C] with codes "C" gives [C,
        // A, B] with C selected.
        if (requestCode == requestId && resultCode == resultId) {
            String selectStuCode = data.getStringExtra("selectStuCode");
            String[] stuCodes = selectStuCode.split(",");
            if (stuCodes.length > 0) {
                for (String code : stuCodes) {
                    for (int i = 0; i < list.size(); i++) {
                        if (code.equals(list.get(i).getUserObject())) {
                            list.get(i).setSelected(true);
                            AppointStu item = list.remove(i);
                            list.add(0, item);
                        }
                    }
                }

                // Updates the button count and redraws the list after the moves.
                changeItem();
            }
        }
    }

    /**
     * Goes to the start screen with the class extras instead of just closing, the same as
     * onBackPressed.
     */
    public void back(View view) {
        Intent intent =new Intent(RandomTeaAppointActivity.this, RandomCandidateStartActivity.class);
        intent.putExtra("ClassID", ClassID);
        intent.putExtra("ClassName", ClassName);
        intent.putExtra("Classmate",Classmate);
        intent.putExtra("ObjectID", ObjectID);
        startActivity(intent);
        finish();
    }

    /**
     * Collects getObjectID of every selected student in list order and asks the presenter to
     * appoint them; success arrives in appointStus and failure in appointFailed.
     */
    public void sure(View view) {
        List<String> ids = new ArrayList<>();
        for (AppointStu entity : list) {
            if (entity.isSelected()) {
                ids.add(entity.getObjectID());
            }
        }


        mPresenter.appointStus(ClassID, ObjectID, ids, ThemeID);
    }

    /**
     * Replaces the default back behaviour with a restart of the start screen, then closes this
     * one.
     */
    @Override
    public void onBackPressed() {
        Intent intent =new Intent(RandomTeaAppointActivity.this, RandomCandidateStartActivity.class);
        intent.putExtra("ClassID", ClassID);
        intent.putExtra("ClassName", ClassName);
        intent.putExtra("Classmate",Classmate);
        intent.putExtra("ObjectID", ObjectID);
        startActivity(intent);

        finish();
    }
}
