/* Stand-in for othershe NiceDialog (not served): a BaseNiceDialog whose layout and view set-up
 * are given by the caller. */
package com.othershe.nicedialog;

public class NiceDialog extends BaseNiceDialog {
    private int layoutId;
    private ViewConvertListener convertListener;

    public static NiceDialog init() {
        return new NiceDialog();
    }

    public NiceDialog setLayoutId(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public NiceDialog setConvertListener(ViewConvertListener convertListener) {
        this.convertListener = convertListener;
        return this;
    }

    @Override
    public int intLayoutId() {
        return layoutId;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        if (convertListener != null) convertListener.convertView(holder, dialog);
    }
}
