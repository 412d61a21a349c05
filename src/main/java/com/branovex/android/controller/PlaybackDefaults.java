/*
 * Empty class with no fields or methods, usable only as a type.
 */
package com.branovex.android.controller;

public class PlaybackDefaults {

}
