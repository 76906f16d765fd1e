/*
 * Encodes an object's fields as query parameters, like the Feign field encoder, but with
 * snake_case names.
 */
package com.zallavik.internal.utils;

import java.util.HashMap;
import java.util.Map;

import feign.querymap.FieldQueryMapEncoder;

public class SnakeCaseEncoder extends FieldQueryMapEncoder
{
	@Override
	public Map<String, Object> encode(Object object)
	{
		Map<String, Object> encoded = new HashMap<>();
		// For example, pageSize becomes page_size.
		super.encode(object).forEach((name, value) -> encoded.put(name.replaceAll("[A-Z]", "_$0").toLowerCase(), value));
		return encoded;
	}
}
