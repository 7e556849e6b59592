/*
 * Stand-in for the channel's sign-in and billing SDK, which can't be had here. It signs in an
 * account made from the device id, never takes money (pay answers unpaid unless a test calls
 * setPaid), registers real names at once, and answers through U8SDK as the channel would. Each
 * call is printed and kept in lastCall.
 */
package standin;

import android.app.Activity;

import com.u8.sdk.PayParams;
import com.u8.sdk.SDKParams;
import com.u8.sdk.U8SDK;
import com.u8.sdk.UserExtraData;
import com.u8.sdk.platform.U8ExitListener;
import com.u8.sdk.utils.GUtils;
import com.u8.sdk.verify.URealNameInfo;
import com.u8.sdk.verify.UToken;

import java.util.UUID;

public class ChannelSdk {

    private static ChannelSdk instance;

    public volatile String lastCall;

    private Activity activity;
    private int account;
    private boolean paid;
    private boolean realname;

    public static ChannelSdk getInstance() {
        if (instance == null) {
            instance = new ChannelSdk();
        }
        return instance;
    }

    /** For tests only: whether pay answers paid (10) instead of unpaid (11). */
    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public void init(Activity activity) {
        this.activity = activity;
        log("init");
    }

    public void onLifecycle(String name) {
        log(name);
    }

    public void login(Activity activity) {
        this.activity = activity;
        log("login");
        U8SDK.getInstance().onLoginResult(4, token());
    }

    public void logout() {
        log("logout");
        U8SDK.getInstance().onLogout();
    }

    public void switchAccount() {
        account++;
        log("switchAccount");
        U8SDK.getInstance().onSwitchAccount(token());
    }

    public void pay(Activity activity, PayParams params) {
        String price = params.getPrimaryPrice() != null ? params.getPrimaryPrice() : String.valueOf(params.getPrice());
        String order = "order " + params.getCpOrderId() + " product " + params.getProductId() + " price " + price;
        log("pay " + order);
        if (paid) {
            U8SDK.getInstance().onPayResult(10, "paid " + order);
        } else {
            U8SDK.getInstance().onPayResult(11, "unpaid " + order);
        }
    }

    public void exit(U8ExitListener callback) {
        log("exit");
        U8SDK.getInstance().runOnMainThread(callback::onGameExit);
    }

    public boolean realNameRegister() {
        log("realNameRegister");
        realname = true;
        U8SDK.getInstance().onRealnameResult(new URealNameInfo(true));
        return true;
    }

    public boolean queryAntiAddiction() {
        log("queryAntiAddiction " + realname);
        U8SDK.getInstance().onRealnameResult(new URealNameInfo(realname));
        return realname;
    }

    public void submitExtraData(UserExtraData data) {
        log("submitExtraData " + data.toMap());
    }

    public void callSpecialFunction(Activity activity, String name, SDKParams params) {
        log("callSpecialFunction " + name + " " + params);
    }

    private UToken token() {
        String userID = GUtils.getDeviceID(activity) + "-" + account;
        return new UToken(userID, "player-" + userID, UUID.randomUUID().toString());
    }

    private void log(String call) {
        lastCall = call;
        System.out.println("ChannelSdk " + call);
    }
}
