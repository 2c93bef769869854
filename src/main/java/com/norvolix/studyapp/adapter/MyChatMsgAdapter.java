/*
 * Feeds chat messages from a list into list-view rows. A row layout is inflated once, and its
 * name, time and content views are cached in a ViewHolder stored as the row's tag. On each bind,
 * the message type picks the colours (type 3 against every other type) and the sender-label suffix
 * (type 2 against every other type). Time and text are then filled in. refreshList swaps in a new
 * list and asks the attached view to redraw.
 */
package com.norvolix.studyapp.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gensee.view.MyTextViewEx;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyChatMsg;

import java.util.List;

public class MyChatMsgAdapter extends BaseAdapter{
	private List<MyChatMsg> chatMsgList;
	private Context context;
	private LayoutInflater inflater;
	public MyChatMsgAdapter(List<MyChatMsg> chatMsgList,Context context) {
		super();
		this.chatMsgList = chatMsgList;
		this.context=context;
		inflater=LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return chatMsgList.size();
	}

	@Override
	public Object getItem(int position) {
		return chatMsgList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so it does not follow a message once the list is replaced
		// or reordered.
		return position;
	}

	class ViewHolder
	{
		TextView chatName;
		TextView chatTime;
		MyTextViewEx chatContent;
	}
	
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// This holder is only kept when a new row is inflated; for a recycled row it is replaced
		// by the one stored in the tag.
		ViewHolder holder=new ViewHolder();
		MyChatMsg msg=chatMsgList.get(position);
		if (convertView==null) {
			convertView=inflater.inflate(R.layout.vedio_chat_item, null);
			holder.chatName=(TextView)convertView.findViewById(R.id.vedio_chat_item_ChatName);
			holder.chatTime=(TextView)convertView.findViewById(R.id.vedio_chat_item_ChatTime);
			holder.chatContent = ((MyTextViewEx) convertView.findViewById(R.id.vedio_chat_item_ChatContent));
			convertView.setTag(holder);
		}
		else
		{
			holder=(ViewHolder) convertView.getTag();
		}
		
		// type 3 is a system message
		if (msg.getType()==3) {
			holder.chatName.setTextColor(ContextCompat.getColor(context,R.color.chat_system_message));
			holder.chatContent.setTextColor(ContextCompat.getColor(context,R.color.chat_system_message));
			holder.chatTime.setTextColor(ContextCompat.getColor(context,R.color.chat_system_message));
		}
		else
		{
			// Both branches set all three colours because rows are recycled; without this, a row
			// that last showed a system message would keep the system colour for an ordinary one.
			holder.chatName.setTextColor(ContextCompat.getColor(context,R.color.Text_Blue));
			holder.chatTime.setTextColor(ContextCompat.getColor(context,R.color.Text_normal));
			holder.chatContent.setTextColor(ContextCompat.getColor(context,R.color.Text_normal));
		}
		// type 2 is a private message addressed to the current user
		if (msg.getType()==2) {
			
			// A type 2 message gets a longer suffix marking it as said to the current user; every
			// other type gets just the full-width colon after the sender name.
			holder.chatName.setText(msg.getSenderName()+"对我说：");
		}
		else
		{
			holder.chatName.setText(msg.getSenderName()+"："); 
		}
		
		holder.chatTime.setText(msg.getTime());
		
		// The content view is handed the plain text for both of its arguments, so no other form of
		// the message reaches it.
		holder.chatContent.setChatContent(msg.getPureText(), msg.getPureText());
		return convertView;
	}

	public void refreshList(List<MyChatMsg> chatMsgList)
	{
		// The list is kept by reference, not copied; notifyDataSetChanged makes the view call
		// getCount and getView again against it.
		this.chatMsgList=chatMsgList;
		this.notifyDataSetChanged();
	}
}
