package com.tormeria.wearfit2.ble;

/*
       本接口用于对蓝牙连接进行方法抽象
     */
public interface WearfitInterface {
    /*
   用户向手环发送命令
    */
    void send(byte[] command);
}
