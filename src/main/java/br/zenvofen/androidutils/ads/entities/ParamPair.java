/*
 * Pair of untyped slots filled in opposite orders. The string constructor sets key then value,
 * while the service constructor stores the callback as key and the service as value.
 */
package br.zenvofen.androidutils.ads.entities;

import com.google.android.gms.internal.measurement.a1;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class ParamPair {
    public Object key;
    public Object value;

    public ParamPair(AppMeasurementDynamiteService appMeasurementDynamiteService, a1 callback) {
        this.value = appMeasurementDynamiteService;
        this.key = callback;
    }

    public ParamPair(String paramKey, String paramValue) {
        this.key = paramKey;
        this.value = paramValue;
    }
}
