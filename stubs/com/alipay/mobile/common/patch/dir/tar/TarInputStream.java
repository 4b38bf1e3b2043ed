/*
 * Stand-in for mPaaS's tar reader (com.alipay.mobile.common.patch.dir.tar): hands on to the served
 * jtar reader (org.kamranzafar:jtar). getNextEntry moves to the next entry (null at the end); read
 * returns that entry's bytes and -1 at its end.
 */
package com.alipay.mobile.common.patch.dir.tar;

import java.io.IOException;
import java.io.InputStream;

public class TarInputStream extends org.kamranzafar.jtar.TarInputStream {
    public TarInputStream(InputStream in) {
        super(in);
    }

    @Override
    public TarEntry getNextEntry() throws IOException {
        org.kamranzafar.jtar.TarEntry entry = super.getNextEntry();
        return entry == null ? null : new TarEntry(entry.getHeader());
    }
}
