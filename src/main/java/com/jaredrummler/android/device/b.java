package com.jaredrummler.android.device;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds a device's manufacturer, market name, codename and model, as the library's
 * DeviceName.DeviceInfo does, and reads them back from the cached JSON.
 */
public final class b {

    /**
     * Manufacturer.
     */
    @Deprecated public final String manufacturer;

    /**
     * Market name.
     */
    public final String marketName;

    /**
     * Codename.
     */
    public final String codename;

    /**
     * Model.
     */
    public final String model;

    public b(String manufacturer, String marketName, String codename, String model) {
        this.manufacturer = manufacturer;
        this.marketName = marketName;
        this.codename = codename;
        this.model = model;
    }

    public b(JSONObject jsonObject) throws JSONException {
        manufacturer = jsonObject.getString("manufacturer");
        marketName = jsonObject.getString("market_name");
        codename = jsonObject.getString("codename");
        model = jsonObject.getString("model");
    }
}
