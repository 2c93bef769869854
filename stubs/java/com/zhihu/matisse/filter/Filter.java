/* Stand-in for zhihu Matisse's Filter (not served): refuses a picked item by giving a cause. */
package com.zhihu.matisse.filter;

import android.content.Context;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.util.Set;

public abstract class Filter {
    /** The types this filter looks at; null means every type. */
    protected abstract Set<MimeType> constraintTypes();

    public abstract IncapableCause filter(Context context, Item item);

    /** filter() for an item of a type this filter looks at, else null (accepted). */
    public final IncapableCause check(Context context, Item item) {
        Set<MimeType> types = constraintTypes();
        boolean covered = types == null;
        if (!covered) for (MimeType t : types) covered |= t.mime.equals(item.mimeType);
        return covered ? filter(context, item) : null;
    }
}
