package com.jaredrummler.android.device;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds a device's manufacturer, market name, codename and model.
 */
public final class b {

    /**
     * Manufacturer.
     */
    @Deprecated public final String a;

    /**
     * Market name.
     */
    public final String b;

    /**
     * Codename.
     */
    public final String c;

    /**
     * Model.
     */
    public final String d;

    public b(String manufacturer, String marketName, String codename, String model) {
        this.a = manufacturer;
        this.b = marketName;
        this.c = codename;
        this.d = model;
    }

    public b(JSONObject jsonObject) throws JSONException {
        a = jsonObject.getString("manufacturer");
        b = jsonObject.getString("market_name");
        c = jsonObject.getString("codename");
        d = jsonObject.getString("model");
    }
}
