/*
 * Fetches an encrypted ad-configuration payload over HTTP, decrypts it, and saves it in
 * SharedPreferences so later callers can read it back as JSON. initAdConfig builds the query from
 * the package's version name and the SDK config's umId and channel. It then hands the query to
 * request, which runs a GET on a new thread and reports to a RequestListener. On success the body
 * is AES-decrypted and saveConfigParam writes it under the "config" key of the "vv" preferences
 * file, the same key getConfigParam reads and parses. Of the public static fields, initAdConfig
 * sets packageName and version; channel and appKey are not assigned here.
 */
package com.velsavex.jni;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.velsavex.common.EncryptUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class AdParamUtil {
    private static String TAG = AdParamUtil.class.getName();
    /**
     * Ends with "&" so the "app_id=..." text appended in initAdConfig becomes the next query
     * parameter; the adparam.base_url system property replaces it when set.
     */
    private static String BASE_URL = "https://apps.adconfig.example/gss?m=g&kyx=false&reqv=v1&game_type=2&";

    /**
     * Gates only logOut; the Log.i call inside request logs the response body regardless of this
     * flag.
     */
    private static boolean isLog = true;
    public static String channel = "";
    public static String appKey ="";
    public static String packageName = "";
    public static String version = "";

    /**
     * Returns before the response arrives, so getConfigParam called right afterwards may still see
     * the previously saved config or an empty object.
     */
    public static void initAdConfig(final Context mContext) {

        packageName = mContext.getPackageName();

        // Reset first so that a failed package lookup puts an empty game_version in the URL rather
        // than a value left over from an earlier call.
        version = "";
        try {
            version  = mContext.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Values are appended as-is; for example umId "A", channel "c" and version "1.0" end the
        // URL with "app_id=A&channel=c&game_version=1.0".
        String url = System.getProperty("adparam.base_url", BASE_URL) + "app_id=" + JNIHelper.getSdkConfig().umId+"&channel=" + JNIHelper.getSdkConfig().channel + "&game_version=" + version;
        logOut("requestServer URL=" + url);
        request(mContext, url, new RequestListener() {
            @Override
            public void onSuccess(String data) {
                try {
                    // A null or empty body is skipped, leaving any previously saved config in
                    // place.
                    if(data!=null && data.length()>0) {

                        // 解码
                        String result = EncryptUtil.aesDecrypt(data, "AES_KEY_16_BYTES");
                        // If decryption throws, the catch below swallows it and nothing is saved.
                        saveConfigParam(mContext, result);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(int status) {
                // Failure is only logged; there is no retry.
                logOut("数据请求失败！status=" + status);
            }
        });
    }

    /**
     * Returns false when the system reports no active network, since getActiveNetworkInfo then
     * returns null.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }


    public static void request(final Context context, final String url, final RequestListener mRequestListner) {

        // Offline requests return without calling either listener method, so callers get no
        // callback at all in that case.
        if (!isNetworkConnected(context)) {
            return;
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                InputStream inputStream = null;
                ByteArrayOutputStream baos = null;
                HttpURLConnection connection = null;
                // Holds the HTTP status; it stays 0 if an exception occurs before getResponseCode
                // returns, so onFail(0) means no status was obtained.
                int data = 0;

                try {
                    URL netUrl = new URL(url);
                    connection = (HttpURLConnection) netUrl.openConnection();
                    connection.setConnectTimeout(8000);
                    connection.setReadTimeout(15000);
                    connection.setRequestMethod("GET");
                    connection.setRequestProperty("Connection", "Keep-Alive");

                    data = connection.getResponseCode();
                    // Only 404 and 504 are reported directly. For other error statuses,
                    // HttpURLConnection.getInputStream throws, which sends control to the catch
                    // block, and that block calls onFail with the status.
                    if (data == HttpURLConnection.HTTP_NOT_FOUND || data == HttpURLConnection.HTTP_GATEWAY_TIMEOUT) {
                        if (mRequestListner != null) {
                            mRequestListner.onFail(data);
                        }
                    } else {
                        inputStream = connection.getInputStream();
                        baos = new ByteArrayOutputStream();
                        byte[] buf = new byte[1024];
                        int len;
                        // Copies the body in 1024-byte chunks until read returns -1 at end of
                        // stream.
                        while ((len = inputStream.read(buf)) != -1) {
                            baos.write(buf, 0, len);
                        }
                        // new String decodes with the platform default charset, which is UTF-8 on
                        // Android.
                        Log.i("AdParamUtil", new String(baos.toByteArray()));
                        // Listener callbacks run on this worker thread, not the main thread, so UI
                        // work inside them must be posted elsewhere.
                        if (mRequestListner != null)
                            mRequestListner.onSuccess(new String(baos.toByteArray()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Because onSuccess runs inside the try, an exception thrown from it also
                    // lands here, and the same request then gets onFail as well.
                    if (mRequestListner != null)
                        mRequestListner.onFail(data);
                } finally {
                    try {
                        // Each null check covers a failure that happened before that resource was
                        // created.
                        if (inputStream != null) {
                            inputStream.close();
                        }
                        if (baos != null) {
                            baos.close();
                        }
                        if (connection != null) {
                            connection.disconnect();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * onSuccess receives the raw response body; onFail receives the HTTP status, or 0 when none
     * was read.
     */
    public interface RequestListener {
        void onSuccess(String data);

        void onFail(int status);
    }

    /**
     * 保存至本地
     * @param data
     */
    private static void saveConfigParam(Context context, String data){
        logOut(data);
        // The file name "vv" and key "config" must match getConfigParam; each save overwrites the
        // previous value.
        SharedPreferences sharedPre = context.getSharedPreferences("vv", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPre.edit();
        editor.putString("config",data);
        // commit writes synchronously, which is acceptable here because it runs on request's
        // worker thread.
        editor.commit();
    }

    /**
     * Never returns null: with no saved text, or text that is not valid JSON, the result is an
     * empty JSONObject.
     */
    public static JSONObject getConfigParam(Context context){
        SharedPreferences sharedPre=context.getSharedPreferences("vv",Context.MODE_PRIVATE);
        String datas =sharedPre.getString("config","");
        JSONObject mjsonObject=new JSONObject();
        if(datas!=null && !datas.equals("")){
            try {
                mjsonObject=new JSONObject(datas);
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
        return mjsonObject;
    }


    private static void logOut(String msg) {
        if (AdParamUtil.isLog) {
            Log.d(TAG, msg);
        }
    }

}
