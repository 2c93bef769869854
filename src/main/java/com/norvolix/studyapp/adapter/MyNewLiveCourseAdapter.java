/*
 * Binds a list of live courses to list rows, each showing a title, cover, date range, participant
 * count and an icon that toggles the user's sign-up. getView reuses row views through a ViewHolder
 * kept in the view tag and fills them from the MyLiveCourse at that position. It wires the icon to
 * POST an apply or cancel request carrying the account's user ID and token and the course's object
 * ID. On success the response's data is the new participant count, which is written into both the
 * MyLiveCourse and the row, and the course's apply flag is flipped so the next click sends the
 * opposite request. refleshList swaps in a new list and asks the view to redraw.
 */
package com.norvolix.studyapp.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.application.GlideApp;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.bean.MyHttpMessage;
import com.norvolix.studyapp.bean.MyLiveCourse;
import com.norvolix.studyapp.config.Contants;
import com.norvolix.studyapp.utils.DebugLog;
import com.norvolix.studyapp.utils.GlideHelper;
import com.norvolix.studyapp.utils.HttpUtils;
import com.norvolix.studyapp.utils.ImgUtils;
import com.norvolix.studyapp.utils.TSUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

public class MyNewLiveCourseAdapter extends BaseAdapter {
    Context context;

    /**
     * Backing list, read by position in getCount, getItem and getView; it is replaced as a whole
     * by refleshList rather than edited here.
     */
    List<MyLiveCourse> myLiveCourses;
    /**
     * Reassigned from the stored context on every getView call.
     */
    LayoutInflater inflater;
    int position;

    /**
     * The list is stored as given, not copied, so changes the caller makes to it appear after
     * notifyDataSetChanged.
     */
    public MyNewLiveCourseAdapter(List<MyLiveCourse> myLiveCourses, Context context) {
        this.context = context;
        this.myLiveCourses = myLiveCourses;
    }

    @Override
    public int getCount() {
        return myLiveCourses.size();
    }

    @Override
    public Object getItem(int i) {
        return myLiveCourses.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id matches the same course only while the list
        // order stays unchanged.
        return i;
    }


    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        inflater = LayoutInflater.from(context);
        final MyLiveCourse liveCourse = myLiveCourses.get(i);

        final ViewHolder viewHolder;
        // A null view means no recycled row is available. The code inflates one and builds its
        // holder once, keeping it in the tag so recycled rows skip the findViewById lookups.
        if (view == null) {

            view = inflater.inflate(R.layout.live_telecast_frag_item_playing, viewGroup, false);

            // A recycled row keeps the course it was created with in the holder, so everything
            // below reads liveCourse for the current position instead.
            viewHolder = new ViewHolder(view, liveCourse);


            view.setTag(viewHolder);
        } else {


            viewHolder = (ViewHolder) view.getTag();
        }



        // The count is turned into text by concatenation because setText with a bare int would
        // treat it as a string resource id.
        viewHolder.courseName.setText("  "+liveCourse.getName());
        viewHolder.live_telecast_frag_item_Participant.setText(""+liveCourse.getApplyNum());

        // A dateStr of "playing" shows the playing icon. Any other value, including null, shows
        // the signed-up or not-signed-up icon chosen by getIsApply.
        if (liveCourse.getDateStr()!=null){
            if(liveCourse.getDateStr().equals("playing")){
                viewHolder.live_telecast_frag_item_icon.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.livelistplaying));

            }else {
                if (liveCourse.getIsApply()){
                    //取消关注
                    viewHolder.live_telecast_frag_item_icon.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.live_signup));
                }else {
                    viewHolder.live_telecast_frag_item_icon.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.live_insignup));
                }
            }
        }else {
           if (liveCourse.getIsApply()){
               //取消关注
               viewHolder.live_telecast_frag_item_icon.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.live_signup));
           }else {
               viewHolder.live_telecast_frag_item_icon.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.live_insignup));
           }
        }

        // This sets the cached bitmap or the default cover first; the Glide loads further down
        // then replace it with the image from getCoverUrl.
        if (liveCourse.getBitmap()==null){
            viewHolder.coursecover.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.default_vedio_s));//默认图片
        }else {
            viewHolder.coursecover.setImageBitmap(liveCourse.getBitmap());
        }


        // The times arrive as date and time joined by a T (yyyy-MM-ddTHH:mm:ss). Swapping the T
        // for a space makes them match the parse pattern below.
        String startTime=liveCourse.getStartTime().replace("T"," ");
        String endTime=liveCourse.getEndTime().replace("T"," ");
        String Start=null,end=null;
        try {
            SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // The display pattern keeps only month and day, so the year and the time of day are
            // dropped from the shown range.
            SimpleDateFormat doformat=new SimpleDateFormat("MM月dd日");

            Date date = format.parse(startTime);
            Date endDate = format.parse(endTime);

            Start = doformat.format(date);
            end=doformat.format(endDate);

            viewHolder.live_telecast_frag_item_livetime.setText("时间: "+Start+"~"+end);
        } catch (ParseException e) {
            TSUtil.showShort(e.getMessage());
        }


        // This loads the remote cover into the same ImageView, showing the default image as a
        // placeholder until it arrives.
        GlideApp.with(context).load(liveCourse.getCoverUrl()).placeholder(R.drawable.default_vedio_s).into(viewHolder.coursecover);

        new GlideHelper(viewGroup.getContext(),viewHolder.coursecover, liveCourse.getCoverUrl(),R.drawable.default_vedio_s).loadImg();
        DebugLog.e(liveCourse.getCoverUrl());
        // A new listener replaces the previous one on every bind, so a click always acts on this
        // position's course and holder, even in a recycled row.
        viewHolder.live_telecast_frag_item_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The icon is disabled while a request is in flight so repeated taps cannot send
                // another. The playing early return and every HTTP callback branch enable it
                // again.
                viewHolder.live_telecast_frag_item_icon.setEnabled(false);

                // isEmpty treats an empty dateStr like null, and both go to the same apply/cancel
                // logic as any non-playing value.
                if (!TextUtils.isEmpty(liveCourse.getDateStr())){

                    // A playing course has no sign-up action, so the click only re-enables the
                    // icon.
                    if (liveCourse.getDateStr().equals("playing")){
                        viewHolder.live_telecast_frag_item_icon.setEnabled(true);
                        return;
                    }else {
                        // The current apply flag picks the request: a signed-up course sends
                        // CancelApply, otherwise Apply, each with the same three parameters.
                        if (liveCourse.getIsApply()){//取消关注
                            OkHttpUtils
                                    .post()
                                    .url("https://push.learning.example:60002/api/Live/CancelApply")
                                    .addParams("UserID", MyAccount.getAccount().getUserID())
                                    .addParams("Token",MyAccount.getAccount().getToken())
                                    .addParams("ObjectID",liveCourse.getObjectID())
                                    .build()
                                    .execute(new StringCallback() {
                                        @Override
                                        public void onError(Call call, Exception e, int i) {
                                            // A failed request hands its message to
                                            // HttpUtils.hasNetWork and leaves the course's flag,
                                            // count and icon unchanged.
                                            HttpUtils.hasNetWork(context,e.getMessage());
                                            viewHolder.live_telecast_frag_item_icon.setEnabled(true);

                                        }

                                        @Override
                                        public void onResponse(String response, int i) {
                                            // The body is parsed into MyHttpMessage. On SUCCESS
                                            // its data is the new participant count, stored on the
                                            // course and shown in the row, and the flag is cleared
                                            // so the next click sends Apply. Any other result only
                                            // toasts the server message.
                                            MyHttpMessage myHttpMessage = JSONObject.parseObject(response, MyHttpMessage.class);
                                            if (myHttpMessage.getResult()==MyHttpMessage.Type.SUCCESS){
                                                DebugLog.e(response);
                                                // The data is converted through its string form, so
                                                // a returned value of 12 becomes an applyNum of 12.
                                                liveCourse.setApplyNum(Integer.parseInt(String.valueOf(myHttpMessage.getData())));

                                                TSUtil.showShort("取消关注");
                                                viewHolder.live_telecast_frag_item_icon.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.live_insignup));
                                                viewHolder.live_telecast_frag_item_Participant.setText(String.valueOf(myHttpMessage.getData()));

                                                liveCourse.setIsApply(false);
                                            }else {
                                                TSUtil.showShort(myHttpMessage.getMessage());
                                            }
                                            viewHolder.live_telecast_frag_item_icon.setEnabled(true);
                                        }
                                    });
                        }else {//关注
                            // The sign-up request is the same as CancelApply apart from the path;
                            // its success handler sets the flag to true and shows the signed-up
                            // icon.
                            OkHttpUtils
                                    .post()
                                    .url("https://push.learning.example:60002/api/Live/Apply")
                                    .addParams("UserID", MyAccount.getAccount().getUserID())
                                    .addParams("Token",MyAccount.getAccount().getToken())
                                    .addParams("ObjectID",liveCourse.getObjectID())
                                    .build()
                                    .execute(new StringCallback() {

                                        @Override
                                        public void onError(Call call, Exception e, int i) {
                                            HttpUtils.hasNetWork(context,e.getMessage());
                                            viewHolder.live_telecast_frag_item_icon.setEnabled(true);

                                        }

                                        @Override
                                        public void onResponse(String response, int i) {
                                            // The success handling mirrors the cancel branch but
                                            // sets the apply flag to true, so the next click sends
                                            // CancelApply.
                                            MyHttpMessage myHttpMessage = JSONObject.parseObject(response, MyHttpMessage.class);
                                            if (myHttpMessage.getResult()==MyHttpMessage.Type.SUCCESS){
                                                DebugLog.e(response);
                                                liveCourse.setApplyNum(Integer.parseInt(String.valueOf(myHttpMessage.getData())));

                                                TSUtil.showShort("关注成功");
                                                viewHolder.live_telecast_frag_item_icon.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.live_signup));
                                                viewHolder.live_telecast_frag_item_Participant.setText(String.valueOf(myHttpMessage.getData()));
                                                liveCourse.setIsApply(true);
                                            }else {
                                                TSUtil.showShort(myHttpMessage.getMessage());

                                            }
                                            viewHolder.live_telecast_frag_item_icon.setEnabled(true);

                                        }
                                    });

                        }

                    }

                }else {
                    // A null or empty dateStr sends the same CancelApply or Apply requests with
                    // the same callbacks as the non-playing branch above.
                    if (liveCourse.getIsApply()){//取消关注
                        OkHttpUtils
                                .post()
                                .url("https://push.learning.example:60002/api/Live/CancelApply")
                                .addParams("UserID", MyAccount.getAccount().getUserID())
                                .addParams("Token",MyAccount.getAccount().getToken())
                                .addParams("ObjectID",liveCourse.getObjectID())
                                .build()
                                .execute(new StringCallback() {
                                    @Override
                                    public void onError(Call call, Exception e, int i) {
                                        HttpUtils.hasNetWork(context,e.getMessage());
                                        viewHolder.live_telecast_frag_item_icon.setEnabled(true);

                                    }

                                    @Override
                                    public void onResponse(String response, int i) {
                                        MyHttpMessage myHttpMessage = JSONObject.parseObject(response, MyHttpMessage.class);
                                        if (myHttpMessage.getResult()==MyHttpMessage.Type.SUCCESS){
                                            DebugLog.e(response);
                                            liveCourse.setApplyNum(Integer.parseInt(String.valueOf(myHttpMessage.getData())));

                                            TSUtil.showShort("取消关注");
                                            viewHolder.live_telecast_frag_item_icon.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.live_insignup));
                                            viewHolder.live_telecast_frag_item_Participant.setText(String.valueOf(myHttpMessage.getData()));

                                            liveCourse.setIsApply(false);
                                        }else {
                                            TSUtil.showShort(myHttpMessage.getMessage());
                                        }
                                        viewHolder.live_telecast_frag_item_icon.setEnabled(true);
                                    }
                                });
                    }else {//关注
                        OkHttpUtils
                                .post()
                                .url("https://push.learning.example:60002/api/Live/Apply")
                                .addParams("UserID", MyAccount.getAccount().getUserID())
                                .addParams("Token",MyAccount.getAccount().getToken())
                                .addParams("ObjectID",liveCourse.getObjectID())
                                .build()
                                .execute(new StringCallback() {

                                    @Override
                                    public void onError(Call call, Exception e, int i) {
                                        HttpUtils.hasNetWork(context,e.getMessage());
                                        viewHolder.live_telecast_frag_item_icon.setEnabled(true);

                                    }

                                    @Override
                                    public void onResponse(String response, int i) {
                                        MyHttpMessage myHttpMessage = JSONObject.parseObject(response, MyHttpMessage.class);
                                        if (myHttpMessage.getResult()==MyHttpMessage.Type.SUCCESS){
                                            DebugLog.e(response);
                                            liveCourse.setApplyNum(Integer.parseInt(String.valueOf(myHttpMessage.getData())));

                                            TSUtil.showShort("关注成功");
                                            viewHolder.live_telecast_frag_item_icon.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.live_signup));
                                            viewHolder.live_telecast_frag_item_Participant.setText(String.valueOf(myHttpMessage.getData()));
                                            liveCourse.setIsApply(true);
                                        }else {
                                            TSUtil.showShort(myHttpMessage.getMessage());

                                        }
                                        viewHolder.live_telecast_frag_item_icon.setEnabled(true);

                                    }
                                });

                    }
                }
            }
        });


        return view;
    }
    /**
     * This swaps the list reference instead of copying, then triggers a redraw so getCount and
     * getView read the new list.
     */
    public void refleshList(List<MyLiveCourse> newList){
        this.myLiveCourses=newList;
        notifyDataSetChanged();
    }

    /**
     * Caches a row's child views, looked up once when the row is inflated and reused for every
     * course bound to it later.
     */
    class ViewHolder {
        MyLiveCourse myLiveCourse;
        TextView courseName;
        ImageView coursecover;
        TextView live_telecast_frag_item_livetime;
        TextView live_telecast_frag_item_Participant;
        ImageView live_telecast_frag_item_icon;
        public ViewHolder(View v, MyLiveCourse newCourse){
            myLiveCourse=newCourse;
            coursecover= (ImageView) v.findViewById(R.id.live_telecast_frag_item_img);
            // The cover is sized to Contants.SCREENWIDTH wide and two thirds of that high; a value
            // of 1080 gives 1080 by 720 after integer division.
            ImgUtils.setImgSize(coursecover, Contants.SCREENWIDTH,Contants.SCREENWIDTH*2/3);
            courseName= (TextView) v.findViewById(R.id.live_telecast_frag_item_name);
            live_telecast_frag_item_icon= (ImageView) v.findViewById(R.id.live_telecast_frag_item_icon);
            live_telecast_frag_item_Participant= (TextView) v.findViewById(R.id.live_telecast_frag_item_ParticipantNum);
            live_telecast_frag_item_livetime= (TextView) v.findViewById(R.id.live_telecast_frag_item_livetime);

        }
    }
}
