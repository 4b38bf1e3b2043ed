/*
 * Exposes a set of Google Pay Tap and Pay wallet operations to two kinds of caller: H5 pages,
 * which pass a fastjson JSONObject and an H5BridgeContext, and React Native, which passes a
 * ReadableMap and a Callback. Both entry points funnel into dispatchAction, which matches the
 * action name and calls one worker method with the current Activity. Query workers call the
 * TapAndPayClient, wait for its Task, and reply through PublicCallBackUtils in whichever format
 * the caller supplied. Push tokenization and server push provisioning instead launch a wallet
 * screen under a request code; their outcome arrives later in onGetResult, which replies to the
 * context saved in the shared bridgeContext field.
 */
package com.bea.plugin.googlepay;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.com.drabevia.goose.h5.GooseH5EventHandler;
import cn.com.drabevia.goose.h5.GooseJSApiProxyBuilder;
import cn.com.drabevia.goose.util.ParamsHelper;
import cn.com.drabevia.goose.util.PublicCallBackUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tapandpay.TapAndPay;
import com.google.android.gms.tapandpay.TapAndPayClient;
import com.google.android.gms.tapandpay.issuer.CreatePushProvisionSessionRequest;
import com.google.android.gms.tapandpay.issuer.IsTokenizedRequest;
import com.google.android.gms.tapandpay.issuer.PushProvisionSessionContext;
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest;
import com.google.android.gms.tapandpay.issuer.ServerPushProvisionRequest;
import com.google.android.gms.tapandpay.issuer.TokenInfo;
import com.google.android.gms.tapandpay.issuer.TokenStatus;
import com.google.android.gms.tapandpay.issuer.UserAddress;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.List;

import strings.NativeBridge;

import org.jetbrains.annotations.NotNull;

/**
 * Handler that both accepts bridge events and receives activity results, which lets the two
 * launching flows finish asynchronously in onGetResult on the same instance.
 */
public class GooglePayEventHandler extends GooseJSApiProxyBuilder.AgreeOnH5ActivityResult implements GooseH5EventHandler {
    /**
     * H5 context of the most recent push-tokenize or push-provision call; onGetResult replies only
     * here, so a second launch before the first result arrives overwrites it and both results go
     * to the later caller.
     */
    private H5BridgeContext bridgeContext;
    /**
     * Builds a PushTokenizeRequest from the caller's parameters and launches the wallet tokenize
     * flow. The work runs on a new thread, so the boolean is returned before the request is even
     * built and carries no outcome; the success or cancel reply comes from onGetResult.
     */
    private boolean requestPushTokenize(final ReadableMap map, final JSONObject object, final H5BridgeContext context, final Activity activity) {
        bridgeContext = context;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final TapAndPayClient tapAndPayClient = TapAndPay.getClient(activity);
                // Looked up in the ReadableMap first or the JSONObject, whichever the caller
                // passed, with null as the fallback.
                final String opaquePaymentCard = ParamsHelper.getString(NativeBridge.getString(16672), map, object, null);
                // A null or empty card string stops here with error -3; the callback argument is
                // null, so this error reaches only an H5 caller.
                if (TextUtils.isEmpty(opaquePaymentCard)) {
                    PublicCallBackUtils.sendErrorMessage(null, context, -3, NativeBridge.getString(16673));
                    return;
                }
                // The billing address is read from the JSONObject parameters only.
                com.google.android.gms.tapandpay.issuer.UserAddress userAddress = buildUserAddress(object);

                // Network, token service provider, display name and last digits are read from the
                // JSONObject alone (the map argument is null), falling back to 0 for the two ints
                // and null for the strings.
                int localNetwork = ParamsHelper.getInt(NativeBridge.getString(16674), null, object, 0);
                int tokenServiceProvider = ParamsHelper.getInt(NativeBridge.getString(16675), null, object, 0);
                String displayName = ParamsHelper.getString(NativeBridge.getString(16676), null, object, null);
                String lastDigits = ParamsHelper.getString(NativeBridge.getString(16677), null, object, null);
                final PushTokenizeRequest pushTokenizeRequest =
                        new PushTokenizeRequest.Builder()
                                .setOpaquePaymentCard(opaquePaymentCard.getBytes())
                                .setNetwork(localNetwork)
                                .setTokenServiceProvider(tokenServiceProvider)
                                .setDisplayName(displayName)
                                .setLastDigits(lastDigits)
                                .setUserAddress(userAddress)
                                .build();
                // The handler is paired with the request code before the launch, so that pairing
                // exists by the time the wallet activity returns.
                GooseJSApiProxyBuilder.putResult(REQUEST_CODE_PUSH_TOKENIZE, GooglePayEventHandler.this);
                // The reply for this launch is handled in onGetResult under
                // REQUEST_CODE_PUSH_TOKENIZE (3).
                tapAndPayClient.pushTokenize(activity, pushTokenizeRequest, REQUEST_CODE_PUSH_TOKENIZE);


            }
        }).start();
        // dispatchAction discards this value and reports the action as handled itself.
        return false;
    }

    /**
     * Routes an action name to its worker and returns true when a worker ran, false for any other
     * name. H5 calls arrive with map and callback null; React Native calls arrive with object and
     * context null, and each worker uses that split to pick its reply format.
     */
    private boolean dispatchAction(String action, ReadableMap map, Callback callback, JSONObject object, H5BridgeContext context) {
        // Every worker builds its TapAndPayClient from this Activity, and the two launching flows
        // also start their wallet screens from it.
        final Activity activity = LauncherApplicationAgent.getInstance().getMicroApplicationContext().getCurrentActivity();
        // Only this first action is compared ignoring case; the seven after it must match exactly.
        if (NativeBridge.getString(44301).equalsIgnoreCase(action)) {
            requestPushTokenize(map, object, context, activity);
            return true;
        }

        if (NativeBridge.getString(44302).equals(action)) {
            getStableHardwareId2(callback, context, activity);
            return true;
        }

        if (NativeBridge.getString(44303).equals(action)) {
            getActiveWalletId2(callback, context, activity);
            return true;
        }

        if (NativeBridge.getString(44304).equals(action)) {
            getTokenStatus(map, callback, object, context, activity);
            return true;
        }

        if (NativeBridge.getString(44305).equals(action)) {
            listTokens2(callback, context, activity);
            return true;
        }

        if (NativeBridge.getString(44306).equals(action)) {
            checkIsTokenized(map, callback, object, context, activity);
            return true;
        }

        if (NativeBridge.getString(44307).equals(action)) {
            getWalletEnvironment(map, callback, object, context, activity);
            return true;
        }

        if (NativeBridge.getString(44308).equals(action)) {
            startPushProvision(map, callback, object, context, activity);
            return true;
        }

        // Unmatched names return false so the caller can treat the event as not consumed.
        return false;
    }

    /**
     * Reads the wallet environment name and replies with it under a single key; a reply is sent
     * only when the task succeeds.
     */
    private boolean getWalletEnvironment(ReadableMap map, Callback callback, JSONObject object, H5BridgeContext context, Activity activity) {
        final TapAndPayClient tapAndPayClient = TapAndPay.getClient(activity);
        Task<String> stableHardwareIdTask = tapAndPayClient.getEnvironment();
        stableHardwareIdTask.addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
                // The listener runs whether the task succeeded or failed, so the success check
                // picks the branch.
                if (task.isSuccessful()) {
                    WritableMap writableMap = null;
                    JSONObject jsonObject = null;
                    // Same reply-building pattern as the other queries: a WritableMap for a React
                    // Native callback, otherwise a JSONObject for an H5 context; sendSuccessResult
                    // receives both, one of them null.
                    String stringId = NativeBridge.getString(16730);
                    if (callback != null) {
                        writableMap = Arguments.createMap();
                        writableMap.putString(stringId, task.getResult());
                    } else if (context != null) {
                        jsonObject = new JSONObject();
                        jsonObject.put(stringId, task.getResult());
                    }

                    PublicCallBackUtils.sendSuccessResult(callback, writableMap, context, jsonObject);
                }
            }
        });
        // Returned before the task completes, and ignored by dispatchAction.
        return false;
    }

    /**
     * Fetches the stable hardware id and replies with it under one key, or with a generic error
     * result when the task fails.
     */
    private void getStableHardwareId2(Callback callback, H5BridgeContext context, Activity activity) {
        final TapAndPayClient tapAndPayClient = TapAndPay.getClient(activity);
        Task<String> stableHardwareIdTask = tapAndPayClient.getStableHardwareId();
        stableHardwareIdTask.addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
                if (task.isSuccessful()) {
                    WritableMap writableMap = null;
                    JSONObject jsonObject = null;
                    String stringId = NativeBridge.getString(16686);
                    if (callback != null) {
                        writableMap = Arguments.createMap();
                        writableMap.putString(stringId, task.getResult());
                    } else if (context != null) {
                        jsonObject = new JSONObject();
                        jsonObject.put(stringId, task.getResult());
                    }
                    PublicCallBackUtils.sendSuccessResult(callback, writableMap, context, jsonObject);
                } else {
                    // No status code or message is passed on failure, unlike getTokenStatus and
                    // getActiveWalletId.
                    PublicCallBackUtils.sendErrorResult(callback, context);
                }
            }
        });
    }

    /**
     * Two-step provisioning: first create a push provision session with an integrator id, then,
     * from its success listener, launch the server push provision screen with that session. The
     * final outcome arrives in onGetResult under REQUEST_CODE_SERVER_PUSH_PROVISION.
     */
    private void startPushProvision(ReadableMap map, Callback callback, JSONObject object, H5BridgeContext context, Activity activity) {
        // Both the integrator id and the display name fall back to fixed NativeBridge strings when
        // the caller omits them.
        String integratorId = ParamsHelper.getString(NativeBridge.getString(44309), map, object, NativeBridge.getString(44310));
        String displayName = ParamsHelper.getString(NativeBridge.getString(44311), map, object, NativeBridge.getString(44312));
        UserAddress userAddress = buildUserAddress(object);
        final TapAndPayClient tapAndPayClient = TapAndPay.getClient(activity);
        // The name and address are captured now and used only once the session is created.
        final OnSuccessListener<PushProvisionSessionContext> onSuccessListener =
                (PushProvisionSessionContext pushProvisionSessionContext) ->
                        requestServerPushProvision(displayName, userAddress, tapAndPayClient, activity, pushProvisionSessionContext);

        // Saved before the asynchronous session request so onGetResult can answer the H5 caller
        // after the wallet screen closes.
        bridgeContext = context;

        // A success leads to requestServerPushProvision; a failure replies at once without
        // launching anything.
        final Task<PushProvisionSessionContext> task =

                tapAndPayClient
                        .createPushProvisionSession(
                                new CreatePushProvisionSessionRequest.Builder()
                                        .setIntegratorId(integratorId)
                                        .build())
                        .addOnSuccessListener(onSuccessListener)
                        .addOnFailureListener(e -> {
                            // Failure is reported as code -1 with the exception's message text.
                            PublicCallBackUtils.sendErrorMessage(callback, context, -1, e.getMessage());
                        });

    }

    /**
     * Looks up the state and selected flag of one token by service provider and token reference
     * id.
     */
    private boolean getTokenStatus(ReadableMap map, Callback callback, JSONObject object, H5BridgeContext context, Activity activity) {
        TapAndPayClient tapAndPayClient = TapAndPay.getClient(activity);
        // When the service provider is missing it is sent to the wallet as -1.
        int tokenServiceProvider = ParamsHelper.getInt(NativeBridge.getString(44313), map, object, -1);
        String tokenRefId = ParamsHelper.getString(NativeBridge.getString(44314), map, object, null);
        // A missing or empty reference id replies with error -3 and returns true before any wallet
        // call.
        if (TextUtils.isEmpty(tokenRefId)) {
            PublicCallBackUtils.sendErrorMessage(callback, context, -3, NativeBridge.getString(44315));
            return true;
        }
        // The service provider and reference id are passed straight through to the wallet query.
        Task<TokenStatus> tokenStatus = tapAndPayClient
                .getTokenStatus(tokenServiceProvider, tokenRefId);
        tokenStatus.addOnCompleteListener(new OnCompleteListener<TokenStatus>() {
            @Override
            public void onComplete(@NonNull Task<TokenStatus> task) {
                if (task.isSuccessful()) {
                    WritableMap writableMap = null;
                    JSONObject jsonObject = null;

                    // Both fields come from the same TokenStatus result and go out under two
                    // NativeBridge keys.
                    int tokenState = task.getResult().getTokenState();
                    boolean isSelected = task.getResult().isSelected();
                    String stringTokenState = NativeBridge.getString(16699);
                    String stringSelected = NativeBridge.getString(16698);
                    if (callback != null) {
                        writableMap = Arguments.createMap();
                        writableMap.putInt(stringTokenState, tokenState);
                        writableMap.putBoolean(stringSelected, isSelected);
                    } else if (context != null) {
                        jsonObject = new JSONObject();
                        jsonObject.put(stringTokenState, tokenState);
                        jsonObject.put(stringSelected, isSelected);
                    }
                    PublicCallBackUtils.sendSuccessResult(callback, writableMap, context, jsonObject);
                } else {
                    // The failure code is the negated ApiException status, so a status of 10 is
                    // reported as -10, keeping it on the negative side used by the other error
                    // codes here.
                    ApiException apiException = (ApiException) task.getException();
                    PublicCallBackUtils.sendErrorMessage(callback, context, -apiException.getStatusCode(), NativeBridge.getString(16700));
                }
            }
        });
        return false;
    }

    /**
     * Builds a UserAddress from the nested billing address object inside the H5 parameters; each
     * field defaults to null when absent.
     */
    @NotNull
    private UserAddress buildUserAddress(JSONObject object) {
        // The address fields are looked up in this nested object, not in the top-level parameters.
        JSONObject billingAddressObj = object.getJSONObject(NativeBridge.getString(44316));
        String name = ParamsHelper.getString(NativeBridge.getString(44317), null, billingAddressObj, null);
        String address1 = ParamsHelper.getString(NativeBridge.getString(44318), null, billingAddressObj, null);
        String locality = ParamsHelper.getString(NativeBridge.getString(44319), null, billingAddressObj, null);
        String administrativeArea = ParamsHelper.getString(NativeBridge.getString(44320), null, billingAddressObj, null);
        String countryCode = ParamsHelper.getString(NativeBridge.getString(44321), null, billingAddressObj, null);
        String postalCode = ParamsHelper.getString(NativeBridge.getString(44322), null, billingAddressObj, null);
        String phoneNumber = ParamsHelper.getString(NativeBridge.getString(44323), null, billingAddressObj, null);
        // Seven fields are set; any left null are passed through to the builder as they are.
        com.google.android.gms.tapandpay.issuer.UserAddress userAddress =
                com.google.android.gms.tapandpay.issuer.UserAddress.newBuilder()
                        .setName(name)
                        .setAddress1(address1)
                        .setLocality(locality)
                        .setAdministrativeArea(administrativeArea)
                        .setCountryCode(countryCode)
                        .setPostalCode(postalCode)
                        .setPhoneNumber(phoneNumber)
                        .build();
        return userAddress;
    }

    /**
     * Reads the active wallet id; failures reply with the negated ApiException status code, as in
     * getTokenStatus.
     */
    private void getActiveWalletId2(Callback callback, H5BridgeContext context, Activity activity) {
        final TapAndPayClient tapAndPayClient = TapAndPay.getClient(activity);
        Task<String> activeWalletIdTask = tapAndPayClient.getActiveWalletId();
        activeWalletIdTask.addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
                if (task.isSuccessful()) {
                    String activeWalletId = task.getResult();
                    WritableMap writableMap = null;
                    JSONObject jsonObject = null;

                    String activeWalletIdStr = NativeBridge.getString(16695);
                    if (callback != null) {
                        writableMap = Arguments.createMap();
                        writableMap.putString(activeWalletIdStr, activeWalletId);
                    } else if (context != null) {
                        jsonObject = new JSONObject();
                        jsonObject.put(activeWalletIdStr, activeWalletId);
                    }
                    PublicCallBackUtils.sendSuccessResult(callback, writableMap, context, jsonObject);
                } else {
                    // The exception is cast to ApiException in order to read its status code for
                    // the reply.
                    ApiException apiException = (ApiException) task.getException();
                    PublicCallBackUtils.sendErrorMessage(callback, context, -apiException.getStatusCode(), NativeBridge.getString(16696));
                }
            }
        });


    }

    /**
     * Asks whether a card identifier is already tokenized for a given network and service
     * provider.
     */
    private boolean checkIsTokenized(ReadableMap map, Callback callback, JSONObject object, H5BridgeContext context, Activity activity) {
        TapAndPayClient tapAndPayClient = TapAndPay.getClient(activity);
        // Service provider and network each default to -1 when absent.
        int tokenServiceProvider = ParamsHelper.getInt(NativeBridge.getString(44324), map, object, -1);
        int network = ParamsHelper.getInt(NativeBridge.getString(44325), map, object, -1);
        String identifier = ParamsHelper.getString(NativeBridge.getString(44326), map, object, null);
        // An empty identifier replies with error -3 and stops before calling the wallet.
        if (TextUtils.isEmpty(identifier)) {
            PublicCallBackUtils.sendErrorMessage(callback, context, -3, NativeBridge.getString(44327));
            return true;
        }
        // All three values go into one IsTokenizedRequest.
        Task<Boolean> tokenizedTask = tapAndPayClient.isTokenized(new IsTokenizedRequest.Builder()
                .setIdentifier(identifier)
                .setNetwork(network)
                .setTokenServiceProvider(tokenServiceProvider)
                .build());
        tokenizedTask
                .addOnCompleteListener(new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(@NonNull Task<Boolean> task) {
                        if (task.isSuccessful()) {
                            WritableMap writableMap = null;
                            JSONObject jsonObject = null;
                            String isTokenized = NativeBridge.getString(16761);
                            if (callback != null) {
                                writableMap = Arguments.createMap();
                                // The React Native map needs a primitive boolean, so the Boolean
                                // is unboxed; the JSON branch stores the boxed value as is.
                                writableMap.putBoolean(isTokenized, task.getResult().booleanValue());
                            } else if (context != null) {
                                jsonObject = new JSONObject();
                                jsonObject.put(isTokenized, task.getResult());
                            }
                            PublicCallBackUtils.sendSuccessResult(callback, writableMap, context, jsonObject);
                        }
                    }
                });
        return false;
    }

    /**
     * Second step of startPushProvision: pairs this handler with
     * REQUEST_CODE_SERVER_PUSH_PROVISION, then launches the server push provision screen with the
     * new session, display name, address and default extra options.
     */
    private void requestServerPushProvision(String displayName, UserAddress userAddress, TapAndPayClient tapAndPayClient, Activity activity, PushProvisionSessionContext pushProvisionSessionContext) {
        // The pairing comes before the launch for the same reason as in requestPushTokenize.
        GooseJSApiProxyBuilder.putResult(REQUEST_CODE_SERVER_PUSH_PROVISION, GooglePayEventHandler.this);
        tapAndPayClient.serverPushProvision(activity, new ServerPushProvisionRequest.Builder()
                .setSessionContext(pushProvisionSessionContext)
                .setDisplayName(displayName)
                .setUserAddress(userAddress)
                .setExtraOptions(ServerPushProvisionRequest.ExtraOptions.defaultOptions())
                .build(), REQUEST_CODE_SERVER_PUSH_PROVISION);
    }

    /**
     * Lists every token in the wallet and replies with an array of per-token objects under one
     * key; an empty list yields an empty array.
     */
    private void listTokens2(Callback callback, H5BridgeContext context, Activity activity) {
        final TapAndPayClient tapAndPayClient = TapAndPay.getClient(activity);
        Task<List<TokenInfo>> tokenListTask = tapAndPayClient.listTokens();
        tokenListTask.addOnCompleteListener(new OnCompleteListener<List<TokenInfo>>() {
            @Override
            public void onComplete(@NonNull Task<List<TokenInfo>> task) {
                if (task.isSuccessful()) {
                    JSONObject jsonObject = null;
                    WritableMap writableMap = null;
                    // The nine field keys and the array key are shared by both reply formats, so
                    // React Native and H5 callers see the same field names.
                    String issTokenIdStr = NativeBridge.getString(16711);
                    String issueTokenDpanDigitices = NativeBridge.getString(16708);
                    String fpanTokenDsitiles = NativeBridge.getString(16709);
                    String serviceProvider = NativeBridge.getString(16707);
                    String issuerNameKey = NativeBridge.getString(16710);
                    String isSelected = NativeBridge.getString(16704);
                    String tokenState = NativeBridge.getString(16705);
                    String network = NativeBridge.getString(16706);
                    String portfolioName = NativeBridge.getString(16703);
                    String tokens = NativeBridge.getString(16712);
                    if (callback != null) {
                        writableMap = Arguments.createMap();
                        WritableArray writableArray = Arguments.createArray();
                        // Each TokenInfo becomes one map with the same nine fields as the JSON
                        // branch below.
                        for (TokenInfo tokenInfo : task.getResult()) {
                            WritableMap tokenMap = Arguments.createMap();
                            tokenMap.putString(issTokenIdStr, tokenInfo.getIssuerTokenId());
                            tokenMap.putString(issuerNameKey, tokenInfo.getIssuerName());
                            tokenMap.putString(fpanTokenDsitiles, tokenInfo.getFpanLastFour());
                            tokenMap.putString(issueTokenDpanDigitices, tokenInfo.getDpanLastFour());
                            tokenMap.putInt(serviceProvider, tokenInfo.getTokenServiceProvider());
                            tokenMap.putInt(network, tokenInfo.getNetwork());
                            tokenMap.putInt(tokenState, tokenInfo.getTokenState());
                            // The value stored under the selected-flag key is the token's
                            // default-token flag.
                            tokenMap.putBoolean(isSelected, tokenInfo.getIsDefaultToken());
                            tokenMap.putString(portfolioName, tokenInfo.getPortfolioName());
                            writableArray.pushMap(tokenMap);
                        }
                        // The array is attached under the tokens key only after every token has
                        // been added.
                        writableMap.putArray(tokens, writableArray);
                    } else if (context != null) {
                        jsonObject = new JSONObject();
                        // JSON counterpart of the loop above, field for field.
                        com.alibaba.fastjson.JSONArray jsonArray = new com.alibaba.fastjson.JSONArray();
                        for (TokenInfo tokenInfo : task.getResult()) {
                            JSONObject tokenJson = new JSONObject();
                            tokenJson.put(issTokenIdStr, tokenInfo.getIssuerTokenId());
                            tokenJson.put(issuerNameKey, tokenInfo.getIssuerName());
                            tokenJson.put(fpanTokenDsitiles, tokenInfo.getFpanLastFour());
                            tokenJson.put(issueTokenDpanDigitices, tokenInfo.getDpanLastFour());
                            tokenJson.put(serviceProvider, tokenInfo.getTokenServiceProvider());
                            tokenJson.put(network, tokenInfo.getNetwork());
                            tokenJson.put(tokenState, tokenInfo.getTokenState());
                            tokenJson.put(isSelected, tokenInfo.getIsDefaultToken());
                            tokenJson.put(portfolioName, tokenInfo.getPortfolioName());
                            jsonArray.add(tokenJson);
                        }
                        jsonObject.put(tokens, jsonArray);
                    }
                    PublicCallBackUtils.sendSuccessResult(callback, writableMap, context, jsonObject);
                } else {
                    PublicCallBackUtils.sendErrorResult(callback, context);
                }
            }
        });
    }

    /**
     * Request code for push tokenization; onGetResult uses it to tell this launch apart from
     * server provisioning.
     */
    private static final int REQUEST_CODE_PUSH_TOKENIZE = 3;
    /**
     * Request code for the server push provision launch.
     */
    private static final int REQUEST_CODE_SERVER_PUSH_PROVISION = 1003;
    /**
     * Returns the eight action names this handler declares for the event bridge, each fetched from
     * NativeBridge.
     */
    @Override
    public String[] getFilterActions() {
        String startTapAndPay = NativeBridge.getString(44328);
        String getStableHardwareId = NativeBridge.getString(44329);
        String getActiveWalletId = NativeBridge.getString(44330);
        String getTokenStatus = NativeBridge.getString(44331);
        String listTokens = NativeBridge.getString(44332);
        String checkIsTokenized = NativeBridge.getString(44333);
        String getWalletEnvironment = NativeBridge.getString(44334);
        String startPushProvision = NativeBridge.getString(44335);
        return new String[]{startTapAndPay, getStableHardwareId,
                getActiveWalletId, getTokenStatus, listTokens,
                checkIsTokenized, getWalletEnvironment, startPushProvision};
    }



    /**
     * H5 entry point: passes the event's action and JSON parameters with its bridge context, and
     * null map and callback.
     */
    @Override
    public boolean handleEvent(H5Event h5Event, H5BridgeContext h5BridgeContext) {
        return dispatchAction(h5Event.getAction(), null, null, h5Event.getParam(), h5BridgeContext);
    }

    /**
     * React Native entry point: passes the map and callback, and null JSON parameters and context.
     */
    @Override
    public boolean handleRNEvent(String action, ReadableMap readableMap, Callback callback) {
        return dispatchAction(action, readableMap, callback, null, null);
    }


    /**
     * Receives the wallet activity result and replies to bridgeContext only, with a null callback.
     * Result codes not listed below send no reply.
     */
    @Override
    public void onGetResult(int requestCode, int resultCode, Intent data) {
        // Shared message used by both error branches below.
        String str = NativeBridge.getString(44336);
        switch (requestCode) {
            case REQUEST_CODE_PUSH_TOKENIZE:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        // The token id is read from the returned Intent and sent back under a
                        // single key.
                        String tokenId = data.getStringExtra(NativeBridge.getString(44338));
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put(NativeBridge.getString(44339), tokenId);
                        PublicCallBackUtils.sendSuccessResult(null, null, bridgeContext, jsonObject);
                        break;

                    case Activity.RESULT_CANCELED:
                        // A user cancel is reported as code 0, unlike the -1 and -3 error codes
                        // used elsewhere.
                        PublicCallBackUtils.sendErrorMessage(null, bridgeContext, 0, NativeBridge.getString(44337));
                        break;

                    // error result returned by Tap and Pay
                    case 15005:
                        PublicCallBackUtils.sendErrorMessage(null, bridgeContext, -1, str);
                        break;
                }
                // Without this break, a push-tokenize result would fall through into the
                // server-provision branch.
                break;

            case REQUEST_CODE_SERVER_PUSH_PROVISION:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        // A successful server provision sends nothing back to the caller.
                        break;
                    case Activity.RESULT_CANCELED:
                        // Same cancel reply, code 0, as the tokenize branch.
                        PublicCallBackUtils.sendErrorMessage(null, bridgeContext, 0, NativeBridge.getString(44337));
                        break;

                    // error result returned by Tap and Pay
                    case 15005:
                        PublicCallBackUtils.sendErrorMessage(null, bridgeContext, -1, str);
                        break;
                }
                break;

        }
    }


}
