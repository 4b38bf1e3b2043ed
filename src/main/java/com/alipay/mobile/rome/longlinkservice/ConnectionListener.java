/*
 * Adapts java.util.Observer notifications into a typed connection-state callback for subclasses.
 * Each update builds a log tag, then sorts the payload into one of three cases: a null payload and
 * a non-ConnectionEvent payload are each logged as warnings and dropped. A ConnectionEvent is
 * logged at info level and handed to onConnectionStateChanged. Anything thrown while handling an
 * event is caught and logged as an error, so update returns normally.
 */
package com.alipay.mobile.rome.longlinkservice;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;
import com.mpaas.mobile.rome.longlinkservice.ConnectionEvent;

import java.util.Observable;
import java.util.Observer;

/**
 * Subclasses supply only onConnectionStateChanged and register with an Observable; this class
 * filters and logs each notification.
 */
public abstract class ConnectionListener implements Observer {

    /**
     * Called by Observable.notifyObservers with the argument given there. The null and
     * foreign-type cases return without calling the subclass.
     */
    @Override
    public void update(Observable o, Object object) {
    	// The tag is rebuilt from XORed chars on each notification and is shared by every branch
    	// below, so all log lines from one listener use the same tag.
    	char[] data = new char[23];
		data[11] = (0xffffd5e0 ^ 0xffffd594);
		data[6] = (char) (data[11] ^ 0x001b);
		data[13] = (char) (data[6] ^ 0x0000);
		data[7] = (char) (data[6] ^ 0x0001);
		data[17] = (char) (data[7] ^ 0x001d);
		data[2] = (char) (data[7] ^ 0x0000);
		data[10] = (char) (data[7] ^ 0x000d);
		data[18] = (char) (data[10] ^ 0x0017);
		data[19] = (char) (data[7] ^ 0x000b);
		data[1] = (char) (data[10] ^ 0x001a);
		data[4] = (char) (data[17] ^ 0x002c);
		data[3] = (char) (data[19] ^ 0x0006);
		data[16] = (char) (data[6] ^ 0x0006);
		data[20] = (char) (data[19] ^ 0x000b);
		data[12] = (char) (data[1] ^ 0x0010);
		data[14] = (char) (data[1] ^ 0x0017);
		data[15] = (char) (data[17] ^ 0x003f);
		data[0] = (char) (data[4] ^ 0x002c);
		data[8] = (char) (data[2] ^ 0x0000);
		data[5] = (char) (data[13] ^ 0x002c);
		data[9] = (char) (data[3] ^ 0x0006);
		data[22] = (char) (data[15] ^ 0x003e);
		data[21] = (char) (data[13] ^ 0x000a);
		String tag = new String(data).intern();
		// A notification sent without an argument ends up here and only produces a warning.
		if (object == null) {
			TraceLogger traceLogger = LoggerFactory.getTraceLogger();
			char[] data2 = new char[28];
			data2[16] = (0x3505 ^ 0x3564);
			data2[2] = (char) (data2[16] ^ 0x0011);
			data2[18] = (char) (data2[2] ^ 0x0011);
			data2[0] = (char) (data2[16] ^ 0x003a);
			data2[19] = (char) (data2[2] ^ 0x0050);
			data2[8] = (char) (data2[19] ^ 0x0000);
			data2[23] = (char) (data2[2] ^ 0x001e);
			data2[25] = (char) (data2[18] ^ 0x000d);
			data2[26] = (char) (data2[16] ^ 0x000d);
			data2[1] = (char) (data2[26] ^ 0x0019);
			data2[27] = (char) (data2[18] ^ 0x004f);
			data2[17] = (char) (data2[2] ^ 0x0004);
			data2[15] = (char) (data2[8] ^ 0x0044);
			data2[5] = (char) (data2[25] ^ 0x0018);
			data2[6] = (char) (data2[2] ^ 0x0015);
			data2[10] = (char) (data2[19] ^ 0x0056);
			data2[9] = (char) (data2[10] ^ 0x0013);
			data2[7] = (char) (data2[23] ^ 0x0033);
			data2[13] = (char) (data2[26] ^ 0x0018);
			data2[11] = (char) (data2[27] ^ 0x004b);
			data2[22] = (char) (data2[16] ^ 0x0041);
			data2[14] = (char) (data2[9] ^ 0x0045);
			data2[21] = (char) (data2[15] ^ 0x0017);
			data2[24] = (char) (data2[26] ^ 0x0019);
			data2[20] = (char) (data2[21] ^ 0x001a);
			data2[4] = (char) (data2[14] ^ 0x0041);
			data2[3] = (char) (data2[5] ^ 0x0010);
			data2[12] = (char) (data2[0] ^ 0x0035);
			String message = new String(data2).intern();
			traceLogger.warn(tag, message);
		} else if (!(object instanceof ConnectionEvent)) {
			TraceLogger traceLogger = LoggerFactory.getTraceLogger();
			char[] data1 = new char[29];
			data1[11] = (0xffffb9c7 ^ 0xffffb9ab);
			data1[21] = (char) (data1[11] ^ 0x0018);
			data1[10] = (char) (data1[21] ^ 0x0018);
			data1[4] = (char) (data1[11] ^ 0x000d);
			data1[12] = (char) (data1[21] ^ 0x0011);
			data1[23] = (char) (data1[11] ^ 0x0003);
			data1[20] = (char) (data1[11] ^ 0x0002);
			data1[18] = (char) (data1[12] ^ 0x0013);
			data1[17] = (char) (data1[4] ^ 0x0004);
			data1[28] = (char) (data1[23] ^ 0x004f);
			data1[26] = (char) (data1[28] ^ 0x0000);
			data1[6] = (char) (data1[20] ^ 0x000b);
			data1[14] = (char) (data1[17] ^ 0x0004);
			data1[22] = (char) (data1[23] ^ 0x004f);
			data1[13] = (char) (data1[18] ^ 0x0011);
			data1[16] = (char) (data1[10] ^ 0x004c);
			data1[1] = (char) (data1[28] ^ 0x0055);
			data1[25] = (char) (data1[11] ^ 0x0006);
			data1[5] = (char) (data1[4] ^ 0x0015);
			data1[27] = (char) (data1[22] ^ 0x001d);
			data1[2] = (char) (data1[23] ^ 0x001f);
			data1[3] = (char) (data1[22] ^ 0x0044);
			data1[15] = (char) (data1[20] ^ 0x0002);
			data1[0] = (char) (data1[4] ^ 0x003a);
			data1[19] = (char) (data1[6] ^ 0x0000);
			data1[9] = (char) (data1[0] ^ 0x0012);
			data1[24] = (char) (data1[27] ^ 0x005f);
			data1[7] = (char) (data1[22] ^ 0x007d);
			data1[8] = (char) (data1[16] ^ 0x0000);
			String message = new String(data1).intern();
			traceLogger.warn(tag, message+object.getClass().getName());
		} else {
            // The try covers the cast, the logging and the subclass callback, so a failure in any
            // of them is contained here.
            try {
                // This cast cannot fail because the instanceof check above has already excluded
                // other types.
                ConnectionEvent event = (ConnectionEvent) object;
                TraceLogger traceLogger = LoggerFactory.getTraceLogger();
                char[] data2 = new char[35];
                data2[12] = (0x3ef4 ^ 0x3e9b);
                data2[24] = (char) (data2[12] ^ 0x001b);
                data2[25] = (char) (data2[24] ^ 0x0011);
                data2[9] = (char) (data2[12] ^ 0x0000);
                data2[6] = (char) (data2[9] ^ 0x000a);
                data2[21] = (char) (data2[9] ^ 0x003c);
                data2[0] = (char) (data2[24] ^ 0x002f);
                data2[33] = (char) (data2[21] ^ 0x0069);
                data2[27] = (char) (data2[0] ^ 0x0033);
                data2[3] = (char) (data2[25] ^ 0x0001);
                data2[10] = (char) (data2[21] ^ 0x003d);
                data2[19] = (char) (data2[27] ^ 0x0007);
                data2[13] = (char) (data2[12] ^ 0x0001);
                data2[5] = (char) (data2[12] ^ 0x001b);
                data2[8] = (char) (data2[33] ^ 0x001a);
                data2[7] = (char) (data2[21] ^ 0x000e);
                data2[34] = (char) (data2[19] ^ 0x004f);
                data2[32] = (char) (data2[9] ^ 0x000b);
                data2[20] = (char) (data2[9] ^ 0x0001);
                data2[4] = (char) (data2[12] ^ 0x000e);
                data2[14] = (char) (data2[6] ^ 0x000b);
                data2[23] = (char) (data2[8] ^ 0x0041);
                data2[2] = (char) (data2[6] ^ 0x0015);
                data2[31] = (char) (data2[7] ^ 0x0038);
                data2[26] = (char) (data2[3] ^ 0x0027);
                data2[29] = (char) (data2[9] ^ 0x0001);
                data2[18] = (char) (data2[20] ^ 0x0007);
                data2[17] = (char) (data2[0] ^ 0x002f);
                data2[28] = (char) (data2[20] ^ 0x000f);
                data2[22] = (char) (data2[19] ^ 0x001b);
                data2[15] = (char) (data2[24] ^ 0x0011);
                data2[11] = (char) (data2[21] ^ 0x0010);
                data2[1] = (char) (data2[2] ^ 0x0005);
                data2[16] = (char) (data2[19] ^ 0x000c);
                data2[30] = (char) (data2[8] ^ 0x0047);
                String message = new String(data2).intern();
				// The event's toString() is appended to the message. Because it runs inside the
				// try, an exception from toString is also caught, and in that case the callback
				// below is skipped.
				traceLogger.info(tag, message+event.toString());
                // Runs on whatever thread called notifyObservers, so subclasses must not assume a
                // particular thread.
                onConnectionStateChanged(event);
            } catch (Throwable e) {
                TraceLogger traceLogger = LoggerFactory.getTraceLogger();
                char[] data1 = new char[45];
				data1[36] = (0x737a ^ 0x7319);
				data1[30] = (char) (data1[36] ^ 0x0004);
				data1[15] = (char) (data1[36] ^ 0x0006);
				data1[32] = (char) (data1[36] ^ 0x0007);
				data1[6] = (char) (data1[30] ^ 0x0002);
				data1[22] = (char) (data1[36] ^ 0x0017);
				data1[8] = (char) (data1[32] ^ 0x0044);
				data1[1] = (char) (data1[32] ^ 0x0011);
				data1[42] = (char) (data1[1] ^ 0x001b);
				data1[11] = (char) (data1[22] ^ 0x0037);
				data1[5] = (char) (data1[30] ^ 0x0013);
				data1[35] = (char) (data1[32] ^ 0x001c);
				data1[2] = (char) (data1[8] ^ 0x0050);
				data1[43] = (char) (data1[30] ^ 0x005d);
				data1[18] = (char) (data1[2] ^ 0x0019);
				data1[33] = (char) (data1[30] ^ 0x0047);
				data1[19] = (char) (data1[18] ^ 0x0006);
				data1[3] = (char) (data1[32] ^ 0x0000);
				data1[25] = (char) (data1[11] ^ 0x0026);
				data1[23] = (char) (data1[42] ^ 0x000f);
				data1[44] = (char) (data1[6] ^ 0x0045);
				data1[16] = (char) (data1[3] ^ 0x0007);
				data1[10] = (char) (data1[8] ^ 0x004e);
				data1[34] = (char) (data1[11] ^ 0x0026);
				data1[4] = (char) (data1[1] ^ 0x0014);
				data1[29] = (char) (data1[42] ^ 0x0000);
				data1[17] = (char) (data1[1] ^ 0x0001);
				data1[31] = (char) (data1[6] ^ 0x0000);
				data1[14] = (char) (data1[30] ^ 0x0009);
				data1[20] = (char) (data1[33] ^ 0x004e);
				data1[41] = (char) (data1[43] ^ 0x0055);
				data1[40] = (char) (data1[10] ^ 0x0007);
				data1[7] = (char) (data1[43] ^ 0x0067);
				data1[9] = (char) (data1[32] ^ 0x000b);
				data1[21] = (char) (data1[14] ^ 0x003d);
				data1[13] = (char) (data1[9] ^ 0x0001);
				data1[27] = (char) (data1[14] ^ 0x0006);
				data1[0] = (char) (data1[8] ^ 0x007b);
				data1[39] = (char) (data1[31] ^ 0x0011);
				data1[24] = (char) (data1[9] ^ 0x001b);
				data1[28] = (char) (data1[19] ^ 0x000e);
				data1[38] = (char) (data1[23] ^ 0x0011);
				data1[37] = (char) (data1[38] ^ 0x0015);
				data1[12] = (char) (data1[27] ^ 0x0007);
				data1[26] = (char) (data1[33] ^ 0x0063);
				String message = new String(data1).intern();
				// The throwable is passed as the third argument as well as appended as text, so
				// the logger receives the exception itself along with the message.
				traceLogger.error(tag, message+e.toString(), e);
            }
        }
    }

    /**
     * Receives each non-null ConnectionEvent after it has been logged; anything it throws is
     * caught by update and logged as an error.
     */
    public abstract void onConnectionStateChanged(ConnectionEvent event);
}
