/*
 * Declares two GET endpoints for phone login: sendOTP takes the mobile number, and verifyOTP takes
 * the number and the code, both as query parameters, and each returns a LoginResponseModel call.
 */
package app.network.callbacks;

import in.coral.met.models.LoginResponseModel;

/**
 * OTP login API interface.
 */
public interface OtpApi {
    /**
     * no-cache stops a stored answer from being reused without checking with the server, which
     * matters for one-time codes.
     */
    @retrofit2.http.GET("/sendOTP")
    @retrofit2.http.Headers({
            "Content-Type: application/json",
            "Cache-Control: no-cache"
    })
    nh.b_2<LoginResponseModel> sendOtp(
            @retrofit2.http.Query("mobileNo") String mobileNo
    );

    @retrofit2.http.GET("/verifyOTP")
    @retrofit2.http.Headers({
            "Content-Type: application/json",
            "Cache-Control: no-cache"
    })
    nh.b_2<LoginResponseModel> verifyOtp(
            @retrofit2.http.Query("mobileNo") String mobileNo,
            @retrofit2.http.Query("otp") String otp
    );
}
