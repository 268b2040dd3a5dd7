/*
 * Stand-in for Google Play services' fused location provider (play-services-location's
 * LocationServices and FusedLocationProviderClient), which needs Google Play services on the
 * device: a Robolectric shadow (registered in robolectric.properties) whose client takes its fixes
 * from the platform's GPS and network providers, as the fused provider does on a phone. The calls
 * the app makes work: location updates to a LocationCallback, their removal, the last location;
 * the others fail their task.
 */
package location;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.DeviceOrientationListener;
import com.google.android.gms.location.DeviceOrientationRequest;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

/**
 * Each call to getFusedLocationProviderClient builds a new client that reads the platform
 * LocationManager's GPS and network providers directly, where the real LocationServices hands back
 * a client backed by Google Play services' fused provider.
 */
@Implements(LocationServices.class)
public class ShadowLocationServices {

    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedClient(context);
    }

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedClient(activity);
    }

    /** The fused provider's client over the platform's location providers. */
    static final class FusedClient implements FusedLocationProviderClient {

        /** The platform listeners that serve each callback, across the clients of the process. */
        private static final Map<LocationCallback, List<LocationListener>> LISTENERS = new WeakHashMap<>();

        private final LocationManager manager;

        FusedClient(Context context) {
            manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        }

        @Override
        @SuppressWarnings("MissingPermission")
        public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
            removeLocationUpdates(callback);
            Looper target = looper != null ? looper : Looper.myLooper();
            List<LocationListener> listeners = new ArrayList<>();
            // One listener a provider: the platform keeps a listener on one provider only.
            for (String provider : PROVIDERS) {
                if (!manager.getAllProviders().contains(provider)) continue;
                LocationListener listener = location ->
                        callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
                // Only the request's interval reaches the platform, with no minimum distance. Its
                // priority, fastest interval and batching settings are ignored, unlike the real
                // fused provider, and each fix arrives as its own single-location LocationResult.
                manager.requestLocationUpdates(provider, request.getIntervalMillis(), 0f, listener, target);
                listeners.add(listener);
            }
            synchronized (LISTENERS) {
                LISTENERS.put(callback, listeners);
            }
            return Tasks.forResult(null);
        }

        @Override
        public Task<Void> removeLocationUpdates(LocationCallback callback) {
            List<LocationListener> listeners;
            synchronized (LISTENERS) {
                listeners = LISTENERS.remove(callback);
            }
            if (listeners != null) for (LocationListener listener : listeners) manager.removeUpdates(listener);
            return Tasks.forResult(null);
        }

        /** The newest last known fix of the providers, or null. */
        @Override
        @SuppressWarnings("MissingPermission")
        public Task<Location> getLastLocation() {
            Location newest = null;
            for (String provider : PROVIDERS) {
                Location last = manager.getAllProviders().contains(provider) ? manager.getLastKnownLocation(provider) : null;
                if (last != null && (newest == null || last.getTime() > newest.getTime())) newest = last;
            }
            return Tasks.forResult(newest);
        }

        private static <T> Task<T> unsupported() {
            return Tasks.forException(new UnsupportedOperationException("not used by the app"));
        }

        @Override
        public Task<Location> getLastLocation(LastLocationRequest request) {
            // The request's limits, such as its maximum age, are ignored here, while the real
            // client applies them to the fix it returns.
            return getLastLocation();
        }

        @Override
        public Task<Location> getCurrentLocation(int priority, CancellationToken token) {
            return unsupported();
        }

        @Override
        public Task<Location> getCurrentLocation(CurrentLocationRequest request, CancellationToken token) {
            return unsupported();
        }

        @Override
        public Task<LocationAvailability> getLocationAvailability() {
            return unsupported();
        }

        @Override
        public Task<Void> requestLocationUpdates(LocationRequest request, Executor executor, com.google.android.gms.location.LocationListener listener) {
            return unsupported();
        }

        @Override
        public Task<Void> requestLocationUpdates(LocationRequest request, com.google.android.gms.location.LocationListener listener, Looper looper) {
            return unsupported();
        }

        @Override
        public Task<Void> requestLocationUpdates(LocationRequest request, Executor executor, LocationCallback callback) {
            return unsupported();
        }

        @Override
        public Task<Void> requestLocationUpdates(LocationRequest request, PendingIntent intent) {
            return unsupported();
        }

        @Override
        public Task<Void> removeLocationUpdates(com.google.android.gms.location.LocationListener listener) {
            return unsupported();
        }

        @Override
        public Task<Void> removeLocationUpdates(PendingIntent intent) {
            return unsupported();
        }

        @Override
        public Task<Void> flushLocations() {
            return unsupported();
        }

        @Override
        public Task<Void> setMockMode(boolean mockMode) {
            return unsupported();
        }

        @Override
        public Task<Void> setMockLocation(Location location) {
            return unsupported();
        }

        @Override
        public Task<Void> requestDeviceOrientationUpdates(DeviceOrientationRequest request, Executor executor, DeviceOrientationListener listener) {
            return unsupported();
        }

        @Override
        public Task<Void> requestDeviceOrientationUpdates(DeviceOrientationRequest request, DeviceOrientationListener listener, Looper looper) {
            return unsupported();
        }

        @Override
        public Task<Void> removeDeviceOrientationUpdates(DeviceOrientationListener listener) {
            return unsupported();
        }

        @Override
        public ApiKey<Api.ApiOptions.NoOptions> getApiKey() {
            // Gives null here, where a real Google API client returns its non-null ApiKey.
            return null;
        }
    }
}
