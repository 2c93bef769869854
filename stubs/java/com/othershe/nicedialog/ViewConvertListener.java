/* Stand-in for othershe NiceDialog's ViewConvertListener (not served): sets up the dialog's views. */
package com.othershe.nicedialog;

public abstract class ViewConvertListener {
    protected abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);
}
