/*
 * Parses login and profile replies into a UserResponse. A reply is an error when it has "msg" or a
 * "response" flag read as false; otherwise user data comes from "dados", either at the top level
 * or inside "login". JSON errors and transport failures post UserResponse(false).
 */
package com.dorlevan.gt.data.repository;

import com.dorlevan.gt.data.model.User;
import com.dorlevan.gt.data.response.UserResponse;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UserCallback implements Callback<String> {
    public final androidx.lifecycle.MutableLiveData liveData;

    public UserCallback(androidx.lifecycle.MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onResponse(Call<String> call, Response<String> response) {
        try {
            if (response.isSuccessful() && response.body() != null) {
                JSONObject jsonObject = new JSONObject(response.body());

                UserResponse userResponse = new UserResponse();
                // optBoolean defaults to true here, so a reply without "response" counts as
                // success; for example {"response":false,"message":"x"} is an error with message
                // x, while {"dados":{...}} is parsed as a user.
                if (jsonObject.has("msg") || !jsonObject.optBoolean("response", true)) {
                    userResponse.setSuccess(false);
                    // When both error signals are present, "msg" supplies the message.
                    if (jsonObject.has("msg")) {
                        userResponse.setMessage(jsonObject.optString("msg"));
                    } else {
                        // Without "msg", the error text comes from "message".
                        if (!jsonObject.optBoolean("response")) {
                            userResponse.setMessage(jsonObject.optString("message"));
                        }
                    }
                } else {
                    // Login responses nest the user data under "login"
                    JSONObject dataObject;
                    if (jsonObject.has("login")) {
                        dataObject = jsonObject.getJSONObject("login").getJSONObject("dados");
                    } else {
                        dataObject = jsonObject.getJSONObject("dados");
                    }

                    User user = new User();
                    // ID, user_login, user_email, display_name and description are required:
                    // getString throws if any is missing, and the whole reply becomes
                    // UserResponse(false).
                    user.setId(dataObject.getString("ID"));
                    user.setUsername(dataObject.getString("user_login"));
                    user.setEmail(dataObject.getString("user_email"));
                    user.setDisplayName(dataObject.getString("display_name"));
                    user.setDate(dataObject.getString("description"));
                    // Points are optional and default to 0.
                    user.setPoints(dataObject.optInt("pontos", 0));

                    // On success the message comes from "message", so it is empty when that key is
                    // absent.
                    userResponse.setMessage(jsonObject.optString("message"));
                    userResponse.setUser(user);
                }

                liveData.setValue(userResponse);
            } else {
                liveData.setValue(new UserResponse(false));
            }
        } catch (JSONException e) {
            liveData.setValue(new UserResponse(false));
        }
    }

    @Override
    public final void onFailure(Call<String> call, Throwable t) {
        liveData.setValue(new UserResponse(false));
    }
}
