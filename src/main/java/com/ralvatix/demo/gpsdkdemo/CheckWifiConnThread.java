package com.ralvatix.demo.gpsdkdemo;

import android.os.Handler;

import java.io.IOException;
import java.net.InetAddress;

/**
 * 检查网络打印机是否还连得上：每 5 秒试一次 ip，第一次通了发 161，哪次不通发 162 并结束
 */
public class CheckWifiConnThread extends Thread {

    private static final int WIFI_CONNECT_SUCCESS = 161;
    private static final int WIFI_CONNECT_FAIL = 162;
    private static final int TIMEOUT = 3000;
    private static final int INTERVAL = 5000;

    private final String ip;
    private final Handler handler;
    private volatile boolean running = true;

    public CheckWifiConnThread(String ip, Handler handler) {
        this.ip = ip;
        this.handler = handler;
    }

    @Override
    public void run() {
        boolean first = true;
        while (running) {
            boolean reachable;
            try {
                reachable = InetAddress.getByName(ip).isReachable(TIMEOUT);
            } catch (IOException e) {
                reachable = false;
            }
            if (!running) {
                return;
            }
            if (!reachable) {
                handler.obtainMessage(WIFI_CONNECT_FAIL).sendToTarget();
                return;
            }
            if (first) {
                handler.obtainMessage(WIFI_CONNECT_SUCCESS).sendToTarget();
                first = false;
            }
            try {
                Thread.sleep(INTERVAL);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    public void cancel() {
        running = false;
        interrupt();
    }
}
