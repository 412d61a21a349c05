package com.lormeno.nexx4.android.mobile.config.models;

/*
 * There isn't anything specific here now, but it's needed in order to be able to enable it
 * all rather than have it by screen/usecase
 * */
public class FeatureContextSensitiveHelp {
    // Nothing here yet for now, just enabling
}
