/* Stand-in for SignalA (com.zsoft, not served): a connection state. */
package com.zsoft.signala.transport;

public class StateBase {

    public enum ConnectionState { Connecting, Connected, Disconnecting, Disconnected, Reconnecting }

    private final ConnectionState state;

    public StateBase(ConnectionState state) {
        this.state = state;
    }

    public ConnectionState getState() {
        return state;
    }
}
