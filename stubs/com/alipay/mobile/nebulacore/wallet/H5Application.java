/* Stand-in for the H5 container's micro application (the host that opens H5 pages): only its type is asked here. */
package com.alipay.mobile.nebulacore.wallet;

import com.alipay.mobile.framework.app.MicroApplication;

public abstract class H5Application extends MicroApplication {
}
