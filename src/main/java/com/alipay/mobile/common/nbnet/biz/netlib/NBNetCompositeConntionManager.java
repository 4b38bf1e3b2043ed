/*
 * Obtains a network connection for a request by trying, in order, a pooled entity, a direct
 * synchronous connect for routes with an SSL socket factory, a direct connect on a 20-thread pool
 * awaited for 3 seconds, and then a connection race started on the engine and awaited for twice
 * the configured connect timeout. Results from the direct attempt and from the engine come back
 * through onConnected. onConnected hands them to a one-thread executor, where handleWrapper gives
 * them to the NBNetConnectionTask registered under the route's host, or releases that host's
 * engine connections when no task is found. The task register, looked up by host string, is the
 * shared state that links the waiting caller to the callback threads. A task must be registered
 * before either attempt starts and unregistered before releaseConnectionByKey, which does nothing
 * while a task for the key exists.
 */
package com.alipay.mobile.common.nbnet.biz.netlib;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alipay.mobile.common.nbnet.api.NBNetContext;
import com.alipay.mobile.common.nbnet.api.NBNetException;
import com.alipay.mobile.common.nbnet.biz.log.NBNetLogCat;
import com.alipay.mobile.common.nbnet.biz.util.NBNetCommonUtil;
import com.alipay.mobile.common.nbnet.biz.util.NBNetConfigUtil;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Process-wide singleton that also serves as the engine's connection callback: getEngine passes
 * this instance to setConnCallBack, so every connection produced by the race comes back through
 * onConnected here.
 */
public class NBNetCompositeConntionManager extends NBNetBasicConntionManager implements NBNetConntionCallBack {
	/**
	 * Declared as the base manager type and created lazily in getInstance; volatile so the
	 * unlocked first check sees a fully built object.
	 */
	private static volatile NBNetConntionManager instance;
	/**
	 * Set once in getEngine, which also registers this manager as the engine's callback; volatile
	 * for the unlocked first read.
	 */
	private volatile NBNetCompositeConntionEngine engine;
	/**
	 * One worker thread, so results passed to onConnected are handled one after another in
	 * submission order, never concurrently.
	 */
	private ThreadPoolExecutor singleExecutor = null;
	/**
	 * Runs DirectConnRunnable attempts, up to 20 at the same time.
	 */
	private ThreadPoolExecutor connectExecutor = null;

	/**
	 * Lazily builds the executor under a lock on this, re-checking inside the lock so only one
	 * pool is ever created.
	 */
	private ThreadPoolExecutor getSingleExecutor() {
		if (singleExecutor != null) {
			return singleExecutor;
		}
		synchronized (this) {
			if (singleExecutor != null) {
				return singleExecutor;
			}
			// Core and maximum size are both 1 and the queue is unbounded, so tasks queue rather
			// than being rejected; with core timeout enabled below, the thread exits after 3 idle
			// seconds and a new one is made on the next task.
			singleExecutor = new ThreadPoolExecutor(1, 1, 3, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
			// The thread name is assembled here; each entry is derived from one assigned earlier,
			// so the order of these assignments must be kept.
			char[] chars = new char[16];
			chars[9] = (char) (0x6217 ^ 0x6276);
			chars[10] = (char) (chars[9] ^ 0xd);
			chars[11] = (char) (chars[9] ^ 0xd);
			chars[2] = (char) (chars[9] ^ 0xc);
			chars[12] = (char) (chars[11] ^ 0xe);
			chars[6] = (char) (chars[12] ^ 0xc);
			chars[7] = (char) (chars[9] ^ 0xf);
			chars[4] = (char) (chars[6] ^ 0x2d);
			chars[0] = (char) (chars[6] ^ 0xd);
			chars[5] = (char) (chars[6] ^ 1);
			chars[8] = (char) (chars[9] ^ 0x22);
			chars[13] = (char) (chars[6] ^ 0xf);
			chars[15] = (char) (chars[11] ^ 7);
			chars[3] = (char) (chars[2] ^ 0x1d);
			chars[1] = (char) (chars[2] ^ 2);
			chars[14] = (char) (chars[11] ^ 0xf);
			singleExecutor.setThreadFactory(NBNetCommonUtil.newNetworkThreadFactory(new String(chars).intern(), singleExecutor));
			singleExecutor.allowCoreThreadTimeOut(true);
		}
		return singleExecutor;
	}
	
	/**
	 * Same lazy, double-checked creation as getSingleExecutor, guarded by the same lock on this.
	 */
	private ThreadPoolExecutor getConnectExecutor() {
		if (connectExecutor != null) {
			return connectExecutor;
		}
		synchronized (this) {
			if (connectExecutor != null) {
				return connectExecutor;
			}
			// 20 core and 20 maximum threads with an unbounded queue: a 21st concurrent attempt
			// waits in the queue instead of being rejected, and idle threads end after 3 seconds.
			connectExecutor = new ThreadPoolExecutor(20, 20, 3, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
			char[] chars = new char[10];
			chars[7] = (char) (0xffffad52 ^ 0xffffad3d);
			chars[2] = (char) (chars[7] ^ 0x1d);
			chars[8] = (char) (chars[2] ^ 0x1c);
			chars[3] = (char) (chars[2] ^ 0x17);
			chars[5] = (char) (chars[3] ^ 0x11);
			chars[6] = (char) (chars[7] ^ 0x2c);
			chars[1] = (char) (chars[2] ^ 0x1b);
			chars[0] = (char) (chars[1] ^ 0xd);
			chars[4] = (char) (chars[1] ^ 0xa);
			chars[9] = (char) (chars[2] ^ 0x1c);
			connectExecutor.setThreadFactory(NBNetCommonUtil.newNetworkThreadFactory(new String(chars).intern(), singleExecutor));
			connectExecutor.allowCoreThreadTimeOut(true);
		}
		return connectExecutor;
	}
	
	
	/**
	 * Double-checked lazy creation locked on the base class object; each call after the first
	 * returns the same instance without locking.
	 */
	public final static NBNetConntionManager getInstance() {
		if (instance != null) {
			return instance;
		}
		synchronized (NBNetConntionManager.class) {
			if (instance != null) {
				return instance;
			}
			instance = new NBNetCompositeConntionManager();
		}
		return instance;
	}
	
	/**
	 * Connection paths in order: a pooled entity, an SSL route connected synchronously, a direct
	 * attempt waited on for up to 3 seconds, and finally the engine race. Each path that returns a
	 * new connection first calls reportConnectionCost with the start time t1.
	 */
	@Override
	public final NBNetConnectionEntity getConnection(NBNetReqConn reqConn, NBNetContext ctx) throws IOException {
		// Start time for the elapsed time that reportConnectionCost records on every success path
		// below.
		long t1 = System.currentTimeMillis();
		// Route and pooled-entity lookup come from the base class; a non-null entity is returned
		// at once, without reporting cost.
		NBNetRoute route = getRoute(reqConn);
		NBNetConnectionEntity entity = getPooledEntity(reqConn, ctx, route);
		if (entity != null) {
			return entity;
		}
		// Routes with an SSL socket factory bypass the race and the task register, and connect on
		// the calling thread through the default manager.
		if (route.getSslSocketFactory() != null) {
			NBNetDefaultConntionManager.getInstance();
			NBNetConnectionEntity connEntity = NBNetDefaultConntionManager.newConnectionEntity(route, ctx);
			String address = connEntity.getConnection().getAddressWithPort();
			char[] chars = new char[6];
			chars[3] = (char) (0xffff8a4d ^ 0xffff8a28);
			chars[5] = (char) (chars[3] ^ 0x11);
			chars[0] = (char) (chars[3] ^ 1);
			chars[4] = (char) (chars[5] ^ 0x17);
			chars[1] = (char) (chars[5] ^ 0x1d);
			chars[2] = (char) (chars[1] ^ 0x1b);
			// The last argument is false on this path and on the direct path, and true only when a
			// result comes back from connectAndWait.
			reportConnectionCost(ctx, t1, address, new String(chars).intern(), false);
			return connEntity;
		}
		// The task is registered before any attempt starts so that handleWrapper can find it by
		// host, and so releaseConnectionByKey leaves this host's connections alone while the
		// request is still waiting.
		NBNetConnectionTask task = new NBNetConnectionTask(route);
		NBNetConnTaskRegister.getInstance().register(task);
		// A null result means the direct attempt did not deliver within 3 seconds; the same task,
		// with its direct attempt possibly still running, is then awaited by connectAndWait.
		entity = connectDirect(ctx, t1, route, task);
		if (entity != null) {
			return entity;
		}
		return connectAndWait(ctx, t1, route, task);
    }

	// Starts a direct connection and waits briefly for it; null when it did not complete in time
	@Nullable
	private NBNetConnectionEntity connectDirect(NBNetContext ctx, long t1, NBNetRoute route, NBNetConnectionTask task) {
		try {
			char[] chars = new char[20];
			chars[13] = (char) (0xffffddfb ^ 0xffffddb6);
			chars[9] = (char) (chars[13] ^ 0x39);
			chars[5] = (char) (chars[13] ^ 0xe);
			chars[16] = (char) (chars[9] ^ 0x15);
			chars[18] = (char) (chars[13] ^ 0x28);
			chars[12] = (char) (chars[13] ^ 0x23);
			chars[0] = (char) (chars[13] ^ 3);
			chars[17] = (char) (chars[0] ^ 0x29);
			chars[2] = (char) (chars[5] ^ 0xd);
			chars[1] = (char) (chars[12] ^ 0x2c);
			chars[15] = (char) (chars[0] ^ 0x20);
			chars[11] = (char) (chars[18] ^ 0xa);
			chars[8] = (char) (chars[17] ^ 9);
			chars[3] = (char) (chars[12] ^ 0xb);
			chars[10] = (char) (chars[1] ^ 0x2b);
			chars[14] = (char) (chars[11] ^ 0xe);
			chars[19] = (char) (chars[13] ^ 0x3f);
			chars[7] = (char) (chars[0] ^ 0x20);
			chars[6] = (char) (chars[8] ^ 1);
			chars[4] = (char) (chars[1] ^ 0x36);
			// Log tag shared by every branch below.
			String tag = new String(chars).intern();
			// Keeping the future on the task lets the interrupt path and connectAndWait's finally
			// block cancel this attempt later.
			task.setFuture(getConnectExecutor().submit(new DirectConnRunnable(route, ctx, this)));
			try {
				// Blocks the calling thread for at most 3 seconds; a TimeoutException lands in the
				// Throwable catch and turns into a null return.
				NBNetConnectionWrapper connWrapper = task.get(3L, TimeUnit.SECONDS);
				String address = connWrapper.connection.getAddressWithPort();
				chars = new char[6];
				chars[0] = (char) (0x9e0 ^ 0x984);
				chars[3] = (char) (chars[0] ^ 1);
				chars[1] = (char) (chars[0] ^ 0xd);
				chars[4] = (char) (chars[0] ^ 7);
				chars[5] = (char) (chars[0] ^ 0x10);
				chars[2] = (char) (chars[1] ^ 0x1b);
				reportConnectionCost(ctx, t1, address, new String(chars).intern(), false);
				NBNetConnection connection = connWrapper.connection;
				// Wraps the delivered connection for the caller's context; the task stays
				// registered here and is unregistered by handleWrapper after it calls setResult.
				return new NBNetConnectionEntity(connection, ctx);
			} catch (InterruptedException e) {
				chars = new char[44];
				chars[17] = (char) (0xffffe9a1 ^ 0xffffe9c0);
				chars[13] = (char) (chars[17] ^ 8);
				chars[18] = (char) (chars[13] ^ 7);
				chars[30] = (char) (chars[18] ^ 0x1b);
				chars[35] = (char) (chars[30] ^ 0x30);
				chars[7] = (char) (chars[18] ^ 1);
				chars[37] = (char) (chars[30] ^ 0x16);
				chars[36] = (char) (chars[7] ^ 0x17);
				chars[14] = (char) (chars[30] ^ 0x1a);
				chars[5] = (char) (chars[18] ^ 0x1a);
				chars[6] = (char) (chars[35] ^ 6);
				chars[24] = (char) (chars[37] ^ 0xa);
				chars[4] = (char) (chars[14] ^ 0xc);
				chars[12] = (char) (chars[36] ^ 0xc);
				chars[8] = (char) (chars[37] ^ 0xd);
				chars[25] = (char) (chars[37] ^ 0xd);
				chars[16] = (char) (chars[12] ^ 0x3c);
				chars[2] = (char) (chars[37] ^ 0x11);
				chars[29] = (char) (chars[37] ^ 0x11);
				chars[21] = (char) (chars[8] ^ 0xb);
				chars[19] = (char) (chars[17] ^ 5);
				chars[0] = (char) (chars[4] ^ 7);
				chars[33] = (char) (chars[29] ^ 0x17);
				chars[22] = (char) (chars[36] ^ 0xa);
				chars[43] = (char) (chars[22] ^ 0x1c);
				chars[31] = (char) (chars[4] ^ 0x13);
				chars[27] = (char) (chars[6] ^ 0x26);
				chars[40] = (char) (chars[43] ^ 0x1a);
				chars[32] = (char) (chars[19] ^ 0x10);
				chars[38] = (char) (chars[18] ^ 0xb);
				chars[39] = (char) (chars[2] ^ 2);
				chars[20] = (char) (chars[21] ^ 9);
				chars[42] = (char) (chars[19] ^ 0xb);
				chars[23] = (char) (chars[39] ^ 0x50);
				chars[1] = (char) (chars[31] ^ 0x19);
				chars[26] = (char) (chars[16] ^ 0x3c);
				chars[34] = (char) (chars[6] ^ 0x27);
				chars[9] = (char) (chars[19] ^ 0xa);
				chars[11] = (char) (chars[5] ^ 0x17);
				chars[3] = (char) (chars[26] ^ 0x11);
				chars[41] = (char) (chars[4] ^ 0xa);
				chars[10] = (char) (chars[31] ^ 0x15);
				chars[28] = (char) (chars[9] ^ 0x1c);
				chars[15] = (char) (chars[2] ^ 0x1c);
				NBNetLogCat.errorWithThrowable(tag, new String(chars).intern(), e);
				chars = new char[37];
				chars[10] = (char) (0xffff95e9 ^ 0xffff958a);
				chars[32] = (char) (chars[10] ^ 0x13);
				chars[29] = (char) (chars[32] ^ 8);
				chars[13] = (char) (chars[32] ^ 0x1f);
				chars[36] = (char) (chars[32] ^ 0x1e);
				chars[6] = (char) (chars[10] ^ 0xc);
				chars[33] = (char) (chars[32] ^ 4);
				chars[30] = (char) (chars[10] ^ 0);
				chars[14] = (char) (chars[29] ^ 0x16);
				chars[11] = (char) (chars[10] ^ 0x17);
				chars[2] = (char) (chars[30] ^ 0xa);
				chars[23] = (char) (chars[13] ^ 0x1f);
				chars[17] = (char) (chars[11] ^ 0x1a);
				chars[0] = (char) (chars[2] ^ 0x3e);
				chars[7] = (char) (chars[13] ^ 1);
				chars[35] = (char) (chars[13] ^ 0);
				chars[15] = (char) (chars[23] ^ 0x50);
				chars[5] = (char) (chars[36] ^ 0xd);
				chars[22] = (char) (chars[32] ^ 5);
				chars[16] = (char) (chars[7] ^ 7);
				chars[9] = (char) (chars[2] ^ 0xc);
				chars[28] = (char) (chars[36] ^ 0xb);
				chars[34] = (char) (chars[33] ^ 0x1d);
				chars[27] = (char) (chars[28] ^ 0x45);
				chars[1] = (char) (chars[28] ^ 4);
				chars[21] = (char) (chars[9] ^ 0x17);
				chars[8] = (char) (chars[9] ^ 0xb);
				chars[20] = (char) (chars[34] ^ 0x1b);
				chars[31] = (char) (chars[11] ^ 0x11);
				chars[24] = (char) (chars[6] ^ 0x1b);
				chars[3] = (char) (chars[11] ^ 0);
				chars[12] = (char) (chars[23] ^ 0x19);
				chars[26] = (char) (chars[10] ^ 7);
				chars[25] = (char) (chars[13] ^ 0xa);
				chars[18] = (char) (chars[11] ^ 0);
				chars[19] = (char) (chars[34] ^ 0xc);
				chars[4] = (char) (chars[21] ^ 0x52);
				String message = new String(chars).intern();
				// InterruptedIOException is an IOException, so getConnection's callers can handle
				// it like other I/O failures; the original interrupt is kept as its cause.
				InterruptedIOException ioe = new InterruptedIOException(message);
				ioe.initCause(e);
				Future<?> future = task.getFuture();
				// cancel(true) interrupts the worker that is still connecting; a finished future
				// is left alone.
				if (future != null && !future.isDone()) {
					future.cancel(true);
				}
				// Unregistering must come first: releaseConnectionByKey returns without doing
				// anything while a task for the host is registered.
				NBNetConnTaskRegister.getInstance().unregister(task);
				releaseConnectionByKey(route.getHost());
				throw ioe;
			} catch (Throwable e) {
				chars = new char[70];
				chars[40] = (char) (0xffff98ec ^ 0xffff9898);
				chars[15] = (char) (chars[40] ^ 0x1a);
				chars[41] = (char) (chars[15] ^ 7);
				chars[14] = (char) (chars[40] ^ 0x1b);
				chars[20] = (char) (chars[41] ^ 5);
				chars[22] = (char) (chars[14] ^ 0x1d);
				chars[25] = (char) (chars[15] ^ 7);
				chars[11] = (char) (chars[14] ^ 0xc);
				chars[29] = (char) (chars[14] ^ 0x1a);
				chars[62] = (char) (chars[25] ^ 0xc);
				chars[43] = (char) (chars[41] ^ 8);
				chars[12] = (char) (chars[29] ^ 1);
				chars[23] = (char) (chars[41] ^ 0x49);
				chars[35] = (char) (chars[20] ^ 0);
				chars[26] = (char) (chars[23] ^ 0x4d);
				chars[18] = (char) (chars[40] ^ 0x1a);
				chars[45] = (char) (chars[40] ^ 0x11);
				chars[2] = (char) (chars[29] ^ 7);
				chars[0] = (char) (chars[20] ^ 8);
				chars[33] = (char) (chars[40] ^ 3);
				chars[54] = (char) (chars[18] ^ 0x1e);
				chars[65] = (char) (chars[18] ^ 3);
				chars[30] = (char) (chars[41] ^ 0x1d);
				chars[8] = (char) (chars[29] ^ 0x1b);
				chars[48] = (char) (chars[40] ^ 0x1c);
				chars[63] = (char) (chars[45] ^ 0x17);
				chars[10] = (char) (chars[25] ^ 0xc);
				chars[47] = (char) (chars[40] ^ 0);
				chars[61] = (char) (chars[14] ^ 0x4f);
				chars[34] = (char) (chars[62] ^ 0xc);
				chars[57] = (char) (chars[20] ^ 2);
				chars[27] = (char) (chars[25] ^ 0xc);
				chars[36] = (char) (chars[57] ^ 2);
				chars[28] = (char) (chars[36] ^ 3);
				chars[32] = (char) (chars[30] ^ 0x54);
				chars[39] = (char) (chars[47] ^ 0x17);
				chars[66] = (char) (chars[34] ^ 0x1a);
				chars[19] = (char) (chars[61] ^ 0x44);
				chars[17] = (char) (chars[35] ^ 0xd);
				chars[31] = (char) (chars[29] ^ 0x59);
				chars[38] = (char) (chars[28] ^ 0xe);
				chars[67] = (char) (chars[45] ^ 2);
				chars[46] = (char) (chars[36] ^ 0x4c);
				chars[53] = (char) (chars[30] ^ 0x19);
				chars[3] = (char) (chars[10] ^ 0);
				chars[4] = (char) (chars[62] ^ 6);
				chars[9] = (char) (chars[63] ^ 0x1c);
				chars[49] = (char) (chars[41] ^ 0xc);
				chars[50] = (char) (chars[23] ^ 0);
				chars[21] = (char) (chars[28] ^ 0xa);
				chars[56] = (char) (chars[38] ^ 0x14);
				chars[37] = (char) (chars[38] ^ 0x41);
				chars[1] = (char) (chars[54] ^ 0x19);
				chars[42] = (char) (chars[11] ^ 0x15);
				chars[52] = (char) (chars[54] ^ 0x1f);
				chars[7] = (char) (chars[54] ^ 0x1f);
				chars[13] = (char) (chars[14] ^ 6);
				chars[44] = (char) (chars[42] ^ 2);
				chars[6] = (char) (chars[28] ^ 0x2c);
				chars[5] = (char) (chars[31] ^ 0x58);
				chars[55] = (char) (chars[47] ^ 0x1b);
				chars[51] = (char) (chars[48] ^ 0xb);
				chars[68] = (char) (chars[44] ^ 0x4e);
				chars[64] = (char) (chars[52] ^ 0x1d);
				chars[60] = (char) (chars[46] ^ 0);
				chars[58] = (char) (chars[60] ^ 0x44);
				chars[16] = (char) (chars[4] ^ 0x2b);
				chars[59] = (char) (chars[29] ^ 0x5b);
				chars[69] = (char) (chars[21] ^ 0x45);
				chars[24] = (char) (chars[21] ^ 0x11);
				String prefix = new String(chars).intern();
				NBNetLogCat.warn(tag, prefix + e.toString());
				// Null tells getConnection to go on to connectAndWait with the same task.
				return null;
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}
	
	@NonNull
	private NBNetConnectionEntity connectAndWait(NBNetContext ctx, long t1, NBNetRoute route, NBNetConnectionTask task) {
		try {
			// Each helper builds its text from the int it is given; the prefix, message and tag
			// are made before any work so both the catch and the finally blocks can use them.
			String prefix = new String(cancelErrorPrefixChars((0x734dfb4f ^ 0x535e8c98) + 104)).intern();
			String msg = new String(waitErrorChars((0x6d62fe0 ^ 0x42d3c7ce) + 124)).intern();
			String tag = new String(waitTagChars((0x56b633f3 ^ 0x22333893) - 23)).intern();
			NBNetConnectionWrapper connWrapper = null;

			// getEngine registers this manager as the callback before startConnect runs, so raced
			// results cannot arrive before a listener is set.
			getEngine().startConnect(route, ctx);

			try {
				NBNetLogCat.info(tag, new String(waitStartLogChars(2007526844 - 1619044268 + 39)).intern());
				// The wait is twice the configured connect timeout in milliseconds; if
				// getConnTimeout returns 5000, the caller waits up to 10000 ms before a
				// TimeoutException.
				connWrapper = task.get(NBNetConfigUtil.getConnTimeout() * 2, TimeUnit.MILLISECONDS);
				NBNetLogCat.info(tag, new String(waitEndLogChars(684699666 - 43140389 + 40)).intern());

				// A wrapper may carry a failure instead of a usable connection; an IOException
				// keeps its type through the catch below, and any other throwable is mapped there.
				Throwable throwed = connWrapper.throwable;
				if (throwed != null) {// 有异常
					if (throwed instanceof IOException) {
						throw (IOException) throwed;
					} else {
						throw throwed;
					}
				}
				// Copies the context that came back with the winning connection onto the caller's
				// context.
				NBNetContext respContext = connWrapper.context;
				if (respContext != null) {
					respContext.copyOverTo(ctx);
				}
				String connReason = new String(wrapperReasonChars(45 - 1160660296 ^ 0x861990f8)).intern();
				// connType 0 is set only by DirectConnRunnable, so this reason marks a direct win;
				// other results keep the default reason built just above.
				if (connWrapper.connType == 0) {// 直接竞速
					connReason = new String(directReasonChars(38 - 1577182401 ^ 0xadba8556)).intern();
				}

				reportConnectionCost(ctx, t1, connWrapper.connection.getAddressWithPort(), connReason, true);
				NBNetConnection connection = connWrapper.connection;
				NBNetConnectionEntity cce = new NBNetConnectionEntity(connection, ctx);
				return cce;
			} catch (Throwable e) {
				NBNetLogCat.errorWithThrowable(tag, msg, e);
				// connWrapper is only non-null once task.get has returned, so a failure after that
				// point hands the delivered connection back to the pool through release.
				if (connWrapper != null && connWrapper.connection != null) {
					NBNetConnectionPool.getInstance().release(connWrapper.connection);
				}

				// Wait failures become a ConnectException: interrupt and timeout get fixed
				// messages, and an ExecutionException keeps its underlying cause.
				if (e instanceof InterruptedException) {
					throw new ConnectException(new String(interruptedErrorChars((0x5a07b465 ^ 0x3eeac24) + 106)).intern());
				} else if (e instanceof TimeoutException) {
					throw new ConnectException(new String(timeoutErrorChars(40 - 688646652 ^ 0x86b54168)).intern());
				} else if (e instanceof ExecutionException) {
					ConnectException ce = new ConnectException(new String(executionErrorChars(-124 - 989608060 ^ 0xb98ed935)).intern());
					ce.initCause(e.getCause() != null ? e.getCause() : e);
					throw ce;
				} else if (e instanceof IOException) {
					// Includes an IOException taken from the wrapper's throwable above, rethrown
					// unchanged.
					throw (IOException)e;
				} else {
					// Any other throwable is wrapped with the wait-failure message.
					throw new NBNetException(msg, e);
				}
			} finally {
				// Runs on every outcome; if the direct attempt lost to a raced result or the wait
				// failed, its still-running future is interrupted here.
				try {
					Future<?> future2 = task.getFuture();
					if (future2 != null && !future2.isDone()) {
						future2.cancel(true);
					}
				} catch (Throwable e) {
					NBNetLogCat.warn(tag, prefix + e.toString());
				}
				// Unregister before release, because releaseConnectionByKey returns early while a
				// task for this host exists.
				NBNetConnTaskRegister.getInstance().unregister(task);
				releaseConnectionByKey(route.getHost());//释放掉连接池中的对应entity监控
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}
	
	/**
	 * Lazily takes the engine singleton and registers this manager as its callback, under a lock
	 * on this, so setConnCallBack runs only once.
	 */
	private NBNetCompositeConntionEngine getEngine() {
		if (engine != null) {
			return engine;
		}
		synchronized (this) {
			if (engine != null) {
				return engine;
			}
			NBNetCompositeConntionEngine re = (NBNetCompositeConntionEngine) NBNetCompositeConntionEngine.getInstance();
			re.setConnCallBack(this);//实际上将NBNetCompositeConntionManager作为监听对象,监听所有的竞速连接
			engine = re;
		}
		return engine;
	}
	

	// 处理
	private void handleWrapper(NBNetConnectionWrapper wrapper) {
		NBNetConnection connection = wrapper.connection;
		String emptyUri = connection.getRoute().getHost();
		NBNetConnectionTask task = NBNetConnTaskRegister.getInstance().getTask(emptyUri);
		char[] chars = new char[20];
		chars[3] = (char) (0x2595 ^ 0x25f0);
		chars[13] = (char) (chars[3] ^ 0x28);
		chars[6] = (char) (chars[13] ^ 0x22);
		chars[10] = (char) (chars[6] ^ 6);
		chars[5] = (char) (chars[3] ^ 0x26);
		chars[2] = (char) (chars[3] ^ 0x2b);
		chars[16] = (char) (chars[6] ^ 0xe);
		chars[8] = (char) (chars[5] ^ 0x2d);
		chars[15] = (char) (chars[3] ^ 0xb);
		chars[12] = (char) (chars[8] ^ 0);
		chars[19] = (char) (chars[8] ^ 0x1c);
		chars[1] = (char) (chars[10] ^ 0x2b);
		chars[7] = (char) (chars[6] ^ 1);
		chars[4] = (char) (chars[10] ^ 0x1d);
		chars[11] = (char) (chars[16] ^ 0xe);
		chars[0] = (char) (chars[5] ^ 0xd);
		chars[14] = (char) (chars[15] ^ 0xf);
		chars[17] = (char) (chars[15] ^ 9);
		chars[18] = (char) (chars[7] ^ 0xb);
		chars[9] = (char) (chars[1] ^ 0x36);
		String tag = new String(chars).intern();
		// No task under this host means nobody is waiting, for example after the waiter's finally
		// block has already unregistered it, so this result is treated as surplus.
		if (task != null) {
			try {
				connection.setSoTimeout(NBNetworkUtil.getSoTimeout());
			} catch (Throwable e) {
				// If the socket timeout cannot be set, the result is not delivered and the
				// connection is closed. The waiter keeps waiting for another result or ends by
				// its own timeout.
				NBNetLogCat.errorThrowable(tag, e);
				NBNetCommonUtil.closeQuietly(connection);
				return;
			}
			// Keep-alive is switched off on the delivered connection before it is handed over.
			connection.setKeepAlive(false);
			task.setResult(wrapper);
			// Unregistering right after delivery means a second result for the same host, for
			// example when both the direct attempt and the race succeed, finds no task and goes to
			// the release branch.
			NBNetConnTaskRegister.getInstance().unregister(task);
		} else {
			releaseConnectionByKey(emptyUri);
		}
		// Reached by both the delivery and the no-task branches; only the socket-timeout failure
		// above returns before this point.
		NBNetConnectionPool.getInstance().recycle(connection);//回收连接
		chars = new char[52];
		chars[15] = (char) (0xffffeaac ^ 0xffffeac3);
		chars[9] = (char) (chars[15] ^ 1);
		chars[26] = (char) (chars[9] ^ 0);
		chars[33] = (char) (chars[15] ^ 0x43);
		chars[40] = (char) (chars[26] ^ 0xd);
		chars[37] = (char) (chars[26] ^ 0);
		chars[4] = (char) (chars[37] ^ 0xb);
		chars[28] = (char) (chars[37] ^ 0xd);
		chars[13] = (char) (chars[26] ^ 0x1a);
		chars[22] = (char) (chars[15] ^ 0x4f);
		chars[6] = (char) (chars[37] ^ 0x1a);
		chars[0] = (char) (chars[40] ^ 0x11);
		chars[32] = (char) (chars[37] ^ 0);
		chars[34] = (char) (chars[6] ^ 0x54);
		chars[23] = (char) (chars[13] ^ 0x17);
		chars[50] = (char) (chars[4] ^ 0x5f);
		chars[36] = (char) (chars[0] ^ 0x1d);
		chars[10] = (char) (chars[22] ^ 0x4e);
		chars[35] = (char) (chars[4] ^ 6);
		chars[41] = (char) (chars[23] ^ 0x17);
		chars[27] = (char) (chars[32] ^ 0xb);
		chars[20] = (char) (chars[32] ^ 0xb);
		chars[39] = (char) (chars[27] ^ 0);
		chars[11] = (char) (chars[0] ^ 0x17);
		chars[44] = (char) (chars[0] ^ 0x52);
		chars[14] = (char) (chars[0] ^ 0x1b);
		chars[30] = (char) (chars[40] ^ 0xa);
		chars[16] = (char) (chars[20] ^ 0xb);
		chars[2] = (char) (chars[27] ^ 0x14);
		chars[7] = (char) (chars[40] ^ 0x20);
		chars[3] = (char) (chars[41] ^ 1);
		chars[8] = (char) (chars[41] ^ 0x1b);
		chars[46] = (char) (chars[20] ^ 0xc);
		chars[29] = (char) (chars[16] ^ 0x1a);
		chars[48] = (char) (chars[7] ^ 0x26);
		chars[12] = (char) (chars[44] ^ 0x43);
		chars[43] = (char) (chars[46] ^ 0xd);
		chars[47] = (char) (chars[28] ^ 0xe);
		chars[42] = (char) (chars[36] ^ 0xa);
		chars[5] = (char) (chars[9] ^ 0x1d);
		chars[49] = (char) (chars[41] ^ 0x54);
		chars[19] = (char) (chars[28] ^ 0xd);
		chars[31] = (char) (chars[49] ^ 0x4f);
		chars[1] = (char) (chars[39] ^ 0);
		chars[45] = (char) (chars[50] ^ 0x4e);
		chars[38] = (char) (chars[3] ^ 0x1b);
		chars[24] = (char) (chars[49] ^ 0x4f);
		chars[17] = (char) (chars[42] ^ 0x4b);
		chars[51] = (char) (chars[17] ^ 0xe);
		chars[21] = (char) (chars[0] ^ 5);
		chars[18] = (char) (chars[14] ^ 0x49);
		chars[25] = (char) (chars[14] ^ 7);
		// Logs the connection's connectedAt value after the hand-off.
		NBNetLogCat.info(tag, new String(chars).intern() + connection.getConnectedAt());
	}
	
	@Override
	public final void onConnected(final NBNetConnectionWrapper wrapper) {
		char[] chars = new char[20];
		chars[5] = (char) (0xffffb829 ^ 0xffffb86a);
		chars[10] = (char) (chars[5] ^ 0x2a);
		chars[4] = (char) (chars[5] ^ 0x37);
		chars[6] = (char) (chars[4] ^ 0x1b);
		chars[9] = (char) (chars[10] ^ 0x1d);
		chars[0] = (char) (chars[9] ^ 0x3a);
		chars[18] = (char) (chars[10] ^ 0xc);
		chars[11] = (char) (chars[10] ^ 6);
		chars[2] = (char) (chars[5] ^ 0xd);
		chars[8] = (char) (chars[11] ^ 1);
		chars[7] = (char) (chars[9] ^ 0x1a);
		chars[16] = (char) (chars[5] ^ 0x22);
		chars[14] = (char) (chars[5] ^ 0x22);
		chars[3] = (char) (chars[18] ^ 0);
		chars[19] = (char) (chars[7] ^ 0x1c);
		chars[17] = (char) (chars[2] ^ 0x29);
		chars[1] = (char) (chars[19] ^ 0x30);
		chars[15] = (char) (chars[10] ^ 7);
		chars[12] = (char) (chars[16] ^ 0xf);
		chars[13] = (char) (chars[12] ^ 0x23);
		String tag = new String(chars).intern();
		chars = new char[14];
		chars[12] = (char) (0x1c98 ^ 0x1cea);
		chars[10] = (char) (chars[12] ^ 6);
		chars[9] = (char) (chars[12] ^ 1);
		chars[2] = (char) (chars[10] ^ 0x18);
		chars[11] = (char) (chars[2] ^ 0xd);
		chars[8] = (char) (chars[9] ^ 0x53);
		chars[4] = (char) (chars[2] ^ 0xe);
		chars[5] = (char) (chars[8] ^ 0x41);
		chars[1] = (char) (chars[9] ^ 0x12);
		chars[13] = (char) (chars[11] ^ 0x15);
		chars[0] = (char) (chars[13] ^ 0x17);
		chars[6] = (char) (chars[5] ^ 2);
		chars[7] = (char) (chars[2] ^ 7);
		chars[3] = (char) (chars[6] ^ 0xf);
		NBNetLogCat.info(tag, new String(chars).intern());
		getSingleExecutor().execute(new Runnable() {
			@Override
			public void run() {
				try {
					handleWrapper(wrapper);
				} catch (Throwable e) {
					char[] errChars = new char[20];
					errChars[9] = (char) (0x51da ^ 0x51ae);
					errChars[6] = (char) (errChars[9] ^ 0x1b);
					errChars[10] = (char) (errChars[9] ^ 0x1d);
					errChars[14] = (char) (errChars[10] ^ 8);
					errChars[4] = (char) (errChars[9] ^ 0);
					errChars[8] = (char) (errChars[10] ^ 7);
					errChars[7] = (char) (errChars[4] ^ 0x1a);
					errChars[11] = (char) (errChars[9] ^ 0x1b);
					errChars[16] = (char) (errChars[11] ^ 0xe);
					errChars[19] = (char) (errChars[16] ^ 0x13);
					errChars[13] = (char) (errChars[19] ^ 0x3f);
					errChars[1] = (char) (errChars[4] ^ 0x36);
					errChars[12] = (char) (errChars[8] ^ 0);
					errChars[17] = (char) (errChars[6] ^ 8);
					errChars[3] = (char) (errChars[7] ^ 0xb);
					errChars[0] = (char) (errChars[1] ^ 0xc);
					errChars[15] = (char) (errChars[10] ^ 7);
					errChars[18] = (char) (errChars[8] ^ 0xb);
					errChars[5] = (char) (errChars[7] ^ 0x2d);
					errChars[2] = (char) (errChars[16] ^ 0x2f);
					String errTag = new String(errChars).intern();
					errChars = new char[22];
					errChars[21] = (char) (0xffff9e34 ^ 0xffff9e1a);
					errChars[3] = (char) (errChars[21] ^ 0x42);
					errChars[14] = (char) (errChars[3] ^ 0x18);
					errChars[19] = (char) (errChars[3] ^ 5);
					errChars[4] = (char) (errChars[14] ^ 0x16);
					errChars[15] = (char) (errChars[14] ^ 0x11);
					errChars[9] = (char) (errChars[4] ^ 7);
					errChars[16] = (char) (errChars[9] ^ 0x45);
					errChars[18] = (char) (errChars[9] ^ 4);
					errChars[20] = (char) (errChars[4] ^ 0xe);
					errChars[1] = (char) (errChars[19] ^ 8);
					errChars[8] = (char) (errChars[19] ^ 0x49);
					errChars[13] = (char) (errChars[16] ^ 0x55);
					errChars[11] = (char) (errChars[3] ^ 9);
					errChars[17] = (char) (errChars[20] ^ 0xa);
					errChars[5] = (char) (errChars[1] ^ 0);
					errChars[6] = (char) (errChars[11] ^ 6);
					errChars[10] = (char) (errChars[4] ^ 0x1a);
					errChars[0] = (char) (errChars[14] ^ 0x17);
					errChars[2] = (char) (errChars[3] ^ 0);
					errChars[7] = (char) (errChars[11] ^ 0xe);
					errChars[12] = (char) (errChars[14] ^ 0x17);
					NBNetLogCat.errorWithThrowable(errTag, new String(errChars).intern(), e);
				}
			}
		});
	}
	
	/**
	 * Runs one direct connect on the connect pool and reports success through the callback with
	 * connType 0. A failure is only logged and never delivered to the task, so the waiter sees it
	 * as a timeout or keeps waiting for a raced result.
	 */
	class DirectConnRunnable implements Runnable {
        private NBNetRoute route;
        private NBNetContext context;
        private NBNetConntionCallBack callBack;

        public DirectConnRunnable(NBNetRoute route, NBNetContext context, NBNetConntionCallBack callBack) {
            this.route = route;
            this.context = context;
            this.callBack = callBack;
        }

        @Override
        public void run() {
        	char[] chars = new char[20];
        	chars[18] = (char) (0x2fe5 ^ 0x2f80);
        	chars[1] = (char) (chars[18] ^ 0x27);
        	chars[9] = (char) (chars[1] ^ 0x36);
        	chars[6] = (char) (chars[1] ^ 0x2d);
        	chars[3] = (char) (chars[6] ^ 0xa);
        	chars[19] = (char) (chars[3] ^ 0x17);
        	chars[16] = (char) (chars[18] ^ 4);
        	chars[14] = (char) (chars[19] ^ 0x13);
        	chars[5] = (char) (chars[16] ^ 0x22);
        	chars[17] = (char) (chars[3] ^ 2);
        	chars[2] = (char) (chars[18] ^ 0x2b);
        	chars[0] = (char) (chars[17] ^ 0x29);
        	chars[10] = (char) (chars[0] ^ 0x27);
        	chars[8] = (char) (chars[9] ^ 0x1a);
        	chars[12] = (char) (chars[2] ^ 0x20);
        	chars[13] = (char) (chars[18] ^ 0x28);
        	chars[7] = (char) (chars[9] ^ 0x1a);
        	chars[15] = (char) (chars[12] ^ 0);
        	chars[11] = (char) (chars[6] ^ 0);
        	chars[4] = (char) (chars[6] ^ 0x1b);
        	String tag = new String(chars).intern();
        	try {
        		// Blocking connect; cancel(true) from connectDirect or connectAndWait interrupts
        		// the thread while it is here.
        		NBNetConnection connection = NBNetDefaultConntionEngine.getInstance().connect(route, context);
        		NBNetConnectionWrapper wrapper = new NBNetConnectionWrapper();
        		wrapper.connType = 0;//0表示直接竞速生成的连接
        		wrapper.connection = connection;
        		wrapper.context = context;
        		// callBack is this manager, so a success goes through onConnected to handleWrapper
        		// and then to the waiting task.
        		callBack.onConnected(wrapper);
				chars = new char[39];
				chars[14] = (char) (0x1f16 ^ 0x1f77);
				chars[25] = (char) (chars[14] ^ 0xd);
				chars[16] = (char) (chars[14] ^ 0xd);
				chars[1] = (char) (chars[25] ^ 5);
				chars[34] = (char) (chars[25] ^ 2);
				chars[5] = (char) (chars[34] ^ 0x1a);
				chars[17] = (char) (chars[25] ^ 9);
				chars[2] = (char) (chars[14] ^ 0x13);
				chars[3] = (char) (chars[25] ^ 9);
				chars[0] = (char) (chars[17] ^ 0x21);
				chars[23] = (char) (chars[0] ^ 0x27);
				chars[26] = (char) (chars[1] ^ 5);
				chars[33] = (char) (chars[17] ^ 0xc);
				chars[35] = (char) (chars[2] ^ 0x1b);
				chars[4] = (char) (chars[1] ^ 0xa);
				chars[8] = (char) (chars[3] ^ 0xb);
				chars[19] = (char) (chars[35] ^ 0x1b);
				chars[11] = (char) (chars[3] ^ 0x10);
				chars[24] = (char) (chars[35] ^ 8);
				chars[29] = (char) (chars[35] ^ 0xa);
				chars[30] = (char) (chars[23] ^ 8);
				chars[13] = (char) (chars[17] ^ 0xb);
				chars[38] = (char) (chars[25] ^ 0x42);
				chars[21] = (char) (chars[29] ^ 0xd);
				chars[36] = (char) (chars[34] ^ 0x1d);
				chars[15] = (char) (chars[26] ^ 0xe);
				chars[27] = (char) (chars[3] ^ 7);
				chars[37] = (char) (chars[30] ^ 3);
				chars[9] = (char) (chars[5] ^ 0x1a);
				chars[32] = (char) (chars[21] ^ 8);
				chars[22] = (char) (chars[27] ^ 0x42);
				chars[31] = (char) (chars[24] ^ 0x41);
				chars[10] = (char) (chars[25] ^ 0x3e);
				chars[18] = (char) (chars[37] ^ 0x4b);
				chars[20] = (char) (chars[2] ^ 7);
				chars[6] = (char) (chars[21] ^ 0x2d);
				chars[12] = (char) (chars[19] ^ 0x1c);
				chars[28] = (char) (chars[32] ^ 7);
				chars[7] = (char) (chars[21] ^ 1);
				NBNetLogCat.info(tag, new String(chars).intern());
        	} catch (Throwable e) {
				chars = new char[22];
				chars[21] = (char) (0x58f1 ^ 0x589f);
				chars[15] = (char) (chars[21] ^ 0xc);
				chars[9] = (char) (chars[15] ^ 0xc);
				chars[14] = (char) (chars[21] ^ 0xf);
				chars[20] = (char) (chars[9] ^ 0x1b);
				chars[0] = (char) (chars[9] ^ 0x2a);
				chars[18] = (char) (chars[20] ^ 0x56);
				chars[11] = (char) (chars[20] ^ 0);
				chars[17] = (char) (chars[20] ^ 0x10);
				chars[13] = (char) (chars[20] ^ 0x1b);
				chars[3] = (char) (chars[11] ^ 0x10);
				chars[6] = (char) (chars[15] ^ 0x21);
				chars[10] = (char) (chars[11] ^ 0x27);
				chars[4] = (char) (chars[10] ^ 0x31);
				chars[16] = (char) (chars[3] ^ 9);
				chars[19] = (char) (chars[0] ^ 0x36);
				chars[8] = (char) (chars[4] ^ 0xd);
				chars[12] = (char) (chars[6] ^ 0x2d);
				chars[1] = (char) (chars[11] ^ 0x1c);
				chars[2] = (char) (chars[4] ^ 0x11);
				chars[7] = (char) (chars[11] ^ 0x1a);
				chars[5] = (char) (chars[13] ^ 0x1a);
				NBNetLogCat.errorWithThrowable(tag, new String(chars).intern(), e);
        	}
        }
	}
	
	/**
	 * Releases the engine's connections held for a host key, but only when no task for that key is
	 * registered; a null or empty key does nothing.
	 */
	private void releaseConnectionByKey(String key) {
		if (TextUtils.isEmpty(key)) {
			return;
		}
		// 如果当前还有连接任务，避免把正在使用中的连接释放掉
		NBNetConnectionTask task = NBNetConnTaskRegister.getInstance().getTask(key);
		if (task != null) {
			return;		
		}
		getEngine().releaseConnections(key);//释放掉竞速过程中，对于需要释放的连接entity
		char[] chars = new char[20];
		chars[4] = (char) (0xffffc2de ^ 0xffffc2aa);
		chars[19] = (char) (chars[4] ^ 6);
		chars[1] = (char) (chars[19] ^ 0x30);
		chars[11] = (char) (chars[19] ^ 0x1d);
		chars[12] = (char) (chars[19] ^ 0x1c);
		chars[8] = (char) (chars[12] ^ 0);
		chars[9] = (char) (chars[19] ^ 6);
		chars[16] = (char) (chars[11] ^ 0xe);
		chars[10] = (char) (chars[1] ^ 0x2b);
		chars[14] = (char) (chars[4] ^ 0x15);
		chars[5] = (char) (chars[12] ^ 0x2d);
		chars[3] = (char) (chars[19] ^ 0x17);
		chars[17] = (char) (chars[8] ^ 9);
		chars[15] = (char) (chars[12] ^ 0);
		chars[7] = (char) (chars[10] ^ 7);
		chars[13] = (char) (chars[7] ^ 0x23);
		chars[6] = (char) (chars[14] ^ 0xe);
		chars[0] = (char) (chars[16] ^ 0x2f);
		chars[2] = (char) (chars[7] ^ 0x20);
		chars[18] = (char) (chars[1] ^ 0x27);
		String tag = new String(chars).intern();
		chars = new char[14];
		chars[13] = (char) (0xfffffbe0 ^ 0xfffffb85);
		chars[7] = (char) (chars[13] ^ 0xa);
		chars[4] = (char) (chars[13] ^ 0x27);
		chars[5] = (char) (chars[7] ^ 0x16);
		chars[10] = (char) (chars[5] ^ 0x37);
		chars[9] = (char) (chars[7] ^ 0x1b);
		chars[3] = (char) (chars[4] ^ 0x32);
		chars[12] = (char) (chars[13] ^ 8);
		chars[6] = (char) (chars[4] ^ 0xa);
		chars[8] = (char) (chars[4] ^ 0x31);
		chars[0] = (char) (chars[6] ^ 0x3b);
		chars[2] = (char) (chars[13] ^ 0xa);
		chars[11] = (char) (chars[3] ^ 0x11);
		chars[1] = (char) (chars[5] ^ 0xd);
		NBNetLogCat.info(tag, new String(chars).intern());
	}

	/**
	 * Builds a 20-char array from seed: the first assigned entry is a constant XOR seed, and each
	 * other entry is XOR-derived from one set before it, so the text depends wholly on the seed
	 * passed in.
	 */
	private static char[] executionErrorChars(int seed) {
		char[] chars = new char[20];
		chars[19] = (char) (0x1e53 ^ seed);
		chars[2] = (char) (chars[19] ^ 0);
		chars[9] = (char) (chars[2] ^ 0);
		chars[14] = (char) (chars[2] ^ 0xb);
		chars[8] = (char) (chars[9] ^ 1);
		chars[3] = (char) (chars[9] ^ 0);
		chars[1] = (char) (chars[9] ^ 1);
		chars[4] = (char) (chars[9] ^ 0xb);
		chars[16] = (char) (chars[3] ^ 0x1a);
		chars[17] = (char) (chars[4] ^ 0xc);
		chars[15] = (char) (chars[17] ^ 0x19);
		chars[12] = (char) (chars[16] ^ 0xc);
		chars[7] = (char) (chars[15] ^ 0x19);
		chars[5] = (char) (chars[19] ^ 0xd);
		chars[18] = (char) (chars[15] ^ 0x1f);
		chars[10] = (char) (chars[17] ^ 0x49);
		chars[6] = (char) (chars[2] ^ 0x1a);
		chars[11] = (char) (chars[17] ^ 0xc);
		chars[13] = (char) (chars[18] ^ 0xc);
		chars[0] = (char) (chars[17] ^ 0x2a);
		return chars;
	}

	/**
	 * Same scheme as executionErrorChars with a 28-char array; the result gives the
	 * ConnectException message used when the wait times out.
	 */
	private static char[] timeoutErrorChars(int seed) {
		char[] chars = new char[28];
		chars[15] = (char) (0x572b ^ seed);
		chars[17] = (char) (chars[15] ^ 0x1b);
		chars[3] = (char) (chars[17] ^ 0x1a);
		chars[5] = (char) (chars[17] ^ 0x17);
		chars[27] = (char) (chars[5] ^ 0xd);
		chars[25] = (char) (chars[17] ^ 0x1d);
		chars[11] = (char) (chars[17] ^ 0);
		chars[21] = (char) (chars[17] ^ 0x17);
		chars[24] = (char) (chars[11] ^ 0);
		chars[0] = (char) (chars[17] ^ 0x37);
		chars[20] = (char) (chars[17] ^ 0xc);
		chars[13] = (char) (chars[27] ^ 3);
		chars[2] = (char) (chars[17] ^ 0x1a);
		chars[16] = (char) (chars[25] ^ 0x1c);
		chars[1] = (char) (chars[5] ^ 0xc);
		chars[4] = (char) (chars[16] ^ 0x10);
		chars[26] = (char) (chars[17] ^ 0x1b);
		chars[10] = (char) (chars[1] ^ 0x4f);
		chars[22] = (char) (chars[16] ^ 0x10);
		chars[8] = (char) (chars[16] ^ 0x1a);
		chars[7] = (char) (chars[4] ^ 0xc);
		chars[19] = (char) (chars[27] ^ 0xb);
		chars[18] = (char) (chars[17] ^ 0x54);
		chars[14] = (char) (chars[10] ^ 0x45);
		chars[6] = (char) (chars[0] ^ 0x37);
		chars[23] = (char) (chars[16] ^ 5);
		chars[9] = (char) (chars[14] ^ 0xb);
		chars[12] = (char) (chars[26] ^ 6);
		return chars;
	}

	/**
	 * Same scheme with 25 chars; the result is the message logged and used for NBNetException when
	 * the wait fails.
	 */
	private static char[] waitErrorChars(int seed) {
		char[] chars = new char[25];
		chars[15] = (char) (0xffffe88a ^ seed);
		chars[10] = (char) (chars[15] ^ 0x43);
		chars[20] = (char) (chars[10] ^ 0x13);
		chars[4] = (char) (chars[10] ^ 0x43);
		chars[6] = (char) (chars[15] ^ 0x4f);
		chars[23] = (char) (chars[4] ^ 0x4f);
		chars[2] = (char) (chars[20] ^ 0x19);
		chars[5] = (char) (chars[10] ^ 0);
		chars[11] = (char) (chars[10] ^ 0x17);
		chars[7] = (char) (chars[15] ^ 0x4e);
		chars[21] = (char) (chars[23] ^ 0x1b);
		chars[14] = (char) (chars[5] ^ 0xd);
		chars[19] = (char) (chars[5] ^ 6);
		chars[13] = (char) (chars[11] ^ 0x1b);
		chars[3] = (char) (chars[23] ^ 0x1b);
		chars[16] = (char) (chars[20] ^ 0x15);
		chars[18] = (char) (chars[7] ^ 0xd);
		chars[9] = (char) (chars[20] ^ 0x15);
		chars[1] = (char) (chars[20] ^ 0x11);
		chars[22] = (char) (chars[6] ^ 6);
		chars[8] = (char) (chars[18] ^ 0xd);
		chars[0] = (char) (chars[21] ^ 0x23);
		chars[12] = (char) (chars[20] ^ 0x19);
		chars[24] = (char) (chars[12] ^ 7);
		chars[17] = (char) (chars[8] ^ 0x16);
		return chars;
	}

	/**
	 * Same scheme with 18 chars; logged after task.get returns.
	 */
	private static char[] waitEndLogChars(int seed) {
		char[] chars = new char[18];
		chars[14] = (char) (0x6b7c ^ seed);
		chars[10] = (char) (chars[14] ^ 0x49);
		chars[17] = (char) (chars[10] ^ 0xe);
		chars[2] = (char) (chars[17] ^ 0x40);
		chars[9] = (char) (chars[2] ^ 0);
		chars[13] = (char) (chars[14] ^ 7);
		chars[15] = (char) (chars[10] ^ 0x53);
		chars[7] = (char) (chars[9] ^ 7);
		chars[5] = (char) (chars[15] ^ 0x10);
		chars[8] = (char) (chars[17] ^ 0x41);
		chars[12] = (char) (chars[15] ^ 0x1a);
		chars[11] = (char) (chars[14] ^ 0xf);
		chars[3] = (char) (chars[10] ^ 0x4e);
		chars[6] = (char) (chars[7] ^ 0x1d);
		chars[1] = (char) (chars[15] ^ 0x1c);
		chars[16] = (char) (chars[7] ^ 1);
		chars[4] = (char) (chars[5] ^ 6);
		chars[0] = (char) (chars[6] ^ 0x17);
		return chars;
	}

	/**
	 * Same scheme with 4 chars; gives the default connection reason for results that did not come
	 * from the direct attempt.
	 */
	private static char[] wrapperReasonChars(int seed) {
		char[] chars = new char[4];
		chars[2] = (char) (0x2a70 ^ seed);
		chars[3] = (char) (chars[2] ^ 0x1d);
		chars[1] = (char) (chars[2] ^ 2);
		chars[0] = (char) (chars[2] ^ 0xe);
		return chars;
	}

	/**
	 * Same scheme with 20 chars; gives the log tag used throughout connectAndWait.
	 */
	private static char[] waitTagChars(int seed) {
		char[] chars = new char[20];
		chars[3] = (char) (0xb2c ^ seed);
		chars[12] = (char) (chars[3] ^ 0xb);
		chars[19] = (char) (chars[12] ^ 0x1c);
		chars[18] = (char) (chars[12] ^ 0xb);
		chars[5] = (char) (chars[12] ^ 0x2d);
		chars[1] = (char) (chars[5] ^ 1);
		chars[0] = (char) (chars[19] ^ 0x3c);
		chars[8] = (char) (chars[12] ^ 0);
		chars[7] = (char) (chars[0] ^ 0x20);
		chars[6] = (char) (chars[1] ^ 0x2d);
		chars[14] = (char) (chars[7] ^ 0xf);
		chars[2] = (char) (chars[14] ^ 0x2f);
		chars[13] = (char) (chars[2] ^ 3);
		chars[15] = (char) (chars[0] ^ 0x20);
		chars[4] = (char) (chars[1] ^ 0x36);
		chars[9] = (char) (chars[4] ^ 0);
		chars[11] = (char) (chars[1] ^ 0x2d);
		chars[10] = (char) (chars[5] ^ 0x2a);
		chars[17] = (char) (chars[7] ^ 9);
		chars[16] = (char) (chars[11] ^ 0xe);
		return chars;
	}

	/**
	 * Same scheme with 37 chars; gives the prefix logged when cancelling the direct future fails.
	 */
	private static char[] cancelErrorPrefixChars(int seed) {
		char[] chars = new char[37];
		chars[13] = (char) (0x7851 ^ seed);
		chars[15] = (char) (chars[13] ^ 0xc);
		chars[7] = (char) (chars[15] ^ 0xd);
		chars[1] = (char) (chars[7] ^ 6);
		chars[33] = (char) (chars[1] ^ 0);
		chars[20] = (char) (chars[33] ^ 0x1d);
		chars[17] = (char) (chars[7] ^ 0xa);
		chars[16] = (char) (chars[17] ^ 9);
		chars[8] = (char) (chars[15] ^ 0xc);
		chars[10] = (char) (chars[16] ^ 0x3e);
		chars[31] = (char) (chars[33] ^ 0xf);
		chars[2] = (char) (chars[10] ^ 0x20);
		chars[0] = (char) (chars[33] ^ 0xd);
		chars[26] = (char) (chars[20] ^ 0x15);
		chars[5] = (char) (chars[16] ^ 0x18);
		chars[28] = (char) (chars[33] ^ 0xc);
		chars[6] = (char) (chars[20] ^ 0x37);
		chars[12] = (char) (chars[31] ^ 8);
		chars[34] = (char) (chars[20] ^ 0x18);
		chars[11] = (char) (chars[33] ^ 0x1c);
		chars[27] = (char) (chars[2] ^ 0x11);
		chars[29] = (char) (chars[27] ^ 0xf);
		chars[24] = (char) (chars[16] ^ 0x4c);
		chars[30] = (char) (chars[16] ^ 0x4c);
		chars[14] = (char) (chars[12] ^ 0xf);
		chars[3] = (char) (chars[1] ^ 0xc);
		chars[23] = (char) (chars[20] ^ 0x11);
		chars[32] = (char) (chars[34] ^ 0xd);
		chars[19] = (char) (chars[15] ^ 0x17);
		chars[9] = (char) (chars[17] ^ 0xb);
		chars[4] = (char) (chars[10] ^ 0x31);
		chars[22] = (char) (chars[4] ^ 0x11);
		chars[18] = (char) (chars[30] ^ 0x66);
		chars[21] = (char) (chars[33] ^ 0x1c);
		chars[36] = (char) (chars[6] ^ 0x63);
		chars[35] = (char) (chars[19] ^ 0x5b);
		chars[25] = (char) (chars[4] ^ 0);
		return chars;
	}

	/**
	 * Same scheme with 6 chars; gives the reason reported when connType is 0.
	 */
	private static char[] directReasonChars(int seed) {
		char[] chars = new char[6];
		chars[2] = (char) (0xffff9e41 ^ seed);
		chars[4] = (char) (chars[2] ^ 0x11);
		chars[0] = (char) (chars[2] ^ 0x16);
		chars[5] = (char) (chars[0] ^ 0x10);
		chars[3] = (char) (chars[5] ^ 0x11);
		chars[1] = (char) (chars[0] ^ 0xd);
		return chars;
	}

	/**
	 * Same scheme with 22 chars; logged just before the wait starts.
	 */
	private static char[] waitStartLogChars(int seed) {
		char[] chars = new char[22];
		chars[18] = (char) (0xffffc65e ^ seed);
		chars[7] = (char) (chars[18] ^ 8);
		chars[0] = (char) (chars[7] ^ 0x32);
		chars[8] = (char) (chars[0] ^ 0x3a);
		chars[19] = (char) (chars[0] ^ 0x3c);
		chars[6] = (char) (chars[8] ^ 0x1e);
		chars[10] = (char) (chars[18] ^ 0x49);
		chars[14] = (char) (chars[8] ^ 7);
		chars[13] = (char) (chars[0] ^ 0x3d);
		chars[20] = (char) (chars[14] ^ 0);
		chars[9] = (char) (chars[10] ^ 0x54);
		chars[15] = (char) (chars[8] ^ 0xc);
		chars[4] = (char) (chars[6] ^ 3);
		chars[17] = (char) (chars[0] ^ 0x27);
		chars[2] = (char) (chars[20] ^ 0xf);
		chars[5] = (char) (chars[17] ^ 0x54);
		chars[3] = (char) (chars[2] ^ 0x13);
		chars[12] = (char) (chars[6] ^ 0x18);
		chars[21] = (char) (chars[18] ^ 0x47);
		chars[1] = (char) (chars[17] ^ 0);
		chars[16] = (char) (chars[20] ^ 0xd);
		chars[11] = (char) (chars[5] ^ 0x43);
		return chars;
	}

	/**
	 * Same scheme with 32 chars; gives the ConnectException message used when the wait is
	 * interrupted.
	 */
	private static char[] interruptedErrorChars(int seed) {
		char[] chars = new char[32];
		chars[26] = (char) (0x18ce ^ seed);
		chars[4] = (char) (chars[26] ^ 0);
		chars[0] = (char) (chars[26] ^ 0x26);
		chars[31] = (char) (chars[4] ^ 0xb);
		chars[10] = (char) (chars[0] ^ 0x63);
		chars[28] = (char) (chars[10] ^ 0x54);
		chars[30] = (char) (chars[28] ^ 0x1b);
		chars[9] = (char) (chars[31] ^ 0);
		chars[27] = (char) (chars[9] ^ 0x1e);
		chars[14] = (char) (chars[26] ^ 0);
		chars[23] = (char) (chars[26] ^ 0);
		chars[25] = (char) (chars[23] ^ 6);
		chars[6] = (char) (chars[25] ^ 0x17);
		chars[13] = (char) (chars[31] ^ 0x1a);
		chars[2] = (char) (chars[25] ^ 0xd);
		chars[12] = (char) (chars[6] ^ 0x1a);
		chars[22] = (char) (chars[14] ^ 0x45);
		chars[20] = (char) (chars[30] ^ 0xa);
		chars[3] = (char) (chars[20] ^ 0xb);
		chars[16] = (char) (chars[23] ^ 0x17);
		chars[24] = (char) (chars[22] ^ 0x58);
		chars[15] = (char) (chars[25] ^ 0x11);
		chars[18] = (char) (chars[26] ^ 0x15);
		chars[19] = (char) (chars[14] ^ 0x11);
		chars[8] = (char) (chars[22] ^ 0x4f);
		chars[5] = (char) (chars[2] ^ 0xd);
		chars[1] = (char) (chars[0] ^ 0x2c);
		chars[29] = (char) (chars[12] ^ 7);
		chars[17] = (char) (chars[19] ^ 1);
		chars[7] = (char) (chars[10] ^ 0x49);
		chars[11] = (char) (chars[3] ^ 7);
		chars[21] = (char) (chars[10] ^ 0x44);
		return chars;
	}
	
	/**
	 * The unchecked cast to T is erased, so any throwable, including a checked one, is thrown
	 * without a throws clause. The RuntimeException return type exists only so callers can write
	 * throw rethrow(t) and satisfy the compiler's flow checks; the method never returns normally.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable cause) throws T {
		throw (T)cause;
	}
}
