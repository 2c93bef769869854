/* Stand-in for SignalA (com.zsoft, not served): a SignalR hub connection that reaches no server.
 * Start() reports Connecting and stays there; Stop() reports Disconnected; every Invoke fails
 * with "not connected". No hub event arrives and the connection id stays null, unless a test
 * plays the hub server: serverAccepts connects the started connections, serverCalls calls a hub
 * event on them. */
package com.zsoft.signala.hubs;

import android.content.Context;
import android.content.OperationApplicationException;

import com.zsoft.signala.transport.StateBase;
import com.zsoft.signala.transport.StateBase.ConnectionState;
import com.zsoft.signala.transport.longpolling.LongPollingTransport;

import org.json.JSONArray;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class HubConnection {

    private static final List<HubConnection> STARTED = new CopyOnWriteArrayList<>();
    private final Map<String, HubOnDataCallback> handlers = new ConcurrentHashMap<>();
    private StateBase state = new StateBase(ConnectionState.Disconnected);
    private String connectionId;

    public HubConnection(String url, Context context, LongPollingTransport transport) {
    }

    /**
     * In the hub server's place (for tests): connects every connecting connection under id; says
     * whether a connection is connected (false while the app has started none).
     */
    public static boolean serverAccepts(String id) {
        boolean connected = false;
        for (HubConnection c : STARTED) {
            if (c.state.getState() == ConnectionState.Connecting) {
                c.connectionId = id;
                c.setState(ConnectionState.Connected);
            }
            connected |= c.state.getState() == ConnectionState.Connected;
        }
        return connected;
    }

    /** In the hub server's place (for tests): calls hub event eventName on every connected connection. */
    public static void serverCalls(String eventName, JSONArray args) {
        for (HubConnection c : STARTED) {
            HubOnDataCallback h = c.handlers.get(eventName);
            if (h != null && c.state.getState() == ConnectionState.Connected) h.OnReceived(args);
        }
    }

    public abstract void OnStateChanged(StateBase oldState, StateBase newState);

    public abstract void OnError(Exception exception);

    public IHubProxy CreateHubProxy(String hubName) throws OperationApplicationException {
        return new IHubProxy() {
            @Override
            public void On(String eventName, HubOnDataCallback callback) {
                handlers.put(eventName, callback);
            }

            @Override
            public void Invoke(String method, Collection<?> args, HubInvokeCallback callback) {
                callback.OnError(new IllegalStateException("not connected"));
            }
        };
    }

    public void Start() {
        if (state.getState() != ConnectionState.Disconnected) return;
        STARTED.add(this);
        setState(ConnectionState.Connecting);
    }

    public void Stop() {
        STARTED.remove(this);
        connectionId = null;
        if (state.getState() != ConnectionState.Disconnected) setState(ConnectionState.Disconnected);
    }

    public String getConnectionId() {
        return connectionId;
    }

    private void setState(ConnectionState s) {
        StateBase old = state;
        state = new StateBase(s);
        OnStateChanged(old, state);
    }
}
