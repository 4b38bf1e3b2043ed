/* Stand-in for the container's repackaged tar reader: hands on to the served jtar reader (org.kamranzafar:jtar). */
package com.alipay.mobile.nebula.util.tar;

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
