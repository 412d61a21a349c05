/*
 * Shows a themed popup menu of prime-time slots and passes the chosen slot to a listener. Each
 * menu item's id and order are its list index, so the click handler maps the clicked id straight
 * back with items.get. The list therefore needs the same order and size while the menu is open.
 */
package com.lormeno.nexx4.android.mobile.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.PopupMenu;

import com.lormeno.nexx4.android.mobile.data.PrimeTimeSlot;

import gr.wind.windvision.R;

import java.util.List;

public class ItemPopupMenu {
    @SuppressLint("RestrictedApi")
    public static void showPopupMenu(Context context, View view, final List<PrimeTimeSlot> items, final ItemSelectListener selectListener) {
        // Wrapping the context applies PopupMenuStyle to the popup.
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, R.style.PopupMenuStyle);
        PopupMenu menuBuilder = new PopupMenu(contextThemeWrapper, view);

        //click listener for selecting item
        menuBuilder.setOnMenuItemClickListener(item -> {
            selectListener.onItemSelected(items.get(item.getItemId()));
            // Returning true marks the click as handled.
            return true;
        });

        Menu menuBuilderMenu = menuBuilder.getMenu();

        for (int index = 0; index < items.size(); index++) {
            // Group 0, with id and order both set to the index; the title comes from the slot's
            // string resource.
            menuBuilderMenu.add(0, index, index, items.get(index).getLabelResId());
        }

        menuBuilder.show();

    }

    public interface ItemSelectListener {
        void onItemSelected(PrimeTimeSlot item);
    }
}
