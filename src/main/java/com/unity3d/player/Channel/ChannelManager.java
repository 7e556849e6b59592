/*
 * Connects the Unity activity to the U8 SDK. Calls from Unity such as Login, Pay, Report or
 * SwitchUser become SDK calls, and the shared listener turns most SDK callbacks into calls on
 * UnityBridgeManager. Initialisation has two halves that may arrive in either order: a base half
 * reported through onInitResult and a dynamic half reported through onResult. InitResult pushes a
 * single outcome only when both halves are back and Unity has asked for it via Init. OnCreate must
 * run first, because it stores the activity that every SDK call uses and starts init immediately;
 * the lifecycle methods at the end forward activity events to the SDK.
 */
package com.unity3d.player.Channel;

import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;

import com.u8.sdk.PayParams;
import com.u8.sdk.ProductQueryResult;
import com.u8.sdk.SDKParams;
import com.u8.sdk.U8Order;
import com.u8.sdk.U8SDK;
import com.u8.sdk.UserExtraData;
import com.u8.sdk.analytics.UDAgent;
import com.u8.sdk.message.MessageManager;
import com.u8.sdk.platform.U8InitListener;
import com.u8.sdk.platform.U8Platform;
import com.u8.sdk.plugin.U8SpecialInterface;
import com.u8.sdk.utils.GUtils;
import com.u8.sdk.verify.URealNameInfo;
import com.u8.sdk.verify.UToken;
import com.unity3d.player.Bridge.ReportEventData;
import com.unity3d.player.Bridge.UnityBridgeManager;
import com.unity3d.player.Product.ProductOrderData;
import com.unity3d.player.UnityPlayerActivity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ChannelManager {
    /**
     * Created lazily by getInstance and shared by every caller, so the init flags below persist
     * across calls from Unity.
     */
    static ChannelManager instance;

    UnityPlayerActivity activity;

    boolean initBack = false;       // init是否回调
    boolean initResult = false;     // init回调的结果，成功OR失败
    String dynamicMsg = "";     // init中的动态信息
    String initMsg = "";       // init失败时，返回的信息
    boolean dynamicBack = false;    //  init的动态是否回调
    boolean dynamicResult = false;      //  init的动态是否回调的结果，成功还是失败

    /**
     * initStart stays true from starting an init until InitResult sees both halves.
     * canPushInitResult is never set back to false.
     */
    boolean initStart = false;      // 是否执行了init，防止多次init
    boolean canPushInitResult = false;   // init回调是否推送给unity

    public static ChannelManager getInstance() {
        if (instance == null) {
            instance = new ChannelManager();
        }
        return instance;
    }

    /**
     * This one listener is the only one passed to U8Platform init, so every callback updates the
     * state of this same instance.
     */
    U8InitListener listener = new U8InitListener() {
        @Override
        public void onDestroy() {}

        @Override
        public void onInitResult(int code, String msg) {
            Log.d("U8SDK", "init result." + "code:" + code + ";msg:" + msg);

            // The base half is marked as back whatever the outcome; InitResult still does nothing
            // until the dynamic half has also arrived.
            initBack = true;
            // Only code 1 counts as success. For example, code 0 stores the SDK message as
            // initMsg, and a failure is pushed once both halves are in.
            if (code != 1) {
                initResult = false;
                initMsg = msg;
                InitResult();
            } else {
                initResult = true;
                initMsg = "Success";
                InitResult();
            }
        }

        @Override
        public void onLoginResult(int code, UToken data) {
            Log.d("U8SDK", "Login result. code:" + code);
            // 4: 登录成功
            if (code != 4) {
                // On failure, the numeric code turned into text is sent in place of the token
                // data.
                UnityBridgeManager.getInstance().LoginCallBack(false, String.valueOf(code));
            } else {
                // data is dereferenced only on success, and its toString form is what Unity
                // receives.
                UnityBridgeManager.getInstance().LoginCallBack(true, data.toString());
            }
        }

        @Override
        public void onLogout() {
            Log.d("U8SDK", "onLogout result");
            UnityBridgeManager.getInstance().LoginOutCallBack();
        }

        @Override
        public void onPayResult(int code, String msg) {
            Log.d("U8SDK", "pay result. code:" + code + ";msg:" + msg);
            // 10: 支付成功
            if (code != 10) {
                // Both branches forward msg and code unchanged; only the success flag differs.
                UnityBridgeManager.getInstance().PayCallBack(false, msg, code);
            } else {
                UnityBridgeManager.getInstance().PayCallBack(true, msg, code);
            }
        }

        @Override
        public void onProductQueryResult(List<ProductQueryResult> result) {
        }

        @Override
        public void onRealnameResult(URealNameInfo result) {
            Log.d("U8SDK", "real name result. result is:" + result.isRealname());
            // Only the real-name flag is forwarded; no other field of URealNameInfo reaches Unity.
            UnityBridgeManager.getInstance().AntiBack(result.isRealname());
        }

        @Override
        public void onResult(int code, String msg) {
            // Codes 62 and 63 complete the dynamic half of init. Codes 64 to 69 are success and
            // failure pairs for roles, notices and servers, each forwarded with msg. Any other
            // code is ignored.
            switch (code){
                case 62:
                    Log.d("U8SDK", "u8 init success:" + msg);

                    // A dynamic success also resets initMsg to Success. Its msg is kept as
                    // dynamicMsg, which GetDynamicMsg can read and InitResult pushes.
                    initMsg = "Success";

                    dynamicMsg = msg;
                    dynamicBack = true;
                    dynamicResult = true;
                    InitResult();
                    break;
                case 63:
                    Log.d("U8SDK", "u8 init failed");

                    dynamicMsg = "";
                    // The failure text replaces initMsg, but an onInitResult arriving later
                    // overwrites it again, so the message pushed with the failure depends on
                    // arrival order.
                    initMsg = msg;
                    dynamicBack = true;
                    dynamicResult = false;
                    InitResult();
                    break;
                case 64:
                    Log.d("U8SDK", "fetch my roles success:" + msg);
                    UnityBridgeManager.getInstance().UserRolesInfoBack(true, msg);
                    break;
                case 65:
                    Log.d("U8SDK", "fetch my roles failed:" + msg);
                    UnityBridgeManager.getInstance().UserRolesInfoBack(false, msg);
                    break;
                case 66:
                    Log.d("U8SDK", "fetch notice success:" + msg);
                    UnityBridgeManager.getInstance().NoticeInfoBack(true, msg);
                    break;
                case 67:
                    Log.d("U8SDK", "fetch notice failed:" + msg);
                    UnityBridgeManager.getInstance().NoticeInfoBack(false, msg);
                    break;
                case 68:
                    Log.d("U8SDK", "fetch servers success:" + msg);
                    UnityBridgeManager.getInstance().ServersInfoBack(true, msg);
                    break;
                case 69:
                    Log.d("U8SDK", "fetch servers failed:" + msg);
                    UnityBridgeManager.getInstance().ServersInfoBack(false, msg);
                    break;
            }
        }

        @Override
        public void onSinglePayResult(int code, U8Order order) {
        }

        @Override
        public void onSwitchAccount(UToken data) {
            // A switch is always reported as a success, carrying the new token's string form.
            UnityBridgeManager.getInstance().SwitchUserCallBack(true, data.toString());
        }
    };


    /** * 调用渠道特殊接口
     * @param paramsJson
     * @param funName */
    public void CallSdkSpecialFun(String paramsJson, String funName){
        Log.d("ChannelManager", "CallSdkSpecialFun paramsJson is:" + paramsJson + ",funName is:" + funName);
        try {
            Map<String, String> params = new HashMap<>();
            // Only top-level keys are copied, and each value is coerced to a string by getString.
            // If the JSON fails to parse, the error is logged and no special function is called.
            JSONObject jsonObject  =new JSONObject(paramsJson);
            Iterator<String> keys = jsonObject.keys();
            while(keys.hasNext()){
                String curkey = keys.next();
                params.put(curkey, jsonObject.getString(curkey));
            }
            SDKParams sdkParams = new SDKParams(params);
            U8SpecialInterface.getInstance().callSpecailFunc(activity, funName, sdkParams);
        } catch (JSONException e) {
            Log.e("CallSdkSpecialFun", e.getMessage());
        }
    }


    public void ExitSdk() {
        // Unity hears about the exit only when the SDK invokes the passed lambda.
        U8Platform.getInstance().exitSDK(() -> UnityBridgeManager.getInstance().ExitCallBack());
    }

    public String GetDeviceID() {
        return GUtils.getDeviceID(activity);
    }

    public String GetDynamicMsg() {
        Log.d("ChannelManager", "DynamicMsg: " + dynamicMsg);
        return dynamicMsg;
    }

    public void GetNoticeInfo() {
        MessageManager.getInstance().fetchAllMessages(activity, 0);
    }

    public void GetServersInfo(int currPage, int pageSize) {
        U8Platform.getInstance().fetchServers(currPage, pageSize);
    }

    public String GetSubChannel() {
        return String.valueOf( U8SDK.getInstance().getCurrChannel());
    }

    public void GetUserRolesInfo() {
        U8Platform.getInstance().fetchMyRoles();
    }

    public void Init() {
        // Set before the initStart check, so a call made while init is still running lets
        // InitResult push the outcome once both halves arrive.
        canPushInitResult = true;

        if (initStart) return;

        // 本地可能已经存储了上次SDK初始化的结果，需要拿上次的结果去处理
        if (initBack && dynamicBack) {
            // 需要去结果处理
            InitResult();
        } else {
            // This state arises after a dynamic failure, which clears only the dynamic half: the
            // base success stays recorded, so only the dynamic init is restarted, and initStart
            // blocks repeat calls.
            if (initBack && !dynamicBack) {
                // init 已经回调了，动态还没回调的情况下；只需要发送动态初始化
                initStart = true;

                ResetDynamic();

                Log.d("ChannelManager", "dynamic init");
                UDAgent.getInstance().init(activity);
            } else {
                // Reached when nothing is recorded, for example after a base failure reset both
                // halves, so a full SDK init starts.
                SdkInit();
            }

        }
    }

    // 手动去获取init回调的结果。 有可能动态初始化回调比U8Sdk.init.listener 先回调
    public void InitResult() {
        // Called from both callbacks and from Init, and only the call made once both halves are
        // recorded gets past this check.
        if (initBack && dynamicBack) {
            // Cleared even when the push is held back, so a later Init is not blocked and can
            // replay the stored halves.
            initStart = false;

            // 判断是否可以推送
            if (!canPushInitResult) return;

            // init result = false 提示推送init失败;需要init去重新初始化的弹窗
            if (!initResult) {
                // A base failure clears both halves, so the next Init runs a full SdkInit. The
                // message is kept first, as ResetInit clears it.
                String msg = initMsg;
                ResetInit();        // init失败，把之前的数据清除掉，防止用户重新init的。
                ResetDynamic();     // 连接init都失败了，动态肯定也是失败的，需要清空防止用户点击init。

                UnityBridgeManager.getInstance().InitCallBack(false, msg);
                return;
            }

            // dynamic result = false，推送init失败
            if (!dynamicResult) {
                // 动态初始化失败,需要去重新init；但是只需要初始化U8SDK.init
                ResetDynamic();     // 动态初始化失败，需要把值清空，方便用户点击init

                // The base half stays recorded, so the next Init takes the dynamic-only path
                // instead of a full SdkInit.
                UnityBridgeManager.getInstance().InitCallBack(false, initMsg);
                return;
            }

            // On full success the dynamic info is sent before the init result. Both halves stay
            // recorded, so a later Init replays the same success without reinitialising.
            UnityBridgeManager.getInstance().DynamicInfoBack(true, dynamicMsg);
            UnityBridgeManager.getInstance().InitCallBack(true, initMsg);
        }
    }

    public void Login() {
        Log.d("ChannelManager", "login");
        U8Platform.getInstance().login(activity);
    }

    public void LoginOut() {
        Log.d("ChannelManager", "logout");
        U8Platform.getInstance().logout();
    }

    public void OnCreate(UnityPlayerActivity unityPlayerActivity) {
        this.activity = unityPlayerActivity;

        // Init starts here without waiting for Unity; while canPushInitResult is still false, the
        // outcome is held until Unity calls Init.
        SdkInit();
    }

    public void Pay(ProductOrderData productOrderData) {
        Log.d("ChannelManager", "Pay");
        PayParams payParams = new PayParams();
        payParams.setBuyNum(1); // 购买数量,传1即可
        payParams.setCoinNum(productOrderData.roleMoney); // 元宝或代币的总数量:如 256
        payParams.setCpOrderId(productOrderData.orderId); // 订单号
        payParams.setExtension(productOrderData.prms);// cp透传参数
        // money is in hundredths. For example, 600 gives 6.0 and is sent with setPrice(6), while
        // 650 gives 6.5 and is sent as setPrimaryPrice("6.5"). Dividing keeps 1999 at 19.99.
        double price = productOrderData.money / 100D;
        if (price % 1 == 0) { // 如果商品是整数元,可直接用 setPrice()方法
            payParams.setPrice((int) price); // 商品金额,整数 单位:元
        }else {// 如果有小数点，则用 setPrimaryPrice()
            payParams.setPrimaryPrice(String.valueOf(price));
        }
        payParams.setProductId(productOrderData.payId); // 商品 id
        payParams.setProductName(productOrderData.name); // 商品名称
        payParams.setProductDesc(productOrderData.desc); // 商品描述
        payParams.setRoleId(productOrderData.roleSid); //角色Id
        payParams.setRoleLevel(productOrderData.roleLevel); //角色当前等级：
        payParams.setRoleName(productOrderData.roleName); //角色名称
        payParams.setServerId(productOrderData.serverSid); //服务器Id
        payParams.setServerName(productOrderData.serverName); //服务器名称
        payParams.setVip(String.valueOf(productOrderData.roleVip)); //当前用户VIP等级
        payParams.setPayNotifyUrl(productOrderData.url);//支付成功后的游戏服务器的回调地址
        U8Platform.getInstance().pay(activity, payParams);
    }

    public boolean QueryAnti() {
        boolean result = U8Platform.getInstance().queryAntiAddiction();
        Log.d("ChannelManager", "QueryAnti: " + result);
        return result;
    }

    public boolean RegisterAnti() {
        boolean result = U8Platform.getInstance().realNameRegister();
        Log.d("ChannelManager", "RegisterAnti: " + result);
        return result;
    }

    public void Report(ReportEventData reportEventData) {
        Log.d("ChannelManager", "Report");
        // Fields are copied across one to one; numeric level, power, VIP and guild id are
        // converted with String.valueOf for the string setters.
        UserExtraData data = new UserExtraData();
        data.setDataType(reportEventData.type);
        data.setMoneyNum(reportEventData.totalMoney); //玩家当前拥有的总钱数
        data.setRoleCreateTime(reportEventData.createTime); //创建角色时间
        data.setRoleID(reportEventData.roleSid); //角色ID
        data.setRoleName(reportEventData.roleName); //玩家的角色名称:
        data.setRoleLevel(String.valueOf(reportEventData.roleLevel)); //角色当前等级
        data.setRoleLevelUpTime(reportEventData.roleLevelUpTime); //升级时间
        data.setServerID(reportEventData.serverSid); //服务器ID
        data.setServerName(reportEventData.serverName); //服务器名称:
        data.setPower(String.valueOf(reportEventData.rolePower)); //用户战斗力
        data.setVip(String.valueOf(reportEventData.roleVip)); //当前用户VIP等级
        data.setRoleGender(reportEventData.sex); //角色性别
        data.setPartyID(String.valueOf(reportEventData.armySid)); //工会ID
        data.setPartyName(reportEventData.armyName); //工会名称
        data.setExtra(reportEventData.extra); //扩展字段
        data.setCustomData(reportEventData.customData); //自定义字段

        U8Platform.getInstance().submitExtraData(data);
    }

    /**
     * Clears only the dynamic half while the base result stays, which is what lets Init restart
     * just the dynamic part.
     */
    protected void ResetDynamic() {
        dynamicMsg = "";      // init中的动态信息
        dynamicBack = false;    //  init的动态是否回调
        dynamicResult = false;      //  init的动态是否回调的结果，成功还是失败
    }

    /**
     * Clears the base half; both SdkInit and the base-failure path of InitResult pair it with
     * ResetDynamic.
     */
    protected void ResetInit() {
        initMsg = "";       // init失败时，返回的信息
        initBack = false;       // init是否回调
        initResult = false;     // init回调的结果，成功OR失败
    }

    public void RestartApplication() {
        U8Platform.getInstance().restartGame(activity);
    }

    /***
     * 防止重复init
     */
    protected void SdkInit() {
        // Returns early while an init is in flight, so a repeat call during init does not register
        // the listener again.
        if (initStart) return;

        Log.d("ChannelManager", "Sdk init");
        initStart = true;

        // Both halves are cleared before the SDK call, so callbacks from this run start from an
        // empty state.
        ResetInit();
        ResetDynamic();
        U8Platform.getInstance().init(activity, listener);
    }

    public void SwitchUser() {
        Log.d("ChannelManager", "SwitchUser");
        U8Platform.getInstance().switchAccount();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This and the lifecycle methods that follow forward the activity's events to U8SDK
        // unchanged.
        U8SDK.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    public void onDestroy() {
        U8SDK.getInstance().onDestroy();
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key starts the exit flow; false is returned in every case, reporting the
        // event as not handled.
        if(keyCode == KeyEvent.KEYCODE_BACK)
        {
            ExitSdk();
        }
        return false;
    }

    public void onNewIntent(Intent intent) {
        U8SDK.getInstance().onNewIntent(intent);
    }

    public void onPause() {
        U8SDK.getInstance().onPause();
    }

    public void  onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        U8SDK.getInstance().onRequestPermissionResult(requestCode, permissions, grantResults);
    }

    public void onRestart() {
        U8SDK.getInstance().onRestart();
    }

    public void onResume() {
        U8SDK.getInstance().onResume();
    }

    public void onStart() {
        U8SDK.getInstance().onStart();
    }

    public void onStop() {
        U8SDK.getInstance().onStop();
    }
}
