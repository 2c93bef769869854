/*
 * Starts the scanner as soon as the screen is built and routes the decoded text by its shape. Web
 * links open a web page. "i_" codes go to the presenter, whose reply is checked against a salted
 * MD5 and an expiry time before login, casting or joining continues. "aiclass" codes are split on
 * underscores and their address parts are sent on. Presenter replies return through the View
 * callbacks, which open the next screen and finish this one. setQrDetStr must fill ClientID and
 * Type before setQrLogin or setClassName read them, and analyzeResult sets serverUrl and ip before
 * setAiClassQrSetStr uses them.
 */
package com.norvolix.studyapp.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.AddStudentInfo;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpActivity;
import com.norvolix.studyapp.ui.classroom.ClassroomActivity;
import com.norvolix.studyapp.ui.classroom.utils.TipAddStudentDialog;
import com.norvolix.studyapp.ui.classroom.utils.TipScanDialog;
import com.norvolix.studyapp.ui.home.newContract.ScanContract;
import com.norvolix.studyapp.ui.home.newPresenter.ScanPresenter;
import com.norvolix.studyapp.utils.Md5Utils;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.MLoadingDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScanActivity extends BaseMvpActivity<ScanPresenter> implements ScanContract.View {

    /**
     * Passed to ScanUtil.startScan; onActivityResult reads the scan only when this code comes
     * back, though a cancelled or empty result finishes the screen for any code.
     */
    private static final int REQUEST_CODE_SCAN_ONE = 10020; // 华为扫码功能，请求码
    /**
     * Result code and extra key sent back to the caller when a screen code carries no class ID and
     * the caller supplied none either.
     */
    public static final int RESULT_CODE_QR_SCAN = 0X00a1;
    public static final String INTENT_EXTRA_KEY_QR_SCAN = "qr_scan_result";

    //二维码扫描信息
    private String ClientID;
    private String Type;
    private String ConnClassID;
    private String page;

    //扫码类型
    // 0 不限制二维码类型
    // 1 只接受 aiclass 二维码
    private int scanType = 0;

    @Override
    protected void initPresenter() {
        mPresenter = new ScanPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan;
    }

    @Override
    public void initView() {
        //来源页面
        page = getIntent().getStringExtra("page");
        // page is later forwarded as an intent extra, so null is normalised to an empty string
        // here.
        if (TextUtils.isEmpty(page)) {
            page = "";
        }
        //当前班级ID
        ConnClassID = getIntent().getStringExtra("ClassID");

        scanType = getIntent().getIntExtra("scanType", 0);

        startScan();
    }

    //华为二维码扫描
    private void startScan() {
        // 设置扫描格式
        HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScan.ALL_SCAN_TYPE).create();
        ScanUtil.startScan(this, REQUEST_CODE_SCAN_ONE, options);
    }

    /**
     * 二维码扫描分析
     */
    private void analyzeResult(String showResult) {
        // With scanType 1, any text lacking "aiclass" shows a toast and closes the screen before
        // any other route is tried.
        if (scanType == 1 && !showResult.contains("aiclass")) {
            TSUtil.showLong("请先登陆再使用扫码功能");
            finish();
        } else {
            // Branch order decides overlaps: an http link that also contains "i_" or "aiclass"
            // opens as a web page, and text containing both "i_" and "aiclass" goes to
            // getQrDetStr, whose reply comes back in setQrDetStr.
            if (showResult.startsWith("http")) {
                CaptureWebActivity.startWebAct(this, showResult);
                finish();
            } else if (showResult.contains("i_")) {
                mPresenter.getQrDetStr(showResult);
            } else if(showResult.contains("aiclass")){
                try {
                    // Example: "aiclass_a_b_c" splits into four parts, so ip becomes "b" and
                    // serverUrl "c"; three parts or fewer show a format toast and restart the
                    // scan.
                    String[] split = showResult.split("_");
                    if (split.length>3){//第三段为ip，第四段为服务地址
                        String serverQr=split[2];
                        serverUrl=split[3];
                        ip=serverQr;
                        mPresenter.getAiClassQrDetStr(ip,showResult);
                    }else {
                        TSUtil.showLong("二维码格式不正确");
                        startScan();
                    }
                }catch (Exception e){
                    TSUtil.showLong("二维码解析失败");
                    startScan();
                }
            }else{
                // Unrecognised text keeps the activity open; the dialog button only restarts the
                // scanner.
                TipScanDialog tipDialog = new TipScanDialog(this);
                tipDialog.showFinishTip("请认准博思Web或博思课堂二维码", "无法识别其他应用二维码", "重新扫码", () -> {
                    startScan();
                });
            }
        }
    }

    /**
     * 扫一扫结果回调
     * @param requestCode 扫一扫请求码
     * @param resultCode  扫一扫结果码
     * @param data        扫一扫返回数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling the scanner or getting no data ends the whole flow.
        if (resultCode != RESULT_OK || data == null) {
            finish();
            return;
        }
        if (requestCode == REQUEST_CODE_SCAN_ONE) {
            // A missing HmsScan or an empty show result falls through to the failure toast and
            // finish.
            HmsScan obj = data.getParcelableExtra(ScanUtil.RESULT);
            if (obj != null) {
                String showResult = obj.getShowResult();
                if (!TextUtils.isEmpty(showResult)) {
                    analyzeResult(showResult);
                    return;
                }
            }
            TSUtil.showLong("扫码失败请重试");
            finish();
        }
    }

    /**
     * 扫码逻辑判断：扫码后根据Type判断
     */
    private void detailScreen(String type, String ClassId, String ClientId) {
        // Both login types take the same presenter call; its success returns through setQrLogin,
        // which reads the stored ClientID and Type.
        if (type.equals("clientlogin")) {
            mPresenter.qrLogin(ClientId);
        } else if (type.equals("weblogin")) {
            mPresenter.qrLogin(ClientId);
        } else if (type.equals("screen")) {//需要另外判断有没有当前传过来的班级ID
            if (TextUtils.isEmpty(ClassId)) {
                if (!TextUtils.isEmpty(ConnClassID)) {
                    mPresenter.getClassNameByClassID(ConnClassID);
                } else {
                    // With no class ID from either source, the client ID and type are handed back
                    // to the caller instead of opening another screen.
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString(INTENT_EXTRA_KEY_QR_SCAN, ClientId);
                    bundle.putString("Type", type);
                    bundle.putString("screenCla", ClassId);
                    intent.putExtras(bundle);
                    setResult(RESULT_CODE_QR_SCAN, intent);
                    finish();
                }
            } else mPresenter.getClassNameByClassID(ClassId);
        } else if (type.equals("joinclass")) {
            // The answer returns through setIsAlreadyJoinClass.
            mPresenter.qrIsAlreadyJoinClass(ClassId);
        }
    }


    /**
     * 设置二维码扫描学生端数据
     * @param s 二维码解析结果
     */
    @Override
    public void setQrDetStr(String s) {
        // s holds QrValue, which is the scanned text, and ServerTime; replace removes every "i_"
        // occurrence in QrValue before the rest is parsed as JSON.
        com.alibaba.fastjson.JSONObject qrDetJson = com.alibaba.fastjson.JSONObject.parseObject(s);
        //二维码内容
        String QrValue = qrDetJson.getString("QrValue").replace("i_", "");
        String ServerTime = qrDetJson.getString("ServerTime");
        com.alibaba.fastjson.JSONObject QrObject = com.alibaba.fastjson.JSONObject.parseObject(QrValue);
        String Md5str = QrObject.getString("Md5str");
        String LimitTime = QrObject.getString("LimitTime");
        Type = QrObject.getString("Type");
        ClientID = QrObject.getString("ClientID");
        // Built as an ordered object so toJSONString emits keys in the order they are put here,
        // since the digest below is computed over that exact text.
        com.alibaba.fastjson.JSONObject object = new com.alibaba.fastjson.JSONObject(true);
        object.put("Type", Type);
        // A refusal by account type shows a dialog whose button finishes the screen and returns
        // before any digest check: type 0 is refused for clientlogin and screen codes, type 1 for
        // joinclass.
        if (Type.equals("clientlogin")) {
            //博思课堂授权只针对老师
            if (MyAccount.getAccount().getType() == 0) {
                new TipScanDialog(this).showFinishTip("检测到您不是教师账号,暂无权限登录博思课堂", "", "知道了", new TipScanDialog.CallbackListener() {
                    @Override
                    public void sure() {
                        ScanActivity.this.finish();
                    }
                });
                return;
            } else {
                object.put("ClientID", ClientID);
            }
        } else if (Type.equals("weblogin")) {
            object.put("ClientID", ClientID);
        } else if (Type.equals("screen")) {
            //二维码投屏只针对老师
            if (MyAccount.getAccount().getType() == 0) {
                new TipScanDialog(this).showFinishTip("检测到您不是教师账号,无法扫码投屏", "", "知道了", new TipScanDialog.CallbackListener() {
                    @Override
                    public void sure() {
                        ScanActivity.this.finish();
                    }
                });
                return;
            } else {
                object.put("ClientID", ClientID);
                object.put("ClassID", QrObject.getString("ClassID"));
            }
        } else if (Type.equals("joinclass")) {
            //加入班级只针对学生
            if (MyAccount.getAccount().getType() == 1) {
                new TipScanDialog(this).showFinishTip("检测到您不是学生账号,无法加入该班级", "", "知道了", new TipScanDialog.CallbackListener() {
                    @Override
                    public void sure() {
                        ScanActivity.this.finish();
                    }
                });
                return;
            } else {
                //传给后端的MDstr格式和客户端生成二维码的格式比较
                object.put("ClassID", QrObject.getString("ClassID"));
            }
        }
        object.put("LimitTime", LimitTime);
        // Md5str is blanked so the digest covers the payload without the signature it is then
        // compared with.
        object.put("Md5str", "");
        String salt = "YOUR_QR_SALT";
        // The MD5 of salt plus the rebuilt JSON must equal the Md5str carried in the code; a
        // mismatch shows the not-recognised dialog with a rescan button.
        String md5 = Md5Utils.md5Encryption(salt + object.toJSONString());
        if (md5.equals(Md5str)) {
            // Both times use yyyyMMddHHmmss. The code is accepted only while the server time is
            // strictly earlier than LimitTime, so a server time equal to the limit counts as
            // expired.
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
            try {
                Date parse = format.parse(LimitTime);
                Date date = format.parse(ServerTime);
                long limitTime = parse.getTime();
                long serverTime = date.getTime();
                if (serverTime < limitTime) {
                    // ClassID and ClientID are read from the code again; ClassID may be null for
                    // login codes, which ignore it.
                    detailScreen(Type, QrObject.getString("ClassID"), QrObject.getString("ClientID"));
                } else {
                    TipScanDialog tipDialog = new TipScanDialog(this);
                    tipDialog.showFinishTip("二维码已过期,请重新扫描", "", "重新扫码", () -> {
                        startScan();
                    });
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

        } else {
            TipScanDialog tipDialog = new TipScanDialog(this);
            tipDialog.showFinishTip("请认准博思Web或博思课堂二维码", "无法识别其他应用二维码", "重新扫码", () -> {
                startScan();
            });
        }
    }

    /**
     * 扫码登录，跳转授权登录页
     */
    @Override
    public void setQrLogin() {
        // Opens the login confirmation screen with the stored client ID and type, the source page,
        // and the caller's class ID when there is one.
        Intent i = new Intent(this, ScanClassActivity.class);
        i.putExtra("ClientID", ClientID);
        i.putExtra("loginType", Type);
        i.putExtra("page", page);
        if (!TextUtils.isEmpty(ConnClassID))
            i.putExtra("ConnClassID", ConnClassID);
        startActivity(i);
        finish();
    }


    /**
     * 二维码扫描带有班级ID
     * 老师端大屏投屏
     * @param className name
     * @param classId id
     */
    @Override
    public void setClassName(String className, String classId) {
        // classId is the class the presenter resolved, while ClientID still comes from the earlier
        // setQrDetStr call.
        Intent intent = new Intent(this, ScanHaveClassIdActivity.class);
        intent.putExtra("ConnClassID", classId);
        intent.putExtra("ConnClassName", className);
        intent.putExtra("ClientID", ClientID);
        intent.putExtra("page", page);
        startActivity(intent);
        finish();
    }


    /**
     * 扫码加入班级判断学生是否已加入某个班级，避免重复加入
     * @param addStudentInfo 班级信息
     * @param classId ClassID
     */
    @Override
    public void setIsAlreadyJoinClass(AddStudentInfo addStudentInfo, String classId) {
        // Already joined: the dialog offers a rescan or entering the classroom with the class
        // details. Otherwise the join screen opens, and the classId argument is sent under the
        // ClientID key.
        if (addStudentInfo.isIsAlreadyJoinClass()) {
            TipAddStudentDialog tipDialog = new TipAddStudentDialog(this);
            tipDialog.showFinishTip("", "您已加入该课程班级", "重新扫描", "进入教室", 1, () -> {
                startScan();
            }, () -> {
                AddStudentInfo.ClassInfoBean classInfo = addStudentInfo.getClassInfo();
                Intent intent = new Intent(this, ClassroomActivity.class);
                intent.putExtra("ClassID", classInfo.getObjectID());
                intent.putExtra("Teacher", classInfo.getTeacherName());
                intent.putExtra("Ta", classInfo.getAssistantNames());
                intent.putExtra("Name", classInfo.getName());
                startActivity(intent);
                finish();
            });
        } else {
            AddStudentInfo.ClassInfoBean classInfo = addStudentInfo.getClassInfo();
            Intent intent = new Intent(this, AddScanStudentActivity.class);
            intent.putExtra("ClassID", classInfo.getObjectID());
            intent.putExtra("Teacher", classInfo.getTeacherName());
            intent.putExtra("Ta", classInfo.getAssistantNames());
            intent.putExtra("Name", classInfo.getName());
            intent.putExtra("ClientID", classId);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onFailed(String msg) {
        // Any presenter failure ends the scan flow; an empty message only skips the toast.
        if (!TextUtils.isEmpty(msg))
            TSUtil.showLong(msg);
        finish();
    }
    /**
     * Filled from the aiclass code in analyzeResult before the presenter call and read back when
     * its reply arrives.
     */
    String serverUrl="";
    String ip;
    @Override
    public void setAiClassQrSetStr(String s) {
        //扫描二维码进入学生端，如果服务端没有发对应二维码
        if (TextUtils.isEmpty(s)){
            ScanSureLinkActivity.start(this,1);
            finish();
            return;
        }
        com.alibaba.fastjson.JSONObject qrDetJson = com.alibaba.fastjson.JSONObject.parseObject(s);
        String linkId = qrDetJson.getString("LinkID");
        //二维码内容
        String QrValue = qrDetJson.getString("QrValue").replace("aiclass_","");
        com.alibaba.fastjson.JSONObject QrObject = com.alibaba.fastjson.JSONObject.parseObject(QrValue);
        String limitTime = QrObject.getString("LimitTime");
        ScanSureLinkActivity.start(this,linkId,QrObject.getString("SyncClassID"),serverUrl,ip);

        finish();
    }


    /**
     * 设置扫描按钮加载动画
     */
    @Override
    public void showLoading() {
        MLoadingDialog.show(this);
    }

    @Override
    public void hideLoading() {
        MLoadingDialog.dismiss();
    }

    /**
     * 出错时关闭加载框
     */
    @Override
    public void onError(MyError e) {
        // Only the loading dialog closes; the screen stays open.
        MLoadingDialog.dismiss();
    }
}
