/* Stand-in for the Getui push SDK (com.igexin, not served): a notification message (no field read). */
package com.igexin.sdk.message;

public class GTNotificationMessage {
}
