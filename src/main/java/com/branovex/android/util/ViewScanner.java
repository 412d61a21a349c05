/*
 * Looks up one child view by id under a parent and checks its type. It returns an empty list when
 * the id is absent, a one-element list pairing the id with the view when the type matches, and
 * otherwise throws.
 */
package com.branovex.android.util;

import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import com.branovex.utils.Logger;

import java.util.Collection;
import java.util.Collections;

public class ViewScanner {
  public static Collection<Pair<Integer, View>> scanForView(ViewGroup parent,
                                                            int id,
                                                            Class type) {
    View child = parent.findViewById(id);
    if (child == null) {
      Logger.info("ViewScanner", type.getSimpleName() + " not found");
      return Collections.emptyList();
    }

    // A view found with the wrong type is treated as an error, not as an empty result.
    if (type.isInstance(child)) {
      Logger.info("ViewScanner", "Found " + child.getClass().getSimpleName() + ": " + child);
      return Collections.singletonList(new Pair<>(id, child));
    }

    throw new IllegalArgumentException("ViewScanner: Expected View with id " + id + " to be a " + type.getSimpleName());
  }
}
