/*
 * Receives push SDK callbacks and passes their results into the app. For a logged-in account, each
 * pass-through message uploads the client id and records an active-user time. It then sends
 * delivery feedback and forwards the payload text to GeTuiSrtvice with what 0. Client ids are
 * forwarded with what 1, and the first one for an account with no stored id dismisses the loading
 * dialog. Command results are only logged.
 */
package com.norvolix.studyapp.service;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.servicelogic.NorvolixCallback;
import com.norvolix.studyapp.servicelogic.service.AccountService;
import com.norvolix.studyapp.utils.DebugLog;
import com.norvolix.studyapp.utils.HttpUtils;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.MyLoadingDialog;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.FeedbackCmdMessage;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.igexin.sdk.message.SetTagCmdMessage;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MyIntentService extends GTIntentService {

	/**
	 * Counts how many matching test payloads have had a suffix added.
	 */
	private static int cnt;
	private static boolean isfrist=false;

	@Override
	public void onReceiveServicePid(Context context, int pid) {
		Log.d(TAG, "onReceiveServicePid -> " + pid);
	}

	@Override
	public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
		String appid = msg.getAppid();
		String taskid = msg.getTaskId();
		String messageid = msg.getMessageId();
		byte[] payload = msg.getPayload();
		String pkg = msg.getPkgName();
		String cid = msg.getClientId();
		// With no logged-in account, both server calls are skipped, but feedback and forwarding
		// still run.
		final MyAccount account = MyAccount.getAccount();
		if (account != null) {
			AccountService.updateClientId(cid, account.getToken(),
					account.getUserID(), account.getName(), new NorvolixCallback<Boolean>(){
						@Override
						protected boolean onSuccess(Boolean data, String message) {
							return false;
						}

						@Override
						protected boolean onResponseError(Exception exception) {
							// The toast is shown only when there is no connection; the return
							// value is passed back to NorvolixCallback.
							if (!HttpUtils.isNetworkConnected(context)) {
								TSUtil.showShort("当前无网络,请检查您的网络设置");
							}
							return true;
						}
					});	
			// The time uses minute precision in the device's default time zone.
			SimpleDateFormat dateFormat = new SimpleDateFormat(
					"yyyy-MM-dd HH:mm");
			String current = dateFormat.format(new Date());

			AccountService.addActiveUser(account.getToken(), account.getUserID(), current, new NorvolixCallback<Boolean>() {

				@Override
				protected boolean onSuccess(Boolean data, String message) {
					return false;
				}
			});
	
			
		}
		// The feedback result is only logged, and a failure does not stop the payload from being
		// forwarded.
		boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
		Log.d(TAG, "call sendFeedbackMessage = " + (result ? "success" : "failed"));
		Log.d(TAG, "onReceiveMessageData -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid + "\npkg = "
				+ pkg + "\ncid = " + cid);
		if (payload == null) {
			Log.e(TAG, "receiver payload = null");
		} else {
			// Decodes the bytes with the platform default charset, which is UTF-8 on Android.
			String data = new String(payload);
			Log.d(TAG, "receiver payload = " + data);
			// Payloads equal to this fixed text get a running suffix so they stay distinct. For
			// example, the third such payload becomes the text followed by "-2".
			if (data.equals("收到一条透传测试消息")) {
				data = data + "-" + cnt;
				cnt++;
			}
			sendMessage(data, 0);
		}
		Log.d(TAG, "----------------------------------------------------------------------------------------------");
	}
	@Override
	public void onReceiveClientId(Context context, String clientid) {
		DebugLog.e("onReceiveClientId -> " + "clientid = " + clientid);
		sendMessage(clientid, 1);
		MyAccount account = MyAccount.getAccount();
		// The flag is set when the account's stored client id is empty, and cleared below in the
		// same call. As a result, the dialog is dismissed only on calls where that condition
		// holds.
		if (account != null && account.getCid().equals("")) {
			isfrist = true;
		}

		if (isfrist){
			MyLoadingDialog.getInstance().dismiss();
			isfrist = false;
		}

	}

	@Override
	public void onReceiveOnlineState(Context context, boolean online) {
		Log.d(TAG, "onReceiveOnlineState -> " + (online ? "online" : "offline"));
	}

	@Override
	public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
		Log.d(TAG, "onReceiveCommandResult -> " + cmdMessage);
		int action = cmdMessage.getAction();
		// 10009: set tag result, 10006: third-party feedback
		if (action == 10009) {
			setTagResult((SetTagCmdMessage) cmdMessage);
		} else if ((action == 10006)) {
			feedbackResult((FeedbackCmdMessage) cmdMessage);
		}
	}

	@Override
	public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
	}

	@Override
	public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
	}

	private void setTagResult(SetTagCmdMessage setTagCmdMsg) {
		String sn = setTagCmdMsg.getSn();
		String code = setTagCmdMsg.getCode();

		String text = "设置标签失败, 未知异常";
		// The code must be numeric text, because Integer.valueOf throws otherwise. Unlisted codes
		// keep the default "unknown" text.
		switch (Integer.valueOf(code)) {
		case 0:
			text = "设置标签成功";
			break;

		case 20001:
			text = "设置标签失败, tag数量过大, 最大不能超过200个";
			break;

		case 20002:
			text = "设置标签失败, 频率过快, 两次间隔应大于1s且一天只能成功调用一次";
			break;

		case 20003:
			text = "设置标签失败, 标签重复";
			break;

		case 20004:
			text = "设置标签失败, 服务未初始化成功";
			break;

		case 20006:
			text = "设置标签失败, tag 为空";
			break;

		case 20008:
			text = "还未登陆成功";
			break;

		case 20009:
			text = "该应用已经在黑名单中,请联系售后支持!";
			break;

		case 20010:
			text = "已存 tag 超过限制";
			break;
		default:
			break;
		}
		Log.d(TAG, "settag result sn = " + sn + ", code = " + code + ", text = " + text);
	}

	private void feedbackResult(FeedbackCmdMessage feedbackCmdMsg) {
		String appid = feedbackCmdMsg.getAppid();
		String taskid = feedbackCmdMsg.getTaskId();
		String actionid = feedbackCmdMsg.getActionId();
		String result = feedbackCmdMsg.getResult();
		long timestamp = feedbackCmdMsg.getTimeStamp();
		String cid = feedbackCmdMsg.getClientId();
		Log.d(TAG, "onReceiveCommandResult -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nactionid = " + actionid
				+ "\nresult = " + result + "\ncid = " + cid + "\ntimestamp = " + timestamp);

	}
	private void sendMessage(String data, int what) {
		// Message.obtain reuses a pooled instance. Delivery goes through GeTuiSrtvice's static
		// handler, so that service must have been created first.
		Message msg = Message.obtain();
		msg.what = what;
		msg.obj = data;
		GeTuiSrtvice.sendMessage(msg);
	}
	
}
