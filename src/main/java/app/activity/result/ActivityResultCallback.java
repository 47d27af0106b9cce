package app.activity.result;

/**
 * Receives the parsed result of a key registered with ActivityResultRegistry.
 */
public interface ActivityResultCallback<O> {
    void onActivityResult(O result);
}
