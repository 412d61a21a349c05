/*
 * Empty implementation of the SubtitleRenderer interface, adding no members.
 */
package com.branovex.android.subtitle;

public class DefaultSubtitleRenderer implements SubtitleRenderer {
}
