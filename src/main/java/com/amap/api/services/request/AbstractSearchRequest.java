/*
 * Runs one search request from start to finish. A subclass supplies the query object, the URL used
 * as the cache key, and the parser. request() calls executeWithRetry, which asks ResponseCache for
 * the URL, fetches bytes over the protocol chosen in ServiceSettings on a miss, decodes them, and
 * records timing with StatsReporter. For cacheable URLs, each outcome, good or failed, is written
 * back to ResponseCache, which releases other threads waiting on the same key. Decoding turns the
 * bytes into a string, checks the body for a service error, and then hands it to the subclass
 * parser.
 */
package com.amap.api.services.request;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.ServiceSettings;
import com.amap.apis.utils.core.net.HttpClient;

import java.util.Map;

import strings.NativeBridge;

/**
 * T is the query type held in data, and V is the result type that parseResult produces and request
 * returns.
 */
public abstract class AbstractSearchRequest<T, V> extends HostedRequest {
    protected Context  context;
    protected T        data;
    /**
     * cacheKey is initialised from this same value, so the two start out equal.
     */
    protected String   url         = NativeBridge.get(39672);
    protected boolean  useCache    = true;
    /**
     * Bounds the loop in executeWithRetry. With the value 1, set here and again in init, a single
     * failure ends the request.
     */
    protected int      retryCount  = 1;
    /**
     * Seconds to wait between attempts. It is multiplied by 1000 before Thread.sleep.
     */
    private int        retryDelay  = 1;
    protected String   cacheKey    = url;

    public AbstractSearchRequest(Context context, T query) {
        init(context, query);
    }

    private void init(Context context, T query) {
        this.context = context;
        data = query;
        retryCount = 1;
        // Both timeouts are read from ServiceSettings once, when the request is built.
        setSoTimeout(ServiceSettings.getInstance().getSoTimeOut());
        setConnectionTimeout(ServiceSettings.getInstance().getConnectionTimeOut());
    }

    private V parseResponse(byte[] raw) throws AMapException {
        return decodeResponse(raw);
    }

    /**
     * Makes at most retryCount passes. Each pass first asks ResponseCache for the URL from getUrl.
     * Only when no cached value comes back does it fetch and decode bytes. A ServiceException or
     * AMapException counts as one attempt: the loop either sleeps and retries, or rethrows once
     * the attempts are used up.
     */
    private V executeWithRetry() throws AMapException {
        Object resolved = null;
        int attempts = 0;
        try {
            String requestUrl = getUrl();
            // Every cache put below is skipped when this is false, so a request that is not
            // cacheable never blocks or releases waiting threads.
            boolean cacheable = ResponseCache.getInstance().isCacheable(requestUrl);
            while (attempts < retryCount) {
                long startMs = System.currentTimeMillis();
                // value written back to the cache when this attempt fails
                Object attemptResult = resolved;
                try {
                    int protocol = ServiceSettings.getInstance().getProtocol();
                    PrivacyConfig.getInstance().init(context);
                    HttpClient client = HttpClient.getInstance(false);
                    if (cacheable) {
                        // get can block while another thread holds the same key as pending. It
                        // returns an entry with a null value when nothing is stored, which leaves
                        // resolved null, so the request goes to the network.
                        ResponseCache.CacheEntry cached = ResponseCache.getInstance().get(requestUrl);
                        if (cached != null && cached.value != null) {
                            attemptResult = cached.value;
                            StatsReporter.logCall(context, requestUrl, cached.fromCache);
                            resolved = attemptResult;
                        }
                    }
                    if (resolved == null) {
                        // A protocol other than 1 or 2 yields null bytes. decodeResponse turns
                        // those into a null result, because the failed String conversion is caught
                        // there.
                        byte[] raw = fetchBytes(protocol, client, this);
                        long elapsed = System.currentTimeMillis() - startMs;
                        resolved = parseResponse(raw);
                        attemptResult = resolved;
                        // Host timing is logged here only for network fetches. Cache hits are
                        // logged with logCall instead.
                        StatsReporter.logStat(context, getRequestHost(), elapsed, true);
                    }
                } catch (ServiceException e) {
                    Object failedValue = attemptResult;
                    try {
                        StatsReporter.logStat(context, getRequestHost(), System.currentTimeMillis() - startMs, false);
                        attempts = attempts + 1;
                        // After the last allowed attempt, the service error becomes an
                        // AMapException. A few messages matching fixed strings map to one common
                        // message, and all others keep their original message.
                        if (attempts >= retryCount) {
                            failedValue = getDefaultResult();
                            if (NativeBridge.get(39676).equals(e.getMessage())
                                    || NativeBridge.get(39675).equals(e.getMessage())
                                    || NativeBridge.get(39677).equals(e.getOriginalMessage())
                                    || NativeBridge.get(39673).equals(e.getMessage())) {
                                throw new AMapException(NativeBridge.get(39674), 1, e.getDetail());
                            }
                            throw new AMapException(e.getOriginalMessage(), 1, e.getDetail());
                        }
                        try {
                            // With retryDelay at 1, this waits one second before the next attempt.
                            Thread.sleep((long) (retryDelay * 1000));
                        } catch (InterruptedException e2) {
                            // An interrupted sleep ends retrying at once. The error is rethrown
                            // with the same message mapping as above, minus the check on the
                            // original message.
                            if (NativeBridge.get(39676).equals(e.getMessage())
                                    || NativeBridge.get(39675).equals(e.getMessage())
                                    || NativeBridge.get(39673).equals(e.getMessage())) {
                                throw new AMapException(NativeBridge.get(39674), 1, e.getDetail());
                            }
                            throw new AMapException(e.getOriginalMessage(), 1, e.getDetail());
                        }
                    } catch (Throwable failure) {
                        if (cacheable) {
                            ResponseCache.getInstance().put(requestUrl, failedValue);
                        }
                        throw failure;
                    }
                    // After a slept retry, the pending key is released with this attempt's value
                    // before the loop runs again.
                    if (cacheable) {
                        ResponseCache.getInstance().put(requestUrl, attemptResult);
                    }
                    resolved = attemptResult;
                    continue;
                } catch (AMapException e3) {
                    try {
                        StatsReporter.logStat(context, getRequestHost(), System.currentTimeMillis() - startMs, false);
                    } catch (Throwable failure) {
                        if (cacheable) {
                            ResponseCache.getInstance().put(requestUrl, attemptResult);
                        }
                        throw failure;
                    }
                    attempts = attempts + 1;
                    if (attempts >= retryCount) {
                        if (cacheable) {
                            // On the final failure the key is stored with null. A later get then
                            // finds a null value and fetches again.
                            ResponseCache.getInstance().put(requestUrl, null);
                        }
                        throw e3;
                    }
                    if (cacheable) {
                        ResponseCache.getInstance().put(requestUrl, attemptResult);
                    }
                    resolved = attemptResult;
                    continue;
                } catch (Throwable th) {
                    // Any other failure also releases the pending key before it propagates.
                    if (cacheable) {
                        ResponseCache.getInstance().put(requestUrl, attemptResult);
                    }
                    throw th;
                }
                // On success, setting attempts to retryCount ends the loop, and the result is
                // stored under the URL.
                attempts = retryCount;
                if (cacheable) {
                    ResponseCache.getInstance().put(requestUrl, resolved);
                }
            }
            return (V) resolved;
        } catch (AMapException e4) {
            throw e4;
        } catch (Throwable th) {
            th.printStackTrace();
            throw new AMapException(NativeBridge.get(39678));
        }
    }

    /**
     * Returns null with no cache or network work when no query was given. Failures are reported
     * with the host and cache key before being rethrown.
     */
    public V request() throws AMapException {
        try {
            if (data != null) {
                return executeWithRetry();
            }
            return null;
        } catch (AMapException error) {
            StatsReporter.logError(getRequestHost(), getCacheKey(), error);
            throw error;
        }
    }

    public String getCacheKey() {
        return cacheKey;
    }

    /**
     * If the bytes cannot be converted, or the body equals the fixed string below, the result is
     * null rather than an exception. Otherwise checkResponseForError runs before parseResult.
     */
    protected V decodeResponse(byte[] raw) throws AMapException {
        String body;
        try {
            body = new String(raw, NativeBridge.get(39679));
        } catch (Exception e) {
            CloudUtils.logError(e, NativeBridge.get(39680), NativeBridge.get(39681));
            body = null;
        }
        if (body == null || body.equals(NativeBridge.get(39682))) {
            return null;
        }
        CloudUtils.checkResponseForError(body);
        return parseResult(body);
    }

    /**
     * Protocol 1 and protocol 2 select the plain or secure client call, and useCache selects the
     * caching or non-caching variant of each.
     */
    protected byte[] fetchBytes(int protocol, HttpClient client, HostedRequest request) throws ServiceException {
        if (protocol == 1) {
            if (useCache) {
                return client.httpRequest(this);
            }
            return client.httpRequestNoCache(this);
        } else if (protocol == 2) {
            if (useCache) {
                return client.httpsRequest(this);
            }
            return client.httpsRequestNoCache(this);
        } else {
            return null;
        }
    }

    @Override
    public Map<String, String> getParams() {
        return null;
    }

    @Override
    public Map<String, String> getHeaders() {
        return null;
    }

    protected abstract V parseResult(String str) throws AMapException;

    /**
     * Becomes failedValue after the last failed attempt. Subclasses may override it, and here it
     * is null.
     */
    protected V getDefaultResult() {
        return null;
    }

    /**
     * The null default fails isCacheable, so caching stays off unless a subclass overrides this.
     */
    protected String getUrl() {
        return null;
    }

    /**
     * Returns the text starting five characters past the first match of one marker and ending at
     * the first match of a second marker, or at the end of the string when the second is absent.
     * An out-of-range substring is caught and gives null.
     */
    public String getRequestHost() {
        String urlString = getFullUrl();
        if (urlString == null) {
            return null;
        }
        try {
            int start = urlString.indexOf(NativeBridge.get(39683));
            int end = urlString.indexOf(NativeBridge.get(39684));
            return end == -1 ? urlString.substring(start + 5) : urlString.substring(start + 5, end);
        } catch (Throwable th) {
            return null;
        }
    }
}
