/*
 * Opens the date picker dialog at the selected date, limited to the given start and end dates,
 * with a "now" button listener.
 */
package com.lormeno.nexx4.android.mobile.utils;

import androidx.fragment.app.FragmentManager;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.lormeno.nexx4.android.mobile.view.DateTimePickerDialog;

import app.util.clock.Clock;

import java.util.Calendar;
import java.util.Date;

public class DatePickerHelper {

  public static void showDatePicker(Date selectedDate, Date startDate, Date endDate, FragmentManager manager,
      DatePickerDialog.OnDateSetListener callback,
      DateTimePickerDialog.OnNowClickListener onNowClickListener) {
    // The initial day comes from the app clock's calendar. The min and max bounds below use a
    // plain Calendar instance.
    Calendar cal = Clock.getCalendar();
    cal.setTime(selectedDate);

    DateTimePickerDialog dpd = DateTimePickerDialog.newInstance(callback,
        cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
    dpd.setOnNowClickListener(onNowClickListener);

    // Only the date part matters to the picker, whose bounds are inclusive of the start and end
    // days.
    Calendar min = Calendar.getInstance();
    min.setTime(startDate);

    Calendar max = Calendar.getInstance();
    max.setTime(endDate);

    dpd.setMinDate(min);
    dpd.setMaxDate(max);

    dpd.setVersion(DatePickerDialog.Version.VERSION_2);

    // The dialog is shown with a fixed fragment tag.
    dpd.show(manager, "DatePickerDialog");
  }
}
