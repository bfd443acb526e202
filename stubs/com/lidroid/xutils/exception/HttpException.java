/* Stand-in for xUtils 2 HttpException: a failed HttpUtils request (status code, or the I/O error). */
package com.lidroid.xutils.exception;

public class HttpException extends Exception {

	public HttpException(String message, Throwable cause) {
		super(message, cause);
	}
}
