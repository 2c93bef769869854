/* Stand-in for XXPermissions' OnPermission (not served): the answer to a request. */
package com.hjq.permissions;

import java.util.List;

public interface OnPermission {
    /** Some or all were granted; isAll tells whether every one asked for was. */
    void hasPermission(List<String> granted, boolean isAll);

    /** Some were denied; quick is true when one of them will no longer be asked for. */
    void noPermission(List<String> denied, boolean quick);
}
