/* Stand-in for mPaaS's tar reader (com.alipay.mobile.common.patch.dir.tar): one entry, the served jtar entry (org.kamranzafar:jtar). */
package com.alipay.mobile.common.patch.dir.tar;

import org.kamranzafar.jtar.TarHeader;

public class TarEntry extends org.kamranzafar.jtar.TarEntry {
    public TarEntry(TarHeader header) {
        super(header);
    }
}
