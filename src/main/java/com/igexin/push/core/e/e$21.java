/*
 * Task holding a flag and text; running it calls e.a(), then e.a with d_3, a code picked by the
 * flag, and e.access$10000 of the text.
 */
package com.igexin.push.core.e;

public final class e$21 extends com.igexin.push.a.d {

    final String val$b;

    /**
     * Fields are set here, before a_ can read them.
     */
    public e$21(e outer, boolean flag, String text) {
        this.this$0 = outer;
        this.val$a = flag;
        this.val$b = text;
    }

    @Override
    public final void a_() throws Exception {
        e.a();
        // 50 when the flag is set, 49 otherwise
        e.a(d_3, val$a ? 50 : 49, e.access$10000(val$b));
    }

    final boolean val$a;

    final e this$0;

}
