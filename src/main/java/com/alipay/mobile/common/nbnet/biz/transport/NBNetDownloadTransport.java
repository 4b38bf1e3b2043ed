/*
 * Opens a download connection for a route through the shared connection manager and exposes that
 * connection's streams. openOutputStream must run first: it builds a request descriptor flagged as
 * a file download, carries the resume flag, and stores the connection it gets. getInputStream,
 * release and abort all depend on that stored connection. Without it, getInputStream throws an
 * IOException and release and abort return false.
 */
package com.alipay.mobile.common.nbnet.biz.transport;

import com.alipay.mobile.common.nbnet.api.NBNetContext;
import com.alipay.mobile.common.nbnet.biz.download.MMDPTransport;
import com.alipay.mobile.common.nbnet.biz.netlib.NBNetConnectionEntity;
import com.alipay.mobile.common.nbnet.biz.netlib.NBNetConntionManager;
import com.alipay.mobile.common.nbnet.biz.netlib.NBNetConntionManagerFactory;
import com.alipay.mobile.common.nbnet.biz.netlib.NBNetReqConn;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class NBNetDownloadTransport extends MMDPTransport {

    /**
     * Used only when the inherited context is null at the time openOutputStream runs.
     */
    private final NBNetContext fallbackContext;
    private NBNetConnectionEntity connection;
    /**
     * Copied into every request descriptor so the manager knows whether the download resumes.
     */
    private boolean resumeDownload;

    public NBNetDownloadTransport(Route route, boolean resumeDownload, NBNetContext fallbackContext) {
        // Delegates to the private constructor, which sets the flag to false, and then overwrites
        // it with the caller's value.
        this(route, fallbackContext);
        this.resumeDownload = resumeDownload;
    }

    private NBNetDownloadTransport(Route route, NBNetContext fallbackContext) {
        super(route);
        this.resumeDownload = false;
        this.fallbackContext = fallbackContext;
    }

    @Override
    public final OutputStream openOutputStream() throws IOException {
        NBNetReqConn reqConn = new NBNetReqConn();
        // route comes from the superclass constructor.
        reqConn.host = route.getHost();
        reqConn.port = route.getPort();
        reqConn.resumeDownload = this.resumeDownload;
        reqConn.downloadFile = true;
        NBNetConntionManager tccm = NBNetConntionManagerFactory.getInstance();
        // Prefers a context set on the superclass over the one given at construction.
        NBNetContext context = this.context == null ? this.fallbackContext : this.context;
        // Each call stores the newly obtained connection, and the other methods use whichever one
        // was stored last.
        connection = tccm.getConnection(reqConn, context);
        return connection.getOutputStream();
    }

    @Override
    public final InputStream getInputStream() throws IOException {
        if (this.connection != null) {
            return this.connection.getInputStream();
        }
        // Message assembled at runtime and thrown when openOutputStream has not yet produced a
        // connection.
        char[] cs = new char[30];
        cs[3] = (char) (0xfffff13f ^ 0xfffff17c);
        cs[16] = (char) (cs[3] ^ 0x63);
        cs[17] = (char) (cs[16] ^ 0x4e);
        cs[1] = (char) (cs[16] ^ 0x45);
        cs[24] = (char) (cs[1] ^ 4);
        cs[14] = (char) (cs[3] ^ 0x2a);
        cs[10] = (char) (cs[24] ^ 8);
        cs[5] = (char) (cs[10] ^ 7);
        cs[26] = (char) (cs[17] ^ 2);
        cs[18] = (char) (cs[5] ^ 1);
        cs[7] = (char) (cs[16] ^ 0x45);
        cs[4] = (char) (cs[5] ^ 1);
        cs[21] = (char) (cs[7] ^ 0);
        cs[20] = (char) (cs[4] ^ 0x4f);
        cs[2] = (char) (cs[21] ^ 0x11);
        cs[27] = (char) (cs[10] ^ 0);
        cs[19] = (char) (cs[17] ^ 0x1a);
        cs[29] = (char) (cs[14] ^ 1);
        cs[9] = (char) (cs[21] ^ 0x11);
        cs[25] = (char) (cs[17] ^ 0xc);
        cs[15] = (char) (cs[18] ^ 0x1c);
        cs[23] = (char) (cs[2] ^ 0);
        cs[0] = (char) (cs[4] ^ 0x21);
        cs[11] = (char) (cs[20] ^ 0x4f);
        cs[22] = (char) (cs[25] ^ 0x11);
        cs[12] = (char) (cs[10] ^ 7);
        cs[13] = (char) (cs[4] ^ 0x4f);
        cs[6] = (char) (cs[4] ^ 1);
        cs[8] = (char) (cs[4] ^ 0xc);
        cs[28] = (char) (cs[12] ^ 0x1d);
        throw new IOException(new String(cs).intern());
    }

    @Override
    public final boolean release() {
        // Returns false when no connection was ever opened, so callers can tell that nothing was
        // released.
        if (this.connection != null) {
            this.connection.release();
            return true;
        }
        return false;
    }

    @Override
    public final boolean abort() {
        // Same rule as release: false means there was no connection to abort.
        if (this.connection != null) {
            this.connection.abort();
            return true;
        }
        return false;
    }
}
