/*
 * Turns messages posted to this Handler into callbacks for one HTTP exchange: code 0 calls start,
 * code 1 calls connectError, and code 2 passes the String in obj to succeed(String). Subclasses
 * override these hooks. The optional non-cancelable loading dialog from showLoadingDialog1 is
 * dismissed when code 1 or 2 arrives.
 */
package com.pelronor.hybird.module.ybzhy.http;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import org.json.JSONObject;

public class HttpHandler extends Handler {

    private  Dialog progressDialog;

    /**
     * The superclass constructor without arguments binds to the calling thread's Looper, so
     * construct this on the thread where callbacks and dialogs must run.
     */
    public HttpHandler(Context context) {
        this.context = context;
    }

    private Context context;

    public void showLoadingDialog1() {
        progressDialog = new AlertDialog.Builder(context).create();
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    protected void start() {}
    protected void succeed(JSONObject jObject) {}
    protected void succeed(String response) {
        System.out.println(response+"=============================");
    }
    protected void failed(JSONObject jObject) {}
    protected void RequestFailed(String msg){}
    protected void connectError(Message msg) {
        Toast.makeText(context, "网络异常", Toast.LENGTH_LONG).show();
    }

    /**
     * 移除 BOM 头部
     * @param data 原数据
     * @return 已移除 BOM 头部的数据
     */
    public static final String removeBOM(final String data) {
        if (TextUtils.isEmpty(data) || !data.startsWith("\uFEFF"))
            return data;
        return data.substring(1);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                Log.d(context.getClass().getSimpleName(), "http connection start...");
                start();
                break;
            case 1:
                if (progressDialog != null && progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
                connectError(msg);
                break;
            case 2:
                if (progressDialog != null && progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
                // Senders must put a String in obj for code 2, otherwise this cast throws.
                String json = (String) msg.obj;
                Log.e(context.getClass().getSimpleName(), "http connection return." + json);
                succeed(json);
                break;
            default:
                break;
        }

    }
}
