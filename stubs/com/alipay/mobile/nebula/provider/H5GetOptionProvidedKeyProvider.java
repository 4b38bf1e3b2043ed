/* Stand-in for the H5 container's option-key provider: the keys whose options the provider supplies. */
package com.alipay.mobile.nebula.provider;

public interface H5GetOptionProvidedKeyProvider {
    String[] getOptionProvidedKey();
}
