/*
 * Abstract base of a push connection that keeps the configuration, the registered listeners and
 * the I/O streams, and leaves transport work to subclasses. Connection listeners are stored in a
 * copy-on-write list. Packet listeners are stored in two concurrent maps, one for received and one
 * for sent packets, each value pairing the listener with an optional filter. Subclasses implement
 * connect, sendPacket, disconnect and isConnected, fill in the reader and writer streams, and call
 * firePacketSendingListeners to notify the sending side. addConnectionListener throws until
 * isConnected reports true, so it must be called after a successful connect.
 */
package com.alipay.pushsdk.push.connection;

import com.alipay.pushsdk.push.connectionListener.ConnectListener;
import com.alipay.pushsdk.push.connectionListener.ConnectionListener;
import com.alipay.pushsdk.push.packet.Packet;
import com.alipay.pushsdk.push.packetListener.PacketListener;
import com.alipay.pushsdk.util.log.LogUtil;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Collection;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Push Connection
 *
 */
public abstract class Connection {

    /**
     * Static, so numbering is shared by all Connection instances in the JVM.
     */
    private final static AtomicInteger connectionCounter = new AtomicInteger(0);

    protected final ConnectionConfiguration config;
    /**
     * Copy-on-write list, so iterating listeners sees a snapshot and tolerates adds or removes
     * from other threads during notification.
     */
    protected final Collection<ConnectionListener> connectionListeners = new CopyOnWriteArrayList<ConnectionListener>();
    /**
     * Keyed by the listener itself, so adding the same listener again replaces its filter instead
     * of registering it twice. ConcurrentHashMap rejects null keys, which the add methods guard
     * against with requireNonNull.
     */
    protected final Map<PacketListener, ListenerWrapper> recvListeners = new ConcurrentHashMap<PacketListener, ListenerWrapper>();
    protected final Map<PacketListener, ListenerWrapper> sendListeners = new ConcurrentHashMap<PacketListener, ListenerWrapper>();
    /**
     * Taken once per instance at construction; the first connection gets 0, the next 1, and so on.
     */
    protected final int connectionCounterValue = connectionCounter.getAndIncrement();
    /**
     * Left null here; subclasses are expected to assign the streams when they open the transport.
     */
    protected DataInputStream reader ;
    protected DataOutputStream writer ;

    /**
     * packet listener used to process packets sent from server.
     */
    protected PacketListener recvListener;


    protected Connection(ConnectionConfiguration config) {
        this.config = config;
    }

    protected Collection<ConnectionListener> getConnectionListeners() {
        return connectionListeners;
    }

    protected Map<PacketListener, ListenerWrapper> getPacketSendingListeners() {
        return sendListeners;
    }

    protected Map<PacketListener, ListenerWrapper> getPacketListeners() {
        return recvListeners;
    }


    /**
     * Pairs a listener with its filter so the decision to deliver is made per packet at
     * notification time.
     */
    protected static class ListenerWrapper {
        private PacketListener packetListener;
        private PacketFilter packetFilter;

        public ListenerWrapper(PacketListener packetListener, PacketFilter packetFilter) {
            this.packetListener = packetListener;
            this.packetFilter = packetFilter;
        }

        /**
         * A null filter accepts every packet; otherwise the listener is called only when accept
         * returns true.
         */
        public void notifyListener(Packet packet) {
            if (packetFilter == null || packetFilter.accept(packet)) {
                packetListener.processPacket(packet);
            }
        }
    }


    /**
     * Checks connection state before anything else, so even a null listener throws when not
     * connected. A null listener on a live connection is ignored, and the contains check keeps a
     * listener from being added twice.
     */
    public void addConnectionListener(ConnectionListener connectionListener) {
        if (!isConnected()) {
            // Builds the IllegalStateException message from a fixed char array.
            char[] cs = new char[24];
            cs[22] = (char) (0xffffa38a ^ 0xffffa3f8);
            cs[11] = (char) (cs[22] ^ 0x17);
            cs[21] = (char) (cs[22] ^ 0x17);
            cs[10] = (char) (cs[11] ^ 0x11);
            cs[1] = (char) (cs[21] ^ 0xa);
            cs[14] = (char) (cs[11] ^ 0x11);
            cs[0] = (char) (cs[14] ^ 0x3a);
            cs[18] = (char) (cs[11] ^ 0);
            cs[2] = (char) (cs[18] ^ 0x11);
            cs[7] = (char) (cs[14] ^ 0x1a);
            cs[6] = (char) (cs[22] ^ 0x1c);
            cs[4] = (char) (cs[22] ^ 0x11);
            cs[3] = (char) (cs[11] ^ 0x45);
            cs[19] = (char) (cs[10] ^ 6);
            cs[12] = (char) (cs[21] ^ 1);
            cs[5] = (char) (cs[11] ^ 0xa);
            cs[23] = (char) (cs[5] ^ 0x41);
            cs[13] = (char) (cs[2] ^ 0x54);
            cs[17] = (char) (cs[0] ^ 0x3d);
            cs[9] = (char) (cs[3] ^ 0x43);
            cs[16] = (char) (cs[0] ^ 0x6e);
            cs[8] = (char) (cs[17] ^ 0x16);
            cs[15] = (char) (cs[14] ^ 0x1b);
            cs[20] = (char) (cs[14] ^ 2);
            throw new IllegalStateException(new String(cs).intern());
        }
        if (connectionListener == null) {
            return;
        }
        if (!connectionListeners.contains(connectionListener)) {
            connectionListeners.add(connectionListener);
        }
    }

    public void removeConnectionListener(ConnectionListener connectionListener) {
        connectionListeners.remove(connectionListener);
    }

    /**
     * The filter may be null, meaning every outgoing packet is passed to the listener.
     */
    public void addPacketSendingListener(PacketListener packetListener, PacketFilter packetFilter) {
        // Builds the message for the NullPointerException thrown by requireNonNull when the
        // listener is null.
        char[] cs = new char[24];
        cs[22] = (char) (0xffffb69e ^ 0xffffb6f2);
        cs[10] = (char) (cs[22] ^ 0x18);
        cs[1] = (char) (cs[22] ^ 0xd);
        cs[20] = (char) (cs[10] ^ 1);
        cs[21] = (char) (cs[22] ^ 0);
        cs[6] = (char) (cs[22] ^ 0x4c);
        cs[12] = (char) (cs[21] ^ 2);
        cs[19] = (char) (cs[6] ^ 0x4e);
        cs[7] = (char) (cs[22] ^ 0);
        cs[15] = (char) (cs[12] ^ 0x4e);
        cs[3] = (char) (cs[21] ^ 7);
        cs[4] = (char) (cs[7] ^ 9);
        cs[2] = (char) (cs[1] ^ 2);
        cs[16] = (char) (cs[4] ^ 0xc);
        cs[9] = (char) (cs[1] ^ 0x12);
        cs[17] = (char) (cs[22] ^ 0x1f);
        cs[18] = (char) (cs[6] ^ 0);
        cs[5] = (char) (cs[12] ^ 0x1a);
        cs[23] = (char) (cs[10] ^ 0x5a);
        cs[13] = (char) (cs[2] ^ 6);
        cs[8] = (char) (cs[3] ^ 2);
        cs[0] = (char) (cs[7] ^ 0x3c);
        cs[11] = (char) (cs[8] ^ 0xc);
        cs[14] = (char) (cs[0] ^ 0x22);
        Objects.requireNonNull(packetListener, new String(cs).intern());
        ListenerWrapper wrapper = new ListenerWrapper(packetListener, packetFilter);
        // put replaces any earlier wrapper registered for the same listener.
        sendListeners.put(packetListener, wrapper);
    }

    public void removePacketSendingListener(PacketListener packetListener) {
        sendListeners.remove(packetListener);
    }

    /**
     * Registers a receive listener with an optional filter, then logs the number of receive
     * listeners at debug level.
     */
    public void addPacketListener(PacketListener packetListener, PacketFilter packetFilter) {
        // Builds the NullPointerException message used when the listener is null.
        char[] cs = new char[24];
        cs[18] = (char) (0xffffa15c ^ 0xffffa17c);
        cs[23] = (char) (cs[18] ^ 0xe);
        cs[1] = (char) (cs[18] ^ 0x41);
        cs[20] = (char) (cs[18] ^ 0x55);
        cs[17] = (char) (cs[1] ^ 0x12);
        cs[7] = (char) (cs[17] ^ 0x1f);
        cs[16] = (char) (cs[1] ^ 8);
        cs[21] = (char) (cs[18] ^ 0x4c);
        cs[4] = (char) (cs[16] ^ 0xc);
        cs[13] = (char) (cs[18] ^ 0x45);
        cs[0] = (char) (cs[1] ^ 0x31);
        cs[14] = (char) (cs[17] ^ 1);
        cs[19] = (char) (cs[0] ^ 0x3e);
        cs[9] = (char) (cs[1] ^ 0x12);
        cs[12] = (char) (cs[9] ^ 0x1d);
        cs[3] = (char) (cs[23] ^ 0x45);
        cs[15] = (char) (cs[4] ^ 0x45);
        cs[5] = (char) (cs[17] ^ 7);
        cs[11] = (char) (cs[19] ^ 0xb);
        cs[8] = (char) (cs[17] ^ 0x1a);
        cs[2] = (char) (cs[15] ^ 0x43);
        cs[10] = (char) (cs[5] ^ 0);
        cs[22] = (char) (cs[20] ^ 0x19);
        cs[6] = (char) (cs[21] ^ 0x4c);
        Objects.requireNonNull(packetListener, new String(cs).intern());
        ListenerWrapper wrapper = new ListenerWrapper(packetListener, packetFilter);
        recvListeners.put(packetListener, wrapper);
        // Builds the log text; the current size of the receive map is appended, for example 1
        // after the first registration.
        char[] cs1 = new char[31];
        cs1[25] = (char) (0xffffde1e ^ 0xffffde6d);
        cs1[6] = (char) (cs1[25] ^ 0x16);
        cs1[21] = (char) (cs1[6] ^ 0);
        cs1[8] = (char) (cs1[21] ^ 0xc);
        cs1[10] = (char) (cs1[21] ^ 0x11);
        cs1[18] = (char) (cs1[8] ^ 0x49);
        cs1[26] = (char) (cs1[25] ^ 7);
        cs1[20] = (char) (cs1[25] ^ 0x1b);
        cs1[1] = (char) (cs1[18] ^ 0x41);
        cs1[16] = (char) (cs1[21] ^ 0xc);
        cs1[19] = (char) (cs1[6] ^ 0x11);
        cs1[11] = (char) (cs1[10] ^ 0x11);
        cs1[24] = (char) (cs1[8] ^ 0);
        cs1[0] = (char) (cs1[26] ^ 4);
        cs1[17] = (char) (cs1[1] ^ 0xf);
        cs1[3] = (char) (cs1[11] ^ 0xe);
        cs1[5] = (char) (cs1[0] ^ 0x17);
        cs1[7] = (char) (cs1[24] ^ 0x25);
        cs1[23] = (char) (cs1[8] ^ 5);
        cs1[30] = (char) (cs1[21] ^ 0x45);
        cs1[12] = (char) (cs1[20] ^ 6);
        cs1[13] = (char) (cs1[21] ^ 0);
        cs1[29] = (char) (cs1[19] ^ 7);
        cs1[2] = (char) (cs1[16] ^ 0xa);
        cs1[27] = (char) (cs1[11] ^ 0x45);
        cs1[15] = (char) (cs1[29] ^ 0x53);
        cs1[22] = (char) (cs1[10] ^ 0x54);
        cs1[28] = (char) (cs1[8] ^ 0);
        cs1[14] = (char) (cs1[2] ^ 0x11);
        cs1[4] = (char) (cs1[23] ^ 0xd);
        cs1[9] = (char) (cs1[21] ^ 0x16);
        String message = new String(cs1).intern() + recvListeners.size();
        // Builds the debug log tag from a fixed char array.
        char[] cs2 = new char[10];
        cs2[0] = (char) (0x1ca9 ^ 0x1cea);
        cs2[5] = (char) (cs2[0] ^ 0x20);
        cs2[1] = (char) (cs2[0] ^ 0x2c);
        cs2[2] = (char) (cs2[1] ^ 1);
        cs2[7] = (char) (cs2[2] ^ 7);
        cs2[8] = (char) (cs2[0] ^ 0x2c);
        cs2[4] = (char) (cs2[1] ^ 0xa);
        cs2[6] = (char) (cs2[4] ^ 0x11);
        cs2[9] = (char) (cs2[1] ^ 1);
        cs2[3] = (char) (cs2[7] ^ 7);
        LogUtil.d(new String(cs2).intern(), message);
    }

    public void removePacketListener(PacketListener packetListener) {
        recvListeners.remove(packetListener);
    }

    /**
     * Host, port and service name are read from the configuration on each call.
     */
    public String getHost() {
        return config.getHost();
    }

    public int getPort() {
        return config.getPort();
    }

    public String getServiceName() {
        return config.getServiceName();
    }

    protected ConnectionConfiguration getConfiguration() {
        return config;
    }

    /**
     * If reconnection is allowed.
     *
     * @return reconnection flag.
     */
    protected boolean isReconnectionAllowed() {
        // Delegates to the configuration; subclasses consult it when deciding whether to
        // reconnect.
        return config.isReconnectionAllowed();
    }


    public abstract void sendPacket(Packet packet);

    public abstract boolean isConnected();

    /**
     * Throws PushException on failure; the ConnectListener is passed to the subclass to report the
     * outcome.
     */
    public abstract void connect(ConnectListener connectListener) throws PushException;

    public abstract void disconnect();


    public abstract String getConnectionID();

    public abstract String getUser();

    /**
     * Iterates the send map's values; ConcurrentHashMap iteration does not throw
     * ConcurrentModificationException, but the order of listeners is unspecified, and listeners
     * added during the loop may or may not be seen.
     */
    protected void firePacketSendingListeners(Packet packet) {
        for (ListenerWrapper listenerWrapper : sendListeners
             .values()) {
            listenerWrapper.notifyListener(packet);
        }
    }

    /**
     * Stores a single receiver in recvListener, replacing any earlier one; it is separate from the
     * recvListeners map and has no filter.
     */
    public void registerReceiverListener(PacketListener recvListener) {
        // Builds the NullPointerException message used when the argument is null.
        char[] cs = new char[24];
        cs[6] = (char) (0xe79 ^ 0xe59);
        cs[5] = (char) (cs[6] ^ 0x54);
        cs[17] = (char) (cs[5] ^ 7);
        cs[21] = (char) (cs[5] ^ 0x18);
        cs[22] = (char) (cs[5] ^ 0x18);
        cs[13] = (char) (cs[22] ^ 9);
        cs[20] = (char) (cs[17] ^ 6);
        cs[8] = (char) (cs[17] ^ 0x1a);
        cs[12] = (char) (cs[13] ^ 0xb);
        cs[11] = (char) (cs[20] ^ 0x10);
        cs[16] = (char) (cs[6] ^ 0x49);
        cs[7] = (char) (cs[6] ^ 0x4c);
        cs[15] = (char) (cs[13] ^ 0x45);
        cs[19] = (char) (cs[8] ^ 7);
        cs[9] = (char) (cs[22] ^ 0x1f);
        cs[4] = (char) (cs[5] ^ 0x11);
        cs[1] = (char) (cs[5] ^ 0x15);
        cs[2] = (char) (cs[20] ^ 0x16);
        cs[0] = (char) (cs[6] ^ 0x70);
        cs[18] = (char) (cs[13] ^ 0x45);
        cs[14] = (char) (cs[8] ^ 0x1b);
        cs[10] = (char) (cs[13] ^ 0x11);
        cs[23] = (char) (cs[18] ^ 0xe);
        cs[3] = (char) (cs[17] ^ 0x18);
        Objects.requireNonNull(recvListener, new String(cs).intern());
        this.recvListener = recvListener;
    }

}
