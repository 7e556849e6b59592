package com.u8.sdk.platform;

import com.u8.sdk.ProductQueryResult;
import com.u8.sdk.U8Order;
import com.u8.sdk.verify.URealNameInfo;
import com.u8.sdk.verify.UToken;

import java.util.List;

/**
 * The game's side of every SDK result; each is called on the main thread.
 */
public interface U8InitListener {

    void onDestroy();

    /** 1 when the SDK is ready. */
    void onInitResult(int code, String msg);

    /** 4 when the user signed in, with the user's token. */
    void onLoginResult(int code, UToken data);

    void onLogout();

    /** 10 when the order was paid. */
    void onPayResult(int code, String msg);

    void onProductQueryResult(List<ProductQueryResult> result);

    void onRealnameResult(URealNameInfo result);

    /** 62/63 dynamic info, 64/65 my roles, 66/67 notices, 68/69 servers: success/failure. */
    void onResult(int code, String msg);

    void onSinglePayResult(int code, U8Order order);

    void onSwitchAccount(UToken data);
}
