// Stand-in for ExoPlayer 2.11 util.XmlPullParserUtil under its obfuscated name g0 (only 2.14.2 is served,
// whose API the player SDK does not match).
package com.google.android.exoplayer2.util;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class g0 {

    private g0() {
    }

    /** True when the parser stands on the end tag of the named element. */
    public static boolean d(XmlPullParser parser, String name) throws XmlPullParserException {
        return parser.getEventType() == XmlPullParser.END_TAG && name.equals(parser.getName());
    }

    /** True when the parser stands on the start tag of the named element. */
    public static boolean f(XmlPullParser parser, String name) throws XmlPullParserException {
        return parser.getEventType() == XmlPullParser.START_TAG && name.equals(parser.getName());
    }
}
