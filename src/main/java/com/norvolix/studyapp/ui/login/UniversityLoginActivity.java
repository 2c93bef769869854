/*
 * University account login screen. It is opened with a school's image URL, name and id, shows the
 * school name and prefills the last stored user name. The login button posts the school id, user
 * name, Base64-encoded password and a client id to the school login endpoint. A successful reply
 * stores the account and the login method, sends a client id update and an active-user record
 * without waiting for them, and opens the waiting screen that polls for school information. If the
 * screen is destroyed first, the request is cancelled.
 */
package com.norvolix.studyapp.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.config.Contants;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.NorvolixCallback;
import com.norvolix.studyapp.servicelogic.service.AccountService;
import com.norvolix.studyapp.ui.classroom.utils.MySP;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.MyLoadingDialog;
import com.igexin.sdk.PushManager;
import com.tencent.bugly.crashreport.CrashReport;
import com.zhy.http.okhttp.request.RequestCall;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 高校账号登录页面
 */
public class UniversityLoginActivity extends Activity{

	/**
	 * Client id sent as clientID with the login and stored in the account on success.
	 */
	private String cid="";
	private EditText edtUserName;
	private EditText edtPassword;
	private View btnLogin;
	private TextView VersionView;
	private ImageView imageView;
	private TextView schoolNameText;
	private String imageUrl;
	private String schoolID;
	private String schoolName;
	private RequestCall loginRequestCall;

	/**
	 * These extras are read back in onCreate; schoolID is sent with the login request.
	 */
	public static void start(Context context, String imageUrl, String schoolName, String schoolID) {
		Intent intent = new Intent(context, UniversityLoginActivity.class);
		intent.putExtra("imageUrl", imageUrl);
		intent.putExtra("schoolName", schoolName);
		intent.putExtra("schoolID", schoolID);
		context.startActivity(intent);
	}

	/**
	 * Reopens LoginActivity, passing 2, before closing this screen.
	 */
	public void back(View view) {
		LoginActivity.start(this, 2);
		finish();
	}



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login_university_activity);
		Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
		// Extras must be read before initView, which displays schoolName.
		imageUrl = getIntent().getStringExtra("imageUrl");
		schoolID = getIntent().getStringExtra("schoolID");
		schoolName = getIntent().getStringExtra("schoolName");
		initView();
	}


	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The listener is set again on every resume; each call replaces the previous one.
		btnLogin.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				cid = PushManager.getInstance().getClientid(UniversityLoginActivity.this);
				MyAccount account = MyAccount.getAccount();
				/*如果一个手机登陆不同的用户不能获取到个推的用户名，取缓存的用户名*/
				if (TextUtils.isEmpty(cid))
				{
					if (account != null)
					{
						cid = account.getCid();
						if (TextUtils.isEmpty(cid))
						{
							cid="1";
						}
					}
					else
					{
						cid="1";
					}
				}
				else
				{
					cid="1";
				}

				if (TextUtils.isEmpty(cid))
				{
					TSUtil.showShort("应用程序尚未初始化，无法登录，请稍后");
				}
				else
				{
					// An empty user name or password stops here with a toast, and nothing is sent.
					if (TextUtils.isEmpty(edtUserName.getText().toString()))
					{
						TSUtil.showShort("用户名不能为空");
						return;
					}
					if (TextUtils.isEmpty(edtPassword.getText().toString()))
					{
						TSUtil.showShort("密码不能为空");
						return;
					}

					// The button is disabled and a non-cancellable loading dialog is shown until
					// onResponse re-enables the button and dismisses the dialog, which keeps a
					// second login from being sent meanwhile.
					btnLogin.setClickable(false);
					MyLoadingDialog.getInstance().show(UniversityLoginActivity.this,"登录中，请稍等");
					MyLoadingDialog.getInstance().canCancel(false);
					JSONObject object=new JSONObject();
					object.put("schoolID",schoolID);
					object.put("userName",edtUserName.getText().toString());
					// Base64.DEFAULT wraps lines and ends the output with a newline, and getBytes
					// uses the platform charset.
					object.put("userPwdEncode",Base64.encodeToString(edtPassword.getText().toString().getBytes(), Base64.DEFAULT));
					object.put("clientID",cid);
					loginRequestCall = MyOkHttpUtils
							.postNoToken(object.toJSONString(),
									new API().NORMAL_SCHOOL_LOGIN);
					loginRequestCall.execute(new NorvolixCallback<MyAccount>() {

								@Override
								protected boolean onResponse(MyAccount account, String message) {
									// Messages containing the success text are not shown; any
									// other message is toasted.
									if (message!=null&&!message.contains("成功")){
										TSUtil.showShort(message);
									}
									btnLogin.setClickable(true);
									MyLoadingDialog.getInstance().dismiss();
									return false;
								}

								@Override
								protected boolean onSuccess(MyAccount account, String msg) {
									// With a null account nothing is stored and the waiting screen
									// is not opened.
									if (account != null) {
										// The cid, password and user name typed here are written
										// into the account before it is saved, so the stored
										// account carries them.
										account.setCid(cid);
										account.setPWD(edtPassword.getText().toString());
										account.setUserAccount(edtUserName.getText().toString());
										MyAccount.saveUpDateAccount(account);
										initBugly();
										MySP.setBoolean("isOutToken", false);
										MySP.setBoolean("isTokenFinish", false);
										//保存登录方式和高校代码

										final MyAccount myAccount = MyAccount.getAccount();

										//保存登录信息
										LoginInfo loginInfo = new LoginInfo();
										// Records this as a university login together with the
										// school's image, id and name.
										loginInfo.loginType = LoginInfo.UNIVERSITY_LOGIN;
										loginInfo.imageUrl = imageUrl;
										loginInfo.schoolID = schoolID;
										loginInfo.schoolName = schoolName;
										LoginUtil.getInstance().saveLoginInfo(UniversityLoginActivity.this, loginInfo);
										//提交ClientId
										AccountService.updateClientId(myAccount.getCid(), myAccount.getToken(),
												myAccount.getUserID(), myAccount.getName(),
												new NorvolixCallback<Boolean>() {
													@Override
													protected boolean onSuccess(Boolean aBoolean, String message) {
														return true;
													}
												});
										//保存活跃用户
										String formatDate = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
										// The date is formatted to the minute in the device's
										// default time zone.
										AccountService.addActiveUser(myAccount.getToken(), myAccount.getUserID(), formatDate,
												new NorvolixCallback<Boolean>() {
													@Override
													protected boolean onSuccess(Boolean aBoolean, String message) {
														return false;
													}
												});
										// This screen is not finished here, so it stays below the
										// waiting screen.
										UniversityGetInfoActivity.start(UniversityLoginActivity.this, myAccount.getToken());
									}
									return true;
								}
							});
				}
			}
		});
	}


	/**
	 * Sets up crash reporting, letting only the main process upload reports.
	 */
	public void initBugly() {
		Context context = getApplicationContext();
		// 获取当前包名
		String packageName = context.getPackageName();
		// 获取当前进程名
		String processName = getProcessName(android.os.Process.myPid());
		// 设置是否为上报进程
		CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
		// The main process name equals the package name, so a process named package:push, for
		// example, would not upload. A null name, returned when reading it failed, still allows
		// uploading.
		strategy.setUploadProcess(processName == null || processName.equals(packageName));
		// 初始化Bugly
		CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", true, strategy);
		//开发环境
		CrashReport.setAppChannel(context, "开发环境");
	}

	/**
	 * 获取进程号对应的进程名
	 *
	 * @param pid 进程号
	 * @return 进程名
	 */
	private static String getProcessName(int pid) {
		// Reads the process name from /proc/<pid>/cmdline and returns null if the file cannot be
		// read.
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
			String processName = reader.readLine();
			if (!TextUtils.isEmpty(processName)) {
				// cmdline ends in NUL bytes, which trim removes because they are below the space
				// character.
				processName = processName.trim();
			}
			return processName;
		} catch (Throwable throwable) {
			throwable.printStackTrace();
		} finally {
			try {
				if (reader != null) {
					reader.close();
				}
			} catch (IOException exception) {
				exception.printStackTrace();
			}
		}
		return null;
	}

	private void initView() {
		btnLogin = findViewById(R.id.login_btn);
		edtUserName =  (EditText) findViewById(R.id.login_userName);
		edtPassword = (EditText) findViewById(R.id.login_password);
		VersionView = (TextView) findViewById(R.id.VersionView);
		imageView = (ImageView) findViewById(R.id.university_image);
		schoolNameText = (TextView) findViewById(R.id.school_name_text);
		// Shows the API version constant in the footer text.
		VersionView.setText("博思智慧学习平台（V"+ Contants.CURRENTAPIVERSION +"）") ;
		// Prefills the user name from the stored account, if one exists.
		if (MyAccount.getAccount()!=null) {
			edtUserName.setText(MyAccount.getAccount().getUserAccount());
		}
		schoolNameText.setText(schoolName);
	}
	private int REQUEST_PERMISSION = 0;
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		if(requestCode == REQUEST_PERMISSION) {
			// Push initialization runs with either result; only requests with code 0 are handled
			// here.
			if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {

				PushManager.getInstance().initialize(this.getApplicationContext());
			} else {

				PushManager.getInstance().initialize(this.getApplicationContext());
			}
		} else {
			super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancels a login request still in flight when the screen goes away.
		if (loginRequestCall != null) {
			loginRequestCall.cancel();
		}
	}
}
