/*
 * Service exception type in the Lambda model package; its sole constructor is protected and passes
 * a null message.
 */
package com.amazonaws.services.lambda.model;

import com.amazonaws.AmazonServiceException;

public class ResourceNotReadyException extends AmazonServiceException {
    
    protected ResourceNotReadyException() {
        super((String)null);
    }

    private static final long serialVersionUID = 1L;
    private String type;
}
