/** Stand-in for in.aabhasjindal.otptextview.OtpTextView: an OTP entry widget (LinearLayout with an EditText and one box per digit); onOTPComplete fires at the configured length (app:length, default 4). */
package in.aabhasjindal.otptextview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import java.util.ArrayList;
import otp.OtpInputListener;
import td.a_2;

public class OtpTextView extends LinearLayout {
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";
    /** One box per digit. */
    public ArrayList<a_2> items;
    private final EditText input;
    private final int length;
    private OtpInputListener otpListener;

    public OtpTextView(Context context) {
        this(context, null);
    }

    public OtpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // app:length is read from the raw attributes, so a value set through a style or a resource
        // reference is not seen and 4 is used; the library reads it through styled attributes,
        // which resolve those.
        length = attrs == null ? 4 : Math.max(1, attrs.getAttributeIntValue(APP_NS, "length", 4));
        setOrientation(VERTICAL);
        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setFilters(new InputFilter[] {new InputFilter.LengthFilter(length)});
        addView(input);
        LinearLayout boxes = new LinearLayout(context);
        boxes.setOrientation(HORIZONTAL);
        items = new ArrayList<>();
        for (int i = 0; i < length; i++) {
            a_2 box = new a_2(context);
            items.add(box);
            boxes.addView(box, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        addView(boxes);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onCodeChanged(s.toString());
            }
        });
    }

    private void onCodeChanged(String code) {
        for (int i = 0; i < items.size(); i++) {
            a_2 box = items.get(i);
            box.setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
            box.setViewState(i == code.length() ? a_2.ACTIVE : a_2.INACTIVE);
        }
        if (otpListener != null) {
            otpListener.onInteractionListener();
            if (code.length() == length) {
                otpListener.onOTPComplete(code);
            }
        }
    }

    /** The code typed so far. */
    public String getOTP() {
        return input.getText().toString();
    }

    /** Fills in a code, e.g. one read from an SMS. */
    public void setOTP(String otp) {
        input.setText(otp == null ? "" : otp);
    }

    public void setOtpListener(OtpInputListener listener) {
        otpListener = listener;
    }

    public OtpInputListener getOtpListener() {
        return otpListener;
    }
}
