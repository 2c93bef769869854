/*
 * Lists AgentTeacherInfo to-do entries in a RecyclerView with item_todo rows and routes their
 * actions. onBindViewHolder maps each entry's integer type to a label, a background and which of
 * two buttons is visible, then gives complete_btn a listener that acts only for types 0 and 7. For
 * type 0, GetClassNum posts the entry's date and class ids to the GETCLASSNUM endpoint and, on a
 * non-null reply, opens TeachingMakeLogActivity with the joined period numbers; type 7 opens
 * CommunityDetailActivity for the business id. GetClassNum casts the host to AgentDetailActivity
 * to show and hide its loading indicator, so the adapter must be built with that activity.
 */
package com.norvolix.studyapp.ui.home.adapter;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.NewMyHttpCallback;
import com.norvolix.studyapp.ui.community.act.CommunityDetailActivity;
import com.norvolix.studyapp.ui.home.TeachingMakeLogActivity;
import com.norvolix.studyapp.ui.home.agent.AgentDetailActivity;
import com.norvolix.studyapp.ui.home.agent.AgentTeacherInfo;
import com.norvolix.studyapp.utils.TimeParsingUtils;

import java.util.ArrayList;
import java.util.List;

public class TeacherNoDoAdapter extends RecyclerView.Adapter<TeacherNoDoAdapter.Vh> {
    private FragmentActivity mActivity;
    /**
     * The empty list is replaced by the constructor argument, so rows read the caller's own list
     * object, and a null argument would fail in getItemCount.
     */
    private List<AgentTeacherInfo> list = new ArrayList<>() ;

    public TeacherNoDoAdapter(FragmentActivity mActivity,List<AgentTeacherInfo> list) {
        this.mActivity = mActivity;
        this.list = list ;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_todo,parent,false);
        return new Vh(view);
    }

    @Override
    public void onBindViewHolder(Vh holder, int position) {
        AgentTeacherInfo info = list.get(position);
        holder.stu_to_do_title.setText(info.getName());

        // Every branch sets both button visibilities, so recycled rows never keep an earlier
        // entry's state. Types 0 and 7 show complete_btn; every other type, including unknown
        // ones, shows go_to_web instead.
        if (info.getType() == 0) {
            holder.type_text.setText("日志");
            holder.type_text.setBackgroundResource(R.drawable.bg_item_blue);
            holder.go_to_web.setVisibility(View.GONE);
            holder.complete_btn.setVisibility(View.VISIBLE);
        } else if (info.getType() == 1) {
            holder.type_text.setText("视频");
            holder.type_text.setBackgroundResource(R.drawable.bg_item_cyan);
            holder.go_to_web.setVisibility(View.VISIBLE);
            holder.complete_btn.setVisibility(View.GONE);
        } else if (info.getType() == 2 || info.getType() == 10) {
            holder.type_text.setText("批阅");
            holder.type_text.setBackgroundResource(R.drawable.bg_item_green);
            holder.go_to_web.setVisibility(View.VISIBLE);
            holder.complete_btn.setVisibility(View.GONE);
        } else if (info.getType() == 3) {
            holder.type_text.setText("答疑");
            holder.type_text.setBackgroundResource(R.drawable.bg_item_pink);
            holder.go_to_web.setVisibility(View.VISIBLE);
            holder.complete_btn.setVisibility(View.GONE);
        } else if (info.getType() == 4) {
            holder.type_text.setText("谈话");
            holder.type_text.setBackgroundResource(R.drawable.bg_item_orange);
            holder.go_to_web.setVisibility(View.VISIBLE);
            holder.complete_btn.setVisibility(View.GONE);
        } else if (info.getType() == 5) {
            holder.type_text.setText("评价");
            holder.type_text.setBackgroundResource(R.drawable.bg_item_yellow);
            holder.go_to_web.setVisibility(View.VISIBLE);
            holder.complete_btn.setVisibility(View.GONE);
        } else if (info.getType() == 6) {
            holder.type_text.setText("考核");
            holder.type_text.setBackgroundResource(R.drawable.bg_item_pink_red);
            holder.go_to_web.setVisibility(View.VISIBLE);
            holder.complete_btn.setVisibility(View.GONE);
        } else if (info.getType() == 7) {
            holder.type_text.setText("求助");
            holder.type_text.setBackgroundResource(R.drawable.bg_item_yellow_small);
            holder.go_to_web.setVisibility(View.GONE);
            holder.complete_btn.setVisibility(View.VISIBLE);
        } else if (info.getType() == 8) {
            holder.type_text.setText("批阅");
            holder.type_text.setBackgroundResource(R.drawable.bg_item_green);
            holder.go_to_web.setVisibility(View.VISIBLE);
            holder.complete_btn.setVisibility(View.GONE);
        } else if (info.getType() == 9) {
            holder.type_text.setText("反馈");
            holder.type_text.setBackgroundResource(R.drawable.bg_item_purple);
            holder.go_to_web.setVisibility(View.VISIBLE);
            holder.complete_btn.setVisibility(View.GONE);
        } else if (info.getType() == 11) {
            holder.type_text.setText("作业发布");
            holder.type_text.setBackgroundResource(R.drawable.bg_item_green);
            holder.go_to_web.setVisibility(View.VISIBLE);
            holder.complete_btn.setVisibility(View.GONE);
        }else if (info.getType() == 12) {
            holder.type_text.setText("项目成果");
            holder.type_text.setBackgroundResource(R.drawable.bg_item_blue);
            holder.go_to_web.setVisibility(View.VISIBLE);
            holder.complete_btn.setVisibility(View.GONE);
        } else {
            holder.type_text.setText("");
            holder.type_text.setBackgroundResource(R.drawable.bg_item_orange_red);
            holder.go_to_web.setVisibility(View.VISIBLE);
            holder.complete_btn.setVisibility(View.GONE);
        }


        // The listener is set for every type, but it does something only for types 0 and 7, the
        // same two that show this button.
        holder.complete_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (info.getType() == 0) {  // 日志
                    // substring(0, 10) keeps the first ten characters of the end time as the
                    // teaching date; an end time shorter than ten characters throws
                    // StringIndexOutOfBoundsException here.
                    GetClassNum(info.getEndTime().substring(0, 10), info.getClassIDs(), info);
                } else if (info.getType() == 7) { // 求助
                    // Appending an empty string passes the business id in its string form.
                    CommunityDetailActivity.start(mActivity, info.getBusinessID()+"");
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds one row's views. TeacherNoDoAdapter$Vh_ViewBinding assigns these fields directly, so
     * they cannot be private.
     */
    class Vh extends RecyclerView.ViewHolder {
        @BindView(R.id.go_to_web) TextView go_to_web ;
        @BindView(R.id.type_text) TextView type_text ;
        @BindView(R.id.stu_to_do_title) TextView stu_to_do_title ;
        @BindView(R.id.complete_btn) TextView complete_btn ;

        public Vh(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }


    /**
     * Shows the host's loader, then posts TeachingDate and ClassIDs as a JSON object. The reply is
     * read as a JSON array of period numbers, joined into the label handed to
     * TeachingMakeLogActivity. Any caller must pass an AgentDetailActivity as mActivity, or the
     * casts throw ClassCastException.
     */
    public void GetClassNum(String teachingDate, String classIds, final AgentTeacherInfo info) {
        ((AgentDetailActivity) mActivity).showProgressLoading(mActivity);
        JSONObject params = new JSONObject();
        params.put("TeachingDate", teachingDate);
        params.put("ClassIDs", classIds);
        String json = params.toJSONString();
        // An API instance is created only to read its GETCLASSNUM address; the body is the JSON
        // string built above, and the reply arrives in the callback below.
        MyOkHttpUtils.post(json, new API().GETCLASSNUM).execute(new NewMyHttpCallback<String>() {

            @Override
            protected void onSuccess(String result, String msg, String message) {
                // The activity may have finished while the request ran; returning then leaves that
                // screen alone, loader included.
                if(mActivity == null || mActivity.isFinishing()){
                    return;
                }
                ((AgentDetailActivity) mActivity).dismissProgressLoading();
                // A null result hides the loader and opens nothing.
                if (result != null) {
                    List<String> classId = JSONArray.parseArray(result, String.class);
                    String classNums = "";
                    // Joins the ids with "、" and no trailing separator, then wraps them:
                    // ["1","2","3"] becomes "第1、2、3节". An empty array leaves classNums as an empty
                    // string.
                    if (classId.size() > 0) {
                        for (int i = 0; i < classId.size(); i++) {
                            if (i == classId.size() - 1) {
                                classNums += classId.get(i);
                            } else {
                                classNums += classId.get(i) + "、";
                            }
                        }
                        classNums = "第" + classNums + "节";
                    }
                    Intent intent = new Intent(mActivity, TeachingMakeLogActivity.class);
                    // The date extra is parsed from the full end time by TimeParsingUtils, not
                    // from the ten-character string sent in the request; the same value goes into
                    // both TeachingDate and dataTime.
                    String teachTime = TimeParsingUtils.StringToDate(info.getEndTime());
                    intent.putExtra("TeachingDate", teachTime);
                    intent.putExtra("ClassIDs", info.getClassIDs());
                    // IsWrite is sent as the string "false", not as a boolean extra.
                    intent.putExtra("IsWrite", "false");
                    intent.putExtra("name", info.getName());
                    intent.putExtra("dataTime", teachTime);
                    intent.putExtra("classArray", classNums);
                    mActivity.startActivity(intent);
                }
            }

            @Override
            protected void onFailure(String data, String msg) {
                // A failure only closes the loader, after the finishing check.
                if(mActivity == null || mActivity.isFinishing()){
                    return;
                }
                ((AgentDetailActivity) mActivity).dismissProgressLoading();
            }
        });
    }
}
