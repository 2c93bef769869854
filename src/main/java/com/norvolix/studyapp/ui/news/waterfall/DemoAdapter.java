/*
 * Fills rows of the test_one layout from MyNews items. Each row gets tags and a cover image. The
 * row count comes from the list handed to the constructor.
 */
package com.norvolix.studyapp.ui.news.waterfall;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.norvolix.library.rcyclist.BaseQuickAdapter;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.application.GlideApp;
import com.norvolix.studyapp.bean.MyNews;
import com.norvolix.studyapp.utils.GlideHelper;

import java.util.List;

public class DemoAdapter extends BaseQuickAdapter<MyNews, OneViewHolder> {
	private List<MyNews> dataList;
	private Context context;

	public DemoAdapter(Context context, List<MyNews> dataList) {
		super(R.layout.test_one);
		this.context = context;
		this.dataList = dataList;
	}

	@Override
	protected void convert(OneViewHolder helper, MyNews item) {
		helper.setTag(R.id.evaNum, item.getRepNum());
		helper.setTag(R.id.commentNum, item.getRepNum());
		if (!TextUtils.isEmpty(item.getCoverUrl())) {
			String imageUrl = "http://" + item.getPushIP() + item.getCoverUrl();
			GlideHelper glideHelper = new GlideHelper(context, (ImageView) helper.getView(R.id.cover), imageUrl);
			glideHelper.loadImg();
		} else {
			// With an empty or null cover URL, the default_text drawable goes into the
			// news_list_text_img view instead of the cover view.
			GlideApp
					.with(context)
					.load(R.drawable.default_text)
					.into((ImageView) helper.getView(R.id.news_list_text_img));
		}
	}

	@Override
	public int getItemCount() {
		// Counts the constructor's list, so changes to that same list object change the row count;
		// a null list gives zero rows.
		return dataList != null ? dataList.size() : 0;
	}
	public class BaseViewHolder extends RecyclerView.ViewHolder {
		public BaseViewHolder(View itemView) {
			super(itemView);
		}
		void setData(Object data) {
		}
	}
}
