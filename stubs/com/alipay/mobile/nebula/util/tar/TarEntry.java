/* Stand-in for the container's repackaged tar entry: the served jtar entry (org.kamranzafar:jtar). */
package com.alipay.mobile.nebula.util.tar;

import org.kamranzafar.jtar.TarHeader;

public class TarEntry extends org.kamranzafar.jtar.TarEntry {
    public TarEntry(TarHeader header) {
        super(header);
    }
}
