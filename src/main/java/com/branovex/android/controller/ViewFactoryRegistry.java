/*
 * Process-wide static list of player view factories, handed out only as a read-only view.
 */
package com.branovex.android.controller;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ViewFactoryRegistry {

    private static List<PlayerViewFactory> factories = new ArrayList<>();

    public static List<PlayerViewFactory> getFactories() {
        return Collections.unmodifiableList(factories);
    }

}
