/*
 * Shows one zone of groups: the int state passed in the launching Intent picks the title and is
 * handed on to a GroupListFragment that fills the list container. A filter panel above the list
 * lets the user tick labels fetched from the server on first opening, then cached in lableList and
 * reused on every later opening. Confirming turns the ticked labels into a JSON array of ids for
 * the fragment's refershList and shows their names beside the filter icon. Cancelling only resets
 * the ticks in the grid. onCreate must bind views before inintView and initLister run, since both
 * use the bound fields.
 */
package com.norvolix.studyapp.ui.group.zone;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.Lable;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.ui.group.GroupListFragment;
import com.norvolix.studyapp.ui.group.adapter.MyFilterGridAdaptr;
import com.norvolix.studyapp.utils.DebugLog;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

/**
 * 吧专区
 */
public class GroupZoneActivity extends AppCompatActivity {

    @BindView(R.id.groupZoneBackView)
    LinearLayout backView;
    @BindView(R.id.groupZoneTitle)
    TextView groupZoneTitle;
    @BindView(R.id.groupFilterLay)
    LinearLayout groupFilterLay;
    @BindView(R.id.groupFilterIconLay)
    LinearLayout groupFilterIconLay;
    @BindView(R.id.groupFilterTxtView)
    TextView groupFilterTxtView;
    @BindView(R.id.groupFilterIcon)
    ImageView groupFilterIcon;
    @BindView(R.id.groupFilterPopLay)
    LinearLayout groupFilterPopLay;
    @BindView(R.id.filterGridview)
    GridView filterGridview;
    @BindView(R.id.cancleFilterBtn)
    TextView cancleFilterBtn;
    @BindView(R.id.sureFilterBtn)
    TextView sureFilterBtn;
    /**
     * Created once in inintView and kept so the confirm button sends filter ids to the same
     * instance that was committed into the container.
     */
    GroupListFragment groupListFragment;
    MyFilterGridAdaptr filterGridAdaptr;
    /**
     * Null until the first successful label reply; after that index 0 is always the locally added
     * 全部 entry, which the cancel and confirm handlers depend on.
     */
    List<Lable> lableList;

    /**
     * Stores state under the fragment's GROUP_STATE key; inintView reads it back and falls back to
     * -1 when it is absent.
     */
    public static void start(Context context, int state) {
        Intent intent = new Intent(context, GroupZoneActivity.class);
        intent.putExtra(GroupListFragment.GROUP_STATE, state);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_zone);

        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
        // Must follow setContentView so the ids resolve in the inflated layout, and precede
        // inintView and initLister, which dereference the bound views.
        ButterKnife.bind(this);
        inintView();
        initLister();
    }

    private void inintView() {
        // Values 3, 4 and 5 each set a title; any other value, including the -1 default, leaves
        // the layout's own title text. State 5 also hides the filter control, so the panel can't
        // be opened in that zone.
        int state = getIntent().getIntExtra(GroupListFragment.GROUP_STATE,-1);
        switch (state) {
            case 3:
                groupZoneTitle.setText("系统专区");
                break;
            case 4:
                groupZoneTitle.setText("面试专区");
                break;
            case 5:
                groupZoneTitle.setText("热门推荐");
                groupFilterIconLay.setVisibility(View.GONE);
                break;
        }

        // The adapter starts empty; showLabelList fills it when the panel is first opened.
        filterGridAdaptr = new MyFilterGridAdaptr();
        filterGridview.setAdapter(filterGridAdaptr);

        android.support.v4.app.FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        groupListFragment = new GroupListFragment();

        Bundle bundle = new Bundle();
        // The fragment receives the same state value as an argument.
        bundle.putInt(GroupListFragment.GROUP_STATE, state);
        groupListFragment.setArguments(bundle);
        ft.replace(R.id.groupListFrameLay, groupListFragment);
        ft.commit();
    }

    private void initLister() {
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Toggles the panel. Closing puts back the default icon only when no filter is applied,
        // which is when the text view is empty. Opening always shows the selected icon and calls
        // showLabelList to load or redisplay the labels.
        groupFilterIconLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (groupFilterPopLay.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(groupFilterTxtView.getText())) {
                        groupFilterIcon.setImageDrawable(getResources().getDrawable(R.drawable.filter_default));
                    }
                    groupFilterPopLay.setVisibility(View.GONE);
                } else {
                    groupFilterIcon.setImageDrawable(getResources().getDrawable(R.drawable.filter_selected));
                    groupFilterPopLay.setVisibility(View.VISIBLE);
                    showLabelList();
                }

            }
        });
        // Returns true for every event, so touches on the overlay never reach the list beneath. A
        // finger lifted outside groupFilterLay's vertical span closes the panel, as the toggle
        // does. For example, with the filter area spanning y 0 to 300, a release at y 450 closes
        // it and a release at y 120 does not.
        groupFilterPopLay.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int choicesTop = groupFilterLay.getTop();
                int choicesBottom = groupFilterLay.getBottom();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) { //抬起
                    if (y < choicesTop || y > choicesBottom) { //触点在筛选区域之外时关闭弹层
                        if (TextUtils.isEmpty(groupFilterTxtView.getText())) {
                            groupFilterIcon.setImageDrawable(getResources().getDrawable(R.drawable.filter_default));
                        }
                        groupFilterPopLay.setVisibility(View.GONE);
                    }
                }
                return true;
            }
        });
        // Resets the ticks so only 全部 is selected but leaves the panel open and the applied filter
        // unchanged; the fragment is refreshed only when confirm is pressed.
        cancleFilterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(groupFilterTxtView.getText())) {
                    groupFilterIcon.setImageDrawable(getResources().getDrawable(R.drawable.filter_default));
                }
                if (lableList != null) {
                    for (Lable lable  : lableList) {
                        lable.setSelect(false);
                        // Matching is by name, so any label named 全部 becomes ticked, including the
                        // locally added first entry.
                        if (lable.getName().equals("全部")) {
                            lable.setSelect(true);
                        }
                    }
                    filterGridAdaptr.reflesh(lableList);
                }
            }
        });
        // Skips index 0 and collects the ticked labels: names joined by commas for display, and
        // ids as a JSON string array. If 全部 is ticked, or the labels never loaded, both results
        // stay empty and the fragment gets an empty string. For example, ticked labels A with id 7
        // and B with id 9 give ["7","9"] and the text A,B.
        sureFilterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringBuffer sb = new StringBuffer();
                String json = "[";
                if (lableList != null && !lableList.get(0).isSelect())
                    for (int i = 1; i < lableList.size(); i++) {
                        if (lableList.get(i).isSelect()) {
                            sb.append(lableList.get(i).getName() + ",");
                            json += "\"" + lableList.get(i).getId() + "\",";
                        }
                    }
                // The trailing comma is dropped before the closing bracket, so ["7", becomes
                // ["7"].
                if (json.equals("[")) json = "";
                else json = json.substring(0, json.length() - 1) + "]";
                groupListFragment.refershList(json);
                // An empty name list means no filter, so the control goes back to its white,
                // icon-only look.
                if (sb.toString().equals("")) {
                    groupFilterIconLay.setBackground(getResources().getDrawable(R.color.white));
                    groupFilterTxtView.setText("");
                    groupFilterIcon.setImageDrawable(getResources().getDrawable(R.drawable.filter_default));
                } else {
                    groupFilterIconLay.setBackground(getResources().getDrawable(R.drawable.oval_bg_group_filter));
                    // substring removes the final comma left by the loop.
                    groupFilterTxtView.setText(sb.toString().substring(0, sb.length() - 1));
                    groupFilterIcon.setImageDrawable(getResources().getDrawable(R.drawable.filter_selected));
                }
                groupFilterPopLay.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Requests labels only while lableList is null. A failed request leaves it null, so the next
     * opening of the panel tries again. Otherwise the cached list is redisplayed with its current
     * ticks.
     */
    public void showLabelList() {
        if (lableList == null) {
            MyOkHttpUtils
                    .post("", new API().BBSGETLABELLIST)
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Failures are only logged; the grid keeps whatever it showed before.
                            DebugLog.d(e.getMessage());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            lableList = Lable.getLable(response);
                            // The 全部 entry has no id and sits at index 0, which is why the confirm
                            // loop starts at 1.
                            Lable lable = new Lable();
                            lable.setName("全部");
                            lableList.add(0, lable);
                            filterGridAdaptr.reflesh(lableList);
                        }
                    });
        } else {
            filterGridAdaptr.reflesh(lableList);
        }
    }
}
