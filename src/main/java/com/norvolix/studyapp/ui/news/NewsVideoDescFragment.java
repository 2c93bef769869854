/*
 * Shows a video's title, creation date and description as plain text. The video's FileListBean
 * travels in the arguments bundle under the key "file": create() writes it, and onCreateView reads
 * it back before filling the three bound text views.
 */
package com.norvolix.studyapp.ui.news;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.FileListBean;

/**
 * 消息模块，视频详情
 */
public class NewsVideoDescFragment extends Fragment {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.createDate)
    TextView createDate;
    @BindView(R.id.desc)
    TextView desc;

    private FileListBean fileListBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.video_desc, container, false);
        ButterKnife.bind(this, view);
        // The fragment must come from create() or otherwise carry arguments, because
        // getArguments() is used without a check. A null bean under "file" only leaves the views
        // unfilled.
        fileListBean = (FileListBean) getArguments().getSerializable("file");
        initInfo();
        return view;
    }

    public static NewsVideoDescFragment create(FileListBean file){
        NewsVideoDescFragment fragment = new NewsVideoDescFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("file",file);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initInfo() {
        // A missing bean leaves the layout's own text in place instead of failing.
        if(fileListBean!=null){
            title.setText(fileListBean.getTitle());//标题
            createDate.setText(fileListBean.getCreateTimeStr());//日期
            desc.setText(fileListBean.getDescribeStr());//描述
        }
    }

}
