/*
 * Lets the user pick one survey template from a list and confirm the choice.
 * TeaSurveyTemplateAdapter reports each pick through its choose callback, which stores it in
 * selectIndex. The confirm button passes that index to OnSureClickListener only if something was
 * picked; otherwise it shows a long toast asking for a template. Both the cancel and confirm
 * buttons close the dialog.
 */
package com.norvolix.studyapp.ui.survey.tea.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.survey.tea.adapter.TeaSurveyTemplateAdapter;
import com.norvolix.studyapp.ui.survey.tea.bean.SurveyTemplate;
import com.norvolix.studyapp.utils.TSUtil;

import java.util.List;

public class SurveyTemplateDialog extends Dialog {

    Context mContext;

    RecyclerView template_recycle;
    TeaSurveyTemplateAdapter adapter;

    TextView tv_cancel;
    TextView tv_sure;
    TextView tv_title;

    List<SurveyTemplate> list;
    /**
     * -1 means nothing has been chosen yet; the adapter's choose callback overwrites it with each
     * new pick.
     */
    int selectIndex = -1;

    private OnSureClickListener onSureClickListener;

    public interface OnSureClickListener {
        void onSureClick(int index);
    }


    public void setOnSureClickListener(OnSureClickListener onSureClickListener) {
        this.onSureClickListener = onSureClickListener;
    }

    public SurveyTemplateDialog(Context context, List<SurveyTemplate> list) {
        super(context, R.style.login_dialog);
        mContext = context;
        this.list = list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_survey_template);
        setCanceledOnTouchOutside(false);
        // Zero decor padding and MATCH_PARENT size make the content layout cover the whole window,
        // the same setup as the index grid dialog.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        getWindow().setAttributes(layoutParams);
        initView();
    }

    private void initView() {
        template_recycle = findViewById(R.id.template_recycle);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_sure = findViewById(R.id.tv_sure);

        tv_cancel.setOnClickListener(view -> {
            dismiss();
        });

        tv_sure.setOnClickListener(view -> {
            // Only a non-negative index reaches the listener, so the caller never receives the -1
            // "no choice" value.
            if (selectIndex >= 0) {
                if (onSureClickListener != null)
                    onSureClickListener.onSureClick(selectIndex);
            } else {
                TSUtil.showLong("请选择模板");
            }
            // Sits outside the if/else, so the dialog closes after the toast as well as after a
            // confirmed choice.
            dismiss();
        });

        adapter = new TeaSurveyTemplateAdapter(mContext, list);
        // The lambda parameter has the same name as the field, so this.selectIndex is needed to
        // assign the field instead of the parameter.
        adapter.setOnChooseListener(selectIndex -> {
            this.selectIndex = selectIndex;
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        template_recycle.setLayoutManager(linearLayoutManager);
        template_recycle.setAdapter(adapter);
    }
}
