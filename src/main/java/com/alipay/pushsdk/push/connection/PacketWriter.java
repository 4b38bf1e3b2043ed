/*
 * Serializes outbound packets onto the connection's DataOutputStream from one daemon thread.
 * Callers enqueue packets with sendPacket into a bounded, fair queue and wake the thread through
 * the queue's monitor. writePackets pulls each packet through nextPacket, writes and flushes its
 * bytes, reports the traffic and starts a reply timer for type-0 packets. init must run before
 * startup. shutdown sets the volatile done flag and wakes the thread so it can clear the queue and
 * close the stream, while a write failure marks the writer done and reports a PushException to the
 * connection's packet reader.
 */
package com.alipay.pushsdk.push.connection;

import com.alipay.mobile.monitor.traffic.AOPHelper;
import com.alipay.pushsdk.push.packet.Packet;
import com.alipay.pushsdk.util.log.LogUtil;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

/**
 * Writes packets to the connection on a dedicated thread.
 */
class PacketWriter {

	private static final String LOGTAG = LogUtil.makeLogTag(PacketWriter.class);
	
	/**
	 * The thread that currently owns the loop. init replaces it, and a running loop exits once it
	 * sees it is no longer this field's value.
	 */
	private Thread writerThread;
    /**
     * Owning connection, which supplies the stream, the host and port for traffic accounting, the
     * reply timer and the packet reader that hears of write errors.
     */
    private PushConnection connection;

    /**
     * Holds at most 500 pending packets in FIFO order, and the fair flag makes blocked put callers
     * proceed in arrival order. Its monitor is also the wait/notify object shared by sendPacket,
     * shutdown and nextPacket.
     */
    private final BlockingQueue<Packet> queue = new ArrayBlockingQueue<Packet>(500, true);
    /**
     * The stream each packet is written to, locked for the duration of a write. setWriter or init
     * may swap it, and the next packet then uses the new stream.
     */
    private DataOutputStream writer;

    /**
     * volatile so that a shutdown or a write failure on one thread is seen by the writer loop and
     * by sendPacket on other threads.
     */
    private volatile boolean done;
    
	/**
	 * Time of the last successful write, in System.currentTimeMillis units. It starts at
	 * construction time and is passed to startTimer.
	 */
	private long lastActive = System.currentTimeMillis();

    /**
     * Creates a new packet writer with the specified connection.
     */
    protected PacketWriter(PushConnection connection) {
    	this.connection = connection;
    	// init prepares the thread but does not start it, so startup must be called afterwards.
    	init();
    }
    
	/**
     * Returns the next packet on the queue as soon as it's available.
     */
    private Packet nextPacket() {
        Packet packet = null;
        // Loops until a packet is polled or done is set, so it returns null only when done. An
        // InterruptedException is swallowed and the loop polls again, which means an interrupt
        // alone does not stop the writer.
        while (!done && (packet = queue.poll()) == null) {
            try {
                synchronized (queue) {
                    // Rechecks done and emptiness under the queue lock before waiting. sendPacket
                    // puts outside the lock but notifies inside it, so a packet added between the
                    // poll and this check is seen here, and one added later triggers a notifyAll
                    // that this wait receives. shutdown notifies the same monitor.
                    if (!done && queue.isEmpty()) queue.wait();
                    // Builds a debug message prefix at run time, and the queue size is appended
                    // when it is logged.
                    char[] cs = new char[21];
                    cs[7] = (char) (0x4372 ^ 0x4319);
                    cs[0] = (char) (cs[7] ^ 5);
                    cs[3] = (char) (cs[0] ^ 0x1a);
                    cs[1] = (char) (cs[7] ^ 0xe);
                    cs[10] = (char) (cs[7] ^ 0x4b);
                    cs[20] = (char) (cs[3] ^ 0x49);
                    cs[18] = (char) (cs[3] ^ 0x11);
                    cs[14] = (char) (cs[20] ^ 0x48);
                    cs[12] = (char) (cs[10] ^ 0x55);
                    cs[11] = (char) (cs[10] ^ 0x51);
                    cs[2] = (char) (cs[20] ^ 0x45);
                    cs[4] = (char) (cs[20] ^ 0x6d);
                    cs[6] = (char) (cs[3] ^ 0x17);
                    cs[13] = (char) (cs[18] ^ 0);
                    cs[19] = (char) (cs[20] ^ 0x53);
                    cs[5] = (char) (cs[6] ^ 2);
                    cs[9] = (char) (cs[18] ^ 0x11);
                    cs[15] = (char) (cs[6] ^ 6);
                    cs[16] = (char) (cs[14] ^ 0x55);
                    cs[8] = (char) (cs[20] ^ 0x58);
                    cs[17] = (char) (cs[19] ^ 2);
                    LogUtil.d(LOGTAG, new String(cs).intern() + queue.size());
                }
            }
            catch (InterruptedException ie) { /* ignore */
            }
        }
        return packet;
    }

    /**
     * Listens for all outbound packets and writes them to the outbound stream.
     */
    private void writePackets(Thread thisThread) {
        // Captures the stream in use when this thread started. If init later replaces the thread
        // and the stream, this thread still closes its own stream rather than the new one.
        DataOutputStream ownWriter = writer;
        try {
            // Enter main loop and listen for packets to send to the connection.
            while (!done && (writerThread == thisThread)) {
                /* 发包 */
                Packet packet = nextPacket();
                // null means done was set while waiting, so nothing is written and the loop
                // condition then ends the loop.
                if (packet != null) {
                    synchronized (writer) {
                        byte[] dataBuf = packet.toByteBuf();
                        // Builds two debug labels at run time that surround the message id and the
                        // payload, which is decoded with the platform default charset for the log.
                        char[] cs = new char[22];
                        cs[8] = (char) (0xffffe9eb ^ 0xffffe980);
                        cs[14] = (char) (cs[8] ^ 0x1e);
                        cs[7] = (char) (cs[8] ^ 8);
                        cs[5] = (char) (cs[8] ^ 0x3b);
                        cs[19] = (char) (cs[5] ^ 0x19);
                        cs[3] = (char) (cs[8] ^ 0x1f);
                        cs[1] = (char) (cs[7] ^ 0x11);
                        cs[15] = (char) (cs[14] ^ 7);
                        cs[11] = (char) (cs[7] ^ 0x10);
                        cs[17] = (char) (cs[1] ^ 1);
                        cs[20] = (char) (cs[15] ^ 0x16);
                        cs[4] = (char) (cs[7] ^ 6);
                        cs[0] = (char) (cs[20] ^ 0x13);
                        cs[2] = (char) (cs[8] ^ 2);
                        cs[6] = (char) (cs[11] ^ 0x12);
                        cs[21] = (char) (cs[2] ^ 0x54);
                        cs[10] = (char) (cs[20] ^ 0x10);
                        cs[16] = (char) (cs[6] ^ 0x2c);
                        cs[9] = (char) (cs[20] ^ 1);
                        cs[13] = (char) (cs[0] ^ 0x14);
                        cs[18] = (char) (cs[2] ^ 0xe);
                        cs[12] = (char) (cs[4] ^ 0x45);
                        char[] cs1 = new char[11];
                        cs1[10] = (char) (0x7253 ^ 0x7273);
                        cs1[9] = (char) (cs1[10] ^ 0x53);
                        cs1[6] = (char) (cs1[9] ^ 7);
                        cs1[5] = (char) (cs1[6] ^ 0x11);
                        cs1[7] = (char) (cs1[6] ^ 0x54);
                        cs1[8] = (char) (cs1[6] ^ 0x1d);
                        cs1[1] = (char) (cs1[7] ^ 0x50);
                        cs1[3] = (char) (cs1[7] ^ 0x43);
                        cs1[4] = (char) (cs1[6] ^ 0x1f);
                        cs1[0] = (char) (cs1[3] ^ 0x43);
                        cs1[2] = (char) (cs1[8] ^ 8);
                        LogUtil.d(LOGTAG, new String(cs).intern() + packet.getMsgId() + new String(cs1).intern() + new String(dataBuf));
                        // An IOException from write or flush skips the rest of the loop, the queue
                        // clear and the close below, and goes straight to the catch that reports
                        // the connection error.
                        writer.write(dataBuf);
                        writer.flush();
                        try{
                        	char[] cs2 = {(char) (0xffffc239 ^ 0xffffc203)};
                        	char[] cs3 = new char[4];
                        	cs3[1] = (char) (0xffffdf67 ^ 0xffffdf12);
                        	cs3[3] = (char) (cs3[1] ^ 0x1d);
                        	cs3[0] = (char) (cs3[1] ^ 0x25);
                        	cs3[2] = (char) (cs3[3] ^ 0x1b);
                        	// Reports the sent byte count, keyed by host, a one-character
                        	// separator and port, to the traffic monitor. Any Throwable is
                        	// swallowed so that accounting cannot fail a write that has already
                        	// been flushed.
                        	AOPHelper.handleTraffic(connection.getConfiguration().getHost() + new String(cs2).intern() + connection.getConfiguration().getPort(), dataBuf.length, 0L, new String(cs3).intern());
                        } catch(Throwable e) {
                        	
                        }
                        // 记录最后发送消息的时间值
                        lastActive = System.currentTimeMillis();
                        
                        // Type-0 packets start a timer on the connection keyed by message id and
                        // stamped with the write time. Other types start none.
                        if (packet.getMsgType() == 0) {
                        	connection.startTimer(lastActive, packet.getMsgId());	
                        }
                    }
                }
                // Logs the remaining queue size after every pass, including passes where nothing
                // was written.
                synchronized (queue) {
                    char[] cs = new char[23];
                    cs[2] = (char) (0xffffab40 ^ 0xffffab29);
                    cs[8] = (char) (cs[2] ^ 2);
                    cs[4] = (char) (cs[8] ^ 0xe);
                    cs[19] = (char) (cs[8] ^ 7);
                    cs[0] = (char) (cs[2] ^ 0x1e);
                    cs[1] = (char) (cs[4] ^ 0x17);
                    cs[15] = (char) (cs[0] ^ 0x12);
                    cs[21] = (char) (cs[19] ^ 2);
                    cs[10] = (char) (cs[15] ^ 0x11);
                    cs[16] = (char) (cs[8] ^ 0x1e);
                    cs[17] = (char) (cs[19] ^ 9);
                    cs[13] = (char) (cs[17] ^ 0x14);
                    cs[7] = (char) (cs[17] ^ 6);
                    cs[22] = (char) (cs[13] ^ 0x4c);
                    cs[11] = (char) (cs[0] ^ 4);
                    cs[18] = (char) (cs[22] ^ 0x1d);
                    cs[14] = (char) (cs[15] ^ 0x10);
                    cs[20] = (char) (cs[18] ^ 0x45);
                    cs[3] = (char) (cs[0] ^ 3);
                    cs[6] = (char) (cs[21] ^ 0xf);
                    cs[12] = (char) (cs[10] ^ 0x54);
                    cs[5] = (char) (cs[18] ^ 0x70);
                    cs[9] = (char) (cs[10] ^ 0x11);
                    LogUtil.d(LOGTAG, new String(cs).intern() + queue.size());
                }
            }

            // Unless a newer thread has replaced this one, discard whatever is still queued. Then
            // flush and close this thread's stream.
            boolean replaced = writerThread != thisThread;
            // A replacement thread shares this queue, so unsent packets are dropped only when this
            // thread is still the current one.
            if (!replaced) queue.clear();
            // Example: init ran again and set writer to stream B while this thread held stream A.
            // replaced is then true, so A is flushed and closed and B is left to the new thread.
            DataOutputStream out = replaced ? ownWriter : writer;
            try {
                out.flush();
            }
            catch (Exception ioe) {
            	LogUtil.e(ioe);
            }
            finally {
                try {
                    // Close runs even when flush failed, and errors from either are only logged.
                    out.close();
                }
                catch (Exception ioe) {
                	LogUtil.e(ioe);
                }
            }
        }
        catch (IOException ioe) {
            // 发送出错时，通知底层停掉网络
            if(!done){
            	// Only the first failure while running is reported. If done was already set, for
            	// example by shutdown, the exception is dropped. Setting done here also makes
            	// sendPacket drop any further packets. The stream is not closed on this path.
            	done = true;
            	// Builds the error message and the cause's message at run time.
            	char[] cs = new char[42];
            	cs[23] = (char) (0xffffb10b ^ 0xffffb16e);
            	cs[6] = (char) (cs[23] ^ 0x15);
            	cs[31] = (char) (cs[23] ^ 0x17);
            	cs[38] = (char) (cs[23] ^ 0xc);
            	cs[37] = (char) (cs[31] ^ 0);
            	cs[20] = (char) (cs[31] ^ 0x52);
            	cs[24] = (char) (cs[38] ^ 7);
            	cs[33] = (char) (cs[24] ^ 0x1a);
            	cs[0] = (char) (cs[31] ^ 0x3b);
            	cs[40] = (char) (cs[0] ^ 0x2c);
            	cs[30] = (char) (cs[31] ^ 0x17);
            	cs[11] = (char) (cs[30] ^ 0x45);
            	cs[4] = (char) (cs[0] ^ 0x2a);
            	cs[2] = (char) (cs[23] ^ 0x20);
            	cs[29] = (char) (cs[6] ^ 4);
            	cs[14] = (char) (cs[38] ^ 0x19);
            	cs[35] = (char) (cs[23] ^ 0x45);
            	cs[39] = (char) (cs[33] ^ 0);
            	cs[16] = (char) (cs[39] ^ 0x11);
            	cs[3] = (char) (cs[37] ^ 0xa);
            	cs[19] = (char) (cs[33] ^ 0x10);
            	cs[41] = (char) (cs[30] ^ 0x4b);
            	cs[34] = (char) (cs[33] ^ 0x1b);
            	cs[26] = (char) (cs[34] ^ 0x18);
            	cs[28] = (char) (cs[35] ^ 0x49);
            	cs[22] = (char) (cs[19] ^ 0xc);
            	cs[21] = (char) (cs[26] ^ 0);
            	cs[32] = (char) (cs[35] ^ 0);
            	cs[15] = (char) (cs[22] ^ 0x18);
            	cs[7] = (char) (cs[22] ^ 0x1c);
            	cs[18] = (char) (cs[16] ^ 0);
            	cs[12] = (char) (cs[3] ^ 0x10);
            	cs[10] = (char) (cs[6] ^ 0x1e);
            	cs[17] = (char) (cs[30] ^ 0xb);
            	cs[5] = (char) (cs[29] ^ 0x11);
            	cs[1] = (char) (cs[15] ^ 0x3f);
            	cs[25] = (char) (cs[18] ^ 0x45);
            	cs[9] = (char) (cs[19] ^ 0xb);
            	cs[8] = (char) (cs[19] ^ 0xd);
            	cs[36] = (char) (cs[3] ^ 0xf);
            	cs[13] = (char) (cs[20] ^ 0x41);
            	cs[27] = (char) (cs[15] ^ 2);
            	char[] cs1 = new char[19];
            	cs1[16] = (char) (0x1315 ^ 0x137c);
            	cs1[12] = (char) (cs1[16] ^ 0x53);
            	cs1[18] = (char) (cs1[12] ^ 0x5f);
            	cs1[11] = (char) (cs1[16] ^ 0x49);
            	cs1[2] = (char) (cs1[12] ^ 0x7f);
            	cs1[0] = (char) (cs1[12] ^ 0x73);
            	cs1[4] = (char) (cs1[12] ^ 0x59);
            	cs1[13] = (char) (cs1[4] ^ 0x43);
            	cs1[6] = (char) (cs1[13] ^ 0x50);
            	cs1[14] = (char) (cs1[18] ^ 0x12);
            	cs1[15] = (char) (cs1[6] ^ 2);
            	cs1[9] = (char) (cs1[2] ^ 0x2a);
            	cs1[5] = (char) (cs1[9] ^ 0xa);
            	cs1[3] = (char) (cs1[4] ^ 0x1b);
            	cs1[10] = (char) (cs1[2] ^ 0x2b);
            	cs1[17] = (char) (cs1[12] ^ 0x4e);
            	cs1[8] = (char) (cs1[18] ^ 0xc);
            	cs1[1] = (char) (cs1[12] ^ 0x75);
            	cs1[7] = (char) (cs1[9] ^ 0x1b);
            	PushException pe = new PushException(new String(cs).intern(), new Exception(new String(cs1).intern()));
            	char[] cs2 = new char[2];
            	cs2[1] = (char) (0xffffdedc ^ 0xffffdeee);
            	cs2[0] = (char) (cs2[1] ^ 7);
                // Tags the exception with a two-character type built at run time, then hands it to
                // the packet reader on this writer thread.
                pe.setType(new String(cs2).intern());
                connection.packetReader.notifyConnectionError(pe);
            }
        }

    }

    /**
     * Clears the connection's send listeners.
     */
    void cleanup() {
        // Only empties the connection's listener collection. It does not stop the thread or touch
        // the queue.
        connection.sendListeners.clear();
    }

    /**
     * Resets the stream to the connection's current one, clears done and builds a fresh thread
     * that passes itself to writePackets, so an older thread can detect that it was replaced. If
     * an older thread is still running, it exits after its current nextPacket returns.
     */
    protected void init() {
        this.writer = connection.writer;
        done = false;

        writerThread = new Thread() {
            @Override
            public void run() {
                writePackets(this);
            }
        };
        char[] cs = new char[15];
        cs[6] = (char) (0xfffff364 ^ 0xfffff344);
        cs[3] = (char) (cs[6] ^ 0x4b);
        cs[0] = (char) (cs[3] ^ 0x3b);
        cs[8] = (char) (cs[3] ^ 0x19);
        cs[7] = (char) (cs[3] ^ 0x3c);
        cs[4] = (char) (cs[0] ^ 0x35);
        cs[9] = (char) (cs[0] ^ 0x39);
        cs[11] = (char) (cs[7] ^ 0x32);
        cs[2] = (char) (cs[7] ^ 0x34);
        cs[5] = (char) (cs[7] ^ 0x23);
        cs[13] = (char) (cs[4] ^ 0x45);
        cs[10] = (char) (cs[5] ^ 0);
        cs[12] = (char) (cs[4] ^ 0x17);
        cs[1] = (char) (cs[12] ^ 0x13);
        cs[14] = (char) (cs[13] ^ 8);
        char[] cs1 = {(char) (0xffffc863 ^ 0xffffc84a)};
        // The name combines a prefix built at run time, the connection's counter value and a
        // one-character suffix, so the threads of successive connections can be told apart.
        writerThread.setName(new String(cs).intern() + connection.connectionCounterValue + new String(cs1).intern());
        // Daemon so that a writer blocked in wait does not keep the JVM alive.
        writerThread.setDaemon(true);
    }

    /**
     * Queues a packet for the writer thread and wakes it. If done is set, the packet is dropped
     * without any error or return value to signal it.
     */
    public void sendPacket(Packet packet) {
    	char[] cs = new char[27];
    	cs[16] = (char) (0x5a66 ^ 0x5a03);
    	cs[12] = (char) (cs[16] ^ 0x45);
    	cs[1] = (char) (cs[12] ^ 0x45);
    	cs[10] = (char) (cs[16] ^ 0x4d);
    	cs[19] = (char) (cs[10] ^ 6);
    	cs[15] = (char) (cs[12] ^ 0x54);
    	cs[25] = (char) (cs[19] ^ 0x4b);
    	cs[21] = (char) (cs[19] ^ 0xe);
    	cs[23] = (char) (cs[21] ^ 0x4f);
    	cs[4] = (char) (cs[23] ^ 0x3f);
    	cs[11] = (char) (cs[1] ^ 0x4c);
    	cs[22] = (char) (cs[23] ^ 0xb);
    	cs[5] = (char) (cs[16] ^ 4);
    	cs[8] = (char) (cs[22] ^ 1);
    	cs[24] = (char) (cs[16] ^ 0xb);
    	cs[18] = (char) (cs[10] ^ 6);
    	cs[14] = (char) (cs[22] ^ 0xa);
    	cs[3] = (char) (cs[8] ^ 1);
    	cs[0] = (char) (cs[18] ^ 0x5d);
    	cs[20] = (char) (cs[18] ^ 0);
    	cs[7] = (char) (cs[21] ^ 0x4b);
    	cs[6] = (char) (cs[16] ^ 6);
    	cs[9] = (char) (cs[25] ^ 0x11);
    	cs[2] = (char) (cs[18] ^ 0x40);
    	cs[26] = (char) (cs[14] ^ 0x53);
    	cs[13] = (char) (cs[15] ^ 0x11);
    	cs[17] = (char) (cs[19] ^ 0x5c);
    	LogUtil.d(LOGTAG, new String(cs).intern() + done);
        if (!done) {
            // Blocks while the queue is full.
            try {
				queue.put(packet);
			} catch (InterruptedException e) {
				LogUtil.e(e);
				// Nothing was added, so the method returns without notifying the writer.
				return;
			}
			
            // notifyAll under the queue lock wakes a writer parked in nextPacket. It must follow
            // put so that the writer's isEmpty check sees the packet.
            synchronized (queue) {
                char[] cs1 = new char[21];
                cs1[3] = (char) (0x3ffa ^ 0x3f9e);
                cs1[6] = (char) (cs1[3] ^ 7);
                cs1[2] = (char) (cs1[6] ^ 0xd);
                cs1[14] = (char) (cs1[3] ^ 0x11);
                cs1[0] = (char) (cs1[14] ^ 6);
                cs1[1] = (char) (cs1[6] ^ 6);
                cs1[15] = (char) (cs1[6] ^ 6);
                cs1[11] = (char) (cs1[15] ^ 0x14);
                cs1[7] = (char) (cs1[3] ^ 0xf);
                cs1[8] = (char) (cs1[3] ^ 1);
                cs1[9] = (char) (cs1[2] ^ 0x1a);
                cs1[20] = (char) (cs1[14] ^ 0x48);
                cs1[4] = (char) (cs1[14] ^ 0x25);
                cs1[17] = (char) (cs1[15] ^ 9);
                cs1[10] = (char) (cs1[8] ^ 0x45);
                cs1[19] = (char) (cs1[17] ^ 2);
                cs1[16] = (char) (cs1[3] ^ 0x44);
                cs1[13] = (char) (cs1[17] ^ 9);
                cs1[18] = (char) (cs1[6] ^ 6);
                cs1[12] = (char) (cs1[14] ^ 0);
                cs1[5] = (char) (cs1[19] ^ 0xf);
                LogUtil.d(LOGTAG, new String(cs1).intern() + queue.size());
                queue.notifyAll();
            }
        }
    }

    /**
     * Subsequent writes use the new stream, while a write already inside the synchronized block
     * finishes on the old one.
     */
    void setWriter(DataOutputStream writer) {
        this.writer = writer;
    }

    /**
     * Sets done, then wakes any waiter on the queue. The thread finishes any write in progress,
     * clears the queue, and flushes and closes its stream. This method does not wait for the
     * thread to end.
     */
    public void shutdown() {
		done = true;
		synchronized (queue) {
			queue.notifyAll();
		}
	}

    /**
     * Starts the thread made by the last init. A Thread can be started only once, so a second call
     * without an init in between throws IllegalThreadStateException.
     */
    public void startup() {
        writerThread.start();
    }
}
