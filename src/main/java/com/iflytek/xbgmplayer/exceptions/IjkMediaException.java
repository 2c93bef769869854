/*
 * Checked exception with no extra state; serialVersionUID fixes its serialized form identity.
 */
package com.iflytek.xbgmplayer.exceptions;

public class IjkMediaException extends Exception {
    private static final long serialVersionUID = 7234796519009099506L;
}
