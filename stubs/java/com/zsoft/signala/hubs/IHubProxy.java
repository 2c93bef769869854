/* Stand-in for SignalA (com.zsoft, not served): a proxy of one server hub. */
package com.zsoft.signala.hubs;

import java.util.Collection;

public interface IHubProxy {
    void On(String eventName, HubOnDataCallback callback);

    void Invoke(String method, Collection<?> args, HubInvokeCallback callback);
}
