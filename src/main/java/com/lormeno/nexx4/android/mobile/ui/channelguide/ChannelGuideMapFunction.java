package com.lormeno.nexx4.android.mobile.ui.channelguide;

import io.reactivex.functions.Function;

import java.util.Map;

// Hands each emitted id to the activity together with the map, then emits the map itself.
public final class ChannelGuideMapFunction implements Function
{
	public final Map map;
	public ChannelGuideMapFunction(final Map map) {
		this.map = map;
	}
	
	@Override
	public final Object apply(final Object o) {
		final Map map = this.map;
		ChannelGuideActivity.access$1800(map, (Long)o);
		return map;
	}
}
