/* Stand-in for Aliyun svideo's AlivcListSelectorDialogFragment (Aliyun svideo, not served): the app only declares a field of it. */
package com.aliyun.svideo.common.base;

import android.support.v4.app.DialogFragment;

public class AlivcListSelectorDialogFragment extends DialogFragment {
}
