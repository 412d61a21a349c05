/*
 * Loads a Typeface from the app's assets through Calligraphy's TypefaceUtils, where fontId is a
 * string resource holding the asset path.
 */
package com.lormeno.nexx4.android.mobile.utils;

import android.content.Context;
import android.graphics.Typeface;

import io.github.inflationx.calligraphy3.TypefaceUtils;

public class FontLoader {

	public static Typeface loadTypeface(Context context, int fontId) {
		String fontPath = context.getResources().getString(fontId);
		return TypefaceUtils.load(context.getAssets(), fontPath);
	}
}
