/*
 * Decides, after each failed download attempt, whether the caller may try again or must stop with
 * an exception. shouldRetry logs the error and stores it as the last error. It then checks, in
 * this order, whether resumable mode has been set, whether the network is down, whether the thread
 * is interrupted, and which error class the error belongs to. Each class has its own counter, kept
 * across calls on the same instance, and a matching check method compares that counter, or the
 * summed interrupted byte count, against a limit from NBNetConfigUtil and throws once the limit is
 * reached. A normal return means the error was counted and is still under its limit, and true is
 * returned only for verify errors.
 */
package com.alipay.mobile.common.nbnet.biz.download;

import com.alipay.mobile.common.nbnet.api.NBNetException;
import com.alipay.mobile.common.nbnet.biz.exception.NBNetProtocolException;
import com.alipay.mobile.common.nbnet.biz.exception.NBNetRetryException;
import com.alipay.mobile.common.nbnet.biz.exception.NBNetServerException;
import com.alipay.mobile.common.nbnet.biz.exception.NBNetVerifyException;
import com.alipay.mobile.common.nbnet.biz.log.NBNetLogCat;
import com.alipay.mobile.common.nbnet.biz.platform.DeviceInfoManagerFactory;
import com.alipay.mobile.common.nbnet.biz.qoe.NetworkQoeManagerFactory;
import com.alipay.mobile.common.nbnet.biz.util.NBNetConfigUtil;
import com.alipay.mobile.common.nbnet.biz.util.NBNetEnvUtils;
import com.alipay.mobile.common.transport.utils.NetworkUtils;

import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.net.ssl.SSLException;

/**
 * 下载重试策略控制器
 * 包含：IO类异常，服务器异常，校验异常，其他类异常
 */
public class DownloadRetryPolicy{

	/**
	 * Log tag for the warning line written on every shouldRetry call and for the info line written
	 * when the network is unavailable.
	 */
	private static final String TAG = "DownloadRetryPolicy";

	/**
	 * 下载传输字节数
	 */
	private int bytesTransferred = 0;
	/**
	 * io异常重试次数
	 */
	private int ioRetryCount = 0;
	/**
	 * 服务器异常重试次数
	 */
	private int serverRetryCount = 0;
	/**
	 * 校验异常重试次数
	 */
	private int verifyRetryCount = 0;
	/**
	 * 其它异常重试次数
	 */
	private int otherRetryCount = 0;
	/**
	 * 最近一次错误异常 
	 */
	private Throwable lastThrowable;
	/**
	 * {@link #resumable}是否已设值
	 */
	private final AtomicBoolean deferred = new AtomicBoolean(false);
	/**
	 * 断点续传支持
	 */
	private boolean resumable = false;
	
	/**
	 * 断点续传支持设置
	 *
	 * @param isResumable 是否支持断点续传
	 */
	public final void setResumable(boolean isResumable){
	  //{@link #shouldRetry(Throwable)}方法会根据此字段抛出不同类型的异常。
	  deferred.set(true);
	  // After this call deferred is true whatever the argument, so every later shouldRetry throws
	  // at its first check. It throws with code -23 when resumable is true and with code -8
	  // otherwise, and no counter, network test or interrupt test runs.
	  resumable = isResumable;
	}
	
	/**
	 * 是否应该重试
	 *
	 * @param throwable 捕获到的异常
	 * @return 校验异常且未达到上限时返回true，其它可重试异常返回false
	 * @throws NBNetException 不可重试或达到重试上限时抛出
	 */
	public final boolean shouldRetry(Throwable throwable) throws NBNetException {
		// The label arrays built here and below are rebuilt on every call and are joined with the
		// counters into the single warning line that follows.
		char[] serverLabel = new char[16];
		serverLabel[9] = (char) (0x5529 ^ 0x555b);
		serverLabel[2] = (char) (serverLabel[9] ^ 0x15);
		serverLabel[6] = (char) (serverLabel[9] ^ 0);
		serverLabel[1] = (char) (serverLabel[2] ^ 8);
		serverLabel[0] = (char) (serverLabel[1] ^ 3);
		serverLabel[5] = (char) (serverLabel[0] ^ 0x29);
		serverLabel[7] = (char) (serverLabel[6] ^ 0);
		serverLabel[4] = (char) (serverLabel[9] ^ 0x11);
		serverLabel[15] = (char) (serverLabel[1] ^ 0x52);
		serverLabel[12] = (char) (serverLabel[6] ^ 7);
		serverLabel[11] = (char) (serverLabel[5] ^ 0x2a);
		serverLabel[14] = (char) (serverLabel[7] ^ 6);
		serverLabel[10] = (char) (serverLabel[1] ^ 0x2c);
		serverLabel[8] = (char) (serverLabel[4] ^ 0xc);
		serverLabel[13] = (char) (serverLabel[6] ^ 0x1c);
		serverLabel[3] = (char) (serverLabel[10] ^ 0x2a);
		char[] bytesLabel = new char[19];
		bytesLabel[9] = (char) (0x7583 ^ 0x75e2);
		bytesLabel[8] = (char) (bytesLabel[9] ^ 0x13);
		bytesLabel[3] = (char) (bytesLabel[9] ^ 0x18);
		bytesLabel[1] = (char) (bytesLabel[9] ^ 0x41);
		bytesLabel[15] = (char) (bytesLabel[9] ^ 0x13);
		bytesLabel[11] = (char) (bytesLabel[9] ^ 0x12);
		bytesLabel[18] = (char) (bytesLabel[15] ^ 0x4f);
		bytesLabel[13] = (char) (bytesLabel[1] ^ 0x45);
		bytesLabel[6] = (char) (bytesLabel[1] ^ 0x53);
		bytesLabel[4] = (char) (bytesLabel[6] ^ 7);
		bytesLabel[17] = (char) (bytesLabel[13] ^ 1);
		bytesLabel[10] = (char) (bytesLabel[1] ^ 0x4e);
		bytesLabel[12] = (char) (bytesLabel[1] ^ 0x46);
		bytesLabel[5] = (char) (bytesLabel[18] ^ 0x58);
		bytesLabel[7] = (char) (bytesLabel[12] ^ 0x32);
		bytesLabel[2] = (char) (bytesLabel[3] ^ 0x1b);
		bytesLabel[0] = (char) (bytesLabel[8] ^ 0x5e);
		bytesLabel[16] = (char) (bytesLabel[15] ^ 0x17);
		bytesLabel[14] = (char) (bytesLabel[0] ^ 0x5e);
		char[] ioLabel = new char[20];
		ioLabel[3] = (char) (0xffffb49a ^ 0xffffb4ff);
		ioLabel[6] = (char) (ioLabel[3] ^ 0xa);
		ioLabel[10] = (char) (ioLabel[6] ^ 0x1d);
		ioLabel[7] = (char) (ioLabel[3] ^ 0x17);
		ioLabel[2] = (char) (ioLabel[3] ^ 0xb);
		ioLabel[0] = (char) (ioLabel[2] ^ 0x42);
		ioLabel[12] = (char) (ioLabel[7] ^ 0x1d);
		ioLabel[1] = (char) (ioLabel[0] ^ 0xc);
		ioLabel[15] = (char) (ioLabel[7] ^ 0x1d);
		ioLabel[8] = (char) (ioLabel[1] ^ 0x4b);
		ioLabel[16] = (char) (ioLabel[12] ^ 0x1a);
		ioLabel[18] = (char) (ioLabel[10] ^ 6);
		ioLabel[9] = (char) (ioLabel[3] ^ 0x20);
		ioLabel[19] = (char) (ioLabel[12] ^ 0x52);
		ioLabel[17] = (char) (ioLabel[12] ^ 1);
		ioLabel[11] = (char) (ioLabel[15] ^ 0x1d);
		ioLabel[4] = (char) (ioLabel[17] ^ 0x1a);
		ioLabel[13] = (char) (ioLabel[0] ^ 0x5e);
		ioLabel[14] = (char) (ioLabel[4] ^ 0x37);
		ioLabel[5] = (char) (ioLabel[17] ^ 0x19);
		char[] typeLabel = new char[12];
		typeLabel[8] = (char) (0x288c ^ 0x28e5);
		typeLabel[11] = (char) (typeLabel[8] ^ 0x54);
		typeLabel[3] = (char) (typeLabel[11] ^ 0x45);
		typeLabel[7] = (char) (typeLabel[8] ^ 0x1d);
		typeLabel[6] = (char) (typeLabel[8] ^ 0x19);
		typeLabel[5] = (char) (typeLabel[6] ^ 0x15);
		typeLabel[0] = (char) (typeLabel[3] ^ 0x54);
		typeLabel[4] = (char) (typeLabel[8] ^ 0xa);
		typeLabel[1] = (char) (typeLabel[0] ^ 0xc);
		typeLabel[2] = (char) (typeLabel[4] ^ 6);
		typeLabel[10] = (char) (typeLabel[8] ^ 7);
		typeLabel[9] = (char) (typeLabel[11] ^ 0x52);
		char[] causeSeparator = {(char) (0x65a ^ 0x660)};
		// Logs the server count, the accumulated transferred bytes, the IO count, the error's
		// simple class name and its toString; the verify and other counts do not appear. A null
		// throwable fails here with NullPointerException before any state changes.
		NBNetLogCat.warn(TAG, new String(serverLabel).intern() + serverRetryCount + new String(bytesLabel).intern() + bytesTransferred + new String(ioLabel).intern() + ioRetryCount + new String(typeLabel).intern() + throwable.getClass().getSimpleName() + new String(causeSeparator).intern() + throwable.toString());
		
		// Stored before any check, so every exception thrown below, and each check method that
		// reads lastThrowable, uses this call's error as cause or message text.
		this.lastThrowable = throwable;
		// Tested before the network, interrupt and counter steps, so once setResumable has run
		// none of those steps are reached.
		if(deferred.get()){
		  if(this.resumable){
		    char[] resumableMessage = new char[17];
		    resumableMessage[7] = (char) (0xffffb248 ^ 0xffffb22c);
		    resumableMessage[10] = (char) (resumableMessage[7] ^ 0xd);
		    resumableMessage[2] = (char) (resumableMessage[7] ^ 0x13);
		    resumableMessage[15] = (char) (resumableMessage[2] ^ 2);
		    resumableMessage[11] = (char) (resumableMessage[7] ^ 9);
		    resumableMessage[4] = (char) (resumableMessage[2] ^ 0x1b);
		    resumableMessage[0] = (char) (resumableMessage[4] ^ 0x28);
		    resumableMessage[1] = (char) (resumableMessage[7] ^ 0xb);
		    resumableMessage[13] = (char) (resumableMessage[4] ^ 0x4c);
		    resumableMessage[9] = (char) (resumableMessage[0] ^ 0x30);
		    resumableMessage[14] = (char) (resumableMessage[0] ^ 0x2b);
		    resumableMessage[3] = (char) (resumableMessage[2] ^ 0x19);
		    resumableMessage[12] = (char) (resumableMessage[15] ^ 0x10);
		    resumableMessage[6] = (char) (resumableMessage[7] ^ 5);
		    resumableMessage[5] = (char) (resumableMessage[3] ^ 1);
		    resumableMessage[16] = (char) (resumableMessage[10] ^ 0x1d);
		    resumableMessage[8] = (char) (resumableMessage[2] ^ 0x57);
		    // Code -23 marks the resumable case, and the caught error is kept as the cause.
		    throw new NBNetRetryException(-23, new String(resumableMessage).intern(), lastThrowable);
		  }else{
		    //非断点续传，明确强调重试已抛出异常
		    char[] nonResumableMessage = new char[17];
		    nonResumableMessage[6] = (char) (0xffffee1d ^ 0xffffee74);
		    nonResumableMessage[2] = (char) (nonResumableMessage[6] ^ 0x1d);
		    nonResumableMessage[0] = (char) (nonResumableMessage[2] ^ 6);
		    nonResumableMessage[9] = (char) (nonResumableMessage[0] ^ 0x11);
		    nonResumableMessage[4] = (char) (nonResumableMessage[6] ^ 0x10);
		    nonResumableMessage[10] = (char) (nonResumableMessage[6] ^ 8);
		    nonResumableMessage[5] = (char) (nonResumableMessage[9] ^ 0x43);
		    nonResumableMessage[13] = (char) (nonResumableMessage[5] ^ 0x45);
		    nonResumableMessage[8] = (char) (nonResumableMessage[9] ^ 0x43);
		    nonResumableMessage[1] = (char) (nonResumableMessage[5] ^ 0x45);
		    nonResumableMessage[15] = (char) (nonResumableMessage[5] ^ 0x45);
		    nonResumableMessage[12] = (char) (nonResumableMessage[5] ^ 0x43);
		    nonResumableMessage[3] = (char) (nonResumableMessage[5] ^ 0x52);
		    nonResumableMessage[7] = (char) (nonResumableMessage[9] ^ 0x10);
		    nonResumableMessage[16] = (char) (nonResumableMessage[4] ^ 0x1d);
		    nonResumableMessage[14] = (char) (nonResumableMessage[15] ^ 9);
		    nonResumableMessage[11] = (char) (nonResumableMessage[10] ^ 0xf);
		    // Code -8 marks the non-resumable case, and the caught error is kept as the cause.
		    throw new NBNetRetryException(-8, new String(nonResumableMessage).intern(), lastThrowable);
		  }
		}
		
		// Only the verify branch sets this to true. Any other branch that does not throw leaves it
		// false.
		boolean retry = false;
		
		// The network test runs only when the device info manager enables it. When it is disabled,
		// a down network falls through to the interrupt and class checks like any other error.
		if(DeviceInfoManagerFactory.getInstance().isNetworkCheckEnabled()){
			if(!NetworkUtils.isNetworkAvailable(NBNetEnvUtils.getAppContext())){
				char[] unavailableLog = new char[55];
				unavailableLog[44] = (char) (0x25b7 ^ 0x25d8);
				unavailableLog[7] = (char) (unavailableLog[44] ^ 0x1a);
				unavailableLog[20] = (char) (unavailableLog[7] ^ 0x1b);
				unavailableLog[34] = (char) (unavailableLog[44] ^ 0xa);
				unavailableLog[36] = (char) (unavailableLog[34] ^ 6);
				unavailableLog[39] = (char) (unavailableLog[20] ^ 0xc);
				unavailableLog[6] = (char) (unavailableLog[39] ^ 0xd);
				unavailableLog[50] = (char) (unavailableLog[6] ^ 0x1d);
				unavailableLog[42] = (char) (unavailableLog[34] ^ 0x45);
				unavailableLog[10] = (char) (unavailableLog[36] ^ 0x43);
				unavailableLog[1] = (char) (unavailableLog[42] ^ 0x41);
				unavailableLog[30] = (char) (unavailableLog[39] ^ 0x42);
				unavailableLog[37] = (char) (unavailableLog[10] ^ 0x48);
				unavailableLog[19] = (char) (unavailableLog[36] ^ 0x43);
				unavailableLog[17] = (char) (unavailableLog[50] ^ 0x15);
				unavailableLog[49] = (char) (unavailableLog[42] ^ 0x54);
				unavailableLog[0] = (char) (unavailableLog[42] ^ 0x62);
				unavailableLog[4] = (char) (unavailableLog[50] ^ 0x15);
				unavailableLog[26] = (char) (unavailableLog[0] ^ 0x29);
				unavailableLog[2] = (char) (unavailableLog[42] ^ 0x43);
				unavailableLog[45] = (char) (unavailableLog[34] ^ 0x11);
				unavailableLog[21] = (char) (unavailableLog[10] ^ 0x45);
				unavailableLog[14] = (char) (unavailableLog[4] ^ 9);
				unavailableLog[11] = (char) (unavailableLog[37] ^ 0x1a);
				unavailableLog[41] = (char) (unavailableLog[21] ^ 0);
				unavailableLog[46] = (char) (unavailableLog[26] ^ 0x4b);
				unavailableLog[53] = (char) (unavailableLog[7] ^ 0x54);
				unavailableLog[43] = (char) (unavailableLog[36] ^ 0xd);
				unavailableLog[22] = (char) (unavailableLog[11] ^ 6);
				unavailableLog[29] = (char) (unavailableLog[46] ^ 0x53);
				unavailableLog[8] = (char) (unavailableLog[2] ^ 0xd);
				unavailableLog[31] = (char) (unavailableLog[49] ^ 1);
				unavailableLog[54] = (char) (unavailableLog[45] ^ 0x55);
				unavailableLog[12] = (char) (unavailableLog[31] ^ 0);
				unavailableLog[40] = (char) (unavailableLog[26] ^ 7);
				unavailableLog[18] = (char) (unavailableLog[19] ^ 0xc);
				unavailableLog[38] = (char) (unavailableLog[50] ^ 0x13);
				unavailableLog[15] = (char) (unavailableLog[12] ^ 0x1c);
				unavailableLog[35] = (char) (unavailableLog[14] ^ 0xf);
				unavailableLog[28] = (char) (unavailableLog[29] ^ 0x1a);
				unavailableLog[9] = (char) (unavailableLog[38] ^ 5);
				unavailableLog[32] = (char) (unavailableLog[4] ^ 9);
				unavailableLog[24] = (char) (unavailableLog[46] ^ 0x4f);
				unavailableLog[33] = (char) (unavailableLog[8] ^ 0x1c);
				unavailableLog[27] = (char) (unavailableLog[22] ^ 0x54);
				unavailableLog[23] = (char) (unavailableLog[24] ^ 0x18);
				unavailableLog[52] = (char) (unavailableLog[6] ^ 0x4f);
				unavailableLog[51] = (char) (unavailableLog[21] ^ 0x1c);
				unavailableLog[25] = (char) (unavailableLog[50] ^ 0);
				unavailableLog[48] = (char) (unavailableLog[49] ^ 0x11);
				unavailableLog[47] = (char) (unavailableLog[21] ^ 0x17);
				unavailableLog[5] = (char) (unavailableLog[17] ^ 0x15);
				unavailableLog[16] = (char) (unavailableLog[41] ^ 0xb);
				unavailableLog[13] = (char) (unavailableLog[10] ^ 0x4e);
				unavailableLog[3] = (char) (unavailableLog[2] ^ 8);
				// After this info log the error ends the retry loop whatever its class, and no
				// counter changes.
				NBNetLogCat.info(TAG, new String(unavailableLog).intern());

				if(throwable instanceof NBNetException){
					// lastThrowable was set from throwable just above, so an NBNetException is
					// rethrown unchanged with its own code.
					throw (NBNetException)lastThrowable;
				}else{
					char[] unavailableMessage = new char[12];
					unavailableMessage[6] = (char) (0xfffff259 ^ 0xfffff279);
					unavailableMessage[10] = (char) (unavailableMessage[6] ^ 0x4f);
					unavailableMessage[5] = (char) (unavailableMessage[10] ^ 0x18);
					unavailableMessage[3] = (char) (unavailableMessage[6] ^ 0x4e);
					unavailableMessage[0] = (char) (unavailableMessage[5] ^ 0x22);
					unavailableMessage[8] = (char) (unavailableMessage[10] ^ 0x1d);
					unavailableMessage[2] = (char) (unavailableMessage[6] ^ 0x4b);
					unavailableMessage[9] = (char) (unavailableMessage[3] ^ 0x1c);
					unavailableMessage[11] = (char) (unavailableMessage[3] ^ 0x1c);
					unavailableMessage[7] = (char) (unavailableMessage[3] ^ 0x2b);
					unavailableMessage[4] = (char) (unavailableMessage[8] ^ 0x1d);
					unavailableMessage[1] = (char) (unavailableMessage[3] ^ 0);
					// Any other error is wrapped in a plain NBNetException, not an
					// NBNetRetryException, and the original is kept as the cause.
					throw new NBNetException(new String(unavailableMessage).intern(), lastThrowable);
				}

			}
		}
		
		// break retry forcibly where the thread is interrupted
    if(Thread.currentThread().isInterrupted()){
      // isInterrupted reads the flag without clearing it, so the caller still sees the interrupt
      // after it catches the -22 exception.
      char[] interruptedMessage = new char[18];
      interruptedMessage[0] = (char) (0xffffe9cd ^ 0xffffe999);
      interruptedMessage[8] = (char) (interruptedMessage[0] ^ 0x3a);
      interruptedMessage[11] = (char) (interruptedMessage[8] ^ 0x1c);
      interruptedMessage[13] = (char) (interruptedMessage[8] ^ 0x1b);
      interruptedMessage[5] = (char) (interruptedMessage[0] ^ 0x30);
      interruptedMessage[17] = (char) (interruptedMessage[0] ^ 0x30);
      interruptedMessage[2] = (char) (interruptedMessage[8] ^ 0x1c);
      interruptedMessage[1] = (char) (interruptedMessage[11] ^ 0x1a);
      interruptedMessage[14] = (char) (interruptedMessage[8] ^ 0x1e);
      interruptedMessage[9] = (char) (interruptedMessage[2] ^ 6);
      interruptedMessage[10] = (char) (interruptedMessage[2] ^ 0x17);
      interruptedMessage[4] = (char) (interruptedMessage[9] ^ 0x15);
      interruptedMessage[12] = (char) (interruptedMessage[13] ^ 7);
      interruptedMessage[3] = (char) (interruptedMessage[13] ^ 0x10);
      interruptedMessage[16] = (char) (interruptedMessage[5] ^ 1);
      interruptedMessage[15] = (char) (interruptedMessage[17] ^ 0x10);
      interruptedMessage[7] = (char) (interruptedMessage[17] ^ 0xd);
      interruptedMessage[6] = (char) (interruptedMessage[7] ^ 0x49);
      throw new NBNetRetryException(-22, new String(interruptedMessage).intern(), lastThrowable);
    }
    
    // Protocol and server errors share serverRetryCount. The count is raised before the
    // non-retryable check, so an error with a listed code still adds to the count before it is
    // rethrown.
    if(throwable instanceof NBNetProtocolException || throwable instanceof NBNetServerException){
      serverRetryCount++;
      // An error whose code is in the non-retryable list is rethrown here at once and never
      // reaches the limit check.
      throwIfNonRetryable((NBNetException)throwable);
      // With a limit of 3, the first and second such errors return normally and the third one
      // throws.
      checkServerRetry();
    }
    else if(throwable instanceof NBNetVerifyException){
      // Protocol and server errors are tested first and then verify errors, so an error of these
      // types is counted in exactly one counter and never reaches the IO branch.
      verifyRetryCount++;
      checkVerifyRetry();
      // Reached only when checkVerifyRetry did not throw, which makes verify errors under their
      // limit the one case that returns true.
      retry = true;
    }
    else if(throwable instanceof SocketTimeoutException
        || throwable instanceof ConnectException
        || throwable instanceof SocketException
        || throwable instanceof SSLException
        || throwable instanceof IOException
        || throwable instanceof EOFException){
      // Every type listed in this condition is IOException or one of its subclasses, so this
      // branch takes any IOException that the two branches above did not match.
      ioRetryCount++;
      
      // SocketTimeoutException is an InterruptedIOException, so timeouts add their partial byte
      // count here; other IO errors add nothing to the byte sum.
      if(throwable instanceof InterruptedIOException){
        // InterruptedIOException.bytesTransferred holds the bytes moved before the interruption,
        // and the sum grows across calls. For example, timeouts after 4000 and then 6000 bytes
        // leave the field at 10000.
        bytesTransferred += ((InterruptedIOException)throwable).bytesTransferred;
      }
      
      // The QoE manager is notified on every IO error, including one that will exceed a limit in
      // the two checks that follow.
      NetworkQoeManagerFactory.getManager().notifyNetworkError();
      
      // The IO count is checked before the byte sum, so when both limits are reached it is the IO
      // limit's exception that is thrown.
      checkIoRetry();
      // The byte limit can throw even while the IO count is still under its own limit.
      checkBytesRetry();
    }
    else{
      // Anything not matched above, for example a RuntimeException, is counted here.
      otherRetryCount++;
      // This check uses a fixed limit of three instead of a configured value.
      checkOtherRetry();
    }
    // Returning without an exception means the error was counted and is still under its limit. The
    // value only separates verify errors (true) from all others (false).
    return retry;
  }

	/**
	 * Throws once serverRetryCount, already raised for the current error, reaches
	 * getDownloadRetryLogicError(), so a configured limit of 0 or less makes the first server
	 * error throw. Under the limit the method returns without effect.
	 */
	private void checkServerRetry() throws NBNetException{
    if(serverRetryCount < NBNetConfigUtil.getDownloadRetryLogicError()){
			//retry
		}else{
			if(lastThrowable instanceof NBNetException){
				// An NBNetException is rethrown as it is, keeping its own code and message instead
				// of being wrapped.
				throw (NBNetException)lastThrowable;
			}else{
				char[] messageChars = new char[24];
				messageChars[10] = (char) (0x210e ^ 0x217c);
				messageChars[3] = (char) (messageChars[10] ^ 0x1b);
				messageChars[22] = (char) (messageChars[10] ^ 0x1a);
				messageChars[17] = (char) (messageChars[10] ^ 0x52);
				messageChars[18] = (char) (messageChars[17] ^ 0x52);
				messageChars[2] = (char) (messageChars[3] ^ 0xe);
				messageChars[15] = (char) (messageChars[2] ^ 0x15);
				messageChars[11] = (char) (messageChars[18] ^ 0x52);
				messageChars[13] = (char) (messageChars[10] ^ 0x17);
				messageChars[14] = (char) (messageChars[22] ^ 0x1c);
				messageChars[16] = (char) (messageChars[13] ^ 0x1c);
				messageChars[7] = (char) (messageChars[14] ^ 6);
				messageChars[4] = (char) (messageChars[11] ^ 0x43);
				messageChars[0] = (char) (messageChars[15] ^ 0x1e);
				messageChars[8] = (char) (messageChars[22] ^ 0x1a);
				messageChars[19] = (char) (messageChars[10] ^ 0x17);
				messageChars[21] = (char) (messageChars[3] ^ 0xa);
				messageChars[20] = (char) (messageChars[14] ^ 0x15);
				messageChars[5] = (char) (messageChars[15] ^ 0x52);
				messageChars[1] = (char) (messageChars[10] ^ 0x1d);
				messageChars[12] = (char) (messageChars[1] ^ 0x1d);
				messageChars[23] = (char) (messageChars[22] ^ 0x48);
				messageChars[6] = (char) (messageChars[23] ^ 0x45);
				messageChars[9] = (char) (messageChars[11] ^ 0x4f);
				char[] separator = new char[2];
				separator[1] = (char) (0xffffc45f ^ 0xffffc47f);
				separator[0] = (char) (separator[1] ^ 0xc);
				// The message carries the configured limit, a separator and the last error's
				// toString, and the error itself is attached as the cause.
				throw new NBNetRetryException(new String(messageChars).intern() + NBNetConfigUtil.getDownloadRetryLogicError()
						+ new String(separator).intern() + lastThrowable.toString(), lastThrowable);
			}
		}		
	}
	
	/**
	 * Same rule as the server check, using getDownloadRetryNetworkError(). The count has already been raised
	 * for the current error.
	 */
	private void checkIoRetry() throws NBNetException{
		// With a limit of 2, the first IO error brings the count to 1 and passes, and the second
		// brings it to 2 and throws.
		if(ioRetryCount< NBNetConfigUtil.getDownloadRetryNetworkError()){
			//retry
		}else{
			if(lastThrowable instanceof NBNetException){
				// Same as the server check: an NBNetException ends retrying unchanged.
				throw (NBNetException)lastThrowable;
			}else{
				char[] messageChars = new char[26];
				messageChars[6] = (char) (0x170c ^ 0x1767);
				messageChars[2] = (char) (messageChars[6] ^ 0x1f);
				messageChars[10] = (char) (messageChars[2] ^ 6);
				messageChars[24] = (char) (messageChars[6] ^ 3);
				messageChars[5] = (char) (messageChars[6] ^ 0x19);
				messageChars[0] = (char) (messageChars[6] ^ 5);
				messageChars[17] = (char) (messageChars[24] ^ 0x1a);
				messageChars[16] = (char) (messageChars[6] ^ 0x1f);
				messageChars[14] = (char) (messageChars[16] ^ 6);
				messageChars[7] = (char) (messageChars[24] ^ 0x48);
				messageChars[22] = (char) (messageChars[10] ^ 0x13);
				messageChars[15] = (char) (messageChars[7] ^ 0x45);
				messageChars[23] = (char) (messageChars[2] ^ 0x17);
				messageChars[20] = (char) (messageChars[5] ^ 0);
				messageChars[1] = (char) (messageChars[14] ^ 0x17);
				messageChars[18] = (char) (messageChars[6] ^ 0x12);
				messageChars[11] = (char) (messageChars[10] ^ 0x1d);
				messageChars[21] = (char) (messageChars[10] ^ 0x17);
				messageChars[4] = (char) (messageChars[10] ^ 0x1d);
				messageChars[8] = (char) (messageChars[14] ^ 0x17);
				messageChars[12] = (char) (messageChars[4] ^ 0x1d);
				messageChars[13] = (char) (messageChars[22] ^ 0x41);
				messageChars[25] = (char) (messageChars[11] ^ 0x4f);
				messageChars[3] = (char) (messageChars[8] ^ 0x12);
				messageChars[19] = (char) (messageChars[2] ^ 0x54);
				messageChars[9] = (char) (messageChars[16] ^ 6);
				char[] separator = new char[2];
				separator[1] = (char) (0xffffaded ^ 0xffffadcd);
				separator[0] = (char) (separator[1] ^ 0xc);
				// The message ends with the configured network limit and the last error's text,
				// and the error is attached as the cause.
				throw new NBNetRetryException(new String(messageChars).intern() + NBNetConfigUtil.getDownloadRetryNetworkError()
						+ new String(separator).intern() + lastThrowable.toString(), lastThrowable);
			}
		}
	}
	
	/**
	 * 检查流量重试上限
	 * @throws NBNetRetryException
	 */
	private void checkBytesRetry() throws NBNetRetryException{
		// Compares the sum accumulated over all calls, not one error's bytes. With a limit of
		// 10000, the 4000 plus 6000 example reaches the limit and throws.
		if(bytesTransferred < NBNetConfigUtil.getDownloadSingleFlowLimit()){
			//retry
		}else{
			char[] messageChars = new char[23];
			messageChars[9] = (char) (0xffffec3e ^ 0xffffec4d);
			messageChars[16] = (char) (messageChars[9] ^ 0x53);
			messageChars[5] = (char) (messageChars[16] ^ 0x74);
			messageChars[12] = (char) (messageChars[9] ^ 1);
			messageChars[20] = (char) (messageChars[9] ^ 0x10);
			messageChars[4] = (char) (messageChars[9] ^ 0);
			messageChars[21] = (char) (messageChars[20] ^ 0xb);
			messageChars[10] = (char) (messageChars[21] ^ 0xe);
			messageChars[8] = (char) (messageChars[16] ^ 0x4e);
			messageChars[6] = (char) (messageChars[16] ^ 0x52);
			messageChars[13] = (char) (messageChars[16] ^ 0x52);
			messageChars[3] = (char) (messageChars[9] ^ 0x16);
			messageChars[19] = (char) (messageChars[21] ^ 9);
			messageChars[1] = (char) (messageChars[21] ^ 0x11);
			messageChars[18] = (char) (messageChars[21] ^ 0xd);
			messageChars[2] = (char) (messageChars[12] ^ 6);
			messageChars[14] = (char) (messageChars[16] ^ 0x45);
			messageChars[22] = (char) (messageChars[1] ^ 0x59);
			messageChars[7] = (char) (messageChars[9] ^ 0x12);
			messageChars[17] = (char) (messageChars[20] ^ 0x11);
			messageChars[0] = (char) (messageChars[18] ^ 7);
			messageChars[11] = (char) (messageChars[18] ^ 0);
			messageChars[15] = (char) (messageChars[20] ^ 7);
			// Uses code -7 and puts the limit in the message. Unlike the other checks, no cause is
			// attached, and this exception is thrown even when the last error was an
			// NBNetException.
			throw new NBNetRetryException(-7
					, new String(messageChars).intern() + NBNetConfigUtil.getDownloadSingleFlowLimit());
		}
	}
	
	/**
	 * 是否不能重试的异常，直接上报
	 * @param httpException
	 * @throws NBNetException
	 */
	private static void throwIfNonRetryable(NBNetException httpException) throws NBNetException {
		// Only the listed codes end retrying here. Any other code falls through the switch, which
		// has no default, and the method returns normally.
		switch (httpException.getErrorCode()) {
		case 404:
		case 429:
		case 901:
		case 903:
		case 1006:
		case 1007:
		  // The same instance is rethrown, so its error code and stack trace reach the caller
		  // unchanged.
		  throw httpException;
		}
	}
	
	/**
	 * Same rule as the other checks, using getDownloadVerifyError(). Under the limit, shouldRetry
	 * returns true.
	 */
	private void checkVerifyRetry() throws NBNetException {
	  // With a limit of 2, the first verify error brings the count to 1, so shouldRetry returns
	  // true, and the second one throws.
	  if(verifyRetryCount < NBNetConfigUtil.getDownloadVerifyError()){
      //retry
    }else{
      if(lastThrowable instanceof NBNetException){
        // An NBNetException is rethrown unchanged, the same as in the server and IO checks.
        throw (NBNetException)lastThrowable;
      }else{
        char[] messageChars = new char[25];
        messageChars[18] = (char) (0xffffc689 ^ 0xffffc6a9);
        messageChars[22] = (char) (messageChars[18] ^ 0x43);
        messageChars[14] = (char) (messageChars[18] ^ 0x45);
        messageChars[7] = (char) (messageChars[22] ^ 6);
        messageChars[15] = (char) (messageChars[7] ^ 0x11);
        messageChars[3] = (char) (messageChars[14] ^ 0xc);
        messageChars[17] = (char) (messageChars[3] ^ 0x10);
        messageChars[23] = (char) (messageChars[3] ^ 1);
        messageChars[0] = (char) (messageChars[14] ^ 0x33);
        messageChars[5] = (char) (messageChars[7] ^ 0x1c);
        messageChars[21] = (char) (messageChars[15] ^ 0x15);
        messageChars[24] = (char) (messageChars[3] ^ 0x49);
        messageChars[2] = (char) (messageChars[21] ^ 0x13);
        messageChars[16] = (char) (messageChars[18] ^ 0x52);
        messageChars[4] = (char) (messageChars[3] ^ 0xf);
        messageChars[10] = (char) (messageChars[21] ^ 0xe);
        messageChars[9] = (char) (messageChars[7] ^ 0x17);
        messageChars[11] = (char) (messageChars[0] ^ 0x24);
        messageChars[6] = (char) (messageChars[22] ^ 0x43);
        messageChars[20] = (char) (messageChars[0] ^ 0x33);
        messageChars[13] = (char) (messageChars[10] ^ 0x1d);
        messageChars[12] = (char) (messageChars[7] ^ 0x45);
        messageChars[19] = (char) (messageChars[4] ^ 0x14);
        messageChars[8] = (char) (messageChars[2] ^ 0);
        messageChars[1] = (char) (messageChars[12] ^ 0x45);
        char[] separator = new char[2];
        separator[1] = (char) (0x5cd ^ 0x5ed);
        separator[0] = (char) (separator[1] ^ 0xc);
        // The number placed in this message comes from getDownloadRetryLogicError().
        throw new NBNetRetryException(new String(messageChars).intern()
            + NBNetConfigUtil.getDownloadRetryLogicError()
            + new String(separator).intern() + lastThrowable.toString(), lastThrowable);
      }
    }
	}
	
	/**
	 * Unlike the other count checks, this one always throws an NBNetRetryException once the limit
	 * is reached, even when the last error is already an NBNetException.
	 */
	private void checkOtherRetry() throws NBNetRetryException {
	  // Counts 1 and 2 return, so the third unclassified error is the first one that throws.
	  if(otherRetryCount < 3){
	    return;
	  }
	  char[] messageChars = new char[17];
	  messageChars[15] = (char) (0xffffdc15 ^ 0xffffdc7b);
	  messageChars[11] = (char) (messageChars[15] ^ 0x1e);
	  messageChars[3] = (char) (messageChars[11] ^ 0x1e);
	  messageChars[9] = (char) (messageChars[3] ^ 0xd);
	  messageChars[12] = (char) (messageChars[15] ^ 0x1a);
	  messageChars[1] = (char) (messageChars[3] ^ 0);
	  messageChars[10] = (char) (messageChars[11] ^ 0x15);
	  messageChars[16] = (char) (messageChars[11] ^ 0x4a);
	  messageChars[0] = (char) (messageChars[10] ^ 0x10);
	  messageChars[7] = (char) (messageChars[16] ^ 0x5f);
	  messageChars[8] = (char) (messageChars[9] ^ 0x1b);
	  messageChars[4] = (char) (messageChars[8] ^ 0x17);
	  messageChars[5] = (char) (messageChars[3] ^ 0x19);
	  messageChars[14] = (char) (messageChars[10] ^ 0xa);
	  messageChars[13] = (char) (messageChars[3] ^ 7);
	  messageChars[6] = (char) (messageChars[0] ^ 0x55);
	  messageChars[2] = (char) (messageChars[9] ^ 8);
	  // String concatenation appends lastThrowable's toString after the message, and the error is
	  // also kept as the cause.
	  throw new NBNetRetryException(new String(messageChars).intern() + lastThrowable, lastThrowable);
	}
}
