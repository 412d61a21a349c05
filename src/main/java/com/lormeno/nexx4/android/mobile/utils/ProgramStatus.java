/*
 * Status of a program as an event or as a recording, compared with now, or none.
 */
package com.lormeno.nexx4.android.mobile.utils;

public enum ProgramStatus {
    EVENT_PAST,
    EVENT_FUTURE,
    EVENT_ONGOING,
    RECORDING_PLANNED,
    RECORDING_RECORDED,
    RECORDING_ONGOING,
    TYPE_NONE
}
