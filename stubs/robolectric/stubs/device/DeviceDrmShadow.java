/*
 * Stand-in for a device's Widevine DRM (android.media.MediaDrm), which Robolectric does not have:
 * the app reads the device's unique id from it (MyBaseActivity.computeDeviceId) for device
 * registration, then releases it. This test device answers the Widevine scheme with one fixed id
 * of its own.
 * Registered for every test in src/test/resources/robolectric.properties.
 */
package stubs.device;

import android.media.MediaDrm;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

@Implements(MediaDrm.class)
public class DeviceDrmShadow {
    /** This test device's Widevine unique id. */
    public static final byte[] DEVICE_UNIQUE_ID = "robolectric-test-device-0001".getBytes(StandardCharsets.UTF_8);

    @Implementation
    protected void __constructor__(UUID scheme) {
    }

    @Implementation
    protected byte[] getPropertyByteArray(String name) {
        return MediaDrm.PROPERTY_DEVICE_UNIQUE_ID.equals(name) ? DEVICE_UNIQUE_ID.clone() : new byte[0];
    }

    /** The session holds nothing here to release. */
    @Implementation
    protected void release() {
    }
}
