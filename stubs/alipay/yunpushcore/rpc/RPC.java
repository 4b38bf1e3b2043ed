/*
 * Stand-in for the push core's RPC helper (outside code): its default factory is the one the
 * first commit's com.mpaas.cdp.util.RPC builds (gateway URL and app key from the app's settings),
 * so a push RPC goes to the same gateway as the app's other calls.
 */
package alipay.yunpushcore.rpc;

import android.content.Context;

import com.alipay.mobile.common.rpc.RpcFactory;

public class RPC {
    public static RpcFactory getDefaultRpcFactory(Context context) {
        return com.mpaas.cdp.util.RPC.getDefaultRpcFactory(context);
    }
}
