/*
 * Represents a Bluetooth device as a discoverable endpoint whose URI has scheme "bt", the device
 * address as authority and the display label as fragment. Identity comes from the URI, through the
 * superclass, plus the device. The label is taken from the delegate first, then the device name,
 * then the stored fallback name, then the address.
 */
package app.discovery;

import android.bluetooth.BluetoothDevice;
import android.net.Uri;
import android.text.TextUtils;

public class BluetoothEndpoint extends ServiceEndpoint {
    final BluetoothDevice device;
    final String fallbackName;

    BluetoothEndpoint(BluetoothDevice device) {
        // The device's name at construction time becomes the fallback, so it still labels the
        // endpoint if the device later reports an empty name.
        this(device, device.getName());
    }

    BluetoothEndpoint(BluetoothDevice device, String fallbackName) {
        this.device = device;
        this.fallbackName = fallbackName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || BluetoothEndpoint.class != o.getClass()) return false;
        if (!super.equals(o)) return false;

        BluetoothEndpoint that = (BluetoothEndpoint) o;
        if (!device.equals(that.device)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + device.hashCode();
        return result;
    }

    @Override
    public CharSequence getLabel() {
        String name = device.getName();
        if (delegate != null) {
            return delegate.getLabel();
        }
        if (TextUtils.isEmpty(name) && TextUtils.isEmpty(fallbackName)) {
            return device.getAddress();
        } else if (!TextUtils.isEmpty(name)) {
            return name;
        } else {
            return fallbackName;
        }
    }

    @Override
    public Uri getUri() {
        return new Uri.Builder()
                .scheme("bt")
                .encodedAuthority(device.getAddress())
                .fragment(getLabel().toString())
                .build();
    }

    String getAddress() {
        return device.getAddress();
    }

}
