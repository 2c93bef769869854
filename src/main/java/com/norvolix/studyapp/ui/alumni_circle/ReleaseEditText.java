/*
 * An AppCompatEditText that logs every cursor or selection change and forwards the new start and
 * end to one optional listener.
 */
package com.norvolix.studyapp.ui.alumni_circle;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

import com.norvolix.studyapp.utils.DebugLog;

/**
 * 带选择监听的输入框
 */
public class ReleaseEditText extends AppCompatEditText {
    public ReleaseEditText(Context context) {
        super(context);
    }

    /**
     * The two-argument form is the one used when the view is inflated from layout XML.
     */
    public ReleaseEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReleaseEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 接口  |  定义选择监听方法
     */
    public interface ISelectionChanged {
        void onSelectionChanged(int selStart, int selEnd);
    }

    /**
     * Holds at most one listener; setting a new one replaces the old, and null turns forwarding
     * off.
     */
    private ISelectionChanged ISelectionChanged;

    /**
     * 方法  |  设置光标位置移动监听
     */
    public void setISelectionChanged(ISelectionChanged ISelectionChanged) {
        this.ISelectionChanged = ISelectionChanged;
    }

    /**
     * 重写|回调（实现接口回调方法）
     */
    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        DebugLog.i("selStart/selEnd : " + selStart + "/" + selEnd);

        // The base class handles the change first, so the listener sees the view already updated.
        super.onSelectionChanged(selStart, selEnd);
        //光标位置移动变化时判断回调接口是否为空，假如不为空则回调接口方法
        if (ISelectionChanged != null) {
            ISelectionChanged.onSelectionChanged(selStart, selEnd);
        }
    }
}
