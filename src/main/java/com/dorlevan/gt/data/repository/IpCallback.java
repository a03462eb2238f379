package com.dorlevan.gt.data.repository;

import androidx.lifecycle.q;

import com.dorlevan.gt.data.model.IPJson;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class IpCallback implements Callback<String> {

    public final q result;

    public IpCallback(q result) {
        this.result = result;
    }

    @Override
    public final void onResponse(Call<String> call, Response<String> response) {

        try {

            if (response.isSuccessful() && response.body() != null) {

                var jSONObject = new JSONObject(response.body());
                var ipJson = new IPJson();

                var status = jSONObject.optString("status");

                if (status.equalsIgnoreCase("success")) {
                    ipJson.setSuccess(true);
                    ipJson.setCountryCode(jSONObject.optString("countryCode"));
                    ipJson.setIp(jSONObject.optString("query"));
                    ipJson.setOrg(jSONObject.optString("org"));
                    ipJson.setAs(jSONObject.optString("as"));
                    ipJson.setIsp(jSONObject.optString("isp"));
                }

                result.j(ipJson);

            } else {
                result.j(new IPJson());
            }
        } catch (Exception e) {
            result.j(new IPJson());
        }
    }

    @Override
    public final void onFailure(Call<String> call, Throwable t) {
        result.j(new IPJson());
    }
}
