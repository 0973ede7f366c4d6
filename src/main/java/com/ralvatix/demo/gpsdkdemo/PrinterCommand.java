package com.ralvatix.demo.gpsdkdemo;

/**
 * 打印机指令集：ESC 小票，TSC 标签，CPCL 面单
 */
public enum PrinterCommand {
    ESC, TSC, CPCL
}
