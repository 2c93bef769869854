/*
 * An empty AppCompatActivity that adds no layout or behaviour.
 */
package com.norvolix.studyapp.ui.mine;

import android.support.v7.app.AppCompatActivity;

public class MyAboutActivity extends AppCompatActivity {
}
