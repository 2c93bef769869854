/*
 * Turns push payloads into tappable system notifications that open TransferToNewsActivity. The
 * service creates a single static MyHandler when it is created. Other code posts to that handler
 * through the static sendMessage. For each message with what 0, the handler parses the text into a
 * MyPushBean, picks an entrance code and bundle key by type, and shows the notification. The
 * service stays foreground on API 26 and above, is sticky, and starts itself again from onDestroy.
 */
package com.norvolix.studyapp.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.app.NotificationCompat;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.application.MyApplication;
import com.norvolix.studyapp.bean.MyPushBean;
import com.norvolix.studyapp.ui.TransferToNewsActivity;
import com.norvolix.studyapp.ui.classroom.utils.MySP;
import com.norvolix.studyapp.utils.DebugLog;

public class GeTuiSrtvice extends Service {

	@Override
	public void onCreate() {
		super.onCreate();
       // The handler is static and is created only here, so a second service instance keeps the
       // first one. Because onCreate runs on the main thread, the handler is bound to the main
       // looper.
       if(handler==null){
			handler=new MyHandler();
		}
		// On API 26 and above the service is restarted with startForegroundService, so it must
		// call startForeground soon. This channel and the blank notification with id 1 make that
		// possible.
		if (Build.VERSION.SDK_INT >= 26) {
			String CHANNEL_ID = "bs001";
			String CHANNEL_NAME = "学堂";
			NotificationChannel channel = null;
			NotificationManager notificationManager = (NotificationManager) MyApplication.getContext().
					getSystemService(Context.NOTIFICATION_SERVICE);
			channel = new NotificationChannel(CHANNEL_ID,
					CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
			// Configure the notification channel.
			notificationManager.createNotificationChannel(channel);
			Notification notification = new Notification.Builder(getApplicationContext(), CHANNEL_ID).build();
			startForeground(1, notification);
		}
		
	}

	public static class MyHandler extends Handler {
		public void handleMessage(Message msg) {
			String data = null;
			// When MySP.getNesOpen() is false, every message is dropped before parsing.
			if (!MySP.getNesOpen()) {
				return;
			}
			// Only what 0 is handled. MyIntentService also posts client ids with what 1, and those
			// are ignored here.
			if (msg.what == 0) {
				data = (String) msg.obj;
				// Every payload is appended with a newline to the shared static buffer, so the
				// buffer grows for as long as the process lives.
				payloadData.append(data);
				payloadData.append("\n");
				DebugLog.e(data);
				MyPushBean bean = MyPushBean.parstJsonToPushBean(data);
				Intent intent = new Intent(MyApplication.getContext(),
						TransferToNewsActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
				Bundle bundle = new Bundle();
				// Each type maps to an entrance code plus an extra key carrying the bean id. For
				// example, type 202 gives entrance 65543 under "AlumniCircleAt". Types 201 and 203
				// share the key "AlumniCircleComment" but get different entrance codes.
				if (bean.getType() == NEWS) {//新闻
				bundle.putInt("entrance", 65537);
				bundle.putString("news", bean.getID());
				showNotificaion(intent, bundle, bean);
			    }else if(bean.getType()== LIVETELECATEREMIND) {//直播提醒
					bundle.putInt("entrance", 65539);
					bundle.putString("livetelecastobjectid", bean.getID());
					showNotificaion(intent,bundle,bean);
				}else if(bean.getType()== DAILY){//日报
					bundle.putInt("entrance", 65541);
					bundle.putString("DAILYREPOTE", bean.getID());
					showNotificaion(intent,bundle,bean);
				}else if(bean.getType()== ALUMNICIRCLECOMMENT){
					bundle.putInt("entrance", 65542);
					bundle.putString("AlumniCircleComment", bean.getID());
					showNotificaion(intent,bundle,bean);
				}else if(bean.getType() == ALUMNICIRCLECOMMENTAT){
					bundle.putInt("entrance", 65544);
					bundle.putString("AlumniCircleComment", bean.getID());
					showNotificaion(intent,bundle,bean);
				}
				else if(bean.getType()== ALUMNICIRCLEAT){
					bundle.putInt("entrance", 65543);
					bundle.putString("AlumniCircleAt", bean.getID());
					showNotificaion(intent,bundle,bean);

				}else {//消息
					bundle.putInt("entrance", 65538);
					bundle.putString("message", bean.getID());
					showNotificaion(intent,bundle,bean);

				}
				
			} 

		}
		private void showNotificaion(Intent intent, Bundle bundle, MyPushBean bean) {
			// The request code is the current NotoficationId, which is then incremented, so each
			// PendingIntent is distinct. FLAG_UPDATE_CURRENT therefore does not replace the extras
			// of earlier notifications. For example, with the id at 5 the request code is 5, the
			// counter becomes 6, and notify below uses 6.
			PendingIntent contentIntent = PendingIntent.getActivity(
					MyApplication.getContext(), MyApplication.NotoficationId++,
					intent.putExtras(bundle),
					PendingIntent.FLAG_UPDATE_CURRENT);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				String CHANNEL_ID = "default";
				NotificationCompat.Builder notification = new NotificationCompat.Builder(MyApplication.getContext(), CHANNEL_ID)
						.setSmallIcon(R.drawable.app_log)
						.setContentTitle(bean.getTitle())
						.setContentText(bean.getDes())
						.setTicker(MyApplication.getContext().getString(R.string.app_name))
						.setPriority(NotificationCompat.PRIORITY_HIGH)
						.setDefaults(Notification.DEFAULT_ALL)
						.setAutoCancel(true)
						.setWhen(System.currentTimeMillis())
						.setContentIntent(contentIntent).setChannelId(CHANNEL_ID);
				NotificationManager notificationManager =
						(NotificationManager) MyApplication.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
				// Creating a channel whose id already exists leaves its importance unchanged, so
				// calling this for every notification does not reset the channel.
				NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
						"defaultName", NotificationManager.IMPORTANCE_HIGH);
				if (notificationManager != null) {
					notificationManager.createNotificationChannel(channel);
				}
				Notification notify2 = notification.build();
				// Assigning flags replaces any flags the builder set. FLAG_INSISTENT repeats the
				// sound until the user opens or cancels the notification.
				notify2.flags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_INSISTENT;
				notificationManager.notify(MyApplication.NotoficationId, notify2);
			} else {
				NotificationCompat.Builder notification = new NotificationCompat.Builder(MyApplication.getContext())
						.setSmallIcon(R.drawable.app_log)
						.setContentTitle(bean.getTitle())
						.setContentText(bean.getDes())
						.setTicker(MyApplication.getContext().getString(R.string.app_name))
						.setPriority(NotificationCompat.PRIORITY_HIGH)
						.setDefaults(Notification.DEFAULT_ALL)
						.setAutoCancel(true)
						.setWhen(System.currentTimeMillis())
						.setContentIntent(contentIntent);
				NotificationManager notificationManager =
						(NotificationManager) MyApplication.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
				Notification notify2 = notification.build();
				notify2.flags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_INSISTENT;
				notificationManager.notify(MyApplication.NotoficationId, notify2);
			}
		}
	}

	/**
	 * These are type codes compared against MyPushBean.getType() in handleMessage.
	 */
	static int NEWS=0;
	static int GROUP=1;
	static int MESSEAGE=2;
	static int LIVETELECATEREMIND=3;
	static int MESSEAGEFROMADMIN=4;
	static int DAILY=5;
	static int ALUMNICIRCLECOMMENT=201;
	static int ALUMNICIRCLEAT=202;
	static int ALUMNICIRCLECOMMENTAT=203;

	private static MyHandler handler;


	/**
	 * Relies on onCreate having already created the handler, because nothing else assigns it.
	 */
	public static void sendMessage(Message msg) {
		handler.sendMessage(msg);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// When the service is destroyed it starts itself again, using the foreground variant on
		// API 26 and above.
		Intent intent = new Intent();
		intent.setClass(this, GeTuiSrtvice.class); // 销毁时重新启动Service
		if (Build.VERSION.SDK_INT >= 26) {
			startForegroundService(intent);
		} else {
			startService(intent);
		}
	}

	public static StringBuilder payloadData = new StringBuilder();

	@Override
	public IBinder onBind(Intent intent) {
		// Returning null means the service cannot be bound and only runs as a started service.
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// START_STICKY asks the system to recreate the service after the process is killed.
		return START_STICKY;
	}
}
