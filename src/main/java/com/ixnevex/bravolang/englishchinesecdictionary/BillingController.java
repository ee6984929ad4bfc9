/*
 * Connects to Play billing through BillingManager, loads prices for three products (a
 * yearly-expiry subscription, a monthly one and a one-time lifetime item), and decides from owned
 * purchases whether the app is unlocked, until when, and under which product id. init() must run
 * first: its setup callback fires one product-details query per product and then a purchase query
 * whose result lands in queryHandler. startRestore and startPurchase set the isRestore or
 * isRestore2 flag and query purchases again, and the flag tells queryHandler whether to report,
 * restore or launch a new purchase flow. Outcomes reach the caller as Message bundles whose
 * "action" is "paid", "cloud" or "error", posted to the Handler the caller passed in last.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.ixnevex.bravolang.englishchinesecdictionary.util.Base64;
import com.ixnevex.bravolang.englishchinesecdictionary.util.Base64DecoderException;
import com.ixnevex.bravolang.englishchinesecdictionary.util.BillingManager;
import androidx.appcompat.app.AlertDialog;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the per-screen billing state: the host activity, the product ids read from resources, the
 * loaded ProductDetails and two flags naming the caller of the current purchase query. Prices,
 * currencies and offer tokens live in static fields, so they are shared by every instance. Call
 * init() before supportSubscription, startRestore or startPurchase return anything useful.
 */
final 
public class BillingController
{

   /**
    * Used for resources, preferences, unlocking and as the host of the purchase screen; set by the
    * constructor and again by init(AppCompatActivity).
    */
   Activity activity = null;
    /**
     * Stays null until init() runs on a device where Play services are usable; every caller checks
     * for null except startBillingFlow.
     */
    BillingManager biller;
    /**
     * Set only by startRestore; tells queryHandler to send "cloud" when nothing is owned, instead
     * of falling back to local records.
     */
    boolean isRestore = false;
    /**
     * Set only by startPurchase; tells queryHandler to open the purchase screen for use_id when
     * nothing is owned. Both flags are cleared by startBillingFlow and after a restore is
     * reported.
     */
    boolean isRestore2 = false;

    /**
     * The product ids below are read from string resources in init(). Purchases of pro_id,
     * pro_id_v1 or pro_id_v2 expire 364 days after purchase time, pro_id_monthly and
     * pro_id_monthly_v1 after 30 days, and pro_id_old, pro_id_life and pro_id_life_v1 never
     * expire.
     */
    String pro_id;
    String pro_id_old;
    String pro_id_monthly;
    String pro_id_v1;
    String pro_id_monthly_v1;
    String pro_id_life;
    String pro_id_life_v1;
    String pro_id_v2;
    /**
     * Filled by the product-details listener; startBillingFlow returns without action while the
     * matching field is still null.
     */
    ProductDetails pro_details = null;
    ProductDetails pro_details_monthly = null;
    ProductDetails pro_details_life = null;
    /**
     * True only after billing setup returns OK without an exception; set back to false on
     * disconnect.
     */
    boolean support_billing = false;
    /**
     * Read from resources and replaced by its Base64-decoded text in init(); if decoding fails it
     * keeps the raw resource text.
     */
    private String public_key;

    /**
     * Stores only the activity; no billing connection exists until init() is called.
     */
    public BillingController(Activity activity){ this.activity = activity;}

    /**
     * The five subscription ids tested by containsProId; lifetime ids are compared one by one
     * wherever they matter.
     */
    ArrayList<String> pro_ids;
    /**
     * False while init() waits for setup and the details responses. It becomes true on every end
     * path, and the first details response of the three sets it, so prices of the other products
     * may still be zero when isReady() first returns true.
     */
    boolean ready = false;
    /**
     * Receives a BillingManager.OwnershipResult in msg.obj after each queryPurchases call and
     * turns it into unlock state, an expiry and own_id. It then either reports to the caller's
     * handler, opens the purchase screen, or falls back to the backup file and stored store
     * expiries.
     */
    final Handler queryHandler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            // A message without a result, or one arriving after the activity was cleared, is
            // ignored.
            if(msg.obj == null || activity == null) return;
            try {
                // Any exception from here on, including a wrong object type, is caught by the
                // outer catch at the end and dropped.
                BillingManager.OwnershipResult result = (BillingManager.OwnershipResult) msg.obj;
                List<Purchase> purchases = result.purchases;
                boolean restore_ok = false;
                if(purchases != null)
                {
                    for(Purchase purchase : purchases)
                    {
                        // Pending or other non-final purchases do not count as ownership.
                        if(purchase.getPurchaseState()!= Purchase.PurchaseState.PURCHASED) continue;
                        // Only purchases containing one of the known ids unlock; other purchases
                        // are still acknowledged below.
                        if(purchase.getProducts().contains(pro_id_old) || purchase.getProducts().contains(pro_id_life) || purchase.getProducts().contains(pro_id_life_v1) || containsProId(BillingController.this, purchase.getProducts()))
                        {
                            restore_ok = true;
                            String log_str = purchase.getOriginalJson();
                            SharedClass.sendTrackerEvent(activity, "Restore Purchase action", "Transaction Status","Restore Purchase successfully");
                            if (activity != null && !activity.isFinishing())
                            {
                                // Unlocking touches the activity, so it is skipped while the
                                // activity is finishing; the static pro flag is set in either
                                // case.
                                SharedClass.unLock(activity, false);
                            }

                            SharedClass.pro = true;
                            // Picks the expiry by product group. Example: with purchase time
                            // 1,000,000,000,000 ms, 364*24*60*60 is the int 31,449,600, and
                            // multiplying by 1000L gives the long 31,449,600,000, so expiry is
                            // 1,031,449,600,000. The L keeps the product out of int range
                            // overflow.
                            if (purchase.getProducts().contains(pro_id) || purchase.getProducts().contains(pro_id_v1) || purchase.getProducts().contains(pro_id_v2))
                            {
                                // The three checks are not exclusive: if one purchase holds
                                // several ids, the last match wins, so pro_id_v2 beats pro_id_v1,
                                // which beats pro_id.
                                if (purchase.getProducts().contains(pro_id))
                                {
                                    own_id = pro_id;
                                }
                                if (purchase.getProducts().contains(pro_id_v1))
                                {
                                    own_id = pro_id_v1;
                                }
                                if (purchase.getProducts().contains(pro_id_v2))
                                {
                                    own_id = pro_id_v2;
                                }
                                LangConfig.updateExpiry(activity,purchase.getPurchaseTime() + 364 * 24 * 60 * 60 * 1000L);
                            }
                            else
                            {
                                if (purchase.getProducts().contains(pro_id_monthly)
                                        || purchase.getProducts().contains(pro_id_monthly_v1))
                                {
                                    if (purchase.getProducts().contains(pro_id_monthly))
                                    {
                                        own_id = pro_id_monthly;
                                    }
                                    if (purchase.getProducts().contains(pro_id_monthly_v1))
                                    {
                                        own_id = pro_id_monthly_v1;
                                    }
                                 // 30 days is 2,592,000,000 ms added to the purchase time.
                                 LangConfig.updateExpiry(activity,purchase.getPurchaseTime() + 30 * 24 * 60 * 60 * 1000L);

                                }
                                else if (purchase.getProducts().contains(pro_id_old)
                                        || purchase.getProducts().contains(pro_id_life)
                                        || purchase.getProducts().contains(pro_id_life_v1))
                                {
                                    if (purchase.getProducts().contains(pro_id_old))
                                    {
                                        own_id = pro_id_old;
                                    }
                                    if (purchase.getProducts().contains(pro_id_life ))
                                    {
                                        own_id = pro_id_life;
                                    }
                                    if (purchase.getProducts().contains(pro_id_life_v1 ))
                                    {
                                        own_id = pro_id_life_v1;
                                    }
                                    // -1 marks a purchase with no expiry; the stored-expiry loop
                                    // below also reads -1 as active.
                                    LangConfig.updateExpiry(activity,-1L);

                                }

                            }
                        }
                        // reported once, and only for a pro purchase
                        if(restore_ok && (isRestore2 || isRestore))
                        {
                            // Clearing both flags here means later purchases in the same list
                            // unlock silently without a second report.
                            isRestore = false;
                            isRestore2 = false;
                            String resultStr = "";
                            if(activity != null)
                            {
                                resultStr += activity.getResources().getString(R.string.purchase_result_success);
                            }
                            else
                            {
                                resultStr += "Purchase is successful! Thank you!";
                            }




                            // Tells the caller the restore found a purchase; the bundle carries
                            // action "paid" and the text to show.
                            Message message = new Message();
                            Bundle bundle = new Bundle();
                            bundle.putString("action","paid");
                            bundle.putString("message",""+resultStr);
                            message.setData(bundle);
                            if(purchaseresult_timeHandler != null)
                            {
                                purchaseresult_timeHandler.sendMessage(message);
                            }
                        }

                         // Runs for every PURCHASED purchase in the list, known id or not, so none
                         // is left unacknowledged.
                         if (!purchase.isAcknowledged())
                        {
                            if(biller != null)
                            {
                                biller.acknowledgePurchase(purchase.getPurchaseToken());
                            }
                        }
                    }
                    // Once any known purchase was found, the fallbacks below must not run and
                    // overwrite own_id or the expiry.
                    if(restore_ok) return;

                }
                if(!restore_ok)
                {
                    // Came from startPurchase and nothing is owned, so the real purchase screen
                    // opens for the id the caller asked for.
                    if(isRestore2)
                    {
                        startBillingFlow(BillingController.this, use_id);
                    }
                    else if(isRestore)
                    {
                        Message message = new Message();
                        Bundle bundle = new Bundle();
                        bundle.putString("action","cloud");
                        message.setData(bundle);
                        if(purchaseresult_timeHandler != null)
                        {
                            purchaseresult_timeHandler.sendMessage(message);
                        }
                    }
                    else
                    {
                            // Automatic query at setup: a non-empty id from the backup file
                            // unlocks like a lifetime purchase and becomes own_id.
                            String dummyID = SharedClass.getProBackupFile(activity);
                            if (dummyID.length() > 0)
                            {
                                restore_ok = true;
                                if (activity != null && !activity.isFinishing()) {
                                    SharedClass.unLock(activity, false);
                                    }
                                    SharedClass.pro = true;
                                    LangConfig.updateExpiry(activity,-1L);
                                    own_id = dummyID;


                            }
                            else
                                {
                                // Expiry is reset to 0 only when both the in-app and the
                                // subscription queries succeeded, so a failed query does not wipe
                                // a stored expiry.
                                boolean inapp_done_ok = result.inAppSucceeded && result.subsSucceeded;

                                if (inapp_done_ok)
                                {
                                    LangConfig.updateExpiry(activity,0L);

                                }
                                SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(activity);
                                // Checks the expiry stored for each other store key; a value of -1
                                // or a time not yet passed unlocks with own_id "HMS". Example: a
                                // stored 0 is below the current time and is skipped, and the loop
                                // stops at the first active key.
                                String[] premium_flags = LangConfig.STORE_LIST;
                                for (String key : premium_flags)
                                    {
                                    if (!key.equals("GMS_PREMIUM_EXPIRY"))
                                    {
                                        try
                                        {
                                            long l = sp.getLong(key, 0L);

                                            if (l ==-1 || l >= System.currentTimeMillis())
                                            {
                                                restore_ok = true;


                                                    own_id = "HMS";
                                                    if (activity != null && !activity.isFinishing()){
                                                        SharedClass.unLock(activity, false);
                                                    }

                                                    SharedClass.pro = true;
                                                break;
                                            }
                                        }
                                        catch (Exception e)
                                        {
                                            SharedClass.appendLog(e);
                                        }
                                    }
                                }
                                // Nothing unlocked from any source. Access is revoked only when
                                // both queries succeeded; after a failed query the current state
                                // is kept.
                                if(!restore_ok)
                                {
                                    if(inapp_done_ok)
                                    {
                                        restore_ok = true;
                                        if(activity != null && !activity.isFinishing())
                                        {
                                            Context context = activity;
                                            if (SharedClass.pro)
                                            {
                                                try
                                                {
                                                    // When the app was unlocked until now, "F" is
                                                    // written to the private "noads" file before the
                                                    // flag is cleared.
                                                    FileOutputStream out = context.openFileOutput("noads", Context.MODE_PRIVATE);
                                                    out.write("F".getBytes());
                                                    out.close();
                                                }
                                                catch (FileNotFoundException e)
                                                {
                                                    SharedClass.appendLog(e);
                                                }
                                                catch (IOException e)
                                                {
                                                    SharedClass.appendLog(e);
                                                }
                                                SharedClass.pro = false;
                                            }
                                            // Runs whenever access is revoked with a live
                                            // activity, whether or not pro was set.
                                            SharedClass.setLimitParameters(context);
                                        }
                                        SharedClass.pro = false;
                                    }
                                }
                            }

                    }
                }
            }
            catch (Exception ex)
            {
            }
        }
    };




    /**
     * The product id passed to the last startPurchase; used to open the purchase screen and as
     * own_id when Play reports it as already owned.
     */
    String use_id = "";
    /**
     * Static, so it outlives the instance: the product id, backup id or "HMS" behind the last
     * unlock, or "" if none.
     */
    public static String own_id  = "";

    /**
     * Returns true when any id in pro_ids appears in ids; returns false before init() has built
     * pro_ids.
     */
    private static boolean containsProId(BillingController b, List ids)
    {
        if (b.pro_ids != null)
        {
            for (String id : b.pro_ids)
            {
                if (ids.contains(id))
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Clears both flags first, so the purchase query that follows the new purchase is not taken
     * for a restore or a new purchase. Only pro_id, pro_id_monthly and pro_id_life can be bought;
     * any other id, or details not loaded yet, returns without a message to the caller. Exceptions
     * are dropped.
     */
    private static void startBillingFlow(BillingController b, String id)
    {
        b.isRestore = false;
        b.isRestore2 = false;
        ProductDetails details =  null;
        String offer = "";

        if(id.equals(b.pro_id))
        {
            if(b.pro_details == null) return;
            details = b.pro_details;
            // offer1 and offer2 hold the offer tokens stored by the details listener for the two
            // subscriptions.
            offer = offer1;
        }
        else if(id.equals(b.pro_id_monthly))
        {
            if(b.pro_details_monthly == null) return;
            details = b.pro_details_monthly;
            offer = offer2;

        }
        else if(id.equals(b.pro_id_life))
        {
            if(b.pro_details_life == null) return;
            details = b.pro_details_life;
            offer = "";
        }
        else return;
        try
        {
            List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
            // An empty token marks the one-time lifetime product, which is built without an offer
            // token.
            if (offer.length() == 0)
            {
                productDetailsParamsList.add(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(details)
                                // For One-time products, "setOfferToken" method shouldn't be called.
                                .build()
                );
            }
            else
            {
                productDetailsParamsList.add(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(details)
                                // to get an offer token, call ProductDetails.getSubscriptionOfferDetails()
                                // for a list of offers that are available to the user
                                .setOfferToken(offer)
                                .build()
                );
            }



            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .build();

            // The outcome of the purchase screen arrives in the PurchasesUpdatedListener
            // registered in init().
            b.biller.launchBillingFlow(b.activity, billingFlowParams);
        }
        catch(Exception ex)
        {
        }

    }

    /**
     * Swaps in the given activity before connecting, so later resources and dialogs use it.
     */
    public void init(AppCompatActivity a)
    {
        activity = a;
        init();
    }
    /**
     * Checks Play services, reads the product ids, then connects. Prices and purchases arrive
     * later in callbacks.
     */
    public void init()
    {

        com.google.android.gms.common.GoogleApiAvailability av = com.google.android.gms.common.GoogleApiAvailability.getInstance();
        int code = av.isGooglePlayServicesAvailable(activity,com.google.android.gms.common.GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE);
        // Missing, disabled or invalid Play services leave support_billing false and biller null,
        // so start calls show the no-billing path.
        if(code == com.google.android.gms.common.ConnectionResult.SERVICE_DISABLED || code == com.google.android.gms.common.ConnectionResult.SERVICE_INVALID || code == com.google.android.gms.common.ConnectionResult.SERVICE_MISSING)
        {
            code = av.isGooglePlayServicesAvailable(activity,com.google.android.gms.common.GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE);
            // no billing without Play services: nothing to wait for
            ready = true;
        }
        else {
            // Starting with ready false lets callers poll isReady() until setup and the first
            // details response end.
            pro_ids = new ArrayList<>();
            ready = false;
            String packageName = activity.getPackageName();
            pro_id = activity.getResources().getString(R.string.pro_id_sub_v3);
            pro_id_monthly = activity.getResources().getString(R.string.pro_id_sub_monthly_v2);
            pro_id_v2 = activity.getResources().getString(R.string.pro_id_sub_v2);
            pro_id_v1 = activity.getResources().getString(R.string.pro_id_sub);
            pro_id_monthly_v1 = activity.getResources().getString(R.string.pro_id_sub_monthly);
            pro_id_life_v1 = activity.getResources().getString(R.string.pro_id_life_old);
            pro_id_life = activity.getResources().getString(R.string.pro_id_life);
            pro_id_old = activity.getResources().getString(R.string.pro_id);
            public_key = activity.getResources().getString(R.string.public_key);
            pro_ids.add(pro_id);
            pro_ids.add(pro_id_monthly);
            pro_ids.add(pro_id_v1);
            pro_ids.add(pro_id_monthly_v1);
            pro_ids.add(pro_id_v2);
            try {
                // Replaces the resource text with its decoded form; a decode failure is only
                // logged.
                public_key = new String(Base64.decode(public_key));
            } catch (Base64DecoderException e) {
                SharedClass.appendLog(e);
            }

            // Created with the application object.
            biller = BillingManager.getInstance(activity.getApplication());
            biller.create(new BillingClientStateListener() {
                @Override
                public void onBillingServiceDisconnected() {
                    // A lost connection turns purchases off and ends the wait on ready.
                    support_billing = false;
                    ready = true;
                }

                @Override
                public void onBillingSetupFinished(@NonNull BillingResult result) {

                    int code = result.getResponseCode();
                    String response = result.getDebugMessage();
                    // Setup failure: no product or purchase queries are made.
                    if (code != BillingClient.BillingResponseCode.OK) {
                        support_billing = false;
                        ready = true;
                        return;
                    }
                    try {
                        support_billing = true;
                        try {
                            // args0 and args01 are parallel lists pairing each product id with its
                            // type. The loop below finds the type by indexOf, so the three ids
                            // must differ: with equal ids the second would get the first one's
                            // type.
                            ArrayList<String> args0 = new ArrayList<>();
                            args0.add(pro_id);
                            args0.add(pro_id_monthly);
                            args0.add(pro_id_life);
                            ArrayList<String> args01 = new ArrayList<>();
                            args01.add(BillingClient.ProductType.SUBS);
                            args01.add(BillingClient.ProductType.SUBS);
                            args01.add(BillingClient.ProductType.INAPP);
                            // One listener serves all three queries and is called once per
                            // product.
                            ProductDetailsResponseListener listener = new ProductDetailsResponseListener() {

                                @Override
                                public void onProductDetailsResponse(@NonNull BillingResult br, QueryProductDetailsResult detailsResult) {
                                    List<ProductDetails> ownedSkus;
                                    // A null result or a non-OK code stores nothing for this
                                    // product but still sets ready.
                                    if (detailsResult == null) {
                                        ownedSkus = null;
                                    } else {
                                        ownedSkus = detailsResult.getProductDetailsList();
                                    }
                                    try {
                                        int ownRspCode = br.getResponseCode();
                                        if (ownRspCode != BillingClient.BillingResponseCode.OK) {
                                            ready = true;
                                            return;
                                        }
                                        if (ownedSkus == null) {
                                            ready = true;
                                            return;
                                        }
                                        for (ProductDetails p_detail : ownedSkus) {
                                            // The lifetime product is a one-time purchase, so
                                            // price and currency come from its one-time offer
                                            // details.
                                            if (p_detail.getProductId().equals(pro_id_life)) {
                                                p_detail.getOneTimePurchaseOfferDetails().getFormattedPrice();

                                                pro_details_life = p_detail;
                                                price_num_life = p_detail.getOneTimePurchaseOfferDetails().getPriceAmountMicros();
                                                currency_life = p_detail.getOneTimePurchaseOfferDetails().getPriceCurrencyCode();

                                            }
                                            else {
                                              // Subscriptions: for each offer every pricing phase
                                              // is visited, and the last offer and phase seen win.
                                              // Example: a trial phase of 0 micros followed by a
                                              // paid phase of 4,990,000 micros leaves 4,990,000 in
                                              // price_num.
                                              for (ProductDetails.SubscriptionOfferDetails so_detail : p_detail.getSubscriptionOfferDetails())
                                              {


                                                  if (p_detail.getProductId().equals(pro_id_monthly)) {

                                                      pro_details_monthly = p_detail;
                                                  } else if (p_detail.getProductId().equals(pro_id)) {
                                                      pro_details = p_detail;
                                                  }
                                                  for (ProductDetails.PricingPhase pp : so_detail.getPricingPhases().getPricingPhaseList()) {
                                                      String price = pp.getFormattedPrice();
                                                      if (p_detail.getProductId().equals(pro_id_monthly)) {
                                                          price_num_monthly = pp.getPriceAmountMicros();
                                                          currency_monthly = pp.getPriceCurrencyCode();
                                                          offer2 = so_detail.getOfferToken();
                                                      } else if (p_detail.getProductId().equals(pro_id)) {
                                                          price_num = pp.getPriceAmountMicros();
                                                          currency = pp.getPriceCurrencyCode();
                                                          offer1 = so_detail.getOfferToken();
                                                      }
                                                  }
                                              }

                                            }
                                        }

                                    } catch (Exception ex) {
                                        Log.e("BillingController", "onProductDetailsResponse processing failed", ex);
                                    }
                                    // Reached after success or a caught exception, so ready is
                                    // always set once this response has been handled.
                                    ready = true;
                                }
                            };
                            // Each product is queried with the type at its own index, Subs for the
                            // two subscriptions and InApp for lifetime.
                            for (String in : args0) {
                                biller.querySkuDetails(in, args01.get(args0.indexOf(in)), listener);
                            }
                            args0.clear();
                            args01.clear();
                        } catch (IllegalStateException ex) {
                            // A failed query loop only ends the wait; support_billing stays true.
                            ready = true;
                            Log.e("BillingController", "querySkuDetails loop failed", ex);
                        }
                    } catch (Exception ex) {
                        support_billing = false;
                        ready = true;
                        Log.e("BillingController", "Querying inventory failed, support_billing=false", ex);
                    }
                    // Runs once setup is OK, even when the details queries failed, without waiting
                    // for them. Neither flag is set here, so queryHandler takes the automatic
                    // path.
                    if (biller != null) {
                        biller.queryPurchases(queryHandler);
                    }
                }
            }, new PurchasesUpdatedListener() {
                // Receives the result of a purchase screen opened by startBillingFlow.
                @Override
                public void onPurchasesUpdated(@NonNull BillingResult result, List<Purchase> purchases)
                {
                    int code = -1;
                    try {
                        code = result.getResponseCode();
                    } catch (Exception ex) {
                        // Without a response code nothing can be decided, so the caller gets no
                        // message.
                        return;
                    }
                    try {
                    if(code == BillingClient.BillingResponseCode.OK)
                    {


                        // Handles only the first PURCHASED purchase with a known id and returns
                        // after it; a later purchase in the same list is neither reported nor
                        // acknowledged here.
                        for(Purchase purchase : purchases)
                        {
                            String resultStr = "Purchase is successful! Thank you!";
                            // Unknown products are skipped, and so are pending purchases two lines
                            // below.
                            if(!purchase.getProducts().contains(pro_id_old) && !purchase.getProducts().contains(pro_id_life) && !purchase.getProducts().contains(pro_id_life_v1)  && !containsProId(BillingController.this, purchase.getProducts())) continue;
                            Bundle bundle = new Bundle();
                            if(purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) continue;






                            SharedClass.sendTrackerEvent(activity, "Purchase action", "Transaction Status","Complete Purchase successfully");
                            if (activity != null && !activity.isFinishing())
                            {
                                SharedClass.unLock(activity, false);
                            }


                            SharedClass.pro = true;
                            if(activity != null)
                            {
                                resultStr = activity.getResources().getString(R.string.purchase_result_success2);
                                resultStr += "\n\n";
                                resultStr += activity.getResources().getString(R.string.purchase_result_success);
                            }

                            bundle.putString("action","paid");
                            // Expiry rules match queryHandler: 364 days, 30 days, or -1 for
                            // lifetime ids.
                            if(purchase.getProducts().contains(pro_id) || purchase.getProducts().contains(pro_id_v1) || purchase.getProducts().contains(pro_id_v2))
                            {

                                LangConfig.updateExpiry(activity,purchase.getPurchaseTime() + 364 * 24 * 60 * 60 * 1000L);
                            }
                            else if(purchase.getProducts().contains(pro_id_monthly) || purchase.getProducts().contains(pro_id_monthly_v1))
                            {
                                LangConfig.updateExpiry(activity,purchase.getPurchaseTime() + 30 * 24 * 60 * 60 * 1000L);
                            }

                             else if (purchase.getProducts().contains(pro_id_old)
                                    || purchase.getProducts().contains(pro_id_life )
                                    || purchase.getProducts().contains(pro_id_life_v1 ))
                            {
                                LangConfig.updateExpiry(activity,-1L);
                            }
                            List<String> buys = purchase.getProducts();
                            // own_id becomes the first known id in the purchase's product list.
                            for(String s : buys)
                            {
                                if(s.equals(pro_id_old)|| s.equals(pro_id_life) || s.equals(pro_id_life_v1) || pro_ids.contains(s))
                                {
                                    own_id = s;
                                    break;
                                }
                            }

                                Message message = new Message();
                                bundle.putString("message",""+resultStr);
                                message.setData(bundle);
                                if(purchaseresult_timeHandler != null)
                                {
                                    purchaseresult_timeHandler.sendMessage(message);
                                }

                            if (!purchase.isAcknowledged())
                            {
                                if(biller != null)
                                {
                                    biller.acknowledgePurchase(purchase.getPurchaseToken());
                                }
                            }
                            return;
                        }
                        // Reached when the code was OK but no known PURCHASED purchase was found,
                        // for example a pending one; the caller gets "error".
                        SharedClass.sendTrackerEvent(activity, "Purchase action", "Payment Failed","Payment Failed: " + result.getResponseCode());
                        Message message = new Message();
                        Bundle bundle = new Bundle();
                        if(activity != null)
                        {
                            bundle.putString("message", activity.getResources().getString(R.string.purchase_cancel));
                        }
                        else
                        {
                            bundle.putString("message","Payment Failed");
                        }
                        bundle.putString("action","error");
                        message.setData(bundle);
                        if(purchaseresult_timeHandler != null)
                        {
                            purchaseresult_timeHandler.sendMessage(message);
                        }



                    }
                    else if(result.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED)
                    {


                        SharedClass.sendTrackerEvent(activity, "Purchase action", "Transaction Status","Restore Purchase successfully");
                        Bundle bundle = new Bundle();
                        if (activity != null && !activity.isFinishing())
                        {
                            SharedClass.unLock(activity, false);
                        }

                        SharedClass.pro = true;

                        String resultStr = "Purchase is successful! Thank you!";
                        if(activity != null)
                        {
                            resultStr = activity.getResources().getString(R.string.purchase_result_success2);
                            resultStr += "\n\n";
                            resultStr += activity.getResources().getString(R.string.purchase_result_success);
                        }



                        bundle.putString("action","paid");
                        own_id = use_id;


                        Message message = new Message();

                        bundle.putString("message",""+resultStr);
                        message.setData(bundle);
                        if(purchaseresult_timeHandler != null)
                        {
                            purchaseresult_timeHandler.sendMessage(message);
                        }



                    }
                    else
                        {
                            SharedClass.sendTrackerEvent(activity, "Purchase action", "Payment Failed","Payment Failed: " + result.getResponseCode());
                            Message message = new Message();
                            Bundle bundle = new Bundle();
                            if(activity != null)
                            {
                                bundle.putString("message", activity.getResources().getString(R.string.purchase_cancel));
                            }
                            else
                                {
                                bundle.putString("message","Payment Failed");
                            }
                            bundle.putString("action","error");
                            message.setData(bundle);

                        if(purchaseresult_timeHandler != null)
                        {


                            purchaseresult_timeHandler.sendMessage(message);
                        }

                        }
                    } catch (Exception ex) {
                    }
                    }
            });
        }
    }

    /**
     * Same value as getSupportBilling(): false until setup succeeds.
     */
    public boolean supportSubscription() {return support_billing;}

    public boolean isReady() { return ready;}
    /**
     * The static prices and tokens below are set by the details listener and stay "" or 0 until a
     * details response arrives.
     */
    static String offer1 = "";
    static String offer2 = "";
    static String currency = "";
    static long price_num = 0;
    static String currency_monthly = "";
    static long price_num_monthly = 0;
    static String currency_life = "";
    static long price_num_life = 0;
    public static String getCurrecny()
    {
        return currency;
    }
    /**
     * Converts micros to units. Example: 4,990,000 / 1,000,000 = 4.99.
     */
    public static double getPriceNum()
    {
        return (double) price_num /1000000L;
    }



    public static double getPriceNumMonth()
    {
        return (double) price_num_monthly /1000000L;
    }
    public static String getCurrecnyMonth()
    {
        return currency_monthly;
    }

    public static double getPriceNumLife()
    {
        return (double) price_num_life /1000000L;
    }
    public static String getCurrecnyLife()
    {
        return currency_life;
    }

    /**
     * Caller's handler, replaced by each startRestore or startPurchase; it receives bundles with
     * "action" "paid" or "error" plus "message", or "cloud" alone.
     */
    Handler purchaseresult_timeHandler;
    /**
     * Without internet only a toast appears and the handler gets no message. With billing, the
     * result comes later through queryHandler; without it, "cloud" is sent at once.
     */
    public void startRestore(Handler handler) {
        purchaseresult_timeHandler = handler;
                if(!SharedClass.checkInternetConnection(activity)){Toast.makeText(activity,R.string.error_internet,Toast.LENGTH_SHORT).show();return;}
                if(support_billing )
                {
                    SharedClass.sendTrackerEvent(activity, "Purchase action", "Prepare Payment","Tap Restore Purchase");
                    isRestore = true;
                    isRestore2 = false;
                    try {
                        if (biller != null) {
                            biller.queryPurchases(queryHandler);
                        }
                    } catch (Exception ex) {
                        SharedClass.appendLog(ex);
                    }
                    return;
                }
                SharedClass.sendTrackerEvent(activity, "Purchase action", "Prepare Payment","Not Support Billing");

                Message message = new Message();
                Bundle bundle = new Bundle();
                bundle.putString("action","cloud");
                message.setData(bundle);
                if(purchaseresult_timeHandler != null)
                {
                    purchaseresult_timeHandler.sendMessage(message);
                }





        }

    /**
     * Ends the billing connection; exceptions from destroy are ignored.
     */
    public void clear() {
        try {
            if(biller != null) biller.destroy();
        } catch (Exception ignore) {
        }
    }

    /**
     * Returns null before init() or when Play services are unusable.
     */
    public BillingManager getBiller() {
        return biller;
    }

    public boolean getSupportBilling() {
        return support_billing;
    }

    /**
     * With billing available, purchases are queried first, so an owned product is restored instead
     * of bought again; only when nothing is owned does queryHandler open the purchase screen for
     * id. Without billing, a dialog reports that purchases are unsupported.
     */
    public void startPurchase(Handler handler,String id)
    {
        purchaseresult_timeHandler = handler;
        use_id = id;

        if (!SharedClass.checkInternetConnection(activity))
        {
            Toast.makeText(activity, R.string.error_internet, Toast.LENGTH_SHORT).show();
            return;
        }

        if (support_billing)
        {
            isRestore = false;
            isRestore2 = true;



            try
            {
                BillingManager b = biller;
                if(b != null)
                {

                    b.queryPurchases(queryHandler);
                }
            }
            catch (Exception ex)
            {
                SharedClass.appendLog(ex);
            }
            // Sent after the query has only been dispatched, not after it completes.
            SharedClass.sendTrackerEvent(activity, "Purchase action", "Prepare Payment","Tap Check Price");
        }
        else
        {
            SharedClass.sendTrackerEvent(activity, "Purchase action", "Prepare Payment","Not Support Billing");
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AlertDialogTheme);
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.center_dialog, null);
            builder.setTitle(R.string.purchase_result);
            builder.setMessage(R.string.purchase_error_support);
            builder.setPositiveButton(activity.getResources().getString(R.string.ok), new DialogDismissListener(11));
            builder.create().show();

        }

    }



}
