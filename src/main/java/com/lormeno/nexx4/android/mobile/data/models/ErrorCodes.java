/*
 * Two error code names, kept as enum constants under their exact spelling.
 */
package com.lormeno.nexx4.android.mobile.data.models;

public enum ErrorCodes {
    errClDevNotFound, errMaxRefrSessions
}
