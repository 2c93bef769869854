/* Stand-in for cc.shinichi BigImageViewPager's MyToast (not served): a short Toast. */
package cc.shinichi.library.tool.utility.ui;

import android.content.Context;
import android.widget.Toast;

public class MyToast {
    private static final MyToast INSTANCE = new MyToast();

    public static MyToast getInstance() {
        return INSTANCE;
    }

    public void _short(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
