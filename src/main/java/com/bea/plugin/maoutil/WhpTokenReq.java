package com.bea.plugin.maoutil;

/**
 * Request object with no fields, passed to the token call.
 */
public class WhpTokenReq {
}
