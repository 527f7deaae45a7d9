/*
 * Parser that submitOrder gives the OrderSure request; each JSON reply becomes a
 * UserRegisterDetailModel, the type onLoadFinish casts its result to.
 */
package com.lanrelor.rubik.registration;

import com.lanrelor.rubik.registration.model.UserRegisterDetailModel;

import org.json.JSONObject;

import zj.health.patient.ui.RequestBuilder;

class RegisterActivity$3 implements RequestBuilder.RequestParse {
    final RegisterActivity activity;

    RegisterActivity$3(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object parse(JSONObject json) {
        return new UserRegisterDetailModel(json);
    }
}
