package app.activity.result;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import app.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Maps string keys to generated request codes. Results go to the registered callback or are held
 * until one registers.
 */
public abstract class ActivityResultRegistry {

    // Generated request codes start right above the 16-bit range.
    private static final int INITIAL_REQUEST_CODE_VALUE = 0x10000;

    public Random random = new Random();

    // We need a bimap to be able to associate given request codes to the arbitrary String keys that
    // are passed to register.
    public final Map<Integer, String> keyByCode = new HashMap<>();
    public final Map<String, Integer> codeByKey = new HashMap<>();
    @SuppressWarnings("rawtypes")
    public static class CallbackPair<O> {
        public final ActivityResultCallback<O> callback;
        public final ActivityResultContract<?, O> contract;

        public CallbackPair(ActivityResultCallback<O> callback,
                     ActivityResultContract<?, O> contract) {
            this.callback = callback;
            this.contract = contract;
        }
    }

    public final Map<String, RegistryMarker>
            callbacks = new HashMap<>();

    /**
     * Keys awaiting a result. unregister keeps the code mapping for these keys so a late result
     * can still be routed.
     */
    public ArrayList<String> registeredKeys = new ArrayList<>();

    public final transient Map<String, CallbackPair<?>>
            callbackPairs = new HashMap<>();

    /* results kept for a key until a callback is registered for it */
    public final Map<String, Object>
            pendingResults = new HashMap<>();

    /* Manages activity result dispatch */
    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = keyByCode.get(requestCode);
        if (key == null) {
            return false;
        }
        doDispatch(key, resultCode, data, callbackPairs.get(key));
        return true;
    }

    private <O> void doDispatch(String key, int resultCode, Intent data,
                                CallbackPair<O> callbackAndContract) {

        // The key is removed before delivery, so a later unregister can free its code.
        registeredKeys.remove(key);
        //doing this as callbackAndContract might have null callback
        if (callbackAndContract != null && callbackAndContract.callback != null) {
            ActivityResultCallback<O> callback = callbackAndContract.callback;
            O parsedResult = callbackAndContract.contract.parseResult(resultCode, data);
            callback.onActivityResult(parsedResult);
            return;
        }

        // With no callback, any pending parsed result for the key is dropped, and the raw
        // ActivityResult is kept so the next register parses it with its own contract.
        pendingResults.remove(key);
        savedResults.putParcelable(key, new ActivityResult(resultCode, data));
        return;
    }

    public final Bundle savedResults = new Bundle();

    /**
     * Registers a callback for the given key. A pending or saved result for the key is
     * delivered to the callback right away.
     *
     * @param key        The key id to link to this callback
     * @param contract   The contract that parses the result code and data into O
     * @param callback   The callback that receives the parsed result
     * @return an {@link ActivityResultLauncher} whose unregister removes the key
     */
    public final <I, O> ActivityResultLauncher<I> register(
            final String key,
            ActivityResultContract<I, O> contract,
            final ActivityResultCallback<O> callback) {

        // Registering the same key again reuses its code, so a result for the earlier launch still
        // finds the new callback.
        Integer rc = codeByKey.get(key);
        if (rc == null) {
            // Pick a random request code at or above INITIAL_REQUEST_CODE_VALUE that is not in use.
            @SuppressWarnings("UnnecessaryLocalVariable")
                    int rcInt = random.nextInt(Integer.MAX_VALUE - INITIAL_REQUEST_CODE_VALUE + 1)
                    + INITIAL_REQUEST_CODE_VALUE;

            // Redraws until the code is unused. Given the size of the range, this rarely loops.
            while (keyByCode.containsKey(rcInt)) {
                rcInt = random.nextInt(Integer.MAX_VALUE - INITIAL_REQUEST_CODE_VALUE + 1)
                        + INITIAL_REQUEST_CODE_VALUE;
            }

            keyByCode.put(rcInt, key);
            codeByKey.put(key, rcInt);
            rc = rcInt;
        }

        // Replaces any earlier callback for this key.
        callbackPairs.put(key, new CallbackPair<O>(callback, contract));

        // Pending results are already of type O and are delivered unparsed. Saved results below
        // are parsed with this contract. Both are delivered synchronously, inside register.
        if (pendingResults.containsKey(key)) {
            @SuppressWarnings("unchecked") final O output = (O) pendingResults.get(key);
            pendingResults.remove(key);
            callback.onActivityResult(output);
        }

        final ActivityResult activityResult = savedResults.getParcelable(
                key);
        if (activityResult != null) {
            savedResults.remove(key);
            callback.onActivityResult(contract.parseResult(activityResult.resultCode,
                    activityResult.data));
        }

        return new ActivityResultLauncher<I>() {
            @Override
            public void unregister() {
                ActivityResultRegistry.this.unregister(key);
            }
        };
    }

    public final void unregister(String key) {
        // A key still awaiting a result keeps its code, so that result can still be dispatched.
        if (!registeredKeys.contains(key)) {
            Integer rc = codeByKey.remove(key);
            if (rc != null) {
                keyByCode.remove(rc);
            }
        }

        // Undelivered results for the key are dropped with a warning.
        callbackPairs.remove(key);
        if (pendingResults.containsKey(key)) {
            Log.w("ActivityResultRegistry", "Dropping pending result for request " + key + ": "
                    + pendingResults.get(key));
            pendingResults.remove(key);
        }
        if (savedResults.containsKey(key)) {
            Log.w("ActivityResultRegistry", "Dropping pending result for request " + key + ": "
                    + savedResults.getParcelable(key));
            savedResults.remove(key);
        }
        final RegistryMarker registryMarker =
                callbacks.get(key);
        if (registryMarker != null) {
            throw null;
        }
    }

    public static class RegistryMarker {
    }
}
