/*
 * Hosts a TopicFragment as the whole content area under an accent-colored status bar. On first
 * creation it adds a new fragment; after a recreation it looks up the fragment the manager
 * restored into the content area, so no second copy is added.
 */
package com.norvolix.studyapp.ui.topic;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;

public class TopicActivity extends AppCompatActivity {

    TopicFragment topicFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Statusbar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorAccent));
        if (savedInstanceState == null) {
            topicFragment = new TopicFragment();
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, topicFragment).commit();
        } else {
            topicFragment = (TopicFragment) getSupportFragmentManager().findFragmentById(android.R.id.content);
        }
    }
}
