/*
 * Shows the subscription screen in one of three layouts chosen by the "Sub_Key" intent extra, and
 * takes payment through the com.razorpay checkout classes. onCreate preloads the public checkout
 * page into a WebView kept in static fields of n_2, then picks the layout and attaches click
 * handlers. startPayment builds the checkout options from orderId and the stored phone number and
 * passes them to a new n_2 instance. When i is called with a payment ID, it shows a success toast
 * and sends the server a TransactionLog built from that ID, orderId and App.connectionProfile.
 */
package in.coral.met.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.coral.met.App;
import in.coral.met.R;
import in.coral.met.models.TransactionLog;

import org.json.JSONObject;

import app.auth.ViewClickListener;
import app.handlers.SubscriptionTransactionCallback;
import app.network.callbacks.ApiCalls;
import app.util.MeterConstants;
import com.razorpay.f0_2;
import com.razorpay.k_2;
import com.razorpay.m_2;
import com.razorpay.n_2;
import com.razorpay.s0_2;
import com.razorpay.u0_2;
import com.obromex.android.sdk.ClickHandler;
import a9.ErrorReporter;

public class SubscriptionActivity extends AppCompatActivity implements u0_2 {
    public static final int DEFAULT_TYPE = 0;

    // keep track of values
    public int subscriptionType = 1;
    /**
     * Starts empty; the same value is sent as order_id at checkout and stored in the transaction
     * log after payment.
     */
    public String orderId = "";

    public AlertDialog dialog;
    @BindView(R.id.btn_back)
    AppCompatButton btn_back;
    @BindView(R.id.btn_subscribe)
    AppCompatButton btn_subscribe;

    @BindView(R.id.loading_indicator)
    RelativeLayout loadingIndicator;

    @BindView(R.id.txt_subcribe_renew)
    TextView txt_subcribe_renew;

    @BindView(R.id.subscription_text)
    TextView subscription_text;


    @BindView(R.id.wraper_insights)
    LinearLayout wraper_insights;

    @BindView(R.id.wrapper_card_subcription)
    CardView wrapper_card_subcription;


    /**
     * Only shows a long toast; no field changes and the screen stays open.
     */
    @Override
    public final void z() {
        Toast.makeText(this,"Your payment error",Toast.LENGTH_LONG).show();
    }

    /**
     * Static helper that takes the activity explicitly; GONE also removes the indicator from
     * layout, unlike INVISIBLE.
     */
    public static void showLoading(SubscriptionActivity context,boolean flag){
        context.loadingIndicator.setVisibility(flag ? View.VISIBLE : View.GONE);
    }


    // start payment for the subscription
    public final void startPayment() {
        n_2 checkout = new n_2();

        // payment key and logo
        checkout.a = "rzp_live_PLACEHOLDER";
        checkout.e = R.mipmap.ic_launcher;

        /**
         * Pass your payment options to the Razorpay Checkout as a JSONObject
         */
        try {
            JSONObject options = new JSONObject();
            options.put("name", "Bill Analyzer");
            options.put("description", "monthly subscription charges");
            options.put("image", "https://assets.example/web/logo.jpg");
            options.put("currency", "INR");
            options.put("amount", "100000");
            options.put("order_id", orderId);

            JSONObject preFill = new JSONObject();
            // When no phone number is stored, a fixed ten-digit contact is sent instead; the
            // transaction log uses the same fallback.
            preFill.put("contact", App.getPrefManager().getPhoneNumber()==null?"9999999999":App.getPrefManager().getPhoneNumber());

            options.put("prefill", preFill);

            checkout.b(this, options);

        } catch (Exception e) {
            // JSON errors and anything thrown by the checkout call land here: the error is
            // reported, shown in a short toast and printed, with no retry.
            ErrorReporter.getInstance().report(e);
            Toast.makeText(this, "Error in payment: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }


    }

    @Override
    public final void i(String razorpayPaymentID, s0_2 responseData) {
        Toast.makeText(this, "Your payment has been successfully Completed", Toast.LENGTH_LONG).show();


        String responseStr = "";
        // A null response is logged as an empty string.
        if (responseData != null) {
            responseStr = responseData.b;
        }

        // Needs App.connectionProfile to be non-null, since its uidNo and _id are read here; the
        // timestamp is the current time in milliseconds as text.
        TransactionLog log = new TransactionLog(razorpayPaymentID,
                orderId,
                responseStr,
                MeterConstants.MAX_CONSUMPTION,
                1,
                "BILL_ANALYZER_SUBSCRIPTION",App.getPrefManager().getPhoneNumber()==null?"9999999999":App.getPrefManager().getPhoneNumber(),
                App.connectionProfile.uidNo,
                String.valueOf(System.currentTimeMillis()),
                App.connectionProfile._id,
                "");

        // The server reply goes to SubscriptionTransactionCallback, which is given this activity.
        ApiCalls.logTransaction(this, log, new SubscriptionTransactionCallback(this));


    }



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription);

        ButterKnife.bind(this);

        // preload the checkout web view
        Context applicationContext = this.getApplicationContext();
        // The static fields are reset and a new WebView replaces any kept from an earlier
        // creation, so the checkout page loads again each time this screen is created.
        n_2.m = 0L;
        n_2.n = 0L;
        n_2.o = false;
        // Built from the application context, so the statically held WebView does not refer to
        // this activity once it is destroyed.
        Context webViewContext = applicationContext.getApplicationContext();
        n_2.l = new WebView(webViewContext);
        k_2.v(webViewContext, n_2.l);
        n_2.l.setWebViewClient(new m_2());
        n_2.l.setWebChromeClient(new f0_2());
        n_2.l.loadUrl("https://api.razorpay.com/v1/checkout/public");

        try {
            Intent intent = getIntent();
            if (null != intent) {
                // A missing extra gives 1, the same as the field default, so without the extra the
                // insights layout is shown.
                subscriptionType = intent.getIntExtra("Sub_Key", 1);
            }
        }
        catch (Exception ex){
            ex.printStackTrace();

        }

        // Value 1 shows the insights block, 2 shows the subscribe card, and any other value, such
        // as 0 or 3, shows the card with renew texts and a renew button label.
        if(subscriptionType==1){
            wrapper_card_subcription.setVisibility(View.GONE);
            wraper_insights.setVisibility(View.VISIBLE);


        }else if(subscriptionType==2) {
            wrapper_card_subcription.setVisibility(View.VISIBLE);
            wraper_insights.setVisibility(View.GONE);
            subscription_text.setText(R.string.subscription_text);
            txt_subcribe_renew.setText(R.string.subscribe_to_reduce_your_bill);
        } else {
            wrapper_card_subcription.setVisibility(View.VISIBLE);
            wraper_insights.setVisibility(View.GONE);
            subscription_text.setText(R.string.subscription_renew_text);
            txt_subcribe_renew.setText(R.string.renew_to_reduce_your_bill);

            // Spaces pad the label on both sides.
            btn_subscribe.setText(" "+getResources().getString(R.string.renew)+" ");

        }


        // Both buttons pass 18, but to different listener classes.
        btn_subscribe.setOnClickListener(new ClickHandler(
               this,18
        ));
        btn_back.setOnClickListener(new ViewClickListener(
                this,18
        ));

    }

}
