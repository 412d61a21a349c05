package com.lormeno.nexx4.android.mobile.data.models.actions;

/**
 * A data item shown on a detail screen, identified by its type.
 */
public interface DetailScreenInfoItem {

  /**
   * Implementations choose the value; nothing here constrains its format.
   */
  String getType();
}
