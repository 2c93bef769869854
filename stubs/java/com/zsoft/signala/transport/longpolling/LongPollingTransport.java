/* Stand-in for SignalA (com.zsoft, not served): the long-polling transport; it carries nothing. */
package com.zsoft.signala.transport.longpolling;

public class LongPollingTransport {
}
