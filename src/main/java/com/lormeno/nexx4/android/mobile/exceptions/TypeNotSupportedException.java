/*
 * Unchecked exception with a private constructor, so instances come only from the create factory
 * method.
 */
package com.lormeno.nexx4.android.mobile.exceptions;

public class TypeNotSupportedException extends RuntimeException {

    private TypeNotSupportedException(String detailMessage) {
        super(detailMessage);
    }

    public static TypeNotSupportedException create(String detailMessage) {
        return new TypeNotSupportedException(detailMessage);
    }

}
