package app.network.callbacks;

import in.coral.met.models.LoginResponseModel;

/**
 * OTP login API interface.
 */
public interface OtpApi {
    /**
     * The number, and for verifyOtp also the code, go as request parameters. The fixed headers ask
     * that replies not be cached.
     */
    @qh.f_2("/sendOTP")
    @qh.k_2({
            "Content-Type: application/json",
            "Cache-Control: no-cache"
    })
    nh.b_2<LoginResponseModel> sendOtp(
            @qh.t_2("mobileNo") String mobileNo
    );

    @qh.f_2("/verifyOTP")
    @qh.k_2({
            "Content-Type: application/json",
            "Cache-Control: no-cache"
    })
    nh.b_2<LoginResponseModel> verifyOtp(
            @qh.t_2("mobileNo") String mobileNo,
            @qh.t_2("otp") String otp
    );
}
