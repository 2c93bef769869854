/* Stand-in for SignalA (com.zsoft, not served): a SignalR hub connection that reaches no server.
 * Start() reports Connecting and stays there; Stop() reports Disconnected; every Invoke fails
 * with "not connected". No hub event ever arrives and the connection id stays null. */
package com.zsoft.signala.hubs;

import android.content.Context;
import android.content.OperationApplicationException;

import com.zsoft.signala.transport.StateBase;
import com.zsoft.signala.transport.StateBase.ConnectionState;
import com.zsoft.signala.transport.longpolling.LongPollingTransport;

import java.util.Collection;

public abstract class HubConnection {

    private StateBase state = new StateBase(ConnectionState.Disconnected);

    public HubConnection(String url, Context context, LongPollingTransport transport) {
    }

    public abstract void OnStateChanged(StateBase oldState, StateBase newState);

    public abstract void OnError(Exception exception);

    public IHubProxy CreateHubProxy(String hubName) throws OperationApplicationException {
        return new IHubProxy() {
            @Override
            public void On(String eventName, HubOnDataCallback callback) {
            }

            @Override
            public void Invoke(String method, Collection<?> args, HubInvokeCallback callback) {
                callback.OnError(new IllegalStateException("not connected"));
            }
        };
    }

    public void Start() {
        if (state.getState() == ConnectionState.Disconnected) setState(ConnectionState.Connecting);
    }

    public void Stop() {
        if (state.getState() != ConnectionState.Disconnected) setState(ConnectionState.Disconnected);
    }

    public String getConnectionId() {
        return null;
    }

    private void setState(ConnectionState s) {
        StateBase old = state;
        state = new StateBase(s);
        OnStateChanged(old, state);
    }
}
