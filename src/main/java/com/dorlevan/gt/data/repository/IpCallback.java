/*
 * Reads an IP lookup JSON reply and posts an IPJson. When status equals success, ignoring case, it
 * marks the object successful and copies the country code, address, org, as and isp into it. Any
 * other status, HTTP error, null body, parse error or network failure posts an IPJson with none of
 * its setters called.
 */
package com.dorlevan.gt.data.repository;

import androidx.lifecycle.MutableLiveData;

import com.dorlevan.gt.data.model.IPJson;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class IpCallback implements Callback<String> {

    public final MutableLiveData result;

    public IpCallback(MutableLiveData result) {
        this.result = result;
    }

    @Override
    public final void onResponse(Call<String> call, Response<String> response) {

        try {

            if (response.isSuccessful() && response.body() != null) {

                var jsonObject = new JSONObject(response.body());
                var ipJson = new IPJson();

                var status = jsonObject.optString("status");

                // A status of SUCCESS also matches, while fail or a missing status posts ipJson
                // untouched.
                if (status.equalsIgnoreCase("success")) {
                    ipJson.setSuccess(true);
                    ipJson.setCountryCode(jsonObject.optString("countryCode"));
                    // The address comes from the query key, not from a key named ip.
                    ipJson.setIp(jsonObject.optString("query"));
                    ipJson.setOrg(jsonObject.optString("org"));
                    ipJson.setAs(jsonObject.optString("as"));
                    ipJson.setIsp(jsonObject.optString("isp"));
                }

                result.setValue(ipJson);

            } else {
                result.setValue(new IPJson());
            }
        } catch (Exception e) {
            result.setValue(new IPJson());
        }
    }

    @Override
    public final void onFailure(Call<String> call, Throwable t) {
        result.setValue(new IPJson());
    }
}
