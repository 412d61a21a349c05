/*
 * Applies the single date-time action to the Timestamp state, creating the Clock-based initial
 * state when none exists yet and returning the state unchanged for any other action.
 */
package com.lormeno.nexx4.android.mobile.reducers;

import com.lormeno.nexx4.android.mobile.state.Timestamp;

import d.k.a.a_2;

import java.util.Date;

class DateTimeReducerImpl extends DateTimeReducer {
  @Override public Timestamp a(Timestamp state, a_2 action) {
    if(state == null) {
      state = initialState();
    }
    switch (action.a) {
      case "DateTimeActions_SET_CURRENT_DATETIME":
        return setCurrentDateTime(state, (Date)action.b(0));
    }
    return state;
  }
}
