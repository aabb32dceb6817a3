/*
 * Stand-ins for what Google Play services does on a device and can't do here: the map renderer behind
 * SupportMapFragment/GoogleMap (markers, camera, marker taps), its CameraUpdateFactory and
 * BitmapDescriptorFactory, the Play services availability check, and the fused location provider
 * (fed here, as on a device, by the GPS provider of LocationManager, which ShadowLocationManager drives).
 * Registered for every test in src/test/resources/robolectric.properties.
 */
package stubs.device;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class PlayServicesShadows {
    private PlayServicesShadows() {
    }

    /** A renderer-side object that is never called: every member the app uses is shadowed. */
    private static Object inert(Class<?> type) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            throw new UnsupportedOperationException("no map renderer here: " + method.getName());
        });
    }

    /** This test device has Play services. */
    @Implements(GoogleApiAvailability.class)
    public static class Availability {
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context) {
            // Reports Play services as present for every context, whereas GoogleApiAvailability
            // checks the installed services and can return codes such as SERVICE_MISSING.
            return ConnectionResult.SUCCESS;
        }
    }

    /** The map fragment hands its one map to the callback once the main looper runs, as the renderer does. */
    @Implements(SupportMapFragment.class)
    public static class MapFragment {
        private GoogleMap map;

        @Implementation
        protected void getMapAsync(OnMapReadyCallback callback) {
            if (map == null) {
                // The map wraps a delegate that throws on any call, so only the members shadowed
                // in MapShadow work, unlike a real map.
                map = ReflectionHelpers.callConstructor(GoogleMap.class,
                        ClassParameter.from(IGoogleMapDelegate.class, inert(IGoogleMapDelegate.class)));
            }
            new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
        }
    }

    /** The camera position of each update the factory made. */
    private static final Map<CameraUpdate, CameraPosition> UPDATES = new WeakHashMap<>();

    @Implements(CameraUpdateFactory.class)
    public static class Camera {
        @Implementation
        protected static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
            CameraUpdate update = ReflectionHelpers.callConstructor(CameraUpdate.class,
                    ClassParameter.from(com.google.android.gms.dynamic.IObjectWrapper.class, ObjectWrapper.wrap(target)));
            UPDATES.put(update, new CameraPosition(target, zoom, 0, 0));
            return update;
        }
    }

    @Implements(BitmapDescriptorFactory.class)
    public static class Icons {
        @Implementation
        protected static BitmapDescriptor fromBitmap(Bitmap image) {
            return new BitmapDescriptor(ObjectWrapper.wrap(image));
        }
    }

    /** The map: the markers shown, where the camera is, and a user's tap on a marker. */
    @Implements(GoogleMap.class)
    public static class MapShadow {
        public final List<Marker> markers = new ArrayList<>();
        public CameraPosition camera;
        private GoogleMap.OnMarkerClickListener markerClick;
        private GoogleMap.OnInfoWindowClickListener infoWindowClick;

        @Implementation
        protected void clear() {
            markers.clear();
        }

        @Implementation
        protected Marker addMarker(MarkerOptions options) {
            // the library's one-argument constructor: the instrumented class may also list a no-argument one, in either order
            java.lang.reflect.Constructor<?> constructor = java.util.Arrays.stream(Marker.class.getConstructors())
                    .filter(c -> c.getParameterCount() == 1).findFirst().get();
            Marker marker;
            try {
                marker = (Marker) constructor.newInstance(inert(constructor.getParameterTypes()[0]));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            ((MarkerShadow) Shadow.extract(marker)).options = options;
            markers.add(marker);
            return marker;
        }

        @Implementation
        protected void animateCamera(CameraUpdate update) {
            // The camera moves at once with no animation, and only updates made by newLatLngZoom
            // here are known; any other update sets camera to null, where GoogleMap would animate
            // to it.
            camera = UPDATES.get(update);
        }

        @Implementation
        protected void setOnMarkerClickListener(GoogleMap.OnMarkerClickListener listener) {
            markerClick = listener;
        }

        @Implementation
        protected void setOnInfoWindowClickListener(GoogleMap.OnInfoWindowClickListener listener) {
            infoWindowClick = listener;
        }

        /** A user taps the marker. */
        public void tap(Marker marker) {
            markerClick.onMarkerClick(marker);
        }

        /** A user taps the marker's info window. */
        public void tapInfoWindow(Marker marker) {
            infoWindowClick.onInfoWindowClick(marker);
        }
    }

    @Implements(Marker.class)
    public static class MarkerShadow {
        MarkerOptions options;
        private Object tag;

        @Implementation
        protected String getTitle() {
            return options.getTitle();
        }

        @Implementation
        protected String getSnippet() {
            return options.getSnippet();
        }

        @Implementation
        protected LatLng getPosition() {
            return options.getPosition();
        }

        @Implementation
        protected Object getTag() {
            return tag;
        }

        @Implementation
        protected void setTag(Object tag) {
            this.tag = tag;
        }

        @Implementation
        protected void setFlat(boolean flat) {
            options.flat(flat);
        }

        @Implementation
        protected void setAnchor(float u, float v) {
            options.anchor(u, v);
        }
    }

    /** The fused provider, fed by the GPS provider; it hands a known last location at once, as the fused provider does. */
    @Implements(LocationServices.class)
    public static class FusedLocation {
        private static final Map<LocationListener, android.location.LocationListener> LISTENERS = new HashMap<>();

        @Implementation
        protected static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
            LocationManager manager = activity.getApplicationContext().getSystemService(LocationManager.class);
            return (FusedLocationProviderClient) Proxy.newProxyInstance(FusedLocationProviderClient.class.getClassLoader(),
                    new Class<?>[]{FusedLocationProviderClient.class}, (proxy, method, args) -> {
                        // Only the three-argument form with a LocationListener and a Looper is
                        // answered; the request's priority and fastest interval are ignored, and
                        // the GPS provider is asked with a minimum distance of 0.
                        if (method.getName().equals("requestLocationUpdates") && args.length == 3 && args[1] instanceof LocationListener) {
                            LocationListener listener = (LocationListener) args[1];
                            Looper looper = (Looper) args[2];
                            android.location.LocationListener gps = LISTENERS.computeIfAbsent(listener, l -> l::onLocationChanged);
                            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, ((LocationRequest) args[0]).getIntervalMillis(), 0, gps, looper);
                            Location last = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                            if (last != null) {
                                new Handler(looper).post(() -> listener.onLocationChanged(last));
                            }
                            return Tasks.forResult(null);
                        }
                        if (method.getName().equals("removeLocationUpdates") && args[0] instanceof LocationListener) {
                            android.location.LocationListener gps = LISTENERS.remove(args[0]);
                            if (gps != null) {
                                manager.removeUpdates(gps);
                            }
                            return Tasks.forResult(null);
                        }
                        // Every other client call, such as getLastLocation or getCurrentLocation,
                        // throws here, unlike FusedLocationProviderClient.
                        throw new UnsupportedOperationException("fused location: " + method.getName());
                    });
        }
    }
}
