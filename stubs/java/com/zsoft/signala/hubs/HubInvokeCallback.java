/* Stand-in for SignalA (com.zsoft, not served): outcome of a hub method invoked on the server. */
package com.zsoft.signala.hubs;

public interface HubInvokeCallback {
    void OnResult(boolean succeeded, String response);

    void OnError(Exception ex);
}
