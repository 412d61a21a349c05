/*
 * RxJava Function that ignores nothing of its input but uses it only as a timestamp: each apply
 * call passes the held guide response and that timestamp to
 * VerticalTVGuideFragment.adjustTimestamp and returns the same response instance it was built
 * with.
 */
package com.lormeno.nexx4.android.mobile.ui.verticaltvguide;

import app.cast.VerticalTVGuideQuery;

import io.reactivex.functions.Function;

public final class ChannelTimeFunction implements Function<Long, VerticalTVGuideQuery.Data> {

    public final VerticalTVGuideQuery.Data response;

    public ChannelTimeFunction(VerticalTVGuideQuery.Data response) {
        this.response = response;
    }

    @Override
    public VerticalTVGuideQuery.Data apply(Long timestamp) throws Exception {
        VerticalTVGuideQuery.Data response = this.response;
        VerticalTVGuideFragment.adjustTimestamp(response, timestamp);
        return response;
    }

}
