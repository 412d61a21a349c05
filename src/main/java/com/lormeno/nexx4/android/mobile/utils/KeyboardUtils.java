package com.lormeno.nexx4.android.mobile.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Util class that helps in keyboard handling
 */
public final class KeyboardUtils {

	/**
	 * Force close keyboard
	 *
	 * @param view : any view that is visible is needed for context
	 */
	public static void hideKeyboard(View view) {
		// Uses the view's own context, so any attached view works.
		InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
		inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	/**
	 * Force close keyboard
	 *
	 * @param activity : activity that has context
	 */
	public static void hideKeyboard(Activity activity) {
		// Check if no view has focus:
		View view = activity.getCurrentFocus();
		// Falls back to a new View when nothing has focus, so getWindowToken is never called on
		// null.
		if (view == null) {
			view = new View(activity);
		}

		InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	/**
	 * Force open keyboard for the supplied editText.
	 *
	 * @param editText the editText where text should be put
	 * @param context  the context
	 */
	public static void showKeyboard(EditText editText, Context context) {
		// Focusability is forced first so requestFocus succeeds even on a field that was not
		// focusable. The keyboard is then shown for that focused field.
		editText.setFocusable(true);
		editText.setFocusableInTouchMode(true);
		editText.requestFocus();

		InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		inputMethodManager.showSoftInput(editText, 0);
	}
}
