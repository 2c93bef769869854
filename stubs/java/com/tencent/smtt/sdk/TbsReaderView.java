/* Stand-in for Tencent X5 (not served): a document reader that renders nothing but the name of
 * the file it was asked to open. */
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.File;
import java.util.Arrays;

public class TbsReaderView extends FrameLayout {

    public interface ReaderCallback {
        void onCallBackAction(Integer actionType, Object args, Object result);
    }

    private final TextView name;

    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
        name = new TextView(context);
        name.setGravity(Gravity.CENTER);
        addView(name, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Whether the reader opens files of this extension (no dot). */
    public boolean preOpen(String ext, boolean download) {
        return Arrays.asList("doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf", "txt")
                .contains(ext == null ? "" : ext.toLowerCase());
    }

    /** Shows the file name of the "filePath" entry. */
    public void openFile(Bundle bundle) {
        name.setText(new File(bundle.getString("filePath", "")).getName());
    }

    public void onStop() {
    }
}
