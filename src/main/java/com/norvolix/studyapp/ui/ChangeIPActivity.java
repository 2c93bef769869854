/*
 * Lets the user switch, at runtime, the server addresses the app uses. Each of the four preset
 * views writes a fixed set of values into the static fields of API and OssConfig, saves them to
 * the "IP_SP" preferences and refreshes the text fields. Every edit in the three text fields is
 * copied straight into the matching API field. The change button saves the current values and
 * restarts login only when the base IP field is non-empty. API.getBASE_URL() runs after every
 * click.
 */
package com.norvolix.studyapp.ui;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.ui.login.LoginUtil;
import com.norvolix.studyapp.utils.TSUtil;
import com.utils.oss.OssConfig;

public class ChangeIPActivity extends Activity implements View.OnClickListener {
    /**
     * These view fields are filled by ChangeIPActivity_ViewBinding during ButterKnife.bind and are
     * set to null on unbind.
     */
    TextView ip1View;
    TextView ip2View;
    TextView ip3View;
    TextView ip4View;
    Button changeBtn;

    EditText custonIP;

    EditText custonSignalrIP;

    EditText custonPPTIP;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_ip);
        // Views must be bound before updateView and the listener setup. Because updateView runs
        // before the watchers are attached, filling the fields here does not fire them.
        ButterKnife.bind(this);
        updateView();

        ip1View.setOnClickListener(this);
        ip2View.setOnClickListener(this);
        ip3View.setOnClickListener(this);
        ip4View.setOnClickListener(this);

        changeBtn.setOnClickListener(this);

        custonIP.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit replaces API.BASE_IP with the whole field text, so it takes effect at
                // once, before anything is saved. Clearing the field leaves BASE_IP empty.
                API.BASE_IP = custonIP.getText().toString();
            }
        });
        custonSignalrIP.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same pattern as the base IP watcher: SIGNALR_BASE_URL, and PPT_BASE_URL below,
                // follow their fields on every edit.
                API.SIGNALR_BASE_URL = custonSignalrIP.getText().toString();
            }
        });
        custonPPTIP.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                API.PPT_BASE_URL = custonPPTIP.getText().toString();
            }
        });
    }

    private void saveIpInfo(SharedPreferences.Editor sps) {
        // Saves five keys taken from the static fields, not from the views, so it stores whatever
        // a preset or watcher last wrote.
        sps.putString("ip", API.BASE_IP);
        sps.putString("signalr_ip", API.SIGNALR_BASE_URL);
        sps.putString("ppt_ip", API.PPT_BASE_URL);

        sps.putString("oss_bucket_name", OssConfig.BUCKET_NAME);
        sps.putString("oss_url", OssConfig.OSS_URL);
        // commit writes synchronously, so the values are stored before startLogin and finish run.
        sps.commit();
    }

    private void updateView() {
        // Once the watchers are attached, each setText fires one of them, which writes the same
        // text back into its API field.
        custonIP.setText(API.BASE_IP);
        custonSignalrIP.setText(API.SIGNALR_BASE_URL);
        custonPPTIP.setText(API.PPT_BASE_URL);
        TSUtil.showShort("当前BASE_URL的IP:\n" + API.BASE_IP);
    }

    @Override
    public void onClick(View v) {
        // A new editor is created for every click; when no case matches, nothing is committed.
        SharedPreferences.Editor sps = getSharedPreferences("IP_SP", MODE_PRIVATE).edit();
        switch (v.getId()) {
            case R.id.ip1:
                // Each preset sets all five values together, saves them, and then refreshes the
                // fields and shows the new base IP.
                API.BASE_IP = "http://192.168.1.45/";
                API.SIGNALR_BASE_URL = "http://192.168.1.252:7171";
                API.PPT_BASE_URL = "http://192.168.1.252:8483/PreviewPPT.aspx?ID=";
                OssConfig.BUCKET_NAME = "test-bucket";
                OssConfig.OSS_URL = "https://test-bucket.oss.example/";
                saveIpInfo(sps);
                updateView();
                break;
            case R.id.ip2:
                API.BASE_IP = "http://192.168.1.45:9000/";
                API.SIGNALR_BASE_URL = "http://192.168.1.250:7171";
                API.PPT_BASE_URL = "http://192.168.1.250:8483/PreviewPPT.aspx?ID=";
                OssConfig.BUCKET_NAME = "test-bucket";
                OssConfig.OSS_URL = "https://test-bucket.oss.example/";
                saveIpInfo(sps);
                updateView();
                break;
            case R.id.ip3:
                API.BASE_IP = "https://api.service.example/";
                API.SIGNALR_BASE_URL = "http://203.0.113.10:7070";
                API.PPT_BASE_URL = "http://ppt.service.example/PreviewPPT.aspx?ID=";
                OssConfig.BUCKET_NAME = "release-bucket";
                OssConfig.OSS_URL = "https://release-bucket.oss.example/";
                saveIpInfo(sps);
                updateView();
                break;
            case R.id.ip4:
                API.BASE_IP = "https://api.service.example:1443/";
                API.SIGNALR_BASE_URL = "http://203.0.113.10:7171";
                API.PPT_BASE_URL = "http://ppt.service.example/PreviewPPT.aspx?ID=";
                OssConfig.BUCKET_NAME = "release-bucket";
                OssConfig.OSS_URL = "https://release-bucket.oss.example/";
                saveIpInfo(sps);
                updateView();
                break;
            case R.id.changeBtn:
                // With an empty base IP field, nothing is saved and the screen stays open.
                // Otherwise login starts with this activity and 2 before finish closes it.
                if (!custonIP.getText().toString().isEmpty()) {
                    saveIpInfo(sps);
                    LoginUtil.getInstance().startLogin(ChangeIPActivity.this, 2);
                    finish();
                }
                break;
        }
        // Runs after every click, including a change press that was ignored.
        API.getBASE_URL();
    }
}
