/*
 * Adapts a list of MyStuWeekInfo records into list rows. Each row shows the week's date range, two
 * progress bars and number labels that compare the student's learn time and compile count with the
 * average, and a WebView chart. getView inflates a row once, caches its child views in a
 * ViewHolder stored as the row's tag, and on each later reuse rebinds that holder to the record at
 * the requested position. The chart is drawn by loading a local HTML asset and then calling its
 * createNewChart function with the record's X, Y and Z arrays encoded as JSON. refleshList swaps
 * in a new list and asks the list view to redraw.
 */
package com.norvolix.studyapp.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyStuWeekInfo;

import java.util.List;

public class MyStuDetailsAdapter extends BaseAdapter{
    /**
     * The backing list is read directly by getCount, getItem and getView, and refleshList replaces
     * it as a whole.
     */
    List<MyStuWeekInfo> myStuWeekInfos;
    Context context;
    LayoutInflater inflater;
    Activity activity;
    /**
     * Both color values are looked up once in the constructor from the activity's resources.
     */
    int colorPerson;
    int colorAvg;
    /**
     * The activity must be non-null, because the colors are read from its resources; the inflater
     * comes from the context argument.
     */
    public MyStuDetailsAdapter(List<MyStuWeekInfo> myStuWeekInfos, Context context, Activity activity) {
        this.myStuWeekInfos = myStuWeekInfos;
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.activity=activity;
        colorPerson= activity.getResources().getColor(R.color.progressGreenDeep);
        colorAvg= activity.getResources().getColor(R.color.Title_Colletion);
    }

    @Override
    public int getCount() {
        return myStuWeekInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return myStuWeekInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, so the same record gets a different id if refleshList
        // reorders the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyStuWeekInfo info=myStuWeekInfos.get(position);
        // Every X label must be non-null: each has all double-quote characters removed, writing
        // back into the array returned by getX_value, so a label like "\"Mon\"" becomes Mon before
        // it is sent to the chart.
        final String[] X=info.getX_value();
        for(int i=0;i<X.length;i++){
            X[i] = X[i].replaceAll("\"", "");
        }
        final String[] Y=info.getY_value();
        final String[] Z=info.getZ_value();
        // The holder is final so the anonymous WebViewClient below can capture it.
        final ViewHolder finalViewHolder;
        // A new row is inflated only when there is no recycled view; otherwise the holder saved in
        // the tag is reused, so every field set below must be set again for the new record.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.stu_details_item, parent, false);
            finalViewHolder = new ViewHolder(convertView);
            convertView.setTag(finalViewHolder);

        } else {
            finalViewHolder = (ViewHolder) convertView.getTag();
        }
        // Only the text before the first "T" is kept, so a value shaped like yyyy-MM-ddThh:mm:ss
        // shows as yyyy-MM-dd.
        String date_start=info.getStartDate().split("T")[0];
        String date_end=info.getEndDate().split("T")[0];
        finalViewHolder.stu_details_item_title.setText(date_start
                +"~"+date_end);

        /*学习时长   stu_details_item_LearnTime_stu   stu_details_item_LearnTime_avg*/
        if(info!=null) {
            // When both values are zero the bar would be 0 of 0, so it is drawn as 1 of 2 (half
            // full).
            if (info.getLearnTime()==0&&info.getTimeAvg()==0){
                finalViewHolder.stu_details_item_LearnTime.setMax(2);
                finalViewHolder.stu_details_item_LearnTime.setProgress(1);
            }else {
                // Otherwise the bar's maximum is own plus average, so the fill shows the student's
                // share; for example learn time 30 and average 90 give max 120 and progress 30, a
                // quarter-full bar.
                long max = info.getLearnTime() + info.getTimeAvg();
                finalViewHolder.stu_details_item_LearnTime.setMax(Math.round(max));
                finalViewHolder.stu_details_item_LearnTime.setProgress(Math.round(info.getLearnTime()));
            }
            finalViewHolder.stu_details_item_LearnTime_stu.setText(info.getLearnTimeStr());
            finalViewHolder.stu_details_item_LearnTime_avg.setText(info.getLearnTimeAvgStr());
            /*编译次数   stu_details_item_CompileNum_stu   stu_details_item_CompileNum_avg*/
            if (info.getCompileNum()==0&&info.getCompileNumAvg()==0){
                finalViewHolder.stu_details_item_CompileNum.setMax(2);
                finalViewHolder.stu_details_item_CompileNum.setProgress(1);
            }else {
                long max = info.getCompileNum() + info.getCompileNumAvg();
                finalViewHolder.stu_details_item_CompileNum.setMax(Math.round(max));
                finalViewHolder.stu_details_item_CompileNum.setProgress(Math.round(info.getCompileNum()));
            }
        }
        // Compile counts are shown by turning the number straight into text, while the learn-time
        // labels use strings that the record already formats.
        finalViewHolder.stu_details_item_CompileNum_stu.setText(info.getCompileNum()+"");
        finalViewHolder.stu_details_item_CompileNum_avg.setText(info.getCompileNumAvg()+"");
        /*stu_details_item_WebView*/
        finalViewHolder.stu_details_item_WebView.loadUrl("file:///android_asset/reportbarchart.html");
        // Every bind replaces the client, so a recycled WebView draws the arrays of the position
        // it was last bound to, not the one it held before.
        finalViewHolder.stu_details_item_WebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView wv, String url) {
                //调用HTML文件中的函数，显示图表
                finalViewHolder.stu_details_item_WebView.loadUrl("javascript:createNewChart("+ JSONObject.toJSONString(X)+","+JSONObject.toJSONString(Y)+","+JSONObject.toJSONString(Z)+");");
            }
        });
        return convertView;

    }

    /**
     * Finds each child view once per inflated row, so rebinding a recycled row does no further
     * lookups.
     */
    class  ViewHolder{
        ProgressBar stu_details_item_LearnTime;
        ProgressBar stu_details_item_CompileNum;
        TextView stu_details_item_title;
        TextView stu_details_item_LearnTime_stu;
        TextView stu_details_item_LearnTime_avg;
        TextView stu_details_item_CompileNum_stu;
        TextView stu_details_item_CompileNum_avg;
        WebView stu_details_item_WebView;
        public ViewHolder(View view){

            stu_details_item_LearnTime = view.findViewById(R.id.stu_details_item_LearnTime);
            stu_details_item_CompileNum = view.findViewById(R.id.stu_details_item_CompileNum);
            stu_details_item_title = view.findViewById(R.id.stu_details_item_title);
            stu_details_item_LearnTime_stu = view.findViewById(R.id.stu_details_item_LearnTime_stu);
            stu_details_item_LearnTime_avg = view.findViewById(R.id.stu_details_item_LearnTime_avg);
            stu_details_item_CompileNum_stu = view.findViewById(R.id.stu_details_item_CompileNum_stu);
            stu_details_item_CompileNum_avg = view.findViewById(R.id.stu_details_item_CompileNum_avg);
            stu_details_item_WebView = view.findViewById(R.id.stu_details_item_WebView);
            stu_details_item_WebView.getSettings().setAllowFileAccess(true);
            stu_details_item_WebView.getSettings().setJavaScriptEnabled(true);

        }

    }
    /**
     * 更新列表数据
     * @param myStuWeekInfos 新的列表数据
     */
   public void refleshList(List<MyStuWeekInfo> myStuWeekInfos){
        // The list object passed in is kept as is, not copied; notifyDataSetChanged makes the list
        // view call getCount and getView again.
        this.myStuWeekInfos=myStuWeekInfos;
        notifyDataSetChanged();
   }
}
