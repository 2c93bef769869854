/* Stand-in for othershe NiceDialog's ViewHolder (not served): finds views in the dialog layout. */
package com.othershe.nicedialog;

import android.view.View;
import android.widget.TextView;

public class ViewHolder {
    private final View convertView;

    public ViewHolder(View convertView) {
        this.convertView = convertView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        return (T) convertView.findViewById(viewId);
    }

    public void setText(int viewId, CharSequence text) {
        ((TextView) getView(viewId)).setText(text);
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
    }
}
