/* Stand-in for SignalA (com.zsoft, not served): handler of one hub method called by the server. */
package com.zsoft.signala.hubs;

import org.json.JSONArray;

public interface HubOnDataCallback {
    void OnReceived(JSONArray args);
}
