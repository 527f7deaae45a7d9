package com.pelvofen.httpclient.exception;

/** Thrown by RequestCallback.parse when an answer can't be read; the request then fails. */
public class AppPaserException extends Exception {
}
