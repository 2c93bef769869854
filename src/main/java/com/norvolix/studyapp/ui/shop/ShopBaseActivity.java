/*
 * Empty abstract AppCompatActivity base that the shop screens extend; it adds no behavior.
 */
package com.norvolix.studyapp.ui.shop;

import android.support.v7.app.AppCompatActivity;

public abstract class ShopBaseActivity extends AppCompatActivity {
}
