package org.json.di;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the payload of the player-data request (requests.php, POST field "data"): plain JSON of
 * what it is given, the id of a video or an episode and its kind ("a" a movie, "e" an episode),
 * with the package name of the context when there is one.
 */
public final class ObjectJson {

    private ObjectJson() {
    }

    public static String get(Context context, String id, String kind) {
        try {
            JSONObject json = new JSONObject();
            json.put("id", id);
            json.put("kind", kind);
            if (context != null) {
                json.put("package", context.getPackageName());
            }
            return json.toString();
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
