/*
 * Renders each survey question row with its text, a fill count with a correct-rate line, and two
 * nested lists built from the same question: one for options and one for option progress. The
 * row's click area is registered as a child click, so the hosting fragment handles the tap.
 */
package com.norvolix.studyapp.ui.class_research.tea.rcord_dtails;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;

import com.norvolix.library.rcyclist.BaseQuickAdapter;
import com.norvolix.library.rcyclist.BaseViewHolder;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MySurveyQuestion;

import java.text.DecimalFormat;
import java.util.List;

public class SubjectRecordAdapter extends BaseQuickAdapter<MySurveyQuestion, BaseViewHolder> {
    Context context;

    public SubjectRecordAdapter(Context c, List<MySurveyQuestion> data) {
        super(R.layout.class_record_dtails_question_item, data);
        this.context = c;
    }

    @Override
    protected void convert(BaseViewHolder helper, MySurveyQuestion item) {

        helper.setText(R.id.questionName, "" + item.getContent());

        // Converted to double so the rate keeps its fraction; for example, 3 correct of 8 filled
        // gives 37.5, shown as 37.50%.
        Double trueNum = (double) item.getTrueNum();
        Double writeNum = (double) item.getWriteNum();
        // A zero fill count skips the division and shows a blue message saying nobody has filled
        // in the survey yet.
        if (writeNum != 0) {
            Double percent = trueNum / writeNum * 100;
            // The pattern keeps exactly two decimals and at least one integer digit, so 0.5
            // becomes 0.50.
            DecimalFormat df = new DecimalFormat("######0.00");
            String rate = df.format(percent) + "%";
            // Rates below 50 percent are wrapped in a red font tag through Html.fromHtml; other
            // rates are set as plain text.
            if (percent < 50) {
                helper.setText(R.id.questionInfo, Html.fromHtml("填写人数:" + item.getWriteNum() + "\t " + " <font color=#B03724>正确率:" + item.getTrueNum() + "/" + item.getWriteNum() + "(" + rate + ")</font>"));
            } else {
                helper.setText(R.id.questionInfo, "填写人数:" + item.getWriteNum() + "\t  正确率:" + item.getTrueNum() + "/" + item.getWriteNum() + "(" + rate + ")");
            }
        } else {
            helper.setText(R.id.questionInfo, Html.fromHtml("<font color=#6babe2>填写人数:" + item.getWriteNum() + "\t 暂无人填写问卷</font>"));
        }

        // Both nested adapters are built anew on every bind, so a recycled row always shows the
        // current item's options.
        RecyclerView recyclerView1 = helper.getView(R.id.option);
        ShowOptionAdapter adapter = new ShowOptionAdapter(item, false);
        recyclerView1.setLayoutManager(new LinearLayoutManager(context));
        adapter.openLoadAnimation(1);
        adapter.setPreLoadNumber(3);
        recyclerView1.setAdapter(adapter);
        // Made non-focusable so the nested list does not take focus from the outer list.
        recyclerView1.setFocusable(false);

        RecyclerView recyclerView2 = helper.getView(R.id.optionInfo);
        ShowOptionProgressAdapter adapter1 = new ShowOptionProgressAdapter(item);
        recyclerView2.setLayoutManager(new LinearLayoutManager(context));
        adapter1.openLoadAnimation(1);
        adapter1.setPreLoadNumber(3);
        recyclerView2.setAdapter(adapter1);
        recyclerView2.setFocusable(false);


        // Lets the fragment's OnItemChildClickListener receive taps on this view.
        helper.addOnClickListener(R.id.click);

    }
}
