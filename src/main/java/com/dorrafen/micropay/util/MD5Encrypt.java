/*
 * Makes the signing text of a JSON object and its MD5. signJsonStringSort flattens the object into
 * sorted key=value pairs, and sign hashes a text with a key appended.
 */
package com.dorrafen.micropay.util;

import org.json.JSONException;
import org.json.JSONObject;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class MD5Encrypt {

	/**
	 * The text to sign of a JSON object: its entries sorted by key, as "k1=v1&k2=v2".
	 */
	public static String signJsonStringSort(String json) throws JSONException {
		JSONObject object = new JSONObject(json);
		List<String> keys = new ArrayList<String>();
		for (Iterator<String> it = object.keys(); it.hasNext();) {
			keys.add(it.next());
		}
		// String order compares UTF-16 code units, so upper case sorts before lower case: keys b,
		// a, B come out as B, a, b.
		Collections.sort(keys);
		StringBuilder text = new StringBuilder();
		for (String key : keys) {
			// The & goes before every entry except the first, so {"b":2,"a":1} gives a=1&b=2.
			// Nested objects and arrays appear as their JSON text, and a JSON null as null.
			text.append(text.length() == 0 ? "" : "&").append(key).append('=').append(object.get(key));
		}
		return text.toString();
	}

	/**
	 * MD5 (lower-case hex) of the text followed by the key.
	 */
	public static String sign(String text, String key) {
		try {
			// The key is appended to the text, and both are encoded as UTF-8 before hashing.
			byte[] digest = MessageDigest.getInstance("MD5").digest((text + key).getBytes("UTF-8"));
			StringBuilder hex = new StringBuilder();
			for (byte b : digest) {
				// Masking with 0xff turns each signed byte into 0 to 255, so each byte gives two
				// hex digits and the 16-byte digest gives 32 characters.
				hex.append(String.format("%02x", b & 0xff));
			}
			return hex.toString();
		} catch (NoSuchAlgorithmException e) {
			// Every Java platform must support MD5 and UTF-8, so these checked exceptions are
			// rethrown unchecked and callers need not declare them.
			throw new IllegalStateException(e);
		} catch (java.io.UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
}
