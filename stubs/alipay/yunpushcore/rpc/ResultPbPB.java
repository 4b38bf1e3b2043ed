/*
 * Stand-in for the push core's RPC result model (outside code): the gateway's answer to a device
 * channel registration, parsed from its JSON. Nothing in the build reads a member of it.
 */
package alipay.yunpushcore.rpc;

public class ResultPbPB {
}
