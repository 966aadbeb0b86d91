// Stand-in for the erongdu wireless network library, which isn't served: an error with the server's (or CustomException's) code and message.
package com.erongdu.wireless.network.exception;

public class ApiException extends RuntimeException {
    private final String code;

    public ApiException(String code, String message) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
