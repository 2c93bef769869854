/*
 * Shows one image of a news picture set inside NewsDetailsPicActivity, with a title, an index/size
 * caption, a date and a description panel. newInstance packs the FileListBean, index and size into
 * the arguments; afterInflated reads them back, loads the image with GlideHelper and sets the
 * panel to the activity's current showing state. Tapping the image asks the activity to toggle.
 * The fragment registers as the activity's listener, and its onShow and onHide show or hide the
 * panel.
 */
package com.norvolix.studyapp.ui.news;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.base.HaruFragment;
import com.norvolix.studyapp.bean.FileListBean;
import com.norvolix.studyapp.ui.news.details.NewsDetailsPicActivity;
import com.norvolix.studyapp.utils.AutoInjecter;
import com.norvolix.studyapp.utils.GlideHelper;

public class NewsPicItemFragment extends HaruFragment implements NewsDetailsPicActivity.Listener{
    @AutoInjecter.ViewInject(R.id.title)
    private TextView title;
    @AutoInjecter.ViewInject(R.id.picDesc)
    private TextView picDesc;
    @AutoInjecter.ViewInject(R.id.createDate)
    private TextView createDate;
    @AutoInjecter.ViewInject(R.id.descLayout)
    private View descLayout;

    @AutoInjecter.ViewInject(R.id.failText)
    private TextView failText;

    @AutoInjecter.ViewInject(R.id.desc)
    private TextView desc;

    @AutoInjecter.ViewInject(R.id.displayImg)
    private ImageView displayImg;

    private NewsDetailsPicActivity picActivity;
    private FileListBean fileListBean;
    private int index;
    private int size;

    @Override
    public int getContentViewID() {
        return R.layout.res_pic_item;
    }

    public static NewsPicItemFragment newInstance(FileListBean fileListBean, int index, int size) {
        Bundle args = new Bundle();
        args.putSerializable("fileListBean", fileListBean);
        args.putInt("index", index);
        args.putInt("size", size);
        NewsPicItemFragment fragment = new NewsPicItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be NewsDetailsPicActivity; any other host throws
        // ClassCastException. Registration happens here, before views are injected, which is why
        // show and hide check descLayout for null.
        this.picActivity = (NewsDetailsPicActivity) context;
        this.picActivity.addListener(this);
    }

    @Override
    protected void afterInflated() {
        super.afterInflated();
        // desc and failText start hidden, and nothing in this class shows them again.
        desc.setVisibility(View.GONE);
        failText.setVisibility(View.GONE);
        fileListBean = (FileListBean) getArguments().getSerializable("fileListBean");
        index = getArguments().getInt("index");
        size = getArguments().getInt("size");
        if(fileListBean != null){
            title.setText(fileListBean.getTitle());
            // Example: index 3 and size 10 give "3/10", then two spaces, then the description.
            picDesc.setText(index + "/" + size + "  " + fileListBean.getDescribe());
            createDate.setText(fileListBean.getCreateTimeStr());
            // getPushIP and getUrl are joined as they are, with no separator added between them.
            final String url = fileListBean.getPushIP() + fileListBean.getUrl();
            new GlideHelper(getContext(), displayImg, url).loadImg();
        }
        displayImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              toggleShow(v);
            }
        });
        // Matches the panel to the activity's current state, since an onShow or onHide sent before
        // this page registered never reached it.
        if(picActivity.isShowing()){
            descLayout.setVisibility(View.VISIBLE);
        }else{
            descLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }


    public void toggleShow(View v) {
        picActivity.toggleShow();
    }


    public void hide(){
        // descLayout is null until views are injected, and callbacks can arrive from the moment
        // onAttach registers this fragment.
        if(descLayout != null){
            descLayout.setVisibility(View.GONE);
        }
    }

    public void show(){
        if(descLayout != null){
            descLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onShow() {
        show();
    }

    @Override
    public void onHide() {
        hide();
    }
}
