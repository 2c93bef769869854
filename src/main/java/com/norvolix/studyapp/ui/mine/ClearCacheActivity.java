/*
 * Shows the size of Glide's default on-disk image cache directory and clears it when the button is
 * pressed. onCreate binds the views, sums the directory's file lengths recursively with
 * getFolderSize, and shows the path and the size in megabytes. Pressing the button runs
 * ClearCacheAsyncTask. That task hides the button behind a progress bar, empties the cache on a
 * worker thread, then measures and shows the size again.
 */
package com.norvolix.studyapp.ui.mine;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.norvolix.studyapp.R;

import java.io.File;
import java.text.DecimalFormat;

public class ClearCacheActivity extends AppCompatActivity {


    /**
     * Filled in by ButterKnife.bind through ClearCacheActivity_ViewBinding; null until onCreate
     * runs.
     */
    Button button;
    ProgressBar mProgressBar;
    TextView textView;
    File cacheFile;
    double diskCacheSize;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.clean_activity);
        // Must follow setContentView, since the binding looks the views up in the inflated window.
        ButterKnife.bind(this);
        cacheFile = new File(getApplicationContext().getCacheDir() + "/image_manager_disk_cache");
        try {
            DecimalFormat df = new DecimalFormat("######0.00");
            // Converts bytes to megabytes and keeps the fraction; e.g. 3145728 bytes gives 3.0,
            // which df shows as "3.00".
            diskCacheSize = (double) getFolderSize(cacheFile) / 1024 / 1024;
            textView.setText(cacheFile.getAbsolutePath() + "\n" + "大小:" + df.format(diskCacheSize) + "兆");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ClearCacheAsyncTask().execute();
            }
        });
    }

    // 递归方式 计算文件的大小

    private long getFolderSize(File folder) throws Exception {
        long folderSize = 0;
        try {
            // listFiles returns null for a missing or unreadable folder; the loop then throws
            // NullPointerException, which the catch below turns into a size of 0.
            File fileList[] = folder.listFiles();
            for (File file : fileList) {
                if (file.isDirectory()) {
                    folderSize += getFolderSize(file);
                } else {
                    folderSize = folderSize + file.length();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return folderSize;
    }


    class ClearCacheAsyncTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressBar.setVisibility(View.VISIBLE);
            button.setVisibility(View.INVISIBLE);
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Glide requires clearDiskCache to run off the main thread, which is why it sits in
            // doInBackground.
            Glide.get(getApplicationContext()).clearDiskCache();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            mProgressBar.setVisibility(View.INVISIBLE);
            button.setVisibility(View.VISIBLE);
            try {
                long a = getFolderSize(cacheFile) / 1024;
                // Long division truncates to whole megabytes: with 1500 KB left this gives
                // (1501)/1024 = 1, shown as "1.0".
                diskCacheSize = (a + 1) / 1024;
                textView.setText(cacheFile.getAbsolutePath() + "\n" + "大小:" + diskCacheSize + "兆");
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

}
