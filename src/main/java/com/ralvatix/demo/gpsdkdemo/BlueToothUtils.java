package com.ralvatix.demo.gpsdkdemo;

public class BlueToothUtils {

    private static final BlueToothUtils INSTANCE = new BlueToothUtils();

    public static BlueToothUtils getInstance() {
        return INSTANCE;
    }

    /**
     * 这个 mac 地址的蓝牙打印机是否已连上（任何一个连接位上已打开的蓝牙端口）
     */
    public boolean isBtConDeviceByMac(String mac) {
        for (DeviceConnFactoryManager manager : DeviceConnFactoryManager.getDeviceConnFactoryManagers()) {
            if (manager != null && manager.getConnMethod() == DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH
                    && manager.getConnState() && mac != null && mac.equals(manager.getMacAddress())) {
                return true;
            }
        }
        return false;
    }
}
