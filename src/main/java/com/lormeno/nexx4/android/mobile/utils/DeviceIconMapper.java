/*
 * Picks a drawable for a device type. TV boxes share the TV icon and desktop systems the PC icon,
 * phones and tablets of both platforms get their own icons, and every other type gets the generic
 * mobile icon.
 */
package com.lormeno.nexx4.android.mobile.utils;

import app.type.DeviceType;

import gr.wind.windvision.R;

/**
 * Maps a {@link DeviceType} to a drawable resource.
 */
public class DeviceIconMapper {

  public static int getDeviceIcon(DeviceType type) {
    int icon;
    // A null type throws NullPointerException here, as a switch does on a null enum.
    switch (type) {
      case AMAZON_FIRE_TV:
      case NATIVE_STB:
      case ANDROID_STB:
        icon = R.drawable.icon_device_tv;
        break;
      case LINUX:
      case MACOS:
      case WINDOWS_PC:
        icon = R.drawable.icon_device_pc;
        break;
      case IOS_PHONE:
        icon = R.drawable.icon_device_phone;
        break;
      case ANDROID_PHONE:
        icon = R.drawable.icon_device_phone;
        break;
      case IOS_TABLET:
        icon = R.drawable.icon_device_tablet;
        break;
      case ANDROID_TABLET:
        icon = R.drawable.icon_device_tablet;
        break;
      default:
        icon = R.drawable.icon_device_mobile;
        break;
    }
    return icon;
  }

}
