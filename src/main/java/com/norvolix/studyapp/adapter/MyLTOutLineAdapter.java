/*
 * Lists the sessions of a live course. Each row shows an icon chosen from the session's numeric
 * state, plus its name, its state text and its start time. Rows are inflated once and their views
 * are cached in a ViewHolder stored as the tag. Every field is rebound on each getView call.
 * refleshList replaces the list and redraws.
 */
package com.norvolix.studyapp.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.LiveInfo;

import java.util.List;

public class MyLTOutLineAdapter extends BaseAdapter{
	LayoutInflater inflater;
	List<LiveInfo> myLiveInfoList;
	Context context;
	public MyLTOutLineAdapter(List<LiveInfo> myLiveInfoList,Context context) {
		super();
		this.myLiveInfoList=myLiveInfoList;
		inflater=LayoutInflater.from(context);
		this.context=context;
	}

	@Override
	public int getCount() {
		return myLiveInfoList.size();
	}

	@Override
	public Object getItem(int position) {
		return myLiveInfoList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the position, so it is not tied to a particular session after a refresh.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LiveInfo liveInfo=myLiveInfoList.get(position);
		ViewHolder holder;
		if (convertView==null) {
			convertView=inflater.inflate(R.layout.live_telecast_detaile_outline_item, parent,false);
			holder=new ViewHolder(convertView);
			convertView.setTag(holder);
		}
		else
		{
			holder=(ViewHolder) convertView.getTag();
		}
		// State 1 shows livelistplaying and 0 shows livelistprepar; -1 and any other value fall to
		// livelistend, so a state of 5 looks the same as an ended session.
		switch(liveInfo.getState())
		{
		// Every branch sets an image, which matters because a recycled row would otherwise keep
		// the icon of the session it showed before.
		case 1:
			holder.LiveInfostate.setImageDrawable(context.getResources().getDrawable(R.drawable.livelistplaying));
			break;
		case 0:
			holder.LiveInfostate.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.livelistprepar));
			break;
		case -1:
			holder.LiveInfostate.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.livelistend));
			break;
		default:
			holder.LiveInfostate.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.livelistend));
			break;
		}
		holder.LiveInfoNeme.setText(liveInfo.getName());
		// The state label comes from the model's own string, not from the switch above, so the
		// icon and the label are set independently of each other.
		holder.LiveInfostateStr.setText(liveInfo.getStateStr());
		holder.LiveInfoStartTime.setText(liveInfo.getStartTimeStr());
		return convertView;
	}

	class ViewHolder
	{
		View view;
		ImageView LiveInfostate;
		TextView LiveInfoNeme;
		TextView LiveInfostateStr;
		TextView LiveInfoStartTime;
		public ViewHolder(View view) {
			super();
			this.view = view;
			LiveInfostate=(ImageView) view.findViewById(R.id.live_telecast_detaile_outline_state);
			LiveInfoNeme=(TextView) view.findViewById(R.id.live_telecast_detaile_outline_courseName);
			LiveInfostateStr=(TextView) view.findViewById(R.id.live_telecast_detaile_outline_stateStr);
			LiveInfoStartTime=(TextView) view.findViewById(R.id.live_telecast_detaile_outline_starttime);
		}
	}
	public void refleshList(List<LiveInfo> myLiveInfoList)
	{
		// The list is stored by reference; notifyDataSetChanged makes the view call getCount and
		// getView again against the new list.
		this.myLiveInfoList=myLiveInfoList;
		this.notifyDataSetChanged();
	}
}
