package com.bea.plugin.livechat.req;

/**
 * Wrapper whose only field carries the request body object.
 */
public class AimAuthTokenReq {
	
	/**
	 * 请求报文body
	 */
	public AimAuthTokenReqbody _requestBody;
}
