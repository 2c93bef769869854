/*
 * Carries the model, position, context and holder for one bind to converter callbacks. view hands
 * id lookups to the holder.
 */
package com.norvolix.studyapp.adapter;

import android.content.Context;
import android.view.View;

public class NorvolixConvertContext<M> {

    public M data;
    public int position;
    public Context context;

    SimpleRecycleAdapter.SimpleViewHolder holder;


    public <T extends View> T view(int id) {
       return holder.findView(id);
    }

}
