package com.norvolix.studyapp.widget.swip;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Keeps the open or closed state of recycled SwipeRevealLayouts by item id, so a row shows its
 * item's state; with setOpenOnlyOne(true), opening a row closes the others.
 */
public class ViewBinderHelper {

    private final Set<String> openIds = new HashSet<>();
    private final Map<String, SwipeRevealLayout> layouts = new HashMap<>();
    private boolean openOnlyOne;

    public void bind(SwipeRevealLayout layout, String id) {
        layouts.values().remove(layout);
        layouts.put(id, layout);
        layout.binder = null;
        if (openIds.contains(id)) {
            layout.open(false);
        } else {
            layout.close(false);
        }
        layout.boundId = id;
        layout.binder = this;
    }

    public void setOpenOnlyOne(boolean openOnlyOne) {
        this.openOnlyOne = openOnlyOne;
    }

    void onStateChanged(SwipeRevealLayout layout, boolean opened) {
        if (!opened) {
            openIds.remove(layout.boundId);
            return;
        }
        if (openOnlyOne) {
            for (String id : new HashSet<>(openIds)) {
                SwipeRevealLayout other = layouts.get(id);
                if (other != null && other != layout) {
                    other.close(true);
                }
            }
            openIds.clear();
        }
        openIds.add(layout.boundId);
    }
}
