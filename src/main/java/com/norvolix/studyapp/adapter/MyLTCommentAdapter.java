/*
 * Shows comments on a live session as list rows. Each row has a star score, the comment text, the
 * commenter's name joined to a time string, the teacher's name, and a grid of tag labels. Rows are
 * inflated once and their views are cached in a ViewHolder kept in the row tag. On every bind, the
 * label grid gets a fresh nested adapter built from that comment's label list. refleshList
 * replaces the backing list and triggers a redraw.
 */
package com.norvolix.studyapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.application.MyApplication;
import com.norvolix.studyapp.bean.Appraise;
import com.norvolix.studyapp.bean.MyEvaluateWorkLabel;
import com.norvolix.studyapp.bean.MyLiveComment;
import com.norvolix.studyapp.widget.MyRatingBar;

import java.util.List;

public class MyLTCommentAdapter extends BaseAdapter{
	LayoutInflater inflater;
	List<MyLiveComment> myLiveCommentList;
	public MyLTCommentAdapter(List<MyLiveComment> myLiveCommentList,Context context) {
		super();
		this.myLiveCommentList=myLiveCommentList;
		inflater=LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return myLiveCommentList.size();
	}

	@Override
	public Object getItem(int position) {
		return myLiveCommentList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so they do not stay with a comment across refleshList.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MyLiveComment comment=myLiveCommentList.get(position);
		ViewHolder holder;
		if (convertView==null) {
			convertView=inflater.inflate(R.layout.live_telecast_details_comment_item, parent, false);
			holder=new ViewHolder(convertView);
			convertView.setTag(holder);
		}
		else
		{
			holder=(ViewHolder) convertView.getTag();
		}
		// Every field is rewritten on each bind, so a recycled row never keeps text, stars or
		// labels from the comment it showed before.
		holder.ratingBar.setStar(comment.getScore());
		holder.textComment.setText(comment.getEvaluate());
		// Name and time are joined with no separator; for example, "Ann" and "10:00" display as
		// "Ann10:00".
		holder.appraiser.setText(comment.getStudentName()+comment.getTimeStr());
		holder.speaker.setText(comment.getTeacherName());
		// A new label adapter is built per bind so that the grid shows this comment's labels
		// rather than those of the row's previous comment.
		MyAdapter gridViewAdapter=new MyAdapter(comment.getLabels());
		holder.gridView.setAdapter(gridViewAdapter);
		return convertView;
	}

	class ViewHolder
	{
		View view;
		TextView speaker;
		TextView appraiser;
		TextView textComment;
		MyRatingBar ratingBar;
		GridView gridView;
		public ViewHolder(View view) {
			super();
			this.view = view;
			ratingBar=(MyRatingBar) view.findViewById(R.id.live_telecast_details_comment_RatingBar);
			textComment=(TextView) view.findViewById(R.id.live_telecast_details_comment_content);
			appraiser=(TextView) view.findViewById(R.id.live_telecast_details_comment_Appraiser);
			speaker=(TextView) view.findViewById(R.id.live_telecast_details_comment_Speaker);
			gridView=(GridView) view.findViewById(R.id.live_telecast_details_comment_comment_tag);
			// The bar only displays the score, so it is made non-clickable once, when the holder
			// is first built.
			ratingBar.setClickable(false);
		}

	}
	
	/**
	 * Backs the tag grid inside a single comment row, with one cell per label string of that
	 * comment.
	 */
	private class MyAdapter extends BaseAdapter{

		List<MyEvaluateWorkLabel> myEvaluateWorkLabels;
		public MyAdapter(List<MyEvaluateWorkLabel> myEvaluateWorkLabels) {
			super();
			this.myEvaluateWorkLabels=myEvaluateWorkLabels;
		}

		@Override
		public int getCount() {
			return myEvaluateWorkLabels.size();
		}

		@Override
		public Object getItem(int i) {
			return myEvaluateWorkLabels.get(i);
		}

		@Override
		public long getItemId(int i) {
			return i;
		}

		@Override
		public View getView(int i, View view, ViewGroup viewgroup) {
			Appraise appraise=new Appraise();
			appraise.setName(myEvaluateWorkLabels.get(i).getLabel());
			ViewHolder holder;
			if(view==null)
			{
				// Uses the application context because this nested adapter keeps no context of its
				// own; existing cells are reused as they are.
				view=LayoutInflater.from(MyApplication.getContext()).inflate(R.layout.tag_text, viewgroup, false);
			}
			// This holder is not stored in the cell's tag, so the text view is looked up again on
			// every bind, including for recycled cells.
			holder=new ViewHolder(view);
			holder.textView.setText(myEvaluateWorkLabels.get(i).getLabel());
			return view;
		}
		class ViewHolder
		{
			TextView textView;
			public ViewHolder(View view) {
				textView=(TextView) view.findViewById(R.id.frame_text);
			}

		}
	}
	
	public void refleshList(List<MyLiveComment> myLiveCommentList)
	{
		// The new list is kept by reference; notifyDataSetChanged makes the list view re-read the
		// count and rebuild visible rows from it.
		this.myLiveCommentList=myLiveCommentList;
		this.notifyDataSetChanged();
	}
}
