/*
 * Turns a failed response into a FeignException that carries its status. The message is the method
 * key plus the decoded body, or the IOException if decoding throws.
 */
package com.zallavik.internal.utils;

import java.io.IOException;

import feign.FeignException;
import feign.Response;
import feign.codec.Decoder;
import feign.codec.ErrorDecoder;

public class StashErrorDecoder implements ErrorDecoder
{
	private final Decoder decoder;

	public StashErrorDecoder(Decoder decoder)
	{
		this.decoder = decoder;
	}

	@Override
	public Exception decode(String methodKey, Response response)
	{
		Object body;
		try
		{
			body = decoder.decode(response, Object.class);
		}
		catch (IOException e)
		{
			body = e;
		}
		// For example, status 409, key "get" and body "taken" give the message "get taken".
		return new FeignException(response.status(), methodKey + " " + body)
		{
		};
	}
}
